/*
 * Marks the start of a store persister's compaction, recording the log size and log file size
 * measured before it begins, together with the persister. Instances are built blank by the
 * Properties-based create or taken from EventFactory under type id 321 and filled through init.
 * reset() clears only the persister reference and leaves the two sizes until the next init.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterCompactionStartedEvent;

import java.util.Properties;

public class StorePersisterCompactionStartedEvent extends StoreLifecycleEvent implements IStorePersisterCompactionStartedEvent {

    private long initialLogSize;
    private long initialLogFileSize;
    private IStorePersister persister;

    private StorePersisterCompactionStartedEvent() {
        super((short) 321);
    }

    public static Event create(Properties props) {
        return new StorePersisterCompactionStartedEvent();
    }

    /**
     * The cast relies on the factory returning this class for id 321, the same id the private
     * constructor passes to the base event.
     */
    public static StorePersisterCompactionStartedEvent create(
        IStoreBinding store, IStorePersister persister,
        long initialLogSize, long initialLogFileSize) {
        return ((StorePersisterCompactionStartedEvent) EventFactory.getInstance()
            .createEvent(
                (short) 321))
                    .init(store, persister, initialLogSize, initialLogFileSize);
    }

    /**
     * Returns this so create can fetch, cast and fill the event in a single expression.
     */
    private final StorePersisterCompactionStartedEvent init(IStoreBinding store, IStorePersister persister, long initialLogSize, long initialLogFileSize) {
        super.init(store);
        this.persister = persister;
        this.initialLogSize = initialLogSize;
        this.initialLogFileSize = initialLogFileSize;
        return this;
    }

    @Override
    protected void reset() {
        super.reset();
        this.persister = null;
    }

    @Override
    public final long getInitialLogSize() {
        return this.initialLogSize;
    }

    @Override
    public final long getInitialLogFileSize() {
        return this.initialLogFileSize;
    }

    @Override
    public final IStorePersister getPersister() {
        return this.persister;
    }

}
