package com.prilavia.ods;

import com.prilavia.link.ILnkPeerEndpoint;

/** Member control event for a member connection. */
public interface IStoreMemberConnectEvent extends IStoreMemberControlEvent
{
	/**
	 * Link to the connecting peer.
	 */
	public ILnkPeerEndpoint getMemberLink();
	/**
	 * Name and role the connecting member announced.
	 */
	public String getMemberName();
	public IStoreBinding.Role getMemberRole();
}
