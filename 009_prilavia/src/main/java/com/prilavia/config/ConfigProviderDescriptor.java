package com.prilavia.config;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * In-memory view of one provider stored under /config/providers/<name>; changes persist only on
 * save().
 */
public final class ConfigProviderDescriptor extends ConfigObject {

    private final String name;
    private final String className;
    private final Properties props;
    
    private ConfigProviderDescriptor(String name, String className) {
        this.name = name;
        this.className = className;
        this.props = new Properties();
    }
    
    public final String getName() {
        return name;
    }
    
    public final String getClassName() {
        return className;
    }
    
    /**
     * A null value removes the key, since Properties cannot hold nulls.
     */
    public final void setProperty(String name, String val) {
        if(val != null) {
            this.props.setProperty(name, val);
        } else {
            this.props.remove(name);
        }
    }
    
    /**
     * Merges into existing properties; keys absent from the argument are kept.
     */
    public final void setProperties(Properties props) {
        this.props.putAll(props);
    }
    
    public final Properties getProperties() {
        // Returns the live internal object, so caller changes alter what save() writes.
        return this.props;
    }
    
    public final void save(IConfigRepository repo) throws EConfigException {
        if(repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }     
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/config/providers");
        if(container == null) {
            container = repo.createSimpleEntityContainer("/config/providers");
        }
        IConfigSimpleEntity entity = container.getEntity(name);
        if(entity == null) {
            entity = container.createEntity(name);
        }
        // Cleared first so keys removed in memory do not linger in the stored entity.
        entity.setProperties(null);
        entity.setProperties(this.props);
        // Written after the user properties so a user property named "Class" cannot override the
        // class name.
        entity.setProperty("Class", getClassName());
    }

    public final void delete(IConfigRepository repo) throws EConfigException {
        if(repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }     
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/config/providers");
        if(container != null) {
            // Removing a provider that was never saved is a no-op when the container is absent.
            container.removeEntity(this.name);
        }
    }
    
    @Override
    public final String toString() {
        return "(" + this.name + ", '" + this.className + "', " + this.props + ")";
    }
    
    // STATIC ACCESSORS

    /**
     * Returns true if a provider configuration exist in the repository.
     * 
     * @param repo
     *        The configuration repository.
     * @param name
     *        The name of the provider.
     * @return
     *        True if the provider configuration exists.
     */
    public static boolean exists(IConfigRepository repo, String name) {
        if(repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if(name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        // Name is appended raw, so a name containing '/' addresses a nested path.
        return repo.getSimpleEntity("/config/providers/" + name) != null;
    }
    
    /**
     * Returns true if a provider configuration exist in the local configuration repository.
     * 
     * @param name
     *        The name of the provider.
     * @return
     *        True if the provider configuration exists.
     */
    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    /**
     * Creates an in-memory provider descriptor with the specified name and class name. This does not result in the
     * persistent creation of the descriptor. To persist the descriptor, call <code>save()</code>.
     * 
     * @param name
     *        The name of the provider.
     * @param className
     *        The fully qualified name of the concrete Java class that implements the provider.
     * 
     * @return
     *        The descriptor.
     */
    public static ConfigProviderDescriptor create(String name, String className) {
        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        if (className == null) {
            throw new IllegalArgumentException("provider class name cannot be null");
        }
        return new ConfigProviderDescriptor(name, className);
    }

    /**
     * Loads a provider from the specified configuration repository.
     * 
     * @param repo
     *        The configuration repository from which to load the provider.
     * @param name
     *        The name of the provider.
     * @return
     *        The descriptor
     * @throws EConfigException
     *         If the descriptor could not be found.
     */
    public static ConfigProviderDescriptor load(IConfigRepository repo, String name) throws EConfigException {
        if(repo == null) {
            throw new IllegalArgumentException("configuration repository cannot be null");
        }
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        IConfigSimpleEntity entity = repo.getSimpleEntity("/config/providers/" + name);
        if(entity != null) {
            // "Class" is mandatory; a stored entity without it is rejected.
            String className = entity.getProperty("Class", null);
            if(className == null) {
                throw new EConfigException("Invalid provider configuration [Missing 'Class' property]");
            }
            ConfigProviderDescriptor providerDescriptor = create(name, className);
            providerDescriptor.setProperties(entity.getProperties());
            // Removed so the descriptor's properties hold only provider settings; save() adds it
            // back.
            providerDescriptor.getProperties().remove("Class");
            return providerDescriptor;
        } else {
            throw new EConfigException("Provider '" + name + "' not found in repository");
        }
    }
    
    /**
     * Loads a provider from the local configuration repository.
     * 
     * @param name
     *        The name of the provider.
     * @return
     *        The descriptor
     * @throws EConfigException
     *         If the descriptor could not be found.
     */
    public static ConfigProviderDescriptor load(String name) throws EConfigException {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return load(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }
    
    /**
     * Loads all provider descriptors from the specified repository.
     * 
     * @param repo
     *        The configuration repository from which to load the descriptors.
     * @return
     *        A set of descriptors.
     * @throws EConfigException
     *        Some of the descriptors could not be loaded.
     */
    public static Set<ConfigProviderDescriptor> loadAll(IConfigRepository repo) throws EConfigException {
        if(repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }     
        // Keeps repository iteration order; descriptors do not override equals, so no entries
        // merge.
        Set<ConfigProviderDescriptor> providers = new LinkedHashSet<ConfigProviderDescriptor>();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/config/providers");
        if(container != null) {
            for(Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                IConfigSimpleEntity entity = iterator.next();
                try {
                    providers.add(load(repo, entity.getName()));
                } catch(EConfigException e) {
                    // The first failing descriptor aborts the whole load, returning none.
                    throw new EConfigException("Failure in loading descriptor for provider '" + entity.getName() + "' [" + e.toString() + "]");
                }
            }
        }
        return providers;
    }
    
    /**
     * Loads all provider descriptors from the local configuration repository.
     * 
     * @return
     *        A set of descriptors.
     * @throws EConfigException
     *        Some of the descriptors could not be loaded.
     */
    public static Set<ConfigProviderDescriptor> loadAll() throws EConfigException {
        return loadAll(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }
}
