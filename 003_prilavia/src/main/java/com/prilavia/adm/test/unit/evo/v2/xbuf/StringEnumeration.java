package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A string enum
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum StringEnumeration {

	/**
	 * The argument is the hash of the string code, not an ordinal or a wire value chosen by hand.
	 */
	Value2(110182),

	NewValue(115276),

	Value1(3735208);

	/**
 	 * A list of all the <code>StringEnumeration</code> VALUES.
	 */
	public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(
		Arrays.asList(values()));

	/**
	 * Holds an empty array of <code>StringEnumeration</code> VALUES.
	 */
	public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

	/*
	 * Hash code of the string code this enum constant is mapped to
	 */
	public final int val;

	/**
	 * Creates a new <code>StringEnumeration</code> with the specified <code>val</code>
	 * 
	 * @param val The {@link StringEnumeration}'s val.
	 */
	StringEnumeration(
		int val) {

		this.val = val;
	}

	/**
	 * Determines if the specified val has a corresponding mapping
	 * 
	 * @param val The val to be tested
	 * 
	 * @return true if the specified <code>val</code> has a corresponding
	 * 			{@link StringEnumeration}, false otherwise.
	 */
	public static final boolean hasValue(
		int val) {

		// Must list exactly the same keys as the switch in fromValue, so that hasValue being true
		// means fromValue will not throw.
		switch (val) {
			case 110182:
			case 115276:
			case 3735208:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns the {@link StringEnumeration} to which the specified <code>val</code> is mapped,
	 * or throws <code>IllegalArgumentException</code> if no mapping for the val exists.
	 * 
	 * @param val The val whose associated {@link StringEnumeration} is to be returned
	 * 
	 * @return The {@link StringEnumeration} to which the specified val is mapped.
	 * 
	 * @throws IllegalArgumentException if the specified <code>val</code> has no mapping.
	 */
	public static final StringEnumeration fromValue(
		int val) {

		// Keys are String.hashCode() of each code that getCodeString returns. For example, "one"
		// gives 111*31^2 + 110*31 + 101 = 110182, and "two" gives 115276. The constants are
		// declared in ascending hash order, not in code order.
		switch (val) {
			case 110182: return Value2;
			case 115276: return NewValue;
			case 3735208: return Value1;
			default:
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	/**
	 * Returns the {@link StringEnumeration} to which the specified <code>code</code> is mapped,
	 * or throws <code>IllegalArgumentException</code> if no mapping for the code exists.
	 * 
	 * @param code The code whose associated {@link StringEnumeration} is to be returned
	 * 
	 * @return The {@link StringEnumeration} to which the specified val is mapped.
	 * 
	 * @throws IllegalArgumentException if the specified <code>code</code> has no mapping.
	 */
	public static final StringEnumeration fromCode(
		String code) {

		// Only the hash is compared, so any string with the same hashCode as "one", "two" or
		// "zero" resolves to that constant. A null code throws NullPointerException, not
		// IllegalArgumentException.
		return fromValue(code.hashCode());
	}

	/**
	 * Returns the {@link StringEnumeration} to which the specified <code>value</code> is mapped,
	 * or throws <code>IllegalArgumentException</code> if no mapping for the value exists.
	 * 
	 * @param value The string whose associated {@link StringEnumeration} is to be returned
	 * 
	 * @return The {@link StringEnumeration} to which the specified val is mapped.
	 * 
	 * @throws IllegalArgumentException if the specified <code>val</code> has no mapping.
	 */
	public static final StringEnumeration fromCodeString(
		final String value) {

		return fromCode(value);
	}

	/**
	 * Returns the java type that represents the mapped value of this enum.
	 *
	 * @return The java type
	 */
	public static final Class<?> getCodeType() {
		return String.class;
	}

	/**
	 * Returns the coded value as a String
	 */
	public final String getCodeString() {
		// Reverse of fromCode. Adding a constant needs its code here and its hash in both switches
		// above. An unmapped val returns null rather than throwing.
		switch(val) {
			case 110182: return "one";
			case 115276: return "two";
			case 3735208: return "zero";
			default:return null;
		}
	}
}
