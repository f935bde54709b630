/*
 * Lifecycle event reporting that a store member went down. Because it extends StoreLifecycleEvent,
 * the binding passed to init is also what getSource returns. create takes an instance from the
 * event factory and init fills in the member.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberDownEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

public final class StoreMemberDownEvent extends StoreLifecycleEvent implements IStoreMemberDownEvent {    

    private StoreMemberDownEvent() {
        super((short) 306);
    }

    public static Event create(Properties p) {
        return new StoreMemberDownEvent();
    }

    public static StoreMemberDownEvent create(IStoreBinding binding, IStoreMember member) {
        return ((StoreMemberDownEvent) EventFactory.getInstance().createEvent((short) 306)).init(binding, member); 
    }
    
    private final StoreMemberDownEvent init(IStoreBinding binding, IStoreMember member) {
        super.init(binding);
        this.member = member;
        return this;
    }    
    
    /**
     * Always returns null, since this event is built without a triggering message.
     */
    public final MessageView getTriggeringMessage() {
        return null;
    }

    public final IStoreMember getMember() {
        return this.member;
    }

    private IStoreMember member;
    
    
}
