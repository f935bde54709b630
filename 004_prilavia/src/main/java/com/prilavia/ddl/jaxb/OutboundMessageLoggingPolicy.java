/*
 * Maps the OutboundMessageLoggingPolicy schema enumeration to three constants, each storing its
 * XML spelling.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether an app logs its outbound messages.
 */
@XmlType(name = "OutboundMessageLoggingPolicy")
@XmlEnum
public enum OutboundMessageLoggingPolicy {

    @XmlEnumValue("Default")
    DEFAULT("Default"),
    @XmlEnumValue("Off")
    OFF("Off"),
    @XmlEnumValue("UseDedicated")
    USE_DEDICATED("UseDedicated");

    private final String value;

    OutboundMessageLoggingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact-text lookup over the three constants: "Off" returns OFF, whereas "OFF", which is the
     * Java name rather than the XML text, throws IllegalArgumentException.
     */
    public static OutboundMessageLoggingPolicy fromValue(String v) {
        for (OutboundMessageLoggingPolicy c : OutboundMessageLoggingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
