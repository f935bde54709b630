/*
 * Holds a two-field record, a float salary and a string ssn, whose state lives in either a
 * protobuf message or a protobuf builder. It moves that record between the protobuf form, byte
 * arrays, byte buffers, packets and JSON. Writes go through builder(), which turns any cached
 * message back into a builder, and reads go through messageOrBuilder(). message() and sync()
 * freeze the state into a built message and hand it to the RogNode base. JSON round trips keep
 * track of which fields are set by saving them into a bitmask before writing and clearing the
 * unset ones after reading. Static RogField accessors, looked up by field name, answer the string
 * and reflection queries of MessageReflector.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Node with type id 300 whose Jackson output lists xRogType, salary and ssn in that order; it acts
 * as its own MessageReflector when field reflectors are enabled.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = EmployeeSalarayUpdateMessage.Factory.class, vfid = -1, ofid = -1, typeId = 300)
@JsonPropertyOrder({"xRogType", "salary", "ssn"})
public final class EmployeeSalarayUpdateMessage extends RogNode
    implements IEmployeeSalarayUpdateMessage, IRogJsonizable, MessageReflector {

  // Shared zero-length array, usable wherever an empty result of this type is needed without
  // allocating.
  public final static EmployeeSalarayUpdateMessage[] EMPTY_ARRAY = new EmployeeSalarayUpdateMessage[0];

  // Static entry points for building instances: empty, with an id, from a parsed or serialized
  // protobuf message, or from JSON; each parse failure is rethrown as a RuntimeException.
  public static class Factory {

    // mapper cache
    private final static ObjectMapper mapper;
    static {
      // One mapper shared by all JSON reads and writes of this type; FAIL_ON_EMPTY_BEANS is off,
      // so an object with no serializable properties does not raise an error.
      mapper = new ObjectMapper()
          .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    }

    // create methods
    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
      return new EmployeeSalarayUpdateMessage();
    }

    /**
     * The id goes to the RogNode base; with no protobuf message the node starts empty.
     */
    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID id) {
      return new EmployeeSalarayUpdateMessage(id, null);
    }

    // serialize deserialize
    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(Model.EmployeeSalarayUpdateMessage protoMessage) {
      return new EmployeeSalarayUpdateMessage(null, protoMessage);
    }

    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
      try {
        // Parses from a stream over the buffer; an IOException from reading is wrapped, so callers
        // see no checked exception.
        return new EmployeeSalarayUpdateMessage(null,com.prilavia.adm.test.unit.style2.proto.Model.EmployeeSalarayUpdateMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
    }


    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
      try {
        return new EmployeeSalarayUpdateMessage(null, com.prilavia.adm.test.unit.style2.proto.Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage));
      }
      catch (InvalidProtocolBufferException e) {
        throw new RuntimeException(e);
      }
    }

    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
      try {
        // Parses the packet body starting at offset 0 of its buffer.
        return new EmployeeSalarayUpdateMessage(null,com.prilavia.adm.test.unit.style2.proto.Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
      }
      catch(InvalidProtocolBufferException e) {
          throw new RuntimeException(e);
      }
      catch(IOException e) {
          throw new RuntimeException(e);
      }
    }

    // serialize deserialize from json
    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(String json) {
      try {
        // Reads through the annotated setters into a new instance and applies no bitmask, so a
        // salary written as 0 comes back as set.
        return mapper.readValue(json, EmployeeSalarayUpdateMessage.class);
      }
      catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
      EmployeeSalarayUpdateMessage newInstance = createEmployeeSalarayUpdateMessageFromRawJson(json);
      // Clears every field whose bit is 0 in the _xFieldBitmask_ value carried in the JSON, so
      // fields that were unset before serializeToJson are unset again here.
      newInstance.desyncFieldBitmask();
      return newInstance;
    }
  }

  // Read once at class load from the runtime setting nv.rog.useFieldReflectors, defaulting to
  // true; when it is false, constructors do not register the node as its own reflector.
  final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

  // Maps a field name to its accessor; each field is registered under a capitalized and a
  // lowercase key, so both Salary and salary resolve, but any other casing does not.
  private final static HashMap<String, RogField<EmployeeSalarayUpdateMessage, ?>> reflectableFields;

  // Accessor for salary; a null value clears the field instead of setting it, and getValue returns
  // a boxed 0 when the field is unset, because getSalary does.
  private static final RogField<EmployeeSalarayUpdateMessage, Float> _accSalary = new RogField<EmployeeSalarayUpdateMessage, Float>(0, "salary", EmployeeSalarayUpdateMessage.class, "salary", Float.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final  void setValue(EmployeeSalarayUpdateMessage node, Float value) {
        if(value == null) {
          node.clearSalary();
        }
        else {
          node.setSalary(value);
        }
      }
      @Override
      public final  Float getValue(EmployeeSalarayUpdateMessage node) {
        return node.getSalary();
      }
      @Override
      public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target) {
        // An unset salary appends nothing and reports false, rather than appending the 0 that
        // getSalary would give.
        if(!node.hasSalary()) {
          return false;
        }
        return super.appendValueTo(node, target);
      }
      @Override
      public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) {
        return node.hasSalary();
      }
  };
  // Accessor for ssn; a null value clears the field, and the string is appended as is, without
  // conversion.
  private static final RogField<EmployeeSalarayUpdateMessage, String> _accSsn = new RogField<EmployeeSalarayUpdateMessage, String>(0, "ssn", EmployeeSalarayUpdateMessage.class, "ssn", String.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final  void setValue(EmployeeSalarayUpdateMessage node, String value) {
        if(value == null) {
          node.clearSsn();
        }
        else {
          node.setSsn(value);
        }
      }
      @Override
      public final  String getValue(EmployeeSalarayUpdateMessage node) {
        return node.getSsn();
      }
      @Override
      public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target) {
        if(!node.hasSsn()) {
          return false;
        }
        String value = node.getSsn();
        if(value != null) {
          target.append(value);
          return true;
        }
        return false;
      }
      @Override
      public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) {
        return node.hasSsn();
      }
  };

  static {
    // Runs after both accessor fields are initialized, because static initializers run in textual
    // order and the puts read those fields.
    reflectableFields = new HashMap<>(2);

    // register fields
    reflectableFields.put("Salary", _accSalary);
    reflectableFields.put("salary", _accSalary);
    reflectableFields.put("Ssn", _accSsn);
    reflectableFields.put("ssn", _accSsn);

  }


  // fields
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];

  // protobuf specific
  private Model.EmployeeSalarayUpdateMessage _protoMessage;
  // The builder holds the latest edits whenever it is non-null; otherwise the message is the
  // state. A message left beside a builder is only a cached build of that builder.
  private Model.EmployeeSalarayUpdateMessage.Builder _protoBuilder;

  // ctor
  EmployeeSalarayUpdateMessage() {
    // Starts with no protobuf message, so the base receives a null message.
    this((UUID)null, (Model.EmployeeSalarayUpdateMessage)null);
  }

  // ctor
  EmployeeSalarayUpdateMessage(UUID id, Model.EmployeeSalarayUpdateMessage protoMessage) {
    // Type id 300 matches typeId in the factory annotation, and the two -1 values match its vfid
    // and ofid.
    super((short)-1, (short)-1, (short)300, id, false);
    // A given message becomes the clean state and is also handed to the base; otherwise the base
    // is told the encoding with no message yet.
    if(protoMessage != null) {
      message(protoMessage);
    }
    else {
      setMessage(ENCODING_TYPE_PROTOBUF, null);
    }
    if(USE_FIELD_REFLECTORS) {
      setMessageReflector(this);
    }
  }

  // typesafe static create
  public static EmployeeSalarayUpdateMessage create() {
    return Factory.createEmployeeSalarayUpdateMessage();
  }
  // typesafe static create
  public static EmployeeSalarayUpdateMessage create(UUID id) {
    return Factory.createEmployeeSalarayUpdateMessage(id);
  }
  // typesafe static serialize deserialize
  public static EmployeeSalarayUpdateMessage createFromProtoMessage(Model.EmployeeSalarayUpdateMessage protoMessage) {
    return Factory.createEmployeeSalarayUpdateMessageFromProtoMessage(protoMessage);
  }
  // typesafe static serialize deserialize
  public static EmployeeSalarayUpdateMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
    return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(serializedProtoMessage);
  }
  // typesafe static serialize deserialize
  public static EmployeeSalarayUpdateMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(serializedProtoMessage);
  }
  // typesafe static serialize deserialize
  public static EmployeeSalarayUpdateMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
    return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(serializedProtoMessage);
  }
  // static deserialize
  public static EmployeeSalarayUpdateMessage createFrom(byte[] serializedProtoMessage) {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }
  // static deserialize
  public static EmployeeSalarayUpdateMessage createFromRawJson(String json) {
    return Factory.createEmployeeSalarayUpdateMessageFromRawJson(json);
  }
  // static deserialize
  public static EmployeeSalarayUpdateMessage createFromJson(String json) {
    return Factory.createEmployeeSalarayUpdateMessageFromJson(json);
  }

  // Writes the node type as xRogType in every JSON output, even when both fields are unset.
  @SuppressWarnings("unused")
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  final private short getXRogType() {
    return getType();
  }


  private void clearCachedFieldValues() {
  }


  // Clears both fields through builder(), which leaves the node holding a builder and therefore
  // dirty.
  public final void clearContent() {
    this.clearSalary();
    this.clearSsn();
  }


  // Records the set fields as bits in _fieldBitmask[0], with value 1 for salary and 2 for ssn. For
  // example, salary set and ssn unset gives 1, and both set gives 3.
  public final void syncFieldBitmask() {

    // save
    if(hasSalary()) {
      _fieldBitmask[0] |= 1L;
    }
    else {
      _fieldBitmask[0] &= ~1L;
    }
    if(hasSsn()) {
      _fieldBitmask[0] |= 2L;
    }
    else {
      _fieldBitmask[0] &= ~2L;
    }
  }

  // Reverses syncFieldBitmask after a JSON read. Salary is written even when unset, and reading it
  // back marks it set, so a field is cleared here whenever its bit is 0. With mask 2, salary is
  // cleared and ssn stays as read.
  public final void desyncFieldBitmask() {
    // restore
    if((_fieldBitmask[0] & 1L) == 0L) {
      clearSalary();
    }
    if((_fieldBitmask[0] & 2L) == 0L) {
      clearSsn();
    }
  }


  // Returns the builder to mutate, creating it on the first write. Any cached message is dropped,
  // so a later message() builds afresh and includes the change.
  private Model.EmployeeSalarayUpdateMessage.Builder builder() {
    if(_protoBuilder != null) {
      if(_protoMessage != null) {
        _protoMessage = null;
      }
      return _protoBuilder;
    }
    // A parsed or built message is copied into a new builder, the type is stamped again, and the
    // message is released; the builder now holds the only copy of the state.
    if(_protoMessage != null) {
      _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      _protoBuilder.setXRogType(getType());
      _protoMessage = null;
      return _protoBuilder;
    }
    // Neither form exists yet, so an empty builder carrying only the type is started.
    _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
    _protoBuilder.setXRogType(getType());
    return _protoBuilder;
  }
  // Returns the immutable form, building it from the builder when needed; the builder is kept, so
  // further writes continue on it.
  public final Model.EmployeeSalarayUpdateMessage message() {
    if(_protoMessage != null) {
      return _protoMessage;
    }
    if(_protoBuilder != null) {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }
    // create new 
    _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
    // With no state at all, an empty message carrying only the type is built and the temporary
    // builder discarded, which leaves the node clean.
    _protoBuilder.setXRogType(getType());
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }

  // The read path prefers the builder, since it holds any edits newer than the message. With
  // neither form present it creates a builder, so even a read on a fresh node leaves the node
  // dirty.
  private Model.EmployeeSalarayUpdateMessageOrBuilder messageOrBuilder() {
    if(_protoBuilder != null) {
      return _protoBuilder;
    }
    if(_protoMessage != null) {
      return _protoMessage;
    }
    // create builder
    _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
    _protoBuilder.setXRogType(getType());
    return _protoBuilder;
  }
  // Installs a parsed message as the sole state, discarding any pending builder edits, and hands
  // it to the base.
  private void message(Model.EmployeeSalarayUpdateMessage val) {
    _protoMessage = val;
    _protoBuilder = null;
    setMessage(ENCODING_TYPE_PROTOBUF, val);
  }

  // True when edits sit in a builder or no message has been built yet; a node fresh from a parsed
  // message reports false until its first write.
  public final boolean isDirty() {
    return (_protoBuilder != null || _protoMessage == null);
  }

  // Builds the message through sync() and returns the base's copy, so the result reflects every
  // edit made so far.
  @SuppressWarnings("unchecked")
  @Override
  public final Model.EmployeeSalarayUpdateMessage serializeToProtobuf() {
    sync();
    return (Model.EmployeeSalarayUpdateMessage)getMessage();
  }
  // json serialization
  public final String serializeToRawJson() {
    // Writes through the shared mapper without refreshing the bitmask, so _xFieldBitmask_ holds
    // whatever was last synced.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      Factory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    }
    catch(Exception e){
      // Unchecked exceptions pass through unchanged, and checked ones such as IOException are
      // wrapped.
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }
  @Override
  public final String serializeToJson() {
    // Refreshes the bitmask first, so the JSON records which fields are set.
    syncFieldBitmask();
    return serializeToRawJson();
  }

  // deserialization
  @Override
  public final EmployeeSalarayUpdateMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
    clearCachedFieldValues();
    // The cast throws ClassCastException if the argument is a different protobuf message type.
    message((Model.EmployeeSalarayUpdateMessage)message);
    return this;
  }
  // json deserialization
  public final EmployeeSalarayUpdateMessage deserializeFromRawJson(String json) {
    try {
      // Clears both fields first, so a property missing from the JSON ends up unset rather than
      // keeping an old value.
      clearContent();
      // Updates this instance in place instead of creating a new one.
      Factory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  @Override
  public final EmployeeSalarayUpdateMessage deserializeFromJson(String json) {
    deserializeFromRawJson(json);
    // Then clears the fields whose bit is 0 in the JSON's _xFieldBitmask_.
    desyncFieldBitmask();
    return this;
  }
  public final static int getSalaryFieldId() {
    return 32736;
  }

  @Override
  @JsonProperty("salary")
  public final void setSalary(float val) {
    // A read-only node rejects the write with IllegalStateException before the builder is touched.
    if(readOnly)
        throw new IllegalStateException("node is read only");
    builder().setSalary(val);
  }

  @JsonIgnore
  public final EmployeeSalarayUpdateMessage salary(float val) {
    setSalary(val);
  return this;
  }

  @Override
  @JsonProperty("salary")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getSalary() {
    // An unset salary reads as 0, so only hasSalary can tell a stored 0 apart from an unset field.
    return messageOrBuilder().hasSalary() ? messageOrBuilder().getSalary() : 0;
  }
  @Override
  @JsonIgnore
  public final float getSalaryOrThrow() {
    if(!(hasSalary())) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getSalary();
  }
  @Override
  @JsonIgnore
  public final float getSalary(float defaultIfNotSet) {
    return hasSalary() ? getSalary() : defaultIfNotSet;
  }
  @Override
  public final void clearSalary() {
    builder().clearSalary();
  }

  @Override
  public final boolean hasSalary() {
    return messageOrBuilder().hasSalary();
  }

  public final static int getSsnFieldId() {
    return 32737;
  }

  @Override
  @JsonProperty("ssn")
  public final void setSsn(String val) {
    if(readOnly)
        throw new IllegalStateException("node is read only");
    // A null value clears ssn, so setSsn(null) and clearSsn() leave the same state.
    if(val != null) {
      builder().setSsn(val);
    }
    else {
      builder().clearSsn();
    }
  }

  @JsonIgnore
  public final EmployeeSalarayUpdateMessage ssn(String val) {
    setSsn(val);
  return this;
  }
  @JsonIgnore
  public final EmployeeSalarayUpdateMessage ssn(XString val) {
    setSsnFrom(val);
  return this;
  }

  @Override
  @JsonProperty("ssn")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getSsn() {
    // An unset ssn reads as null, and NON_NULL then omits the property from the JSON output.
    return messageOrBuilder().hasSsn() ? messageOrBuilder().getSsn() : null;
  }

  @Override
  @JsonIgnore
  public final void lendSsn(XString val) {
    // Null, uninitialized or null-valued input clears ssn; otherwise only an immutable XString is
    // accepted and its value is stored.
    if(val != null && val.isInitialized() && !val.isNull()) {
      if(!val.isImmutable()) {
        throw new IllegalArgumentException("value is mutable");
      }
      setSsn(val.getValue());
    }
    else {
      setSsn((String)null);
    }
  }

  // Stores the decimal text of the number; for example, 42 becomes "42".
  @Override
  @JsonIgnore
  public final void setSsnFrom(long val) {
    setSsn(String.valueOf(val));
  }
  // Returns null without calling the factory when ssn is unset.
  @Override
  @JsonIgnore
  @SuppressWarnings("unchecked")
  public final <T extends XString> T getSsnTo(XString.Factory<T> factory) {
    String val = getSsn();
    if(val != null) {
      return factory.create(val, false);
    }
    return null;
  }
  @Override
  @JsonIgnore
  public final void setSsnFrom(XString val) {
    setSsn(val != null ? val.getValue() : null);
  }
  // The target must be non-null, and when ssn is unset its value is set to null.
  @Override
  @JsonIgnore
  public final void getSsnTo(XString val) {
    val.setValue(getSsn());
  }
  // Wraps the current value in a new XString through XString.create, passing null when ssn is
  // unset.
  @Override
  @JsonIgnore
  public final XString getSsnUnsafe() {
    return XString.create(getSsn());
  }

  @Override
  @JsonIgnore
  public final String getSsnOrThrow() {
    if(!(hasSsn())) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getSsn();
  }
  @Override
  @JsonIgnore
  public final <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory) {
    if(!(hasSsn())) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getSsnTo(factory);
  }
  @Override
  @JsonIgnore
  public final void getSsnToOrThrow(XString val) {
    if(!(hasSsn())) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    this.getSsnTo(val);
  }
  @Override
  @JsonIgnore
  public XString getSsnUnsafeOrThrow() {
    if(!(hasSsn())) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getSsnUnsafe();
  }

  @Override
  @JsonIgnore
  public final String getSsn(String defaultIfNotSet) {
    return hasSsn() ? getSsn() : defaultIfNotSet;
  }
  @Override
  @JsonIgnore
  public final <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultIfNotSet) {
    return !hasSsn() ? defaultIfNotSet : getSsnTo(factory);
  }
  // When ssn is unset, the target takes the default's value instead of null.
  @Override
  @JsonIgnore
  public final void getSsnTo(XString val, XString defaultIfNotSet) {
    if(hasSsn()) {
      getSsnTo(val);
    }
    else {
      val.setValue(defaultIfNotSet);
    }
  }
  @Override
  @JsonIgnore
  public final XString getSsnUnsafe(XString defaultIfNotSet) {
    return hasSsn() ? getSsnUnsafe() : defaultIfNotSet;
  }
  @Override
  public final void clearSsn() {
    builder().clearSsn();
  }

  @Override
  public final boolean hasSsn() {
    return messageOrBuilder().hasSsn();
  }

  // proto serialization
  @Override
  public final byte[] serializeToByteArray() {
    // Syncs first, so pending builder edits are included in the bytes.
    sync();
    return message().toByteArray();
  }
  @Override
  public final ByteBuffer serializeToByteBuffer() {
    return ByteBuffer.wrap(serializeToByteArray());
  }
  @Override
  public final PktPacket serializeToPacket() {
    sync();
    ByteBuffer serializedMessage = serializeToByteBuffer();
    // The serialized bytes become the source from which the packet body is filled, with all
    // remaining bytes taken as the body length.
    PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
    try {
      PktPacket packet = PktFactory.getInstance().createPacket(257);
      packet.getBody().deserialize(deserializeContext,serializedMessage.remaining(),null);
      return packet;
    } catch (Exception e) {
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }

  // proto deserialization
  @Override
  public final EmployeeSalarayUpdateMessage deserializeFromByteArray(byte[] array) {
    Model.EmployeeSalarayUpdateMessage val;
    try {
      val = Model.EmployeeSalarayUpdateMessage.parseFrom(array);
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    // Parsing finishes before any state changes, so a malformed array leaves the node as it was.
    clearCachedFieldValues();
    message(val);
    return this;

  }

  @Override
  public final EmployeeSalarayUpdateMessage deserializeFromByteBuffer(ByteBuffer buffer) {
    // Marks the position so the finally block can restore it; the caller's buffer position is
    // therefore unchanged whether or not parsing succeeds.
    buffer.mark();
    Model.EmployeeSalarayUpdateMessage val;
    try {
      val = Model.EmployeeSalarayUpdateMessage.parseFrom(UtlBuffer.inputStream(buffer));
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    } catch (IOException e) {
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
  public final EmployeeSalarayUpdateMessage deserializeFromPacket(PktPacket packet) {
    Model.EmployeeSalarayUpdateMessage val = null;
    try {
      // Reads the body buffer from offset 0; if parsing fails, the node is left unchanged.
      val = Model.EmployeeSalarayUpdateMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
    }
    catch(com.google.protobuf.InvalidProtocolBufferException e) {
      throw new RuntimeException(e);

    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    clearCachedFieldValues();
    message(val);
    return this;
  }

  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();
  }

  // Pushes the current built message to the base, building it from the builder if edits are
  // pending.
  @Override
  public final void sync() {

    setMessage(ENCODING_TYPE_PROTOBUF, this.message());
  }

  @Override
  public final EmployeeSalarayUpdateMessage copy() {
    EmployeeSalarayUpdateMessage copy = EmployeeSalarayUpdateMessage.create();
    copyInto(copy);
    return copy;
  }

  @Override
  public final void copyInto(EmployeeSalarayUpdateMessage copy) {

    // A read-only target is rejected before any field is written, so a failed copy changes
    // nothing.
    if(copy.readOnly)
      throw new IllegalStateException("copy target is read only");

    // step 1. assign all non root object copyables
    if(hasSalary()) copy.setSalary(getSalary()); else copy.clearSalary();
    // The set state is copied too: a field unset in the source is cleared in the target, not
    // written as 0 or null.
    if(hasSsn()) copy.setSsn(getSsn()); else copy.clearSsn();

    // step 2. copy copyable fields from copyables
    copyCopyableFieldsToCopy(copy);
  }

  public boolean needsSync() {
    return false;
  }
  // Known names return true at once; any other name is resolved as a path on the given message
  // object.
  @Override
  public final boolean fieldExists(Object message, String name) {
    if(name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return
      reflectableFields.containsKey(name)
      ||
      UtlReflection.hasPath(message, name);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean isFieldReflectable(Object message, String name) {
    if(name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }

    // try to resolve using reflectable fields
    if(reflectableFields.containsKey(name)) {
        return true;
    }

    // try to resolve using reflection 
    Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    // Reflection fallback: a missing property or an array type is not reflectable, while enums,
    // primitives, Date, Currency, String and XString types are.
    if(c == null || c.isArray()) {
        return false;
    }
    if(c.isEnum() || c.isPrimitive()) {
        return true;
    }
    else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
        return true;
    }
    return false;
  }
  @SuppressWarnings("unchecked")
  @Override
  public final String getFieldValueAsString(Object message, String name) {
    if(name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // Dotted names are split into path components; for example, "a.b" becomes ["a", "b"].
    return getFieldValueAsString(message, name.split("\\."));
  }
  @Override
  public final String getFieldValueAsString(Object message, String[] pathComponents) {
    if(pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if(pathComponents.length != 1) {
      // A multi-part path is resolved by reflection on this node, not on the message argument,
      // starting at component 0.
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : String.valueOf(object);
    }
    @SuppressWarnings("unchecked")
    RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    // A single name goes to the accessor map, and an unknown name yields null. An unset salary
    // still yields "0.0" because its accessor returns 0, while an unset ssn yields null.
    if(accessor != null) {
      Object val = accessor.getValue(this);
      if(val != null) {
        return val.toString();
      }
      return null;
    }
    return null;
  }
  @SuppressWarnings("unchecked")
  public final XString getFieldValueAsRawString(Object message, String name) {
    if(name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return getFieldValueAsRawString(message, name.split("\\."));
  }

  // Resolves names the same way as getFieldValueAsString, but wraps the text in a new XString.
  public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    if(pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if(pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : XString.create(object.toString());
    }
    @SuppressWarnings("unchecked")
    RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if(accessor != null) {
      Object val = accessor.getValue(this);
      if(val != null) {
        return XString.create(val.toString());
      }
      return null;
    }
    return null;
  }
  @Override
  @SuppressWarnings("unchecked")
  public final boolean appendFieldValueTo(Object message, String name, XString target) {
    if(name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return appendFieldValueTo(message, name.split("\\."), target);
  }
  @SuppressWarnings("unchecked")
  @Override
  public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
    if(pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    // For a multi-part path, appends the resolved value's text, or returns false when the path
    // resolves to null.
    if(pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      if(object == null) {
        return false;
      }
      target.append(object.toString());
      return true;
    }
    RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if(accessor != null) {
      // The accessor decides: an unset field appends nothing and returns false, so an unset salary
      // appends nothing here even though getFieldValueAsString gives "0.0".
      return accessor.appendValueTo(this, target);
    }
    return false;
  }
  @Override
  @SuppressWarnings("unchecked")
  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Protobuf;
  }
  @Override
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public final PktPacket serialize() {
    return serializeToPacket();
  }
  @Override
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public final EmployeeSalarayUpdateMessage deserialize(PktPacket packet) {
    return deserializeFromPacket(packet);
  }
  // No field id is matched, so each id returns this with no change.
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public final IStoreObject setFieldValue(int id, Object val) {
    switch(id) {
      default:
      return this;
    }
  }
  @Override
  public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
    // A new mapper is built on each call with auto-detection off, so only annotated getters,
    // setters and fields are used.
    ObjectMapper mapper = new ObjectMapper();
    // Indentation comes from the runtime setting nv.indent.json, which is off by default.
    boolean indent = XRuntime.getValue("nv.indent.json", false);
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(SerializationFeature.INDENT_OUTPUT, indent);
    // Dates are written in GMT in the yyyyMMdd-HH:mm:ss.SSS form.
    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try{
      // With metadata, the payload is wrapped by hand. For null names and no indent, the output is
      // {"metadata":M, "data": P}, where M comes from metadataToJsonString().
      if(includeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb
          .append("{\"")
          .append(metadataObjectName == null ? "metadata" : metadataObjectName)
          .append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"")
          .append(payloadObjectName == null ? "data" : payloadObjectName)
          .append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if(includeMetadata) {
        // Closes the wrapper object opened above; without metadata, the payload is returned bare.
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    }
    catch(Exception e){
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }
  @Override
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }

  @Override
  protected final void visitFields(RogGraphVisitor visitor) {
    // An unset salary is visited as 0 and an unset ssn as null.
    visitField(visitor, "salary", this.getSalary());
    visitField(visitor, "ssn", this.getSsn());
  }

  // Valid only when both salary and ssn are set.
  @Override
  public final boolean isValid() {
    if(!hasSalary()) {
      return false;
    }
    if(!hasSsn()) {
      return false;
    }
    return true;
  }
  
  @Override
  public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
    // A null results list is rejected with IllegalStateException; otherwise one error is appended
    // per unset field, prefixed with errorPrefix when one is given.
    if(results == null) {
      throw new IllegalStateException("Results list cannot be null.");
    }
    if(!hasSalary()) {
      // The capacity is the message length, 17 for "salary is not set", plus the prefix length.
      XString error = XString.create(17+(errorPrefix == null ? 0 : errorPrefix.length()), true);
      if(errorPrefix != null) {
        error.append(errorPrefix);
      }
      error.append("salary is not set");
      results.add(error);
    }
    if(!hasSsn()) {
      // 14 is the length of "ssn is not set".
      XString error = XString.create(14+(errorPrefix == null ? 0 : errorPrefix.length()), true);
      if(errorPrefix != null) {
        error.append(errorPrefix);
      }
      error.append("ssn is not set");
      results.add(error);
    }
  }

  @Override
  public final String toString() { 
    DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString()).append(" {");
    // The counter puts a comma before each set field after the first and leaves out unset fields;
    // for example, the output ends in {Salary=1500.0,Ssn=abc}.
    int c = 0;
    if (hasSalary()) {
      builder.append(0 == c++ ? "" : ",").append("Salary=").append(this.getSalary());
    }
    if (hasSsn()) {
      builder.append(0 == c++ ? "" : ",").append("Ssn=").append(this.getSsn());
    }
    builder.append("}");
    return builder.toString();
  }

}
