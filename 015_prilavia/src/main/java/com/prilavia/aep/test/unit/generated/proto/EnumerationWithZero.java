/*
 * Maps the integer codes 0, 1 and 2 to three enum constants, with fromCode and fromCodeString
 * funneling into fromValue and hasValue answering membership without an exception.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum EnumerationWithZero {
    
    /**
     * Zero is a valid code here and selects this constant.
     */
    Value1(0)  ,
    
    Value2(1)  ,
    
    Value3(2)  ;
    
    public static final List<EnumerationWithZero> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final EnumerationWithZero[] EMPTY_ARRAY = new EnumerationWithZero[0];
    
    EnumerationWithZero(int val) { this.val = val; }
    public static final boolean hasValue(final int val) {
        switch (val) {
        case 0: return true;
        case 1: return true;
        case 2: return true;
        default: return false;
        }
    }
    
    public static final EnumerationWithZero fromValue(final int val) {
        switch (val) {
        case 0: return Value1;
        case 1: return Value2;
        case 2: return Value3;
        default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
    
    public static final EnumerationWithZero fromCode(final int code) {
        return fromValue(code);
    }
    
    /**
     * " 1" with a space or any other non-numeric text throws NumberFormatException; "3" parses and
     * then fails in fromValue.
     */
    public static final EnumerationWithZero fromCodeString(final String value) { return fromCode(Integer.parseInt(value)); }
    
    public static final Class<?> getCodeType() { return Integer.class; }
    
    /**
     * fromValue(val) returns the same constant, so the result equals String.valueOf(val); for
     * Value3 that is "2".
     */
    public final String getCodeString() { return String.valueOf(fromValue(val).val); }

    public final int val;
}
