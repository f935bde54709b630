package com.prilavia.server.thread;

import com.prilavia.emx.IEmxDispatcher;

/**
 * Told, on the assigned thread's dispatcher, how an assignment of an IO entity to a thread
 * ended. The data is a SrvThreadAssignSuccessCompletionData or a
 * SrvThreadAssignFailureCompletionData.
 */
public interface ISrvThreadAssignCompletionHandler {

    /**
     * dispatcher is the assigned thread's dispatcher. status tells which data type is passed.
     */
    public void onAssignComplete(IEmxDispatcher dispatcher, boolean status, Object data);
}
