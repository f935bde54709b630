package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.impl.RogIntMap;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;

import java.nio.ByteBuffer;

/*
 * Main AepInboundSnoTable class.
 */
final class AepInboundSnoTable extends RogIntMap<AepInboundSnoTableEntry>
{
	// Inner class to listen for changes to the fixedlen buffer
	private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier
	{
		/* (non-Javadoc)
		 * @see com.prilavia.sto.StoBufferField.ChangeNotifier#onChange(java.nio.ByteBuffer)
		 */
		public final void onChange(ByteBuffer newBuffer) {
			// Follows buffer reallocation so the cached reference stays valid.
			fixlenFieldBuffer = newBuffer;
		}
	}

	// pkt field header offsets
	private final int offset_start = 0;
	
	// Begin Fixlen Object Members
	// offsets for fixed len fields
	private final int offset_type = offset_start + 0; // 2 bytes
	// End Fixlen Object Members

	// The offset for the end of the fixed length fields
	private final int offset_end = offset_type + 2;
	
	// The set of contained fields
	private StoFieldContainer container;
	/**
	 * Holds the single fixed-length buffer. Its only member is the type short, so offset_end is 2.
	 */
	private StoBufferField fld_buffer;
									   
	// The pkt for this node and convenience member to refer to it
	private PktPacket packet;	
	// the fixed length field buffer
	private ByteBuffer fixlenFieldBuffer;
						
	// Constructor used during object creation
	public AepInboundSnoTable() {
		this(new UUID(), PktFactory.getInstance().createPacket(AepFlowFactory.PKTID_INBOUND_SNO_TABLE));
	}
										
	// Constructor used during object creation
	AepInboundSnoTable(UUID id, PktPacket pkt) {
		super(AepFlowFactory.OFID, (short)0, AepFlowFactory.ID_INBOUND_SNO_TABLE, id, true);
				
		setAsInternal(true);
		setContentContainer(pkt);
		// An empty container means a new table, which gets its fields created; otherwise the
		// fields are read from the restored packet.
		if(container.count() == 0) {
			createFields();
		} else {
			initFields();
		}
	}

	// Instantiate fields
	private final void setContentContainer(PktPacket pkt) {
		// Takes the new packet before releasing the old one, so the node is always backed by a
		// live packet.
		pkt.setTag(3, this);
		container = ((PktBodyStoContainer)pkt.getBody()).getContainer();
		setMessage(ENCODING_TYPE_CUSTOM, pkt);
		if(packet != null) {
			packet.setTag(3, null);
			packet.dispose();
		}
		packet = pkt;
		packet.acquire();
	}
	
	// initialize
	private final void createFields() {
		container.append(fld_buffer = StoBufferField.create((String)null, offset_end));		
		fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());														   
	}
	
	// initialize
	private final void initFields() {
		fld_buffer = (StoBufferField)container.first();
		fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());														   
	}
		
							   
	// Serialization Methods	
	@Override
	public final byte[] serializeToByteArray() {
		 throw new InternalError("serializeToByteArray() called on AepInboundSnoTable object");
	}
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		 throw new InternalError("serializeToByteBuffer() called on AepInboundSnoTable object");
	}
	@Override
	public final PktPacket serializeToPacket() {
		// sync
		sync();
		// return reference
		packet.acquire();
		// The caller owns the extra reference returned here and must dispose it.
		return packet;		
	}
	@Override
	public final Message serializeToProtobuf() {
		 throw new InternalError("serializeToProtobuf() called on AepInboundSnoTable object");
	}
	@Override
	public final String serializeToJson() {
		 throw new InternalError("serializeToJson() called on AepInboundSnoTable object");
	}
	@Override
	public final AepInboundSnoTable deserializeFromByteArray(byte[] bytes) {
		 throw new InternalError("deserializeFromByteArray() called on AepInboundSnoTable object");
	}
	@Override
	public final AepInboundSnoTable deserializeFromByteBuffer(ByteBuffer buf) {
		 throw new InternalError("deserializeFromByteBuffer() called on AepInboundSnoTable object");
	}
	@Override
	public final AepInboundSnoTable deserializeFromPacket(PktPacket packet) {		
		// replace the content packet
		setContentContainer(packet);
		// Drops the caller's reference after setContentContainer has acquired its own.
		packet.dispose();
		// initialize
		initFields();		
		return this;
	}
	@Override
	public final AepEnvironmentData deserializeFromProtobuf(Message msg) {
		 throw new InternalError("deserializeFromProtobuf() called on AepInboundSnoTable object");
	}
	@Override
	public final AepInboundSnoTable deserializeFromJson(String json) {
		 throw new InternalError("deserializeFromJson() called on AepInboundSnoTable object");
	}
	
	// Data, Lifecycle and Misc RogNode  Methods	
	
	@Override
	public final void sync() {
		// set type
		fixlenFieldBuffer.putShort(offset_type, getType());
	}	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		 return IStoreObject.EncodingType.Custom;
	}
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}
	@Override
	public final IStoreObject deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final String toString() {
		StringBuilder b = new StringBuilder();
		b.append("[");
		b.append(super.toString());
		b.append("] {");
		b.append("}");
		return b.toString();
	}

}
