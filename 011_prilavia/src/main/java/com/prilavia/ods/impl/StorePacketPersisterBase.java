/*
 * Persists store commit entries either on the caller's thread under the object's monitor or, in
 * detached mode, on one writer thread fed through a Disruptor ring buffer of reusable carrier
 * events. Callers publish write, flush, sync, role-change and stop requests, and the single event
 * handler applies them in sequence order, so a role change takes effect between the writes queued
 * around it. While the role is not Primary and the store is shared, packets are held in an
 * in-memory write queue, pruned as transactions become stable, and replayed ahead of the next
 * write or flush made as Primary or unshared. Subclasses supply the metadata write, packet write,
 * flush, failure handling and trace prefix; once the failure field is set, the public entry points
 * throw.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.dsl.ProducerType;
import com.prilavia.config.Config;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreWriter;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlDisruptor;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Properties;
import java.util.concurrent.ThreadFactory;

public abstract class StorePacketPersisterBase extends OdsObject implements IStoreWriter {

    /**
     * Read once when the class loads; when true, publishers stamp carrier events with
     * UtlTime.now() so the handler can add the publish-to-process delay to stats.o2p, provided
     * stats have been set.
     */
    private final static boolean captureStoreLatencyStats = Config.getValue("nv.ods.latency.stats", false);

    //==============================================================================================
    // write queue element
    //==============================================================================================
    private final class WriteQueueElement extends UtlListElement implements UtlPool.Item<WriteQueueElement> {
        /**
         * Holds a reference taken by packet.acquire() in write; dispose releases it when the entry
         * is pruned or replayed.
         */
        private PktPacket packet;
        /**
         * Compared against the stable transaction id in pruneWriteQueue to decide whether the
         * entry can be dropped.
         */
        private long transactionId;
        /**
         * Only shown by toString; pruning uses the stable id passed to pruneWriteQueue instead.
         */
        private long stableTransactionId;
        private UtlPool<WriteQueueElement> pool;

        /**
         * Releases the queued packet reference and hands the element back to its pool; an element
         * with no pool is simply left for garbage collection.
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
            // Clears the payload fields but leaves the pool link, so a reused element can still
            // return itself in dispose.
            this.packet = null;
            this.transactionId = 0;
            this.stableTransactionId = 0;
            return this;
        }

        @Override
        public final WriteQueueElement setPool(UtlPool<WriteQueueElement> pool) {
            this.pool = pool;
            return this;
        }

        @SuppressWarnings("unused")
        public final UtlPool<WriteQueueElement> getPool() {
            return this.pool;
        }

        @Override
        public final String toString() {
            return "[packet=" + packet.getBody().getClass().getSimpleName() + ", txnid=" + transactionId + ", stbltxnid=" + stableTransactionId + "]";
        }
    }

    private final class WriteQueueElementFactory implements UtlPool.Factory<WriteQueueElement> {
        @Override
        public final WriteQueueElement createItem(Object object) {
            // The argument is ignored; write calls writeQueueEntryPool.get(null).
            return new WriteQueueElement();
        }

        @SuppressWarnings("unchecked")
        @Override
        public final WriteQueueElement[] createItemArray(int capacity) {
            return new WriteQueueElement[capacity];
        }
    }

    //==============================================================================================
    // carrier event
    //==============================================================================================
    protected final class CarrierEvent {
        /**
         * Zero means no latency sample is recorded for this event.
         */
        public long publishTs;
        public IStoreBinding.Role role;
        /**
         * One commit entry per ring slot, created once; writeCommitEntry copies the caller's entry
         * into it so the caller's object is not read later on the writer thread.
         */
        public final StoreCommitEntry commitEntry = StoreCommitEntry.create();
        /**
         * The flags can combine in one event; the handler applies role first, then the write, then
         * any flush.
         */
        public boolean write;
        public boolean flush;
        public boolean sync;
        public boolean stop;

        public CarrierEvent() {
        }

        /**
         * Clears only the flags and role; the slot's commitEntry is released by write's finally
         * block and the handler's fin call instead.
         */
        final void reset() {
            publishTs = 0;
            role = null;
            write = false;
            flush = false;
            sync = false;
            stop = false;
        }
    }

    private final class CarrierEventFactory implements EventFactory<CarrierEvent> {
        @Override
        public final CarrierEvent newInstance() {
            // The Disruptor calls this to fill every slot up front, so events are reused rather
            // than allocated per publish.
            return new CarrierEvent();
        }
    }

    private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
        @Override
        public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
            try {
                // Stop is checked first, so any other flags on a stop event are ignored; stopCore
                // then closes the pool and stats on the writer thread itself.
                if (event.stop) {
                    disruptor.halt();
                    stopCore();
                } else if (failure == null) {
                    if (stats != null && event.publishTs > 0) {
                        stats.o2p.add(UtlTime.now() - event.publishTs);
                    }
                    // Applied before the write in the same event, so that write already sees the
                    // new role in the shared-store check.
                    if (event.role != null) {
                        doChangeRole(event.role);
                    }
                    if (event.write) {
                        write(event.commitEntry, event.sync);
                        event.commitEntry.fin();
                    }
                    // Flush-only events from scheduleFlush and sync-only events from sync arrive
                    // here with write false.
                    if (event.flush || event.sync) {
                        flush(event.sync);
                    }
                }
            } catch (Throwable t) {
                // Any throwable escaping role change or stop marks the persister failed through
                // doFail; the finally block still resets the slot for reuse.
                dumpStackTraceBeforeFail("Unhandled exception encountered in detached persister", t);
                doFail(new OdsException(t));
            } finally {
                event.reset();
            }
        }
    }

    //==============================================================================================
    // writer thread 
    //==============================================================================================
    private final class WriterThread extends Thread {
        private final Runnable r;

        WriterThread(String id, Runnable r) {
            // Daemon, so an unstopped writer does not keep the JVM alive.
            setDaemon(true);
            setName(id);
            this.r = r;
        }

        @Override
        public final void run() {
            // The CPU affinity is set from inside the new thread before it enters the Disruptor's
            // processing loop.
            UtlThread.setCPUAffinityMask(writerCpuAffinityMask);
            r.run();
        }
    }

    private final class WriterThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(Runnable r) {
            // Records the created thread in the writer field; stop uses it to check liveness, join
            // and deregister.
            return (writer = new WriterThread(id, r));
        }
    }

    //==============================================================================================
    // helper methods
    //==============================================================================================
    private final String commitEntryTypeToStr(short commitEntryType) {
        // Maps ODS subheader commit entry type codes to names for debug tracing; any code outside
        // 1 to 5 reads as Unknown.
        switch (commitEntryType) {
        default:
            return "Unknown";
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
        }
    }

    //==============================================================================================
    // implementation
    //==============================================================================================
    private final String                           id;
    /**
     * Created non-threaded, so it is only touched by one thread at a time: the writer thread in
     * detached mode, or callers holding the monitor in attached mode.
     */
    private final UtlPool<WriteQueueElement>       writeQueueEntryPool;
    /**
     * Entries are appended in arrival order, and pruning only removes from the head.
     */
    private final UtlList                          writeQueue;
    private final boolean                          detached;
    private final boolean                          shared;
    private final String                           claimStrategyStr;
    private final String                           waitStrategyStr;
    private final IStoreWriter.Parameters          parameters;
    private final Disruptor<CarrierEvent>          disruptor;
    private final long                             writerCpuAffinityMask;
    /**
     * Filled in by WriterThreadFactory when the Disruptor creates its consumer thread; it stays
     * null in attached mode.
     */
    private WriterThread                           writer;
    private StorePacketPersisterStatsBase          stats;
    /**
     * Non-null exactly when detached; the public methods test this rather than the detached flag
     * to choose their path.
     */
    protected final RingBuffer<CarrierEvent>       ringBuffer;
    protected final boolean                        flushOnCommit;
    /**
     * Volatile because in detached mode it is written on the writer thread by doChangeRole.
     */
    protected volatile IStoreBinding.Role          role;
    /**
     * Volatile because it is read by publisher threads while it may be set from the writer thread.
     */
    protected volatile Exception                   failure;

    protected static final String PROP_DETACHED = "detachedPersist";
    protected static final String PROP_DETACHED_QUEUE_DEPTH = "queueDepth";
    protected static final String PROP_DETACHED_QUEUE_OFFER_STRATEGY = "queueOfferStrategy";
    protected static final String PROP_DETACHED_QUEUE_WAIT_STRATEGY = "queueWaitStrategy";
    protected static final String PROP_DETACHED_QUEUE_DRAINER_CPU_AFFINITIZATION_MASK = "queueDrainerCpuAffinityMask";
    protected static final String PROP_SHARED = "shared";
    protected static final String PROP_FLUSH_ON_COMMIT = "flushOnCommit";

    protected StorePacketPersisterBase(RootConfig.ObjectConfig cfg, String idSuffix, Properties props) {
        super(cfg);
        this.id = "X-ODS-Store" + idSuffix;
        final boolean administrative = UtlProps.getValue(props, "administrative", false);
        // Detached is forced on only when none of detachedPersist, detachedWrite or detachedSend
        // is set, the store is not administrative and the config optimizes for latency or
        // throughput; otherwise the first of those keys that is set wins, defaulting to false.
        // Example: no keys and latency optimization gives true, while detachedPersist=false gives
        // false either way.
        this.detached = UtlProps.getValue(props, PROP_DETACHED, UtlProps.getValue(props, "detachedWrite", UtlProps.getValue(props, "detachedSend", null))) == null && !administrative && (Config.optimizeForLatency() || Config.optimizeForThroughput()) ? true : UtlProps.getValue(props, PROP_DETACHED, UtlProps.getValue(props, "detachedWrite", UtlProps.getValue(props, "detachedSend", false)));
        if (this.detached) {
            int queueDepth = (UtlProps.getValue(props, PROP_DETACHED_QUEUE_DEPTH, 1024));
            // Latency optimization forces the SingleThreaded claim strategy and throughput forces
            // MultiThreadedSufficientCores; otherwise publisherClaimStrategy, then
            // queueOfferStrategy, then MultiThreaded is used, and UtlDisruptor maps the legacy
            // name to a ProducerType.
            final ProducerType producerType = UtlDisruptor.legacyClaimStrategyStrToProducerType(Config.optimizeForLatency() ? "SingleThreaded" : Config.optimizeForThroughput() ? "MultiThreadedSufficientCores" : UtlProps.getValue(props, "publisherClaimStrategy", UtlProps.getValue(props, PROP_DETACHED_QUEUE_OFFER_STRATEGY, "MultiThreaded")));
            this.claimStrategyStr = UtlDisruptor.toProducerTypeStr(producerType);
            final WaitStrategy waitStrategy = UtlDisruptor.getWaitStrategy(UtlProps.getValue(props, PROP_DETACHED_QUEUE_WAIT_STRATEGY, null), !administrative);
            this.waitStrategyStr = UtlDisruptor.waitStrategyToStr(waitStrategy);
            // The affinity comes from cpuAffinityMask, falling back to queueDrainerCpuAffinityMask
            // and then the default mask.
            this.writerCpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(props, "cpuAffinityMask", UtlProps.getValue(props, PROP_DETACHED_QUEUE_DRAINER_CPU_AFFINITIZATION_MASK, UtlThread.getDefaultCPUAffinityMask())));
            if (tracer.isEnabled(Tracer.Level.CONFIG)) {
                tracer.log("[" + idSuffix + "]...operating in detached mode (asynchronous writes)...", Tracer.Level.CONFIG);
                tracer.log("[" + idSuffix + "]......queue depth=" + queueDepth + ".", Tracer.Level.CONFIG);
                tracer.log("[" + idSuffix + "]......queue offer strategy=" + this.claimStrategyStr + ".", Tracer.Level.CONFIG);
                tracer.log("[" + idSuffix + "]......queue wait strategy=" + this.waitStrategyStr + ".", Tracer.Level.CONFIG);
                tracer.log("[" + idSuffix + "]......queue drainer cpu affinity=" + this.writerCpuAffinityMask + ".", Tracer.Level.CONFIG);
            }
            // The single CarrierEventProcessor runs on the thread made by WriterThreadFactory, so
            // every write, flush and role change in this mode happens on that one thread.
            this.disruptor = UtlDisruptor.createSingleConsumerDisruptor(new CarrierEventFactory(), queueDepth, new WriterThreadFactory(), producerType, waitStrategy, new CarrierEventProcessor());
            this.ringBuffer = this.disruptor.getRingBuffer();
            this.disruptor.start();
        } else {
            if (tracer.isEnabled(Tracer.Level.CONFIG)) {
                tracer.log("[" + idSuffix + "]...operating in attached mode...", Tracer.Level.CONFIG);
            }
            // Attached mode has no ring buffer or writer thread; callers do the work themselves
            // inside synchronized blocks.
            this.claimStrategyStr = "N/A";
            this.waitStrategyStr = "N/A";
            this.writerCpuAffinityMask = 0;
            this.disruptor = null;
            this.ringBuffer = null;
        }

        // Create write queue entry pool
        this.writeQueue = UtlList.create();
        // Built in both modes; the fresh UUID makes the pool name unique to this instance.
        this.writeQueueEntryPool = UtlPool.create("ods.pktjrnlr.writeq", new UUID().toString(), new WriteQueueElementFactory(), UtlPool.Params.create().setThreaded(false));

        this.shared = UtlProps.getValue(props, PROP_SHARED, false);
        this.flushOnCommit = UtlProps.getValue(props, PROP_FLUSH_ON_COMMIT, false);
        // Snapshot of the mode and flush-on-commit settings, returned unchanged by getParameters.
        this.parameters = new IStoreWriter.Parameters(this.detached, this.flushOnCommit);
    }

    protected StorePacketPersisterBase(String idSuffix, Properties props) {
        // Builds a persister with no object config.
        this(null, idSuffix, props);
    }

    //=============================================================================
    // internal helpers
    //=============================================================================

    protected final void dumpStackTraceBeforeFail(String msg, Throwable t) {
        // Any error while building or logging the message is swallowed so the caller still reaches
        // doFail.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(msg).append("\n");
            sb.append("Stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(t));
            sb.append("Failing persister...\n");
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
        } catch (Throwable t2) {
            // swallow
        }
    }

    /**
     * Removes head entries while their transaction id is at most the stable id and stops at the
     * first larger one. Example: queued ids 5, 6, 7 with stable id 6 dispose 5 and 6 and leave 7.
     */
    private final void pruneWriteQueue(long stableTransactionId) {
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Pruning write queue (size=" + writeQueue.count() + ", stable transaction id=" + stableTransactionId + ")...", Tracer.Level.DEBUG);
        }

        WriteQueueElement wqe = null;
        int count = 0;
        while ((wqe = (WriteQueueElement) writeQueue.first()) != null && wqe.transactionId <= stableTransactionId) {
            if (tracer.debug) {
                tracer.log(tracePrefix() + "...X " + wqe + "", Tracer.Level.DEBUG);
            }
            wqe.unlink();
            wqe.dispose();
            count++;
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "...pruned " + count + " entries.", Tracer.Level.DEBUG);
        }
    }

    /**
     * Each entry is unlinked before its packet is written and disposed even if doWrite throws; the
     * exception then propagates, leaving later entries queued, and the caller fails the persister.
     */
    private final void flushWriteQueue() throws Exception {
        WriteQueueElement wqe = null;
        int count = 0;
        while ((wqe = (WriteQueueElement) writeQueue.first()) != null) {
            wqe.unlink();
            try {
                doWrite(wqe.packet);
            } finally {
                wqe.dispose();
            }
            count++;
        }
        tracer.log(tracePrefix() + "Flushed " + count + " in-doubt entries from write queue", Tracer.Level.INFO);
    }

    private final void write(PktPacket packet, long transactionId, long stableTransactionId, boolean commitEnd) throws Exception {

        // Set timestamp
        if (packet != null) {
            // Stamped with wall-clock milliseconds at the time the packet is queued or written,
            // not when it was committed.
            packet.getHeader().getODSSubheader().setTimestamp(System.currentTimeMillis());
        }

        // If not primary and the store is shared, queue the write until a sync or the next primary write, flush the queue and perform the write immediately, otherwise. 
        if (role != IStoreBinding.Role.Primary && shared) {
            // The acquired reference keeps the packet usable after the commit entry is disposed in
            // the caller's finally block.
            WriteQueueElement wqe = writeQueueEntryPool.get(null);
            packet.acquire();
            wqe.packet = packet;
            wqe.transactionId = transactionId;
            wqe.stableTransactionId = stableTransactionId;
            writeQueue.append(wqe);
            if (tracer.debug) {
                tracer.log(tracePrefix() + "Enqueued " + wqe + " in write queue", Tracer.Level.DEBUG);
            }
            // Pruning happens only at commit end, using this entry's stable id, so the entry just
            // queued is itself dropped if its id is at or below that value.
            if (commitEnd) {
                pruneWriteQueue(stableTransactionId);
            }
        } else {
            // Queued in-doubt entries are replayed before this packet so the store receives them
            // in their original order.
            if (writeQueue.count() > 0) {
                flushWriteQueue();
            }
            doWrite(packet);
        }
    }

    /**
     * All throwables are caught and turned into doFail, and the commit entry is always disposed;
     * in detached mode this is the slot's copy, not the caller's.
     */
    private final void write(StoreCommitEntry commitEntry, boolean sync) {
        try {
            // prepare serialized object for write (if needed)
            commitEntry.checkAndPrepareSerializedObjectForWrite();

            // Write the serialized persister metadata if needed
            if (commitEntry.serializedPersisterMetadata.getLength() > 0) {
                // Persister metadata, when present, is written before the object it describes.
                doWritePersisterMetadata(commitEntry.serializedPersisterMetadata, 0);
            }

            // Write the serialized object
            write(commitEntry.serializedObject, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd);

            // Flush store if this is the last commit entry and the store is configured to
            // flush on commit, or this is a sync ..
            if ((commitEntry.commitEnd && flushOnCommit) || sync) {
                // Routed through flush, so on a shared non-primary store even a sync does not
                // reach doFlush.
                flush(sync);
            }

            // bump stats
            if (stats != null) {
                switch (commitEntry.operation) {
                case Put:
                    stats.numPutsRecorded += 1;
                    break;
                case Update:
                    stats.numUpdatesRecorded += 1;
                    break;
                case Remove:
                    stats.numRemovesRecorded += 1;
                    break;
                case Send:
                    stats.numSendsRecorded += 1;
                default:
                    break;
                }
            }
            if (commitEntry.commitEnd && stats != null) {
                // Counted once per transaction, on the entry flagged as its commit end.
                stats.numCommits += 1;
            }
        } catch (Throwable t) {
            dumpStackTraceBeforeFail("Exception encountered during write of commit entry", t);
            doFail(new OdsException(t));
        } finally {
            // dispose commit entry
            commitEntry.dispose();
        }
    }

    private final void flush(boolean sync) {
        // A shared store that is not Primary skips the flush entirely and keeps its queued writes.
        if (role == IStoreBinding.Role.Primary || !shared) {
            try {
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

    private final void stopCore() {
        // Runs on the writer thread after halt in detached mode, or on the caller's thread in
        // attached mode.
        this.writeQueueEntryPool.close();

        // close stats
        if (this.stats != null) {
            this.stats.close();
        }
    }

    //=============================================================================
    // internal accessors
    //=============================================================================
    protected final boolean isDetached() {
        return this.detached;
    }

    final int getWriteQueueSize() {
        // Reads the list's count field directly rather than calling count().
        return this.writeQueue.count;
    }

    final int getDisruptorCapacity() {
        // Returns -1 in attached mode, where there is no ring buffer.
        return this.ringBuffer != null ? this.ringBuffer.getBufferSize() : -1;
    }

    final int getDisruptorRemaining() {
        return this.ringBuffer != null ? (int) this.ringBuffer.remainingCapacity() : -1;
    }

    final String getDisruptorClaimStrategy() {
        return this.claimStrategyStr;
    }

    final String getDisruptorWaitStrategy() {
        return this.waitStrategyStr;
    }

    protected final void setStats(StorePacketPersisterStatsBase stats) {
        this.stats = stats;
    }

    //=============================================================================
    // impl helpers
    //=============================================================================
    protected final void scheduleFlush(boolean sync) {
        if (this.ringBuffer != null) {
            // ringBuffer.next() waits when all slots are claimed, so a slow writer applies
            // back-pressure to this caller.
            final long sequence = this.ringBuffer.next();
            final CarrierEvent carrierEvent = this.ringBuffer.get(sequence);
            // Set explicitly so the handler does not write the slot's stale commit entry.
            carrierEvent.write = false;
            carrierEvent.flush = true;
            carrierEvent.sync = sync;
            carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            this.ringBuffer.publish(sequence);
        } else {
            // Attached flushes hold the monitor so they cannot interleave with attached writes or
            // role changes.
            synchronized (this) {
                flush(sync);
            }
        }
    }

    protected void doChangeRole(IStoreBinding.Role role) {
        // The role field drives the queue-or-write choice in write and flush; an override that
        // does not call this leaves that choice unchanged.
        this.role = role;
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Role changed to '" + role + "'", Tracer.Level.DEBUG);
        }
    }

    protected abstract void doWritePersisterMetadata(IOElasticBuffer data, int length) throws Exception;

    protected abstract void doWrite(PktPacket packet) throws Exception;

    protected abstract void doFlush(boolean sync) throws Exception;

    /**
     * Receives an OdsException wrapping the cause, from the writer thread in detached mode or the
     * caller's thread in attached mode.
     */
    protected abstract void doFail(Exception cause);

    protected abstract String tracePrefix();

    //=============================================================================
    // protected helpers
    //=============================================================================

    protected final boolean depacketize(PktPacket packet, StoreCommitEntry commitEntry) throws OdsException {

        //
        // extract commit entry info from packet
        //
        PktSubheaderODS ods = packet.getHeader().getODSSubheader();
        // A packet without an ODS subheader cannot be depacketized, so it is rejected with an
        // OdsException.
        if (ods == null) {
            throw new OdsException("received invalid packet [no ODS subheader]");
        }
        short commitEntryType = ods.getCommitEntryType();
        if (tracer.debug) {
            tracer.log(tracePrefix() + "...commit entry (type=" + commitEntryTypeToStr(commitEntryType) + ").", Tracer.Level.DEBUG);
        }

        // 
        // Filter out any message packets (type 5).
        // 
        if (commitEntryType != 5) {

            // init commit entry
            commitEntry.init(packet);

            if (tracer.debug) {
                tracer.log(tracePrefix() + "......{id=" + (commitEntry.oid != null ? commitEntry.oid.toString() : "null") + ", ofid=" + commitEntry.ofid + ", otype=" + commitEntry.otype + ", encoding=" + commitEntry.contentEncodingType + ").", Tracer.Level.DEBUG);
            }
        } else {
            // if this is a message then this is a no-op
            return false;
        }

        // True means commitEntry has been filled from the packet; false, for message type 5,
        // leaves commitEntry untouched.
        return true;
    }

    //=============================================================================
    // lifecycle
    //=============================================================================

    protected final void stop() {
        // In detached mode a stop event is queued behind pending work, so earlier writes run
        // before the writer halts.
        if (this.ringBuffer != null) {
            if (this.writer.isAlive()) {
                final long sequence = this.ringBuffer.next();
                final CarrierEvent carrierEvent = this.ringBuffer.get(sequence);
                carrierEvent.stop = true;
                this.ringBuffer.publish(sequence);
            }
            // The writer thread cannot join itself, so the wait is skipped when stop runs on it;
            // otherwise the caller waits in 500 ms slices and swallows interrupts until the thread
            // ends.
            if (this.writer != Thread.currentThread()) {
                while (this.writer.isAlive()) {
                    try {
                        this.writer.join(500);
                    } catch (InterruptedException ie) {
                        // swallow
                    }
                }
            }
            UtlThread.deregister(this.writer);
        } else {
            // In attached mode nothing is queued, so the pool and stats are closed at once.
            stopCore();
        }
    }

    //=============================================================================
    // IStoreWriter implementation
    //=============================================================================

    protected final void onFailure(Exception cause) {
        // Once set, onRoleChange, writeCommitEntry and sync throw a RuntimeException wrapping this
        // cause, and the handler skips further events.
        this.failure = cause;
    }

    @Override
    public final IStoreWriter.Parameters getParameters() {
        return this.parameters;
    }

    @Override
    public final boolean isShared() {
        return this.shared;
    }

    @Override
    public final void onRoleChange(IStoreBinding.Role role) {
        if (failure != null) {
            throw new RuntimeException(this.failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Received role change event (role=" + role + ")...", Tracer.Level.DEBUG);
        }

        // Queued behind earlier writes, so those are processed with the previous role.
        if (ringBuffer != null) {
            final long sequence = ringBuffer.next();
            final CarrierEvent carrierEvent = ringBuffer.get(sequence);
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
    public final void writeCommitEntry(StoreCommitEntry commitEntry, boolean isSerializedObjectMutable, boolean sync) {

        if (this.failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Committing (sync=" + sync + ", detached=" + (this.ringBuffer != null) + ")...", Tracer.Level.DEBUG);
        }

        if (this.ringBuffer != null) {
            // Get offer time for detached mode
            final long offerTime = captureStoreLatencyStats ? UtlTime.now() : 0;

            // Offer write
            final long sequence = ringBuffer.next();
            final CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.publishTs = offerTime;
            // init copies the caller's entry into the slot-owned one before publishing; a mutable
            // serialized object is also counted as a fork in stats.
            carrierEvent.commitEntry.init(commitEntry).prepareForDetachedWrite(isSerializedObjectMutable);
            if (isSerializedObjectMutable && this.stats != null)
                this.stats.numForks += 1;
            carrierEvent.write = true;
            // Both flags are set explicitly; sync makes write flush with sync, and the handler
            // flushes again for the sync flag.
            carrierEvent.flush = false;
            carrierEvent.sync = sync;
            ringBuffer.publish(sequence);
        } else {
            synchronized (this) {
                // Attached writes hold the monitor, serializing them with attached flushes and
                // role changes.
                write(commitEntry, sync);
            }
        }
    }

    @Override
    public final void sync() {

        if (this.failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Syncing (detached=" + (this.ringBuffer != null) + ")...", Tracer.Level.DEBUG);
        }

        if (ringBuffer != null) {
            final long sequence = ringBuffer.next();
            final CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            carrierEvent.write = false;
            // The handler sees sync with write false and calls flush(true).
            carrierEvent.sync = true;
            ringBuffer.publish(sequence);
        } else {
            synchronized (this) {
                // Attached sync flushes at once; on a shared non-primary store flush does nothing.
                flush(true);
            }
        }
    }

}
