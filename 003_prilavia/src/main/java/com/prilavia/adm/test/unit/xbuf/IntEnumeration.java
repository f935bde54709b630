/*
 * Maps two enum constants to the int codes 1 and 2 and converts in both directions: hasValue and
 * fromValue switch on the code, fromCode and fromCodeString route through fromValue, and
 * getCodeString renders the code back as decimal text.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration {
    Value1(1),
    Value2(2);

    /**
     * VALUES wraps the array from values() as read-only, so callers share one list instead of
     * getting a fresh clone on each values() call.
     */
    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    public final int val;

    IntEnumeration(int val) {
        this.val = val;
    }

    /**
     * Adding a constant needs a new case here and in fromValue, since neither switch derives its
     * cases from values().
     */
    public static final boolean hasValue(int val) {
        switch (val) {
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    public static final IntEnumeration fromValue(int val) {
        switch (val) {
            case 1:
                return Value1;
            case 2:
                return Value2;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");    
        }
    }

    public static final IntEnumeration fromCode(int code) {
        return fromValue(code);
    }

    /**
     * Integer.parseInt rejects non-numeric text with NumberFormatException, a subclass of
     * IllegalArgumentException, so "x" and "3" both fail with that base type while "2" gives
     * Value2.
     */
    public static final IntEnumeration fromCodeString(String value) {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }

}
