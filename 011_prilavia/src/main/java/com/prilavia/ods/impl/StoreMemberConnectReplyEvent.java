/*
 * Reply event to a member connection, carrying the replying store member and its role. create gets
 * an instance from the event factory by type code and fills it through init, which sets the
 * binding through the parent's init first.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberConnectReplyEvent;

import java.util.Properties;

public final class StoreMemberConnectReplyEvent extends StoreEvent implements IStoreMemberConnectReplyEvent {    
    /**
     * Uses the same type code as create, whose cast assumes the factory returns this class for it.
     */
    private StoreMemberConnectReplyEvent() {
        super((short) 318);
    }

    /**
     * Ignores the properties; the member and role stay null until init runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberConnectReplyEvent();
    }

    public static StoreMemberConnectReplyEvent create(IStoreBinding binding, IStoreMember member, IStoreBinding.Role memberRole) {
        return ((StoreMemberConnectReplyEvent) EventFactory.getInstance().createEvent((short) 318)).init(binding, member, memberRole); 
    }
    
    private final StoreMemberConnectReplyEvent init(IStoreBinding binding, IStoreMember member, IStoreBinding.Role memberRole) {
        super.init(binding);
        this.member = member;
        this.memberRole = memberRole;
        return this;
    }    
    
    public final IStoreMember getMember() {
        return this.member;
    }
    
    public final IStoreBinding.Role getMemberRole() {
        return this.memberRole;
    }
    
    private IStoreMember        member;
    private IStoreBinding.Role  memberRole;
}
