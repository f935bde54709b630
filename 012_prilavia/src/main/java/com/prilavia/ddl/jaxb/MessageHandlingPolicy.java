package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Defines the policy on handling messages.
 *     
 * 
 * <p>Java class for MessageHandlingPolicy.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MessageHandlingPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Discard"/>
 *     &lt;enumeration value="Noop"/>
 *     &lt;enumeration value="Normal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MessageHandlingPolicy")
@XmlEnum
public enum MessageHandlingPolicy {

    /**
     * Each constant carries its exact XML spelling, which value() returns for writing.
     */
    @XmlEnumValue("Discard")
    DISCARD("Discard"),
    @XmlEnumValue("Noop")
    NOOP("Noop"),
    @XmlEnumValue("Normal")
    NORMAL("Normal");
    private final String value;

    MessageHandlingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "discard" fails. A null or unknown value throws
     * IllegalArgumentException.
     */
    public static MessageHandlingPolicy fromValue(String v) {
        for (MessageHandlingPolicy c: MessageHandlingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
