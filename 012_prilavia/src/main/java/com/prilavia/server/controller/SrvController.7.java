package com.prilavia.server.controller;

import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonDisruptorClaimStrategy;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonDisruptorWaitStrategy;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserSeriesStat;
import com.prilavia.server.mon.SrvMonUserStats;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.trace.Tracer;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

public final class SrvController extends DmnController implements ISrvAppServerStopper {
	private final StatsRunner statsRunner;

	public static final class StatsRunner extends Thread {
		private final SrvConfigDescriptor.Heartbeats config;

		public static final class Apps {

			public enum EntityType {
				Engine,
				UserStat,
				EventMultiplexer,
				StoreBinding,
				StoreBindingPersister,
				StoreBindingICRSender,
				BusBinding,
			}

			/**
			 * Per-app state for building text reports. It holds the time of the last stamp, so
			 * each report covers the interval since the previous one.
			 */
			private final class AppStats {

				/**
				 * NumberFormat is not thread-safe, so this instance must stay confined to one
				 * thread.
				 */
				private final NumberFormat format = NumberFormat.getIntegerInstance();

				private EngineStats engineStats;
				private StoreBindingStats storeBindingStats;

 				private Map<String, BusBindingStats> busBindingsStats = new HashMap<>();
				private long startTime;
				private long stampTime;

				/**
				 * Appends one entity's section to sb. Missing local or supplied stats produce a
				 * placeholder line rather than an exception.
				 */
				private final void formatForPrint(
					final EntityType entityType,
					final String entityName,
					final SrvMonAppStats stats,
					final long deltaTime,
					final long totalTime,
					final StringBuilder sb
				) {

					switch(entityType) {
						case Engine:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Engine Stats]\n");
							if (this.engineStats != null) {
								this.engineStats.formatForPrint(deltaTime, totalTime, sb);

								SrvMonAppEventMultiplexerStats mxStats = stats.getEventMultiplexerStats();
								sb.append("[Event Multiplexer (").append(stats.getAppNameUnsafe()).append("))\n");
								if (mxStats != null) {
									sb.append("...");
									this.formatForPrint(mxStats.getDisruptorStats(), sb);
									sb.append("\n");
									sb.append("Schedule Queue (size=").append(
										mxStats.hasScheduleQueueSize() ? (Object) Integer.valueOf(mxStats.getScheduleQueueSize()) : "?"
									).append(")").append("\n");
									this.formatForPrint(mxStats, mxStats.getFeederQueueStats(), sb);
									sb.append("\n");
								}

								// The engine section always ends with the full user stats listing,
								// so user stats also appear when everything is logged.
								this.formatForPrint(EntityType.UserStat, null, stats, deltaTime, totalTime, sb);
							} else {
								sb.append("...no engine!\n");
							}
							break;
						}
						case StoreBinding:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Stats]").append("\n");
							if (this.storeBindingStats != null) {
								this.storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
							} else {
								sb.append("...no store\n");
							}
							break;
						}
						case StoreBindingPersister:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Persister Stats]").append("\n");
							if (this.storeBindingStats != null) {
								this.storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
							} else {
								sb.append("...no store\n");
							}
							break;
						}
						case StoreBindingICRSender:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding ICR Sender Stats]").append("\n");
							if (this.storeBindingStats != null) {
								this.storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
							} else {
								sb.append("...no store\n");
							}
							break;
						}
						case BusBinding:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(")  Bus Binding (" + entityName + ")]").append("\n");
							SrvMonAppBusBindingStats monBusBindingStats = null;
							if (stats.getBusBindingStats() != null) {
								for (SrvMonAppBusBindingStats s : stats.getBusBindingStats()) {
									// Linear search by name, so entityName must be non-null here.
									// In the log-everything path the names come from
									// busBindingsStats.
									if (entityName.equals(s.getBusBindingName())) {
										monBusBindingStats = s;
										break;
									}
								}
							}
							// The two messages below tell apart a binding missing from the
							// supplied monitor stats and one with no local BusBindingStats.
							if(monBusBindingStats != null) {
								if (this.busBindingsStats.get(entityName) != null) {
									sb.append("<");
									boolean isDetached = monBusBindingStats.getDetachedCommit();
									sb.append(isDetached ? "Detached" : "Attached");
									// Disruptor stats are shown only for a detached commit.
									if (isDetached) {
										this.formatForPrint(monBusBindingStats.getDisruptorStats(), sb.append(" ,"));
									}
									sb.append(">").append("\n");
									this.busBindingsStats.get(entityName).formatForPrint(deltaTime, totalTime, sb);
								} else {
									sb.append("...no bus binding '" + entityName + "'").append("\n");
								}
							} else {
								sb.append("...no bus binding '" + entityName + "' (in supplied stats!)\n");
							}
							break;
						}
						case UserStat:
						{
							if (entityName == null) {
								sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") User Stats]\n");
							}
							boolean found = false;
							SrvMonUserStats userStats = stats.getUserStats();
							if (userStats != null) {
								XIterator<SrvMonUserCounterStat> counters = stats.getUserStats().getCountersIterator();
								if (entityName == null && counters.hasNext()) {
									sb.append("...Counters {\n");
								}
								while(counters.hasNext()) {
									SrvMonUserCounterStat counter = counters.next();
									if (entityName == null) {
										sb.append("......");
									}
									// With a name given, only entries whose name compares exactly
									// equal are printed, with no brace or indent decoration.
									if (entityName == null || counter.getNameUnsafe().compareTo(entityName) == 0) {
										sb.append(counter.getNameUnsafe()).append(": ").append(counter.getCount()).append("\n");
										found = true;
									}
								}
								// The loop has used up the iterator, so it is rewound to check
								// whether the collection had any entries. The closing brace is
								// written only if the opening one was.
								if (entityName == null && counters.toFirst().hasNext()) {
									sb.append("...}\n");
								}
								XIterator<SrvMonUserGaugeStat> gauges = stats.getUserStats().getGaugesIterator();
								if (entityName == null && gauges.hasNext()) {
									sb.append("...Gauges{\n");
								}
								while(gauges.hasNext()) {
									SrvMonUserGaugeStat gauge = gauges.next();
									if (entityName == null) {
										sb.append("......");
									}
									if (entityName == null || gauge.getNameUnsafe().compareTo(entityName) == 0) {
										sb.append(gauge.getNameUnsafe()).append(": ").append(SrvMonUtil.getGaugeValue(gauge)).append("\n");
										found = true;
									}
								}
								if (entityName == null && gauges.toFirst().hasNext()) {
									sb.append("...}\n");
								}
								XIterator<SrvMonUserSeriesStat> userSeries = stats.getUserStats().getSeriesIterator();
								if (entityName == null && userSeries.hasNext()) {
									sb.append("...Series{\n");
								}
								while(userSeries.hasNext()) {
									SrvMonUserSeriesStat series = userSeries.next();
									if (entityName == null || series.getNameUnsafe().compareTo(entityName) == 0) {
										StatsRunner.formatForPrint(entityName == null ? "......" : "", series.getName(), series.getIntSeries(), sb);
										found = true;
									}
								}
								if (entityName == null && userSeries.toFirst().hasNext()) {
									sb.append("...}\n");
								}
							}
							// The message depends on whether a full listing or one named stat was
							// requested.
							if (!found) {
								if (entityName == null) {
									sb.append("...no user stats.\n");
								} else {
									sb.append("...no '").append(entityName).append("' stat found!\n");
								}
							}
							break;
						}
						// EventMultiplexer has no case of its own and appends nothing. Its stats
						// print only inside the Engine section.
						default:
							break;
					}
				}

				final void formatForPrint(
					final SrvMonDisruptorStats stats,
					final StringBuilder sb
				) {
					sb.append("Disruptor {");
					if (stats != null) {
						final int capacity = stats.getCapacity();
						final int remaining = stats.getRemaining();
						final int used = capacity - remaining;
						// Integer percentage, truncated: capacity 1024 and remaining 256 give used
						// 768 and 75%. Capacity must be nonzero, and used * 100 must fit in an
						// int.
						final int usagePct = (used * 100) / capacity;
						sb.append("[").append(this.format.format(used)).append(" of ")
						.append(this.format.format(capacity)).append("] ")
						.append(usagePct).append("%").append(" (").append(stats.getClaimStrategy())
						.append(", ").append(stats.getWaitStrategy()).append(")");
					} else {
						sb.append("?");
					}
					sb.append("}");
				}

				final void formatForPrint(
					final SrvMonAppEventMultiplexerStats mxStats,
					final SrvMonAppEventMultiplexerFeederQueueStats[] stats,
					final StringBuilder sb
				) {
					sb.append("Feeder Queues (max=").append(
						mxStats.hasMaxConcurrency() ? (Object) Integer.valueOf(mxStats.getMaxConcurrency()) : "?"
					);
					sb.append(",lastDecongest=").append(
						mxStats.hasLastDecongested() ? (Object) Integer.valueOf(mxStats.getLastDecongested()) : "?"
					).append("){");

					if (stats != null) {
						for (int i=0; i < stats.length; i++) {
							final SrvMonAppEventMultiplexerFeederQueueStats feederQueueStats = stats[i];
							// A null entry or one without an owner still takes a slot, printed as
							// "...?". A null array prints just the empty braces.
							if (feederQueueStats != null && feederQueueStats.hasOwner()) {
								final XString owner = feederQueueStats.getOwnerUnsafe();
								final int size = stats[i].getSize();
								final int decongestCount = stats[i].getDecongestCount();
								sb
								.append("\n......")
								.append(owner)
								.append(": size=")
								.append(size)
								.append(", decongestCount=")
								.append(decongestCount);
							} else {
								sb.append("...?");
							}
						}
					}
					sb.append("\n...}");
				}

				/**
				 * Returns the same sb it was given, for chaining.
				 */
				final StringBuilder formatForPrint(
					final EntityType entityType,
					final String entityName,
					final SrvMonAppStats stats,
					final long collectionTime,
					final StringBuilder sb
				) {
					// Both intervals are measured from the previous stamp, so deltaTime must be
					// taken before stampTime moves forward. The stamp still advances even when
					// nothing is printed below.
					final long deltaTime = collectionTime - stampTime;
					final long totalTime = collectionTime - startTime;
					stamp(stats);
					stampTime = collectionTime;

					// Output needs time to have moved on. Calling again with the same or an
					// earlier collectionTime appends nothing and returns sb unchanged.
					if (deltaTime > 0 && totalTime > 0) {
						if (entityType != null) {
							// Single entity only.
							this.formatForPrint(entityType, entityName, stats, deltaTime, totalTime, sb);
						} else {
							// No entity type given: log everything
							this.formatForPrint(EntityType.Engine, null, stats, deltaTime, totalTime, sb);
							this.formatForPrint(EntityType.StoreBinding, null, stats, deltaTime, totalTime, sb);
							this.formatForPrint(EntityType.StoreBindingPersister, null, stats, deltaTime, totalTime, sb);
							this.formatForPrint(EntityType.StoreBindingICRSender, null, stats, deltaTime, totalTime, sb);
							// HashMap key order, so bus bindings print in no fixed order.
							for (String busBindingName : this.busBindingsStats.keySet()) {
								this.formatForPrint(EntityType.BusBinding, busBindingName, stats, deltaTime, totalTime, sb);
							}
						}
					}
					return sb;
				}
			}

			private final XLinkedHashMap<String, AppStats> appsStats = new XLinkedHashMap<>();

			private final XIndexedList<IEventMultiplexerStats.IFeederQueueStats> feederQueueStatsCollector = new XIndexedList<>();
			private final XIndexedList<IAepBusManagerStats> busManagerStatsCollector = new XIndexedList<>();
			private final MsgTypeStatsCollector msgTypeStatsCollector = new MsgTypeStatsCollector();

			private final int inactiveMessageTypeStatsInclusionFrequency;

			private final Tracer tracer = Tracer.get("nv.server.stats.app");
			private final Tracer userstatsTracer = Tracer.get("nv.server.stats.userstats");
			private final StringBuilder sb = new StringBuilder();
			private final StatsRunner statsRunner;
			private int inactiveMessageTypeStatsInclusionCountdown = 1;

			/**
			 * Ctor.
			 */
			@Deprecated
			public Apps() {
				// With no runner, the inclusion frequency is 1.
				this(null);
			}

			/**
			 * Ctor
			 */
			public Apps(final StatsRunner statsRunner) {
				this.statsRunner = statsRunner;
				if (statsRunner != null) {
					this.inactiveMessageTypeStatsInclusionFrequency = statsRunner.config.getInactiveMessageTypeStatsInclusionFrequency();
				} else {
					// default if no stats runner supplied.  Include all
					this.inactiveMessageTypeStatsInclusionFrequency = 1;
				}
				// The countdown starts at the configured frequency.
				this.inactiveMessageTypeStatsInclusionCountdown = this.inactiveMessageTypeStatsInclusionFrequency;
			}

			/**
			 * valueOf throws on null or an unmatched name. Any failure maps to Unknown, so an
			 * unrecognised strategy never stops stats collection.
			 */
			private final SrvMonDisruptorClaimStrategy toDisruptorClaimStrategy(final String claimStrategyStr) {
				try {
					return SrvMonDisruptorClaimStrategy.valueOf(claimStrategyStr);
				} catch(Throwable e) {
					return SrvMonDisruptorClaimStrategy.Unknown;
				}
			}

			/**
			 * Same mapping as for claim strategies. An unparseable value becomes Unknown.
			 */
			private final SrvMonDisruptorWaitStrategy toDisruptorWaitStrategy(final String waitStrategyStr) {
				try {
					return SrvMonDisruptorWaitStrategy.valueOf(waitStrategyStr);
				} catch(Throwable e) {
					return SrvMonDisruptorWaitStrategy.Unknown;
				}
			}
		}

	}
}
