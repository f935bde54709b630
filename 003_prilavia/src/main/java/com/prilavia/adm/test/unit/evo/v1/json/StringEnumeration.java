/*
 * Maps code strings to two constants by their Java String hash. fromCode hashes the input and
 * fromValue matches that hash, while getCodeString returns the text for each stored hash. For
 * example, fromCode("one") hashes to 110182 and yields Value2, whose getCodeString is "one";
 * "zero" yields Value1. Matching compares only the hashes, and a null code throws
 * NullPointerException.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum StringEnumeration
{
    Value2(110182),
    Value1(3735208);

    public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(StringEnumeration.values()));

    public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

    // hash code of the enumeration's code string
    public final int val;

    StringEnumeration(int val)
    {
        this.val = val;
    }

    public final static boolean hasValue(int v)
    {
        switch(v) {
        case 110182:
            return true;
        case 3735208:
            return true;
        default:
            return false;
        }
    }

    public final static StringEnumeration fromValue(int val)
    {
        switch(val) {
        case 110182:
            return Value2;

        case 3735208:
            return Value1;

        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");

        }
    }

    public final static StringEnumeration fromCode(String v)
    {
        return fromValue(v.hashCode());
    }

    public final static StringEnumeration fromCodeString(String v)
    {
        return fromCode(v);
    }

    public final static Class<?> getCodeType()
    {
        return String.class;
    }

    public final String getCodeString()
    {
        switch(val) {
        case 110182:
            return "one";

        case 3735208:
            return "zero";

        default:
            // Not reached by either constant, since each val matches one of the cases above.
            return null;
        }
    }
}
