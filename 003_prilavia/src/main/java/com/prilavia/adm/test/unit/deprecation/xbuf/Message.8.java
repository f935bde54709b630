package com.prilavia.adm.test.unit.deprecation.xbuf;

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

@Deprecated
@AdmGenerated(
	encoding = "Xbuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
	factoryClass = Factory.class, 
	vfid = -1, 
	ofid = -1,
	typeId = 1
)
@JsonPropertyOrder(
	{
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
	 "childArrayField"
 }
)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable  {
	/*
	 * Xbuf related fields
	 */
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	/*
	 * Super system fields
	 */
	private final XbufVariableShortField _fldXRogType;

	/*
	 * Custom -- primitive fields
	 */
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

	/*
	 * Custom -- primitive array fields
	 */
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

	/*
	 * Custom -- child object fields
	 */
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;

	/*
	 * Field adapters
	 */
	static final XIntAdapter<Enumeration> _adpEnumField;
	static final XIntAdapter<IntEnumeration> _adpIntEnumField;
	static final XIntAdapter<CharEnumeration> _adpCharEnumField;
	static final XIntAdapter<StringEnumeration> _adpStringEnumField;
	/*
	 * Field adapter array fields
	 */
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

	private boolean _isDirty;

	private static int _optimizationHints;

	/*
	 * ChildArrayField iterator visitor -- for getXXXFieldIterator variants
	 */
	private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;

	/**
	 * ChildArrayField add value (late bound)
	 */
	@Override
	@JsonProperty(value="childArrayField", required=false)
	@Deprecated
	public final void addChildArrayField(final Child2 val) { 
		// Read-only nodes reject the add before the null check, so a null value still throws on a
		// read-only node; on a writable node a null is silently dropped.
		if (readOnly) 
			throw new IllegalStateException("node is read only");
		if (val == null)
			return;
		_fldChildArrayField.addValue(val); 
		_isDirty = true; 
	}

	/**
	 * ChildArrayField add value (late lent)
	 */
	@Override
	@JsonProperty(value="childArrayField", required=false)
	@Deprecated
	public final void lendChildArrayField(final Child2 val) { 
		// Adds first, then takes an extra reference on the value, so the list and the caller each
		// hold one; a null is ignored by both steps.
		addChildArrayField(val);
		if (val != null)
			val.acquire();
	}

	/**
	 * childArrayField fluent method to accommodate late bound variants of setter
	 */
	@Deprecated
	@JsonIgnore
	public final Message childArrayField(final Child2[] val) {
		setChildArrayField(val);
		return this;
	}

	/**
	 * ChildArrayField getter
	 */
	@Override
	@JsonProperty(value="childArrayField", required=false)
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Deprecated
	public final Child2[] getChildArrayField() { 
		// Returns null rather than an empty array when the list was never set, which lets the
		// NON_EMPTY JSON rule leave the property out.
		return _fldChildArrayField.getValuesOrNullIfNotSet() != null ? 
			(Child2[])_fldChildArrayField.getValuesAsArray() : null; 
	}

	/**
	 * ChildArrayField getter that returns the field's array instead of null when unset
	 */
	@Override
	@Deprecated
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		final Child2[] val = getChildArrayField();
		// Used only when the getter returned null, to give callers an array in place of null.
		return val != null ? val : (Child2[])_fldChildArrayField.getValuesAsArray();
	}

	/**
	 * ChildArrayField iterator
	 */
	@Override
	@Deprecated
	public final XIterator<Child2> getChildArrayFieldIterator() {
		return (XIterator)_fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
	}

	@Override
	@Deprecated
	public final Child2[] takeChildArrayField() { 
		final Child2[] val = getChildArrayField();
		// Each non-null element gets an extra reference for the caller, but the elements stay in
		// this node's list; null slots are skipped.
		if (val != null) for (int i=0, c=val.length; i<c; i++) if (val[i] != null) val[i].acquire();
		return val; 
	}

	@Override
	@Deprecated
	public final void clearChildArrayField() {
		// Every child in the list is disposed before the list is cleared, so children taken
		// earlier must have been acquired with takeChildArrayField to remain usable.
		final XIterator<Child2> iterator = (XIterator)_fldChildArrayField.getValueIterator(true);
		if (iterator != null) while(iterator.hasNext()) {
			final Child2 v = (Child2)iterator.next();
			if (v != null) v.dispose();
		}
		_fldChildArrayField.clearValue();
		_isDirty = true; 
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Generated by the framework to create an XbufSchema instance from this node definition.
	 * @return An XbufSchema instance
	 * @exclude
	 */
	public static final XbufSchema createSchema() {
		// Thirty-three slots: the type field at index 0 and 32 custom fields. The index of each
		// slot is the position that sync compares against the late-sync boundary, so the two lists
		// must stay in the same order.
		final XbufField[] fields = new XbufField[33];
		
		/*
		 * Fields for supersystem fields
		 */
		
		fields[0]  = XbufVariableShortField.create((short)1, "XRogType");
		/*
		 * Custom fields
		 */
		
		fields[1]  = XbufVariableEnumField.create((short)32750, "EnumField", _adpEnumField);
		fields[2]  = XbufVariableEnumField.create((short)32748, "IntEnumField", _adpIntEnumField);
		fields[3]  = XbufVariableEnumField.create((short)32746, "CharEnumField", _adpCharEnumField);
		fields[4]  = XbufVariableEnumField.create((short)32744, "StringEnumField", _adpStringEnumField);
		fields[5]  = XbufVariableBooleanField.create((short)32742, "BooleanField");
		fields[6]  = XbufVariableByteField.create((short)32740, "ByteField");
		fields[7]  = XbufVariableCharField.create((short)32737, "CharField");
		fields[8]  = XbufVariableShortField.create((short)32735, "ShortField");
		fields[9]  = XbufVariableIntField.create((short)32733, "IntField");
		fields[10]  = XbufVariableLongField.create((short)32731, "LongField");
		fields[11]  = XbufFloatField.create((short)32729, "FloatField", false);
		fields[12]  = XbufDoubleField.create((short)32727, "DoubleField", false);
		fields[13]  = XbufVariableDateField.create((short)32723, "DateField");
		fields[14]  = XbufCurrencyField.create((short)32721, "CurrencyField", false);
		fields[15]  = XbufVariableEnumListField.create((short)32749, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[16]  = XbufVariableEnumListField.create((short)32747, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[17]  = XbufVariableEnumListField.create((short)32745, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[18]  = XbufVariableEnumListField.create((short)32743, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[19]  = XbufVariableBooleanListField.create((short)32741, "BooleanArrayField");
		fields[20]  = XbufVariableByteListField.create((short)32738, "ByteArrayField");
		fields[21]  = XbufVariableCharListField.create((short)32736, "CharArrayField");
		fields[22]  = XbufVariableShortListField.create((short)32734, "ShortArrayField");
		fields[23]  = XbufVariableIntListField.create((short)32732, "IntArrayField");
		fields[24]  = XbufVariableLongListField.create((short)32730, "LongArrayField");
		fields[25]  = XbufFloatListField.create((short)32728, "FloatArrayField");
		fields[26]  = XbufDoubleListField.create((short)32726, "DoubleArrayField");
		fields[27]  = XbufStringField.create((short)32725, "StringField");
		// String, date and currency list fields use the Throw null-check policy, while the enum
		// lists above use Ignore.
		fields[28]  = XbufStringListField.create((short)32724, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[29]  = XbufVariableDateListField.create((short)32722, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[30]  = XbufCurrencyListField.create((short)32720, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[31]  = Child2.Field.create((short)32719, "ChildField");
		fields[32]  = Child2.ListField.create((short)32718, "ChildArrayField");
		
		/*
		 * Create and return the schema
		 */
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	private static final OpenIntObjectHashMap fieldMapById;

	private static final Map<String, Integer> fieldMapByName;

	/**
	 * Generated by the framework to serialize node's internal state into a byte array in its wire format
	 *
	 * @return The serialized state of the node as byte array
	 * @exclude
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// Flushes pending changes into the packet first, so the copied bytes match the current
		// field values; the result is a copy, separate from the packet.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Generated by the framework to serialize node's internal state into a ByteBuffer in its wire format
	 *
	 * @return The serialized state of the node as a ByteBuffer
	 * @exclude
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		// The buffer is filled to its full capacity, the body length.
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * Generated by the framework to serialize node's internal state into a IOBuffer
	 * in its wire format
	 *
	 * @return The serialized state of the node as an IOBuffer
	 * @exclude
	 */
	@Override
	public final IOBuffer serializeToIOBuffer(boolean allocateDirect) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), allocateDirect);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * Generated by the framework to serialize node's internal state into a packet buffer in its wire format
	 *
	 * @return The node's own packet, acquired for the caller.
	 * @exclude
	 */
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// The node's own packet is returned rather than a copy; the acquire gives the caller a
		// reference it must release, while the node keeps using the same packet.
		_packet.acquire();
		return _packet;
	}

	/**
	 * Generated by the framework to deserialize the node's internal state from a byte array in its wire format
	 *
	 * @param array The serialized state
	 * @exclude
	 */
	@Override
	public final Message deserializeFromByteArray(byte[] array) {
        try {
        	// Clearing cached field references and resetting the container before reading keeps
        	// values from the previous contents from surviving into the new state; any failure is
        	// rethrown unchecked.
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
	 * Generated by the framework to deserialize the node's internal state from a byte buffer in its wire format
	 *
	 * @param buffer The serialized state; its position is restored afterwards
	 * @exclude
	 */
	@Override
	public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer is marked here and reset in finally, so the caller sees its position
		// unchanged whether deserialization succeeds or throws.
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
	 * Generated by the framework to deserialize the node's internal state from a network packet in its wire format
	 * @param packet The network packet to deserialize node from. The specified packet is disposed afterwards.
	 * @exclude
	 */
	@Override
	public final Message deserializeFromPacket(final PktPacket packet) {
        try {
        	clearFieldReferences();
        	_container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
    		_isDirty = false;
        	return this;
        } catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The given packet is disposed even when deserialization fails, so the caller must not
			// use it after this call.
			packet.dispose();
		}
	}

	/**
	 * Generated by the framework to write the node's changed fields into its backing buffer.
	 * @exclude
	 */
	@Override
	public final void sync() {
		// Hint bit 1 hands the whole sync to the container and skips the dirty check and late-sync
		// boundary below, so every field is left to the container's own sync.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
				
		if (!_isDirty)
			return;
		
		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field index is at or above it, so nothing
			// is written; the finally block still runs syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE)
				return;
			
			final boolean[] hasValues = _container.getHasValues();
     		// Each field is written only when its schema position is at or after the late-sync
     		// boundary and it holds a value; pos advances by the bytes written, so the order of
     		// these steps fixes the byte layout and must follow the fields array in createSchema.
     		if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
     			pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
				pos += _fldEnumField.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index])
				pos += _fldIntEnumField.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])
				pos += _fldCharEnumField.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index])
				pos += _fldStringEnumField.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
				pos += _fldBooleanField.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index])
				pos += _fldByteField.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index])
				pos += _fldCharField.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index])
				pos += _fldShortField.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index])
				pos += _fldIntField.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index])
				pos += _fldLongField.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
				pos += _fldFloatField.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
				pos += _fldDoubleField.sync(buffer, pos);
			if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index])
				pos += _fldDateField.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
				pos += _fldCurrencyField.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
				pos += _fldEnumArrayField.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index])
				pos += _fldIntEnumArrayField.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
				pos += _fldCharEnumArrayField.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index])
				pos += _fldStringEnumArrayField.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
				pos += _fldBooleanArrayField.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
				pos += _fldByteArrayField.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
				pos += _fldCharArrayField.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
				pos += _fldShortArrayField.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
				pos += _fldIntArrayField.sync(buffer, pos);
			if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
				pos += _fldLongArrayField.sync(buffer, pos);
			if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
				pos += _fldFloatArrayField.sync(buffer, pos);
			if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
				pos += _fldDoubleArrayField.sync(buffer, pos);
			if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index])
				pos += _fldStringField.sync(buffer, pos);
			if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
				pos += _fldStringArrayField.sync(buffer, pos);
			if (29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
				pos += _fldDateArrayField.sync(buffer, pos);
			if (30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
				pos += _fldCurrencyArrayField.sync(buffer, pos);
			if (31 >= _lateSyncBoundary && hasValues[_fldChildField.index])
				pos += _fldChildField.sync(buffer, pos);
			if (32 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index])
				pos += _fldChildArrayField.sync(buffer, pos);
		} finally {
			// Runs even on the early return or an exception, so the container always leaves its
			// prepare state and the node is marked clean, even if some fields were not written.
			_container.syncDone();
			_isDirty = false;
		}
	}

	/**
	 * Generated by the framework to return true if this instance's packet belongs to a pool, false otherwise.
	 * @return True if this instance is pooled, false otherwise.
	 * @exclude
	 */
	protected final boolean isPooled() {
		// True only when a packet exists and it came from a pool; a node without a packet counts
		// as not pooled.
		return _packet != null && _packet.getPool() != null;
	}

	/**
	 * Generated by the framework to copy node's contents and return a new instance.
	 *
	 * @return The copied node instance
	 * @exclude
	 */
	@Override
	public final Message copy() {
		Message copy = create();
		copyInto(copy);
		return copy;
	}

	/**
	 * Generated by the framework to copy node's content into the given receiving node instance.
	 *
	 * @param copy The instance to copy into.
	 * @exclude
	 */
	@Override
	public final void copyInto(Message copy) {
		// Checked before serializing, so a read-only target is left untouched and this node is not
		// synced needlessly.
		if (copy.readOnly)
			throw new IllegalStateException("copy target is read only");

		// The copy goes through the wire form: this node is synced and serialized into a direct
		// buffer, read into the target, and the buffer is then released and disposed. Fields not
		// carried by the wire form are copied separately afterwards.
		final IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}
}
