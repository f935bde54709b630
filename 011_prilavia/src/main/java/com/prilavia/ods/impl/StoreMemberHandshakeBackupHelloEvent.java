/*
 * Handshake event that carries a store member and the last transaction id that member committed.
 * create takes an instance from the event factory by the type code used in the constructor, casts
 * it, and fills it through init, which sets the binding through the parent's init first.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberHandshakeBackupHelloEvent;

import java.util.Properties;

public final class StoreMemberHandshakeBackupHelloEvent extends StoreEvent implements IStoreMemberHandshakeBackupHelloEvent {    
    private StoreMemberHandshakeBackupHelloEvent() {
        super((short) 317);
    }

    /**
     * Ignores the properties; the member stays null and the transaction id stays 0 until init
     * runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberHandshakeBackupHelloEvent();
    }

    public static StoreMemberHandshakeBackupHelloEvent create(IStoreBinding binding, IStoreMember member, long lastCommittedTransactionId) {
        return ((StoreMemberHandshakeBackupHelloEvent) EventFactory.getInstance().createEvent((short) 317)).init(binding, member, lastCommittedTransactionId); 
    }
    
    private final StoreMemberHandshakeBackupHelloEvent init(IStoreBinding binding, IStoreMember member, long lastCommittedTransactionId) {
        super.init(binding);
        this.member = member;
        // A primitive long, so no null case exists: any value passed to create, including negative
        // ones, is stored unchanged.
        this.lastCommittedTransactionId = lastCommittedTransactionId;
        return this;
    }    
    
    public final IStoreMember getMember() {
        return this.member;
    }
 
    public final long getLastCommittedTransactionId() {
        return this.lastCommittedTransactionId;
    }

    private IStoreMember                member;
    private long                        lastCommittedTransactionId;
}
