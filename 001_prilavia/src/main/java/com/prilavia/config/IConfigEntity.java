package com.prilavia.config;

/**
 * Represents configuration entities.
 */
public interface IConfigEntity extends IConfigContentNode
{
    /**
     * Returns the entity's name.
     * 
     * @return name of the entity.
     */
    String getName();
    
    /**
     * Returns the entity container.
     * 
     * @return container.
     */
    IConfigEntityContainer getContainer();
    
    /**
     * Serializes the entity to the given StringBuilder buffer.
     * 
     * @param buffer to use for serialization.
     */
    void serialize(StringBuilder buffer);

    /**
     * Initializes the entity from a given value string.
     * 
     * @param val the setting value suitable for loading the entity.
     * @param useDefaultSchema used for loading the value
     * 
     * @throws EConfigException If the entity fails to deserialize.
     */
    void deserialize(String val, boolean useDefaultSchema) throws EConfigException;
}
