/*
 * Builds EvoMessage objects for the store and messaging layers, either empty or parsed from a
 * protobuf EvoMessage given as a parsed message, a byte array, a ByteBuffer or a PktPacket. Public
 * static helpers pass a null id to private overloads that do the parsing. The create and wrap
 * methods dispatch on an encoding and a short type code, accepting only protobuf encoding and
 * ID_EvoMessage. Failures leave as RuntimeException, with checked exceptions wrapped. A static
 * ObjectMapper is configured once at class load and is visible to the package.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(admVersion="Unknown Version",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}",encoding="Protobuf")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
	/**
	 * Identifier returned by getOfid; VFID below is the one returned by getVfid.
	 */
	public final static short OFID = -100;
	public final static short VFID = -100;
	public final static short TFID = -100;
	public final static short ID_EvoMessage = 2;
	public final static short ID_EvoEntity = 200;
	final static ObjectMapper mapper = new ObjectMapper();
	static {
		// With auto-detection off and annotations on, Jackson binds only members that carry
		// Jackson annotations. Unknown JSON properties are skipped, unknown enum names read as
		// null, and objects with no properties serialize without error. Indentation follows the
		// runtime setting nv.indent.json and is off by default.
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
	}
	/**
	 * The factory keeps no instance state, so each call returns an equivalent new instance.
	 */
	public static final Factory create(Properties props) {
		return new Factory();
	}
	private static final EvoMessage createEvoMessageFromProtoMessage(UUID id, EvolutionTestModel.EvoMessage protoMessage) {
		return new EvoMessage(id, protoMessage);
	}
	/**
	 * Parses from offset 0 of the packet body buffer; setting the size limit to the buffer length
	 * stops the parser at the end of the body. Parse errors are checked exceptions and are
	 * rethrown wrapped in RuntimeException.
	 */
	private static final EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Reads from the buffer's current position and takes remaining() as the size limit. wrap marks
	 * the buffer before this call and resets it after, so the caller sees its position unchanged.
	 */
	private static final EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	private static final EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Neither an id nor a proto message is supplied; the JSON helpers below start from a message
	 * built this way.
	 */
	public static final EvoMessage createEvoMessage() {
		return createEvoMessageFromProtoMessage((UUID) null, (EvolutionTestModel.EvoMessage) null);
	}
	public static final EvoMessage createEvoMessage(UUID id) {
		return createEvoMessageFromProtoMessage(id, (EvolutionTestModel.EvoMessage) null);
	}
	public static final EvoMessage createEvoMessageFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) {
		return createEvoMessageFromProtoMessage((UUID) null, protoMessage);
	}
	public static final EvoMessage createEvoMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createEvoMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}
	public static final EvoMessage createEvoMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createEvoMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}
	public static final EvoMessage createEvoMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createEvoMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}
	public static final EvoMessage createEvoMessageFromJson(String json) {
		return createEvoMessage().deserializeFromJson(json);
	}
	public static final EvoMessage createEvoMessageFromRawJson(String json) {
		return createEvoMessage().deserializeFromRawJson(json);
	}
	@Override
	public final short getOfid() {
		return OFID;
	}
	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
		try {
			switch (encodingType) {
				case Protobuf: {
					switch (type) {
						case ID_EvoMessage: {
							final EvoMessage message = createEvoMessageFromSerializedProtoMessage(id, packet);
							return message;
						}
						default:
							throw new RuntimeException("unknown object type: " + type);
					}
				}
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	public final short getVfid() {
		return VFID;
	}
	/**
	 * Returns a new empty EvoMessage for ID_EvoMessage; any other type throws RuntimeException.
	 */
	public final MessageView create(short type) {
		try {
			switch (type) {
				case ID_EvoMessage:
					return createEvoMessage();
				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	@Override
	public final MessageView wrap(short type, int encodingType, Object message) {
		try {
			switch (encodingType) {
				case MessageView.ENCODING_TYPE_XBUF:
				case MessageView.ENCODING_TYPE_PROTOBUF: {
					if (message instanceof byte[]) {
						final byte[] serializedProtoAsByteArray = (byte[]) message;
						switch (type) {
							case ID_EvoMessage:
								return createEvoMessageFromSerializedProtoMessage((UUID) null, serializedProtoAsByteArray);
							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (message instanceof ByteBuffer) {
						final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) message;
						// Marking first lets reset restore the buffer's position once parsing
						// succeeds, so the caller can read the same bytes again.
						serializedProtoAsByteBuffer.mark();
						switch (type) {
							case ID_EvoMessage: {
								final EvoMessage wrapped = createEvoMessageFromSerializedProtoMessage((UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();
								return wrapped;
							}
							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (message instanceof PktPacket) {
						switch (type) {
							case ID_EvoMessage:
								return createEvoMessageFromSerializedProtoMessage((UUID) null, (PktPacket) message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof Message) {
						switch (type) {
							case ID_EvoMessage: {
								return createEvoMessageFromProtoMessage((UUID) null, (EvolutionTestModel.EvoMessage) message);
							}
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else {
						// A null message reaches this branch because every instanceof test fails,
						// and getClass then throws NullPointerException.
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
					}
				}
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
}
