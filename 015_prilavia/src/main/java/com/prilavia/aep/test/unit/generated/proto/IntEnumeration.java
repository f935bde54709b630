/*
 * Binds each constant to an integer code and converts both ways: getCodeString renders val as
 * decimal text, and fromCodeString parses it back through fromCode and fromValue, so "2" yields
 * Value2.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration {
	Value1(1),
	Value2(2)
	;

	public final static List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public final static IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

	public final int val;

	private IntEnumeration(int val) {
		this.val = val;
	}

	/**
	 * Accepts the same codes as fromValue, so a caller can test a code before converting it
	 * instead of catching the exception.
	 */
	public final static boolean hasValue(int val) {
		switch (val) {
			case 1:
			case 2:
				return true;
			default:
				return false;
		}
	}

	public final static IntEnumeration fromValue(int val) {
		switch (val) {
			case 1: return Value1;
			case 2: return Value2;
		}
		// Any code other than 1 or 2, such as 0, ends up here.
		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}

	public final static IntEnumeration fromCode(int code) {
		return fromValue(code);
	}

	public final static IntEnumeration fromCodeString(String value) {
		// Non-numeric text fails in Integer.parseInt with a NumberFormatException before any
		// lookup happens.
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
