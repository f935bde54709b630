package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A basic enum
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum Enumeration
{
    /**
     * Values start at 1, so 0 is not a valid value for this enum.
     */
    Value1(1),
    Value2(2);
    public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Enumeration[] EMPTY_ARRAY = new Enumeration[] {};

    /**
     * Check if the given value is valid.
     * 
     * @param val The value
     * @return true if valid, false otherwise.
     */
    public final static boolean hasValue(int val) {
        switch (val)
        {
            
            // Only 1 and 2 are accepted; 0 and any other number return false.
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
    public final static Enumeration fromValue(int val) {
        switch (val)
        {
            
            case 1:
                return Value1;
            case 2:
                return Value2;
            
            default:
                // Rejects unknown values rather than returning null.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    private Enumeration(int val) {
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
    public final static Enumeration fromCode(int code) {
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
    public static final Enumeration fromCodeString(String value) {
        // Parses as a decimal integer, so "2" gives Value2; null or non-numeric text throws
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
        return String.valueOf(val);
    }
}
