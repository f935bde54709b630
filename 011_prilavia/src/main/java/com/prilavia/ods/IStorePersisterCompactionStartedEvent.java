package com.prilavia.ods;

/**
 * Lifecycle event raised as compaction begins, carrying the sizes from before compaction.
 */
public interface IStorePersisterCompactionStartedEvent extends IStoreLifecycleEvent {

    /**
     * @return The size of the data log before compaction
     */
    long getInitialLogSize();

    /**
     * @return The size of the data file before compaction
     */
    public long getInitialLogFileSize();

    /**
     * @return The persister
     */
    IStorePersister getPersister();
}
