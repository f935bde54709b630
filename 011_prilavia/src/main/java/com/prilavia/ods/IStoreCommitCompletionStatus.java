package com.prilavia.ods;

import java.util.Map;

/**
 * Outcome of a commit across replication recipients.
 */
public interface IStoreCommitCompletionStatus
{
	/**
		Obtains the number of receipents whose sync attempt succeeded
		@return The number of receipents whose sync attempt succeeded
     */
	public int getSuccessCount();

	/**
		Obtains the number of receipents whose sync attempt failed
		@return The number of receipents whose sync attempt failed
     */
	public int getFailedCount();

	/**
	 * Obtains the replication status for this commit.
	 *
	 * @return The status.
	 */
	public Map<IStoreMember, IStoreMemberReplicationStatus> getReplicationStatus();
}
