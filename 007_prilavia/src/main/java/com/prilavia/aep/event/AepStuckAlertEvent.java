/*
 * Defines an alert event with type code 542 that reports a stall: a Reason, the timestamps of the
 * last processed event and the last commit completion, and the count of incomplete commits. create
 * fills these four through init on an instance the event factory returns for that code. The text
 * message is not an init argument and is set only through setMessage afterwards. reset clears all
 * five fields, including the message.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import java.util.Properties;

/**
 * Event that is emitted when the engine is stuck
 */
public final class AepStuckAlertEvent extends AlertEvent {
	private Reason reason;
	private long lastEventProcessedTimestamp;
	private long lastCommitCompletionTimestamp;
	private int incompleteCommitCount;
	private String message;

	private AepStuckAlertEvent() {
		super((short)542);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepStuckAlertEvent();
	}

	/**
	 * @return A usable AepStuckAlertEvent instance.
	 */
	public static AepStuckAlertEvent create(final Reason reason, final long lastEventProcessedTimestamp, final long lastCommitCompletionTimestamp, final int incompleteCommitCount) {
		// The two timestamps are adjacent long parameters, so swapping them compiles but mislabels
		// them. The cast relies on the factory mapping 542 to this class.
		return ((AepStuckAlertEvent)EventFactory.getInstance().createEvent((short)542)).init(reason, lastEventProcessedTimestamp, lastCommitCompletionTimestamp, incompleteCommitCount);
	}

	private final AepStuckAlertEvent init(final Reason reason, final long lastEventProcessedTimestamp, final long lastCommitCompletionTimestamp, final int incompleteCommitCount) {
		super.init(null);
		this.reason = reason;
		this.lastEventProcessedTimestamp = lastEventProcessedTimestamp;
		this.lastCommitCompletionTimestamp = lastCommitCompletionTimestamp;
		this.incompleteCommitCount = incompleteCommitCount;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.reason = null;
		this.lastEventProcessedTimestamp = 0;
		this.lastCommitCompletionTimestamp = 0;
		this.incompleteCommitCount = 0;
		this.message = null;
	}

	public final Reason getReason() {
		return reason;
	}

	public final long getLastEventProcessedTimestamp() {
		return lastEventProcessedTimestamp;
	}

	public final long getLastCommitCompletionTimestamp() {
		return lastCommitCompletionTimestamp;
	}

	public final int getIncompleteCommitCount() {
		return incompleteCommitCount;
	}

	/**
	 * Returns null unless setMessage was called after the last reset.
	 */
	public final String message() {
		return message;
	}

	public final void setMessage(final String message) {
		this.message = message;
	}

	/**
	 * What is stuck
	 */
	public static enum Reason {
		/** commits are pending and none completed within the threshold */
		HungTransactionPipeline,
		/** events are pending and none was processed within the threshold */
		HungEventHandler
	}

	@Override
	public String toString() {
		// The message is printed as "null" when it was never set.
		return "[event=STUCK_ALERT, " + super.toString() + ", " + "reason=" + reason + ", " + "lastEventProcessedTimestamp=" + lastEventProcessedTimestamp + ", " + "lastCommitCompletionTimestamp=" + lastCommitCompletionTimestamp + ", " + "incompleteCommitCount=" + incompleteCommitCount + ", " + "message=" + message + "]";
	}
}
