/*
 * Maps the two integer values 48 and 49 to the constants Value1 and Value2. Lookups work by
 * integer value or by character code, and each constant can render itself back as a one-character
 * code string.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum CharEnumeration {

    Value1(48),
    Value2(49);

    /**
     * Holds the character code of the constant. getCodeString casts it to char, so Value1 (48)
     * gives "0", which is the same code that fromCode('0') maps back to Value1.
     */
    public final int val;

    private CharEnumeration(int val) {
        this.val = val;
    }

    /**
     * Unmodifiable view of the constants, in declaration order.
     */
    public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public static final CharEnumeration[] EMPTY_ARRAY = {};

    public static final boolean hasValue(int val) {
        switch (val) {
            case 48: 
            case 49: 
                return true;
            default: 
                return false;
        }
    }

    /**
     * Any value other than 48 or 49 throws IllegalArgumentException. Use hasValue to test a value
     * without the exception.
     */
    public static final CharEnumeration fromValue(int val) {
        switch (val) {
            case 48: 
                return Value1;
            case 49: 
                return Value2;
            default: 
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    /**
     * The switch unboxes the Character, so a null code throws NullPointerException rather than
     * IllegalArgumentException.
     */
    public static final CharEnumeration fromCode(Character code) {
        switch (code) {
            case '0': 
                return Value1;
            case '1': 
                return Value2;
            default: 
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    /**
     * Only the first character is read, so "1x" gives Value2. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static final CharEnumeration fromCodeString(String value) {
        return fromCode(value.charAt(0));
    }

    public static final Class<?> getCodeType() {
        return Character.class;
    }

    public final String getCodeString() {
        return Character.toString((char)val);
    }
}
