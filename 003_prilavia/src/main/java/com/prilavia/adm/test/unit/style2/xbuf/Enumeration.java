/*
 * Maps the integer codes 1 and 2 to the constants Value1 and Value2 and back again. fromValue,
 * fromCode and fromCodeString all end in the same switch, so a code with no constant fails with
 * IllegalArgumentException. hasValue tests a code without throwing and must list the same cases as
 * fromValue.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum Enumeration {
    Value1(1),
    Value2(2);

    /**
     * Holds the constants in declaration order and cannot be modified, so callers can share it
     * without copying.
     */
    public static final java.util.List<Enumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];

    public final int val;

    private Enumeration(int val) {
        this.val = val;
    }

    public static final boolean hasValue(int val) {
        switch (val) {
        case 1:
            return true;
        case 2:
            return true;
        }
        return false;
    }

    public static final Enumeration fromValue(int val) {
        switch (val) {
        case 1:
            return Value1;
        case 2:
            return Value2;
        }
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }

    public static final Enumeration fromCode(int code) {
        return fromValue(code);
    }

    public static final Enumeration fromCodeString(String value) {
        // Calling fromCodeString("3") ends in fromValue's throw with the message invalid value:
        // '3'. A non-numeric string fails earlier in Integer.parseInt with NumberFormatException,
        // which is also an IllegalArgumentException.
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * This is the inverse of fromCodeString: Value2 gives "2", which parses back to Value2.
     */
    public final String getCodeString() {
        return String.valueOf(val);
    }
}
