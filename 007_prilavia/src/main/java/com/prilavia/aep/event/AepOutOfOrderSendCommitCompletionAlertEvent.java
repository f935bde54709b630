/*
 * Defines an alert event with type code 539 that carries four commit transaction ids: the
 * completed one, the first and last released ones, and the first incomplete one. create takes an
 * instance for that code from the event factory, casts it and passes the four ids to init in that
 * order. reset sets all four back to 0.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import java.util.Properties;

/**
 * Event that is emitted when send commits completed out of order
 */
public final class AepOutOfOrderSendCommitCompletionAlertEvent extends AlertEvent {
	private long completedCommitTxnId;
	private long firstReleasedCommitTxnId;
	private long lastReleasedCommitTxnId;
	private long firstIncompleteCommitTxnId;

	private AepOutOfOrderSendCommitCompletionAlertEvent() {
		super((short)539);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepOutOfOrderSendCommitCompletionAlertEvent();
	}

	/**
	 * @return A usable AepOutOfOrderSendCommitCompletionAlertEvent instance.
	 */
	public static AepOutOfOrderSendCommitCompletionAlertEvent create(final long completedCommitTxnId, final long firstReleasedCommitTxnId, final long lastReleasedCommitTxnId, final long firstIncompleteCommitTxnId) {
		// All four parameters are long, so swapping two of them still compiles but silently
		// mislabels the ids in the getters and in toString. Keep the order as declared.
		return ((AepOutOfOrderSendCommitCompletionAlertEvent)EventFactory.getInstance().createEvent((short)539)).init(completedCommitTxnId, firstReleasedCommitTxnId, lastReleasedCommitTxnId, firstIncompleteCommitTxnId);
	}

	private final AepOutOfOrderSendCommitCompletionAlertEvent init(final long completedCommitTxnId, final long firstReleasedCommitTxnId, final long lastReleasedCommitTxnId, final long firstIncompleteCommitTxnId) {
		super.init(null);
		this.completedCommitTxnId = completedCommitTxnId;
		this.firstReleasedCommitTxnId = firstReleasedCommitTxnId;
		this.lastReleasedCommitTxnId = lastReleasedCommitTxnId;
		this.firstIncompleteCommitTxnId = firstIncompleteCommitTxnId;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		// Because 0 is the cleared value, a real id of 0 reads the same through the getters as a
		// reset field.
		this.completedCommitTxnId = 0;
		this.firstReleasedCommitTxnId = 0;
		this.lastReleasedCommitTxnId = 0;
		this.firstIncompleteCommitTxnId = 0;
	}

	public final long getCompletedCommitTxnId() {
		return completedCommitTxnId;
	}

	public final long getFirstReleasedCommitTxnId() {
		return firstReleasedCommitTxnId;
	}

	public final long getLastReleasedCommitTxnId() {
		return lastReleasedCommitTxnId;
	}

	public final long getFirstIncompleteCommitTxnId() {
		return firstIncompleteCommitTxnId;
	}

	@Override
	public String toString() {
		// With ids 7, 3, 5 and 4 the text ends "firstReleasedCommitTxnId=3,
		// lastReleasedCommitTxnId=5, firstIncompleteCommitTxnId=4]".
		return "[event=OUT_OF_ORDER_SEND_COMMIT_COMPLETION, " + super.toString() + ", " + "completedCommitTxnId=" + completedCommitTxnId + ", " + "firstReleasedCommitTxnId=" + firstReleasedCommitTxnId + ", " + "lastReleasedCommitTxnId=" + lastReleasedCommitTxnId + ", " + "firstIncompleteCommitTxnId=" + firstIncompleteCommitTxnId + "]";
	}
}
