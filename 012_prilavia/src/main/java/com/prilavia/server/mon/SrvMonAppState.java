/*
 * Gives six lifecycle states the int codes 1 to 6. hasValue checks a code, and fromValue decodes
 * it or throws. fromCode and fromCodeString only forward to fromValue, and getCodeString renders
 * val as decimal text.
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
public enum SrvMonAppState {
    /**
     * Codes run 1 to 6 in declaration order, so here val equals ordinal() plus one; for example,
     * Active has ordinal 3 and val 4. This holds only because of the values chosen, so code that
     * stores states should still use val.
     */
    Loaded(1),
    Initialized(2),
    Started(3),
    Active(4),
    Stopped(5),
    Unloaded(6)
;
	private SrvMonAppState(int val) { this.val = val; }

	public static final List<SrvMonAppState> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonAppState[] EMPTY_ARRAY = new SrvMonAppState[0];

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

	public final static SrvMonAppState fromValue(int val) {
		switch(val) {
		case 1:
			return Loaded;
		case 2:
			return Initialized;
		case 3:
			return Started;
		case 4:
			return Active;
		case 5:
			return Stopped;
		case 6:
			return Unloaded;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonAppState fromCode(int code) {
		return fromValue(code);
	}

	public final static SrvMonAppState fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	/**
	 * Stopped gives "5", which fromCodeString turns back into Stopped.
	 */
	public final String getCodeString() {
		return String.valueOf(val);
	}
}
