/*
 * Creates and recycles the Xbuf-encoded Entity objects, and registers their packet types with the
 * shared PktFactory. Class loading sets up a Jackson mapper and registers five packet types, one
 * each for Entity1, Entity2, Entity6, Entity7 and Entity8. For Entity6, Entity7 and Entity8, the
 * factory methods build a PktPacket from a packet type id, from serialized bytes or from JSON.
 * Each one funnels into a private helper that takes a new or caller-supplied UUID and a packet,
 * reuses the entity already attached to that packet if there is one, and always disposes the
 * caller's packet reference. The instance methods serve the store and message-view factory
 * interfaces by dispatching on type and encoding codes.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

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
 * Serves both as the store-object factory (create with type, id, encoding and packet) and as the
 * message-view factory (create by type, wrap). All of its object-building work is done by static
 * methods, so instances carry no state.
 */
@AdmGenerated(
    encoding   = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@SuppressWarnings({"deprecation", "unchecked", "cast", "rawtypes", "fallthrough" , "unused", "restriction"})
public final class TheFactory implements
         IStoreObjectFactory,
         MessageViewFactory {


    // Factory id that getOfid reports to the store layer.
    public final static short OFID = -1;
    // View-factory id that getVfid reports.
    public final static short VFID = 0;
    public final static short TFID = -1;

    // registered object type identifiers
public final static short ID_Entity8                     = 1040; 
// These codes are the `type` values that create(short, UUID, EncodingType, PktPacket) switches on,
// and each is also embedded at the end of its packet type name.
public final static short ID_Entity7                     = 1030; 
public final static short ID_Entity6                     = 1020; 
public final static short ID_Entity1                     = 1000; 
public final static short ID_Entity2                     = 1010; 

    // registered packet type identifiers
public final static int PKTID_Entity8 = -33807;  
// In the values shown, each packet id equals minus the object id minus 32767; for example 1040
// gives -33807. Each packet id is the key under which the static block registers a packet type,
// and the key passed to createPacket.
public final static int PKTID_Entity7 = -33797;  
public final static int PKTID_Entity6 = -33787;  
public final static int PKTID_Entity1 = -33767;  
public final static int PKTID_Entity2 = -33777;  

       // A single mapper is shared by the whole class and configured once in the static block
       // below.
       final static ObjectMapper mapper = new ObjectMapper();
    
    static {
        // Auto-detection of getters, fields, setters and creators is switched off, so only
        // annotated members take part in JSON mapping. Unknown properties are skipped, and enum
        // names that do not match become null instead of failing. Indented output depends on the
        // runtime value nv.indent.json, which defaults to false.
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

    // The Properties argument is not read, so every call just returns a new, stateless factory
    // instance.
    public static final TheFactory create(Properties props) {
        return new TheFactory();
    }

    static
    {

// This runs during class initialization, after the mapper block because static blocks run in
// textual order. Any static create method therefore finds all five packet types already
// registered. Each registration names the entity's nested PacketBody class as a string. It also
// reads the per-class pool.shouldpool property, defaulting to true, and passes pool parameters
// tuned for that entity class.
PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Entity8,
                "Entity8XbufPacket.1.1040",
                "com.prilavia.adm.test.unit.fieldref.xbuf.Entity8$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(
                    Entity8.class, 
                    "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Entity8.class,UtlPool.Params.create()),
                null
                )
            );
PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Entity7,
                "Entity7XbufPacket.1.1030",
                "com.prilavia.adm.test.unit.fieldref.xbuf.Entity7$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(
                    Entity7.class, 
                    "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Entity7.class,UtlPool.Params.create()),
                null
                )
            );
PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Entity6,
                "Entity6XbufPacket.1.1020",
                "com.prilavia.adm.test.unit.fieldref.xbuf.Entity6$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(
                    Entity6.class, 
                    "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Entity6.class,UtlPool.Params.create()),
                null
                )
            );
PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Entity1,
                "Entity1XbufPacket.1.1000",
                "com.prilavia.adm.test.unit.fieldref.xbuf.Entity1$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(
                    Entity1.class, 
                    "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Entity1.class,UtlPool.Params.create()),
                null
                )
            );
// Entity1 and Entity2 packet types are registered here the same way as the others.
PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Entity2,
                "Entity2XbufPacket.1.1010",
                "com.prilavia.adm.test.unit.fieldref.xbuf.Entity2$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(
                    Entity2.class, 
                    "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Entity2.class,UtlPool.Params.create()),
                null
                )
            );
    }

    // Central step for Entity8: every public path ends here. It returns the entity cached on the
    // packet under tag 3, revived with the given id, or else constructs a new Entity8 around the
    // packet.
    private static final Entity8 createEntity8FromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // A non-null tag 3 means an earlier Entity8 was bound to this packet. Undispose
            // revives that object with the new id instead of allocating another.
            Entity8 object = (Entity8) packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            object = new Entity8(id, packet);
            return object;
        } finally {
            // This runs on success and on failure alike, so the caller's reference to the packet
            // is released either way. Callers must not use the packet after passing it in.
            packet.dispose();
        }
    }

    // The packet form holds the whole serialized packet. PktSerializer parses it into a new
    // PktPacket, which the helper then takes over.
    private static final Entity8 createEntity8FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createEntity8FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped in
            // RuntimeException, so none of these methods declares a checked exception.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // ByteBuffer.wrap shares the array rather than copying it, and it reads from index 0 to the
    // array's length.
    private static final Entity8 createEntity8FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createEntity8FromSerializedXbufContainerPacket( id ,  ByteBuffer.wrap(serializedPacket) );
    }

    // The container form holds only body bytes. It needs a live Entity8 packet of the right type,
    // so it borrows one from a freshly created Entity8.
    private static final Entity8 createEntity8FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createEntity8();
            PktPacket packet = (PktPacket) view.getMessage();
            // The extra acquire must come before view.dispose. Otherwise disposing the temporary
            // view could also release the packet this method is about to fill.
            packet.acquire();
            view.dispose();
            // Only the bytes between position and limit are read. For example, a buffer at
            // position 4 with limit 20 yields 16 bytes of body.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // If the disposed temporary view is still attached under tag 3, the helper revives it
            // with the new id rather than building another Entity8.
            return createEntity8FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Works like the ByteBuffer variant, but the body is read from the whole array, from offset 0
    // for its full length.
    private static final Entity8 createEntity8FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createEntity8();
            PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEntity8FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Each call creates a new packet from the registered Entity8 type and assigns a new random
    // UUID.
    public static final Entity8 createEntity8() {
        return createEntity8FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Entity8));
    }
    public static final Entity8 createEntity8(UUID id) {
        return createEntity8FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Entity8));
    }
    // The packet must carry an Entity8 body type, or the call fails before any ownership transfer
    // happens.
    public static final Entity8 createEntity8FromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == PKTID_Entity8) {
            return createEntity8FromXbufContainerPacket(new UUID(), packet);
        }
        // On this path the private helper is never reached, so the packet is not disposed and
        // stays with the caller.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Entity8, actual=packet.getBody().getType()]");
    }

    // Public entry points differ from the private ones only in generating a new UUID for the
    // result.
    public static final Entity8 createEntity8FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createEntity8FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public static final Entity8 createEntity8FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createEntity8FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    // Use this overload when the input holds only body bytes rather than a full serialized packet.
    public static final Entity8 createEntity8FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createEntity8FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public static final Entity8 createEntity8FromSerializedXbufContainer(byte[] serializedContainer) {
        return createEntity8FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    // Starts from a new, empty Entity8 with a fresh id, and returns whatever deserializeFromJson
    // gives back for that instance.
    public static final Entity8 createEntity8FromJson(String json) {
        return createEntity8().deserializeFromJson(json);
    }

    // Same as createEntity8FromJson, except that it calls the raw JSON deserializer.
    public static final Entity8 createEntity8FromRawJson(String json) {
        return createEntity8().deserializeFromRawJson(json);
    }
    
    // The Entity7 helper follows the same rules as the Entity8 one. It reuses the tag 3 object,
    // else constructs a new one, and always disposes the passed packet.
    private static final Entity7 createEntity7FromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            Entity7 object = (Entity7) packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            object = new Entity7(id, packet);
            return object;
        } finally {
            packet.dispose();
        }
    }

    // Parses a complete serialized packet into a new PktPacket before handing it to the helper.
    private static final Entity7 createEntity7FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createEntity7FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final Entity7 createEntity7FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createEntity7FromSerializedXbufContainerPacket( id ,  ByteBuffer.wrap(serializedPacket) );
    }

    // Borrows an Entity7 packet, keeping it alive with acquire before disposing the view, then
    // fills its body from the buffer's remaining bytes.
    private static final Entity7 createEntity7FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createEntity7();
            PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEntity7FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final Entity7 createEntity7FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createEntity7();
            PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEntity7FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // A new packet and a new UUID are created on every call.
    public static final Entity7 createEntity7() {
        return createEntity7FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Entity7));
    }
    public static final Entity7 createEntity7(UUID id) {
        return createEntity7FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Entity7));
    }
    // Throws IllegalArgumentException for any body type other than PKTID_Entity7, leaving the
    // packet undisposed.
    public static final Entity7 createEntity7FromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == PKTID_Entity7) {
            return createEntity7FromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Entity7, actual=packet.getBody().getType()]");
    }

    public static final Entity7 createEntity7FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createEntity7FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public static final Entity7 createEntity7FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createEntity7FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public static final Entity7 createEntity7FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createEntity7FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public static final Entity7 createEntity7FromSerializedXbufContainer(byte[] serializedContainer) {
        return createEntity7FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public static final Entity7 createEntity7FromJson(String json) {
        return createEntity7().deserializeFromJson(json);
    }

    public static final Entity7 createEntity7FromRawJson(String json) {
        return createEntity7().deserializeFromRawJson(json);
    }
    
    // The Entity6 helper uses the same reuse-or-construct logic, and its finally block always
    // disposes the packet.
    private static final Entity6 createEntity6FromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            Entity6 object = (Entity6) packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            object = new Entity6(id, packet);
            return object;
        } finally {
            packet.dispose();
        }
    }

    // A failure inside PktSerializer surfaces as a RuntimeException, and no entity is produced.
    private static final Entity6 createEntity6FromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createEntity6FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final Entity6 createEntity6FromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createEntity6FromSerializedXbufContainerPacket( id ,  ByteBuffer.wrap(serializedPacket) );
    }

    // Order matters just as for Entity8: acquire the packet, then dispose the view, then
    // deserialize the body and bind it.
    private static final Entity6 createEntity6FromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createEntity6();
            PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEntity6FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final Entity6 createEntity6FromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createEntity6();
            PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEntity6FromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // A fresh Entity6 comes from a newly created packet with a new UUID.
    public static final Entity6 createEntity6() {
        return createEntity6FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Entity6));
    }
    public static final Entity6 createEntity6(UUID id) {
        return createEntity6FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Entity6));
    }
    // The body type check rejects any packet not registered under PKTID_Entity6.
    public static final Entity6 createEntity6FromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == PKTID_Entity6) {
            return createEntity6FromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Entity6, actual=packet.getBody().getType()]");
    }

    public static final Entity6 createEntity6FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createEntity6FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public static final Entity6 createEntity6FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createEntity6FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }

    public static final Entity6 createEntity6FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createEntity6FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public static final Entity6 createEntity6FromSerializedXbufContainer(byte[] serializedContainer) {
        return createEntity6FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

    public static final Entity6 createEntity6FromJson(String json) {
        return createEntity6().deserializeFromJson(json);
    }

    public static final Entity6 createEntity6FromRawJson(String json) {
        return createEntity6().deserializeFromRawJson(json);
    }
    

    // Reports this factory's id, -1, to the store layer.
    @Override
    public final short getOfid() {
        return OFID;
    }

    // The object type code selects the entity helper, with the caller supplying the id and packet.
    // The packet is disposed by that helper whatever the outcome.
    @Override
    public final IStoreObject create(short type,  UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        try {
            switch (encodingType) {
            case Xbuf: 
                switch (type) {
// Only the Entity6, Entity7 and Entity8 object codes are mapped in this switch.
case ID_Entity6:
    {
        Entity6 entity = createEntity6FromXbufContainerPacket(id, packet);
        return entity;
    }
case ID_Entity7:
    return createEntity7FromXbufContainerPacket(id, packet);
case ID_Entity8:
    return createEntity8FromXbufContainerPacket(id, packet);
// Any other object code, including ID_Entity1 and ID_Entity2, ends here and throws.
default:
    throw new RuntimeException("unknown object type: " + type);
}
// Xbuf is the only encoding handled. Every other EncodingType value throws.
default:
    throw new RuntimeException("unknown encoding type: " + encodingType);
}
        } 
        catch (Exception e) {
            // Exceptions thrown above are already runtime exceptions and pass straight through.
            // The wrapping only matters for checked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Reports the view-factory id, 0.
    public final short getVfid() {
        return VFID;
    }

    // The switch has only a default branch, so every type value throws "unknown messsage type".
    public final MessageView create(short type) {
                try {
            switch (type) {
            default:
                throw new RuntimeException("unknown messsage type: " + type);
            }
        } 
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Every branch of this method throws. The switches on type have only default cases, and forms
    // other than PktPacket, byte[] or ByteBuffer hit the "unsupported serialized form" error. A
    // null message fails all instanceof checks, so message.getClass() throws NullPointerException,
    // which the catch rethrows unchanged.
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            switch (encodingType) {
                // Under XBUF encoding, the checks run in order: PktPacket, then byte[], then
                // ByteBuffer.
                case MessageView.ENCODING_TYPE_XBUF:
    if (message instanceof PktPacket) {
        switch (type) {
        default:
            throw new RuntimeException("unknown message type: " + type);
        }
    }
    if (message instanceof byte[]) {
        switch (type) {
        default:
            throw new RuntimeException("unknown object type: " + type);
        }
    }
    if (message instanceof ByteBuffer) {
        switch (type) {
        default:
            throw new RuntimeException("unknown object type: " + type);
        }
    }
    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
// Under PROTOBUF encoding, byte[] is checked first, then ByteBuffer, then PktPacket.
case MessageView.ENCODING_TYPE_PROTOBUF:
    if (message instanceof byte[]) {
        switch (type) {
        default:
           throw new RuntimeException("unknown message type: " + type);
        }
    }
    if (message instanceof ByteBuffer) {
        switch (type) {
        default:
            throw new RuntimeException("unknown message type: " + type);
        }
    }
    if (message instanceof PktPacket) {
        switch (type) {
        default:
            throw new RuntimeException("unknown message type: " + type);
        }

    }
    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
// Any encoding code other than the XBUF and PROTOBUF constants is rejected here.
default:
    throw new RuntimeException("unknown encoding type: " + encodingType);
}
        } 
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
}
