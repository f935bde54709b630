/*
 * Throughput test that moves pooled send commit completion events through a single-producer
 * disruptor ring buffer to a consumer on a daemon thread. The main thread creates an event for
 * each slot, timestamps it and publishes it. The consumer records publish-to-consume latency and
 * disposes the event.
 */
package com.prilavia.aep.event.test.unit;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.prilavia.aep.AepSendCommitCompletionEvent;
import com.prilavia.stats.Stats;
import com.prilavia.test.ConditionalIgnoreRule;
import com.prilavia.util.UtlTime;

import org.junit.Rule;
import org.junit.Test;

public class AepSendCommitCompletionEventTest {

	public final class PoolingDisabled implements ConditionalIgnoreRule.IgnoreCondition {
		@Override
		public final boolean isSatisfied() {
			// Type 506 is the id the send commit completion event passes to its superclass
			// constructor, so the test is skipped when that event is not pooled.
			return !com.prilavia.event.EventFactory.getInstance().getEventType((short) 506).isPooled();
		}
	}
	
	@Rule
	public ConditionalIgnoreRule rule = new ConditionalIgnoreRule();

	private final class CarrierEvent
	{
		long publishTs;
		AepSendCommitCompletionEvent event;
	}
	
	private final class CarrierEventProcessor implements EventHandler<CarrierEvent>
	{
		final Stats.LatencyManager stats = new Stats.LatencyManager("test", 1000000);
		
		@Override
		public final void onEvent(final CarrierEvent event, final long sequence, final boolean endOfBatch) throws Exception
		{
			// Latency is taken before dispose, so disposal time is not counted.
			this.stats.add(UtlTime.now() - event.publishTs);
			event.event.dispose();
		}
	}
	
	private final class WriterThread extends Thread
	{
		WriterThread(BatchEventProcessor<CarrierEvent> batchProcessor)
		{
			super(batchProcessor);
			// Runs as a daemon so the JVM can exit while the processor still waits for events.
			setDaemon(true);
		}
		
		public final void run()
		{
			super.run();
		}
	}
	
	@Test
	@ConditionalIgnoreRule.ConditionalIgnore(condition=PoolingDisabled.class)
	public void testCreatePerf() throws Exception {

		CarrierEventProcessor consumer = new CarrierEventProcessor();
		
		RingBuffer<CarrierEvent> ringBuffer = new RingBuffer<CarrierEvent>(
			new EventFactory<CarrierEvent>() {

				@Override
				public CarrierEvent newInstance() {
					return new CarrierEvent();
				}
			}, new SingleThreadedClaimStrategy(1024), new BusySpinWaitStrategy());

		SequenceBarrier sequenceBarrier = ringBuffer.newBarrier();

		BatchEventProcessor<CarrierEvent> batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, consumer);

		// Gating on the consumer's sequence makes ringBuffer.next wait instead of overwriting a
		// slot the consumer has not yet processed.
		ringBuffer.setGatingSequences(batchProcessor.getSequence());
		(new WriterThread(batchProcessor)).start();
		
		com.prilavia.event.EventFactory.getInstance().getEventType((short) 506).getPool().setSingleThreaded();
		
		for (int i=0; i<100000000; i++) {
		    long sequence = ringBuffer.next();
			final CarrierEvent carrierEvent = ringBuffer.get(sequence);
			carrierEvent.event = AepSendCommitCompletionEvent.create(null, false);
			// The timestamp is set before publish, so the consumer sees it together with the slot.
			carrierEvent.publishTs = UtlTime.now();
			ringBuffer.publish(sequence);
			// Prints progress every 100000 iterations, 1000 lines over the run, along with the
			// free ring capacity.
			if (i % 100000 == 0) System.out.println("..."+i+"(size="+ringBuffer.remainingCapacity()+")");
		}
		
		StringBuilder sb = new StringBuilder();
		consumer.stats.compute();
		consumer.stats.get(sb);
		System.out.println(sb.toString());
	}
}
