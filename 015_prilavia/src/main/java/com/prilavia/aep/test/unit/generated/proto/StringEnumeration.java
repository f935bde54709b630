/*
 * Maps each string code to a constant whose val is the hashCode of that code, so fromCode hashes
 * its input and looks the result up through fromValue. getCodeString turns val back into the code
 * string.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:40 PM",
	buildInfo = "${build.version.string}"
)
public enum StringEnumeration {

	/**
	 * fromCode("one") returns Value2, because getCodeString maps this val to "one".
	 */
	Value2(110182), // one

	Value1(3735208), // zero

	;

	// Enumeration Values
	public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

	public final static boolean hasValue(final int val) {
		switch(val) {
			case 110182 : return true; // one
			case 3735208 : return true; // zero
		}
		return false;
	}

	/**
	 * An int that matches neither constant throws IllegalArgumentException. Use hasValue to test
	 * for a match first.
	 */
	public final static StringEnumeration fromValue(final int val) {
		switch(val) {
			case 110182 : return Value2; // one
			case 3735208 : return Value1; // zero
		}
		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}

	public final static StringEnumeration fromCode(final String code) {
		// A null code throws NullPointerException from hashCode(), and an unknown code falls
		// through to fromValue's IllegalArgumentException.
		return fromValue(code.hashCode());
	}

	public final static StringEnumeration fromCodeString(String value) {
		return fromCode(value);
	}

	public final static Class<?> getCodeType() {
		return String.class;
	}

	public final String getCodeString() {
		switch(val) {
			case 110182 : return "one"; // Value2
			case 3735208 : return "zero"; // Value1
		}
		// Every constant is matched above, so null would be returned only for a val outside the
		// enum.
		return null;
	}

	public final int val;

	StringEnumeration(final int val) {
		this.val = val;
	}
}
