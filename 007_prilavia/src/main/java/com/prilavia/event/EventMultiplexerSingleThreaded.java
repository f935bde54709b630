/*
 * Moves events from many producer threads to one consumer thread through an LMAX Disruptor ring
 * buffer. Each producer thread claims its own feeder Queue slot and caches it in a ThreadLocal.
 * offer enqueues the event under a spin guard, then moves queued events into ring slots through
 * publish. A daemon ProcessorThread runs the BatchEventProcessor, whose CarrierEventProcessor
 * dispatches each event and, at the end of a batch, calls decongest to drain events that
 * non-blocking offers left queued. Closing from another thread halts and joins the processor;
 * closing from the processor thread is deferred until the current dispatch returns.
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

public final class EventMultiplexerSingleThreaded extends EventMultiplexer
{
    /**
     * Resolved claim strategy name from the constructor, kept only for stats output.
     */
    private final String claimStrategyStr;
    /**
     * Label derived from the concrete WaitStrategy type rather than from the configured text.
     */
    private final String waitStrategyStr;
    /**
     * Number of feeder queue slots, fixed at construction; it caps how many live producer threads
     * can offer at once.
     */
    private final int    maxFeederConcurrency;
    private final DisruptorFeeder         feeder;
    private final RingBuffer<CarrierEvent> ringBuffer;
    private final SequenceBarrier          sequenceBarrier;
    private final CarrierEventProcessor    processor;
    private final BatchEventProcessor<CarrierEvent> batchProcessor;
    /**
     * Parsed from cpuAffinityMask, falling back to queueDrainerCpuAffinityMask and then "0";
     * applied by the processor thread to itself when it starts.
     */
    private final long cpuAffinityMask;
    private final MultiplexerStats stats;
    /**
     * Set in doOpen and cleared in doClose; doMultiplex compares the calling thread with it to
     * force non-blocking offers.
     */
    private Thread processorThread;
    /**
     * Written by doClose and read and cleared by dispatch, and both accesses happen on the
     * processor thread.
     */
    private boolean closeDeferred;

    /**
     * Per-producer feeder queue. guard is a spin lock taken by the owner in offer, by the
     * processor in decongest, and briefly by reclaim. owner is the producing thread, and
     * ownerWaiting tells decongest to let go while the owner spins.
     */
    private static final class Queue extends EventMultiplexer.Queue implements IEventMultiplexerStats.IFeederQueueStats
    {
        final AtomicBoolean guard = new AtomicBoolean();
        final AtomicReference<Thread> owner = new AtomicReference<Thread>();
        volatile boolean ownerWaiting ;
        /**
         * Incremented only by decongest on the processor thread; volatile so stats readers on
         * other threads see recent values.
         */
        volatile int decongestCount;

        Queue(Tracer tracer)
        {
            super(tracer);
        }
        
        /**
         * Clearing owner makes the slot look free to fastAllocateQueueSlot and hides it from the
         * stats listings.
         */
        @Override
        public final void cleanup()
        {
            super.cleanup();
            owner.set(null);
        }
        
        @Override
        public Thread getOwner()
        {
            Thread currentOwner = owner.get();
            if(currentOwner != null)
                return currentOwner;
            else return null;
        }
        
        @Override
        public int getSize()
        {
            return size();
        }
        
        @Override
        public int getDecongestCount()
        {
            return decongestCount;
        }

        @Override
        public IStats.Latencies getOfferToPollLatencies()
        {
            return latencyManager();
        }
    }
    
    /**
     * Holds the fixed array of queues and the ThreadLocal that maps each producer thread to its
     * slot. numOwned counts slots claimed while their owner was null; reclaiming a dead thread's
     * slot leaves it unchanged. lastDecongested is the round-robin cursor, written only by
     * decongest.
     */
    private final class DisruptorFeeder
    {
        private final ThreadLocal<Queue> threadQueue;
        private final Queue [] queues;
        private final AtomicInteger numOwned;
        private int  lastDecongested;
        
        DisruptorFeeder(int maxConcurrency)
        {
            this.queues = new Queue [ maxConcurrency];
            for (int i = 0; i < queues.length; i++) 
            {
                queues[i] = new Queue(tracer);
            }
            this.threadQueue = new ThreadLocal<Queue>();
            this.numOwned = new AtomicInteger();
            this.lastDecongested=-1;
        }
        
        /**
         * Caller must hold the queue's guard, have claimed sequence, and have at least one event
         * queued. The head event goes into the preallocated carrier, its pollTs becomes publishTs,
         * and the slot is published. A claimed sequence that is never published would leave the
         * consumer waiting at that slot.
         */
        private final void publish(long sequence, Queue queue)
        {
            CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.event = queue.poll();
            carrierEvent.publishTs = carrierEvent.event.pollTs;
            
           ringBuffer.publish(sequence);
        }
        
        /**
         * Called on the producer thread. After enqueuing, it drains the whole queue, including
         * events that earlier non-blocking calls left behind, so one thread's events reach the
         * ring in offer order. In blocking mode next() waits for a free slot, so the loop ends
         * only when the queue is empty.
         */
        final void offer(Event event, boolean nonBlocking)
        {
            Queue queue = threadQueue.get();
            // A thread's first offer claims a slot; InternalError follows when every slot belongs
            // to a live thread or holds a dead thread's unsent events.
            if(queue == null) 
            {
                queue = allocateQueueSlot();
                if(queue == null)
                    throw new InternalError("Number of concurrent thread has exceeded the queue's max concurrency");
            }
            
            // Spin until the guard is acquired; decongest skips queues whose owner is waiting:
            queue.ownerWaiting = true;
            // ownerWaiting is raised before spinning because decongest checks it on each iteration
            // and releases the guard promptly.
            try 
            {
                while(!queue.guard.compareAndSet(false, true)); 
            } 
            finally 
            {
                queue.ownerWaiting = false;
            }
            try
            {
                // The queue holds what acquire returns; dispatch calls dispose on it once the
                // handler is done.
                queue.offer(event.acquire());
                while(queue.size() > 0)
                {
                    // When non-blocking and the disruptor is full, the remaining
                    // events stay on the feeder queue; the processor drains them
                    // via decongest at the end of each batch.
                    
                    long sequence = -1;
                    // In non-blocking mode a full ring buffer returns at once, leaving this and
                    // any later events queued.
                    if(nonBlocking)
                    {
                        // If no slot is free, leave the event queued for later
                        if (!ringBuffer.hasAvailableCapacity(1))
                            return;
                        try
                        {
                            sequence = ringBuffer.tryNext(1);
                        } 
                        catch (InsufficientCapacityException e)
                        {
                            // Disruptor filled up since the capacity check
                            return;
                        }

                    }
                    else sequence = ringBuffer.next();
                    if (sequence == -1)
                        continue;
                    publish(sequence, queue);
                }
            } 
            finally
            {
                // Released in finally so that an early return on a full ring still leaves the
                // queue open to decongest and to the next offer.
                queue.guard.set(false);
            }
        }
        
        /**
         * Tries the fast path while fewer slots have been claimed than exist, then falls back to
         * scanning for dead owners. Example with two slots held by threads A and B: A dies with an
         * empty queue, and thread C finds numOwned equal to 2, goes straight to reclaim and takes
         * A's slot, leaving numOwned at 2.
         */
        private final Queue allocateQueueSlot()
        {
            Queue queue;
            if(numOwned.get() < queues.length)
            {
                queue = fastAllocateQueueSlot();
                if(queue == null)
                    queue = reclaimDeadThreadQueueSlot();
            }
            else queue = reclaimDeadThreadQueueSlot();
            
            return queue;
        }
        
        /**
         * Claims the first slot whose owner is null; losing a CAS race to another thread just
         * moves the scan to the next index.
         */
        private Queue fastAllocateQueueSlot()
        {
            Queue queue = null;
            Thread thread = Thread.currentThread();
            for (int i = 0; i < queues.length; i++) 
            {
                if(queues[i].owner.compareAndSet(null, thread))
                {
                    // keep track of the cached queue:
                    threadQueue.set(queues[i]);
                    queue = queues[i];
                    numOwned.incrementAndGet();
                    break;
                }
            }
            
            return queue;
        }

        /**
         * Returns null when no slot is free and no dead owner's slot can be taken.
         */
        private final Queue reclaimDeadThreadQueueSlot()
        {
            Thread newOwner = Thread.currentThread();
            for (int i = 0; i < queues.length; i++) 
            {
                Queue queue = queues[i];
                Thread currentOwner = queue.owner.get();
                if(currentOwner != null)
                {
                    // A slot whose guard is busy is skipped; the guard is held only long enough to
                    // read the size while no offer or decongest is running on it.
                    if(!currentOwner.isAlive() && queue.guard.compareAndSet(false, true))
                    {
                        // Only reclaim queues of dead threads that are empty
                        int queueSize = queue.size();
                        queue.guard.set(false);
                        // A dead owner's non-empty queue is left alone and can be taken on a later
                        // call once empty. The CAS fails if another thread reclaimed the slot
                        // first.
                        if(queueSize <= 0 && queue.owner.compareAndSet(currentOwner, newOwner))
                        {
                            // keep track of the cached queue:
                            threadQueue.set(queue);
                            return queue;
                        }
                    }
                }
                else if(queue.owner.compareAndSet(null, newOwner))
                {
                    threadQueue.set(queue);
                    numOwned.incrementAndGet();
                    return queue;
                }
            }
            
            return null;
        }
        
        /**
         * Runs on the processor thread at each batch end and never blocks. It visits numOwned
         * slots round-robin, starting after lastDecongested, and only indices below numOwned are
         * reached. Example: with val 3 and lastDecongested 1 it visits 2, 0, 1; from the initial
         * -1 it visits 0, 1, 2. With no owned slots the loop does nothing.
         */
        final void decongest()
        {
            int val = numOwned.get();

            int toDecongest;
            for(int i = 0 ; i < val ; i++)
            {
                toDecongest = (lastDecongested + 1) % val;
                Queue queue = queues[toDecongest];
                // If the owner or a reclaim holds the guard, the slot is skipped this round, but
                // its count and the cursor still advance.
                if(queue.guard.compareAndSet(false, true))
                {
                    try
                    {
                        while(!queue.ownerWaiting && queue.size() > 0 ) // Help only the owner threads that are not waiting to acquire the lock
                        {
                            // Waiting for capacity here would never end, because this thread is
                            // the ring's only consumer.
                            if(!ringBuffer.hasAvailableCapacity(1))
                                break;
                            try
                            {
                                publish(ringBuffer.tryNext(1), queue);
                            } 
                            catch (InsufficientCapacityException e)
                            {
                                // Disruptor filled up since the capacity check
                                break;
                            }
                        }
                    } 
                    finally
                    {
                        queue.guard.set(false);
                    }
                } 

                queue.decongestCount++;
                lastDecongested = toDecongest;
            }
        }
    }
    
    /**
     * Daemon thread running the batch processor loop, which returns after halt. Its finally block
     * removes the processor thread's own ThreadLocal slot and cleans up every feeder queue.
     */
    private final class ProcessorThread extends Thread
    {
        ProcessorThread(String name, BatchEventProcessor<CarrierEvent> batchProcessor)
        {
            super(batchProcessor);
            setDaemon(true);
            setName(name);
        }
        
        @Override
        public final void run()
        {
            // Set inside run so the mask applies to the processor thread itself, not to the thread
            // that calls start.
            UtlThread.setCPUAffinityMask(cpuAffinityMask);
            try
            {
                super.run();
            } 
            finally
            {
                // Cleanup owned message that the user did not consume:
                feeder.threadQueue.remove();
                for (Queue queue : feeder.queues)
                {
                    queue.cleanup();
                }
            }
        }
    }
        
    /**
     * Constructed last in the outer constructor because its constructor reads feeder.queues and
     * its getters read ringBuffer.
     */
    private final class MultiplexerStats extends Stats implements IEventMultiplexerStats
    {
        // per feeder queue stats:
        private final class FeederQueueStats implements IFeederQueueStats
        {
            Thread owner;
            int size;
            int decongestCount;
            LatencyManager latencyManager;

            @Override
            public final int getSize()
            {
                return size;
            }

            @Override
            public final int getDecongestCount()
            {
                return decongestCount;
            }

            @Override
            public Thread getOwner()
            {
                if(owner != null)
                    return owner;
                else return null;
            }

            @Override
            public Latencies getOfferToPollLatencies()
            {
                return null;
            }
        }
        private final FeederQueueStats [] feederQueueStats;
        private final NumberFormat format;
        /**
         * o2p records the time from an event's poll timestamp to its processing; proc records
         * dispatch time measured with System.nanoTime.
         */
        final LatencyManager o2p = new LatencyManager(" o2p");
        final LatencyManager proc = new LatencyManager("proc");

        MultiplexerStats(String name, String startProp)
        {
            super("nv.event.stmux", name, "nv.event.stmux.stats", startProp);
            this.format = NumberFormat.getInstance();
            this.format.setMaximumFractionDigits(2);
            this.feederQueueStats = new FeederQueueStats[feeder.queues.length];
            for (int i = 0; i < feederQueueStats.length; i++)
            {
                feederQueueStats[i] = new FeederQueueStats();
            }
           startPeriodicOutputIfConfigured();
        }
        
        private final void stamp()
        {
        }
        
        protected final void init()
        {
            stamp();
        }

        /**
         * Synchronized because every call overwrites the shared feederQueueStats snapshot. Usage
         * uses integer division: 100 used of 1024 gives 10000 / 1024 = 9%.
         */
        @Override
        public final synchronized void get(StringBuilder sb)
        {
            // Disruptor:
            long disruptorCapacity = ringBuffer.getBufferSize();
            long disruptorRemaining = ringBuffer.remainingCapacity();
            long disruptorUsed = disruptorCapacity - disruptorRemaining;
            int disruptorUsagePct = (int)((disruptorUsed * 100) / disruptorCapacity);
            String disruptorCapacityStr = format.format(disruptorCapacity);
            String disruptorUsedStr = format.format(disruptorUsed);
            String disruptorUsagePctStr = format.format(disruptorUsagePct);
            int lastFeederDecongested = feeder.lastDecongested;
            
            // take snapshots of the stats:
            for (int i = 0; i < feederQueueStats.length; i++)
            {
                Queue queue = feeder.queues[i];
                // Each field is read without the queue's guard, so owner, size and count may come
                // from slightly different moments.
                feederQueueStats[i].owner = queue.owner.get();
                feederQueueStats[i].size = queue.size();
                feederQueueStats[i].decongestCount = queue.decongestCount;
                queue.latencyManager().compute();
                feederQueueStats[i].latencyManager = queue.latencyManager();
            }
            o2p.compute();
            proc.compute(0.001);

            // format:
            sb.append("Disruptor (").append(claimStrategyStr).append(", ").append(waitStrategyStr).append(")...\n");
            sb.append("[").append(disruptorUsedStr).append(" of ").append(disruptorCapacityStr).append("] ").append(disruptorUsagePctStr).append("%").append("\n");
            o2p.get(sb);
            proc.get(sb);
            sb.append("Schedule Queue (size=").append(numScheduledEvents).append(").\n");
            sb.append("Feeder Queues (max=").append(maxFeederConcurrency).append(", lastDecongest=").append(lastFeederDecongested).append(")\n");
            for (int i = 0; i < feederQueueStats.length; i++)
            {
                // Only owned slots are printed; free or cleaned-up slots are left out.
                if(feederQueueStats[i].owner != null)
                {
                    sb.append("...").append(feederQueueStats[i].owner.getName()).append(" has ")
                    .append(format.format(feederQueueStats[i].size))
                    .append(" (decongestCount=").append(feederQueueStats[i].decongestCount).append(")")
                    .append("\n").append("...");
                    feederQueueStats[i].latencyManager.get(sb);
                }
            }
            stamp();
        }

        @Override
        public final Latencies getOfferToPollLatencies()
        {
            return o2p;
        }

        public final Latencies getProcessingLatencies()
        {
            return proc;
        }

        @Override
        public int getScheduleQueueSize()
        {
            return EventMultiplexerSingleThreaded.this.numScheduledEvents;
        }

        @Override
        public int getLastDecongested()
        {
            return feeder.lastDecongested;
        }

        @Override
        public int getMaxConcurrency()
        {
            return maxFeederConcurrency;
        }

        @Override
        public int getCapacity()
        {
            return ringBuffer.getBufferSize();
        }

        @Override
        public int getCapacityRemaining()
        {
            return (int)ringBuffer.remainingCapacity();
        }

        @Override
        public String getClaimStrategy()
        {
            return claimStrategyStr;
        }

        @Override
        public String getWaitStrategy()
        {
            return waitStrategyStr;
        }

        /**
         * Adds the live Queue objects of owned slots rather than snapshots, so their values keep
         * changing while the feeder runs.
         */
        @Override
        public void getFeederQueueStats(List<IFeederQueueStats> results)
        {
            for (int i = 0; i < feederQueueStats.length; i++)
            {
                if(i<feeder.queues.length)
                {
                    Queue queue = feeder.queues[i];
                    Thread owner = queue.owner.get();
                    if(owner != null)
                        results.add(queue);
                }
            }
        }

        @Override
        public int getNumFeederQueues()
        {
            return feeder.queues.length;
        }
    }
    
    /**
     * Preallocated ring slot; event carries the message from feeder to processor, and publishTs
     * copies the event's poll time.
     */
    private final class CarrierEvent
    {
        long publishTs;
        Event event;
    }

    private final class CarrierEventProcessor implements EventHandler<CarrierEvent>
    {
        /**
         * Dispatches the carried event and decongests the feeder queues at the end of a batch.
         */
        @Override
        public final void onEvent(CarrierEvent ev, long sequence, boolean endOfBatch) throws Exception
        {
            // The timestamp is taken only when latency capture is on, and the same flag guards the
            // sample in finally.
            long preProcTs = captureMsgLatencyStats ? System.nanoTime() : 0;
            
            try
            {
                // A publishTs of zero or less records no o2p sample.
                if(ev.publishTs > 0)
                    stats.o2p.add(UtlTime.now() - ev.publishTs);
                ev.event.setEndOfBatch(endOfBatch);
                dispatch(ev.event);
                if(endOfBatch)
                    feeder.decongest();
            } 
            finally
            {
                // Clearing the reference stops the reused ring slot from keeping the event
                // reachable until it is overwritten.
                ev.event = null;
                if(captureMsgLatencyStats)
                    stats.proc.add(System.nanoTime() -preProcTs);
            }
        }
    }

    /**
     * Claim strategy: when XRuntime optimizes for latency or throughput, a non-administrative
     * multiplexer always uses MultiThreadedSufficientCores. Otherwise publisherClaimStrategy is
     * read, falling back to queueOfferStrategy and then MultiThreaded, and an unknown name raises
     * IllegalArgumentException. queueDepth defaults to 1024.
     */
    protected EventMultiplexerSingleThreaded(String name, boolean administrative, IEventHandler eventHandler, Properties props)
    {
        super(name, administrative, eventHandler);
        
        // Create disruptor
        int queueDepth = UtlProps.getValue(props, "queueDepth", 1024);
        this.claimStrategyStr = XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput() ? 
                administrative ? UtlProps.getValue(props, "publisherClaimStrategy", UtlProps.getValue(props, "queueOfferStrategy", "MultiThreaded")) : "MultiThreadedSufficientCores" :
                    UtlProps.getValue(props, "publisherClaimStrategy", UtlProps.getValue(props, "queueOfferStrategy", "MultiThreaded"));
        ClaimStrategy claimStrategy;
        if(claimStrategyStr.equalsIgnoreCase("SingleThreaded"))
            claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
        else if(claimStrategyStr.equalsIgnoreCase("MultiThreaded"))
            claimStrategy = new MultiThreadedClaimStrategy(queueDepth);
        else if(claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores"))
            claimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
        else throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
        // Read from writerWaitStrategy, falling back to queueWaitStrategy and then Blocking; a
        // type outside the four listed raises IllegalArgumentException.
        WaitStrategy waitStrategy = XRuntime.createWaitStrategy(UtlProps.getValue(props, "writerWaitStrategy", UtlProps.getValue(props, "queueWaitStrategy", "Blocking")), !administrative);
        if(waitStrategy instanceof BlockingWaitStrategy)
            waitStrategyStr = "Blocking";
        else if(waitStrategy instanceof SleepingWaitStrategy)
            waitStrategyStr = "Sleeping";
        else if(waitStrategy instanceof YieldingWaitStrategy)
            waitStrategyStr = "Yielding";
        else if(waitStrategy instanceof BusySpinWaitStrategy)
            waitStrategyStr = "BusySpin";
        else throw new IllegalArgumentException("invalid writer wait strategy '" + waitStrategy + "'");
        
         // Construct the Disruptor
        this.processor = new CarrierEventProcessor();
        this.ringBuffer = new RingBuffer<CarrierEvent>(
                new com.lmax.disruptor.EventFactory<CarrierEvent>()
                {
                    @Override
                    public CarrierEvent newInstance()
                    {
                        return new CarrierEvent();
                    }
                }
                ,claimStrategy
                ,waitStrategy);
        // A barrier with no dependent sequences means the processor waits only on publishers.
        this.sequenceBarrier = ringBuffer.newBarrier(new Sequence [0]);
        this.batchProcessor = new BatchEventProcessor(ringBuffer, sequenceBarrier, processor);
        // Gating on the processor's sequence makes next() wait, and hasAvailableCapacity report
        // false, once producers are a full ring ahead of the consumer.
        ringBuffer.setGatingSequences(new Sequence [] {batchProcessor.getSequence()});
        
        // Read from maxFeederConcurrency, falling back to queueFeedMaxConcurrency and then 16.
        this.maxFeederConcurrency = UtlProps.getValue(props, "maxFeederConcurrency", UtlProps.getValue(props, "queueFeedMaxConcurrency", 16));
        this.feeder = new DisruptorFeeder(maxFeederConcurrency);
        this.cpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(props, "cpuAffinityMask", UtlProps.getValue(props, "queueDrainerCpuAffinityMask", "0")));

        // Log it:
        if(tracer.debug)
        {
            tracer.log(" Multiplexer configuration...", Tracer.Level.DEBUG);
            tracer.log(" ...queue depth=" + queueDepth + ".", Tracer.Level.DEBUG);
            tracer.log(" ...claimStrategy=" + claimStrategyStr + ".", Tracer.Level.DEBUG);
            tracer.log(" ...waitStrategy=" + waitStrategyStr + ".", Tracer.Level.DEBUG);
            tracer.log(" ...cpuAffinity=" + cpuAffinityMask + ".", Tracer.Level.DEBUG);
        }
        
        this.stats = new MultiplexerStats(name, "nv.event.mux." + name + ".stats.interval");
    }

    public static IEventMultiplexer create(String name, boolean administrative, IEventHandler eventHandler, Properties props)
    {
        // A null props becomes an empty Properties, so every lookup falls back to its default.
        return new EventMultiplexerSingleThreaded(name, administrative, eventHandler, props == null ? new Properties() : props);
    }

    /**
     * Runs on the processor thread. Events are handed on only while state is Open, and every event
     * is disposed in finally either way. A close deferred during dispatchEvent halts the batch
     * loop once the handler returns.
     */
    private final void dispatch(Event event)
    {
        try
        {
            if(state == State.Open)
            {
                dispatchEvent(event);
                if(closeDeferred)
                {
                    batchProcessor.halt();
                    stats.close();
                    closeDeferred = false;
                }
            }
        } 
        catch (final Throwable e)
        {
            // Dispatch exceptions must not escape and kill the processor thread
            if(e instanceof Error)
                throw (Error)e; // errors are rethrown
            StringBuilder sb = new StringBuilder();
            sb.append("Multiplexer event handler [" + eventHandler + "] faulted with error [" + e.toString() + "] on event {" + event + "} with the following stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            sb.append("Ignoring...");
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
        } 
        finally
        {
            event.dispose();
        }
    }
    
    /**
     * Shared across all instances, giving each processor thread a distinct numeric suffix.
     */
    private static final AtomicInteger multiplexerId = new AtomicInteger();

    @Override
    protected final void doOpen()
    {
        processorThread = new ProcessorThread("X-STEMux-" + name + "-" + multiplexerId.incrementAndGet(), batchProcessor);
        processorThread.start();        
    }
   

    @Override
    protected final void doMultiplex(Event event, int flags)
    {
        // The processor thread must not block on the disruptor it drains,
        // so its offers are always non-blocking
        feeder.offer(event, (flags & NON_BLOCKING) == NON_BLOCKING || Thread.currentThread() == processorThread);
    }

    @Override
    protected final void doClose()
    {
        // The processor thread cannot join itself, so a close requested from it only sets
        // closeDeferred. Any other caller keeps halting and joining in 500 ms steps until the
        // thread exits, ignoring interrupts.
        if(Thread.currentThread() != processorThread)
        {
            stats.close();
            while(processorThread.isAlive())
            {
                batchProcessor.halt();
                try
                {
                    processorThread.join(500);
                } 
                catch (InterruptedException ex)
                {
                    // Continue
                }
            }
            processorThread = null;
        }
        else closeDeferred = true;
    }
    

    @Override
    public final IEventMultiplexerStats getStats()
    {
        return stats;
    }
}
