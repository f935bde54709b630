/*
 * Maps the LogEmptinessExpectation schema enumeration to three constants that hold their exact XML
 * text.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * What an app expects of its transaction log at startup.
 */
@XmlType(name = "LogEmptinessExpectation")
@XmlEnum
public enum LogEmptinessExpectation {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Empty")
    EMPTY("Empty"),
    @XmlEnumValue("NotEmpty")
    NOT_EMPTY("NotEmpty");

    private final String value;

    LogEmptinessExpectation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose stored text equals v exactly, so "NotEmpty" gives NOT_EMPTY; any
     * other spelling, or null, leads to the IllegalArgumentException below, which carries v as its
     * message.
     */
    public static LogEmptinessExpectation fromValue(String v) {
        for (LogEmptinessExpectation c : LogEmptinessExpectation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
