package com.prilavia.emx;

/**
 * Represents the an event that is signaled by the dispatcher when a client
 * is ready to be connected with the server listening object.
 * 
 * @ha.category internal
 */
public interface IEmxNwConnectReadyEvent extends IEmxNwEvent {
}
