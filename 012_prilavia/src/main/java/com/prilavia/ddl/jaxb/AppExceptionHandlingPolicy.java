package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Defines the policy on handling application exceptions.
 *     
 * 
 * <p>Java class for AppExceptionHandlingPolicy.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AppExceptionHandlingPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LogExceptionAndContinue"/>
 *     &lt;enumeration value="RollbackAndStop"/>
 *     &lt;enumeration value="QuarantineAndStop"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AppExceptionHandlingPolicy")
@XmlEnum
public enum AppExceptionHandlingPolicy {

    /**
     * Each constant carries its exact XML spelling, which value() returns for writing.
     */
    @XmlEnumValue("LogExceptionAndContinue")
    LOG_EXCEPTION_AND_CONTINUE("LogExceptionAndContinue"),
    @XmlEnumValue("RollbackAndStop")
    ROLLBACK_AND_STOP("RollbackAndStop"),
    @XmlEnumValue("QuarantineAndStop")
    QUARANTINE_AND_STOP("QuarantineAndStop");
    private final String value;

    AppExceptionHandlingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. A null or unknown string throws
     * IllegalArgumentException with the offending text as its message.
     */
    public static AppExceptionHandlingPolicy fromValue(String v) {
        for (AppExceptionHandlingPolicy c: AppExceptionHandlingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
