package com.prilavia.ods;

import com.prilavia.discovery.IDiscoveryEntity;

/**
 * Member control event for a found member
 */
public interface IStoreMemberFoundEvent extends IStoreMemberControlEvent
{
    /**
     * Obtains the found member.
     * @return The member.
     */
	public IDiscoveryEntity getMember();
}
