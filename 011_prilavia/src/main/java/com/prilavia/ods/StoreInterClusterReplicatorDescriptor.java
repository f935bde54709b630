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
 * StoreInterclusterReplicatorDescriptor.
 */
public final class StoreInterClusterReplicatorDescriptor extends OdsObject {

	/**
	 * Key of this descriptor's entry under /ods/icrs; save, delete, exists and load all address
	 * the entry by this name.
	 */
	private final String name;
	/**
	 * Extra settings only. Role and Url live in their own fields and are written as separate
	 * entries on save.
	 */
	private final Properties props;
	private IStoreBinding.InterClusterReplicationRole role;
	private String url;
		
	private StoreInterClusterReplicatorDescriptor(String name, IStoreBinding.InterClusterReplicationRole role, String url) {
		super(null);
		this.name = name;
		this.props = new Properties();
		this.role = role;
		this.url = url;
	}
	
	/**
	 * Gets the ICR name.
	 * 
	 * @return the ICR name.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Gets the role for this ICR.
	 * 
	 * @return the role for this ICR.
	 */
	public final IStoreBinding.InterClusterReplicationRole getRole() {
		return role;
	}

	/**
	 * Gets the url for this ICR.
	 * 
	 * @return the url for this ICR.
	 */
	public final String getUrl() {
		return url;
	}
	
	/**
	 * Sets a configuration property value.
	 * 
	 * @param name
	 * 			the property name
	 * @param val
	 * 			the property value
	 * @return
	 * 			this
	 */
	public final StoreInterClusterReplicatorDescriptor setProperty(String name, String val) {
		// Properties cannot hold null values, so a null value removes the key instead.
		if (val != null) {
			this.props.setProperty(name, val);
		}
		else {
			this.props.remove(name);
		}
		return this;
	}

	/**
	 * Gets the value for the specified property.
	 * 
	 * @param name
	 * 			the property name.
	 * @return
	 * 			the value for the specified property.
	 */
	public final String getProperty(String name) {
		return this.props.getProperty(name);
	}

	/**
	 * Sets the ICR configuration as a set of properties.
	 * 
	 * @param props
	 * 			the properties to use.
	 * @return
	 * 			this
	 */
	public final StoreInterClusterReplicatorDescriptor setProperties(Properties props) {
		// Merges into the current properties, so keys missing from the argument keep their old
		// values.
		this.props.putAll(props);
		return this;
	}

	/**
	 * Gets the ICR configuration as a set of properties.
	 * 
	 * @return
	 * 			the configuration as a set of properties.
	 */
	public final Properties getProperties() {
		// Returns the live map, not a copy. Changes made through it change what save writes, and
		// load uses this to strip Role and Url.
		return this.props;
	}

	/**
	 * Saves this ICR configuration.
	 * 
	 * @param props
	 * 			the properties to save to.
	 * @return
	 * 			the properties that were passed in.
	 */
	public final Properties save(Properties props) {
		
		if (props == null) {
			throw new IllegalArgumentException("props cannot be null");
		}

		// Properties are returned unchanged
		return props;
	} 

	/**
	 * Saves this ICR configuration.
	 * 
	 * @param repo
	 * 			the repository to save to.
	 * @throws OdsException
	 * 			if ICR configuration failure is encountered.
	 */
	public final void save(IConfigRepository repo) throws OdsException {
		
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		
		try {
			String icrContainerAddr = "/ods/icrs";
			IConfigSimpleEntityContainer icrContainer = repo.getSimpleEntityContainer(icrContainerAddr);
			if (icrContainer == null) {
				// The container is created on the first save, so saving into an empty repository
				// works.
				icrContainer = repo.createSimpleEntityContainer(icrContainerAddr);
			}
			IConfigSimpleEntity entity = icrContainer.getEntity(this.name);
			if (entity == null) { 
				entity = icrContainer.createEntity(this.name);
			}
			// Clears the stored entity first, so keys removed from this descriptor since the last
			// save do not linger.
			entity.setProperties(null);
			entity.setProperties(this.props);
			// Role and Url are written after the properties, so a property of the same name is
			// overwritten by the field value.
			entity.setProperty("Role", this.role.toString());
			entity.setProperty("Url", this.url);
		} catch (EConfigException e) {
			throw new OdsException(e);
		}
	}

	/**
	 * Saves this ICR configuration.
	 * 
	 * @throws OdsException
	 * 			if ICR configuration failure is encountered.
	 */
	public final void save() throws OdsException {
		save(Config.getRepository());
	}

	/**
	 * Deletes this ICR configuration.
	 * 
	 * @param repo
	 * 			the repository to delete from.
	 * @throws OdsException
	 * 			if ICR configuration failure is encountered.
	 */
	public final void delete(IConfigRepository repo) throws OdsException {

		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
			
		// Deleting from a repository that has no ICR container does nothing.
		IConfigSimpleEntityContainer icrContainer = repo.getSimpleEntityContainer("/ods/icrs");
		if (icrContainer != null) {
			icrContainer.removeEntity(this.name);
		}
	}

	/**
	 * Deletes this ICR configuration.
	 * 
	 * @throws OdsException
	 * 			if ICR configuration failure is encountered.
	 */
	public final void delete() throws OdsException {
		delete(Config.getRepository());
	}

	/**
	 * Creates a descriptor for a named ICR.
	 * 
	 * @param name
	 * 			the ICR name.
	 * 
	 * @param role
	 * 			the ICR role.
	 * 
	 * @param url
	 * 			the ICR url.

	 * @return
	 * 		the descriptor.
	 */
	public static StoreInterClusterReplicatorDescriptor create(String name, IStoreBinding.InterClusterReplicationRole role, String url) {

		// All three values are required. This check also makes load fail when a stored entity has
		// no Url.
		if (name == null) {
			throw new IllegalArgumentException("ICR name cannot be null");
		}
		if (role == null) {
			throw new IllegalArgumentException("ICR role cannot be null");
		}
		if (url == null) {
			throw new IllegalArgumentException("ICR url cannot be null");
		}

		return new StoreInterClusterReplicatorDescriptor(name, role, url);
	}

	/**
	 * Checks if a descriptor exists for the specified ICR.
	 * 
	 * @param name
	 * 			the name of the ICR.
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
			throw new IllegalArgumentException("ICR name cannot be null");
		}

		IConfigSimpleEntity entity = repo.getSimpleEntity("/ods/icrs/" + name);
		return entity != null;
	}

	/**
	 * Checks if a descriptor exists for the specified ICR.
	 * 
	 * @param name
	 * 			the name of the ICR.
	 * @return
	 * 			true if the descriptor exists, false if not.
	 */
	public static boolean exists(String name) {
		return exists(Config.getRepository(), name);
	}

	/**
	 * Loads the descriptor for a specified ICR.
	 * 
	 * @param repo
	 * 			the repository to search.
	 * @param name
	 * 			the name of the ICR.
	 * @return
	 * 			the loaded descriptor.
	 * @throws
	 * 			if ICR configuration could not be loaded.
	 */
	public static StoreInterClusterReplicatorDescriptor load(IConfigRepository repo, String name) throws OdsException {

		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		
		IConfigSimpleEntity entity = repo.getSimpleEntity("/ods/icrs/" + name);
		if (entity != null) {
			// A missing or unknown Role makes Enum.valueOf throw an unchecked exception, not
			// OdsException.
			StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create(
				name, 
				IStoreBinding.InterClusterReplicationRole.valueOf(entity.getProperty("Role", null)), 
				entity.getProperty("Url", null)
				);
			// Copies every stored key, then drops Role and Url, which were already taken into the
			// fields. This way save and load round-trip without duplicating them.
			icrDescriptor.setProperties(entity.getProperties());
			icrDescriptor.getProperties().remove("Role");
			icrDescriptor.getProperties().remove("Url");
			return icrDescriptor;
		}
		else {
			throw new OdsException("Store ICR '" + name + "' not found in repository");
		}
	}

	/**
	 * Loads the descriptor for a specified ICR.
	 * 
	 * @param name
	 * 			the name of the ICR.
	 * @return
	 * 			the loaded descriptor.
	 * @throws
	 * 			if ICR configuration could not be loaded.
	 */
	public static StoreInterClusterReplicatorDescriptor load(String name) throws OdsException {
		return load(Config.getRepository(), name);
	}


	/**
	 * Loads all configured ICRs.
	 * 
	 * @param repo
	 * 			the repository to search.
	 * @return
	 * 			the descriptors for the configured ICRs.
	 * @throws
	 * 			if ICR configuration could not be loaded.
	 */
	public static Set<StoreInterClusterReplicatorDescriptor> loadAll(IConfigRepository repo) throws OdsException {

		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
	
		// Keeps the order in which the container yields its entities.
		Set<StoreInterClusterReplicatorDescriptor> icrs = new LinkedHashSet<StoreInterClusterReplicatorDescriptor>();
		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/ods/icrs");
		if (container != null) {
			for(Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
				IConfigSimpleEntity entity = iterator.next();
				try {
					icrs.add(load(repo, entity.getName()));
				} catch (OdsException e) {
					// The first entity that fails aborts the whole load. Only the cause's text is
					// kept in the message.
					throw new OdsException("Failure in loading descriptor for ICR '" + entity.getName() + "' [" + e.toString() + "]");
				}
			}
		}

		return icrs;
	}

	/**
	 * Loads all configured ICRs.
	 * 
	 * @return
	 * 			the descriptors for the configured ICRs.
	 * @throws
	 * 			if ICR configuration could not be loaded.
	 */
	public static Set<StoreInterClusterReplicatorDescriptor> loadAll() throws OdsException {
		return loadAll(Config.getRepository());
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb
		.append("\n")
		.append("Store ICR '" + this.getName() + "' Configuration {").append("\n");
		sb.append("...role='" + this.getRole()).append("'\n");
		sb.append("...url='" + this.getUrl()).append("'\n");
		sb.append("...properties {").append("\n");
		Properties properties = getProperties();
		// getProperties always returns the field, so it is never null here.
		if (properties != null) {
			for (String name : properties.stringPropertyNames()) {
				sb.append("......").append(name).append("=").append(properties.getProperty(name)).append("\n");
			}
		}
		sb.append("...}").append("\n");
		return sb.toString();
	}
}
