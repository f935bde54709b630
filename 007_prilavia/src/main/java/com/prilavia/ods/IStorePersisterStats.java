package com.prilavia.ods;

/**
 * Interface providing access to instantaneous statistics about a store
 * persister.
 */
public interface IStorePersisterStats extends IStoreWriterStats
{
}
