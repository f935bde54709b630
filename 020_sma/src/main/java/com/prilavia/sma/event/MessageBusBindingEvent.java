package com.prilavia.sma.event;

import com.prilavia.sma.MessageBusBinding;

/**
 * An event raised by a message bus binding.
 */
public interface MessageBusBindingEvent {

    /**
     * @return the binding that raised the event.
     */
    public MessageBusBinding getMessageBusBinding();
}
