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
 * Maintains a catalog of ODS object factories available for use by the current process.
 * 
 */
public final class StoreObjectFactoryRegistry extends OdsObject {

	/** context adm compatibility level */
	public static final String ADM_COMPATIBILITY_LEVEL = "5.0.0";

	/**
	 * Must be initialized before the static block below, which registers factories through this
	 * instance. Field order matters here.
	 */
	private final static StoreObjectFactoryRegistry instance = new StoreObjectFactoryRegistry();
	private static final OpenIntObjectHashMap objectFactories;
	
	static {
		// load registered object factories
		Tracer tracer = RootConfig.ObjectConfig.createTracer(OdsConfig.getConfig());
		tracer.log("Loading ODS object factories...", Tracer.Level.VERBOSE);
		
		// Assigned before any registration, since registerObjectFactory locks on this map.
		objectFactories = new OpenIntObjectHashMap();
		try {
			Map<Short, StoreObjectFactoryDescriptor> objectFactoryDescriptors = StoreObjectFactoryDescriptor.loadAll();
			
			if (objectFactoryDescriptors.size() > 0) {
				Set<Map.Entry<Short,StoreObjectFactoryDescriptor>> objectFactoryEntries = objectFactoryDescriptors.entrySet();
				Iterator<Map.Entry<Short, StoreObjectFactoryDescriptor>> iterator = objectFactoryEntries.iterator();
				while(iterator.hasNext()) {
					Map.Entry<Short, StoreObjectFactoryDescriptor> entry = iterator.next();
					StoreObjectFactoryDescriptor descriptor = entry.getValue();
					String s = "..." + descriptor.getName();
					try {
						// A factory that fails to load or register is logged and skipped, so the
						// others still register.
						instance.registerObjectFactory(loadObjectFactory(descriptor.getClassName()));
						s += " - success";
					} catch (Exception e) {
						s += " - failed [" + e.toString() + "]";
					}
					tracer.log(s, Tracer.Level.VERBOSE);
				}
			}
			else {
				tracer.log("...<No configured object factories>", Tracer.Level.VERBOSE);	
			}
		} catch (OdsException e) {
			// A failure to read descriptors leaves the registry empty instead of failing class
			// initialization.
			tracer.log("Failure encountered while loading ODS object factories [" + e.toString() + "]", Tracer.Level.SEVERE);
		}
	}

	/**
	 * Default constructor.
	 */
	private StoreObjectFactoryRegistry() {
		super(null);
	}
	
	/**
	 * Gets the singleton instance of the registry.
	 * @return the registry.
	 */
	public final static StoreObjectFactoryRegistry getInstance() {
		return instance;
	}

	/**
	 * @see IStoreObjectFactory
	 */
	public final static IStoreObjectFactory loadObjectFactory(String className) throws Exception {
		
		// A null class name yields null.
		if (className != null) {
			
			// Load the class
			Class<?> factoryClass = null;
			try {
				factoryClass = Class.forName(className);
			}
			catch (ClassNotFoundException e) {
				throw new Exception("object factory class [" + className + "] could not be found");
			}
			catch (UnsupportedClassVersionError e) {
				throw new Exception("object factory class [" + className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
			}

			// Get the instantiation method
			Method factoryCreateMethod = null;
			try {
				// The factory class must expose a public method create(Properties). It is invoked
				// with a null receiver, so it must be static.
				factoryCreateMethod = factoryClass.getMethod("create", new Class[] {Class.forName("java.util.Properties")});
			}
			catch (ClassNotFoundException e) {
				throw new InternalError("Failed to load java.util.Properties during instantiation of ODS object factory class [" + className + "]");
			}
			catch (SecurityException e) {
				throw new Exception("Access to instantiation method in object factory class [" + className + "] is denied");
			}
			catch (NoSuchMethodException e) {
				throw new Exception("Instantiation method in object factory class [" + className + "] could not be found");
			}

			// Instantiate object factory using its static creation method
			try {
				IStoreObjectFactory factory;
				try {
					// The factory always receives an empty Properties.
					factory = (IStoreObjectFactory)factoryCreateMethod.invoke(null, new Object[] {new Properties()});
				} 
				catch (ClassCastException e) {
					throw new Exception("Instantiation method in object factory class [" + className + "] returned object of incorrect type");
				}
				if (factory == null) {
					throw new Exception("Instantiation method in object factory class [" + className + "] returned a null object");
				}
				return factory;
			} catch (IllegalAccessException e) {
				throw new Exception("Access to instantiation method in object factory class [" + className + "] is denied");
			} catch (InvocationTargetException e) {
				// Rethrows what create itself threw, not the reflection wrapper.
				throw new Exception(e.getCause());
			}
		}
		return null;
	}

	/**
	 * Registers an object factory from the specified class name.
	 * @param factoryClassName
	 * 			the class name of the object factory to register.
	 * @throws Exception
	 * 			if the object factory could not be registered.
	 */
	public final void registerObjectFactory(String factoryClassName) throws Exception {
		registerObjectFactory(loadObjectFactory(factoryClassName));
	}	

	/**
	 * Registers an object factory.
	 * 
	 * @param factory
	 * 			the object factory to register.
	 */
	public final void registerObjectFactory(IStoreObjectFactory factory) {
		
		// Every access to the map holds its monitor, because the map does no locking of its own.
		synchronized(objectFactories) {
			StringBuilder builder = new StringBuilder();
			AdmCompatibility.getAdmGenerationDetails(factory.getClass(), builder);
			tracer.log("Registering ODS object factory (id=" + factory.getOfid() + ")..." + factory.getClass().getName() + " [" + builder.toString() + "]", Tracer.Level.VERBOSE);

			// assert compatibility
			AdmCompatibility.assertRuntimeCompatibility(ADM_COMPATIBILITY_LEVEL, factory);
			// Replaces, without warning, any factory already registered under the same id.
			objectFactories.put(factory.getOfid(), factory);
		}
	}

	/**
	 * First loads an object factory from the specified class name, then attempts to register
	 * the object factory *only* if there is no id conflict with an already registered object factory. 
	 * @param factoryClassName
	 * 			the class name of the object factory to register.
	 * @return 
	 * 			true if the object factory was registered, false if it was already registered
	 * @throws OdsFactoryIdConflictException
	 * 			if the object factory could not be registered because of a factory id conflict.
	 * @throws Exception
	 * 			if the object factory could not be registered.
	 */
	public final boolean registerIfNoConflict(String factoryClassName) throws OdsFactoryIdConflictException, Exception {
		return registerIfNoConflict(loadObjectFactory(factoryClassName));
	}	

	/**
	 * Registers an object factory.
	 * 
	 * @param factory
	 * 			the object factory to register.
	 * @return 
	 * 			true if the object factory was registered, false if it was already registered
	 * @throws OdsFactoryIdConflictException
	 * 			if the object factory could not be registered because of a factory id conflict.
	 */
	public final boolean registerIfNoConflict(IStoreObjectFactory factory) throws OdsFactoryIdConflictException {
		// The lookup and the registration happen under one lock, so two threads cannot both
		// register the same id. The nested lock in registerObjectFactory is reentrant.
		synchronized(objectFactories) {
			IStoreObjectFactory existing = (IStoreObjectFactory)objectFactories.get(factory.getOfid());
			if (existing != null) {
				// The same class under the same id counts as already registered, and the method
				// returns false. Only a different class is a conflict.
				if (existing.getClass() != factory.getClass()) {
					throw new OdsFactoryIdConflictException(
							"Factory conflicts with an already registered factory (" + existing.getClass().getName() + ").", 
							existing, factory
					);
				}
				
				// already registered
				return false;
			}
			else {
				registerObjectFactory(factory);
				return true;
			}
		}
	}

	/**
	 * Gets the object factory for the specified id.
	 * 
	 * @param factoryId
	 *        the id of the factory to get.
	 * @return the factory for the specified id.
	 */
	public final IStoreObjectFactory getObjectFactory(short factoryId) {
		synchronized(objectFactories) {
			// The short is widened to an int key. An unregistered id returns null.
			return (IStoreObjectFactory)objectFactories.get(factoryId);
		}
	}

	/**
	 * Gets the class names of all registered object factories.
	 * @param factories
	 * 			set to add factory class names to.
	 * @return the factories passed to this method but containing registered object factory class names.
	 */
	public final Set<String> getStoreObjectFactoryNames(final Set<String> factories) {
		
		if (factories == null) {
			throw new IllegalArgumentException("factories cannot be null");	
		}

		synchronized(objectFactories) {
			objectFactories.forEachPair(
				new IntObjectProcedure() {
					public final boolean apply(int first, Object second) {
						// Adds only class names, so equal names collapse in the caller's set.
						factories.add(((IStoreObjectFactory) second).getClass().getName());
						// Returning true keeps the iteration going over every entry.
						return true;
					}
				}
			);
		}
		
		return factories;
	}

	/**
	 * Dumps generation and schema version compatibility info for the factories in the registry.
	 * 
	 * @param builder
	 * 			the builder to dump the version info to.
	 */
	public final void dumpFactoryVersionInfo(final StringBuilder builder) {
		
		if (builder == null) {
			throw new IllegalArgumentException("appendable cannot be null");
		}
		synchronized(objectFactories) {
			objectFactories.forEachPair(
				new IntObjectProcedure() {
					public final boolean apply(int first, Object second) {
						// getCanonicalName returns null for anonymous or local classes, and "null"
						// is then appended.
						String className = second.getClass().getCanonicalName();
						builder
							.append(className)
							.append("(id=")
							.append(((IStoreObjectFactory) second).getOfid())
							.append(")...")
							;
						AdmCompatibility.getAdmGenerationDetails(second.getClass(), builder);
						builder.append("\n");
						return true;
					}
				}
			);
		}
	}
}
