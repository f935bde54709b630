package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * JSON/ROG Enumeration Constant
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum EnumerationWithZero 
{	

    /**
     * The values start at 0, so 0 is a valid value here and maps to Value1.
     */
    Value1(0),

    Value2(1),

    Value3(2);

    public static final java.util.List<EnumerationWithZero> VALUES;
    public static final EnumerationWithZero[] EMPTY_ARRAY;
    
    public final int val;
    
    static
    {
        VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
        EMPTY_ARRAY = new EnumerationWithZero[0];
    }
    
    /**
     * Constructor
     * @param val the value that the enum represents internally
     */
    private EnumerationWithZero(int val)
    {
        this.val = val;
    }
    
    /**
     * Indicates whether an enum value is defined for the provided 'val'
     * @param val the value used to lookup the corresponding enum value
     * @return true if a enum value is defined for the provided 'val', false otherwise
     */
    public static final boolean hasValue(int val)
    {
        switch(val)
        {
            // These cases must stay in step with the constants' values 0 to 2.
            case 0: return true;
            case 1: return true;
            case 2: return true;
        }
        return false;
    }

    /**
     * Lookup an enum value for an arbitrary int 'val' value
     * @param val the value used to lookup the corresponding enum value
     */
    public static final EnumerationWithZero fromValue(int val)
    {
        switch(val)
        {
            case 0: return Value1;
            case 1: return Value2;
            case 2: return Value3;
        }
        throw new IllegalArgumentException("invalid value: '"+val+"'");
    }

    /**
     * Lookup an enum value from the java type used to represent codeString values.
     * @param code the int used to lookup the corresponding enum value
     * @throws IllegalArgumentException if there is no corresponding enum value for the provided codeString
     */
    public static final EnumerationWithZero fromCode(int code)
    {
        // Codes and values are the same ints here, so anything outside 0 to 2 throws
        // IllegalArgumentException.
        return fromValue(code);
    }

    /**
     * Lookup an enum value from its codeString form.
     * @param value the codeString parsed as an int to lookup the corresponding enum value
     * @throws IllegalArgumentException if there is no corresponding enum value for the provided codeString
     */
    public static final EnumerationWithZero fromCodeString(String value)
    {
        // A non-numeric string throws NumberFormatException; "0" yields Value1.
        return fromCode(Integer.parseInt(value));
    }

    /**
     * The java type used to represent codeString values.
     */
    public static final java.lang.Class<?> getCodeType()
    {
        return Integer.class;
    }

    /**
     * Returns the int used as the codeString value for this Enumeration instance.
     */
    public final String getCodeString()
    {
        // Produces text that fromCodeString parses back to the same constant.
        return String.valueOf(val);
    } 
}
