package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

/**
 * <p>@AdmGenerated(</p>
 *   <p>encoding = "Protobuf",</p>
 *   <p>compatLevel = "4.1.0",</p>
 *   <p>admVersion = "Unknown Version",</p>
 *   <p>date = "3/6/24 10:39 PM",</p>
 *   <p>buildInfo = "${build.version.string}"</p>
 * )</p>
 * 
 * 
 * Factory for creation of store objects.
 * 
 * This class can be used to construct both factories for message views and factories for store objects.
 */
@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
public final class ImportingFactory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * Ofid of the factory;
     */
    public static final short OFID = -2;
	/**
	 * Vfid of factory.
	 */
	public static final short VFID = -2;
	/**
	 * Tfid of factory.
	 */
	public static final short TFID = 0;
	/**
	 * Object id for {@link ImportingMessage2}.
	 */
	public static final short ID_ImportingMessage2 = 2;
	/**
	 * Object id for {@link CollectionL0}.
	 */
	public static final short ID_CollectionL0 = 200;
	/**
	 * Object id for {@link ImportingMessage}.
	 */
	public static final short ID_ImportingMessage = 1;
	/**
	 * Object id for {@link EntityL0}.
	 */
	public static final short ID_EntityL0 = 100;

    /**
     * Singleton json mapper instance for use during deserialization.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Runs once, at class load. Jackson is limited to annotated members only, since every
        // auto-detection feature is turned off. Unknown JSON properties are ignored, and unknown
        // enum names become null rather than failing. Indented output is off unless the runtime
        // value nv.indent.json is true.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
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
	 * Threadsafe runtime based factory creation method.
	 */
	public final static ImportingFactory create(final java.util.Properties props) {
		// The properties are not read. Each call returns a new, independent instance, because the
		// class keeps no instance state.
		return new ImportingFactory();
	}
	 
	/**
     *	Create a new instance of {@link ImportingMessage2} from a protobuf instance.
     *
     *	@param id the id of the message.
     *	@param protoMessage the encoded message data. Can be null.
     * 	@return a valid {@link ImportingMessage2}.
	 */
	private final static ImportingMessage2 createImportingMessage2FromProtoMessage(
		UUID id, 
		com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 protoMessage
	) { 
		return new ImportingMessage2(id, protoMessage);
	}
	/**
     *	Create a new instance of {@link ImportingMessage2} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage2}.
	 */
	private final static ImportingMessage2 createImportingMessage2FromSerializedProtoMessage(
		UUID id,
		PktPacket serializedProtoMessage
	) { 
		try {
			PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			// Reads the body buffer from offset 0, so the whole body is taken as one serialized
			// message.
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			// Caps the coded stream at the packet body length, so parsing stops at the end of the
			// body.
			cis.setSizeLimit(buffer.getLength());

			return 
				createImportingMessage2FromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.parseFrom(
						cis
					)
				)
				 
			;
		} catch (java.lang.Exception e) {
			// RuntimeExceptions pass through unchanged. Checked exceptions, such as protobuf parse
			// errors, are wrapped so the method needs no throws clause.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	} 

	/**
     *	Create a new instance of {@link ImportingMessage2} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage2}.
	 */
	private final static ImportingMessage2 createImportingMessage2FromSerializedProtoMessage(
		UUID id,
		java.nio.ByteBuffer serializedProtoMessage
	) { 
		try {
			CodedInputStream cis = CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
			// Caps the coded stream at the bytes between the buffer's position and limit. For
			// example, position 4 and limit 20 allow 16 bytes. Input that declares more data than
			// this makes parsing throw.
			cis.setSizeLimit(serializedProtoMessage.remaining());

			return 
				createImportingMessage2FromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.parseFrom(
						cis
					)
				)
				 
			;
		} catch (java.lang.Exception e) {
			// Same rule: unchecked exceptions are rethrown as-is, and checked ones are wrapped
			// once.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	} 
 
	/**
     *	Create a new instance of {@link ImportingMessage2} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage2}.
	 */
	private final static ImportingMessage2 createImportingMessage2FromSerializedProtoMessage(
		UUID id, 
		byte[] serializedProtoMessage
	) { 
		try {
			return 
				createImportingMessage2FromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.parseFrom(
						serializedProtoMessage
					)
				)
				
			;
		} catch (java.lang.Exception e) {
			// Same rule for the byte-array path. A null array is handed straight to parseFrom.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
 
    /**
     *	Create a new instance of {@link ImportingMessage2} with an unassigned id.
     *
     * 	@return a new {@link ImportingMessage2} instance.
	 */
    public final static ImportingMessage2 createImportingMessage2() {
        // Passing a null protobuf message creates a view with no field data and an unassigned id.
        return createImportingMessage2FromProtoMessage(null, (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2) null);
    }

    /**
     *	Create a new instance of {@link ImportingMessage2} with the given id.
     *
     *	@param id the id of the message.
     * 	@return a new {@link ImportingMessage2} instance.
	 */
    public final static ImportingMessage2 createImportingMessage2(UUID id) {
        return createImportingMessage2FromProtoMessage(id, (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2) null);
    }

    /**
     *	Create a new instance of {@link ImportingMessage2} from a protobuf instance.
     *
     *	@param protoMessage the encoded message data. Can be null.
     * 	@return a valid {@link ImportingMessage2}.
	 */
    public final static ImportingMessage2 createImportingMessage2FromProtoMessage(
		com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 protoMessage
	) {
		// The id stays null. Unlike the entity overloads, message views created here get no
		// generated id.
		return createImportingMessage2FromProtoMessage(null, protoMessage);
	}

	/**
     *	Create a new instance of {@link ImportingMessage2} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage2}.
	 */
	public final static ImportingMessage2 createImportingMessage2FromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		// The id stays null. The buffer position is not saved or restored on this direct path;
		// only wrap does that.
		return createImportingMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
     *	Create a new instance of {@link ImportingMessage2} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage2}.
	 */
	public final static ImportingMessage2 createImportingMessage2FromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createImportingMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}
 
	/**
     *	Create a new instance of {@link ImportingMessage2} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage2}.
	 */
	public final static ImportingMessage2 createImportingMessage2FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createImportingMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}

    /**
     *	Create a new instance of {@link ImportingMessage2} from JSON.
     *
     * 	@param json the serialized json form.
     * 	@return a valid {@link ImportingMessage2}.
	 */
    public final static ImportingMessage2 createImportingMessage2FromJson(String json) {
        // Builds an empty view first and fills it from the JSON. The result is whatever
        // deserializeFromJson returns.
        return createImportingMessage2().deserializeFromJson(json);
    }
    /**
     *	Create a new instance of {@link ImportingMessage2} from a raw JSON string.
     *
     * 	@param json the serialized json form.
     * 	@return a valid {@link ImportingMessage2}.
	 */
    public final static ImportingMessage2 createImportingMessage2FromRawJson(String json) {
        // Same as the JSON path, but the text goes to deserializeFromRawJson.
        return createImportingMessage2().deserializeFromRawJson(json);
    }

    /**
     *	Create a new instance of {@link CollectionL0} with a newly generated id.
     *
     * 	@return a new {@link CollectionL0} instance.
	 */
    public final static CollectionL0 createCollectionL0() {
        // The no-argument collection factory assigns a new UUID. The UUID overload below uses the
        // caller's id as given, including null.
        return new CollectionL0(new UUID());    
    }

    /**
     *	Create a new instance of {@link CollectionL0} with the given id.
     *
     *	@param id the id of the collection.
     * 	@return a new {@link CollectionL0} instance.
	 */
    public final static CollectionL0 createCollectionL0(UUID id) {
        return new CollectionL0(id);    
    }

	/**
     *	Create a new instance of {@link ImportingMessage} from a protobuf instance.
     *
     *	@param id the id of the message.
     *	@param protoMessage the encoded message data. Can be null.
     * 	@return a valid {@link ImportingMessage}.
	 */
	private final static ImportingMessage createImportingMessageFromProtoMessage(
		UUID id, 
		com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage protoMessage
	) { 
		return new ImportingMessage(id, protoMessage);
	}
	/**
     *	Create a new instance of {@link ImportingMessage} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage}.
	 */
	private final static ImportingMessage createImportingMessageFromSerializedProtoMessage(
		UUID id,
		PktPacket serializedProtoMessage
	) { 
		try {
			// Fails with an exception if the packet or its body is null. That exception is
			// rethrown by the catch below.
			PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());

			return 
				createImportingMessageFromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.parseFrom(
						cis
					)
				)
				 
			;
		} catch (java.lang.Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	} 

	/**
     *	Create a new instance of {@link ImportingMessage} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage}.
	 */
	private final static ImportingMessage createImportingMessageFromSerializedProtoMessage(
		UUID id,
		java.nio.ByteBuffer serializedProtoMessage
	) { 
		try {
			// Builds the stream over the buffer's current contents. The size limit below keeps
			// parsing within the remaining bytes.
			CodedInputStream cis = CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());

			return 
				createImportingMessageFromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.parseFrom(
						cis
					)
				)
				 
			;
		} catch (java.lang.Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	} 
 
	/**
     *	Create a new instance of {@link ImportingMessage} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage}.
	 */
	private final static ImportingMessage createImportingMessageFromSerializedProtoMessage(
		UUID id, 
		byte[] serializedProtoMessage
	) { 
		try {
			return 
				createImportingMessageFromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.parseFrom(
						serializedProtoMessage
					)
				)
				
			;
		} catch (java.lang.Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
 
    /**
     *	Create a new instance of {@link ImportingMessage} with an unassigned id.
     *
     * 	@return a new {@link ImportingMessage} instance.
	 */
    public final static ImportingMessage createImportingMessage() {
        return createImportingMessageFromProtoMessage(null, (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage) null);
    }

    /**
     *	Create a new instance of {@link ImportingMessage} with the given id.
     *
     *	@param id the id of the message.
     * 	@return a new {@link ImportingMessage} instance.
	 */
    public final static ImportingMessage createImportingMessage(UUID id) {
        return createImportingMessageFromProtoMessage(id, (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage) null);
    }

    /**
     *	Create a new instance of {@link ImportingMessage} from a protobuf instance.
     *
     *	@param protoMessage the encoded message data. Can be null.
     * 	@return a valid {@link ImportingMessage}.
	 */
    public final static ImportingMessage createImportingMessageFromProtoMessage(
		com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage protoMessage
	) {
		return createImportingMessageFromProtoMessage(null, protoMessage);
	}

	/**
     *	Create a new instance of {@link ImportingMessage} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage}.
	 */
	public final static ImportingMessage createImportingMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createImportingMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
     *	Create a new instance of {@link ImportingMessage} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage}.
	 */
	public final static ImportingMessage createImportingMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createImportingMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
 
	/**
     *	Create a new instance of {@link ImportingMessage} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link ImportingMessage}.
	 */
	public final static ImportingMessage createImportingMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createImportingMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

    /**
     *	Create a new instance of {@link ImportingMessage} from JSON.
     *
     * 	@param json the serialized json form.
     * 	@return a valid {@link ImportingMessage}.
	 */
    public final static ImportingMessage createImportingMessageFromJson(String json) {
        return createImportingMessage().deserializeFromJson(json);
    }
    /**
     *	Create a new instance of {@link ImportingMessage} from a raw JSON string.
     *
     * 	@param json the serialized json form.
     * 	@return a valid {@link ImportingMessage}.
	 */
    public final static ImportingMessage createImportingMessageFromRawJson(String json) {
        return createImportingMessage().deserializeFromRawJson(json);
    }

	/**
     *	Create a new instance of {@link EntityL0} from a protobuf instance.
     *
     *	@param id the id of the message.
     *	@param protoMessage the encoded message data. Can be null.
     * 	@return a valid {@link EntityL0}.
	 */
	private final static EntityL0 createEntityL0FromProtoMessage(
		UUID id, 
		com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 protoMessage
	) { 
		return new EntityL0(id, protoMessage);
	}
	/**
     *	Create a new instance of {@link EntityL0} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link EntityL0}.
	 */
	private final static EntityL0 createEntityL0FromSerializedProtoMessage(
		UUID id,
		PktPacket serializedProtoMessage
	) { 
		try {
			// Same packet-body path as for messages. The entity keeps the id given by the caller.
			PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());

			return 
				createEntityL0FromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.parseFrom(
						cis
					)
				)
				 
			;
		} catch (java.lang.Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	} 

	/**
     *	Create a new instance of {@link EntityL0} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link EntityL0}.
	 */
	private final static EntityL0 createEntityL0FromSerializedProtoMessage(
		UUID id,
		java.nio.ByteBuffer serializedProtoMessage
	) { 
		try {
			// Same bounded-buffer parse as for messages, limited to the bytes remaining.
			CodedInputStream cis = CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());

			return 
				createEntityL0FromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.parseFrom(
						cis
					)
				)
				 
			;
		} catch (java.lang.Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	} 
 
	/**
     *	Create a new instance of {@link EntityL0} from a serialized protobuf instance.
     *
     *	@param id the id of the message.
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link EntityL0}.
	 */
	private final static EntityL0 createEntityL0FromSerializedProtoMessage(
		UUID id, 
		byte[] serializedProtoMessage
	) { 
		try {
			// Parses the whole array. Protobuf parse failures are wrapped in RuntimeException.
			return 
				createEntityL0FromProtoMessage(
					id, 
					com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.parseFrom(
						serializedProtoMessage
					)
				)
				
			;
		} catch (java.lang.Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
 
    /**
     *	Create a new instance of {@link EntityL0}.
     *
     * 	@return a new {@link EntityL0} instance.
	 */
    public final static EntityL0 createEntityL0() {
        // Entities always get a freshly generated id, whereas message views without an id are
        // created with a null id.
        return createEntityL0FromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0) null);    
    }

    /**
     *	Create a new instance of {@link EntityL0} with the given id.
     *
     *	@param id the id of the entity.
     * 	@return a new {@link EntityL0} instance.
	 */
    public final static EntityL0 createEntityL0(UUID id) {
        return createEntityL0FromProtoMessage(id, (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0) null);
    }

    /**
     *	Create a new instance of {@link EntityL0} from a protobuf instance.
     *
     *	@param protoMessage the encoded message data. Can be null.
     * 	@return a valid {@link EntityL0}.
	 */
    public final static EntityL0 createEntityL0FromProtoMessage(
		com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 protoMessage
	) {
		// The protobuf and serialized entity overloads without an id likewise assign a new UUID,
		// so no entity built here has a null id unless the caller passes one.
		return createEntityL0FromProtoMessage(new UUID(), protoMessage);
	}

	/**
     *	Create a new instance of {@link EntityL0} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link EntityL0}.
	 */
	public final static EntityL0 createEntityL0FromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		// A new UUID is generated for the entity before parsing.
		return createEntityL0FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
	}

	/**
     *	Create a new instance of {@link EntityL0} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link EntityL0}.
	 */
	public final static EntityL0 createEntityL0FromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createEntityL0FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
	}
 
	/**
     *	Create a new instance of {@link EntityL0} from a serialized protobuf instance.
     *
     *	@param serializedProtoMessage the encoded message data.
     * 	@return a valid {@link EntityL0}.
	 */
	public final static EntityL0 createEntityL0FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createEntityL0FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
	}

    /**
     *	Create a new instance of {@link EntityL0} from JSON.
     *
     * 	@param json the serialized json form.
     * 	@return a valid {@link EntityL0}.
	 */
    public final static EntityL0 createEntityL0FromJson(String json) {
        return createEntityL0().deserializeFromJson(json);
    }
    /**
     *	Create a new instance of {@link EntityL0} from a raw JSON string.
     *
     * 	@param json the serialized json form.
     * 	@return a valid {@link EntityL0}.
	 */
    public final static EntityL0 createEntityL0FromRawJson(String json) {
        return createEntityL0().deserializeFromRawJson(json);
    }

    /**
     *	{@inheritDoc} 
     */
    @Override
    public final short getOfid() {
        // Returns the store-object factory id, the same value as OFID.
        return OFID;
    }

	/**
	 *	{@inheritDoc} 
	 */
	@Override
	public final IStoreObject create(
		short type,
		UUID id,
		IStoreObject.EncodingType encodingType,
		PktPacket packet
	) {
		try {
			// Only Protobuf encoding is accepted. Every other EncodingType value throws.
			switch (encodingType) {
			case Protobuf:
				// The type must be one of the four object ids declared above. Any other short
				// throws "unknown object type".
				switch (type) {
				case ID_ImportingMessage2:
					return createImportingMessage2FromSerializedProtoMessage(id, packet);
				case ID_CollectionL0:
					// Collections are not parsed with a protobuf parser. An empty collection is
					// created with the given id, and its own deserialize method reads the packet.
					return createCollectionL0(id).deserialize(packet);
				case ID_ImportingMessage:
					return createImportingMessageFromSerializedProtoMessage(id, packet);
				case ID_EntityL0:
					EntityL0 l = createEntityL0FromSerializedProtoMessage(id, packet);
					// Returns the entity exactly as parsed, with the caller's id.
					return l;
				default:
					throw new RuntimeException("unknown object type: " + type);
				}
			default:
				throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		} catch (Exception e) {
			// Keeps the unknown-type and unknown-encoding exceptions thrown inside the try
			// unwrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

    /**
     *	{@inheritDoc} 
     */
    public final short getVfid() {
        // Returns the message-view factory id, the same value as VFID.
        return VFID;
    }

	/**
	 *	{@inheritDoc}
	 */
	public final MessageView create(short type) {
		// Only the two message ids are accepted here. The entity id 100 and collection id 200 fall
		// to the default branch and throw.
		try {
			switch (type) {
			case ID_ImportingMessage2:
				return createImportingMessage2();
			case ID_ImportingMessage:
				return createImportingMessage();
			default:
				// Thrown for any id other than the two message ids, including valid store-object
				// ids.
				throw new RuntimeException("unknown messsage type: " + type);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 *	{@inheritDoc}
	 */
	@Override
	public final MessageView wrap(
		short type,
		int encodingType,
		Object message
	) {
		try {
			switch (encodingType) {
			// Encoding values 3 and 4 share the same protobuf handling. Any other value goes to
			// the default branch and throws.
			case MessageView.ENCODING_TYPE_XBUF:
			case MessageView.ENCODING_TYPE_PROTOBUF:
				// A byte array is parsed whole, from index 0 to its length.
				if (message instanceof byte[]) {
					switch (type) {
					case ID_ImportingMessage2:
					// The array is parsed in full. Malformed bytes surface as a wrapped
					// RuntimeException.
					return createImportingMessage2FromSerializedProtoMessage(null, (byte[]) message);
					case ID_ImportingMessage:
					return createImportingMessageFromSerializedProtoMessage(null, (byte[]) message);
					default:
						throw new RuntimeException("unknown object type: " + type);
					}
				} else if (message instanceof ByteBuffer) {
					ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) message;
					// Marks the caller's position before parsing so the reset below can return the
					// buffer to where it was. The caller can then read the same bytes again.
					serializedProtoAsByteBuffer.mark();
					switch (type) {
					case ID_ImportingMessage2:
						{	    					
							// The buffer is parsed from its current position up to its limit. The
							// id is left null, as for every view created by wrap.
							ImportingMessage2 wrapped = createImportingMessage2FromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
							// Puts the buffer position back to the mark. This line is reached only
							// when parsing returned normally.
							serializedProtoAsByteBuffer.reset();
							return wrapped;
						}	    				
					case ID_ImportingMessage:
						{	    					
							// The same position restore applies to ImportingMessage.
							ImportingMessage wrapped = createImportingMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
							serializedProtoAsByteBuffer.reset();
							return wrapped;
						}	    				
					default:
						// Unknown ids are still rejected after mark. The buffer is left marked but
						// not moved, because no parsing happened.
						throw new RuntimeException("unknown object type: " + type);
					}
				}  else if (message instanceof PktPacket) {
					// For packets, only the body buffer is parsed. The id is left null.
					switch (type) {
					case ID_ImportingMessage2:
						return createImportingMessage2FromSerializedProtoMessage(null, (PktPacket) message);
					case ID_ImportingMessage:
						return createImportingMessageFromSerializedProtoMessage(null, (PktPacket) message);
					default:
						throw new RuntimeException("unknown message type: " + type);
					}    			
				}  else if (message instanceof com.google.protobuf.Message) {
					switch (type) {
					case ID_ImportingMessage2:
					// The cast throws ClassCastException when the message is a protobuf Message of
					// another generated type. The catch rethrows it unchanged.
					return createImportingMessage2FromProtoMessage(null, (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2) message);
					case ID_ImportingMessage:
					return createImportingMessageFromProtoMessage(null, (com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage) message);
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				}
				// Reached when the message matched none of the four accepted forms. A null message
				// also lands here, because instanceof is false for null. The getClass call then
				// throws NullPointerException, which the catch below rethrows unchanged.
				throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
			default:
				throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
}
