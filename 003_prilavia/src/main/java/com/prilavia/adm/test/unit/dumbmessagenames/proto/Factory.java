/*
 * Builds the package's two message types, System and MessageWithFieldsMatchingPrimitive. Each can
 * start empty, from a UUID, from a parsed protobuf message, from serialized input (byte[],
 * ByteBuffer or a packet body) or from JSON. Every path ends in a private
 * createXFromProtoMessage(id, proto), which passes the UUID and the parsed message together to the
 * message's constructor. The instance methods serve the store and view interfaces: they switch on
 * encoding, then on the short type id (1 for System, 2 for the other), and route to the same
 * static builders. Checked exceptions are wrapped in RuntimeException and unchecked ones pass
 * through unchanged.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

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

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * getOfid returns OFID, and VFID is set equal to it, so both interfaces report -1 for this
	 * factory.
	 */
	public static final short OFID = -1;
	public static final short VFID = OFID;
	public static final short TFID = 0;

    /**
     * These ids are the case labels in create(short, ...), create(short) and wrap; any other type
     * value reaches a default branch and throws.
     */
    public static final short ID_MessageWithFieldsMatchingPrimitive = 2;
    public static final short ID_System = 1;


	/**
	 * This mapper is package-private and static, so one configured instance serves the whole
	 * package; the static block below sets it up when the class loads, before any method here can
	 * run.
	 */
	static final ObjectMapper mapper = new ObjectMapper();

	static {
		// Jackson sees only annotated members, because auto-detection of getters, setters, fields
		// and creators is off. Unknown JSON properties are ignored, and unknown enum names read as
		// null instead of failing. Empty beans serialize without error. Indentation follows the
		// runtime value nv.indent.json, which defaults to false when unset.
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
    * Creates an instance of IStoreObjectFactory that is capable of creating objects.
    * @param props - properties to configure the factory with
    * @return the factory
    */
    public final static Factory create(Properties props) {
    	// The class has no instance fields, so each new Factory carries no state, and its instance
    	// methods only dispatch to the static builders.
    	return new Factory();
    }




	/**
	 * Every MessageWithFieldsMatchingPrimitive path ends here. The id may be null, and
	 * protoMessage is null on the empty-instance paths; both go to the constructor as given.
	 */
	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromProtoMessage(
		UUID id,
		Messages.MessageWithFieldsMatchingPrimitive protoMessage) {
		return new MessageWithFieldsMatchingPrimitive(id, protoMessage);
	}

	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			// The parser reads the packet body's buffer from offset 0 with a size limit of its
			// length, so it stops at the body's end. With a 40-byte body, an attempt to read a
			// 41st byte throws instead of running on.
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createMessageWithFieldsMatchingPrimitiveFromProtoMessage(id, Messages.MessageWithFieldsMatchingPrimitive.parseFrom(cis));
		} catch (Exception e) {
			// Unchecked exceptions keep their type, and checked ones such as protobuf parse
			// failures are wrapped, so callers only ever handle RuntimeException.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(
		UUID id,
		ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			// The limit is the number of bytes remaining at the call. For example, position 10 and
			// limit 50 give a limit of 40, which keeps parsing inside the caller's readable
			// window.
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createMessageWithFieldsMatchingPrimitiveFromProtoMessage(id, Messages.MessageWithFieldsMatchingPrimitive.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	private static final MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(
		UUID id,
		byte[] serializedProtoMessage) {
		try {
			// The whole array is parsed as one message, so an empty array yields a message with
			// every field at its default.
			return createMessageWithFieldsMatchingPrimitiveFromProtoMessage(id, Messages.MessageWithFieldsMatchingPrimitive.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitive()
	{
		// The cast makes the null bind to the (UUID, proto) overload; without it, the call would
		// be ambiguous among the PktPacket, ByteBuffer and byte[] overloads.
		return Factory.createMessageWithFieldsMatchingPrimitiveFromProtoMessage(null, (Messages.MessageWithFieldsMatchingPrimitive)null);
	}

	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitive(UUID id)
	{
		return Factory.createMessageWithFieldsMatchingPrimitiveFromProtoMessage(id, (Messages.MessageWithFieldsMatchingPrimitive)null);
	}

	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromProtoMessage(Messages.MessageWithFieldsMatchingPrimitive protoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromProtoMessage(null, protoMessage);
	}

	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(
		ByteBuffer serializedProtoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(
		byte[] serializedProtoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(null, serializedProtoMessage);
	}



	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromJson(String json) {
		// The JSON is read into a new empty instance, and the method returns whatever
		// deserializeFromJson returns, so that method decides how the fields are filled.
		return Factory.createMessageWithFieldsMatchingPrimitive().deserializeFromJson(json);
	}

	/**
	 * This follows the same flow as the method above but calls deserializeFromRawJson instead.
	 */
	public final static MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromRawJson(String json) {
		return Factory.createMessageWithFieldsMatchingPrimitive().deserializeFromRawJson(json);
	}

	/**
	 * Inside this package, the name System means the sibling message class, not java.lang.System,
	 * because a type in the same package takes precedence over the implicit java.lang import.
	 */
	private static final System createSystemFromProtoMessage(
		UUID id,
		Messages.System protoMessage) {
		return new System(id, protoMessage);
	}

	/**
	 * This repeats the MessageWithFieldsMatchingPrimitive packet steps with Messages.System as the
	 * parser, including the size limit taken from the body's length.
	 */
	private static final System createSystemFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createSystemFromProtoMessage(id, Messages.System.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	private static final System createSystemFromSerializedProtoMessage(
		UUID id,
		ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createSystemFromProtoMessage(id, Messages.System.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	private static final System createSystemFromSerializedProtoMessage(
		UUID id,
		byte[] serializedProtoMessage) {
		try {
			return createSystemFromProtoMessage(id, Messages.System.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	public final static System createSystem()
	{
		return Factory.createSystemFromProtoMessage(null, (Messages.System)null);
	}

	public final static System createSystem(UUID id)
	{
		return Factory.createSystemFromProtoMessage(id, (Messages.System)null);
	}

	public final static System createSystemFromProtoMessage(Messages.System protoMessage) {
		return Factory.createSystemFromProtoMessage(null, protoMessage);
	}

	public final static System createSystemFromSerializedProtoMessage(
		ByteBuffer serializedProtoMessage) {
		return Factory.createSystemFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static System createSystemFromSerializedProtoMessage(
		byte[] serializedProtoMessage) {
		return Factory.createSystemFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static System createSystemFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createSystemFromSerializedProtoMessage(null, serializedProtoMessage);
	}



	public final static System createSystemFromJson(String json) {
		return Factory.createSystem().deserializeFromJson(json);
	}

	public final static System createSystemFromRawJson(String json) {
		return Factory.createSystem().deserializeFromRawJson(json);
	}




	/**
	 * Returns the object format id for this factory
	 * @return returns the OFID value for this factory
 	 */
	public final short getOfid() {
		return Factory.OFID;
	}

	/**
	 * Creates an object instance of the specified type and UUID from the specified encoded packet
	 * using the specified wire format
	 * @param	type
	 * 			The type of object to be created
	 * @param	id
	 *			The UUID of the object to be created
	 * @param	encodingType
	 * 			The encoding type of the provided packet
	 * @param	packet
	 * 			the packet containing the encoded form of the object
	 * @return	An new instance of an IStoreObject; throws if the type or encoding is unrecognized
	*/
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
	    try {
    		// Only Protobuf is handled, and any other encoding reaches the default and throws. A
    		// null encodingType makes the enum switch throw NullPointerException, which the catch
    		// below rethrows unchanged.
    		switch(encodingType) {
	        	case Protobuf: {
	        		switch(type) {
		        		case ID_System: {
		        			// The UUID given to this method is kept on the new object, unlike the
		        			// wrap paths, which always pass null.
		        			return Factory.createSystemFromSerializedProtoMessage(id, packet);
		        		}
		        		case ID_MessageWithFieldsMatchingPrimitive: {
		        			return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(id, packet);
		        		}



		        		default:
		                    throw new RuntimeException("unknown object type: " + type);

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



	/**
	 * Returns the view format id for this factory
	 * @return returns the VFID value for this factory
 	 */
	public final short getVfid() {
		return Factory.VFID;
	}

    /**
	 * Creates an object instance of the specified type
	 * @param	type
	 * 			The type of object to be created
	 * @return	An new instance of a MessageView; throws if the type is unrecognized
	*/
	public final MessageView create(short type) {
	    try {
    		// Returns an empty instance of the requested type with no UUID, built exactly as the
    		// public no-argument creators build it.
    		switch(type) {

        		case ID_System: {
        			return Factory.createSystem();
        		}
        		case ID_MessageWithFieldsMatchingPrimitive: {
        			return Factory.createMessageWithFieldsMatchingPrimitive();
        		}



        		default:
                    throw new RuntimeException("unknown messsage type: " + type);

			}
	    } catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
    }



	/**
	 * Creates an object instance from the specified object type and encoded form
	 * @param	type
	 * 			The type of object to be created
	 * @param	encodingType
	 * 			The encoding type of the provided message
	 * @param	message
	 * 			An object containing the encoded form of the message to be wrapped: a byte[],
	 *          ByteBuffer, PktPacket or protobuf Message.
	 * @return	A MessageView; throws if the type or encoding is unrecognized
	*/
	@Override
	public final MessageView wrap(
		short type,
		int encodingType,
		Object message) {
		try {
        	switch(encodingType) {

	        	// XBUF falls through into the protobuf branch, so both encodings are parsed as
	        	// protobuf. Inside the branch, the runtime class of message chooses which parser
	        	// runs.
	        	case MessageView.ENCODING_TYPE_XBUF:
	            case MessageView.ENCODING_TYPE_PROTOBUF: {
	            	// Each branch below passes a null UUID, so a wrapped view never carries an id.
	            	if(message instanceof byte[]) {
		                switch(type) {
		                    case ID_System: {
		                		return Factory.createSystemFromSerializedProtoMessage(null, (byte[])message);
		                    }
		                    case ID_MessageWithFieldsMatchingPrimitive: {
		                		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(null, (byte[])message);
		                    }



		        	        default: {
		        	        	throw new RuntimeException("unknown object type: " + type);
		        	        }
		        	    }
		            } else if(message instanceof ByteBuffer) {
		            	ByteBuffer byteBuffer = (ByteBuffer)message;
		            	// The mark, with the reset after a successful parse, puts the caller's
		            	// buffer back at its starting position wherever the read left it. For
		            	// example, a buffer at position 10 is at 10 again on return. If parsing
		            	// throws, the reset is skipped.
		            	byteBuffer.mark();
		                switch(type) {
		                    case ID_System: {
		                		System system = Factory.createSystemFromSerializedProtoMessage(null, byteBuffer);
		                    	byteBuffer.reset();
		                    	return system;
		                    }
		                    case ID_MessageWithFieldsMatchingPrimitive: {
		                		MessageWithFieldsMatchingPrimitive messageWithFieldsMatchingPrimitive = Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(null, byteBuffer);
		                    	byteBuffer.reset();
		                    	return messageWithFieldsMatchingPrimitive;
		                    }



		        	        default: {
		        	        	throw new RuntimeException("unknown object type: " + type);
		        	        }
	        	        }
		        	} else if(message instanceof PktPacket) {
		        		switch(type) {
		        			case ID_System: {
		        				return Factory.createSystemFromSerializedProtoMessage(null, (PktPacket)message);
		        			}
		        			case ID_MessageWithFieldsMatchingPrimitive: {
		        				return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(null, (PktPacket)message);
		        			}



		        			default: {
		        				throw new RuntimeException("unknown message type: " + type);
		        			}
		        		}
		        	}  else if(message instanceof Message) {
		        		// The cast must match the type id. A Messages.System passed with type 2
		        		// throws ClassCastException, which the catch rethrows unchanged.
		        		switch(type) {
		        			case ID_System: {
		        				return Factory.createSystemFromProtoMessage(null, (Messages.System)message);
		        			}
		        			case ID_MessageWithFieldsMatchingPrimitive: {
		        				return Factory.createMessageWithFieldsMatchingPrimitiveFromProtoMessage(null, (Messages.MessageWithFieldsMatchingPrimitive)message);
		        			}



		        			default: {
		        				throw new RuntimeException("unknown message type: " + type);
		        			}
		        		}
		        	}  else {
			        	// A null message matches no instanceof test and lands here, where
			        	// message.getClass() throws NullPointerException before this exception is
			        	// built.
			        	throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
		        	}
		        }

		        default:
		        	// encodingType is a plain int, so any value other than the two constants above
		        	// is first rejected here.
		        	throw new RuntimeException("unknown encoding type: " + encodingType);
        	}
        } catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
        	throw new RuntimeException(e);
        }
	}

}
