package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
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

@AdmGenerated(
	encoding="Xbuf", 
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	date="3/6/24 10:39 PM", 
	buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass=Factory.class, 
    vfid=-1, 
    ofid=-1, 
    typeId=1001
)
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
	"xRogLongKeyField", 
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
	"childArrayField", 
	"longMapField", 
	"xRogStrKeyField"
})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 19);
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
	private final XbufVariableLongField _fldXRogLongKeyField;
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
	private final Child2.ListField _fldChildArrayField;
	private final XbufStringField _fldXRogStrKeyField;
	private boolean _isDirty;
	private static int _optimizationHints;
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	@Override
	@JsonIgnore
	public final void setXRogStrKeyFieldFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			XString existing = _fldXRogStrKeyField.getRawValue();
			// The update is recorded when the references differ, not when the contents differ, so
			// setting an equal but separate XString still records a change.
			if(val != existing) {
				recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
			}
			// A null XString, or one whose isNull is true, clears the field instead of copying, so
			// hasXRogStrKeyField then returns false.
			if(val != null && !val.isNull()) {
				_fldXRogStrKeyField.setValueFrom(val);
			} else {
				_fldXRogStrKeyField.clearValue();
			}
			_isDirty = true;
		}
	}
	@Override
	@JsonIgnore
	public final void getXRogStrKeyFieldTo(XString val) {
		_fldXRogStrKeyField.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final XString getXRogStrKeyFieldUnsafe() {
		return _fldXRogStrKeyField.getRawValue();
	}
	@JsonIgnore
	public final void setXRogStrKeyFieldFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} else if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		} else {
			String existing = getXRogStrKeyField();
			// The strings are compared by reference, so an equal string from another instance is
			// still recorded as an update.
			if(val.getValue() != existing) {
				recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue());
			}
			_fldXRogStrKeyField.setValueFrom(val);
			_isDirty = true;
		}
	}
	@JsonIgnore
	public final XbufStringField getXRogStrKeyFieldField() {
		return _fldXRogStrKeyField;
	}
	@Override
	public final boolean hasXRogStrKeyField() {
		return _fldXRogStrKeyField.hasValue();
	}
	@Override
	public final void clearXRogStrKeyField() {
		_fldXRogStrKeyField.clearValue();
		_isDirty = true;
	}
	public final boolean isDirty() {
		return _isDirty;
	}
	public final static XbufSchema createSchema() {				
		// The schema has 35 entries, one for each field member; each id is cast to short and must
		// stay unique. The two key fields take the top ids, 32767 for the string key and 32766 for
		// the long key.
		XbufField[] fields = new XbufField[35];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
		fields[2] = XbufVariableEnumField.create((short)32750, "IntEnumField", _adpIntEnumField);
		fields[3] = XbufVariableEnumField.create((short)32748, "CharEnumField", _adpCharEnumField);
		fields[4] = XbufVariableEnumField.create((short)32746, "StringEnumField", _adpStringEnumField);
		fields[5] = XbufVariableBooleanField.create((short)32744, "BooleanField");
		fields[6] = XbufVariableByteField.create((short)32742, "ByteField");
		fields[7] = XbufVariableCharField.create((short)32740, "CharField");
		fields[8] = XbufVariableShortField.create((short)32738, "ShortField");
		fields[9] = XbufVariableIntField.create((short)32736, "IntField");
		fields[10] = XbufVariableLongField.create((short)32734, "LongField");
		fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
		fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
		fields[13] = XbufVariableDateField.create((short)32726, "DateField");
		fields[14] = XbufCurrencyField.create((short)32724, "CurrencyField", false);
		fields[15] = XbufVariableLongField.create((short)32766, "XRogLongKeyField");
		// The enum list fields ignore null elements, while the string, date and currency lists
		// created below use the Throw policy.
		fields[16] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[17] = XbufVariableEnumListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[18] = XbufVariableEnumListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[19] = XbufVariableEnumListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[20] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
		fields[21] = XbufVariableByteListField.create((short)32741, "ByteArrayField");
		fields[22] = XbufVariableCharListField.create((short)32739, "CharArrayField");
		fields[23] = XbufVariableShortListField.create((short)32737, "ShortArrayField");
		fields[24] = XbufVariableIntListField.create((short)32735, "IntArrayField");
		fields[25] = XbufVariableLongListField.create((short)32733, "LongArrayField");
		fields[26] = XbufFloatListField.create((short)32731, "FloatArrayField");
		fields[27] = XbufDoubleListField.create((short)32729, "DoubleArrayField");
		fields[28] = XbufStringField.create((short)32728, "StringField");
		fields[29] = XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[30] = XbufVariableDateListField.create((short)32725, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[31] = XbufCurrencyListField.create((short)32723, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[32] = Child2.Field.create((short)32722, "ChildField");
		fields[33] = Child2.ListField.create((short)32721, "ChildArrayField");
		fields[34] = XbufStringField.create((short)32767, "XRogStrKeyField");
		return XbufSchema.create(fields, Child1.fieldMapByName, Child1.fieldMapById);
	}
	@Override
	public final byte[] serializeToByteArray() {
		// Each serialize method syncs first so that pending field changes reach the packet body
		// before it is copied.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The array is sized to the body's length, so it holds exactly the encoded fields with no
		// spare bytes.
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
		// The packet is acquired before it is returned, so the caller holds its own reference and
		// this node keeps its packet.
		_packet.acquire();
		return _packet;
	}
	@Override
	public final Child1 deserializeFromByteArray(byte[] array) {
		try {
			// Field references are cleared and the container reset before decoding, so no values
			// from earlier content survive into the new data.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			// Freshly decoded content matches the buffer, so the node starts clean and a sync does
			// not rewrite it.
			_isDirty = false;
			return this;
		} catch(Exception e) {
			// Any failure while decoding is rethrown wrapped in a RuntimeException.
			throw new RuntimeException(e);
		}
	}
	@Override
	public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer is marked here and reset in finally, so its position is unchanged after the
		// call whether decoding succeeds or fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}
	@Override
	public final Child1 deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Only the body bytes of the given packet are decoded into this node's own packet.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The given packet is disposed in every case, even when decoding fails, so the caller
			// must not use it afterwards.
			packet.dispose();
		}
	}
	@Override
	public final void sync() {
		// When bit 0x01 of the static optimization hints is set, the container syncs itself
		// whatever the dirty flag says; otherwise nothing is written unless a setter marked the
		// node dirty.
		if((_optimizationHints & 0x01) == 0x01) {
			_container.sync();
		} else if(_isDirty) {
			PktBuffer buffer = _container.getBackingBuffer();
			// syncPrepare gives the start offset for the fields being written; every path that
			// gets here must reach syncDone, so the writes sit inside try and finally.
			int pos = _container.syncPrepare();
			try {
				// A boundary of Integer.MAX_VALUE means no field is past the boundary, so the
				// method returns early; the finally block still runs syncDone and clears the dirty
				// flag.
				if(_lateSyncBoundary == Integer.MAX_VALUE) {
					return;
				} else {
					boolean[] hasValues = _container.getHasValues();
					// Each field is written only if its position is at or past the late sync
					// boundary and it holds a value, and pos moves forward by the bytes written so
					// the next field follows directly. The order here is the wire order, so fields
					// must not be reordered.
					if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
					if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
					if(2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) pos += _fldIntEnumField.sync(buffer, pos);
					if(3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) pos += _fldCharEnumField.sync(buffer, pos);
					if(4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) pos += _fldStringEnumField.sync(buffer, pos);
					if(5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
					if(6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
					if(7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
					if(8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
					if(9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
					if(10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
					if(11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
					if(12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
					if(13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
					if(14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
					if(15 >= _lateSyncBoundary && hasValues[_fldXRogLongKeyField.index]) pos += _fldXRogLongKeyField.sync(buffer, pos);
					if(16 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
					if(17 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) pos += _fldIntEnumArrayField.sync(buffer, pos);
					if(18 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) pos += _fldCharEnumArrayField.sync(buffer, pos);
					if(19 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) pos += _fldStringEnumArrayField.sync(buffer, pos);
					if(20 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
					if(21 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
					if(22 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
					if(23 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
					if(24 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
					if(25 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
					if(26 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
					if(27 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
					if(28 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
					if(29 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
					if(30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
					if(31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
					if(32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
					if(33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) pos += _fldChildArrayField.sync(buffer, pos);
					// The last field is gated on 35, not 34, so with a boundary of 34 or 35 the
					// string key is the only field written, and from 36 up nothing is written
					// though the container was still prepared and closed.
					if(35 >= _lateSyncBoundary && hasValues[_fldXRogStrKeyField.index]) pos += _fldXRogStrKeyField.sync(buffer, pos);
				}
			} finally {
				_container.syncDone();
				_isDirty = false;
			}
		}
	}
	// A node counts as pooled only when it has a packet and that packet belongs to a pool.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}
}
