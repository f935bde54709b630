/*
 * Integer packet body type numbers laid out in ranges: 0 is invalid, sub-header types start at 1
 * inside a 256-number space, and each later group gets 100 numbers starting at 256.
 */
package com.prilavia.pkt;

public class PktBodyTypes {
	public static final int INVALID = 0;
	public static final int SUBHDR_BEGIN = 1;
	public static final int SUBHDR_RR = SUBHDR_BEGIN + 0;
	public static final int SUBHDR_FMC = SUBHDR_BEGIN + 1;
	public static final int SUBHDR_FUC = SUBHDR_BEGIN + 2;
	public static final int SUBHDR_HSPACE = SUBHDR_BEGIN + 3;
	public static final int SUBHDR_SMA = SUBHDR_BEGIN + 4;
	/**
	 * SUBHDR_BEGIN + 5 is skipped, so ODS is 7 and SUBHDR_COUNT is 7 - 1 + 1 = 7, a count that
	 * includes the unused 6.
	 */
	public static final int SUBHDR_ODS = SUBHDR_BEGIN + 6;
	public static final int SUBHDR_COUNT = SUBHDR_ODS - SUBHDR_BEGIN + 1;
	public static final int SUBHDR_MAX_COUNT = 256;
	public static final int NON_SUBHDR_SYS_BEGIN = SUBHDR_MAX_COUNT;
	public static final int PACKET_BEGIN = NON_SUBHDR_SYS_BEGIN + 0;
	public static final int PACKET_MAX_COUNT = 100;
	/**
	 * Each group starts where the previous one ends: LINK at 356, SMA at 456, SERVER at 556,
	 * ROUTER at 656, DATA at 756 and TXN at 856.
	 */
	public static final int LINK_BEGIN = PACKET_BEGIN + PACKET_MAX_COUNT;
	public static final int LINK_MAX_COUNT = 100;
	public static final int SMA_BEGIN = LINK_BEGIN + LINK_MAX_COUNT;
	public static final int SMA_MAX_COUNT = 100;
	public static final int SERVER_BEGIN = SMA_BEGIN + SMA_MAX_COUNT;
	public static final int SERVER_MAX_COUNT = 100;
	public static final int ROUTER_BEGIN = SERVER_BEGIN + SERVER_MAX_COUNT;
	public static final int ROUTER_MAX_COUNT = 100;
	public static final int DATA_BEGIN = ROUTER_BEGIN + ROUTER_MAX_COUNT;
	public static final int DATA_MAX_COUNT = 100;
	public static final int TXN_BEGIN = DATA_BEGIN + DATA_MAX_COUNT;
	public static final int TXN_MAX_COUNT = 100;
	public static final int SYS_MAX_COUNT = 1024;
	public static final int PLATFORM_STATIC_MAX_COUNT = 4096;
}
