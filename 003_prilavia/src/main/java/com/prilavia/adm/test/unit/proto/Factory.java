package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Factory class for creating entities, entity collections, messages and message collections.
 *
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

	// OFID
	public static final short OFID = -1;
	/**
	 * VFID shares the value -1 with OFID and TFID. It is returned by getVfid.
	 */
	public static final short VFID = -1;
	public static final short TFID = -1;

	// Object Type IDs
	public static final short ID_MessageWithEnumArrayField = 100;
	/**
	 * The object type ids are the keys that the create and wrap switches dispatch on. Each value
	 * must stay unique and must match the type ids used when the data was written.
	 */
	public static final short ID_Child1XDoubleMap = 23;
	public static final short ID_Child1XStringMap = 24;
	public static final short ID_Child1XIntMap = 20;
	public static final short ID_ChildEntityLongMap = 10;
	public static final short ID_ChildEntity = 6;
	public static final short ID_Child1XCharMap = 18;
	public static final short ID_Parent2 = 13;
	public static final short ID_ChildEntityL2 = 14;
	/**
	 * ID_BackingBufferSizeTestEntity has no factory method or switch case in this class.
	 */
	public static final short ID_BackingBufferSizeTestEntity = 403;
	public static final short ID_InliningMessage = 500;
	public static final short ID_Child3 = 4;
	public static final short ID_Child2 = 3;
	public static final short ID_EntityWithEnumArrayField = 200;
	public static final short ID_Child1 = 2;
	public static final short ID_Child1XByteMap = 17;
	public static final short ID_Parent = 5;
	public static final short ID_InliningEntity = 402;
	public static final short ID_ChildLongMap = 9;
	public static final short ID_ChildStringMap = 8;
	public static final short ID_Message = 1;
	public static final short ID_CollectionTestParent = 205;
	public static final short ID_NoFieldLongMap = 12;
	public static final short ID_InlinedEntity = 401;
	public static final short ID_EmployeeSalarayUpdateMessage = 300;
	public static final short ID_ChildQueue = 7;
	public static final short ID_Child1XFloatMap = 22;
	public static final short ID_Child1XLongMap = 21;
	public static final short ID_ChildEntityQueue = 11;
	public static final short ID_Child1XShortMap = 19;
	public static final short ID_NoFieldEntity = 404;
	public static final short ID_DoublyInlinedEntity = 400;
	public static final short ID_ChildEntityStringMap = 15;

	/**
	 * Creates Factory
	 * 
	 * @param props Factory configuration properties
	 * @return Factory
	 */
	public static final Factory create(Properties props) { return new Factory(); }

	/**
	 * Constructs a new MessageWithEnumArrayField instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(UUID id, Model.MessageWithEnumArrayField protoMessage) {
		// The id and the proto message are both passed straight to the constructor. Either may be
		// null, depending on the caller.
		return new MessageWithEnumArrayField(id, protoMessage);
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		// Every serialized form funnels into the same constructor that takes a proto message.
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			// Reading starts at offset 0 of the body buffer, so the body must begin with the
			// serialized protobuf message and nothing else.
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			// The size limit is taken from the packet body's length so the stream cannot parse
			// past the body into unrelated buffer bytes. A body of length 0 parses as an empty
			// message.
			cis.setSizeLimit(buffer.getLength());
			return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(cis));
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged. Checked exceptions, such as protobuf's
			// parse failure, are wrapped so callers only ever see unchecked exceptions.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			// UtlBuffer.inputStream reads the buffer from its current position. The ByteBuffer
			// overload does not restore that position, which is why the wrap method marks and
			// resets it.
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			// The limit is taken from remaining() before any bytes are read, so it covers exactly
			// the bytes from the current position to the limit. Example: position 8 and limit 108
			// give a size limit of 100 bytes.
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			// The byte-array overload parses the whole array with no size limit. A zero-length
			// array yields an empty message.
			return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with no identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayField() {
		// A null proto message means the entity starts without parsed content. This message type
		// gets a null id here, unlike the entity types, which always receive a fresh UUID.
		return Factory.createMessageWithEnumArrayFieldFromProtoMessage((UUID) null, (Model.MessageWithEnumArrayField) null);
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayField(com.eaio.uuid.UUID id) {
		// The given id is passed through as is, including null.
		return createMessageWithEnumArrayFieldFromProtoMessage(id, (Model.MessageWithEnumArrayField) null);
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with no identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(Model.MessageWithEnumArrayField protoMessage) {
		return createMessageWithEnumArrayFieldFromProtoMessage((UUID) null, protoMessage);
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new MessageWithEnumArrayField instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

   /**
     * Constructs a new MessageWithEnumArrayField instance from JSON.
     *
     * @param json JSON
     * @return A new MessageWithEnumArrayField entity.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        // JSON is applied to a freshly created instance, so fields absent from the JSON keep
        // whatever the no-argument create produced.
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }

	   /**
     * Constructs a new MessageWithEnumArrayField instance from raw JSON.
     * 
     * @param json JSON
     * @return A new MessageWithEnumArrayField message.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        // Raw JSON takes a separate deserialization path on the same kind of fresh instance.
        return createMessageWithEnumArrayField().deserializeFromRawJson(json);
    }

	/**
	 * Constructs a new Child1XDoubleMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XDoubleMap createChild1XDoubleMap() {
		return new Child1XDoubleMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XDoubleMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XDoubleMap createChild1XDoubleMap(com.eaio.uuid.UUID id) {
		return new Child1XDoubleMap(id);
	}

		
	/**
	 * Constructs a new Child1XStringMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XStringMap createChild1XStringMap() {
		return new Child1XStringMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XStringMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XStringMap createChild1XStringMap(com.eaio.uuid.UUID id) {
		return new Child1XStringMap(id);
	}

		
	/**
	 * Constructs a new Child1XIntMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XIntMap createChild1XIntMap() {
		return new Child1XIntMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XIntMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XIntMap createChild1XIntMap(com.eaio.uuid.UUID id) {
		return new Child1XIntMap(id);
	}

		
	/**
	 * Constructs a new ChildEntityLongMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final ChildEntityLongMap createChildEntityLongMap() {
		return new ChildEntityLongMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new ChildEntityLongMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final ChildEntityLongMap createChildEntityLongMap(com.eaio.uuid.UUID id) {
		return new ChildEntityLongMap(id);
	}

		/**
	 * Constructs a new ChildEntity instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final ChildEntity createChildEntityFromProtoMessage(UUID id, Model.ChildEntity protoMessage) {
		return new ChildEntity(id, protoMessage);
	}

	/**
	 * Constructs a new ChildEntity instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new ChildEntity instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new ChildEntity instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new ChildEntity instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final ChildEntity createChildEntity() {
		// Entity types always receive a fresh UUID when none is given, whereas message types in
		// this factory receive null.
		return Factory.createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(), (Model.ChildEntity) null);
	}

	/**
	 * Constructs a new ChildEntity instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final ChildEntity createChildEntity(com.eaio.uuid.UUID id) {
		return createChildEntityFromProtoMessage(id, (Model.ChildEntity) null);
	}

	/**
	 * Constructs a new ChildEntity instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final ChildEntity createChildEntityFromProtoMessage(Model.ChildEntity protoMessage) {
		return createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new ChildEntity instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final ChildEntity createChildEntityFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new ChildEntity instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final ChildEntity createChildEntityFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new ChildEntity instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final ChildEntity createChildEntityFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new ChildEntity instance from JSON.
     *
     * @param json JSON
     * @return A new ChildEntity entity.
     */
    public static final ChildEntity createChildEntityFromJson(String json) {
        return createChildEntity().deserializeFromJson(json);
    }

	   /**
     * Constructs a new ChildEntity instance from raw JSON.
     * 
     * @param json JSON
     * @return A new ChildEntity message.
     */
    public static final ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntity().deserializeFromRawJson(json);
    }

	/**
	 * Constructs a new Child1XCharMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XCharMap createChild1XCharMap() {
		return new Child1XCharMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XCharMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XCharMap createChild1XCharMap(com.eaio.uuid.UUID id) {
		return new Child1XCharMap(id);
	}

		/**
	 * Constructs a new Parent2 instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final Parent2 createParent2FromProtoMessage(int grid, UUID id, Model.Parent2 protoMessage) {
		// The grid value is passed through unchecked. Parent-style types are the only ones here
		// that take it.
		return new Parent2(grid, id, protoMessage);
	}

	/**
	 * Constructs a new Parent2 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Parent2 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Parent2 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, byte[] serializedProtoMessage) {
		try {
			return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Parent2 instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final Parent2 createParent2(int grid) {
		// A fresh UUID is generated for every call, so two calls never share an id.
		return Factory.createParent2FromProtoMessage(grid, new com.eaio.uuid.UUID(), (Model.Parent2) null);
	}

	/**
	 * Constructs a new Parent2 instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final Parent2 createParent2(int grid, com.eaio.uuid.UUID id) {
		return createParent2FromProtoMessage(grid, id, (Model.Parent2) null);
	}

	/**
	 * Constructs a new Parent2 instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final Parent2 createParent2FromProtoMessage(int grid, Model.Parent2 protoMessage) {
		return createParent2FromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new Parent2 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Parent2 createParent2FromSerializedProtoMessage(int grid, ByteBuffer serializedProtoMessage) {
		return createParent2FromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new Parent2 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Parent2 createParent2FromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
		return createParent2FromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new Parent2 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Parent2 createParent2FromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
		return createParent2FromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new Parent2 instance from JSON.
     *
     * @param json JSON
     * @return A new Parent2 entity.
     */
    public static final Parent2 createParent2FromJson(int grid, String json) {
        // The grid given here is the one used for the fresh instance that the JSON then fills.
        return createParent2(grid).deserializeFromJson(json);
    }

	   /**
     * Constructs a new Parent2 instance from raw JSON.
     * 
     * @param json JSON
     * @return A new Parent2 message.
     */
    public static final Parent2 createParent2FromRawJson(int grid, String json) {
        return createParent2(grid).deserializeFromRawJson(json);
    }

		/**
	 * Constructs a new ChildEntityL2 instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final ChildEntityL2 createChildEntityL2FromProtoMessage(UUID id, Model.ChildEntityL2 protoMessage) {
		return new ChildEntityL2(id, protoMessage);
	}

	/**
	 * Constructs a new ChildEntityL2 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new ChildEntityL2 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new ChildEntityL2 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new ChildEntityL2 instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final ChildEntityL2 createChildEntityL2() {
		return Factory.createChildEntityL2FromProtoMessage(new com.eaio.uuid.UUID(), (Model.ChildEntityL2) null);
	}

	/**
	 * Constructs a new ChildEntityL2 instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final ChildEntityL2 createChildEntityL2(com.eaio.uuid.UUID id) {
		return createChildEntityL2FromProtoMessage(id, (Model.ChildEntityL2) null);
	}

	/**
	 * Constructs a new ChildEntityL2 instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final ChildEntityL2 createChildEntityL2FromProtoMessage(Model.ChildEntityL2 protoMessage) {
		return createChildEntityL2FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new ChildEntityL2 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createChildEntityL2FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new ChildEntityL2 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChildEntityL2FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new ChildEntityL2 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createChildEntityL2FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new ChildEntityL2 instance from JSON.
     *
     * @param json JSON
     * @return A new ChildEntityL2 entity.
     */
    public static final ChildEntityL2 createChildEntityL2FromJson(String json) {
        return createChildEntityL2().deserializeFromJson(json);
    }

	   /**
     * Constructs a new ChildEntityL2 instance from raw JSON.
     * 
     * @param json JSON
     * @return A new ChildEntityL2 message.
     */
    public static final ChildEntityL2 createChildEntityL2FromRawJson(String json) {
        return createChildEntityL2().deserializeFromRawJson(json);
    }

		/**
	 * Constructs a new InliningMessage instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final InliningMessage createInliningMessageFromProtoMessage(UUID id, Model.InliningMessage protoMessage) {
		return new InliningMessage(id, protoMessage);
	}

	/**
	 * Constructs a new InliningMessage instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new InliningMessage instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new InliningMessage instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new InliningMessage instance with no identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final InliningMessage createInliningMessage() {
		// Like the other message types, the default instance has a null id.
		return Factory.createInliningMessageFromProtoMessage((UUID) null, (Model.InliningMessage) null);
	}

	/**
	 * Constructs a new InliningMessage instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final InliningMessage createInliningMessage(com.eaio.uuid.UUID id) {
		return createInliningMessageFromProtoMessage(id, (Model.InliningMessage) null);
	}

	/**
	 * Constructs a new InliningMessage instance with no identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final InliningMessage createInliningMessageFromProtoMessage(Model.InliningMessage protoMessage) {
		return createInliningMessageFromProtoMessage((UUID) null, protoMessage);
	}

	/**
	 * Constructs a new InliningMessage instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final InliningMessage createInliningMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createInliningMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new InliningMessage instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final InliningMessage createInliningMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createInliningMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new InliningMessage instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final InliningMessage createInliningMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createInliningMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

   /**
     * Constructs a new InliningMessage instance from JSON.
     *
     * @param json JSON
     * @return A new InliningMessage entity.
     */
    public static final InliningMessage createInliningMessageFromJson(String json) {
        return createInliningMessage().deserializeFromJson(json);
    }

	   /**
     * Constructs a new InliningMessage instance from raw JSON.
     * 
     * @param json JSON
     * @return A new InliningMessage message.
     */
    public static final InliningMessage createInliningMessageFromRawJson(String json) {
        return createInliningMessage().deserializeFromRawJson(json);
    }

		/**
	 * Constructs a new EntityWithEnumArrayField instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(UUID id, Model.EntityWithEnumArrayField protoMessage) {
		return new EntityWithEnumArrayField(id, protoMessage);
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayField() {
		// A fresh UUID is generated for this entity when no id is supplied.
		return Factory.createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(), (Model.EntityWithEnumArrayField) null);
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayField(com.eaio.uuid.UUID id) {
		return createEntityWithEnumArrayFieldFromProtoMessage(id, (Model.EntityWithEnumArrayField) null);
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(Model.EntityWithEnumArrayField protoMessage) {
		return createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new EntityWithEnumArrayField instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new EntityWithEnumArrayField instance from JSON.
     *
     * @param json JSON
     * @return A new EntityWithEnumArrayField entity.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }

	   /**
     * Constructs a new EntityWithEnumArrayField instance from raw JSON.
     * 
     * @param json JSON
     * @return A new EntityWithEnumArrayField message.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromRawJson(json);
    }

		/**
	 * Constructs a new Child1 instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final Child1 createChild1FromProtoMessage(UUID id, Model.Child1 protoMessage) {
		return new Child1(id, protoMessage);
	}

	/**
	 * Constructs a new Child1 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Child1 createChild1FromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Child1 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Child1 createChild1FromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Child1 instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Child1 createChild1FromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Child1 instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final Child1 createChild1() {
		return Factory.createChild1FromProtoMessage(new com.eaio.uuid.UUID(), (Model.Child1) null);
	}

	/**
	 * Constructs a new Child1 instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final Child1 createChild1(com.eaio.uuid.UUID id) {
		return createChild1FromProtoMessage(id, (Model.Child1) null);
	}

	/**
	 * Constructs a new Child1 instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final Child1 createChild1FromProtoMessage(Model.Child1 protoMessage) {
		return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new Child1 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Child1 createChild1FromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new Child1 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Child1 createChild1FromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new Child1 instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Child1 createChild1FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new Child1 instance from JSON.
     *
     * @param json JSON
     * @return A new Child1 entity.
     */
    public static final Child1 createChild1FromJson(String json) {
        return createChild1().deserializeFromJson(json);
    }

	   /**
     * Constructs a new Child1 instance from raw JSON.
     * 
     * @param json JSON
     * @return A new Child1 message.
     */
    public static final Child1 createChild1FromRawJson(String json) {
        return createChild1().deserializeFromRawJson(json);
    }

	/**
	 * Constructs a new Child1XByteMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XByteMap createChild1XByteMap() {
		return new Child1XByteMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XByteMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XByteMap createChild1XByteMap(com.eaio.uuid.UUID id) {
		return new Child1XByteMap(id);
	}

		/**
	 * Constructs a new Parent instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final Parent createParentFromProtoMessage(int grid, UUID id, Model.Parent protoMessage) {
		return new Parent(grid, id, protoMessage);
	}

	/**
	 * Constructs a new Parent instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Parent instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Parent instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, byte[] serializedProtoMessage) {
		try {
			return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Parent instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final Parent createParent(int grid) {
		// The grid is fixed at construction. The JSON and serialized variants thread the same
		// value through.
		return Factory.createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), (Model.Parent) null);
	}

	/**
	 * Constructs a new Parent instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final Parent createParent(int grid, com.eaio.uuid.UUID id) {
		return createParentFromProtoMessage(grid, id, (Model.Parent) null);
	}

	/**
	 * Constructs a new Parent instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final Parent createParentFromProtoMessage(int grid, Model.Parent protoMessage) {
		return createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new Parent instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Parent createParentFromSerializedProtoMessage(int grid, ByteBuffer serializedProtoMessage) {
		return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new Parent instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Parent createParentFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
		return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new Parent instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Parent createParentFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
		return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new Parent instance from JSON.
     *
     * @param json JSON
     * @return A new Parent entity.
     */
    public static final Parent createParentFromJson(int grid, String json) {
        return createParent(grid).deserializeFromJson(json);
    }

	   /**
     * Constructs a new Parent instance from raw JSON.
     * 
     * @param json JSON
     * @return A new Parent message.
     */
    public static final Parent createParentFromRawJson(int grid, String json) {
        return createParent(grid).deserializeFromRawJson(json);
    }

		
	/**
	 * Constructs a new ChildLongMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final ChildLongMap createChildLongMap() {
		return new ChildLongMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new ChildLongMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final ChildLongMap createChildLongMap(com.eaio.uuid.UUID id) {
		return new ChildLongMap(id);
	}

		
	/**
	 * Constructs a new ChildStringMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final ChildStringMap createChildStringMap() {
		return new ChildStringMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new ChildStringMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final ChildStringMap createChildStringMap(com.eaio.uuid.UUID id) {
		return new ChildStringMap(id);
	}

		/**
	 * Constructs a new Message instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final Message createMessageFromProtoMessage(UUID id, Model.Message protoMessage) {
		return new Message(id, protoMessage);
	}

	/**
	 * Constructs a new Message instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Message createMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Message instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Message createMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Message instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final Message createMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new Message instance with no identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final Message createMessage() {
		// A message created without an id keeps a null id.
		return Factory.createMessageFromProtoMessage((UUID) null, (Model.Message) null);
	}

	/**
	 * Constructs a new Message instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final Message createMessage(com.eaio.uuid.UUID id) {
		return createMessageFromProtoMessage(id, (Model.Message) null);
	}

	/**
	 * Constructs a new Message instance with no identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final Message createMessageFromProtoMessage(Model.Message protoMessage) {
		return createMessageFromProtoMessage((UUID) null, protoMessage);
	}

	/**
	 * Constructs a new Message instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Message createMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new Message instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Message createMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new Message instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final Message createMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

   /**
     * Constructs a new Message instance from JSON.
     *
     * @param json JSON
     * @return A new Message entity.
     */
    public static final Message createMessageFromJson(String json) {
        return createMessage().deserializeFromJson(json);
    }

	   /**
     * Constructs a new Message instance from raw JSON.
     * 
     * @param json JSON
     * @return A new Message message.
     */
    public static final Message createMessageFromRawJson(String json) {
        return createMessage().deserializeFromRawJson(json);
    }

		/**
	 * Constructs a new CollectionTestParent instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final CollectionTestParent createCollectionTestParentFromProtoMessage(int grid, UUID id, Model.CollectionTestParent protoMessage) {
		return new CollectionTestParent(grid, id, protoMessage);
	}

	/**
	 * Constructs a new CollectionTestParent instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new CollectionTestParent instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new CollectionTestParent instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, byte[] serializedProtoMessage) {
		try {
			return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new CollectionTestParent instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final CollectionTestParent createCollectionTestParent(int grid) {
		// The grid is passed through unchanged together with a new UUID.
		return Factory.createCollectionTestParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), (Model.CollectionTestParent) null);
	}

	/**
	 * Constructs a new CollectionTestParent instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final CollectionTestParent createCollectionTestParent(int grid, com.eaio.uuid.UUID id) {
		return createCollectionTestParentFromProtoMessage(grid, id, (Model.CollectionTestParent) null);
	}

	/**
	 * Constructs a new CollectionTestParent instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final CollectionTestParent createCollectionTestParentFromProtoMessage(int grid, Model.CollectionTestParent protoMessage) {
		return createCollectionTestParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new CollectionTestParent instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, ByteBuffer serializedProtoMessage) {
		return createCollectionTestParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new CollectionTestParent instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
		return createCollectionTestParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new CollectionTestParent instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
		return createCollectionTestParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new CollectionTestParent instance from JSON.
     *
     * @param json JSON
     * @return A new CollectionTestParent entity.
     */
    public static final CollectionTestParent createCollectionTestParentFromJson(int grid, String json) {
        return createCollectionTestParent(grid).deserializeFromJson(json);
    }

	   /**
     * Constructs a new CollectionTestParent instance from raw JSON.
     * 
     * @param json JSON
     * @return A new CollectionTestParent message.
     */
    public static final CollectionTestParent createCollectionTestParentFromRawJson(int grid, String json) {
        return createCollectionTestParent(grid).deserializeFromRawJson(json);
    }

		
	/**
	 * Constructs a new NoFieldLongMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final NoFieldLongMap createNoFieldLongMap() {
		return new NoFieldLongMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new NoFieldLongMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final NoFieldLongMap createNoFieldLongMap(com.eaio.uuid.UUID id) {
		return new NoFieldLongMap(id);
	}

	
	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(UUID id, Model.EmployeeSalarayUpdateMessage protoMessage) {
		return new EmployeeSalarayUpdateMessage(id, protoMessage);
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with no identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
		return Factory.createEmployeeSalarayUpdateMessageFromProtoMessage((UUID) null, (Model.EmployeeSalarayUpdateMessage) null);
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(com.eaio.uuid.UUID id) {
		return createEmployeeSalarayUpdateMessageFromProtoMessage(id, (Model.EmployeeSalarayUpdateMessage) null);
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with no identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(Model.EmployeeSalarayUpdateMessage protoMessage) {
		return createEmployeeSalarayUpdateMessageFromProtoMessage((UUID) null, protoMessage);
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

	/**
	 * Constructs a new EmployeeSalarayUpdateMessage instance with no identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
	}

   /**
     * Constructs a new EmployeeSalarayUpdateMessage instance from JSON.
     *
     * @param json JSON
     * @return A new EmployeeSalarayUpdateMessage entity.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
        return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
    }

	   /**
     * Constructs a new EmployeeSalarayUpdateMessage instance from raw JSON.
     * 
     * @param json JSON
     * @return A new EmployeeSalarayUpdateMessage message.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(String json) {
        return createEmployeeSalarayUpdateMessage().deserializeFromRawJson(json);
    }

		
	/**
	 * Constructs a new ChildQueue instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final ChildQueue createChildQueue() {
		return new ChildQueue(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new ChildQueue instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final ChildQueue createChildQueue(com.eaio.uuid.UUID id) {
		return new ChildQueue(id);
	}

		
	/**
	 * Constructs a new Child1XFloatMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XFloatMap createChild1XFloatMap() {
		return new Child1XFloatMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XFloatMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XFloatMap createChild1XFloatMap(com.eaio.uuid.UUID id) {
		return new Child1XFloatMap(id);
	}

		
	/**
	 * Constructs a new Child1XLongMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XLongMap createChild1XLongMap() {
		return new Child1XLongMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XLongMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XLongMap createChild1XLongMap(com.eaio.uuid.UUID id) {
		return new Child1XLongMap(id);
	}

		
	/**
	 * Constructs a new ChildEntityQueue instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final ChildEntityQueue createChildEntityQueue() {
		return new ChildEntityQueue(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new ChildEntityQueue instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final ChildEntityQueue createChildEntityQueue(com.eaio.uuid.UUID id) {
		return new ChildEntityQueue(id);
	}

		
	/**
	 * Constructs a new Child1XShortMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final Child1XShortMap createChild1XShortMap() {
		return new Child1XShortMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new Child1XShortMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final Child1XShortMap createChild1XShortMap(com.eaio.uuid.UUID id) {
		return new Child1XShortMap(id);
	}

		/**
	 * Constructs a new NoFieldEntity instance with the specified identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message from which to reconstruct
	 * @return The reconstructed entity.
	 */
	private static final NoFieldEntity createNoFieldEntityFromProtoMessage(UUID id, Model.NoFieldEntity protoMessage) {
		return new NoFieldEntity(id, protoMessage);
	}

	/**
	 * Constructs a new NoFieldEntity instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new NoFieldEntity instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new NoFieldEntity instance with the specified identifier from a serialized protobuffer
	 * message instance.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The reconstructed entity.
	 */
	@SuppressWarnings("deprecation")
	private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Constructs a new NoFieldEntity instance with a new identifier.
	 * 
	 * @return The newly created entity.
	 */
	public static final NoFieldEntity createNoFieldEntity() {
		return Factory.createNoFieldEntityFromProtoMessage(new com.eaio.uuid.UUID(), (Model.NoFieldEntity) null);
	}

	/**
	 * Constructs a new NoFieldEntity instance for the specified identifier.
	 * 
	 * @param id The identifier for the entity to construct.
	 * @return The newly created entity.
	 */
	public static final NoFieldEntity createNoFieldEntity(com.eaio.uuid.UUID id) {
		return createNoFieldEntityFromProtoMessage(id, (Model.NoFieldEntity) null);
	}

	/**
	 * Constructs a new NoFieldEntity instance with a new identifier from a protobuffer message instance.
	 * 
	 * @param protoMessage The protobuffer message instance from which to reconstruct
	 * @return The newly created entity.
	 */
	public static final NoFieldEntity createNoFieldEntityFromProtoMessage(Model.NoFieldEntity protoMessage) {
		return createNoFieldEntityFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}

	/**
	 * Constructs a new NoFieldEntity instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createNoFieldEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new NoFieldEntity instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createNoFieldEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Constructs a new NoFieldEntity instance with a new identifier from a serialized protobuffer message
	 * instance.
	 * 
	 * @param serializedProtoMessage The serialized protobuffer message instance from which to reconstruct
	 * @return The newly created message.
	 */
	public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createNoFieldEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

   /**
     * Constructs a new NoFieldEntity instance from JSON.
     *
     * @param json JSON
     * @return A new NoFieldEntity entity.
     */
    public static final NoFieldEntity createNoFieldEntityFromJson(String json) {
        return createNoFieldEntity().deserializeFromJson(json);
    }

	   /**
     * Constructs a new NoFieldEntity instance from raw JSON.
     * 
     * @param json JSON
     * @return A new NoFieldEntity message.
     */
    public static final NoFieldEntity createNoFieldEntityFromRawJson(String json) {
        return createNoFieldEntity().deserializeFromRawJson(json);
    }

		
	/**
	 * Constructs a new ChildEntityStringMap instance with a new identifier
	 * 
	 * @return The newly created entity
	 */	
	public static final ChildEntityStringMap createChildEntityStringMap() {
		return new ChildEntityStringMap(new com.eaio.uuid.UUID());
	}

	/**
	 * Constructs a new ChildEntityStringMap instance for the specified identifier
	 * 
	 * @param id The identifier for the to constructed entity
	 * @return The newly created entity
	 */	
	public static final ChildEntityStringMap createChildEntityStringMap(com.eaio.uuid.UUID id) {
		return new ChildEntityStringMap(id);
	}

		
    /**
     * Returns the OFID of this factory
     */
    public final short getOfid() {
     	// This returns the same constant for every factory instance.
     	return OFID;
    }

    /**
     * Creates an storeable object for the specified type, identifier and object data. This is
     * used internally by the ods runtime to reconstruct objects as they are read from the ods.
     *
     * @param type The type of the object to create
     * @param id The identifier of the object
     * @param encodingType The encoding type of the object
     * @param objectData The object data
     * @return A new storeable object of the specified type built from the object data with the
     *         specified identifier and encoding
     */
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket objectData) {
        // Dispatch goes first on encoding and then on type. Only Protobuf encoding is handled, and
        // every other encoding reaches the outer default.
        try {
            switch (encodingType) {
                case Protobuf:
                    // Each object type id must have exactly one case. Duplicate id values among
                    // the ID_ constants would stop this switch from compiling.
                    switch (type) {
                    
                        case ID_ChildEntity:
                                                                                        
                        	// Types built from a protobuf message parse the packet here and keep
                        	// the id supplied by the store.
                        	return createChildEntityFromSerializedProtoMessage(id, objectData);
                            
                        case ID_NoFieldEntity:
                                                                                        
                        	return createNoFieldEntityFromSerializedProtoMessage(id, objectData);
                            
                        case ID_EntityWithEnumArrayField:
                                                                                        
                        	return createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, objectData);
                            
                        case ID_ChildStringMap:
                                                                                        
                        	// Collection types are constructed empty with the given id and then
                        	// fill themselves from the packet.
                        	return createChildStringMap(id).deserialize(objectData);
                            
                        case ID_ChildLongMap:
                                                                                        
                        	return createChildLongMap(id).deserialize(objectData);
                            
                        case ID_ChildQueue:
                                                                                        
                        	return createChildQueue(id).deserialize(objectData);
                            
                        case ID_ChildEntityQueue:
                                                                                        
                        	return createChildEntityQueue(id).deserialize(objectData);
                            
                        case ID_ChildEntityLongMap:
                                                                                        
                        	return createChildEntityLongMap(id).deserialize(objectData);
                            
                        case ID_ChildEntityStringMap:
                                                                                        
                        	// The deserialize result is returned directly, the same as the other
                        	// collection cases.
                        	final ChildEntityStringMap map = createChildEntityStringMap(id).deserialize(objectData);
                        	return map;
                            
                        case ID_NoFieldLongMap:
                                                                                        
                        	return createNoFieldLongMap(id).deserialize(objectData);
                            
                        case ID_CollectionTestParent:
                                                                                        
                        	// OFID is passed as the grid argument for parent types rebuilt from
                        	// the store, so they all share the same grid value of -1.
                        	return createCollectionTestParentFromSerializedProtoMessage(OFID, id, objectData);
                            
                        case ID_Child1XByteMap:
                                                                                        
                        	return createChild1XByteMap(id).deserialize(objectData);
                            
                        case ID_Child1XCharMap:
                                                                                        
                        	return createChild1XCharMap(id).deserialize(objectData);
                            
                        case ID_Child1XShortMap:
                                                                                        
                        	return createChild1XShortMap(id).deserialize(objectData);
                            
                        case ID_Child1XIntMap:
                                                                                        
                        	return createChild1XIntMap(id).deserialize(objectData);
                            
                        case ID_Child1XLongMap:
                                                                                        
                        	return createChild1XLongMap(id).deserialize(objectData);
                            
                        case ID_Child1XFloatMap:
                                                                                        
                        	return createChild1XFloatMap(id).deserialize(objectData);
                            
                        case ID_Child1XDoubleMap:
                                                                                        
                        	return createChild1XDoubleMap(id).deserialize(objectData);
                            
                        case ID_Child1XStringMap:
                                                                                        
                        	return createChild1XStringMap(id).deserialize(objectData);
                            
                        case ID_Parent:
                                                                                        
                        	return createParentFromSerializedProtoMessage(OFID, id, objectData);
                            
                        case ID_Child1:
                                                                                        
                        	return createChild1FromSerializedProtoMessage(id, objectData);
                            
                        case ID_Parent2:
                                                                                        
                        	return createParent2FromSerializedProtoMessage(OFID, id, objectData);
                            
                        case ID_ChildEntityL2:
                                                                                        
                        	return createChildEntityL2FromSerializedProtoMessage(id, objectData);
                            
                        // Message types are also accepted here, so the store can rebuild them the
                        // same way as entities.
                        case ID_Message:
                                                                                        
                        	return createMessageFromSerializedProtoMessage(id, objectData);
                            
                        case ID_MessageWithEnumArrayField:
                                                                                        
                        	return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, objectData);
                            
                        case ID_EmployeeSalarayUpdateMessage:
                                                                                        
                        	return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(id, objectData);
                            
                        case ID_InliningMessage:
                                                                                        
                        	return createInliningMessageFromSerializedProtoMessage(id, objectData);
                            
                         
                        // Any type id not listed above fails loudly rather than returning null.
                        // The inlining entity ids, such as ID_InliningEntity, have no case here
                        // and fall into this default.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                // Execution never falls into this default from the inner switch, because every
                // inner branch returns or throws.
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and anything else is wrapped, so the
            // method declares no checked exceptions.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    ///////////////////////////////////////////////////////////////////////
    // Message Factory Support
    ///////////////////////////////////////////////////////////////////////
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // With auto-detection turned off, only members that are explicitly annotated take part in
        // JSON binding. Unknown properties and unknown enum values are tolerated, and unknown enum
        // values are read as null.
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
     * Returns the VFID of this factory
     */
    public final short getVfid() {
     	// Like getOfid, this returns a fixed constant.
     	return VFID;
    }

    /**
     * Creates a new message instance for the specified messages type
     *
     * @param type The type of the message to return
     * @return A new empty message instance for the specified message typr.
     */
    public final MessageView create(short type) {
        // Only the four message types can be created empty here. Entity and collection type ids
        // fall into the default and throw.
        try {
            switch (type) {
              // Every message instance created here has a null id.
              case ID_Message: return Factory.createMessage();
              case ID_MessageWithEnumArrayField: return Factory.createMessageWithEnumArrayField();
			  case ID_EmployeeSalarayUpdateMessage: return Factory.createEmployeeSalarayUpdateMessage();  
			  case ID_InliningMessage: return Factory.createInliningMessage();
              default: throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the specified serialized message so that its contents may be read.
     *
     * @param type The type of the message to wrap
     * @param encoder The encoder used to encode the message data
     * @param serializedMessage The serialized object data
     * @return A message instance for the specified serialized forom.
     */
    @Override
    public final MessageView wrap(short type, int encoder, Object serializedMessage) {
        try {
            // Only encoder values 3 and 4 are handled, and both share the same protobuf paths. Any
            // other value throws.
            switch (encoder) {

                case 3:
                case 4:

                    // can send message as bytearrays over the wire
                    if (serializedMessage instanceof byte[]) {
                        switch (type) {
                            // Messages wrapped through this method never receive an id.
                            case ID_Message: return Factory.createMessageFromSerializedProtoMessage((byte[]) serializedMessage);
                            case ID_MessageWithEnumArrayField: return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage((byte[]) serializedMessage);
                            case ID_EmployeeSalarayUpdateMessage: return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((byte[]) serializedMessage);
                            case ID_InliningMessage: return Factory.createInliningMessageFromSerializedProtoMessage((byte[]) serializedMessage);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    
                    // some providers provide raw byte blobs as ByteBuffers
                    else if (serializedMessage instanceof ByteBuffer) {
                        
                        // mark the buffer so its position can be restored after parsing
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) serializedMessage;
                        // The mark lets each branch below call reset() once parsing has consumed
                        // the bytes. The caller's buffer then reads again from its original
                        // position. Example: a buffer at position 10 with 40 bytes remaining is
                        // parsed up to 50, and reset() puts it back at 10.
                        serializedProtoAsByteBuffer.mark();
                        
                        switch (type) {
                                case ID_Message: {
                                    final Message wrapped = Factory.createMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
                                    // The reset only runs when parsing succeeds. If parsing
                                    // throws, the exception leaves the buffer's position wherever
                                    // the parser stopped.
                                    serializedProtoAsByteBuffer.reset();
                                    return wrapped;
                                }
                                case ID_MessageWithEnumArrayField: {
                                    final MessageWithEnumArrayField wrapped = Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoAsByteBuffer);
                                    serializedProtoAsByteBuffer.reset();
                                    return wrapped;
                                }
								case ID_EmployeeSalarayUpdateMessage: {
                                    final EmployeeSalarayUpdateMessage wrapped = Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
                                    serializedProtoAsByteBuffer.reset();
                                    return wrapped;
                                }
								case ID_InliningMessage: {
                                final InliningMessage wrapped = Factory.createInliningMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                             }
                                default: throw new RuntimeException("unknown object type: " + type);
                            }
                    }
                    
                    // packets are parsed from their body buffer
                    else if (serializedMessage instanceof PktPacket) {
                        // Packet bodies are parsed from offset 0 and are limited to the body
                        // length.
                        switch(type) {
                                case ID_Message: return Factory.createMessageFromSerializedProtoMessage((PktPacket) serializedMessage);
                                case ID_MessageWithEnumArrayField: return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage((PktPacket) serializedMessage);
                                case ID_EmployeeSalarayUpdateMessage: return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((PktPacket) serializedMessage);
                                case ID_InliningMessage: return Factory.createInliningMessageFromSerializedProtoMessage((PktPacket) serializedMessage);
                                default: throw new RuntimeException("unknown message type: " + type);
                        }
                    } 
                    
                    // can decode PBs locally
                    else if (serializedMessage instanceof com.google.protobuf.Message) {
                        // An already-decoded protobuf message is wrapped without being parsed
                        // again. A mismatch between type and the actual message class throws
                        // ClassCastException.
                        switch (type) {
                            case ID_Message: return Factory.createMessageFromProtoMessage((Model.Message) serializedMessage);
                            case ID_MessageWithEnumArrayField: return Factory.createMessageWithEnumArrayFieldFromProtoMessage((Model.MessageWithEnumArrayField) serializedMessage);
                            case ID_EmployeeSalarayUpdateMessage: final EmployeeSalarayUpdateMessage message = Factory.createEmployeeSalarayUpdateMessageFromProtoMessage((Model.EmployeeSalarayUpdateMessage) serializedMessage); return message;
                            case ID_InliningMessage: return Factory.createInliningMessageFromProtoMessage((Model.InliningMessage) serializedMessage);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    } else throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for PROTOBUF encoded message");
                default: throw new RuntimeException("unknown encoding type: " + encoder);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
}
