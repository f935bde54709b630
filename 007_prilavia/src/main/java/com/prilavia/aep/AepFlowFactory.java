package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyAepFlow;
import com.prilavia.pkt.types.PktBodyAepInboundSnoTable;
import com.prilavia.pkt.types.PktBodyAepInboundSnoTableEntry;

import java.util.Properties;

/*
 * Factory class for generating AepFlow objects.
 */
public final class AepFlowFactory implements IStoreObjectFactory {

    // object factory id
    static final short OFID = 2;
    
    // unique sub type within the factory id
    static final short ID_FLOW = 0;
    static final short ID_INBOUND_SNO_TABLE = 1;
    static final short ID_INBOUND_SNO_TABLE_ENTRY = 2;
    
    // packet types for the flow objects
    static final short PKTID_FLOW = 856;
    /**
     * Packet ids map one-to-one to the ID_* subtypes below. Changing either side breaks the
     * factory's create mapping.
     */
    static final short PKTID_INBOUND_SNO_TABLE = 857;
    static final short PKTID_INBOUND_SNO_TABLE_ENTRY = 858;
    
    //constructor - registers packet types for each
    AepFlowFactory() {
    	// Registering the packet types in the constructor means packets of these ids can only be
    	// created once a factory has been built.
    	PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_FLOW,"AepFlowPacket",PktBodyAepFlow.class.getName(),0,0,false,null));
    	PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_INBOUND_SNO_TABLE,"AepInboundSnoTablePacket",PktBodyAepInboundSnoTable.class.getName(),0,0,true,null));
    	PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_INBOUND_SNO_TABLE_ENTRY,"AepInboundSnoTableEntryPacket",PktBodyAepInboundSnoTableEntry.class.getName(),0,0,true,null));
    }
    
    /**
     * Creates a AepFlowFactory factory.
     *
	 * @param props 
	 *     configuration properties for the factory (unused, may be <code>null</code>).
     * @return
     *     an instance of the AepFlowFactory implementation object.            
     */
    public static final AepFlowFactory create(final Properties props) 
	{
	return new AepFlowFactory();
    }
    
    // Method from interface IStoreObjectFactory
    public final short getOfid() {
	return OFID;
    }
    
    // Method from interface IStoreObjectFactory
    public final IStoreObject create(short id, UUID uuid, IStoreObject.EncodingType et, PktPacket pkt) throws Exception
    {
    	// Only Custom encoding is supported. Any other encoding, or an unknown id, throws.
    	switch(et)
    	{
    	case Custom:
    		switch(id)
    		{
    		case ID_FLOW:
    			// Restoring a flow through this path gives it a flowid of -1.
    			return new AepFlow(uuid,pkt);
    		case ID_INBOUND_SNO_TABLE:
    			return new AepInboundSnoTable(uuid,pkt);
    		case ID_INBOUND_SNO_TABLE_ENTRY:
    			return new AepInboundSnoTableEntry(uuid,pkt);
    		default:
    			throw new RuntimeException("unknown object type");
    		}
    		
		default:
			throw new RuntimeException("unknown encoding type");
    	}
    }
    
    /** Factory method for roots */
    public final static AepFlow createAepFlow()
    {
        return new AepFlow(new UUID(),PktFactory.getInstance().createPacket(PKTID_FLOW));
    }
    
    /** Factory method for non-roots and values */
    public final static AepInboundSnoTable createAepInboundSnoTable()
    {
        return new AepInboundSnoTable(new UUID(),PktFactory.getInstance().createPacket(PKTID_INBOUND_SNO_TABLE));
    }

    /** Factory method for non-roots and values */
    public final static AepInboundSnoTableEntry createAepInboundSnoTableEntry()
    {
        return new AepInboundSnoTableEntry(new UUID(),PktFactory.getInstance().createPacket(PKTID_INBOUND_SNO_TABLE_ENTRY));
    }
}
