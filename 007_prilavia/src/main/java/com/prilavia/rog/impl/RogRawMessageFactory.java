/*
 * Creates raw-message instances and lets the framework rebuild them, either as store objects from
 * a packet or as message views from raw bytes. The store path is keyed by OFID and the view path
 * by VFID. Both creation paths accept only ID_RogRawMessage and throw IllegalArgumentException for
 * any other id. The static mapper holds the shared JSON settings that RogRawMessageImpl uses in
 * serializeToJson and deserializeFromJson.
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
 * Used for serializing/deserializing <code>IRogRawMessage</code> instances
 */
public class RogRawMessageFactory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * Returned by getOfid and passed with VFID and ID_RogRawMessage to every RogRawMessageImpl
	 * constructor, so each instance carries the same three ids.
	 */
	static final short OFID = (short)4;
	static final short VFID = (short)7;
	/**
	 * The one type id that both create methods accept.
	 */
	public static final short ID_RogRawMessage = (short)1; 
	
	/**
	 * Configured once when the class loads and shared by every message's JSON read and write.
	 */
	static final ObjectMapper mapper;
	
	static {
		mapper = new ObjectMapper();
		// With all auto-detection off, only annotated members are mapped, which on
		// RogRawMessageImpl is the "rawMessage" getter and setter pair. Unknown JSON properties
		// are ignored on read, and indentation follows the "nv.indent.json" runtime property,
		// which defaults to false.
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
			.configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false))
		;
	}
	
	/**
	 * Creates a factory from the given properties.
	 * 
	 * @param props Properties used to properly initialze
	 * the factory. Currently unused.
	 */
	public static final RogRawMessageFactory create(Properties props) {
		// props is ignored, and each call returns a new factory.
		return new RogRawMessageFactory();
	}

	/**
	 * Creates an <code>IRogRawMessage<code> instance.
	 * @return an <code>IRogRawMessage<code> instance.
	 */
	public static IRogRawMessage createRogRawMessage() {
		// A null buffer leaves the message empty, so serializeToByteArray returns a zero-length
		// array until content is set.
		return new RogRawMessageImpl(new UUID(), null);
	}	
	
	/**
	 * Used by the framework. You should not have to normally
	 * have to call this.
	 */
	public short getOfid() {
		return OFID;
	}

	/**
	 * Used by the framework. You should not have to normally
	 * have to call this.
	 */
	public final IStoreObject create(
		short fieldId,
		UUID id,
		IStoreObject.EncodingType encodingType, 
		PktPacket packet
	) {
		// Validate
		if (encodingType != IStoreObject.EncodingType.Custom) 
			throw new IllegalArgumentException("Raw messages only support the Custom encoding type");
		
		// Create and return
		if (fieldId == ID_RogRawMessage) {
			// The encoding check above runs first, so a matching field id still fails unless the
			// encoding is Custom.
			return RogRawMessageImpl.createFrom(id, packet);
		} else {
			throw new IllegalArgumentException("Unsupported serialized form (" + encodingType + ") '" + packet.getClass().getName() + "'.");
		}			
	}

	public final short getVfid() {
		return VFID;
	}

	public final MessageView create(short vid) {
		if (vid == ID_RogRawMessage) {
			// Returns an empty view with no id; content is set afterwards through setRawMessage or
			// the deserialize methods.
			return RogRawMessageImpl.createFrom((ByteBuffer)null);
		} else {
			throw new IllegalArgumentException("unknown view id '" + vid + "'");
		}
	}
	
	/**
	 * vfid and vid are not consulted; only the runtime type of serialized picks the branch. A null
	 * serialized value reaches the else branch and fails on getClass() with a
	 * NullPointerException.
	 */
	public final MessageView wrap(short vfid, int vid, Object serialized) {
		if (serialized instanceof ByteBuffer) {
			return new RogRawMessageImpl(null, (ByteBuffer)serialized);
		} else if (serialized instanceof byte[]) {
			// ByteBuffer.wrap shares the array rather than copying it, so later writes to the
			// array show through the view.
			return new RogRawMessageImpl(null, ByteBuffer.wrap((byte[])serialized));
		} else {
			throw new IllegalArgumentException(
					"Unsupported serialized form '" + serialized.getClass().getName() + 
					"'. This factory (" + getClass().getName()  + ") currently only supports " + 
					ByteBuffer.class.getSimpleName() + 
					" and " + byte[].class.getSimpleName() + " serialized forms"
				);					
		}
	}	
}
