/*
 * Collects replication traffic counters for a store replicator and renders them as a multi-line
 * text report. The six counters are package-private so other code can bump them. get snapshots
 * them, computes lifetime rates against startTime and interval rates against the last stamp, reads
 * queue occupancy and strategy names from the replicator's event multiplexer, appends it all to
 * the builder and then restamps. init must run before get, since it sets startTime and the first
 * baseline. The getters return raw counters or forward live to the multiplexer.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreReplicatorStats;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;

final class StoreReplicatorStats extends Stats implements IStoreReplicatorStats
{
    /**
     * Shared by every format call in get; NumberFormat is not thread-safe, and get being
     * synchronized keeps those calls from overlapping. With long inputs the two-fraction-digit
     * limit never shows, but locale grouping does, e.g. 12345 may print as 12,345.
     */
    private NumberFormat format;
    /**
     * Set once by init; lifetime rates divide by the time elapsed since it.
     */
    private long startTime;
    /**
     * Start of the current reporting interval, reset by stamp at the end of each get.
     */
    private long deltaStartTime;
    private StoreReplicator replicator;

    /**
     * Counter values captured by the last stamp; get subtracts them from current values to get the
     * per-interval counts.
     */
    private long numCommitsReceivedLast;
    private long numPacketsReceivedLast;
    private long numCommitsSentLast;
    private long numPacketsSentLast;
    private long numCommitAcksReceivedLast;
    private long numCommitAcksSentLast;

    /**
     * Volatile so readers here see the latest written value; get reads each one once into a local.
     */
    volatile long numCommitsReceived;
    volatile long numPacketsReceived;
    volatile long numCommitsSent;
    volatile long numPacketsSent;
    volatile long numCommitAcksReceived;
    volatile long numCommitAcksSent;

    final LatencyManager dso2p = new LatencyManager("o2p");
    final LatencyManager ddo2p = new LatencyManager("o2p");

    StoreReplicatorStats(StoreReplicator replicator, String storeName, String startProp)
    {
        super("nv.ods.replicator", storeName, "nv.ods.replicator.stats", startProp);
        format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        this.replicator = replicator;
        // Called last so format and replicator are already assigned if output begins from here.
        startPeriodicOutputIfConfigured();
    }

    // Stamps counters for deltas
    private void stamp()
    {
        deltaStartTime = System.currentTimeMillis();

        numCommitsReceivedLast = numCommitsReceived;
        numPacketsReceivedLast = numPacketsReceived;
        numCommitsSentLast = numCommitsSent;
        numPacketsSentLast = numPacketsSent;
        numCommitAcksReceivedLast = numCommitAcksReceived;
        numCommitAcksSentLast = numCommitAcksSent;
    }

    /**
     * Before this runs both timestamps are zero, so get would measure its spans from the epoch and
     * report rates near zero.
     */
    protected final void init()
    {
        startTime = System.currentTimeMillis();
        stamp();
    }

    @Override
    public final synchronized void get(StringBuilder sb)
    {
        // Capture
        long currentTime = System.currentTimeMillis();
        // deltaTime covers the span since the last stamp and deltaTotalTime the span since init,
        // both in milliseconds.
        long deltaTime = currentTime - deltaStartTime;
        long deltaTotalTime = currentTime - startTime;

        // Each volatile counter is read exactly once so the total, lifetime rate and interval rate
        // printed for it agree even if it keeps moving.
        long numCommitsReceivedCurrent = numCommitsReceived;
        long numPacketsReceivedCurrent = numPacketsReceived;
        long numCommitsSentCurrent = numCommitsSent;
        long numPacketsSentCurrent = numPacketsSent;
        long numCommitAcksReceivedCurrent = numCommitAcksReceived;
        long numCommitAcksSentCurrent = numCommitAcksSent;

        // Rates
        String commitsReceivedStr = format.format(numCommitsReceivedCurrent);
        // Per-second rates use truncating integer division: 5000 commits over 2500 ms gives
        // 5000*1000/2500 = 2000; 7 commits over 3000 ms gives 2.
        String commitReceiptRateStr = format.format(numCommitsReceivedCurrent * 1000 / deltaTotalTime);
        // Interval rate: with 5000 now, 4000 at the last stamp and 500 ms elapsed,
        // (5000-4000)*1000/500 = 2000 per second.
        String deltaCommitReceiptRateStr = format.format((numCommitsReceivedCurrent - numCommitsReceivedLast) * 1000 / deltaTime);

        String packetsReceivedStr = format.format(numPacketsReceivedCurrent);
        String packetReceiptStr = format.format(numPacketsReceivedCurrent * 1000 / deltaTotalTime);
        String deltaPacketReceiptStr = format.format((numPacketsReceivedCurrent - numPacketsReceivedLast) * 1000 / deltaTime);

        String commitsSentStr = format.format(numCommitsSentCurrent);
        String commitSendRateStr = format.format(numCommitsSentCurrent * 1000 / deltaTotalTime);
        String deltaCommitSendRateStr = format.format((numCommitsSentCurrent - numCommitsSentLast) * 1000 / deltaTime);

        String packetsSentStr = format.format(numPacketsSentCurrent);
        String packetSendRateStr = format.format(numPacketsSentCurrent * 1000 / deltaTotalTime);
        String deltaPacketSendRateStr = format.format((numPacketsSentCurrent - numPacketsSentLast) * 1000 / deltaTime);

        String commitAcksReceivedStr = format.format(numCommitAcksReceivedCurrent);
        String commitAckReceiveRateStr = format.format(numCommitAcksReceivedCurrent * 1000 / deltaTotalTime);
        String deltaCommitAckReceiveRateStr = format.format((numCommitAcksReceivedCurrent - numCommitAcksReceivedLast) * 1000 / deltaTime);

        String commitAcksSentStr = format.format(numCommitAcksSentCurrent);
        String commitAckSendRateStr = format.format(numCommitAcksSentCurrent * 1000 / deltaTotalTime);
        String deltaCommitAckSendRateStr = format.format((numCommitAcksSentCurrent - numCommitAcksSentLast) * 1000 / deltaTime);

        // Queues
        // Send
        int detachedSendDisruptorCapacityCurrent = getDetachedSendDisruptorCapacity();
        int detachedSendDisruptorRemainingCurrent = getDetachedSendDisruptorRemaining();
        // Used slots are capacity minus remaining, e.g. capacity 1024 with 768 remaining gives 256
        // used.
        int detachedSendDisruptorUsedCurrent = detachedSendDisruptorCapacityCurrent - detachedSendDisruptorRemainingCurrent;
        // The percentage truncates, 256*100/1024 = 25; a capacity of zero reports 0% instead of
        // dividing.
        int detachedSendDisruptorUsagePctCurrent =
            detachedSendDisruptorCapacityCurrent > 0 ? (detachedSendDisruptorUsedCurrent * 100) / detachedSendDisruptorCapacityCurrent : 0;
        String detachedSendDisruptorCapacityStr = format.format(detachedSendDisruptorCapacityCurrent);
        String detachedSendDisruptorUsedStr = format.format(detachedSendDisruptorUsedCurrent);
        String detachedSendDisruptorUsagePctStr = format.format(detachedSendDisruptorUsagePctCurrent);
        String detachedSendClaimStrategyStr = getDetachedSendDisruptorClaimStrategy();
        String detachedSendWaitStrategyStr = getDetachedSendDisruptorWaitStrategy();
        dso2p.compute();

        // Dispatch
        int detachedDispatchDisruptorCapacityCurrent = getDetachedDispatchDisruptorCapacity();
        int detachedDispatchDisruptorRemainingCurrent = getDetachedDispatchDisruptorRemaining();
        // Same capacity, used and percent derivation as the send queue above.
        int detachedDispatchDisruptorUsedCurrent = detachedDispatchDisruptorCapacityCurrent - detachedDispatchDisruptorRemainingCurrent;
        int detachedDispatchDisruptorUsagePctCurrent =
            detachedDispatchDisruptorCapacityCurrent > 0 ? (detachedDispatchDisruptorUsedCurrent * 100) / detachedDispatchDisruptorCapacityCurrent : 0;
        String detachedDispatchDisruptorCapacityStr = format.format(detachedDispatchDisruptorCapacityCurrent);
        String detachedDispatchDisruptorUsedStr = format.format(detachedDispatchDisruptorUsedCurrent);
        String detachedDispatchDisruptorUsagePctStr = format.format(detachedDispatchDisruptorUsagePctCurrent);
        String detachedDispatchClaimStrategyStr = getDetachedDispatchDisruptorClaimStrategy();
        String detachedDispatchWaitStrategyStr = getDetachedDispatchDisruptorWaitStrategy();
        ddo2p.compute();


        // Print
        sb.append("{");
        // The report has a line for role, state and primary; then In, Out and Ack lines, each
        // giving count(lifetime-rate interval-rate) for two counters; then a line for each queue,
        // followed by whatever its LatencyManager appends.
        sb.append("role=").append(replicator.getRole()).append(" ");
        sb.append("state=").append(replicator.getState()).append(" ");
        sb.append("primary=").append(replicator.getPrimary());
        sb.append("}").append("\n");

        sb.append("...In{");
        sb.append(commitsReceivedStr).append("(").append(commitReceiptRateStr).append(" ").append(deltaCommitReceiptRateStr).append(")").append(" ");
        sb.append(packetsReceivedStr).append("(").append(packetReceiptStr).append(" ").append(deltaPacketReceiptStr).append(")");
        sb.append("}").append("\n");

        sb.append("...Out{");
        sb.append(commitsSentStr).append("(").append(commitSendRateStr).append(" ").append(deltaCommitSendRateStr).append(")").append(" ");
        sb.append(packetsSentStr).append("(").append(packetSendRateStr).append(" ").append(deltaPacketSendRateStr).append(")");
        sb.append("}").append("\n");


        // The Ack line puts acknowledgements received first and acknowledgements sent second.
        sb.append("...Ack{");
        sb.append(commitAcksReceivedStr).append("(").append(commitAckReceiveRateStr).append(" ").append(deltaCommitAckReceiveRateStr).append(")").append(" ");
        sb.append(commitAcksSentStr).append("(").append(commitAckSendRateStr).append(" ").append(deltaCommitAckSendRateStr).append(")");
        sb.append("}").append("\n");

        sb.append("Send Disruptor (").append(detachedSendClaimStrategyStr).append(", ").append(detachedSendWaitStrategyStr).append(") {");
        sb.append("[").append(detachedSendDisruptorUsedStr).append(" of ").append(detachedSendDisruptorCapacityStr).append("] ")
            .append(detachedSendDisruptorUsagePctStr).append("%");
        sb.append("}").append("\n");
        dso2p.get(sb);

        sb.append("Dispatch Disruptor (").append(detachedDispatchClaimStrategyStr).append(", ").append(detachedDispatchWaitStrategyStr).append(") {");
        sb.append("[").append(detachedDispatchDisruptorUsedStr).append(" of ").append(detachedDispatchDisruptorCapacityStr).append("] ")
            .append(detachedDispatchDisruptorUsagePctStr).append("%");
        sb.append("}").append("\n");
        ddo2p.get(sb);

        // Stamp
        stamp();
    }

    @Override
    public final long getNumCommitsReceived()
    {
        return numCommitsReceived;
    }

    @Override
    public final long getNumCommitEntriesReceived()
    {
        // Commit entries are tracked by the packet counter, so this equals the received-packet
        // figure in the In line.
        return numPacketsReceived;
    }

    @Override
    public final long getNumCommitsSent()
    {
        return numCommitsSent;
    }

    @Override
    public final long getNumCommitEntriesSent()
    {
        return numPacketsSent;
    }

    @Override
    public final long getNumCommitAcksReceived()
    {
        return numCommitAcksReceived;
    }

    @Override
    public final long getNumCommitAcksSent()
    {
        return numCommitAcksSent;
    }

    @Override
    public final boolean isDetachedSend()
    {
        // These accessors read the replicator's event multiplexer on every call, so they report
        // live values rather than the snapshot get prints.
        return replicator.getEventMultiplexer().isDetachedSend();
    }

    @Override
    public final int getDetachedSendDisruptorCapacity()
    {
        return replicator.getEventMultiplexer().getDetachedSendDisruptorCapacity();
    }

    @Override
    public final int getDetachedSendDisruptorRemaining()
    {
        return replicator.getEventMultiplexer().getDetachedSendDisruptorRemaining();
    }

    @Override
    public final String getDetachedSendDisruptorClaimStrategy()
    {
        return replicator.getEventMultiplexer().getDetachedSendDisruptorClaimStrategy();
    }

    @Override
    public final String getDetachedSendDisruptorWaitStrategy()
    {
        return replicator.getEventMultiplexer().getDetachedSendDisruptorWaitStrategy();
    }

    @Override
    public final IStats.Latencies getDetachedSendOfferToPollLatencies()
    {
        return null;
    }

    @Override
    public final boolean isDetachedDispatch()
    {
        return replicator.getEventMultiplexer().isDetachedDispatch();
    }

    @Override
    public final int getDetachedDispatchDisruptorCapacity()
    {
        return replicator.getEventMultiplexer().getDetachedDispatchDisruptorCapacity();
    }

    @Override
    public final int getDetachedDispatchDisruptorRemaining()
    {
        return replicator.getEventMultiplexer().getDetachedDispatchDisruptorRemaining();
    }

    @Override
    public final String getDetachedDispatchDisruptorClaimStrategy()
    {
        return replicator.getEventMultiplexer().getDetachedDispatchDisruptorClaimStrategy();
    }

    @Override
    public final String getDetachedDispatchDisruptorWaitStrategy()
    {
        return replicator.getEventMultiplexer().getDetachedDispatchDisruptorWaitStrategy();
    }

    @Override
    public final IStats.Latencies getDetachedDispatchOfferToPollLatencies()
    {
        return null;
    }
}
