package com.prilavia.server.controller;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.lang.XIndexedList;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppMessageLoggerStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingRole;
import com.prilavia.server.mon.SrvMonAppStoreBindingState;
import com.prilavia.server.mon.SrvMonAppStoreBindingStats;
import com.prilavia.server.mon.SrvMonAppStoreICRRole;
import com.prilavia.server.mon.SrvMonDisruptorStats;

/**
 * Server-side controller built on the daemon controller that can also be used to stop the
 * application server. It owns one stats runner thread.
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {

    private final StatsRunner statsRunner;

    /**
     * Thread that gathers statistics. Its config, thread-name lookup and series collection are
     * used by the nested Apps builder.
     */
    public static final class StatsRunner extends Thread {

        /**
         * Builds the monitoring (SrvMon) objects for one app from its engine and store binding
         * statistics. The two collectors below are reused scratch state held per instance, so
         * calls on one instance must not overlap.
         */
        public static final class Apps {

            /**
             * Reused on every pass instead of being allocated each time. It is cleared before each
             * fill so that queues from an earlier pass do not carry over.
             */
            private final XIndexedList<IEventMultiplexerStats.IFeederQueueStats> feederQueueStatsCollector = new XIndexedList<IEventMultiplexerStats.IFeederQueueStats>();
            private final MsgTypeStatsCollector msgTypeStatsCollector = new MsgTypeStatsCollector();
            
            private final StatsRunner statsRunner;
            
            /**
             * Copies engine counters, latency series, multiplexer and logger stats into a new
             * engine stats object. That object is attached to appStats only at the end, so
             * appStats never holds a half-filled engine stats object. The multiplexer stats,
             * however, are attached to appStats before the engine stats.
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
                monEngineStats.setNumPartialRollbacks(engineStats.getNumPartialRollbacks());

                monEngineStats.setBackupOutboundQueueSize(engineStats.getBackupOutboundQueueSize());
                monEngineStats.setBackupOutboundLogQueueSize(engineStats.getBackupOutboundLogQueueSize());

                monEngineStats.setOutboundSno(engineStats.getOutboundSequenceNumber());
                monEngineStats.setOutboundStableSno(engineStats.getOutboundStableSequenceNumber());
                
                monEngineStats.setCommitEpilogueLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitEpilogueLatencies()));
                monEngineStats.setCommitFullLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitFullLatencies()));
                monEngineStats.setCommitPrologueLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitPrologueLatencies()));
                monEngineStats.setCommitSendLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitSendLatencies()));
                monEngineStats.setCommitStartLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitStartLatencies()));
                monEngineStats.setCommitStoreLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitStoreLatencies()));
                monEngineStats.setCommitTransitionLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitTransitionLatencies()));
                monEngineStats.setInAckLatencies(statsRunner.collectIntSeriesStats(engineStats.getInAckLatencies()));
                monEngineStats.setInOutLatencies(statsRunner.collectIntSeriesStats(engineStats.getInOutLatencies()));
                monEngineStats.setMsgPreProcLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgPreProcessingLatencies()));
                monEngineStats.setMsgProcessingLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgProcessingLatencies()));
                monEngineStats.setMsgFilteringLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgFilteringLatencies()));
                monEngineStats.setMsgSendCoreLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgSendCoreLatencies()));
                monEngineStats.setMsgSendLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgSendLatencies()));

                monEngineStats.setTransactionLeg1ProcessingTimes(statsRunner.collectIntSeriesStats(engineStats.getTransactionLeg1ProcessingTimes()));
                monEngineStats.setTransactionLeg2ProcessingTimes(statsRunner.collectIntSeriesStats(engineStats.getTransactionLeg2ProcessingTimes()));
                monEngineStats.setTransactionLeg3ProcessingTimes(statsRunner.collectIntSeriesStats(engineStats.getTransactionLeg3ProcessingTimes()));

                // Per-message-type stats are gathered only when the runner's config asks for them.
                // Otherwise the engine stats carry none.
                if (statsRunner.config.isIncludeMessageTypeStats()) {
                    msgTypeStatsCollector.collect(engineStats.getMessageTypeStatsTable(), monEngineStats);
                }
                // Runs after the counters and series are set, and receives both the app stats and
                // the engine stats being built.
                populateUserStats(engineStats, appStats, monEngineStats);

                // Created even when the engine has no multiplexer, so appStats always receives a
                // multiplexer stats object. In that case the object is empty.
                SrvMonAppEventMultiplexerStats monEventMultiplexerStats = SrvMonAppEventMultiplexerStats.create();
                IEventMultiplexerStats eventMultiplexerStats = engineStats.getEventMultiplexerStats();
                if (eventMultiplexerStats != null) {
                    monEventMultiplexerStats.setLastDecongested(eventMultiplexerStats.getLastDecongested());
                    monEventMultiplexerStats.setMaxConcurrency(eventMultiplexerStats.getMaxConcurrency());
                    monEventMultiplexerStats.setScheduleQueueSize(eventMultiplexerStats.getScheduleQueueSize());
                    SrvMonDisruptorStats monDisruptorStats = SrvMonDisruptorStats.create();
                    monDisruptorStats.setCapacity(eventMultiplexerStats.getCapacity());
                    monDisruptorStats.setRemaining(eventMultiplexerStats.getCapacityRemaining());
                    monDisruptorStats.setClaimStrategy(toDisruptorClaimStrategy(eventMultiplexerStats.getClaimStrategy()));
                    monDisruptorStats.setWaitStrategy(toDisruptorWaitStrategy(eventMultiplexerStats.getWaitStrategy()));
                    monDisruptorStats.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(eventMultiplexerStats.getOfferToPollLatencies()));
                    monEventMultiplexerStats.setDisruptorStats(monDisruptorStats);

                    // The collector must be emptied here, because getFeederQueueStats fills the
                    // list it is given.
                    feederQueueStatsCollector.clear();
                    eventMultiplexerStats.getFeederQueueStats(feederQueueStatsCollector);
                    for (int i=0; i< feederQueueStatsCollector.size(); i++) {
                        SrvMonAppEventMultiplexerFeederQueueStats stat = SrvMonAppEventMultiplexerFeederQueueStats.create();
                        Thread owner = feederQueueStatsCollector.get(i).getOwner();
                        // A queue whose owner is null is still added below. It carries no owner,
                        // size, decongest count or latencies.
                        if (owner != null) {
                            if (statsRunner != null) {
                                // Takes the name from the runner's thread-name lookup rather than
                                // reading it from the Thread.
                                stat.lendOwner(statsRunner.lookupThreadName(owner));
                            }
                            else {
                                stat.setOwner(owner.getName());
                            }
                            stat.setSize(feederQueueStatsCollector.get(i).getSize());
                            stat.setDecongestCount(feederQueueStatsCollector.get(i).getDecongestCount());
                            stat.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(feederQueueStatsCollector.get(i).getOfferToPollLatencies()));
                        }
                        monEventMultiplexerStats.addFeederQueueStats(stat);
                    }
                }
                appStats.setEventMultiplexerStats(monEventMultiplexerStats);

                this.populateInboundMessageLoggerStats(engineStats, monEngineStats);
                this.populateOutboundMessageLoggerStats(engineStats, monEngineStats);
                this.populatePerTransactionStatsLoggerStats(engineStats, monEngineStats);

                appStats.setEngineStats(monEngineStats);
            }

            /**
             * Maps the binding role. A null role gives null, and any role other than Primary or
             * Backup gives Unknown.
             */
            private final SrvMonAppStoreBindingRole toStoreBindingRole(IStoreBinding.Role role) {
                if (role != null) {
                    switch (role) {
                    case Primary:
                        return SrvMonAppStoreBindingRole.Primary;
                    case Backup:
                        return SrvMonAppStoreBindingRole.Backup;
                    default:
                        return SrvMonAppStoreBindingRole.Unknown;
                    }
                }
                return null;
            }
            
            /**
             * Unlike the role and state mappings, a null ICR role gives None rather than null. Any
             * role other than Sender or StandaloneReceiver also gives None.
             */
            private final SrvMonAppStoreICRRole toStoreICRRole(IStoreBinding.InterClusterReplicationRole interClusterReplicationRole) {
                if (interClusterReplicationRole == null) {
                    return SrvMonAppStoreICRRole.None;
                }
                switch (interClusterReplicationRole) {
                case Sender:
                    return SrvMonAppStoreICRRole.Sender;
                case StandaloneReceiver:
                    return SrvMonAppStoreICRRole.StandaloneReceiver;
                default:
                    return SrvMonAppStoreICRRole.None;
                }
            }
            
            /**
             * Maps the binding state. A null state gives null, and any state not listed gives
             * Unknown.
             */
            private final SrvMonAppStoreBindingState toStoreBindingState(IStoreBinding.State state) {
                if (state != null) {
                    switch (state) {
                    case Opening:
                        return SrvMonAppStoreBindingState.Opening;
                    case Open:
                        return SrvMonAppStoreBindingState.Open;
                    case Failed:
                        return SrvMonAppStoreBindingState.Failed;
                    case Closed:
                        return SrvMonAppStoreBindingState.Closed;
                    default:
                        return SrvMonAppStoreBindingState.Unknown;
                    }
                }
                return null;
            }
            
            /**
             * Sets persister stats only when the binding has a persister. If it has none, the
             * persister stats field is left untouched.
             */
            private final void populateStoreBindingPersisterStats(IStoreBindingStats storeBindingStats, SrvMonAppStoreBindingStats stats) {
                IStorePersisterStats persisterStats = storeBindingStats.getPersisterStats();
                if (persisterStats != null) {
                    SrvMonAppStoreBindingPersisterStats monPersisterStats = SrvMonAppStoreBindingPersisterStats.create();
                    monPersisterStats.setNumPutsRecorded(persisterStats.getNumPutsRecorded());
                    monPersisterStats.setNumUpdatesRecorded(persisterStats.getNumUpdatesRecorded());
                    monPersisterStats.setNumRemovesRecorded(persisterStats.getNumRemovesRecorded());
                    monPersisterStats.setNumSendsRecorded(persisterStats.getNumSendsRecorded());
                    monPersisterStats.setNumCommits(persisterStats.getNumCommits());
                    monPersisterStats.setNumForks(persisterStats.getNumForks());
                    monPersisterStats.setDetachedPersist(persisterStats.isDetached());
                    // Disruptor stats exist only for a detached persister. The flag is read back
                    // from the object that was just set, so it matches the isDetached value copied
                    // above.
                    if (monPersisterStats.getDetachedPersist()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(persisterStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(persisterStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(persisterStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(persisterStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(persisterStats.getOfferToPollLatencies()));
                        monPersisterStats.setDisruptorStats(disruptorStats);
                    }
                    monPersisterStats.setFileSize(persisterStats.getFileSize());
                    monPersisterStats.setFileSizeUsed(persisterStats.getFileSizeUsed());
                    stats.setPersisterStats(monPersisterStats);
                }
            }

            /**
             * Sets ICR sender stats only when the binding has a sender. If it has none, the ICR
             * sender stats field is left untouched.
             */
            private final void populateStoreBindingICRSenderStats(IStoreBindingStats storeBindingStats, SrvMonAppStoreBindingStats stats) {
                IStoreSenderStats senderStats = storeBindingStats.getICRSenderStats();
                if (senderStats != null) {
                    SrvMonAppStoreBindingICRSenderStats monSenderStats = SrvMonAppStoreBindingICRSenderStats.create();
                    monSenderStats.setNumPutsRecorded(senderStats.getNumPutsRecorded());
                    monSenderStats.setNumUpdatesRecorded(senderStats.getNumUpdatesRecorded());
                    monSenderStats.setNumRemovesRecorded(senderStats.getNumRemovesRecorded());
                    monSenderStats.setNumSendsRecorded(senderStats.getNumSendsRecorded());
                    monSenderStats.setNumCommits(senderStats.getNumCommits());
                    monSenderStats.setNumForks(senderStats.getNumForks());
                    monSenderStats.setDetachedSend(senderStats.isDetached());
                    // Disruptor stats are attached only when sending is detached, in the same way
                    // as for the persister.
                    if (monSenderStats.getDetachedSend()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(senderStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(senderStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(senderStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(senderStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(senderStats.getOfferToPollLatencies()));
                        monSenderStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setICRSenderStats(monSenderStats);
                }
            }
            
            /**
             * Always sets the inbound logger stats field, to whatever the runner builds from the
             * engine's inbound logger stats.
             */
            private final void populateInboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                SrvMonAppMessageLoggerStats monLoggerStats = statsRunner.populateMessageLoggerStats(engineStats.getInboundMessageLoggerStats());
                stats.setInboundMessageLoggerStats(monLoggerStats);
            }

            /**
             * Always sets the outbound logger stats field, to whatever the runner builds from the
             * engine's outbound logger stats.
             */
            private final void populateOutboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                SrvMonAppMessageLoggerStats monLoggerStats = statsRunner.populateMessageLoggerStats(engineStats.getOutboundMessageLoggerStats());
                stats.setOutboundMessageLoggerStats(monLoggerStats);
            }
            
            /**
             * Always sets the per-transaction stats logger field, to whatever the runner builds
             * from the engine's per-transaction stats logger stats.
             */
            private final void populatePerTransactionStatsLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                SrvMonAppMessageLoggerStats monLoggerStats = statsRunner.populateMessageLoggerStats(engineStats.getPerTransactionStatsLoggerStats());
                stats.setPerTransactionStatsLoggerStats(monLoggerStats);
            }
            
            /**
             * When there are no binding stats, appStats gets no store binding stats at all, rather
             * than an empty object.
             */
            private final void populateStoreBindingStats(IStoreBindingStats storeBindingStats, SrvMonAppStats appStats) {
                if (storeBindingStats != null) {
                    SrvMonAppStoreBindingStats monStoreBindingStats = SrvMonAppStoreBindingStats.create();

                    monStoreBindingStats.setRole(toStoreBindingRole(storeBindingStats.getRole()));
                    // The ICR role is read from the binding itself, not from the stats object.
                    monStoreBindingStats.setICRRole(toStoreICRRole(storeBindingStats.getBinding().getInterClusterReplicationRole()));
                    monStoreBindingStats.setState(toStoreBindingState(storeBindingStats.getState()));
                    // The size also comes from the binding, not from the stats object.
                    monStoreBindingStats.setSize(storeBindingStats.getBinding().sizeUnprotected());
                    monStoreBindingStats.setDataSize(storeBindingStats.getDataSize());
                    
                    monStoreBindingStats.setNumCommitsSent(storeBindingStats.getNumCommitsSent());
                    monStoreBindingStats.setNumCommitEntriesSent(storeBindingStats.getNumCommitEntriesSent());
                    monStoreBindingStats.setNumCommitsReceived(storeBindingStats.getNumCommitsReceived());
                    monStoreBindingStats.setNumCommitEntriesReceived(storeBindingStats.getNumCommitEntriesReceived());
                    monStoreBindingStats.setNumCommitCompletionsSent(storeBindingStats.getNumCommitCompletionsSent());
                    monStoreBindingStats.setNumCommitCompletionsReceived(storeBindingStats.getNumCommitCompletionsReceived());
                    
                    monStoreBindingStats.setCommitLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getCommitLatencies()));
                    // This is a series of commit queue sizes, collected the same way as the
                    // latency series.
                    monStoreBindingStats.setCommitQueueSize(statsRunner.collectIntSeriesStats(storeBindingStats.getCommitQueueSizes()));
                    monStoreBindingStats.setDeserializeLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getDeserializeLatencies()));
                    monStoreBindingStats.setIcrSendLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getIcrSendLatencies()));
                    monStoreBindingStats.setIndexLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getIndexLatencies()));
                    monStoreBindingStats.setPersistLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getPersisterLatencies()));
                    monStoreBindingStats.setSerializeLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getSerializeLatencies()));
                    monStoreBindingStats.setSerializeToPersistLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getSerializeToPersistLatencies()));
                    monStoreBindingStats.setSerializeToWireLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getSerializeToWireLatencies()));
                    monStoreBindingStats.setWireLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getWireLatencies()));
                    monStoreBindingStats.setWireToDeserializeLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getWireToDeserializeLatencies()));
                    
                    // Both calls add their sub-stats only when present, so the binding stats may
                    // have neither, one or both.
                    populateStoreBindingPersisterStats(storeBindingStats, monStoreBindingStats);
                    populateStoreBindingICRSenderStats(storeBindingStats, monStoreBindingStats);

                    // Attached only after all fields and sub-stats are filled.
                    appStats.setStoreBindingStats(monStoreBindingStats);
                }
            }
        }
    }
}
