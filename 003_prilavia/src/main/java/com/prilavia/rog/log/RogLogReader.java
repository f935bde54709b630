package com.prilavia.rog.log;

import com.prilavia.ods.StoreCommitEntry;
import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * RogLogReader is used to read ROG logs.
 * <p>
 * RogLogReader is not thread safe.
 * </p>
 */
public final class RogLogReader {

    // ~ Inner types ----------------------------------------------------------------------------------------------------------

    /**
     * Callback to be called when a transaction is skipped.
     * 
     * @see RogLogReader#skipTransaction(int, RogLogReader.TransactionSkipCallback)
     */
    public interface TransactionSkipCallback {

        /**
         * Called when a transaction is skipped
         * 
         * @param transaction
         *            the transaction which has been skipped
         */
        public void onTransactionSkip(Transaction transaction);
    }

    /**
     * Callback to be called when an entry has been skipped.
     * 
     * @see RogLogReader#skip(int, RogLogReader.SkipCallback)
     */
    public interface SkipCallback {

        /**
         * Called when an entry is skipped
         * 
         * @param type
         *            Type of entry skipped
         */
        public void onSkip(RogLog.Entry.Type type);
    }

    /**
     * A single transaction consisting of one or more log entries. The transaction is considered {@link #isComplete()}
     * once an entry marked as commit end has been added to it.
     */
    public static final class Transaction {

        // state
        private final long id;
        private final List<RogLog.Entry> entries;
        private final Tracer tracer;
        private final String tracePrefix;
        private boolean complete;

        // ~ Object lifecycle ----------------------------------------------------------------------------------------------------------------
        /**
         * Constructor.
         * 
         * @param id
         *            transaction id
         */
        Transaction(long id, final Tracer tracer, final String tracePrefix) {
            this.id = id;
            this.entries = new ArrayList<RogLog.Entry>();
            this.tracer = tracer;
            this.tracePrefix = tracePrefix;
        }

        /**
         * Adds the next entry to the transaction
         * 
         * @param entry
         *            new entry
         */
        final void onNext(final RogLog.Entry entry) {
            if (tracer.debug)
                tracer.log(tracePrefix + "...(txn " + id + ") processing next entry (complete=" + complete + ", entryType=" + entry.getEntryType()
                        + ")...", Tracer.Level.DEBUG);
            // The entry is added before the state check, so an entry arriving after commit end is
            // still appended when InternalError is thrown.
            try {
                entries.add(entry);
                if (complete)
                    throw new InternalError("Received state update when in done state");
                // Only a commit end entry completes a transaction; commit start plays no part
                // here.
                if (entry.isCommitEnd()) {
                    complete = true;
                }
            } finally {
                if (tracer.debug)
                    tracer.log(tracePrefix + "...(txn " + id + ") processing complete (complete=" + complete + ")...", Tracer.Level.DEBUG);
            }
        }

        // ~ Accessors ------------------------------------------------------------------------------------------------------------------
        /**
         * Returns the id of the transaction
         */
        public final long getId() {
            return this.id;
        }

        /**
         * Returns true if the transaction is complete. The transaction must be considered incomplete and possibly orphaned if
         * this returns false.
         */
        public final boolean isComplete() {
            return complete;
        }

        /**
         * Returns all the entries which make up the transaction. The flag is ignored.
         * 
         * @param order
         *            ignored
         * @deprecated Please call {@link #getEntries()}
         */
        @Deprecated
        public final List<RogLog.Entry> getEntries(boolean order) {
            return getEntries();
        }

        /**
         * Returns all the entries which make up the transaction in the order in which they were read from the log.
         * 
         * @return list of entries
         */
        public final List<RogLog.Entry> getEntries() {
            return entries;
        }
    }

    // ~ Instance members -----------------------------------------------------------------------------------------------------------
    private final RogLog log;
    private final PktRecoveryLog.Reader reader;
    private final RogLog.Stats stats = new RogLog.Stats();
    private final Tracer tracer;
    private final String tracePrefix;
    // Should we lazily deserialize
    private boolean lazyDeserialization = false;
    // state
    private Transaction currentTransaction;

    /**
     * Constructor.
     * 
     * @param log
     *            log being read
     * @param reader
     *            cursor into the wal
     * @throws IOException
     *             on error
     */
    RogLogReader(final RogLog log, PktRecoveryLog.Reader reader, final Tracer tracer, final String tracePrefix) throws IOException {
        this.log = log;
        this.reader = reader;
        // Reading starts at the beginning of the log, whatever position the passed reader had.
        reader.reset();
        this.currentTransaction = null;
        this.tracer = tracer;
        this.tracePrefix = tracePrefix;
    }

    // ~ Private helpers -----------------------------------------------------------------------------------------------------------------
    /**
     * Converts from commit entry type to entry type
     * 
     * @param commitEntryType
     *            commit entry type from the packet header
     * @return entry type
     */
    private final RogLog.Entry.Type toEntryType(short commitEntryType) {
        // Codes 1 to 5 must match the switch in toEntry(). Here an unknown code raises
        // InternalError, while toEntry() raises OdsException.
        switch (commitEntryType) {
        case 1:
            return RogLog.Entry.Type.Put;
        case 2:
            return RogLog.Entry.Type.Update;
        case 3:
            return RogLog.Entry.Type.Remove;
        case 4:
            return RogLog.Entry.Type.Send;
        case 5:
            return RogLog.Entry.Type.Message;
        default:
            throw new InternalError("invalid  commit entry type '" + commitEntryType + "'");
        }
    }

    /**
     * Converts the provided WAL log packet to a rog log entry
     * 
     * @param packet
     *            the packet
     * @return the rog log entry. Returns null if the provided packet is null.
     */
    private final RogLog.Entry toEntry(PktPacket packet) throws Exception {

        // if we have a valid packet
        RogLog.Entry entry = null;
        // A null packet means end of log and gives a null entry.
        if (packet != null) {

            // get header
            PktSubheaderODS header = packet.getHeader().getODSSubheader();

            // dump packet if missing a header
            if (header == null) {

                StringBuilder sb = new StringBuilder();
                sb.append("Detected log packet without an ODS header:!\n  ");
                IOElasticBuffer headerBuffer = packet.getHeader().getBuffer();
                PktBuffer bodyBuffer = packet.getBody().getBuffer();
                sb.append((headerBuffer != null) ? headerBuffer.dump("Header Buffer: ", 0, headerBuffer.getLength()) : " no header buffer!").append("\n  ");
                sb.append((bodyBuffer != null) ? bodyBuffer.dump("Body Buffer: ", 0, bodyBuffer.getLength()) : " no body buffer!");
                sb.append("[ body type: ").append(packet.getBody().getClass().getSimpleName()).append("]\n  ");
                sb.append("Packet: " + packet.toString());
                tracer.log(sb.toString(), Tracer.Level.SEVERE);
            }

            // get content encoding type
            short ofid = header.getObjectFactoryId();
            short otype = header.getObjectType();
            UUID id = (header.getObjectId() == null) ? null : new UUID(header.getObjectId());
            short contentEncodingType = header.getContentEncodingType();
            PktBuffer metadata = StoreCommitEntry.objectMetadataOf(header);

            // get flags
            boolean commitStart = header.getFlagCommitStart();
            boolean commitEnd = header.getFlagCommitEnd();

            // get other stuff
            long timestamp = header.getTimestamp();
            long transactionId = header.getTransactionId();
            long stableTransactionId = header.getStableTransactionId();
            long checkpointVersion = header.getCheckpointVersion();
            // tag 4 holds the packet's position in the log file
            PktRecoveryLog.FilePosition filePosition = (PktRecoveryLog.FilePosition) packet.getTag(4);
            long filePointer = filePosition.getPosition();
            int serializedSize = filePosition.getSize();
            // The cases differ only in the entry type passed to createEntry().
            switch (header.getCommitEntryType()) {
            case 1:
                entry = log().createEntry(filePointer, serializedSize, RogLog.Entry.Type.Put, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata,
                        timestamp, commitStart, commitEnd);
                break;
            case 2:
                entry = log().createEntry(filePointer, serializedSize, RogLog.Entry.Type.Update, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType,
                        metadata, timestamp, commitStart, commitEnd);
                break;
            case 3:
                entry = log().createEntry(filePointer, serializedSize, RogLog.Entry.Type.Remove, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType,
                        metadata, timestamp, commitStart, commitEnd);
                break;
            case 4:
                entry = log().createEntry(filePointer, serializedSize, RogLog.Entry.Type.Send, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType,
                        metadata, timestamp, commitStart, commitEnd);
                break;
            case 5:
                entry = log().createEntry(filePointer, serializedSize, RogLog.Entry.Type.Message, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType,
                        metadata, timestamp, commitStart, commitEnd);
                break;
            default:
                throw new OdsException("entry in transaction log is corrupt (unsupported  commit entry type '" + header.getCommitEntryType()
                        + "'). See nv.rog logs for more details");
            }

            // deserialize entry if eagerly deserializing log
            if (!lazyDeserialization) {
                // The returned object is dropped; the call only makes the payload deserialize
                // while reading.
                entry.getObject();
            }
        }

        // done
        return entry;
    }

    /**
     * Returns the current transaction if it is complete. Returns null otherwise
     * 
     * @return the current transaction if it is complete, null otherwise
     */
    private final Transaction getCurrentIfComplete() {
        Transaction txn = null;
        // A transaction with id 0 counts as complete at once, so each entry with id 0 is returned
        // as a transaction of its own without needing commit end.
        if ((currentTransaction != null) && ((currentTransaction.getId() == 0) || currentTransaction.isComplete())) {
            if (tracer.debug)
                tracer.log(tracePrefix + "...transaction " + currentTransaction.getId() + " is complete.", Tracer.Level.DEBUG);
            // committed transaction
            txn = currentTransaction;
            currentTransaction = null;
        }
        return txn;
    }

    /**
     * Registers the provided factory in the ODS and SMA factory registries
     * 
     * @param factory
     *            the factory
     */
    public static final void registerFactory(Object factory) {
        // A factory implementing both interfaces is registered in both registries. One
        // implementing neither is ignored without error.
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        } else {
            if (factory instanceof MessageViewFactory) {
                MessageViewFactoryRegistry.getInstance().registerMessageViewFactory((MessageViewFactory) factory);
            }
            if (factory instanceof IStoreObjectFactory) {
                StoreObjectFactoryRegistry.getInstance().registerObjectFactory((IStoreObjectFactory) factory);
            }
        }
    }

    /**
     * Enables laziy deserialization of event log entries. This can be useful for read only log readers that do not want to deserialize the entire
     * payload upfront.
     * 
     * @param lazyDeserialization
     *            true to enable laziy deserialization
     */
    public void setLazyDeserialization(boolean lazyDeserialization) {
        this.lazyDeserialization = lazyDeserialization;
    }

    // ~ Accessors -----------------------------------------------------------------------------------------------------------------------
    /**
     * Returns the log for this reader
     */
    public final RogLog log() {
        return log;
    }

    /**
     * Gets the next entry in the log, null if no more entries exist
     * 
     * @return the next entry or null if EOF has been reached
     * @throws Exception
     *             on error
     */
    public final RogLog.Entry next() throws Exception {
        // Every entry read goes through stats, including entries of a transaction that
        // nextTransaction() later drops as incomplete.
        return stats.update(toEntry(reader.next()));
    }

    /**
     * Gets the next transaction in the log. An entry with a negative transaction id is returned as a transaction of its own.
     * 
     * @return a transaction or null if EOF has been reached
     * @throws Exception
     *             on error
     */
    public final Transaction nextTransaction() throws Exception {
        // try and get next complete transaction
        if (tracer.debug)
            tracer.log(tracePrefix + "Getting next transaction...", Tracer.Level.DEBUG);
        // A complete transaction still held as current is returned before any new entry is read.
        Transaction txn = getCurrentIfComplete();

        // no current complete transaction
        if (txn == null) {

            // process entries until a complete transaction occurs or EOF
            for (RogLog.Entry entry = next(); entry != null; entry = next()) {
                if (tracer.debug)
                    tracer.log(tracePrefix + "...got an entry (" + entry + ").", Tracer.Level.DEBUG);

                // get tracking id
                long txnId = entry.getTransactionId();
                if (tracer.debug)
                    tracer.log(tracePrefix + "...transaction id = " + txnId + ".", Tracer.Level.DEBUG);

                // orphaned entry inserted without a txn
                if (txnId < 0) {

                    // Orphaned entry just created in its own transaction
                    if (tracer.debug)
                        tracer.log(tracePrefix + "...orphaned entry.", Tracer.Level.DEBUG);
                    // Negative ids bypass onNext(), so this transaction holds one entry and
                    // isComplete() is false. currentTransaction is untouched, so a transaction in
                    // progress continues after this entry.
                    txn = new Transaction(txnId, tracer, tracePrefix);
                    txn.entries.add(entry);

                    // complete transaction
                    break;
                }

                // if the current transaction is not complete, assume it is no longer being tracked.
                else {

                    // reset current transaction if txn incomplete
                    if ((currentTransaction != null) && (currentTransaction.getId() != txnId)) {
                        if (tracer.debug)
                            tracer.log(tracePrefix + "...transaction is incomplete. resetting current transaction.", Tracer.Level.DEBUG);
                        // A different id while a transaction is open means the open one never
                        // reached commit end. Its entries are discarded and are not returned by
                        // any call.
                        currentTransaction = null;
                    }

                    // try and get current or create current txn
                    txn = currentTransaction;
                    if (txn == null) {
                        if (tracer.debug)
                            tracer.log(tracePrefix + "...first entry of transaction. set as current transaction.", Tracer.Level.DEBUG);
                        txn = currentTransaction = new Transaction(txnId, tracer, tracePrefix);
                    } else {
                        if (tracer.debug)
                            tracer.log(tracePrefix + "...current transaction already in progress.", Tracer.Level.DEBUG);
                    }

                    // process next entry
                    txn.onNext(entry);

                    // if the txn is complete, then be done
                    txn = getCurrentIfComplete();
                    // If the log runs out first, null is returned and the incomplete transaction
                    // stays current. Entries read by a later call can still complete it.
                    if (txn != null) {
                        break;
                    }
                }
            }
        } else {
            if (tracer.debug)
                tracer.log(tracePrefix + "...got from working list.", Tracer.Level.DEBUG);
        }

        // done
        return txn;
    }

    /**
     * Skips the next <code>nSkip</code> entries and calls the {@link SkipCallback} with information about the skipped entry. This method is more
     * efficient at skipping as it doesn't deserialize the objects in the tranasction log.
     * 
     * @param nSkip
     *            number of entries to skip
     * @param cb
     *            callback
     */
    public final RogLogReader skip(int nSkip, SkipCallback cb) throws IOException {
        // skip requested number of entries
        for (int i = 0; i < nSkip; i++) {
            // The flag is saved and restored for each entry so the caller's setting survives an
            // exception.
            boolean oldLazyDsz = lazyDeserialization;
            try {
                // Ensure we dont waste cycles deserializing
                lazyDeserialization = true;
                // currentTransaction is left as is, so a transaction read partway continues with
                // the first entry after the skipped ones.
                PktPacket packet = reader.next();
                if (packet == null) {
                    break;
                } else {
                    try {
                        // Stats are updated only when a callback is given and it returns normally.
                        // With a null callback, skipped entries are not counted.
                        if (cb != null) {
                            RogLog.Entry.Type type = toEntryType(packet.getHeader().getODSSubheader().getCommitEntryType());
                            cb.onSkip(type);
                            stats.update(type);
                        }
                    } finally {
                        // The packet is disposed even when the callback throws.
                        packet.dispose();
                    }
                }
            } finally {
                lazyDeserialization = oldLazyDsz;
            }
        }

        // done
        return this;
    }

    /**
     * Skips transactions and calls the callback when a transaction has been skipped. This method updates the stats tracked
     * through the reader.
     * 
     * @param nSkip
     *            number of transactions to skip
     * @param cb
     *            callback
     */
    public final RogLogReader skipTransaction(int nSkip, TransactionSkipCallback cb) throws Exception {
        // skip requested number of entries
        for (int i = 0; i < nSkip; i++) {
            boolean oldLazyDsz = lazyDeserialization;
            try {
                // Ensure we dont waste cycles deserializing
                lazyDeserialization = true;
                // Lazy deserialization is on only for this call, so skipped transactions are read
                // without deserializing payloads. Stats are updated as in nextTransaction().
                Transaction txn = nextTransaction();
                if (txn == null) {
                    break;
                } else {
                    if (cb != null) {
                        cb.onTransactionSkip(txn);
                    }
                }
            } finally {
                lazyDeserialization = oldLazyDsz;
            }
        }

        // done
        return this;
    }

    /**
     * Positions the cursor to a point in the log
     * 
     * @param pos
     *            position the cursor
     * @throws IOException
     *             on error
     */
    public final void seek(long pos) throws IOException {
        reader.seek(pos);
        // A partial transaction from the old position would otherwise be joined with entries at
        // the new one. Stats restart from here.
        currentTransaction = null;
        stats.reset();
    }

    /**
     * Rewinds the cursor to the start of the log
     * 
     * @return this cursor
     */
    public final RogLogReader rewind() throws IOException {
        this.reader.reset();
        // Drops any partial transaction and restarts stats, as seek() does.
        this.currentTransaction = null;
        this.stats.reset();
        return this;
    }

    /**
     * Returns stats for the log as seen so far. This method is updated when {@link #nextTransaction()} or {@link #next()} is called. Note that
     * these stats are reset when {@link #rewind()} or {@link #seek(long)} is called.
     * 
     * @return stats about the log so far
     */
    public RogLog.Stats getStats() {
        return stats;
    }

    /**
     * Computes stats for the entire log.
     * <p>
     * Note that this parses through the rest of the log and can be expensive.
     * </p>
     * 
     * @return stats
     */
    public RogLog.Stats computeStats() throws Exception {
        // Reads to the end of the log and leaves the reader at EOF. The stats cover only what was
        // read since the last rewind() or seek().
        while (nextTransaction() != null)
            ;
        return stats;
    }

    /**
     * Attempts to read an entry at the provided log position.
     * 
     * @param filePosition
     *            the position in the log to read from
     * @return null if nothing was found in the log at the speficied position, the entry o.w.
     * @throws Exception
     *             if an error occured while returning the entry
     */
    public RogLog.Entry getEntryAt(long filePosition) throws Exception {
        // Touches neither stats nor the current transaction. Eager deserialization still applies
        // through toEntry().
        PktPacket packet = this.reader.readAt(filePosition);
        if (packet != null) {
            return toEntry(packet);
        } else {
            return null;
        }
    }

    /**
     * Closes this reader
     * 
     * @throws Exception
     *             on error
     */
    public final void close() throws Exception {
        this.reader.close();
        this.currentTransaction = null;
    }
}
