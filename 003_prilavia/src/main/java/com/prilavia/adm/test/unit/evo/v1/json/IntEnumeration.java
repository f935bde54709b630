/*
 * Maps the integer codes 1 and 2 to Value1 and Value2, with lookups by code or code string and a
 * way back to the code's text.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration
{
    Value1(1),
    Value2(2);

    /**
     * Unmodifiable and in declaration order; EMPTY_ARRAY below is one shared zero-length array.
     */
    public final static List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));

    public final static IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    public final int val;

    IntEnumeration(int val)
    {
        this.val = val;
    }

    public final static boolean hasValue(int v)
    {
        switch(v) {
        case 1:
            return true;
        case 2:
            return true;
        default:
            return false;
        }
    }

    /**
     * Any code other than 1 or 2 throws IllegalArgumentException; hasValue tests the same two
     * cases without throwing.
     */
    public final static IntEnumeration fromValue(int val)
    {
        switch(val) {
        case 1:
            return Value1;

        case 2:
            return Value2;

        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");

        }
    }

    public final static IntEnumeration fromCode(int v)
    {
        return fromValue(v);
    }

    /**
     * Parses with Integer.parseInt. "2" gives Value2, "3" throws IllegalArgumentException from
     * fromValue, and a non-numeric string throws NumberFormatException.
     */
    public final static IntEnumeration fromCodeString(String v)
    {
        return fromCode(Integer.parseInt(v));
    }

    public final static Class<?> getCodeType()
    {
        return Integer.class;
    }

    public final String getCodeString()
    {
        return String.valueOf(this.val);
    }
}
