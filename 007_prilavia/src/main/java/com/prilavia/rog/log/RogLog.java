package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.IStoreWriter;
import com.prilavia.ods.OdsConfig;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.impl.StorePacketPersisterBase;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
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
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Default implementation of an {@link IStorePersister} to transaction log.
 */
final public class RogLog extends StorePacketPersisterBase implements IStorePersister, IRogMessageLogger {

    /** The storage root directory. Defaults to XRuntime.getDataDirectory() */
    public static final String PROP_STORE_ROOT = "storeRoot";

    /** The initial length of the log file in GB. (Defaults to 1GB) */
    public static final String PROP_INITIAL_LOG_LENGTH = "initialLogLength";
    public static final float PROP_INITIAL_LOG_LENGTH_DEFAULT = 1f;

    /** Flag indicating whether auto-repair is enabled. Defaults to false. */
    public static final String PROP_AUTO_REPAIR = "autoRepair";

    /** Flag indicating whether change-data-capture (CDC) is enabled. Defaults to false. */
    public static final String PROP_CDC_ENABLED = "cdcEnabled";

    /** Size in MB after which messages in the log will be compacted. Defaults to 0 (compaction disabled). */
    public static final String PROP_COMPACTION_THRESHOLD = "compactionThreshold";

    /** Maximum size of the compaction window. Defaults to 1024 MB. */
    public static final String PROP_MAX_COMPACTION_WINDOW_SIZE = "maxCompactionWindowSize";

    /** Defines how tlogs are scavenged. Default is Delete. */
    public static final String PROP_LOG_SCAVENGE_POLICY = "logScavengePolicy";

    /** Defines if this is a pure message logger or a normal transaction log. Default is false. */
    public static final String PROP_IS_PURE_MESSAGE_LOGGER = "isPureMessageLogger";

    /** Flag indicating whether message serialization happens detached of the producer's thread. Defaults to false. */
    public static final String PROP_DETACHED_MESSAGE_SERIALIZATION = "detachedMessageSerialization";

    /** Policies on how persister logs are scavenged (independent of archiving) */
    private static enum LogScavengePolicy {
        Delete
    };

    /** States that the checkpoint state of a log can be in. */
    public static enum CheckpointState {
        /** Not yet determined (no entries seen yet) */
        Pending,

        /** All entries in the log are checkpointed */
        AllEntriesCheckpointed,

        /** No entries in the log are checkpointed */
        NoEntriesCheckpointed
    }

    /** A entry in the transaction log */
    @JsonPropertyOrder({"entryType", "checkpointVersion", "className", "commitEnd", "contentEncodingType", "entrySize", "filePosition", "id", "logName", "payloadSize", "simpleClassName", "stableTransactionId", "timestamp", "transactionId", "ofid", "otype", "metadata", "object"})
    public static final class Entry {
        public static enum Type {
            Put,
            Update,
            Remove,
            Send,
            Message
        }

        /*-[ Entry Fields ]---------------------------------------------------------------------------------------*/

        private static IdxField<Entry, Class<?>> PAYLOAD_TYPE;

        private final long fpos;
        private final Type type;
        private final UUID id;
        private final short ofid;
        private final short otype;
        private final short contentEncodingType;
        private PktPacket packet;
        private final PktBuffer serializedMetadata;
        private final boolean commitEnd;
        private IStoreObject object;

        // -1 means not yet known. The constructor sets serializedSize, and payloadSize is filled
        // in on first use.
        private int serializedSize = -1;
        private int payloadSize = -1;
        private IRogMetadata metadata;
        private final long timestamp;
        private long transactionId;
        private long stableTransactionId;
        private long checkpointVersion;
        private final RogLog log;

        static {
            IdxFieldResolver<Entry> fieldResolver = RogLogFactory.createFieldResolver();
            PAYLOAD_TYPE = fieldResolver.getField(Entry.class, "object.class");
        }

        /**
         * Creates a transaction entry instance
         * @param log owning transaction log
         * @param fpos file position
         * @param fsize serialized size
         * @param type entry type
         * @param id object id
         * @param transactionId transaction id
         * @param stableTransactionId stable transaction id
         * @param checkpointVersion checkpoint version
         * @param packet the serialized form
         * @param commitEnd flag indicating if this is the end entry of the txn.
         * @param timestamp the timestamp
         */
        Entry(final RogLog log, final long fpos, final int fsize, final Type type, final UUID id, final short ofid, final short otype, final long transactionId, final long stableTransactionId, final long checkpointVersion, final PktPacket packet, final short contentEncodingType, final PktBuffer serializedMetadata, final long timestamp, final boolean commitEnd) {
            this.fpos = fpos;
            this.serializedSize = fsize;
            this.type = type;
            this.id = id;
            this.ofid = ofid;
            this.otype = otype;
            this.transactionId = transactionId;
            this.stableTransactionId = stableTransactionId;
            this.checkpointVersion = checkpointVersion;
            this.contentEncodingType = contentEncodingType;
            this.packet = packet;
            this.serializedMetadata = serializedMetadata;
            this.commitEnd = commitEnd;
            this.timestamp = timestamp;
            this.log = log;
        }

        /**
         * Gets the entry's position in the log file.
         * @return the file position
         */
        @JsonProperty
        public final long getFilePosition() {
            return fpos;
        }

        @JsonProperty
        public final String getLogName() {
            return log.getName();
        }

        /**
         * Gets the entry timestamp.
         * @return the timestamp
         */
        @JsonProperty
        @JsonSerialize(converter=RogUtil.TimestampToDateConverter.class)
        public final long getTimestamp() {
            return timestamp;
        }

        /**
         * Gets the entry type.
         * @return the entry type.
         */
        @JsonProperty
        public final Type getEntryType() {
            return type;
        }

        /**
         * Gets the size of the entry.
         * @return the serialized size of the entry
         */
        @JsonProperty
        public final int getEntrySize() {
            return serializedSize;
        }

        /**
         * Gets the (reasonably cheap) payload size.
         * @return the payload body size
         */
        @JsonProperty
        public final int getPayloadSize() {
            // -1 means not yet computed. A Remove sets 0 first, and that 0 stays if there is no
            // packet; when a packet is present, its body length replaces it.
            if (payloadSize == -1) {
                if (getEntryType() == Type.Remove) {
                    payloadSize = 0;
                }
                payloadSize = packet == null ? payloadSize : this.packet.getBody().getSerializedLength();
            }
            return payloadSize;
        }

        /**
         * Gets the canonical name of object.
         * @return the canonical name of the object.
         */
        @JsonProperty
        public final String getClassName() {
            Class<?> type = PAYLOAD_TYPE.apply(this);
            return type == null ? null : type.getCanonicalName();
        }

        /**
         * Gets the simple name of the object.
         * @return the simple name of the object.
         */
        @JsonProperty
        public final String getSimpleClassName() {
            Class<?> type = PAYLOAD_TYPE.apply(this);
            return type == null ? null : type.getSimpleName();
        }

        /**
         * Gets the object id.
         * @return the object id
         */
        @JsonProperty
        @JsonSerialize(converter=RogUtil.UUIDToStringConverter.class)
        public final UUID getId() {
            return id;
        }

        /**
         * Gets the transaction id.
         * @return the transaction id
         */
        @JsonProperty
        public final long getTransactionId() {
            return transactionId;
        }

        /**
         * Gets the stable transaction id.
         * @return the stable transaction id
         */
        @JsonProperty
        public final long getStableTransactionId() {
            return stableTransactionId;
        }

        /**
         * Gets the checkpoint version.
         * @return the checkpoint version
         */
        @JsonProperty
        public final long getCheckpointVersion() {
            return checkpointVersion;
        }

        /**
         * Gets the object.
         * @return the object
         */
        @JsonProperty
        public final IStoreObject getObject() {
            // If not loaded, attempt to load the object now
            if (type != Type.Remove && object == null && this.packet != null) {
                IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(ofid);
                if (factory == null) {
                    throw new RuntimeException("Factory for object with ofid=" + ofid + " not found");
                }
                try {
                    // The payload size is captured before the packet is disposed, because it
                    // cannot be read from the packet afterwards.
                    this.payloadSize = this.packet.getBody().getSerializedLength();
                    object = factory.create(otype, id, IStoreObject.EncodingType.fromMessageViewEncoding(contentEncodingType), packet);
                    packet.dispose();
                    packet = null;
                    if (object instanceof IRogNode) {
                        ((IRogNode)object).deserializeMetadata(serializedMetadata);
                        object.setCheckpointVersion(getCheckpointVersion());
                        object.setStableTransactionId(getStableTransactionId());
                        object.setTransactionId(getTransactionId());
                        // Don't need the direct metadata any longer when the object is present
                        metadata = null;
                    }
                }
                catch (Exception e) {
                    throw new RuntimeException("Error deserializing transaction log entry", e);
                }
            }
            // Only a Remove may legitimately have no object. Any other type with no packet and no
            // object is treated as corrupt.
            if (object == null && type != Type.Remove) {
                throw new RuntimeException("Missing object on deserialization of packet for id=" + id);
            }

            return object;
        }

        /**
         * Gets an indication if the object payload was deserialized.
         * @return true if the object has been deserialized, false otherwise
         */
        @JsonIgnore
        public final boolean isPayloadDeserialized() {
            return object != null;
        }

        /**
         * Gets the flag indicating whether this txn entry is the last in a txn.
         * @return the commit end flag
         */
        @JsonProperty("commitEnd")
        public final boolean isCommitEnd() {
            return commitEnd;
        }

        private final static String headerRow = "I=ContainsInbound?\n" +
                "O=ContainsOutbound?\n" +
                "D=PossibleDup?\n" +
                "E=CommitEnd?\n" +
                String.format(
                "%4s | %30s | %36s | %36s | %7s | %8s| %7s | %7s | %7s | %7s | %s | %s | %s | %s",
                               "Type",   "Class",    "ObjectId",                   "ParentId",                    "TxnId",  "StblTxId",   "InSeq#", "OutSeq#", "MsgSeq#", "ChkPnt#",  "I", "O", "D", "E"
                );


        private final static String headerRowCsv = "Type,Class,ObjectId,ParentId,TxnId,StblTxId,InSeq#,OutSeq#,MsgSeq#," +
                              "ChkPnt#,ContainsInbound,ContainsOutbound,PossibleDup,CommitEnd";

        /**
         * Gets the entry header row
         * @param forCsvOutput true to return in CSV otherwise returns tabular output
         * @return the header row
         */
        public final static String getHeaderRow(final boolean forCsvOutput){
            return forCsvOutput ? headerRowCsv : headerRow;
        }

        /**
         * Gets a human-readable form of the entry (in tabular format).
         * @return the entry's string form
         */
        @Override
        final public String toString() {
            return toTabular();
        }

        /**
         * Gets a human-readable form of the entry (in tabular format).
         * @param forCsvOutput true to return in CSV otherwise returns tabular output
         * @return the entry's string form
         */
        public final String toString(final boolean forCsvOutput){
            return forCsvOutput ? toCsv() : toTabular();
        }

        private final String toCsv(){
            StringBuilder sb = new StringBuilder();
            IRogNode node = (IRogNode)getObject();
            sb.append(
                String.format("%s,%s,%s,%s,%d,%d,%d,%d,%d,%d,%s,%s,%s,%s",
                getEntryType().toString(),
                node != null ? node.getClass().getSimpleName() : "",
                getId() != null ? getId().toString() : "null",
                getMetadata().getParentId(),
                getTransactionId(),
                getStableTransactionId(),
                getMetadata().getTransactionInSequenceNumber(),
                getMetadata().getTransactionOutSequenceNumber(),
                getMetadata().getMessageSequenceNumber(),
                getCheckpointVersion(),
                getMetadata().getInMsgsInTransaction() ? "true" : "false",
                getMetadata().getOutMsgsInTransaction() ? "true" : "false",
                getMetadata().isPossibleDuplicate() ? "true" : "false",
                isCommitEnd() ? "true" : "false"
                )
            );
            return sb.toString();
        }

        private String toTabular() {
            StringBuilder sb = new StringBuilder();
            char type = '?';
            switch (getEntryType()) {
                case Put: type =  'P'; break;
                case Remove: type = 'R'; break;
                case Send: type = 'S'; break;
                case Update: type = 'U'; break;
                case Message: type = 'M'; break;
                default: break;
            }
            IRogNode node = (IRogNode)getObject();
            sb.append(
                String.format(
                "%4s | %30s | %36s | %36s | %07d | %07d | %07d | %07d | %07d | %07d | %s | %s | %s | %s",
                type,
                node != null ? node.getClass().getSimpleName() : "",
                getId() != null ? getId().toString() : "null",
                getMetadata().getParentId(),
                getTransactionId(),
                getStableTransactionId(),
                getMetadata().getTransactionInSequenceNumber(),
                getMetadata().getTransactionOutSequenceNumber(),
                getMetadata().getMessageSequenceNumber(),
                getCheckpointVersion(),
                getMetadata().getInMsgsInTransaction() ? "T" : "F",
                getMetadata().getOutMsgsInTransaction() ? "T" : "F",
                getMetadata().isPossibleDuplicate() ? "T" : "F",
                isCommitEnd() ? "T" : "F"
                )
            );
            return sb.toString();
        }

        /**
         * Gets the factory identifier.
         * @return the factory identifier
         */
        @JsonProperty
        public short getOfid() {
            return ofid;
        }

        /**
         * Gets the type identifier.
         * @return the type identifier
         */
        @JsonProperty
        public short getOtype() {
            return otype;
        }

        /**
         * Gets a serialized form of the object.
         * @return a packet containing the serialized object
         */
        @JsonIgnore
        final PktPacket getSerializedObject() {
            // If packet is available (before materializing object), return original packet
            if (packet != null) {
                return packet;
            }
            else if (object != null && object instanceof IRogNode){
                return ((IRogNode)object).serialize();
            }
            else {
                return null;
            }
        }

        /**
         * Gets the raw body for the packet representing the object.
         * @return the raw body of packet
         */
        @JsonIgnore
        final public ByteBuffer getRawBody() {
            if (packet != null) {
                // A duplicate is returned so the caller's position and limit changes do not
                // disturb the packet's own buffer. Position is reset to 0 so the whole body is
                // readable.
                ByteBuffer bb = packet.getBody().getBuffer().getBufferForRead().duplicate();
                bb.position(0);
                return bb;
            }
            return null;
        }

        /**
         * Gets the encoding type of the underlying content.
         * @return the content encoding
         */
        @JsonProperty
        public IStoreObject.EncodingType getContentEncodingType() {
            return IStoreObject.EncodingType.fromMessageViewEncoding(this.contentEncodingType);
        }

        /**
         * Gets the raw serialized metadata (if any).
         * @return the serialized metadata
         */
        @JsonIgnore
        public PktBuffer getSerializedMetadata() {
            return serializedMetadata;
        }

        /**
         * Gets the metadata.
         * @return the metadata instance
         */
        @JsonProperty
        public IRogMetadata getMetadata() {
            // A materialized node is the authoritative source of metadata. Otherwise metadata is
            // decoded from the serialized form once and cached; the result is null if neither is
            // present.
            if (object != null && object instanceof IRogNode) {
                return ((IRogNode)object).getMetadata();
            }
            if (metadata != null) {
                return metadata;
            }
            if (serializedMetadata != null) {
                metadata = RogDirectMetadata.createFrom(serializedMetadata);
            }
            return metadata;
        }

        /**
         * Gets the owning log.
         * @return the owning log instance
         */
        @JsonIgnore
        public RogLog getLog() {
            return log;
        }

        /**
         * Disposes the entry to free up memory.
         */
        public void dispose() {
            if (packet != null) {
                packet.dispose();
                packet = null;
            }
        }
    }

    /** The transaction log counters */
    public static final class Stats implements IStoreWriter.LogCounters {
        private static final String header = String.format(
                "%8s | %8s | %8s | %8s | %8s |%8s | %8s | %8s | %8s | %8s",
                         "NumTxns", "Orphans", "TxnGaps", "TxnDups", "TxnParts", "Puts", "Updates", "Removes", "Sends", "Messages");

        /**
         * Stats keeps running counters as log entries are scanned; the two id sets are created
         * lazily and are null until first needed.
         */
        RogLogReader.Transaction.State state;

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
        HashSet<Long> partialTxns;
        HashSet<Long> fragmentedTxns;

        /* Updates counters from a specific entry type */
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

        /* Updates counters with the scanned entry */
        final Entry update(Entry entry, boolean compareInbound, boolean compareOutbound) {
            if (entry == null) {
                return entry;
            }
            update(entry.getEntryType());

            long txnId = entry.getTransactionId();
            // A transaction id of -1 marks an entry outside any transaction, and it is counted as
            // an orphan only.
            if (txnId == -1) {
                numOrphans++;
            }
            else {
                // Commit end - full transaction
                if (entry.isCommitEnd()) {
                    // If this is a full txn, remove from the set of partial transactions
                    if (partialTxns != null && partialTxns.remove(txnId)) {
                        numTxnParts--;
                    }

                    // Check if this entry was a continuation
                    boolean continuation = fragmentedTxns != null ? fragmentedTxns.remove(txnId) : false;

                    // Detect a duplicate id.
                    boolean dup = false;
                    // An id at or below the last one seen counts as a duplicate; e.g. the sequence
                    // 5, 6, 6 gives one duplicate.
                    if (!continuation && txnId <= lastTxnId) {
                        numTxnDups++;
                        dup = true;
                    }

                    // Detect gap in the transactions ids
                    else if ((txnId != lastTxnId + 1) && lastTxnId != -1 && !continuation) {
                        numTxnGaps++;
                    }

                    // Check if the transaction ended in the middle
                    boolean fragmented = false;
                    if (!continuation) {
                        // The transaction counts as fragmented when its metadata says it has
                        // inbound messages but this final entry is outbound, or the reverse. Its
                        // id is then remembered so the rest is recognized as a continuation.
                        if (compareInbound
                            && entry.getMetadata().getInMsgsInTransaction()
                            && entry.getMetadata().getIsOutboundMessage()) {
                            fragmented = true;
                        }
                        else if (compareOutbound
                            && entry.getMetadata().getOutMsgsInTransaction()
                            && !entry.getMetadata().getIsOutboundMessage()) {
                            fragmented = true;
                        }
                    }

                    // This transaction is complete.
                    if (!fragmented) {
                        numTransactions++;
                    }

                    // This transaction was fragmented
                    else {
                        if (fragmentedTxns == null) {
                            fragmentedTxns = new HashSet<Long>();
                        }
                        fragmentedTxns.add(txnId);
                    }

                    // Duplicates and continuations leave lastTxnId alone, so later gap checks stay
                    // relative to the highest new id.
                    if (!continuation && !dup) {
                        lastTxnId = txnId;
                    }
                }
                // Partial transaction
                else {
                    if (partialTxns == null) {
                        partialTxns = new HashSet<Long>();
                    }
                    // Each partial transaction id is counted once, however many entries it has.
                    if (!partialTxns.contains(txnId)) {
                        partialTxns.add(txnId);
                        numTxnParts++;
                    }
                }
            }

            return entry;
        }

        /* Copies state from the specified counters to this one */
        final void copy(Stats counters) {
            lastTxnId = counters.lastTxnId;
            numMessages = counters.numMessages;
            numOrphans = counters.numOrphans;
            numSends = counters.numSends;
            numPuts = counters.numPuts;
            numRemoves = counters.numRemoves;
            numTransactions = counters.numTransactions;
            numUpdates = counters.numUpdates;
            numTxnDups = counters.numTxnDups;
            numTxnGaps = counters.numTxnGaps;
            numTxnParts = counters.numTxnParts;
        }

        /* Resets all state */
        final void reset() {
            lastTxnId = -1;
            numMessages = 0;
            numOrphans = 0;
            numSends = 0;
            numPuts = 0;
            numRemoves = 0;
            numTransactions = 0;
            numUpdates = 0;
            numTxnDups = 0;
            numTxnGaps = 0;
            numTxnParts = 0;
            fragmentedTxns = null;
            partialTxns = null;
        }

        /**
         * Gets the Stats header
         * @return the header row
         */
        public static final String getHeaderRow() {
            return header;
        }

        /**
         * Computes a delta between two {@link Stats} instances.
         *
         * @param compare the {@link Stats} instances to compare with
         * @return the delta corresponding to the state difference between the current instance and the compared one.
         */
        public final Stats delta(final Stats compare) {
            // The result is compare minus this, so it gives the growth from this snapshot to the
            // later one. lastTxnId is not carried over.
            Stats rc = new Stats();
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

        /**
         * Gets the number of orphans
         * @return the number of orphans (entries without transaction ids)
         */
        public final int getNumOrphans() {
            return numOrphans;
        }

        /**
         * Gets the number of puts
         * @return the number of puts
         */
        public final int getNumPuts() {
            return numPuts;
        }

        /**
         * Gets the number of updates
         * @return the number of updates
         */
        public final int getNumUpdates() {
            return numUpdates;
        }

        /**
         * Gets the number of removes
         * @return the number of removes
         */
        public final int getNumRemoves() {
            return numRemoves;
        }

        /**
         * Gets the number of sends
         * @return the number of sends
         */
        public final int getNumSends() {
            return numSends;
        }

        /**
         * Gets the number of messages
         * @return the number of messages
         */
        public final int getNumMessages() {
            return numMessages;
        }

        /**
         * Gets the number of transactions
         * @return the number of transactions
         */
        public final int getNumTransactions() {
            return numTransactions;
        }

        /**
         * Gets the number duplicate transactions
         * @return the number duplicate transactions
         */
        public final int getNumDupTransactions() {
            return numTxnDups;
        }

        /**
         * Gets the number gap transactions
         * @return the number gap transactions
         */
        public final int getNumGapTransactions() {
            return numTxnGaps;
        }

        /**
         * Gets the number of partial transactions.
         * @return the number of partial transactions.
         */
        public final int getNumPartialTransactions() {
            return numTxnParts;
        }

        /**
         * Gets the total number of transaction entries (messages and non messages).
         * @return the number of entries.
         */
        public int getNumEntries() {
            return numPuts + numUpdates + numRemoves + numMessages + numSends;
        }

        /**
         * Gets the counters in string format.
         * @return the counters in string format
         */
        final public String toString() {
            return String.format(
                "%8d | %8d | %8s | %8s | %8d | %8d |%8d | %8d | %8d | %8d",
                numTransactions, numOrphans, numTxnGaps, numTxnDups, numTxnParts, numPuts, numUpdates, numRemoves, numSends, numMessages
            );
        }
    }

    /*-[ Class Data Members ]---------------------------------------------------------------------------------------*/

    private final static AtomicInteger counter = new AtomicInteger();

    /*-[ Data Members ]---------------------------------------------------------------------------------------------*/

    private final Properties props;
    private final boolean autoRepair;
    private final File root;
    private final RogLogMetadata metadata;
    private final RogLogStats stats;
    private final RogLogCompactor compactor;
    private final Object compactionSynchronizer;
    private final LogScavengePolicy logScavengePolicy;

    private String name;
    private long compactionThreshold;
    private boolean compactOnNextWrite;
    private LogEmptinessExpectation logEmptinessStartupExpectation;
    private LogPresenceExpectation logPresenceStartupExpectation;
    private PktRecoveryLog log;
    private volatile ErrorHandler errorHandler;
    private Exception failure;
    private boolean containsInboundMessages;
    private boolean containsOutboundMessages;
    private boolean isPureMessageLogger;
    private boolean detachedMessageSerialization;

    private CheckpointState checkpointState;

    /**
     * Creates a root transaction log instance
     *
     * @param name The name of the transaction log to create
     * @param props The options.
     */
    private RogLog(final String name, final Properties props) {
        super(RogConfig.getConfig(), "Log-" + name + "-" + counter.incrementAndGet(), props);

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Creating store persister '" + name + "...", Level.DEBUG);
        }

        this.name = name;
        this.props = props;
        this.autoRepair = UtlProps.getValue(props, PROP_AUTO_REPAIR, false);
        // The threshold is configured in MB and stored in bytes; e.g. 512 becomes 536870912. The
        // long cast before multiplying keeps large values from overflowing int.
        this.compactionThreshold = (long)UtlProps.getValue(props, PROP_COMPACTION_THRESHOLD, 0) * 1024 * 1024;
        this.root = new File(UtlProps.getValue(props, PROP_STORE_ROOT, XRuntime.getDataDirectory(false)));
        this.metadata = new RogLogMetadata(this.root, this.name);
        this.logScavengePolicy = LogScavengePolicy.valueOf(UtlProps.getValue(props, PROP_LOG_SCAVENGE_POLICY, String.valueOf(LogScavengePolicy.Delete)));
        // The compaction window is configured in MB and passed in bytes; the default of 1024 gives
        // 1073741824.
        this.compactor = new RogLogCompactor(this, UtlProps.getValue(props, PROP_MAX_COMPACTION_WINDOW_SIZE, 1024) * 1024L * 1024);
        this.compactionSynchronizer = new Object();
        this.isPureMessageLogger = UtlProps.getValue(props, PROP_IS_PURE_MESSAGE_LOGGER, false);
        this.detachedMessageSerialization = UtlProps.getValue(props, PROP_DETACHED_MESSAGE_SERIALIZATION, false);
        // The stats field is assigned inside the call so the same instance is kept locally and
        // registered with the base class.
        super.setStats(stats = new RogLogStats(this, name, "nv.rog.log." + name + ".stats.interval"));
    }

    public final static RogLog create(final String name, final Properties props) throws OdsException {
        return new RogLog(name, (props == null ? new Properties() : props));
    }

    public final static RogLog create(final String name) throws OdsException {
        return create(name, null);
    }

    private static boolean failOpen = false;

    public static final void failOpen(final boolean val) {
        failOpen = val;
    }

    public final static String backupLog(final String logName, final Properties props, final boolean shrinkToSize) throws Exception {
        RogLog log = RogLog.create(logName, props);
        try {
            return log.backupLog(shrinkToSize);
        }
        finally {
            log.close();
        }
    }

    /** Backup the log filename */
    private final String backupLogCore(final boolean shrinkToSize) throws Exception {
        tracer.log(tracePrefix() + "Backing up transaction log...", Level.INFO);

        // Passing true as the third argument here, unlike archive(), is what makes open(..., true)
        // empty the live log; the file name is null when there is nothing to back up.
        String backupFilename = PktRecoveryLog.backup(root.getAbsolutePath(), logFilename(), true, shrinkToSize, false);
        String fullBackupFilename = backupFilename != null ? root.getAbsolutePath() + File.separator + backupFilename : null;
        if (fullBackupFilename == null) {
            tracer.log(tracePrefix() + "...no log to back up.", Level.INFO);
        }
        else {
            tracer.log(tracePrefix() + "...backed up log to '" + fullBackupFilename + "'.", Level.INFO);
        }

        return fullBackupFilename;
    }

    /** Writes any registered factories to disk */
    private final void writeFactories() {
        HashSet<String> factories = new HashSet<String>();
        StoreObjectFactoryRegistry.getInstance().getStoreObjectFactoryNames(factories);

        File file = new File(root.getAbsolutePath() + File.separator + factoriesFilename());
        // An existing factories file is never overwritten, so the factory list recorded when the
        // log was first opened is kept.
        if (!file.exists()) {
            if (tracer.debug) {
                tracer.log(tracePrefix() + "Writing factories...", Level.DEBUG);
            }

            try {
                PrintWriter writer = new PrintWriter(file);
                try {
                    for (String factory : factories) {
                        writer.println(factory);
                    }
                }
                finally {
                    writer.close();
                }
            }
            catch (IOException e) {
                tracer.log(tracePrefix() + "Failed to create the factories file [" + e.toString() + "]", Level.INFO);
            }
        }
        else if (tracer.debug) {
            tracer.log(tracePrefix() + "Not writing factories (Factories file already exists).", Level.DEBUG);
        }
    }

    /** Initialzes checkpoint state by determining the checkpoint state of the first txn entry */
    private final void initCheckpointState() throws Exception {
        RogLogReader reader = createReader();
        try {
            reader.setLazyDeserialization(true);
            Entry entry = reader.next();
            // An empty log stays Pending, and its state is set by the first write in doWrite.
            // Otherwise the first entry's checkpoint version decides the state for the whole log.
            checkpointState = entry == null ? CheckpointState.Pending :
                entry.getCheckpointVersion() > 0 ? CheckpointState.AllEntriesCheckpointed : CheckpointState.NoEntriesCheckpointed;
                // An existing uncheckpointed log cannot be opened with compaction enabled.
                if (checkpointState == CheckpointState.NoEntriesCheckpointed && compactionThreshold > 0) {
                    throw new IllegalStateException("cannot enable compaction on a non-checkpointed log");
                }
        }
        finally {
            reader.close();
        }
    }
    
    /** Rename */
    private final void renameTo(String newName) throws IOException {
        File logFile = new File(root, logFilename());
        File newLogFile = new File(root, logFilename(newName));
        // All three target names are checked before anything is moved, so a conflict fails without
        // touching any files.
        if (newLogFile.exists()) {
            throw new IOException("Can't rename " + getName() + " to " + newName + ", file already exists");
        }
        
        File newMetadataFile = new File(root, metadataFilename(newName));
        if (newMetadataFile.exists()) {
            throw new IOException("Can't rename " + getName() + " to " + newName + ", metadata file already exists"); 
        }
        
        File factoriesFile = new File(root, factoriesFilename());
        File newFactoriesFile = new File(root, factoriesFilename(newName));
        if (newFactoriesFile.exists()) {
            throw new IOException("Can't rename " + getName() + " to " + newName + ", factories file already exists");
        }
        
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
                // A failed rename of the factories file returns false instead of throwing, so it is
                // turned into an IOException here and rolled back below.
                factoriesRenamed = factoriesFile.renameTo(newFactoriesFile);
                if (!factoriesRenamed) {
                    throw new IOException("Couldn't rename " + factoriesFile + " to " + newFactoriesFile);
                }
            }
            else {
                //No factories file to rename
                factoriesRenamed = true;
            }
        } catch(IOException ioe) {
            // On an IO failure, every step that did succeed is undone so the log keeps its old
            // name. The combined check below then reports the failure.
            if (logRenamed) {
                newLogFile.renameTo(logFile);
            }
            if (metadataRenamed) {
                metadata.renameTo(name);
            }
            if (factoriesRenamed && newFactoriesFile.exists()) {
                newFactoriesFile.renameTo(factoriesFile);
            }
        }
        
        if (!(factoriesRenamed && logRenamed && metadataRenamed)) {
            throw new IOException("Failed to rename log " + this.name + " to" + newName);
        }
        
        // The name changes only after all three files have moved.
        this.name = newName;
    }

    /** Indexing file name given a log name and logNumber */
    private final String indexFilename(final String name, final int number) {
        // Log number 0 has no suffix; e.g. "tx" with 3 gives "tx3.index", and with 0 gives
        // "tx.index".
        return name + (number == 0 ? "" : String.valueOf(number)) + ".index";
    }

    /** Indexing file name for the specified log */
    private final String indexFilename(final String name) {
        return indexFilename(name, getLiveLogNumber());
    }

    /** Indexing file name for the specified log */
    private final String indexFilename(final int number) {
        return indexFilename(getName(), number);
    }

    /** Indexing file name of the live log */
    private final String indexFilename() {
        return indexFilename(getLiveLogNumber());
    }

    /** Partial Indexing file name given a log name and logNumber */
    private final String indexPFilename(final String name, final int number) {
        return name + (number == 0 ? "" : String.valueOf(number)) + ".index.p";
    }

    /** Partial Indexing file name for the specified log */
    private final String indexPFilename(final String name) {
        return indexPFilename(name, getLiveLogNumber());
    }

    /** Partial indexing file name for the specified log */
    private final String indexPFilename(final int number) {
        return indexPFilename(getName(), number);
    }

    /** Partial indexing file name of the live log */
    private final String indexPFilename() {
        return indexPFilename(getLiveLogNumber());
    }

    /** Metadata file name for the specified log */
    private final String metadataFilename(final String name) {
        return name + ".metadata";
    }

    /** Metadata file name of the live log */
    private final String metadataFilename() {
        return metadataFilename(getName());
    }

    /** Factories filename for the specified  log */
    private final String factoriesFilename(final String name) {
        return name + ".factories";
    }

    /** Factories file name of the live log */
    private final String factoriesFilename() {
        return factoriesFilename(getName());
    }

    /** Log file name given the name a log and its log number */
    final String logFilename(final String name, final int number) {
        // Log number 0 is the unnumbered file; e.g. "tx" with 2 gives "tx.2.log", and with 0 gives
        // "tx.log".
        return name + (number == 0 ? "" : "." + String.valueOf(number)) + ".log";
    }

    /** Log file name for the specified log */
    final String logFilename(final String name) {
        return logFilename(name, getLiveLogNumber());
    }

    /** Log file name for the specified log */
    final String logFilename(final int number) {
        return logFilename(getName(), number);
    }

    /** Log file name of the live log */
    final String logFilename() {
        return logFilename(getLiveLogNumber());
    }

    /** Checks and creates the root directory if needed */
    final static void checkAndCreateStoreRoot(final File root) throws Exception {
        if (root.exists()) {
            if (!root.isDirectory()) {
                throw new Exception("root directory ('" + root.getAbsolutePath() + "') is a file");
            }
        }
        else {
            // mkdirs() can fail without throwing, so the directory's existence is checked
            // afterwards.
            root.mkdirs();
            if (!root.exists()) {
                throw new Exception("Failed to create store root directory");
            }
        }
    }

    /** Sets the live packet log */
    final void setPacketLog(final PktRecoveryLog log) {
        // Replacing the packet log closes the previous one. Setting the same instance again does
        // not close it.
        if (this.log != null && this.log != log) {
            this.log.close();
        }
        this.log = log;
    }

    /** Gets the packet log associated with this transaction log */
    final PktRecoveryLog getPacketLog() {
        return log;
    }

    /** Gets the object used to synchronize writes during compaction */
    final Object getCompactionSynchronizer() {
        return compactionSynchronizer;
    }

    /** Gets the current role of this persister */
    final IStoreBinding.Role getRole() {
        return role;
    }

    final int skipCdcOverMissing() throws Exception {
        if (!isOpen()) {
            throw new IllegalStateException("log needs to be open to set next CDC log number");
        }

        tracer.log(tracePrefix() + "Setting next CDC log number....", Level.INFO);

        // if CDC is enabled, then check for presence of the log.
        // if absent, then skip to the next one that exists
        int cdcLogNumber = metadata.getCdcLogNumber();
        // A negative CDC log number means CDC is disabled, and only scavenging is done.
        if (cdcLogNumber >= 0) {
            final int liveLogNumber = metadata.getLiveLogNumber();
            // The CDC cursor moves to the first log file that still exists at or after the current
            // CDC number. The cursor resets to 0 only when the number actually changes.
            for (int i = cdcLogNumber; i <= liveLogNumber; i++) {
                File file = new File(root, logFilename(i));
                if (file.exists()) {
                    tracer.log(tracePrefix() + "... #" + i + " exists. setting as next CDC log number", Level.INFO);
                    if (i != cdcLogNumber) {
                        metadata.setCdcLogNumber(i);
                        metadata.setCdcCursor(0);
                    }
                    break;
                }
                else {
                    tracer.log(tracePrefix() + "... #" + i + " does not exist. skipping....", Level.INFO);
                }
            }
        }
        else {
            tracer.log(tracePrefix() + "... <CDC is not enabled>", Level.INFO);
        }

        // now scavenge
        scavenge();

        return metadata.getCdcLogNumber();
    }

    final void scavenge() throws Exception {
        if (!isOpen()) {
            throw new IllegalStateException("log needs to be open for scavenging");
        }

        int cdcLogNumber = metadata.getCdcLogNumber();
        final int liveLogNumber = metadata.getLiveLogNumber();

        tracer.log(tracePrefix() + "Scavenging old log files....", Level.INFO);

        int successCount = 0;
        int failCount = 0;
        // Files below the CDC log number are scavenged, or below the live number when CDC is
        // disabled; e.g. a CDC number of 3 removes logs 0 to 2.
        for (int i = 0; i < (cdcLogNumber >= 0 ? cdcLogNumber : liveLogNumber); i++) {
            File file = new File(root, logFilename(i));
            if (file.exists()) {
                switch (logScavengePolicy) {
                    case Delete: {
                        tracer.log(tracePrefix() + "...truncating and deleting '" + file.getName() + "'...", Level.INFO);

                        // truncate first
                        RandomAccessFile truncate = new RandomAccessFile(file, "rw");
                        try {
                            truncate.setLength(0);
                        }
                        finally {
                            truncate.close();
                        }
                        if (file.delete()) {
                            successCount++;
                        }
                        else {
                            failCount++;
                            tracer.log(tracePrefix() + "......unable to delete '" + file.getName() + "'", Level.WARNING);
                        }
                        break;
                    }
                    default: {
                        throw new InternalError("unknown scavenge policy '" + logScavengePolicy + "'");
                    }
                }
            }
        }

        tracer.log(tracePrefix() + "....scavenged " + successCount + " files (" + failCount + " failed).", Level.INFO);
    }

    final long getNextWritePointer() {
        if (!isOpen()) {
            throw new IllegalStateException("Log is not open");
        }
        return log.getNextWritePointer();
    }

    final int getLiveLogNumber() {
        // When the metadata is closed, it is opened briefly just to read the number. If there is
        // no metadata file, the live log is number 0.
        if (!metadata.isOpen()) {
            try {
                if (!new File(root, metadataFilename(name)).exists()) {
                    return 0;
                }
                metadata.open();
                try {
                    return metadata.getLiveLogNumber();
                }
                finally {
                    metadata.close();
                }
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return metadata.getLiveLogNumber();
    }

    /*-[ Overrides ]------------------------------------------------------------------------------------------------*/

    @Override
    protected final void doChangeRole(IStoreBinding.Role role) {
        super.doChangeRole(role);
        if (isOpen()) {
            // The backup flag is only written while open; the role itself is always kept by the
            // base class.
            metadata.setIsBackup(role == IStoreBinding.Role.Backup);
        }
    }

    /**
     * Updates the metadata associated with this persister.
     *
     * @param buffer The buffer containing serialized metadata maintained by the persister.
     */
    @Override
    protected final void doWritePersisterMetadata(final PktBuffer buffer) throws Exception {

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Received metadata to write...", Level.DEBUG);
        }

        // Only apply the metadata if it refers to the same live log
        if (metadata.getLiveLogNumber() == RogLogMetadata.getLiveLogNumber(buffer)) {

            // Read and store the metadata
            int previousCdcLogNumber = metadata.getCdcLogNumber();
            metadata.deserialize(buffer, getRole());

            // Check if the cdc log number changed and scavenge if necessary
            if (metadata.getCdcLogNumber() != previousCdcLogNumber) {
                if (tracer.debug) {
                    tracer.log(tracePrefix() + "...CDC log number has changed (previous=" + previousCdcLogNumber + ", current="
                        + metadata.getCdcLogNumber() + ").", Level.DEBUG);
                }
                scavenge();
            }
            else if (tracer.debug) {
                tracer.log(tracePrefix() + "...no change to CDC log number (#" + previousCdcLogNumber + ").", Level.DEBUG);
            }
        }
        else if (tracer.debug) {
            tracer.log(tracePrefix() + "...live logs are different (this="
                + metadata.getLiveLogNumber() + ", that=" + RogLogMetadata.getLiveLogNumber(buffer) + ").", Level.DEBUG);
        }
    }

    /**
     * Writes a serialized entry to the persister and associates it with the specified transaction id.
     *
     * @param packet The serialized packet to write
     */
    @Override
    protected final void doWrite(final PktPacket packet) {

        // Check we haven't mixed up checkpointed entries and uncheckpointed entries
        if (!isPureMessageLogger) {
            final long checkpointVersion = packet.getHeader().getODSSubheader().getCheckpointVersion();
            // The first write to an empty log fixes the checkpoint state for the log; every later
            // write must match it, so a log never mixes entries with version 0 or less and entries
            // with a positive version.
            if (checkpointState == CheckpointState.Pending) {
                checkpointState = checkpointVersion > 0 ? CheckpointState.AllEntriesCheckpointed : CheckpointState.NoEntriesCheckpointed;
                // A log with compaction enabled must be checkpointed, so a first entry with
                // version 0 or less is rejected here, as it is in initCheckpointState for an
                // existing log.
                if (checkpointState == CheckpointState.NoEntriesCheckpointed && this.compactionThreshold > 0) {
                    throw new IllegalArgumentException("cannot log a non-checkpointed entry to log on which compaction is enabled");
                }
            }
            if (checkpointState == CheckpointState.AllEntriesCheckpointed && checkpointVersion <= 0) {
                throw new IllegalArgumentException("cannot log a non-checkpointed entry to a checkpointed log");
            }

            if (checkpointState == CheckpointState.NoEntriesCheckpointed && checkpointVersion > 0) {
                throw new IllegalArgumentException("cannot log a checkpointed entry to a non-checkpointed log");
            }
        }

        boolean compactInProgress = false;
        if (this.compactionThreshold > 0) {
            // Check if compaction needs to be scheduled.
            // Compaction will only be triggered if no compaction is in
            // progress.
            if (compactOnNextWrite || getSize() >= compactionThreshold) {
                // If a compaction is already running, no second one starts, but the write below
                // still has to go through the synchronizer.
                if (!(compactInProgress = compactor.isCompactionInProgress())) {
                    compactor.compact();
                    compactInProgress = true;
                }
            }
        }

        // The scheduled request is cleared on every write, even when compaction is disabled or
        // already running, so it only applies to the next write.
        compactOnNextWrite = false;

        // If compaction in progress, synchronize writes to the live log.
        if (compactInProgress) {
            synchronized (compactionSynchronizer) {
                log.write(packet, 0);
            }
        }
        else {
            log.write(packet, 0);
        }
    }

    /**
     * Flushes any persisted data to the persister.
     *
     * @param sync true to wait until the async operation completes; false to schedule for write and return immediately.
     */
    @Override
    protected final void doFlush(final boolean sync) {
        try {
            // Flush takes the same lock as writes while compaction is in progress, so it does not
            // run at the same time as the compactor.
            if (compactor.isCompactionInProgress()) {
                synchronized (compactionSynchronizer) {
                    log.flush(sync ? 1 : 0);
                }
            }
            else {
                log.flush(sync ? 1 : 0);
            }
        }
        catch (Throwable e) {
            // A flush error is routed through fail(), which records the failure; after that, log()
            // and flush() throw instead of writing.
            fail(new OdsException(e));
        }
    }

    /**
     * Called upon failure of the transaction log (after flush or write).
     */
    @Override
    protected final void doFail(final Exception cause) {
        // Recording the failure comes before notifying anyone, so a handler that calls back into
        // log() or flush() already sees the failure.
        failure = cause;
        onFailure(cause);
        // The volatile field is read once into a local, so a concurrent setErrorHandler(null)
        // cannot null it between the check and the call.
        ErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            errorHandler.onError(failure);
        }
    }

    /*-[ Protected Implementation ]---------------------------------------------------------------------------------*/

    @Override
    protected final String tracePrefix() {
        return "[RogLog->'" + getName() + "'] ";
    }

    /*-[ Public API Methods ]---------------------------------------------------------------------------------------*/

    /**
     * Gets the live transaction log file.
     *
     * @return the transaction log file
     */
    public final File getLogFile() {
        if (!isOpen()) {
            return new File(root, logFilename(getLiveLogNumber()));
        }
        return new File(root, logFilename());
    }

    /**
     * Gets the metadata file associated with the transaction log
     *
     * @return the transaction log metadata file
     */
    public final File getMetadataFile() {
        return new File(root, metadataFilename());
    }

    /**
     * Gets the metadata associated with the transaction log
     *
     * @return the transaction log metadata
     */
    public final RogLogMetadata getMetadata() {
        return metadata;
    }

    /**
     * Gets the transaction log compaction threshold.
     *
     * @return the compaction threshold
     */
    public final long getCompactionThreshold() {
        synchronized (this) {
            return compactionThreshold;
        }
    }

    /**
     * Sets the compaction threshold in MB.
     *
     * @param val the compaction threshold in MB.
     */
    public final void setCompactionThreshold(final int val) {
        synchronized (this) {
            // The value is taken in MB and stored in bytes; 1024L keeps the multiplication in
            // long.
            this.compactionThreshold = val * 1024L * 1024L;
        }
    }

    /**
     * Schedules log compaction to happen at the next write.
     */
    public final void scheduleCompactionOnNextWrite() {
        synchronized (this) {
            compactOnNextWrite = true;
        }
    }

    /**
     * Deletes the log files
     *
     * @throws IOException if the log can't be opened for metadata deletion
     */
    public final void delete() throws IOException {
        if (this.isOpen()) {
            throw new IOException("Cannot delete open log");
        }
        // The metadata is opened so the live log number can be read; the file names below depend
        // on it.
        try {
            this.metadata.open();
        }
        catch (Exception e) {
            throw new IOException("Error opening metadata: " + e.getLocalizedMessage(), e);
        }
        File metadataFile = new File(this.root, metadataFilename());
        try {
            new File(this.root, logFilename()).delete();
            new File(this.root, indexFilename()).delete();
            new File(this.root, factoriesFilename()).delete();
            new File(this.root, metadataFilename()).delete();
        }
        finally {
            // The metadata file is deleted again after close, in case it could not be deleted
            // while it was open.
            metadata.close();
            metadataFile.delete();
        }
    }

    /**
     * Backs up the current live log.
     *
     * @param shrinkToSize whether to shrink the backup to its used size
     * @return the fully qualified name of the file in which the log was backed up
     * @throws Exception on failure to backup the log
     */
    public final String backupLog(final boolean shrinkToSize) throws Exception {
        // A backup is only allowed while closed, so it does not copy a log that is being written.
        if (this.isOpen()) {
            throw new IllegalStateException("the log file cannot be backed up after the persister has been opened");
        }

        return backupLogCore(shrinkToSize);
    }

    @Override
    public final void setStartupExpectation(final StartupExpectation expectation, final Enum<?> value) {
        if (expectation == null) {
            throw new IllegalArgumentException("expectation cannot be null");
        }
        if (isOpen()) {
            throw new IllegalStateException("startup expectation can only be set before open");
        }

        switch (expectation) {
            case LogPresence: {
                if (value != null) {
                    if (value instanceof LogPresenceExpectation) {
                        logPresenceStartupExpectation = (LogPresenceExpectation)value;
                    }
                    else {
                        throw new IllegalArgumentException("log presence expectation must of type IStorePersister.LogPresenceExpectation");
                    }
                }
                else {
                    logPresenceStartupExpectation = null;
                }
                break;
            }
            case LogEmptiness: {
                if (value != null) {
                    if (value instanceof LogEmptinessExpectation) {
                        logEmptinessStartupExpectation = (LogEmptinessExpectation)value;
                    }
                    else {
                        throw new IllegalArgumentException("log emptiness expectation must of type IStorePersister.LogEmptinessExpectation");
                    }
                }
                else {
                    logEmptinessStartupExpectation = null;
                }
                break;
            }
            default: {
                throw new IllegalArgumentException("unknown expectation '" + expectation + "'");
            }
        }
    }

    @Override
    public final void setContainsInboundMessages(final boolean containsInbound) {
        this.containsInboundMessages = containsInbound;
        if (this.isOpen()) {
            metadata.setContainsInbound(containsInbound);
        }
    }

    public final boolean getContainsInboundMessages() {
        if (this.isOpen()) {
            return metadata.getContainsInbound();
        }
        return containsInboundMessages;
    }

    @Override
    public final void setContainsOutboundMessages(final boolean containsOutbound) {
        this.containsOutboundMessages = containsOutbound;
        if (this.isOpen()) {
            metadata.setContainsOutbound(containsOutbound);
        }
    }

    public final void setIsPureMessageLogger(final boolean isPureMessageLogger){
        this.isPureMessageLogger = isPureMessageLogger;
        if(this.isOpen()){
            metadata.setIsPureMessageLogger(isPureMessageLogger);
        }
    }

    public final boolean getContainsOutboundMessages() {
        if (this.isOpen()) {
            return metadata.getContainsOutbound();
        }
        return containsOutboundMessages;
    }

    /**
     * Opens the persister with the specified serialized form of the metadata.
     *
     * @param serializedMetadata if non-null, then a serialized form of the metadata read from a replicated backup
     *                           snapshot
     * @param truncateLive true to truncate the log
     * @throws Exception on failure to open the persister
     */
    public final void open(final PktBuffer serializedMetadata, final boolean truncateLive) throws Exception {

        if (this.isOpen()) {
            throw new IllegalStateException("already open");
        }

        if (failOpen) {
            throw new OdsException("force failed by user");
        }

        // Fetch the open mode
        String openModeStr = UtlProps.getValue(props, "logMode", UtlProps.getValue(props, "logOpenMode", PktRecoveryLog.FileOpenMode.rw.toString()));
        PktRecoveryLog.FileOpenMode openMode;
        try {
            openMode = PktRecoveryLog.FileOpenMode.valueOf(openModeStr);
        }
        catch (Exception e) {
            throw new OdsException("Invalid log open mode '" + openModeStr + "'.");
        }

        // Fetch the CDC flag and the initial log length
        boolean cdcEnabled = UtlProps.getValue(props, PROP_CDC_ENABLED, false);
        // The initial length is given in GB and may be fractional; e.g. 0.5 gives 536870912 bytes.
        long initialLength = (long)(UtlProps.getValue(props, PROP_INITIAL_LOG_LENGTH, (double)PROP_INITIAL_LOG_LENGTH_DEFAULT) * 1024 * 1024 * 1024);

        // Get internal buffering sizes
        boolean zeroOutInitial = UtlProps.getValue(props, "zeroOutInitial", false);
        boolean flushUsingMappedMemory = UtlProps.getValue(props, "flushUsingMappedMemory", XRuntime.getValue("nv.rog.log.flushusingmappedmem", false));
        int autoFlushSize = UtlProps.getValue(props, "autoFlushSize", 8192);
        int pageSize = UtlProps.getValue(props, "pageSize", 8192);

        StringBuilder sb = new StringBuilder();
        sb.append("Transaction Log '" + this.getName() + "' Configuration {").append("\n");
        sb.append("...logOpenMode=" + openMode).append("\n");
        sb.append("...initialLogLength=" + initialLength).append("\n");
        sb.append("...zeroOutInitial=" + zeroOutInitial).append("\n");
        sb.append("...flushUsingMappedMemory=" + flushUsingMappedMemory).append("\n");
        sb.append("...autoFlushSize=" + autoFlushSize).append("\n");
        sb.append("...pageSize=" + pageSize).append("\n");
        sb.append("...autoRepair=" + this.autoRepair).append("\n");
        sb.append("...cdcEnabled=" + cdcEnabled).append("\n");
        sb.append("...compactionThreshold=" + this.compactionThreshold).append("\n");
        sb.append("...storeRoot=" + this.root).append("\n");
        sb.append("}");
        tracer.log("\n" + sb.toString(), Level.CONFIG);

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Opening log (root=" + root.getAbsolutePath() + ")...", Level.DEBUG);
        }
        checkAndCreateStoreRoot(root);

        // Open the metadata
        metadata.open(serializedMetadata, getRole());

        // Set various flags in the metadata
        if (serializedMetadata == null) {
            // Set CDC implementation
            if (cdcEnabled) {
                metadata.enableCdc();
            }
            else {
                metadata.disableCdc();
            }

            // Set traffic information
            if (containsInboundMessages) {
                metadata.setContainsInbound(true);
            }
            if (containsOutboundMessages) {
                metadata.setContainsOutbound(true);
            }

            // Set the isPureMessageLogger flag
            if (this.isPureMessageLogger){
                metadata.setIsPureMessageLogger(this.isPureMessageLogger);
            }
        }

        // The local fields are refreshed from the metadata, which now holds the stored values
        // after open.
        containsInboundMessages = metadata.getContainsInbound();
        containsOutboundMessages = metadata.getContainsOutbound();

        // Truncate the live log if requested
        if (truncateLive) {
            backupLogCore(true);
        }

        // Setup flags
        int flags = 0;
        if (autoRepair) {
            // auto repair
            flags |= 2;
        }

        // Add emptiness expectations (if required)
        if (logEmptinessStartupExpectation != null) {
            switch (logEmptinessStartupExpectation) {
                case None:
                    break;
                case Empty: {
                    // expect empty
                    flags |= 4;
                    break;
                }
                case NotEmpty: {
                    // expect not empty
                    flags |= 0x20;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("unsupported log emptiness expectation '" + logEmptinessStartupExpectation + "'");
                }
            }
        }

        // Add presence expectations (if required)
        if (logPresenceStartupExpectation != null) {
            switch (logPresenceStartupExpectation) {
                case None:
                    break;
                case Present: {
                    // expect present
                    flags |= 8;
                    break;
                }
                case Absent: {
                    // expect absent
                    flags |= 0x10;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("unsupported log presence expectation '" + logPresenceStartupExpectation + "'");
                }
            }
        }

        // Open the live log
        try {
            tracer.log(tracePrefix() + "Live transaction log file is '" + logFilename() + "'...", Level.INFO);
            this.log = PktRecoveryLog.create(OdsConfig.getConfig(), root.getAbsolutePath(), logFilename(), openMode, initialLength, zeroOutInitial, flushUsingMappedMemory, autoFlushSize, pageSize);
            // The log is opened from the last validated position, and the new end is stored back
            // so the next open starts from there.
            this.log.open(flags, metadata.getLastValidatedPosition());
            metadata.setLastValidatedPosition(this.log.getNextWritePointer());
        }
        catch (EPktLogExpectationNotMetException e) {

            OdsExpectationNotMetException oe = null;

            // Map the unmet expectation (same values as the flags above) to a store exception
            switch (e.getUnmetExpectation()) {
                case 8:
                case 16: {
                    oe = new OdsExpectationNotMetException(IStorePersister.StartupExpectation.LogPresence, logPresenceStartupExpectation, e.getUnmetExpectationData(), e.getMessage());
                    break;
                }
                case 4: {
                    oe = new OdsExpectationNotMetException(IStorePersister.StartupExpectation.LogEmptiness, logEmptinessStartupExpectation, e.getUnmetExpectationData(), e.getMessage());
                    break;
                }
                case 32: {
                    oe = new OdsExpectationNotMetException(IStorePersister.StartupExpectation.LogEmptiness, logEmptinessStartupExpectation, e.getUnmetExpectationData(), e.getMessage());
                    break;
                }
                default: {
                    break;
                }
            }

            // An unmet expectation with an unknown value is swallowed, and open continues with log
            // left null.
            if (oe != null) {
                oe.initCause(e);
                close();
                throw oe;
            }
        }

        try {
            // Initialize the checkpoint state of the log
            initCheckpointState();

            // Delete old log files
            scavenge();

            // Write the factories meta-data.
            writeFactories();
        }
        catch (Exception e) {
            // A failure after the packet log is open closes everything, so the persister is not
            // left half open.
            close();
            throw e;
        }
    }

    /**
     * Opens the persister.
     *
     * @throws Exception on failure to open the persister
     */
    public final void open() throws Exception {
        open(null, false);
    }

    /**
     * Gets the UUID of the log.
     *
     * @return the log's UUID
     */
    public final UUID getLogUUID() {
        if (this.isOpen()) {
            return metadata.getLogUUID();
        }
        else {
            throw new IllegalStateException("not open");
        }
    }

    /**
     * Gets the checkpoint state.
     *
     * @return the checkpoint state
     */
    public final CheckpointState getCheckpointState() {
        if (this.isOpen()) {
            return checkpointState;
        }
        else {
            throw new IllegalStateException("not open");
        }
    }

    @Override
    public final boolean isOpen() {
        return log != null;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Sets the error handler for failure notifications in the persister
     *
     * @param errorHandler the error handler
     */
    public final void setErrorHandler(final ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Gets the error handler for failure notifications in the persister
     *
     * @return the error handler
     */
    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    /**
     * Gets the statistics setup on the transaction log. The behavior of stats is defined
     * by the configuration.
     *
     * @return the persister stats
     */
    public final IStorePersisterStats getStats() {
        return stats;
    }

    /**
     * Gets the flag indicating whether any records were repaired in the log
     *
     * @return true if repairs were done; false otherwise
     */
    public final boolean wasRepaired() {
        if (this.isOpen()) {
            return this.log.wasRepaired();
        }
        else {
            throw new IllegalStateException("not open");
        }
    }

    /**
     * Reads and returns the metadata associated with the persister.
     *
     * @param buffer Where to read the data.
     */
    public void readMetadata(final PktBuffer buffer) {
        // Metadata is only exported when compaction or CDC needs it to be replicated.
        if (compactionThreshold > 0 || metadata.isCdcEnabled()) {
            metadata.serialize(buffer);
        }
    }

    /**
     * Processes transaction entries in the log file.
     *
     * @param cb The callback handler for every entry read.
     */
    public final void read(final IStoreReader.ReadCallback cb) throws Exception {

        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        StoreCommitEntry commitEntry = StoreCommitEntry.create();

        // Call the callbacks
        metadata.serialize(commitEntry.serializedPersisterMetadata);
        cb.metadata(commitEntry.serializedPersisterMetadata);

        // Play back the log
        PktRecoveryLog.Reader logReader = log.createReader();
        try {
            if (tracer.debug) {
                tracer.log(tracePrefix() + "Playing back from transaction log...", Level.DEBUG);
            }

            // Do the playback
            int eCount = 0;
            int tCount = 0;
            long ts = System.currentTimeMillis();
            for (PktPacket packet = logReader.first(); packet != null; packet = logReader.next()) {
                // Depack the packet into the commit entry
                if (depacketize(packet, commitEntry)) {
                    eCount++;
                    cb.entry(commitEntry);

                    // Count completed transactions
                    if (commitEntry.commitEnd) {
                        tCount++;
                    }
                }
            }

            // Call done handler
            cb.done(-1);

            long timeInSeconds = (System.currentTimeMillis() - ts) / 1000;

            tracer.log(tracePrefix() + "Materialized " + eCount + " entries (" + tCount + " transactions) from the transaction log (in "
                + (timeInSeconds == 0 ? "< 1 second" : timeInSeconds + " seconds") + ").", Level.INFO);
        }
        catch (IOException e) {
            throw new OdsException(e);
        }
        finally {
            logReader.close();
        }
    }

    /** Per-thread reusable commit entry used for logging messages. */
    private final ThreadLocal<StoreCommitEntry> threadLocalCommitEntry = new ThreadLocal<StoreCommitEntry>();

    @Override
    public final void log(final IRogMessage message) {
        log(message, false);
    }

    @Override
    public final void log(IRogMessage message, boolean commitEnd){
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }

        // A prior write failure means the log is unusable; stop logging.
        if (failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Logging message " + message + " (commitEnd=" + commitEnd + ")...", Level.DEBUG);
        }

        // Get or create this thread's commit entry
        StoreCommitEntry commitEntry = threadLocalCommitEntry.get();
        if (commitEntry == null) {
            commitEntry = StoreCommitEntry.create();
            threadLocalCommitEntry.set(commitEntry);
        }

        // Initialize the commit entry before we serialize
        // skip serialization of message on the main thread if detached is enabled
        commitEntry.init(
            IStoreBinding.Operation.Send, message.getId(), message.getOfid(), message.getType(), message.getTransactionId(),
            message.getStableTransactionId(), message.getCheckpointVersion(), message,
            this.detachedMessageSerialization && this.isDetached() ? null : message.serializeToPacket(),
            message.getContentEncodingType(),
            false,
            commitEnd

        );

        try {
            writeCommitEntry(commitEntry, false, false);
        }
        finally {
            // The serialized packet is disposed and the entry reset even if the write throws, so
            // the reused entry never carries stale state.
            if (commitEntry.serializedObject != null) {
                commitEntry.serializedObject.dispose();
            }
            commitEntry.fin();
        }
    }

    /**
     * Flushes all queued transaction messages to the log.
     *
     * @param sync flag indicating whether the method should return after the flush has completed.
     */
    @Override
    public final void flush(final boolean sync) {

        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }

        // A prior write failure means the log is unusable; stop flushing.
        if (failure != null) {
            throw new RuntimeException(failure);
        }

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Flushing the message log (sync=" + sync + ")...", Level.DEBUG);
        }
        scheduleFlush(sync);
    }

    /**
     * Gets a reader for the log file
     *
     * @return an iterator over entries in the file.
     */
    public final RogLogReader createReader() throws Exception {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        RogLogReader reader = new RogLogReader(this, this.log.createReader(), tracer, tracePrefix());
        reader.setContainsInboundMessages(metadata.getContainsInbound());
        reader.setContainsOutboundMessages(metadata.getContainsOutbound());
        return reader;
    }

    /**
     * Gets a reader to the specified file
     *
     * @param logNumber the log file number
     * @return an iterator over entries in the file.
     */
    public final RogLogReader createReader(final int logNumber) throws Exception {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        // The numbered log is opened read-only with the live log's buffer settings. It is closed
        // in finally once the reader has been created from it.
        PktRecoveryLog numberedLog = PktRecoveryLog.create(OdsConfig.getConfig(), this.log.getDirname(), logFilename(logNumber), PktRecoveryLog.FileOpenMode.r, 0, false, this.log.getAutoFlushSize(), this.log.getPageSize());
        numberedLog.open();
        try {
            RogLogReader reader = new RogLogReader(this, numberedLog.createReader(), tracer, tracePrefix());
            reader.setContainsInboundMessages(metadata.getContainsInbound());
            reader.setContainsOutboundMessages(metadata.getContainsOutbound());
            return reader;
        }
        finally {
            numberedLog.close();
        }
    }

    /**
     * Creates a CDC processor.
     *
     * @param handler the change data capture handler that will be associated with the CDC processor
     * @return a CDC processor bound to this log. Changes in the log can be polled by invoking process() on the returned processor instance
     * @throws Exception on failure to create the processor
     */
    public final RogLogCdcProcessor createCdcProcessor(final IRogChangeDataCaptureHandler handler) throws Exception {
        return new RogLogCdcProcessor(this, handler);
    }

    /**
     * Gets the size of the  log
     *
     * @return the size of the log
     */
    public final long getSize() {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        if (compactor.isCompactionInProgress()) {
            synchronized (compactionSynchronizer) {
                return log.getSize();
            }
        }
        else {
            return log.getSize();
        }
    }

    /**
     * Notifies the observers of a failure.
     *
     * @param cause the identified cause of failure
     */
    @Override
    public final void fail(final Exception cause) {
        doFail(cause);
    }

    @Override
    public final void fail() {
        fail(new OdsException("force failed by user"));
    }

    /**
     * Gets a repository facade for the log.
     *
     * @return the repository facade
     */
    public final RogLogRepository asRepository() {
        return new RogLogRepositoryImpl(this);
    }

    /**
     * Gets the compactor for this transaction log
     *
     * @return the compactor
     */
    public final RogLogCompactor getCompactor() {
        return compactor;
    }

    /**
     * Archives the tlog file.
     * This operation is implemented by backing up the tlog file in the root folder and moving the backup to the specified archive folder
     *
     * @param archiveFolder The folder where the tlog file will be moved
     * @param archiveId An identifier that will be used when naming the archived files.
     * @return the archived log file
     * @throws IOException on failure to archive the log file
     */
    public final File archive(final File archiveFolder, final String archiveId) throws IOException {
        if (isOpen()) {
            throw new IllegalStateException("Can't archive an open log file");
        }

        if (!this.metadata.exists()) {
            throw new IllegalStateException("Can't archive a transaction log with missing .metadata: " + metadataFilename() + " does not exist");
        }

        // Open the metadata (we'll need it)
        try {
            metadata.open();
        }
        catch (Exception e) {
            throw new IllegalStateException("Error opening transaction log metadata: " + e.getLocalizedMessage(), e);
        }

        try {
            // Unlike backupLogCore, this passes false as the third argument, so the live log is
            // not emptied by archiving.
            String backupFilename = PktRecoveryLog.backup(root.getAbsolutePath(), logFilename(), false, true, false);
            File backupFile = new File(root, backupFilename).getCanonicalFile();

            String backupName = this.getName() + "-" + archiveId;

            if (!archiveFolder.exists() && !archiveFolder.mkdirs()) {
                throw new IOException("Failed to create archive folder " + archiveFolder);
            }

            // move the backup to archive folder
            File archiveLogFile = new File(archiveFolder, logFilename(backupName));
            if (!backupFile.renameTo(archiveLogFile)) {
                throw new IOException("Failed to move transaction log backup '" + backupFile + "' to '" + archiveLogFile + "'");
            }

            // copy the metadata (can't move it, it's in use)
            File metadataFile = new File(root, metadataFilename());
            File archivedMetadataFile = new File(archiveFolder, metadataFilename(backupName));
            UtlFile.copyFile(metadataFile, archivedMetadataFile);

            // copy factories
            File factoriesFile = new File(root, factoriesFilename());
            File archivedFactoriesFile = new File(archiveFolder, factoriesFilename(backupName));
            UtlFile.copyFile(factoriesFile, archivedFactoriesFile);

            // does it contain an index - copy it if so
            File indexFile = new File(root, indexFilename());
            if (indexFile.exists()) {
                File archivedIndexFile = new File(archiveFolder, indexFilename(backupName));
                UtlFile.copyFile(indexFile, archivedIndexFile);

                // does it contain a partial index - copy it if so
                File indexPFile = new File(root, indexPFilename());
                if (indexPFile.exists()) {
                    File archivedIndexPFile = new File(archiveFolder, indexPFilename(backupName));
                    UtlFile.copyFile(indexPFile, archivedIndexPFile);
                }
            }

            // copy any change data capture log (in its original state - and can't move it - it's in use)
            for (int i = Math.max(0, metadata.getCdcLogNumber()); i < Math.max(0, metadata.getLiveLogNumber()); i++) {
                File cdcFile = new File(root, logFilename(i));
                if (cdcFile.exists()) {
                    File archivedCheckpointFile = new File(archiveFolder, backupFilename + "." + i + ".log");
                    UtlFile.copyFile(cdcFile, archivedCheckpointFile);
                }
            }

            return archiveLogFile;
        }
        finally {
            metadata.close();
        }
    }

    /**
     * Closes the log
     */
    @Override
    public final void close() {
        // The base class is stopped first, so no queued writes reach the packet log after it
        // closes.
        super.stop();
        try {
            compactor.stop();
            if (log != null) {
                log.close();
            }
            if (metadata != null) {
                metadata.close();
            }
        }
        catch (Exception e) {
            tracer.log(tracePrefix() + "Failed to close the transaction log [" + e.toString() + "]", Level.WARNING);
        }
        finally {
            // log is cleared even if closing fails, so isOpen() reports closed afterwards.
            log = null;
        }
    }

    @Override
    public String toString() {
        return "RogLog: " + name;
    }
}
