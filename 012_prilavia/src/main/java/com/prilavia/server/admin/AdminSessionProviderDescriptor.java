/*
 * Describes a named admin session provider through its class name and a Properties bag, and
 * persists it as a simple entity under /admin/providers in a configuration repository. save writes
 * the properties plus a Class property holding the class name. load reads that entity back,
 * requires Class, and removes it from the loaded properties. exists, load and loadAll each have an
 * overload that uses the local repository from ConfigRepositoryFactory. loadAll collects
 * descriptors in container iteration order, and the first failing entity aborts the whole load.
 */
package com.prilavia.server.admin;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

final class AdminSessionProviderDescriptor extends AdminObject {

    private final String name;
    private final String className;
    /**
     * Returned directly by getProperties, so changes a caller makes there are what save later
     * writes.
     */
    private final Properties props;

    /**
     * Private, so instances come only from create, which rejects a null name or class name.
     */
    private AdminSessionProviderDescriptor(String name, String className) {
        super();
        this.name = name;
        this.className = className;
        props = new Properties();
    }

    public final String getName() {
        return name;
    }

    public final String getClassName() {
        return className;
    }

    /**
     * A null value removes the key instead of storing it, because Properties rejects null values.
     */
    public final void setProperty(String name, String val) {
        if (val != null) {
            props.setProperty(name, val);
        } else {
            props.remove(name);
        }
    }

    /**
     * Merges into the existing properties: keys in the argument overwrite, and keys absent from it
     * are kept.
     */
    public final void setProperties(Properties props) {
        this.props.putAll(props);
    }

    public final Properties getProperties() {
        return props;
    }

    public final void save(IConfigRepository repo) throws EAdminException {
        // Fails fast with an unchecked exception, while repository errors are wrapped as
        // EAdminException below.
        if (repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/admin/providers");
            // Creates the container and the entity on demand, so the first save of a name works on
            // an empty repository.
            if(container == null)
                container = repo.createSimpleEntityContainer("/admin/providers");
            IConfigSimpleEntity entity = container.getEntity(name);
            if(entity == null)
                entity = container.createEntity(name);
            entity.setProperties(null);
            entity.setProperties(props);
            // Set after the bulk properties, so the class name wins over any Class key that props
            // may hold.
            entity.setProperty("Class", getClassName());
        }
        catch(EConfigException e) {
            throw new EAdminException(e);
        }
    }

    public final void delete(IConfigRepository repo) throws EAdminException {
        if(repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/admin/providers");
        // With no container there is nothing to remove, so delete returns quietly.
        if(container != null)
            container.removeEntity(name);
    }

    @Override
    public final String toString() {
        // For example, name p with class C and no properties prints as (p, 'C', {}).
        return "(" + name + ", '" + className + "', " + props + ")";
    }

    public static boolean exists(IConfigRepository repo, String name) {
        if(repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");
        if(name == null)
            throw new IllegalArgumentException("admin name cannot be null");
        // Builds the entity path from the same container path that save and delete use.
        return repo.getSimpleEntity("/admin/providers/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    public static AdminSessionProviderDescriptor create(String name, String className) {
        if(name == null)
            throw new IllegalArgumentException("provider name cannot be null");
        if(className == null)
            throw new IllegalArgumentException("provider class name cannot be null");
        return new AdminSessionProviderDescriptor(name, className);
    }

    public static AdminSessionProviderDescriptor load(IConfigRepository repo, String name) throws EAdminException {
        if(repo == null)
            throw new IllegalArgumentException("configuration repository cannot be null");
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        IConfigSimpleEntity entity = repo.getSimpleEntity("/admin/providers/" + name);
        if(entity != null) {
            String className = entity.getProperty("Class", null);
            if(className == null)
                throw new EAdminException("Invalid provider configuration [Missing 'Class' property]");
            AdminSessionProviderDescriptor providerDescriptor = AdminSessionProviderDescriptor.create(name, className);
            providerDescriptor.setProperties(entity.getProperties());
            // Class came in with the other entity properties, so it is dropped here to leave
            // getProperties holding only provider settings, and save adds it back.
            providerDescriptor.getProperties().remove("Class");
            return providerDescriptor;
        }

        // A missing entity fails the load instead of returning null.
        throw new EAdminException("Provider '" + name + "' not found in repository");
    }

    public static AdminSessionProviderDescriptor load(String name) throws EAdminException {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        return load(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    public static Set<AdminSessionProviderDescriptor> loadAll(IConfigRepository repo) throws EAdminException {
        if(repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");
        // Insertion-ordered set, so the result follows the container's iteration order.
        Set<AdminSessionProviderDescriptor> providers = new LinkedHashSet<AdminSessionProviderDescriptor>();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/admin/providers");
        if(container != null) {
            Iterator<IConfigSimpleEntity> iterator = container.iterator();
            while(iterator.hasNext()) {
                IConfigSimpleEntity entity = iterator.next();
                try {
                    providers.add(load(repo, entity.getName()));
                }
                catch(EAdminException e) {
                    // Rewraps the failure with the provider name, and no partial set is returned.
                    throw new EAdminException("Failure in loading descriptor for provider '" + entity.getName() + "' [" + e.toString() + "]");
                }
            }
        }
        return providers;
    }

    public static Set<AdminSessionProviderDescriptor> loadAll() throws EAdminException {
        return loadAll(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }
}
