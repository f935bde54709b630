/*
 * Maps method return kinds, BOOLEAN through STRING plus VOID, to fixed integer codes 1 to 11 and
 * back. Helpers test a code, look it up, or read and write it as a decimal string.
 */
package com.prilavia.server.mon.cnc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SrvMonReturnType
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
    STRING(10),
    VOID(11);

    /**
     * The code equals ordinal()+1 for each constant; VOID, code 11, is the only kind not in the
     * option enum.
     */
    final public int val;
    private SrvMonReturnType(int val)
    {
        this.val = val;
    }
        
    /**
     * Constants in declaration order in a read-only list; EMPTY_ARRAY is one shared zero-length
     * array.
     */
    final static public List<SrvMonReturnType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    final static public SrvMonReturnType[] EMPTY_ARRAY = new SrvMonReturnType[0];
    
    /**
     * Must accept exactly the codes that fromValue maps; for example, 11 gives true and 12 gives
     * false.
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
            case 11:
                return true;
            default:
                return false;
        }
    }

    /**
     * An unknown code such as 0 throws IllegalArgumentException rather than returning null.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonReturnType fromValue(int val)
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
            case 11:
                return VOID;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    final static public com.prilavia.server.mon.cnc.SrvMonReturnType fromCode(int code)
    {
        return fromValue(code);
    }
        
    /**
     * fromCodeString("11") gives VOID; "12" parses but then throws IllegalArgumentException, and
     * non-numeric text throws NumberFormatException.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonReturnType fromCodeString(String value)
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
