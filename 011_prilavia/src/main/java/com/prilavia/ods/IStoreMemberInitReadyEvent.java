package com.prilavia.ods;

/** Member control event signalling readiness to initialize. */
public interface IStoreMemberInitReadyEvent extends IStoreMemberControlEvent
{
	/**
	 * @return The member on which action is invoked.
	 */
	public IStoreMember getMember();
}
