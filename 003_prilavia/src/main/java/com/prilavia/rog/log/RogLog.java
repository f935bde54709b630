/*
 * Stores commit entries and logged messages in an append-only packet log file on disk, and reads
 * them back for recovery, inspection and change data capture. Writes arrive through doWrite. It
 * requires that a log hold either only checkpointed or only non-checkpointed entries, and it may
 * start a compaction before it appends. While a compaction runs, writes, flushes and size queries
 * take one fair lock, and the store reader holds that same lock for as long as it is open. open
 * brings up, in order, the metadata, the live log file, the startup expectations, integrity
 * checking, scavenging of older numbered files and the compactor; close tears them down, and later
 * open calls then fail. Entry wraps one decoded packet for readers, and Stats tallies entry types
 * and transaction sequencing.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.IStoreWriter;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.impl.StorePacketPersisterBase;
import com.prilavia.ods.impl.StorePersisterCompactionErrorEvent;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.EPktLogCorruptException;
import com.prilavia.pkt.log.EPktLogExpectationNotMetException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.RogConfig;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.rog.impl.RogUtil;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlUnit;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class RogLog extends StorePacketPersisterBase implements IStorePersister, IRogMessageLogger, IEventSource {

    /**
     * Property keys are read from the Properties given at construction through UtlProps.getValue.
     * Some are read once in the constructor and others again on every open, each with the default
     * shown where it is used.
     */
    public final static String PROP_STORE_ROOT = "storeRoot";
    public final static String PROP_INITIAL_LOG_LENGTH = "initialLogLength";
    /**
     * open turns this float into the text String.valueOf(1f), which is "1.0", and passes it to the
     * byte parser with gigabytes as the unit.
     */
    public final static float PROP_INITIAL_LOG_LENGTH_DEFAULT = 1;
    public final static String PROP_ZERO_OUT_INITIAL = "zeroOutInitial";
    /**
     * When this property is true, which is the default, open passes a new LogIntegrityChecker to
     * the packet log; when it is false, open passes null and no transaction boundary check runs.
     */
    public final static String PROP_TRANSACTIONAL_INTEGRITY_CHECK = "txnIntegrityCheck";
    public final static boolean PROP_TRANSACTIONAL_INTEGRITY_CHECK_DEFAULT = true;
    public final static String PROP_AUTO_REPAIR = "autoRepair";
    public final static String PROP_CDC_ENABLED = "cdcEnabled";
    /**
     * The value must name a LogScavengePolicy constant exactly, such as Delete or Disabled. Any
     * other text makes the constructor fail inside Enum.valueOf with IllegalArgumentException.
     */
    public final static String PROP_LOG_SCAVENGE_POLICY = "logScavengePolicy";
    public final static String PROP_LOG_BACKUP_RETENTION_COUNT = "logBackupRetentionCount";
    public final static String PROP_IS_PURE_MESSAGE_LOGGER = "isPureMessageLogger";
    public final static String PROP_DETACHED_MESSAGE_SERIALIZATION = "detachedMessageSerialization";
    public final static String PROP_LOG_MODE = "logMode";
    public final static String PROP_FLUSH_USING_MAPPED_MEMORY = "flushUsingMappedMemory";
    public final static String PROP_AUTO_FLUSH_SIZE = "autoFlushSize";
    public final static String PROP_PAGE_SIZE = "pageSize";

    /**
     * Decides what scavenge does with numbered log files below the CDC or live log number. Delete
     * truncates and then deletes each file; Disabled only traces that the file was kept.
     */
    private static enum LogScavengePolicy {
        Delete, Disabled
    }

    /**
     * Tracks transaction boundaries while the packet log is scanned on open, so the log knows how
     * far it holds only complete transactions. numValidEntries and validatedFileLength move
     * forward only when a packet ends a commit. Example: with a 64-byte preamble, a packet at 64
     * of 40 bytes with no end and then a packet at 104 of 30 bytes with an end give 2 valid
     * entries and a validated length of 134.
     */
    private final class LogIntegrityChecker implements PktRecoveryLog.ILogIntegrityChecker {

        private boolean inTransaction;
        private int lastTransactionSize;
        private int numValidEntries;
        private long validatedFileLength;

        /**
         * Reads the subheader flags straight from native memory at the packet's position, and
         * tests their lowest bit. A packet whose subheader lookup returns a negative offset does
         * not end a transaction. Any read failure is raised as EPktLogCorruptException, so the
         * scan treats it as corruption.
         */
        private final boolean endOfCommit(IOBuffer buffer, int bufferPosition) {

            long addr = buffer.getNativeAddress();
            try {

                // look up the ODS subheader and test its commit end flag
                int odsSubheaderOffset = PktHeader.getSubheaderOffset(addr, bufferPosition, 7);
                return odsSubheaderOffset >= 0 ? (PktSubheaderODS.getFlags(addr, odsSubheaderOffset) & 1) == 1 : false;

            } catch (Throwable e) {
                throw new EPktLogCorruptException(e);
            }
        }

        /**
         * Resets the state before a scan. validatedFileLength starts at the preamble length, so a
         * log with no complete transaction reports the end of the preamble as its last good point.
         */
        public final void init(long logPreambleLength) {
            inTransaction = false;
            lastTransactionSize = 0;
            numValidEntries = 0;
            validatedFileLength = logPreambleLength;
        }

        /**
         * Called once per packet in file order. Every packet adds to the open transaction's count.
         * At a commit end the whole count moves into numValidEntries and the validated length
         * jumps to the end of this packet, so the trailing packets of an unfinished transaction
         * never extend the validated region.
         */
        public final void onPacket(IOBuffer buffer, int bufferPosition, int packetLength, long filePosition) {

            // set state
            if(!inTransaction) {
                inTransaction = true;
            }

            // increment txn size
            lastTransactionSize++;

            // turn off txn state if end of txn encountered.
            if(endOfCommit(buffer, bufferPosition)) {
                inTransaction = false;

                numValidEntries += lastTransactionSize;
                validatedFileLength = filePosition + packetLength;
                lastTransactionSize = 0;
            }
        }

        /**
         * Throws when the scan stopped inside a transaction, that is after packets with no closing
         * commit end. The message gives how many trailing packets were seen, and they are not part
         * of numValidEntries.
         */
        public final void done() {
            if(corruptionDetected()) {
                throw new EPktLogCorruptException("incomplete last transaction (" + lastTransactionSize + " entries)");
            }
        }

        public final boolean corruptionDetected() {
            return inTransaction;
        }

        public final int numValidEntries() {
            return numValidEntries;
        }

        public final long validatedFileLength() {
            return validatedFileLength;
        }
    }

    /**
     * The one reusable reader behind iterativeReader and read. Each open builds a fresh packet
     * reader from the live log but reuses one StoreCommitEntry, so the entry returned by next is
     * overwritten by the following call. Only one iteration can be active per RogLog, because
     * opening again first closes the current one.
     */
    private final class StoreReader implements IStoreReader.IterativeReader {

        /**
         * Times and counts for the current iteration; init resets them on every open.
         */
        private final class Stats implements IStoreReader.IterativeReader.Stats {

            private long startTs;
            private int eCount;
            private int tCount;
            private long readTime;

            final void init(long ts) {
                startTs = ts;
                eCount = 0;
                tCount = 0;
                readTime = 0;
            }

            @Override
            public final long startTime() {
                return startTs;
            }

            @Override
            public final void recordReadLegTime(long timeInMillis) {

                if(!open)
                    throw new IllegalStateException("reader not open");

                readTime += timeInMillis;
            }

            @Override
            public final long readTime() {
                return readTime;
            }

            @Override
            public final long elapsedTime() {
                return System.currentTimeMillis() - startTs;
            }

            @Override
            public final int numEntriesRead() {
                return eCount;
            }

            @Override
            public final int numTransactionsRead() {
                return tCount;
            }
        }

        private final StoreCommitEntry commitEntry = StoreCommitEntry.create();
        private final StoreReader.Stats stats = new Stats();
        private boolean open;
        private PktRecoveryLog.Reader logReader;

        final IStoreReader.IterativeReader open(int flags, long ts) throws Exception {

            if (open) {
                close();
            }

            // The lock is taken before the packet reader is created and, once open succeeds, released
            // only in close(); every successful open must be paired with close.
            compactionSynchronizer.lock();
            try {
                logReader = log.createReader();

                logReader.reset();

                stats.init(ts);
                metadata.serialize(commitEntry.serializedPersisterMetadata);
            } catch (Throwable e) {
                compactionSynchronizer.unlock();
                throw e;
            }

            open = true;

            return this;
        }

        @Override
        public final boolean open() {
            return open;
        }

        /**
         * Returns the persister metadata that was serialized when the reader opened, not the
         * metadata as it stands now.
         */
        @Override
        public final PktBuffer metadata() {
            if (!open)
                throw new IllegalStateException("reader not open");
            return commitEntry.serializedPersisterMetadata;
        }

        /**
         * A position of 0 is handled by reset, back to the start of the log; any other
         * non-negative value goes straight to the packet reader's seek.
         */
        @Override
        public final void seek(long pos) throws IOException {

            if (!open)
                throw new IllegalStateException("reader not open");
            if (pos < 0)
                throw new IllegalArgumentException("pos must be >= 0");

            if (pos == 0) {
                logReader.reset();
            } else {
                logReader.seek(pos);
            }
        }

        /**
         * Returns the reused commit entry filled from the next packet, or null when the log is
         * exhausted or depacketize returns false. Every success counts as an entry, and only
         * entries that end a commit count as transactions. For example, 3 transactions of 2
         * entries each read as 6 entries and 3 transactions.
         */
        @Override
        public final StoreCommitEntry next() throws Exception {

            if (!open)
                throw new IllegalStateException("reader not open");

            // read next packet
            final PktPacket packet = logReader.next();
            if ((packet != null) && depacketize(packet, commitEntry)) {

                stats.eCount++;
                if (commitEntry.commitEnd) {
                    stats.tCount++;
                }
                return commitEntry;
            }

            return null;
        }

        @Override
        public final Stats stats() {

            if (!open)
                throw new IllegalStateException("reader not open");

            return stats;
        }

        /**
         * Does nothing when the reader is not open, so repeated calls cannot unlock the lock
         * twice. An error while closing the packet reader is traced as a warning and not rethrown.
         */
        @Override
        public final void close() {

            if (open) {
                try {

                    // The lock is released in finally even if closing the packet reader throws.
                    logReader.close();

                } catch (Throwable e) {

                    final StringBuilder sb = new StringBuilder();
                    sb.append("\n").append("Failure encountered while closing log read context").append("\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    tracer.log(tracePrefix() + sb.toString(), Tracer.Level.WARNING);

                } finally {
                    open = false;
                    compactionSynchronizer.unlock();
                }
            }
        }
    }

    /**
     * Records whether the log's entries carry a checkpoint version above 0. Pending means no entry
     * has been seen yet. The first entry, either read at open or written later, fixes the state
     * for as long as the instance stays open.
     */
    public static enum CheckpointState {
        Pending, AllEntriesCheckpointed, NoEntriesCheckpointed
    }

    /**
     * Represents an entry in an PktRecoveryLog
     */
    @JsonPropertyOrder({ "entryType", "checkpointVersion", "className", "commitStart", "commitEnd", "contentEncodingType", "entrySize", "filePosition", "id", "logName", "payloadSize", "simpleClassName", "stableTransactionId", "timestamp", "transactionId", "ofid", "otype",
            "metadata", "object" })
    public static final class Entry implements UtlPool.Item<Entry> {

        // Resolves the class of the payload through the field path "object.class". getClassName
        // and getSimpleClassName apply it.
        private static final IdxField<Entry, Class<?>> PAYLOAD_TYPE;

        static {
            final IdxFieldResolver<Entry> fieldResolver = RogLogFactory.createFieldResolver();
            PAYLOAD_TYPE = fieldResolver.getField(Entry.class, "object.class");
        }

        // Pool factory that creates blank entries; the full init fills their fields after an entry
        // is taken from a pool.
        static final class Factory implements UtlPool.Factory<Entry> {

            @Override
            public final Entry createItem(Object object) {
                return new Entry();
            }

            @Override
            public final Entry[] createItemArray(int size) {
                return new Entry[size];
            }
        }

        public static enum Type {
            Put, Update, Remove, Send, Message
        };

        // Global pool used only by the static create(PktPacket). Entries made by
        // RogLog.createEntry come from each log's own pool and are bound to that log.
        private static final UtlPool<Entry> FACTORY = UtlPool.create("rog.log.entry", "global", new Factory(), UtlPool.Params.create().setThreaded(true));

        // The owning log, or null for entries decoded without one; getLogName reads its name
        // through this field.
        private RogLog log;
        private long fpos;
        private int serializedSize = -1;
        private Type type;
        private UUID id;
        private short ofid;
        private short otype;
        private long transactionId;
        private long stableTransactionId;
        private long checkpointVersion;
        private PktPacket packet;
        private short contentEncodingType;
        private PktBuffer serializedMetadata;
        private long timestamp;
        private boolean commitStart;
        private boolean commitEnd;
        private IStoreObject object;
        // -1 means the payload size has not been worked out yet; getPayloadSize and getObject fill
        // it from the packet body.
        private int payloadSize = -1;
        private IRogMetadata metadata;
        private UtlPool<Entry> pool;

        // A legend for the flag letters, followed by a header whose column widths match the format
        // used by toTabular, so the rows line up under it.
        private static final String headerRow;
        static {
            headerRow = "I=InboundMsgsInTxn?\n" + //
            "O=OutboundMsgsInTxn?\n" + //
            "D=PossibleDup?\n" + //
            "S=CommitStart?\n" + //
            "E=CommitEnd?\n" + //
            String.format("%4s | " + //
            "%30s | " + //
            "%36s | " + //
            "%36s | " + //
            "%7s | " + //
            "%8s| " + // stbl txid
            "%7s | " + // insequence#
            "%7s | " + // outsequence#
            "%7s | " + // msgsequence#
            "%7s | " + // chkpnt ver
            "%s | " + // I= input msgs in txn
            "%s | " + // O= output msgs in txn
            "%s | " + // Duplicate state
            "%s | " + // S=start
            "%s", // E=end
            "Type", //
            "Class", //
            "ObjectId", //
            "ParentId", //
            "TxnId", //
            "StblTxId", //
            "InSeq#", //
            "OutSeq#", //
            "MsgSeq#", //
            "ChkPnt#", //
            "I", //
            "O", //
            "D", //
            "S", //
            "E");

        }
        // The column order matches the fields written by toCsv, one for one.
        private final static String headerRowCsv = "Type,Class,ObjectId,ParentId,TxnId,StblTxId,InSeq#,OutSeq#,MsgSeq#,ChkPnt#,HasInMsg?,HasOutMsg?,PossibleDup,CommitStart,CommitEnd";

        Entry() {
            // no-op
        }

        // Builds one comma-separated row in header order, writing booleans as true or false. The
        // class column is empty when getObject returns null, as for a Remove with factory id and
        // object type both 0. Calling this may deserialize the payload, because it goes through
        // getObject.
        private final String toCsv() {

            final StringBuilder sb = new StringBuilder();

            final IRogNode node = (IRogNode) getObject();
            sb.append(String.format("%s,%s,%s,%s,%d,%d,%d,%d,%d,%d,%s,%s,%s,%s,%s", getEntryType().toString(), //
                    (node == null ? "" : node.getClass().getSimpleName()), //
                    (getId() != null ? getId().toString() : "null"), //
                    getMetadata().getParentId(), //
                    getTransactionId(), //
                    getStableTransactionId(), //
                    getMetadata().getTransactionInSequenceNumber(), //
                    getMetadata().getTransactionOutSequenceNumber(), //
                    getMetadata().getMessageSequenceNumber(), //
                    getCheckpointVersion(), //
                    ((getMetadata().getInMsgsInTransaction() == true) ? "true" : "false"), //
                    ((getMetadata().getOutMsgsInTransaction() == true) ? "true" : "false"), //
                    getMetadata().isPossibleDuplicate() ? "true" : "false", //
                    isCommitStart() ? "true" : "false", //
                    isCommitEnd() ? "true" : "false"));

            return sb.toString();
        }

        // Works like toCsv but uses a one-letter type code and fixed-width columns. Numbers are
        // zero-padded to at least seven digits, so transaction id 42 prints as 0000042, and flags
        // print as T or F.
        private final String toTabular() {

            final StringBuilder sb = new StringBuilder();

            char type = '?';
            switch (getEntryType()) {
                case Put:
                    type = 'P';
                    break;
                case Remove:
                    type = 'R';
                    break;
                case Send:
                    type = 'S';
                    break;
                case Update:
                    type = 'U';
                    break;
                case Message:
                    type = 'M';
                    break;
                default:
                    break;
            }

            final IRogNode node = (IRogNode) getObject();
            sb.append(String.format("%4s | %30s | %36s | %36s | %07d | %07d | %07d | %07d | %07d | %07d | %s | %s | %s | %s | %s", //
                    type, //
                    (node == null ? "" : node.getClass().getSimpleName()), //
                    (getId() != null ? getId().toString() : "null"), //
                    getMetadata().getParentId(), //
                    getTransactionId(), //
                    getStableTransactionId(), //
                    getMetadata().getTransactionInSequenceNumber(), //
                    getMetadata().getTransactionOutSequenceNumber(), //
                    getMetadata().getMessageSequenceNumber(), //
                    getCheckpointVersion(), //
                    ((getMetadata().getInMsgsInTransaction() == true) ? "T" : "F"), //
                    ((getMetadata().getOutMsgsInTransaction() == true) ? "T" : "F"), //
                    getMetadata().isPossibleDuplicate() ? "T" : "F", //
                    isCommitStart() ? "T" : "F", //
                    isCommitEnd() ? "T" : "F"));

            return sb.toString();
        }

        // Fills every field from decoded subheader values and returns this for chaining. It does
        // not touch object, payloadSize or metadata; the no-argument init clears those.
        final Entry init(RogLog log, long fpos, int fsize, Type type, UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, PktPacket packet, short contentEncodingType, PktBuffer serializedMetadata, long timestamp, boolean commitStart,
                boolean commitEnd) {

            this.log = log;
            this.fpos = fpos;
            this.serializedSize = fsize;
            this.type = type;
            this.id = id;
            this.ofid = ofid;
            this.otype = otype;
            this.transactionId = transactionId;
            this.stableTransactionId = stableTransactionId;
            this.checkpointVersion = checkpointVersion;
            this.packet = packet;
            this.contentEncodingType = contentEncodingType;
            this.serializedMetadata = serializedMetadata;
            this.timestamp = timestamp;
            this.commitStart = commitStart;
            this.commitEnd = commitEnd;

            return this;
        }

        // Decodes an entry from a packet with no owning log, taking it from the global pool. The
        // file position stays -1 and the size is the packet's serialized length, unless the packet
        // carries a FilePosition at tag index 4. Commit entry types 1 to 5 map to Put, Update,
        // Remove, Send and Message in that order; any other value throws OdsException.
        public static final Entry create(PktPacket packet) throws OdsException {

            // process
            final PktSubheaderODS subheader = packet.getHeader().getODSSubheader();
            if (subheader == null)
                throw new OdsException("Packet does not have a valid ODS subheader");

            final short ofid = subheader.getObjectFactoryId();
            final short otype = subheader.getObjectType();
            final UUID id = subheader.getObjectId() == null ? null : new UUID(subheader.getObjectId());
            final short contentEncodingType = subheader.getContentEncodingType();
            final PktBuffer metadata = StoreCommitEntry.objectMetadataOf(subheader);
            final boolean commitStart = subheader.getFlagCommitStart();
            final boolean commitEnd = subheader.getFlagCommitEnd();
            final long timestamp = subheader.getTimestamp();
            final long transactionId = subheader.getTransactionId();
            final long stableTransactionId = subheader.getStableTransactionId();
            final long checkpointVersion = subheader.getCheckpointVersion();

            final PktRecoveryLog.FilePosition fp = (PktRecoveryLog.FilePosition) packet.getTag(4);
            long filePointer = -1;
            int serializedSize = packet.getSerializedLength();
            if (fp != null) {
                filePointer = ((PktRecoveryLog.FilePosition) packet.getTag(4)).getPosition();
                serializedSize = ((PktRecoveryLog.FilePosition) packet.getTag(4)).getSize();
            }

            final Entry entry = FACTORY.get(null);
            switch (subheader.getCommitEntryType()) {
                case 1:
                    entry.init(null, filePointer, serializedSize, Type.Put, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
                    packet.acquire();
                    break;
                case 2:
                    entry.init(null, filePointer, serializedSize, Type.Update, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
                    packet.acquire();
                    break;
                case 3:
                    entry.init(null, filePointer, serializedSize, Type.Remove, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
                    break;
                case 4:
                    entry.init(null, filePointer, serializedSize, Type.Send, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
                    packet.acquire();
                    break;
                case 5:
                    entry.init(null, filePointer, serializedSize, Type.Message, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
                    packet.acquire();
                    break;
                default:
                    throw new OdsException("PktPacket has unsupported  commit entry type (type='" + subheader.getCommitEntryType() + "')");
            }

            return entry;
        }

        // Gives -1 for entries decoded by create(PktPacket) from a packet that has no FilePosition
        // tag.
        @JsonProperty
        public final long getFilePosition() {
            return fpos;
        }

        // Null for entries built by the static create, because no log is passed to them.
        @JsonProperty
        public final String getLogName() {
            return log == null ? null : log.getName();
        }

        @JsonProperty
        @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class)
        public final long getTimestamp() {
            return timestamp;
        }

        @JsonProperty
        public final Type getEntryType() {
            return type;
        }

        @JsonProperty
        public final int getEntrySize() {
            return serializedSize;
        }

        // Computed once and then cached. A Remove with no packet gives 0. Otherwise the value is
        // the packet body's serialized length, and it stays -1 only when a non-Remove entry has no
        // packet.
        @JsonProperty
        public final int getPayloadSize() {
            if (payloadSize == -1) {
                if (getEntryType() == Type.Remove) {
                    this.payloadSize = 0;
                }
                this.payloadSize = this.packet == null ? this.payloadSize : this.packet.getBody().getSerializedLength();
            }
            return this.payloadSize;
        }

        // Returns null when the resolver yields no payload class.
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
        @JsonSerialize(converter = RogUtil.UUIDToStringConverter.class)
        public final UUID getId() {
            return id;
        }

        @JsonProperty
        public final long getTransactionId() {
            return transactionId;
        }

        @JsonProperty
        public final long getStableTransactionId() {
            return stableTransactionId;
        }

        @JsonProperty
        public final long getCheckpointVersion() {
            return checkpointVersion;
        }

        @JsonIgnore
        public final PktPacket getPacket() {
            return packet;
        }

        // Deserializes the payload on the first call and caches it. A Remove whose factory id and
        // object type are both 0 has no payload and returns null. Otherwise the factory registered
        // for ofid builds the object from the packet, using the subheader's content encoding
        // converted to an EncodingType. A missing factory, or a factory that fails, raises
        // RuntimeException. For an IRogNode payload, the metadata and the transaction and
        // checkpoint ids are copied onto the node, and the cached metadata is dropped.
        @JsonProperty
        public final IStoreObject getObject() {
            if ((((this.type == Type.Remove) && (this.otype == 0) && (this.ofid == 0)))) {
                return null;
            }

            if ((object == null) && (packet != null)) {
                final IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(ofid);
                if (factory == null)
                    throw new RuntimeException("Factory for object with ofid=" + ofid + " not found");

                // deserialize the serialized version of the object into an
                // instance
                try {
                    payloadSize = packet.getBody().getSerializedLength();
                    object = factory.create(otype, id, IStoreObject.EncodingType.fromMessageViewEncoding(contentEncodingType), packet.acquire());
                    if (object instanceof IRogNode) {
                        ((IRogNode) object).deserializeMetadata(serializedMetadata);
                        object.setCheckpointVersion(getCheckpointVersion());
                        object.setStableTransactionId(getStableTransactionId());
                        object.setTransactionId(getTransactionId());
                        metadata = null;
                    }

                } catch (Exception e) {
                    throw new RuntimeException("Error deserializing transaction log entry", e);
                }
            }
            // Only a Remove may end up without an object; for any other type, having no packet or
            // getting no object from the factory is an error.
            if ((object == null) && (this.type != Type.Remove))
                throw new RuntimeException("Missing object on deserialization of packet for id=" + id);

            return object;
        }

        @JsonIgnore
        public final boolean isPayloadDeserialized() {
            return this.object != null;
        }

        @JsonProperty("commitStart")
        public final boolean isCommitStart() {
            return this.commitStart;
        }

        @JsonProperty("commitEnd")
        public final boolean isCommitEnd() {
            return this.commitEnd;
        }

        public static final String getHeaderRow(boolean csv) {
            return csv ? headerRowCsv : headerRow;
        }

        @Override
        public final String toString() {
            return toTabular();
        }

        public final String toString(boolean csv) {
            return csv ? toCsv() : toTabular();
        }

        @JsonProperty
        public short getOfid() {
            return this.ofid;

        }

        @JsonProperty
        public short getOtype() {
            return this.otype;
        }

        @JsonIgnore
        final PktPacket getSerializedObject() {
            return this.packet;
        }

        // Returns null when the entry has no packet. The ByteBuffer.duplicate shares the bytes but
        // has its own position and limit, so the returned view keeps its bounds after the
        // underlying buffer is released in finally.
        @JsonIgnore
        public final ByteBuffer getRawBody() {
            if (packet != null) {
                final IOElasticBuffer packetBuffer = packet.getBody().getBuffer();
                final IOBuffer ioBuffer = packetBuffer.getIOBuffer();
                final ByteBuffer byteBuffer = ioBuffer.takeBuffer();
                try {
                    byteBuffer.position(packetBuffer.getOffset());
                    // The limit is set to offset plus body length, so the span covers the body.
                    byteBuffer.limit(packetBuffer.getOffset() + packetBuffer.getLength());

                    return byteBuffer.duplicate();
                } finally {
                    ioBuffer.releaseBuffer();
                }
            }
            return null;
        }

        @JsonProperty
        public IStoreObject.EncodingType getContentEncodingType() {
            return IStoreObject.EncodingType.fromMessageViewEncoding(contentEncodingType);
        }

        @JsonIgnore
        public PktBuffer getSerializedMetadata() {
            return this.serializedMetadata;
        }

        // Looks in order at the deserialized node's own metadata, then a cached view, then builds
        // and caches a view from the serialized subheader metadata. It returns null when none of
        // these exist. Because getObject drops the cache for node payloads, calls made before and
        // after deserialization can return different metadata objects.
        @JsonProperty
        public IRogMetadata getMetadata() {
            if ((object != null) && object instanceof IRogNode) {
                return ((IRogNode) object).getMetadata();
            } else if (metadata != null) {
                return metadata;
            } else if (serializedMetadata != null) {
                metadata = RogDirectMetadata.createFrom(serializedMetadata);

            }
            return metadata;

        }

        @JsonIgnore
        public RogLog getLog() {
            return this.log;
        }

        // Releases the packet and any deserialized object, then returns the entry to its pool if
        // it has one. After this the entry must not be used, because the pool may hand it out
        // again.
        public final void dispose() {
            if (packet != null) {
                packet.dispose();
            }

            if (object != null) {
                object.dispose();
            }

            if (pool != null) {
                pool.put(this);
            }
        }

        // Pool reset hook. It clears references so a recycled entry keeps no packet, object,
        // metadata or log from its earlier use. Scalar fields keep their old values until the full
        // init overwrites them.
        @Override
        public final Entry init() {
            object = null;
            packet = null;
            payloadSize = -1;
            metadata = null;
            serializedMetadata = null;
            id = null;
            log = null;

            return this;
        }

        @Override
        public final Entry setPool(UtlPool<Entry> pool) {
            this.pool = pool;
            return this;
        }

        public final UtlPool<Entry> getPool() {
            return pool;
        }
    }

    /**
     * Counts entries by type and checks transaction sequencing while a log is scanned. Entries
     * must reach update in log order, since gaps and duplicates are judged against the last
     * committed transaction id.
     */
    public static final class Stats implements IStoreWriter.LogCounters {

        private final static String header = String.format("%8s | %8s | %8s | %8s | %8s |%8s | %8s | %8s | %8s | %8s", "NumTxns", "Orphans", "TxnGaps", "TxnDups", "TxnParts", "Puts", "Updates", "Removes", "Sends", "Messages");
        /**
         * -1 means no commit end has been seen yet, and the first commit after that is never
         * counted as a gap.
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
         * Ids of transactions seen so far without a commit end. The set is created when first
         * needed and reset drops it.
         */
        HashSet<Long> partialTxns;

        final void update(Entry.Type type) {
            switch (type) {
                case Put:
                    numPuts++;
                    break;
                case Remove:
                    numRemoves++;
                    break;
                case Send:
                    numSends++;
                    break;
                case Update:
                    numUpdates++;
                    break;
                case Message:
                    numMessages++;
                    break;
                default:
                    break;
            }
        }

        /**
         * A null entry passes through unchanged. An entry with transaction id -1 counts as an
         * orphan. A commit-end entry counts one transaction and is checked against lastTxnId: with
         * lastTxnId 5, id 6 is in order, id 8 adds a gap and becomes the new last id, and id 4 or
         * 5 adds a duplicate and leaves the last id at 5. Any other entry marks its transaction as
         * partial, once however many such entries there are, and the later commit end removes that
         * mark.
         */
        final Entry update(Entry entry) {

            if (entry == null)
                return entry;

            update(entry.getEntryType());

            // compute
            final long txnId = entry.getTransactionId();
            if (txnId == -1) {
                numOrphans++;
            } else if (entry.isCommitEnd()) {

                // if part of a partial txn, remove it
                if ((partialTxns != null) && partialTxns.remove(txnId)) {
                    numTxnParts--;
                }

                // add (lastId must be + 1 here)
                boolean dup = false;
                if (txnId <= lastTxnId) {
                    numTxnDups++;
                    dup = true;
                } else if ((txnId != (lastTxnId + 1)) && (lastTxnId != -1)) {
                    numTxnGaps++;
                }
                numTransactions++;

                // set last txn id
                if (!dup) {
                    lastTxnId = txnId;
                }
            } else {
                if (partialTxns == null) {
                    partialTxns = new HashSet<Long>();
                }
                if (!partialTxns.contains(txnId)) {
                    partialTxns.add(txnId);
                    numTxnParts++;
                }
            }

            return entry;
        }

        final void copy(Stats counters) {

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

        final void reset() {

            this.lastTxnId = -1;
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
         * Returns compare minus this, counter by counter; for example, 10 puts here and 14 in
         * compare give 4. The result keeps lastTxnId at -1 and partialTxns at null.
         */
        public final Stats delta(Stats compare) {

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
         * update counts each non-null entry in exactly one type counter, so this sum is the number
         * of entries seen, with orphans already included.
         */
        public int getNumEntries() {
            return numPuts + numUpdates + numRemoves + numMessages + numSends;
        }

        /**
         * The values follow the column order of getHeaderRow.
         */
        @Override
        public final String toString() {
            return String.format("%8d | %8d | %8s | %8s | %8d | %8d |%8d | %8d | %8d | %8d", //
                    numTransactions, //
                    numOrphans, //
                    numTxnGaps, //
                    numTxnDups, //
                    numTxnParts, //
                    numPuts, //
                    numUpdates, //
                    numRemoves, //
                    numSends, //
                    numMessages);
        }

    }

    /**
     * Shared across all instances so each persister gets a distinct base name; for example, the
     * third log created in the process, named orders, becomes "Log-orders-3".
     */
    private final static AtomicInteger counter = new AtomicInteger();

    private final StorePersisterDescriptor descriptor;
    private final Properties props;
    private final StoreReader storeReader;
    private final RogLogCompactor.Params compactorParams;
    private final RogLogCdcProcessor.Params cdcParams;
    private final boolean autoRepair;
    private final File root;
    private final RogLogMetadata metadata;
    private final RogLogStats stats;
    private final RogLogCompactor compactor;
    /**
     * A fair lock that package code can reach through getCompactionSynchronizer. The store reader
     * holds it while open, and writes, flushes and size queries take it only while a compaction is
     * in progress.
     */
    private final ReentrantLock compactionSynchronizer;
    private final LogScavengePolicy logScavengePolicy;
    private final int logBackupRetentionCount;
    private final UtlPool<Entry> entryPool;
    private final boolean flushUsingMappedMemory;
    private String name;
    /**
     * Set by scheduleCompactionOnNextWrite and cleared by every doWrite, whether or not that write
     * started a compaction.
     */
    private boolean compactOnNextWrite;
    private LogEmptinessExpectation logEmptinessStartupExpectation;
    private LogPresenceExpectation logPresenceStartupExpectation;
    /**
     * The live packet log. It is non-null exactly while isOpen() returns true, and close sets it
     * back to null.
     */
    private PktRecoveryLog log;
    /**
     * Static, so failOpen(true) makes open throw on every instance in this class loader until it
     * is set back to false.
     */
    private static boolean failOpen;
    /**
     * Both handlers are volatile and are read once into a local before use, so a concurrent setter
     * cannot swap them in the middle of a call.
     */
    private volatile ErrorHandler errorHandler;
    private volatile IEventHandler eventHandler;
    /**
     * The last cause passed to doFail; while it is non-null, log and flush throw RuntimeException
     * wrapping it.
     */
    private Exception failure;
    private boolean isPureMessageLogger;
    private boolean containsInboundMessages;
    private boolean containsOutboundMessages;
    private boolean detachedMessageSerialization;
    /**
     * Set at open by initCheckpointState and, if still Pending, by the first non-pure-message
     * write in doWrite.
     */
    private CheckpointState checkpointState;
    /**
     * Set by close and never cleared, so a closed instance cannot be opened again.
     */
    private boolean closed;

    /**
     * Reads most settings from props once, here. open reads the log mode, lengths, sizes and CDC
     * flag again from the same Properties object, so changes made before open still count for
     * those. The metadata is bound to the store root and name but is not opened here.
     */
    private RogLog(String name, StorePersisterDescriptor descriptor, Properties props) {
        super(RogConfig.getConfig(), "Log-" + name + "-" + counter.incrementAndGet(), props);

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Creating store persister '" + name + "...", Tracer.Level.DEBUG);
        }

        this.name = name;
        this.descriptor = descriptor;
        this.props = props;
        this.autoRepair = UtlProps.getValue(props, PROP_AUTO_REPAIR, false);
        this.root = new File(UtlProps.getValue(props, PROP_STORE_ROOT, XRuntime.getDataDirectory(false)));
        this.storeReader = new StoreReader();
        this.metadata = new RogLogMetadata(root, this.name);
        this.logScavengePolicy = LogScavengePolicy
                .valueOf(UtlProps.getValue(props, PROP_LOG_SCAVENGE_POLICY, String.valueOf(LogScavengePolicy.Delete)));
        this.logBackupRetentionCount = UtlProps.getValue(props, PROP_LOG_BACKUP_RETENTION_COUNT, 1);
        this.entryPool = UtlPool.create("rog.log.entry", name, new Entry.Factory(), UtlPool.Params.create().setThreaded(true));
        this.compactorParams = RogLogCompactor.Params.create(props);
        this.compactor = new RogLogCompactor(this, compactorParams);
        this.compactionSynchronizer = new ReentrantLock(true);
        this.cdcParams = RogLogCdcProcessor.Params.create(props);
        this.isPureMessageLogger = UtlProps.getValue(props, PROP_IS_PURE_MESSAGE_LOGGER, false);
        this.detachedMessageSerialization = UtlProps.getValue(props, PROP_DETACHED_MESSAGE_SERIALIZATION, false);
        // A value in the properties wins; otherwise the runtime setting
        // nv.rog.log.flushusingmappedmem is used, with false as its default.
        this.flushUsingMappedMemory = UtlProps.getValue(props, PROP_FLUSH_USING_MAPPED_MEMORY, XRuntime.getValue("nv.rog.log.flushusingmappedmem", false));

        // The stats interval key includes the log name; for a log named orders it is
        // nv.rog.log.orders.stats.interval.
        super.setStats(this.stats = new RogLogStats(this, name, "nv.rog.log." + name + ".stats.interval"));
    }

    private RogLog(String name, StorePersisterDescriptor descriptor) {
        this(name, descriptor, descriptor.getProperties());
    }

    /**
     * Creates an instance of RogLog associated with a log file.
     *
     * @param name
     *            The name of the log.
     * @param props
     *            The properties defining the configuration for the log
     * @return An instance of the RogLog.
     * 
     * @throws OdsException
     *             Thrown if an error occurs opening this insatnce.
     */
    public final static RogLog create(String name, Properties props) throws OdsException {
        // Clones the properties so later changes by the caller do not reach this log, and uses an
        // empty set when props is null so every setting takes its default.
        return new RogLog(name, null, props == null ? new Properties() : (Properties) props.clone());
    }

    /**
     * Creates an instance of RogLog associated with a log.
     * <p>
     * The log is placed in the directory given by the "storeRoot" property,
     * or in the runtime data directory if that property is not set.
     * 
     * @param name
     *            The name of the log
     * @return An instance of the RogLog.
     * 
     * @throws OdsException
     *             Thrown if an error occurs opening this insatnce
     */
    public final static RogLog create(String name) throws OdsException {
        return create(name, (Properties) null);
    }

    /**
     * Creates an instance of {@link RogLog} for use by a
     * {@link IStoreBinding}.
     * 
     * @param name
     *            The name of the log
     * @param descriptor
     *            The {@link StorePersisterDescriptor}
     * 
     * @return The instance
     * @throws OdsException
     *             Thrown if an error occurs opening this instance.
     */
    public final static RogLog create(String name, StorePersisterDescriptor descriptor) throws OdsException {
        // Uses the descriptor's own Properties object without copying it, so changes made to it
        // before open affect how open configures the log.
        return new RogLog(name, descriptor);
    }

    /**
     * Force log fail-open in all instances.
     */
    public final static void failOpen(boolean val) {
        failOpen = val;
    }

    /**
     * A convenience utility method for backing up a transaction log.
     * 
     * @param logName
     *            The name of the transaction log.
     * @param props
     *            The properties describing the log.
     * @param shrinkToSize
     *            Whether to truncate the log post back up to the last good
     *            point in the log.
     * @return The name of the backup file, or null if there was no log to
     *         back up.
     * @throws Exception
     *             Thrown if the log cannot be backed up for any reason.
     * 
     */
    public final static String backupLog(String logName, Properties props, boolean shrinkToSize) throws Exception {
        // The temporary instance is never opened, which backupLog(boolean) requires, and it is
        // closed in finally so it cannot be used afterwards.
        RogLog log = create(logName, props);
        try {
            return log.backupLog(shrinkToSize);
        } finally {
            log.close();
        }
    }

    /**
     * Writes the names of all registered store object factories to the factories file in the store
     * root, one per line, in the set's unspecified iteration order. It writes only when the file
     * does not exist yet, so the first open's list is kept. A write failure is traced at INFO and
     * not thrown, so open goes on.
     */
    private final void writeFactories() {

        final HashSet<String> factories = new HashSet<String>();
        StoreObjectFactoryRegistry.getInstance().getStoreObjectFactoryNames(factories);

        final File file = new File(root.getAbsolutePath() + File.separator + factoriesFilename());
        if (!file.exists()) {

            if (tracer.debug) {
                tracer.log(tracePrefix() + "Writing factories...", Tracer.Level.DEBUG);
            }

            try {
                final PrintWriter writer = new PrintWriter(file);
                try {
                    for (final String factory : factories) {
                        writer.println(factory);
                    }
                } finally {
                    writer.close();
                }
            } catch (IOException e) {
                tracer.log(tracePrefix() + "Failed to create the factories file [" + e.toString() + "]", Tracer.Level.INFO);
            }
        } else {
            if (tracer.debug) {
                tracer.log(tracePrefix() + "Not writing factories (Factories file already exists).", Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * Reads just the first entry with lazy deserialization to find the checkpoint state. An empty
     * log stays Pending, and doWrite decides the state on the first write.
     */
    private final void initCheckpointState() throws Exception {
        final RogLogReader reader = createReader();
        try {
            reader.setLazyDeserialization(true);
            final Entry entry = reader.next();

            checkpointState = (entry != null) ? entry.getCheckpointVersion() > 0 ? CheckpointState.AllEntriesCheckpointed : CheckpointState.NoEntriesCheckpointed
                    : CheckpointState.Pending;

            // A log that already holds non-checkpointed entries cannot be opened with compaction
            // enabled. The reader is still closed in finally when this throws.
            if ((checkpointState == CheckpointState.NoEntriesCheckpointed) && (compactorParams.compactionThreshold > 0)) {
                throw new IllegalStateException("cannot enable compaction on a non-checkpointed log");
            }

        } finally {
            reader.close();
        }
    }

    /**
     * Renames the log, metadata and factories files to a new log name as one unit. It refuses at
     * once if any target file already exists. The steps run log first, then metadata, then
     * factories if that file exists; a missing factories file counts as renamed. An IOException at
     * any step undoes the steps already done, and the method then throws IOException with name
     * unchanged.
     */
    private final void renameTo(String newName) throws IOException {
        final File logFile = new File(root, logFilename());
        final File newLogFile = new File(root, logFilename(newName));
        if (newLogFile.exists()) {
            throw new IOException("Can't rename " + getName() + " to " + newName + ", file already exists");
        }

        final File newMetadataFile = new File(root, metadataFilename(newName));
        if (newMetadataFile.exists()) {
            throw new IOException("Can't rename " + getName() + " to " + newName + ", metadata file already exists");
        }

        final File factoriesFile = new File(root, factoriesFilename());
        final File newFactoriesFile = new File(root, factoriesFilename(newName));
        if (newFactoriesFile.exists()) {
            throw new IOException("Can't rename " + getName() + " to " + newName + ", factories file already exists");
        }

        // Rename log file
        boolean logRenamed = false;
        boolean metadataRenamed = false;
        boolean factoriesRenamed = false;
        try {
            logRenamed = logFile.renameTo(newLogFile);
            if (!logRenamed) {
                throw new IOException("Couldn't rename " + logFile + " to " + newLogFile);
            }
            metadata.renameTo(newName);
            metadataRenamed = true;

            if (factoriesFile.exists()) {
                // A false result is raised as an IOException so the renames above are rolled back.
                factoriesRenamed = factoriesFile.renameTo(newFactoriesFile);
                if (!factoriesRenamed) {
                    throw new IOException("Couldn't rename " + factoriesFile + " to " + newFactoriesFile);
                }
            } else {
                factoriesRenamed = true;
            }
        } catch (IOException ioe) {
            if (logRenamed) {
                newLogFile.renameTo(logFile);
            }

            if (metadataRenamed) {
                metadata.renameTo(name);
            }

            if (factoriesRenamed) {
                if (newFactoriesFile.exists()) {
                    newFactoriesFile.renameTo(factoriesFile);
                }
            }
        }

        if (factoriesRenamed && logRenamed && metadataRenamed) {
            name = newName;
        } else {
            throw new IOException("Failed to rename log " + name + " to" + newName);
        }
    }

    /**
     * Log number 0 adds no suffix; any other number is appended with no separator, so orders with
     * 2 gives orders2.index, unlike logFilename, which gives orders.2.log.
     */
    private final String indexFilename(String name, int number) {
        return name + (number == 0 ? "" : String.valueOf(number)) + ".index";
    }

    private final String indexFilename(String name) {
        return indexFilename(name, getLiveLogNumber());
    }

    private final String indexFilename(int number) {
        return indexFilename(getName(), number);
    }

    private final String indexFilename() {
        return indexFilename(getLiveLogNumber());
    }

    /**
     * Follows the same numbering as indexFilename; orders with 2 gives orders2.index.p.
     */
    private final String indexPFilename(String name, int number) {
        return name + (number == 0 ? "" : String.valueOf(number)) + ".index.p";
    }

    private final String indexPFilename(String name) {
        return indexPFilename(name, getLiveLogNumber());
    }

    private final String indexPFilename(int number) {
        return indexPFilename(getName(), number);
    }

    private final String indexPFilename() {
        return indexPFilename(getLiveLogNumber());
    }

    private final String metadataFilename(String name) {
        return name + ".metadata";
    }

    private final String metadataFilename() {
        return metadataFilename(getName());
    }

    private final String factoriesFilename(String name) {
        return name + ".factories";
    }

    private final String factoriesFilename() {
        return factoriesFilename(getName());
    }

    /**
     * Number 0 gives the plain name, as in orders.log, and any other number is inserted after a
     * dot, as in orders.3.log. The overloads without a number use the live log number, which may
     * briefly open the metadata file when metadata is closed.
     */
    final String logFilename(String name, int number) {
        return name + (number == 0 ? "" : "." + String.valueOf(number)) + ".log";
    }

    final String logFilename(String name) {
        return logFilename(name, getLiveLogNumber());
    }

    final String logFilename(int number) {
        return logFilename(getName(), number);
    }

    final String logFilename() {
        return logFilename(getLiveLogNumber());
    }

    /**
     * A path that exists as a regular file is an error. A missing directory is created with its
     * parents, and success is judged by checking that it exists afterwards.
     */
    final static void checkAndCreateStoreRoot(File root) throws Exception {

        // check store root directory
        if (root.exists() && !root.isDirectory()) {
            throw new Exception("root directory ('" + root.getAbsolutePath() + "') is a file");
        }

        // create store root directory if it doesn't exist
        if (!root.exists()) {
            root.mkdirs();
            if (!root.exists()) {
                throw new Exception("Failed to create store root directory");
            }
        }
    }

    /**
     * Like Entry.create, but takes the entry from this log's pool, binds it to this log, and reads
     * the position and size from the FilePosition at tag index 4. When the packet has no ODS
     * subheader, its header and body dumps and its description are traced at SEVERE.
     */
    final Entry createEntry(PktPacket packet) throws OdsException {

        final PktSubheaderODS subheader = packet.getHeader().getODSSubheader();
        if (subheader == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Detected log packet without an ODS header:!\n  ");
            final IOElasticBuffer headerBuffer = packet.getHeader().getBuffer();
            final PktBuffer bodyBuffer = packet.getBody().getBuffer();
            sb.append(headerBuffer != null ? headerBuffer.dump("Header Buffer: ", 0, headerBuffer.getLength()) : " no header buffer!").append("\n  ");
            sb.append(bodyBuffer != null ? bodyBuffer.dump("Body Buffer: ", 0, bodyBuffer.getLength()) : " no body buffer!");
            sb.append("[ body type: ").append(packet.getBody().getClass().getSimpleName()).append("]\n  ");
            sb.append("Packet: " + packet.toString());
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
        }

        final short ofid = subheader.getObjectFactoryId();
        final short otype = subheader.getObjectType();
        final UUID id = subheader.getObjectId() == null ? null : new UUID(subheader.getObjectId());
        final short contentEncodingType = subheader.getContentEncodingType();
        final PktBuffer metadata = StoreCommitEntry.objectMetadataOf(subheader);
        final boolean commitStart = subheader.getFlagCommitStart();
        final boolean commitEnd = subheader.getFlagCommitEnd();
        final long timestamp = subheader.getTimestamp();
        final long transactionId = subheader.getTransactionId();
        final long stableTransactionId = subheader.getStableTransactionId();
        final long checkpointVersion = subheader.getCheckpointVersion();

        final PktRecoveryLog.FilePosition filePosition = (PktRecoveryLog.FilePosition) packet.getTag(4);
        final long filePointer = filePosition.getPosition();
        final int serializedSize = filePosition.getSize();

        // Commit entry types 1 to 5 map to Put, Update, Remove, Send and Message, the same mapping
        // as Entry.create.
        switch (subheader.getCommitEntryType()) {
            case 1:
                return createEntry(filePointer, serializedSize, Entry.Type.Put, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
            case 2:
                return createEntry(filePointer, serializedSize, Entry.Type.Update, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
            case 3:
                return createEntry(filePointer, serializedSize, Entry.Type.Remove, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
            case 4:
                return createEntry(filePointer, serializedSize, Entry.Type.Send, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
            case 5:
                return createEntry(filePointer, serializedSize, Entry.Type.Message, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, metadata, timestamp, commitStart, commitEnd);
            default:
                throw new OdsException("entry in transaction log is corrupt (unsupported  commit entry type '" + subheader.getCommitEntryType() + "'). See nv.rog logs for more details");
        }
    }

    /**
     * Takes a pooled entry bound to this log and fills it. The packet passes to the entry, and
     * dispose releases it along with the entry.
     */
    final Entry createEntry(long fpos, int fsize, Entry.Type type, UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, PktPacket packet, short contentEncodingType, PktBuffer serializedMetadata, long timestamp, boolean commitStart,
            boolean commitEnd) {
        return entryPool.get(null).init(this, fpos, fsize, type, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, packet, contentEncodingType, serializedMetadata, timestamp, commitStart, commitEnd);
    }

    /**
     * Closes the previous packet log when a different one replaces it; passing the current log
     * again closes nothing. Passing null closes the current log and leaves isOpen() false.
     */
    final void setPacketLog(PktRecoveryLog log) {
        if ((this.log != null) && (this.log != log)) {
            this.log.close();
        }
        this.log = log;
    }

    public final PktRecoveryLog getPacketLog() {
        return this.log;
    }

    final ReentrantLock getCompactionSynchronizer() {
        return compactionSynchronizer;
    }

    final IStoreBinding.Role getRole() {
        return this.role;
    }

    /**
     * Requires an open log and returns the resulting CDC log number. Starting at the current CDC
     * number, it moves the cursor to the first numbered log file that exists. Example: with CDC
     * number 2 and live number 5, where files 2 and 3 are missing and file 4 exists, the CDC
     * number becomes 4 with cursor 0. If none up to the live number exists, nothing changes.
     * Scavenging follows in every case.
     */
    final int skipCdcOverMissing() throws Exception {

        if (!isOpen())
            throw new IllegalStateException("log needs to be open to set next CDC log number");

        tracer.log(tracePrefix() + "Setting next CDC log number....", Tracer.Level.INFO);

        // walk thru chain of cdc files and set the first one that exists
        // as the next cdc file to be processed.
        // this is to skip log files that may be missing in a chain
        // of log files
        final int cdcLogNumber = metadata.getCdcLogNumber();
        if (cdcLogNumber >= 0) {

            final int liveLogNumber = metadata.getLiveLogNumber();
            for (int i = cdcLogNumber; i <= liveLogNumber; i++) {
                final File file = new File(root, logFilename(i));
                if (file.exists()) {
                    tracer.log(tracePrefix() + "... #" + i + " exists. setting as next CDC log number", Tracer.Level.INFO);
                    if (i != cdcLogNumber) {
                        // set the cdc log number cursor to the one we found
                        metadata.setCdcLogNumber(i);
                        metadata.setCdcCursor(0);
                    }
                    break;
                } else {
                    tracer.log(tracePrefix() + "... #" + i + " does not exist. skipping....", Tracer.Level.INFO);
                }
            }
        } else {
            tracer.log(tracePrefix() + "... <CDC is not enabled>", Tracer.Level.INFO);
        }
        // since we are here, might as well scavenge out the old files
        scavenge();

        return metadata.getCdcLogNumber();
    }

    /**
     * Visits file numbers from 0 up to, but not including, the CDC number, or the live number when
     * the CDC number is negative. Example: CDC -1 with live 3 visits files 0, 1 and 2, while CDC 1
     * with live 3 visits only file 0. Missing files are skipped, and a failure on one file never
     * stops the loop.
     */
    final void scavenge() throws Exception {

        if (!isOpen()) {
            throw new IllegalStateException("log needs to be open for scavenging");
        }

        final int cdcLogNumber = metadata.getCdcLogNumber();
        final int liveLogNumber = metadata.getLiveLogNumber();

        // scavenge out old log files up to cdc #, or liveLogNumber - 1 if no
        // CDC configured
        tracer.log(tracePrefix() + "Scavenging old log files....", Tracer.Level.INFO);
        int successCount = 0;
        int failCount = 0;
        for (int i = 0; i < (cdcLogNumber >= 0 ? cdcLogNumber : liveLogNumber); i++) {
            final File file = new File(root, logFilename(i));
            if (file.exists()) {
                switch (logScavengePolicy) {
                    case Delete:
                        tracer.log(tracePrefix() + "...truncating and deleting '" + file.getName() + "'...", Tracer.Level.INFO);
                        try {
                            // The file is truncated to length 0 first, so its contents are gone
                            // even when the delete after it fails.
                            final RandomAccessFile truncate = new RandomAccessFile(file, "rw");
                            try {
                                truncate.setLength(0);
                            } finally {
                                truncate.close();
                            }
                            if (file.delete()) {
                                successCount++;
                            } else {
                                failCount++;
                                tracer.log(tracePrefix() + "......unable to delete '" + file.getName() + "'", Tracer.Level.WARNING);
                            }
                        } catch (IOException ioe) {
                            final String message = tracePrefix() + "......unable to delete '" + file.getName() + "' [" + ioe.getMessage() + "]";
                            tracer.log(message, Tracer.Level.WARNING);
                            OdsException e = new OdsException(message);
                            e.initCause(ioe);
                            // Only IOExceptions reach the event handler, as compaction error
                            // events; a delete that just returns false is counted and traced.
                            dispatchEvent(StorePersisterCompactionErrorEvent.create(null, this, e));
                        }
                        break;
                    case Disabled:
                        tracer.log(tracePrefix() + "...skipping delete of '" + file.getName() + "' because log scavenge is Disabled...", Tracer.Level.INFO);
                        break;
                    default:
                        throw new InternalError("unknown scavenge policy '" + logScavengePolicy + "'");
                }
            }
        }
        tracer.log(tracePrefix() + "....scavenged " + successCount + " files (" + failCount + " failed).", Tracer.Level.INFO);
    }

    final long getNextWritePointer() {
        if (!isOpen()) {
            throw new IllegalStateException("Log is not open");
        }
        return log.getNextWritePointer();
    }

    /**
     * When metadata is closed, a missing metadata file means log 0; otherwise the metadata is
     * opened just long enough to read the number and then closed again. Any failure comes out as
     * an unchecked RuntimeException, which callers such as the file name helpers do not catch.
     */
    final int getLiveLogNumber() {
        if (!metadata.isOpen()) {
            try {
                if (!new File(root, metadataFilename(name)).exists()) {
                    return 0;
                }

                metadata.open();
                try {
                    return metadata.getLiveLogNumber();
                } finally {
                    metadata.close();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return metadata.getLiveLogNumber();
    }

    /**
     * When no handler is set, the event is disposed here; when a handler is set, the event goes to
     * that handler and is not disposed here.
     */
    final void dispatchEvent(final Event event) {
        final IEventHandler handler = this.eventHandler;
        if (handler != null) {
            handler.onEvent(event);
        } else {
            event.dispose();
        }
    }

    /**
     * Backs up one numbered log file, passing logBackupRetentionCount through to
     * PktRecoveryLog.backup. open calls this for every number from 0 through the live number when
     * truncateLive is set.
     */
    final String backupLog(int logNumber, boolean shrinkToSize) throws Exception {
        // back up the log
        tracer.log(tracePrefix() + "Backing up transaction log (#" + logNumber + " ,shrinkToSize=" + shrinkToSize + ")...", Tracer.Level.INFO);
        final String backupFilename = PktRecoveryLog.backup(root.getAbsolutePath(), logFilename(logNumber), true, shrinkToSize, false, logBackupRetentionCount);
        if (backupFilename == null) {
            tracer.log(tracePrefix() + "...no log to back up.", Tracer.Level.INFO);
        } else {
            tracer.log(tracePrefix() + "...backed up log to '" + backupFilename + "'.", Tracer.Level.INFO);
        }
        return backupFilename;
    }

    /**
     * While the log is closed, the new role reaches metadata only at the next open, which passes
     * the role to metadata.open.
     */
    @Override
    protected final void doChangeRole(IStoreBinding.Role role) {
        super.doChangeRole(role);
        if (isOpen()) {
            metadata.setIsBackup(role == IStoreBinding.Role.Backup);
        }
    }

    /**
     * Applies the incoming metadata only when its live log number matches this log's. Example:
     * local live number 3 against a buffer carrying 4 is ignored with a debug trace. When the
     * applied metadata changes the CDC log number, older files are scavenged at once.
     */
    @Override
    protected final void doWritePersisterMetadata(PktBuffer buffer) throws Exception {
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Received metadata to write...", Tracer.Level.DEBUG);
        }
        if (metadata.getLiveLogNumber() == RogLogMetadata.getLiveLogNumber(buffer)) {
            int previousCdcLogNumber = metadata.getCdcLogNumber();
            metadata.deserialize(buffer, role);
            // if cdc log number is changed, scavenge out old files
            if (metadata.getCdcLogNumber() != previousCdcLogNumber) {
                if (tracer.debug) {
                    tracer.log(tracePrefix() + "...CDC log number has changed (previous=" + previousCdcLogNumber + ", current=" + metadata.getCdcLogNumber() + ").", Tracer.Level.DEBUG);
                }
                scavenge();
            } else if (tracer.debug) {
                tracer.log(tracePrefix() + "...no change to CDC log number (#" + previousCdcLogNumber + ").", Tracer.Level.DEBUG);
            }
        } else if (tracer.debug) {
            tracer.log(tracePrefix() + "...live logs are different (this=" + metadata.getLiveLogNumber() + ", that=" + RogLogMetadata.getLiveLogNumber(buffer) + ").", Tracer.Level.DEBUG);
        }
    }

    @Override
    protected final void doWrite(PktPacket packet) {

        // Pure message loggers skip this check. Otherwise the first entry fixes the state. Writing
        // version 3 to an empty log makes it AllEntriesCheckpointed, after which a version-0 write
        // throws IllegalArgumentException. Writing version 0 first makes later positive versions
        // throw, and it throws at once if compaction is enabled.
        if (!isPureMessageLogger) {
            final long checkpointVersion = packet.getHeader().getODSSubheader().getCheckpointVersion();
            if (checkpointState == CheckpointState.Pending) {
                checkpointState = checkpointVersion > 0 ? CheckpointState.AllEntriesCheckpointed : CheckpointState.NoEntriesCheckpointed;
                if ((checkpointState == CheckpointState.NoEntriesCheckpointed) && (compactorParams.compactionThreshold > 0)) {
                    throw new IllegalArgumentException("cannot log a non-checkpointed entry to log on which compaction is enabled");
                }
            }
            if (checkpointState == CheckpointState.AllEntriesCheckpointed) {
                if (checkpointVersion <= 0) {
                    throw new IllegalArgumentException("cannot log a non-checkpointed entry to a checkpointed log");
                }
            } else if (checkpointState == CheckpointState.NoEntriesCheckpointed) {
                if (checkpointVersion > 0) {
                    throw new IllegalArgumentException("cannot log a checkpointed entry to a non-checkpointed log");
                }
            }
        }

        // compactInProgress is assigned inside the condition. With threshold 0 it stays false;
        // otherwise it records whether a compaction was already running, and it becomes true once
        // this write starts one. Example: with a 64 MB threshold, a 70 MB log and no compaction
        // running, compaction starts before the append.
        boolean compactInProgress = false;
        if ((compactorParams.compactionThreshold > 0) && !(compactInProgress = this.compactor.isCompactionInProgress())
                && (compactOnNextWrite || (getSize() >= compactorParams.compactionThreshold))) {

            compactor.compact();
            compactInProgress = true;
        }
        compactOnNextWrite = false;

        // While a compaction runs, the append takes the compaction lock, so it waits for any other
        // holder, such as an open store reader.
        if (compactInProgress) {
            compactionSynchronizer.lock();
            try {
                log.write(packet, 0);
            } finally {
                compactionSynchronizer.unlock();
            }
        } else {
            log.write(packet, 0);
        }
    }

    /**
     * sync maps to flush mode 1, and otherwise 0. Errors are not thrown to the caller: they fail
     * the persister through fail, so later log and flush calls throw.
     */
    @Override
    protected final void doFlush(boolean sync) {

        try {
            if (compactor.isCompactionInProgress()) {
                compactionSynchronizer.lock();
                try {
                    log.flush(sync ? 1 : 0);
                } finally {
                    compactionSynchronizer.unlock();
                }
            } else {
                log.flush(sync ? 1 : 0);
            }
        } catch (Throwable e) {
            fail(new OdsException(e));
        }
    }

    /**
     * Records the cause before running the base failure hook and the error handler, so a log or
     * flush call made from inside them already throws.
     */
    @Override
    protected final void doFail(Exception cause) {

        // save (for reporting on subsequent log and flush calls)
        failure = cause;

        // call on failure
        onFailure(cause);

        // report
        final ErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            errorHandler.onError(failure);
        }
    }

    @Override
    protected final String tracePrefix() {
        return "[RogLog->'" + getName() + "'] ";
    }

    /**
     * Returns a handle to the current live log file.
     * 
     * @return A handle to the current live log file.
     */
    public final File getLogFile() {
        // Both branches resolve the live log number. While closed, that may open and close the
        // metadata, and with no metadata file at all the result is log file 0.
        if (!isOpen()) {
            return new File(root, logFilename(getLiveLogNumber()));
        } else {
            return new File(root, logFilename());
        }
    }

    /**
     * Returns a handle to the log metadata file.
     * 
     * @return A handle to the log metadata file.
     */
    public final File getMetadataFile() {
        return new File(root, metadataFilename());
    }

    /**
     * The metadata configured for this log.
     *
     * @return The metadata.
     */
    public final RogLogMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * Returns the compaction threshold for this instance.
     * 
     * @return The compaction threshold for this instance.
     */
    public final long getCompactionThreshold() {
        // The value is in bytes, even though setCompactionThreshold takes megabytes.
        synchronized (this) {
            return this.compactorParams.compactionThreshold;
        }
    }

    /**
     * Sets the compaction threshold for this instance
     * 
     * @param val
     *            The compaction threshold in megabytes for this instance.
     */
    public final void setCompactionThreshold(int val) {
        // Converts megabytes to bytes using long arithmetic. For example, 64 gives 67108864, and
        // 4096 gives 4294967296, which would overflow if multiplied as an int.
        synchronized (this) {
            this.compactorParams.compactionThreshold = val * 1024l * 1024l;
        }
    }

    /**
     * Schedules compaction on the next write. This has no effect if a
     * compaction threshold has not been set or if the log is already undergoing
     * compaction.
     */
    public final void scheduleCompactionOnNextWrite() {
        synchronized (this) {
            compactOnNextWrite = true;
        }
    }

    /**
     * Deletes this log and underlying files
     * <p>
     * <b>Beware</b> this calls WILL delete the log
     *
     * @throws IOException
     *             Thrown if the log is open or its metadata cannot be opened
     */
    public final void delete() throws IOException {

        // check if open
        if (isOpen()) {
            throw new IOException("Cannot delete open log");
        }

        // Metadata is opened so the file name helpers see the live log number. Only the live log,
        // its index, the factories file and the metadata are deleted; older numbered logs stay.
        try {
            this.metadata.open();
        } catch (Exception e) {
            throw new IOException("Error opening metadata: " + e.getLocalizedMessage(), e);
        }

        // track the metadata
        final File metadataFile = new File(root, metadataFilename());

        // delete log segments and metadata
        try {

            // delete the logs
            new File(root, logFilename()).delete();
            new File(root, indexFilename()).delete();

            // delete the factories
            new File(root, factoriesFilename()).delete();

            // and delete metadata
            new File(root, metadataFilename()).delete();

        } finally {

            // and close the metadata
            this.metadata.close();

            // and delete the metadata itself
            metadataFile.delete();
        }
    }

    /**
     * A convenience utility method for backing up the live transaction log.
     * 
     * @param shrinkToSize
     *            Whether to truncate the log post back up to the last good
     *            point in the log.
     * @return The name of the backup file, or null if there was no log to
     *         back up.
     * @throws Exception
     *             Thrown if this API is called while the log is open, or if the
     *             log cannot be backed up for any reason.
     * 
     */
    public final String backupLog(boolean shrinkToSize) throws Exception {

        // The live log number is read from the metadata file, because the log is closed here.
        if (isOpen()) {
            throw new IllegalStateException("the log file cannot be backed up after the persister has been opened");
        }

        return backupLog(getLiveLogNumber(), shrinkToSize);
    }

    /**
     * Allowed only before open. A null value clears that expectation, and a value of the wrong
     * enum type throws IllegalArgumentException. open turns the stored values into packet log open
     * flags.
     */
    @Override
    public final void setStartupExpectation(StartupExpectation expectation, Enum<?> value) {

        if (expectation == null) {
            throw new IllegalArgumentException("expectation cannot be null");
        }

        if (isOpen()) {
            throw new IllegalStateException("startup expectation can only be set before open");
        }

        switch (expectation) {
            case LogPresence:
                if (value != null) {
                    if (value instanceof LogPresenceExpectation) {
                        this.logPresenceStartupExpectation = (LogPresenceExpectation) value;
                    } else {
                        throw new IllegalArgumentException("log presence expectation must of type IStorePersister.LogPresenceExpectation");
                    }
                } else {
                    this.logPresenceStartupExpectation = null;
                }
                break;
            case LogEmptiness:
                if (value != null) {
                    if (value instanceof LogEmptinessExpectation) {
                        this.logEmptinessStartupExpectation = (LogEmptinessExpectation) value;
                    } else {
                        throw new IllegalArgumentException("log emptiness expectation must of type IStorePersister.LogEmptinessExpectation");
                    }
                } else {
                    this.logEmptinessStartupExpectation = null;
                }
                break;
            default:
                throw new IllegalArgumentException("unknown expectation '" + expectation + "'");
        }
    }

    @Override
    public final void setContainsInboundMessages(boolean containsInboundMessages) {
        this.containsInboundMessages = containsInboundMessages;
    }

    public final boolean getContainsInboundMessages() {
        return containsInboundMessages;
    }

    @Override
    public final void setContainsOutboundMessages(boolean containsOutboundMessages) {
        this.containsOutboundMessages = containsOutboundMessages;
    }

    public final boolean getContainsOutboundMessages() {
        return containsOutboundMessages;
    }

    /**
     * While the log is open the flag goes straight into metadata. Otherwise open copies it into
     * metadata only on an open without serialized metadata, and only when it is true.
     */
    public final void setIsPureMessageLogger(boolean isPureMessageLogger) {
        this.isPureMessageLogger = isPureMessageLogger;
        if (isOpen()) {
            metadata.setIsPureMessageLogger(isPureMessageLogger);
        }
    }

    /**
     * Opens the metadata first, using the serialized metadata and role when given, so every later
     * step sees the right live log number. Next come the optional backup of all logs, the live
     * packet log with its flags, the checkpoint state, scavenging, the factories file and, if
     * compaction is enabled, the compactor. A failure after the packet log opens closes the whole
     * instance.
     */
    @Override
    public final void open(final PktBuffer serializedMetadata, final boolean truncateLive, final boolean concurrentReadWrite) throws Exception {

        if (isOpen()) {
            throw new IllegalStateException("log is already open");
        }

        if (closed) {
            throw new IllegalStateException("log is closed");
        }

        if (failOpen) {
            throw new OdsException("force failed by user");
        }

        // log mode
        final String openModeStr = UtlProps.getValue(props, PROP_LOG_MODE,
                (UtlProps.getValue(props, "logOpenMode", PktRecoveryLog.FileOpenMode.rw.toString())));
        // openModeStr comes from logMode, then from the logOpenMode key, then defaults to rw.
        // Anything that is not a FileOpenMode constant throws OdsException.
        final PktRecoveryLog.FileOpenMode openMode;
        try {
            openMode = PktRecoveryLog.FileOpenMode.valueOf(openModeStr);
        } catch (Exception e) {
            throw new OdsException("Invalid log open mode '" + openModeStr + "'.");
        }

        // Reads the same key as PROP_CDC_ENABLED, with false as the default.
        final boolean cdcEnabled = UtlProps.getValue(props, "cdcEnabled", false);
        final long initialLength = (long) UtlUnit.parseBytes(UtlProps.getValue(props, PROP_INITIAL_LOG_LENGTH, String.valueOf(PROP_INITIAL_LOG_LENGTH_DEFAULT)),
                UtlUnit.ByteUnit.Gigabytes, UtlUnit.ByteUnit.Bytes);
        final boolean zeroOutInitial = UtlProps.getValue(props, PROP_ZERO_OUT_INITIAL, false);
        // Both the auto-flush size and the page size default to the text "8k" and are parsed with
        // bytes as the unit.
        final int autoFlushSize = (int) UtlUnit.parseBytes(UtlProps.getValue(props, PROP_AUTO_FLUSH_SIZE, "8k"), UtlUnit.ByteUnit.Bytes, UtlUnit.ByteUnit.Bytes);
        final int pageSize = (int) UtlUnit.parseBytes(UtlProps.getValue(props, PROP_PAGE_SIZE, "8k"), UtlUnit.ByteUnit.Bytes, UtlUnit.ByteUnit.Bytes);

        // trace out configuration
        if (tracer.isEnabled(Tracer.Level.CONFIG)) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Transaction Log '" + getName() + "' Configuration {").append("\n");
            sb.append("...autoFlushSize=" + autoFlushSize).append(" (").append(UtlUnit.readableBytesSize(autoFlushSize)).append(")").append("\n");
            sb.append("...autoRepair=" + autoRepair).append("\n");
            sb.append("...cdcEnabled=" + cdcEnabled).append("\n");
            sb.append("...flushUsingMappedMemory=" + flushUsingMappedMemory).append("\n");
            sb.append("...initialLogLength=" + initialLength).append(" (").append(UtlUnit.readableBytesSize(initialLength)).append(")").append("\n");
            sb.append("...logOpenMode=" + openMode).append("\n");
            sb.append("...pageSize=" + pageSize).append(" (").append(UtlUnit.readableBytesSize(pageSize)).append(")").append("\n");
            sb.append("...storeRoot=" + root).append("\n");
            sb.append("...zeroOutInitial=" + zeroOutInitial).append("\n");
            compactorParams.dump("...", sb);
            cdcParams.dump("...", sb);
            sb.append("}");
            tracer.log("\n" + sb.toString(), Tracer.Level.CONFIG);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Opening log (root=" + root.getAbsolutePath() + ")...", Tracer.Level.DEBUG);
        }

        // create store root if it doesn't exist
        RogLog.checkAndCreateStoreRoot(root);

        // open metadata
        metadata.open(serializedMetadata, role);

        // set metadata overrides
        if (serializedMetadata == null) {
            // These overrides apply only to an open without serialized metadata. cdcEnabled is
            // applied only when the key is present, so leaving it out keeps whatever the metadata
            // file holds.
            if (this.props.containsKey(PROP_CDC_ENABLED)) {
                this.metadata.setCdcEnabled(cdcEnabled);
            }
            if (isPureMessageLogger) {
                this.metadata.setIsPureMessageLogger(isPureMessageLogger);
            }
        }

        // truncate all logs if truncateLive
        if (truncateLive) {
            // Each numbered log from 0 through the live number is backed up with shrinking before
            // the live log is opened.
            for (int i = 0; i <= getLiveLogNumber(); i++) {
                backupLog(i, true);
            }
        }

        // initialize the packet log open flags
        int flags = 0;
        // The open flags are built from bits whose values appear only here: 2 for autoRepair, 0x80
        // for CDC or concurrent read-write, and one bit per startup expectation. The expectation
        // bits 4, 0x20, 8 and 0x10 are the numbers 4, 32, 8 and 16 that the catch below maps back
        // to the expectation that was not met.
        if (autoRepair) {
            flags |= 2;
        }
        if (cdcEnabled || concurrentReadWrite) {
            flags |= 0x80;
        }

        if (logEmptinessStartupExpectation != null) {
            switch (logEmptinessStartupExpectation) {
                case None:
                    break;
                case Empty:
                    flags |= 4;
                    break;
                case NotEmpty:
                    flags |= 0x20;
                    break;
                default:
                    throw new IllegalArgumentException("unsupported log emptiness expectation '" + logEmptinessStartupExpectation + "'");
            }
        }

        if (logPresenceStartupExpectation != null) {
            switch (logPresenceStartupExpectation) {
                case None:
                    break;
                case Present:
                    flags |= 8;
                    break;
                case Absent:
                    flags |= 0x10;
                    break;
                default:
                    throw new IllegalArgumentException("unsupported log presence expectation '" + logPresenceStartupExpectation + "'");
            }
        }

        // open the live log
        try {

            tracer.log(tracePrefix() + "Live transaction log file is '" + logFilename() + "' [" + root.getCanonicalPath() + "]...", Tracer.Level.INFO);

            log = PktRecoveryLog.create(root.getAbsolutePath(), logFilename()).setOpenMode(openMode).setInitialLength(initialLength).setZeroOutInitial(zeroOutInitial)
                .setFlushUsingMappedMemory(flushUsingMappedMemory).setWriteBufferSize(autoFlushSize).setPageSize(pageSize);
            // The last validated position stored in metadata is handed to the packet log when it
            // opens.
            log.open(flags, this.metadata.getLastValidatedPosition(), UtlProps.getValue(props, PROP_TRANSACTIONAL_INTEGRITY_CHECK, PROP_TRANSACTIONAL_INTEGRITY_CHECK_DEFAULT) ? new LogIntegrityChecker() : null);

            // Once the log is open, its next write pointer becomes the new last validated position
            // in metadata.
            this.metadata.setLastValidatedPosition(log.getNextWritePointer());

        } catch (EPktLogExpectationNotMetException e) {
            // Codes 4 and 32 map to LogEmptiness, and 8 and 16 map to LogPresence, each with the
            // configured value. For a mapped code the instance is closed, and so cannot be
            // reopened, before the OdsExpectationNotMetException is thrown.
            final OdsExpectationNotMetException oe;
            switch (e.getUnmetExpectation()) {
                case 4:
                    oe = new OdsExpectationNotMetException(StartupExpectation.LogEmptiness, logEmptinessStartupExpectation, e.getUnmetExpectationData(), e.getMessage());
                    break;
                case 8:
                case 16:
                    oe = new OdsExpectationNotMetException(StartupExpectation.LogPresence, logPresenceStartupExpectation, e.getUnmetExpectationData(), e.getMessage());
                    break;
                case 32:
                    oe = new OdsExpectationNotMetException(StartupExpectation.LogEmptiness, logEmptinessStartupExpectation, e.getUnmetExpectationData(), e.getMessage());
                    break;
                default:
                    oe = null;
                    break;
            }
            if (oe != null) {
                oe.initCause(e);
                close();
                throw oe;
            }
        }

        // A failure in any of these steps closes the instance before rethrowing, so a failed open
        // leaves it closed for good.
        try {
            initCheckpointState();
            // scavenge any old files
            scavenge();

            // write out the factories
            writeFactories();

            // start the compactor if compaction is enabled
            if (compactorParams.compactionThreshold > 0) {
                compactor.start();
                if (compactorParams.compactOnStart) {
                    // With compactOnStart, the first compaction runs to completion before open
                    // returns.
                    compactor.compact().waitForCompactionToComplete();
                }
            }
        } catch (Exception e) {
            close();
            throw e;
        }

    }

    @Override
    public final void open(final PktBuffer serializedMetadata, final boolean truncateLive) throws Exception {
        open(serializedMetadata, truncateLive, false);
    }

    @Override
    public final void open(boolean concurrentReadWrite) throws Exception {
        open(null, false, concurrentReadWrite);
    }

    @Override
    public final void open() throws Exception {
        open(false);
    }

    public final UUID getLogUUID() {
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }
        return metadata.getLogUUID();
    }

    /**
     * The state can still be Pending while open, if the log was empty at open and nothing has been
     * written since.
     */
    public final CheckpointState getCheckpointState() {
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }
        return checkpointState;
    }

    @Override
    public final boolean isOpen() {
        return this.log != null;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final StorePersisterDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void setErrorHandler(ErrorHandler listener) {
        this.errorHandler = listener;
    }

    @Override
    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final void setEventHandler(IEventHandler handler) {
        this.eventHandler = handler;
    }

    @Override
    public IEventHandler getEventHandler() {
        return this.eventHandler;
    }

    @Override
    public final IStorePersisterStats getStats() {
        return stats;
    }

    /**
     * Answers from the live packet log, so it reports what happened during the most recent open.
     */
    @Override
    public final boolean wasRepaired() {
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }
        return log.wasRepaired();
    }

    /**
     * Leaves the buffer untouched when neither compaction nor CDC is enabled, so the caller then
     * gets no persister metadata from this log.
     */
    @Override
    public final void readMetadata(PktBuffer buffer) {

        // only write out metadata when compaction or CDC is enabled
        if ((compactorParams.compactionThreshold > 0) || metadata.isCdcEnabled()) {
            metadata.serialize(buffer);
        }
    }

    /**
     * Returns the shared store reader, first closing any iteration already open on it. The caller
     * must close it to release the compaction lock.
     */
    @Override
    public final IStoreReader.IterativeReader iterativeReader(int flags) throws Exception {
        return storeReader.open(flags, System.currentTimeMillis());
    }

    @Override
    public final boolean read(IStoreReader.ReadCallback cb) throws Exception {
        return read(cb, 0);
    }

    /**
     * Reads the log in one or more legs. The first call opens the store reader and passes its
     * metadata to the callback, and later calls resume where the last leg stopped. It returns true
     * once the log is exhausted and false when the callback asked to suspend.
     */
    @Override
    public final boolean read(IStoreReader.ReadCallback cb, int flags) throws Exception {

        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        final long ts = System.currentTimeMillis();
        boolean suspend;
        try {

            // log
            if (!storeReader.open()) {
                tracer.log(tracePrefix() + "Transaction log read started.", Tracer.Level.INFO);
                storeReader.open(flags, ts);
                cb.metadata(storeReader.metadata());
            } else {
                tracer.log(tracePrefix() + "Transaction log read resumed.", Tracer.Level.INFO);
            }

            // read
            StoreCommitEntry commitEntry;
            suspend = false;
            // The loop ends at the end of the log, or when the callback returns false, which sets
            // suspend. The entry that returned false has already been delivered, and a resumed
            // call starts after it.
            while (((commitEntry = storeReader.next()) != null) && (!(suspend = !cb.entry(commitEntry)))) {
            }

            // print out state
            final long readTime = System.currentTimeMillis() - ts;
            storeReader.stats().recordReadLegTime(readTime);
            final long elapsedTime = storeReader.stats().elapsedTime();

            // if done, close things out
            if (!suspend) {

                cb.done(-1);
                tracer.log(
                        tracePrefix() + "Transaction log read complete (entries=" + storeReader.stats().numEntriesRead() + ", transactions=" + storeReader.stats().numTransactionsRead() + ", elapsedTime="
                                + UtlUnit.formatDuration(elapsedTime, TimeUnit.MILLISECONDS, 0) + ", readTime=" + UtlUnit.formatDuration(storeReader.stats().readTime(), TimeUnit.MILLISECONDS, 0)
                                + ").",
                        Tracer.Level.INFO);
                storeReader.close();

                // otherwise, just leave state in place for next read
            } else {
                tracer.log(tracePrefix() + "Transaction log read suspended (entries=" + storeReader.stats().numEntriesRead() + ", transactions=" + storeReader.stats().numTransactionsRead()
                        + ", elapsedTime=" + UtlUnit.formatDuration(elapsedTime, TimeUnit.MILLISECONDS, 0) + ", sectionReadTime=" + UtlUnit.formatDuration(readTime, TimeUnit.MILLISECONDS, 0)
                        + ", totalReadTime=" + UtlUnit.formatDuration(storeReader.stats().readTime(), TimeUnit.MILLISECONDS, 0) + ").", Tracer.Level.INFO);
            }
        } catch (Throwable e) {
            // Any failure closes the reader, releasing the lock, and is rethrown wrapped in
            // OdsException.
            storeReader.close();
            throw new OdsException(e);
        }

        return !suspend;
    }

    /**
     * One reusable commit entry per calling thread, so concurrent log calls never share entry
     * state.
     */
    private final ThreadLocal<StoreCommitEntry> threadLocalCommitEntry = new ThreadLocal<>();

    @Override
    public final void log(IRogMessage message) {
        log(message, false);
    }

    /**
     * Refuses to log while closed or after a failure. The message is turned into a Send commit
     * entry and written through the base writeCommitEntry, with commitEnd marking whether it
     * closes the transaction.
     */
    @Override
    public final void log(IRogMessage message, boolean commitEnd) {

        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        if (failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Logging message " + message + " (commitEnd=" + commitEnd + ")...", Tracer.Level.DEBUG);
        }

        // write it
        StoreCommitEntry commitEntry = threadLocalCommitEntry.get();
        if (commitEntry == null) {
            commitEntry = StoreCommitEntry.create();
            threadLocalCommitEntry.set(commitEntry);
        }
        // The serialized packet is left null only when detached message serialization is
        // configured and the base persister reports isDetached; otherwise the message is
        // serialized at once.
        commitEntry.init(IStoreBinding.Operation.Send, //
                message.getId(), //
                message.getOfid(), //
                message.getType(), //
                message.getTransactionId(), //
                message.getStableTransactionId(), //
                message.getCheckpointVersion(), //
                message, //
                detachedMessageSerialization && isDetached() ? null : message.serializeToPacket(), //
                message.getContentEncodingType(), //
                false, //
                commitEnd);
        try {
            writeCommitEntry(commitEntry, false, false);
        } finally {
            // The serialized packet and the entry are released whether or not the write succeeds,
            // so the thread's entry is ready for its next call.
            if (commitEntry.serializedObject != null) {
                commitEntry.serializedObject.dispose();
            }
            commitEntry.fin();
        }
    }

    @Override
    public final void flush(boolean sync) {

        // Checks the open and failure state and then hands the request to the base scheduleFlush.
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        if (failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Flushing the message log (sync=" + sync + ")...", Tracer.Level.DEBUG);
        }
        scheduleFlush(sync);
    }

    /**
     * Creates an instance of a reader for iterating through all the entries in
     * the most current log file.
     * 
     * @return A reader instance.
     * @throws Exception
     *             Thrown if an error occurs creating this instance.
     * 
     */
    public final RogLogReader createReader() throws Exception {

        // Builds the reader on a packet reader created from the open live log; the caller must
        // close it.
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        return new RogLogReader(this, log.createReader(), tracer, tracePrefix());
    }

    /**
     * Creates an instance of a reader for iterating through all the entries in
     * the specified log file.
     * 
     * @param logNumber
     *            The log file number to create a reader for.
     * @return A reader instance.
     * @throws Exception
     *             Thrown if an error occurs creating this instance.
     * 
     */
    public final RogLogReader createReader(int logNumber) throws Exception {
        // 256 equals the 0x100 bit that createPacketReader adds for the live log, so every reader
        // made here has that bit set whatever the log number.
        return new RogLogReader(this, createPacketReader(logNumber, 256), tracer, tracePrefix());
    }

    /**
     * Creates a packet reader for iterating through all the entries in
     * the specified log file.
     *
     * @param logNumber
     *            The log file number to create a reader for.
     * @param flags
     *            The flags to open the log file with.
     * @return A reader instance.
     * @throws IOException
     *             Thrown if an error occurs creating this instance.
     * 
     */
    final PktRecoveryLog.Reader createPacketReader(int logNumber, int flags) throws IOException {

        // Requires the log to be open, because the page and write buffer sizes come from the live
        // log. The numbered file is opened with -1 as its validated position.
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        // Opens the numbered file read-only using the live log's page and write buffer sizes; the
        // file is closed after the reader is created.
        final PktRecoveryLog numberedLog = PktRecoveryLog.create(log.getDirname(), logFilename(logNumber)).setOpenMode(PktRecoveryLog.FileOpenMode.r)
            .setInitialLength(0).setZeroOutInitial(false).setWriteBufferSize(log.getWriteBufferSize()).setPageSize(log.getPageSize());
        if (log.supportsTailing()) {
            flags |= 0x80;
        }
        if (logNumber == getLiveLogNumber()) {
            flags |= 0x100;
        }
        numberedLog.open(flags, -1);
        try {
            final PktRecoveryLog.Reader reader = numberedLog.createReader();
            reader.reset();
            return reader;
        } finally {
            numberedLog.close();
        }
    }

    public final RogLogCdcProcessor createCdcProcessor(IRogChangeDataCaptureHandler handler) throws Exception {
        // Each call builds a new processor with the CDC parameters read from props at
        // construction.
        return new RogLogCdcProcessor(this, handler, cdcParams);
    }

    /**
     * Returns the current size of the log. If a compaction is in progress,
     * this waits for the compaction lock.
     * 
     * @return The size of the log in bytes
     */
    public final long getSize() {

        // doWrite calls this to test the compaction threshold, at a moment when no compaction is
        // running.
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        if (compactor.isCompactionInProgress()) {
            compactionSynchronizer.lock();
            try {
                return log.getSize();
            } finally {
                compactionSynchronizer.unlock();
            }
        } else {
            return log.getSize();
        }
    }

    /**
     * Returns the current allocated size for the log. If a compaction is in
     * progress, this waits for the compaction lock.
     * 
     * @return The allocated size of the log in bytes
     */
    public final long getAllocatedSize() {

        // Uses the same locking rule as getSize: it takes the lock only while a compaction is
        // running.
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        if (compactor.isCompactionInProgress()) {
            compactionSynchronizer.lock();
            try {
                return log.getAllocatedSize();
            } finally {
                compactionSynchronizer.unlock();
            }
        } else {
            return log.getAllocatedSize();
        }
    }

    /**
     * Fails the store persister with a specific cause.
     * <p>
     * The cause is recorded, so subsequent log and flush calls fail, and is
     * reported to the error handler if one is set.
     * 
     * @param cause
     *            The cause for the failure.
     * 
     */
    public final void fail(Exception cause) {
        doFail(cause);
    }

    /**
     * Fails the store persister with a "force failed by user" cause.
     * 
     * @see #fail(Exception cause)
     */
    public final void fail() {
        fail(new OdsException("force failed by user"));
    }

    /**
     * Returns a repository view instance for this log.
     *
     * @return The repository view of this log.
     */
    public final RogLogRepository asRepository() {
        // Each call returns a new view over this log.
        return new RogLogRepositoryImpl(this);
    }

    public final RogLogCompactor getCompactor() {
        return compactor;
    }

    /**
     * Archives this log into the specified archive directory, identified by the
     * archiveId. The log MUST be closed to archive it.
     */
    public final File archive(File archiveFolder, String archiveId) throws IOException {
        // Requires a closed log with a metadata file. The live log backup is moved into the
        // archive folder under the name plus archive id, for example orders-a1.2.log for log
        // orders, archive id a1 and live number 2. The metadata and factories files are copied,
        // and so are the index and index.p files when present. Metadata is closed in finally.
        if (isOpen()) {
            throw new IllegalStateException("Can't archive an open log file");
        }

        if (!metadata.exists()) {
            throw new IllegalStateException("Can't archive a transaction log with missing .metadata: " + metadataFilename() + " does not exist");
        } else {
            try {
                metadata.open();
            } catch (Exception e) {
                throw new IllegalStateException("Error opening transaction log metadata: " + e.getLocalizedMessage(), e);
            }
        }

        try {
            final String backupFilename = PktRecoveryLog.backup(root.getAbsolutePath(), logFilename(), false, true, false);
            final File backupFile = new File(root, backupFilename).getCanonicalFile();

            String backupName = getName() + "-" + archiveId;

            if (!archiveFolder.exists()) {
                if (!archiveFolder.mkdirs()) {
                    throw new IOException("Failed to create archive folder " + archiveFolder);
                }
            }

            final File archiveLogFile = new File(archiveFolder, logFilename(backupName));
            if (!backupFile.renameTo(archiveLogFile)) {
                throw new IOException("Failed to move transaction log backup '" + backupFile + "' to '" + archiveLogFile + "'");
            }

            final File metadataFile = new File(root, metadataFilename());
            File archivedMetadataFile = new File(archiveFolder, metadataFilename(backupName));
            UtlFile.copyFile(metadataFile, archivedMetadataFile);

            final File factoriesFile = new File(root, factoriesFilename());
            File archivedFactoriesFile = new File(archiveFolder, factoriesFilename(backupName));
            UtlFile.copyFile(factoriesFile, archivedFactoriesFile);

            final File indexFile = new File(root, indexFilename());
            if (indexFile.exists()) {
                File archivedIndexFile = new File(archiveFolder, indexFilename(backupName));
                UtlFile.copyFile(indexFile, archivedIndexFile);

                final File indexPFile = new File(root, indexPFilename());
                if (indexPFile.exists()) {
                    File archivedIndexPFile = new File(archiveFolder, indexPFilename(backupName));
                    UtlFile.copyFile(indexPFile, archivedIndexPFile);
                }
            }

            // archive checkpoints if any
            for (int i = Math.max(0, metadata.getCdcLogNumber()); i < Math.max(0, metadata.getLiveLogNumber()); i++) {
                final File cdcFile = new File(root, logFilename(i));
                if (cdcFile.exists()) {
                    File archivedCheckpointFile = new File(archiveFolder, backupFilename + "." + i + ".log");
                    UtlFile.copyFile(cdcFile, archivedCheckpointFile);
                }
            }

            return archiveLogFile;
        } finally {
            metadata.close();
        }
    }

    /**
     * Stops the base persister, then the compactor, the packet log, the metadata and the entry
     * pool. A failure along the way is traced as a warning rather than thrown. The log is always
     * set to null and closed to true, so isOpen() becomes false and open can no longer succeed.
     */
    @Override
    public final void close() {

        super.stop();

        try {
            this.compactor.stop();
            if (this.log != null) {
                this.log.close();
            }
            if (this.metadata != null) {
                this.metadata.close();
            }
            this.entryPool.close();
        } catch (Exception e) {
            tracer.log(tracePrefix() + "Failed to close the transaction log [" + e.toString() + "]", Tracer.Level.WARNING);
        } finally {
            this.log = null;
            closed = true;
        }
    }

    @Override
    public String toString() {
        return "RogLog: " + name;
    }
}
