package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreTransactionLogRepairedEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 *  Signals that a transaction log is repaired.
 * 
 */
public final class StoreTransactionLogRepairedEvent extends StoreLifecycleEvent implements
        IStoreTransactionLogRepairedEvent {

    /**
     * Creates an instance.
     */
    private StoreTransactionLogRepairedEvent() {
        // The event type 311 here must match the type passed to createEvent below, so that the
        // factory hands back this class.
        super((short) 311);
    }

    /**
     * Internal method for Event factory method registration - to create an empty instance.
     * 
     * @param properties
     *            The properties that identify the event type.
     * @return The event.
     */
    public static Event create(Properties properties) {
        return new StoreTransactionLogRepairedEvent();
    }

    /**
     * Internal method for creation/intialization.
     * 
     * @param binding
     *            The binding on which the event being raised.
     * @return The event.
     */
    public static StoreTransactionLogRepairedEvent create(IStoreBinding binding) {
        // The factory creates the instance, which is then cast and initialized with the binding
        // the event is raised on.
        return ((StoreTransactionLogRepairedEvent) EventFactory.getInstance().createEvent((short) 311)).init2(binding);
    }

    private final StoreTransactionLogRepairedEvent init2(IStoreBinding binding) {
        super.init(binding);
        return this;
    }

    @Override
    public final MessageView getTriggeringMessage() {
        // This event has no triggering message, so it always returns null.
        return null;
    }
}
