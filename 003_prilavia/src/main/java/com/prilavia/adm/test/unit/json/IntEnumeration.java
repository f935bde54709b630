/*
 * Maps two enum constants to the int codes 1 and 2 and converts between them in both directions.
 * fromValue, fromCode and fromCodeString all end in the same switch, which rejects any other code.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum IntEnumeration {

    Value1(1),
    Value2(2);
    
    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final IntEnumeration[] EMPTY_ARRAY= new IntEnumeration[]{};
    
    public final int val;
    IntEnumeration(final int val) {
        this.val = val;
    }

    /**
     * Lets callers test a code before calling fromValue, which throws IllegalArgumentException for
     * codes such as 3.
     */
    public static final boolean hasValue(final int val) {
        switch(val) {
            case 1: return true;
            case 2: return true;
			default: return false;
        }
    }

    public static final IntEnumeration fromValue(final int val) {
        switch(val) {
            case 1: return Value1;
            case 2: return Value2;
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final IntEnumeration fromCode(int code) {
           return fromValue(code);
    }

    public static final IntEnumeration fromCodeString(String value) {
        // Non-numeric text fails in Integer.parseInt with NumberFormatException before any lookup;
        // "2" gives Value2.
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        // Value2 gives "2", which fromCodeString maps back to Value2.
        return String.valueOf(val);
    }}
