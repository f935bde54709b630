/*
 * Reads and writes the fields of a packet's ODS subheader, a versioned binary layout, directly in
 * the inherited buffer, with no separate copy of the values. A fixed block of identity, type,
 * timestamp, flag and transaction fields is followed by length-prefixed object metadata and, in
 * V2, length-prefixed persister metadata. The positions of these fields are instance state,
 * computed by setFieldOffsets from the version byte. The persister metadata position moves
 * whenever the object metadata length changes. Object metadata must therefore be written before
 * persister metadata, because writing object metadata zeroes the persister length at the new
 * position.
 */
package com.prilavia.pkt;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * ODS subheader.
 * <p>
 * Subheader V1:
 * <ul>
 * <li>object id (16 bytes)</li>
 * <li>object factory id (2 bytes)</li>
 * <li>object type id (2 bytes)</li>
 * <li>content encoding type (1 byte)</li>
 * <li>commit entry type (1 byte)</li>
 * <li>timestamp (8 bytes)</li>
 * <li>flags (bitmask) (1 byte)</li>
 * <li>transaction id (8 bytes)</li>
 * <li>stable transaction id (8 bytes)</li>
 * <li>checkpoint version (8 bytes)</li>
 * <li>object metadata length (2 bytes)</li>
 * <li>object metadata</li>
 * </ul>
 * </p>
 * <p>
 * Subheader V2 adds a persister metadata field and carries the commit entry
 * type in the flags instead of its own byte.
 * <ul>
 * <li>V1 fields
 * <li>persister metadata length (2 bytes)</li>
 * <li>persister metadata</li>
 * </ul>
 * </p>
 */
final public class PktSubheaderODS extends PktSubheaderVariable {
    final static public byte V1 = 1;
    final static public byte V2 = 2;

    /**
     * The version byte that initializeBuffer writes into a fresh subheader, and the default layout
     * that initialize lays out offsets for.
     */
    final static public byte VERSION = V2;

    /* our field offset pointers */
    private int VERSION_POS;
    /**
     * Each offset is relative to the subheader buffer and starts from VERSION_POS = 1. For both V1
     * and V2 the fixed fields land at object id 2 and 10, factory id 18, type 20, content encoding
     * 22, timestamp 24, flags 32, transaction 33, stable transaction 41, checkpoint 49, metadata
     * length 57 and metadata 59. They are instance fields because the two persister metadata
     * positions depend on the object metadata length.
     */
    private int OBJID_HI_POS;
    private int OBJID_LO_POS;
    private int OFID_POS;
    private int OTYPE_POS;
    private int CONTENT_ENC_POS;
    private int ENTTYPE_POS;
    private int TIMESTAMP_POS;
    private int FLAGS_POS;
    private int TXN_ID_POS;
    private int STABLE_TXN_ID_POS;
    private int CHECKPOINT_VERSION_POS;
    private int OBJMETADATALEN_POS;
    private int OBJMETADATA_POS;
    private int PERMETADATALEN_POS;
    private int PERMETADATA_POS;

    /* our derived object id */
    private final UUID objectId = new UUID(0L, 0L);
    /**
     * Marks objectId as holding the buffer's id, so getObjectId can skip reading 16 bytes again.
     * It is cleared when a null id is set and on reset.
     */
    private boolean objectIdInitialized = false;

    /* our object and persister metadata length */
    private final PktBuffer objectMetadata;
    /**
     * Each metadata field set has three parts: a view over its bytes inside the subheader buffer,
     * its length as last read or written, and a flag saying whether the view has been wrapped
     * since the last reset. Getters use that flag to wrap the view lazily.
     */
    private short objectMetadataLen;
    private boolean objectMetadataInitialized;
    private final PktBuffer persisterMetadata;
    private short persisterMetadataLen;
    private boolean persisterMetadataInitialized;

    /**
     * Re-entrancy guard for getSubheaderVersion(PktBuffer). A nested call made while a version
     * read is already in progress returns V2 and does not read the buffer.
     */
    private boolean inGetSubheaderVersion;

    /* our various flags */
    final static public int FLAG_COMMIT_START = 0x02;
    /**
     * Bit values within the single flags byte. In V2, bits 0x08 through 0x40 also encode the
     * commit entry type, which V1 stores in its own byte.
     */
    final static public int FLAG_COMMIT_END = 0x01;
    final static public int FLAG_COMMIT_ACK_REQUIRED = 0x04;
    final static public int FLAG_COMMIT_ENTRY_IS_PUT = 0x08;
    final static public int FLAG_COMMIT_ENTRY_IS_UPDATE = 0x10;
    final static public int FLAG_COMMIT_ENTRY_IS_REMOVE = 0x20;
    final static public int FLAG_COMMIT_ENTRY_IS_SEND = 0x40;
    final static public int FLAG_COMMIT_ENTRY_IN_INIT = 0x80;

    /* our various commit types */
    final static public short ENTRY_TYPE_PUT = 0x0001;
    /**
     * Commit entry type codes. V1 stores them directly as a byte. V2 maps only PUT, UPDATE, REMOVE
     * and SEND onto flag bits, so MESSAGE can be set only in a V1 subheader.
     */
    final static public short ENTRY_TYPE_UPDATE = 0x0002;
    final static public short ENTRY_TYPE_REMOVE = 0x0003;
    final static public short ENTRY_TYPE_SEND = 0x0004;
    final static public short ENTRY_TYPE_MESSAGE = 0x0005;

    /**
     * The props argument is accepted but not read. The two metadata holders are small buffers that
     * later get re-pointed at regions of the main buffer by the initObjectMetadataFromBuffer and
     * initPersisterMetadataFromBuffer methods.
     */
    private PktSubheaderODS(Properties props) {
        super(7, true);
        this.objectMetadata = PktBuffer.create((Properties) null, 1, true);
        this.objectMetadataLen = 0;
        this.objectMetadataInitialized = false;
        this.persisterMetadata = PktBuffer.create((Properties) null, 1, true);
        this.persisterMetadataLen = 0;
        this.persisterMetadataInitialized = false;
    }

    /**
     * Returns a new instance of a V2 {@link PktSubheaderODS}.
     */
    public static PktBody create(Properties props) {
        return new PktSubheaderODS(props);
    }

    static public PktBody create() {
        return create((Properties) null);
    }

    /**
     * Creates a PktSubheaderODS with the specified version
     */
    static public PktBody create(short version) {
        // Writes the version byte first and then lays out offsets for that version. Because
        // onDeserialize is false, the persister length position assumes empty object metadata (59
        // in V2) until object metadata is copied in.
        final PktSubheaderODS subheader = (PktSubheaderODS) create();
        subheader.setSubheaderVersion(version);
        subheader.setFieldOffsets(version, false);
        return subheader;
    }

    /**
     * Size is the 57 bytes before the object metadata length, plus that 2-byte length and its
     * data. V2 adds a 2-byte persister length and its data. For example, 10 bytes of object
     * metadata and 4 of persister metadata give 57+2+10 = 69 in V1, or 69+2+4 = 75 in V2. Any
     * other version throws UnsupportedOperationException.
     */
    private final int getSerializedLength(short version, short objectMetadataLen, short persisterMetadataLen) {
        switch (version) {
            case V1:
                return 57 + 2 + objectMetadataLen;
            case V2:
                return 57 + 2 + objectMetadataLen + 2 + persisterMetadataLen;
            default:
                throw new UnsupportedOperationException("V" + version + " subheader is not supported");
        }
    }

    /**
     * V1 and V2 share every position up to the object metadata. V2 keeps a byte at 23 but does not
     * address it. In V2 the persister length follows the object metadata. During deserialization
     * that length is read from the buffer; otherwise it is taken as 0. For example, a stored
     * object metadata length of 10 puts the persister length at 69 and its data at 71.
     */
    private final short setFieldOffsets(short version, boolean onDeserialize) {
        switch (version) {
            case V1:
                OBJID_HI_POS = VERSION_POS + 1;
                OBJID_LO_POS = OBJID_HI_POS + 8;
                OFID_POS = OBJID_LO_POS + 8;
                OTYPE_POS = OFID_POS + 2;
                CONTENT_ENC_POS = OTYPE_POS + 2;
                ENTTYPE_POS = CONTENT_ENC_POS + 1;
                TIMESTAMP_POS = ENTTYPE_POS + 1;
                FLAGS_POS = TIMESTAMP_POS + 8;
                TXN_ID_POS = FLAGS_POS + 1;
                STABLE_TXN_ID_POS = TXN_ID_POS + 8;
                CHECKPOINT_VERSION_POS = STABLE_TXN_ID_POS + 8;
                OBJMETADATALEN_POS = CHECKPOINT_VERSION_POS + 8;
                // variable
                OBJMETADATA_POS = OBJMETADATALEN_POS + 2;
                break;
            case V2:
                OBJID_HI_POS = VERSION_POS + 1;
                OBJID_LO_POS = OBJID_HI_POS + 8;
                OFID_POS = OBJID_LO_POS + 8;
                OTYPE_POS = OFID_POS + 2;
                CONTENT_ENC_POS = OTYPE_POS + 2;
                // the former entry type byte is skipped
                TIMESTAMP_POS = CONTENT_ENC_POS + 1 + 1;
                FLAGS_POS = TIMESTAMP_POS + 8;
                TXN_ID_POS = FLAGS_POS + 1;
                STABLE_TXN_ID_POS = TXN_ID_POS + 8;
                CHECKPOINT_VERSION_POS = STABLE_TXN_ID_POS + 8;
                OBJMETADATALEN_POS = CHECKPOINT_VERSION_POS + 8;
                // variable
                OBJMETADATA_POS = OBJMETADATALEN_POS + 2;
                PERMETADATALEN_POS = OBJMETADATA_POS + (onDeserialize ? buffer.getShort(OBJMETADATALEN_POS) : (short) 0);
                PERMETADATA_POS = PERMETADATALEN_POS + 2;
                break;
            default:
                throw new UnsupportedOperationException("V" + version + " subheader is not supported");
        }
        return version;
    }

    /**
     * Called after a new object metadata length is recorded so the persister fields move with it.
     * For example, a length of 10 moves them to 69 and 71.
     */
    private final void updateFieldOffsetsOnObjectMetadataSet() {
        PERMETADATALEN_POS = OBJMETADATA_POS + objectMetadataLen;
        PERMETADATA_POS = PERMETADATALEN_POS + 2;
    }

    /**
     * Reads the stored length and re-points the objectMetadata view at the metadata bytes.
     * buffer.getOffset() is added because the view is placed on the underlying IO buffer rather
     * than relative to this subheader.
     */
    private final void initObjectMetadataFromBuffer() {
        objectMetadataLen = buffer.getShort(OBJMETADATALEN_POS);
        objectMetadata.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset() + OBJMETADATA_POS, objectMetadataLen);
        objectMetadataInitialized = true;
    }

    /**
     * Same as initObjectMetadataFromBuffer, but for the persister region. It relies on
     * PERMETADATALEN_POS already reflecting the current object metadata length.
     */
    private final void initPersisterMetadataFromBuffer() {
        persisterMetadataLen = buffer.getShort(PERMETADATALEN_POS);
        persisterMetadata.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset() + PERMETADATA_POS, persisterMetadataLen);
        persisterMetadataInitialized = true;
    }

    private final void setSubheaderVersion(PktBuffer buffer, short version) {
        buffer.put(VERSION_POS, (byte) version);
    }

    private final short getSubheaderVersion(PktBuffer buffer) {
        // Returns V2 for a nested call made during the read. Otherwise it returns the stored byte
        // masked to 0..255, so a byte stored as 0xFF reads as 255 rather than -1.
        if (inGetSubheaderVersion) return PktSubheaderODS.V2;
        inGetSubheaderVersion = true;
        try {
            return (short) (0xFF & buffer.get(VERSION_POS));
        } finally {
            inGetSubheaderVersion = false;
        }
    }

    private final short getSubheaderVersion(ByteBuffer buffer, int offset) {
        return (short) (0xFF & buffer.get(offset + VERSION_POS));
    }

    /**
     * The id's two longs are copied into the shared objectId instance rather than keeping the
     * caller's object. A null id writes zeros and clears the cached flag, so getObjectId will then
     * return null.
     */
    private final void setObjectId(PktBuffer buffer, UUID id) {
        if (id != null) {
            objectId.time = id.time;
            objectId.clockSeqAndNode = id.clockSeqAndNode;
            buffer.putLong(OBJID_HI_POS, id.getTime());
            buffer.putLong(OBJID_LO_POS, id.getClockSeqAndNode());
            objectIdInitialized = true;
        } else {
            objectId.time = 0;
            objectId.clockSeqAndNode = 0;
            buffer.putLong(OBJID_HI_POS, 0);
            buffer.putLong(OBJID_LO_POS, 0);
            objectIdInitialized = false;
        }
    }

    private final void setObjectFactoryId(PktBuffer buffer, short ofid) {
        buffer.putShort(OFID_POS, ofid);
    }

    private final void setObjectType(PktBuffer buffer, short otype) {
        buffer.putShort(OTYPE_POS, otype);
    }

    private final void setContentEncodingType(PktBuffer buffer, short contentEncodingType) {
        buffer.put(CONTENT_ENC_POS, (byte) contentEncodingType);
    }

    private final void setTimestamp(PktBuffer buffer, long timestamp) {
        buffer.putLong(TIMESTAMP_POS, timestamp);
    }

    private final void setCommitEntryType(PktBuffer buffer, short entryType) {
        switch (getSubheaderVersion()) {
            case V1:
                buffer.put(ENTTYPE_POS, (byte) entryType);
                break;
            default:
                // In V2 this only sets the matching flag bit and leaves the other bits unchanged.
                // Codes other than the four mapped types, MESSAGE included, throw
                // IllegalArgumentException.
                switch (entryType) {
                    case ENTRY_TYPE_PUT:
                        setFlagCommitEntryIsPut(true);
                        break;
                    case ENTRY_TYPE_UPDATE:
                        setFlagCommitEntryIsUpdate(true);
                        break;
                    case ENTRY_TYPE_REMOVE:
                        setFlagCommitEntryIsRemove(true);
                        break;
                    case ENTRY_TYPE_SEND:
                        setFlagCommitEntryIsSend(true);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown commit entry type '" + entryType + "'");
                }
                break;
        }
    }

    private final void setFlags(PktBuffer buffer, byte flags) {
        buffer.put(FLAGS_POS, flags);
    }

    /**
     * Helper method for quickly initializing and preparing the subheader for the
     * various code paths that need to transition a ODS packet from one state to
     * another.
     */
    public static void prepare(PktPacket packet, UUID objectId, short ofid, short otype, short contentEncodingType,
            long transactionId, long stableTransactionId, long checkpointVersion, long timestamp, byte flags) {
        // Activates the ODS subheader on the packet's header and writes the fixed fields into its
        // buffer in layout order. The commit entry type and both metadata regions are left for the
        // caller to set afterwards.
        final PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);
        final PktBuffer buffer = subheaderODS.getBuffer();
        subheaderODS.setObjectId(buffer, objectId);
        subheaderODS.setObjectFactoryId(buffer, ofid);
        subheaderODS.setObjectType(buffer, otype);
        subheaderODS.setContentEncodingType(buffer, contentEncodingType);
        subheaderODS.setTransactionId(transactionId);
        subheaderODS.setStableTransactionId(stableTransactionId);
        subheaderODS.setCheckpointVersion(checkpointVersion);
        subheaderODS.setTimestamp(timestamp);
        subheaderODS.setFlags(buffer, flags);
    }

    public static final short getLatestSubheaderVersion() {
        return V2;
    }

    @Override
    protected final void initialize() {
        // Before any buffer is read, this assumes the V2 layout. postDeserialize recomputes
        // offsets from the actual version byte.
        VERSION_POS = 1;
        setFieldOffsets(PktSubheaderODS.V2, false);
    }

    @Override
    public final int doGetSerializedLength() {
        return getSerializedLength(getSubheaderVersion(), objectMetadataLen, persisterMetadataLen);
    }

    @Override
    public final int getSerializedLength(ByteBuffer buffer, int offset) {
        // Sizes a serialized subheader straight from a ByteBuffer at offset, using the object
        // metadata length at position 57, which is the same in both layouts. In V2 the persister
        // length is read just past the object data. For example, an object length of 10 means the
        // persister length is read at offset + 69.
        final short objectMetadataLen = buffer.getShort(offset + OBJMETADATALEN_POS);
        switch (getSubheaderVersion(buffer, offset)) {
            case V1:
                return getSerializedLength(V1, objectMetadataLen, (short) 0);
            case V2:
                final short persisterMetadataLen = buffer.getShort(offset + OBJMETADATALEN_POS + 2 + objectMetadataLen);
                return getSerializedLength(V2, objectMetadataLen, persisterMetadataLen);
            default:
                throw new UnsupportedOperationException(
                        "V" + getSubheaderVersion(buffer, offset) + " subheader is not supported");
        }
    }

    @Override
    protected final void postDeserialize(int len) {
        // Order matters here. VERSION_POS must be fixed before the version byte is read, and the
        // offsets must be computed from the stored lengths before the metadata views are wrapped
        // over them. V1 has no persister region to wrap.
        VERSION_POS = 1;
        final short version = getSubheaderVersion();
        setFieldOffsets(version, true);
        initObjectMetadataFromBuffer();
        if (version > V1) initPersisterMetadataFromBuffer();
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        // Clears only the cached id and metadata state, then delegates to the superclass. The
        // field offsets keep their last layout until initialize or postDeserialize sets them
        // again.
        objectId.clockSeqAndNode = 0L;
        objectId.time = 0L;
        objectIdInitialized = false;
        objectMetadataLen = 0;
        objectMetadataInitialized = false;
        persisterMetadataLen = 0;
        persisterMetadataInitialized = false;
        super.doReset();
    }

    private final void setSubheaderVersion(short version) {
        setSubheaderVersion(buffer, version);
    }

    public final short getSubheaderVersion() {
        return getSubheaderVersion(buffer);
    }

    public final void setObjectId(UUID objectId) {
        setObjectId(buffer, objectId);
    }

    /**
     * Lazily loads the id on the first call, treating a zero low word as "no id". An id whose
     * clockSeqAndNode is 0 is therefore reported as null. Every call returns the same mutable
     * instance, so a later setObjectId changes what earlier callers hold.
     */
    public final UUID getObjectId() {
        if (!objectIdInitialized) {
            final long objectIdLo = buffer.getLong(OBJID_LO_POS);
            if (objectIdLo != 0) {
                objectId.time = buffer.getLong(OBJID_HI_POS);
                objectId.clockSeqAndNode = objectIdLo;
                objectIdInitialized = true;
                return objectId;
            }
            return null;
        }
        return objectId;
    }

    public final void setObjectFactoryId(short ofid) {
        buffer.putShort(OFID_POS, ofid);
    }

    public final short getObjectFactoryId() {
        return buffer.getShort(OFID_POS);
    }

    public final void setObjectType(short otype) {
        buffer.putShort(OTYPE_POS, otype);
    }

    public final short getObjectType() {
        return buffer.getShort(OTYPE_POS);
    }

    public final void setContentEncodingType(short contentEncodingType) {
        setContentEncodingType(buffer, contentEncodingType);
    }

    public final short getContentEncodingType() {
        return (short) (0xFF & buffer.get(CONTENT_ENC_POS));
    }

    public final void setTimestamp(long timestamp) {
        setTimestamp(buffer, timestamp);
    }

    public final long getTimestamp() {
        return buffer.getLong(TIMESTAMP_POS);
    }

    public final void setCommitEntryType(short entryType) {
        setCommitEntryType(buffer, entryType);
    }

    public final short getCommitEntryType() {
        switch (getSubheaderVersion()) {
            case V1:
                return (short) (0xFF & buffer.get(ENTTYPE_POS));
            default:
                // The flags are re-read for each bit test. If several entry-type bits are set, the
                // first match in put, update, remove, send order wins. If none is set, 0 is
                // returned.
                getFlags();
                if (getFlagCommitEntryIsPut()) return ENTRY_TYPE_PUT;
                if (getFlagCommitEntryIsUpdate()) return ENTRY_TYPE_UPDATE;
                if (getFlagCommitEntryIsRemove()) return ENTRY_TYPE_REMOVE;
                if (getFlagCommitEntryIsSend()) return ENTRY_TYPE_SEND;
                return 0;
        }
    }

    public final void setTransactionId(long transactionId) {
        buffer.putLong(TXN_ID_POS, transactionId);
    }

    public final long getTransactionId() {
        return buffer.getLong(TXN_ID_POS);
    }

    public final void setStableTransactionId(long stableTransactionId) {
        buffer.putLong(STABLE_TXN_ID_POS, stableTransactionId);
    }

    public final long getStableTransactionId() {
        return buffer.getLong(STABLE_TXN_ID_POS);
    }

    public final void setCheckpointVersion(long checkpointVersion) {
        buffer.putLong(CHECKPOINT_VERSION_POS, checkpointVersion);
    }

    public final long getCheckpointVersion() {
        // A version byte of 0 returns 0 without reading position 49.
        if (getSubheaderVersion() == 0) return 0;
        return buffer.getLong(CHECKPOINT_VERSION_POS);
    }

    public final void setFlags(byte flags) {
        setFlags(buffer, flags);
    }

    public final int getFlags() {
        // The flags byte is widened with its sign, so a value with the 0x80 bit set comes back
        // negative. For example, 0x88 returns -120.
        return buffer.get(FLAGS_POS);
    }

    public final void setFlagCommitStart(boolean val) {
        // Read-modify-write of the one flags byte, as every flag setter here does. Setting true
        // ORs the bit in and false ANDs it out, leaving the other bits unchanged.
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_START;
        else flags &= ~FLAG_COMMIT_START;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitStart() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_START) == FLAG_COMMIT_START;
    }

    public final void setFlagCommitEnd(boolean val) {
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_END;
        else flags &= ~FLAG_COMMIT_END;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitEnd() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_END) == FLAG_COMMIT_END;
    }

    public final void setFlagCommitAckRequired(boolean val) {
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_ACK_REQUIRED;
        else flags &= ~FLAG_COMMIT_ACK_REQUIRED;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitAckRequired() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ACK_REQUIRED) == FLAG_COMMIT_ACK_REQUIRED;
    }

    public final void setFlagCommitEntryIsPut(boolean val) {
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_ENTRY_IS_PUT;
        else flags &= ~FLAG_COMMIT_ENTRY_IS_PUT;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitEntryIsPut() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_PUT) == FLAG_COMMIT_ENTRY_IS_PUT;
    }

    public final void setFlagCommitEntryIsUpdate(boolean val) {
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_ENTRY_IS_UPDATE;
        else flags &= ~FLAG_COMMIT_ENTRY_IS_UPDATE;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitEntryIsUpdate() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_UPDATE) == FLAG_COMMIT_ENTRY_IS_UPDATE;
    }

    public final void setFlagCommitEntryIsRemove(boolean val) {
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_ENTRY_IS_REMOVE;
        else flags &= ~FLAG_COMMIT_ENTRY_IS_REMOVE;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitEntryIsRemove() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_REMOVE) == FLAG_COMMIT_ENTRY_IS_REMOVE;
    }

    public final void setFlagCommitEntryIsSend(boolean val) {
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_ENTRY_IS_SEND;
        else flags &= ~FLAG_COMMIT_ENTRY_IS_SEND;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitEntryIsSend() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_SEND) == FLAG_COMMIT_ENTRY_IS_SEND;
    }

    public final void setFlagCommitEntryInInit(boolean val) {
        byte flags = buffer.get(FLAGS_POS);
        if (val) flags |= FLAG_COMMIT_ENTRY_IN_INIT;
        else flags &= ~FLAG_COMMIT_ENTRY_IN_INIT;
        buffer.put(FLAGS_POS, flags);
    }

    public final boolean getFlagCommitEntryInInit() {
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IN_INIT) == FLAG_COMMIT_ENTRY_IN_INIT;
    }

    public final void copyObjectMetadataFrom(IOElasticBuffer metadata) {
        // A null argument means "no metadata" and stores length 0, but a non-null empty buffer is
        // rejected.
        if (metadata != null && metadata.getLength() == 0) {
            throw new IllegalArgumentException("serialized metadata cannot be empty");
        }
        // The length is narrowed to short, so lengths above 32767 wrap. For example, 40000 becomes
        // -25536.
        objectMetadataLen = (short) (metadata == null ? 0 : metadata.getLength());
        buffer.putShort(OBJMETADATALEN_POS, objectMetadataLen);
        if (objectMetadataLen > 0) buffer.putFrom(OBJMETADATA_POS, metadata, 0, objectMetadataLen);
        updateFieldOffsetsOnObjectMetadataSet();
        initObjectMetadataFromBuffer();
        // Moving the object metadata shifts the persister region, so the persister length is
        // zeroed at its new position. Any persister metadata has to be copied again after this
        // call.
        if (persisterMetadata != null) persisterMetadata.reset();
        persisterMetadataLen = 0;
        buffer.putShort(PERMETADATALEN_POS, persisterMetadataLen);
    }

    /**
     * Prepare for the copying of object metadata after this call.
     * 
     * @param length
     *        The serialized metadata length to prepare for.
     * 
     * @return The position to begin copying from.
     */
    public final int prepareForObjectMetadataCopy(int length) {
        // Does the same bookkeeping as copyObjectMetadataFrom without copying the bytes, and
        // returns where the caller should write them. For example, a length of 10 returns 59 and
        // zeroes the persister length at 69.
        if (length == 0) {
            throw new IllegalArgumentException("serialized metadata cannot be empty");
        }
        objectMetadataLen = (short) length;
        buffer.putShort(OBJMETADATALEN_POS, objectMetadataLen);
        updateFieldOffsetsOnObjectMetadataSet();
        initObjectMetadataFromBuffer();
        if (persisterMetadata != null) persisterMetadata.reset();
        persisterMetadataLen = 0;
        buffer.putShort(PERMETADATALEN_POS, persisterMetadataLen);
        return OBJMETADATA_POS;
    }

    /**
     * @return The object metadata as a zero based buffer or null if there is no
     *         metadata.
     */
    public final PktBuffer getObjectMetadata() {
        // Wraps the view on the first call after a reset. Zero-length metadata is reported as null
        // rather than as an empty buffer.
        if (!objectMetadataInitialized) initObjectMetadataFromBuffer();
        return objectMetadataLen == 0 ? null : objectMetadata;
    }

    public final void copyObjectMetadataTo(PktBuffer buffer, int offset) {
        if (objectMetadata != null) buffer.putFrom(offset, objectMetadata, 0, objectMetadataLen);
        else buffer.putFrom(offset, buffer, OBJMETADATA_POS, objectMetadataLen);
    }

    public final void copyPersisterMetadataFrom(IOElasticBuffer metadata) {
        if (metadata != null && metadata.getLength() == 0) {
            throw new IllegalArgumentException("serialized metadata cannot be empty");
        }
        // The empty-argument check runs before the version check, so an empty buffer throws
        // IllegalArgumentException even in V1. Data is written at the persister position derived
        // from the last object metadata length.
        if (getSubheaderVersion() == V1) {
            throw new IllegalStateException("persister metadata is not supported in a V1 subheader");
        }
        persisterMetadataLen = (short) (metadata == null ? 0 : metadata.getLength());
        buffer.putShort(PERMETADATALEN_POS, persisterMetadataLen);
        if (persisterMetadataLen > 0) buffer.putFrom(PERMETADATA_POS, metadata, 0, persisterMetadataLen);
        initPersisterMetadataFromBuffer();
    }

    /**
     * @return The persister metadata as a zero based buffer or null if there is no
     *         metadata.
     */
    public final PktBuffer getPersisterMetadata() {
        // V1 has no persister region, so this returns null there. In V2 the view is wrapped
        // lazily, and a zero length is also reported as null.
        if (getSubheaderVersion() == V1) return null;
        if (!persisterMetadataInitialized) initPersisterMetadataFromBuffer();
        return persisterMetadataLen == 0 ? null : persisterMetadata;
    }

    public final void copyPersisterMetadataTo(PktBuffer buffer, int offset) {
        // In V1 nothing is copied.
        if (getSubheaderVersion() == V1) return;
        if (persisterMetadata != null) buffer.putFrom(offset, persisterMetadata, 0, persisterMetadataLen);
        else buffer.putFrom(offset, this.buffer, PERMETADATA_POS, persisterMetadataLen);
    }

    @Override
    public final void initializeBuffer() {
        // Called for a new buffer; it stamps the V2 version byte before any field is written.
        setSubheaderVersion(VERSION);
    }

    @Override
    public final String toString() {
        // Each field is read live from the buffer through its getter. The id is looked up twice,
        // and the flags print as a signed value.
        return "ODS{" + getSubheaderVersion() + " "
                + (getObjectId() == null ? "null" : getObjectId().toString()) + " " + getObjectFactoryId() + " "
                + getObjectType() + " " + getContentEncodingType() + " " + getCommitEntryType() + " "
                + getTransactionId() + " " + getStableTransactionId() + " " + getCheckpointVersion() + " "
                + getFlags() + "}";
    }
}
