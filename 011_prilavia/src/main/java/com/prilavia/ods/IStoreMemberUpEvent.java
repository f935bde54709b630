package com.prilavia.ods;

/// <summary>
/// Lifecycle event for a member coming up.
/// </summary>
public interface IStoreMemberUpEvent extends IStoreLifecycleEvent
{
    /**
     * Obtains the binding member.
     * @return The member.
     */
	public IStoreMember getMember();
}
