/*
 * Reads a RogLog's packet log in order through a memory-mapped packet reader and exposes its
 * records in three forms: as pooled Entry objects, grouped into Transaction objects, or only as
 * counters in Stats. The reader pushes each packet into the inner PacketReceiver. The receiver's
 * action decides whether it builds an Entry, which deserializes the packet, or only reads the ODS
 * subheader fields needed for the counters; its maxCount lets read and skip stop the reader after
 * a given number of packets. next and nextTransaction pull one packet at a time and feed each
 * Entry into the shared Stats. currentTransaction carries a half-assembled transaction from one
 * nextTransaction call to the next; seek, rewind and close drop it, and seek and rewind also reset
 * the counters.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreWriter;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.EPktLogInvalidPositionException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.RogConfig;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.rog.impl.RogUtil;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class RogLogReader {

    private final RogLog log;
    /**
     * Memory-mapped cursor over the packet log; it delivers every packet it reads to receiver
     * rather than returning it.
     */
    private final PktRecoveryLog.MemoryMappedReader reader;
    /**
     * Shared by all read paths; its action, maxCount and readCallback are switched per call and
     * restored in finally blocks, so a failing read does not leave the next call in the wrong
     * mode.
     */
    private final PacketReceiver receiver;
    /**
     * Counters since construction or the last seek or rewind; updated by next() for each Entry and
     * by the receiver for each packet read in UpdateStats mode.
     */
    private final Stats stats;
    private final Tracer tracer;
    private final String tracePrefix;

    /**
     * When true, next() and read callbacks skip the eager getObject() call, so the payload is only
     * deserialized if a caller asks for it.
     */
    private boolean lazyDeserialization = false;
    /**
     * Transaction whose commit end has not been read yet; kept across nextTransaction calls so a
     * transaction can be completed by a later call.
     */
    private Transaction currentTransaction;

    /**
     * Opens a reader over the log's whole packet log. The receiver is created inline because the
     * reader needs it at creation time. reset() puts the cursor at the start before the first
     * read.
     */
    RogLogReader(RogLog log, Tracer tracer, String tracePrefix) throws IOException {
        this.log = log;
        this.reader = log.getPacketLog().createMemoryMappedReader(this.receiver = new PacketReceiver());
        this.reader.reset();
        this.stats = new Stats();
        this.currentTransaction = null;
        this.tracer = tracer;
        this.tracePrefix = tracePrefix;
    }

    /**
     * Opens a reader over the numbered log file of this RogLog instead of the whole packet log;
     * otherwise it is set up like the other constructor.
     */
    RogLogReader(RogLog log, int logNumber, Tracer tracer, String tracePrefix) throws IOException {
        this.log = log;
        this.reader = log.createMemoryMappedPacketReader(logNumber, this.receiver = new PacketReceiver(), 256);
        this.reader.reset();
        this.stats = new Stats();
        this.currentTransaction = null;
        this.tracer = tracer;
        this.tracePrefix = tracePrefix;
    }

    /**
     * Hands over currentTransaction and clears it when the transaction has seen its commit end or
     * has id 0; otherwise it returns null and leaves the partial transaction in place. An id-0
     * transaction therefore never waits for a commit end: each id-0 entry comes back on its own.
     */
    private final Transaction getCurrentIfComplete() {
        Transaction transaction = null;

        if (currentTransaction != null
                && (currentTransaction.getId() == 0 || currentTransaction.isComplete())) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "...transaction " + currentTransaction.getId()
                        + " is complete.", Tracer.Level.DEBUG);
            }
            transaction = currentTransaction;
            currentTransaction = null;
        }

        return transaction;
    }

    /**
     * Reads exactly one packet. The receiver builds the Entry inside readOne's callback, so the
     * entry is taken from the receiver only when readOne returns null; any other result yields
     * null, which next() and nextTransaction treat as the end of the log.
     */
    private final Entry nextEntry() {
        Entry entry = null;
        if (this.reader.readOne() == null) {
            entry = this.receiver.getEntry();
        }

        return entry;
    }

    /**
     * Selects what PacketReceiver does per packet: UpdateStats only reads subheader fields into
     * Stats, and CreateEntry builds a full Entry.
     */
    private enum ReceiverAction {
        UpdateStats,

        CreateEntry
    }


    /**
     * Receives each Entry during read(); the entry is disposed back to its pool right after onRead
     * returns, so it must not be kept.
     */
    @FunctionalInterface
    public interface ReadCallback {

        void onRead(final Entry entry);
    }


    /**
     * Told the entry type of each packet passed over by skip(), in the same order as the packets.
     */
    @FunctionalInterface
    public interface SkipCallback {

        void onSkip(Entry.Type type);
    }


    /**
     * Told about each transaction skipTransaction passes over; its entries were read with lazy
     * deserialization, so their payloads may not be built yet.
     */
    @FunctionalInterface
    public interface TransactionSkipCallback {

        void onTransactionSkip(final Transaction transaction);
    }

    /**
     * Registers a factory with every registry whose type it matches. The second check is a
     * separate if rather than an else-if, so an object implementing both MessageViewFactory and
     * IStoreObjectFactory lands in both registries. An object implementing neither is ignored
     * without error.
     */
    public static final void registerFactory(final Object factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        } else if (factory instanceof MessageViewFactory) {
            final MessageViewFactoryRegistry registry = MessageViewFactoryRegistry.getInstance();
            registry.registerMessageViewFactory((MessageViewFactory) factory);
        } if (factory instanceof IStoreObjectFactory) {
            final StoreObjectFactoryRegistry registry = StoreObjectFactoryRegistry.getInstance();
            registry.registerObjectFactory((IStoreObjectFactory) factory);
        }
    }

    public void setLazyDeserialization(boolean lazyDeserialization) {
        this.lazyDeserialization = lazyDeserialization;
    }

    public final RogLog log() {
        return this.log;
    }

    /**
     * Reads up to count packets as Entry objects and hands each to cb. A count of zero or less
     * sets no limit, so the reader runs until it stops on its own. Entries delivered here are not
     * added to stats, because only next() and the UpdateStats path update the counters.
     */
    public final RogLogReader read(final int count, final ReadCallback cb) {
        this.receiver.setReadCallback(cb);
        try {
            this.receiver.setMaxCount(count);
            try {
                this.reader.read();
            }
            finally {
                this.receiver.clearMaxCount();
            }
        }
        finally {
            this.receiver.setReadCallback(null);
        }

        return this;
    }

    /**
     * Returns the next entry, deserializing its payload first unless lazy mode is on, and counts
     * it in stats. A null result means no further entry could be read.
     */
    public final Entry next() throws Exception {
        final Entry entry = nextEntry();
        if (entry != null) {
            if(! this.lazyDeserialization) entry.getObject(); // Deserialize
            this.stats.update(entry);
        }

        return entry;
    }

    /**
     * Assembles the next transaction from consecutive entries. Entries with a negative id come
     * back at once as a one-entry transaction, and id-0 entries are returned one per transaction.
     * If the log ends before a commit end, the method returns null and keeps the partial
     * transaction in currentTransaction, so a later call, after more data is appended, can
     * complete it.
     */
    public final Transaction nextTransaction() throws Exception {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Getting next transaction...", Tracer.Level.DEBUG);
        }
        // A transaction finished on an earlier call, or an id-0 one, is returned before any new
        // packet is read.
        Transaction transaction = getCurrentIfComplete();

        if (transaction == null) {
            // the current transaction was not complete, loop
            // over the entries till we are done or there's a new
            // transaction we can deal with.
            for (Entry entry = next(); entry != null; entry = next()) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "...got an entry (" + entry + ").", Tracer.Level.DEBUG);
                }

                final long txnId = entry.getTransactionId();
                if (tracer.debug) {
                    tracer.log(tracePrefix + "...transaction id = " + txnId + ".",
                            Tracer.Level.DEBUG);
                }
                // An orphan becomes its own transaction without touching currentTransaction, so a
                // partial transaction in progress survives it.
                if (txnId < 0) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "...orphaned entry.", Tracer.Level.DEBUG);
                    }

                    // negative id means not in transaction, stop here
                    transaction = new Transaction(txnId, this.tracer, this.tracePrefix);
                    transaction.entries.add(entry);
                    break;
                }
                else {
                    // A different id means the previous transaction never reached its commit end;
                    // it is dropped along with the entries it had collected. For example, entries
                    // of 7, 7, 8 with no commit end on 7 leave only transaction 8 being built.
                    if (currentTransaction != null
                            && currentTransaction.getId() != txnId) {
                        if (tracer.debug) {
                            tracer.log(
                                    tracePrefix
                                            + "...transaction is incomplete. resetting current transaction.",
                                    Tracer.Level.DEBUG);
                        }

                        // transaction in progress not complete
                        this.currentTransaction = null;
                    }

                    // Continues the in-progress transaction when the ids match, else starts a new
                    // one under this id.
                    if ((transaction = currentTransaction) == null) {
                        if (tracer.debug) {
                            tracer.log(
                                    tracePrefix
                                            + "...first entry of transaction. set as current transaction.",
                                    Tracer.Level.DEBUG);
                        }

                        // first entry of this transaction. save as current transaction.
                        transaction = currentTransaction = new Transaction(txnId, this.tracer, this.tracePrefix);
                    }
                    else if (tracer.debug) {
                        tracer.log(tracePrefix + "...current transaction already in progress.",
                                Tracer.Level.DEBUG);
                    }

                    // add on and break if done, else loop.
                    transaction.onNext(entry);
                    // onNext sets complete on the commit end entry, and getCurrentIfComplete then
                    // releases the transaction; id 0 is released even without a commit end.
                    if ((transaction = getCurrentIfComplete()) != null) {
                        break;
                    }
                }
            }
        }
        else if (tracer.debug) {
            tracer.log(tracePrefix + "...got from working list.", Tracer.Level.DEBUG);
        }

        return transaction;
    }

    /**
     * Passes over up to count packets without building Entry objects; the receiver only reads the
     * entry type, transaction id and commit-end flag, updating stats and calling cb per packet.
     * Zero or less means no limit. The previous receiver action is restored afterwards, so skip
     * can be called between next() calls.
     */
    public final RogLogReader skip(final int count, final SkipCallback cb) throws IOException {
        this.stats.setSkipCallback(cb);
        try {
            final ReceiverAction prevAction = this.receiver.getAction();
            this.receiver.setAction(ReceiverAction.UpdateStats);
            try {
                this.receiver.setMaxCount(count);
                try {
                    this.reader.read();
                }
                finally {
                    this.receiver.clearMaxCount();
                }
            }
            finally {
                this.receiver.setAction(prevAction);
            }
        }
        finally {
            this.stats.setSkipCallback(null);
        }

        return this;
    }

    /**
     * Moves past up to count transactions using nextTransaction with lazy deserialization forced
     * on, so payloads are not built. The caller's lazy setting is put back after each iteration
     * even if a read throws. The loop ends early when no further transaction can be assembled.
     */
    public final RogLogReader skipTransaction(final int count, final TransactionSkipCallback cb) throws Exception {
        for (int i = 0; i < count; ++i) {
            boolean lazy = this.lazyDeserialization;

            try {
                this.lazyDeserialization = true;
                final Transaction transaction = nextTransaction();
                if (transaction == null) break;
                if (cb != null) {
                    cb.onTransactionSkip(transaction);
                }
            }
            finally {
                this.lazyDeserialization = lazy;
            }
        }

        return this;
    }

    /**
     * Moves the cursor to pos. Any partial transaction is dropped, since its remaining entries may
     * not follow pos, and the counters restart from zero, so Stats then describe only what is read
     * from pos on.
     */
    public final void seek(final long pos) throws IOException {
        this.reader.seek(pos);
        this.currentTransaction=null;
        this.stats.reset();
    }

    /**
     * Returns to the start of the log with the same clearing of the partial transaction and
     * counters as seek.
     */
    public final RogLogReader rewind() throws IOException {
        this.reader.reset();
        this.currentTransaction=null;
        this.stats.reset();
        return this;
    }

    public final long getFilePosition() {
        return this.reader.filePointer();
    }

    public Stats getStats() {
        return stats;
    }

    /**
     * Rewinds and reads every packet in UpdateStats mode, so the counters cover the whole log
     * without deserializing any payload. It returns the live stats object rather than a copy, and
     * it leaves the cursor wherever the reader stopped, not at the caller's former position.
     */
    public Stats computeStats() throws Exception {
        this.rewind();
        final ReceiverAction previous = this.receiver.getAction();
        this.receiver.setAction(ReceiverAction.UpdateStats);
        try {
            this.reader.read();
        }
        finally {
            this.receiver.setAction(previous);
        }

        return this.stats;
    }

    /**
     * Reads the single entry at filePosition, or throws if the reader rejects that position. The
     * cursor is restored through reader.seek rather than this.seek, so currentTransaction and the
     * counters are kept, although next() will already have counted the entry in stats.
     */
    public Entry getEntryAt(long filePosition) throws Exception {
        final long currentFilePosition = this.reader.filePointer();
        try {
            if (! this.reader.isValidAt(filePosition)) {
                throw new EPktLogInvalidPositionException("invalid position '" + filePosition + "'");
            }
            return this.next();
        }
        finally {
            this.reader.seek(currentFilePosition);
        }
    }

    /**
     * Closes the mapped reader and drops any partial transaction.
     */
    public final void close() throws Exception {
        this.reader.close();
        this.currentTransaction = null;
    }


    /**
     * Callback target of the memory-mapped reader: each packet is either turned into an Entry or
     * counted in Stats according to action, and the reader is stopped once maxCount packets have
     * been handled.
     */
    private final class PacketReceiver implements PktRecoveryLog.IPacketBufferReceiver {

        private ReceiverAction action = ReceiverAction.CreateEntry;
        /**
         * Limit on packets per read; zero or less means unlimited, and clearMaxCount sets it to
         * -1.
         */
        private int maxCount = 0;
        private int currentCount;
        private ReadCallback readCallback;
        /**
         * Last Entry built; nextEntry picks it up after readOne. In read-callback mode it refers
         * to an entry that has already been disposed.
         */
        private Entry entry;

        /**
         * Counts a packet straight from native memory, without creating or deserializing a
         * PktPacket: it locates the ODS subheader and reads the commit entry type, the transaction
         * id and the commit-end flag. An unknown commit entry type throws InternalError from
         * toEntryType.
         */
        private final void updateStats(final IOBuffer buffer, final int bufferPosition, final int packetLength, final long filePosition) {
            final long addr = buffer.getNativeAddress();
            // 7 identifies the ODS subheader
            final int odsSubheaderOffset = PktHeader.getSubheaderOffset(addr, bufferPosition, 7);

            final Entry.Type entryType = Entry.toEntryType(PktSubheaderODS.getCommitEntryType(addr, odsSubheaderOffset));
            final long txnId = PktSubheaderODS.getTransactionId(addr, odsSubheaderOffset);
            // bit 0 of the flags marks the commit end
            final boolean commitEnd = (PktSubheaderODS.getFlags(addr, odsSubheaderOffset) & 1) == 1;
            RogLogReader.this.stats.update(entryType, txnId, commitEnd);
        }

        /**
         * Builds a packet object of the body type named in the header, deserializes it from the
         * buffer, and wraps it in a pooled Entry. With a read callback set, the entry is disposed
         * in finally after the callback, so each entry lives only for the duration of onRead.
         * Without one, the entry stays in this.entry for nextEntry to take.
         */
        private final void createEntry(final IOBuffer buffer, final int bufferPosition, final int packetLength, final long filePosition) {

            final PktPacket packet = PktFactory.getInstance().createPacket(PktHeader.getBodyType(buffer, bufferPosition));
            packet.deserialize(buffer, bufferPosition, true);
            try {
                this.entry = Entry.create(log(), packet, filePosition, packetLength);
                if (this.readCallback != null) {
                    try {
                        if (!RogLogReader.this.lazyDeserialization) entry.getObject(); // Deserialize
                        this.readCallback.onRead(this.entry);
                    }
                    finally {
                        this.entry.dispose();
                    }
                }
            } catch (OdsException e) {
                // onPacket cannot throw checked exceptions, so the ODS failure is rethrown
                // unchecked and surfaces through reader.read or readOne.
                throw new RuntimeException(e);
            }

        }

        final void setAction(final ReceiverAction action) {
            this.action = action;
        }

        final ReceiverAction getAction() {
            return this.action;
        }

        /**
         * Also zeroes the running count so each read or skip counts from its own first packet.
         */
        final void setMaxCount(final int val) {
            this.maxCount = val;
            this.currentCount = 0;
        }

        final void clearMaxCount() {
            this.maxCount = -1;
        }

        final void setReadCallback(final ReadCallback cb) {
            this.readCallback = cb;
        }

        final Entry getEntry() {
            return this.entry;
        }

        /**
         * Runs once per packet read by the reader. After the action, the count only advances while
         * a limit is set: with maxCount 3, the third packet makes currentCount 3 and stops the
         * reader, and with maxCount -1 the short-circuit keeps currentCount unchanged.
         */
        @Override
        public final void onPacket(final IOBuffer buffer, final int bufferPosition, final int packetLength, final long filePosition) {
            switch (this.action) {
                case UpdateStats: {
                    updateStats(buffer, bufferPosition, packetLength, filePosition);
                    break;
                }

                case CreateEntry: {
                    createEntry(buffer, bufferPosition, packetLength, filePosition);
                    break;
                }

                default: {
                    throw new IllegalStateException("unknown receiver action '" + this.action + "'");
                }
            }

            if (this.maxCount > 0 && ++this.currentCount == this.maxCount) {
                RogLogReader.this.reader.stop();
            }
        }

        @Override
        public final void onBufferChange(final IOBuffer from, final IOBuffer to) {
        }
    }


    /**
     * Running counters over log entries by type and over transactions: completed, orphaned, gaps,
     * duplicates, and transactions still partial. They are fed one entry at a time, either from an
     * Entry or from raw subheader fields.
     */
    public final static class Stats implements IStoreWriter.LogCounters {

        /**
         * Column titles for toString rows, ten columns of width 12 in the same order.
         */
        private final static String header = String.format("%12s | %12s | %12s | %12s | %12s |%12s | %12s | %12s | %12s | %12s", "TxnCount", "TxnOrphans", "TxnGaps", "TxnDups", "TxnParts", "Puts", "Updates", "Removes", "Sends", "Messages");
        /**
         * Locale-dependent formatter for the counters, so large values get grouping separators;
         * for example, 12345 prints as 12,345 in an English locale.
         */
        private final NumberFormat format;
        private SkipCallback skipCallback;

        /**
         * Highest commit-end transaction id seen so far; -1 means none yet, which suppresses the
         * gap check for the first transaction.
         */
        long lastTxnId = -1;
        int numTransactions = 0;
        int numOrphans = 0;
        int numPuts = 0;
        int numUpdates = 0;
        int numRemoves = 0;
        int numSends = 0;
        int numMessages = 0;
        int numTxnDups = 0;
        int numTxnGaps = 0;
        int numTxnParts = 0;
        /**
         * Ids seen without their commit end yet; created on first need and dropped by reset.
         */
        HashSet<Long> partialTxns;

        public Stats() {
            this.format = NumberFormat.getInstance();
            this.format.setMaximumFractionDigits(2);
        }

        final void setSkipCallback(final SkipCallback cb) {
            this.skipCallback = cb;
        }

        /**
         * Bumps the counter for one entry type and, during skip(), reports the type to the skip
         * callback.
         */
        final void update(final Entry.Type type) {
            switch (type) {
                case Message: {
                    numMessages++;
                    break;
                }

                case Put: {
                    numPuts++;
                    break;
                }

                case Remove: {
                    numRemoves++;
                    break;
                }

                case Send: {
                    numSends++;
                    break;
                }

                case Update: {
                    numUpdates++;
                    break;
                }
            }

            if (this.skipCallback != null) {
                this.skipCallback.onSkip(type);
            }
        }

        /**
         * Classifies one entry by transaction. An id of exactly -1 counts as an orphan. A commit
         * end clears the id's partial mark and is checked against lastTxnId: commit ends 5, 6, 9,
         * 7 give four transactions, one gap (at 9) and one duplicate (at 7), and lastTxnId stays 9
         * because duplicates do not move it. Any other entry marks its id partial once, so two
         * non-end entries of transaction 10 count one partial, and the end of 10 brings the count
         * back down.
         */
        final void update(final Entry.Type type, final long txnId, final boolean commitEnd) {
            update(type);
            if (txnId == -1) {
                this.numOrphans++;
            } else if (commitEnd) {
                if (this.partialTxns != null && this.partialTxns.remove(txnId)) {
                    this.numTxnParts--;
                }

                boolean dup = false;
                if (txnId <= this.lastTxnId) {
                    this.numTxnDups++;
                    dup = true;
                } else if (txnId != this.lastTxnId + 1 && this.lastTxnId != -1) {
                    this.numTxnGaps++;
                }

                this.numTransactions++;
                if (!dup) {
                    this.lastTxnId = txnId;
                }
            } else {
                if (this.partialTxns == null) {
                    this.partialTxns = new HashSet<Long>();
                }

                if (!this.partialTxns.contains(txnId)) {
                    this.partialTxns.add(txnId);
                    this.numTxnParts++;
                }
            }
        }

        /**
         * Null-tolerant form used by next(); returns its argument so callers can chain it.
         */
        final Entry update(final Entry entry) {
            if (entry != null) {
                update(entry.getEntryType(), entry.getTransactionId(), entry.isCommitEnd());
            }
            return entry;
        }

        /**
         * Copies the counters and lastTxnId only; the partial-id set and skip callback of this
         * object are left as they were.
         */
        final void copy(final Stats counters) {
            this.lastTxnId = counters.lastTxnId;
            this.numMessages = counters.numMessages;
            this.numOrphans = counters.numOrphans;
            this.numSends = counters.numSends;
            this.numPuts = counters.numPuts;
            this.numRemoves = counters.numRemoves;
            this.numTransactions = counters.numTransactions;
            this.numUpdates = counters.numUpdates;
            this.numTxnDups = counters.numTxnDups;
            this.numTxnGaps = counters.numTxnGaps;
            this.numTxnParts = counters.numTxnParts;
        }

        /**
         * Returns every counter to its starting state, lastTxnId to -1, and drops the partial-id
         * set.
         */
        final void reset() {
            this.lastTxnId = -1L;
            this.numMessages = 0;
            this.numOrphans = 0;
            this.numSends = 0;
            this.numPuts = 0;
            this.numRemoves = 0;
            this.numTransactions = 0;
            this.numUpdates = 0;
            this.numTxnDups = 0;
            this.numTxnGaps = 0;
            this.numTxnParts = 0;
            this.partialTxns = null;
        }

        public static final String getHeaderRow() {
            return header;
        }

        /**
         * Returns compare minus this for each counter, so it is called on the earlier snapshot
         * with the later one: 10 puts here and 25 in compare give 15. lastTxnId in the result is
         * left at -1.
         */
        public final Stats delta(final Stats compare) {
            final Stats rc = new Stats();
            rc.numMessages = compare.numMessages - this.numMessages;
            rc.numSends = compare.numSends - this.numSends;
            rc.numUpdates = compare.numUpdates - this.numUpdates;
            rc.numRemoves = compare.numRemoves - this.numRemoves;
            rc.numPuts = compare.numPuts - this.numPuts;
            rc.numTxnGaps = compare.numTxnGaps - this.numTxnGaps;
            rc.numTxnDups = compare.numTxnDups - this.numTxnDups;
            rc.numTxnParts = compare.numTxnParts - this.numTxnParts;
            rc.numOrphans = compare.numOrphans - this.numOrphans;
            rc.numTransactions = compare.numTransactions - this.numTransactions;
            return rc;
        }

        @Override
        public final int getNumOrphans() {
            return numOrphans;
        }

        @Override
        public final int getNumPuts() {
            return numPuts;
        }

        @Override
        public final int getNumUpdates() {
            return numUpdates;
        }

        @Override
        public final int getNumRemoves() {
            return numRemoves;
        }

        @Override
        public final int getNumSends() {
            return numSends;
        }

        @Override
        public final int getNumMessages() {
            return numMessages;
        }

        @Override
        public final int getNumTransactions() {
            return numTransactions;
        }

        @Override
        public final int getNumDupTransactions() {
            return numTxnDups;
        }

        @Override
        public final int getNumGapTransactions() {
            return numTxnGaps;
        }

        @Override
        public final int getNumPartialTransactions() {
            return numTxnParts;
        }

        /**
         * Sum of the five per-type counters, i.e. every entry counted regardless of transaction.
         */
        public int getNumEntries() {
            return numPuts + numUpdates + numRemoves + numMessages + numSends;
        }

        /**
         * One row matching getHeaderRow's column order: transactions, orphans, gaps, duplicates,
         * partials, then the five entry types.
         */
        @Override
        public final String toString() {
            return String.format("%12s | %12s | %12s | %12s | %12s | %12s |%12s | %12s | %12s | %12s",
                    this.format.format(numTransactions), this.format.format(numOrphans), this.format.format(numTxnGaps), this.format.format(numTxnDups),
                    this.format.format(numTxnParts), this.format.format(numPuts),
                    this.format.format(numUpdates), this.format.format(numRemoves),
                    this.format.format(numSends), this.format.format(numMessages));
        }
    }


    /**
     * Pooled view of one log packet, giving lazy access to its ODS subheader fields, its metadata
     * and its deserialized payload; the Jackson annotations fix which getters appear in JSON and
     * in what order.
     */
    @JsonPropertyOrder({"entryType", "checkpointVersion", "className","commitStart", "commitEnd", "contentEncodingType",
            "entrySize", "filePosition", "id", "logName",
            "payloadSize", "simpleClassName", "stableTransactionId", "timestamp",
            "transactionId", "ofid", "otype", "metadata", "object"
    })
    public final static class Entry implements UtlPool.Item<Entry> {

        // Resolved accessor for the "object.class" path, used to report the payload's class name.
        private final static IdxField<Entry, Class<?>> PAYLOAD_TYPE;
        private final static UtlPool<Entry> FACTORY;
        private final static Tracer TRACER;

        static {
            final IdxFieldResolver<Entry> fieldResolver = RogLogFactory.createFieldResolver();
            @SuppressWarnings("unchecked")
            final IdxField<Entry, Class<?>> payloadType =
                    (IdxField<Entry, Class<?>>)(IdxField<?, ?>) fieldResolver.getField(Entry.class, "object.class");
            PAYLOAD_TYPE = payloadType;
            // Thread-enabled pool from which create takes instances and to which dispose returns
            // them.
            FACTORY = UtlPool.create("rog.log.entry", "global", new Factory(), UtlPool.Params.create().setThreaded(true));
            TRACER = RootConfig.ObjectConfig.createTracer(RogConfig.getConfig());
        }

        // Entry kinds, matching the commit entry type codes 1 to 5 decoded in toEntryType.
        public enum Type {Put, Update, Remove, Send, Message}

        // Legend for the single-letter flag columns, followed by a header aligned with toTabular's
        // column widths.
        private final static String headerRow =
                "I=InboundMsgsInTxn?\nO=OutboundMsgsInTxn?\nD=PossibleDup?\nS=CommitStart?\nE=CommitEnd?\n" +
                        String.format("%4s | %30s | %36s | %36s | %7s | %8s| %7s | %7s | %7s | %7s | %s | %s | %s | %s | %s",
                                "Type", "Class", "ObjectId", "ParentId",
                                "TxnId", "StblTxId", "InSeq#",
                                "OutSeq#", "MsgSeq#", "ChkPnt#",
                                "I", "O", "D", "S", "E"
                        );

        private final static String headerRowCsv = "Type,Class,ObjectId,ParentId,TxnId,StblTxId,InSeq#,OutSeq#,MsgSeq#,ChkPnt#,HasInMsg?,HasOutMsg?,PossibleDup,CommitStart,CommitEnd";

        // Pool factory that makes bare Entry instances; each is filled by the four-argument init.
        private final static class Factory implements UtlPool.Factory<Entry> {
            @Override
            public final Entry createItem(final Object object) {
                return new Entry();
            }

            @Override
            public final Entry[] createItemArray(final int size) {
                return new Entry[size];
            }
        }

        private RogLog log;
        private PktPacket packet;
        private long filePosition;
        private int sizeInFile;
        // Deserialized payload, null until getObject builds it.
        private IStoreObject object;
        // Metadata read directly from the subheader when the payload is not an IRogNode; cleared
        // once the payload is built as an IRogNode, because getMetadata then delegates to that
        // node.
        private IRogMetadata metadata;
        private UtlPool<Entry> pool;

        Entry() {
            super();
        }

        // Builds a SEVERE trace message dumping the header and body buffers, the body type and the
        // packet, for packets found without an ODS subheader.
        private final static String prepareAbsentSubheaderTrace(PktPacket packet) {
            StringBuilder sb = new StringBuilder();
            sb.append("Detected log packet without an ODS header:!\n  ");
            IOElasticBuffer headerBuffer = packet.getHeader().getBuffer();
            IOElasticBuffer bodyBuffer = packet.getBody().getBuffer();
            sb.append(headerBuffer != null ?
                    headerBuffer.dump("Header Buffer: ", 0, headerBuffer.getLength()) : " no header buffer!")
                    .append("\n  ");
            sb.append(bodyBuffer != null ?
                    bodyBuffer.dump("Body Buffer: ", 0, bodyBuffer.getLength()) : " no body buffer!");
            sb.append("[ body type: ").append(packet.getBody().getClass().getSimpleName()).append("]\n  ");
            sb.append("Packet: " + packet.toString());
            return sb.toString();
        }

        // Every accessor reads the ODS subheader, so a packet without one is logged and rejected
        // with NullPointerException before any pooled Entry is taken.
        public final static Entry create(final RogLog log, final PktPacket packet, final long filePosition, final int sizeInFile) throws OdsException {
            if (packet.getHeader().getODSSubheader() == null) {
                TRACER.log(prepareAbsentSubheaderTrace(packet), Tracer.Level.SEVERE);
                throw new NullPointerException();
            }
            return FACTORY.get(null).init(log, packet, filePosition, sizeInFile);
        }

        // Binds an instance from the pool to a packet and its place in the file.
        private final Entry init(final RogLog log, final PktPacket packet, final long filePosition, final int sizeInFile) {
            this.log = log;
            this.packet = packet;
            this.filePosition = filePosition;
            this.sizeInFile = sizeInFile;
            return this;
        }

        // Same fields as toTabular, as comma-separated text with true/false flags; getObject is
        // called first, so the payload gets deserialized and its failures propagate.
        private final String toCsv() {
            StringBuilder sb = new StringBuilder();
            IRogNode node = (IRogNode)getObject();

            sb.append(String.format("%s,%s,%s,%s,%d,%d,%d,%d,%d,%d,%s,%s,%s,%s,%s",
                    getEntryType().toString(),
                    (node == null ? "" : node.getClass().getSimpleName()),
                    (getId() != null ? getId().toString() : "null"),
                    getMetadata().getParentId(),
                    getTransactionId(),
                    getStableTransactionId(),
                    getMetadata().getTransactionInSequenceNumber(),
                    getMetadata().getTransactionOutSequenceNumber(),
                    getMetadata().getMessageSequenceNumber(),
                    getCheckpointVersion(),
                    getMetadata().getInMsgsInTransaction() ? "true" : "false" ,
                    getMetadata().getOutMsgsInTransaction() ? "true" : "false" ,
                    getMetadata().isPossibleDuplicate() ? "true" : "false",
                    isCommitStart() ? "true" : "false",
                    isCommitEnd() ? "true" : "false"
            ));

            return sb.toString();
        }

        // Fixed-width row for the headerRow layout, with a one-letter type and T/F flags; like
        // toCsv, it deserializes the payload.
        private final String toTabular() {
            StringBuilder sb = new StringBuilder();
            char type = '?';
            switch(getEntryType()) {
                case Update:
                    type = 'U';
                    break;
                case Put:
                    type = 'P';
                    break;
                case Remove:
                    type = 'R';
                    break;
                case Send:
                    type='S';
                    break;
                case Message:
                    type='M';
                    break;
            }

            IRogNode node = (IRogNode)getObject();

            // %07d zero-pads numeric columns, so transaction id 42 prints as 0000042.
            sb.append(String.format("%4s | %30s | %36s | %36s | %07d | %07d | %07d | %07d | %07d | %07d | %s | %s | %s | %s | %s",
                    type,
                    (node == null ? "" : node.getClass().getSimpleName()),
                    (getId() != null ? getId().toString() : "null"),
                    getMetadata().getParentId(),
                    getTransactionId(),
                    getStableTransactionId(),
                    getMetadata().getTransactionInSequenceNumber(),
                    getMetadata().getTransactionOutSequenceNumber(),
                    getMetadata().getMessageSequenceNumber(),
                    getCheckpointVersion(),
                    getMetadata().getInMsgsInTransaction() ? "T" : "F" ,
                    getMetadata().getOutMsgsInTransaction() ? "T" : "F" ,
                    getMetadata().isPossibleDuplicate() ? "T" : "F",
                    isCommitStart() ? "T" : "F",
                    isCommitEnd() ? "T" : "F"
            ));

            return sb.toString();
        }

        // Decodes the subheader's commit entry type code; any code outside 1 to 5 throws
        // InternalError.
        static final Type toEntryType(final short commitEntryType) {
            switch (commitEntryType) {
                case 1:
                    return Type.Put;

                case 2:
                    return Type.Update;

                case 3:
                    return Type.Remove;

                case 4:
                    return Type.Send;

                case 5:
                    return Type.Message;

                default: {
                    throw new InternalError("invalid  commit entry type '" + commitEntryType + "'");
                }
            }
        }

        @JsonIgnore
        public final RogLog getLog() {
            return this.log;
        }

        @JsonProperty
        public final String getLogName() {
            return this.log == null ? null : this.log.getName();
        }

        @JsonIgnore
        public final PktPacket getPacket() {
            return this.packet;
        }

        @JsonProperty
        public final long getFilePosition() {
            return this.filePosition;
        }

        @JsonProperty
        public final int getEntrySize() {
            return this.sizeInFile;
        }

        @JsonProperty
        public final Type getEntryType() {
            // Decoded from the subheader on each call, not cached.
            return Entry.toEntryType(this.packet.getHeader().getODSSubheader().getCommitEntryType());
        }

        // Canonical name of the class yielded by the "object.class" field; null when it yields
        // none.
        @JsonProperty
        public final String getClassName() {
            final Class<?> type = PAYLOAD_TYPE.apply(this);
            return type == null ? null : type.getCanonicalName();
        }

        @JsonProperty
        public final String getSimpleClassName() {
            final Class<?> type = PAYLOAD_TYPE.apply(this);
            return type == null ? null : type.getSimpleName();
        }

        @JsonProperty
        public final int getPayloadSize() {
            // A Remove entry reports 0 without consulting the body; other entries report the
            // body's serialized length.
            return getEntryType() == Type.Remove ? 0 : this.packet.getBody().getSerializedLength();
        }

        @JsonIgnore
        public final boolean isPayloadDeserialized() {
            return this.object != null;
        }

        // Builds the payload on first call and caches it. A Remove whose object type and factory
        // id are both 0 carries no payload and yields null. Otherwise the factory registered under
        // ofid creates the object, and any failure there is rethrown unchecked. A null result is
        // accepted only for Remove entries.
        @JsonProperty
        public final IStoreObject getObject() {
            if (getEntryType() == Type.Remove) {
                if (getOtype() == 0 && getOfid() == 0) return null;
            }

            if (this.object == null) {
                // Factories come from the global registry that registerFactory fills, so it must
                // be called before payloads are read.
                final IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(getOfid());

                if (factory == null) {
                    throw new RuntimeException("Factory for object with ofid=" + getOfid() + " not found");
                }

                try {
                    // deserialize content first
                    this.packet.getBody().getSerializedLength(); // result unused, called for its side effect on the body
                    this.object = factory.create(getOtype(), getId(), getContentEncodingType(), this.packet.acquire());

                    // For node payloads, the metadata is read from the subheader into the node,
                    // and the node takes its checkpoint version and transaction ids from the
                    // subheader, so it carries the same values as this entry.
                    if (this.object instanceof IRogNode) {
                        // deserialize metadata
                        final PktSubheaderODS subheaderODS = this.packet.getHeader().getODSSubheader();
                        ((IRogNode) this.object).deserializeMetadata(subheaderODS.getBuffer(), subheaderODS.getObjectMetadataOffset());
                        this.object.setCheckpointVersion(getCheckpointVersion());
                        this.object.setStableTransactionId(getStableTransactionId());
                        this.object.setTransactionId(getTransactionId());
                        this.metadata = null;
                    }

                } catch (Exception e) {
                    throw new RuntimeException("Error deserializing transaction log entry", e);
                }
            }

            if (this.object == null && getEntryType() != Entry.Type.Remove) {
                throw new RuntimeException("Missing object on deserialization of packet for id=" + getId());
            }

            return this.object;
        }

        @JsonProperty
        @JsonSerialize(converter = RogUtil.UUIDToStringConverter.class)
        public final UUID getId() {
            return this.packet.getHeader().getODSSubheader().getObjectId();
        }

        @JsonProperty
        public short getOfid() {
            return this.packet.getHeader().getODSSubheader().getObjectFactoryId();
        }

        @JsonProperty
        public short getOtype() {
            return this.packet.getHeader().getODSSubheader().getObjectType();
        }

        @JsonProperty
        public IStoreObject.EncodingType getContentEncodingType() {
            return IStoreObject.EncodingType.fromMessageViewEncoding(this.packet.getHeader().getODSSubheader().getContentEncodingType());
        }

        @JsonProperty
        @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class)
        public final long getTimestamp() {
            return this.packet.getHeader().getODSSubheader().getTimestamp();
        }

        @JsonProperty("commitStart")
        public final boolean isCommitStart() {
            return this.packet.getHeader().getODSSubheader().getFlagCommitStart();
        }

        @JsonProperty("commitEnd")
        public final boolean isCommitEnd() {
            return this.packet.getHeader().getODSSubheader().getFlagCommitEnd();
        }

        @JsonProperty
        public final long getTransactionId() {
            return this.packet.getHeader().getODSSubheader().getTransactionId();
        }

        @JsonProperty
        public final long getStableTransactionId() {
            return this.packet.getHeader().getODSSubheader().getStableTransactionId();
        }

        @JsonProperty
        public final long getCheckpointVersion() {
            return this.packet.getHeader().getODSSubheader().getCheckpointVersion();
        }

        // Delegates to a built IRogNode payload so there is one metadata source; otherwise it
        // reads the metadata straight from the subheader buffer once and caches it, without
        // deserializing the payload.
        @JsonProperty
        public IRogMetadata getMetadata() {
            // If metadata is already deserialized - delegate to it and there is no need for duplication
            if (this.object != null && this.object instanceof IRogNode) {
                return ((IRogNode) this.object).getMetadata();
            }
            if (this.metadata == null) {
                final PktSubheaderODS subheaderODS = this.packet.getHeader().getODSSubheader();
                this.metadata = RogDirectMetadata.createFrom(subheaderODS.getBuffer(), subheaderODS.getObjectMetadataOffset());
            }
            return this.metadata;
        }

        // Header matching toString(csv) for the same flag.
        public final static String getHeaderRow(boolean csv) {
            return csv ? headerRowCsv : headerRow;
        }

        @Override
        public final String toString() {
            return toTabular();
        }

        public final String toString(boolean csv) {
            return csv ? toCsv() : toTabular();
        }

        // Releases the packet and any built payload and returns the entry to its pool; the entry
        // must not be used afterwards.
        public final void dispose() {
            if (this.packet != null) this.packet.dispose();
            if (this.object != null) this.object.dispose();
            if (this.pool != null) this.pool.put(this);
        }

        // Pool item hook: clears the cached payload and metadata; log, packet and position are set
        // by the four-argument init.
        @Override
        public final Entry init() {
            this.object = null;
            this.metadata = null;
            return this;
        }

        @Override
        public final Entry setPool(final UtlPool<Entry> pool) {
            this.pool = pool;
            return this;
        }

        public final UtlPool<Entry> getPool() {
            return this.pool;
        }
    }


    /**
     * Entries sharing one transaction id, in read order, plus whether the commit end has been
     * seen.
     */
    public final static class Transaction {

        private final long id;
        private final List<Entry> entries;
        private boolean complete;
        private final Tracer tracer;
        private final String tracePrefix;

        Transaction(final long id, final Tracer tracer, final String tracePrefix) {
            this.id = id;
            this.entries = new ArrayList<Entry>();
            this.tracer = tracer;
            this.tracePrefix = tracePrefix;
        }

        /**
         * Appends the entry and marks the transaction complete on a commit end. The append happens
         * before the completeness check, so an entry arriving after completion is still added to
         * the list before InternalError is thrown.
         */
        final void onNext(final Entry entry) {
            if(tracer.debug) {
                tracer.log(tracePrefix + "...(txn " + id + ") processing next entry (complete=" + complete + ", entryType=" + entry.getEntryType() + ")...", Tracer.Level.DEBUG);
            }

            try {
                this.entries.add(entry);
                if (this.complete) {
                    throw new InternalError("Received state update when in done state");
                }

                if (entry.isCommitEnd()) {
                    this.complete = true;
                }
            }
            finally {
                if(tracer.debug) {
                    tracer.log(tracePrefix + "...(txn " + id + ") processing complete (complete=" + complete + ")...", Tracer.Level.DEBUG);
                }
            }
        }

        public final long getId() {
            return this.id;
        }

        public final boolean isComplete() {
            return this.complete;
        }


        /**
         * The sorted flag is ignored; entries always come back in read order.
         */
        @Deprecated
        public final List<Entry> getEntries(boolean sorted) {
            return this.getEntries();
        }

        /**
         * Returns the live list itself, so changes by the caller affect this transaction.
         */
        public final List<Entry> getEntries() {
            return this.entries;
        }
    }
}
