/*
 * Lists option value types with the same ten names and codes 1 through 10 as SrvMonArgumentType,
 * but as a separate type, so converting between them goes through val and fromValue. Two switch
 * statements map the codes and must be kept in step.
 */
package com.prilavia.server.mon.cnc;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	compatLevel = "4.1.0"
	, admVersion = "Unknown Version"
,date = "3/6/24 11:24 PM",buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonOptionType {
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

	private SrvMonOptionType(int val) {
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
	 * Codes 1 to 10 map to the constants in declaration order, and any other code throws
	 * IllegalArgumentException, so call hasValue first when the input may be out of range.
	 */
	public static final SrvMonOptionType fromValue(int val) {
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

	public static final
	java.util.List<SrvMonOptionType> VALUES =
		java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

	/**
	 * A shared zero-length array, so callers needing an empty SrvMonOptionType[] need not allocate
	 * one.
	 */
	public static final
	SrvMonOptionType[] EMPTY_ARRAY = new SrvMonOptionType[0];

	public static final SrvMonOptionType fromCode(int code) {
		return com.prilavia.server.mon.cnc.SrvMonOptionType.fromValue(code);
	}

	public static final Class<?> getCodeType() {
		return Integer.class;
	}

	/**
	 * Returns the code in decimal, so DATE gives "9", which fromCodeString turns back into DATE.
	 */
	public final String getCodeString() {
		return String.valueOf(val);
	}

	public static final SrvMonOptionType fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

}
