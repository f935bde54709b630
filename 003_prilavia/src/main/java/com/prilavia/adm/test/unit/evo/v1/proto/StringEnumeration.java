package com.prilavia.adm.test.unit.evo.v1.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Defines StringEnumeration enumerated value
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM" )
public enum StringEnumeration {

    /**
     * Each value is the String hashCode of its code string, which is how fromCode maps a string to
     * a constant; editing a code means recomputing its value.
     */
    Value2(110182),
    Value1(3735208);

    /**
     * @return a list of all enumerated values for this enumeration.
     */
    public final static List<StringEnumeration> VALUES =  Collections.unmodifiableList(Arrays.asList(StringEnumeration.values()));


    /**
     * @return the empty array for this enum
     */
    public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

    private StringEnumeration(int val) {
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
        case 110182:
            return true;
        case 3735208:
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
    public static final StringEnumeration fromValue(int val) {
        switch(val) {
        case 110182:
            return Value2;
        case 3735208:
            return Value1;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");        
        }
    }
 
    /**
     * Returns the Enumeration instance corresponding to the specified code.
     * The enum values are the hash codes of their code strings.
     * 
     * @param code The code.
     * @return the Enumeration value
     */
    public static final StringEnumeration fromCode(String code) {
        // Lookup goes by hash only, so any other string with the same hashCode also maps to that
        // constant; a null code throws NullPointerException.
        return fromValue(code.hashCode());
    }

    /**
     * Returns the Enumeration instance corresponding to the specified code string.
     * 
     * @param value The code string.
     * @return the Enumeration value
     */
    public static final StringEnumeration fromCodeString(String value) {
        return fromCode(value);
    }

    /**
     * Returns the code type for this enum.
     * 
     * @return the code type
     */
    public static final Class<?> getCodeType() {
        return String.class;
    }

    /**
     * @return the code string of this enum value
     */
    public final String getCodeString() {
        // The reverse mapping is fixed here and must match the hash values; an unmatched value
        // returns null.
        switch(val) {
        case 110182: 
            return "one";    
        case 3735208: 
            return "zero";    
        default:
            return null;
        }
    }    

    /** the int value for this enum */
    public final int val;
}
