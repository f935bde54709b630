package com.prilavia.config;

import java.util.Properties;

/**
 * Represents a configuration entity within a simple entity container. A simple entity
 * contains a single Properties object.
 */
public interface IConfigSimpleEntity extends IConfigEntity {

    /**
     * Sets properties associated with this entity.
     * @param   properties Non-null properties to be set.
     * @return  This configuration entity (for call chaining purposes).
     */
    IConfigSimpleEntity setProperties(Properties properties);
    
    /**
     * Gets properties associated with this entity.
     * @return  Returns this entities properties. If no properties
     * are set on an entity, it returns null.
     */
    Properties getProperties();
    
    /**
     * Sets a property value. If this entity doesn't have any properties, a new
     * Properties object is created.
     * @param   key Non-null, non-empty property key.
     * @param   value Property value.
     * @return  This configuration entity (for call chaining purposes).
     */
    IConfigSimpleEntity setProperty(String key, String value);
    
    /**
     * Gets a property value from this entity.
     * @param   key Non-null, non-empty property key.
     * @param   defaultProperties Default to fall back on if the property is not found.
     * @return  String a non-null property value or null if it does not exist.
     */
    String getProperty(String key, String defaultProperties);
}
