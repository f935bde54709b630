/*
 * Represents removal of a store object as an event with type code 308, carrying the object, two
 * transaction ids and a commit-end flag. Instances come from EventFactory in the typed create and
 * are filled by init; reset clears them to null, zero and false, and preDispose disposes the
 * object.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectRemovedEvent;

import java.util.Properties;

public final class StoreObjectRemovedEvent extends StoreEvent implements IStoreObjectRemovedEvent {

    private IStoreObject object;
    private long transactionId;
    private long stableTransactionId;
    private boolean commitEnd;

    private StoreObjectRemovedEvent() {
        super((short)308);
    }

    public static Event create (Properties props) {
        return new StoreObjectRemovedEvent ();
    }

    public static StoreObjectRemovedEvent create (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean commitEnd) {
        // Code 308 is the same one the constructor passes to StoreEvent; the cast throws
        // ClassCastException if the factory returns another class for it.
        return ((StoreObjectRemovedEvent)EventFactory.getInstance().createEvent((short)308)).init(binding, object, transactionId, stableTransactionId, commitEnd);
    }

    private final StoreObjectRemovedEvent init (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean commitEnd) {
        super.init(binding);
        this.object = object;
        this.transactionId = transactionId;
        this.stableTransactionId = stableTransactionId;
        this.commitEnd = commitEnd;
        return this;
    }

    @Override
    protected final void reset () {
        this.object = null;
        this.transactionId = 0;
        this.stableTransactionId = 0;
        this.commitEnd = false;
    }

    protected final void preDispose() {
        if (this.object != null) this.object.dispose();
    }

    public final long getTransactionId() {
        return this.transactionId;
    }

    public final long getStableTransactionId() {
        return this.stableTransactionId;
    }

    public final IStoreObject getObject() {
        return this.object;
    }

    /**
     * Returns the same flag as isCommitEnd, so both give false after reset.
     */
    public final @Deprecated boolean isEndOfCommit() {
        return this.commitEnd;
    }

    public final boolean isCommitEnd () {
        return this.commitEnd;
    }
}
