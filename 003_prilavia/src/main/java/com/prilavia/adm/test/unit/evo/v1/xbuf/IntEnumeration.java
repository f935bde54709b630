/*
 * Holds the two int-coded constants 1 and 2, with lookups by int, by code and by decimal string
 * that all resolve through fromValue, and getCodeString as the reverse, so Value2.getCodeString()
 * gives "2" and fromCodeString("2") gives Value2 again.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(buildInfo = "${build.version.string}", admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM")
public enum IntEnumeration {
    
	Value1(1),
	Value2(2)
;
	
	public static final java.util.List<IntEnumeration> VALUES =
		java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
	
	public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];
	
	/**
	 * Lets a caller test a raw int before calling fromValue, which throws IllegalArgumentException
	 * for anything else, such as 0 or 3.
	 */
	public static final boolean hasValue(int val) {
		switch(val) {
			case 1:
			case 2:
				return true;
		}
		return false;
	}
	
	public static final IntEnumeration fromValue(int val) {
		switch(val) {
			case 1:
				return Value1;
			case 2:
				return Value2;
		}
		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}
	public static final IntEnumeration fromCode(int code) {
			return IntEnumeration.fromValue(code);
	}
	public static final IntEnumeration fromCodeString(java.lang.String value) {
			return IntEnumeration.fromCode(Integer.parseInt(value));
	}
	public static final Class<?> getCodeType() {
		return java.lang.Integer.class;
	}
	public final java.lang.String getCodeString() {
		return java.lang.String.valueOf(val);
	}
			
	public final int val;
    private IntEnumeration(int val) {
    	this.val = val;
    }
}
