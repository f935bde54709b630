/*
 * Keeps one registry that maps provider type names to IConfigProvider objects and builds each
 * provider by reflection. Loading the class registers the 'mem' and 'pft' providers at once and
 * stops the VM if either cannot be built. Any other name is resolved on first request through
 * ConfigProviderDescriptor, which supplies the class name, name and properties handed to the
 * reflective createProvider. getProvider guards the map with a lock, builds a missing provider
 * once and returns the cached object on later calls.
 */
package com.prilavia.config;

import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

final class ConfigProviderRegistry extends ConfigObject
{
    /**
     * Declared before the static block so the instance already exists when that block fills its
     * map; static initializers run in text order.
     */
    private final static ConfigProviderRegistry instance = new ConfigProviderRegistry();

    /**
     * Keyed by provider type name, such as 'mem'. getProvider reads and writes it only while
     * holding a lock on this map.
     */
    private final HashMap<String, IConfigProvider> providers = new HashMap<String, IConfigProvider>();

    static
    {
        // Attempt to load mem configuration provider as a prerequisite to the mem
        // configuration repository which can be used in absence of a durable config store.
        try
        {
            // The entry is put only after createProvider returns, so a failed creation leaves the
            // map without a 'mem' entry before the VM exits.
            instance.providers.put("mem", 
                instance.createProvider("com.prilavia.config.impl.mem.MemConfigProvider", "mem", new Properties()));            
        }
        catch (Exception e)
        {
            instance.tracer.log("Failed to load 'mem' configuration provider class "+
                " ["+e.toString()+"]. Cannot proceed!", Tracer.Level.SEVERE);
            System.exit(0);
        }

        // Attempt to load pft configuration provider as a prerequisite to using the 
        // pft repository by default.
        try
        {
            instance.providers.put("pft", 
                instance.createProvider("com.prilavia.config.impl.pft.PftConfigProvider", "pft", new Properties()));            
        }
        catch (Exception e)
        {
            instance.tracer.log("Failed to load 'pft' configuration provider class "+
                " ["+e.toString()+"]. Cannot proceed!", Tracer.Level.SEVERE);
            System.exit(0);
        }
    }

    private ConfigProviderRegistry()
    {
    }

    final static ConfigProviderRegistry getInstance()
    {
        return instance;
    }

    /**
     * The class must have a public static create(String, Properties) method. getMethod finds
     * public methods only, and invoke is called with a null target, so the method must be static.
     */
    private final IConfigProvider createProvider(String className, String name, Properties props) throws EConfigException
    {
        // Load class
        Class<?> providerClass = null;
        try
        {
            providerClass = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new EConfigException("Configuration provider class ["+className+"] could not be found");
        }
        catch (UnsupportedClassVersionError e)
        {
            throw new EConfigException("Configuration provider class ["+className+"] is not supported by"+
                " this VM <version="+System.getProperty("java.vm.version")+">");
        }

        // Get creation method
        Method providerCreateMethod = null;
        try
        {
            providerCreateMethod = providerClass.getMethod("create", 
                 new Class[] { Class.forName("java.lang.String"), Class.forName("java.util.Properties") });
        }
        catch (ClassNotFoundException e)
        {
            throw new InternalError("Failed to load java.util.Properties during instantiation of " +
                "configuration provider class ["+className+"]");
        }
        catch (SecurityException e)
        {
            throw new EConfigException("Access to instantiation method in configuration provider class ["+className+"]"+
                " is denied");
        }
        catch (NoSuchMethodException e)
        {
            throw new EConfigException("Instantiation method in configuration provider class ["+className+"]"+
                " could not be found");
            
        }

        // Invoke creation method
        try
        {
            try
            {
                // A returned object that does not implement IConfigProvider fails at this cast and
                // is reported by the ClassCastException handler below.
                IConfigProvider provider = (IConfigProvider)providerCreateMethod.invoke(null, new Object[] {name, props});
                if (provider == null)
                {
                    throw new EConfigException("Instantiation method in configuration provider class ["+className+"]"+
                        " returned a null object");
                }
                return provider;
            }
            catch (ClassCastException e1)
            {
                throw new EConfigException("Instantiation method in configuration provider class ["+className+"]"+
                    " returned object of incorrect type");
            }
        }
        catch (IllegalAccessException e3)
        {
            throw new EConfigException("Access to instantiation method in configuration provider class ["+className+"]"+
                " is denied");
        }
        catch (InvocationTargetException e2)
        {
            // InvocationTargetException wraps whatever create threw. An EConfigException is
            // rethrown unchanged so its message reaches the caller; any other cause is wrapped in
            // a new EConfigException.
            if (e2.getCause() instanceof EConfigException)
                throw (EConfigException)e2.getCause();
            throw new EConfigException(e2.getCause());
        }
    }

    private final IConfigProvider createProvider(String name) throws EConfigException
    {
        // Names with no stored descriptor skip to the 'invalid provider' error at the end.
        if (ConfigProviderDescriptor.exists(name))
        {
            try
            {
                ConfigProviderDescriptor descriptor = ConfigProviderDescriptor.load(name);
                return createProvider(descriptor.getClassName(), descriptor.getName(), descriptor.getProperties());
            }
            catch (EConfigException e)
            {
                // Both descriptor load failures and reflective creation failures come here,
                // wrapped with the inner exception's text.
                throw new EConfigException("Failed to load provider descriptor from configuration repository ["+e.toString()+"]");
            }
        }
        throw new EConfigException("invalid provider '"+name+"'");
    }

    final IConfigProvider getProvider(String name) throws EConfigException
    {
        IConfigProvider provider = null;
        // Holding the lock across creation means two threads asking for the same missing name
        // cannot both build it. It also means a slow creation blocks lookups of every other name.
        synchronized (providers)
        {
            if (tracer.debug) tracer.log("[ConfigProviderRegistry] Getting provider '"+name+"'...", Tracer.Level.DEBUG);
            if ((provider = providers.get(name)) == null)
            {
                if (tracer.debug) tracer.log("[ConfigProviderRegistry] Configuration provider not created. Creating...", Tracer.Level.DEBUG);
                // If createProvider throws, put is never reached and nothing is cached, so the
                // next request for that name tries creation again.
                providers.put(name, provider = createProvider(name));
            }
            else
            {
                if (tracer.debug) tracer.log("[ConfigProviderRegistry] Configuration provider already created. Returning...", Tracer.Level.DEBUG);
            }
        }
        return provider;
    }
}
