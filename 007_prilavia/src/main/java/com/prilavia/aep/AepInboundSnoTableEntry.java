/*
 * Keeps one sender id and its sequence number in a fixed-length byte buffer stored as a field of
 * the packet's container. The constructor either appends a new buffer field to an empty container
 * or binds to the first field of a filled one. setSender and setSno record the prior value through
 * recordFieldUpdate before writing, while setFieldValue writes straight into the buffer. Only
 * packet serialization works; every other format throws InternalError.
 */
package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.IRogIntMapElement;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;

import java.nio.ByteBuffer;

/*
 * Main AepInboundSnoTableEntry class.
 */
final class AepInboundSnoTableEntry extends RogNode implements IRogIntMapElement
{
	// Inner class to listen for changes to the fixedlen buffer
	private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier
	{
		/* (non-Javadoc)
		 * @see com.prilavia.sto.StoBufferField.ChangeNotifier#onChange(java.nio.ByteBuffer)
		 */
		public final void onChange(ByteBuffer newBuffer) {
			// Keeps the cached buffer pointing at the field's current storage, so later reads and
			// writes by offset reach the live bytes.
			fixlenFieldBuffer = newBuffer;
		}
	}

	// pkt field header offsets
	private final int offset_start = 0;
	
	// Begin Fixlen Object Members
	// offsets for fixed len fields
	private final int offset_type = offset_start + 0; // 2 bytes
	/**
	 * Layout is type at bytes 0-1, sender at 2-5 and sno at 6-13, so offset_end is 14.
	 */
	private final int offset_sender = offset_type + 2; // 4 bytes												
	private final int offset_sno = offset_sender + 4; // 8 bytes												
	// End Fixlen Object Members

	// The offset for the end of the fixed length fields
	private final int offset_end = offset_sno + 8;
	
	// The fids for the fields						   
	private final int fid_sender = super.getLastFid() + 1;
	/**
	 * Field ids go on one and two past the superclass's last id, and getLastFid returns fid_sno.
	 */
	private final int fid_sno = super.getLastFid() + 2;
	
	// The set of contained fields
	private StoFieldContainer container;
	private StoBufferField fld_buffer;
									   
	// The pkt for this node and convenience member to refer to it
	private PktPacket packet;	
	// the fixed length field buffer
	private ByteBuffer fixlenFieldBuffer;
						
	// Constructor used during object creation
	AepInboundSnoTableEntry() {
		this(new UUID(), PktFactory.getInstance().createPacket(AepFlowFactory.PKTID_INBOUND_SNO_TABLE_ENTRY));
	}
		
	// Constructor used during object creation
	AepInboundSnoTableEntry(UUID id, PktPacket pkt) {
		super(AepFlowFactory.OFID, (short)0, AepFlowFactory.ID_INBOUND_SNO_TABLE_ENTRY, id, true);
				
		setAsInternal(true);
		setContentContainer(pkt);
		// An empty container means a fresh packet, so a 14-byte buffer field is created; otherwise
		// the packet already holds one and it is rebound.
		if(container.count() == 0) {
			createFields();
		} else {
			initFields();
		}
	}

	// Instantiate fields
	private final void setContentContainer(PktPacket pkt) {
		pkt.setTag(3, this);
		container = ((PktBodyStoContainer)pkt.getBody()).getContainer();
		setMessage(ENCODING_TYPE_CUSTOM, pkt);
		// A previous packet is untagged and disposed before the new one is kept, and the new one
		// is acquired for this node's own hold.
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
		// Assumes the container's first field is the fixed-length buffer; any other field type
		// makes the cast throw.
		fld_buffer = (StoBufferField)container.first();
		fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());														   
	}
							
												
	// Serialization Methods	
	@Override
	public final byte[] serializeToByteArray() {
		 throw new InternalError("serializeToByteArray() called on AepInboundSnoTableEntry object");
	}
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		 throw new InternalError("serializeToByteBuffer() called on AepInboundSnoTableEntry object");
	}
	/**
	 * Writes the type through sync, then acquires again so the caller receives a reference of its
	 * own besides the one this node keeps.
	 */
	@Override
	public final PktPacket serializeToPacket() {
		// sync
		sync();
		// return reference
		packet.acquire();
		return packet;		
	}
	@Override
	public final Message serializeToProtobuf() {
		 throw new InternalError("serializeToProtobuf() called on AepInboundSnoTableEntry object");
	}
	@Override
	public final String serializeToJson() {
		 throw new InternalError("serializeToJson() called on AepInboundSnoTableEntry object");
	}
	@Override
	public final AepInboundSnoTableEntry deserializeFromByteArray(byte[] bytes) {
		 throw new InternalError("deserializeFromByteArray() called on AepInboundSnoTableEntry object");
	}
	@Override
	public final AepInboundSnoTableEntry deserializeFromByteBuffer(ByteBuffer buf) {
		 throw new InternalError("deserializeFromByteBuffer() called on AepInboundSnoTableEntry object");
	}
	@Override
	public final AepInboundSnoTableEntry deserializeFromPacket(PktPacket packet) {		
		// replace the content packet
		setContentContainer(packet);
		// setContentContainer has already acquired the packet, so this dispose balances the hold
		// the caller passed in; the fields are then rebound to the new container.
		packet.dispose();
		// initialize
		initFields();		
		return this;
	}
	@Override
	public final AepEnvironmentData deserializeFromProtobuf(Message msg) {
		 throw new InternalError("deserializeFromProtobuf() called on AepInboundSnoTableEntry object");
	}
	@Override
	public final AepInboundSnoTableEntry deserializeFromJson(String json) {
		 throw new InternalError("deserializeFromJson() called on AepInboundSnoTableEntry object");
	}
	
	// Data, Lifecycle and Misc RogNode  Methods	
	@Override
	protected final int getLastFid() {
		return fid_sno;
	}

	/**
	 * A plain stored value, set and read only through setFid and getFid in this class.
	 */
	private long fid;
	public final void setFid(long fid)
	{
	    this.fid = fid;
	}
	
	public final long getFid()
	{
	    return fid;
	}
	
	// RogIntMap element
	final AepInboundSnoTableEntry setSender(int sender)
	{
		// An unchanged sender records nothing; otherwise the old value is recorded first, e.g.
		// going from 0 to 5 records (fid_sender, 0) and then writes 5.
		if(sender != getSender())
		{
			recordFieldUpdate(fid_sender, getSender());
			fixlenFieldBuffer.putInt(offset_sender, sender);
		}
		return this;
	}
	final int getSender()
	{
		return fixlenFieldBuffer.getInt(offset_sender);
	}
	final AepInboundSnoTableEntry setSno(long sno)
	{
		// Same rule as setSender: the old sno is recorded only when the value actually changes.
		if(sno != getSno())
		{
			recordFieldUpdate(fid_sno, getSno());
			fixlenFieldBuffer.putLong(offset_sno, sno);
		}
		return this;
	}
	final long getSno()
	{
		return fixlenFieldBuffer.getLong(offset_sno);
	}
	/**
	 * The map key is the sender, so setting the key records a field update just like setSender.
	 */
	public final void setIntKey(int key) {
		setSender(key);
	}
	public final int getIntKey() {
		return getSender();
	}

	/**
	 * Stamps the node type into bytes 0-1; serializeToPacket calls this so the packet carries the
	 * type.
	 */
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
	/**
	 * Writes directly without recordFieldUpdate; val must be an Integer for sender and a Long for
	 * sno, or the cast throws ClassCastException.
	 */
	@Override
	public final IStoreObject setFieldValue(long fid, Object val) {
		
		if(fid == fid_sender) {
			fixlenFieldBuffer.putInt(offset_sender,((Integer)val).intValue());
		} else if(fid == fid_sno) {
			fixlenFieldBuffer.putLong(offset_sno,((Long)val).longValue());
		} else {
			super.setFieldValue(fid,val);
		}
		return this;
	}

	public final String toString() {
		StringBuilder b = new StringBuilder();
		b.append("[");
		b.append(super.toString());
		b.append("] {");
		// Reads sender and sno live from the buffer, so the text shows the current stored values.
		b.append("Sender=").append(getSender()).append(", ");
		b.append("Sno=").append(getSno()).append(", ");
		b.append("}");
		return b.toString();
	}
}
