/*
 * Lifecycle event reporting that a store member came up. Because it extends StoreLifecycleEvent,
 * getSource returns the binding passed to init. create takes an instance from the event factory by
 * type code and init adds the member.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberUpEvent;

import java.util.Properties;

public final class StoreMemberUpEvent extends StoreLifecycleEvent implements IStoreMemberUpEvent {    
    private StoreMemberUpEvent() {
        super((short) 304);
    }

    /**
     * Ignores the properties; the member stays null until init runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberUpEvent();
    }

    public static StoreMemberUpEvent create(IStoreBinding binding, IStoreMember member) {
        return ((StoreMemberUpEvent) EventFactory.getInstance().createEvent((short) 304)).init(binding, member); 
    }
    
    private final StoreMemberUpEvent init(IStoreBinding binding, IStoreMember member) {
        super.init(binding);
        this.member = member;
        return this;
    }    
    
    public final IStoreMember getMember() {
        return this.member;
    }
    
    private IStoreMember    member;
}
