package com.prilavia.sma;

import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;

import java.util.HashMap;

/**
 * Creates message bus bindings through the messaging provider that a bus descriptor names.
 */
public final class MessageBusBindingFactory extends SmaObject {

    /**
     * A {@link MessageChannel.RawKeyResolutionTable} kept in a hash map.
     */
    private static final class RawKeyResolutionTableImpl implements MessageChannel.RawKeyResolutionTable {
        /**
         * put and setProperty, and get and getProperty, are aliases over this one map.
         */
        private final HashMap<String, XString> table = new HashMap<String, XString>();

        @Override
        public final XString put(final String key, final XString value) {
            return table.put(key, value);
        }

        @Override
        public final XString setProperty(final String key, final XString value) {
            return table.put(key, value);
        }

        @Override
        public final XString get(final String key) {
            return table.get(key);
        }

        @Override
        public final XString getProperty(final String key) {
            return table.get(key);
        }

        @Override
        public final XString remove(final String key) {
            return table.remove(key);
        }

        @Override
        public final boolean containsKey(final String key) {
            return table.containsKey(key);
        }

        @Override
        public final String toString() {
            return table.toString();
        }
    }

    private static final MessageBusBindingFactory instance = new MessageBusBindingFactory();

    private MessageBusBindingFactory() {
        super(null);
    }

    /**
     * @return the singleton instance of the factory.
     */
    public static MessageBusBindingFactory getInstance() {
        return instance;
    }

    /**
     * @return a new, empty raw key resolution table.
     */
    public static MessageChannel.RawKeyResolutionTable createRawKeyResolutionTable() {
        // Each call returns a separate table that shares no entries with any other.
        return new RawKeyResolutionTableImpl();
    }

    /**
     * Creates a binding to the bus that the descriptor describes, through the provider its provider
     * config names (e.g. 'loopback' for "loopback://name").
     *
     * @param userName The name of the binding's user.
     * @param descriptor The bus descriptor.
     * @param eventHandler The handler to which the binding dispatches its events.
     * @return the binding.
     */
    public final MessageBusBinding createBinding(final String userName, final MessageBusDescriptor descriptor, final IEventHandler eventHandler) throws SmaException {
        // A null descriptor is a caller error (IllegalArgumentException). A descriptor with a bad
        // configuration raises an SmaException.
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // A provider config without the provider name property is rejected here, before the
        // registry is asked for a provider.
        final String providerName = descriptor.getProviderConfig().getProperty(MessageBusDescriptor.PROPNAME_PROVIDER_NAME);
        if (providerName == null) {
            throw new SmaException("Invalid provider configuration for bus '" + descriptor.getName() + "' [missing '" + MessageBusDescriptor.PROPNAME_PROVIDER_NAME + "' property]");
        }
        return MessagingProviderRegistry.getInstance().getProvider(providerName).createMessageBusBinding(userName, descriptor, eventHandler);
    }
}
