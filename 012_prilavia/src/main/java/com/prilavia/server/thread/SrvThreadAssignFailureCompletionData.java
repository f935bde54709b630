package com.prilavia.server.thread;

/**
 * The entity that could not be assigned to a thread, and why.
 */
public final class SrvThreadAssignFailureCompletionData {

    public final Object entity;
    public final Exception cause;

    /**
     * Package-private, so only this package creates it.
     */
    SrvThreadAssignFailureCompletionData(Object entity, Exception cause) {
        this.entity = entity;
        this.cause = cause;
    }
}
