package com.prilavia.ods;

/** Member control event for a reply to a member connection. */
public interface IStoreMemberConnectReplyEvent extends IStoreMemberControlEvent
{
	/**
	 * Member that replied to the connection, with its role.
	 */
	public IStoreMember getMember();
	public IStoreBinding.Role getMemberRole();
}
