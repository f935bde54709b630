/*
 * Defines a lifecycle event with type code 526 that carries one flow id. The public create(int)
 * takes an instance for that code from the event factory, casts it and fills it through init.
 * create(Properties) ignores its argument and returns a blank instance. reset sets the flow id
 * back to 0 after the superclass reset.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when a flow was created
 */
public final class AepFlowCreatedEvent extends LifecycleEvent {
	private int flowId;

	private AepFlowCreatedEvent() {
		super((short)526);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepFlowCreatedEvent();
	}

	/**
	 * @return A usable AepFlowCreatedEvent instance.
	 */
	public static AepFlowCreatedEvent create(final int flowId) {
		return ((AepFlowCreatedEvent)EventFactory.getInstance().createEvent((short)526)).init(flowId);
	}

	private final AepFlowCreatedEvent init(final int flowId) {
		super.init(null);
		this.flowId = flowId;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.flowId = 0;
	}

	public final int getFlowId() {
		return flowId;
	}

	@Override
	public String toString() {
		return "[event=FLOW_CREATED, " + super.toString() + ", " + "flowId=" + flowId + "]";
	}
}
