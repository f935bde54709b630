package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each constant carries a fixed numeric code in val, and that code, not the ordinal, is what
 * hasValue, fromValue and getCodeString work with, so renumbering or reordering entries changes
 * the encoded form.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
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
     * Read-only view of the entries in declaration order; callers cannot modify it, so it can be
     * shared freely.
     */
    public static final List<SrvMonReturnType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    /**
     * Shared zero-length array, so callers that need an empty result need not allocate one.
     */
    public static final SrvMonReturnType[] EMPTY_ARRAY = new SrvMonReturnType[0];

    /**
    * Returns true if the value is a valid representation in the enum.
    *
    * @param value The value to test.
    *
    * @return True if the value is a valid representation in the enum.
    */
    public static final boolean hasValue(int value)
    {
        // Accepts exactly 1 through 11; 0, negatives and 12 and above return false. Keep this list
        // in step with fromValue and the constants.
        switch (value)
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
    * Gets the enum entry for the specified value.
    *
    * @param value The value whose enum entry to return.
    */
    public static final SrvMonReturnType fromValue(int value)
    {
        // Throws IllegalArgumentException for any code outside 1 through 11, for example
        // fromValue(12) or fromValue(0), so call hasValue first when input may be out of range.
        switch (value)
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
                throw new IllegalArgumentException("invalid value: '" + value + "'");
        }
    }

    /**
    * Gets the enumeration entry with the specified value.
    *
    * @param value The value whose enum entry we desire.
    *
    * @return The entry with the given value.
    */
    public static final SrvMonReturnType fromCode(int value)
    {
        // Same mapping as fromValue, including the exception on an unknown code.
        return fromValue(value);
    }

    /**
    * Gets the enumeration entry with the numeric code encoded in the specified string.
    *
    * @param value The string whose enum entry we desire.
    *
    * @return The entry with the code encoded in the specified string.
    */
    public static final SrvMonReturnType fromCodeString(String value)
    {
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text, for
        // example "abc"; "5" yields INT, and "12" parses but then fails in fromValue.
        return fromCode(Integer.parseInt(value));
    }

    /**
    * Returns the Java type to be used for encoding/decoding the enum.
    */
    public static final Class<?> getCodeType()
    {
        return Integer.class;
    }

    /**
    * Returns a string representation of the enum's code.
    */
    public final String getCodeString()
    {
        // Gives the numeric code, not the name: INT yields "5", the inverse of fromCodeString.
        return String.valueOf(val);
    }

    /**
    * The backing value of the enum entry.
    */
    public final int val;

    private SrvMonReturnType(int value)
    {
        this.val = value;
    }
}
