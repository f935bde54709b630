package com.prilavia.ods;

/**
 * Alert event raised when compaction fails, carrying the error and the persister that failed.
 */
public interface IStorePersisterCompactionErrorEvent extends IStoreAlertEvent {

    /**
     * @return The exception that caused compaction to fail
     */
    Throwable getError();

    /**
     * @return The persister
     */
    IStorePersister getPersister();
}
