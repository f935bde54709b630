/*
 * Reports sender statistics through StorePacketPersisterStatsBase, adding nothing to its output;
 * get is overridden only to make it synchronized.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreSenderStats;

final class StoreSenderStats extends StorePacketPersisterStatsBase implements IStoreSenderStats
{
    private StoreSender sender;

    StoreSenderStats(StoreSender sender, String storeName, String startProp)
    {
        super(sender, "nv.ods.sender", storeName, "nv.ods.sender.stats", startProp);
        this.sender = sender;
        startPeriodicOutputIfConfigured();
    }

    @Override
    public final synchronized void get(StringBuilder sb)
    {
        super.get(sb);
    }
}
