/*
 * Maps the integer codes 1 and 2 to two enum constants; fromCode and fromCodeString both funnel
 * into fromValue, and hasValue lets a caller test a code without triggering its exception.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum Enumeration {
    
    Value1(1)  ,
    
    Value2(2)  ;
    
    public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];
    
    Enumeration(int val) { this.val = val; }
    public static final boolean hasValue(final int val) {
        switch (val) {
        case 1: return true;
        case 2: return true;
        default: return false;
        }
    }
    
    /**
     * Zero is not a valid code here: fromValue(0) throws IllegalArgumentException, as does any
     * value other than 1 or 2.
     */
    public static final Enumeration fromValue(final int val) {
        switch (val) {
        case 1: return Value1;
        case 2: return Value2;
        default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
    
    public static final Enumeration fromCode(final int code) {
        return fromValue(code);
    }
    
    /**
     * Non-numeric text such as "a" throws NumberFormatException from parsing; "3" parses and then
     * throws IllegalArgumentException.
     */
    public static final Enumeration fromCodeString(final String value) { return fromCode(Integer.parseInt(value)); }
    
    public static final Class<?> getCodeType() { return Integer.class; }
    
    public final String getCodeString() { return String.valueOf(fromValue(val).val); }

    public final int val;
}
