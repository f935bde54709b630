package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public enum Enumeration {
    Value1(1),
    Value2(2),
    ; 
    
  	/**
  	 * The list cannot be modified. The numbers 1 and 2 are the protobuf enum numbers used on the
  	 * wire.
  	 */
  	public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];

	/**
	 * Returns true if the specified value is a supported enum value else false..
	 *
	 * @param val - the enum value to check.
	 * @return true if the value is supported, false otherwise.
	 */
	public static final boolean hasValue(final int val) {
		switch (val) {
			case 1: return true;
			case 2: return true;
		}
		return false;
	}

	/**
	 * Returns the Enum for the specified value.
	 *
	 * @param val - the enum value to return the enum for.
	 * @return the enum.
	 */
	public static final Enumeration fromValue(final int val) {
		// fromCode and fromCodeString share this mapping. Any value without a constant throws
		// instead of returning null. fromCodeString can also throw NumberFormatException.
		switch (val) {
			case 1: return Value1;
			case 2: return Value2;
		}
		throw new IllegalArgumentException("invalid value: '" + val +"'");
	}

	/**
	 * Returns the Enum for the specified code.
	 *
	 * @param code - the code to return the enum for.
	 * @return the enum.
	 */
	public static final Enumeration fromCode(int code) {
		return fromValue(code);
	}

	/**
	 * Returns the Enum for the specified code string.
	 *
	 * @param value - the code string to return the enum for.
	 * @return the enum.
	 */
	public static final Enumeration fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	/**
	 * Return the type of the value used to encode the enumeration.
	 *
	 * @return the type of the code used to encode the enumeration.
	 */
	public static final Class<?> getCodeType() {
		// The code type is always Integer, and autoboxing supplies the instance whose class is
		// returned.
		final Integer v = 0;
		return v.getClass();
	}
	
	/**
	 * Returns the code string for the enumeration instance.
	 */
	public final String getCodeString() {
		return String.valueOf(val);
	}


    // stored value
	public final int val;

    // ctor
	private Enumeration(final int val)
    {
        this.val = val;
    }
}
