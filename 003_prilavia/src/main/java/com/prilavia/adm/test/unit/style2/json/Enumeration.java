/*
 * Defines two constants, each holding an integer code, and maps codes back to constants:
 * fromCodeString parses text, fromCode delegates to fromValue, which switches on the code, and
 * hasValue checks a code without throwing.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Test enumeration
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
public enum Enumeration {

    Value1(1),

    Value2(2);

    /**
     * Read-only list in declaration order; trying to add to or remove from it throws
     * UnsupportedOperationException.
     */
    public final static java.util.List<Enumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

    public final static Enumeration[] EMPTY_ARRAY = new Enumeration[0];

    public final int val;

    Enumeration(int val) {
        this.val = val;
    }

    public final static boolean hasValue(int val) {
        switch(val) {
            case 1: return true;

            case 2: return true;

            default: return false;
        }
    }

    public final static Enumeration fromValue(int val) {
        switch(val) {
            case 1: return Value1;

            case 2: return Value2;

            // Any code other than 1 or 2, such as 0 or 3, ends here with IllegalArgumentException.
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public final static Enumeration fromCode(int  code) {
        return fromValue(code);
    }

    public final static Enumeration fromCodeString(String value) {
        // Text such as "2" yields Value2, while non-numeric text fails in Integer.parseInt with
        // NumberFormatException before any lookup.
        return fromCode(Integer.parseInt(value));
    }

    public final static Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(this.val);
    }
}
