package com.prilavia.ods;

/** Lifecycle event for a completed member initialization. */
public interface IStoreMemberInitCompleteEvent extends IStoreLifecycleEvent {
    /**
     * Obtains the member on which action is invoked.
     *
     * @return The member.
     */
    public IStoreMember getMember();

    /**
     * Obtains the last transaction ID.
     *
     * @return The ID.
     */
    public long getLastTransactionId();
}
