/*
 * Creates the entity and message types of this package and rebuilds them from JSON, either as
 * text, as UTF-8 bytes or from a stored packet. For each type there is a group of static create
 * methods. Types whose constructors accept JSON send every overload through one private FromJson
 * helper, and the byte forms are decoded first. Map and queue types are built from a UUID alone.
 * The instance methods map a short type id to one of these builders, either to restore a stored
 * object from a packet or to make or wrap one of the four message types. A shared static Jackson
 * mapper, set up once at class load, produces the JSON schemas that main can print.
 */
package com.prilavia.adm.test.unit.json;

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

/**
 * Serves as both the store-object factory and the message-view factory. It has no instance fields,
 * so every instance returned by create(Properties) behaves the same, and all the building work
 * lives in static methods that can be called without an instance.
 */
@AdmGenerated(
    encoding = "Json",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{    
    // Object and version factory ids
    public final static short OFID = -1;
    /**
     * The view factory id is the same value as the object factory id, so getOfid and getVfid both
     * report -1.
     */
    public final static short VFID = OFID;
    /**
     * Also equal to OFID, so all three factory ids share the single value -1.
     */
    public final static short TFID = OFID;

    // Object and message Ids    
    public final static short ID_MessageWithEnumArrayField = 100;
    /**
     * These ids are the type codes matched in the switches of create and wrap. Any two ids used as
     * case labels in the same switch must differ or the class will not compile. For example,
     * setting ID_Child1XDoubleMap to 24 would clash with ID_Child1XStringMap.
     */
    public final static short ID_Child1XDoubleMap = 23;
    public final static short ID_Child1XStringMap = 24;
    public final static short ID_Child1XIntMap = 20;
    public final static short ID_ChildEntityLongMap = 10;
    public final static short ID_ChildEntity = 6;
    public final static short ID_Child1XCharMap = 18;
    public final static short ID_Parent2 = 13;
    public final static short ID_ChildEntityL2 = 14;
    public final static short ID_BackingBufferSizeTestEntity = 403;
    /**
     * One of the four message ids, together with 100, 300 and 1. Only these four are accepted by
     * create(short) and wrap, and their builders default to a null id instead of a fresh UUID.
     */
    public final static short ID_InliningMessage = 500;
    public final static short ID_Child3 = 4;
    public final static short ID_Child2 = 3;
    public final static short ID_EntityWithEnumArrayField = 200;
    public final static short ID_Child1 = 2;
    public final static short ID_Child1XByteMap = 17;
    public final static short ID_Parent = 5;
    public final static short ID_InliningEntity = 402;
    public final static short ID_ChildLongMap = 9;
    public final static short ID_ChildStringMap = 8;
    /**
     * Message ids and entity ids come from the same short space. The value 1 here must stay apart
     * from every entity id used in the store-object switch.
     */
    public final static short ID_Message = 1;
    public final static short ID_CollectionTestParent = 205;
    public final static short ID_NoFieldLongMap = 12;
    public final static short ID_InlinedEntity = 401;
    /**
     * The fourth message id. Its name is used exactly as spelled in the type and method names
     * below, so a rename must change every one of those together.
     */
    public final static short ID_EmployeeSalarayUpdateMessage = 300;
    public final static short ID_ChildQueue = 7;
    public final static short ID_Child1XFloatMap = 22;
    public final static short ID_Child1XLongMap = 21;
    public final static short ID_ChildEntityQueue = 11;
    public final static short ID_Child1XShortMap = 19;
    public final static short ID_NoFieldEntity = 404;
    public final static short ID_DoublyInlinedEntity = 400;
    public final static short ID_ChildEntityStringMap = 15;

    // Mapper we'll use for Json encoding
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Explicitly enable annotations and turn off auto detection of getters, fields, setters and
        // creators. Getters are used as 'setters' for deser.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);        
        // Be totally silent if deser encounters an unknown property or enum value, allow empty beans,
        // and indent output only if configured to do so.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
              .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * Constructs a factory instance.
     *
     * @param properties
     *            Unused
     * @return An instance.
     */
    public final static Factory create(final Properties properties) {
        // The properties argument is never read, so passing null works the same as passing a
        // populated set.
        return new Factory();
    }

    /**
     * Generates json schemas for each object in json format.
     *
     * @return The schemas in json.
     * @throws Exception
     *             on failure to generate
     */
    public final static String generateJsonSchemas() throws Exception {
        // Saves the shared mapper's current indent flag so the finally block can put it back.
        // Without this, the forced setting below would last beyond this call.
        final boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            // Indentation is forced on for the schema dump whatever nv.indent.json says. This
            // changes the shared static mapper until the finally block runs.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
            // The result holds one block per listed type, in the form "Name " then the indented
            // schema then a blank line. With two types, for example, that gives "A {...}\n\nB
            // {...}\n\n".
            final StringBuilder sb = new StringBuilder();
            // The writer holds exactly one schema, and its whole contents are appended right after
            // writing.
            StringWriter sw = new StringWriter();
            sb.append("MessageWithEnumArrayField ");
            // The schema reflects the mapper's configuration: with auto-detection off, only
            // properties exposed through annotations appear in it.
            mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayField.class));
            sb.append(sw.toString()).append("\n\n");
            // A new writer is needed for each type. Reusing the old one would append the earlier
            // schemas again before each later one.
            sw = new StringWriter();
            sb.append("Child1XDoubleMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XDoubleMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1XStringMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XStringMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1XIntMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XIntMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntityLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntity ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntity.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1XCharMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XCharMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Parent2 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Parent2.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntityL2 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityL2.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("InliningMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(InliningMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("EntityWithEnumArrayField ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayField.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1XByteMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XByteMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Parent ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Parent.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildStringMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildStringMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Message ");
            // The types are written in a fixed order that does not follow their numeric ids, so
            // callers should not rely on the output being sorted.
            mapper.writeValue(sw, mapper.generateJsonSchema(Message.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("CollectionTestParent ");
            mapper.writeValue(sw, mapper.generateJsonSchema(CollectionTestParent.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("NoFieldLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(NoFieldLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("EmployeeSalarayUpdateMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EmployeeSalarayUpdateMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildQueue ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1XFloatMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XFloatMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1XLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntityQueue ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityQueue.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1XShortMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1XShortMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("NoFieldEntity ");
            mapper.writeValue(sw, mapper.generateJsonSchema(NoFieldEntity.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntityStringMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityStringMap.class));
            sb.append(sw.toString()).append("\n\n");
            // The returned text ends with the two newlines of the last block. Nothing is returned
            // if any write fails, because the exception escapes after the finally block runs.
            return sb.toString();
        } finally {
            // Runs on both success and failure, so a failed schema write cannot leave indentation
            // on for later serialisation.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        } 
    }
 
    // Construction methods for MessageWithEnumArrayField entities
    @SuppressWarnings("all")
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(UUID id, String json) {
        // Every other builder for this message type ends here. A null id and a null json are both
        // passed to the constructor unchanged, so what a null json means is decided by the
        // constructor.
        try {
            return new MessageWithEnumArrayField(id, json);
        } catch (Exception e) {
            // Unchecked exceptions are rethrown as they are, so callers can still catch specific
            // runtime types. Checked ones are wrapped, which keeps the original as the cause and
            // lets the public builders omit throws clauses.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes, from its position to its limit, as UTF-8 before
     * parsing. Reading them advances the buffer's position, so the same buffer cannot be decoded
     * twice without resetting it.
     */
    @SuppressWarnings("all")
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array as UTF-8. Malformed byte sequences are replaced during decoding
     * rather than causing a failure.
     */
    @SuppressWarnings("all")
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id, byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * An empty message with both id and json null. Unlike the entity builders, a message gets no
     * generated UUID.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField() {
        return createMessageWithEnumArrayFieldFromJson(null, (String )null);
    }

    /**
     * The caller's id is kept as given, including null, and no JSON content is supplied.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) {
        return createMessageWithEnumArrayFieldFromJson(id, (String )null);
    }

    /**
     * Parses the given text into a new message whose id stays null.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        return createMessageWithEnumArrayFieldFromJson(null, json);
    }

    /**
     * Behaves exactly like createMessageWithEnumArrayFieldFromJson(String), because it simply
     * forwards to it.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        return createMessageWithEnumArrayFieldFromJson(json);
    }

    /**
     * Uses a null id, like the other message builders. See the private overload for how the buffer
     * is consumed.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }

    /**
     * Same result as the non-raw ByteBuffer form, to which it forwards.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * Decodes the array as UTF-8 and builds a message with a null id.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards unchanged to the byte-array form.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    // Construction methods for Child1XDoubleMap entities

    public final static Child1XDoubleMap createChild1XDoubleMap() {
        // Map-type entities take only an id. Their content is filled later through deserialize, as
        // the store-object create does, and without an id argument a fresh UUID is generated.
        return new Child1XDoubleMap(new UUID());
    }

    /**
     * No JSON path exists for this type. A null id is passed straight to the constructor.
     */
    public final static Child1XDoubleMap createChild1XDoubleMap(UUID id) {
        return new Child1XDoubleMap(id);
    }

    // Construction methods for Child1XStringMap entities

    public final static Child1XStringMap createChild1XStringMap() {
        // Built empty with a fresh UUID, like the other map types.
        return new Child1XStringMap(new UUID());
    }

    public final static Child1XStringMap createChild1XStringMap(UUID id) {
        // The given id is stored as is.
        return new Child1XStringMap(id);
    }

    // Construction methods for Child1XIntMap entities

    public final static Child1XIntMap createChild1XIntMap() {
        // Fresh UUID, no content until deserialize is called.
        return new Child1XIntMap(new UUID());
    }

    public final static Child1XIntMap createChild1XIntMap(UUID id) {
        // Uses the caller's id.
        return new Child1XIntMap(id);
    }

    // Construction methods for ChildEntityLongMap entities

    public final static ChildEntityLongMap createChildEntityLongMap() {
        // Fresh UUID. Map content arrives only through deserialize.
        return new ChildEntityLongMap(new UUID());
    }

    public final static ChildEntityLongMap createChildEntityLongMap(UUID id) {
        // Uses the caller's id without checking it.
        return new ChildEntityLongMap(id);
    }

    // Construction methods for ChildEntity entities
    @SuppressWarnings("all")
    private final static ChildEntity createChildEntityFromJson(UUID id, String json) {
        // Every ChildEntity builder ends here. A checked failure from the constructor comes out as
        // a RuntimeException that holds the original as its cause.
        try {
            return new ChildEntity(id, json);
        } catch (Exception e) {
            // Runtime exceptions pass through without wrapping, so their type is kept for callers.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the remaining bytes of the buffer as UTF-8, which advances its position.
     */
    @SuppressWarnings("all")
    private final static ChildEntity createChildEntityFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createChildEntityFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the full array as UTF-8 and then parses it.
     */
    @SuppressWarnings("all")
    private final static ChildEntity createChildEntityFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildEntityFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Entities, unlike messages, get a freshly generated UUID when no id is given.
     */
    public final static ChildEntity createChildEntity() {
        return createChildEntityFromJson(new UUID(), (String )null);
    }

    /**
     * The caller's id is used and no JSON is parsed.
     */
    public final static ChildEntity createChildEntity(UUID id) {
        return createChildEntityFromJson(id, (String )null);
    }

    /**
     * Generates a new UUID for the parsed entity, so two calls with the same text produce objects
     * with different ids.
     */
    public final static ChildEntity createChildEntityFromJson(String json) {
        return createChildEntityFromJson(new UUID(), json);
    }

    /**
     * Same as createChildEntityFromJson(String), including the fresh UUID.
     */
    public final static ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntityFromJson(json);
    }

    /**
     * Fresh UUID plus UTF-8 decoding of the buffer's remaining bytes.
     */
    public final static ChildEntity createChildEntityFromSerializedJson(ByteBuffer serializedJson) {
        return createChildEntityFromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards to the ByteBuffer form unchanged.
     */
    public final static ChildEntity createChildEntityFromSerializedRawJson(ByteBuffer serializedJson) {
        return createChildEntityFromSerializedJson(serializedJson);
    }

    /**
     * Fresh UUID, with the whole array decoded as UTF-8.
     */
    public final static ChildEntity createChildEntityFromSerializedJson(byte[] serializedJson) {
        return createChildEntityFromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards to the byte-array form.
     */
    public final static ChildEntity createChildEntityFromSerializedRawJson(byte[] serializedJson) {
        return createChildEntityFromSerializedJson(serializedJson);
    }

    // Construction methods for Child1XCharMap entities

    public final static Child1XCharMap createChild1XCharMap() {
        // Built empty with a fresh UUID and filled later by deserialize.
        return new Child1XCharMap(new UUID());
    }

    public final static Child1XCharMap createChild1XCharMap(UUID id) {
        // The caller's id is kept as given.
        return new Child1XCharMap(id);
    }

    // Construction methods for Parent2 entities
    @SuppressWarnings("all")
    private final static Parent2 createParent2FromJson(int grid, UUID id, String json) {
        // Parent-type constructors take an extra int before the id. Every Parent2 builder passes
        // it through unchanged.
        try {
            return new Parent2(grid, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes as UTF-8 and passes grid and id through.
     */
    @SuppressWarnings("all")
    private final static Parent2 createParent2FromSerializedJson(int grid, UUID id, ByteBuffer serializedJson) {
        return createParent2FromJson(grid, id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array and passes grid and id through.
     */
    @SuppressWarnings("all")
    private final static Parent2 createParent2FromSerializedJson(int grid, UUID id, byte[] serializedJson) {
        return createParent2FromJson(grid, id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Takes grid from the caller and generates a fresh UUID.
     */
    public final static Parent2 createParent2(int grid) {
        return createParent2FromJson(grid, new UUID(),(String)null);
    }

    /**
     * Both grid and id come from the caller, and no JSON is parsed.
     */
    public final static Parent2 createParent2(int grid, UUID id) {
        return createParent2FromJson(grid, id,(String)null);
    }

    /**
     * Parses the text under the given grid and a new UUID.
     */
    public final static Parent2 createParent2FromJson(int grid, String json) {
        return createParent2FromJson(grid, new UUID(), json);
    }

    /**
     * Forwards to createParent2FromJson(int, String), so it also generates a new UUID.
     */
    public final static Parent2 createParent2FromRawJson(int grid, String json) {
        return createParent2FromJson(grid, json);
    }

    /**
     * Fresh UUID, with the buffer decoded as UTF-8.
     */
    public final static Parent2 createParent2FromSerializedJson(int grid, ByteBuffer serializedJson) {
        return createParent2FromSerializedJson(grid, new UUID(), serializedJson);
    }

    /**
     * Fresh UUID, with the whole array decoded as UTF-8.
     */
    public final static Parent2 createParent2FromSerializedJson(int grid, byte[] serializedJson) {
        return createParent2FromSerializedJson(grid, new UUID(), serializedJson);
    }

    // Construction methods for ChildEntityL2 entities
    @SuppressWarnings("all")
    private final static ChildEntityL2 createChildEntityL2FromJson(UUID id, String json) {
        // Every ChildEntityL2 builder ends here, with the same exception wrapping as the other
        // types.
        try {
            return new ChildEntityL2(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the remaining bytes of the buffer, advancing its position, and then parses.
     */
    @SuppressWarnings("all")
    private final static ChildEntityL2 createChildEntityL2FromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createChildEntityL2FromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the full array as UTF-8 and then parses.
     */
    @SuppressWarnings("all")
    private final static ChildEntityL2 createChildEntityL2FromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildEntityL2FromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Fresh UUID with no JSON content.
     */
    public final static ChildEntityL2 createChildEntityL2() {
        return createChildEntityL2FromJson(new UUID(), (String )null);
    }

    /**
     * The caller's id, with no JSON content.
     */
    public final static ChildEntityL2 createChildEntityL2(UUID id) {
        return createChildEntityL2FromJson(id, (String )null);
    }

    /**
     * Parses the text under a newly generated UUID.
     */
    public final static ChildEntityL2 createChildEntityL2FromJson(String json) {
        return createChildEntityL2FromJson(new UUID(), json);
    }

    /**
     * Forwards to the String form.
     */
    public final static ChildEntityL2 createChildEntityL2FromRawJson(String json) {
        return createChildEntityL2FromJson(json);
    }

    /**
     * Fresh UUID plus buffer decoding.
     */
    public final static ChildEntityL2 createChildEntityL2FromSerializedJson(ByteBuffer serializedJson) {
        return createChildEntityL2FromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static ChildEntityL2 createChildEntityL2FromSerializedRawJson(ByteBuffer serializedJson) {
        return createChildEntityL2FromSerializedJson(serializedJson);
    }

    /**
     * Fresh UUID plus array decoding.
     */
    public final static ChildEntityL2 createChildEntityL2FromSerializedJson(byte[] serializedJson) {
        return createChildEntityL2FromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static ChildEntityL2 createChildEntityL2FromSerializedRawJson(byte[] serializedJson) {
        return createChildEntityL2FromSerializedJson(serializedJson);
    }

    // Construction methods for InliningMessage entities
    @SuppressWarnings("all")
    private final static InliningMessage createInliningMessageFromJson(UUID id, String json) {
        // Every InliningMessage builder ends here. As a message type it receives a null id from
        // the no-id overloads.
        try {
            return new InliningMessage(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes as UTF-8 before parsing.
     */
    @SuppressWarnings("all")
    private final static InliningMessage createInliningMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createInliningMessageFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array as UTF-8 before parsing.
     */
    @SuppressWarnings("all")
    private final static InliningMessage createInliningMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createInliningMessageFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Empty message with a null id, the same one create(short) returns for id 500.
     */
    public final static InliningMessage createInliningMessage() {
        return createInliningMessageFromJson(null, (String )null);
    }

    /**
     * Keeps the caller's id as given.
     */
    public final static InliningMessage createInliningMessage(UUID id) {
        return createInliningMessageFromJson(id, (String )null);
    }

    /**
     * Parses with a null id, which is also what wrap does for JSON strings.
     */
    public final static InliningMessage createInliningMessageFromJson(String json) {
        return createInliningMessageFromJson(null, json);
    }

    /**
     * Forwards to the String form.
     */
    public final static InliningMessage createInliningMessageFromRawJson(String json) {
        return createInliningMessageFromJson(json);
    }

    /**
     * Null id, with the buffer decoded as UTF-8.
     */
    public final static InliningMessage createInliningMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createInliningMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static InliningMessage createInliningMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createInliningMessageFromSerializedJson(serializedJson);
    }

    /**
     * Null id, with the array decoded as UTF-8.
     */
    public final static InliningMessage createInliningMessageFromSerializedJson(byte[] serializedJson) {
        return createInliningMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static InliningMessage createInliningMessageFromSerializedRawJson(byte[] serializedJson) {
        return createInliningMessageFromSerializedJson(serializedJson);
    }

    // Construction methods for EntityWithEnumArrayField entities
    @SuppressWarnings("all")
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(UUID id, String json) {
        // Every EntityWithEnumArrayField builder ends here. Checked exceptions are wrapped and
        // runtime ones rethrown as they are.
        try {
            return new EntityWithEnumArrayField(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Reads the buffer's remaining bytes, advancing its position.
     */
    @SuppressWarnings("all")
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the full array before parsing.
     */
    @SuppressWarnings("all")
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Entity type, so a fresh UUID is generated instead of a null id.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField() {
        return createEntityWithEnumArrayFieldFromJson(new UUID(), (String )null);
    }

    /**
     * The caller's id, with no content.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) {
        return createEntityWithEnumArrayFieldFromJson(id, (String )null);
    }

    /**
     * Parses under a new UUID.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayFieldFromJson(new UUID(), json);
    }

    /**
     * Forwards to the String form.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayFieldFromJson(json);
    }

    /**
     * Fresh UUID with buffer decoding.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * Fresh UUID with array decoding.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    // Construction methods for Child1 entities
    @SuppressWarnings("all")
    private final static Child1 createChild1FromJson(UUID id, String json) {
        // Every Child1 builder ends here, with the same wrapping of constructor failures.
        try {
            return new Child1(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the remaining bytes as UTF-8, advancing the buffer's position.
     */
    @SuppressWarnings("all")
    private final static Child1 createChild1FromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createChild1FromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array as UTF-8.
     */
    @SuppressWarnings("all")
    private final static Child1 createChild1FromSerializedJson(UUID id, byte[] serializedJson) {
        return createChild1FromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Fresh UUID and no JSON.
     */
    public final static Child1 createChild1() {
        return createChild1FromJson(new UUID(), (String )null);
    }

    /**
     * The caller's id and no JSON.
     */
    public final static Child1 createChild1(UUID id) {
        return createChild1FromJson(id, (String )null);
    }

    /**
     * Parses under a newly generated UUID.
     */
    public final static Child1 createChild1FromJson(String json) {
        return createChild1FromJson(new UUID(), json);
    }

    /**
     * Forwards to the String form.
     */
    public final static Child1 createChild1FromRawJson(String json) {
        return createChild1FromJson(json);
    }

    /**
     * Fresh UUID with buffer decoding.
     */
    public final static Child1 createChild1FromSerializedJson(ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static Child1 createChild1FromSerializedRawJson(ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(serializedJson);
    }

    /**
     * Fresh UUID with array decoding.
     */
    public final static Child1 createChild1FromSerializedJson(byte[] serializedJson) {
        return createChild1FromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static Child1 createChild1FromSerializedRawJson(byte[] serializedJson) {
        return createChild1FromSerializedJson(serializedJson);
    }

    // Construction methods for Child1XByteMap entities

    public final static Child1XByteMap createChild1XByteMap() {
        // Map type built empty with a fresh UUID.
        return new Child1XByteMap(new UUID());
    }

    public final static Child1XByteMap createChild1XByteMap(UUID id) {
        // The caller's id, used as is.
        return new Child1XByteMap(id);
    }

    // Construction methods for Parent entities
    @SuppressWarnings("all")
    private final static Parent createParentFromJson(int grid, UUID id, String json) {
        // Every Parent builder ends here, passing grid and id through and wrapping checked
        // exceptions.
        try {
            return new Parent(grid, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes and keeps grid and id.
     */
    @SuppressWarnings("all")
    private final static Parent createParentFromSerializedJson(int grid, UUID id, ByteBuffer serializedJson) {
        return createParentFromJson(grid, id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the full array and keeps grid and id.
     */
    @SuppressWarnings("all")
    private final static Parent createParentFromSerializedJson(int grid, UUID id, byte[] serializedJson) {
        return createParentFromJson(grid, id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * The caller's grid and a fresh UUID.
     */
    public final static Parent createParent(int grid) {
        return createParentFromJson(grid, new UUID(),(String)null);
    }

    /**
     * Grid and id both come from the caller.
     */
    public final static Parent createParent(int grid, UUID id) {
        return createParentFromJson(grid, id,(String)null);
    }

    /**
     * Parses under the given grid and a new UUID.
     */
    public final static Parent createParentFromJson(int grid, String json) {
        return createParentFromJson(grid, new UUID(), json);
    }

    /**
     * Forwards to the (int, String) form, including the fresh UUID.
     */
    public final static Parent createParentFromRawJson(int grid, String json) {
        return createParentFromJson(grid, json);
    }

    /**
     * Fresh UUID with buffer decoding.
     */
    public final static Parent createParentFromSerializedJson(int grid, ByteBuffer serializedJson) {
        return createParentFromSerializedJson(grid, new UUID(), serializedJson);
    }

    /**
     * Fresh UUID with array decoding.
     */
    public final static Parent createParentFromSerializedJson(int grid, byte[] serializedJson) {
        return createParentFromSerializedJson(grid, new UUID(), serializedJson);
    }

    // Construction methods for ChildLongMap entities

    public final static ChildLongMap createChildLongMap() {
        // Queue and map types have no JSON constructor. This one starts empty with a fresh UUID.
        return new ChildLongMap(new UUID());
    }

    public final static ChildLongMap createChildLongMap(UUID id) {
        // The caller's id, used as is.
        return new ChildLongMap(id);
    }

    // Construction methods for ChildStringMap entities

    public final static ChildStringMap createChildStringMap() {
        // Empty with a fresh UUID. Content comes only through deserialize.
        return new ChildStringMap(new UUID());
    }

    public final static ChildStringMap createChildStringMap(UUID id) {
        // The caller's id, used as is.
        return new ChildStringMap(id);
    }

    // Construction methods for Message entities
    @SuppressWarnings("all")
    private final static Message createMessageFromJson(UUID id, String json) {
        // Every Message builder ends here. Messages keep a null id unless the caller supplies one.
        try {
            return new Message(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes as UTF-8, which advances its position.
     */
    @SuppressWarnings("all")
    private final static Message createMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createMessageFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array as UTF-8.
     */
    @SuppressWarnings("all")
    private final static Message createMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createMessageFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Empty message with a null id and null json. This is what create(short) returns for id 1.
     */
    public final static Message createMessage() {
        return createMessageFromJson(null, (String )null);
    }

    /**
     * The caller's id, with no JSON.
     */
    public final static Message createMessage(UUID id) {
        return createMessageFromJson(id, (String )null);
    }

    /**
     * Parses the text with a null id.
     */
    public final static Message createMessageFromJson(String json) {
        return createMessageFromJson(null, json);
    }

    /**
     * Forwards to the String form.
     */
    public final static Message createMessageFromRawJson(String json) {
        return createMessageFromJson(json);
    }

    /**
     * Null id with buffer decoding.
     */
    public final static Message createMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static Message createMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }

    /**
     * Null id with array decoding.
     */
    public final static Message createMessageFromSerializedJson(byte[] serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static Message createMessageFromSerializedRawJson(byte[] serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }

    // Construction methods for CollectionTestParent entities
    @SuppressWarnings("all")
    private final static CollectionTestParent createCollectionTestParentFromJson(int grid, UUID id, String json) {
        // Every CollectionTestParent builder ends here, passing grid and id to the constructor.
        try {
            return new CollectionTestParent(grid, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes and keeps grid and id.
     */
    @SuppressWarnings("all")
    private final static CollectionTestParent createCollectionTestParentFromSerializedJson(int grid, UUID id, ByteBuffer serializedJson) {
        return createCollectionTestParentFromJson(grid, id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array and keeps grid and id.
     */
    @SuppressWarnings("all")
    private final static CollectionTestParent createCollectionTestParentFromSerializedJson(int grid, UUID id, byte[] serializedJson) {
        return createCollectionTestParentFromJson(grid, id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * The caller's grid with a fresh UUID.
     */
    public final static CollectionTestParent createCollectionTestParent(int grid) {
        return createCollectionTestParentFromJson(grid, new UUID(),(String)null);
    }

    /**
     * Grid and id both from the caller.
     */
    public final static CollectionTestParent createCollectionTestParent(int grid, UUID id) {
        return createCollectionTestParentFromJson(grid, id,(String)null);
    }

    /**
     * Parses under the given grid and a new UUID.
     */
    public final static CollectionTestParent createCollectionTestParentFromJson(int grid, String json) {
        return createCollectionTestParentFromJson(grid, new UUID(), json);
    }

    /**
     * Forwards to the (int, String) form.
     */
    public final static CollectionTestParent createCollectionTestParentFromRawJson(int grid, String json) {
        return createCollectionTestParentFromJson(grid, json);
    }

    /**
     * Fresh UUID with buffer decoding.
     */
    public final static CollectionTestParent createCollectionTestParentFromSerializedJson(int grid, ByteBuffer serializedJson) {
        return createCollectionTestParentFromSerializedJson(grid, new UUID(), serializedJson);
    }

    /**
     * Fresh UUID with array decoding.
     */
    public final static CollectionTestParent createCollectionTestParentFromSerializedJson(int grid, byte[] serializedJson) {
        return createCollectionTestParentFromSerializedJson(grid, new UUID(), serializedJson);
    }

    // Construction methods for NoFieldLongMap entities

    public final static NoFieldLongMap createNoFieldLongMap() {
        // Built empty with a fresh UUID and filled by deserialize.
        return new NoFieldLongMap(new UUID());
    }

    public final static NoFieldLongMap createNoFieldLongMap(UUID id) {
        // The caller's id, used as is.
        return new NoFieldLongMap(id);
    }

    // Construction methods for EmployeeSalarayUpdateMessage entities
    @SuppressWarnings("all")
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(UUID id, String json) {
        // Every EmployeeSalarayUpdateMessage builder ends here. As a message it defaults to a null
        // id.
        try {
            return new EmployeeSalarayUpdateMessage(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes as UTF-8 before parsing.
     */
    @SuppressWarnings("all")
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array as UTF-8 before parsing.
     */
    @SuppressWarnings("all")
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Empty message with a null id, as returned by create(short) for id 300.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
        return createEmployeeSalarayUpdateMessageFromJson(null, (String )null);
    }

    /**
     * Keeps the caller's id.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID id) {
        return createEmployeeSalarayUpdateMessageFromJson(id, (String )null);
    }

    /**
     * Parses with a null id.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
        return createEmployeeSalarayUpdateMessageFromJson(null, json);
    }

    /**
     * Forwards to the String form.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(String json) {
        return createEmployeeSalarayUpdateMessageFromJson(json);
    }

    /**
     * Null id with buffer decoding.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }

    /**
     * Null id with array decoding.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }

    // Construction methods for ChildQueue entities

    public final static ChildQueue createChildQueue() {
        // Queue type built empty with a fresh UUID.
        return new ChildQueue(new UUID());
    }

    public final static ChildQueue createChildQueue(UUID id) {
        // The caller's id, used as is.
        return new ChildQueue(id);
    }

    // Construction methods for Child1XFloatMap entities

    public final static Child1XFloatMap createChild1XFloatMap() {
        // Empty with a fresh UUID.
        return new Child1XFloatMap(new UUID());
    }

    public final static Child1XFloatMap createChild1XFloatMap(UUID id) {
        // The caller's id.
        return new Child1XFloatMap(id);
    }

    // Construction methods for Child1XLongMap entities

    public final static Child1XLongMap createChild1XLongMap() {
        // Empty with a fresh UUID.
        return new Child1XLongMap(new UUID());
    }

    public final static Child1XLongMap createChild1XLongMap(UUID id) {
        // The caller's id.
        return new Child1XLongMap(id);
    }

    // Construction methods for ChildEntityQueue entities

    public final static ChildEntityQueue createChildEntityQueue() {
        // Empty with a fresh UUID. Content comes only through deserialize.
        return new ChildEntityQueue(new UUID());
    }

    public final static ChildEntityQueue createChildEntityQueue(UUID id) {
        // The caller's id.
        return new ChildEntityQueue(id);
    }

    // Construction methods for Child1XShortMap entities

    public final static Child1XShortMap createChild1XShortMap() {
        // Empty with a fresh UUID.
        return new Child1XShortMap(new UUID());
    }

    public final static Child1XShortMap createChild1XShortMap(UUID id) {
        // The caller's id.
        return new Child1XShortMap(id);
    }

    // Construction methods for NoFieldEntity entities
    @SuppressWarnings("all")
    private final static NoFieldEntity createNoFieldEntityFromJson(UUID id, String json) {
        // Every NoFieldEntity builder ends here, including the packet path in create.
        try {
            return new NoFieldEntity(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Decodes the buffer's remaining bytes, advancing its position.
     */
    @SuppressWarnings("all")
    private final static NoFieldEntity createNoFieldEntityFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createNoFieldEntityFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Decodes the whole array as UTF-8.
     */
    @SuppressWarnings("all")
    private final static NoFieldEntity createNoFieldEntityFromSerializedJson(UUID id, byte[] serializedJson) {
        return createNoFieldEntityFromJson(id,ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Fresh UUID and no JSON.
     */
    public final static NoFieldEntity createNoFieldEntity() {
        return createNoFieldEntityFromJson(new UUID(), (String )null);
    }

    /**
     * The caller's id and no JSON.
     */
    public final static NoFieldEntity createNoFieldEntity(UUID id) {
        return createNoFieldEntityFromJson(id, (String )null);
    }

    /**
     * Parses under a newly generated UUID.
     */
    public final static NoFieldEntity createNoFieldEntityFromJson(String json) {
        return createNoFieldEntityFromJson(new UUID(), json);
    }

    /**
     * Forwards to the String form.
     */
    public final static NoFieldEntity createNoFieldEntityFromRawJson(String json) {
        return createNoFieldEntityFromJson(json);
    }

    /**
     * Fresh UUID with buffer decoding.
     */
    public final static NoFieldEntity createNoFieldEntityFromSerializedJson(ByteBuffer serializedJson) {
        return createNoFieldEntityFromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static NoFieldEntity createNoFieldEntityFromSerializedRawJson(ByteBuffer serializedJson) {
        return createNoFieldEntityFromSerializedJson(serializedJson);
    }

    /**
     * Fresh UUID with array decoding.
     */
    public final static NoFieldEntity createNoFieldEntityFromSerializedJson(byte[] serializedJson) {
        return createNoFieldEntityFromSerializedJson(new UUID(), serializedJson);
    }

    /**
     * Forwards unchanged.
     */
    public final static NoFieldEntity createNoFieldEntityFromSerializedRawJson(byte[] serializedJson) {
        return createNoFieldEntityFromSerializedJson(serializedJson);
    }

    // Construction methods for ChildEntityStringMap entities

    public final static ChildEntityStringMap createChildEntityStringMap() {
        // Map type built empty with a fresh UUID.
        return new ChildEntityStringMap(new UUID());
    }

    public final static ChildEntityStringMap createChildEntityStringMap(UUID id) {
        // The caller's id, used as is.
        return new ChildEntityStringMap(id);
    }

    // IStoreObjectFactory implementation
    @Override
    public final short getOfid() {
        // Reports -1, the value a caller would use to pick this factory for stored objects.
        return Factory.OFID;
    }

    /**
     * Rebuilds a stored object from its type id and packet. The id from the caller is always
     * passed through and never replaced by a fresh UUID. Types with a JSON constructor read the
     * packet body as text, and map and queue types are built empty and then handed the packet.
     */
    @Override
    @SuppressWarnings("all")
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        try {
            // Only the Json constant of the encoding enum is handled. Every other value falls to
            // the default below.
            switch(encodingType) {
                case Json:
                    switch(type) {
                        case Factory.ID_MessageWithEnumArrayField:
                            // The packet body must be a PktBodyText. Any other body type throws
                            // ClassCastException, which leaves this method as is because it is
                            // already a RuntimeException.
                            return createMessageWithEnumArrayFieldFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_Child1XDoubleMap:
                            // The map type reads its content from the packet itself, and the value
                            // deserialize returns is what the caller receives.
                            return createChild1XDoubleMap(id).deserialize(packet);
                        case Factory.ID_Child1XStringMap:
                            return createChild1XStringMap(id).deserialize(packet);
                        case Factory.ID_Child1XIntMap:
                            return createChild1XIntMap(id).deserialize(packet);
                        case Factory.ID_ChildEntityLongMap:
                            return createChildEntityLongMap(id).deserialize(packet);
                        case Factory.ID_ChildEntity:
                            return createChildEntityFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_Child1XCharMap:
                            return createChild1XCharMap(id).deserialize(packet);
                        case Factory.ID_Parent2:
                            // Parent-type objects rebuilt here always get OFID, -1, as their grid
                            // argument rather than a value taken from the packet.
                            return createParent2FromJson(Factory.OFID, id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_ChildEntityL2:
                            return createChildEntityL2FromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_InliningMessage:
                            return createInliningMessageFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_EntityWithEnumArrayField:
                            return createEntityWithEnumArrayFieldFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_Child1:
                            return createChild1FromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_Child1XByteMap:
                            return createChild1XByteMap(id).deserialize(packet);
                        case Factory.ID_Parent:
                            // As with Parent2, the grid passed is -1 whatever the packet holds.
                            return createParentFromJson(Factory.OFID, id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_ChildLongMap:
                            return createChildLongMap(id).deserialize(packet);
                        case Factory.ID_ChildStringMap:
                            return createChildStringMap(id).deserialize(packet);
                        case Factory.ID_Message:
                            return createMessageFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_CollectionTestParent:
                            // Gets the same fixed grid of -1 as the other parent types.
                            return createCollectionTestParentFromJson(Factory.OFID, id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_NoFieldLongMap:
                            return createNoFieldLongMap(id).deserialize(packet);
                        case Factory.ID_EmployeeSalarayUpdateMessage:
                            return createEmployeeSalarayUpdateMessageFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_ChildQueue:
                            return createChildQueue(id).deserialize(packet);
                        case Factory.ID_Child1XFloatMap:
                            return createChild1XFloatMap(id).deserialize(packet);
                        case Factory.ID_Child1XLongMap:
                            return createChild1XLongMap(id).deserialize(packet);
                        case Factory.ID_ChildEntityQueue:
                            return createChildEntityQueue(id).deserialize(packet);
                        case Factory.ID_Child1XShortMap:
                            return createChild1XShortMap(id).deserialize(packet);
                        case Factory.ID_NoFieldEntity:
                            return createNoFieldEntityFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        case Factory.ID_ChildEntityStringMap:
                            return createChildEntityStringMap(id).deserialize(packet);
                        default:
                            // An id with no case here, such as 999, gives "unknown object type:
                            // 999". This also applies to ids that are declared above but not
                            // listed in this switch.
                            throw new RuntimeException("unknown object type: " + type);
                    }
                // Never reached from the Json case, because every inner branch returns or throws
                // and none falls through.
                default:
                   throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // The error messages thrown above pass through without being wrapped again.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // MessageViewFactory implementation
    @Override
    public final short getVfid() {
        // Same value as getOfid, since VFID equals OFID.
        return VFID;
    }

    /**
     * Makes an empty view for one of the four message ids, each with a null id and no JSON. Entity
     * ids, even if valid for the store-object create, fall to the default and throw.
     */
    @Override
    @SuppressWarnings("all")
    public final MessageView create(short type) {
        try {
            switch(type) {
                case Factory.ID_MessageWithEnumArrayField:
                    // Same as calling createMessageWithEnumArrayField() directly.
                    return createMessageWithEnumArrayField();
                case Factory.ID_InliningMessage:
                    return createInliningMessage();
                case Factory.ID_EmployeeSalarayUpdateMessage:
                    return createEmployeeSalarayUpdateMessage();
                case Factory.ID_Message:
                    return createMessage();
                default:
                    // For example, id 6 (ChildEntity) gives "unknown messsage type: 6" because
                    // only message ids are accepted.
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Wraps an already serialised message as a view. Only the JSON encoding constant is accepted,
     * and the payload may be a String, a byte[] or a ByteBuffer, with the id always null.
     */
    @Override
    @SuppressWarnings("all")
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            // The encoding arrives as an int and is matched against
            // MessageView.ENCODING_TYPE_JSON. Any other int goes to the default branch.
            switch(encodingType) {
                // Json encoding
                case MessageView.ENCODING_TYPE_JSON:
                    // A String payload is parsed directly, with no decoding step.
                    if(message instanceof String) {
                        final String json = (String) message;
                        switch(type) {
                            case Factory.ID_MessageWithEnumArrayField:
                                // Wrapped messages always get a null id, whatever the payload
                                // held.
                                return createMessageWithEnumArrayFieldFromJson(null, json);
                            case Factory.ID_InliningMessage:
                                return createInliningMessageFromJson(null, json);
                            case Factory.ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromJson(null, json);
                            case Factory.ID_Message:
                                return createMessageFromJson(null, json);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if(message instanceof byte[]) {
                            // A byte[] payload is decoded as UTF-8 over its whole length and then
                            // parsed as a String payload would be.
                            switch(type) {
                                case Factory.ID_MessageWithEnumArrayField:
                                    return createMessageWithEnumArrayFieldFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
                                case Factory.ID_InliningMessage:
                                    return createInliningMessageFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
                                case Factory.ID_EmployeeSalarayUpdateMessage:
                                    return createEmployeeSalarayUpdateMessageFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
                                case Factory.ID_Message:
                                    return createMessageFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
                                default:
                                    throw new RuntimeException("unknown object type: " + type);
                            }
                        } else if(message instanceof ByteBuffer) {
                                // A ByteBuffer payload is decoded from its position to its limit,
                                // which advances the caller's buffer. Any other payload class
                                // falls to the final else and throws, with the class name in the
                                // message.
                                switch(type) {
                                    case Factory.ID_MessageWithEnumArrayField:
                                        return createMessageWithEnumArrayFieldFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
                                    case Factory.ID_InliningMessage:
                                        return createInliningMessageFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
                                    case Factory.ID_EmployeeSalarayUpdateMessage:
                                        return createEmployeeSalarayUpdateMessageFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
                                    case Factory.ID_Message:
                                        return createMessageFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
                                    default:
                                        throw new RuntimeException("unknown object type: " + type);
                                }
                            } else throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                // Reached only for non-JSON encodings, since every JSON path above returns or
                // throws.
                default:
                  throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Runtime failures from parsing or decoding pass through unchanged, and checked ones
            // are wrapped with the original as the cause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Command line operation support
    private static final void printUsage() {
        // Writes to standard error so the help text never mixes with schemas printed to standard
        // output.
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }
    /**
     * With -j it prints the schemas to standard output. With -h it prints usage. With no options
     * it prints nothing and exits normally.
     */
    public final static void main(final String[] args) throws Exception {
       // Recognises only -j/--jsonSchema and -h/--help, and both are flags that take no value.
       final CmdLineParser parser = new CmdLineParser();
       final CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
       final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
       try {
           // Unknown options make parse throw. The catch below then prints the parser's message
           // followed by the usage text.
           parser.parse(args);
           // Help wins over every other option: "-j -h" prints only the usage text and no schemas.
           if(!((Boolean) parser.getOptionValue(helpOption, false))) {
               // The getOptionValue default of false means an absent -j produces no output.
               if((Boolean) parser.getOptionValue(jsonSchemaOption, false))  System.out.println(generateJsonSchemas());
            } else {
                Factory.printUsage();
            }
      } catch(Exception e) {
          // Any failure from parsing or schema generation ends here, so main exits normally after
          // reporting it instead of propagating it.
          System.err.println(e.getMessage());
          Factory.printUsage();
      }
   }

}
