package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each level carries a fixed numeric code in val; the codes rise from UNKNOWN(1) to ALL(10), and
 * conversions use those codes, not ordinals.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public enum SrvMonTraceLevel
{
    UNKNOWN(1),
    OFF(2),
    SEVERE(3),
    WARNING(4),
    INFO(5),
    CONFIG(6),
    FINE(7),
    FINER(8),
    FINEST(9),
    ALL(10);

    /**
     * Read-only view of the levels in declaration order, which matches ascending code order.
     */
    public static final List<SrvMonTraceLevel> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    /**
     * Shared zero-length array, so callers that need an empty result need not allocate one.
     */
    public static final SrvMonTraceLevel[] EMPTY_ARRAY = new SrvMonTraceLevel[0];

    /**
    * Returns true if the value is a valid representation in the enum.
    *
    * @param value The value to test.
    *
    * @return True if the value is a valid representation in the enum.
    */
    public static final boolean hasValue(int value)
    {
        // Accepts exactly 1 through 10; any other code returns false. Keep this in step with
        // fromValue and the constants.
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
    public static final SrvMonTraceLevel fromValue(int value)
    {
        // Throws IllegalArgumentException for codes outside 1 through 10, for example
        // fromValue(11), so call hasValue first when input may be out of range.
        switch (value)
        {
            case 1:
                return UNKNOWN;
            case 2:
                return OFF;
            case 3:
                return SEVERE;
            case 4:
                return WARNING;
            case 5:
                return INFO;
            case 6:
                return CONFIG;
            case 7:
                return FINE;
            case 8:
                return FINER;
            case 9:
                return FINEST;
            case 10:
                return ALL;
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
    public static final SrvMonTraceLevel fromCode(int value)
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
    public static final SrvMonTraceLevel fromCodeString(String value)
    {
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text; "5"
        // yields INFO, and "11" parses but then fails in fromValue.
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
        // Gives the numeric code, not the name: WARNING yields "4", the inverse of fromCodeString.
        return String.valueOf(val);
    }

    /**
    * The backing value of the enum entry.
    */
    public final int val;

    private SrvMonTraceLevel(int value)
    {
        this.val = value;
    }
}
