/*
 * Binds one bus provider entry from XML, with the provider class name as a child element and
 * enabled and name as attributes, and JAXB reads and writes the fields directly.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A message bus provider: its name and implementing class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busProvider", propOrder = {})
public class BusProvider {

    protected String providerClass;

    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    @XmlAttribute(name = "name", required = true)
    protected String name;

    public String getProviderClass() {
        return providerClass;
    }

    public void setProviderClass(String value) {
        this.providerClass = value;
    }

    /**
     * An absent value reads as true.
     */
    public boolean isEnabled() {
        // enabled is a Boolean so that an omitted attribute can be told apart from an explicit
        // false, and the null check avoids unboxing null.
        return enabled == null ? true : enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
