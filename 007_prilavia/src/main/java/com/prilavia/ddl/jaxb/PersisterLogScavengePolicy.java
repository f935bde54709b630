package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Persister log scavenge policy enumeration.
 * 
 */
@XmlType(name = "PersisterLogScavengePolicy")
@XmlEnum
public enum PersisterLogScavengePolicy {

    /**
     * XML delete enumeration.
     * 
     */
    @XmlEnumValue("Delete") DELETE("Delete");
    private final String value;

    /**
     * Constructor
     * 
     * @param v
     */
    PersisterLogScavengePolicy(String v) {
        value = v;
    }

    /**
     * Get string value from enumeration.
     * 
     * @return string representation of value
     */
    public String value() {
        return value;
    }

    /**
     * Map string to enumeration.
     * 
     * @param v
     * 
     * @return the enumeration
     */
    public static PersisterLogScavengePolicy fromValue(String v) {
        // The match is exact and case-sensitive. Only "Delete" maps to a value.
        for (PersisterLogScavengePolicy c : PersisterLogScavengePolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null or unknown text throws IllegalArgumentException with the text as the message.
        // null.equals is never called, because c.value is the receiver.
        throw new IllegalArgumentException(v);
    }

}
