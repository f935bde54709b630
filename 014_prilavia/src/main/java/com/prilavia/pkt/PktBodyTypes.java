/*
 * Numeric packet body types: subheader types fall below 256, then system types occupy consecutive
 * blocks of 100 from 256 up.
 */
package com.prilavia.pkt;

public class PktBodyTypes
{
	// Invalid
	public static final int INVALID = 0;
		
	// Subheaders (1..255)
	public static final int SUBHDR_BEGIN = 1;
	public static final int SUBHDR_RR = 1;
	public static final int SUBHDR_FMC = 2;
	public static final int SUBHDR_FUC = 3;
	public static final int SUBHDR_SMA = 5;	
	public static final int SUBHDR_ODS = 7;
	/**
	 * Evaluates to 7 - 1 + 1 = 7, covering 1 through 7, including the unassigned values 4 and 6.
	 */
	public static final int SUBHDR_COUNT = (SUBHDR_ODS - SUBHDR_BEGIN + 1);
	public static final int SUBHDR_MAX_COUNT = 256;

	// Core Types
	public static final int NON_SUBHDR_SYS_BEGIN =  256;
	public static final int PACKET_BEGIN = 256;
	public static final int PACKET_MAX_COUNT = 100;
	/**
	 * Each block begins at the previous begin plus 100, so discovery spans 356 to 455 and
	 * transactions 856 to 955.
	 */
	public static final int DISCOVERY_BEGIN = 356;
	public static final int DISCOVERY_MAX_COUNT = 100;
	public static final int SMA_BEGIN = 456;
	public static final int SMA_MAX_COUNT = 100;
	public static final int SERVER_BEGIN = 556;
	public static final int SERVER_MAX_COUNT = 100;
	public static final int ROUTER_BEGIN = 656;
	public static final int ROUTER_MAX_COUNT = 100;
	public static final int DATA_BEGIN = 756;
	public static final int DATA_MAX_COUNT = 100;
	public static final int TXN_BEGIN = 856;
	public static final int TXN_MAX_COUNT = 100;
	public static final int SYS_MAX_COUNT = 1024;
	
	// Externally Allocated Range
	public static final int PLATFORM_STATIC_MAX_COUNT = 4096; // Max packet types declared statically on a platform including core types
}
