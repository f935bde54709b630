package com.prilavia.ods;

/**
 * Commit event delivered when a store object is received.
 */
public interface IStoreObjectReceivedEvent  extends IStoreCommitEvent {
    /**
     * @return The object that was received
     */
    public IStoreObject getObject();
}
