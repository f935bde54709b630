/*
 * Records elapsed wall-clock times of timed steps into named latency collections and reports them
 * together. DeltaLatencies is a stopwatch in front of a LatencyManager: start, suspend, resume and
 * stop add up milliseconds across pauses and turn them into one sample on stop, while its other
 * methods pass straight through to the manager. TimedPredicate and timeIteration wrap a predicate
 * or an iterator so that each apply, or each fetched element, becomes one sample in a given
 * DeltaLatencies. The outer class keeps a list of these stopwatches, and compute, get and toString
 * walk it in the order they were added.
 */
package com.prilavia.query.impl;

import cern.colt.list.DoubleArrayList;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.prilavia.lang.XString;
import com.prilavia.query.QueryStats;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public class QueryStatsImpl extends Stats implements QueryStats {

	public static class DeltaLatencies implements IStats.Latencies {
		
		private enum State {
			RUNNING,
			SUSPENDED,
			STOPPED
		};
		
		private final LatencyManager latencies;
		/**
		 * A new stopwatch is STOPPED, so only start or startOrResume can begin a measurement;
		 * suspend, resume and stop do nothing until then.
		 */
		private State state = State.STOPPED;
		/**
		 * Time accumulated across suspend and resume cycles for the current measurement, in
		 * milliseconds.
		 */
		private long millis = 0;
		private long start = -1;
		
		public DeltaLatencies(final String name)
		{
			latencies = new LatencyManager(name);
		}
		
		private long now()
		{
			return System.currentTimeMillis();
		}
		
		/**
		 * Restarts from zero in any state, so calling it while RUNNING or SUSPENDED drops the time
		 * gathered so far without recording a sample.
		 */
		public void start()
		{
			start = now();
			millis = 0;
			state = State.RUNNING;
		}
		
		public void suspend()
		{
			switch(state) {
				case RUNNING:
					// Keep the time elapsed so far; it is added again on stop.
					millis += (now() - start);
					state = State.SUSPENDED;
					break;
				default:
					/* nothing to do */
			}
		}
		
		public void resume()
		{
			switch(state) {
				case SUSPENDED:
					// Restart the clock; time accumulated before the suspend is kept in millis.
					start = now();
					state = State.RUNNING;
					break;
				default:
					/* nothing to do */
			}
		}
		
		/**
		 * A RUNNING watch is left alone, so an ongoing measurement keeps its original start time.
		 */
		public void startOrResume()
		{
			switch(state) {
				case SUSPENDED:
					resume();
					break;
				case STOPPED:
					start();
					break;
				default:
					/* nothing to do */
			}
		}
		
		/**
		 * Drops the current measurement without adding a sample; the stale start value is
		 * overwritten by the next start.
		 */
		public void cancel()
		{
			millis = 0;
			state = State.STOPPED;
		}
		
		/**
		 * Example: start at t=100, suspend at 130 (millis 30), resume at 200, stop at 210 gives
		 * millis 40 and adds one sample of 40. Stopping an already STOPPED watch adds nothing.
		 */
		public void stop() 
		{
			switch(state) {
				case RUNNING:
					millis += (now() - start);
					add(millis);
					break;
				case SUSPENDED:
					add(millis);
					break;
				default:
					/* nothing to do */
			}
			state = State.STOPPED;
		}

		public String getName() {
			return latencies.getName();
		}

		public final Type getType() {
			return latencies.getType();
		}

		public long sequenceNumber() {
			return latencies.sequenceNumber();
		}

		public long sample() {
			return latencies.sample();
		}

		public double min() {
			return latencies.min();
		}

		public double max() {
			return latencies.max();
		}

		public double mean() {
			return latencies.mean();
		}

		public double median() {
			return latencies.median();
		}

		public double pct75() {
			return latencies.pct75();
		}

		public double pct90() {
			return latencies.pct90();
		}

		public double pct99() {
			return latencies.pct99();
		}

		public double pct999() {
			return latencies.pct999();
		}

		public double pct9999() {
			return latencies.pct9999();
		}

		@Override
		public void compute() {
			latencies.compute();
		}

		@Override
		public void get(StringBuilder builder, NumberFormat format) {
			latencies.get(builder, format);

		}

		public void get(StringBuilder builder, boolean csv) {
			latencies.get(builder, csv);
		}

		public void get(StringBuilder builder) {
			latencies.get(builder);
		}

		public long get(Collector collector, DoubleArrayList temp, long minSeqNo) {
			return latencies.get(collector, temp, minSeqNo);
		}

		@Override
		public long add(double latency) {
			return latencies.add(latency);
		}

		public int size() {
			return latencies.size();
		}

		public XString getNameAsRaw() {
			return latencies.getNameAsRaw();
		}

		public void reset() {
			latencies.reset();
		}
	}

	public static class TimedPredicate<T> implements Predicate<T>
	{
		private Predicate<T> predicate;
		private DeltaLatencies latencies;
		
		public TimedPredicate(Predicate<T> predicate, DeltaLatencies latencies)
		{
			this.predicate = predicate;
			this.latencies = latencies;
		}
		
		/**
		 * Each call restarts the shared watch, so a sample covers only this one predicate call; if
		 * the predicate throws, stop is not reached and the watch stays RUNNING until the next
		 * start.
		 */
		@Override
		public boolean apply(T input) {
			latencies.start();
			boolean result = predicate.apply(input);
			latencies.stop();
			return result;
		}
	}
		
	/**
	 * One sample per element covers the hasNext check plus the following next call: hasNext starts
	 * and suspends, next resumes and stops. A next without a prior hasNext starts fresh, and two
	 * hasNext calls in a row keep only the second one's time.
	 */
	public static <T> Iterator<T> timeIteration(final Iterator<T> iter, final DeltaLatencies latencies){
		return new Iterator<T>() {
			@Override
			public boolean hasNext() {
				// Time the check, but record nothing once the iterator is exhausted.
				latencies.start();
				boolean hasNext = iter.hasNext();
				if (!hasNext) {
					latencies.cancel();
					// The iterator is done, so compute the stats.
					latencies.compute();
				}
				else {
					latencies.suspend();
				}
				return hasNext;
			}

			@Override
			public T next() {
				latencies.startOrResume();
				T next = iter.next();
				latencies.stop();
				return next;
			}

			@Override
			public void remove() {
				iter.remove();
			}			
		};
	}

	public static <T> Iterable<T> timeIteration(final Iterable<T> iterable, final DeltaLatencies latencies){
		return new Iterable<T>() {
			@Override
			public Iterator<T> iterator() {
				// Every iterator handed out shares the same DeltaLatencies, so iterators used at
				// the same time interleave on one stopwatch.
				return QueryStatsImpl.timeIteration(iterable.iterator(), latencies);
			}
		};
	}

	/**
	 * Returned directly by getStepLatencies, so changes callers make to that list also change what
	 * compute and get visit.
	 */
	private List<DeltaLatencies> stepLatencies = Lists.newArrayList();
	
	public QueryStatsImpl() {
		super("nv.query", QueryStatsImpl.class.getSimpleName(), "nv.query.stats", null);
		startPeriodicOutputIfConfigured();
	}

	protected void init() {
	}

	@Override
	public void get(StringBuilder sb) {
		for (DeltaLatencies latencies : stepLatencies)
		{
			latencies.get(sb);
		}
	}
	
	public void addStepLatencies(final DeltaLatencies latencies){
		this.stepLatencies.add(latencies);
	}

	@Override
	public List<DeltaLatencies> getStepLatencies() {
		return stepLatencies;
	}
	
	@Override
	public void compute() {
		for (DeltaLatencies latencies : stepLatencies)
		{
			latencies.compute();
		}
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("QueryStats\n");
		get(sb);
		return sb.toString();
	}
}
