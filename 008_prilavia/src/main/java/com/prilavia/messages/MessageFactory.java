package com.prilavia.messages;

import com.eaio.uuid.UUID;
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

/**
 * Defines a Factory/utility class for entities in the messages namespace.
 */

@AdmGenerated(encoding = "quark", compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 543)", date = "6/21/24 6:35 PM", buildInfo = "${build.version.string}")
public final class MessageFactory implements IStoreObjectFactory, MessageViewFactory {

    /** The object factory id of this factory */
    static public final short OFID = 39;

    /** The view factory id of this factory */
    static public final short VFID = 39;

    /**
     * Declared alongside OFID and VFID and fixed at zero.
     */
    static public final short TFID = 0;

    /** The type identifier for TextMessage */
    static public final short ID_TextMessage = 2;

    /** The type identifier for BytesMessage */
    static public final short ID_BytesMessage = 1;

    /**
     * Auto-detection of getters, setters, fields and creators is off, so only explicitly annotated
     * members take part in json binding. Unknown properties are ignored when reading, and unknown
     * enum values are read as null.
     */
    @SuppressWarnings("unused") 
    static final ObjectMapper mapper = new ObjectMapper()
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
        .configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false));

    /*
     * Returns a new factory instance
     * 
     * @param props The properties used to configure the factory
     * @return A new factory instance
     */
    public static final MessageFactory create(Properties props) {
        // The properties are not used; every call returns a new, stateless factory.
        return new MessageFactory();
    }

    /** The thread local used for pool management using TextMessage.TextMessagePoolFactoryItemCreateArgument */
    static private final ThreadLocal<TextMessage.TextMessagePoolFactoryItemCreateArgument> _textMessagePoolGetArgument = new ThreadLocal<TextMessage.TextMessagePoolFactoryItemCreateArgument>() {
        protected final TextMessage.TextMessagePoolFactoryItemCreateArgument initialValue() {
            return new TextMessage.TextMessagePoolFactoryItemCreateArgument();
        }
    };

    /**
     * Creates a new TextMessage without a preset UUID, or reuses an instance from a thread-local pool
     * if available. 
     *
     * @return a new or reused TextMessage instance
     */
    static public final TextMessage createTextMessage() {
        return createTextMessage(null); 
    }

    /**
     * Creates a new TextMessage initializing its UUID to the specified value, or reusing an instance from a thread-local pool
     * if available.
     *
     * @param uuid The UUID to which to set the instance
     * @return a new or reused TextMessage instance
     */
    static public final TextMessage createTextMessage(UUID uuid) {
        // Each thread reuses one argument object, so no allocation happens per create and threads
        // never share argument state.
        TextMessage.TextMessagePoolFactoryItemCreateArgument arg = _textMessagePoolGetArgument.get();
        // The pool is handed the thread's reusable create argument, which carries the uuid. The
        // wasCreated flag must be read right after this call, before another create on the same
        // thread re-inits the shared argument.
        TextMessage val = (TextMessage)TextMessage._entityPool.get(arg.init(uuid));
        // A freshly created instance already received the uuid through the create argument. Only
        // an instance taken back from the pool needs undispose to restore it and apply the uuid.
        if (!arg.wasCreated)
            val.undispose(uuid);
        return val;
    }

    /**
     * Creates a new TextMessage instance from json
     *
     * @param json The json for the new instance
     * @return The new deserialized instance
     */
    static public final TextMessage createTextMessageFromJson(String json) {
        // The instance may come from the pool; deserialization fills it from the json and returns
        // it.
        return createTextMessage().deserializeFromJson(json);
    }

    /**
     * Creates a new TextMessage instance using a raw json value, or reusing an instance from a thread-local pool
     * if available. 
     *
     * @param rawJson The raw json from which to create the new message
     * @return The new TextMessage instance
     */
    static public final TextMessage createTextMessageFromRawJson(String rawJson) {
        return createTextMessage().deserializeFromRawJson(rawJson);
    }

    /** The thread local used for pool management using BytesMessage.BytesMessagePoolFactoryItemCreateArgument */
    static private final ThreadLocal<BytesMessage.BytesMessagePoolFactoryItemCreateArgument> _bytesMessagePoolGetArgument = new ThreadLocal<BytesMessage.BytesMessagePoolFactoryItemCreateArgument>() {
        protected final BytesMessage.BytesMessagePoolFactoryItemCreateArgument initialValue() {
            return new BytesMessage.BytesMessagePoolFactoryItemCreateArgument();
        }
    };

    /**
     * Creates a new BytesMessage without a preset UUID, or reuses an instance from a thread-local pool
     * if available. 
     *
     * @return a new or reused BytesMessage instance
     */
    static public final BytesMessage createBytesMessage() {
        return createBytesMessage(null); 
    }

    /**
     * Creates a new BytesMessage initializing its UUID to the specified value, or reusing an instance from a thread-local pool
     * if available.
     *
     * @param uuid The UUID to which to set the instance
     * @return a new or reused BytesMessage instance
     */
    static public final BytesMessage createBytesMessage(UUID uuid) {
        BytesMessage.BytesMessagePoolFactoryItemCreateArgument arg = _bytesMessagePoolGetArgument.get();
        // Same protocol as the TextMessage pool: init the thread's argument with the uuid, get
        // from the pool, then check wasCreated immediately.
        BytesMessage val = (BytesMessage)BytesMessage._entityPool.get(arg.init(uuid));
        // Only a recycled instance is undisposed with the uuid. A new one was already initialised
        // by the pool.
        if (!arg.wasCreated)
            val.undispose(uuid);
        return val;
    }

    /**
     * Creates a new BytesMessage instance from json
     *
     * @param json The json for the new instance
     * @return The new deserialized instance
     */
    static public final BytesMessage createBytesMessageFromJson(String json) {
        // The instance may come from the pool; deserialization fills it from the json and returns
        // it.
        return createBytesMessage().deserializeFromJson(json);
    }

    /**
     * Creates a new BytesMessage instance using a raw json value, or reusing an instance from a thread-local pool
     * if available. 
     *
     * @param rawJson The raw json from which to create the new message
     * @return The new BytesMessage instance
     */
    static public final BytesMessage createBytesMessageFromRawJson(String rawJson) {
        return createBytesMessage().deserializeFromRawJson(rawJson);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject create(short type, UUID uuid, IStoreObject.EncodingType encodingType, PktPacket pkt) {
        try {
            switch (encodingType) {
            case Quark: {
                switch (type) {
                // The uuid is applied while the instance is created or taken from the pool, before
                // deserialize reads the packet into it.
                case ID_TextMessage: return ((TextMessage)createTextMessage(uuid)).deserialize(pkt);
                case ID_BytesMessage: return ((BytesMessage)createBytesMessage(uuid)).deserialize(pkt);
                }
                break;
                }
            }
            // Only the Quark encoding is handled, so reaching this line means either the encoding
            // was not Quark or the type matched neither message id. The message names whichever of
            // the two applies.
            throw new RuntimeException((encodingType == IStoreObject.EncodingType.Quark) ? "unknown object type: " + type : "unknown encoding type: " + encodingType);
        } catch (final Exception ex) {
            // Runtime exceptions pass through unchanged and checked ones are wrapped, so callers
            // see only unchecked exceptions from this factory method.
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final short getVfid() {
        return VFID;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final MessageView create(short type) {
        try {
            switch (type) {
            // Instances come from the thread-local pools with no uuid set, so the returned view
            // may be a recycled message.
            case ID_TextMessage: return createTextMessage();
            case ID_BytesMessage: return createBytesMessage();
            }
            throw new RuntimeException("unknown messsage type: " + type);
        } catch (final Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object serialized) {
        try {
            switch (encodingType) {
            // Encoding type 6 is the only serialized encoding this method handles; any other value
            // falls through to the unknown-encoding error.
            case MessageView.ENCODING_TYPE_QUARK: {
                if (serialized instanceof IONativePacket) {
                    switch (type) {
                    // Native packets are decoded from their address, offset and length, so the
                    // caller must keep that memory valid until deserializeFrom returns.
                    case ID_TextMessage: return createTextMessage().deserializeFrom(((IONativePacket)serialized).addr, ((IONativePacket)serialized).offset, ((IONativePacket)serialized).length);
                    case ID_BytesMessage: return createBytesMessage().deserializeFrom(((IONativePacket)serialized).addr, ((IONativePacket)serialized).offset, ((IONativePacket)serialized).length);
                    default: throw new RuntimeException("unknown message type: " + type);
                    }
                }
                else if (serialized instanceof IOBufferPacket) {
                    switch (type) {
                    case ID_TextMessage: return createTextMessage().deserializeFrom(((IOBufferPacket)serialized).buf, ((IOBufferPacket)serialized).offset, ((IOBufferPacket)serialized).length);
                    case ID_BytesMessage: return createBytesMessage().deserializeFrom(((IOBufferPacket)serialized).buf, ((IOBufferPacket)serialized).offset, ((IOBufferPacket)serialized).length);
                    default: throw new RuntimeException("unknown message type: " + type);
                    }
                }
                else if (serialized  instanceof PktPacket) {
                    switch (type) {
                    case ID_TextMessage: return createTextMessage().deserializeFrom((PktPacket)serialized);
                    case ID_BytesMessage: return createBytesMessage().deserializeFrom((PktPacket)serialized);
                    default: throw new RuntimeException("unknown message type: " + type);
                    }
                }
                else if (serialized  instanceof byte[]) {
                    switch (type) {
                    // A raw byte array is treated as a whole message, always starting at offset 0
                    // and using its full length.
                    case ID_TextMessage: return createTextMessage().deserializeFrom((byte[])serialized, 0, ((byte[])serialized).length);
                    case ID_BytesMessage: return createBytesMessage().deserializeFrom((byte[])serialized, 0, ((byte[])serialized).length);
                    }
                }
                else if (serialized instanceof ByteBuffer) {
                    switch (type) {
                    case ID_TextMessage: return createTextMessage().deserializeFrom((ByteBuffer)serialized);
                    case ID_BytesMessage: return createBytesMessage().deserializeFrom((ByteBuffer)serialized);
                    }
                }
                else throw new RuntimeException("unsupported serialized form '" + serialized.getClass().getName() + "' for XBUF encoded message");
                // Only the byte[] and ByteBuffer branches reach this line, when the type matched
                // neither message id.
                throw new RuntimeException("unknown object type: " + type);
            }}
            throw new RuntimeException("unknown encoding type: " + encodingType);
        } catch (final Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
}
