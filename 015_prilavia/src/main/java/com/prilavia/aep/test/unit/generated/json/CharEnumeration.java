package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * JSON/ROG Enumeration Constant
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum CharEnumeration 
{	

    /**
     * The stored val is the character's code point, so '0' is kept as 48 and '1' as 49.
     */
    Value1((int)'0'),

    Value2((int)'1');

    public static final java.util.List<CharEnumeration> VALUES;
    public static final CharEnumeration[] EMPTY_ARRAY;
    
    public final int val;
    
    static
    {
        // Built once at class load from values(), so the list order is declaration order and
        // callers cannot modify it.
        VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
        EMPTY_ARRAY = new CharEnumeration[0];
    }
    
    /**
     * Constructor
     * @param val the value that the enum represents internally
     */
    private CharEnumeration(int val)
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
            // These cases must stay in step with the constants' character codes; 48 is '0' and 49
            // is '1'.
            case 48: return true;
            case 49: return true;
        }
        return false;
    }

    /**
     * Lookup an enum value for an arbitrary int 'val' value
     * @param val the value used to lookup the corresponding enum value
     */
    public static final CharEnumeration fromValue(int val)
    {
        switch(val)
        {
            case 48: return Value1;
            case 49: return Value2;
        }
        throw new IllegalArgumentException("invalid value: '"+val+"'");
    }

    /**
     * Lookup an enum value from the java type used to represent codeString values.
     * @param code the Character used to lookup the corresponding enum value
     * @throws IllegalArgumentException if there is no corresponding enum value for the provided codeString
     */
    public static final CharEnumeration fromCode(Character code)
    {
        // Unboxing a null Character here throws NullPointerException, not
        // IllegalArgumentException.
        switch(code)
        {
            case '0': return Value1;
            case '1': return Value2;
        }
        throw new IllegalArgumentException("invalid code '"+code+"'");
    }

    /**
     * Lookup an enum value from its codeString form.
     * @param value the codeString whose first character is used to lookup the corresponding enum value
     * @throws IllegalArgumentException if there is no corresponding enum value for the provided codeString
     */
    public static final CharEnumeration fromCodeString(String value)
    {
        // Only the first character is read, so "0xyz" yields Value1; an empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return fromCode(value.charAt(0));
    }

    /**
     * The java type used to represent codeString values.
     */
    public static final java.lang.Class<?> getCodeType()
    {
        return Character.class;
    }

    /**
     * Returns the Character used as the codeString value for this Enumeration instance.
     */
    public final String getCodeString()
    {
        // Casts val back to a char, so Value1 gives "0", the same form fromCodeString accepts.
        return Character.toString((char)val);
    } 
}
