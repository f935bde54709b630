package com.prilavia.ods;

/**
 *  Interface to a per thread transaction log. There is one per
 *  transaction and shared by a {@link IStoreEntityRepository} and
 *  its subclass collections. Since there is always only one
 *  transaction per thread, only one transaction log is used per
 *  thread
 */
public interface IStoreTransactionLog {
	/**
	 * Records an object as having been part of the current transaction.
	 * <br><b>NOTE</b>:
	 * This is done implicitly (via the object metadata), so this method only acts
     * as a forwarder.
	 * @param object The object that was modified
	 */
	public void recordObjectAsDirty(IStoreObject object);

	/**
	 * Records a field for an object as having been part of the current transaction
	 * @param object The object on which the field is defined
	 * @param field The field that was updated
	 * @param newValue The new value for the field
	 */
	public <T> void recordFieldUpdate(IStoreObject object, long fieldOfs, IStoreField<T> field, T newValue);

	/**
	 * @return True if this transaction log has uncommitted changes
	 */
	public boolean hasUncommitted();

}
