/*
 * Maps the InboundMessageLoggingPolicy schema enumeration to three constants, each storing the
 * exact text used in XML.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether an app logs its inbound messages.
 */
@XmlType(name = "InboundMessageLoggingPolicy")
@XmlEnum
public enum InboundMessageLoggingPolicy {

    @XmlEnumValue("Default")
    DEFAULT("Default"),
    @XmlEnumValue("Off")
    OFF("Off"),
    @XmlEnumValue("UseDedicated")
    USE_DEDICATED("UseDedicated");

    /**
     * Holds the XML spelling, which value() returns and fromValue matches against; it differs from
     * name(), for example USE_DEDICATED stores "UseDedicated".
     */
    private final String value;

    InboundMessageLoggingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static InboundMessageLoggingPolicy fromValue(String v) {
        for (InboundMessageLoggingPolicy c : InboundMessageLoggingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any text not equal to one of the three stored strings, including null, ends here.
        throw new IllegalArgumentException(v);
    }
}
