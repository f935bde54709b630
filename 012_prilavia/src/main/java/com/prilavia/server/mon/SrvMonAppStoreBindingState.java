/*
 * Encodes five binding states as int codes with gaps: 1, 2, 3, 5 and 99. fromValue is the single
 * decoder, and fromCode and fromCodeString reach it after their own conversion. Out-of-set codes
 * fail with IllegalArgumentException.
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
public enum SrvMonAppStoreBindingState {
    Opening(1),
    Open(2),
    Failed(3),
    /**
     * No constant uses 4, so val does not follow position. Closed has ordinal 3 but val 5, and
     * Unknown has ordinal 4 but val 99, so reading or writing codes must use val, never ordinal().
     */
    Closed(5),
    Unknown(99)
;
	private SrvMonAppStoreBindingState(int val) { this.val = val; }

	public static final List<SrvMonAppStoreBindingState> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonAppStoreBindingState[] EMPTY_ARRAY = new SrvMonAppStoreBindingState[0];

	/**
	 * Accepts exactly 1, 2, 3, 5 and 99; for example, hasValue(4) and hasValue(6) are false.
	 */
	public final static boolean hasValue(int val) {
		switch(val) {
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return true;
		case 5:
			return true;
		case 99:
			return true;
		default:
			return false;
		}
	}

	public final static SrvMonAppStoreBindingState fromValue(int val) {
		switch(val) {
		case 1:
			return Opening;
		case 2:
			return Open;
		case 3:
			return Failed;
		case 5:
			return Closed;
		case 99:
			return Unknown;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonAppStoreBindingState fromCode(int code) {
		return fromValue(code);
	}

	public final static SrvMonAppStoreBindingState fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
