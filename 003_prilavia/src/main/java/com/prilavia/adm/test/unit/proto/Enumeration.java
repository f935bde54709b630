package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
* A test enumeration
*/
@AdmGenerated(
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:39 PM",
    buildInfo="${build.version.string}"
)
public enum Enumeration {
    /**
     * The numbers passed here are the codes used in protobuf and JSON. fromValue and hasValue must
     * be kept in step with them when values are added.
     */
    Value1(1),
    Value2(2),
    ;
    /**
     * Immutable collection of Enumeration values.
     */
    public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(Enumeration.values()));

    /**
     * Empty array of the given enum
     */
    public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];

    /**
     * Actual value of a enum value.
     */
    public final int val;

    private Enumeration(int val) {
        this.val = val;
    }

    /**
     * Does an enum value with the given numeric value exist in this enumeration.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
        case 1: return true;
        case 2: return true;
        default: return false;
        }
    }

    /**
     * Get enum value matching the given numeric value.
     */
    public static final Enumeration fromValue(final int val)  {
        // Numbers outside the declared codes throw an exception instead of returning null.
        switch (val) {
        case 1: return Value1;
        case 2: return Value2;
        default: throw new IllegalArgumentException("invalid value: '"+val+"'");
        }
    }

    /**
     * Get enum value matching the given code.
     */
    public static final Enumeration fromCode(final int code) {
        return fromValue(code);
    }

    /**
     * Get enum value matching the given code as a string.
     */
    public static final Enumeration fromCodeString(final String value)  {
        // A string that is not an integer throws NumberFormatException before any lookup. For
        // example, "2" gives Value2, and "3" throws IllegalArgumentException.
        return fromCode(Integer.parseInt(value));
    }

    /**
     * Get enumeration code type
     */
    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * Get the actual code of a enum value as a string.
     */
    public final String getCodeString() {
        return String.valueOf(val);
    }
}
