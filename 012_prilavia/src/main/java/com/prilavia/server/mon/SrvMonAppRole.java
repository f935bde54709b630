/*
 * Ties three roles to the int codes 1 to 3. A role's code is read from val or getCodeString, and
 * fromValue or its aliases turn a code back into a role.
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
public enum SrvMonAppRole {
    Primary(1),
    Backup(2),
    Standalone(3)
;
	private SrvMonAppRole(int val) { this.val = val; }

	/**
	 * Holds the three constants in declaration order: Primary, Backup, Standalone. The
	 * unmodifiable wrapper rejects add, remove and set, so callers can share one list.
	 */
	public static final List<SrvMonAppRole> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final int val;
	public final static SrvMonAppRole[] EMPTY_ARRAY = new SrvMonAppRole[0];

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

	public final static SrvMonAppRole fromValue(int val) {
		switch(val) {
		case 1:
			return Primary;
		case 2:
			return Backup;
		case 3:
			return Standalone;
		// Any code outside 1 to 3, such as 0 or a negative number, ends here. The
		// IllegalArgumentException message names the rejected code.
		default:
			throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static SrvMonAppRole fromCode(int code) {
		return fromValue(code);
	}

	public final static SrvMonAppRole fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
