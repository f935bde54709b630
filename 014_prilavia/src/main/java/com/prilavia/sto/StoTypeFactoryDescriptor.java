package com.prilavia.sto;

import java.util.Iterator;
import java.util.Map;

/**
 * Manages the definition of an STO type factory
 */
public final class StoTypeFactoryDescriptor extends com.prilavia.sto.StoObject {

    private StoTypeFactoryDescriptor(String _name, short _id, String _className) {
        name = _name;
        id = _id;
        className = _className;
    }
    
	/**
	 * Gets the name of the type factory
	 * 
	 * @return The name of the type factory
	 */
    public final String getName() {
        return name;
    }

	/**
	 * Gets the type factory id
	 * 
	 * @return The type factory id
	 */
    public final short getId() {
        return id;
    }

	/**
	 * Gets the type factory class name
	 * 
	 * @return The type factory class name
	 */
    public final String getClassName() {
        return className;
    }

    /**
     * Persists this type factory to persistent configuration storage
     * 
	 * @param repo
	 *            The repository in which to persist the type factory
	 * @throws com.prilavia.sto.EStoException
	 *             If an unexpected error occurs while persisting the
	 *             type factory description
     */
    public final void save(com.prilavia.config.IConfigRepository repo) throws EStoException {
    	// A null repository is rejected as an argument error before any storage access.
    	if (repo == null)
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	try {
			// The container is created on first save so the first factory can be stored.
			com.prilavia.config.IConfigSimpleEntityContainer container = 
				repo.getSimpleEntityContainer("/sto/typefactories");
			if (container == null)
				container = repo.createSimpleEntityContainer("/sto/typefactories");
			com.prilavia.config.IConfigSimpleEntity entity = container.getEntity(name);
			if (entity == null)
				entity = container.createEntity(name);
			// All existing properties are cleared first so that none of a previous definition are
			// left behind.
			entity.setProperties(null);
			entity.setProperty("Id", String.valueOf(getId()));
			entity.setProperty("Name", getName());
			entity.setProperty("Class", getClassName()); 
    	}
    	catch (com.prilavia.config.EConfigException ex) {
    		// Configuration failures are wrapped as EStoException so callers handle a single
    		// exception type.
    		throw new EStoException(ex);
    	}
    }

    /**
     * Persists this type factory to persistent configuration storage. This method assumes the configuration repository is available 
     * through Config at the time of this call. 
     * 
     * @throws com.prilavia.sto.EStoException If an unexpected error occurs while persisting the type factory description
     */
    public final void save() throws EStoException
    {
    	save(com.prilavia.config.Config.getRepository());
    }
    
    /**
     * Deletes this type factory from persistent configuration storage. If this type factory is not found in persistent storage, then
     * this method returns without failure.
     * 
     * @param repo The repository from which to delete the type factory
     * 
     * @throws com.prilavia.sto.EStoException If an unexpected error occurs while deleting the persisted type factory description 
     */
    public final void delete(com.prilavia.config.IConfigRepository repo) throws EStoException {
    	// A null repository is rejected as an argument error before any storage access.
    	if (repo == null)
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	com.prilavia.config.IConfigSimpleEntityContainer container = 
    		repo.getSimpleEntityContainer("/sto/typefactories");
    	// If there is no container, nothing was ever saved, so delete does nothing and raises no
    	// error.
    	if (container != null) {
    		container.removeEntity(name);
    	}
    }

	@Override
	public final String toString() {
		return "(" + name + ", " +  id + ", '" + className + "')";
	}

	/**
	 * Determines whether a type factory with the specified name has been configured
	 * 
	 * @param repo
	 *            The repository used to look for the type factory
	 * @param name
	 *            The name of the type factory
	 * 
	 * @return
	 * 		{@code true} if a type factory with the specified name has been configured
	 */
    public static boolean exists(com.prilavia.config.IConfigRepository repo, String name) {
    	if (repo == null)
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	if (name == null)
    		throw new IllegalArgumentException("type factory name cannot be null");    	
    	// Entities are looked up by path under /sto/typefactories using the factory name as the
    	// last segment.
    	return repo.getSimpleEntity("/sto/typefactories/" + name) != null;
    }
    
    /**
	 * Determines whether a type factory with the specified name has been
	 * configured
	 * 
	 * @param name
	 *            The name of the type factory
	 * 
	 * @return {@code true} if a type factory with the specified name has been
	 *         configured
	 */
    public static boolean exists(String name) {
    	return exists(com.prilavia.config.Config.getRepository(), name);
    }

    /**
     * Creates a type factory definition in-memory
     * 
     * @param name
     *            The name of the type factory.
     * @param id
     *            The factory id of the type factory 
     * @param className
     * 	          The class implementing the type factory
     * 
     * @return An instance of {@code StoTypeFactoryDescriptor} 
     */
    public static StoTypeFactoryDescriptor create(String name, short id, String className) {
    	// Only the name and class name are checked here; the id is not checked at this point.
    	if (name == null)
    		throw new IllegalArgumentException("factory name cannot be null");
    	if (className == null)
    		throw new IllegalArgumentException("factory class name cannot be null");
    	return new StoTypeFactoryDescriptor(name, id, className);
    }

    /**
     * Loads the definition of a STO type factory from persistent configuration storage
     * 
     * @param repo The repository used to load the type factory
     * @param name The name of the type factory 
     * 
     * @return An instance of {@code StoTypeFactoryDescriptor} 
     * 
     * @throws com.prilavia.sto.EStoException If an unexpected error occurs while loading 
     * the type factory descriptor variables
     */
    public static StoTypeFactoryDescriptor load(
    	com.prilavia.config.IConfigRepository repo,
    	String name
    )   throws EStoException {    	
    	if (repo == null)
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	if (name == null)
    		throw new IllegalArgumentException("factory name cannot be null");

    	com.prilavia.config.IConfigSimpleEntity entity = repo.getSimpleEntity("/sto/typefactories/" + name);
    	if (entity != null) {
    		// A missing Id defaults to 0, and because 0 is the null type factory id, both a
    		// missing Id and an Id of 0 are rejected.
    		short id = (short)com.prilavia.util.UtlProps.getValue(entity.getProperties(), "Id", 0);
    		if (id == 0) {
    			throw new EStoException("Invalid type factory configuration [Missing or invalid value for 'Id']");
    		}
    		else {
    			// A factory entry without a Class property cannot be created and is rejected.
    			String className = entity.getProperty("Class", null);
    			if (className == null) 
   					throw new EStoException("Invalid type factory configuration [Missing 'Class' property]");
    			else
    				return create(name, id, className);
    		}
    	}
    	else 
    		throw new EStoException("View factory '" + name + "' not found in repository");
    }

    /**
     * Loads the definition of a STO type factory from persistent configuration storage. This method assumes the configuration repository is available 
     * through Config at the time of this call. 
     * 
     * @param fname The name of the type factory 
     * 
     * @return An instance of {@code StoTypeFactoryDescriptor} 
     * 
     * @throws com.prilavia.sto.EStoException If an unexpected error occurs while loading 
     * the type factory descriptor variables
     */
    public static StoTypeFactoryDescriptor load(String fname) throws EStoException {
    	return load(com.prilavia.config.Config.getRepository(), fname);
    }

	/**
	 * Loads all the definitions of STO type factories from persistent
	 * configuration storage.
	 * 
	 * @param repo
	 *            The repository used to load the type factory
	 * @return The type factory definitions (keyed by type factory
	 *         id)
	 * 
	 * @throws com.prilavia.sto.EStoException
	 *             If an unexpected error occurs while loading the configured
	 *             type factories
	 */
	public static Map<Short, StoTypeFactoryDescriptor> loadAll(com.prilavia.config.IConfigRepository repo) throws EStoException {
    	if (repo == null)
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	// A LinkedHashMap keeps factories in the order the repository gives them.
    	Map<Short, StoTypeFactoryDescriptor> factories = new java.util.LinkedHashMap<Short, StoTypeFactoryDescriptor>();
		com.prilavia.config.IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sto/typefactories");
		if (container != null) {
			Iterator<com.prilavia.config.IConfigSimpleEntity> iterator = container.iterator();
			while (iterator.hasNext()) {
				com.prilavia.config.IConfigSimpleEntity entity = iterator.next();
    			try {
    				StoTypeFactoryDescriptor descriptor = load(repo, entity.getName());
    				// When two factories share an id, the one loaded later replaces the earlier
    				// one and a warning is logged.
    				StoTypeFactoryDescriptor existingDescriptor = factories.put(descriptor.getId(), descriptor);
        			if (existingDescriptor != null) {
        				descriptor.getTracer().log(
        						"STO type factory '" + descriptor.getName() + 
        						"' uses the same id as type factory '" + existingDescriptor.getName() + 
        						"' [id=" + descriptor.getId() + "]. Using type factory '" + descriptor.getName() + "'...", 
        						com.prilavia.trace.Tracer.Level.WARNING
        				);
        			}
    			}
    			catch (EStoException ex) {
    				// One bad entry stops the whole load, and the error names the entry that
    				// failed.
    				throw new EStoException("Failure in loading descriptor for type factory '" + entity.getName() + "' [" + ex.toString() + "]");
    			}
			}
		}
		return factories;
    }

	/**
	 * Loads all the definitions of STO type factories from persistent
	 * configuration storage
	 * 
	 * @return The type factory definitions (keyed by type factory
	 *         id)
	 * 
	 * @throws com.prilavia.sto.EStoException
	 *             If an unexpected error occurs while loading the configured
	 *             type factories
	 */
    public static Map<Short, StoTypeFactoryDescriptor> loadAll() throws EStoException {
    	return loadAll(com.prilavia.config.Config.getRepository());
    }

	
    private final short id;
    private final String className;
    private final String name;
}
