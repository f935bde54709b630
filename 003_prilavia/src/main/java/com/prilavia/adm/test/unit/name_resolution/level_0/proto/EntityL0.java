/*
 * Wraps a protobuf message as a graph node that holds one CollectionL2 child and can be written to
 * and read from protobuf bytes, buffers, store packets and JSON. Content lives in a built
 * immutable message, a builder, or both. message() builds and caches the message, while builder()
 * discards any cached message so that later edits go to the builder. Each serialize path calls
 * sync() to push the built message to the base class, captures the output, then calls builder() to
 * return to edit mode. Each deserialize path parses the input and installs the result through
 * message(val).
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.CollectionL2;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.name_resolution.level_0.proto.ImportingFactory.class, vfid = -2, ofid = -2, typeId = 100)
@JsonPropertyOrder({ "xRogType", "l2Collection" })
public final class EntityL0 extends RogContainerNode implements IEntityL0, IRogJsonizable {
  public static final EntityL0[] EMPTY_ARRAY = new EntityL0[0];

  // Serialized under _xFieldBitmask_ because field annotations apply even with field
  // auto-detection off; the array holds a single 64-bit word.
  @JsonProperty("_xFieldBitmask_")
  private final long _fieldBitmask[] = new long[1];

  // Child slot index used with getChild and setChild, separate from the id that
  // getL2CollectionFieldId returns.
  private static final int _fidL2Collection = 4;

  private UnambiguousNameImportLevel0.EntityL0 _protoMessage;
  private UnambiguousNameImportLevel0.EntityL0.Builder _protoBuilder;

  EntityL0() {
    this(null, null);
  }

  EntityL0(UUID id, UnambiguousNameImportLevel0.EntityL0 protoMessage) {
    super((short)-2, (short)-2, (short)100, id, true);

    // Without a message, the base class is still told the encoding is protobuf, with a null
    // payload until a message is built.
    if (protoMessage != null) message(protoMessage);
    else setMessage(ENCODING_TYPE_PROTOBUF, null);
  }

  public static EntityL0 create() {
    return ImportingFactory.createEntityL0();
  }

  public static EntityL0 create(UUID id) {
    return ImportingFactory.createEntityL0(id);
  }

  public static EntityL0 createFromProtoMessage(UnambiguousNameImportLevel0.EntityL0 protoMessage) {
    return ImportingFactory.createEntityL0FromProtoMessage(protoMessage);
  }

  public static EntityL0 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
    return ImportingFactory.createEntityL0FromSerializedProtoMessage(serializedProtoMessage);
  }

  public static EntityL0 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    return ImportingFactory.createEntityL0FromSerializedProtoMessage(serializedProtoMessage);
  }

  public static EntityL0 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
    return ImportingFactory.createEntityL0FromSerializedProtoMessage(serializedProtoMessage);
  }

  public static EntityL0 createFrom(byte[] serializedProtoMessage) {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  public static EntityL0 createFromRawJson(String json) {
    return ImportingFactory.createEntityL0FromRawJson(json);
  }

  public static EntityL0 createFromJson(String json) {
    return ImportingFactory.createEntityL0FromJson(json);
  }

  @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) private final short getXRogType() {
    return getType();
  }

  private final void clearCachedFieldValues() {
  }

  public final void clearContent() {
  }

  public final void syncFieldBitmask() {
  }

  public final void desyncFieldBitmask() {
  }

  // Handles three cases. If a builder exists, any cached message is dropped and the base class's
  // message cleared, leaving the builder as the only source. If only a message exists, it is
  // copied into a new builder and then dropped. If neither exists, a fresh builder is made. Each
  // new builder is stamped with this node's type id.
  private final UnambiguousNameImportLevel0.EntityL0.Builder builder() {
    if (_protoBuilder != null) {
      if (_protoMessage != null) {
        _protoMessage = null;
        setMessage(ENCODING_TYPE_PROTOBUF, null);
      }
      return _protoBuilder;
    }

    if (_protoMessage != null) {
      _protoBuilder = UnambiguousNameImportLevel0.EntityL0.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      _protoBuilder.setXRogType(getType());
      _protoMessage = null;
      setMessage(ENCODING_TYPE_PROTOBUF, null);
      return _protoBuilder;
    }

    _protoBuilder = UnambiguousNameImportLevel0.EntityL0.newBuilder();
    _protoBuilder.setXRogType(getType());
    return _protoBuilder;
  }

  // When neither exists, builds a message holding only the type id and discards the builder, so
  // isDirty then reports false. When a builder exists, the built message is cached but the builder
  // is kept, so the next builder() call drops the cache again.
  public final UnambiguousNameImportLevel0.EntityL0 message() {
    if (_protoMessage != null) return _protoMessage;
    else if (_protoBuilder != null) {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }

    _protoBuilder = UnambiguousNameImportLevel0.EntityL0.newBuilder();
    _protoBuilder.setXRogType(getType());
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }

  private final void message(UnambiguousNameImportLevel0.EntityL0 val) {
    _protoMessage = val;
    _protoBuilder = null;
    setMessage(ENCODING_TYPE_PROTOBUF, val);
  }

  // Dirty while edits may be pending in a builder or while no message has been built yet, so a
  // node constructed without a message starts out dirty.
  public final boolean isDirty() {
    return (_protoBuilder != null) || (_protoMessage == null);
  }

  @Override
  public final UnambiguousNameImportLevel0.EntityL0 serializeToProtobuf() {
    sync();
    // Reads back the message that sync() just stored before builder() returns the node to edit
    // mode; that protobuf message is immutable, so later edits do not alter the returned value.
    final UnambiguousNameImportLevel0.EntityL0 message = ((UnambiguousNameImportLevel0.EntityL0)getMessage());
    builder();
    return message;
  }

  public final String serializeToRawJson() {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      ImportingFactory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final String serializeToJson() {
    // syncFieldBitmask runs before JSON output and desyncFieldBitmask runs after JSON input; both
    // are empty here, so the JSON and raw JSON forms come out identical.
    syncFieldBitmask();
    return serializeToRawJson();
  }

  @Override
  public final EntityL0 deserializeFromProtobuf(Message message) {
    clearCachedFieldValues();
    message((UnambiguousNameImportLevel0.EntityL0)message);
    return this;
  }

  public final EntityL0 deserializeFromRawJson(String json) {
    try {
      clearContent();
      // Updates this instance in place rather than creating a new one. Unlike the other catch
      // blocks, this one wraps every exception, runtime ones included.
      ImportingFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final EntityL0 deserializeFromJson(String json) {
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
  }

  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();
  }

  @Override
  protected final void onChildAddRollback(RogNode node) {
  }

  @Override
  protected final void onChildRemoveRollback(RogNode node) {
  }

  // Accepts only CollectionL2 nodes and stores them in the single child slot; any other node type
  // raises IllegalArgumentException.
  @Override
  public final void addChild(IRogNode node) {
    boolean processed = false;
    if (!processed) {
      if (node instanceof CollectionL2) {
        setChild(_fidL2Collection, (CollectionL2)node);
        processed = true;
      }
    }
    if (processed == false) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
  }

  @Override
  public final void removeChild(IRogNode node) {
    boolean processed = false;
    if (!processed) {
      if (node instanceof CollectionL2) {
        // Clears the slot whenever the node is a CollectionL2, without checking that it is the
        // collection currently held.
        setChild(_fidL2Collection, null);
        processed = true;
      }
    }
    if (processed == false) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
  }

  public static final int getL2CollectionFieldId() {
    return 32737;
  }

  public final CollectionL2 getL2Collection() {
    CollectionL2 val = (CollectionL2)getChild(_fidL2Collection);
    // Creates and attaches an empty collection on first access, so a missing child is replaced by
    // a new one. As a result, calls from toString or visitFields also populate the slot.
    if (val == null) {
      setChild(_fidL2Collection, val = CollectionL2.create());
    }
    return val;
  }

  @Override
  public final byte[] serializeToByteArray() {
    sync();
    // The bytes are taken from message() before builder() switches back to edit mode, so the
    // cached message serves only this call.
    final byte[] bytes = message().toByteArray();
    builder();
    return bytes;
  }

  @Override
  public final ByteBuffer serializeToByteBuffer() {
    return ByteBuffer.wrap(serializeToByteArray());
  }

  @Override
  public final PktPacket serializeToPacket() {
    sync();
    final ByteBuffer serializedMessage = serializeToByteBuffer();
    final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
    try {
      // Copies the protobuf bytes into the body of a new packet. remaining() gives the full length
      // because the buffer was just wrapped.
      final PktPacket packet = PktFactory.getInstance().createPacket(257);
      packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
      builder();
      return packet;
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final EntityL0 deserializeFromByteArray(byte[] array) {
    UnambiguousNameImportLevel0.EntityL0 val;
    try {
      val = UnambiguousNameImportLevel0.EntityL0.parseFrom(array);
    }
    catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    clearCachedFieldValues();
    message(val);
    return this;
  }

  @Override
  public final EntityL0 deserializeFromByteBuffer(ByteBuffer buffer) {
    // mark, together with reset in finally, leaves the caller's buffer position unchanged whether
    // parsing succeeds or fails.
    buffer.mark();
    UnambiguousNameImportLevel0.EntityL0 val;
    try {
      val = UnambiguousNameImportLevel0.EntityL0.parseFrom(UtlBuffer.inputStream(buffer));
    }
    catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
    finally {
      buffer.reset();
    }
    clearCachedFieldValues();
    message(val);
    return this;
  }

  @Override
  public final EntityL0 deserializeFromPacket(PktPacket packet) {
    UnambiguousNameImportLevel0.EntityL0 val;
    try {
      // Parses the packet body from the start of its buffer, offset 0.
      val = UnambiguousNameImportLevel0.EntityL0.parseFrom(packet.getBody().getBuffer().inputStream(0));
    }
    catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
    clearCachedFieldValues();
    message(val);
    return this;
  }

  @Override
  public final void sync() {
    // Builds any pending builder edits into a message and hands that message to the base class.
    setMessage(ENCODING_TYPE_PROTOBUF, message());
  }

  @Override
  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Protobuf;
  }

  @Override
  public final PktPacket serialize() {
    return serializeToPacket();
  }

  @Override
  public final EntityL0 deserialize(PktPacket packet) {
    return deserializeFromPacket(packet);
  }

  public final IStoreObject setFieldValue(int id, Object val) {
    boolean processed = false;
    if (!processed) {
      // Every id is passed to the base class; this type adds no field-specific handling.
      super.setFieldValue(id, val);
    }
    return this;
  }

  @Override
  public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
    final ObjectMapper mapper = new ObjectMapper();
    // Produces the same payload as serializeToRawJson, but through a new mapper configured here
    // instead of ImportingFactory.mapper, and with an optional metadata envelope as in
    // CollectionL0.
    final boolean indent = XRuntime.getValue("nv.indent.json", false);
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(SerializationFeature.INDENT_OUTPUT, indent);
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      if (includeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb.append('{').append('"').append(metadataObjectName == null ? "metadata" : metadataObjectName).append('"').append(":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append('"').append(payloadObjectName == null ? "data" : payloadObjectName).append('"').append(":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if (includeMetadata) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }

  @Override
  protected final void visitFields(RogGraphVisitor visitor) {
    visitField(visitor, "l2Collection", getL2Collection());
  }

  @Override
  public final boolean isValid() {
    return true;
  }

  @Override
  public final void getValidationErrors(List<XString> results, String errorPrefix) {
    // Rejects only a null list; no errors are ever added, which matches isValid always returning
    // true.
    if (results == null) throw new IllegalStateException("Results list cannot be null.");
  }

  public final String toString() {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); //$NON-NLS-1$
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(' ').append('{');
      int c = 0;
      // The counter c starts at 0, so the first entry gets no leading comma. For a collection with
      // 3 entries this appends L2Collection=3.
      builder.append(0 == c++ ? "" : ",").append("L2Collection=").append(getL2Collection().size());
    builder.append('}');
    return builder.toString();
  }
}
