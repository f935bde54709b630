package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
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
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

// The definition for the Child3 instance.
//
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField"})
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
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
	private boolean _isDirty;
	// Shared by every instance; filled when createSchema runs, keyed by the short field id.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<>(32);

	/**
	 * Class factory implementation.
	 */
	private static final class Factory implements UtlPool.Factory<Child3>
	{
		@Override
		public final Child3 createItem(Object context)
		{ return new Child3(initialBackingBufferSize); }
		
		@Override
		public final Child3 [] createItemArray(int length)
		{ return new Child3 [length]; }
	}

	@Override
	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator() {
		// Raw cast exposes the field's value iterator as an XIterator of Currency.
		return (XIterator) _fldCurrencyArrayField.getValueIterator();
	}
	@Override
	public void clearCurrencyArrayField() {	 
		_fldCurrencyArrayField.clearValue();
		// Marks the document so the next sync re-encodes fields instead of returning early.
		_isDirty = true;
	}

	/**
	 * Returns true if this document is dirty, false otherwise.
	 */
	public final boolean isDirty()
	{ return _isDirty; }

	// Creates the document schema.
	//
	@SuppressWarnings("unchecked")
	public static final XbufSchema createSchema() {

		// Array position is the slot index used by the boundary checks in sync, while the short
		// argument is the wire id; ids are unique per field and do not follow array order (for
		// example slot 1 is 32752, slot 15 is 32751).
		XbufField[] fields = new XbufField[32];

		// XRogType is slot 0 with id 1, ahead of all user fields.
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
		fields[13] = XbufVariableDateField.create((short)32725, "DateField");
		fields[14] = XbufCurrencyField.create((short)32723, "CurrencyField", false);
		fields[15] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[16] = XbufVariableEnumListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[17] = XbufVariableEnumListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[18] = XbufVariableEnumListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[19] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
		fields[20] = XbufVariableByteListField.create((short)32741, "ByteArrayField");
		fields[21] = XbufVariableCharListField.create((short)32739, "CharArrayField");
		fields[22] = XbufVariableShortListField.create((short)32737, "ShortArrayField");
		fields[23] = XbufVariableIntListField.create((short)32735, "IntArrayField");
		fields[24] = XbufVariableLongListField.create((short)32733, "LongArrayField");
		fields[25] = XbufFloatListField.create((short)32731, "FloatArrayField");
		fields[26] = XbufDoubleListField.create((short)32729, "DoubleArrayField");
		fields[27] = XbufStringField.create((short)32728, "StringField");
		fields[28] = XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
		fields[29] = XbufStringField.create((short)32726, "PooledStringField");
		fields[30] = XbufVariableDateListField.create((short)32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
		fields[31] = XbufCurrencyListField.create((short)32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
		// The schema fills the shared static name and id lookup maps, sized for these 32 fields.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);

	// serializeToPacketBuffer implementation.
	//
	private final int serializeToPacketBuffer(PktBuffer destinationBuffer, int destinationOffset)
	{
		// Sync first so the copied bytes include any field changes not yet encoded; the same
		// applies to every serialize method below.
		sync();
		PktBuffer sourceBuffer = _container.getBackingBuffer() ;
		int length = sourceBuffer.getLength() ;
		// Copies the whole encoded document, from offset 0 for its full length, into the
		// destination at destinationOffset; the return value is that length.
		destinationBuffer.putFrom(destinationOffset, sourceBuffer, 0, length);
		return length;
	}

	// serializeToByteArray implementation
	//
	public final byte[] serializeToByteArray()
	{
		sync();
		PktBuffer bufferObj = _container.getBackingBuffer() ;
		// The array is sized exactly to the encoded length, so it holds the document and nothing
		// else.
		byte[] buf = new byte[bufferObj.getLength()] ;
		bufferObj.getTo(0, buf, 0, buf.length) ;
		return buf;
	}

	// serializeToByteBuffer implementation
	//
	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		PktBuffer bufferObj = _container.getBackingBuffer() ;
		// Heap buffer with capacity equal to the encoded length, filled from the backing buffer.
		ByteBuffer buffer = ByteBuffer.allocate(bufferObj.getLength());
		bufferObj.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// serializeToIOBuffer implementation
	//
	public final IOBuffer serializeToIOBuffer(boolean allocateDirect)
	{
		sync();
		PktBuffer sourceBuffer = _container.getBackingBuffer() ;
		// The destination is sized to the encoded length and is direct or heap memory according to
		// allocateDirect.
		IOBuffer destinationBuffer = IOBuffer.create( sourceBuffer.getLength() , allocateDirect) ;
		sourceBuffer.getTo(0, destinationBuffer.getBufferUnsafe(), sourceBuffer.getLength());
		return destinationBuffer;
	}

	// isBufferBacked implementation
	//
	public final boolean isBufferBacked() {
		// Every instance keeps its fields in a backing buffer, so this is always true.
		return true;
	}

	// getSerializeToNativeLength implementation
	//
	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		// Sync before measuring so the reported length matches what serializeToNative will then
		// write.
		sync() ;
		return _container.getBackingBuffer().getLength() ;
	}

	// serializeToNative implementation
	//
	public final int serializeToNative(long destinationPtr, int destinationOffset)
	{
		sync();
		PktBuffer sourceBuffer = _container.getBackingBuffer() ;
		int length = sourceBuffer.getLength() ;
		// Writes raw bytes to native memory at destinationPtr plus destinationOffset; the caller
		// must make sure that region can hold length bytes.
		sourceBuffer.getToNative(0, destinationPtr, destinationOffset, length);
		return length;
	}

	private final Child3 deserializeFromPacketBuffer(PktBuffer source, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		// Old field references are dropped and the container reset before new bytes are copied in,
		// so no value from the previous contents survives into the new document.
		clearFieldReferences();
		_container.reset();
		XbufFieldContainer container = _container;
		PktBuffer targetBuffer = container.getBackingBuffer();
		// Bytes are copied into this instance's own backing buffer starting at offset 0, replacing
		// earlier contents.
		targetBuffer.putFrom(0, source, offset, length);
		// Decodes the copied bytes into the fields according to the given policy; the overloads
		// without a policy use Copy.
		container.desync(desyncPolicy);
		// The fields now match the buffer exactly, so a later sync has nothing to rewrite until a
		// field changes.
		_isDirty = false;
		return this ;
	}

	private final Child3 deserializeFromPacketBuffer(PktBuffer source, int offset, int length) {
		return deserializeFromPacketBuffer(source, offset, length, XbufDesyncPolicy.Copy);
	}

	// deserializeFromIOElasticBuffer implementation.
	//
	public final Child3 deserializeFromIOElasticBuffer(IOElasticBuffer source, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		XbufFieldContainer container = _container;
		PktBuffer targetBuffer = container.getBackingBuffer();
		targetBuffer.putFrom(0, source, offset, length);
		container.desync(desyncPolicy);
		_isDirty = false;
		return this ;
	}

	// deserializeFromIOElasticBuffer implementation.
	//
	public final Child3 deserializeFromIOElasticBuffer(IOElasticBuffer source, int offset, int length) {
		return deserializeFromIOElasticBuffer(source, offset, length, XbufDesyncPolicy.Copy);
	}

	// deserializeFromByteArray implementation.
	//
	public final Child3 deserializeFromByteArray(byte [] buf, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		XbufFieldContainer container = _container;
		PktBuffer targetBuffer = container.getBackingBuffer();
		targetBuffer.putFrom( 0, buf, 0, buf.length) ;
		container.desync(desyncPolicy);
		_isDirty = false;
		return this ;
	}

	// deserializeFromByteArray implementation.
	//
	public final Child3 deserializeFromByteArray(byte [] buf) {
		return deserializeFromByteArray(buf, XbufDesyncPolicy.Copy) ;
	}

	// deserializeFromByteBuffer implementation.
	//
	public final Child3 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		XbufFieldContainer container = _container;
		PktBuffer targetBuffer = container.getBackingBuffer();
		// Only the bytes between the buffer's position and limit are read.
		int size = buffer.remaining();
		targetBuffer.putFrom(0, buffer , size);
		container.desync(desyncPolicy);
		_isDirty = false;
		return this ;
	}

	// deserializeFromByteBuffer implementation.
	//
	public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy) ;
	}

	// deserializeFromNative implementation.
	//
	public final Child3 deserializeFromNative(long source, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		XbufFieldContainer container = _container;
		PktBuffer targetBuffer = container.getBackingBuffer();
		targetBuffer.putFromNative(0, source, offset, length);
		container.desync(desyncPolicy);
		_isDirty = false;
		return this ;
	}

	// deserializeFromNative implementation.
	//
	public final Child3 deserializeFromNative(long source, int offset, int length) {
		return deserializeFromNative(source, offset, length, XbufDesyncPolicy.Copy) ;
	}

	// sync implementation.
	//
	public final void sync()
	{
		// Optimization hint bit 1: let the container sync itself directly.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// A clean document is already fully encoded in the backing buffer, so there is nothing to
		// write.
		if(!_isDirty) return;

		PktBuffer backingBuffer = _container.getBackingBuffer();
		// syncPrepare must come before any field sync; it supplies the starting write position in
		// the backing buffer.
		int position = _container.syncPrepare();

		try {
			// A boundary of Integer.MAX_VALUE means no field needs re-encoding; returning here
			// still runs the finally block, so syncDone is called and the dirty flag clears.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			boolean[] hasValues = _container.getHasValues();

			// Each field is re-encoded only if its schema slot (0 to 31, matching createSchema) is
			// at or past _lateSyncBoundary and it holds a value; earlier slots are left as already
			// encoded. For example, a boundary of 27 skips slots 0 to 26 and rewrites StringField
			// onward.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				// Each sync returns the bytes written, so position advances field by field; the
				// order of these blocks must match the schema slot order or the encoded layout
				// shifts.
				position += _fldXRogType.sync(backingBuffer, position);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
				position += _fldEnumField.sync(backingBuffer, position);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
				position += _fldIntEnumField.sync(backingBuffer, position);
			}
			if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
				position += _fldCharEnumField.sync(backingBuffer, position);
			}
			if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
				position += _fldStringEnumField.sync(backingBuffer, position);
			}
			if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
				position += _fldBooleanField.sync(backingBuffer, position);
			}
			if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
				position += _fldByteField.sync(backingBuffer, position);
			}
			if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
				position += _fldCharField.sync(backingBuffer, position);
			}
			if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
				position += _fldShortField.sync(backingBuffer, position);
			}
			if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
				position += _fldIntField.sync(backingBuffer, position);
			}
			if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
				position += _fldLongField.sync(backingBuffer, position);
			}
			if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
				position += _fldFloatField.sync(backingBuffer, position);
			}
			if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
				position += _fldDoubleField.sync(backingBuffer, position);
			}
			if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
				position += _fldDateField.sync(backingBuffer, position);
			}
			if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
				position += _fldCurrencyField.sync(backingBuffer, position);
			}
			if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
				position += _fldEnumArrayField.sync(backingBuffer, position);
			}
			if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
				position += _fldIntEnumArrayField.sync(backingBuffer, position);
			}
			if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
				position += _fldCharEnumArrayField.sync(backingBuffer, position);
			}
			if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
				position += _fldStringEnumArrayField.sync(backingBuffer, position);
			}
			if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
				position += _fldBooleanArrayField.sync(backingBuffer, position);
			}
			if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
				position += _fldByteArrayField.sync(backingBuffer, position);
			}
			if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
				position += _fldCharArrayField.sync(backingBuffer, position);
			}
			if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
				position += _fldShortArrayField.sync(backingBuffer, position);
			}
			if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
				position += _fldIntArrayField.sync(backingBuffer, position);
			}
			if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
				position += _fldLongArrayField.sync(backingBuffer, position);
			}
			if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
				position += _fldFloatArrayField.sync(backingBuffer, position);
			}
			if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
				position += _fldDoubleArrayField.sync(backingBuffer, position);
			}
			if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
				position += _fldStringField.sync(backingBuffer, position);
			}
			if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
				position += _fldStringArrayField.sync(backingBuffer, position);
			}
			if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
				position += _fldPooledStringField.sync(backingBuffer, position);
			}
			if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
				position += _fldDateArrayField.sync(backingBuffer, position);
			}
			if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
				position += _fldCurrencyArrayField.sync(backingBuffer, position);
			}
		}
		finally {
			// Runs on every exit after syncPrepare, including the early boundary return and any
			// exception from a field sync, so the container is never left mid-sync and _isDirty is
			// always reset.
			_container.syncDone();
			_isDirty = false;
		}
	}
}
