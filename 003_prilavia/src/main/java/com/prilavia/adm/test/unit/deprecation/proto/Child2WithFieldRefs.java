package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@Deprecated
@JsonPropertyOrder({
  "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField",
          "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
          "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField",
          "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
          "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField",
          "childArrayField"
})@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1102) public final class Child2WithFieldRefs implements IChild2WithFieldRefs {
  public static final Child2WithFieldRefs[] EMPTY_ARRAY = new Child2WithFieldRefs[0];

  @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

  private boolean readOnly;

  private DeprecationTestModel.Child2WithFieldRefs _protoMessage;
  private DeprecationTestModel.Child2WithFieldRefs.Builder _protoBuilder;

  private Enumeration[] _usrEnumArrayField;
  private IntEnumeration[] _usrIntEnumArrayField;
  @Deprecated private CharEnumeration[] _usrCharEnumArrayField;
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
  private java.util.Date[] _usrDateArrayField;
  private java.util.Currency[] _usrCurrencyArrayField;
  private Child3 _usrChildField;
  private Child3[] _usrChildArrayField;

  public Child2WithFieldRefs() {

    super();

  }

  Child2WithFieldRefs(final DeprecationTestModel.Child2WithFieldRefs message) {
    super();
    if (message != null) {
      message(message);
    }
  }

  // Create a new VAL object.
  public static Child2WithFieldRefs create() {
    return new Child2WithFieldRefs();
  }

  // Creates a new VAL object wrapping a protobuf message.
  // The message is not read-only until setAsReadOnly is explicitly called.
  public static Child2WithFieldRefs createFromProtoMessage(DeprecationTestModel.Child2WithFieldRefs message) {
    return new Child2WithFieldRefs(message);
  }

  // Creates a new VAL object wrapping a serialized protobuf message in the
  // supplied byte buffer.
  public static Child2WithFieldRefs createFromSerializedProtoMessage(ByteBuffer message) {
    try {
      final CodedInputStream stream = CodedInputStream.newInstance(UtlBuffer.inputStream(message));
      stream.setSizeLimit(message.remaining());
      return new Child2WithFieldRefs(DeprecationTestModel.Child2WithFieldRefs.parseFrom(stream));
    } catch (final Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new RuntimeException(e);
    }
  }

  // Creates a new VAL object wrapping a serialized protobuf message in the
  // supplied byte array.
  public static Child2WithFieldRefs createFromSerializedProtoMessage(final byte[] message) {
    try {
      return new Child2WithFieldRefs(DeprecationTestModel.Child2WithFieldRefs.parseFrom(message));
    } catch (final Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new RuntimeException(e);
    }
  }

  public static Child2WithFieldRefs createFromSerializedProtoMessage(final PktPacket message) {
    try {
      final PktBuffer body = message.getBody().getBuffer();
      final CodedInputStream stream = CodedInputStream.newInstance(body.inputStream(0));
      stream.setSizeLimit(body.getLength());
      return new Child2WithFieldRefs(DeprecationTestModel.Child2WithFieldRefs.parseFrom(stream));
    } catch (final Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new RuntimeException(e);
    }
  }

  public static Child2WithFieldRefs createFrom(final byte[] serializedForm) {
    return createFromSerializedProtoMessage(serializedForm);
  }

  /**
   * Resets all cached field values., i.e. any derived fields.
   */
  private final void clearCachedFieldValues() {
    this._usrEnumArrayField = null;
    this._usrIntEnumArrayField = null;
    this._usrCharEnumArrayField = null;
    this._usrStringEnumArrayField = null;
    this._usrBooleanArrayField = null;
    this._usrByteArrayField = null;
    this._usrCharArrayField = null;
    this._usrShortArrayField = null;
    this._usrIntArrayField = null;
    this._usrLongArrayField = null;
    this._usrFloatArrayField = null;
    this._usrDoubleArrayField = null;
    this._usrStringArrayField = null;
    this._usrDateArrayField = null;
    this._usrCurrencyArrayField = null;
    this._usrChildField = null;
    this._usrChildArrayField = null;
  }

  public final void clearContent() {
    this.clearEnumField();
    this.clearIntEnumField();
    this.clearCharEnumField();
    this.clearStringEnumField();
    this.clearBooleanField();
    this.clearByteField();
    this.clearCharField();
    this.clearShortField();
    this.clearIntField();
    this.clearLongField();
    this.clearFloatField();
    this.clearDoubleField();
    this.clearDateField();
    this.clearCurrencyField();
    this.clearEnumArrayField();
    this.clearIntEnumArrayField();
    this.clearCharEnumArrayField();
    this.clearStringEnumArrayField();
    this.clearBooleanArrayField();
    this.clearByteArrayField();
    this.clearCharArrayField();
    this.clearShortArrayField();
    this.clearIntArrayField();
    this.clearLongArrayField();
    this.clearFloatArrayField();
    this.clearDoubleArrayField();
    this.clearStringField();
    this.clearStringArrayField();
    this.clearDateArrayField();
    this.clearCurrencyArrayField();
    if (this.getChildField() != null) {
      this.getChildField().clearContent();
    }
    this.clearChildField();
    if (this.getChildArrayField() != null) {
      for (final Child3 v : this.getChildArrayField()) {
        if (v != null) {
          v.clearContent();
        }
      }
    }
    this.clearChildArrayField();
  }

  public final void syncFieldBitmask() {
    if (this.hasBooleanField()) {
      this._fieldBitmask[0] |= 16L;
    } else {
      this._fieldBitmask[0] &= ~16L;
    }

    if (this.hasByteField()) {
      this._fieldBitmask[0] |= 32L;
    } else {
      this._fieldBitmask[0] &= ~32L;
    }

    if (this.hasCharField()) {
      this._fieldBitmask[0] |= 64L;
    } else {
      this._fieldBitmask[0] &= ~64L;
    }

    if (this.hasShortField()) {
      this._fieldBitmask[0] |= 128L;
    } else {
      this._fieldBitmask[0] &= ~128L;
    }

    if (this.hasIntField()) {
      this._fieldBitmask[0] |= 256L;
    } else {
      this._fieldBitmask[0] &= ~256L;
    }

    if (this.hasLongField()) {
      this._fieldBitmask[0] |= 512L;
    } else {
      this._fieldBitmask[0] &= ~512L;
    }

    if (this.hasFloatField()) {
      this._fieldBitmask[0] |= 1024L;
    } else {
      this._fieldBitmask[0] &= ~1024L;
    }

    if (this.hasDoubleField()) {
      this._fieldBitmask[0] |= 2048L;
    } else {
      this._fieldBitmask[0] &= ~2048L;
    }

    if (this.hasDateField()) {
      this._fieldBitmask[0] |= 4096L;
    } else {
      this._fieldBitmask[0] &= ~4096L;
    }

    if (this.hasCurrencyField()) {
      this._fieldBitmask[0] |= 8192L;
    } else {
      this._fieldBitmask[0] &= ~8192L;
    }

    if (this.hasStringField()) {
      this._fieldBitmask[0] |= 67108864L;
    } else {
      this._fieldBitmask[0] &= ~67108864L;
    }
    if (this.getChildField() != null) {
      this.getChildField().syncFieldBitmask();
    }
    final com.prilavia.lang.XIterator<Child3> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
    while (_usrChildArrayFieldValues.hasNext()) {
      final Child3 v = _usrChildArrayFieldValues.next();
      if (v != null) {
        v.syncFieldBitmask();
      }
    }
  }

  public final void desyncFieldBitmask() {
    if ((this._fieldBitmask[0] & 16L) == 0L) {
      this.clearBooleanField();
    }
    if ((this._fieldBitmask[0] & 32L) == 0L) {
      this.clearByteField();
    }
    if ((this._fieldBitmask[0] & 64L) == 0L) {
      this.clearCharField();
    }
    if ((this._fieldBitmask[0] & 128L) == 0L) {
      this.clearShortField();
    }
    if ((this._fieldBitmask[0] & 256L) == 0L) {
      this.clearIntField();
    }
    if ((this._fieldBitmask[0] & 512L) == 0L) {
      this.clearLongField();
    }
    if ((this._fieldBitmask[0] & 1024L) == 0L) {
      this.clearFloatField();
    }
    if ((this._fieldBitmask[0] & 2048L) == 0L) {
      this.clearDoubleField();
    }
    if ((this._fieldBitmask[0] & 4096L) == 0L) {
      this.clearDateField();
    }
    if ((this._fieldBitmask[0] & 8192L) == 0L) {
      this.clearCurrencyField();
    }
    if ((this._fieldBitmask[0] & 67108864L) == 0L) {
      this.clearStringField();
    }
    if (this.getChildField() != null) {
      this.getChildField().desyncFieldBitmask();
    }
    final com.prilavia.lang.XIterator<Child3> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
    while (_usrChildArrayFieldValues.hasNext()) {
      final Child3 v = _usrChildArrayFieldValues.next();
      if (v != null) {
        v.desyncFieldBitmask();
      }
    }
  }

  final private DeprecationTestModel.Child2WithFieldRefs.Builder builder() {
    if (_protoBuilder != null) {
      if (_protoMessage != null) {
        _protoMessage = null;
      }
      return _protoBuilder;
    } else if (_protoMessage != null) {
      // Lazy create a builder to mutate.
      _protoBuilder = DeprecationTestModel.Child2WithFieldRefs.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      _protoMessage = null;
      return _protoBuilder;
    } else {
      // Lazy create a builder to mutate.
      _protoBuilder = DeprecationTestModel.Child2WithFieldRefs.newBuilder();
      return _protoBuilder;
    }
  }

  final public DeprecationTestModel.Child2WithFieldRefs message() {
    if (_protoMessage != null) {
      // The message is still valid or is read only.
      return _protoMessage;
    } else if (_protoBuilder != null) {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    } else {
      // There is no underlying message so we just construct one from an
      // empty builder.
      _protoBuilder = DeprecationTestModel.Child2WithFieldRefs.newBuilder();
      _protoMessage = _protoBuilder.build();
      _protoBuilder = null;
      return _protoMessage;
    }
  }

  final private DeprecationTestModel.Child2WithFieldRefsOrBuilder messageOrBuilder() {
    if (_protoBuilder != null) {
      // There is a builder so return that.
      return _protoBuilder;
    } else if (_protoMessage != null) {
      // There is no builder and the message is still valid so return
      // that.
      return _protoMessage;
    } else {
      // There is no underlying message or builder so we just construct
      // a new builder.
      _protoBuilder = DeprecationTestModel.Child2WithFieldRefs.newBuilder();
      return _protoBuilder;
    }
  }

  /**
   * Sets the message.
   *
   * @param message
   */
  private final void message(final DeprecationTestModel.Child2WithFieldRefs message) {
    this._protoMessage = message;
    this._protoBuilder = null;
    getChildField();
    getChildArrayField();
  }

  public final boolean isDirty() {
    return _protoBuilder != null || _protoMessage == null;
  }

  public final void setAsReadOnly() {
    readOnly = true;
    if (this.getChildField() != null) {
      this.getChildField().setAsReadOnly();
    }
    final com.prilavia.lang.XIterator<Child3> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
    while (_usrChildArrayFieldValues.hasNext()) {
      final Child3 v = _usrChildArrayFieldValues.next();
      if (v != null) {
        v.setAsReadOnly();
      }
    }
  }

  public final boolean getIsReadOnly() {
    return readOnly;
  }

  // ------------------------------------------
  // EnumField Field
  // ------------------------------------------
  public static final int getEnumFieldFieldId() {
    return 1;
  }

  /**
   * Sets enumField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("enumField") public final void setEnumField(final Enumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value != null) {
      builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(value.val));
    } else {
      builder().clearEnumField();
    }
  }

  /**
   * Sets enumField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs enumField(final Enumeration value) {
    this.setEnumField(value);
    return this;
  }

  /**
   * @return the value of enumField
   */
  @Override @JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final Enumeration getEnumField() {
    final DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField()
                                                                                                                     : null;

    return val == null ? null : Enumeration.fromValue(val.getNumber());
  }

  /**
   * Gets the value of the enumField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getEnumField(Enumeration)}
   * or {@link #hasEnumField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final Enumeration getEnumFieldOrThrow() {
    if (!hasEnumField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getEnumField();
  }

  /**
   * Gets the value of the enumField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
    return hasEnumField() ? getEnumField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the enumField.
   */
  @Override public final void clearEnumField() {
    this.builder().clearEnumField();
  }

  /**
   * Checks if the enumField has been set.
   *
   * @return true if enumField has been set, else false.
   */
  @Override public final boolean hasEnumField() {
    return messageOrBuilder().hasEnumField();
  }

  // ------------------------------------------
  // IntEnumField Field
  // ------------------------------------------
  public static final int getIntEnumFieldFieldId() {
    return 3;
  }

  /**
   * Sets intEnumField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("intEnumField") public final void setIntEnumField(final IntEnumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value != null) {
      builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(value.val));
    } else {
      builder().clearIntEnumField();
    }
  }

  /**
   * Sets intEnumField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs intEnumField(final IntEnumeration value) {
    this.setIntEnumField(value);
    return this;
  }

  /**
   * @return the value of intEnumField
   */
  @Override @JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final IntEnumeration getIntEnumField() {
    final DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField()
                                                                                                                                 : null;

    return val == null ? null : IntEnumeration.fromValue(val.getNumber());
  }

  /**
   * Gets the value of the intEnumField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getIntEnumField(IntEnumeration)}
   * or {@link #hasIntEnumField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final IntEnumeration getIntEnumFieldOrThrow() {
    if (!hasIntEnumField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getIntEnumField();
  }

  /**
   * Gets the value of the intEnumField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
    return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the intEnumField.
   */
  @Override public final void clearIntEnumField() {
    this.builder().clearIntEnumField();
  }

  /**
   * Checks if the intEnumField has been set.
   *
   * @return true if intEnumField has been set, else false.
   */
  @Override public final boolean hasIntEnumField() {
    return messageOrBuilder().hasIntEnumField();
  }

  // ------------------------------------------
  // CharEnumField Field
  // ------------------------------------------
  public static final int getCharEnumFieldFieldId() {
    return 5;
  }

  /**
   * Sets charEnumField to the supplied value.
   *
   * @param value
   */
  @Override @Deprecated @JsonProperty("charEnumField") public final void setCharEnumField(final CharEnumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value != null) {
      builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(value.val));
    } else {
      builder().clearCharEnumField();
    }
  }

  /**
   * Sets charEnumField to the supplied value.
   *
   * @param value
   */
  @Deprecated @JsonIgnore public final Child2WithFieldRefs charEnumField(final CharEnumeration value) {
    this.setCharEnumField(value);
    return this;
  }

  /**
   * @return the value of charEnumField
   */
  @Override @Deprecated @JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final CharEnumeration getCharEnumField() {
    final DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField()
                                                                                                                                    : null;

    return val == null ? null : CharEnumeration.fromValue(val.getNumber());
  }

  /**
   * Gets the value of the charEnumField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getCharEnumField(CharEnumeration)}
   * or {@link #hasCharEnumField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumFieldOrThrow() {
    if (!hasCharEnumField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getCharEnumField();
  }

  /**
   * Gets the value of the charEnumField, or the default value specified if unset.
   */
  @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
    return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the charEnumField.
   */
  @Override @Deprecated public final void clearCharEnumField() {
    this.builder().clearCharEnumField();
  }

  /**
   * Checks if the charEnumField has been set.
   *
   * @return true if charEnumField has been set, else false.
   */
  @Override @Deprecated public final boolean hasCharEnumField() {
    return messageOrBuilder().hasCharEnumField();
  }

  // ------------------------------------------
  // StringEnumField Field
  // ------------------------------------------
  public static final int getStringEnumFieldFieldId() {
    return 7;
  }

  /**
   * Sets stringEnumField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("stringEnumField") public final void setStringEnumField(final StringEnumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value != null) {
      builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(value.val));
    } else {
      builder().clearStringEnumField();
    }
  }

  /**
   * Sets stringEnumField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs stringEnumField(final StringEnumeration value) {
    this.setStringEnumField(value);
    return this;
  }

  /**
   * @return the value of stringEnumField
   */
  @Override @JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final StringEnumeration getStringEnumField() {
    final DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField()
                                                                                                                                         : null;

    return val == null ? null : StringEnumeration.fromValue(val.getNumber());
  }

  /**
   * Gets the value of the stringEnumField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getStringEnumField(StringEnumeration)}
   * or {@link #hasStringEnumField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final StringEnumeration getStringEnumFieldOrThrow() {
    if (!hasStringEnumField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getStringEnumField();
  }

  /**
   * Gets the value of the stringEnumField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
    return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the stringEnumField.
   */
  @Override public final void clearStringEnumField() {
    this.builder().clearStringEnumField();
  }

  /**
   * Checks if the stringEnumField has been set.
   *
   * @return true if stringEnumField has been set, else false.
   */
  @Override public final boolean hasStringEnumField() {
    return messageOrBuilder().hasStringEnumField();
  }

  // ------------------------------------------
  // BooleanField Field
  // ------------------------------------------
  public static final int getBooleanFieldFieldId() {
    return 9;
  }

  /**
   * Sets booleanField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("booleanField") public final void setBooleanField(final boolean value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setBooleanField(value);
  }

  /**
   * Sets booleanField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs booleanField(final boolean value) {
    this.setBooleanField(value);
    return this;
  }

  /**
   * @return the value of booleanField
   */
  @Override @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS) public final boolean getBooleanField() {
    return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField()
                                                           : false;
  }

  /**
   * Gets the value of the booleanField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getBooleanField(boolean)}
   * or {@link #hasBooleanField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final boolean getBooleanFieldOrThrow() {
    if (!hasBooleanField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getBooleanField();
  }

  /**
   * Gets the value of the booleanField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final boolean getBooleanField(final boolean defaultIfNotSet) {
    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the booleanField.
   */
  @Override public final void clearBooleanField() {
    this.builder().clearBooleanField();
  }

  /**
   * Checks if the booleanField has been set.
   *
   * @return true if booleanField has been set, else false.
   */
  @Override public final boolean hasBooleanField() {
    return messageOrBuilder().hasBooleanField();
  }

  // ------------------------------------------
  // ByteField Field
  // ------------------------------------------
  public static final int getByteFieldFieldId() {
    return 11;
  }

  /**
   * Sets byteField to the supplied value.
   *
   * @param value
   */
  @Override @Deprecated @JsonProperty("byteField") public final void setByteField(final byte value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setByteField(value);
  }

  /**
   * Sets byteField to the supplied value.
   *
   * @param value
   */
  @Deprecated @JsonIgnore public final Child2WithFieldRefs byteField(final byte value) {
    this.setByteField(value);
    return this;
  }

  /**
   * @return the value of byteField
   */
  @Override @Deprecated @JsonProperty("byteField") @JsonInclude(JsonInclude.Include.ALWAYS) public final byte getByteField() {
    return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField()
                                                     : 0;
  }

  /**
   * Gets the value of the byteField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getByteField(byte)}
   * or {@link #hasByteField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @Deprecated @JsonIgnore public final byte getByteFieldOrThrow() {
    if (!hasByteField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getByteField();
  }

  /**
   * Gets the value of the byteField, or the default value specified if unset.
   */
  @Override @Deprecated @JsonIgnore public final byte getByteField(final byte defaultIfNotSet) {
    return hasByteField() ? getByteField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the byteField.
   */
  @Override @Deprecated public final void clearByteField() {
    this.builder().clearByteField();
  }

  /**
   * Checks if the byteField has been set.
   *
   * @return true if byteField has been set, else false.
   */
  @Override @Deprecated public final boolean hasByteField() {
    return messageOrBuilder().hasByteField();
  }

  // ------------------------------------------
  // CharField Field
  // ------------------------------------------
  public static final int getCharFieldFieldId() {
    return 29;
  }

  /**
   * Sets charField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("charField") public final void setCharField(final char value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setCharField(value);
  }

  /**
   * Sets charField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs charField(final char value) {
    this.setCharField(value);
    return this;
  }

  /**
   * @return the value of charField
   */
  @Override @JsonProperty("charField") @JsonInclude(JsonInclude.Include.ALWAYS) public final char getCharField() {
    return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField()
                                                     : '\u0000';
  }

  /**
   * Gets the value of the charField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getCharField(char)}
   * or {@link #hasCharField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final char getCharFieldOrThrow() {
    if (!hasCharField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getCharField();
  }

  /**
   * Gets the value of the charField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final char getCharField(final char defaultIfNotSet) {
    return hasCharField() ? getCharField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the charField.
   */
  @Override public final void clearCharField() {
    this.builder().clearCharField();
  }

  /**
   * Checks if the charField has been set.
   *
   * @return true if charField has been set, else false.
   */
  @Override public final boolean hasCharField() {
    return messageOrBuilder().hasCharField();
  }

  // ------------------------------------------
  // ShortField Field
  // ------------------------------------------
  public static final int getShortFieldFieldId() {
    return 13;
  }

  /**
   * Sets shortField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("shortField") public final void setShortField(final short value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setShortField(value);
  }

  /**
   * Sets shortField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs shortField(final short value) {
    this.setShortField(value);
    return this;
  }

  /**
   * @return the value of shortField
   */
  @Override @JsonProperty("shortField") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getShortField() {
    return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField()
                                                       : 0;
  }

  /**
   * Gets the value of the shortField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getShortField(short)}
   * or {@link #hasShortField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final short getShortFieldOrThrow() {
    if (!hasShortField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getShortField();
  }

  /**
   * Gets the value of the shortField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final short getShortField(final short defaultIfNotSet) {
    return hasShortField() ? getShortField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the shortField.
   */
  @Override public final void clearShortField() {
    this.builder().clearShortField();
  }

  /**
   * Checks if the shortField has been set.
   *
   * @return true if shortField has been set, else false.
   */
  @Override public final boolean hasShortField() {
    return messageOrBuilder().hasShortField();
  }

  // ------------------------------------------
  // IntField Field
  // ------------------------------------------
  public static final int getIntFieldFieldId() {
    return 15;
  }

  /**
   * Sets intField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("intField") public final void setIntField(final int value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setIntField(value);
  }

  /**
   * Sets intField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs intField(final int value) {
    this.setIntField(value);
    return this;
  }

  /**
   * @return the value of intField
   */
  @Override @JsonProperty("intField") @JsonInclude(JsonInclude.Include.ALWAYS) public final int getIntField() {
    return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField()
                                                   : 0;
  }

  /**
   * Gets the value of the intField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getIntField(int)}
   * or {@link #hasIntField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final int getIntFieldOrThrow() {
    if (!hasIntField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getIntField();
  }

  /**
   * Gets the value of the intField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final int getIntField(final int defaultIfNotSet) {
    return hasIntField() ? getIntField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the intField.
   */
  @Override public final void clearIntField() {
    this.builder().clearIntField();
  }

  /**
   * Checks if the intField has been set.
   *
   * @return true if intField has been set, else false.
   */
  @Override public final boolean hasIntField() {
    return messageOrBuilder().hasIntField();
  }

  // ------------------------------------------
  // LongField Field
  // ------------------------------------------
  public static final int getLongFieldFieldId() {
    return 17;
  }

  /**
   * Sets longField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("longField") public final void setLongField(final long value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setLongField(value);
  }

  /**
   * Sets longField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs longField(final long value) {
    this.setLongField(value);
    return this;
  }

  /**
   * @return the value of longField
   */
  @Override @JsonProperty("longField") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getLongField() {
    return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField()
                                                     : 0L;
  }

  /**
   * Gets the value of the longField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getLongField(long)}
   * or {@link #hasLongField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final long getLongFieldOrThrow() {
    if (!hasLongField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getLongField();
  }

  /**
   * Gets the value of the longField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final long getLongField(final long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the longField.
   */
  @Override public final void clearLongField() {
    this.builder().clearLongField();
  }

  /**
   * Checks if the longField has been set.
   *
   * @return true if longField has been set, else false.
   */
  @Override public final boolean hasLongField() {
    return messageOrBuilder().hasLongField();
  }

  // ------------------------------------------
  // FloatField Field
  // ------------------------------------------
  public static final int getFloatFieldFieldId() {
    return 19;
  }

  /**
   * Sets floatField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("floatField") public final void setFloatField(final float value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setFloatField(value);
  }

  /**
   * Sets floatField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs floatField(final float value) {
    this.setFloatField(value);
    return this;
  }

  /**
   * @return the value of floatField
   */
  @Override @JsonProperty("floatField") @JsonInclude(JsonInclude.Include.ALWAYS) public final float getFloatField() {
    return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField()
                                                       : 0F;
  }

  /**
   * Gets the value of the floatField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getFloatField(float)}
   * or {@link #hasFloatField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final float getFloatFieldOrThrow() {
    if (!hasFloatField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getFloatField();
  }

  /**
   * Gets the value of the floatField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final float getFloatField(final float defaultIfNotSet) {
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the floatField.
   */
  @Override public final void clearFloatField() {
    this.builder().clearFloatField();
  }

  /**
   * Checks if the floatField has been set.
   *
   * @return true if floatField has been set, else false.
   */
  @Override public final boolean hasFloatField() {
    return messageOrBuilder().hasFloatField();
  }

  // ------------------------------------------
  // DoubleField Field
  // ------------------------------------------
  public static final int getDoubleFieldFieldId() {
    return 21;
  }

  /**
   * Sets doubleField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("doubleField") public final void setDoubleField(final double value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    builder().setDoubleField(value);
  }

  /**
   * Sets doubleField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs doubleField(final double value) {
    this.setDoubleField(value);
    return this;
  }

  /**
   * @return the value of doubleField
   */
  @Override @JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.ALWAYS) public final double getDoubleField() {
    return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField()
                                                         : 0D;
  }

  /**
   * Gets the value of the doubleField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getDoubleField(double)}
   * or {@link #hasDoubleField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final double getDoubleFieldOrThrow() {
    if (!hasDoubleField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDoubleField();
  }

  /**
   * Gets the value of the doubleField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final double getDoubleField(final double defaultIfNotSet) {
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the doubleField.
   */
  @Override public final void clearDoubleField() {
    this.builder().clearDoubleField();
  }

  /**
   * Checks if the doubleField has been set.
   *
   * @return true if doubleField has been set, else false.
   */
  @Override public final boolean hasDoubleField() {
    return messageOrBuilder().hasDoubleField();
  }

  // ------------------------------------------
  // DateField Field
  // ------------------------------------------
  public static final int getDateFieldFieldId() {
    return 32709;
  }

  /**
   * Sets dateField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("dateField") public final void setDateField(final java.util.Date value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value != null) {
      builder().setDateField(value.getTime());
    } else {
      builder().clearDateField();
    }
  }

  /**
   * Sets dateField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs dateField(final java.util.Date value) {
    this.setDateField(value);
    return this;
  }

  /**
   * @return the value of dateField
   */
  @Override @JsonProperty("dateField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.util.Date getDateField() {
    return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField())
                                                               : null;
  }

  @Override public final void setDateFieldAsTimestamp(final long value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value >= 0) {
      builder().setDateField(value);
    } else {
      builder().clearDateField();
    }
  }

  @Override public final long getDateFieldAsTimestamp() {
    return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField()
                                                     : -1L;
  }

  /**
   * Gets the value of the dateField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getDateField(java.util.Date)}
   * or {@link #hasDateField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final java.util.Date getDateFieldOrThrow() {
    if (!hasDateField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDateField();
  }

  /**
   * Gets the value of the dateField as raw timestamp data, or throws
   * a ERogFieldNotSetException if unset. Use {@link #getDateFieldAsTimestamp(long)}
   * or {@link #hasDateField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final long getDateFieldAsTimestampOrThrow() {
    if (!hasDateField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDateFieldAsTimestamp();
  }

  /**
   * Gets the value of the dateField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
    return hasDateField() ? getDateField() : defaultIfNotSet;
  }

  /**
   * Gets the value of the given field, or the default value specified if
   * unset.
   */
  @Override @JsonIgnore public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
  }

  /**
   * Clears the value of the dateField.
   */
  @Override public final void clearDateField() {
    this.builder().clearDateField();
  }

  /**
   * Checks if the dateField has been set.
   *
   * @return true if dateField has been set, else false.
   */
  @Override public final boolean hasDateField() {
    return messageOrBuilder().hasDateField();
  }

  // ------------------------------------------
  // CurrencyField Field
  // ------------------------------------------
  public static final int getCurrencyFieldFieldId() {
    return 31;
  }

  /**
   * Sets currencyField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("currencyField") public final void setCurrencyField(final java.util.Currency value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value != null) {
      builder().setCurrencyField(value.getCurrencyCode());
    } else {
      builder().clearCurrencyField();
    }
  }

  /**
   * Sets currencyField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs currencyField(final java.util.Currency value) {
    this.setCurrencyField(value);
    return this;
  }

  /**
   * @return the value of currencyField
   */
  @Override @JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.util.Currency getCurrencyField() {
    return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField())
                                                                       : null;
  }

  /**
   * Gets the value of the currencyField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getCurrencyField(java.util.Currency)}
   * or {@link #hasCurrencyField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final java.util.Currency getCurrencyFieldOrThrow() {
    if (!hasCurrencyField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getCurrencyField();
  }

  /**
   * Gets the value of the currencyField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the currencyField.
   */
  @Override public final void clearCurrencyField() {
    this.builder().clearCurrencyField();
  }

  /**
   * Checks if the currencyField has been set.
   *
   * @return true if currencyField has been set, else false.
   */
  @Override public final boolean hasCurrencyField() {
    return messageOrBuilder().hasCurrencyField();
  }

  // ------------------------------------------
  // EnumArrayField Field
  // ------------------------------------------
  public static final int getEnumArrayFieldFieldId() {
    return 2;
  }

  /**
   * Sets enumArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("enumArrayField") public final void setEnumArrayField(final Enumeration[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrEnumArrayField = values;
    this.builder().clearEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.length; _i++) {
        if (values[_i] != null) {
          this.builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(values[_i].val));
        }
      }
    }

  }

  @Override @JsonIgnore public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setEnumArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setEnumArrayField(new Enumeration[0]);
      return;
    }
    Enumeration[] _vArray;
    if (values instanceof com.prilavia.lang.XArrayIterator<?>) {
      final com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new Enumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
    } else {
      int _len = 0;
      while (values.hasNext()) {
        values.next();
        _len++;
      }
      _vArray = new Enumeration[_len];
      values.toFirst();
      for (int _x = 0; _x < _len; _x++) {
        _vArray[_x] = values.next();
      }
      values.toFirst();
    }
    this.setEnumArrayField(_vArray);
  }

  /**
   * Adds a value to the enumArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @JsonIgnore public final void addEnumArrayField(final Enumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      return;
    }
    // Load the current values so they are kept.
    getEnumArrayField();
    Enumeration[] _vArray;
    if (this._usrEnumArrayField == null) {
      _vArray = new Enumeration[1];
      _vArray[0] = value;
    } else {
      _vArray = new Enumeration[this._usrEnumArrayField.length + 1];
      System.arraycopy(this._usrEnumArrayField, 0, _vArray, 0, this._usrEnumArrayField.length);
      _vArray[_vArray.length - 1] = value;
    }
    this.setEnumArrayField(_vArray);
  }

  /**
   * Sets enumArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs enumArrayField(final Enumeration[] values) {
    this.setEnumArrayField(values);
    return this;
  }

  /**
   * Sets the enumArrayField property from a java.util.List. Note that this
   * operation copies the items from the List into the message.
   *
   * @param values
   *            The list used to set the field.
   */
  @Override @JsonIgnore public final void setEnumArrayFieldList(final java.util.List<Enumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrEnumArrayField = null;
    builder().clearEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.size(); _i++) {
        final Enumeration v = values.get(_i);
        if (v != null) {
          this.builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
        }
      }
    }

  }

  /**
   * Gets the value of enumArrayField.
   *
   * @return the value of enumArrayField
   */
  @Override @JsonProperty("enumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final Enumeration[] getEnumArrayField() {
    if (this._usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
      this._usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
      int _i = 0;
      for (final DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
        this._usrEnumArrayField[_i++] = Enumeration.fromValue(val.getNumber());
      }
    }
    return this._usrEnumArrayField;
  }

  /**
   * Gets the value of enumArrayField or returns an empty array if null.
   *
   * @return the value of enumArrayField or empty array if null.
   */
  @Override public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    final Enumeration[] _val = getEnumArrayField();
    return _val != null ? _val : Enumeration.EMPTY_ARRAY;
  }

  /**
   * @return XIndexedList with the contents of the enumArrayField array.
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
    getEnumArrayField();
    com.prilavia.lang.XIndexedList<Enumeration> list = null;
    if (this._usrEnumArrayField != null) {
      list = new com.prilavia.lang.XIndexedList<Enumeration>(this._usrEnumArrayField.length);
      for (int _i = 0; _i < this._usrEnumArrayField.length; _i++) {
        list.add(this._usrEnumArrayField[_i]);
      }
    } else {
      list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
    }
    return list;
  }

  /**
   * @return Iterator for the enumArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
    return new com.prilavia.lang.XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
  }

  @Override public final void clearEnumArrayField() {
    this.builder().clearEnumArrayField();
    this._usrEnumArrayField = null;
  }

  // ------------------------------------------
  // IntEnumArrayField Field
  // ------------------------------------------
  public static final int getIntEnumArrayFieldFieldId() {
    return 4;
  }

  /**
   * Sets intEnumArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("intEnumArrayField") public final void setIntEnumArrayField(final IntEnumeration[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrIntEnumArrayField = values;
    this.builder().clearIntEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.length; _i++) {
        if (values[_i] != null) {
          this.builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(values[_i].val));
        }
      }
    }

  }

  @Override @JsonIgnore public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setIntEnumArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setIntEnumArrayField(new IntEnumeration[0]);
      return;
    }
    IntEnumeration[] _vArray;
    if (values instanceof com.prilavia.lang.XArrayIterator<?>) {
      final com.prilavia.lang.XArrayIterator<IntEnumeration> a = (com.prilavia.lang.XArrayIterator<IntEnumeration>) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new IntEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
    } else {
      int _len = 0;
      while (values.hasNext()) {
        values.next();
        _len++;
      }
      _vArray = new IntEnumeration[_len];
      values.toFirst();
      for (int _x = 0; _x < _len; _x++) {
        _vArray[_x] = values.next();
      }
      values.toFirst();
    }
    this.setIntEnumArrayField(_vArray);
  }

  /**
   * Adds a value to the intEnumArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @JsonIgnore public final void addIntEnumArrayField(final IntEnumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      return;
    }
    // Load the current values so they are kept.
    getIntEnumArrayField();
    IntEnumeration[] _vArray;
    if (this._usrIntEnumArrayField == null) {
      _vArray = new IntEnumeration[1];
      _vArray[0] = value;
    } else {
      _vArray = new IntEnumeration[this._usrIntEnumArrayField.length + 1];
      System.arraycopy(this._usrIntEnumArrayField, 0, _vArray, 0, this._usrIntEnumArrayField.length);
      _vArray[_vArray.length - 1] = value;
    }
    this.setIntEnumArrayField(_vArray);
  }

  /**
   * Sets intEnumArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs intEnumArrayField(final IntEnumeration[] values) {
    this.setIntEnumArrayField(values);
    return this;
  }

  /**
   * Sets the intEnumArrayField property from a java.util.List. Note that this
   * operation copies the items from the List into the message.
   *
   * @param values
   *            The list used to set the field.
   */
  @Override @JsonIgnore public final void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrIntEnumArrayField = null;
    builder().clearIntEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.size(); _i++) {
        final IntEnumeration v = values.get(_i);
        if (v != null) {
          this.builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
        }
      }
    }

  }

  /**
   * Gets the value of intEnumArrayField.
   *
   * @return the value of intEnumArrayField
   */
  @Override @JsonProperty("intEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final IntEnumeration[] getIntEnumArrayField() {
    if (this._usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
      this._usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
      int _i = 0;
      for (final DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
        this._usrIntEnumArrayField[_i++] = IntEnumeration.fromValue(val.getNumber());
      }
    }
    return this._usrIntEnumArrayField;
  }

  /**
   * Gets the value of intEnumArrayField or returns an empty array if null.
   *
   * @return the value of intEnumArrayField or empty array if null.
   */
  @Override public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    final IntEnumeration[] _val = getIntEnumArrayField();
    return _val != null ? _val : IntEnumeration.EMPTY_ARRAY;
  }

  /**
   * @return XIndexedList with the contents of the intEnumArrayField array.
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
    getIntEnumArrayField();
    com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
    if (this._usrIntEnumArrayField != null) {
      list = new com.prilavia.lang.XIndexedList<IntEnumeration>(this._usrIntEnumArrayField.length);
      for (int _i = 0; _i < this._usrIntEnumArrayField.length; _i++) {
        list.add(this._usrIntEnumArrayField[_i]);
      }
    } else {
      list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
    }
    return list;
  }

  /**
   * @return Iterator for the intEnumArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    return new com.prilavia.lang.XArrayIterator<IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
  }

  @Override public final void clearIntEnumArrayField() {
    this.builder().clearIntEnumArrayField();
    this._usrIntEnumArrayField = null;
  }

  // ------------------------------------------
  // CharEnumArrayField Field
  // ------------------------------------------
  public static final int getCharEnumArrayFieldFieldId() {
    return 6;
  }

  /**
   * Sets charEnumArrayField to the supplied values.
   *
   * @param values
   */
  @Override @Deprecated @JsonProperty("charEnumArrayField") public final void setCharEnumArrayField(final CharEnumeration[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrCharEnumArrayField = values;
    this.builder().clearCharEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.length; _i++) {
        if (values[_i] != null) {
          this.builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(values[_i].val));
        }
      }
    }

  }

  @Override @Deprecated @JsonIgnore public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setCharEnumArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setCharEnumArrayField(new CharEnumeration[0]);
      return;
    }
    CharEnumeration[] _vArray;
    if (values instanceof com.prilavia.lang.XArrayIterator<?>) {
      final com.prilavia.lang.XArrayIterator<CharEnumeration> a = (com.prilavia.lang.XArrayIterator<CharEnumeration>) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new CharEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
    } else {
      int _len = 0;
      while (values.hasNext()) {
        values.next();
        _len++;
      }
      _vArray = new CharEnumeration[_len];
      values.toFirst();
      for (int _x = 0; _x < _len; _x++) {
        _vArray[_x] = values.next();
      }
      values.toFirst();
    }
    this.setCharEnumArrayField(_vArray);
  }

  /**
   * Adds a value to the charEnumArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @Deprecated @JsonIgnore public final void addCharEnumArrayField(final CharEnumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      return;
    }
    // Load the current values so they are kept.
    getCharEnumArrayField();
    CharEnumeration[] _vArray;
    if (this._usrCharEnumArrayField == null) {
      _vArray = new CharEnumeration[1];
      _vArray[0] = value;
    } else {
      _vArray = new CharEnumeration[this._usrCharEnumArrayField.length + 1];
      System.arraycopy(this._usrCharEnumArrayField, 0, _vArray, 0, this._usrCharEnumArrayField.length);
      _vArray[_vArray.length - 1] = value;
    }
    this.setCharEnumArrayField(_vArray);
  }

  /**
   * Sets charEnumArrayField to the supplied values.
   *
   * @param values
   */
  @Deprecated @JsonIgnore public final Child2WithFieldRefs charEnumArrayField(final CharEnumeration[] values) {
    this.setCharEnumArrayField(values);
    return this;
  }

  /**
   * Sets the charEnumArrayField property from a java.util.List. Note that this
   * operation copies the items from the List into the message.
   *
   * @param values
   *            The list used to set the field.
   */
  @Override @Deprecated @JsonIgnore public final void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrCharEnumArrayField = null;
    builder().clearCharEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.size(); _i++) {
        final CharEnumeration v = values.get(_i);
        if (v != null) {
          this.builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
        }
      }
    }

  }

  /**
   * Gets the value of charEnumArrayField.
   *
   * @return the value of charEnumArrayField
   */
  @Override @Deprecated @JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final CharEnumeration[] getCharEnumArrayField() {
    if (this._usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
      this._usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
      int _i = 0;
      for (final DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
        this._usrCharEnumArrayField[_i++] = CharEnumeration.fromValue(val.getNumber());
      }
    }
    return this._usrCharEnumArrayField;
  }

  /**
   * Gets the value of charEnumArrayField or returns an empty array if null.
   *
   * @return the value of charEnumArrayField or empty array if null.
   */
  @Override @Deprecated public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    final CharEnumeration[] _val = getCharEnumArrayField();
    return _val != null ? _val : CharEnumeration.EMPTY_ARRAY;
  }

  /**
   * @return XIndexedList with the contents of the charEnumArrayField array.
   */
  @Override @Deprecated @JsonIgnore public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
    getCharEnumArrayField();
    com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
    if (this._usrCharEnumArrayField != null) {
      list = new com.prilavia.lang.XIndexedList<CharEnumeration>(this._usrCharEnumArrayField.length);
      for (int _i = 0; _i < this._usrCharEnumArrayField.length; _i++) {
        list.add(this._usrCharEnumArrayField[_i]);
      }
    } else {
      list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
    }
    return list;
  }

  /**
   * @return Iterator for the charEnumArrayField array (note that it will always
   *         be non-null).
   */
  @Override @Deprecated @JsonIgnore public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    return new com.prilavia.lang.XArrayIterator<CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
  }

  @Override @Deprecated public final void clearCharEnumArrayField() {
    this.builder().clearCharEnumArrayField();
    this._usrCharEnumArrayField = null;
  }

  // ------------------------------------------
  // StringEnumArrayField Field
  // ------------------------------------------
  public static final int getStringEnumArrayFieldFieldId() {
    return 8;
  }

  /**
   * Sets stringEnumArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("stringEnumArrayField") public final void setStringEnumArrayField(final StringEnumeration[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrStringEnumArrayField = values;
    this.builder().clearStringEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.length; _i++) {
        if (values[_i] != null) {
          this.builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(values[_i].val));
        }
      }
    }

  }

  @Override @JsonIgnore public final void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<StringEnumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setStringEnumArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setStringEnumArrayField(new StringEnumeration[0]);
      return;
    }
    StringEnumeration[] _vArray;
    if (values instanceof com.prilavia.lang.XArrayIterator<?>) {
      final com.prilavia.lang.XArrayIterator<StringEnumeration> a = (com.prilavia.lang.XArrayIterator<StringEnumeration>) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new StringEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
    } else {
      int _len = 0;
      while (values.hasNext()) {
        values.next();
        _len++;
      }
      _vArray = new StringEnumeration[_len];
      values.toFirst();
      for (int _x = 0; _x < _len; _x++) {
        _vArray[_x] = values.next();
      }
      values.toFirst();
    }
    this.setStringEnumArrayField(_vArray);
  }

  /**
   * Adds a value to the stringEnumArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @JsonIgnore public final void addStringEnumArrayField(final StringEnumeration value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      return;
    }
    // Load the current values so they are kept.
    getStringEnumArrayField();
    StringEnumeration[] _vArray;
    if (this._usrStringEnumArrayField == null) {
      _vArray = new StringEnumeration[1];
      _vArray[0] = value;
    } else {
      _vArray = new StringEnumeration[this._usrStringEnumArrayField.length + 1];
      System.arraycopy(this._usrStringEnumArrayField, 0, _vArray, 0, this._usrStringEnumArrayField.length);
      _vArray[_vArray.length - 1] = value;
    }
    this.setStringEnumArrayField(_vArray);
  }

  /**
   * Sets stringEnumArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs stringEnumArrayField(final StringEnumeration[] values) {
    this.setStringEnumArrayField(values);
    return this;
  }

  /**
   * Sets the stringEnumArrayField property from a java.util.List. Note that this
   * operation copies the items from the List into the message.
   *
   * @param values
   *            The list used to set the field.
   */
  @Override @JsonIgnore public final void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrStringEnumArrayField = null;
    builder().clearStringEnumArrayField();
    if (values != null) {
      for (int _i = 0; _i < values.size(); _i++) {
        final StringEnumeration v = values.get(_i);
        if (v != null) {
          this.builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
        }
      }
    }

  }

  /**
   * Gets the value of stringEnumArrayField.
   *
   * @return the value of stringEnumArrayField
   */
  @Override @JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final StringEnumeration[] getStringEnumArrayField() {
    if (this._usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
      this._usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
      int _i = 0;
      for (final DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
        this._usrStringEnumArrayField[_i++] = StringEnumeration.fromValue(val.getNumber());
      }
    }
    return this._usrStringEnumArrayField;
  }

  /**
   * Gets the value of stringEnumArrayField or returns an empty array if null.
   *
   * @return the value of stringEnumArrayField or empty array if null.
   */
  @Override public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
    final StringEnumeration[] _val = getStringEnumArrayField();
    return _val != null ? _val : StringEnumeration.EMPTY_ARRAY;
  }

  /**
   * @return XIndexedList with the contents of the stringEnumArrayField array.
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
    getStringEnumArrayField();
    com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
    if (this._usrStringEnumArrayField != null) {
      list = new com.prilavia.lang.XIndexedList<StringEnumeration>(this._usrStringEnumArrayField.length);
      for (int _i = 0; _i < this._usrStringEnumArrayField.length; _i++) {
        list.add(this._usrStringEnumArrayField[_i]);
      }
    } else {
      list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
    }
    return list;
  }

  /**
   * @return Iterator for the stringEnumArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
    return new com.prilavia.lang.XArrayIterator<StringEnumeration>(this.getStringEnumArrayFieldEmptyIfNull());
  }

  @Override public final void clearStringEnumArrayField() {
    this.builder().clearStringEnumArrayField();
    this._usrStringEnumArrayField = null;
  }

  // ------------------------------------------
  // BooleanArrayField Field
  // ------------------------------------------
  public static final int getBooleanArrayFieldFieldId() {
    return 10;
  }

  /**
   * Sets booleanArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("booleanArrayField") public final void setBooleanArrayField(final boolean[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrBooleanArrayField = values;
    this.builder().clearBooleanArrayField();
    if (values != null) {
      for (final boolean _v : values) {
        this.builder().addBooleanArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setBooleanArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XBooleanArrayIterator) {
      boolean[] _vArray;
      final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new boolean[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setBooleanArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrBooleanArrayField = null;
      this.builder().clearBooleanArrayField();
      while (values.hasNext()) {
        final boolean v = values.next();
        this.builder().addBooleanArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addBooleanArrayField(final boolean value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrBooleanArrayField = null;
    this.builder().addBooleanArrayField(value);
  }

  /**
   * Sets booleanArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs booleanArrayField(final boolean[] values) {
    this.setBooleanArrayField(values);
    return this;
  }

  /**
   * Gets the value of booleanArrayField.
   *
   * @return the value of booleanArrayField
   */
  @Override @JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final boolean[] getBooleanArrayField() {
    if (this._usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
      this._usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
      int _i = 0;
      for (final boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
        this._usrBooleanArrayField[_i++] = val;
      }
    }
    return this._usrBooleanArrayField;
  }

  /**
   * Gets the value of booleanArrayField or returns an empty array if null.
   *
   * @return the value of booleanArrayField or empty array if null.
   */
  @Override public final boolean[] getBooleanArrayFieldEmptyIfNull() {
    final boolean[] _val = getBooleanArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  /**
   * @return Iterator for the booleanArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
    return new com.prilavia.lang.XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
  }

  @Override public final void clearBooleanArrayField() {
    this.builder().clearBooleanArrayField();
    this._usrBooleanArrayField = null;
  }

  // ------------------------------------------
  // ByteArrayField Field
  // ------------------------------------------
  public static final int getByteArrayFieldFieldId() {
    return 12;
  }

  /**
   * Sets byteArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("byteArrayField") public final void setByteArrayField(final byte[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrByteArrayField = values;
    this.builder().clearByteArrayField();
    if (values != null) {
      for (final byte _v : values) {
        this.builder().addByteArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setByteArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XByteArrayIterator) {
      byte[] _vArray;
      final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new byte[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setByteArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrByteArrayField = null;
      this.builder().clearByteArrayField();
      while (values.hasNext()) {
        final byte v = values.next();
        this.builder().addByteArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addByteArrayField(final byte value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrByteArrayField = null;
    this.builder().addByteArrayField(value);
  }

  /**
   * Sets byteArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs byteArrayField(final byte[] values) {
    this.setByteArrayField(values);
    return this;
  }

  /**
   * Gets the value of byteArrayField.
   *
   * @return the value of byteArrayField
   */
  @Override @JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final byte[] getByteArrayField() {
    if (this._usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
      this._usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
      int _i = 0;
      for (final int val : messageOrBuilder().getByteArrayFieldList()) {
        this._usrByteArrayField[_i++] = (byte) val;
      }
    }
    return this._usrByteArrayField;
  }

  /**
   * Gets the value of byteArrayField or returns an empty array if null.
   *
   * @return the value of byteArrayField or empty array if null.
   */
  @Override public final byte[] getByteArrayFieldEmptyIfNull() {
    final byte[] _val = getByteArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  /**
   * @return Iterator for the byteArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
    return new com.prilavia.lang.XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
  }

  @Override public final void clearByteArrayField() {
    this.builder().clearByteArrayField();
    this._usrByteArrayField = null;
  }

  // ------------------------------------------
  // CharArrayField Field
  // ------------------------------------------
  public static final int getCharArrayFieldFieldId() {
    return 30;
  }

  /**
   * Sets charArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("charArrayField") public final void setCharArrayField(final char[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrCharArrayField = values;
    this.builder().clearCharArrayField();
    if (values != null) {
      for (final char _v : values) {
        this.builder().addCharArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setCharArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XCharArrayIterator) {
      char[] _vArray;
      final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new char[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setCharArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrCharArrayField = null;
      this.builder().clearCharArrayField();
      while (values.hasNext()) {
        final char v = values.next();
        this.builder().addCharArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addCharArrayField(final char value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrCharArrayField = null;
    this.builder().addCharArrayField(value);
  }

  /**
   * Sets charArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs charArrayField(final char[] values) {
    this.setCharArrayField(values);
    return this;
  }

  /**
   * Gets the value of charArrayField.
   *
   * @return the value of charArrayField
   */
  @Override @JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final char[] getCharArrayField() {
    if (this._usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
      this._usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
      int _i = 0;
      for (final int val : messageOrBuilder().getCharArrayFieldList()) {
        this._usrCharArrayField[_i++] = (char) val;
      }
    }
    return this._usrCharArrayField;
  }

  /**
   * Gets the value of charArrayField or returns an empty array if null.
   *
   * @return the value of charArrayField or empty array if null.
   */
  @Override public final char[] getCharArrayFieldEmptyIfNull() {
    final char[] _val = getCharArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  /**
   * @return Iterator for the charArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
    return new com.prilavia.lang.XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
  }

  @Override public final void clearCharArrayField() {
    this.builder().clearCharArrayField();
    this._usrCharArrayField = null;
  }

  // ------------------------------------------
  // ShortArrayField Field
  // ------------------------------------------
  public static final int getShortArrayFieldFieldId() {
    return 14;
  }

  /**
   * Sets shortArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("shortArrayField") public final void setShortArrayField(final short[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrShortArrayField = values;
    this.builder().clearShortArrayField();
    if (values != null) {
      for (final short _v : values) {
        this.builder().addShortArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setShortArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XShortArrayIterator) {
      short[] _vArray;
      final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new short[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setShortArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrShortArrayField = null;
      this.builder().clearShortArrayField();
      while (values.hasNext()) {
        final short v = values.next();
        this.builder().addShortArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addShortArrayField(final short value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrShortArrayField = null;
    this.builder().addShortArrayField(value);
  }

  /**
   * Sets shortArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs shortArrayField(final short[] values) {
    this.setShortArrayField(values);
    return this;
  }

  /**
   * Gets the value of shortArrayField.
   *
   * @return the value of shortArrayField
   */
  @Override @JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final short[] getShortArrayField() {
    if (this._usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
      this._usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
      int _i = 0;
      for (final int val : messageOrBuilder().getShortArrayFieldList()) {
        this._usrShortArrayField[_i++] = (short) val;
      }
    }
    return this._usrShortArrayField;
  }

  /**
   * Gets the value of shortArrayField or returns an empty array if null.
   *
   * @return the value of shortArrayField or empty array if null.
   */
  @Override public final short[] getShortArrayFieldEmptyIfNull() {
    final short[] _val = getShortArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
  }

  /**
   * @return Iterator for the shortArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
    return new com.prilavia.lang.XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
  }

  @Override public final void clearShortArrayField() {
    this.builder().clearShortArrayField();
    this._usrShortArrayField = null;
  }

  // ------------------------------------------
  // IntArrayField Field
  // ------------------------------------------
  public static final int getIntArrayFieldFieldId() {
    return 16;
  }

  /**
   * Sets intArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("intArrayField") public final void setIntArrayField(final int[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrIntArrayField = values;
    this.builder().clearIntArrayField();
    if (values != null) {
      for (final int _v : values) {
        this.builder().addIntArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setIntArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XIntArrayIterator) {
      int[] _vArray;
      final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new int[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setIntArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrIntArrayField = null;
      this.builder().clearIntArrayField();
      while (values.hasNext()) {
        final int v = values.next();
        this.builder().addIntArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addIntArrayField(final int value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrIntArrayField = null;
    this.builder().addIntArrayField(value);
  }

  /**
   * Sets intArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs intArrayField(final int[] values) {
    this.setIntArrayField(values);
    return this;
  }

  /**
   * Gets the value of intArrayField.
   *
   * @return the value of intArrayField
   */
  @Override @JsonProperty("intArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final int[] getIntArrayField() {
    if (this._usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
      this._usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
      int _i = 0;
      for (final int val : messageOrBuilder().getIntArrayFieldList()) {
        this._usrIntArrayField[_i++] = val;
      }
    }
    return this._usrIntArrayField;
  }

  /**
   * Gets the value of intArrayField or returns an empty array if null.
   *
   * @return the value of intArrayField or empty array if null.
   */
  @Override public final int[] getIntArrayFieldEmptyIfNull() {
    final int[] _val = getIntArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
  }

  /**
   * @return Iterator for the intArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
    return new com.prilavia.lang.XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
  }

  @Override public final void clearIntArrayField() {
    this.builder().clearIntArrayField();
    this._usrIntArrayField = null;
  }

  // ------------------------------------------
  // LongArrayField Field
  // ------------------------------------------
  public static final int getLongArrayFieldFieldId() {
    return 18;
  }

  /**
   * Sets longArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("longArrayField") public final void setLongArrayField(final long[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrLongArrayField = values;
    this.builder().clearLongArrayField();
    if (values != null) {
      for (final long _v : values) {
        this.builder().addLongArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setLongArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XLongArrayIterator) {
      long[] _vArray;
      final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new long[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setLongArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrLongArrayField = null;
      this.builder().clearLongArrayField();
      while (values.hasNext()) {
        final long v = values.next();
        this.builder().addLongArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addLongArrayField(final long value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrLongArrayField = null;
    this.builder().addLongArrayField(value);
  }

  /**
   * Sets longArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs longArrayField(final long[] values) {
    this.setLongArrayField(values);
    return this;
  }

  /**
   * Gets the value of longArrayField.
   *
   * @return the value of longArrayField
   */
  @Override @JsonProperty("longArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final long[] getLongArrayField() {
    if (this._usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
      this._usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
      int _i = 0;
      for (final long val : messageOrBuilder().getLongArrayFieldList()) {
        this._usrLongArrayField[_i++] = val;
      }
    }
    return this._usrLongArrayField;
  }

  /**
   * Gets the value of longArrayField or returns an empty array if null.
   *
   * @return the value of longArrayField or empty array if null.
   */
  @Override public final long[] getLongArrayFieldEmptyIfNull() {
    final long[] _val = getLongArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
  }

  /**
   * @return Iterator for the longArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
    return new com.prilavia.lang.XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
  }

  @Override public final void clearLongArrayField() {
    this.builder().clearLongArrayField();
    this._usrLongArrayField = null;
  }

  // ------------------------------------------
  // FloatArrayField Field
  // ------------------------------------------
  public static final int getFloatArrayFieldFieldId() {
    return 20;
  }

  /**
   * Sets floatArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("floatArrayField") public final void setFloatArrayField(final float[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrFloatArrayField = values;
    this.builder().clearFloatArrayField();
    if (values != null) {
      for (final float _v : values) {
        this.builder().addFloatArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setFloatArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XFloatArrayIterator) {
      float[] _vArray;
      final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new float[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setFloatArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrFloatArrayField = null;
      this.builder().clearFloatArrayField();
      while (values.hasNext()) {
        final float v = values.next();
        this.builder().addFloatArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addFloatArrayField(final float value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrFloatArrayField = null;
    this.builder().addFloatArrayField(value);
  }

  /**
   * Sets floatArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs floatArrayField(final float[] values) {
    this.setFloatArrayField(values);
    return this;
  }

  /**
   * Gets the value of floatArrayField.
   *
   * @return the value of floatArrayField
   */
  @Override @JsonProperty("floatArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final float[] getFloatArrayField() {
    if (this._usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
      this._usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
      int _i = 0;
      for (final float val : messageOrBuilder().getFloatArrayFieldList()) {
        this._usrFloatArrayField[_i++] = val;
      }
    }
    return this._usrFloatArrayField;
  }

  /**
   * Gets the value of floatArrayField or returns an empty array if null.
   *
   * @return the value of floatArrayField or empty array if null.
   */
  @Override public final float[] getFloatArrayFieldEmptyIfNull() {
    final float[] _val = getFloatArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
  }

  /**
   * @return Iterator for the floatArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
    return new com.prilavia.lang.XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
  }

  @Override public final void clearFloatArrayField() {
    this.builder().clearFloatArrayField();
    this._usrFloatArrayField = null;
  }

  // ------------------------------------------
  // DoubleArrayField Field
  // ------------------------------------------
  public static final int getDoubleArrayFieldFieldId() {
    return 22;
  }

  /**
   * Sets doubleArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("doubleArrayField") public final void setDoubleArrayField(final double[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrDoubleArrayField = values;
    this.builder().clearDoubleArrayField();
    if (values != null) {
      for (final double _v : values) {
        this.builder().addDoubleArrayField(_v);
      }
    }

  }

  @Override @JsonIgnore public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setDoubleArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XDoubleArrayIterator) {
      double[] _vArray;
      final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new double[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setDoubleArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrDoubleArrayField = null;
      this.builder().clearDoubleArrayField();
      while (values.hasNext()) {
        final double v = values.next();
        this.builder().addDoubleArrayField(v);
      }
      values.toFirst();
    }
  }

  @Override @JsonIgnore public final void addDoubleArrayField(final double value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrDoubleArrayField = null;
    this.builder().addDoubleArrayField(value);
  }

  /**
   * Sets doubleArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs doubleArrayField(final double[] values) {
    this.setDoubleArrayField(values);
    return this;
  }

  /**
   * Gets the value of doubleArrayField.
   *
   * @return the value of doubleArrayField
   */
  @Override @JsonProperty("doubleArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final double[] getDoubleArrayField() {
    if (this._usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
      this._usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
      int _i = 0;
      for (final double val : messageOrBuilder().getDoubleArrayFieldList()) {
        this._usrDoubleArrayField[_i++] = val;
      }
    }
    return this._usrDoubleArrayField;
  }

  /**
   * Gets the value of doubleArrayField or returns an empty array if null.
   *
   * @return the value of doubleArrayField or empty array if null.
   */
  @Override public final double[] getDoubleArrayFieldEmptyIfNull() {
    final double[] _val = getDoubleArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }

  /**
   * @return Iterator for the doubleArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
    return new com.prilavia.lang.XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
  }

  @Override public final void clearDoubleArrayField() {
    this.builder().clearDoubleArrayField();
    this._usrDoubleArrayField = null;
  }

  // ------------------------------------------
  // StringField Field
  // ------------------------------------------
  public static final int getStringFieldFieldId() {
    return 23;
  }

  /**
   * Sets stringField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("stringField") public final void setStringField(final java.lang.String value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value != null) {
      builder().setStringField(value);
    } else {
      builder().clearStringField();
    }
  }

  /**
   * Sets stringField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs stringField(final java.lang.String value) {
    this.setStringField(value);
    return this;
  }

  /**
   * Sets stringField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs stringField(final com.prilavia.lang.XString value) {
    this.setStringFieldFrom(value);
    return this;
  }

  /**
   * Gets the value of stringField.
   *
   * @return the value of stringField
   */
  @Override @JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.lang.String getStringField() {
    return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField()
                                                                   : null;
  }

  @Override @JsonIgnore public final void lendStringField(final com.prilavia.lang.XString value) {
    if (value == null || !value.isInitialized() || value.isNull()) {
      this.setStringField((String) null);
    } else if (!value.isImmutable()) {
      throw new java.lang.IllegalArgumentException("value is mutable");
    } else {
      this.setStringField(value.getValue());
    }
  }

  @Override @JsonIgnore public final void setStringFieldFrom(final long value) {
    this.setStringField(String.valueOf(value));
  }

  @Override @JsonIgnore public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> allocator) {
    final java.lang.String val = this.getStringField();
    if (val != null) {
      return allocator.create(val, false);
    }
    return null;
  }

  @Override @JsonIgnore public final void setStringFieldFrom(final com.prilavia.lang.XString value) {
    this.setStringField(value != null ? value.getValue() : null);
  }

  @Override @JsonIgnore public final void getStringFieldTo(final com.prilavia.lang.XString value) {
    value.setValue(this.getStringField());
  }

  @Override @JsonIgnore public final com.prilavia.lang.XString getStringFieldUnsafe() {
    return com.prilavia.lang.XString.create(this.getStringField());
  }

  /**
   * Gets the value of the stringField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getStringField(String)}
   * or {@link #hasStringField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final java.lang.String getStringFieldOrThrow() {
    if (!hasStringField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getStringField();
  }

  /**
   * Gets the value of the stringField as an XString, or throws a ERogFieldNotSetException
   * if unset. Use {@link #getStringFieldTo(com.prilavia.lang.XString.Factory, com.prilavia.lang.XString)}
   * or {@link #hasStringField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> allocator) {
    if (!hasStringField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getStringFieldTo(allocator);
  }

  @Override @JsonIgnore public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
    if (!hasStringField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    this.getStringFieldTo(val);
  }

  @Override @JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
    if (!hasStringField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getStringFieldUnsafe();
  }

  /**
   * Gets the value of the stringField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final java.lang.String getStringField(final java.lang.String defaultIfNotSet) {
    return hasStringField() ? getStringField() : defaultIfNotSet;
  }

  @Override @JsonIgnore public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> allocator, final T defaultIfNotSet) {
    return !this.hasStringField() ? defaultIfNotSet : getStringFieldTo(allocator);
  }

  /**
   * Gets the value of the given field as an XString instance.
   *
   * @param val
   *            Value store in which the data should be put.
   * @param defaultIfNotSet
   *            The value of the default value if the field has not been
   *            set.
   */
  @Override @JsonIgnore public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
    if (hasStringField()) {
      this.getStringFieldTo(val);
    } else {
      val.setValue(defaultIfNotSet);
    }
  }

  @Override @JsonIgnore public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
    return this.hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
  }

  /**
   * Clears the value of the stringField.
   */
  @Override public final void clearStringField() {
    this.builder().clearStringField();
  }

  /**
   * Checks if the stringField has been set.
   *
   * @return true if stringField has been set, else false.
   */
  @Override public final boolean hasStringField() {
    return messageOrBuilder().hasStringField();
  }

  // ------------------------------------------
  // StringArrayField Field
  // ------------------------------------------
  public static final int getStringArrayFieldFieldId() {
    return 24;
  }

  /**
   * Sets stringArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("stringArrayField") public final void setStringArrayField(final java.lang.String[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    // Validation for non-null (note merely checking on add is insufficient)
    if (values != null && values.length > 0) {
      // Verify that no nulls can be added
      for (int _i = 0; _i < values.length; _i++) {
        if (values[_i] == null) {
          throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
      }
    }

    this._usrStringArrayField = values;
    this.builder().clearStringArrayField();
    if (values != null) {
      for (final String _v : values) {
        this.builder().addStringArrayField(new String(_v));
      }
    }

  }

  @Override @JsonIgnore public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setStringArrayField(null);
      return;
    }
    // Reject null values before modifying the field.
    if (values.toFirst().hasNext()) {
      while (values.hasNext()) {
        if (values.next() == null) {
          throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
      }
      values.toFirst();
    }

    values.toFirst();
    if (!values.hasNext()) {
      this.setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XStringArrayIterator) {
      java.lang.String[] _vArray;
      final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new java.lang.String[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setStringArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrStringArrayField = null;
      this.builder().clearStringArrayField();
      while (values.hasNext()) {
        final java.lang.String v = values.next();
        this.builder().addStringArrayField(new String(v));
      }
      values.toFirst();
    }
  }

  /**
   * Adds a value to the stringArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @JsonIgnore public final void addStringArrayField(final java.lang.String value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      throw new java.lang.NullPointerException("Can't add a null value to an array field.");
    }
    this._usrStringArrayField = null;
    this.builder().addStringArrayField(new String(value));
  }

  /**
   * Sets stringArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs stringArrayField(final java.lang.String[] values) {
    this.setStringArrayField(values);
    return this;
  }

  /**
   * Gets the value of stringArrayField.
   *
   * @return the value of stringArrayField
   */
  @Override @JsonProperty("stringArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final java.lang.String[] getStringArrayField() {
    if (this._usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
      this._usrStringArrayField = new java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
      int _i = 0;
      for (final java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
        this._usrStringArrayField[_i++] = val;
      }
    }
    return this._usrStringArrayField;
  }

  /**
   * Gets the value of stringArrayField or returns an empty array if null.
   *
   * @return the value of stringArrayField or empty array if null.
   */
  @Override public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
    final java.lang.String[] _val = getStringArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
  }

  /**
   * @return Iterator for the stringArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
    return new com.prilavia.lang.XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
  }

  @Override public final void clearStringArrayField() {
    this.builder().clearStringArrayField();
    this._usrStringArrayField = null;
  }

  // ------------------------------------------
  // DateArrayField Field
  // ------------------------------------------
  public static final int getDateArrayFieldFieldId() {
    return 28;
  }

  /**
   * Sets dateArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("dateArrayField") public final void setDateArrayField(final java.util.Date[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    // Validation for non-null (note merely checking on add is insufficient)
    if (values != null && values.length > 0) {
      // Verify that no nulls can be added
      for (int _i = 0; _i < values.length; _i++) {
        if (values[_i] == null) {
          throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
      }
    }

    this._usrDateArrayField = values;
    this.builder().clearDateArrayField();
    if (values != null) {
      for (final Date _v : values) {
        this.builder().addDateArrayField(_v.getTime());
      }
    }

  }

  @Override @JsonIgnore public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setDateArrayField(null);
      return;
    }
    // Reject null values before modifying the field.
    if (values.toFirst().hasNext()) {
      while (values.hasNext()) {
        if (values.next() == null) {
          throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
      }
      values.toFirst();
    }

    values.toFirst();
    if (!values.hasNext()) {
      this.setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XDateArrayIterator) {
      java.util.Date[] _vArray;
      final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new java.util.Date[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setDateArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrDateArrayField = null;
      this.builder().clearDateArrayField();
      while (values.hasNext()) {
        final java.util.Date v = values.next();
        this.builder().addDateArrayField(v.getTime());
      }
      values.toFirst();
    }
  }

  /**
   * Adds a value to the dateArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @JsonIgnore public final void addDateArrayField(final java.util.Date value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      throw new java.lang.NullPointerException("Can't add a null value to an array field.");
    }
    this._usrDateArrayField = null;
    this.builder().addDateArrayField(value.getTime());
  }

  /**
   * Sets dateArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs dateArrayField(final java.util.Date[] values) {
    this.setDateArrayField(values);
    return this;
  }

  /**
   * Gets the value of dateArrayField.
   *
   * @return the value of dateArrayField
   */
  @Override @JsonProperty("dateArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final java.util.Date[] getDateArrayField() {
    if (this._usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
      this._usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
      int _i = 0;
      for (final long val : messageOrBuilder().getDateArrayFieldList()) {
        this._usrDateArrayField[_i++] = new java.util.Date(val);
      }
    }
    return this._usrDateArrayField;
  }

  /**
   * Gets the value of dateArrayField or returns an empty array if null.
   *
   * @return the value of dateArrayField or empty array if null.
   */
  @Override public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
    final java.util.Date[] _val = getDateArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
  }

  /**
   * @return Iterator for the dateArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
    return new com.prilavia.lang.XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
  }

  @Override public final void clearDateArrayField() {
    this.builder().clearDateArrayField();
    this._usrDateArrayField = null;
  }

  // ------------------------------------------
  // CurrencyArrayField Field
  // ------------------------------------------
  public static final int getCurrencyArrayFieldFieldId() {
    return 32;
  }

  /**
   * Sets currencyArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("currencyArrayField") public final void setCurrencyArrayField(final java.util.Currency[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    // Validation for non-null (note merely checking on add is insufficient)
    if (values != null && values.length > 0) {
      // Verify that no nulls can be added
      for (int _i = 0; _i < values.length; _i++) {
        if (values[_i] == null) {
          throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
      }
    }

    this._usrCurrencyArrayField = values;
    this.builder().clearCurrencyArrayField();
    if (values != null) {
      for (final Currency _v : values) {
        this.builder().addCurrencyArrayField(_v.getCurrencyCode());
      }
    }

  }

  @Override @JsonIgnore public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setCurrencyArrayField(null);
      return;
    }
    // Reject null values before modifying the field.
    if (values.toFirst().hasNext()) {
      while (values.hasNext()) {
        if (values.next() == null) {
          throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
      }
      values.toFirst();
    }

    values.toFirst();
    if (!values.hasNext()) {
      this.setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
      return;
    } else if (values instanceof com.prilavia.lang.XArrayIterator<?>) {
      java.util.Currency[] _vArray;
      final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new java.util.Currency[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
      this.setCurrencyArrayField(_vArray);
      values.toFirst();
    } else {
      this._usrCurrencyArrayField = null;
      this.builder().clearCurrencyArrayField();
      while (values.hasNext()) {
        final java.util.Currency v = values.next();
        this.builder().addCurrencyArrayField(v.getCurrencyCode());
      }
      values.toFirst();
    }
  }

  /**
   * Adds a value to the currencyArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @JsonIgnore public final void addCurrencyArrayField(final java.util.Currency value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      throw new java.lang.NullPointerException("Can't add a null value to an array field.");
    }
    this._usrCurrencyArrayField = null;
    this.builder().addCurrencyArrayField(value.getCurrencyCode());
  }

  /**
   * Sets currencyArrayField to the supplied values.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs currencyArrayField(final java.util.Currency[] values) {
    this.setCurrencyArrayField(values);
    return this;
  }

  /**
   * Gets the value of currencyArrayField.
   *
   * @return the value of currencyArrayField
   */
  @Override @JsonProperty("currencyArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final java.util.Currency[] getCurrencyArrayField() {
    if (this._usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
      this._usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
      int _i = 0;
      for (final java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
        this._usrCurrencyArrayField[_i++] = java.util.Currency.getInstance(val);
      }
    }
    return this._usrCurrencyArrayField;
  }

  /**
   * Gets the value of currencyArrayField or returns an empty array if null.
   *
   * @return the value of currencyArrayField or empty array if null.
   */
  @Override public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
    final java.util.Currency[] _val = getCurrencyArrayField();
    return _val != null ? _val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
  }

  /**
   * @return Iterator for the currencyArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
    return new com.prilavia.lang.XArrayIterator<java.util.Currency>(this.getCurrencyArrayFieldEmptyIfNull());
  }

  @Override public final void clearCurrencyArrayField() {
    this.builder().clearCurrencyArrayField();
    this._usrCurrencyArrayField = null;
  }

  // ------------------------------------------
  // ChildField Field
  // ------------------------------------------
  public static final int getChildFieldFieldId() {
    return 35;
  }

  /**
   * Sets childField to the supplied value.
   *
   * @param value
   */
  @Override @JsonProperty("child3Field") public final void setChildField(final Child3 value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this._usrChildField = value;
    if (value != null) {
      builder().setChildField(value.message());
    } else {
      builder().clearChildField();
    }
  }

  @Override public final void lendChildField(final Child3 value) {
    this.setChildField(value);

  }

  /**
   * Sets childField to the supplied value.
   *
   * @param value
   */
  @JsonIgnore public final Child2WithFieldRefs childField(final Child3 value) {
    this.setChildField(value);
    return this;
  }

  /**
   * @return the value of childField
   */
  @Override @JsonProperty("child3Field") @JsonInclude(JsonInclude.Include.NON_NULL) public final Child3 getChildField() {
    if (this._usrChildField == null && messageOrBuilder().hasChildField()) {
      this._usrChildField = Child3.createFromProtoMessage(messageOrBuilder().getChildField());
    }
    return this._usrChildField;
  }

  @Override @JsonIgnore public final void getChildFieldTo(final Child3 to) {
    if (this.hasChildField()) {
      this.getChildField().copyInto(to);
    } else {
      to.clearContent();
    }
  }

  @Override public final Child3 takeChildField() {
    return this.getChildField();
  }

  /**
   * Gets the value of the childField, or throws ERogFieldNotSetException
   * if unset. Use {@link #getChildField(Child3)}
   * or {@link #hasChildField()} to get the value without exception.
   *
   * @return The value of the field
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final Child3 getChildFieldOrThrow() {
    if (!hasChildField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getChildField();
  }

  /**
   * Copies the value of the childField into the supplied object, or throws
   * ERogFieldNotSetException if unset. Use {@link #hasChildField()} to
   * check first.
   *
   * @throws com.prilavia.rog.ERogFieldNotSetException
   *             if the field is not set
   */
  @Override @JsonIgnore public final void getChildFieldToOrThrow(final Child3 val) {
    if (!hasChildField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    this.getChildFieldTo(val);
  }

  @Override @JsonIgnore public final Child3 takeChildFieldOrThrow() {
    if (!hasChildField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return this.takeChildField();
  }

  /**
   * Gets the value of the childField, or the default value specified if unset.
   */
  @Override @JsonIgnore public final Child3 getChildField(final Child3 defaultIfNotSet) {
    return hasChildField() ? getChildField() : defaultIfNotSet;
  }

  @Override @JsonIgnore public Child3 takeChildField(final Child3 defaultIfNotSet) {
    return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
  }

  /**
   * Clears the value of the childField.
   */
  @Override public final void clearChildField() {
    this.builder().clearChildField();

    this._usrChildField = null;
  }

  /**
   * Checks if the childField has been set.
   *
   * @return true if childField has been set, else false.
   */
  @Override public final boolean hasChildField() {
    return messageOrBuilder().hasChildField();
  }

  // ------------------------------------------
  // ChildArrayField Field
  // ------------------------------------------
  public static final int getChildArrayFieldFieldId() {
    return 36;
  }

  /**
   * Sets childArrayField to the supplied values.
   *
   * @param values
   */
  @Override @JsonProperty("child3ArrayField") public final void setChildArrayField(final Child3[] values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    this.builder().clearChildArrayField();
    this._usrChildArrayField = values;
  }

  @Override @JsonIgnore public final void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child3> values) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (values == null) {
      this.setChildArrayField(null);
      return;
    }
    values.toFirst();
    if (!values.hasNext()) {
      this.setChildArrayField(new Child3[0]);
      return;
    }
    Child3[] _vArray;
    if (values instanceof com.prilavia.lang.XArrayIterator<?>) {
      final com.prilavia.lang.XArrayIterator<Child3> a = (com.prilavia.lang.XArrayIterator<Child3>) values;
      _vArray = a.array();
      if (_vArray.length != a.length()) {
        _vArray = new Child3[a.length()];
        System.arraycopy(a.array(), a.offset(), _vArray, 0, a.length());
      }
    } else {
      int _len = 0;
      while (values.hasNext()) {
        values.next();
        _len++;
      }
      _vArray = new Child3[_len];
      values.toFirst();
      for (int _x = 0; _x < _len; _x++) {
        _vArray[_x] = values.next();
      }
      values.toFirst();
    }
    this.setChildArrayField(_vArray);
  }

  /**
   * Adds a value to the childArrayField array field.
   *
   * @param value
   *            to add
   */
  @Override @JsonIgnore public final void addChildArrayField(final Child3 value) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (value == null) {
      return;
    }
    Child3[] _vArray;
    getChildArrayField();
    if (this._usrChildArrayField == null) {
      _vArray = new Child3[1];
      _vArray[0] = value;
    } else {
      _vArray = new Child3[this._usrChildArrayField.length + 1];
      System.arraycopy(this._usrChildArrayField, 0, _vArray, 0, this._usrChildArrayField.length);
      _vArray[_vArray.length - 1] = value;
    }
    this.setChildArrayField(_vArray);
  }

  @Override @JsonIgnore public final void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child3> values) {
    this.setChildArrayFieldFrom(values);

  }

  @Override @JsonProperty("child3ArrayField") public final void lendChildArrayField(Child3 value) {
    this.addChildArrayField(value);

  }

  @Override public final void lendChildArrayField(Child3[] values) {
    this.setChildArrayField(values);
  }

  /**
   * Note that the supplied array is stored directly, not copied.
   *
   * @param values
   */
  @JsonIgnore public final Child2WithFieldRefs childArrayField(final Child3[] values) {
    this.setChildArrayField(values);
    return this;
  }

  /**
   * @return the value of childArrayField
   */
  @Override @JsonProperty("child3ArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final Child3[] getChildArrayField() {
    if (this._usrChildArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
      this._usrChildArrayField = new Child3[messageOrBuilder().getChildArrayFieldCount()];
      int _i = 0;
      for (final DeprecationTestModel.Child3 val : messageOrBuilder().getChildArrayFieldList()) {
        this._usrChildArrayField[_i++] = Child3.createFromProtoMessage(val);
      }
    }
    return this._usrChildArrayField;
  }

  /**
   * Gets the value of childArrayField or returns an empty array if null.
   *
   * @return the value of childArrayField or empty array if null.
   */
  @Override public final Child3[] getChildArrayFieldEmptyIfNull() {
    final Child3[] _val = getChildArrayField();
    return _val != null ? _val : Child3.EMPTY_ARRAY;
  }

  /**
   * @return Iterator for the childArrayField array (note that it will always
   *         be non-null).
   */
  @Override @JsonIgnore public final com.prilavia.lang.XIterator<Child3> getChildArrayFieldIterator() {
    return new com.prilavia.lang.XArrayIterator(this.getChildArrayFieldEmptyIfNull());
  }

  @Override public final Child3[] takeChildArrayField() {
    return this.getChildArrayField();
  }

  @Override public final void clearChildArrayField() {
    this.builder().clearChildArrayField();
    this._usrChildArrayField = null;
  }

  /**
   * Serializes this object and returns as a byte array. The serialized form
   * is compatible with this object's factory's create methods.
   *
   * @return the serialized form
   */
  public final byte[] serializeToByteArray() {
    sync();
    byte[] bytes = message().toByteArray();
    builder();
    return bytes;

  }

  /**
   * Serializes this object and returns as a byte buffer. The serialized
   * form is compatible with this object's factory's create methods.
   *
   * @return the serialized form
   */
  public final ByteBuffer serializeToByteBuffer() {
    return ByteBuffer.wrap(this.serializeToByteArray());
  }

  // ----------------------------------------------------------
  // returns true if this object is backed by a directly accessible serialized form.
  public final boolean isBufferBacked() { return false; }

  /**
   * Gets the length of the native serialized form.
   *
   * @return length of the serialized form
   */
  @JsonIgnore
  public final int getSerializeToNativeLength() {
    return serializeToByteArray().length;
  }

  /**
   * Serializes this object to native memory at the supplied address.
   * The object is first serialized to a byte array, which is then
   * copied out.
   *
   * @param address native address of a buffer that has sufficient
   * room for the serialized form.
   * @param addressOffset offset from the address at which to write
   *
   * @return the number bytes that were actually written
   */
  public final int serializeToNative(final long address, final int addressOffset) {
    final byte[] bytes = this.serializeToByteArray();
    final IOBuffer buff = IOBuffer.create(bytes.length, true);
    buff.getBufferUnsafe().put(bytes, 0, bytes.length);
    UtlBuffer.copyToNative(buff.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
    buff.dispose();
    return bytes.length;
  }

  /**
   * Deserializes the given byte array into this object. Note that this is a
   * destructive operation: any previous content of this object is replaced
   * by the parsed content.
   *
   * @param bytes
   *
   * @return this object with the parsed content.
   */
  public final Child2WithFieldRefs deserializeFromByteArray(final byte[] bytes) {
    // Defer creation of builder until we want to modify.
    final DeprecationTestModel.Child2WithFieldRefs val;
    try {
      val = DeprecationTestModel.Child2WithFieldRefs.parseFrom(bytes);
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    this.clearCachedFieldValues();
    this.message(val);
    return this;
  }

  /**
   * Deserializes the given byte buffer into this object. Note that this is a
   * destructive operation: any previous content of this object is replaced
   * by the parsed content.
   *
   * @param buff
   *
   * @return this object with the parsed content.
   */
  public final Child2WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buff) {
    DeprecationTestModel.Child2WithFieldRefs val;
    // Defer creation of builder until we want to modify.
    buff.mark();
    try {
      val = DeprecationTestModel.Child2WithFieldRefs.parseFrom(UtlBuffer.inputStream(buff));
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      buff.reset();
    }
    this.clearCachedFieldValues();
    this.message(val);
    return this;
  }

  public final void sync() {
    // Push the cached child values into the builder.
    if (this._usrChildField != null) {
      this._usrChildField.sync();
      if (this._usrChildField.isDirty()) {
        builder().setChildField(this._usrChildField.message());
      }
    }
    builder().clearChildArrayField();
    if (this._usrChildArrayField != null) {
      for (final Child3 v : this._usrChildArrayField) {
        if (v != null) {
          v.sync();
          builder().addChildArrayField(v.message());
        }
      }
    }
  }

  /**
   * Deserializes the serialized form at the given native address into this object.
   *
   * @param address
   * @param addressOffset
   * @param length
   *
   * @return this object with the parsed content.
   */
  public final Child2WithFieldRefs deserializeFromNative(final long address, final int addressOffset, final int length) {
    final IOBuffer buff = IOBuffer.create(length, true);
    UtlBuffer.copyFromNative(address, addressOffset, buff.getBufferUnsafe(), 0, length);
    this.deserializeFromByteBuffer(buff.takeBuffer());
    buff.releaseBuffer().dispose();
    return this;
  }

  public final boolean isReferenceCounted() { return false; }

  public final Child2WithFieldRefs acquire() { return this; }

  public final int getOwnerCount() { return Integer.MAX_VALUE; }

  public final void dispose() { }

  @Override public final Object clone() {
    Child2WithFieldRefs clonee = create();

    if (this.hasEnumField()) {
      clonee.setEnumField(getEnumField());
    }
    if (this.hasIntEnumField()) {
      clonee.setIntEnumField(getIntEnumField());
    }
    if (this.hasCharEnumField()) {
      clonee.setCharEnumField(getCharEnumField());
    }
    if (this.hasStringEnumField()) {
      clonee.setStringEnumField(getStringEnumField());
    }
    if (this.hasBooleanField()) {
      clonee.setBooleanField(getBooleanField());
    }
    if (this.hasByteField()) {
      clonee.setByteField(getByteField());
    }
    if (this.hasCharField()) {
      clonee.setCharField(getCharField());
    }
    if (this.hasShortField()) {
      clonee.setShortField(getShortField());
    }
    if (this.hasIntField()) {
      clonee.setIntField(getIntField());
    }
    if (this.hasLongField()) {
      clonee.setLongField(getLongField());
    }
    if (this.hasFloatField()) {
      clonee.setFloatField(getFloatField());
    }
    if (this.hasDoubleField()) {
      clonee.setDoubleField(getDoubleField());
    }
    if (this.hasDateField()) {
      clonee.setDateField(getDateField());
    }
    if (this.hasCurrencyField()) {
      clonee.setCurrencyField(getCurrencyField());
    }
    Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
    if (cloner_enumArrayField != null) {
      Enumeration clonee_enumArrayField[] = new Enumeration[cloner_enumArrayField.length];
      for (int _i = 0; _i < cloner_enumArrayField.length; _i++) {
        clonee_enumArrayField[_i] = cloner_enumArrayField[_i];
      }
      clonee.setEnumArrayField(clonee_enumArrayField);
    } else {
      clonee.setEnumArrayField(null);
    }
    IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
    if (cloner_intEnumArrayField != null) {
      IntEnumeration clonee_intEnumArrayField[] = new IntEnumeration[cloner_intEnumArrayField.length];
      for (int _i = 0; _i < cloner_intEnumArrayField.length; _i++) {
        clonee_intEnumArrayField[_i] = cloner_intEnumArrayField[_i];
      }
      clonee.setIntEnumArrayField(clonee_intEnumArrayField);
    } else {
      clonee.setIntEnumArrayField(null);
    }
    CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
    if (cloner_charEnumArrayField != null) {
      CharEnumeration clonee_charEnumArrayField[] = new CharEnumeration[cloner_charEnumArrayField.length];
      for (int _i = 0; _i < cloner_charEnumArrayField.length; _i++) {
        clonee_charEnumArrayField[_i] = cloner_charEnumArrayField[_i];
      }
      clonee.setCharEnumArrayField(clonee_charEnumArrayField);
    } else {
      clonee.setCharEnumArrayField(null);
    }
    StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
    if (cloner_stringEnumArrayField != null) {
      StringEnumeration clonee_stringEnumArrayField[] = new StringEnumeration[cloner_stringEnumArrayField.length];
      for (int _i = 0; _i < cloner_stringEnumArrayField.length; _i++) {
        clonee_stringEnumArrayField[_i] = cloner_stringEnumArrayField[_i];
      }
      clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
    } else {
      clonee.setStringEnumArrayField(null);
    }
    boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
    if (cloner_booleanArrayField != null) {
      clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
    } else {
      clonee.clearBooleanArrayField();
    }
    byte[] cloner_byteArrayField = this.getByteArrayField();
    if (cloner_byteArrayField != null) {
      clonee.setByteArrayField(cloner_byteArrayField.clone());
    } else {
      clonee.clearByteArrayField();
    }
    char[] cloner_charArrayField = this.getCharArrayField();
    if (cloner_charArrayField != null) {
      clonee.setCharArrayField(cloner_charArrayField.clone());
    } else {
      clonee.clearCharArrayField();
    }
    short[] cloner_shortArrayField = this.getShortArrayField();
    if (cloner_shortArrayField != null) {
      clonee.setShortArrayField(cloner_shortArrayField.clone());
    } else {
      clonee.clearShortArrayField();
    }
    int[] cloner_intArrayField = this.getIntArrayField();
    if (cloner_intArrayField != null) {
      clonee.setIntArrayField(cloner_intArrayField.clone());
    } else {
      clonee.clearIntArrayField();
    }
    long[] cloner_longArrayField = this.getLongArrayField();
    if (cloner_longArrayField != null) {
      clonee.setLongArrayField(cloner_longArrayField.clone());
    } else {
      clonee.clearLongArrayField();
    }
    float[] cloner_floatArrayField = this.getFloatArrayField();
    if (cloner_floatArrayField != null) {
      clonee.setFloatArrayField(cloner_floatArrayField.clone());
    } else {
      clonee.clearFloatArrayField();
    }
    double[] cloner_doubleArrayField = this.getDoubleArrayField();
    if (cloner_doubleArrayField != null) {
      clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
    } else {
      clonee.clearDoubleArrayField();
    }
    if (this.hasStringField()) {
      clonee.setStringField(getStringField());
    }
    String[] cloner_stringArrayField = this.getStringArrayField();
    if (cloner_stringArrayField != null) {
      clonee.setStringArrayField(cloner_stringArrayField.clone());
    } else {
      clonee.clearStringArrayField();
    }
    Date[] cloner_dateArrayField = this.getDateArrayField();
    if (cloner_dateArrayField != null) {
      clonee.setDateArrayField(cloner_dateArrayField.clone());
    } else {
      clonee.clearDateArrayField();
    }
    Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
    if (cloner_currencyArrayField != null) {
      clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
    } else {
      clonee.clearCurrencyArrayField();
    }
    Child3 cloner_childField = this.getChildField();
    if (cloner_childField != null) {
      clonee.setChildField((Child3) cloner_childField.clone());
    } else {
      clonee.setChildField(null);
    }
    Child3[] cloner_childArrayField = this.getChildArrayField();
    if (cloner_childArrayField != null) {
      Child3 clonee_childArrayField[] = new Child3[cloner_childArrayField.length];
      for (int _i = 0; _i < cloner_childArrayField.length; _i++) {
        clonee_childArrayField[_i] = (Child3) cloner_childArrayField[_i].clone();
      }
      clonee.setChildArrayField(clonee_childArrayField);
    } else {
      clonee.setChildArrayField(null);
    }

    return clonee;
  }

  /**
   * Creates a copy of this object.
   *
   * @return the copy
   */
  public final Child2WithFieldRefs copy() {
    final Child2WithFieldRefs copy = create();
    this.copyInto(copy);
    return copy;
  }

  public final void copyInto(final Child2WithFieldRefs copy) {
    if (copy.readOnly) {
      throw new java.lang.IllegalStateException("copy target is read only");
    }
    this.sync();
    copy.clearContent();
    if (this._protoBuilder != null) {
      copy.message(this._protoBuilder.clone().build());
    } else if (this._protoMessage != null) {
      copy.message(message());
    } else {
      copy.message(this.builder().clone().build());
    }
    copy.syncFieldBitmask();
  }

  /**
   * Check if this object is valid. Note that this entails a deep tree walk.
   *
   * @return Whether this object is valid
   */
  @Override public final boolean isValid() {
    if (this.hasChildField() && !this.getChildField().isValid()) {
      return false;
    }

    return true;
  }

  /**
   * Collect errors fields during invalid checks (this will recurse through
   * child objects.
   *
   * @param results
   *            list of error strings to populate.
   * @param errorPrefix
   */
  @Override public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final java.lang.String errorPrefix) {
    if (results == null) {
      throw new IllegalStateException("Results list cannot be null.");
    }
    if (this.hasChildField() && !this.getChildField().isValid()) {
      this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    }
  }

  @Override public final String toString() {
    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append("{");
    int c = 0;
    if (this.hasEnumField()) {
      builder.append((0 == c++ ? "" : ",")).append("EnumField=").append(
              this.getEnumField());
    }
    if (this.hasIntEnumField()) {
      builder.append((0 == c++ ? "" : ",")).append("IntEnumField=").append(
              this.getIntEnumField());
    }
    if (this.hasCharEnumField()) {
      builder.append((0 == c++ ? "" : ",")).append("CharEnumField=").append(
              this.getCharEnumField());
    }
    if (this.hasStringEnumField()) {
      builder.append((0 == c++ ? "" : ",")).append("StringEnumField=").append(
              this.getStringEnumField());
    }
    if (this.hasBooleanField()) {
      builder.append((0 == c++ ? "" : ",")).append("BooleanField=").append(
              this.getBooleanField());
    }
    if (this.hasByteField()) {
      builder.append((0 == c++ ? "" : ",")).append("ByteField=").append(
              this.getByteField());
    }
    if (this.hasCharField()) {
      builder.append((0 == c++ ? "" : ",")).append("CharField=").append(
              this.getCharField());
    }
    if (this.hasShortField()) {
      builder.append((0 == c++ ? "" : ",")).append("ShortField=").append(
              this.getShortField());
    }
    if (this.hasIntField()) {
      builder.append((0 == c++ ? "" : ",")).append("IntField=").append(
              this.getIntField());
    }
    if (this.hasLongField()) {
      builder.append((0 == c++ ? "" : ",")).append("LongField=").append(
              this.getLongField());
    }
    if (this.hasFloatField()) {
      builder.append((0 == c++ ? "" : ",")).append("FloatField=").append(
              this.getFloatField());
    }
    if (this.hasDoubleField()) {
      builder.append((0 == c++ ? "" : ",")).append("DoubleField=").append(
              this.getDoubleField());
    }
    if (this.hasDateField()) {
      builder.append((0 == c++ ? "" : ",")).append("DateField=").append(
              this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
    }
    if (this.hasCurrencyField()) {
      builder.append((0 == c++ ? "" : ",")).append("CurrencyField=").append(
              this.getCurrencyField());
    }
    builder.append((0 == c++ ? "" : ",")).append("EnumArrayField=").append(
            Arrays.toString(this.getEnumArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("IntEnumArrayField=").append(
            Arrays.toString(this.getIntEnumArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("CharEnumArrayField=").append(
            Arrays.toString(this.getCharEnumArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("StringEnumArrayField=").append(
            Arrays.toString(this.getStringEnumArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("BooleanArrayField=").append(
            Arrays.toString(this.getBooleanArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("ByteArrayField=").append(
            Arrays.toString(this.getByteArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("CharArrayField=").append(
            Arrays.toString(this.getCharArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("ShortArrayField=").append(
            Arrays.toString(this.getShortArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("IntArrayField=").append(
            Arrays.toString(this.getIntArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("LongArrayField=").append(
            Arrays.toString(this.getLongArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("FloatArrayField=").append(
            Arrays.toString(this.getFloatArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("DoubleArrayField=").append(
            Arrays.toString(this.getDoubleArrayField()));
    if (this.hasStringField()) {
      builder.append((0 == c++ ? "" : ",")).append("StringField=").append(
              this.getStringField());
    }
    builder.append((0 == c++ ? "" : ",")).append("StringArrayField=").append(
            Arrays.toString(this.getStringArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("DateArrayField=").append(
            Arrays.toString(this.getDateArrayField()));
    builder.append((0 == c++ ? "" : ",")).append("CurrencyArrayField=").append(
            Arrays.toString(this.getCurrencyArrayField()));
    if (this.hasChildField()) {
      builder.append((0 == c++ ? "" : ",")).append("ChildField=").append(
              this.getChildField());
    }
    builder.append((0 == c++ ? "" : ",")).append("ChildArrayField=").append(
            Arrays.toString(this.getChildArrayField()));
    builder.append("}");
    return builder.toString();
  }
}
