/*
 * Maps the integer values 1 and 2 to Value1 and Value2, with Integer as the code type, so a code
 * is the value itself and fromCode simply defers to fromValue. getCodeString and fromCodeString
 * convert through decimal text, so each constant round-trips: Value2 gives "2", which parses back
 * to Value2.
 */
package com.prilavia.sma.tck;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:25 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum Enumeration {
    Value1(1),
    Value2(2),
    ;

    public static final boolean hasValue(final int value) {
        switch(value) {
            case 1:
                return true;
            case 2:
                return true;
        }
        return false;
    }

    public static final Enumeration fromValue(final int value) {
        switch(value) {
            case 1:
                return Value1;
            case 2:
                return Value2;
        }
        throw new IllegalArgumentException("invalid value: '" + value + "'");
    }

    public static final Enumeration fromCode(final int code) {
        return fromValue(code);
    }

    /**
     * A non-numeric string such as "x" throws NumberFormatException from parseInt. A numeric one
     * outside the set, such as "3", reaches fromValue and throws its IllegalArgumentException.
     */
    public static final Enumeration fromCodeString(final String code) {
        return fromCode(Integer.parseInt(code));
    }

    public static final Class<?> getCodeType()  {
        return Integer.class;
    }

    public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];

    private Enumeration(final int value) {
        this.val = value;
    }

    public final int val;

    public final String getCodeString() {
        return String.valueOf(val);
    }
}
