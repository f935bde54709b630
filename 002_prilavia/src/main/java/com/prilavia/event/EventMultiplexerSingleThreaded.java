/*
 * Funnels events from any number of producer threads into one Disruptor ring buffer, which a
 * single processor thread drains, handing each event to the handler. Each producer thread claims
 * its own feeder Queue slot, cached in a ThreadLocal. Its offer adds the event under a spin guard,
 * then publishes as many queued events as the ring buffer will take. When the processor reaches
 * the end of a batch it calls decongest, which walks the owned queues round-robin and publishes
 * what producers left behind, for example after a nonblocking offer found the buffer full. The
 * constructor must build the feeder before the stats, because the stats constructor sizes its
 * snapshot array from feeder.queues. doOpen starts the processor thread, and doClose halts it, or
 * defers the halt when called on that thread.
 */
package com.prilavia.event;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.InsufficientCapacityException;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.ci.XRuntime;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.text.NumberFormat;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single threaded multiplexer.
 *
 */
public final class EventMultiplexerSingleThreaded extends EventMultiplexer {

	// strategies
	private final String claimStrategyStr;
	/**
	 * Display label taken from the wait strategy's class, not from the property text; only four
	 * classes map to a label.
	 */
	private final String waitStrategyStr;
	/**
	 * Number of feeder queue slots, so at most this many producer threads can hold a slot at once
	 * (default 16).
	 */
	private final int maxFeederConcurrency;
	private final DisruptorFeeder feeder;
	private final RingBuffer<CarrierEvent> ringBuffer;
	private final SequenceBarrier sequenceBarrier;
	private final CarrierEventProcessor processor;
	private final BatchEventProcessor<CarrierEvent> batchProcessor;
	/**
	 * Applied by the processor thread to itself when it starts running.
	 */
	private final long cpuAffinityMask;

	
	// stats 
	private final EventMultiplexerSingleThreaded.MultiplexerStats stats;
	
	// processor thread
	private Thread processorThread;
	/**
	 * Set by doClose when it runs on the processor thread; dispatch checks it after the current
	 * event and then performs the halt on that same thread.
	 */
	private boolean closeDeferred;

	/**
	 * A class for multiplexer specific stats.
	 */
	private final class MultiplexerStats extends Stats implements IEventMultiplexerStats {

		/**
		 * Snapshot of one feeder queue, refreshed by get(StringBuilder) so the printed values stay
		 * consistent within one report.
		 */
		private final class FeederQueueStats implements IFeederQueueStats {
			
			public final int getSize() {return size;}
			public final int getDecongestCount() {return decongestCount;}
			public Thread getOwner() {return owner != null ? owner : null;}
			public IStats.Latencies getOfferToPollLatencies() {return null;}

			int size, decongestCount;
			Thread owner;
			Stats.LatencyManager latencyManager;
		}
		
		// stats
		private final Stats.LatencyManager o2p = new Stats.LatencyManager(" o2p");
		private final Stats.LatencyManager proc = new Stats.LatencyManager("proc");
		private final FeederQueueStats[] feederQueueStats;
		private final NumberFormat format;
		
		/**
		 * Constructor
		 * @param name
		 * @param streamSpec
		 */
		MultiplexerStats(String name, String streamSpec) {
			// Periodic output starts at the end of this constructor, after the snapshot array
			// exists.
			super("nv.event.stmux", name, "nv.event.stmux.stats", streamSpec);
			
			this.format = NumberFormat.getInstance();
			this.format.setMaximumFractionDigits(2);

			// Reads the outer feeder, which is why the outer constructor creates the stats only
			// after the feeder.
			feederQueueStats = new FeederQueueStats[feeder.queues.length];
			for (int i=0; i < feederQueueStats.length; i++)
				feederQueueStats[i] = new FeederQueueStats();

			// Start
			startPeriodicOutputIfConfigured();
		}
		
		private final void stamp() {
		}
		
		// @see com.prilavia.stats.Stats#init()
		protected final void init() {
			stamp();
		}

		/**
		 * Gets stats
		 * @param sb
		 */
		public final synchronized void get(StringBuilder sb) {

			// Usage example: capacity 1024 and remaining 768 give inuse 256 and usedpct 25,
			// printed as "[256 of 1024] 25%"; remainingInfo holds the in-use count.
			long capacity = ringBuffer.getBufferSize(); 
			long remaining = ringBuffer.remainingCapacity();			
			long inuse = capacity - remaining;
			int usedpct = (int)(inuse * 100L / capacity);
			String capacityInfo = this.format.format(capacity);
			String remainingInfo = this.format.format(inuse);
			String pctInUse = this.format.format(usedpct);
			// Read once here so the whole report shows a single value, even though the processor
			// thread keeps updating it.
			int lastDecongested = feeder.lastDecongested;
			for (int i=0; i < feederQueueStats.length; i++) {
				Queue queue = feeder.queues[i];
				feederQueueStats[i].owner = queue.owner.get();
				feederQueueStats[i].size = queue.size();
				feederQueueStats[i].decongestCount = queue.decongestCount;
				// Latencies are computed on the live queue first, so the copied reference carries
				// fresh results.
				queue.latencyManager().compute();
				feederQueueStats[i].latencyManager = queue.latencyManager();
			}
			
			// Compute stats
			o2p.compute();
			// proc samples are System.nanoTime differences and are computed with a 0.001 factor,
			// unlike o2p.
			proc.compute(0.001d);
			
			// Output them!!
			sb.append("Disruptor (").append(claimStrategyStr)
					.append(", ").append(waitStrategyStr).append(")...\n");
			sb.append("[").append(remainingInfo).append(" of ")
							.append(capacityInfo).append("] ")
							.append(pctInUse).append("%")
							.append("\n");
			o2p.get(sb);
			proc.get(sb);
			sb.append("Schedule Queue (size=").append(numScheduledEvents).append(").\n");
			sb.append("Feeder Queues (max=").append(maxFeederConcurrency)
				.append(", lastDecongest=").append(lastDecongested).append(")\n");
			for (int i=0; i < this.feederQueueStats.length; i++) {
				// Only slots that currently have an owning thread are printed.
				if (this.feederQueueStats[i].owner != null) {
					sb.append("...").append(this.feederQueueStats[i].owner.getName())
						.append(" has ").append(this.format.format(this.feederQueueStats[i].size))
						.append(" (decongestCount=").append(this.feederQueueStats[i].decongestCount).append(")")
						.append("\n")
						.append("...");
					this.feederQueueStats[i].latencyManager.get(sb);
				}
			}
			stamp();
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getOfferToPollLatencies()
		@Override
		public final IStats.Latencies getOfferToPollLatencies() {
			return this.o2p;
		}

		/**
		 * Gets the processing latencies.
		 */
		public final IStats.Latencies getProcessingLatencies() {
			return this.proc;
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getScheduleQueueSize()
		@Override
		public int getScheduleQueueSize() {
			return numScheduledEvents;
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getLastDecongested()
		@Override
		public int getLastDecongested() {
			return feeder.lastDecongested;
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getMaxConcurrency()
		@Override
		public int getMaxConcurrency() {
			return maxFeederConcurrency;
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getCapacity()
		@Override
		public int getCapacity() {
			return ringBuffer.getBufferSize();
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getCapacityRemaining()
		@Override
		public int getCapacityRemaining() {
			return (int) ringBuffer.remainingCapacity();
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getClaimStrategy()
		@Override
		public String getClaimStrategy() {
			return claimStrategyStr;
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getWaitStrategy()
		@Override
		public String getWaitStrategy() {
			return waitStrategyStr;
		}
		
		// @see com.prilavia.event.IEventMultiplexerStats#getFeederQueueStats(java.util.List)
		@Override
		public void getFeederQueueStats(List<IFeederQueueStats> results) {
			for (int i=0;i < this.feederQueueStats.length; i++) {
				// feederQueueStats is built with feeder.queues.length entries, so every i passes
				// this check; the live Queue is added, not the snapshot.
				if (i < feeder.queues.length) {
					Queue feederQueue = feeder.queues[i];
					Thread owner = feederQueue.owner.get();
					if (owner != null) {
						results.add(feederQueue);
					}
				}
			}				
		}

		// @see com.prilavia.event.IEventMultiplexerStats#getNumFeederQueues()
		@Override
		public int getNumFeederQueues() {
			return feeder.queues.length;
		}
	}
	
	/**
	 * A class representing the disruptor entry.
	 */
	private final class CarrierEvent {
		/**
		 * Copied from the event's pollTs at publish time; a value of 0 or below means no
		 * offer-to-poll latency is recorded.
		 */
		long publishTs;
		Event event;
	}
		
	/**
	 * Dispatches events from the disruptor
	 */
	private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {

		/**
		 * Called on the processor thread once per ring slot, in sequence order.
		 */
		@Override
		public final void onEvent(CarrierEvent e, long sequence, boolean endOfBatch)
				throws Exception {

			// Get pre-processing stamp
			final long preProcTs = captureMsgLatencyStats ? System.nanoTime() : 0L;
			try {
				// Time from the feeder queue poll to pickup by the processor, added to o2p.
				if (e.publishTs > 0) stats.o2p.add(UtlTime.now() - e.publishTs);
				e.event.setEndOfBatch(endOfBatch);
				dispatch(e.event);
				// At the end of each batch the processor drains what producers left in their
				// feeder queues.
				if (endOfBatch) {
					feeder.decongest();
				}
			} finally {
				// Clears the slot's reference, since dispatch has already disposed the event and
				// the slot is reused later.
				e.event = null;
				if (captureMsgLatencyStats) stats.proc.add(System.nanoTime() - preProcTs);
			}
		}
	}

	/**
	 * A process thread subtype
	 */
	private final class ProcessorThread extends Thread {
		
		/**
		 * Constructor
		 * @param name
		 * @param batchProcessor
		 */
		ProcessorThread(String name, BatchEventProcessor<CarrierEvent> batchProcessor) {
			// The thread's Runnable is the batch processor; as a daemon it does not keep the JVM
			// alive.
			super(batchProcessor);
			setDaemon(true);
			setName(name);
		}
		
		/**
		 * Runs the processor
		 *
		 * @see java.lang.Thread#run()
		 */
		@Override
		public final void run() {
			// Set on the running thread itself before the processing loop starts.
			UtlThread.setCPUAffinityMask(cpuAffinityMask);
			try {
				super.run();
			} finally {
				// After the loop exits, drops the processor thread's own ThreadLocal binding and
				// cleans every queue, which also clears every owner.
				feeder.threadQueue.remove();
				for (Queue queue : feeder.queues)
					queue.cleanup();
			}
		}
	}
	
	/**
	 * A queue subclass.
	 *
	 */
	private static final class Queue extends EventMultiplexer.Queue implements IEventMultiplexerStats.IFeederQueueStats  {
		
		/**
		 * Spin lock for exclusive access to the queue's contents, taken by the owner in offer, by
		 * decongest and by reclaim.
		 */
		final AtomicBoolean guard = new AtomicBoolean();
		/**
		 * Thread bound to this slot; null marks the slot as free to claim.
		 */
		final AtomicReference<Thread> owner = new AtomicReference<Thread>();
		/**
		 * True while the owner spins for the guard; decongest stops publishing from this queue
		 * when it sees it, so the owner gets the guard quickly.
		 */
		volatile boolean ownerWaiting;
		/**
		 * Incremented by the processor thread on every decongest visit, whether or not it got the
		 * guard.
		 */
		volatile int decongestCount;

		/**
		 * Constructor
		 */
		Queue(Tracer tracer) {
			super(tracer);
		}

		/**
		 * Cleans up the queue and releases its owner.
		 */
		public final void cleanup() {
			// Owner is released only after the base cleanup, so the slot cannot be reclaimed
			// mid-cleanup.
			super.cleanup();
			this.owner.set(null);
		}
		
		// @see com.prilavia.event.IEventMultiplexerStats$IFeederQueueStats#getOwner()
		@Override
		public Thread getOwner() {
			Thread current = this.owner.get();
			return (current != null) ? current : null;
		}

		// @see com.prilavia.event.IEventMultiplexerStats$IFeederQueueStats#getSize()
		@Override
		public int getSize() {
			return this.size();
		}

		// @see com.prilavia.event.IEventMultiplexerStats$IFeederQueueStats#getDecongestCount()
		@Override
		public int getDecongestCount() {
			return this.decongestCount;
		}

		// @see com.prilavia.event.IEventMultiplexerStats$IFeederQueueStats#getOfferToPollLatencies()
		@Override
		public IStats.Latencies getOfferToPollLatencies() {
			return this.latencyManager();
		}
	}

	/**
	 * A disruptor feeder
	 */
	private final class DisruptorFeeder {
		
		/**
		 * Fixed slot array of maxConcurrency queues, created up front.
		 */
		private final Queue[] queues;
		/**
		 * Per-thread cached slot, so only a thread's first offer searches for a slot.
		 */
		private final ThreadLocal<Queue> threadQueue;
		/**
		 * Incremented each time a null-owner slot is claimed; reclaiming a dead thread's slot
		 * reuses the count without incrementing.
		 */
		private final AtomicInteger numOwned;
		/**
		 * Index of the last queue visited; starts at -1 so the first visit is index 0. Only the
		 * processor thread writes it.
		 */
		private int lastDecongested;

		/**
		 * Constructor
		 * @param maxConcurrency
		 */
		DisruptorFeeder(int maxConcurrency) {
			queues = new Queue[maxConcurrency];
			for (int i=0; i < queues.length; i++)
				queues[i] = new Queue(tracer);
			this.threadQueue = new ThreadLocal<Queue>();
			this.numOwned = new AtomicInteger(); 
			this.lastDecongested = -1;
		}
		
		/**
		 * Publishes from the given queue into the disruptor.
		 * @param sequence
		 * @param queue
		 */
		private final void publish(final long sequence, final Queue queue) {
			// Caller must hold queue.guard, have claimed sequence and have a non-empty queue; the
			// head event is moved into the slot and then made visible.
			CarrierEvent carrier = ringBuffer.get(sequence);
			carrier.event = queue.poll();
			carrier.publishTs = carrier.event.pollTs;
			ringBuffer.publish(sequence);
		}
		
		/**
		 * Offers the given event.
		 * @param event
		 * @param nonblocking
		 */
		final void offer(Event event, boolean nonblocking) {
			
			// Get queue
			Queue queue = this.threadQueue.get();
			// First offer from this thread. InternalError is thrown when every slot is owned by a
			// live thread or by a dead thread whose queue is not empty.
			if (queue == null) {
				queue = this.allocateQueueSlot();
				if (queue == null)
					throw new InternalError("Number of concurrent thread has exceeded the queue's max concurrency");
			}

			// Found the queue
			queue.ownerWaiting = true;
			try {
				while (!queue.guard.compareAndSet(false, true));
			} finally {
				queue.ownerWaiting = false;
			}
			// acquire adds a reference for the trip through the queue; dispatch's dispose releases
			// it.
			try {
				
				// We have exclusive access to the queue here
				queue.offer(event.acquire());
				
				// attempt to decongest immediately
				while (queue.size() > 0) {
					long sequence = -1;
					// Nonblocking mode leaves events queued when the ring is full, for decongest
					// to publish later; blocking mode waits in next() for a free slot.
					if (nonblocking) {						
						if (ringBuffer.hasAvailableCapacity(1)) {
							try {
								sequence = ringBuffer.tryNext(1);
							} catch (InsufficientCapacityException ignore) {
								break;
							}
						} else {
							break;
						}
					} else {
						sequence = ringBuffer.next();
					}
					if (sequence != -1)
						publish(sequence, queue);
				}
			} finally {				
				// Released in finally so a failing publish cannot leave the queue locked.
				queue.guard.set(false);
			}
		}
		
		/**
		 * Allocates a queue slot.
		 * @return
		 */
		private final Queue allocateQueueSlot() {
			Queue found = null;
			// Example: with 16 slots and 16 counted owned, only the reclaim pass runs, so a free
			// slot needs a dead owner with an empty queue.
			if (this.numOwned.get() < this.queues.length) {
				// Not at max yet to do the fast path
				found = this.fastAllocateQueueSlot();
				if (found == null)
					found = this.reclaimDeadThreadQueueSlot();
			} else {
				// Already at max so reclaim
				found = this.reclaimDeadThreadQueueSlot();
			}
			return found;
		}
		
		/**
		 * Fast allocates a queue slot.
		 * @return
		 */
		private Queue fastAllocateQueueSlot() {
			Queue found = null;
			Thread myself = Thread.currentThread();
			for (int i=0; i < queues.length; i++) {
				// A CAS from null settles races between threads, so each slot gets at most one
				// owner; the lowest free index is taken.
				if (queues[i].owner.compareAndSet(null, myself)) {
					this.threadQueue.set(queues[i]);
					numOwned.incrementAndGet();
					return (found = queues[i]);
				}
			}
			return found;
		}
				
		/**
		 * Releases threads that are dead
		 */
		private final Queue reclaimDeadThreadQueueSlot() {
			Thread expectedOwner, newOwner = Thread.currentThread();
			for (int i=0; i < queues.length; i++) {
				Queue queue = queues[i];
				expectedOwner = queue.owner.get();
				if (expectedOwner != null) {
					// A dead owner's slot is taken only if its queue is empty, checked under the
					// guard. The owner CAS from that exact dead thread lets only one reclaimer
					// win.
					if (!expectedOwner.isAlive()) {
						if (queue.guard.compareAndSet(false, true)) {
							int queueSize = queue.size();
							queue.guard.set(false);
							if (queueSize <= 0) {
								if (queue.owner.compareAndSet(expectedOwner, newOwner)) {
									this.threadQueue.set(queue);
									return queue;
								}
							}
						}
					}
				} else {
					// Unowned slot: claim it and count it as owned
					if (queue.owner.compareAndSet(null, newOwner)) {
						this.threadQueue.set(queue);
						this.numOwned.incrementAndGet();
						return queue;
					}
				}
			}
			return null;
		}

		/**
		 * Decongests the queues
		 */
		final void decongest() {
			Queue queue; int toDecongest;
			// Visits numOwned slots round-robin, starting after the last one visited, over indices
			// below that count. Example: 3 owned and lastDecongested 1 gives the order 2, 0, 1.
			int val = this.numOwned.get();
			for (int i=0; i < val; i++) {
				toDecongest = (this.lastDecongested + 1) % val;
				queue = this.queues[toDecongest];					
				// A queue whose guard is held, for example by its owner mid-offer, is skipped
				// rather than waited on.
				if (queue.guard.compareAndSet(false, true)) {
					try {
						// Stops when the owner is waiting, the queue is empty or the ring has no
						// free slot.
						while (!queue.ownerWaiting && queue.size() > 0 && ringBuffer.hasAvailableCapacity(1)) {
							try {
								publish(ringBuffer.tryNext(1), queue);
							} catch (InsufficientCapacityException ignore) {
								break;
							}
						}
					} finally {
						queue.guard.set(false);
					}
				}
				queue.decongestCount++;
				this.lastDecongested = toDecongest;
			}
		}
	}	

	/**
	 * Constructor
	 * @param name
	 * @param administrative
	 * @param eventHandler
	 * @param props
	 */
	protected EventMultiplexerSingleThreaded(String name, boolean administrative, IEventHandler eventHandler, Properties props) {
		super(name, administrative, eventHandler);

		// Get props
		int queueDepth = UtlProps.getValue(props, "queueDepth",1024);
		// Non-administrative multiplexers under latency or throughput optimization always use the
		// low-contention multi-threaded claim strategy, ignoring the properties.
		if ((XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput()) && !administrative) {
			this.claimStrategyStr = "MultiThreadedSufficientCores";
		} else {
			// The newer property name is read first, falling back to the older one and then to
			// "MultiThreaded".
			this.claimStrategyStr = UtlProps.getValue(props, "publisherClaimStrategy", UtlProps.getValue(props, "queueOfferStrategy", "MultiThreaded"));
		}
		ClaimStrategy publisherClaimStrategy;
		// Names match case-insensitively; any other name throws.
		if (this.claimStrategyStr.equalsIgnoreCase("SingleThreaded"))
			publisherClaimStrategy = new SingleThreadedClaimStrategy(queueDepth);
		else if (this.claimStrategyStr.equalsIgnoreCase("MultiThreaded"))
			publisherClaimStrategy = new MultiThreadedClaimStrategy(queueDepth);
		else if (this.claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores"))
			publisherClaimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
		else 
			throw new IllegalArgumentException("invalid publisher claim strategy '" + this.claimStrategyStr + "'");
			
		// Create publisher and processor wait strategies
		final WaitStrategy waitStrategy = XRuntime.createWaitStrategy(UtlProps.getValue(props, "writerWaitStrategy", UtlProps.getValue(props, "queueWaitStrategy", null)), !administrative);
		// Only these four wait strategy classes are accepted; any other instance throws.
		if (waitStrategy instanceof BlockingWaitStrategy) 
			this.waitStrategyStr = "Blocking";
		else if (waitStrategy instanceof SleepingWaitStrategy) 
			this.waitStrategyStr = "Sleeping";
		else if (waitStrategy instanceof YieldingWaitStrategy) 
			this.waitStrategyStr = "Yielding";
		else if (waitStrategy instanceof BusySpinWaitStrategy)
			this.waitStrategyStr = "BusySpin";
		else 
			throw new IllegalArgumentException("invalid writer wait strategy '" + waitStrategy + "'");

		// instanciate disruptor pipes
		this.processor = new CarrierEventProcessor();
		this.ringBuffer = new RingBuffer<CarrierEvent>(new com.lmax.disruptor.EventFactory<CarrierEvent>() {
			public CarrierEvent newInstance() {
				return new CarrierEvent();
			}
		},publisherClaimStrategy, waitStrategy);
		// The barrier depends on no other processors, so the processor waits only for published
		// sequences.
		this.sequenceBarrier = UtlThread.asIntrumentedSequenceBarrier(this.ringBuffer.newBarrier(new Sequence[0]));
		this.batchProcessor = new BatchEventProcessor<CarrierEvent>(this.ringBuffer,this.sequenceBarrier,this.processor);
		// Gates publishers on the processor's sequence, so a slot is not reused before the
		// processor has handled it.
		this.ringBuffer.setGatingSequences(new Sequence[] {this.batchProcessor.getSequence()}); 

		// instanciate feeder
		this.maxFeederConcurrency = UtlProps.getValue(props, "maxFeederConcurrency", 
				UtlProps.getValue(props, "queueFeedMaxConcurrency", 16));
		// Created before the stats, whose constructor reads feeder.queues.
		this.feeder = new DisruptorFeeder(maxFeederConcurrency);
		this.cpuAffinityMask  = UtlThread.parseAffinityMask(UtlProps.getValue(props, "cpuAffinityMask", 
				UtlProps.getValue(props, "queueDrainerCpuAffinityMask", "0")));
		
		// tracing
		if (this.tracer.debug) {
			tracer.log(" Multiplexer configuration...", Tracer.Level.DEBUG);
			tracer.log(" ...queue depth=" + queueDepth + ".", Tracer.Level.DEBUG);
			tracer.log(" ...claimStrategy=" + this.claimStrategyStr + ".", Tracer.Level.DEBUG);
			tracer.log(" ...waitStrategy=" + this.waitStrategyStr + ".", Tracer.Level.DEBUG);
			tracer.log(" ...cpuAffinity=" + this.cpuAffinityMask + ".", Tracer.Level.DEBUG);
		}
		
		// instanciate stats
		this.stats = new MultiplexerStats(name, "nv.event.mux." + name + ".stats.interval");
	}
	
	/**
	 * Creates a multiplexer
	 */
	public static IEventMultiplexer create(String name, boolean administrative, IEventHandler eventHandler, Properties props) {
		// null properties are replaced by an empty set, so every default applies.
		return new EventMultiplexerSingleThreaded(name, administrative, eventHandler, (props == null) ? new Properties() : props);
	}

	/**
	 * Dispatches an event
	 * @param event
	 */
	private final void dispatch(Event event) {
		try {
			// Events reaching the processor while the state is not Open are not dispatched, but
			// the finally block still disposes them.
			if (state == State.Open) {
				dispatchEvent(event);
				// Deferred close runs after the current event; halt makes the batch processor loop
				// exit once this event returns.
				if (closeDeferred) {
					batchProcessor.halt();
					stats.close();
					closeDeferred = false;
					UtlThread.deregister(Thread.currentThread());
				}
			}
		} catch (Throwable t) {
			// Errors are rethrown; any other throwable is logged as severe and dropped, so the
			// processor thread keeps running.
			if (t instanceof Error) throw (Error)t;
			StringBuilder sb = new StringBuilder();
			sb.append("Multiplexer event handler [" + eventHandler + "] faulted with error [" + t.toString() + "] on event {" + event + "} with the following stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(t));
			sb.append("Ignoring...");
			tracer.log(sb.toString(),Tracer.Level.SEVERE);
		} finally {
			// Always runs, balancing the acquire made in offer.
			event.dispose();
		}
	} 

	/** multiplexer id */
	private static final AtomicInteger multiplexerId = new AtomicInteger();
	
	// @see com.prilavia.event.EventMultiplexer#doOpen()
	@Override
	protected final void doOpen() {
		// The shared counter gives each processor thread a distinct name, even across multiplexers
		// with the same name.
		this.processorThread = new ProcessorThread("X-STEMux-" + name + "-" + multiplexerId.incrementAndGet(), batchProcessor);
		this.processorThread.start();
	}
	
	// @see com.prilavia.event.EventMultiplexer#doMultiplex(com.prilavia.event.Event, int)
	@Override
	protected final void doMultiplex(Event event, int flags) {
		// bit 1 of the flags requests a non blocking offer
		feeder.offer(event, ((flags & 1) == 1 || Thread.currentThread() == processorThread));
	}

	// @see com.prilavia.event.EventMultiplexer#doClose()
	@Override
	protected final void doClose() {
		// A thread cannot join itself, so the close path depends on which thread calls.
		if (Thread.currentThread() != processorThread) {
			// Cleanup
			stats.close();
			
			// Kill
			while (processorThread.isAlive()) {
				// Halts and joins for up to 500 ms, repeating until the thread is dead; interrupts
				// are swallowed and the loop continues.
				batchProcessor.halt();
				try {
					processorThread.join(500);
				} catch (InterruptedException ignore) {
				}
			}

			// Cleanup
			UtlThread.deregister(processorThread);
			processorThread = null;
		} else {
			// Called on the processor thread, so dispatch performs the halt after the current
			// event.
			closeDeferred = true;
		}
	}
	
	// @see com.prilavia.event.IEventMultiplexer#getStats()
	@Override
	public final IEventMultiplexerStats getStats() {
		return this.stats;
	}
}
