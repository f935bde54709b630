/*
 * Turns store writes, flushes, role changes and shutdown into calls on the subclass hooks doWrite,
 * doFlush, doWritePersisterMetadata and doFail. In attached mode the caller runs them directly
 * under the instance lock; in detached mode the caller publishes a CarrierEvent into a Disruptor
 * ring buffer, and one daemon writer thread processes it in CarrierEventProcessor.onEvent. For a
 * shared store that is not Primary, written packets are held in a pooled write queue. Commit ends
 * prune that queue by stable transaction id, and the queued packets are written ahead of any later
 * write or flush once the role allows it. Once a failure is recorded, writeCommitEntry, sync and
 * onRoleChange throw and the writer skips further work; stop halts the writer and closes the pool
 * and stats.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding.Role;
import com.prilavia.ods.IStoreWriter;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.root.RootConfig.ObjectConfig;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlPool.Factory;
import com.prilavia.util.UtlPool.Item;
import com.prilavia.util.UtlPool.Params;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Properties;

/**
 * Abstract base class for packet persisters.
 * <p>
 * In detached mode, any write related operation (write, flush, change role and shutdown)
 * scheduled against the store will be realized on a separate writer
 * thread, with this class handling the threading issues and providing a set of abstract
 * methods to sub-classes through which they can perform the actual work.
 * <p>
 * In detached mode, a ring queue provides the potential for back pressure. In attached mode,
 * this backpressure is a function of the writing protocol. 
 */
public abstract class StorePacketPersisterBase extends OdsObject implements IStoreWriter {

    /**
     * Read once per class from the runtime properties; when false, every publisher stores 0 as
     * publishTs, and onEvent then records no publish-to-process latency.
     */
    private static final boolean captureStoreLatencyStats = UtlProps.getValue(XRuntime.getProps(), "nv.ods.latency.stats", false);
    private final String id;
    private final SequenceBarrier sequenceBarrier;
    private final CarrierEventProcessor processor;
    /**
     * Non-threaded pool. In detached mode the queue and pool are touched from the writer thread,
     * and in attached mode under the instance lock.
     */
    private final UtlPool<WriteQueueElement> writeQueueEntryPool;
    /**
     * Holds packets in append order, so transaction ids rise from head to tail; pruneWriteQueue
     * depends on that order.
     */
    private final UtlList writeQueue;
    private final long writerCpuAffinityMask;
    private final boolean detached;
    private final boolean shared;
    private final String claimStrategyStr;
    private final String waitStrategyStr;
    private final Parameters parameters;
    private final BatchEventProcessor<CarrierEvent> batchProcessor;
    private final WriterThread writer;
    /**
     * Stays null until setStats is called, so every use checks for null first.
     */
    private StorePacketPersisterStatsBase stats;
    protected final RingBuffer<CarrierEvent> ringBuffer;
    protected final boolean flushOnCommit;
    /**
     * Null until the first role change. A shared persister therefore queues its writes and skips
     * flushes until it is told it is Primary.
     */
    protected volatile Role role;
    /**
     * Volatile so that producer threads see a failure recorded from the writer thread and refuse
     * new work.
     */
    protected volatile Exception failure;

    // props
    public static final String PROP_DETACHED = "detachedPersist";
    /**
     * The queue depth passed to the claim strategy, default 1024. Once that many events are
     * unprocessed, ringBuffer.next() waits, which is the back pressure in detached mode.
     */
    public static final String PROP_DETACHED_QUEUE_DEPTH = "queueDepth";
    public static final String PROP_DETACHED_QUEUE_OFFER_STRATEGY = "queueOfferStrategy";
    public static final String PROP_DETACHED_QUEUE_WAIT_STRATEGY = "queueWaitStrategy";
    public static final String PROP_DETACHED_QUEUE_DRAINER_CPU_AFFINITIZATION_MASK = "queueDrainerCpuAffinityMask";
    /**
     * Read at construction as a literal "shared" key; it decides whether non-primary writes are
     * queued instead of written.
     */
    public static final String PROP_SHARED = "shared";
    public static final String PROP_FLUSH_ON_COMMIT = "flushOnCommit";

    /**
     * A disruptor event carrier
     * 
     */
    protected final class CarrierEvent {
        /**
         * Publish time from UtlTime.now(), or 0 when latency stats are off; onEvent skips the
         * latency sample when it is 0.
         */
        public long publishTs;
        public Role role;
        /**
         * Allocated once per ring slot and reused. reset() leaves it alone, because
         * writeCommitEntry initializes it again from the caller's entry each time.
         */
        public final StoreCommitEntry commitEntry;
        public boolean write;
        public boolean flush;
        public boolean sync;
        public boolean stop;

        public CarrierEvent() {
            commitEntry = StoreCommitEntry.create();
        }

        /**
         * Clears every flag after processing. Producers set only the fields they need, such as
         * onRoleChange setting just role, and depend on the rest arriving already false or null.
         */
        final void reset() {
            this.publishTs = 0;
            this.role = null;
            this.write = false;
            this.flush = false;
            this.sync = false;
            this.stop = false;
        }
    }

    /**
     * Handles carrier events on the writer thread.
     * 
     */
    private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {

        @Override
        public final void onEvent(CarrierEvent event, long seq, boolean endOfBatch) throws Exception {
            try {
                // The stop check comes before the failure check, so a stop event still halts the
                // processor and closes the pool and stats after a failure.
                if (event.stop) {
                    batchProcessor.halt();
                    stopCore();
                } else {
                    // After a failure the event is consumed without effect, but the finally block
                    // still resets the slot.
                    if (failure == null) {
                        if (stats != null && event.publishTs > 0) {
                            stats.o2p.add(UtlTime.now() - event.publishTs);
                        }
                        // Role change runs before write and flush in the same event, so a write
                        // carried alongside it would already be routed by the new role.
                        if (event.role != null) {
                            doChangeRole(event.role);
                        }
                        if (event.write) {
                            write(event.commitEntry, event.sync);
                            // Runs after write(), whose finally block has already disposed the
                            // entry.
                            event.commitEntry.fin();
                        }
                        // A sync request, with or without a write, always leads to a flush here.
                        // Plain flush events come from scheduleFlush.
                        if (event.flush || event.sync) {
                            flush(event.sync);
                        }
                    }
                }
            } catch (Throwable t) {
                // Any throwable from a hook or from stopCore is logged and reported through doFail
                // instead of escaping, so the batch processor keeps its thread.
                StorePacketPersisterBase.this.dumpStackTraceBeforeFail("Unhandled exception encountered in detached persister", t);
                StorePacketPersisterBase.this.doFail(new OdsException(t));
            } finally {
                event.reset();
            }
        }
    }

    /**
     * An element on the write queue.
     * 
     */
    private final class WriteQueueElement extends UtlListElement implements Item<WriteQueueElement> {
        private PktPacket packet;
        private long transactionId;
        private long stableTransactionId;
        private UtlPool<WriteQueueElement> pool;

        /**
         * Releases the reference taken by packet.acquire() when the element was queued, then
         * returns the element to its pool. An element with no pool is simply dropped.
         */
        final void dispose() {
            if (packet != null) {
                packet.dispose();
            }
            if (pool != null) {
                pool.put(this);
            }
        }

        @Override
        public final WriteQueueElement init() {
            this.packet = null;
            this.transactionId = 0l;
            this.stableTransactionId = 0l;
            return this;
        }

        @Override
        public final WriteQueueElement setPool(UtlPool<WriteQueueElement> pool) {
            this.pool = pool;
            return this;
        }

        public final UtlPool<WriteQueueElement> getPool() {
            return pool;
        }

        @Override
        public final String toString() {
            // Assumes a non-null packet; it is used only in debug traces of queued elements.
            return "[packet=" + packet.getBody().getClass().getSimpleName() + ", txnid=" + transactionId + ", stbltxnid=" + stableTransactionId + "]";
        }
    }

    /**
     * Factory for write queue elements.
     * 
     */
    private final class WriteQueueElementFactory implements Factory<WriteQueueElement> {

        @Override
        public final WriteQueueElement createItem(Object state) {
            return new WriteQueueElement();
        }

        @Override
        public final WriteQueueElement[] createItemArray(int size) {
            return new WriteQueueElement[size];
        }
    }

    /**
     * Writer thread draining the ring buffer.
     * 
     */
    private final class WriterThread extends Thread {

        WriterThread(String name, BatchEventProcessor<CarrierEvent> batchProcessor) {
            // The batch processor is the thread's Runnable, so super.run() in run() enters its
            // event loop.
            super(batchProcessor);
            setDaemon(true);
            setName(name);
        }

        @Override
        public final void run() {
            // Affinity is applied from inside the new thread before the loop starts; a mask of 0
            // comes from the default "0" string.
            UtlThread.setCPUAffinityMask(writerCpuAffinityMask);
            super.run();
        }
    }

    /**
     * Protected constructor.
     * 
     * @param modelObjectConfig
     *  Model object config.
     */
    protected StorePacketPersisterBase(ObjectConfig modelObjectConfig, String storeFlavor, Properties props) {
        super(modelObjectConfig);
        id = "X-ODS-Store" + storeFlavor;
        boolean administrative = UtlProps.getValue(props, "administrative", false);

        // Looks for detachedPersist, then detachedWrite, then detachedSend, and uses the first
        // value found. If none is set, the store runs detached only when it is not administrative
        // and the runtime optimizes for latency or throughput.
        detached = UtlProps.getValue(props, "detachedPersist", UtlProps.getValue(props, "detachedWrite", UtlProps.getValue(props, "detachedSend", null))) != null ? UtlProps.getValue(
                props, "detachedPersist", UtlProps.getValue(props, "detachedWrite", UtlProps.getValue(props, "detachedSend", false))) : !administrative
                && (XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput());

        if (detached) {

            // get queue parameters
            int queueDepth = UtlProps.getValue(props, PROP_DETACHED_QUEUE_DEPTH, 1024);

            ClaimStrategy offerStrategy = null;
            // The runtime optimization mode overrides the properties: latency gives SingleThreaded
            // and throughput gives MultiThreadedSufficientCores. Otherwise publisherClaimStrategy
            // is read, then queueOfferStrategy, with MultiThreaded as the default.
            claimStrategyStr = XRuntime.optimizeForLatency() ? "SingleThreaded"
                    : XRuntime.optimizeForThroughput() ? "MultiThreadedSufficientCores" : UtlProps.getValue(props,
                            "publisherClaimStrategy",
                            UtlProps.getValue(props, PROP_DETACHED_QUEUE_OFFER_STRATEGY, "MultiThreaded"));
            if (claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
                offerStrategy = new SingleThreadedClaimStrategy(queueDepth);
            } else if (claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
                offerStrategy = new MultiThreadedClaimStrategy(queueDepth);
            } else if (claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
                offerStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
            } else {
                // Names are compared case-insensitively, and an unknown name fails construction
                // before any thread is started.
                throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
            }

            // extract writer wait strategy
            WaitStrategy waitStrategy = XRuntime.createWaitStrategy(UtlProps.getValue(props, "writerWaitStrategy",
                    UtlProps.getValue(props, PROP_DETACHED_QUEUE_WAIT_STRATEGY, null)), !administrative);

            // Only the four Disruptor wait strategies are accepted. The name kept here is reported
            // by getDisruptorWaitStrategy, and any other type fails construction.
            if (waitStrategy instanceof BlockingWaitStrategy) {
                waitStrategyStr = "Blocking";
            } else if (waitStrategy instanceof SleepingWaitStrategy) {
                waitStrategyStr = "Sleeping";
            } else if (waitStrategy instanceof YieldingWaitStrategy) {
                waitStrategyStr = "Yielding";
            } else if (waitStrategy instanceof BusySpinWaitStrategy) {
                waitStrategyStr = "BusySpin";
            } else {
                throw new IllegalArgumentException("invalid writer wait strategy '" + waitStrategy + "'");
            }

            // cpuAffinityMask takes precedence over queueDrainerCpuAffinityMask, and the default
            // is "0".
            writerCpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(props, "cpuAffinityMask",
                    UtlProps.getValue(props, PROP_DETACHED_QUEUE_DRAINER_CPU_AFFINITIZATION_MASK, "0")));

            if (tracer.isEnabled(Level.CONFIG)) {
                tracer.log("[" + storeFlavor + "]...operating in detached mode (asynchronous writes)...", Level.CONFIG);
                tracer.log("[" + storeFlavor + "]......queue depth=" + queueDepth + ".", Level.CONFIG);
                tracer.log("[" + storeFlavor + "]......queue offer strategy=" + claimStrategyStr + ".", Level.CONFIG);
                tracer.log("[" + storeFlavor + "]......queue wait strategy=" + waitStrategyStr + ".", Level.CONFIG);
                tracer.log("[" + storeFlavor + "]......queue drainer cpu affinity=" + writerCpuAffinityMask + ".", Level.CONFIG);
            }

            // create processor
            this.processor = new CarrierEventProcessor();

            // create ring buffer
            this.ringBuffer = new RingBuffer<>(new EventFactory<CarrierEvent>() {

                @Override
                public CarrierEvent newInstance() {
                    return new CarrierEvent();
                }
            }, offerStrategy, waitStrategy);

            // wire wait stage
            this.sequenceBarrier = UtlThread.asIntrumentedSequenceBarrier(ringBuffer.newBarrier());

            // create batch processor for the wait stage and map processor to the batch
            this.batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);

            // add the stage as a gating sequence of the ring buffer
            ringBuffer.setGatingSequences(batchProcessor.getSequence());

            // start new thread for batch processor in the wait stage
            writer = new WriterThread(id, batchProcessor);
            // The writer must run before the constructor returns, since producers may publish at
            // once. The pause after start swallows interruption.
            writer.start();

            // sleep briefly after starting the writer
            try {Thread.sleep(100);} catch (InterruptedException exp) {}
        } else {
            if (tracer.isEnabled(Level.CONFIG)) {
                tracer.log("[" + storeFlavor + "]...operating in attached mode...", Level.CONFIG);
            }

            // init vars
            this.writerCpuAffinityMask = 0;
            // Attached mode has no ring buffer, and every public method tests ringBuffer for null
            // to pick the synchronous path.
            this.claimStrategyStr = "N/A";
            this.waitStrategyStr = "N/A";
            this.processor = null;
            this.ringBuffer = null;
            this.writer = null;
            this.sequenceBarrier = null;
            this.batchProcessor = null;
        }

        writeQueue = UtlList.create();
        writeQueueEntryPool = UtlPool.create("ods.pktjrnlr.writeq", new UUID().toString(), new WriteQueueElementFactory(), Params.create().setThreaded(false));
        shared = UtlProps.getValue(props, "shared", false);
        flushOnCommit = UtlProps.getValue(props, PROP_FLUSH_ON_COMMIT, false);
        // Built from the final detached and flushOnCommit values, so getParameters reports the
        // effective mode and not the raw properties.
        parameters = new Parameters(detached, flushOnCommit);
    }

    protected StorePacketPersisterBase(String storeFlavor, Properties props) {
        this(null, storeFlavor, props);
    }

    /**
     * Converts store commit entry types to string.
     */
    private final String commitEntryTypeToStr(short type) {
        // Used only to label commit entries in debug traces; any code outside 1 to 5 becomes
        // "Unknown".
        switch (type) {
        case 1:
            return "Put";
        case 2:
            return "Update";
        case 3:
            return "Remove";
        case 4:
            return "Send";
        case 5:
            return "Message";
        default:
            return "Unknown";
        }
    }

    /**
     * Dumps stack trace.
     */
    protected final void dumpStackTraceBeforeFail(String msg, Throwable t) {
        // Logging errors are swallowed so that the caller still reaches doFail.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(msg).append("\n");
            sb.append("Stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(t));
            sb.append("Failing persister...\n");
            tracer.log(sb.toString(), Level.SEVERE);
        } catch (Throwable t2) {}
    }

    /**
     * Prunes entries at or below the specified stable transaction id from the write queue.
     */
    private final void pruneWriteQueue(long stableTransactionId) {
        // Removes elements from the head while their transactionId is at or below the given id,
        // and stops at the first larger one. For example, with queued ids 5, 6, 7 and a stable id
        // of 6, elements 5 and 6 are disposed and 7 stays.
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Pruning write queue (size=" + writeQueue.count() + ", stable transaction id=" + stableTransactionId + ")...", Level.DEBUG);
        }
        WriteQueueElement wqe = null;
        int count = 0;
        // The loop compares each element's transactionId, not its own stored stableTransactionId.
        while ((wqe = (WriteQueueElement) writeQueue.first()) != null) {
            if (wqe.transactionId <= stableTransactionId) {
                if (tracer.debug) {
                    tracer.log(tracePrefix() + "...X " + wqe + "", Level.DEBUG);
                }
                wqe.unlink();
                wqe.dispose();
                count++;
            } else {
                break;
            }
        }
        if (tracer.debug) {
            tracer.log(tracePrefix() + "...pruned " + count + " entries.", Level.DEBUG);
        }
    }

    /**
     * Writes out all in-doubt entries in the write queue.
     */
    private final void flushWriteQueue() throws Exception {
        WriteQueueElement wqe = null;
        int count = 0;
        // Empties the queue head first, keeping the original order. Each element is unlinked
        // before its write so that a failing doWrite still disposes it; the exception then
        // propagates and later elements stay queued.
        while ((wqe = (WriteQueueElement) writeQueue.first()) != null) {
            wqe.unlink();
            try {
                doWrite(wqe.packet);
            } finally {
                wqe.dispose();
            }
            count++;
        }
        tracer.log(tracePrefix() + "Flushed " + count + " in-doubt entries from write queue", Level.INFO);
    }

    /**
     * Generic packet write.
     */
    private final void write(PktPacket packet, long transactionId, long stableTransactionId, boolean commitEnd) throws Exception {

        if (packet != null) {
            // Stamps the ODS subheader with wall-clock milliseconds before the packet is either
            // queued or written.
            packet.getHeader().getODSSubheader().setTimestamp(System.currentTimeMillis());
        }

        // only queue if shared and not primary
        boolean queue = role != Role.Primary && shared;
        if (queue) {
            WriteQueueElement wqe = writeQueueEntryPool.get(null);
            // The extra reference keeps the packet usable after the caller disposes the commit
            // entry; dispose() on the element releases it.
            packet.acquire(); // increment reference count
            wqe.packet = packet;
            wqe.transactionId = transactionId;
            wqe.stableTransactionId = stableTransactionId;
            writeQueue.append(wqe);
            if (tracer.debug) {
                tracer.log(tracePrefix() + "Enqueued " + wqe + " in write queue", Level.DEBUG);
            }
            // Only the last entry of a commit prunes the queue, using the stable transaction id it
            // carries.
            if (commitEnd) {
                pruneWriteQueue(stableTransactionId);
            }
        } else {
            // Queued in-doubt packets are written before the current packet, so the subclass
            // receives them in their original order.
            if (writeQueue.count() > 0) {
                flushWriteQueue();
            }
            doWrite(packet);
        }
    }

    /**
     * Persists a commit entry.
     */
    private final void write(StoreCommitEntry commitEntry, boolean sync) {
        try {
            // Persister metadata not yet written goes first, so the subclass sees it before the
            // object it describes.
            commitEntry.checkAndPrepareSerializedObjectForWrite();

            // see if we have any 'not yet' persisted metadata
            if (commitEntry.serializedPersisterMetadata.getLength() > 0) {
                doWritePersisterMetadata(commitEntry.serializedPersisterMetadata);
            }

            // do generic packet write
            write(commitEntry.serializedObject, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd);

            // perform flush if requested
            if ((commitEntry.commitEnd && flushOnCommit) || sync) {
                flush(sync);
            }

            // record stats
            if (stats != null) {
                // Only Put, Update, Remove and Send are counted; other operations fall through
                // without a count.
                switch (commitEntry.operation) {
                case Put:
                    stats.numPutsRecorded++;
                    break;
                case Update:
                    stats.numUpdatesRecorded++;
                    break;
                case Remove:
                    stats.numRemovesRecorded++;
                    break;
                case Send:
                    stats.numSendsRecorded++;
                    break;
                }
            }
            if (commitEntry.commitEnd && stats != null) {
                stats.numCommits++;
            }
        } catch (Throwable t) {
            // A failure is logged and reported through doFail, and nothing is thrown back to the
            // caller or to onEvent.
            dumpStackTraceBeforeFail("Exception encountered during write of commit entry", t);
            doFail(new OdsException(t));
        } finally {
            // The entry is disposed whether or not the write succeeded.
            commitEntry.dispose();
        }
    }

    /**
     * Performs flush.
     */
    private final void flush(boolean sync) {
        // A shared store flushes only as Primary. Otherwise sync and flush requests leave queued
        // and written data alone.
        boolean flushable = role == Role.Primary || !shared;
        if (flushable) {
            try {
                // The queue is emptied before doFlush so that the flush covers held-back packets.
                if (writeQueue.count() > 0) {
                    flushWriteQueue();
                }
                doFlush(sync);
            } catch (Throwable t) {
                dumpStackTraceBeforeFail("Exception encountered during flush", t);
                doFail(new OdsException(t));
            }
        }
    }

    /**
     * Closes the write queue pool and stats.
     */
    private final void stopCore() {
        // In detached mode this runs on the writer thread after halt(), and in attached mode it
        // runs on the thread calling stop.
        writeQueueEntryPool.close();
        if (stats != null) {
            stats.close();
        }
    }

    /**
     * Accesses whether or not the persister is operating in detached mode
     */
    protected final boolean isDetached() {
        return detached;
    }

    /**
     * Accesses the write queue size.
     */
    final int getWriteQueueSize() {
        // Reads the count field directly without synchronization, so from another thread it is a
        // snapshot.
        return writeQueue.count;
    }

    final int getDisruptorCapacity() {
        // -1 marks attached mode, which has no ring buffer.
        return ringBuffer != null ? ringBuffer.getBufferSize() : -1;
    }

    final int getDisruptorRemaining() {
        return ringBuffer != null ? (int) ringBuffer.remainingCapacity() : -1;
    }

    final String getDisruptorClaimStrategy() {
        return claimStrategyStr;
    }

    final String getDisruptorWaitStrategy() {
        return waitStrategyStr;
    }

    /**
     * Sets stats.
     */
    protected final void setStats(StorePacketPersisterStatsBase stats) {
        // May be set after construction; until then the write, flush and latency paths skip all
        // counting.
        this.stats = stats;
    }

    /**
     * Detached mode publishes a flush-only event, and attached mode flushes at once under the
     * instance lock.
     */
    protected final void scheduleFlush(boolean sync) {
        if (ringBuffer != null) {
            long sequence = ringBuffer.next();
            CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.write = false;
            carrierEvent.flush = true;
            carrierEvent.sync = sync;
            carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            ringBuffer.publish(sequence);
        } else {
            synchronized (this) {
                flush(sync);
            }
        }
    }

    /**
     * Invoked to realize role change.
     */
    protected void doChangeRole(Role r) {
        // Also the place where a role change takes effect: in detached mode this runs on the
        // writer thread in publish order, after earlier writes. A subclass override that does not
        // call this leaves role unchanged.
        role = r;
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Role changed to '" + role + "'", Level.DEBUG);
        }
    }

    /**
     * Invoked by abstract base class to realize action of writing persister metadata
     * to the underlying layers.
     * <p> 
     * @param serializedMetadata
     *  The metadata.
     *  
     */
    protected abstract void doWritePersisterMetadata(PktBuffer serializedMetadata) throws Exception;

    /**
     * Invoked to perform packet write.
     */
    protected abstract void doWrite(PktPacket packet) throws Exception;

    /**
     * Invoked by abstract base class to realize action of flushing
     * the store to stable storage.
     * <p>
     * @param sync
     *  True if sync, false otherwise.
     */
    protected abstract void doFlush(boolean sync) throws Exception;

    /**
     * Invoked to register failure.
     */
    protected abstract void doFail(Exception t);

    /**
     * Returns a string value to prefix tracer messages with.
     */
    protected abstract String tracePrefix();

    /**
     * Helper method to depacketize commit entries.
     */
    protected final boolean depacketize(PktPacket packet, StoreCommitEntry commitEntry) throws OdsException {
        // Throws for a packet without an ODS subheader, so callers can tell bad input apart from a
        // skipped entry.
        PktSubheaderODS odsSubheader = packet.getHeader().getODSSubheader();
        if (odsSubheader == null) {
            throw new OdsException("received invalid packet [no ODS subheader]");
        }
        short type = odsSubheader.getCommitEntryType();
        if (tracer.debug) {
            tracer.log(tracePrefix() + "...commit entry (type=" + commitEntryTypeToStr(type) + ").", Level.DEBUG);
        }
        // message entries are skipped, all other types are processed
        if (type != 5) {
            commitEntry.init(packet);
            if (tracer.debug) {
                tracer.log(tracePrefix() + "......{id=" + (commitEntry.id != null ? commitEntry.id.toString() : "null") + ", ofid=" + commitEntry.ofid + ", otype=" + commitEntry.otype
                        + ", encoding=" + commitEntry.contentEncodingType + ").", Level.DEBUG);
            }
            return true;
        }
        return false;
    }

    /**
     * Realizes stop.
     */
    protected final void stop() {
        // A stop event is published only while the writer is alive. It is processed after all
        // events already in the ring.
        if (ringBuffer != null) {
            if (writer.isAlive()) {
                long sequence = ringBuffer.next();
                CarrierEvent carrierEvent = ringBuffer.get(sequence);
                carrierEvent.stop = true;
                ringBuffer.publish(sequence);
            }

            // When stop runs on the writer thread itself, for example from a hook, it does not
            // join, since waiting for its own thread would never end. Otherwise it polls in 500 ms
            // rounds and ignores interrupts until the thread exits.
            if (writer != Thread.currentThread()) {
                while (writer.isAlive()) {
                    try {
                        writer.join(500);
                    } catch (InterruptedException ignore) {}
                }
            }

            UtlThread.deregister(writer);
        } else {
            // Attached mode has no thread to halt, so the pool and stats are closed directly on
            // the caller's thread.
            stopCore();
        }
    }

    /**
     * Sets failure.
     */
    protected final void onFailure(Exception cause) {
        // Usually reached through a subclass doFail. After this, the entry points throw, and the
        // writer skips write, flush and role events.
        this.failure = cause;
    }

    // IStoreWriter implementation

    @Override
    public final Parameters getParameters() {
        return parameters;
    }

    @Override
    public final boolean isShared() {
        return shared;
    }

    @Override
    public final void onRoleChange(Role role) {
        // Wraps the stored failure on every call, so a failed persister refuses role changes from
        // then on.
        if (failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Received role change event (role=" + role + ")...", Level.DEBUG);
        }

        if (ringBuffer != null) {
            // In detached mode the new role is applied later by the writer thread, and writes
            // published before this call still use the old role.
            long sequence = ringBuffer.next();
            CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.role = role;
            carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            ringBuffer.publish(sequence);
        } else {
            synchronized (this) {
                doChangeRole(role);
            }
        }
    }

    @Override
    public final void writeCommitEntry(StoreCommitEntry commitEntry, boolean serailzedObjectMutable, boolean sync) {
        if (failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Committing (sync=" + sync + ", detached=" + (ringBuffer != null) + ")...", Level.DEBUG);
        }

        if (ringBuffer != null) {
            // The timestamp is taken before next(), so time spent waiting for a free slot counts
            // toward the recorded latency.
            long ots = captureStoreLatencyStats ? UtlTime.now() : 0;
            long sequence = ringBuffer.next();
            CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.publishTs = ots;
            // The slot's own commit entry is initialized from the caller's entry and prepared for
            // a detached write. A mutable serialized object is counted as a fork.
            carrierEvent.commitEntry.init(commitEntry).prepareForDetachedWrite(serailzedObjectMutable);
            if (serailzedObjectMutable && stats != null) {
                stats.numForks++;
            }
            carrierEvent.write = true;
            carrierEvent.flush = false;
            carrierEvent.sync = sync;
            // Publishing makes the fields set above visible to the writer thread; the caller does
            // not wait for the write.
            ringBuffer.publish(sequence);
        } else {
            // The lock serializes attached writes with flushes and role changes from other
            // threads.
            synchronized (this) {
                write(commitEntry, sync);
            }
        }
    }

    @Override
    public final void sync() {
        if (failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Syncing (detached=" + (ringBuffer != null) + ")...", Level.DEBUG);
        }

        if (ringBuffer != null) {
            long sequence = ringBuffer.next();
            CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            carrierEvent.write = false;
            // Only sync is set; onEvent turns it into flush(true), and write stays false from the
            // earlier reset.
            carrierEvent.sync = true;
            ringBuffer.publish(sequence);
        } else {
            // Attached mode flushes with sync at once; as with any flush, a shared non-primary
            // persister does nothing here.
            synchronized (this) {
                flush(true);
            }
        }
    }
}
