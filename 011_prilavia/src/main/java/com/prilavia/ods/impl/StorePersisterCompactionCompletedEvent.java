/*
 * Carries a store persister's log size and log file size from before and after a compaction,
 * together with the persister and the store binding given to the base event's init. Instances come
 * from EventFactory under type id 322: the Properties-based create builds a blank one, and the
 * parameterised create fetches one from the factory, casts it and fills it through init. reset()
 * drops the persister reference.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterCompactionCompletedEvent;

import java.util.Properties;

public class StorePersisterCompactionCompletedEvent extends StoreLifecycleEvent implements IStorePersisterCompactionCompletedEvent {

    private long initialLogSize;
    private long initialLogFileSize;
    private long compactedLogSize;
    private long compactedLogFileSize;
    private IStorePersister persister;

    /**
     * The id passed to the base constructor matches the one used in create below; the cast there
     * succeeds only if the factory returns this class for that id.
     */
    private StorePersisterCompactionCompletedEvent() {
        super((short) 322);
    }

    public static Event create(Properties props) {
        return new StorePersisterCompactionCompletedEvent();
    }

    public static StorePersisterCompactionCompletedEvent create(
        IStoreBinding store,
        IStorePersister persiter,
        long initialLogSize, long initialLogFileSize, long compactedLogSize, long compactedLogFileSize) {
        return ((StorePersisterCompactionCompletedEvent) EventFactory.getInstance()
            .createEvent(
                (short) 322))
                    .init(store, persiter, initialLogSize, initialLogFileSize, compactedLogSize, compactedLogFileSize);
    }

    /**
     * Returns this, so the factory lookup, the cast and the field assignments chain into one
     * expression.
     */
    private final StorePersisterCompactionCompletedEvent init(
        IStoreBinding store,
        IStorePersister persister,
        long initialLogSize, long initialLogFileSize, long compactedLogSize, long compactedLogFileSize) {
        super.init(store);
        this.persister = persister;
        this.initialLogSize = initialLogSize;
        this.initialLogFileSize = initialLogFileSize;
        this.compactedLogSize = compactedLogSize;
        this.compactedLogFileSize = compactedLogFileSize;
        return this;
    }

    /**
     * Only the persister reference is cleared; the four sizes keep their values until the next
     * init overwrites them.
     */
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
    public final long getCompactedLogSize() {
        return this.compactedLogSize;
    }

    @Override
    public final long getCompactedLogFileSize() {
        return this.compactedLogFileSize;
    }

    @Override
    public final IStorePersister getPersister() {
        return this.persister;
    }

}
