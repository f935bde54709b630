/*
 * Maps the InboundMessageLoggingFailurePolicy schema enumeration to two constants whose stored
 * text matches the XML form exactly.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * What an app does when inbound message logging fails.
 */
@XmlType(name = "InboundMessageLoggingFailurePolicy")
@XmlEnum
public enum InboundMessageLoggingFailurePolicy {

    @XmlEnumValue("StopEngine")
    STOP_ENGINE("StopEngine"),
    @XmlEnumValue("StopLogging")
    STOP_LOGGING("StopLogging");

    private final String value;

    InboundMessageLoggingFailurePolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search comparing the stored text with equals; the match is case-sensitive, so
     * "StopEngine" returns STOP_ENGINE but "stopengine" does not.
     */
    public static InboundMessageLoggingFailurePolicy fromValue(String v) {
        for (InboundMessageLoggingFailurePolicy c : InboundMessageLoggingFailurePolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown text and for null, since c.value.equals(null) is false; the message
        // is the rejected input.
        throw new IllegalArgumentException(v);
    }
}
