package com.prilavia.ods;

/**
 * Designates a commit related event.
 */
public interface IStoreCommitEvent extends IStoreEvent
{
    /**
     * Obtains the TX ID related to the binding event.
     * @return The ID.
     */
 	public long getTransactionId();

    /**
     * Obtains the STX ID related to the binding event.
     * @return The ID.
     */
 	public long getStableTransactionId();
	
	/**
	 * Kept for older callers; use isCommitEnd.
	 */
	@Deprecated
	boolean isEndOfCommit();

	/**
	 * True on the last event belonging to a single commit.
	 */
	boolean isCommitEnd();
}
