/*
 * Query timing statistics held as a list of per-step DeltaLatencies series, each wrapping a
 * Stats.LatencyManager. DeltaLatencies adds up wall-clock milliseconds over suspend and resume
 * cycles and records one sample when stopped. TimedPredicate and timeIteration wrap predicates and
 * iterators so that each apply, or each element fetched, becomes one sample. QueryStatsImpl
 * computes and prints every registered step series together.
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
	
	/**
	 * Stopwatch feeding a latency series: start resets the total, suspend and resume pause and
	 * continue it, stop records the total as one sample, cancel drops it.
	 */
	public static class DeltaLatencies implements IStats.Latencies {		
		private enum State {			
			RUNNING, SUSPENDED, STOPPED
		}
		private final Stats.LatencyManager latencies;
		private State state = State.STOPPED;
		/**
		 * Milliseconds accumulated in the current measurement across suspended spans; e.g. run 3
		 * ms, suspend, resume, run 2 ms, then stop records 5.
		 */
		private long millis = 0L;
		/**
		 * Time the current running span began; only meaningful while RUNNING.
		 */
		private long start = -1;
		
		public DeltaLatencies(String name) {
			latencies = new Stats.LatencyManager(name);
		}

		private long now() {
			return System.currentTimeMillis();
		}
		
		public void start() {
			start = now();
			millis = 0;
			state = State.RUNNING;
		}
		
		/**
		 * Only a running measurement is paused; other states are left unchanged.
		 */
		public void suspend() {
			switch(state) {
				case RUNNING:
					millis += now() - start;
					state = State.SUSPENDED;
					break;
				default:
			}
		}
		
		public void resume() {
			switch(state) {
				case SUSPENDED:
					start = now();
					state = State.RUNNING;
					break;
				default:
					break;
			}
		}
		
		/**
		 * Continues a suspended measurement or begins a new one; a running one keeps going.
		 */
		public void startOrResume() {
			switch(state) {
				case SUSPENDED: resume(); break;
				case STOPPED: start(); break;
				default: break;
			}
		}
		
		public void cancel() {
			millis = 0;
			state = State.STOPPED;
		}
		
		/**
		 * A STOPPED watch records nothing, so stop without start adds no sample.
		 */
		public void stop() {
			switch(state) {
				case RUNNING:
					millis += now() - start;
					add(millis);
					break;
				case SUSPENDED:
					add(millis);
					break;
				default:
					break;
			}
			state = State.STOPPED;
		}		

		public String getName() {
			return latencies.getName();
		}

		public final IStats.Series.Type getType() {
			return latencies.getType();
		}

		public long sequenceNumber() {
			return latencies.sequenceNumber();
		}

		@Override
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

		public long get(IStats.Series.Collector collector, DoubleArrayList temp, long minSeqNo) {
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

		public void compute(double multiplier) {
			latencies.compute(multiplier);
		}

		public long count() {
			return latencies.count();
		}

		@Override
		public void reset() {
			latencies.reset();
		}		
	}
	
	public static class TimedPredicate<T> implements Predicate<T> {
		private com.google.common.base.Predicate<T> predicate;
		private DeltaLatencies latencies;
		
		public TimedPredicate(com.google.common.base.Predicate<T> predicate, DeltaLatencies latencies) {
			this.predicate = predicate;
			this.latencies = latencies;
		}

		/**
		 * Each call is one sample; start resets the total, so nested or overlapping use of the
		 * same latencies would lose time.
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
	 * Times each element fetch as hasNext plus next: hasNext starts and suspends the watch, next
	 * resumes it and stops, recording both parts as one sample.
	 */
	public static <T> Iterator<T> timeIteration(final Iterator<T> iter, final DeltaLatencies latencies) {
		return new Iterator<T>() {

			@Override
			public boolean hasNext() {
				latencies.start();
				boolean hasNext = iter.hasNext();
				// At exhaustion the hasNext time is discarded and the series is computed, so
				// results are refreshed when iteration ends.
				if (!hasNext) {
					latencies.cancel();
					latencies.compute();
				} else {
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
	
	/**
	 * Each iterator() call wraps a fresh iterator, but all share the same latencies, so concurrent
	 * iterations would mix their timings.
	 */
	public static <T> Iterable<T> timeIteration(final Iterable<T> iterable, final DeltaLatencies latencies) {
		return new Iterable<T>() {
			@Override
			public Iterator<T> iterator() {
				return timeIteration(iterable.iterator(), latencies);
			}
		};
	}
	
	private List<DeltaLatencies> stepLatencies = Lists.newArrayList();
	
    public QueryStatsImpl() {
        super("nv.query", QueryStatsImpl.class.getSimpleName(), "nv.query.stats", null);
        // Periodic output starts only if configuration asks for it; get and compute below decide
        // what it contains.
        startPeriodicOutputIfConfigured();
    }

    protected void init() {    }

    @Override
    public void get(StringBuilder sb) {
    	for(DeltaLatencies latencies : stepLatencies) {
    		latencies.get(sb);
    	}
    }

	/**
	 * The list is unsynchronised and returned directly by getStepLatencies, so callers see and
	 * share the live list.
	 */
	public void addStepLatencies(DeltaLatencies latencies) {
		stepLatencies.add(latencies);
	}
	
	@Override
	public List<DeltaLatencies> getStepLatencies() {
		return stepLatencies;
	}
		
	@Override
	public void compute() {
		for(DeltaLatencies latencies : stepLatencies) {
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
