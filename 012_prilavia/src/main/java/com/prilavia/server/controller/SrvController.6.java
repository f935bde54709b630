package com.prilavia.server.controller;

import com.prilavia.aep.AepBusManager;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppStats;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

public final class SrvController extends DmnController implements ISrvAppServerStopper {

	public static final class StatsRunner extends Thread {

		public static final class Apps {

			private final class AppStats {
				private final SrvAppLoader appLoader;

				private final class BusBindingStats {
					private long numMsgsRcvdLast;
					private long numMsgsInBatchesRcvdLast;
					private long numMsgBatchesRcvdLast;
					private long numMsgsEnqueuedLast;
					private long numMsgsSentLast;
					private long numFlushesSyncLast;
					private long numMsgsFlushedSyncLast;
					private long numFlushesAsyncLast;
					private long numMsgsFlushedAsyncLast;
					private long numStabilityRcvdLast;
					private long numStabilityInBatchesRcvdLast;
					private long numStabilityBatchesRcvdLast;
					private long numPacketsRcvdLast;
					private long numCommitsLast;
					private long numMsgsRcvdCurrent;
					private long numMsgsInBatchesRcvdCurrent;
					private long numMsgBatchesRcvdCurrent;
					private long numMsgsEnqueuedCurrent;
					private long numMsgsSentCurrent;
					private long numFlushesSyncCurrent;
					private long numMsgsFlushedSyncCurrent;
					private long numFlushesAsyncCurrent;
					private long numMsgsFlushedAsyncCurrent;
					private long numStabilityRcvdCurrent;
					private long numStabilityInBatchesRcvdCurrent;
					private long numStabilityBatchesRcvdCurrent;
					private long numPacketsRcvdCurrent;
					private long numCommitsCurrent;
					private long numRollbacksCurrent;
					private int numClientsCurrent;
					private int numChannelsUpCurrent;
					private int numBindingFailuresCurrent;

					/**
					 * Built from a live bus manager, the last values stay zero, so the first delta
					 * covers everything counted so far.
					 */
					BusBindingStats(AepBusManager busManager) {
						init(busManager);
					}

					/**
					 * Built from a monitoring snapshot, the current values come from that snapshot
					 * and the last values start at zero.
					 */
					BusBindingStats(SrvMonAppBusBindingStats stats1) {
						refresh(stats1);
					}

					private final void formatHeader1ForPrint(StringBuilder sb) {
						// There are 27 columns, in the same order as the first value line in
						// formatForPrint: each counter is followed by its cumulative rate and its
						// delta rate. Adding or removing a label here needs the matching change
						// there.
						sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
								"MRCV", "RATE", "DRATE", "MRCVI", "RATE", "DRATE", "MRCVB", "RATE", "DRATE", "MENQ", "RATE", "DRATE", "MSND", "RATE", "DRATE", "FLS", "RATE", "DRATE", "MFLS",
								"RATE", "DRATE", "FLA", "RATE", "DRATE", "MFLA", "RATE", "DRATE")).append("\n");
					}

					private final void formatHeader2ForPrint(StringBuilder sb) {
						// There are 19 columns. The first 15 are counter, rate and delta-rate
						// triples. The last four are rollbacks, clients, channels and failures,
						// which have no rate.
						sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "STB", "RATE", "DRATE", "STBIB", "RATE", "DRATE",
								"STBB", "RATE", "DRATE", "PRCV", "RATE", "DRATE", "COM", "RATE", "DRATE", "RLBK", "CLNTS", "CHNLS", "FAILS")).append("\n");
					}

					private final void init(AepBusManager busManager) {
						final IAepBusManagerStats stats = busManager.getStats();
						numMsgsRcvdCurrent = stats.getNumMsgsRcvd();
						numMsgsInBatchesRcvdCurrent = stats.getNumMsgsInBatchesRcvd();
						numMsgBatchesRcvdCurrent = stats.getNumMsgBatchesRcvd();
						numMsgsEnqueuedCurrent = stats.getNumMsgsEnqueued();
						numMsgsSentCurrent = stats.getNumMsgsSent();
						numFlushesSyncCurrent = stats.getNumFlushesSync();
						numMsgsFlushedSyncCurrent = stats.getNumMsgsFlushedSync();
						numFlushesAsyncCurrent = stats.getNumFlushesAsync();
						numMsgsFlushedAsyncCurrent = stats.getNumMsgsFlushedAsync();
						numStabilityRcvdCurrent = stats.getNumStabilityRcvd();
						numStabilityInBatchesRcvdCurrent = stats.getNumStabilityInBatchesRcvd();
						numStabilityBatchesRcvdCurrent = stats.getNumStabilityBatchesRcvd();
						numPacketsRcvdCurrent = stats.getNumPacketsRcvd();
						numCommitsCurrent = stats.getNumCommits();
						numRollbacksCurrent = stats.getNumRollbacks();
						numClientsCurrent = stats.getNumClients();
						numChannelsUpCurrent = stats.getNumChannelsUp();
						numBindingFailuresCurrent = stats.getNumBindingFailures();
					}

					private final void refresh(SrvMonAppBusBindingStats stats) {
						numMsgsRcvdCurrent = stats.getNumMsgsRcvd();
						numMsgsInBatchesRcvdCurrent = stats.getNumMsgsInBatchesRcvd();
						numMsgBatchesRcvdCurrent = stats.getNumMsgBatchesRcvd();
						numMsgsEnqueuedCurrent = stats.getNumMsgsEnqueued();
						numMsgsSentCurrent = stats.getNumMsgsSent();
						numFlushesSyncCurrent = stats.getNumFlushesSync();
						numMsgsFlushedSyncCurrent = stats.getNumMsgsFlushedSync();
						numFlushesAsyncCurrent = stats.getNumFlushesAsync();
						numMsgsFlushedAsyncCurrent = stats.getNumMsgsFlushedAsync();
						numStabilityRcvdCurrent = stats.getNumStabilityRcvd();
						numStabilityInBatchesRcvdCurrent = stats.getNumStabilityInBatchesRcvd();
						numStabilityBatchesRcvdCurrent = stats.getNumStabilityBatchesRcvd();
						numPacketsRcvdCurrent = stats.getNumPacketsRcvd();
						numCommitsCurrent = stats.getNumCommits();
						numRollbacksCurrent = stats.getNumRollbacks();
						numClientsCurrent = stats.getNumClients();
						numChannelsUpCurrent = stats.getNumChannelsUp();
						numBindingFailuresCurrent = stats.getNumBindingFailures();
					}

					/**
					 * Order matters: the current values must be copied into the last ones before
					 * refresh overwrites them. Reversed, every delta rate would be zero.
					 * Rollbacks, clients, channels and binding failures have no last copy because
					 * they are printed as raw values with no rate.
					 */
					final void stamp(SrvMonAppBusBindingStats stats) {
						numMsgsRcvdLast = numMsgsRcvdCurrent;
						numMsgsInBatchesRcvdLast = numMsgsInBatchesRcvdCurrent;
						numMsgBatchesRcvdLast = numMsgBatchesRcvdCurrent;
						numMsgsEnqueuedLast = numMsgsEnqueuedCurrent;
						numMsgsSentLast = numMsgsSentCurrent;
						numFlushesSyncLast = numFlushesSyncCurrent;
						numMsgsFlushedSyncLast = numMsgsFlushedSyncCurrent;
						numFlushesAsyncLast = numFlushesAsyncCurrent;
						numMsgsFlushedAsyncLast = numMsgsFlushedAsyncCurrent;
						numStabilityRcvdLast = numStabilityRcvdCurrent;
						numStabilityInBatchesRcvdLast = numStabilityInBatchesRcvdCurrent;
						numStabilityBatchesRcvdLast = numStabilityBatchesRcvdCurrent;
						numPacketsRcvdLast = numPacketsRcvdCurrent;
						numCommitsLast = numCommitsCurrent;
						refresh(stats);
					}

					/**
					 * Rates are per second: a counter times 1000 divided by elapsed milliseconds.
					 * Example: 5000 messages with totalTime 10000 gives 500.0, and 1200 more since
					 * the last stamp with deltaTime 2000 gives a delta rate of 600.0. The division
					 * is in double, so a zero time gives Infinity, or NaN when the counter is zero
					 * too, and never throws.
					 */
					final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
						final double msgRecvRate = ((double) numMsgsRcvdCurrent * 1000.0) / totalTime;
						final double deltaMsgRecvRate = ((double) (numMsgsRcvdCurrent - numMsgsRcvdLast) * 1000.0) / deltaTime;
						final double msgInBatchRecvRate = ((double) numMsgsInBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaMsgInBatchRecvRate = ((double) (numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast) * 1000.0) / deltaTime;
						final double msgBatchRecvRate = ((double) numMsgBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaMsgBatchRecvRate = ((double) (numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast) * 1000.0) / deltaTime;
						// The long is promoted to double by the multiplication, so this gives the
						// same result as the explicitly cast lines.
						final double msgEnqueRate = numMsgsEnqueuedCurrent * 1000.0 / totalTime;
						final double deltaMsgEnqueRate = ((double) (numMsgsEnqueuedCurrent - numMsgsEnqueuedLast) * 1000.0) / deltaTime;
						final double msgSendRate = ((double) numMsgsSentCurrent * 1000.0) / totalTime;
						final double deltaMsgSendRate = ((double) (numMsgsSentCurrent - numMsgsSentLast) * 1000.0) / deltaTime;
						final double syncFlushRate = ((double) numFlushesSyncCurrent * 1000.0) / totalTime;
						final double deltaSyncFlushRate = ((double) (numFlushesSyncCurrent - numFlushesSyncLast) * 1000.0) / deltaTime;
						final double msgsSyncFlushRate = ((double) numMsgsFlushedSyncCurrent * 1000.0) / totalTime;
						final double deltaMsgsSyncFlushRate = ((double) (numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast) * 1000.0) / deltaTime;
						final double asyncFlushRate = ((double) numFlushesAsyncCurrent * 1000.0) / totalTime;
						final double deltaAsyncFlushRate = ((double) (numFlushesAsyncCurrent - numFlushesAsyncLast) * 1000.0) / deltaTime;
						final double msgsAsyncFlushRate = ((double) numMsgsFlushedAsyncCurrent * 1000.0) / totalTime;
						final double deltaMsgsAsyncFlushRate = ((double) (numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast) * 1000.0) / deltaTime;
						final double stabilityRecvRate = ((double) numStabilityRcvdCurrent * 1000.0) / totalTime;
						final double deltaStabilityRecvRate = ((double) (numStabilityRcvdCurrent - numStabilityRcvdLast) * 1000.0) / deltaTime;
						final double stabilityInBatchRecvRate = ((double) numStabilityInBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaStabilityInBatchRecvRate = ((double) (numStabilityInBatchesRcvdCurrent - numStabilityInBatchesRcvdLast) * 1000.0) / deltaTime;
						final double stabilityBatchRecvRate = ((double) numStabilityBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaStabilityBatchRecvRate = ((double) (numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast) * 1000.0) / deltaTime;
						final double packetRecvRate = ((double) numPacketsRcvdCurrent * 1000.0) / totalTime;
						final double deltaPacketRecvRate = ((double) (numPacketsRcvdCurrent - numPacketsRcvdLast) * 1000.0) / deltaTime;
						final double commitRate = ((double) numCommitsCurrent * 1000.0) / totalTime;
						final double deltaCommitRate = ((double) (numCommitsCurrent - numCommitsLast) * 1000.0) / deltaTime;
						formatHeader1ForPrint(sb);
						// %-5s only pads values to at least five characters and never truncates,
						// so a longer value widens its column and shifts the ones after it out of
						// line with the header.
						sb.append(String.format(
								"%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", counterToStr(numMsgsRcvdCurrent),
								rateToStr(msgRecvRate), rateToStr(deltaMsgRecvRate), counterToStr(numMsgsInBatchesRcvdCurrent), rateToStr(msgInBatchRecvRate),
								rateToStr(deltaMsgInBatchRecvRate), counterToStr(numMsgBatchesRcvdCurrent), rateToStr(msgBatchRecvRate), rateToStr(deltaMsgBatchRecvRate),
								counterToStr(numMsgsEnqueuedCurrent), rateToStr(msgEnqueRate), rateToStr(deltaMsgEnqueRate), counterToStr(numMsgsSentCurrent), rateToStr(msgSendRate),
								rateToStr(deltaMsgSendRate), counterToStr(numFlushesSyncCurrent), rateToStr(syncFlushRate), rateToStr(deltaSyncFlushRate),
								counterToStr(numMsgsFlushedSyncCurrent), rateToStr(msgsSyncFlushRate), rateToStr(deltaMsgsSyncFlushRate), counterToStr(numFlushesAsyncCurrent),
								rateToStr(asyncFlushRate), rateToStr(deltaAsyncFlushRate), counterToStr(numMsgsFlushedAsyncCurrent), rateToStr(msgsAsyncFlushRate),
								rateToStr(deltaMsgsAsyncFlushRate))).append("\n");
						formatHeader2ForPrint(sb);
						sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", counterToStr(numStabilityRcvdCurrent),
								rateToStr(stabilityRecvRate), rateToStr(deltaStabilityRecvRate), counterToStr(numStabilityInBatchesRcvdCurrent), rateToStr(stabilityInBatchRecvRate),
								rateToStr(deltaStabilityInBatchRecvRate), counterToStr(numStabilityBatchesRcvdCurrent), rateToStr(stabilityBatchRecvRate),
								rateToStr(deltaStabilityBatchRecvRate), counterToStr(numPacketsRcvdCurrent), rateToStr(packetRecvRate), rateToStr(deltaPacketRecvRate),
								counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate), numRollbacksCurrent, numClientsCurrent, numChannelsUpCurrent,
								numBindingFailuresCurrent))
								.append("\n");
					}
				}

				private EngineStats engineStats;
				private StoreBindingStats storeBindingStats;
				private Map<String, BusBindingStats> busBindingsStats = new HashMap<String, BusBindingStats>();
				private final NumberFormat format = NumberFormat.getInstance();
				private long startTime;
				private long stampTime;

				/**
				 * This constructor reads from a live application, and both the start time and the
				 * stamp time begin at construction time.
				 */
				AppStats(SrvAppLoader appLoader) {
					// This sets at most two fraction digits on this instance's NumberFormat.
					format.setMaximumFractionDigits(2);
					this.appLoader = appLoader;
					startTime = stampTime = System.currentTimeMillis();
					init(appLoader);
				}

				/**
				 * This constructor reads from a monitoring snapshot, so there is no loader and the
				 * times begin at the collection time rather than the current clock.
				 */
				AppStats(SrvMonAppStats stats, long collectionTime) {
					format.setMaximumFractionDigits(2);
					this.appLoader = null;
					startTime = stampTime = collectionTime;
					refresh(stats);
				}

				private final void init(SrvAppLoader appLoader) {
					final AepEngine engine = appLoader.getAppEngine();
					engineStats = new EngineStats(engine);
					// Store binding stats exist only when the engine has a store, so
					// storeBindingStats may stay null.
					if (engine.getStore() != null)
						storeBindingStats = new StoreBindingStats(engine.getStore());
					// Bindings are keyed by bus name. A second bus manager with the same name
					// replaces the first one's entry.
					for (AepBusManager busManager : engine.getBusManagers()) 
						busBindingsStats.put(busManager.getBusDescriptor().getName(), new BusBindingStats(busManager));
				}

				private final void refresh(SrvMonAppStats stats) {
				}

				/**
				 * Engine, store and binding entries are created from the first snapshot that
				 * carries them and then stamped at once. For a binding, the constructor and the
				 * stamp read the same snapshot, so last equals current and its first delta is
				 * zero.
				 */
				private final void stamp(SrvMonAppStats stats) {
					if (stats.getEngineStats() != null) {
						if (engineStats == null) {
							engineStats = new EngineStats(stats.getEngineStats());
						}
						engineStats.stamp(stats.getEngineStats());
					}
					if (stats.getStoreBindingStats() != null) {
						if (storeBindingStats == null) {
							storeBindingStats = new StoreBindingStats(stats.getStoreBindingStats());
						}
						storeBindingStats.stamp(stats.getStoreBindingStats());
					}
					// bindings
					SrvMonAppBusBindingStats[] monBusBindingsStats = stats.getBusBindingStats();
					// A null binding array leaves every binding as it was. A binding absent from a
					// snapshot is never removed and keeps its previous values.
					if (monBusBindingsStats != null) {
						for (SrvMonAppBusBindingStats monBusBindingStats : monBusBindingsStats) {
							// Bindings are matched by name across snapshots, so a binding that is
							// renamed shows up as a new entry with fresh counters.
							BusBindingStats busBindingStats = busBindingsStats.get(monBusBindingStats.getBusBindingName());
							if (busBindingStats == null) {
								busBindingsStats.put(monBusBindingStats.getBusBindingName(), busBindingStats = new BusBindingStats(monBusBindingStats));
							}
							busBindingStats.stamp(monBusBindingStats);
						}
					}
					refresh(stats);
				}

			}
		}
	}
}
