/*
 * Maps the single-character codes 'A', 'B' and 'C' to constants, storing each character's numeric
 * value in val, so Value1 holds 65 and getCodeString casts it back to "A". fromValue takes the
 * number, fromCode the character, and fromCodeString the first character of a string.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion="Unknown Version",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum CharEnumeration {
	Value1(65), Value2(66), NewValue(67) ;
	public final int val;
	CharEnumeration(int val) {
		this.val = val;
	}
	public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
	public static final boolean hasValue(int val) {
		switch (val) {
			case 65:
				return true;
			case 66:
				return true;
			case 67:
				return true;
			default: 
				return false;
		}
	}
	public static final CharEnumeration fromValue(int val) {
		switch (val) {
			case 65:
				return Value1;
			case 66:
				return Value2;
			case 67:
				return NewValue;
			default: 
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}
	/**
	 * The Character argument is unboxed for the switch, so null throws NullPointerException;
	 * lowercase 'a' is not accepted.
	 */
	public static final CharEnumeration fromCode(Character code) {
		switch (code) {
			case 'A':
				return Value1;
			case 'B':
				return Value2;
			case 'C':
				return NewValue;
			default: 
				throw new IllegalArgumentException("invalid code '" + code + "'");
		}
	}
	/**
	 * Only the first character is read, so "Bxyz" resolves to Value2; an empty string makes charAt
	 * throw StringIndexOutOfBoundsException.
	 */
	public static final CharEnumeration fromCodeString(String value) {
		return fromCode(value.charAt(0));
	}
	public static final Class<?> getCodeType() {
		return Character.class;
	}
	public final String getCodeString() {
		return Character.toString((char) val);
	}
}
