package com.prilavia.config;

/**
 * Represents a configuration entity. An entity holds some sort of configuration data
 * for an associated container. A "simple" entity holds configuration data (properties) 
 * in the form of a Properties object while a "complex" entity holds multiple named
 * property sets.
 */
public interface IConfigEntity extends IConfigContentNode {

    /**
     * Gets the entity name.
     * @return Non-null entity name.
     */
    String getName();
    
    /**
     * Gets the container that this entity is contained within.
     * @return Containing entity container (simple or complex).
     */
    IConfigEntityContainer<? extends IConfigEntity> getContainer();
    
    /**
     * Serializes this entity and it's contents. This method serializes this entity
     * as the root of the serialized entity output. For contained entities, and entity 
     * serialization, see IConfigRepository#serialize(StringBuilder).
     * @param buffer Non-null buffer to serialize this entity and it's contents into.
     */
    void serialize(StringBuilder buffer);
    
    /**
     * Deserializes an entity and it's contents (merges/updates into this entity). 
     * This method deserializes an entity as the root of the serialized entity input.
     * For contained entities, and entity de-serialization, see 
     * IConfigRepository#deserialize(String, boolean).
     * @param serializedText Non-null string containing serialized form of an
     *        entity and it's contents.
     * @param replace If true, all existing entity data is dropped.
     * @throws EConfigException on any parsing issue.
     */
    void deserialize(String serializedText, boolean replace) throws EConfigException;
}
