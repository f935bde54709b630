/*
 * Encodes three store binding roles as int codes. Primary and Backup take 1 and 2, and Unknown
 * takes 99. Every decoding path goes through fromValue's switch.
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
public enum SrvMonAppStoreBindingRole {
    Primary(1),
    Backup(2),
    /**
     * Unknown uses 99, not 3, so the codes are not contiguous. hasValue(3) is false and
     * fromValue(3) throws, while 99 maps to Unknown.
     */
    Unknown(99)
;
	private SrvMonAppStoreBindingRole(int val) { this.val = val; }

	public static final List<SrvMonAppStoreBindingRole> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonAppStoreBindingRole[] EMPTY_ARRAY = new SrvMonAppStoreBindingRole[0];

	public final static boolean hasValue(int val) {
		switch(val) {
		case 1:
			return true;
		case 2:
			return true;
		case 99:
			return true;
		default:
			return false;
		}
	}

	public final static SrvMonAppStoreBindingRole fromValue(int val) {
		switch(val) {
		case 1:
			return Primary;
		case 2:
			return Backup;
		case 99:
			return Unknown;
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonAppStoreBindingRole fromCode(int code) {
		return fromValue(code);
	}

	public final static SrvMonAppStoreBindingRole fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	/**
	 * Returns the code, not the constant name; Unknown gives "99", not "Unknown". Only the code
	 * form round-trips through fromCodeString.
	 */
	public final String getCodeString() {
		return String.valueOf(val);
	}
}
