/*
 * Maps the MessageSendExceptionHandlingPolicy schema enumeration to two constants, each storing
 * the XML text JAXB uses for it.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * What an app does when a message send fails.
 */
@XmlType(name = "MessageSendExceptionHandlingPolicy")
@XmlEnum
public enum MessageSendExceptionHandlingPolicy {

    @XmlEnumValue("TreatAsStabilityFailure")
    TREAT_AS_STABILITY_FAILURE("TreatAsStabilityFailure"),
    @XmlEnumValue("LogExceptionAndContinue")
    LOG_EXCEPTION_AND_CONTINUE("LogExceptionAndContinue");

    /**
     * Set once by the constructor and returned by value(); it matches the XmlEnumValue text, so
     * both conversions agree.
     */
    private final String value;

    MessageSendExceptionHandlingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the stored text: "LogExceptionAndContinue" returns
     * LOG_EXCEPTION_AND_CONTINUE, and anything else, or null, throws.
     */
    public static MessageSendExceptionHandlingPolicy fromValue(String v) {
        for (MessageSendExceptionHandlingPolicy c : MessageSendExceptionHandlingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
