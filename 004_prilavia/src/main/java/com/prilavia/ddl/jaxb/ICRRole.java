/*
 * Maps the ICRRole schema enumeration to two constants, each pairing a Java name with the exact
 * XML text that JAXB reads and writes.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The inter-cluster replication role of a store.
 */
@XmlType(name = "ICRRole")
@XmlEnum
public enum ICRRole {

    @XmlEnumValue("Sender")
    SENDER("Sender"),
    @XmlEnumValue("StandaloneReceiver")
    STANDALONE_RECEIVER("StandaloneReceiver");

    private final String value;

    ICRRole(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for a case-sensitive match on the XML text, so fromValue("Sender") gives
     * SENDER, while "sender" or null falls through to the exception.
     */
    public static ICRRole fromValue(String v) {
        for (ICRRole c : ICRRole.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
