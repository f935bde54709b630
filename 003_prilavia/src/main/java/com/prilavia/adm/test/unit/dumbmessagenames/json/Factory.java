/*
 * Builds JSON-backed message objects of this package's two types,
 * MessageWithFieldsMatchingPrimitive and System, from a short type id and a JSON payload, serving
 * both the IStoreObjectFactory and MessageViewFactory contracts. Every public and interface path
 * ends in one of two private createXFromJson(id, json) methods, which call the type's (UUID,
 * String) constructor. Byte arrays and ByteBuffers are first decoded as UTF-8 text through
 * protobuf's ByteString. One static ObjectMapper is configured when the class loads and is shared;
 * generateJsonSchemas changes its indent setting only for the duration of the call. main exposes
 * schema generation on the command line.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import jargs.gnu.CmdLineParser;

import java.util.Properties;

/**
 * The class is final and keeps no instance state, so every instance returned by create(Properties)
 * behaves the same.
 */
@AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
final public class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * Returned unchanged by getOfid.
     */
    public final static short OFID = -1;
    /**
     * Returned unchanged by getVfid.
     */
    public final static short VFID = -1;
    
    public final static short TFID = 0;
    /**
     * Type ids used as case labels in both create methods and in wrap; they must stay compile-time
     * constants for those switches. Any other value, such as 3, ends in an "unknown ..."
     * RuntimeException.
     */
    public final static short ID_MessageWithFieldsMatchingPrimitive = 2;
    public final static short ID_System = 1;
    
    /**
     * Package-visible and static, so it is one mapper shared by every caller in this package.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // USE_ANNOTATIONS on, with getter, field, setter and creator auto-detection off, means
        // only explicitly annotated members are mapped. Unknown JSON properties are ignored and
        // unknown enum names read as null instead of failing. Empty beans serialize without error.
        // Indentation defaults to false unless the runtime value nv.indent.json says otherwise.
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
    
    /**
     * The properties argument is not read; each call returns a new, stateless Factory.
     */
    static final public Factory create(final Properties adminProperties)
    {
        return new Factory();
    }
    
    /**
     * Returns each schema prefixed by its type name and followed by a blank line, e.g.
     * "MessageWithFieldsMatchingPrimitive {…}\n\nSystem {…}\n\n".
     */
    public final static String generateJsonSchemas() throws Exception
    {
        // Saved so the finally block can put the shared mapper back as it was.
        boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            // Forced on so the schemas are readable whatever nv.indent.json chose.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
            java.lang.StringBuilder sb = new java.lang.StringBuilder();
            
            java.io.StringWriter sw = new java.io.StringWriter();
            sb.append("MessageWithFieldsMatchingPrimitive ");
            mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithFieldsMatchingPrimitive.class));
            sb.append(sw.toString()).append("\n\n");
            
            // A fresh writer per type, so each appended chunk holds only that type's schema.
            sw = new java.io.StringWriter();
            sb.append("System ");
            // System here resolves to this package's class, not java.lang.System.
            mapper.writeValue(sw, mapper.generateJsonSchema(System.class));
            sb.append(sw.toString()).append("\n\n");
            
            return sb.toString();
        } finally {
            // Runs even if schema generation throws, so the indent change never outlives this
            // call.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }        
    }
    
    /**
     * Single construction point for this type. Unchecked exceptions pass through as they are, and
     * checked ones are wrapped, so no caller needs a throws clause. The id and json values,
     * including null, reach the constructor unchanged.
     */
    private final static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromJson(com.eaio.uuid.UUID id, String json)
    {
        try {
            return new com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive(id, json);
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Copies the bytes remaining between the buffer's position and limit and decodes them as UTF-8
     * before delegating.
     */
    private final static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson)
    {
        return createMessageWithFieldsMatchingPrimitiveFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson)
    {
        return createMessageWithFieldsMatchingPrimitiveFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Passes a null id and null JSON; whatever the constructor does with those defines the "empty"
     * message.
     */
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitive()
    {
        return createMessageWithFieldsMatchingPrimitiveFromJson(null, (String)null);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitive(com.eaio.uuid.UUID id)
    {
        return createMessageWithFieldsMatchingPrimitiveFromJson(id, (String)null);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromJson(String json)
    {
        return createMessageWithFieldsMatchingPrimitiveFromJson(null, json);
    }
    /**
     * Same result as createMessageWithFieldsMatchingPrimitiveFromJson; the Raw name adds no
     * separate handling.
     */
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromRawJson(String json)
    {
        return createMessageWithFieldsMatchingPrimitiveFromJson(json);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        return createMessageWithFieldsMatchingPrimitiveFromSerializedJson(null, serializedJson);
    }
    /**
     * Same as the ByteBuffer FromSerializedJson variant, with a null id.
     */
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedRawJson(java.nio.ByteBuffer serializedJson)
    {
        return createMessageWithFieldsMatchingPrimitiveFromSerializedJson(serializedJson);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedJson(byte[] serializedJson)
    {
        return createMessageWithFieldsMatchingPrimitiveFromSerializedJson(null, serializedJson);
    }
    /**
     * Same as the byte[] FromSerializedJson variant, with a null id.
     */
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.MessageWithFieldsMatchingPrimitive createMessageWithFieldsMatchingPrimitiveFromSerializedRawJson(byte[] serializedJson)
    {
        return createMessageWithFieldsMatchingPrimitiveFromSerializedJson(serializedJson);
    }
    /**
     * Counterpart of createMessageWithFieldsMatchingPrimitiveFromJson for System, with the same
     * exception wrapping and null pass-through.
     */
    private final static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromJson(com.eaio.uuid.UUID id, String json)
    {
        try {
            return new com.prilavia.adm.test.unit.dumbmessagenames.json.System(id, json);
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    private final static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson)
    {
        return createSystemFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson)
    {
        return createSystemFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Null id and null JSON, matching createMessageWithFieldsMatchingPrimitive().
     */
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystem()
    {
        return createSystemFromJson(null, (String)null);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystem(com.eaio.uuid.UUID id)
    {
        return createSystemFromJson(id, (String)null);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromJson(String json)
    {
        return createSystemFromJson(null, json);
    }
    /**
     * Delegates to createSystemFromJson; behaves identically.
     */
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromRawJson(String json)
    {
        return createSystemFromJson(json);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        return createSystemFromSerializedJson(null, serializedJson);
    }
    /**
     * Identical to the ByteBuffer createSystemFromSerializedJson.
     */
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromSerializedRawJson(java.nio.ByteBuffer serializedJson)
    {
        return createSystemFromSerializedJson(serializedJson);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromSerializedJson(byte[] serializedJson)
    {
        return createSystemFromSerializedJson(null, serializedJson);
    }
    final public static com.prilavia.adm.test.unit.dumbmessagenames.json.System createSystemFromSerializedRawJson(byte[] serializedJson)
    {
        return createSystemFromSerializedJson(serializedJson);
    }
    @Override
    public final short getOfid()
    {
        return OFID;
    }

    /**
     * Only the Json encoding is handled, and the packet body is cast to PktBodyText. A non-text
     * body therefore throws ClassCastException, which is rethrown unchanged. A null encodingType
     * makes the enum switch throw NullPointerException.
     */
    @Override
    final public IStoreObject create(final short type, final com.eaio.uuid.UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) 
    {
        try {
            switch(encodingType) {
            case Json: {
                switch(type) {
                case Factory.ID_MessageWithFieldsMatchingPrimitive: {
                    return createMessageWithFieldsMatchingPrimitiveFromJson(id, ((PktBodyText)packet.getBody()).getText());
                }
                case Factory.ID_System: {
                    return createSystemFromJson(id, ((PktBodyText)packet.getBody()).getText());
                }
                }
                // An unmatched type under Json leaves the inner switch and reaches the throw
                // below.
                break;
            }
            }
            // The message names whichever check failed. Json with type 5 gives "unknown object
            // type: 5", while any other encoding reports the encoding, whatever the type.
            throw new RuntimeException((encodingType != IStoreObject.EncodingType.Json) ? "unknown encoding type: " + encodingType : "unknown object type: " + type);
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    
    public final short getVfid()
    {
        return VFID;
    }
    
    /**
     * Builds an empty message through the no-argument creators, so the result has a null id and
     * null JSON.
     */
    public final MessageView create(final short type)
    {
        try {
            switch(type) {
            case Factory.ID_MessageWithFieldsMatchingPrimitive: {
                return createMessageWithFieldsMatchingPrimitive();
            }
            case Factory.ID_System: {
                return createSystem();
            }
            }
            throw new RuntimeException("unknown messsage type: " + type);
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
            
    }
    
    /**
     * Accepts only MessageView.ENCODING_TYPE_JSON, with the payload as a String, byte[] or
     * ByteBuffer; the binary forms are decoded as UTF-8. Every branch passes a null id, so wrapped
     * views get no id from this factory.
     */
    @Override
    final public MessageView wrap(final short type, final int encodingType, final Object message) 
    {
        try {
            switch(encodingType) {
            case MessageView.ENCODING_TYPE_JSON: {
                if(message instanceof String) {
                    final String txt = (String)message;
                    switch(type) {
                    case Factory.ID_MessageWithFieldsMatchingPrimitive: {
                        return createMessageWithFieldsMatchingPrimitiveFromJson(null, txt);
                    }
                    case Factory.ID_System: {
                        return createSystemFromJson(null, txt);
                    }
                    default: throw new RuntimeException("unknown message type: " + type);
                    }
                } else if(message instanceof byte[]) {
                    switch(type) {
                    case Factory.ID_MessageWithFieldsMatchingPrimitive: {
                        return createMessageWithFieldsMatchingPrimitiveFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                    }
                    case Factory.ID_System: {
                        return createSystemFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                    }
                    default: throw new RuntimeException("unknown object type: " + type);
                    }
                } else if(message instanceof java.nio.ByteBuffer) {
                    switch(type) {
                    case Factory.ID_MessageWithFieldsMatchingPrimitive: {
                        return createMessageWithFieldsMatchingPrimitiveFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
                    }
                    case Factory.ID_System: {
                        return createSystemFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
                    }
                    default: throw new RuntimeException("unknown object type: " + type);
                    }
                } else {
                    // A null message matches none of the instanceof tests and lands here, where
                    // message.getClass() throws NullPointerException instead of producing this
                    // message.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                }
            }
            }
            // Reached for any encodingType other than JSON, because the outer switch has no other
            // case.
            throw new RuntimeException("unknown encoding type: " + encodingType);
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * java.lang.System is written out in full because this package's own System class shadows the
     * implicit java.lang import.
     */
    private final static void printUsage()
    {
        java.lang.System.err.println("Usage: Factory <options>");
        java.lang.System.err.println("Options:");
        java.lang.System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        java.lang.System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        java.lang.System.err.println("    [{-h, --help} print this help string]");
    }
    
    /**
     * Recognizes -j/--jsonSchema and -h/--help. Help wins when both are given, and with neither
     * flag nothing is printed.
     */
    final static public void main(String[] args) throws Exception 
    {
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        final CmdLineParser.Option helpOption       = parser.addBooleanOption('h', "help");
        try {
            // parse arguments
            parser.parse(args);
            // getOptionValue returns the supplied false default when a flag is absent, so the
            // Boolean cast never sees null.
            if(!((Boolean)parser.getOptionValue(helpOption, false))) {
                // json schemas ?
                if((Boolean)parser.getOptionValue(jsonSchemaOption, false)) java.lang.System.out.println(generateJsonSchemas());
            } else {
                printUsage();
            }
        } catch(Exception e) {
            // Parse failures, such as an unknown option, and schema errors both print their
            // message and then the usage text to standard error.
            java.lang.System.err.println(e.getMessage());
            printUsage();
        }
    }
    
}
