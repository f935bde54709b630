package com.prilavia.ods;

import com.prilavia.config.Config;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.util.UtlProps;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Describes one named store persister: its implementation class name plus free-form properties,
 * kept in memory until saved to a configuration repository under /ods/persisters/<name>.
 */
public final class StorePersisterDescriptor extends OdsObject {
	
	private final String name;
	private final Properties props;
	/**
	 * Set once by the constructor from create or load; it is read by StorePersisterFactory to pick
	 * the class to instantiate.
	 */
	private String className;
	
	@SuppressWarnings("boxing") 
	private StorePersisterDescriptor( String name, String className) {
		// Descriptors are only built through create, which rejects a null name or class name, so
		// both fields are non-null here.
		super(null);
		this.name = name;
		this.className = className;
		this.props = new Properties();
	}

	/**
	 * Returns the name of the persister described by this descriptor.
	 * 
	 * @return
	 * 		The name associated with this descriptor.
	 */
	@SuppressWarnings("javadoc")
	public final String getName() {
		return name;
	}

	/**
	 * Returns the class name of the persister described.
	 * 
	 * @return
	 * 		The class name of the persister being described.
	 */
	@SuppressWarnings("javadoc")
	public final String getClassName() {
		return className;
	}
	
	/**
	 * Sets a property to be associated with the persister represented by this descriptor. Any previous value bound to the property will be
	 * replaced with the value supplied.
	 * 
	 * @param name
	 * 		The name of the property to set.
	 * @param value
	 * 		The property value. If null, all existing value(s) will be removed.
	 * @return 
	 * 		This StorePersisterDescriptor object upon return to facilitate fluent usage.
	 */
	public final StorePersisterDescriptor setProperty(String name, String value) {
		
		// Remove if value null
		if (value != null) {
			// Properties.setProperty replaces any earlier value for the same key.
			props.setProperty(name, value);
		} else {
			// Removing an absent key does nothing, so a null value is safe to pass for a key that
			// was never set.
			props.remove(name); 
		}
		
		// Return this object for convenience
		return this;
	}
	
	/**
	 * Retrieves the persister property associated with the name supplied.
	 *
	 * @param name 
	 * 		The name of the property to be retrieved.
	 * @return
	 * 		The valued bound to the named property, or a null if the property does not exist.
	 */
	public final String getProperty(String name) {
	    return props.getProperty(name); 
	}
	
	/**
	 * Adds an entries from the given Properties object as persister properties for this descriptor.
	 * 
	 * @param props
	 * 		Properties to set for the persister described by this descriptor.
	 * @return
	 * 		This StorePersisterDescritor object upon return to facilitate fluent usage.
	 */
	public final StorePersisterDescriptor setProperties(Properties props) {
		// Entries are merged into the existing ones; keys not in the argument keep their current
		// values. Passing null throws NullPointerException from putAll.
		this.props.putAll(props);
		return this;
	}
	
	/**
	 * Returns all properties associated with the persister represented by this descriptor.
	 * <p>
	 * Changes made to the returned object will be reflected in the object returned by subsequent invocations of this method.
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
	 *            The configuration repository to save this Store descriptor to.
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
			String persisterContainerAddr = "/ods/persisters";
			IConfigSimpleEntityContainer persisterContainer = repo.getSimpleEntityContainer(persisterContainerAddr);
			// The container is created lazily, so the first save into an empty repository
			// succeeds.
			if (persisterContainer == null) {
				persisterContainer = repo.createSimpleEntityContainer(persisterContainerAddr);
			}

			IConfigSimpleEntity persisterConfig = persisterContainer.getEntity(this.name);
			if (persisterConfig == null) {
				persisterConfig = persisterContainer.createEntity(this.name);
			}
			
			// The null call comes before the copy so the stored entry is rebuilt from this
			// descriptor's properties alone.
			persisterConfig.setProperties(null);
			persisterConfig.setProperties(this.props);
			// MainClass is written after the bulk copy, so it always wins over any MainClass key
			// that the properties themselves carry.
			persisterConfig.setProperty("MainClass", this.getClassName());
			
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
		String persisterContainerAddr = "/ods/persisters";
		IConfigSimpleEntityContainer persisterContainer = repo.getSimpleEntityContainer(persisterContainerAddr);
		if (persisterContainer != null) {
			// A missing container means nothing was ever saved, so delete silently does nothing.
			persisterContainer.removeEntity(this.name);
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
	 * Creates an in-memory descriptor for a persister with the name and class-name supplied.
	 * <p>
	 * 
	 * @param name
	 *        The store name.
	 * @param className
	 *        The store persister class-name.
	 * @return
	 * 		The newly created persister descriptor.
	 */
	public static StorePersisterDescriptor create(String name, String className) {
		
		// Validate
		if (name == null)
			throw new IllegalArgumentException("persister name cannot be null");

		if (className == null)
			throw new IllegalArgumentException("persister class name cannot be null");

		// Create descriptor
		return new StorePersisterDescriptor(name, className);
	}
	
	/**
	 * Creates an in-memory descriptor for a persister of default class with 
	 * the name supplied.
	 * <p>
	 * 
	 * @param name The store name.
	 * @return
	 * 		The newly created persister descriptor.
	 */	
	public static StorePersisterDescriptor create(String name) {
		// With one argument the persister defaults to the RogLog class named here.
		return create(name, "com.prilavia.rog.log.RogLog");
	}

	/**
	 * Checks if the store configuration search by name exists in the repository indicated.
	 * 
	 * @param repo
	 * 		The repository to search for the configuration in.
	 * @param name
	 * 		The persister name of the configuration to check for.
	 * @return
	 * 		True is a configuration for an persister with the name specified exists in the repository supplied,
	 * 		otherwise false is returned.
	 */
	public static boolean exists(IConfigRepository repo, String name) {
		
		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		if (name == null)
			throw new IllegalArgumentException("persister name cannot be null");
		
		// Return checking if exists
		return repo.getSimpleEntity("/ods/persisters/" + name) != null;		
	}
	
	/**
	 * Checks if the store configuration search by name exists in the default repository.
	 * 
	 * @param name
	 * 		The persister name of the configuration to check for.
	 * @return
	 * 		True is a configuration for an persister with the name specified exists in the default repository,
	 * 		otherwise false is returned.
	 */
	public static boolean exists(String name) {
		return exists(Config.getRepository(), name);
	}
	
	/**
	 * Creates a descriptor instance for a named persister configuration in the repository supplied.
	 * 
	 * @param repo
	 * 		The repository to load the store descriptor configuration from.
	 * @param name
	 * 		The persister name config of the descriptor to load.
	 * @return
	 * 		The descriptor loaded.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the descriptor.
	 */
	public static StorePersisterDescriptor load(IConfigRepository repo, String name) throws OdsException {

		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		// Create descriptor
		IConfigSimpleEntity persisterConfig = repo.getSimpleEntity("/ods/persisters/" + name);
		if (persisterConfig != null) {

			// A stored entry without MainClass yields null here, and create then throws
			// IllegalArgumentException rather than OdsException.
			StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create(name, persisterConfig.getProperty("MainClass", null));			
			// The copied properties include the MainClass key itself; save writes it back from the
			// class name anyway, so this round trip keeps them consistent.
			persisterDescriptor.setProperties(persisterConfig.getProperties());

			return persisterDescriptor;

		} else
			throw new OdsException("Persister '" + name + "' not found in repository");
	}
	
	/**
	 * Loads an in-memory instance of a named persister store from the default repository.
	 * 
	 * @param name
	 * 		The persister name of the descriptor to load.
	 * @return
	 * 		The descriptor loaded.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the config from the repository.
	 */
	public static StorePersisterDescriptor load(String name) throws OdsException {
		return StorePersisterDescriptor.load(Config.getRepository(), name);
	}
	
	/**
	 * Loads in-memory instances of all configured store persister descriptors from the reposited supplied.
	 * 
	 * @param repo
	 * 		The repository to load from.
	 * @return
	 * 		The enumerated descriptor instances.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the descriptors from the repository.
	 */
	public static Set<StorePersisterDescriptor> loadAll(IConfigRepository repo) throws OdsException {

		// Validate
		if (repo == null)
			throw new IllegalArgumentException("configuration respository cannot be null");

		// Load from repo
		Set<StorePersisterDescriptor> persisters = new LinkedHashSet<StorePersisterDescriptor>();
			
		// Fetch persister container
		IConfigSimpleEntityContainer persisterContainer = repo.getSimpleEntityContainer("/ods/persisters");
		// With no container the result is an empty set, never null.
		if (persisterContainer != null) {

			// The first entry that fails to load aborts the whole call; descriptors already loaded
			// are discarded.
			for (@SuppressWarnings("rawtypes") Iterator iterator = persisterContainer.iterator(); iterator.hasNext();) {				
				IConfigSimpleEntity configDescr = (IConfigSimpleEntity) iterator.next();
				try {
					// Each entry is reloaded by name, so the result uses the same rules as load,
					// including the MainClass check.
					persisters.add(load  (repo, configDescr.getName()));
				} catch (OdsException e) {
					// Only the text of the original exception is kept in the message; the
					// exception itself is not chained.
					throw new OdsException("Failure in loading descriptor for persister '" + configDescr.getName() + "' [" + e.toString() + "]");
				}
			}
		}

		// Return descriptors loaded
		return persisters;
	}

	/**
	 * Loads in-memory instances of all configured store persister descriptors from the default repository.
	 * 
	 * @return
	 * 		The enumerated descriptor instances.
	 * @throws OdsException
	 * 		Thrown if a problem occurs while loading the descriptors from the repository.
	 */
	public static Set<StorePersisterDescriptor> loadAll() throws OdsException {
		return StorePersisterDescriptor.loadAll(Config.getRepository());
	}

	@Override
	public final String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("\nStore Persister ")
			.append("'").append(this.getName()).append("'")
				.append(" Configuration").append(" {").append("\n");
		
		sb.append("...class='").append(this.getClassName()).append("'\n");
		
		sb.append("...properties {").append("\n");
		
		Properties props = this.getProperties();
		if (props != null) {
			String key = null;
			for (Iterator<?> iter = props.stringPropertyNames().iterator(); iter.hasNext();) {
				key = (String) iter.next();
				// Keys under cdc. and compaction. are left out here and printed in their own
				// groups below.
				if (! key.startsWith("cdc.") && ! key.startsWith("compaction.")) {
					sb.append("......").append(key).append("=").append(props.getProperty(key)).append("\n");
				}
			}
			
			Properties cdcProps = new Properties();
			// The matching cdc. subset is copied into cdcProps for the nested group.
			UtlProps.getSubProps(props, "cdc.", true, cdcProps);
			if (! cdcProps.isEmpty()) {
				sb.append("......cdc {").append("\n");
				for (Iterator<?> iter = cdcProps.stringPropertyNames().iterator(); iter.hasNext();) {
					key = (String) iter.next();
					sb.append(".........").append(key).append("=").append(cdcProps.getProperty(key)).append("\n");
				}
				sb.append("......}").append("\n");		
			}
			
			// The same scratch object is reused for the compaction group, so it must be cleared
			// first.
			cdcProps.clear();
			UtlProps.getSubProps(props, "compaction.", true, cdcProps);
			if (! cdcProps.isEmpty()) {
				sb.append("......compaction {").append("\n");
				for (Iterator<?> iter = cdcProps.stringPropertyNames().iterator(); iter.hasNext();) {
					key = (String) iter.next();
					sb.append(".........").append(key).append("=").append(cdcProps.getProperty(key)).append("\n");
				}
				sb.append("......}").append("\n");		
			}
		}
		
		sb.append("...}").append("\n");
		
		return sb.toString();
	}
}
