/*
 * Lifecycle event reporting that a member finished initialising, carrying the member and the last
 * transaction id. Because it extends StoreLifecycleEvent, getSource returns the binding passed to
 * init. create takes an instance from the event factory by type code.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;

import java.util.Properties;

public final class StoreMemberInitCompleteEvent extends StoreLifecycleEvent implements IStoreMemberInitCompleteEvent {    
    private StoreMemberInitCompleteEvent() {
        super((short) 305);
    }

    /**
     * Ignores the properties; the member stays null and the transaction id stays 0 until init
     * runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberInitCompleteEvent();
    }

    public static StoreMemberInitCompleteEvent create(IStoreBinding binding, IStoreMember member, long lastTransactionId) {
        return ((StoreMemberInitCompleteEvent) EventFactory.getInstance().createEvent((short) 305)).init(binding, member, lastTransactionId);
    }
    
    private final StoreMemberInitCompleteEvent init(IStoreBinding binding, IStoreMember member, long lastTransactionId) {
        super.init(binding);
        this.member = member;
        this.lastTransactionId = lastTransactionId;
        return this;
    }    
    
    public final IStoreMember getMember() {
        return this.member;
    }
    
    public final long getLastTransactionId() {
        return this.lastTransactionId;
    }

    private IStoreMember    member;
    private long            lastTransactionId;
}
