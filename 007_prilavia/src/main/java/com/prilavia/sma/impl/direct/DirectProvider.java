package com.prilavia.sma.impl.direct;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * Provider for direct bus bindings. Each call makes a new DirectMessageBusBinding; the base class
 * has already checked the arguments.
 */
public final class DirectProvider extends MessagingProviderBase {

    private DirectProvider(String name, Properties props) {
        super(null, name, props);        
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.MessagingProviderBase#doCreateBinding(java.lang.String, com.prilavia.sma.MessageBusDescriptor, com.prilavia.event.IEventHandler)
     */
    @Override
    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        // Opening is not done here. The binding connects later, when it is opened.
        return new DirectMessageBusBinding(userName, descriptor, eventHandler);
    }

    /**
     * Creates a DirectProvider with the specified name and props.
     *
     * @param name  the provider name
     * @param props properties to use in configuring the provider
     *
     * @return the provider instance
     * @throws SmaException upon failures
     */
    public final static MessagingProvider create(String name, Properties props) throws SmaException {
        // The props are handed to the base class as given and are not checked here.
        return new DirectProvider(name, props);
    }
}
