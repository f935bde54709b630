/*
 * Maps two character codes to enum constants and stores each code as its int value, so a lookup
 * works from an int, a Character or the first character of a string. getCodeString turns the
 * stored int back into a one-character string, and fromCodeString maps that string back to the
 * same constant.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum  CharEnumeration
{
    Value1('A'),
    Value2('B');

    public static final List<CharEnumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
    /**
     * Each constant passes a char literal, which widens to int here, so Value1.val is 65.
     */
    private CharEnumeration(int val) { this.val = val; }
    public final int val;
    public static final boolean hasValue(int val) {
        switch(val) {
            case('A'):
                return true;
            case('B'):
                return true;
            default:
                return false;
        }
    }

    public static final CharEnumeration fromValue(int val) {
        switch(val) {
            case('A'):
                return CharEnumeration.Value1;
            case('B'):
                return CharEnumeration.Value2;
            default:
                // The message shows the number rather than the character, so a lookup of 'C'
                // reports 67.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final CharEnumeration fromCode(Character code) {
        // The Character is unboxed for the switch, so a null code throws NullPointerException
        // rather than IllegalArgumentException.
        switch(code){
            case('A'):
                return CharEnumeration.Value1;
            case('B'):
                return CharEnumeration.Value2;
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    /**
     * Reads only the first character: "AB" yields Value1, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static final CharEnumeration fromCodeString(String value) { return fromCode(value.charAt(0)); }
    public static final Class<?> getCodeType() { return Character.class; }
    /**
     * Casts back to char, so Value2 gives "B".
     */
    public final String getCodeString() { return Character.toString((char)val); }

}
