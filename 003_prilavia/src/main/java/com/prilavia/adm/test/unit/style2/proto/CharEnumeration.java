package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class implementation for ADM enumerated literal sets of type CharEnumeration
 */
@AdmGenerated(
		date="3/6/24 10:39 PM", 
		admVersion="Unknown Version", 
		compatLevel="4.1.0",
		buildInfo="${build.version.string}"
)
public enum CharEnumeration {

	/**
	 * Literal member Value1
	 */
	Value1(48),

	/**
	 * Literal member Value2
	 */
	Value2(49);

	/**
     * An unmodifiable list that can be used to enumerate the distinct values defined for this enumeration
	 */
	public final static List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	/**
	 * Empty Array 
	 */
	public final static CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
	/**
	 * The underlying integer value
	 */
	public final int val;

	/**
	 * Private Constructor
	 * 
	 * @param val The underlying integer value
	 */
	private CharEnumeration(int val) {
		this.val = val;
	}
	/**
	 * Returns true if the specified value correponds to a defined enumeration literal.
	 * 
	 * @param val The value to test
	 */
	public final static boolean hasValue(int val) {
		// The literal values are the character codes of the code characters, so getCodeString can
		// cast val back to char.
		switch(val) {
		case 48 : return true;
		case 49 : return true;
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
	public final static CharEnumeration fromValue(int val) {
		switch(val) {
		case 48 : return Value1;
		case 49 : return Value2;
		}
		
		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}
	/**
	 * Returns the enumeration literal matching the input code
	 * 
	 * @throws IllegalArgumentException if the specified code does not correspond to any defined literal
	 */
	public final static CharEnumeration fromCode(Character code) {
		// Unboxing means a null code throws NullPointerException rather than
		// IllegalArgumentException.
		switch(code) {
		case '0': return Value1;
		case '1': return Value2;
		}
		
		throw new IllegalArgumentException("invalid code '" + code + "'");
	}
	/**
	 * Returns the enumeration literal matching the input code
	 * 
	 * @throws IllegalArgumentException if the specified code does not correspond to any defined literal
	 */
	public final static CharEnumeration fromCodeString(String value) {
		// Only the first character is used; an empty string throws StringIndexOutOfBoundsException
		// and extra characters are ignored.
		return fromCode(value.charAt(0));
	}
	/**
	 * @hidden
	 * @nodoc
	 */
	public final static Class<?> getCodeType() {
		return Character.class;
	}
	public final String getCodeString() {
		return Character.toString(((char)val));
	}
}
