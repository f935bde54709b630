/*
 * Maps the ints 1 and 2 to two constants and converts between a constant, its int code and that
 * code as a decimal string; fromCode and fromCodeString both end in fromValue, so any value other
 * than 1 or 2 throws IllegalArgumentException.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(buildInfo = "${build.version.string}", admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM")
public enum Enumeration {
    
	Value1(1),
	Value2(2)
;
	
	public static final java.util.List<Enumeration> VALUES =
		java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
	
	public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];
	
	public static final boolean hasValue(int val) {
		switch(val) {
			case 1:
			case 2:
				return true;
		}
		return false;
	}
	
	public static final Enumeration fromValue(int val) {
		switch(val) {
			case 1:
				return Value1;
			case 2:
				return Value2;
		}
		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}
	public static final Enumeration fromCode(int code) {
			return Enumeration.fromValue(code);
	}
	public static final Enumeration fromCodeString(java.lang.String value) {
			// Integer.parseInt accepts a leading sign but not spaces, so "+2" gives Value2, while
			// " 2" throws NumberFormatException before fromValue is reached.
			return Enumeration.fromCode(Integer.parseInt(value));
	}
	public static final Class<?> getCodeType() {
		return java.lang.Integer.class;
	}
	public final java.lang.String getCodeString() {
		return java.lang.String.valueOf(val);
	}
			
	public final int val;
    private Enumeration(int val) {
    	this.val = val;
    }
}
