/*
 * Builds TextMessage and BytesMessage instances from per-type entity pools and picks the type by
 * numeric id for both the object store and the message-view layer. Every creation path ends in
 * createTextMessage(UUID) or createBytesMessage(UUID), which pass a per-thread argument object to
 * the pool and undispose any recycled instance. create(typeId, uuid, encoding, pkt) accepts only
 * Quark encoding, create(typeId) returns a message with a null id, and wrap decodes encoding 6
 * from several buffer forms. Checked exceptions are wrapped, so callers see only unchecked ones.
 */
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

@AdmGenerated(encoding="quark", compatLevel="5.0.0", admVersion="nvx-rumi-adm v4.0 (build 402)", date="2/3/22 3:12 AM", buildInfo="${build.version.string}")
public final class MessageFactory 
	implements 
		IStoreObjectFactory,
		MessageViewFactory
{

	/**
	 * Returned by getOfid, and VFID by getVfid; both are 39 and identify this factory to its two
	 * interfaces.
	 */
	public final static short OFID = (short)39;

	public final static short VFID = (short)39;

	public final static short TFID = (short)0;

	/**
	 * These ids select the case in all three switch statements, so a new message type needs a
	 * distinct id here and a case in each switch.
	 */
	public final static short ID_TextMessage = (short)2;

	public final static short ID_BytesMessage = (short)1;

	/**
	 * Package-visible, and configured once in the static block below before any use.
	 */
	static final ObjectMapper mapper = new ObjectMapper();

	static
	{
		// Binds only annotated members because auto-detection is off for getters, setters, fields
		// and creators. Unknown JSON properties are skipped, unknown enum values become null, and
		// beans with no properties still serialize. Indentation follows the nv.indent.json
		// setting, which defaults to false.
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
			.configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false));
	}

	/**
	 * Each thread gets one reusable argument object on its first get(). Since init(id) rewrites it
	 * on every call, its wasCreated flag must be read before the same thread creates another
	 * TextMessage.
	 */
	private static final ThreadLocal<TextMessage.TextMessagePoolFactoryItemCreateArgument> _textMessagePoolGetArgument = new ThreadLocal<TextMessage.TextMessagePoolFactoryItemCreateArgument>()
	{
        @Override
        protected final TextMessage.TextMessagePoolFactoryItemCreateArgument initialValue()
        {
            return new TextMessage.TextMessagePoolFactoryItemCreateArgument();
        }
    };

	private static final ThreadLocal<BytesMessage.BytesMessagePoolFactoryItemCreateArgument> _bytesMessagePoolGetArgument = new ThreadLocal<BytesMessage.BytesMessagePoolFactoryItemCreateArgument>()
	{
        @Override
        protected final BytesMessage.BytesMessagePoolFactoryItemCreateArgument initialValue()
        {
            return new BytesMessage.BytesMessagePoolFactoryItemCreateArgument();
        }
    };

	/**
	 * The properties are not read, and each call returns a new instance; the instances are
	 * interchangeable because every field is static.
	 */
	public final static MessageFactory create(Properties properties)
	{
		return new MessageFactory();
	}

	/** Message Constructor **/
	public final static TextMessage createTextMessage(UUID id)
	{
		TextMessage.TextMessagePoolFactoryItemCreateArgument arg = _textMessagePoolGetArgument.get();
        // init(id) loads the requested id into the argument before the pool lookup, so the pool
        // sees the id of this call and not of an earlier one.
        TextMessage val = TextMessage._entityPool.get(arg.init(id));
        // When the pool handed back an existing instance instead of building one, undispose(id) is
        // applied to it with the requested id.
        if(!arg.wasCreated) val.undispose(id);
        return val;
	}

	/** Message Constructor **/
	public final static TextMessage createTextMessage()
	{
		// Passes a null id through the same pooled path as the UUID overload.
		return createTextMessage((UUID)null);
	}

	/** Message Constructor **/
	public final static TextMessage createTextMessageFromJson(String json)
	{
		// The pooled message is obtained first and the JSON is then read into it; the result is
		// what deserializeFromJson returns.
		return createTextMessage().deserializeFromJson(json);
	}

	/** Message Constructor from raw JSON **/
	public final static TextMessage createTextMessageFromRawJson(String json)
	{
		return createTextMessage().deserializeFromRawJson(json);
	}

	/** Message Constructor **/
	public final static BytesMessage createBytesMessage(UUID id)
	{
		// Same pattern as createTextMessage(UUID), using the BytesMessage pool and its own
		// thread-local argument.
		BytesMessage.BytesMessagePoolFactoryItemCreateArgument arg = _bytesMessagePoolGetArgument.get();
        BytesMessage val = BytesMessage._entityPool.get(arg.init(id));
        if(!arg.wasCreated) val.undispose(id);
        return val;
	}

	/** Message Constructor **/
	public final static BytesMessage createBytesMessage()
	{
		return createBytesMessage((UUID)null);
	}

	/** Message Constructor **/
	public final static BytesMessage createBytesMessageFromJson(String json)
	{
		return createBytesMessage().deserializeFromJson(json);
	}

	/** Message Constructor from raw JSON **/
	public final static BytesMessage createBytesMessageFromRawJson(String json)
	{
		return createBytesMessage().deserializeFromRawJson(json);
	}

	@Override
	public final short getOfid() 
	{ 
		return OFID; 
	}
	@Override
	public final IStoreObject create(
		short typeId, 
		com.eaio.uuid.UUID uuid, 
		IStoreObject.EncodingType encoding, 
		PktPacket pkt) 
	{
		try 
		{
			// Only Quark encoding is handled, and any other encoding throws.
			switch(encoding) 
			{
				case Quark:
					switch(typeId) 
					{

						case ID_TextMessage:
						{
                            // The store-supplied uuid becomes the message id before the packet is
                            // deserialized into it.
                            return createTextMessage(uuid).deserialize(pkt);
						}
						case ID_BytesMessage:
						{
                            return createBytesMessage(uuid).deserialize(pkt);
						}
						default:
							throw new RuntimeException("unknown object type: " + typeId);
					} 
				default:
					throw new RuntimeException("unknown encoding type: " + encoding); 
			}
		} 
		catch (Exception ex) 
		{
			// The unknown-type and unknown-encoding errors above are rethrown unchanged, and
			// checked exceptions from deserialize are wrapped in a RuntimeException.
			if(ex instanceof RuntimeException) 
				throw (RuntimeException)ex;
			else throw new RuntimeException(ex);
		}		
	}

	@Override
	public final short getVfid() 
	{ 
		return VFID; 
	}
	@Override
	public final MessageView create(short typeId) 
	{
		try 
		{
			// Returns a pooled message with a null id and no decoded content; an unlisted id
			// throws.
			switch(typeId) 
			{

				case ID_TextMessage:
				{
                    return createTextMessage();
				}
				case ID_BytesMessage:
				{
                    return createBytesMessage();
				}
				default:
					throw new RuntimeException("unknown messsage type: " + typeId);
			} 
		} 
		catch (Exception ex) 
		{
			if(ex instanceof RuntimeException) 
				throw (RuntimeException)ex;
			else throw new RuntimeException(ex);
		}		
	}

	@Override
	public final MessageView wrap(
		short typeId, 
		int encoding, 
		Object serialized)
	{
		try 
		{
			// Only encoding 6 is accepted. Within it, the runtime type of serialized picks the
			// decode call, and a type with no match throws. A null serialized matches no branch,
			// so serialized.getClass() in the final else raises a NullPointerException, which
			// passes through the catch unchanged.
			switch(encoding)
			{
				case 6: // XBUF encoding
					if (serialized instanceof IONativePacket) 
					{
						switch(typeId) 
						{

							case ID_TextMessage:
							{
							    // Native packets are decoded through their addr, offset and length
							    // fields, unlike the heap buf used by IOBufferPacket below.
							    return createTextMessage(null).deserializeFrom(((IONativePacket)serialized).addr, ((IONativePacket)serialized).offset, ((IONativePacket)serialized).length);
							}
							case ID_BytesMessage:
							{
							    return createBytesMessage(null).deserializeFrom(((IONativePacket)serialized).addr, ((IONativePacket)serialized).offset, ((IONativePacket)serialized).length);
							}
							default:
								throw new RuntimeException("unknown message type: " + typeId);
						}					
					}
					else if (serialized instanceof IOBufferPacket) 
					{
						switch(typeId) 
						{

							case ID_TextMessage:
							{
							    return createTextMessage(null).deserializeFrom(((IOBufferPacket)serialized).buf, ((IOBufferPacket)serialized).offset, ((IOBufferPacket)serialized).length);
							}
							case ID_BytesMessage:
							{
							    return createBytesMessage(null).deserializeFrom(((IOBufferPacket)serialized).buf, ((IOBufferPacket)serialized).offset, ((IOBufferPacket)serialized).length);
							}
							default:
								throw new RuntimeException("unknown message type: " + typeId);
						}
					}
					else if(serialized instanceof PktPacket) {
						switch(typeId) {

							case ID_TextMessage:
							{
							    return createTextMessage(null).deserializeFrom((PktPacket)serialized);
							}
							case ID_BytesMessage:
							{
							    return createBytesMessage(null).deserializeFrom((PktPacket)serialized);
							}
							default:
								throw new RuntimeException("unknown message type: " + typeId);
						}
					}
					else if(serialized instanceof byte[]) {
						// A raw array is always decoded from index 0 for its full length; for
						// example, a 40-byte array is read as offset 0, length 40.
						byte [] buf = (byte[])serialized;
						switch(typeId) {

							case ID_TextMessage:
							{
							    return createTextMessage(null).deserializeFrom(buf, 0, ((byte[])serialized).length);
							}
							case ID_BytesMessage:
							{
							    return createBytesMessage(null).deserializeFrom(buf, 0, ((byte[])serialized).length);
							}
							default:
								throw new RuntimeException("unknown object type: " + typeId);
						}					
					}
					else if (serialized instanceof ByteBuffer) 
					{
						switch(typeId) 
						{

							case ID_TextMessage:
							{
							    // The ByteBuffer is handed over whole, so its own position and
							    // limit govern what deserializeFrom reads.
							    return createTextMessage(null).deserializeFrom((ByteBuffer)serialized);
							}
							case ID_BytesMessage:
							{
							    return createBytesMessage(null).deserializeFrom((ByteBuffer)serialized);
							}
							default:
								throw new RuntimeException("unknown object type: " + typeId);
						}
					}
					else throw new RuntimeException("unsupported serialized form '" + serialized.getClass().getName() + "' for XBUF encoded message");
				default:
					// Any encoding other than 6 throws, even when the type id is known.
					throw new RuntimeException("unknown encoding type: " + encoding); 
			}
		} 
		catch (Exception ex) 
		{
			// Wrapping here matches create, so all three dispatch methods fail with unchecked
			// exceptions only.
			if(ex instanceof RuntimeException) 
				throw (RuntimeException)ex;
			else throw new RuntimeException(ex);
		}		
	}
}
