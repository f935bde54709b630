/*
 * Unit tests for commit completion events created from one shared store binding. Each test sets
 * the notify and dispatch flags, completes the event synchronously or asynchronously, and calls
 * validate to compare the getters with expected values. Notification tests start a second thread
 * blocked in waitForCompletion and join it after completion to show the waiter is released. When
 * the event type is pooled, dispose followed by create must return the same instance with its
 * flags reset. An ignored throughput test pushes created events through a Disruptor ring buffer
 * and reports publish-to-handle latency.
 */
package com.prilavia.ods.test.unit;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreCommitCompletionEvent;
import com.prilavia.stats.Stats;
import com.prilavia.test.ConditionalIgnoreRule;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlTime;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Rule;
import org.junit.Test;

public final class StoreCommitCompletionEventTest extends UnitTest {

    /**
     * Shared by every test: opened once before the class runs and closed after all tests, so each
     * event here comes from the same binding.
     */
    private static IStoreBinding binding;

    /**
     * Ring buffer slot holding the carried event and the time it was published, so the consumer
     * can measure how long it waited.
     */
    private final class CarrierEvent {
    	long publishTs;
        StoreCommitCompletionEvent event;
    }

    /**
     * Consumer side of the perf test: it records publish-to-handle latency for each slot, then
     * disposes the carried event so a pooled instance can be handed out again.
     */
    private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
        final Stats.LatencyManager stats = new Stats.LatencyManager("test", 1000000);

        @Override
        public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
        	stats.add(UtlTime.now() - event.publishTs);
            event.event.dispose();
        }
    }
    
    private final class WriterThread extends Thread {
    	
    	/**
    	 * Runs the batch processor as a daemon thread, so its endless event loop does not keep the
    	 * JVM alive after the perf test returns.
    	 */
    	WriterThread(BatchEventProcessor<CarrierEvent> batchProcessor) {
    		super(batchProcessor);
    		setDaemon(true);
    	}
    	
    	@Override
    	public final void run() {
    		super.run();
    	}
    }

    
    private final class NotificationWaiter extends Thread {

        private IStoreCommitCompletionEvent event;

        NotificationWaiter(IStoreCommitCompletionEvent event) {
            this.event = event;
        }

        @Override
        public final void run() {
            // The starter calls start while holding this monitor and then waits on it. This block
            // can therefore only be entered once wait has released the monitor, so the notify is
            // never lost.
            synchronized (this) {
                notify();
            }
            // waitForCompletion is retried after an interrupt, so the thread ends only once the
            // event is complete and join in the test cannot return early.
            while (true) {
                try {
                    event.waitForCompletion();
                    break;
                }
                catch (InterruptedException e) {
                }
            }
        }
    }

    public final class PoolingDisabled implements ConditionalIgnoreRule.IgnoreCondition {

        public final boolean isSatisfied() {
            // True when the event type looked up by id 303 reports it is not pooled; the
            // dispose-and-recreate tests are then skipped because they depend on instance reuse.
            return !com.prilavia.event.EventFactory.getInstance().getEventType((short) 303).isPooled();
        }
    }

    @Rule
    public ConditionalIgnoreRule rule = new ConditionalIgnoreRule();

    /**
     * Runs one notification round trip: sync chooses synchronous or asynchronous completion, and
     * dispatch sets the dispatch flag alongside notify.
     */
    private final void testCompletionNotification(boolean sync, boolean dispatch) throws Exception {

        // Create the event
        IStoreCommitCompletionEvent event = binding.createCommitCompletionEvent();
        NotificationWaiter waiter = new NotificationWaiter(event);
        // Starting and waiting under the waiter's monitor ensures the waiter thread is running
        // before the event is completed below.
        synchronized (waiter) {
            waiter.start();
            waiter.wait();
        }

        // Now complete the event
        event.setNotify(true).setDispatch(dispatch).complete(sync);
        
        // Wait for the waiter thread to see the completion
        waiter.join();

        // Validate as all would have been set
        validate(event, true, dispatch, true, sync, true);
    }

    /**
     * Compares each flag getter with its expected value; completionStatus decides only whether
     * getCompletionStatus must be non-null or null, not what it contains.
     */
    private final void validate(IStoreCommitCompletionEvent event, boolean notify, boolean dispatch, boolean complete, boolean syncComplete, boolean completionStatus) {
        Assert.assertEquals(event.getNotify(), notify);
        Assert.assertEquals(event.getDispatch(), dispatch);
        Assert.assertEquals(event.isComplete(), complete);
        if (completionStatus) {
            Assert.assertNotNull(event.getCompletionStatus());
        }
        else {
            Assert.assertNull(event.getCompletionStatus());
        }
    }

    @BeforeClass
    public static void init() throws Exception {
        // A null handler is accepted by the factory, as StoreBindingFactoryTest also checks.
        binding = StoreBindingFactory.getInstance().createBinding("m", StoreDescriptor.create("test"), null);
    }

    @AfterClass
    public static void fin() {
        binding.close(0);
    }

    @Test
    public void testFreshCreate() throws Exception {
        validate(binding.createCommitCompletionEvent(), false, false, false, false, false);
    }

    @Test
    public void testSetNotify() throws Exception {
        validate(binding.createCommitCompletionEvent().setNotify(true), true, false, false, false, false);
    }

    @Test
    public void testSetDispatch() throws Exception {
        validate(binding.createCommitCompletionEvent().setDispatch(true), false, true, false, false, false);
    }

    @Test
    public void testSyncComplete() throws Exception {
        // Both synchronous and asynchronous completion mark the event complete and attach a
        // completion status; only the flag passed to complete differs.
        validate(binding.createCommitCompletionEvent().complete(true), false, false, true, true, true);
    }

    @Test
    public void testAsyncComplete() throws Exception {
        validate(binding.createCommitCompletionEvent().complete(false), false, false, true, false, true);
    }

    @Test
    public void testSetNotifySyncComplete() throws Exception {
        validate(binding.createCommitCompletionEvent().setNotify(true).complete(true), true, false, true, true, true);
    }

    @Test
    public void testSetNotifyAsyncComplete() throws Exception {
        validate(binding.createCommitCompletionEvent().setNotify(true).complete(false), true, false, true, false, true);
    }

    @Test
    public void testSetDispatchSyncComplete() throws Exception {
        validate(binding.createCommitCompletionEvent().setDispatch(true).complete(true), false, true, true, true, true);
    }

    @Test
    public void testSetDispatchAsyncComplete() throws Exception {
        validate(binding.createCommitCompletionEvent().setDispatch(true).complete(false), false, true, true, false, true);
    }

    @Test
    public void testNotifyCausesNotification() throws Exception {
        testCompletionNotification(false, false);
    }

    @Test
    public void testNotifyOverridesDispatch() throws Exception {
        testCompletionNotification(false, true);
    }

    @Test
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateDisposeCreate() throws Exception {
        IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
        event1.dispose();
        IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
        // The same reference proves the disposed instance was reused, and validating it afterwards
        // expects every flag back at its default.
        Assert.assertSame(event1, event2);
        validate(event1, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetNotifyDisposeCreate() throws Exception {
        IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
        event1.setNotify(true).dispose();
        IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
        Assert.assertSame(event1, event2);
        validate(event2, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetDispatchDisposeCreate() throws Exception {
        IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
        event1.setDispatch(true).dispose();
        IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
        Assert.assertSame(event1, event2);
        validate(event2, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetNotifySyncCompleteDisposeCreate() throws Exception {
        IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
        event1.setNotify(true).complete(true).dispose();
        IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
        Assert.assertSame(event1, event2);
        // Even after notify and a synchronous completion, the reused instance must report notify
        // false, not complete and no completion status, so dispose clears completion state as
        // well.
        validate(event2, false, false, false, true, false);
    }

    @Test
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetNotifyAsyncCompleteDisposeCreate() throws Exception {
        IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
        event1.setNotify(true).complete(false).dispose();
        IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
        Assert.assertSame(event1, event2);
        validate(event2, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetDispatchSyncCompleteDisposeCreate() throws Exception {
        IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
        event1.setDispatch(true).complete(true).dispose();
        IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
        Assert.assertSame(event1, event2);
        validate(event2, false, false, false, true, false);
    }

    @Test
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetDispatchAsyncCompleteDisposeCreate() throws Exception {
        IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
        event1.setDispatch(true).complete(false).dispose();
        IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
        Assert.assertSame(event1, event2);
        validate(event2, false, false, false, false, false);
    }
    
    @Test
    @Ignore
    @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreatePerf() throws Exception {
    	CarrierEventProcessor processor = new CarrierEventProcessor();
        // Ring of 1024 preallocated carrier slots claimed by a single producer thread, with the
        // consumer busy-spinning rather than blocking while it waits.
        RingBuffer<CarrierEvent> ringBuffer = new RingBuffer<CarrierEvent>(new EventFactory<CarrierEvent>() {

			@Override
			public CarrierEvent newInstance() {
				return new CarrierEvent();
			}
        }, new SingleThreadedClaimStrategy(1024), new BusySpinWaitStrategy());
        // With no upstream sequences, the processor's barrier follows only the producer's cursor.
        SequenceBarrier sequenceBarrier = ringBuffer.newBarrier(new Sequence[0]);
        BatchEventProcessor<CarrierEvent> batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
        // Gating on the processor's sequence stops the producer from claiming a slot the consumer
        // has not yet handled, so at most 1024 events are outstanding.
        ringBuffer.setGatingSequences(new Sequence[]{batchProcessor.getSequence()});
        new WriterThread(batchProcessor).start();
        for(int i = 0; i < 100000000; i++) {
        	final long sequence = ringBuffer.next();
	        final CarrierEvent carrierEvent = ringBuffer.get(sequence);
	        // Each slot gets a freshly created event with no binding; the consumer disposes it, so
	        // create and dispose alternate across the two threads.
	        carrierEvent.event = StoreCommitCompletionEvent.create((IStoreBinding)null);
	        carrierEvent.publishTs = UtlTime.now();
	        ringBuffer.publish(sequence);
	        // Prints progress every 100000 events, starting at i = 0, with the number of free
	        // slots left in the ring.
	        if(i % 100000 == 0) {
	        	System.out.println("..." + i + "(size=" + ringBuffer.remainingCapacity() + ")");
	        }
        }
        StringBuilder sb = new StringBuilder();
        // Summary statistics are computed over the recorded samples before being appended to the
        // builder.
        processor.stats.compute();
        processor.stats.get(sb);
        System.out.println(sb.toString());
    }

}
