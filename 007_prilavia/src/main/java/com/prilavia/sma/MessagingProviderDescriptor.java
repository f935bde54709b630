package com.prilavia.sma;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Class used for configuration of messaging providers
 */
public final class MessagingProviderDescriptor extends SmaObject {
    private final String name;
    private final String className;
    private final Properties props;

    /**
     * Creates a messaging provider descriptor.
     * 
     * @param name
     *            - the name of the messaging provider
     * @param className
     *            - the name of the implementation class
     */
    private MessagingProviderDescriptor(String name, String className) {
        super(null);
        this.name = name;
        this.className = className;
        // Properties start empty and are filled later through setProperty or setProperties; the
        // Class key is kept separate in className.
        props = new Properties();
    }

    /**
     * Returns the name of the messaging provider
     */
    public final String getName() {
        return name;
    }

    /**
     * Returns the name of the implementation class.
     */
    public final String getClassName() {
        return className;
    }

    /**
     * Sets a configuration property for the provider.
     * 
     * @param name
     *            - the property name
     * @param val
     *            - the property value. If null, will remove the property.
     */
    public final void setProperty(String name, String val) {
        if (val != null) {
            props.setProperty(name, val);
        } else {
            props.remove(name);
        }
    }

    /**
     * Adds the configuration properties for the provider, overwriting any
     * existing properties with the same names.
     * 
     * @param props
     *            - the new properties
     */
    public final void setProperties(Properties props) {
        // Merges into the existing properties; keys not present in the argument are kept.
        this.props.putAll(props);
    }

    /**
     * Gets the configuration properties for the provider.
     * 
     * @return a Properties object
     */
    public final Properties getProperties() {
        // Returns the live object, so changes by the caller alter this descriptor directly.
        return props;
    }

    /**
     * Persists the descriptor to the configuration repository.
     * 
     * @param repo
     *            - the configuration repository into which to save.
     * @throws SmaException
     *             on failure.
     * 
     */
    public final void save(IConfigRepository repo) throws SmaException {
        if (repo == null)
            throw new IllegalArgumentException(
                    "configuration respository cannot be null");
        try {
            // Descriptors live under /sma/providers, one entity per provider name; the container
            // is created on first save.
            IConfigSimpleEntityContainer container = repo
                    .getSimpleEntityContainer("/sma/providers");
            if (container == null)
                container = repo
                        .createSimpleEntityContainer("/sma/providers");

            // Get or create provider entity
            IConfigSimpleEntity entity = container
                    .getEntity(name);
            if (entity == null)
                entity = container.createEntity(name);

            // Update properties
            entity.setProperties(null);
            entity.setProperties(props);
            // Class is written after the properties so a property named Class cannot override the
            // class name.
            entity.setProperty("Class",
                    getClassName());
        } catch (EConfigException e) {
            throw new SmaException(e);
        }
    }

    /**
     * Deletes the descriptor from the configuration repository.
     * 
     * @param repo
     *            - the configuration repository from which to delete.
     * @throws SmaException
     *             on failure.
     */
    public final void delete(IConfigRepository repo) throws SmaException {
        if (repo == null)
            throw new IllegalArgumentException(
                    "configuration respository cannot be null");

        // Remove entity from container
        IConfigSimpleEntityContainer container = repo
                .getSimpleEntityContainer("/sma/providers");
        // Deleting when the container does not exist is a no-op rather than an error.
        if (container != null)
            container.removeEntity(name);
    }

    /**
     * Builds a string representation of the object.
     * 
     * @return the string representation.
     */
    @Override
    public final String toString() {
        return "(" + name + ", '" + className + "', " + props + ")";
    }

    /**
     * Checks if a messaging provider descriptor exits.
     * 
     * @param repo
     *            - the configuration repository to check.
     * @param name
     *            - the name of the messaging provider
     * @return true if it exists, false otherwise
     */
    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null)
            throw new IllegalArgumentException(
                    "configuration respository cannot be null");
        if (name == null)
            throw new IllegalArgumentException("provider name cannot be null");
        // Checks the full path /sma/providers/name, matching the layout used by save().
        return repo.getSimpleEntity("/sma/providers/" + name) != null;
    }

    /**
     * Checks if a messaging provider descriptor exits.
     * 
     * @param name
     *            - the name of the messaging provider
     * @return true if it exists, false otherwise
     */
    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance()
                .getLocalRepository(), name);
    }

    /**
     * Creates a new descriptor with the provided name and class name.
     * 
     * @param name
     *            - the provider name
     * @param className
     *            - the provider class name
     * @return a valid descriptor.
     */
    public static MessagingProviderDescriptor create(String name,
            String className) {
        if (name == null)
            throw new IllegalArgumentException("provider name cannot be null");
        if (className == null)
            throw new IllegalArgumentException(
                    "provider class name cannot be null");
        return new MessagingProviderDescriptor(name, className);
    }

    /**
     * Loads the configuration descriptor for a messaging provider.
     * 
     * @param repo
     *            - the configuration repository to load from.
     * @param name
     *            - the name of the provider to load.
     * @return the descriptor if it loads successfully
     * @throws SmaException
     *             on failure.
     */
    public static MessagingProviderDescriptor load(IConfigRepository repo,
            String name) throws SmaException {
        if (repo == null)
            throw new IllegalArgumentException(
                    "configuration respository cannot be null");
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        IConfigSimpleEntity entity = repo
                .getSimpleEntity("/sma/providers/" + name);
        if (entity != null) {

            // Get class
            String className = entity.getProperty(
                    "Class", null);
            // A stored entity without a Class property is rejected; create() would refuse a null
            // class name anyway.
            if (className == null)
                throw new SmaException(
                        "Invalid provider configuration [Missing 'Class' property]");

            // Get properties
            MessagingProviderDescriptor providerDescriptor = create(name,
                    className);
            providerDescriptor.setProperties(entity.getProperties());
            // Class was copied in with the other entity properties and is removed so the
            // provider's properties hold only its own settings.
            providerDescriptor.getProperties().remove(
                    "Class");
            return providerDescriptor;
        }
        throw new SmaException("Provider '" + name + "' not found in repository");
    }

    /**
     * Loads the configuration descriptor for a messaging provider.
     * 
     * @param name
     *            - the name of the provider to load.
     * @return the descriptor if it loads successfully
     * @throws SmaException
     *             on failure.
     */
    public static MessagingProviderDescriptor load(String name)
            throws SmaException {
        return load(ConfigRepositoryFactory.getInstance()
                .getLocalRepository(), name);
    }

    /**
     * Loads all messaging provider descriptors from the configuration
     * repository.
     * 
     * @param repo
     *            - the configuration repository to load from.
     * @return descriptors the loaded descriptors
     * @throws SmaException
     *             on failure.
     */
    public static Set<MessagingProviderDescriptor> loadAll(
            IConfigRepository repo) throws SmaException {
        if (repo == null)
            throw new IllegalArgumentException(
                    "configuration respository cannot be null");
        // Insertion order is kept, so descriptors come back in the container's iteration order.
        Set<MessagingProviderDescriptor> providers = new LinkedHashSet<MessagingProviderDescriptor>();
        IConfigSimpleEntityContainer container = repo
                .getSimpleEntityContainer("/sma/providers");
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> itor = container.iterator(); itor
                    .hasNext();) {
                IConfigSimpleEntity entity = itor.next();
                try {
                    // A single bad descriptor aborts the whole load; no partial set is returned.
                    providers.add(load(repo, entity.getName()));
                } catch (SmaException e) {
                    throw new SmaException(
                            "Failure in loading descriptor for provider '"
                                    + entity.getName() + "' [" + e.toString()
                                    + "]");
                }
            }
        }
        return providers;
    }

    /**
     * Loads all messaging provider descriptors from the configuration
     * repository.
     * 
     * @return descriptors the loaded descriptors
     * @throws SmaException
     *             on failure.
     */
    public static Set<MessagingProviderDescriptor> loadAll()
            throws SmaException {
        return loadAll(ConfigRepositoryFactory.getInstance()
                .getLocalRepository());
    }
}
