package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Represents enumeration: <code>IntEnumeration</code>.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration {

    /**
     * Each constant's val is the external value, and hasValue and fromValue must list exactly
     * these values.
     */
    Value1(1),
    Value2(2)
    ;

    /**
     * VALUES is in declaration order and cannot be modified; EMPTY_ARRAY is a shared zero-length
     * array.
     */
    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    private IntEnumeration(int val) {
        this.val = val;
    }

    public final int val;

    /**
     * Returns true if the enumeration has the given value.
     *
     * @param value the value to test
     *
     * @return true if the enumeration is convertible from the given value
     */
    public static final boolean hasValue(int value) {
        // This must accept exactly the cases that fromValue maps, so that hasValue true means
        // fromValue will not throw.
        switch(value) {
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns this enumeration value from the given external value.
     *
     * @param value the external value
     *
     * @throws IllegalArgumentException if the external value cannot be converted to this enumeration
     *
     * @return The enumeration representing the given external value.
     */
    public static final IntEnumeration fromValue(int value) {
        // Any value not listed here throws rather than returning null.
        switch (value) {
            case 1:
                return Value1;
            case 2:
                return Value2;
            default:
                throw new IllegalArgumentException("invalid value: '" + value + "'");
        }
    }

    /**
    * Returns a enumeration of this type from the discriminator value source code.
    *
    * @param code the discriminator value
    *
    * @return The enumeration representing the given external value.
    *
    * @throws IllegalArgumentException if the discriminator cannot be converted to this enumeration
    */
    public static final IntEnumeration fromCode(int code) {
        // For this enumeration the code and the external value are the same int.
        return fromValue(code);
    }

    /**
    * Returns an enumeration of this type from the discriminator value source code.
    *
    * @param value the discriminator value as a string
    *
    * @return The enumeration representing the given external value.
    *
    * @throws IllegalArgumentException if the discriminator cannot be converted to this enumeration
    */
    public static final IntEnumeration fromCodeString(String value) {
        // A string that is not an int fails in Integer.parseInt with NumberFormatException, which
        // is an IllegalArgumentException. For example, "2" gives Value2.
        return fromCode(Integer.parseInt(value)); 
    }

    /**
    * Returns the java code type this type is enumerating.
    */
    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
    * Returns the String representation of the underlying source code integer discriminator.
    */
    public final String getCodeString() {
        // For example, Value1 gives "1", which fromCodeString maps back to Value1.
        return String.valueOf(val);
    }
}
