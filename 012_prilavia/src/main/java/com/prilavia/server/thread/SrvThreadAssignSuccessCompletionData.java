package com.prilavia.server.thread;

/**
 * The entity that was assigned to a thread.
 */
public final class SrvThreadAssignSuccessCompletionData {

    public final Object entity;

    /**
     * Package-private, so only this package creates it.
     */
    SrvThreadAssignSuccessCompletionData(Object entity) {
        this.entity = entity;
    }
}
