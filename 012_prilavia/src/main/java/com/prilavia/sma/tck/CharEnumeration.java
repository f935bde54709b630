/*
 * Maps the two values 48 and 49 to enum constants and back, with Character as the code type. Each
 * int value is the code's character: fromCode('0') gives CharValue1, and its val 48 turns back
 * into "0" through getCodeString. This keeps the value lookup, the code lookup and the string form
 * consistent. hasValue tests a value without the exception that fromValue throws for anything
 * other than 48 or 49.
 */
package com.prilavia.sma.tck;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:25 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum CharEnumeration {
    CharValue1(48),
    CharValue2(49),
    ;

    public static final boolean hasValue(final int value) {
        switch(value) {
            case 48:
                return true;
            case 49:
                return true;
        }
        return false;
    }

    public static final CharEnumeration fromValue(final int value) {
        switch(value) {
            case 48:
                return CharValue1;
            case 49:
                return CharValue2;
        }
        throw new IllegalArgumentException("invalid value: '" + value + "'");
    }

    /**
     * The Character is unboxed for the switch, so a null code throws NullPointerException rather
     * than IllegalArgumentException.
     */
    public static final CharEnumeration fromCode(final Character code) {
        switch(code) {
            case '0':
                return CharValue1;
            case '1':
                return CharValue2;
        }
        throw new IllegalArgumentException("invalid code '" + code + "'");
    }

    /**
     * Only the first character is read, so "1x" yields CharValue2, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static final CharEnumeration fromCodeString(final String code) {
        return fromCode(code.charAt(0));
    }

    public static final Class<?> getCodeType()  {
        return Character.class;
    }

    /**
     * A shared read-only list in declaration order; EMPTY_ARRAY is likewise one zero-length
     * instance.
     */
    public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

    private CharEnumeration(final int value) {
        this.val = value;
    }

    public final int val;

    public final String getCodeString() {
        return Character.toString((char)val);
    }
}
