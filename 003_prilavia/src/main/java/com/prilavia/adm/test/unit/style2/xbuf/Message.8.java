package com.prilavia.adm.test.unit.style2.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = (short)1)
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
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	//
	// Adapters for enum fields
	//
	final static XIntAdapter<Enumeration> _adpEnumField;
	final static XIntAdapter<IntEnumeration> _adpIntEnumField;
	final static XIntAdapter<CharEnumeration> _adpCharEnumField;
	final static XIntAdapter<StringEnumeration> _adpStringEnumField;

	final static XIntAdapter<Enumeration> _adpEnumArrayField;
	final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
	final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
	final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

	private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;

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
	private final static OpenIntObjectHashMap fieldMapById;
	private final static Map<String, Integer> fieldMapByName;

	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
	@Override
	public final void setChildArrayFieldFrom(final XIterator<Child2> val)
	{
		setChildArrayFieldFrom(val, false);
	}

	// Disposes every current element before clearing, then adds the non-null elements of val. With
	// acquire true, each added element gets an extra reference first, so the caller keeps its own;
	// null elements are skipped.
	private final void setChildArrayFieldFrom(final XIterator<Child2> val, final boolean acquire)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Dispose of the existing values
		final XIterator<Child2> existing = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				final Child2 v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldChildArrayField.clearValue();
		// toFirst rewinds val first, so an iterator that was already read from is still copied
		// from its start.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				final Child2 v = val.next();
				if (v != null) {
					if (acquire) v.acquire();
					_fldChildArrayField.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
	@Override
	public final void lendChildArrayFieldFrom(final XIterator<Child2> val)
	{
		setChildArrayFieldFrom(val, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void lendChildArrayField(final Child2[] val)
	{
		if (val != null) {
			for (int i=0; i < val.length; ++i) {
				if (val[i] != null) val[i].acquire();
			}
		}
		setChildArrayField(val);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonProperty("childArrayField")
	public final void addChildArrayField(final Child2 val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null element is ignored and does not mark the message dirty.
		if (val == null) return;
		_fldChildArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(final Child2 val)
	{
		// Adds first, then acquires; a null val is a no-op for both steps.
		addChildArrayField(val);
		if (val != null) val.acquire();
	}

	/**
	 * Sets the child array field and returns this message.
	 */
	@JsonIgnore
	public final Message childArrayField(final Child2[] val)
	{
		setChildArrayField(val);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	@JsonProperty("childArrayField")
	public final Child2[] getChildArrayField()
	{
		return getChildArrayFieldEmptyIfNull();
	}

	// Returns null when the list has never been set, so callers can tell unset apart from empty.
	private final Child2[] getChildArrayFieldCore()
	{
		if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
			return (Child2[])_fldChildArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull()
	{
		final Child2[] val = getChildArrayFieldCore();
		// When unset, the field's own array view is returned instead of null, so this getter never
		// returns null; getChildArrayField relies on this.
		return (val != null) ? val : (Child2[])_fldChildArrayField.getValuesAsArray();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final XIterator<Child2> getChildArrayFieldIterator()
	{
		return (XIterator<Child2>)_fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Child2[] takeChildArrayField()
	{
		final Child2[] val = getChildArrayField();
		if (val != null) {
			for(int i=0;i<val.length;i++){
				if (val[i] != null) val[i].acquire();
			}
		}
		return val;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clearChildArrayField()
	{
		final XIterator<Child2> iterator = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) {
			while (iterator.hasNext()) {
				final Child2 v = iterator.next();
				if (v != null) v.dispose();
			}
		}
		_fldChildArrayField.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty()
	{
		return _isDirty;
	}

	/**
	 * Creates the schema for this message type.
	 */
	public final static XbufSchema createSchema()
	{
		// Array slots must stay in the same order as the sync sequence; the short values are wire
		// field ids and must not change once messages are exchanged, while the slot order sets the
		// index used in sync.
		final XbufField[] fields = new XbufField[34];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)32751, "EnumField", _adpEnumField);
		fields[2] = XbufVariableEnumField.create((short)32749, "IntEnumField", _adpIntEnumField);
		fields[3] = XbufVariableEnumField.create((short)32747, "CharEnumField", _adpCharEnumField);
		fields[4] = XbufVariableEnumField.create((short)32745, "StringEnumField", _adpStringEnumField);
		fields[5] = XbufVariableBooleanField.create((short)32743, "BooleanField");
		fields[6] = XbufVariableByteField.create((short)32741, "ByteField");
		fields[7] = XbufVariableCharField.create((short)32739, "CharField");
		fields[8] = XbufVariableShortField.create((short)32737, "ShortField");
		fields[9] = XbufVariableIntField.create((short)32735, "IntField");
		fields[10] = XbufVariableLongField.create((short)32733, "LongField");
		fields[11] = XbufFloatField.create((short)32731, "FloatField", false);
		fields[12] = XbufDoubleField.create((short)32729, "DoubleField", false);
		fields[13] = XbufVariableDateField.create((short)32724, "DateField");
		fields[14] = XbufCurrencyField.create((short)32722, "CurrencyField", false);
		fields[15] = XbufVariableEnumListField.create((short)32750, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[16] = XbufVariableEnumListField.create((short)32748, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[17] = XbufVariableEnumListField.create((short)32746, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[18] = XbufVariableEnumListField.create((short)32744, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[19] = XbufVariableBooleanListField.create((short)32742, "BooleanArrayField");
		fields[20] = XbufVariableByteListField.create((short)32740, "ByteArrayField");
		fields[21] = XbufVariableCharListField.create((short)32738, "CharArrayField");
		fields[22] = XbufVariableShortListField.create((short)32736, "ShortArrayField");
		fields[23] = XbufVariableIntListField.create((short)32734, "IntArrayField");
		fields[24] = XbufVariableLongListField.create((short)32732, "LongArrayField");
		fields[25] = XbufFloatListField.create((short)32730, "FloatArrayField");
		fields[26] = XbufDoubleListField.create((short)32728, "DoubleArrayField");
		fields[27] = XbufStringField.create((short)32727, "StringField");
		fields[28] = XbufStringListField.create((short)32726, "StringArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
		fields[29] = XbufStringField.create((short)32725, "PooledStringField");
		fields[30] = XbufVariableDateListField.create((short)32723, "DateArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
		fields[31] = XbufCurrencyListField.create((short)32721, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
		fields[32] = Child2.Field.create((short)32720, "ChildField");
		fields[33] = Child2.ListField.create((short)32719, "ChildArrayField");
		// The shared static id and name maps are handed to the schema along with the fields.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final byte[] serializeToByteArray()
	{
		// Encodes pending field changes into the packet before copying its body out; the returned
		// array is a separate copy of the body bytes.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The buffer is sized exactly to the body length.
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		// The IOBuffer is sized to the body length, and exactly that many bytes are copied into
		// it.
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final PktPacket serializeToPacket()
	{
		sync();
		// Returns the message's own packet with an extra reference; the caller must dispose it,
		// and later changes to this message show up in it.
		_packet.acquire();
		return _packet;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Message deserializeFromByteArray(final byte[] array)
	{
		try {
			// Field references are cleared and the container reset before decoding, so values from
			// the previous content cannot survive into the new one; the message comes out clean.
			// Any failure is wrapped in a RuntimeException.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Message deserializeFromByteBuffer(final ByteBuffer buffer)
	{
		// The mark and the reset in finally leave the caller's buffer position where it was, even
		// when decoding fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Message deserializeFromPacket(final PktPacket packet)
	{
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The source packet is disposed even when decoding fails, so the caller gives up its
			// reference by calling this.
			packet.dispose();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void sync()
	{
		// With optimization hint bit 1 set, the container syncs itself and the dirty flag is
		// neither checked nor cleared here.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// A clean message is left as is, so repeated serialization does no re-encoding until a
		// setter marks it dirty again.
		if (!_isDirty) return;

		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field is past the boundary, so nothing is
			// written; the finally block still runs syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			final boolean[] hasValues = _container.getHasValues();
			// Each field is written only if its position is at or after _lateSyncBoundary and it
			// holds a value; pos advances by the bytes each sync writes, so the order of these
			// lines fixes the wire order and must match the field order in createSchema.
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
			if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
			if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
			if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
			if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
			if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) pos += _fldChildArrayField.sync(buffer, pos);
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}
}
