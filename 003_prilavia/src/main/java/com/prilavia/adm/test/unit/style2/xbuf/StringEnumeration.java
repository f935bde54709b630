package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Represents enumeration: <code>StringEnumeration</code>.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum StringEnumeration {

    /**
     * val is the String hashCode of the code returned by getCodeString, and not a small ordinal.
     */
    Value2(110182),
    Value1(3735208)
    ;

    /**
     * VALUES follows declaration order, so Value2 comes before Value1.
     */
    public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(StringEnumeration.values()));
    public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

    private StringEnumeration(int val) {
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
        // This must accept exactly the hashes mapped in fromValue and getCodeString.
        switch(value) {
            case 110182:
                return true;
            case 3735208:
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
    public static final StringEnumeration fromValue(int value) {
        // The cases map hashes to constants, and getCodeString maps the same hashes back to their
        // code strings.
        switch (value) {
            case 110182:
                return Value2;
            case 3735208:
                return Value1;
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
    public static final StringEnumeration fromCode(String code) {
        // The lookup goes through the code's hashCode, so a null code throws NullPointerException,
        // and an unknown code throws IllegalArgumentException from fromValue.
        return fromValue(code.hashCode());
    }

    /**
    * Returns an enumeration of this type from the discriminator value source code.
    *
    * @param value the discriminator value
    *
    * @return The enumeration representing the given external value.
    *
    * @throws IllegalArgumentException if the discriminator cannot be converted to this enumeration
    */
    public static final StringEnumeration fromCodeString(String value) {
        return fromCode(value); 
    }

    /**
    * Returns the java code type this type is enumerating.
    */
    public static final Class<?> getCodeType() {
        return String.class;
    }

    /**
    * Returns the underlying source code string discriminator.
    */
    public final String getCodeString() {
        // This returns null only for a val with no case here. Each constant's val must have a
        // case.
        switch (val) {
            case 110182:
                return "one";
            case 3735208:
                return "zero";
            default:
                return null;
        }
    }
}
