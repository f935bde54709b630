/*
 * Static factory over the Stats implementation classes: counters come from CounterStat, series
 * from IntSeries and latencies from LatencyManager. The overloads that take sampleSize pass it to
 * the constructor.
 */
package com.prilavia.stats;

/**
 * Creates statistics.
 */
public final class StatsFactory {
	private StatsFactory() {}

	public static IStats.Counter createCounterStat(String name) {
		return new Stats.CounterStat(name);
	}

	public static IStats.Series createSeriesStat(String name) {
		return new Stats.IntSeries(name);
	}

	public static IStats.Series createSeriesStat(String name, int sampleSize) {
		return new Stats.IntSeries(name, sampleSize);
	}

	public static IStats.Latencies createLatencyStat(String name) {
		return new Stats.LatencyManager(name);
	}

	public static IStats.Latencies createLatencyStat(String name, int sampleSize) {
		return new Stats.LatencyManager(name, sampleSize);
	}
}
