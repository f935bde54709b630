/*
 * Enumerates values whose identity is the hashCode of a string code. val stores that hash.
 * fromCode hashes a string and maps it back through fromValue, and getCodeString turns val back
 * into the text.
 */
package com.prilavia.adm.test.unit.xbuf;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum StringEnumeration
{
    Value2("one".hashCode())/* = 110182*/,
    Value1("zero".hashCode())/* = 3735208*/;
    /**
     * Made once at class load and unmodifiable, so callers can iterate it without copying the
     * array that values() returns.
     */
    public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
    public final int val;

    StringEnumeration(int val)
    {
        this.val = val;
    }

    public final static boolean hasValue(int val)
    {
        switch(val)
        {
            case /*one*/110182:
            case /*zero*/3735208:
                return true;
            default:
                return false;
        }
    }

    public final static StringEnumeration fromValue(int val)
    {
        switch(val)
        {
            case /*one*/110182:
                return Value2;
            case /*zero*/3735208:
                return Value1;
            default:
                // Unknown values throw here rather than returning null; hasValue lets a caller
                // check first.
                throw new IllegalArgumentException("invalid value: \'" + val + "\'");
        }
    }

    public final static StringEnumeration fromCode(String code)
    {
        // For example, fromCode("zero") hashes to 3735208, which fromValue maps to Value1. A null
        // code throws NullPointerException from hashCode.
        return fromValue(code.hashCode());
    }

    public final static StringEnumeration fromCodeString(String val)
    {
        return fromCode(val);
    }

    public final static Class<?> getCodeType()
    {
        return String.class;
    }

    public final String getCodeString()
    {
        switch(val)
        {
            case /*one*/110182:
                return "one";
            case /*zero*/3735208:
                return "zero";
            default:
                // Each constant's val matches one of the cases above, so these constants never
                // reach the null branch.
                return null;
        }
    }
}
