package com.prilavia.ods;

import com.eaio.uuid.UUID;

/**
 * Interface to object metadata managed by store.
 */
public interface IStoreObjectMetadata {
	/**
	 * Set the unique identifier for the object.
	 * 
	 * IMPORTANT NOTE: Once explicitly set or automatically generated, an object's ID is fixed and may no longer be changed.
	 * 
	 * @param id the object id
	 */
	public void setId(UUID id);

	/**
	 * Ensure this object has an ID. If one has not already been set, one will be generated and set.
	 * 
	 * IMPORTANT NOTE: Once generated, objects IDs are fixed and may no longer be changed.
	 * 
	 * @return the object id
	 */
	public UUID ensureId();

	/**
	 * Get the object's ID.
	 * 
	 * @return the object's ID, or null if no ID has been set.
	 */
	public UUID getId();

	/**
	 * Gets the factory ID used to deserialize instance
	 * 
	 * @return the factory id
	 */
	public short getOfid();

	/**
	 * Gets the object type.
	 * 
	 * @return the type instance
	 */
	public short getType();

	/**
	 * Set the binding associated with this object
	 * 
	 * @param binding the binding that manages the object
	 * 
	 * @return this instance.
	 * @throws IllegalStateException if the object is already bound
	 */
	public IStoreObject setBinding(IStoreBinding binding);

	/**
	 * Get the binding associated with this object
	 * 
	 * @return the binding that manages the object or null if the object is not part of a binding.
	 */
	public IStoreBinding getBinding();

	/**
	 * Set the transaction id of the object
	 * 
	 * @param transactionId the transaction id
	 * 
	 * @return this object
	 */
	public IStoreObject setTransactionId(long transactionId);

	/**
	 * Get the transaction id of this object
	 * 
	 * @return transaction id
	 */
	public long getTransactionId();

	/**
	 * Set the the stable transaction id.
	 * 
	 * @param stableTransactionId the stable transaction id
	 * 
	 * @return this instance.
	 */
	public IStoreObject setStableTransactionId(long stableTransactionId);

	/**
	 * Gets the stable transaction id of this object.
	 * 
	 * @return stable transaction id
	 */
	public long getStableTransactionId();

	/**
	 * Set the object's checkpoint version
	 * 
	 * @param version checkpoint version
	 */
	public void setCheckpointVersion(long version);

	/**
	 * Gets the checkpoint version of the object (in-image)
	 * 
	 * @return checkpoint version
	 */
	public long getCheckpointVersion();

	/**
	 * Set the object's committed memory size.
	 * 
	 * @param size committed memory size
	 */
	void setCommittedDataSize(int size);

	/**
	 * Gets the committed memory size of the object (in-image)
	 * 
	 * @return committed memory size
	 */
	int getCommittedDataSize();
}
