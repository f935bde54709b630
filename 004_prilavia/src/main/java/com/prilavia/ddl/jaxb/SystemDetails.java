/*
 * Maps the systemDetails schema type to three optional text children, filled by field access and
 * allowed in any order; each getter returns null when its element is missing.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The system an XVM belongs to: its name and version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "systemDetails", propOrder = {})
public class SystemDetails {

    protected String name;

    protected String displayName;

    // Kept as free text; nothing here compares or parses versions.
    protected String version;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
