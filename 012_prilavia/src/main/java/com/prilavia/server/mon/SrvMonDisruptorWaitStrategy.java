/*
 * Encodes five wait strategies as int codes: 1 to 4 for the named ones and 99 for Unknown.
 * hasValue and fromValue list the same codes, so a code that passes hasValue always decodes and
 * any other code makes fromValue throw.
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
public enum SrvMonDisruptorWaitStrategy {
    Blocking(1),
    Sleeping(2),
    Yielding(3),
    BusySpin(4),
    Unknown(99)
;
	private SrvMonDisruptorWaitStrategy(int val) { this.val = val; }

	public static final List<SrvMonDisruptorWaitStrategy> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	/**
	 * A shared zero-length array. Having no elements, it cannot be changed, so one instance can
	 * serve every caller that needs an empty array of this type.
	 */
	public final static SrvMonDisruptorWaitStrategy[] EMPTY_ARRAY = new SrvMonDisruptorWaitStrategy[0];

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
		case 99:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Codes 1 to 4 map in declaration order to Blocking through BusySpin, and 99 maps to Unknown.
	 * For example, fromValue(4) returns BusySpin, and fromValue(5) throws
	 * IllegalArgumentException.
	 */
	public final static SrvMonDisruptorWaitStrategy fromValue(int val) {
		switch(val) {
		case 1:
			return Blocking;
		case 2:
			return Sleeping;
		case 3:
			return Yielding;
		case 4:
			return BusySpin;
		case 99:
			return Unknown;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonDisruptorWaitStrategy fromCode(int code) {
		return fromValue(code);
	}

	public final static SrvMonDisruptorWaitStrategy fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
