/*
 * Event reporting that a member was lost, carrying a discovery entity rather than a store member.
 * create takes an instance from the event factory by type code and init sets the binding through
 * the parent, then the member.
 */
package com.prilavia.ods.impl;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMemberLostEvent;

import java.util.Properties;

public final class StoreMemberLostEvent extends StoreEvent implements IStoreMemberLostEvent {    
    private StoreMemberLostEvent() {
        super((short) 313);
    }

    /**
     * Ignores the properties; the member stays null until init runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberLostEvent();
    }

    public static StoreMemberLostEvent create(IStoreBinding binding, IDiscoveryEntity member) {
        return ((StoreMemberLostEvent) EventFactory.getInstance().createEvent((short) 313)).init(binding, member); 
    }
    
    private final StoreMemberLostEvent init(IStoreBinding binding, IDiscoveryEntity member) {
        super.init(binding);
        this.member = member;
        return this;
    }    
    
    public final IDiscoveryEntity getMember() {
        return this.member;
    }
    
    private IDiscoveryEntity    member;
}
