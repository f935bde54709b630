/*
 * Defines two constants, each carrying an int code, and converts between constants, their int
 * codes and decimal strings. Lookups switch on the literal codes 1 and 2 rather than scanning
 * VALUES, so a new constant needs matching cases in both hasValue and fromValue.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public enum IntEnumeration {
    Value1(1),
    Value2(2),
    ;

    /**
     * Mutating calls on this list throw UnsupportedOperationException.
     */
    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];
    
    public final int val;

    private IntEnumeration(int val) {
        this.val = val;
    }

    public static final boolean hasValue(final int val) {
        switch (val) {
            case 1:
                return true;
            case 2:
                return true;
        }
        return false;
    }

    public static final IntEnumeration fromValue(final int val) {
    	switch (val) {
            case 1:
                return Value1;
            case 2:
                return Value2;
	    }
        // Any code but 1 or 2 lands here; fromValue(3) throws with message "invalid value: '3'".
        throw new IllegalArgumentException("invalid value: '"+val+"'");
    }
    
    public static final IntEnumeration fromCode(final int val) {
        return fromValue(val);
    }
    
    public static final IntEnumeration fromCodeString(final String val) {
        // Integer.parseInt throws NumberFormatException on null or non-numeric text, so "2" yields
        // Value2 but " 2" fails.
        return fromCode(Integer.parseInt(val));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * Inverse of fromCodeString: Value1 gives "1".
     */
    public final String getCodeString() {
        return String.valueOf(this.val);
    }
}
