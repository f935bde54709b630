/*
 * Tags six numeric series kinds with int codes 1 to 6, in declaration order from BYTE to DOUBLE.
 * The code is stored in val and decoded by fromValue. The string and alias lookups forward to
 * fromValue, and getCodeType reports the code as Integer.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
		date="3/6/24 11:24 PM",
		admVersion="Unknown Version",
		buildInfo="nvx-talon 3.16 (raven)",
		compatLevel="4.1.0"
)
public enum SrvMonSeriesType {
    /**
     * The names match Java primitive type names, but the lookups identify constants only by the
     * code in val, from BYTE as 1 through DOUBLE as 6.
     */
    BYTE(1),
    SHORT(2),
    INT(3),
    LONG(4),
    FLOAT(5),
    DOUBLE(6)
;
	private SrvMonSeriesType(int val) { this.val = val; }

	public static final List<SrvMonSeriesType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonSeriesType[] EMPTY_ARRAY = new SrvMonSeriesType[0];

	public final static boolean hasValue(int val) {
		switch(val) {
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return true;
		case 4:
			return true;
		case 5:
			return true;
		case 6:
			return true;
		default:
			return false;
		}
	}

	public final static SrvMonSeriesType fromValue(int val) {
		switch(val) {
		case 1:
			return BYTE;
		case 2:
			return SHORT;
		case 3:
			return INT;
		case 4:
			return LONG;
		case 5:
			return FLOAT;
		case 6:
			return DOUBLE;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	/**
	 * A plain alias for fromValue, so it throws the same IllegalArgumentException on an unknown
	 * code such as 7.
	 */
	public final static SrvMonSeriesType fromCode(int code) {
		return fromValue(code);
	}

	public final static SrvMonSeriesType fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	/**
	 * Reports Integer.class, matching the int code held in val, written out by getCodeString and
	 * read back by fromCodeString.
	 */
	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
