/*
 * Maps the integer values 0, 1 and 2 to Value1, Value2 and Value3, so zero is a legal value here;
 * each val also equals its constant's ordinal. The code type is Integer, so fromCode defers to
 * fromValue, and the string forms use decimal text. Value3 gives "2", and "2" parses back to
 * Value3.
 */
package com.prilavia.sma.tck;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:25 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum EnumerationWithZero {
    Value1(0),
    Value2(1),
    Value3(2),
    ;

    /**
     * Lets a caller test a value such as -1 or 3 without catching the exception that fromValue
     * throws for it.
     */
    public static final boolean hasValue(final int value) {
        switch(value) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
        }
        return false;
    }

    public static final EnumerationWithZero fromValue(final int value) {
        switch(value) {
            case 0:
                return Value1;
            case 1:
                return Value2;
            case 2:
                return Value3;
        }
        throw new IllegalArgumentException("invalid value: '" + value + "'");
    }

    public static final EnumerationWithZero fromCode(final int code) {
        return fromValue(code);
    }

    /**
     * "0" parses to 0 and returns Value1. Input of "", "x" or a number beyond int range fails in
     * parseInt with NumberFormatException.
     */
    public static final EnumerationWithZero fromCodeString(final String code) {
        return fromCode(Integer.parseInt(code));
    }

    public static final Class<?> getCodeType()  {
        return Integer.class;
    }

    public static final List<EnumerationWithZero> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final EnumerationWithZero[] EMPTY_ARRAY = new EnumerationWithZero[0];

    private EnumerationWithZero(final int value) {
        this.val = value;
    }

    public final int val;

    public final String getCodeString() {
        return String.valueOf(val);
    }
}
