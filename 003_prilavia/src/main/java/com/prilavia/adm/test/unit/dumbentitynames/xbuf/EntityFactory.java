/*
 * Builds System entities for the Xbuf encoding and serves them through the store-object and
 * message-view factory interfaces. Loading the class configures a shared Jackson mapper and
 * registers the System and Currency packet types with PktFactory, so that registration is done
 * before any packet of those ids is created here. Every System builder ends in the private
 * packet-based builder: raw bytes first become a PktPacket, either by deserializing a whole packet
 * or by filling the body of a new System packet. The store-object create method sends one otid to
 * that same path, while the message-view methods declare no message types and always throw.
 */
package com.prilavia.adm.test.unit.dumbentitynames.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class EntityFactory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * OFID and VFID are the values returned by getOfid and getVfid.
     */
    public final static short OFID = -2;
    public final static short VFID = 0;
    public final static short TFID = -2;

    /**
     * ID_System is the object type id that create(short, UUID, EncodingType, PktPacket) dispatches
     * on.
     */
    public final static short ID_System = 2;
    public final static short ID_Currency = 3;

    /**
     * Packet type ids registered in the static block; createSystem asks PktFactory for
     * PKTID_System, and the public packet builder checks incoming packets against it.
     */
    public final static int PKTID_System = -65536;
    public final static int PKTID_Currency = -65537;

    /**
     * Package-private so classes of this package share one configured mapper; with annotations on
     * and all auto-detection off, only members carrying Jackson annotations are read or written.
     */
    static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Unknown JSON properties are skipped and unknown enum names read as null instead of
        // failing; indentation comes from the runtime setting nv.indent.json, false when unset,
        // and is fixed once when the class loads.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            // Do not fail on unknown properties
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // Unknown enum's should be null, not causing exceptions
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false))
        ;

        // Pooling for System packets defaults to on unless the System-specific pool.shouldpool
        // property says otherwise, and pool sizing comes from XbufHeuristics.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            PKTID_System,
            "SystemXbufPacket.2.2",
            System.PacketBody.class.getName(),
            0,
            0,
            XbufHeuristics.getProperty(System.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(System.class, UtlPool.Params.create()),
            null
        ));

        // The Currency body class is given by its binary name, with $ before the nested
        // PacketBody, the same form Class.getName produces for the System entry above.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(
            PKTID_Currency,
            "CurrencyXbufPacket.2.3",
            "com.prilavia.adm.test.unit.dumbentitynames.xbuf.Currency$PacketBody",
            0,
            0,
            XbufHeuristics.getProperty(Currency.class, "pool.shouldpool", true),
            XbufHeuristics.configurePoolParams(Currency.class, UtlPool.Params.create()),
            null
        ));
    }

    /**
     * props is never read; each call returns a new factory, while all shared state lives in static
     * fields.
     */
    public final static EntityFactory create(Properties props) {
        return new EntityFactory();
    }

    /**
     * INTERNAL
     * @param id the entity id
     * @param tlpPacket the packet to use
     * @return the instance
     */
    private static final System createSystemFromXbufContainerPacket(UUID id, PktPacket tlpPacket) {
        // Tag 3 of the packet may already hold a System; if so it is revived with the new id
        // instead of building a second entity around the same packet.
        try {
            // Reuse the entity already attached to the packet, if any.
            System entity = (System)tlpPacket.getTag(3);
            if(entity != null) {
                entity.undispose(id);
                return entity;
            }
            
            return new System(id, tlpPacket);
        } finally {
            // Runs on every path, even when undispose or the constructor throws, so this method
            // always disposes the packet passed in exactly once.
            tlpPacket.dispose();
        }
    }

    /**
     * INTERNAL
     * @param id the entity id
     * @param tlpPacket the packet to use
     * @return the instance
     */
    private static final System createSystemFromSerializedXbufContainerPacket(UUID id, ByteBuffer tlpPacket) {
        try {
            // The buffer is read as a complete serialized packet; checked exceptions are wrapped
            // in RuntimeException and runtime ones pass through unchanged, the pattern every try
            // block in this class follows.
            return createSystemFromXbufContainerPacket(id, PktSerializer.create().deserialize(tlpPacket, null));
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * INTERNAL
     * @param id the entity id
     * @param tlpPacket the packet to use
     * @return the instance
     */
    private static final System createSystemFromSerializedXbufContainerPacket(UUID id, byte[] tlpPacket) {
        // ByteBuffer.wrap shares the array rather than copying it, so the bytes must stay
        // unchanged until deserialization finishes.
        return createSystemFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(tlpPacket));
    }

    /**
     * INTERNAL
     * @param id the entity id
     * @param tlpContainer the container to use
     * @return the instance
     */
    private static final System createSystemFromSerializedXbufContainer(UUID id, ByteBuffer tlpContainer) {
        try {
            // Here the input is only the body: a new System supplies an empty packet, which is
            // acquired before the temporary view is disposed; keep that order, because both that
            // dispose and the packet builder's finally act on this packet.
            MessageView messageView = createSystem();
            PktPacket packet = (PktPacket)messageView.getMessage();
            packet.acquire();
            messageView.dispose();
            // remaining() counts from the buffer's current position, so a buffer at position 4
            // with limit 20 gives 16 bytes to read.
            packet.getBody().deserialize(tlpContainer, tlpContainer.remaining());
            return createSystemFromXbufContainerPacket(id, packet);
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }
    
    /**
     * INTERNAL
     * @param id the entity id
     * @param tlpContainer the container to use
     * @return the instance
     */
    private static final System createSystemFromSerializedXbufContainer(UUID id, byte[] tlpContainer) {
        try {
            MessageView messageView = createSystem();
            PktPacket packet = (PktPacket)messageView.getMessage();
            packet.acquire();
            messageView.dispose();
            // The whole array is read, from offset 0 to its length; no overload takes a slice of
            // an array.
            packet.getBody().deserialize(tlpContainer, 0, tlpContainer.length);
            return createSystemFromXbufContainerPacket(id, packet);
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    public final static System createSystem() {
        // Each call gets a new UUID and a new PKTID_System packet from PktFactory.
        return createSystemFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_System));
    }

    public final static System createSystem(UUID id) {
        return createSystemFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_System));
    }

    public final static System createSystemFromXbufContainerPacket(PktPacket packet) {
        // A packet of any other type is rejected with IllegalArgumentException before it reaches
        // the private builder, so in that case it is not disposed here.
        if(packet.getBody().getType() == PKTID_System) {
            return createSystemFromXbufContainerPacket(new UUID(), packet);
        } else throw new IllegalArgumentException("invalid packet type [exp=PKTID_System, actual=packet.getBody().getType()]");
    }

    public final static System createSystemFromSerializedXbufContainerPacket(ByteBuffer tlpPacket) {
        return createSystemFromSerializedXbufContainerPacket(new UUID(), tlpPacket);
    }

    public final static System createSystemFromSerializedXbufContainerPacket(byte[] tlpPacket) {
        return createSystemFromSerializedXbufContainerPacket(new UUID(), tlpPacket);
    }

    public final static System createSystemFromSerializedXbufContainer(ByteBuffer tlpContainer) {
        return createSystemFromSerializedXbufContainer(new UUID(), tlpContainer);
    }
    
    public final static System createSystemFromSerializedXbufContainer(byte[] tlpContainer) {
        return createSystemFromSerializedXbufContainer(new UUID(), tlpContainer);
    }

    public final static System createSystemFromJson(String str) {
        // A new empty System with a fresh UUID is built first and then filled from the JSON text
        // by the entity's own reader.
        return createSystem().deserializeFromJson(str);
    }

    public final static System createSystemFromRawJson(String str) {
        // Same as the JSON builder above, but through the entity's raw JSON reader.
        return createSystem().deserializeFromRawJson(str);
    }

    @Override
    public final short getOfid() { return OFID; }

    @Override
    public final IStoreObject create(short otid, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        try {
            switch(encodingType) {
            case Xbuf:
                switch(otid) {
                case ID_System:
                    return createSystemFromXbufContainerPacket(id, packet);
                default:
                    throw new RuntimeException("unknown object type: " + otid);
                }
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    public final short getVfid() { return VFID; }

    /**
     * No message types are declared for this factory, so the switch has only its default branch
     * and every mtid throws.
     */
    public final MessageView create(short mtid) {
        try {
            switch(mtid) {
            default:
                throw new RuntimeException("unknown messsage type: " + mtid);
            }
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageView wrap(short mtid, int encodingType, Object message) {
        try {
            switch(encodingType) {
            case MessageView.ENCODING_TYPE_XBUF: // XBUF
                if(message instanceof PktPacket) {
                    switch(mtid) {
                    default:
                        throw new RuntimeException("unknown message type: " + mtid);
                    }
                }

                if(message instanceof byte[]) {
                    switch(mtid) {
                    default:
                        throw new RuntimeException("unknown object type: " + mtid);
                    }
                }

                if(message instanceof ByteBuffer) {
                    switch(mtid) {
                    default:
                        throw new RuntimeException("unknown object type: " + mtid);
                    }
                }

                throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");

            case MessageView.ENCODING_TYPE_PROTOBUF: // PROTOBUF
                if(message instanceof byte[]) {
                    switch(mtid) {
                    default:
                        throw new RuntimeException("unknown message type: " + mtid);
                    }
                }

                if(message instanceof ByteBuffer) {
                    switch(mtid) {
                    default:
                        throw new RuntimeException("unknown message type: " + mtid);
                    }
                }

                if(message instanceof PktPacket) {
                    switch(mtid) {
                    default:
                        throw new RuntimeException("unknown message type: " + mtid);
                    }
                }

                throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");

            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }
}
