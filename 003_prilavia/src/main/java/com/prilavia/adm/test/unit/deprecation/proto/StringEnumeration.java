/*
 * Two-constant enumeration whose int value is the hash code of its string code. Lookups by int, by
 * string and back to string all switch on those hash values, and fromCode hashes its input before
 * handing it to fromValue.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum StringEnumeration {

    Value2("one"), 
    Value1("zero");
    
    final public static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    
    final public static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
    
    final public int val;

    /**
     * val holds the string's hashCode, not the string, so the case labels in hasValue, fromValue
     * and getCodeString have to stay equal to these hashes whenever a code string changes.
     */
    StringEnumeration(String val) { this.val = val.hashCode(); }
    
    final public static boolean hasValue(int val) {
        switch(val) {
        case 110182:
            return true;
        case 3735208:
            return true;
        default:
            return false;
        }
    }
    
    final public static StringEnumeration fromValue(int val) {
        switch(val) {
        case 110182:
            return Value2;
        case 3735208:
            return Value1;
        default:
            throw new IllegalArgumentException("invalid value: '"+val+"'");
        }
    }

    /**
     * A null code throws NullPointerException from hashCode. Any string whose hash is not among
     * fromValue's cases raises IllegalArgumentException.
     */
    final public static StringEnumeration fromCode(String code) {
        return fromValue(code.hashCode());
    }
    
    @SuppressWarnings("unchecked")
	final public static StringEnumeration fromCodeString(String value) {
        return fromCode(value);
    }
    final public static Class<?> getCodeType() {
        return String.class; 
    }
    
    final public String getCodeString() {
        switch(val) {
        case 110182:
            return "one";
        case 3735208:
            return "zero";
        }
        return null;
    }
}
