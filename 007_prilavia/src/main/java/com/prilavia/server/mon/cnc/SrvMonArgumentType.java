/*
 * Maps each argument kind to a fixed integer code from 1 to 10, and maps codes back to kinds.
 * hasValue checks a code without throwing, while fromValue turns a code into its constant and
 * throws on any other value. The code-string helpers go through the decimal text of the same
 * integer, so fromCodeString(getCodeString()) gives back the same constant.
 */
package com.prilavia.server.mon.cnc;

public enum SrvMonArgumentType {

    /** BOOLEAN. */
    BOOLEAN(1),

    /** BYTE. */
    BYTE(2),

    /** CHAR. */
    CHAR(3),

    /** SHORT. */
    SHORT(4),

    /** INT. */
    INT(5),

    /** LONG. */
    LONG(6),

    /** FLOAT. */
    FLOAT(7),

    /** DOUBLE. */
    DOUBLE(8),

    /** DATE. */
    DATE(9),

    /** STRING. */
    STRING(10)
    ;

    /**
     * Read-only view: calling add or remove on it throws UnsupportedOperationException.
     */
    public static final java.util.List<SrvMonArgumentType> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(SrvMonArgumentType.values()));
    public static final SrvMonArgumentType[] EMPTY_ARRAY = new SrvMonArgumentType[0];

    /**
     * Lets callers test a code before converting it: hasValue(11) is false, while fromValue(11)
     * would throw.
     */
    public final static boolean hasValue(int val) {
        switch (val) {
            case 1: 
                return true;
            case 2: 
                return true;
            case 3: 
                return true;
            case 4: 
                return true;
            case 5: 
                return true;
            case 6: 
                return true;
            case 7: 
                return true;
            case 8: 
                return true;
            case 9: 
                return true;
            case 10: 
                return true;
            default: 
                return false;
        }
    }

    public static final SrvMonArgumentType fromValue(int val) {
        switch (val) {
            case 1: 
                return BOOLEAN;
            case 2: 
                return BYTE;
            case 3: 
                return CHAR;
            case 4: 
                return SHORT;
            case 5: 
                return INT;
            case 6: 
                return LONG;
            case 7: 
                return FLOAT;
            case 8: 
                return DOUBLE;
            case 9: 
                return DATE;
            case 10: 
                return STRING;
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    /**
     * A new constant needs matching cases added to both hasValue and fromValue, or its code will
     * be rejected.
     */
    public final int val;

    SrvMonArgumentType(int val) {
        this.val = val;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }

    public static final SrvMonArgumentType fromCode(int code) {
        return fromValue(code);
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric text or null; "10" gives
     * STRING.
     */
    public static final SrvMonArgumentType fromCodeString(String value) {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

}
