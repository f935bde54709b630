/*
 * Maps the integer codes 1 and 2 to the two constants; lookups accept an int or its decimal
 * string, and hasValue checks a code without throwing.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public enum IntEnumeration
{
	Value1(1),
	Value2(2);

	/**
	 * Read-only list in declaration order, so Value1 comes before Value2.
	 */
	public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

	public final static boolean hasValue(int val)
	{
		switch(val)
		{
			case 1: return true;
			case 2: return true;
			default : return false;
		}
	}

	private IntEnumeration(int val)
	{
		this.val = val;
	}

	public final static IntEnumeration fromValue(int val)
	{
		switch(val)
		{
			case 1: return Value1;
			case 2: return Value2;
			// Any code other than 1 or 2 fails here rather than returning null; call hasValue
			// first to avoid the exception.
			default : throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static IntEnumeration fromCode(int code)
	{
		return fromValue(code);
	}

	public final static IntEnumeration fromCodeString(String value)
	{
		// Parses decimal text, so "2" gives Value2, while non-numeric text such as "two" throws
		// NumberFormatException before any lookup.
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType()
	{
		return Integer.class;
	}

	public final String getCodeString()
	{
		return String.valueOf(val);
	}

	public final int val;
}
