package com.prilavia.ods;

import com.prilavia.discovery.IDiscoveryEntity;

/** Member control event for a lost member. */
public interface IStoreMemberLostEvent extends IStoreMemberControlEvent
{
    /**
     * Obtains the lost member.
     * @return The member.
     */
	public IDiscoveryEntity getMember();
}
