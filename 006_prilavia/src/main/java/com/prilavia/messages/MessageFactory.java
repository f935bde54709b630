/*
 * Creates pooled BytesMessage and TextMessage instances and deserializes serialized input into
 * them, serving both the object store and the message view layer. Every creation path ends in
 * createBytesMessage(id) or createTextMessage(id), which take an instance from that type's entity
 * pool using a per-thread argument object. Recycled instances are revived with undispose. The
 * store create, view create and wrap methods switch on the numeric type ids (and, for store create
 * and wrap, on the encoding), then deserialize the given packet, buffer, array or ByteBuffer into
 * the pooled instance. A package-visible Jackson ObjectMapper is configured once at class load.
 */
package com.prilavia.messages;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.io.IOBufferPacket;
import com.prilavia.io.IONativePacket;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(admVersion = "nvx-rumi-adm v4.0 (build 566)", encoding = "quark", compatLevel = "5.0.0", buildInfo = "${build.version.string}", date = "12/15/24 9:58 PM")
public final class MessageFactory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * Returned by getOfid; VFID holds the same value and is returned by getVfid.
     */
    public static final short OFID = 39;
    public static final short VFID = 39;


    public static final short TFID = 0;
    // type 1: BytesMessage
    public static final short ID_BytesMessage = 1;
    // type 2: TextMessage
    public static final short ID_TextMessage = 2;

    /**
     * Configured entirely in the static block during class initialization, so any use sees the
     * finished configuration; Jackson mappers are thread-safe for use once configured.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // With annotations on and all auto-detection of getters, is-getters, fields, setters and
        // creators off, only explicitly annotated members are bound. Unknown JSON properties are
        // skipped, unknown enum names read as null, and property-less beans serialize without
        // error. Indentation follows the nv.indent.json config value, defaulting to false.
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
            .configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false));
    }

    /**
     * props is ignored; each call returns a new factory, and every instance shares the same static
     * pools and mapper.
     */
    public static final MessageFactory create(Properties props) {
        return new MessageFactory();
    }

    ///
    // BytesMessage
    ///
    private static final ThreadLocal<BytesMessage.BytesMessagePoolFactoryItemCreateArgument> _bytesMessagePoolGetArgument =
         new ThreadLocal<BytesMessage.BytesMessagePoolFactoryItemCreateArgument>() {
            // Each thread gets its own reusable create argument, so a pool lookup allocates no
            // argument and threads never share one argument's wasCreated flag.
            @Override protected final BytesMessage.BytesMessagePoolFactoryItemCreateArgument initialValue() {
                return  new BytesMessage.BytesMessagePoolFactoryItemCreateArgument();
            }
         };

    public final static BytesMessage createBytesMessage(com.eaio.uuid.UUID id) {
        // arg.init(id) loads the id into this thread's argument before the pool call. wasCreated,
        // read afterwards, tells whether the pool built a new instance from arg; if not, the
        // instance is a recycled one and undispose(id) re-initializes it with the id.
        final BytesMessage.BytesMessagePoolFactoryItemCreateArgument arg = _bytesMessagePoolGetArgument.get();
        final BytesMessage val = (BytesMessage)BytesMessage._entityPool.get(arg.init(id));
        if (!arg.wasCreated) {
            val.undispose(id);
        }
        return val;
    }
    public final static BytesMessage createBytesMessage() {
        return  MessageFactory.createBytesMessage(null);
    }
    public final static BytesMessage createBytesMessageFromJson(String json) {
        // A pooled instance is taken first and then filled from the JSON text; the explicit type
        // argument types the returned message.
        return MessageFactory.createBytesMessage().<BytesMessage>deserializeFromJson(json);
    }
    public final static BytesMessage createBytesMessageFromRawJson(String json) {
        return MessageFactory.createBytesMessage().<BytesMessage>deserializeFromRawJson(json);
    }

    ///
    // TextMessage
    ///
    private static final ThreadLocal<TextMessage.TextMessagePoolFactoryItemCreateArgument> _textMessagePoolGetArgument =
         new ThreadLocal<TextMessage.TextMessagePoolFactoryItemCreateArgument>() {
            @Override protected final TextMessage.TextMessagePoolFactoryItemCreateArgument initialValue() {
                return  new TextMessage.TextMessagePoolFactoryItemCreateArgument();
            }
         };

    public final static TextMessage createTextMessage(com.eaio.uuid.UUID id) {
        final TextMessage.TextMessagePoolFactoryItemCreateArgument arg = _textMessagePoolGetArgument.get();
        // Same pooled acquire as createBytesMessage, using TextMessage's pool and its own
        // per-thread argument.
        final TextMessage val = (TextMessage)TextMessage._entityPool.get(arg.init(id));
        if (!arg.wasCreated) {
            val.undispose(id);
        }
        return val;
    }
    public final static TextMessage createTextMessage() {
        return  MessageFactory.createTextMessage(null);
    }
    public final static TextMessage createTextMessageFromJson(String json) {
        return MessageFactory.createTextMessage().<TextMessage>deserializeFromJson(json);
    }
    public final static TextMessage createTextMessageFromRawJson(String json) {
        return MessageFactory.createTextMessage().<TextMessage>deserializeFromRawJson(json);
    }


    //
    // ODS factory implementation
    //
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * Only Quark encoding is accepted; any other encoding or type id throws RuntimeException. The
     * id is given to the pooled instance before the packet is deserialized into it. For example,
     * type 2 with Quark encoding takes a TextMessage with that id and deserializes packet into it.
     */
    @Override
    public final IStoreObject create(
        short type,
        com.eaio.uuid.UUID id,
        IStoreObject.EncodingType encodingType,
        PktPacket packet
    ) {
        try {
            switch(encodingType) {
                case Quark:
                    switch(type) {
                        case ID_BytesMessage:
                            return createBytesMessage(id).deserialize(packet);
                        case ID_TextMessage:
                            TextMessage message = createTextMessage(id).deserialize(packet);
                            return message;
                        default: throw new RuntimeException("unknown object type: " + type);
                    }
                default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch(Exception e) {
            // RuntimeExceptions, including the unknown-type ones above, pass through unchanged;
            // checked exceptions from deserialize are wrapped so the method needs no throws
            // clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //
    // Message view factory implementation
    //
    @Override
    public final short getVfid() {
        return VFID;
    }

    /**
     * Returns an empty pooled message with a null id. Type 1 returns createBytesMessage()
     * directly, while type 2 assigns the local variable, breaks, and returns it after the switch.
     */
    @Override
    public final MessageView create(short type) {
        try {
            TextMessage message;
            switch(type) {
            case ID_BytesMessage:
                return createBytesMessage();
            case ID_TextMessage:
                message = createTextMessage();
                break;
            default:
                throw new RuntimeException("unknown messsage type: " + type);
            }
            return message;
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the quark encoding constant is accepted. The runtime class of message picks the
     * deserializeFrom overload: a native packet by address, offset and length, an IOBufferPacket
     * by its buffer region, a PktPacket whole, a byte[] from 0 to its full length, and a
     * ByteBuffer directly. Each result is fresh from the pool with a null id.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            switch(encodingType) {
            // XBUF encoding
            case MessageView.ENCODING_TYPE_QUARK:
                if(message instanceof IONativePacket) {
                    switch(type) {
                    case ID_BytesMessage:
                        return createBytesMessage(null).deserializeFrom(((IONativePacket)message).addr, ((IONativePacket)message).offset, ((IONativePacket)message).length);
                    case ID_TextMessage:
                        return createTextMessage(null).deserializeFrom(((IONativePacket)message).addr, ((IONativePacket)message).offset, ((IONativePacket)message).length);
                    default:
                        throw new RuntimeException("unknown message type: " + type);
                    }
                }
                else if(message instanceof IOBufferPacket) {
                    switch(type) {
                    case ID_BytesMessage:
                        return createBytesMessage(null).deserializeFrom(((IOBufferPacket)message).buf, ((IOBufferPacket)message).offset, ((IOBufferPacket)message).length);
                    case ID_TextMessage:
                        return createTextMessage(null).deserializeFrom(((IOBufferPacket)message).buf, ((IOBufferPacket)message).offset, ((IOBufferPacket)message).length);
                    default:
                        throw new RuntimeException("unknown message type: " + type);
                    }
                }
                else if (message instanceof PktPacket) {
                    switch(type) {
                    case ID_BytesMessage:
                        return createBytesMessage(null).deserializeFrom((PktPacket)message);
                    case ID_TextMessage:
                        return createTextMessage(null).deserializeFrom((PktPacket)message);
                    default:
                        throw new RuntimeException("unknown message type: " + type);
                    }
                }
                else if (message instanceof byte[]) {
                    switch(type) {
                    case ID_BytesMessage:
                        return createBytesMessage(null).deserializeFrom((byte[])message, 0, ((byte[])message).length);
                    case ID_TextMessage:
                        return createTextMessage(null).deserializeFrom((byte[])message, 0, ((byte[])message).length);
                    default:
                        throw new RuntimeException("unknown object type: " + type);
                    }
                }
                else if (message instanceof ByteBuffer) {
                    switch(type) {
                    case ID_BytesMessage:
                        return createBytesMessage(null).deserializeFrom((ByteBuffer)message);
                    case ID_TextMessage:
                        TextMessage message1 = createTextMessage(null).deserializeFrom((ByteBuffer)message);
                        return message1;
                    default:
                        throw new RuntimeException("unknown object type: " + type);
                    }
                }
                // Reached when the encoding is quark but message matches none of the five forms; a
                // null message also reaches here, where getClass() throws NullPointerException
                // that the catch rethrows unchanged.
                throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
}
