/*
 * Exposes loopback messaging as a provider. create builds a provider from a name and properties,
 * and each doCreateBinding call returns a new LoopbackMessageBusBinding, which connects to the
 * loopback bus only when it is opened.
 */
package com.prilavia.sma.impl.loopback;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

public final class LoopbackProvider extends MessagingProviderBase
{

    private LoopbackProvider (String name, Properties props)
    {
        super(null, name, props);
    }

    @Override
    final public MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException
    {
        return new LoopbackMessageBusBinding(userName, descriptor, eventHandler);
    }

    /**
     * The constructor is private, so create is the only way to obtain a provider.
     */
    public final static MessagingProvider create(String name, Properties props) throws SmaException
    {
        return new LoopbackProvider(name, props);
    }
}
