package com.prilavia.discovery;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Descriptor for a discovery provider.
 */
public final class DiscoveryProviderDescriptor extends DiscoveryObject
{
    /**
     * Name and class are fixed at creation. Only the properties are mutable.
     */
    private final String name;
    private final String className;
    private final Properties props;

    private DiscoveryProviderDescriptor(String name, String className)
    {
        this.name = name;
        this.className = className;
        // Each descriptor owns its own Properties. getProperties() hands out this live instance,
        // so changes made through it change the descriptor.
        props = new Properties();
    }

    /**
     * Returns the name of the provider
     */
    public final String getName()
    {
        return name;
    }

    /**
     * Returns the Java class name of the provider class associated with this descriptor
     */
    public final String getClassName()
    {
        return className;
    }

    /**
     * Sets a property in descriptor.
     * 
     * @param name The name of the property. If the property already exists, its value is over
     *        written.
     * @param val The value for the property. If value is null, the property is removed.
     */
    public final void setProperty(String name, String val)
    {
        if (val != null) {
            props.setProperty(name, val);
        } else {
            props.remove(name);
        }
    }

    /**
     * Sets a set of properties in the descriptor replacing any existing properties of the same
     * name.
     * 
     * @param props The properties to set.
     */
    public final void setProperties(Properties props)
    {
        // This merges and does not replace: existing keys that are absent from props are kept. A
        // null argument throws.
        this.props.putAll(props);
    }

    /**
     * Returns the properties of the descriptor.
     */
    public final Properties getProperties()
    {
        return props;
    }

    /**
     * Saves the provider descriptor to a configuration repository.
     * 
     * @param repo The repository to which the descriptor is to be saved.
     * @throws EDiscoveryException
     */
    public final void save(com.prilavia.config.IConfigRepository repo) throws EDiscoveryException
    {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }

        // The container and the entity are created on demand, so the first save into an empty
        // repository succeeds.
        try {
            // Load providers container from repository
            com.prilavia.config.IConfigSimpleEntityContainer container = repo
                .getSimpleEntityContainer("/discovery/providers");
            if (container == null) {
                container = repo.createSimpleEntityContainer("/discovery/providers");
            }

            // Get the provider descriptor entity from the repoistory
            com.prilavia.config.IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }

            // Clear existing and save args
            entity.setProperties(null);
            // The stored entity ends up holding exactly the descriptor's properties plus "Class".
            entity.setProperties(props);
            // Written last so that the class name overrides any "Class" key in props; load()
            // relies on this key.
            entity.setProperty("Class", getClassName());
        } catch (com.prilavia.config.EConfigException e) {
            throw new EDiscoveryException(e);
        }
    }

    /**
     * Deletes the provider descriptor from a configuration repository.
     * 
     * @param repo The repository from which the descriptor is to be deleted.
     * @throws EDiscoveryException
     */
    public final void delete(com.prilavia.config.IConfigRepository repo) throws EDiscoveryException
    {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }

        com.prilavia.config.IConfigSimpleEntityContainer container = repo
            .getSimpleEntityContainer("/discovery/providers");
        // Deleting from a repository with no providers container does nothing, and so does
        // deleting a missing name.
        if (container != null) {
            container.removeEntity(name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString()
    {
        return "(" + name + ", '" + className + "', " + props + ")";
    }

    /**
     * Checks whether a discovery provider with a given name exists.
     * 
     * @param repo The repository from the which the provider descriptor is to be loaded.
     * @param name The name of the provider descriptor to be loaded.
     */
    public static boolean exists(com.prilavia.config.IConfigRepository repo, String name)
    {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        // Looks up by the path "/discovery/providers/<name>", the same layout that save() writes.
        return repo.getSimpleEntity("/discovery/providers/" + name) != null;
    }

    /**
     * Checks whether a discovery provider with a given name exists.
     * 
     * @param name The name of the provider descriptor to be loaded.
     */
    public static boolean exists(String name)
    {
        return exists(com.prilavia.config.ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    /**
     * Creates a new provider descriptor
     * 
     * @param name The name for the descriptor
     * @param factoryClassName The Java class name of the provider factory to be associated with the
     *        descriptor.
     */
    public static DiscoveryProviderDescriptor create(String name, String factoryClassName)
    {
        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        if (factoryClassName == null) {
            throw new IllegalArgumentException("provider class name cannot be null");
        }
        return new DiscoveryProviderDescriptor(name, factoryClassName);
    }

    /**
     * Loads a provider descriptor from a given configuration repository.
     * 
     * @param repo The repository from the which the provider descriptor is to be loaded.
     * @param name The name of the provider descriptor to be loaded.
     * @return The descriptor loaded from the repository.
     * @throws EDiscoveryException
     */
    public static DiscoveryProviderDescriptor load(com.prilavia.config.IConfigRepository repo, String name)
        throws EDiscoveryException
    {
        if (repo == null) {
            throw new IllegalArgumentException("configuration repository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        com.prilavia.config.IConfigSimpleEntity entity = repo.getSimpleEntity(
            "/discovery/providers/" + name);
        if (entity != null) {
            // Check if we have a factory class name. If it is missing it is an error
            String className = entity.getProperty("Class", null);
            if (className == null) {
                throw new EDiscoveryException("Invalid provider configuration [Missing 'Class' property]");
            }

            // Create the provider descriptor from the factory class name and copy all the
            // properties from the entity
            DiscoveryProviderDescriptor providerDescriptor = create(name, className);
            // Copies every stored property, including "Class", which is stripped out next.
            providerDescriptor.setProperties(entity.getProperties());

            // Remove the factor class property from the provider properties
            providerDescriptor.getProperties().remove("Class");

            // return the descriptor
            return providerDescriptor;
        } else {
            throw new EDiscoveryException("Provider '" + name + "' not found in repository");
        }

    }

    /**
     * Loads a provider descriptor from the local repository.
     * 
     * @param name The name of the provider descriptor to be loaded.
     * @return The descriptor loaded from the repository.
     * @throws EDiscoveryException
     */
    public static DiscoveryProviderDescriptor load(String name) throws EDiscoveryException
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return load(com.prilavia.config.ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    /**
     * Loads all provider descriptors from a given configuration repository.
     * 
     * @param repo The repository from the which the provider descriptor is to be loaded.
     * @return A set containing all the provider descriptors loaded from the repository.
     * @throws EDiscoveryException
     */
    public static Set<DiscoveryProviderDescriptor> loadAll(com.prilavia.config.IConfigRepository repo)
        throws EDiscoveryException
    {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        Set<DiscoveryProviderDescriptor> providers = new LinkedHashSet<DiscoveryProviderDescriptor>();

        // Iterator over providers container in repository and load each provider descriptor
        com.prilavia.config.IConfigSimpleEntityContainer container = repo
            .getSimpleEntityContainer("/discovery/providers");
        if (container != null) {
            // Any single bad entry aborts the whole load, and no partial set is returned. A
            // missing container yields an empty set.
            for (Iterator<com.prilavia.config.IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                com.prilavia.config.IConfigSimpleEntity entity = iterator.next();
                try {
                    // Each entity is reloaded by name. The LinkedHashSet keeps the repository's
                    // iteration order.
                    providers.add(load(repo, entity.getName()));
                } catch (EDiscoveryException e) {
                    // Re-wrapping keeps only the cause's text, not the exception chain.
                    throw new EDiscoveryException("Failure in loading descriptor for provider '" + entity.getName()
                            + "' [" + e.toString() + "]");
                }
            }
        }
        return providers;
    }

    /**
     * Loads all provider descriptors from the local repository.
     * 
     * @return A set containing all the provider descriptors loaded from the repository.
     * @throws EDiscoveryException
     */
    public static Set<DiscoveryProviderDescriptor> loadAll() throws EDiscoveryException
    {
        return loadAll(com.prilavia.config.ConfigRepositoryFactory.getInstance().getLocalRepository());
    }
}
