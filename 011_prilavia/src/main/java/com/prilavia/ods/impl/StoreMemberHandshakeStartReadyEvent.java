/*
 * Handshake event that carries only the store member involved. create takes an instance from the
 * event factory by the type code used in the constructor, casts it to this class, and fills it
 * through init, which sets the binding through the parent's init before the member.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberHandshakeStartReadyEvent;

import java.util.Properties;

public final class StoreMemberHandshakeStartReadyEvent extends StoreEvent implements IStoreMemberHandshakeStartReadyEvent {    
    private StoreMemberHandshakeStartReadyEvent() {
        super((short) 316);
    }

    /**
     * Ignores the properties; the member stays null until init runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberHandshakeStartReadyEvent();
    }

    public static StoreMemberHandshakeStartReadyEvent create(IStoreBinding binding, IStoreMember member) {
        return ((StoreMemberHandshakeStartReadyEvent) EventFactory.getInstance().createEvent((short) 316)).init(binding, member); 
    }
    
    private final StoreMemberHandshakeStartReadyEvent init(IStoreBinding binding, IStoreMember member) {
        super.init(binding);
        this.member = member;
        return this;
    }    
    
    public final IStoreMember getMember() {
        return this.member;
    }
 
    private IStoreMember                member;
}
