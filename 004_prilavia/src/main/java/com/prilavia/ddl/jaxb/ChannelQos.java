/*
 * Binds a channel's QoS between its XML spellings BestEffort and Guaranteed and two Java
 * constants; value() returns the spelling for output.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The quality of service of a bus channel.
 */
@XmlType(name = "ChannelQos")
@XmlEnum
public enum ChannelQos {

    @XmlEnumValue("BestEffort")
    BEST_EFFORT("BestEffort"),
    @XmlEnumValue("Guaranteed")
    GUARANTEED("Guaranteed");

    private final String value;

    ChannelQos(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive; any other string, including null, raises
     * IllegalArgumentException carrying that string.
     */
    public static ChannelQos fromValue(String v) {
        for (ChannelQos c : ChannelQos.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
