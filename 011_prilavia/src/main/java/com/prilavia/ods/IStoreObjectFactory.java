package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktPacket;

/**
 * Builds store objects from serialized packets; each factory is found by its ofid.
 */
public interface IStoreObjectFactory
{
	/**
	 * Zero means no factory.
	 */
	public static final short OFID_NULL = 0;
	
	//factories in 01 - 31 are reserved for tests and the platform
	public static final short OFID_ODS_TOOL							= 1;
	/**
	 * These test and tool ids all share 1, so only one such factory may be registered in a
	 * process.
	 */
	public static final short OFID_ODS_PERF_TOOL					= 1;
	public static final short OFID_ODS_STRESS_TOOL					= 1;
	public static final short OFID_ODS_BINDING_UNIT_TEST			= 1;
	public static final short OFID_ADM_ANNOTATED_CODE_TEST			= 1;

	/**
	 * The flow factories share 2, and ids up to 31 are reserved for the platform.
	 */
	public static final short OFID_AEP_FLOW_FACTORY					= 2;
	public static final short OFID_SERVER_FLOW_FACTORY				= 2;
	public static final short OFID_AEP_ENVIRONMENT_FACTORY			= 3;
	public static final short OFID_ROG_RAW_FACTORY					= 4;

	public static final short OFID_PLATFORM_STATIC_LAST				= 31;
	
  	//factories from 32 on for built in applications
	public static final short OFID_SRV_MON_FACTORY					= 32;	
	
	/**
	 * These two share 34.
	 */
	public static final short OFID_AEP_MESSAGE_FACTORY					= 34;
	public static final short OFID_SRV_MON_LIFECYCLE_FACTORY			= 34;
	
	public static final short OFID_SRV_MON_ALERT_FACTORY				= 35;
	public static final short OFID_SRV_MON_CNC_FACTORY					= 36;
	
	/**
	 * OFID for AEP transaction stats
	 */
	public static final int OFID_AEP_TXN_STATS_FACTORY					= 37;

	// Expose the talon magic constants!
	public static final short OFID_TALON_RESERVED_FACTORYID_END 		= 131;

	// Expose the eagle magic constants!
	public static final short OFID_EAGLE_RESERVED_FACTORYID_START 		= 132;
	/**
	 * The reserved ranges run 132 to 231 and 232 to 331; custom factories must avoid them.
	 */
	public static final short OFID_EAGLE_RESERVED_FACTORYID_END 		= 231;

	// Expose the hornet magic constants!
	public static final short OFID_HORNET_RESERVED_FACTORYID_START 		= 232;
	public static final short OFID_HORNET_RESERVED_FACTORYID_END 		= 331;	

	/**
	 * The id this factory is registered and looked up by.
	 */
	short getOfid();

	/**
	 * Creates an object of type eid with the given id from a packet in encoding et.
	 */
	IStoreObject create(short eid, UUID id, IStoreObject.EncodingType et, PktPacket message) throws Exception;
}
