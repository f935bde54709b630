/*
 * Washes pool items by calling init on each and handing it back to its pool through postWash,
 * either on the calling thread or, when detached washing is configured, on one daemon thread fed
 * through an LMAX Disruptor ring buffer. A single instance is built when the class initializes; in
 * detached mode its constructor reads the queue depth and the claim and wait strategies from
 * UtlEnv, wires a BatchEventProcessor around a CarrierEventProcessor, and starts the washer
 * thread. wash claims a ring slot, stores the item in it and publishes it, and the washer thread
 * later washes it with fromDetached set to true. When detached washing is off, the ring buffer and
 * thread stay null and wash always runs inline.
 */
package com.prilavia.util;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;

final class UtlPoolWasher 
{
    /**
     * Runs on the washer thread for each published slot and washes the slot's item with
     * fromDetached true.
     */
    private final class CarrierEventProcessor implements EventHandler<CarrierEvent>
    {
        @Override
        public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception 
        {
            washAndPut(event.item, true);
        }
    }

    /**
     * A daemon thread, so it does not keep the JVM alive; its run sets CPU affinity and then runs
     * the batch processor's loop.
     */
    private final class WasherThread extends Thread
    {
        WasherThread(String name, BatchEventProcessor<CarrierEvent> batchProcessor)
        {
            super(batchProcessor);
            setDaemon(true);
            setName(name);
        }
                
        @Override
        public final void run()
        {
            // Affinity is set inside run so that it binds the washer thread itself and not the
            // thread that built it; a mask of 0, which the default setting "0" gives, selects the
            // default affinity.
            if(washerCpuAffinityMask != 0L)
                UtlThread.setCPUAffinityMask(washerCpuAffinityMask);
            else
                UtlThread.setDefaultCPUAffinityMask();
            super.run();
        }
    }

    
    /**
     * A preallocated ring slot; the Disruptor reuses the same CarrierEvent objects as sequences
     * wrap, and only the item reference changes.
     */
    private final class CarrierEvent 
    {
        UtlPool.Item<?> item;
    }

    /**
     * Read once when the class initializes; "nv.pool.detachedwash" wins, and
     * "nv.poolwasher.detachedwash" only supplies its default, which is false.
     */
    private static final boolean detachedWash = 
        UtlEnv.getValue("nv.pool.detachedwash", 
                        UtlEnv.getValue("nv.poolwasher.detachedwash", 
                                        false)
        );
    
    private final long washerCpuAffinityMask = 
        UtlThread.parseAffinityMask(
            UtlEnv.getValue("nv.pool.detachedwash.cpuaffinitymask", "0") 
        );

    private final RingBuffer<CarrierEvent> ringBuffer;
    private final Thread washerThread;
    
    private UtlPoolWasher()
    {
        if(detachedWash) {
            int queueDepth = UtlEnv.getValue("nv.pool.detachedwash.queueDepth", 1024);
            String claimStrategyStr = UtlEnv.getValue(
                                                "nv.pool.detachedwash.claimstrategy",
                                                "MultiThreadedSufficientCores"
                                            );
    
            Object claimStrategy;
            // Matching ignores case, and the default MultiThreadedSufficientCores maps to
            // MultiThreadedLowContentionClaimStrategy. Any other name throws
            // IllegalArgumentException, and because the constructor runs during static
            // initialization, that surfaces as an ExceptionInInitializerError on first use of the
            // class.
            if(claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
                claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
            } else if(claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
                claimStrategy = new MultiThreadedClaimStrategy(queueDepth);
            } else if(claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
                claimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
            } else {
                throw new IllegalArgumentException("invalid poolwasher publisher claim strategy '" + claimStrategyStr + "'");
            }
        
            // The default wait strategy follows nv.conservecpu: Blocking when it is true, BusySpin
            // otherwise. An explicit setting overrides both, and an unknown name throws.
            String waitStrategyStr = UtlEnv.getValue(
                                                "nv.pool.detachedwash.waitstrategy",
                                                UtlEnv.getValue("nv.conservecpu", false) ?  "Blocking" : "BusySpin" 
                                            );
    
            Object waitStrategy;
            if(waitStrategyStr.equalsIgnoreCase("Blocking")) {
                waitStrategy = new BlockingWaitStrategy();
            } else if(waitStrategyStr.equalsIgnoreCase("Sleeping")) {
                waitStrategy = new SleepingWaitStrategy();
            } else if(waitStrategyStr.equalsIgnoreCase("Yielding")) {
                waitStrategy = new YieldingWaitStrategy();
            } else if(waitStrategyStr.equalsIgnoreCase("BusySpin")) {
                waitStrategy = new BusySpinWaitStrategy();
            } else {
                throw new IllegalArgumentException("invalid poolwasher wait strategy '" + waitStrategyStr + "'");
            }
        
            CarrierEventProcessor processor = new CarrierEventProcessor();
            ringBuffer = new RingBuffer<CarrierEvent>(
                /* eventFactory */
                new EventFactory<CarrierEvent>()
                {
                    @Override
                    public CarrierEvent newInstance()
                    {
                        return new CarrierEvent();
                    }
                }, 
                /* claimStrategy */
                (ClaimStrategy)claimStrategy, 
        
                /* waitStrategy */
                (WaitStrategy)waitStrategy
            );   
            
            // The barrier has no upstream sequences, so the processor follows only the ring
            // cursor. Registering the processor's sequence as the gating sequence makes producers
            // in next() wait rather than overwrite slots the washer has not consumed.
            SequenceBarrier sequenceBarrier = ringBuffer.newBarrier(new Sequence[0]);     
            BatchEventProcessor<CarrierEvent> batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
            ringBuffer.setGatingSequences(new Sequence[] { batchProcessor.getSequence() });
            
            washerThread = new WasherThread("X-Pool-Washer", batchProcessor);
            washerThread.start();
            
            try
            {
                // Pauses briefly after starting the washer thread before the constructor returns;
                // an interrupt only cuts the pause short.
                Thread.sleep(100);
            }
            catch(InterruptedException ie)
            {}
        } else {
            ringBuffer = null;
            washerThread = null;
        }
    }
 
    /**
     * An eager singleton. It must stay declared after detachedWash, because static fields
     * initialize in order; if it came first, the constructor would see detachedWash as false.
     */
    private final static UtlPoolWasher instance = new UtlPoolWasher();
    final static UtlPoolWasher getInstance()
    {
        return instance;
    }

    static final boolean isDetached()
    {
        return detachedWash;
    }
    
    /**
     * fromDetached tells the pool whether the wash came through the washer thread (true) or ran
     * inline (false).
     */
    private final void washAndPut(UtlPool.Item<?> item, boolean fromDetached)
    {
        item.init();
        item.getPool().postWash(item, fromDetached);
    }
    
    final void wash(UtlPool.Item<?> item, boolean forceAttached)
    {
        // The item is washed inline when detached washing is off, when the caller forces it, or
        // when the caller is the washer thread. In the last case, publishing into a full ring
        // would make next() wait on the washer's own sequence, which can never advance.
        if(!detachedWash || forceAttached || Thread.currentThread() == washerThread) {
            washAndPut(item, false);
        } else {
            // Claim, fill and publish: next() blocks while the ring is full, and publish makes the
            // filled slot visible to the washer.
            long sequence = ringBuffer.next();
            CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.item = item;
            ringBuffer.publish(sequence);
        }
    }
}
