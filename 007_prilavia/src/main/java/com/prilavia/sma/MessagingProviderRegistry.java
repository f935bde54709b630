package com.prilavia.sma;

import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

/**
 * MessagingProviderRegistry manages the loading and registration of
 * messaging providers.
 * <p>
 */
public final class MessagingProviderRegistry extends SmaObject
{
    // the instance
    private final static MessagingProviderRegistry instance = new MessagingProviderRegistry();

    // our providers
    private final HashMap<String, MessagingProvider> providers = new HashMap<String, MessagingProvider>();

    // the providers built into the platform, by the name bus descriptors give them (loopback://..., nil://..., direct://...)
    private final static String[][] builtInProviders = {
        { "loopback", "com.prilavia.sma.impl.loopback.LoopbackProvider" },
        { "nil", "com.prilavia.sma.impl.nil.NilProvider" },
        { "direct", "com.prilavia.sma.impl.direct.DirectProvider" } };

    /**
     * Gets a singleton instance of this object
     * 
     * @return the singleton instance of this object
     */
    public final static MessagingProviderRegistry getInstance()
    {
        return instance;
    }

    // hide ctor
    private MessagingProviderRegistry()
    {
        super(null);
    }

    // loads a messaging provider
    private final MessagingProvider createProvider(String className, String name, Properties props) throws SmaException
    {
        Class<?> providerClass = null;
        try {
            providerClass = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new SmaException("Messaging provider class [" + className + "] could not be found");
        }
        catch (UnsupportedClassVersionError e) {
            throw new SmaException("Messaging provider class [" + className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
        }

        Method providerCreateMethod = null;
        MessagingProvider provider = null;
        try {
            // The provider class must expose a public static create(String, Properties) that takes
            // the provider name and its properties.
            providerCreateMethod = providerClass.getMethod("create", new Class[] { Class.forName("java.lang.String"), Class.forName("java.util.Properties") });
        }
        catch (ClassNotFoundException e) {
            throw new InternalError("Failed to load java.util.Properties during instantiation of messaging provider class [" + className + "]");
        }
        catch (SecurityException e) {
            throw new SmaException("Access to instantiation method in messaging provider class [" + className + "] is denied");
        }
        catch (NoSuchMethodException e) {
            throw new SmaException("Instantiation method in messaging provider class [" + className + "] could not be found");
        }
        try {
            provider = (MessagingProvider) providerCreateMethod.invoke(null, new Object[] { name, props });
            if (provider != null) {
                return provider;
            }
            throw new SmaException("Instantiation method in messaging provider class [" + className + "] returned a null object");
        }
        catch (ClassCastException e) {
            throw new SmaException("Instantiation method in messaging provider class [" + className + "] returned object of incorrect type");
        }
        catch (IllegalAccessException e) {
            throw new SmaException("Access to instantiation method in messaging provider class [" + className + "] is denied");
        }
        catch (InvocationTargetException e) {
            // An SmaException from the provider's create() is rethrown unchanged so callers keep
            // its specific type; other causes are wrapped.
            if (e.getCause() instanceof SmaException) {
                throw (SmaException) e.getCause();
            }
            throw new SmaException(e.getCause());
        }
    }

    // loads a messaging provider from the config manager
    private final MessagingProvider createProvider(String name) throws SmaException
    {
        // The providers built into the platform need no configuration; any other provider must be
        // present in the local configuration repository to be created on demand.
        for (String[] builtIn : builtInProviders) {
            if (builtIn[0].equals(name)) {
                return createProvider(builtIn[1], name, new Properties());
            }
        }
        if (MessagingProviderDescriptor.exists(name)) {
            try {
                MessagingProviderDescriptor providerDescriptor = MessagingProviderDescriptor.load(name);
                return createProvider(providerDescriptor.getClassName(), providerDescriptor.getName(), providerDescriptor.getProperties());
            }
            catch (SmaException e) {
                // Any load or creation failure becomes a permanent exception, since retrying with
                // the same configuration gives the same result.
                throw new SmaPermanentException("Failed to load provider descriptor from configuration repository [" + e.toString() + "]");
            }
        }
        throw new SmaPermanentException("invalid provider '" + name + "'");
    }

    /**
     * Registers a messaging provider.
     * 
     * @param provider
     *            - the instance
     * @throws SmaException
     */
    public final void registerProvider(MessagingProvider provider) throws SmaException
    {
        if (provider == null) {
            throw new IllegalArgumentException("provider cannot be null");
        }
        synchronized (providers) {
            if (tracer.debug) {
                tracer.log("[MessagingProviderRegistry] Registering provider '" + provider.getName() + "'...", Tracer.Level.DEBUG);
            }
            // Keyed by the provider's own name; registering a second provider with the same name
            // replaces the first.
            providers.put(provider.getName(), provider);
        }
    }

    /**
     * Creates (if does not exist) and returns a messaging provider.
     * 
     * @param name
     *            - the provider name.
     * @return the messaging provider.
     * @throws SmaException
     *             if the provider is not configured or cannot be created.
     */
    public final MessagingProvider getProvider(String name) throws SmaException
    {
        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        // Creation happens inside the lock so concurrent callers for the same name get a single
        // shared instance instead of each creating one.
        synchronized (providers) {
            if (tracer.debug) {
                tracer.log("[MessagingProviderRegistry] Getting provider '" + name + "'...", Tracer.Level.DEBUG);
            }
            MessagingProvider provider = providers.get(name);
            if (provider == null) {
                if (tracer.debug) {
                    tracer.log("[MessagingProviderRegistry] Messaging provider not created. Creating...", Tracer.Level.DEBUG);
                }
                // Throws rather than returning null when the name is unknown, so nothing is cached
                // for a failed name and the next call retries.
                provider = createProvider(name);
                providers.put(name, provider);
            }
            else if (tracer.debug) {
                tracer.log("[MessagingProviderRegistry] Messaging provider already created. Returning...", Tracer.Level.DEBUG);
            }
            return provider;
        }
    }
}
