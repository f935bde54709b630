package com.prilavia.adm.test.unit.evo.v1.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Defines CharEnumeration enumerated value
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM" )
public enum CharEnumeration {

    /**
     * Each constant stores its character code as an int, so Value1 holds 65 and Value2 holds 66;
     * hasValue, fromValue and fromCode must list the same characters.
     */
    Value1('A'),
    Value2('B');

    /**
     * @return a list of all enumerated values for this enumeration.
     */
    public final static List<CharEnumeration> VALUES =  Collections.unmodifiableList(Arrays.asList(CharEnumeration.values()));


    /**
     * @return the empty array for this enum
     */
    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

    private CharEnumeration(int val) {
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
        // Accepts only the ints 'A' (65) and 'B' (66); any other int, including a lowercase
        // letter, returns false.
        switch (val) {
        case 'A':
            return true;
        case 'B':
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
    public static final CharEnumeration fromValue(int val) {
        switch(val) {
        case 'A':
            return Value1;
        case 'B':
            return Value2;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");        
        }
    }
 
    /**
     * Returns the Enumeration instance corresponding to the specified code.
     * 
     * @param code The code.
     * @return the Enumeration value
     */
    public static final CharEnumeration fromCode(Character code) {
        // Switching on a boxed Character unboxes it, so a null code throws NullPointerException
        // before any case is tried.
        switch(code) {
        case 'A':
            return Value1;
        case 'B':
            return Value2;
        default:
            throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    /**
     * Returns the Enumeration instance corresponding to the specified code string.
     * 
     * @param value The code string.
     * @return the Enumeration value
     */
    public static final CharEnumeration fromCodeString(String value) {
        // Only the first character is read, so "AB" maps to Value1; an empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return fromCode(value.charAt(0));
    }

    /**
     * Returns the code type for this enum.
     * 
     * @return the code type
     */
    public static final Class<?> getCodeType() {
        return Character.class;
    }

    /**
     * @return the code of this enum value as a string
     */
    public final String getCodeString() {
        // The cast narrows the int back to a char, so Value2 yields "B".
        return Character.toString((char)val);
    }    

    /** the int value for this enum */
    public final int val;
}
