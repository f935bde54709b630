/*
 * Log statistics built on StorePacketPersisterStatsBase under the nv.rog.log names, starting
 * periodic output at construction when configured.
 */
package com.prilavia.rog.log;

import com.prilavia.ods.impl.StorePacketPersisterStatsBase;

final class RogLogStats extends StorePacketPersisterStatsBase implements
        IRogLogStats {
    RogLogStats(RogLog log, String logName, String prop) {
        super(log, "nv.rog.log", logName, "nv.rog.log.stats", prop);
        startPeriodicOutputIfConfigured();
    }

    @Override
    public final synchronized void get(StringBuilder stats) {
        super.get(stats);
    }
}
