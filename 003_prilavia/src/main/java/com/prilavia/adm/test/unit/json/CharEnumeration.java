/*
 * Maps two character codes to enum constants, storing each code as its int value so a constant can
 * be looked up from either an int or a Character, and turned back into a one-character string.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated( compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}" )
public enum CharEnumeration
{
	
	Value1( '0' ),
	Value2( '1' )
	;
	
	
	public static final List<CharEnumeration> VALUES = Collections.unmodifiableList( Arrays.asList(values()) );
	public static final CharEnumeration[] EMPTY_ARRAY = {};

	public final int val;
	
	CharEnumeration(final int val) {
		this.val = val;
	}
	
	/**
	 * Accepts exactly the codes fromValue accepts, so callers can test a value before fromValue
	 * would throw.
	 */
	public static final boolean hasValue(final int val) {
		switch(val) {
		case '0':
		case '1':
			return true;
		default:
			return false;
		}
	}

	public static final CharEnumeration fromValue(final int val) {
		switch(val) {
		case '0':
            return Value1;
		case '1':
            return Value2;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	/**
	 * A null code fails when it is unboxed for the switch, with a NullPointerException rather than
	 * the IllegalArgumentException below.
	 */
	public static final CharEnumeration fromCode(final Character code) {
		switch(code) {
		case '0':
            return Value1;
		case '1':
            return Value2;
		default:
			throw new IllegalArgumentException("invalid code '" + code + "'");
		}
	}

	/**
	 * Only the first character is read: "1x" gives Value2, and an empty string throws from charAt.
	 */
	public static final CharEnumeration fromCodeString(String value) {
		return fromCode(value.charAt(0));
	}
	
	public static final Class<?> getCodeType() {
		return Character.class;
	}	
	
	public final String getCodeString() {
	    return Character.toString((char)this.val);
    }
	
}
