/*
 * Assigns three roles the codes 1 to 3 and converts between a role, its int code and that code's
 * decimal string. Parsing runs in this order: string to int through Integer.parseInt, then int to
 * role through fromValue.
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
public enum SrvMonAppStoreICRRole {
    /**
     * None is a real constant with code 1, separate from a null reference. The lookups never
     * return null; they return a constant or throw.
     */
    None(1),
    Sender(2),
    StandaloneReceiver(3)
;
	private SrvMonAppStoreICRRole(int val) { this.val = val; }

	public static final List<SrvMonAppStoreICRRole> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonAppStoreICRRole[] EMPTY_ARRAY = new SrvMonAppStoreICRRole[0];

	public final static boolean hasValue(int val) {
		switch(val) {
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return true;
		default:
			return false;
		}
	}

	public final static SrvMonAppStoreICRRole fromValue(int val) {
		switch(val) {
		case 1:
			return None;
		case 2:
			return Sender;
		case 3:
			return StandaloneReceiver;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonAppStoreICRRole fromCode(int code) {
		return fromValue(code);
	}

	/**
	 * Integer.parseInt accepts an optional sign and decimal digits. "3" gives StandaloneReceiver
	 * and "+2" gives Sender, while " 3" or null fail with NumberFormatException.
	 */
	public final static SrvMonAppStoreICRRole fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
