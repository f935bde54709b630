package com.prilavia.server.controller;
import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonAppMessageLoggerStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingState;
import com.prilavia.server.mon.SrvMonAppStoreBindingStats;
import com.prilavia.server.mon.SrvMonAppStoreICRRole;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonSeriesType;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserSeriesStat;
import com.prilavia.server.mon.SrvMonUserStats;
import com.prilavia.server.mon.SrvMonUtil;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.stats.IStats;
import java.util.List;

public final class SrvController extends DmnController implements ISrvAppServerStopper {
    private final StatsRunner statsRunner;
    
    public static final class StatsRunner extends Thread {
        /**
         * Holds the running statistics of each deployed app and turns them into fresh monitoring
         * objects on each heartbeat.
         */
        public static final class Apps {
            /**
             * Scratch list reused for every app on every heartbeat. It is only filled and read
             * inside createForHeartbeat while the appsStats monitor is held, so it must not be
             * touched outside that lock.
             */
            private XIndexedList<IAepBusManagerStats> busManagerStatsCollector = new XIndexedList<IAepBusManagerStats>();
            /**
             * Per-app state keyed by app name. Every read and write synchronizes on this map
             * itself.
             */
            private final XLinkedHashMap<String, AppStats> appsStats = new XLinkedHashMap<String, AppStats>();
            private final StatsRunner statsRunner;

            /**
             * Null and any role other than Sender or StandaloneReceiver both report as None.
             */
            private final SrvMonAppStoreICRRole toStoreICRRole(IStoreBinding.InterClusterReplicationRole interClusterReplicationRole) {
                if (interClusterReplicationRole == null) return SrvMonAppStoreICRRole.None;
                switch (interClusterReplicationRole) {
                    case Sender:
                        return SrvMonAppStoreICRRole.Sender;
                    case StandaloneReceiver:
                        return SrvMonAppStoreICRRole.StandaloneReceiver;
                    default:
                        break;
                }
                return SrvMonAppStoreICRRole.None;
            }
                      
            /**
             * A null state maps to null, not to Unknown, so the field is left unset. Any state not
             * listed here maps to Unknown.
             */
            private final SrvMonAppStoreBindingState toStoreBindingState(IStoreBinding.State state) {
                if(state != null){
                    switch (state){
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
             * With no persister stats, the binding's persister section is left unset. Disruptor
             * details are filled only for a detached persister.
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
                    // Reads back the flag just copied, so the disruptor block is added only when
                    // the persister runs detached.
                    if (monPersisterStats.getDetachedPersist()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(persisterStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(persisterStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(persisterStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(persisterStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(persisterStats.getOfferToPollLatencies()));
                        monPersisterStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setPersisterStats(monPersisterStats);
                }
            }

            /**
             * With no ICR sender stats, the section is left unset. Disruptor details exist only
             * for a detached sender.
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
                    // Disruptor stats are attached only when the sender runs detached.
                    if (monSenderStats.getDetachedSend()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(senderStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(senderStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(senderStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(senderStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(senderStats.getOfferToPollLatencies()));
                        monSenderStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setICRSenderStats(monSenderStats);
                }
            }

            private final void populateInboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                IStorePersisterStats loggerStats = engineStats.getInboundMessageLoggerStats();
                if (loggerStats != null) {
                    SrvMonAppMessageLoggerStats monLoggerStats = SrvMonAppMessageLoggerStats.create();
                    // The logger's message count is read from its sends counter. This matches the
                    // outbound logger below.
                    monLoggerStats.setNumMessagesRecorded(loggerStats.getNumSendsRecorded());
                    monLoggerStats.setNumCommits(loggerStats.getNumCommits());
                    monLoggerStats.setNumForks(loggerStats.getNumForks());
                    monLoggerStats.setDetachedPersist(loggerStats.isDetached());
                    // Only a detached logger has disruptor capacity and latency data to report.
                    if (monLoggerStats.getDetachedPersist()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(loggerStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(loggerStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(loggerStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(loggerStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(loggerStats.getOfferToPollLatencies()));
                        monLoggerStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setInboundMessageLoggerStats(monLoggerStats);
                }
            }

            private final void populateOutboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                IStorePersisterStats loggerStats = engineStats.getOutboundMessageLoggerStats();
                if (loggerStats != null) {
                    SrvMonAppMessageLoggerStats monLoggerStats = SrvMonAppMessageLoggerStats.create();
                    // The message count comes from the sends counter, the same as for the inbound
                    // logger.
                    monLoggerStats.setNumMessagesRecorded(loggerStats.getNumSendsRecorded());
                    monLoggerStats.setNumCommits(loggerStats.getNumCommits());
                    monLoggerStats.setNumForks(loggerStats.getNumForks());
                    monLoggerStats.setDetachedPersist(loggerStats.isDetached());
                    if (monLoggerStats.getDetachedPersist()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(loggerStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(loggerStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(loggerStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(loggerStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(loggerStats.getOfferToPollLatencies()));
                        monLoggerStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setOutboundMessageLoggerStats(monLoggerStats);
                }
            }

            /**
             * A null binding stats leaves the app's store section unset. getBinding() is
             * dereferenced twice without a check, so a non-null stats object must carry a binding.
             */
            private final void populateStoreBindingStats(IStoreBindingStats storeBindingStats,
                    SrvMonAppStats appStats) {
                if (storeBindingStats != null) {
                    SrvMonAppStoreBindingStats monStoreBindingStats = SrvMonAppStoreBindingStats.create();
                    monStoreBindingStats.setRole(toStoreBindingRole(storeBindingStats.getRole()));
                    monStoreBindingStats.setICRRole(toStoreICRRole(storeBindingStats.getBinding().getInterClusterReplicationRole()));
                    monStoreBindingStats.setState(toStoreBindingState(storeBindingStats.getState()));
                    monStoreBindingStats.setSize(storeBindingStats.getBinding().sizeUnprotected());
                    monStoreBindingStats.setNumCommitsSent(storeBindingStats.getNumCommitsSent());
                    monStoreBindingStats.setNumCommitEntriesSent(storeBindingStats.getNumCommitEntriesSent());
                    monStoreBindingStats.setNumCommitsReceived(storeBindingStats.getNumCommitsReceived());
                    monStoreBindingStats.setNumCommitEntriesReceived(storeBindingStats.getNumCommitEntriesReceived());
                    monStoreBindingStats.setNumCommitCompletionsSent(storeBindingStats.getNumCommitCompletionsSent());
                    monStoreBindingStats.setNumCommitCompletionsReceived(storeBindingStats.getNumCommitCompletionsReceived());
                    monStoreBindingStats.setCommitLatencies(statsRunner.collectSeriesStats(storeBindingStats.getCommitLatencies()));
                    monStoreBindingStats.setCommitQueueSize(statsRunner.collectSeriesStats(storeBindingStats.getCommitQueueSizes()));
                    monStoreBindingStats.setDeserializeLatencies(statsRunner.collectSeriesStats(storeBindingStats.getDeserializeLatencies()));
                    monStoreBindingStats.setIcrSendLatencies(statsRunner.collectSeriesStats(storeBindingStats.getIcrSendLatencies()));
                    monStoreBindingStats.setIndexLatencies(statsRunner.collectSeriesStats(storeBindingStats.getIndexLatencies()));
                    monStoreBindingStats.setPersistLatencies(statsRunner.collectSeriesStats(storeBindingStats.getPersisterLatencies()));
                    monStoreBindingStats.setSerializeLatencies(statsRunner.collectSeriesStats(storeBindingStats.getSerializeLatencies()));
                    monStoreBindingStats.setSerializeToPersistLatencies(statsRunner.collectSeriesStats(storeBindingStats.getSerializeToPersistLatencies()));
                    monStoreBindingStats.setSerializeToWireLatencies(statsRunner.collectSeriesStats(storeBindingStats.getSerializeToWireLatencies()));
                    monStoreBindingStats.setWireLatencies(statsRunner.collectSeriesStats(storeBindingStats.getWireLatencies()));
                    monStoreBindingStats.setWireToDeserializeLatencies(statsRunner.collectSeriesStats(storeBindingStats.getWireToDeserializeLatencies()));
                    populateStoreBindingPersisterStats(storeBindingStats, monStoreBindingStats);
                    populateStoreBindingICRSenderStats(storeBindingStats, monStoreBindingStats);
                    appStats.setStoreBindingStats(monStoreBindingStats);
                }
            }

            /**
             * Appends one bus binding entry per bus manager, in list order. The twelve latency
             * series are filled only when a latency manager is present. Disruptor stats are filled
             * only for a detached commit. Otherwise those fields stay unset.
             */
            private final void populateBusManagerStats(List<IAepBusManagerStats> busManagersStats, SrvMonAppStats appStats) {
                // Indexed access walks the list without creating an iterator on each heartbeat.
                for (int i = 0; i < busManagersStats.size(); i++) {
                    IAepBusManagerStats busManagerStats = busManagersStats.get(i);
                    SrvMonAppBusBindingStats stats = SrvMonAppBusBindingStats.create();
                    stats.setBusBindingName(busManagerStats.getBusManager().getBusDescriptor().getName());
                    stats.setInternal(busManagerStats.getBusManager().isInternal());
                    stats.setNumMsgsRcvd(busManagerStats.getNumMsgsRcvd());
                    stats.setNumMsgsInBatchesRcvd(busManagerStats.getNumMsgsInBatchesRcvd());
                    stats.setNumMsgBatchesRcvd(busManagerStats.getNumMsgBatchesRcvd());
                    stats.setNumAcksSent(busManagerStats.getNumAcksSent());
                    stats.setNumMsgsEnqueued(busManagerStats.getNumMsgsEnqueued());
                    stats.setNumMsgsSent(busManagerStats.getNumMsgsSent());
                    stats.setNumFlushesSync(busManagerStats.getNumFlushesSync());
                    stats.setNumMsgsFlushedSync(busManagerStats.getNumMsgsFlushedSync());
                    stats.setNumFlushesAsync(busManagerStats.getNumFlushesAsync());
                    stats.setNumAsyncFlushCompletions(busManagerStats.getNumAsyncFlushCompletions());
                    stats.setNumMsgsFlushedAsync(busManagerStats.getNumMsgsFlushedAsync());
                    stats.setNumStabilityRcvd(busManagerStats.getNumStabilityRcvd());
                    stats.setNumStabilityInBatchesRcvd(busManagerStats.getNumStabilityInBatchesRcvd());
                    stats.setNumStabilityBatchesRcvd(busManagerStats.getNumStabilityBatchesRcvd());
                    stats.setNumPacketsRcvd(busManagerStats.getNumPacketsRcvd());
                    stats.setNumCommits(busManagerStats.getNumCommits());
                    stats.setNumRollbacks(busManagerStats.getNumRollbacks());
                    stats.setNumClients(busManagerStats.getNumClients());
                    stats.setNumChannelsUp(busManagerStats.getNumChannelsUp());
                    stats.setNumBindingFailures(busManagerStats.getNumBindingFailures());
                    stats.setDetachedCommit(busManagerStats.isDetachedCommit());
                    MessageLatencyManager lm = busManagerStats.getLatencyManager();
                    if (lm != null) {
                        stats.setCreateToSendLatencies(statsRunner.collectSeriesStats(lm.getCreateToSendLatencies()));
                        stats.setDeserializeLatencies(statsRunner.collectSeriesStats(lm.getDeserializeLatencies()));
                        stats.setDeserializeToReceiveLatencies(statsRunner.collectSeriesStats(lm.getDeserializeToReceiveLatencies()));
                        stats.setOriginToReceiveLatencies(statsRunner.collectSeriesStats(lm.getOriginToReceiveLatencies()));
                        stats.setSendToPollLatencies(statsRunner.collectSeriesStats(lm.getSendToPollLatencies()));
                        stats.setSendToSerializeLatencies(statsRunner.collectSeriesStats(lm.getSendToSerializeLatencies()));
                        stats.setSerializeLatencies(statsRunner.collectSeriesStats(lm.getSerializeLatencies()));
                        stats.setSerializeToWireLatencies(statsRunner.collectSeriesStats(lm.getSerializeToWireLatencies()));
                        stats.setWireSendLatencies(statsRunner.collectSeriesStats(lm.getWireSendLatencies()));
                        stats.setWireLatencies(statsRunner.collectSeriesStats(lm.getWireLatencies()));
                        stats.setWireToDeserializeLatencies(statsRunner.collectSeriesStats(lm.getWireToDeserializeLatencies()));
                        stats.setWireToWireLatencies(statsRunner.collectSeriesStats(lm.getWireToWireLatencies()));
                    }
                    // Uses the flag copied above from isDetachedCommit to decide whether the
                    // disruptor block is added.
                    if (stats.getDetachedCommit()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(busManagerStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(busManagerStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(busManagerStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(busManagerStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(busManagerStats.getDisruptorOfferToPollLatencies()));
                        stats.setDisruptorStats(disruptorStats);
                    }
                    appStats.addBusBindingStats(stats);
                }
            }

            /**
             * userStats is created lazily by whichever group first has entries. If all three lists
             * are empty, null is passed to setUserStats rather than an empty object.
             */
            private final void populateUserStats(IAepEngineStats engineStats, SrvMonAppStats stats,
                    SrvMonAppEngineStats monEngineStats) {
                SrvMonUserStats userStats = null;

                // series stats
                final List<? extends IStats.Series> userLatencies = engineStats.getUserSeriesStats();
                // Series are skipped whenever series collection is disabled, even if the engine
                // has user series. Counters and gauges below are always collected. The list must
                // be non-null, since isEmpty is called on it directly.
                if (!userLatencies.isEmpty() && statsRunner.seriesCollectionEnabled) {
                    if (userStats == null) userStats = SrvMonUserStats.create();
                    for (int i = 0; i < userLatencies.size(); i++) {
                        IStats.Series recorded = userLatencies.get(i);
                        SrvMonUserSeriesStat stat = SrvMonUserSeriesStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        // Every user series is reported as an INT series, whatever it was recorded
                        // as.
                        stat.setSeriesType(SrvMonSeriesType.INT);
                        stat.setIntSeries(statsRunner.collectSeriesStats(recorded));
                        userStats.addSeries(stat);
                    }
                }

                // counters
                final List<? extends IStats.Counter> userCounters = engineStats.getUserCounterStats();
                if (!userCounters.isEmpty()) {
                    if (userStats == null) userStats = SrvMonUserStats.create();
                    for (int i = 0; i < userCounters.size(); i++) {
                        IStats.Counter recorded = userCounters.get(i);
                        SrvMonUserCounterStat stat = SrvMonUserCounterStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        stat.setCount(recorded.getCount());
                        userStats.addCounters(stat);
                    }
                }

                // gauges
                final List<? extends IStats.Gauge> userGauges = engineStats.getUserGaugeStats();
                if (!userGauges.isEmpty()) {
                    if (userStats == null) userStats = SrvMonUserStats.create();
                    for (int i = 0; i < userGauges.size(); i++) {
                        IStats.Gauge recorded = userGauges.get(i);
                        SrvMonUserGaugeStat stat = SrvMonUserGaugeStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        SrvMonUtil.addGaugeValue(stat, recorded);
                        userStats.addGauges(stat);
                    }
                }

                stats.setUserStats(userStats);
            }

            /**
             * Get-or-create keyed by app name, under the same lock the heartbeat pass takes. Only
             * the first call for a name builds the AppStats from its stats and collectionTime.
             * Later calls return the stored entry and ignore both arguments.
             */
            private final AppStats getAppStats(SrvMonAppStats stats, long collectionTime) {
                synchronized (appsStats) {
                    AppStats appStats = appsStats.get(stats.getAppName());
                    // The new AppStats is assigned and stored in one expression, so the same
                    // instance is both cached and returned.
                    if (appStats == null) appsStats.put(stats.getAppName(), appStats = new AppStats(stats, collectionTime));
                    return appStats;
                }
            }

            /**
             * Creates AppsStats object model for all deployed apps.
             * @param statsList Preallocated list to populate.
             */
            final void createForHeartbeat(XIndexedList<SrvMonAppStats> statsList) {
                // The whole pass runs under the appsStats monitor. That blocks getAppStats from
                // adding an app mid-iteration, and keeps the shared busManagerStatsCollector and
                // the reusable value iterator to one thread at a time.
                synchronized (appsStats) {
                    XIterator<AppStats> appsStatsIt = appsStats.reuseableValueIterator();
                    while (appsStatsIt.hasNext()) {
                        final AppStats appStats = appsStatsIt.next();
                        SrvMonAppStats stats = SrvMonAppStats.create();
                        // The name is read from the app loader on every heartbeat, not from the
                        // SrvMonAppStats that first registered the app.
                        stats.setAppName(appStats.appLoader.getAppName());

                        // Assumes every registered app has an engine. A null engine here would
                        // abort the whole heartbeat pass while the lock is held.
                        IAepEngineStats engineStats = appStats.appLoader.getAppEngine().getStats();

                        // engine stats
                        populateEngineStats(engineStats, stats);

                        // store binding stats
                        populateStoreBindingStats(engineStats.getStoreBindingStats(), stats);

                        // bus manager stats
                        busManagerStatsCollector.clear();
                        // The collector was cleared just above and is refilled for each app.
                        // Without the clear, one app's bus managers would be reported again under
                        // every later app.
                        engineStats.getBusManagerStats(busManagerStatsCollector);
                        populateBusManagerStats(busManagerStatsCollector, stats);
                        
                        // Entries are appended to the caller's preallocated list in iteration
                        // order. The list is not cleared here, so the caller must empty it between
                        // heartbeats.
                        statsList.add(stats);
                    }
                }
            }

        }

    }

}
