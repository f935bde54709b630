/*
 * Maps the StoreBindingRoleExpectation schema enumeration to three constants, each storing the
 * text JAXB writes for it.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The store role an app expects at startup.
 */
@XmlType(name = "StoreBindingRoleExpectation")
@XmlEnum
public enum StoreBindingRoleExpectation {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Primary")
    PRIMARY("Primary"),
    @XmlEnumValue("Backup")
    BACKUP("Backup");

    private final String value;

    StoreBindingRoleExpectation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the three constants for exact text equality; "Backup" gives BACKUP, while "backup" or
     * null throws IllegalArgumentException with the input as its message.
     */
    public static StoreBindingRoleExpectation fromValue(String v) {
        for (StoreBindingRoleExpectation c : StoreBindingRoleExpectation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
