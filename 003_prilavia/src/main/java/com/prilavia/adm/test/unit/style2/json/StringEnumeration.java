package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class implementation for ADM enumerated literal sets of type StringEnumeration
 */
@AdmGenerated(
		date="3/6/24 10:39 PM", 
		admVersion="Unknown Version", 
		compatLevel="4.1.0",
		buildInfo="${build.version.string}"
)
public enum StringEnumeration {

	/**
	 * Literal member Value2
	 */
	Value2(110182),

	/**
	 * Literal member Value1
	 */
	Value1(3735208);

	/**
     * An unmodifiable list that can be used to enumerate the distinct values defined for this enumeration
	 */
	public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	/**
	 * Empty Array 
	 */
	public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
	/**
	 * The underlying integer value
	 */
	public final int val;

	/**
	 * Private Constructor
	 * 
	 * @param val The underlying integer value
	 */
	private StringEnumeration(int val) {
		this.val = val;
	}
	/**
	 * Returns true if the specified value correponds to a defined enumeration literal.
	 * 
	 * @param val The value to test
	 */
	public final static boolean hasValue(int val) {
		// The case values must stay in step with the constructor arguments and with fromValue and
		// getCodeString.
		switch(val) {
		case 110182 : return true;
		case 3735208 : return true;
		default: return false;
		}
	}
	/**
	 * Returns the enumeration literal matching the input value
	 * 
	 * @param val The value to match to a literal value
	 * 
	 * @throws IllegalArgumentException if the specified value does not correspond to any defined literal
	 */
	public final static StringEnumeration fromValue(int val) {
		switch(val) {
		case 110182 : return Value2;
		case 3735208 : return Value1;
		}
		
		// Reached for any integer that is not one of the two literal values.
		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}
	/**
	 * Returns the enumeration literal matching the input code
	 * 
	 * @throws IllegalArgumentException if the specified code does not correspond to any defined literal
	 */
	public final static StringEnumeration fromCode(String code) {
		// Lookup is by String.hashCode of the code, so the literal values are the hash codes of
		// the code strings. A null code throws NullPointerException, and a different string with
		// an equal hash would also match.
		return fromValue(code.hashCode());
	}
	/**
	 * Returns the enumeration literal matching the input code
	 * 
	 * @throws IllegalArgumentException if the specified code does not correspond to any defined literal
	 */
	public final static StringEnumeration fromCodeString(String value) {
		return fromCode(value);
	}
	/**
	 * @hidden
	 * @nodoc
	 */
	public final static Class<?> getCodeType() {
		return String.class;
	}
	public final String getCodeString() {
		switch(val) {
		case 110182: return "one";
		case 3735208: return "zero";
		}
		
		// Only reachable if val is not a defined literal, which the constructors here never
		// produce.
		return null;
	}
}
