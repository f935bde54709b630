/*
 * Tails a log reader on its own thread until shutdown, recording for each checkpoint version the
 * transaction id of its latest entry seen. A version becomes stable once an entry of a later
 * version reports a stable transaction id at least that id; the newest such version is published
 * for getLastStableCheckpointVersion. The reader is closed when run() ends.
 */
package com.prilavia.rog.log;

import com.prilavia.trace.Tracer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a {@link RogLogReader} to compute the most recent stable checkpoint version.
 */
public final class RogLogTailer implements Runnable {
    private final RogLogReader reader;
    private final Tracer tracer;
    /**
     * Stays -1 until some version becomes stable.
     */
    private volatile long lastStableVersion = -1;
    private volatile boolean done = false;

    /**
     * The tracer may be null, in which case all logging is skipped.
     */
    public RogLogTailer(final RogLogReader reader, final Tracer tracer) throws Exception {
        if (reader == null) {
            throw new IllegalArgumentException("reader cannot be null");
        }
        this.reader = reader;
        this.tracer = tracer;
    }

    private void tail() throws Exception {
        // LinkedHashMap keeps versions in first-seen order, and re-putting a version updates its
        // transaction id without moving it.
        final Map<Long, Long> unstableVersionTxnIds = new LinkedHashMap<Long, Long>();

        while (!done) {
            RogLog.Entry entry = null;
            // When no entry is available, polls every 100 ms, checking done before and after each
            // sleep.
            while ((entry = reader.next()) == null) {
                if (done) {
                    return;
                }
                Thread.sleep(100);
                if (done) {
                    return;
                }
            }
            unstableVersionTxnIds.put(entry.getCheckpointVersion(), entry.getTransactionId());

            Iterator<Long> iter = unstableVersionTxnIds.keySet().iterator();
            while (iter.hasNext()) {
                final long version = iter.next();
                // Stops at the first version that is not yet stable, so versions become stable in
                // order. Example: v1 tx10, v1 tx12, then v2 tx13 with stable tx12 marks v1 stable
                // (12 is not below 12, and 2 > 1), then stops at v2.
                if (entry.getCheckpointVersion() <= version
                        || entry.getStableTransactionId() < unstableVersionTxnIds.get(version).longValue()) {
                    break;
                }
                lastStableVersion = version;
                iter.remove();

                if (tracer != null && tracer.debug) {
                    tracer.log("Log tailer - stable checkpoint v" + lastStableVersion + ", tx"
                            + entry.getStableTransactionId(), Tracer.Level.DEBUG);
                }
            }
        }
    }

    private void close() {
        try {
            reader.close();
        } catch (Exception ex) {
            if (tracer != null) {
                tracer.log("Error closing the tailer log reader - " + ex, Tracer.Level.SEVERE);
            }
        }
    }

    public final long getLastStableCheckpointVersion() {
        return this.lastStableVersion;
    }

    @Override
    public void run() {
        try {
            tail();
        } catch (Exception ex) {
            if (tracer != null) {
                tracer.log("Error reading the log in tailer log reader - " + ex, Tracer.Level.SEVERE);
            }
        } finally {
            close();
        }
    }

    /**
     * Takes effect at the next done check, within about 100 ms when idle; run() then closes the
     * reader.
     */
    public void shutdown() {
        done = true;
    }
}
