package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.util.UtlList;

import java.util.Properties;

/**
 * Contains stats computed during AEP send commit operations.
 */
public final class AepSendCommitCompletionEvent extends Event {

	// PRIVATE MEMBERS
	private final UtlList stabilityEvents = UtlList.create();
	private boolean includeStabilityEvents;
	private int stabilizedMessageCount;
	private long meanOutTs;
	private int meanOutTsMsgCount;
	private Exception status;

	private AepSendCommitCompletionEvent() {
		super((short) 506);
	}

	public static Event create(Properties props) {
		return new AepSendCommitCompletionEvent();
	}

	public static AepSendCommitCompletionEvent create(
		MessageBusBinding source,
		boolean includeStabilityEvents
	) {
		// The cast relies on the factory mapping event type 506 to this class, whose
		// create(Properties) supplies fresh instances.
		return ((AepSendCommitCompletionEvent)EventFactory.getInstance().createEvent((short) 506))
			.init(source, includeStabilityEvents);
	}

	private final AepSendCommitCompletionEvent init(MessageBusBinding binding, boolean includeStabilityEvents) {
		super.init(binding, null);
		this.includeStabilityEvents = includeStabilityEvents;
		return this;
	}

	@Override
	protected final void reset() {
		this.meanOutTs = 0;
		this.meanOutTsMsgCount = 0;
		this.stabilizedMessageCount = 0;
		this.status = null;
		// Each stability event was acquired when it was appended, so it is unlinked and disposed
		// here rather than only dropped from the list.
		Event stabilityEvent;
		while ((stabilityEvent = (Event) this.stabilityEvents.first()) != null) {
			stabilityEvent.unlink();
			stabilityEvent.dispose();
		}
	}

	/**
	 * Folds the pre-wire timestamp of a sent message into the mean out timestamp.
	 * @param message
	 *            the sent message
	 */
	public final void onMessageSend(IRogMessage message) {
		long ts = message.getPreWireTs();
		// Messages without a positive pre-wire timestamp are left out of both the mean and its
		// count. The running mean weights the old mean by the old count and divides by the new
		// count, in integer arithmetic: a mean of 100 over 2 messages plus ts 130 gives (200 +
		// 130) / 3 = 110.
		if (ts > 0) {
			// compute mean ts
			this.meanOutTs = ((this.meanOutTsMsgCount * this.meanOutTs) + ts) / ++this.meanOutTsMsgCount;
		}
	}

	/**
	 * Obtains the mean send timestamp for messages sent during the commit.
	 * @return the mean send ts in nanos.
	 */
	public final long getMeanOutTs() {
		return this.meanOutTs;
	}

	/**
	 * @param event
	 *            the message stability event 
	 */
	public final void onMessageStability(MessageStabilityEvent event) {
		// Counted even when the event is null. Only the first non-null status is kept, and later
		// failures do not replace it.
		stabilizedMessageCount++;
		if (event != null) {
			if (status == null && event.getStatus() != null) {
				status = event.getStatus();
			}
			if (this.includeStabilityEvents) {
				// Acquired so the event stays valid while it is held in the list after this
				// callback returns.
				event.acquire();
				this.stabilityEvents.append(event);				
			}
		}
	}

	/**
	 * @return status the commit status, if any
	 */
	public final Exception getStatus() {
		return status;
	}

	/**
	 * Obtains the number of messages stabilized by commit sending
	 * @return the stabilizedMessageCount
	 */
	public final int getStabilizedMessageCount() {
		return this.stabilizedMessageCount;
	}

	/**
	 * @return true if this event records stability events.
	 */
	public final boolean includesStabilityEvents() {
		return this.includeStabilityEvents;
	}
	
	/**
	 * Obtains all stabilized events created during the commit. The call is only valid if this instance was created with includeStabilityEvents = true.
	 * A zero sized UtlList is returned if call is invalid.
	 * @return UtlList of MessageStabilityEvent instances.
	 */
	public final UtlList getStabilityEvents() {
		return this.stabilityEvents;
	}

}
