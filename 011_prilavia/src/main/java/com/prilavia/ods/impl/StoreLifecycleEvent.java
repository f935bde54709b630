/*
 * Base for store lifecycle events that keeps the store binding twice: it passes it to the parent
 * event's init and also stores it in its own field, which getSource returns.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreLifecycleEvent;

public abstract class StoreLifecycleEvent extends LifecycleEvent implements IStoreLifecycleEvent {
    
    protected StoreLifecycleEvent(short type) {
        super(type);
    }        
    
    protected StoreLifecycleEvent init(IStoreBinding binding) {
        super.init(binding);
        this.binding = binding;
        return this;
    }
    
    public final IStoreBinding getSource() {
        return this.binding;
    }

    
    /**
     * Replaces only the local field, so getSource changes while the binding given to the parent's
     * init stays as it was.
     */
    void setStore(IStoreBinding binding) {
        this.binding = binding;
    }
    
    private IStoreBinding binding;
}
