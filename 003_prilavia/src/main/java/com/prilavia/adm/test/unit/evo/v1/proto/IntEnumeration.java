package com.prilavia.adm.test.unit.evo.v1.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Defines IntEnumeration enumerated value
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM" )
public enum IntEnumeration {

    /**
     * The int passed here is the wire value; fromValue, hasValue and getCodeString depend on it,
     * not on ordinal().
     */
    Value1(1),
    Value2(2);

    /**
     * @return a list of all enumerated values for this enumeration.
     */
    public final static List<IntEnumeration> VALUES =  Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));


    /**
     * @return the empty array for this enum
     */
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    private IntEnumeration(int val) {
        this.val = val;
    }

    /**
     * Returns whether or not the specified int value is for a defined enumeration value.
     *
     * @param val
     *            The value
     * @return true if this class defines an enumeration with the specified value
     */
    public static final boolean hasValue(int val) {
        switch (val) {
        case 1:
            return true;
        case 2:
            return true;
        default:
            return false;
        }
    }

    /**
     * Returns the Enumeration instance for the specified int value.
     *
     * @param val
     *            the value
     * @return the Enumeration instance defining the value
     */
    public static final IntEnumeration fromValue(int val) {
        switch(val) {
        case 1:
            return Value1;
        case 2:
            return Value2;
        default:
            // Unknown values fail fast rather than returning null, so callers that may see unknown
            // input should check hasValue first.
            throw new IllegalArgumentException("invalid value: '" + val + "'");        
        }
    }
 
    /**
     * Returns the Enumeration instance corresponding to the specified code.
     * 
     * @param code The code.
     * @return the Enumeration value
     */
    public static final IntEnumeration fromCode(int code) {
        // For int-coded enums the code and the value are the same number.
        return fromValue(code);
    }

    /**
     * Returns the Enumeration instance corresponding to the specified code string.
     * 
     * @param value The code string.
     * @return the Enumeration value
     */
    public static final IntEnumeration fromCodeString(String value) {
        // Integer.parseInt throws NumberFormatException on blank or non-numeric text, so "1"
        // yields Value1 but "1.0" fails.
        return fromCode(Integer.parseInt(value));
    }

    /**
     * Returns the code type for this enum.
     * 
     * @return the code type
     */
    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * @return the code of this enum value as a string
     */
    public final String getCodeString() {
        return String.valueOf(val);
    }    

    /** the int value for this enum */
    public final int val;
}
