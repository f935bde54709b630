package com.prilavia.sma;

import com.prilavia.event.IEventHandler;

/**
 * A messaging provider: creates bindings to the message buses of its kind.
 */
public interface MessagingProvider {

    /**
     * @return the provider's name.
     */
    public String getName();

    /**
     * Creates a binding to the bus that the descriptor describes.
     *
     * @param userName The name of the user of the binding.
     * @param descriptor The bus descriptor.
     * @param eventHandler The handler to which the binding dispatches its events.
     */
    public MessageBusBinding createMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException;
}
