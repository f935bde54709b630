/*
 * Holds one embedded record of 30 typed fields inside an XbufFieldContainer whose PktBuffer is the
 * serialized form. The fields are scalars, enums, strings, dates, currencies, arrays of each, plus
 * one child SMATckEmbeddedEntity2 and a list of them. Setters write through per-field objects and
 * mark the record dirty; sync() then writes each present field into the backing buffer in schema
 * order, while the deserialize methods copy bytes in, reset the container and let desync() walk
 * them back into fields. Instances come from a shared UtlPool and are reference counted: create()
 * hands out a count of 1, acquire() adds an owner, and dispose() at zero returns the object to the
 * pool. Class-wide settings such as field interest and optimization hints must be fixed before the
 * first instance is constructed.
 */
package com.prilavia.sma.tck;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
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
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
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
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:25 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SMATckFactory.class, vfid = -1000, ofid = -1000, typeId = 101)
@JsonPropertyOrder({ "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "entity2", "entity2Array" })
public final class SMATckEmbeddedEntity1 implements IXbufDesyncer , UtlPool.Item<SMATckEmbeddedEntity1>, ISMATckEmbeddedEntity1 {

// Starting capacity in bytes of each instance's backing buffer, read through XbufHeuristics under
// the key initialbackingbuffersize with 256 as the default; both the no-argument constructor and
// the pool Factory pass it on.
private static final int initialBackingBufferSize = 
			XbufHeuristics.getProperty(SMATckEmbeddedEntity1.class, "initialbackingbuffersize", 256);

// Shared zero-length array, so code that needs an empty result of this type can return it without
// allocating.
public static final SMATckEmbeddedEntity1[] EMPTY_ARRAY = new SMATckEmbeddedEntity1[0];

// Converts EnumField values to and from their wire int. 0 is the null marker: null encodes as 0
// and 0 decodes as null. Any other int must be one that Enumeration.hasValue accepts; for an
// unknown int, canAdaptFrom reports false and adaptFrom yields null.
static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
	@Override
	public final boolean canAdaptFrom(int from) { 
		// 0 is accepted whether or not an Enumeration constant uses it, because here it stands for
		// an absent value.
		return from == 0 ? true : Enumeration.hasValue(from);
	}
	@Override
	public final Enumeration adaptFrom(int from) {
		return from == 0 ? null 
			: Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
	}
	@Override
	public final int adaptTo(Enumeration to) {
		return to == null ? 0 : to.val;
	}
	@Override
	public final Enumeration[] newArray(int size) {
		// A zero-size request returns the enum's shared empty array instead of allocating a new
		// one.
		if(size == 0)
			return Enumeration.EMPTY_ARRAY;
			
		return new Enumeration[size];
	}
};
// Same conversion for EnumerationWithZero, but with Integer.MAX_VALUE as the null marker. 0
// therefore goes through hasValue like any other int and can decode to a constant, while null
// encodes as Integer.MAX_VALUE.
static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
	@Override
	public final boolean canAdaptFrom(int from) { 
		return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
	}
	@Override
	public final EnumerationWithZero adaptFrom(int from) {
		return from == Integer.MAX_VALUE ? null 
			: EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
	}
	@Override
	public final int adaptTo(EnumerationWithZero to) {
		return to == null ? Integer.MAX_VALUE : to.val;
	}
	@Override
	public final EnumerationWithZero[] newArray(int size) {
		if(size == 0)
			return EnumerationWithZero.EMPTY_ARRAY;
			
		return new EnumerationWithZero[size];
	}
};
// Element adapter for EnumArrayField with the same 0-as-null rules as the scalar adapter;
// createSchema and createEnumArrayFieldFieldBuffer both pass it to the list field, so the schema
// field and standalone buffers convert elements alike.
static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
	@Override
	public final boolean canAdaptFrom(int from) { 
		return from == 0 ? true : Enumeration.hasValue(from);
	}
	@Override
	public final Enumeration adaptFrom(int from) {
		return from == 0 ? null 
			: Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
	}
	@Override
	public final int adaptTo(Enumeration to) {
		return to == null ? 0 : to.val;
	}
	@Override
	public final Enumeration[] newArray(int size) {
		if(size == 0)
			return Enumeration.EMPTY_ARRAY;
			
		return new Enumeration[size];
	}
};
// Element adapter for EnumWithZeroArrayField, using Integer.MAX_VALUE as the null marker like its
// scalar counterpart.
static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
	@Override
	public final boolean canAdaptFrom(int from) { 
		return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
	}
	@Override
	public final EnumerationWithZero adaptFrom(int from) {
		return from == Integer.MAX_VALUE ? null 
			: EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
	}
	@Override
	public final int adaptTo(EnumerationWithZero to) {
		return to == null ? Integer.MAX_VALUE : to.val;
	}
	@Override
	public final EnumerationWithZero[] newArray(int size) {
		if(size == 0)
			return EnumerationWithZero.EMPTY_ARRAY;
			
		return new EnumerationWithZero[size];
	}
};
// Receiver handed to the Entity2Array iterator that getEntity2ArrayIterator returns. When the list
// reports that an element was desynced for this iteration, the receiver disposes that element; a
// caller that wants to keep an element beyond the iteration should acquire it.
private static final XbufListField.IteratedValueNotificationReceiver<SMATckEmbeddedEntity2> _ivnrEntity2Array = new XbufListField.IteratedValueNotificationReceiver<SMATckEmbeddedEntity2>() {
	@Override
	public final void handleIteratedValue(SMATckEmbeddedEntity2 value, boolean wasDesyncd) {
		// Elements that were already materialized before the iteration are left alone, because the
		// list itself still owns them.
		if(wasDesyncd) {
			value.dispose();
		}
	}
};


// Owns the backing PktBuffer, the per-field hasValues flags and the current desync policy. It
// calls back into desync(...) on this object, because the constructor registers this as its
// desyncer. The deserialize methods and init() reset and refill it.
private XbufFieldContainer _container;
// Schema position from which sync() writes fields itself. Positions below it are not written by
// sync(), and Integer.MAX_VALUE makes sync() write none. The value is read once from the container
// at construction.
private int _lateSyncBoundary;
// Field id 1. setFieldInterest always sets its bit, so once an interest mask exists desync still
// decodes this field.
private final XbufVariableShortField _fldXRogType;
// Per-instance field objects, taken by name from this instance's own schema in the constructor.
// Each one holds its value, reports presence, and syncs or desyncs its own bytes at a given buffer
// position.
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
private final SMATckEmbeddedEntity2.Field _fldEntity2;
private final SMATckEmbeddedEntity2.ListField _fldEntity2Array;
// Built per instance by the field initializer, which runs before the constructor body. The lookups
// there therefore see a populated schema, and no two instances share field objects.
private final XbufSchema _schema = createSchema();

// One bit per field, in the same layout as the interest mask; Jackson writes and reads it as
// _xFieldBitmask_. syncFieldBitmask fills it from field presence, and desyncFieldBitmask clears
// fields whose bit is 0.
@JsonProperty("_xFieldBitmask_")
private final long _fieldBitmask[] = new long[1];
// Shared by all instances. Null means desync decodes all fields; otherwise a field whose bit is 0
// is skipped. It is written only by setFieldInterest.
private static long _fieldInterestBitmask[];
// Becomes true in the first constructor call. It is volatile so that setFieldInterest and
// optimizeFor called on another thread see it and refuse later changes.
private static volatile boolean _objectInstantiated;

// Set by setters and clear methods, and cleared by sync(), init() and the deserialize methods.
// sync() reads it to skip work when nothing has changed.
private boolean _isDirty;
// Bit 1 makes sync() delegate to the container and desync() consume nothing; bit 2 also makes
// desync() consume nothing. It can be changed only through optimizeFor, before the first instance
// exists.
private static int _optimizationHints = 
	XbufHeuristics.getDefaultOptimizationHints(SMATckEmbeddedEntity1.class);

// Class-wide policy readable through getDesyncPolicy. The deserialize methods in this class take
// their policy as a parameter, or default to Copy, rather than reading this value.
private static XbufDesyncPolicy _desyncPolicy = 
	XbufHeuristics.getDefaultDesyncPolicy(SMATckEmbeddedEntity1.class);

private final static Factory _factory = new Factory();
// Threaded pool shared by create() and the nested Field decoder. New items come from _factory, and
// dispose() returns an item here when its owner count reaches 0.
private final static UtlPool<SMATckEmbeddedEntity1> _entityPool =
	UtlPool.create(	"xbuf.entity", 
					"SMATckEmbeddedEntity1XbufEntity." + 1000 + "." + 101, 
					_factory, 
					XbufHeuristics.configurePoolParams(SMATckEmbeddedEntity1.class, UtlPool.Params.create().setThreaded(true)));	

// Non-null only when reference tracking is enabled for this class. acquire, dispose and undispose
// report count changes to it.
private final UtlReferenceTracker _refTracker;
// Number of current owners. create() sets it to 1 through undispose, acquire() adds one, and
// dispose() removes one, returning the object to its pool at 0.
private final AtomicInteger _ownershipCount;
// Pool this instance belongs to, set through setPool. The owner-count checks in acquire, dispose
// and undispose apply only when it is non-null, and dispose hands the object back only then.
private UtlPool<SMATckEmbeddedEntity1> _pool;

// While true, setters throw IllegalStateException. It is set by setAsReadOnly and reset by init().
private boolean readOnly;


// Records which field ids a later desync should decode. The result is a one-word mask in which
// each listed id turns on its bit, and XRogType's bit 1 is always on. For example, [17, 53] gives
// 1 | 2 | 268435456 = 268435459; because 53 is listed, the same list also goes to
// SMATckEmbeddedEntity2. Ids not tested here add nothing.
public static final void setFieldInterest(List<Integer> fieldIds) {
	// The constructor binds the mask into the schema of each new instance, so a change after that
	// could not reach existing instances. That is why the call is refused once any instance
	// exists.
	if(_objectInstantiated) {
		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
	}
	// A new array replaces any earlier mask, so each call starts from scratch instead of adding to
	// the previous set.
	_fieldInterestBitmask = new long[1];
	_fieldInterestBitmask[0] |= 1L;
	if(fieldIds.contains(17)) {
		_fieldInterestBitmask[0] |= 2L;
	}
	if(fieldIds.contains(19)) {
		_fieldInterestBitmask[0] |= 4L;
	}
	if(fieldIds.contains(21)) {
		_fieldInterestBitmask[0] |= 8L;
	}
	if(fieldIds.contains(23)) {
		_fieldInterestBitmask[0] |= 16L;
	}
	if(fieldIds.contains(25)) {
		_fieldInterestBitmask[0] |= 32L;
	}
	if(fieldIds.contains(27)) {
		_fieldInterestBitmask[0] |= 64L;
	}
	if(fieldIds.contains(29)) {
		_fieldInterestBitmask[0] |= 128L;
	}
	if(fieldIds.contains(31)) {
		_fieldInterestBitmask[0] |= 256L;
	}
	if(fieldIds.contains(33)) {
		_fieldInterestBitmask[0] |= 512L;
	}
	if(fieldIds.contains(43)) {
		_fieldInterestBitmask[0] |= 1024L;
	}
	if(fieldIds.contains(45)) {
		_fieldInterestBitmask[0] |= 2048L;
	}
	if(fieldIds.contains(47)) {
		_fieldInterestBitmask[0] |= 4096L;
	}
	if(fieldIds.contains(18)) {
		_fieldInterestBitmask[0] |= 8192L;
	}
	if(fieldIds.contains(20)) {
		_fieldInterestBitmask[0] |= 16384L;
	}
	if(fieldIds.contains(22)) {
		_fieldInterestBitmask[0] |= 32768L;
	}
	if(fieldIds.contains(24)) {
		_fieldInterestBitmask[0] |= 65536L;
	}
	if(fieldIds.contains(26)) {
		_fieldInterestBitmask[0] |= 131072L;
	}
	if(fieldIds.contains(28)) {
		_fieldInterestBitmask[0] |= 262144L;
	}
	if(fieldIds.contains(30)) {
		_fieldInterestBitmask[0] |= 524288L;
	}
	if(fieldIds.contains(32)) {
		_fieldInterestBitmask[0] |= 1048576L;
	}
	if(fieldIds.contains(34)) {
		_fieldInterestBitmask[0] |= 2097152L;
	}
	if(fieldIds.contains(35)) {
		_fieldInterestBitmask[0] |= 4194304L;
	}
	// PooledStringField's id 32733 gets the bit right after StringField's. desync and
	// syncFieldBitmask test that same bit, 8388608.
	if(fieldIds.contains(32733)) {
		_fieldInterestBitmask[0] |= 8388608L;
	}
	if(fieldIds.contains(36)) {
		_fieldInterestBitmask[0] |= 16777216L;
	}
	if(fieldIds.contains(44)) {
		_fieldInterestBitmask[0] |= 33554432L;
	}
	if(fieldIds.contains(46)) {
		_fieldInterestBitmask[0] |= 67108864L;
	}
	if(fieldIds.contains(48)) {
		_fieldInterestBitmask[0] |= 134217728L;
	}
	if(fieldIds.contains(53)) {
		// Either child field makes the child class decode only the ids in this same list, so the
		// list must also name the child's own field ids for them to be read.
		_fieldInterestBitmask[0] |= 268435456L;
		SMATckEmbeddedEntity2.setFieldInterest(fieldIds);
	}
	if(fieldIds.contains(54)) {
		_fieldInterestBitmask[0] |= 536870912L;
		SMATckEmbeddedEntity2.setFieldInterest(fieldIds);
	}
}

// ObjectCreator methods
public SMATckEmbeddedEntity1() {
	// Delegates with the heuristic default buffer size.
	this(initialBackingBufferSize);
}
// Resolves each field object from this instance's schema by name. Each cast must match the type
// created for that name in createSchema, or a ClassCastException results. The constructor then
// marks the class instantiated and builds the container over a PktBuffer of the given initial
// size.
public SMATckEmbeddedEntity1(int initialBackingBufferSize) {
	_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
	_fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
	_fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
	_fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
	_fldByteField = (XbufVariableByteField)_schema.field("ByteField");
	_fldShortField = (XbufVariableShortField)_schema.field("ShortField");
	_fldIntField = (XbufVariableIntField)_schema.field("IntField");
	_fldLongField = (XbufVariableLongField)_schema.field("LongField");
	_fldFloatField = (XbufFloatField)_schema.field("FloatField");
	_fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
	_fldDateField = (XbufVariableDateField)_schema.field("DateField");
	_fldCharField = (XbufVariableCharField)_schema.field("CharField");
	_fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
	_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
	_fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
	_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
	_fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
	_fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
	_fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
	_fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
	_fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
	_fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
	_fldStringField = (XbufStringField)_schema.field("StringField");
	_fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
	_fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
	_fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
	_fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
	_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
	_fldEntity2 = (SMATckEmbeddedEntity2.Field)_schema.field("Entity2");
	_fldEntity2Array = (SMATckEmbeddedEntity2.ListField)_schema.field("Entity2Array");
	// A new instance starts with no presence bits set.
	_fieldBitmask[0] = 0;
	// From here on setFieldInterest and optimizeFor throw for this class.
	_objectInstantiated = true;
	// A tracker exists only when tracking is enabled for this class; acquire, dispose and
	// undispose test it for null before use.
	_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
	// Starts at 0 owners. create() raises it to 1 through undispose; an instance built directly
	// with new keeps 0 until acquired.
	_ownershipCount = new AtomicInteger(0);
	// The container gets this object as its desyncer, and the schema gets the interest mask as it
	// stands now, possibly null. Later calls to setFieldInterest are refused, so this mask stays
	// in effect for the instance.
	_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
				.setDesyncer(this)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
	// Read after the container exists, because the boundary is the container's answer for this
	// schema.
	_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
}

// Takes an instance from the pool and sets its owner count to 1. undispose throws if the pooled
// item still had owners. The caller owns the result and must dispose it.
public static SMATckEmbeddedEntity1 create() {
	return _entityPool.get(null).undispose();
}
// Fills a fresh pooled entity with the given bytes, starting at offset 0 of its backing buffer,
// and decodes them with the given policy. The caller owns the returned reference.
public static SMATckEmbeddedEntity1 createFromSerializedXbufContainer(
	byte[] serializedContainer, 
	XbufDesyncPolicy desyncPolicy) {
	// create() is used rather than new, so the result is pooled and starts with one owner.
	SMATckEmbeddedEntity1 entity = SMATckEmbeddedEntity1.create();
	entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
	entity._container.desync(desyncPolicy);
	return entity;
}
// Same as above, using the Copy policy.
public static SMATckEmbeddedEntity1 createFromSerializedXbufContainer(
	byte[] serializedContainer){
	return SMATckEmbeddedEntity1.createFromSerializedXbufContainer(
		serializedContainer, 
		XbufDesyncPolicy.Copy);
}
// Alias for createFromSerializedXbufContainer with an explicit policy.
public static SMATckEmbeddedEntity1 createFrom(
	byte[] serializedContainer, 
	XbufDesyncPolicy desyncPolicy) {
	return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
}
// Alias using the Copy policy.
public static SMATckEmbeddedEntity1 createFrom(
	byte[] serializedContainer) {
	return createFromSerializedXbufContainer(serializedContainer);
}
// Unlike optimizeFor and setFieldInterest, this setter is not checked against instantiation and
// can change at any time.
public static final void setDesyncPolicy(XbufDesyncPolicy val) {
	_desyncPolicy = val;
}
public static final XbufDesyncPolicy getDesyncPolicy() {
	return _desyncPolicy;
}




// ClearMethods
private final void clearFieldReferences() {
	// Releases the references this entity holds to its child entities, so that children from the
	// old content go back to their pool before the container is reset. It is called from each
	// deserialize method and from init(). The child fields are disposed but not cleared here; the
	// following reset takes care of the container.
	if(this.getEntity2() != null) {
		this.getEntity2().dispose();
	}
	XIterator<SMATckEmbeddedEntity2> _usrEntity2ArrayIt = _fldEntity2Array.getValueIterator(true);
	if(_usrEntity2ArrayIt != null) {
		while(_usrEntity2ArrayIt.hasNext()) {
			SMATckEmbeddedEntity2 v = _usrEntity2ArrayIt.next();
			if(v != null) {
				v.dispose();
			}
		}
	}
}

// Clears each field in turn. Child entities are first emptied with clearContent and then released,
// because clearEntity2 and clearEntity2Array dispose them and a child may be back in its pool
// after that. Calling the child clear after disposal would touch a released object.
public final void clearContent() {
	clearXRogType();
	clearEnumField();
	clearEnumWithZeroField();
	clearBooleanField();
	clearByteField();
	clearShortField();
	clearIntField();
	clearLongField();
	clearFloatField();
	clearDoubleField();
	clearDateField();
	clearCharField();
	clearCurrencyField();
	clearEnumArrayField();
	clearEnumWithZeroArrayField();
	clearBooleanArrayField();
	clearByteArrayField();
	clearShortArrayField();
	clearIntArrayField();
	clearLongArrayField();
	clearFloatArrayField();
	clearDoubleArrayField();
	clearStringField();
	clearPooledStringField();
	clearStringArrayField();
	clearDateArrayField();
	clearCharArrayField();
	clearCurrencyArrayField();
	if(this.getEntity2() != null) {
		this.getEntity2().clearContent();
	}
	clearEntity2();
	XIterator<SMATckEmbeddedEntity2> _usrEntity2ArrayValues = 
		_fldEntity2Array.getValueIterator(true);
	// The iterator from getValueIterator(true) is used without a null check here, unlike
	// clearFieldReferences, which guards against null.
	while(_usrEntity2ArrayValues.hasNext()) {
		SMATckEmbeddedEntity2 v = _usrEntity2ArrayValues.next();
		if(v != null) {
			v.clearContent();
		}
	}
	clearEntity2Array();
}

// Copies field presence into _fieldBitmask: a bit is set when its field has a value and cleared
// otherwise, and then each child does the same with its own mask. Example: with only BooleanField
// and StringField present, the word becomes 8 | 4194304 = 4194312. Fields without a line here keep
// whatever bit they had.
public final void syncFieldBitmask() {
	if(hasXRogType()) {
		_fieldBitmask[0] |= 1L;
	} else {
		_fieldBitmask[0] &= ~1L;
	}

	if(hasBooleanField()) {
		_fieldBitmask[0] |= 8L;
	} else {
		_fieldBitmask[0] &= ~8L;
	}

	if(hasByteField()) {
		_fieldBitmask[0] |= 16L;
	} else {
		_fieldBitmask[0] &= ~16L;
	}

	if(hasShortField()) {
		_fieldBitmask[0] |= 32L;
	} else {
		_fieldBitmask[0] &= ~32L;
	}

	if(hasIntField()) {
		_fieldBitmask[0] |= 64L;
	} else {
		_fieldBitmask[0] &= ~64L;
	}

	if(hasLongField()) {
		_fieldBitmask[0] |= 128L;
	} else {
		_fieldBitmask[0] &= ~128L;
	}

	if(hasFloatField()) {
		_fieldBitmask[0] |= 256L;
	} else {
		_fieldBitmask[0] &= ~256L;
	}

	if(hasDoubleField()) {
		_fieldBitmask[0] |= 512L;
	} else {
		_fieldBitmask[0] &= ~512L;
	}

	if(hasDateField()) {
		_fieldBitmask[0] |= 1024L;
	} else {
		_fieldBitmask[0] &= ~1024L;
	}

	if(hasCharField()) {
		_fieldBitmask[0] |= 2048L;
	} else {
		_fieldBitmask[0] &= ~2048L;
	}

	if(hasCurrencyField()) {
		_fieldBitmask[0] |= 4096L;
	} else {
		_fieldBitmask[0] &= ~4096L;
	}

	if(hasStringField()) {
		_fieldBitmask[0] |= 4194304L;
	} else {
		_fieldBitmask[0] &= ~4194304L;
	}

	if(hasPooledStringField()) {
		_fieldBitmask[0] |= 8388608L;
	} else {
		_fieldBitmask[0] &= ~8388608L;
	}

	// Children keep their own masks, so the walk recurses into them rather than folding their
	// state into this word.
	if(this.getEntity2() != null) {
		this.getEntity2().syncFieldBitmask();
	}
	XIterator<SMATckEmbeddedEntity2> _usrEntity2ArrayValues = 
		_fldEntity2Array.getValueIterator(true);
	while(_usrEntity2ArrayValues.hasNext()) {
		SMATckEmbeddedEntity2 v = _usrEntity2ArrayValues.next();
		if(v != null) {
			v.syncFieldBitmask();
		}
	}
}

// Inverse of syncFieldBitmask. Each field tracked here whose bit is 0 is cleared, and then each
// child applies its own mask. A field whose bit is 1 keeps whatever value it already has; nothing
// is set from the mask.
public final void desyncFieldBitmask() {
	if((_fieldBitmask[0] & 1L) == 0L) {
		clearXRogType();
	}
	if((_fieldBitmask[0] & 8L) == 0L) {
		clearBooleanField();
	}
	if((_fieldBitmask[0] & 16L) == 0L) {
		clearByteField();
	}
	if((_fieldBitmask[0] & 32L) == 0L) {
		clearShortField();
	}
	if((_fieldBitmask[0] & 64L) == 0L) {
		clearIntField();
	}
	if((_fieldBitmask[0] & 128L) == 0L) {
		clearLongField();
	}
	if((_fieldBitmask[0] & 256L) == 0L) {
		clearFloatField();
	}
	if((_fieldBitmask[0] & 512L) == 0L) {
		clearDoubleField();
	}
	if((_fieldBitmask[0] & 1024L) == 0L) {
		clearDateField();
	}
	if((_fieldBitmask[0] & 2048L) == 0L) {
		clearCharField();
	}
	if((_fieldBitmask[0] & 4096L) == 0L) {
		clearCurrencyField();
	}
	if((_fieldBitmask[0] & 4194304L) == 0L) {
		clearStringField();
	}
	if((_fieldBitmask[0] & 8388608L) == 0L) {
		clearPooledStringField();
	}
	if(this.getEntity2() != null) {
		this.getEntity2().desyncFieldBitmask();
	}
	XIterator<SMATckEmbeddedEntity2> _usrEntity2ArrayValues = 
		_fldEntity2Array.getValueIterator(true);
	while(_usrEntity2ArrayValues.hasNext()) {
		SMATckEmbeddedEntity2 v = _usrEntity2ArrayValues.next();
		if(v != null) {
			v.desyncFieldBitmask();
		}
	}
}

// Exposes the container's buffer directly. Its bytes match the fields only after sync().
@JsonIgnore
public final PktBuffer getBackingBuffer() {
	return _container.getBackingBuffer();
}


// Stores the hint bits that sync() and desync() read; see _optimizationHints. It is refused after
// the first instance, so that all instances run with the same hints.
public static final void optimizeFor(int val) {
	if(_objectInstantiated) {
		throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
	}
	_optimizationHints = val;
}

// Marks this entity and, recursively, its current children read-only. Children attached later are
// not marked by this call.
public final void setAsReadOnly() {
	this.readOnly = true;
	if(this.getEntity2() != null) {
		this.getEntity2().setAsReadOnly();
	}
	XIterator<SMATckEmbeddedEntity2> _usrEntity2ArrayValues = 
		_fldEntity2Array.getValueIterator(true);
	while(_usrEntity2ArrayValues.hasNext()) {
		SMATckEmbeddedEntity2 v = _usrEntity2ArrayValues.next();
		if(v != null) {
			v.setAsReadOnly();
		}
	}
}

public final boolean getIsReadOnly() {
	return this.readOnly;
}

// Loads pre-serialized field bytes with the FrameContainer policy, and restores the container's
// previous policy afterwards even if decoding fails. A non-empty buffer is read through its
// IOBuffer's ByteBuffer, limited to length bytes. An empty one decodes an empty byte array, which
// resets the entity to no fields.
public final void setPreserializedFields(PktBuffer buffer) {
	int length = buffer.getLength();
	
	if(length > 0) {
		IOBuffer iobuf = buffer.getIOBuffer();
		// The taken ByteBuffer must be handed back through releaseBuffer. The inner finally does
		// this, so a failed decode still releases it before the policy is restored.
		java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
		XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
		try {
			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
			try {
				// Limits the bytes read to the packet length; deserializeFromByteBuffer copies
				// buffer.remaining() bytes.
				bytebuf.limit(length);
				deserializeFromByteBuffer(bytebuf);
			} finally {
				iobuf.releaseBuffer();
			}
		} finally {
			_container.setDesyncPolicy(desyncPolicy);
		}
	} else {
		XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
		try {
			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
			deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
		} finally {
			_container.setDesyncPolicy(desyncPolicy);
		}
	}
}


// field xRogType
public static final int getXRogTypeFieldId() {
	// Field ids returned by these getters match the ids used in createSchema, the id maps,
	// setFieldInterest and desync. Changing one means changing all of them.
	return 1;
}

// A short has no null form, so any call stores a value and hasXRogType stays true until
// clearXRogType.
@JsonProperty("xRogType")
public final void setXRogType(short val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldXRogType.setValue(val);
	_isDirty = true;
}
// Reads without checking hasXRogType. Include.ALWAYS makes Jackson emit the property even when the
// field is unset.
@JsonProperty("xRogType")
@JsonInclude(Include.ALWAYS)
public final short getXRogType() {
	return _fldXRogType.getValue();
}

// Copies the value from another field object of the same type. Null is rejected with
// IllegalArgumentException rather than treated as a clear.
@JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldXRogType.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableShortField getXRogTypeField() {
	return _fldXRogType;
}
public final boolean hasXRogType() {
	return _fldXRogType.hasValue();
}
public final void clearXRogType() {
	_fldXRogType.clearValue();
	_isDirty = true;
}


// field enumField
public static final int getEnumFieldFieldId() {
	return 17;
}

// A null argument clears the field instead of storing null, so getEnumField returns null exactly
// when hasEnumField is false.
@Override
@JsonProperty("enumField")
public final void setEnumField(Enumeration val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null) {
		_fldEnumField.setValue(val);
	} else {
		_fldEnumField.clearValue();
	}
	_isDirty = true;
}

@JsonIgnore
public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldEnumField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
	return _fldEnumField;
}
@Override
@JsonProperty("enumField")
@JsonInclude(Include.NON_NULL)
public final Enumeration getEnumField() {
	// Checks presence first, so an absent field yields null rather than whatever the field object
	// would decode.
	return _fldEnumField.hasValue() ? _fldEnumField.getValue(): null;
}
@Override
public final boolean hasEnumField() {
	return _fldEnumField.hasValue();
}
@Override
public final void clearEnumField() {
	_fldEnumField.clearValue();
	_isDirty = true;
}


// field enumWithZeroField
public static final int getEnumWithZeroFieldFieldId() {
	return 19;
}

// Null clears the field. 0 is not the null marker for this type, since its adapter uses
// Integer.MAX_VALUE, so a constant with value 0 can be stored.
@Override
@JsonProperty("enumWithZeroField")
public final void setEnumWithZeroField(EnumerationWithZero val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null) {
		_fldEnumWithZeroField.setValue(val);
	} else {
		_fldEnumWithZeroField.clearValue();
	}
	_isDirty = true;
}

@JsonIgnore
public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldEnumWithZeroField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
	return _fldEnumWithZeroField;
}
@Override
@JsonProperty("enumWithZeroField")
@JsonInclude(Include.NON_NULL)
public final EnumerationWithZero getEnumWithZeroField() {
	// Presence is checked first, as with EnumField, so an unset field reads as null.
	return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue(): null;
}
@Override
public final boolean hasEnumWithZeroField() {
	return _fldEnumWithZeroField.hasValue();
}
@Override
public final void clearEnumWithZeroField() {
	_fldEnumWithZeroField.clearValue();
	_isDirty = true;
}


// field booleanField
public static final int getBooleanFieldFieldId() {
	return 21;
}

// Primitive setters always store the argument, so even false or 0 makes the field present; use the
// clear method to make it absent.
@Override
@JsonProperty("booleanField")
public final void setBooleanField(boolean val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldBooleanField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("booleanField")
@JsonInclude(Include.ALWAYS)
public final boolean getBooleanField() {
	// Not guarded by hasBooleanField. Include.ALWAYS emits it even when the field is unset, and
	// the value then comes from the field object.
	return _fldBooleanField.getValue();
}

@JsonIgnore
public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldBooleanField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableBooleanField getBooleanFieldField() {
	return _fldBooleanField;
}
@Override
public final boolean hasBooleanField() {
	return _fldBooleanField.hasValue();
}
@Override
public final void clearBooleanField() {
	_fldBooleanField.clearValue();
	_isDirty = true;
}


// field byteField
public static final int getByteFieldFieldId() {
	return 23;
}

@Override
@JsonProperty("byteField")
public final void setByteField(byte val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldByteField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("byteField")
@JsonInclude(Include.ALWAYS)
public final byte getByteField() {
	return _fldByteField.getValue();
}

@JsonIgnore
public final void setByteFieldFrom(XbufVariableByteField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldByteField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableByteField getByteFieldField() {
	return _fldByteField;
}
@Override
public final boolean hasByteField() {
	return _fldByteField.hasValue();
}
@Override
public final void clearByteField() {
	_fldByteField.clearValue();
	_isDirty = true;
}


// field shortField
public static final int getShortFieldFieldId() {
	return 25;
}

@Override
@JsonProperty("shortField")
public final void setShortField(short val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldShortField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("shortField")
@JsonInclude(Include.ALWAYS)
public final short getShortField() {
	return _fldShortField.getValue();
}

@JsonIgnore
public final void setShortFieldFrom(XbufVariableShortField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldShortField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableShortField getShortFieldField() {
	return _fldShortField;
}
@Override
public final boolean hasShortField() {
	return _fldShortField.hasValue();
}
@Override
public final void clearShortField() {
	_fldShortField.clearValue();
	_isDirty = true;
}


// field intField
public static final int getIntFieldFieldId() {
	return 27;
}

@Override
@JsonProperty("intField")
public final void setIntField(int val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldIntField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("intField")
@JsonInclude(Include.ALWAYS)
public final int getIntField() {
	return _fldIntField.getValue();
}

@JsonIgnore
public final void setIntFieldFrom(XbufVariableIntField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldIntField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableIntField getIntFieldField() {
	return _fldIntField;
}
@Override
public final boolean hasIntField() {
	return _fldIntField.hasValue();
}
@Override
public final void clearIntField() {
	_fldIntField.clearValue();
	_isDirty = true;
}


// field longField
public static final int getLongFieldFieldId() {
	return 29;
}

@Override
@JsonProperty("longField")
public final void setLongField(long val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldLongField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("longField")
@JsonInclude(Include.ALWAYS)
public final long getLongField() {
	return _fldLongField.getValue();
}

@JsonIgnore
public final void setLongFieldFrom(XbufVariableLongField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldLongField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableLongField getLongFieldField() {
	return _fldLongField;
}
@Override
public final boolean hasLongField() {
	return _fldLongField.hasValue();
}
@Override
public final void clearLongField() {
	_fldLongField.clearValue();
	_isDirty = true;
}


// field floatField
public static final int getFloatFieldFieldId() {
	return 31;
}

@Override
@JsonProperty("floatField")
public final void setFloatField(float val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// Float and double values are stored as given, with no special handling of NaN or infinities
	// here.
	_fldFloatField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("floatField")
@JsonInclude(Include.ALWAYS)
public final float getFloatField() {
	return _fldFloatField.getValue();
}

@JsonIgnore
public final void setFloatFieldFrom(XbufFloatField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldFloatField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufFloatField getFloatFieldField() {
	return _fldFloatField;
}
@Override
public final boolean hasFloatField() {
	return _fldFloatField.hasValue();
}
@Override
public final void clearFloatField() {
	_fldFloatField.clearValue();
	_isDirty = true;
}


// field doubleField
public static final int getDoubleFieldFieldId() {
	return 33;
}

@Override
@JsonProperty("doubleField")
public final void setDoubleField(double val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldDoubleField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("doubleField")
@JsonInclude(Include.ALWAYS)
public final double getDoubleField() {
	return _fldDoubleField.getValue();
}

@JsonIgnore
public final void setDoubleFieldFrom(XbufDoubleField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldDoubleField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufDoubleField getDoubleFieldField() {
	return _fldDoubleField;
}
@Override
public final boolean hasDoubleField() {
	return _fldDoubleField.hasValue();
}
@Override
public final void clearDoubleField() {
	_fldDoubleField.clearValue();
	_isDirty = true;
}


// field dateField
public static final int getDateFieldFieldId() {
	return 43;
}

// Both null and a negative time clear the field. For example, new Date(-1), one millisecond before
// the epoch, leaves hasDateField false instead of storing a value.
@Override
@JsonProperty("dateField")
public final void setDateField(java.util.Date val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null || val.getTime() < 0) {
		_fldDateField.clearValue();
	} else {
		_fldDateField.setValue(val);
	}
	_isDirty = true;
}
@Override
@JsonProperty("dateField")
@JsonInclude(Include.NON_NULL)
public final java.util.Date getDateField() {
	return _fldDateField.getValue();
}
// Timestamp form with the same rule: a value below 0 clears the field, while 0 itself is stored.
@Override
@JsonIgnore
public final void setDateFieldAsTimestamp(long val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val < 0) {
		_fldDateField.clearValue();
	} else {
		_fldDateField.setValueAsTimestamp(val);
	}
	_isDirty = true;
}
@Override
@JsonIgnore
public final long getDateFieldAsTimestamp() {
	// Returns the raw timestamp without checking presence.
	return _fldDateField.getValueAsTimestamp();
}

@JsonIgnore
public final void setDateFieldFrom(XbufVariableDateField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldDateField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableDateField getDateFieldField() {
	return _fldDateField;
}
@Override
public final boolean hasDateField() {
	return _fldDateField.hasValue();
}
@Override
public final void clearDateField() {
	_fldDateField.clearValue();
	_isDirty = true;
}


// field charField
public static final int getCharFieldFieldId() {
	return 45;
}

@Override
@JsonProperty("charField")
public final void setCharField(char val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldCharField.setValue(val);
	_isDirty = true;
}
@Override
@JsonProperty("charField")
@JsonInclude(Include.ALWAYS)
public final char getCharField() {
	return _fldCharField.getValue();
}

@JsonIgnore
public final void setCharFieldFrom(XbufVariableCharField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldCharField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableCharField getCharFieldField() {
	return _fldCharField;
}
@Override
public final boolean hasCharField() {
	return _fldCharField.hasValue();
}
@Override
public final void clearCharField() {
	_fldCharField.clearValue();
	_isDirty = true;
}


// field currencyField
public static final int getCurrencyFieldFieldId() {
	return 47;
}

// Null clears the field; any Currency instance is stored.
@Override
@JsonProperty("currencyField")
public final void setCurrencyField(java.util.Currency val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null) {
		_fldCurrencyField.setValue(val);
	} else {
		_fldCurrencyField.clearValue();
	}
	_isDirty = true;
}
@Override
@JsonProperty("currencyField")
@JsonInclude(Include.NON_NULL)
public final java.util.Currency getCurrencyField() {
	return _fldCurrencyField.getValue();
}

@JsonIgnore
public final void setCurrencyFieldFrom(XbufCurrencyField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldCurrencyField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufCurrencyField getCurrencyFieldField() {
	return _fldCurrencyField;
}
@Override
public final boolean hasCurrencyField() {
	return _fldCurrencyField.hasValue();
}
@Override
public final void clearCurrencyField() {
	_fldCurrencyField.clearValue();
	_isDirty = true;
}


// field enumArrayField
public static final int getEnumArrayFieldFieldId() {
	return 18;
}
// Builds a standalone repeated-field buffer tagged with id 18. It converts elements through the
// same adapter and uses the same NullValueCheckPolicy.Ignore as the schema entry.
public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore , initialBufferLength, isNative, _adpEnumArrayField);
}

// Returns early, without marking dirty, when both the new array and the current list are empty.
// Otherwise a null or empty array clears the field and a non-empty one replaces all elements. For
// instance, passing new Enumeration[0] to an entity with no elements leaves isDirty unchanged.
@Override
@JsonProperty("enumArrayField")
public final void setEnumArrayField(Enumeration[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) 
		return;
		
	if(val == null || val.length <= 0) {
		_fldEnumArrayField.clearValue();
	} else {
		_fldEnumArrayField.setValues(val);
	}
	_isDirty = true;
}


// A null iterator clears the field; otherwise setValuesFrom takes the elements from the iterator.
@Override
@JsonIgnore
public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null) {
		_fldEnumArrayField.setValuesFrom(val);
	} else {
		_fldEnumArrayField.clearValue();
	}
	_isDirty = true;
}


// Appends one element without the emptiness shortcut of the array setter, so the field is marked
// dirty in every case.
@Override
@JsonProperty("enumArrayField")
public final void addEnumArrayField(Enumeration val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldEnumArrayField.addValue(val);
	_isDirty = true;
}

// List form of the setter: it skips work when both sides are empty, and otherwise clears and
// re-adds the elements one at a time in list order.
@Deprecated
@Override
@JsonIgnore
public final void setEnumArrayFieldList(List<Enumeration> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
		return;
	}
	// Clearing first means the new list replaces the old elements rather than extending them.
	clearEnumArrayField();
	if(val != null && val.size() > 0) {
		for(int i = 0; i < val.size(); i++) {
			_fldEnumArrayField.addValue(val.get(i));
		}
	}
	_isDirty = true;
}

// An empty list is reported as null, which together with NON_EMPTY keeps the property out of JSON;
// getEnumArrayFieldEmptyIfNull returns the shared empty array instead.
@Override
@JsonProperty("enumArrayField")
@JsonInclude(Include.NON_EMPTY)
public final Enumeration[] getEnumArrayField() {
	if(_fldEnumArrayField.getValues().size() > 0) {
		return _fldEnumArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
	Enumeration[] val = getEnumArrayField();
	return val != null ? val : Enumeration.EMPTY_ARRAY;
}
@Override	
@JsonIgnore
public final XIndexedList<Enumeration> getEnumArrayFieldList() {
	// Builds a new list on each call, filled from the field's iterator and empty when the field
	// has no elements. Changes to it do not reach the field.
	XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
	if(_fldEnumArrayField.getValues().size() > 0) {
		XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
		while(it.hasNext())
			rc.add(it.next());
	}
	return rc;
}

	
@Override
@JsonIgnore
public final XIterator<Enumeration> getEnumArrayFieldIterator() {
	return _fldEnumArrayField.getValueIterator();
}


@Override
public final void clearEnumArrayField() {
	_fldEnumArrayField.clearValue();
	_isDirty = true;
}



// field enumWithZeroArrayField
public static final int getEnumWithZeroArrayFieldFieldId() {
	return 20;
}
// Standalone buffer for id 20, with the MAX_VALUE-as-null element adapter.
public static final XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore , initialBufferLength, isNative, _adpEnumWithZeroArrayField);
}

@Override
@JsonProperty("enumWithZeroArrayField")
public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// Same emptiness shortcut as setEnumArrayField: nothing happens and the dirty flag is
	// untouched when both sides are empty.
	if((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) 
		return;
		
	if(val == null || val.length <= 0) {
		_fldEnumWithZeroArrayField.clearValue();
	} else {
		_fldEnumWithZeroArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null) {
		_fldEnumWithZeroArrayField.setValuesFrom(val);
	} else {
		_fldEnumWithZeroArrayField.clearValue();
	}
	_isDirty = true;
}


@Override
@JsonProperty("enumWithZeroArrayField")
public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldEnumWithZeroArrayField.addValue(val);
	_isDirty = true;
}

@Deprecated
@Override
@JsonIgnore
public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
		return;
	}
	clearEnumWithZeroArrayField();
	if(val != null && val.size() > 0) {
		for(int i = 0; i < val.size(); i++) {
			_fldEnumWithZeroArrayField.addValue(val.get(i));
		}
	}
	_isDirty = true;
}

@Override
@JsonProperty("enumWithZeroArrayField")
@JsonInclude(Include.NON_EMPTY)
public final EnumerationWithZero[] getEnumWithZeroArrayField() {
	// Empty reads as null, as for EnumArrayField.
	if(_fldEnumWithZeroArrayField.getValues().size() > 0) {
		return _fldEnumWithZeroArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
	EnumerationWithZero[] val = getEnumWithZeroArrayField();
	return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
}
@Override	
@JsonIgnore
public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
	XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
	if(_fldEnumWithZeroArrayField.getValues().size() > 0) {
		XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
		while(it.hasNext())
			rc.add(it.next());
	}
	return rc;
}

	
@Override
@JsonIgnore
public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
	return _fldEnumWithZeroArrayField.getValueIterator();
}


@Override
public final void clearEnumWithZeroArrayField() {
	_fldEnumWithZeroArrayField.clearValue();
	_isDirty = true;
}



// field booleanArrayField
public static final int getBooleanArrayFieldFieldId() {
	return 22;
}
public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	// Standalone repeated buffer tagged with id 22; the primitive list buffers take no adapter or
	// null policy.
	return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
}

// Unlike the enum array setters, this always clears first and marks dirty, even when old and new
// are both empty. A null or empty array leaves the field cleared.
@Override
@JsonProperty("booleanArrayField")
public final void setBooleanArrayField(boolean[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldBooleanArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldBooleanArrayField.setValues(val);
	}
	_isDirty = true;
}


// toFirst() is called on the iterator before the emptiness test, and the elements are read from
// the same iterator. A null or empty iterator leaves the field cleared.
@Override
@JsonIgnore
public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldBooleanArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldBooleanArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addBooleanArrayField(boolean val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldBooleanArrayField.addValue(val);
	_isDirty = true;
}

// Returns null when the field reports no value list; otherwise it returns an array built by
// getValuesAsArray.
@Override
@JsonProperty("booleanArrayField")
@JsonInclude(Include.NON_EMPTY)
public final boolean[] getBooleanArrayField() {
	if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldBooleanArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final boolean[] getBooleanArrayFieldEmptyIfNull() {
	boolean[] val = getBooleanArrayField();
	// Substitutes AdmRuntime's shared empty boolean array for null.
	return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
}
	
@Override
@JsonIgnore
public final XBooleanIterator getBooleanArrayFieldIterator() {
	return _fldBooleanArrayField.getValueIterator();
}


@Override
public final void clearBooleanArrayField() {
	_fldBooleanArrayField.clearValue();
	_isDirty = true;
}



// field byteArrayField
public static final int getByteArrayFieldFieldId() {
	return 24;
}
public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
}

@Override
@JsonProperty("byteArrayField")
public final void setByteArrayField(byte[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// Same clear-then-set pattern as the boolean array: a byte array of length 0 leaves the field
	// without values.
	_fldByteArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldByteArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setByteArrayFieldFrom(XByteIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldByteArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldByteArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addByteArrayField(byte val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldByteArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("byteArrayField")
@JsonInclude(Include.NON_EMPTY)
public final byte[] getByteArrayField() {
	if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldByteArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final byte[] getByteArrayFieldEmptyIfNull() {
	byte[] val = getByteArrayField();
	return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
}
	
@Override
@JsonIgnore
public final XByteIterator getByteArrayFieldIterator() {
	return _fldByteArrayField.getValueIterator();
}


@Override
public final void clearByteArrayField() {
	_fldByteArrayField.clearValue();
	_isDirty = true;
}



// field shortArrayField
public static final int getShortArrayFieldFieldId() {
	return 26;
}
public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
}

@Override
@JsonProperty("shortArrayField")
public final void setShortArrayField(short[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// Clearing before the length test makes an empty argument act as a clear.
	_fldShortArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldShortArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setShortArrayFieldFrom(XShortIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldShortArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldShortArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addShortArrayField(short val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldShortArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("shortArrayField")
@JsonInclude(Include.NON_EMPTY)
public final short[] getShortArrayField() {
	if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldShortArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final short[] getShortArrayFieldEmptyIfNull() {
	short[] val = getShortArrayField();
	return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
}
	
@Override
@JsonIgnore
public final XShortIterator getShortArrayFieldIterator() {
	return _fldShortArrayField.getValueIterator();
}


@Override
public final void clearShortArrayField() {
	_fldShortArrayField.clearValue();
	_isDirty = true;
}



// field intArrayField
public static final int getIntArrayFieldFieldId() {
	return 28;
}
public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
}

@Override
@JsonProperty("intArrayField")
public final void setIntArrayField(int[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldIntArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldIntArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setIntArrayFieldFrom(XIntIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldIntArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldIntArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addIntArrayField(int val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldIntArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("intArrayField")
@JsonInclude(Include.NON_EMPTY)
public final int[] getIntArrayField() {
	if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldIntArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final int[] getIntArrayFieldEmptyIfNull() {
	int[] val = getIntArrayField();
	return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
}
	
@Override
@JsonIgnore
public final XIntIterator getIntArrayFieldIterator() {
	return _fldIntArrayField.getValueIterator();
}


@Override
public final void clearIntArrayField() {
	_fldIntArrayField.clearValue();
	_isDirty = true;
}



// field longArrayField
public static final int getLongArrayFieldFieldId() {
	return 30;
}
public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
}

@Override
@JsonProperty("longArrayField")
public final void setLongArrayField(long[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldLongArrayField.clearValue();
	// Long arrays follow the same rule: null or length 0 leaves the field cleared but marked
	// dirty.
	if(val != null && val.length > 0) {
		_fldLongArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setLongArrayFieldFrom(XLongIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldLongArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldLongArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addLongArrayField(long val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldLongArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("longArrayField")
@JsonInclude(Include.NON_EMPTY)
public final long[] getLongArrayField() {
	if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldLongArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final long[] getLongArrayFieldEmptyIfNull() {
	long[] val = getLongArrayField();
	return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
}
	
@Override
@JsonIgnore
public final XLongIterator getLongArrayFieldIterator() {
	return _fldLongArrayField.getValueIterator();
}


@Override
public final void clearLongArrayField() {
	_fldLongArrayField.clearValue();
	_isDirty = true;
}



// field floatArrayField
public static final int getFloatArrayFieldFieldId() {
	return 32;
}
public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
}

@Override
@JsonProperty("floatArrayField")
public final void setFloatArrayField(float[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// Float and double arrays are stored as given, element by element, through setValues.
	_fldFloatArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldFloatArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setFloatArrayFieldFrom(XFloatIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldFloatArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldFloatArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addFloatArrayField(float val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldFloatArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("floatArrayField")
@JsonInclude(Include.NON_EMPTY)
public final float[] getFloatArrayField() {
	if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldFloatArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final float[] getFloatArrayFieldEmptyIfNull() {
	float[] val = getFloatArrayField();
	return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
}
	
@Override
@JsonIgnore
public final XFloatIterator getFloatArrayFieldIterator() {
	return _fldFloatArrayField.getValueIterator();
}


@Override
public final void clearFloatArrayField() {
	_fldFloatArrayField.clearValue();
	_isDirty = true;
}



// field doubleArrayField
public static final int getDoubleArrayFieldFieldId() {
	return 34;
}
public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
}

@Override
@JsonProperty("doubleArrayField")
public final void setDoubleArrayField(double[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldDoubleArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldDoubleArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldDoubleArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldDoubleArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addDoubleArrayField(double val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldDoubleArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("doubleArrayField")
@JsonInclude(Include.NON_EMPTY)
public final double[] getDoubleArrayField() {
	if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldDoubleArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final double[] getDoubleArrayFieldEmptyIfNull() {
	double[] val = getDoubleArrayField();
	return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
}
	
@Override
@JsonIgnore
public final XDoubleIterator getDoubleArrayFieldIterator() {
	return _fldDoubleArrayField.getValueIterator();
}


@Override
public final void clearDoubleArrayField() {
	_fldDoubleArrayField.clearValue();
	_isDirty = true;
}



// field stringField
public static final int getStringFieldFieldId() {
	return 35;
}

// Null clears the field; any non-null String is stored.
@Override
@JsonProperty("stringField")
public final void setStringField(String val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null) {
		_fldStringField.setValue(val);
	} else {
		_fldStringField.clearValue();
	}
	_isDirty = true;
}

@Override
@JsonProperty("stringField")
@JsonInclude(Include.NON_NULL)
public final String getStringField() {
	return _fldStringField.getValue();
}


// Lends an XString. Null, uninitialized or null-valued input clears the field through
// setStringField(null), a mutable value is rejected with IllegalArgumentException, and only an
// immutable value reaches setValue.
@Override
@JsonIgnore
public final void lendStringField(XString val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// The readOnly check above also covers the clearing path, so a read-only entity throws before
	// reaching setStringField.
	if(val == null || !val.isInitialized() || val.isNull()) {
		setStringField((String)null);
		return;
	}
	
	if(!val.isImmutable())
		throw new IllegalArgumentException("value is mutable");
	
	_fldStringField.setValue(val);
	_isDirty = true;
}
// Passes the long to the field's setValueFrom(long); how it becomes string content is up to
// XbufStringField.
@Override
@JsonIgnore
public final void setStringFieldFrom(long val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldStringField.setValueFrom(val);
	_isDirty = true;
}
// Asks the factory for a new XString only when a value is present, and otherwise returns null. The
// caller can therefore tell an absent field from a present one by the null result.
@Override
@JsonIgnore
public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory){
	if(_fldStringField.hasValue()) {
		T to = factory.create(false); 
		_fldStringField.getValueTo(to);
		return to;
	} else {
		return null;
	}
}
// A null XString, or one whose isNull() is true, clears the field; otherwise the content is taken
// with setValueFrom.
@Override
@JsonIgnore
public final void setStringFieldFrom(XString val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null && !val.isNull()) {
		_fldStringField.setValueFrom(val);
	} else {
		_fldStringField.clearValue();
	}
	_isDirty = true;
}
// Writes into the caller's XString without checking presence first.
@Override
@JsonIgnore
public final void getStringFieldTo(XString val) {
	_fldStringField.getValueTo(val);
}
@Override
@JsonIgnore
public final XString getStringFieldUnsafe() {
	return _fldStringField.getRawValue();
}


@JsonIgnore
public final void setStringFieldFrom(XbufStringField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldStringField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufStringField getStringFieldField() {
	return _fldStringField;
}
@Override
public final boolean hasStringField() {
	return _fldStringField.hasValue();
}
@Override
public final void clearStringField() {
	_fldStringField.clearValue();
	_isDirty = true;
}


// field pooledStringField
public static final int getPooledStringFieldFieldId() {
	// The pooled string's id 32733 is far from the other ids. setFieldInterest, desync and
	// fieldMapById all use this same number.
	return 32733;
}

@Override
@JsonProperty("pooledStringField")
public final void setPooledStringField(String val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// Same null handling as StringField: null clears, anything else is stored.
	if(val != null) {
		_fldPooledStringField.setValue(val);
	} else {
		_fldPooledStringField.clearValue();
	}
	_isDirty = true;
}

@Override
@JsonProperty("pooledStringField")
@JsonInclude(Include.NON_NULL)
public final String getPooledStringField() {
	return _fldPooledStringField.getValue();
}


@Override
@JsonIgnore
public final void lendPooledStringField(XString val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null || !val.isInitialized() || val.isNull()) {
		setPooledStringField((String)null);
		return;
	}
	
	if(!val.isImmutable())
		throw new IllegalArgumentException("value is mutable");
	
	_fldPooledStringField.setValue(val);
	_isDirty = true;
}
@Override
@JsonIgnore
public final void setPooledStringFieldFrom(long val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldPooledStringField.setValueFrom(val);
	_isDirty = true;
}
@Override
@JsonIgnore
public final <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory){
	if(_fldPooledStringField.hasValue()) {
		T to = factory.create(false); 
		_fldPooledStringField.getValueTo(to);
		return to;
	} else {
		return null;
	}
}
@Override
@JsonIgnore
public final void setPooledStringFieldFrom(XString val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val != null && !val.isNull()) {
		_fldPooledStringField.setValueFrom(val);
	} else {
		_fldPooledStringField.clearValue();
	}
	_isDirty = true;
}
@Override
@JsonIgnore
public final void getPooledStringFieldTo(XString val) {
	_fldPooledStringField.getValueTo(val);
}
@Override
@JsonIgnore
public final XString getPooledStringFieldUnsafe() {
	return _fldPooledStringField.getRawValue();
}


@JsonIgnore
public final void setPooledStringFieldFrom(XbufStringField val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldPooledStringField.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufStringField getPooledStringFieldField() {
	return _fldPooledStringField;
}
@Override
public final boolean hasPooledStringField() {
	return _fldPooledStringField.hasValue();
}
@Override
public final void clearPooledStringField() {
	_fldPooledStringField.clearValue();
	_isDirty = true;
}


// field stringArrayField
public static final int getStringArrayFieldFieldId() {
	return 36;
}
// Standalone string list buffer for id 36, with NullValueCheckPolicy.Throw, the same as the schema
// entry.
public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw , initialBufferLength, isNative);
}

// Clears then stores; a null or empty array leaves the field without values but marked dirty.
@Override
@JsonProperty("stringArrayField")
public final void setStringArrayField(String[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldStringArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldStringArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setStringArrayFieldFrom(XIterator<String> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldStringArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldStringArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addStringArrayField(String val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldStringArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("stringArrayField")
@JsonInclude(Include.NON_EMPTY)
public final String[] getStringArrayField() {
	if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldStringArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final String[] getStringArrayFieldEmptyIfNull() {
	String[] val = getStringArrayField();
	return val != null ? val : _fldStringArrayField.getValuesAsArray();
}
	
@Override
@JsonIgnore
public final XStringIterator getStringArrayFieldIterator() {
	return _fldStringArrayField.getValueIterator();
}


@Override
public final void clearStringArrayField() {
	_fldStringArrayField.clearValue();
	_isDirty = true;
}



// field dateArrayField
public static final int getDateArrayFieldFieldId() {
	return 44;
}
// Standalone date list buffer for id 44, with NullValueCheckPolicy.Throw as in the schema entry.
public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw , initialBufferLength, isNative);
}

// Unlike setDateField, no filtering by timestamp sign happens here; the array is handed to
// setValues as given.
@Override
@JsonProperty("dateArrayField")
public final void setDateArrayField(java.util.Date[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldDateArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldDateArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldDateArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldDateArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addDateArrayField(java.util.Date val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldDateArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("dateArrayField")
@JsonInclude(Include.NON_EMPTY)
public final java.util.Date[] getDateArrayField() {
	if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldDateArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
	java.util.Date[] val = getDateArrayField();
	return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
}
	
@Override
@JsonIgnore
public final XDateIterator getDateArrayFieldIterator() {
	return _fldDateArrayField.getValueIterator();
}


@Override
public final void clearDateArrayField() {
	_fldDateArrayField.clearValue();
	_isDirty = true;
}



// field charArrayField
public static final int getCharArrayFieldFieldId() {
	return 46;
}
// Standalone char list buffer for id 46.
public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
}

@Override
@JsonProperty("charArrayField")
public final void setCharArrayField(char[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldCharArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldCharArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setCharArrayFieldFrom(XCharIterator val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldCharArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldCharArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addCharArrayField(char val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldCharArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("charArrayField")
@JsonInclude(Include.NON_EMPTY)
public final char[] getCharArrayField() {
	if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldCharArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final char[] getCharArrayFieldEmptyIfNull() {
	char[] val = getCharArrayField();
	return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
}
	
@Override
@JsonIgnore
public final XCharIterator getCharArrayFieldIterator() {
	return _fldCharArrayField.getValueIterator();
}


@Override
public final void clearCharArrayField() {
	_fldCharArrayField.clearValue();
	_isDirty = true;
}



// field currencyArrayField
public static final int getCurrencyArrayFieldFieldId() {
	return 48;
}

@Override
@JsonProperty("currencyArrayField")
public final void setCurrencyArrayField(java.util.Currency[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	// Clears then stores, like the other array setters.
	_fldCurrencyArrayField.clearValue();
	if(val != null && val.length > 0) {
		_fldCurrencyArrayField.setValues(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldCurrencyArrayField.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		_fldCurrencyArrayField.setValuesFrom(val);
	}
	_isDirty = true;
}


@Override
@JsonIgnore
public final void addCurrencyArrayField(java.util.Currency val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	_fldCurrencyArrayField.addValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("currencyArrayField")
@JsonInclude(Include.NON_EMPTY)
public final java.util.Currency[] getCurrencyArrayField() {
	if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
		return _fldCurrencyArrayField.getValuesAsArray();
	}
	return null;
}

@Override
public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
	java.util.Currency[] val = getCurrencyArrayField();
	return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
}
	
@Override
@JsonIgnore
public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
	return _fldCurrencyArrayField.getValueIterator();
}


@Override
public final void clearCurrencyArrayField() {
	_fldCurrencyArrayField.clearValue();
	_isDirty = true;
}



// field entity2
public static final int getEntity2FieldId() {
	return 53;
}

// Takes over the caller's reference without acquiring it. The previous child is disposed first
// unless it is the same object, so re-setting the current child does not drop the reference this
// entity holds. Null disposes the old child and clears the field.
@Override
@JsonProperty("entity2")
public final void setEntity2(SMATckEmbeddedEntity2 val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	SMATckEmbeddedEntity2 existing = this.getEntity2();
	if(existing != null && val != existing) {
		existing.dispose();
	}
	if(val != null) {
		_fldEntity2.setValue(val);
	} else {
		_fldEntity2.clearValue();
	}
	_isDirty = true;
}
// Acquires before setting, so the caller keeps its own reference and this entity holds another;
// each side disposes its own.
@Override
public final void lendEntity2(SMATckEmbeddedEntity2 val) {
	if(val != null) {
		val.acquire();
	}
	setEntity2(val);
}


// Returns the held child without acquiring it. The reference stays owned by this entity, and the
// object may be disposed once this entity clears or replaces the child.
@Override
@JsonProperty("entity2")
@JsonInclude(Include.NON_NULL)
public final SMATckEmbeddedEntity2 getEntity2() {
	return _fldEntity2.getValue();
}


// Copies the child's content into the caller's object, or clears that object when there is no
// child. The ownership of neither object changes.
@Override
@JsonIgnore
public final void getEntity2To(SMATckEmbeddedEntity2 to) {
	if(this.hasEntity2()) {
		this.getEntity2().copyInto(to);
	} else {
		to.clearContent();
	}
}



// Acquires the child before returning it, so the caller owns one reference and must dispose it.
// The child stays set here.
@Override
public final SMATckEmbeddedEntity2 takeEntity2() {
	SMATckEmbeddedEntity2 val = this.getEntity2();
	if(val != null) {
		val.acquire();
	}
	return val;
}


@Override
public final boolean hasEntity2() {
	return _fldEntity2.hasValue();
}
// Disposes the child before clearing the field, releasing the reference this entity held.
@Override
public final void clearEntity2() {
	SMATckEmbeddedEntity2 existing = this.getEntity2();
	if(existing != null) {
		existing.dispose();
	}
	_fldEntity2.clearValue();
	_isDirty = true;
}


// field entity2Array
public static final int getEntity2ArrayFieldId() {
	return 54;
}

// Disposes each existing element, empties the list, and then adds the non-null elements of the
// array without acquiring them, so this entity takes over the caller's references. Example: [a,
// null, b] leaves a list of two elements, a then b.
@Override
@JsonProperty("entity2Array")
public final void setEntity2Array(SMATckEmbeddedEntity2[] val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	XIterator<SMATckEmbeddedEntity2> existing = 
		_fldEntity2Array.getValueIterator(true);
	if(existing != null && existing.hasNext()) {
		while(existing.hasNext()) {
			SMATckEmbeddedEntity2 v = existing.next();
			if(v != null) {
				v.dispose();
			}
		}
	}
	_fldEntity2Array.clearValue();
	if(val != null) {
		for(int i = 0; i < val.length; i++) {
			if(val[i] != null) {
				_fldEntity2Array.addValue(val[i]);
			}
		}
	}
	_isDirty = true;
}


// Shared body of setEntity2ArrayFrom and lendEntity2ArrayFrom. The old elements are disposed, then
// each non-null element from the iterator is added. When acquire is true each element is acquired
// first, so the caller keeps its own reference.
private final void setEntity2ArrayFrom(XIterator<SMATckEmbeddedEntity2> val, boolean acquire) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	XIterator<SMATckEmbeddedEntity2> existing = 
		_fldEntity2Array.getValueIterator(true);
	if(existing != null) {
		while(existing.hasNext()) {
			SMATckEmbeddedEntity2 v = existing.next();
			if(v != null) {
				v.dispose();
			}
		}
	}
	_fldEntity2Array.clearValue();
	if(val != null && val.toFirst().hasNext()) {
		while(val.hasNext()) {
			SMATckEmbeddedEntity2 v = val.next();
			if(v != null) {
				if(acquire) {
					v.acquire();
				}
				_fldEntity2Array.addValue(v);
			}
		}
	}
	_isDirty = true;
}

@Override
@JsonIgnore
public final void setEntity2ArrayFrom(XIterator<SMATckEmbeddedEntity2> val) {
	// Takes over the caller's references, as setEntity2Array does.
	setEntity2ArrayFrom(val, false);
}

@Override
@JsonIgnore
public final void lendEntity2ArrayFrom(XIterator<SMATckEmbeddedEntity2> val) {
	// Lends the elements: each is acquired before being added.
	setEntity2ArrayFrom(val, true);
}


// Acquires each non-null element, then hands the array to setEntity2Array, which takes over those
// new references while the caller keeps its own.
@Override
public final void lendEntity2Array(SMATckEmbeddedEntity2[] val) {
	if(val != null) {
		for(int i = 0; i < val.length; i++) {
			if(val[i] != null) {
				val[i].acquire();
			}
		}
	}
	setEntity2Array(val);
}

// Null is ignored without marking dirty. A non-null element is appended without acquiring it, and
// existing elements are kept.
@Override
@JsonProperty("entity2Array")
public final void addEntity2Array(SMATckEmbeddedEntity2 val) {
	if(this.readOnly) {
		throw new IllegalStateException("node is read only");
	}
	if(val == null) {
		return;
	}
	_fldEntity2Array.addValue(val);
	_isDirty = true;
}
// Adds first, then acquires, so the caller's reference stays its own and the list holds the added
// one.
@Override
@JsonProperty("entity2Array")
public final void lendEntity2Array(SMATckEmbeddedEntity2 val) {
	addEntity2Array(val);
	if(val != null) {
		val.acquire();
	}
}


@Override
@JsonProperty("entity2Array")
@JsonInclude(Include.NON_EMPTY)
public final SMATckEmbeddedEntity2[] getEntity2Array() {
	// Elements come back without being acquired and remain owned by this entity.
	if(_fldEntity2Array.getValuesOrNullIfNotSet() != null) {
		return _fldEntity2Array.getValuesAsArray();
	}
	return null;
}


@Override
public final SMATckEmbeddedEntity2[] getEntity2ArrayEmptyIfNull() {
	SMATckEmbeddedEntity2[] val = getEntity2Array();
	return val != null ? val : _fldEntity2Array.getValuesAsArray();
}


// Iterator wired to _ivnrEntity2Array; see there for how elements decoded during the iteration are
// disposed.
@Override
public final XIterator<SMATckEmbeddedEntity2> getEntity2ArrayIterator() {
	return _fldEntity2Array.getValueIterator(false, _ivnrEntity2Array);
}



// Acquires each non-null element of the returned array, so the caller owns one reference per
// element and must dispose each. The list here is unchanged.
@Override
public final SMATckEmbeddedEntity2[] takeEntity2Array() {
	SMATckEmbeddedEntity2[] val = getEntity2Array();
	if(val != null) {
		for(int i = 0; i < val.length; i++) {
			if(val[i] != null) {
				val[i].acquire();
			}
		}
	}
	return val;
}


// Disposes each element before emptying the list, so children with no other owners return to their
// pool.
@Override
public final void clearEntity2Array() {
	XIterator<SMATckEmbeddedEntity2> iterator = 
		_fldEntity2Array.getValueIterator(true);
	if(iterator != null && iterator.hasNext()) {
		while(iterator.hasNext()) {
			SMATckEmbeddedEntity2 v = iterator.next();
			if(v != null) {
				v.dispose();
			}
		}
	}
	_fldEntity2Array.clearValue();
	_isDirty = true;
}



// True after any setter or clear since the last sync, init or deserialize.
public final boolean isDirty() {
	return _isDirty;
}


// Builds the 30 field descriptors in schema order. Each array index must equal the index stored
// for that id and name in fieldMapById and fieldMapByName, and the literal position used for that
// field in sync().
public static final XbufSchema createSchema() {
	XbufField[] fields = new XbufField[30];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)17, "EnumField", _adpEnumField);
		fields[2] = XbufVariableEnumField.create((short)19, "EnumWithZeroField", _adpEnumWithZeroField);
		fields[3] = XbufVariableBooleanField.create((short)21, "BooleanField");
		fields[4] = XbufVariableByteField.create((short)23, "ByteField");
		fields[5] = XbufVariableShortField.create((short)25, "ShortField");
		fields[6] = XbufVariableIntField.create((short)27, "IntField");
		fields[7] = XbufVariableLongField.create((short)29, "LongField");
		fields[8] = XbufFloatField.create((short)31, "FloatField", false);
		fields[9] = XbufDoubleField.create((short)33, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short)43, "DateField");
		fields[11] = XbufVariableCharField.create((short)45, "CharField");
		fields[12] = XbufCurrencyField.create((short)47, "CurrencyField", false);
		// The enum lists take the element adapters declared above with
		// NullValueCheckPolicy.Ignore, while the string, date and currency lists below use
		// NullValueCheckPolicy.Throw.
		fields[13] = XbufVariableEnumListField.create((short)18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[14] = XbufVariableEnumListField.create((short)20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[15] = XbufVariableBooleanListField.create((short)22, "BooleanArrayField");
		fields[16] = XbufVariableByteListField.create((short)24, "ByteArrayField");
		fields[17] = XbufVariableShortListField.create((short)26, "ShortArrayField");
		fields[18] = XbufVariableIntListField.create((short)28, "IntArrayField");
		fields[19] = XbufVariableLongListField.create((short)30, "LongArrayField");
		fields[20] = XbufFloatListField.create((short)32, "FloatArrayField");
		fields[21] = XbufDoubleListField.create((short)34, "DoubleArrayField");
		fields[22] = XbufStringField.create((short)35, "StringField");
		fields[23] = XbufStringField.create((short)32733, "PooledStringField");
		fields[24] = XbufStringListField.create((short)36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[25] = XbufVariableDateListField.create((short)44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[26] = XbufVariableCharListField.create((short)46, "CharArrayField");
		fields[27] = XbufCurrencyListField.create((short)48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		// The child fields use SMATckEmbeddedEntity2's own Field and ListField codecs, which
		// decode nested bytes into child entities.
		fields[28] = SMATckEmbeddedEntity2.Field.create((short)53, "Entity2");
		fields[29] = SMATckEmbeddedEntity2.ListField.create((short)54, "Entity2Array");

	// Both maps are static and are filled by the static block below.
	return XbufSchema.create(fields, fieldMapByName, fieldMapById);
}

// Maps a schema id to its index in the fields array; for example, id 32733 maps to 23.
private static final OpenIntObjectHashMap fieldMapById;
// Maps a field name to its index in the fields array; for example, PooledStringField maps to 23,
// the same slot as its id.
private static final Map<String, Integer> fieldMapByName;

static {
     // Colt map with initial capacity 30, minimum load factor 0 and maximum load factor 0.5, so it
     // grows once it is more than half full.
     fieldMapById = new OpenIntObjectHashMap(30, 0, 0.5);
     fieldMapByName = new HashMap<String, Integer>(30);
     
	fieldMapById.put(1, 0);
	fieldMapByName.put("XRogType", 0);
	fieldMapById.put(17, 1);
	fieldMapByName.put("EnumField", 1);
	fieldMapById.put(19, 2);
	fieldMapByName.put("EnumWithZeroField", 2);
	fieldMapById.put(21, 3);
	fieldMapByName.put("BooleanField", 3);
	fieldMapById.put(23, 4);
	fieldMapByName.put("ByteField", 4);
	fieldMapById.put(25, 5);
	fieldMapByName.put("ShortField", 5);
	fieldMapById.put(27, 6);
	fieldMapByName.put("IntField", 6);
	fieldMapById.put(29, 7);
	fieldMapByName.put("LongField", 7);
	fieldMapById.put(31, 8);
	fieldMapByName.put("FloatField", 8);
	fieldMapById.put(33, 9);
	fieldMapByName.put("DoubleField", 9);
	fieldMapById.put(43, 10);
	fieldMapByName.put("DateField", 10);
	fieldMapById.put(45, 11);
	fieldMapByName.put("CharField", 11);
	fieldMapById.put(47, 12);
	fieldMapByName.put("CurrencyField", 12);
	fieldMapById.put(18, 13);
	fieldMapByName.put("EnumArrayField", 13);
	fieldMapById.put(20, 14);
	fieldMapByName.put("EnumWithZeroArrayField", 14);
	fieldMapById.put(22, 15);
	fieldMapByName.put("BooleanArrayField", 15);
	fieldMapById.put(24, 16);
	fieldMapByName.put("ByteArrayField", 16);
	fieldMapById.put(26, 17);
	fieldMapByName.put("ShortArrayField", 17);
	fieldMapById.put(28, 18);
	fieldMapByName.put("IntArrayField", 18);
	fieldMapById.put(30, 19);
	fieldMapByName.put("LongArrayField", 19);
	fieldMapById.put(32, 20);
	fieldMapByName.put("FloatArrayField", 20);
	fieldMapById.put(34, 21);
	fieldMapByName.put("DoubleArrayField", 21);
	fieldMapById.put(35, 22);
	fieldMapByName.put("StringField", 22);
	fieldMapById.put(32733, 23);
	fieldMapByName.put("PooledStringField", 23);
	fieldMapById.put(36, 24);
	fieldMapByName.put("StringArrayField", 24);
	fieldMapById.put(44, 25);
	fieldMapByName.put("DateArrayField", 25);
	fieldMapById.put(46, 26);
	fieldMapByName.put("CharArrayField", 26);
	fieldMapById.put(48, 27);
	fieldMapByName.put("CurrencyArrayField", 27);
	fieldMapById.put(53, 28);
	fieldMapByName.put("Entity2", 28);
	fieldMapById.put(54, 29);
	fieldMapByName.put("Entity2Array", 29);
}



// Entity serialization Methods

private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
	// Syncs, then copies the whole backing buffer into the target at offset and returns the byte
	// count. The nested Field codec uses it when this entity is written inside a parent.
	this.sync();
	PktBuffer containerBuffer = _container.getBackingBuffer();
	final int length = containerBuffer.getLength();
	buffer.putFrom(offset, containerBuffer, 0, length);
	return length;
}
// Each serialize method calls sync() first so the copied bytes reflect the latest field values,
// then copies exactly getLength() bytes of the backing buffer.
public final byte[] serializeToByteArray() { 
	this.sync();
	PktBuffer containerBuffer = _container.getBackingBuffer();
	byte[] array = new byte[containerBuffer.getLength()];
	containerBuffer.getTo(0, array, 0, array.length);
	return array; 
}	 
public final ByteBuffer serializeToByteBuffer() { 
	this.sync();
	PktBuffer containerBuffer = _container.getBackingBuffer();
	// Allocated on the heap to the exact synced length, so capacity equals the serialized size.
	ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
	containerBuffer.getTo(0, buffer, buffer.capacity());
	return buffer; 
}

// Allocates an IOBuffer of exactly the synced length, native when useNative is true, and copies
// the bytes into it.
public final IOBuffer serializeToIOBuffer(boolean useNative) {
	this.sync();
	PktBuffer containerBuffer = _container.getBackingBuffer();
	IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(),useNative);
	containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
	return ioBuffer;
}

public final boolean isBufferBacked() {
	return true;
}

// Syncs so the reported length matches what serializeToNative will write; use it to size the
// native region first.
@JsonIgnore
public final int getSerializeToNativeLength() {
	this.sync();
	return _container.getBackingBuffer().getLength();
}

// Writes the synced bytes to native memory at address plus addressOffset and returns the count.
// The caller must provide room for getSerializeToNativeLength() bytes.
public final int serializeToNative(long address, int addressOffset) {
	this.sync();
	PktBuffer containerBuffer = _container.getBackingBuffer();
	final int length = containerBuffer.getLength();
	containerBuffer.getToNative(0, address, addressOffset, length);
	return length;
}


// Framework  Methods
private final SMATckEmbeddedEntity1 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length,  XbufDesyncPolicy desyncPolicy) {
	// The deserialize variants follow the same order: dispose child references from the old
	// content, reset the container, copy the new bytes to offset 0, decode them with the policy,
	// and mark the entity clean because fields and buffer now agree. Without clearFieldReferences,
	// children from the old content would keep the owner count this entity gave them.
	clearFieldReferences();
	_container.reset();
	_container.getBackingBuffer().putFrom(0, buffer, offset, length);
	_container.desync(desyncPolicy);
	_isDirty = false;
	return this;
}
private final SMATckEmbeddedEntity1 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
	// Copy is the policy used by each overload that takes none.
	return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}
public final SMATckEmbeddedEntity1 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
	clearFieldReferences();
	_container.reset();
	_container.getBackingBuffer().putFrom(0, buffer, offset, length);
	_container.desync(desyncPolicy);
	_isDirty = false;
	return this;
}
public final SMATckEmbeddedEntity1 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
	return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}
public final SMATckEmbeddedEntity1 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
	clearFieldReferences();
	_container.reset();
	_container.getBackingBuffer().putFrom(0, array, 0, array.length);
	_container.desync(desyncPolicy);
	_isDirty = false;
	return this;
}
public final SMATckEmbeddedEntity1 deserializeFromByteArray(byte[] array) {
	return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
}
public final SMATckEmbeddedEntity1 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
	clearFieldReferences();
	_container.reset();
	// Uses the ByteBuffer's remaining() as the byte count to copy.
	_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
	_container.desync(desyncPolicy);
	_isDirty = false;
	return this;
}
public final SMATckEmbeddedEntity1 deserializeFromByteBuffer(ByteBuffer buffer) {
	return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
}

public final SMATckEmbeddedEntity1 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
	clearFieldReferences();
	_container.reset();
	// Reads length bytes from native memory at address plus offset.
	_container.getBackingBuffer().putFromNative(0, address, offset, length);
	_container.desync(desyncPolicy);
	_isDirty = false;
	return this;
}

public final SMATckEmbeddedEntity1 deserializeFromNative(long address, int offset, int length) {
	return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
}


// Brings the backing buffer up to date with the fields. With optimization bit 1 the container
// syncs itself and returns. Otherwise each present field at or past _lateSyncBoundary writes its
// bytes at the running position pos, in schema order, and each write returns its length. For
// example, if XRogType writes 3 bytes from pos 10, EnumField starts at 13.
public final void sync() {
	
	if((_optimizationHints & 1) == 1) {
		_container.sync();
		return;
	}
	
	// Nothing changed since the last sync or deserialize and no child entity is attached, so the
	// backing buffer already matches the fields.
	if(!_isDirty && !hasEntity2() && _fldEntity2Array.getValuesOrNullIfNotSet() == null)
		return;

	// Writing starts at the position returned by syncPrepare, and syncDone must follow, which the
	// finally block guarantees.
	PktBuffer buffer = _container.getBackingBuffer();
	int pos = _container.syncPrepare();
	try {
		
		// With a boundary of Integer.MAX_VALUE no field is written here, yet the finally block
		// still completes the sync and clears the dirty flag.
		if(_lateSyncBoundary == Integer.MAX_VALUE) return;
		// hasValues is indexed by each field object's schema index, so absent fields are skipped
		// and write nothing.
		boolean hasValues[] = _container.getHasValues();
			
		// The literal on the left is the field's schema position. A field is written only when
		// that position is at least the boundary; for example, with a boundary of 22 only
		// StringField through Entity2Array are considered.
		if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
			pos += _fldXRogType.sync(buffer, pos);
		}
		if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
			pos += _fldEnumField.sync(buffer, pos);
		}
		if(2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) {
			pos += _fldEnumWithZeroField.sync(buffer, pos);
		}
		if(3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
			pos += _fldBooleanField.sync(buffer, pos);
		}
		if(4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
			pos += _fldByteField.sync(buffer, pos);
		}
		if(5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
			pos += _fldShortField.sync(buffer, pos);
		}
		if(6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
			pos += _fldIntField.sync(buffer, pos);
		}
		if(7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
			pos += _fldLongField.sync(buffer, pos);
		}
		if(8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
			pos += _fldFloatField.sync(buffer, pos);
		}
		if(9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
			pos += _fldDoubleField.sync(buffer, pos);
		}
		if(10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
			pos += _fldDateField.sync(buffer, pos);
		}
		if(11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
			pos += _fldCharField.sync(buffer, pos);
		}
		if(12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
			pos += _fldCurrencyField.sync(buffer, pos);
		}
		if(13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
			pos += _fldEnumArrayField.sync(buffer, pos);
		}
		if(14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) {
			pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
		}
		if(15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
			pos += _fldBooleanArrayField.sync(buffer, pos);
		}
		if(16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
			pos += _fldByteArrayField.sync(buffer, pos);
		}
		if(17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
			pos += _fldShortArrayField.sync(buffer, pos);
		}
		if(18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
			pos += _fldIntArrayField.sync(buffer, pos);
		}
		if(19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
			pos += _fldLongArrayField.sync(buffer, pos);
		}
		if(20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
			pos += _fldFloatArrayField.sync(buffer, pos);
		}
		if(21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
			pos += _fldDoubleArrayField.sync(buffer, pos);
		}
		if(22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
			pos += _fldStringField.sync(buffer, pos);
		}
		if(23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
			pos += _fldPooledStringField.sync(buffer, pos);
		}
		if(24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
			pos += _fldStringArrayField.sync(buffer, pos);
		}
		if(25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
			pos += _fldDateArrayField.sync(buffer, pos);
		}
		if(26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
			pos += _fldCharArrayField.sync(buffer, pos);
		}
		if(27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
			pos += _fldCurrencyArrayField.sync(buffer, pos);
		}
		if(28 >= _lateSyncBoundary && hasValues[_fldEntity2.index]) {
			pos += _fldEntity2.sync(buffer, pos);
		}
		if(29 >= _lateSyncBoundary && hasValues[_fldEntity2Array.index]) {
			pos += _fldEntity2Array.sync(buffer, pos);
		}

	} finally {
		_container.syncDone();
		// Cleared in finally, so even a failed field write leaves the entity marked clean.
		_isDirty = false;
	}
}

// Called back by the container to decode fields from buffer starting at pos, and returns the bytes
// consumed. Fields are matched in one fixed order of ids (1, 17, 19, 21 and so on to 53, 54), each
// at most once. After each field the next id is read, and the walk stops at the end of the buffer
// or at an id that none of the remaining checks match.
public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

	// Optimization bit 1 or 2 disables decoding here, reporting 0 bytes consumed.
	if((_optimizationHints & 1) == 1) {
		return 0;
	}

	if((_optimizationHints & 2) == 2) {
		return 0;
	}

	// The limit is the buffer's total length, so decoding runs to the end of the buffer rather
	// than to a length given by the caller.
	final int limit = buffer.getLength();
	int len = 0;
	
	// If pos is already at or past the limit, 0 is returned before any id is read.
	if(pos + len >= limit) {
		return len;
	}

	// varintDesyncLength is a per-instance scratch object passed to each id read and skip.
	short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

	if(id == 1 ) {
		// When a mask exists and this field's bit is clear, the field's bytes are skipped instead
		// of decoded; either way len grows by the field's size, so later fields are still found.
		// Example: mask 268435459 from setFieldInterest([17, 53]) decodes ids 1, 17 and 53 and
		// skips the rest.
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 17 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 19 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 21 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 23 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 25 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 27 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 29 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 31 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 33 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 43 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 45 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 47 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 18 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 20 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 22 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 24 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 26 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 28 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 30 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 32 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 34 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 35 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	// The pooled string is tested after StringField, in schema order, not in numeric id order.
	if(id == 32733 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 36 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 44 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 46 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 48 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	// The child entity is decoded by its own field codec. setFieldInterest forwards the same id
	// list to the child class when 53 or 54 is listed.
	if(id == 53 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEntity2.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if(id == 54 ) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0) ?
			XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEntity2Array.desync(buffer, pos + len, frameOnly);
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	// Returns the count consumed so far; bytes after the last recognized field are not included.
	return len;
}

// Holder passed to fieldId and skip. There is one per entity, so desyncs of different entities do
// not share it.
private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

// Returns the instance to an empty, writable, clean state. It releases child references, resets
// the container, zeroes the bitmask, and clears readOnly and the dirty flag. The owner count is
// left alone; undispose sets it.
public final SMATckEmbeddedEntity1 init() {
	clearFieldReferences();
	_container.reset();
	Arrays.fill(_fieldBitmask, 0);
	this.readOnly = false;
	_isDirty = false;
	return this;
}

// Returns this so the call can be chained.
public final SMATckEmbeddedEntity1 setPool(UtlPool<SMATckEmbeddedEntity1> pool) {
	_pool = pool;
	return this;
}	
public final UtlPool<SMATckEmbeddedEntity1> getPool() {
	return _pool;
}	
// Lifetime is governed by _ownershipCount, so this reports true.
public final boolean isReferenceCounted() {
	return true;
}
// Adds an owner. On a pooled instance, a result of 1 or less means the count had been 0 or below,
// so the entity had been disposed and the call throws, after the increment has already happened.
// Example: count 1 becomes 2 and succeeds; count 0 becomes 1 and throws.
public final SMATckEmbeddedEntity1 acquire() {
	int val = _ownershipCount.incrementAndGet();
	if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
		_refTracker.onAcquire(val);
	}
	if(val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
	return this;
}
public final int getOwnerCount() {
	return _ownershipCount.get();
}
// Removes an owner. At 0 the instance goes back to its pool; below 0 it throws, because it had
// already been released. Example: count 2 becomes 1 and nothing else happens, while 1 becomes 0
// and the object is pooled. Without a pool only the count changes.
public final void dispose() {
	int val = _ownershipCount.decrementAndGet();
	if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
		_refTracker.onDispose(val);
	}
	if(val < 0 && _pool != null) 
		throw new IllegalStateException("attempt to dispose an already disposed entity");
	if(val == 0 && _pool != null)
		_pool.put(this);
}

// Forces the count to 1 for an item just taken from the pool. If the previous count on a pooled
// instance was not 0, the item was still owned, so the call throws after the reset.
private final SMATckEmbeddedEntity1 undispose() {
	int val = _ownershipCount.getAndSet(1);
	if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
		_refTracker.onInit(1);
	}
	if(val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
	return this;
}

// Clone and copy methods
public final Object clone() {
	// Builds a pooled copy through the public setters, field by field. Present scalars are copied,
	// arrays are copied into new arrays, and child entities are cloned recursively and handed over
	// with setEntity2 and setEntity2Array, which take those clones' references without acquiring.
	// The caller owns the clone and must dispose it. Unlike copy(), it does not go through the
	// serialized bytes.
	SMATckEmbeddedEntity1 clonee = SMATckEmbeddedEntity1.create();
	
	if(this.hasXRogType()) {
		clonee.setXRogType(this.getXRogType());
	}
	
	if(this.hasEnumField()) {
		clonee.setEnumField(this.getEnumField());
	}
	
	if(this.hasEnumWithZeroField()) {
		clonee.setEnumWithZeroField(this.getEnumWithZeroField());
	}
	
	if(this.hasBooleanField()) {
		clonee.setBooleanField(this.getBooleanField());
	}
	
	if(this.hasByteField()) {
		clonee.setByteField(this.getByteField());
	}
	
	if(this.hasShortField()) {
		clonee.setShortField(this.getShortField());
	}
	
	if(this.hasIntField()) {
		clonee.setIntField(this.getIntField());
	}
	
	if(this.hasLongField()) {
		clonee.setLongField(this.getLongField());
	}
	
	if(this.hasFloatField()) {
		clonee.setFloatField(this.getFloatField());
	}
	
	if(this.hasDoubleField()) {
		clonee.setDoubleField(this.getDoubleField());
	}
	
	if(this.hasDateField()) {
		clonee.setDateField(this.getDateField());
	}
	
	if(this.hasCharField()) {
		clonee.setCharField(this.getCharField());
	}
	
	if(this.hasCurrencyField()) {
		clonee.setCurrencyField(this.getCurrencyField());
	}
	
	// Enum arrays are copied element by element into a new array; the constants themselves are
	// shared.
	Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
	if(cloner_enumArrayField != null) {
		Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
		for(int i = 0; i < cloner_enumArrayField.length; i++) {
			clonee_enumArrayField[i] = cloner_enumArrayField[i];
		}
		clonee.setEnumArrayField(clonee_enumArrayField);
	} else {
		clonee.setEnumArrayField(null);
	}
	
	EnumerationWithZero[] cloner_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
	if(cloner_enumWithZeroArrayField != null) {
		EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
		for(int i = 0; i < cloner_enumWithZeroArrayField.length; i++) {
			clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
		}
		clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
	} else {
		clonee.setEnumWithZeroArrayField(null);
	}
	
	boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
	if(cloner_booleanArrayField != null) {
		// Cloning the primitive array gives the setter a separate array from the one the getter
		// returned.
		clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
	} else {
		clonee.clearBooleanArrayField();
	}
	
	byte[] cloner_byteArrayField = this.getByteArrayField();
	if(cloner_byteArrayField != null) {
		clonee.setByteArrayField(cloner_byteArrayField.clone());
	} else {
		clonee.clearByteArrayField();
	}
	
	short[] cloner_shortArrayField = this.getShortArrayField();
	if(cloner_shortArrayField != null) {
		clonee.setShortArrayField(cloner_shortArrayField.clone());
	} else {
		clonee.clearShortArrayField();
	}
	
	int[] cloner_intArrayField = this.getIntArrayField();
	if(cloner_intArrayField != null) {
		clonee.setIntArrayField(cloner_intArrayField.clone());
	} else {
		clonee.clearIntArrayField();
	}
	
	long[] cloner_longArrayField = this.getLongArrayField();
	if(cloner_longArrayField != null) {
		clonee.setLongArrayField(cloner_longArrayField.clone());
	} else {
		clonee.clearLongArrayField();
	}
	
	float[] cloner_floatArrayField = this.getFloatArrayField();
	if(cloner_floatArrayField != null) {
		clonee.setFloatArrayField(cloner_floatArrayField.clone());
	} else {
		clonee.clearFloatArrayField();
	}
	
	double[] cloner_doubleArrayField = this.getDoubleArrayField();
	if(cloner_doubleArrayField != null) {
		clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
	} else {
		clonee.clearDoubleArrayField();
	}
	
	if(this.hasStringField()) {
		clonee.setStringField(this.getStringField());
	}
	
	if(this.hasPooledStringField()) {
		clonee.setPooledStringField(this.getPooledStringField());
	}
	
	String[] cloner_stringArrayField = this.getStringArrayField();
	if(cloner_stringArrayField != null) {
		clonee.setStringArrayField(cloner_stringArrayField.clone());
	} else {
		clonee.clearStringArrayField();
	}
	
	java.util.Date[] cloner_dateArrayField = this.getDateArrayField();
	if(cloner_dateArrayField != null) {
		// Array clone() is shallow, so the Date objects in the clone's array are the same
		// instances as in this entity's array.
		clonee.setDateArrayField(cloner_dateArrayField.clone());
	} else {
		clonee.clearDateArrayField();
	}
	
	char[] cloner_charArrayField = this.getCharArrayField();
	if(cloner_charArrayField != null) {
		clonee.setCharArrayField(cloner_charArrayField.clone());
	} else {
		clonee.clearCharArrayField();
	}
	
	java.util.Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
	if(cloner_currencyArrayField != null) {
		clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
	} else {
		clonee.clearCurrencyArrayField();
	}
	
	SMATckEmbeddedEntity2 cloner_entity2 = this.getEntity2();
	if(cloner_entity2 != null) {
		// The cloned child starts with one owner, and setEntity2 hands that reference to the
		// clone.
		clonee.setEntity2((SMATckEmbeddedEntity2)cloner_entity2.clone());
	} else {
		clonee.setEntity2(null);
	}
	
	SMATckEmbeddedEntity2[] cloner_entity2Array = this.getEntity2Array();
	if(cloner_entity2Array != null) {
		SMATckEmbeddedEntity2[] clonee_entity2Array = new SMATckEmbeddedEntity2[cloner_entity2Array.length];
		for(int i = 0; i < cloner_entity2Array.length; i++) {
			// Each child is cloned, so the new entity owns independent children rather than
			// sharing this entity's.
			clonee_entity2Array[i] = (SMATckEmbeddedEntity2)cloner_entity2Array[i].clone();
		}
		clonee.setEntity2Array(clonee_entity2Array);
	} else {
		clonee.setEntity2Array(null);
	}
	
	return clonee;
	
}



// Byte-level copy: copyInto fills a fresh pooled instance, and the caller owns it.
public final SMATckEmbeddedEntity1 copy() {

	final SMATckEmbeddedEntity1 copy = SMATckEmbeddedEntity1.create();
	copyInto(copy);
	return copy;
		
}

// Rejects a read-only target, syncs this entity so its buffer is current, and then has the target
// deserialize those bytes with the Copy policy. That deserialize disposes the target's previous
// children, and fields outside the class-wide interest mask are skipped on the way in.
public final void copyInto(SMATckEmbeddedEntity1 copy) {
	if(copy.readOnly) {
		throw new IllegalStateException("target is read only");
	}
	
	this.sync();
	copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
}



// Validation methods
public final boolean isValid() {
	// No validation rules apply, so every instance is reported valid.
	return true;
}

// Adds nothing to results, matching isValid.
public final void getValidationErrors(List<XString> results, String errorPrefix) {
}




// toString methods
public final String toString() {
	
	// Dates print as yyyyMMdd-HH:mm:ss.SSS in GMT. SimpleDateFormat instances must not be shared
	// across threads, so a new one is built on each call.
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
	StringBuilder builder = new StringBuilder();
	builder.append("{");
	// c counts the entries written so far; the first entry gets no leading comma.
	int c = 0;
	// Scalars appear only when present, but arrays are always listed and print null when empty,
	// because their getters return null then. Example output with only IntField set to 5 starts
	// {IntField=5,EnumArrayField=null,...}.
	if(this.hasXRogType()) {
		builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
	}
	if(this.hasEnumField()) {
		builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
	}
	if(this.hasEnumWithZeroField()) {
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
	}
	if(this.hasBooleanField()) {
		builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
	}
	if(this.hasByteField()) {
		builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
	}
	if(this.hasShortField()) {
		builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
	}
	if(this.hasIntField()) {
		builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
	}
	if(this.hasLongField()) {
		builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
	}
	if(this.hasFloatField()) {
		builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
	}
	if(this.hasDoubleField()) {
		builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
	}
	if(this.hasDateField()) {
		builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
	}
	if(this.hasCharField()) {
		builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
	}
	if(this.hasCurrencyField()) {
		builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
	}
	builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
	builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(this.getEnumWithZeroArrayField()));
	builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
	builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
	builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
	builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
	builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
	builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
	builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
	if(this.hasStringField()) {
		builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
	}
	if(this.hasPooledStringField()) {
		builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
	}
	builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
	builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
	builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
	builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
	if(this.hasEntity2()) {
		builder.append(0 == c++ ? "" : ",").append("Entity2=").append(this.getEntity2());
	}
	// Children print through their own toString; Entity2Array is always listed, like the other
	// arrays.
	builder.append(0 == c++ ? "" : ",").append("Entity2Array=").append(Arrays.toString(this.getEntity2Array()));
	builder.append("}");
	return builder.toString();
}




// Custom Field Types
public final static class Field extends XbufVariableLengthField<SMATckEmbeddedEntity1> {
	/**
	 * Codec that embeds one SMATckEmbeddedEntity1 as a COMPOUND value inside a parent's buffer. A
	 * null value has length 0 and writes nothing.
	 */
	private Field(short id, String name) {
		super(Type.COMPOUND, id, name);
	}
	
	public final static Field create(short id, String name) {
		return new Field(id, name);
	}

	@Override
	protected final int serializedLength(SMATckEmbeddedEntity1 val) {
		// The length comes from the container's serialized length for this entity.
		return val != null ? val._container.getSerializedLength() : 0;
	}

	@Override
	protected final int serialize(PktBuffer buffer, int offset, SMATckEmbeddedEntity1 val) {
		// Writes by syncing the entity and copying its whole buffer at offset, then returns the
		// bytes written.
		return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
	}

	@Override
	protected final SMATckEmbeddedEntity1 deserialize(PktBuffer buffer, int offset, int length) {
		// Decodes into a new pooled instance with the Copy policy; the returned instance carries
		// an owner count of 1.
		SMATckEmbeddedEntity1 val = SMATckEmbeddedEntity1.create();
		val.deserializeFromPacketBuffer(buffer, offset, length);
		return val;
	}

	@Override
	protected final String toString(SMATckEmbeddedEntity1 val) {
		return val.toString();
	}

}

public final static class ListField extends XbufListField<SMATckEmbeddedEntity1> {
	/**
	 * List codec whose entries are each encoded and decoded with the Field codec above, using the
	 * same id and name.
	 */
	private ListField(short id, String name) {
		super(Type.COMPOUND_LIST, id, name, 
			Field.create(id, name));
	}
	
	public final static ListField create(short id, String name) {
		return new ListField(id, name);
	}

	@Override
	protected final SMATckEmbeddedEntity1[] createTypeArray(int size) {
		// Allocates a new array even for size 0, unlike the enum adapters' newArray.
		return new SMATckEmbeddedEntity1[size];
	}
}

private final static class Factory implements UtlPool.Factory<SMATckEmbeddedEntity1> {
	/**
	 * Pool factory: each item is constructed with the heuristic initial buffer size, and the
	 * Object argument is not used.
	 */
	public final SMATckEmbeddedEntity1 createItem(Object object) {
		return new SMATckEmbeddedEntity1(initialBackingBufferSize);
	}
	public final SMATckEmbeddedEntity1[] createItemArray(int size) {
		return new SMATckEmbeddedEntity1[size];
	}
	
}
}
