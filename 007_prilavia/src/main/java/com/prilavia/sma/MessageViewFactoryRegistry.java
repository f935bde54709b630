package com.prilavia.sma;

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
 * MessageViewFactoryRegistry manages the loading and registration of
 * MessageViewFactory instances
 */
public final class MessageViewFactoryRegistry extends SmaObject
{
    /** ADM compatibility level */
    public static final String ADM_COMPATIBILITY_LEVEL = "3.4.0";

    // the instance
    private static final MessageViewFactoryRegistry instance = new MessageViewFactoryRegistry();

    // our factories
    private final static OpenIntObjectHashMap viewFactories;
    static {
        // The tracer is a local here because the static block runs before any instance tracer can
        // be relied on; failures below are logged, never rethrown, so class loading always
        // completes.
        Tracer tracer = RootConfig.ObjectConfig.createTracer(SmaConfig.getConfig());
        tracer.log("Loading SMA message view factories...", Tracer.Level.VERBOSE);
        viewFactories = new OpenIntObjectHashMap();

        // check for configured message view factories
        try {
            // A SmaException from loading the descriptors skips every factory; the registry then
            // starts empty rather than failing.
            Map<Short, MessageViewFactoryDescriptor> viewFactoryDescriptors = MessageViewFactoryDescriptor.loadAll();
            if (viewFactoryDescriptors.size() > 0) {

                // load them
                Set<Map.Entry<Short, MessageViewFactoryDescriptor>> viewFactoryEntries = viewFactoryDescriptors.entrySet();
                for (Iterator<Map.Entry<Short, MessageViewFactoryDescriptor>> iterator = viewFactoryEntries.iterator(); iterator.hasNext();) {
                    Map.Entry<Short, MessageViewFactoryDescriptor> entry = iterator.next();
                    MessageViewFactoryDescriptor descriptor = entry.getValue();
                    String s = "..." + descriptor.getName();

                    // load and register (registration checks adm compatibility)
                    try {
                        // Each descriptor is loaded in its own try so one bad factory class is
                        // logged as failed and the remaining descriptors still load.
                        instance.registerMessageViewFactory(loadViewFactory(descriptor.getClassName()));
                        s = s + " - success";
                    }
                    catch (Exception e) {
                        s = s + " - failed [" + e.toString() + "]";
                    }
                    tracer.log(s, Tracer.Level.VERBOSE);
                }
            }
            else {
                tracer.log("...<No configured message view factories>", Tracer.Level.VERBOSE);
            }
        }
        catch (SmaException e) {
            tracer.log("Failure encountered while loading SMA message view factories ["
                    + e.toString() + "]", Tracer.Level.SEVERE);
        }
    }

    /**
     * Gets a singleton instance of this object
     */
    public static final MessageViewFactoryRegistry getInstance()
    {
        return instance;
    }

    /**
     * Load a view factory class
     */
    public static final MessageViewFactory loadViewFactory(String className) throws Exception
    {
        // A null class name returns null without loading anything; callers that register the
        // result will then fail on the null factory.
        if (className != null) {
            Class<?> factoryClass = null;
            try {
                factoryClass = Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                throw new Exception("View factory class [" + className + "] could not be found");
            }
            catch (UnsupportedClassVersionError e) {
                throw new Exception("View factory class [" + className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
            }
            catch (LinkageError e) {
                throw new Exception("View factory class [" + className + "] could not be loaded or initialized", e);
            }

            Method factoryCreateMethod = null;
            MessageViewFactory factory = null;
            try {
                // The factory class must expose a public static create(Properties) method; it is
                // invoked with a null target, so an instance method would fail at invoke time.
                factoryCreateMethod = factoryClass.getMethod("create", new Class[] { Class.forName("java.util.Properties") });
            }
            catch (ClassNotFoundException e) {
                throw new InternalError("Failed to load java.util.Properties during instantiation of SMA message view factory class [" + className + "]");
            }
            catch (SecurityException e) {
                throw new Exception("Access to instantiation method in view factory class [" + className + "] is denied");
            }
            catch (NoSuchMethodException e) {
                throw new Exception("Instantiation method in view factory class [" + className + "] could not be found");
            }
            try {
                // The factory always receives a fresh, empty Properties object, so no
                // configuration reaches it through this path.
                factory = (MessageViewFactory) factoryCreateMethod.invoke(null, new Object[] { new Properties() });
                if (factory != null) {
                    return factory;
                }
                else {
                    throw new Exception("Instantiation method in view factory class [" + className + "] returned a null object");
                }
            }
            catch (ClassCastException e) {
                throw new Exception("Instantiation method in view factory class [" + className + "] returned object of incorrect type");
            }
            catch (IllegalAccessException e) {
                throw new Exception("Access to instantiation method in view factory class [" + className + "] is denied");
            }
            catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the exception thrown by
                // create() itself as the cause.
                throw new Exception(e.getCause());
            }
        }
        return null;
    }

    // hidden ctor
    private MessageViewFactoryRegistry()
    {
        super(null);
    }

    /**
     * Registers a message view factory
     * <p>
     * 
     * @param factoryClassName
     *        - the fully qualified class name of the MessageViewFactory
     *        implementation
     */
    public final void registerMessageViewFactory(String factoryClassName) throws Exception
    {
        registerMessageViewFactory(loadViewFactory(factoryClassName));
    }

    /**
     * Registers a message view factory
     * <p>
     * 
     * @param factory
     *        - the MessageViewFactory instance
     */
    public final void registerMessageViewFactory(MessageViewFactory factory)
    {
        // Locks the shared static map, not the instance, so all registration and lookup paths
        // serialize on the same monitor.
        synchronized (viewFactories) {
            StringBuilder builder = new StringBuilder();
            AdmCompatibility.getAdmGenerationDetails(factory.getClass(), builder);
            tracer.log("Registering SMA message view factory (id="
                    + factory.getVfid() + ")..." + factory.getClass().getName()
                    + " [" + builder.toString() + "]", Tracer.Level.VERBOSE);
            // The compatibility assertion runs before the put, so an incompatible factory is
            // logged but never stored.
            AdmCompatibility.assertRuntimeCompatibility(ADM_COMPATIBILITY_LEVEL, factory);
            // A later factory with the same vfid silently replaces the earlier one; use
            // registerIfNoConflict to detect that instead.
            viewFactories.put(factory.getVfid(), factory);
        }
    }

    /**
     * Registers a message view factory if an identical one or one with the same
     * factory id has not previously been registered. If one with the same id is
     * found to have already been registered throws a
     * SmaFactoryIdConflictException. Otherwise if successfully registered,
     * returns true, otherwise false.
     * <p>
     * 
     * @param factoryClassName
     *                - the fully qualified class name of the MessageViewFactory
     *                implementation
     * @return true if the MessageViewFactory was registered, otherwise false.
     * @throws SmaFactoryIdConflictException
     *                 on encountering 2 different factory implementations with
     *                 the same id.
     * @throws Exception
     *                 on failure to load the MessageViewFactory implementation.
     */
    public final boolean registerIfNoConflict(String factoryClassName)
            throws SmaFactoryIdConflictException, Exception
    {
        return registerIfNoConflict(loadViewFactory(factoryClassName));
    }

    /**
     * Registers a message view factory if an identical one or one with the same
     * factory id has not previously been registered. If one with the same id is
     * found to have already been registered throws a
     * SmaFactoryIdConflictException. Otherwise if successfully registered,
     * returns true, otherwise false.
     * <p>
     * 
     * @param factory
     *                - the MessageViewFactory instance
     * @return true if the MessageViewFactory was registered, otherwise false.
     * @throws SmaFactoryIdConflictException
     *                 on encountering 2 different factory implementations with
     *                 the same id.
     */
    public final boolean registerIfNoConflict(MessageViewFactory factory)
            throws SmaFactoryIdConflictException
    {
        synchronized (viewFactories) {
            // Lookup and insert happen under one lock, so two threads cannot both see the id as
            // free and register different factories.
            MessageViewFactory existing = (MessageViewFactory) viewFactories.get(factory.getVfid());
            if (existing != null) {
                // Same id and same class counts as already registered and is not an error; only a
                // different class under that id conflicts.
                if (existing.getClass() == factory.getClass()) return false;
                throw new SmaFactoryIdConflictException("Factory conflicts with an already registered factory ("
                        + existing.getClass().getName() + ").", existing,
                        factory);
            }
            else {
                // Re-entering the same monitor from registerMessageViewFactory is allowed because
                // Java locks are reentrant.
                registerMessageViewFactory(factory);
                return true;
            }
        }
    }

    /**
     * Get a registered MessageViewFactory
     * <p>
     * 
     * @param factoryId
     *        - the factory id
     * 
     * @return MessageViewFactory
     */
    public final MessageViewFactory getMessageViewFactory(short factoryId)
    {
        synchronized (viewFactories) {
            return (MessageViewFactory) viewFactories.get(factoryId);
        }
    }

    /**
     * Gets a set of the names of the registered MessageViewFactory
     * implementations.
     * <p>
     * 
     * @param factories
     *        - the set to add the names to; it is also returned. Must not be
     *        null.
     * 
     * @return Set of fully qualified class names of MessageViewFactory
     *         implementations.
     */
    public final Set<String> getMessageViewFactoryNames(final Set<String> factories)
    {
        if (factories == null) {
            throw new IllegalArgumentException("factories cannot be null");
        }
        synchronized (viewFactories) {
            // The callback runs while the lock is held, so the set is filled from a consistent
            // snapshot; returning true continues the iteration.
            viewFactories.forEachPair(new IntObjectProcedure() {
                public final boolean apply(int first, Object second)
                {
                    factories.add(((MessageViewFactory) second).getClass().getName());
                    return true;
                }
            });
        }
        return factories;
    }

    /**
     * Dumps factory version into to specified buffer
     * 
     * @param builder
     *        - builder to dump into
     */
    public final void dumpFactoryVersionInfo(final StringBuilder builder)
    {
        if (builder == null) {
            throw new IllegalArgumentException("appendable cannot be null");
        }
        synchronized (viewFactories) {
            viewFactories.forEachPair(new IntObjectProcedure() {
                public final boolean apply(int first, Object second)
                {
                    // The canonical name can be null for anonymous or local factory classes, which
                    // would append "null".
                    String className = second.getClass().getCanonicalName();
                    builder.append(className).append("(id=").append(((MessageViewFactory) second).getVfid()).append(")...");
                    AdmCompatibility.getAdmGenerationDetails(second.getClass(), builder);
                    builder.append("\n");
                    return true;
                }
            });
        }
    }
}
