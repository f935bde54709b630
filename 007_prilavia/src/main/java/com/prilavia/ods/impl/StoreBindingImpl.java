/*
 * Binds one member to a replicated object store. It keeps the live objects in a map keyed by UUID
 * and records the application's put, send, remove and field-update calls in a transaction log. At
 * commit it turns that log into commit entries and hands them to the replicator, the persister and
 * the inter-cluster sender. On a non-primary member, entries arriving from the replicator, the
 * persister or an inter-cluster receiver are applied back to the map and dispatched to the event
 * handler as store events. The state moves from null through Opening to Open, then to Failed or
 * Closed; open must be called once before any store operation, and the role set during open
 * decides which of persister, sender and receiver are opened. An optional checkpointing controller
 * counts operations and advances a checkpoint version that is written into every commit entry.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberControlEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.IStoreQueryRepository;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.IStoreReplicatorNotificationHandler;
import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreTransactionLog;
import com.prilavia.ods.IStoreWriter;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.OdsPartialInitException;
import com.prilavia.ods.OdsReferentialIntegrityException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterFactory;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Built only through create. Public IStoreBinding methods are the application side: put, send,
 * remove, commit, rollback and close. The package-private on* methods are the inbound side: they
 * apply member events and replicated or persisted entries. The tracer and checked fields used
 * throughout are inherited from OdsObject.
 */
final public class StoreBindingImpl extends OdsObject implements IStoreBinding {

    /**
     * Taken from the static serialNoGenerator and appended to the transaction log name. Two
     * bindings for the same store and member therefore get distinct log names, e.g. orders.m1.1
     * and orders.m1.2.
     */
    private final int serialNo;
    private final String memberName;
    private final StoreDescriptor descriptor;

    /**
     * Holds only objects that were put and not yet removed; sent objects never enter it. The
     * primary changes it in put, remove and rollback, and the entry-applying methods change it on
     * other members.
     */
    private final Map<UUID, IStoreObject> objects;

    /**
     * Holds the operations of the current, uncommitted transaction. Commit converts it into commit
     * entries and then clears it; rollback undoes it newest-first and then clears it.
     */
    private final StoreTransactionLog txnlog;

    /**
     * Null when the descriptor names no replicator. isStandalone tests exactly this, so a null
     * replicator is what makes the binding standalone.
     */
    private final StoreReplicator replicator;
    private final IStorePersister persister;
    /**
     * open holds this monitor for its whole opening sequence and notifies all waiters when it
     * ends. waitForBindingToOpen waits on it.
     */
    private final Object openCompletionNotifier;
    private final boolean eventSourcing;

    /**
     * Present only when the inter-cluster role is Sender. writeCommitEntry hands it every entry
     * after the persister.
     */
    private final com.prilavia.ods.impl.StoreSender sender;
    private final IStoreWriter.Parameters senderParameters;
    /**
     * Present only for a standalone ICR receiver. Its entries arrive through
     * ReceiverCommitEntryHandler and follow the same path as replicated entries.
     */
    private final StoreReceiver receiver;
    /**
     * Non-null only when the binding is standalone. getMember returns it in place of the
     * replicator's member.
     */
    private final IStoreMember standaloneMember;

    /**
     * The query engine and query repository are created together, and only for a queryable
     * descriptor, so each is null exactly when the other is.
     */
    private final IStoreQueryEngine queryEngine;
    private final StoreQueryRepositoryImpl queryRepository;

    private final IStoreCheckpointingController checkpointingController;
    /**
     * One reusable entry shared by every entry of a commit. prepareCommitEntry fills it and
     * replicateAndWriteCommitEntry flushes it, so each entry is written before the next is
     * prepared. commit's finally calls fin on it.
     */
    private final StoreCommitEntry commitEntry;

    /**
     * A separate tracer bound to nv.ods.event and OFF unless nv.ods.event.trace sets a level. It
     * logs application calls tagged <A> and dispatched events tagged <D>.
     */
    private final Tracer evTracer;
    private IStoreEventHandler eventHandler;
    /**
     * Compared against the role only when the first role is assigned in onRoleChange. A later
     * failover to another role does not fail the expectation.
     */
    private IStoreBinding.Role startupRoleExpectation;
    /**
     * Passed to the persister by setPersisterExpectations just before persister.open, which may
     * then raise OdsExpectationNotMetException.
     */
    private IStorePersister.LogEmptinessExpectation startupLogEmptinessExpectation;
    /**
     * Tracks initialization of a backup by the primary. onInitStart sets InProgress and
     * onInitComplete sets Complete; onRoleChange uses it to detect a primary takeover in
     * mid-initialization.
     */
    private InitializationState initializationState;
    /**
     * Set by fail only while the state is Opening. open rethrows it after closing the binding.
     */
    private Exception openException;
    private Syncer syncer;
    /**
     * Both sync times are wall-clock milliseconds. They are reset by every sync, including
     * synchronous writes, and Syncer compares them with the configured backlog.
     */
    private long lastPersisterSyncTime;
    private long lastSenderSyncTime;
    /**
     * Counts this member once open completes, plus each onMemberUp, minus each onMemberDown.
     * writeCommitEntry compares it with the persistence and ICR quorums to decide whether to sync.
     */
    private int memberCount;
    /**
     * Null until open is called. It is volatile because waitForBindingToOpen polls it and other
     * methods check it on calls that do not hold the open monitor.
     */
    private volatile IStoreBinding.State state;
    /**
     * Read from nv.ods.duplicate.checking, default true. When false, isDuplicate only logs a
     * warning and replayed transactions are applied again.
     */
    private boolean duplicateChecking;
    /**
     * Read from nv.ods.init.treatnonfatalriasfatal, default true. When true,
     * handleReferentialIntegrityError rethrows every integrity error found during initialization.
     */
    private boolean treatNonFatalInitRIErrorsAsFatal;
    /**
     * Advances only while a checkpointing controller exists, and never decreases (see
     * checkAndUpdateCheckpointVersion). Without a controller it stays 0.
     */
    private long checkpointVersion;
    /**
     * Null until the first onRoleChange. put, send, remove, commit and rollback require Primary;
     * onInit* and onCommitEntry reject Primary.
     */
    private volatile IStoreBinding.Role role;
    /**
     * The id of the last transaction fully applied or committed. isDuplicate treats any positive
     * id at or below it as already seen.
     */
    private long lastCommittedTransactionId;
    private final IStoreWriter.Parameters persisterParameters;

    final StoreBindingStats stats;

    /**
     * Read once from nv.ods.latency.stats, default false. When false every timestamp taken in this
     * class is 0 and none of the latency series in stats is touched.
     */
    final boolean captureStoreLatencyStats;

    /**
     * Member identity used when there is no replicator. It reports the binding's member name, and
     * its fail method does nothing.
     */
    final private class StandaloneMember implements IStoreMember {

        /*
         * (non-Javadoc)
         *
         * @see com.prilavia.ods.IStoreMember#getName()
         */
        @Override
        final public String getName() {
            return memberName;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.prilavia.ods.IStoreMember#createReplicationStatus()
         */
        @Override
        final public StoreMemberReplicationStatus createReplicationStatus() {
            // Builds a new status object on each call; nothing is cached.
            return new StoreMemberReplicationStatus(this);
        }

        /*
         * (non-Javadoc)
         *
         * @see com.prilavia.ods.IStoreMember#fail(java.lang.Throwable)
         */
        @Override
        final public void fail(Throwable t) {
        }

    }

    // ////////////////////////////////////////////////////////////
    //
    // PersisterErrorHandler
    //
    // ////////////////////////////////////////////////////////////
    final private class PersisterErrorHandler implements com.prilavia.ods.IStorePersister.ErrorHandler {

        /**
         * Persister errors go to fail. fail decides from the current state whether to record the
         * error for open to rethrow or to mark an open binding Failed.
         */
        @Override
        final public void onError(Exception e) {
            fail(e);
        }

    }

    // ////////////////////////////////////////////////////////////
    //
    // SenderReceiverErrorHandler
    //
    // ////////////////////////////////////////////////////////////
    final private class SenderReceiverErrorHandler implements StoreSenderReceiver.ErrorHandler {

        /**
         * Shared by the ICR sender and receiver. Any error from either fails the whole binding
         * through the same path as persister errors.
         */
        @Override
        final public void onError(Exception e) {
            fail(e);
        }

    }
    // ////////////////////////////////////////////////////////////
    //
    // ReceiverCommitEntryHandler
    //
    // ////////////////////////////////////////////////////////////

    final private class ReceiverCommitEntryHandler implements com.prilavia.ods.impl.StoreReceiver.StoreCommitEntryHandler {

        /**
         * Receiver entries take the backup path: not acked on return and with zero wire
         * timestamps, so onCommitEntry skips the wire-latency series for them.
         */
        @Override
        final public void onEntry(StoreCommitEntry commitEntry) {
            onCommitEntry(commitEntry, false, 0, 0);
        }
    }

    /**
     * Used by open on a primary to rebuild the store from the persister's log. Unlike
     * onInitOrCommit, it applies and dispatches each entry without writing it back to the
     * persister or sender it was read from.
     */
    protected final class PersisterReadCallbackHandler implements IStoreReader.ReadCallback {

        public PersisterReadCallbackHandler() {
        }

        /**
         * Metadata is not needed to rebuild the local store, so it is ignored here;
         * initializeMember's callback forwards it to a joining member instead.
         */
        @Override
        final public void metadata(PktBuffer metadata) {
        }

        @Override
        final public void entry(StoreCommitEntry commitEntry) {
            try {
                // Applies the entry to the map and dispatches its event while the state is
                // Opening. Errors other than referential-integrity ones escape persister.read and
                // reach open's catch, which calls fail.
                onInitCommitOrRead(commitEntry, 0);
            } catch (OdsReferentialIntegrityException e) {
                // With the default nv.ods.init.treatnonfatalriasfatal=true, this rethrows and ends
                // the read; otherwise a non-fatal error is logged as a warning and the next entry
                // is read.
                handleReferentialIntegrityError(
                        e,
                        "Processing of entry (id=" + commitEntry.id + ", type=" + commitEntry.operation
                                + ") during initialization from transaction log encountered a referential integrity error (fatal="
                                + e.isFatal() + ")");
            }
        }

        @Override
        public final void done(long lastTransactionId) {
            // Only a non-negative id overwrites the value the entries' commit ends already set.
            // For example, done(-1) after an empty log leaves lastCommittedTransactionId at 0.
            if (lastTransactionId >= 0)
                lastCommittedTransactionId = lastTransactionId;
        }

    }

    /**
     * Background thread started by open when a sync backlog is configured. It wakes once a second
     * and syncs the persister or the ICR sender if more seconds than the configured backlog have
     * passed since its last sync.
     */
    private final class Syncer extends Thread {

        /**
         * Volatile so that run sees the flag set by shutdown on the closing thread.
         */
        private volatile boolean done;

        /**
         * Called from close. It sets done, interrupts the sleep, then joins; a join interrupted on
         * the caller is retried, so shutdown returns only after run has ended.
         */
        final void shutdown() {
            done = true;
            interrupt();
            while (true) {
                try {
                    join();
                    break;
                } catch (InterruptedException ex) {
                }

            }
        }

        @Override
        final public void run() {
            while (!done) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    // An interrupt, which shutdown sends, skips both checks and goes straight back
                    // to test done.
                    continue;
                }
                // The backlog is in seconds and the clock in milliseconds. For example, a backlog
                // of 2 syncs once more than 2000 ms have passed since lastPersisterSyncTime; a
                // backlog of 0 disables the check.
                if (descriptor.getMaxPersistSyncBacklog() > 0
                        && System.currentTimeMillis() - lastPersisterSyncTime > descriptor.getMaxPersistSyncBacklog() * 1000) {
                    try {
                        // false skips the isOpen check. A failure here is only logged and printed,
                        // and the thread goes on to the next round.
                        syncPersister(false);
                    } catch (Throwable e) {
                        tracer.log(getTracePrefix("B") + "Failed to sync store persister [" + e.toString() + "].", Tracer.Level.SEVERE);
                        e.printStackTrace();
                    }
                }
                // Same rule as for the persister, applied to the ICR sender with its own backlog
                // setting and its own last-sync time.
                if (descriptor.getMaxInterClusterReplicationSyncBacklog() > 0
                        && System.currentTimeMillis() - lastSenderSyncTime > descriptor.getMaxInterClusterReplicationSyncBacklog() * 1000) {
                    try {
                        syncSender(false);
                    } catch (Throwable e) {
                        tracer.log(getTracePrefix("B") + "Failed to sync store sender [" + e.toString() + "].", Tracer.Level.SEVERE);
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Counts down from the descriptor's checkpoint threshold on each counted operation, and
     * reports in onCommit whether a new checkpoint version is due. A version change resets the
     * countdown and the interval clock; subclasses only choose which operations count.
     */
    private class StoreCheckpointControllerBase implements IStoreCheckpointingController {

        private final IStoreCheckpointingController.Type type;
        /**
         * A threshold of 0 or less disables the count-based trigger in onCommit and leaves only
         * the interval trigger.
         */
        private final int checkpointThreshold;
        private int checkpointCountdown;
        /**
         * Milliseconds; 0 or less disables the interval trigger.
         */
        private long checkpointMaxInterval;
        private long lastCheckpointTs;

        public StoreCheckpointControllerBase(StoreDescriptor descriptor) {
            this.checkpointMaxInterval = -1;
            this.checkpointThreshold = descriptor.getCheckpointThreshold();
            this.checkpointCountdown = checkpointThreshold;
            this.checkpointMaxInterval = descriptor.getCheckpointMaxInterval();
            this.type = descriptor.getCheckpointingType();
        }

        /**
         * Decrements without a floor, so the countdown goes negative when more operations than the
         * threshold happen within one checkpoint. It returns true, and every shown caller ignores
         * the result.
         */
        protected boolean countdown() {
            this.checkpointCountdown--;
            return true;
        }

        @Override
        public boolean onPut() {
            return countdown();
        }

        @Override
        public boolean onRemove() {
            return countdown();
        }

        @Override
        public boolean onUpdate() {
            return countdown();
        }

        @Override
        public boolean onSend() {
            return countdown();
        }

        /**
         * Called once per commit on the primary, after the transaction log is cleared. A true
         * result makes commit increment the checkpoint version.
         */
        @Override
        public boolean onCommit() {
            long currentTs = System.currentTimeMillis();
            // The first commit after construction starts the interval clock instead of measuring
            // from epoch 0, which would otherwise trigger at once.
            if (this.lastCheckpointTs == 0)
                this.lastCheckpointTs = currentTs;
            // Due when the threshold is positive and reached, or when the interval is positive,
            // has elapsed, and at least one counted operation happened since the last checkpoint.
            // Examples: threshold 3 after three puts gives countdown 0, so true. Interval 5000 ms
            // with one update and 6000 ms elapsed gives countdown 2 < 3, so true. With no
            // operations the countdown is 3, not below 3, so false.
            if (this.checkpointThreshold > 0 && this.checkpointCountdown <= 0
                    || this.checkpointMaxInterval > 0 && currentTs - this.lastCheckpointTs >= this.checkpointMaxInterval
                    && this.checkpointCountdown < this.checkpointThreshold) {
                return true;
            }
            return false;
        }

        /**
         * Runs whenever checkAndUpdateCheckpointVersion moves the version forward, on the primary
         * and on members applying entries alike.
         */
        @Override
        public void onVersionChange() {
            checkpointCountdown = checkpointThreshold;
            this.lastCheckpointTs = System.currentTimeMillis();
        }

        public String toString() {
            return "[Type=" + type + ", threshold=" + checkpointThreshold + ", interval=" + checkpointMaxInterval + "]";
        }
    }

    /**
     * Counts puts, updates, sends and removes alike.
     */
    private final class StoreCheckpointControllerDefault extends StoreCheckpointControllerBase {

        public StoreCheckpointControllerDefault(StoreDescriptor descriptor) {
            super(descriptor);
        }

    }

    /**
     * Sends do not count toward a checkpoint, and onSend's false result is ignored like the
     * others; puts, updates and removes still count.
     */
    private final class StoreCheckpointControllerCDC extends StoreCheckpointControllerBase {

        public StoreCheckpointControllerCDC(StoreDescriptor descriptor) {
            super(descriptor);
        }

        @Override
        public boolean onSend() {
            return false;
        }

    }

    /**
     * Puts do not count toward a checkpoint; updates, sends and removes still do.
     */
    private final class StoreCheckpointControllerConflation extends StoreCheckpointControllerBase {

        public StoreCheckpointControllerConflation(StoreDescriptor descriptor) {
            super(descriptor);
        }

        @Override
        public boolean onPut() {
            return false;
        }

    }

    /**
     * NotStarted until a backup receives onInitStart. A standalone binding jumps straight to
     * Complete in open.
     */
    private enum InitializationState {

        NotStarted, InProgress, Complete
    }

    /**
     * Chooses what handleExceptionByPolicy does with a throwable: rethrow it unchanged, log and
     * drop it, or fail the binding.
     */
    private enum ExceptionHandlingPolicy {

        TrapAndDiscard, TrapAndFail, PassThrough
    }

    static private AtomicInteger serialNoGenerator = new AtomicInteger();

    /**
     * Builds every collaborator from the descriptor without opening any of them; open and
     * onRoleChange do the opening. The replicator must be assigned before the ICR section, because
     * isStandalone and getStoreName read it.
     */
    private StoreBindingImpl(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler,
            IStoreReplicatorNotificationHandler replicatorNotificationHandler, int flags) throws OdsException {
        super(null);

        this.memberName = memberName;
        this.descriptor = descriptor;
        this.eventHandler = eventHandler;

        // The event tracer's level comes from nv.ods.event.trace and defaults to OFF, so <A>/<D>
        // tracing costs only a boolean check.
        this.evTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.ods.event.trace", Tracer.Level.OFF));
        this.evTracer.bind("nv.ods.event");

        this.captureStoreLatencyStats = UtlProps.getValue(XRuntime.getProps(), "nv.ods.latency.stats", false);

        // bit 0 of the flags selects event sourcing semantics
        this.eventSourcing = ((flags & 1) == 1);

        // Each binding takes the next value of a process-wide counter, so the first binding gets
        // 1.
        serialNo = serialNoGenerator.incrementAndGet();
        objects = new UtlLinkedHashMap<UUID, IStoreObject>();
        // Example log name: store orders, member m1, serial 3 gives orders.m1.3.
        txnlog = new StoreTransactionLog(descriptor.getName() + "." + memberName + "." + serialNo);
        this.duplicateChecking = UtlProps.getValue(XRuntime.getProps(), "nv.ods.duplicate.checking", true);
        this.treatNonFatalInitRIErrorsAsFatal = UtlProps.getValue(XRuntime.getProps(), "nv.ods.init.treatnonfatalriasfatal", true);
        // Without a replicator descriptor the binding is standalone; getMember, getStoreName and
        // open all branch on this.
        this.replicator = descriptor.getReplicator() != null ? StoreReplicator.create(this, StoreReplicatorDescriptor.load(descriptor.getReplicator()),
                replicatorNotificationHandler) : null;

        this.persister = descriptor.getPersister() != null ? StorePersisterFactory.getInstance().createPersister(descriptor.getPersister()) : null;
        // The persister's parameters are kept, and its error handler is installed before any open
        // so that open-time errors also reach fail.
        if (persister != null) {
            this.persisterParameters = persister.getParameters();
            this.persister.setErrorHandler(new PersisterErrorHandler());
        } else {
            this.persisterParameters = null;
        }

        // An unknown type or a null type leaves the controller null. Checkpoint versions then stay
        // 0, and objects are not stamped with a version by prepareCommitEntry.
        if (descriptor.getCheckpointingType() != null) {
            switch (descriptor.getCheckpointingType()) {
            case Default:
                this.checkpointingController = new StoreCheckpointControllerDefault(descriptor);
                break;
            case CDC:
                this.checkpointingController = new StoreCheckpointControllerCDC(descriptor);
                break;
            case Conflation:
                this.checkpointingController = new StoreCheckpointControllerConflation(descriptor);
                break;
            default:
                this.checkpointingController = null;
                break;
            }
            if (this.checkpointingController != null)
                this.tracer.log(getTracePrefix("B") + "Checkpointing enabled: " + this.checkpointingController.toString(), Tracer.Level.INFO);
        } else {
            this.checkpointingController = null;
        }

        // Allocated once and reused for every entry of every commit.
        commitEntry = StoreCommitEntry.create();

        // A Sender works clustered or standalone. A StandaloneReceiver is only accepted on a
        // standalone binding and throws IllegalStateException otherwise; any other role throws
        // OdsException.
        if (descriptor.getInterClusterReplicator() != null) {
            StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.load(descriptor.getInterClusterReplicator());
            switch (icrDescriptor.getRole()) {
            case Sender:
                sender = com.prilavia.ods.impl.StoreSender.create(getStoreName(), icrDescriptor);
                senderParameters = sender.getParameters();
                sender.setErrorHandler(new SenderReceiverErrorHandler());
                receiver = null;
                // A sender on a standalone binding still needs the local member identity that
                // getMember returns.
                standaloneMember = isStandalone() ? new StandaloneMember() : null;
                break;
            case StandaloneReceiver:
                if (isStandalone()) {
                    sender = null;
                    senderParameters = null;
                    receiver = com.prilavia.ods.impl.StoreReceiver.create(getStoreName(), icrDescriptor, new ReceiverCommitEntryHandler());
                    receiver.setErrorHandler(new SenderReceiverErrorHandler());
                    standaloneMember = new StandaloneMember();
                } else {
                    throw new IllegalStateException("store cannot be configured both as clustered and a standalone ICR receiver");
                }
                break;
            default:
                throw new OdsException("unknown ICR role '" + icrDescriptor.getRole() + "'");
            }
        } else {
            sender = null;
            senderParameters = null;
            receiver = null;
            standaloneMember = isStandalone() ? new StandaloneMember() : null;
        }

        // The initialization state starts at NotStarted, and the binding's state stays null until
        // open is called.
        this.openCompletionNotifier = new Object();
        this.initializationState = InitializationState.NotStarted;

        // The stats interval property is named after the store, e.g. nv.ods.orders.stats.interval
        // for a store named orders.
        stats = new StoreBindingStats(this, this.descriptor.getName(), "nv.ods." + this.descriptor.getName() + ".stats.interval");

        // Query support is all or nothing: the engine and the repository are created together or
        // both left null.
        if (descriptor.isQueryable()) {
            this.queryEngine = new StoreQueryEngineImpl();
            this.queryRepository = new StoreQueryRepositoryImpl(this);
        } else {
            this.queryEngine = null;
            this.queryRepository = null;
        }
    }

    final public static IStoreBinding create(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler,
            IStoreReplicatorNotificationHandler replicatorNotificationHandler, Integer flags) throws OdsException {

        // A null flags value means 0, so event sourcing is off.
        return new StoreBindingImpl(memberName, descriptor, eventHandler, replicatorNotificationHandler, flags == null ? 0 : flags.intValue());
    }

    /**
     * Returns, rather than throws, an exception describing the current state, so callers write
     * throw prepareStateValidationErrorException(). Only an unknown state is thrown here, as an
     * InternalError.
     */
    private final IllegalStateException prepareStateValidationErrorException() {

        if (state == null)
            return new IllegalStateException("binding has not been opened");
        else {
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
     * A null map leaves both expectations unset. For example, {Role: Backup} sets only the role
     * expectation, and {Role: Primary-as-a-String} would throw IllegalArgumentException because
     * the value must be the matching enum.
     */
    private final void setStartupExpectations(Map<IStoreBinding.StartupExpectation, Enum<?>> expectations) {
        if (expectations != null) {
            for (IStoreBinding.StartupExpectation expectation : expectations.keySet()) {
                Enum<?> value = expectations.get(expectation);
                switch (expectation) {
                case Role:
                    if (value instanceof IStoreBinding.Role)
                        this.startupRoleExpectation = (IStoreBinding.Role) value;
                    else
                        throw new IllegalArgumentException("role expectation must of type IStoreBinding.Role");
                    break;
                case LogEmptiness:
                    if (value instanceof IStorePersister.LogEmptinessExpectation)
                        this.startupLogEmptinessExpectation = (IStorePersister.LogEmptinessExpectation) value;
                    else
                        throw new IllegalArgumentException("checkpoint expectation must of type IStorePersister.LogEmptinessExpectation");
                    break;
                }
            }
        }
    }

    /**
     * Passes the log-emptiness expectation even when it is null, so a reopen does not keep an
     * older setting inside the persister.
     */
    final private void setPersisterExpectations() {
        persister.setStartupExpectation(IStorePersister.StartupExpectation.LogEmptiness, startupLogEmptinessExpectation);
    }

    /**
     * True only when a receiver exists and its descriptor's role is StandaloneReceiver; the
     * constructor allows that role only on standalone bindings.
     */
    private final boolean isStandaloneReceiver() {
        return receiver != null && receiver.getDescriptor().getRole() == IStoreBinding.InterClusterReplicationRole.StandaloneReceiver;
    }

    /**
     * Returns at once unless the state is Opening. Otherwise it waits on the open monitor until
     * open's finally notifies, rechecking the state after each wake-up and swallowing interrupts
     * so it never returns early.
     */
    private final void waitForBindingToOpen() {
        if (state == IStoreBinding.State.Opening) {
            // since binding is opening, will block until opening is complete
            synchronized (openCompletionNotifier) {
                while (state == IStoreBinding.State.Opening) {
                    try {
                        openCompletionNotifier.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    /**
     * A transaction id of 0 or less is never a duplicate. With lastCommittedTransactionId 10, ids
     * 1 to 10 are duplicates and 11 is not. Entries of one transaction share an id and pass until
     * its commit-end entry advances the counter.
     */
    private final boolean isDuplicate(long transactionId) {
        boolean isDuplicate = transactionId > 0 && transactionId <= lastCommittedTransactionId;
        // With checking disabled a duplicate is only logged, and the method returns false so the
        // caller applies it again.
        if (isDuplicate && !duplicateChecking) {
            tracer.log(getTracePrefix("B") + "Detected duplicate transaction #" + transactionId
                    + ". Ignoring since duplicate checking is disabled...", Tracer.Level.WARNING);
        }
        return isDuplicate && duplicateChecking;
    }

    /**
     * Moves the version forward only: with version 4, a value of 3 or 4 is ignored and 5 sets it
     * and resets the controller's countdown and clock. Without a controller nothing changes.
     */
    private final void checkAndUpdateCheckpointVersion(long val) {
        if (this.checkpointingController != null && this.checkpointVersion < val) {
            this.checkpointVersion = val;
            if (this.checkpointingController != null) {
                this.checkpointingController.onVersionChange();
            }
            if ((this.state == IStoreBinding.State.Opening || this.state == IStoreBinding.State.Open) && this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "Updated to checkpoint #" + this.checkpointVersion + " at commit of transaction #"
                        + this.lastCommittedTransactionId, Tracer.Level.DEBUG);
        }
    }

    /**
     * Used when this member becomes primary and when the controller reports a checkpoint due at
     * commit.
     */
    private final void incrementCheckpointVersion() {
        checkAndUpdateCheckpointVersion(this.checkpointVersion + 1);
    }

    /**
     * Rebuilds a put object from its serialized packet, stores it and returns it for dispatch. It
     * returns null for a duplicate transaction; any failure is rethrown unchecked.
     */
    private final IStoreObject onObjectPut(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion,
            IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject, PktBuffer serializedMetadata, boolean commitEnd) {
        try {
            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "...entry is a PUT. Adding new object to store (ofid=" + ofid + ", otype=" + otype
                        + ", id=" + id + ")...", Tracer.Level.DEBUG);

            // The factory is looked up by the entry's ofid. A missing factory throws, which on the
            // backup path ends in fail.
            IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(ofid);
            if (factory == null) {
                this.tracer.log(getTracePrefix("B") + "Unable to add replicated/materialized object to store [Cannot find object factory (id="
                        + ofid + ")].", Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object factory to deserialize put object (id=" + ofid + ")");
            }

            // The object is built before the duplicate check so the warning can name its class; a
            // duplicate object is then disposed.
            IStoreObject object = factory.create(otype, id, contentEncodingType, serializedObject);

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);

            if (isDuplicate(transactionId)) {
                this.tracer.log(getTracePrefix("B") + "Duplicate object PUT (object=" + object.getClass().getSimpleName() + ", transactionId="
                        + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...", Tracer.Level.WARNING);
                object.dispose();
                return null;
            }

            // Metadata and transaction ids are set before the binding, so the object is fully
            // stamped when it joins the map.
            object.deserializeMetadata(serializedMetadata);
            object.setCheckpointVersion(checkpointVersion);
            object.setStableTransactionId(stableTransactionId);
            object.setTransactionId(transactionId);
            object.setBinding(this);

            // Keyed by the id the rebuilt object reports; an existing object with that id is
            // replaced.
            objects.put(object.getId(), object);

            // add a reference to keep the object alive across dispatch
            object.acquire();

            // Entries applied here are counted like local operations, so a member's checkpoint
            // countdown follows the same sequence as the primary's.
            if (this.checkpointingController != null)
                this.checkpointingController.onPut();
            if (this.queryRepository != null)
                this.queryRepository.onPut(object);
            // Only the commit-end entry advances the checkpoint version and
            // lastCommittedTransactionId. Earlier entries of the same transaction therefore are
            // not yet duplicates of each other.
            if (commitEnd) {
                checkAndUpdateCheckpointVersion(checkpointVersion);
                this.lastCommittedTransactionId = transactionId;
            }

            return object;
        } catch (Exception e) {
            // Checked exceptions are wrapped so the callers' Throwable handlers see one path.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Updates the existing object in place from the packet. The returned instance is the one
     * already in the map, not a copy.
     */
    private final IStoreObject onObjectUpdate(UUID id, short ofid, short otype, long transactionId, long stableTransactionId,
            long checkpointVersion, IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject, PktBuffer serializedMetadata,
            boolean commitEnd) {
        try {

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "...entry is an UPDATE. Updating existing object in store (id=" + id + ")...",
                        Tracer.Level.DEBUG);

            // An update for an id not in the map is fatal for this entry; the entry stream and the
            // map have diverged.
            IStoreObject object = objects.get(id);
            if (object == null) {
                this.tracer.log(
                        getTracePrefix("B") + "Unable to apply replicated/materialized update to object [Cannot find object (id=" + id + ")].",
                        Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object to update (id=" + id + ")");
            }

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);

            // On a duplicate only the packet is released. The stored object keeps its current
            // contents and no event is dispatched.
            if (isDuplicate(transactionId)) {
                this.tracer.log(getTracePrefix("B") + "Duplicate object UPDATE (object=" + object.getClass().getSimpleName() + ", transactionId="
                        + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...", Tracer.Level.WARNING);
                serializedObject.dispose();
                return null;
            }

            // The object is taken out of the query index before it changes and put back after
            // deserialize, so the index is keyed by its new field values.
            if (this.queryRepository != null)
                this.queryRepository.onRemove(object);

            object.deserializeMetadata(serializedMetadata);
            object.setCheckpointVersion(checkpointVersion);
            object.setStableTransactionId(stableTransactionId);
            object.setTransactionId(transactionId);
            // Contents are applied last, after metadata and transaction ids.
            object.deserialize(serializedObject);

            // add a reference to keep the object alive across dispatch
            object.acquire();

            if (this.queryRepository != null)
                this.queryRepository.onPut(object);
            if (this.checkpointingController != null)
                this.checkpointingController.onUpdate();
            // As with puts, only the transaction's last entry advances the checkpoint version and
            // the committed id.
            if (commitEnd) {
                checkAndUpdateCheckpointVersion(checkpointVersion);
                this.lastCommittedTransactionId = transactionId;
            }

            return object;

        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Rebuilds a sent object for dispatch only. It is neither stored in the map nor given a
     * binding, so get never returns it.
     */
    private final IStoreObject onObjectReceive(UUID id, short ofid, short otype, long transactionId, long stableTransactionId,
            long checkpointVersion, IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject, PktBuffer serializedMetadata,
            boolean commitEnd) {
        try {

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "...entry is a SEND. Processing (ofid=" + ofid + ", otype=" + otype + ", id=" + id + ")...",
                        Tracer.Level.DEBUG);

            IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(ofid);
            if (factory == null) {
                this.tracer.log(getTracePrefix("B") + "Unable to instantiate message object [Cannot find object factory (id=" + ofid + ")].",
                        Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object factory for deserializing received object (id=" + ofid + ")");
            }

            IStoreObject object = factory.create(otype, id, contentEncodingType, serializedObject);

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);

            if (isDuplicate(transactionId)) {
                this.tracer.log(getTracePrefix("B") + "Duplicate object RECEIVE (object=" + object.getClass().getSimpleName() + ", transactionId="
                        + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...", Tracer.Level.WARNING);
                object.dispose();
                return null;
            }

            object.deserializeMetadata(serializedMetadata);
            object.setCheckpointVersion(checkpointVersion);
            object.setStableTransactionId(stableTransactionId);
            object.setTransactionId(transactionId);

            // Counted even when the controller ignores sends; the CDC controller returns false
            // here and does not count.
            if (this.checkpointingController != null)
                this.checkpointingController.onSend();
            if (commitEnd) {
                checkAndUpdateCheckpointVersion(checkpointVersion);
                this.lastCommittedTransactionId = transactionId;
            }

            return object;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Removes the object with the entry's id from the map and the index, and returns it for the
     * removed event.
     */
    private final IStoreObject onObjectRemove(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion,
            IStoreObject.EncodingType contentEncodingType, PktPacket serializedObject, PktBuffer serializedMetadata, boolean commitEnd) {
        try {
            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "...entry is a REMOVE. Removing object from store (id=" + id + ")...", Tracer.Level.DEBUG);

            IStoreObject object = objects.get(id);
            if (object == null) {
                this.tracer.log(
                        getTracePrefix("B") + "Unable to remove replicated/materialized object from store [Cannot find object (id=" + id + ")].",
                        Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object to remove (id=" + id + ")");
            }

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);

            serializedObject.dispose(); // we dont need this object

            // The packet is released before this check, so a duplicate remove has nothing more to
            // release and simply returns null.
            if (isDuplicate(transactionId)) {
                this.tracer.log(getTracePrefix("B") + "Duplicate object REMOVE (object=" + object.getClass().getSimpleName() + ", transactionId="
                        + transactionId + ", lastCommittedTransactionId=" + this.lastCommittedTransactionId + "). Discarding...", Tracer.Level.WARNING);
                return null;
            }

            // The object is taken out of the index before its metadata changes, so the repository
            // still sees the values it was indexed under.
            if (this.queryRepository != null)
                this.queryRepository.onRemove(object);

            object.deserializeMetadata(serializedMetadata);
            object.setCheckpointVersion(checkpointVersion);
            object.setStableTransactionId(stableTransactionId);
            object.setTransactionId(transactionId);
            // Clearing the binding lets a later put accept the same object again, since put
            // rejects objects that still have a binding.
            object.setBinding(null);

            objects.remove(object.getId());

            if (this.checkpointingController != null)
                this.checkpointingController.onRemove();
            if (commitEnd) {
                checkAndUpdateCheckpointVersion(checkpointVersion);
                this.lastCommittedTransactionId = transactionId;
            }

            return object;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Dispatches the added, updated, received or removed event for one entry with the PassThrough
     * policy, so a handler exception reaches this method's caller. A duplicate returns null and
     * dispatches nothing. preDispatchTs is not used here.
     */
    private final IStoreObject onInitCommitOrRead(StoreCommitEntry commitEntry, long preDispatchTs) {

        IStoreObject object;

        switch (commitEntry.operation) {
        case Put:
            // only add if not a duplicate
            if ((object = onObjectPut(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId,
                    commitEntry.checkpointVersion, commitEntry.contentEncodingType, commitEntry.serializedObject, commitEntry.serializedMetadata,
                    commitEntry.commitEnd)) != null) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "...dispatching PUT event to application...", Tracer.Level.DEBUG);
                onEvent(StoreObjectAddedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
            }
            break;
        case Update:
            // only update if not a duplicate
            if ((object = onObjectUpdate(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId,
                    commitEntry.checkpointVersion, commitEntry.contentEncodingType, commitEntry.serializedObject, commitEntry.serializedMetadata,
                    commitEntry.commitEnd)) != null) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "...dispatching UPDATE event to application...", Tracer.Level.DEBUG);
                onEvent(StoreObjectUpdatedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
            }
            break;
        case Send:
            // only receive if not a duplicate
            if ((object = onObjectReceive(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId,
                    commitEntry.checkpointVersion, commitEntry.contentEncodingType, commitEntry.serializedObject, commitEntry.serializedMetadata,
                    commitEntry.commitEnd)) != null) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "...dispatching RECEIVE event to application...", Tracer.Level.DEBUG);
                onEvent(StoreObjectReceivedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
            }
            break;
        case Remove:
            // only remove if not a duplicate
            if ((object = onObjectRemove(commitEntry.id, commitEntry.ofid, commitEntry.otype, commitEntry.transactionId, commitEntry.stableTransactionId,
                    commitEntry.checkpointVersion, commitEntry.contentEncodingType, commitEntry.serializedObject, commitEntry.serializedMetadata,
                    commitEntry.commitEnd)) != null) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "...dispatching REMOVE event to application...", Tracer.Level.DEBUG);
                onEvent(StoreObjectRemovedEvent.create(this, object, commitEntry.transactionId, commitEntry.stableTransactionId, commitEntry.commitEnd));
            }
            break;
        default:
            // An operation outside the four known ones throws; on the backup path that fails the
            // binding.
            throw new RuntimeException("unknown store operation [" + commitEntry.operation + "]");
        }

        return object;
    }

    /**
     * Applies an entry that must also be recorded locally: it dispatches it, then passes it to
     * writeCommitEntry for this member's persister and sender. It returns the last timestamp
     * taken, or preDispatchTs for a duplicate, so nothing is written twice.
     */
    private final long onInitOrCommit(StoreCommitEntry commitEntry, long preDispatchTs) {
        PktPacket serializedObject = commitEntry.serializedObject;

        // Takes a reference on the packet for the duration of this method and drops it in the
        // finally, whether processing succeeds, discards a duplicate or throws.
        serializedObject.acquire();
        try {
            IStoreObject object = onInitCommitOrRead(commitEntry, preDispatchTs);

            // if the entry was discarded as a duplicate
            if (object == null)
                return preDispatchTs;

            // capture post-dispatch ts
            long postDispatchTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
            if (this.captureStoreLatencyStats)
                stats.d.add(postDispatchTs - preDispatchTs);

            // write entry to persister and/or sender
            return writeCommitEntry(commitEntry, postDispatchTs);
        } finally {
            serializedObject.dispose();
        }
    }

    /**
     * Finishes a commit on the primary. It completes the event, where sync tells whether
     * completion happened inside commit itself, dispatches it if asked, counts it and records
     * latencies. Any throwable fails the binding.
     */
    private final void onCommitComplete(StoreCommitCompletionStatus completionStatus, boolean sync, boolean dispatch) {
        try {
            long preDispatchTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
            StoreCommitCompletionEvent completionEvent = (StoreCommitCompletionEvent) completionStatus.getCompletionEvent();
            long startTs = completionEvent.getStartTs();
            long preWireTs = completionEvent.getPreWireTs();
            long postWireTs = completionEvent.getPostWireTs();

            // complete
            completionEvent.complete(sync);

            // only dispatch if not failed
            if (dispatch && state != IStoreBinding.State.Failed && completionEvent.getDispatch())
                onEvent(completionEvent, ExceptionHandlingPolicy.TrapAndDiscard);

            // stats
            this.stats.numCommitCompletionsReceived++;

            // A timestamp of 0 means that stage was not captured, for example when the wire
            // timestamps were never set; each pair is recorded only when both ends are positive.
            if (this.captureStoreLatencyStats) {
                long postDispatchTs = UtlTime.now();
                if (preWireTs > 0 && postWireTs > 0)
                    this.stats.w.add(postWireTs - preWireTs);
                if (postWireTs > 0 && preDispatchTs > 0)
                    this.stats.w2d.add(preDispatchTs - postWireTs);
                if (preDispatchTs > 0 && postDispatchTs > 0)
                    this.stats.d.add(postDispatchTs - preDispatchTs);
                if (postDispatchTs > 0 && startTs > 0)
                    this.stats.c.add(postDispatchTs - startTs);
            }
        } catch (Throwable t) {
            // TrapAndFail: an error while completing or dispatching fails the binding instead of
            // reaching the caller.
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * With checkOpen true a persister that is not open is skipped. If isOpen itself throws, the
     * error is logged and sync is tried anyway. A successful sync resets the Syncer's clock.
     */
    private final void syncPersister(boolean checkOpen) {
        if (this.persister != null) {
            try {
                if (checkOpen && !this.persister.isOpen())
                    return;
            } catch (Exception e) {
                this.tracer.log(getTracePrefix("B") + "Error checking if persister is open: " + e.getMessage(), Tracer.Level.WARNING);
            }
            this.persister.sync();
            this.lastPersisterSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Same rules as syncPersister, applied to the ICR sender and lastSenderSyncTime.
     */
    private final void syncSender(boolean checkOpen) {
        if (this.sender != null) {
            try {
                if (checkOpen && !this.sender.isOpen())
                    return;
            } catch (Exception e) {
                this.tracer.log(getTracePrefix("B") + "Error checking if sender is open: " + e.getMessage(), Tracer.Level.WARNING);
            }
            this.sender.sync();
            this.lastSenderSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Writes one entry to the persister, then to the ICR sender, and commits the query index at a
     * transaction's last entry. It returns the last timestamp taken so the caller can chain
     * latency stages.
     */
    private final long writeCommitEntry(StoreCommitEntry commitEntry, long prePersistTs) {

        // True only on the primary, when the entry carries a live object that is not read-only. On
        // other members, or for read-only objects, the writers are told the memory will not
        // change.
        boolean isSerializedObjectMutable = (this.role == IStoreBinding.Role.Primary && commitEntry.object != null && !commitEntry.object.getIsReadOnly());

        // persister and sender are told whether the serialized object may still change
        boolean persisterOwnsCommitEntryMemory = isSerializedObjectMutable;
        boolean senderOwnsCommitEntryMemory = isSerializedObjectMutable;

        // do i need to sync?
        if (this.persister != null) {
            // The write syncs only at a transaction's end, outside Opening, and when fewer members
            // are up than the quorum. For example, with quorum 2 and memberCount 1 every commit
            // end syncs; with memberCount 2 none does.
            boolean sync = this.state != IStoreBinding.State.Opening && commitEntry.commitEnd
                    && this.memberCount < descriptor.getPersistenceQuorum();
            this.persister.writeCommitEntry(commitEntry, persisterOwnsCommitEntryMemory, sync);
            if (sync)
                this.lastPersisterSyncTime = System.currentTimeMillis();
        }

        // capture post-persist ts
        long postPersistTs = (this.captureStoreLatencyStats && this.persister != null ? UtlTime.now() : prePersistTs);
        if (this.captureStoreLatencyStats && this.persister != null)
            this.stats.per.add(postPersistTs - prePersistTs);

        // if there is a sender send the message
        if (this.sender != null) {
            // do i need to sync?
            boolean sync = this.state != IStoreBinding.State.Opening && commitEntry.commitEnd
                    && this.memberCount < descriptor.getInterClusterReplicationQuorum();
            // The sender applies the same sync rule as the persister, but against the
            // inter-cluster replication quorum.
            this.sender.writeCommitEntry(commitEntry, senderOwnsCommitEntryMemory, sync);
            if (sync)
                this.lastSenderSyncTime = System.currentTimeMillis();
        }

        // capture post-send ts
        long postSendTs = (this.captureStoreLatencyStats && this.sender != null ? UtlTime.now() : postPersistTs);
        if (this.captureStoreLatencyStats && this.sender != null)
            this.stats.icr.add(postSendTs - postPersistTs);

        // if query repository and committing add
        if (commitEntry.commitEnd) {
            // Index changes are committed once per transaction, at its last entry, not per entry.
            if (this.queryRepository != null)
                this.queryRepository.commit();
        }

        // The returned timestamp falls back through postSendTs and postPersistTs to prePersistTs,
        // depending on which stages ran and were timed.
        long postIdxTs = (this.captureStoreLatencyStats && commitEntry.commitEnd && this.queryRepository != null ? UtlTime.now() : postSendTs);
        if (this.captureStoreLatencyStats && commitEntry.commitEnd && this.queryRepository != null)
            this.stats.idx.add(postIdxTs - postSendTs);

        return postIdxTs;
    }

    /**
     * sb may be null; when present, the stack trace and the chosen action are appended for the
     * caller to log. PassThrough rethrows an Error as is and casts anything else to
     * RuntimeException. TrapAndFail wraps an Error in OdsException, because fail takes an
     * Exception.
     */
    private final void handleExceptionByPolicy(Throwable t, ExceptionHandlingPolicy policy, StringBuilder sb) {
        switch (policy) {
        case PassThrough:
            if (sb != null) {
                sb.append(UtlThrowable.prepareStackTrace(t)).append("");
                sb.append("Rethrowing...");
            }
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        case TrapAndDiscard:
            if (sb != null) {
                sb.append(UtlThrowable.prepareStackTrace(t)).append("");
                sb.append("Ignoring...");
            }
            break;
        case TrapAndFail:
            if (sb != null) {
                sb.append(UtlThrowable.prepareStackTrace(t)).append("");
                sb.append("Failing...");
            }
            fail(t instanceof Error ? new OdsException(t) : (Exception) t);
            break;
        }
    }

    /**
     * The error is fatal when the property makes every error fatal (its default) or the exception
     * says so. With defaults, every referential-integrity error is rethrown and logged as SEVERE.
     */
    private final void handleReferentialIntegrityError(OdsReferentialIntegrityException e, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str + ":\n");
        boolean isFatal = treatNonFatalInitRIErrorsAsFatal || e.isFatal();
        try {
            // The finally logs in both cases: as SEVERE before a fatal rethrow, or as WARNING
            // after discarding a non-fatal error.
            if (isFatal)
                throw e;
            else
                handleExceptionByPolicy(e, ExceptionHandlingPolicy.TrapAndDiscard, sb);
        } finally {
            tracer.log(getTracePrefix("B") + sb.toString(), isFatal ? Tracer.Level.SEVERE : Tracer.Level.WARNING);
        }
    }

    /**
     * Events are dispatched while Opening or Open, and in Failed only the failure event is. With
     * no handler, or in any other state, nothing is dispatched. A dispatched event is disposed
     * afterwards even if the handler throws.
     */
    private final void onEvent(IStoreEvent event, ExceptionHandlingPolicy policy) {
        // dispatch while opening or open; once failed, only the failure event is dispatched
        if (((this.state == IStoreBinding.State.Opening || this.state == IStoreBinding.State.Open) || this.state == IStoreBinding.State.Failed
                && event instanceof IStoreBindingFailedEvent)
                && eventHandler != null) {
            try {
                if (evTracer.debug)
                    evTracer.log(getTracePrefix("B") + "<D> [" + event.getClass().getSimpleName() + "<" + event.getType() + ">]", Tracer.Level.DEBUG);
                eventHandler.onEvent(event);
            } catch (Throwable e) {
                // The handler's error is logged as SEVERE in the finally even when the policy
                // rethrows it, so PassThrough failures are also recorded here.
                StringBuilder sb = new StringBuilder();
                sb.append("ODS store binding event handler [" + eventHandler + "] faulted with error [" + e.toString()
                        + "] on event {" + event + "} with the following stack trace:\n");
                try {
                    handleExceptionByPolicy(e, policy, sb);
                } finally {
                    tracer.log(getTracePrefix("B") + sb.toString(), Tracer.Level.SEVERE);
                }
            } finally {
                event.dispose();
            }
        }
    }

    /**
     * Events dispatched through this overload let handler errors escape, so the caller's own catch
     * decides the outcome.
     */
    private final void onEvent(StoreEvent event) {
        onEvent(event, ExceptionHandlingPolicy.PassThrough);
    }

    /**
     * Runs on the primary when a member is ready for initialization, through
     * processMemberControlEvent. It streams the persisted log to the member through the replicator
     * and ends with an init-complete event. A failure fails only that member, not this binding.
     */
    private final void initializeMember(final IStoreMember member) throws Exception {
        this.tracer.log(getTracePrefix("B") + "Initializing member '" + member.getName() + "'...", Tracer.Level.INFO);

        try {
            // With a persister, the member receives the log as it is on disk: persister.sync
            // flushes buffered entries first and the 100 ms pause lets the write settle before
            // read.
            if (persister != null) {
                // sync the persister in case we have buffered entries that have
                // not hit the media
                persister.sync();

                // give the persister a chance to sync all
                Thread.sleep(100);

                // read the entries
                persister.read(new IStoreReader.ReadCallback() {

                    @Override
                    final public void metadata(PktBuffer metadata) {
                        // Each callback forwards only while the binding is Open. If the binding
                        // fails or closes during the read, the remaining callbacks do nothing.
                        if (state == IStoreBinding.State.Open)
                            replicator.startMemberInit(member, metadata);
                    }

                    @Override
                    final public void entry(StoreCommitEntry commitEntry) {
                        if (state == IStoreBinding.State.Open)
                            replicator.sendMemberInitEntry(member, commitEntry);
                    }

                    @Override
                    final public void done(long lastTransactionId) {
                        // The completion passes the reader's last transaction id, so the member
                        // starts from where the persisted log ends.
                        if (state == IStoreBinding.State.Open) {
                            replicator.completeMemberInit(member, lastTransactionId);
                            tracer.log(getTracePrefix("B") + "Member '" + member.getName() + "' initialization complete (transaction id="
                                    + lastTransactionId + ")...", Tracer.Level.INFO);
                            onEvent(StoreMemberInitCompleteEvent.create(StoreBindingImpl.this, member, lastTransactionId),
                                    ExceptionHandlingPolicy.TrapAndDiscard);
                        }
                    }

                });
            } else if ((this.state == IStoreBinding.State.Open)) {
                // we must be at the primary so we'll do the init
                this.replicator.startMemberInit(member, null);
                // Without a persister the member receives no entries, only an immediate start and
                // completion at the current lastCommittedTransactionId.
                this.replicator.completeMemberInit(member, lastCommittedTransactionId);
                onEvent(StoreMemberInitCompleteEvent.create(StoreBindingImpl.this, member, lastCommittedTransactionId),
                        ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } catch (Throwable e) {
            // Covers errors from sync, the pause, the read and the replicator calls alike; the
            // details are logged as SEVERE before the member is failed.
            StringBuilder sb = new StringBuilder();
            sb.append(getTracePrefix("B") + "Failed to initialize member '" + member.getName() + "' [" + e.toString() + "]").append("\n");
            sb.append("Stack Trace:").append("\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            tracer.log(getTracePrefix("B") + sb.toString(), Tracer.Level.SEVERE);
            try {
                // If failing the member also throws, that second error is only logged as a warning
                // and does not propagate.
                member.fail(e);
            } catch (Throwable e1) {
                sb.setLength(0);
                sb.append(getTracePrefix("B") + "Failed to fail member '" + member.getName() + "' after failure to initialize member [" + e1.toString()
                        + "]").append("\n");
                sb.append("Stack Trace:").append("\n");
                sb.append(UtlThrowable.prepareStackTrace(e1));
                tracer.log(getTracePrefix("B") + sb.toString(), Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Defined solely by the absence of a replicator.
     */
    final boolean isStandalone() {
        return (this.replicator == null);
    }

    final StoreReplicator getReplicator() {
        return replicator;
    }

    /**
     * An iterator over the live values of the map, not a copy; it sees later puts and removes.
     */
    final Iterator<IStoreObject> entries() {
        return objects.values().iterator();
    }

    final long getLastCommittedTransactionId() {
        return lastCommittedTransactionId;
    }

    /**
     * Example: prefix B, store orders, member m1 gives "[B->orders-m1] ".
     */
    final String getTracePrefix(String prefix) {
        return "[" + prefix + "->" + getStoreName() + "-" + getMemberName() + "] ";
    }

    /**
     * A standalone binding uses the descriptor's name; a clustered one uses the name the
     * replicator reports.
     */
    final String getStoreName() {
        return isStandalone() ? descriptor.getName() : this.replicator.getStoreName();
    }

    final String getMemberName() {
        return memberName;
    }

    /**
     * This and the other member-event forwarders below ignore events unless the state is Opening
     * or Open. Unless noted, they dispatch with PassThrough, so a handler error lands in the catch
     * and fails the binding through TrapAndFail.
     */
    final void onMemberFound(IDiscoveryEntity member) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open)
                onEvent(StoreMemberFoundEvent.create(this, member));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onMemberConnect(ILnkPeerEndpoint memberLink, String memberName, IStoreBinding.Role memberRole) {
        try {
            if (this.state == IStoreBinding.State.Opening || this.state == IStoreBinding.State.Open)
                onEvent(StoreMemberConnectEvent.create(this, memberLink, memberName, memberRole));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onMemberConnectReply(IStoreMember member, IStoreBinding.Role memberRole) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open)
                onEvent(StoreMemberConnectReplyEvent.create(this, member, memberRole));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * The count is raised before dispatch, so the handler already sees the new member counted.
     * Handler errors here are discarded, not failing.
     */
    final void onMemberUp(IStoreMember member) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open) {
                memberCount++;
                onEvent(StoreMemberUpEvent.create(this, member), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onMemberHandshakeStartReady(IStoreMember member) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open)
                onEvent(StoreMemberHandshakeStartReadyEvent.create(this, member));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onMemberHandshakePrimaryHello(IStoreMember member, long lastCommittedTransactionId) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open)
                onEvent(StoreMemberHandshakePrimaryHelloEvent.create(this, member, lastCommittedTransactionId));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onMemberHandshakeBackupHello(IStoreMember member, long lastCommittedTransactionId) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open)
                onEvent(StoreMemberHandshakeBackupHelloEvent.create(this, member, lastCommittedTransactionId));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Blocks until open finishes and then dispatches only if the binding ended up Open. A failed
     * open therefore drops the event.
     */
    final void onMemberInitReady(IStoreMember member) {
        waitForBindingToOpen();
        try {
            if (this.state == IStoreBinding.State.Open)
                onEvent(StoreMemberInitReadyEvent.create(this, member), ExceptionHandlingPolicy.PassThrough);
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onRoleChange(Role role) {
        // The role expectation is checked only on the first assignment, while role is still null.
        // Later role changes, such as a failover, are never compared against it.
        try {
            // check role expectation
            if (this.role == null && this.startupRoleExpectation != null && role != this.startupRoleExpectation)
                throw new OdsExpectationNotMetException(IStoreBinding.StartupExpectation.Role, this.startupRoleExpectation, null,
                        "mismatch startup role expectation (expected=" + this.startupRoleExpectation + ", actual=" + role + ")");

            // set role
            this.role = role;

            // trace
            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "Role changed to '" + role + "'....", Tracer.Level.DEBUG);

            // becoming primary while initialization from a primary is incomplete is a partial init
            if (this.state == IStoreBinding.State.Opening && role == IStoreBinding.Role.Primary && initializationState == InitializationState.InProgress) {
                // The member became primary while the previous primary's initialization was still
                // in progress, so its store holds only part of the data. The catch below turns
                // this into a failure of the binding.
                throw new OdsPartialInitException();
            }

            // handle role change if opening or open
            if (this.state == IStoreBinding.State.Opening || this.state == IStoreBinding.State.Open) {

                // persistence
                if (persister != null) {
                    // if we become primary then we must increment our
                    // checkpoint version
                    if (role == IStoreBinding.Role.Primary)
                        incrementCheckpointVersion();

                    // The persister learns the new role before the decision to open it, on every
                    // role change.
                    persister.onRoleChange(role);

                    // open persister (standalone, or primary whose persister
                    // is not already open)
                    if (isStandalone() || role == IStoreBinding.Role.Primary && !persister.isOpen()) {

                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "Opening persister....", Tracer.Level.DEBUG);
                        try {
                            // Expectations are applied just before open, so persister.open can
                            // check log emptiness as requested in open's map.
                            setPersisterExpectations();
                            persister.open();
                            // A sync right after opening starts the Syncer's clock from a
                            // known-flushed state.
                            syncPersister(false);
                            if (persister.wasRepaired())
                                onEvent(StoreTransactionLogRepairedEvent.create(this), ExceptionHandlingPolicy.TrapAndDiscard);
                        } catch (OdsExpectationNotMetException e) {
                            // The persister's log-emptiness failure is re-raised as the
                            // binding-level StartupExpectation.LogEmptiness, keeping the original
                            // as the cause. Other expectation types pass through unchanged.
                            if (e.getUnmetExpectationType() == IStorePersister.StartupExpectation.LogEmptiness) {
                                OdsExpectationNotMetException oe = new OdsExpectationNotMetException(StartupExpectation.LogEmptiness,
                                        e.getUnmetExpectationValue(), e.getUnmetExpectationData(), e.getMessage());
                                oe.initCause(e);
                                throw (oe);
                            } else {
                                throw (e);
                            }
                        }
                    } else if (role == IStoreBinding.Role.Backup) {
                        // A backup does not open the persister here. A dedicated one is opened by
                        // onInitStart with the primary's metadata, and a shared one is left to the
                        // primary.
                        if (!(persister.isShared())) {
                            if (this.tracer.debug)
                                this.tracer.log(getTracePrefix("B") + "Not opening persister [member is backup and persister is shared]....",
                                        Tracer.Level.DEBUG);
                        } else {
                            if (this.tracer.debug)
                                this.tracer.log(
                                        getTracePrefix("B")
                                                + "Not opening persister [member is backup and persister will be opened on receipt of init start]....",
                                        Tracer.Level.DEBUG);
                        }
                    } else {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "Not opening persister [member is primary but persister is already open (failover)]....",
                                    Tracer.Level.DEBUG);
                    }
                }

                // query repository
                if (queryRepository != null) {
                    // The repository is opened and registered with the engine under the store's
                    // name on each role change while Opening or Open.
                    queryRepository.open();
                    this.queryEngine.addRepository(queryRepository, getStoreName());
                }

                // ICR Sender
                if (this.sender != null) {
                    // The sender, like the persister, learns the role before the open decision is
                    // made.
                    sender.onRoleChange(role);
                    // A shared sender is opened only by the primary. A dedicated one is opened on
                    // the first role change, whatever the role, and left alone on later ones.
                    if (sender.isShared() && role == IStoreBinding.Role.Primary || !sender.isShared() && !sender.isOpen()) {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "Opening ICR sender....", Tracer.Level.DEBUG);
                        sender.open();
                        syncSender(false);
                    } else if (sender.isShared()) {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "Not opening ICR sender [sender is shared and member is backup]....", Tracer.Level.DEBUG);
                    } else {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "Not opening ICR sender [sender is dedicated but already open]....", Tracer.Level.DEBUG);
                    }
                }

                // ICR Receiver
                if (this.receiver != null) {
                    receiver.onRoleChange(role);
                    // The receiver opens on the primary, or on a standalone receiver, which is
                    // always given the Backup role by open.
                    if (role == IStoreBinding.Role.Primary || isStandaloneReceiver()) {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "Opening ICR receiver....", Tracer.Level.DEBUG);
                        receiver.open();
                    } else {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "Not opening ICR receiver [receiver is not standalone and member is backup]....",
                                    Tracer.Level.DEBUG);
                    }
                }

                // The role-changed event goes out only once the binding is Open. During open the
                // role is set silently.
                if (this.state == IStoreBinding.State.Open)
                    onEvent(StoreBindingRoleChangedEvent.create(this, role), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } catch (Throwable t) {
            // Every throwable, including unmet expectations and a partial-init takeover, fails the
            // binding. While Opening, fail stores it as openException for open to rethrow.
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onInitStart(IStoreMember source, PktBuffer persisterMetadata) {
        try {
            // Initialization messages only make sense on a non-primary member. The InternalError
            // is trapped below and fails the binding.
            if (this.role == IStoreBinding.Role.Primary)
                throw new InternalError("init handler invoked on a primary store binding!");
            // InProgress is set whatever the state, so a takeover check in onRoleChange sees it as
            // soon as initialization starts.
            this.initializationState = InitializationState.InProgress;
            // Acts only while Opening. Open or Closed raises an InternalError, and Failed or a
            // null state is ignored.
            if (this.state == IStoreBinding.State.Opening) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "Received init start.", Tracer.Level.DEBUG);
                // open a dedicated persister with the received metadata
                if (this.persister != null && !this.persister.isShared()) {
                    if (this.tracer.debug)
                        this.tracer.log(getTracePrefix("B") + "Opening persister....", Tracer.Level.DEBUG);
                    // Only a dedicated persister is opened here, seeded with the primary's
                    // metadata. A shared persister is not opened by a backup.
                    this.persister.open(persisterMetadata, true);
                }
            } else if (this.state == IStoreBinding.State.Open || this.state == IStoreBinding.State.Closed)
                throw new InternalError("Received an init start in the '" + this.state + " state!");
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onInitEntry(StoreCommitEntry commitEntry) {
        try {
            if (this.role == IStoreBinding.Role.Primary)
                throw new InternalError("init handler invoked on a primary store binding!");
            if (this.state == IStoreBinding.State.Opening) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "Received init entry for local application....", Tracer.Level.DEBUG);
                // An entry without a preceding init start means the stream is out of order, which
                // is treated as an internal error.
                if (this.initializationState != InitializationState.InProgress)
                    throw new InternalError("Received an init entry in the '" + this.initializationState + " initialization state!");
                try {
                    // Entries from the primary are applied, dispatched and written to this
                    // member's own persister and sender, exactly like live commit entries but with
                    // no latency timestamp.
                    onInitOrCommit(commitEntry, 0);
                } catch (OdsReferentialIntegrityException e) {
                    handleReferentialIntegrityError(
                            e,
                            "Processing of entry (id=" + commitEntry.id + ", type=" + commitEntry.operation
                                    + ") during initialization from primary encountered a referential integrity error (fatal="
                                    + e.isFatal() + ")");
                }
            } else if (this.state == IStoreBinding.State.Open || this.state == IStoreBinding.State.Closed)
                throw new InternalError("Received an init entry in the '" + this.state + " state!");
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onInitComplete(IStoreMember source, long transactionId) {
        try {
            if (this.role == IStoreBinding.Role.Primary)
                throw new InternalError("init handler invoked on a primary store binding!");
            // Complete is set before the state check, so onRoleChange no longer reports a partial
            // init even if this arrives outside Opening.
            this.initializationState = InitializationState.Complete;
            if (this.state == IStoreBinding.State.Opening) {
                // make sure we've sync'ed persister to disk but don't check if
                // open
                if (this.persister != null)
                    this.persister.sync();
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "Received init completion (transactionId=" + transactionId + ").", Tracer.Level.DEBUG);
                IStoreMember member = getMember();
                // The primary's id becomes the duplicate boundary. With id 42, later commit
                // entries with ids 1 to 42 are discarded as duplicates.
                this.lastCommittedTransactionId = transactionId;
                onEvent(StoreMemberInitCompleteEvent.create(StoreBindingImpl.this, member, transactionId), ExceptionHandlingPolicy.TrapAndDiscard);
            } else if (this.state == IStoreBinding.State.Open || this.state == IStoreBinding.State.Closed)
                throw new InternalError("Received an init complete in the '" + this.state + " state!");
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    final void onMemberTableOpenWaitCompletion() {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open)
                onEvent(StoreMemberTableOpenWaitCompletionEvent.create(this));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * The backup path for one commit entry from the replicator or a standalone receiver. A primary
     * binding raises InternalError, which is trapped and fails the binding; otherwise the method
     * waits for open and then applies the entry. It returns the last timestamp, or 0 after a
     * failure.
     */
    final long onCommitEntry(StoreCommitEntry commitEntry, boolean ackedOnReturn, long preWireTs, long postWireTs) {
        try {
            // a primary never receives commit entries
            if (this.role == Role.Primary)
                throw new InternalError("commit request handler invoked on a primary store binding!");

            // wait for the binding to finish opening
            waitForBindingToOpen();

            // capture pre-dispatch ts
            long preDispatchTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
            // Wire latencies are recorded only when the corresponding timestamps are positive;
            // receiver entries pass zeros and skip them.
            if (this.captureStoreLatencyStats) {
                this.stats.cqs.add(1.0);
                if (preWireTs > 0 && postWireTs > 0)
                    this.stats.w.add(postWireTs - preWireTs);
                if (postWireTs > 0)
                    this.stats.w2d.add(preDispatchTs - postWireTs);
            }

            // only process while open
            if (state != IStoreBinding.State.Open)
                return preDispatchTs;

            // stats
            this.stats.numCommitEntriesReceived++;
            // Only entries processed while Open reach this point; after a failed open, or after
            // close, the entry was returned above unapplied.
            if (commitEntry.commitEnd)
                this.stats.numCommitsReceived++;
            if (ackedOnReturn)
                this.stats.numCommitCompletionsSent++;

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "Received commit entry for local application....", Tracer.Level.DEBUG);

            // process commit
            return onInitOrCommit(commitEntry, preDispatchTs);
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
            return 0;
        }
    }

    /**
     * The two-argument form is for completions that arrive later from the replicator: sync is
     * false and dispatch is always requested.
     */
    final void onCommitComplete(StoreCommitCompletionStatus completionStatus) {
        onCommitComplete(completionStatus, false, true);
    }

    final void onMemberLost(IDiscoveryEntity member) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open)
                onEvent(StoreMemberLostEvent.create(this, member));
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * One fewer member may put the count below a quorum, so the persister and sender are flushed
     * now instead of waiting for the Syncer. While Opening, closed writers are skipped.
     */
    final void onMemberDown(IStoreMember member) {
        try {
            if (state == IStoreBinding.State.Opening || state == IStoreBinding.State.Open) {
                // one less member
                memberCount--;

                // since down, we'll sync the store
                syncPersister(state == IStoreBinding.State.Opening);
                syncSender(state == IStoreBinding.State.Opening);

                // dispatch
                onEvent(StoreMemberDownEvent.create(this, member), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Sets Failed first, so onEvent's Failed-state rule lets the failure event through.
     */
    final void onFail(Exception e) {
        state = IStoreBinding.State.Failed;
        onEvent(StoreBindingFailedEvent.create(this, e), ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#open(java.util.Map)
     */
    @Override
    final public void open(Map<IStoreBinding.StartupExpectation, Enum<?>> expectations) throws OdsException {
        // A binding opens once; any later call, including after close, throws.
        if (state != null) {
            throw new IllegalStateException("store already opened");
        }

        if (tracer.debug)
            tracer.log(getTracePrefix("B") + "Opening store...", Tracer.Level.DEBUG);

        // The monitor is held for the whole sequence. Threads in waitForBindingToOpen block until
        // the finally below notifies them.
        synchronized (openCompletionNotifier) {
            try {
                state = IStoreBinding.State.Opening;

                // set startup expectations
                setStartupExpectations(expectations);

                // After replicator.open returns, role and state reflect what the replicator
                // reported, and a failure during it shows up as state Failed below.
                if (!isStandalone()) {
                    // We are joining the cluster - all member control events
                    // will be redirected to replicator via role change (which
                    // comes from table)
                    replicator.open();
                } else {
                    // we are standalone: a standalone receiver is backup,
                    // otherwise we are primary
                    if (isStandaloneReceiver()) {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "I am a standalone ICR receiver. Not joining cluster....", Tracer.Level.DEBUG);
                        // A standalone receiver always takes the Backup role, so it applies
                        // received entries instead of committing its own.
                        onRoleChange(IStoreBinding.Role.Backup);
                    } else {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "I am a standalone member. Not joining cluster....", Tracer.Level.DEBUG);
                        onRoleChange(IStoreBinding.Role.Primary);
                    }
                    // A standalone member receives no initialization from a primary, so it is
                    // marked complete here.
                    this.initializationState = InitializationState.Complete;
                }

                if (this.state == IStoreBinding.State.Opening) {
                    // Only a primary rebuilds from the persister. A backup is filled by the
                    // onInit* calls or, for a standalone receiver, by received entries.
                    if (this.role == IStoreBinding.Role.Primary) {
                        if (this.tracer.debug)
                            this.tracer.log(
                                    getTracePrefix("B") + "I am " + (isStandaloneReceiver() ? "standalone receiver" : "primary") + ". Reading from persister....",
                                    Tracer.Level.DEBUG);
                        // reload state from disk if there is a persister
                        if (persister != null) {
                            try {
                                // The read repopulates the map and lastCommittedTransactionId,
                                // dispatching an event per entry while the state is still Opening.
                                persister.read(new PersisterReadCallbackHandler());
                                if (this.tracer.debug)
                                    this.tracer.log(getTracePrefix("B") + "Persister read complete.", Tracer.Level.DEBUG);
                            } catch (Exception e) {
                                // fail during Opening only marks the state Failed and records
                                // openException; the check below throws it.
                                fail(e);
                            }
                        } else {
                            // nothing to read from disk to initialize with
                            if (this.tracer.debug)
                                this.tracer.log(getTracePrefix("B") + "...No persister attached", Tracer.Level.DEBUG);
                        }

                        // only dispatch event if no error occurred
                        if (state != IStoreBinding.State.Failed) {
                            // signal store is considered 'initialized' since
                            // primary
                            onEvent(StoreMemberInitCompleteEvent.create(StoreBindingImpl.this, getMember(), lastCommittedTransactionId),
                                    ExceptionHandlingPolicy.TrapAndDiscard);
                        }
                    } else {
                        // A backup stays empty here; its data arrives through onInitStart,
                        // onInitEntry and onInitComplete.
                        if (tracer.debug)
                            tracer.log(getTracePrefix("B") + "I am backup (role=" + this.role + "). Not reading from persister.", Tracer.Level.DEBUG);
                    }
                } else if (state != IStoreBinding.State.Failed) {
                    // After opening, only Opening or Failed are legitimate; Open or Closed at this
                    // point is an internal error.
                    throw new InternalError("state change to invalid state '" + state + "' during replicator open!");
                }

                // On failure, open closes the binding and rethrows the recorded exception,
                // wrapping anything that is not an OdsException.
                if (state == IStoreBinding.State.Failed) {
                    if (openException == null)
                        throw new InternalError("state changed to Failed during replicator open but openException was not set!");

                    // close(1) tears down the collaborators built so far; an error while closing
                    // is only logged, so the open error is still thrown.
                    try {
                        // ensure store closed
                        close(1);
                    } catch (Exception e) {
                        tracer.log(getTracePrefix("B") + "Failed to close the store after an open failure [" + e.toString() + "].",
                                Tracer.Level.WARNING);
                    }

                    // throw the exception
                    if (openException instanceof OdsException) {
                        throw (OdsException) openException;
                    } else {
                        throw new OdsException(openException);
                    }
                }

                // Reached only without failure. The finally then wakes waiters, who see Open.
                if (state == IStoreBinding.State.Opening)
                    state = IStoreBinding.State.Open;

            } finally {
                // wake up threads waiting for the open to complete
                openCompletionNotifier.notifyAll();
            }
        }

        // one more member
        memberCount++;

        // Runs after the lock is released and this member is counted. The Syncer starts only when
        // a backlog is configured and the runtime is not optimizing for latency.
        if ((descriptor.getMaxPersistSyncBacklog() > 0 || descriptor.getMaxInterClusterReplicationSyncBacklog() > 0) && !XRuntime.optimizeForLatency()) {
            syncer = new Syncer();
            syncer.start();
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#open()
     */
    @Override
    final public void open() throws OdsException {
        // Opens with no startup expectations.
        open(null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getName()
     */
    @Override
    final public String getName() {
        // Uses the standalone member's name or the replicator member's name, through getMember.
        return getMember().getName();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getMember()
     */
    @Override
    final public IStoreMember getMember() {
        // A standalone binding returns its own member; a clustered one asks the replicator.
        return isStandalone() ? standaloneMember : replicator.getMember();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getDescriptor()
     */
    @Override
    final public StoreDescriptor getDescriptor() {
        return descriptor;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getEventHandler()
     */
    @Override
    public final IStoreEventHandler getEventHandler() {
        return eventHandler;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getState()
     */
    @Override
    final public IStoreBinding.State getState() {
        return state;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getStats()
     */
    @Override
    final public IStoreBindingStats getStats() {
        return stats;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getRole()
     */
    @Override
    final public IStoreBinding.Role getRole() {
        // Allowed before open and in Opening, Open and Failed, so only a Closed binding throws
        // here. The same guard appears on the other getters below.
        if (this.state != null && this.state != IStoreBinding.State.Opening && this.state != IStoreBinding.State.Open
                && this.state != IStoreBinding.State.Failed)
            throw prepareStateValidationErrorException();
        return role;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getInterClusterReplicationRole()
     */
    @Override
    final public InterClusterReplicationRole getInterClusterReplicationRole() {
        // A sender wins if both were somehow present; with neither, the binding has no
        // inter-cluster role and null is returned.
        if (sender != null)
            return IStoreBinding.InterClusterReplicationRole.Sender;
        else if (receiver != null)
            return receiver.getDescriptor().getRole();
        else
            return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getMemberCount()
     */
    @Override
    final public int getMemberCount() {
        if (this.state != null && this.state != IStoreBinding.State.Opening && this.state != IStoreBinding.State.Open
                && this.state != IStoreBinding.State.Failed)
            throw prepareStateValidationErrorException();
        return memberCount;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#isPersistenceQuorumMet()
     */
    @Override
    final public boolean isPersistenceQuorumMet() {
        if (this.state != null && this.state != IStoreBinding.State.Opening && this.state != IStoreBinding.State.Open
                && this.state != IStoreBinding.State.Failed)
            throw prepareStateValidationErrorException();
        // Example: with quorum 2, one member up gives false and two give true.
        return memberCount >= descriptor.getPersistenceQuorum();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getPersister()
     */
    @Override
    final public IStorePersister getPersister() {
        if (this.state != null && this.state != IStoreBinding.State.Opening && this.state != IStoreBinding.State.Open
                && this.state != IStoreBinding.State.Failed)
            throw prepareStateValidationErrorException();
        return persister;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getICRSender()
     */
    @Override
    final public IStoreSender getICRSender() {
        if (this.state != null && this.state != IStoreBinding.State.Opening && this.state != IStoreBinding.State.Open
                && this.state != IStoreBinding.State.Failed)
            throw prepareStateValidationErrorException();
        return sender;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getTransactionLog()
     */
    @Override
    final public IStoreTransactionLog getTransactionLog() {
        // Stricter than the other getters: the log is available only in Open or Failed, so field
        // updates recorded while Opening throw.
        if (!(this.state == IStoreBinding.State.Open || this.state == IStoreBinding.State.Failed))
            throw prepareStateValidationErrorException();
        return txnlog;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#getQueryEngine()
     */
    @Override
    final public IStoreQueryEngine getQueryEngine() {
        return this.queryEngine;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#asQueryRepository()
     */
    @Override
    final public IStoreQueryRepository asQueryRepository() {
        return this.queryRepository;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#createCommitCompletionEvent()
     */
    @Override
    final public IStoreCommitCompletionEvent createCommitCompletionEvent() {
        return StoreCommitCompletionEvent.create(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#sizeUnprotected()
     */
    @Override
    final public int sizeUnprotected() {
        // Both size variants read the map directly with no state check.
        return objects.size();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#size()
     */
    @Override
    final public int size() {
        return objects.size();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.ods.IStoreBinding#processMemberControlEvent(com.prilavia.ods.
     * IStoreMemberControlEvent)
     */
    @Override
    final public void processMemberControlEvent(IStoreMemberControlEvent event) {

        // A failed binding silently drops control events; any state other than Opening or Open
        // throws.
        if (this.state == IStoreBinding.State.Failed)
            return;

        if (!(this.state == IStoreBinding.State.Open || this.state == IStoreBinding.State.Opening))
            throw prepareStateValidationErrorException();

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [" + event.getClass().getSimpleName() + "<" + event.getType() + ">]", Tracer.Level.DEBUG);

        try {
            // Each numeric type code selects the event class the event is cast to and the
            // replicator or member call it drives. An unknown code throws, and like every error
            // here it fails the binding.
            switch (event.getType()) {
            case 312:
                replicator.processMemberFound(((StoreMemberFoundEvent) event).getMember());
                break;
            case 313:
                replicator.processMemberLost(((StoreMemberLostEvent) event).getMember());
                break;
            case 314:
                initializeMember(((StoreMemberInitReadyEvent) event).getMember());
                break;
            case 315:
                replicator.processMemberConnect(((StoreMemberConnectEvent) event).getMemberLink(), ((StoreMemberConnectEvent) event).getMemberName(),
                        ((StoreMemberConnectEvent) event).getMemberRole());
                break;
            case 316:
                replicator.startMemberHandshake(((StoreMemberHandshakeStartReadyEvent) event).getMember());
                break;
            case 317:
                replicator.processMemberHandshakeBackupHello(((StoreMemberHandshakeBackupHelloEvent) event).getMember(),
                        ((StoreMemberHandshakeBackupHelloEvent) event).getLastCommittedTransactionId());
                break;
            case 318:
                replicator.processMemberConnectReply(((StoreMemberConnectReplyEvent) event).getMember(), ((StoreMemberConnectReplyEvent) event).getMemberRole());
                break;
            case 319:
                replicator.processMemberTableOpenWaitCompletion();
                break;
            case 320:
                replicator.processMemberHandshakePrimaryHello(((StoreMemberHandshakePrimaryHelloEvent) event).getMember(),
                        ((StoreMemberHandshakePrimaryHelloEvent) event).getLastCommittedTransactionId());
                break;
            default:
                throw new IllegalArgumentException("illegal event ('" + event.getClass().getName() + "') passed in for processing");
            }
        } catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.ods.IStoreBinding#recordFieldUpdate(com.prilavia.ods.IStoreObject
     * , int, java.lang.Object, java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    final public <T> void recordFieldUpdate(IStoreObject object, int fieldId, T oldValue, @SuppressWarnings("unused") T newValue) {
        // Only the old value is recorded, for rollback; this overload does not update the query
        // index.
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [FieldUpdate<" + object.getClass().getSimpleName() + ", " + fieldId + ">]", Tracer.Level.DEBUG);

        getTransactionLog().recordFieldUpdate(object, fieldId, oldValue);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#recordFieldUpdate(com.prilavia.ods.
     * IStoreObject, com.prilavia.ods.IStoreField, java.lang.Object,
     * java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    final public <T> void recordFieldUpdate(IStoreObject object, IStoreField<T> field, T oldValue, T newValue) {
        // Records the old value for rollback and, when queryable, tells the index about both the
        // old and the new value.
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [FieldUpdate<" + object.getClass().getSimpleName() + ", " + field.getFid() + ">]", Tracer.Level.DEBUG);

        getTransactionLog().recordFieldUpdate(object, field.getFid(), oldValue);

        if (this.queryRepository != null)
            this.queryRepository.onFieldUpdated(object, field, oldValue, newValue);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#put(com.prilavia.ods.IStoreObject)
     */
    @Override
    final public IStoreBinding put(IStoreObject object) {
        // Checked in order: null object, then Failed (silently ignored), then not Open, then not
        // primary, then already bound.
        if (object == null)
            throw new IllegalArgumentException("object cannot be null");

        if (state == IStoreBinding.State.Failed)
            return this;

        if (state != IStoreBinding.State.Open)
            throw prepareStateValidationErrorException();

        if (this.role != IStoreBinding.Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        // An object can belong to one store at a time; its binding is the marker.
        if (object.getBinding() != null)
            throw new IllegalArgumentException("object already in a store");

        // sanity check
        if (checked && objects.get(object.getId()) != null)
            throw new InternalError("store object's binding is not set but object is in store");

        // ensure id
        if (object.getId() == null)
            object.ensureId();

        // put in table
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Put<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Tracer.Level.DEBUG);

        // Logged before the map changes, so a rollback can remove the object again.
        txnlog.recordObjectPut(object);

        object.setBinding(this);
        objects.put(object.getId(), object);
        // queryEngine and queryRepository are non-null together, so testing the engine guards the
        // repository call.
        if (this.queryEngine != null)
            this.queryRepository.onPut(object);

        if (this.tracer.debug)
            this.tracer.log(getTracePrefix("B") + "Put object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") into store...",
                    Tracer.Level.DEBUG);

        // return this binding
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#send(com.prilavia.ods.IStoreObject)
     */
    @Override
    final public IStoreBinding send(IStoreObject object) {
        // A sent object is recorded for the commit but never stored in the map. Its binding is set
        // so it cannot be sent or put twice before commit, which clears the binding again.
        if (object == null)
            throw new IllegalArgumentException("object cannot be null");

        if (state == IStoreBinding.State.Failed)
            return this;

        if (state != IStoreBinding.State.Open)
            throw prepareStateValidationErrorException();

        if (this.role != IStoreBinding.Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        if (object.getBinding() != null)
            throw new IllegalArgumentException("object (message) already in a store");

        // handle transaction log
        if (object.getId() == null)
            object.ensureId();
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Send<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Tracer.Level.DEBUG);

        // Sends are only logged here; commit serializes them as Send entries, independently of
        // event sourcing.
        txnlog.recordObjectSend(object);

        // set binding and return
        object.setBinding(this);

        if (this.tracer.debug)
            this.tracer.log(getTracePrefix("B") + "Send object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") to store...",
                    Tracer.Level.DEBUG);

        // return this binding for chained ops
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#get(com.eaio.uuid.UUID)
     */
    @Override
    final public IStoreObject get(UUID id) {
        // Unlike put and remove, lookup is allowed while Opening and after failure, so event
        // handlers can read objects during initialization.
        if (id == null)
            throw new IllegalArgumentException("id cannot be null");

        if (this.state != IStoreBinding.State.Opening && this.state != IStoreBinding.State.Open && this.state != IStoreBinding.State.Failed)
            throw prepareStateValidationErrorException();

        // get obj
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Get<" + id + ">]", Tracer.Level.DEBUG);

        return objects.get(id);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#remove(com.prilavia.ods.IStoreObject)
     */
    @Override
    final public IStoreBinding remove(IStoreObject object) {
        // Removal compares instances: a different object with the same id as a stored one throws
        // "object not in store".
        if (object == null)
            throw new IllegalArgumentException("object cannot be null");

        if (this.state == IStoreBinding.State.Failed)
            return this;

        if (this.state != IStoreBinding.State.Open)
            throw prepareStateValidationErrorException();

        if (this.role != IStoreBinding.Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Remove<" + object.getId() + ", " + object.getClass().getSimpleName() + ">]", Tracer.Level.DEBUG);

        IStoreObject objectInStore = objects.get(object.getId());
        if (objectInStore == object) {
            // With checked set, the stored object's binding must be this binding; a mismatch is an
            // InternalError.
            if (checked) {
                if (object.getBinding() == null)
                    throw new InternalError("object is in store but object's binding is null");
                if (object.getBinding() != this)
                    throw new InternalError("object's binding is incorrect!");
            }
            // The object itself is logged, so rollback can put it back and commit can serialize it
            // after it has left the map.
            txnlog.recordObjectRemove(object);
            object.setBinding(null);

            // remove from ods
            objects.remove(object.getId());
            if (this.queryRepository != null)
                this.queryRepository.onRemove(object);

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "Removed object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") from store...",
                        Tracer.Level.DEBUG);

            return this;
        } else {
            throw new IllegalArgumentException("object not in store");
        }
    }

    /**
     * Decides per object, from the first and last entries of its log, whether the transaction
     * produces a commit entry. Send is always kept. Put followed by a final Remove is dropped.
     * Otherwise a Put, Remove or Update is kept only without event sourcing.
     */
    private final boolean shouldPrepareCommitEntryForLogEntry(StoreTransactionLog.Entry.Type firstLogEntryType,
            StoreTransactionLog.Entry.Type lastLogEntryType) {
        boolean prepareCommitEntry = false;

        // if log first op is send we always process it
        if (firstLogEntryType == StoreTransactionLog.Entry.Type.Send) {
            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "......send - log starts with send.", Tracer.Level.DEBUG);
            prepareCommitEntry = true;
        } else // if the first op is a put
        if (firstLogEntryType == StoreTransactionLog.Entry.Type.Put) {
            // if log ends with a remove then we ignore
            if (lastLogEntryType == StoreTransactionLog.Entry.Type.Remove) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "......noop - log starts with put and ends with remove.", Tracer.Level.DEBUG);
            }
            // otherwise there has been some change to the object since the put
            else {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "......put - log starts with put but does not end with remove (last=" + lastLogEntryType
                            + ").", Tracer.Level.DEBUG);
                // In event-sourcing mode only sends reach commit entries; state changes to stored
                // objects are not replicated or persisted.
                if (!eventSourcing)
                    prepareCommitEntry = true;
                else if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + ".........put - ignoring since operating in event sourcing mode.", Tracer.Level.DEBUG);
            }
        } // else we have non-removes only or removes and updates
        else {
            // if we end with remove
            if (lastLogEntryType == StoreTransactionLog.Entry.Type.Remove) {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "......remove - log does not start with put but ends with remove.", Tracer.Level.DEBUG);
                if (!eventSourcing)
                    prepareCommitEntry = true;
                else if (this.tracer.debug)
                    this.tracer
                            .log(getTracePrefix("B") + ".........remove - ignoring since operating in event sourcing mode.", Tracer.Level.DEBUG);
            } else {
                if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + "......update - log does not start with put and does not end with remove.", Tracer.Level.DEBUG);
                if (!eventSourcing)
                    prepareCommitEntry = true;
                else if (this.tracer.debug)
                    this.tracer.log(getTracePrefix("B") + ".........update - ignoring since operating in event sourcing mode.", Tracer.Level.DEBUG);
            }
        }

        return prepareCommitEntry;
    }

    /**
     * Stamps the object with the transaction ids, stamps the checkpoint version and counts the
     * operation when a controller exists, then serializes the object into the shared commit entry.
     */
    private final void prepareCommitEntry(IStoreBinding.Operation operation, long transactionId, long stableTransactionId, long checkpointVersion,
            boolean commitStart, boolean commitEnd, IStoreObject object) {
        // prepare
        object.setTransactionId(transactionId).setStableTransactionId(stableTransactionId);

        // update
        if (this.checkpointingController != null) {
            object.setCheckpointVersion(checkpointVersion);
            switch (operation) {
            case Put:
                this.checkpointingController.onPut();
                break;
            case Update:
                this.checkpointingController.onUpdate();
                break;
            case Send:
                this.checkpointingController.onSend();
                break;
            case Remove:
                this.checkpointingController.onRemove();
                break;
            default:
                // Operations outside the four known ones are an internal error; commit's catch
                // turns it into a failure.
                throw new InternalError("unknown store operation '" + operation + "'");
            }
        }

        // initialize commit entry
        commitEntry.init(operation, object.getId(), object.getOfid(), object.getType(), transactionId, stableTransactionId, checkpointVersion, object,
                object.serialize(), object.getContentEncodingType(), commitStart, commitEnd);
    }

    /**
     * Sends the prepared entry to the replicator, or treats it as complete when standalone, then
     * writes it locally. The finally resets the metadata buffer and drops the serialized packet
     * even on error. The return value says whether the replicator completed the commit at once.
     */
    private final boolean replicateAndWriteCommitEntry(StoreCommitCompletionStatus completionStatus, long preSerializeTs) {
        try {
            long postSerializeTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
            if (this.captureStoreLatencyStats)
                this.stats.s.add(postSerializeTs - preSerializeTs);

            boolean complete;

            if (isStandalone()) {
                complete = true;
            } else {
                // Only a commit-end entry carries the completion status; earlier entries of the
                // transaction pass null.
                complete = replicator.sendCommitEntry(commitEntry, commitEntry.commitEnd ? completionStatus : null, postSerializeTs);
            }

            if (commitEntry.commitEnd)
                this.stats.numCommitsSent++;
            this.stats.numCommitEntriesSent++;

            // capture pre-persist ts
            long prePersistTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
            if (this.captureStoreLatencyStats)
                this.stats.s2p.add(prePersistTs - postSerializeTs);

            // write entry to persister and/or sender
            writeCommitEntry(commitEntry, prePersistTs);

            // return whether completed or not
            return complete;
        } finally {
            // reset the metadata buffer rather than disposing it
            commitEntry.serializedPersisterMetadata.setLength(0);
            // dispose serialized object
            commitEntry.serializedObject.dispose();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#commit(long, long,
     * com.prilavia.ods.IStoreObject[], int,
     * com.prilavia.ods.IStoreCommitCompletionEvent, int)
     */
    @Override
    final public IStoreCommitCompletionEvent commit(long transactionId, long stableTransactionId, IStoreObject[] messages, int messageCount,
            IStoreCommitCompletionEvent completionEvent, int flags) throws OdsException {

        // A failed binding returns the event untouched and uncompleted, without checking the
        // arguments.
        if (this.state == IStoreBinding.State.Failed)
            return completionEvent;

        if (this.state != IStoreBinding.State.Open)
            throw prepareStateValidationErrorException();

        if (this.role != IStoreBinding.Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary bindings");

        // With checked set, the completion event must come from this binding's
        // createCommitCompletionEvent.
        if (checked && completionEvent != null && this != completionEvent.getSource())
            throw new IllegalStateException("completion event is associated with a different binding");
        if (checked && completionEvent != null && completionEvent instanceof StoreCommitCompletionEvent == false)
            throw new IllegalArgumentException("completion event was not created by this binding");

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Commit<" + transactionId + ", " + stableTransactionId + ">]", Tracer.Level.DEBUG);

        // grab time
        long startTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
        if (this.captureStoreLatencyStats && completionEvent != null)
            completionEvent.setStartTs(startTs);
        long preSerializeTs = startTs;

        if (this.tracer.debug)
            this.tracer.log(getTracePrefix("B") + "Starting commit...", Tracer.Level.DEBUG);

        // get completion status
        try {

            // The completion status is carried inside the event; with no event there is nothing to
            // complete.
            StoreCommitCompletionStatus completionStatus = (completionEvent != null
                    ? ((StoreCommitCompletionEvent) completionEvent).getHiddenCompletionStatus() : null);

            // get persister metadata
            if (persister != null)
                persister.readMetadata(commitEntry.serializedPersisterMetadata);

            // presume complete
            boolean complete = true;
            boolean firstCommitEntry = true;
            // Entries are flushed lazily, so the last one can still be marked commit end. Example:
            // puts of A and B plus one message give A flushed when B is prepared, B flushed after
            // the loop, and the message flushed as commit end. An empty transaction writes
            // nothing, so complete stays true and the event completes inside commit.
            boolean commitEntryPrepared = false;

            // transaction log might have been rolled back and thus hold no entries
            if (txnlog.hasUncommitted()) {

                // process txn log entries being mindful that commit end is on
                // last message in sequence
                Iterator<Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList>> iterator = txnlog.getLog().fastIterator().toFirst();
                // Walks the log one object at a time, each with the list of its operations in this
                // transaction.
                while (iterator.hasNext()) {
                    Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList> entry = iterator.next();
                    UUID id = entry.getKey();
                    StoreTransactionLog.ObjectEntriesList list = entry.getValue();

                    StoreTransactionLog.Entry<?> firstLogEntry, lastLogEntry;
                    StoreTransactionLog.Entry.Type firstLogEntryType, lastLogEntryType;
                    boolean prepareCommitEntry;

                    // An empty list is only logged; that object contributes no entry.
                    if (list != null && list.count() > 0) {
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + "...Processing log for '" + id + "' (#entries=" + list.count() + ")...",
                                    Tracer.Level.DEBUG);

                        firstLogEntry = (StoreTransactionLog.Entry<?>) list.first();
                        lastLogEntry = (StoreTransactionLog.Entry<?>) list.last();
                        firstLogEntryType = firstLogEntry.type;
                        lastLogEntryType = lastLogEntry.type;

                        // determine whether a commit entry should be prepared
                        // / accumulated
                        prepareCommitEntry = shouldPrepareCommitEntryForLogEntry(firstLogEntryType, lastLogEntryType);

                    } else {
                        firstLogEntry = lastLogEntry = null;
                        firstLogEntryType = lastLogEntryType = null;
                        prepareCommitEntry = false;
                        tracer.log(getTracePrefix("B") + "Null commit transaction log detected for commited object with id '" + id + "'",
                                Tracer.Level.WARNING);
                    }

                    if (this.tracer.debug)
                        this.tracer.log(getTracePrefix("B") + "......prepare commit entry=" + prepareCommitEntry, Tracer.Level.DEBUG);

                    // if we have an uncommited commitEntry then send it before
                    // proceeding
                    if (commitEntryPrepared && prepareCommitEntry) {
                        // write the accumulated commit entry to other systems
                        // / persist - timestamp is after serialization is
                        // complete
                        replicateAndWriteCommitEntry(completionStatus, preSerializeTs);
                        // The next entry's serialization time is measured from after this flush.
                        preSerializeTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
                        commitEntryPrepared = false;
                    }

                    if (prepareCommitEntry) {
                        // depending on operation add sub-entry; a send is
                        // always captured regardless of event sourcing
                        if (firstLogEntryType == StoreTransactionLog.Entry.Type.Send) {
                            // A send's object comes from the log entry, because sent objects are
                            // never in the map. Its binding is cleared once the entry is prepared.
                            IStoreObject object = ((StoreTransactionLog.SendEntry) firstLogEntry).object;
                            prepareCommitEntry(IStoreBinding.Operation.Send, transactionId, stableTransactionId, this.checkpointVersion, firstCommitEntry,
                                    false, object);
                            // clear the binding reference
                            object.setBinding(null);
                        } else if (firstLogEntryType == StoreTransactionLog.Entry.Type.Put) {
                            // A put serializes the object as it stands in the map at commit, so
                            // later updates in the same transaction are included.
                            prepareCommitEntry(IStoreBinding.Operation.Put, transactionId, stableTransactionId, this.checkpointVersion, firstCommitEntry,
                                    false, objects.get(id));
                        } else {
                            if (lastLogEntryType == StoreTransactionLog.Entry.Type.Remove) {
                                // A remove serializes the object kept in the log entry, since it
                                // has already left the map.
                                prepareCommitEntry(IStoreBinding.Operation.Remove, transactionId, stableTransactionId, this.checkpointVersion, firstCommitEntry,
                                        false, ((StoreTransactionLog.RemoveEntry) lastLogEntry).object);
                            } else {
                                prepareCommitEntry(IStoreBinding.Operation.Update, transactionId, stableTransactionId, this.checkpointVersion, firstCommitEntry,
                                        false, objects.get(id));
                            }
                        }

                        firstCommitEntry = false;
                        commitEntryPrepared = true;
                    }
                }
            }

            // if we require send or it's the only message then send
            if (commitEntryPrepared) {
                // Marked commit end only when no messages follow; otherwise the last message
                // carries it.
                if (messageCount == 0)
                    commitEntry.commitEnd();

                // write the accumulated commit entry to other systems /
                // persist - timestamp is after serialization is complete
                complete = replicateAndWriteCommitEntry(completionStatus, preSerializeTs);
                preSerializeTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
            }

            // process send messages
            for (int i = 0; i < messageCount; i++) {
                // Each message is its own entry. Only the one in the last slot is marked commit
                // end, and null slots are skipped.
                if (messages[i] != null) {
                    prepareCommitEntry(IStoreBinding.Operation.Send, transactionId, stableTransactionId, this.checkpointVersion, firstCommitEntry,
                            i == messageCount - 1, messages[i]);
                    firstCommitEntry = false;

                    // write the accumulated commit entry to other systems /
                    // persist - timestamp is after serialization is complete
                    complete = replicateAndWriteCommitEntry(completionStatus, preSerializeTs);
                    preSerializeTs = (this.captureStoreLatencyStats ? UtlTime.now() : 0);
                }
            }

            // complete the commit now if nothing is left outstanding; flag bit
            // 8 suppresses dispatch of the completion event
            if (complete && completionStatus != null)
                onCommitComplete(completionStatus, true, (flags & 8) == 0);

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "Commit done.", Tracer.Level.DEBUG);

            // reset for next transaction
            txnlog.clear();
            // Done only after a successful write; an error jumps to the catch with the log not
            // cleared.
            this.lastCommittedTransactionId = transactionId;
            // A due checkpoint raises the version used by the next transaction's entries, not this
            // one's.
            if (this.checkpointingController != null && this.checkpointingController.onCommit())
                incrementCheckpointVersion();

        } catch (Throwable e) {
            // Errors do not propagate: the binding is failed, with an Error wrapped in
            // RuntimeException, and the event is still returned.
            StringBuilder sb = new StringBuilder();
            sb.append("Commit faulted with error [" + e.toString() + "] with the following stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            sb.append("Failing the store...").append("\n");
            tracer.log(getTracePrefix("B") + sb.toString(), Tracer.Level.SEVERE);
            if (e instanceof Error)
                fail(new RuntimeException(e));
            else
                fail((Exception) e);
        } finally {
            // The shared commit entry is reset after every commit, successful or not.
            commitEntry.fin();
        }

        // return completion event
        return completionEvent;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#commit(long, long,
     * com.prilavia.ods.IStoreCommitCompletionEvent, int)
     */
    @Override
    final public IStoreCommitCompletionEvent commit(long transactionId, long stableTransactionId, IStoreCommitCompletionEvent completionEvent, int flags)
            throws OdsException {
        // Commits the transaction with no trailing messages.
        return commit(transactionId, stableTransactionId, null, 0, completionEvent, flags);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.ods.IStoreBinding#commit(com.prilavia.ods.IStoreCommitCompletionEvent
     * )
     */
    @Override
    final public IStoreCommitCompletionEvent commit(IStoreCommitCompletionEvent completionEvent) throws OdsException {
        // Ids of 0 are never treated as duplicates by isDuplicate on receiving members.
        return commit(0, 0, completionEvent, 0);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#rollback()
     */
    @Override
    final public IStoreBinding rollback() {

        // Rollback needs the same state and role as commit: a failed binding ignores it, and other
        // states or a non-primary role throw.
        if (this.state == IStoreBinding.State.Failed)
            return this;

        if (this.state != IStoreBinding.State.Open)
            throw prepareStateValidationErrorException();

        if (this.role != IStoreBinding.Role.Primary)
            throw new IllegalStateException("this operation can only be performed on primary stores");

        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Rollback]", Tracer.Level.DEBUG);

        if (this.tracer.debug)
            this.tracer.log(getTracePrefix("B") + "Starting rollback...", Tracer.Level.DEBUG);

        try {
            // The ordered log holds every operation of the transaction, across all objects, in
            // call order.
            UtlList olog = txnlog.getOrderedLog();
            // if there are uncommitted entries then process them
            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "...Processing log for (#entries=" + olog.count() + ") ...", Tracer.Level.DEBUG);

            // process entries in reverse order
            if (olog.count() > 0) {
                // Undoes newest-first. Each pass unlinks the current last entry, so olog.last()
                // yields the one before it, and null ends the loop.
                for (StoreTransactionLog.OrderedEntry ologEntry = (StoreTransactionLog.OrderedEntry) olog.last(); ologEntry != null; ologEntry = (StoreTransactionLog.OrderedEntry) olog
                        .last()) {

                    StoreTransactionLog.Entry<?> logEntry = ologEntry.entry;
                    // The owning object's id comes from the per-object list the entry belongs to.
                    UUID id = ((StoreTransactionLog.ObjectEntriesList) logEntry.head).id;

                    if (this.tracer.debug)
                        this.tracer.log(getTracePrefix("B") + "......entry is for object with id=" + id + ".", Tracer.Level.DEBUG);

                    switch (logEntry.type) {
                    case Put:
                        // if put entry then we remove the object
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + ".........put - removing object from table.", Tracer.Level.DEBUG);
                        // Undoing a put removes the object and clears its binding; the query index
                        // is rolled back once at the end.
                        objects.get(id).setBinding(null);

                        // remove from ods
                        objects.remove(id);
                        break;
                    case Remove:
                        // if remove entry then we put the object back in the
                        // store
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + ".........remove - restoring object in table.", Tracer.Level.DEBUG);
                        // Undoing a remove puts the logged object back and rebinds it to this
                        // binding.
                        objects.put(id, ((StoreTransactionLog.RemoveEntry) logEntry).object.setBinding(this));
                        break;
                    case FieldUpdate:
                        // if field update restore previous value
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + ".........field update - restoring field value in object.", Tracer.Level.DEBUG);
                        StoreTransactionLog.FieldUpdateEntry logFieldUpdateEntry = (StoreTransactionLog.FieldUpdateEntry) logEntry;
                        // Reverse order restores the earliest value. Example: x changed 1 to 2 to
                        // 3 logs old values 1 then 2, and the undo sets 2 then 1.
                        objects.get(id).setFieldValue(logFieldUpdateEntry.fieldId, logFieldUpdateEntry.fieldVal);
                        break;
                    case Send:
                        // clear binding
                        if (this.tracer.debug)
                            this.tracer.log(getTracePrefix("B") + ".........send - clearing object's binding.", Tracer.Level.DEBUG);
                        ((StoreTransactionLog.SendEntry) logEntry).object.setBinding(null);
                        break;
                    }

                    // remove entry / dispose
                    logEntry.unlink();
                    // Each entry is removed from both the per-object list and the ordered log
                    // before being disposed.
                    ologEntry.unlink();
                    ologEntry.dispose();
                }
            }

            if (this.tracer.debug)
                this.tracer.log(getTracePrefix("B") + "Rollback done.", Tracer.Level.DEBUG);

            // clear transaction
            txnlog.clear();

            // The query repository undoes its own uncommitted changes separately from the map.
            if (this.queryRepository != null)
                this.queryRepository.rollback();

        } catch (Throwable e) {
            // As in commit, a rollback error fails the binding instead of propagating.
            StringBuilder sb = new StringBuilder();
            sb.append("Rollback faulted with error [" + e.toString() + "] with the following stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            sb.append("Failing the store...").append("\n");
            tracer.log(getTracePrefix("B") + sb.toString(), Tracer.Level.SEVERE);
            if (e instanceof Error)
                fail(new RuntimeException(e));
            else
                fail((Exception) e);
        }

        return this;
    }

    //
    // fail
    //
    @Override
    final public void fail(Exception e) {
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Fail<" + (e != null ? e.toString() : "null") + ">]", Tracer.Level.DEBUG);
        // Outside Opening, a repeated fail is ignored and fail on a Closed binding throws. An open
        // binding becomes Failed and then reports through the replicator, or through onFail when
        // standalone.
        if (state != IStoreBinding.State.Opening) {
            synchronized (state) {
                if (state == IStoreBinding.State.Failed)
                    return;
                if (state != IStoreBinding.State.Open)
                    throw prepareStateValidationErrorException();
                state = IStoreBinding.State.Failed;
            }
            if (replicator != null)
                replicator.fail(e);
            else
                onFail(e);
        } else {
            // While Opening, the error is kept for open to rethrow, and the replicator is told
            // only while still in its INIT state.
            state = IStoreBinding.State.Failed;
            openException = e;

            // if we are in the replicator init state then we must inform
            // replicator as there might be threads waiting for the open error
            if (replicator != null && replicator.getState() == StoreReplicator.State.INIT)
                replicator.fail(e);

            // the error is being thrown in the open so just log
            tracer.log(getTracePrefix("B") + "Failure occurred while opening store: " + (e == null ? "null" : UtlThrowable.prepareStackTrace(e)),
                    Tracer.Level.SEVERE);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.ods.IStoreBinding#close(int)
     */
    @Override
    final public void close(int flags) {
        if (evTracer.debug)
            evTracer.log(getTracePrefix("B") + "<A> [Close]", Tracer.Level.DEBUG);

        // Repeated closes do nothing. Teardown order: stats, Syncer, receiver, replicator,
        // persister, sender, query support, transaction log. Bit 2 of the flags is passed to the
        // receiver's and sender's close as a boolean.
        if (state != IStoreBinding.State.Closed) {
            try {
                if (tracer.debug)
                    tracer.log(getTracePrefix("B") + "Closing store...", Tracer.Level.DEBUG);
                stats.close();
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
                if (queryEngine != null) {
                    // Errors from the query repository and engine are only logged, so the
                    // transaction log is still closed.
                    try {
                        this.queryRepository.close();
                    } catch (Exception e) {
                        tracer.log(getTracePrefix("B") + "Error closing query repository", Tracer.Level.WARNING);
                    }
                    try {
                        this.queryEngine.close();
                    } catch (Exception e) {
                        tracer.log(getTracePrefix("B") + "Error closing query engine", Tracer.Level.WARNING);
                    }
                }
                txnlog.close();
            } finally {
                // Closed is set even if a teardown step throws, so a second close does nothing.
                state = IStoreBinding.State.Closed;
            }
        }
    }

    //
    // finalize
    //
    @Override
    final protected void finalize() {
        // Garbage collection closes a binding left open, with the same flags open uses after a
        // failed open.
        this.close(1);
    }
}
