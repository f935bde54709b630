package com.prilavia.ods;

import com.eaio.uuid.UUID;

/**
 *  Metadata interface for {@link IStoreObject}s
 */
public interface IStoreObjectMetadata {
    /**
     * Ensures that an OId is assigned to this object.
     * @return The object's OId
     */
    public UUID ensureOId();

    /**
     * @return The current OId for this object
     */
    public UUID getOid();

    /**
     * @return The current Object Factory Id for this object
     */
    public short getOfid();

    /**
     * @return The current object type
     */
    public short getObjectType();

    /**
     * Sets the binding for this object
     * @param binding
     * @return this object
     */
    public IStoreObject setBinding(IStoreBinding binding);

    /**
     * @return The scoped binding owning this object
     */
    public IStoreBinding getBinding();

    /**
     * @param transactionId - The tx id for uncommitted changes to this object.
     * @return this
     */
    public IStoreObject setTransactionId(long transactionId);

    /**
     * @return The current tx id for uncommitted changes to this object
     */
    public long getTransactionId();

    /**
     * @param stableTransactionId - The tx id for the committed and stable state of this object.
     * @return this
     */
    public IStoreObject setStableTransactionId(long stableTransactionId);

    /**
     * @return The current tx id for the committed and stable state of this object
     */
    public long getStableTransactionId();

    /**
     * Records the checkpoint version of this object; the shown code does not constrain its range.
     */
    void setCheckpointVersion(long checkpointVersion);

    /**
     * Returns the value last set through setCheckpointVersion.
     */
    long getCheckpointVersion();

    /**
     * The parameter is named for the size of the first commit entry; the getter returns whatever
     * was stored here.
     */
    void setCommittedDataSize(int firstCommitEntrySize);

    /**
     * Returns the committed data size last recorded through setCommittedDataSize.
     */
    int getCommittedDataSize();
}
