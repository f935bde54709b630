/*
 * Keeps one registry of configuration providers keyed by name, seeded at class load with the mem
 * and pft providers and filled on demand afterwards. getProvider looks a name up under a lock on
 * the map and, on a miss, builds the provider from that name's stored descriptor, whose class name
 * and properties feed the reflective createProvider. Creation loads the class, finds its public
 * create(String, Properties) method, invokes it, and turns lookup and invocation failures into
 * EConfigException. A created provider stays cached in the map from then on.
 */
package com.prilavia.config;

import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

final class ConfigProviderRegistry extends ConfigObject {
    /**
     * The instance is created before the static block runs, so the block can already fill its
     * provider map.
     */
    private final static ConfigProviderRegistry instance = new ConfigProviderRegistry();

    static {
        // The built-in providers get empty properties; if either cannot be created, the failure is
        // logged at SEVERE and the VM exits.
        try {
            instance.providers.put("mem", instance.createProvider("com.prilavia.config.impl.mem.MemConfigProvider", "mem", new Properties()));
        } catch(Exception e) {
            instance.tracer.log("Failed to load 'mem' configuration provider class  [" + e.toString() + "]. Cannot proceed!", Tracer.Level.SEVERE);
            System.exit(0);
        }
        try {
            instance.providers.put("pft", instance.createProvider("com.prilavia.config.impl.pft.PftConfigProvider", "pft", new Properties()));
        } catch(Exception e) {
            instance.tracer.log("Failed to load 'pft' configuration provider class  [" + e.toString() + "]. Cannot proceed!", Tracer.Level.SEVERE);
            System.exit(0);
        }
    }

    private ConfigProviderRegistry() {
    }

    final static ConfigProviderRegistry getInstance() {
        return instance;
    }

    /**
     * Guarded by synchronizing on the map itself in getProvider; the static block fills it without
     * that lock during class initialization.
     */
    private final HashMap<String, IConfigProvider> providers = new HashMap<String, IConfigProvider>();

    /**
     * The named class must expose a public create(String, Properties) method callable without a
     * target; it receives the provider name and properties and must return a non-null
     * IConfigProvider.
     */
    private final IConfigProvider createProvider(String className, String name, Properties props) throws EConfigException {
        Class<?> providerClass = null;
        try {
            providerClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new EConfigException("Configuration provider class [" + className + "] could not be found");
        } catch (UnsupportedClassVersionError e) {
            throw new EConfigException("Configuration provider class [" + className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
        }

        final Method providerCreateMethod;
        @SuppressWarnings("rawtypes")
        Class[] parameterTypes = null;
        try {
            // String and Properties are core classes, so failing to load them is treated as an
            // internal error rather than a configuration error.
            parameterTypes = new Class[] { Class.forName("java.lang.String"), Class.forName("java.util.Properties") };
            providerCreateMethod = providerClass.getMethod("create", parameterTypes);
        } catch (ClassNotFoundException e) {
            throw new InternalError("Failed to load java.util.Properties during instantiation of configuration provider class [" + className + "]");
        } catch (SecurityException e) {
            throw new EConfigException("Access to instantiation method in configuration provider class [" + className + "] is denied");
        } catch (NoSuchMethodException e) {
            throw new EConfigException("Instantiation method in configuration provider class [" + className + "] could not be found");
        }

        try {
            IConfigProvider provider = null;
            try {
                Object[] parameters = new Object[] { name, props };
                // The null target invokes create as a static method; the cast throws
                // ClassCastException when the result is not an IConfigProvider.
                provider = (IConfigProvider) providerCreateMethod.invoke(null, parameters);
                if (provider == null) {
                    throw new EConfigException("Instantiation method in configuration provider class [" + className + "] returned a null object");
                }
                return provider;
            } catch (ClassCastException e) {
                throw new EConfigException("Instantiation method in configuration provider class [" + className + "] returned object of incorrect type");
            }

        } catch (IllegalAccessException e) {
            throw new EConfigException("Access to instantiation method in configuration provider class [" + className + "] is denied");
        } catch (InvocationTargetException e) {
            // An EConfigException thrown inside create is rethrown as it is; any other cause is
            // wrapped, so the caller still sees an EConfigException.
            if (e.getCause() instanceof EConfigException) {
                throw (EConfigException) e.getCause();
            } else {
                throw new EConfigException(e.getCause());
            }
        }
    }

    /**
     * Resolves an uncached name through its provider descriptor in the local repository; a missing
     * descriptor gives an invalid-provider error, and failures in loading or creating are
     * rewrapped with context.
     */
    private final IConfigProvider createProvider(String name) throws EConfigException {
        if (ConfigProviderDescriptor.exists(name)) {
            try {
                ConfigProviderDescriptor descriptor = ConfigProviderDescriptor.load(name);
                return createProvider(descriptor.getClassName(), descriptor.getName(), descriptor.getProperties());
            } catch (EConfigException e) {
                throw new EConfigException("Failed to load provider descriptor from configuration repository [" + e.toString() + "]");
            }
        } else {
            throw new EConfigException("invalid provider '" + name + "'");
        }
    }

    /**
     * Creation runs while holding the map lock, so concurrent requests for the same new name
     * create it only once; a failed creation throws before put, leaving nothing cached.
     */
    final IConfigProvider getProvider(String name) throws EConfigException {
        synchronized (providers) {
            if (this.tracer.debug) {
                this.tracer.log("[ConfigProviderRegistry] Getting provider '" + name + "'...", Tracer.Level.DEBUG);
            }
            IConfigProvider provider = providers.get(name);
            if (provider == null) {
                if (this.tracer.debug) {
                    this.tracer.log("[ConfigProviderRegistry] Configuration provider not created. Creating...", Tracer.Level.DEBUG);
                }
                providers.put(name, provider = createProvider(name));
            } else {
                if (this.tracer.debug) {
                    this.tracer.log("[ConfigProviderRegistry] Configuration provider already created. Returning...", Tracer.Level.DEBUG);
                }
            }
            return provider;
        }
    }

}
