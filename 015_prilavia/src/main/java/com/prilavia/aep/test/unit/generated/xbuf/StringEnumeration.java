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
public enum StringEnumeration {
	/**
	 * Each val is the String.hashCode of the constant's code, so lookup hashes the text and
	 * switches on the result. For example "one".hashCode() is 110182.
	 */
	Value2(110182),
	Value1(3735208);

	public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

	public final int val;
	
	StringEnumeration(final int val) {
		this.val = val;
	}
	
	public static final boolean hasValue(final int val) {
		switch (val) {
			case 110182: return true;
			case 3735208: return true;
			default:
				return false;
		}
	}
	
	public static final StringEnumeration fromValue(final int val) {
		switch (val) {
			case 110182: return Value2;
			case 3735208: return Value1;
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
	public static final StringEnumeration fromCode(final String code) {
		// A null code throws NullPointerException. Any other string whose hash matches also
		// resolves, because only the hash is compared.
		return fromValue(code.hashCode());
	}

	/**
	 * Returns the instance for the given code
	 *
	 * @param value to look up
	 *
         */
	public static final StringEnumeration fromCodeString(final String value) {
		return fromCode(value);
	}

	/**
	 * Returns the java type for the instance code.	
	 *
         */
	public static final Class<?> getCodeType() {
		return String.class;
	}

	/**
	 * Returns the String value of the instance code.	
	 *
         */
	public final String getCodeString() {
		// Maps the hash back to the code text; the null branch is reached only if val is not one
		// of the listed codes.
		switch (this.val) {
			case 110182:
				return "one";
			case 3735208:
				return "zero";
			default:
				return null;
		}
	}
}
