package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * <p>This class contains static factory methods to create messages, 
 * aggregates and &lt;machine/&gt;s and also publically exposes the ObjectTypeIDs and MessageTypeIDs in
 * its constants.</p>
 * <p> 
 * This version of the factory supports the following encodings: XBUF, PKT.
 * </p>
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0",
                             admVersion="Unknown Version",
                             date="3/6/24 10:39 PM",
                             buildInfo="${build.version.string}")

public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
	/**
	* No aggregate mappings defined
	*/
	public static final short OFID = -1;

	/**
	* No aggregate mappings defined
	*/
	public static final short VFID = -1;

	/**
	* The ID of the packet factory which contains type information for messages created by this factory.
	*/
	public static final short TFID = 0;


	/**
	* Message Type MessageWithFieldsMatchingPrimitive 
	*/
	public static final short ID_MessageWithFieldsMatchingPrimitive = 2;


	/**
	* Message Type System 
	*/
	public static final short ID_System = 1;



	/**
	* Packet Type ID for MessageWithFieldsMatchingPrimitive (for messaging)
	*/
	public static final int PKTID_MessageWithFieldsMatchingPrimitive = -32768 - 1;


	/**
	* Packet Type ID for System (for messaging)
	*/
	public static final int PKTID_System = -32768;


	/**
	* Object mapper for JSON serialization and deserialization
	*/
	static final ObjectMapper mapper;

	static {
		mapper = new ObjectMapper();
		// Only annotated members take part in JSON mapping because all auto-detection is off, and
		// unknown properties and unknown enum values are tolerated instead of failing. Indentation
		// follows the nv.indent.json runtime setting and defaults to off.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)			
			.configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));		

		// Register the packet types of the messages created by this factory
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_MessageWithFieldsMatchingPrimitive,
			"MessageWithFieldsMatchingPrimitiveXbufPacket.1.2",
			"com.prilavia.adm.test.unit.dumbmessagenames.xbuf.MessageWithFieldsMatchingPrimitive$PacketBody", 0, 0,
			XbufHeuristics.getProperty(MessageWithFieldsMatchingPrimitive.class, "pool.shouldpool", true),
			XbufHeuristics.configurePoolParams(MessageWithFieldsMatchingPrimitive.class, UtlPool.Params.create()),
			null));
		// Both packet types must be registered in this static block before any createPacket call
		// with their ids, so loading this class is what makes these message types creatable.
		// Pooling defaults to true unless heuristics for the class say otherwise.
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_System,
			"SystemXbufPacket.1.1",
			"com.prilavia.adm.test.unit.dumbmessagenames.xbuf.System$PacketBody", 0, 0,
			XbufHeuristics.getProperty(System.class, "pool.shouldpool", true),
			XbufHeuristics.configurePoolParams(System.class, UtlPool.Params.create()),
			null));
	}

	/**
	* Static factory method. 
	*/
	public static final Factory create(Properties props) {
		// The properties are ignored, and every call returns a new instance.
		return new Factory();
	}


	/*======================  MessageWithFieldsMatchingPrimitive factory methods =====================*/

	/**
	* Creates a new XBUF encoded MessageWithFieldsMatchingPrimitive using the provided id and packet. 
	*/
	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Attempt to get the message from the tag
			MessageWithFieldsMatchingPrimitive message = (MessageWithFieldsMatchingPrimitive)packet.getTag(3);
			if (message != null)
			{
				message.undispose(id);
			}
			else
			{
				message = new MessageWithFieldsMatchingPrimitive(id, packet);
			}
			return message;
		
		
		} finally {
			// The packet is always disposed, even on success, to release the reference taken on
			// it; the returned message is expected to keep its own hold on the packet.
			packet.dispose();
			
		}
	}

	/**
	* Creates a new XBUF encoded MessageWithFieldsMatchingPrimitive from a serialized packet, using the provided id 
	*/
	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(UUID id, ByteBuffer buf) {
		try {
			// A null pooled-packet argument is passed to the deserializer. Checked exceptions are
			// wrapped, while runtime ones are rethrown unchanged.
			return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(id, PktSerializer.create().deserialize(buf, null));
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(UUID id, byte[] buf) {
		return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(buf));
	}

	/**
	* Creates a new XBUF encoded MessageWithFieldsMatchingPrimitive from a flat XBUF message, using the provided id
	*/
	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(UUID id, ByteBuffer buf) {
		try {
			MessageView message = createMessageWithFieldsMatchingPrimitive();
			PktPacket ctr = (PktPacket)message.getMessage();
			// The container is acquired before the view is disposed so that disposing the view
			// does not release the packet that is still to be filled.
			ctr.acquire();
			message.dispose();
			// Deserializes all remaining bytes of the buffer, starting at its current position.
			ctr.getBody().deserialize(buf, buf.remaining());
			return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(id, ctr);
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	* Creates a new XBUF encoded MessageWithFieldsMatchingPrimitive from a flat XBUF message, using the provided id
	*/
	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(UUID id, byte[] buf) {
		try {
			MessageView message = createMessageWithFieldsMatchingPrimitive();
			PktPacket ctr = (PktPacket)message.getMessage();
			ctr.acquire();
			message.dispose();
			// The whole array is read as the message body, from offset 0 to its length.
			ctr.getBody().deserialize(buf, 0, buf.length);
			return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(id, ctr);
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	* Creates a MessageWithFieldsMatchingPrimitive encoded as an Xbuf Packet 
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitive() {
		// A null id is passed, so the message identity is left as the wrapping constructor or
		// undispose handles null.
		return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_MessageWithFieldsMatchingPrimitive));
	}

	/**
	* Creates a MessageWithFieldsMatchingPrimitive encoded as an Xbuf Packet with the specified ID (UUID).
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitive(UUID id) {
		return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_MessageWithFieldsMatchingPrimitive));
	}

	/**
	* Creates a MessageWithFieldsMatchingPrimitive object that wraps the given packet.
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(PktPacket packet) {
		// The packet type is checked before wrapping so that a packet of another type is never
		// wrapped as this message. The error text shows the literal expression rather than the
		// actual type value.
		if (packet.getBody().getType() == PKTID_MessageWithFieldsMatchingPrimitive)
			return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(null, packet);
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithFieldsMatchingPrimitive, actual=packet.getBody().getType()]");
	}

	/**
	* Creates a XBUF encoded MessageWithFieldsMatchingPrimitive object from a serialized packet form.
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(ByteBuffer buf) { 
		return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(null, buf);
	}

	/**
	* Creates a XBUF encoded MessageWithFieldsMatchingPrimitive object from a serialized packet form.
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(byte[] buf) { 
		return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(null, buf);
	}

	/**
	* Creates a  XBUF encoded MessageWithFieldsMatchingPrimitive object from a flat XBUF message.
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(ByteBuffer buf) { 
		return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(null, buf);
	}

	/**
	* Creates a  XBUF encoded MessageWithFieldsMatchingPrimitive object from a flat XBUF message.
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(byte[] buf) { 
		return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(null, buf);
	}

	/**
	* Creates a new MessageWithFieldsMatchingPrimitive from a JSON representation of its fields.
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromJson(String json) {
		// Starts from a fresh pooled message, then fills its fields from the JSON.
		return createMessageWithFieldsMatchingPrimitive().deserializeFromJson(json);
	}

	/**
	* Creates a new MessageWithFieldsMatchingPrimitive from a raw JSON representation of its fields.
	*/
	public static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromRawJson(String json) {
		return createMessageWithFieldsMatchingPrimitive().deserializeFromRawJson(json);
	}





	/*======================  System factory methods =====================*/

	/**
	* Creates a new XBUF encoded System using the provided id and packet. 
	*/
	private static final System createSystemFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Attempt to get the message from the tag
			System message = (System)packet.getTag(3);
			if (message != null)
			{
				message.undispose(id);
			}
			else
			{
				message = new System(id, packet);
			}
			return message;
		
		
		} finally {
			// Always releases the caller's packet reference, including when construction throws.
			packet.dispose();
			
		}
	}

	/**
	* Creates a new XBUF encoded System from a serialized packet, using the provided id 
	*/
	private static final System createSystemFromSerializedXbufContainerPacket(UUID id, ByteBuffer buf) {
		try {
			return createSystemFromXbufContainerPacket(id, PktSerializer.create().deserialize(buf, null));
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	private static final System createSystemFromSerializedXbufContainerPacket(UUID id, byte[] buf) {
		return createSystemFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(buf));
	}

	/**
	* Creates a new XBUF encoded System from a flat XBUF message, using the provided id
	*/
	private static final System createSystemFromSerializedXbufContainer(UUID id, ByteBuffer buf) {
		try {
			MessageView message = createSystem();
			PktPacket ctr = (PktPacket)message.getMessage();
			// The packet must be acquired before the temporary view is disposed so the packet
			// survives to be deserialized into.
			ctr.acquire();
			message.dispose();
			ctr.getBody().deserialize(buf, buf.remaining());
			return createSystemFromXbufContainerPacket(id, ctr);
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	* Creates a new XBUF encoded System from a flat XBUF message, using the provided id
	*/
	private static final System createSystemFromSerializedXbufContainer(UUID id, byte[] buf) {
		try {
			MessageView message = createSystem();
			PktPacket ctr = (PktPacket)message.getMessage();
			ctr.acquire();
			message.dispose();
			ctr.getBody().deserialize(buf, 0, buf.length);
			return createSystemFromXbufContainerPacket(id, ctr);
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	* Creates a System encoded as an Xbuf Packet 
	*/
	public static final System createSystem() {
		return createSystemFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_System));
	}

	/**
	* Creates a System encoded as an Xbuf Packet with the specified ID (UUID).
	*/
	public static final System createSystem(UUID id) {
		return createSystemFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_System));
	}

	/**
	* Creates a System object that wraps the given packet.
	*/
	public static final System createSystemFromXbufContainerPacket(PktPacket packet) {
		// Rejects packets whose body type is not PKTID_System instead of wrapping them as this
		// message.
		if (packet.getBody().getType() == PKTID_System)
			return createSystemFromXbufContainerPacket(null, packet);
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_System, actual=packet.getBody().getType()]");
	}

	/**
	* Creates a XBUF encoded System object from a serialized packet form.
	*/
	public static final System createSystemFromSerializedXbufContainerPacket(ByteBuffer buf) { 
		return createSystemFromSerializedXbufContainerPacket(null, buf);
	}

	/**
	* Creates a XBUF encoded System object from a serialized packet form.
	*/
	public static final System createSystemFromSerializedXbufContainerPacket(byte[] buf) { 
		return createSystemFromSerializedXbufContainerPacket(null, buf);
	}

	/**
	* Creates a  XBUF encoded System object from a flat XBUF message.
	*/
	public static final System createSystemFromSerializedXbufContainer(ByteBuffer buf) { 
		return createSystemFromSerializedXbufContainer(null, buf);
	}

	/**
	* Creates a  XBUF encoded System object from a flat XBUF message.
	*/
	public static final System createSystemFromSerializedXbufContainer(byte[] buf) { 
		return createSystemFromSerializedXbufContainer(null, buf);
	}

	/**
	* Creates a new System from a JSON representation of its fields.
	*/
	public static final System createSystemFromJson(String json) {
		return createSystem().deserializeFromJson(json);
	}

	/**
	* Creates a new System from a raw JSON representation of its fields.
	*/
	public static final System createSystemFromRawJson(String json) {
		return createSystem().deserializeFromRawJson(json);
	}




	/**
	* No aggregate mappings defined
	*/
	public final short getOfid() { return -1; }

	/**
	* {@inheritDoc} 
	*/
	public final IStoreObject create(short id, UUID ctrId, IStoreObject.EncodingType encodingType, PktPacket packet) {
		// Only Xbuf encoding is served, and ids are matched against the ID_ constants, not the
		// PKTID_ packet type values.
		try {
		
		switch(encodingType) {
			case Xbuf: {
				switch(id) {
					
					
					case ID_MessageWithFieldsMatchingPrimitive:
						return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(ctrId, packet);
						
					
					
					case ID_System:
						return createSystemFromXbufContainerPacket(ctrId, packet);
						
					
					default:
						// Any id besides 1 and 2 is rejected with a runtime exception.
						throw new RuntimeException("unknown object type: " + id);
				}
			}
			default: {
				throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}		
		
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
		
	}

	/**
	* No view mappings defined
	*/
	public final short getVfid() { return -1; }

	/**
	* {@inheritDoc} 
	*/


	public final MessageView create(short id) {
		// A new message is created for each known id, and any other id throws.
		try {
		switch(id) {
			
			case ID_MessageWithFieldsMatchingPrimitive:
				return createMessageWithFieldsMatchingPrimitive();
			
			case ID_System:
				return createSystem();
			
			default:
				throw new RuntimeException("unknown messsage type: " + id);
		}
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}




	/**
	* {@inheritDoc} 
	*/
	public final MessageView wrap(short id, int encodingType, Object messageOrPayload) {
		try {
			
		// Encodings 3 and 4 go through the same handlers and differ only in the order of the form
		// checks and in the error text. Any other encoding code throws.
		switch(encodingType) {
			case MessageView.ENCODING_TYPE_XBUF: {
				// A packet is wrapped directly. Byte arrays and buffers are treated as flat
				// container bytes, not as serialized packets.
				if (messageOrPayload instanceof PktPacket) {
					switch(id) {
						
						case ID_MessageWithFieldsMatchingPrimitive:
							return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(null, (PktPacket)messageOrPayload);
						
						
						case ID_System:
							return createSystemFromXbufContainerPacket(null, (PktPacket)messageOrPayload);
						
						default:
							throw new RuntimeException("unknown message type: " + id);
					}					
				}
				else if( messageOrPayload instanceof byte[]) {
					switch(id) {
						
						case ID_MessageWithFieldsMatchingPrimitive:
							return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(null, (byte[])messageOrPayload);
						
						
						case ID_System:
							return createSystemFromSerializedXbufContainer(null, (byte[])messageOrPayload);
						
						default:
							throw new RuntimeException("unknown object type: " + id);
					}					
				}
				else if( messageOrPayload instanceof ByteBuffer) {
					switch(id) {
						
						case ID_MessageWithFieldsMatchingPrimitive:
							return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(null, (ByteBuffer)messageOrPayload);
						
						
						case ID_System:
							return createSystemFromSerializedXbufContainer(null, (ByteBuffer)messageOrPayload);
						
						default:
							throw new RuntimeException("unknown object type: " + id);
					}					
				}
				// A null payload reaches this line and throws a NullPointerException from getClass
				// instead of this message.
				throw new RuntimeException("unsupported serialized form '" + messageOrPayload.getClass().getName() + "' for XBUF encoded message");
			}
			case MessageView.ENCODING_TYPE_PROTOBUF: {
				if( messageOrPayload instanceof byte[]) {
					switch(id) {
						
						case ID_MessageWithFieldsMatchingPrimitive:
							return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(null, (byte[])messageOrPayload);
						
						
						case ID_System:
							return createSystemFromSerializedXbufContainer(null, (byte[])messageOrPayload);
						
						default:
							throw new RuntimeException("unknown message type: " + id);
					}					
				}
				else if( messageOrPayload instanceof ByteBuffer) {
					switch(id) {
						
						case ID_MessageWithFieldsMatchingPrimitive:
							return createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(null, (ByteBuffer)messageOrPayload);
						
						
						case ID_System:
							return createSystemFromSerializedXbufContainer(null, (ByteBuffer)messageOrPayload);
						
						default:
							throw new RuntimeException("unknown message type: " + id);
					}					
				}
				else if (messageOrPayload instanceof PktPacket) {
					switch(id) {
						
						case ID_MessageWithFieldsMatchingPrimitive:
							return createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(null, (PktPacket)messageOrPayload);
						
						
						case ID_System:
							return createSystemFromXbufContainerPacket(null, (PktPacket)messageOrPayload);
						
						default:
							throw new RuntimeException("unknown message type: " + id);
					}					
				}
				throw new RuntimeException("unsupported serialized form '" + messageOrPayload.getClass().getName() + "' for PROTOBUF encoded message");
			}
			default: {
				throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}     
}
