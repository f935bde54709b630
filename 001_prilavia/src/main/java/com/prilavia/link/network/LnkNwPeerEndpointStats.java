/*
 * Collects counters for one peer endpoint's network reads, writes and flushes, and renders them as
 * one text line of totals and rates followed by a latency block. The volatile counter fields are
 * updated outside this class and only read here. get reads each counter once and derives three
 * figures from it: a running total, a per-second rate since init, and a per-second rate since the
 * previous report. It then calls stamp, so the next report measures a fresh interval. init sets
 * the start time and the first baseline, which makes the first report's interval start at init.
 */
package com.prilavia.link.network;

import com.prilavia.stats.Stats;

import java.text.NumberFormat;

/**
 * Stats receives the group, name and property strings from the constructors and provides the
 * periodic-output calls they make. The two overrides here supply the baseline (init) and the
 * report text (get).
 */
final class LnkNwPeerEndpointStats extends Stats {
    /**
     * Used only in the constructor and in the synchronized get. NumberFormat instances are not
     * thread-safe, so all later use of this one happens under this object's lock.
     */
    private NumberFormat format;
    /**
     * Set once by init; it is the base for every whole-run rate in get.
     */
    private long startTime;
    /**
     * Reset by each stamp; it is the base for every interval rate in get.
     */
    private long deltaStartTime;

    /**
     * Each ...Last field holds its counter's value at the last stamp. Subtracting it from the
     * current value gives the count for the current interval, so a report with no new activity
     * shows zero interval rates.
     */
    private long numNetworkReadsLast;
    private long numReadsLast;
    private long numBytesReadLast;
    private long numPacketsReadLast;
    private long numPacketBatchesReadLast;
    private long numInputBufBytesAllocatedLast;
    private long numInputBufBytesCompactedLast;
    private long numInputBufAllocsLast;
    private long numInputBufGrowthsLast;
    private long numInputBufShrinksLast;
    private long numBytesEnqueuedLast;
    private long numPacketsEnqueuedLast;
    private long numOutputBufBytesGraftedLast;
    private long numOutputBufBytesAllocatedLast;
    private long numFlushesLast;
    private long numBytesFlushedLast;
    private long numFlushesSyncLast;

    /**
     * Volatile so get sees values written by other threads without taking their locks. Each field
     * read is atomic on its own, even for longs, but the fields are read one by one, so a report
     * is not an atomic snapshot across counters.
     */
    volatile long numNetworkReads;
    volatile long numReads;
    volatile long numBytesRead;
    volatile long numPacketsRead;
    volatile long numPacketBatchesRead;
    /**
     * The min/max batch sizes, means and input buffer size are point-in-time values. They have no
     * ...Last copy and are printed as they stand, with no rate.
     */
    volatile int minBatchSize;
    volatile int maxBatchSize;
    volatile int meanReadSize;
    volatile int meanPacketSize;
    volatile int inputBufSize;
    volatile long numInputBufBytesAllocated;       
    volatile long numInputBufBytesCompacted;
    volatile long numInputBufAllocs;
    volatile long numInputBufGrowths;
    volatile long numInputBufShrinks;
    volatile long numBytesEnqueued;
    volatile long numPacketsEnqueued;
    volatile long numOutputBufBytesGrafted;
    volatile long numOutputBufBytesAllocated;
    volatile long numFlushes;
    volatile long numBytesFlushed;
    volatile long numFlushesSync;
    volatile int meanFlushSize;
    volatile int meanBufferSize;

    final LatencyManager r = new LatencyManager("r");
    final LatencyManager w = new LatencyManager("w");

    /**
     * Periodic output starts at once when interval (in seconds) is positive.
     */
    LnkNwPeerEndpointStats(String name, int interval) {
        // Passes no start property. Periodic output from this constructor depends only on
        // interval, and a zero or negative interval starts nothing here.
        this(name, (String)null);
        if (interval > 0) {
            startPeriodicOutput(interval);
        }
    }

    LnkNwPeerEndpointStats(String name, String startProp) {
        // Passes fixed group and property names, plus this endpoint's name and the optional start
        // property, to Stats.
        super("nv.link.network", name, "nv.link.network.stats", startProp);
        format = NumberFormat.getInstance();
        // Every value formatted in get is a long or int, so this two-digit cap never shows a
        // fraction in practice. The output carries only the default locale's grouping.
        format.setMaximumFractionDigits(2);
        // Must run after format is assigned, because get dereferences format and any output
        // started here has to find it ready.
        this.startPeriodicOutputIfConfigured();
    }

    /**
     * Records the interval baseline: the current time and every cumulative counter. The gauge
     * fields are left out because they are never differenced.
     */
    private void stamp() {
        deltaStartTime = System.currentTimeMillis();
        numNetworkReadsLast = numNetworkReads;
        numReadsLast = numReads;
        numBytesReadLast = numBytesRead;
        numPacketsReadLast = numPacketsRead;
        numPacketBatchesReadLast = numPacketBatchesRead;
        numInputBufBytesAllocatedLast = numInputBufBytesAllocated;
        numInputBufBytesCompactedLast = numInputBufBytesCompacted;
        numInputBufAllocsLast = numInputBufAllocs;
        numInputBufGrowthsLast = numInputBufGrowths;
        numInputBufShrinksLast = numInputBufShrinks;
        numBytesEnqueuedLast = numBytesEnqueued;
        numPacketsEnqueuedLast = numPacketsEnqueued;
        numOutputBufBytesGraftedLast = numOutputBufBytesGrafted;
        numOutputBufBytesAllocatedLast = numOutputBufBytesAllocated;
        numFlushesLast = numFlushes;
        numBytesFlushedLast = numBytesFlushed;
        numFlushesSyncLast = numFlushesSync;
    }

    @Override
    protected final void init() {
        // The start time is set just before the first stamp, so both bases are within a moment of
        // each other. On the first report, whole-run and interval rates come out nearly equal.
        startTime = System.currentTimeMillis();
        stamp();
    }

    @Override
    public final synchronized void get(StringBuilder sb) {
        final long currentTime = System.currentTimeMillis();
        // at least one millisecond so the rate divisions below never divide by zero
        final long deltaTime = Math.max(1, currentTime - deltaStartTime);
        // The same one-millisecond floor guards the whole-run rates, for example when get runs in
        // the same millisecond as init.
        final long deltaTotalTime = Math.max(1, currentTime - startTime);

        // Each volatile counter is read exactly once into a local. Every string built below from a
        // counter then uses the same value, even while writers keep counting.
        final long numNetworkReadsCurrent = numNetworkReads;
        final long numReadsCurrent = numReads;
        final long numBytesReadCurrent = numBytesRead;
        final long numPacketsReadCurrent = numPacketsRead;
        final long numPacketBatchesReadCurrent = numPacketBatchesRead;
        final int minBatchSizeCurrent = minBatchSize;
        final int maxBatchSizeCurrent = maxBatchSize;
        final int meanReadSizeCurrent = meanReadSize;
        final int meanPacketSizeCurrent = meanPacketSize;
        final int inputBufSizeCurrent = inputBufSize;
        final long numInputBufBytesAllocatedCurrent = numInputBufBytesAllocated;
        final long numInputBufBytesCompactedCurrent = numInputBufBytesCompacted;
        final long numInputBufAllocsCurrent = numInputBufAllocs;
        final long numInputBufGrowthsCurrent = numInputBufGrowths;
        final long numInputBufShrinksCurrent = numInputBufShrinks;
        final long numBytesEnqueuedCurrent = numBytesEnqueued;
        final long numPacketsEnqueuedCurrent = numPacketsEnqueued;
        final long numOutputBufBytesGraftedCurrent = numOutputBufBytesGrafted;
        final long numOutputBufBytesAllocatedCurrent = numOutputBufBytesAllocated;
        final long numFlushesCurrent = numFlushes;
        final long numBytesFlushedCurrent = numBytesFlushed;
        final long numFlushesSyncCurrent = numFlushesSync;
        
        r.compute();
        w.compute();
        
        final String networkReadsStr = format.format(numNetworkReadsCurrent);
        final String deltaNetworkReadsStr = format.format(numNetworkReadsCurrent - numNetworkReadsLast);
        // Rates are count times 1000 over elapsed milliseconds, giving a whole number per second
        // by integer division. For example, 5000 reads over 2500 ms yields 5000000 / 2500 = 2000.
        final String networkReadRateStr = format.format((numNetworkReadsCurrent * 1000) / deltaTotalTime);
        // The interval rate uses the same formula on the change since the last stamp. For example,
        // 600 new reads over 300 ms yields 2000 per second.
        final String deltaNetworkReadRateStr = format.format(((numNetworkReadsCurrent - numNetworkReadsLast) * 1000) / deltaTime);
        final String readsStr = format.format(numReadsCurrent);
        final String deltaReadsStr = format.format(numReadsCurrent - numReadsLast);
        final String readRateStr = format.format((numReadsCurrent * 1000) / deltaTotalTime);
        final String deltaReadRateStr = format.format(((numReadsCurrent - numReadsLast) * 1000) / deltaTime);
        final String bytesReadStr = format.format(numBytesReadCurrent);
        final String deltaBytesReadStr = format.format(numBytesReadCurrent - numBytesReadLast);
        final String byteReadRateStr = format.format((numBytesReadCurrent * 1000) / deltaTotalTime);
        final String deltaByteReadRateStr = format.format(((numBytesReadCurrent - numBytesReadLast) * 1000) / deltaTime);
        final String packetsReadStr = format.format(numPacketsReadCurrent);
        final String deltaPacketsReadStr = format.format(numPacketsReadCurrent - numPacketsReadLast);
        final String packetReadRateStr = format.format((numPacketsReadCurrent * 1000) / deltaTotalTime);
        final String deltaPacketReadRateStr = format.format(((numPacketsReadCurrent - numPacketsReadLast) * 1000) / deltaTime);
        final String packetBatchesReadStr = format.format(numPacketBatchesReadCurrent);
        final String deltaPacketBatchesReadStr = format.format(numPacketBatchesReadCurrent - numPacketBatchesReadLast);
        final String packetBatchReadRateStr = format.format((numPacketBatchesReadCurrent * 1000) / deltaTotalTime);
        final String deltaPacketBatchReadRateStr = format.format(((numPacketBatchesReadCurrent - numPacketBatchesReadLast) * 1000) / deltaTime);

        // Input buffer counters follow the same pattern: total, whole-run rate and interval rate.
        final String inputBufBytesAllocatedStr = format.format(numInputBufBytesAllocatedCurrent);
        final String deltaInputBufBytesAllocatedStr = format.format(numInputBufBytesAllocatedCurrent - numInputBufBytesAllocatedLast);
        final String inputBufBytesAllocRateStr = format.format((numInputBufBytesAllocatedCurrent * 1000) / deltaTotalTime);
        final String deltaInputBufBytesAllocRateStr = format.format(((numInputBufBytesAllocatedCurrent - numInputBufBytesAllocatedLast) * 1000) / deltaTime);
        
        final String inputBufBytesCompactedStr = format.format(numInputBufBytesCompactedCurrent);
        final String deltaInputBufBytesCompactedStr = format.format(numInputBufBytesCompactedCurrent - numInputBufBytesCompactedLast);
        final String inputBufBytesCompactRateStr = format.format((numInputBufBytesCompactedCurrent * 1000) / deltaTotalTime);
        final String deltaInputBufBytesCompactRateStr = format.format(((numInputBufBytesCompactedCurrent - numInputBufBytesCompactedLast) * 1000) / deltaTime);

        final String inputBufAllocsStr = format.format(numInputBufAllocsCurrent);
        final String deltaInputBufAllocsStr = format.format(numInputBufAllocsCurrent - numInputBufAllocsLast);
        final String inputBufAllocRateStr = format.format((numInputBufAllocsCurrent * 1000) / deltaTotalTime);
        final String deltaInputBufAllocRateStr = format.format(((numInputBufAllocsCurrent - numInputBufAllocsLast) * 1000) / deltaTime);

        final String inputBufGrowthsStr = format.format(numInputBufGrowthsCurrent);
        final String deltaInputBufGrowthsStr = format.format(numInputBufGrowthsCurrent - numInputBufGrowthsLast);
        final String inputBufGrowthRateStr = format.format((numInputBufGrowthsCurrent * 1000) / deltaTotalTime);
        final String deltaInputBufGrowthRateStr = format.format(((numInputBufGrowthsCurrent - numInputBufGrowthsLast) * 1000) / deltaTime);

        final String inputBufShrinksStr = format.format(numInputBufShrinksCurrent);
        final String deltaInputBufShrinksStr = format.format(numInputBufShrinksCurrent - numInputBufShrinksLast);
        final String inputBufShrinkRateStr = format.format((numInputBufShrinksCurrent * 1000) / deltaTotalTime);
        final String deltaInputBufShrinkRateStr = format.format(((numInputBufShrinksCurrent - numInputBufShrinksLast) * 1000) / deltaTime);

        // Per-operation averages use integer division and fall back to the string "0" when the
        // divisor is zero. For example, 10000 bytes over 3 network reads prints 3333, and a report
        // with no network reads prints 0 instead of failing.
        final String bytesReadPerNetworkReadStr = (numNetworkReadsCurrent > 0) ? format.format((numBytesReadCurrent / numNetworkReadsCurrent)) : "0";        
        // The interval version divides the interval changes. It tests the interval divisor, not
        // the total, because a quiet interval can still follow earlier reads.
        final String deltaBytesReadPerNetworkReadStr = ((numNetworkReadsCurrent - numNetworkReadsLast) > 0) ? format.format(((numBytesReadCurrent - numBytesReadLast) / (numNetworkReadsCurrent - numNetworkReadsLast))) : "0";        

        final String packetsReadPerNetworkReadStr = (numNetworkReadsCurrent > 0) ? format.format((numPacketsReadCurrent / numNetworkReadsCurrent)) : "0";        
        final String deltaPacketsReadPerNetworkReadStr = ((numNetworkReadsCurrent - numNetworkReadsLast) > 0) ? format.format(((numPacketsReadCurrent - numPacketsReadLast) / (numNetworkReadsCurrent - numNetworkReadsLast))) : "0";

        final String bytesReadPerReadStr = (numReadsCurrent > 0) ? format.format((numBytesReadCurrent / numReadsCurrent)) : "0";
        final String deltaBytesReadPerReadStr = ((numReadsCurrent - numReadsLast) > 0) ? format.format(((numBytesReadCurrent - numBytesReadLast) / (numReadsCurrent - numReadsLast))) : "0";
        
        final String packetsReadPerReadStr = (numReadsCurrent > 0) ? format.format((numPacketsReadCurrent / numReadsCurrent)) : "0";
        final String deltaPacketsReadPerReadStr = ((numReadsCurrent - numReadsLast) > 0) ? format.format(((numPacketsReadCurrent - numPacketsReadLast) / (numReadsCurrent - numReadsLast))) : "0";        
    
        // Packets per batch follows the same rule, using the batch count as the divisor and "0"
        // when no batches were read in the period.
        final String packetsReadPerBatchStr = (numPacketBatchesReadCurrent > 0) ? format.format((numPacketsReadCurrent / numPacketBatchesReadCurrent)) : "0";
        final String deltaPacketsReadPerBatchStr = ((numPacketBatchesReadCurrent - numPacketBatchesReadLast) > 0) ? format.format(((numPacketsReadCurrent - numPacketsReadLast) / (numPacketBatchesReadCurrent - numPacketBatchesReadLast))) : "0";

        // Write-side counters follow the same total, whole-run rate and interval rate pattern as
        // the read side.
        final String bytesEnqueuedStr = format.format(numBytesEnqueuedCurrent);
        final String deltaBytesEnqueuedStr = format.format(numBytesEnqueuedCurrent - numBytesEnqueuedLast);
        final String byteEnqueRateStr = format.format((numBytesEnqueuedCurrent * 1000) / deltaTotalTime);
        final String deltaByteEnqueRateStr = format.format(((numBytesEnqueuedCurrent - numBytesEnqueuedLast) * 1000) / deltaTime);
        
        final String packetsEnqueuedStr = format.format(numPacketsEnqueuedCurrent);
        final String deltaPacketsEnqueuedStr = format.format(numPacketsEnqueuedCurrent - numPacketsEnqueuedLast);
        final String packetEnqueRateStr = format.format((numPacketsEnqueuedCurrent * 1000) / deltaTotalTime);
        final String deltaPacketEnqueRateStr = format.format(((numPacketsEnqueuedCurrent - numPacketsEnqueuedLast) * 1000) / deltaTime);

        final String outputBufBytesGraftedStr = format.format(numOutputBufBytesGraftedCurrent);
        final String deltaOutputBufBytesGraftedStr = format.format(numOutputBufBytesGraftedCurrent - numOutputBufBytesGraftedLast);
        final String outputBufBytesGraftRateStr = format.format((numOutputBufBytesGraftedCurrent * 1000) / deltaTotalTime);
        final String deltaOutputBufBytesGraftRateStr = format.format(((numOutputBufBytesGraftedCurrent - numOutputBufBytesGraftedLast) * 1000) / deltaTime);

        final String outputBufBytesAllocatedStr = format.format(numOutputBufBytesAllocatedCurrent);
        final String deltaOutputBufBytesAllocatedStr = format.format(numOutputBufBytesAllocatedCurrent - numOutputBufBytesAllocatedLast);
        final String outputBufBytesAllocRateStr = format.format((numOutputBufBytesAllocatedCurrent * 1000) / deltaTotalTime);
        final String deltaOutputBufBytesAllocRateStr = format.format(((numOutputBufBytesAllocatedCurrent - numOutputBufBytesAllocatedLast) * 1000) / deltaTime);
        
        final String flushesStr = format.format(numFlushesCurrent);
        final String deltaFlushesStr = format.format(numFlushesCurrent - numFlushesLast);
        final String flushRateStr = format.format((numFlushesCurrent * 1000) / deltaTotalTime);
        final String deltaFlushRateStr = format.format(((numFlushesCurrent - numFlushesLast) * 1000) / deltaTime);

        final String bytesFlushedStr = format.format(numBytesFlushedCurrent);
        final String deltaBytesFlushedStr = format.format(numBytesFlushedCurrent - numBytesFlushedLast);
        final String byteFlushRateStr = format.format((numBytesFlushedCurrent * 1000) / deltaTotalTime);
        final String deltaByteFlushRateStr = format.format(((numBytesFlushedCurrent - numBytesFlushedLast) * 1000) / deltaTime);

        final String flushesSyncStr = format.format((numFlushesSyncCurrent));
        final String deltaFlushesSyncStr = format.format((numFlushesSyncCurrent - numFlushesSyncLast));
        final String flushSyncRateStr = format.format((numFlushesSyncCurrent * 1000) / deltaTotalTime);
        final String deltaFlushSyncRateStr = format.format(((numFlushesSyncCurrent - numFlushesSyncLast) * 1000) / deltaTime);

        // Bytes per flush is the integer quotient of bytes flushed by flush count, or "0" when no
        // flushes happened.
        final String bytesFlushedPerFlushStr = (numFlushesCurrent > 0) ? format.format((numBytesFlushedCurrent / numFlushesCurrent)) : "0";
        final String deltaBytesFlushPerFlushStr = ((numFlushesCurrent - numFlushesLast) > 0) ? format.format(((numBytesFlushedCurrent - numBytesFlushedLast) / (numFlushesCurrent - numFlushesLast))) : "0";
        
        // The share of flushes counted as sync, as a whole percentage rounded down. For example,
        // 30 sync flushes out of 120 gives 3000 / 120 = 25, and zero flushes gives 0.
        final String flushSyncPctStr = format.format(numFlushesCurrent > 0 ? ((numFlushesSyncCurrent * 100) / numFlushesCurrent) : 0);
        // The interval share uses only the flushes since the last stamp. It can differ sharply
        // from the whole-run figure after a burst of sync flushes.
        final String deltaFlushSyncPctStr = format.format((numFlushesCurrent - numFlushesLast) > 0 ? ((numFlushesSyncCurrent - numFlushesSyncLast) * 100) / (numFlushesCurrent - numFlushesLast) : 0);
        
        // Most read entries print as total(whole-run rate interval rate). The averages print as
        // whole-run(interval).
        sb.append(" Read{");
        sb.append(networkReadsStr + "(" + networkReadRateStr + " " + deltaNetworkReadRateStr + ") ");
        sb.append(readsStr + "(" + readRateStr + " " + deltaReadRateStr + ") ");
        sb.append(bytesReadStr + "(" + byteReadRateStr + " " + deltaByteReadRateStr + ") ");   
        sb.append(packetsReadStr + "(" + packetReadRateStr + " " + deltaPacketReadRateStr + ") ");
        sb.append(packetBatchesReadStr + "(" + packetBatchReadRateStr + " " + deltaPacketBatchReadRateStr + ") ");
        // The mean read size, mean packet size and input buffer size are appended as raw ints,
        // without the locale grouping that format adds elsewhere.
        sb.append("(" + meanReadSizeCurrent + "," + meanPacketSizeCurrent + "," + inputBufSizeCurrent + ") ");
        sb.append(inputBufBytesAllocatedStr + "(" + inputBufBytesAllocRateStr + " " + deltaInputBufBytesAllocRateStr + ") ");
        sb.append(inputBufBytesCompactedStr + "(" + inputBufBytesCompactRateStr + " " + deltaInputBufBytesCompactRateStr + ") ");
        sb.append(inputBufAllocsStr + "(" + inputBufAllocRateStr + " " + deltaInputBufAllocRateStr + ") ");
        sb.append(inputBufGrowthsStr + "(" + inputBufGrowthRateStr + " " + deltaInputBufGrowthRateStr + ") ");
        sb.append(inputBufShrinksStr + "(" + inputBufShrinkRateStr + " " + deltaInputBufShrinkRateStr + ") ");      
        sb.append(bytesReadPerNetworkReadStr + "(" + deltaBytesReadPerNetworkReadStr + ") ");
        sb.append(packetsReadPerNetworkReadStr + "(" + deltaPacketsReadPerNetworkReadStr + ") ");
        sb.append(bytesReadPerReadStr + "(" + deltaBytesReadPerReadStr + ") ");
        sb.append(packetsReadPerReadStr + "(" + deltaPacketsReadPerReadStr + ") ");      
        // Closes the read section with packets per batch and then the raw min and max batch sizes
        // in their own parentheses.
        sb.append(packetsReadPerBatchStr + "(" + deltaPacketsReadPerBatchStr + ") (" + minBatchSizeCurrent + " " + maxBatchSizeCurrent + ")");
        
        sb.append("}");
        sb.append(" Write{");
        
        // The write section has four entries, each as total(whole-run rate interval rate).
        sb.append(bytesEnqueuedStr + "(" + byteEnqueRateStr + " " + deltaByteEnqueRateStr + ") ");
        sb.append(packetsEnqueuedStr + "(" + packetEnqueRateStr + " " + deltaPacketEnqueRateStr + ") ");
        sb.append(outputBufBytesGraftedStr + "(" + outputBufBytesGraftRateStr + " " + deltaOutputBufBytesGraftRateStr+ ") ");
        sb.append(outputBufBytesAllocatedStr + "(" + outputBufBytesAllocRateStr + " " + deltaOutputBufBytesAllocRateStr + ")");
        
        sb.append("}");
        sb.append(" Flush{");

        // The flush section lists flush count and bytes flushed with their rates, then bytes per
        // flush and the sync percentage, each as whole-run(interval).
        sb.append(flushesStr + "(" + flushRateStr + " " + deltaFlushRateStr + ") ");
        sb.append(bytesFlushedStr + "(" + byteFlushRateStr + " " + deltaByteFlushRateStr + ") ");
        sb.append(bytesFlushedPerFlushStr + "(" + deltaBytesFlushPerFlushStr + ") ");
        sb.append(flushSyncPctStr + "%(" + deltaFlushSyncPctStr + "%) ");

        // These two means are read straight from the volatile fields at append time rather than
        // from locals captured at the top.
        sb.append(meanFlushSize + "(" + meanBufferSize + ")");
        
        sb.append("}");
        // Ends the counter line, so the latency block below starts on its own lines.
        sb.append("\n");

        sb.append("\n[IO Latencies] {\n");
        r.get(sb);
        w.get(sb);
        sb.append("}\n");
        
        // Runs last so the next report's interval starts where this one ended. For example, if
        // reads stood at 5000 here and reach 5600 by the next call, that call shows 600 interval
        // reads.
        stamp();
    }
}
