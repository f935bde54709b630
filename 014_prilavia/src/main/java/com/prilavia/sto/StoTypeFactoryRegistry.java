package com.prilavia.sto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Registry of the STO type factories, keyed by type factory id
 */
public final class StoTypeFactoryRegistry extends com.prilavia.sto.StoObject {
	
	/**
	 * The instance is created before the static block fills typeFactories; the constructor does
	 * nothing, so this order is harmless.
	 */
	private static final StoTypeFactoryRegistry instance = new StoTypeFactoryRegistry();

	// Load the configured type factories
	static {
		com.prilavia.trace.Tracer tracer = com.prilavia.root.RootConfig.ObjectConfig.createTracer(StoConfig.getConfig());
	    tracer.log("Loading STO type factories...", com.prilavia.trace.Tracer.Level.VERBOSE);
	    typeFactories = new cern.colt.map.OpenIntObjectHashMap();
	    try {
		    java.util.Map<Short, StoTypeFactoryDescriptor> typeFactories = StoTypeFactoryDescriptor.loadAll();
		    if (typeFactories.size() > 0) {
		    	java.util.Set<java.util.Map.Entry<Short, StoTypeFactoryDescriptor>> typeFactoryEntries = typeFactories.entrySet();
		    	java.util.Iterator<java.util.Map.Entry<Short, StoTypeFactoryDescriptor>> iterator = typeFactoryEntries.iterator();
		    	while (iterator.hasNext()) {
		    		java.util.Map.Entry<Short, StoTypeFactoryDescriptor> entry = iterator.next();
		    		StoTypeFactoryDescriptor descriptor = entry.getValue();
					String s = "..." + descriptor.getName();
		    		// Each factory is loaded separately, so one bad class does not stop the others
		    		// from being registered.
		    		try {
		    			StoTypeFactory factory = loadTypeFactory(descriptor.getClassName());
		    			if (factory == null)
		    				throw new Exception("Type factory class name is not configured");
		    			StoTypeFactoryRegistry.typeFactories.put(
		    					descriptor.getId(),
		    					factory
		    			);
		    			s = s + " - success";
		    		}
		    		catch (Exception ex) {
		    			s = s + " - failed [" + ex.toString() + "]";
		    		}
					tracer.log(s, com.prilavia.trace.Tracer.Level.VERBOSE);
		    	}
		    }
		    else {
		    	tracer.log("...<No configured STO type factories>", com.prilavia.trace.Tracer.Level.VERBOSE);
		    }
	    }
	    catch (EStoException ex) {
		    // If reading the configuration fails, the registry is left empty and only a SEVERE
		    // message is logged.
		    tracer.log("Failure encountered while loading STO type factories [" + ex.toString() + "]", com.prilavia.trace.Tracer.Level.SEVERE);
	    }
	}
	
	private StoTypeFactoryRegistry() {}

	/**
	 * Gets the singleton instance of the type factory registry
	 * 
	 * @return The Singleton instance of the type factory registry
	 */
	static public final StoTypeFactoryRegistry getInstance() {
		return instance;
	}

	/**
	 * Registers a type factory programmatically
	 * 
	 * @param factory The type factory to register
	 */
	public final void registerTypeFactory(StoTypeFactory factory) {
    	// All access goes through the map's monitor because OpenIntObjectHashMap is not
    	// synchronized.
    	synchronized (typeFactories) {
			tracer.log("Registering STO type factory (id="+ factory.getTfid() + ")...", com.prilavia.trace.Tracer.Level.VERBOSE);
			// A factory registered with an existing id replaces the earlier one.
			typeFactories.put(
	        	factory.getTfid(), 
	        	factory
			);
    	}
	}
	
	/**
	 * Gets a type factory by id
	 * 
	 * @param id The type factory id 
	 * 
	 * @return The type factory
	 */
	public final StoTypeFactory getTypeFactory(short id) {
    	synchronized (typeFactories) {
    		// The result is null if no factory is registered for the id.
    		return (StoTypeFactory)typeFactories.get(id);
    	}
	}
	
    /**
     * Collects the class names of the registered type factories
     * 
     * @param factories The set to which the class names are added
     * 
     * @return The type factory class names
     */
    @SuppressWarnings("rawtypes")
	public final Set<String> getTypeFactoryNames(final Set<String> factories) {
		if (factories == null) 
			throw new IllegalArgumentException("factories cannot be null");
    	synchronized (typeFactories) {
		    typeFactories.forEachPair(
		    		new cern.colt.function.IntObjectProcedure() {
		    			@SuppressWarnings("unchecked")
		    			public final boolean apply(int first, Object second) {
		    				// Class names are collected into a set, so a class registered under
		    				// several ids is added only once.
		    				factories.add(
		    						((StoTypeFactory)second).getClass().getName()
		    				);
		    				// Returning true makes forEachPair visit every entry.
		    				return true;
		    			}
		    		}
		    );
    	}
		return factories;
	}

	/**
	 * Loads the type factory implemented by the specified class name.
	 * 
	 * @param className
	 *            The class name
	 * 
	 * @return The instance of the {@code StoTypeFactory} implementation.
	 * 
	 * @throws Exception
	 *             If the factory could not be instantiated
	 */
	private static StoTypeFactory loadTypeFactory(String className) throws Exception {
		StoTypeFactory factory = null;
		// A null class name returns null rather than throwing an error.
		if (className != null) {
			Method factoryCreateMethod = null;
			Class<?> factoryClass = null;
			
			// Load type factory class
			try {
				factoryClass = Class.forName(className);
			}
			catch (ClassNotFoundException ex) {
				throw new Exception("Type factory class [" + className + "] could not be found");
			}
			catch (java.lang.UnsupportedClassVersionError ex) {
				throw new Exception("Type factory class [" + className + "] is not supported by this VM <version=" + java.lang.System.getProperty("java.vm.version") + ">");
			}
			
			try {
				// Get 'create' method
				factoryCreateMethod =  factoryClass.getMethod("create", Class.forName("java.util.Properties"));
			} catch (ClassNotFoundException ex) {
				throw new InternalError("Failed to load java.util.Properties during instantiation of STO type factory class [" + className + "]");
			} catch (SecurityException ex) {
				throw new Exception("Access to instantiation method in type factory class [" + className + "] is denied");
			} catch (NoSuchMethodException ex) {
				throw new Exception("Instantiation method in type factory class [" + className + "] could not be found");
			} 

			try {
				// Create an instance via its 'create' method
				factory = (StoTypeFactory)factoryCreateMethod.invoke(
						null, new java.util.Properties()
				);
				// A null result is treated as a failure so that null is never registered.
				if (factory == null)
					throw new Exception("Instantiation method in type factory class [" + className + "] returned a null object");
				
			} catch (ClassCastException ex) {
				throw new Exception("Instantiation method in type factory class [" + className + "] returned object of incorrect type");
			} catch (IllegalAccessException ex) {
				throw new Exception("Access to instantiation method in type factory class [" + className + "] is denied");
			} catch (InvocationTargetException ex) {
				// The exception thrown by the factory's own create method is unwrapped so that its
				// cause is reported.
				throw new Exception(ex.getCause());
			} 
		}
		return factory;
	}
	
	
    private static final cern.colt.map.OpenIntObjectHashMap typeFactories;
}
