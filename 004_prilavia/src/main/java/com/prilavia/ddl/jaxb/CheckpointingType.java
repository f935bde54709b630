/*
 * Maps a store's checkpointing mode between three XML spellings, Default, Conflation and CDC, and
 * three constants; JAXB uses the @XmlEnumValue names, and value() returns the same spelling.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a store checkpoints its log.
 */
@XmlType(name = "CheckpointingType")
@XmlEnum
public enum CheckpointingType {

    @XmlEnumValue("Default")
    DEFAULT("Default"),
    @XmlEnumValue("Conflation")
    CONFLATION("Conflation"),
    @XmlEnumValue("CDC")
    CDC("CDC");

    private final String value;

    CheckpointingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Loops over values() in declaration order and returns the first exact match, so "cdc" matches
     * nothing and throws IllegalArgumentException.
     */
    public static CheckpointingType fromValue(String v) {
        for (CheckpointingType c : CheckpointingType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
