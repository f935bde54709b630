/*
 * Resolves string codes to constants by String.hashCode: each val is the hash of the text that
 * getCodeString returns, and fromCode hashes its input and switches on that number. For example
 * "one".hashCode() is 110182, which fromValue maps to Value2, and Value2.getCodeString() gives
 * "one" back. Codes are case-sensitive, and a null code throws NullPointerException from hashCode.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion="Unknown Version",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum StringEnumeration {
	Value2(110182), NewValue(115276), Value1(3735208) ;
	public final int val;
	StringEnumeration(int val) {
		this.val = val;
	}
	public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
	public static final boolean hasValue(int val) {
		switch (val) {
			case 110182:
				return true;
			case 115276:
				return true;
			case 3735208:
				return true;
			default: 
				return false;
		}
	}
	public static final StringEnumeration fromValue(int val) {
		switch (val) {
			case 110182:
				return Value2;
			case 115276:
				return NewValue;
			case 3735208:
				return Value1;
			default: 
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}
	public static final StringEnumeration fromCode(String code) {
		return fromValue(code.hashCode());
	}
	public static final StringEnumeration fromCodeString(String value) {
		return fromCode(value);
	}
	public static final Class<?> getCodeType() {
		return String.class;
	}
	/**
	 * Undoes the hash mapping by listing the text for each val; every declared constant has a
	 * case, so the null default is not reached for them.
	 */
	public final String getCodeString() {
		switch (val) {
			case 110182:
				return "one";
			case 115276:
				return "two";
			case 3735208:
				return "zero";
			default: 
				return null;
		}
	}
}
