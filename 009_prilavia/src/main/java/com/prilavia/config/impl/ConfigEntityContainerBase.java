/*
 * Holds a container's child entities in a HashMap keyed by name and keeps the repository informed
 * of each addition and removal. createEntity validates the name, rejects duplicates, obtains the
 * object from the subclass's doCreateEntity and reports it through onCreateEntity. That call casts
 * the repository, so it must be a ConfigRepositoryBase or the cast fails. serialize writes the
 * entity count and each entity as [name<content>], handing the content to the entity's own
 * serialize. deserialize parses that form, creates each entity through createEntity, passes its
 * content to the entity's deserialize, and then restores the dirty flag.
 */
package com.prilavia.config.impl;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigContentNode;
import com.prilavia.config.IConfigEntity;
import com.prilavia.config.IConfigEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.Iterator;

/**
 * IConfigEntityContainer base class
 */
public abstract class ConfigEntityContainerBase<T extends IConfigEntity> extends
        ConfigContentNodeBase implements
        IConfigEntityContainer<T> {

    /** the child entities for this container */
    protected final HashMap<String,T> entities = new HashMap<String,T>();

    /**
     * Constructor.
     * 
     * @param repository the repository that contains this node
     * @param address the address of this node
     */
    protected ConfigEntityContainerBase(final IConfigRepository repository, final String address)
            throws EConfigException {
        super(repository,address);
    }

    /**
     * Implementation-specific creation of T
     * 
     * @param name name of created entity
     * 
     * @return
     *      type T
     */
    protected abstract T doCreateEntity(final String name);

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigEntityContainer#createEntity(java.lang.String)
     */
    public final T createEntity(final String name) throws EConfigException {

        if (null == name) {
            throw new IllegalArgumentException("entity name cannot be null");
        }

        // Forbidden because ConfigEntityBase builds an entity address as the container address
        // plus '/' plus the name, so a '/' would add a false address level.
        if (name.contains("/")) {
            throw new IllegalArgumentException("An entity name cannot contain the '/' character");
        }

        if (name.contains("\\")) {
            throw new IllegalArgumentException("An entity name cannot contain the '\\' character");
        }

        // The first '<' ends an entity's name in the serialized form.
        if (name.contains("<")) {
            throw new IllegalArgumentException("An entity name cannot contain the '<' character");
        }

        // A duplicate raises EConfigException rather than replacing the entity, which also makes
        // deserialize fail when the string repeats a name or the container already holds it.
        if (null != this.getEntity(name)) {
            throw new EConfigException("An entity with name '" +
                    name +
                    "' already exists at address '" +
                    this.getAddress() +
                    "'");
        }

        // Storing the entity and notifying the repository happen here, after the subclass has
        // built the object.
        T entity = this.doCreateEntity(name);
        this.entities.put(
                name,
                entity);
        
        ((ConfigRepositoryBase)this.repository).onCreateEntity(entity);
        // Marks the container dirty; the new entity's own flag is left to the entity.
        this.setDirty(true);

        return entity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigEntityContainer#getEntity(java.lang.String)
     */
    public final T getEntity(final String name) {
        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.entities.get(name);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigEntityContainer#removeEntity(java.lang.String)
     */
    public T removeEntity(final String name) {

        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // An unknown name returns null and skips the repository callback, yet the container is
        // still marked dirty below.
        T entity = this.entities.remove(name);
        if (null != entity) {
            ((ConfigRepositoryBase)this.repository).onRemoveEntity(entity);
        }

        this.setDirty(true);

        return entity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.impl.ConfigContentNodeBase#serialize(StringBuilder)
     */
    @Override
    public final void serialize(StringBuilder builder) {
        // Output looks like "1[a<...>]", with entities in HashMap order.
        builder.append(this.entities.size());
        Iterator<T> iterator = this.entities.values().iterator();
        while (iterator.hasNext()) {
            IConfigEntity entity = iterator.next();
            builder.append("[").append(entity.getName()).append("<");
            entity.serialize(builder);
            builder.append(">]");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.impl.ConfigContentNodeBase#deserialize(java.lang.String, boolean)
     */
    @Override
    public final void deserialize(final String str, final boolean markAsDirty)
            throws EConfigException {

        if ( tracer.debug ) {
            tracer.log(
                    "Deserializing container at '" + this.getAddress() + "' from '" + str + "'...",
                    Tracer.Level.DEBUG);
        }

        // The flag is saved because createEntity sets it to true for every entity made below.
        boolean dirty = this.isDirty();
        try {
            int entityCountEndPos = str.indexOf('[', 0);
            int count = 0;
            // Without any '[' the count is 0, as for an empty container serialized as "0".
            if (0 <= entityCountEndPos) {
                count = Integer.valueOf(str.substring(0, entityCountEndPos)).intValue();
            }
            if ( tracer.debug ) {
                tracer.log("Number of entities=" + count, Tracer.Level.DEBUG);
            }
            int entityEndPos = 0;
            for ( int i=0 ; i<count ; i++) {
                // Trace for "1[a<X>]": the count is 1; this finds '[' at 1, then '<' at 3 and '>'
                // at 5, giving name "a" and content "X", and the ']' at 6 becomes the start of the
                // next search.
                int entityStartPos = str.indexOf('[', entityEndPos);
                if (0 > entityStartPos) {
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
                int entityContentStartPos = str.indexOf('<', entityStartPos);
                if (0 > entityContentStartPos) {
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
                int entityContentEndPos = str.indexOf('>', entityContentStartPos);
                if (0 > entityContentEndPos) {
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
                String name = str.substring(entityStartPos + 1, entityContentStartPos);
                if ( tracer.debug ) {
                    tracer.log("Found entity with name '" + name + "'", Tracer.Level.DEBUG);
                }
                IConfigEntity entity = this.createEntity(name);
                // The child receives the same markAsDirty and manages its own flag.
                entity.deserialize(str.substring(entityContentStartPos + 1, entityContentEndPos), markAsDirty);
                entityEndPos = str.indexOf(']', entityContentEndPos);
                if (0 > entityEndPos){
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
            }
        } finally {
            // Runs even when parsing or creation fails; entities created before the failure stay
            // in the map.
            this.setDirty(dirty || markAsDirty);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Iterable#iterator()
     */
    public final Iterator<T> iterator() {
        // Iterates the live values view; changing the map during iteration other than through the
        // iterator makes HashMap throw ConcurrentModificationException.
        return this.entities.values().iterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigContentNode#clear()
     */
    public final IConfigContentNode clear() {
        // A fresh iterator is taken after every removal because removeEntity changes the map,
        // which would invalidate the previous iterator; the loop ends once the map is empty.
        for ( Iterator<T> iterator = this.iterator() ; iterator.hasNext() ; iterator = this.iterator()) {
            // Goes through removeEntity rather than entities.clear(), so the repository is told of
            // each removal and any override of the non-final removeEntity is used.
            this.removeEntity(iterator.next().getName());
        }
        this.setDirty(true);
        return this;
    }
}
