/*
 * Builds transaction statistics messages for two callers: the object store, through
 * create(classId, id, encoding, packet), and the messaging layer, through create(vid) and wrap.
 * Class loading configures the shared JSON mapper and registers the message's packet type, so
 * later createPacket calls can build packets of that type. Every creation path ends in the private
 * (UUID, PktPacket) method. That method reuses a message already tagged on the packet or binds a
 * new one, and always disposes the caller's packet reference. Serialized input comes either as a
 * whole packet, read by PktSerializer, or as a bare container body that is read into the packet of
 * a freshly made empty message.
 */
package com.prilavia.aep.mon.txnstats;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
 * Factory of the engine's per transaction statistics message (factory id 37): the
 * {@link AepMonTransactionStatsMessage}s of a transaction stats log. The inbound and outbound
 * message timings (type ids 100 and 101) are embedded entities of that message and are made by it.
 */
public final class AepMonTxnStatsFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Returned by getOfid.
     */
    public static final short OFID = (short)37;
    /**
     * Returned by getVfid.
     */
    public static final short VFID = (short)37;

    /**
     * The only class id accepted by the store create method, and the only view id accepted by
     * create(short) and wrap.
     */
    public static final short ID_AepMonTransactionStatsMessage = (short)1;

    /**
     * Packet type used to make new packets, registered below, and compared against in the public
     * packet method.
     */
    public static final int PKTID_AepMonTransactionStatsMessage = 1216476;

    // Shared by every thread that does JSON work with this factory; configured once at class load.
    static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Auto-detection is off for getters, is-getters, fields, setters and creators, so only
        // annotated members such as @JsonProperty fields are read or written. Unknown JSON
        // properties are skipped, unknown enum names become null, and a bean with no properties
        // serializes without failing. Indentation follows nv.indent.json, which defaults to false.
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

        // Must run before the first createPacket of this type. Pooling defaults to true unless
        // XbufHeuristics finds a pool.shouldpool setting for the message class, and the pool
        // parameters are tuned for the same class.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_AepMonTransactionStatsMessage, "AepMonTransactionStatsMessageXbufPacket.37.1", "com.prilavia.aep.mon.txnstats.AepMonTransactionStatsMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(AepMonTransactionStatsMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(AepMonTransactionStatsMessage.class, UtlPool.Params.create()), null));
    }

    /**
     * props is not read; each call returns a new instance.
     */
    public static final AepMonTxnStatsFactory create(Properties props) {
        return new AepMonTxnStatsFactory();
    }

    /**
     * id is null on every public create path and is the store's id on the store path. Because the
     * dispose sits in finally, the packet reference is released even when the constructor throws.
     */
    private static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // Tag 3 holds a message already bound to this packet; it is reused instead of building
            // a second view over the same packet.
            AepMonTransactionStatsMessage object = (AepMonTransactionStatsMessage)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new AepMonTransactionStatsMessage(id, packet);
        } finally {
            // Releases the caller's reference: the message holds its own.
            packet.dispose();
        }
    }

    private static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            // Reads a full serialized packet, not just its body, and hands the new packet to the
            // shared path, which takes over its reference.
            return createAepMonTransactionStatsMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Borrows the packet of a fresh empty message and reads the container into it.
            MessageView view = createAepMonTransactionStatsMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire comes before view.dispose() so that the packet keeps a reference after
            // the borrowed view drops its own. The shared path later releases that extra
            // reference.
            packet.acquire();
            view.dispose();
            // Reads every remaining byte of the container into the packet body.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createAepMonTransactionStatsMessageFromXbufContainerPacket(id, packet);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessage() {
        // The new packet has no tag, so a new message is always bound to it.
        return createAepMonTransactionStatsMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_AepMonTransactionStatsMessage));
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessage(UUID id) {
        return createAepMonTransactionStatsMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_AepMonTransactionStatsMessage));
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromXbufContainerPacket(PktPacket packet) {
        // A packet of another type is refused before it is disposed, so the caller still owns it.
        if (packet.getBody().getType() == PKTID_AepMonTransactionStatsMessage) {
            return createAepMonTransactionStatsMessageFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=" + PKTID_AepMonTransactionStatsMessage + ", actual=" + packet.getBody().getType() + "]");
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createAepMonTransactionStatsMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        // ByteBuffer.wrap shares the array without copying, so the array must not change until the
        // call returns; the same holds for the container overload below.
        return createAepMonTransactionStatsMessageFromSerializedXbufContainerPacket(null, ByteBuffer.wrap(serializedPacket));
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createAepMonTransactionStatsMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createAepMonTransactionStatsMessageFromSerializedXbufContainer(null, ByteBuffer.wrap(serializedContainer));
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromJson(String json) {
        // Starts from an empty message, fills it from the JSON text and returns the result of the
        // deserialize call.
        return createAepMonTransactionStatsMessage().deserializeFromJson(json);
    }

    public static final AepMonTransactionStatsMessage createAepMonTransactionStatsMessageFromRawJson(String json) {
        return createAepMonTransactionStatsMessage().deserializeFromRawJson(json);
    }

    /*====================================================================
    IStoreObjectFactory
    ====================================================================*/
    @Override
    public final short getOfid() {
        return OFID;
    }

    @Override
    public final IStoreObject create(short classId, UUID id, IStoreObject.EncodingType encoding, PktPacket packet) {
        // Encoding is checked before class id, so a call that is wrong on both counts reports the
        // encoding.
        if (encoding != IStoreObject.EncodingType.Xbuf) {
            throw new RuntimeException("unknown encoding type: " + encoding);
        }
        if (classId != ID_AepMonTransactionStatsMessage) {
            throw new RuntimeException("unknown object type: " + classId);
        }
        // The store's packet reference is disposed by the shared path.
        return createAepMonTransactionStatsMessageFromXbufContainerPacket(id, packet);
    }

    /*====================================================================
    MessageViewFactory
    ====================================================================*/
    @Override
    public final short getVfid() {
        return VFID;
    }

    @Override
    public final MessageView create(short vid) {
        if (vid != ID_AepMonTransactionStatsMessage) {
            throw new RuntimeException("unknown message type: " + vid);
        }
        // Returns a new empty message backed by a fresh packet.
        return createAepMonTransactionStatsMessage();
    }

    // Encodings 3 and 4 (Xbuf) both decode through the container path.
    @Override
    public final MessageView wrap(short vid, int encoding, Object serializedMessage) {
        if (encoding != MessageView.ENCODING_TYPE_XBUF && encoding != MessageView.ENCODING_TYPE_PROTOBUF) {
            throw new RuntimeException("unknown encoding type: " + encoding);
        }
        if (vid != ID_AepMonTransactionStatsMessage) {
            throw new RuntimeException("unknown message type: " + vid);
        }
        // A PktPacket is passed on as is and its reference is taken over. A byte[] or ByteBuffer
        // is read as a container body, not as a whole serialized packet.
        if (serializedMessage instanceof PktPacket) {
            return createAepMonTransactionStatsMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
        } else if (serializedMessage instanceof byte[]) {
            return createAepMonTransactionStatsMessageFromSerializedXbufContainer(null, ByteBuffer.wrap((byte[])serializedMessage));
        } else if (serializedMessage instanceof ByteBuffer) {
            return createAepMonTransactionStatsMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
        }
        // A null message is reported as "null"; any other type is reported by its class name.
        throw new RuntimeException("unsupported serialized form '" + (serializedMessage == null ? "null" : serializedMessage.getClass().getName()) + "' for XBUF encoded message");
    }
}
