/*
 * Encodes four claim strategies as int codes 1, 2, 3 and 99. val carries the code out, through
 * getCodeString as text. fromValue brings a code back in and rejects unlisted codes, and fromCode
 * and fromCodeString add only type conversion in front of it.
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
public enum SrvMonDisruptorClaimStrategy {
    SingleThreaded(1),
    MultiThreaded(2),
    MultiThreadedSufficientCores(3),
    Unknown(99)
;
	private SrvMonDisruptorClaimStrategy(int val) { this.val = val; }

	/**
	 * Order is SingleThreaded, MultiThreaded, MultiThreadedSufficientCores, Unknown. The list is
	 * an unmodifiable view over the array that values() returns.
	 */
	public static final List<SrvMonDisruptorClaimStrategy> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonDisruptorClaimStrategy[] EMPTY_ARRAY = new SrvMonDisruptorClaimStrategy[0];

	public final static boolean hasValue(int val) {
		switch(val) {
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return true;
		case 99:
			return true;
		default:
			return false;
		}
	}

	/**
	 * The switch covers 1, 2, 3 and 99, and any other int, such as 4, throws. A new constant needs
	 * a case here and in hasValue, or its code cannot be decoded.
	 */
	public final static SrvMonDisruptorClaimStrategy fromValue(int val) {
		switch(val) {
		case 1:
			return SingleThreaded;
		case 2:
			return MultiThreaded;
		case 3:
			return MultiThreadedSufficientCores;
		case 99:
			return Unknown;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonDisruptorClaimStrategy fromCode(int code) {
		return fromValue(code);
	}

	public final static SrvMonDisruptorClaimStrategy fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
