package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * JSON/ROG Enumeration Constant
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum Enumeration 
{	

    /**
     * The values start at 1, so 0 is not a valid value and fromValue(0) throws.
     */
    Value1(1),

    Value2(2);

    public static final java.util.List<Enumeration> VALUES;
    public static final Enumeration[] EMPTY_ARRAY;
    
    public final int val;
    
    static
    {
        VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
        EMPTY_ARRAY = new Enumeration[0];
    }
    
    /**
     * Constructor
     * @param val the value that the enum represents internally
     */
    private Enumeration(int val)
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
            // These cases must stay in step with the constants' values.
            case 1: return true;
            case 2: return true;
        }
        return false;
    }

    /**
     * Lookup an enum value for an arbitrary int 'val' value
     * @param val the value used to lookup the corresponding enum value
     */
    public static final Enumeration fromValue(int val)
    {
        switch(val)
        {
            case 1: return Value1;
            case 2: return Value2;
        }
        throw new IllegalArgumentException("invalid value: '"+val+"'");
    }

    /**
     * Lookup an enum value from the java type used to represent codeString values.
     * @param code the int used to lookup the corresponding enum value
     * @throws IllegalArgumentException if there is no corresponding enum value for the provided codeString
     */
    public static final Enumeration fromCode(int code)
    {
        // Codes and values are the same ints here, so any value outside 1 and 2 throws
        // IllegalArgumentException.
        return fromValue(code);
    }

    /**
     * Lookup an enum value from its codeString form.
     * @param value the codeString parsed as an int to lookup the corresponding enum value
     * @throws IllegalArgumentException if there is no corresponding enum value for the provided codeString
     */
    public static final Enumeration fromCodeString(String value)
    {
        // A non-numeric string throws NumberFormatException, which is a subclass of
        // IllegalArgumentException; "2" yields Value2.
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
