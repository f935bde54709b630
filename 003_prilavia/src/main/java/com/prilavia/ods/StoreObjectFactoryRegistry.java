package com.prilavia.ods;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Static class used to store and return ODS object factories for a specific type system version
 */
public final class StoreObjectFactoryRegistry extends OdsObject {
    /**
     * The compatibility "version" of the ODS type system to which this runtime is compatible. This string is used to
     * assert compatibility between a generated object factory and the runtime to which it is being loaded.
     */
    public final static String ADM_COMPATIBILITY_LEVEL = "4.1.0";

    /**
     * Set before the factories are loaded so that registerObjectFactory can be called on it from
     * within this static block.
     */
    private final static StoreObjectFactoryRegistry instance;
    private final static OpenIntObjectHashMap objectFactories;
    static {
        instance = new StoreObjectFactoryRegistry();

        // Auto-magically register any factories that are configured in the environment
        final Tracer tracer = RootConfig.ObjectConfig.createTracer(OdsConfig.getConfig());
        tracer.log("Loading ODS object factories...", Tracer.Level.VERBOSE);
        // Keyed by object factory id as an int; every access after class initialization is
        // synchronized on this map.
        objectFactories = new OpenIntObjectHashMap();

        try {
            // Configured factories are registered when the class is first loaded; a failing
            // factory is logged and skipped, so a bad entry never stops class initialization.
            Map<Short, StoreObjectFactoryDescriptor> objectFactoryDescriptors = StoreObjectFactoryDescriptor.loadAll();
            if (objectFactoryDescriptors.size() > 0) {
                Set<Map.Entry<Short, StoreObjectFactoryDescriptor>> objectFactoryEntries = objectFactoryDescriptors.entrySet();
                Iterator<Map.Entry<Short, StoreObjectFactoryDescriptor>> iterator = objectFactoryEntries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Short, StoreObjectFactoryDescriptor> entry = iterator.next();
                    StoreObjectFactoryDescriptor descriptor = entry.getValue();

                    String message = "..." + descriptor.getName();
                    try {
                        instance.registerObjectFactory(loadObjectFactory(descriptor.getClassName()));
                        message += " - success";
                    }
                    catch (Exception e) {
                        message += " - failed [" + e.toString() + "]";
                    }
                    catch (LinkageError e) {
                        message += " - failed [" + e.toString() + "]";
                    }
                    tracer.log(message, Tracer.Level.VERBOSE);
                }
            }
            else {
                tracer.log("...<No configured object factories>", Tracer.Level.VERBOSE);
            }
        }
        catch (OdsException e) {
            // Only a failure to read the descriptor list lands here; the registry then starts with
            // whatever factories were registered before the failure.
            tracer.log("Failure encountered while loading ODS object factories [" + e.toString() + "]", Tracer.Level.SEVERE);
        }

    }

    private StoreObjectFactoryRegistry() {
        super(null);
    }

    /**
     * Gets the singleton instance of the registry
     * 
     * @return the singleton instance of the registry
     */
    final public static StoreObjectFactoryRegistry getInstance() {
        return instance;
    }

    /**
     * Instantiates an object factory via the static create(Properties) method of the named class.
     * 
     * @param className
     *            the package qualified name of the object factory class
     * @return the object factory, or null if the class name is null
     * @throws Exception
     *             if the factory could not be instantiated
     */
    static public final IStoreObjectFactory loadObjectFactory(String className) throws Exception {
        // A null class name is not an error; null is returned, and registerObjectFactory(String)
        // then fails when it reads the factory's class.
        if (className != null) {
            Class<?> factoryClass = null;
            try {
                factoryClass = Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                throw new Exception("object factory class [" + className + "] could not be found");
            }
            catch (UnsupportedClassVersionError e) {
                throw new Exception("object factory class [" + className + "] is not supported by this VM <version="
                        + System.getProperty("java.vm.version") + ">");
            }
            Method factoryCreateMethod = null;
            try {
                Class<?>[] parameterTypes = new Class[1];
                parameterTypes[0] = Class.forName("java.util.Properties");
                // The factory class must expose a public create(Properties) method; it is invoked
                // as static, with a null target, and an empty Properties.
                factoryCreateMethod = factoryClass.getMethod("create", parameterTypes);
            }
            catch (ClassNotFoundException e) {
                throw new InternalError(
                        "Failed to load java.util.Properties during instantiation of ODS object factory class ["
                                + className + "]");
            }
            catch (SecurityException e) {
                throw new Exception("Access to instantiation method in object factory class [" + className
                        + "] is denied");
            }
            catch (NoSuchMethodException e) {
                throw new Exception("Instantiation method in object factory class [" + className
                        + "] could not be found");
            }
            try {
                Object[] parameters = new Object[1];
                parameters[0] = new Properties();
                Object obj = factoryCreateMethod.invoke(null, parameters);
                IStoreObjectFactory factory = null;
                try {
                    // Casting the returned value to the interface fails for any object of another
                    // type; a null value passes the cast and is caught by the check below.
                    factory = (IStoreObjectFactory) obj;
                }
                catch (ClassCastException cce) {
                    throw new Exception("Instantiation method in object factory class [" + className
                            + "] returned object of incorrect type");
                }
                if (factory == null) {
                    throw new Exception("Instantiation method in object factory class [" + className
                            + "] returned a null object");
                }

                return factory;
            }
            catch (IllegalAccessException e) {
                throw new Exception("Access to instantiation method in object factory class [" + className
                        + "] is denied");
            }
            catch (InvocationTargetException e) {
                // Reports the exception thrown inside create rather than the reflection wrapper.
                throw new Exception(e.getCause());
            }
        }
        return null;
    }

    /**
     * Registers an object factory. This method will register the factory, possibly overwriting another, without
     * reporting any problem.
     * 
     * @param factoryClassName
     *            The package qualified name of the object factory class to be registered. Note that the class is used as
     *            the value so that multiple ADM generated jars may have the same factory id as long as they are not in
     *            the same classloader.
     * @throws Exception
     *             thrown if the provided classname cannot be loaded
     */
    final public void registerObjectFactory(String factoryClassName) throws Exception {
        registerObjectFactory(loadObjectFactory(factoryClassName));
    }

    /**   
     * Registers an object factory. This method will register the factory,
     * possibly overwriting another, without reporting any problem.
     *
     * @param factory The object factory instance to be registered. Note that the 
     *                class is used as the value so that multiple ADM generated 
     *                jars may have the same factory id as long as they are not 
     *                in the same classloader.
     */
    final public void registerObjectFactory(IStoreObjectFactory factory) {
        // Logging, the compatibility check and the put run under the map's lock, so a factory that
        // fails the check is never added; an existing factory with the same id is replaced without
        // notice.
        synchronized (objectFactories) {
            StringBuilder builder = new StringBuilder();
            AdmCompatibility.getAdmGenerationDetails(factory.getClass(), builder);

            tracer.log("Registering ODS object factory (id=" + factory.getOfid() + ")..." + factory.getClass().getName()
                    + " [" + builder.toString() + "]", Tracer.Level.VERBOSE);
            AdmCompatibility.assertRuntimeCompatibility(ADM_COMPATIBILITY_LEVEL, factory);
            // The key is the factory's ofid, so a factory with an existing id replaces the old
            // one; registerIfNoConflict is the variant that detects this.
            objectFactories.put(factory.getOfid(), factory);
        }
    }

    /**
     * Registers an object factory only if there is no exiting registered ofid identified by the type ofid.
     * 
     * @param factoryClassName
     * @return whether or not the factory identified by the provided className was registered
     * @throws OdsFactoryIdConflictException
     */
    final public boolean registerIfNoConflict(String factoryClassName) throws OdsFactoryIdConflictException, Exception {
        return registerIfNoConflict(loadObjectFactory(factoryClassName));
    }

    /**   
     * Registers an object factory only if there is no exiting registered ofid
     * identified by the type ofid.
     */
    final public boolean registerIfNoConflict(IStoreObjectFactory factory) throws OdsFactoryIdConflictException {
        synchronized (objectFactories) {
            // The check and the registration below share one lock, so another thread cannot
            // register the same id between them.
            IStoreObjectFactory existing = (IStoreObjectFactory) objectFactories.get(factory.getOfid());
            if (existing != null) {
                // The same factory class already registered under this id counts as no conflict
                // and returns false; a different class with the same id throws.
                if (existing.getClass() != factory.getClass()) {
                    throw new OdsFactoryIdConflictException("Factory conflicts with an already registered factory ("
                            + existing.getClass().getName() + ").", existing, factory);
                }
                return false;
            }

            // The lock on objectFactories is already held here; Java locks are reentrant, so the
            // nested synchronized block in registerObjectFactory does not deadlock.
            registerObjectFactory(factory);
            return true;
        }
    }

    /**   
     * Gets the object factory for the provided type. 
     */
    final public IStoreObjectFactory getObjectFactory(final short factoryId) {
        synchronized (objectFactories) {
            return (IStoreObjectFactory) objectFactories.get(factoryId);
        }
    }

    /**
     * Populates the provided set with the names of the object factories in use by the runtime.
     * 
     * @param factories
     *            the set to be populated with the names of the object factories in use by the runtime
     * @return the provided set
     * @throws IllegalArgumentException
     *             if the provided set is null
     */
    final public Set<String> getStoreObjectFactoryNames(final Set<String> factories) {
        // The set is filled under the map's lock, so the names form a consistent view even while
        // other threads register factories.
        if (factories != null) {
            synchronized (objectFactories) {
                objectFactories.forEachPair(new IntObjectProcedure() {
                    @Override
                    public final boolean apply(int key, Object value) {
                        factories.add(((IStoreObjectFactory) value).getClass().getName());
                        // Returning true tells forEachPair to continue on to the next entry.
                        return true;
                    }
                });
            }
            return factories;
        }
        throw new IllegalArgumentException("factories cannot be null");
    }

    /**
     * Dumps version information about the registered factories in this registry
     * 
     * @param builder
     *            the appendable to which the information should be appended
     */
    final public void dumpFactoryVersionInfo(final StringBuilder builder) {
        if (builder != null) {
            synchronized (objectFactories) {
                objectFactories.forEachPair(new IntObjectProcedure() {
                    @Override
                    public final boolean apply(int key, Object value) {
                        // Uses the canonical name, which can differ from getName used in
                        // getStoreObjectFactoryNames, for example for nested classes.
                        String className = value.getClass().getCanonicalName();
                        builder.append(className).append("(id=").append(((IStoreObjectFactory) value).getOfid()).append(
                            ")...");
                        AdmCompatibility.getAdmGenerationDetails(value.getClass(), builder);
                        builder.append("\n");
                        return true;
                    }
                });
            }
        }
        else {
            throw new IllegalArgumentException("appendable cannot be null");
        }
    }
}
