/*
 * Maps application bus binding states to the fixed int codes 1 to 4 and back, and offers string
 * forms of those codes.
 */
package com.prilavia.server.mon;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Application Bus Binding State Values.
 */
public enum SrvMonAppBusBindingState {

    /**
     * Appbus binding was created.
     */
    Created(1),

    /**
     * Appbus binding is opening.
     */
    Opening(2),

    /**
     * Appbus binding is opened.
     */
    Opened(3),

    /**
     * Appbus binding failed.
     */
    Failed(4);

    /**
     * List of all enum values
     */
    public static final List<SrvMonAppBusBindingState> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Empty array of the enum
     */
    public static final SrvMonAppBusBindingState[] EMPTY_ARRAY = new SrvMonAppBusBindingState[0];

    /**
     * Each constant sets its code directly instead of taking it from ordinal(), so reordering the
     * constants changes the order of VALUES but not the codes.
     */
    public final int val; 

    SrvMonAppBusBindingState(int val) {
        this.val = val;
    }

    /**
     * hasValue and fromValue list the same four codes. A new constant needs a case in both, or
     * fromValue throws for its code.
     */
    public static final boolean hasValue(int val) {
        switch(val) {
            case 1: return true;
            case 2: return true;
            case 3: return true;
            case 4: return true;
            default: return false;
        }
    }

    public static final SrvMonAppBusBindingState fromValue(int val) {
        switch(val) {
            case 1: return Created;
            case 2: return Opening;
            case 3: return Opened;
            case 4: return Failed;
            // Any other code, such as 5, throws IllegalArgumentException with the message invalid
            // value: '5'.
            default: throw new java.lang.IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final SrvMonAppBusBindingState fromCode(int code) {
        return fromValue(code);
    }

    /**
     * Integer.parseInt turns "3" into 3, which gives Opened. Text that is not a decimal int, or is
     * outside the int range, throws NumberFormatException. The output of getCodeString always
     * parses back to the same constant.
     */
    public static final SrvMonAppBusBindingState fromCodeString(String value) {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return java.lang.String.valueOf(val);
    }
}
