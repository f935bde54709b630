/*
 * Wraps one optional property set for change data capture; JAXB binds the properties child element
 * straight into the field, which stays null when the element is absent.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Change data capture settings of a persister.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdcConfig", propOrder = {})
public class CdcConfig {

    protected HierarchicalPropertySet properties;

    public HierarchicalPropertySet getProperties() {
        return properties;
    }

    public void setProperties(HierarchicalPropertySet value) {
        this.properties = value;
    }
}
