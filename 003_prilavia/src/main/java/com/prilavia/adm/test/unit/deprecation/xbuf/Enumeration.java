/*
 * Maps two constants to the integer codes 1 and 2 and back. hasValue checks a code without
 * throwing, while fromValue, fromCode and fromCodeString convert a code and reject unknown ones
 * with IllegalArgumentException.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A scalar enumeration type.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public enum Enumeration {
		Value1(1),
		
		/**
		 * Deprecated, yet hasValue and fromValue still accept code 2.
		 */
		@Deprecated
		Value2(2),
		
		;

	/**
	 * Immutable list of all values (convenience).
	 */
	public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	/**
	 * Zero-length array that any caller can share.
	 */
	public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];

	public final int val;

	private Enumeration(final int val) {
		this.val = val;
	}

	public static final boolean hasValue(final int value) {
		switch(value) {
			case 1 :
			case 2 :
			return true;
			default :
			return false;
		}
	}

	public static final Enumeration fromValue(final int value) {
		switch(value) {
			case 1 :
			return Value1;
			case 2 :
			return Value2;
			default :
			throw new IllegalArgumentException("invalid value: '" + value + "'");
		}
	}

	public static final Class<?> getCodeType() {
		return Integer.class;
	}

	/**
	 * Value1 gives "1".
	 */
	public final String getCodeString() {
		return String.valueOf(val);

	}

	public static final Enumeration fromCode(final int code) {
		return fromValue(code);
	}

	/**
	 * "2" parses to 2 and returns Value2. "3" throws IllegalArgumentException "invalid value:
	 * '3'". Non-numeric text throws NumberFormatException from parseInt.
	 */
	public static final Enumeration fromCodeString(final String code) {
		return fromCode(Integer.parseInt(code));
	}

	

}
