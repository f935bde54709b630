/*
 * Maps the two characters '0' and '1' to enum constants and back, storing each character as its
 * int char code in val. hasValue and fromValue take that int, fromCode takes a boxed Character,
 * and fromCodeString reads only the first character of a string; all these lookups share the same
 * two cases.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@Deprecated
@AdmGenerated(compatLevel="4.1.0",
              admVersion="Unknown Version",
              date="3/6/24 10:39 PM",
              buildInfo = "${build.version.string}")
public enum CharEnumeration {
    Value1('0'),
                
    Value2('1');
    
    private CharEnumeration(int val) { this.val = val; }    
    /**
     * Holds the char code rather than a digit, so Value1 has val 48 ('0') and getCodeString casts
     * it back to char to produce "0".
     */
    public final int val;
    
    public final static java.util.List<CharEnumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));    
    public final static CharEnumeration[] EMPTY_ARRAY = {};
        
    /**
     * Returns false for any int other than the codes of '0' and '1'; for example hasValue(1) is
     * false while hasValue('1'), which is 49, is true.
     */
    static public final boolean hasValue(int val) {
        switch(val) {
                            case '0':
                    return true;
                            case '1':
                    return true;
                    }
        return false;
    }
    
    static public final CharEnumeration fromValue(int val) {
        switch(val) {
                            case '0':
                    return Value1;
                            case '1':
                    return Value2;
                    }
        throw new java.lang.IllegalArgumentException("invalid value: '" + val + "'");
    }
    
    /**
     * A null code is unboxed by the switch and throws NullPointerException before the invalid-code
     * message is reached.
     */
    static public final CharEnumeration fromCode(java.lang.Character code) {        
        switch(code) {
                            case '0':
                    return Value1;
                            case '1':
                    return Value2;
                    }
        throw new java.lang.IllegalArgumentException("invalid code '" + code + "'");
    }
    
    /**
     * Only the first character counts, so "0xyz" yields Value1, and an empty string throws
     * StringIndexOutOfBoundsException from charAt.
     */
    static public final CharEnumeration fromCodeString(String value) {
        return fromCode(value.charAt(0));
    }
    
    static public final Class<?> getCodeType() {
        return java.lang.Character.class;
    }
    
    public final String getCodeString() {
        return Character.toString((char) val);
    }
}
