package com.prilavia.ods;

/// <summary>
/// Abstracts a binding as a member of a cluster of bindings.
/// </summary>
public interface IStoreMember 
{
    /**
     * @return The name of the member.
     */
	public String getName();
	
    /**
     * Creates a replication status for this member.
     */
	public IStoreMemberReplicationStatus createReplicationStatus();

    /**
     * Forces a fail of this member.
     *
     * @param cause The cause of failure
     */
	public void fail(Throwable cause);
}
