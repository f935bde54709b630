package com.prilavia.ods;

/**
 * Commit event delivered when a store object is updated.
 */
public interface IStoreObjectUpdatedEvent extends IStoreCommitEvent {
    /**
     * @return The object that was updated
     */
    public IStoreObject getObject();
}
