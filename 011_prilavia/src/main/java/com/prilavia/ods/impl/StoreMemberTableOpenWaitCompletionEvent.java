/*
 * Event with no payload beyond the store binding, which init2 passes to the parent's init. create
 * gets an instance from the event factory by the type code used in the constructor and casts it to
 * this class.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMemberTableOpenWaitCompletionEvent;

import java.util.Properties;

public final class StoreMemberTableOpenWaitCompletionEvent extends StoreEvent implements IStoreMemberTableOpenWaitCompletionEvent {    
    private StoreMemberTableOpenWaitCompletionEvent() {
        super((short) 319);
    }

    /**
     * Ignores the properties and returns an instance with no binding set.
     */
    public static Event create(Properties p) {
        return new StoreMemberTableOpenWaitCompletionEvent();
    }

    public static StoreMemberTableOpenWaitCompletionEvent create(IStoreBinding binding) {
        return ((StoreMemberTableOpenWaitCompletionEvent) EventFactory.getInstance().createEvent((short) 319)).init2(binding); 
    }
    
    private final StoreMemberTableOpenWaitCompletionEvent init2(IStoreBinding binding) {
        super.init(binding);
        return this;
    }    

}
