/*
 * Feeds a latency stat with the integers 1 through sampleSize*wrapCount, one per add with a short
 * sleep after each, while a background thread collects an interval series from the same stat at a
 * fixed period. The test thread writes only to the stat; the collector thread owns
 * timingsCollected, and the test reads that list only after join(). Within and across series, each
 * reported value must be exactly one more than the previous one, except the first value of a
 * series that reports skipped datapoints. The last series' running stats are then compared with an
 * HdrHistogram fed the same values.
 */
package com.prilavia.server.test.unit;

import cern.colt.list.DoubleArrayList;

import com.prilavia.lang.XIntIterator;
import com.prilavia.server.controller.SrvController;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsFactory;
import com.prilavia.test.UnitTest;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.HdrHistogram.IntCountsHistogram;
import org.junit.Assert;
import org.junit.Test;

public class LatenciesTest extends UnitTest {
	
	@Test
	public void testLatenyCollector() throws InterruptedException {
		// 1024 * 10 gives 10240 added values, collected once every 1000 ms.
		this.testLatencyCollection(1024, 10, 1000);
	}

	@Test
	public void testLatenyCollectorUndersampling() throws InterruptedException {
		// 5120 values collected every 2000 ms. Each add is followed by a sleep of at least 1 ms,
		// so one interval can hold up to about 2000 values, more than the sample size of 1024.
		this.testLatencyCollection(1024, 5, 2000);
	}

	/**
	 * Collects one series per collectionInterval until finish() is called, then collects once more
	 * and stops.
	 */
	private class CollectionThread extends Thread {
		private final IStats.Latencies latencies;
		private final SrvController.IntSeriesCollector collector;
		private final long collectionInterval;
		private final SrvController.IntHistogramComputer intervalComputer = new SrvController.IntHistogramComputer();
		private final ArrayList<SrvMonIntSeries> timingsCollected = new ArrayList<SrvMonIntSeries>();
		/**
		 * Volatile so that the flag set by finish() on the test thread is seen by the run loop.
		 */
		private volatile boolean finished = false;

		CollectionThread(
			IStats.Latencies latencies, 
			long collectionInterval
		) {
			super("CollectionThread");
			this.latencies = latencies;
			this.collector = new SrvController.IntSeriesCollector(latencies, new DoubleArrayList(), true);
			this.collectionInterval = collectionInterval;
		}
		
		@Override
		public void run() {
			boolean finishAfter = false;
			while(true) {
				// The deadline is taken before collecting, so the time spent collecting and
				// printing is subtracted from the following sleep.
				long nextCollection = System.currentTimeMillis() + collectionInterval; 
				timingsCollected.add(this.collector.collect(this.intervalComputer));
				
				if(verbose()) {
					StringBuilder sb = new StringBuilder();
					SrvController.StatsRunner.formatForPrint(
						"", 
						latencies.getName(), 
						timingsCollected.get(timingsCollected.size()-1), 
						sb
					);
					System.out.println(sb);
				}
				
				try {
					Thread.sleep(nextCollection-System.currentTimeMillis());
				}
				catch(InterruptedException ex) {
					// An interrupt ends the thread without a final collection.
					return;
				}
				
				// finishAfter is set one iteration after finished is seen, so every value added
				// before finish() is picked up by one last collect() before the thread returns.
				if(finishAfter) {
					return;
				}
				
				if(finished) {
					finishAfter = true;
				}
			}
		}
		
		public void finish() {
			this.finished = true;
		}
	};
	
	private void testLatencyCollection(
		int sampleSize, 
		int wrapCount, 
		int sampleFrequency
	) throws InterruptedException {

		this.setVerbose(true);

		IStats.Latencies test = StatsFactory.createLatencyStat("test", sampleSize);
		CollectionThread collector = new CollectionThread(test, sampleFrequency);
		collector.start();

		// Reference histogram with a highest trackable value of 600,000,000 and 3 significant
		// digits, fed the same values as the stat.
		IntCountsHistogram expectedHistogram = new IntCountsHistogram(600000000L, 3);
		if(verbose()) {
			System.out.println("Expected Historgram tracking size: " + expectedHistogram.getEstimatedFootprintInBytes() + " bytes.");
		}
		
		int max = 0;
		int min = Integer.MAX_VALUE;
		for(int i=1; i<=sampleSize*wrapCount; i++) {
			test.add(i);
			expectedHistogram.recordValue(i);
			// The sleep spreads the values over several collection intervals.
			Thread.sleep(1);
			max = Math.max(max,  i);
			min = Math.min(min,  i);
		}
		
		// finish() followed by join() makes sure the last series has been added and that
		// timingsCollected is fully visible before it is read.
		collector.finish();
		collector.join();
		
		int lastValue = 0;
		int timingCount = 0;
		int skipCount = 0;
		// Sized to hold every value, so nothing is dropped from the recomputed comparison stat.
		IStats.Latencies comparison = StatsFactory.createLatencyStat("test", sampleSize*wrapCount);
		for(SrvMonIntSeries t : collector.timingsCollected) {
			++timingCount;
			XIntIterator values = t.getDataPointsIterator();
			// If the series reports more skipped datapoints than skipCount, the gap comes before
			// its first value, so only that value is excused from the +1 check.
			boolean skipExpected = t.getSkippedDatapoints() > skipCount;

			int c = 0;
			while(values.hasNext()) {
				c++;
				int v = values.next();
				// lastValue carries over between series. For example, if one series ends at 1000,
				// the next must start at 1001.
				if(!skipExpected) {
					Assert.assertEquals("Unexpected value reported for value " + c + " in timings: " + timingCount, lastValue+1, v);
				}
				else {
					skipExpected = false;
				}
				lastValue = v;
				comparison.add(v);
			}
			
			// The number of values iterated must equal the series' reported data point count.
			Assert.assertEquals("Reported raw value size doesn't match num data points", t.getNumDataPoints(), c);
		}

		{
			SrvMonIntSeries timings = collector.timingsCollected.get(collector.timingsCollected.size()-1);
			// Every recorded value is either in the running sample or counted as skipped. In the
			// first test the two add up to 10240.
			Assert.assertEquals("Wrong running sampleSize",	expectedHistogram.getTotalCount(), timings.getRunningStats().getSampleSize() + timings.getSkippedDatapoints());
			// The exact statistics are compared only when nothing was skipped, because only then
			// do the running stats cover the same values as the histogram.
			if(timings.getSkippedDatapoints() == 0) {
				Assert.assertEquals("Wrong running min",		min, 											timings.getRunningStats().getMinimum());
				Assert.assertEquals("Wrong running max",		max, 											timings.getRunningStats().getMaximum());
				// The histogram's double mean is truncated to int before it is compared.
				Assert.assertEquals("Wrong running mean", 		(int)expectedHistogram.getMean(), 				timings.getRunningStats().getMean());
				Assert.assertEquals("Wrong running median", 	expectedHistogram.getValueAtPercentile(50.0), 	timings.getRunningStats().getMedian());
				Assert.assertEquals("Wrong running pct 75", 	expectedHistogram.getValueAtPercentile(75.0), 	timings.getRunningStats().getPct75());
				Assert.assertEquals("Wrong running pct 90", 	expectedHistogram.getValueAtPercentile(90.0), 	timings.getRunningStats().getPct90());
				Assert.assertEquals("Wrong running pct 99", 	expectedHistogram.getValueAtPercentile(99.0), 	timings.getRunningStats().getPct99());
				Assert.assertEquals("Wrong running pct 99.9", 	expectedHistogram.getValueAtPercentile(99.9), 	timings.getRunningStats().getPct999());
				Assert.assertEquals("Wrong running pct 99.99",	expectedHistogram.getValueAtPercentile(99.99), 	timings.getRunningStats().getPct9999());
			}
		}
		
		StringBuilder builder = new StringBuilder();
		// The comparison stat is computed and printed only; nothing is asserted on it.
		comparison.compute();
		comparison.get(builder, NumberFormat.getInstance());
		
		if(verbose()) {
			System.out.println("Raw Values computation: " + builder);
		}
	}
}
