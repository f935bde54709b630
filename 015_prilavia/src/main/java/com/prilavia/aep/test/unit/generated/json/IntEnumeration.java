/*
 * Maps each constant to an int code and converts back from an int or a decimal string. The two
 * switches must list exactly the codes given to the constants.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
public enum IntEnumeration {
    Value1(1),
    Value2(2);
    public static final List<IntEnumeration> VALUES;
    public static final IntEnumeration[] EMPTY_ARRAY;
    public final int val;

    private IntEnumeration(int value) {
        val = value;
    }

    public static final boolean hasValue(int value) {
        switch (value) {
            case 1:
                return true;
            case 2:
                return true;
        }
        return false;
    }

    /**
     * Any code not listed throws. For example, fromValue(3) fails with the message invalid value:
     * '3'.
     */
    public static final IntEnumeration fromValue(int value) {
        switch (value) {
            case 1:
                return Value1;
            case 2:
                return Value2;
        }
        throw new IllegalArgumentException("invalid value: '" + value + "'");
    }

    public static final IntEnumeration fromCode(int code) {
        return fromValue(code);
    }

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric text. Otherwise
     * getCodeString round-trips: "2" gives Value2.
     */
    public static final IntEnumeration fromCodeString(String code) {
        return fromCode(Integer.parseInt(code));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }


    static {
        // This runs after the constants are built, so values() is complete. The cached list avoids
        // the new array that values() returns on each call.
        VALUES = Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));
        EMPTY_ARRAY = new IntEnumeration[0];
    }
}
