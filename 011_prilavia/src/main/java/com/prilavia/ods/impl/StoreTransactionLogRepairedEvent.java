/*
 * Lifecycle event with code 311 raised once a store's transaction log has been repaired. The
 * Properties overload builds a bare instance for EventFactory, while create(store) asks
 * EventFactory for an event of the same code, casts it, and binds it to the store through init2.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreTransactionLogRepairedEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * The event raised after an ODS transaction log has 
 * been repaired.
 */
public final class StoreTransactionLogRepairedEvent extends StoreLifecycleEvent implements IStoreTransactionLogRepairedEvent
{
    private StoreTransactionLogRepairedEvent()
    {
        super((short)311);
    }

    public static Event create(Properties props) 
    {
        return new StoreTransactionLogRepairedEvent();
    }
    
    public static StoreTransactionLogRepairedEvent create(IStoreBinding store)
    {
        return ((StoreTransactionLogRepairedEvent)EventFactory.getInstance().createEvent((short)311)).init2(store);
    }

    private final StoreTransactionLogRepairedEvent init2(IStoreBinding store)
    {
        super.init(store);
        return this;
    }
    
    /**
     * Returns null because this event has no triggering message.
     */
    public final MessageView getTriggeringMessage()
    {
        return null;
    }
}
