/*
 * Maps the QueueWaitStrategy schema enumeration to four constants, each paired with its XML text.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a queue's consumer waits for work.
 */
@XmlType(name = "QueueWaitStrategy")
@XmlEnum
public enum QueueWaitStrategy {

    @XmlEnumValue("Blocking")
    BLOCKING("Blocking"),
    @XmlEnumValue("Sleeping")
    SLEEPING("Sleeping"),
    @XmlEnumValue("Yielding")
    YIELDING("Yielding"),
    @XmlEnumValue("BusySpin")
    BUSY_SPIN("BusySpin");

    private final String value;

    QueueWaitStrategy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose text equals v: "BusySpin" gives BUSY_SPIN, but "BUSY_SPIN" or
     * null throws, since the lookup uses the XML text, not name().
     */
    public static QueueWaitStrategy fromValue(String v) {
        for (QueueWaitStrategy c : QueueWaitStrategy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
