/*
 * Maps the characters 'A' and 'B' to two constants, each storing its character as an int code in
 * val, and converts in both directions: from an int, from a Character, from the first character of
 * a string, and back to a one-character string.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(buildInfo = "${build.version.string}", admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM")
public enum CharEnumeration {
    
	Value1((int)'A'),
	Value2((int)'B')
;
	
	public static final java.util.List<CharEnumeration> VALUES =
		java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
	
	public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
	
	public static final boolean hasValue(int val) {
		switch(val) {
			case (int)'A':
			case (int)'B':
				return true;
		}
		return false;
	}
	
	public static final CharEnumeration fromValue(int val) {
		switch(val) {
			case (int)'A':
				return Value1;
			case (int)'B':
				return Value2;
		}
		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}
	/**
	 * The switch unboxes code, so a null Character throws NullPointerException instead of the
	 * IllegalArgumentException below.
	 */
	public static final CharEnumeration fromCode(java.lang.Character code) {
		switch(code) {
			case 'A':
				return Value1;
			case 'B':
				return Value2;
		}
		throw new IllegalArgumentException("invalid code '" + code + "'");
	}
	/**
	 * Only the first character is read, so "Bx" gives Value2, while an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public static final CharEnumeration fromCodeString(java.lang.String value) {
			return CharEnumeration.fromCode(value.charAt(0));
	}
	public static final Class<?> getCodeType() {
		return java.lang.Character.class;
	}
	public final java.lang.String getCodeString() {
		return java.lang.Character.toString((char)val);
	}
			
	public final int val;
    private CharEnumeration(int val) {
    	this.val = val;
    }
}
