/*
 * Maps the xvmAdminChannelConfig schema type to a channelName text child and an optional enabled
 * attribute, both bound by field access.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One admin channel of an XVM on its admin bus.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xvmAdminChannelConfig", propOrder = {})
public class XvmAdminChannelConfig {

    protected String channelName;

    // Boxed so that an absent attribute stays null, which isEnabled reads as true; only an
    // explicit false turns it off, and setEnabled(null) restores the default.
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String value) {
        this.channelName = value;
    }

    /**
     * An absent value reads as true.
     */
    public boolean isEnabled() {
        return enabled == null ? true : enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }
}
