/*
 * Two-constant enumeration keyed by one character, kept as its int char code. hasValue and
 * fromValue switch on that code, fromCode switches on the boxed Character, and getCodeString turns
 * the code back into a one-character string.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Deprecated
@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum CharEnumeration {

    Value1('0'), 
    Value2('1');
    
    final public static List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    
    final public static CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
    
    final public int val;

    /**
     * The char widens to int, so '0' is stored as 48 and '1' as 49, the labels hasValue and
     * fromValue test against.
     */
    CharEnumeration(char val) { this.val = val; }
    
    final public static boolean hasValue(int val) {
        switch(val) {
        case 48:
            return true;
        case 49:
            return true;
        default:
            return false;
        }
    }
    
    final public static CharEnumeration fromValue(int val) {
        switch(val) {
        case 48:
            return Value1;
        case 49:
            return Value2;
        default:
            throw new IllegalArgumentException("invalid value: '"+val+"'");
        }
    }

    /**
     * Switching on a null Character unboxes it and throws NullPointerException before any case is
     * tried.
     */
    final public static CharEnumeration fromCode(Character code) {
        switch(code) {
        case '0':
            return Value1;
        case '1':
            return Value2;
        default:
            throw new IllegalArgumentException("invalid code '"+code+"'");
        }
    }
    
    @SuppressWarnings("unchecked")
	final public static CharEnumeration fromCodeString(String value) {
        // Only the first character is read, so "10" yields Value2, and an empty string throws
        // StringIndexOutOfBoundsException.
        return fromCode(value.charAt(0));
    }
    final public static Class<?> getCodeType() {
        return Character.class; 
    }
    
    final public String getCodeString() {
        return Character.toString((char)val);
    }
}
