/*
 * Builds Xbuf-backed message and store objects for a fixed set of short type ids, and rebuilds
 * them for the runtime through the IStoreObjectFactory and MessageViewFactory interfaces. Loading
 * the class configures a shared Jackson mapper and registers packet types with the PktFactory
 * singleton, so the static create methods can ask PktFactory.createPacket for a PKTID before any
 * Factory instance exists. Every packet-backed path ends in a private per-type helper that either
 * revives the object already tagged on the packet or builds a new one, then calls
 * packet.dispose(). Serialized input arrives either as a whole serialized packet, read through
 * PktSerializer, or as bare body bytes decoded into a fresh packet of the right type. The instance
 * methods only dispatch on short type ids to these static methods and wrap checked exceptions in
 * RuntimeException.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlPool;

import java.nio.ByteBuffer;

//
// ========================================================================
// Automatically Generated Factory for Creating Encoding Specific Instances
// ========================================================================
//
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
    //------------------------------------------------------
    // Global Object and Viewid's
    //------------------------------------------------------

    static public final short OFID = -3;
    /**
     * Holds -3, the same value as OFID; getVfid returns it, so the object and view sides of this
     * factory report one identical id.
     */
    static public final short VFID = -3;
    /**
     * Also -3, matching OFID and VFID.
     */
    static public final short TFID = -3;

    //------------------------------------------------------
    // JSON Serialization Support
    //------------------------------------------------------

    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Jackson sees only annotated members: auto-detection of getters, is-getters, fields,
        // setters and creators is turned off, so a property without an annotation is neither
        // written nor read. On reading, unknown JSON properties are ignored and an unknown enum
        // constant becomes null instead of failing; on writing, a class with no properties yields
        // an empty object instead of an error. USE_GETTERS_AS_SETTERS lets a collection or map
        // property be filled through its getter when no setter exists. Indented output follows the
        // runtime value nv.indent.json, false when unset, read once when the class loads.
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
            .configure(SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
    }

    //------------------------------------------------------
    // Init static/default object & view-support
    //------------------------------------------------------

    static {
        // ReceiverMessage5
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ReceiverMessage5,
                "ReceiverMessage5XbufPacket.3.305",
                "com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage5$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ReceiverMessage5.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ReceiverMessage5.class, UtlPool.Params.create()),
                null
            )
        );
        // ReceiverMessage4
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ReceiverMessage4,
                "ReceiverMessage4XbufPacket.3.304",
                "com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage4$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ReceiverMessage4.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ReceiverMessage4.class, UtlPool.Params.create()),
                null
            )
        );
        // ReceiverMessage3
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ReceiverMessage3,
                "ReceiverMessage3XbufPacket.3.303",
                "com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage3$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ReceiverMessage3.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ReceiverMessage3.class, UtlPool.Params.create()),
                null
            )
        );
        // Repository
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_Repository,
                "RepositoryXbufPacket.3.103",
                "com.prilavia.aep.test.unit.generated.xbuf.Repository$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(Repository.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Repository.class, UtlPool.Params.create()),
                null
            )
        );
        // ReceiverMessage2
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ReceiverMessage2,
                "ReceiverMessage2XbufPacket.3.302",
                "com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage2$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ReceiverMessage2.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ReceiverMessage2.class, UtlPool.Params.create()),
                null
            )
        );
        // ReceiverMessage1
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ReceiverMessage1,
                "ReceiverMessage1XbufPacket.3.301",
                "com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ReceiverMessage1.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ReceiverMessage1.class, UtlPool.Params.create()),
                null
            )
        );
        // AllEmbeddedAdmFieldTypes
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_AllEmbeddedAdmFieldTypes,
                "AllEmbeddedAdmFieldTypesXbufPacket.3.108",
                "com.prilavia.aep.test.unit.generated.xbuf.AllEmbeddedAdmFieldTypes$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(AllEmbeddedAdmFieldTypes.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(AllEmbeddedAdmFieldTypes.class, UtlPool.Params.create()),
                null
            )
        );
        // Child4
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_Child4,
                "Child4XbufPacket.3.107",
                "com.prilavia.aep.test.unit.generated.xbuf.Child4$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(Child4.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Child4.class, UtlPool.Params.create()),
                null
            )
        );
        // ScheduleAndCancelTriggerMessage
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ScheduleAndCancelTriggerMessage,
                "ScheduleAndCancelTriggerMessageXbufPacket.3.4",
                "com.prilavia.aep.test.unit.generated.xbuf.ScheduleAndCancelTriggerMessage$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ScheduleAndCancelTriggerMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ScheduleAndCancelTriggerMessage.class, UtlPool.Params.create()),
                null
            )
        );
        // Child3
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_Child3,
                "Child3XbufPacket.3.102",
                "com.prilavia.aep.test.unit.generated.xbuf.Child3$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(Child3.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create()),
                null
            )
        );
        // ForwarderMessage5
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ForwarderMessage5,
                "ForwarderMessage5XbufPacket.3.205",
                "com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage5$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ForwarderMessage5.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ForwarderMessage5.class, UtlPool.Params.create()),
                null
            )
        );
        // Child2
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_Child2,
                "Child2XbufPacket.3.101",
                "com.prilavia.aep.test.unit.generated.xbuf.Child2$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(Child2.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create()),
                null
            )
        );
        // Child1
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_Child1,
                "Child1XbufPacket.3.100",
                "com.prilavia.aep.test.unit.generated.xbuf.Child1$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(Child1.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Child1.class, UtlPool.Params.create()),
                null
            )
        );
        // ScheduleTriggerMessage
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ScheduleTriggerMessage,
                "ScheduleTriggerMessageXbufPacket.3.2",
                "com.prilavia.aep.test.unit.generated.xbuf.ScheduleTriggerMessage$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ScheduleTriggerMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ScheduleTriggerMessage.class, UtlPool.Params.create()),
                null
            )
        );
        // ForwarderMessage4
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ForwarderMessage4,
                "ForwarderMessage4XbufPacket.3.204",
                "com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage4$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ForwarderMessage4.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ForwarderMessage4.class, UtlPool.Params.create()),
                null
            )
        );
        // Message
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_Message,
                "MessageXbufPacket.3.99",
                "com.prilavia.aep.test.unit.generated.xbuf.Message$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(Message.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Message.class, UtlPool.Params.create()),
                null
            )
        );
        // ForwarderMessage3
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ForwarderMessage3,
                "ForwarderMessage3XbufPacket.3.203",
                "com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage3$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ForwarderMessage3.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ForwarderMessage3.class, UtlPool.Params.create()),
                null
            )
        );
        // ForwarderMessage2
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ForwarderMessage2,
                "ForwarderMessage2XbufPacket.3.202",
                "com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage2$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ForwarderMessage2.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ForwarderMessage2.class, UtlPool.Params.create()),
                null
            )
        );
        // ForwarderMessage1
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ForwarderMessage1,
                "ForwarderMessage1XbufPacket.3.201",
                "com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ForwarderMessage1.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ForwarderMessage1.class, UtlPool.Params.create()),
                null
            )
        );
        // ScheduleCancelTriggerMessage
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_ScheduleCancelTriggerMessage,
                "ScheduleCancelTriggerMessageXbufPacket.3.3",
                "com.prilavia.aep.test.unit.generated.xbuf.ScheduleCancelTriggerMessage$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(ScheduleCancelTriggerMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(ScheduleCancelTriggerMessage.class, UtlPool.Params.create()),
                null
            )
        );
        // UpdateStateMessage
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_UpdateStateMessage,
                "UpdateStateMessageXbufPacket.3.6",
                "com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(UpdateStateMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(UpdateStateMessage.class, UtlPool.Params.create()),
                null
            )
        );
        // GracefulShutdownTriggerMessage
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_GracefulShutdownTriggerMessage,
                "GracefulShutdownTriggerMessageXbufPacket.3.5",
                "com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(GracefulShutdownTriggerMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(GracefulShutdownTriggerMessage.class, UtlPool.Params.create()),
                null
            )
        );
        // MultiplexTriggerMessage
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                Factory.PKTID_MultiplexTriggerMessage,
                "MultiplexTriggerMessageXbufPacket.3.1",
                "com.prilavia.aep.test.unit.generated.xbuf.MultiplexTriggerMessage$PacketBody",
                0,
                0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(MultiplexTriggerMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(MultiplexTriggerMessage.class, UtlPool.Params.create()),
                null
            )
        );
    }

    //------------------------------------------------------
    // Factory Creation
    //------------------------------------------------------

    static public final Factory create(java.util.Properties props) {
        // The props argument is not read. Factory has no instance fields and all creation logic
        // sits in static methods and static state, so every instance returned here behaves exactly
        // like any other.
        return new Factory();
    }

    //------------------------------------------------------
    // Packet Related Methods
    //------------------------------------------------------

    // Enum Ids

    static public final short ID_ReceiverMessage5 = 305;
    /**
     * These shorts are the type values matched by create(short, UUID, EncodingType, PktPacket),
     * create(short) and wrap. ChildQueue, ChildStringMap and ChildLongMap also have ids here but
     * no PKTID_ constant, because they are built with constructors and then fill themselves from a
     * packet rather than wrapping a registered packet type.
     */
    static public final short ID_ReceiverMessage4 = 304;
    static public final short ID_ReceiverMessage3 = 303;
    /**
     * Repository is one of the store types: it has a branch in the store-object create but none in
     * the view create or wrap.
     */
    static public final short ID_Repository = 103;
    static public final short ID_ReceiverMessage2 = 302;
    static public final short ID_ReceiverMessage1 = 301;
    static public final short ID_AllEmbeddedAdmFieldTypes = 108;
    /**
     * Child4 has a branch in the store-object create only; the view create and wrap do not list
     * it.
     */
    static public final short ID_Child4 = 107;
    /**
     * The switch statements use these constants as case labels, so two constants with the same
     * value would make those switches fail to compile; each id must stay distinct.
     */
    static public final short ID_ScheduleAndCancelTriggerMessage = 4;
    static public final short ID_Child3 = 102;
    static public final short ID_ForwarderMessage5 = 205;
    static public final short ID_Child2 = 101;
    /**
     * Child1 is handled by the store-object create only, like Child4 and Repository.
     */
    static public final short ID_Child1 = 100;
    static public final short ID_ScheduleTriggerMessage = 2;
    /**
     * ChildLongMap, ChildStringMap and ChildQueue (106, 105, 104) fill the range between Child3
     * (102) and Child4 (107) and are built by constructor, not from a registered packet.
     */
    static public final short ID_ChildLongMap = 106;
    static public final short ID_ChildStringMap = 105;
    static public final short ID_ForwarderMessage4 = 204;
    /**
     * Message sits at 99, below the Child range starting at 100 and the trigger range 1 to 6.
     */
    static public final short ID_Message = 99;
    static public final short ID_ForwarderMessage3 = 203;
    static public final short ID_ForwarderMessage2 = 202;
    static public final short ID_ForwarderMessage1 = 201;
    static public final short ID_ScheduleCancelTriggerMessage = 3;
    static public final short ID_UpdateStateMessage = 6;
    static public final short ID_ChildQueue = 104;
    static public final short ID_GracefulShutdownTriggerMessage = 5;
    /**
     * The trigger and state messages occupy 1 through 6; ForwarderMessage ids run 201 to 205 and
     * ReceiverMessage ids 301 to 305.
     */
    static public final short ID_MultiplexTriggerMessage = 1;

    // Identity Id's

    static public final int PKTID_ReceiverMessage5 = -98606;
    /**
     * In every pair declared here the packet id equals -98301 minus the matching ID_ constant:
     * ReceiverMessage4 has ID 304 and PKTID -98301 - 304 = -98605. The name string registered for
     * each packet type ends in that same short id, for example ReceiverMessage4XbufPacket.3.304.
     */
    static public final int PKTID_ReceiverMessage4 = -98605;
    static public final int PKTID_ReceiverMessage3 = -98604;
    /**
     * Repository: -98301 - 103 = -98404, the value its public packet overload compares against.
     */
    static public final int PKTID_Repository = -98404;
    static public final int PKTID_ReceiverMessage2 = -98603;
    static public final int PKTID_ReceiverMessage1 = -98602;
    /**
     * -98301 - 108 = -98409; this id appears only in the packet registration run at class load.
     */
    static public final int PKTID_AllEmbeddedAdmFieldTypes = -98409;
    static public final int PKTID_Child4 = -98408;
    static public final int PKTID_ScheduleAndCancelTriggerMessage = -98305;
    static public final int PKTID_Child3 = -98403;
    static public final int PKTID_ForwarderMessage5 = -98506;
    static public final int PKTID_Child2 = -98402;
    static public final int PKTID_Child1 = -98401;
    static public final int PKTID_ScheduleTriggerMessage = -98303;
    static public final int PKTID_ForwarderMessage4 = -98505;
    /**
     * Message: -98301 - 99 = -98400, the lowest magnitude among the non-trigger types.
     */
    static public final int PKTID_Message = -98400;
    static public final int PKTID_ForwarderMessage3 = -98504;
    static public final int PKTID_ForwarderMessage2 = -98503;
    static public final int PKTID_ForwarderMessage1 = -98502;
    static public final int PKTID_ScheduleCancelTriggerMessage = -98304;
    static public final int PKTID_UpdateStateMessage = -98307;
    static public final int PKTID_GracefulShutdownTriggerMessage = -98306;
    /**
     * MultiplexTriggerMessage: -98301 - 1 = -98302, the packet id with the smallest magnitude of
     * all.
     */
    static public final int PKTID_MultiplexTriggerMessage = -98302;

    // Object factory id

    public final short getOfid() {
        // Returns OFID, -3, which equals the value getVfid returns.
        return Factory.OFID;
    }

    // Factory Methods

    // ReceiverMessage5

    static private final ReceiverMessage5 createReceiverMessage5FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Takes over one hold on the caller's packet: whichever branch returns, the finally block
        // calls packet.dispose(), also when the cast of tag 3 or the constructor throws. A tag 3
        // object of another class makes the cast throw ClassCastException before any return.
        try {
            // reuse the object already attached to the packet, if any
            ReceiverMessage5 object = (ReceiverMessage5)packet.getTag(3);
            // A non-null tag means a ReceiverMessage5 was earlier bound to this packet, so that
            // same object is handed out again rather than a second wrapper over one packet.
            if (object != null) {
                // The id given here is null on most paths; only createReceiverMessage5(UUID) and
                // the store-object create forward an id supplied by their caller.
                object.undispose(id);
                return object;
            }
            // Reached only when tag 3 is null; the new object receives the same id that undispose
            // would have received.
            return new ReceiverMessage5(id, packet);
        } finally {
            // Runs on every exit, so each packet handed to this helper is disposed exactly once
            // here; a caller that needs the packet to outlive this call must hold it with an extra
            // acquire, as the body-decoding methods below do.
            packet.dispose();
        }
    }

    /**
     * Reads a complete serialized packet, not just a body. A new PktSerializer is made on each
     * call, and its deserialize(buffer, null) result goes straight to the helper without the
     * comparison against PKTID_ReceiverMessage5 that the public packet overload performs.
     */
    static private final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createReceiverMessage5FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions, including those thrown by the helper, leave with their own
            // type; only checked exceptions reach the wrapping line below.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            // Wrapping keeps the method free of a throws clause while keeping the original
            // exception as the cause.
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // ByteBuffer.wrap shares the array without copying and sets position 0 and limit to the
        // array length, so the whole array is read as one serialized packet.
        return createReceiverMessage5FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Decodes bare body bytes into a fresh packet of type -98606, rather than expecting a whole
     * serialized packet with its own header.
     */
    static private final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // The no-arg factory supplies a packet already created for PKTID_ReceiverMessage5, so
            // the body's type needs no separate check on this path.
            MessageView view = createReceiverMessage5();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire here and the dispose in the helper's finally block form a pair; it is
            // taken before view.dispose() so the packet is still held while the view is disposed
            // and the body is filled.
            packet.acquire();
            // The view is disposed before the body is filled; the helper below then checks tag 3
            // and revives any object still attached there instead of allocating another.
            view.dispose();
            // Reads remaining() bytes from the current position: a buffer at position 8 with limit
            // 40 yields a 32-byte body, and bytes before position 8 are never looked at.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The helper disposes the hold taken by acquire above and returns the object bound to
            // this packet under the given id.
            return createReceiverMessage5FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same acquire, dispose, decode sequence as the ByteBuffer overload; only the way the bytes
     * reach the body differs.
     */
    static private final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createReceiverMessage5();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Decodes the whole array from offset 0: a 64-byte array is read as offset 0, length
            // 64, and an empty array passes length 0.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createReceiverMessage5FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a blank ReceiverMessage5 over a new packet of the registered type; its id stays
     * null, whereas Repository, Child1 and Child4 get a fresh UUID in their no-arg forms.
     */
    static public final ReceiverMessage5 createReceiverMessage5() {
        return createReceiverMessage5FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage5));
    }

    /**
     * Same as the no-arg form, except the given id reaches the helper and so ends up on the
     * returned object.
     */
    static public final ReceiverMessage5 createReceiverMessage5(UUID id) {
        return createReceiverMessage5FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage5));
    }

    /**
     * Accepts an existing packet and, when its body type matches, gives it to the helper, which
     * disposes it before returning, so the caller's hold on the packet is consumed by this call.
     */
    static public final ReceiverMessage5 createReceiverMessage5FromXbufContainerPacket(PktPacket packet) {
        // The type is read from the packet body: -98606 for a ReceiverMessage5 packet, while a
        // ReceiverMessage4 packet would report -98605 and be rejected.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ReceiverMessage5) {
            return createReceiverMessage5FromXbufContainerPacket(null, packet);
        }
        // Thrown before the helper runs, so a rejected packet is neither disposed nor tagged by
        // this method and stays fully owned by the caller.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ReceiverMessage5, actual=" + packetType + "]");
    }

    /**
     * Delegates with a null id; the serialized packet's type is not checked on this path.
     */
    static public final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createReceiverMessage5FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * The byte[] form wraps the array and follows the same null-id path as the ByteBuffer form.
     */
    static public final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createReceiverMessage5FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Bare body bytes in a ByteBuffer, decoded from position to limit into a new packet with a
     * null id.
     */
    static public final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createReceiverMessage5FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Bare body bytes in an array, decoded in full from offset 0 with a null id.
     */
    static public final ReceiverMessage5 createReceiverMessage5FromSerializedXbufContainer(byte[] serializedContainer) {
        return createReceiverMessage5FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Starts from a blank message with a new packet and null id, then lets that message parse the
     * JSON into itself; the returned reference is whatever deserializeFromJson returns.
     */
    static public final ReceiverMessage5 createReceiverMessage5FromJson(String json) {
        return Factory.createReceiverMessage5().deserializeFromJson(json);
    }

    /**
     * Same as the JSON variant but goes through deserializeFromRawJson on the blank message.
     */
    static public final ReceiverMessage5 createReceiverMessage5FromRawJson(String json) {
        return Factory.createReceiverMessage5().deserializeFromRawJson(json);
    }

    // ReceiverMessage4

    static private final ReceiverMessage4 createReceiverMessage4FromXbufContainerPacket(UUID id, PktPacket packet) {
        // The finally clause hands this helper ownership of one hold on the packet: after either
        // return, packet.dispose() has been called, also when the cast of tag 3 to
        // ReceiverMessage4 fails.
        try {
            ReceiverMessage4 object = (ReceiverMessage4)packet.getTag(3);
            // Reusing the tagged ReceiverMessage4 means repeated wraps of one packet return one
            // object, not a new one per call.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // A packet with no tagged object gets a new ReceiverMessage4 built over it with the id
            // passed in.
            return new ReceiverMessage4(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Expects the bytes of a full serialized packet; the serializer reads the header itself, and
     * the result is not compared with -98605 before the helper builds a ReceiverMessage4 over it.
     */
    static private final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createReceiverMessage4FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Subclasses of RuntimeException, such as IllegalArgumentException or
            // ClassCastException, reach the caller with their own type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // The wrapped buffer reads the array in place, so changing the array while this call runs
        // changes what is decoded.
        return createReceiverMessage4FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Fills a new ReceiverMessage4 packet from body bytes: a blank view is created, its packet
     * acquired, the view disposed, then the body decoded and the helper called.
     */
    static private final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createReceiverMessage4();
            PktPacket packet = (PktPacket)view.getMessage();
            // After this acquire and the view disposal, the only extra hold this method owns is
            // the one the helper's finally block releases.
            packet.acquire();
            view.dispose();
            // A buffer with position 0 and limit 48 gives remaining() 48, so exactly 48 body bytes
            // are decoded.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createReceiverMessage4FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createReceiverMessage4();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Passes offset 0 and the full length, for example 0 and 12 for a 12-byte array; to
            // decode only part of an array, wrap it in a ByteBuffer with position and limit set
            // and use the ByteBuffer overload.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createReceiverMessage4FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call asks PktFactory for a new packet of type -98605 and wraps it with a null id.
     */
    static public final ReceiverMessage4 createReceiverMessage4() {
        return createReceiverMessage4FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage4));
    }

    static public final ReceiverMessage4 createReceiverMessage4(UUID id) {
        return createReceiverMessage4FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage4));
    }

    static public final ReceiverMessage4 createReceiverMessage4FromXbufContainerPacket(PktPacket packet) {
        // Only a body type of -98605 continues; a packet whose body reports -98606
        // (ReceiverMessage5) is rejected with an IllegalArgumentException that names both values.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ReceiverMessage4) {
            return createReceiverMessage4FromXbufContainerPacket(null, packet);
        }
        // The message text carries the expected constant's name and the actual int, which is
        // enough to tell which other registered type arrived.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ReceiverMessage4, actual=" + packetType + "]");
    }

    /**
     * This overload and the three after it only fill in a null id before delegating to the private
     * methods above.
     */
    static public final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createReceiverMessage4FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createReceiverMessage4FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createReceiverMessage4FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ReceiverMessage4 createReceiverMessage4FromSerializedXbufContainer(byte[] serializedContainer) {
        return createReceiverMessage4FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Parsing starts from createReceiverMessage4(), so the object already has a new packet and a
     * null id before the JSON is applied.
     */
    static public final ReceiverMessage4 createReceiverMessage4FromJson(String json) {
        return Factory.createReceiverMessage4().deserializeFromJson(json);
    }

    static public final ReceiverMessage4 createReceiverMessage4FromRawJson(String json) {
        return Factory.createReceiverMessage4().deserializeFromRawJson(json);
    }

    // ReceiverMessage3

    static private final ReceiverMessage3 createReceiverMessage3FromXbufContainerPacket(UUID id, PktPacket packet) {
        // There is no catch here: if undispose or the constructor throws, finally still disposes
        // the packet and the exception leaves unchanged.
        try {
            ReceiverMessage3 object = (ReceiverMessage3)packet.getTag(3);
            // A ReceiverMessage3 already bound to this packet is revived instead of building a
            // second one.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New ReceiverMessage3 built over the packet with the id given to this helper.
            return new ReceiverMessage3(id, packet);
        } finally {
            // Because disposal happens here and not in the callers, every public ReceiverMessage3
            // method that reaches this helper consumes one hold on its packet.
            packet.dispose();
        }
    }

    /**
     * Each call makes its own PktSerializer, so no serializer state is carried from one call to
     * the next.
     */
    static private final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createReceiverMessage3FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Checked exceptions from deserialization are wrapped; unchecked ones are rethrown as
            // they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array in, shared ByteBuffer out: no copy is made before the serializer reads it.
        return createReceiverMessage3FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Uses createReceiverMessage3() only to obtain a packet of type -98604 that is ready to
     * receive a body.
     */
    static private final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createReceiverMessage3();
            PktPacket packet = (PktPacket)view.getMessage();
            // Extra hold taken before the view is disposed; the helper's finally releases it.
            packet.acquire();
            view.dispose();
            // After a 4-byte prefix has been read from a 30-byte buffer, position 4 and limit 30
            // leave 26 bytes, and only those 26 are decoded.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createReceiverMessage3FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createReceiverMessage3();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The entire array is the body: offset 0 through its length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createReceiverMessage3FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * New packet of type -98604, null id.
     */
    static public final ReceiverMessage3 createReceiverMessage3() {
        return createReceiverMessage3FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage3));
    }

    /**
     * The given id reaches the helper and ends up on the returned ReceiverMessage3.
     */
    static public final ReceiverMessage3 createReceiverMessage3(UUID id) {
        return createReceiverMessage3FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage3));
    }

    static public final ReceiverMessage3 createReceiverMessage3FromXbufContainerPacket(PktPacket packet) {
        // Body type -98604 goes on to the helper; anything else throws without touching the
        // packet.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ReceiverMessage3) {
            return createReceiverMessage3FromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ReceiverMessage3, actual=" + packetType + "]");
    }

    /**
     * Whole serialized packet, null id, no type comparison.
     */
    static public final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createReceiverMessage3FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createReceiverMessage3FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Bare body bytes from position to limit, null id.
     */
    static public final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createReceiverMessage3FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ReceiverMessage3 createReceiverMessage3FromSerializedXbufContainer(byte[] serializedContainer) {
        return createReceiverMessage3FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * The blank ReceiverMessage3 that receives the JSON comes with its own new packet.
     */
    static public final ReceiverMessage3 createReceiverMessage3FromJson(String json) {
        return Factory.createReceiverMessage3().deserializeFromJson(json);
    }

    /**
     * Raw JSON variant over a blank ReceiverMessage3.
     */
    static public final ReceiverMessage3 createReceiverMessage3FromRawJson(String json) {
        return Factory.createReceiverMessage3().deserializeFromRawJson(json);
    }

    // Repository

    static private final Repository createRepositoryFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Null reaches this helper only if a caller passes it to createRepository(UUID) or the
        // store-object create; every other Repository path supplies a generated UUID.
        try {
            Repository object = (Repository)packet.getTag(3);
            // A Repository already tagged on the packet is revived with the id given here, which
            // may differ from the one it carried before.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New Repository bound to the packet under the given id.
            return new Repository(id, packet);
        } finally {
            // Disposes the caller's hold on every exit, just as for the message types.
            packet.dispose();
        }
    }

    /**
     * Deserializes a whole packet for a Repository; the resulting body type is not compared with
     * -98404 on this path.
     */
    static private final Repository createRepositoryFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createRepositoryFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Repository createRepositoryFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // No copy: the ByteBuffer reads the caller's array directly.
        return createRepositoryFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * The blank view from createRepository() consumes one generated UUID before it is disposed;
     * the helper below then hands the id argument, not that one, to undispose or the constructor.
     */
    static private final Repository createRepositoryFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createRepository();
            PktPacket packet = (PktPacket)view.getMessage();
            // Keeps the packet held across the view disposal; released by the helper's finally.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes into the Repository body; an empty buffer passes 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createRepositoryFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Repository createRepositoryFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createRepository();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Decodes the whole array, offset 0 to its length, into the Repository body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createRepositoryFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final Repository createRepository() {
        // Unlike the message types, a blank Repository gets a newly generated com.eaio.uuid.UUID,
        // so two calls pass two different ids.
        return createRepositoryFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Repository));
    }

    static public final Repository createRepository(UUID id) {
        // Caller-chosen id, including null if the caller passes null.
        return createRepositoryFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Repository));
    }

    static public final Repository createRepositoryFromXbufContainerPacket(PktPacket packet) {
        // Compared against -98404; other body types throw before the packet is disposed.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_Repository) {
            // Accepted packets are bound under a newly generated UUID; this overload offers no way
            // to choose the id.
            return createRepositoryFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Repository, actual=" + packetType + "]");
    }

    /**
     * Each call generates a new UUID, so decoding the same bytes twice yields objects built with
     * different ids.
     */
    static public final Repository createRepositoryFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createRepositoryFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    /**
     * Same as the ByteBuffer form, with a fresh UUID per call.
     */
    static public final Repository createRepositoryFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createRepositoryFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    /**
     * Body bytes from position to limit, fresh UUID per call.
     */
    static public final Repository createRepositoryFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createRepositoryFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    /**
     * Whole-array body, fresh UUID per call.
     */
    static public final Repository createRepositoryFromSerializedXbufContainer(byte[] serializedContainer) {
        return createRepositoryFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    /**
     * Parsing starts from createRepository(), whose generated UUID is already in place before the
     * JSON is applied.
     */
    static public final Repository createRepositoryFromJson(String json) {
        return Factory.createRepository().deserializeFromJson(json);
    }

    /**
     * Raw JSON over a blank Repository with a generated UUID.
     */
    static public final Repository createRepositoryFromRawJson(String json) {
        return Factory.createRepository().deserializeFromRawJson(json);
    }

    // ReceiverMessage2

    static private final ReceiverMessage2 createReceiverMessage2FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Returns the ReceiverMessage2 tied to the packet, creating one only when tag 3 is empty,
        // and always disposes the packet afterwards.
        try {
            ReceiverMessage2 object = (ReceiverMessage2)packet.getTag(3);
            // Tag 3 is read once; a revived object is returned without building a new one.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New ReceiverMessage2 bound to the packet under the given id.
            return new ReceiverMessage2(id, packet);
        } finally {
            // One dispose per helper call, whichever branch returned.
            packet.dispose();
        }
    }

    /**
     * The serialized bytes must include the packet header the serializer expects; bare body bytes
     * belong to the SerializedXbufContainer methods instead.
     */
    static private final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createReceiverMessage2FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones become RuntimeException with the
            // original as cause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Wraps without copying and reuses the ByteBuffer overload.
        return createReceiverMessage2FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Builds a blank ReceiverMessage2 only to take its packet of type -98603, then decodes the
     * body into that packet.
     */
    static private final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createReceiverMessage2();
            PktPacket packet = (PktPacket)view.getMessage();
            // Paired with the helper's finally dispose; must precede view.dispose().
            packet.acquire();
            view.dispose();
            // A buffer with position 16 and limit 16 has remaining() 0, so an empty body length is
            // passed.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createReceiverMessage2FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createReceiverMessage2();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Offset 0 and the array length, for example 0 and 100 for a 100-byte array.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createReceiverMessage2FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * New packet of type -98603 and a null id.
     */
    static public final ReceiverMessage2 createReceiverMessage2() {
        return createReceiverMessage2FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage2));
    }

    /**
     * The id given here is the one the new ReceiverMessage2 carries.
     */
    static public final ReceiverMessage2 createReceiverMessage2(UUID id) {
        return createReceiverMessage2FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage2));
    }

    static public final ReceiverMessage2 createReceiverMessage2FromXbufContainerPacket(PktPacket packet) {
        // Only -98603 is accepted; for instance a ReceiverMessage1 packet reports -98602 and is
        // rejected.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ReceiverMessage2) {
            return createReceiverMessage2FromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ReceiverMessage2, actual=" + packetType + "]");
    }

    /**
     * Four thin overloads follow the same pattern: null id, then delegate.
     */
    static public final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createReceiverMessage2FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createReceiverMessage2FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createReceiverMessage2FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ReceiverMessage2 createReceiverMessage2FromSerializedXbufContainer(byte[] serializedContainer) {
        return createReceiverMessage2FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Fresh ReceiverMessage2 first, then JSON applied to it.
     */
    static public final ReceiverMessage2 createReceiverMessage2FromJson(String json) {
        return Factory.createReceiverMessage2().deserializeFromJson(json);
    }

    /**
     * Raw JSON applied to a fresh ReceiverMessage2.
     */
    static public final ReceiverMessage2 createReceiverMessage2FromRawJson(String json) {
        return Factory.createReceiverMessage2().deserializeFromRawJson(json);
    }

    // ReceiverMessage1

    static private final ReceiverMessage1 createReceiverMessage1FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for ReceiverMessage1, with the packet disposed in finally on every path.
        try {
            ReceiverMessage1 object = (ReceiverMessage1)packet.getTag(3);
            // When tag 3 already holds a ReceiverMessage1, that object is returned after
            // undispose(id).
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Otherwise a ReceiverMessage1 is built over the packet.
            return new ReceiverMessage1(id, packet);
        } finally {
            // Releases the hold the caller passed in, including on exceptions.
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet in, ReceiverMessage1 out; no comparison with -98602 here.
     */
    static private final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createReceiverMessage1FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Only RuntimeException and its subclasses are rethrown directly.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Shares the array through ByteBuffer.wrap; its position starts at 0.
        return createReceiverMessage1FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Decodes bare body bytes into a new packet of type -98602.
     */
    static private final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createReceiverMessage1();
            PktPacket packet = (PktPacket)view.getMessage();
            // Balanced by the helper's dispose, so the net holds taken by this method return to
            // zero when it returns normally.
            packet.acquire();
            view.dispose();
            // remaining() decides the length; a buffer at position 0, limit 256 yields 256 body
            // bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createReceiverMessage1FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createReceiverMessage1();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createReceiverMessage1FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Blank ReceiverMessage1 with a null id.
     */
    static public final ReceiverMessage1 createReceiverMessage1() {
        return createReceiverMessage1FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage1));
    }

    /**
     * Blank ReceiverMessage1 carrying the given id.
     */
    static public final ReceiverMessage1 createReceiverMessage1(UUID id) {
        return createReceiverMessage1FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ReceiverMessage1));
    }

    static public final ReceiverMessage1 createReceiverMessage1FromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98602.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ReceiverMessage1) {
            return createReceiverMessage1FromXbufContainerPacket(null, packet);
        }
        // Packet untouched on this path; the caller still holds it.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ReceiverMessage1, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations for serialized packet and body forms.
     */
    static public final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createReceiverMessage1FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createReceiverMessage1FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createReceiverMessage1FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ReceiverMessage1 createReceiverMessage1FromSerializedXbufContainer(byte[] serializedContainer) {
        return createReceiverMessage1FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON parsed into a blank ReceiverMessage1.
     */
    static public final ReceiverMessage1 createReceiverMessage1FromJson(String json) {
        return Factory.createReceiverMessage1().deserializeFromJson(json);
    }

    /**
     * Raw JSON parsed into a blank ReceiverMessage1.
     */
    static public final ReceiverMessage1 createReceiverMessage1FromRawJson(String json) {
        return Factory.createReceiverMessage1().deserializeFromRawJson(json);
    }

    // Child4

    static private final Child4 createChild4FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Child4 is a store type but is built on the same reuse-or-build helper pattern as the
        // messages, including the dispose in finally.
        try {
            Child4 object = (Child4)packet.getTag(3);
            // A Child4 already tagged on the packet is revived with the given id.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New Child4 built over the packet.
            return new Child4(id, packet);
        } finally {
            // Every call consumes the caller's hold on the packet.
            packet.dispose();
        }
    }

    /**
     * Reads a whole serialized packet; the body type is not checked against -98408 here.
     */
    static private final Child4 createChild4FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createChild4FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Child4 createChild4FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // No copy of the array is made.
        return createChild4FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Creates a blank Child4, which generates a UUID for that temporary view, then decodes the
     * body into its packet and rebinds under the id argument.
     */
    static private final Child4 createChild4FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createChild4();
            PktPacket packet = (PktPacket)view.getMessage();
            // The hold that keeps the packet alive through view.dispose(); the helper releases it.
            packet.acquire();
            view.dispose();
            // Decodes from position to limit: position 2 with limit 10 gives 8 bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChild4FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Child4 createChild4FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createChild4();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array, offset 0 to its length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChild4FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final Child4 createChild4() {
        // Generates a new UUID for every blank Child4, like Repository and Child1.
        return createChild4FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Child4));
    }

    static public final Child4 createChild4(UUID id) {
        // Uses the caller's id unchanged.
        return createChild4FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Child4));
    }

    static public final Child4 createChild4FromXbufContainerPacket(PktPacket packet) {
        // Body type must equal -98408.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_Child4) {
            // A matching packet is bound under a newly generated UUID.
            return createChild4FromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Child4, actual=" + packetType + "]");
    }

    /**
     * Each of these four overloads generates its own UUID before delegating.
     */
    static public final Child4 createChild4FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChild4FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    static public final Child4 createChild4FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChild4FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    static public final Child4 createChild4FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChild4FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    static public final Child4 createChild4FromSerializedXbufContainer(byte[] serializedContainer) {
        return createChild4FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    /**
     * Starts from a Child4 with a generated UUID, then applies the JSON.
     */
    static public final Child4 createChild4FromJson(String json) {
        return Factory.createChild4().deserializeFromJson(json);
    }

    /**
     * Raw JSON over a Child4 with a generated UUID.
     */
    static public final Child4 createChild4FromRawJson(String json) {
        return Factory.createChild4().deserializeFromRawJson(json);
    }

    // ScheduleAndCancelTriggerMessage

    static private final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for ScheduleAndCancelTriggerMessage; packet disposed in finally on every
        // exit.
        try {
            ScheduleAndCancelTriggerMessage object = (ScheduleAndCancelTriggerMessage)packet.getTag(3);
            // A tagged ScheduleAndCancelTriggerMessage is reused after undispose(id).
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New ScheduleAndCancelTriggerMessage over the packet otherwise.
            return new ScheduleAndCancelTriggerMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; its type is not compared with -98305 on this path.
     */
    static private final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions are rethrown unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array shared through ByteBuffer.wrap, read from position 0.
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Decodes body bytes into a new packet of type -98305 obtained from a blank view.
     */
    static private final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createScheduleAndCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Must happen before view.dispose(); the helper's finally releases it.
            packet.acquire();
            view.dispose();
            // A buffer at position 0 with limit 24 decodes 24 body bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createScheduleAndCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Offset 0, full array length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * New packet of type -98305, null id.
     */
    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage() {
        return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ScheduleAndCancelTriggerMessage));
    }

    /**
     * Given id passed on to the new object.
     */
    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(UUID id) {
        return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ScheduleAndCancelTriggerMessage));
    }

    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        // Compared against -98305; a ScheduleCancelTriggerMessage packet reports -98304 and is
        // rejected.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ScheduleAndCancelTriggerMessage) {
            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(null, packet);
        }
        // Rejection leaves the packet with the caller.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ScheduleAndCancelTriggerMessage, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations for the serialized forms.
     */
    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON applied to a blank ScheduleAndCancelTriggerMessage.
     */
    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(String json) {
        return Factory.createScheduleAndCancelTriggerMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON applied to a blank ScheduleAndCancelTriggerMessage.
     */
    static public final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromRawJson(String json) {
        return Factory.createScheduleAndCancelTriggerMessage().deserializeFromRawJson(json);
    }

    // ForwarderMessage5

    static private final ForwarderMessage5 createForwarderMessage5FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Returns the ForwarderMessage5 bound to the packet, building it if none is tagged, and
        // disposes the packet before returning.
        try {
            ForwarderMessage5 object = (ForwarderMessage5)packet.getTag(3);
            // Non-null tag: the existing ForwarderMessage5 is revived.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Null tag: a new ForwarderMessage5 is built over the packet.
            return new ForwarderMessage5(id, packet);
        } finally {
            // Disposes on every path, so the caller's hold ends with this call.
            packet.dispose();
        }
    }

    /**
     * A full serialized packet is expected; the type is not compared with -98506 here.
     */
    static private final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createForwarderMessage5FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions keep their type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped in place, no copy.
        return createForwarderMessage5FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes go into a new packet of type -98506 taken from a blank view.
     */
    static private final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createForwarderMessage5();
            PktPacket packet = (PktPacket)view.getMessage();
            // Acquired before the view is disposed; the helper's finally disposes it.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes; position 5, limit 5 gives an empty body.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createForwarderMessage5FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createForwarderMessage5();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createForwarderMessage5FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final ForwarderMessage5 createForwarderMessage5() {
        // New packet of type -98506 and null id.
        return createForwarderMessage5FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage5));
    }

    static public final ForwarderMessage5 createForwarderMessage5(UUID id) {
        // Caller's id is forwarded.
        return createForwarderMessage5FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage5));
    }

    static public final ForwarderMessage5 createForwarderMessage5FromXbufContainerPacket(PktPacket packet) {
        // Only a body type of -98506 is accepted.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ForwarderMessage5) {
            return createForwarderMessage5FromXbufContainerPacket(null, packet);
        }
        // The packet is left undisposed when rejected.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ForwarderMessage5, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations for serialized and body input.
     */
    static public final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createForwarderMessage5FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createForwarderMessage5FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createForwarderMessage5FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ForwarderMessage5 createForwarderMessage5FromSerializedXbufContainer(byte[] serializedContainer) {
        return createForwarderMessage5FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON applied to a blank ForwarderMessage5.
     */
    static public final ForwarderMessage5 createForwarderMessage5FromJson(String json) {
        return Factory.createForwarderMessage5().deserializeFromJson(json);
    }

    /**
     * Raw JSON applied to a blank ForwarderMessage5.
     */
    static public final ForwarderMessage5 createForwarderMessage5FromRawJson(String json) {
        return Factory.createForwarderMessage5().deserializeFromRawJson(json);
    }

    // Child1

    static private final Child1 createChild1FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Child1 uses the same reuse-or-build helper with dispose in finally, even though it is a
        // store type rather than a message.
        try {
            Child1 object = (Child1)packet.getTag(3);
            // A tagged Child1 is revived with the id given here.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New Child1 over the packet when tag 3 is empty.
            return new Child1(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet in; no comparison with -98401 before the object is built.
     */
    static private final Child1 createChild1FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createChild1FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Child1 createChild1FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Wraps the array without copying.
        return createChild1FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Makes a temporary Child1 with a generated UUID only to obtain its packet, then rebinds the
     * decoded packet under the id argument.
     */
    static private final Child1 createChild1FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createChild1();
            PktPacket packet = (PktPacket)view.getMessage();
            // Held through view.dispose(); released by the helper.
            packet.acquire();
            view.dispose();
            // Decodes from the buffer's position to its limit.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChild1FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Child1 createChild1FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createChild1();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Decodes the whole array.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChild1FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final Child1 createChild1() {
        // A new UUID is generated for every blank Child1.
        return createChild1FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Child1));
    }

    static public final Child1 createChild1(UUID id) {
        // Caller's id used as given.
        return createChild1FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Child1));
    }

    static public final Child1 createChild1FromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98401.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_Child1) {
            // A matching packet gets a newly generated UUID.
            return createChild1FromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Child1, actual=" + packetType + "]");
    }

    /**
     * Each of these overloads generates its own UUID before delegating.
     */
    static public final Child1 createChild1FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    static public final Child1 createChild1FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    static public final Child1 createChild1FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    static public final Child1 createChild1FromSerializedXbufContainer(byte[] serializedContainer) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    /**
     * Starts from a Child1 with a generated UUID, then applies the JSON.
     */
    static public final Child1 createChild1FromJson(String json) {
        return Factory.createChild1().deserializeFromJson(json);
    }

    /**
     * Raw JSON over a Child1 with a generated UUID.
     */
    static public final Child1 createChild1FromRawJson(String json) {
        return Factory.createChild1().deserializeFromRawJson(json);
    }

    // ScheduleTriggerMessage

    static private final ScheduleTriggerMessage createScheduleTriggerMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for ScheduleTriggerMessage; finally disposes the packet on every exit.
        try {
            ScheduleTriggerMessage object = (ScheduleTriggerMessage)packet.getTag(3);
            // A tagged ScheduleTriggerMessage is returned after undispose(id).
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New ScheduleTriggerMessage built over the packet otherwise.
            return new ScheduleTriggerMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Full serialized packet; type not compared with -98303 on this path.
     */
    static private final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createScheduleTriggerMessageFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Only checked exceptions get wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array shared, not copied.
        return createScheduleTriggerMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes decoded into a fresh packet of type -98303.
     */
    static private final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createScheduleTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Paired with the helper's finally dispose.
            packet.acquire();
            view.dispose();
            // remaining() bytes decoded; position 0, limit 16 gives 16 bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createScheduleTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createScheduleTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Offset 0 to the array length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createScheduleTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final ScheduleTriggerMessage createScheduleTriggerMessage() {
        // New packet of type -98303, null id.
        return createScheduleTriggerMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ScheduleTriggerMessage));
    }

    static public final ScheduleTriggerMessage createScheduleTriggerMessage(UUID id) {
        // Given id forwarded to the helper.
        return createScheduleTriggerMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ScheduleTriggerMessage));
    }

    static public final ScheduleTriggerMessage createScheduleTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type -98303 continues.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ScheduleTriggerMessage) {
            return createScheduleTriggerMessageFromXbufContainerPacket(null, packet);
        }
        // A rejected packet is not disposed here.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ScheduleTriggerMessage, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createScheduleTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createScheduleTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createScheduleTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createScheduleTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank ScheduleTriggerMessage.
     */
    static public final ScheduleTriggerMessage createScheduleTriggerMessageFromJson(String json) {
        return Factory.createScheduleTriggerMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank ScheduleTriggerMessage.
     */
    static public final ScheduleTriggerMessage createScheduleTriggerMessageFromRawJson(String json) {
        return Factory.createScheduleTriggerMessage().deserializeFromRawJson(json);
    }

    // ChildLongMap

    static public final ChildLongMap createChildLongMap() {
        // Built directly with a generated UUID; no packet is created and nothing is disposed.
        return new ChildLongMap(new UUID());
    }

    static public final ChildLongMap createChildLongMap(UUID id) {
        // Caller's id used as given; no packet involved until deserialize is called on the result,
        // as the store-object create does.
        return new ChildLongMap(id);
    }

    // ChildStringMap

    static public final ChildStringMap createChildStringMap() {
        // Built directly with a generated UUID, without a registered packet type.
        return new ChildStringMap(new UUID());
    }

    static public final ChildStringMap createChildStringMap(UUID id) {
        // Caller's id used as given.
        return new ChildStringMap(id);
    }

    // ForwarderMessage4

    static private final ForwarderMessage4 createForwarderMessage4FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Returns the ForwarderMessage4 bound to the packet, building one if tag 3 is empty, and
        // always disposes the packet.
        try {
            ForwarderMessage4 object = (ForwarderMessage4)packet.getTag(3);
            // Revive path for a tagged ForwarderMessage4.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path when no ForwarderMessage4 is tagged.
            return new ForwarderMessage4(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; no check against -98505 here.
     */
    static private final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createForwarderMessage4FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions leave unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped without copying.
        return createForwarderMessage4FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Decodes body bytes into a fresh packet of type -98505 taken from a blank view.
     */
    static private final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createForwarderMessage4();
            PktPacket packet = (PktPacket)view.getMessage();
            // Kept before view.dispose(); released by the helper's finally.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes, e.g. 20 for position 10 and limit 30.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createForwarderMessage4FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createForwarderMessage4();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The whole array is decoded as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createForwarderMessage4FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final ForwarderMessage4 createForwarderMessage4() {
        // New packet of type -98505, null id.
        return createForwarderMessage4FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage4));
    }

    static public final ForwarderMessage4 createForwarderMessage4(UUID id) {
        // Caller's id forwarded.
        return createForwarderMessage4FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage4));
    }

    static public final ForwarderMessage4 createForwarderMessage4FromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98505; ForwarderMessage5's -98506 is rejected.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ForwarderMessage4) {
            return createForwarderMessage4FromXbufContainerPacket(null, packet);
        }
        // Packet stays with the caller on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ForwarderMessage4, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createForwarderMessage4FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createForwarderMessage4FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createForwarderMessage4FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ForwarderMessage4 createForwarderMessage4FromSerializedXbufContainer(byte[] serializedContainer) {
        return createForwarderMessage4FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank ForwarderMessage4.
     */
    static public final ForwarderMessage4 createForwarderMessage4FromJson(String json) {
        return Factory.createForwarderMessage4().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank ForwarderMessage4.
     */
    static public final ForwarderMessage4 createForwarderMessage4FromRawJson(String json) {
        return Factory.createForwarderMessage4().deserializeFromRawJson(json);
    }

    // Message

    static private final Message createMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for Message, with the packet disposed in finally on every exit.
        try {
            Message object = (Message)packet.getTag(3);
            // A tagged Message is revived with undispose(id).
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // New Message over the packet otherwise.
            return new Message(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; its type is not compared with -98400 here.
     */
    static private final Message createMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createMessageFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Message createMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array shared via ByteBuffer.wrap.
        return createMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes decoded into a new packet of type -98400.
     */
    static private final Message createMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Balanced by the helper's dispose.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes from the current position.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final Message createMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final Message createMessage() {
        // New packet of type -98400, null id.
        return createMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_Message));
    }

    static public final Message createMessage(UUID id) {
        // Caller's id forwarded.
        return createMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Message));
    }

    static public final Message createMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type -98400 is accepted.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_Message) {
            return createMessageFromXbufContainerPacket(null, packet);
        }
        // Rejected packets are not disposed.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Message, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final Message createMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final Message createMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final Message createMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    static public final Message createMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON applied to a blank Message.
     */
    static public final Message createMessageFromJson(String json) {
        return Factory.createMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON applied to a blank Message.
     */
    static public final Message createMessageFromRawJson(String json) {
        return Factory.createMessage().deserializeFromRawJson(json);
    }

    // ForwarderMessage3

    static private final ForwarderMessage3 createForwarderMessage3FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Returns the ForwarderMessage3 bound to the packet, building it when tag 3 is empty; the
        // packet is disposed on every exit.
        try {
            ForwarderMessage3 object = (ForwarderMessage3)packet.getTag(3);
            // Revive path.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path.
            return new ForwarderMessage3(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Full serialized packet; not compared with -98504 here.
     */
    static private final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createForwarderMessage3FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Checked exceptions only are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped in place.
        return createForwarderMessage3FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Decodes body bytes into a fresh packet of type -98504.
     */
    static private final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createForwarderMessage3();
            PktPacket packet = (PktPacket)view.getMessage();
            // Held across view.dispose(), released by the helper.
            packet.acquire();
            view.dispose();
            // remaining() bytes; a 0-remaining buffer passes length 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createForwarderMessage3FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createForwarderMessage3();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createForwarderMessage3FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final ForwarderMessage3 createForwarderMessage3() {
        // New packet of type -98504, null id.
        return createForwarderMessage3FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage3));
    }

    static public final ForwarderMessage3 createForwarderMessage3(UUID id) {
        // Caller's id forwarded.
        return createForwarderMessage3FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage3));
    }

    static public final ForwarderMessage3 createForwarderMessage3FromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98504.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ForwarderMessage3) {
            return createForwarderMessage3FromXbufContainerPacket(null, packet);
        }
        // Packet not disposed on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ForwarderMessage3, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createForwarderMessage3FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createForwarderMessage3FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createForwarderMessage3FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ForwarderMessage3 createForwarderMessage3FromSerializedXbufContainer(byte[] serializedContainer) {
        return createForwarderMessage3FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank ForwarderMessage3.
     */
    static public final ForwarderMessage3 createForwarderMessage3FromJson(String json) {
        return Factory.createForwarderMessage3().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank ForwarderMessage3.
     */
    static public final ForwarderMessage3 createForwarderMessage3FromRawJson(String json) {
        return Factory.createForwarderMessage3().deserializeFromRawJson(json);
    }

    // ForwarderMessage2

    static private final ForwarderMessage2 createForwarderMessage2FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for ForwarderMessage2; disposes the packet in finally.
        try {
            ForwarderMessage2 object = (ForwarderMessage2)packet.getTag(3);
            // Revive path for a tagged ForwarderMessage2.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path.
            return new ForwarderMessage2(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; type not checked against -98503 here.
     */
    static private final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createForwarderMessage2FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // No copy of the array.
        return createForwarderMessage2FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes into a fresh packet of type -98503.
     */
    static private final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createForwarderMessage2();
            PktPacket packet = (PktPacket)view.getMessage();
            // Paired with the helper's finally dispose.
            packet.acquire();
            view.dispose();
            // Decodes from position to limit.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createForwarderMessage2FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createForwarderMessage2();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createForwarderMessage2FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final ForwarderMessage2 createForwarderMessage2() {
        // New packet of type -98503, null id.
        return createForwarderMessage2FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage2));
    }

    static public final ForwarderMessage2 createForwarderMessage2(UUID id) {
        // Caller's id forwarded.
        return createForwarderMessage2FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage2));
    }

    static public final ForwarderMessage2 createForwarderMessage2FromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98503.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ForwarderMessage2) {
            return createForwarderMessage2FromXbufContainerPacket(null, packet);
        }
        // Packet left with the caller on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ForwarderMessage2, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createForwarderMessage2FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createForwarderMessage2FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createForwarderMessage2FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ForwarderMessage2 createForwarderMessage2FromSerializedXbufContainer(byte[] serializedContainer) {
        return createForwarderMessage2FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank ForwarderMessage2.
     */
    static public final ForwarderMessage2 createForwarderMessage2FromJson(String json) {
        return Factory.createForwarderMessage2().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank ForwarderMessage2.
     */
    static public final ForwarderMessage2 createForwarderMessage2FromRawJson(String json) {
        return Factory.createForwarderMessage2().deserializeFromRawJson(json);
    }

    // ForwarderMessage1

    static private final ForwarderMessage1 createForwarderMessage1FromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for ForwarderMessage1; disposes the packet in finally.
        try {
            ForwarderMessage1 object = (ForwarderMessage1)packet.getTag(3);
            // Revive path for a tagged ForwarderMessage1.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path.
            return new ForwarderMessage1(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; type not compared with -98502 here.
     */
    static private final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createForwarderMessage1FromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped, not copied.
        return createForwarderMessage1FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes into a fresh packet of type -98502.
     */
    static private final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createForwarderMessage1();
            PktPacket packet = (PktPacket)view.getMessage();
            // Acquire before view disposal; released by the helper.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createForwarderMessage1FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createForwarderMessage1();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createForwarderMessage1FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final ForwarderMessage1 createForwarderMessage1() {
        // New packet of type -98502, null id.
        return createForwarderMessage1FromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage1));
    }

    static public final ForwarderMessage1 createForwarderMessage1(UUID id) {
        // Caller's id forwarded.
        return createForwarderMessage1FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ForwarderMessage1));
    }

    static public final ForwarderMessage1 createForwarderMessage1FromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98502.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ForwarderMessage1) {
            return createForwarderMessage1FromXbufContainerPacket(null, packet);
        }
        // Packet not disposed on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ForwarderMessage1, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createForwarderMessage1FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createForwarderMessage1FromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createForwarderMessage1FromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ForwarderMessage1 createForwarderMessage1FromSerializedXbufContainer(byte[] serializedContainer) {
        return createForwarderMessage1FromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank ForwarderMessage1.
     */
    static public final ForwarderMessage1 createForwarderMessage1FromJson(String json) {
        return Factory.createForwarderMessage1().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank ForwarderMessage1.
     */
    static public final ForwarderMessage1 createForwarderMessage1FromRawJson(String json) {
        return Factory.createForwarderMessage1().deserializeFromRawJson(json);
    }

    // ScheduleCancelTriggerMessage

    static private final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for ScheduleCancelTriggerMessage; the packet is disposed in finally.
        try {
            ScheduleCancelTriggerMessage object = (ScheduleCancelTriggerMessage)packet.getTag(3);
            // Revive path.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path.
            return new ScheduleCancelTriggerMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; type not compared with -98304 here.
     */
    static private final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createScheduleCancelTriggerMessageFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped in place.
        return createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes into a fresh packet of type -98304.
     */
    static private final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createScheduleCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Held through view.dispose(); released by the helper.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createScheduleCancelTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createScheduleCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createScheduleCancelTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage() {
        // New packet of type -98304, null id.
        return createScheduleCancelTriggerMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_ScheduleCancelTriggerMessage));
    }

    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(UUID id) {
        // Caller's id forwarded.
        return createScheduleCancelTriggerMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_ScheduleCancelTriggerMessage));
    }

    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98304.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_ScheduleCancelTriggerMessage) {
            return createScheduleCancelTriggerMessageFromXbufContainerPacket(null, packet);
        }
        // Packet left with the caller on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ScheduleCancelTriggerMessage, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank ScheduleCancelTriggerMessage.
     */
    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(String json) {
        return Factory.createScheduleCancelTriggerMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank ScheduleCancelTriggerMessage.
     */
    static public final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromRawJson(String json) {
        return Factory.createScheduleCancelTriggerMessage().deserializeFromRawJson(json);
    }

    // UpdateStateMessage

    static private final UpdateStateMessage createUpdateStateMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for UpdateStateMessage; the packet is disposed in finally on every exit.
        try {
            UpdateStateMessage object = (UpdateStateMessage)packet.getTag(3);
            // Revive path for a tagged UpdateStateMessage.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path.
            return new UpdateStateMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; type not compared with -98307 here.
     */
    static private final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createUpdateStateMessageFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped, not copied.
        return createUpdateStateMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes into a fresh packet of type -98307.
     */
    static private final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createUpdateStateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Paired with the helper's finally dispose.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createUpdateStateMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createUpdateStateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createUpdateStateMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final UpdateStateMessage createUpdateStateMessage() {
        // New packet of type -98307, null id.
        return createUpdateStateMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_UpdateStateMessage));
    }

    static public final UpdateStateMessage createUpdateStateMessage(UUID id) {
        // Caller's id forwarded.
        return createUpdateStateMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_UpdateStateMessage));
    }

    static public final UpdateStateMessage createUpdateStateMessageFromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98307.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_UpdateStateMessage) {
            return createUpdateStateMessageFromXbufContainerPacket(null, packet);
        }
        // Packet not disposed on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_UpdateStateMessage, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createUpdateStateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createUpdateStateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createUpdateStateMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    static public final UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createUpdateStateMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank UpdateStateMessage.
     */
    static public final UpdateStateMessage createUpdateStateMessageFromJson(String json) {
        return Factory.createUpdateStateMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank UpdateStateMessage.
     */
    static public final UpdateStateMessage createUpdateStateMessageFromRawJson(String json) {
        return Factory.createUpdateStateMessage().deserializeFromRawJson(json);
    }

    // ChildQueue

    static public final ChildQueue createChildQueue() {
        // Built directly with a generated UUID; no packet and no dispose are involved.
        return new ChildQueue(new UUID());
    }

    static public final ChildQueue createChildQueue(UUID id) {
        // Caller's id used as given.
        return new ChildQueue(id);
    }

    // GracefulShutdownTriggerMessage

    static private final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for GracefulShutdownTriggerMessage; the packet is disposed in finally.
        try {
            GracefulShutdownTriggerMessage object = (GracefulShutdownTriggerMessage)packet.getTag(3);
            // Revive path.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path.
            return new GracefulShutdownTriggerMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; type not compared with -98306 here.
     */
    static private final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped in place.
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes into a fresh packet of type -98306.
     */
    static private final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createGracefulShutdownTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Held through view.dispose(); released by the helper.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createGracefulShutdownTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage() {
        // New packet of type -98306, null id.
        return createGracefulShutdownTriggerMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_GracefulShutdownTriggerMessage));
    }

    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage(UUID id) {
        // Caller's id forwarded.
        return createGracefulShutdownTriggerMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_GracefulShutdownTriggerMessage));
    }

    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98306.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_GracefulShutdownTriggerMessage) {
            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(null, packet);
        }
        // Packet left with the caller on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_GracefulShutdownTriggerMessage, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank GracefulShutdownTriggerMessage.
     */
    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(String json) {
        return Factory.createGracefulShutdownTriggerMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank GracefulShutdownTriggerMessage.
     */
    static public final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromRawJson(String json) {
        return Factory.createGracefulShutdownTriggerMessage().deserializeFromRawJson(json);
    }

    // MultiplexTriggerMessage

    static private final MultiplexTriggerMessage createMultiplexTriggerMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        // Reuse-or-build for MultiplexTriggerMessage; the packet is disposed in finally.
        try {
            MultiplexTriggerMessage object = (MultiplexTriggerMessage)packet.getTag(3);
            // Revive path.
            if (object != null) {
                object.undispose(id);
                return object;
            }
            // Build path.
            return new MultiplexTriggerMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Whole serialized packet; type not compared with -98302 here.
     */
    static private final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            com.prilavia.pkt.PktSerializer pktSerializer = com.prilavia.pkt.PktSerializer.create();
            return createMultiplexTriggerMessageFromXbufContainerPacket(id, pktSerializer.deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Array wrapped, not copied.
        return createMultiplexTriggerMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body bytes into a fresh packet of type -98302.
     */
    static private final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createMultiplexTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Paired with the helper's finally dispose.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createMultiplexTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static private final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createMultiplexTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Whole array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createMultiplexTriggerMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    static public final MultiplexTriggerMessage createMultiplexTriggerMessage() {
        // New packet of type -98302, null id.
        return createMultiplexTriggerMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_MultiplexTriggerMessage));
    }

    static public final MultiplexTriggerMessage createMultiplexTriggerMessage(UUID id) {
        // Caller's id forwarded.
        return createMultiplexTriggerMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_MultiplexTriggerMessage));
    }

    static public final MultiplexTriggerMessage createMultiplexTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        // Body type must be -98302.
        int packetType = packet.getBody().getType();
        if (packetType == PKTID_MultiplexTriggerMessage) {
            return createMultiplexTriggerMessageFromXbufContainerPacket(null, packet);
        }
        // Packet not disposed on rejection.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_MultiplexTriggerMessage, actual=" + packetType + "]");
    }

    /**
     * Null-id delegations.
     */
    static public final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createMultiplexTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMultiplexTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    static public final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMultiplexTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    static public final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMultiplexTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * JSON into a blank MultiplexTriggerMessage.
     */
    static public final MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(String json) {
        return Factory.createMultiplexTriggerMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON into a blank MultiplexTriggerMessage.
     */
    static public final MultiplexTriggerMessage createMultiplexTriggerMessageFromRawJson(String json) {
        return Factory.createMultiplexTriggerMessage().deserializeFromRawJson(json);
    }

    //------------------------------------------------------
    // IStoreObjectFactory
    //------------------------------------------------------

    // IStoreObjectFactory::create(short type, UUID id, EncodingType encodingType, PktPacket packet)

    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        // Rebuilds a stored object from a packet by its short type id; the id argument is
        // forwarded unchanged to every branch, so a null id stays null, even for Repository,
        // Child1 and Child4.
        try {
            // Only the Xbuf encoding is handled; any other EncodingType value ends in the default
            // branch below.
            switch (encodingType) {
                case Xbuf: {
                    // The short type alone picks the branch; the packet's body type is not
                    // compared with the matching PKTID here, unlike the public packet overloads.
                    switch (type) {
                        case Factory.ID_MultiplexTriggerMessage: {
                            // Packet-backed branches go straight to the private helpers, which
                            // dispose the packet before returning.
                            return createMultiplexTriggerMessageFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ScheduleTriggerMessage: {
                            return createScheduleTriggerMessageFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ScheduleCancelTriggerMessage: {
                            return createScheduleCancelTriggerMessageFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ScheduleAndCancelTriggerMessage: {
                            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_GracefulShutdownTriggerMessage: {
                            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_UpdateStateMessage: {
                            return createUpdateStateMessageFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_Message: {
                            return createMessageFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ForwarderMessage1: {
                            return createForwarderMessage1FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ForwarderMessage2: {
                            return createForwarderMessage2FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ForwarderMessage3: {
                            return createForwarderMessage3FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ForwarderMessage4: {
                            return createForwarderMessage4FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ForwarderMessage5: {
                            return createForwarderMessage5FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ReceiverMessage1: {
                            return createReceiverMessage1FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ReceiverMessage2: {
                            return createReceiverMessage2FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ReceiverMessage3: {
                            return createReceiverMessage3FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ReceiverMessage4: {
                            return createReceiverMessage4FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ReceiverMessage5: {
                            return createReceiverMessage5FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_Child1: {
                            return createChild1FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_Child4: {
                            return createChild4FromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_Repository: {
                            // Repository keeps the caller's id here; a fresh UUID is generated
                            // only by the public Repository overloads that take no id.
                            return createRepositoryFromXbufContainerPacket(id, packet);
                        }
                        case Factory.ID_ChildQueue: {
                            // The collection types have no registered packet type: a new object is
                            // built with the id, then fills itself from the packet through its own
                            // deserialize, whose result is returned. This method does not dispose
                            // the packet on these three branches.
                            return createChildQueue(id).deserialize(packet);
                        }
                        case Factory.ID_ChildStringMap: {
                            // Same construct-then-deserialize path as ChildQueue.
                            return createChildStringMap(id).deserialize(packet);
                        }
                        case Factory.ID_ChildLongMap: {
                            // Same construct-then-deserialize path as ChildQueue.
                            return createChildLongMap(id).deserialize(packet);
                        }
                        default: {
                            // Any short without a branch here, for example 101, lands in this
                            // default.
                            throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                }
                default: {
                    // Reached for any encoding other than Xbuf.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
                }
            }
        } catch (Exception e) {
            // Everything in the switch already throws RuntimeException; the wrapping below only
            // matters for checked exceptions and keeps the original as cause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //------------------------------------------------------
    // MessageViewFactory
    //------------------------------------------------------

    // MessageViewFactory::getVfid()

    public final short getVfid() {
        // Returns VFID, -3, equal to the value getOfid returns.
        return VFID;
    }

    // MessageViewFactory::create(short type)

    public final MessageView create(short type) {
        // Makes a blank message view for one of the message type ids; Repository, Child1, Child4
        // and the collection types have no branch and fall to the default.
        try {
            switch (type) {
                case Factory.ID_MultiplexTriggerMessage: {
                    // Each branch calls the no-arg factory, so the view gets a new packet from
                    // PktFactory and a null id.
                    return createMultiplexTriggerMessage();
                }
                case Factory.ID_ScheduleTriggerMessage: {
                    return createScheduleTriggerMessage();
                }
                case Factory.ID_ScheduleCancelTriggerMessage: {
                    return createScheduleCancelTriggerMessage();
                }
                case Factory.ID_ScheduleAndCancelTriggerMessage: {
                    return createScheduleAndCancelTriggerMessage();
                }
                case Factory.ID_GracefulShutdownTriggerMessage: {
                    return createGracefulShutdownTriggerMessage();
                }
                case Factory.ID_UpdateStateMessage: {
                    return createUpdateStateMessage();
                }
                case Factory.ID_Message: {
                    // Message, id 99, is created the same way as the trigger and forwarder types.
                    return createMessage();
                }
                case Factory.ID_ForwarderMessage1: {
                    return createForwarderMessage1();
                }
                case Factory.ID_ForwarderMessage2: {
                    return createForwarderMessage2();
                }
                case Factory.ID_ForwarderMessage3: {
                    return createForwarderMessage3();
                }
                case Factory.ID_ForwarderMessage4: {
                    return createForwarderMessage4();
                }
                case Factory.ID_ForwarderMessage5: {
                    return createForwarderMessage5();
                }
                case Factory.ID_ReceiverMessage1: {
                    return createReceiverMessage1();
                }
                case Factory.ID_ReceiverMessage2: {
                    return createReceiverMessage2();
                }
                case Factory.ID_ReceiverMessage3: {
                    return createReceiverMessage3();
                }
                case Factory.ID_ReceiverMessage4: {
                    return createReceiverMessage4();
                }
                case Factory.ID_ReceiverMessage5: {
                    return createReceiverMessage5();
                }
                default: {
                    // Reached for every id not listed, including the store-only types.
                    throw new RuntimeException("unknown messsage type: " +type);
                }
            }
        } catch (Exception e) {
            // Only checked exceptions are wrapped; RuntimeException subclasses keep their type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // MessageViewFactory::wrap(short type, int encodingType, Object message)

    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        // Turns an incoming message of a known type into a view: encodingType chooses the block,
        // the Java class of message chooses the decoding path, then type chooses the concrete
        // class. Every branch passes a null id.
        try {
            // Only the XBUF and PROTOBUF encoding constants are handled; any other int ends in the
            // outer default.
            switch (encodingType) {
                // XBUF encoding
                case MessageView.ENCODING_TYPE_XBUF: {
                    // A PktPacket is wrapped directly: the helper revives or builds the view and
                    // disposes the packet, so the caller's hold on it is consumed.
                    if (message instanceof PktPacket) {
                        switch (type) {
                            case Factory.ID_MultiplexTriggerMessage: {
                                // The packet's body type is not checked against -98302 here; only
                                // the type argument decides the class.
                                return createMultiplexTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ScheduleTriggerMessage: {
                                return createScheduleTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ScheduleCancelTriggerMessage: {
                                return createScheduleCancelTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ScheduleAndCancelTriggerMessage: {
                                return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_GracefulShutdownTriggerMessage: {
                                return createGracefulShutdownTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_UpdateStateMessage: {
                                return createUpdateStateMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_Message: {
                                return createMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage1: {
                                return createForwarderMessage1FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage2: {
                                return createForwarderMessage2FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage3: {
                                return createForwarderMessage3FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage4: {
                                return createForwarderMessage4FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage5: {
                                return createForwarderMessage5FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage1: {
                                return createReceiverMessage1FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage2: {
                                return createReceiverMessage2FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage3: {
                                return createReceiverMessage3FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage4: {
                                return createReceiverMessage4FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage5: {
                                return createReceiverMessage5FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            default: {
                                // Unknown type ids throw without disposing the packet.
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    } else if (message instanceof byte[]) {
                        // A byte[] is treated as bare body bytes, not a whole serialized packet,
                        // and is decoded in full into a new packet created for the chosen type.
                        switch (type) {
                            case Factory.ID_MultiplexTriggerMessage: {
                                // For example a 40-byte array with type 1 is decoded as a 40-byte
                                // MultiplexTriggerMessage body.
                                return createMultiplexTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ScheduleTriggerMessage: {
                                return createScheduleTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ScheduleCancelTriggerMessage: {
                                return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ScheduleAndCancelTriggerMessage: {
                                return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_GracefulShutdownTriggerMessage: {
                                return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_UpdateStateMessage: {
                                return createUpdateStateMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_Message: {
                                return createMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage1: {
                                return createForwarderMessage1FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage2: {
                                return createForwarderMessage2FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage3: {
                                return createForwarderMessage3FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage4: {
                                return createForwarderMessage4FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage5: {
                                return createForwarderMessage5FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage1: {
                                return createReceiverMessage1FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage2: {
                                return createReceiverMessage2FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage3: {
                                return createReceiverMessage3FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage4: {
                                return createReceiverMessage4FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage5: {
                                return createReceiverMessage5FromSerializedXbufContainer(null,(byte[])message);
                            }
                            default: {
                                // Unknown type ids throw before any packet is created.
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    } else if (message instanceof ByteBuffer) {
                        // A ByteBuffer is also treated as body bytes and read from its position up
                        // to its limit: position 0, limit 120 decodes 120 bytes.
                        switch (type) {
                            case Factory.ID_MultiplexTriggerMessage: {
                                return createMultiplexTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ScheduleTriggerMessage: {
                                return createScheduleTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ScheduleCancelTriggerMessage: {
                                return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ScheduleAndCancelTriggerMessage: {
                                return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_GracefulShutdownTriggerMessage: {
                                return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_UpdateStateMessage: {
                                return createUpdateStateMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_Message: {
                                return createMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage1: {
                                return createForwarderMessage1FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage2: {
                                return createForwarderMessage2FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage3: {
                                return createForwarderMessage3FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage4: {
                                return createForwarderMessage4FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage5: {
                                return createForwarderMessage5FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage1: {
                                return createReceiverMessage1FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage2: {
                                return createReceiverMessage2FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage3: {
                                return createReceiverMessage3FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage4: {
                                return createReceiverMessage4FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage5: {
                                return createReceiverMessage5FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            default: {
                                // Unknown type ids throw before any packet is created.
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    } else {
                        // Any other message class, such as a String, is rejected with its class
                        // name in the text.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                    }
                }
                // PROTOBUF encoding
                case MessageView.ENCODING_TYPE_PROTOBUF: {
                    // PROTOBUF-tagged messages run through exactly the same Xbuf routines as the
                    // block above; no protobuf-specific decoding takes place in this class.
                    if (message instanceof PktPacket) {
                        switch (type) {
                            case Factory.ID_MultiplexTriggerMessage: {
                                // Same direct packet wrap as in the XBUF block, with the helper
                                // disposing the packet.
                                return createMultiplexTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ScheduleTriggerMessage: {
                                return createScheduleTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ScheduleCancelTriggerMessage: {
                                return createScheduleCancelTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ScheduleAndCancelTriggerMessage: {
                                return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_GracefulShutdownTriggerMessage: {
                                return createGracefulShutdownTriggerMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_UpdateStateMessage: {
                                return createUpdateStateMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_Message: {
                                return createMessageFromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage1: {
                                return createForwarderMessage1FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage2: {
                                return createForwarderMessage2FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage3: {
                                return createForwarderMessage3FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage4: {
                                return createForwarderMessage4FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ForwarderMessage5: {
                                return createForwarderMessage5FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage1: {
                                return createReceiverMessage1FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage2: {
                                return createReceiverMessage2FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage3: {
                                return createReceiverMessage3FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage4: {
                                return createReceiverMessage4FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            case Factory.ID_ReceiverMessage5: {
                                return createReceiverMessage5FromXbufContainerPacket(null,(PktPacket)message);
                            }
                            default: {
                                // Unknown type ids throw without disposing the packet.
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    } else if (message instanceof byte[]) {
                        switch (type) {
                            case Factory.ID_MultiplexTriggerMessage: {
                                // Body bytes decoded in full, as in the XBUF byte[] branch.
                                return createMultiplexTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ScheduleTriggerMessage: {
                                return createScheduleTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ScheduleCancelTriggerMessage: {
                                return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ScheduleAndCancelTriggerMessage: {
                                return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_GracefulShutdownTriggerMessage: {
                                return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_UpdateStateMessage: {
                                return createUpdateStateMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_Message: {
                                return createMessageFromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage1: {
                                return createForwarderMessage1FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage2: {
                                return createForwarderMessage2FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage3: {
                                return createForwarderMessage3FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage4: {
                                return createForwarderMessage4FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ForwarderMessage5: {
                                return createForwarderMessage5FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage1: {
                                return createReceiverMessage1FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage2: {
                                return createReceiverMessage2FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage3: {
                                return createReceiverMessage3FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage4: {
                                return createReceiverMessage4FromSerializedXbufContainer(null,(byte[])message);
                            }
                            case Factory.ID_ReceiverMessage5: {
                                return createReceiverMessage5FromSerializedXbufContainer(null,(byte[])message);
                            }
                            default: {
                                // Unknown type ids throw before any packet is created.
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    } else if (message instanceof ByteBuffer) {
                        switch (type) {
                            case Factory.ID_MultiplexTriggerMessage: {
                                // Body bytes from position to limit, as in the XBUF ByteBuffer
                                // branch.
                                return createMultiplexTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ScheduleTriggerMessage: {
                                return createScheduleTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ScheduleCancelTriggerMessage: {
                                return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ScheduleAndCancelTriggerMessage: {
                                return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_GracefulShutdownTriggerMessage: {
                                return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_UpdateStateMessage: {
                                return createUpdateStateMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_Message: {
                                return createMessageFromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage1: {
                                return createForwarderMessage1FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage2: {
                                return createForwarderMessage2FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage3: {
                                return createForwarderMessage3FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage4: {
                                return createForwarderMessage4FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ForwarderMessage5: {
                                return createForwarderMessage5FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage1: {
                                return createReceiverMessage1FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage2: {
                                return createReceiverMessage2FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage3: {
                                return createReceiverMessage3FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage4: {
                                return createReceiverMessage4FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            case Factory.ID_ReceiverMessage5: {
                                return createReceiverMessage5FromSerializedXbufContainer(null,(ByteBuffer)message);
                            }
                            default: {
                                // Unknown type ids throw before any packet is created.
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    } else {
                        // Same rejection as the XBUF block, with PROTOBUF named in the text.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                }
                default: {
                    // Any encodingType other than the two constants above.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
                }
            }
        } catch (Exception e) {
            // Only checked exceptions are wrapped; all thrown RuntimeExceptions, including those
            // from the helpers, keep their type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }


}
