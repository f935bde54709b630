/*
 * Maps the integer codes 1 to 9 to gauge value types by declaration position. fromValue, fromCode
 * and fromCodeString all resolve through the same index, and getCodeString returns the code as
 * text.
 */
package com.prilavia.server.mon;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The value type of a user gauge stat; the codes follow the order of IStats.Gauge.Type.
 */
public enum SrvMonGaugeType {
    BOOLEAN(1),
    BYTE(2),
    CHAR(3),
    SHORT(4),
    INT(5),
    LONG(6),
    FLOAT(7),
    DOUBLE(8),
    STRING(9);

    private SrvMonGaugeType(int val) { this.val = val; }

    public static final List<SrvMonGaugeType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int val;
    public final static SrvMonGaugeType[] EMPTY_ARRAY = new SrvMonGaugeType[0];

    public final static boolean hasValue(int val) {
        // The range is written as the literals 1 and 9, so it must be kept in step with the number
        // of constants.
        return val >= 1 && val <= 9;
    }

    public final static SrvMonGaugeType fromValue(int val) {
        if (!hasValue(val)) {
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
        // The index is the code minus one: code 5 gives values()[4], which is INT. Reordering or
        // inserting constants changes what every code means.
        return values()[val - 1];
    }

    public final static SrvMonGaugeType fromCode(int code) {
        return fromValue(code);
    }

    public final static SrvMonGaugeType fromCodeString(String value) {
        // The text "7" resolves to FLOAT. Non-numeric text makes parseInt throw
        // NumberFormatException, and an out-of-range number throws IllegalArgumentException.
        return fromCode(Integer.parseInt(value));
    }

    public final static Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }
}
