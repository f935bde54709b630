package com.prilavia.ods;

/**
 * Interface that represents a transaction log.
 */
public interface IStoreTransactionLog
{
    /** Records a field update to an object for the purposes of replication.
     *
     * @param object The store object to which the update is being made.
     * @param fieldId The ID of the field to update.
     * @param oldValue The object's old value.
     */
    public void recordFieldUpdate(IStoreObject object, int fieldId, Object oldValue);

    /** Indicates whether the log holds uncommitted entries.
     *
     * @return True if uncommitted entries have been logged, false if not.
     */
	public boolean hasUncommitted();
}
