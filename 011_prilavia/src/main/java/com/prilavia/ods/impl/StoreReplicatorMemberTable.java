/*
 * Holds the replicator's members, keyed by their discovery entity, and lets them be looked up,
 * iterated and closed together.
 */
package com.prilavia.ods.impl;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.ods.OdsObject;
import com.prilavia.util.UtlLinkedHashMap;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

final class StoreReplicatorMemberTable extends OdsObject 
{
	private final UtlLinkedHashMap<IDiscoveryEntity, StoreReplicatorMember> members = new UtlLinkedHashMap<IDiscoveryEntity, StoreReplicatorMember>();

	StoreReplicatorMemberTable()
	{
		super(null);
	}

	/**
	 * Returns the member previously mapped to the entity, or null, so a caller can detect that it
	 * replaced one.
	 */
	final StoreReplicatorMember put(IDiscoveryEntity entity, StoreReplicatorMember member) 
	{
		return members.put(entity, member);
	}

	final StoreReplicatorMember get(IDiscoveryEntity entity) 
	{
		return members.get(entity);
	}

	final StoreReplicatorMember remove(IDiscoveryEntity entity) 
	{
		return members.remove(entity);
	}

	final int size() 
	{
		return members.size();
	}

	final Iterator<StoreReplicatorMember> iterator() 
	{
		return members.values().iterator();
	}
	
	final ListIterator<Map.Entry<IDiscoveryEntity, StoreReplicatorMember>> fastEntryIterator() 
	{
		return members.fastIterator().toFirst();
	}
	
	/**
	 * Closes each member through the fast entry iterator and only then empties the map, so no
	 * closed member stays reachable through the table.
	 */
	final void close() 
	{
		for(ListIterator<Map.Entry<IDiscoveryEntity, StoreReplicatorMember>> iter=fastEntryIterator(); iter.hasNext(); ) 
		{
			StoreReplicatorMember member = iter.next().getValue();
			member.close();
		}
		members.clear();
	}
}
