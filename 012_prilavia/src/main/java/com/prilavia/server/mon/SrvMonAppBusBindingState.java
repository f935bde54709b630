package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Enumerated values for AppBus Binding States
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonAppBusBindingState
{
    /**
     * Indicates that the binding has been created
     */
    Created ( 1),
    /**
     * Indicates that the binding is opening
     */
    Opening ( 2),
    /**
     * Indicates that the binding is opened
     */
    Opened ( 3),
    /**
     * Indicates that the binding failed to open
     */
    Failed ( 4)
    
    ;
    
    /**
     * Enum values as a list
     */
    public static final List<SrvMonAppBusBindingState> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Empty array
     */
    public static final SrvMonAppBusBindingState[] EMPTY_ARRAY = new SrvMonAppBusBindingState[0];

    /**
     * Indicates if the given val is a valid val for this enum type
     */
    public static final boolean hasValue(int val) {
        // These cases must list exactly the codes fromValue maps; codes start at 1, so 0 is not
        // valid.
        switch (val) {
            case 1:
            case 2:
            case 3:
            case 4:
               return true;
        }
        return false;
    }

    /**
     * Converts the given code val to the enum with that val
     */
    public static final SrvMonAppBusBindingState fromValue(int val) {
        switch (val) {
            case 1: return Created;
            case 2: return Opening;
            case 3: return Opened;
            case 4: return Failed;
        }
        // Unknown codes throw instead of returning null, so callers with untrusted input should
        // test with hasValue first.
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }

    /**
     * Converts the given code to the enum with that code
     */
    public static final SrvMonAppBusBindingState fromCode(int code) {
        return fromValue(code);
    }

    /**
     * Converts the given code to the enum with that code
     */
    public static final SrvMonAppBusBindingState fromCodeString(String code) {
        // Integer.parseInt rejects null or non-numeric text with NumberFormatException before any
        // range check; a numeric string outside 1 to 4 then fails in fromValue.
        return fromCode(Integer.parseInt(code));
    }

    /**
     * The code type
     */
    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * The enum val/type
     */
    public final int val;

    /**
     * Enum constructor
     */
    SrvMonAppBusBindingState(int val) {
        this.val = val;
    }
    
    /**
     * Returns the val of this enum
     */
    public final String getCodeString() {
        // Round-trips with fromCodeString: Opened gives "3", which parses back to Opened.
        return String.valueOf(val);
    }
}
