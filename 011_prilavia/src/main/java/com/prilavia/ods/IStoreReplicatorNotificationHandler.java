package com.prilavia.ods;

/**
 * Callback for replicator operations; the type of data depends on the operation.
 */
public interface IStoreReplicatorNotificationHandler {
	/**
	 * Invoked when a replicator operational notification occurs (mostly errors)
	 * @param operation
	 * @param data
	 */
	public void onOperation(StoreReplicatorOperation operation, Object data);
}
