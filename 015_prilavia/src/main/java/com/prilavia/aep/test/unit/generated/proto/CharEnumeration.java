/*
 * Maps the character codes '0' and '1' to two enum constants that keep the code as an int char
 * value, so the int lookups and the Character lookups resolve through the same cases, and
 * getCodeString turns the int back into a one-character string.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum CharEnumeration {
    
    /**
     * The char literal widens to its int code, so val is 48 rather than 0; fromValue(0) throws
     * while fromValue('0') returns this constant.
     */
    Value1('0')  ,
    
    Value2('1')  ;
    
    public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
    
    CharEnumeration(int val) { this.val = val; }
    public static final boolean hasValue(final int val) {
        switch (val) {
        case '0': return true;
        case '1': return true;
        default: return false;
        }
    }
    
    public static final CharEnumeration fromValue(final int val) {
        switch (val) {
        case '0': return Value1;
        case '1': return Value2;
        default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
    
    public static final CharEnumeration fromCode(final Character code) {
        switch (code) {
        case '0': return Value1;
        case '1': return Value2;
        default: throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }
    
    /**
     * Only the first character counts: "1x" gives Value2, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static final CharEnumeration fromCodeString(final String value) { return fromCode(value.charAt(0)); }
    
    public static final Class<?> getCodeType() { return Character.class; }
    
    public final String getCodeString() { return Character.toString((char) val); }

    public final int val;
}
