/*
 * Defines and registers the messaging provider named "server", whose bus bindings are
 * SrvLinkSmaMessageBusBinding instances built with the caller's descriptor and event handler. Its
 * configuration comes from SrvLinkConfig.
 */
package com.prilavia.server.link;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.MessagingProviderRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

public final class SrvLinkSmaProvider extends MessagingProviderBase
{
    private SrvLinkSmaProvider(String name, Properties props)
    {
        super(SrvLinkConfig.getConfig(), name, props);
    }

    /**
     * Registration is created with null properties. If it fails, the message goes to standard
     * output and the JVM exits with status 1, so a process without this bus does not keep running.
     */
    final static void register()
    {
        try {
            MessagingProviderRegistry.getInstance().registerProvider(SrvLinkSmaProvider.create("server", null));
        }
        catch (SmaException e) {
            System.out.println("**** Failed to register the internal 'server' messaging bus [" + e.toString() + "]. Exiting... *****");
            System.exit(1);
        }
    }

    @Override
    public final MessageBusBinding doCreateBinding(String name, MessageBusDescriptor descriptor, IEventHandler eventHandler)
        throws SmaException
    {
        return new SrvLinkSmaMessageBusBinding(name, descriptor, eventHandler);
    }

    /**
     * Factory used by register; the constructor is private.
     */
    public static final MessagingProvider create(String name, Properties config) throws SmaException
    {
        return new SrvLinkSmaProvider(name, config);
    }
}
