/*
 * Describes a type factory by name, short id and class name, and moves that description to and
 * from a configuration repository under the container /sto/typefactories, with one simple entity
 * per factory keyed by its name. Instances are built only through create, directly or from load,
 * and never change afterwards. save writes one entity, delete removes one, and loadAll reads the
 * whole container into a map keyed by id. Each method that takes a repository has an overload that
 * uses the local repository from ConfigRepositoryFactory.
 */
package com.prilavia.sto;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StoTypeFactoryDescriptor extends StoObject
{
    private final String name;
    private final short id;
    private final String className;

    private StoTypeFactoryDescriptor(String name, short id, String className) {
        this.name = name;
        this.id = id;
        this.className = className;
    }

    public final String getName() {
        return this.name;
    }

    public final short getId()
    {
        return this.id;
    }

    public final String getClassName()
    {
        return this.className;
    }

    /**
     * The container and the entity are created on first use, so saving twice under the same name
     * rewrites one entity instead of adding a second. The entity name, not the Name property, is
     * what load and exists look up. A configuration failure is rethrown wrapped in EStoException.
     */
    public final void save(IConfigRepository repo) throws EStoException {
        if(repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sto/typefactories");
            if(container == null) {
                container = repo.createSimpleEntityContainer("/sto/typefactories");
            }
            IConfigSimpleEntity entity = container.getEntity(this.name);
            if(entity == null) {
                entity = container.createEntity(this.name);
            }
            entity.setProperties(null);
            // Id is stored as decimal text, so an id of 7 is written as "7" and read back by load.
            entity.setProperty("Id", String.valueOf(this.getId()));
            entity.setProperty("Name", this.getName());
            entity.setProperty("Class", this.getClassName());
        }
        catch(EConfigException configException) {
            throw new EStoException(configException);
        }
    }

    public final void save() throws EStoException {
        save(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }

    /**
     * When the container has never been created there is nothing to remove, and the method returns
     * quietly.
     */
    public final void delete(IConfigRepository repo) throws EStoException {
        if(repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sto/typefactories");
        if(container != null) {
            container.removeEntity(this.name);
        }
    }

    @Override
    public final String toString() {
        // For name orders, id 3 and class a.B this yields (orders, 3, 'a.B').
        return "(" + this.name + ", " + this.id + ", \'" + this.className + "\')";
    }

    // //////////////////////////////////////////////////////////////////
    // Static factory
    // //////////////////////////////////////////////////////////////////

    public static boolean exists(IConfigRepository repo, String name)
    {
        if(repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        if(name == null) throw new IllegalArgumentException("type factory name cannot be null");

        // Only the presence of an entity at the built path is checked; its properties are not
        // checked, so load can still fail for a name reported as existing.
        return repo.getSimpleEntity("/sto/typefactories/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    /**
     * Only name and className are checked, so any id is accepted here, including 0, which load
     * rejects.
     */
    public static StoTypeFactoryDescriptor create(String name, short id, String className) {
        if(name == null) throw new IllegalArgumentException("factory name cannot be null");
        if(className == null) throw new IllegalArgumentException("factory class name cannot be null");
        return new StoTypeFactoryDescriptor(name, id, className);
    }

    public static StoTypeFactoryDescriptor load(IConfigRepository repo, String factoryName) throws EStoException
    {
        if(repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        if(factoryName == null) throw new IllegalArgumentException("factory name cannot be null");

        // Load configuration from the repository

        IConfigSimpleEntity entity = repo.getSimpleEntity("/sto/typefactories/" + factoryName);
        if(entity != null) {
            // A missing or unreadable Id falls back to 0, and 0 is rejected below, so a loaded
            // descriptor never has id 0. The narrowing cast keeps the low 16 bits: a stored 65536
            // becomes 0 and is rejected, while 40000 becomes -25536.
            short id = (short)UtlProps.getValue(entity.getProperties(), "Id", 0);
            if(id == 0) {
                throw new EStoException("Invalid type factory configuration [Missing or invalid value for \'Id\']");
            }
            String className = entity.getProperty("Class", null);
            if(className == null) {
                throw new EStoException("Invalid type factory configuration [Missing \'Class\' property]");
            }

            // The descriptor's name comes from the requested path, not from the stored Name
            // property.
            return create(factoryName, id, className);
        }
        throw new EStoException("View factory \'" + factoryName +"\' not found in repository");
    }


    /**
     * Loads the descriptor for the named type factory from the local configuration repository.
     *
     * @param factoryName
     *            The name of the type factory for which to load the descriptor.
     * @return The descriptor for the named type factory.
     * @throws EStoException
     *             Thrown if the type factory information cannot be loaded.
     */
    public static StoTypeFactoryDescriptor load(String factoryName) throws EStoException {
        return load(ConfigRepositoryFactory.getInstance().getLocalRepository(), factoryName);
    }

    public static Map<Short, StoTypeFactoryDescriptor> loadAll(IConfigRepository repo) throws EStoException
    {
        if(repo == null) throw new IllegalArgumentException("configuration respository cannot be null");

        // The map keeps the container's iteration order. When two entities share an id, put leaves
        // the key in its first position but replaces the value, so the entity read later wins and
        // the warning names both.
        Map<Short, StoTypeFactoryDescriptor> factories = new LinkedHashMap<Short, StoTypeFactoryDescriptor>();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sto/typefactories");
        if(container != null) {
            Iterator<IConfigSimpleEntity> iterator = container.iterator();
            while(iterator.hasNext()) {
                final IConfigSimpleEntity entity = iterator.next();
                try {
                    StoTypeFactoryDescriptor descriptor = load(repo, entity.getName());
                    StoTypeFactoryDescriptor existingDescriptor = factories.put(descriptor.getId(), descriptor);
                    if(existingDescriptor != null) {
                        descriptor.getTracer().log("STO type factory '" + descriptor.getName() + "' uses the same id as type factory \'" + existingDescriptor.getName() + "\' [id=" + descriptor.getId() + "]. Using type factory '" + descriptor.getName() + "'...", Tracer.Level.WARNING);
                    }
                } catch(EStoException e) {
                    // The first entity that fails to load aborts the whole call. Its exception
                    // text is folded into the new message instead of being attached as the cause.
                    throw new EStoException("Failure in loading descriptor for type factory '" + entity.getName() + "' [" + e.toString() + "]");
                }
            }
        }
        // The map is empty when the container does not exist.
        return factories;
    }

    public static Map<Short, StoTypeFactoryDescriptor> loadAll() throws EStoException {
        return loadAll(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }
}
