/*
 * Builds every packet-backed test type in this package from a new pooled packet, an existing
 * packet, serialized bytes or JSON, and maps numeric type ids onto those builders for the
 * store-object and message-view factory interfaces. Class initialization registers one packet type
 * per PKTID constant with the shared packet factory, so each packet-backed creator below finds its
 * type known when it asks for a packet. All packet paths for a type meet in one private helper
 * that reuses an object already tagged on the packet or constructs one, and then disposes the
 * packet. Messages default to a null id and other packet-backed objects to a new UUID. The two map
 * types and two other collection types hold no packet and are constructed directly from an id.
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
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.util.Properties;

//##############################################################
//# BEGIN GENERATED SOURCE CODE
//##############################################################
@SuppressWarnings("all")
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Returned unchanged by getOfid as this factory's id toward the store-object interface; it is
     * fixed at -1.
     */
    public final static short OFID = -1;
    /**
     * Returned unchanged by getVfid as this factory's id toward the message-view interface,
     * likewise fixed at -1.
     */
    public final static short VFID = -1;

    // OBJECT TYPE FIELD IDS
    public final static short ID_MessageWithEnumArrayField = 2;
    /**
     * Object and message type ids. The dispatch switches in create(short, UUID, EncodingType,
     * PktPacket), create(short) and wrap match on these same numbers written as literals, so
     * changing a value here without changing the matching case stops that type from being
     * dispatched.
     */
    public final static short ID_Parent = 1004;
    public final static short ID_Child2WithFieldRefs = 1102;
    /**
     * Ids in the 2000s belong to the map and queue types. They have no packet id and no
     * registration in the static block, and the store dispatch builds them directly and hands them
     * the container packet to deserialize.
     */
    public final static short ID_ChildLongMap = 2003;
    public final static short ID_ChildStringMap = 2002;
    /**
     * Message ids are the four values below 1000 (1, 2, 101, 102); they are the only type ids that
     * create(short) and wrap accept.
     */
    public final static short ID_Message = 1;
    public final static short ID_Child3WithFieldRefs = 1103;
    public final static short ID_EntityWithEnumArrayFieldWithFieldRefs = 1105;
    public final static short ID_ChildEntityLongMap = 2004;
    public final static short ID_ChildEntity = 1006;
    public final static short ID_ChildQueue = 2001;
    public final static short ID_ParentWithFieldRefs = 1104;
    /**
     * Each WithFieldRefs or FieldRef variant's id is its base type's id plus 100: Child1 1001 and
     * Child1WithFieldRefs 1101, Parent 1004 and ParentWithFieldRefs 1104, Message 1 and
     * MessageWithFieldRefs 101.
     */
    public final static short ID_Child1WithFieldRefs = 1101;
    public final static short ID_MessageWithEnumArrayFieldRef = 102;
    public final static short ID_Child3 = 1003;
    public final static short ID_ChildEntityWithFieldRefs = 1106;
    public final static short ID_EntityWithEnumArrayField = 1005;
    public final static short ID_Child2 = 1002;
    public final static short ID_MessageWithFieldRefs = 101;
    public final static short ID_Child1 = 1001;

    public final static short TFID = -1;

    /**
     * Packet ids passed to the packet factory. Each equals -32767 minus the matching type id, so
     * MessageWithEnumArrayField (2) gives -32769 and Child1 (1001) gives -33768. The public
     * from-packet creators compare a packet body's type against these int values, not against the
     * short type ids.
     */
    public final static int PKTID_MessageWithEnumArrayField = -32769;
    public final static int PKTID_Parent = -33771;
    public final static int PKTID_Child2WithFieldRefs = -33869;
    /**
     * Message (type 1) gets -32768, the packet id nearest to zero, since -32767 - 1 = -32768.
     */
    public final static int PKTID_Message = -32768;
    public final static int PKTID_Child3WithFieldRefs = -33870;
    public final static int PKTID_EntityWithEnumArrayFieldWithFieldRefs = -33872;
    public final static int PKTID_ChildEntity = -33773;
    public final static int PKTID_ParentWithFieldRefs = -33871;
    public final static int PKTID_Child1WithFieldRefs = -33868;
    public final static int PKTID_MessageWithEnumArrayFieldRef = -32869;
    public final static int PKTID_Child3 = -33770;
    public final static int PKTID_ChildEntityWithFieldRefs = -33873;
    public final static int PKTID_EntityWithEnumArrayField = -33772;
    public final static int PKTID_Child2 = -33769;
    public final static int PKTID_MessageWithFieldRefs = -32868;
    public final static int PKTID_Child1 = -33768;

    /**
     * Shared JSON mapper, visible within the package and built once at class load. With every
     * auto-detection feature off it sees only annotated properties. Getters may stand in as
     * setters for collection-style properties, JSON properties without a mapping are skipped, enum
     * names it does not know become null, and objects with no properties are written instead of
     * failing. Output is indented only when the runtime setting nv.indent.json is true; it
     * defaults to false.
     */
    final static ObjectMapper mapper = new ObjectMapper()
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

    // ##################################################################
    // STATIC INITIALIZATION
    // ##################################################################
    static {
        // Registers all sixteen packet types with the process-wide packet factory during class
        // initialization. Because every creator here is a static member of this class, this block
        // has finished before any of them asks the factory for a packet. Each registration pairs a
        // packet id with a type name, the body class given as a string, a pooling flag and pool
        // parameters.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_MessageWithEnumArrayField, "MessageWithEnumArrayFieldXbufPacket.1.2", "com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(MessageWithEnumArrayField.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(MessageWithEnumArrayField.class, UtlPool.Params.create()),
            null
        ));
        // The type name ParentXbufPacket.1.1004 ends in Parent's type id 1004, while the id
        // registered is -33771, which is -32767 minus 1004. Every registration follows this
        // pairing.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Parent, "ParentXbufPacket.1.1004", "com.prilavia.adm.test.unit.deprecation.xbuf.Parent$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Parent.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Parent.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Child2WithFieldRefs, "Child2WithFieldRefsXbufPacket.1.1102", "com.prilavia.adm.test.unit.deprecation.xbuf.Child2WithFieldRefs$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Child2WithFieldRefs.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Child2WithFieldRefs.class, UtlPool.Params.create()),
            null
        ));
        // Registering Message is what allows createMessage() to obtain a -32768 packet from the
        // factory. Without it, no Message creator could get a packet.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Message, "MessageXbufPacket.1.1", "com.prilavia.adm.test.unit.deprecation.xbuf.Message$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Message.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Message.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Child3WithFieldRefs, "Child3WithFieldRefsXbufPacket.1.1103", "com.prilavia.adm.test.unit.deprecation.xbuf.Child3WithFieldRefs$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Child3WithFieldRefs.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Child3WithFieldRefs.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_EntityWithEnumArrayFieldWithFieldRefs, "EntityWithEnumArrayFieldWithFieldRefsXbufPacket.1.1105", "com.prilavia.adm.test.unit.deprecation.xbuf.EntityWithEnumArrayFieldWithFieldRefs$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(EntityWithEnumArrayFieldWithFieldRefs.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(EntityWithEnumArrayFieldWithFieldRefs.class, UtlPool.Params.create()),
            null
        ));
        // The pooling flag comes from the class's pool.shouldpool heuristic property and defaults
        // to true, so packets are pooled unless configuration turns that off. Pool sizing is
        // filled in from the same per-class heuristics on a new params object.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_ChildEntity, "ChildEntityXbufPacket.1.1006", "com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(ChildEntity.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(ChildEntity.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_ParentWithFieldRefs, "ParentWithFieldRefsXbufPacket.1.1104", "com.prilavia.adm.test.unit.deprecation.xbuf.ParentWithFieldRefs$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(ParentWithFieldRefs.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(ParentWithFieldRefs.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Child1WithFieldRefs, "Child1WithFieldRefsXbufPacket.1.1101", "com.prilavia.adm.test.unit.deprecation.xbuf.Child1WithFieldRefs$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Child1WithFieldRefs.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Child1WithFieldRefs.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_MessageWithEnumArrayFieldRef, "MessageWithEnumArrayFieldRefXbufPacket.1.102", "com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayFieldRef$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(MessageWithEnumArrayFieldRef.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(MessageWithEnumArrayFieldRef.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Child3, "Child3XbufPacket.1.1003", "com.prilavia.adm.test.unit.deprecation.xbuf.Child3$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Child3.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_ChildEntityWithFieldRefs, "ChildEntityWithFieldRefsXbufPacket.1.1106", "com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntityWithFieldRefs$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(ChildEntityWithFieldRefs.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(ChildEntityWithFieldRefs.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_EntityWithEnumArrayField, "EntityWithEnumArrayFieldXbufPacket.1.1005", "com.prilavia.adm.test.unit.deprecation.xbuf.EntityWithEnumArrayField$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(EntityWithEnumArrayField.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(EntityWithEnumArrayField.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Child2, "Child2XbufPacket.1.1002", "com.prilavia.adm.test.unit.deprecation.xbuf.Child2$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Child2.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create()),
            null
        ));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_MessageWithFieldRefs, "MessageWithFieldRefsXbufPacket.1.101", "com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithFieldRefs$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(MessageWithFieldRefs.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(MessageWithFieldRefs.class, UtlPool.Params.create()),
            null
        ));
        // A new packet-backed type needs a constant pair above, a registration here, a creator
        // section below and a case in each dispatch switch that should reach it.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            Factory.PKTID_Child1, "Child1XbufPacket.1.1001", "com.prilavia.adm.test.unit.deprecation.xbuf.Child1$PacketBody",
            0, 0,
            XbufHeuristics.getProperty(Child1.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Child1.class, UtlPool.Params.create()),
            null
        ));
    }
    
    //##################################################################
    // INSTANCE CREATOR
    //##################################################################
    @SuppressWarnings("unused")
    public final static Factory create(Properties props) {
        // Ignores props and returns a new instance on each call. Instances have no fields of their
        // own, so all of them behave the same; the shared state is the static registrations and
        // the mapper.
        return new Factory();        
    }
            
    //##################################################################
    // MESSAGE 'MessageWithEnumArrayField' CONSTRUCTORS
    //##################################################################

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(UUID id, PktPacket packet) {
        // The try/finally disposes the packet on every way out: after reusing a tagged object,
        // after constructing a new one, and when the constructor throws. Callers that keep using
        // the packet afterwards acquire it first, as the container helpers below do.
        try {
            // Tag slot 3 may already hold an object bound to this packet. A tag holding some other
            // type fails this cast with ClassCastException, which propagates once the finally
            // block has run.
            final MessageWithEnumArrayField object = (MessageWithEnumArrayField)packet.getTag(3);
            if (object != null) {
                // On the reuse path only the id is reapplied. The no-argument, packet and
                // serialized entry points pass null here, so a reused message revived through them
                // has a null id.
                object.undispose(id);
                return object;
            }
            // With nothing tagged, a new message is built around the same packet. Construction
            // happens before the finally block's dispose.
            return new MessageWithEnumArrayField(id, packet);
        } finally {
            // The return inside try still passes through finally, so this dispose also runs when
            // the tagged object is returned early.
            packet.dispose();
        }
    }

    /**
     * Takes a whole serialized packet, unlike the container variants below that take only a body.
     * A serializer is created for this one call and not kept, and the parsed packet goes through
     * the shared helper, which disposes it. No body-type comparison against
     * PKTID_MessageWithEnumArrayField is made on this path.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Checked exceptions from parsing are wrapped in RuntimeException and unchecked ones
            // pass through as they are, so callers only ever see unchecked exceptions.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, with position 0 and limit equal to
     * its length, so a 40-byte array is offered as 40 readable bytes.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Builds from a serialized body only. It borrows a correctly typed, possibly pooled packet
     * from a throwaway message, refills that packet's body, and passes it back through the shared
     * helper. The buffer is read from its current position for remaining() bytes; for example,
     * position 8 and limit 48 give 40 bytes.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        // The template comes from the public no-argument creator, so its packet already carries
        // type PKTID_MessageWithEnumArrayField without repeating the packet-factory call here.
        try {
            // Create packet and deserialize
            final MessageView view = createMessageWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            // The acquire is taken before view.dispose and is matched by the dispose in the
            // helper's finally block. Moving it after view.dispose would acquire only once the
            // view had already released the packet.
            packet.acquire();
            // Only the view's packet is wanted. If the view stays tagged on the packet, the helper
            // finds it at tag 3 and revives it with the new id instead of constructing a second
            // object.
            view.dispose();
            // Overwrites the packet body from the buffer. A malformed body throws here, and the
            // catch below normalizes the exception.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Follows the same steps as the ByteBuffer form, but the whole array is the body.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createMessageWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Offset 0 through length reads the full array, so a 40-byte array is read as bytes 0
            // to 39; a caller cannot pass a slice through this overload.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Messages start without an id: each call takes a new packet from the factory, pooled when the
     * heuristic allows, and wraps it with a null UUID.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField() { 
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(Factory.PKTID_MessageWithEnumArrayField));
    }

    /**
     * Same as the no-argument form, but the caller's id is applied, including on the reuse path
     * where it goes to undispose.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) { 
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_MessageWithEnumArrayField));
    }

    /**
     * Guards the public packet entry point. A packet whose body type is any other packet id is
     * rejected before the helper would dispose it, and on rejection this method does not dispose
     * the packet. A null packet fails with NullPointerException at getBody.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(PktPacket packet) { 
        if (packet.getBody().getType() == Factory.PKTID_MessageWithEnumArrayField) {             
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithEnumArrayField, actual=packet.getBody().getType()]");
        }             
    }
        
    /**
     * The public serialized-packet forms pass a null id, in line with the other message creators.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * The container forms are the ones wrap calls for byte[] and ByteBuffer input.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Creates a new empty message and fills it from JSON. The result is whatever
     * deserializeFromJson returns on that message.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }

    /**
     * Same as the JSON form, but the new message is filled through its raw JSON reader.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'Parent' CONSTRUCTORS
    //##################################################################

    private final static Parent createParentFromXbufContainerPacket(int grid, UUID id, PktPacket packet) {
        // grid reaches only the constructor. When tag 3 already holds a Parent, undispose receives
        // the id alone, so a revived Parent is not given the new grid.
        try {
            final Parent object = (Parent)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // A new Parent is built from grid, id and packet. The store dispatch passes -1 as grid
            // when it gets here.
            return new Parent(grid, id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Parent's serialized forms carry grid through every layer down to the helper, alongside the
     * id.
     */
    private final static Parent createParentFromSerializedXbufContainerPacket(int grid, UUID id, ByteBuffer serializedPacket) {
        try {
            return createParentFromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Parent createParentFromSerializedXbufContainerPacket(int grid, UUID id, byte[] serializedPacket) {
        return createParentFromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * The template from createParent(grid) gets its own new UUID. The id passed to this method is
     * the one handed to the helper after the body is refilled.
     */
    private final static Parent createParentFromSerializedXbufContainer(int grid, UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createParent(grid);
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createParentFromXbufContainerPacket(grid, id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Parent createParentFromSerializedXbufContainer(int grid, UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createParent(grid);
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createParentFromXbufContainerPacket(grid, id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Unlike messages, objects get an id by default: each call makes a new UUID, so two calls give
     * two distinct ids.
     */
    public final static Parent createParent(int grid) { 
        return createParentFromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_Parent));
    }

    /**
     * Uses the caller's id with a new Parent packet, for example when an object must keep a known
     * identity.
     */
    public final static Parent createParent(int grid, UUID id) { 
        return createParentFromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(Factory.PKTID_Parent));
    }

    /**
     * Type-checked like the message entry point. An accepted packet gets a new UUID together with
     * the caller's grid.
     */
    public final static Parent createParentFromXbufContainerPacket(int grid, PktPacket packet) { 
        if (packet.getBody().getType() == Factory.PKTID_Parent) {             
            return createParentFromXbufContainerPacket(grid, new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_Parent, actual=packet.getBody().getType()]");
        }             
    }
        
    /**
     * All four public serialized forms make a new UUID and pass the caller's grid unchanged.
     */
    public final static Parent createParentFromSerializedXbufContainerPacket(int grid, ByteBuffer serializedPacket) {
        return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
    }

    public final static Parent createParentFromSerializedXbufContainerPacket(int grid, byte[] serializedPacket) {
        return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
    }

    public final static Parent createParentFromSerializedXbufContainer(int grid, ByteBuffer serializedContainer) {
        return createParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
    }

    public final static Parent createParentFromSerializedXbufContainer(int grid, byte[] serializedContainer) {
        return createParentFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
    }

    /**
     * The JSON is read into a Parent that already has a new UUID and the given grid.
     */
    public final static Parent createParentFromJson(int grid, String json) {
        return createParent(grid).deserializeFromJson(json);
    }

    public final static Parent createParentFromRawJson(int grid, String json) {
        return createParent(grid).deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'ChildLongMap' CONSTRUCTORS
    //##################################################################

    public final static ChildLongMap createChildLongMap() { 
        // ChildLongMap is constructed straight from an id, with no packet or pool involved. The
        // store dispatch fills such a map afterwards through deserialize(containerPacket).
        return new ChildLongMap(new UUID());
    }

    public final static ChildLongMap createChildLongMap(UUID id) { 
        // Keeps the caller's id; the store dispatch uses this overload for type 2003.
        return new ChildLongMap(id);
    }
            
    //##################################################################
    // OBJECT 'ChildStringMap' CONSTRUCTORS
    //##################################################################

    public final static ChildStringMap createChildStringMap() { 
        // ChildStringMap is constructed directly in the same way, with a new UUID by default; type
        // 2002 reaches the id overload below.
        return new ChildStringMap(new UUID());
    }

    public final static ChildStringMap createChildStringMap(UUID id) { 
        return new ChildStringMap(id);
    }
            
    //##################################################################
    // MESSAGE 'Message' CONSTRUCTORS
    //##################################################################
    @Deprecated
    private final static Message createMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Message uses the same reuse-or-construct rule as the other helpers, and is the target of
        // both the store dispatch and wrap for type 1.
        try {
            final Message object = (Message)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new Message(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * A serialized Message packet is parsed whole and passed to the helper with whatever id the
     * caller supplied.
     */
    @Deprecated
    private final static Message createMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static Message createMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    @Deprecated
    private final static Message createMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createMessageFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static Message createMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createMessageFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Null id by default, as with every message type here; the packet is requested under -32768.
     */
    @Deprecated
    public final static Message createMessage() { 
        return createMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(Factory.PKTID_Message));
    }

    @Deprecated
    public final static Message createMessage(UUID id) { 
        return createMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_Message));
    }

    @Deprecated
    public final static Message createMessageFromXbufContainerPacket(PktPacket packet) { 
        // A packet whose body type is not -32768 is rejected before any tag is looked up.
        if (packet.getBody().getType() == Factory.PKTID_Message) {             
            return createMessageFromXbufContainerPacket(null, packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_Message, actual=packet.getBody().getType()]");
        }             
    }
        
    @Deprecated
    public final static Message createMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    @Deprecated
    public final static Message createMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    @Deprecated
    public final static Message createMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    @Deprecated
    public final static Message createMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * The JSON is read into a new Message that has a null id.
     */
    @Deprecated
    public final static Message createMessageFromJson(String json) {
        return createMessage().deserializeFromJson(json);
    }

    @Deprecated
    public final static Message createMessageFromRawJson(String json) {
        return createMessage().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'EntityWithEnumArrayFieldWithFieldRefs' CONSTRUCTORS
    //##################################################################

    private final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Type 1105 in the store dispatch arrives here with the id supplied by the store.
        try {
            final EntityWithEnumArrayFieldWithFieldRefs object = (EntityWithEnumArrayFieldWithFieldRefs)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new EntityWithEnumArrayFieldWithFieldRefs(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * The parsed packet's type is not compared with -33872 here, only cast on the reuse path
     * inside the helper.
     */
    private final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * The template entity from the no-argument creator gets a throwaway UUID; the id given here is
     * the one passed on to the helper.
     */
    private final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createEntityWithEnumArrayFieldWithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createEntityWithEnumArrayFieldWithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs() { 
        // Entity ids default to a new UUID, and -33872 (-32767 - 1105) is the packet id requested.
        return createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_EntityWithEnumArrayFieldWithFieldRefs));
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs(UUID id) { 
        return createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_EntityWithEnumArrayFieldWithFieldRefs));
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(PktPacket packet) { 
        // Accepts only -33872 bodies; the new object gets a new UUID.
        if (packet.getBody().getType() == Factory.PKTID_EntityWithEnumArrayFieldWithFieldRefs) {             
            return createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_EntityWithEnumArrayFieldWithFieldRefs, actual=packet.getBody().getType()]");
        }             
    }
        
    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(byte[] serializedContainer) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(String json) {
        // The JSON is read into a new entity that already has a generated UUID.
        return createEntityWithEnumArrayFieldWithFieldRefs().deserializeFromJson(json);
    }

    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(String json) {
        return createEntityWithEnumArrayFieldWithFieldRefs().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'ChildEntityLongMap' CONSTRUCTORS
    //##################################################################
    @Deprecated
    public final static ChildEntityLongMap createChildEntityLongMap() { 
        // Built directly like the map types above. Type 2004 in the store dispatch uses the id
        // overload and then deserializes the container packet into it.
        return new ChildEntityLongMap(new UUID());
    }

    /**
     * Keeps the caller's id, which is how stored instances keep their identity across reloads
     * through the store dispatch.
     */
    @Deprecated
    public final static ChildEntityLongMap createChildEntityLongMap(UUID id) { 
        return new ChildEntityLongMap(id);
    }
            
    //##################################################################
    // OBJECT 'ChildEntity' CONSTRUCTORS
    //##################################################################
    @Deprecated
    private final static ChildEntity createChildEntityFromXbufContainerPacket(UUID id, PktPacket packet) {
        // The same reuse-or-construct rule, with ChildEntity as the cast target; type 1006 in the
        // store dispatch comes here.
        try {
            final ChildEntity object = (ChildEntity)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new ChildEntity(id, packet);
        } finally {
            packet.dispose();
        }
    }

    @Deprecated
    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createChildEntityFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createChildEntityFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    @Deprecated
    private final static ChildEntity createChildEntityFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChildEntity();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createChildEntityFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static ChildEntity createChildEntityFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChildEntity();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createChildEntityFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    public final static ChildEntity createChildEntity() { 
        // ChildEntity packets are requested under -33773, which is -32767 - 1006, and get a new
        // UUID.
        return createChildEntityFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_ChildEntity));
    }

    @Deprecated
    public final static ChildEntity createChildEntity(UUID id) { 
        return createChildEntityFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_ChildEntity));
    }

    @Deprecated
    public final static ChildEntity createChildEntityFromXbufContainerPacket(PktPacket packet) { 
        // Only -33773 bodies pass; any other raises IllegalArgumentException and leaves the packet
        // undisposed.
        if (packet.getBody().getType() == Factory.PKTID_ChildEntity) {             
            return createChildEntityFromXbufContainerPacket(new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntity, actual=packet.getBody().getType()]");
        }             
    }
        
    @Deprecated
    public final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    @Deprecated
    public final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    @Deprecated
    public final static ChildEntity createChildEntityFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChildEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    @Deprecated
    public final static ChildEntity createChildEntityFromSerializedXbufContainer(byte[] serializedContainer) {
        return createChildEntityFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    @Deprecated
    public final static ChildEntity createChildEntityFromJson(String json) {
        // A new ChildEntity with a generated UUID receives the JSON.
        return createChildEntity().deserializeFromJson(json);
    }

    @Deprecated
    public final static ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntity().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'ChildQueue' CONSTRUCTORS
    //##################################################################
    @Deprecated
    public final static ChildQueue createChildQueue() { 
        // Queue type 2001 is built without a packet, like the maps, and gets a new UUID unless the
        // id overload is used.
        return new ChildQueue(new UUID());
    }

    @Deprecated
    public final static ChildQueue createChildQueue(UUID id) { 
        // The store dispatch calls this overload and then deserializes the container packet into
        // the queue.
        return new ChildQueue(id);
    }
            
    //##################################################################
    // OBJECT 'ParentWithFieldRefs' CONSTRUCTORS
    //##################################################################

    private final static ParentWithFieldRefs createParentWithFieldRefsFromXbufContainerPacket(int grid, UUID id, PktPacket packet) {
        // Same grid rule as Parent: a revived ParentWithFieldRefs receives only the id from
        // undispose.
        try {
            final ParentWithFieldRefs object = (ParentWithFieldRefs)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // The store dispatch passes -1 as grid for type 1104.
            return new ParentWithFieldRefs(grid, id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * The whole serialized packet is parsed and then passed on with grid and id.
     */
    private final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainerPacket(int grid, UUID id, ByteBuffer serializedPacket) {
        try {
            return createParentWithFieldRefsFromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainerPacket(int grid, UUID id, byte[] serializedPacket) {
        return createParentWithFieldRefsFromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));
    }

    private final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainer(int grid, UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createParentWithFieldRefs(grid);
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createParentWithFieldRefsFromXbufContainerPacket(grid, id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainer(int grid, UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createParentWithFieldRefs(grid);
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createParentWithFieldRefsFromXbufContainerPacket(grid, id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public final static ParentWithFieldRefs createParentWithFieldRefs(int grid) { 
        // A new UUID and the caller's grid; the packet id is -33871, which is -32767 - 1104.
        return createParentWithFieldRefsFromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_ParentWithFieldRefs));
    }

    public final static ParentWithFieldRefs createParentWithFieldRefs(int grid, UUID id) { 
        return createParentWithFieldRefsFromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(Factory.PKTID_ParentWithFieldRefs));
    }

    public final static ParentWithFieldRefs createParentWithFieldRefsFromXbufContainerPacket(int grid, PktPacket packet) { 
        // Only -33871 bodies are accepted; others throw before the packet reaches the helper.
        if (packet.getBody().getType() == Factory.PKTID_ParentWithFieldRefs) {             
            return createParentWithFieldRefsFromXbufContainerPacket(grid, new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_ParentWithFieldRefs, actual=packet.getBody().getType()]");
        }             
    }
        
    public final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainerPacket(int grid, ByteBuffer serializedPacket) {
        return createParentWithFieldRefsFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
    }

    public final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainerPacket(int grid, byte[] serializedPacket) {
        return createParentWithFieldRefsFromSerializedXbufContainerPacket(grid, new UUID(), serializedPacket);
    }

    public final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainer(int grid, ByteBuffer serializedContainer) {
        return createParentWithFieldRefsFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
    }

    public final static ParentWithFieldRefs createParentWithFieldRefsFromSerializedXbufContainer(int grid, byte[] serializedContainer) {
        return createParentWithFieldRefsFromSerializedXbufContainer(grid, new UUID(), serializedContainer);
    }

    public final static ParentWithFieldRefs createParentWithFieldRefsFromJson(int grid, String json) {
        // The JSON is read into a ParentWithFieldRefs that already has its grid and a generated
        // UUID.
        return createParentWithFieldRefs(grid).deserializeFromJson(json);
    }

    public final static ParentWithFieldRefs createParentWithFieldRefsFromRawJson(int grid, String json) {
        return createParentWithFieldRefs(grid).deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'Child1WithFieldRefs' CONSTRUCTORS
    //##################################################################
    @Deprecated
    private final static Child1WithFieldRefs createChild1WithFieldRefsFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Type 1101 in the store dispatch reaches this helper with the stored id.
        try {
            final Child1WithFieldRefs object = (Child1WithFieldRefs)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new Child1WithFieldRefs(id, packet);
        } finally {
            packet.dispose();
        }
    }

    @Deprecated
    private final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createChild1WithFieldRefsFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createChild1WithFieldRefsFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    @Deprecated
    private final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChild1WithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createChild1WithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChild1WithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createChild1WithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefs() { 
        // Uses packet id -33868, which is -32767 - 1101, and a new UUID.
        return createChild1WithFieldRefsFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_Child1WithFieldRefs));
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefs(UUID id) { 
        return createChild1WithFieldRefsFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_Child1WithFieldRefs));
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromXbufContainerPacket(PktPacket packet) { 
        // Rejects any body type other than -33868.
        if (packet.getBody().getType() == Factory.PKTID_Child1WithFieldRefs) {             
            return createChild1WithFieldRefsFromXbufContainerPacket(new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_Child1WithFieldRefs, actual=packet.getBody().getType()]");
        }             
    }
        
    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChild1WithFieldRefsFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChild1WithFieldRefsFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChild1WithFieldRefsFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromSerializedXbufContainer(byte[] serializedContainer) {
        return createChild1WithFieldRefsFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromJson(String json) {
        return createChild1WithFieldRefs().deserializeFromJson(json);
    }

    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromRawJson(String json) {
        return createChild1WithFieldRefs().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // MESSAGE 'MessageWithEnumArrayFieldRef' CONSTRUCTORS
    //##################################################################

    private final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Message type 102 arrives here from the store dispatch, create(short) and wrap alike;
        // wrap and create(short) pass a null id.
        try {
            final MessageWithEnumArrayFieldRef object = (MessageWithEnumArrayFieldRef)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // With nothing tagged at slot 3, a new message is built over the packet using the
            // caller's id, which may be null.
            return new MessageWithEnumArrayFieldRef(id, packet);
        } finally {
            packet.dispose();
        }
    }

    private final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createMessageWithEnumArrayFieldRef();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createMessageWithEnumArrayFieldRef();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef() { 
        // Null id by default; the packet id is -32869, which is -32767 - 102.
        return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(Factory.PKTID_MessageWithEnumArrayFieldRef));
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef(UUID id) { 
        return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_MessageWithEnumArrayFieldRef));
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromXbufContainerPacket(PktPacket packet) { 
        // Only -32869 bodies pass this check.
        if (packet.getBody().getType() == Factory.PKTID_MessageWithEnumArrayFieldRef) {             
            return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(null, packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithEnumArrayFieldRef, actual=packet.getBody().getType()]");
        }             
    }
        
    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(null, serializedContainer);
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(null, serializedContainer);
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(String json) {
        // A new id-less MessageWithEnumArrayFieldRef receives the JSON.
        return createMessageWithEnumArrayFieldRef().deserializeFromJson(json);
    }

    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromRawJson(String json) {
        return createMessageWithEnumArrayFieldRef().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'ChildEntityWithFieldRefs' CONSTRUCTORS
    //##################################################################

    private final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Type 1106 in the store dispatch reaches this helper.
        try {
            final ChildEntityWithFieldRefs object = (ChildEntityWithFieldRefs)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Built with the given id over the packet, which the finally block then disposes.
            return new ChildEntityWithFieldRefs(id, packet);
        } finally {
            packet.dispose();
        }
    }

    private final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createChildEntityWithFieldRefsFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChildEntityWithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createChildEntityWithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChildEntityWithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createChildEntityWithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefs() { 
        // A new UUID and packet id -33873, which is -32767 - 1106.
        return createChildEntityWithFieldRefsFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_ChildEntityWithFieldRefs));
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefs(UUID id) { 
        return createChildEntityWithFieldRefsFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_ChildEntityWithFieldRefs));
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromXbufContainerPacket(PktPacket packet) { 
        // Only -33873 bodies are accepted.
        if (packet.getBody().getType() == Factory.PKTID_ChildEntityWithFieldRefs) {             
            return createChildEntityWithFieldRefsFromXbufContainerPacket(new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntityWithFieldRefs, actual=packet.getBody().getType()]");
        }             
    }
        
    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChildEntityWithFieldRefsFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChildEntityWithFieldRefsFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedXbufContainer(byte[] serializedContainer) {
        return createChildEntityWithFieldRefsFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(String json) {
        return createChildEntityWithFieldRefs().deserializeFromJson(json);
    }

    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromRawJson(String json) {
        return createChildEntityWithFieldRefs().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'EntityWithEnumArrayField' CONSTRUCTORS
    //##################################################################

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Type 1005 from the store dispatch comes here.
        try {
            final EntityWithEnumArrayField object = (EntityWithEnumArrayField)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // A new EntityWithEnumArrayField is built around the packet when tag 3 is empty.
            return new EntityWithEnumArrayField(id, packet);
        } finally {
            packet.dispose();
        }
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createEntityWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createEntityWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayField() { 
        // Packet id -33772, which is -32767 - 1005, with a new UUID.
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_EntityWithEnumArrayField));
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) { 
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_EntityWithEnumArrayField));
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(PktPacket packet) { 
        // Rejects every body type other than -33772.
        if (packet.getBody().getType() == Factory.PKTID_EntityWithEnumArrayField) {             
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_EntityWithEnumArrayField, actual=packet.getBody().getType()]");
        }             
    }
        
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(byte[] serializedContainer) {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // MESSAGE 'MessageWithFieldRefs' CONSTRUCTORS
    //##################################################################
    @Deprecated
    private final static MessageWithFieldRefs createMessageWithFieldRefsFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Message type 101 reaches this helper from the store dispatch, create(short) and wrap.
        try {
            final MessageWithFieldRefs object = (MessageWithFieldRefs)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // The new message gets the id passed in; from create(short) and wrap that id is null.
            return new MessageWithFieldRefs(id, packet);
        } finally {
            packet.dispose();
        }
    }

    @Deprecated
    private final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createMessageWithFieldRefsFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createMessageWithFieldRefsFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    @Deprecated
    private final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createMessageWithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createMessageWithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    private final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createMessageWithFieldRefs();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createMessageWithFieldRefsFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefs() { 
        // Null id by default; the packet id is -32868, which is -32767 - 101.
        return createMessageWithFieldRefsFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(Factory.PKTID_MessageWithFieldRefs));
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefs(UUID id) { 
        return createMessageWithFieldRefsFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_MessageWithFieldRefs));
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromXbufContainerPacket(PktPacket packet) { 
        // Only -32868 bodies are accepted.
        if (packet.getBody().getType() == Factory.PKTID_MessageWithFieldRefs) {             
            return createMessageWithFieldRefsFromXbufContainerPacket(null, packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithFieldRefs, actual=packet.getBody().getType()]");
        }             
    }
        
    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createMessageWithFieldRefsFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMessageWithFieldRefsFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMessageWithFieldRefsFromSerializedXbufContainer(null, serializedContainer);
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMessageWithFieldRefsFromSerializedXbufContainer(null, serializedContainer);
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromJson(String json) {
        // The JSON is read into a new id-less MessageWithFieldRefs.
        return createMessageWithFieldRefs().deserializeFromJson(json);
    }

    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromRawJson(String json) {
        return createMessageWithFieldRefs().deserializeFromRawJson(json);
    }
            
    //##################################################################
    // OBJECT 'Child1' CONSTRUCTORS
    //##################################################################

    private final static Child1 createChild1FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Type 1001 in the store dispatch arrives here with the stored id.
        try {
            final Child1 object = (Child1)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // A new Child1 is built over the packet when nothing is tagged.
            return new Child1(id, packet);
        } finally {
            packet.dispose();
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createChild1FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private final static Child1 createChild1FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChild1();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            // Create container
            return createChild1FromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Create packet and deserialize
            final MessageView view = createChild1();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            // Create container
            return createChild1FromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public final static Child1 createChild1() { 
        // Packet id -33768, which is -32767 - 1001, and a new UUID.
        return createChild1FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(Factory.PKTID_Child1));
    }

    public final static Child1 createChild1(UUID id) { 
        return createChild1FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(Factory.PKTID_Child1));
    }

    public final static Child1 createChild1FromXbufContainerPacket(PktPacket packet) { 
        // Only -33768 bodies pass; the accepted packet is disposed by the helper after the object
        // is built.
        if (packet.getBody().getType() == Factory.PKTID_Child1) {             
            return createChild1FromXbufContainerPacket(new UUID(), packet);                
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_Child1, actual=packet.getBody().getType()]");
        }             
    }
        
    public final static Child1 createChild1FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static Child1 createChild1FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public final static Child1 createChild1FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static Child1 createChild1FromSerializedXbufContainer(byte[] serializedContainer) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public final static Child1 createChild1FromJson(String json) {
        // The JSON is read into a new Child1 that already has a generated UUID.
        return createChild1().deserializeFromJson(json);
    }

    public final static Child1 createChild1FromRawJson(String json) {
        return createChild1().deserializeFromRawJson(json);
    }
            
    /**
     * Reports OFID (-1) to the store-object interface.
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * Rebuilds a stored object from its type id, id and container packet. Each packet-backed id
     * routes to its private helper, which disposes containerPacket in its finally block. The
     * collection ids build a new collection with the stored id and deserialize the packet into it.
     * Every failure leaves as a RuntimeException.
     */
    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket containerPacket) { 
        try {
            // Only Xbuf is handled; any other encoding falls to the default and throws with the
            // encoding named in the message.
            switch(encodingType) {
                case Xbuf:
                    switch (type) {
                        // Message types are accepted here too, but with the store's id rather than
                        // the null id the message creators use.
                        case 1:
                            return createMessageFromXbufContainerPacket(id, containerPacket);
                        case 2:
                            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, containerPacket);
                        case 101:
                            return createMessageWithFieldRefsFromXbufContainerPacket(id, containerPacket);
                        case 102:
                            return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(id, containerPacket);
                        case 1001:
                            // Child1 goes through a local variable before being returned; the
                            // result is the same as in the other cases.
                            Child1 object = createChild1FromXbufContainerPacket(id, containerPacket);
                            return object;
                        case 1004:
                            // This signature has no grid, so a newly built Parent gets -1.
                            return createParentFromXbufContainerPacket(-1, id, containerPacket);
                        case 1005:
                            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, containerPacket);
                        case 1006:
                            return createChildEntityFromXbufContainerPacket(id, containerPacket);
                        case 1101:
                            return createChild1WithFieldRefsFromXbufContainerPacket(id, containerPacket);
                        case 1104:
                            // ParentWithFieldRefs likewise gets grid -1 when it is built new.
                            return createParentWithFieldRefsFromXbufContainerPacket(-1, id, containerPacket);
                        case 1105:
                            return createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(id, containerPacket);
                        case 1106:
                            return createChildEntityWithFieldRefsFromXbufContainerPacket(id, containerPacket);
                        case 2001:
                            // The collection types go through their public id creators and then
                            // deserialize the packet. The value returned is whatever deserialize
                            // returns.
                            return createChildQueue(id).deserialize(containerPacket);
                        case 2002:
                            return createChildStringMap(id).deserialize(containerPacket);
                        case 2003:
                            return createChildLongMap(id).deserialize(containerPacket);
                        case 2004:
                            return createChildEntityLongMap(id).deserialize(containerPacket);
                        // Any type id not listed throws; for example, 3 gives "unknown object
                        // type: 3".
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception ex) {
            // The switch itself throws only RuntimeException. The catch rethrows unchecked
            // exceptions as they are and would wrap a checked one.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    } 

    /**
     * Reports VFID (-1) to the message-view interface.
     */
    @Override
    public final short getVfid() {
        return VFID;
    }
        
    /**
     * Creates an empty message for a message type id, with a new packet and a null id. Object ids
     * such as 1004 fall to the default and throw, because only the four message types are views.
     */
    @Override
    public final MessageView create(short type) {
        try {
            switch (type) {
                case 1:
                    return createMessage();
                case 2:
                    return createMessageWithEnumArrayField();
                case 101:
                    return createMessageWithFieldRefs();
                case 102:
                    return createMessageWithEnumArrayFieldRef();
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception ex) { 
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }
        
    /**
     * Wraps an already serialized message. serializedType (3 or 4) selects the branch, the runtime
     * class of serializedMessage selects packet or body decoding, and type selects the message
     * class. Every path yields a message with a null id. A packet is passed straight to the
     * private helper without the body-type check the public packet entry point makes, and byte[]
     * or ByteBuffer input is decoded as a body only, not as a whole serialized packet.
     */
    @Override
    public final MessageView wrap(short type, int serializedType, Object serializedMessage) {
        try {
            switch(serializedType) {
                case 3:
                    // Branch 3 tests PktPacket, then byte[], then ByteBuffer. An object cannot be
                    // more than one of these, so the order does not change which case is taken.
                    if (serializedMessage instanceof PktPacket) {
                        switch (type) {
                            case 1:
                                // The helper disposes the packet once the message is built, so the
                                // caller's packet is disposed during this call.
                                return createMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            case 2:
                                return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            case 101:
                                return createMessageWithFieldRefsFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            case 102:
                                return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (serializedMessage instanceof byte[]) {
                        // Raw bytes are decoded as a body into a new packet taken from a template
                        // message of the requested type.
                        switch (type) {
                            case 1:
                                return createMessageFromSerializedXbufContainer((byte[])serializedMessage);
                            case 2:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer((byte[])serializedMessage);
                            case 101:
                                return createMessageWithFieldRefsFromSerializedXbufContainer((byte[])serializedMessage);
                            case 102:
                                return createMessageWithEnumArrayFieldRefFromSerializedXbufContainer((byte[])serializedMessage);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (serializedMessage instanceof ByteBuffer) {
                        // A ByteBuffer is read from its position for remaining() bytes, as in the
                        // container helpers.
                        switch (type) {
                            case 1:
                                return createMessageFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            case 2:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            case 101:
                                return createMessageWithFieldRefsFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            case 102:
                                return createMessageWithEnumArrayFieldRefFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        // Any other class, such as String, throws with its name in the message. A
                        // null serializedMessage fails every instanceof test, so getClass throws
                        // NullPointerException, which the catch rethrows unchanged.
                        throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for XBUF encoded message");
                    }
                // Branch 4 tests byte[] and ByteBuffer before PktPacket but sends every form to
                // the same creators as branch 3, so both branches build the same message from the
                // same input.
                case 4:
                    if (serializedMessage instanceof byte[]) {
                        switch (type) {
                            case 1:
                                return createMessageFromSerializedXbufContainer((byte[])serializedMessage);
                            case 2:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer((byte[])serializedMessage);
                            case 101:
                                return createMessageWithFieldRefsFromSerializedXbufContainer((byte[])serializedMessage);
                            case 102:
                                return createMessageWithEnumArrayFieldRefFromSerializedXbufContainer((byte[])serializedMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (serializedMessage instanceof ByteBuffer) {
                        switch (type) {
                            case 1:
                                return createMessageFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            case 2:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            case 101:
                                return createMessageWithFieldRefsFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            case 102:
                                return createMessageWithEnumArrayFieldRefFromSerializedXbufContainer((ByteBuffer)serializedMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (serializedMessage instanceof PktPacket) {
                        switch(type) {
                            case 1:
                                return createMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            case 2:
                                return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            case 101:
                                return createMessageWithFieldRefsFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            case 102:
                                return createMessageWithEnumArrayFieldRefFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                // Any other serializedType throws; for example, 5 gives "unknown encoding type:
                // 5".
                default:
                    throw new RuntimeException("unknown encoding type: " + serializedType);
            }
        } catch (Exception ex) { 
             if (ex instanceof RuntimeException) {
                  throw (RuntimeException)ex;
             } else {
                  throw new RuntimeException(ex);
             }
        }
    } 
}
//##############################################################
//# END GENERATED SOURCE CODE
//##############################################################
