/*
 * Reports an updated store object as an event with type code 310, holding the object, a
 * transaction id, a stable transaction id and a commit-end flag. The typed create gets a code-310
 * instance from EventFactory, casts it and fills it via init; the Properties overload returns an
 * unfilled instance whose fields stay null, zero and false until init runs.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectUpdatedEvent;

import java.util.Properties;

public final class StoreObjectUpdatedEvent extends StoreEvent implements IStoreObjectUpdatedEvent {

    private IStoreObject object;
    private long transactionId;
    private long stableTransactionId;
    private boolean commitEnd;

    private StoreObjectUpdatedEvent() {
        super((short)310);
    }

    public static Event create (Properties props) {
        return new StoreObjectUpdatedEvent ();
    }

    public static StoreObjectUpdatedEvent create (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean commitEnd) {
        return ((StoreObjectUpdatedEvent)EventFactory.getInstance().createEvent((short)310)).init(binding, object, transactionId, stableTransactionId, commitEnd);
    }

    /**
     * Calls the parent's init for the binding before storing the rest, and returns this so create
     * can finish in one chain.
     */
    private final StoreObjectUpdatedEvent init (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean commitEnd) {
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

    /**
     * The carried object is disposed with the event, skipping null as reset leaves it.
     */
    protected final void preDispose() {
        if (this.object != null) this.object.dispose();
    }

    public final IStoreObject getObject() {
        return this.object;
    }

    public final long getTransactionId() {
        return this.transactionId;
    }

    public final long getStableTransactionId() {
        return this.stableTransactionId;
    }

    public final @Deprecated boolean isEndOfCommit() {
        return this.commitEnd;
    }

    public final boolean isCommitEnd () {
        return this.commitEnd;
    }
}
