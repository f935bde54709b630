/*
 * Holds one bus definition that JAXB binds from XML by reading and writing the fields directly.
 * Descriptor, provider, address, port, channels and properties are child elements, while enabled
 * and name are attributes. Because propOrder is empty, the child elements may appear in any order.
 * Channels wraps a list of Channel entries, and Properties takes all its behaviour from
 * HierarchicalPropertySet. Every field starts null and its getter returns it unchanged, except
 * isEnabled.
 */
package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A message bus: its descriptor (or provider, address and port), its channels and bus properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busConfig", propOrder = {})
public class BusConfig {

    protected String descriptor;

    protected String provider;

    protected String address;

    // Port is held as a String, so any parsing to a number is left to whoever reads it.
    protected String port;

    protected BusConfig.Channels channels;

    protected BusConfig.Properties properties;

    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    // required = true marks the attribute mandatory in a generated schema, but the field can still
    // be null if the input lacks it and no schema validation runs.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String value) {
        this.descriptor = value;
    }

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

    public BusConfig.Channels getChannels() {
        return channels;
    }

    public void setChannels(BusConfig.Channels value) {
        this.channels = value;
    }

    public BusConfig.Properties getProperties() {
        return properties;
    }

    public void setProperties(BusConfig.Properties value) {
        this.properties = value;
    }

    /**
     * An absent value reads as true.
     */
    public boolean isEnabled() {
        // Unboxing happens only when enabled is non-null, so a missing attribute gives true
        // instead of a NullPointerException; setEnabled(null) restores that default.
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

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Channels {

        // There is no setter, so callers clear or fill the list through the reference getChannel
        // returns.
        @XmlElement(name = "channel")
        protected List<BusConfig.Channels.Channel> channel;

        /**
         * Returns the live list (created on first use); add to it to add channel elements.
         */
        public List<BusConfig.Channels.Channel> getChannel() {
            if (channel == null) {
                channel = new ArrayList<BusConfig.Channels.Channel>();
            }
            return this.channel;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Channel {

            // An omitted qos element leaves this null; no ChannelQos constant is filled in as a
            // default.
            protected ChannelQos qos;

            protected String key;

            @XmlAttribute(name = "name", required = true)
            protected String name;

            // The id must fit a signed 16-bit range, -32768 to 32767, and null means the attribute
            // was not given.
            @XmlAttribute(name = "id")
            protected Short id;

            public ChannelQos getQos() {
                return qos;
            }

            public void setQos(ChannelQos value) {
                this.qos = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public Short getId() {
                return id;
            }

            public void setId(Short value) {
                this.id = value;
            }
        }
    }

    // Declares nothing of its own, so its contents and lookups are those of
    // HierarchicalPropertySet.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Properties extends HierarchicalPropertySet {
    }
}
