package com.prilavia.ods;

import com.prilavia.config.Config;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Persisted object factory description
 */
public final class StoreObjectFactoryDescriptor extends OdsObject {

	/**
	 * Entity key under /ods/objectfactories.
	 */
	private final String name;
	/**
	 * Load treats 0 as missing, so a stored factory needs a nonzero id.
	 */
	private final short id;
	private final String className;
	
	private StoreObjectFactoryDescriptor(String name, short id, String className) {
		super(null);
		this.name = name;
		this.id = id;
		this.className = className;
	}
	
	/**
	 * Gets the name for the factory.
	 * @return
	 * 		the name for the factory.
	 */
	public final String getName() {
		return this.name;
	}
	
	/**
	 * Gets the id for the factory.
	 * @return
	 * 		the id for the factory.
	 */
	public final short getId() {
		return this.id;
	}
	
	/**
	 * Gets the class name for the factory.
	 * @return
	 * 		the class name for the factory.
	 */
	public final String getClassName() {
		return this.className;
	}
	
	/**
	 * Saves this descriptor.
	 * 
	 * @param repo
	 * 			the repository to save to.
	 * @throws
	 * 			if descriptor could not be saved.
	 */
	public final void save(IConfigRepository repo) throws OdsException {
		
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		try {
			IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/ods/objectfactories");
			if (container == null) {
				container = repo.createSimpleEntityContainer("/ods/objectfactories");
			}
			IConfigSimpleEntity entity = container.getEntity(this.name);
			if (entity == null) { 
				entity = container.createEntity(this.name);
			}
			// Clears the stored entity before writing, so only Id, Name and Class remain. Load
			// reads the name from the entity key, not from Name.
			entity.setProperties(null);
			entity.setProperty("Id", String.valueOf(getId()));
			entity.setProperty("Name", getName());
			entity.setProperty("Class", getClassName());
		} catch (EConfigException e) {
			throw new OdsException(e);
		}
	}

	/**
	 * Saves this descriptor.
	 * 
	 * @throws
	 * 			if descriptor could not be saved.
	 */
	public final void save() throws OdsException {
		save(Config.getRepository());
	}

	/**
	 * Deletes the descriptor for this object factory.
	 * 
	 * @param repo
	 * 			the repository to delete from.
	 * @throws
	 * 			if the descriptor could not be deleted.
	 */
	public final void delete(IConfigRepository repo) throws OdsException {

		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		// Deleting from a repository that has no factory container does nothing.
		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/ods/objectfactories");
		if (container != null) {
			container.removeEntity(this.name);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		// For example, name orders, id 3 and class a.B print as "(orders, 3, 'a.B)".
		return "(" + this.name + ", " + this.id + ", '" + this.className + ")";
	}

	/**
	 * Checks if a descriptor exists for the specified object factory.
	 * 
	 * @param name
	 * 			the name of the object factory.
	 * @param repo
	 * 			the repository to search.
	 * @return
	 * 			true if the descriptor exists, false if not.
	 */
	public static boolean exists(IConfigRepository repo, String name) {

		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("object factory name cannot be null");
		}
		return repo.getSimpleEntity("/ods/objectfactories/" + name) != null;
	}

	/**
	 * Checks if a descriptor exists for the specified object factory.
	 * 
	 * @param name
	 * 			the name of the object factory.
	 * @return
	 * 			true if the descriptor exists, false if not.
	 */
	public static boolean exists(String name) {
		return exists(Config.getRepository(), name);
	}

	/**
	 * Creates a descriptor for the specified object factory.
	 * 
	 * @param name
	 * 			the name to use.
	 * 
	 * @param id
	 * 			the id to use.
	 * 
	 * @param className.
	 * 			the class name to use.
	 * 
	 * @return
	 * 			the descriptor that was created.
	 */
	public static StoreObjectFactoryDescriptor create(String name, short id, String className) {

		// The id is not checked here. A descriptor with id 0 can be created and saved, but load
		// rejects it.
		if (name == null) {
			throw new IllegalArgumentException("factory name cannot be null");
		}
		if (className == null) {
			throw new IllegalArgumentException("factory class name cannot be null");
		}

		return new StoreObjectFactoryDescriptor(name, id, className);
	}

	/**
	 * Loads the descriptor for the specified object factory.
	 * 
	 * @param repo
	 * 			the repository to load from.
	 * @param name
	 * 			the name to use.
	 * @return
	 * 			the loaded descriptor.
	 * @throws OdsException
	 * 			if the descriptor could not be loaded.
	 */
	public static StoreObjectFactoryDescriptor load(IConfigRepository repo, String name) throws OdsException {

		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("factory name cannot be null");
		}

		IConfigSimpleEntity entity = repo.getSimpleEntity("/ods/objectfactories/" + name);
		if (entity != null) {
			// The default 0 doubles as the "missing" marker. The short cast keeps only the low 16
			// bits, so 65537 becomes 1 and 65536 becomes 0, which is then rejected.
			short id = (short)UtlProps.getValue(entity.getProperties(), "Id", 0);
			if (id == 0) {
				throw new OdsException("Invalid object factory configuration [Missing or invalid value for 'Id']");
			}
			String clazz = entity.getProperty("Class", null);
			if (clazz == null) {
				throw new OdsException("Invalid object factory configuration [Missing 'Class' property]");
			}
			return StoreObjectFactoryDescriptor.create(name, id, clazz);
		}
		throw new OdsException("Object factory '" + name + "' not found in repository");
	}

	/**
	 * Loads the descriptor for the specified object factory.
	 * @param name
	 * 			the name of the object factoroy to load.
	 * @return the loaded descriptor.
	 * @throws OdsException
	 * 			if the descriptor could not be loaded.
	 */
	public static StoreObjectFactoryDescriptor load(String name) throws OdsException {
		return load(Config.getRepository(), name);
	}


	/**
	 * Loads the descriptors for all configured object factories.
	 * @param repo
	 * 			the repository to search.
	 * @return
	 * 			the descriptors for all configured object factories.
	 * @throws OdsException
	 *			if the descriptor could not be loaded.
	 */
	public static Map<Short, StoreObjectFactoryDescriptor> loadAll(IConfigRepository repo) throws OdsException {

		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		// Keyed by id. A later entity with the same id replaces the earlier one with a warning,
		// and LinkedHashMap keeps the key's first position.
		Map<Short, StoreObjectFactoryDescriptor> factories = new LinkedHashMap<Short, StoreObjectFactoryDescriptor>();
		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/ods/objectfactories");
		if (container != null) {
			for(Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
				IConfigSimpleEntity entity = iterator.next();
				try {
					StoreObjectFactoryDescriptor descriptor = StoreObjectFactoryDescriptor.load(repo, entity.getName());
					StoreObjectFactoryDescriptor existingDescriptor = factories.put(descriptor.getId(), descriptor);
					if (existingDescriptor != null) {
						descriptor.getTracer().log(
								"ODS object factory '" + descriptor.getName() + "' uses the same id as object factory '" 
								+ existingDescriptor.getName() + "' [id=" + descriptor.getId() + "]. Using object factory '" + descriptor.getName() + "'...",
								Tracer.Level.WARNING
								);
					}
				} catch (OdsException e) {
					// One bad entity fails the whole load, and only the cause's text is kept.
					throw new OdsException("Failure in loading descriptor for object factory '" + entity.getName() + "' [" + e.toString() + "]");
				}
			}
		}
		return factories;
	}

	/**
	 * Loads the descriptors for all configured object factories.
	 * @return
	 * 			the descriptors for all configured object factories.
	 * @throws OdsException
	 *			if the descriptor could not be loaded.
	 */
	public static Map<Short, StoreObjectFactoryDescriptor> loadAll() throws OdsException {
		return loadAll(Config.getRepository());
	}

}
