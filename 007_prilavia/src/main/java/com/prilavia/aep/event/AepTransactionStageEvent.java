package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;

import java.util.Properties;

/**
 * Internal AEP event emitted during a transaction, giving access to its commit context.
 */
public final class AepTransactionStageEvent extends Event {

	/**
	 * ICommitContext interface provides access to commit related data
	 */
	public interface ICommitContext {
		
		/**
		 * @return the number of inbound events committed
		 */
		int getInboundEventCount();

		/**
		 * @return the inbound events committed
		 */
		Event[] getInboundEvents();
	}
	private ICommitContext context;
	private boolean suspend;

	// Private Constructor
	private AepTransactionStageEvent() {
		// Type code 515 must match the one passed to createEvent in create.
		super((short)515);
	}

	@Override
	public String toString() {
		// Reads the commit context directly, so this expects an instance set up through create.
		return "[event=TRANSACTION_STAGE, " + super.toString() + "numInboundEvents=" + context.getInboundEventCount() + ", suspend=" + suspend + "]";
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepTransactionStageEvent();
	}

	/**
	 * @return A usable AepTransactionStageEvent instance.
	 */
	public static AepTransactionStageEvent create(AepTransactionStageEvent.ICommitContext context) {
		// Rejected up front because toString and consumers of the commit context dereference it.
		if (context == null)
			throw new IllegalArgumentException("commit context cannot be null");
		return ((AepTransactionStageEvent)EventFactory.getInstance().createEvent((short)515)).init(context);
	}

	private final AepTransactionStageEvent init(AepTransactionStageEvent.ICommitContext context) {
		// Unlike the alert events here, this base init takes two arguments, both passed as null.
		super.init(null, null);
		this.context = context;
		return this;
	}

	@Override
	protected final void reset() {
		this.context = null;
		this.suspend = false;
	}

	/**
	 * @return the commit context
	 */
	public final AepTransactionStageEvent.ICommitContext getCommitContext() {
		return this.context;
	}
	
	/**
	 * Lets a handler flag the transaction stage as suspended; the flag is only stored here.
	 */
	public final void setSuspend(boolean val) {
		this.suspend = val;
	}
	
	public final boolean getSuspend() {
		return this.suspend;
	}
}
