package com.prilavia.config;

import java.util.Iterator;
import java.util.Properties;

/**
 * Represents a configuration entity within a complex entity container. A complex entity
 * can hold multiple "property sets" where a property set is a Properties object 
 * identified by a unique name. Properties within such a set are managed (set and get) in the same
 * way that simple entities manage properties.
 */
public interface IConfigComplexEntity extends IConfigEntity {
    /**
     * Sets properties associated with the entity. 
     * @param   setName Non-null, non-empty, name of the property set within the entity to be set.
     * @param   properties Non-null properties to be associated with the symbolic property set identified by setName.
     * @return  This configuration entity (for call chaining purposes).
     */
    IConfigComplexEntity setProperties(String setName, Properties properties);

    /**
     * Gets properties associated with the property set identified by setName.
     * @param   setName Non-null, non-empty, name of the property set within the entity 
     *          for which the associated properties are to be returned.
     * @return  Returns properties associated with an entity property set. If no properties
     *          are set on an entity, it returns null.
     */
    Properties getProperties(String setName);

    /**
     * Sets a property value. If this entity is associated with a property set specified
     * by setName, then the property value for the property set that is identified by the
     * specified key is updated. If the property set does not exist, it is created.
     * @param   setName Non-null, non-empty, name of the property set within the entity for
     *          which the specified property value is to be set.
     * @param   key Non-null, non-empty property key.
     * @param   value Property value.
     * @return  This configuration entity (for call chaining purposes).
     */
    IConfigComplexEntity setProperty(String setName, String key, String value);

    /**
     * Gets a property value from the property set specified by setName within this entity.
     * @param   setName Non-null, non-empty, name of the property set within the entity for
     *          which the specified property value is to be return.
     * @param   key Non-null, non-empty property key.
     * @param   defaultProperties Default to fall back on if the property is not found.
     * @return  String a non-null property value or null if it does not exist.
     */
    String getProperty(String setName, String key, String defaultProperties);
    
    /**
     * Returns an interator to the set of property set names associated with this entity.
     * @return non-null constant iterator to the set of property set names associated with this entity.
     */
    public Iterator<String> names();
}
