/*
 * Builds the Customer, InMessage, Supplier, Employee and OutMessage records from JSON text, UTF-8
 * byte arrays or ByteBuffers. It hands them out through the store-object create(type, id,
 * encoding, packet) and through the message-view create(type) and wrap. Every public creation path
 * for these five types ends in a private createXFromJson(id, string) that calls the record's
 * constructor and turns checked exceptions into RuntimeException. A static ObjectMapper,
 * configured once at class load, is shared state. generateJsonSchemas switches its indentation on
 * for a while, and main exposes that as a command-line option.
 */
package com.prilavia.rog.log.test.unit.messages.json;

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

@AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * Factory identifiers returned by getOfid and getVfid; all three hold the same value, -1000.
     */
    public final static short OFID = (short)-1000;
    public final static short VFID = (short)-1000;
    public final static short TFID = (short)-1000;
    
    /**
     * Type codes that create and wrap switch on. They are compile-time constants so they can serve
     * as case labels, and two codes in the same switch must differ or the class will not compile.
     */
    public final static short ID_Customer = 4;
    public final static short ID_InMessage = 1;
    public final static short ID_Supplier = 6;
    public final static short ID_Address = 3;
    public final static short ID_Employee = 5;
    public final static short ID_OutMessage = 2;

    /**
     * Shared by every caller of this class and set up once in the static block below;
     * generateJsonSchemas changes and restores its indentation flag.
     */
    final static ObjectMapper mapper;
    static 
    {
        mapper = new ObjectMapper();
        // With every auto-detection switched off, the mapper binds only members that carry Jackson
        // annotations, while the interfaces' @JsonIgnore marks keep alternate accessors out.
        // Unknown JSON properties are skipped rather than failing. Unrecognised enum names read as
        // null, and objects with no bound properties still serialize. Indentation comes from the
        // runtime setting nv.indent.json and is off when that setting is absent.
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
     * The properties argument is not read; each call returns a new, stateless instance.
     */
    public static final Factory create(Properties props) {
        return new Factory();
    }
    
    /**
     * Returns the five schemas, Customer, InMessage, Supplier, Employee and OutMessage in that
     * order, each prefixed by its name and followed by a blank line. Indentation is forced on so
     * the schemas print readably, and the finally block puts back the earlier setting even when a
     * schema fails.
     */
    public static final String generateJsonSchemas() throws Exception {
        // set indent to true if it isn't already on so we can pretty print schemas
        boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
            StringBuilder sb = new StringBuilder();
            // A fresh StringWriter is used for each schema so that every section holds only its
            // own schema text.
            StringWriter sw = new StringWriter();
            sb.append("Customer ");
            mapper.writeValue(sw, mapper.generateJsonSchema(com.prilavia.rog.log.test.unit.messages.json.Customer.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("InMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(com.prilavia.rog.log.test.unit.messages.json.InMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Supplier ");
            mapper.writeValue(sw, mapper.generateJsonSchema(com.prilavia.rog.log.test.unit.messages.json.Supplier.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Employee ");
            mapper.writeValue(sw, mapper.generateJsonSchema(com.prilavia.rog.log.test.unit.messages.json.Employee.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("OutMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(com.prilavia.rog.log.test.unit.messages.json.OutMessage.class));
            sb.append(sw.toString()).append("\n\n");
            return sb.toString();
        } finally {
            // restore indent to its prior value
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    
    /**
     * Core of all Customer creation: the id and JSON string go straight to the constructor, and
     * createCustomer passes a null string. Runtime exceptions pass through unchanged, and checked
     * ones are wrapped, so the public methods declare no throws clause.
     */
    private static final Customer createCustomerFromJson(UUID id, String string) {
        try 
        {
            return new Customer(id, string);
        } 
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * ByteString.copyFrom copies the buffer's remaining bytes, from position to limit, which are
     * then decoded as UTF-8 before the normal JSON path runs.
     */
    private static final Customer createCustomerFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createCustomerFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private static final Customer createCustomerFromSerializedJson(UUID id, byte[] serializedJson) {
        return createCustomerFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Customer records made without an id get a newly generated UUID; the same holds for Supplier
     * and Employee below.
     */
    public static final Customer createCustomer() {
        return createCustomerFromJson(new UUID(), (String)null);
    }
    public static final Customer createCustomer(UUID id) {
        return createCustomerFromJson(id, (String)null);
    }
    public static final Customer createCustomerFromJson(String json) {
        return createCustomerFromJson(new UUID(), json);
    }
    /**
     * The Raw variants add nothing: each forwards to the matching non-raw method, here and for
     * every other type.
     */
    public static final Customer createCustomerFromRawJson(String json) {
        return createCustomerFromJson(json);
    }
    public static final Customer createCustomerFromSerializedJson(ByteBuffer serializedJson) {
        return createCustomerFromSerializedJson(new UUID(), serializedJson);
    }
    public static final Customer createCustomerFromSerializedRawJson(ByteBuffer serializedJson) {
        return createCustomerFromSerializedJson(serializedJson);
    }
    public static final Customer createCustomerFromSerializedJson(byte[] serializedJson) {
        return createCustomerFromSerializedJson(new UUID(), serializedJson);
    }
    public static final Customer createCustomerFromSerializedRawJson(byte[] serializedJson) {
        return createCustomerFromSerializedJson(serializedJson);
    }
    
    /**
     * Same wrapping as createCustomerFromJson, but the public InMessage methods below pass a null
     * id instead of generating a UUID when none is supplied.
     */
    private static final InMessage createInMessageFromJson(UUID id, String string) {
        try 
        {
            return new InMessage(id, string);
        } 
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final InMessage createInMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createInMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private static final InMessage createInMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createInMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Passes a null id, unlike createCustomer(), which generates one.
     */
    public static final InMessage createInMessage() {
        return createInMessageFromJson(null, (String)null);
    }
    public static final InMessage createInMessage(UUID id) {
        return createInMessageFromJson(id, (String)null);
    }
    public static final InMessage createInMessageFromJson(String json) {
        return createInMessageFromJson(null, json);
    }
    public static final InMessage createInMessageFromRawJson(String json) {
        return createInMessageFromJson(json);
    }
    public static final InMessage createInMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createInMessageFromSerializedJson(null, serializedJson);
    }
    public static final InMessage createInMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createInMessageFromSerializedJson(serializedJson);
    }
    public static final InMessage createInMessageFromSerializedJson(byte[] serializedJson) {
        return createInMessageFromSerializedJson(null, serializedJson);
    }
    public static final InMessage createInMessageFromSerializedRawJson(byte[] serializedJson) {
        return createInMessageFromSerializedJson(serializedJson);
    }
    
    /**
     * Supplier creation follows the Customer pattern, including a fresh UUID when no id is given.
     */
    private static final Supplier createSupplierFromJson(UUID id, String string) {
        try 
        {
            return new Supplier(id, string);
        } 
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final Supplier createSupplierFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createSupplierFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private static final Supplier createSupplierFromSerializedJson(UUID id, byte[] serializedJson) {
        return createSupplierFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    public static final Supplier createSupplier() {
        return createSupplierFromJson(new UUID(), (String)null);
    }
    public static final Supplier createSupplier(UUID id) {
        return createSupplierFromJson(id, (String)null);
    }
    public static final Supplier createSupplierFromJson(String json) {
        return createSupplierFromJson(new UUID(), json);
    }
    public static final Supplier createSupplierFromRawJson(String json) {
        return createSupplierFromJson(json);
    }
    public static final Supplier createSupplierFromSerializedJson(ByteBuffer serializedJson) {
        return createSupplierFromSerializedJson(new UUID(), serializedJson);
    }
    public static final Supplier createSupplierFromSerializedRawJson(ByteBuffer serializedJson) {
        return createSupplierFromSerializedJson(serializedJson);
    }
    public static final Supplier createSupplierFromSerializedJson(byte[] serializedJson) {
        return createSupplierFromSerializedJson(new UUID(), serializedJson);
    }
    public static final Supplier createSupplierFromSerializedRawJson(byte[] serializedJson) {
        return createSupplierFromSerializedJson(serializedJson);
    }
    
    /**
     * Employee creation follows the Customer pattern, including a fresh UUID when no id is given.
     */
    private static final Employee createEmployeeFromJson(UUID id, String string) {
        try 
        {
            return new Employee(id, string);
        } 
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final Employee createEmployeeFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createEmployeeFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private static final Employee createEmployeeFromSerializedJson(UUID id, byte[] serializedJson) {
        return createEmployeeFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    public static final Employee createEmployee() {
        return createEmployeeFromJson(new UUID(), (String)null);
    }
    public static final Employee createEmployee(UUID id) {
        return createEmployeeFromJson(id, (String)null);
    }
    public static final Employee createEmployeeFromJson(String json) {
        return createEmployeeFromJson(new UUID(), json);
    }
    public static final Employee createEmployeeFromRawJson(String json) {
        return createEmployeeFromJson(json);
    }
    public static final Employee createEmployeeFromSerializedJson(ByteBuffer serializedJson) {
        return createEmployeeFromSerializedJson(new UUID(), serializedJson);
    }
    public static final Employee createEmployeeFromSerializedRawJson(ByteBuffer serializedJson) {
        return createEmployeeFromSerializedJson(serializedJson);
    }
    public static final Employee createEmployeeFromSerializedJson(byte[] serializedJson) {
        return createEmployeeFromSerializedJson(new UUID(), serializedJson);
    }
    public static final Employee createEmployeeFromSerializedRawJson(byte[] serializedJson) {
        return createEmployeeFromSerializedJson(serializedJson);
    }
    
    /**
     * OutMessage creation follows the InMessage pattern: a null id is passed whenever the caller
     * gives none.
     */
    private static final OutMessage createOutMessageFromJson(UUID id, String string) {
        try 
        {
            return new OutMessage(id, string);
        } 
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final OutMessage createOutMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createOutMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private static final OutMessage createOutMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createOutMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    public static final OutMessage createOutMessage() {
        return createOutMessageFromJson(null, (String)null);
    }
    public static final OutMessage createOutMessage(UUID id) {
        return createOutMessageFromJson(id, (String)null);
    }
    public static final OutMessage createOutMessageFromJson(String json) {
        return createOutMessageFromJson(null, json);
    }
    public static final OutMessage createOutMessageFromRawJson(String json) {
        return createOutMessageFromJson(json);
    }
    public static final OutMessage createOutMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createOutMessageFromSerializedJson(null, serializedJson);
    }
    public static final OutMessage createOutMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createOutMessageFromSerializedJson(serializedJson);
    }
    public static final OutMessage createOutMessageFromSerializedJson(byte[] serializedJson) {
        return createOutMessageFromSerializedJson(null, serializedJson);
    }
    public static final OutMessage createOutMessageFromSerializedRawJson(byte[] serializedJson) {
        return createOutMessageFromSerializedJson(serializedJson);
    }
    
    /**
     * Reports OFID, the identifier for the store-object role of this factory.
     */
    public final short getOfid() {
        return OFID;
    }
    
    /**
     * Rebuilds a stored record from a packet, keeping the caller's id. For example, type 4 with
     * Json encoding reads the packet body's text and returns a Customer. A type with no case, such
     * as 7, throws "unknown object type: 7", and any encoding other than Json throws before the
     * type is examined.
     */
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        try
        {
            // Every inner case returns or throws, so the Json branch never falls into the encoding
            // default.
            switch (encodingType) {
            case Json:
                switch (type) {
                    // The body is cast to PktBodyText, so a packet with any other body type raises
                    // ClassCastException, which the catch rethrows unchanged.
                    case ID_Customer: return createCustomerFromJson(id, ((PktBodyText)packet.getBody()).getText());
                    case ID_InMessage: return createInMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                    case ID_Supplier: return createSupplierFromJson(id, ((PktBodyText)packet.getBody()).getText());
                    case ID_Employee: return createEmployeeFromJson(id, ((PktBodyText)packet.getBody()).getText());
                    case ID_OutMessage: return createOutMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                    default:
                        throw new RuntimeException("unknown object type: " + type);
                }
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Reports VFID, the identifier for the message-view role of this factory.
     */
    public final short getVfid() {
        return VFID;
    }
    
    /**
     * Only InMessage (1) and OutMessage (2) can be made as empty message views, both with a null
     * id. Customer, Supplier and Employee codes end in "unknown messsage type".
     */
    public final MessageView create(short type) {
        try
        {
            switch (type) {
                case ID_InMessage: return createInMessage();
                case ID_OutMessage: return createOutMessage();
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /* 
     * Wraps a serialized message (or string JSON encoded)
     */
    public final MessageView wrap(short type, int encodingType, Object message) {
        // Only JSON encoding is accepted. The form of the message is checked before its type, so a
        // String goes to createXFromJson, while byte[] and ByteBuffer are decoded as UTF-8 first.
        // Any other class is rejected by name even when the type is also unknown. A null message
        // fails at getClass() with a NullPointerException, which the catch rethrows unchanged.
        try {
            switch (encodingType) {
                case MessageView.ENCODING_TYPE_JSON:
                    if (message instanceof String) {
                        String json = (String)message;
                        switch (type) {
                            case ID_InMessage: return createInMessageFromJson(json);
                            case ID_OutMessage: return createOutMessageFromJson(json);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }    
                    } else if (message instanceof byte[]) {
                        switch (type) {
                            case ID_InMessage: return createInMessageFromSerializedJson((byte[])message);
                            case ID_OutMessage: return createOutMessageFromSerializedJson((byte[])message);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }    
                    } else if (message instanceof ByteBuffer) {
                        switch (type) {
                            case ID_InMessage: return createInMessageFromSerializedJson((ByteBuffer)message);
                            case ID_OutMessage: return createOutMessageFromSerializedJson((ByteBuffer)message);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        // The message names the class that was passed, for example
                        // java.lang.Integer, to show which form was refused.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e)  
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes to standard error, so usage text never mixes with schema output on standard out.
     */
    private static final void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * With -h, usage is printed and -j is ignored. With -j alone, the schemas go to standard out,
     * and with neither option nothing is printed. A parse error or a failure in schema generation
     * prints its message and the usage text instead of ending the program with the exception.
     */
    public static final void main(String[] args) throws Exception {
        final CmdLineParser parser = new CmdLineParser();

        final CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

        try {
            parser.parse(args);
            // Passing false as the default makes getOptionValue return Boolean.FALSE for an absent
            // flag, so the cast and unboxing never see null.
            if  ((Boolean)parser.getOptionValue(helpOption, false)) {
                printUsage();
                
            } else {
                if ((Boolean)parser.getOptionValue(jsonSchemaOption, false)) {
                    System.out.println(generateJsonSchemas());
                }
            }
        }
        catch (Exception e) {
            System.err.println(e.getMessage());
            printUsage();
        }
    }
    
}
