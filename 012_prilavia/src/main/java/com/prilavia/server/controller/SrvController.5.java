package com.prilavia.server.controller;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingStats;
import java.text.NumberFormat;

public final class SrvController extends DmnController implements ISrvAppServerStopper {

	/**
	 * Helper thread used to display stats
	 */
	public static final class StatsRunner extends Thread {

		public static final class Apps {
			/**
			 * Selects the section formatForPrint writes. StoreBindingStats handles only
			 * StoreBinding, StoreBindingPersister and StoreBindingICRSender.
			 */
			public static enum EntityType {
				Engine, UserStat, EventMultiplexer, StoreBinding, StoreBindingPersister, StoreBindingICRSender, BusBinding
			}

			private final StringBuilder sb;

			private final class AppStats {

				private final NumberFormat format;

				/**
				 * Tracks one store binding's commit counters, with optional persister and ICR
				 * sender trackers underneath.
				 */
				private final class StoreBindingStats {

					/**
					 * Keeps persister counters from the current and the previous sample so both
					 * cumulative and per-interval rates can be shown.
					 */
					private final class PersisterStats {

						private long numPutsRecordedLast;
						private long numUpdatesRecordedLast;
						private long numRemovesRecordedLast;
						private long numSendsRecordedLast;
						private long numCommitsLast;

						private long numPutsRecordedCurrent;
						private long numUpdatesRecordedCurrent;
						private long numRemovesRecordedCurrent;
						private long numSendsRecordedCurrent;
						private long numCommitsCurrent;

						/**
						 * Built from the live persister, this sets only the current counters. The
						 * last counters stay 0 until the first stamp, so a delta taken before then
						 * counts everything recorded so far.
						 */
						PersisterStats(IStorePersister persister) {
							init(persister);
						}

						PersisterStats(SrvMonAppStoreBindingPersisterStats stats) {
							refresh(stats);
						}

						/**
						 * The header and the value row use the same format string so the columns
						 * line up. %-5s pads to five characters but never truncates, so a longer
						 * value shifts every later column on that row.
						 */
						private final void formatHeaderForPrint(StringBuilder sb) {
							int colWidth = 5;
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									"PUT", "RATE", "DRATE",
									" ", "UPD", "RATE", "DRATE",
									" ", "REM", "RATE", "DRATE",
									" ", "SEND", "RATE", "DRATE",
									" ", "COM", "RATE", "DRATE")).append("\n");
						}

						private final void init(IStorePersister persister) {
							IStorePersisterStats stats = persister.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						private final void refresh(SrvMonAppStoreBindingPersisterStats stats) {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						/**
						 * Order matters here. The current counters are copied into the last
						 * counters before refresh overwrites them, and swapping the two steps
						 * would make every delta zero.
						 */
						final void stamp(SrvMonAppStoreBindingPersisterStats stats) {
							numPutsRecordedLast = numPutsRecordedCurrent;
							numUpdatesRecordedLast = numUpdatesRecordedCurrent;
							numRemovesRecordedLast = numRemovesRecordedCurrent;
							numSendsRecordedLast = numSendsRecordedCurrent;
							numCommitsLast = numCommitsCurrent;
							refresh(stats);
						}

						final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

							// The cumulative rate is counter * 1000 / totalTime, and the delta
							// rate uses only the growth since the previous stamp over deltaTime.
							// For example, 5000 puts over a totalTime of 2500 gives 2000, and 5000
							// - 4600 = 400 over a deltaTime of 500 gives 800.
							double putRecordRate = ((numPutsRecordedCurrent * 1000.0) / totalTime);
							// Multiplying by 1000.0 first moves the math into double, so nothing
							// is truncated and a large long cannot overflow. A zero time gives
							// Infinity, or NaN when the counter difference is also zero.
							double deltaPutRecordRate = (((numPutsRecordedCurrent - numPutsRecordedLast) * 1000.0) / deltaTime);
							double updateRecordRate = ((numUpdatesRecordedCurrent * 1000.0) / totalTime);
							double deltaUpdateRecordRate = (((numUpdatesRecordedCurrent - numUpdatesRecordedLast) * 1000.0) / deltaTime);
							double removeRecordRate = ((numRemovesRecordedCurrent * 1000.0) / totalTime);
							double deltaRemoveRecordRate = (((numRemovesRecordedCurrent - numRemovesRecordedLast) * 1000.0) / deltaTime);
							double sendRecordRate = ((numSendsRecordedCurrent * 1000.0) / totalTime);
							double deltaSendRecordRate = (((numSendsRecordedCurrent - numSendsRecordedLast) * 1000.0) / deltaTime);
							double commitRate = ((numCommitsCurrent * 1000.0) / totalTime);
							double deltaCommitRate = (((numCommitsCurrent - numCommitsLast) * 1000.0) / deltaTime);

							// Each call writes two lines, the header and then the values.
							formatHeaderForPrint(sb);
							int colWidth = 5;
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
									" ", counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
									" ", counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
									" ", counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
									" ", counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate))).append("\n");
						}
					}

					/**
					 * Mirrors PersisterStats field for field, with counters taken from the ICR
					 * sender instead of the persister.
					 */
					private final class ICRSenderStats {

						private long numPutsRecordedLast;
						private long numUpdatesRecordedLast;
						private long numRemovesRecordedLast;
						private long numSendsRecordedLast;
						private long numCommitsLast;

						private long numPutsRecordedCurrent;
						private long numUpdatesRecordedCurrent;
						private long numRemovesRecordedCurrent;
						private long numSendsRecordedCurrent;
						private long numCommitsCurrent;

						ICRSenderStats(IStoreSender sender) {
							init(sender);
						}

						ICRSenderStats(SrvMonAppStoreBindingICRSenderStats stats) {
							refresh(stats);
						}

						private final void formatHeaderForPrint(StringBuilder sb) {
							int colWidth = 5;
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									"PUT", "RATE", "DRATE",
									" ", "UPD", "RATE", "DRATE",
									" ", "REM", "RATE", "DRATE",
									" ", "SEND", "RATE", "DRATE",
									" ", "COM", "RATE", "DRATE")).append("\n");
						}

						private final void init(IStoreSender sender) {
							IStoreSenderStats stats = sender.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						private final void refresh(SrvMonAppStoreBindingICRSenderStats stats) {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						final void stamp(SrvMonAppStoreBindingICRSenderStats stats) {
							numPutsRecordedLast = numPutsRecordedCurrent;
							numUpdatesRecordedLast = numUpdatesRecordedCurrent;
							numRemovesRecordedLast = numRemovesRecordedCurrent;
							numSendsRecordedLast = numSendsRecordedCurrent;
							numCommitsLast = numCommitsCurrent;
							refresh(stats);
						}

						final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

							double putRecordRate = ((numPutsRecordedCurrent * 1000.0) / totalTime);
							double deltaPutRecordRate = (((numPutsRecordedCurrent - numPutsRecordedLast) * 1000.0) / deltaTime);
							double updateRecordRate = ((numUpdatesRecordedCurrent * 1000.0) / totalTime);
							double deltaUpdateRecordRate = (((numUpdatesRecordedCurrent - numUpdatesRecordedLast) * 1000.0) / deltaTime);
							double removeRecordRate = ((numRemovesRecordedCurrent * 1000.0) / totalTime);
							double deltaRemoveRecordRate = (((numRemovesRecordedCurrent - numRemovesRecordedLast) * 1000.0) / deltaTime);
							double sendRecordRate = ((numSendsRecordedCurrent * 1000.0) / totalTime);
							double deltaSendRecordRate = (((numSendsRecordedCurrent - numSendsRecordedLast) * 1000.0) / deltaTime);
							double commitRate = ((numCommitsCurrent * 1000.0) / totalTime);
							double deltaCommitRate = (((numCommitsCurrent - numCommitsLast) * 1000.0) / deltaTime);

							formatHeaderForPrint(sb);
							int colWidth = 5;
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
									" ", counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
									" ", counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
									" ", counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
									" ", counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate))).append("\n");
						}
					}

					private long numCommitsSentLast;
					private long numCommitEntriesSentLast;
					private long numCommitsReceivedLast;
					private long numCommitEntriesReceivedLast;
					private long numCommitCompletionsSentLast;
					private long numCommitCompletionsReceivedLast;

					/**
					 * Size has no last value, so it is shown as the latest figure only, with no
					 * rates.
					 */
					private int sizeCurrent;
					private long numCommitsSentCurrent;
					private long numCommitEntriesSentCurrent;
					private long numCommitsReceivedCurrent;
					private long numCommitEntriesReceivedCurrent;
					private long numCommitCompletionsSentCurrent;
					private long numCommitCompletionsReceivedCurrent;

					private PersisterStats persisterStats;
					private ICRSenderStats icrSenderStats;

					/**
					 * Reads the live binding. The persister and ICR sender trackers stay null when
					 * the binding has none.
					 */
					StoreBindingStats(IStoreBinding binding) {
						init(binding);
					}

					StoreBindingStats(SrvMonAppStoreBindingStats stats) {
						refresh(stats);
					}

					/**
					 * Six counter groups of count, cumulative rate and delta rate, then SIZE. The
					 * value row in formatForPrint must keep the same format string and argument
					 * order.
					 */
					private final void formatHeaderForPrint(StringBuilder sb) {
						sb.append(String.format("%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s",
								"CSND", "RATE", "DRATE",
								" ", "CESND", "RATE", "DRATE",
								" ", "CRCV", "RATE", "DRATE",
								" ", "CERCV", "RATE", "DRATE",
								" ", "CCSND", "RATE", "DRATE",
								" ", "CCRCV", "RATE", "DRATE",
								" ", "SIZE"))
								.append("\n");
					}

					private final void init(IStoreBinding storeBinding) {
						IStoreBindingStats stats = storeBinding.getStats();

						sizeCurrent = storeBinding.size();
						numCommitsSentCurrent = stats.getNumCommitsSent();
						numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();
						numCommitsReceivedCurrent = stats.getNumCommitsReceived();
						numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
						numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
						numCommitCompletionsReceivedCurrent = stats.getNumCommitCompletionsReceived();

						persisterStats = storeBinding.getPersister() != null ? new PersisterStats(storeBinding.getPersister()) : null;
						icrSenderStats = storeBinding.getICRSender() != null ? new ICRSenderStats(storeBinding.getICRSender()) : null;
					}

					/**
					 * Reads a monitor snapshot instead of the live binding and leaves the
					 * persister and sender trackers alone; stamp handles those.
					 */
					private final void refresh(SrvMonAppStoreBindingStats stats) {
						sizeCurrent = stats.getSize();
						numCommitsSentCurrent = stats.getNumCommitsSent();
						numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();
						numCommitsReceivedCurrent = stats.getNumCommitsReceived();
						numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
						numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
						numCommitCompletionsReceivedCurrent = stats.getNumCommitCompletionsReceived();
					}

					/**
					 * Only the commit counters are rolled into the last fields; refresh simply
					 * replaces size.
					 */
					final void stamp(SrvMonAppStoreBindingStats stats) {

						numCommitsSentLast = numCommitsSentCurrent;
						numCommitEntriesSentLast = numCommitEntriesSentCurrent;
						numCommitsReceivedLast = numCommitsReceivedCurrent;
						numCommitEntriesReceivedLast = numCommitEntriesReceivedCurrent;
						numCommitCompletionsSentLast = numCommitCompletionsSentCurrent;
						numCommitCompletionsReceivedLast = numCommitCompletionsReceivedCurrent;

						refresh(stats);

						// Sub-trackers are created lazily once the monitor snapshot starts
						// carrying their stats. When a snapshot lacks them, the existing tracker
						// keeps its old counters and is not stamped.
						if (stats.getPersisterStats() != null) {
							if (persisterStats == null) {
								// A tracker built from a monitor snapshot gets only its current
								// counters, and the stamp right after copies them into the last
								// counters. So the first interval shows a delta rate of zero
								// instead of the whole history since start.
								persisterStats = new PersisterStats(stats.getPersisterStats());
							}
							persisterStats.stamp(stats.getPersisterStats());
						}
						if (stats.getICRSenderStats() != null) {
							if (icrSenderStats == null) {
								icrSenderStats = new ICRSenderStats(stats.getICRSenderStats());
							}
							icrSenderStats.stamp(stats.getICRSenderStats());
						}
					}

					private final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

						// Same rate scheme as the persister rows: cumulative over totalTime, and
						// the change since the last stamp over deltaTime.
						double commitSendRate = ((numCommitsSentCurrent * 1000.0) / totalTime);
						double deltaCommitSendRate = (((numCommitsSentCurrent - numCommitsSentLast) * 1000.0) / deltaTime);
						double commitEntriesSendRate = ((numCommitEntriesSentCurrent * 1000.0) / totalTime);
						double deltaCommitEntriesSendRate = (((numCommitEntriesSentCurrent - numCommitEntriesSentLast) * 1000.0) / deltaTime);
						double commitReceiveRate = ((numCommitsReceivedCurrent * 1000.0) / totalTime);
						double deltaCommitReceiveRate = (((numCommitsReceivedCurrent - numCommitsReceivedLast) * 1000.0) / deltaTime);
						double commitEntryReceiveRate = ((numCommitEntriesReceivedCurrent * 1000.0) / totalTime);
						double deltaCommitEntryReceiveRate = (((numCommitEntriesReceivedCurrent - numCommitEntriesReceivedLast) * 1000.0) / deltaTime);
						double commitCompletionSendRate = ((numCommitCompletionsSentCurrent * 1000.0) / totalTime);
						double deltaCommitCompletionSendRate = (((numCommitCompletionsSentCurrent - numCommitCompletionsSentLast) * 1000.0) / deltaTime);
						double commitCompletionReceiveRate = ((numCommitCompletionsReceivedCurrent * 1000.0) / totalTime);
						double deltaCommitCompletionReceiveRate = (((numCommitCompletionsReceivedCurrent - numCommitCompletionsReceivedLast) * 1000.0) / deltaTime);

						formatHeaderForPrint(sb);
						sb.append(String.format("%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s",
								counterToStr(numCommitsSentCurrent), rateToStr(commitSendRate), rateToStr(deltaCommitSendRate),
								" ", counterToStr(numCommitEntriesSentCurrent), rateToStr(commitEntriesSendRate), rateToStr(deltaCommitEntriesSendRate),
								" ", counterToStr(numCommitsReceivedCurrent), rateToStr(commitReceiveRate), rateToStr(deltaCommitReceiveRate),
								" ", counterToStr(numCommitEntriesReceivedCurrent), rateToStr(commitEntryReceiveRate), rateToStr(deltaCommitEntryReceiveRate),
								" ", counterToStr(numCommitCompletionsSentCurrent), rateToStr(commitCompletionSendRate), rateToStr(deltaCommitCompletionSendRate),
								" ", counterToStr(numCommitCompletionsReceivedCurrent), rateToStr(commitCompletionReceiveRate), rateToStr(deltaCommitCompletionReceiveRate),
								" ", counterToStr(sizeCurrent))).append("\n");
					}

					/**
					 * Only the three store binding entity types write anything here. Any other
					 * type falls to default and leaves sb unchanged.
					 */
					final void formatForPrint(EntityType entityType, SrvMonAppStoreBindingStats stats, long deltaTime, long totalTime, StringBuilder sb) {
						switch (entityType) {
						case StoreBinding:
							formatForPrint(deltaTime, totalTime, sb);
							break;
						case StoreBindingPersister:
							sb.append("<");
							// Writes "<?>" when there is no monitor snapshot or it has no
							// persister stats. The counter rows below still come from the tracked
							// persisterStats, which may hold figures from an earlier stamp.
							if (stats == null || stats.getPersisterStats() == null) {
								sb.append("?");
							} else {
								SrvMonAppStoreBindingPersisterStats monPersisterStats = stats.getPersisterStats();
								boolean isDetached = monPersisterStats.getDetachedPersist();
								sb.append(isDetached ? "Detached" : "Attached");
								if (isDetached) {
									// The AppStats qualifier is needed because this class's own
									// formatForPrint overloads hide the enclosing method of the
									// same name. sb.append(" ,") runs first and passes the same
									// builder on, so the separator comes before the disruptor
									// stats.
									AppStats.this.formatForPrint(monPersisterStats.getDisruptorStats(), sb.append(" ,"));
								}
							}
							sb.append(">").append("\n");
							if (persisterStats != null) {
								persisterStats.formatForPrint(deltaTime, totalTime, sb);
							} else {
								sb.append("...no persister").append("\n");
							}
							break;
						case StoreBindingICRSender:
							sb.append("<");
							// Same rule as for the persister: "<?>" when the snapshot or its
							// sender stats are missing, while the rows come from icrSenderStats.
							if (stats == null || stats.getICRSenderStats() == null) {
								sb.append("?");
							} else {
								SrvMonAppStoreBindingICRSenderStats monSenderStats = stats.getICRSenderStats();
								boolean isDetached = monSenderStats.getDetachedSend();
								sb.append(isDetached ? "Detached" : "Attached");
								if (isDetached) {
									AppStats.this.formatForPrint(monSenderStats.getDisruptorStats(), sb.append(" ,"));
								}
							}
							sb.append(">").append("\n");
							if (icrSenderStats != null) {
								icrSenderStats.formatForPrint(deltaTime, totalTime, sb);
							} else {
								sb.append("...no ICR sender").append("\n");
							}
							break;
						default:
							break;
						}
					}
				}

				/**
				 * Holds bus binding counters as last and current pairs.
				 */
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

				}
			}
		}
	}
}
