package com.prilavia.adm.test.unit.style2.xbuf;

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
* Factory for entity objects
**/
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{

	/**
	 * Object factory id
	 **/
	public static final short OFID = -1;

	/**
	 * Message view factory id
	 * 
	 **/
	public static final short VFID = -1;
	
	/**
	 * Topic factory id
	 * 
	 **/
	public static final short TFID = -1;
	
	/**
	 * Type ids of the generated types
	 **/
	public static final short ID_MessageWithEnumArrayField = 100;
	/**
	 * These type ids appear as case labels in create(type, ...) and in the message switches. Two
	 * types with the same id would not compile, so each id must stay unique.
	 */
	public static final short ID_Child1XDoubleMap = 23;
	public static final short ID_Child1XStringMap = 24;
	public static final short ID_Child1XIntMap = 20;
	public static final short ID_ChildEntityLongMap = 10;
	public static final short ID_ChildEntity = 6;
	public static final short ID_Child1XCharMap = 18;	
	public static final short ID_Parent2 = 13;
	public static final short ID_ChildEntityL2 = 14;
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
	 * Packet ids for xbuf encodable types
	 */
	public static final int PKTID_MessageWithEnumArrayField = -32867;
	public static final int PKTID_ChildEntity = -32773;
	public static final int PKTID_Parent2 = -32780;
	public static final int PKTID_ChildEntityL2 = -32781;
	public static final int PKTID_BackingBufferSizeTestEntity = -33170;
	public static final int PKTID_InliningMessage = -33267;
	public static final int PKTID_Child3 = -32771;
	public static final int PKTID_Child2 = -32770;
	public static final int PKTID_EntityWithEnumArrayField = -32967;
	public static final int PKTID_Child1 = -32769;
	public static final int PKTID_Parent = -32772;
	public static final int PKTID_InliningEntity = -33169;
	public static final int PKTID_Message = -32768;
	public static final int PKTID_CollectionTestParent = -32972;
	public static final int PKTID_InlinedEntity = -33168;

	public static final int PKTID_EmployeeSalarayUpdateMessage = -33067;
	public static final int PKTID_NoFieldEntity = -33171;
	public static final int PKTID_DoublyInlinedEntity = -33167;
	
	/**
	 * Object mapper for JSON ser/de
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
		// Jackson is limited to annotated members. Getter, field, setter and creator
		// auto-detection are all off. Unknown JSON properties are ignored, and unknown enum values
		// read as null. Indentation follows nv.indent.json, which defaults to false.
		mapper.
			configure(MapperFeature.USE_ANNOTATIONS, true).
			configure(MapperFeature.AUTO_DETECT_GETTERS, false).
			configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
			configure(MapperFeature.AUTO_DETECT_FIELDS, false).
			configure(MapperFeature.AUTO_DETECT_SETTERS, false).
			configure(MapperFeature.AUTO_DETECT_CREATORS, false).
			configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
			configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).
			configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).
			configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
			configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));

		// register the xbuf packet types with the packet factory
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_MessageWithEnumArrayField, "MessageWithEnumArrayFieldXbufPacket.1.100", "com.prilavia.adm.test.unit.style2.xbuf.MessageWithEnumArrayField$PacketBody", 0, 0, XbufHeuristics.getProperty(MessageWithEnumArrayField.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(MessageWithEnumArrayField.class, UtlPool.Params.create()), null));
		// Every xbuf type is registered here once, when the class is first loaded. This happens
		// before any create... call can ask PktFactory for one of these packet ids. Pooling
		// defaults to on unless the type's pool.shouldpool property says otherwise. The numeric
		// suffix of the type name repeats the type id, as in .1.6 for ChildEntity.
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_ChildEntity, "ChildEntityXbufPacket.1.6", "com.prilavia.adm.test.unit.style2.xbuf.ChildEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(ChildEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(ChildEntity.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Parent2, "Parent2XbufPacket.1.13", "com.prilavia.adm.test.unit.style2.xbuf.Parent2$PacketBody", 0, 0, XbufHeuristics.getProperty(Parent2.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Parent2.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_ChildEntityL2, "ChildEntityL2XbufPacket.1.14", "com.prilavia.adm.test.unit.style2.xbuf.ChildEntityL2$PacketBody", 0, 0, XbufHeuristics.getProperty(ChildEntityL2.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(ChildEntityL2.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_BackingBufferSizeTestEntity, "BackingBufferSizeTestEntityXbufPacket.1.403", "com.prilavia.adm.test.unit.style2.xbuf.BackingBufferSizeTestEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(BackingBufferSizeTestEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(BackingBufferSizeTestEntity.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_InliningMessage, "InliningMessageXbufPacket.1.500", "com.prilavia.adm.test.unit.style2.xbuf.InliningMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(InliningMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(InliningMessage.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Child3, "Child3XbufPacket.1.4", "com.prilavia.adm.test.unit.style2.xbuf.Child3$PacketBody", 0, 0, XbufHeuristics.getProperty(Child3.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Child2, "Child2XbufPacket.1.3", "com.prilavia.adm.test.unit.style2.xbuf.Child2$PacketBody", 0, 0, XbufHeuristics.getProperty(Child2.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_EntityWithEnumArrayField, "EntityWithEnumArrayFieldXbufPacket.1.200", "com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField$PacketBody", 0, 0, XbufHeuristics.getProperty(EntityWithEnumArrayField.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(EntityWithEnumArrayField.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Child1, "Child1XbufPacket.1.2", "com.prilavia.adm.test.unit.style2.xbuf.Child1$PacketBody", 0, 0, XbufHeuristics.getProperty(Child1.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Child1.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Parent, "ParentXbufPacket.1.5", "com.prilavia.adm.test.unit.style2.xbuf.Parent$PacketBody", 0, 0, XbufHeuristics.getProperty(Parent.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Parent.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_InliningEntity, "InliningEntityXbufPacket.1.402", "com.prilavia.adm.test.unit.style2.xbuf.InliningEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(InliningEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(InliningEntity.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Message, "MessageXbufPacket.1.1", "com.prilavia.adm.test.unit.style2.xbuf.Message$PacketBody", 0, 0, XbufHeuristics.getProperty(Message.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Message.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_CollectionTestParent, "CollectionTestParentXbufPacket.1.205", "com.prilavia.adm.test.unit.style2.xbuf.CollectionTestParent$PacketBody", 0, 0, XbufHeuristics.getProperty(CollectionTestParent.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(CollectionTestParent.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_InlinedEntity, "InlinedEntityXbufPacket.1.401", "com.prilavia.adm.test.unit.style2.xbuf.InlinedEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(InlinedEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(InlinedEntity.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_EmployeeSalarayUpdateMessage, "EmployeeSalarayUpdateMessageXbufPacket.1.300", "com.prilavia.adm.test.unit.style2.xbuf.EmployeeSalarayUpdateMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(EmployeeSalarayUpdateMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(EmployeeSalarayUpdateMessage.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_NoFieldEntity, "NoFieldEntityXbufPacket.1.404", "com.prilavia.adm.test.unit.style2.xbuf.NoFieldEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(NoFieldEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(NoFieldEntity.class, UtlPool.Params.create()), null));
		PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_DoublyInlinedEntity, "DoublyInlinedEntityXbufPacket.1.400", "com.prilavia.adm.test.unit.style2.xbuf.DoublyInlinedEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(DoublyInlinedEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(DoublyInlinedEntity.class, UtlPool.Params.create()), null));
	}

	/**
	 * The properties are not read. Each call returns a new, stateless Factory.
	 */
	public static final Factory create(Properties props) {
		return new Factory();
	}

	// Create functions for MessageWithEnumArrayField
	
	
	/**
	 * Creates a MessageWithEnumArrayField from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new MessageWithEnumArrayField
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final MessageWithEnumArrayField  createMessageWithEnumArrayFieldFromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			// A packet may already carry a wrapper object under tag 3. If it does, that object is
			// brought back into use with the given id and returned, and no second wrapper is built
			// around the same packet. Every other per-type helper of this form follows the same
			// rule.
			MessageWithEnumArrayField obj = (MessageWithEnumArrayField) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new MessageWithEnumArrayField(id, packet);
		}
		finally {
			// This runs on every path: when a tagged object is reused, when a new wrapper is
			// built, and when the constructor throws. Callers that still need the packet
			// afterwards must hold their own reference on it before calling here.
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  MessageWithEnumArrayField from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			// PktSerializer parses a complete serialized packet, header included. The
			// ...FromSerializedXbufContainer variants instead take only the body and fill a
			// freshly created packet.
			return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			// Unchecked exceptions propagate unchanged. Checked ones, which can come from packet
			// deserialization, are wrapped so that none of these factory methods needs a throws
			// clause.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a MessageWithEnumArrayField from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a MessageWithEnumArrayField from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final MessageWithEnumArrayField  createMessageWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createMessageWithEnumArrayField();
			PktPacket packet = (PktPacket)msgView.getMessage();
			// The packet is acquired while the view still holds it. The view is disposed next, and
			// the helper's finally block disposes the packet once more. Keep the acquire ahead of
			// msgView.dispose(), or the packet loses its remaining holder before its body is
			// filled.
			packet.acquire();
			msgView.dispose();
			// The ByteBuffer form reads exactly remaining() bytes, starting at the buffer's
			// current position. For example, a buffer at position 10 with limit 50 yields 40 bytes
			// of container content.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a MessageWithEnumArrayField from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final MessageWithEnumArrayField  createMessageWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createMessageWithEnumArrayField();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			// The array form always reads the whole array, from offset 0 to length. Callers cannot
			// pass a slice.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new MessageWithEnumArrayField
	 */
	public static final  MessageWithEnumArrayField  createMessageWithEnumArrayField() {
		// Message types are created with a null id. Entity types such as ChildEntity get a fresh
		// UUID instead.
		return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
	}

	public static final  MessageWithEnumArrayField  createMessageWithEnumArrayField(final UUID id) {
		return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(final PktPacket packet) {
		// The body's packet type must equal this type's PKTID. Any other packet is rejected before
		// it can be wrapped or disposed.
		if (packet.getBody().getType() == PKTID_MessageWithEnumArrayField) return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithEnumArrayField, actual=packet.getBody().getType()]");
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Returns a MessageWithEnumArrayField instance from a serialized XbufContainer
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a MessageWithEnumArrayField instance from a serialized XbufContainer
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a MessageWithEnumArrayField instance from the json formatted string.
	 */
	static public final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final String json)  {
		// This deserializes into a newly created instance and returns the result of
		// deserializeFromJson.
		return createMessageWithEnumArrayField().deserializeFromJson(json);
	}

	/** 
	 * Returns a MessageWithEnumArrayField instance from the raw json formatted string.
	 */
	static public final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(final String json)  {
		return createMessageWithEnumArrayField().deserializeFromRawJson(json);
	}	

	// Create functions for Child1XDoubleMap
	
	public static final Child1XDoubleMap  createChild1XDoubleMap() {
		// Collection types are plain objects built from an id alone. No packet is involved until
		// deserialize(packet) is called on them.
		return new Child1XDoubleMap(new UUID());
	}

	public static final Child1XDoubleMap  createChild1XDoubleMap(UUID id) {
		return new Child1XDoubleMap(id);
	}

	// Create functions for Child1XStringMap
	
	public static final Child1XStringMap  createChild1XStringMap() {
		return new Child1XStringMap(new UUID());
	}

	public static final Child1XStringMap  createChild1XStringMap(UUID id) {
		return new Child1XStringMap(id);
	}

	// Create functions for Child1XIntMap
	
	public static final Child1XIntMap  createChild1XIntMap() {
		return new Child1XIntMap(new UUID());
	}

	public static final Child1XIntMap  createChild1XIntMap(UUID id) {
		return new Child1XIntMap(id);
	}

	// Create functions for ChildEntityLongMap
	
	public static final ChildEntityLongMap  createChildEntityLongMap() {
		return new ChildEntityLongMap(new UUID());
	}

	public static final ChildEntityLongMap  createChildEntityLongMap(UUID id) {
		return new ChildEntityLongMap(id);
	}

	// Create functions for ChildEntity
	
	
	/**
	 * Creates a ChildEntity from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new ChildEntity
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final ChildEntity  createChildEntityFromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			ChildEntity obj = (ChildEntity) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new ChildEntity(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  ChildEntity from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntity createChildEntityFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createChildEntityFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a ChildEntity from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntity createChildEntityFromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createChildEntityFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a ChildEntity from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntity  createChildEntityFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createChildEntity();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createChildEntityFromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a ChildEntity from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntity  createChildEntityFromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createChildEntity();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createChildEntityFromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new ChildEntity
	 */
	public static final  ChildEntity  createChildEntity() {
		// Entity creation always assigns a new UUID when no id is supplied. Compare the message
		// types, which pass null.
		return createChildEntityFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildEntity));
	}

	public static final  ChildEntity  createChildEntity(final UUID id) {
		return createChildEntityFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ChildEntity));
	}

	public static final ChildEntity createChildEntityFromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_ChildEntity) return createChildEntityFromXbufContainerPacket(new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntity, actual=packet.getBody().getType()]");
	}

	public static final ChildEntity createChildEntityFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	public static final ChildEntity createChildEntityFromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	/**
	 * Returns a ChildEntity instance from a serialized XbufContainer
	 */
	public static final ChildEntity createChildEntityFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createChildEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a ChildEntity instance from a serialized XbufContainer
	 */
	public static final ChildEntity createChildEntityFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createChildEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a ChildEntity instance from the json formatted string.
	 */
	static public final ChildEntity createChildEntityFromJson(final String json)  {
		return createChildEntity().deserializeFromJson(json);
	}

	/** 
	 * Returns a ChildEntity instance from the raw json formatted string.
	 */
	static public final ChildEntity createChildEntityFromRawJson(final String json)  {
		return createChildEntity().deserializeFromRawJson(json);
	}	

	// Create functions for Child1XCharMap
	
	public static final Child1XCharMap  createChild1XCharMap() {
		return new Child1XCharMap(new UUID());
	}

	public static final Child1XCharMap  createChild1XCharMap(UUID id) {
		return new Child1XCharMap(id);
	}

	// Create functions for Parent2
	
	
	/**
	 * Creates a Parent2 from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new Parent2
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final Parent2  createParent2FromXbufContainerPacket(final int grid, final UUID id, final PktPacket packet) {
		// Parent-like types also take a grid value, which is passed to the constructor only when
		// no tagged object is found on the packet.
		try {
			Parent2 obj = (Parent2) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new Parent2(grid, id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  Parent2 from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createParent2FromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a Parent2 from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final UUID id, final byte serializedPacket[]) {
		return createParent2FromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a Parent2 from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent2  createParent2FromSerializedXbufContainer(final int grid, final UUID id, final ByteBuffer serializedContainer)  {
		try {
			// The template packet comes from createParent2(grid), so the new view is built with
			// the caller's grid.
			MessageView msgView = createParent2(grid);
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createParent2FromXbufContainerPacket(grid, id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a Parent2 from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent2  createParent2FromSerializedXbufContainer(final int grid, final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createParent2(grid);
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createParent2FromXbufContainerPacket(grid, id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new Parent2
	 */
	public static final  Parent2  createParent2(final int grid) {
		// A new packet of type PKTID_Parent2 is created and wrapped with a fresh UUID.
		return createParent2FromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(PKTID_Parent2));
	}

	public static final  Parent2  createParent2(final int grid, final UUID id) {
		return createParent2FromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(PKTID_Parent2));
	}

	public static final Parent2 createParent2FromXbufContainerPacket(final int grid, final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_Parent2) return createParent2FromXbufContainerPacket(grid, new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Parent2, actual=packet.getBody().getType()]");
	}

	public static final Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket) {
		return createParent2FromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
	}

	public static final Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final byte serializedPacket[]) {
		return createParent2FromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
	}

	/**
	 * Returns a Parent2 instance from a serialized XbufContainer
	 */
	public static final Parent2 createParent2FromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer) {
		return createParent2FromSerializedXbufContainer(grid, new UUID(), serializedContainer);
	}

	/**
	 * Returns a Parent2 instance from a serialized XbufContainer
	 */
	public static final Parent2 createParent2FromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {
		return createParent2FromSerializedXbufContainer(grid, new UUID(), serializedContainer);
	}

	/**
	 * Returns a Parent2 instance from the json formatted string.
	 */
	static public final Parent2 createParent2FromJson(final int grid, final String json)  {
		return createParent2(grid).deserializeFromJson(json);
	}

	/** 
	 * Returns a Parent2 instance from the raw json formatted string.
	 */
	static public final Parent2 createParent2FromRawJson(final int grid, final String json)  {
		return createParent2(grid).deserializeFromRawJson(json);
	}	

	// Create functions for ChildEntityL2
	
	
	/**
	 * Creates a ChildEntityL2 from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new ChildEntityL2
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final ChildEntityL2  createChildEntityL2FromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			ChildEntityL2 obj = (ChildEntityL2) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new ChildEntityL2(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  ChildEntityL2 from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createChildEntityL2FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a ChildEntityL2 from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createChildEntityL2FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a ChildEntityL2 from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntityL2  createChildEntityL2FromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createChildEntityL2();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createChildEntityL2FromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a ChildEntityL2 from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final ChildEntityL2  createChildEntityL2FromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createChildEntityL2();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createChildEntityL2FromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new ChildEntityL2
	 */
	public static final  ChildEntityL2  createChildEntityL2() {
		return createChildEntityL2FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildEntityL2));
	}

	public static final  ChildEntityL2  createChildEntityL2(final UUID id) {
		return createChildEntityL2FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ChildEntityL2));
	}

	public static final ChildEntityL2 createChildEntityL2FromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_ChildEntityL2) return createChildEntityL2FromXbufContainerPacket(new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntityL2, actual=packet.getBody().getType()]");
	}

	public static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createChildEntityL2FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	public static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createChildEntityL2FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	/**
	 * Returns a ChildEntityL2 instance from a serialized XbufContainer
	 */
	public static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createChildEntityL2FromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a ChildEntityL2 instance from a serialized XbufContainer
	 */
	public static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainer(final byte[] serializedContainer) {
		return createChildEntityL2FromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a ChildEntityL2 instance from the json formatted string.
	 */
	static public final ChildEntityL2 createChildEntityL2FromJson(final String json)  {
		return createChildEntityL2().deserializeFromJson(json);
	}

	/** 
	 * Returns a ChildEntityL2 instance from the raw json formatted string.
	 */
	static public final ChildEntityL2 createChildEntityL2FromRawJson(final String json)  {
		return createChildEntityL2().deserializeFromRawJson(json);
	}	

	// Create functions for InliningMessage
	
	
	/**
	 * Creates a InliningMessage from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new InliningMessage
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final InliningMessage  createInliningMessageFromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			InliningMessage obj = (InliningMessage) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new InliningMessage(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  InliningMessage from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createInliningMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a InliningMessage from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createInliningMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a InliningMessage from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final InliningMessage  createInliningMessageFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createInliningMessage();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createInliningMessageFromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a InliningMessage from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final InliningMessage  createInliningMessageFromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createInliningMessage();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createInliningMessageFromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new InliningMessage
	 */
	public static final  InliningMessage  createInliningMessage() {
		return createInliningMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_InliningMessage));
	}

	public static final  InliningMessage  createInliningMessage(final UUID id) {
		return createInliningMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_InliningMessage));
	}

	public static final InliningMessage createInliningMessageFromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_InliningMessage) return createInliningMessageFromXbufContainerPacket(null, packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_InliningMessage, actual=packet.getBody().getType()]");
	}

	public static final InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createInliningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createInliningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Returns a InliningMessage instance from a serialized XbufContainer
	 */
	public static final InliningMessage createInliningMessageFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createInliningMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a InliningMessage instance from a serialized XbufContainer
	 */
	public static final InliningMessage createInliningMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createInliningMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a InliningMessage instance from the json formatted string.
	 */
	static public final InliningMessage createInliningMessageFromJson(final String json)  {
		return createInliningMessage().deserializeFromJson(json);
	}

	/** 
	 * Returns a InliningMessage instance from the raw json formatted string.
	 */
	static public final InliningMessage createInliningMessageFromRawJson(final String json)  {
		return createInliningMessage().deserializeFromRawJson(json);
	}	

	// Create functions for EntityWithEnumArrayField
	
	
	/**
	 * Creates a EntityWithEnumArrayField from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new EntityWithEnumArrayField
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final EntityWithEnumArrayField  createEntityWithEnumArrayFieldFromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			EntityWithEnumArrayField obj = (EntityWithEnumArrayField) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new EntityWithEnumArrayField(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  EntityWithEnumArrayField from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a EntityWithEnumArrayField from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a EntityWithEnumArrayField from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EntityWithEnumArrayField  createEntityWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createEntityWithEnumArrayField();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a EntityWithEnumArrayField from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EntityWithEnumArrayField  createEntityWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createEntityWithEnumArrayField();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new EntityWithEnumArrayField
	 */
	public static final  EntityWithEnumArrayField  createEntityWithEnumArrayField() {
		return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
	}

	public static final  EntityWithEnumArrayField  createEntityWithEnumArrayField(final UUID id) {
		return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_EntityWithEnumArrayField) return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_EntityWithEnumArrayField, actual=packet.getBody().getType()]");
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	/**
	 * Returns a EntityWithEnumArrayField instance from a serialized XbufContainer
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a EntityWithEnumArrayField instance from a serialized XbufContainer
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a EntityWithEnumArrayField instance from the json formatted string.
	 */
	static public final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final String json)  {
		return createEntityWithEnumArrayField().deserializeFromJson(json);
	}

	/** 
	 * Returns a EntityWithEnumArrayField instance from the raw json formatted string.
	 */
	static public final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(final String json)  {
		return createEntityWithEnumArrayField().deserializeFromRawJson(json);
	}	

	// Create functions for Child1
	
	
	/**
	 * Creates a Child1 from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new Child1
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final Child1  createChild1FromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			Child1 obj = (Child1) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new Child1(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  Child1 from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Child1 createChild1FromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createChild1FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a Child1 from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Child1 createChild1FromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createChild1FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a Child1 from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Child1  createChild1FromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createChild1();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createChild1FromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a Child1 from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Child1  createChild1FromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createChild1();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createChild1FromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new Child1
	 */
	public static final  Child1  createChild1() {
		return createChild1FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Child1));
	}

	public static final  Child1  createChild1(final UUID id) {
		return createChild1FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Child1));
	}

	public static final Child1 createChild1FromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_Child1) return createChild1FromXbufContainerPacket(new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Child1, actual=packet.getBody().getType()]");
	}

	public static final Child1 createChild1FromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	public static final Child1 createChild1FromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	/**
	 * Returns a Child1 instance from a serialized XbufContainer
	 */
	public static final Child1 createChild1FromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a Child1 instance from a serialized XbufContainer
	 */
	public static final Child1 createChild1FromSerializedXbufContainer(final byte[] serializedContainer) {
		return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a Child1 instance from the json formatted string.
	 */
	static public final Child1 createChild1FromJson(final String json)  {
		return createChild1().deserializeFromJson(json);
	}

	/** 
	 * Returns a Child1 instance from the raw json formatted string.
	 */
	static public final Child1 createChild1FromRawJson(final String json)  {
		return createChild1().deserializeFromRawJson(json);
	}	

	// Create functions for Child1XByteMap
	
	public static final Child1XByteMap  createChild1XByteMap() {
		return new Child1XByteMap(new UUID());
	}

	public static final Child1XByteMap  createChild1XByteMap(UUID id) {
		return new Child1XByteMap(id);
	}

	// Create functions for Parent
	
	
	/**
	 * Creates a Parent from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new Parent
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final Parent  createParentFromXbufContainerPacket(final int grid, final UUID id, final PktPacket packet) {
		try {
			Parent obj = (Parent) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new Parent(grid, id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  Parent from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent createParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createParentFromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a Parent from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent createParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final byte serializedPacket[]) {
		return createParentFromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a Parent from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent  createParentFromSerializedXbufContainer(final int grid, final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createParent(grid);
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createParentFromXbufContainerPacket(grid, id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a Parent from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Parent  createParentFromSerializedXbufContainer(final int grid, final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createParent(grid);
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createParentFromXbufContainerPacket(grid, id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new Parent
	 */
	public static final  Parent  createParent(final int grid) {
		return createParentFromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(PKTID_Parent));
	}

	public static final  Parent  createParent(final int grid, final UUID id) {
		return createParentFromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(PKTID_Parent));
	}

	public static final Parent createParentFromXbufContainerPacket(final int grid, final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_Parent) return createParentFromXbufContainerPacket(grid, new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Parent, actual=packet.getBody().getType()]");
	}

	public static final Parent createParentFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket) {
		return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
	}

	public static final Parent createParentFromSerializedXbufContainerPacket(final int grid, final byte serializedPacket[]) {
		return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
	}

	/**
	 * Returns a Parent instance from a serialized XbufContainer
	 */
	public static final Parent createParentFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer) {
		return createParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
	}

	/**
	 * Returns a Parent instance from a serialized XbufContainer
	 */
	public static final Parent createParentFromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {
		return createParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
	}

	/**
	 * Returns a Parent instance from the json formatted string.
	 */
	static public final Parent createParentFromJson(final int grid, final String json)  {
		return createParent(grid).deserializeFromJson(json);
	}

	/** 
	 * Returns a Parent instance from the raw json formatted string.
	 */
	static public final Parent createParentFromRawJson(final int grid, final String json)  {
		return createParent(grid).deserializeFromRawJson(json);
	}	

	// Create functions for ChildLongMap
	
	public static final ChildLongMap  createChildLongMap() {
		return new ChildLongMap(new UUID());
	}

	public static final ChildLongMap  createChildLongMap(UUID id) {
		return new ChildLongMap(id);
	}

	// Create functions for ChildStringMap
	
	public static final ChildStringMap  createChildStringMap() {
		return new ChildStringMap(new UUID());
	}

	public static final ChildStringMap  createChildStringMap(UUID id) {
		return new ChildStringMap(id);
	}

	// Create functions for Message
	
	
	/**
	 * Creates a Message from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new Message
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final Message  createMessageFromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			Message obj = (Message) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new Message(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  Message from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Message createMessageFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a Message from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Message createMessageFromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a Message from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Message  createMessageFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createMessage();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createMessageFromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a Message from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final Message  createMessageFromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createMessage();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createMessageFromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new Message
	 */
	public static final  Message  createMessage() {
		return createMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_Message));
	}

	public static final  Message  createMessage(final UUID id) {
		return createMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Message));
	}

	public static final Message createMessageFromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_Message) return createMessageFromXbufContainerPacket(null, packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Message, actual=packet.getBody().getType()]");
	}

	public static final Message createMessageFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final Message createMessageFromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Returns a Message instance from a serialized XbufContainer
	 */
	public static final Message createMessageFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a Message instance from a serialized XbufContainer
	 */
	public static final Message createMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a Message instance from the json formatted string.
	 */
	static public final Message createMessageFromJson(final String json)  {
		return createMessage().deserializeFromJson(json);
	}

	/** 
	 * Returns a Message instance from the raw json formatted string.
	 */
	static public final Message createMessageFromRawJson(final String json)  {
		return createMessage().deserializeFromRawJson(json);
	}	

	// Create functions for CollectionTestParent
	
	
	/**
	 * Creates a CollectionTestParent from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new CollectionTestParent
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final CollectionTestParent  createCollectionTestParentFromXbufContainerPacket(final int grid, final UUID id, final PktPacket packet) {
		try {
			CollectionTestParent obj = (CollectionTestParent) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new CollectionTestParent(grid, id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  CollectionTestParent from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createCollectionTestParentFromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a CollectionTestParent from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final byte serializedPacket[]) {
		return createCollectionTestParentFromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a CollectionTestParent from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final CollectionTestParent  createCollectionTestParentFromSerializedXbufContainer(final int grid, final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createCollectionTestParent(grid);
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createCollectionTestParentFromXbufContainerPacket(grid, id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a CollectionTestParent from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final CollectionTestParent  createCollectionTestParentFromSerializedXbufContainer(final int grid, final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createCollectionTestParent(grid);
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createCollectionTestParentFromXbufContainerPacket(grid, id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new CollectionTestParent
	 */
	public static final  CollectionTestParent  createCollectionTestParent(final int grid) {
		return createCollectionTestParentFromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(PKTID_CollectionTestParent));
	}

	public static final  CollectionTestParent  createCollectionTestParent(final int grid, final UUID id) {
		return createCollectionTestParentFromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(PKTID_CollectionTestParent));
	}

	public static final CollectionTestParent createCollectionTestParentFromXbufContainerPacket(final int grid, final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_CollectionTestParent) return createCollectionTestParentFromXbufContainerPacket(grid, new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_CollectionTestParent, actual=packet.getBody().getType()]");
	}

	public static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket) {
		return createCollectionTestParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
	}

	public static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final byte serializedPacket[]) {
		return createCollectionTestParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
	}

	/**
	 * Returns a CollectionTestParent instance from a serialized XbufContainer
	 */
	public static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer) {
		return createCollectionTestParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
	}

	/**
	 * Returns a CollectionTestParent instance from a serialized XbufContainer
	 */
	public static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {
		return createCollectionTestParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
	}

	/**
	 * Returns a CollectionTestParent instance from the json formatted string.
	 */
	static public final CollectionTestParent createCollectionTestParentFromJson(final int grid, final String json)  {
		return createCollectionTestParent(grid).deserializeFromJson(json);
	}

	/** 
	 * Returns a CollectionTestParent instance from the raw json formatted string.
	 */
	static public final CollectionTestParent createCollectionTestParentFromRawJson(final int grid, final String json)  {
		return createCollectionTestParent(grid).deserializeFromRawJson(json);
	}	

	// Create functions for NoFieldLongMap
	
	public static final NoFieldLongMap  createNoFieldLongMap() {
		return new NoFieldLongMap(new UUID());
	}

	public static final NoFieldLongMap  createNoFieldLongMap(UUID id) {
		return new NoFieldLongMap(id);
	}

	// Create functions for EmployeeSalarayUpdateMessage
	
	
	/**
	 * Creates a EmployeeSalarayUpdateMessage from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new EmployeeSalarayUpdateMessage
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final EmployeeSalarayUpdateMessage  createEmployeeSalarayUpdateMessageFromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			EmployeeSalarayUpdateMessage obj = (EmployeeSalarayUpdateMessage) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new EmployeeSalarayUpdateMessage(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  EmployeeSalarayUpdateMessage from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a EmployeeSalarayUpdateMessage from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a EmployeeSalarayUpdateMessage from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EmployeeSalarayUpdateMessage  createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createEmployeeSalarayUpdateMessage();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a EmployeeSalarayUpdateMessage from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final EmployeeSalarayUpdateMessage  createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createEmployeeSalarayUpdateMessage();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new EmployeeSalarayUpdateMessage
	 */
	public static final  EmployeeSalarayUpdateMessage  createEmployeeSalarayUpdateMessage() {
		return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
	}

	public static final  EmployeeSalarayUpdateMessage  createEmployeeSalarayUpdateMessage(final UUID id) {
		return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_EmployeeSalarayUpdateMessage) return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_EmployeeSalarayUpdateMessage, actual=packet.getBody().getType()]");
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Returns a EmployeeSalarayUpdateMessage instance from a serialized XbufContainer
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a EmployeeSalarayUpdateMessage instance from a serialized XbufContainer
	 */
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Returns a EmployeeSalarayUpdateMessage instance from the json formatted string.
	 */
	static public final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(final String json)  {
		return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
	}

	/** 
	 * Returns a EmployeeSalarayUpdateMessage instance from the raw json formatted string.
	 */
	static public final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(final String json)  {
		return createEmployeeSalarayUpdateMessage().deserializeFromRawJson(json);
	}	

	// Create functions for ChildQueue
	
	public static final ChildQueue  createChildQueue() {
		return new ChildQueue(new UUID());
	}

	public static final ChildQueue  createChildQueue(UUID id) {
		return new ChildQueue(id);
	}

	// Create functions for Child1XFloatMap
	
	public static final Child1XFloatMap  createChild1XFloatMap() {
		return new Child1XFloatMap(new UUID());
	}

	public static final Child1XFloatMap  createChild1XFloatMap(UUID id) {
		return new Child1XFloatMap(id);
	}

	// Create functions for Child1XLongMap
	
	public static final Child1XLongMap  createChild1XLongMap() {
		return new Child1XLongMap(new UUID());
	}

	public static final Child1XLongMap  createChild1XLongMap(UUID id) {
		return new Child1XLongMap(id);
	}

	// Create functions for ChildEntityQueue
	
	public static final ChildEntityQueue  createChildEntityQueue() {
		return new ChildEntityQueue(new UUID());
	}

	public static final ChildEntityQueue  createChildEntityQueue(UUID id) {
		return new ChildEntityQueue(id);
	}

	// Create functions for Child1XShortMap
	
	public static final Child1XShortMap  createChild1XShortMap() {
		return new Child1XShortMap(new UUID());
	}

	public static final Child1XShortMap  createChild1XShortMap(UUID id) {
		return new Child1XShortMap(id);
	}

	// Create functions for NoFieldEntity
	
	
	/**
	 * Creates a NoFieldEntity from a packet having the container
	 * of the xbuf content. The packet is wrapped into a new NoFieldEntity
	 * unless it is already tagged with one, which is then reused.
	 */
	private static final NoFieldEntity  createNoFieldEntityFromXbufContainerPacket(final UUID id, final PktPacket packet) {
		try {
			NoFieldEntity obj = (NoFieldEntity) packet.getTag(3);
			if (obj != null) {
				obj.undispose(id);
				return obj;
			}
			return new NoFieldEntity(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Creates a  NoFieldEntity from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {
		try {
			return createNoFieldEntityFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
 	}

	/**
	 * Creates a NoFieldEntity from a serialized xbuf encoded packet
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final UUID id, final byte serializedPacket[]) {
		return createNoFieldEntityFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Creates a NoFieldEntity from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final NoFieldEntity  createNoFieldEntityFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)  {
		try {
			MessageView msgView = createNoFieldEntity();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createNoFieldEntityFromXbufContainerPacket(id, packet); 
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a NoFieldEntity from a serialized xbuf encoded packet body
	 *   
	 * This function is for use by the top level public functions in this class
	 */
	private static final NoFieldEntity  createNoFieldEntityFromSerializedXbufContainer(final UUID id, final byte serializedContainer[])  {
		try {
			MessageView msgView = createNoFieldEntity();
			PktPacket packet = (PktPacket)msgView.getMessage();
			packet.acquire();
			msgView.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createNoFieldEntityFromXbufContainerPacket(id, packet);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a new NoFieldEntity
	 */
	public static final  NoFieldEntity  createNoFieldEntity() {
		return createNoFieldEntityFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_NoFieldEntity));
	}

	public static final  NoFieldEntity  createNoFieldEntity(final UUID id) {
		return createNoFieldEntityFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_NoFieldEntity));
	}

	public static final NoFieldEntity createNoFieldEntityFromXbufContainerPacket(final PktPacket packet) {
		if (packet.getBody().getType() == PKTID_NoFieldEntity) return createNoFieldEntityFromXbufContainerPacket(new UUID(), packet);
		throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_NoFieldEntity, actual=packet.getBody().getType()]");
	}

	public static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return createNoFieldEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	public static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final byte serializedPacket[]) {
		return createNoFieldEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
	}

	/**
	 * Returns a NoFieldEntity instance from a serialized XbufContainer
	 */
	public static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return createNoFieldEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a NoFieldEntity instance from a serialized XbufContainer
	 */
	public static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createNoFieldEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
	}

	/**
	 * Returns a NoFieldEntity instance from the json formatted string.
	 */
	static public final NoFieldEntity createNoFieldEntityFromJson(final String json)  {
		return createNoFieldEntity().deserializeFromJson(json);
	}

	/** 
	 * Returns a NoFieldEntity instance from the raw json formatted string.
	 */
	static public final NoFieldEntity createNoFieldEntityFromRawJson(final String json)  {
		return createNoFieldEntity().deserializeFromRawJson(json);
	}	

	// Create functions for ChildEntityStringMap
	
	public static final ChildEntityStringMap  createChildEntityStringMap() {
		return new ChildEntityStringMap(new UUID());
	}

	public static final ChildEntityStringMap  createChildEntityStringMap(UUID id) {
		return new ChildEntityStringMap(id);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final short getOfid()
	{
		return OFID;
	}
	
	@Override
	public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encoding, final PktPacket packet) {
		try {
			// Only Xbuf encoding is handled. Any other encoding value throws.
			switch (encoding) {
			case Xbuf:
				switch (type) {
				case ID_MessageWithEnumArrayField:
					return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
				case ID_Child1XDoubleMap:
					// Collection types are built with the given id and then filled from the
					// packet. They are not wrapped around it.
					return createChild1XDoubleMap(id).deserialize(packet);
				case ID_Child1XStringMap:
					return createChild1XStringMap(id).deserialize(packet);
				case ID_Child1XIntMap:
					return createChild1XIntMap(id).deserialize(packet);
				case ID_ChildEntityLongMap:
					return createChildEntityLongMap(id).deserialize(packet);
				case ID_ChildEntity:
					return createChildEntityFromXbufContainerPacket(id, packet);
				case ID_Child1XCharMap:
					return createChild1XCharMap(id).deserialize(packet);
				case ID_Parent2:
					// The store path passes OFID (-1) as the grid value.
					return createParent2FromXbufContainerPacket(OFID, id, packet);
				case ID_ChildEntityL2:
					return createChildEntityL2FromXbufContainerPacket(id, packet);
				case ID_InliningMessage:
					return createInliningMessageFromXbufContainerPacket(id, packet);
				case ID_EntityWithEnumArrayField:
					return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet);
				case ID_Child1:
					return createChild1FromXbufContainerPacket(id, packet);
				case ID_Child1XByteMap:
					return createChild1XByteMap(id).deserialize(packet);
				case ID_Parent:
					return createParentFromXbufContainerPacket(OFID, id, packet);
				case ID_ChildLongMap:
					return createChildLongMap(id).deserialize(packet);
				case ID_ChildStringMap:
					return createChildStringMap(id).deserialize(packet);
				case ID_Message:
					return createMessageFromXbufContainerPacket(id, packet);
				case ID_CollectionTestParent:
					return createCollectionTestParentFromXbufContainerPacket(OFID, id, packet);
				case ID_NoFieldLongMap:
					return createNoFieldLongMap(id).deserialize(packet);
				case ID_EmployeeSalarayUpdateMessage:
					return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet);
				case ID_ChildQueue:
					return createChildQueue(id).deserialize(packet);
				case ID_Child1XFloatMap:
					return createChild1XFloatMap(id).deserialize(packet);
				case ID_Child1XLongMap:
					return createChild1XLongMap(id).deserialize(packet);
				case ID_ChildEntityQueue:
					return createChildEntityQueue(id).deserialize(packet);
				case ID_Child1XShortMap:
					return createChild1XShortMap(id).deserialize(packet);
				case ID_NoFieldEntity:
					return createNoFieldEntityFromXbufContainerPacket(id, packet);
				case ID_ChildEntityStringMap:
					final ChildEntityStringMap _ChildEntityStringMap = createChildEntityStringMap(id).deserialize(packet);
					return _ChildEntityStringMap;
				default:
					// An unknown type id throws here, before the packet has been touched.
					throw new RuntimeException("unknown object type: " + type);
				}
			default:
				throw new RuntimeException("unknown encoding type: " + encoding);
			}
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final short getVfid()
	{
		return VFID;		
	}				

	/**
	 * {@inheritDoc}
	 */
	public final MessageView create(final short type)
	{
		try {
			// Only the four message types can be created as views. Entity and collection ids fall
			// through to the exception.
			switch (type) {
			case Factory.ID_Message:
				return createMessage();
			case Factory.ID_MessageWithEnumArrayField:
				return createMessageWithEnumArrayField();
			case Factory.ID_EmployeeSalarayUpdateMessage:
				return createEmployeeSalarayUpdateMessage();
			case Factory.ID_InliningMessage:
				return createInliningMessage();
			default:
				throw new RuntimeException("unknown messsage type: " + type);
			}
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final MessageView wrap(final short type, final int encoding, final Object data)
	{
		try {
			// The encoding values here are plain ints: 3 is xbuf and 4 is protobuf, as the branch
			// comments state.
			switch (encoding) {
			// xbuf encoded message
			case MessageView.ENCODING_TYPE_XBUF:
				// Packets are wrapped directly. Byte arrays and ByteBuffers are treated as
				// serialized container bodies.
				if (data instanceof PktPacket) {
					switch (type) {
					case Factory.ID_Message:
						// A view wrapped from a packet has a null id, just as createMessage()
						// does.
						return createMessageFromXbufContainerPacket(null, (PktPacket)data);
					case Factory.ID_MessageWithEnumArrayField:
						return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)data);
					case Factory.ID_EmployeeSalarayUpdateMessage:
						return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (PktPacket)data);
					case Factory.ID_InliningMessage:
						return createInliningMessageFromXbufContainerPacket(null, (PktPacket)data);
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				}
				else if (data instanceof byte[]) {
					switch (type) {
					case Factory.ID_Message:
						return createMessageFromSerializedXbufContainer(null, (byte[])data);
					case Factory.ID_MessageWithEnumArrayField:
						return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])data);
					case Factory.ID_EmployeeSalarayUpdateMessage:
						return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])data);
					case Factory.ID_InliningMessage:
						return createInliningMessageFromSerializedXbufContainer(null, (byte[])data);
					default:
						throw new RuntimeException("unknown object type: " + type);
					}
				}
				else if (data instanceof ByteBuffer) {
					switch (type) {
					case Factory.ID_Message:
						return createMessageFromSerializedXbufContainer(null, (ByteBuffer)data);
					case Factory.ID_MessageWithEnumArrayField:
						return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (ByteBuffer)data);
					case Factory.ID_EmployeeSalarayUpdateMessage:
						return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (ByteBuffer)data);
					case Factory.ID_InliningMessage:
						return createInliningMessageFromSerializedXbufContainer(null, (ByteBuffer)data);
					default:
						throw new RuntimeException("unknown object type: " + type);
					}
				}
				else {
					// A null data reaches this branch, because no instanceof test matches null,
					// and data.getClass() then throws a NullPointerException.
					throw new RuntimeException("unsupported serialized form '" + data.getClass().getName() + "' for XBUF encoded message");
				}
			// protobuf encoded message
			case MessageView.ENCODING_TYPE_PROTOBUF:
				// The protobuf branch uses the same container helpers as the xbuf branch, tried in
				// the order byte array, ByteBuffer, then packet.
				if (data instanceof byte[]) {
					switch (type) {
					case Factory.ID_Message:
						return createMessageFromSerializedXbufContainer(null, (byte[])data);
					case Factory.ID_MessageWithEnumArrayField:
						return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])data);
					case Factory.ID_EmployeeSalarayUpdateMessage:
						return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])data);
					case Factory.ID_InliningMessage:
						return createInliningMessageFromSerializedXbufContainer(null, (byte[])data);
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				}
				else if (data instanceof ByteBuffer) {
					switch (type) {
					case Factory.ID_Message:
						return createMessageFromSerializedXbufContainer(null, (ByteBuffer)data);
					case Factory.ID_MessageWithEnumArrayField:
						return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (ByteBuffer)data);
					case Factory.ID_EmployeeSalarayUpdateMessage:
						return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (ByteBuffer)data);
					case Factory.ID_InliningMessage:
						return createInliningMessageFromSerializedXbufContainer(null, (ByteBuffer)data);
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				}
				else if (data instanceof PktPacket) {
					switch (type) {
					case Factory.ID_Message:
						return createMessageFromXbufContainerPacket(null, (PktPacket)data);
					case Factory.ID_MessageWithEnumArrayField:
						return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)data);
					case Factory.ID_EmployeeSalarayUpdateMessage:
						return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (PktPacket)data);
					case Factory.ID_InliningMessage:
						return createInliningMessageFromXbufContainerPacket(null, (PktPacket)data);
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				}
				else {
					// As in the xbuf branch, a null data ends here with a NullPointerException
					// from getClass().
					throw new RuntimeException("unsupported serialized form '" + data.getClass().getName() + "' for PROTOBUF encoded message");
				}
			default:
				throw new RuntimeException("unknown encoding type: " + encoding);
			}
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
}
