package com.prilavia.ods;

import com.prilavia.config.Config;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Defines the descriptor class for configuring store replicators.
 */
public final class StoreReplicatorDescriptor extends OdsObject {
	
	/**
	 * Unlike the persister descriptor, a replicator descriptor has no class name; everything it
	 * stores lives in its properties.
	 */
	private final String name;
	private final Properties props;
	
	@SuppressWarnings("boxing") 
	private StoreReplicatorDescriptor( String name) {
		super(null);
		this.name = name;
		this.props = new Properties();
	}

	/**
	 * Returns the name of the replicator used for this descriptor.
	 * 
	 * @return
	 * 		The name associated with this descriptor.
	 */
	@SuppressWarnings("javadoc")
	public final String getName() {
		return name;
	}

	/**
	 * Sets a property to be associated with the replicator represented by this descriptor. Any previous value bound to the property will be
	 * replaced with the value supplied.
	 * 
	 * @param name
	 * 		The name of the property to set.
	 * @param value
	 * 		The property value. If null, all existing value(s) will be removed.
	 * @return 
	 * 		This replicator descriptor object upon return to facilitate fluent usage.
	 */
	public final StoreReplicatorDescriptor setProperty(String name, String value) {
		
		// Remove if value null
		if (value != null) {
			props.setProperty(name, value);
		} else {
			props.remove(name); 
		}
		
		// Return this object for convenience
		return this;
	}
	
	/**
	 * Retrieves the replicatior property associated with the name supplied.
	 *
	 * @param name 
	 * 		The name of the property to be retrieved.
	 * @return
	 * 		The value bound to the named property, or a null if the property does not exist.
	 */
	public final String getProperty(String name) {
	    return props.getProperty(name); 
	}
	
	/**
	 * Obtains the named property from this replicator's configuration. If the property 
	 * does not exist, the default value supplied is returned.
	 *
	 * @param name 
	 * 		The name of the property to be retrieved.
	 * @param defVal
	 * 		The default value to return if missing from configuration. 
	 * @return
	 * 		The valued bound to the named property, or the default supplied if not configured.
	 */
	public final String getProperty(String name, String defVal) {
	    // Properties.getProperty returns the default only when the key is absent, not when its
	    // value is empty.
	    return props.getProperty(name, defVal); 
	}
	
	/**
	 * Adds an entries from the given Properties object as replicatior properties for this descriptor.
	 * 
	 * @param props
	 * 		Properties to set for the replicatior described by this descriptor.
	 * @return
	 * 		This replicator descritor object upon return to facilitate fluent usage.
	 */
	public final StoreReplicatorDescriptor setProperties(Properties props) {
		// Entries are merged into the existing ones; keys not in the argument keep their current
		// values. Passing null throws NullPointerException from putAll.
		this.props.putAll(props);
		return this;
	}
	
	/**
	 * <p>
	 * Returns all properties associated with the replicatior represented by this descriptor.
	 *
	 * <p>
	 * Changes made to the returned object will be reflected in the object returned by 
	 * subsequent invocations of 'this'.
	 * 
	 * @return
	 * 		The underlying Properties object.
	 */
	public final Properties getProperties() {
		// The live object is returned, so callers can change the properties without going through
		// setProperty.
		return props;
	}

	/**
	 * Validates and returns the properties object supplied.
	 * 
	 * @param props
	 * 		The properties object.
	 * @return
	 * 		The supplied props, unchanged.
	 */
	public final Properties save(Properties props) {
		if (props == null)
			throw new IllegalArgumentException("props cannot be null");

		return props;
	}

	/**
	 * Saves the configuration associated with this descriptor to the supplied repository. When saved to the repository, the configuration can later be
	 * referenced outside the scope of this descriptor.
	 * <p>
	 * If the configuration associated with the name of this descriptor already exists, it will be replaced by the information contained in this
	 * descriptor.
	 * 
	 * @param repo
	 *            The configuration repository to save this replicator descriptor to.
	 * @throws OdsException
	 *             Thrown if a problem occurs while trying to create the configuration in the repository.
	 */
	public final void save(IConfigRepository repo) throws OdsException {

		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		// Setup configuration
		try {
			// Must match the path used by delete, exists, load and loadAll, or saved entries will
			// not be found again.
			String replicatorContainerAddr = "/ods/replicators";
			IConfigSimpleEntityContainer replicatorContainer = repo.getSimpleEntityContainer(replicatorContainerAddr);
			// The container is created lazily, so the first save into an empty repository
			// succeeds.
			if (replicatorContainer == null) {
				replicatorContainer = repo.createSimpleEntityContainer(replicatorContainerAddr);
			}

			IConfigSimpleEntity replicatorConfig = replicatorContainer.getEntity(this.name);
			if (replicatorConfig == null) {
				replicatorConfig = replicatorContainer.createEntity(this.name);
			}
			
			// The null call comes before the copy so the stored entry is rebuilt from this
			// descriptor's properties alone.
			replicatorConfig.setProperties(null);
			// Nothing else is added, so the saved entry holds exactly this descriptor's properties
			// under /ods/replicators/<name>.
			replicatorConfig.setProperties(this.props);
			
		} catch (EConfigException e) {
			throw new OdsException(e);
		}
	}

	/**
	 * Saves the configuration associated with this descriptor to the default configuration repository. When saved to the repository, the
	 * configuration can later be referenced outside the scope of this descriptor.
	 * <p>
	 * If the configuration associated with the name of this descriptor already exists, it will be replaced by the information contained in this
	 * descriptor.
	 * 
	 * @throws OdsException
	 *             Thrown if a problem occurs while trying to create the configuration in the repository.
	 */
	public final void save() throws OdsException {
		save(Config.getRepository());
	}

	/**
	 * Deletes the configuration associated with the descriptor named from the supplied configuration repository.
	 * <p>
	 * If a descriptor with the name specified does not exist, no operation is performed.
	 * 
	 * @param repo
	 *            The configuration repository to delete from.
	 * @throws OdsException
	 *             Thrown if a problem occurs while trying to delete the configuration in the repository.
	 */
	public final void delete(IConfigRepository repo) throws OdsException {

		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		// Setup configuration
		String replicatorContainerAddr = "/ods/replicators";
		IConfigSimpleEntityContainer replicatorContainer = repo.getSimpleEntityContainer(replicatorContainerAddr);
		if (replicatorContainer != null) {
			// A missing container means nothing was ever saved, so delete silently does nothing.
			replicatorContainer.removeEntity(this.name);
		}
	}

	/**
	 * Deletes the configuration associated with the name specified from the default configuration repository.
	 * <p>
	 * If a descriptor with the name specified does not exist, no operation is performed.
	 * 
	 * @throws OdsException
	 *             Thrown if a problem occurs while trying to delete the configuration in the repository.
	 */
	public final void delete() throws OdsException {
		delete(Config.getRepository());
	}
	
	/**
	 * Creates an in-memory descriptor for a replicator with the name supplied.
	 * <p>
	 * 
	 * @param name
	 *        The replicator name.
	 * @return
	 * 		The newly created replicator descriptor.
	 */
	public static StoreReplicatorDescriptor create(String name) {
		
		// Validate
		if (name == null)
			throw new IllegalArgumentException("replicator name cannot be null");

		// Create descriptor
		return new StoreReplicatorDescriptor(name);
	}

	/**
	 * Checks if the replicator configuration search by name exists in the repository indicated.
	 * 
	 * @param repo
	 * 		The repository to search for the configuration in.
	 * @param name
	 * 		The replicator name of the configuration to check for.
	 * @return
	 * 		True is a configuration for an replicator with the name specified exists in the repository supplied,
	 * 		otherwise false is returned.
	 */
	public static boolean exists(IConfigRepository repo, String name) {
		
		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		if (name == null)
			throw new IllegalArgumentException("replicator name cannot be null");
		
		// Return checking if exists
		return repo.getSimpleEntity("/ods/replicators/" + name) != null;		
	}
	
	/**
	 * Checks if the replicator configuration search by name exists in the default repository.
	 * 
	 * @param name
	 * 		The replicator name of the configuration to check for.
	 * @return
	 * 		True is a configuration for an replicator with the name specified exists in the default repository,
	 * 		otherwise false is returned.
	 */
	public static boolean exists(String name) {
		return exists(Config.getRepository(), name);
	}
	
	/**
	 * Creates a descriptor instance for a named replicator configuration in the repository supplied.
	 * 
	 * @param repo
	 * 		The repository to load the replicator descriptor configuration from.
	 * @param name
	 * 		The replicator name config of the descriptor to load.
	 * @return
	 * 		The descriptor loaded.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the descriptor.
	 */
	public static StoreReplicatorDescriptor load(IConfigRepository repo, String name) throws OdsException {

		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		// Create descriptor
		IConfigSimpleEntity replicatorConfig = repo.getSimpleEntity("/ods/replicators/" + name);
		if (replicatorConfig != null) {

			// Only the name is needed, so any entry under /ods/replicators loads, even one with no
			// properties.
			StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.create(name);			
			// Properties are merged into the fresh descriptor, so it ends up with exactly the
			// stored entries.
			replicatorDescriptor.setProperties(replicatorConfig.getProperties());

			return replicatorDescriptor;

		} else
			throw new OdsException("Replicator '" + name + "' not found in repository");
	}
	
	/**
	 * Loads an in-memory instance of a named replicator from the default repository.
	 * 
	 * @param name
	 * 		The replicator name of the descriptor to load.
	 * @return
	 * 		The descriptor loaded.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the config from the repository.
	 */
	public static StoreReplicatorDescriptor load(String name) throws OdsException {
		return StoreReplicatorDescriptor.load(Config.getRepository(), name);
	}
	
	/**
	 * Loads in-memory instances of all configured replicator descriptors from the reposited supplied.
	 * 
	 * @param repo
	 * 		The repository to load from.
	 * @return
	 * 		The enumerated descriptor instances.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the descriptors from the repository.
	 */
	public static Set<StoreReplicatorDescriptor> loadAll(IConfigRepository repo) throws OdsException {

		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		// Load from repo
		Set<StoreReplicatorDescriptor> replicators = new LinkedHashSet<StoreReplicatorDescriptor>();
			
		// Fetch replicator container
		IConfigSimpleEntityContainer replicatorContainer = repo.getSimpleEntityContainer("/ods/replicators");
		// With no container the result is an empty set, never null.
		if (replicatorContainer != null) {

			// The first entry that fails to load aborts the whole call; descriptors already loaded
			// are discarded.
			for (@SuppressWarnings("rawtypes") Iterator iterator = replicatorContainer.iterator(); iterator.hasNext();) {				
				IConfigSimpleEntity configDescr = (IConfigSimpleEntity) iterator.next();
				try {
					replicators.add(load(repo, configDescr.getName()));
				} catch (OdsException e) {
					// Only the text of the original exception is kept in the message; the
					// exception itself is not chained.
					throw new OdsException("Failure in loading descriptor for replicator '" + configDescr.getName() + "' [" + e.toString() + "]");
				}
			}
		}

		// Return descriptors loaded
		return replicators;
	}

	/**
	 * Loads in-memory instances of all configured replicator descriptors from the default repository.
	 * 
	 * @return
	 * 		The enumerated descriptor instances.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the descriptors from the repository.
	 */
	public static Set<StoreReplicatorDescriptor> loadAll() throws OdsException {
		return StoreReplicatorDescriptor.loadAll(Config.getRepository());
	}

	@Override
	public final String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("\nStore Replicator ")
			.append("'").append(this.getName()).append("'")
				.append(" Configuration").append(" {").append("\n");
		
		sb.append("...properties {").append("\n");
		
		Properties props = this.getProperties();
		if (props != null) {
			// Every key is printed at one level; unlike the persister there is no cdc. or
			// compaction. grouping.
			for (Iterator<?> iter = props.stringPropertyNames().iterator(); iter.hasNext();) {
				String key = (String) iter.next();
				sb.append("......").append(key).append("=").append(props.getProperty(key)).append("\n");
			}			
		}
		
		sb.append("...}").append("\n");
		
		return sb.toString();
	}
}
