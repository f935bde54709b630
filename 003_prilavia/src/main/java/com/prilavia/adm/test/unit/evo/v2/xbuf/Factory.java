/*
 * Builds EvoMessage objects for the object store and message-view layers from an empty packet, a
 * packet, a serialized packet, a serialized body or JSON text. Class loading configures a shared
 * Jackson mapper and registers the two packet ids with PktFactory before any factory method asks
 * it for a packet. Every path that builds a message ends in the private packet helper, which
 * reuses a message already tagged on the packet or wraps the packet in a new one, then disposes
 * the packet. The interface methods create and wrap dispatch on numeric type ids, where 2 is
 * ID_EvoMessage, and turn checked exceptions into RuntimeException.
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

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

public final class Factory implements IStoreObjectFactory, MessageViewFactory {
  /**
   * Object, view and type factory ids all share the value -100; getOfid and getVfid return the
   * first two.
   */
  public static final short OFID          = -100;

  public static final short VFID          = -100;

  public static final short TFID          = -100;

  /**
   * Type id 2 is the only case that create, wrap and create(short) accept; ID_EvoEntity has no
   * case in this class.
   */
  public static final short ID_EvoMessage = 2;

  public static final short ID_EvoEntity  = 200;

  public static final int   PKTID_EvoMessage  = -3276702;


  public static final int   PKTID_EvoEntity  = -3276900;

  /**
   * Mapper visible to the whole package; the static block below turns off auto-detection so only
   * annotated members take part in JSON.
   */
  static final ObjectMapper mapper        = new ObjectMapper();

  static {
    // Only annotated members are serialized because every auto-detect feature is off; unknown JSON
    // properties are skipped, unknown enum names read as null, and indentation follows the runtime
    // setting nv.indent.json, off by default.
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

    // Registers each packet id with its body class name, while whether and how to pool is read per
    // class from XbufHeuristics, with pooling on by default.
    PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_EvoMessage,
        "EvoMessageXbufPacket.100.2",
        "com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage$PacketBody",
        0,0,
        XbufHeuristics.getProperty(EvoMessage.class, "pool.shouldpool", true),
        XbufHeuristics.configurePoolParams(EvoMessage.class, UtlPool.Params.create()),
        null));
    PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_EvoEntity,
        "EvoEntityXbufPacket.100.200",
        "com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity$PacketBody",
        0,0,
        XbufHeuristics.getProperty(EvoEntity.class, "pool.shouldpool", true),
        XbufHeuristics.configurePoolParams(EvoEntity.class, UtlPool.Params.create()),
        null));
  }

  /**
   * Ignores props and returns a new factory on each call; the class holds no instance state, so
   * any instance behaves the same.
   */
  public static final Factory create(Properties props) {
    return new Factory();
  }

  /**
   * Every construction path in this class ends here; the finally block disposes the packet passed
   * in once, whichever way the method exits, including when new EvoMessage throws.
   */
  private static final EvoMessage createEvoMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
    try {
          // reuse the message already attached to the packet, if any
          EvoMessage object = (EvoMessage)packet.getTag(3);
          if (object != null) {
            // The id passed in is applied to the reused message, including null from the entry
            // points that take no id.
            object.undispose(id);
            return object;
          }
          return new EvoMessage(id, packet);
        } finally {
          packet.dispose();
        }
  }

  /**
   * Decodes a whole serialized packet with a new PktSerializer and hands the result to the shared
   * helper; checked exceptions from decoding come back wrapped in RuntimeException.
   */
  private static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
    try {
          return createEvoMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
          if (ex instanceof RuntimeException)
            throw (RuntimeException)ex;
          else throw new RuntimeException(ex);
        }
  }

  private static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
    return createEvoMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
  }

  /**
   * Decodes only a packet body: a fresh empty message supplies a registered packet of the right
   * type, the body is filled from the buffer, and the helper then wraps that packet.
   */
  private static final EvoMessage createEvoMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
    try {
          MessageView request = createEvoMessage();
          final PktPacket packet = (PktPacket)request.getMessage();
          // The acquire comes before request.dispose and is matched by the dispose in the helper's
          // finally, so changing one requires changing the other.
          packet.acquire();
          request.dispose();
          // Reads remaining() bytes from the buffer's current position, so with position 10 and
          // limit 40 the body length passed is 30.
          packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
          return createEvoMessageFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
          if (ex instanceof RuntimeException)
            throw (RuntimeException)ex;
          else throw new RuntimeException(ex);
        }
  }

  private static final EvoMessage createEvoMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
    try {
          MessageView request = createEvoMessage();
          final PktPacket packet = (PktPacket)request.getMessage();
          packet.acquire();
          request.dispose();
          // Uses the full array from offset 0 to its length, unlike the ByteBuffer variant, which
          // honours position and limit.
          packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
          return createEvoMessageFromXbufContainerPacket(id, packet);
        } catch (Exception ex) {
          if (ex instanceof RuntimeException)
            throw (RuntimeException)ex;
          else throw new RuntimeException(ex);
        }
  }

  /**
   * Creates an empty message from a fresh packet with no id; the JSON and body-decoding methods
   * start from this.
   */
  public static final EvoMessage createEvoMessage() {
    return createEvoMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_EvoMessage));
  }

  public static final EvoMessage createEvoMessage(UUID id) {
    return createEvoMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_EvoMessage));
  }

  /**
   * Checks the body type before wrapping, so a packet of another registered type such as
   * PKTID_EvoEntity is rejected with IllegalArgumentException.
   */
  public static final EvoMessage createEvoMessageFromXbufContainerPacket(PktPacket packet) {
    if (packet.getBody().getType() == PKTID_EvoMessage)
      return createEvoMessageFromXbufContainerPacket(null, packet);
    throw new IllegalArgumentException("invalid packet type [exp=PKTID_EvoMessage, actual=packet.getBody().getType()]");
  }

  public static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
    return createEvoMessageFromSerializedXbufContainerPacket(null,  serializedPacket);
  }

  public static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
    return createEvoMessageFromSerializedXbufContainerPacket(null,  serializedPacket);
  }

  public static final EvoMessage createEvoMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
    return createEvoMessageFromSerializedXbufContainer(null,  serializedContainer);
  }

  public static final EvoMessage createEvoMessageFromSerializedXbufContainer(byte[] serializedContainer) {
    return createEvoMessageFromSerializedXbufContainer(null,  serializedContainer);
  }

  /**
   * Starts from a fresh empty message and fills it from the JSON text through the message's own
   * deserializer; the raw variant below does the same with deserializeFromRawJson.
   */
  public static final EvoMessage createEvoMessageFromJson(String json) {
    return createEvoMessage().deserializeFromJson(json);
  }

  public static final EvoMessage createEvoMessageFromRawJson(String json) {
    return createEvoMessage().deserializeFromRawJson(json);
  }

  @Override
  public final short getOfid() {
    return OFID;
  }

  /** {@inheritDoc} */
  @Override
  public final IStoreObject create(short objType, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
    // Only Xbuf encoding with object type 2 builds a message; any other pair throws
    // RuntimeException, and the catch below passes runtime exceptions through unchanged while
    // wrapping checked ones.
    try {
      switch (encodingType) {
        case Xbuf:
          switch (objType) {
              case 2:
              {
                return Factory.createEvoMessageFromXbufContainerPacket(id, packet);
              }
            default:
              throw new RuntimeException("unknown object type: " + objType);
          }
        default:
          throw new RuntimeException("unknown encoding type: " + encodingType);
      }
    } catch (Exception ex) {
      if (ex instanceof RuntimeException)
        throw (RuntimeException)ex;
      else throw new RuntimeException(ex);
    }
  }

  public final short getVfid() {
    return VFID;
  }

  /**
   * Only message type 2 is supported, returning a new empty EvoMessage; any other type throws
   * RuntimeException.
   */
  public final MessageView create(short messageType) {
    try {
      switch (messageType) {
        case 2:
          return createEvoMessage();
        default:
          throw new RuntimeException("unknown messsage type: "  + messageType);
      }
    } catch (Exception ex) {
      if (ex instanceof RuntimeException)
        throw (RuntimeException)ex;
      else throw new RuntimeException(ex);
    }
  }

  /**
   * Ids 3 and 4 decode the same way: a PktPacket is wrapped directly, while byte[] and ByteBuffer
   * are read as serialized bodies, not whole packets. Any other serialized form id, wire form
   * class or message type throws RuntimeException.
   */
  @Override
  public final MessageView wrap(short messageType, int serializedFormTypeId, Object wireForm) {
    try {
      switch (serializedFormTypeId) {
        // Xbuf serialized form
        case 3:
          if (wireForm instanceof PktPacket) {
            switch (messageType) {
              case 2:
                return createEvoMessageFromXbufContainerPacket(null, (PktPacket)wireForm);
              default:
                throw new RuntimeException("unknown message type: " + messageType);
            }
          } else if (wireForm instanceof byte[]) {
            switch (messageType) {
              case 2:
                return createEvoMessageFromSerializedXbufContainer((byte[])wireForm);
              default:
                throw new RuntimeException("unknown object type: " + messageType);
            }
          } else if (wireForm instanceof ByteBuffer) {
            switch (messageType) {
              case 2:
                return createEvoMessageFromSerializedXbufContainer((ByteBuffer)wireForm);
              default:
                throw new RuntimeException("unknown object type: " + messageType);
            }
          } else throw new RuntimeException("unsupported serialized form '" + wireForm.getClass().getName() + "' for XBUF encoded message");
        // Protobuf serialized form
        case 4:
          // The instanceof checks run in a different order from case 3, but each wire form reaches
          // the same decoder.
          if (wireForm instanceof byte[]) {
            switch (messageType) {
              case 2:
                return createEvoMessageFromSerializedXbufContainer((byte[])wireForm);
              default:
                throw new RuntimeException("unknown message type: " + messageType);
            }
          } else if (wireForm instanceof ByteBuffer) {
            switch (messageType) {
              case 2:
                return createEvoMessageFromSerializedXbufContainer((ByteBuffer)wireForm);
              default:
                throw new RuntimeException("unknown message type: " + messageType);
            }
          } else if (wireForm instanceof PktPacket) {
            switch (messageType) {
              case 2:
                return createEvoMessageFromXbufContainerPacket(null, (PktPacket)wireForm);
              default:
                throw new RuntimeException("unknown message type: " + messageType);
            }
          } else throw new RuntimeException("unsupported serialized form '" + wireForm.getClass().getName() + "' for PROTOBUF encoded message");
        default:
          // Reached for any serialized form id other than 3 or 4, such as 1.
          throw new RuntimeException("unknown encoding type: " + serializedFormTypeId);
      }
    } catch (Exception ex) {
      if (ex instanceof RuntimeException)
        throw (RuntimeException)ex;
      else throw new RuntimeException(ex);
    }
  }
}
