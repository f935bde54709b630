package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageView;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Event that is emitted when messaging is about to start
 */
public final class AepMessagingPrestartEvent extends LifecycleEvent {
	private MessageView firstMessage;

	private AepMessagingPrestartEvent() {
		// 523 must match the code create() asks the factory for.
		super((short)523);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepMessagingPrestartEvent();
	}

	/**
	 * @return A usable AepMessagingPrestartEvent instance.
	 */
	public static AepMessagingPrestartEvent create() {
		return ((AepMessagingPrestartEvent)EventFactory.getInstance().createEvent((short)523)).initEvent();
	}

	private final AepMessagingPrestartEvent initEvent() {
		// Sets no field of its own: the first message and the initial messages are filled in later
		// through setFirstMessage and addInitialMessage.
		super.init(null);
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.firstMessage = null;
		// The list is final and never replaced, so it is emptied here; initEvent does not clear
		// it.
		this.initialMessages.clear();
	}

	public final MessageView getFirstMessage() {
		return firstMessage;
	}

	public final void setFirstMessage(final MessageView firstMessage) {
		this.firstMessage = firstMessage;
	}

	private final List<MessageView> initialMessages = new ArrayList<MessageView>();

	/**
	 * Adds a message that the engine is to process (after the first message) before messaging starts.
	 */
	public final void addInitialMessage(final MessageView message) {
		initialMessages.add(message);
	}

	public final List<MessageView> getInitialMessages() {
		// Returns the live list, not a copy; changes made through it change this event.
		return initialMessages;
	}

	@Override
	public String toString() {
		return "[event=MESSAGING_PRESTART, " + super.toString() + ", " + "firstMessage=" + firstMessage + "]";
	}
}
