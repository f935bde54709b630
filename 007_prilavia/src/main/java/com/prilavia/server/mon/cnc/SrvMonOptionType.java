/*
 * Maps the option value kinds, BOOLEAN through STRING, to fixed integer codes 1 to 10 and back.
 * Helpers test a code, look it up, or read and write it as a decimal string.
 */
package com.prilavia.server.mon.cnc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SrvMonOptionType
{
    BOOLEAN(1),
    BYTE(2),
    CHAR(3),
    SHORT(4),
    INT(5),
    LONG(6),
    FLOAT(7),
    DOUBLE(8),
    DATE(9),
    STRING(10);

    /**
     * The code equals ordinal()+1 for each constant, but lookups go through the switches below
     * rather than ordinal().
     */
    final public int val;
    private SrvMonOptionType(int val)
    {
        this.val = val;
    }
        
    /**
     * Constants in declaration order in a read-only list; EMPTY_ARRAY is one shared zero-length
     * array.
     */
    final static public List<SrvMonOptionType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    final static public SrvMonOptionType[] EMPTY_ARRAY = new SrvMonOptionType[0];
    
    /**
     * Must accept exactly the codes that fromValue maps; for example, 0 and 11 give false.
     */
    final static public boolean hasValue(int val)
    {
        switch (val)
        {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return true;
            default:
                return false;
        }
    }

    /**
     * An unknown code throws IllegalArgumentException rather than returning null, so call hasValue
     * first to test a code without an exception.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonOptionType fromValue(int val)
    {
        switch(val)
        {
            case 1:
                return BOOLEAN;
            case 2:
                return BYTE;
            case 3:
                return CHAR;
            case 4:
                return SHORT;
            case 5:
                return INT;
            case 6:
                return LONG;
            case 7:
                return FLOAT;
            case 8:
                return DOUBLE;
            case 9:
                return DATE;
            case 10:
                return STRING;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    final static public com.prilavia.server.mon.cnc.SrvMonOptionType fromCode(int code)
    {
        return fromValue(code);
    }
        
    /**
     * fromCodeString("5") gives INT, and getCodeString reverses it; non-numeric text throws
     * NumberFormatException from Integer.parseInt.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonOptionType fromCodeString(String value)
    {
        return fromCode(Integer.parseInt(value));
    }
        
    final static public Class<?> getCodeType()
    {
        return Integer.class;
    }
        
    final public String getCodeString()
    {
        return String.valueOf(val);
    }
}
