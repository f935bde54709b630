package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
public class Child2 implements IChild2 {
  // This is a shared zero-length array that the empty-if-null getters of holders of Child2 arrays
  // can return.
  public static final Child2[] EMPTY_ARRAY = new Child2[0];
  // The bitmask is a single 64-bit word serialized to JSON under its own name. Only the bits set
  // in syncFieldBitmask are used.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];
  private boolean readOnly;
  private Model.Child2 _protoMessage;
  // The builder exists only while the object holds unbuilt edits. It is never current at the same
  // time as _protoMessage once builder() has run.
  private Model.Child2.Builder _protoBuilder;
  // Internal User Facing Values
  private Enumeration[] _usrEnumArrayField;
  private IntEnumeration[] _usrIntEnumArrayField;
  private CharEnumeration[] _usrCharEnumArrayField;
  private StringEnumeration[] _usrStringEnumArrayField;
  private boolean[] _usrBooleanArrayField;
  private byte[] _usrByteArrayField;
  private char[] _usrCharArrayField;
  private short[] _usrShortArrayField;
  private int[] _usrIntArrayField;
  private long[] _usrLongArrayField;
  private float[] _usrFloatArrayField;
  private double[] _usrDoubleArrayField;
  private String[] _usrStringArrayField;
  private Date[] _usrDateArrayField;
  private Currency[] _usrCurrencyArrayField;
  // These user-facing caches are loaded lazily from the protobuf state and reset whenever a new
  // message is installed.
  private Child3 _usrChildField;
  private Child3[] _usrChildArrayField;

  public Child2() {}

  // A null message leaves the object in its empty initial state, with no builder and no message.
  Child2(com.prilavia.adm.test.unit.style2.proto.Model.Child2 protoMessage) {
    if (protoMessage != null) {
      message(protoMessage);
    }
  }

  // Generated from: default create method
  public static Child2 create() {
    return new Child2();
  }

  // Generated from: create method from proto message
  public static Child2 createFromProtoMessage(com.prilavia.adm.test.unit.style2.proto.Model.Child2 protoMessage) {
    return new Child2(protoMessage);
  }

  // Generated from: create method from serialized proto message
  public static Child2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
    try {
      // The stream is built over the buffer's readable region. The size limit below keeps the
      // parser from reading past the bytes that belong to this message.
      final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
      // The limit equals the bytes remaining. For example, a buffer with position 10 and limit 74
      // allows at most 64 bytes to be parsed.
      cis.setSizeLimit(serializedProtoMessage.remaining());
      return new Child2(com.prilavia.adm.test.unit.style2.proto.Model.Child2.parseFrom(cis));
    } catch (Exception e) {
      // Runtime exceptions are rethrown unchanged and checked ones are wrapped. Callers therefore
      // only ever see unchecked exceptions from these factories.
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }

  // Generated from: create method from serialized proto message
  public static Child2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    try {
      return new Child2(com.prilavia.adm.test.unit.style2.proto.Model.Child2.parseFrom(serializedProtoMessage));
    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }

  // Generated from: create method from serialized proto message
  public static Child2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
    try {
      // The packet body's backing buffer is read from offset zero.
      final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
      final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
      // The parse is capped at the body buffer's length, so bytes beyond the body are never taken
      // as part of the message.
      cis.setSizeLimit(buffer.getLength());
      return new Child2(com.prilavia.adm.test.unit.style2.proto.Model.Child2.parseFrom(cis));
    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }

  // Generated from: create method from
  public static Child2 createFrom(byte[] serializedProtoMessage) {
    // This is the same as createFromSerializedProtoMessage for a byte array, and it has the same
    // exception behaviour.
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  // Generated from: To clear cached field values when parsing
  private final void clearCachedFieldValues() {
    _usrEnumArrayField = null;
    _usrIntEnumArrayField = null;
    _usrCharEnumArrayField = null;
    _usrStringEnumArrayField = null;
    _usrBooleanArrayField = null;
    _usrByteArrayField = null;
    _usrCharArrayField = null;
    _usrShortArrayField = null;
    _usrIntArrayField = null;
    _usrLongArrayField = null;
    _usrFloatArrayField = null;
    _usrDoubleArrayField = null;
    _usrStringArrayField = null;
    _usrDateArrayField = null;
    _usrCurrencyArrayField = null;
    _usrChildField = null;
    _usrChildArrayField = null;
  }

  // Generated from: reset method
  public final void clearContent() {
    // Every clear goes through builder(). Clearing a parsed object therefore moves it into builder
    // state, and it is dirty afterwards.
    clearEnumField();
    clearIntEnumField();
    clearCharEnumField();
    clearStringEnumField();
    clearBooleanField();
    clearByteField();
    clearCharField();
    clearShortField();
    clearIntField();
    clearLongField();
    clearFloatField();
    clearDoubleField();
    clearDateField();
    clearCurrencyField();
    clearEnumArrayField();
    clearIntEnumArrayField();
    clearCharEnumArrayField();
    clearStringEnumArrayField();
    clearBooleanArrayField();
    clearByteArrayField();
    clearCharArrayField();
    clearShortArrayField();
    clearIntArrayField();
    clearLongArrayField();
    clearFloatArrayField();
    clearDoubleArrayField();
    clearStringField();
    clearStringArrayField();
    clearPooledStringField();
    clearDateArrayField();
    clearCurrencyArrayField();
    // The child is emptied before it is detached. Any other holder of the same Child3 instance
    // sees it cleared as well.
    if (getChildField() != null) {
      getChildField().clearContent();
    }
    clearChildField();
    // Each element of the cached child array is emptied in place before the array is detached, for
    // the same shared-instance reason.
    if (getChildArrayField() != null) {
      for (final Child3 v : getChildArrayField()) {
        if (v != null) {
          v.clearContent();
        }
      }
    }
    clearChildArrayField();
  }

  // Generated from: synchronize bitmask method
  public final void syncFieldBitmask() {
    // Each bit records whether one scalar field is set. For example, with only booleanField and
    // intField set, word 0 becomes 0x110. The enum fields, the arrays and the children have no
    // bits here.
    if (hasBooleanField()) {
      _fieldBitmask[0] |= 0x10L;
    } else {
      _fieldBitmask[0] &= ~0x10L;
    }
    if (hasByteField()) {
      _fieldBitmask[0] |= 0x20L;
    } else {
      _fieldBitmask[0] &= ~0x20L;
    }
    if (hasCharField()) {
      _fieldBitmask[0] |= 0x40L;
    } else {
      _fieldBitmask[0] &= ~0x40L;
    }
    if (hasShortField()) {
      _fieldBitmask[0] |= 0x80L;
    } else {
      _fieldBitmask[0] &= ~0x80L;
    }
    if (hasIntField()) {
      _fieldBitmask[0] |= 0x100L;
    } else {
      _fieldBitmask[0] &= ~0x100L;
    }
    if (hasLongField()) {
      _fieldBitmask[0] |= 0x200L;
    } else {
      _fieldBitmask[0] &= ~0x200L;
    }
    if (hasFloatField()) {
      _fieldBitmask[0] |= 0x400L;
    } else {
      _fieldBitmask[0] &= ~0x400L;
    }
    if (hasDoubleField()) {
      _fieldBitmask[0] |= 0x800L;
    } else {
      _fieldBitmask[0] &= ~0x800L;
    }
    if (hasDateField()) {
      _fieldBitmask[0] |= 0x1000L;
    } else {
      _fieldBitmask[0] &= ~0x1000L;
    }
    if (hasCurrencyField()) {
      _fieldBitmask[0] |= 0x2000L;
    } else {
      _fieldBitmask[0] &= ~0x2000L;
    }
    if (hasStringField()) {
      _fieldBitmask[0] |= 0x4000000L;
    } else {
      _fieldBitmask[0] &= ~0x4000000L;
    }
    if (hasPooledStringField()) {
      _fieldBitmask[0] |= 0x10000000L;
    } else {
      _fieldBitmask[0] &= ~0x10000000L;
    }
    // Children keep their own bitmasks, so the sync is passed down to the single child and then to
    // each non-null array element.
    if (getChildField() != null) {
      getChildField().syncFieldBitmask();
    }
    XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator();
    while (_usrChildArrayFieldValues.hasNext()) {
      final Child3 v = _usrChildArrayFieldValues.next();
      if (v != null) {
        v.syncFieldBitmask();
      }
    }
  }

  // Generated from: desynchronize bitmask method
  public final void desyncFieldBitmask() {
    // This is the reverse of syncFieldBitmask. Any tracked field whose bit is clear is cleared in
    // the message, so a mask edited from outside, for example through JSON, decides which scalar
    // fields survive.
    if ((_fieldBitmask[0] & 0x10L) == 0) {
      clearBooleanField();
    }
    if ((_fieldBitmask[0] & 0x20L) == 0) {
      clearByteField();
    }
    if ((_fieldBitmask[0] & 0x40L) == 0) {
      clearCharField();
    }
    if ((_fieldBitmask[0] & 0x80L) == 0) {
      clearShortField();
    }
    if ((_fieldBitmask[0] & 0x100L) == 0) {
      clearIntField();
    }
    if ((_fieldBitmask[0] & 0x200L) == 0) {
      clearLongField();
    }
    if ((_fieldBitmask[0] & 0x400L) == 0) {
      clearFloatField();
    }
    if ((_fieldBitmask[0] & 0x800L) == 0) {
      clearDoubleField();
    }
    if ((_fieldBitmask[0] & 0x1000L) == 0) {
      clearDateField();
    }
    if ((_fieldBitmask[0] & 0x2000L) == 0) {
      clearCurrencyField();
    }
    if ((_fieldBitmask[0] & 0x4000000L) == 0) {
      clearStringField();
    }
    if ((_fieldBitmask[0] & 0x10000000L) == 0) {
      clearPooledStringField();
    }
    // Desync is passed down to the children after this object's own fields, in the same order as
    // in syncFieldBitmask.
    if (getChildField() != null) {
      getChildField().desyncFieldBitmask();
    }
    XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator();
    while (_usrChildArrayFieldValues.hasNext()) {
      final Child3 v = _usrChildArrayFieldValues.next();
      if (v != null) {
        v.desyncFieldBitmask();
      }
    }
  }

  // Generated from: builder method
  private final com.prilavia.adm.test.unit.style2.proto.Model.Child2.Builder builder() {
    // Exactly one of _protoMessage and _protoBuilder is treated as current. Once a builder exists,
    // any cached message is discarded, because it would go stale as soon as the builder is
    // changed.
    if (_protoBuilder != null) {
      if (_protoMessage != null) {
        _protoMessage = null;
      }
      return _protoBuilder;
    }
    // The first write after a parse or a build copies the immutable message into a new builder.
    // The message reference is then dropped, so reads go to the builder from now on.
    if (_protoMessage != null) {
      _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child2.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      _protoMessage = null;
      return _protoBuilder;
    }
    // With neither state present, the object starts from an empty builder, as a freshly created
    // Child2 does.
    _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child2.newBuilder();
    return _protoBuilder;
  }

  // Generated from: message getter method
  public final com.prilavia.adm.test.unit.style2.proto.Model.Child2 message() {
    // A built message is cached and returned again until the next write goes through builder() and
    // clears it.
    if (_protoMessage != null) {
      return _protoMessage;
    }
    if (_protoBuilder != null) {
      // The built message is cached, but the builder is kept. The object stays in both states
      // until the next builder() call drops the message.
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }
    // With no state at all, an empty message is built and the builder is thrown away, so isDirty
    // reports false afterwards.
    _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child2.newBuilder();
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }

  // Generated from: message or builder getter method
  private final com.prilavia.adm.test.unit.style2.proto.Model.Child2OrBuilder messageOrBuilder() {
    // Reads prefer the builder because it holds the latest writes. Only when there is no builder
    // does the cached message answer.
    if (_protoBuilder != null) {
      return _protoBuilder;
    }
    if (_protoMessage != null) {
      return _protoMessage;
    }
    // Reading an untouched object creates an empty builder. After that, isDirty reports true even
    // though nothing was set.
    _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child2.newBuilder();
    return _protoBuilder;
  }

  // Generated from: message setter method
  private final void message(final com.prilavia.adm.test.unit.style2.proto.Model.Child2 val) {
    // Installing a message discards the builder, so any unbuilt edits are lost. Callers clear the
    // cached user values first when the content is being replaced.
    _protoMessage = val;
    _protoBuilder = null;
    // pre-emptively create user model elements
    getChildField();
    getChildArrayField();
  }

  public final boolean isDirty() {
    // Dirty means the current content exists only in a builder, or that no message has been built
    // yet. It does not track whether any field value actually changed.
    return _protoBuilder != null || _protoMessage == null;
  }

  public final void setAsReadOnly() {
    // The flag is set on this node before the children. Every setter checks it and throws
    // IllegalStateException. Clearers do not check it, so the clear* methods and clearContent
    // still work on a read-only node.
    readOnly = true;
    if (getChildField() != null) {
      getChildField().setAsReadOnly();
    }
    XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator();
    while (_usrChildArrayFieldValues.hasNext()) {
      final Child3 v = _usrChildArrayFieldValues.next();
      if (v != null) {
        v.setAsReadOnly();
      }
    }
  }

  public final boolean getIsReadOnly() {
    return this.readOnly;
  }

  // Generated from: simple value property Enumeration EnumField getFieldId method
  public static final int getEnumFieldFieldId() {
    // Field ids are fixed per field. Each array or object field has its own id, distinct from the
    // scalar fields near it.
    return 32737;
  }
  // Generated from: simple value property Enumeration EnumField setter method
  @Override @JsonProperty("enumField")
  public void setEnumField(final Enumeration val) {
    // Only setters check the read-only flag. Reads never throw because of it.
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null enum means unset, so it clears the field instead of storing a default.
    if (val != null) {
      // The wire enum is looked up from the user enum's val. Model.Enumeration must define a
      // constant for every val used, or the stored value will not match.
      builder().setEnumField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val.val));
    } else {
      builder().clearEnumField();
    }
  }

  // Generated from: simple value property Enumeration EnumField chaining setter method
  @JsonIgnore
  public Child2 enumField(final Enumeration val) {
    setEnumField(val);
    return this;
  }

  // Generated from: simple value property Enumeration EnumField getter method
  @Override @JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public Enumeration getEnumField() {
    // hasEnumField is checked first, so an unset field reads as null rather than as the protobuf
    // default constant.
    final com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
    // The conversion back goes through the wire number, so the user enum and the protobuf enum
    // must share numbering.
    return val == null ? null : Enumeration.fromValue(val.getNumber());
  }

  @Override @JsonIgnore
  public Enumeration getEnumFieldOrThrow() {
    // The OrThrow variants throw ERogFieldNotSetException when the field is unset instead of
    // returning null or a zero default.
    if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
    return getEnumField();
  }

  @Override @JsonIgnore
  public Enumeration getEnumField(final Enumeration defaultIfNotSet) {
    // The default is returned only when the field is unset. A field that was set explicitly is
    // returned even if its value equals the protobuf default.
    return hasEnumField() ? getEnumField() : defaultIfNotSet;
  }

  // Generated from: simple value property Enumeration EnumField clearer method
  @Override
  public void clearEnumField() {
    builder().clearEnumField();
  }

  // Generated from: simple value property Enumeration EnumField hasser method
  @Override
  public boolean hasEnumField() {
    return messageOrBuilder().hasEnumField();
  }

  // Generated from: simple value property IntEnumeration IntEnumField getFieldId method
  public static final int getIntEnumFieldFieldId() {
    return 32735;
  }
  // Generated from: simple value property IntEnumeration IntEnumField setter method
  @Override @JsonProperty("intEnumField")
  public void setIntEnumField(final IntEnumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      builder().setIntEnumField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val.val));
    } else {
      builder().clearIntEnumField();
    }
  }

  // Generated from: simple value property IntEnumeration IntEnumField chaining setter method
  @JsonIgnore
  public Child2 intEnumField(final IntEnumeration val) {
    setIntEnumField(val);
    return this;
  }

  // Generated from: simple value property IntEnumeration IntEnumField getter method
  @Override @JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public IntEnumeration getIntEnumField() {
    final com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
    return val == null ? null : IntEnumeration.fromValue(val.getNumber());
  }

  @Override @JsonIgnore
  public IntEnumeration getIntEnumFieldOrThrow() {
    if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
    return getIntEnumField();
  }

  @Override @JsonIgnore
  public IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
    return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
  }

  // Generated from: simple value property IntEnumeration IntEnumField clearer method
  @Override
  public void clearIntEnumField() {
    builder().clearIntEnumField();
  }

  // Generated from: simple value property IntEnumeration IntEnumField hasser method
  @Override
  public boolean hasIntEnumField() {
    return messageOrBuilder().hasIntEnumField();
  }

  // Generated from: simple value property CharEnumeration CharEnumField getFieldId method
  public static final int getCharEnumFieldFieldId() {
    return 32733;
  }
  // Generated from: simple value property CharEnumeration CharEnumField setter method
  @Override @JsonProperty("charEnumField")
  public void setCharEnumField(final CharEnumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      builder().setCharEnumField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val.val));
    } else {
      builder().clearCharEnumField();
    }
  }

  // Generated from: simple value property CharEnumeration CharEnumField chaining setter method
  @JsonIgnore
  public Child2 charEnumField(final CharEnumeration val) {
    setCharEnumField(val);
    return this;
  }

  // Generated from: simple value property CharEnumeration CharEnumField getter method
  @Override @JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public CharEnumeration getCharEnumField() {
    final com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
    return val == null ? null : CharEnumeration.fromValue(val.getNumber());
  }

  @Override @JsonIgnore
  public CharEnumeration getCharEnumFieldOrThrow() {
    if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
    return getCharEnumField();
  }

  @Override @JsonIgnore
  public CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
    return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
  }

  // Generated from: simple value property CharEnumeration CharEnumField clearer method
  @Override
  public void clearCharEnumField() {
    builder().clearCharEnumField();
  }

  // Generated from: simple value property CharEnumeration CharEnumField hasser method
  @Override
  public boolean hasCharEnumField() {
    return messageOrBuilder().hasCharEnumField();
  }

  // Generated from: simple value property StringEnumeration StringEnumField getFieldId method
  public static final int getStringEnumFieldFieldId() {
    return 32731;
  }
  // Generated from: simple value property StringEnumeration StringEnumField setter method
  @Override @JsonProperty("stringEnumField")
  public void setStringEnumField(final StringEnumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      builder().setStringEnumField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val.val));
    } else {
      builder().clearStringEnumField();
    }
  }

  // Generated from: simple value property StringEnumeration StringEnumField chaining setter method
  @JsonIgnore
  public Child2 stringEnumField(final StringEnumeration val) {
    setStringEnumField(val);
    return this;
  }

  // Generated from: simple value property StringEnumeration StringEnumField getter method
  @Override @JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public StringEnumeration getStringEnumField() {
    final com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
    return val == null ? null : StringEnumeration.fromValue(val.getNumber());
  }

  @Override @JsonIgnore
  public StringEnumeration getStringEnumFieldOrThrow() {
    if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
    return getStringEnumField();
  }

  @Override @JsonIgnore
  public StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
    return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
  }

  // Generated from: simple value property StringEnumeration StringEnumField clearer method
  @Override
  public void clearStringEnumField() {
    builder().clearStringEnumField();
  }

  // Generated from: simple value property StringEnumeration StringEnumField hasser method
  @Override
  public boolean hasStringEnumField() {
    return messageOrBuilder().hasStringEnumField();
  }

  // Generated from: simple value property boolean BooleanField getFieldId method
  public static final int getBooleanFieldFieldId() {
    return 32729;
  }
  // Generated from: simple value property boolean BooleanField setter method
  @Override @JsonProperty("booleanField")
  public void setBooleanField(final boolean val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Primitive setters have no null case. To unset the field, clearBooleanField must be called.
    builder().setBooleanField(val);
  }

  // Generated from: simple value property boolean BooleanField chaining setter method
  @JsonIgnore
  public Child2 booleanField(final boolean val) {
    setBooleanField(val);
    return this;
  }

  // Generated from: simple value property boolean BooleanField getter method
  @Override @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public boolean getBooleanField() {
    // An unset boolean reads as false, the same as one explicitly set to false. Only
    // hasBooleanField tells the two apart, and JSON always includes the value.
    return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
  }

  @Override @JsonIgnore
  public boolean getBooleanFieldOrThrow() {
    if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
    return getBooleanField();
  }

  @Override @JsonIgnore
  public boolean getBooleanField(final boolean defaultIfNotSet) {
    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
  }

  // Generated from: simple value property boolean BooleanField clearer method
  @Override
  public void clearBooleanField() {
    builder().clearBooleanField();
  }

  // Generated from: simple value property boolean BooleanField hasser method
  @Override
  public boolean hasBooleanField() {
    return messageOrBuilder().hasBooleanField();
  }

  // Generated from: simple value property byte ByteField getFieldId method
  public static final int getByteFieldFieldId() {
    return 32727;
  }
  // Generated from: simple value property byte ByteField setter method
  @Override @JsonProperty("byteField")
  public void setByteField(final byte val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().setByteField(val);
  }

  // Generated from: simple value property byte ByteField chaining setter method
  @JsonIgnore
  public Child2 byteField(final byte val) {
    setByteField(val);
    return this;
  }

  // Generated from: simple value property byte ByteField getter method
  @Override @JsonProperty("byteField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public byte getByteField() {
    // The wire field is wider than a byte and is narrowed on read. Values written through
    // setByteField always fit, so nothing is lost for them.
    return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
  }

  @Override @JsonIgnore
  public byte getByteFieldOrThrow() {
    if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
    return getByteField();
  }

  @Override @JsonIgnore
  public byte getByteField(final byte defaultIfNotSet) {
    return hasByteField() ? getByteField() : defaultIfNotSet;
  }

  // Generated from: simple value property byte ByteField clearer method
  @Override
  public void clearByteField() {
    builder().clearByteField();
  }

  // Generated from: simple value property byte ByteField hasser method
  @Override
  public boolean hasByteField() {
    return messageOrBuilder().hasByteField();
  }

  // Generated from: simple value property char CharField getFieldId method
  public static final int getCharFieldFieldId() {
    return 32725;
  }
  // Generated from: simple value property char CharField setter method
  @Override @JsonProperty("charField")
  public void setCharField(final char val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().setCharField(val);
  }

  // Generated from: simple value property char CharField chaining setter method
  @JsonIgnore
  public Child2 charField(final char val) {
    setCharField(val);
    return this;
  }

  // Generated from: simple value property char CharField getter method
  @Override @JsonProperty("charField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public char getCharField() {
    // The char is stored in a wider integer wire field and narrowed back here. An unset field
    // reads as the NUL character.
    return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0';
  }

  @Override @JsonIgnore
  public char getCharFieldOrThrow() {
    if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
    return getCharField();
  }

  @Override @JsonIgnore
  public char getCharField(final char defaultIfNotSet) {
    return hasCharField() ? getCharField() : defaultIfNotSet;
  }

  // Generated from: simple value property char CharField clearer method
  @Override
  public void clearCharField() {
    builder().clearCharField();
  }

  // Generated from: simple value property char CharField hasser method
  @Override
  public boolean hasCharField() {
    return messageOrBuilder().hasCharField();
  }

  // Generated from: simple value property short ShortField getFieldId method
  public static final int getShortFieldFieldId() {
    return 32723;
  }
  // Generated from: simple value property short ShortField setter method
  @Override @JsonProperty("shortField")
  public void setShortField(final short val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().setShortField(val);
  }

  // Generated from: simple value property short ShortField chaining setter method
  @JsonIgnore
  public Child2 shortField(final short val) {
    setShortField(val);
    return this;
  }

  // Generated from: simple value property short ShortField getter method
  @Override @JsonProperty("shortField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public short getShortField() {
    // This is narrowed to short on read. Values set through setShortField round-trip exactly.
    return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
  }

  @Override @JsonIgnore
  public short getShortFieldOrThrow() {
    if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
    return getShortField();
  }

  @Override @JsonIgnore
  public short getShortField(final short defaultIfNotSet) {
    return hasShortField() ? getShortField() : defaultIfNotSet;
  }

  // Generated from: simple value property short ShortField clearer method
  @Override
  public void clearShortField() {
    builder().clearShortField();
  }

  // Generated from: simple value property short ShortField hasser method
  @Override
  public boolean hasShortField() {
    return messageOrBuilder().hasShortField();
  }

  // Generated from: simple value property int IntField getFieldId method
  public static final int getIntFieldFieldId() {
    return 32721;
  }
  // Generated from: simple value property int IntField setter method
  @Override @JsonProperty("intField")
  public void setIntField(final int val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().setIntField(val);
  }

  // Generated from: simple value property int IntField chaining setter method
  @JsonIgnore
  public Child2 intField(final int val) {
    setIntField(val);
    return this;
  }

  // Generated from: simple value property int IntField getter method
  @Override @JsonProperty("intField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public int getIntField() {
    // An unset int reads as 0, so only hasIntField shows whether the value is present. isValid
    // depends on that presence.
    return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
  }

  @Override @JsonIgnore
  public int getIntFieldOrThrow() {
    if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
    return getIntField();
  }

  @Override @JsonIgnore
  public int getIntField(final int defaultIfNotSet) {
    return hasIntField() ? getIntField() : defaultIfNotSet;
  }

  // Generated from: simple value property int IntField clearer method
  @Override
  public void clearIntField() {
    builder().clearIntField();
  }

  // Generated from: simple value property int IntField hasser method
  @Override
  public boolean hasIntField() {
    return messageOrBuilder().hasIntField();
  }

  // Generated from: simple value property long LongField getFieldId method
  public static final int getLongFieldFieldId() {
    return 32719;
  }
  // Generated from: simple value property long LongField setter method
  @Override @JsonProperty("longField")
  public void setLongField(final long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().setLongField(val);
  }

  // Generated from: simple value property long LongField chaining setter method
  @JsonIgnore
  public Child2 longField(final long val) {
    setLongField(val);
    return this;
  }

  // Generated from: simple value property long LongField getter method
  @Override @JsonProperty("longField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public long getLongField() {
    return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
  }

  @Override @JsonIgnore
  public long getLongFieldOrThrow() {
    if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
    return getLongField();
  }

  @Override @JsonIgnore
  public long getLongField(final long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }

  // Generated from: simple value property long LongField clearer method
  @Override
  public void clearLongField() {
    builder().clearLongField();
  }

  // Generated from: simple value property long LongField hasser method
  @Override
  public boolean hasLongField() {
    return messageOrBuilder().hasLongField();
  }

  // Generated from: simple value property float FloatField getFieldId method
  public static final int getFloatFieldFieldId() {
    return 32717;
  }
  // Generated from: simple value property float FloatField setter method
  @Override @JsonProperty("floatField")
  public void setFloatField(final float val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().setFloatField(val);
  }

  // Generated from: simple value property float FloatField chaining setter method
  @JsonIgnore
  public Child2 floatField(final float val) {
    setFloatField(val);
    return this;
  }

  // Generated from: simple value property float FloatField getter method
  @Override @JsonProperty("floatField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public float getFloatField() {
    return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
  }

  @Override @JsonIgnore
  public float getFloatFieldOrThrow() {
    if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
    return getFloatField();
  }

  @Override @JsonIgnore
  public float getFloatField(final float defaultIfNotSet) {
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
  }

  // Generated from: simple value property float FloatField clearer method
  @Override
  public void clearFloatField() {
    builder().clearFloatField();
  }

  // Generated from: simple value property float FloatField hasser method
  @Override
  public boolean hasFloatField() {
    return messageOrBuilder().hasFloatField();
  }

  // Generated from: simple value property double DoubleField getFieldId method
  public static final int getDoubleFieldFieldId() {
    return 32715;
  }
  // Generated from: simple value property double DoubleField setter method
  @Override @JsonProperty("doubleField")
  public void setDoubleField(final double val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().setDoubleField(val);
  }

  // Generated from: simple value property double DoubleField chaining setter method
  @JsonIgnore
  public Child2 doubleField(final double val) {
    setDoubleField(val);
    return this;
  }

  // Generated from: simple value property double DoubleField getter method
  @Override @JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.ALWAYS)
  public double getDoubleField() {
    return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
  }

  @Override @JsonIgnore
  public double getDoubleFieldOrThrow() {
    if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
    return getDoubleField();
  }

  @Override @JsonIgnore
  public double getDoubleField(final double defaultIfNotSet) {
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
  }

  // Generated from: simple value property double DoubleField clearer method
  @Override
  public void clearDoubleField() {
    builder().clearDoubleField();
  }

  // Generated from: simple value property double DoubleField hasser method
  @Override
  public boolean hasDoubleField() {
    return messageOrBuilder().hasDoubleField();
  }

  // Generated from: simple value property Date DateField getFieldId method
  public static final int getDateFieldFieldId() {
    return 32710;
  }
  // Generated from: simple value property Date DateField setter method
  @Override @JsonProperty("dateField")
  public void setDateField(final Date val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      // A Date is stored as epoch milliseconds. The Date instance itself is not kept, so changing
      // it later has no effect here.
      builder().setDateField(val.getTime());
    } else {
      builder().clearDateField();
    }
  }

  // Generated from: simple value property Date DateField chaining setter method
  @JsonIgnore
  public Child2 dateField(final Date val) {
    setDateField(val);
    return this;
  }

  // Generated from: simple value property Date DateField getter method
  @Override @JsonProperty("dateField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public Date getDateField() {
    // Every read creates a new Date, so changing the returned object does not change the field.
    return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
  }

  // Generated from: simple value property Date DateField timestamp setter method
  @Override
  public void setDateFieldAsTimestamp(long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Negative timestamps clear the field, because -1 is the "unset" value of
    // getDateFieldAsTimestamp. An instant before the epoch can only be stored through
    // setDateField.
    if (val >= 0) {
      builder().setDateField(val);
    } else {
      builder().clearDateField();
    }
  }

  // Generated from: simple value property Date DateField timestamp getter method
  @Override
  public long getDateFieldAsTimestamp() {
    // Returns -1 when unset. A stored date before the epoch can also be negative, so use
    // hasDateField to tell the two cases apart.
    return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
  }

  @Override @JsonIgnore
  public Date getDateFieldOrThrow() {
    if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
    return getDateField();
  }

  @Override @JsonIgnore
  public long getDateFieldAsTimestampOrThrow() {
    if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
    return getDateFieldAsTimestamp();
  }

  @Override @JsonIgnore
  public Date getDateField(final Date defaultIfNotSet) {
    return hasDateField() ? getDateField() : defaultIfNotSet;
  }

  @Override @JsonIgnore
  public long getDateFieldAsTimestamp(final long defaultIfNotSet) {
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
  }

  // Generated from: simple value property Date DateField clearer method
  @Override
  public void clearDateField() {
    builder().clearDateField();
  }

  // Generated from: simple value property Date DateField hasser method
  @Override
  public boolean hasDateField() {
    return messageOrBuilder().hasDateField();
  }

  // Generated from: simple value property Currency CurrencyField getFieldId method
  public static final int getCurrencyFieldFieldId() {
    return 32708;
  }
  // Generated from: simple value property Currency CurrencyField setter method
  @Override @JsonProperty("currencyField")
  public void setCurrencyField(final Currency val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      // Only the ISO currency code is stored, and it is turned back into a Currency by code on
      // read.
      builder().setCurrencyField(val.getCurrencyCode());
    } else {
      builder().clearCurrencyField();
    }
  }

  // Generated from: simple value property Currency CurrencyField chaining setter method
  @JsonIgnore
  public Child2 currencyField(final Currency val) {
    setCurrencyField(val);
    return this;
  }

  // Generated from: simple value property Currency CurrencyField getter method
  @Override @JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public Currency getCurrencyField() {
    // Currency.getInstance resolves the stored code on each read. An unknown code throws
    // IllegalArgumentException here.
    return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
  }

  @Override @JsonIgnore
  public Currency getCurrencyFieldOrThrow() {
    if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
    return getCurrencyField();
  }

  @Override @JsonIgnore
  public Currency getCurrencyField(final Currency defaultIfNotSet) {
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
  }

  // Generated from: simple value property Currency CurrencyField clearer method
  @Override
  public void clearCurrencyField() {
    builder().clearCurrencyField();
  }

  // Generated from: simple value property Currency CurrencyField hasser method
  @Override
  public boolean hasCurrencyField() {
    return messageOrBuilder().hasCurrencyField();
  }

  // Generated from: array property Enumeration[] EnumArrayField getFieldId method
  public static final int getEnumArrayFieldFieldId() {
    return 32736;
  }
  // Generated from: array property Enumeration[] EnumArrayField setter method
  @Override @JsonProperty("enumArrayField")
  public void setEnumArrayField(final Enumeration[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The caller's array is kept as the cache without being copied. Changes made to it afterwards
    // show through the getters but not in the builder until the field is set again.
    _usrEnumArrayField = val;
    // The repeated field is emptied before it is refilled, so this setter replaces the contents
    // rather than appending.
    builder().clearEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.length; ++i) {
        // Null elements are skipped when the protobuf list is filled. For example, an array [A,
        // null, B] stores two values on the wire.
        if (val[i] != null) {
          builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val[i].val));
        }
      }
    }
  }

  // Generated from: array property Enumeration[] EnumArrayField XIterator setter method
  @Override @JsonIgnore
  public void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      // A null iterator unsets the field, while an empty iterator sets an empty array. Both
      // serialize the same way.
      setEnumArrayField(null);
      return;
    }
    // The iterator is rewound first, so elements already consumed by the caller are still copied.
    val.toFirst();
    if (!val.hasNext()) {
      setEnumArrayField(new Enumeration[0]);
      return;
    }
    Enumeration vArray[];
    if (val instanceof XArrayIterator) {
      final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
      // The iterator's backing array is reused as it is when it covers the whole window. Otherwise
      // only the window is copied. For example, a 10-element array with offset 2 and length 5
      // copies 5 elements.
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new Enumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      // A generic iterator has no length, so it is traversed once to count and again to fill. It
      // is rewound at the end so the caller can use it again.
      while (val.hasNext()) { ++len; val.next(); }
      vArray = new Enumeration[len];
      val.toFirst();
      for (int i = 0; i < len; ++i) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setEnumArrayField(vArray);
  }

  // Generated from: array property Enumeration[] EnumArrayField adder method
  @Override @JsonIgnore
  public void addEnumArrayField(final Enumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) return;
    Enumeration vArray[];
    getEnumArrayFieldCore();
    // Each add copies the whole cached array into one that is one element longer. For example,
    // three elements become a new array of four, so adding n values one at a time costs O(n
    // squared).
    if (_usrEnumArrayField == null) {
      vArray = new Enumeration[1];
      vArray[0] = val;
    } else {
      vArray = new Enumeration[_usrEnumArrayField.length + 1];
      System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    // The grown array goes through the full setter, which rebuilds the protobuf list from scratch.
    setEnumArrayField(vArray);
  }

  // Generated from: array property Enumeration[] EnumArrayField chaining setter method
  @JsonIgnore
  public Child2 enumArrayField(final Enumeration[] val) {
    setEnumArrayField(val);
    return this;
  }

  @Override @JsonIgnore
  public void setEnumArrayFieldList(final List<Enumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The list path drops the cache instead of keeping the list. The next array read rebuilds it
    // from the protobuf values, which have nulls removed.
    _usrEnumArrayField = null;
    builder().clearEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.size(); ++i) {
        final Enumeration v = val.get(i);
        if (v != null) {
          builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
        }
      }
    }
  }

  // Generated from: array property Enumeration[] EnumArrayField getter method
  @Override @JsonProperty("enumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public Enumeration[] getEnumArrayField() {
    return getEnumArrayFieldEmptyIfNull();
  }

  // Generated from: array property Enumeration[] EnumArrayField getter method
  private final Enumeration[] getEnumArrayFieldCore() {
    // The cache is filled lazily and only when the protobuf list is not empty. An empty field
    // keeps the cache null, and callers get the shared EMPTY_ARRAY instead.
    if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
      _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
      int i = 0;
      for (final com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
        // Each wire constant is converted back through its number, in list order.
        _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
      }
    }
    return _usrEnumArrayField;
  }

  // Generated from: array property Enumeration[] EnumArrayField empty if null getter method
  @Override
  public Enumeration[] getEnumArrayFieldEmptyIfNull() {
    final Enumeration[] val = getEnumArrayFieldCore();
    // When the field is empty, the shared empty array is returned, so the public getters never
    // return null.
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }

  @Override @JsonIgnore
  public XIndexedList<Enumeration> getEnumArrayFieldList() {
    // Calling the getter makes sure the cache is loaded before it is copied into a new list.
    // Changing that list does not change this object.
    getEnumArrayField();
    XIndexedList<Enumeration> list = null;
    if (_usrEnumArrayField != null) {
      list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
      for (int i = 0; i < _usrEnumArrayField.length; i++) {
        list.add(_usrEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<Enumeration>(0);
    }
    return list;
  }

  @Override @JsonIgnore
  public XIterator<Enumeration> getEnumArrayFieldIterator() {
    // The iterator wraps the cached array directly without copying it.
    return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
  }

  // Generated from: array property Enumeration[] EnumArrayField clearer method
  @Override
  public void clearEnumArrayField() {
    // The builder and the cache are cleared together. Clearing only one would leave the getters
    // and the serialized form disagreeing.
    builder().clearEnumArrayField();
    _usrEnumArrayField = null;
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField getFieldId method
  public static final int getIntEnumArrayFieldFieldId() {
    return 32734;
  }
  // Generated from: array property IntEnumeration[] IntEnumArrayField setter method
  @Override @JsonProperty("intEnumArrayField")
  public void setIntEnumArrayField(final IntEnumeration[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrIntEnumArrayField = val;
    builder().clearIntEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.length; ++i) {
        if (val[i] != null) {
          builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val[i].val));
        }
      }
    }
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField XIterator setter method
  @Override @JsonIgnore
  public void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setIntEnumArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setIntEnumArrayField(new IntEnumeration[0]);
      return;
    }
    IntEnumeration vArray[];
    if (val instanceof XArrayIterator) {
      final XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new IntEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) { ++len; val.next(); }
      vArray = new IntEnumeration[len];
      val.toFirst();
      for (int i = 0; i < len; ++i) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setIntEnumArrayField(vArray);
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField adder method
  @Override @JsonIgnore
  public void addIntEnumArrayField(final IntEnumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) return;
    IntEnumeration vArray[];
    getIntEnumArrayFieldCore();
    if (_usrIntEnumArrayField == null) {
      vArray = new IntEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
      System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setIntEnumArrayField(vArray);
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField chaining setter method
  @JsonIgnore
  public Child2 intEnumArrayField(final IntEnumeration[] val) {
    setIntEnumArrayField(val);
    return this;
  }

  @Override @JsonIgnore
  public void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrIntEnumArrayField = null;
    builder().clearIntEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.size(); ++i) {
        final IntEnumeration v = val.get(i);
        if (v != null) {
          builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(v.val));
        }
      }
    }
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField getter method
  @Override @JsonProperty("intEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public IntEnumeration[] getIntEnumArrayField() {
    return getIntEnumArrayFieldEmptyIfNull();
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField getter method
  private final IntEnumeration[] getIntEnumArrayFieldCore() {
    if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
      _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
      int i = 0;
      for (final com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
        _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
      }
    }
    return _usrIntEnumArrayField;
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField empty if null getter method
  @Override
  public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    final IntEnumeration[] val = getIntEnumArrayFieldCore();
    return val != null ? val : IntEnumeration.EMPTY_ARRAY;
  }

  @Override @JsonIgnore
  public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
    getIntEnumArrayField();
    XIndexedList<IntEnumeration> list = null;
    if (_usrIntEnumArrayField != null) {
      list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
      for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
        list.add(_usrIntEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<IntEnumeration>(0);
    }
    return list;
  }

  @Override @JsonIgnore
  public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
  }

  // Generated from: array property IntEnumeration[] IntEnumArrayField clearer method
  @Override
  public void clearIntEnumArrayField() {
    builder().clearIntEnumArrayField();
    _usrIntEnumArrayField = null;
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField getFieldId method
  public static final int getCharEnumArrayFieldFieldId() {
    return 32732;
  }
  // Generated from: array property CharEnumeration[] CharEnumArrayField setter method
  @Override @JsonProperty("charEnumArrayField")
  public void setCharEnumArrayField(final CharEnumeration[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrCharEnumArrayField = val;
    builder().clearCharEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.length; ++i) {
        if (val[i] != null) {
          builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val[i].val));
        }
      }
    }
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField XIterator setter method
  @Override @JsonIgnore
  public void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setCharEnumArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setCharEnumArrayField(new CharEnumeration[0]);
      return;
    }
    CharEnumeration vArray[];
    if (val instanceof XArrayIterator) {
      final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new CharEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) { ++len; val.next(); }
      vArray = new CharEnumeration[len];
      val.toFirst();
      for (int i = 0; i < len; ++i) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setCharEnumArrayField(vArray);
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField adder method
  @Override @JsonIgnore
  public void addCharEnumArrayField(final CharEnumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) return;
    CharEnumeration vArray[];
    getCharEnumArrayFieldCore();
    if (_usrCharEnumArrayField == null) {
      vArray = new CharEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
      System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setCharEnumArrayField(vArray);
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField chaining setter method
  @JsonIgnore
  public Child2 charEnumArrayField(final CharEnumeration[] val) {
    setCharEnumArrayField(val);
    return this;
  }

  @Override @JsonIgnore
  public void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrCharEnumArrayField = null;
    builder().clearCharEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.size(); ++i) {
        final CharEnumeration v = val.get(i);
        if (v != null) {
          builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(v.val));
        }
      }
    }
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField getter method
  @Override @JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public CharEnumeration[] getCharEnumArrayField() {
    return getCharEnumArrayFieldEmptyIfNull();
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField getter method
  private final CharEnumeration[] getCharEnumArrayFieldCore() {
    if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
      _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
      int i = 0;
      for (final com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
        _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
      }
    }
    return _usrCharEnumArrayField;
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField empty if null getter method
  @Override
  public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    final CharEnumeration[] val = getCharEnumArrayFieldCore();
    return val != null ? val : CharEnumeration.EMPTY_ARRAY;
  }

  @Override @JsonIgnore
  public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
    getCharEnumArrayField();
    XIndexedList<CharEnumeration> list = null;
    if (_usrCharEnumArrayField != null) {
      list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
      for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
        list.add(_usrCharEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<CharEnumeration>(0);
    }
    return list;
  }

  @Override @JsonIgnore
  public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
  }

  // Generated from: array property CharEnumeration[] CharEnumArrayField clearer method
  @Override
  public void clearCharEnumArrayField() {
    builder().clearCharEnumArrayField();
    _usrCharEnumArrayField = null;
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField getFieldId method
  public static final int getStringEnumArrayFieldFieldId() {
    return 32730;
  }
  // Generated from: array property StringEnumeration[] StringEnumArrayField setter method
  @Override @JsonProperty("stringEnumArrayField")
  public void setStringEnumArrayField(final StringEnumeration[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrStringEnumArrayField = val;
    builder().clearStringEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.length; ++i) {
        if (val[i] != null) {
          builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val[i].val));
        }
      }
    }
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField XIterator setter method
  @Override @JsonIgnore
  public void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setStringEnumArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setStringEnumArrayField(new StringEnumeration[0]);
      return;
    }
    StringEnumeration vArray[];
    if (val instanceof XArrayIterator) {
      final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new StringEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) { ++len; val.next(); }
      vArray = new StringEnumeration[len];
      val.toFirst();
      for (int i = 0; i < len; ++i) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setStringEnumArrayField(vArray);
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField adder method
  @Override @JsonIgnore
  public void addStringEnumArrayField(final StringEnumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) return;
    StringEnumeration vArray[];
    getStringEnumArrayFieldCore();
    if (_usrStringEnumArrayField == null) {
      vArray = new StringEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
      System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setStringEnumArrayField(vArray);
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField chaining setter method
  @JsonIgnore
  public Child2 stringEnumArrayField(final StringEnumeration[] val) {
    setStringEnumArrayField(val);
    return this;
  }

  @Override @JsonIgnore
  public void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrStringEnumArrayField = null;
    builder().clearStringEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.size(); ++i) {
        final StringEnumeration v = val.get(i);
        if (v != null) {
          builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(v.val));
        }
      }
    }
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField getter method
  @Override @JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public StringEnumeration[] getStringEnumArrayField() {
    return getStringEnumArrayFieldEmptyIfNull();
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField getter method
  private final StringEnumeration[] getStringEnumArrayFieldCore() {
    if (_usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
      _usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
      int i = 0;
      for (final com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
        _usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
      }
    }
    return _usrStringEnumArrayField;
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField empty if null getter method
  @Override
  public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
    final StringEnumeration[] val = getStringEnumArrayFieldCore();
    return val != null ? val : StringEnumeration.EMPTY_ARRAY;
  }

  @Override @JsonIgnore
  public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
    getStringEnumArrayField();
    XIndexedList<StringEnumeration> list = null;
    if (_usrStringEnumArrayField != null) {
      list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
      for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
        list.add(_usrStringEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<StringEnumeration>(0);
    }
    return list;
  }

  @Override @JsonIgnore
  public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
    return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
  }

  // Generated from: array property StringEnumeration[] StringEnumArrayField clearer method
  @Override
  public void clearStringEnumArrayField() {
    builder().clearStringEnumArrayField();
    _usrStringEnumArrayField = null;
  }

  // Generated from: array property boolean[] BooleanArrayField getFieldId method
  public static final int getBooleanArrayFieldFieldId() {
    return 32728;
  }
  // Generated from: array property boolean[] BooleanArrayField setter method
  @Override @JsonProperty("booleanArrayField")
  public void setBooleanArrayField(final boolean[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // As with the other array setters, the caller's array becomes the cache as it is, with no
    // copy.
    _usrBooleanArrayField = val;
    builder().clearBooleanArrayField();
    if (val != null) {
      // Primitive arrays have no null elements, so every value is added and the protobuf count
      // always equals the array length.
      for (boolean v : val) {
        builder().addBooleanArrayField(v);
      }
    }
  }

  // Generated from: array property boolean[] BooleanArrayField XBooleanIterator setter method
  @Override @JsonIgnore
  public void setBooleanArrayFieldFrom(final XBooleanIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setBooleanArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
      return;
    }
    // For an array-backed iterator, the setter is called with the array or with a copy of its
    // window. The iterator is then rewound for the caller.
    if (val instanceof XBooleanArrayIterator) {
      final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
      boolean[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new boolean[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setBooleanArrayField(vArray);
      val.toFirst();
    } else {
      // Other iterators are streamed straight into the builder with no cache. The array is rebuilt
      // lazily the next time it is read.
      _usrBooleanArrayField = null;
      builder().clearBooleanArrayField();
      while (val.hasNext()) {
        final boolean v = val.next();
        builder().addBooleanArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property boolean[] BooleanArrayField adder method
  @Override @JsonIgnore
  public void addBooleanArrayField(final boolean v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The cache is dropped rather than grown. The next read rebuilds the whole array from the
    // builder, so a value appended here is visible there.
    _usrBooleanArrayField = null;
    builder().addBooleanArrayField(v);
  }

  // Generated from: array property boolean[] BooleanArrayField chaining setter method
  @JsonIgnore
  public Child2 booleanArrayField(final boolean[] val) {
    setBooleanArrayField(val);
    return this;
  }
  // Generated from: array property boolean[] BooleanArrayField getter method
  @Override @JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public boolean[] getBooleanArrayField() {
    return getBooleanArrayFieldEmptyIfNull();
  }

  // Generated from: array property boolean[] BooleanArrayField getter method
  private final boolean[] getBooleanArrayFieldCore() {
    if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
      // The cache is sized from the protobuf count and filled in list order.
      _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
      int i = 0;
      for (final boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
        _usrBooleanArrayField[i++] = val;
      }
    }
    return _usrBooleanArrayField;
  }

  // Generated from: array property boolean[] BooleanArrayField empty if null getter method
  @Override
  public boolean[] getBooleanArrayFieldEmptyIfNull() {
    final boolean[] val = getBooleanArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  @Override @JsonIgnore
  public XBooleanIterator getBooleanArrayFieldIterator() {
    return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
  }

  // Generated from: array property boolean[] BooleanArrayField clearer method
  @Override
  public void clearBooleanArrayField() {
    builder().clearBooleanArrayField();
    _usrBooleanArrayField = null;
  }

  // Generated from: array property byte[] ByteArrayField getFieldId method
  public static final int getByteArrayFieldFieldId() {
    return 32726;
  }
  // Generated from: array property byte[] ByteArrayField setter method
  @Override @JsonProperty("byteArrayField")
  public void setByteArrayField(final byte[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrByteArrayField = val;
    builder().clearByteArrayField();
    if (val != null) {
      for (byte v : val) {
        builder().addByteArrayField(v);
      }
    }
  }

  // Generated from: array property byte[] ByteArrayField XByteIterator setter method
  @Override @JsonIgnore
  public void setByteArrayFieldFrom(final XByteIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setByteArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
      return;
    }
    if (val instanceof XByteArrayIterator) {
      final XByteArrayIterator a = (XByteArrayIterator)val;
      byte[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new byte[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setByteArrayField(vArray);
      val.toFirst();
    } else {
      _usrByteArrayField = null;
      builder().clearByteArrayField();
      while (val.hasNext()) {
        final byte v = val.next();
        builder().addByteArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property byte[] ByteArrayField adder method
  @Override @JsonIgnore
  public void addByteArrayField(final byte v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrByteArrayField = null;
    builder().addByteArrayField(v);
  }

  // Generated from: array property byte[] ByteArrayField chaining setter method
  @JsonIgnore
  public Child2 byteArrayField(final byte[] val) {
    setByteArrayField(val);
    return this;
  }
  // Generated from: array property byte[] ByteArrayField getter method
  @Override @JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public byte[] getByteArrayField() {
    return getByteArrayFieldEmptyIfNull();
  }

  // Generated from: array property byte[] ByteArrayField getter method
  private final byte[] getByteArrayFieldCore() {
    if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
      _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
      int i = 0;
      for (final Integer val : messageOrBuilder().getByteArrayFieldList()) {
        // Wire values are stored as integers and narrowed to byte on read. Values added through
        // this class always fit.
        _usrByteArrayField[i++] = val.byteValue();
      }
    }
    return _usrByteArrayField;
  }

  // Generated from: array property byte[] ByteArrayField empty if null getter method
  @Override
  public byte[] getByteArrayFieldEmptyIfNull() {
    final byte[] val = getByteArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  @Override @JsonIgnore
  public XByteIterator getByteArrayFieldIterator() {
    return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
  }

  // Generated from: array property byte[] ByteArrayField clearer method
  @Override
  public void clearByteArrayField() {
    builder().clearByteArrayField();
    _usrByteArrayField = null;
  }

  // Generated from: array property char[] CharArrayField getFieldId method
  public static final int getCharArrayFieldFieldId() {
    return 32724;
  }
  // Generated from: array property char[] CharArrayField setter method
  @Override @JsonProperty("charArrayField")
  public void setCharArrayField(final char[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrCharArrayField = val;
    builder().clearCharArrayField();
    if (val != null) {
      for (char v : val) {
        builder().addCharArrayField(v);
      }
    }
  }

  // Generated from: array property char[] CharArrayField XCharIterator setter method
  @Override @JsonIgnore
  public void setCharArrayFieldFrom(final XCharIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setCharArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
      return;
    }
    if (val instanceof XCharArrayIterator) {
      final XCharArrayIterator a = (XCharArrayIterator)val;
      char[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new char[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setCharArrayField(vArray);
      val.toFirst();
    } else {
      _usrCharArrayField = null;
      builder().clearCharArrayField();
      while (val.hasNext()) {
        final char v = val.next();
        builder().addCharArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property char[] CharArrayField adder method
  @Override @JsonIgnore
  public void addCharArrayField(final char v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrCharArrayField = null;
    builder().addCharArrayField(v);
  }

  // Generated from: array property char[] CharArrayField chaining setter method
  @JsonIgnore
  public Child2 charArrayField(final char[] val) {
    setCharArrayField(val);
    return this;
  }
  // Generated from: array property char[] CharArrayField getter method
  @Override @JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public char[] getCharArrayField() {
    return getCharArrayFieldEmptyIfNull();
  }

  // Generated from: array property char[] CharArrayField getter method
  private final char[] getCharArrayFieldCore() {
    if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
      _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
      int i = 0;
      for (final Integer val : messageOrBuilder().getCharArrayFieldList()) {
        // A char travels as an integer and is narrowed back to char through short on read. Values
        // written by setCharArrayField round-trip unchanged.
        _usrCharArrayField[i++] = (char)val.shortValue();
      }
    }
    return _usrCharArrayField;
  }

  // Generated from: array property char[] CharArrayField empty if null getter method
  @Override
  public char[] getCharArrayFieldEmptyIfNull() {
    final char[] val = getCharArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  @Override @JsonIgnore
  public XCharIterator getCharArrayFieldIterator() {
    return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
  }

  // Generated from: array property char[] CharArrayField clearer method
  @Override
  public void clearCharArrayField() {
    builder().clearCharArrayField();
    _usrCharArrayField = null;
  }

  // Generated from: array property short[] ShortArrayField getFieldId method
  public static final int getShortArrayFieldFieldId() {
    return 32722;
  }
  // Generated from: array property short[] ShortArrayField setter method
  @Override @JsonProperty("shortArrayField")
  public void setShortArrayField(final short[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrShortArrayField = val;
    builder().clearShortArrayField();
    if (val != null) {
      for (short v : val) {
        builder().addShortArrayField(v);
      }
    }
  }

  // Generated from: array property short[] ShortArrayField XShortIterator setter method
  @Override @JsonIgnore
  public void setShortArrayFieldFrom(final XShortIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setShortArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
      return;
    }
    if (val instanceof XShortArrayIterator) {
      final XShortArrayIterator a = (XShortArrayIterator)val;
      short[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new short[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setShortArrayField(vArray);
      val.toFirst();
    } else {
      _usrShortArrayField = null;
      builder().clearShortArrayField();
      while (val.hasNext()) {
        final short v = val.next();
        builder().addShortArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property short[] ShortArrayField adder method
  @Override @JsonIgnore
  public void addShortArrayField(final short v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrShortArrayField = null;
    builder().addShortArrayField(v);
  }

  // Generated from: array property short[] ShortArrayField chaining setter method
  @JsonIgnore
  public Child2 shortArrayField(final short[] val) {
    setShortArrayField(val);
    return this;
  }
  // Generated from: array property short[] ShortArrayField getter method
  @Override @JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public short[] getShortArrayField() {
    return getShortArrayFieldEmptyIfNull();
  }

  // Generated from: array property short[] ShortArrayField getter method
  private final short[] getShortArrayFieldCore() {
    if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
      _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
      int i = 0;
      for (final Integer val : messageOrBuilder().getShortArrayFieldList()) {
        // This is narrowed to short on read. Values written through this class are already in
        // range.
        _usrShortArrayField[i++] = val.shortValue();
      }
    }
    return _usrShortArrayField;
  }

  // Generated from: array property short[] ShortArrayField empty if null getter method
  @Override
  public short[] getShortArrayFieldEmptyIfNull() {
    final short[] val = getShortArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
  }

  @Override @JsonIgnore
  public XShortIterator getShortArrayFieldIterator() {
    return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
  }

  // Generated from: array property short[] ShortArrayField clearer method
  @Override
  public void clearShortArrayField() {
    builder().clearShortArrayField();
    _usrShortArrayField = null;
  }

  // Generated from: array property int[] IntArrayField getFieldId method
  public static final int getIntArrayFieldFieldId() {
    return 32720;
  }
  // Generated from: array property int[] IntArrayField setter method
  @Override @JsonProperty("intArrayField")
  public void setIntArrayField(final int[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrIntArrayField = val;
    builder().clearIntArrayField();
    if (val != null) {
      for (int v : val) {
        builder().addIntArrayField(v);
      }
    }
  }

  // Generated from: array property int[] IntArrayField XIntIterator setter method
  @Override @JsonIgnore
  public void setIntArrayFieldFrom(final XIntIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setIntArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
      return;
    }
    if (val instanceof XIntArrayIterator) {
      final XIntArrayIterator a = (XIntArrayIterator)val;
      int[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new int[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setIntArrayField(vArray);
      val.toFirst();
    } else {
      _usrIntArrayField = null;
      builder().clearIntArrayField();
      while (val.hasNext()) {
        final int v = val.next();
        builder().addIntArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property int[] IntArrayField adder method
  @Override @JsonIgnore
  public void addIntArrayField(final int v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrIntArrayField = null;
    builder().addIntArrayField(v);
  }

  // Generated from: array property int[] IntArrayField chaining setter method
  @JsonIgnore
  public Child2 intArrayField(final int[] val) {
    setIntArrayField(val);
    return this;
  }
  // Generated from: array property int[] IntArrayField getter method
  @Override @JsonProperty("intArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public int[] getIntArrayField() {
    return getIntArrayFieldEmptyIfNull();
  }

  // Generated from: array property int[] IntArrayField getter method
  private final int[] getIntArrayFieldCore() {
    if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
      _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
      int i = 0;
      for (final Integer val : messageOrBuilder().getIntArrayFieldList()) {
        _usrIntArrayField[i++] = val;
      }
    }
    return _usrIntArrayField;
  }

  // Generated from: array property int[] IntArrayField empty if null getter method
  @Override
  public int[] getIntArrayFieldEmptyIfNull() {
    final int[] val = getIntArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
  }

  @Override @JsonIgnore
  public XIntIterator getIntArrayFieldIterator() {
    return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
  }

  // Generated from: array property int[] IntArrayField clearer method
  @Override
  public void clearIntArrayField() {
    builder().clearIntArrayField();
    _usrIntArrayField = null;
  }

  // Generated from: array property long[] LongArrayField getFieldId method
  public static final int getLongArrayFieldFieldId() {
    return 32718;
  }
  // Generated from: array property long[] LongArrayField setter method
  @Override @JsonProperty("longArrayField")
  public void setLongArrayField(final long[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrLongArrayField = val;
    builder().clearLongArrayField();
    if (val != null) {
      for (long v : val) {
        builder().addLongArrayField(v);
      }
    }
  }

  // Generated from: array property long[] LongArrayField XLongIterator setter method
  @Override @JsonIgnore
  public void setLongArrayFieldFrom(final XLongIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setLongArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
      return;
    }
    if (val instanceof XLongArrayIterator) {
      final XLongArrayIterator a = (XLongArrayIterator)val;
      long[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new long[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setLongArrayField(vArray);
      val.toFirst();
    } else {
      _usrLongArrayField = null;
      builder().clearLongArrayField();
      while (val.hasNext()) {
        final long v = val.next();
        builder().addLongArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property long[] LongArrayField adder method
  @Override @JsonIgnore
  public void addLongArrayField(final long v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrLongArrayField = null;
    builder().addLongArrayField(v);
  }

  // Generated from: array property long[] LongArrayField chaining setter method
  @JsonIgnore
  public Child2 longArrayField(final long[] val) {
    setLongArrayField(val);
    return this;
  }
  // Generated from: array property long[] LongArrayField getter method
  @Override @JsonProperty("longArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public long[] getLongArrayField() {
    return getLongArrayFieldEmptyIfNull();
  }

  // Generated from: array property long[] LongArrayField getter method
  private final long[] getLongArrayFieldCore() {
    if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
      _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
      int i = 0;
      for (final Long val : messageOrBuilder().getLongArrayFieldList()) {
        _usrLongArrayField[i++] = val;
      }
    }
    return _usrLongArrayField;
  }

  // Generated from: array property long[] LongArrayField empty if null getter method
  @Override
  public long[] getLongArrayFieldEmptyIfNull() {
    final long[] val = getLongArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
  }

  @Override @JsonIgnore
  public XLongIterator getLongArrayFieldIterator() {
    return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
  }

  // Generated from: array property long[] LongArrayField clearer method
  @Override
  public void clearLongArrayField() {
    builder().clearLongArrayField();
    _usrLongArrayField = null;
  }

  // Generated from: array property float[] FloatArrayField getFieldId method
  public static final int getFloatArrayFieldFieldId() {
    return 32716;
  }
  // Generated from: array property float[] FloatArrayField setter method
  @Override @JsonProperty("floatArrayField")
  public void setFloatArrayField(final float[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrFloatArrayField = val;
    builder().clearFloatArrayField();
    if (val != null) {
      for (float v : val) {
        builder().addFloatArrayField(v);
      }
    }
  }

  // Generated from: array property float[] FloatArrayField XFloatIterator setter method
  @Override @JsonIgnore
  public void setFloatArrayFieldFrom(final XFloatIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setFloatArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
      return;
    }
    if (val instanceof XFloatArrayIterator) {
      final XFloatArrayIterator a = (XFloatArrayIterator)val;
      float[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new float[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setFloatArrayField(vArray);
      val.toFirst();
    } else {
      _usrFloatArrayField = null;
      builder().clearFloatArrayField();
      while (val.hasNext()) {
        final float v = val.next();
        builder().addFloatArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property float[] FloatArrayField adder method
  @Override @JsonIgnore
  public void addFloatArrayField(final float v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrFloatArrayField = null;
    builder().addFloatArrayField(v);
  }

  // Generated from: array property float[] FloatArrayField chaining setter method
  @JsonIgnore
  public Child2 floatArrayField(final float[] val) {
    setFloatArrayField(val);
    return this;
  }
  // Generated from: array property float[] FloatArrayField getter method
  @Override @JsonProperty("floatArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public float[] getFloatArrayField() {
    return getFloatArrayFieldEmptyIfNull();
  }

  // Generated from: array property float[] FloatArrayField getter method
  private final float[] getFloatArrayFieldCore() {
    if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
      _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
      int i = 0;
      for (final Float val : messageOrBuilder().getFloatArrayFieldList()) {
        _usrFloatArrayField[i++] = val;
      }
    }
    return _usrFloatArrayField;
  }

  // Generated from: array property float[] FloatArrayField empty if null getter method
  @Override
  public float[] getFloatArrayFieldEmptyIfNull() {
    final float[] val = getFloatArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
  }

  @Override @JsonIgnore
  public XFloatIterator getFloatArrayFieldIterator() {
    return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
  }

  // Generated from: array property float[] FloatArrayField clearer method
  @Override
  public void clearFloatArrayField() {
    builder().clearFloatArrayField();
    _usrFloatArrayField = null;
  }

  // Generated from: array property double[] DoubleArrayField getFieldId method
  public static final int getDoubleArrayFieldFieldId() {
    return 32714;
  }
  // Generated from: array property double[] DoubleArrayField setter method
  @Override @JsonProperty("doubleArrayField")
  public void setDoubleArrayField(final double[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrDoubleArrayField = val;
    builder().clearDoubleArrayField();
    if (val != null) {
      for (double v : val) {
        builder().addDoubleArrayField(v);
      }
    }
  }

  // Generated from: array property double[] DoubleArrayField XDoubleIterator setter method
  @Override @JsonIgnore
  public void setDoubleArrayFieldFrom(final XDoubleIterator val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setDoubleArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
      return;
    }
    if (val instanceof XDoubleArrayIterator) {
      final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
      double[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new double[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setDoubleArrayField(vArray);
      val.toFirst();
    } else {
      _usrDoubleArrayField = null;
      builder().clearDoubleArrayField();
      while (val.hasNext()) {
        final double v = val.next();
        builder().addDoubleArrayField(v);
      }
      val.toFirst();
    }
  }

  // Generated from: array property double[] DoubleArrayField adder method
  @Override @JsonIgnore
  public void addDoubleArrayField(final double v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrDoubleArrayField = null;
    builder().addDoubleArrayField(v);
  }

  // Generated from: array property double[] DoubleArrayField chaining setter method
  @JsonIgnore
  public Child2 doubleArrayField(final double[] val) {
    setDoubleArrayField(val);
    return this;
  }
  // Generated from: array property double[] DoubleArrayField getter method
  @Override @JsonProperty("doubleArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public double[] getDoubleArrayField() {
    return getDoubleArrayFieldEmptyIfNull();
  }

  // Generated from: array property double[] DoubleArrayField getter method
  private final double[] getDoubleArrayFieldCore() {
    if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
      _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
      int i = 0;
      for (final Double val : messageOrBuilder().getDoubleArrayFieldList()) {
        _usrDoubleArrayField[i++] = val;
      }
    }
    return _usrDoubleArrayField;
  }

  // Generated from: array property double[] DoubleArrayField empty if null getter method
  @Override
  public double[] getDoubleArrayFieldEmptyIfNull() {
    final double[] val = getDoubleArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }

  @Override @JsonIgnore
  public XDoubleIterator getDoubleArrayFieldIterator() {
    return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
  }

  // Generated from: array property double[] DoubleArrayField clearer method
  @Override
  public void clearDoubleArrayField() {
    builder().clearDoubleArrayField();
    _usrDoubleArrayField = null;
  }

  // Generated from: simple value property String StringField getFieldId method
  public static final int getStringFieldFieldId() {
    return 32713;
  }
  // Generated from: simple value property String StringField setter method
  @Override @JsonProperty("stringField")
  public void setStringField(final String val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      // A null string clears the field. An empty string is stored as set.
      builder().setStringField(val);
    } else {
      builder().clearStringField();
    }
  }

  // Generated from: simple value property String StringField chaining setter method
  @JsonIgnore
  public Child2 stringField(final String val) {
    setStringField(val);
    return this;
  }

  // Generated from: simple value property String StringField chaining setter method
  @JsonIgnore
  public Child2 stringField(final XString val) {
    setStringFieldFrom(val);
    return this;
  }

  // Generated from: simple value property String StringField getter method
  @Override @JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public String getStringField() {
    return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
  }

  @Override @JsonIgnore
  public void lendStringField(final XString val) {
    // A null, uninitialized or null-valued XString clears the field. Otherwise only an immutable
    // XString is accepted, and its value is copied in as a String.
    if (val == null || !val.isInitialized() || val.isNull()) {
      setStringField((String)null);
    } else {
      // A mutable XString is refused with IllegalArgumentException, not copied.
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      setStringField(val.getValue());
    }
  }

  // Generated from: simple value property String StringField setter method
  @Override @JsonIgnore
  public void setStringFieldFrom(long val) {
    // The number is stored as its decimal text. For example, 42 is stored as "42".
    setStringField(String.valueOf(val));
  }

  // Generated from: simple value property String StringField getter method
  @Override @JsonIgnore
  public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
    final String val = getStringField();
    if (val != null) {
      // The factory receives the String with false as its second argument. An unset field returns
      // null without calling the factory.
      return factory.create(val, false);
    } else {
      return null;
    }
  }

  // Generated from: simple value property String StringField setter method
  @Override @JsonIgnore
  public void setStringFieldFrom(final XString val) {
    // Only the current text of the XString is stored. Later changes to it are not seen.
    setStringField(val != null ? val.getValue() : null);
  }

  // Generated from: simple value property String StringField getter method
  @Override @JsonIgnore
  public void getStringFieldTo(final XString val) {
    // An unset field calls setValue with null on the target rather than leaving its old text in
    // place.
    val.setValue(getStringField());
  }

  // Generated from: simple value property String StringField getter method
  @Override @JsonIgnore
  public XString getStringFieldUnsafe() {
    // Each call wraps the current value in a new XString.
    return XString.create(getStringField());
  }

  @Override @JsonIgnore
  public String getStringFieldOrThrow() {
    if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
    return getStringField();
  }

  // Generated from: simple value property String StringField convenience throwing getter method
  @Override @JsonIgnore
  public <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
    if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
    return getStringFieldTo(factory);
  }

  // Generated from: simple value property String StringField convenience throwing getter method
  @Override @JsonIgnore
  public void getStringFieldToOrThrow(final XString val) {
    if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
    getStringFieldTo(val);
  }

  // Generated from: simple value property String StringField convenience throwing getter method
  @Override @JsonIgnore
  public XString getStringFieldUnsafeOrThrow() {
    if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
    return getStringFieldUnsafe();
  }

  @Override @JsonIgnore
  public String getStringField(final String defaultIfNotSet) {
    return hasStringField() ? getStringField() : defaultIfNotSet;
  }

  // Generated from: simple value property String StringField convenience pseudo-throwing getter method
  @Override @JsonIgnore
  public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
    if (!hasStringField()) return defaultIfNotSet;
    return getStringFieldTo(factory);
  }

  // Generated from: simple value property String StringField convenience pseudo-throwing getter method
  @Override @JsonIgnore
  public void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
    // When the field is unset, the target receives the text of the default XString.
    if (hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet);
  }

  // Generated from: simple value property String StringField convenience pseudo-throwing getter method
  @Override @JsonIgnore
  public XString getStringFieldUnsafe(final XString defaultIfNotSet) {
    return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
  }

  // Generated from: simple value property String StringField clearer method
  @Override
  public void clearStringField() {
    builder().clearStringField();
  }

  // Generated from: simple value property String StringField hasser method
  @Override
  public boolean hasStringField() {
    return messageOrBuilder().hasStringField();
  }

  // Generated from: array property String[] StringArrayField getFieldId method
  public static final int getStringArrayFieldFieldId() {
    return 32712;
  }
  // Generated from: array property String[] StringArrayField setter method
  @Override @JsonProperty("stringArrayField")
  public void setStringArrayField(final String[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrStringArrayField = val;
    builder().clearStringArrayField();
    if (val != null) {
      for (String v : val) {
        if (v != null) {
          // Each element is copied into a new String object before it goes into the builder, so
          // the builder holds its own instances while the cache keeps the caller's.
          builder().addStringArrayField(new String(v));
        }
      }
    }
  }

  // Generated from: array property String[] StringArrayField XStringIterator setter method
  @Override @JsonIgnore
  public void setStringArrayFieldFrom(final XIterator<String> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setStringArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
      return;
    }
    if (val instanceof XStringArrayIterator) {
      final XStringArrayIterator a = (XStringArrayIterator)val;
      String[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new String[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setStringArrayField(vArray);
      val.toFirst();
    } else {
      _usrStringArrayField = null;
      builder().clearStringArrayField();
      while (val.hasNext()) {
        final String v = val.next();
        // Null strings from the iterator are dropped, so the stored count can be lower than the
        // number of values iterated.
        if (v == null) continue;
        builder().addStringArrayField(new String(v));
      }
      val.toFirst();
    }
  }

  // Generated from: array property String[] StringArrayField adder method
  @Override @JsonIgnore
  public void addStringArrayField(final String v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Adding a null string does nothing and does not drop the cache.
    if (v == null) return;
    _usrStringArrayField = null;
    builder().addStringArrayField(new String(v));
  }

  // Generated from: array property String[] StringArrayField chaining setter method
  @JsonIgnore
  public Child2 stringArrayField(final String[] val) {
    setStringArrayField(val);
    return this;
  }
  // Generated from: array property String[] StringArrayField getter method
  @Override @JsonProperty("stringArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public String[] getStringArrayField() {
    return getStringArrayFieldEmptyIfNull();
  }

  // Generated from: array property String[] StringArrayField getter method
  private final String[] getStringArrayFieldCore() {
    if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
      _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
      int i = 0;
      for (final String val : messageOrBuilder().getStringArrayFieldList()) {
        _usrStringArrayField[i++] = val;
      }
    }
    return _usrStringArrayField;
  }

  // Generated from: array property String[] StringArrayField empty if null getter method
  @Override
  public String[] getStringArrayFieldEmptyIfNull() {
    final String[] val = getStringArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
  }

  @Override @JsonIgnore
  public XStringIterator getStringArrayFieldIterator() {
    return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
  }

  // Generated from: array property String[] StringArrayField clearer method
  @Override
  public void clearStringArrayField() {
    builder().clearStringArrayField();
    _usrStringArrayField = null;
  }

  // Generated from: simple value property String PooledStringField getFieldId method
  public static final int getPooledStringFieldFieldId() {
    return 32711;
  }
  // Generated from: simple value property String PooledStringField setter method
  @Override @JsonProperty("pooledStringField")
  public void setPooledStringField(final String val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      // This field is written and read as a plain String, the same as stringField.
      builder().setPooledStringField(val);
    } else {
      builder().clearPooledStringField();
    }
  }

  // Generated from: simple value property String PooledStringField chaining setter method
  @JsonIgnore
  public Child2 pooledStringField(final String val) {
    setPooledStringField(val);
    return this;
  }

  // Generated from: simple value property String PooledStringField chaining setter method
  @JsonIgnore
  public Child2 pooledStringField(final XString val) {
    setPooledStringFieldFrom(val);
    return this;
  }

  // Generated from: simple value property String PooledStringField getter method
  @Override @JsonProperty("pooledStringField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public String getPooledStringField() {
    return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
  }

  @Override @JsonIgnore
  public void lendPooledStringField(final XString val) {
    if (val == null || !val.isInitialized() || val.isNull()) {
      setPooledStringField((String)null);
    } else {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      setPooledStringField(val.getValue());
    }
  }

  // Generated from: simple value property String PooledStringField setter method
  @Override @JsonIgnore
  public void setPooledStringFieldFrom(long val) {
    setPooledStringField(String.valueOf(val));
  }

  // Generated from: simple value property String PooledStringField getter method
  @Override @JsonIgnore
  public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
    final String val = getPooledStringField();
    if (val != null) {
      return factory.create(val, false);
    } else {
      return null;
    }
  }

  // Generated from: simple value property String PooledStringField setter method
  @Override @JsonIgnore
  public void setPooledStringFieldFrom(final XString val) {
    setPooledStringField(val != null ? val.getValue() : null);
  }

  // Generated from: simple value property String PooledStringField getter method
  @Override @JsonIgnore
  public void getPooledStringFieldTo(final XString val) {
    val.setValue(getPooledStringField());
  }

  // Generated from: simple value property String PooledStringField getter method
  @Override @JsonIgnore
  public XString getPooledStringFieldUnsafe() {
    return XString.create(getPooledStringField());
  }

  @Override @JsonIgnore
  public String getPooledStringFieldOrThrow() {
    if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
    return getPooledStringField();
  }

  // Generated from: simple value property String PooledStringField convenience throwing getter method
  @Override @JsonIgnore
  public <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
    if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
    return getPooledStringFieldTo(factory);
  }

  // Generated from: simple value property String PooledStringField convenience throwing getter method
  @Override @JsonIgnore
  public void getPooledStringFieldToOrThrow(final XString val) {
    if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
    getPooledStringFieldTo(val);
  }

  // Generated from: simple value property String PooledStringField convenience throwing getter method
  @Override @JsonIgnore
  public XString getPooledStringFieldUnsafeOrThrow() {
    if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
    return getPooledStringFieldUnsafe();
  }

  @Override @JsonIgnore
  public String getPooledStringField(final String defaultIfNotSet) {
    return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
  }

  // Generated from: simple value property String PooledStringField convenience pseudo-throwing getter method
  @Override @JsonIgnore
  public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
    if (!hasPooledStringField()) return defaultIfNotSet;
    return getPooledStringFieldTo(factory);
  }

  // Generated from: simple value property String PooledStringField convenience pseudo-throwing getter method
  @Override @JsonIgnore
  public void getPooledStringFieldTo(final XString val, final XString defaultIfNotSet) {
    if (hasPooledStringField()) getPooledStringFieldTo(val); else val.setValue(defaultIfNotSet);
  }

  // Generated from: simple value property String PooledStringField convenience pseudo-throwing getter method
  @Override @JsonIgnore
  public XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
    return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
  }

  // Generated from: simple value property String PooledStringField clearer method
  @Override
  public void clearPooledStringField() {
    builder().clearPooledStringField();
  }

  // Generated from: simple value property String PooledStringField hasser method
  @Override
  public boolean hasPooledStringField() {
    return messageOrBuilder().hasPooledStringField();
  }

  // Generated from: array property Date[] DateArrayField getFieldId method
  public static final int getDateArrayFieldFieldId() {
    return 32709;
  }
  // Generated from: array property Date[] DateArrayField setter method
  @Override @JsonProperty("dateArrayField")
  public void setDateArrayField(final Date[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrDateArrayField = val;
    builder().clearDateArrayField();
    if (val != null) {
      for (Date v : val) {
        if (v != null) {
          builder().addDateArrayField(v.getTime());
        }
      }
    }
  }

  // Generated from: array property Date[] DateArrayField XDateIterator setter method
  @Override @JsonIgnore
  public void setDateArrayFieldFrom(final XIterator<Date> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setDateArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
      return;
    }
    if (val instanceof XDateArrayIterator) {
      final XDateArrayIterator a = (XDateArrayIterator)val;
      Date[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new Date[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setDateArrayField(vArray);
      val.toFirst();
    } else {
      _usrDateArrayField = null;
      builder().clearDateArrayField();
      while (val.hasNext()) {
        final Date v = val.next();
        if (v == null) continue;
        builder().addDateArrayField(v.getTime());
      }
      val.toFirst();
    }
  }

  // Generated from: array property Date[] DateArrayField adder method
  @Override @JsonIgnore
  public void addDateArrayField(final Date v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (v == null) return;
    _usrDateArrayField = null;
    builder().addDateArrayField(v.getTime());
  }

  // Generated from: array property Date[] DateArrayField chaining setter method
  @JsonIgnore
  public Child2 dateArrayField(final Date[] val) {
    setDateArrayField(val);
    return this;
  }
  // Generated from: array property Date[] DateArrayField getter method
  @Override @JsonProperty("dateArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public Date[] getDateArrayField() {
    return getDateArrayFieldEmptyIfNull();
  }

  // Generated from: array property Date[] DateArrayField getter method
  private final Date[] getDateArrayFieldCore() {
    if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
      _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
      int i = 0;
      for (final long val : messageOrBuilder().getDateArrayFieldList()) {
        _usrDateArrayField[i++] = new Date(val);
      }
    }
    return _usrDateArrayField;
  }

  // Generated from: array property Date[] DateArrayField empty if null getter method
  @Override
  public Date[] getDateArrayFieldEmptyIfNull() {
    final Date[] val = getDateArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
  }

  @Override @JsonIgnore
  public XDateIterator getDateArrayFieldIterator() {
    return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
  }

  // Generated from: array property Date[] DateArrayField clearer method
  @Override
  public void clearDateArrayField() {
    builder().clearDateArrayField();
    _usrDateArrayField = null;
  }

  // Generated from: array property Currency[] CurrencyArrayField getFieldId method
  public static final int getCurrencyArrayFieldFieldId() {
    return 32707;
  }
  // Generated from: array property Currency[] CurrencyArrayField setter method
  @Override @JsonProperty("currencyArrayField")
  public void setCurrencyArrayField(final Currency[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _usrCurrencyArrayField = val;
    builder().clearCurrencyArrayField();
    if (val != null) {
      for (Currency v : val) {
        if (v != null) {
          builder().addCurrencyArrayField(v.getCurrencyCode());
        }
      }
    }
  }

  // Generated from: array property Currency[] CurrencyArrayField XIterator setter method
  @Override @JsonIgnore
  public void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setCurrencyArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
      return;
    }
    if (val instanceof XArrayIterator) {
      final XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
      Currency[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new Currency[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setCurrencyArrayField(vArray);
      val.toFirst();
    } else {
      _usrCurrencyArrayField = null;
      builder().clearCurrencyArrayField();
      while (val.hasNext()) {
        final Currency v = val.next();
        if (v == null) continue;
        builder().addCurrencyArrayField(v.getCurrencyCode());
      }
      val.toFirst();
    }
  }

  // Generated from: array property Currency[] CurrencyArrayField adder method
  @Override @JsonIgnore
  public void addCurrencyArrayField(final Currency v) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (v == null) return;
    _usrCurrencyArrayField = null;
    builder().addCurrencyArrayField(v.getCurrencyCode());
  }

  // Generated from: array property Currency[] CurrencyArrayField chaining setter method
  @JsonIgnore
  public Child2 currencyArrayField(final Currency[] val) {
    setCurrencyArrayField(val);
    return this;
  }
  // Generated from: array property Currency[] CurrencyArrayField getter method
  @Override @JsonProperty("currencyArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public Currency[] getCurrencyArrayField() {
    return getCurrencyArrayFieldEmptyIfNull();
  }

  // Generated from: array property Currency[] CurrencyArrayField getter method
  private final Currency[] getCurrencyArrayFieldCore() {
    if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
      _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
      int i = 0;
      for (final String val : messageOrBuilder().getCurrencyArrayFieldList()) {
        _usrCurrencyArrayField[i++] = Currency.getInstance(val);
      }
    }
    return _usrCurrencyArrayField;
  }

  // Generated from: array property Currency[] CurrencyArrayField empty if null getter method
  @Override
  public Currency[] getCurrencyArrayFieldEmptyIfNull() {
    final Currency[] val = getCurrencyArrayFieldCore();
    return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
  }

  @Override @JsonIgnore
  public XIterator<Currency> getCurrencyArrayFieldIterator() {
    return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
  }

  // Generated from: array property Currency[] CurrencyArrayField clearer method
  @Override
  public void clearCurrencyArrayField() {
    builder().clearCurrencyArrayField();
    _usrCurrencyArrayField = null;
  }

  // Generated from: object property Child3 ChildField fieldId method
  public static final int getChildFieldFieldId() {
    return 32706;
  }
  // Generated from: object property Child3 ChildField setter method
  @Override @JsonProperty("childField")
  public void setChildField(final Child3 val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The child is kept by reference, so later edits to it reach this object through sync and are
    // not lost.
    _usrChildField = val;
    if (val != null) {
      // The child's current message is stored right away. Changes made after this call reach the
      // builder only when sync finds the child dirty.
      builder().setChildField(val.message());
    } else {
      builder().clearChildField();
    }
  }

  // Generated from: object property Child3 ChildField setter method
  @Override
  public void lendChildField(final Child3 val) {
    // Lending is the same as setting. The instance is shared, not copied.
    setChildField(val);
  }

  // Generated from: object property Child3 ChildField chaining setter method
  @JsonIgnore
  public Child2 childField(final Child3 val) {
    setChildField(val);
    return this;
  }

  // Generated from: object property Child3 ChildField getter method
  @Override @JsonProperty("childField") @JsonInclude(JsonInclude.Include.NON_NULL)
  public Child3 getChildField() {
    // The wrapper is created lazily from the nested protobuf message and cached. Later calls
    // return the same instance, so edits made to it persist.
    if (_usrChildField == null && messageOrBuilder().hasChildField()) {
      _usrChildField = Child3.createFromProtoMessage(messageOrBuilder().getChildField());
    }
    return _usrChildField;
  }

  // Generated from: object property Child3 ChildField getter method
  @Override @JsonIgnore
  public void getChildFieldTo(final Child3 to) {
   // When the field is unset, the target is emptied rather than left as it was.
   if (hasChildField()) {
     getChildField().copyInto(to);
   } else {
     to.clearContent();
   }
  }

  @Override
  public Child3 takeChildField() {
    // Taking returns the shared cached instance. Ownership is not transferred and the field stays
    // set.
    return getChildField();
  }

  // Generated from: object property Child3 ChildField getter method
  @Override @JsonIgnore
  public Child3 getChildFieldOrThrow() {
    if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
    return getChildField();
  }

  // Generated from: object property Child3 ChildField getter method
  @Override @JsonIgnore
  public void getChildFieldToOrThrow(final Child3 val) {
    if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
    getChildFieldTo(val);
  }

  @Override @JsonIgnore
  public Child3 takeChildFieldOrThrow() {
    if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
    return takeChildField();
  }

  @Override @JsonIgnore
  public Child3 getChildField(final Child3 defaultIfNotSet) {
    return hasChildField() ? getChildField() : defaultIfNotSet;
  }

  @Override @JsonIgnore
  public Child3 takeChildField(final Child3 defaultIfNotSet) {
    return hasChildField() ? takeChildField() : defaultIfNotSet;
  }

  // Generated from: object property Child3 ChildField clearer method
  @Override
  public void clearChildField() {
    // The wrapper is dropped together with the protobuf field, so the next getter returns null and
    // does not rebuild an old child.
    builder().clearChildField();
    _usrChildField = null;
  }

  // Generated from: object property Child3 ChildField hasser method
  @Override
  public boolean hasChildField() {
    return messageOrBuilder().hasChildField();
  }

  // Generated from: object property Child3[] ChildArrayField fieldId method
  public static final int getChildArrayFieldFieldId() {
    return 32705;
  }
  // Generated from: object property Child3[] ChildArrayField setter method
  @Override @JsonProperty("childArrayField")
  public void setChildArrayField(final Child3[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // the protobuf collection is rebuilt from the array in sync()
    builder().clearChildArrayField();
    // The caller's array is stored without a copy, and null elements stay in it until sync skips
    // them.
    _usrChildArrayField = val;
  }

  // Generated from: object property Child3[] ChildArrayField XIterator setter method
  @Override @JsonIgnore
  public void setChildArrayFieldFrom(final XIterator<Child3> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setChildArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
      setChildArrayField(new Child3[0]);
      return;
    }
    Child3 vArray[];
    if (val instanceof XArrayIterator) {
      final XArrayIterator<Child3> a = (XArrayIterator<Child3>)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new Child3[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) { ++len; val.next(); }
      vArray = new Child3[len];
      val.toFirst();
      for (int i = 0; i < len; ++i) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setChildArrayField(vArray);
  }

  // Generated from: object property Child3[] ChildArrayField adder method
  @Override @JsonIgnore
  public void addChildArrayField(final Child3 val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Adding a null child is ignored.
    if (val == null) return;
    Child3[] vArray;
    getChildArrayFieldCore();
    if (_usrChildArrayField == null) {
      vArray = new Child3[1];
      vArray[0] = val;
    } else {
      // Grows the cache by one and copies the existing elements. The protobuf list is rebuilt at
      // the next sync.
      vArray = new Child3[_usrChildArrayField.length + 1];
      System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setChildArrayField(vArray);
  }

  // Generated from: object property Child3[] ChildArrayField lender setter method
  @Override @JsonIgnore
  public void lendChildArrayFieldFrom(final XIterator<Child3> val) {
    setChildArrayFieldFrom(val);
  }

  // Generated from: object property Child3[] ChildArrayField repeated adder method
  @Override @JsonProperty("childArrayField")
  public void lendChildArrayField(final Child3 val) {
    addChildArrayField(val);
  }

  @Override
  public void lendChildArrayField(final Child3[] val) {
    setChildArrayField(val);
  }

  // Generated from: object property Child3[] ChildArrayField chaining setter method
  @JsonIgnore
  public Child2 childArrayField(final Child3[] val) {
    setChildArrayField(val);
    return this;
  }
  // Generated from: object property Child3[] ChildArrayField getter method
  @Override @JsonProperty("childArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public Child3[] getChildArrayField() {
    return getChildArrayFieldEmptyIfNull();
  }

  // Generated from: repeated object property Child3 ChildArrayField getter method
  private final Child3[] getChildArrayFieldCore() {
    if (_usrChildArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
      _usrChildArrayField = new Child3[messageOrBuilder().getChildArrayFieldCount()];
      int i = 0;
      for (final com.prilavia.adm.test.unit.style2.proto.Model.Child3 val : messageOrBuilder().getChildArrayFieldList()) {
        // Each wrapper is created from its nested message. These instances become the cache, so
        // edits made to them are serialized after sync.
        _usrChildArrayField[i++] = Child3.createFromProtoMessage(val);
      }
    }
    return _usrChildArrayField;
  }

  // Generated from: object property Child3[] ChildArrayField empty if null getter method
  @Override
  public Child3[] getChildArrayFieldEmptyIfNull() {
    final Child3[] val = getChildArrayFieldCore();
    return val != null ? val : Child3.EMPTY_ARRAY;
  }

  @Override @JsonIgnore
  public XIterator<Child3> getChildArrayFieldIterator() {
    return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
  }

  // Generated from: object property Child3[] ChildArrayField getter method
  @Override
  public Child3[] takeChildArrayField() {
    // Taking returns the cached array itself, so the children are shared with this object.
    return getChildArrayField();
  }

  // Generated from: object property Child3[] ChildArrayField clearer method
  @Override
  public void clearChildArrayField() {
    // The builder list and the cached array are cleared together. Otherwise the next sync would
    // rebuild the list from the old array.
    builder().clearChildArrayField();
    _usrChildArrayField = null;
  }


  // Serialization always syncs first, so edits made to child objects after they were attached are
  // included in the bytes.
  public final byte[] serializeToByteArray() {
    sync();
    // message() builds from the builder if one is pending and caches the built message.
    final byte[] bytes = message().toByteArray();
    // Calling builder() afterwards drops the cached message and keeps the builder as the live
    // state. The next read or write therefore works against the builder again.
    builder();
    return bytes;
  }

  public final ByteBuffer serializeToByteBuffer() {
    return ByteBuffer.wrap(serializeToByteArray());
  }

  public final boolean isBufferBacked() {
    return false;
  }

  @JsonIgnore
  public final int getSerializeToNativeLength() {
    // The length is found by doing a full serialization, so this costs as much as serializing. The
    // length is only valid if the object is not changed before serializeToNative is called.
    return serializeToByteArray().length;
  }

  public final int serializeToNative(long address, int addressOffset) {
    // The bytes are staged in a temporary IOBuffer because UtlBuffer.copyToNative copies from a
    // buffer, not from a byte array.
    final byte[] bytes = serializeToByteArray();
    IOBuffer buf = IOBuffer.create(bytes.length, true);
    buf.getBufferUnsafe().put(bytes, 0, bytes.length);
    UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
    // The staging buffer is disposed right after the copy. Only the returned byte count tells the
    // caller how much native memory was written.
    buf.dispose();
    return bytes.length;
  }

  public final Child2 deserializeFromByteArray(final byte[] array) {
    com.prilavia.adm.test.unit.style2.proto.Model.Child2 val = null;
    try {
      val = com.prilavia.adm.test.unit.style2.proto.Model.Child2.parseFrom(array);
    } catch (final InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    clearCachedFieldValues();
    message(val);
    return this;
  }

  public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer) {
    // The buffer is marked here and reset in the finally block, so its position is the same
    // afterwards whether parsing succeeds or throws. The caller can read it again, and this method
    // never consumes it.
    buffer.mark();
    com.prilavia.adm.test.unit.style2.proto.Model.Child2 val = null;
    try {
      // Parsing reads through a stream over the buffer, so the whole remaining region is treated
      // as one message. Unlike the factory method, no size limit is set on this stream.
      val = com.prilavia.adm.test.unit.style2.proto.Model.Child2.parseFrom(UtlBuffer.inputStream(buffer));
    } catch (final InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    } catch (final IOException e) {
      throw new RuntimeException(e);
    } finally {
      buffer.reset();
    }
    // The cached user-facing arrays and children belong to the previous content. They must be
    // dropped before the new message is installed, or the lazy getters would keep returning the
    // old values.
    clearCachedFieldValues();
    // Installing the message also discards any pending builder. All later reads see only the
    // parsed content.
    message(val);
    return this;
  }

  // Generated from: synchronize internal values method
  public final void sync() {
    // The child object can be edited directly after it was attached. Its builder state must be
    // folded into this message before serialization, or those edits would be lost.
    if (_usrChildField != null) {
      _usrChildField.sync();
      // The child message is rewritten only when the child has unbuilt changes. A child still
      // holding its original message is already reflected in this builder.
      if (_usrChildField.isDirty()) {
        builder().setChildField(_usrChildField.message());
      }
    }
    // The repeated child field is always rebuilt from the cached array. This is what makes
    // setChildArrayField work, since that setter only clears the builder and stores the array.
    builder().clearChildArrayField();
    // When the cache is null the repeated field stays empty. Any children that existed only in the
    // protobuf form would be dropped here unless a getter has already loaded them into the cache.
    if (_usrChildArrayField != null) {
      for (final Child3 v : _usrChildArrayField) {
        // Null elements in the cached array are skipped, so the serialized count can be lower than
        // the array length.
        if (v != null) {
          // Each element is synced first so that its own nested edits are built into the message
          // that is added.
          v.sync();
          builder().addChildArrayField(v.message());
        }
      }
    }
  }

  public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
    // The length must match the serialized size exactly. Bytes past the message would be parsed as
    // more fields, and a shorter length cuts the message off.
    IOBuffer buf = IOBuffer.create(length, true);
    UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
    // takeBuffer hands the buffer to the parser, and releaseBuffer then gets it back so that it
    // can be disposed. The IOBuffer must not be used between these two calls.
    deserializeFromByteBuffer(buf.takeBuffer());
    buf.releaseBuffer().dispose();
    return this;
  }

  // This object is not reference counted. acquire returns the same instance, the owner count is
  // reported as Integer.MAX_VALUE, and dispose does nothing. Pooling code can therefore treat it
  // as always owned.
  public final boolean isReferenceCounted() {
    return false;
  }

  public final Child2 acquire() {
    return this;
  }

  public final int getOwnerCount() {
    return Integer.MAX_VALUE;
  }

  public final void dispose() {}

  // Generated from: cloneable clone
  @Override
  public final Object clone() {
    // The clone is assembled through the public setters. Scalars are copied only when set, so an
    // unset field stays unset in the clone.
    final Child2 clonee = Child2.create();
    if (hasEnumField()) {
      clonee.setEnumField(getEnumField());
    }
    if (hasIntEnumField()) {
      clonee.setIntEnumField(getIntEnumField());
    }
    if (hasCharEnumField()) {
      clonee.setCharEnumField(getCharEnumField());
    }
    if (hasStringEnumField()) {
      clonee.setStringEnumField(getStringEnumField());
    }
    if (hasBooleanField()) {
      clonee.setBooleanField(getBooleanField());
    }
    if (hasByteField()) {
      clonee.setByteField(getByteField());
    }
    if (hasCharField()) {
      clonee.setCharField(getCharField());
    }
    if (hasShortField()) {
      clonee.setShortField(getShortField());
    }
    if (hasIntField()) {
      clonee.setIntField(getIntField());
    }
    if (hasLongField()) {
      clonee.setLongField(getLongField());
    }
    if (hasFloatField()) {
      clonee.setFloatField(getFloatField());
    }
    if (hasDoubleField()) {
      clonee.setDoubleField(getDoubleField());
    }
    if (hasDateField()) {
      clonee.setDateField(getDateField());
    }
    if (hasCurrencyField()) {
      clonee.setCurrencyField(getCurrencyField());
    }
    // The array getters never return null, so the array branch always runs and an empty source
    // gives the clone an empty array.
    Enumeration[] cloner_enumArrayField = getEnumArrayField();
    if (cloner_enumArrayField != null) {
      Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
      for (int i = 0; i < cloner_enumArrayField.length; ++i) {
          // Enum constants are shared and only the array is new, which is enough because enum
          // values cannot change.
          clonee_enumArrayField[i] = cloner_enumArrayField[i];
      }
      clonee.setEnumArrayField(clonee_enumArrayField);
    } else {
      clonee.setEnumArrayField(null);
    }
    IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
    if (cloner_intEnumArrayField != null) {
      IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
      for (int i = 0; i < cloner_intEnumArrayField.length; ++i) {
          clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
      }
      clonee.setIntEnumArrayField(clonee_intEnumArrayField);
    } else {
      clonee.setIntEnumArrayField(null);
    }
    CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
    if (cloner_charEnumArrayField != null) {
      CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
      for (int i = 0; i < cloner_charEnumArrayField.length; ++i) {
          clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
      }
      clonee.setCharEnumArrayField(clonee_charEnumArrayField);
    } else {
      clonee.setCharEnumArrayField(null);
    }
    StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
    if (cloner_stringEnumArrayField != null) {
      StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
      for (int i = 0; i < cloner_stringEnumArrayField.length; ++i) {
          clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
      }
      clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
    } else {
      clonee.setStringEnumArrayField(null);
    }
    boolean[] cloner_booleanArrayField = getBooleanArrayField();
    if (cloner_booleanArrayField != null) {
      // Primitive and value arrays are cloned, so the two objects never share an array cache.
      clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
    } else {
      clonee.clearBooleanArrayField();
    }
    byte[] cloner_byteArrayField = getByteArrayField();
    if (cloner_byteArrayField != null) {
      clonee.setByteArrayField(cloner_byteArrayField.clone());
    } else {
      clonee.clearByteArrayField();
    }
    char[] cloner_charArrayField = getCharArrayField();
    if (cloner_charArrayField != null) {
      clonee.setCharArrayField(cloner_charArrayField.clone());
    } else {
      clonee.clearCharArrayField();
    }
    short[] cloner_shortArrayField = getShortArrayField();
    if (cloner_shortArrayField != null) {
      clonee.setShortArrayField(cloner_shortArrayField.clone());
    } else {
      clonee.clearShortArrayField();
    }
    int[] cloner_intArrayField = getIntArrayField();
    if (cloner_intArrayField != null) {
      clonee.setIntArrayField(cloner_intArrayField.clone());
    } else {
      clonee.clearIntArrayField();
    }
    long[] cloner_longArrayField = getLongArrayField();
    if (cloner_longArrayField != null) {
      clonee.setLongArrayField(cloner_longArrayField.clone());
    } else {
      clonee.clearLongArrayField();
    }
    float[] cloner_floatArrayField = getFloatArrayField();
    if (cloner_floatArrayField != null) {
      clonee.setFloatArrayField(cloner_floatArrayField.clone());
    } else {
      clonee.clearFloatArrayField();
    }
    double[] cloner_doubleArrayField = getDoubleArrayField();
    if (cloner_doubleArrayField != null) {
      clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
    } else {
      clonee.clearDoubleArrayField();
    }
    if (hasStringField()) {
      clonee.setStringField(getStringField());
    }
    String[] cloner_stringArrayField = getStringArrayField();
    if (cloner_stringArrayField != null) {
      clonee.setStringArrayField(cloner_stringArrayField.clone());
    } else {
      clonee.clearStringArrayField();
    }
    if (hasPooledStringField()) {
      clonee.setPooledStringField(getPooledStringField());
    }
    Date[] cloner_dateArrayField = getDateArrayField();
    if (cloner_dateArrayField != null) {
      // The Date array is copied shallowly. The clone's setter keeps only epoch milliseconds for
      // its builder, but its cache refers to the same Date objects.
      clonee.setDateArrayField(cloner_dateArrayField.clone());
    } else {
      clonee.clearDateArrayField();
    }
    Currency[] cloner_currencyArrayField = getCurrencyArrayField();
    if (cloner_currencyArrayField != null) {
      clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
    } else {
      clonee.clearCurrencyArrayField();
    }
    Child3 cloner_childField = getChildField();
    if (cloner_childField != null) {
      // The child is deep-cloned, so edits to the clone's child do not reach this object.
      clonee.setChildField((Child3)cloner_childField.clone());
    } else {
      clonee.setChildField(null);
    }
    Child3[] cloner_childArrayField = getChildArrayField();
    if (cloner_childArrayField != null) {
      Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
      for (int i = 0; i < cloner_childArrayField.length; ++i) {
          // Each element is cloned. A null element in the cached child array stays null in the
          // clone.
          clonee_childArrayField[i] = cloner_childArrayField[i] == null ? null : (Child3)cloner_childArrayField[i].clone();
      }
      clonee.setChildArrayField(clonee_childArrayField);
    } else {
      clonee.setChildArrayField(null);
    }
    return clonee;
  }

  public final Child2 copy() {
    final Child2 copy = Child2.create();
    copyInto(copy);
    return copy;
  }

  public final void copyInto(final Child2 copy) {
    // The copy target is checked before anything is changed, so a read-only target is left
    // untouched.
    if (copy.readOnly) throw new IllegalStateException("copy target is read only");
    // Syncing first makes the snapshot include edits to child objects. The snapshot is a built
    // message, not this object's user caches.
    sync();
    // The target's caches and children are emptied first. Its old child instances must not survive
    // beside the new message.
    copy.clearContent();
    if (_protoBuilder != null) {
      // The builder is cloned before it is built, so later edits to this object's builder cannot
      // reach the copy.
      copy.message(_protoBuilder.clone().build());
    } else if (_protoMessage != null) {
      // An immutable message can be shared with the copy without cloning.
      copy.message(message());
    } else {
      // This branch runs only when neither state exists. builder() first creates an empty builder
      // for this object.
      copy.message(builder().clone().build());
    }
    // The copy's bitmask is rebuilt from its new content. A mask left from the target's old
    // content would not match.
    copy.syncFieldBitmask();
  }

  @Override
  public final boolean isValid() {
    // intField, pooledStringField and childField are required, and the child must be valid as
    // well. Every other field is optional.
    if (!hasIntField()) return false;
    if (!hasPooledStringField()) return false;
    if (!hasChildField()) return false;
    if (!getChildField().isValid()) return false;
    return true;
  }

  @Override
  public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    // A null results list is refused with IllegalStateException, not IllegalArgumentException.
    if (results == null) throw new IllegalStateException("Results list cannot be null.");
    if (!hasIntField()) {
      // The capacity is the message length plus the prefix. For example, "intField is not set" has
      // 19 characters, so a 5-character prefix needs 24.
      XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
      if (errorPrefix != null) error.append(errorPrefix);
       error.append("intField is not set");
      results.add(error);
    }
    if (!hasPooledStringField()) {
      // "pooledStringField is not set" has 28 characters, so the capacity is 28 plus the prefix
      // length.
      XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
      if (errorPrefix != null) error.append(errorPrefix);
       error.append("pooledStringField is not set");
      results.add(error);
    }
    if (!hasChildField()) {
      // "childField is not set" has 21 characters, so the capacity is 21 plus the prefix length.
      XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
      if (errorPrefix != null) error.append(errorPrefix);
       error.append("childField is not set");
      results.add(error);
    } else if (!getChildField().isValid()) {
      // The child's errors are reported under a "childField." path added to the current prefix.
      // For example, with the prefix "a." they appear under "a.childField.".
      getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    }
  }

  // Generated from: toString
  @Override
  public final String toString() {
    // Dates are printed in GMT with millisecond precision, for example 20240101-00:00:00.000, so
    // the output does not depend on the default time zone.
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append("{");
    // The counter puts a comma before every entry except the first.
    int c = 0;
    // Scalars and strings are printed only when set, while arrays are always printed, as [] when
    // empty. The array entries therefore always appear in the output.
    if (hasEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
    }
    if (hasIntEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
    }
    if (hasCharEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
    }
    if (hasStringEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
    }
    if (hasBooleanField()) {
      builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
    }
    if (hasByteField()) {
      builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
    }
    if (hasCharField()) {
      builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
    }
    if (hasShortField()) {
      builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
    }
    if (hasIntField()) {
      builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
    }
    if (hasLongField()) {
      builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
    }
    if (hasFloatField()) {
      builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
    }
    if (hasDoubleField()) {
      builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
    }
    if (hasDateField()) {
      builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
    }
    if (hasCurrencyField()) {
      builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
    }
    builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString((Object[])getEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString((Object[])getIntEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString((Object[])getCharEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString((Object[])getStringEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
    builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
    builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
    builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
    builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
    builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
    builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
    builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
    if (hasStringField()) {
      builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
    }
    builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString((Object[])getStringArrayField()));
    if (hasPooledStringField()) {
      builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
    }
    builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString((Object[])getDateArrayField()));
    builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString((Object[])getCurrencyArrayField()));
    // The child is printed with its own toString, so nested objects appear as nested braces.
    if (hasChildField()) {
      builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
    }
    builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString((Object[])getChildArrayField()));
    builder.append("}");
    return builder.toString();
  }
}
