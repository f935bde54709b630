/*
 * Reports throughput for a server link client. Other code in this package counts received packets
 * and messages, whether sent singly, in batches, or as batch counts, in the volatile fields
 * declared here. The send-side counters besides numPktsSent are inherited from
 * NativePacketSenderStats. init records a start time and a baseline snapshot. Each get call reads
 * every counter once, works out totals and per-second rates since init, plus deltas and rates
 * since the previous snapshot, and writes them in a fixed nested text layout. It then takes a new
 * snapshot, so each report's deltas cover only the time since the previous report.
 */
package com.prilavia.server.link;

import com.prilavia.sma.impl.netive.NativePacketSenderStats;

import java.text.NumberFormat;

/**
 * Adds receive-side counters and interval bookkeeping to the inherited sender stats, and overrides
 * init and get to produce the combined report.
 */
final class SrvLinkClientStats extends NativePacketSenderStats
{
    /**
     * Number format in the default locale, used for every figure in the report, so large counts
     * get grouping separators.
     */
    private NumberFormat format;

    /**
     * Start of the cumulative window, set once in init; every "since start" rate divides by the
     * time elapsed from here.
     */
    private long startTime;
    /**
     * Time of the last snapshot, reset by each stamp; every interval rate divides by the time
     * elapsed from here.
     */
    private long deltaStartTime;

    /**
     * Counter values copied at the last snapshot, one per tracked counter; each interval delta is
     * the current value minus its copy here, and only stamp writes them.
     */
    private long numPktsRcvdLast;
    private long numPktsInBatchesRcvdLast;
    private long numPktBatchesRcvdLast;
    private long numMsgsRcvdLast;
    private long numMsgsInBatchesRcvdLast;
    private long numMsgBatchesRcvdLast;

    /**
     * Snapshot copies of the send-side counters; all but numPktsSentLast mirror counters inherited
     * from the superclass.
     */
    private long numPktsSentLast;
    private long numAcksEnqueuedLast;
    private long numAcksSentLast;
    private long numFlushesSyncLast;
    private long numPktsFlushedSyncLast;
    private long numFlushesAsyncLast;
    private long numPktsFlushedAsyncLast;

    /**
     * Live receive counters incremented by other code in the package; volatile so the reporting
     * thread sees recent values without taking the lock that get holds.
     */
    volatile long numPktsRcvd;
    volatile long numPktsInBatchesRcvd;
    volatile long numPktBatchesRcvd;
    volatile long numMsgsRcvd;
    volatile long numMsgsInBatchesRcvd;
    volatile long numMsgBatchesRcvd;

    /**
     * Live count of packets sent, kept here beside the inherited send-side counters and reported
     * under Out{Pkt{...}}.
     */
    volatile long numPktsSent;

    /**
     * Passes the names and start property to the superclass. The format is built before
     * startPeriodicOutputIfConfigured runs, so it is ready if that call leads to get.
     */
    SrvLinkClientStats(String name, String startProp) {
        super("nv.server.link.client", name, "nv.server.link.client.stats", startProp);
        this.format = NumberFormat.getInstance();
        this.format.setMaximumFractionDigits(2);
        startPeriodicOutputIfConfigured();
    }

    /**
     * Copies every current counter into its *Last twin and records the time. The next get measures
     * all of its deltas and interval rates from this point.
     */
    private void stamp() {
        this.deltaStartTime = System.currentTimeMillis();

        this.numPktsRcvdLast = this.numPktsRcvd;
        this.numPktsInBatchesRcvdLast = this.numPktsInBatchesRcvd;
        this.numPktBatchesRcvdLast = this.numPktBatchesRcvd;
        this.numMsgsRcvdLast = this.numMsgsRcvd;
        this.numMsgsInBatchesRcvdLast = this.numMsgsInBatchesRcvd;
        this.numMsgBatchesRcvdLast = this.numMsgBatchesRcvd;

        this.numPktsSentLast = this.numPktsSent;
        this.numAcksEnqueuedLast = this.numAcksEnqueued;
        this.numAcksSentLast = this.numAcksSent;
        this.numFlushesSyncLast = this.numFlushesSync;
        this.numPktsFlushedSyncLast = this.numPktsFlushedSync;
        this.numFlushesAsyncLast = this.numFlushesAsync;
        this.numPktsFlushedAsyncLast = this.numPktsFlushedAsync;
    }


    /**
     * Opens the cumulative window and takes the first snapshot at the same moment, so the first
     * report's deltas equal its totals.
     */
    @Override
    protected final void init() {
        this.startTime = System.currentTimeMillis();
        stamp();
    }

    /**
     * Synchronized so that two reports cannot interleave their reads and updates of the snapshot
     * fields. The counters themselves are not guarded by this lock and may keep advancing while a
     * report is built.
     */
    @Override
    public final synchronized void get(StringBuilder sb) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - this.deltaStartTime;
        long deltaTotalTime = currentTime - this.startTime;

        // Each live counter is read exactly once into a local, so its total, delta, rate and
        // averages in this report all come from one value even if writers keep incrementing.
        long numPktsRcvdCurrent = this.numPktsRcvd;
        long numPktsInBatchesRcvdCurrent = this.numPktsInBatchesRcvd;
        long numPktBatchesRcvdCurrent = this.numPktBatchesRcvd;
        long numMsgsRcvdCurrent = this.numMsgsRcvd;
        long numMsgsInBatchesRcvdCurrent = this.numMsgsInBatchesRcvd;
        long numMsgBatchesRcvdCurrent = this.numMsgBatchesRcvd;

        long numPktsSentCurrent = this.numPktsSent;
        long numAcksEnqueuedCurrent = this.numAcksEnqueued;
        long numAcksSentCurrent = this.numAcksSent;
        long numFlushesSyncCurrent = this.numFlushesSync;
        long numFlushesAsyncCurrent = this.numFlushesAsync;
        // Sync and async flushes are summed into an overall flush total, and the same is done for
        // flushed packets below.
        long numFlushesCurrent = numFlushesSyncCurrent + numFlushesAsyncCurrent;
        long numPktsFlushedSyncCurrent = this.numPktsFlushedSync;
        long numPktsFlushedAsyncCurrent = this.numPktsFlushedAsync;
        long numPktsFlushedCurrent = numPktsFlushedSyncCurrent + numPktsFlushedAsyncCurrent;
        int numAcksPendingCurrent = this.numAcksPending;

        String numPktsRcvdStr = format.format(numPktsRcvdCurrent);
        String deltaNumPktsRcvdStr = format.format(numPktsRcvdCurrent - this.numPktsRcvdLast);
        // Per-second rate in integer arithmetic: count times 1000 over elapsed milliseconds,
        // truncated. For example 5000 packets over 2500 ms gives 5000*1000/2500 = 2000 per second.
        // The interval version uses the delta count and deltaTime instead.
        String pktRecvRateStr = format.format((numPktsRcvdCurrent  * 1000) / deltaTotalTime);
        String deltaPktRecvRateStr = format.format(((numPktsRcvdCurrent  - this.numPktsRcvdLast) * 1000) / deltaTime);

        String numPktsInBatchesRcvdStr = format.format(numPktsInBatchesRcvdCurrent);
        String deltaNumPktsInBatchesRcvdStr = format.format(numPktsInBatchesRcvdCurrent - this.numPktsInBatchesRcvdLast);
        String pktsInBatchRecvRateStr = format.format((numPktsInBatchesRcvdCurrent  * 1000) / deltaTotalTime);
        String deltaPktsInBatchRecvRateStr = format.format(((numPktsInBatchesRcvdCurrent  - this.numPktsInBatchesRcvdLast) * 1000) / deltaTime);

        String numPktBatchesRcvdStr = format.format(numPktBatchesRcvdCurrent);
        String deltaNumPktBatchesRcvdStr = format.format(numPktBatchesRcvdCurrent - this.numPktBatchesRcvdLast);
        String pktBatchRecvRateStr = format.format((numPktBatchesRcvdCurrent  * 1000) / deltaTotalTime);
        String deltaPktBatchRecvRateStr = format.format(((numPktBatchesRcvdCurrent - this.numPktBatchesRcvdLast) * 1000) / deltaTime);

        // Average batch size by integer division, guarded to 0 when there are no batches. For
        // example 250 packets in 40 batches gives 6, not 6.25.
        long avgPktRecvBatchSize = numPktBatchesRcvdCurrent == 0 ? 0 : (numPktsInBatchesRcvdCurrent / numPktBatchesRcvdCurrent);
        // Interval average from the differences since the snapshot, guarded to 0 when no new
        // batches arrived in the interval.
        long deltaAvgPktRecvBatchSize = (numPktBatchesRcvdCurrent - this.numPktBatchesRcvdLast) == 0 ? 0 : ((numPktsInBatchesRcvdCurrent - this.numPktsInBatchesRcvdLast) / (numPktBatchesRcvdCurrent - this.numPktBatchesRcvdLast)) ;
        String avgPktRecvBatchSizeStr = format.format(avgPktRecvBatchSize);
        String deltaAvgPktRecvBatchSizeStr = format.format(deltaAvgPktRecvBatchSize);

        String numMsgsRcvdStr = format.format(numMsgsRcvdCurrent);
        String deltaNumMsgsRcvdStr = format.format(numMsgsRcvdCurrent - this.numMsgsRcvdLast);
        String msgRecvRateStr = format.format((numMsgsRcvdCurrent  * 1000) / deltaTotalTime);
        String deltaMsgRecvRateStr = format.format(((numMsgsRcvdCurrent - this.numMsgsRcvdLast) * 1000) / deltaTime);

        String numMsgsInBatchesRcvdStr = format.format(numMsgsInBatchesRcvdCurrent);
        String deltaNumMsgsInBatchesRcvdStr = format.format(numMsgsInBatchesRcvdCurrent - this.numMsgsInBatchesRcvdLast);
        String msgsInBatchRecvRateStr = format.format((numMsgsInBatchesRcvdCurrent  * 1000) / deltaTotalTime);
        String deltaMsgsInBatchRecvRateStr = format.format(((numMsgsInBatchesRcvdCurrent - this.numMsgsInBatchesRcvdLast) * 1000) / deltaTime);

        String numMsgBatchesRcvdStr = format.format(numMsgBatchesRcvdCurrent);
        String deltaNumMsgBatchesRcvdStr = format.format(numMsgBatchesRcvdCurrent - this.numMsgBatchesRcvdLast);
        String msgBatchRecvRateStr = format.format((numMsgBatchesRcvdCurrent  * 1000) / deltaTotalTime);
        String deltaMsgBatchRecvRateStr = format.format(((numMsgBatchesRcvdCurrent - this.numMsgBatchesRcvdLast) * 1000) / deltaTime);

        // Same average-batch-size calculation as for packets, applied to the message counters.
        long avgMsgRecvBatchSize = numMsgBatchesRcvdCurrent == 0 ? 0 : (numMsgsInBatchesRcvdCurrent / numMsgBatchesRcvdCurrent);
        long deltaAvgMsgRecvBatchSize = (numMsgBatchesRcvdCurrent - this.numMsgBatchesRcvdLast) == 0 ? 0 : ((numMsgsInBatchesRcvdCurrent - this.numMsgsInBatchesRcvdLast) / (numMsgBatchesRcvdCurrent - this.numMsgBatchesRcvdLast)) ;
        String avgMsgRecvBatchSizeStr = format.format(avgMsgRecvBatchSize);
        String deltaAvgMsgRecvBatchSizeStr = format.format(deltaAvgMsgRecvBatchSize);

        String numPktsSentStr = format.format(numPktsSentCurrent);
        String deltaNumPktsSentStr = format.format(numPktsSentCurrent - this.numPktsSentLast);
        String pktSendRateStr = format.format((numPktsSentCurrent * 1000) / deltaTotalTime);
        String deltaPktSendRateStr = format.format(((numPktsSentCurrent - this.numPktsSentLast) * 1000) / deltaTime);

        String numAcksEnqueuedStr = format.format(numAcksEnqueuedCurrent);
        String deltaNumAcksEnqueuedStr = format.format(numAcksEnqueuedCurrent - this.numAcksEnqueuedLast);
        String ackEnqueRateStr = format.format((numAcksEnqueuedCurrent * 1000) / deltaTotalTime);
        String deltaAckEnqueRateStr = format.format(((numAcksEnqueuedCurrent - this.numAcksEnqueuedLast) * 1000) / deltaTime);

        String numAcksSentStr = format.format(numAcksSentCurrent);
        String deltaNumAcksSentStr = format.format(numAcksSentCurrent - this.numAcksSentLast);
        String ackSendRateStr = format.format((numAcksSentCurrent * 1000) / deltaTotalTime);
        String deltaAckSendRateStr = format.format(((numAcksSentCurrent - this.numAcksSentLast) * 1000) / deltaTime);

        // Percentage of enqueued acks that were never sent, truncated to an int. For example 200
        // enqueued and 150 sent gives 50*100/200 = 25.
        int ackConflation =  (int) (numAcksEnqueuedCurrent == 0 ? 0 : ((((numAcksEnqueuedCurrent - numAcksSentCurrent))*100)/numAcksEnqueuedCurrent));
        // Interval version. Say the last snapshot had 120 enqueued and 100 sent, and now there are
        // 200 and 150. The unsent gap grew by (200-150)-(120-100) = 30 over 80 new enqueues, so
        // 30*100/80 = 37.
        int deltaAckConflation =  (int) ((numAcksEnqueuedCurrent - this.numAcksEnqueuedLast) == 0 ? 0 : ((((numAcksEnqueuedCurrent - numAcksSentCurrent)-(this.numAcksEnqueuedLast - this.numAcksSentLast))*100)/(numAcksEnqueuedCurrent - this.numAcksEnqueuedLast)));

        String numFlushesSyncStr = format.format(numFlushesSyncCurrent);
        String deltaNumFlushesSyncStr = format.format(numFlushesSyncCurrent - this.numFlushesSyncLast);
        String flushSyncRateStr = format.format((numFlushesSyncCurrent * 1000) / deltaTotalTime);
        String deltaFlushSyncRateStr = format.format(((numFlushesSyncCurrent - this.numFlushesSyncLast) * 1000) / deltaTime);

        String numFlushesAsyncStr = format.format(numFlushesAsyncCurrent);
        String deltaNumFlushesAsyncStr = format.format(numFlushesAsyncCurrent - this.numFlushesAsyncLast);
        String flushAsyncRateStr = format.format((numFlushesAsyncCurrent * 1000) / deltaTotalTime);
        String deltaFlushAsyncRateStr = format.format(((numFlushesAsyncCurrent - this.numFlushesAsyncLast) * 1000) / deltaTime);

        // Builds the snapshot's total flushes from its sync and async parts, because only the
        // parts are stored.
        long numFlushesLast = this.numFlushesSyncLast + this.numFlushesAsyncLast;
        long deltaNumFlushes = numFlushesCurrent - numFlushesLast;
        String numFlushesStr = format.format(numFlushesCurrent);
        String deltaNumFlushesStr = format.format(deltaNumFlushes);
        String flushRateStr = format.format((numFlushesCurrent * 1000) / deltaTotalTime);
        String deltaFlushRateStr = format.format((deltaNumFlushes * 1000) / deltaTime);

        // Share of all flushes that were sync or async, each truncated separately, so the pair can
        // sum to less than 100. For example 1 sync and 2 async gives 33 and 66.
        int syncFlushPct = (int) (numFlushesCurrent == 0 ? 0 : (numFlushesSyncCurrent * 100) / numFlushesCurrent);
        // The interval shares divide by the combined flush delta and read 0 when no flushes
        // happened in the interval.
        int deltaSyncFlushPct = (int) (deltaNumFlushes == 0 ? 0 : ((numFlushesSyncCurrent - this.numFlushesSyncLast) * 100) / deltaNumFlushes);
        int asyncFlushPct = (int) (numFlushesCurrent == 0 ? 0 : (numFlushesAsyncCurrent * 100) / numFlushesCurrent);
        int deltaAsyncFlushPct = (int) (deltaNumFlushes == 0 ? 0 : ((numFlushesAsyncCurrent - this.numFlushesAsyncLast) * 100) / deltaNumFlushes);

        String numPktsFlushedSyncStr = format.format(this.numPktsFlushedSync);
        String deltaNumPktsFlushedSyncStr = format.format(numPktsFlushedSyncCurrent - this.numPktsFlushedSyncLast);
        String pktFlushSyncRateStr = format.format((numPktsFlushedSyncCurrent * 1000) / deltaTotalTime);
        String deltaPktFlushSyncRateStr = format.format(((numPktsFlushedSyncCurrent - this.numPktsFlushedSyncLast) * 1000) / deltaTime);

        String numPktsFlushedAsyncStr = format.format(this.numPktsFlushedAsync);
        String deltaNumPktsFlushedAsyncStr = format.format(numPktsFlushedAsyncCurrent - this.numPktsFlushedAsyncLast);
        String pktFlushAsyncRateStr = format.format((numPktsFlushedAsyncCurrent * 1000) / deltaTotalTime);
        String deltaPktFlushAsyncRateStr = format.format(((numPktsFlushedAsyncCurrent - this.numPktsFlushedAsyncLast) * 1000) / deltaTime);

        // Same split for flushed packets: the snapshot total is rebuilt from its sync and async
        // parts, and the delta is taken against it.
        long numPktsFlushedLast = this.numPktsFlushedSyncLast + this.numPktsFlushedAsyncLast;
        long deltaNumPktsFlushed = numPktsFlushedCurrent - numPktsFlushedLast;
        String numPktsFlushedStr = format.format(numPktsFlushedCurrent);
        String deltaNumPktsFlushedStr = format.format(deltaNumPktsFlushed);
        String pktFlushRateStr = format.format((numPktsFlushedCurrent * 1000) / deltaTotalTime);
        String deltaPktFlushRateStr = format.format((deltaNumPktsFlushed * 1000) / deltaTime);

        // Packet-flush percentages use the same truncation and zero guards as the flush-count
        // percentages above.
        int syncPktFlushPct = (int) (numPktsFlushedCurrent == 0 ? 0 : (numPktsFlushedSyncCurrent * 100) / numPktsFlushedCurrent);
        int deltaSyncPktFlushPct = (int) (deltaNumPktsFlushed == 0 ? 0 : ((numPktsFlushedSyncCurrent - this.numPktsFlushedSyncLast) * 100) / deltaNumPktsFlushed);
        int asyncPktFlushPct = (int) (numPktsFlushedCurrent == 0 ? 0 : (numPktsFlushedAsyncCurrent * 100) / numPktsFlushedCurrent);
        int deltaAsyncPktFlushPct = (int) (deltaNumPktsFlushed == 0 ? 0 : ((numPktsFlushedAsyncCurrent - this.numPktsFlushedAsyncLast) * 100) / deltaNumPktsFlushed);

        // Layout is In{{packet figures},{message figures}} followed by Out{Pkt{...} Ack{...}
        // Flush{... Pkt{...}}}. Most figures appear as value(delta), where the value is the total
        // or the rate since start and the bracket holds the interval figure.
        sb.append("In{");
            sb.append("{");
                sb.append(numPktsRcvdStr+"("+deltaNumPktsRcvdStr+") ");
                sb.append(pktRecvRateStr+"("+deltaPktRecvRateStr+") ");
                sb.append(numPktsInBatchesRcvdStr+"("+deltaNumPktsInBatchesRcvdStr+") ");
                sb.append(pktsInBatchRecvRateStr+"("+deltaPktsInBatchRecvRateStr+") ");
                sb.append(numPktBatchesRcvdStr+"("+deltaNumPktBatchesRcvdStr+") ");
                sb.append(pktBatchRecvRateStr+"("+deltaPktBatchRecvRateStr+") ");
                sb.append(avgPktRecvBatchSizeStr+"("+deltaAvgPktRecvBatchSizeStr+")");
            sb.append("},{");
                sb.append(numMsgsRcvdStr+"("+deltaNumMsgsRcvdStr+") ");
                sb.append(msgRecvRateStr+"("+deltaMsgRecvRateStr+") ");
                sb.append(numMsgsInBatchesRcvdStr+"("+deltaNumMsgsInBatchesRcvdStr+") ");
                sb.append(msgsInBatchRecvRateStr+"("+deltaMsgsInBatchRecvRateStr+") ");
                sb.append(numMsgBatchesRcvdStr+"("+deltaNumMsgBatchesRcvdStr+") ");
                sb.append(msgBatchRecvRateStr+"("+deltaMsgBatchRecvRateStr+") ");
                sb.append(avgMsgRecvBatchSizeStr+"("+deltaAvgMsgRecvBatchSizeStr+")");
            sb.append("}");
        sb.append("} ");
        sb.append("Out{");
            sb.append("Pkt{");
                sb.append(numPktsSentStr+"("+deltaNumPktsSentStr+") ");
                sb.append(pktSendRateStr+"("+deltaPktSendRateStr+")");
            sb.append("} ");
            sb.append("Ack{");
                sb.append(numAcksEnqueuedStr+"("+deltaNumAcksEnqueuedStr+") ");
                sb.append(ackEnqueRateStr+"("+deltaAckEnqueRateStr+") ");
                sb.append(numAcksSentStr+"("+deltaNumAcksSentStr+") ");
                sb.append(ackSendRateStr+"("+deltaAckSendRateStr+") ");
                // Conflation percentages are printed raw with a percent sign rather than through
                // the number format.
                sb.append(ackConflation+"%("+deltaAckConflation+"%) ");
                // Pending acks are shown only as a bare current count, with no delta or rate.
                sb.append(numAcksPending);
            sb.append("} ");
            sb.append("Flush{");
                sb.append(numFlushesStr+"("+deltaNumFlushesStr+") ");
                sb.append(flushRateStr+" ("+deltaFlushRateStr+") ");
                // Sync flushes are written as count(percent of all flushes), followed by a bracket
                // holding the interval count and its own percent. The async line below uses the
                // same form.
                sb.append(numFlushesSyncStr+"("+syncFlushPct+"%"+")("+deltaNumFlushesSyncStr+"("+deltaSyncFlushPct+"%"+")"+") ");
                sb.append(flushSyncRateStr+" ("+deltaFlushSyncRateStr+") ");
                sb.append(numFlushesAsyncStr+"("+asyncFlushPct+"%"+")("+deltaNumFlushesAsyncStr+"("+deltaAsyncFlushPct+"%"+")"+") ");
                sb.append(flushAsyncRateStr+" ("+deltaFlushAsyncRateStr+") ");
                // Nested block for flushed packets, laid out the same way as the flush counts
                // around it.
                sb.append("Pkt{");
                    sb.append(numPktsFlushedStr+"("+deltaNumPktsFlushedStr+") ");
                    sb.append(pktFlushRateStr+" ("+deltaPktFlushRateStr+") ");
                    sb.append(numPktsFlushedSyncStr+"("+syncPktFlushPct+"%"+")("+deltaNumPktsFlushedSyncStr+"("+deltaSyncPktFlushPct+"%"+")"+") ");
                    sb.append(pktFlushSyncRateStr+" ("+deltaPktFlushSyncRateStr+") ");
                    sb.append(numPktsFlushedAsyncStr+"("+asyncPktFlushPct+"%"+")("+deltaNumPktsFlushedAsyncStr+"("+deltaAsyncPktFlushPct+"%"+")"+") ");
                    sb.append(pktFlushAsyncRateStr+" ("+deltaPktFlushAsyncRateStr+") ");
                sb.append("}");
            sb.append("} ");



        // Taking the snapshot last matters: every delta above reads the *Last fields, so stamping
        // earlier would make them all zero. It also makes the next report cover only the time
        // since this one.
        stamp();
    }
}
