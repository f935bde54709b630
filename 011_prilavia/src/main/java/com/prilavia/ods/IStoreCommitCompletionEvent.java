package com.prilavia.ods;

/**
 * This event is used in the commit request and response cycle.
 */
public interface IStoreCommitCompletionEvent extends IStoreEvent
{
    /**
     * Sets whether the completion is notified.
     * @param val <b>true</b> for auto notification, <b>false</b> for manual notification
     * @return itself
     */
	public IStoreCommitCompletionEvent setNotify(boolean val);

    /**
     * Obtains whether the completion is notified.
     */
	public boolean getNotify();


    /**
     * Specifies whether or not the event should be dispatched or not.
     *
     * @param val If true, event is dispatched. Otherwise, event is not dispatched.
     * @return This event.
     */ 
	public IStoreCommitCompletionEvent setDispatch(boolean val);


	/**
	 * Reports whether the event will be dispatched on completion.
	 */
	public boolean getDispatch();
	
    /**
     * Completes the event with the given status.
     * @param status the status to set
     * @return this same event
     */
	public IStoreCommitCompletionEvent complete(boolean status);

	/**
	 * Blocks the caller until complete() has been called on this event.
	 */
	public void waitForCompletion() throws InterruptedException;

	/**
	 * Becomes true once complete() has run.
	 */
	public boolean isComplete();

	/**
	 * True when the commit completed synchronously within the commit call itself.
	 */
	public boolean wasSyncComplete();

	/**
	 * Reports the per-member outcome once the event is complete.
	 */
	public IStoreCommitCompletionStatus getCompletionStatus();

	/**
	 * These timestamps mark the commit's start and the moments around its wire transfer, for
	 * latency stats.
	 */
	public void setStartTs(long val);
    
	public long getStartTs();

	public void setPreWireTs(long val);
    
	public long getPreWireTs();

	public void setPostWireTs(long val);
    
	public long getPostWireTs();

	/**
	 * Carries the same transaction IDs that commit stamps.
	 */
	public void setTransactionId(long val);
    
	public long getTransactionId();

	public void setStableTransactionId(long val);
    
	public long getStableTransactionId();

}
