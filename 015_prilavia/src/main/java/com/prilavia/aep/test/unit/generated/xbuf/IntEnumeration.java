package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	date="3/6/24 10:40 PM", 
	buildInfo="${build.version.string}"
)
public enum IntEnumeration {
	/**
	 * Each constant carries its integer code in val, and the code is the integer itself.
	 */
	Value1(1),
	Value2(2);

	public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

	public final int val;
	
	IntEnumeration(final int val) {
		this.val = val;
	}
	
	/**
	 * hasValue and fromValue must list the same codes; hasValue lets callers test a code without
	 * catching an exception.
	 */
	public static final boolean hasValue(final int val) {
		switch (val) {
			case 1: return true;
			case 2: return true;
			default:
				return false;
		}
	}
	
	/**
	 * Unknown codes throw IllegalArgumentException instead of returning null.
	 */
	public static final IntEnumeration fromValue(final int val) {
		switch (val) {
			case 1: return Value1;
			case 2: return Value2;
			default:
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	/**
	 * Returns the instance for the given code
	 *
	 * @param code to look up
	 *
         */
	public static final IntEnumeration fromCode(final int code) {
		return fromValue(code);
	}

	/**
	 * Returns the instance for the given code
	 *
	 * @param value to look up
	 *
         */
	public static final IntEnumeration fromCodeString(final String value) {
		// Parses decimal text, so "2" gives Value2, while non-numeric text throws
		// NumberFormatException before any lookup.
		return fromCode(Integer.parseInt(value));
	}

	/**
	 * Returns the java type for the instance code.	
	 *
         */
	public static final Class<?> getCodeType() {
		return Integer.class;
	}

	/**
	 * Returns the String value of the instance code.	
	 *
         */
	public final String getCodeString() {
		return String.valueOf(this.val);
	}
}
