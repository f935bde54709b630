/*
 * Creates every entity and message type of this JSON-encoded package and rebuilds them from stored
 * or received serialized forms. For each type, the static creator overloads all lead to one
 * private helper that calls the type's constructor. That helper rethrows runtime exceptions
 * unchanged and wraps checked ones, so no public path throws a checked exception. The instance
 * methods serve the store and messaging interfaces: create(short, UUID, ...) switches on a numeric
 * type code to rebuild a stored object from a PktPacket, while create(short) and wrap(...) handle
 * only the four message types. Everything here shares one static Jackson ObjectMapper, configured
 * once when the class loads, and main offers a command line that prints JSON schemas.
 */
package com.prilavia.adm.test.unit.style2.json;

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
 * ADM entity factory.
 * 
 *   This class is an ADM factory. This class is responsible for managing
 *   the instantiation of entities and messages.
 */
@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * The ofid, vfid and tfid for this factory.
     */
    public static final short OFID = -1;
    /**
     * The view format id, returned unchanged by getVfid; like OFID it is the fixed value -1.
     */
    public static final short VFID = -1;
    public static final short TFID = -1;

    /**
     * Constants to identify entity types.
     */
    public static final short ID_MessageWithEnumArrayField = 100;
    /**
     * Numeric type codes that the switches in both create methods and in wrap match against. Codes
     * used as case labels in the same switch must stay distinct, because two equal labels stop the
     * class compiling. ID_Child2, ID_Child3, ID_InliningEntity, ID_InlinedEntity,
     * ID_DoublyInlinedEntity and ID_BackingBufferSizeTestEntity have no case in any switch here,
     * so passing one of them ends in an "unknown" type exception.
     */
    public static final short ID_Child1XDoubleMap = 23;
    public static final short ID_Child1XStringMap = 24;
    public static final short ID_Child1XIntMap = 20;
    public static final short ID_ChildEntityLongMap = 10;
    public static final short ID_ChildEntity = 6;
    public static final short ID_Child1XCharMap = 18;
    public static final short ID_Parent2 = 13;
    public static final short ID_ChildEntityL2 = 14;
    public static final short ID_BackingBufferSizeTestEntity = 403;
    public static final short ID_InliningMessage = 500;
    public static final short ID_Child3 = 4;
    public static final short ID_Child2 = 3;
    public static final short ID_EntityWithEnumArrayField = 200;
    public static final short ID_Child1 = 2;
    public static final short ID_Child1XByteMap = 17;
    public static final short ID_Parent = 5;
    public static final short ID_InliningEntity = 402;
    public static final short ID_ChildLongMap = 9;
    public static final short ID_ChildStringMap = 8;
    public static final short ID_Message = 1;
    public static final short ID_CollectionTestParent = 205;
    public static final short ID_NoFieldLongMap = 12;
    public static final short ID_InlinedEntity = 401;
    public static final short ID_EmployeeSalarayUpdateMessage = 300;
    public static final short ID_ChildQueue = 7;
    public static final short ID_Child1XFloatMap = 22;
    public static final short ID_Child1XLongMap = 21;
    public static final short ID_ChildEntityQueue = 11;
    public static final short ID_Child1XShortMap = 19;
    public static final short ID_NoFieldEntity = 404;
    public static final short ID_DoublyInlinedEntity = 400;
    public static final short ID_ChildEntityStringMap = 15;

    /**
     * Internal object mapper used to serialize and deserialize JSON entities and messages.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    static {
        // Only members carrying Jackson annotations are read or written, because automatic
        // detection of getters, is-getters, fields, setters and creators is switched off.
        // USE_GETTERS_AS_SETTERS lets Jackson fill a collection or map property through its
        // annotated getter when no setter is mapped. Reading skips JSON properties that match no
        // member and turns unknown enum names into null instead of failing. Writing a type with no
        // mapped properties does not throw. Indentation comes from nv.indent.json, read once here
        // with false as the default, so a later change to that setting does not reach this mapper.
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
        .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false))
        ;
    }

    /**
     * Creates a new factory instance.
     */
    public final static Factory create(Properties props) {
        // The properties argument is never read, and each call returns a new instance. The class
        // has no instance fields, so all instances behave the same and share the one static
        // mapper.
        return new Factory();
    }

    /**
     * Generate JSON schemas for all elements handled by this factory.
     */
    public final static String generateJsonSchemas() throws Exception {
        // Saves the current indentation flag so the finally block can return the shared mapper to
        // whatever state nv.indent.json gave it.
        boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            // Forces indentation on for the whole report, so each schema is printed across several
            // indented lines whatever the runtime setting says.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
            // sb collects the report. For each type it adds the type name, one space, the schema
            // text and two newlines, so each schema is followed by a blank line.
            StringBuilder sb = new StringBuilder();
            // One StringWriter holds the text of a single schema. writeValue appends to whatever
            // the writer already contains, which is why each type gets a fresh writer below.
            StringWriter sw = new StringWriter();
            // Sections follow the order of these statements, not the numeric codes:
            // MessageWithEnumArrayField (code 100) comes first and Child1XDoubleMap (code 23)
            // second.
            sb.append("MessageWithEnumArrayField ");
            // generateJsonSchema uses this mapper's configuration, so the schema reflects the same
            // annotation-only view of the class that serialization uses.
            mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayField.class));
            sb.append(sw.toString()).append("\n\n");
            // Replacing the writer before each type keeps the sections separate; reusing the old
            // writer would make every section repeat all the schemas written before it.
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
            // sb.toString() is evaluated before the finally block runs, so the returned text is
            // complete before the indentation flag is put back.
            return sb.toString();
        } finally {
            // Runs both after a normal return and after an exception from any writeValue or
            // generateJsonSchema call, so a failing schema never leaves indentation forced on.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    // MessageWithEnumArrayField
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(UUID smaMessageId, String json) {
        // Every creation path for MessageWithEnumArrayField ends here. The constructor receives
        // the message id and the JSON text, and the plain creators pass null for the text.
        try {
            return new MessageWithEnumArrayField(smaMessageId, json);
        } catch (Exception e) {
            // Runtime exceptions keep their own type and message; only checked exceptions get the
            // extra RuntimeException layer below, so callers never need to declare them.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * ByteString.copyFrom copies the buffer's remaining bytes, from position to limit, and
     * toStringUtf8 decodes them. Parsing then works on that String, not on the caller's buffer.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID smaMessageId, ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Byte-array counterpart of the ByteBuffer overload above: the whole array is copied, decoded
     * as UTF-8 and handed to the same private helper.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID smaMessageId, byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Messages created here get a null message id, unlike entities, which get a fresh UUID. The
     * JSON text passed on is null as well.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField() {
        return createMessageWithEnumArrayFieldFromJson(null, (String) null);
    }
    /**
     * Lets the caller set the message id while still passing a null JSON text to the constructor.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField(UUID smaMessageId) {
        return createMessageWithEnumArrayFieldFromJson(smaMessageId, (String) null);
    }
    /**
     * The message id stays null. The only creator that accepts both an id and text is the private
     * two-argument helper, which wrap calls with a null id.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        return createMessageWithEnumArrayFieldFromJson(null, json);
    }
    /**
     * Takes exactly the same path as createMessageWithEnumArrayFieldFromJson; the raw name adds no
     * separate handling.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        return createMessageWithEnumArrayFieldFromJson(json);
    }
    /**
     * Sends the buffer through the private serialized overload with a null message id, so the
     * bytes are decoded to text first and then parsed by the constructor.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }
    /**
     * Same path as the plain serialized-JSON creator for a ByteBuffer; nothing here treats raw
     * input differently.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }
    /**
     * Byte-array form of the public serialized creator, also with a null message id.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    // Child1XDoubleMap
    public final static Child1XDoubleMap createChild1XDoubleMap() {
        // Map and queue types like this one have no JSON creators. They are built from an id
        // alone, and this form generates a new UUID on each call. Their content arrives later, for
        // example through deserialize in create(short, UUID, ...).
        return new Child1XDoubleMap(new UUID());
    }
    /**
     * The caller's id goes straight to the constructor with no check in this class. create(short,
     * UUID, ...) uses this overload so a rebuilt object keeps its stored id.
     */
    public final static Child1XDoubleMap createChild1XDoubleMap(UUID id) {
        return new Child1XDoubleMap(id);
    }

    // Child1XStringMap
    public final static Child1XStringMap createChild1XStringMap() {
        // Same shape as createChild1XDoubleMap: a newly generated UUID per call, with the contents
        // added afterwards.
        return new Child1XStringMap(new UUID());
    }
    public final static Child1XStringMap createChild1XStringMap(UUID id) {
        return new Child1XStringMap(id);
    }

    // Child1XIntMap
    public final static Child1XIntMap createChild1XIntMap() {
        return new Child1XIntMap(new UUID());
    }
    public final static Child1XIntMap createChild1XIntMap(UUID id) {
        return new Child1XIntMap(id);
    }

    // ChildEntityLongMap
    public final static ChildEntityLongMap createChildEntityLongMap() {
        // Follows the same id-only pattern. Stored ChildEntityLongMap objects are rebuilt by
        // calling the UUID overload below and then deserialize on the packet.
        return new ChildEntityLongMap(new UUID());
    }
    public final static ChildEntityLongMap createChildEntityLongMap(UUID id) {
        return new ChildEntityLongMap(id);
    }

    // ChildEntity
    private final static ChildEntity createChildEntityFromJson(UUID id, String json) {
        // Every creation path for ChildEntity ends here with an entity id and JSON text. Runtime
        // exceptions pass through unchanged and checked ones are wrapped, just as in the message
        // helpers.
        try {
            return new ChildEntity(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Decodes the buffer's remaining bytes as UTF-8 and hands the text, with the given id, to the
     * helper above.
     */
    private final static ChildEntity createChildEntityFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createChildEntityFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static ChildEntity createChildEntityFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildEntityFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Unlike a message, an entity created this way always receives an id: a new UUID and a null
     * text, so each call yields a distinct entity.
     */
    public final static ChildEntity createChildEntity() {
        return createChildEntityFromJson(new UUID(), (String) null);
    }
    /**
     * Keeps the caller's id and passes a null text, giving an entity with that id and whatever
     * content the constructor sets up for null.
     */
    public final static ChildEntity createChildEntity(UUID id) {
        return createChildEntityFromJson(id, (String) null);
    }
    /**
     * Parsing text through this public form also assigns a new UUID. Only the private helper
     * accepts both an id and text, and create(short, UUID, ...) reaches it with the stored id.
     */
    public final static ChildEntity createChildEntityFromJson(String json) {
        return createChildEntityFromJson(new UUID(), json);
    }
    /**
     * Same path as createChildEntityFromJson; the raw variant adds no handling of its own.
     */
    public final static ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntityFromJson(json);
    }
    /**
     * The id is new here as well, so decoding the same bytes twice gives two entities with
     * different ids.
     */
    public final static ChildEntity createChildEntityFromSerializedJson(ByteBuffer serializedJson) {
        return createChildEntityFromSerializedJson(new UUID(), serializedJson);
    }
    public final static ChildEntity createChildEntityFromSerializedRawJson(ByteBuffer serializedJson) {
        return createChildEntityFromSerializedJson(serializedJson);
    }
    /**
     * Byte-array form of the serialized creator, likewise with a new UUID.
     */
    public final static ChildEntity createChildEntityFromSerializedJson(byte[] serializedJson) {
        return createChildEntityFromSerializedJson(new UUID(), serializedJson);
    }
    public final static ChildEntity createChildEntityFromSerializedRawJson(byte[] serializedJson) {
        return createChildEntityFromSerializedJson(serializedJson);
    }

    // Child1XCharMap
    public final static Child1XCharMap createChild1XCharMap() {
        // Id-only creator like the other map types; its content is filled after construction.
        return new Child1XCharMap(new UUID());
    }
    public final static Child1XCharMap createChild1XCharMap(UUID id) {
        return new Child1XCharMap(id);
    }

    // Parent2
    private final static Parent2 createParent2FromJson(int partition, UUID id, String json) {
        // Parent2 takes a partition number ahead of the id and text. The partition goes to the
        // constructor unchanged, with no range check in this class.
        try {
            return new Parent2(partition, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Decodes the buffer as UTF-8 and keeps the given partition and id for the constructor.
     */
    private final static Parent2 createParent2FromSerializedJson(int partition, UUID id, ByteBuffer serializedJson) {
        return createParent2FromJson(partition, id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static Parent2 createParent2FromSerializedJson(int partition, UUID id, byte[] serializedJson) {
        return createParent2FromJson(partition, id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * The partition is the one value the caller must supply; the id is a new UUID and the text is
     * null.
     */
    public final static Parent2 createParent2(int partition) {
        return createParent2FromJson(partition, new UUID(), (String) null);
    }
    /**
     * Keeps both the caller's partition and id and passes null text.
     */
    public final static Parent2 createParent2(int partition, UUID id) {
        return createParent2FromJson(partition, id, (String) null);
    }
    /**
     * Parses the text with a new UUID. For example, createParent2FromJson(3, json) ends in new
     * Parent2(3, newId, json).
     */
    public final static Parent2 createParent2FromJson(int partition, String json) {
        return createParent2FromJson(partition, new UUID(), json);
    }
    public final static Parent2 createParent2FromRawJson(int partition, String json) {
        return createParent2FromJson(partition, json);
    }
    /**
     * The serialized forms also draw a new UUID and pass the partition through unchanged.
     */
    public final static Parent2 createParent2FromSerializedJson(int partition, ByteBuffer serializedJson) {
        return createParent2FromSerializedJson(partition, new UUID(), serializedJson);
    }
    public final static Parent2 createParent2FromSerializedJson(int partition, byte[] serializedJson) {
        return createParent2FromSerializedJson(partition, new UUID(), serializedJson);
    }

    // ChildEntityL2
    private final static ChildEntityL2 createChildEntityL2FromJson(UUID id, String json) {
        // Common constructor call for ChildEntityL2, with the same rethrow-or-wrap handling as
        // every other helper in this class.
        try {
            return new ChildEntityL2(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static ChildEntityL2 createChildEntityL2FromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createChildEntityL2FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static ChildEntityL2 createChildEntityL2FromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildEntityL2FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * A new UUID and null text, as for every entity type without a partition.
     */
    public final static ChildEntityL2 createChildEntityL2() {
        return createChildEntityL2FromJson(new UUID(), (String) null);
    }
    public final static ChildEntityL2 createChildEntityL2(UUID id) {
        return createChildEntityL2FromJson(id, (String) null);
    }
    /**
     * Public text parsing always assigns a new id; keeping a stored id requires create(short,
     * UUID, ...).
     */
    public final static ChildEntityL2 createChildEntityL2FromJson(String json) {
        return createChildEntityL2FromJson(new UUID(), json);
    }
    public final static ChildEntityL2 createChildEntityL2FromRawJson(String json) {
        return createChildEntityL2FromJson(json);
    }
    public final static ChildEntityL2 createChildEntityL2FromSerializedJson(ByteBuffer serializedJson) {
        return createChildEntityL2FromSerializedJson(new UUID(), serializedJson);
    }
    public final static ChildEntityL2 createChildEntityL2FromSerializedRawJson(ByteBuffer serializedJson) {
        return createChildEntityL2FromSerializedJson(serializedJson);
    }
    public final static ChildEntityL2 createChildEntityL2FromSerializedJson(byte[] serializedJson) {
        return createChildEntityL2FromSerializedJson(new UUID(), serializedJson);
    }
    public final static ChildEntityL2 createChildEntityL2FromSerializedRawJson(byte[] serializedJson) {
        return createChildEntityL2FromSerializedJson(serializedJson);
    }

    // InliningMessage
    private final static InliningMessage createInliningMessageFromJson(UUID smaMessageId, String json) {
        // Common constructor call for InliningMessage. The message id may be null, and it is null
        // on every public path except createInliningMessage(UUID).
        try {
            return new InliningMessage(smaMessageId, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static InliningMessage createInliningMessageFromSerializedJson(UUID smaMessageId, ByteBuffer serializedJson) {
        return createInliningMessageFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static InliningMessage createInliningMessageFromSerializedJson(UUID smaMessageId, byte[] serializedJson) {
        return createInliningMessageFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Returns an empty InliningMessage with a null id; create(short) with ID_InliningMessage
     * returns the same thing.
     */
    public final static InliningMessage createInliningMessage() {
        return createInliningMessageFromJson(null, (String) null);
    }
    public final static InliningMessage createInliningMessage(UUID smaMessageId) {
        return createInliningMessageFromJson(smaMessageId, (String) null);
    }
    /**
     * Parses the text with a null message id, just as wrap does for a String form of this type.
     */
    public final static InliningMessage createInliningMessageFromJson(String json) {
        return createInliningMessageFromJson(null, json);
    }
    public final static InliningMessage createInliningMessageFromRawJson(String json) {
        return createInliningMessageFromJson(json);
    }
    public final static InliningMessage createInliningMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createInliningMessageFromSerializedJson(null, serializedJson);
    }
    public final static InliningMessage createInliningMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createInliningMessageFromSerializedJson(serializedJson);
    }
    public final static InliningMessage createInliningMessageFromSerializedJson(byte[] serializedJson) {
        return createInliningMessageFromSerializedJson(null, serializedJson);
    }
    public final static InliningMessage createInliningMessageFromSerializedRawJson(byte[] serializedJson) {
        return createInliningMessageFromSerializedJson(serializedJson);
    }

    // EntityWithEnumArrayField
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(UUID id, String json) {
        // Common constructor call for EntityWithEnumArrayField. Its content comes from the JSON
        // text, or from nothing when the text is null.
        try {
            return new EntityWithEnumArrayField(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * A new UUID and null text. Any enum values in later JSON that the mapper does not know become
     * null under the configuration above.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField() {
        return createEntityWithEnumArrayFieldFromJson(new UUID(), (String) null);
    }
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) {
        return createEntityWithEnumArrayFieldFromJson(id, (String) null);
    }
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayFieldFromJson(new UUID(), json);
    }
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayFieldFromJson(json);
    }
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
    }
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
    }
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    // Child1
    private final static Child1 createChild1FromJson(UUID id, String json) {
        // Common constructor call for Child1; every public Child1 creator and the store rebuild in
        // create(short, UUID, ...) pass through here.
        try {
            return new Child1(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static Child1 createChild1FromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createChild1FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static Child1 createChild1FromSerializedJson(UUID id, byte[] serializedJson) {
        return createChild1FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * A new UUID and null text for an empty Child1.
     */
    public final static Child1 createChild1() {
        return createChild1FromJson(new UUID(), (String) null);
    }
    public final static Child1 createChild1(UUID id) {
        return createChild1FromJson(id, (String) null);
    }
    public final static Child1 createChild1FromJson(String json) {
        return createChild1FromJson(new UUID(), json);
    }
    public final static Child1 createChild1FromRawJson(String json) {
        return createChild1FromJson(json);
    }
    public final static Child1 createChild1FromSerializedJson(ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(new UUID(), serializedJson);
    }
    public final static Child1 createChild1FromSerializedRawJson(ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(serializedJson);
    }
    public final static Child1 createChild1FromSerializedJson(byte[] serializedJson) {
        return createChild1FromSerializedJson(new UUID(), serializedJson);
    }
    public final static Child1 createChild1FromSerializedRawJson(byte[] serializedJson) {
        return createChild1FromSerializedJson(serializedJson);
    }

    // Child1XByteMap
    public final static Child1XByteMap createChild1XByteMap() {
        // Id-only creator: stored Child1XByteMap objects are rebuilt by building one with the
        // stored id and then calling deserialize on the packet.
        return new Child1XByteMap(new UUID());
    }
    public final static Child1XByteMap createChild1XByteMap(UUID id) {
        return new Child1XByteMap(id);
    }

    // Parent
    private final static Parent createParentFromJson(int partition, UUID id, String json) {
        // Common constructor call for Parent, which like Parent2 takes a partition first and
        // passes it on unchanged.
        try {
            return new Parent(partition, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static Parent createParentFromSerializedJson(int partition, UUID id, ByteBuffer serializedJson) {
        return createParentFromJson(partition, id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static Parent createParentFromSerializedJson(int partition, UUID id, byte[] serializedJson) {
        return createParentFromJson(partition, id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * The partition must be supplied; the id is generated and the text is null.
     */
    public final static Parent createParent(int partition) {
        return createParentFromJson(partition, new UUID(), (String) null);
    }
    public final static Parent createParent(int partition, UUID id) {
        return createParentFromJson(partition, id, (String) null);
    }
    /**
     * Parses the text with the given partition and a new UUID.
     */
    public final static Parent createParentFromJson(int partition, String json) {
        return createParentFromJson(partition, new UUID(), json);
    }
    public final static Parent createParentFromRawJson(int partition, String json) {
        return createParentFromJson(partition, json);
    }
    public final static Parent createParentFromSerializedJson(int partition, ByteBuffer serializedJson) {
        return createParentFromSerializedJson(partition, new UUID(), serializedJson);
    }
    public final static Parent createParentFromSerializedJson(int partition, byte[] serializedJson) {
        return createParentFromSerializedJson(partition, new UUID(), serializedJson);
    }

    // ChildLongMap
    public final static ChildLongMap createChildLongMap() {
        // Same id-only pattern; a newly generated UUID per call.
        return new ChildLongMap(new UUID());
    }
    public final static ChildLongMap createChildLongMap(UUID id) {
        return new ChildLongMap(id);
    }

    // ChildStringMap
    public final static ChildStringMap createChildStringMap() {
        // Id-only creator; content comes later through deserialize or the entity's own methods.
        return new ChildStringMap(new UUID());
    }
    public final static ChildStringMap createChildStringMap(UUID id) {
        return new ChildStringMap(id);
    }

    // Message
    private final static Message createMessageFromJson(UUID smaMessageId, String json) {
        // Common constructor call for Message, reached by createMessage, the text and serialized
        // creators, create(short) and wrap.
        try {
            return new Message(smaMessageId, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static Message createMessageFromSerializedJson(UUID smaMessageId, ByteBuffer serializedJson) {
        return createMessageFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static Message createMessageFromSerializedJson(UUID smaMessageId, byte[] serializedJson) {
        return createMessageFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * create(short) with ID_Message returns exactly this: a null message id and null text.
     */
    public final static Message createMessage() {
        return createMessageFromJson(null, (String) null);
    }
    public final static Message createMessage(UUID smaMessageId) {
        return createMessageFromJson(smaMessageId, (String) null);
    }
    /**
     * The message id is null here, as it is for every public message parser.
     */
    public final static Message createMessageFromJson(String json) {
        return createMessageFromJson(null, json);
    }
    public final static Message createMessageFromRawJson(String json) {
        return createMessageFromJson(json);
    }
    /**
     * Example: createMessageFromSerializedJson(buffer) decodes the buffer's remaining bytes as
     * UTF-8 and then calls createMessageFromJson(null, text).
     */
    public final static Message createMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }
    public final static Message createMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }
    public final static Message createMessageFromSerializedJson(byte[] serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }
    public final static Message createMessageFromSerializedRawJson(byte[] serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }

    // CollectionTestParent
    private final static CollectionTestParent createCollectionTestParentFromJson(int partition, UUID id, String json) {
        // Common constructor call for CollectionTestParent, which is partitioned like Parent and
        // Parent2.
        try {
            return new CollectionTestParent(partition, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static CollectionTestParent createCollectionTestParentFromSerializedJson(int partition, UUID id, ByteBuffer serializedJson) {
        return createCollectionTestParentFromJson(partition, id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static CollectionTestParent createCollectionTestParentFromSerializedJson(int partition, UUID id, byte[] serializedJson) {
        return createCollectionTestParentFromJson(partition, id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * Partition from the caller, a new UUID and null text.
     */
    public final static CollectionTestParent createCollectionTestParent(int partition) {
        return createCollectionTestParentFromJson(partition, new UUID(), (String) null);
    }
    public final static CollectionTestParent createCollectionTestParent(int partition, UUID id) {
        return createCollectionTestParentFromJson(partition, id, (String) null);
    }
    /**
     * Parses the text with a new UUID and the given partition.
     */
    public final static CollectionTestParent createCollectionTestParentFromJson(int partition, String json) {
        return createCollectionTestParentFromJson(partition, new UUID(), json);
    }
    public final static CollectionTestParent createCollectionTestParentFromRawJson(int partition, String json) {
        return createCollectionTestParentFromJson(partition, json);
    }
    public final static CollectionTestParent createCollectionTestParentFromSerializedJson(int partition, ByteBuffer serializedJson) {
        return createCollectionTestParentFromSerializedJson(partition, new UUID(), serializedJson);
    }
    public final static CollectionTestParent createCollectionTestParentFromSerializedJson(int partition, byte[] serializedJson) {
        return createCollectionTestParentFromSerializedJson(partition, new UUID(), serializedJson);
    }

    // NoFieldLongMap
    public final static NoFieldLongMap createNoFieldLongMap() {
        // NoFieldLongMap has only id-based creators, while NoFieldEntity further down is built
        // from JSON text.
        return new NoFieldLongMap(new UUID());
    }
    public final static NoFieldLongMap createNoFieldLongMap(UUID id) {
        return new NoFieldLongMap(id);
    }

    // EmployeeSalarayUpdateMessage
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(UUID smaMessageId, String json) {
        // Common constructor call for EmployeeSalarayUpdateMessage, one of the four types that
        // create(short) and wrap accept.
        try {
            return new EmployeeSalarayUpdateMessage(smaMessageId, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID smaMessageId, ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID smaMessageId, byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromJson(smaMessageId, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * An empty EmployeeSalarayUpdateMessage with a null message id, the same object create(short)
     * builds for its code.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
        return createEmployeeSalarayUpdateMessageFromJson(null, (String) null);
    }
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID smaMessageId) {
        return createEmployeeSalarayUpdateMessageFromJson(smaMessageId, (String) null);
    }
    /**
     * Parses the text with a null message id.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
        return createEmployeeSalarayUpdateMessageFromJson(null, json);
    }
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(String json) {
        return createEmployeeSalarayUpdateMessageFromJson(json);
    }
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
    }
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
    }
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }

    // ChildQueue
    public final static ChildQueue createChildQueue() {
        // Queue types follow the map pattern: id only, a new UUID by default, content filled after
        // construction.
        return new ChildQueue(new UUID());
    }
    public final static ChildQueue createChildQueue(UUID id) {
        return new ChildQueue(id);
    }

    // Child1XFloatMap
    public final static Child1XFloatMap createChild1XFloatMap() {
        return new Child1XFloatMap(new UUID());
    }
    public final static Child1XFloatMap createChild1XFloatMap(UUID id) {
        return new Child1XFloatMap(id);
    }

    // Child1XLongMap
    public final static Child1XLongMap createChild1XLongMap() {
        return new Child1XLongMap(new UUID());
    }
    public final static Child1XLongMap createChild1XLongMap(UUID id) {
        return new Child1XLongMap(id);
    }

    // ChildEntityQueue
    public final static ChildEntityQueue createChildEntityQueue() {
        // Id-only creator for ChildEntityQueue; create(short, UUID, ...) uses the UUID overload
        // before deserializing.
        return new ChildEntityQueue(new UUID());
    }
    public final static ChildEntityQueue createChildEntityQueue(UUID id) {
        return new ChildEntityQueue(id);
    }

    // Child1XShortMap
    public final static Child1XShortMap createChild1XShortMap() {
        return new Child1XShortMap(new UUID());
    }
    public final static Child1XShortMap createChild1XShortMap(UUID id) {
        return new Child1XShortMap(id);
    }

    // NoFieldEntity
    private final static NoFieldEntity createNoFieldEntityFromJson(UUID id, String json) {
        // Common constructor call for NoFieldEntity. It takes JSON text even though its sibling
        // NoFieldLongMap does not.
        try {
            return new NoFieldEntity(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    private final static NoFieldEntity createNoFieldEntityFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createNoFieldEntityFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    private final static NoFieldEntity createNoFieldEntityFromSerializedJson(UUID id, byte[] serializedJson) {
        return createNoFieldEntityFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }
    /**
     * A new UUID and null text.
     */
    public final static NoFieldEntity createNoFieldEntity() {
        return createNoFieldEntityFromJson(new UUID(), (String) null);
    }
    public final static NoFieldEntity createNoFieldEntity(UUID id) {
        return createNoFieldEntityFromJson(id, (String) null);
    }
    /**
     * Parses the text with a new UUID.
     */
    public final static NoFieldEntity createNoFieldEntityFromJson(String json) {
        return createNoFieldEntityFromJson(new UUID(), json);
    }
    public final static NoFieldEntity createNoFieldEntityFromRawJson(String json) {
        return createNoFieldEntityFromJson(json);
    }
    public final static NoFieldEntity createNoFieldEntityFromSerializedJson(ByteBuffer serializedJson) {
        return createNoFieldEntityFromSerializedJson(new UUID(), serializedJson);
    }
    public final static NoFieldEntity createNoFieldEntityFromSerializedRawJson(ByteBuffer serializedJson) {
        return createNoFieldEntityFromSerializedJson(serializedJson);
    }
    public final static NoFieldEntity createNoFieldEntityFromSerializedJson(byte[] serializedJson) {
        return createNoFieldEntityFromSerializedJson(new UUID(), serializedJson);
    }
    public final static NoFieldEntity createNoFieldEntityFromSerializedRawJson(byte[] serializedJson) {
        return createNoFieldEntityFromSerializedJson(serializedJson);
    }

    // ChildEntityStringMap
    public final static ChildEntityStringMap createChildEntityStringMap() {
        // Last of the id-only creators; it follows the same new-UUID pattern as the other map
        // types.
        return new ChildEntityStringMap(new UUID());
    }
    public final static ChildEntityStringMap createChildEntityStringMap(UUID id) {
        return new ChildEntityStringMap(id);
    }


    /**
     * Returns the object format id of this factory
     */
    @Override
    public final short getOfid() {
        // Returns OFID, the constant -1 that the store interface reads as this factory's object
        // format id.
        return OFID;
    }

    /**
     * Creates an IStoreObject from its serialized form.
     */
    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encType, PktPacket serializedForm) {
        // Rebuilds a stored object from its packet, given the type code, id and encoding. Types
        // with JSON creators read the packet body as text and pass it, with the stored id, to
        // their private helper. Map and queue types are first created with the stored id and then
        // filled by deserialize, and the result of that call is what gets returned.
        IStoreObject obj;
        try {
            // Json is the only encoding handled; any other value reaches the outer default and
            // throws "unknown encoding type".
            switch(encType) {
                case Json:
                    switch(type) {
                        case Factory.ID_MessageWithEnumArrayField:
                            // The cast expects a PktBodyText body. Any other body type raises
                            // ClassCastException, which the catch below rethrows unchanged.
                            obj = createMessageWithEnumArrayFieldFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_Child1XDoubleMap:
                            // The object is built with the stored id first, so the rebuilt map
                            // keeps the id it was stored under rather than a new one.
                            obj = createChild1XDoubleMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Child1XStringMap:
                            obj = createChild1XStringMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Child1XIntMap:
                            obj = createChild1XIntMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_ChildEntityLongMap:
                            obj = createChildEntityLongMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_ChildEntity:
                            obj = createChildEntityFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_Child1XCharMap:
                            obj = createChild1XCharMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Parent2:
                            // Partitioned types rebuilt here receive OFID, which is -1, as their
                            // partition argument; Parent and CollectionTestParent below do the
                            // same.
                            obj = createParent2FromJson(OFID, id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_ChildEntityL2:
                            obj = createChildEntityL2FromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_InliningMessage:
                            obj = createInliningMessageFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_EntityWithEnumArrayField:
                            obj = createEntityWithEnumArrayFieldFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_Child1:
                            obj = createChild1FromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_Child1XByteMap:
                            obj = createChild1XByteMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Parent:
                            obj = createParentFromJson(OFID, id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_ChildLongMap:
                            obj = createChildLongMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_ChildStringMap:
                            obj = createChildStringMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Message:
                            obj = createMessageFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_CollectionTestParent:
                            obj = createCollectionTestParentFromJson(OFID, id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_NoFieldLongMap:
                            obj = createNoFieldLongMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_EmployeeSalarayUpdateMessage:
                            obj = createEmployeeSalarayUpdateMessageFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_ChildQueue:
                            obj = createChildQueue(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Child1XFloatMap:
                            obj = createChild1XFloatMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Child1XLongMap:
                            obj = createChild1XLongMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_ChildEntityQueue:
                            obj = createChildEntityQueue(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_Child1XShortMap:
                            obj = createChild1XShortMap(id).deserialize(serializedForm);
                            break;
                        case Factory.ID_NoFieldEntity:
                            obj = createNoFieldEntityFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                            break;
                        case Factory.ID_ChildEntityStringMap:
                            obj = createChildEntityStringMap(id).deserialize(serializedForm);
                            break;
                        // Reached for any code without a case, including declared codes such as
                        // ID_Child2 or ID_InlinedEntity.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                    // Without this break, control would fall into the outer default and throw
                    // "unknown encoding type" even after a valid object was built.
                    break;
                default:
                    throw new RuntimeException("unknown encoding type: " + encType);
            }
            return obj;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the view format id of this factory
     */
    public final short getVfid() {
        // Returns VFID, the constant -1.
        return VFID;
    }

    /**
     * Creates an empty message with the specified type
     */
    public final MessageView create(short type) {
        // Builds an empty message for one of the four message type codes, each with a null message
        // id and null text. Entity codes such as ID_ChildEntity are not accepted here and reach
        // the default branch.
        try {
        switch (type) {
            case Factory.ID_MessageWithEnumArrayField:
                return createMessageWithEnumArrayField();
            case Factory.ID_EmployeeSalarayUpdateMessage:
                return createEmployeeSalarayUpdateMessage();
            case Factory.ID_InliningMessage:
                return createInliningMessage();
            case Factory.ID_Message:
                return createMessage();
            default:
                // The refused type code is included in the exception text so the caller can see
                // which value failed.
                throw new RuntimeException("unknown messsage type: " + type);
        }
        } catch (Exception ex) {
            // Runtime exceptions, including the one from the default branch, pass as they are; a
            // checked exception from a constructor would be wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Wraps the serialized form of a message into its Object API form.
     * @param type The type of the message to wrap
     * @param encodingType The encoding type of the serialized form of the message.
     * @param serializedForm The serialized form of the message (a String, byte[] or ByteBuffer).
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object serializedForm) {
        // Turns a message's serialized form into its MessageView. The only encoding handled is
        // MessageView.ENCODING_TYPE_JSON. A String is parsed directly, while a byte[] or
        // ByteBuffer is first decoded as UTF-8 by the private serialized-JSON helpers. Every view
        // made here has a null message id.
        MessageView view;
        try {
            // encodingType is a plain int compared with MessageView.ENCODING_TYPE_JSON; any other
            // number ends in "unknown encoding type".
            switch (encodingType) {
                case MessageView.ENCODING_TYPE_JSON: // JSON
                    // The String test comes first because text needs no decoding; the byte forms
                    // are checked only when it fails.
                    if (serializedForm instanceof String) {
                        String stringSerializedForm = (String) serializedForm;
                        switch (type) {
                            case Factory.ID_MessageWithEnumArrayField:
                                view = createMessageWithEnumArrayFieldFromJson(null, stringSerializedForm);
                                break;
                            case Factory.ID_EmployeeSalarayUpdateMessage:
                                view = createEmployeeSalarayUpdateMessageFromJson(null, stringSerializedForm);
                                break;
                            case Factory.ID_InliningMessage:
                                view = createInliningMessageFromJson(null, stringSerializedForm);
                                break;
                            case Factory.ID_Message:
                                view = createMessageFromJson(null, stringSerializedForm);
                                break;
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        // Example: wrap(ID_Message, ENCODING_TYPE_JSON, bytes) reaches
                        // createMessageFromSerializedJson(null, bytes), which decodes the array as
                        // UTF-8 and passes the text to createMessageFromJson.
                        if (serializedForm instanceof byte[]) {
                            switch (type) {
                                case Factory.ID_MessageWithEnumArrayField:
                                    view = createMessageWithEnumArrayFieldFromSerializedJson(null, (byte[]) serializedForm);
                                    break;
                                case Factory.ID_EmployeeSalarayUpdateMessage:
                                    view = createEmployeeSalarayUpdateMessageFromSerializedJson(null, (byte[]) serializedForm);
                                    break;
                                case Factory.ID_InliningMessage:
                                    view = createInliningMessageFromSerializedJson(null, (byte[]) serializedForm);
                                    break;
                                case Factory.ID_Message:
                                    view = createMessageFromSerializedJson(null, (byte[]) serializedForm);
                                    break;
                                default:
                                    throw new RuntimeException("unknown object type: " + type);
                            }
                        } else if (serializedForm instanceof ByteBuffer) {
                            switch (type) {
                                case Factory.ID_MessageWithEnumArrayField:
                                    view = createMessageWithEnumArrayFieldFromSerializedJson(null, (ByteBuffer) serializedForm);
                                    break;
                                case Factory.ID_EmployeeSalarayUpdateMessage:
                                    view = createEmployeeSalarayUpdateMessageFromSerializedJson(null, (ByteBuffer) serializedForm);
                                    break;
                                case Factory.ID_InliningMessage:
                                    view = createInliningMessageFromSerializedJson(null, (ByteBuffer) serializedForm);
                                    break;
                                case Factory.ID_Message:
                                    view = createMessageFromSerializedJson(null, (ByteBuffer) serializedForm);
                                    break;
                                default:
                                    throw new RuntimeException("unknown object type: " + type);
                            }
                        } else {
                            // A null serializedForm fails all three instanceof tests and lands
                            // here, where getClass() throws NullPointerException; the catch
                            // rethrows it unchanged. Any other class, such as a char[], produces
                            // this message naming that class.
                            throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for JSON encoded message");
                        }
                    }
                    // Ends the JSON case so it does not fall into default and throw after view has
                    // been set.
                    break;
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
        // Every path that does not throw assigns view inside the switch, which is why this read of
        // the local is allowed.
        return view;
    }

    /**
     * Prints the option help to standard error, so redirecting standard output of a -j run
     * captures only schema text.
     */
    private final static void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * Command-line entry point: -j or --jsonSchema prints all schemas to standard output, and -h
     * or --help prints the usage instead.
     */
    public final static void main(String[] args) throws Exception {
        CmdLineParser parser = new CmdLineParser();
        // Both options are flags with no value. getOptionValue with a default of false returns
        // Boolean.FALSE when a flag is absent, so the casts below never unbox null.
        CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

        try {
            parser.parse(args);
            // Help wins: with both -h and -j only the usage text appears, and with neither option
            // nothing is printed at all.
            if (!(Boolean) parser.getOptionValue(helpOption, false)) {
                if ((Boolean)parser.getOptionValue(jsonSchemaOption, false)) {
                    System.out.println(generateJsonSchemas());
                }
            } else {
                printUsage();
            }
        } catch (Exception ex) {
            // Parse errors such as an unknown option land here, as do failures from
            // generateJsonSchemas. The message and the usage go to standard error, and main then
            // returns normally without an exit code of its own.
            System.err.println(ex.getMessage());
            printUsage();
        }
    }
}
