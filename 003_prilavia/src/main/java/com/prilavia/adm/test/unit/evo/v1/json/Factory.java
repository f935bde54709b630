/*
 * Builds EvoMessage JSON objects for the store and messaging layers and holds a package-visible
 * Jackson ObjectMapper configured once at class load. Every construction path ends in the private
 * createEvoMessageFromJson(gen, json), which passes both values to the EvoMessage constructor.
 * Those paths take a JSON string, a byte array, a ByteBuffer, a store packet or a bare type id.
 * The instance create methods and wrap dispatch on encoding and type id, and each accepts only
 * ID_EvoMessage. main can print the mapper's JSON schema for EvoMessage.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.io.StringWriter;
import java.util.Properties;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * Returned by getOfid; VFID holds the same value and is returned by getVfid.
     */
    public final static short OFID = -100;
    public final static short VFID = -100;
    public final static short TFID = -100;
    /**
     * This is the only type id with a case in the create and wrap switches, so passing
     * ID_EvoEntity (200) ends in an "unknown ... type" exception.
     */
    public final static short ID_EvoMessage = 1;
    public final static short ID_EvoEntity = 200;

    /**
     * Static and package-visible, so any code in the package that uses it shares the settings
     * below, including the temporary indent change made by generateJsonSchemas.
     */
    final static ObjectMapper mapper = new ObjectMapper();

    static {
        // With auto-detection off and annotations on, Jackson binds only explicitly annotated
        // members, and collection or map getters may be used to fill values on read. Unknown JSON
        // properties are skipped rather than failing, and unknown enum names read as null. Objects
        // with no bound properties serialize instead of throwing. Indentation follows the
        // nv.indent.json setting from XRuntime, with false passed as its default.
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
     * Ignores props and returns a new Factory each time; the class has no instance fields, so
     * every instance behaves the same.
     */
    public static final Factory create(Properties props)
    {
        return new Factory();
    }

    /**
     * Returns the label "EvoMessage " followed by the indented schema and two newlines.
     * Indentation is forced on the shared mapper for the call, and the earlier setting is restored
     * in finally even if schema generation throws.
     */
    public static final String generateJsonSchemas() throws Exception
    {
        final boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);

            final StringBuilder sb = new StringBuilder();
            final StringWriter sw = new StringWriter();
            sb.append("EvoMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EvoMessage.class));
            sb.append(sw.toString()).append("\n\n");

            return sb.toString();
        } finally {
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    /**
     * gen and json may each be null; createEvoMessage passes both as null, and the EvoMessage
     * constructor decides what that means. RuntimeExceptions pass through unchanged and checked
     * ones are wrapped once, so callers never see a checked exception.
     */
    private final static EvoMessage createEvoMessageFromJson(com.eaio.uuid.UUID gen, String json)
    {
        try {
            return new EvoMessage(gen, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the buffer's remaining bytes into a ByteString and decodes them as UTF-8 before
     * building the message.
     */
    private final static EvoMessage createEvoMessageFromSerializedJson(com.eaio.uuid.UUID gen, java.nio.ByteBuffer serializedJson)
    {
        return createEvoMessageFromJson(gen, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static EvoMessage createEvoMessageFromSerializedJson(com.eaio.uuid.UUID gen, byte[] serializedJson)
    {
        return createEvoMessageFromJson(gen, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    public final static EvoMessage createEvoMessage()
    {
        return createEvoMessageFromJson((com.eaio.uuid.UUID)null, (String)null);
    }

    public final static EvoMessage createEvoMessage(com.eaio.uuid.UUID gen)
    {
        return createEvoMessageFromJson(gen, (String)null);
    }

    public final static EvoMessage createEvoMessageFromJson(String json)
    {
        return createEvoMessageFromJson((com.eaio.uuid.UUID)null, json);
    }

    /**
     * Behaves exactly like createEvoMessageFromJson(String); the Raw name adds no different
     * handling here, and the same holds for the serialized Raw variants below.
     */
    public final static EvoMessage createEvoMessageFromRawJson(String json)
    {
        return createEvoMessageFromJson(json);
    }

    public final static EvoMessage createEvoMessageFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        return createEvoMessageFromSerializedJson((com.eaio.uuid.UUID)null, serializedJson);
    }

    public final static EvoMessage createEvoMessageFromSerializedRawJson(java.nio.ByteBuffer serializedJson)
    {
        return createEvoMessageFromSerializedJson(serializedJson);
    }

    public final static EvoMessage createEvoMessageFromSerializedJson(byte[] serializedJson)
    {
        return createEvoMessageFromSerializedJson((com.eaio.uuid.UUID)null, serializedJson);
    }

    public final static EvoMessage createEvoMessageFromSerializedRawJson(byte[] serializedJson)
    {
        return createEvoMessageFromSerializedJson(serializedJson);
    }

    @Override
    public final short getOfid()
    {
        return OFID;
    }

    /**
     * Only the Json encoding with type ID_EvoMessage succeeds, and it reads the JSON text from the
     * packet body. A null encodingType makes the enum switch throw NullPointerException, which the
     * catch rethrows unchanged.
     */
    @Override
    public final IStoreObject create(short type, com.eaio.uuid.UUID gen, IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet)
    {
        try {
            switch(encodingType) {
            case Json: {
                switch(type) {
                // The body must be a PktBodyText; any other body class raises ClassCastException,
                // which passes through as is.
                case ID_EvoMessage: return createEvoMessageFromJson(gen, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                default: throw new RuntimeException("unknown object type: " + type);
                }
            }
            default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final short getVfid()
    {
        return VFID;
    }

    public final MessageView create(short type)
    {
        try {
            switch(type) {
            case ID_EvoMessage: return createEvoMessage();
            default: throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts JSON only, given as a String, a byte array or a ByteBuffer. The form is checked
     * before the type, and each form is built with a null generation id. For example, wrap(1,
     * ENCODING_TYPE_JSON, bytes) decodes the bytes as UTF-8 into an EvoMessage, while a Long
     * payload reaches the "unsupported serialized form" throw.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object serialized)
    {
        try {
            switch(encodingType) {
            case MessageView.ENCODING_TYPE_JSON: {
                if (serialized instanceof String) {
                    final String json = (String)serialized;
                    switch(type) {
                    case ID_EvoMessage: return createEvoMessageFromJson((com.eaio.uuid.UUID)null, json);
                    default: throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (serialized instanceof byte[]) {
                    switch(type) {
                    case ID_EvoMessage: return createEvoMessageFromJson((com.eaio.uuid.UUID)null, com.google.protobuf.ByteString.copyFrom((byte[])serialized).toStringUtf8());
                    default: throw new RuntimeException("unknown object type: " + type);
                    }
                } else if (serialized instanceof java.nio.ByteBuffer) {
                    switch(type) {
                    case ID_EvoMessage: return createEvoMessageFromJson((com.eaio.uuid.UUID)null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)serialized).toStringUtf8());
                    default: throw new RuntimeException("unknown object type: " + type);
                    }
                }
                // A null serialized fails every instanceof test and lands here, where getClass()
                // throws NullPointerException instead of this message.
                throw new RuntimeException("unsupported serialized form '" + serialized.getClass().getName() + "' for JSON encoded message");
            }
            default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static void printUsage()
    {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * Help wins when both flags are given, and with neither flag nothing is printed. Parse errors
     * and any failure from generateJsonSchemas are caught, and their message is printed followed
     * by the usage text.
     */
    public final static void main(String[] args) throws Exception
    {
        final jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();
        final jargs.gnu.CmdLineParser.Option optGenJsonSchema = parser.addBooleanOption('j', "jsonSchema");
        final jargs.gnu.CmdLineParser.Option optHelp = parser.addBooleanOption('h', "help");
        try {
            parser.parse(args);
            boolean help = (Boolean)parser.getOptionValue(optHelp, false);
            if (help) {
                printUsage();
            } else {
                boolean generateJsonSchema = (Boolean)parser.getOptionValue(optGenJsonSchema, false);
                if (generateJsonSchema) {
                    System.out.println(generateJsonSchemas());
                }
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
            printUsage();
        }

    }

}
