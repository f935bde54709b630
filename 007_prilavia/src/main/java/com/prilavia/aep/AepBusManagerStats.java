/*
 * Collects counters for a bus manager and renders them as a multi-section text report of totals,
 * interval deltas and per-second rates. Package code updates the volatile counter fields; this
 * class only reads them. init() records a start time and a first baseline. Each get(StringBuilder)
 * takes a snapshot, formats every value against both the start time and the last baseline, appends
 * disruptor, latency and binding sections, then re-baselines through stamp(). Simple getters
 * expose the live counters and pass disruptor and binding queries through to the bus manager.
 */
package com.prilavia.aep;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;

/**
 * Class that queries and formats stats about the AEP Bus Manager
 */
public final class AepBusManagerStats extends Stats implements IAepBusManagerStats {

    /**
     * Source of the disruptor figures, the binding and the detached-commit flag; every get() and
     * delegating getter queries it afresh rather than caching its answers.
     */
    private AepBusManager busManager;
    /**
     * Shared formatter for every number in the report; get() is synchronized, so only one call
     * uses it at a time.
     */
    private NumberFormat format;


    /**
     * Set once by init() and never moved, so it is the divisor for the lifetime ("since start")
     * rates.
     */
    private long startTime;

    /**
     * Reset by every stamp(), so it marks the start of the interval that the bracketed delta rates
     * in the next get() cover.
     */
    private long deltaStartTime;

    /**
     * This and the other *Last fields are the baseline copies that stamp() takes of the matching
     * live counters; get() subtracts them to print how much each counter moved since the previous
     * report.
     */
    private long numMsgsRcvdLast;

    private long numMsgsInBatchesRcvdLast;

    private long numMsgBatchesRcvdLast;

    private long numAcksSentLast;

    private long numMsgsEnqueuedLast;

    private long numMsgsSentLast;

    private long numFlushesSyncLast;

    private long numMsgsFlushedSyncLast;

    private long numFlushesAsyncLast;

    private long numAsyncFlushCompletionsLast;

    private long numMsgsFlushedAsyncLast;

    private long numStabilityRcvdLast;

    private long numStabilityInBatchesRcvdLast;

    private long numStabilityBatchesRcvdLast;

    private long numPacketsRcvdLast;

    private long numCommitsLast;

    private long numRollbacksLast;

    /**
     * The three int baselines are captured by stamp() like the others, but get() prints clients,
     * channels and failures as bare current values with no delta.
     */
    private int numClientsLast;

    private int numChannelsUpLast;

    private int numBindingFailuresLast;

    // Commonly Required
    volatile long numMsgsRcvd;

    /**
     * Together with numMsgBatchesRcvd this yields the average receive batch size in get(); it is a
     * separate count from numMsgsRcvd and get() reports each on its own.
     */
    volatile long numMsgsInBatchesRcvd;

    /**
     * Divisor of the average batch size; get() reports an average of 0 instead of dividing when
     * this, or its interval change, is zero.
     */
    volatile long numMsgBatchesRcvd;

    volatile long numAcksSent;

    /**
     * get() prints this minus numMsgsSent at the end of the Out Msg line, so the two counters
     * together show how many messages are enqueued but not yet sent.
     */
    volatile long numMsgsEnqueued;

    volatile long numMsgsSent;

    /**
     * The sync and async flush counts are summed in get() to form the flush total, and each is
     * printed with its share of that total as a percentage.
     */
    volatile long numFlushesSync;

    /**
     * Summed with numMsgsFlushedAsync into a total of messages flushed, with the same percentage
     * split as the flush counts.
     */
    volatile long numMsgsFlushedSync;

    volatile long numFlushesAsync;

    /**
     * Reported on its own in the Flush section; it is not added to the flush totals or the sync
     * and async percentages.
     */
    volatile long numAsyncFlushCompletions;

    volatile long numMsgsFlushedAsync;

    // Less Common
    volatile long numStabilityRcvd;

    /**
     * Paired with numStabilityBatchesRcvd to give the average stability batch size, computed the
     * same way as the message batch average.
     */
    volatile long numStabilityInBatchesRcvd;

    volatile long numStabilityBatchesRcvd;

    volatile long numPacketsRcvd;

    // Debugging
    volatile long numCommits;

    volatile long numRollbacks;

    /**
     * These three ints are printed as raw current values in their own sections, without rates or
     * formatting.
     */
    volatile int numClients;

    volatile int numChannelsUp;

    volatile int numBindingFailures;

    // Disruptor offer-to-poll latencies
    final LatencyManager o2p = new LatencyManager("o2p");

    /**
     * Creates a new instance
     */
    AepBusManagerStats(AepBusManager busManager, String name, String startProp) {
        super("nv.aep.busmanager", name, "nv.aep.busmanager.stats", startProp);
        this.busManager = busManager;
        // Uses the default locale, so grouping separators (for example 12,345) and the decimal
        // mark follow the JVM locale.
        this.format = NumberFormat.getInstance();
        // Every value get() formats is a long or an int, so no fraction digits appear in the
        // output whatever this limit is.
        this.format.setMaximumFractionDigits(2);
    }

    private void stamp() {
        // The interval clock and every baseline are reset together, so the next get() measures all
        // deltas over the same span.
        deltaStartTime = System.currentTimeMillis();
        numMsgsRcvdLast = numMsgsRcvd;
        numMsgsInBatchesRcvdLast = numMsgsInBatchesRcvd;
        numMsgBatchesRcvdLast = numMsgBatchesRcvd;
        numAcksSentLast = numAcksSent;
        numMsgsEnqueuedLast = numMsgsEnqueued;
        numMsgsSentLast = numMsgsSent;
        numFlushesSyncLast = numFlushesSync;
        numMsgsFlushedSyncLast = numMsgsFlushedSync;
        numFlushesAsyncLast = numFlushesAsync;
        numAsyncFlushCompletionsLast = numAsyncFlushCompletions;
        numMsgsFlushedAsyncLast = numMsgsFlushedAsync;
        numStabilityRcvdLast = numStabilityRcvd;
        numStabilityInBatchesRcvdLast = numStabilityInBatchesRcvd;
        numStabilityBatchesRcvdLast = numStabilityBatchesRcvd;
        numPacketsRcvdLast = numPacketsRcvd;
        numCommitsLast = numCommits;
        numRollbacksLast = numRollbacks;
        numClientsLast = numClients;
        numChannelsUpLast = numChannelsUp;
        numBindingFailuresLast = numBindingFailures;
    }

    protected final void init() {
        // get() measures lifetime rates from this time and interval rates from the baseline taken
        // next, so init() has to run before the first get() for either to be meaningful.
        this.startTime = System.currentTimeMillis();
        stamp();
    }

    /**
     * Builds the whole report in one synchronized pass, so two concurrent reports cannot
     * interleave their baselines. It snapshots the counters, derives totals, deltas, rates,
     * averages and percentages, appends the In, Out, Txn, Disruptor, latency, client, channel,
     * failure and binding sections, and ends by calling stamp(); each call therefore both reports
     * and starts the next interval, and the bracketed values in the following call cover only what
     * happened after this one.
     */
    @Override
    public final synchronized void get(StringBuilder sb) {
        // Both spans are in milliseconds: deltaTime since the last stamp(), deltaTotalTime since
        // init().
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - deltaStartTime;
        long deltaTotalTime = currentTime - startTime;

        // Each volatile counter is read exactly once into a local so the total, delta and rate
        // printed for it all agree, even while other threads keep incrementing. The counters are
        // read one by one, so they are not captured at a single instant across fields.
        long numMsgsRcvdCurrent = numMsgsRcvd;
        long numMsgsInBatchesRcvdCurrent = numMsgsInBatchesRcvd;
        long numMsgBatchesRcvdCurrent = numMsgBatchesRcvd;
        long numAcksSentCurrent = numAcksSent;
        long numMsgsEnqueuedCurrent = numMsgsEnqueued;
        long numMsgsSentCurrent = numMsgsSent;
        long numFlushesSyncCurrent = numFlushesSync;
        long numMsgsFlushedSyncCurrent = numMsgsFlushedSync;
        long numFlushesAsyncCurrent = numFlushesAsync;
        long numAsyncFlushCompletionsCurrent = numAsyncFlushCompletions;
        long numMsgsFlushedAsyncCurrent = numMsgsFlushedAsync;
        long numStabilityRcvdCurrent = numStabilityRcvd;
        long numStabilityInBatchesRcvdCurrent = numStabilityInBatchesRcvd;
        long numStabilityBatchesRcvdCurrent = numStabilityBatchesRcvd;
        long numPacketsRcvdCurrent = numPacketsRcvd;
        long numCommitsCurrent = numCommits;
        long numRollbacksCurrent = numRollbacks;
        // The int fields are widened to long here; numBindingFailures stays an int.
        long numClientsCurrent = numClients;
        long numChannelsUpCurrent = numChannelsUp;
        int numBindingFailuresCurrent = numBindingFailures;

        // Capacity and remaining come from two separate calls, so the used count is derived from
        // readings a moment apart.
        int disruptorCapacityCurrent = busManager.getDisruptorCapacity();
        int disruptorRemainingCurrent = busManager.getDisruptorRemaining();
        int disruptorUsedCurrent = disruptorCapacityCurrent - disruptorRemainingCurrent;

        // Refreshes the offer-to-poll figures before o2p.get() appends them further down.
        o2p.compute();

        final String numMsgsRcvdStr = format.format(numMsgsRcvdCurrent);
        final String deltaNumMsgsRcvdStr = format.format(numMsgsRcvdCurrent - numMsgsRcvdLast);
        // Rates are whole events per second: the count is scaled by 1000 and divided by elapsed
        // milliseconds with integer division. For example 5,000 messages over 2,500 ms gives 5000
        // * 1000 / 2500 = 2,000.
        final String msgRecvRateStr = format.format((numMsgsRcvdCurrent * 1000l) / deltaTotalTime);
        // The interval rate uses only the change since the last baseline: going from 4,000 to
        // 5,000 messages in 500 ms gives 1000 * 1000 / 500 = 2,000 per second.
        final String deltaMsgRecvRateStr = format.format(((numMsgsRcvdCurrent - numMsgsRcvdLast) * 1000l) / deltaTime);

        final String numMsgsInBatchesRcvdStr = format.format(numMsgsInBatchesRcvdCurrent);
        final String deltaNumMsgsInBatchesRcvdStr = format.format(numMsgsInBatchesRcvdCurrent
                - numMsgsInBatchesRcvdLast);
        final String msgsInBatchRecvRateStr = format.format((numMsgsInBatchesRcvdCurrent * 1000l) / deltaTotalTime);
        final String deltaMsgsInBatchRecvRateStr = format.format(((numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast) * 1000l)
                / deltaTime);

        final String numMsgBatchesRcvdStr = format.format(numMsgBatchesRcvdCurrent);
        final String deltaNumMsgBatchesRcvdStr = format.format(numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast);
        final String msgBatchRecvRateStr = format.format((numMsgBatchesRcvdCurrent * 1000l) / deltaTotalTime);
        final String deltaMsgBatchRecvRateStr = format.format(((numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast) * 1000l)
                / deltaTime);

        // Integer division truncates the average: 1,050 messages in 100 batches reports 10, and no
        // batches at all reports 0.
        final long avgRecvBatchSize = numMsgBatchesRcvdCurrent == 0 ? 0 : numMsgsInBatchesRcvdCurrent
                / numMsgBatchesRcvdCurrent;
        // The interval average divides the change in messages by the change in batches, and falls
        // back to 0 when no batch arrived during the interval.
        final long deltaAvgRecvBatchSize = (numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast) == 0 ? 0
                : (numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast)
                        / (numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast);
        final String avgRecvBatchSizeStr = format.format(avgRecvBatchSize);
        final String deltaAvgRecvBatchSizeStr = format.format(deltaAvgRecvBatchSize);

        final String numAcksSentStr = format.format(numAcksSentCurrent);
        final String deltaNumAcksSentStr = format.format(numAcksSentCurrent - numAcksSentLast);
        final String acksSentRateStr = format.format((numAcksSentCurrent * 1000l) / deltaTotalTime);
        final String deltaAcksSentRateStr = format.format(((numAcksSentCurrent - numAcksSentLast) * 1000l)
                / deltaTime);

        final String numMsgsEnqueuedStr = format.format(numMsgsEnqueuedCurrent);
        final String deltaNumMsgsEnqueuedStr = format.format(numMsgsEnqueuedCurrent - numMsgsEnqueuedLast);
        final String msgEnqueRateStr = format.format((numMsgsEnqueuedCurrent * 1000l) / deltaTotalTime);
        final String deltaMsgEnqueRateStr = format.format(((numMsgsEnqueuedCurrent - numMsgsEnqueuedLast) * 1000l)
                / deltaTime);

        final String numMsgsSentStr = format.format(numMsgsSentCurrent);
        final String deltaNumMsgsSentStr = format.format(numMsgsSentCurrent - numMsgsSentLast);
        final String msgSendRateStr = format.format((numMsgsSentCurrent * 1000l) / deltaTotalTime);
        final String deltaMsgSendRateStr = format.format(((numMsgsSentCurrent - numMsgsSentLast) * 1000l) / deltaTime);

        final String numFlushesSyncStr = format.format(numFlushesSyncCurrent);
        final String deltaNumFlushesSyncStr = format.format(numFlushesSyncCurrent - numFlushesSyncLast);
        final String flushSyncRateStr = format.format((numFlushesSyncCurrent * 1000l) / deltaTotalTime);
        final String deltaFlushSyncRateStr = format.format(((numFlushesSyncCurrent - numFlushesSyncLast) * 1000l)
                / deltaTime);

        final String numFlushesAsyncStr = format.format(numFlushesAsyncCurrent);
        final String deltaNumFlushesAsyncStr = format.format(numFlushesAsyncCurrent - numFlushesAsyncLast);
        final String flushAsyncRateStr = format.format((numFlushesAsyncCurrent * 1000l) / deltaTotalTime);
        final String deltaFlushAsyncRateStr = format.format(((numFlushesAsyncCurrent - numFlushesAsyncLast) * 1000l)
                / deltaTime);

        final String numAsyncFlushCompletionsStr = format.format(numAsyncFlushCompletionsCurrent);
        final String deltaNumAsyncFlushCompletionsStr = format.format(numAsyncFlushCompletionsCurrent
                - numAsyncFlushCompletionsLast);
        final String asyncFlushCompletionRateStr = format.format((numAsyncFlushCompletionsCurrent * 1000l)
                / deltaTotalTime);
        final String deltaAsyncFlushCompletionRateStr = format.format(((numAsyncFlushCompletionsCurrent - numAsyncFlushCompletionsLast) * 1000l)
                / deltaTime);

        // The total flush count is the sum of sync and async flushes, computed for both the
        // snapshot and the baseline so that the delta is simply their difference.
        final long numFlushesCurrent = numFlushesSyncCurrent + numFlushesAsyncCurrent;
        final long numFlushesLast = numFlushesSyncLast + numFlushesAsyncLast;
        final long deltaNumFlushes = numFlushesCurrent - numFlushesLast;
        final String numFlushesStr = format.format(numFlushesCurrent);
        final String deltaNumFlushesStr = format.format(deltaNumFlushes);
        final String flushRateStr = format.format((numFlushesCurrent * 1000l) / deltaTotalTime);
        final String deltaFlushRateStr = format.format((deltaNumFlushes * 1000l) / deltaTime);
        // Each percentage is truncated separately, so the sync and async shares can sum to less
        // than 100: with 3 sync and 4 async flushes, 300 / 7 = 42 and 400 / 7 = 57, which sum to
        // 99. A zero total gives 0 for both.
        final int syncFlushPct = (int) (numFlushesCurrent == 0 ? 0 : (numFlushesSyncCurrent * 100 / numFlushesCurrent));
        final int deltaSyncFlushPct = (int) (deltaNumFlushes == 0 ? 0
                : (numFlushesSyncCurrent - numFlushesSyncLast) * 100 / deltaNumFlushes);
        final int asyncFlushPct = (int) (numFlushesCurrent == 0 ? 0
                : (numFlushesAsyncCurrent * 100 / numFlushesCurrent));
        final int deltaAsyncFlushPct = (int) (deltaNumFlushes == 0 ? 0
                : (numFlushesAsyncCurrent - numFlushesAsyncLast) * 100 / deltaNumFlushes);

        final String numMsgsFlushedSyncStr = format.format(numMsgsFlushedSyncCurrent);
        final String deltaNumMsgsFlushedSyncStr = format.format(numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast);
        final String msgFlushSyncRateStr = format.format((numMsgsFlushedSyncCurrent * 1000l) / deltaTotalTime);
        final String deltaMsgFlushSyncRateStr = format.format(((numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast) * 1000l)
                / deltaTime);

        final String numMsgsFlushedAsyncStr = format.format(numMsgsFlushedAsyncCurrent);
        final String deltaNumMsgsFlushedAsyncStr = format.format(numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast);
        final String msgFlushAsyncRateStr = format.format((numMsgsFlushedAsyncCurrent * 1000l) / deltaTotalTime);
        final String deltaMsgFlushAsyncRateStr = format.format(((numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast) * 1000l)
                / deltaTime);

        // Mirrors the flush-count arithmetic for messages flushed, including the zero-total guard
        // on both percentages.
        final long numMsgsFlushedCurrent = numMsgsFlushedSyncCurrent + numMsgsFlushedAsyncCurrent;
        final long numMsgsFlushedLast = numMsgsFlushedSyncLast + numMsgsFlushedAsyncLast;
        final long deltaNumMsgsFlushed = numMsgsFlushedCurrent - numMsgsFlushedLast;
        final String numMsgsFlushedStr = format.format(numMsgsFlushedCurrent);
        final String deltaNumMsgsFlushedStr = format.format(deltaNumMsgsFlushed);
        final String msgFlushRateStr = format.format((numMsgsFlushedCurrent * 1000l) / deltaTotalTime);
        final String deltaMsgFlushRateStr = format.format((deltaNumMsgsFlushed * 1000l) / deltaTime);
        final int syncMsgFlushPct = (int) (numMsgsFlushedCurrent == 0 ? 0
                : (numMsgsFlushedSyncCurrent * 100 / numMsgsFlushedCurrent));
        final int deltaSyncMsgFlushPct = (int) (deltaNumMsgsFlushed == 0 ? 0
                : (numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast) * 100 / deltaNumMsgsFlushed);
        final int asyncMsgFlushPct = (int) (numMsgsFlushedCurrent == 0 ? 0
                : (numMsgsFlushedAsyncCurrent * 100 / numMsgsFlushedCurrent));
        final int deltaAsyncMsgFlushPct = (int) (deltaNumMsgsFlushed == 0 ? 0
                : (numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast) * 100 / deltaNumMsgsFlushed);

        final String numStabilityRcvdStr = format.format(numStabilityRcvdCurrent);
        final String deltaNumStabilityRcvdStr = format.format(numStabilityRcvdCurrent - numStabilityRcvdLast);
        final String stabilityRateStr = format.format((numStabilityRcvdCurrent * 1000l) / deltaTotalTime);
        final String deltaStabilityRateStr = format.format(((numStabilityRcvdCurrent - numStabilityRcvdLast) * 1000l)
                / deltaTime);

        final String numStabilityBatchesRcvdStr = format.format(numStabilityBatchesRcvdCurrent);
        final String deltaNumStabilityBatchesRcvdStr = format.format(numStabilityBatchesRcvdCurrent
                - numStabilityBatchesRcvdLast);
        final String stabilityBatchesRateStr = format.format((numStabilityBatchesRcvdCurrent * 1000l) / deltaTotalTime);
        final String deltaStabilityBatchesRateStr = format.format(((numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast) * 1000l)
                / deltaTime);

        // Same averaging and zero guard as the receive batch size, applied to the stability
        // counters.
        final long avgStabilityBatchSize = numStabilityBatchesRcvdCurrent == 0 ? 0 : numStabilityInBatchesRcvdCurrent
                / numStabilityBatchesRcvdCurrent;
        final long deltaAvgStabilityBatchSize = (numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast) == 0 ? 0
                : (numStabilityInBatchesRcvdCurrent - numStabilityInBatchesRcvdLast)
                        / (numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast);
        final String avgStabilityBatchSizeStr = format.format(avgStabilityBatchSize);
        final String deltaAvgStabilityBatchSizeStr = format.format(deltaAvgStabilityBatchSize);

        final String numPacketsRcvdStr = format.format(numPacketsRcvdCurrent);
        final String deltaNumPacketsRcvdStr = format.format(numPacketsRcvdCurrent - numPacketsRcvdLast);
        final String packetRecvRateStr = format.format((numPacketsRcvdCurrent * 1000l) / deltaTotalTime);
        final String deltaPacketRecvRateStr = format.format(((numPacketsRcvdCurrent - numPacketsRcvdLast) * 1000l)
                / deltaTime);

        final String numCommitsStr = format.format(numCommitsCurrent);
        final String deltaNumCommitsStr = format.format(numCommitsCurrent - numCommitsLast);
        final String commitRateStr = format.format((numCommitsCurrent * 1000l) / deltaTotalTime);
        final String deltaCommitRateStr = format.format(((numCommitsCurrent - numCommitsLast) * 1000l) / deltaTime);

        final String numRollbacksStr = format.format(numRollbacksCurrent);
        final String deltaNumRollbacksStr = format.format(numRollbacksCurrent - numRollbacksLast);
        final String rollbackRateStr = format.format((numRollbacksCurrent * 1000l) / deltaTotalTime);
        final String deltaRollbackRateStr = format.format(((numRollbacksCurrent - numRollbacksLast) * 1000l)
                / deltaTime);

        // Used share of the disruptor in whole percent: capacity 1024 with 768 remaining gives
        // (1024 - 768) * 100 / 1024 = 25. A capacity of 0 or less reports 0 rather than dividing.
        final int disruptorUsagePctCurrent = disruptorCapacityCurrent > 0 ? ((disruptorCapacityCurrent - disruptorRemainingCurrent) * 100)
                / disruptorCapacityCurrent
                : 0;
        final String disruptorCapacityStr = format.format(disruptorCapacityCurrent);
        final String disruptorUsedStr = format.format(disruptorUsedCurrent);
        final String disruptorUsagePctStr = format.format(disruptorUsagePctCurrent);

        // Do essential stats
        sb.append("In.........{").append("\n");
        // Each entry is printed as total(delta), where the delta is the change since the last
        // report, and rates follow the same pattern. Entries within a section are separated by
        // spaces, and each section ends with a closing brace and a newline.
        sb.append("...Msg{");
        sb.append(numMsgsRcvdStr + "(" + deltaNumMsgsRcvdStr + ") ");
        sb.append(msgRecvRateStr + "(" + deltaMsgRecvRateStr + ") ");
        sb.append(numMsgsInBatchesRcvdStr + "(" + deltaNumMsgsInBatchesRcvdStr + ") ");
        sb.append(msgsInBatchRecvRateStr + "(" + deltaMsgsInBatchRecvRateStr + ") ");
        sb.append(numMsgBatchesRcvdStr + "(" + deltaNumMsgBatchesRcvdStr + ") ");
        sb.append(msgBatchRecvRateStr + "(" + deltaMsgBatchRecvRateStr + ") ");
        sb.append(avgRecvBatchSizeStr + "(" + deltaAvgRecvBatchSizeStr + ")");
        sb.append("}").append("\n");
        sb.append("...Ack{");
        sb.append(numAcksSentStr + "(" + deltaNumAcksSentStr + ") ");
        sb.append(acksSentRateStr + "(" + deltaAcksSentRateStr + ")");
        sb.append("}").append("\n");
        sb.append("...Pkt{");
        sb.append(numPacketsRcvdStr + "(" + deltaNumPacketsRcvdStr + ") ");
        sb.append(packetRecvRateStr + "(" + deltaPacketRecvRateStr + ")");
        sb.append("}").append("\n");
        sb.append("...Stab{");
        sb.append(numStabilityRcvdStr + "(" + deltaNumStabilityRcvdStr + ") ");
        sb.append(stabilityRateStr + "(" + deltaStabilityRateStr + ") ");
        sb.append(numStabilityBatchesRcvdStr + "(" + deltaNumStabilityBatchesRcvdStr + ") ");
        sb.append(stabilityBatchesRateStr + "(" + deltaStabilityBatchesRateStr + ") ");
        sb.append(avgStabilityBatchSizeStr + "(" + deltaAvgStabilityBatchSizeStr + ")");
        sb.append("}").append("\n");
        sb.append("}").append("\n");
        sb.append("Out........{").append("\n");

        sb.append("...Msg{");
        sb.append(numMsgsEnqueuedStr + "(" + deltaNumMsgsEnqueuedStr + ") ");
        sb.append(msgEnqueRateStr + "(" + deltaMsgEnqueRateStr + ") ");
        sb.append(numMsgsSentStr + "(" + deltaNumMsgsSentStr + ") ");
        sb.append(msgSendRateStr + "(" + deltaMsgSendRateStr + ") ");
        // Backlog of enqueued minus sent messages, taken from the same snapshot and appended as a
        // raw long without the formatter's grouping.
        sb.append(numMsgsEnqueuedCurrent - numMsgsSentCurrent);
        sb.append("}").append("\n");
        sb.append("...Flush{");
        sb.append(numFlushesStr + "(" + deltaNumFlushesStr + ") ");
        sb.append(flushRateStr + "(" + deltaFlushRateStr + ") ");
        // Flush entries take the form total(pct%)(delta(deltaPct%)), placing the lifetime share
        // and the interval share side by side.
        sb.append(numFlushesSyncStr + "(" + syncFlushPct + "%)" + "(" + deltaNumFlushesSyncStr + "(" + deltaSyncFlushPct
                + "%)" + ") ");
        sb.append(flushSyncRateStr + "(" + deltaFlushSyncRateStr + ") ");
        sb.append(numFlushesAsyncStr + "(" + asyncFlushPct + "%)" + "(" + deltaNumFlushesAsyncStr + "("
                + deltaAsyncFlushPct + "%)" + ") ");
        sb.append(flushAsyncRateStr + "(" + deltaFlushAsyncRateStr + ") ");
        // The async completion count and its rate follow the two flush kinds in the same section.
        sb.append(numAsyncFlushCompletionsStr + "(" + deltaNumAsyncFlushCompletionsStr + ") ");
        sb.append(asyncFlushCompletionRateStr + "(" + deltaAsyncFlushCompletionRateStr + ")");
        sb.append("}").append("\n");

        sb.append("...Msg{");
        sb.append(numMsgsFlushedStr + "(" + deltaNumMsgsFlushedStr + ") ");
        sb.append(msgFlushRateStr + "(" + deltaMsgFlushRateStr + ") ");
        sb.append(numMsgsFlushedSyncStr + "(" + syncMsgFlushPct + "%)" + "(" + deltaNumMsgsFlushedSyncStr + "("
                + deltaSyncMsgFlushPct + "%)" + ") ");
        sb.append(msgFlushSyncRateStr + "(" + deltaMsgFlushSyncRateStr + ") ");
        sb.append(numMsgsFlushedAsyncStr + "(" + asyncMsgFlushPct + "%)" + "(" + deltaNumMsgsFlushedAsyncStr + "("
                + deltaAsyncMsgFlushPct + "%)" + ") ");
        sb.append(msgFlushAsyncRateStr + "(" + deltaMsgFlushAsyncRateStr + ")");
        sb.append("}").append("\n");
        sb.append("}").append("\n");

        // Commit and rollback totals, deltas and rates all go on a single Txn line.
        sb.append("Txn........{");
        sb.append(numCommitsStr + "(" + deltaNumCommitsStr + ") ");
        sb.append(commitRateStr + "(" + deltaCommitRateStr + ") ");
        sb.append(numRollbacksStr + "(" + deltaNumRollbacksStr + ") ");
        sb.append(rollbackRateStr + "(" + deltaRollbackRateStr + ")");
        sb.append("}").append("\n");

        // Shows used of capacity, the usage percentage, and the claim and wait strategy names,
        // which are fetched from the bus manager again at this point rather than from the
        // snapshot.
        sb.append("Disruptor..{");
        sb.append("[").append(disruptorUsedStr).append(" of ").append(disruptorCapacityStr).append("] ").append(disruptorUsagePctStr).append("%")
                .append(" (" + busManager.getDisruptorClaimStrategy() + ", " + busManager.getDisruptorWaitStrategy() + ")");
        sb.append("}").append("\n");
        // Appends the offer-to-poll section using the figures computed earlier in this call.
        o2p.get(sb);
        
        // Clients, channels and failures are appended as their snapshot values, unformatted, each
        // on its own line.
        sb.append("Clients....{");
        sb.append(numClientsCurrent);
        sb.append("}").append("\n");
        sb.append("Channels...{");
        sb.append(numChannelsUpCurrent);
        sb.append("}").append("\n");
        sb.append("Fails......{");
        sb.append(numBindingFailuresCurrent);
        sb.append("}").append("\n");

        // Get the latency stats
        if (MessageLatencyManager.captureMsgLatencyStats) {
            // The static flag decides whether any latency section appears at all. When it is on,
            // the absence of a binding is reported as a message line instead of being silently
            // left out.
            MessageLatencyManager mlm = getLatencyManager();
            if (mlm != null) {
                mlm.compute();
                // The manager is computed just before it writes, mirroring how o2p is handled; the
                // false argument is passed through as given.
                mlm.get(sb, false);
            }
            else {
                sb.append("[Binding not established. No latency manager]").append("\n");
            }
        }

        // Add binding stats if bound
        MessageBusBinding binding = busManager.getBusBinding();
        // Binding stats are appended only when the bus manager has a binding; otherwise a single
        // line records that there is none. The binding writes its own stats between its name
        // header and a trailing newline.
        if (binding != null) {
            sb.append("[Binding '" + binding.getName() + "']").append("\n");
            binding.getStats(sb);
            sb.append("\n");
        }
        else {
            sb.append("[Binding not established. No binding level stats]").append("\n");
        }

        // Stamp
        stamp();
    }

    public final AepBusManager getBusManager() {
        return busManager;
    }

    /**
     * These getters return the live counters, not the snapshot or baseline, so values taken from
     * two calls in a row may come from different moments.
     */
    public final long getNumMsgsRcvd() {
        return numMsgsRcvd;
    }

    public final long getNumMsgsInBatchesRcvd() {
        return numMsgsInBatchesRcvd;
    }

    public final long getNumMsgBatchesRcvd() {
        return numMsgBatchesRcvd;
    }

    public final long getNumAcksSent() {
        return numAcksSent;
    }

    public final long getNumMsgsEnqueued() {
        return numMsgsEnqueued;
    }

    public final long getNumMsgsSent() {
        return numMsgsSent;
    }

    public final long getNumFlushesSync() {
        return numFlushesSync;
    }

    public final long getNumMsgsFlushedSync() {
        return numMsgsFlushedSync;
    }

    public final long getNumFlushesAsync() {
        return numFlushesAsync;
    }

    public final long getNumAsyncFlushCompletions() {
        return numAsyncFlushCompletions;
    }

    public final long getNumMsgsFlushedAsync() {
        return numMsgsFlushedAsync;
    }

    public final long getNumStabilityRcvd() {
        return numStabilityRcvd;
    }

    public final long getNumStabilityInBatchesRcvd() {
        return numStabilityInBatchesRcvd;
    }

    public final long getNumStabilityBatchesRcvd() {
        return numStabilityBatchesRcvd;
    }

    public final long getNumPacketsRcvd() {
        return numPacketsRcvd;
    }

    public final long getNumCommits() {
        return numCommits;
    }

    public final long getNumRollbacks() {
        return numRollbacks;
    }

    /**
     * The engine rolls transactions back only as a whole, never partially, so this is always 0.
     */
    public final long getNumPartialRollbacks() {
        return 0L;
    }

    public final int getNumClients() {
        return numClients;
    }

    public final int getNumChannelsUp() {
        return numChannelsUp;
    }

    public final int getNumBindingFailures() {
        return numBindingFailures;
    }

    /**
     * This and the disruptor getters below delegate straight to the bus manager, so each call
     * reflects its current state and nothing is stored here.
     */
    public final boolean isDetachedCommit() {
        return busManager.isDetachedCommit();
    }

    public final int getDisruptorCapacity() {
        return busManager.getDisruptorCapacity();
    }

    public final int getDisruptorRemaining() {
        return busManager.getDisruptorRemaining();
    }

    public final String getDisruptorClaimStrategy() {
        return busManager.getDisruptorClaimStrategy();
    }

    public final String getDisruptorWaitStrategy() {
        return busManager.getDisruptorWaitStrategy();
    }

    /**
     * Hands out the shared o2p instance itself, so callers see whatever figures the last get()
     * computed.
     */
    public final IStats.Latencies getDisruptorOfferToPollLatencies() {
        return o2p;
    }

    /**
     * Looks up the binding on every call and returns null while none is established; get() relies
     * on that null to print its no-latency-manager line.
     */
    public final MessageLatencyManager getLatencyManager() {
        MessageBusBinding binding = busManager.getBusBinding();
        if (binding != null) {
            return binding.getLatencyManager();
        }
        return null;
    }
}
