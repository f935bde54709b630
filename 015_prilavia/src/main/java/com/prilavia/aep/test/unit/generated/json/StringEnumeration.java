/*
 * Defines a string-coded enumeration whose constants carry int keys, and the switches pair each
 * key with a code string: 'one' for Value2 and 'zero' for Value1. fromCode takes the hashCode of
 * the given string and looks that int up through fromValue. getCodeString maps a constant's key
 * back to its string.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum StringEnumeration {
    Value2(110182)
    , Value1(3735208)
    ;
    public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
    /**
     * Unmodifiable view of values() in declaration order.
     */
    public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int val;

    private StringEnumeration(int val) {this.val = val;}

    /**
     * True only for the two keys the constants use; any other int, including 0, gives false.
     */
    public static final boolean hasValue(int v) {
        switch(v) {

        case 110182: // 'one'
            return true;
        case 3735208: // 'zero'
            return true;
        }
        return false;
    }

    public static final StringEnumeration fromValue(int v) {
        switch(v) {

        case 110182: // 'one'
            return Value2;
        case 3735208: // 'zero'
            return Value1;
        }
        // Unknown keys throw rather than returning null, unlike getCodeString.
        throw new IllegalArgumentException("invalid value: '" + v + "'");
    }
    public static final StringEnumeration fromCode(String s) {
        // Matches by String.hashCode; a null string throws NullPointerException before any lookup.
        return fromValue(s.hashCode());
    }
    public static final StringEnumeration fromCodeString(String codeString) {
        return fromCode(codeString);
    }
    public static final Class<?> getCodeType() {
        return String.class;
    }
    public final String getCodeString() {
        switch(val)
        {

        case 110182: // 'one'
            return "one";
        case 3735208: // 'zero'
            return "zero";
        }
        return null;
    }
}
