/*
 * Maps the two XML spellings of an app's inbound event multiplexer setting to Java constants and
 * back; JAXB reads and writes the @XmlEnumValue strings, and fromValue does the same lookup by
 * hand.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How an app's inbound events are multiplexed.
 */
@XmlType(name = "AppInboundEventMultiplexerType")
@XmlEnum
public enum AppInboundEventMultiplexerType {

    @XmlEnumValue("DedicatedThreaded")
    DEDICATED_THREADED("DedicatedThreaded"),
    @XmlEnumValue("FreeThreadedSerialized")
    FREE_THREADED_SERIALIZED("FreeThreadedSerialized");

    private final String value;

    AppInboundEventMultiplexerType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans both constants with equals, so the match is case-sensitive: "dedicatedthreaded" or
     * null throws IllegalArgumentException rather than returning null.
     */
    public static AppInboundEventMultiplexerType fromValue(String v) {
        for (AppInboundEventMultiplexerType c : AppInboundEventMultiplexerType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
