package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * char based enumeration
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum CharEnumeration
{
    /**
     * Each constant stores the character code of its digit, so val is 48 for '0' and 49 for '1',
     * not 0 and 1.
     */
    Value1((int) '0'),
    Value2((int) '1');
    public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[] {};

    /**
     * Check if the given value is valid.
     * 
     * @param val The value
     * @return true if valid, false otherwise.
     */
    public final static boolean hasValue(int val) {
        switch (val)
        {
            
            // Matches character codes, so hasValue(48) is true while hasValue(0) is false.
            case (int) '0':
                return true;
            case (int) '1':
                return true;
            
            default:
                return false;
        }
    }

    /**
     * Get the enumeration from the value.
     * 
     * @param val The value.
     * @return The enumeration
     */
    public final static CharEnumeration fromValue(int val) {
        switch (val)
        {
            
            case (int) '0':
                return Value1;
            case (int) '1':
                return Value2;
            
            default:
                // Rejects anything outside the two character codes rather than returning null.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    private CharEnumeration(int val) {
        this.val = val;
    }

    public final int val;

    /**
     * Get the enumeration that corresponds to the given code.
     * 
     * @param code The code character.
     * @return The equiv enum.
     * @throws IllegalArgumentException if there is an invalid code passed in 
     */
    public final static CharEnumeration fromCode(Character code) {
        // Unboxing a null Character here throws NullPointerException before any case is checked.
        switch (code)
        {case '0':
                return Value1;
            case '1':
                return Value2;
            
            
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    /**
     * Get the enumeration value from the given code.
     * 
     * @param value The value
     * @return The enumeration
     * @throws IllegalArgumentException if there is an invalid code passed in 
     */
    public static final CharEnumeration fromCodeString(String value) {
        // Only the first character is read, so "0abc" maps to Value1; an empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return fromCode(value.charAt(0));
    }

    /**
     * Get the code type.
     * 
     * @return The codetype for the enumeration.
     */
    public static final Class<?> getCodeType() {
        return Character.class;
    }

    /**
     * Get the enumerations underlying code as a string.
     * 
     * @return The code as a string
     */
    public final String getCodeString() {
        // Casts back to char, so Value2 gives "1" rather than "49".
        return Character.toString((char) val);
    }
}
