/*
 * Maps the PreserveJoinPolicy schema enumeration to three constants whose stored text is what
 * appears in XML.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether a channel's joins are kept when its bus binding closes.
 */
@XmlType(name = "PreserveJoinPolicy")
@XmlEnum
public enum PreserveJoinPolicy {

    @XmlEnumValue("Default")
    DEFAULT("Default"),
    @XmlEnumValue("Preserve")
    PRESERVE("Preserve"),
    @XmlEnumValue("Leave")
    LEAVE("Leave");

    private final String value;

    PreserveJoinPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan of the stored texts; "Leave" gives LEAVE, and null or any other string
     * throws IllegalArgumentException naming the input.
     */
    public static PreserveJoinPolicy fromValue(String v) {
        for (PreserveJoinPolicy c : PreserveJoinPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
