package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An integer enum
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration {

	Value1(1),

	Value2(2),

	NewValue(3);

	/**
 	 * A list of all the <code>IntEnumeration</code> VALUES.
	 */
	public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(
		Arrays.asList(values()));

	/**
	 * Holds an empty array of <code>IntEnumeration</code> VALUES.
	 */
	public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

	/*
	 * The value this enum constant is mapped to
	 */
	public final int val;

	/**
	 * Creates a new <code>IntEnumeration</code> with the specified <code>val</code>
	 * 
	 * @param val The {@link IntEnumeration}'s val.
	 */
	IntEnumeration(
		int val) {

		this.val = val;
	}

	/**
	 * Determines if the specified val has a corresponding mapping
	 * 
	 * @param val The val to be tested
	 * 
	 * @return true if the specified <code>val</code> has a corresponding
	 * 			{@link IntEnumeration}, false otherwise.
	 */
	public static final boolean hasValue(
		int val) {

		// Must stay in step with fromValue. A code that is added to one switch and not the other
		// would make hasValue and fromValue disagree.
		switch (val) {
			case 1:
			case 2:
			case 3:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns the {@link IntEnumeration} to which the specified <code>val</code> is mapped,
	 * or throws <code>IllegalArgumentException</code> if no mapping for the val exists.
	 * 
	 * @param val The val whose associated {@link IntEnumeration} is to be returned
	 * 
	 * @return The {@link IntEnumeration} to which the specified val is mapped.
	 * 
	 * @throws IllegalArgumentException if the specified <code>val</code> has no mapping.
	 */
	public static final IntEnumeration fromValue(
		int val) {

		// Maps by the declared val, not by ordinal, so reordering the constants does not change
		// decoding. An unmapped int such as 0 or 4 throws.
		switch (val) {
			case 1: return Value1;
			case 2: return Value2;
			case 3: return NewValue;
			default:
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	/**
	 * Returns the {@link IntEnumeration} to which the specified <code>val</code> is mapped,
	 * or throws <code>IllegalArgumentException</code> if no mapping for the val exists.
	 * 
	 * @param code The val whose associated {@link IntEnumeration} is to be returned
	 * 
	 * @return The {@link IntEnumeration} to which the specified val is mapped.
	 * 
	 * @throws IllegalArgumentException if the specified <code>val</code> has no mapping.
	 */
	public static final IntEnumeration fromCode(
		int code) {

		// Int codes are their own value, so a code and a val are the same number.
		return fromValue(code);
	}

	/**
	 * Returns the {@link IntEnumeration} to which the specified <code>value</code> is mapped,
	 * or throws <code>IllegalArgumentException</code> if no mapping for the value exists.
	 * 
	 * @param value The string whose associated {@link IntEnumeration} is to be returned
	 * 
	 * @return The {@link IntEnumeration} to which the specified value is mapped.
	 * 
	 * @throws IllegalArgumentException if the specified <code>value</code> has no mapping.
	 */
	public static final IntEnumeration fromCodeString(
		final String value) {

		// Integer.parseInt throws NumberFormatException, which is a subclass of
		// IllegalArgumentException, for null, empty or non-numeric input. Callers catching
		// IllegalArgumentException therefore cover both bad text and unmapped numbers. For
		// example, "3" gives NewValue and "4" throws.
		return fromCode(Integer.parseInt(value));
	}

	/**
	 * Returns the java type that represents the mapped value of this enum.
	 *
	 * @return The java type
	 */
	public static final Class<?> getCodeType() {
		return Integer.class;
	}

	/**
	 * Returns the coded value as a String
	 */
	public final String getCodeString() {
		return String.valueOf(val);
	}
}
