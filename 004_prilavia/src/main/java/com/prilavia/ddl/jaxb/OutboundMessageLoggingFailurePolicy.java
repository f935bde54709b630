/*
 * Maps the OutboundMessageLoggingFailurePolicy schema enumeration to two constants with the same
 * texts as the inbound failure policy; as a separate type, a value of one cannot be passed where
 * the other is expected.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * What an app does when outbound message logging fails.
 */
@XmlType(name = "OutboundMessageLoggingFailurePolicy")
@XmlEnum
public enum OutboundMessageLoggingFailurePolicy {

    @XmlEnumValue("StopEngine")
    STOP_ENGINE("StopEngine"),
    @XmlEnumValue("StopLogging")
    STOP_LOGGING("StopLogging");

    private final String value;

    OutboundMessageLoggingFailurePolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares v with each stored text using equals; "StopLogging" returns STOP_LOGGING, while
     * unknown text or null reaches the throw.
     */
    public static OutboundMessageLoggingFailurePolicy fromValue(String v) {
        for (OutboundMessageLoggingFailurePolicy c : OutboundMessageLoggingFailurePolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
