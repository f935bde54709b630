/*
 * Maps the JsonPrettyPrintStyle schema enumeration to four constants, each keeping its XML text
 * for value() and fromValue.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How messages traced as JSON are formatted.
 */
@XmlType(name = "JsonPrettyPrintStyle")
@XmlEnum
public enum JsonPrettyPrintStyle {

    @XmlEnumValue("Default")
    DEFAULT("Default"),
    @XmlEnumValue("Minimal")
    MINIMAL("Minimal"),
    @XmlEnumValue("PrettyPrint")
    PRETTY_PRINT("PrettyPrint"),
    @XmlEnumValue("SingleLine")
    SINGLE_LINE("SingleLine");

    private final String value;

    JsonPrettyPrintStyle(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose text equals v; with
     * four entries at most four comparisons run, so "SingleLine" matches on the fourth.
     */
    public static JsonPrettyPrintStyle fromValue(String v) {
        for (JsonPrettyPrintStyle c : JsonPrettyPrintStyle.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched or null input is rejected here; no fallback constant is returned.
        throw new IllegalArgumentException(v);
    }
}
