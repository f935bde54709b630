package com.prilavia.aep;

import cern.colt.map.OpenIntObjectHashMap;

/**
 * A flow's inbound sequence number table under the EventSourcing HA policy: the last sequence
 * number received from each sender. Unlike {@link AepInboundSnoTable} it is a plain local table,
 * not part of the replicated object graph (the backup rebuilds it by replaying the messages).
 */
final class AepInboundSnoTableES {
	private final OpenIntObjectHashMap entries = new OpenIntObjectHashMap();

	final AepInboundSnoTableEntryES get(int sender) {
		// Returns null for a sender not in the table.
		return (AepInboundSnoTableEntryES)entries.get(sender);
	}

	final void put(int sender, AepInboundSnoTableEntryES entry) {
		// Replaces any entry already held for the sender.
		entries.put(sender, entry);
	}

	final int size() {
		return entries.size();
	}
}
