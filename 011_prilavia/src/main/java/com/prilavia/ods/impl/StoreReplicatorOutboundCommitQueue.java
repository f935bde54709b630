/*
 * Tracks outbound commits until their completion status reports complete. Each commit gets a
 * sequence number, and its status is kept both in a map keyed by that number and in an intrusive
 * list in insertion order. Lookups go by number, while sweeps walk the list. A single spin flag
 * guards all state. Member results or a shutdown complete statuses, which are then removed and
 * returned to the caller.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.OdsObject;
import com.prilavia.util.UtlLinkedLongMap;
import com.prilavia.util.UtlList;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

final class StoreReplicatorOutboundCommitQueue extends OdsObject 
{
	//
	//Finals
	//
	private final UtlLinkedLongMap<StoreCommitCompletionStatus> completionsMap = new UtlLinkedLongMap<StoreCommitCompletionStatus>();
	/**
	 * Must hold exactly the statuses in completionsMap; removeUnprotected treats a mapped status
	 * that is not linked as an internal error.
	 */
	private final UtlList completionsList = UtlList.create();
	/**
	 * Both the read and the write lock methods spin on this one flag, so readers also exclude each
	 * other; the flag is not reentrant, so a holder must not call another locking method.
	 */
	private final AtomicBoolean guard = new AtomicBoolean(false);

	//
	// Non Finals
	//
	private long nextCommitSno;
	private long lastRemovedCommitSno;
	
	StoreReplicatorOutboundCommitQueue() 
	{
		super(null);
		// Numbering starts at 1, so the first put returns 1.
		setNextCommitSno(1L);
	}
	
	/**
	 * The caller must hold the write lock. lastRemovedCommitSno is updated even when no status was
	 * stored under the number.
	 */
	final void removeUnprotected(long commitSno)
	{
		StoreCommitCompletionStatus completionStatus = completionsMap.get(commitSno);
		if (completionStatus != null) {
			completionsMap.remove(commitSno);
			if (completionStatus.isLinked())
				completionStatus.unlink();
			else
				throw new InternalError("completion status object in completions map but not in list!");
		}
		lastRemovedCommitSno = commitSno;
	}
	
	final void acquireReadLock() 
	{
		while (!guard.compareAndSet(false, true)) 
			/* just spin */;
	}
	
	final void releaseReadLock() 
	{
		guard.set(false);
	}

	final void acquireWriteLock()
	{
		while (!guard.compareAndSet(false, true)) 
			/* just spin */;
	}
	
	final void releaseWriteLock() 
	{
		guard.set(false);
	}

	final void setNextCommitSno(long commitSno) 
	{
		acquireWriteLock();
		try {
			nextCommitSno = commitSno;
		} finally {
			releaseWriteLock();
		}
	}
	
	final long getNextCommitSno() 
	{
		acquireReadLock();
		try {
			return nextCommitSno;
		} finally {
			releaseReadLock();
		}
	}
	
	final long getLastRemovedCommitSno() 
	{
		acquireReadLock();
		try {
			return lastRemovedCommitSno;
		} finally {
			releaseReadLock();
		}
	}

	/**
	 * Hands out the next number even when completionStatus is null. For example, with
	 * nextCommitSno at 5 the call returns 5, leaves 6 as the next number, and stores nothing for a
	 * null status.
	 */
	final long put(StoreCommitCompletionStatus completionStatus) 
	{
		acquireWriteLock();
		try {
			long commitSno = nextCommitSno++;
			if (completionStatus != null) {
				completionsMap.put(commitSno, completionStatus.setCommitSequenceNumber(commitSno));
				completionsList.append(completionStatus);
			}
			return commitSno;
		} finally {
			releaseWriteLock();
		}
	}

	/**
	 * Stores a status under a number chosen by the caller and leaves nextCommitSno untouched.
	 */
	final void put(long commitSno, StoreCommitCompletionStatus completionStatus) 
	{
		acquireWriteLock();
		try {
			if (completionStatus != null) {
				completionsMap.put(commitSno, completionStatus.setCommitSequenceNumber(commitSno));
				completionsList.append(completionStatus);
			}
		} finally {
			releaseWriteLock();
		}
	}

	final StoreCommitCompletionStatus get(long commitSno) 
	{
		acquireReadLock();
		try {
			return completionsMap.get(commitSno);
		} finally {
			releaseReadLock();
		}
	}

	final void remove(long commitSno) 
	{
		acquireWriteLock();
		try {
			removeUnprotected(commitSno);
		} finally {
			releaseWriteLock();
		}
	}
	
	final int size() 
	{
		acquireReadLock();
		try {
			return completionsMap.size();
		} finally {
			releaseReadLock();
		}
	}
	
	/**
	 * The first pass records the member's result on every status that includes it and gathers
	 * those now complete. The second pass removes them, so unlinking happens only after the list
	 * walk is finished. The returned set keeps list order.
	 */
	final Set<StoreCommitCompletionStatus> setStatusAndRemoveCompleted(StoreReplicatorMember member, Exception exception) 
	{
		acquireWriteLock();
		try {
			final LinkedHashSet<StoreCommitCompletionStatus> completionStatii = new LinkedHashSet<StoreCommitCompletionStatus>();
			for(StoreCommitCompletionStatus completionStatus = (StoreCommitCompletionStatus) completionsList.first(); completionStatus != null; completionStatus = (StoreCommitCompletionStatus) completionStatus.next()) {
				if (completionStatus.isMemberAdded(member)) {
					completionStatus.setReplicationStatus(member, exception);
					if (completionStatus.isComplete())
						completionStatii.add(completionStatus);
				}
			}
			for(Iterator<StoreCommitCompletionStatus> iter=completionStatii.iterator(); iter.hasNext(); ) {
				final StoreCommitCompletionStatus completionStatus = iter.next();
				removeUnprotected(completionStatus.getCommitSequenceNumber());
			}
			return completionStatii;
		} finally {
			releaseWriteLock();
		}
	}
	
	/**
	 * Completes every pending status with the given exception and empties both structures. The set
	 * holds what each complete call returned, and lastRemovedCommitSno is left unchanged.
	 */
	final Set<StoreCommitCompletionStatus> completeAndClear(Exception completionException)
	{
		acquireWriteLock();
		try {
			final LinkedHashSet<StoreCommitCompletionStatus> completionStatii = new LinkedHashSet<StoreCommitCompletionStatus>();
			for(StoreCommitCompletionStatus completionStatus = (StoreCommitCompletionStatus) completionsList.first(); completionStatus != null; completionStatus = (StoreCommitCompletionStatus) completionStatus.next()) 
				completionStatii.add(completionStatus.complete(completionException));
			completionsMap.clear();
			completionsList.clear();
			return completionStatii;
		} finally {
			releaseWriteLock();
		}
	}
}
