/*
 * Maps each enum constant to a fixed int code and back. hasValue tests a code, fromValue, fromCode
 * and fromCodeString resolve one, and getCodeString gives its decimal form, so
 * fromCodeString(x.getCodeString()) returns x.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public enum AnEnum
{
    
    Value1 (1);

    public static final java.util.List<AnEnum> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final AnEnum[] EMPTY_ARRAY = new AnEnum[0];

    public final int val;

    AnEnum(int val) {
        this.val = val;
    }

    public static final boolean hasValue(int val) {
        switch(val) {
            case 1: return true;
            default: return false;
        }
    }

    public static final AnEnum fromValue(int val) {
        switch(val) {
            case 1: return Value1;
            // Only code 1 resolves. For example, fromValue(2) throws IllegalArgumentException with
            // the message invalid value: '2'.
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final AnEnum fromCode(int code) {
        return fromValue(code);
    }

    public static final AnEnum fromCodeString(String value) {
        // A non-numeric string such as "abc" fails in Integer.parseInt with NumberFormatException
        // before any lookup runs.
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }
}
