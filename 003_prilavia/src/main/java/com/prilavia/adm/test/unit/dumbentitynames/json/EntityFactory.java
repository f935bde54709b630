/*
 * Owns the one ObjectMapper that this package's entities share, configured so that only annotated
 * members take part in JSON. It builds System objects from JSON text, UTF-8 bytes or buffers,
 * attaching either a new UUID or a caller-supplied one. As a store factory it turns a JSON text
 * packet with the System type id into a System. As a message view factory it knows no message
 * types, so every create or wrap request throws. main prints the JSON schema, or the usage text,
 * from the command line.
 */
package com.prilavia.adm.test.unit.dumbentitynames.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import jargs.gnu.CmdLineParser;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class EntityFactory implements IStoreObjectFactory, MessageViewFactory
{
	/**
	 * OFID and VFID are what getOfid and getVfid report; ID_System is the only type id the store
	 * create accepts, and ID_Currency equals the typeId on Currency.
	 */
	public static final short OFID                      = -2;
	public static final short VFID                      = 0;
	public static final short TFID                      = (short)-2;
	public static final short ID_System                 = 2;
	public static final short ID_Currency 				= 3;
	
	///////////////////////////
	// Json Support
	///////////////////////////
	static final ObjectMapper mapper = new ObjectMapper();

	static
	{
		// Getter, field, setter and creator auto-detection are all off, so only annotated members
		// bind. Unknown JSON properties are skipped, unknown enum values become null, and objects
		// without properties serialize instead of failing. Indentation follows the runtime setting
		// "nv.indent.json", which defaults to false.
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
	}

	/**
	 * The properties argument is ignored; each call returns a new factory.
	 */
	public final static EntityFactory create(Properties props)
	{
		return new EntityFactory();
	}

	///////////////////////////
	// Json Schema Generation
	///////////////////////////
	public final static String generateJsonSchemas() throws Exception
	{
		// The current indent setting is saved so the finally block can restore it after forcing
		// indentation on, even if schema generation fails.
		boolean indentOutputEnabled = EntityFactory.mapper.isEnabled(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT);
		try
		{
			EntityFactory.mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, true);
			StringBuilder sb = new StringBuilder();
			StringWriter sw = null;
			sw = new StringWriter();
			sb.append("System ");
			// System here resolves to this package's entity class, not java.lang.System; only its
			// schema is emitted, prefixed with "System " and followed by a blank line.
			EntityFactory.mapper.writeValue(sw, EntityFactory.mapper.generateJsonSchema(System.class));
			sb.append(sw.toString()).append("\n\n");
			return sb.toString();
		}
		finally
		{
			EntityFactory.mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
		}
	}

	///////////////////////////
	// Store Support
	///////////////////////////

	// System
	private final static System createSystemFromJson(UUID id, String json)
	{
		try
		{
			return new System(id, json);
		}
		catch (Exception ex)
		{
			// Same policy as the entities: runtime exceptions pass through and checked ones are
			// wrapped.
			throw ex instanceof RuntimeException
					? RuntimeException.class.cast(ex)
					: new RuntimeException(ex);
		}
	}

	private final static System createSystemFromSerializedJson(UUID id, ByteBuffer serializedJson)
	{
		// Consumes the buffer's remaining bytes and decodes them as UTF-8.
		return createSystemFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private final static System createSystemFromSerializedJson(UUID id, byte[] serializedJson)
	{
		return createSystemFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	public final static System createSystem()
	{
		// A new UUID is generated and a null json is passed to the System constructor.
		return createSystemFromJson(new UUID(), (String)null);
	}

	public static final System createSystem(UUID id)
	{
		return createSystemFromJson(id, (String)null);
	}

	public static final System createSystemFromJson(String json)
	{
		return createSystemFromJson(new UUID(), json);
	}

	public static final System createSystemFromRawJson(String json)
	{
		// The Raw variants only delegate, so they also get a newly generated UUID.
		return createSystemFromJson(json);
	}

	public static final System createSystemFromSerializedJson(ByteBuffer serializedJson)
	{
		return createSystemFromSerializedJson(new UUID(), serializedJson);
	}

	public static final System createSystemFromSerializedRawJson(ByteBuffer serializedJson)
	{
		return createSystemFromSerializedJson(serializedJson);
	}

	public final static System createSystemFromSerializedJson(byte[] serializedJson)
	{
		return createSystemFromSerializedJson(new UUID(), serializedJson);
	}

	public final static System createSystemFromSerializedRawJson(byte[] serializedJson)
	{
		return createSystemFromSerializedJson(serializedJson);
	}

	///////////////////////////
	// Store Factory
	///////////////////////////
	@Override
	public final short getOfid()
	{
		return OFID;
	}

	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet)
	{
		try
		{
			switch (encodingType)
			{
				case Json:
					{
						switch (type)
						{
							case ID_System: 
								{
									System system = createSystemFromJson(id, PktBodyText.class.cast(packet.getBody()).getText());
									return system;
								}
							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					}
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch (Exception ex)
		{
			throw ex instanceof RuntimeException
					? RuntimeException.class.cast(ex)
						: new RuntimeException(ex);
		}
	}

	///////////////////////////
	// Message View Factory
	///////////////////////////
	public final short getVfid()
	{
		return VFID;
	}

	/**
	 * No message types are registered, so every type reaches the default branch and throws.
	 */
	public final MessageView create(short type)
	{
		try
		{
			switch (type)
			{
				default:
					throw new RuntimeException("unknown messsage type: " + type );
			}
		}
		catch (Exception ex)
		{
			throw ex instanceof RuntimeException
					? RuntimeException.class.cast(ex)
					: new RuntimeException(ex);
		}
	}

	@Override
	public final MessageView wrap(short type, int encodingType, Object message)
	{
		try
		{
			switch (encodingType)
			{
				// JSON encoding
				case MessageView.ENCODING_TYPE_JSON:
					{
						if (message instanceof String)
						{
							switch (type)
							{
								default:
									throw new RuntimeException("unknown message type: " + type);
							}
						}
						if (message instanceof byte[])
						{
							switch (type)
							{
								default:
									throw new RuntimeException("unknown object type: " + type);
							}
						}
						if (message instanceof ByteBuffer)
						{
							switch (type)
							{
								default:
									throw new RuntimeException("unknown object type: " + type);
							}
						}
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
					}
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch (Exception ex)
		{
			throw ex instanceof RuntimeException
					? RuntimeException.class.cast(ex)
					: new RuntimeException(ex);
		}
	}

	///////////////////////////
	// Standalone Support
	///////////////////////////
	private final static void printUsage()
	{
		// Qualified in full because the simple name System refers to the entity class in this
		// package.
		java.lang.System.err.println("Usage: EntityFactory <options>");
		java.lang.System.err.println("Options:");
		java.lang.System.err.println("    [{-j, --jsonSchema} generate json schemas]");
		java.lang.System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
		java.lang.System.err.println("    [{-h, --help} print this help string]");
	}

	/**
	 * -h takes precedence and prints usage; -j alone prints the schemas; no options prints
	 * nothing. Parse errors print their message followed by the usage text.
	 */
	public final static void main(String[] args) throws Exception
	{
		CmdLineParser parser = new CmdLineParser();
		CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
		CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

		try
		{
			parser.parse(args);
			if ((Boolean)parser.getOptionValue(helpOption, false)
					== false)
			{
				if ((Boolean)parser.getOptionValue(jsonSchemaOption, false) == true)
				{
					java.lang.System.out.println(generateJsonSchemas());
				}
			}
			else
			{
				printUsage();
			}
		}
		catch (Exception ex)
		{
			java.lang.System.err.println(ex.getMessage());
			printUsage();
		}
	}
}
