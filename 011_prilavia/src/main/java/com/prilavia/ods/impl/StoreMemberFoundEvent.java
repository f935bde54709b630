/*
 * Event reporting that a member was found, carrying a discovery entity rather than a store member.
 * create takes an instance from the event factory by type code and init sets the binding through
 * the parent, then the member.
 */
package com.prilavia.ods.impl;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMemberFoundEvent;

import java.util.Properties;

public final class StoreMemberFoundEvent extends StoreEvent implements IStoreMemberFoundEvent {    
    private StoreMemberFoundEvent() {
        super((short) 312);
    }

    /**
     * Ignores the properties; the member stays null until init runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberFoundEvent();
    }

    public static StoreMemberFoundEvent create(IStoreBinding binding, IDiscoveryEntity member) {
        return ((StoreMemberFoundEvent) EventFactory.getInstance().createEvent((short) 312)).init(binding, member); 
    }
    
    private final StoreMemberFoundEvent init(IStoreBinding binding, IDiscoveryEntity member) {
        super.init(binding);
        this.member = member;
        return this;
    }    
    
    public final IDiscoveryEntity getMember() {
        return this.member;
    }
    
    private IDiscoveryEntity    member;
}
