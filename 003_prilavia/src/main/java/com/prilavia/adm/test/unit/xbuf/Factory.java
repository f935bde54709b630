/*
 * Builds the typed objects of this package from packets, serialized bytes or JSON, and serves them
 * through a store-object factory and a message-view factory. Loading the class sets up a shared
 * Jackson mapper and registers one pooled packet type per packet-backed type with the PktFactory
 * singleton, so packets can then be created by PKTID. Every packet-backed creator ends in a
 * private helper that reuses the object kept under packet tag 3 or builds a new one around the
 * packet, and then disposes the packet it was given. Map and queue types are built from a UUID
 * alone and read a packet through their own deserialize. The create(short, UUID, EncodingType,
 * PktPacket), create(short) and wrap dispatchers pick a helper by short ID code and by encoding or
 * serialized form.
 */
package com.prilavia.adm.test.unit.xbuf;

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
 * Implements both factory interfaces using static helpers only; instances hold no fields, so every
 * Factory behaves the same. Store-object calls arrive through getOfid and create(short, UUID,
 * EncodingType, PktPacket), and message-view calls through getVfid, create(short) and wrap. The
 * short ID constants drive all three dispatchers, while the int PKTID constants select packet
 * types in PktFactory.
 */
@SuppressWarnings("all")
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * Returned by getOfid, and also passed as the grid argument when the store dispatcher rebuilds
     * a Parent, Parent2 or CollectionTestParent, so objects restored that way get grid -1 rather
     * than a caller-chosen value.
     */
    public final static short OFID = -1;
    /**
     * Returned by getVfid on the message-view side of the factory.
     */
    public final static short VFID = -1;
    public final static short TFID = -1;

    /**
     * Short type codes used as case labels in the create and wrap switches; codes used as labels
     * must stay distinct, because Java rejects duplicate case labels. A code that has no matching
     * case makes the dispatcher throw "unknown object type" or "unknown message type". The 33
     * codes here are not kept in numeric order.
     */
    public final static short ID_MessageWithEnumArrayField = 100;
    public final static short ID_Child1XDoubleMap = 23;
    public final static short ID_Child1XStringMap = 24;
    public final static short ID_Child1XIntMap = 20;
    public final static short ID_ChildEntityLongMap = 10;
    public final static short ID_ChildEntity = 6;
    public final static short ID_Child1XCharMap = 18;
    public final static short ID_Parent2 = 13;
    public final static short ID_ChildEntityL2 = 14;
    public final static short ID_BackingBufferSizeTestEntity = 403;
    public final static short ID_InliningMessage = 500;
    public final static short ID_Child3 = 4;
    public final static short ID_Child2 = 3;
    public final static short ID_EntityWithEnumArrayField = 200;
    public final static short ID_Child1 = 2;
    public final static short ID_Child1XByteMap = 17;
    public final static short ID_Parent = 5;
    public final static short ID_InliningEntity = 402;
    public final static short ID_ChildLongMap = 9;
    public final static short ID_ChildStringMap = 8;
    public final static short ID_Message = 1;
    public final static short ID_CollectionTestParent = 205;
    public final static short ID_NoFieldLongMap = 12;
    public final static short ID_InlinedEntity = 401;
    public final static short ID_EmployeeSalarayUpdateMessage = 300;
    public final static short ID_ChildQueue = 7;
    public final static short ID_Child1XFloatMap = 22;
    public final static short ID_Child1XLongMap = 21;
    public final static short ID_ChildEntityQueue = 11;
    public final static short ID_Child1XShortMap = 19;
    public final static short ID_NoFieldEntity = 404;
    public final static short ID_DoublyInlinedEntity = 400;
    public final static short ID_ChildEntityStringMap = 15;

    /**
     * Packet type numbers. They are given to PktFactory at registration and on createPacket, and
     * are compared with packet.getBody().getType() in the public packet-checking creators. Each
     * value here equals -32767 minus the ID of the same type: for example, ID_Message 1 gives
     * -32768 and ID_InliningMessage 500 gives -33267. Only the 18 packet-backed types have one;
     * the map and queue types have none.
     */
    public final static int PKTID_MessageWithEnumArrayField = -32867;
    public final static int PKTID_ChildEntity = -32773;
    public final static int PKTID_Parent2 = -32780;
    public final static int PKTID_ChildEntityL2 = -32781;
    public final static int PKTID_BackingBufferSizeTestEntity = -33170;
    public final static int PKTID_InliningMessage = -33267;
    public final static int PKTID_Child3 = -32771;
    public final static int PKTID_Child2 = -32770;
    public final static int PKTID_EntityWithEnumArrayField = -32967;
    public final static int PKTID_Child1 = -32769;
    public final static int PKTID_Parent = -32772;
    public final static int PKTID_InliningEntity = -33169;
    public final static int PKTID_Message = -32768;
    public final static int PKTID_CollectionTestParent = -32972;
    public final static int PKTID_InlinedEntity = -33168;
    public final static int PKTID_EmployeeSalarayUpdateMessage = -33067;
    public final static int PKTID_NoFieldEntity = -33171;
    public final static int PKTID_DoublyInlinedEntity = -33167;
    
    /**
     * The single package-visible Jackson mapper. It is configured once in the static block below,
     * and nothing in this class reconfigures it afterwards.
     */
    final static ObjectMapper mapper = new ObjectMapper();

    /**
     * Runs once when the class is initialised. Java runs this before any static method of the
     * class, so every createPacket(PKTID_...) call further down finds its packet type already
     * registered.
     */
    static
    {
        // Annotations are on and every auto-detection feature is off, so only annotated members
        // take part. Unknown JSON properties are skipped, and enum names that match nothing become
        // null. Collection getters may fill properties on read. Empty beans serialize instead of
        // failing. Indentation follows the runtime setting nv.indent.json, which is false when
        // unset.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
        
        // Each registration passes PktFactory the following: the PKTID; a name ending in the
        // type's short ID (here 1.100); the class name of the type's nested PacketBody; two zero
        // arguments; whether to pool, from the class's pool.shouldpool property with a default of
        // true; pool parameters that XbufHeuristics fills in for that class; and a final null.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_MessageWithEnumArrayField, "MessageWithEnumArrayFieldXbufPacket.1.100", "com.prilavia.adm.test.unit.xbuf.MessageWithEnumArrayField$PacketBody", 0, 0, XbufHeuristics.getProperty(MessageWithEnumArrayField.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(MessageWithEnumArrayField.class, UtlPool.Params.create()), null));
        // Same pattern for ChildEntity: ID 6, PKTID -32773, name suffix 1.6. Pool settings are
        // looked up per class, so each type can be tuned on its own.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_ChildEntity, "ChildEntityXbufPacket.1.6", "com.prilavia.adm.test.unit.xbuf.ChildEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(ChildEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(ChildEntity.class, UtlPool.Params.create()), null));
        // Parent2 is registered with ID 13 and PKTID -32780; the Parent2 creators below take their
        // packets from this registration.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Parent2, "Parent2XbufPacket.1.13", "com.prilavia.adm.test.unit.xbuf.Parent2$PacketBody", 0, 0, XbufHeuristics.getProperty(Parent2.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Parent2.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_ChildEntityL2, "ChildEntityL2XbufPacket.1.14", "com.prilavia.adm.test.unit.xbuf.ChildEntityL2$PacketBody", 0, 0, XbufHeuristics.getProperty(ChildEntityL2.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(ChildEntityL2.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_BackingBufferSizeTestEntity, "BackingBufferSizeTestEntityXbufPacket.1.403", "com.prilavia.adm.test.unit.xbuf.BackingBufferSizeTestEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(BackingBufferSizeTestEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(BackingBufferSizeTestEntity.class, UtlPool.Params.create()), null));
        // InliningMessage uses ID 500, so its PKTID is -33267 and its name suffix is 1.500.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_InliningMessage, "InliningMessageXbufPacket.1.500", "com.prilavia.adm.test.unit.xbuf.InliningMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(InliningMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(InliningMessage.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Child3, "Child3XbufPacket.1.4", "com.prilavia.adm.test.unit.xbuf.Child3$PacketBody", 0, 0, XbufHeuristics.getProperty(Child3.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Child2, "Child2XbufPacket.1.3", "com.prilavia.adm.test.unit.xbuf.Child2$PacketBody", 0, 0, XbufHeuristics.getProperty(Child2.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_EntityWithEnumArrayField, "EntityWithEnumArrayFieldXbufPacket.1.200", "com.prilavia.adm.test.unit.xbuf.EntityWithEnumArrayField$PacketBody", 0, 0, XbufHeuristics.getProperty(EntityWithEnumArrayField.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(EntityWithEnumArrayField.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Child1, "Child1XbufPacket.1.2", "com.prilavia.adm.test.unit.xbuf.Child1$PacketBody", 0, 0, XbufHeuristics.getProperty(Child1.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Child1.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Parent, "ParentXbufPacket.1.5", "com.prilavia.adm.test.unit.xbuf.Parent$PacketBody", 0, 0, XbufHeuristics.getProperty(Parent.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Parent.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_InliningEntity, "InliningEntityXbufPacket.1.402", "com.prilavia.adm.test.unit.xbuf.InliningEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(InliningEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(InliningEntity.class, UtlPool.Params.create()), null));
        // Message, ID 1, has PKTID -32768, the value with the smallest magnitude in this list; the
        // Message creators and all three dispatchers rely on this entry.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_Message, "MessageXbufPacket.1.1", "com.prilavia.adm.test.unit.xbuf.Message$PacketBody", 0, 0, XbufHeuristics.getProperty(Message.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(Message.class, UtlPool.Params.create()), null));
        // CollectionTestParent, ID 205 and PKTID -32972, is one of the three grid-taking parent
        // types.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_CollectionTestParent, "CollectionTestParentXbufPacket.1.205", "com.prilavia.adm.test.unit.xbuf.CollectionTestParent$PacketBody", 0, 0, XbufHeuristics.getProperty(CollectionTestParent.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(CollectionTestParent.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_InlinedEntity, "InlinedEntityXbufPacket.1.401", "com.prilavia.adm.test.unit.xbuf.InlinedEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(InlinedEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(InlinedEntity.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_EmployeeSalarayUpdateMessage, "EmployeeSalarayUpdateMessageXbufPacket.1.300", "com.prilavia.adm.test.unit.xbuf.EmployeeSalarayUpdateMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(EmployeeSalarayUpdateMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(EmployeeSalarayUpdateMessage.class, UtlPool.Params.create()), null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_NoFieldEntity, "NoFieldEntityXbufPacket.1.404", "com.prilavia.adm.test.unit.xbuf.NoFieldEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(NoFieldEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(NoFieldEntity.class, UtlPool.Params.create()), null));
        // Last of the 18 registrations; once the block ends, every PKTID constant can be passed to
        // PktFactory.createPacket.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_DoublyInlinedEntity, "DoublyInlinedEntityXbufPacket.1.400", "com.prilavia.adm.test.unit.xbuf.DoublyInlinedEntity$PacketBody", 0, 0, XbufHeuristics.getProperty(DoublyInlinedEntity.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(DoublyInlinedEntity.class, UtlPool.Params.create()), null));
    }

    /**
     * Creates a new factory instance; the properties are not used.
     */
    public final static Factory create(Properties props)
    {
        // Factory has no instance fields, so each call allocates an object whose methods all use
        // the shared static mapper and registrations.
        return new Factory();
    }
    
    /*
     * 
     * MessageWithEnumArrayField creation methods.
     * 
     */
    
    
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // Central helper for this type: the packet creators, the no-argument creators and the
        // dispatchers all end here. It either revives the object already attached to the packet or
        // builds a new one. In both cases it disposes the packet on the way out, even if undispose
        // or the constructor throws.
        try
        {
           // Tag 3 holds the typed object previously attached to this packet, if any. The cast
           // expects that object to be this type; any other object there would raise
           // ClassCastException, after which the finally block still disposes the packet.
           MessageWithEnumArrayField object = (MessageWithEnumArrayField)packet.getTag(3);
           if(object != null)
           {
               // Reuses the attached object instead of allocating a new one. undispose gets the
               // id, which is null unless the caller of createMessageWithEnumArrayField(UUID) or
               // the store dispatcher supplied one.
               object.undispose(id);
               return object;
           }
           // No object is attached yet, so a new one is built around this packet with the given
           // id.
           return new MessageWithEnumArrayField(id, packet);
        }
        finally
        {
            // Runs after either return, so the packet is disposed exactly once here. Callers that
            // still need the packet must take their own hold first, as the container helpers below
            // do with acquire.
            packet.dispose();
        }            	
    }
    
    /**
     * Parses a complete serialized packet into a new PktPacket and resolves it through the tag-3
     * helper. This differs from the SerializedXbufContainer variants, which only fill the body of
     * a freshly created packet of the right type.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// A new PktSerializer is created for each call, with null as the second argument; the
        	// packet it returns is handed straight to the helper, which disposes it.
        	return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	// Unchecked exceptions pass through unchanged; checked ones from deserialization are
        	// wrapped in a RuntimeException, so the method needs no throws clause.
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    /**
     * ByteBuffer.wrap shares the array without copying, so the buffer overload reads the caller's
     * bytes from index 0 to the array length.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    /**
     * Creates a fresh registered packet of this type, deserializes only its body from
     * serializedContainer, then resolves the packet through the tag-3 helper.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// The no-argument creator is used here only to get a new packet of the right PKTID;
	    	// its view is released two lines later.
	    	final MessageView messageView = createMessageWithEnumArrayField();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // The extra hold is taken before the view is disposed, so the packet stays held across
	        // that dispose; the helper's finally block gives this hold back.
	        packet.acquire();
	        // Lets go of the view. If the packet still carries that view under tag 3, the helper
	        // will undispose and return that same object.
	        messageView.dispose();
	        
	        // remaining() sets the length, so only the bytes between position and limit count:
	        // position 10 and limit 74 give 64 bytes of body.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        // Passes the filled packet on. The id given here, which is null when reached from
	        // wrap, is the one the helper applies.
	        return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	// Unchecked failures keep their type; anything else is wrapped once.
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    /**
     * Same steps as the ByteBuffer version (create, acquire, dispose the view, fill the body), but
     * the source is an array.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	final MessageView messageView = createMessageWithEnumArrayField();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // Offset 0 and the full length make the whole array the body: a 40-byte array is read
	        // as 40 bytes, and this overload supports no sub-range.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    /**
     * Messages of this type start with a null id. A new packet comes from PktFactory by PKTID, and
     * the helper attaches or revives the typed object for it.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField()
    {
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
    }
    
    
    /**
     * Same as the no-argument creator, except that the object gets the given id.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField(final UUID id)
    {
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
    }

    /**
     * Public entry for an existing packet. The body type must be PKTID_MessageWithEnumArrayField,
     * -32867, before the helper takes over and disposes the packet.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(final PktPacket packet)
    {
    	
        if(packet.getBody().getType() != PKTID_MessageWithEnumArrayField)
        {
        	// Thrown before the helper runs, so a rejected packet is not disposed here and stays
        	// the caller's to release.
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithEnumArrayField, actual=packet.getBody().getType()]");
        }
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, packet);
    }
    
    /**
     * This overload and the three below fix the id to null and forward to the private versions
     * above.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);	
    }
    
    /**
     * Array form of framed-packet parsing; the bytes are wrapped into a buffer further down.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    /**
     * Expects body bytes only, not a framed packet; framed bytes belong in the
     * SerializedXbufContainerPacket overloads.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);	
    }
    
    /**
     * Array form of the body-only path; the whole array is read.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);
    }

    
    
   	/**
   	 * Creates an empty instance on a new packet and fills it from JSON; the result is whatever
   	 * deserializeFromJson returns for that instance.
   	 */
   	public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final String json)
   	{
   		return createMessageWithEnumArrayField().deserializeFromJson(json);
   	}
   	
   	/**
   	 * Same as the JSON variant but goes through deserializeFromRawJson; both start from the
   	 * no-argument creator, so the id is null.
   	 */
   	public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(final String json)
   	{
   		return createMessageWithEnumArrayField().deserializeFromRawJson(json);
   	}

   	/*
   	 * 
   	 * Child1XDoubleMap creation methods.
   	 * 
   	 */
   	public final static Child1XDoubleMap createChild1XDoubleMap()
   	{
   		// Map type with no PKTID: it is built from a freshly generated UUID alone, and PktFactory
   		// is not involved.
   		return new Child1XDoubleMap(new UUID());
   	}

   	public final static Child1XDoubleMap createChild1XDoubleMap(final UUID id)
   	{
   		// Uses the caller's id as is; the store dispatcher calls this and then
   		// deserialize(packet).
   		return new Child1XDoubleMap(id);
   	}
   	/*
   	 * 
   	 * Child1XStringMap creation methods.
   	 * 
   	 */
   	public final static Child1XStringMap createChild1XStringMap()
   	{
   		// Built like the other map types: a new UUID when none is given.
   		return new Child1XStringMap(new UUID());
   	}

   	public final static Child1XStringMap createChild1XStringMap(final UUID id)
   	{
   		// Takes the caller's id, including null, without checks.
   		return new Child1XStringMap(id);
   	}
   	/*
   	 * 
   	 * Child1XIntMap creation methods.
   	 * 
   	 */
   	public final static Child1XIntMap createChild1XIntMap()
   	{
   		// Another map type built from a generated UUID, with no packet behind it.
   		return new Child1XIntMap(new UUID());
   	}

   	public final static Child1XIntMap createChild1XIntMap(final UUID id)
   	{
   		// The id overload the store dispatcher uses for ID 20.
   		return new Child1XIntMap(id);
   	}
   	/*
   	 * 
   	 * ChildEntityLongMap creation methods.
   	 * 
   	 */
   	public final static ChildEntityLongMap createChildEntityLongMap()
   	{
   		// A generated UUID gives the object its identity; the class has ID 10 and no packet
   		// registration.
   		return new ChildEntityLongMap(new UUID());
   	}

   	public final static ChildEntityLongMap createChildEntityLongMap(final UUID id)
   	{
   		// Used by the store dispatcher for ID 10, followed by deserialize(packet).
   		return new ChildEntityLongMap(id);
   	}
   	
    private final static ChildEntity createChildEntityFromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // Same tag-3 reuse and finally-dispose as the message helper. The public entity creators
        // below generate a new UUID where the message creators pass null, so entities built
        // through them always have an id.
        try
        {
           // Looks for an entity already attached to this packet under tag 3.
           ChildEntity object = (ChildEntity)packet.getTag(3);
           if(object != null)
           {
               // The attached entity is revived with the id of the current call, not the id it had
               // before.
               object.undispose(id);
               return object;
           }
           // Builds the entity around the packet when none is attached.
           return new ChildEntity(id, packet);
        }
        finally
        {
            // Releases the packet on both the reuse path and the construct path.
            packet.dispose();
        }            	
    }
    
    /**
     * Framed-packet parsing for ChildEntity: the bytes become a whole PktPacket before the helper
     * runs.
     */
    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// A new serializer per call; whatever packet it yields is disposed by the helper.
        	return createChildEntityFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	// The array is wrapped, not copied, before framed parsing.
    	return createChildEntityFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    /**
     * Body-only parsing into a fresh ChildEntity packet.
     */
    private final static ChildEntity createChildEntityFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A throwaway ChildEntity supplies a typed packet. It is created with its own new
	    	// UUID, and the id parameter is applied only in the helper call below.
	    	final MessageView messageView = createChildEntity();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // Held before the entity is disposed; the helper's finally block gives the hold back.
	        packet.acquire();
	        // The throwaway entity is released now; its packet lives on through the hold taken
	        // above.
	        messageView.dispose();
	        
	        // Reads the buffer's remaining bytes into the body.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        // The helper may hand back the revived throwaway entity, now under the given id.
	        return createChildEntityFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static ChildEntity createChildEntityFromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// Same throwaway-entity step as the buffer variant.
	    	final MessageView messageView = createChildEntity();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // The whole array is read as body bytes.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createChildEntityFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static ChildEntity createChildEntity()
    {
        // Entities always get an identity: a new UUID is generated when the caller gives none.
        return createChildEntityFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildEntity));
    }
    
    
    public final static ChildEntity createChildEntity(final UUID id)
    {
        // Uses the caller's id, which may be null, for a fresh packet of PKTID -32773.
        return createChildEntityFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ChildEntity));
    }

    public final static ChildEntity createChildEntityFromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Rejects packets whose body type is not -32773; in that case the caller keeps ownership.
        if(packet.getBody().getType() != PKTID_ChildEntity)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntity, actual=packet.getBody().getType()]");
        }
        // The new UUID is generated here and is not read from the packet.
        return createChildEntityFromXbufContainerPacket(new UUID(), packet);
    }
    
    public static final ChildEntity createChildEntityFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Each call passes its own new UUID, so parsing the same bytes twice yields two different
        // ids.
        return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);	
    }
    
    public final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	// Array variant; the UUID is generated before the wrap.
    	return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }
    
    public static final ChildEntity createChildEntityFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Body-only bytes with a fresh UUID.
        return createChildEntityFromSerializedXbufContainer(new UUID(), serializedContainer);	
    }
    
    public final static ChildEntity createChildEntityFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        // Array body bytes with a fresh UUID.
        return createChildEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    
    
   	public final static ChildEntity createChildEntityFromJson(final String json)
   	{
   		// The empty entity already has a generated UUID before the JSON is applied.
   		return createChildEntity().deserializeFromJson(json);
   	}
   	
   	public final static ChildEntity createChildEntityFromRawJson(final String json)
   	{
   		// Raw-JSON counterpart on a freshly created entity.
   		return createChildEntity().deserializeFromRawJson(json);
   	}

   	/*
   	 * 
   	 * Child1XCharMap creation methods.
   	 * 
   	 */
   	public final static Child1XCharMap createChild1XCharMap()
   	{
   		// Map type built from a generated UUID; the store dispatcher uses the id overload below.
   		return new Child1XCharMap(new UUID());
   	}

   	public final static Child1XCharMap createChild1XCharMap(final UUID id)
   	{
   		// The caller's id is taken as given.
   		return new Child1XCharMap(id);
   	}
   	
    private final static Parent2 createParent2FromXbufContainerPacket(final int grid, final UUID id, final PktPacket packet)
    {
        // Parent types add a grid int. grid reaches only the constructor; the undispose path
        // ignores it, so a revived Parent2 is not given this grid here.
        try
        {
           // Same tag-3 lookup as the other helpers; the cast expects a Parent2.
           Parent2 object = (Parent2)packet.getTag(3);
           if(object != null)
           {
               // Revived with the new id only.
               object.undispose(id);
               return object;
           }
           // grid goes to the constructor together with the id and packet.
           return new Parent2(grid, id, packet);
        }
        finally
        {
            // The packet is disposed whichever branch returned.
            packet.dispose();
        }            	
    }
    
    private final static Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// grid is passed through unchanged to the helper, next to the parsed packet.
        	return createParent2FromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final UUID id, final byte[] serializedPacket)
    {
    	// The array is wrapped; grid and id are forwarded unchanged.
    	return createParent2FromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static Parent2 createParent2FromSerializedXbufContainer(final int grid, final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// The template packet comes from createParent2(grid), so the throwaway object is built
	    	// with the same grid before its view is disposed.
	    	final MessageView messageView = createParent2(grid);
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // The hold keeps the packet across the dispose on the next line.
	        packet.acquire();
	        messageView.dispose();
	        
	        // Body-only read of the bytes between position and limit.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        // Resolved under the given grid and id.
	        return createParent2FromXbufContainerPacket(grid, id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static Parent2 createParent2FromSerializedXbufContainer(final int grid, final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// The array variant also builds its throwaway Parent2 with the caller's grid.
	    	final MessageView messageView = createParent2(grid);
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // The full array becomes the body.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createParent2FromXbufContainerPacket(grid, id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static Parent2 createParent2(final int grid)
    {
        // Parent2 needs a caller-chosen grid but generates its own UUID.
        return createParent2FromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(PKTID_Parent2));
    }
    
    
    public final static Parent2 createParent2(final int grid, final UUID id)
    {
        // The caller supplies both grid and id; a new packet of PKTID -32780 backs the object.
        return createParent2FromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(PKTID_Parent2));
    }

    public final static Parent2 createParent2FromXbufContainerPacket(final int grid, final PktPacket packet)
    {
    	
        // PKTID_Parent2 is -32780; any other body type is rejected before the helper can dispose
        // the packet.
        if(packet.getBody().getType() != PKTID_Parent2)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_Parent2, actual=packet.getBody().getType()]");
        }
        // A valid packet gets a new UUID and the given grid.
        return createParent2FromXbufContainerPacket(grid, new UUID(), packet);
    }
    
    public static final Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket)
    {
        // Framed bytes, caller grid, generated UUID.
        return createParent2FromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);	
    }
    
    public final static Parent2 createParent2FromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket)
    {
    	// Array form of the call above.
    	return createParent2FromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
    }
    
    public static final Parent2 createParent2FromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer)
    {
        // Body-only bytes, caller grid, generated UUID.
        return createParent2FromSerializedXbufContainer(grid, new UUID(), serializedContainer);	
    }
    
    public final static Parent2 createParent2FromSerializedXbufContainer(final int grid, final byte[] serializedContainer)
    {
        // Array form of body-only parsing.
        return createParent2FromSerializedXbufContainer(grid, new UUID(), serializedContainer);
    }

    
    
   	public final static Parent2 createParent2FromJson(final int grid, final String json)
   	{
   		// grid is required for JSON too, because the empty instance comes from
   		// createParent2(grid).
   		return createParent2(grid).deserializeFromJson(json);
   	}
   	
   	public final static Parent2 createParent2FromRawJson(final int grid, final String json)
   	{
   		// Raw-JSON counterpart; it also needs the grid.
   		return createParent2(grid).deserializeFromRawJson(json);
   	}

   	
    private final static ChildEntityL2 createChildEntityL2FromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // ChildEntityL2 follows the same reuse-or-construct pattern as ChildEntity, with no grid.
        try
        {
           // The tag-3 object, if any, must be a ChildEntityL2 for the cast to succeed.
           ChildEntityL2 object = (ChildEntityL2)packet.getTag(3);
           if(object != null)
           {
               // Revival assigns the id of this call.
               object.undispose(id);
               return object;
           }
           // New object around the packet when nothing is attached.
           return new ChildEntityL2(id, packet);
        }
        finally
        {
            // Disposes the packet after either path.
            packet.dispose();
        }            	
    }
    
    private final static ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Parses a framed packet with a new serializer and resolves it.
        	return createChildEntityL2FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	// Shares the caller's array with the buffer.
    	return createChildEntityL2FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static ChildEntityL2 createChildEntityL2FromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A throwaway ChildEntityL2 provides a packet of PKTID -32781.
	    	final MessageView messageView = createChildEntityL2();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // The hold is taken before the view's dispose below.
	        packet.acquire();
	        messageView.dispose();
	        
	        // remaining() bytes become the body.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createChildEntityL2FromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static ChildEntityL2 createChildEntityL2FromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// Same template step for the array input.
	    	final MessageView messageView = createChildEntityL2();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // The whole array becomes the body.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createChildEntityL2FromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static ChildEntityL2 createChildEntityL2()
    {
        // A fresh UUID and a fresh packet for each call.
        return createChildEntityL2FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildEntityL2));
    }
    
    
    public final static ChildEntityL2 createChildEntityL2(final UUID id)
    {
        // A caller-supplied id with a fresh packet.
        return createChildEntityL2FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ChildEntityL2));
    }

    public final static ChildEntityL2 createChildEntityL2FromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Accepts only body type -32781.
        if(packet.getBody().getType() != PKTID_ChildEntityL2)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntityL2, actual=packet.getBody().getType()]");
        }
        // Identity comes from a new UUID, not from the packet.
        return createChildEntityL2FromXbufContainerPacket(new UUID(), packet);
    }
    
    public static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Framed bytes get a fresh UUID.
        return createChildEntityL2FromSerializedXbufContainerPacket(new UUID(), serializedPacket);	
    }
    
    public final static ChildEntityL2 createChildEntityL2FromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createChildEntityL2FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }
    
    public static final ChildEntityL2 createChildEntityL2FromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Body-only bytes get a fresh UUID.
        return createChildEntityL2FromSerializedXbufContainer(new UUID(), serializedContainer);	
    }
    
    public final static ChildEntityL2 createChildEntityL2FromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createChildEntityL2FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    
    
   	public final static ChildEntityL2 createChildEntityL2FromJson(final String json)
   	{
   		// Starts from a new entity with a generated UUID, then applies the JSON.
   		return createChildEntityL2().deserializeFromJson(json);
   	}
   	
   	public final static ChildEntityL2 createChildEntityL2FromRawJson(final String json)
   	{
   		// Raw JSON on a fresh entity.
   		return createChildEntityL2().deserializeFromRawJson(json);
   	}

   	
    private final static InliningMessage createInliningMessageFromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // Message-side helper for InliningMessage: it reuses the tag-3 object or constructs one,
        // then disposes the packet.
        try
        {
           // Looks for an InliningMessage already attached to the packet.
           InliningMessage object = (InliningMessage)packet.getTag(3);
           if(object != null)
           {
               // The id is usually null here, because the message creators and wrap pass null.
               object.undispose(id);
               return object;
           }
           // Constructs around the packet when no object is attached.
           return new InliningMessage(id, packet);
        }
        finally
        {
            // Always runs, so the packet hold passed in is consumed.
            packet.dispose();
        }            	
    }
    
    private final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Framed bytes are turned into a packet by a new PktSerializer.
        	return createInliningMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	// Wraps the array without copying.
    	return createInliningMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static InliningMessage createInliningMessageFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A throwaway InliningMessage provides a packet of PKTID -33267.
	    	final MessageView messageView = createInliningMessage();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // Hold first, so the packet is still held once the view is disposed.
	        packet.acquire();
	        messageView.dispose();
	        
	        // Only the bytes between position and limit are read.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createInliningMessageFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static InliningMessage createInliningMessageFromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// Array variant of the same template step.
	    	final MessageView messageView = createInliningMessage();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // The full array, from offset 0, becomes the body.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createInliningMessageFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static InliningMessage createInliningMessage()
    {
        // Messages start without an id: null goes to the helper.
        return createInliningMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_InliningMessage));
    }
    
    
    public final static InliningMessage createInliningMessage(final UUID id)
    {
        // Lets callers give this message an explicit id.
        return createInliningMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_InliningMessage));
    }

    public final static InliningMessage createInliningMessageFromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Body type must be -33267; otherwise the packet is left undisposed and an exception is
        // thrown.
        if(packet.getBody().getType() != PKTID_InliningMessage)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_InliningMessage, actual=packet.getBody().getType()]");
        }
        // A checked packet is resolved with a null id.
        return createInliningMessageFromXbufContainerPacket(null, packet);
    }
    
    public static final InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Framed bytes, null id.
        return createInliningMessageFromSerializedXbufContainerPacket(null, serializedPacket);	
    }
    
    public final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createInliningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final InliningMessage createInliningMessageFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Body-only bytes, null id; wrap uses the private form of this path.
        return createInliningMessageFromSerializedXbufContainer(null, serializedContainer);	
    }
    
    public final static InliningMessage createInliningMessageFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createInliningMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    
    
   	public final static InliningMessage createInliningMessageFromJson(final String json)
   	{
   		// JSON is applied to a new message that has a null id.
   		return createInliningMessage().deserializeFromJson(json);
   	}
   	
   	public final static InliningMessage createInliningMessageFromRawJson(final String json)
   	{
   		// Raw JSON on a new null-id message.
   		return createInliningMessage().deserializeFromRawJson(json);
   	}

   	
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // EntityWithEnumArrayField shares the entity pattern: a generated UUID in the public
        // creators, and reuse through tag 3.
        try
        {
           // The cast expects an EntityWithEnumArrayField under tag 3.
           EntityWithEnumArrayField object = (EntityWithEnumArrayField)packet.getTag(3);
           if(object != null)
           {
               // Revives the attached entity with this call's id.
               object.undispose(id);
               return object;
           }
           // Fresh object when none is attached.
           return new EntityWithEnumArrayField(id, packet);
        }
        finally
        {
            // The packet is disposed even if the constructor throws.
            packet.dispose();
        }            	
    }
    
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Framed-packet parsing, then resolution.
        	return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	// Array bytes are wrapped, not copied.
    	return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A template entity provides a packet of PKTID -32967.
	    	final MessageView messageView = createEntityWithEnumArrayField();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // The hold is taken before releasing the template view.
	        packet.acquire();
	        messageView.dispose();
	        
	        // Buffer body read of remaining() bytes.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// Array template step.
	    	final MessageView messageView = createEntityWithEnumArrayField();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // The whole array is read as the body.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField()
    {
        // A new UUID and a new packet on every call.
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
    }
    
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField(final UUID id)
    {
        // Caller id, new packet.
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Only body type -32967 passes.
        if(packet.getBody().getType() != PKTID_EntityWithEnumArrayField)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_EntityWithEnumArrayField, actual=packet.getBody().getType()]");
        }
        // Accepted packets get a generated UUID.
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), packet);
    }
    
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Fresh UUID for framed bytes.
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedPacket);	
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }
    
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Fresh UUID for body-only bytes.
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedContainer);	
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    
    
   	public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final String json)
   	{
   		// JSON on a fresh entity with a generated UUID.
   		return createEntityWithEnumArrayField().deserializeFromJson(json);
   	}
   	
   	public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(final String json)
   	{
   		// Raw-JSON variant.
   		return createEntityWithEnumArrayField().deserializeFromRawJson(json);
   	}

   	
    private final static Child1 createChild1FromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // Child1 helper: it revives the tag-3 object or builds a new one, then disposes the
        // packet.
        try
        {
           // A non-Child1 object under tag 3 would fail this cast.
           Child1 object = (Child1)packet.getTag(3);
           if(object != null)
           {
               // Revival uses this call's id.
               object.undispose(id);
               return object;
           }
           // Builds around the packet otherwise.
           return new Child1(id, packet);
        }
        finally
        {
            // The caller's hold ends here.
            packet.dispose();
        }            	
    }
    
    private final static Child1 createChild1FromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Framed bytes are parsed by a new serializer.
        	return createChild1FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static Child1 createChild1FromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	// No copy is made of the array.
    	return createChild1FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static Child1 createChild1FromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A throwaway Child1 provides a packet of PKTID -32769.
	    	final MessageView messageView = createChild1();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // Acquire before dispose, as in the other container paths.
	        packet.acquire();
	        messageView.dispose();
	        
	        // Buffer body read.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createChild1FromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static Child1 createChild1FromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// Array template step.
	    	final MessageView messageView = createChild1();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // The full array becomes the body.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createChild1FromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static Child1 createChild1()
    {
        // Generated UUID, new packet.
        return createChild1FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Child1));
    }
    
    
    public final static Child1 createChild1(final UUID id)
    {
        // Caller id, new packet.
        return createChild1FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Child1));
    }

    public final static Child1 createChild1FromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Only body type -32769 is accepted.
        if(packet.getBody().getType() != PKTID_Child1)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_Child1, actual=packet.getBody().getType()]");
        }
        // A valid packet gets a new UUID.
        return createChild1FromXbufContainerPacket(new UUID(), packet);
    }
    
    public static final Child1 createChild1FromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Fresh UUID for framed bytes.
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);	
    }
    
    public final static Child1 createChild1FromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }
    
    public static final Child1 createChild1FromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Fresh UUID for body-only bytes.
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);	
    }
    
    public final static Child1 createChild1FromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    
    
   	public final static Child1 createChild1FromJson(final String json)
   	{
   		// A new Child1 filled from JSON.
   		return createChild1().deserializeFromJson(json);
   	}
   	
   	public final static Child1 createChild1FromRawJson(final String json)
   	{
   		// A new Child1 filled from raw JSON.
   		return createChild1().deserializeFromRawJson(json);
   	}

   	/*
   	 * 
   	 * Child1XByteMap creation methods.
   	 * 
   	 */
   	public final static Child1XByteMap createChild1XByteMap()
   	{
   		// Map type, ID 17: a generated UUID and no packet.
   		return new Child1XByteMap(new UUID());
   	}

   	public final static Child1XByteMap createChild1XByteMap(final UUID id)
   	{
   		// Caller id, used by the store dispatcher.
   		return new Child1XByteMap(id);
   	}
   	
    private final static Parent createParentFromXbufContainerPacket(final int grid, final UUID id, final PktPacket packet)
    {
        // Parent helper: grid is used only when constructing; revival takes just the id.
        try
        {
           // The tag-3 object must be a Parent.
           Parent object = (Parent)packet.getTag(3);
           if(object != null)
           {
               // A revived Parent gets the new id but not this grid.
               object.undispose(id);
               return object;
           }
           // The constructor receives grid, id and packet.
           return new Parent(grid, id, packet);
        }
        finally
        {
            // Disposes the packet after either return.
            packet.dispose();
        }            	
    }
    
    private final static Parent createParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// grid is forwarded with the parsed framed packet.
        	return createParentFromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static Parent createParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final byte[] serializedPacket)
    {
    	// The array is wrapped; grid and id are forwarded.
    	return createParentFromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static Parent createParentFromSerializedXbufContainer(final int grid, final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// The template Parent is created with the same grid.
	    	final MessageView messageView = createParent(grid);
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // The hold keeps the packet across the template's dispose.
	        packet.acquire();
	        messageView.dispose();
	        
	        // Buffer body read.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createParentFromXbufContainerPacket(grid, id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static Parent createParentFromSerializedXbufContainer(final int grid, final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// Array template step with the caller's grid.
	    	final MessageView messageView = createParent(grid);
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // Whole-array body read.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createParentFromXbufContainerPacket(grid, id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static Parent createParent(final int grid)
    {
        // Caller grid, generated UUID, new packet of PKTID -32772.
        return createParentFromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(PKTID_Parent));
    }
    
    
    public final static Parent createParent(final int grid, final UUID id)
    {
        // Caller grid and id.
        return createParentFromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(PKTID_Parent));
    }

    public final static Parent createParentFromXbufContainerPacket(final int grid, final PktPacket packet)
    {
    	
        // Body type must be -32772.
        if(packet.getBody().getType() != PKTID_Parent)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_Parent, actual=packet.getBody().getType()]");
        }
        // Accepted packets get the caller's grid and a new UUID.
        return createParentFromXbufContainerPacket(grid, new UUID(), packet);
    }
    
    public static final Parent createParentFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket)
    {
        // Framed bytes with the caller's grid.
        return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);	
    }
    
    public final static Parent createParentFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket)
    {
    	return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
    }
    
    public static final Parent createParentFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer)
    {
        // Body-only bytes with the caller's grid.
        return createParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);	
    }
    
    public final static Parent createParentFromSerializedXbufContainer(final int grid, final byte[] serializedContainer)
    {
        return createParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
    }

    
    
   	public final static Parent createParentFromJson(final int grid, final String json)
   	{
   		// grid is needed to create the empty Parent before the JSON is applied.
   		return createParent(grid).deserializeFromJson(json);
   	}
   	
   	public final static Parent createParentFromRawJson(final int grid, final String json)
   	{
   		// Raw JSON also goes through createParent(grid).
   		return createParent(grid).deserializeFromRawJson(json);
   	}

   	/*
   	 * 
   	 * ChildLongMap creation methods.
   	 * 
   	 */
   	public final static ChildLongMap createChildLongMap()
   	{
   		// Map type, ID 9, built from a generated UUID only.
   		return new ChildLongMap(new UUID());
   	}

   	public final static ChildLongMap createChildLongMap(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new ChildLongMap(id);
   	}
   	/*
   	 * 
   	 * ChildStringMap creation methods.
   	 * 
   	 */
   	public final static ChildStringMap createChildStringMap()
   	{
   		// Map type, ID 8, built from a generated UUID only.
   		return new ChildStringMap(new UUID());
   	}

   	public final static ChildStringMap createChildStringMap(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new ChildStringMap(id);
   	}
   	
    private final static Message createMessageFromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // Message helper: the message dispatchers and wrap mostly reach this with a null id.
        try
        {
           // Looks for a Message attached under tag 3.
           Message object = (Message)packet.getTag(3);
           if(object != null)
           {
               // Reuses the attached Message with the given id.
               object.undispose(id);
               return object;
           }
           // Builds a new Message around the packet.
           return new Message(id, packet);
        }
        finally
        {
            // Disposes the packet in every case.
            packet.dispose();
        }            	
    }
    
    private final static Message createMessageFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Framed bytes become a packet through a new serializer.
        	return createMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static Message createMessageFromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	// The array backs the buffer directly.
    	return createMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static Message createMessageFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A throwaway Message provides a packet of PKTID -32768.
	    	final MessageView messageView = createMessage();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        // Held before the view's dispose, and released in the helper.
	        messageView.dispose();
	        
	        // Reads the remaining() bytes into the body.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createMessageFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static Message createMessageFromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	// Array template step.
	    	final MessageView messageView = createMessage();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        // Resolves the array-filled packet.
	        return createMessageFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static Message createMessage()
    {
        // A null id and a new packet; create(short) and the JSON creators use this.
        return createMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_Message));
    }
    
    
    public final static Message createMessage(final UUID id)
    {
        // An explicit id for a new Message.
        return createMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Message));
    }

    public final static Message createMessageFromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Only body type -32768 passes.
        if(packet.getBody().getType() != PKTID_Message)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_Message, actual=packet.getBody().getType()]");
        }
        // A checked packet is resolved with a null id.
        return createMessageFromXbufContainerPacket(null, packet);
    }
    
    public static final Message createMessageFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Framed bytes, null id.
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);	
    }
    
    public final static Message createMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final Message createMessageFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Body-only bytes, null id.
        return createMessageFromSerializedXbufContainer(null, serializedContainer);	
    }
    
    public final static Message createMessageFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    
    
   	public final static Message createMessageFromJson(final String json)
   	{
   		// JSON on a new null-id Message.
   		return createMessage().deserializeFromJson(json);
   	}
   	
   	public final static Message createMessageFromRawJson(final String json)
   	{
   		// Raw JSON on a new null-id Message.
   		return createMessage().deserializeFromRawJson(json);
   	}

   	
    private final static CollectionTestParent createCollectionTestParentFromXbufContainerPacket(final int grid, final UUID id, final PktPacket packet)
    {
        // CollectionTestParent helper: grid is passed to the constructor only.
        try
        {
           // The tag-3 object must be a CollectionTestParent.
           CollectionTestParent object = (CollectionTestParent)packet.getTag(3);
           if(object != null)
           {
               // Revival takes the id but not the grid.
               object.undispose(id);
               return object;
           }
           // A new object receives grid, id and packet.
           return new CollectionTestParent(grid, id, packet);
        }
        finally
        {
            // The packet is disposed after either return.
            packet.dispose();
        }            	
    }
    
    private final static CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Framed packet with the caller's grid.
        	return createCollectionTestParentFromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final UUID id, final byte[] serializedPacket)
    {
    	// Array wrapped, grid forwarded.
    	return createCollectionTestParentFromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static CollectionTestParent createCollectionTestParentFromSerializedXbufContainer(final int grid, final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// The template object uses the same grid.
	    	final MessageView messageView = createCollectionTestParent(grid);
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // The hold is taken before the template is disposed.
	        packet.acquire();
	        messageView.dispose();
	        
	        // Buffer body read.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createCollectionTestParentFromXbufContainerPacket(grid, id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static CollectionTestParent createCollectionTestParentFromSerializedXbufContainer(final int grid, final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	final MessageView messageView = createCollectionTestParent(grid);
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // Whole-array body read.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createCollectionTestParentFromXbufContainerPacket(grid, id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static CollectionTestParent createCollectionTestParent(final int grid)
    {
        // Caller grid, generated UUID, new packet of PKTID -32972.
        return createCollectionTestParentFromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(PKTID_CollectionTestParent));
    }
    
    
    public final static CollectionTestParent createCollectionTestParent(final int grid, final UUID id)
    {
        // Caller grid and id.
        return createCollectionTestParentFromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(PKTID_CollectionTestParent));
    }

    public final static CollectionTestParent createCollectionTestParentFromXbufContainerPacket(final int grid, final PktPacket packet)
    {
    	
        // Body type must be -32972.
        if(packet.getBody().getType() != PKTID_CollectionTestParent)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_CollectionTestParent, actual=packet.getBody().getType()]");
        }
        // A valid packet gets a new UUID and the caller's grid.
        return createCollectionTestParentFromXbufContainerPacket(grid, new UUID(), packet);
    }
    
    public static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket)
    {
        // Framed bytes with the caller's grid.
        return createCollectionTestParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);	
    }
    
    public final static CollectionTestParent createCollectionTestParentFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket)
    {
    	return createCollectionTestParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
    }
    
    public static final CollectionTestParent createCollectionTestParentFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer)
    {
        // Body-only bytes with the caller's grid.
        return createCollectionTestParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);	
    }
    
    public final static CollectionTestParent createCollectionTestParentFromSerializedXbufContainer(final int grid, final byte[] serializedContainer)
    {
        return createCollectionTestParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
    }

    
    
   	public final static CollectionTestParent createCollectionTestParentFromJson(final int grid, final String json)
   	{
   		// JSON needs the grid, because the empty instance is created with it.
   		return createCollectionTestParent(grid).deserializeFromJson(json);
   	}
   	
   	public final static CollectionTestParent createCollectionTestParentFromRawJson(final int grid, final String json)
   	{
   		// Raw JSON, created the same way.
   		return createCollectionTestParent(grid).deserializeFromRawJson(json);
   	}

   	/*
   	 * 
   	 * NoFieldLongMap creation methods.
   	 * 
   	 */
   	public final static NoFieldLongMap createNoFieldLongMap()
   	{
   		// Map type, ID 12, built from a generated UUID only.
   		return new NoFieldLongMap(new UUID());
   	}

   	public final static NoFieldLongMap createNoFieldLongMap(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new NoFieldLongMap(id);
   	}
   	
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // Message helper for EmployeeSalarayUpdateMessage, same reuse-then-dispose logic.
        try
        {
           // The cast expects this message type under tag 3.
           EmployeeSalarayUpdateMessage object = (EmployeeSalarayUpdateMessage)packet.getTag(3);
           if(object != null)
           {
               // The attached object is revived with the given id, often null.
               object.undispose(id);
               return object;
           }
           // A new object is built around the packet.
           return new EmployeeSalarayUpdateMessage(id, packet);
        }
        finally
        {
            // Disposes the packet in every case.
            packet.dispose();
        }            	
    }
    
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Framed bytes are parsed with a new serializer.
        	return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	// Wrapped array, no copy.
    	return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A throwaway message provides a packet of PKTID -33067.
	    	final MessageView messageView = createEmployeeSalarayUpdateMessage();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        // Releases the template view after the hold above.
	        messageView.dispose();
	        
	        // Body read from the buffer's remaining bytes.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	final MessageView messageView = createEmployeeSalarayUpdateMessage();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // Body read from the whole array.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage()
    {
        // A null id and a new packet.
        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
    }
    
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(final UUID id)
    {
        // An explicit id and a new packet.
        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Only body type -33067 is accepted.
        if(packet.getBody().getType() != PKTID_EmployeeSalarayUpdateMessage)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_EmployeeSalarayUpdateMessage, actual=packet.getBody().getType()]");
        }
        // Resolved with a null id.
        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, packet);
    }
    
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Framed bytes, null id.
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedPacket);	
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Body-only bytes, null id.
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedContainer);	
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    
    
   	public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(final String json)
   	{
   		// JSON on a fresh null-id message.
   		return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
   	}
   	
   	public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(final String json)
   	{
   		// Raw JSON on a fresh null-id message.
   		return createEmployeeSalarayUpdateMessage().deserializeFromRawJson(json);
   	}

   	/*
   	 * 
   	 * ChildQueue creation methods.
   	 * 
   	 */
   	public final static ChildQueue createChildQueue()
   	{
   		// Queue type, ID 7, built from a generated UUID only.
   		return new ChildQueue(new UUID());
   	}

   	public final static ChildQueue createChildQueue(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new ChildQueue(id);
   	}
   	/*
   	 * 
   	 * Child1XFloatMap creation methods.
   	 * 
   	 */
   	public final static Child1XFloatMap createChild1XFloatMap()
   	{
   		// Map type, ID 22, built from a generated UUID only.
   		return new Child1XFloatMap(new UUID());
   	}

   	public final static Child1XFloatMap createChild1XFloatMap(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new Child1XFloatMap(id);
   	}
   	/*
   	 * 
   	 * Child1XLongMap creation methods.
   	 * 
   	 */
   	public final static Child1XLongMap createChild1XLongMap()
   	{
   		// Map type, ID 21, built from a generated UUID only.
   		return new Child1XLongMap(new UUID());
   	}

   	public final static Child1XLongMap createChild1XLongMap(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new Child1XLongMap(id);
   	}
   	/*
   	 * 
   	 * ChildEntityQueue creation methods.
   	 * 
   	 */
   	public final static ChildEntityQueue createChildEntityQueue()
   	{
   		// Queue type, ID 11, built from a generated UUID only.
   		return new ChildEntityQueue(new UUID());
   	}

   	public final static ChildEntityQueue createChildEntityQueue(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new ChildEntityQueue(id);
   	}
   	/*
   	 * 
   	 * Child1XShortMap creation methods.
   	 * 
   	 */
   	public final static Child1XShortMap createChild1XShortMap()
   	{
   		// Map type, ID 19, built from a generated UUID only.
   		return new Child1XShortMap(new UUID());
   	}

   	public final static Child1XShortMap createChild1XShortMap(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new Child1XShortMap(id);
   	}
   	
    private final static NoFieldEntity createNoFieldEntityFromXbufContainerPacket(final UUID id, final PktPacket packet)
    {
        // NoFieldEntity helper, same reuse-or-construct steps as the other entities.
        try
        {
           // The cast expects a NoFieldEntity under tag 3.
           NoFieldEntity object = (NoFieldEntity)packet.getTag(3);
           if(object != null)
           {
               // Revived with the id of this call.
               object.undispose(id);
               return object;
           }
           // A new object is built around the packet.
           return new NoFieldEntity(id, packet);
        }
        finally
        {
            // The packet is disposed in every case.
            packet.dispose();
        }            	
    }
    
    private final static NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket)
    {
        try
        {
        	// Framed bytes are parsed into a packet.
        	return createNoFieldEntityFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
       
    private final static NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket)
    {
    	return createNoFieldEntityFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    
    private final static NoFieldEntity createNoFieldEntityFromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer)
    {
    	try
    	{
	    	// A throwaway entity provides a packet of PKTID -33171.
	    	final MessageView messageView = createNoFieldEntity();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        // Acquire before the dispose below.
	        packet.acquire();
	        messageView.dispose();
	        
	        // Buffer body read.
	        packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        return createNoFieldEntityFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    private final static NoFieldEntity createNoFieldEntityFromSerializedXbufContainer(final UUID id, final byte [] serializedContainer)
    {
    	try
    	{
	    	final MessageView messageView = createNoFieldEntity();
	        final PktPacket packet = (PktPacket) messageView.getMessage();
	        packet.acquire();
	        messageView.dispose();
	        
	        // Whole-array body read.
	        packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
	        return createNoFieldEntityFromXbufContainerPacket(id, packet);
    	}
        catch(Exception exception)
        {
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    public final static NoFieldEntity createNoFieldEntity()
    {
        // Generated UUID, new packet.
        return createNoFieldEntityFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_NoFieldEntity));
    }
    
    
    public final static NoFieldEntity createNoFieldEntity(final UUID id)
    {
        // Caller id, new packet.
        return createNoFieldEntityFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_NoFieldEntity));
    }

    public final static NoFieldEntity createNoFieldEntityFromXbufContainerPacket(final PktPacket packet)
    {
    	
        // Only body type -33171 passes.
        if(packet.getBody().getType() != PKTID_NoFieldEntity)
        {
        	throw new IllegalArgumentException("invalid packet type [exp=PKTID_NoFieldEntity, actual=packet.getBody().getType()]");
        }
        // A valid packet gets a generated UUID.
        return createNoFieldEntityFromXbufContainerPacket(new UUID(), packet);
    }
    
    public static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // Fresh UUID for framed bytes.
        return createNoFieldEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);	
    }
    
    public final static NoFieldEntity createNoFieldEntityFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
    	return createNoFieldEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }
    
    public static final NoFieldEntity createNoFieldEntityFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        // Fresh UUID for body-only bytes.
        return createNoFieldEntityFromSerializedXbufContainer(new UUID(), serializedContainer);	
    }
    
    public final static NoFieldEntity createNoFieldEntityFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createNoFieldEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    
    
   	public final static NoFieldEntity createNoFieldEntityFromJson(final String json)
   	{
   		// JSON on a fresh entity.
   		return createNoFieldEntity().deserializeFromJson(json);
   	}
   	
   	public final static NoFieldEntity createNoFieldEntityFromRawJson(final String json)
   	{
   		// Raw JSON on a fresh entity.
   		return createNoFieldEntity().deserializeFromRawJson(json);
   	}

   	/*
   	 * 
   	 * ChildEntityStringMap creation methods.
   	 * 
   	 */
   	public final static ChildEntityStringMap createChildEntityStringMap()
   	{
   		// Map type, ID 15, built from a generated UUID only.
   		return new ChildEntityStringMap(new UUID());
   	}

   	public final static ChildEntityStringMap createChildEntityStringMap(final UUID id)
   	{
   		// Caller id for the store dispatcher path.
   		return new ChildEntityStringMap(id);
   	}

    /**
     * Returns OFID, the same -1 that the dispatcher below passes as grid for the parent types.
     */
    @Override
    public final short getOfid()
    {
        return OFID;
    }    
    
    @Override
    public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet)
    {
        // Any checked exception from a helper surfaces as a RuntimeException, while unchecked
        // ones, including the unknown-type errors thrown below, pass through unchanged.
        try
        {
            // Only Xbuf encoding is handled; any other EncodingType falls to the default branch
            // and throws. A null encodingType raises NullPointerException at this switch, which is
            // rethrown as is.
            switch(encodingType)
            {
	            case Xbuf:
	            {
	                // Packet-backed types go to their tag-3 helpers, which dispose the packet. Map
	                // and queue types are created with the id and then read the packet through
	                // their own deserialize; on that path this method does not dispose the packet.
	                switch(type)
	                {
	                	// This path does not check the packet's body type, unlike the public
	                	// FromXbufContainerPacket(packet) creators, and the id is used as given,
	                	// even null.
	                	case ID_MessageWithEnumArrayField:
	                		return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
	                	case ID_Child1XDoubleMap:
	                		// The map object is created with the store's id, then filled from the
	                		// packet.
	                		return createChild1XDoubleMap(id).deserialize(packet);
	                	case ID_Child1XStringMap:
	                		return createChild1XStringMap(id).deserialize(packet);
	                	case ID_Child1XIntMap:
	                		return createChild1XIntMap(id).deserialize(packet);
	                	case ID_ChildEntityLongMap:
	                		return createChildEntityLongMap(id).deserialize(packet);
	                	case ID_ChildEntity:
	                		// Entities keep the caller's id here instead of getting a generated
	                		// UUID.
	                		return createChildEntityFromXbufContainerPacket(id, packet);
	                	case ID_Child1XCharMap:
	                		return createChild1XCharMap(id).deserialize(packet);
	                	case ID_Parent2:
	                		// This signature carries no grid, so the parent types receive OFID,
	                		// -1.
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
	                		// Parent also gets grid -1 on this path.
	                		return createParentFromXbufContainerPacket(OFID, id, packet);
	                	case ID_ChildLongMap:
	                		return createChildLongMap(id).deserialize(packet);
	                	case ID_ChildStringMap:
	                		return createChildStringMap(id).deserialize(packet);
	                	case ID_Message:
	                		return createMessageFromXbufContainerPacket(id, packet);
	                	case ID_CollectionTestParent:
	                		// CollectionTestParent also gets grid -1 on this path.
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
	                		// Same as the other map cases; the result is held in a local before
	                		// being returned.
	                		final ChildEntityStringMap tmp = createChildEntityStringMap(id).deserialize(packet);
	                    	return tmp;
	                	default:
	                	{
	                		// Any code without a case, for example 999, ends here, with the code
	                		// in the message.
	                		throw new RuntimeException("unknown object type: " + type);
	                	}
	                }
	            }
	            default:
	            {
	            	// Reached for any encoding other than Xbuf, and names the value received.
	            	throw new RuntimeException("unknown encoding type: " + encodingType);
	            }
            }
        }
        catch(Exception exception)
        {
        	// Rethrows unchecked exceptions as they are and wraps the rest.
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }

    /**
     * Returns VFID, -1, for the message-view side.
     */
    public final short getVfid()
    {
        return VFID;
    }
    
    /**
     * Creates an empty view for the four message types only, using the same creators as direct
     * calls. Each view therefore comes back with a null id and a new packet of its registered
     * PKTID.
     */
    public final MessageView create(final short type)
    {
        try
        {
            // Entity and map codes have no case here and are rejected.
            switch(type)
            {
            	case ID_MessageWithEnumArrayField:
            		return createMessageWithEnumArrayField();
            	case ID_EmployeeSalarayUpdateMessage:
            		return createEmployeeSalarayUpdateMessage();
            	case ID_InliningMessage:
            		return createInliningMessage();
            	case ID_Message:
            		return createMessage();
            	default:
            	{
            		// For example, ID_ChildEntity (6) is not handled here and lands in this
            		// branch.
            		throw new RuntimeException("unknown messsage type: " + type);
            	}
            }
        }
        catch(Exception exception)
        {
        	// Same unchecked-or-wrap handling as the store dispatcher.
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
    
    /**
     * Turns an already serialized message into a view. serialization selects the branch (3 or 4),
     * the runtime class of serializedMessage selects packet, array or buffer handling, and type
     * selects the message class. Every path uses a null id.
     */
    @Override
    public final MessageView wrap(final short type, final int serialization, final Object serializedMessage)
    {
        try
        {
            switch(serialization)
            {
	            // xbuf container encoding
	            case 3:
	            {
	                // A ready PktPacket is handed straight to the helper, which disposes it after
	                // reuse or construction; its body type is not compared with type on this path.
	                if (serializedMessage instanceof PktPacket)
	                {
	                    switch(type)
	                    {
	                    	case ID_MessageWithEnumArrayField:
	                    		return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)serializedMessage);
	                    	case ID_EmployeeSalarayUpdateMessage:
	                    		return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
	                    	case ID_InliningMessage:
	                    		return createInliningMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
	                    	case ID_Message:
	                    		return createMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
	                    	default:
	                    		throw new RuntimeException("unknown message type: " + type);
	                    }
	                }
	                else if (serializedMessage instanceof byte[])
	                {
		                // A byte array is treated as body-only container bytes: a new packet of
		                // the chosen type is created, and its body is filled from the whole array.
		                switch(type)
		                {
		                	case ID_MessageWithEnumArrayField:
		                		return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                	case ID_EmployeeSalarayUpdateMessage:
		                		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                	case ID_InliningMessage:
		                		return createInliningMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                	case ID_Message:
		                		return createMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                    default:
		                    {
		                    	throw new RuntimeException("unknown object type: " + type);
		                    }
		                }
	                }
	                else if (serializedMessage instanceof ByteBuffer)
	                {
		                // For a ByteBuffer, only the bytes between position and limit are read
		                // into the body.
		                switch(type)
		                {
		                	case ID_MessageWithEnumArrayField:
		                		return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                	case ID_EmployeeSalarayUpdateMessage:
		                		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                	case ID_InliningMessage:
		                		return createInliningMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                	case ID_Message:
		                		return createMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                    default:
		                    {
		                    	throw new RuntimeException("unknown object type: " + type);
		                    }
		                }
	                }
	                else
	                {
	                	// Any other form throws with its class name. A null serializedMessage
	                	// fails every instanceof test and reaches this line, where getClass()
	                	// throws NullPointerException instead.
	                	throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for XBUF encoded message");
	                }
	            }
	            // protobuf container encoding
	            case 4:
	            {
	            	// Serialization 4 uses the same Xbuf container helpers as 3; here arrays and
	            	// buffers are tested before packets.
	            	if (serializedMessage instanceof byte[])
	            	{
		            	switch(type)
		                {
		                	case ID_MessageWithEnumArrayField:
		                		return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                	case ID_EmployeeSalarayUpdateMessage:
		                		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                	case ID_InliningMessage:
		                		return createInliningMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                	case ID_Message:
		                		return createMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
		                    default:
		                    {
		                    	throw new RuntimeException("unknown message type: " + type);
		                    }
		                }
	            	}
	            	else if (serializedMessage instanceof ByteBuffer)
	            	{
		            	// Buffers go to the same body-only helpers as in case 3.
		            	switch(type)
		                {
		                	case ID_MessageWithEnumArrayField:
		                		return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                	case ID_EmployeeSalarayUpdateMessage:
		                		return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                	case ID_InliningMessage:
		                		return createInliningMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                	case ID_Message:
		                		return createMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
		                    default:
		                    {
		                    	throw new RuntimeException("unknown message type: " + type);
		                    }
		                }
	            	}
	            	else if (serializedMessage instanceof PktPacket)
	        	    {
		        	    // Packets go straight to the tag-3 helpers, which dispose them.
		        	    switch(type)
		        	    {
		        	    	case ID_MessageWithEnumArrayField:
		        	    		return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)serializedMessage);
		        	    	case ID_EmployeeSalarayUpdateMessage:
		        	    		return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
		        	    	case ID_InliningMessage:
		        	    		return createInliningMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
		        	    	case ID_Message:
		        	    		return createMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
		        	        default:
		        	        {
		        	        	throw new RuntimeException("unknown message type: " + type);
		        	        }
		        	    }
	        	    }
	            	else
	                {
	                	// Same class-name error as case 3, but mentioning the protobuf form; a
	                	// null serializedMessage also fails at getClass() here.
	                	throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for PROTOBUF encoded message");
	                }
	            }
	            default:
	            {
	            	// Any serialization number other than 3 or 4, for example 2, is rejected with
	            	// that number in the message.
	            	throw new RuntimeException("unknown encoding type: " + serialization);
	            }
            }
        }
        catch(Exception exception)
        {
        	// Unchecked exceptions, including the errors thrown above, keep their type; checked
        	// ones are wrapped.
        	if (exception instanceof RuntimeException)
        	{
        		throw (RuntimeException) exception;
        	}
        	throw new RuntimeException(exception);
        }
    }
}
