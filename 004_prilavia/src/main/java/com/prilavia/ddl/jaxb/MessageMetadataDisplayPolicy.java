/*
 * Maps the MessageMetadataDisplayPolicy schema enumeration to three constants, each tied to the
 * XML text that JAXB writes and reads.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether message metadata is shown in message traces.
 */
@XmlType(name = "MessageMetadataDisplayPolicy")
@XmlEnum
public enum MessageMetadataDisplayPolicy {

    @XmlEnumValue("On")
    ON("On"),
    @XmlEnumValue("Off")
    OFF("Off"),
    @XmlEnumValue("Only")
    ONLY("Only");

    private final String value;

    MessageMetadataDisplayPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup by stored text: "Only" yields ONLY, while "only" or null throws
     * IllegalArgumentException with the input as its message.
     */
    public static MessageMetadataDisplayPolicy fromValue(String v) {
        for (MessageMetadataDisplayPolicy c : MessageMetadataDisplayPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
