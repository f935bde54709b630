/*
 * Builds three entity types (Entity8, Entity7, Entity6) from JSON text or UTF-8 bytes, each with
 * either a newly generated or a caller-supplied UUID, and exposes them through the store-object
 * and message-view factory interfaces. The store-object create method checks the encoding first,
 * then the type id, and passes the text body of the packet to the matching builder. A single
 * static ObjectMapper, set up once when the class loads so that only annotated properties are
 * used, is temporarily switched to indented output while JSON schemas are generated. The
 * message-view methods have no type cases, so every call to them throws. A command-line entry
 * point prints either usage help or the schemas.
 */
package com.prilavia.adm.test.unit.fieldref.json;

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
import java.util.Properties;

/**
 * The class holds no instance state; all builders are static, and the instance exists only to
 * satisfy the two factory interfaces.
 */
@AdmGenerated(encoding="Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class TheFactory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * Object factory id reported by getOfid.
	 */
	public final static short OFID = -1;
	/**
	 * View factory id reported by getVfid.
	 */
	public final static short VFID = 0;
	public final static short TFID = -1;
	/**
	 * Type ids 1040, 1030 and 1020 are the ones matched by the type switch in create; any other
	 * short value falls to its unknown-type error.
	 */
	public final static short ID_Entity8 = 1040;
	public final static short ID_Entity7 = 1030;
	public final static short ID_Entity6 = 1020;
	public final static short ID_Entity1 = 1000;
	public final static short ID_Entity2 = 1010;

	/**
	 * Creates an instance of this object factory. 
	 * 
	 * @param props Runtime properties.
	 */
	public final static TheFactory create(Properties props) {
		
		// Each call returns a new instance.
		return new TheFactory();
	}

	/**
	 * Generates json schemas for all elements handled by this factory. 
	 */ 
	public final static String generateJsonSchemas() throws Exception {
			
		// The mapper is static and shared, so its current indent setting is saved here and
		// restored in the finally block, even when schema generation throws.
		boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
		try {
			mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
			
			StringBuilder sb = new StringBuilder();
			// A new StringWriter is used for each entity so that each section holds only its own
			// schema; the result has the form "Entity8 {...}\n\n" followed by the Entity7 and
			// Entity6 sections.
			StringWriter sw = new StringWriter();
			sb.append("Entity8 ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Entity8.class));
			sb.append(sw.toString()).append("\n\n");
			sw = new StringWriter();
			sb.append("Entity7 ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Entity7.class));
			sb.append(sw.toString()).append("\n\n");
			sw = new StringWriter();
			sb.append("Entity6 ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Entity6.class));
			sb.append(sw.toString()).append("\n\n");
	
			return sb.toString();
		}
		finally {
			mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
		}
	}
    
	private static final Entity8 createEntity8FromJson(com.eaio.uuid.UUID id, String json) {
		
		// Runtime exceptions from the constructor are rethrown unchanged and checked ones are
		// wrapped, so callers only ever see unchecked exceptions.
		try {
			return new Entity8(id, json);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RuntimeException(e);
		}
	}

	private static final Entity8 createEntity8FromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		
		// The bytes remaining in the buffer are copied into a ByteString and decoded as UTF-8
		// before the text path is used.
		return createEntity8FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Entity8 createEntity8FromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		
		// Same as the ByteBuffer overload, but the whole array is decoded as UTF-8.
		return createEntity8FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	public final static Entity8 createEntity8() {
		// Uses a newly generated id and passes a null JSON string to the constructor.
		return createEntity8FromJson(new com.eaio.uuid.UUID(), (String) null);
	}

	public final static Entity8 createEntity8(com.eaio.uuid.UUID id) {
		// Keeps the caller's id and passes a null JSON string.
		return createEntity8FromJson(id, (String) null);
	}

	public final static Entity8 createEntity8FromJson(String json) {
		return createEntity8FromJson(new com.eaio.uuid.UUID(), json);
	}

	public final static Entity8 createEntity8FromRawJson(String json) {
		// Raw variants only delegate to the plain ones, so both follow the same path and accept
		// the same input.
		return createEntity8FromJson(json);
	}

	public final static Entity8 createEntity8FromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createEntity8FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public final static Entity8 createEntity8FromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
		// Delegates to the plain serialized overload, which supplies a new id.
		return createEntity8FromSerializedJson(serializedJson);
	}

	public final static Entity8 createEntity8FromSerializedJson(byte[] serializedJson) {
		return createEntity8FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public final static Entity8 createEntity8FromSerializedRawJson(byte[] serializedJson) {
		return createEntity8FromSerializedJson(serializedJson);
	}

	
	private static final Entity7 createEntity7FromJson(com.eaio.uuid.UUID id, String json) {
		
		try {
			// Same wrapping rule as the Entity8 builder: runtime exceptions are rethrown as they
			// are and checked ones are wrapped.
			return new Entity7(id, json);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RuntimeException(e);
		}
	}

	private static final Entity7 createEntity7FromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		
		// The buffer's remaining bytes are decoded as UTF-8 and then passed down the text path.
		return createEntity7FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Entity7 createEntity7FromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		
		return createEntity7FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	public final static Entity7 createEntity7() {
		// Uses a newly generated id with null JSON.
		return createEntity7FromJson(new com.eaio.uuid.UUID(), (String) null);
	}

	public final static Entity7 createEntity7(com.eaio.uuid.UUID id) {
		return createEntity7FromJson(id, (String) null);
	}

	public final static Entity7 createEntity7FromJson(String json) {
		return createEntity7FromJson(new com.eaio.uuid.UUID(), json);
	}

	public final static Entity7 createEntity7FromRawJson(String json) {
		// Delegates to createEntity7FromJson, so both versions behave the same way.
		return createEntity7FromJson(json);
	}

	public final static Entity7 createEntity7FromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createEntity7FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public final static Entity7 createEntity7FromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
		return createEntity7FromSerializedJson(serializedJson);
	}

	public final static Entity7 createEntity7FromSerializedJson(byte[] serializedJson) {
		return createEntity7FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public final static Entity7 createEntity7FromSerializedRawJson(byte[] serializedJson) {
		return createEntity7FromSerializedJson(serializedJson);
	}

	
	private static final Entity6 createEntity6FromJson(com.eaio.uuid.UUID id, String json) {
		
		try {
			// Same wrapping rule as the other entity builders.
			return new Entity6(id, json);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RuntimeException(e);
		}
	}

	private static final Entity6 createEntity6FromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		
		// The buffer's remaining bytes are decoded as UTF-8 and then passed down the text path.
		return createEntity6FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Entity6 createEntity6FromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		
		return createEntity6FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	public final static Entity6 createEntity6() {
		// Uses a newly generated id with null JSON.
		return createEntity6FromJson(new com.eaio.uuid.UUID(), (String) null);
	}

	public final static Entity6 createEntity6(com.eaio.uuid.UUID id) {
		return createEntity6FromJson(id, (String) null);
	}

	public final static Entity6 createEntity6FromJson(String json) {
		return createEntity6FromJson(new com.eaio.uuid.UUID(), json);
	}

	public final static Entity6 createEntity6FromRawJson(String json) {
		// Delegates to createEntity6FromJson, so both versions behave the same way.
		return createEntity6FromJson(json);
	}

	public final static Entity6 createEntity6FromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createEntity6FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public final static Entity6 createEntity6FromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
		return createEntity6FromSerializedJson(serializedJson);
	}

	public final static Entity6 createEntity6FromSerializedJson(byte[] serializedJson) {
		return createEntity6FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public final static Entity6 createEntity6FromSerializedRawJson(byte[] serializedJson) {
		return createEntity6FromSerializedJson(serializedJson);
	}

	
	@Override
	public final short getOfid() {
		return TheFactory.OFID;
	}

	@Override
	public final IStoreObject create(short type, com.eaio.uuid.UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
	
		try {
			// Checks the encoding first and then the type id. For example, type 1030 with Json
			// encoding calls createEntity7FromJson with the given id and the packet's text.
			switch(encodingType) {
				case Json:
					switch(type) {
					
				    
					case ID_Entity6:
						// The packet body is cast to PktBodyText; a body of any other class throws
						// ClassCastException, which the catch below rethrows unchanged.
						return TheFactory.createEntity6FromJson(id, ((PktBodyText) packet.getBody()).getText());
					case ID_Entity7:
						return TheFactory.createEntity7FromJson(id, ((PktBodyText) packet.getBody()).getText());
					case ID_Entity8:
						return TheFactory.createEntity8FromJson(id, ((PktBodyText) packet.getBody()).getText());

						default:
							// Reached for any type id other than 1020, 1030 or 1040.
							throw new RuntimeException("unknown object type: " + type);
					}
					
				default:
					// Reached for every encoding other than Json.
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch(Exception ex) {
			// Errors thrown inside the try are already runtime exceptions and pass through as they
			// are; only checked exceptions are wrapped.
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		}
	}

	public final short getVfid() {
		return TheFactory.VFID;
	}

	public final MessageView create(short type) {
	
		try {

			// The switch has only a default case, so every type id ends in the unknown-message
			// error.
			switch(type) {

				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		}
	}

	@Override
	public final MessageView wrap(short type, int encodingType, Object message) {

		try {
			// Only the JSON encoding is checked. Each of the String, byte[] and ByteBuffer
			// branches has only a default case that throws, so no branch falls through to the
			// outer default.
			switch(encodingType) {

				case MessageView.ENCODING_TYPE_JSON: // JSON

					// check serialized form first
					if (message instanceof String) { 

						switch(type) {

							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					}
					else if (message instanceof byte[]) {

						switch(type) {

							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					}
					else if (message instanceof java.nio.ByteBuffer) {

						switch(type) {

							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					}
					else {
						// A null message fails all three instanceof tests and reaches this line,
						// where getClass throws NullPointerException; the catch rethrows it
						// unchanged.
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
					}

				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Shared by every static method in this class and configured once in the static initializer
	 * below; generateJsonSchemas changes its indent setting for a while and then restores it.
	 */
	static final ObjectMapper mapper = new ObjectMapper();

	static {

		// enable runtime annotations
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)

			// disable automatic detection of getters, fields, setters and creators
			// so that only annotated properties are used
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false) 
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) 
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)

			// allow getters to be used as setters
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)

			// ignore unknown properties and read unknown enum values as null
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)

			// don't fail on empty beans
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)

			// enable or disable indented output based on runtime value
			.configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
	}

	private final static void printUsage() {
		// Usage help goes to standard error, while schemas go to standard output, so the schema
		// output can be redirected on its own.
		System.err.println("Usage: TheFactory <options>");
		System.err.println("Options:");
		System.err.println("    [{-j, --jsonSchema} generate json schemas]");
		System.err.println("       Generate schemas for all elements handled by this factory to standard output. "); 
		System.err.println("    [{-h, --help} print this help string]");
	}

	public final static void main(String []args) throws Exception {
		
		CmdLineParser parser = new CmdLineParser();
		// Both options are flags that take no value.
		CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
		CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
		
		try	{
			parser.parse(args);
			
			// getOptionValue returns the default false when the flag is absent; help is checked
			// first, so passing -h together with -j prints only usage.
			if ((Boolean) parser.getOptionValue(helpOption, false))  {
				printUsage();
			}
			else {
				// With no options at all, nothing is printed.
				if ((Boolean) parser.getOptionValue(jsonSchemaOption, false)) {
					System.out.println(generateJsonSchemas());
				}
			}
		}
		catch (Exception ex){
			// Parse errors such as unknown options, and any failure during schema generation, are
			// reported with their message followed by the usage text.
			System.err.println(ex.getMessage());
			printUsage();
		}	
	}
}
