/*
 * Wraps a store object, two transaction ids and a commit-end flag in an event with type code 307.
 * The typed create takes a code-307 event from the shared EventFactory and fills it through init,
 * while the Properties overload returns a blank instance. reset puts the fields back to null, zero
 * and false.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;

import java.util.Properties;

public final class StoreObjectAddedEvent extends StoreEvent implements IStoreObjectAddedEvent {

    private IStoreObject object;
    private long transactionId;
    private long stableTransactionId;
    private boolean commitEnd;

    private StoreObjectAddedEvent() {
        super((short)307);
    }

    public static Event create (Properties props) {
        return new StoreObjectAddedEvent ();
    }

    public static StoreObjectAddedEvent create (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean endOfCommit) {
        // The cast relies on the factory handing back this class for code 307, the same code the
        // constructor passes up; any other class makes it throw ClassCastException.
        return ((StoreObjectAddedEvent)EventFactory.getInstance().createEvent((short)307)).init(binding, object, transactionId, stableTransactionId, endOfCommit);
    }

    private final StoreObjectAddedEvent init (IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean commitEnd) {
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
     * Disposing here makes the event the owner of the object it carries; a null object, as left by
     * reset, is skipped.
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
