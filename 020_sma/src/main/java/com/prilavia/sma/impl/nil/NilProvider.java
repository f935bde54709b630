/*
 * Creates message bus bindings that send nowhere and receive nothing, passing each one the user
 * name, descriptor and event handler through the base class's binding hook; instances come only
 * from the static factory because the constructor is private.
 */
package com.prilavia.sma.impl.nil;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * The 'nil' messaging provider: its bindings send nowhere and receive nothing.
 */
public final class NilProvider extends MessagingProviderBase {

    private NilProvider(String name, Properties props) {
        super(null, name, props);
    }

    @Override
    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        return new NilMessageBusBinding(userName, descriptor, eventHandler);
    }

    /**
     * Returns the provider typed as the MessagingProvider interface, so callers depend only on
     * that type.
     */
    public final static MessagingProvider create(String name, Properties props) throws SmaException {
        return new NilProvider(name, props);
    }
}
