package com.prilavia.server.controller;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingRole;
import com.prilavia.server.mon.SrvMonDisruptorClaimStrategy;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonDisruptorWaitStrategy;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserSeriesStat;
import com.prilavia.server.mon.SrvMonUserStats;
import com.prilavia.server.mon.SrvMonUtil;
import com.prilavia.trace.Tracer;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

public final class SrvController
    extends DmnController
    implements ISrvAppServerStopper
{

    private final StatsRunner statsRunner;

    public final static class StatsRunner extends Thread {

        public final static class Apps {
            private XIndexedList<IEventMultiplexerStats.IFeederQueueStats> feederQueueStatsCollector = new XIndexedList<IEventMultiplexerStats.IFeederQueueStats>();

            public static enum EntityType {
                Engine,
                UserStat,
                EventMultiplexer,
                StoreBinding,
                StoreBindingPersister,
                StoreBindingICRSender,
                BusBinding
            }

            private final class AppStats {
                private final NumberFormat format;
                private EngineStats engineStats;
                private StoreBindingStats storeBindingStats;
                private Map<String,BusBindingStats> busBindingsStats = new HashMap<String,BusBindingStats>();
                private long startTime;
                private long stampTime;

                /**
                 * Appends one section per entity type. deltaTime is the time since the previous
                 * stamp and totalTime the time since startTime. When the backing stats object is
                 * null, a placeholder line is written in place of the section.
                 */
                private final void formatForPrint(EntityType entityType, String entityName, SrvMonAppStats stats, long deltaTime, long totalTime, StringBuilder sb) {
                    switch(entityType) {
                    // All three store binding cases delegate to the same storeBindingStats object
                    // and pass entityType so it can pick which part to print.
                    case StoreBinding:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no store\n");
                        }
                        break;
                    case StoreBindingPersister:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Persister Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no store\n");
                        }
                        break;
                    case StoreBindingICRSender:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding ICR Sender Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no store\n");
                        }
                        break;
                    case Engine:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Engine Stats]\n");
                        if (engineStats != null) {
                            engineStats.formatForPrint(deltaTime, totalTime, sb);
                            SrvMonAppEventMultiplexerStats mxStats = stats.getEventMultiplexerStats();
                            sb.append("[Event Multiplexer (").append(stats.getAppNameUnsafe()).append("))\n");
                            if (mxStats != null) {
                                sb.append("...");
                                formatForPrint(mxStats.getDisruptorStats(), sb);
                                sb.append("\n");
                                sb.append("Schedule Queue (size=").append(mxStats.hasScheduleQueueSize() ? mxStats.getScheduleQueueSize() : "?").append(")").append("\n");
                                formatForPrint(mxStats, mxStats.getFeederQueueStats(), sb);
                                sb.append("\n");
                            }
                            // User stats are nested under the engine section, so they are printed
                            // only when engine stats exist. A null entityName selects every user
                            // stat, with headings.
                            formatForPrint(EntityType.UserStat, null, stats, deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no engine!\n");
                        }
                        break;
                    case BusBinding:
                        // entityName must be non-null here because equals is called on it.
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(")  Bus Binding (" + entityName + ")]").append("\n");
                        SrvMonAppBusBindingStats monBusBindingStats = null;
                        // Both the binding entry in the supplied stats and the local
                        // busBindingsStats entry must exist. A different message is written
                        // depending on which one is missing.
                        if (stats.getBusBindingStats() != null) {
                            for(SrvMonAppBusBindingStats s : stats.getBusBindingStats()) {
                                if (entityName.equals(s.getBusBindingName())) {
                                    monBusBindingStats = s;
                                    break;
                                }
                            }
                        }
                        if (monBusBindingStats != null) {
                            if (busBindingsStats.get(entityName) != null) {
                                sb.append("<");
                                // The disruptor details are shown only for a detached commit.
                                // sb.append(" ,") returns sb, so they follow the comma inside the
                                // angle brackets.
                                boolean isDetached = monBusBindingStats.getDetachedCommit();
                                sb.append(isDetached ? "Detached" : "Attached");
                                if (isDetached) {
                                    formatForPrint(monBusBindingStats.getDisruptorStats(), sb.append(" ,"));
                                }
                                sb.append(">").append("\n");
                                busBindingsStats.get(entityName).formatForPrint(deltaTime, totalTime, sb);
                            } else  {
                                sb.append("...no bus binding '" + entityName + "'").append("\n");
                            }
                        } else  {
                            sb.append("...no bus binding '" + entityName + "' (in supplied stats!)\n");
                        }
                        break;
                    case UserStat:
                        // A null entityName prints every counter, gauge and series with headings
                        // and indentation. A non-null name prints only stats whose name matches it
                        // exactly (compareTo == 0), with no headings.
                        if (entityName == null) {
                            sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") User Stats]\n");
                        }
                        boolean found = false;
                        SrvMonUserStats userStats = stats.getUserStats();
                        if (userStats != null){
                            XIterator<SrvMonUserCounterStat> counters = stats.getUserStats().getCountersIterator();
                            // The opening brace is written only when the iterator has at least one
                            // element, so empty groups produce no output.
                            if (entityName == null && counters.hasNext()){
                                sb.append("...Counters {\n");
                            }
                            while (counters.hasNext()) {
                                SrvMonUserCounterStat counter = counters.next();
                                if (entityName == null) {
                                    sb.append("......");
                                }
                                // The indent above is appended only when entityName is null, and
                                // in that case this skip never happens. A skipped stat therefore
                                // never leaves a stray indent.
                                if (entityName != null && counter.getNameUnsafe().compareTo(entityName) != 0){
                                    continue;
                                }
                                sb.append(counter.getNameUnsafe()).append(": ").append(counter.getCount()).append("\n");
                                found = true;
                            }
                            // The loop has exhausted the iterator, so it is rewound with toFirst()
                            // to check again whether the group was non-empty and a closing brace
                            // is needed.
                            if (entityName == null && counters.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }
                            XIterator<SrvMonUserGaugeStat> gauges = stats.getUserStats().getGaugesIterator();
                            if (entityName == null && gauges.hasNext()){
                                sb.append("...Gauges{\n");
                            }
                            while (gauges.hasNext()) {
                                SrvMonUserGaugeStat gauge = gauges.next();
                                if (entityName == null) {
                                    sb.append("......");
                                }
                                if (entityName != null && gauge.getNameUnsafe().compareTo(entityName) != 0){
                                    continue;
                                }
                                sb.append(gauge.getNameUnsafe()).append(": ").append(SrvMonUtil.getGaugeValue(gauge)).append("\n");
                                found = true;
                            }
                            if (entityName == null && gauges.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }
                            XIterator<SrvMonUserSeriesStat> userSeries = stats.getUserStats().getSeriesIterator();
                            if (entityName == null && userSeries.hasNext()){
                                sb.append("...Series{\n");
                            }
                            while (userSeries.hasNext()) {
                                SrvMonUserSeriesStat series = userSeries.next();
                                if (entityName != null && series.getNameUnsafe().compareTo(entityName) != 0){
                                    continue;
                                }
                                // Series are formatted by the shared StatsRunner helper. The
                                // indent is passed in instead of appended, so filtered output is
                                // not indented.
                                StatsRunner.formatForPrint(entityName == null ? "......" : "", series.getName(), series.getIntSeries(), sb);
                                found = true;
                            }
                            if (entityName == null && userSeries.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }
                        }
                        // found is set only when a stat is actually printed. An unmatched name or
                        // completely empty user stats therefore yields one explanatory line.
                        if (!found) {
                            if (entityName == null) {
                                sb.append("...no user stats.\n");
                            } else {
                                sb.append("...no '").append(entityName).append("' stat found!\n");
                            }
                        }
                        break;
                    }
                }

                /**
                 * Prints ring usage as used of capacity and a percentage, followed by the claim
                 * and wait strategies. Null stats print "Disruptor {?}".
                 */
                final void formatForPrint(SrvMonDisruptorStats stats, StringBuilder sb) {
                    sb.append("Disruptor {");
                    if (stats != null) {
                        int capacity = stats.getCapacity();
                        int remaining = stats.getRemaining();
                        int used = capacity - remaining;
                        // Integer division truncates the percentage. For example, capacity 1024
                        // and remaining 256 give used 768 and 768 * 100 / 1024 = 75%.
                        int usagePct = used * 100 / capacity;
                        sb.append("[").
                            append(format.format(used)).
                            append(" of ").
                            append(format.format(capacity)).
                            append("] ").
                            append(usagePct).
                            append("%").
                            append(" (").
                            append(stats.getClaimStrategy()).
                            append(", ").
                            append(stats.getWaitStrategy()).
                            append(")");
                    } else {
                        sb.append("?");
                    }
                    sb.append("}");
                }

                /**
                 * Max concurrency and last decongest come from mxStats and print "?" when unset. A
                 * null stats array leaves the braces empty.
                 */
                final void formatForPrint(SrvMonAppEventMultiplexerStats mxStats, SrvMonAppEventMultiplexerFeederQueueStats[] stats, StringBuilder sb) {
                    sb.append("Feeder Queues (max=").
                    append(mxStats.hasMaxConcurrency() ? mxStats.getMaxConcurrency() : "?");
                    sb.append(",lastDecongest=").
                    append(mxStats.hasLastDecongested() ? mxStats.getLastDecongested() : "?").
                    append("){");
                    if (stats != null) {
                        for(int i=0; i<stats.length; i++) {
                            // A null entry, or one without an owner, is printed as "...?" so the
                            // number of printed entries still matches the array length.
                            if (stats[i] != null && stats[i].hasOwner()) {
                                XString owner = stats[i].getOwnerUnsafe();
                                int size = stats[i].getSize();
                                int decongestCount = stats[i].getDecongestCount();
                                sb.append("\n......").
                                    append(owner).
                                    append(": size=").
                                    append(size).
                                    append(", decongestCount=").
                                    append(decongestCount);
                            } else {
                                sb.append("...?");
                            }
                        }
                    }
                    sb.append("\n...}");
                }

                /**
                 * Returns the sb that was passed in, so calls can be chained. A null entityType
                 * prints every section in a fixed order: engine, the three store binding views,
                 * then each bus binding.
                 */
                final StringBuilder formatForPrint(EntityType entityType, String entityName, SrvMonAppStats stats, long collectionTime, StringBuilder sb) {
                    // Worked example: collectionTime 5000, stampTime 4000 and startTime 1000 give
                    // deltaTime 1000 and totalTime 4000.
                    long deltaTime = collectionTime - stampTime;
                    long totalTime = collectionTime - startTime;

                    // Stamp last stats and update last stats time
                    stamp(stats);
                    stampTime = collectionTime;

                    // Valid time?
                    if (deltaTime > 0 && totalTime > 0) {
                        if (entityType != null) {
                            formatForPrint(entityType, entityName, stats, deltaTime, totalTime, sb);
                        } else {
                            formatForPrint(EntityType.Engine, null, stats, deltaTime, totalTime, sb);
                            formatForPrint(EntityType.StoreBinding, null, stats, deltaTime, totalTime, sb);
                            formatForPrint(EntityType.StoreBindingPersister, null, stats, deltaTime, totalTime, sb);
                            formatForPrint(EntityType.StoreBindingICRSender, null, stats, deltaTime, totalTime, sb);
                            // Only bus bindings known in the local busBindingsStats map are
                            // listed. A binding present only in the supplied stats is not printed
                            // here.
                            for(String busBindingName : busBindingsStats.keySet()) {
                                formatForPrint(EntityType.BusBinding, busBindingName, stats, deltaTime, totalTime, sb);
                            }
                        }
                    }
                    return sb;
                }
            }

            private final XLinkedHashMap<String,AppStats> appsStats = new XLinkedHashMap<String,AppStats>();
            /**
             * The trace level is read from a runtime property and defaults to "config". The tracer
             * is bound to its logger name in the constructor.
             */
            private final Tracer tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.app.trace", "config")));
            private final Tracer userstatsTracer;
            private final StringBuilder sb;
            private final StatsRunner statsRunner;

            public Apps() {
                this(null);
            }

            /**
             * statsRunner may be null when the no-argument constructor is used.
             */
            public Apps(final StatsRunner statsRunner) {
                tracer.bind("nv.server.stats.app");
                this.userstatsTracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.userstats.trace", "config")));
                userstatsTracer.bind("nv.server.stats.userstats");
                this.sb = new StringBuilder();
                this.statsRunner = statsRunner;
            }

            /**
             * Enum.valueOf throws for a null name or a name that has no matching constant.
             * Catching Throwable maps every such case to Unknown, so conversion never fails.
             */
            private final SrvMonDisruptorClaimStrategy toDisruptorClaimStrategy(String claimStrategyStr) {
                try {
                    return SrvMonDisruptorClaimStrategy.valueOf(claimStrategyStr);
                } catch(Throwable e) {
                    return SrvMonDisruptorClaimStrategy.Unknown;
                }
            }

            private final SrvMonDisruptorWaitStrategy toDisruptorWaitStrategy(String waitStrategyStr) {
                try {
                    return SrvMonDisruptorWaitStrategy.valueOf(waitStrategyStr);
                } catch(Throwable e) {
                    return SrvMonDisruptorWaitStrategy.Unknown;
                }
            }

            /**
             * Copies counters and latency series from the live engine stats into a new
             * SrvMonAppEngineStats. It then attaches the engine stats and the multiplexer stats to
             * appStats.
             */
            private final void populateEngineStats(IAepEngineStats engineStats, SrvMonAppStats appStats) {
                SrvMonAppEngineStats monEngineStats = SrvMonAppEngineStats.create();
                monEngineStats.setNumFlows(engineStats.getNumFlows());
                monEngineStats.setNumMsgsRcvdBestEffort(engineStats.getNumMsgsRcvdBestEffort());
                monEngineStats.setNumMsgsRcvdGuaranteed(engineStats.getNumMsgsRcvdGuaranteed());
                monEngineStats.setNumMsgsFiltered(engineStats.getNumMsgsFiltered());
                monEngineStats.setNumMsgsSourced(engineStats.getNumMsgsSourced());
                monEngineStats.setNumDupMsgsRcvd(engineStats.getNumDupMsgsRcvd());
                monEngineStats.setNumMsgsSentBestEffort(engineStats.getNumMsgsSentBestEffort());
                monEngineStats.setNumMsgsSentGuaranteed(engineStats.getNumMsgsSentGuaranteed());
                monEngineStats.setNumMsgsResent(engineStats.getNumMsgsResent());
                monEngineStats.setNumEventsRcvd(engineStats.getNumEventsRcvd());
                monEngineStats.setNumEventsProcessed(engineStats.getNumEventsProcessed());
                monEngineStats.setNumFlowEventsRcvd(engineStats.getNumFlowEventsRcvd());
                monEngineStats.setNumFlowEventsProcSuccess(engineStats.getNumFlowEventsProcSuccess());
                monEngineStats.setNumFlowEventsProcFail(engineStats.getNumFlowEventsProcFail());
                monEngineStats.setNumFlowEventsProcComplete(engineStats.getNumFlowEventsProcComplete());
                monEngineStats.setNumTransactions(engineStats.getNumTransactions());
                monEngineStats.setNumCommitsStarted(engineStats.getNumCommitsStarted());
                monEngineStats.setNumCommitsCompleted(engineStats.getNumCommitsCompleted());
                monEngineStats.setNumSendCommitsStarted(engineStats.getNumSendCommitsStarted());
                monEngineStats.setNumSendCommitsCompleted(engineStats.getNumSendCommitsCompleted());
                monEngineStats.setSendCommitCompletionQueueSize(engineStats.getSendCommitCompletionQueueSize());
                monEngineStats.setNumStoreCommitsStarted(engineStats.getNumStoreCommitsStarted());
                monEngineStats.setNumStoreCommitsCompleted(engineStats.getNumStoreCommitsCompleted());
                monEngineStats.setStoreCommitCompletionQueueSize(engineStats.getStoreCommitCompletionQueueSize());
                monEngineStats.setNumRollbacks(engineStats.getNumRollbacks());
                monEngineStats.setBackupOutboundQueueSize(engineStats.getBackupOutboundQueueSize());
                monEngineStats.setBackupOutboundLogQueueSize(engineStats.getBackupOutboundLogQueueSize());
                monEngineStats.setOutboundSno(engineStats.getOutboundSequenceNumber());
                monEngineStats.setOutboundStableSno(engineStats.getOutboundStableSequenceNumber());

                // Stats series stats
                monEngineStats.setCommitEpilogueLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitEpilogueLatencies()));
                monEngineStats.setCommitFullLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitFullLatencies()));
                monEngineStats.setCommitPrologueLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitPrologueLatencies()));
                monEngineStats.setCommitSendLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitSendLatencies()));
                monEngineStats.setCommitStartLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitStartLatencies()));
                monEngineStats.setCommitStoreLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitStoreLatencies()));
                monEngineStats.setCommitTransitionLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitTransitionLatencies()));
                monEngineStats.setInAckLatencies(this.statsRunner.collectSeriesStats(engineStats.getInAckLatencies()));
                monEngineStats.setInOutLatencies(this.statsRunner.collectSeriesStats(engineStats.getInOutLatencies()));
                monEngineStats.setMsgPreProcLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgPreProcessingLatencies()));
                monEngineStats.setMsgProcessingLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgProcessingLatencies()));
                monEngineStats.setMsgFilteringLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgFilteringLatencies()));
                monEngineStats.setMsgSendCoreLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgSendCoreLatencies()));
                monEngineStats.setMsgSendLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgSendLatencies()));
                monEngineStats.setTransactionLeg1ProcessingTimes(this.statsRunner.collectSeriesStats(engineStats.getTransactionLeg1ProcessingTimes()));
                monEngineStats.setTransactionLeg2ProcessingTimes(this.statsRunner.collectSeriesStats(engineStats.getTransactionLeg2ProcessingTimes()));
                monEngineStats.setTransactionLeg3ProcessingTimes(this.statsRunner.collectSeriesStats(engineStats.getTransactionLeg3ProcessingTimes()));

                // Collect user stats
                populateUserStats(engineStats, appStats, monEngineStats);

                // Collect event multiplexer stats
                SrvMonAppEventMultiplexerStats monEventMultiplexerStats = SrvMonAppEventMultiplexerStats.create();
                // When the engine has no multiplexer stats, an empty
                // SrvMonAppEventMultiplexerStats is still attached. Its unset fields print as "?"
                // because the printer checks the has* flags.
                IEventMultiplexerStats  eventMultiplexerStats = engineStats.getEventMultiplexerStats();
                if (eventMultiplexerStats != null) {
                    monEventMultiplexerStats.setLastDecongested(eventMultiplexerStats.getLastDecongested());
                    monEventMultiplexerStats.setMaxConcurrency(eventMultiplexerStats.getMaxConcurrency());
                    monEventMultiplexerStats.setScheduleQueueSize(eventMultiplexerStats.getScheduleQueueSize());
                    SrvMonDisruptorStats monDisruptorStats = SrvMonDisruptorStats.create();
                    monDisruptorStats.setCapacity(eventMultiplexerStats.getCapacity());
                    monDisruptorStats.setRemaining(eventMultiplexerStats.getCapacityRemaining());
                    monDisruptorStats.setClaimStrategy(this.toDisruptorClaimStrategy(eventMultiplexerStats.getClaimStrategy()));
                    monDisruptorStats.setWaitStrategy(this.toDisruptorWaitStrategy(eventMultiplexerStats.getWaitStrategy()));
                    monDisruptorStats.setOfferToPollLatencies(this.statsRunner.collectSeriesStats(eventMultiplexerStats.getOfferToPollLatencies()));
                    monEventMultiplexerStats.setDisruptorStats(monDisruptorStats);

                    // Collect feeders stats
                    feederQueueStatsCollector.clear();
                    eventMultiplexerStats.getFeederQueueStats(feederQueueStatsCollector);
                    for(int i=0; i<feederQueueStatsCollector.size(); i++) {
                        SrvMonAppEventMultiplexerFeederQueueStats stat = SrvMonAppEventMultiplexerFeederQueueStats.create();
                        Thread owner = feederQueueStatsCollector.get(i).getOwner();
                        // A feeder queue without an owner is still added, but with no owner, size
                        // or counts set. The feeder-queue printer shows such an entry as "...?".
                        if (owner != null) {
                            // With a runner, the owner name comes from its lookupThreadName and is
                            // passed with lendOwner. Without one, the thread's own name is copied
                            // in with setOwner.
                            if (this.statsRunner != null) {
                                stat.lendOwner(this.statsRunner.lookupThreadName(owner));
                            } else {
                                stat.setOwner(owner.getName());
                            }
                            stat.setSize(feederQueueStatsCollector.get(i).getSize());
                            stat.setDecongestCount(feederQueueStatsCollector.get(i).getDecongestCount());
                            stat.setOfferToPollLatencies(this.statsRunner.collectSeriesStats(feederQueueStatsCollector.get(i).getOfferToPollLatencies()));
                        }
                        monEventMultiplexerStats.addFeederQueueStats(stat);
                    }
                }
                // The multiplexer stats are attached to appStats before the engine stats, which
                // are set last after the message logger stats are filled in.
                appStats.setEventMultiplexerStats(monEventMultiplexerStats);

                // Message logger stats
                populateInboundMessageLoggerStats(engineStats, monEngineStats);
                populateOutboundMessageLoggerStats(engineStats, monEngineStats);

                appStats.setEngineStats(monEngineStats);
            }

            /**
             * A null role maps to null. A non-null role other than Primary or Backup maps to
             * Unknown.
             */
            private final SrvMonAppStoreBindingRole toStoreBindingRole(IStoreBinding.Role role) {
                if (role != null) {
                    switch(role) {
                    case Primary:
                        return SrvMonAppStoreBindingRole.Primary;
                    case Backup:
                        return SrvMonAppStoreBindingRole.Backup;
                    }
                    return SrvMonAppStoreBindingRole.Unknown;
                } else {
                    return null;
                }
            }
        }
    }
}
