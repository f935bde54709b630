package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreCommitCompletionStatus;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberReplicationStatus;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlListElement;

import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Used to track state of in-flight commit completions
 */
public final class StoreCommitCompletionStatus extends UtlListElement implements IStoreCommitCompletionStatus {

	private final StoreCommitCompletionEvent completionEvent;
	private final UtlLinkedHashMap<IStoreMember, IStoreMemberReplicationStatus> replicationStatus;
	private int successCount, failedCount;
	private final AtomicBoolean memberAdditionClosed;
	private long commitSequenceNumber;
	
	/**
	 * Default constructor
	 * 
	 * @param completionEvent
	 */
	StoreCommitCompletionStatus(StoreCommitCompletionEvent completionEvent) {
		this.completionEvent =  completionEvent;
		this.replicationStatus = new UtlLinkedHashMap<IStoreMember, IStoreMemberReplicationStatus>();
		this.memberAdditionClosed = new AtomicBoolean(false);
		reset();
	}
	
	/**
	 * Clears the replication statuses
	 */
	private final void clearReplicationStatuses() {
		for (ListIterator<Map.Entry<IStoreMember, IStoreMemberReplicationStatus>> i = replicationStatus.fastIterator().toFirst(); i.hasNext(); ) {
			StoreMemberReplicationStatus status = (StoreMemberReplicationStatus) i.next().getValue();
			try {
				status.dispose();
			}
			catch (IllegalArgumentException e) {
				// A dispose failure is ignored when the status is already set or its pool is
				// closed; any other case rethrows.
				if (status.getStatus() != null || (status.getPool() != null && status.getPool().isClosed())) continue;				
				throw e;
			}
		}
			
		replicationStatus.clear();
	}
	
	/**
	 * Resets for re-use
	 */
	final void reset() {
		successCount = failedCount = 0;
		// -1 marks the sequence number as not yet set.
		commitSequenceNumber =  -1;
		this.memberAdditionClosed.set(false);
		clearReplicationStatuses();
	}
	
	/**
	 * Returns the completion event owning this status
	 */
	public final IStoreCommitCompletionEvent getCompletionEvent() {
		return completionEvent;
	}
	
	/**
	 * Adds a member taking part in the commit
	 */
	public final void addMember(IStoreMember member) {
		if (member == null) throw new IllegalArgumentException("member cannot be null");
		if (memberAdditionClosed.get()) throw new IllegalStateException("member addition has been closed");
		// Each member may be added once; a duplicate throws after its new status has replaced the
		// old one in the map.
		if (replicationStatus.put(member, member.createReplicationStatus()) != null)  throw new IllegalStateException("member already exists!");			
	}
	
	/**
	 * Returns whether the member takes part in the commit
	 */
	public final boolean isMemberAdded(IStoreMember member) {
		return replicationStatus.get(member) != null;
	}
	
	/**
	 * Closes member addition, ensuring any subsequent addition attempts fail.
	 */
	public final void closeMemberAddition() {
		memberAdditionClosed.set(true);
	}
		
	/**
	 * Marks the status of a committing member 
	 * 
	 * @param status
	 */
	public final void setReplicationStatus(IStoreMember member, Exception status) {
		StoreMemberReplicationStatus memberStatus = (StoreMemberReplicationStatus) replicationStatus.get(member);		
		if (memberStatus != null) {
			memberStatus.setStatus(status);
			// A null status counts as success, any exception as failure; calling twice for one
			// member counts it twice.
			if (status == null) {
				successCount++;
			}
			else {
				failedCount++;
			}
		}
		else {
			throw new IllegalArgumentException("member not registered a part of commit");
		}
	}

	/**
	 * Completes any member status not supplied with the specified status
	 * 
	 * @param status
	 * 
	 * @return This object
	 */
	public final StoreCommitCompletionStatus complete(Exception status) {
		for (ListIterator<Map.Entry<IStoreMember, IStoreMemberReplicationStatus>> i = replicationStatus.fastIterator().toFirst(); i.hasNext(); ) {
			StoreMemberReplicationStatus memberStatus = (StoreMemberReplicationStatus) i.next().getValue();
			// Only members with no status yet are counted, so counts are not doubled for already
			// reported members.
			if (!memberStatus.isStatusSet()) {				
				memberStatus.setStatus(status);
				if (status == null) {
					successCount++;
				}
				else {
					failedCount++;
				}
			}
		}
		
		return this;
	}

	/**
	 * Returns true if all members have completed successfully or
	 * unsuccessfully
	 * 
	 * @return Whether the commit is complete
	 */
	public final boolean isComplete() {
		// Wait until member addition is closed to ensure that isComplete is guaranteed to return true only if
		// the success + failed counts represents the replication status array size, which may change if it is
		// added to when checked.
		while(!memberAdditionClosed.get());
		// Complete when every added member has a success or failure; with no members this is true
		// right after addition is closed.
		return (successCount + failedCount) == replicationStatus.size();
	}

	/**
	 * Returns the commit sequence number, -1 if not set
	 */
	public long getCommitSequenceNumber() {
		return commitSequenceNumber;
	}

	/**
	 * Sets the commit sequence number
	 * 
	 * @return This object
	 */
	public StoreCommitCompletionStatus setCommitSequenceNumber(long commitSequenceNumber) {
		this.commitSequenceNumber = commitSequenceNumber;
		return this;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionStatus#getSuccessCount()
	 */
	@Override
	public final int getSuccessCount() {
		return successCount;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionStatus#getFailedCount()
	 */
	@Override
	public final int getFailedCount() {
		return failedCount;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionStatus#getReplicationStatus()
	 */
	@Override
	public final Map<IStoreMember, IStoreMemberReplicationStatus> getReplicationStatus() {
		return replicationStatus;
	}
}
