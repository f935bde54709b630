/*
 * Maps the integer codes 1, 2 and 3 to enum constants and back, for enumerations whose code is an
 * int. hasValue tests a code without throwing, fromValue and fromCode resolve it, and
 * fromCodeString first parses decimal text, so "3" resolves to NewValue.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion="Unknown Version",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum IntEnumeration {
	Value1(1), Value2(2), NewValue(3) ;
	public final int val;
	IntEnumeration(int val) {
		this.val = val;
	}
	/**
	 * Built after the constants exist, so values() is complete; the list keeps declaration order
	 * and rejects changes.
	 */
	public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];
	public static final boolean hasValue(int val) {
		switch (val) {
			case 1:
				return true;
			case 2:
				return true;
			case 3:
				return true;
			default: 
				return false;
		}
	}
	public static final IntEnumeration fromValue(int val) {
		switch (val) {
			case 1:
				return Value1;
			case 2:
				return Value2;
			case 3:
				return NewValue;
			default: 
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}
	public static final IntEnumeration fromCode(int code) {
		return fromValue(code);
	}
	/**
	 * Integer.parseInt rejects non-numeric text with NumberFormatException; a parsed number
	 * outside 1 to 3, such as "7", reaches fromValue and throws IllegalArgumentException.
	 */
	public static final IntEnumeration fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}
	public static final Class<?> getCodeType() {
		return Integer.class;
	}
	public final String getCodeString() {
		return String.valueOf(val);
	}
}
