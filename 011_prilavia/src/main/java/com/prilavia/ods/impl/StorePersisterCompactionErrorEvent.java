/*
 * Reports a failed compaction of a store persister, holding the persister and the Throwable that
 * was raised. Like the other compaction events, it is taken from EventFactory under type id 323,
 * cast and filled by init, or built blank by the Properties-based create; reset() clears the
 * persister reference.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterCompactionErrorEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

public class StorePersisterCompactionErrorEvent extends StoreLifecycleEvent implements IStorePersisterCompactionErrorEvent {

    private Throwable error;
    private IStorePersister persister;

    private StorePersisterCompactionErrorEvent() {
        super((short) 323);
    }

    public static Event create(Properties props) {
        return new StorePersisterCompactionErrorEvent();
    }

    public static StorePersisterCompactionErrorEvent create(IStoreBinding store, IStorePersister persistor, Throwable error) {
        return ((StorePersisterCompactionErrorEvent) EventFactory.getInstance()
            .createEvent(
                (short) 323))
                    .init(store, persistor, error);
    }

    /**
     * Both arguments are stored as given, null included, after the base event is set up with the
     * store.
     */
    private final StorePersisterCompactionErrorEvent init(IStoreBinding store, IStorePersister persistor, Throwable error) {
        super.init(store);
        this.persister = persistor;
        this.error = error;
        return this;
    }

    @Override
    protected void reset() {
        super.reset();
        this.persister = null;
    }

    /**
     * Always null; this event carries no triggering message.
     */
    public final MessageView getTriggeringMessage() {
        return null;
    }

    @Override
    public final Throwable getError() {
        return this.error;
    }

    @Override
    public final IStorePersister getPersister() {
        return this.persister;
    }

}
