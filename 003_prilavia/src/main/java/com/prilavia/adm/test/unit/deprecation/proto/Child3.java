/*
 * Wraps a protobuf Child3 message in a typed bean with getters, setters, has and clear methods,
 * array views and Jackson annotations for JSON. Each node holds a built immutable message, a
 * mutable builder, or both. Reads go through messageOrBuilder(). Every setter, adder and clear
 * method goes through builder(), which turns a held message into a builder, and message() builds
 * the current content and keeps it. Array fields also keep a lazily filled Java array cache next
 * to the protobuf list; setters store or drop that cache, and clear and deserialize calls reset
 * it. A readOnly flag blocks the set and add methods, and a one-word bitmask mirrors which scalar
 * fields are set.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;

import java.util.Currency;

/**
 * Jackson writes the properties in the listed order, which is also the order that clearContent,
 * clone and toString walk the thirty fields; the factory annotation ties this type to the Factory
 * class.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
  encoding = "Protobuf", 
  compatLevel = "4.1.0", 
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM", 
  buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1003)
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
  "dateArrayField",
  "currencyArrayField"})
public final class Child3  implements com.prilavia.adm.test.unit.deprecation.proto.IChild3
{

  // Zero-length Child3 array shared by all callers; having no elements, it holds nothing a caller
  // could change.
  public static final Child3[] EMPTY_ARRAY = new Child3[0];
  // Bit flags for eleven scalar fields, exposed to Jackson as _xFieldBitmask_; among the methods
  // here only syncFieldBitmask writes it, so it matches the fields only right after that call.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];
  // Set by setAsReadOnly and never reset in this class; while true, every set and add method
  // throws IllegalStateException before touching any state.
  private boolean readOnly;

  // Built, immutable form of the content; null while only the builder is current, or before the
  // node has been read or written at all.
  private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 _protoMessage;
  // Mutable form used by every write; when both this and _protoMessage are non-null they hold the
  // same content, because message() builds from the builder and keeps both, and any later write
  // drops the message through builder().
  private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.Builder _protoBuilder;

  // Cached Java view of the repeated enumArrayField; null means not built yet or empty, and
  // getEnumArrayField fills it from the message on demand. The other array caches below follow the
  // same rule.
  private com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] _usrEnumArrayField;
  private com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] _usrIntEnumArrayField;
  // The charEnum members carry @Deprecated, so code using them gets compiler warnings; storage and
  // behaviour match the other enum fields.
  @java.lang.Deprecated
  private com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] _usrCharEnumArrayField;
  private com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] _usrStringEnumArrayField;
  // Primitive array caches are dropped on each single-element add, because the added value goes
  // straight into the builder list instead of into this array.
  private boolean[] _usrBooleanArrayField;
  private byte[] _usrByteArrayField;
  private char[] _usrCharArrayField;
  private short[] _usrShortArrayField;
  private int[] _usrIntArrayField;
  private long[] _usrLongArrayField;
  private float[] _usrFloatArrayField;
  private double[] _usrDoubleArrayField;
  // The String, Date and Currency caches hold converted objects, while the message stores strings,
  // epoch milliseconds and ISO currency codes respectively.
  private String[] _usrStringArrayField;
  private java.util.Date[] _usrDateArrayField;
  private Currency[] _usrCurrencyArrayField;

  // Starts with neither message nor builder; the first read or write creates an empty builder
  // lazily.
  public Child3()
  {
  }

  // Used by the factory methods; a null message leaves the node empty instead of failing.
  Child3(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 protoMessage)
  {
    // message(...) sets the state directly; no array cache needs clearing here because a new node
    // has none yet.
    if (protoMessage != null) message(protoMessage);
  }

  public static com.prilavia.adm.test.unit.deprecation.proto.Child3 create()
  {
    return new com.prilavia.adm.test.unit.deprecation.proto.Child3();
  }

  // Wraps the given message as the node's current state; a null argument yields an empty node.
  public static com.prilavia.adm.test.unit.deprecation.proto.Child3 createFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 protoMessage)
  {
    return new com.prilavia.adm.test.unit.deprecation.proto.Child3(protoMessage);
  }

  public static com.prilavia.adm.test.unit.deprecation.proto.Child3 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
  {
    try
    {
      // A CodedInputStream is used instead of a plain parseFrom(InputStream) so that a byte limit
      // can be put on the read.
      com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
      // Caps the bytes the parser may consume at the buffer's remaining count; e.g. with 40
      // readable bytes, a stream that would need a 41st byte fails with an exception.
      cis.setSizeLimit(serializedProtoMessage.remaining());
      // parseFrom reads until the stream ends, so all bytes under the limit must belong to one
      // Child3 message.
      return new com.prilavia.adm.test.unit.deprecation.proto.Child3(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.parseFrom(cis));
    }
    catch (java.lang.Exception e)
    {
      // Unchecked exceptions pass through unchanged; checked ones, such as
      // InvalidProtocolBufferException, are wrapped in RuntimeException so the method declares
      // none.
      if (e instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.lang.RuntimeException(e);
    }
  }

  public static com.prilavia.adm.test.unit.deprecation.proto.Child3 createFromSerializedProtoMessage(byte[] serializedProtoMessage)
  {
    try
    {
      // The whole array is parsed as one message; malformed input raises
      // InvalidProtocolBufferException, which the catch below wraps.
      return new com.prilavia.adm.test.unit.deprecation.proto.Child3(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.parseFrom(serializedProtoMessage));
    }
    catch (java.lang.Exception e)
    {
      if (e instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.lang.RuntimeException(e);
    }
  }

  public static com.prilavia.adm.test.unit.deprecation.proto.Child3 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
  {
    try
    {
      // The packet body's buffer is read from offset 0 and limited to its length, so only the body
      // bytes are parsed.
      com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
      com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
      cis.setSizeLimit(buffer.getLength());
      return new com.prilavia.adm.test.unit.deprecation.proto.Child3(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.parseFrom(cis));
    }
    catch (java.lang.Exception e)
    {
      if (e instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.lang.RuntimeException(e);
    }
  }

  // Shorter name for the byte-array overload; behaviour and exceptions are identical.
  public static com.prilavia.adm.test.unit.deprecation.proto.Child3 createFrom(byte[] serializedProtoMessage)
  {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }


  // Drops every array cache so the next array getter rebuilds from whatever message is current;
  // scalar fields have no cache and need no reset. The deserialize methods call this before
  // adopting a new message.
  private final void clearCachedFieldValues()
  {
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
  }

  // Clears all thirty fields through their clear methods, which also null the array caches. Each
  // clear goes through builder(), so afterwards the node holds an empty builder and isDirty() is
  // true. None of the clear methods test readOnly, so this empties a read-only node too.
  public final void clearContent()
  {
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
    clearDateArrayField();
    clearCurrencyArrayField();
  }

  // Mirrors the "is set" state of the scalar fields into the bitmask
  public final void syncFieldBitmask()
  {
    // Covers eleven scalar fields: masks 16 through 8192 (2^4 to 2^13) for boolean through
    // currency and 67108864 (2^26) for stringField. The four enum scalars and all arrays have no
    // bit here, and every other bit of word 0 keeps its value. Example: with only intField set,
    // 256 is ORed in and the other ten masks are ANDed out.
    if (hasBooleanField()) { this._fieldBitmask[0] |= 16; } else { this._fieldBitmask[0] &= ~16; }
    if (hasByteField()) { this._fieldBitmask[0] |= 32; } else { this._fieldBitmask[0] &= ~32; }
    if (hasCharField()) { this._fieldBitmask[0] |= 64; } else { this._fieldBitmask[0] &= ~64; }
    if (hasShortField()) { this._fieldBitmask[0] |= 128; } else { this._fieldBitmask[0] &= ~128; }
    if (hasIntField()) { this._fieldBitmask[0] |= 256; } else { this._fieldBitmask[0] &= ~256; }
    if (hasLongField()) { this._fieldBitmask[0] |= 512; } else { this._fieldBitmask[0] &= ~512; }
    if (hasFloatField()) { this._fieldBitmask[0] |= 1024; } else { this._fieldBitmask[0] &= ~1024; }
    if (hasDoubleField()) { this._fieldBitmask[0] |= 2048; } else { this._fieldBitmask[0] &= ~2048; }
    if (hasDateField()) { this._fieldBitmask[0] |= 4096; } else { this._fieldBitmask[0] &= ~4096; }
    if (hasCurrencyField()) { this._fieldBitmask[0] |= 8192; } else { this._fieldBitmask[0] &= ~8192; }
    if (hasStringField()) { this._fieldBitmask[0] |= 67108864; } else { this._fieldBitmask[0] &= ~67108864; }
  }

  // Works the other way: for each of the same eleven masks whose bit is zero, the matching field
  // is cleared; a bit that is one leaves its field as it is and sets nothing. Each clear goes
  // through builder(), so the node ends in builder state. Example: a word holding only 256 clears
  // the other ten fields and keeps intField.
  public final void desyncFieldBitmask()
  {
    if ((this._fieldBitmask[0] & 16) == 0) clearBooleanField();
    if ((this._fieldBitmask[0] & 32) == 0) clearByteField();
    if ((this._fieldBitmask[0] & 64) == 0) clearCharField();
    if ((this._fieldBitmask[0] & 128) == 0) clearShortField();
    if ((this._fieldBitmask[0] & 256) == 0) clearIntField();
    if ((this._fieldBitmask[0] & 512) == 0) clearLongField();
    if ((this._fieldBitmask[0] & 1024) == 0) clearFloatField();
    if ((this._fieldBitmask[0] & 2048) == 0) clearDoubleField();
    if ((this._fieldBitmask[0] & 4096) == 0) clearDateField();
    if ((this._fieldBitmask[0] & 8192) == 0) clearCurrencyField();
    if ((this._fieldBitmask[0] & 67108864) == 0) clearStringField();
  }

  // Switches to the mutable builder, dropping the built message
  private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.Builder builder()
  {
    // A builder already exists; any built message has the same content, so dropping it is enough
    // to make the next message() build again.
    if (this._protoBuilder != null)
    {
      if (this._protoMessage != null) this._protoMessage = null;
      return this._protoBuilder;
    }
    // Only a message exists, as after parsing: its content is merged into a fresh builder and the
    // message reference dropped, so later writes go to the builder and the message object itself
    // stays as it was.
    if (this._protoMessage != null)
    {
      this._protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.newBuilder();
      this._protoBuilder.mergeFrom(this._protoMessage);
      this._protoMessage = null;
      return this._protoBuilder;
    }
    // Neither form exists, so writes start from an empty builder.
    this._protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.newBuilder();
    return this._protoBuilder;
  }

  // Returns the built form, building from the builder when needed and keeping both, so repeated
  // calls with no write in between return the same instance.
  public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 message()
  {
    if (this._protoMessage != null) return this._protoMessage;
    if (this._protoBuilder != null)
    {
      this._protoMessage = this._protoBuilder.build();
      return this._protoMessage;
    }
    // Nothing held yet: an empty message is built and the temporary builder dropped, so the node
    // is not dirty afterwards.
    this._protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.newBuilder();
    this._protoMessage = this._protoBuilder.build();
    this._protoBuilder = null;
    return this._protoMessage;
  }

  // Prefers the builder because it carries the newest writes, then the message. When neither
  // exists it creates an empty builder, so even a getter on a fresh node leaves a builder behind.
  private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3OrBuilder messageOrBuilder()
  {
    if (this._protoBuilder != null) return this._protoBuilder;
    if (this._protoMessage != null) return this._protoMessage;
    this._protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.newBuilder();
    return this._protoBuilder;
  }

  // Replaces the state with the given message and drops any builder; array caches are not touched
  // here, which is why the deserialize methods and copyInto clear them first.
  private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 val)
  {
    this._protoMessage = val;
    this._protoBuilder = null;
  }

  // True when a builder exists, since its writes may not be built yet, or when no message exists
  // at all; only a node holding just a message is clean. Example: right after
  // createFromSerializedProtoMessage it is false, and after any setter it is true.
  public final boolean isDirty()
  {
    return this._protoBuilder != null || this._protoMessage == null;
  }

  public final void setAsReadOnly()
  {
    // One-way switch; no method here turns it back off, and clear methods and deserialize methods
    // do not consult it.
    this.readOnly = true;
  }

  public final boolean getIsReadOnly()
  {
    return this.readOnly;
  }

  // Fixed identifier for enumField; each field has a static getter like this, and none of the
  // instance methods here read these values.
  public static final int getEnumFieldFieldId()
  {
    return 32737;
  }

  @Override
  @JsonProperty("enumField")
  public final void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val)
  {
    // The check comes before any builder() call, so a rejected write leaves the node exactly as it
    // was.
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // A null argument clears the field rather than storing anything, so null and unset are the
    // same state.
    if (val != null)
    {
      // The wrapper constant is converted to the protobuf enum by passing its val to the protobuf
      // enum's valueOf.
      builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val.val));
    }
    else
    {
      builder().clearEnumField();
    }
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 enumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val)
  {
    // Fluent form: same checks and effect as setEnumField, returning this node for chaining.
    setEnumField(val);
    return this;
  }

  @Override
  @JsonProperty("enumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField()
  {
    // hasEnumField is tested first so an unset field yields null rather than the protobuf getter's
    // default constant; a set value is mapped back to the wrapper through getNumber() and
    // fromValue.
    final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
    return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
  }

  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow()
  {
    // Unlike getEnumField, which returns null, an unset field here throws
    // ERogFieldNotSetException.
    if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getEnumField();
  }

  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultIfNotSet)
  {
    // The caller's default is returned only for an unset field; a set field is returned even if it
    // equals the default.
    return hasEnumField() ? getEnumField() : defaultIfNotSet;
  }


  @Override
  public final void clearEnumField()
  {
    // Goes through builder(), so clearing turns a message-only node into builder state even when
    // the field was already unset.
    builder().clearEnumField();
  }

  @Override
  public final boolean hasEnumField()
  {
    // Presence comes from protobuf has-state, not from the value, so a field set to its default
    // value still counts as set.
    return messageOrBuilder().hasEnumField();
  }

  // Fixed identifier for intEnumField, not read by any method in this class.
  public static final int getIntEnumFieldFieldId()
  {
    return 32735;
  }

  @Override
  @JsonProperty("intEnumField")
  public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null clears the field, matching the other enum setters.
    if (val != null)
    {
      // Same conversion as enumField, through IntEnumeration.val and the protobuf enum's valueOf.
      builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val.val));
    }
    else
    {
      builder().clearIntEnumField();
    }
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 intEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val)
  {
    setIntEnumField(val);
    return this;
  }

  @Override
  @JsonProperty("intEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField()
  {
    // Unset reads as null, and NON_NULL makes Jackson omit the property in that case.
    final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
    return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
  }

  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow()
  {
    // Throws ERogFieldNotSetException for an unset field instead of returning null.
    if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getIntEnumField();
  }

  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultIfNotSet)
  {
    // The default is used only when hasIntEnumField() is false.
    return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
  }


  @Override
  public final void clearIntEnumField()
  {
    // Clearing works through builder(), so a message-only node moves to builder state.
    builder().clearIntEnumField();
  }

  @Override
  public final boolean hasIntEnumField()
  {
    return messageOrBuilder().hasIntEnumField();
  }

  // Fixed identifier for the deprecated charEnumField, not read by any method in this class.
  public static final int getCharEnumFieldFieldId()
  {
    return 32733;
  }

  @Override
  @java.lang.Deprecated
  @JsonProperty("charEnumField")
  public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val)
  {
    // The deprecated setter still enforces readOnly like every other setter.
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val != null)
    {
      // Converted through CharEnumeration.val and the protobuf enum's valueOf, as for the other
      // enum fields.
      builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val.val));
    }
    else
    {
      builder().clearCharEnumField();
    }
  }

  @java.lang.Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 charEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val)
  {
    setCharEnumField(val);
    return this;
  }

  @Override
  @java.lang.Deprecated
  @JsonProperty("charEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField()
  {
    // Unset reads as null; a set value is mapped back through getNumber() and
    // CharEnumeration.fromValue.
    final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
    return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
  }

  @Override
  @java.lang.Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow()
  {
    if (!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getCharEnumField();
  }

  @Override
  @java.lang.Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultIfNotSet)
  {
    // Returns defaultIfNotSet only when the field is unset.
    return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
  }


  @Override
  @java.lang.Deprecated
  public final void clearCharEnumField()
  {
    // Clears through builder(), like the non-deprecated fields.
    builder().clearCharEnumField();
  }

  @Override
  @java.lang.Deprecated
  public final boolean hasCharEnumField()
  {
    return messageOrBuilder().hasCharEnumField();
  }

  // Fixed identifier for stringEnumField, not read by any method in this class.
  public static final int getStringEnumFieldFieldId()
  {
    return 32731;
  }

  @Override
  @JsonProperty("stringEnumField")
  public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null clears the field instead of storing a value.
    if (val != null)
    {
      // The message stores the protobuf enum constant chosen by valueOf(val.val), and reading goes
      // back through its number.
      builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val.val));
    }
    else
    {
      builder().clearStringEnumField();
    }
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 stringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val)
  {
    setStringEnumField(val);
    return this;
  }

  @Override
  @JsonProperty("stringEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField()
  {
    // Converted back through getNumber() and StringEnumeration.fromValue; unset gives null.
    final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
    return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
  }

  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow()
  {
    if (!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getStringEnumField();
  }

  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultIfNotSet)
  {
    // Returns the caller's default only for an unset field.
    return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
  }


  @Override
  public final void clearStringEnumField()
  {
    builder().clearStringEnumField();
  }

  @Override
  public final boolean hasStringEnumField()
  {
    return messageOrBuilder().hasStringEnumField();
  }

  // Fixed identifier for booleanField, not read by any method in this class.
  public static final int getBooleanFieldFieldId()
  {
    return 32729;
  }

  @Override
  @JsonProperty("booleanField")
  public final void setBooleanField(boolean val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Primitive setters have no null case, so every call marks the field as set, even for false.
    builder().setBooleanField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 booleanField(boolean val)
  {
    setBooleanField(val);
    return this;
  }

  @Override
  @JsonProperty("booleanField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final boolean getBooleanField()
  {
    // Unset reads as false, the same as a stored false; hasBooleanField tells them apart. ALWAYS
    // inclusion makes Jackson write false for an unset field too.
    return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
  }

  @Override
  @JsonIgnore
  public final boolean getBooleanFieldOrThrow()
  {
    // Throws instead of returning false when the field was never set.
    if (!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getBooleanField();
  }

  @Override
  @JsonIgnore
  public final boolean getBooleanField(boolean defaultIfNotSet)
  {
    // Lets callers pick a fallback other than false for an unset field.
    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
  }


  @Override
  public final void clearBooleanField()
  {
    builder().clearBooleanField();
  }

  @Override
  public final boolean hasBooleanField()
  {
    return messageOrBuilder().hasBooleanField();
  }

  // Fixed identifier for byteField, not read by any method in this class.
  public static final int getByteFieldFieldId()
  {
    return 32727;
  }

  @Override
  @JsonProperty("byteField")
  public final void setByteField(byte val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The byte is widened to the message's integer type, so negative bytes are stored as negative
    // integers.
    builder().setByteField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 byteField(byte val)
  {
    setByteField(val);
    return this;
  }

  @Override
  @JsonProperty("byteField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getByteField()
  {
    // The message holds a wider integer, so the cast keeps the low 8 bits; e.g. a stored 200 reads
    // back as -56. Unset reads as 0.
    return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
  }

  @Override
  @JsonIgnore
  public final byte getByteFieldOrThrow()
  {
    if (!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getByteField();
  }

  @Override
  @JsonIgnore
  public final byte getByteField(byte defaultIfNotSet)
  {
    // Only an unset field falls back to defaultIfNotSet; a stored 0 is returned as 0.
    return hasByteField() ? getByteField() : defaultIfNotSet;
  }


  @Override
  public final void clearByteField()
  {
    builder().clearByteField();
  }

  @Override
  public final boolean hasByteField()
  {
    return messageOrBuilder().hasByteField();
  }

  // Fixed identifier for charField, not read by any method in this class.
  public static final int getCharFieldFieldId()
  {
    return 32725;
  }

  @Override
  @JsonProperty("charField")
  public final void setCharField(char val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The char is widened to an integer for the message, e.g. 'A' is stored as 65.
    builder().setCharField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 charField(char val)
  {
    setCharField(val);
    return this;
  }

  @Override
  @JsonProperty("charField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final char getCharField()
  {
    // The low 16 bits of the stored integer become the char; an unset field reads as the NUL
    // character.
    return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0';
  }

  @Override
  @JsonIgnore
  public final char getCharFieldOrThrow()
  {
    if (!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getCharField();
  }

  @Override
  @JsonIgnore
  public final char getCharField(char defaultIfNotSet)
  {
    // Distinguishes unset from a stored NUL by testing hasCharField first.
    return hasCharField() ? getCharField() : defaultIfNotSet;
  }


  @Override
  public final void clearCharField()
  {
    builder().clearCharField();
  }

  @Override
  public final boolean hasCharField()
  {
    return messageOrBuilder().hasCharField();
  }

  // Fixed identifier for shortField, not read by any method in this class.
  public static final int getShortFieldFieldId()
  {
    return 32723;
  }

  @Override
  @JsonProperty("shortField")
  public final void setShortField(short val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Widened to the message's integer type on the way in.
    builder().setShortField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 shortField(short val)
  {
    setShortField(val);
    return this;
  }

  @Override
  @JsonProperty("shortField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getShortField()
  {
    // The cast keeps the low 16 bits; e.g. a stored 70000 reads back as 4464. Unset reads as 0.
    return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
  }

  @Override
  @JsonIgnore
  public final short getShortFieldOrThrow()
  {
    if (!hasShortField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getShortField();
  }

  @Override
  @JsonIgnore
  public final short getShortField(short defaultIfNotSet)
  {
    return hasShortField() ? getShortField() : defaultIfNotSet;
  }


  @Override
  public final void clearShortField()
  {
    builder().clearShortField();
  }

  @Override
  public final boolean hasShortField()
  {
    return messageOrBuilder().hasShortField();
  }

  // Fixed identifier for intField, not read by any method in this class.
  public static final int getIntFieldFieldId()
  {
    return 32721;
  }

  @Override
  @JsonProperty("intField")
  public final void setIntField(int val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Each call marks the field set, so storing 0 differs from leaving it unset.
    builder().setIntField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 intField(int val)
  {
    setIntField(val);
    return this;
  }

  @Override
  @JsonProperty("intField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getIntField()
  {
    // Unset reads as 0, the same as a stored 0; getIntField(int) lets callers choose another
    // fallback.
    return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
  }

  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow()
  {
    // Throws ERogFieldNotSetException instead of returning 0 for an unset field.
    if (!hasIntField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getIntField();
  }

  @Override
  @JsonIgnore
  public final int getIntField(int defaultIfNotSet)
  {
    return hasIntField() ? getIntField() : defaultIfNotSet;
  }


  @Override
  public final void clearIntField()
  {
    builder().clearIntField();
  }

  @Override
  public final boolean hasIntField()
  {
    return messageOrBuilder().hasIntField();
  }

  // Fixed identifier for longField, not read by any method in this class.
  public static final int getLongFieldFieldId()
  {
    return 32719;
  }

  @Override
  @JsonProperty("longField")
  public final void setLongField(long val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    builder().setLongField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 longField(long val)
  {
    setLongField(val);
    return this;
  }

  @Override
  @JsonProperty("longField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getLongField()
  {
    // Unset reads as 0L; hasLongField separates that from a stored zero.
    return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : (long)0;
  }

  @Override
  @JsonIgnore
  public final long getLongFieldOrThrow()
  {
    if (!hasLongField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getLongField();
  }

  @Override
  @JsonIgnore
  public final long getLongField(long defaultIfNotSet)
  {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }


  @Override
  public final void clearLongField()
  {
    builder().clearLongField();
  }

  @Override
  public final boolean hasLongField()
  {
    return messageOrBuilder().hasLongField();
  }

  // Fixed identifier for floatField, not read by any method in this class.
  public static final int getFloatFieldFieldId()
  {
    return 32717;
  }

  @Override
  @JsonProperty("floatField")
  public final void setFloatField(float val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The value is stored as given, NaN and infinities included; presence is tracked apart from
    // the value.
    builder().setFloatField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 floatField(float val)
  {
    setFloatField(val);
    return this;
  }

  @Override
  @JsonProperty("floatField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getFloatField()
  {
    // Unset reads as 0.0f, and Jackson writes it anyway because of ALWAYS inclusion.
    return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float)0;
  }

  @Override
  @JsonIgnore
  public final float getFloatFieldOrThrow()
  {
    if (!hasFloatField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getFloatField();
  }

  @Override
  @JsonIgnore
  public final float getFloatField(float defaultIfNotSet)
  {
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
  }


  @Override
  public final void clearFloatField()
  {
    builder().clearFloatField();
  }

  @Override
  public final boolean hasFloatField()
  {
    return messageOrBuilder().hasFloatField();
  }

  // Fixed identifier for doubleField, not read by any method in this class.
  public static final int getDoubleFieldFieldId()
  {
    return 32715;
  }

  @Override
  @JsonProperty("doubleField")
  public final void setDoubleField(double val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Each call marks the field set, whatever the value.
    builder().setDoubleField(val);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 doubleField(double val)
  {
    setDoubleField(val);
    return this;
  }

  @Override
  @JsonProperty("doubleField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final double getDoubleField()
  {
    // Unset reads as 0.0; use hasDoubleField or getDoubleField(double) to tell unset from zero.
    return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : (double)0;
  }

  @Override
  @JsonIgnore
  public final double getDoubleFieldOrThrow()
  {
    if (!hasDoubleField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getDoubleField();
  }

  @Override
  @JsonIgnore
  public final double getDoubleField(double defaultIfNotSet)
  {
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
  }


  @Override
  public final void clearDoubleField()
  {
    builder().clearDoubleField();
  }

  @Override
  public final boolean hasDoubleField()
  {
    return messageOrBuilder().hasDoubleField();
  }

  // Fixed identifier for dateField, not read by any method in this class.
  public static final int getDateFieldFieldId()
  {
    return 32711;
  }

  @Override
  @JsonProperty("dateField")
  public final void setDateField(java.util.Date val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // A null Date clears the field; otherwise the epoch milliseconds from getTime() are stored,
    // negative values for instants before 1970 included.
    if (val != null)
    {
      builder().setDateField(val.getTime());
    }
    else
    {
      builder().clearDateField();
    }
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 dateField(java.util.Date val)
  {
    setDateField(val);
    return this;
  }

  @Override
  @JsonProperty("dateField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final java.util.Date getDateField()
  {
    // A new Date is built on each call, so changing the returned object does not change the stored
    // milliseconds.
    return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
  }

  @Override
  public final void setDateFieldAsTimestamp(long val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Any negative timestamp clears the field instead of storing it; e.g. -1 and -5000 both leave
    // hasDateField() false, while 0 stores the epoch itself.
    if (val >= 0L)
    {
      builder().setDateField(val);
    }
    else
    {
      builder().clearDateField();
    }
  }

  @Override
  public final long getDateFieldAsTimestamp()
  {
    // -1 stands for unset here, matching the clearing rule of setDateFieldAsTimestamp.
    return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
  }

  @Override
  @JsonIgnore
  public final java.util.Date getDateFieldOrThrow()
  {
    if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getDateField();
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestampOrThrow()
  {
    // Throws for an unset field instead of returning -1.
    if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getDateFieldAsTimestamp();
  }

  @Override
  @JsonIgnore
  public final java.util.Date getDateField(java.util.Date defaultIfNotSet)
  {
    return hasDateField() ? getDateField() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestamp(long defaultIfNotSet)
  {
    // The caller's fallback replaces -1 for an unset field.
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
  }

  @Override
  public final void clearDateField()
  {
    builder().clearDateField();
  }

  @Override
  public final boolean hasDateField()
  {
    return messageOrBuilder().hasDateField();
  }

  // Fixed identifier for currencyField, not read by any method in this class.
  public static final int getCurrencyFieldFieldId()
  {
    return 32709;
  }

  @Override
  @JsonProperty("currencyField")
  public final void setCurrencyField(Currency val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null clears the field; a Currency is stored by its currency code string, e.g. EUR.
    if (val != null)
    {
      builder().setCurrencyField(val.getCurrencyCode());
    }
    else
    {
      builder().clearCurrencyField();
    }
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 currencyField(Currency val)
  {
    setCurrencyField(val);
    return this;
  }

  @Override
  @JsonProperty("currencyField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Currency getCurrencyField()
  {
    // Currency.getInstance turns the stored code back into the JDK's instance; a code the JDK does
    // not know throws IllegalArgumentException.
    return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
  }

  @Override
  @JsonIgnore
  public final Currency getCurrencyFieldOrThrow()
  {
    if (!hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getCurrencyField();
  }

  @Override
  @JsonIgnore
  public final Currency getCurrencyField(Currency defaultIfNotSet)
  {
    // Falls back to defaultIfNotSet only when no code is stored.
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
  }


  @Override
  public final void clearCurrencyField()
  {
    builder().clearCurrencyField();
  }

  @Override
  public final boolean hasCurrencyField()
  {
    return messageOrBuilder().hasCurrencyField();
  }

  // Fixed identifier for enumArrayField, not read by any method in this class.
  public static final int getEnumArrayFieldFieldId()
  {
    return 32736;
  }

  @Override
  @JsonProperty("enumArrayField")
  public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array itself becomes the cache; the message list is then rebuilt from scratch
    // from its elements.
    this._usrEnumArrayField = val;
    builder().clearEnumArrayField();
    if (val != null)
    {
      // Null elements are skipped for the message, so its count can be lower than val.length; e.g.
      // [A, null, B] puts two entries into the message.
      for (int i = 0; i < val.length; i++)
        if (val[i] != null) builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val));
    }
  }

  @Override
  @JsonIgnore
  public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // A null iterator clears the field; an empty one stores a zero-length array.
    if (val == null) { setEnumArrayField(null); return; }
    // Rewinds first, so the iterator's current position does not matter.
    val.toFirst();
    if (!val.hasNext()) { setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]); return; }
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
    // Array-backed iterator: its backing array is reused when the iterator spans all of it,
    // otherwise the window is copied; e.g. a backing array of 5 with offset 1 and length 3 yields
    // a new 3-element array of elements 1 to 3.
    if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    {
      com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val;
      vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
    }
    else
    {
      // Other iterators are walked twice, once to count and once to fill, then rewound so the
      // caller gets them back at the start.
      int len = 0;
      while (val.hasNext())
      {
        val.next();
        len++;
      }
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
      val.toFirst();
      for (int i = 0; i < len; i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.next();
        vArray[i] = v;
      }
      val.toFirst();
    }
    // setEnumArrayField does the readOnly check again and rebuilds the message list from the
    // collected array.
    setEnumArrayField(vArray);
  }

  @Override
  @JsonIgnore
  public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // A null element is ignored rather than added.
    if (val == null) return;
    // populate the cached array from the message so existing entries are kept
    getEnumArrayField();
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
    // Each add copies the whole array one element larger and calls setEnumArrayField, which
    // rebuilds the message list; e.g. [A, B] plus C becomes a new [A, B, C], so adding n items one
    // by one costs on the order of n squared element copies.
    if (this._usrEnumArrayField == null)
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
      vArray[0] = val;
    }
    else
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[this._usrEnumArrayField.length + 1];
      System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setEnumArrayField(vArray);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 enumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val)
  {
    setEnumArrayField(val);
    return this;
  }

  @Override
  @JsonIgnore
  public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The list is not kept as a cache; the next getEnumArrayField builds a fresh array from the
    // message.
    this._usrEnumArrayField = null;
    builder().clearEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.size(); i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
        // Null list elements are skipped, so the message count can be below val.size().
        if (v != null) builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
      }
    }
  }

  @Override
  @JsonProperty("enumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField()
  {
    // Returns the cached array itself, not a copy.
    if (this._usrEnumArrayField != null) return this._usrEnumArrayField;
    // An empty list leaves the cache null, so an empty field reads as null rather than as a
    // zero-length array, and NON_EMPTY makes Jackson omit it.
    if (messageOrBuilder().getEnumArrayFieldCount() > 0)
    {
      this._usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
      int i = 0;
      // Each protobuf enum is mapped back through its number with fromValue.
      for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
        this._usrEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
    }
    return this._usrEnumArrayField;
  }

  @Override
  public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull()
  {
    // Substitutes the shared empty constant for null, so callers can loop without a null check.
    final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField();
    return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList()
  {
    // Fills the cache first; the returned list is a new copy on every call, so changes to it do
    // not reach the node.
    getEnumArrayField();
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
    if (this._usrEnumArrayField != null)
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(this._usrEnumArrayField.length);
      for (int i = 0; i < this._usrEnumArrayField.length; i++)
        list.add(this._usrEnumArrayField[i]);
    }
    else
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
    }
    return list;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator()
  {
    // Iterates over the cached array itself, or over the empty constant when the field is empty.
    return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearEnumArrayField()
  {
    // Both the message list and the cache must be cleared; a cache left behind would keep
    // returning the old elements.
    builder().clearEnumArrayField();
    this._usrEnumArrayField = null;
  }

  // Fixed identifier for intEnumArrayField, not read by any method in this class.
  public static final int getIntEnumArrayFieldFieldId()
  {
    return 32734;
  }

  @Override
  @JsonProperty("intEnumArrayField")
  public final void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array becomes the cache as passed; the message receives only its non-null
    // elements.
    this._usrIntEnumArrayField = val;
    builder().clearIntEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.length; i++)
        if (val[i] != null) builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
    }
  }

  @Override
  @JsonIgnore
  public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null clears, an empty iterator stores a zero-length array, and iteration starts from the
    // first element after the rewind below.
    if (val == null) { setIntEnumArrayField(null); return; }
    val.toFirst();
    if (!val.hasNext()) { setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]); return; }
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
    // Array-backed iterators reuse their backing array when it is covered fully and copy the
    // offset window otherwise.
    if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    {
      com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>)val;
      vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
    }
    else
    {
      // Counting pass and filling pass over a general iterator, followed by a rewind.
      int len = 0;
      while (val.hasNext())
      {
        val.next();
        len++;
      }
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
      val.toFirst();
      for (int i = 0; i < len; i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.next();
        vArray[i] = v;
      }
      val.toFirst();
    }
    setIntEnumArrayField(vArray);
  }

  @Override
  @JsonIgnore
  public final void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null is ignored instead of being added.
    if (val == null) return;
    // populate the cached array from the message so existing entries are kept
    getIntEnumArrayField();
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
    // Grows a copy of the cached array by one and hands it to setIntEnumArrayField, which rebuilds
    // the whole message list.
    if (this._usrIntEnumArrayField == null)
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
      vArray[0] = val;
    }
    else
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[this._usrIntEnumArrayField.length + 1];
      System.arraycopy(this._usrIntEnumArrayField, 0, vArray, 0, this._usrIntEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setIntEnumArrayField(vArray);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 intEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val)
  {
    setIntEnumArrayField(val);
    return this;
  }

  @Override
  @JsonIgnore
  public final void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // No cache is kept; nulls in the list are skipped when filling the builder.
    this._usrIntEnumArrayField = null;
    builder().clearIntEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.size(); i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
        if (v != null) builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val));
      }
    }
  }

  @Override
  @JsonProperty("intEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField()
  {
    if (this._usrIntEnumArrayField != null) return this._usrIntEnumArrayField;
    // An empty field leaves the cache null and reads as null.
    if (messageOrBuilder().getIntEnumArrayFieldCount() > 0)
    {
      this._usrIntEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
      int i = 0;
      for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList())
        this._usrIntEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
    }
    return this._usrIntEnumArrayField;
  }

  @Override
  public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
  {
    final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = getIntEnumArrayField();
    return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.EMPTY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList()
  {
    // Returns a new list each call, built from the cache.
    getIntEnumArrayField();
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
    if (this._usrIntEnumArrayField != null)
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(this._usrIntEnumArrayField.length);
      for (int i = 0; i < this._usrIntEnumArrayField.length; i++)
        list.add(this._usrIntEnumArrayField[i]);
    }
    else
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
    }
    return list;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator()
  {
    return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearIntEnumArrayField()
  {
    // Clears both the message list and the cached view.
    builder().clearIntEnumArrayField();
    this._usrIntEnumArrayField = null;
  }

  // Fixed identifier for the deprecated charEnumArrayField, not read by any method in this class.
  public static final int getCharEnumArrayFieldFieldId()
  {
    return 32732;
  }

  @Override
  @java.lang.Deprecated
  @JsonProperty("charEnumArrayField")
  public final void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Cached as passed; null elements are kept out of the message list.
    this._usrCharEnumArrayField = val;
    builder().clearCharEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.length; i++)
        if (val[i] != null) builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
    }
  }

  @Override
  @java.lang.Deprecated
  @JsonIgnore
  public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setCharEnumArrayField(null); return; }
    val.toFirst();
    if (!val.hasNext()) { setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]); return; }
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
    // Array-backed iterators avoid the counting pass by reusing or slicing their backing array.
    if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    {
      com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>)val;
      vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
    }
    else
    {
      // A general iterator is counted, copied into a new array, and rewound.
      int len = 0;
      while (val.hasNext())
      {
        val.next();
        len++;
      }
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
      val.toFirst();
      for (int i = 0; i < len; i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v = val.next();
        vArray[i] = v;
      }
      val.toFirst();
    }
    setCharEnumArrayField(vArray);
  }

  @Override
  @java.lang.Deprecated
  @JsonIgnore
  public final void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null is ignored instead of being added.
    if (val == null) return;
    // populate the cached array from the message so existing entries are kept
    getCharEnumArrayField();
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
    // Copy-and-grow by one element, then a full rebuild through setCharEnumArrayField.
    if (this._usrCharEnumArrayField == null)
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
      vArray[0] = val;
    }
    else
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[this._usrCharEnumArrayField.length + 1];
      System.arraycopy(this._usrCharEnumArrayField, 0, vArray, 0, this._usrCharEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setCharEnumArrayField(vArray);
  }

  @java.lang.Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 charEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val)
  {
    setCharEnumArrayField(val);
    return this;
  }

  @Override
  @java.lang.Deprecated
  @JsonIgnore
  public final void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The cache is dropped and the builder list rebuilt from the non-null list elements.
    this._usrCharEnumArrayField = null;
    builder().clearCharEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.size(); i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v = val.get(i);
        if (v != null) builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
      }
    }
  }

  @Override
  @java.lang.Deprecated
  @JsonProperty("charEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField()
  {
    if (this._usrCharEnumArrayField != null) return this._usrCharEnumArrayField;
    // Builds the cache only when the message list is non-empty; otherwise null is returned.
    if (messageOrBuilder().getCharEnumArrayFieldCount() > 0)
    {
      this._usrCharEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
      int i = 0;
      for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
        this._usrCharEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
    }
    return this._usrCharEnumArrayField;
  }

  @Override
  @java.lang.Deprecated
  public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
  {
    final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val = getCharEnumArrayField();
    return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.EMPTY_ARRAY;
  }

  @Override
  @java.lang.Deprecated
  @JsonIgnore
  public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList()
  {
    // Returns a fresh list copy of the cached array on every call.
    getCharEnumArrayField();
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> list = null;
    if (this._usrCharEnumArrayField != null)
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(this._usrCharEnumArrayField.length);
      for (int i = 0; i < this._usrCharEnumArrayField.length; i++)
        list.add(this._usrCharEnumArrayField[i]);
    }
    else
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(0);
    }
    return list;
  }

  @Override
  @java.lang.Deprecated
  @JsonIgnore
  public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator()
  {
    return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
  }

  @Override
  @java.lang.Deprecated
  public final void clearCharEnumArrayField()
  {
    // The message list and the cached array are cleared together.
    builder().clearCharEnumArrayField();
    this._usrCharEnumArrayField = null;
  }

  // Fixed identifier for stringEnumArrayField, not read by any method in this class.
  public static final int getStringEnumArrayFieldFieldId()
  {
    return 32730;
  }

  @Override
  @JsonProperty("stringEnumArrayField")
  public final void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Cached as passed; the message gets the converted non-null elements only.
    this._usrStringEnumArrayField = val;
    builder().clearStringEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.length; i++)
        if (val[i] != null) builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
    }
  }

  @Override
  @JsonIgnore
  public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setStringEnumArrayField(null); return; }
    val.toFirst();
    if (!val.hasNext()) { setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[0]); return; }
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
    // Array-backed iterators reuse their backing array when it is covered fully and copy the
    // offset window otherwise.
    if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    {
      com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>)val;
      vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
    }
    else
    {
      // A general iterator is counted, copied, and rewound before the array is stored.
      int len = 0;
      while (val.hasNext())
      {
        val.next();
        len++;
      }
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[len];
      val.toFirst();
      for (int i = 0; i < len; i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v = val.next();
        vArray[i] = v;
      }
      val.toFirst();
    }
    setStringEnumArrayField(vArray);
  }

  @Override
  @JsonIgnore
  public final void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null is ignored instead of being added.
    if (val == null) return;
    // populate the cached array from the message so existing entries are kept
    getStringEnumArrayField();
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
    // Copy-and-grow by one, followed by a full rebuild through setStringEnumArrayField.
    if (this._usrStringEnumArrayField == null)
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[1];
      vArray[0] = val;
    }
    else
    {
      vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[this._usrStringEnumArrayField.length + 1];
      System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setStringEnumArrayField(vArray);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 stringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val)
  {
    setStringEnumArrayField(val);
    return this;
  }

  @Override
  @JsonIgnore
  public final void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The list is not cached; the next getter rebuilds from the message.
    this._usrStringEnumArrayField = null;
    builder().clearStringEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.size(); i++)
      {
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v = val.get(i);
        if (v != null) builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
      }
    }
  }

  @Override
  @JsonProperty("stringEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField()
  {
    if (this._usrStringEnumArrayField != null) return this._usrStringEnumArrayField;
    // An empty field leaves the cache null and reads as null.
    if (messageOrBuilder().getStringEnumArrayFieldCount() > 0)
    {
      this._usrStringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
      int i = 0;
      for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList())
        this._usrStringEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
    }
    return this._usrStringEnumArrayField;
  }

  @Override
  public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
  {
    final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val = getStringEnumArrayField();
    return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.EMPTY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList()
  {
    // Fresh list on every call, copied from the cache.
    getStringEnumArrayField();
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> list = null;
    if (this._usrStringEnumArrayField != null)
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(this._usrStringEnumArrayField.length);
      for (int i = 0; i < this._usrStringEnumArrayField.length; i++)
        list.add(this._usrStringEnumArrayField[i]);
    }
    else
    {
      list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(0);
    }
    return list;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator()
  {
    return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearStringEnumArrayField()
  {
    // The message list and the cache are cleared together so no old elements linger.
    builder().clearStringEnumArrayField();
    this._usrStringEnumArrayField = null;
  }

  // Fixed identifier for booleanArrayField, not read by any method in this class.
  public static final int getBooleanArrayFieldFieldId()
  {
    return 32728;
  }

  @Override
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(boolean[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array becomes the cache; primitives have no null elements, so the message gets
    // all of them.
    this._usrBooleanArrayField = val;
    builder().clearBooleanArrayField();
    if (val != null)
    {
      for (boolean v : val) builder().addBooleanArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setBooleanArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores the shared AdmRuntime empty array as the cache.
    if (!val.hasNext()) { setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return; }
    // Array-backed iterator: the whole-array case reuses the backing array as the cache, a partial
    // window is copied, and the iterator is rewound afterwards.
    if (val instanceof com.prilavia.lang.XBooleanArrayIterator)
    {
      com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
      boolean[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new boolean[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setBooleanArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // Other iterators feed the builder one value at a time without building a cache; the next
      // getter creates it from the message.
      this._usrBooleanArrayField = null;
      builder().clearBooleanArrayField();
      while (val.hasNext())
      {
        boolean v = val.next();
        builder().addBooleanArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addBooleanArrayField(boolean v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Single adds drop the cache and append straight to the builder, so no array is copied here;
    // the next getter rebuilds the array from the message.
    this._usrBooleanArrayField = null;
    builder().addBooleanArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 booleanArrayField(boolean[] val)
  {
    setBooleanArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("booleanArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField()
  {
    if (this._usrBooleanArrayField != null) return this._usrBooleanArrayField;
    // An empty field leaves the cache null, so the getter returns null and Jackson omits the
    // property.
    if (messageOrBuilder().getBooleanArrayFieldCount() > 0)
    {
      this._usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
      int i = 0;
      for (boolean val : messageOrBuilder().getBooleanArrayFieldList())
        this._usrBooleanArrayField[i++] = val;
    }
    return this._usrBooleanArrayField;
  }

  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull()
  {
    final boolean[] val = getBooleanArrayField();
    // Shared empty constant instead of null, for loops without a null check.
    return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
  {
    // The iterator walks the cached array itself or the empty constant.
    return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearBooleanArrayField()
  {
    // Clears the message list and drops the cache.
    builder().clearBooleanArrayField();
    this._usrBooleanArrayField = null;
  }

  // Fixed identifier for byteArrayField, not read by any method in this class.
  public static final int getByteArrayFieldFieldId()
  {
    return 32726;
  }

  @Override
  @JsonProperty("byteArrayField")
  public final void setByteArrayField(byte[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array becomes the cache; each byte is widened to an integer for the message.
    this._usrByteArrayField = val;
    builder().clearByteArrayField();
    if (val != null)
    {
      for (byte v : val) builder().addByteArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setByteArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty byte array.
    if (!val.hasNext()) { setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return; }
    // Reuses or slices the backing array of an array-backed iterator, then rewinds it.
    if (val instanceof com.prilavia.lang.XByteArrayIterator)
    {
      com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
      byte[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new byte[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setByteArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators write straight into the builder and leave the cache null.
      this._usrByteArrayField = null;
      builder().clearByteArrayField();
      while (val.hasNext())
      {
        byte v = val.next();
        builder().addByteArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addByteArrayField(byte v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Drops the cache so the next getter includes the appended byte.
    this._usrByteArrayField = null;
    builder().addByteArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 byteArrayField(byte[] val)
  {
    setByteArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("byteArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final byte[] getByteArrayField()
  {
    if (this._usrByteArrayField != null) return this._usrByteArrayField;
    // An empty field reads as null rather than as an empty array.
    if (messageOrBuilder().getByteArrayFieldCount() > 0)
    {
      this._usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
      int i = 0;
      // The message list holds integers; each is narrowed to a byte, keeping the low 8 bits, e.g.
      // 200 becomes -56.
      for (int val : messageOrBuilder().getByteArrayFieldList())
        this._usrByteArrayField[i++] = (byte)val;
    }
    return this._usrByteArrayField;
  }

  @Override
  public final byte[] getByteArrayFieldEmptyIfNull()
  {
    final byte[] val = getByteArrayField();
    return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
  {
    return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearByteArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearByteArrayField();
    this._usrByteArrayField = null;
  }

  // Fixed identifier for charArrayField, not read by any method in this class.
  public static final int getCharArrayFieldFieldId()
  {
    return 32724;
  }

  @Override
  @JsonProperty("charArrayField")
  public final void setCharArrayField(char[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array is cached; each char goes to the message as its integer code, e.g. 'A' as
    // 65.
    this._usrCharArrayField = val;
    builder().clearCharArrayField();
    if (val != null)
    {
      for (char v : val) builder().addCharArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setCharArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty char array.
    if (!val.hasNext()) { setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return; }
    // Array-backed iterators are reused or sliced, then rewound.
    if (val instanceof com.prilavia.lang.XCharArrayIterator)
    {
      com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
      char[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new char[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setCharArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append straight to the builder with no cache.
      this._usrCharArrayField = null;
      builder().clearCharArrayField();
      while (val.hasNext())
      {
        char v = val.next();
        builder().addCharArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addCharArrayField(char v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Drops the cache so the next getter rebuilds it with the new element.
    this._usrCharArrayField = null;
    builder().addCharArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 charArrayField(char[] val)
  {
    setCharArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("charArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final char[] getCharArrayField()
  {
    if (this._usrCharArrayField != null) return this._usrCharArrayField;
    if (messageOrBuilder().getCharArrayFieldCount() > 0)
    {
      this._usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
      int i = 0;
      // Each stored integer is narrowed to a char, keeping its low 16 bits.
      for (int val : messageOrBuilder().getCharArrayFieldList())
        this._usrCharArrayField[i++] = (char)val;
    }
    return this._usrCharArrayField;
  }

  @Override
  public final char[] getCharArrayFieldEmptyIfNull()
  {
    final char[] val = getCharArrayField();
    return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
  {
    return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearCharArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearCharArrayField();
    this._usrCharArrayField = null;
  }

  // Fixed identifier for shortArrayField, not read by any method in this class.
  public static final int getShortArrayFieldFieldId()
  {
    return 32722;
  }

  @Override
  @JsonProperty("shortArrayField")
  public final void setShortArrayField(short[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array is cached; each short is widened for the message.
    this._usrShortArrayField = val;
    builder().clearShortArrayField();
    if (val != null)
    {
      for (short v : val) builder().addShortArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setShortArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty short array.
    if (!val.hasNext()) { setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return; }
    // Array-backed iterators are reused or sliced, then rewound.
    if (val instanceof com.prilavia.lang.XShortArrayIterator)
    {
      com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
      short[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new short[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setShortArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append straight to the builder with no cache.
      this._usrShortArrayField = null;
      builder().clearShortArrayField();
      while (val.hasNext())
      {
        short v = val.next();
        builder().addShortArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addShortArrayField(short v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Drops the cache so the next getter sees the appended value.
    this._usrShortArrayField = null;
    builder().addShortArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 shortArrayField(short[] val)
  {
    setShortArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("shortArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final short[] getShortArrayField()
  {
    if (this._usrShortArrayField != null) return this._usrShortArrayField;
    if (messageOrBuilder().getShortArrayFieldCount() > 0)
    {
      this._usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
      int i = 0;
      // Each stored integer is narrowed to a short, keeping the low 16 bits, e.g. 70000 becomes
      // 4464.
      for (int val : messageOrBuilder().getShortArrayFieldList())
        this._usrShortArrayField[i++] = (short)val;
    }
    return this._usrShortArrayField;
  }

  @Override
  public final short[] getShortArrayFieldEmptyIfNull()
  {
    final short[] val = getShortArrayField();
    return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
  {
    return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearShortArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearShortArrayField();
    this._usrShortArrayField = null;
  }

  // Fixed identifier for intArrayField, not read by any method in this class.
  public static final int getIntArrayFieldFieldId()
  {
    return 32720;
  }

  @Override
  @JsonProperty("intArrayField")
  public final void setIntArrayField(int[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array is cached and each element appended to the freshly cleared message list.
    this._usrIntArrayField = val;
    builder().clearIntArrayField();
    if (val != null)
    {
      for (int v : val) builder().addIntArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setIntArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty int array.
    if (!val.hasNext()) { setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); return; }
    // Array-backed iterators are reused or sliced, then rewound.
    if (val instanceof com.prilavia.lang.XIntArrayIterator)
    {
      com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
      int[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new int[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setIntArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append straight to the builder with no cache.
      this._usrIntArrayField = null;
      builder().clearIntArrayField();
      while (val.hasNext())
      {
        int v = val.next();
        builder().addIntArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addIntArrayField(int v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Drops the cache so the next getter sees the appended value.
    this._usrIntArrayField = null;
    builder().addIntArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 intArrayField(int[] val)
  {
    setIntArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("intArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final int[] getIntArrayField()
  {
    if (this._usrIntArrayField != null) return this._usrIntArrayField;
    // An empty field reads as null rather than as an empty array.
    if (messageOrBuilder().getIntArrayFieldCount() > 0)
    {
      this._usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
      int i = 0;
      for (int val : messageOrBuilder().getIntArrayFieldList())
        this._usrIntArrayField[i++] = val;
    }
    return this._usrIntArrayField;
  }

  @Override
  public final int[] getIntArrayFieldEmptyIfNull()
  {
    final int[] val = getIntArrayField();
    return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
  {
    return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearIntArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearIntArrayField();
    this._usrIntArrayField = null;
  }

  // Fixed identifier for longArrayField, not read by any method in this class.
  public static final int getLongArrayFieldFieldId()
  {
    return 32718;
  }

  @Override
  @JsonProperty("longArrayField")
  public final void setLongArrayField(long[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array is cached and each element appended to the freshly cleared message list.
    this._usrLongArrayField = val;
    builder().clearLongArrayField();
    if (val != null)
    {
      for (long v : val) builder().addLongArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setLongArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty long array.
    if (!val.hasNext()) { setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); return; }
    // Array-backed iterators are reused or sliced, then rewound.
    if (val instanceof com.prilavia.lang.XLongArrayIterator)
    {
      com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
      long[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new long[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setLongArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append straight to the builder with no cache.
      this._usrLongArrayField = null;
      builder().clearLongArrayField();
      while (val.hasNext())
      {
        long v = val.next();
        builder().addLongArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addLongArrayField(long v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Drops the cache so the next getter sees the appended value.
    this._usrLongArrayField = null;
    builder().addLongArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 longArrayField(long[] val)
  {
    setLongArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("longArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final long[] getLongArrayField()
  {
    if (this._usrLongArrayField != null) return this._usrLongArrayField;
    // An empty field reads as null rather than as an empty array.
    if (messageOrBuilder().getLongArrayFieldCount() > 0)
    {
      this._usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
      int i = 0;
      for (long val : messageOrBuilder().getLongArrayFieldList())
        this._usrLongArrayField[i++] = val;
    }
    return this._usrLongArrayField;
  }

  @Override
  public final long[] getLongArrayFieldEmptyIfNull()
  {
    final long[] val = getLongArrayField();
    return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
  {
    return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearLongArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearLongArrayField();
    this._usrLongArrayField = null;
  }

  // Fixed identifier for floatArrayField, not read by any method in this class.
  public static final int getFloatArrayFieldFieldId()
  {
    return 32716;
  }

  @Override
  @JsonProperty("floatArrayField")
  public final void setFloatArrayField(float[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array is cached and each float appended to the freshly cleared message list.
    this._usrFloatArrayField = val;
    builder().clearFloatArrayField();
    if (val != null)
    {
      for (float v : val) builder().addFloatArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setFloatArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty float array.
    if (!val.hasNext()) { setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); return; }
    // Array-backed iterators are reused or sliced, then rewound.
    if (val instanceof com.prilavia.lang.XFloatArrayIterator)
    {
      com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
      float[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new float[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setFloatArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append straight to the builder with no cache.
      this._usrFloatArrayField = null;
      builder().clearFloatArrayField();
      while (val.hasNext())
      {
        float v = val.next();
        builder().addFloatArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addFloatArrayField(float v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Drops the cache so the next getter sees the appended value.
    this._usrFloatArrayField = null;
    builder().addFloatArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 floatArrayField(float[] val)
  {
    setFloatArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("floatArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final float[] getFloatArrayField()
  {
    if (this._usrFloatArrayField != null) return this._usrFloatArrayField;
    // An empty field reads as null rather than as an empty array.
    if (messageOrBuilder().getFloatArrayFieldCount() > 0)
    {
      this._usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
      int i = 0;
      for (float val : messageOrBuilder().getFloatArrayFieldList())
        this._usrFloatArrayField[i++] = val;
    }
    return this._usrFloatArrayField;
  }

  @Override
  public final float[] getFloatArrayFieldEmptyIfNull()
  {
    final float[] val = getFloatArrayField();
    return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
  {
    return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearFloatArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearFloatArrayField();
    this._usrFloatArrayField = null;
  }

  // Fixed identifier for doubleArrayField, not read by any method in this class.
  public static final int getDoubleArrayFieldFieldId()
  {
    return 32714;
  }

  @Override
  @JsonProperty("doubleArrayField")
  public final void setDoubleArrayField(double[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // The caller's array is cached and each double appended to the freshly cleared message list.
    this._usrDoubleArrayField = val;
    builder().clearDoubleArrayField();
    if (val != null)
    {
      for (double v : val) builder().addDoubleArrayField(v);
    }
  }

  @Override
  @JsonIgnore
  public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setDoubleArrayField(null); return; }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty double array.
    if (!val.hasNext()) { setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); return; }
    // Array-backed iterators are reused or sliced, then rewound.
    if (val instanceof com.prilavia.lang.XDoubleArrayIterator)
    {
      com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
      double[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new double[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setDoubleArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append straight to the builder with no cache.
      this._usrDoubleArrayField = null;
      builder().clearDoubleArrayField();
      while (val.hasNext())
      {
        double v = val.next();
        builder().addDoubleArrayField(v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addDoubleArrayField(double v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Drops the cache so the next getter sees the appended value.
    this._usrDoubleArrayField = null;
    builder().addDoubleArrayField(v);
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 doubleArrayField(double[] val)
  {
    setDoubleArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("doubleArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final double[] getDoubleArrayField()
  {
    if (this._usrDoubleArrayField != null) return this._usrDoubleArrayField;
    // An empty field reads as null rather than as an empty array.
    if (messageOrBuilder().getDoubleArrayFieldCount() > 0)
    {
      this._usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
      int i = 0;
      for (double val : messageOrBuilder().getDoubleArrayFieldList())
        this._usrDoubleArrayField[i++] = val;
    }
    return this._usrDoubleArrayField;
  }

  @Override
  public final double[] getDoubleArrayFieldEmptyIfNull()
  {
    final double[] val = getDoubleArrayField();
    return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
  {
    return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearDoubleArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearDoubleArrayField();
    this._usrDoubleArrayField = null;
  }

  // Fixed identifier for stringField, not read by any method in this class.
  public static final int getStringFieldFieldId()
  {
    return 32713;
  }

  @Override
  @JsonProperty("stringField")
  public final void setStringField(String val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null clears the field instead of storing anything, so null and unset are one state.
    if (val != null)
    {
      builder().setStringField(val);
    }
    else
    {
      builder().clearStringField();
    }
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 stringField(String val)
  {
    setStringField(val);
    return this;
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 stringField(com.prilavia.lang.XString val)
  {
    // Stores the XString's current value through setStringFieldFrom; a null XString clears the
    // field.
    setStringFieldFrom(val);
    return this;
  }

  @Override
  @JsonProperty("stringField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getStringField()
  {
    // Unset reads as null, and Jackson then omits the property.
    return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
  }

  @Override
  @JsonIgnore
  public final void lendStringField(com.prilavia.lang.XString val)
  {
    // Only an initialized, non-null XString is stored; anything else, a null reference included,
    // clears the field.
    if (val != null && val.isInitialized() && !val.isNull())
    {
      // A mutable XString is refused with IllegalArgumentException before any change is made.
      if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
      setStringField(val.getValue());
    }
    else
    {
      setStringField((String)null);
    }
  }


  @Override
  @JsonIgnore
  public final void setStringFieldFrom(long val)
  {
    // Stores the decimal text of the number; e.g. 42 becomes "42" and -7 becomes "-7".
    setStringField(String.valueOf(val));
  }


  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    // An unset field returns null without calling the factory.
    final String val = getStringField();
    if (val != null)
    {
      return factory.create(val, false);
    }
    return null;
  }

  @Override
  @JsonIgnore
  public final void setStringFieldFrom(com.prilavia.lang.XString val)
  {
    // A null XString clears the field; otherwise its value is stored, and a null value also
    // clears.
    setStringField(val != null ? val.getValue() : null);
  }

  @Override
  @JsonIgnore
  public final void getStringFieldTo(com.prilavia.lang.XString val)
  {
    // Writes null into val when the field is unset; val itself must not be null.
    val.setValue(getStringField());
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getStringFieldUnsafe()
  {
    // Wraps the current string, or null when unset, in a new XString on each call.
    return com.prilavia.lang.XString.create(getStringField());
  }

  @Override
  @JsonIgnore
  public final String getStringFieldOrThrow()
  {
    if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getStringField();
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
  {
    // Throws before the factory is called when the field is unset.
    if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getStringFieldTo(factory);
  }

  @Override
  @JsonIgnore
  public final void getStringFieldToOrThrow(com.prilavia.lang.XString val)
  {
    // Throws before val is written when the field is unset.
    if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    getStringFieldTo(val);
  }

  @Override
  @JsonIgnore
  public com.prilavia.lang.XString getStringFieldUnsafeOrThrow()
  {
    if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    return getStringFieldUnsafe();
  }

  @Override
  @JsonIgnore
  public final String getStringField(String defaultIfNotSet)
  {
    return hasStringField() ? getStringField() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
  {
    // The factory is skipped and the given default returned as is for an unset field.
    if (!hasStringField())
    {
      return defaultIfNotSet;
    }
    return getStringFieldTo(factory);
  }

  @Override
  @JsonIgnore
  public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
  {
    if (hasStringField())
    {
      getStringFieldTo(val);
    }
    else
    {
      // For an unset field val takes the default's value instead of null.
      val.setValue(defaultIfNotSet);
    }
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
  {
    // Returns the caller's XString itself for an unset field, without wrapping it.
    return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
  }

  @Override
  public final void clearStringField()
  {
    // Clears through builder(), moving a message-only node into builder state.
    builder().clearStringField();
  }

  @Override
  public final boolean hasStringField()
  {
    return messageOrBuilder().hasStringField();
  }

  // Fixed identifier for stringArrayField, not read by any method in this class.
  public static final int getStringArrayFieldFieldId()
  {
    return 32712;
  }

  @Override
  @JsonProperty("stringArrayField")
  public final void setStringArrayField(String[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // All elements are checked before anything changes, so a null element throws
    // NullPointerException with the node untouched; e.g. ["a", null] stores nothing.
    if (val != null && val.length > 0)
    {
      for (int i = 0; i < val.length; i++)
      {
        if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
      }
    }
    // The caller's array becomes the cache once it has passed the null check.
    this._usrStringArrayField = val;
    builder().clearStringArrayField();
    if (val != null)
    {
      // new String(v) gives the message its own String objects, separate from those in the cached
      // array.
      for (String v : val) builder().addStringArrayField(new String(v));
    }
  }

  @Override
  @JsonIgnore
  public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setStringArrayField(null); return; }
    // A first pass rejects null elements before any state changes, then the iterator is rewound
    // for the real pass.
    if (val.toFirst().hasNext())
    {
      while (val.hasNext())
      {
        String v = val.next();
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
      }
      val.toFirst();
    }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty string array.
    if (!val.hasNext()) { setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); return; }
    // Array-backed iterators reuse or slice their backing array and go through
    // setStringArrayField.
    if (val instanceof com.prilavia.lang.XStringArrayIterator)
    {
      com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator)val;
      String[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new String[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setStringArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append copies straight to the builder and leave the cache null; nulls
      // were already ruled out by the first pass.
      this._usrStringArrayField = null;
      builder().clearStringArrayField();
      while (val.hasNext())
      {
        String v = val.next();
        builder().addStringArrayField(new String(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addStringArrayField(String v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Unlike the enum adds, a null String throws instead of being ignored.
    if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
    // Drops the cache so the next getter sees the appended string.
    this._usrStringArrayField = null;
    builder().addStringArrayField(new String(v));
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 stringArrayField(String[] val)
  {
    setStringArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("stringArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final String[] getStringArrayField()
  {
    if (this._usrStringArrayField != null) return this._usrStringArrayField;
    // An empty field reads as null; otherwise the cache holds the String objects from the message
    // list.
    if (messageOrBuilder().getStringArrayFieldCount() > 0)
    {
      this._usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
      int i = 0;
      for (String val : messageOrBuilder().getStringArrayFieldList())
        this._usrStringArrayField[i++] = val;
    }
    return this._usrStringArrayField;
  }

  @Override
  public final String[] getStringArrayFieldEmptyIfNull()
  {
    final String[] val = getStringArrayField();
    return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
  {
    return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearStringArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearStringArrayField();
    this._usrStringArrayField = null;
  }

  // Fixed identifier for dateArrayField, not read by any method in this class.
  public static final int getDateArrayFieldFieldId()
  {
    return 32710;
  }

  @Override
  @JsonProperty("dateArrayField")
  public final void setDateArrayField(java.util.Date[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null elements are rejected before any change, as for string arrays.
    if (val != null && val.length > 0)
    {
      for (int i = 0; i < val.length; i++)
      {
        if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
      }
    }
    // The caller's array is cached; the message keeps only each Date's milliseconds.
    this._usrDateArrayField = val;
    builder().clearDateArrayField();
    if (val != null)
    {
      for (java.util.Date v : val) builder().addDateArrayField(v.getTime());
    }
  }

  @Override
  @JsonIgnore
  public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setDateArrayField(null); return; }
    // First pass rejects null Dates; the iterator is rewound afterwards.
    if (val.toFirst().hasNext())
    {
      while (val.hasNext())
      {
        java.util.Date v = val.next();
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
      }
      val.toFirst();
    }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty date array.
    if (!val.hasNext()) { setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); return; }
    // Array-backed date iterators are reused or sliced and go through setDateArrayField.
    if (val instanceof com.prilavia.lang.XDateArrayIterator)
    {
      com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator)val;
      java.util.Date[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new java.util.Date[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setDateArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append milliseconds straight to the builder, leaving the cache null.
      this._usrDateArrayField = null;
      builder().clearDateArrayField();
      while (val.hasNext())
      {
        java.util.Date v = val.next();
        builder().addDateArrayField(v.getTime());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addDateArrayField(java.util.Date v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // A null Date throws NullPointerException before the cache is dropped.
    if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
    this._usrDateArrayField = null;
    // Only the milliseconds are appended; the next getter rebuilds new Date objects.
    builder().addDateArrayField(v.getTime());
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 dateArrayField(java.util.Date[] val)
  {
    setDateArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("dateArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final java.util.Date[] getDateArrayField()
  {
    if (this._usrDateArrayField != null) return this._usrDateArrayField;
    // An empty field reads as null rather than as an empty array.
    if (messageOrBuilder().getDateArrayFieldCount() > 0)
    {
      this._usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
      int i = 0;
      // Each stored millisecond value becomes a new Date, e.g. 0 gives the 1970 epoch instant.
      for (long val : messageOrBuilder().getDateArrayFieldList())
        this._usrDateArrayField[i++] = new java.util.Date(val);
    }
    return this._usrDateArrayField;
  }

  @Override
  public final java.util.Date[] getDateArrayFieldEmptyIfNull()
  {
    final java.util.Date[] val = getDateArrayField();
    return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
  {
    return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearDateArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearDateArrayField();
    this._usrDateArrayField = null;
  }

  // Fixed identifier for currencyArrayField, not read by any method in this class.
  public static final int getCurrencyArrayFieldFieldId()
  {
    return 32708;
  }

  @Override
  @JsonProperty("currencyArrayField")
  public final void setCurrencyArrayField(Currency[] val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // Null elements are rejected before any change is made.
    if (val != null && val.length > 0)
    {
      for (int i = 0; i < val.length; i++)
      {
        if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
      }
    }
    this._usrCurrencyArrayField = val;
    builder().clearCurrencyArrayField();
    if (val != null)
    {
      // The message stores each currency's code string; the Currency objects stay in the cache
      // only.
      for (Currency v : val) builder().addCurrencyArrayField(v.getCurrencyCode());
    }
  }

  @Override
  @JsonIgnore
  public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    if (val == null) { setCurrencyArrayField(null); return; }
    // First pass rejects null elements; the iterator is rewound afterwards.
    if (val.toFirst().hasNext())
    {
      while (val.hasNext())
      {
        Currency v = val.next();
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
      }
      val.toFirst();
    }
    val.toFirst();
    // An empty iterator stores AdmRuntime's shared empty currency array.
    if (!val.hasNext()) { setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); return; }
    // The generic XArrayIterator type is tested, as for the enum arrays, and its backing array
    // reused or sliced.
    if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    {
      com.prilavia.lang.XArrayIterator<Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<Currency>)val;
      Currency[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new Currency[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setCurrencyArrayField(vArray);
      val.toFirst();
    }
    else
    {
      // General iterators append codes straight to the builder, leaving the cache null.
      this._usrCurrencyArrayField = null;
      builder().clearCurrencyArrayField();
      while (val.hasNext())
      {
        Currency v = val.next();
        builder().addCurrencyArrayField(v.getCurrencyCode());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addCurrencyArrayField(Currency v)
  {
    if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
    // A null Currency throws NullPointerException before the cache is dropped.
    if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
    this._usrCurrencyArrayField = null;
    builder().addCurrencyArrayField(v.getCurrencyCode());
  }

  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 currencyArrayField(Currency[] val)
  {
    setCurrencyArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("currencyArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Currency[] getCurrencyArrayField()
  {
    if (this._usrCurrencyArrayField != null) return this._usrCurrencyArrayField;
    // An empty field reads as null rather than as an empty array.
    if (messageOrBuilder().getCurrencyArrayFieldCount() > 0)
    {
      this._usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
      int i = 0;
      // Currency.getInstance turns each code back into the JDK instance; an unknown code throws
      // IllegalArgumentException.
      for (String val : messageOrBuilder().getCurrencyArrayFieldList())
        this._usrCurrencyArrayField[i++] = Currency.getInstance(val);
    }
    return this._usrCurrencyArrayField;
  }

  @Override
  public final Currency[] getCurrencyArrayFieldEmptyIfNull()
  {
    final Currency[] val = getCurrencyArrayField();
    return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator()
  {
    return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearCurrencyArrayField()
  {
    // Clears the message list and the cached array together.
    builder().clearCurrencyArrayField();
    this._usrCurrencyArrayField = null;
  }

  public final byte[] serializeToByteArray()
  {
    // sync() is empty in this class, so this step has no effect here.
    this.sync();
    // message() builds from the builder if needed and keeps both forms.
    final byte[] bytes = message().toByteArray();
    // builder() then drops the built message again, leaving the node in builder state; isDirty()
    // is true after serializing, and the next message() call builds anew.
    builder();
    return bytes;
  }

  public final java.nio.ByteBuffer serializeToByteBuffer()
  {
    // Wraps a fresh array, so the buffer starts at position 0 with its limit at the message size.
    return java.nio.ByteBuffer.wrap(serializeToByteArray());
  }

  public final boolean isBufferBacked()
  {
    // Returns false: the content lives in protobuf objects, not in a backing buffer.
    return false;
  }

  @JsonIgnore
  public final int getSerializeToNativeLength()
  {
    // Serializes the whole message just to measure it, so the result equals what serializeToNative
    // writes as long as nothing changes in between.
    return serializeToByteArray().length;
  }

  public final int serializeToNative(long address, int addressOffset)
  {
    // Bytes are staged in an IOBuffer before copyToNative; the memory at address plus
    // addressOffset must have room for bytes.length bytes, and that count is returned.
    final byte[] bytes = serializeToByteArray();
    com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
    buf.getBufferUnsafe().put(bytes, 0, bytes.length);
    com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
    // The staging buffer is disposed once its bytes have been copied out.
    buf.dispose();
    return bytes.length;
  }

  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 deserializeFromByteArray(byte[] array)
  {
    com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 val;
    try
    {
      // Parsing happens before any state change, so a malformed array throws with the node
      // unchanged.
      val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.parseFrom(array);
    }
    catch (final com.google.protobuf.InvalidProtocolBufferException e)
    {
      throw new java.lang.RuntimeException(e);
    }
    // Caches are dropped before adopting the message, so the array getters rebuild from the new
    // content.
    this.clearCachedFieldValues();
    message(val);
    return this;
  }

  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
  {
    com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 val;
    // mark and the reset in finally leave the buffer's position where it was, whether parsing
    // succeeds or fails; the node changes only after a successful parse.
    buffer.mark();
    try
    {
      // parseFrom(InputStream) reads to the end of the stream, so the buffer's readable bytes must
      // hold exactly one Child3 message.
      val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
    }
    catch (final com.google.protobuf.InvalidProtocolBufferException e1)
    {
      throw new java.lang.RuntimeException(e1);
    }
    catch (final java.io.IOException e2)
    {
      throw new java.lang.RuntimeException(e2);
    }
    finally
    {
      buffer.reset();
    }
    this.clearCachedFieldValues();
    message(val);
    return this;
  }

  // Nothing is pending outside the message or builder in this class, so there is nothing to sync.
  public final void sync()
  {
  }

  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 deserializeFromNative(long address, int addressOffset, int length)
  {
    // Copies length bytes from native memory into a fresh IOBuffer and parses them through
    // deserializeFromByteBuffer.
    com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
    com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
    this.deserializeFromByteBuffer(buf.takeBuffer());
    // The buffer is released from the IOBuffer and disposed only after parsing has finished with
    // it.
    buf.releaseBuffer().dispose();
    return this;
  }

  // Not pooled: acquire returns the same node, getOwnerCount reports Integer.MAX_VALUE and dispose
  // does nothing, so no reference count is kept.
  public final boolean isReferenceCounted()
  {
    return false;
  }

  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 acquire()
  {
    return this;
  }

  public final int getOwnerCount()
  {
    return java.lang.Integer.MAX_VALUE;
  }

  public final void dispose()
  {
  }

  @Override
  public final java.lang.Object clone()
  {
    // The clone starts as a fresh writable node; readOnly and the bitmask are not carried over.
    final com.prilavia.adm.test.unit.deprecation.proto.Child3 clonee = create();
    // Scalars are copied only when set, so an unset field stays unset in the clone instead of
    // becoming its default.
    if (hasEnumField()) clonee.setEnumField(getEnumField());
    if (hasIntEnumField()) clonee.setIntEnumField(getIntEnumField());
    if (hasCharEnumField()) clonee.setCharEnumField(getCharEnumField());
    if (hasStringEnumField()) clonee.setStringEnumField(getStringEnumField());
    if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
    if (hasByteField()) clonee.setByteField(getByteField());
    if (hasCharField()) clonee.setCharField(getCharField());
    if (hasShortField()) clonee.setShortField(getShortField());
    if (hasIntField()) clonee.setIntField(getIntField());
    if (hasLongField()) clonee.setLongField(getLongField());
    if (hasFloatField()) clonee.setFloatField(getFloatField());
    if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
    if (hasDateField()) clonee.setDateField(getDateField());
    if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
    {
      // Enum arrays are copied element by element into new arrays; the enum constants themselves
      // are shared.
      final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] cloner_enumArrayField = getEnumArrayField();
      if (cloner_enumArrayField != null)
      {
        final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[cloner_enumArrayField.length];
        for (int i = 0; i < cloner_enumArrayField.length; i++)
        {
          clonee_enumArrayField[i] = cloner_enumArrayField[i];
        }
        clonee.setEnumArrayField(clonee_enumArrayField);
      }
      else clonee.setEnumArrayField(null);
    }
    {
      final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
      if (cloner_intEnumArrayField != null)
      {
        final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[cloner_intEnumArrayField.length];
        for (int i = 0; i < cloner_intEnumArrayField.length; i++)
        {
          clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
        }
        clonee.setIntEnumArrayField(clonee_intEnumArrayField);
      }
      else clonee.setIntEnumArrayField(null);
    }
    {
      final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
      if (cloner_charEnumArrayField != null)
      {
        final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[cloner_charEnumArrayField.length];
        for (int i = 0; i < cloner_charEnumArrayField.length; i++)
        {
          clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
        }
        clonee.setCharEnumArrayField(clonee_charEnumArrayField);
      }
      else clonee.setCharEnumArrayField(null);
    }
    {
      final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
      if (cloner_stringEnumArrayField != null)
      {
        final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[cloner_stringEnumArrayField.length];
        for (int i = 0; i < cloner_stringEnumArrayField.length; i++)
        {
          clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
        }
        clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
      }
      else clonee.setStringEnumArrayField(null);
    }
    {
      // Primitive arrays are cloned, so the clone's cache is separate from this node's cache.
      final boolean[] cloner_booleanArrayField = getBooleanArrayField();
      if (cloner_booleanArrayField != null) clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
      else clonee.clearBooleanArrayField();
    }
    {
      final byte[] cloner_byteArrayField = getByteArrayField();
      if (cloner_byteArrayField != null) clonee.setByteArrayField(cloner_byteArrayField.clone());
      else clonee.clearByteArrayField();
    }
    {
      final char[] cloner_charArrayField = getCharArrayField();
      if (cloner_charArrayField != null) clonee.setCharArrayField(cloner_charArrayField.clone());
      else clonee.clearCharArrayField();
    }
    {
      final short[] cloner_shortArrayField = getShortArrayField();
      if (cloner_shortArrayField != null) clonee.setShortArrayField(cloner_shortArrayField.clone());
      else clonee.clearShortArrayField();
    }
    {
      final int[] cloner_intArrayField = getIntArrayField();
      if (cloner_intArrayField != null) clonee.setIntArrayField(cloner_intArrayField.clone());
      else clonee.clearIntArrayField();
    }
    {
      final long[] cloner_longArrayField = getLongArrayField();
      if (cloner_longArrayField != null) clonee.setLongArrayField(cloner_longArrayField.clone());
      else clonee.clearLongArrayField();
    }
    {
      final float[] cloner_floatArrayField = getFloatArrayField();
      if (cloner_floatArrayField != null) clonee.setFloatArrayField(cloner_floatArrayField.clone());
      else clonee.clearFloatArrayField();
    }
    {
      final double[] cloner_doubleArrayField = getDoubleArrayField();
      if (cloner_doubleArrayField != null) clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
      else clonee.clearDoubleArrayField();
    }
    // stringField is copied only when set, so an unset string stays unset rather than becoming
    // null-set.
    if (hasStringField()) clonee.setStringField(getStringField());
    {
      final String[] cloner_stringArrayField = getStringArrayField();
      if (cloner_stringArrayField != null) clonee.setStringArrayField(cloner_stringArrayField.clone());
      else clonee.clearStringArrayField();
    }
    {
      // Date[].clone() is shallow: both nodes' caches point at the same Date objects, while each
      // message holds its own milliseconds.
      final java.util.Date[] cloner_dateArrayField = getDateArrayField();
      if (cloner_dateArrayField != null) clonee.setDateArrayField(cloner_dateArrayField.clone());
      else clonee.clearDateArrayField();
    }
    {
      final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
      if (cloner_currencyArrayField != null) clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
      else clonee.clearCurrencyArrayField();
    }
    return clonee;
  }

  public final com.prilavia.adm.test.unit.deprecation.proto.Child3 copy()
  {
    // Unlike clone(), the content moves as a whole protobuf message through copyInto instead of
    // field by field.
    final com.prilavia.adm.test.unit.deprecation.proto.Child3 copy = create();
    copyInto(copy);
    return copy;
  }

  public final void copyInto(com.prilavia.adm.test.unit.deprecation.proto.Child3 copy)
  {
    // Only the target's readOnly flag is checked; this node may be read-only.
    if (copy.readOnly) throw new java.lang.IllegalStateException("copy target is read only");
    this.sync();
    // clearContent also nulls the target's array caches; message() below does not, and stale
    // caches would otherwise hide the copied arrays.
    copy.clearContent();
    // With a builder, a clone of it is built, so this node's own builder is left as it was.
    if (this._protoBuilder != null)
    {
      copy.message(this._protoBuilder.clone().build());
    }
    else if (this._protoMessage != null)
    {
      // With only a message, the same immutable message instance is shared by both nodes.
      copy.message(this.message());
    }
    else
    {
      // With neither, builder() creates an empty builder on this node as a side effect, and its
      // empty build is adopted.
      copy.message(this.builder().clone().build());
    }
    // The target's bitmask is recomputed from its own fields; the source's bits are not copied.
    copy.syncFieldBitmask();
  }

  @Override
  public final boolean isValid()
  {
    // No field constraints are checked, so every node reports valid.
    return true;
  }

  @Override
  public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
  {
    // A null list is rejected; otherwise nothing is added, as no field rules are checked.
    if (results == null)
    {
      throw new java.lang.IllegalStateException("Results list cannot be null.");
    }
  }

  @Override
  public final String toString()
  {
    // Built per call, so no SimpleDateFormat state is shared between calls; GMT keeps output
    // independent of the default time zone, e.g. epoch 0 prints as 19700101-00:00:00.000.
    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append("{");
    // c counts the entries appended so far; 0 == c++ puts a comma before every entry but the
    // first.
    int c = 0;
    // Scalar fields appear only when set.
    if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
    if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
    if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
    if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
    if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
    if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
    if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
    if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
    if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
    if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
    if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
    if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
    // Dates print in the GMT pattern above rather than through Date.toString().
    if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
    if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
    // Array fields always appear; an empty field prints as null because its getter returns null,
    // e.g. EnumArrayField=null.
    builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
    builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
    builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
    builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
    builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
    builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
    builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
    builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
    builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
    // stringField appears only when set, like the other scalars.
    if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
    builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
    builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
    builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
    builder.append("}");
    return builder.toString();
  }
}
