/*
 * Maps the integer codes 1 and 2 to enum constants and back, with string forms printed and parsed
 * in base 10. Callers can test a code with hasValue before converting it, because every conversion
 * path ends in fromValue, which throws on any other code.
 */
package com.prilavia.sma.tck;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:25 PM",buildInfo="nvx-talon 3.16 (raven)")
public enum IntEnumeration {

    IntValue1(1),
    IntValue2(2);

    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    /**
     * The cases match fromValue's switch, so a true result means fromValue will succeed for that
     * code.
     */
    public static final boolean hasValue(int val) {
        switch(val) {
            case 1: return true;
            case 2: return true;
            default: return false;
        }
    }

    public static final IntEnumeration fromValue(int val) {
        switch(val) {
            case 1: return IntValue1;
            case 2: return IntValue2;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public final int val;

    private IntEnumeration(int c) {
        this.val = c;
    }

    public static final IntEnumeration fromCode(int code) {
        return fromValue(code);
    }

    /**
     * Given "2", this returns IntValue2. Given "3", the text parses and then fromValue throws.
     * Non-numeric text throws from Integer.parseInt.
     */
    public static final IntEnumeration fromCodeString(String code) {
        return fromCode(Integer.parseInt(code));
    }

    public final String getCodeString() {
        return String.valueOf(this.val);
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }
}
