/*
 * Implements a store binding that keeps committed objects in an in-memory map keyed by UUID and
 * moves changes between the application, a cluster replicator, a transaction log persister and an
 * inter-cluster (ICR) sender or receiver. On a primary, put, send, remove and field updates go
 * into a transaction log, and commit turns that log into commit entries that are replicated,
 * persisted and forwarded. On a backup, and while recovering from the persisted log, incoming
 * commit entries pass through a commit entry processor that applies them to the map and dispatches
 * events to the application's handler. The state (Opening, Open, Failed, Closed) and the role
 * (Primary or Backup) gate most operations, so open must run first and close last. A member
 * initializer streams the persisted log to joining members, optionally on its own thread, and in
 * that mode it shares a fair lock with commit so its final read of the log cannot interleave with
 * a commit.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.google.common.base.Strings;
import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreIndex;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberControlEvent;
import com.prilavia.ods.IStoreNonUniqueIndex;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.IStoreQueryRepository;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.IStoreReplicatorNotificationHandler;
import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreTransactionLog;
import com.prilavia.ods.IStoreUniqueIndex;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.OdsPartialInitException;
import com.prilavia.ods.OdsReferentialIntegrityException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StorePersisterFactory;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.query.IQueryAPICallerContext;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import com.prilavia.util.UtlUnit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Underlying Implementation of ODS.
 * 
 */
public final class StoreBindingImpl extends OdsObject implements IStoreBinding
{
    /**
     * Starting capacity of the commit entry processor's buffer for entries of a transaction that
     * has not ended yet. The buffer doubles when full, so a 1025th pending entry grows it to 2048
     * and logs the increase.
     */
    private static final int MAX_COMMIT_QUEUE_LENGTH = 1024;

    /**
     * Standalone member for standalone stores
     */
    private final class StandaloneMember implements IStoreMember
    {
        /**
         * Returns the binding's priority-prefixed member name, so a standalone store with member
         * name 'alpha' reports '000,alpha', because its priority falls back to 0 when there is no
         * replicator.
         */
        @Override
        public final String getName()
        {
            return memberName;
        }

        @Override
        public final StoreMemberReplicationStatus createReplicationStatus()
        {
            return new StoreMemberReplicationStatus(this);
        }

        /**
         * Failing a standalone member has no effect. Failure of the binding itself goes through
         * the enclosing fail method instead.
         */
        @Override
        public final void fail(Throwable cause)
        {
            // do nothing
        }
    }

    /**
     * Persister error handler
     */
    private final class PersisterErrorHandler implements IStorePersister.ErrorHandler
    {
        /**
         * Routes any persister error into the binding's fail method. That method moves an open
         * binding to Failed, or records the cause as the open exception if the binding is still
         * opening.
         */
        @Override
        public final void onError(Exception cause)
        {
            fail(cause);
        }
    }

    /**
     * Sender Receiver error handler
     */
    private final class SenderReceiverErrorHandler implements StoreSenderReceiver.ErrorHandler
    {
        /**
         * One handler class serves both the ICR sender and the ICR receiver. An error from either
         * fails the whole binding, the same way a persister error does.
         */
        @Override
        public final void onError(Exception cause)
        {
            fail(cause);
        }
    }

    /**
     * Member initializer
     */
    private final class MemberInitializer extends Thread
    {
        /**
         * Members waiting for initialization, keyed by member name, so a second request for the
         * same name replaces the queued member rather than adding another. The map is also the
         * monitor the detached thread waits on and that scheduling code notifies.
         */
        private final XLinkedHashMap<String, IStoreMember> memberQueue;
        /**
         * Fair lock taken by the second read leg of a member initialization. When detached
         * initialization is enabled, every commit also holds it from onCommitStart to onCommitEnd.
         * Fairness hands the lock out in arrival order, so neither a stream of commits nor a long
         * initialization starves the other.
         */
        private final ReentrantLock initializationSynchronizer;

        /**
         * Member the detached thread is initializing, or null while it waits for work. Scheduling
         * and unscheduling code read it from other threads, hence volatile.
         */
        private volatile IStoreMember runningMember;
        /**
         * Set once by close. initializeMember checks it before each read step, so a close stops an
         * in-progress initialization at the next entry.
         */
        private volatile boolean closed;

        MemberInitializer()
        {
            // A daemon thread does not keep the JVM alive while it waits for members to
            // initialize.
            setDaemon(true);
            memberQueue = new XLinkedHashMap<String, IStoreMember>();
            initializationSynchronizer = new ReentrantLock(true);
        }

        private final boolean detachedMemberInitializationEnabled()
        {
            // Detached mode needs both the descriptor flag and a replicator. A standalone binding
            // has no replicator, so it never starts the thread and its commits never take the
            // lock.
            return descriptor.isDetachedMemberInitialization() && replicator != null;
        }

        private final void initializeMember(final IStoreMember member)
        {
            // Without a persister there is no log to stream, so the member is started and
            // completed at once with the current lastCommittedTransactionId. With a persister the
            // log is streamed in two legs. The first leg runs without the lock while commits
            // continue. The second runs under initializationSynchronizer, so in detached mode no
            // commit can append to the log or advance lastCommittedTransactionId before completion
            // is sent.
            tracer.log(getTracePrefix("B") + "Initializing member '" + member.getName() + "'...", Level.INFO);
            try {
                if (persister == null) {
                    if (!closed) {
                        replicator.startMemberInit(member, null);
                        replicator.completeMemberInit(member, lastCommittedTransactionId);
                        onEvent(StoreMemberInitCompleteEvent.create(StoreBindingImpl.this, member, lastCommittedTransactionId), ExceptionHandlingPolicy.TrapAndDiscard);

                    }
                } else {
                    tracer.log(getTracePrefix("B") + "... disabling packet body desync for transaction log reader...", Level.VERBOSE);
                    IStoreReader.IterativeReader reader = persister.iterativeReader(64);
                    try {
                        // File position of the last entry sent in the first leg. It stays null
                        // when the log is empty or closed was already set, and the second leg then
                        // seeks to offset 0.
                        PktRecoveryLog.FilePosition lastEntryFilePosition = null;
                        if (!closed) {
                            replicator.startMemberInit(member, reader.metadata());
                        }

                        long ts = System.currentTimeMillis();
                        StoreCommitEntry commitEntry;
                        while (!closed && (commitEntry = reader.next()) != null) {
                            // Each entry's serialized packet carries its log file position as a
                            // tag. Keeping the last one lets the second leg resume right after it
                            // instead of resending everything.
                            lastEntryFilePosition = (PktRecoveryLog.FilePosition) commitEntry.serializedObject.getTag(4);
                            replicator.sendMemberInitEntry(member, commitEntry);
                        }
                        long leg1ReadTime = System.currentTimeMillis() - ts;
                        reader.stats().recordReadLegTime(leg1ReadTime);

                        // From here on, commits made in detached mode block in onCommitStart. The
                        // sync and the read that follow therefore see the complete tail of the log
                        // as of this moment.
                        initializationSynchronizer.lock();
                        try {
                            // sync the persister before reading the remainder of the log
                            persister.sync();

                            // brief pause before the second read leg
                            Thread.sleep(100);

                            ts = System.currentTimeMillis();
                            int leg2Entries = 0;
                            if (!closed) {
                                // Resumes just past the last first-leg entry. For example, an
                                // entry at position 4096 with size 200 resumes reading at 4296.
                                reader.seek(lastEntryFilePosition != null ? lastEntryFilePosition.getPosition() + lastEntryFilePosition.getSize() : 0);
                            }

                            while (!closed && (commitEntry = reader.next()) != null) {
                                ++leg2Entries;
                                replicator.sendMemberInitEntry(member, commitEntry);
                            }
                            long leg2ReadTime = System.currentTimeMillis() - ts;
                            reader.stats().recordReadLegTime(leg2ReadTime);

                            // complete the member init
                            if (!closed) {
                                // lastCommittedTransactionId is read while the lock is still held,
                                // so in detached mode it matches the last commit whose entries
                                // were just streamed.
                                replicator.completeMemberInit(member, lastCommittedTransactionId);
                                tracer.log(
                                    getTracePrefix("B") + "Member '" + member.getName() + "' initialization complete (entries=" + reader.stats().numEntriesRead() + " (leg2=" + leg2Entries + "), transactions=" + reader.stats().numTransactionsRead() + ", elapsedTime="
                                            + UtlUnit.formatDuration(reader.stats().elapsedTime(), TimeUnit.MILLISECONDS, 0) + ", readTime=" + UtlUnit.formatDuration(reader.stats().readTime(), TimeUnit.MILLISECONDS, 0) + " (leg2=" + leg2ReadTime + "), lastCommittedTransactionId="
                                            + lastCommittedTransactionId + ")...",
                                           Level.INFO);
                                onEvent(StoreMemberInitCompleteEvent.create(StoreBindingImpl.this, member, lastCommittedTransactionId), ExceptionHandlingPolicy.TrapAndDiscard);
                            }
                        } finally {
                            initializationSynchronizer.unlock();
                        }
                    } finally {
                        reader.close();
                    }
                }
            } catch (Throwable e) {
                // A failure in either leg is logged with its stack trace and the member is failed.
                // Failing the member is itself guarded, so the detached thread's loop carries on
                // with later members.
                StringBuilder sb = new StringBuilder();
                sb.append(getTracePrefix("B") + "Failed to initialize member '" + member.getName() + "' [" + e.toString() + "]").append("\n");
                sb.append("Stack Trace:").append("\n");
                sb.append(UtlThrowable.prepareStackTrace(e));
                tracer.log(getTracePrefix("B") + sb.toString(), Level.SEVERE);

                try {
                    member.fail(e); // we try to fail the member
                } catch (Throwable e1) {
                    // couldnt fail the member
                    sb.setLength(0);
                    sb.append(getTracePrefix("B") + "Failed to fail member '" + member.getName() + "' after failure to initialize member [" + e1.toString() + "]").append("\n");
                    sb.append("Stack Trace:").append("\n");
                    sb.append(UtlThrowable.prepareStackTrace(e1));
                    tracer.log(getTracePrefix("B") + sb.toString(), Level.WARNING);
                }
            }
        }

        final void open()
        {
            // Starts the detached thread only when detached initialization is enabled. Otherwise
            // scheduleOrExecuteMemberInit runs each initialization on the caller's thread. The
            // thread name combines the replicator's store and member names.
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Opening store member initializer...", Level.DEBUG);
            if (detachedMemberInitializationEnabled()) {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Detached member initialization is enabled. Starting detached thread...", Level.DEBUG);
                setName("X-ODS-MemberInitializer-" + replicator.getStoreName() + "-" + replicator.getMemberName());
                start();
            } else if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Detached member initialization is not enabled. Not starting detached thread.", Level.DEBUG);
        }

        final void scheduleOrExecuteMemberInit(IStoreMember member)
        {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Scheduling member '" + member.getName() + "' for initialization...", Level.DEBUG);
            // Requests after close are dropped. In detached mode the member is queued, and the
            // thread is notified only when it is idle: a busy thread rechecks the queue before it
            // waits again.
            if (!closed) {
                if (detachedMemberInitializationEnabled()) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Detached initialization enabled. Enqueing member for initialization with detached thread..", Level.DEBUG);
                    synchronized (memberQueue) {
                        memberQueue.put(member.getName(), member);
                        if (runningMember == null)
                            memberQueue.notifyAll(); // wake up
                    }
                } else {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Detached initialization not enabled. Initializing using this thread...", Level.DEBUG);
                    // Runs synchronously, so the caller, here processMemberControlEvent, blocks
                    // until the whole log has been streamed to the member.
                    initializeMember(member); // run off the current thread
                }
            } else if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Ignoring...member initializer has been closed", Level.DEBUG);
        }

        final void unscheduleMemberInit(IDiscoveryEntity entity)
        {
            // The discovery entity's name is mapped to a member name so that it matches the keys
            // used by scheduleOrExecuteMemberInit.
            String memberName = replicator.entityNameToMemberName(entity.getName());
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Unscheduling member '" + memberName + "' initialization...", Level.DEBUG);
            if (!closed) {
                if (detachedMemberInitializationEnabled()) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Detached initialization enabled. Removing member from queue...", Level.DEBUG);
                    synchronized (memberQueue) {
                        // A queued member is simply removed. If the member is the one being
                        // initialized, this call waits in 100 ms slices, releasing the queue
                        // monitor each time, until the thread moves on. The timed wait is needed
                        // because run clears runningMember without notifying.
                        if (memberQueue.remove(memberName) == null) {
                            // not in the queue - check if it is running
                            if (runningMember != null && memberName.equals(runningMember.getName())) {
                                if (tracer.debug)
                                    tracer.log(getTracePrefix("B") + "Member initialization currently in progress.", Level.DEBUG);
                                while (runningMember != null && memberName.equals(runningMember.getName())) {
                                    try {
                                        if (tracer.debug)
                                            tracer.log(getTracePrefix("B") + "Waiting for member initialization to terminate.", Level.DEBUG);
                                        memberQueue.wait(100);
                                    } catch (InterruptedException e) {}
                                }
                                if (tracer.debug)
                                    tracer.log(getTracePrefix("B") + "Member initialization done.", Level.DEBUG);
                            } else if (tracer.debug) {
                                tracer.log(getTracePrefix("B") + "Member not previously enqueued for initialization.", Level.DEBUG);
                            }
                        }
                    }
                }
            } else if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Ignoring...member initializer has been closed", Level.DEBUG);
        }

        /**
         * Every commit must call this and onCommitEnd in pairs; calling either after close throws
         * (but for onCommitEnd once a failure closed it), so commits must stop before the
         * initializer is closed.
         */
        final void onCommitStart()
        {
            // With detached initialization enabled, the commit holds the fair lock for its whole
            // duration, so it can wait while a member initialization is in its second read leg.
            if (closed) {
                throw new IllegalStateException("reeived commit start notification after member initializer was closed");
            }
            if (detachedMemberInitializationEnabled())
                initializationSynchronizer.lock();
        }

        final void onCommitEnd()
        {
            // A commit that failed the binding closed the initializer itself; its end is still
            // paired with its start.
            if (closed && state != IStoreBinding.State.Failed) {
                throw new IllegalStateException("reeived commit start notification after member initializer was closed");
            }
            // Releases the lock taken by onCommitStart, under the same condition that decided
            // whether it was taken.
            if (detachedMemberInitializationEnabled())
                initializationSynchronizer.unlock();
        }

        final void close(boolean waitForDetachedThreadToExit)
        {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Closing store member initializer...", Level.DEBUG);
            // Only the first close sets closed, empties the queue and wakes the thread, so its
            // loop sees closed and exits. A later close still reaches the join below.
            if (!closed) {
                closed = true;
                if (detachedMemberInitializationEnabled()) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Detached initialization enabled. Shutting down detached initializer thread...", Level.DEBUG);
                    synchronized (memberQueue) {
                        memberQueue.clear();
                        memberQueue.notifyAll();
                    }
                } else if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Detached initialization not enabled. Close done", Level.DEBUG);
            } else if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Member initializer already closed.", Level.DEBUG);

            if (detachedMemberInitializationEnabled()) {
                if (waitForDetachedThreadToExit) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Waiting for initializer thread to shut down...", Level.DEBUG);
                    // join is retried until it returns, so an interrupt of the closing thread
                    // cannot cut the wait short. If the thread was never started, join returns at
                    // once.
                    while (true) {
                        try {
                            this.join();
                            break;
                        } catch (InterruptedException e) {}
                    }
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Detached initializer thread has shut down.", Level.DEBUG);
                } else {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Requested to not wait for initializer thread to shut down.", Level.DEBUG);
                }
            }
        }

        @Override
        public final void run()
        {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Detached member initialization thread started.", Level.DEBUG);
            // The thread pins itself to the configured CPU affinity mask and then loops. Under the
            // queue monitor it clears runningMember, waits until a member is queued or close is
            // called, and takes the first member the queue's iterator yields. The initialization
            // itself runs outside the monitor, so scheduling and unscheduling are not blocked for
            // its duration.
            UtlThread.setCPUAffinityMask(descriptor.getDetachedMemberInitializerCpuAffinityMask());
            while (!closed) {
                synchronized (memberQueue) {
                    runningMember = null;
                    while (memberQueue.size() == 0 && !closed) {
                        try {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "Waiting for member to be queued for initializaton.", Level.DEBUG);
                            memberQueue.wait();
                        } catch (InterruptedException e) {}
                    }
                    if (!closed) {
                        runningMember = memberQueue.reuseableValueIterator().next();
                        memberQueue.remove(runningMember.getName());
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Member " + runningMember.getName() + " picked up for initialization.", Level.DEBUG);
                    }
                }
                if (runningMember != null)
                    initializeMember(runningMember);
            }
        }
    }

    /**
     * Store syncer
     */
    private final class Syncer extends Thread
    {
        /**
         * Set by shutdown before it interrupts the thread. The loop checks it after each sleep.
         */
        private volatile boolean done;

        Syncer()
        {
            setDaemon(true);
        }

        final void shutdown()
        {
            done = true;
            // The interrupt cuts the current one-second sleep short, and the loop's continue then
            // sees done and exits. join waits for that exit and is retried if the caller itself is
            // interrupted.
            interrupt();
            while (true) {
                try {
                    this.join();
                    break;
                } catch (InterruptedException e1) {}
            }
        }

        @Override
        public final void run()
        {
            while (!done) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    continue;
                }

                // Backlog limits are in seconds and are compared against elapsed milliseconds.
                // With a limit of 5, the persister is synced once more than 5000 ms have passed
                // since the last sync made by any path. A limit of 0 or less disables the check.
                // Sync errors are logged and the loop goes on.
                if (descriptor.getMaxPersistSyncBacklog() > 0 && System.currentTimeMillis() - lastPersisterSyncTime > descriptor.getMaxPersistSyncBacklog() * 1000)
                    try {
                        syncPersister(false);
                    } catch (Throwable e) {
                        tracer.log(getTracePrefix("B") + "Failed to sync store persister [" + e.toString() + "].", Level.SEVERE);
                        e.printStackTrace();
                    }

                if (descriptor.getMaxInterClusterReplicationSyncBacklog() > 0 && System.currentTimeMillis() - lastSenderSyncTime > descriptor.getMaxInterClusterReplicationSyncBacklog() * 1000)
                    try {
                        syncSender(false);
                    } catch (Throwable e) {
                        tracer.log(getTracePrefix("B") + "Failed to sync store sender [" + e.toString() + "].", Level.SEVERE);
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * Commit entry processor
     */
    private final class StoreCommitEntryProcessor
    {
        /**
         * Reusable slot that holds one buffered commit entry, together with its source, ack flag
         * and wire timestamps, until the transaction's last entry arrives. init loads the slot and
         * fin releases the commit entry's contents.
         */
        private final class Entry
        {
            StoreCommitEntrySource commitEntrySource;
            final StoreCommitEntry commitEntry = StoreCommitEntry.create();
            boolean ackedOnReturn;
            long preWireTs;
            long postWireTs;

            final void init(StoreCommitEntrySource commitEntrySource, StoreCommitEntry commitEntry, boolean ackedOnReturn, long preWireTs, long postWireTs)
            {
                this.commitEntrySource = commitEntrySource;
                this.commitEntry.init(commitEntry);
                this.ackedOnReturn = ackedOnReturn;
                this.preWireTs = preWireTs;
                this.postWireTs = postWireTs;
            }

            final void fin()
            {
                commitEntry.fin();
            }
        }

        /**
         * Slot array whose first entryCount elements hold the pending entries of the transaction
         * being assembled.
         */
        private Entry[] entries;
        private int entryCount;
        /**
         * Number of entries seen so far in a multi-entry transaction from the persister or the
         * initializer. It feeds only the queue size stats and the successive-start warning.
         */
        private int commitQueueSize;
        /**
         * Transaction id of the entry last processed, or -1 between transactions. An entry with a
         * different id counts as a transaction start even without its commitStart flag.
         */
        private long currentTransactionId;

        StoreCommitEntryProcessor()
        {
            createEntries((entries = new Entry[MAX_COMMIT_QUEUE_LENGTH]), 0);
            currentTransactionId = -1;
        }

        private final void createEntries(Entry[] entries, int from)
        {
            for (int i = from; i < entries.length; i++) {
                entries[i] = new Entry();
            }
        }

        /**
         * Discards the buffered entries of an unfinished transaction, disposing each packet and
         * finishing each slot. Returns how many entries were dropped so callers can log the count.
         */
        final int clear()
        {
            int ret = entryCount;
            if (entryCount > 0) {
                for (int i = 0; i < entryCount; i++) {
                    entries[i].commitEntry.serializedObject.dispose();
                    entries[i].fin();
                }
                entryCount = 0;
            }
            return ret;
        }

        final void add(StoreCommitEntrySource commitEntrySource, StoreCommitEntry commitEntry, boolean ackedOnReturn, long preWireTs, long postWireTs)
        {
            // Grows by doubling and fills only the new half with fresh slots, so the existing
            // slots keep their contents. A full buffer of 1024 becomes 2048.
            if (entryCount == entries.length) {
                Entry[] newEntries = new Entry[entries.length * 2];
                for (int i = 0; i < entries.length; i++) {
                    newEntries[i] = entries[i];
                }
                createEntries(newEntries, entries.length);
                tracer.log(getTracePrefix("B") + "Increased max store transaction commit length from " + entries.length + " to " + newEntries.length + ".", Level.INFO);
                entries = newEntries;
            }
            entries[entryCount++].init(commitEntrySource, commitEntry, ackedOnReturn, preWireTs, postWireTs);
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "...enqueued commit entry.", Level.DEBUG);
        }

        final long dispatchOne(StoreCommitEntrySource commitEntrySource, StoreCommitEntry commitEntry, boolean ackedOnReturn, long preWireTs, long postWireTs)
        {
            // Returns the post-processing timestamp, or 0 when latency stats are off. Wire latency
            // is sampled only when both wire timestamps are set; wire-to-dispatch latency is
            // sampled only when the post-wire timestamp is set.
            long preDispatchTs = captureStoreLatencyStats ? UtlTime.now() : 0;

            if (captureStoreLatencyStats) {
                if (preWireTs > 0 && postWireTs > 0)
                    stats.w.add(postWireTs - preWireTs);
                if (postWireTs > 0)
                    stats.w2d.add(preDispatchTs - postWireTs);
            }

            stats.numCommitEntriesReceived++;
            if (commitEntry.commitEnd)
                stats.numCommitsReceived++;
            if (ackedOnReturn)
                stats.numCommitCompletionsSent++;

            // The packet is acquired for the length of the dispatch. The finally block disposes it
            // and finishes the entry whether or not applying the entry throws.
            PktPacket serializedObject = commitEntry.serializedObject;
            serializedObject.acquire();
            IStoreObject object = null;
            try {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "...dispatching commit entry for local application.", Level.DEBUG);
                // Entries from the persister are applied and dispatched but not written again.
                // Entries from the initializer, the replicator or the ICR receiver also go to the
                // local persister and ICR sender through onInitOrCommit. Only the first two
                // sources catch referential integrity errors, which
                // handleReferentialIntegrityError then either logs and drops or rethrows.
                switch (commitEntrySource) {
                    case Persister:
                        try {
                            object = onInitCommitOrRead(commitEntry);
                        } catch (OdsReferentialIntegrityException e) {
                            handleReferentialIntegrityError(e, "Processing of entry (id=" + commitEntry.id + ", type=" + commitEntry.operation + ") during initialization from transaction log encountered a referential integrity error (fatal=" + e.isFatal() + ")");
                        }
                        break;

                    case Initializer:
                        try {
                            object = onInitOrCommit(commitEntry, preDispatchTs);
                        } catch (OdsReferentialIntegrityException e) {
                            handleReferentialIntegrityError(e, "Processing of entry (id=" + commitEntry.id + ", type=" + commitEntry.operation + ") during initialization from primary encountered a referential integrity error (fatal=" + e.isFatal() + ")");
                        }
                        break;

                    case Replicator:
                    case ICRSender:
                        object = onInitOrCommit(commitEntry, preDispatchTs);
                        break;

                    default:
                        throw new InternalError("unknown commit entry source '" + commitEntrySource + "'");
                }

                return captureStoreLatencyStats ? UtlTime.now() : 0;
            } finally {
                // After a put or update that was not a duplicate, the applied object's memory is
                // compacted when the runtime asks for memory optimisation.
                if ((commitEntry.operation == Operation.Put || commitEntry.operation == Operation.Update) && object != null && XRuntime.optimizeMemoryUsage()) {
                    object.saveMemory();
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "...compacted committed object's memory.", Level.DEBUG);
                }
                serializedObject.dispose();
                commitEntry.fin();
            }
        }

        /**
         * Applies every buffered entry in order and returns the timestamp from the last one.
         * entryCount is reset in finally, so the buffer starts empty for the next transaction even
         * if a dispatch throws.
         */
        final long dispatchAll()
        {
            try {
                long lastPostProcTs = 0;
                for (int i = 0; i < entryCount; i++) {
                    final Entry entry = entries[i];
                    lastPostProcTs = dispatchOne(entry.commitEntrySource, entry.commitEntry, entry.ackedOnReturn, entry.preWireTs, entry.postWireTs);
                }
                return lastPostProcTs;
            } finally {
                entryCount = 0;
            }
        }

        final long process(StoreCommitEntrySource commitEntrySource, StoreCommitEntry commitEntry, boolean ackedOnReturn, long preWireTs, long postWireTs)
        {
            // A new transaction starts when the entry says so or when its id differs from the
            // current one. For example, replicated entries of transaction 7 followed by an entry
            // of transaction 8 with no start flag still count as a start, and clear drops the
            // transaction 7 entries with a warning.
            final boolean commitStart = commitEntry.commitStart || currentTransactionId != commitEntry.transactionId;
            final boolean commitEnd = commitEntry.commitEnd;
            // Persister and initializer streams are taken to carry whole transactions, so their
            // entries are applied one at a time as they arrive. Replicator and ICR entries are
            // held until commitEnd, so a transaction that is cut short is never applied.
            final boolean transactionCompletenessAlreadyVerified = commitEntrySource == StoreCommitEntrySource.Persister || commitEntrySource == StoreCommitEntrySource.Initializer;
            if (commitStart) {
                if (transactionCompletenessAlreadyVerified) {
                    if (commitQueueSize > 0) {
                        tracer.log(
                            getTracePrefix("B") + "Received successive commit starts from a source that has verified transaction completeness (source=" + commitEntrySource + ", currentTransactionId=" + currentTransactionId + ", entryTransactionId=" + commitEntry.transactionId + ", count="
                                    + commitQueueSize + ").",
                            Level.WARNING);
                        commitQueueSize = 0;
                    }
                } else {
                    int incompleteCommitCount;
                    if ((incompleteCommitCount = clear()) > 0)
                        tracer.log(
                            getTracePrefix("B") + "Incomplete transaction commit (source=" + commitEntrySource + ", currentTransactionId=" + currentTransactionId + ", entryTransactionId=" + commitEntry.transactionId
                                    + ", count=" + incompleteCommitCount + "). Ignored incomplete transaction.",
                            Level.WARNING);
                }
            }
            currentTransactionId = commitEntry.transactionId;

            // A transaction of a single entry, with start and end together, is dispatched directly
            // from any source without using the buffer.
            boolean singleEntryTransaction = commitStart && commitEnd;
            try {
                if (transactionCompletenessAlreadyVerified || singleEntryTransaction) {
                    if (singleEntryTransaction) {
                        if (captureStoreLatencyStats)
                            stats.cqs.add(1);
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Single entry commit. Dispatching...", Level.DEBUG);
                    } else {
                        commitQueueSize++;
                        if (commitEnd) {
                            if (captureStoreLatencyStats)
                                stats.cqs.add(commitQueueSize);
                            commitQueueSize = 0;
                        }
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Multi-entry commit but commit completeness already verified. Dispatching...", Level.DEBUG);
                    }
                    return dispatchOne(commitEntrySource, commitEntry, ackedOnReturn, preWireTs, postWireTs);
                } else {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Multi-entry entry commit. Enqueuing...", Level.DEBUG);
                    // For example, a replicated transaction of three entries returns 0 for the
                    // first two. On the third, dispatchAll applies all three and returns the third
                    // one's timestamp.
                    add(commitEntrySource, commitEntry, ackedOnReturn, preWireTs, postWireTs);
                    if (commitEnd) {
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Commit complete (count=" + entryCount + "). Dispatching...", Level.DEBUG);
                        if (captureStoreLatencyStats)
                            stats.cqs.add(entryCount);
                        return dispatchAll();
                    }
                    return 0;
                }
            } finally {
                // Resetting to -1 makes the next entry a transaction start whatever its id.
                if (commitEnd)
                    currentTransactionId = -1;
            }
        }
    }

    /**
     * Persister synchronous read handler
     */
    private final class PersisterReadCallbackHandler implements IStoreReader.ReadCallback
    {
        public PersisterReadCallbackHandler()
        {
            // public constructor
        }

        @Override
        public final void metadata(PktBuffer buffer)
        {
            // log metadata is not used
        }

        @Override
        public final boolean entry(StoreCommitEntry commitEntry)
        {
            // Each recovered entry is processed with the Persister source, so it is applied and
            // dispatched immediately and not written back. The method returns true for every
            // entry.
            commitEntryProcessor.process(StoreCommitEntrySource.Persister, commitEntry, false, 0, 0); // post processing ts is ignored
            return true;
        }

        @Override
        public final void done(long lastTransactionId)
        {
            // A negative id leaves the value from before the read in place. Anything still
            // buffered is dropped with a warning.
            if (lastTransactionId >= 0)
                lastCommittedTransactionId = lastTransactionId;
            int incompleteCommitCount;
            if ((incompleteCommitCount = commitEntryProcessor.clear()) > 0)
                tracer.log(getTracePrefix("B") + "Incomplete transaction commit at end of store initialization from log (count=" + incompleteCommitCount + "). Ignored incomplete transaction.", Level.WARNING);
        }
    }

    /**
     * Wrapper class around checkpointing controller to manage generic checkpointing operations
     */
    private class StoreCheckpointControllerBase implements IStoreCheckpointingController
    {
        private final IStoreCheckpointingController.Type type;
        /**
         * Number of counted operations between checkpoints. A value of 0 or less turns off the
         * count trigger.
         */
        private final int checkpointThreshold;
        private int checkpointCountdown;
        /**
         * Milliseconds allowed since the last version change before a commit asks for a
         * checkpoint. A value of 0 or less turns off the time trigger.
         */
        private long checkpointMaxInterval = -1L;

        /**
         * Zero until the first onCommit or version change sets it.
         */
        private long lastCheckpointTs;

        public StoreCheckpointControllerBase(StoreDescriptor descriptor)
        {
            // constructor
            checkpointThreshold = descriptor.getCheckpointThreshold();
            checkpointCountdown = checkpointThreshold;
            checkpointMaxInterval = descriptor.getCheckpointMaxInterval();
            type = descriptor.getCheckpointingType();
        }

        /**
         * Rote count down method.
         */
        protected boolean countdown()
        {
            // Counts down with no floor. The value only matters through the checks in onCommit;
            // the call sites in this binding do not use the true result.
            checkpointCountdown--;
            return true;
        }

        @Override
        public boolean onPut()
        {
            return countdown();
        }

        @Override
        public boolean onRemove()
        {
            return countdown();
        }

        @Override
        public boolean onUpdate()
        {
            return countdown();
        }

        @Override
        public boolean onSend()
        {
            return countdown();
        }

        @Override
        public boolean onCommit()
        {
            // Example with threshold 100 and interval 5000: after 100 counted operations the
            // countdown reaches 0 and the next commit returns true. With only 3 operations, a
            // commit 5000 ms or more after the last version change also returns true, because the
            // countdown of 97 is below the threshold. With no counted operations the time trigger
            // does not fire.
            long currentTs = System.currentTimeMillis();
            // Initialize last checkpoint timestamp if it hasn't been set yet
            if (lastCheckpointTs == 0L)
                lastCheckpointTs = currentTs;
            // Validate condition to checkpoint
            if ((checkpointThreshold > 0 && checkpointCountdown <= 0) || (checkpointMaxInterval > 0 && (currentTs - lastCheckpointTs >= checkpointMaxInterval) && checkpointCountdown < checkpointThreshold))
                return true;
            return false;
        }

        @Override
        public void onVersionChange()
        {
            // Called by checkAndUpdateCheckpointVersion whenever the version rises. It restarts
            // both the operation count and the interval clock.
            checkpointCountdown = checkpointThreshold;
            lastCheckpointTs = System.currentTimeMillis();
        }

        @Override
        public String toString()
        {
            return "[Type=" + type + ", threshold=" + checkpointThreshold + ", interval=" + checkpointMaxInterval + "]";
        }
    }

    /**
     * Default checkpointing controller
     *
     */
    private final class StoreCheckpointControllerDefault extends StoreCheckpointControllerBase
    {
        public StoreCheckpointControllerDefault(StoreDescriptor descriptor)
        {
            super(descriptor);
        }
    }

    /**
     * CDC Checkpointing controller
     */
    private final class StoreCheckpointControllerCDC extends StoreCheckpointControllerBase
    {
        public StoreCheckpointControllerCDC(StoreDescriptor descriptor)
        {
            super(descriptor);
        }

        @Override
        public boolean onSend()
        {
            // onSend events are irrelevant to a CDC application. Therefore, we don't handle them and
            // don't countdown towards checkpointing.
            return false;
        }
    }

    /**
     * Event Conflation checkpointing controller
     *
     */
    private final class StoreCheckpointControllerConflation extends StoreCheckpointControllerBase
    {
        public StoreCheckpointControllerConflation(StoreDescriptor descriptor)
        {
            super(descriptor);
        }

        @Override
        public boolean onPut()
        {
            // onPut events don't countdown towards checkpointing for event conflation.
            return false;
        }
    }

    /**
     * Query API Manager
     *
     */
    private final class StoreQueryAPIManager
    {
        /**
         * Registered index views, one map keyed by the field's canonical name and one by index
         * name. Each view is added to and removed from both maps together.
         */
        private final Map<String, StoreIndexBase<?, ?>> indexesByFieldPath = new HashMap<String, StoreIndexBase<?, ?>>();
        private final Map<String, StoreIndexBase<?, ?>> indexesByName = new HashMap<String, StoreIndexBase<?, ?>>();

        /**
         * Caller context passed to each index view when the view is created.
         */
        private IQueryAPICallerContext callerContext;

        StoreQueryAPIManager()
        {
            // protected constructor
        }

        private void setCallerContext(IQueryAPICallerContext callerContext)
        {
            this.callerContext = callerContext;
        }

        private <K, T extends IStoreObject> IStoreUniqueIndex<K, T> createUniqueIndex(String fieldPath, String name)
        {
            if (Strings.isNullOrEmpty(fieldPath))
                throw new IllegalArgumentException("'fieldPath' cannot be null or empty string.");

            if (Strings.isNullOrEmpty(name))
                throw new IllegalArgumentException("'name' cannot be null or empty string.");
            // The query engine creates the index, and the binding wraps the engine's index in a
            // view. A false result from createIndex becomes a RuntimeException, so any view that
            // is returned has been registered in both maps.
            IStoreField<K> fieldDef = (IStoreField<K>) StoreBindingImpl.this.getQueryEngine().getField(fieldPath);
            boolean result = StoreBindingImpl.this.getQueryEngine().createIndex(fieldDef, true, name);

            if (result) {
                IdxUniqueIndex<K, ?> idxView = StoreBindingImpl.this.getQueryEngine().getUniqueIndex(fieldDef);

                StoreUniqueIndexImpl<K, T> view = new StoreUniqueIndexImpl<K, T>(idxView, callerContext, StoreBindingImpl.this);

                indexesByFieldPath.put(fieldDef.getCanonicalName(), view);
                indexesByName.put(name, view);
                tracer.log("Created unique store index on field " + fieldDef.getCanonicalName(), Level.INFO);

                return view;
            } else {
                throw new RuntimeException("Index '" + name + "' wasn't created.");
            }
        }

        private <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> createNonUniqueIndex(String fieldPath, String name)
        {
            if (Strings.isNullOrEmpty(fieldPath))
                throw new IllegalArgumentException("'fieldPath' cannot be null or empty string.");

            if (Strings.isNullOrEmpty(name))
                throw new IllegalArgumentException("'name' cannot be null or empty string.");

            // Same flow as createUniqueIndex, asking the engine for a non-unique index and
            // wrapping it in a non-unique view.
            IStoreField<K> fieldDef = (IStoreField<K>) StoreBindingImpl.this.getQueryEngine().getField(fieldPath);
            boolean result = StoreBindingImpl.this.getQueryEngine().createIndex(fieldDef, false, name);

            if (result) {
                IdxNonUniqueIndex<K, ?> idxView = StoreBindingImpl.this.getQueryEngine().getNonUniqueIndex(fieldDef);

                StoreNonUniqueIndexImpl<K, T> view = new StoreNonUniqueIndexImpl<K, T>(idxView, callerContext, StoreBindingImpl.this);

                indexesByFieldPath.put(fieldDef.getCanonicalName(), view);
                indexesByName.put(name, view);
                tracer.log("Created non-unique store index on field " + fieldDef.getCanonicalName(), Level.INFO);

                return view;
            } else {
                throw new RuntimeException("Index '" + name + "' wasn't created.");
            }
        }

        private <K, T extends IStoreObject> IStoreUniqueIndex<K, T> getUniqueIndex(String fieldPath)
        {

            if (fieldPath == null || fieldPath.isEmpty()) {
                throw new IllegalArgumentException("'fieldPath' cannot be null or empty string.");
            }

            // Returns null when the path names no known field or no index exists on it. Throws
            // when the index on that field is non-unique. checkInstanceValid is called on the view
            // before it is returned.
            IStoreField<T> fieldDefinition = (IStoreField<T>) (IStoreField<?>) StoreBindingImpl.this.getQueryEngine().getField(fieldPath);

            if (fieldDefinition == null) {
                return null;
            }

            final StoreIndexBase<?, ?> view = indexesByFieldPath.get(fieldDefinition.getCanonicalName());

            if (view != null) {
                if (view.isUnique()) {
                    view.checkInstanceValid();
                    return (IStoreUniqueIndex<K, T>) view;
                } else {
                    throw new IllegalArgumentException("The requested index must be Unique Index.");
                }
            }

            return null;
        }

        private <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> getNonUniqueIndex(String fieldPath)
        {

            if (fieldPath == null || fieldPath.isEmpty()) {
                throw new IllegalArgumentException("'fieldPath' cannot be null or empty string.");
            }

            // Mirror of getUniqueIndex for non-unique views. A unique index registered on the
            // field is rejected with IllegalArgumentException.
            IStoreField<T> fieldDefinition = (IStoreField<T>) (IStoreField<?>) StoreBindingImpl.this.getQueryEngine().getField(fieldPath);

            if (fieldDefinition == null) {
                return null;
            }

            final StoreIndexBase<?, ?> index = indexesByFieldPath.get(fieldDefinition.getCanonicalName());

            if (index != null) {
                if (!index.isUnique()) {
                    index.checkInstanceValid();
                    return (IStoreNonUniqueIndex<K, T>) index;
                } else {
                    throw new IllegalArgumentException("The requested index must be Unique Index");
                }
            }

            return null;
        }

        private boolean dropIndex(String fieldPath)
        {
            if (fieldPath == null || fieldPath.isEmpty()) {
                throw new IllegalArgumentException("'fieldPath' cannot be null or empty string.");
            }

            // Only indexes created through this manager can be dropped by field path, because the
            // view must be registered before the engine is asked. On success the view is
            // invalidated and removed from both maps.
            IStoreField<?> fieldDef = StoreBindingImpl.this.getQueryEngine().getField(fieldPath);

            if (fieldDef == null) {
                return false;
            }

            final StoreIndexBase<?, ?> index = indexesByFieldPath.get(fieldDef.getCanonicalName());

            if (index != null && StoreBindingImpl.this.getQueryEngine().dropIndex(StoreBindingImpl.this.getQueryEngine().getField(fieldPath))) {
                index.invalidate();
                indexesByFieldPath.remove(fieldDef.getCanonicalName());
                indexesByName.remove(index.getName());
                tracer.log("Dropped store index on field " + fieldDef.getCanonicalName(), Level.INFO);
                return true;
            } else {
                return false;
            }
        }

        private boolean dropIndex(IStoreIndex<?, ? extends IStoreObject> index)
        {
            if (index == null) {
                throw new IllegalArgumentException("'index' cannot be null.");
            }

            boolean retVal = false;

            // Drops by the index's name, so an index that was already dropped yields false.
            retVal = this.dropIndexByName(index.getName());

            return retVal;
        }

        private boolean dropIndexByName(String name)
        {
            if (Strings.isNullOrEmpty(name)) {
                throw new IllegalArgumentException("'name' cannot be null or empty string.");
            }

            // Unlike dropping by field path, this asks the engine to drop by name and removes the
            // view from the field-path map by value, since the field path is not at hand here.
            StoreIndexBase index = indexesByName.get(name);

            if (index == null) {
                return false;
            }

            // The engine drop and invalidation happen here, then the view is removed from both
            // registration maps.
            if (StoreBindingImpl.this.getQueryEngine().dropIndex(name)) {
                index.invalidate();
                indexesByName.remove(name);
                indexesByFieldPath.values().remove(index);
                return true;
            }

            return false;
        }

    }

    /**
     * Initialization states
     */
    private enum InitializationState {
        /**
         * NotStarted until something changes it. A standalone store is set to Complete during
         * open. A backup moves to InProgress on init start and to Complete on init complete.
         * onRoleChange uses InProgress to detect a failover in the middle of backup
         * initialization.
         */
        NotStarted,
        InProgress,
        Complete
    }

    /**
     * Exception handling policies
     *
     */
    private enum ExceptionHandlingPolicy {
        /**
         * TrapAndDiscard logs and ignores the error, TrapAndFail fails the binding with it, and
         * PassThrough rethrows it to the caller; handleExceptionByPolicy applies them.
         */
        TrapAndDiscard,
        TrapAndFail,
        PassThrough;
    }

    /**
     * Source of a commit entry
     */
    enum StoreCommitEntrySource
    {
        /** Entry came from persister */
        Persister,

        /** Entry came from the primary during initialization of a backup */
        Initializer,

        /** Entry came from the replicator after being received from another member */
        Replicator,

        /** Entry came from the ICR Sender after being received from another cluster */
        ICRSender,
    }

    // start fields
    private long lastDataSizeLimitWarning = 0;
    /**
     * Counters and latency samples updated on the commit, dispatch and completion paths.
     * storeDataSize is the sum of the committed serialized lengths of the objects in the store.
     */
    final StoreBindingStats stats;
    /**
     * Read once from the nv.ods.latency.stats property, default false. When false, every timestamp
     * taken is 0 and no latency samples are recorded.
     */
    final boolean captureStoreLatencyStats;
    // end fields

    private final int serialNo;
    /**
     * The priority-prefixed name built in the constructor, not the name passed to create.
     */
    private final String memberName;
    private final StoreDescriptor descriptor;
    /**
     * Committed objects keyed by id. On a primary, put and remove change this map at once, before
     * commit.
     */
    private final Map<UUID, IStoreObject> objects;
    /**
     * Records uncommitted puts, sends, removes and field updates with savepoints. commit turns it
     * into commit entries and rollback undoes it.
     */
    private final StoreTransactionLog txnlog;
    private final StoreReplicator replicator;
    private final IStorePersister persister;
    private final MemberInitializer memberInitializer;
    /**
     * Monitor held for the whole of open and notified at its end; waitForBindingToOpen waits on
     * it.
     */
    private final Object openCompletionNotifier;
    /**
     * In event sourcing mode only sends produce commit entries, and object state changes stay
     * local.
     */
    private final boolean eventSourcing;
    private final StoreSender sender;
    private final StoreReceiver receiver;
    /**
     * Member that getMember returns when there is no replicator; null when the store is clustered.
     */
    private final IStoreMember standaloneMember;
    private final IStoreQueryEngine queryEngine;
    private final StoreQueryRepositoryImpl queryRepository;
    private final IStoreCheckpointingController checkpointingController;
    /**
     * A single commit entry reused for every entry a primary commit produces.
     * replicateAndWriteCommitEntry releases its packet after each use, and commit finishes the
     * entry at the end.
     */
    private final StoreCommitEntry commitEntry;
    private final StoreCommitEntryProcessor commitEntryProcessor;
    private final StoreQueryAPIManager queryAPIManager;
    private final Tracer evTracer;
    /**
     * Licensed data size limit in bytes. A value of 0 turns off the warning in commit.
     */
    private final long dataSizeLimit;
    /**
     * When false, duplicates are still detected and logged, but they are applied anyway.
     */
    private final boolean duplicateChecking;
    /**
     * When true, an object removed by a commit is disposed once its entry has been written.
     */
    private final boolean disposeOnRemove;

    private IStoreEventHandler eventHandler;
    private Role startupRoleExpectation;
    private IStorePersister.LogEmptinessExpectation startupLogEmptinessExpectation;
    private InitializationState initializationState;
    private Exception openException;
    private Syncer syncer;
    private long lastPersisterSyncTime;
    private long lastSenderSyncTime;
    /**
     * Members in the cluster as this binding counts them: 1 for itself after open, plus one per
     * member up and minus one per member down. It is compared with the persistence and ICR quorums
     * to decide whether writes are synced.
     */
    private int memberCount;
    /**
     * Volatile so that a change made on one thread is seen by others, for example by the loop in
     * waitForBindingToOpen.
     */
    private volatile State state;
    /**
     * Default true, from nv.ods.init.treatnonfatalriasfatal. When true, every referential
     * integrity error during initialization is fatal.
     */
    private boolean treatNonFatalInitRIErrorsAsFatal;
    /**
     * Current checkpoint version stamped on each commit entry. It only rises, and only when
     * checkpointing is configured.
     */
    private long checkpointVersion;
    private volatile Role role;
    /**
     * Highest committed transaction id. Duplicates are judged against it, and member
     * initialization reports it as the completion point.
     */
    private long lastCommittedTransactionId;

    private StoreBindingImpl(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, IStoreReplicatorNotificationHandler replicatorNotificationHandler, int flags) throws OdsException
    {
        super(null);

        this.descriptor = descriptor;
        this.eventHandler = eventHandler;

        // The license's DataSizeLimit is read with gigabytes as its unit and converted to bytes.
        // The default of '0' leaves the limit off.
        dataSizeLimit = (long) UtlUnit.parseBytes(XRuntime.getLicense().getProperty("DataSizeLimit", "0"), UtlUnit.ByteUnit.Gigabytes, UtlUnit.ByteUnit.Bytes);

        evTracer = Tracer.get("nv.ods.event");
        captureStoreLatencyStats = UtlProps.getValue(XRuntime.getProps(), "nv.ods.latency.stats", false);

        // bit 0 of the create flags enables event sourcing
        eventSourcing = (flags & 1) == 1;

        // Each binding gets the next number from the shared counter, starting at 1. It keeps
        // transaction log names distinct, for example 'orders.005,alpha.1'.
        serialNo = serialNoGenerator.incrementAndGet();
        objects = new UtlLinkedHashMap<UUID, IStoreObject>();
        duplicateChecking = UtlProps.getValue(XRuntime.getProps(), "nv.ods.duplicate.checking", true);
        disposeOnRemove = UtlProps.getValue(XRuntime.getProps(), "nv.ods.disposeonremove", true);
        treatNonFatalInitRIErrorsAsFatal = UtlProps.getValue(XRuntime.getProps(), "nv.ods.init.treatnonfatalriasfatal", true);
        // A replicator is created only when the descriptor names one; without it the binding is
        // standalone.
        replicator = descriptor.getReplicator() != null ? StoreReplicator.create(this, StoreReplicatorDescriptor.load(descriptor.getReplicator()), replicatorNotificationHandler) : null;
        // Example: election priority 5 and member name 'alpha' give '005,alpha'. A standalone
        // binding uses priority 0, giving '000,alpha'.
        this.memberName = String.format("%03d,%s", replicator != null ? replicator.getMemberElectionPriority() : 0, memberName);
        txnlog = new StoreTransactionLog(descriptor.getName() + "." + this.memberName + "." + serialNo);

        final StorePersisterDescriptor persisterDescriptor = descriptor.getPersister() != null ? StorePersisterDescriptor.load(descriptor.getPersister()) : null;

        if (descriptor.getInterClusterReplicator() != null) {
            final StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.load(descriptor.getInterClusterReplicator());
            // A sender can sit on a clustered or a standalone store. A standalone receiver
            // requires a standalone store and always gets a standalone member.
            switch (icrDescriptor.getRole()) {
                case Sender:
                    sender = StoreSender.create(getStoreName(), icrDescriptor);
                    sender.setErrorHandler(new SenderReceiverErrorHandler());
                    receiver = null;
                    standaloneMember = isStandalone() ? new StandaloneMember() : null;
                    break;

                case StandaloneReceiver:
                    if (!isStandalone())
                        throw new IllegalStateException("store cannot be configured both as clustered and a standalone ICR receiver");

                    // For a standalone receiver, the persister descriptor is rewritten and saved
                    // with detachedPersist false and flushOnCommit true. Warnings are logged first
                    // when the configured values differ.
                    if (persisterDescriptor != null) {
                        if ((persisterDescriptor.getProperty("detachedPersist") != null && persisterDescriptor.getProperty("detachedPersist").equalsIgnoreCase("true")) || (persisterDescriptor.getProperty("detachedSend") != null && persisterDescriptor.getProperty("detachedSend").equalsIgnoreCase("true"))
                                || (persisterDescriptor.getProperty("detachedWrite") != null && persisterDescriptor.getProperty("detachedWrite").equalsIgnoreCase("true")))
                            tracer.log(getTracePrefix("B") + "*** DETACHED PERSIST IS NOT SUPPORTED FOR AN ICR STANDALONERECEIVER ... DISABLING DETACHED PERSISTENCE ***", Level.WARNING);
                        if (persisterDescriptor.getProperty("flushOnCommit") == null || persisterDescriptor.getProperty("flushOnCommit").equalsIgnoreCase("false"))
                            tracer.log(getTracePrefix("B") + "*** FLUSH ON COMMIT IS MANDATORY FOR AN ICR STANDALONERECEIVER ... ENABLING FLUSH ON COMMIT ***.", Level.WARNING);
                        persisterDescriptor.setProperty("detachedPersist", "false");
                        persisterDescriptor.setProperty("flushOnCommit", "true");
                        persisterDescriptor.save();
                    }

                    sender = null;
                    receiver = StoreReceiver.create(getStoreName(), icrDescriptor, new ReceiverCommitEntryHandler());
                    receiver.setErrorHandler(new SenderReceiverErrorHandler());
                    standaloneMember = new StandaloneMember();
                    break;

                default:
                    throw new OdsException("unknown ICR role '" + icrDescriptor.getRole() + "'");
            }
        } else {
            sender = null;
            receiver = null;
            standaloneMember = isStandalone() ? new StandaloneMember() : null;
        }

        // The persister reports its errors into fail and forwards its store events to the
        // application through PersisterEventHandler.
        persister = persisterDescriptor != null ? StorePersisterFactory.getInstance().createPersister(persisterDescriptor) : null;
        if (persister != null) {
            persister.setErrorHandler(new PersisterErrorHandler());
            persister.setEventHandler(new PersisterEventHandler());
        }

        memberInitializer = new MemberInitializer();

        // With no checkpointing type there is no controller, and every checkpoint count and
        // version update in the binding is skipped.
        if (descriptor.getCheckpointingType() != null) {
            switch (descriptor.getCheckpointingType()) {

                case Default:
                    checkpointingController = new StoreCheckpointControllerDefault(descriptor);
                    break;

                case CDC:
                    checkpointingController = new StoreCheckpointControllerCDC(descriptor);
                    break;

                case Conflation:
                    checkpointingController = new StoreCheckpointControllerConflation(descriptor);
                    break;

                default:
                    checkpointingController = null; // Disable Checkpointing
                    break;
            }

            if (checkpointingController != null) {
                tracer.log(getTracePrefix("B") + "Checkpointing enabled: " + checkpointingController.toString(), Level.INFO);
            }
        } else {
            checkpointingController = null; // Disable Checkpointing
        }

        commitEntry = StoreCommitEntry.create();
        commitEntryProcessor = new StoreCommitEntryProcessor();
        queryAPIManager = new StoreQueryAPIManager();
        openCompletionNotifier = new Object();
        initializationState = InitializationState.NotStarted;

        stats = new StoreBindingStats(this, this.descriptor.getName(), "nv.ods." + this.descriptor.getName() + ".stats.interval");
        // Only queryable stores get a query engine and repository. The public index methods check
        // isQueryable before using them.
        if (descriptor.isQueryable()) {
            queryEngine = new StoreQueryEngineImpl();
            queryRepository = new StoreQueryRepositoryImpl(this);
            queryEngine.addRepository(queryRepository, getStoreName());
        } else {
            queryEngine = null;
            queryRepository = null;
        }
    }

    public static final IStoreBinding create(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, IStoreReplicatorNotificationHandler replicatorNotificationHandler, Integer flags) throws OdsException
    {
        // A null flags argument means 0, which leaves event sourcing off.
        return new StoreBindingImpl(memberName, descriptor, eventHandler, replicatorNotificationHandler, flags == null ? 0 : flags.intValue());
    }

    // ------------------------------------------------------------------------
    // Internal Implementation
    // ------------------------------------------------------------------------

    /**
     * @return state validation error
     */
    private final IllegalStateException prepareStateValidationErrorException()
    {
        // Builds the exception that the state guards throw, with a message naming the current
        // state. A null state means open was never called.
        if (state == null) {
            return new IllegalStateException("binding has not been opened");
        } else {
            switch (state) {
                case Opening:
                    return new IllegalStateException("binding is opening");
                case Open:
                    return new IllegalStateException("binding is open");
                case Failed:
                    return new IllegalStateException("binding has failed");
                case Closed:
                    return new IllegalStateException("binding is closed");
                default:
                    throw new InternalError("Unknown state!!");
            }
        }
    }

    /**
     * @return diagnostic string for commit entry
     */
    private final String prepareCommitEntryDiagnosticString(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject, PktBuffer serializedMetadata, boolean commitEnd)
    {
        // Each field is appended on its own labelled line. If a factory is registered for ofid, it
        // rebuilds the object so the object can be shown too. Any failure while dumping is
        // appended to the text rather than thrown.
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("\n          id: ").append(id);
            sb.append("\n        ofid: ").append(ofid);
            sb.append("\n       otype: ").append(otype);
            sb.append("\n       txnid: ").append(transactionId);
            sb.append("\n    sbltxnid: ").append(stableTransactionId);
            sb.append("\n    chkpoint: ").append(checkpointVersion);
            sb.append("\n    encoding: ").append(contentEncodingType);
            sb.append("\n   commitEnd: ").append(commitEnd);
            sb.append("\n     payload: ").append(serializedObject);
            if (serializedObject != null && serializedObject.getBody() != null) {
                sb.append("\n            : ").append(serializedObject.getBody().dump("body"));
            }
            sb.append("\n    metadata: ").append(serializedMetadata);
            if (serializedMetadata != null) {
                sb.append("\n              ").append(serializedMetadata.dump("bytes", 0, serializedMetadata.getLength()));
            }
            final IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(ofid);
            if (factory != null) {
                try {
                    IStoreObject object = factory.create(otype, id, contentEncodingType, serializedObject);
                    object.deserializeMetadata(serializedMetadata);
                    object.setCheckpointVersion(checkpointVersion);
                    object.setStableTransactionId(stableTransactionId);
                    object.setTransactionId(transactionId);
                    sb.append("\n      object: ").append(object);
                } catch (Exception e) {
                    sb.append("\n      object: ").append("Deserialization Error: '" + e.toString() + "'");
                }
            } else {
                sb.append("\n    object: ").append("Factory could not be found");
            }
        } catch (Throwable thrown) {
            sb.append("... error dumping entry [").append(thrown.getMessage()).append("]");
        }
        return sb.toString();
    }

    /**
     * Sets startup expectations
     */
    private final void setStartupExpectations(Map<StartupExpectation, Enum<?>> expectations)
    {
        // A null map leaves both expectations unset. Each value must have the type its key
        // requires, otherwise IllegalArgumentException is thrown while opening.
        if (expectations != null) {
            for (StartupExpectation expectation : expectations.keySet()) {
                final Enum<?> value = expectations.get(expectation);
                switch (expectation) {
                    case Role:
                        if (value instanceof Role)
                            startupRoleExpectation = (Role) value;
                        else
                            throw new IllegalArgumentException("role expectation must of type IStoreBinding.Role");
                        break;

                    case LogEmptiness:
                        if (value instanceof IStorePersister.LogEmptinessExpectation)
                            startupLogEmptinessExpectation = (IStorePersister.LogEmptinessExpectation) value;
                        else
                            throw new IllegalArgumentException("checkpoint expectation must of type IStorePersister.LogEmptinessExpectation");
                        break;
                }
            }
        }
    }

    /**
     * Sets persister expectations
     */
    private final void setPersisterExpectations()
    {
        // Called only just before the persister is opened in onRoleChange. When no log emptiness
        // expectation was given, a null value is passed on.
        persister.setStartupExpectation(IStorePersister.StartupExpectation.LogEmptiness, startupLogEmptinessExpectation);
    }

    /**
     * @return true if standalone receiver
     */
    private final boolean isStandaloneReceiver()
    {
        // A binding with the sender role has no receiver, so only the standalone-receiver role can
        // match.
        return receiver != null && receiver.getDescriptor().getRole() == InterClusterReplicationRole.StandaloneReceiver;
    }

    /**
     * Waits for binding to open
     */
    private final void waitForBindingToOpen()
    {
        // Returns at once unless open is in progress. open holds openCompletionNotifier until it
        // finishes, so callers on other threads block until the state has left Opening.
        if (state == State.Opening) {
            synchronized (openCompletionNotifier) {
                while (state == State.Opening) {
                    try {
                        openCompletionNotifier.wait();
                    } catch (InterruptedException e) {}
                }
            }
        }
    }

    /**
     * @return true if transaction id is a duplicate of an already replicated transaction
     */
    private final boolean isDuplicate(long transactionId)
    {
        // Example: with lastCommittedTransactionId 40, ids 38 and 40 are duplicates, 41 is not,
        // and id 0 never is.
        final boolean isDuplicate = transactionId > 0 && transactionId <= lastCommittedTransactionId;
        if (isDuplicate && !duplicateChecking)
            tracer.log(getTracePrefix("B") + "Detected duplicate transaction #" + transactionId + ". Ignoring since duplicate checking is disabled...", Level.WARNING);
        return isDuplicate && duplicateChecking;
    }

    /**
     * Checks and update the checkpoint version
     */
    private final void checkAndUpdateCheckpointVersion(long val)
    {
        // Raises the version only; a lower or equal value is ignored. Example: at version 3, a
        // value of 5 sets the version to 5 and restarts the controller's count and interval, while
        // a value of 2 changes nothing.
        if (checkpointingController != null) {
            if (checkpointVersion < val) {
                checkpointVersion = val;
                if (checkpointingController != null)
                    checkpointingController.onVersionChange();
                if (state == State.Opening || state == State.Open) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Updated to checkpoint #" + checkpointVersion + " at commit of transaction #" + lastCommittedTransactionId, Level.DEBUG);
                }
            }
        }
    }

    /**
     * Checks and increments the checkpoint version
     */
    private final void incrementCheckpointVersion()
    {
        // Used when the binding becomes primary and when the controller's onCommit asks for a
        // checkpoint.
        checkAndUpdateCheckpointVersion(checkpointVersion + 1);
    }

    /**
     * Called when an object is added to the store
     */
    private final IStoreObject onObjectPut(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject,
            PktBuffer serializedMetadata, boolean commitEnd)
    {
        try {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "...entry is a PUT. Adding new object to store (ofid=" + ofid + ", otype=" + otype + ", " + "id=" + id + ")...", Level.DEBUG);
            // Builds a new object with the factory registered for the entry's ofid. A missing
            // factory is logged with the diagnostic dump and thrown as a RuntimeException.
            IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(ofid);
            if (factory == null) {
                String diagnosticStr = prepareCommitEntryDiagnosticString(id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, contentEncodingType, serializedObject, serializedMetadata, commitEnd);
                tracer.log(getTracePrefix("B") + "Unable to add replicated/materialized object to store [Cannot find object factory (id=" + ofid + ")]" + diagnosticStr, Level.SEVERE);
                throw new RuntimeException("cannot find object factory to deserialize put object (id=" + ofid + ")");
            }
            IStoreObject object = factory.create(otype, id, contentEncodingType, serializedObject);

            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Level.DEBUG);

            // catch-up or duplicate transaction
            if (isDuplicate(transactionId)) {
                // we've already applied this object
                tracer.log(
                    getTracePrefix("B") + "Duplicate object PUT (object=" + object.getClass().getSimpleName() + ", transactionId=" + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...",
                    isStandaloneReceiver() ? Level.VERBOSE : Level.WARNING);
                object.dispose(); // release immediately
                return null;
            } else {
                // The new object is registered in the map, counted for checkpointing and indexed,
                // and its serialized length is added to storeDataSize. The checkpoint version and
                // lastCommittedTransactionId advance only on the entry that ends the transaction.
                object.deserializeMetadata(serializedMetadata);
                object.setCheckpointVersion(checkpointVersion);
                object.setStableTransactionId(stableTransactionId);
                object.setTransactionId(transactionId);
                object.setBinding(this);
                objects.put(object.getId(), object);
                object.acquire(); // extra ref to keep the object alive whilst the application processes it
                if (checkpointingController != null)
                    checkpointingController.onPut();
                if (queryRepository != null)
                    queryRepository.onPut(object);
                // update committed data size
                int dataSize = serializedObject.getBody().getSerializedLength();
                object.getStoreMetadata().setCommittedDataSize(dataSize);
                // update total data size
                stats.storeDataSize += dataSize;
                // update checkpoint version
                if (commitEnd) {
                    checkAndUpdateCheckpointVersion(checkpointVersion);
                    this.lastCommittedTransactionId = transactionId;
                }
                return object;
            }
        } catch (Exception e) {
            // Checked exceptions are wrapped, so callers only ever see unchecked ones.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Called when an object is updated in the store
     */
    private final IStoreObject onObjectUpdate(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject,
            PktBuffer serializedMetadata, boolean commitEnd)
    {
        try {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "...entry is an UPDATE. Updating existing object in store (id=" + id + ")...", Level.DEBUG);
            // An update for an id not in the map is a fatal referential integrity error. The
            // exception is unchecked, so it passes through the wrapping below unchanged and
            // reaches handleReferentialIntegrityError on the initialization paths.
            IStoreObject object = objects.get(id);
            if (object == null) {
                String diagnosticStr = prepareCommitEntryDiagnosticString(id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, contentEncodingType, serializedObject, serializedMetadata, commitEnd);
                tracer.log(getTracePrefix("B") + "Unable to apply replicated/materialized update to object [Cannot find object (id=" + id + ")]" + diagnosticStr, Level.SEVERE);
                throw new OdsReferentialIntegrityException("cannot find object to update (id=" + id + ")", true);
            }

            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Level.DEBUG);

            // catch-up or duplicate transaction
            if (isDuplicate(transactionId)) {
                // we've already applied this transaction
                tracer.log(
                    getTracePrefix("B") + "Duplicate object UPDATE (object=" + object.getClass().getSimpleName() + ", transactionId=" + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...",
                    isStandaloneReceiver() ? Level.VERBOSE : Level.WARNING);
                // No object was created for an update, so only the packet's reference is released.
                serializedObject.dispose(); // release to decrement ref
                return null;
            } else {
                // unindex
                if (queryRepository != null)
                    queryRepository.onRemove(object);
                // update object state
                object.deserializeMetadata(serializedMetadata);
                // The object is removed from the index before its fields change and added back
                // afterwards, so the index never holds entries under stale field values.
                object.setCheckpointVersion(checkpointVersion);
                object.setStableTransactionId(stableTransactionId);
                object.setTransactionId(transactionId);
                object.deserialize(serializedObject);
                object.acquire(); // extra ref to keep the object alive whilst the application processes it
                // reindex
                if (queryRepository != null)
                    queryRepository.onPut(object);
                // update checkpoint count
                if (checkpointingController != null)
                    checkpointingController.onUpdate();
                // update committed data size
                int previousDataSize = object.getStoreMetadata().getCommittedDataSize();
                // Example: an object committed at 120 bytes and updated to 150 bytes adds 30 to
                // storeDataSize.
                int dataSize = serializedObject.getBody().getSerializedLength();
                object.getStoreMetadata().setCommittedDataSize(dataSize);
                // update total data size
                stats.storeDataSize += (dataSize - previousDataSize);
                // update checkpoint version
                if (commitEnd) {
                    checkAndUpdateCheckpointVersion(checkpointVersion);
                    this.lastCommittedTransactionId = transactionId;
                }
                return object;
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Called when a message is received into the store
     */
    private final IStoreObject onObjectReceive(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject,
            PktBuffer serializedMetadata, boolean commitEnd)
    {
        try {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "...entry is a SEND. Processing (ofid=" + ofid + ", otype=" + otype + ", id=" + id + ")...", Level.DEBUG);
            // A received message is built and stamped but never added to the map. It only counts
            // toward checkpointing, and it advances the committed transaction when it is the
            // transaction's last entry.
            IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(ofid);
            if (factory == null) {
                String diagnosticStr = prepareCommitEntryDiagnosticString(id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, contentEncodingType, serializedObject, serializedMetadata, commitEnd);
                tracer.log(getTracePrefix("B") + "Unable to instantiate message object [Cannot find object factory (id=" + ofid + ")]" + diagnosticStr, Level.SEVERE);
                throw new RuntimeException("cannot find object factory for deserializing received object (id=" + ofid + ")");
            }
            IStoreObject object = factory.create(otype, id, contentEncodingType, serializedObject);
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Level.DEBUG);
            // catch-up or duplicate transaction
            if (isDuplicate(transactionId)) {
                // we've already applied this object
                tracer.log(
                    getTracePrefix("B") + "Duplicate object RECEIVE (object=" + object.getClass().getSimpleName() + ", transactionId=" + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...",
                    isStandaloneReceiver() ? Level.VERBOSE : Level.WARNING);
                object.dispose(); // release immediately
                return null;
            } else {
                // update object state
                object.deserializeMetadata(serializedMetadata);
                object.setCheckpointVersion(checkpointVersion);
                object.setStableTransactionId(stableTransactionId);
                object.setTransactionId(transactionId);
                // update checkpoint count
                if (checkpointingController != null)
                    checkpointingController.onSend();
                // update checkpoint version
                if (commitEnd) {
                    checkAndUpdateCheckpointVersion(checkpointVersion);
                    this.lastCommittedTransactionId = transactionId;
                }
                return object;
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Called when an object is removed from the store
     */
    private final IStoreObject onObjectRemove(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject, PktBuffer serializedMetadata,
            boolean commitEnd)
    {
        try {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "...entry is a REMOVE. Removing object from store (id=" + id + ")...", Level.DEBUG);
            // A remove for an unknown id is a non-fatal integrity error. With
            // nv.ods.init.treatnonfatalriasfatal set to false, it is logged and skipped during
            // initialization.
            IStoreObject object = objects.get(id);
            if (object == null) {
                String diagnosticStr = prepareCommitEntryDiagnosticString(id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, contentEncodingType, serializedObject, serializedMetadata, commitEnd);
                tracer.log(getTracePrefix("B") + "Unable to remove replicated/materialized object from store [Cannot find object (id=" + id + ")]\n" + diagnosticStr, Level.SEVERE);
                throw new OdsReferentialIntegrityException("cannot find object to remove (id=" + id + ")", false);
            }

            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Level.DEBUG);
            // The packet is released before the duplicate test, because a remove needs only the
            // object already in the map.
            serializedObject.dispose(); // release to decrement ref
            // catch-up or duplicate transaction
            if (isDuplicate(transactionId)) {
                // we've already applied this transaction
                tracer.log(
                    getTracePrefix("B") + "Duplicate object REMOVE (object=" + object.getClass().getSimpleName() + ", transactionId=" + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...",
                    isStandaloneReceiver() ? Level.VERBOSE : Level.WARNING);
                return null;
            } else {
                // unindex
                if (queryRepository != null)
                    queryRepository.onRemove(object);
                // update object state
                object.deserializeMetadata(serializedMetadata);
                object.setCheckpointVersion(checkpointVersion);
                object.setStableTransactionId(stableTransactionId);
                object.setTransactionId(transactionId);
                object.setBinding(null);
                // remove from store and update total data size
                objects.remove(object.getId());
                // The object's committed size is subtracted from storeDataSize and then zeroed,
                // undoing what its put and updates added.
                int previousDataSize = object.getStoreMetadata().getCommittedDataSize();
                object.getStoreMetadata().setCommittedDataSize(0);
                stats.storeDataSize -= previousDataSize;
                // update checkpoint count
                if (checkpointingController != null)
                    checkpointingController.onRemove();
                // update checkpoint version
                if (commitEnd) {
                    checkAndUpdateCheckpointVersion(checkpointVersion);
                    this.lastCommittedTransactionId = transactionId;
                }
                return object;
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies a commit entry to the store and dispatches the corresponding event
     */
    private final IStoreObject onInitCommitOrRead(StoreCommitEntry commitEntry)
    {
        final IStoreObject object;
        // Each operation is applied to the map. Unless it was a duplicate, which gives a null
        // result, the matching added, updated, received or removed event is dispatched with
        // PassThrough, so a handler exception propagates to the caller.
        switch (commitEntry.operation) {
            case Put:
                if ((object = onObjectPut(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.checkpointVersion, commitEntry.contentEncodingType,
                    commitEntry.serializedObject, commitEntry.serializedMetadata, commitEntry.commitEnd)) != null) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "...dispatching PUT event to application...", Level.DEBUG);
                    onEvent(StoreObjectAddedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
                }
                break;
            case Update:
                if ((object =
                           onObjectUpdate(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.checkpointVersion, commitEntry.contentEncodingType,
                               commitEntry.serializedObject, commitEntry.serializedMetadata, commitEntry.commitEnd)) != null) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "...dispatching UPDATE event to application...", Level.DEBUG);
                    onEvent(StoreObjectUpdatedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
                }
                break;
            case Send:
                if ((object =
                           onObjectReceive(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.checkpointVersion, commitEntry.contentEncodingType,
                               commitEntry.serializedObject, commitEntry.serializedMetadata, commitEntry.commitEnd)) != null) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "...dispatching RECEIVE event to application...", Level.DEBUG);
                    onEvent(StoreObjectReceivedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
                }
                break;
            case Remove:
                if ((object =
                           onObjectRemove(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.checkpointVersion, commitEntry.contentEncodingType,
                               commitEntry.serializedObject, commitEntry.serializedMetadata, commitEntry.commitEnd)) != null) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "...dispatching REMOVE event to application...", Level.DEBUG);
                    onEvent(StoreObjectRemovedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
                }
                break;
            default:
                throw new RuntimeException("unknown store operation [" + commitEntry.operation + "]");
        }
        return object;
    }

    /**
     * Applies a commit entry and writes it to the persister and ICR sender
     */
    private final IStoreObject onInitOrCommit(StoreCommitEntry commitEntry, long preDispatchTs)
    {
        // Duplicates are neither timed nor written, so replaying a transaction that was already
        // stored does not append it to the log again.
        final IStoreObject object = onInitCommitOrRead(commitEntry);

        if (object != null) // ignore duplicates
        {
            long postDispatchTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            if (captureStoreLatencyStats)
                stats.d.add(postDispatchTs - preDispatchTs);
            writeCommitEntry(commitEntry, postDispatchTs);
        }
        return object;
    }

    /**
     * Called when a commit completes
     */
    private final void onCommitComplete(StoreCommitCompletionStatus completionStatus, boolean sync, boolean dispatch)
    {
        // Completes the event first, then dispatches it unless dispatch is off, the binding has
        // failed, or the event asks not to be dispatched. Latency samples are taken only for
        // nonzero timestamps. Any error fails the binding.
        try {
            long preDispatchTs = captureStoreLatencyStats ? UtlTime.now() : 0;

            StoreCommitCompletionEvent completionEvent = (StoreCommitCompletionEvent) completionStatus.getCompletionEvent();

            // ts stats
            long startTs = completionEvent.getStartTs();
            long preWireTs = completionEvent.getPreWireTs();
            long postWireTs = completionEvent.getPostWireTs();

            // complete the event
            completionEvent.complete(sync);

            // dispatch unless this is a failed store or dispatch is disabled for the event
            if (dispatch && state != State.Failed && completionEvent.getDispatch())
                onEvent(completionEvent, ExceptionHandlingPolicy.TrapAndDiscard);

            stats.numCommitCompletionsReceived++;

            if (captureStoreLatencyStats) {
                long postDispatchTs = UtlTime.now();

                if (preWireTs > 0 && postWireTs > 0)
                    stats.w.add(postWireTs - preWireTs);
                if (postWireTs > 0 && preDispatchTs > 0)
                    stats.w2d.add(preDispatchTs - postWireTs);
                if (preDispatchTs > 0 && postDispatchTs > 0)
                    stats.d.add(postDispatchTs - preDispatchTs);
                if (postDispatchTs > 0 && startTs > 0)
                    stats.c.add(postDispatchTs - startTs);
            }
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Sync to persister
     */
    private final void syncPersister(boolean checkOpen)
    {
        // With checkOpen set, a persister that is not open is skipped; an error while checking is
        // logged and the sync goes ahead. lastPersisterSyncTime feeds the Syncer's backlog check.
        if (persister != null) {
            try {
                if (checkOpen && !persister.isOpen())
                    return;
            } catch (Exception e) {
                tracer.log(getTracePrefix("B") + "Error checking if persister is open: " + e.getMessage(), Level.WARNING);
            }
            persister.sync();
            lastPersisterSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Sync to sender
     */
    private final void syncSender(boolean checkOpen)
    {
        // Same rules as syncPersister, applied to the ICR sender and lastSenderSyncTime.
        if (sender != null) {
            try {
                if (checkOpen && !sender.isOpen())
                    return;
            } catch (Exception e) {
                tracer.log(getTracePrefix("B") + "Error checking if sender is open: " + e.getMessage(), Level.WARNING);
            }
            sender.sync();
            lastSenderSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Writes a commit entry to storage (persister and
     * to the ICR sender
     */
    private final void writeCommitEntry(StoreCommitEntry commitEntry, long prePersistTs)
    {
        // The serialized object counts as mutable only on a primary, with an object attached that
        // is not read-only.
        boolean isSerializedObjectMutable = role == Role.Primary && commitEntry.object != null && !commitEntry.object.getIsReadOnly();

        if (persister != null) {
            // Syncs only at a transaction's end, outside opening, when fewer members than the
            // quorum are up. Example: with a persistence quorum of 2 and memberCount 1, every
            // commit end is synced; once a second member is up, writes are not synced.
            boolean sync = state != State.Opening && commitEntry.commitEnd && memberCount < descriptor.getPersistenceQuorum();
            persister.writeCommitEntry(commitEntry, isSerializedObjectMutable, sync);
            if (sync)
                lastPersisterSyncTime = System.currentTimeMillis();
        }

        // Each stage's end timestamp falls back to the previous one when that stage is absent or
        // stats are off, so the next stage is timed from the right point.
        long postPersistTs = captureStoreLatencyStats && persister != null ? UtlTime.now() : prePersistTs;

        if (captureStoreLatencyStats && persister != null)
            stats.per.add(postPersistTs - prePersistTs);

        if (sender != null) {
            boolean sync = state != State.Opening && commitEntry.commitEnd && memberCount < descriptor.getInterClusterReplicationQuorum();
            sender.writeCommitEntry(commitEntry, isSerializedObjectMutable, sync);
            if (sync)
                lastSenderSyncTime = System.currentTimeMillis();
        }

        long postSendTs = captureStoreLatencyStats && sender != null ? UtlTime.now() : postPersistTs;

        if (captureStoreLatencyStats && sender != null)
            stats.icr.add(postSendTs - postPersistTs);

        // The query repository commits only on the transaction's last entry.
        if (commitEntry.commitEnd && queryRepository != null)
            queryRepository.commit();

        long postIdxTs = captureStoreLatencyStats && commitEntry.commitEnd && queryRepository != null ? UtlTime.now() : postSendTs;

        if (captureStoreLatencyStats && commitEntry.commitEnd && queryRepository != null)
            stats.idx.add(postIdxTs - postSendTs);
    }

    /**
     * Handles an exception based on the specified policy
     */
    private final void handleExceptionByPolicy(Throwable e, ExceptionHandlingPolicy policy, StringBuilder sb)
    {
        // PassThrough rethrows errors and runtime exceptions as they are. TrapAndDiscard only
        // annotates sb. TrapAndFail fails the binding, wrapping an Error in OdsException because
        // fail takes an Exception. When sb is null nothing is appended.
        switch (policy) {
            case PassThrough:
                if (sb != null) {
                    sb.append(UtlThrowable.prepareStackTrace(e)).append("");
                    sb.append("Rethrowing...");
                }
                if (e instanceof Error)
                    throw (Error) e;
                throw (RuntimeException) e;
            case TrapAndDiscard:
                if (sb != null) {
                    sb.append(UtlThrowable.prepareStackTrace(e)).append("");
                    sb.append("Ignoring...");
                }
                break;
            case TrapAndFail:
                if (sb != null) {
                    sb.append(UtlThrowable.prepareStackTrace(e)).append("");
                    sb.append("Failing...");
                }
                fail(e instanceof Error ? new OdsException(e) : (Exception) e);
                break;
        }
    }

    /**
     * Handles a referential integrity error encountered during initialization
     */
    private final void handleReferentialIntegrityError(OdsReferentialIntegrityException e, final String str)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(str + ":\n");

        // The error is fatal when the exception says so, or when non-fatal errors are configured
        // as fatal, which is the default. A fatal error is rethrown after the finally block logs
        // it as SEVERE; a non-fatal one is logged as a WARNING and dropped.
        final boolean isFatal = treatNonFatalInitRIErrorsAsFatal || e.isFatal();
        try {
            if (isFatal)
                throw e;

            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndDiscard, sb);
        } finally {
            tracer.log(getTracePrefix("B") + sb.toString(), isFatal ? Level.SEVERE : Level.WARNING);
        }
    }

    /**
     * Dispatches an event to the application
     */
    private final void onEvent(IStoreEvent event, ExceptionHandlingPolicy policy)
    {
        // Events are delivered only while the binding is opening or open, or when it has failed
        // and the event is a failure event; otherwise the event is not delivered. A delivered
        // event is disposed after the handler returns or throws, and a handler error is logged and
        // then handled by the given policy.
        if (state == State.Opening || state == State.Open || (state == State.Failed && event instanceof IStoreBindingFailedEvent))
            if (eventHandler != null) {
                try {
                    if (evTracer.debug)
                        evTracer.log(getTracePrefix("B") + "<D> [" + event.getClass().getSimpleName() + "<" + event.getType() + ">]", Level.DEBUG);

                    eventHandler.onEvent(event);
                    return;
                } catch (Throwable e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("ODS store binding event handler [" + eventHandler + "] faulted with error [" + e.toString() + "] " + "on event {" + event.toString() + "} with the following stack trace:\n");
                    try {
                        handleExceptionByPolicy(e, policy, sb);
                    } finally {
                        tracer.log(getTracePrefix("B") + sb.toString(), Level.SEVERE);
                    }
                } finally {
                    event.dispose();
                }
            }
    }

    /**
     * Dispatches an event to the application with a default error policy
     */
    private final void onEvent(StoreEvent event)
    {
        // Under PassThrough a handler exception reaches the caller. The member callbacks that use
        // this overload catch it and fail the binding.
        onEvent(event, ExceptionHandlingPolicy.PassThrough);
    }

    // ------------------------------------------------------------------------
    // Package members
    // ------------------------------------------------------------------------

    /**
     * @return true if standalone else false
     */
    final boolean isStandalone()
    {
        // Only the replicator's presence decides this; an ICR sender or receiver does not change
        // it.
        return replicator == null;
    }

    /**
     * @return store replicator
     */
    final StoreReplicator getReplicator()
    {
        return replicator;
    }

    /**
     * @return store entries
     */
    final Iterator<IStoreObject> entries()
    {
        // Iterates the live map, so it includes puts and removes made before they are committed.
        return objects.values().iterator();
    }

    /**
     * @return last committed transaction id
     */
    final long getLastCommittedTransactionId()
    {
        return lastCommittedTransactionId;
    }

    /**
     * @return trace prefix
     */
    final String getTracePrefix(String prefix)
    {
        // Example: prefix 'B' on store 'orders' with member '005,alpha' gives
        // '[B->orders-005,alpha] '.
        return "[" + prefix + "->" + getStoreName() + "-" + getMemberName() + "] ";
    }

    /**
     * @return store name
     */
    final String getStoreName()
    {
        // A clustered store takes its name from the replicator, a standalone store from the
        // descriptor.
        return isStandalone() ? descriptor.getName() : replicator.getStoreName();
    }

    /**
     * @return store member name
     */
    final String getMemberName()
    {
        return memberName;
    }

    /**
     * Called when a member is discovered
     */
    final void onMemberFound(IDiscoveryEntity member)
    {
        // Callbacks from the replicator like this one raise an application event only while
        // opening or open. A handler or event error fails the binding.
        try {
            if (state == State.Opening || state == State.Open)
                onEvent(StoreMemberFoundEvent.create(this, member));
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when connected to a member
     */
    final void onMemberConnect(ILnkPeerEndpoint memberLink, String memberName, Role memberRole)
    {
        try {
            if (state == State.Opening || state == State.Open)
                onEvent(StoreMemberConnectEvent.create(this, memberLink, memberName, memberRole));
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a connect reply has been received from a member
     */
    final void onMemberConnectReply(IStoreMember member, Role memberRole)
    {
        try {
            if (state == State.Opening || state == State.Open)
                onEvent(StoreMemberConnectReplyEvent.create(this, member, memberRole));
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a member comes up in the cluster
     */
    final void onMemberUp(IStoreMember member)
    {
        try {
            if (state == State.Opening || state == State.Open) {
                // memberCount rises before the event is sent. The event is dispatched with
                // TrapAndDiscard, so a handler error cannot fail the binding when a member joins.
                memberCount++;
                onEvent(StoreMemberUpEvent.create(this, member), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when member is ready to start a handshake
     */
    final void onMemberHandshakeStartReady(IStoreMember member)
    {
        try {
            if (state == State.Opening || state == State.Open)
                onEvent(StoreMemberHandshakeStartReadyEvent.create(this, member));
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a primary hello has been received
     */
    final void onMemberHandshakePrimaryHello(IStoreMember member, long lastCommittedTransactionId)
    {
        try {
            if (state == State.Opening || state == State.Open)
                onEvent(StoreMemberHandshakePrimaryHelloEvent.create(this, member, lastCommittedTransactionId));
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a backup hello has been received
     */
    final void onMemberHandshakeBackupHello(IStoreMember member, long lastCommittedTransactionId)
    {
        try {
            if (state == State.Opening || state == State.Open)
                onEvent(StoreMemberHandshakeBackupHelloEvent.create(this, member, lastCommittedTransactionId));
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a member becomes init ready
     */
    final void onMemberInitReady(IStoreMember member)
    {
        // Waits for open to finish and raises the event only if the binding ended up Open, so this
        // binding does not start initializing another member while it is itself still opening.
        waitForBindingToOpen();
        try {
            if (state == State.Open)
                onEvent(StoreMemberInitReadyEvent.create(this, member), ExceptionHandlingPolicy.PassThrough);
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a role change occurs
     */
    final void onRoleChange(Role role)
    {
        try {
            // The startup role expectation is checked only on the first role assignment. A
            // mismatch is thrown and, through TrapAndFail, fails the binding, which during opening
            // makes open throw it.
            if (this.role == null && startupRoleExpectation != null && role != startupRoleExpectation)
                throw new OdsExpectationNotMetException(StartupExpectation.Role, startupRoleExpectation, null, "mismatch startup role expectation (expected=" + startupRoleExpectation + ", actual=" + role + ")");

            this.role = role; // update role immediately

            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Role changed to '" + role + "'....", Level.DEBUG);

            if (state == State.Opening && role == Role.Primary && initializationState == InitializationState.InProgress) {
                // this is a failover during initialization of backup
                throw new OdsPartialInitException();
            }

            if (state == State.Opening || state == State.Open) {
                // Becoming primary bumps the checkpoint version before anything is written. The
                // persister is opened for a standalone store, or for a primary whose persister is
                // not open yet. A backup does not open it here, and a primary after failover keeps
                // the one already open.
                if (persister != null) {
                    if (role == Role.Primary)
                        incrementCheckpointVersion();
                    persister.onRoleChange(role);
                    if (isStandalone() || (role == Role.Primary && !persister.isOpen())) {
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Opening persister....", Level.DEBUG);
                        try {
                            setPersisterExpectations();
                            persister.open(descriptor.isDetachedMemberInitialization());
                            // Synced right after opening, which also sets the time the Syncer
                            // measures its backlog from.
                            syncPersister(false);
                            if (persister.wasRepaired())
                                onEvent(StoreTransactionLogRepairedEvent.create(this), ExceptionHandlingPolicy.TrapAndDiscard);
                        } catch (OdsExpectationNotMetException e) {
                            // mask the persister startup expectation with a binding startup expectation
                            if (e.getUnmetExpectationType() == IStorePersister.StartupExpectation.LogEmptiness) {
                                OdsExpectationNotMetException oe =
                                        new OdsExpectationNotMetException(StartupExpectation.LogEmptiness, e.getUnmetExpectationValue(), e.getUnmetExpectationData(), e.getMessage());
                                oe.initCause(e);
                                throw oe;
                            }
                            throw e;
                        }
                    } else {
                        if (role == Role.Backup) {
                            if (persister.isShared()) {
                                if (tracer.debug)
                                    tracer.log(getTracePrefix("B") + "Not opening persister [member is backup and persister is shared]....", Level.DEBUG);
                            } else {
                                if (tracer.debug)
                                    tracer.log(getTracePrefix("B") + "Not opening persister [member is backup and persister will be opened on receipt of init start]....", Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "Not opening persister [member is primary but persister is already open (failover)]....", Level.DEBUG);
                        }
                    }
                }
                if (queryRepository != null)
                    queryRepository.open();
                if (sender != null) {
                    sender.onRoleChange(role);
                    // A shared sender opens only on the primary. A dedicated sender opens on the
                    // first role change, whatever the role.
                    if ((sender.isShared() && role == Role.Primary) || (!sender.isShared() && !sender.isOpen())) {
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Opening ICR sender....", Level.DEBUG);
                        sender.open();
                        syncSender(false);
                    } else {
                        if (sender.isShared()) {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "Not opening ICR sender [sender is shared and member is backup]....", Level.DEBUG);
                        } else {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "Not opening ICR sender [sender is dedicated but already open]....", Level.DEBUG);
                        }
                    }
                }
                if (receiver != null) {
                    receiver.onRoleChange(role);
                    // The receiver opens on a primary, or on a standalone receiver, which takes
                    // the Backup role in open.
                    if (role == Role.Primary || isStandaloneReceiver()) {
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Opening ICR receiver....", Level.DEBUG);
                        receiver.open();
                    } else {
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "Not opening ICR receiver [receiver is not standalone and member is backup]....", Level.DEBUG);
                    }
                }
                // The role change event is sent only once the binding is open; role changes during
                // opening are part of open itself.
                if (state == State.Open) {
                    onEvent(StoreBindingRoleChangedEvent.create(this, role), ExceptionHandlingPolicy.TrapAndDiscard);
                }
            }
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called on the receipt of an initialization start notification from a primary member
     */
    final void onInitStart(IStoreMember source, PktBuffer persisterMetadata)
    {
        try {
            // Only backups receive initialization. A primary that gets this call raises
            // InternalError, which TrapAndFail wraps in OdsException to fail the binding. A Failed
            // or never-opened binding ignores the call.
            if (role == Role.Primary)
                throw new InternalError("init handler invoked on a primary store binding!");
            initializationState = InitializationState.InProgress;
            if (state == State.Opening) {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Received init start.", Level.DEBUG);
                // open transaction log
                if (persister != null && !persister.isShared()) {
                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "Opening persister....", Level.DEBUG);
                    // A dedicated persister is opened with the primary's log metadata. A shared
                    // persister is not opened by the backup.
                    persister.open(persisterMetadata, true, descriptor.isDetachedMemberInitialization());
                }
            } else if (state == State.Open || state == State.Closed)
                throw new InternalError("Received an init start in the '" + state + " state!");
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when an initialization entry is received
     */
    final void onInitEntry(StoreCommitEntry commitEntry)
    {
        try {
            if (role == Role.Primary)
                throw new InternalError("init handler invoked on a primary store binding!");
            if (state == State.Opening) {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Received init entry for local application....", Level.DEBUG);
                // Entries that arrive before init start or after init complete are rejected.
                // Accepted entries are processed with the Initializer source, so each is
                // dispatched on arrival and written to the local persister and ICR sender.
                if (initializationState != InitializationState.InProgress)
                    throw new InternalError("Received an init entry in the '" + initializationState + " initialization state!");
                commitEntryProcessor.process(StoreCommitEntrySource.Initializer, commitEntry, false, 0, 0); // post processing ts is ignored
            } else if (state == State.Open || state == State.Closed)
                throw new InternalError("Received an init entry in the '" + state + " state!");
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called on the receipt of an initialization complete notification from a primary member
     */
    final void onInitComplete(IStoreMember source, long transactionId)
    {
        try {
            if (role == Role.Primary)
                throw new InternalError("init handler invoked on a primary store binding!");
            initializationState = InitializationState.Complete;
            if (state == State.Opening) {
                // notify commit entry processor
                int incompleteCommitCount;
                // Leftover buffered entries are dropped and the persister is synced before
                // lastCommittedTransactionId takes the id the primary reported.
                if ((incompleteCommitCount = commitEntryProcessor.clear()) > 0)
                    tracer.log(getTracePrefix("B") + "Incomplete transaction commit at end of initialization of backup from primary  (count=" + incompleteCommitCount + "). Ignored incomplete transaction.", Level.WARNING);

                // sync the persister
                if (persister != null)
                    persister.sync();

                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Received init completion (transactionId=" + transactionId + ").", Level.DEBUG);
                IStoreMember member = getMember();
                lastCommittedTransactionId = transactionId;
                onEvent(StoreMemberInitCompleteEvent.create(this, member, transactionId), ExceptionHandlingPolicy.TrapAndDiscard);
            } else if (state == State.Open || state == State.Closed)
                throw new InternalError("Received an init complete in the '" + state + " state!");
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called after the member table open wait has completed
     */
    final void onMemberTableOpenWaitCompletion()
    {
        try {
            if (state == State.Opening || state == State.Open)
                onEvent(StoreMemberTableOpenWaitCompletionEvent.create(this));
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a replication queue entry is received
     */
    final long onCommitEntry(StoreCommitEntrySource commitEntrySource, StoreCommitEntry commitEntry, boolean ackedOnReturn, long preWireTs, long postWireTs)
    {
        try {
            if (role == Role.Primary)
                throw new InternalError("commit request handler invoked on a primary store binding!");
            // Backup only. Blocks while the binding is opening, then ignores entries unless it is
            // Open. Returns the processor's post-processing timestamp, or 0 when the entry is
            // ignored, still buffered, or the call fails.
            waitForBindingToOpen();
            if (state != State.Open)
                return 0; // ignore (post proc ts)
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Received commit entry for local application....", Level.DEBUG);
            return commitEntryProcessor.process(commitEntrySource, commitEntry, ackedOnReturn, preWireTs, postWireTs);
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
        return 0; // ignore (post proc ts)
    }

    /**
     * Calls onCommitComplete
     */
    final void onCommitComplete(StoreCommitCompletionStatus completionStatus)
    {
        // Completions arriving through this overload are never treated as synchronous and are
        // dispatched whenever onCommitComplete allows it.
        onCommitComplete(completionStatus, false, true);
    }

    /**
     * Called when a member is lost
     */
    final void onMemberLost(IDiscoveryEntity member)
    {
        try {
            if (state == State.Opening || state == State.Open) {
                onEvent(StoreMemberLostEvent.create(this, member));
            }
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when a member leaves the cluster
     */
    final void onMemberDown(IStoreMember member)
    {
        try {
            if (state == State.Opening || state == State.Open) {
                // Losing a member lowers memberCount and syncs the persister and ICR sender at
                // once, since the remaining members may now be below quorum. While opening, a
                // component that is not open yet is skipped.
                memberCount--;
                syncPersister(state == State.Opening);
                syncSender(state == State.Opening);
                onEvent(StoreMemberDownEvent.create(this, member), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when the store's replicator fails
     */
    final void onFail(Exception e)
    {
        // Sets Failed directly and raises the failure event, which onEvent still delivers in the
        // Failed state. fail calls this when there is no replicator.
        state = State.Failed;
        onEvent(StoreBindingFailedEvent.create(this, e), ExceptionHandlingPolicy.TrapAndDiscard);

    }

    // ------------------------------------------------------------------------
    // IStoreBinding
    // ------------------------------------------------------------------------

    @Override
    public final void open(Map<StartupExpectation, Enum<?>> expectations) throws OdsException
    {
        // Only a never-opened binding can open. Under openCompletionNotifier the state goes to
        // Opening, the initializer starts and the role is settled: a clustered store opens its
        // replicator, while a standalone store takes Backup if it is a standalone receiver and
        // Primary otherwise. A primary or standalone store then replays its persisted log and
        // raises init complete; a backup waits for the primary's stream.
        if (state == null) {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Opening store...", Level.DEBUG);

            synchronized (openCompletionNotifier) {
                try {
                    state = State.Opening;
                    setStartupExpectations(expectations);
                    memberInitializer.open();
                    if (!isStandalone())
                        replicator.open();
                    else {
                        if (isStandaloneReceiver()) {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "I am a standalone ICR receiver. Not joining cluster....", Level.DEBUG);
                            onRoleChange(Role.Backup);
                        } else {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "I am a standalone member. Not joining cluster....", Level.DEBUG);
                            onRoleChange(Role.Primary);
                        }
                        initializationState = InitializationState.Complete;
                    }

                    // fail can change the state during open. Any state other than Opening or
                    // Failed at this point is an internal error.
                    if (state == State.Opening) {
                        if (role == Role.Primary || isStandalone()) {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "I am " + (isStandaloneReceiver() ? "standalone receiver" : "primary") + ". Reading from persister....", Level.DEBUG);
                            if (persister != null) {
                                try {
                                    persister.read(new PersisterReadCallbackHandler());
                                    if (tracer.debug)
                                        tracer.log(getTracePrefix("B") + "Persister read complete.", Level.DEBUG);
                                } catch (Exception e) {
                                    fail(e);
                                }
                            } else if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "...No persister attached", Level.DEBUG);

                            if (state != State.Failed)
                                onEvent(StoreMemberInitCompleteEvent.create(this, getMember(), lastCommittedTransactionId), ExceptionHandlingPolicy.TrapAndDiscard);
                        } else {
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + "I am backup (role=" + role + "). Not reading from persister.", Level.DEBUG);
                        }
                    } else if (state != State.Failed)
                        throw new InternalError("state change to invalid state '" + state + "' during replicator open!");

                    // A failure during open closes the binding and throws the recorded cause,
                    // wrapping anything that is not an OdsException in OdsException.
                    if (state == State.Failed) {
                        if (openException == null)
                            throw new InternalError("state changed to Failed during replicator open but openException was not set!");

                        try {
                            close(1);
                        } catch (Exception e) {
                            tracer.log(getTracePrefix("B") + "Failed to close the store after an open failure [" + e.toString() + "].", Level.WARNING);
                        }

                        if (openException instanceof OdsException)
                            throw (OdsException) openException;
                        throw new OdsException(openException);
                    }

                    if (state == State.Opening)
                        state = State.Open;
                } finally {
                    // Waiters are released whether open succeeded, failed or threw.
                    openCompletionNotifier.notifyAll();
                }
            }

            // Counts this member itself. With a persistence quorum of 1, a lone member then never
            // syncs on commit, because 1 is not below 1.
            memberCount++;

            // The syncer runs only when a backlog limit is set and the runtime is not tuned for
            // latency.
            if ((descriptor.getMaxPersistSyncBacklog() > 0 || descriptor.getMaxInterClusterReplicationSyncBacklog() > 0) && !XRuntime.optimizeForLatency()) {
                syncer = new Syncer();
                syncer.start();
            }
        } else
            throw new IllegalStateException("store already opened");
    }

    @Override
    public final void open() throws OdsException
    {
        open(null);
    }

    @Override
    public final String getName()
    {
        return getMember().getName();
    }

    @Override
    public final IStoreMember getMember()
    {
        return isStandalone() ? standaloneMember : replicator.getMember();
    }

    @Override
    public final StoreDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final IStoreEventHandler getEventHandler()
    {
        return eventHandler;
    }

    @Override
    public final State getState()
    {
        return state;
    }

    @Override
    public final IStoreBindingStats getStats()
    {
        return stats;
    }

    @Override
    public final Role getRole()
    {
        // Readable in every state except Closed; prepareStateValidationErrorException then reports
        // that the binding is closed.
        if (state == null || state == State.Opening || state == State.Open || state == State.Failed)
            return role;
        throw prepareStateValidationErrorException();
    }

    @Override
    public final InterClusterReplicationRole getInterClusterReplicationRole()
    {
        // A sender takes precedence. A receiver reports the role from its descriptor, and having
        // neither means no ICR role.
        if (sender != null)
            return InterClusterReplicationRole.Sender;
        else if (receiver != null)
            return receiver.getDescriptor().getRole();
        return null;
    }

    @Override
    public final int getMemberCount()
    {
        if (state == null || state == State.Opening || state == State.Open || state == State.Failed)
            return memberCount;
        throw prepareStateValidationErrorException();
    }

    @Override
    public final boolean isPersistenceQuorumMet()
    {
        // Example: a quorum of 2 is met once one other member is up beside this one.
        if (state == null || state == State.Opening || state == State.Open || state == State.Failed)
            return memberCount >= descriptor.getPersistenceQuorum();
        throw prepareStateValidationErrorException();
    }

    @Override
    public final IStorePersister getPersister()
    {
        if (state == null || state == State.Opening || state == State.Open || state == State.Failed)
            return persister;
        throw prepareStateValidationErrorException();
    }

    @Override
    public final IStoreSender getICRSender()
    {
        if (state == null || state == State.Opening || state == State.Open || state == State.Failed)
            return sender;
        throw prepareStateValidationErrorException();
    }

    @Override
    public final IStoreTransactionLog getTransactionLog()
    {
        // Unlike the other getters, this is not available before the binding is open, so
        // recordFieldUpdate throws on a binding that is still opening.
        if (state == State.Open || state == State.Failed)
            return txnlog;
        throw prepareStateValidationErrorException();
    }

    @Override
    public final IStoreQueryEngine getQueryEngine()
    {
        return this.queryEngine;
    }

    @Override
    public final IStoreQueryRepository asQueryRepository()
    {
        return queryRepository;
    }

    @Override
    public final IStoreCommitCompletionEvent createCommitCompletionEvent()
    {
        return StoreCommitCompletionEvent.create(this);
    }

    @Override
    public final int sizeUnprotected()
    {
        // Returns the same count as size.
        return objects.size();
    }

    @Override
    public final int size()
    {
        return objects.size();
    }

    @Override
    public final void processMemberControlEvent(IStoreMemberControlEvent event)
    {
        // A failed binding drops control events without error. Any state other than Open or
        // Opening throws.
        if (state == State.Failed)
            return; // ignore in failed state

        if (state != State.Open && state != State.Opening)
            throw prepareStateValidationErrorException();

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [" + event.getClass().getSimpleName() + "<" + event.getType() + ">]", Level.DEBUG);

        try {
            // Each event type is routed to the replicator or to the member initializer. Member
            // lost first unschedules any pending or running initialization of that member, then
            // tells the replicator. Member init ready can block here for a whole log stream when
            // initialization is not detached. Any error fails the binding.
            switch (event.getType()) {
                case 312: // member found
                    replicator.processMemberFound(((StoreMemberFoundEvent) event).getMember());
                    break;

                case 313: // member lost
                    memberInitializer.unscheduleMemberInit(((StoreMemberLostEvent) event).getMember());
                    replicator.processMemberLost(((StoreMemberLostEvent) event).getMember());
                    break;

                case 314: // member init ready
                    memberInitializer.scheduleOrExecuteMemberInit(((StoreMemberInitReadyEvent) event).getMember());
                    break;

                case 315: // member connect
                    replicator.processMemberConnect(((StoreMemberConnectEvent) event).getMemberLink(), ((StoreMemberConnectEvent) event).getMemberName(), ((StoreMemberConnectEvent) event).getMemberRole());
                    break;

                case 316: // member handshake start ready
                    replicator.startMemberHandshake(((StoreMemberHandshakeStartReadyEvent) event).getMember());
                    break;

                case 318: // member connect reply
                    replicator.processMemberConnectReply(((StoreMemberConnectReplyEvent) event).getMember(), ((StoreMemberConnectReplyEvent) event).getMemberRole());
                    break;

                case 319: // member table open wait completion
                    replicator.processMemberTableOpenWaitCompletion();
                    break;

                case 320: // member handshake primary hello
                    replicator.processMemberHandshakePrimaryHello(((StoreMemberHandshakePrimaryHelloEvent) event).getMember(), ((StoreMemberHandshakePrimaryHelloEvent) event).getLastCommittedTransactionId());
                    break;

                case 317: // member handshake backup hello
                    replicator.processMemberHandshakeBackupHello(((StoreMemberHandshakeBackupHelloEvent) event).getMember(), ((StoreMemberHandshakeBackupHelloEvent) event).getLastCommittedTransactionId());
                    break;

                default:
                    throw new IllegalArgumentException("illegal event ('" + event.getClass().getName() + "') passed in for processing");
            }
        } catch (Throwable e) {
            handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    @Override
    public final <T> void recordFieldUpdate(IStoreObject object, IStoreField<T> field, T oldValue, T newValue)
    {
        // The old value is logged so rollback can restore it, and the query repository reindexes
        // the object from the old value to the new one.
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [FieldUpdate<" + object.getClass().getSimpleName() + ", " + field.getFid() + ">]", Level.DEBUG);
        // record in the store's transaction log
        getTransactionLog().recordFieldUpdate(object, field.getFid(), field, oldValue);
        // update the query engine (if there is one)
        if (queryRepository != null)
            queryRepository.onFieldUpdated(object, field, oldValue, newValue);
    }

    @Override
    public final IStoreBinding put(IStoreObject object)
    {
        // A put is visible in the map and the index at once, but it is replicated and persisted
        // only by commit. A failed binding ignores it and returns itself.
        if (object == null)
            throw new IllegalArgumentException("object cannot be null");

        if (state == State.Failed)
            return this;

        if (state != State.Open)
            throw prepareStateValidationErrorException();

        if (role != Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        if (object.getBinding() != null)
            throw new IllegalArgumentException("object already in a store");

        // With checked set, a map entry for an object whose binding is unset means the store and
        // the object disagree.
        if (checked && objects.get(object.getId()) != null)
            throw new InternalError("store object's binding is not set but object is in store");

        // An object without an id gets one here, before it is logged and used as the map key.
        if (object.getId() == null)
            object.ensureId();

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Put<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Level.DEBUG);

        // store object in the log
        txnlog.recordObjectPut(object);
        // store object in store
        object.setBinding(this);
        objects.put(object.getId(), object);
        // index the object
        if (queryEngine != null) {
            queryRepository.onPut(object);
        }
        if (tracer.debug)
            tracer.log(getTracePrefix("B") + "Put object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") into store...", Level.DEBUG);
        return this;
    }

    @Override
    public final IStoreBinding send(IStoreObject object)
    {
        // A message is logged and bound but not stored in the map. commit turns its log entry into
        // a Send entry and clears the binding again.
        if (object == null)
            throw new IllegalArgumentException("object cannot be null");

        if (state == State.Failed)
            return this;

        if (state != State.Open)
            throw prepareStateValidationErrorException();

        if (role != Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        if (object.getBinding() != null)
            throw new IllegalArgumentException("object (message) already in a store");

        if (object.getId() == null)
            object.ensureId();

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Send<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Level.DEBUG);

        // store object in the log
        txnlog.recordObjectSend(object);
        // bind the message to this store
        object.setBinding(this);
        if (tracer.debug)
            tracer.log(getTracePrefix("B") + "Send object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") to store...", Level.DEBUG);
        return this;
    }

    @Override
    public final IStoreObject get(UUID id)
    {
        if (id == null)
            throw new IllegalArgumentException("id cannot be null");

        // Reads are allowed while opening, open or failed.
        if (state == State.Opening || state == State.Open || state == State.Failed) {
            if (evTracer.debug)
                evTracer.log(getTracePrefix("B") + "<A> [Get<" + id + ">]", Level.DEBUG);

            return objects.get(id);
        }

        throw prepareStateValidationErrorException();
    }

    @Override
    public final IStoreBinding remove(IStoreObject object)
    {
        if (object == null)
            throw new IllegalArgumentException("object cannot be null");

        if (state == State.Failed)
            return this;

        if (state != State.Open)
            throw prepareStateValidationErrorException();

        if (role != Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Remove<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Level.DEBUG);

        // The object must be the very instance stored under its id. An unknown id, or a different
        // instance under that id, is rejected.
        IStoreObject objectInStore = objects.get(object.getId());
        if (objectInStore == object) {
            if (checked) {
                if (object.getBinding() == null)
                    throw new InternalError("object is in store but object's binding is null");
                if (object.getBinding() != this)
                    throw new InternalError("object's binding is incorrect!");
            }

            // store object in the log
            txnlog.recordObjectRemove(object);
            // remove object from store
            object.setBinding(null);
            objects.remove(object.getId());
            // unindex the object
            if (queryRepository != null)
                queryRepository.onRemove(object);
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Removed object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") from store...", Level.DEBUG);
            return this;
        } else
            throw new IllegalArgumentException("object not in store");
    }

    /**
     * @return true if a commit entry should be prepared for the log entry
     */
    private final boolean shouldPrepareCommitEntryForLogEntry(StoreTransactionLog.Entry.Type firstLogEntryType, StoreTransactionLog.Entry.Type lastLogEntryType)
    {
        // Decides from the first and last log entries of one object. A send always produces an
        // entry; a put that is removed again in the same transaction produces none; otherwise a
        // put, remove or update produces one unless event sourcing is on. Example: a put followed
        // by two field updates gives a Put entry carrying the latest state.
        if (firstLogEntryType == StoreTransactionLog.Entry.Type.Send) {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "......send - log starts with send.", Level.DEBUG);

            return true;
        } else if (firstLogEntryType == StoreTransactionLog.Entry.Type.Put) {
            if (lastLogEntryType == StoreTransactionLog.Entry.Type.Remove) { // noop (object added and removed in the same trans)
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "......noop - log starts with put and ends with remove.", Level.DEBUG);
            } else {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "......put - log starts with put but does not end with remove (last=" + lastLogEntryType + ").", Level.DEBUG);
                if (!eventSourcing) // state changes are not committed in event sourcing mode
                    return true;
                else if (tracer.debug)
                    tracer.log(getTracePrefix("B") + ".........put - ignoring since operating in event sourcing mode.", Level.DEBUG);
            }
        } else if (lastLogEntryType == StoreTransactionLog.Entry.Type.Remove) {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "......remove - log does not start with put but ends with remove.", Level.DEBUG);
            if (!eventSourcing) // state changes are not committed in event sourcing mode
                return true;
            else if (tracer.debug)
                tracer.log(getTracePrefix("B") + ".........remove - ignoring since operating in event sourcing mode.", Level.DEBUG);
        } else {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "......update - log does not start with put and does not end with remove.", Level.DEBUG);
            if (!eventSourcing) // state changes are not committed in event sourcing mode
                return true;
            else if (tracer.debug)
                tracer.log(getTracePrefix("B") + ".........update - ignoring since operating in event sourcing mode.", Level.DEBUG);
        }
        return false;
    }

    /**
     * Prepares a commit entry
     */
    private final void prepareCommitEntry(Operation operation, long transactionId, long stableTransactionId, long checkpointVersion, boolean commitStart, boolean commitEnd, IStoreObject object)
    {
        // Stamps the transaction ids on the object, stamps the checkpoint version only when
        // checkpointing is on, counts the operation, and loads the shared commitEntry with the
        // freshly serialized object.
        object.setTransactionId(transactionId).setStableTransactionId(stableTransactionId);

        if (checkpointingController != null) {
            object.setCheckpointVersion(checkpointVersion);

            // Update checkpoint count
            switch (operation) {
                case Put:
                    checkpointingController.onPut();
                    break;

                case Update:
                    checkpointingController.onUpdate();
                    break;

                case Send:
                    checkpointingController.onSend();
                    break;

                case Remove:
                    checkpointingController.onRemove();
                    break;

                default:
                    throw new InternalError("unknown store operation '" + operation + "'");
            }
        }

        commitEntry.init(operation, object.getId(), object.getOfid(), object.getType(), transactionId, stableTransactionId, checkpointVersion, object, object.serialize(), object.getContentEncodingType(), commitStart, commitEnd);
    }

    /**
     * @return true if the commit was completed synchronously by the sendCommitEntry() method (or the store is standalone)
     */
    private final boolean replicateAndWriteCommitEntry(StoreCommitCompletionStatus completionStatus, long preSerializeTs)
    {
        try {
            // A standalone store counts as complete at once. Otherwise the replicator gets the
            // completion status only on the transaction's last entry and reports whether it
            // completed synchronously. The entry is then written locally, and for a remove with
            // disposeOnRemove the removed object is disposed.
            long postSerializeTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            if (captureStoreLatencyStats)
                stats.s.add(postSerializeTs - preSerializeTs);

            boolean complete =
                    isStandalone() || replicator.sendCommitEntry(commitEntry, commitEntry.commitEnd ? completionStatus : null,
                        postSerializeTs);

            if (commitEntry.commitEnd)
                stats.numCommitsSent++;
            stats.numCommitEntriesSent++;

            long prePersistTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            if (captureStoreLatencyStats)
                stats.s2p.add(prePersistTs - postSerializeTs);

            writeCommitEntry(commitEntry, prePersistTs);

            if (commitEntry.operation == Operation.Remove && disposeOnRemove)
                commitEntry.object.dispose();
            else if (XRuntime.optimizeMemoryUsage())
                commitEntry.object.saveMemory();

            return complete;
        } finally {
            // Empties the persister metadata and releases the packet so the shared commitEntry can
            // be prepared again for the next entry.
            commitEntry.serializedPersisterMetadata.setLength(0);
            commitEntry.serializedObject.dispose();
        }
    }

    @Override
    public final IStoreCommitCompletionEvent commit(long transactionId, long stableTransactionId, IStoreObject[] messages, int messageCount, IStoreCommitCompletionEvent completionEvent, int flags) throws OdsException
    {
        // A failed binding returns the completion event unchanged without committing anything.
        if (state == State.Failed)
            return completionEvent;

        if (state != State.Open)
            throw prepareStateValidationErrorException();

        if (role != Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary bindings");

        if (checked && completionEvent != null && (this != completionEvent.getSource()))
            throw new IllegalStateException("completion event is associated with a different binding");

        if (checked && completionEvent != null && !(completionEvent instanceof StoreCommitCompletionEvent))
            throw new IllegalArgumentException("completion event was not created by this binding");

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Commit<" + transactionId + ", " + stableTransactionId + ">]", Level.DEBUG);

        final long startTs = captureStoreLatencyStats ? UtlTime.now() : 0;

        // The completion event carries the transaction ids and the start time through to
        // onCommitComplete.
        if (completionEvent != null) {
            completionEvent.setTransactionId(transactionId);
            completionEvent.setStableTransactionId(stableTransactionId);
            if (captureStoreLatencyStats)
                completionEvent.setStartTs(startTs);
        }

        long preSerializeTs = startTs;

        // Paired with onCommitEnd in the finally block, so the initializer lock is released even
        // when the commit fails.
        memberInitializer.onCommitStart();

        try {
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Starting commit...", Level.DEBUG);

            StoreCommitCompletionStatus completionStatus = completionEvent != null ? ((StoreCommitCompletionEvent) completionEvent).getHiddenCompletionStatus() : null;
            // The persister's metadata is read into the shared entry before the first entry is
            // prepared.
            if (persister != null)
                persister.readMetadata(commitEntry.serializedPersisterMetadata);

            // complete ends up holding the result for the last entry handed to the replicator.
            // firstCommitEntry marks only the first prepared entry as the commit start.
            boolean complete = true, firstCommitEntry = true, commitEntryPrepared = false;

            int commitEntriesReplicated = 0; // used for commit queue size stats

            if (txnlog.hasUncommitted()) {
                // Walks the per-object entry lists in the log's order. Each prepared entry is held
                // back one step, because whether it ends the transaction is known only after the
                // loop.
                Iterator<Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList>> iterator = txnlog.getLog().fastIterator().toFirst();
                while (iterator.hasNext()) {
                    Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList> entry = iterator.next();
                    UUID id = entry.getKey();
                    StoreTransactionLog.ObjectEntriesList list = entry.getValue();

                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "...processing log for '" + id + "' (#entries=" + list.count() + ")...", Level.DEBUG);

                    final StoreTransactionLog.Entry<?> firstLogEntry;
                    final StoreTransactionLog.Entry<?> lastLogEntry;
                    final StoreTransactionLog.Entry.Type firstLogEntryType;
                    final StoreTransactionLog.Entry.Type lastLogEntryType;
                    final boolean prepareCommitEntry;
                    if (list != null && list.count() > 0) {
                        firstLogEntry = (StoreTransactionLog.Entry<?>) list.first();
                        lastLogEntry = (StoreTransactionLog.Entry<?>) list.last();

                        firstLogEntryType = firstLogEntry.type;
                        lastLogEntryType = lastLogEntry.type;
                        prepareCommitEntry = shouldPrepareCommitEntryForLogEntry(firstLogEntryType, lastLogEntryType);
                    } else {
                        firstLogEntry = null;
                        lastLogEntry = null;
                        firstLogEntryType = null;
                        lastLogEntryType = null;
                        prepareCommitEntry = false;
                    }

                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "......prepare commit entry=" + prepareCommitEntry, Level.DEBUG);

                    // flush the previously prepared entry before preparing the next one
                    if (commitEntryPrepared && prepareCommitEntry) {
                        replicateAndWriteCommitEntry(completionStatus, preSerializeTs);
                        if (captureStoreLatencyStats)
                            commitEntriesReplicated++;
                        preSerializeTs = captureStoreLatencyStats ? UtlTime.now() : 0;
                        commitEntryPrepared = false;
                    }

                    if (prepareCommitEntry) {
                        if (firstLogEntryType == StoreTransactionLog.Entry.Type.Send) { // send
                            IStoreObject object = ((StoreTransactionLog.SendEntry) firstLogEntry).object;
                            if (evTracer.debug)
                                evTracer.log(getTracePrefix("B") + "<A> [C(Send)<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Level.DEBUG);
                            prepareCommitEntry(Operation.Send, transactionId, stableTransactionId, checkpointVersion, firstCommitEntry, false, object);

                            firstCommitEntry = false; // must be done after the use of the firstCommitEntry boolean above
                            object.setBinding(null); // this must be done after prepare
                        } else if (firstLogEntryType == StoreTransactionLog.Entry.Type.Put) { // put
                            IStoreObject object = objects.get(id);
                            if (evTracer.debug)
                                evTracer.log(getTracePrefix("B") + "<A> [C(Put)<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Level.DEBUG);
                            prepareCommitEntry(Operation.Put, transactionId, stableTransactionId, checkpointVersion, firstCommitEntry, false, object);

                            firstCommitEntry = false; // must be done after the use of the firstCommitEntry boolean above
                            // update committed data size
                            int dataSize = commitEntry.serializedObject.getBody().getSerializedLength();
                            object.getStoreMetadata().setCommittedDataSize(dataSize);
                            // update total data size
                            stats.storeDataSize += dataSize;
                        } else if (lastLogEntryType == StoreTransactionLog.Entry.Type.Remove) { // remove
                            IStoreObject object = ((StoreTransactionLog.RemoveEntry) lastLogEntry).object;
                            if (evTracer.debug)
                                evTracer.log(getTracePrefix("B") + "<A> [C(Remove)<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Level.DEBUG);
                            prepareCommitEntry(Operation.Remove, transactionId, stableTransactionId, checkpointVersion, firstCommitEntry, false, object);

                            firstCommitEntry = false; // must be done after the use of the firstCommitEntry boolean above
                            stats.storeDataSize -= Math.max(0, object.getStoreMetadata().getCommittedDataSize());
                            object.setCommittedDataSize(0);
                        } else { // update
                            IStoreObject object = objects.get(id);
                            if (evTracer.debug)
                                evTracer.log(getTracePrefix("B") + "<A> [C(Update)<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Level.DEBUG);
                            prepareCommitEntry(Operation.Update, transactionId, stableTransactionId, checkpointVersion, firstCommitEntry, false, object);

                            firstCommitEntry = false;
                            // update committed data size
                            int previousDataSize = object.getStoreMetadata().getCommittedDataSize();
                            int dataSize = commitEntry.serializedObject.getBody().getSerializedLength();
                            object.getStoreMetadata().setCommittedDataSize(dataSize);
                            // update total data size
                            stats.storeDataSize += (dataSize - previousDataSize);
                        }
                        commitEntryPrepared = true;
                    } else {
                        if (evTracer.debug)
                            evTracer.log(getTracePrefix("B") + "<A> [C(None)<" + id + ">]", Level.DEBUG);
                        // compact the memory of objects that produce no commit entry
                        if (XRuntime.optimizeMemoryUsage()) {
                            IStoreObject object = objects.get(id);
                            if (object != null)
                                object.saveMemory();
                        }
                    }
                }
            }

            // The last held entry ends the commit unless messages follow. Example: two updates and
            // one message give Update (start), Update, Send (end).
            if (commitEntryPrepared) {
                if (messageCount == 0) // otherwise the last message entry ends the commit
                    commitEntry.commitEnd();
                complete = replicateAndWriteCommitEntry(completionStatus, preSerializeTs);
                if (captureStoreLatencyStats)
                    commitEntriesReplicated++;
                preSerializeTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            }

            // Each message passed in becomes a Send entry and is written at once. The last slot
            // carries commitEnd.
            for (int i = 0; i < messageCount; i++) {
                if (messages[i] != null) {
                    prepareCommitEntry(Operation.Send, transactionId, stableTransactionId, checkpointVersion, firstCommitEntry, i == messageCount - 1, messages[i]);

                    firstCommitEntry = false;

                    complete = replicateAndWriteCommitEntry(completionStatus, preSerializeTs);
                    if (captureStoreLatencyStats)
                        commitEntriesReplicated++;
                    preSerializeTs = captureStoreLatencyStats ? UtlTime.now() : 0;
                }
            }

            // The queue size sample is the number of entries sent. A commit that completed
            // synchronously is finished right after, with its event's dispatch turned off when
            // flag value 8 is set.
            if (captureStoreLatencyStats)
                stats.cqs.add(commitEntriesReplicated);

            // complete here if the commit was completed synchronously
            if (complete && completionStatus != null)
                onCommitComplete(completionStatus, true, (flags & 8) == 0);

            // Once the entries are out, the log is cleared, lastCommittedTransactionId becomes
            // this transaction's id, and the checkpoint controller may bump the version for the
            // next commit.
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "Commit done.", Level.DEBUG);

            // clear things
            txnlog.clear();

            // update last committed transaction id
            lastCommittedTransactionId = transactionId;

            // increase count for checkpointing
            if (checkpointingController != null && checkpointingController.onCommit())
                incrementCheckpointVersion();

            // data size limit comes from the license
            if (dataSizeLimit > 0 && stats.storeDataSize > dataSizeLimit && lastDataSizeLimitWarning + 60_000 < System.currentTimeMillis()) {
                // The over-limit warning repeats at most once every 60 seconds while the size
                // stays above the limit.
                lastDataSizeLimitWarning = System.currentTimeMillis();
                tracer.log(getTracePrefix("LICENSING") + " STORE DATA SIZE LIMIT EXCEEDED [current=" + stats.storeDataSize + ", limit: " + dataSizeLimit + "]!", Level.SEVERE);
            }
        } catch (Throwable e) {
            // Any commit error fails the binding instead of propagating; an Error is wrapped in a
            // RuntimeException before it is passed to fail.
            StringBuilder sb = new StringBuilder();
            sb.append("Commit faulted with error [" + e.toString() + "] with the following stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            sb.append("Failing the store...").append("\n");
            tracer.log(getTracePrefix("B") + sb.toString(), Level.SEVERE);
            if (e instanceof Error) {
                fail(new RuntimeException(e));
            } else {
                fail((Exception) e);
            }
        } finally {
            memberInitializer.onCommitEnd();
            commitEntry.fin();
        }

        return completionEvent;
    }

    @Override
    public final IStoreCommitCompletionEvent commit(long transactionId, long stableTransactionId, IStoreCommitCompletionEvent completionEvent, int flags) throws OdsException
    {
        return commit(transactionId, stableTransactionId, null, 0, completionEvent, flags);
    }

    @Override
    public final IStoreCommitCompletionEvent commit(IStoreCommitCompletionEvent completionEvent) throws OdsException
    {
        // Commits with transaction ids 0, no messages and no flags.
        return commit(0, 0, completionEvent, 0);
    }

    @Override
    public final IStoreBinding rollback()
    {
        return rollback(0);
    }

    @Override
    public final int createSavepoint()
    {
        return txnlog.createSavepoint();
    }

    @Override
    public final int getLastSavepoint()
    {
        return txnlog.getCurrentSavepoint();
    }

    @Override
    public final IStoreBinding rollback(int savepoint)
    {
        // Undoes log entries newest first while their savepoint is at or above the target.
        // Example: at current savepoint 3, rollback(2) undoes the entries made at savepoints 2 and
        // 3 and resets the log to savepoint 2, while rollback(0) undoes everything and clears the
        // log.
        if (state == State.Failed)
            return this;

        if (state != State.Open)
            throw prepareStateValidationErrorException();

        if (role != Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        // A savepoint outside the range 0 to the current one is rejected before anything changes.
        if (savepoint < 0 || savepoint > txnlog.getCurrentSavepoint())
            throw new IllegalArgumentException("Invalid rollback savepoint '" + savepoint + "' (current savepoint is '" + txnlog.getCurrentSavepoint() + "')");

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Rollback to savepoint " + savepoint + " (current savepoint = " + txnlog.getCurrentSavepoint() + ")]", Level.DEBUG);

        if (tracer.debug)
            tracer.log(getTracePrefix("B") + "Starting rollback...", Level.DEBUG);
        @SuppressWarnings("unchecked")
        StoreTransactionLog.OrderedEntry ologEntry = null;
        StoreTransactionLog.Entry<?> logEntry = null;
        UUID id;
        try {
            UtlList olog = txnlog.getOrderedLog();
            if (tracer.debug)
                tracer.log(getTracePrefix("B") + "...Processing log for (#entries=" + olog.count() + ") ...", Level.DEBUG);

            if (olog.count() > 0) {
                ologEntry = (StoreTransactionLog.OrderedEntry) olog.last();
                while (ologEntry != null && ologEntry.savepoint >= savepoint) {
                    logEntry = ologEntry.entry;
                    id = ((StoreTransactionLog.ObjectEntriesList) logEntry.head).id;

                    if (tracer.debug)
                        tracer.log(getTracePrefix("B") + "......entry is for object with id=" + id + ".", Level.DEBUG);

                    switch (logEntry.type) {
                        // A put is undone by unbinding the object and dropping it from the map. On
                        // a partial rollback the index is updated entry by entry; a full rollback
                        // leaves that to queryRepository.rollback below.
                        case Put:
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + ".........put - removing object from table.", Level.DEBUG);
                            // remove the object from the table
                            IStoreObject object = objects.get(id).setBinding(null);
                            objects.remove(id);
                            // unindex the object
                            if (queryRepository != null && savepoint > 0)
                                queryRepository.onRemove(object);

                            break;

                        case Remove:
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + ".........remove - restoring object in table.", Level.DEBUG);
                            // restore the object in the table
                            objects.put(id, ((StoreTransactionLog.RemoveEntry) logEntry).object.setBinding(this));
                            // index the object
                            if (queryRepository != null && savepoint > 0)
                                queryRepository.onPut(((StoreTransactionLog.RemoveEntry) logEntry).object);

                            break;

                        case FieldUpdate:
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + ".........field update - restoring field value in object.", Level.DEBUG);
                            // restore the object's field to previous value
                            final StoreTransactionLog.FieldUpdateEntry logFieldUpdateEntry = (StoreTransactionLog.FieldUpdateEntry) logEntry;
                            // The index is moved from the field's current value back to the logged
                            // one before the object's field is restored.
                            final IStoreObject obj = objects.get(id);
                            if (queryRepository != null && savepoint > 0) {
                                IStoreField<Object> field = (IStoreField<Object>) logFieldUpdateEntry.field;
                                if (field != null) {
                                    Object currentValue = field.apply(obj);
                                    queryRepository.onFieldUpdated(obj, field, currentValue, logFieldUpdateEntry.fieldVal);
                                }
                            }
                            obj.setFieldValue(logFieldUpdateEntry.fieldId, logFieldUpdateEntry.fieldVal);
                            break;

                        case Send:
                            if (tracer.debug)
                                tracer.log(getTracePrefix("B") + ".........send - clearing object's binding.", Level.DEBUG);
                            // clear message's binding
                            ((StoreTransactionLog.SendEntry) logEntry).object.setBinding(null);
                            break;
                    }

                    // The entry leaves both its object's list and the ordered log, and the loop
                    // continues with the new last entry.
                    logEntry.unlink();

                    ologEntry.unlink();
                    ologEntry.dispose();

                    ologEntry = (StoreTransactionLog.OrderedEntry) olog.last();
                    // drop the object's entry list once it is empty
                    if (savepoint > 0) {
                        final StoreTransactionLog.ObjectEntriesList list = txnlog.getLog().get(id);
                        if (list.count() == 0) {
                            txnlog.getLog().remove(id);
                        }
                    }
                }
            }

            // Only a full rollback clears the log and rolls back the query repository; a partial
            // rollback just resets the current savepoint.
            if (savepoint == 0) {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Rollback done.", Level.DEBUG);
                // clear all the lists (we are rolled back fully)
                txnlog.clear();

                // roll back the query repository
                if (queryRepository != null)
                    queryRepository.rollback();
            } else
                txnlog.resetSavepoint(savepoint);
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Rollback faulted with error [" + e.toString() + "] with the following stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            sb.append("Failing the store...").append("\n");
            tracer.log(getTracePrefix("B") + sb.toString(), Level.SEVERE);
            if (e instanceof Error) {
                fail(new RuntimeException(e));
            } else {
                fail((Exception) e);
            }
        }
        return this;
    }

    @Override
    public final void fail(Exception e)
    {
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Fail<" + (e != null ? e.toString() : "null") + ">]", Level.DEBUG);
        // Outside opening, the first call moves Open to Failed under a lock, stops member
        // initialization without waiting for its thread, and reports the failure through the
        // replicator or, when standalone, through onFail. A repeated call returns quietly, and any
        // state other than Open throws. While opening, the cause is kept for open to throw, and a
        // replicator still in its INIT state is failed too.
        if (state != State.Opening) {
            synchronized (state) {
                if (state == State.Failed)
                    return;
                if (state != State.Open)
                    throw prepareStateValidationErrorException();
                state = State.Failed;
            }
            memberInitializer.close(false);
            if (replicator != null)
                replicator.fail(e);
            else
                onFail(e);
        } else {
            state = State.Failed;
            openException = e;
            // propagate the failure to a replicator that is still initializing
            if (replicator != null && replicator.getState() == StoreReplicator.State.INIT)
                replicator.fail(e);

            if (e != null && e instanceof OdsExpectationNotMetException)
                tracer.log(getTracePrefix("B") + "Failure occurred while opening store: " + e.getMessage(), Level.SEVERE);
            else
                tracer.log(getTracePrefix("B") + "Failure occurred while opening store: " + (e == null ? "null" : UtlThrowable.prepareStackTrace(e)), Level.SEVERE);
        }
    }

    @Override
    public final void close(int flags)
    {
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Close]", Level.DEBUG);
        // Runs once, closing in this order: stats, the member initializer (waiting for its
        // thread), the syncer, receiver, replicator, persister, sender, the query repository and
        // engine, then the transaction log. The state becomes Closed even if a step throws. Flag
        // value 2 is passed as true to the receiver's and sender's close.
        if (state != State.Closed) {
            try {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Closing store...", Level.DEBUG);

                stats.close();
                memberInitializer.close(true);
                if (syncer != null) {
                    syncer.shutdown();
                    syncer = null;
                }
                if (receiver != null)
                    receiver.close((flags & 2) > 0);
                if (!isStandalone())
                    replicator.close(flags);
                if (persister != null)
                    persister.close();
                if (sender != null)
                    sender.close((flags & 2) > 0);
                // close the query repository and engine
                if (queryEngine != null) {
                    try {
                        queryRepository.close();
                    } catch (Exception e) {
                        tracer.log(getTracePrefix("B") + "Error closing query repository", Level.WARNING);
                    }
                    try {
                        queryEngine.close();
                    } catch (Exception e) {
                        tracer.log(getTracePrefix("B") + "Error closing query engine", Level.WARNING);
                    }
                }
                txnlog.close();
            } finally {
                state = State.Closed;
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected final void finalize()
    {
        // Closes, with flags 1, a binding that is being finalized.
        close(1);
    }

    /**
     * Supporting classes
     */
    private final class PersisterEventHandler implements IEventHandler
    {
        @Override
        public final void onEvent(Event event)
        {
            // Store events from the persister are delivered with PassThrough, and lifecycle events
            // are first tied to this binding. Any other event is logged and disposed.
            if (event instanceof IStoreEvent) {
                if (event instanceof StoreLifecycleEvent) {
                    ((StoreLifecycleEvent) event).setStore(StoreBindingImpl.this);
                }
                StoreBindingImpl.this.onEvent((IStoreEvent) event, ExceptionHandlingPolicy.PassThrough);
            } else {
                tracer.log("Dropping non-store event from persister: " + event, Level.WARNING);
                event.dispose();
            }
        }
    }

    private final class ReceiverCommitEntryHandler implements StoreReceiver.StoreCommitEntryHandler
    {
        @Override
        public final void onEntry(StoreCommitEntry commitEntry)
        {
            // Entries from the ICR receiver follow the backup path with the ICRSender source, so
            // they are held until their transaction ends.
            onCommitEntry(StoreCommitEntrySource.ICRSender, commitEntry, false, 0, 0); // post processing ts is ignored
        }
    }

    @Override
    public void setQueryAPICallerContext(IQueryAPICallerContext queryAPICallerContext)
    {
        // Applies to index views created after this call.
        queryAPIManager.setCallerContext(queryAPICallerContext);
    }

    @Override
    public <K, T extends IStoreObject> IStoreUniqueIndex<K, T> createUniqueIndex(String fieldPath, String name)
    {
        // Every public index method checks isQueryable first, since a store that is not queryable
        // has no query engine for the manager to use.
        if (!this.getDescriptor().isQueryable()) {
            throw new IllegalStateException("This store is not queryable.");
        }
        return queryAPIManager.createUniqueIndex(fieldPath, name);
    }

    @Override
    public <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> createNonUniqueIndex(String fieldPath, String name)
    {
        if (!this.getDescriptor().isQueryable()) {
            throw new IllegalStateException("This store is not queryable.");
        }
        return queryAPIManager.createNonUniqueIndex(fieldPath, name);
    }

    @Override
    public boolean dropIndexByName(String name)
    {
        if (!this.getDescriptor().isQueryable()) {
            throw new IllegalStateException("This store is not queryable.");
        }
        return queryAPIManager.dropIndexByName(name);
    }

    @Override
    public boolean dropIndex(String fieldPath)
    {
        if (!this.getDescriptor().isQueryable()) {
            throw new IllegalStateException("This store is not queryable.");
        }
        return queryAPIManager.dropIndex(fieldPath);
    }

    @Override
    public boolean dropIndex(IStoreIndex<?, ?> index)
    {
        if (!this.getDescriptor().isQueryable()) {
            throw new IllegalStateException("This store is not queryable.");
        }
        return queryAPIManager.dropIndex(index);
    }

    @Override
    public <K, T extends IStoreObject> IStoreUniqueIndex<K, T> getUniqueIndex(String fieldPath)
    {
        if (!this.getDescriptor().isQueryable()) {
            throw new IllegalStateException("This store is not queryable.");
        }
        return queryAPIManager.getUniqueIndex(fieldPath);
    }

    @Override
    public <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> getNonUniqueIndex(String fieldPath)
    {
        if (!this.getDescriptor().isQueryable()) {
            throw new IllegalStateException("This store is not queryable.");
        }
        return queryAPIManager.getNonUniqueIndex(fieldPath);
    }

    /**
     * Static, so each binding created in this class loader gets a distinct serial number.
     */
    private static AtomicInteger serialNoGenerator = new AtomicInteger();
}
