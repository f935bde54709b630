/*
 * Maps the integer codes 1 and 2 to two constants and back: each constant keeps its code in val,
 * fromCodeString parses text to an int and passes it through fromCode to fromValue, and
 * getCodeString turns a constant's code back into decimal text.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration {

    Value1(1),
    Value2(2);

    public final static List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    /**
     * Lets a caller test a code before calling fromValue, which throws for anything but 1 or 2.
     */
    public static final boolean hasValue(int val) {
        switch (val) {
            case 1: return true;
            case 2: return true;
            default: return false;
        }
    }
    public static final IntEnumeration fromValue(int val) {
        switch (val) {
            case 1: return Value1;
            case 2: return Value2;
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }

    }

    public final int val;

    IntEnumeration(int val) {
        this.val = val;
    }

    public final static IntEnumeration fromCode(int code) {
        return fromValue(code);
    }

    /**
     * Integer.parseInt throws NumberFormatException for text such as "x" or "1.0"; "2" yields
     * Value2.
     */
    public final static IntEnumeration fromCodeString(String value) {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(this.val);
    }
}
