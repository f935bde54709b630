/*
 * Maps two single-character codes to enum constants, storing each code as its character's int
 * value, so a constant can be looked up by int value, by Character or by the first character of a
 * string. Value1 carries 48, which is '0', and Value2 carries 49, which is '1'.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Auto-generated enumeration for CharEnumeration.
 */
@SuppressWarnings({ "all" })
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum CharEnumeration {
    Value1(48),
    Value2(49);

    public final int val;

    CharEnumeration(int _val) {
        this.val = _val;
    }

    public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(CharEnumeration.values()));

    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

    // Only 48 and 49 return true; hasValue lets callers test before calling fromValue, which
    // throws for any other value.
    public static final boolean hasValue(int value){
        switch(value) {
            case 48: return true;
            case 49: return true;
        }
        return false;
    }

    public static final CharEnumeration fromValue(int value) {
        switch(value) {
            case 48: return CharEnumeration.Value1;
            case 49: return CharEnumeration.Value2;
        }
        throw new IllegalArgumentException("invalid value: '" + value + "'");
    }

    // A null code fails with NullPointerException when the switch unboxes it; any other unknown
    // character throws IllegalArgumentException.
    public static final CharEnumeration fromCode(Character code) {
        switch(code) {
            case '0': return Value1;
            case '1': return Value2;
        }
        throw new IllegalArgumentException("invalid code '" + code + "'");
    }

    public static final CharEnumeration fromCodeString(String text) {
        // Reads only the first character, so "1x" maps to Value2, and an empty string throws
        // StringIndexOutOfBoundsException.
        return fromCode(text.charAt(0));
    }

    public static final Class<?> getCodeType() { return Character.class; }

    // Casts the stored int back to a char, e.g. Value2's 49 gives "1".
    public final String getCodeString() { return Character.toString((char)this.val); }
}
