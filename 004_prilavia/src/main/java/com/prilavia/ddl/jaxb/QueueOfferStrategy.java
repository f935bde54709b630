/*
 * Maps the QueueOfferStrategy schema enumeration to three constants, each holding its exact XML
 * text.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How producers claim slots in a queue.
 */
@XmlType(name = "QueueOfferStrategy")
@XmlEnum
public enum QueueOfferStrategy {

    @XmlEnumValue("SingleThreaded")
    SINGLE_THREADED("SingleThreaded"),
    @XmlEnumValue("MultiThreaded")
    MULTI_THREADED("MultiThreaded"),
    @XmlEnumValue("MultiThreadedSufficientCores")
    MULTI_THREADED_SUFFICIENT_CORES("MultiThreadedSufficientCores");

    private final String value;

    QueueOfferStrategy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the whole text, not a prefix: "MultiThreaded" returns MULTI_THREADED and never
     * MULTI_THREADED_SUFFICIENT_CORES, because equals needs the full string; unmatched or null
     * input throws.
     */
    public static QueueOfferStrategy fromValue(String v) {
        for (QueueOfferStrategy c : QueueOfferStrategy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
