package com.prilavia.ods;

/** Event that represents completion of a commit.
 * <p>
 * Note that some commits may complete synchronously, meaning they complete
 * in the same stack frame as the commit call. Users can call
 * {@link #wasSyncComplete} to determine whether the commit completed
 * synchronously.
 */
public interface IStoreCommitCompletionEvent extends IStoreEvent
{
    /**
     * Sets whether the completion event should be notified
     * when the commit is complete.
     *
     * @param notify True if the commit completion event
     * should be notified on completion, false otherwise.
     *
     * @return this.
     */
    public IStoreCommitCompletionEvent setNotify(boolean notify);

    /**
     * Indicates whether the commit completion should be notified.
     *
     * @return True if the commit completion should be notified, false otherwise.
     */
    public boolean getNotify();

    /**
     * Sets whether the completion event should be dispatched.
     *
     * @param dispatch True to dispatch, false otherwise.
     *
     * @return this.
     */
    public IStoreCommitCompletionEvent setDispatch(boolean dispatch);

    /**
     * Indicates whether the completion event should be dispatched.
     *
     * @return True to dispatch completion notifications, false otherwise.
     */
    public boolean getDispatch();

    /**
     * Completes the commit.
     *
     * @param closeIcrAsFail True if inter-cluster replication is to be closed as a failure.
     *
     * @return this.
     */
    public IStoreCommitCompletionEvent complete(boolean closeIcrAsFail);

    /**
     * Waits for completion of the commit.
     *
     * @throws InterruptedException
     */
    public void waitForCompletion() throws InterruptedException;

    /**
     * Indicates whether completion of the commit has occurred.
     *
     * @return True if completion of the commit has occurred,
     * false otherwise.
     */
    public boolean isComplete();

    /**
     * Indicates whether the commit completed in the same stack frame as the
     * commit invocation.
     *
     * @return True if the commit was sync completed, false if not.
     */
    public boolean wasSyncComplete();

    /**
     * Returns the completion status after completion.
     *
     * @return the completion status.
     */
    public IStoreCommitCompletionStatus getCompletionStatus();

    /**
     * Sets the start timestamp of the commit.
     *
     * @param startTs The timestamp at which the commit started.
     */
    public void setStartTs(long startTs);

    /**
     * Accesses the start timestamp of the commit.
     *
     * @return The start timestamp.
     */
    public long getStartTs();

    /**
     * Sets the pre-wire timestamp of the commit.
     *
     * @param preWireTs The pre-wire timestamp.
     */
    public void setPreWireTs(long preWireTs);

    /**
     * Gets the pre-wire timestamp of the commit.
     *
     * @return The pre-wire timestamp.
     */
    public long getPreWireTs();

    /**
     * Sets the post-wire timestamp of the commit.
     *
     * @param postWireTs The post-wire timestamp.
     */
    public void setPostWireTs(long postWireTs);

    /**
     * Gets the post-wire timestamp of the commit.
     *
     * @return The post-wire timestamp.
     */
    public long getPostWireTs();
}
