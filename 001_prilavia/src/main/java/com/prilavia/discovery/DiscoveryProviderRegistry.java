package com.prilavia.discovery;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

/**
 * The discovery provider registry is a singleton class responsible for creating and registering
 * instances of {@link IDiscoveryProvider}. Instances of discovery provider are created as per
 * corresponding DiscoveryProviderDescriptor instances stored in the local repository. If there is
 * no descriptor available with a given name, the provider cannot be created.
 */
public final class DiscoveryProviderRegistry extends DiscoveryObject
{
    // Singleton instance
    private static final DiscoveryProviderRegistry instance = new DiscoveryProviderRegistry();

    /**
     * @return The DiscoveryProviderRegistry instance
     */
    public static final DiscoveryProviderRegistry getInstance()
    {
        return instance;
    }

    /**
     * Maps a provider name to its single instance. Guarded by synchronizing on the map itself.
     */
    private final HashMap<String, IDiscoveryProvider> providers = new HashMap<String, IDiscoveryProvider>();

    // Private constructor
    private DiscoveryProviderRegistry()
    {
        // The multicast provider is built in, as the default cache descriptor names it.
        providers.put("mcast", com.prilavia.discovery.impl.mcast.McastDiscoveryProvider.create("mcast", new Properties()));
    }

    // Helper method to create a discovery provider from a given provider class name and arguments
    private final IDiscoveryProvider createProvider(String className, String name, Properties props)
        throws EDiscoveryException
    {
        // Try to find a Java class with the given name....
        Class<?> providerClass = null;
        try {
            providerClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new EDiscoveryException("Discovery provider class [" + className + "] could not be found");
        } catch (java.lang.UnsupportedClassVersionError e) {
            throw new EDiscoveryException("Discovery provider class [" + className
                    + "] is not supported by this VM <version=" + java.lang.System.getProperty("java.vm.version") + ">");
        }

        // The class must have a static method 'create' and the method must take two arguments,
        // a string and a Properties object and return an instance of IDiscoveryProvider
        Method providerCreateMethod = null;
        try {
            // Requires a public static create(String, Properties) method on the provider class.
            // The method is invoked with a null receiver, so an instance method fails at invoke
            // time.
            providerCreateMethod = providerClass.getMethod("create", new Class<?>[] {
                Class.forName("java.lang.String"), Class.forName("java.util.Properties") });
        } catch (ClassNotFoundException e) {
            // Loading the two core JDK classes can only fail if the runtime is broken, hence an
            // Error instead of EDiscoveryException.
            throw new InternalError("Failed to load java.util.Properties during instantiation of "
                    + "discovery provider class [" + className + "]");
        } catch (SecurityException e) {
            throw new EDiscoveryException("Access to instantiation method in discovery provider class [" + className
                    + "] is denied");
        } catch (NoSuchMethodException e) {
            throw new EDiscoveryException("Instantiation method in discovery provider class [" + className
                    + "] could not be found");
        }

        // We are ready to try to create the provider, wrapping the method in a
        // try-catch to detect any errors that might occur during execution
        try {
            Object providerObject = providerCreateMethod.invoke(null, new Object[] { name, props });
            if (providerObject != null) {
                // A result that does not implement IDiscoveryProvider fails this cast and is
                // reported through the ClassCastException branch.
                return (IDiscoveryProvider) providerObject;
            } else {
                throw new EDiscoveryException("Instantiation method in discovery provider class [" + className
                        + "] returned a null object");
            }
        } catch (ClassCastException e) {
            throw new EDiscoveryException("Instantiation method in discovery provider class ["
                    + className + "] returned object of incorrect type");
        } catch (IllegalAccessException e) {
            throw new EDiscoveryException("Access to instantiation method in discovery provider class [" + className
                    + "] is denied");
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside create(): an EDiscoveryException is passed
            // through unchanged, and anything else is wrapped.
            if (e.getCause() instanceof EDiscoveryException) {
                throw (EDiscoveryException) e.getCause();
            } else {
                throw new EDiscoveryException(e.getCause());
            }
        }
    }

    // Method to create a provider given a provider name. If the provider is available in the
    // config repository, the provider is created using the configuration. If not, the name is
    // rejected as an invalid provider.
    private final IDiscoveryProvider createProvider(String name) throws EDiscoveryException
    {
        // Checks for the descriptor first so that an unknown name gets its own "invalid provider"
        // message.
        if (DiscoveryProviderDescriptor.exists(name)) {
            // Now try to obtain provider configuration from the repository
            try {
                DiscoveryProviderDescriptor providerDescriptor = DiscoveryProviderDescriptor.load(name);
                return createProvider(providerDescriptor.getClassName(), providerDescriptor.getName(),
                    providerDescriptor.getProperties());
            } catch (EDiscoveryException e) {
                // Includes both load failures and creation failures, and keeps only their text.
                throw new EDiscoveryException("Failed to load provider descriptor from configuration repository ["
                        + e.toString() + "]");
            }
        } else {
            throw new EDiscoveryException("invalid provider '" + name + "'");
        }
    }

    /**
     * Registers a provider in the local registry.
     * 
     * @param provider The discovery provider to be registered.
     */
    public final void registerProvider(IDiscoveryProvider provider) throws EDiscoveryException
    {
        if (provider == null) {
            throw new IllegalArgumentException("provider cannot be null");
        }

        synchronized (providers) {
            if (tracer.debug) {
                tracer.log("[DiscoveryProviderRegistry] Registering provider '" + provider.getName()
                        + "'...", com.prilavia.trace.Tracer.Level.DEBUG);
            }

            // Keyed by provider.getName(). A provider registered under an existing name replaces
            // the earlier one.
            providers.put(provider.getName(), provider);
        }
    }

    /**
     * Returns a provider instance; the provider is created from the DiscoveryProviderDescriptor
     * with the given name. If a provider is requested for the first time, it is created and
     * linked in the registry.
     * 
     * @param name The name of the provider to be returned.
     * @return The discovery provider instance.
     */
    public final IDiscoveryProvider getProvider(String name) throws EDiscoveryException
    {
        // Creation runs while holding the lock, so a provider is created at most once per name.
        // Other lookups wait meanwhile.
        synchronized (providers) {
            if (tracer.debug) {
                tracer.log("[DiscoveryProviderRegistry] Getting provider '" + name + "'...",
                    com.prilavia.trace.Tracer.Level.DEBUG);
            }

            // Try to get a previously created provider
            IDiscoveryProvider provider = providers.get(name);

            // If not found, create it now...
            if (provider == null) {
                if (tracer.debug) {
                    tracer.log("[DiscoveryProviderRegistry] Discovery provider not created. Creating...",
                        com.prilavia.trace.Tracer.Level.DEBUG);
                }
                // If creation throws, nothing is stored, so the next call retries.
                providers.put(name, provider = createProvider(name));
            } else if (tracer.debug) {
                tracer.log("[DiscoveryProviderRegistry] Discovery provider already created. Returning...",
                    com.prilavia.trace.Tracer.Level.DEBUG);
            }
            return provider;
        }
    }
}
