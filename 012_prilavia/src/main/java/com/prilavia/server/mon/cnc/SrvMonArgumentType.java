/*
 * Lists argument value types as constants with fixed integer codes 1 through 10, and converts
 * between constants, codes and their decimal strings. hasValue and fromValue each switch on the
 * code, so a new constant needs a case in both, or its code is rejected.
 */
package com.prilavia.server.mon.cnc;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	compatLevel = "4.1.0"
	, admVersion = "Unknown Version"
,date = "3/6/24 11:24 PM",buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonArgumentType {
	BOOLEAN(1),
	BYTE(2),
	CHAR(3),
	SHORT(4),
	INT(5),
	LONG(6),
	FLOAT(7),
	DOUBLE(8),
	DATE(9),
	STRING(10)
	;

	public final int val;

	private SrvMonArgumentType(int val) {
		this.val = val;
	}

	public static final boolean hasValue(int val) {
		switch(val) {
		case 1: return true;
		case 2: return true;
		case 3: return true;
		case 4: return true;
		case 5: return true;
		case 6: return true;
		case 7: return true;
		case 8: return true;
		case 9: return true;
		case 10: return true;
		}

		return false;
	}

	/**
	 * Any code outside 1 to 10 throws; fromValue(0) fails with "invalid value: '0'".
	 */
	public static final SrvMonArgumentType fromValue(int val) {
		switch(val) {
		case 1: return BOOLEAN;
		case 2: return BYTE;
		case 3: return CHAR;
		case 4: return SHORT;
		case 5: return INT;
		case 6: return LONG;
		case 7: return FLOAT;
		case 8: return DOUBLE;
		case 9: return DATE;
		case 10: return STRING;
		}

		throw new IllegalArgumentException("invalid value: '" + val + "'");
	}

	/**
	 * Built once from values(), which returns a fresh array on each call. The list keeps
	 * declaration order and rejects changes.
	 */
	public static final
	java.util.List<SrvMonArgumentType> VALUES =
		java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

	public static final
	SrvMonArgumentType[] EMPTY_ARRAY = new SrvMonArgumentType[0];

	public static final SrvMonArgumentType fromCode(int code) {
		return com.prilavia.server.mon.cnc.SrvMonArgumentType.fromValue(code);
	}

	public static final Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}

	/**
	 * Parses a decimal code, so "7" gives FLOAT. Non-integer text makes Integer.parseInt throw
	 * NumberFormatException before the code check.
	 */
	public static final SrvMonArgumentType fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

}
