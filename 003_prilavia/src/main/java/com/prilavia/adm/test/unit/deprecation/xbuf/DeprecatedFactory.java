/*
 * Builds store objects and message views from a numeric type, an encoding and a serialized form,
 * for callers of the store and message factory interfaces. Each switch shown has only a default
 * branch, so every create and wrap call ends in a RuntimeException that names the unrecognised
 * type, encoding or serialized form. Each method catches whatever its body throws, rethrowing
 * unchecked exceptions as they are and wrapping checked ones. The static Jackson mapper is
 * configured once, when the class loads.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@Deprecated
public final class DeprecatedFactory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * Returned by getOfid; VFID is returned by getVfid.
	 */
	public static final short OFID = -2;
	public static final short VFID = 0;
	public static final short TFID = 0;

	/**
	 * Shared by all instances. Because auto-detection of getters, fields, setters and creators is
	 * off, only annotated properties are mapped. Unknown JSON properties are ignored and unknown
	 * enum names read as null. Indentation follows the nv.indent.json runtime setting, which
	 * defaults to false.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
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
	 * Factory creation method.
	 *
	 * @param props Configuration properties.
	 * @return A factory instance.
	 */
	public static final DeprecatedFactory create(final Properties props) {
	    // The properties are not read; each call returns a new instance.
	    return new DeprecatedFactory();
	}

	@Override
	public final short getOfid() {
		return OFID;
	}


	@Override
	public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket pkt) {
		try {
			switch (encodingType) {
				case Xbuf:
					switch (type) {
						default:
							throw new RuntimeException("unknown object type: " + type);
					}
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch (final Exception e) {
			// A RuntimeException is rethrown unchanged so its message reaches the caller, and a
			// checked exception is wrapped so the method still declares no checked exceptions.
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
	 * Every type reaches the default branch and throws "unknown messsage type" with the type
	 * appended, for example "unknown messsage type: 5".
	 */
	public final MessageView create(final short type) {
		try {
			switch (type) {
				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		}
		catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final MessageView wrap(final short type, final int encodingType, final Object msg) {
		try {
			switch (encodingType) {
				case MessageView.ENCODING_TYPE_XBUF: // Xbuf
					if (msg instanceof PktPacket) {
						switch (type) {
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (msg instanceof byte[]) {
						switch (type) {
							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (msg instanceof ByteBuffer) {
						switch (type) {
							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else {
						throw new RuntimeException("unsupported serialized form '" + msg.getClass().getName() + "' for XBUF encoded message");
					}
				case MessageView.ENCODING_TYPE_PROTOBUF: // Protobuf
					if (msg instanceof byte[]) {
						switch (type) {
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (msg instanceof ByteBuffer) {
						switch (type) {
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (msg instanceof PktPacket) {
						switch (type) {
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else {
						throw new RuntimeException("unsupported serialized form '" + msg.getClass().getName() + "' for PROTOBUF encoded message");
					}
				// Encodings other than Xbuf and Protobuf end here.
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

}
