/*
 * Maps two policies to fixed int codes and back. The constructor stores each code in val, and
 * fromValue switches on it. fromCode and fromCodeString both end in that switch, so every lookup
 * path accepts the same codes.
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
public enum SrvMonAppHAPolicy {
    EventSourcing(1),
    StateReplication(2)
;
	private SrvMonAppHAPolicy(int val) { this.val = val; }

	public static final List<SrvMonAppHAPolicy> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonAppHAPolicy[] EMPTY_ARRAY = new SrvMonAppHAPolicy[0];

	/**
	 * True only for codes 1 and 2, so callers can test a code before calling fromValue, which
	 * throws on anything else.
	 */
	public final static boolean hasValue(int val) {
		switch(val) {
		case 1:
			return true;
		case 2:
			return true;
		default:
			return false;
		}
	}

	public final static SrvMonAppHAPolicy fromValue(int val) {
		switch(val) {
		case 1:
			return EventSourcing;
		case 2:
			return StateReplication;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonAppHAPolicy fromCode(int code) {
		return fromValue(code);
	}

	/**
	 * "2" parses to StateReplication, while a non-numeric string fails in Integer.parseInt with
	 * NumberFormatException before any lookup.
	 */
	public final static SrvMonAppHAPolicy fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
