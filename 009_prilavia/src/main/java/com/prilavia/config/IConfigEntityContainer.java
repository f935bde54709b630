package com.prilavia.config;

import java.util.Iterator;

/**
 * Defines a container that contains configuration entities.
 */
public interface IConfigEntityContainer<T> extends IConfigContentNode {
    /**
     * Creates or returns the existing entity with the specified name within
     * this container.
     * @param  name    Non-null name of the entity to create.
     * @return The newly created entity.
     * @throws EConfigException if the entity could not be created.
     */
    T createEntity(String name) throws EConfigException;

    /**
     * Gets the entity with the specified name within this
     * container if it exists, null otherwise.
     * @param  name Non-null name of the entity to get.
     * @return The entity or null if it does not exist.
     */
    T getEntity(String name);

    /**
     * Removes (deletes) the entity with the specified name from within
     * this container. If it does not exist, no action is taken.
     * @param   name Non-null name of the entity to remove.
     * @return  The entity that was removed or null if it didn't exist.
     */
    T removeEntity(String name);

    /**
     * Serializes this entity container and it's contents. This method serializes this
     * entity container as the root of the serialized entity output. For contained
     * entity containers, and entity serialization, see 
     * IConfigRepository#serialize(StringBuilder).
     * @param buffer Non-null buffer to serialize this entity container and it's contents into.
     */
    void serialize(StringBuilder buffer);
    
    /**
     * Deserializes an entity container and it's contents (merges/updates into this entity container). 
     * This method deserializes an entity container as the root of the serialized entity container 
     * input. For contained entities, and entity de-serialization, see 
     * IConfigRepository#deserialize(String, boolean).
     * @param serializedText Non-null string containing serialized form of an
     *        entity container and it's contents.
     * @param replace If true, all existing entity container data is dropped.
     * @throws EConfigException on any parsing issue.
     */
    void deserialize(String serializedText, boolean replace) throws EConfigException;
    
    /**
     * Returns an interator over the entities in this container.
     * @return non-null iterator over the entities in this container.
     */
    public Iterator<T> iterator();
}
