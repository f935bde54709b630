/*
 * Maps the ReplicationPolicy schema enumeration to two constants that hold their XML texts for
 * value() and fromValue.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How an app replicates to its backups.
 */
@XmlType(name = "ReplicationPolicy")
@XmlEnum
public enum ReplicationPolicy {

    @XmlEnumValue("Pipelined")
    PIPELINED("Pipelined"),
    @XmlEnumValue("Asynchronous")
    ASYNCHRONOUS("Asynchronous");

    private final String value;

    ReplicationPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "Pipelined" returns PIPELINED, and any other text, or null,
     * throws IllegalArgumentException.
     */
    public static ReplicationPolicy fromValue(String v) {
        for (ReplicationPolicy c : ReplicationPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
