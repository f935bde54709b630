package com.prilavia.aep;

import com.prilavia.aep.mon.txnstats.AepMonOutboundMessageTimings;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlTime;

import java.util.Properties;

/**
 * Published when a send commit has completed.
 */
public final class AepSendCommitCompletionEvent extends Event {

	private final UtlList stabilityEvents = UtlList.create();
	private final UtlPlist<AepMonOutboundMessageTimings> sendTimings = UtlPlist.create();
	
	private boolean includeStabilityEvents;
	private boolean captureTimings;
	private int stabilizedMessageCount;
	private long meanOutTs;
	private int meanOutTsMsgCount;
	private Exception status;
	
	/* non-public constructor; use create methods */
	private AepSendCommitCompletionEvent() {
		// The type id must match the one passed to the factory in create(binding, ...), or the
		// cast there fails.
		super((short) 506);
	}
	
	public static Event create(Properties props) {
		return new AepSendCommitCompletionEvent();
	}
	
	public static AepSendCommitCompletionEvent create(MessageBusBinding binding, boolean includeStabilityEvents, boolean captureTimings) {
		// Events come from the factory by type id, and init then sets the per-use fields.
		return ((AepSendCommitCompletionEvent) EventFactory.getInstance().createEvent((short) 506))
			.init(binding, includeStabilityEvents, captureTimings);
	}

	private final AepSendCommitCompletionEvent init(MessageBusBinding binding, boolean includeStabilityEvents, boolean captureTimings) {
		super.init(binding, null);
		this.includeStabilityEvents = includeStabilityEvents;
		this.captureTimings = captureTimings;
		// Status is cleared here as well as in reset, so an event used again never carries an old
		// failure.
		this.status = null;
		return this;
	}

	@Override
	protected final void reset() {
		this.meanOutTs = 0;
		this.meanOutTsMsgCount = 0;
		this.stabilizedMessageCount = 0;
		// Each stability event was acquired when it was appended, so it is unlinked and disposed
		// here rather than only dropped from the list.
		Event stabilityEvent;
		while ((stabilityEvent = (Event) this.stabilityEvents.first()) != null) {
			stabilityEvent.unlink();
			stabilityEvent.dispose();
		}
		this.status = null;
		// Each timing was created in onMessageSend and is owned by this event, so it is disposed
		// before being unlinked. The loop drains the list from the head.
		if (sendTimings.count() > 0) {
			while (sendTimings.count() > 0) {
				UtlPlist.Element<AepMonOutboundMessageTimings> element = sendTimings.first();
				element.getObject().dispose();
				sendTimings.remove(element);
			}
		}
	}

	/* message send handling */
	public final void onMessageSend(IRogMessage message) {
		
		/* track outbound completion */
        final long ts = message.getPreWireTs();
		// Messages with no pre-wire stamp (0 or less) count toward neither the sum nor the count.
		if (ts > 0) {
			// Running mean: the old count multiplies before the pre-increment divides. For
			// example, a mean of 100 over 2 messages plus a stamp of 130 gives (200 + 130) / 3 =
			// 110. Integer division truncates.
			meanOutTs = ((meanOutTsMsgCount * meanOutTs) + ts) / ++meanOutTsMsgCount;
		}
		
		/* track send timings if appropriate */
		if (captureTimings) {
			final AepMonOutboundMessageTimings timings = AepMonOutboundMessageTimings.create();
			timings.setTransactionInSequenceNumber(message.getTransactionInSequenceNumber());
			timings.setTransactionOutSequenceNumber(message.getTransactionOutSequenceNumber());
			timings.setSMACreateTsMicros(message.getCreateTs());
			timings.setAEPSendEnterTsMicros(message.getAppSendBeginTs());
			timings.setAEPSendExitTsMicros(message.getAppSendDoneTs());
			timings.setAEPSendCommitTsMicros(message.getSendTs());
			timings.setSMASendStartTsMicros(message.getSendStartTs());
			timings.setSMAPreSerializeTsMicros(message.getPreSerializeTs());
			timings.setSMAPostSerializeTsMicros(message.getPostSerializeTs());
			timings.setSMAPreWireTsMicros(message.getPreWireTs());
			timings.setSMAPostWireTsMicros(message.getPostWireSendTs());
			// The end stamp is taken when the send is recorded here, not from the message.
			timings.setSMASendEndTsMicros(UtlTime.now());
			sendTimings.append(timings);
		}
	}
	
	/**
	 * @return mean out timestamp of sent messages; may be 0 if not applicable.
	 */
	public final long getMeanOutTs() {
		return meanOutTs;
	}
	
	/* message stability handling */
	public final void onMessageStability(MessageStabilityEvent event) {
		// The count grows even for a null event.
		stabilizedMessageCount++;
		if (event != null) {
			// Only the first non-null status is kept; later failures are not recorded.
			if (status == null && event.getStatus() != null) {
				status = event.getStatus();
			}
			if (includeStabilityEvents) {
				// A reference is taken because the event is held in the list past this call.
				event.acquire();
				stabilityEvents.append(event);
			}
		}
	}
	
	/**
	 * @return first non-null status reported by a message stability event; null if none reported or not notified of message stability events.
	 */
	public final Exception getStatus() {
		return this.status;
	}
	
	/** 
	 * @return number of messages stabilized in this send commit completion notification.
	 */
	public final int getStabilizedMessageCount() {
		return stabilizedMessageCount;
	}

	/**
	 * @return true if includes message stability events.
	 */
	public final boolean includesStabilityEvents() {
		return includeStabilityEvents;
	}
	
	/**
	 * @return list of message stability events for stabilized messages; may be empty if not configured to return message stability events.
	 */
	public final UtlList getStabilityEvents() {
		// Returns the live list, which reset clears.
		return stabilityEvents;
	}
	
	/**
	 * @return list of send timings for sent messages; may be empty if not configured to capture send timings.
	 */
	final UtlPlist<AepMonOutboundMessageTimings> getTimings() {
		return sendTimings;
	}
}
