package com.prilavia.ods;

/**
 * The removal of a store object event
 *
 * WARNING:
 * The store object in this event is not
 * the same as the pooled object that will 
 * be returned to the pool after the event
 * is delivered. Also, this object is not
 * reset so will contain data that may not
 * reflect the stable data of the object.
 */
public interface IStoreObjectRemovedEvent extends IStoreCommitEvent {
    /**
     * @return The object that was removed
     */
    public IStoreObject getObject();    
}
