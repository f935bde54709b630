package com.prilavia.ods;

/**
 * Result of replicating one commit to one member.
 */
public interface IStoreMemberReplicationStatus
{
    /**
     * Obtains the store member this status corresponds to.
     * @return the member.
     *
     */
	public IStoreMember getMember();

    /**
     * Obtains the status.
     * @return The status.
     */
	public Exception getStatus();
}
