/*
 * Creates EvoMessage views from a fresh pooled packet, an existing packet, a serialized packet, a
 * serialized container body or JSON, and acts as the store-object and message-view factory for the
 * type ids declared here. Class initialization configures a shared Jackson mapper and registers
 * the EvoMessage and EvoEntity packet types with the PktFactory singleton, so registration is done
 * before any static method here runs. Every creation path ends in the private two-argument
 * createEvoMessageFromXbufContainerPacket, which reuses a message already tagged on the packet or
 * builds a new one, then disposes the packet. Checked exceptions are rethrown wrapped in
 * RuntimeException, and unchecked ones pass through unchanged.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(buildInfo = "${build.version.string}", admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", encoding="Xbuf")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
	/**
	 * OFID and VFID are the values getOfid and getVfid return.
	 */
	public static final short OFID = -100;
	public static final short VFID = -100;
	public static final short TFID = -100;
	
	/**
	 * These are the type ids that create and wrap switch on, but only ID_EvoMessage has a branch,
	 * so type 200 ends in an unknown-type RuntimeException even though an EvoEntity packet type is
	 * registered below.
	 */
	public static final short ID_EvoMessage = 1;
	public static final short ID_EvoEntity = 200;
	
	public static final int PKTID_EvoMessage = -3276701;
	public static final int PKTID_EvoEntity = -3276900;	
	
	/**
	 * Shared across the package; with every auto-detect feature off, Jackson binds only annotated
	 * members, skips unknown JSON properties and reads an unrecognized enum value as null.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
		// These settings are applied once, at class initialization, so changing a feature here
		// changes JSON handling for every user of mapper.
		mapper
				// explicitly make sure all annotations are set
				.configure(MapperFeature.USE_ANNOTATIONS, true)
				
				// disable autodetect
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				
				// use getters as setters
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				// do not fail on unknown properties
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
				// read unknown enum values as null
				.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
				// do not fail on empty beans
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				;

		// configure indenting setting
		mapper.configure(SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));

		// register the packet types
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
				com.prilavia.pkt.PktFactory.PktType.create(
						PKTID_EvoMessage, "EvoMessageXbufPacket.100.1", "com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage$PacketBody", 0, 0, 
						com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.class, "pool.shouldpool", true),
		                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.class, com.prilavia.util.UtlPool.Params.create()),
		                null
		        )
		);
		// EvoEntity gets its own packet id, body class and pool settings, read per class from
		// XbufHeuristics as for EvoMessage, though no method in this class creates one.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
				com.prilavia.pkt.PktFactory.PktType.create(
						PKTID_EvoEntity, "EvoEntityXbufPacket.100.200", "com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity$PacketBody", 0, 0, 
						com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity.class, "pool.shouldpool", true),
		                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity.class, com.prilavia.util.UtlPool.Params.create()),
		                null
		        )
		);
		

	}
	
	public Factory() {
	}
	
	/**
	 * Ignores the properties and returns a new instance; Factory holds no instance state, since
	 * all its fields are static.
	 */
	public final static Factory create(Properties p) {
		return new Factory();
	}
	
	
	/**
	 * Reuses the EvoMessage stored under tag 3 of the packet when there is one, calling undispose
	 * with the new id; otherwise it wraps the packet in a new EvoMessage. The finally disposes the
	 * packet on every path, including when the constructor throws, so callers treat the packet as
	 * handed over and must not use it afterwards.
	 */
	private static final EvoMessage createEvoMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			EvoMessage message = (EvoMessage)packet.getTag(3);
			if (message != null) {		
				message.undispose(id);
				return message;
			}
			return new EvoMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Parses a full serialized packet with a new PktSerializer and passes the result to the packet
	 * helper.
	 */
	private static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			PktPacket packet = PktSerializer.create().deserialize(serializedPacket, null);
			return createEvoMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {				
			 if (e instanceof RuntimeException) throw (RuntimeException)e;
			 throw new RuntimeException(e);
		}
    }

	/**
	 * Wraps the whole array, so the buffer starts at position 0 with its limit at the array
	 * length.
	 */
	private static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createEvoMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

	/**
	 * Takes only the container body: a fresh EvoMessage supplies an empty packet of the EvoMessage
	 * type, and acquire is called before the wrapper is disposed so the packet is still held
	 * afterwards. The body is then filled from the buffer's remaining bytes, from position to
	 * limit, and the helper disposes the packet once more.
	 */
	private static final EvoMessage createEvoMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {			
			MessageView wrapper = createEvoMessage();
			PktPacket packet = (PktPacket)wrapper.getMessage();
			packet.acquire();
			wrapper.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createEvoMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {				
			 if (e instanceof RuntimeException) throw (RuntimeException)e;
			 throw new RuntimeException(e);
		}
    }

	/**
	 * Follows the same steps as the ByteBuffer overload, but reads the array from offset 0 for its
	 * full length.
	 */
	private static final EvoMessage createEvoMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {			
			MessageView wrapper = createEvoMessage();
			PktPacket packet = (PktPacket)wrapper.getMessage();
			packet.acquire();
			wrapper.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createEvoMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {				
			 if (e instanceof RuntimeException) throw (RuntimeException)e;
			 throw new RuntimeException(e);
		}
    }

    /**
     * Passes a null id, so a new packet that already carries a tagged message returns that message
     * undisposed, and any other packet gets a new EvoMessage.
     */
    public static final EvoMessage createEvoMessage() {
        return createEvoMessageFromXbufContainerPacket((UUID)null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_EvoMessage));
    }

    public static final EvoMessage createEvoMessage(UUID id) {
        return createEvoMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_EvoMessage));
    }
	
	/**
	 * Checks the body type before handing the packet over; on a mismatch it throws
	 * IllegalArgumentException and the packet is not disposed.
	 */
	public static final EvoMessage createEvoMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() != PKTID_EvoMessage) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_EvoMessage, actual=packet.getBody().getType()]");
		}
		return createEvoMessageFromXbufContainerPacket((UUID)null, packet);
    }

	public static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createEvoMessageFromSerializedXbufContainerPacket((UUID)null, serializedPacket);
    }

	public static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createEvoMessageFromSerializedXbufContainerPacket((UUID)null, serializedPacket);
    }

	public static final EvoMessage createEvoMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createEvoMessageFromSerializedXbufContainer((UUID)null, serializedContainer);
    }

	public static final EvoMessage createEvoMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createEvoMessageFromSerializedXbufContainer((UUID)null, serializedContainer);
    }

	/**
	 * Starts from an empty message and returns whatever deserializeFromJson returns for it.
	 */
	public static final EvoMessage createEvoMessageFromJson(java.lang.String json) {
		return createEvoMessage().deserializeFromJson(json);
	}
	
	public static final EvoMessage createEvoMessageFromRawJson(java.lang.String json) {
	    return createEvoMessage().deserializeFromRawJson(json);
	}
	
	@Override
	public final short getOfid() {
		return OFID;
	}
	
	/**
	 * Only the Xbuf encoding combined with ID_EvoMessage succeeds. With Xbuf encoding the error
	 * names the type, so type 200 gives "unknown object type: 200"; with any other encoding it
	 * names the encoding.
	 */
	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
		try {			
			switch(encodingType) {
				case Xbuf:
					switch(type) {						
						case ID_EvoMessage:
							return createEvoMessageFromXbufContainerPacket(id, packet);
					}
					break;
			}
			throw new RuntimeException("unknown " + (encodingType == IStoreObject.EncodingType.Xbuf ? "object" : "encoding") + " type: " + (encodingType == IStoreObject.EncodingType.Xbuf ? type : encodingType));
		} catch (Exception e) {				
			 if (e instanceof RuntimeException) throw (RuntimeException)e;
			 throw new RuntimeException(e);
		}
	}
	
	public final short getVfid() {
		return VFID;
	}
	
	/**
	 * Builds a new empty EvoMessage for ID_EvoMessage and throws RuntimeException for any other
	 * type.
	 */
	public final MessageView create(short type) {
		try {			
			switch(type) {						
				case ID_EvoMessage:
					return createEvoMessage();
			}
			throw new RuntimeException("unknown messsage type: " + type);
		} catch (Exception e) {				
			 if (e instanceof RuntimeException) throw (RuntimeException)e;
			 throw new RuntimeException(e);
		}
	}
	
	@Override
	public final MessageView wrap(short type, int encodingType, Object message) {
		try {
			switch(encodingType) {
				// xbuf encoding
				case MessageView.ENCODING_TYPE_XBUF: {
					if (message instanceof PktPacket) {
						switch(type) {
							case ID_EvoMessage:
								return createEvoMessageFromXbufContainerPacket((UUID)null, (PktPacket)message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof byte[]) {
						switch(type) {						
							case ID_EvoMessage:
								return createEvoMessageFromSerializedXbufContainer((byte[])message);
							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (message instanceof ByteBuffer) {
						switch(type) {						
							case ID_EvoMessage:
								return createEvoMessageFromSerializedXbufContainer((ByteBuffer)message);
							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else {
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
					}
				}
				// protobuf encoding
				case MessageView.ENCODING_TYPE_PROTOBUF: {
					if (message instanceof byte[]) {
						switch(type) {
							case ID_EvoMessage:
								return createEvoMessageFromSerializedXbufContainer((byte[])message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof ByteBuffer) {
						switch(type) {
							case ID_EvoMessage:
								return createEvoMessageFromSerializedXbufContainer((ByteBuffer)message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof PktPacket) {
						switch(type) {
							case ID_EvoMessage:
								return createEvoMessageFromXbufContainerPacket((UUID)null, (PktPacket)message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else {
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
					}
				}
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		} catch (Exception e) {				
			 if (e instanceof RuntimeException) throw (RuntimeException)e;
			 throw new RuntimeException(e);
		}
	}
}
