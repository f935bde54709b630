package com.prilavia.ods;

/**
 * Lifecycle event raised after compaction, carrying log and file sizes from before and after so
 * the space reclaimed can be computed, e.g. 1000 minus 400 gives 600.
 */
public interface IStorePersisterCompactionCompletedEvent extends IStoreLifecycleEvent {
	/**
	 * @return The size of the log before compaction
	 */
    long getInitialLogSize();

    /**
     * @return The size of the data file before compaction
     */
	public long getInitialLogFileSize();

	/**
	 * @return The size of the log after compaction
	 */
    long getCompactedLogSize();

    /**
     * @return The size of the data file after compaction
     */
	public long getCompactedLogFileSize();

	/**
	 * @return The persister
	 */
	public IStorePersister getPersister();
}
