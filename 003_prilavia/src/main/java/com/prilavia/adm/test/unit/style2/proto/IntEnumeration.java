/*
 * Maps the integers 1 and 2 to two enum constants and back, with lookups by int or by decimal
 * string that reject any other number.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration {
    Value1(1),
    Value2(2);
    
    public final int val;

    IntEnumeration(int val) {
        this.val = val;
    }

    /**
     * Returns true only for 1 and 2, the cases fromValue accepts, so callers can test a number
     * before converting it without catching an exception.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    public static final IntEnumeration fromValue(final int val) {
        switch (val) {
            case 1:
                return Value1;
            case 2:
                return Value2;
            default:
                // Any other int, such as 0, 3 or a negative number, ends here.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final IntEnumeration fromCode(final int code) {
        return fromValue(code);
    }

    public static final IntEnumeration fromCodeString(final String val) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text; "2" yields
        // Value2, while "3" parses but then fails in fromValue.
        return fromCode(Integer.parseInt(val));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }
    
    /**
     * Holds the constants in declaration order, Value1 then Value2; any attempt to modify the list
     * throws UnsupportedOperationException.
     */
    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));
    public static final IntEnumeration[] EMPTY_ARRAY = {};    
}
