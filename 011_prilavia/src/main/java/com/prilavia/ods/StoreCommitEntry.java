package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;

/**
 * Describes an operation that will participate in a store commit.
 */
public final class StoreCommitEntry {
    
    /**
     * Create an empty commit entry. 
     * @return An empty commit entry.
     */
    public static final StoreCommitEntry create() {
        return new StoreCommitEntry();
    }
    
    /**
     * Instantiates this object.
     */
    private StoreCommitEntry() {}
    
    /**
     * Converts a store operation to the packet entry flags.
     * @param operation The operation.
     * @return the packet entry flags.
     */
    private final int fromStoreOperation(IStoreBinding.Operation operation) {
        // Entry flag bits for the ODS subheader: Put 8, Update 16, Remove 32, Send 64. The low
        // bits 1 and 2 are left free for the commit end and commit start markers.
        switch (operation) {
            case Put: return 8;
            case Update: return 16;
            case Send: return 64;
            case Remove: return 32;
        }
        throw new RuntimeException("unknown store operation [" + operation + "]");
    }
    
    /**
     * Converts a packet entry type to a store operation.
     * @param subheaderODS The ODS subheader of the entry packet.
     * @return The store operation.
     */
    private final IStoreBinding.Operation toStoreOperation(PktSubheaderODS subheaderODS) {
        // Commit entry type codes are a separate numbering from the flag bits written by
        // fromStoreOperation: 1 Put, 2 Update, 3 Remove, 4 Send.
        switch (subheaderODS.getCommitEntryType()) {
        case 1:
            return IStoreBinding.Operation.Put;
        case 2:
            return IStoreBinding.Operation.Update;
        case 3:
            return IStoreBinding.Operation.Remove;
        case 4:
            return IStoreBinding.Operation.Send;
        }
        throw new RuntimeException("unknown packet entry type");
    }
    
    /**
     * Prepares the serialized object for write.
     */
    private final void prepareSerializedObjectForWrite() {
        // Fills in the ODS subheader of the packet from this entry's fields; it needs operation,
        // object, commitStart and commitEnd to have been set first.
        PktHeader pktHeader = serializedObject.getHeader();
        // A send whose packet already has an ODS subheader is left as it is.
        if (operation != IStoreBinding.Operation.Send || pktHeader.getODSSubheader() == null) { // Skipped for sends whose packet already has an ODS subheader.
            PktSubheaderODS subheaderODS = pktHeader.activateODSSubheader(false);
            int flags = fromStoreOperation(operation);
            // For example, a Put that both starts and ends a commit gets flags 8 | 2 | 1 = 11.
            if (commitStart) {
                // commit start flag
                flags |= 2;
            }
            if (commitEnd) {
                // commit end flag
                flags |= 1;
            }	                
            
            // Write out metadata
            serializedMetadata = subheaderODS.getBuffer();
            serializedMetadataOffset = subheaderODS.getObjectMetadataOffset();
            // The metadata length is cast to short, so metadata longer than Short.MAX_VALUE bytes
            // would wrap.
            subheaderODS.setObjectMetadataLengthUnsafe((short)object.serializeMetadata(serializedMetadata, serializedMetadataOffset));
            // Persister metadata is copied only into the first entry of a commit, and only when
            // some is present.
            if (commitStart && serializedPersisterMetadata.getLength() > 0) {
                subheaderODS.copyPersisterMetadataFrom(this.serializedPersisterMetadata);
            }
            
            // Write out fixed data
            PktSubheaderODS.prepare(
                serializedObject, 
                oid, 
                ofid, 
                otype, 
                (short) (contentEncodingType == null ? 0 : contentEncodingType.toMessageViewEncoding()), 
                transactionId, 
                stableTransactionId, 
                checkpointVersion,
                System.currentTimeMillis(),
                (byte)flags);
        }        
    }
    
    /**
     * Initializes this object.
     * @param operation The operation being executed.
     * @param oid The OID of the operation.
     * @param classFactoryId The object factory id.
     * @param classId The object type id.
     * @param transactionId
     * @param stableTransactionId
     * @param checkpointVersion
     * @param object The in memory object representation (if in-process).
     * @param serializedObject The serialized object (if not local).
     * @param contentEncodingType The content type of the serialized object.
     * @param isStartOfCommit Is this the start of an (atomic) commit.
     * @param isEndOfCommit Is this the end of an (atomic) commit.
     */
    public final StoreCommitEntry init(
        IStoreBinding.Operation operation, 
        UUID oid, 
        short classFactoryId,
        short classId,
        long transactionId, 
        long stableTransactionId,
        long checkpointVersion, 
        IStoreObject object, 
        PktPacket serializedObject, 
        IStoreObject.EncodingType contentEncodingType,
        boolean isStartOfCommit,
        boolean isEndOfCommit) 
    {
        // Assigning serializedObject resets serializedObjectAcquired, so a packet passed in here
        // is not disposed by this entry unless prepareForDetachedWrite later acquires it.
        this.operation = operation;
        this.oid = oid;
        this.ofid = classFactoryId;
        this.otype = classId;
        this.transactionId = transactionId;
        this.stableTransactionId = stableTransactionId;
        this.checkpointVersion = checkpointVersion;
        this.object = object;
        this.serializedObject = serializedObject;
        this.serializedObjectAcquired = false;
        this.contentEncodingType = contentEncodingType;
        this.commitStart = isStartOfCommit;
        this.commitEnd = isEndOfCommit;
        // When no packet is supplied, serialization is deferred to
        // checkAndPrepareSerializedObjectForWrite, which needs object to be non-null.
        if (this.serializedObject != null) {
            prepareSerializedObjectForWrite();
        }
        return this;
    }
    
    /**
     * Initializes this object.
     * @param ePkt The transactional entry packet.
     */
    public final StoreCommitEntry init(PktPacket ePkt) {
        // Rebuilds an entry from a received packet; object stays null, and the packet's metadata
        // buffer is referenced rather than copied.
        PktSubheaderODS subheaderODS = ePkt.getHeader().getODSSubheader();
        this.operation = toStoreOperation(subheaderODS);
        this.oid = subheaderODS.getObjectId();
        this.ofid = subheaderODS.getObjectFactoryId();
        this.otype = subheaderODS.getObjectType();
        this.transactionId = subheaderODS.getTransactionId();
        this.stableTransactionId = subheaderODS.getStableTransactionId();
        this.checkpointVersion = subheaderODS.getCheckpointVersion();
        this.object = null;
        this.serializedObject = ePkt;
        this.serializedObjectAcquired = false;
        this.contentEncodingType = IStoreObject.EncodingType.fromMessageViewEncoding(subheaderODS.getContentEncodingType());
        this.commitStart = subheaderODS.getFlagCommitStart();
        this.commitEnd = subheaderODS.getFlagCommitEnd();
        this.serializedMetadata = subheaderODS.getBuffer();
        this.serializedMetadataOffset = subheaderODS.getObjectMetadataOffset();
        // Persister metadata is copied into this entry's own buffer starting at offset 0.
        subheaderODS.copyPersisterMetadataTo(this.serializedPersisterMetadata, 0);
        return this;
    }
    
    /**
     * Initializes this object.
     * @param other The commit entry to copy from.
     */
    public final StoreCommitEntry init(StoreCommitEntry other) {
        // A shallow copy: the object, packet and metadata buffer are shared with the other entry,
        // and its acquired flag is copied too. Only the persister metadata bytes are copied.
        this.operation = other.operation;
        this.oid = other.oid;
        this.ofid = other.ofid;
        this.otype = other.otype;
        this.transactionId = other.transactionId;
        this.stableTransactionId = other.stableTransactionId;
        this.checkpointVersion = other.checkpointVersion;
        this.object = other.object;
        this.serializedObject = other.serializedObject;
        this.serializedObjectAcquired = other.serializedObjectAcquired;
        this.contentEncodingType = other.contentEncodingType;
        this.commitStart = other.commitStart;
        this.commitEnd = other.commitEnd;
        this.serializedMetadata = other.serializedMetadata;
        this.serializedMetadataOffset = other.serializedMetadataOffset;
        // When the other entry has no persister metadata, the existing contents of this buffer are
        // kept as they are.
        if (other.serializedPersisterMetadata.getLength() > 0) {
            this.serializedPersisterMetadata.putFrom(0, other.serializedPersisterMetadata, 0, other.serializedPersisterMetadata.getLength());
        }
        return this;
    }

    /**
     * Marks this entry as the end of a commit.
     * @return This commit entry.
     */
    public final StoreCommitEntry commitEnd() {
        this.commitEnd = true;
        // Assumes the packet already exists and carries an ODS subheader, so this is called only
        // after serialization has been prepared.
        serializedObject.getHeader().getODSSubheader().setFlagCommitEnd(true);
        return this;
    }    
    
    /**
     * Check and prepare serialized object for write.
     * @return This entry.
     */
    public final StoreCommitEntry checkAndPrepareSerializedObjectForWrite() {
        if (serializedObject == null) {
            // The packet produced here is owned by this entry and is disposed in dispose().
            serializedObject = object.serialize();
            serializedObjectAcquired = true;
            prepareSerializedObjectForWrite();
        }
        return this;
    }
    
    /**
     * Prepares this commit entry for detached write.
     * @param concurrentReadWrite Whether or not the object can be mutated concurrently until the commit entry has been written.
     * @return This commit entry.
     */
    public final StoreCommitEntry prepareForDetachedWrite(boolean concurrentReadWrite) {
        // A packet serialized later would reflect whatever the object holds at that time, so
        // concurrent mutation is allowed only when a packet already exists.
        if (serializedObject == null && concurrentReadWrite) {
            throw new IllegalStateException("detached serialization is not supported for concurrent read write");
        }
        if (serializedObject != null) {
            // With concurrent read/write the packet is forked so that later mutation of the
            // original cannot change what gets written; otherwise the same packet is retained.
            if (concurrentReadWrite) {
                serializedObject = serializedObject.fork(true);
            } else {
                serializedObject.acquire();
            }
            serializedObjectAcquired = true;
        }
        if (object != null) {
            object.acquire();
            objectAcquired = true;
        }
        return this;
    }
    
    /**
     * Disposes any retained/acquired objects.
     */
    public final void dispose() {
        // Releases only what this entry acquired, and clears each flag so a second call does not
        // release twice.
        if (serializedObjectAcquired) {
            serializedObject.dispose();
            serializedObjectAcquired = false;
        }
        if (objectAcquired) {
            if (object != null) {
                object.dispose();
                objectAcquired = false;
            }
        }
    }

    /**
     * Clears the references held by this entry and resets the persister metadata.
     */
    public final void fin() {
        // References are cleared without disposing them, so dispose() must run first for anything
        // this entry acquired.
        this.object = null;
        this.serializedObject = null;
        this.serializedMetadata = null;         
        serializedPersisterMetadata.setLength(0);
    }
    
    /**
     * The operation performed.
     */
    public IStoreBinding.Operation operation;
    
    /**
     * The associated object id.
     */
    public UUID oid;
    
    /**
     * The object factory id.
     */
    public short ofid;

    /**
     * The object type id.
     */
    public short otype;
    
    /**
     * The transaction id.
     */
    public long transactionId;
    
    /**
     * The <b>stable</b> transaction id.
     */
    public long stableTransactionId;
    
    /**
     * The checkpoint version.
     */
    public long checkpointVersion;
    
    /**
     * The object, if in process.
     */
    public IStoreObject object;
    
    /**
     * The serialized object.
     */
    public PktPacket serializedObject;
    
    /**
     * If true, then we retained the object.
     */
    private boolean objectAcquired;
    
    /**
     * If true then we retained the packet.
     */
    private boolean serializedObjectAcquired;
    
    /**
     * Content encoding for the serialized object.
     */
    public IStoreObject.EncodingType contentEncodingType;
    
    /**
     * The buffer holding the encoded object metadata.
     */
    public IOElasticBuffer serializedMetadata;
    
    /**
     * The start offset of the encoded object metadata.
     */
    public int serializedMetadataOffset;
    
    /**
     * The encoded persister metadata specific to this operation.
     */
    public final IOElasticBuffer serializedPersisterMetadata = IOElasticBuffer.create(1);
    
    /**
     * Is this the start of a multi-object commit sequence.
     */
    public boolean commitStart;
    
    /**
     * Is this the end of a multi-object commit sequence.
     */
    public boolean commitEnd;
}
