/*
 * Maps string codes to the two constants by keying each constant on an int, and fromCode looks
 * that int up from the string's hashCode. getCodeString turns the stored int back into its text,
 * so fromCode(x.getCodeString()) returns x.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public enum StringEnumeration
{
	Value2(110182),
	Value1(3735208);

	/**
	 * Declaration order puts Value2 first, so VALUES.get(0) is Value2.
	 */
	public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

	/**
	 * Checks the int key, not the code string; pass code.hashCode() to test a string.
	 */
	public final static boolean hasValue(int val)
	{
		switch(val)
		{
			case 110182: return true;
			case 3735208: return true;
			default : return false;
		}
	}

	private StringEnumeration(int val)
	{
		this.val = val;
	}

	public final static StringEnumeration fromValue(int val)
	{
		switch(val)
		{
			case 110182: return Value2;
			case 3735208: return Value1;
			default : throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	/**
	 * A string resolves only when its hashCode equals one of the two case labels; any other string
	 * gets IllegalArgumentException, and a null code gets NullPointerException from hashCode.
	 */
	public final static StringEnumeration fromCode(String code)
	{
		return fromValue(code.hashCode());
	}

	public final static StringEnumeration fromCodeString(String value)
	{
		return fromCode(value);
	}

	public final static Class<?> getCodeType()
	{
		return String.class;
	}

	/**
	 * Returns "one" for Value2 and "zero" for Value1, the reverse of what the constant names
	 * suggest.
	 */
	public final String getCodeString()
	{
		switch(val)
		{
			case 110182: return "one";
			case 3735208: return "zero";
			default : return null;
		}
	}

	public final int val;
}
