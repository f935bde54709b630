package com.prilavia.emx;

/**
 * Represents the an event that is signaled by the dispatcher when a client
 * is ready to be accepted by the server listening object.
 * 
 * @ha.category internal
 */
public interface IEmxNwAcceptReadyEvent extends IEmxNwEvent {
}
