package com.prilavia.ods;

/** Lifecycle event for a member going down. */
public interface IStoreMemberDownEvent extends IStoreLifecycleEvent, IStoreAlertEvent
{
    /**
     * Obtains the binding member.
     * @return The member.
     */
	public IStoreMember getMember();
}
