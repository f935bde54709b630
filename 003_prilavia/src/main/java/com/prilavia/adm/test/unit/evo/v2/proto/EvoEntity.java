/*
 * Wraps a protobuf EvoEntity message as a mutable entity. State lives either in an immutable
 * message snapshot or in an editable builder: writes go through builder(), reads go through
 * messageOrBuilder(), and message() builds a snapshot on demand. The two repeated fields are also
 * cached as Java arrays, which are built lazily from the proto lists and reset whenever those
 * lists are replaced. Serialization goes through message().toByteArray(). Deserialization drops
 * the caches and adopts a freshly parsed message. A read-only flag makes the set and add methods
 * throw, and a one-word bitmask mirrors the presence of four fields for JSON.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.List;

@AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-100,ofid=-100,typeId=200)
@JsonPropertyOrder({"IntField","CharEnumField","NewIntField","CharEnumArrayField","fieldA","fieldB","fieldC"})
public final class EvoEntity implements IEvoEntity
{
  // Shared zero-length array, so callers can return an empty result without allocating.
  public static final EvoEntity [] EMPTY_ARRAY = new EvoEntity[0];

  public EvoEntity()
  {
  }

  // Adopts an already parsed message. A null message leaves both message and builder null, so the
  // first read or write creates an empty builder.
  EvoEntity(EvolutionTestModel.EvoEntity protoMessage)
  {
    if (protoMessage != null)
      message(protoMessage);
  }

  public static EvoEntity create()
  {
    return new EvoEntity();
  }
  public static EvoEntity createFromProtoMessage(EvolutionTestModel.EvoEntity protoMessage)
  {
    return new EvoEntity(protoMessage);
  }
  // The stream's size limit is set to the buffer's remaining() count, so parsing cannot read more
  // than the bytes left in the buffer.
  public static EvoEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
  {
    try {
      com.google.protobuf.CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
      cis.setSizeLimit(serializedProtoMessage.remaining());
      return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(cis));
    } catch(Exception e) {
      // Unchecked exceptions pass through unchanged and checked ones are wrapped, so callers need
      // no throws clause.
      if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
    }
  }
  public static EvoEntity createFromSerializedProtoMessage(byte [] serializedProtoMessage)
  {
    try {
      return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(serializedProtoMessage));
    } catch(Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
    }
  }
  // Parses the packet body's buffer from offset 0, with the stream capped at that buffer's length.
  public static EvoEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
  {
    try {
      PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
      com.google.protobuf.CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
      cis.setSizeLimit(buffer.getLength());
      return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(cis));
    } catch(Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
    }
  }

  // Same as the byte-array createFromSerializedProtoMessage.
  public static EvoEntity createFrom(byte [] serializedProtoMessage)
  {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  // Forgets both cached arrays so the next getter rebuilds them from whatever message is current.
  // It must run before a new message replaces the old one, or the getters would keep returning the
  // old values.
  private final void clearCachedFieldValues()
  {
    _usrCharEnumArrayField = null;
    _usrFieldA = null;
  }

  // Clears all seven fields one by one, which puts the entity in builder state and nulls both
  // cached arrays.
  public final void clearContent()
  {
    clearIntField();
    clearCharEnumField();
    clearNewIntField();
    clearCharEnumArrayField();
    clearFieldA();
    clearFieldB();
    clearFieldC();
  }

  // Presence bits serialized to JSON. 0x1 is IntField, 0x4 is NewIntField, 0x20 is fieldB and 0x40
  // is fieldC. CharEnumField and the two repeated fields have no bit here.
  @JsonProperty(value="_xFieldBitmask_")
  private final long [] _fieldBitmask = new long[1];
  // Sets or clears each tracked bit from the matching has-method. For example, with only fieldB
  // present the mask ends as 0x20, whatever it held before.
  public final void syncFieldBitmask()
  {
    if (hasIntField())
      _fieldBitmask[0] |= 0x1;
    else
      _fieldBitmask[0] &= ~0x1;
    if (hasNewIntField())
      _fieldBitmask[0] |= 0x4;
    else
      _fieldBitmask[0] &= ~0x4;
    if (hasFieldB())
      _fieldBitmask[0] |= 0x20;
    else
      _fieldBitmask[0] &= ~0x20;
    if (hasFieldC())
      _fieldBitmask[0] |= 0x40;
    else
      _fieldBitmask[0] &= ~0x40;
  }

  // Works in the reverse direction: any tracked field whose bit is 0 is cleared, and fields whose
  // bit is 1 are left alone, so this can remove values but never adds them. For example, a mask of
  // 0x1 clears NewIntField, fieldB and fieldC.
  public final void desyncFieldBitmask()
  {
      if ((_fieldBitmask[0] & 0x1) == 0)
        clearIntField();
      if ((_fieldBitmask[0] & 0x4) == 0)
        clearNewIntField();
      if ((_fieldBitmask[0] & 0x20) == 0)
        clearFieldB();
      if ((_fieldBitmask[0] & 0x40) == 0)
        clearFieldC();
  }

  // Set only by setAsReadOnly, and no method here resets it.
  private boolean readOnly;
  // _protoMessage is an immutable snapshot and _protoBuilder the editable state. Both can be
  // non-null after message() builds from the builder. In that case the builder is authoritative,
  // and builder() drops the snapshot before the next write.
  private EvolutionTestModel.EvoEntity _protoMessage;
  private EvolutionTestModel.EvoEntity.Builder _protoBuilder;

  // Gives write access. An existing builder is returned after discarding the snapshot, which the
  // coming write would make stale. Otherwise the snapshot is merged into a new builder so its
  // values survive, or an empty builder is started.
  private final EvolutionTestModel.EvoEntity.Builder builder()
  {
    if (_protoBuilder != null)
    {
      if (_protoMessage != null)
        _protoMessage = null;
      return _protoBuilder;
    }

    if (_protoMessage != null)
    {
      _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      _protoMessage = null;
      return _protoBuilder;
    }
    _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
    return _protoBuilder;
  }

  // Returns the cached snapshot if there is one. Otherwise it builds a snapshot from the builder
  // and keeps the builder. With neither present, it returns an empty message and drops the
  // temporary builder, leaving the entity in message-only state.
  public final EvolutionTestModel.EvoEntity message()
  {
    if (_protoMessage != null)
      return _protoMessage;
    if (_protoBuilder != null)
    {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }
    _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }

  // The builder is preferred because it holds the latest writes. With neither present, an empty
  // builder is created, so even a read on a fresh entity makes isDirty() return true.
  private final EvolutionTestModel.EvoEntityOrBuilder messageOrBuilder()
  {
    if (_protoBuilder != null)
      return _protoBuilder;
    if (_protoMessage != null)
      return _protoMessage;
    _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
    return _protoBuilder;

  }

  // Replaces all state with the given message and drops the builder. It does not touch the cached
  // arrays; callers that change content clear them first.
  private final void message(EvolutionTestModel.EvoEntity val)
  {
    _protoMessage = val;
    _protoBuilder = null;
  }

  // True while a builder exists (edits may be pending) or before any message has been built.
  public final boolean isDirty()
  {
    return _protoBuilder != null || _protoMessage == null;
  }

  public final void setAsReadOnly()
  {
    readOnly = true;
  }

  public final boolean getIsReadOnly()
  {
    return readOnly;
  }

  public static final int getIntFieldFieldId()
  {
    return 1;
  }

  // Throws IllegalStateException on a read-only entity. Otherwise it writes through builder(),
  // which invalidates any snapshot.
  @Override
  @JsonProperty(value="IntField")
  public final void setIntField(int val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    builder().setIntField(val);
  }

  @JsonIgnore
  public final EvoEntity intField(int val)
  {
    setIntField(val);
    return this;
  }

  // Always included in JSON and reported as 0 when unset, so only hasIntField() tells an unset
  // field apart from a stored 0.
  @Override
  @JsonProperty(value="IntField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final int getIntField()
  {
    return (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
  }

  // Throws ERogFieldNotSetException when the field is unset, where getIntField() would return 0.
  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow()
  {
    if (!this.hasIntField())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getIntField();
  }

  @Override
  @JsonIgnore
  public final int getIntField(int defaultIfNotSet)
  {
    return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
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
  public static final int getCharEnumFieldFieldId()
  {
    return 2;
  }

  // Maps the wrapper constant to the proto constant through its val. A null argument clears the
  // field instead of being stored, so hasCharEnumField() is false afterwards.
  @Override
  @JsonProperty(value="CharEnumField")
  public final void setCharEnumField(CharEnumeration val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val != null)
      builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
    else
      builder().clearCharEnumField();
  }

  @JsonIgnore
  public final EvoEntity charEnumField(CharEnumeration val)
  {
    setCharEnumField(val);
    return this;
  }

  @Override
  @JsonProperty(value="CharEnumField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final CharEnumeration getCharEnumField()
  {
    // Maps the proto constant back through its number with CharEnumeration.fromValue. An unset
    // field yields null, which JSON omits.
    EvolutionTestModel.CharEnumeration val = (messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null);
    return val == null ? null : CharEnumeration.fromValue(val.getNumber());
  }

  @Override
  @JsonIgnore
  public final CharEnumeration getCharEnumFieldOrThrow()
  {
    if (!this.hasCharEnumField())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getCharEnumField();
  }

  @Override
  @JsonIgnore
  public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
  {
    return this.hasCharEnumField() ? this.getCharEnumField() : defaultIfNotSet;
  }

  @Override
  public final void clearCharEnumField()
  {
    builder().clearCharEnumField();
  }

  @Override
  public final boolean hasCharEnumField()
  {
    return messageOrBuilder().hasCharEnumField();
  }
  // This id is 4 while CharEnumArrayField's is 3, so ids do not follow the order of declaration.
  public static final int getNewIntFieldFieldId()
  {
    return 4;
  }

  @Override
  @JsonProperty(value="NewIntField")
  public final void setNewIntField(int val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    builder().setNewIntField(val);
  }

  @JsonIgnore
  public final EvoEntity newIntField(int val)
  {
    setNewIntField(val);
    return this;
  }

  @Override
  @JsonProperty(value="NewIntField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final int getNewIntField()
  {
    return (messageOrBuilder().hasNewIntField() ? messageOrBuilder().getNewIntField() : 0);
  }

  @Override
  @JsonIgnore
  public final int getNewIntFieldOrThrow()
  {
    if (!this.hasNewIntField())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getNewIntField();
  }

  @Override
  @JsonIgnore
  public final int getNewIntField(int defaultIfNotSet)
  {
    return this.hasNewIntField() ? this.getNewIntField() : defaultIfNotSet;
  }

  @Override
  public final void clearNewIntField()
  {
    builder().clearNewIntField();
  }

  @Override
  public final boolean hasNewIntField()
  {
    return messageOrBuilder().hasNewIntField();
  }

  public static final int getCharEnumArrayFieldFieldId()
  {
    return 3;
  }
  // Cached Java form of the repeated enum field. Null means not yet built, or the proto list is
  // empty. Every method that replaces the proto list also replaces or nulls this array.
  private CharEnumeration [] _usrCharEnumArrayField;

  // The caller's array itself becomes the cache, while only its non-null elements reach the proto
  // list. For example, [A, null, B] stores two proto entries, but the getter returns the
  // three-element array.
  @Override
  @JsonProperty(value="CharEnumArrayField")
  public final void setCharEnumArrayField(CharEnumeration [] val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    _usrCharEnumArrayField = val;
    builder().clearCharEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.length; i++)
      {
        if (val[i] != null)
          builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
      }
    }
  }

  // Rewinds the iterator, turns it into an array and delegates to setCharEnumArrayField. An empty
  // iterator gives a zero-length array, not null. A general iterator is walked once to count,
  // rewound and walked again to fill, then rewound so the caller sees it at the start.
  @Override
  @JsonIgnore
  public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
    {
      this.setCharEnumArrayField(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext())
    {
      this.setCharEnumArrayField(new CharEnumeration[0]);
      return;
    }
    CharEnumeration [] vArray;
    // The backing array is used directly when its length equals the iterator's length. Otherwise
    // the slice from offset is copied. For example, a 10-element array with offset 2 and length 3
    // copies elements 2 to 4.
    if (val instanceof XArrayIterator)
    {
      XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
      vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new CharEnumeration[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
    }
    else
    {
      int len = 0;
      while (val.hasNext())
      {
        val.next();
        len++;
      }
      vArray = new CharEnumeration[len];
      val.toFirst();
      for (int i = 0; i < len; i++)
        vArray[i] = val.next();
      val.toFirst();
    }
    this.setCharEnumArrayField(vArray);
  }

  // Null values are ignored. Each call builds a new array of length n+1 and resets the whole
  // field, so adding n values one at a time costs quadratic work.
  @Override
  @JsonIgnore
  public final void addCharEnumArrayField(CharEnumeration val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
      return;
    // populate the cached array from the message so existing entries are kept
    getCharEnumArrayField();
    CharEnumeration [] vArray;
    if (_usrCharEnumArrayField == null)
    {
      vArray = new CharEnumeration[1];
      vArray[0] = val;
    }
    else
    {
      vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
      System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    this.setCharEnumArrayField(vArray);
  }

  @JsonIgnore
  public final EvoEntity charEnumArrayField(CharEnumeration [] val)
  {
    setCharEnumArrayField(val);
    return this;
  }

  // Unlike the array setter, this leaves the cache null so the next getter rebuilds it from the
  // proto list. Null elements are skipped.
  @Override
  @JsonIgnore
  public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    _usrCharEnumArrayField = null;
    builder().clearCharEnumArrayField();
    if (val != null)
    {
      for (int i = 0; i < val.size(); i++)
      {
        CharEnumeration v = val.get(i);
        if (v != null)
          builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
      }
    }
  }

  // On first use, builds the cache from the proto list via fromValue, then returns that same array
  // on later calls. With an empty list and no cache it returns null, which NON_EMPTY keeps out of
  // JSON.
  @Override
  @JsonProperty(value="CharEnumArrayField")
  @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
  public final CharEnumeration [] getCharEnumArrayField()
  {
    if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0)
    {
      _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
      int i = 0;
      for (EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
        _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
    }
    return _usrCharEnumArrayField;
  }

  // Never returns null; an unset field gives the shared empty array.
  @Override
  public final CharEnumeration [] getCharEnumArrayFieldEmptyIfNull()
  {
    CharEnumeration [] val = getCharEnumArrayField();
    return (val != null ? val : com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.EMPTY_ARRAY);
  }

  // Each call returns a new list filled from the cached array, so changing the list does not
  // change the entity.
  @Override
  @JsonIgnore
  public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
  {
    getCharEnumArrayField();
    XIndexedList<CharEnumeration> list = null;
    if (_usrCharEnumArrayField != null)
    {
      list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
      for (int i = 0; i < _usrCharEnumArrayField.length; i++)
        list.add(_usrCharEnumArrayField[i]);
    }
    else
      list = new XIndexedList<CharEnumeration>(0);
    return list;
  }

  // Iterates the current array, or the empty array when the field is unset.
  @Override
  @JsonIgnore
  public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
  {
    return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
  }

  // Clears the proto list and the cache together so they stay in step.
  @Override
  public final void clearCharEnumArrayField()
  {
    builder().clearCharEnumArrayField();
    _usrCharEnumArrayField = null;
  }
  public static final int getFieldAFieldId()
  {
    return 5;
  }
  // Cached byte form of fieldA. The proto list holds Integer elements, one per byte. Its lifecycle
  // is the same as the enum array cache.
  private byte [] _usrFieldA;

  // Each byte is added to the proto list as a separate element, and the caller's array becomes the
  // cache.
  @Override
  @JsonProperty(value="fieldA")
  public final void setFieldA(byte [] val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    _usrFieldA = val;
    builder().clearFieldA();
    if (val != null)
    {
      for (byte v : val)
        builder().addFieldA(v);
    }
  }

  // A null iterator clears the field, and an empty one stores a zero-length array. A byte-array
  // iterator reuses or slices its backing array. Any other iterator streams its bytes straight
  // into the builder, leaving the cache null to be rebuilt on the next read. The iterator is
  // rewound in each non-empty case.
  @Override
  @JsonIgnore
  public final void setFieldAFrom(com.prilavia.lang.XByteIterator val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
    {
      this.setFieldA(null);
      return;
    }
    val.toFirst();
    if (!val.hasNext())
    {
      this.setFieldA(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
      return;
    }
    if (val instanceof com.prilavia.lang.XByteArrayIterator)
    {
      com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
      byte[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length())
      {
        vArray = new byte[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      this.setFieldA(vArray);
      val.toFirst();
    }
    else
    {
      _usrFieldA = null;
      builder().clearFieldA();
      while (val.hasNext())
      {
        byte v = val.next();
        builder().addFieldA(v);
      }
      val.toFirst();
    }
  }

  // Appends straight to the proto list and drops the cache rather than growing it, so one add
  // costs no array copy.
  @Override
  @JsonIgnore
  public final void addFieldA(byte v)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    _usrFieldA = null;
    builder().addFieldA(v);
  }

  @JsonIgnore
  public final EvoEntity fieldA(byte [] val)
  {
    setFieldA(val);
    return this;
  }

  // Each stored Integer is narrowed with byteValue, which keeps the low 8 bits. For example, a
  // parsed value of 300 reads back as 44.
  @Override
  @JsonProperty(value="fieldA")
  @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
  public final byte [] getFieldA()
  {
    if (_usrFieldA == null && messageOrBuilder().getFieldACount() > 0)
    {
      _usrFieldA = new byte[messageOrBuilder().getFieldACount()];
      int i = 0;
      for (Integer val : messageOrBuilder().getFieldAList())
        _usrFieldA[i++] = val.byteValue();
    }
    return _usrFieldA;
  }

  @Override
  public final byte [] getFieldAEmptyIfNull()
  {
    byte [] val = getFieldA();
    return (val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XByteIterator getFieldAIterator()
  {
    return new com.prilavia.lang.XByteArrayIterator(getFieldAEmptyIfNull());
  }

  @Override
  public final void clearFieldA()
  {
    builder().clearFieldA();
    _usrFieldA = null;
  }
  public static final int getFieldBFieldId()
  {
    return 6;
  }

  // Null clears the field instead of being stored, so hasFieldB() is false afterwards.
  @Override
  @JsonProperty(value="fieldB")
  public final void setFieldB(String val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val != null)
      builder().setFieldB(val);
    else
      builder().clearFieldB();
  }

  @JsonIgnore
  public final EvoEntity fieldB(String val)
  {
    setFieldB(val);
    return this;
  }

  @JsonIgnore
  public final EvoEntity fieldB(com.prilavia.lang.XString val)
  {
    setFieldBFrom(val);
    return this;
  }

  @Override
  @JsonProperty(value="fieldB")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final String getFieldB()
  {
    return (messageOrBuilder().hasFieldB() ? messageOrBuilder().getFieldB() : null);
  }

  // Only immutable strings are taken. A null, uninitialized or null-valued XString clears the
  // field, and a mutable one throws IllegalArgumentException.
  @Override
  @JsonIgnore
  public final void lendFieldB(com.prilavia.lang.XString val)
  {
    if (val == null || !val.isInitialized() || val.isNull())
    {
      this.setFieldB((java.lang.String)null);
      return;
    }
    if (!val.isImmutable())
      throw new IllegalArgumentException("value is mutable");
    this.setFieldB(val.getValue());
  }

  // Stores the number's decimal text; for example, -42 becomes "-42".
  @Override
  @JsonIgnore
  public final void setFieldBFrom(long val)
  {
      setFieldB(String.valueOf(val));
  }

  // Unset yields null without calling the factory. Otherwise the factory gets the value and false.
  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getFieldBTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    String val = getFieldB();
    if (val != null)
      return factory.create(val, false);
    else
      return null;
  }

  @Override
  @JsonIgnore
  public final void setFieldBFrom(com.prilavia.lang.XString val)
  {
    setFieldB(val != null ? val.getValue() : null);
  }

  // Writes the value, or null when unset, into the given XString, which must not be null.
  @Override
  @JsonIgnore
  public final void getFieldBTo(com.prilavia.lang.XString val)
  {
    val.setValue(getFieldB());
  }

  // Wraps the value in a new XString on every call.
  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getFieldBUnsafe()
  {
    return com.prilavia.lang.XString.create(getFieldB());
  }

  @Override
  @JsonIgnore
  public final String getFieldBOrThrow()
  {
    if (!this.hasFieldB())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getFieldB();
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getFieldBToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
  {
    if (!this.hasFieldB())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getFieldBTo(factory);
  }

  @Override
  @JsonIgnore
  public final void getFieldBToOrThrow(com.prilavia.lang.XString val)
  {
    if (!this.hasFieldB())
      throw new ERogFieldNotSetException("Field has not been set");
    this.getFieldBTo(val);
  }

  @Override
  @JsonIgnore
  public com.prilavia.lang.XString getFieldBUnsafeOrThrow()
  {
    if (!this.hasFieldB())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getFieldBUnsafe();
  }

  @Override
  @JsonIgnore
  public final String getFieldB(String defaultIfNotSet)
  {
    return this.hasFieldB() ? this.getFieldB() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getFieldBTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
  {
    if (!this.hasFieldB())
      return defaultIfNotSet;
    return this.getFieldBTo(factory);
  }

  // Fills val from the field when it is set. Otherwise it copies the default into val with
  // setValue.
  @Override
  @JsonIgnore
  public final void getFieldBTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
  {
    if (this.hasFieldB())
      this.getFieldBTo(val);
    else
      val.setValue(defaultIfNotSet);
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getFieldBUnsafe(com.prilavia.lang.XString defaultIfNotSet)
  {
    return this.hasFieldB() ? this.getFieldBUnsafe() : defaultIfNotSet;
  }

  @Override
  public final void clearFieldB()
  {
    builder().clearFieldB();
  }

  @Override
  public final boolean hasFieldB()
  {
    return messageOrBuilder().hasFieldB();
  }
  public static final int getFieldCFieldId()
  {
    return 7;
  }

  // Follows the same rules as fieldB: null clears the field, and the XString helpers below mirror
  // fieldB's.
  @Override
  @JsonProperty(value="fieldC")
  public final void setFieldC(String val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val != null)
      builder().setFieldC(val);
    else
      builder().clearFieldC();
  }

  @JsonIgnore
  public final EvoEntity fieldC(String val)
  {
    setFieldC(val);
    return this;
  }

  @JsonIgnore
  public final EvoEntity fieldC(com.prilavia.lang.XString val)
  {
    setFieldCFrom(val);
    return this;
  }

  @Override
  @JsonProperty(value="fieldC")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final String getFieldC()
  {
    return (messageOrBuilder().hasFieldC() ? messageOrBuilder().getFieldC() : null);
  }

  @Override
  @JsonIgnore
  public final void lendFieldC(com.prilavia.lang.XString val)
  {
    if (val == null || !val.isInitialized() || val.isNull())
    {
      this.setFieldC((java.lang.String)null);
      return;
    }
    if (!val.isImmutable())
      throw new IllegalArgumentException("value is mutable");
    this.setFieldC(val.getValue());
  }

  @Override
  @JsonIgnore
  public final void setFieldCFrom(long val)
  {
      setFieldC(String.valueOf(val));
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    String val = getFieldC();
    if (val != null)
      return factory.create(val, false);
    else
      return null;
  }

  @Override
  @JsonIgnore
  public final void setFieldCFrom(com.prilavia.lang.XString val)
  {
    setFieldC(val != null ? val.getValue() : null);
  }

  @Override
  @JsonIgnore
  public final void getFieldCTo(com.prilavia.lang.XString val)
  {
    val.setValue(getFieldC());
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getFieldCUnsafe()
  {
    return com.prilavia.lang.XString.create(getFieldC());
  }

  @Override
  @JsonIgnore
  public final String getFieldCOrThrow()
  {
    if (!this.hasFieldC())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getFieldC();
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getFieldCToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
  {
    if (!this.hasFieldC())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getFieldCTo(factory);
  }

  @Override
  @JsonIgnore
  public final void getFieldCToOrThrow(com.prilavia.lang.XString val)
  {
    if (!this.hasFieldC())
      throw new ERogFieldNotSetException("Field has not been set");
    this.getFieldCTo(val);
  }

  @Override
  @JsonIgnore
  public com.prilavia.lang.XString getFieldCUnsafeOrThrow()
  {
    if (!this.hasFieldC())
      throw new ERogFieldNotSetException("Field has not been set");
    return this.getFieldCUnsafe();
  }

  @Override
  @JsonIgnore
  public final String getFieldC(String defaultIfNotSet)
  {
    return this.hasFieldC() ? this.getFieldC() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
  {
    if (!this.hasFieldC())
      return defaultIfNotSet;
    return this.getFieldCTo(factory);
  }

  @Override
  @JsonIgnore
  public final void getFieldCTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
  {
    if (this.hasFieldC())
      this.getFieldCTo(val);
    else
      val.setValue(defaultIfNotSet);
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getFieldCUnsafe(com.prilavia.lang.XString defaultIfNotSet)
  {
    return this.hasFieldC() ? this.getFieldCUnsafe() : defaultIfNotSet;
  }

  @Override
  public final void clearFieldC()
  {
    builder().clearFieldC();
  }

  @Override
  public final boolean hasFieldC()
  {
    return messageOrBuilder().hasFieldC();
  }

  // sync() does nothing here. The builder() call after toByteArray copies the message into a new
  // builder and drops the snapshot, so the entity is dirty again after serializing.
  public final byte [] serializeToByteArray()
  {
    sync();
    byte [] bytes = message().toByteArray();
    builder();
    return bytes;
  }

  // Wraps a newly serialized array, with position 0 and limit equal to its length.
  public final java.nio.ByteBuffer serializeToByteBuffer()
  {
    return ByteBuffer.wrap(serializeToByteArray());
  }

  public final boolean isBufferBacked()
  {
    return false;
  }

  // Computes the length by serializing in full, so asking for the length and then calling
  // serializeToNative serializes twice.
  @JsonIgnore
  public final int getSerializeToNativeLength()
  {
    return serializeToByteArray().length;
  }

  // Serializes, stages the bytes in a temporary native IOBuffer, copies them to the given native
  // location and disposes the buffer. It returns the number of bytes written, and the target must
  // have room for getSerializeToNativeLength() bytes.
  public final int serializeToNative(long address, int addressOffset)
  {
    byte [] bytes = serializeToByteArray();
    IOBuffer buf = IOBuffer.create(bytes.length, true /*nativeMemory*/);
    buf.getBufferUnsafe().put(bytes,0,bytes.length);
    UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
    buf.dispose();
    return bytes.length;
  }

  // Parsing finishes before any state changes, so a malformed array throws a wrapped exception and
  // leaves the entity as it was. On success the caches are dropped and the new message is adopted.
  public final EvoEntity deserializeFromByteArray(byte [] array)
  {
    EvolutionTestModel.EvoEntity val;
    try{
      val = EvolutionTestModel.EvoEntity.parseFrom(array);
    }catch(com.google.protobuf.InvalidProtocolBufferException e){
      throw new RuntimeException(e);
    }
    clearCachedFieldValues();
    message(val);
    return this;
  }

  public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer)
  {
    EvolutionTestModel.EvoEntity val;
    // mark() here and reset() in the finally block return the buffer's position to where it
    // started, whether the parse succeeds or fails.
    buffer.mark();
    try
    {
      val = EvolutionTestModel.EvoEntity.parseFrom(UtlBuffer.inputStream(buffer));
    } catch(com.google.protobuf.InvalidProtocolBufferException e){
        throw new RuntimeException(e);
    } catch(java.io.IOException e){
        throw new RuntimeException(e);
    }
    finally
    {
      buffer.reset();
    }
    clearCachedFieldValues();
    message(val);
    return this;
  }

  // Does nothing, but is still called before serializing and copying.
  public final void sync()
  {
  }

  // Copies length bytes from the native location into a temporary native buffer, parses them
  // through deserializeFromByteBuffer, then releases and disposes the buffer.
  public final EvoEntity deserializeFromNative(long address, int addressOffset, int length)
  {
    IOBuffer buf = IOBuffer.create(length, true /*native*/);
    UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
    deserializeFromByteBuffer(buf.takeBuffer());
    buf.releaseBuffer().dispose();
    return this;
  }

  // The entity is not reference counted: acquire returns this, the owner count is reported as
  // Integer.MAX_VALUE and dispose does nothing.
  public final boolean isReferenceCounted()
  {
    return false;
  }

  public final EvoEntity acquire()
  {
    return this;
  }

  public final int getOwnerCount()
  {
    return Integer.MAX_VALUE;
  }

  public final void dispose()
  {
  }

  // Copies field by field through the setters. Scalar and string fields are copied only when
  // present. The enum array is copied into a new array, and fieldA is cloned. The result is
  // writable even if this entity is read-only, because a new entity starts writable.
  @Override
  public final Object clone()
  {
    EvoEntity clonee = EvoEntity.create();
    if (this.hasIntField())
      clonee.setIntField(this.getIntField());
    if (this.hasCharEnumField())
      clonee.setCharEnumField(this.getCharEnumField());
    if (this.hasNewIntField())
      clonee.setNewIntField(this.getNewIntField());
    CharEnumeration [] cloner_CharEnumArrayField = this.getCharEnumArrayField();
    if (cloner_CharEnumArrayField != null)
    {
      CharEnumeration [] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
      for (int i = 0; i < cloner_CharEnumArrayField.length; i++)
        clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
      clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
    }
    else
      clonee.setCharEnumArrayField(null);
    byte [] cloner_fieldA = this.getFieldA();
    if (cloner_fieldA != null)
      clonee.setFieldA(cloner_fieldA.clone());
    else
      clonee.clearFieldA();
    if (this.hasFieldB())
      clonee.setFieldB(this.getFieldB());
    if (this.hasFieldC())
      clonee.setFieldC(this.getFieldC());
    return clonee;
  }

  // Builds a new entity and fills it with copyInto.
  public final EvoEntity copy()
  {
    EvoEntity copy = EvoEntity.create();
    copyInto(copy);
    return copy;
  }

  // The target must be writable. clearContent also nulls the target's cached arrays, so its
  // getters rebuild from the new message. A builder is cloned before building so the two entities
  // never share one, while a snapshot message is shared because it is immutable. syncFieldBitmask
  // then refreshes the target's presence bits.
  public final void copyInto(EvoEntity copy)
  {
    if (copy.readOnly)
      throw new IllegalStateException("copy target is read only");
    sync();
    copy.clearContent();
    if (_protoBuilder != null)
    {
      copy.message(_protoBuilder.clone().build());
    }
    else if (_protoMessage != null)
    {
      copy.message(message());
    }
    else
    {
      copy.message(builder().clone().build());
    }
    copy.syncFieldBitmask();
  }

  // Always true; no field constraints are checked.
  @Override
  public final boolean isValid()
  {
    return true;
  }

  // Adds nothing to the results; it only checks that the list is not null.
  @Override
  public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix)
  {
    if (results == null)
      throw new IllegalStateException("Results list cannot be null.");

  }

  // Optional fields appear only when present, but both repeated fields always appear. For example,
  // with only IntField 5 set the output is {IntField=5,CharEnumArrayField=null,FieldA=null}.
  @Override
  public final String toString()
  {
    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    // Counts the entries written so far, so every entry except the first is preceded by a comma.
    int c = 0;
    if (this.hasIntField()) builder.append((0 == c++ ) ? "" : ",").append("IntField=").append(this.getIntField());
    if (this.hasCharEnumField()) builder.append((0 == c++ ) ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
    if (this.hasNewIntField()) builder.append((0 == c++ ) ? "" : ",").append("NewIntField=").append(this.getNewIntField());
    builder.append ((0 == c++ ) ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
    builder.append ((0 == c++ ) ? "" : ",").append("FieldA=").append(java.util.Arrays.toString(this.getFieldA()));
    if (this.hasFieldB()) builder.append((0 == c++ ) ? "" : ",").append("FieldB=").append(this.getFieldB());
    if (this.hasFieldC()) builder.append((0 == c++ ) ? "" : ",").append("FieldC=").append(this.getFieldC());
    builder.append("}");
    return builder.toString();
  }
 }
