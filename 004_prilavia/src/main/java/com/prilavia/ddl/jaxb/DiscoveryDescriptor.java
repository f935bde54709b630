/*
 * Maps the discoveryDescriptor schema type to a bean of three text children and a nested
 * properties block. JAXB fills the fields directly, and the accessors only read or replace them,
 * with no parsing or checks.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A discovery cache given by provider, address and port plus provider properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "discoveryDescriptor", propOrder = {})
public class DiscoveryDescriptor {

    protected String provider;

    protected String address;

    // Kept as raw text: nothing here checks that it is numeric, so a value such as "80a" reaches
    // callers unchanged and any parse error surfaces only where it is converted.
    protected String port;

    protected DiscoveryDescriptor.Properties properties;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String value) {
        this.provider = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

    public DiscoveryDescriptor.Properties getProperties() {
        return properties;
    }

    public void setProperties(DiscoveryDescriptor.Properties value) {
        this.properties = value;
    }

    // Empty subclass that gives the properties element its own anonymous type; all of its content
    // comes from HierarchicalPropertySet.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Properties extends HierarchicalPropertySet {
    }
}
