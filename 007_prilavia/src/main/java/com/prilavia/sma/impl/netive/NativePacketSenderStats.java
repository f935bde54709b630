package com.prilavia.sma.impl.netive;

import com.prilavia.stats.Stats;

/**
 * The {@link NativePacketSenderStats} is a {@link Stats} object used to hold
 * packet send statistics.
 * 
 */
public abstract class NativePacketSenderStats extends Stats {

    //
    // Stats
    //
    /**
     * The number of acks enqueued.
     */
    protected volatile long numAcksEnqueued;

    /**
     * The number of acks sent.
     */
    protected volatile long numAcksSent;

    /**
     * The number of synchronous flushes done.
     */
    protected volatile long numFlushesSync;

    /**
     * The number of packets flush synchronously.
     */
    protected volatile long numPktsFlushedSync;

    /**
     * The number of asynchronous flushes done.
     */
    protected volatile long numFlushesAsync;

    /**
     * The number of packets flushed asynchronously.
     */
    protected volatile long numPktsFlushedAsync;

    /**
     * The number of pending acks.
     */
    protected volatile int numAcksPending;

    // ****************************************************************************
    // *** Construction
    // ****************************************************************************

    /**
     * Instantiates a new packet sender stats block and starts its periodic
     * output if configured.
     * 
     * @param type
     *            The stats type (descriptor).
     * @param name
     *            The stats name.
     * @param logger
     *            The logger passed on to the base stats block.
     * @param startProp
     *            The property used to decide whether to start or not.
     */
    protected NativePacketSenderStats(String type, String name, String logger, String startProp) {
        super(type, name, logger, startProp);

        // Periodic output starts here, so it may run before a subclass constructor has finished.
        startPeriodicOutputIfConfigured();
    }
}
