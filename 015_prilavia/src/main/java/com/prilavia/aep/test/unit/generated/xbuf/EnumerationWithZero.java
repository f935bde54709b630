package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A basic enum starting at zero
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum EnumerationWithZero
{
    /**
     * Unlike Enumeration, values start at 0, so Value1 is 0 and each later constant is one higher.
     */
    Value1(0),
    Value2(1),
    Value3(2);
    public static final List<EnumerationWithZero> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final EnumerationWithZero[] EMPTY_ARRAY = new EnumerationWithZero[] {};

    /**
     * Check if the given value is valid.
     * 
     * @param val The value
     * @return true if valid, false otherwise.
     */
    public final static boolean hasValue(int val) {
        switch (val)
        {
            
            // Zero is a valid value here; only 0, 1 and 2 return true.
            case 0:
                return true;
            case 1:
                return true;
            case 2:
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
    public final static EnumerationWithZero fromValue(int val) {
        switch (val)
        {
            
            case 0:
                return Value1;
            case 1:
                return Value2;
            case 2:
                return Value3;
            
            default:
                // Rejects unknown values rather than returning null.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    private EnumerationWithZero(int val) {
        this.val = val;
    }

    public final int val;

    /**
     * Get the enumeration that corresponds to the given code.
     * 
     * @param code The value.
     * @return The equiv enum.
     * @throws IllegalArgumentException if there is an invalid code passed in 
     */
    public final static EnumerationWithZero fromCode(int code) {
        // For this enum the code and the value are the same number.
        return fromValue(code);
    }

    /**
     * Get the enumeration value from the given code.
     * 
     * @param value The value
     * @return The enumeration
     * @throws IllegalArgumentException if there is an invalid code passed in 
     */
    public static final EnumerationWithZero fromCodeString(String value) {
        // Parses as a decimal integer, so "0" gives Value1; null or non-numeric text throws
        // NumberFormatException.
        return fromCode(Integer.parseInt(value));
    }

    /**
     * Get the code type.
     * 
     * @return The codetype for the enumeration.
     */
    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * Get the enumerations underlying code as a string.
     * 
     * @return The code as a string
     */
    public final String getCodeString() {
        // Writes the number itself, so Value3 gives "2".
        return String.valueOf(val);
    }
}
