package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktPacket;

/** Interface for store object factories.
 */
public interface IStoreObjectFactory
{
    /** Null object factory id. */
    static public final short OFID_NULL = 0;

    /** Object factory id used for the ODS tool. */
    static public final short OFID_ODS_TOOL = OFID_NULL + 1;
    /** Object factory id used for the ODS perf tool. */
    static public final short OFID_ODS_PERF_TOOL = OFID_ODS_TOOL;
    /** Object factory id used for the ODS stress tool. */
    static public final short OFID_ODS_STRESS_TOOL = OFID_ODS_TOOL;
    /** Object factory id used for binding unit testing. */
    static public final short OFID_ODS_BINDING_UNIT_TEST = OFID_ODS_TOOL;
    /** Object factory id used for annotated code testing. */
    static public final short OFID_ADM_ANNOTATED_CODE_TEST = OFID_ODS_TOOL;
    
    /** Object factory id assigned to AEP Flow Adapter. */
    static public final short OFID_AEP_FLOW_FACTORY = OFID_ODS_TOOL + 1;
    /** Object factory id assigned to Server Flow Adapter. */
    static public final short OFID_SERVER_FLOW_FACTORY = OFID_AEP_FLOW_FACTORY;
    /** Object factory id assigned to AEP Environment Adapter. */
    static public final short OFID_AEP_ENVIRONMENT_FACTORY = OFID_AEP_FLOW_FACTORY + 1;
    
    /** Object factory id assigned to ROG raw factory. */
    static public final short OFID_ROG_RAW_FACTORY = OFID_AEP_ENVIRONMENT_FACTORY + 1;
    
    /** Last object factory id reserved for the platform. */
    static public final short OFID_PLATFORM_STATIC_LAST = 31;
 
    /** Accesses the object factory id of this factory.
    * @return The object factory id.
    */
    public short getOfid();

    /** Creates a store object.
    *
    * @param ofid The object type id.
    * @param id The id to set on the object.
    * @param encodingType The encoding type to use.
    * @param p The packet to use for deserialization of the object if available.
    *
    * @return The created object.
    */
    public IStoreObject create(short ofid, UUID id, IStoreObject.EncodingType encodingType, PktPacket p) throws Exception;
}
