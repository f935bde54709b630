/*
 * Follows a log through a RogLogReader on the thread that calls run, and records the newest
 * checkpoint version that later entries prove stable. When no entry is ready it polls every 100
 * ms. Other threads read the result through getLastStableCheckpointVersion and stop the loop with
 * shutdown, using the volatile fields. The reader is closed when tailing ends, whether it ends
 * normally or by an exception.
 */
package com.prilavia.rog.log;

import com.prilavia.trace.Tracer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple runnable class that tails the log file and determines the checkpoint version that is stable
 */
public final class RogLogTailer implements Runnable {
    private final RogLogReader reader;
    private final Tracer tracer;
    /**
     * Stays -1 until the first version becomes stable.
     */
    private volatile long lastStableVersion = -1;
    private volatile boolean done = false;

    public RogLogTailer(RogLogReader reader, Tracer tracer) throws Exception {
        if (reader == null) throw new IllegalArgumentException("reader cannot be null");
        this.reader = reader;
        this.tracer = tracer;
    }

    private void tail() throws Exception {
        // Maps each version not yet stable to the latest transaction id seen for it. Re-putting a
        // version keeps its place, so iteration always starts at the oldest pending version.
        final Map<Long, Long> unstableVersionTxnIds = new LinkedHashMap<>(); // preserve insert order
        while (!done) {
            RogLogReader.Entry entry = null;
            while ((entry = reader.next()) == null) {
                if (done) return;
                Thread.sleep(100);
                if (done) return;
            }
            unstableVersionTxnIds.put(entry.getCheckpointVersion(), entry.getTransactionId());
            for (final Iterator<Long> iter = unstableVersionTxnIds.keySet().iterator(); iter.hasNext(); ) {
                final long version = iter.next();
                // Stops at the first version the entry has not moved past, or whose last
                // transaction is above the entry's stable id. For example, after v1 tx10 and v1
                // tx12, an entry v2 tx13 with stable tx12 marks v1 stable, while v2 stays pending.
                if (entry.getCheckpointVersion() <= version || entry.getStableTransactionId() < unstableVersionTxnIds.get(version)) break;
                lastStableVersion = version;
                iter.remove();
                if (tracer != null && tracer.debug) tracer.log("Log tailer - stable checkpoint v" + lastStableVersion + ", tx" + entry.getStableTransactionId(), Tracer.Level.DEBUG);
            }
        }
    }

    private void close() {
        try {
            reader.close();
        } catch (final Exception ex) {
            if (tracer != null) tracer.log("Error closing the tailer log reader - " + ex, Tracer.Level.SEVERE);
        }
    }

    public final long getLastStableCheckpointVersion() {
        return lastStableVersion;
    }

    @Override
    public void run() {

        try {
            tail();
        } catch (final Exception ex) {
            if (tracer != null) tracer.log("Error reading the log in tailer log reader - " + ex, Tracer.Level.SEVERE);
        } finally {
            close();
        }

    }

    public void shutdown() {
        done = true;
    }
}
