package com.prilavia.ods;

/// <summary>
/// Designates a commit event for an added object
/// </summary>
public interface IStoreObjectAddedEvent extends IStoreCommitEvent
{
	/**
	 * The object added by the commit.
	 */
	IStoreObject getObject();
}
