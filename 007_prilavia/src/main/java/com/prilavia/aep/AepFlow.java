package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;

import java.nio.ByteBuffer;

/*
 * Main AepFlow class. 
 */
final class AepFlow extends RogRootNode
{
	// event queue.
	private final class EventQueue
	{
		/**
		 * Ring buffer indexed by position modulo capacity. Capacity starts at 256 and only
		 * doubles, so it stays a power of two and old slots map cleanly into the new array.
		 */
		private MessageEvent[] q = new MessageEvent[0x100];
		
		// queue positions: committed (tail), handed out (last) and inserted (head)
		private long tail = -1;		
		/**
		 * Invariant: tail <= last <= head. Slots tail+1..last are handed out but not committed,
		 * and slots last+1..head are inserted but not yet handed out.
		 */
		private long last = -1;
		private long head = -1;
		
	    /**
	     * Inserts the event and returns the next one not yet handed out, which can be an older
	     * event than the one passed in. If events were left after a rollback, they come back
	     * first, in order.
	     */
	    final MessageEvent offer(MessageEvent me) {
	    	// double q capacity if needed
	    	if(head-tail == q.length) {
	    		MessageEvent[] newq = new MessageEvent[q.length*2];
	    		// Copies each live position into its slot in the doubled array. Example: capacity
	    		// 256 with tail=99 and head=355 moves position 300 from slot 44 to slot 300.
	    		for(long i = tail+1; i <= head; i++) {
	    			newq[(int)(i%newq.length)] = q[(int)(i%q.length)];
	    		}
	    		q = newq;
	    	}
	    	
			// insert to q
	    	q[(int)(++head%q.length)] = me;
	    			
	    	// return and increment last pointer
			return q[(int)(++last%q.length)];
	    }
		
		/**
		 * Commits everything handed out so far, which frees those slots for reuse.
		 */
		final void rollfwd() {
			tail = last;
		}
		
		/**
		 * Rewinds to the last commit, so later offers hand the uncommitted events out again.
		 */
		final void rollback() {
			last = tail;
		}
	    
	    //  size of queue is difference between head and tail
	    final int size() {
	    	// Counts both handed-out and pending entries, not just the pending ones.
	    	return (int)(head-tail);
	    }
	    
	    public final String toString() {
	    	return "(tail="+tail+", last="+last+", head="+head+")";
	    }
	}

	// Inner class to listen for changes to the fixedlen buffer
	private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier
	{
		/* (non-Javadoc)
		 * @see com.prilavia.sto.StoBufferField.ChangeNotifier#onChange(java.nio.ByteBuffer)
		 */
		public final void onChange(ByteBuffer newBuffer) {
			// The field can reallocate its backing buffer, so the cached reference has to follow
			// it or later reads and writes go to a stale buffer.
			fixlenFieldBuffer = newBuffer;
		}
	}

	// pkt field header offsets
	private final int offset_start = 0;
	
	// Begin Fixlen Object Members
	// offsets for fixed len fields
	private final int offset_type = offset_start + 0; // 2 bytes
	/**
	 * Fixed layout: the type takes bytes 0-1 and osno bytes 2-9, so offset_end is 10.
	 */
	private final int offset_osno = offset_type + 2; // 8 bytes												
	// End Fixlen Object Members

	// The offset for the end of the fixed length fields
	private final int offset_end = offset_osno + 8;
	
	// The fids for the fields						   
	private final int fid_osno = super.getLastFid() + 1;
	/**
	 * Field ids continue after the parent's last id. getLastFid is overridden to return fid_isnot
	 * so that subclasses can extend the numbering.
	 */
	private final int fid_state = super.getLastFid() + 2;
	private final int fid_isnot = super.getLastFid() + 3;
	
	// The set of contained fields
	private StoFieldContainer container;
	private StoBufferField fld_buffer;
									   
	// The pkt for this node and convenience member to refer to it
	private PktPacket packet;	
	// aep engine this object belongs to
	private AepEngine aepEngine;
	// ha policy that this flow will use
	private AepEngine.HAPolicy haPolicy; 
	// is engine clustered
	private boolean isClustered;
	
	// inbound sequence number table
	private AepInboundSnoTable isnot;
	// ES : inbound sequence number table.
	private AepInboundSnoTableES isnotES;
	// ES : outbound sequence number
	private long osno; 
	
	// the fixed length field buffer
	private ByteBuffer fixlenFieldBuffer;
						
	// message queue and associated queue operations
	private EventQueue evq = new EventQueue();
										
	// Constructor used during object creation
	AepFlow(int flowid) {
		// A flowid of -1 is passed when the flow id is not supplied, as happens on the
		// factory/restore path.
		this(new UUID(), PktFactory.getInstance().createPacket(AepFlowFactory.PKTID_FLOW), flowid);
	}
		
	// Constructor used during object creation
	AepFlow(UUID id, PktPacket pkt) {
		this(id, pkt, -1);
	}
		
	// Constructor used during object creation
	AepFlow(UUID id, PktPacket pkt, int flowid) {
		super(AepFlowFactory.OFID, (short)0, AepFlowFactory.ID_FLOW, id, true, flowid);
				
		setAsInternal(true);
		setContentContainer(pkt);
		// An empty container means a newly created object. Otherwise the fields were already
		// present in the packet, as on restore.
		if(container.count() == 0) {
			createFields();
		} else {
			initFields();
		}
	}

	// Instantiate fields
	private final void setContentContainer(PktPacket pkt) {
		// Tags the packet with this node and takes a reference before releasing any previous
		// packet. Swapping in the same packet is still correct because acquire happens before the
		// caller's dispose.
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
		// One buffer field holds all fixed-length members, sized to offset_end.
		container.append(fld_buffer = StoBufferField.create((String)null, offset_end));		
		fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());														   
	}
	
	// initialize
	private final void initFields() {
		fld_buffer = (StoBufferField)container.first();
		fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());														   
	}
			
	// Flow functionality
	final int getFlowId() {
		return getGraphId();
	}
	final void setAepEngine(AepEngine engine) {
		aepEngine = engine;
		// The policy is cached here. The sequence number methods throw InternalError if they are
		// called before an engine is set, or under a policy other than StateReplication or
		// EventSourcing.
		haPolicy = engine.getHAPolicy();
		isClustered = engine.isClustered();
	}
	final AepEngine getAepEngine() {
		return aepEngine;
	}
	final void setApplicationState(IRogNode state) {
		setChild(fid_state,(RogNode)state);
	}
	final IRogNode getApplicationState() {
		return getChild(fid_state);
	}
	/**
	 * Returns the next event to process, which is not necessarily the event that was passed in
	 * (see EventQueue.offer).
	 */
	final MessageEvent enque(MessageEvent me) {		
		// enqueue it
		return evq.offer(me);
	}
	// roll the event queue.
	final void rollfwd() {
		evq.rollfwd();
	}

	final void rollback() {
		evq.rollback();
	}

	final void setInboundSnoTable(AepInboundSnoTable table) {
		setChild(fid_isnot,table);
		isnot = table;
	}
	
	/**
	 * Under StateReplication the table is part of the replicated object graph. Under EventSourcing
	 * it is a plain local table that is not attached as a child.
	 */
	final AepFlow setLastSno(int sender, long sno) {		
		switch(haPolicy) {
		case StateReplication:{
			// create isnot if it does not already exists 
			if(isnot == null) {
				setInboundSnoTable(new AepInboundSnoTable());
			}	
			// get/create isnot entry
			AepInboundSnoTableEntry entry = isnot.get(sender);
			if(entry == null) {
				entry = new AepInboundSnoTableEntry();
				isnot.put(sender, entry);
				entry.setSender(sender);
			}
			// record state change
			entry.setSno(sno);
			break;
		}
		case EventSourcing: {
			// create isnot if it does not already exists
			if(isnotES == null) {
				isnotES = new AepInboundSnoTableES();
			}
			// get/create isnot entry
			AepInboundSnoTableEntryES entry = isnotES.get(sender);
			if(entry == null) {
				entry = new AepInboundSnoTableEntryES();
				isnotES.put(sender, entry);
				entry.setSender(sender);
			}
			entry.setSno(sno);
			break;
		}
		default:
			throw new InternalError("addToOutboundMessageQueue called for HA policy="+haPolicy);			
		}
		return this;
	}
	/**
	 * Returns 0 for a sender that has never been recorded.
	 */
	final long getLastSno(int sender) {
		switch(haPolicy) {
		case StateReplication:{
			if(isnot != null) {
				AepInboundSnoTableEntry entry = isnot.get(sender);
				if(entry != null) {
					return entry.getSno();
				}
			}
			break;
		}
		case EventSourcing:{
			if(isnotES != null) {
				AepInboundSnoTableEntryES entry = isnotES.get(sender);
				if(entry != null) {
					return entry.getSno();
				}
			}
			break;
		}
		default:
			throw new InternalError("addToOutboundMessageQueue called for HA policy="+haPolicy);
		}
		return 0;
	}
	final long incrementOutboundSno(){
		switch(haPolicy) {
		case StateReplication:{
			// Records the old value before the write so a rollback can restore it. The increment
			// is persisted in the fixed buffer, unlike the EventSourcing counter.
			long osno = fixlenFieldBuffer.getLong(offset_osno);
			recordFieldUpdate(fid_osno, osno);
			fixlenFieldBuffer.putLong(offset_osno, ++osno);
			return osno;
		}
		case EventSourcing:
			// Under EventSourcing the counter is held only in memory. The first value returned is
			// 1.
			return ++osno;
		default:
			throw new InternalError("incrementOutboundSno called for HA policy="+haPolicy);
		}
	}

	// Serialization Methods	
	@Override
	public final byte[] serializeToByteArray() {
		 throw new InternalError("serializeToByteArray() called on AepFlow object");
	}
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		 throw new InternalError("serializeToByteBuffer() called on AepFlow object");
	}
	@Override
	public final PktPacket serializeToPacket() {
		// sync
		sync();
		// return reference
		packet.acquire();
		// The caller receives its own reference and must dispose it.
		return packet;		
	}
	@Override
	public final Message serializeToProtobuf() {
		 throw new InternalError("serializeToProtobuf() called on AepFlow object");
	}
	@Override
	public final String serializeToJson() {
		 throw new InternalError("serializeToJson() called on AepFlow object");
	}
	@Override
	public final AepFlow deserializeFromByteArray(byte[] bytes) {
		 throw new InternalError("deserializeFromByteArray() called on AepFlow object");
	}
	@Override
	public final AepFlow deserializeFromByteBuffer(ByteBuffer buf) {
		 throw new InternalError("deserializeFromByteBuffer() called on AepFlow object");
	}
	@Override
	public final AepFlow deserializeFromPacket(PktPacket packet) {		
		// replace the content packet
		setContentContainer(packet);
		// Releases the caller's reference, leaving the single reference taken by
		// setContentContainer.
		packet.dispose();
		// initialize
		initFields();		
		return this;
	}
	@Override
	public final AepEnvironmentData deserializeFromProtobuf(Message msg) {
		 throw new InternalError("deserializeFromProtobuf() called on AepFlow object");
	}
	@Override
	public final AepFlow deserializeFromJson(String json) {
		 throw new InternalError("deserializeFromJson() called on AepFlow object");
	}
	
	// Data, Lifecycle and Misc RogNode  Methods	
	@Override protected int getLastFid() { return fid_isnot; }
	/**
	 * Clears the cached table when adding it is rolled back, so the cache matches the graph.
	 */
	@Override protected final void onChildAddRollback(RogNode child) {
		if (child instanceof AepInboundSnoTable) {
			isnot = null;
		}
	}
	
	@Override protected final void onChildRemoveRollback(RogNode child) {
	}
	
	@Override 
	public final void addChild(IRogNode child) {
		// Any child that is not an inbound sno table is treated as application state.
		if(child instanceof AepInboundSnoTable) {
			setInboundSnoTable((AepInboundSnoTable)child);
		} else {
			setApplicationState(child);
		}
	}
	
	@Override 
	public final void removeChild(IRogNode child) {
		if(child instanceof AepInboundSnoTable) {
			setInboundSnoTable(null);
		} else {
			setApplicationState(null);
		}
	}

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
	@Override
	public final IStoreObject setFieldValue(long fid, Object val) {
		
		if(fid == fid_osno) {
			// Applies a value, such as one recorded earlier, straight to the buffer without
			// recording it again.
			fixlenFieldBuffer.putLong(offset_osno,((Long)val).longValue());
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
		b.append("EvQueue=").append(evq.size()).append(",");
		b.append("ISTTable=").append(isnot!=null ? isnot.size() : 0);
		b.append("}");
		return b.toString();
	}
}
