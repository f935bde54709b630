package com.prilavia.aep.test.unit.generated.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40"
		+ " PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3,
		typeId = 99)
@JsonPropertyOrder({
	"xRogType", 
	"enumField", 
	"enumWithZeroField", 
	"booleanField", 
	"byteField", 
	"shortField", 
	"intField", 
	"longField", 
	"floatField", 
	"doubleField", 
	"dateField", 
	"charField", 
	"currencyField", 
	"pinnedField", 
	"enumArrayField", 
	"enumWithZeroArrayField", 
	"booleanArrayField", 
	"byteArrayField", 
	"shortArrayField", 
	"intArrayField", 
	"longArrayField", 
	"floatArrayField", 
	"doubleArrayField", 
	"stringField", 
	"pooledStringField", 
	"stringArrayField", 
	"dateArrayField", 
	"charArrayField", 
	"currencyArrayField", 
	"child2Field", 
	"child2ArrayField", 
	"child3Field", 
	"child3ArrayField" 
})
public final class Message
	extends RogNode
	implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	static final XIntAdapter<Enumeration> _adpEnumField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField;
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField;
	private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChild3ArrayField;

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufVariableCharField _fldCharField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableIntField _fldPinnedField;
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringField _fldPooledStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;
	private final Child3.Field _fldChild3Field;
	private final Child3.ListField _fldChild3ArrayField;
	private boolean _isDirty;
	// These hints are static, so they apply to every Message instance.
	private static int _optimizationHints;
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	
	@Override
	public final Child3 takeChild3Field() {
		// The caller receives an extra reference and must dispose it. The message still holds the
		// child.
		Child3 val = getChild3Field();
		if (val != null) val.acquire();
		return val;
	}

	
	@Override
	public final boolean hasChild3Field() {
		return _fldChild3Field.hasValue(); 
	}

	
	@Override
	public final void clearChild3Field() {
		// The held child is disposed before the slot is cleared, so any reference the caller kept
		// must have been taken or acquired beforehand.
		Child3 existing = getChild3Field();
		if (existing != null) {
			existing.dispose(); 
		}
		_fldChild3Field.clearValue();
		_isDirty = true;
	}

	
	public final static int getChild3ArrayFieldFieldId() {
		return 42;
	}

	
	@Override
	@JsonProperty("child3ArrayField")
	public final void setChild3ArrayField(Child3[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		{
			// Elements already held in the list are disposed before it is cleared, so the message
			// gives up its references to them. Passing null, or an array of only nulls, leaves the
			// field empty but still marks it dirty.
			final XIterator<Child3> existing = (XIterator) _fldChild3ArrayField.getValueIterator(true);
			if (existing != null && existing.hasNext()) {
				while (existing.hasNext()) {
					Child3 v = existing.next();
					if (v != null) {
						v.dispose(); 
					}
				}
			}
		}
		_fldChild3ArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				// Null elements are skipped, so the stored length can be shorter than val.length.
				if (val[i] != null) {
					_fldChild3ArrayField.addValue(val[i]); 
				}
			}
		}
		_isDirty = true;
	}
	
	// The shared body for both iterator setters. When acquire is true each non-null element gets
	// an extra reference before it is stored, so the caller's reference stays valid after this
	// message disposes its own.
	private final void setChild3ArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		{
			final XIterator<Child3> existing = (XIterator) _fldChild3ArrayField.getValueIterator(true);
			if (existing != null && existing.hasNext()) {
				while (existing.hasNext()) {
					Child3 v = existing.next();
					if (v != null) {
						v.dispose();
					}
				}
			}
		}
		_fldChild3ArrayField.clearValue();
		// toFirst rewinds the source iterator, so a partly consumed iterator is still copied from
		// its first element.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Child3 v = val.next();
				if (v != null) {
					if (acquire) v.acquire();
					_fldChild3ArrayField.addValue(v);
				}
			}
		}
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final void setChild3ArrayFieldFrom(XIterator<Child3> val) {
		setChild3ArrayFieldFrom(val, false);
	}

	@Override
	@JsonIgnore
	public final void lendChild3ArrayFieldFrom(XIterator<Child3> val) {
		setChild3ArrayFieldFrom(val, true);
	}

	// Each element is acquired before the set, so the later dispose done by this message leaves
	// the caller's reference intact.
	@Override
	public final void lendChild3ArrayField(Child3[] val) {
		if (val != null) {
			for (int i=0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setChild3ArrayField(val);
	}

	
	@Override
	@JsonProperty("child3ArrayField") public final void addChild3ArrayField(Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// A null child is silently ignored and does not mark the message dirty.
		if (val == null) return;
		_fldChild3ArrayField.addValue(val); 
		_isDirty = true;
	}

	
	@Override
	@JsonProperty("child3ArrayField") public final void lendChild3ArrayField(Child3 val) {
		addChild3ArrayField(val);
		if (val != null) {
			val.acquire();
		}
	}

	
	@Override
	@JsonProperty("child3ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChild3ArrayField() {
		// Returns null when the field was never set, so JSON output leaves it out along with the
		// NON_EMPTY rule.
		if (_fldChild3ArrayField.getValuesOrNullIfNotSet() != null) {
			//noinspection unchecked
			return (Child3[]) _fldChild3ArrayField.getValuesAsArray();
		}
		return null;
	}

	
	@Override
	public final Child3[] getChild3ArrayFieldEmptyIfNull() {
		Child3[] val = getChild3ArrayField(); 
		//noinspection unchecked
		return val != null ? val : (Child3[]) _fldChild3ArrayField.getValuesAsArray();
	}

	
	@Override
	public final XIterator<Child3> getChild3ArrayFieldIterator() {
		//noinspection unchecked
		return (XIterator) _fldChild3ArrayField.getValueIterator(false, _ivnrChild3ArrayField);
	}

	
	@Override
	public final Child3[] takeChild3ArrayField() {
		Child3[] val = getChild3ArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		return val;
	}

	
	@Override
	public final void clearChild3ArrayField() {
		// This uses the same dispose-then-clear order as the setters.
		final XIterator<Child3> iterator = (XIterator) _fldChild3ArrayField.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) {
			while (iterator.hasNext()) {
				final Child3 v = iterator.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
							
		_fldChild3ArrayField.clearValue();
		_isDirty = true;
	}


	public final boolean isDirty() {
		return _isDirty;
	}

	
	public static final XbufSchema createSchema() {
		// The array holds 33 fields, and each slot index matches the boundary number checked in
		// sync. The short passed to create is the wire field id, which is not the slot: slot 13
		// "PinnedField" uses id 16, slot 24 uses 32733, and slot 32 uses id 42, matching
		// getChild3ArrayFieldFieldId.
		XbufField[] fields = new XbufField[33];
		
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short) 17, "EnumField", _adpEnumField);
		fields[2] = XbufVariableEnumField.create((short) 19, "EnumWithZeroField", _adpEnumWithZeroField);
		fields[3] = XbufVariableBooleanField.create((short) 21, "BooleanField");
		fields[4] = XbufVariableByteField.create((short) 23, "ByteField");
		fields[5] = XbufVariableShortField.create((short) 25, "ShortField");
		fields[6] = XbufVariableIntField.create((short) 27, "IntField");
		fields[7] = XbufVariableLongField.create((short) 29, "LongField");
		fields[8] = XbufFloatField.create((short) 31, "FloatField", false);
		fields[9] = XbufDoubleField.create((short) 33, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short) 43, "DateField");
		fields[11] = XbufVariableCharField.create((short) 45, "CharField");
		fields[12] = XbufCurrencyField.create((short) 47, "CurrencyField", false);
		fields[13] = XbufVariableIntField.create((short) 16, "PinnedField");
		// Enum lists ignore null elements, while the string, date and currency lists below use the
		// Throw null-check policy.
		fields[14] = XbufVariableEnumListField.create((short) 18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[15] = XbufVariableEnumListField.create((short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[16] = XbufVariableBooleanListField.create((short) 22, "BooleanArrayField");
		fields[17] = XbufVariableByteListField.create((short) 24, "ByteArrayField");
		fields[18] = XbufVariableShortListField.create((short) 26, "ShortArrayField");
		fields[19] = XbufVariableIntListField.create((short) 28, "IntArrayField");
		fields[20] = XbufVariableLongListField.create((short) 30, "LongArrayField");
		fields[21] = XbufFloatListField.create((short) 32, "FloatArrayField");
		fields[22] = XbufDoubleListField.create((short) 34, "DoubleArrayField");
		fields[23] = XbufStringField.create((short) 35, "StringField");
		fields[24] = XbufStringField.create((short) 32733, "PooledStringField");
		fields[25] = XbufStringListField.create((short) 36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[26] = XbufVariableDateListField.create((short) 44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[27] = XbufVariableCharListField.create((short) 46, "CharArrayField");
		fields[28] = XbufCurrencyListField.create((short) 48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[29] = Child2.Field.create((short) 39, "Child2Field");
		fields[30] = Child2.ListField.create((short) 40, "Child2ArrayField");
		fields[31] = Child3.Field.create((short) 41, "Child3Field");
		fields[32] = Child3.ListField.create((short) 42, "Child3ArrayField");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	
	@Override
	public final byte[] serializeToByteArray() {
		// sync runs first so that the copied body reflects every pending field change.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array;
		array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer;
		buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		// The buffer is filled to its capacity and then returned. Its position is left as the put
		// calls leave it, so callers may need to flip or rewind it before reading.
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	
	public final IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// The caller receives an acquired reference to this message's own packet rather than a
		// copy, and must dispose it.
		_packet.acquire();
		return _packet;
	}

	
	@Override
	public final Message deserializeFromByteArray(byte[] array) {
		try {
			// Existing field references are dropped and the container is reset before the new
			// bytes are parsed, so no stale values survive. Any parsing failure is rethrown as an
			// unchecked RuntimeException.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	@Override
	public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
		// The mark and the reset in finally restore the caller's buffer position whether or not
		// parsing succeeds.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	
	@Override
	public final Message deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// The packet's body bytes are copied into this message's own packet.
			_packet.getBody().deserialize(
				packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// The passed packet is always disposed, even when parsing fails, so the caller gives
			// up its reference by calling this.
			packet.dispose();
		}
	}


	@Override
	public final void sync() {
		// When bit 0x1 of the class-wide hints is set, the container syncs on its own. This path
		// ignores _isDirty and _lateSyncBoundary entirely.
		if ((_optimizationHints & 0x1) == 0x1) {
			_container.sync();
			return;
		}

		// A clean message is not re-encoded, and syncPrepare is not called on that path.
		if (!_isDirty) return;
		int pos;
		PktBuffer buffer = _container.getBackingBuffer();
		pos = _container.syncPrepare();
		try {
			// Integer.MAX_VALUE makes every field condition below false, so nothing is written.
			// The finally block still runs syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			final boolean[] hasValues = _container.getHasValues();
			// Each field is written only when its slot index is at or past _lateSyncBoundary and
			// it holds a value, and pos advances by the bytes it wrote. Keeping the field order of
			// createSchema matters: reordering these lines changes the encoded layout.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) pos += _fldEnumWithZeroField.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
			if (13 >= _lateSyncBoundary && hasValues[_fldPinnedField.index]) pos += _fldPinnedField.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
			if (24 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
			if (25 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
			if (26 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
			if (27 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
			if (28 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
			if (29 >= _lateSyncBoundary && hasValues[_fldChild2Field.index]) pos += _fldChild2Field.sync(buffer, pos);
			if (30 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) pos += _fldChild2ArrayField.sync(buffer, pos);
			if (31 >= _lateSyncBoundary && hasValues[_fldChild3Field.index]) pos += _fldChild3Field.sync(buffer, pos);
			if (32 >= _lateSyncBoundary && hasValues[_fldChild3ArrayField.index]) pos += _fldChild3ArrayField.sync(buffer, pos);
		}
		finally {
			_container.syncDone();
			_isDirty = false;
		}
	}
}
