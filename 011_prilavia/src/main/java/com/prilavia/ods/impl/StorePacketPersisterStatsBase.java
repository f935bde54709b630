/*
 * Collects counters for a store packet persister's puts, updates, removes, sends, commits and
 * forks, and renders them as a text report together with ring-buffer occupancy, an offer-to-poll
 * latency summary and the writer queue size. The counters are volatile fields that this class only
 * reads; get() reads each once, formats its total and two per-second rates, then calls stamp() so
 * the next report's interval rates cover only the time since this one. init() must run before the
 * first get(), because it sets both the start time and the first interval baseline. The detach and
 * disruptor getters delegate to the persister given at construction.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreWriterStats;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;

public abstract class StorePacketPersisterStatsBase extends Stats implements IStoreWriterStats {

    private final StorePacketPersisterBase persister;
    /**
     * Formatter shared by every value in the report, capped at two fraction digits; each value
     * formatted here is a whole number, so the cap does not change the output and the default
     * locale's grouping is what shows.
     */
    protected final NumberFormat format;
    /**
     * Wall-clock millis set by init(); the divisor base for the overall rates.
     */
    protected long startTime;
    /**
     * Wall-clock millis of the last stamp(); the divisor base for the interval rates.
     */
    protected long deltaStartTime;

    /**
     * Counter values captured at the last stamp(); subtracting them from the current counters
     * gives the counts for the current interval.
     */
    private long numPutsRecordedLast;
    private long numUpdatesRecordedLast;
    private long numRemovesRecordedLast;
    private long numSendsRecordedLast;
    private long numCommitsLast;
    private long numForksLast;

    /**
     * Volatile, so a reader on another thread sees the latest written values.
     */
    volatile long numPutsRecorded;
    volatile long numUpdatesRecorded;
    volatile long numRemovesRecorded;
    volatile long numSendsRecorded;
    volatile long numCommits;
    volatile long numForks;

    /**
     * Latency tracker named o2p, returned by getOfferToPollLatencies and computed and printed by
     * get().
     */
    final LatencyManager o2p = new LatencyManager("o2p");

    protected StorePacketPersisterStatsBase(
        StorePacketPersisterBase persister,
        String type, String name, String logger, String startProp) {
        super(type, name, logger, startProp);
        this.persister = persister;
        this.format = NumberFormat.getInstance();
        this.format.setMaximumFractionDigits(2);

        startPeriodicOutputIfConfigured();
    }

    /**
     * Resets the interval baseline by recording the time and copying every counter into its *Last
     * field, so the next get() measures from this point.
     */
    protected void stamp() {
        deltaStartTime = System.currentTimeMillis();
        numPutsRecordedLast = numPutsRecorded;
        numUpdatesRecordedLast = numUpdatesRecorded;
        numRemovesRecordedLast = numRemovesRecorded;
        numSendsRecordedLast = numSendsRecorded;
        numCommitsLast = numCommits;
        numForksLast = numForks;
    }

    /**
     * Starts the overall and interval clocks at the same instant; until it runs startTime is 0,
     * and the overall rates would divide by the time since the epoch.
     */
    protected void init() {
        startTime = System.currentTimeMillis();
        stamp();
    }

    @Override
    public void get(StringBuilder sb) {
        // One timestamp feeds both elapsed values, so both rates are measured up to the same
        // instant.
        final long currentTime = System.currentTimeMillis();
        final long deltaTime = currentTime - deltaStartTime;
        final long deltaTotalTime = currentTime - startTime;

        // Each volatile counter is read once into a local, so the total, delta and both rates for
        // a counter agree even while writers keep counting.
        final long numPutsRecordedCurrent = this.numPutsRecorded;
        final long numUpdatesRecordedCurrent = this.numUpdatesRecorded;
        final long numRemovesRecordedCurrent = this.numRemovesRecorded;
        final long numSendsRecordedCurrent = this.numSendsRecorded;
        final long numCommitsCurrent = this.numCommits;
        final long numForksCurrent = this.numForks;

        final String numPutsRecordedStr = this.format.format(numPutsRecordedCurrent);
        final long deltaNumPutRecords = numPutsRecordedCurrent - numPutsRecordedLast;
        final String deltaNumPutRecordsStr = this.format.format(deltaNumPutRecords);
        // Overall rate per second uses integer division: 5000 puts over 2500 ms since init gives
        // 5000*1000/2500 = 2000, with any fraction truncated before formatting.
        final String putRecordRateStr = this.format.format((numPutsRecordedCurrent * 1000L) / deltaTotalTime);
        // Interval rate since the last stamp: with 4000 puts at the stamp, 5000 now and 1000 ms
        // elapsed, (1000*1000)/1000 = 1000 per second.
        final String deltaPutRecordRateStr = this.format.format(((numPutsRecordedCurrent - numPutsRecordedLast) * 1000L) / deltaTime);

        final String numUpdatesRecordedStr = this.format.format(numUpdatesRecordedCurrent);
        final long deltaNumUpdateRecords = numUpdatesRecordedCurrent - numUpdatesRecordedLast;
        final String numDeltaUpdatesRecordedStr = this.format.format(deltaNumUpdateRecords);
        final String updateRecordRateStr = this.format.format((numUpdatesRecordedCurrent * 1000L) / deltaTotalTime);
        final String deltaUpdateRecordRateStr = this.format.format(((numUpdatesRecordedCurrent - numUpdatesRecordedLast) * 1000L) / deltaTime);

        final String numRemovesRecordedStr = this.format.format(numRemovesRecordedCurrent);
        final long deltaNumRemoveRecords = numRemovesRecordedCurrent - numRemovesRecordedLast;
        final String numDeltaRemovesRecordedStr = this.format.format(deltaNumRemoveRecords);
        final String removeRecordRateStr = this.format.format((numRemovesRecordedCurrent * 1000L) / deltaTotalTime);
        final String deltaRemoveRecordRateStr = this.format.format(((numRemovesRecordedCurrent - numRemovesRecordedLast) * 1000L) / deltaTime);

        final String numSendsRecordedStr = this.format.format(numSendsRecordedCurrent);
        final long deltaNumSendRecords = numSendsRecordedCurrent - numSendsRecordedLast;
        final String numDeltaSendsRecordedStr = this.format.format(deltaNumSendRecords);
        final String sendRecordRateStr = this.format.format((numSendsRecordedCurrent * 1000L) / deltaTotalTime);
        final String deltaSendRecordRateStr = this.format.format(((numSendsRecordedCurrent - numSendsRecordedLast) * 1000L) / deltaTime);

        final String numCommitsStr = this.format.format(numCommitsCurrent);
        final long deltaCommitRecords = numCommitsCurrent - numCommitsLast;
        final String deltaCommitRecordsStr = this.format.format(deltaCommitRecords);
        final String commitRateStr = this.format.format((numCommitsCurrent * 1000L) / deltaTotalTime);
        final String deltaCommitRateStr = this.format.format(((numCommitsCurrent - numCommitsLast) * 1000L) / deltaTime);

        final String numForksStr = this.format.format(numForksCurrent);
        final long deltaForkRecords = numForksCurrent - numForksLast;
        final String deltaForkRecordsStr = this.format.format(deltaForkRecords);
        final String forkRateStr = this.format.format((numForksCurrent * 1000L) / deltaTotalTime);
        final String deltaForkRateStr = this.format.format(((numForksCurrent - numForksLast) * 1000L) / deltaTime);

        final int disruptorCapacityCurrent = this.getDisruptorCapacity();
        final int disruptorRemainingCurrent = this.getDisruptorRemaining();
        // Used slots are capacity minus remaining: a capacity of 1024 with 256 remaining gives 768
        // used and (768*100)/1024 = 75 percent, truncated to an int.
        final int disruptorUsedCurrent = disruptorCapacityCurrent - disruptorRemainingCurrent;
        final int disruptorUsagePctCurrent = disruptorCapacityCurrent > 0 ? ((disruptorUsedCurrent * 100)/disruptorCapacityCurrent) : 0; // guard against zero capacity

        final String disruptorCapacityStr = this.format.format(disruptorCapacityCurrent);
        final String disruptorUsedStr = this.format.format(disruptorUsedCurrent);
        final String disruptorUsagePctStr = this.format.format(disruptorUsagePctCurrent);
        final String claimStrategyStr = this.getDisruptorClaimStrategy();
        final String waitStrategyStr = this.getDisruptorWaitStrategy();

        // Sampled once with the other values, before any text is appended.
        final int writeQueueSizeCurrent = this.persister.getWriteQueueSize();

        // Runs before o2p.get(sb) further down, which appends the latency figures to the same
        // report.
        o2p.compute(); // force compute

        // Each counter is written as total(overallRate intervalRate); the first five blocks share
        // a line and the forks block ends it.
        sb.append("Put {");
        sb.append(numPutsRecordedStr).append("(").append(putRecordRateStr).append(" ").append(deltaPutRecordRateStr).append(")");
        sb.append("} ");

        sb.append("Updates {");
        sb.append(numUpdatesRecordedStr).append("(").append(updateRecordRateStr).append(" ").append(deltaUpdateRecordRateStr).append(")");
        sb.append("} ");

        sb.append("Removes {");
        sb.append(numRemovesRecordedStr).append("(").append(removeRecordRateStr).append(" ").append(deltaRemoveRecordRateStr).append(")");
        sb.append("} ");

        sb.append("Sends {");
        sb.append(numSendsRecordedStr).append("(").append(sendRecordRateStr).append(" ").append(deltaSendRecordRateStr).append(")");
        sb.append("} ");

        sb.append("Commits {");
        sb.append(numCommitsStr).append("(").append(commitRateStr).append(" ").append(deltaCommitRateStr).append(")");
        sb.append("} ");

        sb.append("Forks {");
        sb.append(numForksStr).append("(").append(forkRateStr).append(" ").append(deltaForkRateStr).append(")");
        sb.append("}").append("\n");

        // Second line of the report: the claim and wait strategy names, then used slots of
        // capacity and the usage percentage.
        sb.append("Disruptor (").append(claimStrategyStr).append(", ").append(waitStrategyStr).append(") {");
        sb.append("[").append(disruptorUsedStr)
            .append(" of ").append(disruptorCapacityStr).append("] ")
            .append(disruptorUsagePctStr).append("%");
        sb.append("}").append("\n");

        o2p.get(sb);

        sb.append("Writer {");
        sb.append("qsize=").append(writeQueueSizeCurrent);
        sb.append("}").append("\n");

        // Stamping last makes this report the interval boundary, so the next call's interval rates
        // start from this call's time and counts.
        stamp();
    }

    /**
     * These counter getters return the live totals, not the interval deltas.
     */
    @Override
    public final long getNumPutsRecorded() {
        return numPutsRecorded;
    }
    @Override
    public final long getNumUpdatesRecorded() {
        return numUpdatesRecorded;
    }
    @Override
    public final long getNumRemovesRecorded() {
        return numRemovesRecorded;
    }
    @Override
    public final long getNumSendsRecorded() {
        return numSendsRecorded;
    }
    @Override
    public final long getNumCommits() {
        return numCommits;
    }
    @Override
    public final long getNumForks() {
        return numForks;
    }
    /**
     * Detach state and ring-buffer figures are fetched from the persister on every call; nothing
     * is cached here.
     */
    @Override
    public final boolean isDetached() {
        return persister.isDetached();
    }
    @Override
    public final int getDisruptorCapacity() {
        return persister.getDisruptorCapacity();
    }
    @Override
    public final int getDisruptorRemaining() {
        return persister.getDisruptorRemaining();
    }
    @Override
    public final String getDisruptorClaimStrategy() {
        return persister.getDisruptorClaimStrategy();
    }
    @Override
    public final String getDisruptorWaitStrategy() {
        return persister.getDisruptorWaitStrategy();
    }

    /**
     * Returns the same tracker that get() computes and prints.
     */
    @Override
    public IStats.Latencies getOfferToPollLatencies() {
        return o2p;
    }

}
