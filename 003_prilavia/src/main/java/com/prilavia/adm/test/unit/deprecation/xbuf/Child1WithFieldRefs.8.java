package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1101)
@JsonPropertyOrder({
    "xRogType",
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
    "currencyArrayField",
    "childField",
    "child2ArrayField",
    "longMapField"
})
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, IXbufDesyncer, IRogJsonizable {

  // Disposes a Child2 only when the iterator reports it was desynced for this iteration, so values
  // already held by the list keep their references while iterated ones do not leak.
  private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
    @Override
    public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
      if (wasDesyncd) {
        value.dispose();
      }
    }
  };

  // Capacity is the inherited RogNode fields plus 17, so adding this class's fields does not force
  // the list to grow.
  private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 17);
  private PktPacket _packet;
  private XbufFieldContainer _container;
  // Index of the first field that sync writes: fields whose position is below it are skipped, and
  // Integer.MAX_VALUE means no field is written at all.
  private int _lateSyncBoundary;
  private final XbufVariableShortField _fldXRogType;
  private final XbufVariableEnumField<Enumeration> _fldEnumField;
  private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
  private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
  private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
  private final XbufVariableBooleanField _fldBooleanField;
  private final XbufVariableByteField _fldByteField;
  private final XbufVariableCharField _fldCharField;
  private final XbufVariableShortField _fldShortField;
  private final XbufVariableIntField _fldIntField;
  private final XbufVariableLongField _fldLongField;
  private final XbufFloatField _fldFloatField;
  private final XbufDoubleField _fldDoubleField;
  private final XbufVariableDateField _fldDateField;
  private final XbufCurrencyField _fldCurrencyField;
  private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
  private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
  private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
  private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
  private final XbufVariableBooleanListField _fldBooleanArrayField;
  private final XbufVariableByteListField _fldByteArrayField;
  private final XbufVariableCharListField _fldCharArrayField;
  private final XbufVariableShortListField _fldShortArrayField;
  private final XbufVariableIntListField _fldIntArrayField;
  private final XbufVariableLongListField _fldLongArrayField;
  private final XbufFloatListField _fldFloatArrayField;
  private final XbufDoubleListField _fldDoubleArrayField;
  private final XbufStringField _fldStringField;
  private final XbufStringListField _fldStringArrayField;
  private final XbufVariableDateListField _fldDateArrayField;
  private final XbufCurrencyListField _fldCurrencyArrayField;
  private final Child2.Field _fldChildField;
  private final Child2.ListField _fldChild2ArrayField;
  private boolean _isDirty;
  private static int _optimizationHints;
  private static final OpenIntObjectHashMap fieldMapById;
  private static final Map<String, Integer> fieldMapByName;

  public final static int getLongMapFieldFieldId() { return 57; }

  @Override
  @JsonIgnore
  public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
    // Copying variant: passes false, so the values are not treated as lent.
    setChild2ArrayFieldFrom(val, false);
  }

  @Override
  @JsonIgnore
  public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
    // Lending variant: same path as setChild2ArrayFieldFrom but passes true.
    setChild2ArrayFieldFrom(val, true);
  }

  @Override
  public final void lendChild2ArrayField(Child2[] val) {
    // Each non-null element is acquired before the set, so the caller keeps its own reference and
    // the field holds another; null elements are skipped, and a null array is passed straight to
    // the setter.
    if (val != null) {
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null) val[i].acquire();
      }
    }
    setChild2ArrayField(val);
  }

  @Override
  @JsonProperty("child2ArrayField")
  public final void addChild2ArrayField(Child2 val) {
    // Checked before anything else, so a read-only node is never marked dirty or has an update
    // recorded.
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null element is ignored rather than stored as an empty slot.
    if (val == null) return;
    // The update is recorded with the array as it was before the add, so the prior state is
    // captured before the list changes.
    recordFieldUpdate(36L, getChild2ArrayField());
    _fldChild2ArrayField.addValue(val);
    _isDirty = true;
    return;
  }

    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) {
        // The acquire comes after the add and only for non-null values, matching
        // addChild2ArrayField silently ignoring null.
        addChild2ArrayField(val);
        if (val != null) {val.acquire();}
    }

    @JsonIgnore
  public final Child1WithFieldRefs child2ArrayField(Child2[] val) {
    setChild2ArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("child2ArrayField")
  @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
  public final Child2[] getChild2ArrayField() {
    // Returns null when the list was never set, which is distinct from an empty list; the JSON
    // inclusion rule then omits it.
    if (_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) return (Child2[]) _fldChild2ArrayField.getValuesAsArray();
    return null;
  }

    @Override
  public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        Child2[] val = getChild2ArrayField();
        // Falls back to the field's own array view, so callers get an array rather than null when
        // the list is unset.
        return val != null ? val : (Child2[]) _fldChild2ArrayField.getValuesAsArray();
    }

  @Override
  public final XIterator<Child2> getChild2ArrayFieldIterator() {
    // Iterated values pass through _ivnrChild2ArrayField, which disposes any value that was
    // desynced for this iteration.
    return (XIterator) _fldChild2ArrayField.getValueIterator(false, _ivnrChild2ArrayField);
  }

  @Override
  public final Child2[] takeChild2ArrayField() {
    // Each returned non-null element is acquired, so the caller owns one reference per element and
    // must dispose it; the list keeps its own.
    Child2[] val = getChild2ArrayField();
    if (val != null) {
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null) val[i].acquire();
      }
    }
    return val;
  }

  @Override
  public final void clearChild2ArrayField() {
    // Every held Child2 is disposed before the list is cleared, so clearing releases the
    // references the list owned.
    XIterator<Child2> iterator = (XIterator) _fldChild2ArrayField.getValueIterator(true);
    if (iterator != null && iterator.hasNext()) {
      while(iterator.hasNext()) {
        Child2 v = iterator.next();
        if (v != null) v.dispose();
      }
    }
    _fldChild2ArrayField.clearValue();
    _isDirty = true;
  }

  @Override
  public final ChildLongMap getLongMapField() {
    // Created lazily and stored under child key 37 on first access, so this getter never returns
    // null and the first call has a side effect.
    ChildLongMap val = (ChildLongMap) getChild(37L);
    if (val == null) {
      setChild(37L, val = ChildLongMap.create());
    }
    return val;
  }

  public final boolean isDirty() {
    return _isDirty;
  }

  public final static XbufSchema createSchema() {
    // Array position must match the order in sync and each field's index; the short value is the
    // wire id, not the position. For example CharField has id 44 but sits at position 7.
    final XbufField[] fields = new XbufField[33];
    fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
    fields[1] = XbufVariableEnumField.create((short) 16, "EnumField", _adpEnumField);
    fields[2] = XbufVariableEnumField.create((short) 18, "IntEnumField", _adpIntEnumField);
    fields[3] = XbufVariableEnumField.create((short) 20, "CharEnumField", _adpCharEnumField);
    fields[4] = XbufVariableEnumField.create((short) 22, "StringEnumField", _adpStringEnumField);
    fields[5] = XbufVariableBooleanField.create((short) 24, "BooleanField");
    fields[6] = XbufVariableByteField.create((short) 26, "ByteField");
    fields[7] = XbufVariableCharField.create((short) 44, "CharField");
    fields[8] = XbufVariableShortField.create((short) 28, "ShortField");
    fields[9] = XbufVariableIntField.create((short) 30, "IntField");
    fields[10] = XbufVariableLongField.create((short) 32, "LongField");
    fields[11] = XbufFloatField.create((short) 34, "FloatField", false);
    fields[12] = XbufDoubleField.create((short) 36, "DoubleField", false);
    fields[13] = XbufVariableDateField.create((short) 32724, "DateField");
    fields[14] = XbufCurrencyField.create((short) 46, "CurrencyField", false);
    // Enum lists use the Ignore null policy, while the string, date and currency lists below use
    // Throw.
    fields[15] = XbufVariableEnumListField.create((short) 17, "EnumArrayField", _adpEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[16] = XbufVariableEnumListField.create((short) 19, "IntEnumArrayField", _adpIntEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[17] = XbufVariableEnumListField.create((short) 21, "CharEnumArrayField", _adpCharEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[18] = XbufVariableEnumListField.create((short) 23, "StringEnumArrayField", _adpStringEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[19] = XbufVariableBooleanListField.create((short) 25, "BooleanArrayField");
    fields[20] = XbufVariableByteListField.create((short) 27, "ByteArrayField");
    fields[21] = XbufVariableCharListField.create((short) 45, "CharArrayField");
    fields[22] = XbufVariableShortListField.create((short) 29, "ShortArrayField");
    fields[23] = XbufVariableIntListField.create((short) 31, "IntArrayField");
    fields[24] = XbufVariableLongListField.create((short) 33, "LongArrayField");
    fields[25] = XbufFloatListField.create((short) 35, "FloatArrayField");
    fields[26] = XbufDoubleListField.create((short) 37, "DoubleArrayField");
    fields[27] = XbufStringField.create((short) 38, "StringField");
    fields[28] = XbufStringListField.create((short) 39, "StringArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw);
    fields[29] = XbufVariableDateListField.create((short) 43, "DateArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw);
    fields[30] = XbufCurrencyListField.create((short) 47, "CurrencyArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw);
    fields[31] = Child2.Field.create((short) 41, "ChildField");
    fields[32] = Child2.ListField.create((short) 42, "Child2ArrayField");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  @Override
  public final byte[] serializeToByteArray() {
    // Every serializer syncs first so the packet body holds the current field values before its
    // bytes are read.
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    // Returns a fresh copy of exactly the body length, so later changes to this node do not alter
    // the returned array.
    byte[] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  @Override
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  @Override
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    return ioBuffer;
  }

  @Override
  public final PktPacket serializeToPacket() {
    sync();
    // An extra reference is acquired on the node's own packet; the caller must dispose it, and the
    // packet stays shared with this node.
    _packet.acquire();
    return _packet;
  }

  @Override
  public final Child1WithFieldRefs deserializeFromByteArray(byte[] array) {
    try {
      // Existing field references are cleared and the container reset before reading, so no value
      // from the previous contents survives.
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(array, 0, array.length);
      // A freshly deserialized node matches its bytes, so it is not dirty; any failure is rethrown
      // unchecked.
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final Child1WithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer) {
    // The mark is set before reading and reset in finally, so the caller's buffer position is
    // unchanged on success and on failure.
    buffer.mark();
    try {
      clearFieldReferences();
      _container.reset();
      // Reads all remaining bytes from the current position.
      _packet.getBody().deserialize(buffer, buffer.remaining());
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      buffer.reset();
    }
  }

  @Override
  public final Child1WithFieldRefs deserializeFromPacket(PktPacket packet) {
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    } catch(Exception e) {
      throw new RuntimeException(e);
    } finally {
      // The incoming packet is always disposed, even when deserialization throws, so the caller
      // hands over its reference by calling this.
      packet.dispose();
    }
  }

  @Override
  public final void sync() {
    // hint bit 1: always sync eagerly through the container
    if ((_optimizationHints & 1) == 1) {
      _container.sync();
      return;
    }
    // A clean node is not rewritten; its buffer is already current.
    if (!_isDirty) return;
    final PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare gives the write start; each field sync returns the bytes it wrote, which advance
    // pos for the next field.
    int pos = _container.syncPrepare();
    try {
      // This return still runs the finally block, so syncDone is called and the dirty flag is
      // cleared even when nothing is written.
      if (_lateSyncBoundary == Integer.MAX_VALUE) return;
      final boolean[] hasValues = _container.getHasValues();
      // A field is written only if it has a value and its position is at or past
      // _lateSyncBoundary; order follows the schema array.
      if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
      if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
      if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) pos += _fldIntEnumField.sync(buffer, pos);
      if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) pos += _fldCharEnumField.sync(buffer, pos);
      if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) pos += _fldStringEnumField.sync(buffer, pos);
      if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
      if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
      if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
      if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
      if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
      if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
      if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
      if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
      if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
      if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
      if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
      if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) pos += _fldIntEnumArrayField.sync(buffer, pos);
      if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) pos += _fldCharEnumArrayField.sync(buffer, pos);
      if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) pos += _fldStringEnumArrayField.sync(buffer, pos);
      if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
      if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
      if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
      if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
      if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
      if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
      if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
      if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
      if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
      if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
      if (29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
      if (30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
      if (31 >= _lateSyncBoundary && hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
      if (32 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) pos += _fldChild2ArrayField.sync(buffer, pos);
      return;
    }
    finally {
      // Runs on every exit path, including exceptions from a field sync, so the container is never
      // left mid-sync; the node is then marked clean in either case.
      _container.syncDone();
      _isDirty = false;
    }
  }

    protected final boolean isPooled() {
        // Pooled only when a packet exists and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }
}
