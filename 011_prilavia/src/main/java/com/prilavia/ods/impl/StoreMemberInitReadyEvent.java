/*
 * Lifecycle event reporting that a member is ready to initialise. Because it extends
 * StoreLifecycleEvent, getSource returns the binding. create takes an instance from the event
 * factory by type code and init adds the member.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberInitReadyEvent;

import java.util.Properties;

public final class StoreMemberInitReadyEvent extends StoreLifecycleEvent implements IStoreMemberInitReadyEvent {    
    private StoreMemberInitReadyEvent() {
        super((short) 314);
    }

    /**
     * Ignores the properties; the member stays null until init runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberInitReadyEvent();
    }

    public static StoreMemberInitReadyEvent create(IStoreBinding binding, IStoreMember member) {
        return ((StoreMemberInitReadyEvent) EventFactory.getInstance().createEvent((short) 314)).init(binding, member); 
    }
    
    private final StoreMemberInitReadyEvent init(IStoreBinding binding, IStoreMember member) {
        super.init(binding);
        this.member = member;
        return this;
    }    
    
    public final IStoreMember getMember() {
        return this.member;
    }

    private IStoreMember member;
}
