package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder(
    { "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField",
      "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
      "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField",
      "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
      "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField",
      "currencyArrayField", "childField", "childArrayField" })
public final class Message extends RogNode implements IMessage, com.prilavia.link.ILnkMessage,
        com.prilavia.sma.MessageReflector, IXbufDesyncer, IRogJsonizable {

    final static XIntAdapter<Enumeration> _adpEnumField;

    final static XIntAdapter<IntEnumeration> _adpIntEnumField;

    final static XIntAdapter<CharEnumeration> _adpCharEnumField;

    final static XIntAdapter<StringEnumeration> _adpStringEnumField;

    final static XIntAdapter<Enumeration> _adpEnumArrayField;

    final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField;

    final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField;

    final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;

    private PktPacket _packet;

    private XbufFieldContainer _container;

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

    private final XbufStringField _fldPooledStringField;

    private final XbufVariableDateListField _fldDateArrayField;

    private final XbufCurrencyListField _fldCurrencyArrayField;

    private final Child2.Field _fldChildField;

    private final Child2.ListField _fldChildArrayField;

    private boolean _isDirty;

    private static int _optimizationHints;

    /** {@inheritDoc} */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val, false);
    }

    /** {@inheritDoc} */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val, true);
    }

    /** {@inheritDoc} */
    @Override
    public final void lendChildArrayField(Child2[] val) {

        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {
                    // Each non-null element is acquired before being stored, so the message holds
                    // a reference to every lent value. Null elements are skipped.
                    val[i].acquire();
                }
            }
        }

        // acquire any values added

        setChildArrayField(val);
    }

    /** {@inheritDoc} */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {

        // Read-only messages reject additions. A null value is then ignored without marking the
        // message dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            return;
        }

        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /** {@inheritDoc} */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {

        // add & acquire any values added

        addChildArrayField(val);

        // The add happens before the acquire, so a read-only rejection throws before any reference
        // is taken. A null value is neither added nor acquired.
        if (val != null) {
            val.acquire();
        }
    }

    /** Sets the child array field and returns this message for chaining. */
    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {

        // Null means the list was never set, which is different from an empty list. The JSON
        // annotation leaves out both null and empty lists.
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return (Child2[]) _fldChildArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {

        Child2[] val = getChildArrayField();
        // If the list was never set, this returns the field's array form instead of null.
        return val != null ? val : (Child2[]) _fldChildArrayField.getValuesAsArray();
    }

    /** {@inheritDoc} */
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {

        // Iteration goes through the shared notification receiver, so each child handed out is
        // reported to the list field.
        return (XIterator) _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    /** {@inheritDoc} */
    @Override
    public final Child2[] takeChildArrayField() {

        Child2[] val = getChildArrayField();

        if (val != null) {
            // The caller receives an added reference to each non-null child. The list itself is
            // not cleared, so the message keeps its own references too.
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {

                    // acquire the value being taken

                    val[i].acquire();
                }
            }
        }

        return val;
    }

    /** {@inheritDoc} */
    @Override
    public final void clearChildArrayField() {

        // Each non-null child is disposed before the list is cleared, which releases the message's
        // references. The iterator may be null when there is nothing to walk.
        final XIterator<Child2> iterator = (XIterator) _fldChildArrayField.getValueIterator(true);
        if (iterator != null) {
            if (iterator.hasNext()) {
                while (iterator.hasNext()) {

                    // dispose the value being cleared

                    Child2 v = iterator.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }

        // The field is cleared and marked dirty even when it was already empty.
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    /** Returns whether any field has changed since the last sync. */
    public final boolean isDirty() {
        return _isDirty;
    }

    /** Creates the xbuf schema describing this message's fields. */
    public static final com.prilavia.xbuf.XbufSchema createSchema() {

        // The array length must equal the number of fields. Each field's index here matches its
        // position in sync(). The short ids are wire ids and are independent of the array order.
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[34];

        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 32751, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short) 32749, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short) 32747, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short) 32745, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short) 32743, "BooleanField");
        fields[6] = XbufVariableByteField.create((short) 32741, "ByteField");
        fields[7] = XbufVariableCharField.create((short) 32739, "CharField");
        fields[8] = XbufVariableShortField.create((short) 32737, "ShortField");
        fields[9] = XbufVariableIntField.create((short) 32735, "IntField");
        fields[10] = XbufVariableLongField.create((short) 32733, "LongField");
        fields[11] = XbufFloatField.create((short) 32731, "FloatField", false);
        fields[12] = XbufDoubleField.create((short) 32729, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short) 32724, "DateField");
        fields[14] = XbufCurrencyField.create((short) 32722, "CurrencyField", false);
        fields[15] = XbufVariableEnumListField.create((short) 32750, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create((short) 32748, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create((short) 32746, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create((short) 32744, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create((short) 32742, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short) 32740, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short) 32738, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short) 32736, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short) 32734, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short) 32732, "LongArrayField");
        fields[25] = XbufFloatListField.create((short) 32730, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short) 32728, "DoubleArrayField");
        fields[27] = XbufStringField.create((short) 32727, "StringField");
        // String, date and currency lists use the Throw policy. The enum lists above use Ignore,
        // so null elements are handled differently depending on the list type.
        fields[28] = XbufStringListField.create((short) 32726, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29] = XbufStringField.create((short) 32725, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short) 32723, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[31] = XbufCurrencyListField.create((short) 32721, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[32] = Child2.Field.create((short) 32720, "ChildField");
        fields[33] = Child2.ListField.create((short) 32719, "ChildArrayField");

        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /** {@inheritDoc} */
    @Override
    public final byte[] serializeToByteArray() {

        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // sync() runs first so the body bytes show every pending change. The array is an
        // independent copy of exactly the body's length.
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /** {@inheritDoc} */
    @Override
    public final ByteBuffer serializeToByteBuffer() {

        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer byteBuffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    /** {@inheritDoc} */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {

        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /** {@inheritDoc} */
    @Override
    public final PktPacket serializeToPacket() {

        // sync the packet

        sync();

        // acquire the packet for the caller

        _packet.acquire();
        return _packet;
    }

    /** {@inheritDoc} */
    @Override
    public final Message deserializeFromByteArray(byte[] buffer) {

        try {

            // clear, reset & deserialize

            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);

            // reset dirty

            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            // Checked decode failures are wrapped in an unchecked exception. The message may be
            // left partly decoded.
            throw new RuntimeException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {

        // Mark before reading so the finally block can restore the caller's position. That leaves
        // the buffer's position unchanged on success and on failure.
        buffer.mark();

        try {

            // clear, reset & deserialize

            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());

            // reset dirty

            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {

            // always reset the buffer position

            buffer.reset();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final Message deserializeFromPacket(PktPacket packet) {

        try {

            // clear, reset & deserialize

            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            // reset dirty

            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The packet is disposed whether or not decoding succeeds, so after this call it
            // belongs to this method. The caller must not use it again unless it acquired its own
            // reference.
            packet.dispose();
        }
    }

    /** Syncs the dirty fields for this message */
    @Override
    public final void sync() {

        // When bit 1 of the optimization hints is set, the container syncs itself. The dirty check
        // and the per-field writes below are then skipped completely.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }

        // syncPrepare() returns the offset where the first field is written. Each field's sync
        // returns the number of bytes it wrote, and that count moves pos on to the next field.
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {

            // Integer.MAX_VALUE as the late-sync boundary means no field is written here. The
            // return still passes through the finally block, so syncDone() runs and the dirty flag
            // is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            final boolean[] hasValues = _container.getHasValues();

            // Each field is written only if its position is at or past _lateSyncBoundary and it
            // has a value. For example, a boundary of 27 skips positions 0 through 26 and writes
            // only StringField onward. The order of these blocks is the order of the fields in the
            // body, so a new field must keep its position here.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }

            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }

            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }

            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }

            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }

            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }

            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }

            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }

            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }

            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }

            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }

            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            }

            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }

            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            }

            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }

            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }

            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }

            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }

            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }

            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }

            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }

            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }

            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }

            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }

            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }

            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }

            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }

            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync(buffer, pos);
            }

            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync(buffer, pos);
            }
        }
        finally {
            // This runs even on an early return or an exception. The container always leaves the
            // sync phase and the message is marked clean, whether or not every field was written.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /** Returns whether this message's packet belongs to a pool. */
    protected final boolean isPooled() {
        // A message with no packet counts as not pooled.
        return _packet != null && _packet.getPool() != null;
    }

    /** {@inheritDoc} */
    @Override
    public final Message copy() {

        final Message copy = create();
        copyInto(copy);
        return copy;
    }

    /** {@inheritDoc} */
    @Override
    public final void copyInto(Message copy) {

        // Check the target before any work, so that a read-only target is not partly overwritten.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        // copy the serialized form, then the fields that are not serialized

        final IOBuffer buffer = serializeToIOBuffer(true);
        // The target is rebuilt from this message's serialized bytes. Fields that are not
        // serialized are then copied separately, so they are not lost.
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The backing buffer was handed to deserializeFromByteBuffer with takeBuffer(). It is
        // released and disposed only after that call has read it.
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    private static final OpenIntObjectHashMap fieldMapById;

    private static final Map<String, Integer> fieldMapByName;
}
