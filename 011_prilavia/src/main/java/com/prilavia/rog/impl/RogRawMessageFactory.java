/*
 * Creates raw messages, whose bodies are unparsed bytes, for both the object store and the
 * messaging layer. Store-side creation requires the Custom encoding and type ID_RogRawMessage, and
 * view-side creation or wrapping accepts a ByteBuffer, a byte array or a packet. It also owns the
 * Jackson mapper that RogRawMessageImpl uses for its JSON form.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.config.Config;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

public class RogRawMessageFactory implements IStoreObjectFactory, MessageViewFactory {
	/**
	 * Factory ids that RogRawMessageImpl passes to its node constructor and that getOfid and
	 * getVfid report.
	 */
	static final short OFID = 4;
	static final short VFID = 7;
	
	public static final short ID_RogRawMessage = 1;

	/**
	 * Shared with RogRawMessageImpl, which reads and writes JSON through this single mapper.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	
	static {
        // Auto-detection is off, so only members annotated for Jackson, such as the rawMessage
        // getter and setter, are mapped. Unknown JSON properties are ignored, and indentation
        // follows the "nv.indent.json" setting, which defaults to false.
        mapper
        	.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false))
		; 
	}

	/**
	 * The properties are not consulted; each call returns a new factory.
	 */
	public static final RogRawMessageFactory create(Properties properties) {
		return new RogRawMessageFactory();
	}

    public static IRogRawMessage createRogRawMessage() {
        // Gives the message a fresh UUID and no body.
        return new RogRawMessageImpl(new UUID(), null);
    }
    
    public static IRogRawMessage wrap(PktPacket packet) {
        return RogRawMessageImpl.createFrom((UUID)null, packet);
    }

	@Override
	public short getOfid() {
		return OFID;
	}

	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
		// Checked before the type, so a raw message in any other encoding is refused whatever its
		// type.
		if (encodingType != IStoreObject.EncodingType.Custom) {
			throw new IllegalArgumentException("Raw messages only support the Custom encoding type");
		}
		
		if (type == ID_RogRawMessage) {
            return RogRawMessageImpl.createFrom(id, packet);
		}
        throw new IllegalArgumentException("Unsupported serialized form ("+encodingType+") '" + packet.getClass().getName() + "'.");
    }
	
	public final short getVfid() {
		return VFID;
	}

	public final MessageView create(short vid) {
		// Only ID_RogRawMessage gives a view, an empty message built from a null buffer; any other
		// id throws.
		switch(vid) {
			case ID_RogRawMessage:
	            return RogRawMessageImpl.createFrom((ByteBuffer)null);
		}
		throw new IllegalArgumentException("unknown view id '"+vid+"'");
	}

    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
    	// A ByteBuffer or byte array is used without copying its content, so later writes to it
    	// show through the message; a packet's body is copied out instead.
    	if (message instanceof ByteBuffer) {
    	    return new RogRawMessageImpl(null, (ByteBuffer)message);
    	}
    	if (message instanceof byte[]) {
    	    return new RogRawMessageImpl(null, ByteBuffer.wrap((byte[])message));
    	}
    	if (message instanceof PktPacket) {
    	    return RogRawMessageImpl.createFrom((UUID)null, (PktPacket)message);
    	}
        throw new IllegalArgumentException("Unsupported serialized form '" + message.getClass().getName() + "'. " +
                "This factory (" + getClass().getName() + ") currently only supports ByteBuffer and byte[] serialized forms");
	}
}
