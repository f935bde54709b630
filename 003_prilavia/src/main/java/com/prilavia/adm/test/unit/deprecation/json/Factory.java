/*
 * Builds this package's JSON-encoded test types, both through static factory methods and for a
 * runtime through the store-object and message-view factory interfaces. Each type built from text
 * has one private builder that takes an id and a JSON string. The public overloads choose a
 * default id, decode UTF-8 bytes from a byte array or ByteBuffer, and pass the result to that
 * builder, which turns checked constructor failures into RuntimeException. The instance methods
 * create and wrap dispatch on a short type ID and an encoding to those same builders, while the
 * map and queue types are built empty and then filled from a packet. One static Jackson
 * ObjectMapper holds the shared serialization settings, and main uses it through
 * generateJsonSchemas to print a schema for sixteen of the types.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
 * Instances hold no fields of their own. The instance methods only read the static constants and
 * call the static builders, so any two instances behave the same.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

  /**
   * Object factory ID returned by getOfid. create also passes this value, -1, as the grid argument
   * when it rebuilds Parent and ParentWithFieldRefs.
   */
  public static final short OFID = -1;
  /**
   * View factory ID returned by getVfid.
   */
  public static final short VFID = -1;
  public static final short TFID = -1;

  /**
   * Type IDs matched by the switch statements in create and wrap. Message types use small values
   * (1, 2, 101, 102) and the other types use values from 1001 upward. Any two IDs used as case
   * labels in the same switch must differ, because equal case labels in one switch do not compile.
   */
  public static final short ID_MessageWithEnumArrayField = 2;

  /**
   * Parent is one of the two types whose builders take a grid value in front of the id.
   */
  public static final short ID_Parent = 1004;

  public static final short ID_Child2WithFieldRefs = 1102;

  /**
   * ChildLongMap, like ChildStringMap, ChildEntityLongMap and ChildQueue, has no JSON-string
   * builder. create makes it from the id alone and then fills it from the packet.
   */
  public static final short ID_ChildLongMap = 2003;

  public static final short ID_ChildStringMap = 2002;

  /**
   * Message is one of the four IDs that create(short) and wrap accept as message views.
   */
  public static final short ID_Message = 1;

  public static final short ID_Child3WithFieldRefs = 1103;

  public static final short ID_EntityWithEnumArrayFieldWithFieldRefs = 1105;

  public static final short ID_ChildEntityLongMap = 2004;

  public static final short ID_ChildEntity = 1006;

  public static final short ID_ChildQueue = 2001;

  public static final short ID_ParentWithFieldRefs = 1104;

  public static final short ID_Child1WithFieldRefs = 1101;

  public static final short ID_MessageWithEnumArrayFieldRef = 102;

  public static final short ID_Child3 = 1003;

  public static final short ID_ChildEntityWithFieldRefs = 1106;

  public static final short ID_EntityWithEnumArrayField = 1005;

  public static final short ID_Child2 = 1002;

  public static final short ID_MessageWithFieldRefs = 101;

  public static final short ID_Child1 = 1001;

  /**
   * The properties argument is not read. Each call returns a new, stateless instance.
   */
  public static final Factory create(Properties props) {
    return new Factory();
  }

  /**
   * The mapper is package-private, so other types in this package can reach it. Within this class,
   * generateJsonSchemas changes its indentation setting for the length of a call and then puts it
   * back.
   */
  static final ObjectMapper mapper = new ObjectMapper();

  static {
    // The static initializer runs once, when the class loads, so nv.indent.json is read only at
    // that moment and later changes to it have no effect here. With these features on, unknown
    // JSON properties are skipped rather than failing the read, an enum name that the target enum
    // lacks is read as null, and a bean with no serializable properties is written as an empty
    // object instead of throwing. Indentation is off unless the runtime value turns it on.
    mapper
    .configure(MapperFeature.USE_ANNOTATIONS, true) // use only explicity defined properties
    .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
    .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
    .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
    .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
    .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
    .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true) // only support setters for regular collections and maps
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
    .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
    .configure(SerializationFeature.INDENT_OUTPUT,
        XRuntime.getValue("nv.indent.json", false));
  }

  /**
   * Returns one block per type: the type name, a space, the indented schema JSON, then a blank
   * line. Indentation is forced on for this output whatever nv.indent.json says. A type whose
   * block is missing from the output must be added here by hand, since the list does not come from
   * the ID constants.
   */
  public static final String generateJsonSchemas() throws Exception {
    // The current setting is saved so the finally block can restore whatever was in force before,
    // including a value set from nv.indent.json.
    boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
    try {
      // The mapper is static and shared, so this setting also applies to any other use of it until
      // the finally block runs.
      mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
      // All blocks are collected in one builder, in the order written below, and returned
      // together.
      StringBuilder sb = new StringBuilder();
      // A new StringWriter is made for each type, so each schema's text is kept separate before it
      // is appended.
      StringWriter sw;

      sw = new StringWriter();
      sb.append("MessageWithEnumArrayField ");
      // The schema is derived through the same mapper configuration, so the annotation-only
      // property rules above also decide which properties it lists.
      mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayField.class));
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
      sb.append("EntityWithEnumArrayFieldWithFieldRefs ");
      // This is an entity type, so its schema sits in the same output as the message types.
      // Nothing in the output marks which kind a block is.
      mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayFieldWithFieldRefs.class));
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
      sb.append("ChildQueue ");
      mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
      sb.append(sw.toString()).append("\n\n");

      sw = new StringWriter();
      sb.append("ParentWithFieldRefs ");
      mapper.writeValue(sw, mapper.generateJsonSchema(ParentWithFieldRefs.class));
      sb.append(sw.toString()).append("\n\n");

      sw = new StringWriter();
      sb.append("Child1WithFieldRefs ");
      mapper.writeValue(sw, mapper.generateJsonSchema(Child1WithFieldRefs.class));
      sb.append(sw.toString()).append("\n\n");

      sw = new StringWriter();
      sb.append("MessageWithEnumArrayFieldRef ");
      mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayFieldRef.class));
      sb.append(sw.toString()).append("\n\n");

      sw = new StringWriter();
      sb.append("ChildEntityWithFieldRefs ");
      mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityWithFieldRefs.class));
      sb.append(sw.toString()).append("\n\n");

      sw = new StringWriter();
      sb.append("EntityWithEnumArrayField ");
      mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayField.class));
      sb.append(sw.toString()).append("\n\n");

      sw = new StringWriter();
      sb.append("MessageWithFieldRefs ");
      mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithFieldRefs.class));
      sb.append(sw.toString()).append("\n\n");

      sw = new StringWriter();
      sb.append("Child1 ");
      mapper.writeValue(sw, mapper.generateJsonSchema(Child1.class));
      sb.append(sw.toString()).append("\n\n");

      // If any one schema fails, nothing is returned. The exception propagates to the caller after
      // the finally block restores indentation.
      return sb.toString();
    } finally {
      // This runs on success and on failure, so a call that throws does not leave the shared
      // mapper indenting.
      mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
    }
  }

  /**
   * Common builder for MessageWithEnumArrayField; every public overload for this type ends here. A
   * null json is passed straight to the constructor, and the no-JSON overloads rely on that.
   * Checked exceptions from the constructor are wrapped in RuntimeException so callers need no
   * throws clause, while unchecked ones pass through with their own type.
   */
  private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(UUID id, String json) {
    try {
      return new MessageWithEnumArrayField(id, json);
    } catch (Exception ex) {
      // Rethrowing an unchecked exception as it is avoids nesting one RuntimeException inside
      // another, so callers can still catch the specific type.
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  /**
   * ByteString.copyFrom copies the buffer's remaining bytes, and toStringUtf8 decodes them before
   * they reach the string builder. For example, the two bytes of {} become the two-character
   * string {}.
   */
  private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id,
      ByteBuffer serializedJson) {
    return createMessageWithEnumArrayFieldFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Does the same for a whole byte array: every element is decoded as UTF-8.
   */
  private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id,
      byte[] serializedJson) {
    return createMessageWithEnumArrayFieldFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Message types get a null id by default. The entity and map types further down get a newly
   * generated UUID instead.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayField() {
    return createMessageWithEnumArrayFieldFromJson(null, (String)null);
  }

  /**
   * Uses the caller's id and passes no JSON.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) {
    return createMessageWithEnumArrayFieldFromJson(id, (String)null);
  }

  /**
   * Leaves the id null and builds the object from the given JSON text.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
    return createMessageWithEnumArrayFieldFromJson(null, json);
  }

  /**
   * Delegates to createMessageWithEnumArrayFieldFromJson(String), so the raw and non-raw forms
   * take the same input and give the same result.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
    return createMessageWithEnumArrayFieldFromJson(json);
  }

  /**
   * The id stays null. The private ByteBuffer overload does the UTF-8 decoding.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(
      ByteBuffer serializedJson) {
    return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
  }

  /**
   * Delegates to the non-raw ByteBuffer overload.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(
      ByteBuffer serializedJson) {
    return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
  }

  /**
   * The id stays null, and the whole array is decoded as UTF-8.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
    return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
  }

  /**
   * Delegates to the non-raw byte-array overload.
   */
  public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(byte[] serializedJson) {
    return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
  }

  /**
   * Builder for Parent. Unlike the single-id builders, it also takes a grid value, and create
   * supplies that value as OFID (-1). Exceptions are handled the same way as in the other
   * builders.
   */
  private static final Parent createParentFromJson(int grid, UUID id, String json) {
    try {
      return new Parent(grid, id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  /**
   * Decodes the buffer's remaining bytes as UTF-8 and keeps the given grid and id.
   */
  private static final Parent createParentFromSerializedJson(int grid, UUID id, ByteBuffer serializedJson) {
    return createParentFromJson(grid, id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private static final Parent createParentFromSerializedJson(int grid, UUID id, byte[] serializedJson) {
    return createParentFromJson(grid, id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Entity-style default: each call generates a new UUID, so two calls with the same grid give
   * objects with different ids.
   */
  public static final Parent createParent(int grid) {
    return createParentFromJson(grid, new UUID(), (String)null);
  }

  /**
   * Uses the caller's grid and id and passes no JSON.
   */
  public static final Parent createParent(int grid, UUID id) {
    return createParentFromJson(grid, id, (String)null);
  }

  /**
   * Generates a new UUID for each call and builds from the given JSON text.
   */
  public static final Parent createParentFromJson(int grid, String json) {
    return createParentFromJson(grid, new UUID(), json);
  }

  /**
   * Delegates to createParentFromJson(int, String).
   */
  public static final Parent createParentFromRawJson(int grid, String json) {
    return createParentFromJson(grid, json);
  }

  /**
   * Generates a new id, then decodes the buffer's remaining bytes as UTF-8.
   */
  public static final Parent createParentFromSerializedJson(int grid, ByteBuffer serializedJson) {
    return createParentFromSerializedJson(grid, new UUID(), serializedJson);
  }

  /**
   * Generates a new id, then decodes the whole array as UTF-8.
   */
  public static final Parent createParentFromSerializedJson(int grid, byte[] serializedJson) {
    return createParentFromSerializedJson(grid, new UUID(), serializedJson);
  }

  /**
   * Map types are constructed from an id alone, with no JSON and no try block. create fills them
   * afterwards through deserialize.
   */
  public static final ChildLongMap createChildLongMap() {
    return new ChildLongMap(new UUID());
  }

  public static final ChildLongMap createChildLongMap(UUID id) {
    return new ChildLongMap(id);
  }

  /**
   * Like ChildLongMap, this has only id-based constructors, and it gets a new UUID when none is
   * given.
   */
  public static final ChildStringMap createChildStringMap() {
    return new ChildStringMap(new UUID());
  }

  public static final ChildStringMap createChildStringMap(UUID id) {
    return new ChildStringMap(id);
  }

  /**
   * Builder for Message; every overload for this type is deprecated. Exceptions are handled the
   * same way as in the other builders.
   */
  @Deprecated
  private static final Message createMessageFromJson(UUID id, String json) {
    try {
      return new Message(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  @Deprecated
  private static final Message createMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
    return createMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  @Deprecated
  private static final Message createMessageFromSerializedJson(UUID id, byte[] serializedJson) {
    return createMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Like the other message types, Message defaults to a null id. create(short) uses this overload.
   */
  @Deprecated
  public static final Message createMessage() {
    return createMessageFromJson(null, (String)null);
  }

  @Deprecated
  public static final Message createMessage(UUID id) {
    return createMessageFromJson(id, (String)null);
  }

  @Deprecated
  public static final Message createMessageFromJson(String json) {
    return createMessageFromJson(null, json);
  }

  /**
   * Delegates to createMessageFromJson(String).
   */
  @Deprecated
  public static final Message createMessageFromRawJson(String json) {
    return createMessageFromJson(json);
  }

  @Deprecated
  public static final Message createMessageFromSerializedJson(ByteBuffer serializedJson) {
    return createMessageFromSerializedJson(null, serializedJson);
  }

  @Deprecated
  public static final Message createMessageFromSerializedRawJson(ByteBuffer serializedJson) {
    return createMessageFromSerializedJson(serializedJson);
  }

  @Deprecated
  public static final Message createMessageFromSerializedJson(byte[] serializedJson) {
    return createMessageFromSerializedJson(null, serializedJson);
  }

  @Deprecated
  public static final Message createMessageFromSerializedRawJson(byte[] serializedJson) {
    return createMessageFromSerializedJson(serializedJson);
  }

  /**
   * Builder for EntityWithEnumArrayFieldWithFieldRefs. As an entity type, its public overloads
   * default to a new UUID rather than null.
   */
  private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(
      UUID id, String json) {
    try {
      return new EntityWithEnumArrayFieldWithFieldRefs(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(
      UUID id, ByteBuffer serializedJson) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(
      UUID id, byte[] serializedJson) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Generates a new UUID and passes no JSON.
   */
  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs() {
    return createEntityWithEnumArrayFieldWithFieldRefsFromJson(new UUID(), (String)null);
  }

  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs(UUID id) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, (String)null);
  }

  /**
   * Each call gets a new UUID. To keep a chosen id, the caller must use the id-based builder and
   * supply the JSON some other way.
   */
  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(
      String json) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromJson(new UUID(), json);
  }

  /**
   * Delegates to the non-raw JSON overload.
   */
  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(
      String json) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromJson(json);
  }

  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(
      ByteBuffer serializedJson) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(new UUID(), serializedJson);
  }

  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedRawJson(
      ByteBuffer serializedJson) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(serializedJson);
  }

  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(
      byte[] serializedJson) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(new UUID(), serializedJson);
  }

  public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedRawJson(
      byte[] serializedJson) {
    return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(serializedJson);
  }

  /**
   * Built straight from a new UUID with no JSON, like the other map types. create fills it through
   * deserialize.
   */
  @Deprecated
  public static final ChildEntityLongMap createChildEntityLongMap() {
    return new ChildEntityLongMap(new UUID());
  }

  @Deprecated
  public static final ChildEntityLongMap createChildEntityLongMap(UUID id) {
    return new ChildEntityLongMap(id);
  }

  /**
   * Builder for ChildEntity. Each public overload below that takes no id generates a new UUID.
   */
  @Deprecated
  private static final ChildEntity createChildEntityFromJson(UUID id, String json) {
    try {
      return new ChildEntity(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  @Deprecated
  private static final ChildEntity createChildEntityFromSerializedJson(UUID id, ByteBuffer serializedJson) {
    return createChildEntityFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  @Deprecated
  private static final ChildEntity createChildEntityFromSerializedJson(UUID id, byte[] serializedJson) {
    return createChildEntityFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  @Deprecated
  public static final ChildEntity createChildEntity() {
    // Generates a new UUID and passes no JSON.
    return createChildEntityFromJson(new UUID(), (String)null);
  }

  @Deprecated
  public static final ChildEntity createChildEntity(UUID id) {
    return createChildEntityFromJson(id, (String)null);
  }

  @Deprecated
  public static final ChildEntity createChildEntityFromJson(String json) {
    return createChildEntityFromJson(new UUID(), json);
  }

  @Deprecated
  public static final ChildEntity createChildEntityFromRawJson(String json) {
    return createChildEntityFromJson(json);
  }

  @Deprecated
  public static final ChildEntity createChildEntityFromSerializedJson(ByteBuffer serializedJson) {
    return createChildEntityFromSerializedJson(new UUID(), serializedJson);
  }

  @Deprecated
  public static final ChildEntity createChildEntityFromSerializedRawJson(ByteBuffer serializedJson) {
    return createChildEntityFromSerializedJson(serializedJson);
  }

  @Deprecated
  public static final ChildEntity createChildEntityFromSerializedJson(byte[] serializedJson) {
    return createChildEntityFromSerializedJson(new UUID(), serializedJson);
  }

  @Deprecated
  public static final ChildEntity createChildEntityFromSerializedRawJson(byte[] serializedJson) {
    return createChildEntityFromSerializedJson(serializedJson);
  }

  /**
   * The queue type is built from an id alone. create fills it from the packet through deserialize.
   */
  @Deprecated
  public static final ChildQueue createChildQueue() {
    return new ChildQueue(new UUID());
  }

  @Deprecated
  public static final ChildQueue createChildQueue(UUID id) {
    return new ChildQueue(id);
  }

  /**
   * Builder for ParentWithFieldRefs, which, like Parent, takes a grid value in front of the id.
   * create passes OFID as that grid.
   */
  private static final ParentWithFieldRefs createParentWithFieldRefsFromJson(int grid, UUID id, String json) {
    try {
      return new ParentWithFieldRefs(grid, id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(
      int grid, UUID id, ByteBuffer serializedJson) {
    return createParentWithFieldRefsFromJson(grid, id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(
      int grid, UUID id, byte[] serializedJson) {
    return createParentWithFieldRefsFromJson(grid, id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Generates a new UUID for each call, with no JSON.
   */
  public static final ParentWithFieldRefs createParentWithFieldRefs(int grid) {
    return createParentWithFieldRefsFromJson(grid, new UUID(), (String)null);
  }

  public static final ParentWithFieldRefs createParentWithFieldRefs(int grid, UUID id) {
    return createParentWithFieldRefsFromJson(grid, id, (String)null);
  }

  public static final ParentWithFieldRefs createParentWithFieldRefsFromJson(int grid, String json) {
    return createParentWithFieldRefsFromJson(grid, new UUID(), json);
  }

  public static final ParentWithFieldRefs createParentWithFieldRefsFromRawJson(int grid, String json) {
    return createParentWithFieldRefsFromJson(grid, json);
  }

  public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(int grid, ByteBuffer serializedJson) {
    return createParentWithFieldRefsFromSerializedJson(grid, new UUID(), serializedJson);
  }

  public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(int grid, byte[] serializedJson) {
    return createParentWithFieldRefsFromSerializedJson(grid, new UUID(), serializedJson);
  }

  /**
   * Builder for Child1WithFieldRefs; every overload for this type is deprecated. Its public
   * overloads default to a new UUID.
   */
  @Deprecated
  private static final Child1WithFieldRefs createChild1WithFieldRefsFromJson(UUID id, String json) {
    try {
      return new Child1WithFieldRefs(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  @Deprecated
  private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(UUID id,
      ByteBuffer serializedJson) {
    return createChild1WithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  @Deprecated
  private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(UUID id, byte[] serializedJson) {
    return createChild1WithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefs() {
    // Generates a new UUID and passes no JSON.
    return createChild1WithFieldRefsFromJson(new UUID(), (String)null);
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefs(UUID id) {
    return createChild1WithFieldRefsFromJson(id, (String)null);
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefsFromJson(String json) {
    return createChild1WithFieldRefsFromJson(new UUID(), json);
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefsFromRawJson(String json) {
    return createChild1WithFieldRefsFromJson(json);
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(ByteBuffer serializedJson) {
    return createChild1WithFieldRefsFromSerializedJson(new UUID(), serializedJson);
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedRawJson(ByteBuffer serializedJson) {
    return createChild1WithFieldRefsFromSerializedJson(serializedJson);
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(byte[] serializedJson) {
    return createChild1WithFieldRefsFromSerializedJson(new UUID(), serializedJson);
  }

  @Deprecated
  public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedRawJson(byte[] serializedJson) {
    return createChild1WithFieldRefsFromSerializedJson(serializedJson);
  }

  /**
   * Builder for MessageWithEnumArrayFieldRef, a message type whose overloads default to a null id,
   * like MessageWithEnumArrayField.
   */
  private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(
      UUID id, String json) {
    try {
      return new MessageWithEnumArrayFieldRef(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(UUID id,
      ByteBuffer serializedJson) {
    return createMessageWithEnumArrayFieldRefFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(UUID id,
      byte[] serializedJson) {
    return createMessageWithEnumArrayFieldRefFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Null id and no JSON. create(short) uses this overload for ID 102.
   */
  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef() {
    return createMessageWithEnumArrayFieldRefFromJson(null, (String)null);
  }

  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef(UUID id) {
    return createMessageWithEnumArrayFieldRefFromJson(id, (String)null);
  }

  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(String json) {
    return createMessageWithEnumArrayFieldRefFromJson(null, json);
  }

  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromRawJson(String json) {
    return createMessageWithEnumArrayFieldRefFromJson(json);
  }

  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(
      ByteBuffer serializedJson) {
    return createMessageWithEnumArrayFieldRefFromSerializedJson(null, serializedJson);
  }

  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedRawJson(
      ByteBuffer serializedJson) {
    return createMessageWithEnumArrayFieldRefFromSerializedJson(serializedJson);
  }

  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(
      byte[] serializedJson) {
    return createMessageWithEnumArrayFieldRefFromSerializedJson(null, serializedJson);
  }

  public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedRawJson(
      byte[] serializedJson) {
    return createMessageWithEnumArrayFieldRefFromSerializedJson(serializedJson);
  }

  /**
   * Builder for ChildEntityWithFieldRefs. Its public overloads default to a new UUID.
   */
  private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(UUID id, String json) {
    try {
      return new ChildEntityWithFieldRefs(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(
      UUID id, ByteBuffer serializedJson) {
    return createChildEntityWithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(
      UUID id, byte[] serializedJson) {
    return createChildEntityWithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Generates a new UUID and passes no JSON.
   */
  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs() {
    return createChildEntityWithFieldRefsFromJson(new UUID(), (String)null);
  }

  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs(UUID id) {
    return createChildEntityWithFieldRefsFromJson(id, (String)null);
  }

  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(String json) {
    return createChildEntityWithFieldRefsFromJson(new UUID(), json);
  }

  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromRawJson(String json) {
    return createChildEntityWithFieldRefsFromJson(json);
  }

  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(
      ByteBuffer serializedJson) {
    return createChildEntityWithFieldRefsFromSerializedJson(new UUID(), serializedJson);
  }

  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedRawJson(
      ByteBuffer serializedJson) {
    return createChildEntityWithFieldRefsFromSerializedJson(serializedJson);
  }

  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(
      byte[] serializedJson) {
    return createChildEntityWithFieldRefsFromSerializedJson(new UUID(), serializedJson);
  }

  public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedRawJson(
      byte[] serializedJson) {
    return createChildEntityWithFieldRefsFromSerializedJson(serializedJson);
  }

  /**
   * Builder for EntityWithEnumArrayField. Its public overloads default to a new UUID, unlike the
   * message type MessageWithEnumArrayField, whose overloads default to null.
   */
  private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(UUID id, String json) {
    try {
      return new EntityWithEnumArrayField(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id,
      ByteBuffer serializedJson) {
    return createEntityWithEnumArrayFieldFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id,
      byte[] serializedJson) {
    return createEntityWithEnumArrayFieldFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Generates a new UUID and passes no JSON.
   */
  public static final EntityWithEnumArrayField createEntityWithEnumArrayField() {
    return createEntityWithEnumArrayFieldFromJson(new UUID(), (String)null);
  }

  public static final EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) {
    return createEntityWithEnumArrayFieldFromJson(id, (String)null);
  }

  public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
    return createEntityWithEnumArrayFieldFromJson(new UUID(), json);
  }

  public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
    return createEntityWithEnumArrayFieldFromJson(json);
  }

  public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(
      ByteBuffer serializedJson) {
    return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
  }

  public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(
      ByteBuffer serializedJson) {
    return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
  }

  public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
    return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
  }

  public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(
      byte[] serializedJson) {
    return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
  }

  /**
   * Builder for MessageWithFieldRefs; every overload for this type is deprecated. Its overloads
   * default to a null id, like the other message types.
   */
  @Deprecated
  private static final MessageWithFieldRefs createMessageWithFieldRefsFromJson(UUID id, String json) {
    try {
      return new MessageWithFieldRefs(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  @Deprecated
  private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(UUID id,
      ByteBuffer serializedJson) {
    return createMessageWithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  @Deprecated
  private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(UUID id, byte[] serializedJson) {
    return createMessageWithFieldRefsFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefs() {
    return createMessageWithFieldRefsFromJson(null, (String)null);
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefs(UUID id) {
    return createMessageWithFieldRefsFromJson(id, (String)null);
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefsFromJson(String json) {
    return createMessageWithFieldRefsFromJson(null, json);
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefsFromRawJson(String json) {
    return createMessageWithFieldRefsFromJson(json);
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(ByteBuffer serializedJson) {
    return createMessageWithFieldRefsFromSerializedJson(null, serializedJson);
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedRawJson(ByteBuffer serializedJson) {
    return createMessageWithFieldRefsFromSerializedJson(serializedJson);
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(byte[] serializedJson) {
    return createMessageWithFieldRefsFromSerializedJson(null, serializedJson);
  }

  @Deprecated
  public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedRawJson(byte[] serializedJson) {
    return createMessageWithFieldRefsFromSerializedJson(serializedJson);
  }

  /**
   * Builder for Child1. Its public overloads default to a new UUID.
   */
  private static final Child1 createChild1FromJson(UUID id, String json) {
    try {
      return new Child1(id, json);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  private static final Child1 createChild1FromSerializedJson(UUID id, ByteBuffer serializedJson) {
    return createChild1FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private static final Child1 createChild1FromSerializedJson(UUID id, byte[] serializedJson) {
    return createChild1FromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Generates a new UUID and passes no JSON.
   */
  public static final Child1 createChild1() {
    return createChild1FromJson(new UUID(), (String)null);
  }

  public static final Child1 createChild1(UUID id) {
    return createChild1FromJson(id, (String)null);
  }

  public static final Child1 createChild1FromJson(String json) {
    return createChild1FromJson(new UUID(), json);
  }

  public static final Child1 createChild1FromRawJson(String json) {
    return createChild1FromJson(json);
  }

  public static final Child1 createChild1FromSerializedJson(ByteBuffer serializedJson) {
    return createChild1FromSerializedJson(new UUID(), serializedJson);
  }

  public static final Child1 createChild1FromSerializedRawJson(ByteBuffer serializedJson) {
    return createChild1FromSerializedJson(serializedJson);
  }

  public static final Child1 createChild1FromSerializedJson(byte[] serializedJson) {
    return createChild1FromSerializedJson(new UUID(), serializedJson);
  }

  public static final Child1 createChild1FromSerializedRawJson(byte[] serializedJson) {
    return createChild1FromSerializedJson(serializedJson);
  }

  /**
   * Returns OFID (-1), the same value create passes as grid.
   */
  @Override
  public final short getOfid() {
    return OFID;
  }

  /**
   * Rebuilds a stored object from a packet, and only the Json encoding is accepted. For
   * JSON-backed types the packet body must be a PktBodyText, whose text goes to the type's
   * builder, so any other body type ends in ClassCastException. The map and queue types are
   * instead created with the given id and filled by their own deserialize(packet), and that call's
   * result is returned.
   */
  @Override
  public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
    try {
      // Switching on a null encodingType throws NullPointerException before any case is tried.
      switch (encodingType) {
        case Json: {
          switch (type) {
            case Factory.ID_MessageWithEnumArrayField:
              // The id from the caller is kept here, unlike wrap, which always passes null.
              return createMessageWithEnumArrayFieldFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_Parent:
              // Parent is rebuilt with OFID (-1) as its grid, not with a value read from the
              // packet.
              return createParentFromJson(OFID, id, ((PktBodyText) packet.getBody()).getText());
            // This type has no JSON builder. It is created with the id, and its content comes from
            // deserialize.
            case Factory.ID_ChildLongMap: {
              ChildLongMap elem = createChildLongMap(id);
              return elem.deserialize(packet);
            }
            case Factory.ID_ChildStringMap: {
              ChildStringMap elem = createChildStringMap(id);
              return elem.deserialize(packet);
            }
            case Factory.ID_Message:
              return createMessageFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_EntityWithEnumArrayFieldWithFieldRefs:
              return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_ChildEntityLongMap: {
              ChildEntityLongMap elem = createChildEntityLongMap(id);
              return elem.deserialize(packet);
            }
            case Factory.ID_ChildEntity:
              return createChildEntityFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_ChildQueue: {
              ChildQueue elem = createChildQueue(id);
              return elem.deserialize(packet);
            }
            case Factory.ID_ParentWithFieldRefs:
              // Like Parent, ParentWithFieldRefs gets OFID as its grid.
              return createParentWithFieldRefsFromJson(OFID, id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_Child1WithFieldRefs:
              return createChild1WithFieldRefsFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_MessageWithEnumArrayFieldRef:
              return createMessageWithEnumArrayFieldRefFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_ChildEntityWithFieldRefs:
              return createChildEntityWithFieldRefsFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_EntityWithEnumArrayField:
              return createEntityWithEnumArrayFieldFromJson(id, ((PktBodyText) packet.getBody()).getText());
            case Factory.ID_MessageWithFieldRefs:
              return createMessageWithFieldRefsFromJson(id, ((PktBodyText) packet.getBody()).getText());
            // Child1 is held in a local variable first but is built the same way as the cases
            // above.
            case Factory.ID_Child1: {
              Child1 elem = createChild1FromJson(id, ((PktBodyText) packet.getBody()).getText());
              return elem;
            }

            // Any type ID not listed above ends here, and the message includes the ID. For
            // example, type 7 gives "unknown object type: 7".
            default:
              throw new RuntimeException("unknown object type: " + type);
          }
        }

        default: {
          // Every encoding type other than Json is rejected here.
          throw new RuntimeException("unknown encoding type: " + encodingType);
        }
      }
    } catch (Exception ex) {
      // Unchecked exceptions, including ClassCastException from the body cast, keep their type.
      // Anything checked from the calls above is wrapped.
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns VFID (-1).
   */
  public final short getVfid() {
    return VFID;
  }

  /**
   * Creates an empty message view for one of the four message type IDs. All four get a null id
   * through their no-argument builders. Entity and map type IDs are rejected here, even though the
   * store-object create handles them.
   */
  public final MessageView create(short type) {
    try {
      switch (type) {
        case Factory.ID_MessageWithEnumArrayField:
          return createMessageWithEnumArrayField();
        case Factory.ID_Message:
          return createMessage();
        case Factory.ID_MessageWithEnumArrayFieldRef:
          return createMessageWithEnumArrayFieldRef();
        case Factory.ID_MessageWithFieldRefs:
          return createMessageWithFieldRefs();

        default:
          // For example, type 1004, Parent's ID, is not a message type and ends here with the ID
          // in the message.
          throw new RuntimeException("unknown messsage type: " + type);
      }
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  /**
   * Turns an already encoded message into a view. Only MessageView.ENCODING_TYPE_JSON is accepted,
   * and the payload may be a String, a byte array or a ByteBuffer. The byte forms are decoded as
   * UTF-8 first. The view always gets a null id, matching the message-type defaults.
   */
  @Override
  public final MessageView wrap(
      short type, int encodingType, Object message) {
    try {
      switch (encodingType) {
        case MessageView.ENCODING_TYPE_JSON:  // JSON
        {
          // A String payload goes straight to the builder without decoding.
          if (message instanceof String) {
            String json = (String) message;
            switch (type) {
              case Factory.ID_MessageWithEnumArrayField:
                return createMessageWithEnumArrayFieldFromJson(null, json);
              case Factory.ID_Message:
                return createMessageFromJson(null, json);
              case Factory.ID_MessageWithEnumArrayFieldRef:
                return createMessageWithEnumArrayFieldRefFromJson(null, json);
              case Factory.ID_MessageWithFieldRefs:
                return createMessageWithFieldRefsFromJson(null, json);

              default:
                throw new RuntimeException("unknown message type: " + type);
            }
          }
          // A byte array is copied and decoded as UTF-8 before building. Each case mirrors the
          // String cases above.
          if (message instanceof byte[]) {
            switch (type) {
              case Factory.ID_MessageWithEnumArrayField:
                return createMessageWithEnumArrayFieldFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
              case Factory.ID_Message:
                return createMessageFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
              case Factory.ID_MessageWithEnumArrayFieldRef:
                return createMessageWithEnumArrayFieldRefFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
              case Factory.ID_MessageWithFieldRefs:
                return createMessageWithFieldRefsFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());

              default:
                throw new RuntimeException("unknown object type: " + type);
            }
          }
          // For a ByteBuffer, only the remaining bytes are copied and decoded.
          if (message instanceof ByteBuffer) {
            switch (type) {
              case Factory.ID_MessageWithEnumArrayField:
                return createMessageWithEnumArrayFieldFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
              case Factory.ID_Message:
                return createMessageFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
              case Factory.ID_MessageWithEnumArrayFieldRef:
                return createMessageWithEnumArrayFieldRefFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
              case Factory.ID_MessageWithFieldRefs:
                return createMessageWithFieldRefsFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());

              default:
                throw new RuntimeException("unknown object type: " + type);
            }
          }
          // Reached when the payload is none of the three forms. A null message also fails all
          // three instanceof checks, so the getClass call here throws NullPointerException instead
          // of this exception.
          throw new RuntimeException("unsupported serialized form '"
              + message.getClass().getName() + "' for JSON encoded message");
        }

        // Any encoding other than JSON is rejected, and the numeric encoding value is put in the
        // message.
        default: {
          throw new RuntimeException("unknown encoding type: " + encodingType);
        }
      }
    } catch (Exception ex) {
      // Builder exceptions are already unchecked and pass through unchanged. Anything checked is
      // wrapped.
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  /**
   * Writes to standard error so the usage text does not mix with schema output on standard output.
   */
  private final static void printUsage() {
    System.err.println("Usage: Factory <options>");
    System.err.println("Options:");
    System.err.println("    [{-j, --jsonSchema} generate json schemas]");
    System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
    System.err.println("    [{-h, --help} print this help string]");
  }

  /**
   * Command-line entry point. -h prints usage, -j prints all schemas to standard output, and with
   * neither option nothing is printed.
   */
  public final static void main(String[] args) throws Exception {
    CmdLineParser parser = new CmdLineParser();
    CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
    CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
    try {
      parser.parse(args);
      // Help takes precedence, so with both -h and -j only the usage text is printed. An option
      // that is absent reads as the default false.
      if (((Boolean) parser.getOptionValue(helpOption, false))) {
        printUsage();
      } else {
        if (((Boolean) parser.getOptionValue(jsonSchemaOption, false))) {
          // The schemas always come out indented here, because generateJsonSchemas forces
          // indentation on for the call.
          System.out.println(generateJsonSchemas());
        }
      }
    } catch (Exception ex) {
      // Parse errors, such as an unknown option, and failures from schema generation both end
      // here. The exception message is printed, followed by the usage text, and main then returns
      // normally without rethrowing.
      System.err.println(ex.getMessage());
      printUsage();
    }
  }
}
