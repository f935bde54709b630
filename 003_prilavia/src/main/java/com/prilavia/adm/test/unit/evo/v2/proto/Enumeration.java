/*
 * Maps the integer codes 1 and 2 to Value1 and Value2 and back, with text codes parsed as decimal
 * integers.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion="Unknown Version",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public enum Enumeration {
	Value1(1), Value2(2) ;
	public final int val;
	Enumeration(int val) {
		this.val = val;
	}
	/**
	 * Filled after the constants are constructed, so values() is complete; the list keeps
	 * declaration order and cannot be modified.
	 */
	public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];
	public static final boolean hasValue(int val) {
		switch (val) {
			case 1:
				return true;
			case 2:
				return true;
			default: 
				return false;
		}
	}
	/**
	 * Codes other than 1 and 2 throw IllegalArgumentException naming the code, while hasValue
	 * returns false for the same codes without throwing.
	 */
	public static final Enumeration fromValue(int val) {
		switch (val) {
			case 1:
				return Value1;
			case 2:
				return Value2;
			default: 
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}
	public static final Enumeration fromCode(int code) {
		return fromValue(code);
	}
	public static final Enumeration fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}
	public static final Class<?> getCodeType() {
		return Integer.class;
	}
	public final String getCodeString() {
		return String.valueOf(val);
	}
}
