package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when the engine is stopping
 */
public final class AepEngineStoppingEvent extends LifecycleEvent {
	private Exception cause;
	private boolean preserveChannelJoins;

	private AepEngineStoppingEvent() {
		// The type code 520 must match the one create(Exception, boolean) asks the factory for;
		// the cast there depends on it.
		super((short)520);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepEngineStoppingEvent();
	}

	/**
	 * @return A usable AepEngineStoppingEvent instance.
	 */
	public static AepEngineStoppingEvent create(final Exception cause, final boolean preserveChannelJoins) {
		// Instances come from the event factory, not the constructor; init then sets every field.
		return ((AepEngineStoppingEvent)EventFactory.getInstance().createEvent((short)520)).init(cause, preserveChannelJoins);
	}

	private final AepEngineStoppingEvent init(final Exception cause, final boolean preserveChannelJoins) {
		super.init(null);
		this.cause = cause;
		this.preserveChannelJoins = preserveChannelJoins;
		return this;
	}

	@Override
	protected final void reset() {
		// Returns both fields to their defaults, including any value a handler set through
		// setPreserveChannelJoins.
		super.reset();
		this.cause = null;
		this.preserveChannelJoins = false;
	}

	public final Exception getCause() {
		return cause;
	}

	public final boolean getPreserveChannelJoins() {
		return preserveChannelJoins;
	}

	/**
	 * Lets a handler of this event override whether the engine preserves its channel joins; the
	 * engine reads the value back once the event has been dispatched.
	 */
	public final void setPreserveChannelJoins(boolean preserveChannelJoins) {
		this.preserveChannelJoins = preserveChannelJoins;
	}

	@Override
	public String toString() {
		return "[event=ENGINE_STOPPING, " + super.toString() + ", " + "cause=" + cause + ", " + "preserveChannelJoins=" + preserveChannelJoins + "]";
	}
}
