/*
 * Builds raw-message objects for two registries: the object store, which looks factories up by
 * OFID and a type id, and the message view layer, which uses VFID and a view id. Both paths end in
 * RogRawMessageImpl, either wrapping a caller's buffer or array, or deserializing a packet body
 * into a new instance. The class also holds the Jackson mapper, configured once at class load,
 * that RogRawMessageImpl uses for its JSON conversions.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The Raw Graph Object Factory.
 */
public class RogRawMessageFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * RogRawMessageImpl passes OFID and VFID to its base node, so each instance carries the ids of
     * the factory that can rebuild it.
     */
    static final short OFID = 4;
    static final short VFID = 7;
    /**
     * One value serves as both the store object type id and the view id, and both create methods
     * accept only this value.
     */
    public static final short ID_RogRawMessage			= 1;

	/**
	 * Create a new factory.
	 */
	public static final RogRawMessageFactory create(Properties properties) {
		return new RogRawMessageFactory();
	}

	/**
	 * Create an in-memory IRogRawMessage
	 */
	public static IRogRawMessage createRogRawMessage() {
		// The UUID is fresh and the buffer is null, so the message serializes to an empty array
		// until content is set.
		return new RogRawMessageImpl(new UUID(), null);
	}

	// for Json
	final static ObjectMapper mapper = new ObjectMapper();
	static {
		// With all auto-detection off, Jackson sees only explicitly annotated members, which here
		// means the rawMessage getter and setter pair. Unknown JSON properties are ignored rather
		// than failing, and indentation follows the nv.indent.json runtime property, which
		// defaults to false.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
	}

	public static IRogRawMessage wrap(PktPacket packet) {
		// The id is null, so a wrapped packet gets no store identity.
		return RogRawMessageImpl.createFrom(null, packet);
	}

	// IStoreObjectFactory
	@Override
	public short getOfid() {
		return OFID;
	}

	@Override
	public final IStoreObject create(short otid, UUID id, IStoreObject.EncodingType encodingType, PktPacket pkt) {
		// Raw content is opaque bytes, so only Custom encoding is accepted. The encoding is
		// checked before the type id, so a wrong encoding fails even when the id is known.
		if(encodingType != IStoreObject.EncodingType.Custom) {
			throw new IllegalArgumentException("Raw messages only support the Custom encoding type");
		}

		switch(otid) {
			case ID_RogRawMessage:
				return RogRawMessageImpl.createFrom(id, pkt);
		}

		// Reached for any otid other than ID_RogRawMessage.
		throw new IllegalArgumentException("Unsupported serialized form (" + encodingType + ") '" + pkt.getClass().getName() + "'.");

	}


	// MessageViewFactory
    public final short getVfid() {
        return VFID;
    }

    public final MessageView create(short vid) {
        switch (vid) {
        case ID_RogRawMessage:
            // The cast selects the ByteBuffer overload, which yields an empty message with no id.
            return RogRawMessageImpl.createFrom((ByteBuffer)null);
        default:
            throw new IllegalArgumentException("unknown view id '" + vid + "'");
        }
    }

    @Override
    public final MessageView wrap(short vid, int serializedForm, Object from) {
        // A ByteBuffer or byte[] is wrapped without copying, and setRawMessage only slices it. A
        // PktPacket is deserialized, and its body region is cloned.
        if(from instanceof ByteBuffer) {
            return new RogRawMessageImpl(null, (ByteBuffer)from);
        } else if (from instanceof byte[]) {
            return new RogRawMessageImpl(null, ByteBuffer.wrap((byte[])from));
        } else if(from instanceof PktPacket) {
            return RogRawMessageImpl.createFrom(null, (PktPacket)from);
        }

        throw new IllegalArgumentException("Unsupported serialized form '" + from.getClass().getName() + "'. This factory (" + getClass().getName() + ") currently only supports ByteBuffer and byte[] serialized forms");
    }


}
