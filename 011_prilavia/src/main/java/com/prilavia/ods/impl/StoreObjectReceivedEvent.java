/*
 * Holds a received store object with its transaction id, stable transaction id and commit-end flag
 * as an event of type code 309. create fetches a code-309 instance from EventFactory, casts it and
 * hands it to init; the Properties overload builds an empty one.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectReceivedEvent;

import java.util.Properties;

public final class StoreObjectReceivedEvent extends StoreEvent implements IStoreObjectReceivedEvent {

    private IStoreObject object;
    private long transactionId;
    private long stableTransactionId;
    private boolean commitEnd;

    private StoreObjectReceivedEvent() {
        super((short)309);
    }

    public static Event create (Properties props) {
        return new StoreObjectReceivedEvent ();
    }

    public static StoreObjectReceivedEvent create (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean commitEnd) {
        return ((StoreObjectReceivedEvent)EventFactory.getInstance().createEvent((short)309)).init(binding, object, transactionId, stableTransactionId, commitEnd);
    }

    /**
     * The binding goes to the parent's init before the own fields are set, and returning this lets
     * create cast, fill and return in one expression.
     */
    private final StoreObjectReceivedEvent init (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean commitEnd) {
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
     * The carried object is disposed along with the event, so whoever passes it to create hands
     * over its disposal; reset leaves it null, which is skipped.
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
