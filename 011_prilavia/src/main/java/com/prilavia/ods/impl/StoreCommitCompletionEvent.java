/*
 * Carries the outcome of a store commit from the code that completes it to any thread waiting on
 * it. Each instance owns one StoreCommitCompletionStatus, built once in the constructor and
 * reused. That status stays hidden until complete publishes it, so a non-null getCompletionStatus
 * means completion happened. complete and waitForCompletion share the object's monitor, and a
 * waiter is signalled only when notify was set beforehand. reset clears the flags, timestamps,
 * transaction ids and status so the instance can be reused.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreCommitCompletionStatus;

import java.util.Properties;

/**
 * Event signalling a store commit completed
 */
public final class StoreCommitCompletionEvent extends StoreEvent implements IStoreCommitCompletionEvent {
	
	/**
	 * Built once with a reference back to this event; reset clears it in place rather than
	 * replacing it.
	 */
	private final StoreCommitCompletionStatus hiddenCompletionStatus;
	/**
	 * Null until complete assigns the hidden status; isComplete and waitForCompletion both test
	 * this field.
	 */
	private IStoreCommitCompletionStatus visibleCompletionStatus;
	/**
	 * notify decides whether complete wakes waiters, and syncComplete holds the argument of the
	 * latest complete.
	 */
	private boolean notify, dispatch, syncComplete;
	private long startTs, preWireTs, postWireTs, transactionId, stableTransactionId;

	private StoreCommitCompletionEvent() {
		// The same event id is passed to EventFactory by create(IStoreBinding) when asking for an
		// instance.
		super((short) 303);
		hiddenCompletionStatus = new StoreCommitCompletionStatus(this);
	}

	/**
     * Event factory method
     * 
     * @param props
     */
	public static Event create(Properties props) {
		return new StoreCommitCompletionEvent();
	}

    /**
     * Creates an initialized StoreCommitCompletionEvent
     * 
     * @param binding
     *            The binding
     * @return An initialized StoreCommitCompletionEvent
     */
    public static StoreCommitCompletionEvent create(IStoreBinding binding) {
    	// The factory's instance for id 303 is cast to this class and bound to the binding; an
    	// instance of another type would raise ClassCastException.
    	return ((StoreCommitCompletionEvent) EventFactory.getInstance().createEvent((short) 303)).init(binding);
    }
    
    final StoreCommitCompletionStatus getHiddenCompletionStatus() {
    	return hiddenCompletionStatus;
    }
    
   @Override
   protected final StoreCommitCompletionEvent init(IStoreBinding binding) {
    	// All binding setup happens in StoreEvent; this override only narrows the return type for
    	// chaining.
    	super.init(binding);
    	return this;
    }
    
	@Override
	protected final void reset() {
		// The status is reset in place, and visibleCompletionStatus goes back to null so
		// isComplete reports false until the next complete.
		hiddenCompletionStatus.reset();
		visibleCompletionStatus = null;
		dispatch = false;
		notify = false;
		syncComplete = false;
		startTs = 0;
		preWireTs = 0;
		postWireTs = 0;
		stableTransactionId = 0;
		transactionId = 0;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#setNotify(boolean)
	 */
	@Override
	public final IStoreCommitCompletionEvent setNotify(boolean val) {
		notify = val;
		return this;
	}
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreCommitCompletionEvent#getNotify()
     */
	@Override
	public final boolean getNotify() {
		return notify;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#setDispatch(boolean)
	 */
	@Override
	public final IStoreCommitCompletionEvent setDispatch(boolean val) {
		dispatch = val;
		return this;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#getDispatch()
	 */
	@Override
	public final boolean getDispatch() {
		return dispatch;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#complete(boolean)
	 */	
	@Override
	public final StoreCommitCompletionEvent complete(boolean sync) {
		// Assignment and notifyAll happen under the monitor waitForCompletion waits on, so a
		// waiter cannot miss the publication between its check and its wait.
		synchronized (this) {
			this.syncComplete = sync;
			this.visibleCompletionStatus = hiddenCompletionStatus;
			// Without setNotify(true) beforehand, a thread blocked in waitForCompletion is not
			// woken here.
			if (notify) this.notifyAll();
		}
		return this;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#waitForCompletion()
	 */
	@Override
	public final void waitForCompletion() throws InterruptedException {
		// Lock & block
		synchronized (this) {
			while (visibleCompletionStatus == null) this.wait();	
		}
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#getTransactionId()
	 */
	@Override
	public final long getTransactionId() {
		return transactionId;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#setTransactionId(long)
	 */
	@Override
	public final void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#getStableTransactionId()
	 */
	@Override
	public final long getStableTransactionId() {
		return stableTransactionId;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#setStableTransactionId(long)
	 */
	@Override
	public final void setStableTransactionId(long stableTransactionId) {
		this.stableTransactionId = stableTransactionId;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#isComplete()
	 */
	@Override
	public final boolean isComplete() {
		synchronized (this) {
			// This synchronized read pairs with the write made under the lock in complete.
			return visibleCompletionStatus != null; 
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#wasSyncComplete()
	 */
	@Override
	public final boolean wasSyncComplete() {
		// False after reset until complete is called with true.
		return syncComplete;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreCommitCompletionEvent#getCompletionStatus()
	 */
	@Override
	public final IStoreCommitCompletionStatus getCompletionStatus() {
		// Null until complete; read without the lock, unlike isComplete.
		return visibleCompletionStatus;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreEvent#setStartTs(long)
	 */
	@Override
	public final void setStartTs(long ts) {
		// Timestamps are stored as given, and reset sets each back to zero.
		this.startTs = ts;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreEvent#getStartTs()
	 */
	@Override
	public final long getStartTs() {
		return startTs;
	}	
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreEvent#setPreWireTs(long)
	 */
	@Override
	public final void setPreWireTs(long ts) {
		this.preWireTs = ts;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreEvent#getPreWireTs()
	 */
	@Override
	public final long getPreWireTs() {
		return preWireTs;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreEvent#setPostWireTs(long)
	 */
	@Override
	public final void setPostWireTs(long ts) {
		this.postWireTs = ts;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreEvent#getPostWireTs()
	 */
	@Override
	public final long getPostWireTs() {
		return postWireTs;
	}
}
