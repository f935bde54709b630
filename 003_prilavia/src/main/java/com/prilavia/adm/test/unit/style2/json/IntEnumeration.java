package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0",buildInfo = "${build.version.string}",admVersion = "Unknown Version",date = "3/6/24 10:39 PM")
public enum IntEnumeration {

    /**
     * Each constant carries an int code that is separate from its ordinal: Value1 has code 1, and
     * codes outside 1 and 2 are invalid.
     */
    Value1(1), Value2(2);

    /**
     * All enums of the type
     */
    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Array of enums of the specified type of length 0.
     */
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];
    
    public final int val;
    IntEnumeration(int val) { 	
    	this.val = val;
	}
    
	/**
	 * Retrieves whether the specified value is valid.
	 */
    public static final boolean hasValue(int val) { 
        switch (val) {
            case 1: return true;
            case 2: return true;
            default: return false;
        } 
    }
    
    /**
     * Retrieves the enum for the specified value.
     * @param val   The value for which the enum is returned.
     * @throws IllegalArgumentException if value is invalid
     */
    public static final IntEnumeration fromValue(int val) { 
        switch (val) {
            case 1: return Value1;
            case 2: return Value2;
            default: throw new IllegalArgumentException("invalid value: '" + val + '\'');
        } 
    }
    
    /**
     * Retrieves the enum for the specified code.
     * @param code the code for the enum
     * @throws IllegalArgumentException if value is invalid
     */
    public static final com.prilavia.adm.test.unit.style2.json.IntEnumeration fromCode(int code) {
        return fromValue(code);
    }
    
    /**
     * Retrieves the enum for the specified code string.
     *
     * @param value the code string for the enum
     * @throws IllegalArgumentException if code string is invalid
     */
    public static final com.prilavia.adm.test.unit.style2.json.IntEnumeration fromCodeString(String value) {
        // Non-numeric text throws NumberFormatException, which is a subclass of
        // IllegalArgumentException. A number that is not a known code throws through fromValue.
        return fromCode(Integer.parseInt(value));
    }
    
	/**
	 * Retrieves the java type of the enumeration code
	 * @return the java type of the enumeration code
	 */
	public static final Class<?> getCodeType() { return Integer.class; }

	/**
	 * Retrieves the string representation of the code of the enumeration.
	 * @return the string representation of the code of the enumeration.
	 */
	public final String getCodeString() { return String.valueOf(val); }    
 }
