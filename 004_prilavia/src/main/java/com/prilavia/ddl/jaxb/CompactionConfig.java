/*
 * Maps the compactionConfig schema type to a bean whose only content is one optional properties
 * child, bound by field access so JAXB fills the field directly.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Log compaction settings of a persister.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compactionConfig", propOrder = {})
public class CompactionConfig {

    // Stays null when the element has no properties child, so callers must null-check before
    // reading it.
    protected HierarchicalPropertySet properties;

    public HierarchicalPropertySet getProperties() {
        return properties;
    }

    public void setProperties(HierarchicalPropertySet value) {
        this.properties = value;
    }
}
