/*
 * Base class for messaging providers. It keeps the provider's name and properties, checks the
 * arguments of each binding request and then calls the subclass hook doCreateBinding.
 * createMessageBusBinding and getName are final, so a subclass supplies only the binding and, if
 * it needs one, a channel key normalizer.
 */
package com.prilavia.sma.impl;

import com.prilavia.event.IEventHandler;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.trace.Tracer;

import java.util.Properties;

public abstract class MessagingProviderBase extends SmaObject implements MessagingProvider {

    protected final String name;
    /**
     * Provider-wide properties as given at construction; this class only stores them.
     */
    protected final Properties props;

    protected MessagingProviderBase(RootConfig.ObjectConfig id, String name, Properties props) {
        super(id);
        this.name = name;
        this.props = props;
    }

    /**
     * Creates the key normalizer of this provider's channels. The default is null: the provider has
     * none and each channel supplies its own.
     *
     * @param props The channel's properties; may be null.
     */
    public MessageChannelKeyNormalizer createMessageChannelKeyNormalizer(Properties props) {
        return null;
    }

    /**
     * Subclass hook, reached only through createMessageBusBinding, so userName and descriptor are
     * never null here; eventHandler may still be null.
     */
    public abstract MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException;

    @Override
    public final String getName() {
        return name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.MessagingProvider#createMessageBusBinding(java.lang.String, com.prilavia.sma.MessageBusDescriptor,
     * com.prilavia.event.IEventHandler)
     */
    @Override
    public final MessageBusBinding createMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {

        if (userName == null) {
            throw new IllegalArgumentException("user name cannot be null");
        } else if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        } else if (eventHandler == null) {
            // A missing event handler is not an error: it is traced as a warning and the binding
            // is still created with a null handler.
            tracer.log(
                "[MsgProvider," + name + "]"
                    + "  No event handler supplied for binding to bus '" + descriptor.getName() + "'."
                ,
                Tracer.Level.WARNING
            );
        }

        return doCreateBinding(userName, descriptor, eventHandler);
    }

}
