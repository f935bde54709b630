package com.prilavia.pkt;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Represents the ODS subheader.
 */
public final class PktSubheaderODS extends PktSubheaderVariable
{
    /**
     * V1 - Commit entry type held in its own field.
     */
    public static final byte V1 = 1; 
    /**
     * V2 - Commit entry type held in the flags, adds persister metadata.
     */
    public static final byte V2 = 2; 
    /**
     * Version
     */
    public static final byte VERSION = V2;
    // version part of header
    private static int VERSION_POS = 1;

    // instance fields positions
    private int OBJID_HI_POS, OBJID_LO_POS, OFID_POS, OTYPE_POS, CONTENT_ENC_POS, ENTTYPE_POS, TIMESTAMP_POS, FLAGS_POS, TXN_ID_POS, STABLE_TXN_ID_POS, CHECKPOINT_VERSION_POS;
    private int OBJMETADATALEN_POS;
    private int OBJMETADATA_POS;
    private int PERMETADATALEN_POS;
    private int PERMETADATA_POS;
    
    // non-thread safe objectID for getObjectId
    private final UUID objectId = new UUID(0, 0);

    // non serialized runtime state, value is reused across multiple deserializes.
    private boolean objectIdInitialized = false, inGetSubheaderVersion;
    private short objectMetadataLen = 0, persisterMetadataLen = 0;
    
    /**
     * Creates an ODS subheader.
     */
    private PktSubheaderODS(Properties props)
    {
        super(7);
    }

    public static final int FLAG_COMMIT_START = 0x2;
    public static final int FLAG_COMMIT_END = 0x1;
    public static final int FLAG_COMMIT_ACK_REQUIRED = 0x4;
    public static final int FLAG_COMMIT_ENTRY_IS_PUT = 0x8;
    public static final int FLAG_COMMIT_ENTRY_IS_UPDATE = 0x10;
    public static final int FLAG_COMMIT_ENTRY_IS_REMOVE = 0x20;
    public static final int FLAG_COMMIT_ENTRY_IS_SEND = 0x40;
    public static final int FLAG_COMMIT_ENTRY_IN_INIT = 0x80;
    
    public static final short ENTRY_TYPE_PUT = 0x1;
    public static final short ENTRY_TYPE_UPDATE = 0x2;
    public static final short ENTRY_TYPE_REMOVE = 0x3;
    public static final short ENTRY_TYPE_SEND = 0x4;
    public static final short ENTRY_TYPE_MESSAGE = 0x5;
    

    /**
     * Creates a PktBody
     */
    public static PktBody create(Properties props)
    {
        return new PktSubheaderODS(props);
    }

    /**
     * Creates and initializes a PktBody
     */
    public static PktBody create()
    {
        return create(null);
    }
        
    /**
     * Creates and initializes a PktBody for the given subheader version
     */
    public static PktBody create(short version)
    {
        PktSubheaderODS subheader = (PktSubheaderODS)create();
        subheader.setSubheaderVersion(version);
        subheader.setFieldOffsets(version, false);
        return subheader;
    }

    /**
     * Calculates this header's serialized length for a given version
     * @param version of subheader
     * @param objectMetadataLen
     * @param persisterMetadataLen
     * @return header's serialized length
     */
    private final static int getSerializedLength(short version, short objectMetadataLen, short persisterMetadataLen)
    {
        // 57 is the fixed part preceding the object metadata length
        switch (version) {
        case V1:
            // V1 is 57 fixed bytes, a 2-byte object metadata length and that many metadata bytes;
            // with 10 bytes of metadata that is 57 + 2 + 10 = 69.
            return 57 + 2 + objectMetadataLen;
        case V2:
            // V2 appends a 2-byte persister metadata length and its bytes after the object
            // metadata; with 10 and 4 bytes that is 57 + 2 + 10 + 2 + 4 = 75.
            return 57 + 2 + objectMetadataLen + 2 + persisterMetadataLen;
        default:
            throw new UnsupportedOperationException("V" + version + " subheader is not supported");
        }
    }
    
    /**
     * Sets each postion for a given subheader version
     * @param version of the subheader to use
     * @param onDeserialize whether the object metadata length is read from the buffer
     * @return version
     * @throws UnsupportedOperationException
     */
    private final short setFieldOffsets(short version, boolean onDeserialize)
    {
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
            // Both versions put the object metadata length at 1 + 1 + 8 + 8 + 2 + 2 + 1 + 1 + 8 +
            // 1 + 8 + 8 + 8 = 57, the constant the static length helpers rely on.
            OBJMETADATALEN_POS = CHECKPOINT_VERSION_POS + 8;
            OBJMETADATA_POS = OBJMETADATALEN_POS + 2;
            break;
        case V2:
            OBJID_HI_POS = VERSION_POS + 1; 
            OBJID_LO_POS = OBJID_HI_POS + 8;
            OFID_POS = OBJID_LO_POS + 8;
            OTYPE_POS = OFID_POS + 2;
            CONTENT_ENC_POS = OTYPE_POS + 2;
            // V2 keeps a byte at the V1 entry-type position so every later offset matches V1; the
            // entry type itself moves into the flags.
            TIMESTAMP_POS = CONTENT_ENC_POS + 1 + 1;
            FLAGS_POS = TIMESTAMP_POS + 8;
            TXN_ID_POS = FLAGS_POS + 1;
            STABLE_TXN_ID_POS = TXN_ID_POS + 8;
            CHECKPOINT_VERSION_POS = STABLE_TXN_ID_POS + 8;
            OBJMETADATALEN_POS = CHECKPOINT_VERSION_POS + 8;
            OBJMETADATA_POS = OBJMETADATALEN_POS + 2;
            // The persister metadata length sits right after the variable-length object metadata,
            // so on deserialize its position needs the stored length; when building a new
            // subheader the object metadata is empty and it follows directly.
            PERMETADATALEN_POS = OBJMETADATA_POS + (onDeserialize ? buffer.getShort(OBJMETADATALEN_POS) : 0);
            PERMETADATA_POS = PERMETADATALEN_POS + 2;
            break;
        default:
            throw new UnsupportedOperationException("V" + version + " subheader is not supported");
        }
        
        return version;
    }
    
    /**
     * Sets the persister metadata offsets based on the object metadata length.
     */
    private final void setPersisterMetadataFieldOffsets()
    {
        // Must be called whenever the object metadata length changes, otherwise the persister
        // metadata length and bytes are read from and written to stale positions.
        PERMETADATALEN_POS = OBJMETADATA_POS + objectMetadataLen;
        PERMETADATA_POS = PERMETADATALEN_POS + 2;
    }
    
    private final void setSubheaderVersion(IOElasticBuffer buffer, short version)
    {
        buffer.put(VERSION_POS, (byte)version);        
    }
    
    private final short getSubheaderVersion(IOElasticBuffer buffer)
    {
        // setCommitEntryType and getCommitEntryType ask for the version; when that lookup is
        // re-entered while the version byte is being read, V2 is returned instead of reading
        // again.
        if (this.inGetSubheaderVersion) {
            // re-entrant call while the version is being read: assume the latest version
            return V2;
        }
        else  {
            this.inGetSubheaderVersion = true;
            try {
                // The version is stored as one byte and masked so values 128 to 255 read back as
                // positive shorts rather than negatives.
                return (short)(0xff & buffer.get(VERSION_POS));
            }
            finally {
                this.inGetSubheaderVersion = false;
            }
            
        }
    }
      
    private static final short getSubheaderVersion(ByteBuffer buffer, int offset) 
    { 
        return (short)(0xff & buffer.get(offset + VERSION_POS));
    }
      
    private static final short getSubheaderVersion(IOBuffer buffer, int offset)
    {
        return (short)(0xff & buffer.getByte(offset + VERSION_POS));
    }
    
    private static final short getSubheaderVersion(long addr, int offset)
    {
        return (short)(0xff & IOBuffer.getByte(addr, offset + VERSION_POS));
    }

    /**
     * Keeps the cached objectId in step with the buffer so getObjectId can skip reading the
     * buffer; a null id writes zeros and marks the cache invalid.
     */
    private final void setObjectId(IOElasticBuffer buffer, UUID id)
    {
        if (id != null) {
            this.objectId.time = id.time;
            this.objectId.clockSeqAndNode = id.clockSeqAndNode;
            buffer.putLong(OBJID_HI_POS, id.getTime());
            buffer.putLong(OBJID_LO_POS, id.getClockSeqAndNode());
            this.objectIdInitialized = true;
        }
        else {
            this.objectId.time = 0;
            this.objectId.clockSeqAndNode = 0;
            buffer.putLong(OBJID_HI_POS, 0L);
            buffer.putLong(OBJID_LO_POS, 0L);
            this.objectIdInitialized = false;
        }
    }

    private final void setObjectFactoryId(IOElasticBuffer buffer, short ofid)
    {
        buffer.putShort(OFID_POS, ofid);
    }
    
    private final void setObjectType(IOElasticBuffer buffer, short otype)
    {
        buffer.putShort(OTYPE_POS, otype);
    }
    
    private final void setContentEncodingType(IOElasticBuffer buffer, short contentEncodingType)
    {
        buffer.put(CONTENT_ENC_POS, (byte)contentEncodingType);
    }
    
    private final void setTimestamp(IOElasticBuffer buffer, long timestamp)
    {
        buffer.putLong(TIMESTAMP_POS, timestamp);
    }

    @SuppressWarnings("fallthrough")
    private final void setCommitEntryType(IOElasticBuffer buffer, short entryType)
    {
        // For V1 the entry type is a byte of its own; for any other version it is written as one
        // of the mutually exclusive entry-type flag bits.
        switch (getSubheaderVersion())
        {
        case V1:
            buffer.put(ENTTYPE_POS, (byte)entryType);
            break;
        default:
            // ENTRY_TYPE_MESSAGE has no flag bit, so under V2 it is rejected along with any other
            // unknown value.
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
                throw new IllegalArgumentException("unknown commit entry type '" + entryType +"'");
            }
        }
    }
    
    private final void setFlags(IOElasticBuffer buffer, byte flags)
    {
        buffer.put(FLAGS_POS, flags);
    }
    
    /**
     * Reusable buffer initializer.
     *
     * @param packet into which to configure the subheader
     * @param objectId
     * @param ofid
     * @param otype
     * @param contentEncodingType
     * @param transactionId
     * @param stableTransactionId
     * @param checkpointVersion
     * @param timestamp
     * @param flags
     */
    public static void prepare(
        PktPacket packet, 
        UUID objectId,
        short ofid,
        short otype,
        short contentEncodingType,
        long transactionId,
        long stableTransactionId,
        long checkpointVersion,
        long timestamp,
        byte flags)
    {
        // Fills every fixed field of the packet's ODS subheader; the object and persister metadata
        // lengths are left untouched and are set through the copy methods.
        PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);
        IOElasticBuffer buffer = subheaderODS.getBuffer();
        subheaderODS.setObjectId(buffer, objectId);
        subheaderODS.setObjectFactoryId(buffer, ofid);
        subheaderODS.setObjectType(buffer, otype);
        subheaderODS.setContentEncodingType(buffer, contentEncodingType);
        // Transaction id, stable transaction id, checkpoint version and timestamp go through the
        // public setters, which write straight into this subheader's own buffer.
        subheaderODS.setTransactionId(transactionId);
        subheaderODS.setStableTransactionId(stableTransactionId);
        subheaderODS.setCheckpointVersion(checkpointVersion);
        subheaderODS.setTimestamp(timestamp);
        subheaderODS.setFlags(buffer, flags);
    }
    
    /**
     * Gets the latest version
     * @return latest version
     */
    public static final short getLatestSubheaderVersion()
    {
        return VERSION;
    }
    
    @Override
    protected final void initialize()
    {
        setFieldOffsets(VERSION, false);
    }

    /**
     * Returns the serialized length without the actual need to deserialize when a buffer and offset is provided.
     * @param buffer
     * @param offset
     * @return length of pkt subheader ods
     * @throws UnsupportedOperationException
     */
    public final static int calcSerializedLength(ByteBuffer buffer, int offset)
    {
        // Reads the version and lengths directly from the raw bytes, so it works on a subheader
        // not yet deserialized; the offset must point at the subheader start.
        final short version = getSubheaderVersion(buffer, offset);
        switch(version) {
        case V1: 
        case V2: 
            // object metadata length position, same in V1 and V2
            final int objmetadatalen_pos = 57;
            final short objectMetadataLen = buffer.getShort(offset + objmetadatalen_pos);
                        
            switch(version) {
            case V1:                
                return getSerializedLength(V1, objectMetadataLen, (short)0);
            case V2:                
                // The persister metadata length lies 2 + objectMetadataLen bytes past the object
                // metadata length position, so the object metadata length must be read first.
                return getSerializedLength(V2, objectMetadataLen, buffer.getShort(offset + objmetadatalen_pos + 2 + objectMetadataLen));
            default:
                throw new UnsupportedOperationException("V" + version + " subheader is not supported");
            }
        default:
            throw new UnsupportedOperationException("V" + version + " subheader is not supported");
        }                
    }

    /**
     * Returns the serialized length without the actual need to deserialize when a buffer and offset is provided.
     * @param buffer
     * @param offset
     * @return length of pkt subheader ods
     * @throws UnsupportedOperationException
     */
    public final static int calcSerializedLength(IOBuffer buffer, int offset)
    {
        final short version = getSubheaderVersion(buffer, offset);
        switch(version) {
        case V1: 
        case V2: 
            // object metadata length position, same in V1 and V2
            final int objmetadatalen_pos = 57;
            final short objectMetadataLen = buffer.getShort(offset + objmetadatalen_pos);
                        
            switch(version) {
            case V1:                
                return getSerializedLength(V1, objectMetadataLen, (short)0);
            case V2:                
                return getSerializedLength(V2, objectMetadataLen, buffer.getShort(offset + objmetadatalen_pos + 2 + objectMetadataLen));
            default:
                throw new UnsupportedOperationException("V" + version + " subheader is not supported");
            }
        default:
            throw new UnsupportedOperationException("V" + version + " subheader is not supported");
        }                
    }
    
    /**
     * Returns the serialized length without the actual need to deserialize when a buffer and offset is provided.
     * @param addr
     * @param offset
     * @return length of pkt subheader ods
     * @throws UnsupportedOperationException
     */
    public final static int calcSerializedLength(long addr, int offset)
    {
        final short version = getSubheaderVersion(addr, offset);
        switch(version) {
        case V1: 
        case V2: 
            // object metadata length position, same in V1 and V2
            final int objmetadatalen_pos = 57;
            final short objectMetadataLen = IOBuffer.getShort(addr, offset + objmetadatalen_pos);
                        
            switch(version) {
            case V1:                
                return getSerializedLength(V1, objectMetadataLen, (short)0);
            case V2:                
                return getSerializedLength(V2, objectMetadataLen, IOBuffer.getShort(addr, offset + objmetadatalen_pos + 2 + objectMetadataLen));
            default:
                throw new UnsupportedOperationException("V" + version + " subheader is not supported");
            }
        default:
            throw new UnsupportedOperationException("V" + version + " subheader is not supported");
        }                
    }
    
    @Override
    public final int doGetSerializedLength()
    {
        return getSerializedLength(getSubheaderVersion(), objectMetadataLen, persisterMetadataLen);
    }

    /**
     * Returns the serialized length without the actual need to deserialize when a buffer is provided.
     * @param buffer
     * @param offset start of subheader in buffer
     * @return length of pkt subheader ods
     * @throws UnsupportedOperationException
     */
    @Override
    public final int getSerializedLength(ByteBuffer buffer, int offset)
    {
        // Uses this instance's OBJMETADATALEN_POS instead of the constant 57; both versions place
        // it at 57, so the result is the same as calcSerializedLength.
        final short objectMetadataLen = buffer.getShort(offset + OBJMETADATALEN_POS); 
        switch(getSubheaderVersion(buffer, offset)) {
        case V1:                
            return getSerializedLength(V1, objectMetadataLen, (short)0);
        case V2:
            return getSerializedLength(V2, objectMetadataLen, buffer.getShort(offset + OBJMETADATALEN_POS + 2 + objectMetadataLen));
        default:
            throw new UnsupportedOperationException("V" + getSubheaderVersion(buffer, offset) + " subheader is not supported");
        }        
    }
        
    /**
     * Returns the serialized length without the actual need to deserialize when a buffer is provided.
     * @param buffer
     * @param offset start of subheader in buffer
     * @return length of pkt subheader ods
     * @throws UnsupportedOperationException
     */
    @Override
    public final int getSerializedLength(IOBuffer buffer, int offset)
    {
        final short objectMetadataLen = buffer.getShort(offset + OBJMETADATALEN_POS); 
        switch(getSubheaderVersion(buffer, offset)) {
        case V1:                
            return getSerializedLength(V1, objectMetadataLen, (short)0);
        case V2:
            return getSerializedLength(V2, objectMetadataLen, buffer.getShort(offset + OBJMETADATALEN_POS + 2 + objectMetadataLen));
        default:
            throw new UnsupportedOperationException("V" + getSubheaderVersion(buffer, offset) + " subheader is not supported");
        }        
    }
        
    /**
     * Returns the serialized length without the actual need to deserialize when a buffer is provided.
     * @param address of buffer
     * @param offset of subheader in buffer
     * @return length of pkt subheader ods
     * @throws UnsupportedOperationException
     */
    @Override
    public final int getSerializedLength(long address, int offset)
    {
        final short objectMetadataLen = IOBuffer.getShort(address, offset + OBJMETADATALEN_POS); 
        switch(getSubheaderVersion(address, offset)) {
        case V1:                
            return getSerializedLength(V1, objectMetadataLen, (short)0);
        case V2:
            return getSerializedLength(V2, objectMetadataLen, IOBuffer.getShort(address, offset + OBJMETADATALEN_POS + 2 + objectMetadataLen));
        default:
            throw new UnsupportedOperationException("V" + getSubheaderVersion(address, offset) + " subheader is not supported");
        }        
    }
    
    @Override
    protected final void postDeserialize(int len)
    {
        // VERSION_POS is static, so it is restored to 1 before the version is read.
        VERSION_POS = 1;
        final short version = getSubheaderVersion();
        // Offsets have to be recomputed from the version found in the buffer before any field is
        // read, since V2 field positions differ from V1 after the version byte.
        setFieldOffsets(version, true); // persister metadata offsets depend on the serialized object metadata length
        // The cached object id came from an earlier use of this instance; clearing the flag makes
        // the next getObjectId read the new buffer.
        this.objectIdInitialized = false;
        this.objectMetadataLen = buffer.getShort(OBJMETADATALEN_POS);
        if (version > V1) {
            // Only versions after V1 carry a persister metadata length; for V1 the value left by
            // doReset or the constructor stays.
            this.persisterMetadataLen = buffer.getShort(PERMETADATALEN_POS);
        }
    }
    
    @Override
    protected final boolean isResettable()
    {
        return true;
    }

    @Override
    protected final void doReset()
    {
        // Zeroes the reusable state so a reset instance reports no object id and zero metadata
        // lengths until a new buffer is set or deserialized.
        this.objectId.clockSeqAndNode = 0L;
        this.objectId.time = 0L;
        this.objectIdInitialized = false;
        this.objectMetadataLen = 0;
        this.persisterMetadataLen = 0;
        super.doReset();
    }
    
    @Override
    public final int doGetInitialBufferLength()
    {
        // New subheaders start at the latest version with empty object and persister metadata: 57
        // + 2 + 0 + 2 + 0 = 61 bytes.
        return getSerializedLength(VERSION, (short)0, (short)0);
    }
    
    // setter/getter
    private final void setSubheaderVersion(short version) { setSubheaderVersion(this.buffer, version); }
    /**
     * Returns the subheader version
     * 
     * @return The subheader version.
     */
    public final short getSubheaderVersion() { return getSubheaderVersion(buffer); }

    /**
     * Sets the object id
     * @param id the object id
     */
    public final void setObjectId(UUID id) { setObjectId(buffer, id); }

    /**
     * Returns the object id.
     * 
     * @return The object ID.
     */
    public final UUID getObjectId() 
    {
        // A zero low half of the object id is taken to mean no id was set, and null is returned;
        // the same UUID instance is reused and overwritten on later calls.
        if (!this.objectIdInitialized) {
            long objectIdLo = buffer.getLong(OBJID_LO_POS);
            if (objectIdLo != 0) {
                this.objectId.time = buffer.getLong(OBJID_HI_POS);
                this.objectId.clockSeqAndNode = objectIdLo;
                this.objectIdInitialized = true;
                return this.objectId;
            }
            else {
                return null;
            }
        }
        return this.objectId; 
    } 

    /**
     * Returns the object factory id without the actual need to deserialize when a buffer and offset is provided.
     * @param addr
     * @param offset to start of pkt subheader ods
     * @return object factory id
     */
    public static final short getObjectFactoryId(long addr, int offset) { return IOBuffer.getShort(addr, offset + 1 + 1 + 8 + 8); }
    
    /**
     * Sets the object factory id
     * @param ofid object factory id
     */
    public final void setObjectFactoryId(short ofid) { buffer.putShort(OFID_POS, ofid); }

    /**
     * Returns the object factory id.
     * 
     * @return The object factory ID.
     */
    public final short getObjectFactoryId() { return buffer.getShort(OFID_POS); }

    /**
     * Returns the object type without the actual need to deserialize when a buffer and offset is provided.
     * @param addr
     * @param offset to start of pkt subheader ods
     * @return object type
     */
    public static final short getObjectType(long addr, int offset) { return IOBuffer.getShort(addr, offset + 1 + 1 + 8 + 8 + 2); }
    
    /**
     * Sets the object type
     * @param otype object type
     */
    public final void setObjectType(short otype) { buffer.putShort(OTYPE_POS, otype); }

    /**
     * Returns the object type.
     * 
     * @return The object type.
     */
    public final short getObjectType() { return buffer.getShort(OTYPE_POS); }

    /**
     * Returns the content encoding type without the actual need to deserialize when a buffer and offset is provided.
     * @param addr
     * @param offset to start of pkt subheader ods
     * @return content encoding type
     */
    public static final short getContentEncodingType(long addr, int offset) { return (short)(0xff & IOBuffer.getByte(addr, offset + 1 + 1 + 8 + 8 + 2 + 2)); }
    
    /**
     * Sets the content encoding type
     * @param contentEncodingType content encoding type
     */
    public final void setContentEncodingType(short contentEncodingType) { setContentEncodingType(buffer, contentEncodingType); }

    /**
     * Returns the content encoding type.
     * 
     * @return The content encoding type.
     */
    public final short getContentEncodingType() { return (short)(0xff & buffer.get(CONTENT_ENC_POS)); }
    
    /**
     * Sets the timestamp
     * @param timestamp
     */
    public final void setTimestamp(long timestamp) { setTimestamp(buffer, timestamp);  }

    /**
     * Returns the timestamp.
     * 
     * @return The timestamp.
     */
    public final long getTimestamp() { return buffer.getLong(TIMESTAMP_POS); }

    /**
     * @param addr
     * @param offset to ODS subheader
     * @return the commit entry type
     */
    @SuppressWarnings("fallthrough")
    public static final short getCommitEntryType(long addr, int offset) { 
        switch(getSubheaderVersion(addr,offset)) 
        {
        case V1:
            // In V1 the entry type is the byte at 1 + 1 + 8 + 8 + 2 + 2 + 1 = 23.
            return IOBuffer.getByte(addr, offset + 1 + 1 + 8 + 8 + 2 + 2 + 1);
        default:
            // Flags are checked in put, update, remove, send order; 0 is returned when no
            // entry-type bit is set.
            int flags = getFlags(addr, offset);
            if ((flags & FLAG_COMMIT_ENTRY_IS_PUT) == FLAG_COMMIT_ENTRY_IS_PUT) {
                return ENTRY_TYPE_PUT;
            }
            else if ((flags & FLAG_COMMIT_ENTRY_IS_UPDATE) == FLAG_COMMIT_ENTRY_IS_UPDATE) {
                return ENTRY_TYPE_UPDATE;
            }
            else if ((flags & FLAG_COMMIT_ENTRY_IS_REMOVE) == FLAG_COMMIT_ENTRY_IS_REMOVE) {
                return ENTRY_TYPE_REMOVE;
            }
            else if ((flags & FLAG_COMMIT_ENTRY_IS_SEND) == FLAG_COMMIT_ENTRY_IS_SEND) {
                return ENTRY_TYPE_SEND;
            }
            else {
                return 0;
            }
        }
    }
    
    /**
     * Set commit entry type.
     * @param entryType
     */
    @SuppressWarnings("fallthrough")
    public final void setCommitEntryType(short entryType) { setCommitEntryType(this.buffer, entryType); }

    /**
     * Returns the commit entry type.
     * 
     * @return the commit entry type
     */
    @SuppressWarnings("fallthrough")
    public final short getCommitEntryType() { 
        switch(getSubheaderVersion()) 
        {
        case V1:
            // Masked so the byte reads as 0 to 255.
            return (short)(0xff & buffer.get(ENTTYPE_POS));
        default:
            // At most one of these bits is set through the setters, since each clears the other
            // three.
            if (getFlagCommitEntryIsPut()) {
                return ENTRY_TYPE_PUT;
            }
            else if (getFlagCommitEntryIsUpdate()) {
                return ENTRY_TYPE_UPDATE;
            }
            else if (getFlagCommitEntryIsRemove()) {
                return ENTRY_TYPE_REMOVE;
            }
            else if (getFlagCommitEntryIsSend()) {
                return ENTRY_TYPE_SEND;
            }
            else {
                return 0;
            }
        }
    }

    /**
     * Returns the transaction id.
     * 
     * @return transaction id
     */
    public static final long getTransactionId(long addr, int offset) { final int pos = offset + 1 + 1 + 8 + 8 + 2 + 2 + 1 + 1 + 8 + 1; return ((IOBuffer.getInt(addr, pos) & 0xFFFFFFFFL) << 32L) | (IOBuffer.getInt(addr, pos + 4) & 0xFFFFFFFFL); }
    
    /**
     * Sets the transaction id.
     * @param transactionId transaction id
     */
    public final void setTransactionId(long transactionId) { buffer.putLong(TXN_ID_POS, transactionId); }

    /**
     * Returns the transaction id.
     * 
     * @return The transaction ID.
     */
    public final long getTransactionId() { return buffer.getLong(TXN_ID_POS); }

    /**
     * Sets stable checkpoint transaction id
     * @param stableTransactionId txn id
     */
    public final void setStableTransactionId(long stableTransactionId) { buffer.putLong(STABLE_TXN_ID_POS, stableTransactionId); }

    /**
     * @return stable checkpoint transaction id
     */
    public final long getStableTransactionId() { return this.buffer.getLong(STABLE_TXN_ID_POS); }

    /**
     * Sets the checkpoint version
     * @param version
     */
    public final void setCheckpointVersion(long version) { buffer.putLong(CHECKPOINT_VERSION_POS, version); }

    /**
     * Returns the checkpoint version
     * 
     * @return checkpoint version
     */
    public final long getCheckpointVersion() 
    {
        final long version = getSubheaderVersion();
        // A version of 0 means the version byte was never written; the checkpoint version then
        // reads as 0.
        if (version == 0) {
            return 0L;
        }
        else {
            return this.buffer.getLong(CHECKPOINT_VERSION_POS);
        }
    }
    
    /**
     * @param addr
     * @param offset to ODS subheader
     * @return flags
     */
    public static final int getFlags(long addr, int offset) { return IOBuffer.getByte(addr, offset + 1 + 1 + 8 + 8 + 2 + 2 + 1 + 1 + 8); } 
    
    /**
     * Sets all the flags
     * @param flags
     */
    public final void setFlags(byte flags) { setFlags(buffer, flags); }
    
    /**
     * Returns all the flags
     * @return flags
     */
    public final int getFlags() { return buffer.get(FLAGS_POS); }
    
    /**
     * Sets the flag indicating if it starts the commit.
     * @param val
     */
    public final void setFlagCommitStart(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        if (val)
            flags |= FLAG_COMMIT_START;
        else
            flags &= ~FLAG_COMMIT_START;
        buffer.put(FLAGS_POS, flags);
    }
    
    /**
     * Gets the flag commit start
     * @return true if it starts the commit
     */
    public final boolean getFlagCommitStart() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_START) == FLAG_COMMIT_START; 
    }
    
    /**
     * Sets the flag indicating if it ends the commit.
     * @param val
     */
    public final void setFlagCommitEnd(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        if (val)
            flags |= FLAG_COMMIT_END;
        else
            flags &= ~FLAG_COMMIT_END;
        buffer.put(FLAGS_POS, flags);
    }

    /**
     * Gets the flag indicating if it ends the commit.
     * @return true if it ends the commit
     */
    public final boolean getFlagCommitEnd() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_END) == FLAG_COMMIT_END; 
    }
    
    /**
     * Sets the flag indicating acknowledgement of commit required 
     * @param val
     */
    public final void setFlagCommitAckRequired(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        if (val)
            flags |= FLAG_COMMIT_ACK_REQUIRED;
        else
            flags &= ~FLAG_COMMIT_ACK_REQUIRED;
        buffer.put(FLAGS_POS, flags);
    }

    /**
     * Gets the flag indicating if commit acknowledgement is required or not
     * @return true if commit ack is required
     */
    public final boolean getFlagCommitAckRequired() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ACK_REQUIRED) == FLAG_COMMIT_ACK_REQUIRED; 
    }
    
    /**
     * Sets the flag indicating if commit entry is put.
     * @param val
     */
    public final void setFlagCommitEntryIsPut(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        // Setting put clears update, remove and send so the entry type read from the flags is
        // unambiguous; clearing only clears put.
        if (val) {
            flags |= FLAG_COMMIT_ENTRY_IS_PUT;
            flags &= ~FLAG_COMMIT_ENTRY_IS_UPDATE;
            flags &= ~FLAG_COMMIT_ENTRY_IS_REMOVE;
            flags &= ~FLAG_COMMIT_ENTRY_IS_SEND;
        }
        else {
            flags &= ~FLAG_COMMIT_ENTRY_IS_PUT;
        }
        buffer.put(FLAGS_POS, flags);
    }
    
    /**
     * Gets the flag indicating if commit entry is put.
     * @return true if commit entry is put
     */
    public final boolean getFlagCommitEntryIsPut() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_PUT) == FLAG_COMMIT_ENTRY_IS_PUT; 
    }
    
    /**
     * Sets the flag indicating if commit entry is update.
     * @param val
     */
    public final void setFlagCommitEntryIsUpdate(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        // Setting update clears the other three entry-type bits.
        if (val) {
            flags &= ~FLAG_COMMIT_ENTRY_IS_PUT;
            flags |= FLAG_COMMIT_ENTRY_IS_UPDATE;
            flags &= ~FLAG_COMMIT_ENTRY_IS_REMOVE;
            flags &= ~FLAG_COMMIT_ENTRY_IS_SEND;
        }
        else {
            flags &= ~FLAG_COMMIT_ENTRY_IS_UPDATE;
        }
        buffer.put(FLAGS_POS, flags);
    }
    
    /**
     * Gets the flag indicating if commit entry is update.
     * @return true if commit entry is update
     */
    public final boolean getFlagCommitEntryIsUpdate() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_UPDATE) == FLAG_COMMIT_ENTRY_IS_UPDATE; 
    }
    
    /**
     * Sets the flag indicating if commit entry is remove.
     * @param val
     */
    public final void setFlagCommitEntryIsRemove(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        // Setting remove clears the other three entry-type bits.
        if (val) {
            flags &= ~FLAG_COMMIT_ENTRY_IS_PUT;
            flags &= ~FLAG_COMMIT_ENTRY_IS_UPDATE;
            flags |= FLAG_COMMIT_ENTRY_IS_REMOVE;
            flags &= ~FLAG_COMMIT_ENTRY_IS_SEND;
        }
        else {
            flags &= ~FLAG_COMMIT_ENTRY_IS_REMOVE;
        }
        buffer.put(FLAGS_POS, flags);
    }

    /**
     * Gets the flag indicating if commit entry is remove.
     * @return true if commit entry is remove
     */
    public final boolean getFlagCommitEntryIsRemove() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_REMOVE) == FLAG_COMMIT_ENTRY_IS_REMOVE; 
    }
    
    /**
     * Sets the flag indicating if commit entry is send.
     * @param val
     */
    public final void setFlagCommitEntryIsSend(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        // Setting send clears the other three entry-type bits.
        if (val) {
            flags &= ~FLAG_COMMIT_ENTRY_IS_PUT;
            flags &= ~FLAG_COMMIT_ENTRY_IS_UPDATE;
            flags &= ~FLAG_COMMIT_ENTRY_IS_REMOVE;
            flags |= FLAG_COMMIT_ENTRY_IS_SEND;
        }
        else {
            flags &= ~FLAG_COMMIT_ENTRY_IS_SEND;
        }
        buffer.put(FLAGS_POS, flags);
    }

    /**
     * Gets the flag indicating if commit entry is send.
     * @return true if commit entry is send
     */
    public final boolean getFlagCommitEntryIsSend() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_SEND) == FLAG_COMMIT_ENTRY_IS_SEND; 
    }
        
    /**
     * Sets the flag indicating if commit entry is inside init method.
     * @param val
     */
    public final void setFlagCommitEntryInInit(boolean val) 
    { 
        byte flags = buffer.get(FLAGS_POS);
        // The in-init bit is independent of the entry-type bits and is never cleared by them.
        if (val) {
            flags |= FLAG_COMMIT_ENTRY_IN_INIT;
        }
        else {
            flags &= ~FLAG_COMMIT_ENTRY_IN_INIT;
        }
        buffer.put(FLAGS_POS, flags);
    }
    
    /**
     * Gets the flag indicating if commit entry is inside init method.
     * @return true if commit entry is inside init method
     */
    public final boolean getFlagCommitEntryInInit() 
    { 
        return (buffer.get(FLAGS_POS) & FLAG_COMMIT_ENTRY_IN_INIT) == FLAG_COMMIT_ENTRY_IN_INIT; 
    }    
    
    /*
     * Following are all based on the remaining portions of message.
     */
        
    /**
     * UNSAFE set of the object metadata length. Should only be used when the message is packed; failure
     * to do so will result in a corrupted message buffer.
     * 
     * @param len The length of the object metadata slice.
     */
    public final void setObjectMetadataLengthUnsafe(short len) 
    {
        // Updates the cached length and moves the persister metadata offsets, but writes no
        // persister metadata bytes or length at the new position.
        buffer.putShort(OBJMETADATALEN_POS, this.objectMetadataLen = len); 
        setPersisterMetadataFieldOffsets(); 
    }

    /**
     * Returns the length of the property bytes
     * 
     * @return The property bytes length
     */
    public final int getObjectMetadataLength() { return this.objectMetadataLen; }

    /**
     * Returns an offset into the packet buffer to the property bytes.
     * 
     * @return An offset in the buffer where the property bytes start.
     */
    public final int getObjectMetadataOffset() { return OBJMETADATA_POS; }

    /**
     * Sets the object metadata from the provided {@link IOElasticBuffer}.
     *  
     * @param metadata {@link IOElasticBuffer} containing the object's metadata, to be copied. Can be null.
     */
    public final void copyObjectMetadataFrom(IOElasticBuffer metadata) 
    { 
        // Null means no object metadata and stores length 0; an empty buffer is rejected so a zero
        // length always means null was passed.
        if (metadata != null && metadata.getLength() == 0) {
            throw new IllegalArgumentException("serialized metadata cannot be empty");
        }
        // The length is stored as a short, so metadata longer than 32767 bytes would wrap.
        buffer.putShort(OBJMETADATALEN_POS, this.objectMetadataLen = (short)(metadata == null ? 0 : metadata.getLength()));
        if (this.objectMetadataLen > 0) {
            this.buffer.putFrom(OBJMETADATA_POS, metadata, 0, objectMetadataLen);
        }
        // Writing new object metadata moves the persister metadata, so its offsets are recomputed
        // and its length is reset to 0; copy persister metadata only after this call.
        setPersisterMetadataFieldOffsets();
        // In V1 this still writes 2 bytes past the object metadata even though V1 has no persister
        // metadata.
        buffer.putShort(PERMETADATALEN_POS, this.persisterMetadataLen = 0);
    }

    /**
     * Copies the object metadata bytes from this subheader to the specified buffer at the specified offset.
     * 
     * @param buffer The buffer to copy the property bytes to.
     * @param offset The offset within that buffer to write the property bytes to.
     */
    public final void copyObjectMetadataTo(IOElasticBuffer buffer, int offset) 
    { 
        // Copies objectMetadataLen bytes, so it copies nothing after a reset or when the metadata
        // was null.
        buffer.putFrom(offset, this.buffer, OBJMETADATA_POS, this.objectMetadataLen);
    }

    /**
     * Returns true if the version of the subheader supports persister metadata.
     * @return true if persister metadata is supported
     */
    public final boolean hasPersisterMetadata() 
    { 
        return getSubheaderVersion() > V1; 
    }
    
    /**
     * Returns an offset into the packet buffer to the persister metadata bytes.
     * @throws IllegalStateException if the header version does not define persister metadata.
     * 
     * @return An offset in the buffer where the property bytes start.
     */
    public final int getPersisterMetadataOffset() 
    {         
        if (!hasPersisterMetadata()) {
            throw new IllegalStateException("header version does not support persister metadata");            
        }
        
        return PERMETADATA_POS; 
    }
    
    /**
     * Returns the length of the persister metadata bytes
     * @throws IllegalStateException if the header version does not define persister metadata.
     * 
     * @return The property bytes length
     */
    public final int getPersisterMetadataLength() 
    {         
        if (!hasPersisterMetadata()) {
            throw new IllegalStateException("header version does not support persister metadata");            
        }
        return this.persisterMetadataLen; 
    }
    
    /**
     * Copies the persister metadata from the provided {@link IOElasticBuffer} to this subheader.
     *  
     * @param metadata {@link IOElasticBuffer} containing the object's metadata, to be copied. Can be null.
     * @throws IllegalStateException if the header version does not define persister metadata.
     */
    public final void copyPersisterMetadataFrom(IOElasticBuffer metadata) 
    {
        if (!hasPersisterMetadata()) {
            throw new IllegalStateException("header version does not support persister metadata");            
        }
        // As with object metadata, null stores length 0 and an empty buffer is rejected.
        if (metadata != null && metadata.getLength() == 0) {
            throw new IllegalArgumentException("serialized metadata cannot be empty");
        }
        this.persisterMetadataLen = (short)(metadata == null ? 0 : metadata.getLength());
        // Uses PERMETADATALEN_POS as last computed from the object metadata length, so
        // copyObjectMetadataFrom must run before this method.
        buffer.putShort(PERMETADATALEN_POS, this.persisterMetadataLen);
        if (this.persisterMetadataLen > 0) {
            this.buffer.putFrom(PERMETADATA_POS, metadata, 0, persisterMetadataLen);
        }
    }

    /**
     * Copies the persister metadata from this subheader to the specified buffer at the specified offset.
     * @throws IllegalStateException if the header version does not define persister metadata.
     * 
     * @param buffer The buffer to copy the property bytes to.
     * @param offset The offset within that buffer to write the property bytes to.
     */
    public final void copyPersisterMetadataTo(IOElasticBuffer buffer, int offset) 
    {
        if (!hasPersisterMetadata()) {
            throw new IllegalStateException("header version does not support persister metadata");            
        }
        buffer.putFrom(offset, this.buffer, PERMETADATA_POS, this.persisterMetadataLen);
    }
    
    @Override
    public final void initializeBuffer()
    {
        // Only the version byte is written; offsets come from initialize, which also uses VERSION.
        setSubheaderVersion(VERSION);
    }
    
    @Override 
    public final String toString()
    {
        switch (getSubheaderVersion()) 
        {
        case V1:
            // intentional fall thru;
        case V2:
            // Calls getObjectId, which may fill the cached object id as a side effect.
            return "ODS{" + getSubheaderVersion() + " "
                    + (getObjectId() == null ? "null" : getObjectId().toString()) + " "
                    + getObjectFactoryId() + " "
                    + getObjectType() + " "
                    + getContentEncodingType() + " "
                    + getCommitEntryType() + " "
                    + getTimestamp() + " "
                    + getFlags() + " "
                    + getTransactionId() + " "
                    + getStableTransactionId() + " "
                    + getCheckpointVersion() + " "
                    + objectMetadataLen + " "
                    + persisterMetadataLen
                    + "}";
        default:
            return "ODS{Unknown version " + getSubheaderVersion() + "}";
        }        
    }
}
