/*
 * Maps the integer codes 1 and 2 to enum constants. Both an int code and its decimal string
 * resolve through fromValue, and getCodeString produces the text that fromCodeString reads back.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum  Enumeration
{
    Value1(1),
    Value2(2);

    public static final List<Enumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];
    private Enumeration(int val) { this.val = val; }
    public final int val;
    /**
     * Accepts exactly the values that fromValue accepts, so callers can test a value first instead
     * of catching the exception.
     */
    public static final boolean hasValue(int val) {
        switch(val) {
            case(1):
                return true;
            case(2):
                return true;
            default:
                return false;
        }
    }

    public static final Enumeration fromValue(int val) {
        switch(val) {
            case(1):
                return Enumeration.Value1;
            case(2):
                return Enumeration.Value2;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final Enumeration fromCode(int code) { return fromValue(code); }
    /**
     * Text such as "3" parses but then fails in fromValue; non-numeric text throws
     * NumberFormatException from parseInt.
     */
    public static final Enumeration fromCodeString(String value) { return fromCode(Integer.parseInt(value)); }
    public static final Class<?> getCodeType() { return Integer.class; }
    public final String getCodeString() { return String.valueOf(val); }

}
