/*
 * Maps integer codes to the single constant Value1, code 1, in both directions.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum AnEnum {
    Value1(1);

    public static final List<AnEnum> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final AnEnum[] EMPTY_ARRAY = new AnEnum[0];

    public final int val;

    AnEnum(int val) { this.val = val; }

    /**
     * Lets callers test a code without the exception fromValue throws; only 1 gives true.
     */
    public static final boolean hasValue(int val) {
        switch(val) {
        case 1: return true;
        default: return false;
        }
    }

    public static final AnEnum fromValue(int val) {
        switch(val) {
        case 1: return Value1;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final AnEnum fromCode(int val) {
        return fromValue(val);
    }

    /**
     * Parses decimal text, so "1" becomes Value1; text that is not an int makes Integer.parseInt
     * throw NumberFormatException, and "2" fails in fromValue with IllegalArgumentException.
     */
    public static final AnEnum fromCodeString(String val) {
        return fromCode(Integer.parseInt(val));
    }

    public static final Class<?> getCodeType() { return Integer.class; }

    /**
     * Gives the code as decimal text, "1" for Value1, the inverse of fromCodeString.
     */
    public final String getCodeString() {
        return String.valueOf(val);
    }
}
