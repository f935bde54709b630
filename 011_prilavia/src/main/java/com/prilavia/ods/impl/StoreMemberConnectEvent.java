/*
 * Event about a member connecting to a store, carrying the peer link, the member name and the
 * member's role. create asks the event factory for an instance by type code and then fills it
 * through the private init, which sets the binding through the parent's init first.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMemberConnectEvent;

import java.util.Properties;

public final class StoreMemberConnectEvent extends StoreEvent implements IStoreMemberConnectEvent {    
    /**
     * Uses the same type code that create passes to the factory, and the cast in create assumes
     * the factory returns this class for that code.
     */
    private StoreMemberConnectEvent() {
        super((short) 315);
    }

    /**
     * Ignores the properties; the new instance has a null link, name and role until init runs.
     */
    public static Event create(Properties p) {
        return new StoreMemberConnectEvent();
    }

    public static StoreMemberConnectEvent create(IStoreBinding binding, ILnkPeerEndpoint memberLink, String memberName, IStoreBinding.Role memberRole) {
        return ((StoreMemberConnectEvent) EventFactory.getInstance().createEvent((short) 315)).init(binding, memberLink, memberName, memberRole); 
    }
    
    private final StoreMemberConnectEvent init(IStoreBinding binding, ILnkPeerEndpoint memberLink, String memberName, IStoreBinding.Role memberRole) {
        super.init(binding);
        this.memberLink = memberLink;
        this.memberName = memberName;
        this.memberRole = memberRole;
        return this;
    }    
    
    public final ILnkPeerEndpoint getMemberLink() {
        return this.memberLink;
    }
    
    public final String getMemberName() {
        return this.memberName;
    }
    
    public final IStoreBinding.Role getMemberRole() {
        return this.memberRole;
    }
    
    private ILnkPeerEndpoint    memberLink;
    private String              memberName;
    private IStoreBinding.Role  memberRole;
}
