/*
 * Holds a record of 16 single-valued and 15 repeated fields whose values sit in xbuf field
 * wrappers owned by an XbufFieldContainer over a growable PktBuffer. Setters write to the wrappers
 * and raise a dirty flag. sync() then writes each set field into the backing buffer in ordinal
 * order, and the serialize methods copy that buffer out. The deserialize methods copy bytes in and
 * call the container's desync; the container has this object as its desyncer, and desync() reads
 * fields in that same ordinal order, skipping any left out of the static field-interest mask.
 * Instances come from a threaded UtlPool through create(), are counted by acquire() and dispose(),
 * and return to the pool when the count reaches zero. Static tuning such as field interest and
 * optimization hints must be set before the first instance is constructed.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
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
import com.prilavia.rog.ERogFieldNotSetException;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 
* Class generated from Compound Type: Child3WithFieldRefs
 */
@AdmGenerated(encoding = "Xbuf", admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1103)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField"})
public final class Child3WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child3WithFieldRefs>, IChild3WithFieldRefs {

    // Internal XBuf Constants
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(Child3WithFieldRefs.class, "initialbackingbuffersize", 256);
    // Shared zero-length array that callers can return instead of allocating a new empty array of
    // this type each time.
    public final static Child3WithFieldRefs[] EMPTY_ARRAY = new Child3WithFieldRefs[0]; 
    
    //
    // Typesafe Enumeration Adapters
    //
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
    	// Maps the int stored on the wire to an Enumeration constant and back, with 0 reserved for
    	// "no value". canAdaptFrom accepts 0 and any code Enumeration.hasValue recognises, so a
    	// reader can test a code before converting it.
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        // Both 0 and an unrecognised code become null rather than an exception. Example: a buffer
        // holding code 0 and one holding a code Enumeration does not define both read back as
        // null, so getEnumField reports nothing for either.
        @Override final public Enumeration adaptFrom(int from) { return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null); }
        // Mirror of adaptFrom: null is written as 0, so a null value round-trips through the wire
        // as 0 and back to null.
        @Override final public int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        // Size 0 returns the shared Enumeration.EMPTY_ARRAY instead of a new array; any other size
        // allocates a fresh array of that length.
        @Override final public Enumeration[] newArray(int size) { return (size == 0) ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
    };

    // Same 0-means-null and unknown-code-means-null rules as the Enumeration adapter, applied to
    // IntEnumeration for the single intEnumField.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
        @Override final public IntEnumeration adaptFrom(int from) { return from == 0 ? null : (IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null); }
        @Override final public int adaptTo(IntEnumeration to) { return to == null ? 0 : to.val; }
        @Override final public IntEnumeration[] newArray(int size) { return (size == 0) ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size]; }
    };

    // Same conversion rules for CharEnumeration. This adapter is passed to the charEnumField
    // wrapper in createSchema.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
        @Override final public CharEnumeration adaptFrom(int from) { return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null); }
        @Override final public int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; }
        @Override final public CharEnumeration[] newArray(int size) { return (size == 0) ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size]; }
    };

    // Same conversion rules for StringEnumeration. Only the int code travels on the wire; hasValue
    // and fromValue on the enumeration turn it back into a constant.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
        @Override final public StringEnumeration adaptFrom(int from) { return from == 0 ? null : (StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null); }
        @Override final public int adaptTo(StringEnumeration to) { return to == null ? 0 : to.val; }
        @Override final public StringEnumeration[] newArray(int size) { return (size == 0) ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size]; }
    };

    // Adapter for the repeated enumArrayField. Its logic matches _adpEnumField, but it is a
    // separate instance, and both createSchema and createEnumArrayFieldFieldBuffer pass it on, so
    // the schema and standalone buffers convert identically.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        @Override final public Enumeration adaptFrom(int from) { return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null); }
        @Override final public int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        @Override final public Enumeration[] newArray(int size) { return (size == 0) ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
    };

    // List adapter for intEnumArrayField, shared by createSchema and
    // createIntEnumArrayFieldFieldBuffer; a 0 element reads back as null.
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
        @Override final public IntEnumeration adaptFrom(int from) { return from == 0 ? null : (IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null); }
        @Override final public int adaptTo(IntEnumeration to) { return to == null ? 0 : to.val; }
        @Override final public IntEnumeration[] newArray(int size) { return (size == 0) ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size]; }
    };

    // List adapter for charEnumArrayField, shared by createSchema and
    // createCharEnumArrayFieldFieldBuffer.
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
        @Override final public CharEnumeration adaptFrom(int from) { return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null); }
        @Override final public int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; }
        @Override final public CharEnumeration[] newArray(int size) { return (size == 0) ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size]; }
    };

    // List adapter for stringEnumArrayField, shared by createSchema and
    // createStringEnumArrayFieldFieldBuffer.
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
    	final public boolean canAdaptFrom(int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
        @Override final public StringEnumeration adaptFrom(int from) { return from == 0 ? null : (StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null); }
        @Override final public int adaptTo(StringEnumeration to) { return to == null ? 0 : to.val; }
        @Override final public StringEnumeration[] newArray(int size) { return (size == 0) ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size]; }
    };

    // XBuf Container and Last SyncBoundary (used to quickly determine if container already sync'd field) 
    private XbufFieldContainer _container;
    // Ordinal from which sync() writes set fields itself, read from the container once at
    // construction. A field at ordinal N is written only when N >= this value; Integer.MAX_VALUE
    // makes sync write none. Example: a boundary of 27 limits sync to ordinals 27 to 30
    // (stringField, stringArrayField, dateArrayField, currencyArrayField).
    private int _lateSyncBoundary;
    
	// The private Xbuf field wrappers
    private final XbufVariableShortField _fldXRogType;
    // Enum wrappers are typed by their enumeration and convert through the adapter given to the
    // schema, so get and set work with constants while the buffer holds ints.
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

    // The internal schema for this object
    private final XbufSchema _schema = createSchema();

    // Runtime bitmask used to identify which fields are set
	@JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Field interest bitmask to limit fields desynced
    private static long[] _fieldInterestBitmask;
    
    // Object instantiation state
    private static volatile boolean _objectInstantiated = false;
    
    // Other internal ivars
    private boolean _isDirty;
    // Class-wide hint bits read by sync() and desync(). With bit value 1 set, sync hands all work
    // to the container and desync reads nothing. With bit value 2 set, desync also reads nothing.
    // The value can be replaced only through optimizeFor, before any instance exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3WithFieldRefs.class);
    // Class-wide default desync policy, exposed through setDesyncPolicy and getDesyncPolicy. The
    // deserialize methods in this class take their own policy argument or use Copy; they do not
    // read this field.
    private static XbufDesyncPolicy _desyncPolicy =  XbufHeuristics.getDefaultDesyncPolicy(Child3WithFieldRefs.class);
    
    // Entity Pool
    private final static Factory _factory = new Factory();
    // Threaded pool that create() draws from and dispose() returns to. Its name carries the type
    // id 1103 from the factory annotation, its parameters can be tuned per class through
    // XbufHeuristics, and the private Factory supplies the instances it holds.
    private static final UtlPool<Child3WithFieldRefs> _entityPool = 
    	UtlPool.create(
			"xbuf.entity",
			"Child3WithFieldRefsXbufEntity.1.1103",
			_factory, 
			XbufHeuristics.configurePoolParams(
				Child3WithFieldRefs.class, 
				UtlPool.Params.create().setThreaded(true)
			)
		)
	;

    // Ownership reference tracking
    private final UtlReferenceTracker _refTracker;
    // Number of owners. undispose sets it to 1, acquire adds one, and dispose removes one. When it
    // reaches zero a pooled instance goes back to _pool, so after the final dispose the caller
    // must stop using the object.
    private final AtomicInteger _ownershipCount;
    // Pool this instance belongs to, set by the pool through setPool. While it is null, the
    // owner-count checks in acquire, dispose and undispose do not throw and dispose never hands
    // the object back.
    private UtlPool<Child3WithFieldRefs> _pool;

	// Read only
    private boolean readOnly;

    // Takes an instance from the entity pool instead of constructing one. The caller owns the
    // result with an owner count of 1 and should end with dispose().
    public final static Child3WithFieldRefs create() { 
        // The null argument reaches Factory.createItem, which ignores it.
        final Child3WithFieldRefs item = _entityPool.get(null);
        // Marks the pooled object as owned again; undispose throws if the pool handed out an
        // object whose count was not zero.
        return item.undispose();
    }
    
    // Builds a pooled instance from a byte array holding a serialized container. The bytes are
    // copied to offset 0 of the backing buffer and then desynced with the given policy, so the
    // caller may reuse the array after the call if the policy copies the values.
    public final static Child3WithFieldRefs createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	Child3WithFieldRefs entity = create();
		// Whole array copied starting at buffer position 0; the desync that follows treats
		// everything from there as this record's fields.
		entity._container
			.getBackingBuffer()
			.putFrom(0, serializedContainer, 0, serializedContainer.length);
		// Parses the copied bytes into the field wrappers according to desyncPolicy.
		entity._container.desync(desyncPolicy);
    	return entity;
    }
    
    public final static Child3WithFieldRefs createFromSerializedXbufContainer(byte[] serializedContainer) {
    	// Uses XbufDesyncPolicy.Copy when no policy is given.
    	return Child3WithFieldRefs.createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    // Shorter name for createFromSerializedXbufContainer with an explicit policy; behaviour is
    // identical.
    public final static Child3WithFieldRefs createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	return Child3WithFieldRefs.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Shorter name for createFromSerializedXbufContainer with the default Copy policy.
    public final static Child3WithFieldRefs createFrom(byte[] serializedContainer) {
    	return Child3WithFieldRefs.createFromSerializedXbufContainer(serializedContainer);
    }

    // Replaces the class-wide default policy. Unlike optimizeFor and setFieldInterest, this setter
    // has no instantiation check, so it can be changed at any time.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Limits desync to the given field ids. It must run before any instance is constructed,
    // because each constructor passes the mask to its schema and sets _objectInstantiated.
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call starts from a fresh single-long mask, so it replaces any earlier interest
        // rather than adding to it. Bit n stands for the field at ordinal n in createSchema.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (xRogType) is set whatever the list holds, so desync always reads the type field.
        _fieldInterestBitmask[0] |= 0x1; // always interested in the xRogType field
        // Each id in the list sets the bit of its ordinal. Example: fieldIds [16, 30] gives 0x1 |
        // 0x2 (enumField, ordinal 1) | 0x200 (intField, ordinal 9) = 0x203, so desync reads those
        // three and skips the rest.
        if (fieldIds.contains(Child3WithFieldRefs.getEnumFieldFieldId())) { _fieldInterestBitmask[0] |= 0x2;}
        if (fieldIds.contains(Child3WithFieldRefs.getIntEnumFieldFieldId())) { _fieldInterestBitmask[0] |= 0x4;}
        if (fieldIds.contains(Child3WithFieldRefs.getCharEnumFieldFieldId())) { _fieldInterestBitmask[0] |= 0x8;}
        if (fieldIds.contains(Child3WithFieldRefs.getStringEnumFieldFieldId())) { _fieldInterestBitmask[0] |= 0x10;}
        if (fieldIds.contains(Child3WithFieldRefs.getBooleanFieldFieldId())) { _fieldInterestBitmask[0] |= 0x20;}
        if (fieldIds.contains(Child3WithFieldRefs.getByteFieldFieldId())) { _fieldInterestBitmask[0] |= 0x40;}
        if (fieldIds.contains(Child3WithFieldRefs.getCharFieldFieldId())) { _fieldInterestBitmask[0] |= 0x80;}
        if (fieldIds.contains(Child3WithFieldRefs.getShortFieldFieldId())) { _fieldInterestBitmask[0] |= 0x100;}
        if (fieldIds.contains(Child3WithFieldRefs.getIntFieldFieldId())) { _fieldInterestBitmask[0] |= 0x200;}
        if (fieldIds.contains(Child3WithFieldRefs.getLongFieldFieldId())) { _fieldInterestBitmask[0] |= 0x400;}
        if (fieldIds.contains(Child3WithFieldRefs.getFloatFieldFieldId())) { _fieldInterestBitmask[0] |= 0x800;}
        if (fieldIds.contains(Child3WithFieldRefs.getDoubleFieldFieldId())) { _fieldInterestBitmask[0] |= 0x1000;}
        // Date field id 32726 maps to ordinal 13, so its bit is 0x2000 even though the id is far
        // larger than the others.
        if (fieldIds.contains(Child3WithFieldRefs.getDateFieldFieldId())) { _fieldInterestBitmask[0] |= 0x2000;}
        if (fieldIds.contains(Child3WithFieldRefs.getCurrencyFieldFieldId())) { _fieldInterestBitmask[0] |= 0x4000;}
        if (fieldIds.contains(Child3WithFieldRefs.getEnumArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x8000;}
        if (fieldIds.contains(Child3WithFieldRefs.getIntEnumArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x10000;}
        if (fieldIds.contains(Child3WithFieldRefs.getCharEnumArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x20000;}
        if (fieldIds.contains(Child3WithFieldRefs.getStringEnumArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x40000;}
        if (fieldIds.contains(Child3WithFieldRefs.getBooleanArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x80000;}
        if (fieldIds.contains(Child3WithFieldRefs.getByteArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x100000;}
        if (fieldIds.contains(Child3WithFieldRefs.getCharArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x200000;}
        if (fieldIds.contains(Child3WithFieldRefs.getShortArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x400000;}
        if (fieldIds.contains(Child3WithFieldRefs.getIntArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x800000;}
        if (fieldIds.contains(Child3WithFieldRefs.getLongArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x1000000;}
        if (fieldIds.contains(Child3WithFieldRefs.getFloatArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x2000000;}
        if (fieldIds.contains(Child3WithFieldRefs.getDoubleArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x4000000;}
        if (fieldIds.contains(Child3WithFieldRefs.getStringFieldFieldId())) { _fieldInterestBitmask[0] |= 0x8000000;}
        if (fieldIds.contains(Child3WithFieldRefs.getStringArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x10000000;}
        if (fieldIds.contains(Child3WithFieldRefs.getDateArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x20000000;}
        // The highest bit used is 0x40000000 (ordinal 30), so all 31 fields fit in element 0 of
        // the mask.
        if (fieldIds.contains(Child3WithFieldRefs.getCurrencyArrayFieldFieldId())) { _fieldInterestBitmask[0] |= 0x40000000;}
    }

    private final void clearFieldReferences() {
		}
    
    // Clears every field one after another. Each clear sets _isDirty, so the next sync rewrites
    // the buffer without the old values.
    public final void clearContent() {
	    clearXRogType();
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
    
    // Copies the presence of xRogType, the scalar fields, dateField, currencyField and stringField
    // into _fieldBitmask, using the same bit-per-ordinal layout as the interest mask. Enum and
    // repeated fields get no bit here. The array is exposed as JSON property "_xFieldBitmask_", so
    // the presence flags travel with the JSON form.
    public final void syncFieldBitmask() {
        // Sets bit 0 when xRogType has a value and clears it otherwise, so stale bits from earlier
        // content do not survive. Example: only intField set yields 0x200.
        if (hasXRogType()) {_fieldBitmask[0] |= 0x1;} else {_fieldBitmask[0] &= ~0x1;}
        if (hasBooleanField()) {_fieldBitmask[0] |= 0x20;} else {_fieldBitmask[0] &= ~0x20;}
        if (hasByteField()) {_fieldBitmask[0] |= 0x40;} else {_fieldBitmask[0] &= ~0x40;}
        if (hasCharField()) {_fieldBitmask[0] |= 0x80;} else {_fieldBitmask[0] &= ~0x80;}
        if (hasShortField()) {_fieldBitmask[0] |= 0x100;} else {_fieldBitmask[0] &= ~0x100;}
        if (hasIntField()) {_fieldBitmask[0] |= 0x200;} else {_fieldBitmask[0] &= ~0x200;}
        if (hasLongField()) {_fieldBitmask[0] |= 0x400;} else {_fieldBitmask[0] &= ~0x400;}
        if (hasFloatField()) {_fieldBitmask[0] |= 0x800;} else {_fieldBitmask[0] &= ~0x800;}
        if (hasDoubleField()) {_fieldBitmask[0] |= 0x1000;} else {_fieldBitmask[0] &= ~0x1000;}
        if (hasDateField()) {_fieldBitmask[0] |= 0x2000;} else {_fieldBitmask[0] &= ~0x2000;}
        if (hasCurrencyField()) {_fieldBitmask[0] |= 0x4000;} else {_fieldBitmask[0] &= ~0x4000;}
        // stringField sits at ordinal 27, hence bit 0x8000000.
        if (hasStringField()) {_fieldBitmask[0] |= 0x8000000;} else {_fieldBitmask[0] &= ~0x8000000;}
    }

    // Reverse of syncFieldBitmask: clears each covered field whose bit in _fieldBitmask is zero,
    // so a primitive whose getter emits a default value can still end up unset. Fields whose bit
    // is set keep whatever value they already hold.
    public final void desyncFieldBitmask() {
        // A zero bit 0 clears xRogType; each later line does the same for its field's ordinal bit.
        if ((_fieldBitmask[0] & 0x1) == 0) {clearXRogType();}
        if ((_fieldBitmask[0] & 0x20) == 0) {clearBooleanField();}
        if ((_fieldBitmask[0] & 0x40) == 0) {clearByteField();}
        if ((_fieldBitmask[0] & 0x80) == 0) {clearCharField();}
        if ((_fieldBitmask[0] & 0x100) == 0) {clearShortField();}
        if ((_fieldBitmask[0] & 0x200) == 0) {clearIntField();}
        if ((_fieldBitmask[0] & 0x400) == 0) {clearLongField();}
        if ((_fieldBitmask[0] & 0x800) == 0) {clearFloatField();}
        if ((_fieldBitmask[0] & 0x1000) == 0) {clearDoubleField();}
        if ((_fieldBitmask[0] & 0x2000) == 0) {clearDateField();}
        if ((_fieldBitmask[0] & 0x4000) == 0) {clearCurrencyField();}
        // Bit 0x8000000 (ordinal 27) decides whether stringField is cleared.
        if ((_fieldBitmask[0] & 0x8000000) == 0) {clearStringField();}
    }
    /**
     * Returns the packet buffer containing this xbuf object's data
     * @return PktBuffer
     */
    @JsonIgnore 
    public final PktBuffer getBackingBuffer() {
        // Returns the container's buffer as it stands, so setter calls not yet synced are not
        // reflected in its bytes. The serialize methods call sync() first for that reason.
        return _container.getBackingBuffer();
    }

    // Any setting of optimization hints must be done before the first object of this type has been initialized
    public final static void optimizeFor(int val) {
        // The hints are read by every sync and desync. Changing them after objects exist is
        // refused so that all instances use one layout.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        // Applied to instances created from now on; the guard above ensures there are none yet.
        _optimizationHints = val;
    }
    
	// One-way switch: setters then throw IllegalStateException. Only init, run when the pool hands
	// the object out again, resets it to false.
	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}    
    // Loads fields from pre-serialized bytes in buffer, using XbufDesyncPolicy.FrameContainer for
    // this one load and then restoring the container's previous policy. An empty buffer still runs
    // a load of zero bytes, so the container is reset either way.
    public final void setPreserializedFields(final PktBuffer buffer) {
        // Number of valid bytes in buffer; only this many are parsed.
        final int length = buffer.getLength();
        if (length > 0) {
            // Borrows the underlying ByteBuffer. The inner finally always returns it through
            // releaseBuffer, even if parsing throws.
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // Saves the current policy so the outer finally can put it back.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer is in force only for this load; the finally below restores the
                // saved policy.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps the ByteBuffer at length, so deserializeFromByteBuffer, which copies
                    // remaining() bytes, stops at the valid data.
                    bytebuf.limit(length);
                    // Resets the container, copies the bytes in, desyncs them and clears _isDirty.
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // Pairs with takeBuffer above; it runs before the policy is restored.
                    iobuf.releaseBuffer();
                }
            } finally {
                // Restores the caller's desync policy whether or not parsing succeeded.
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
	        // Zero-length branch: same policy save and restore as above.
	        final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	        try {
	            _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	            // Deserializing the empty array resets the container and leaves no field set.
	            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
	        } finally {
	            _container.setDesyncPolicy(desyncPolicy);
	        }
        }
    }

    //
    // Accessors/mutators
    //


    // xRogType
	public final static int getXRogTypeFieldId() { return 1; }
    
    
	// Writes the record's type short through its wrapper and marks the object dirty, so the next
	// sync writes it at ordinal 0.
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
	    // Checked before the write, so a refused call leaves both the value and _isDirty
	    // unchanged.
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final short getXRogType() {
		// Returns the wrapper's value directly, even when hasXRogType() is false. JSON always
		// includes it, so use hasXRogType to tell an unset field from a stored one.
		return _fldXRogType.getValue();
	}

    // Copies the value from another short wrapper of the same kind through setValueFrom. A null
    // argument throws IllegalArgumentException before anything changes.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

	// Presence comes from the wrapper's hasValue flag, not from the value, so a stored 0 still
	// counts as set.
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	// Marks the object dirty even when the field was already unset.
	public final void clearXRogType() {
	    _fldXRogType.clearValue();
		_isDirty = true;
	}


    // enumField
	public final static int getEnumFieldFieldId() { return 16; }
    
    
	
	// Null clears the field instead of storing a value. With the adapter's 0-for-null rule, no
	// constant is ever written as 0 from here.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}
	
    // Copies the value and its presence from another enum wrapper; null throws
    // IllegalArgumentException.
    @JsonIgnore
	public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
		_isDirty = true;
	}    

    // Gives direct access to the wrapper that sync and desync also use.
    @JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	/**
	 * Fluent helper for setEnumField(Enumeration).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs enumField(final Enumeration val) { setEnumField(val); return this; }


    // Returns null when unset, and JSON omits the property then (NON_NULL).
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField()	{
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	// Throws ERogFieldNotSetException when unset instead of returning null.
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	// Returns defaultIfNotSet only when the field is unset; a stored value always wins.
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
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

    // intEnumField
	public final static int getIntEnumFieldFieldId() { return 18; }
    
    
	
	// Null clears intEnumField; any other constant is stored as its int code through
	// _adpIntEnumField.
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(final IntEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
			_fldIntEnumField.setValue(val);
		} else {
			_fldIntEnumField.clearValue();
		}
		_isDirty = true;
	}
	
    // Copies from another IntEnumeration wrapper; a null source throws before the dirty flag is
    // touched.
    @JsonIgnore
	public final void setIntEnumFieldFrom(final XbufVariableEnumField<IntEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}    

    @JsonIgnore
	public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
		return _fldIntEnumField;
	}

	/**
	 * Fluent helper for setIntEnumField(IntEnumeration).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs intEnumField(final IntEnumeration val) { setIntEnumField(val); return this; }


    // Null when unset; an unrecognised code read from the buffer is also null because the adapter
    // maps it that way.
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField()	{
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
	}

	// Fails with ERogFieldNotSetException rather than returning null when nothing is stored.
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}

	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
    
	@Override
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}

	@Override
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		_isDirty = true;
	}

    // charEnumField
	public final static int getCharEnumFieldFieldId() { return 20; }
    
    
	
	// Same null-clears rule as the other enum setters, applied to the deprecated charEnumField.
	@Override
	 @Deprecated
	@JsonProperty("charEnumField")
	public final void setCharEnumField(final CharEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
			_fldCharEnumField.setValue(val);
		} else {
			_fldCharEnumField.clearValue();
		}
		_isDirty = true;
	}
	
    @JsonIgnore
    @Deprecated
	public final void setCharEnumFieldFrom(final XbufVariableEnumField<CharEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharEnumField.setValueFrom(val);
		_isDirty = true;
	}    

    @JsonIgnore
    @Deprecated
	public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}

	/**
	 * Fluent helper for setCharEnumField(CharEnumeration).
	 */
    @JsonIgnore
    @Deprecated
    public final Child3WithFieldRefs charEnumField(final CharEnumeration val) { setCharEnumField(val); return this; }


    // Returns null when unset; the NON_NULL annotation keeps it out of JSON then.
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Deprecated
	public final CharEnumeration getCharEnumField()	{
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}

	// Throws ERogFieldNotSetException when unset.
	@Override
    @Deprecated
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

	@Override
    @Deprecated
	@JsonIgnore
	public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
    
	@Override
    @Deprecated
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}

	@Override
    @Deprecated
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}

    // stringEnumField
	public final static int getStringEnumFieldFieldId() { return 22; }
    
    
	
	// Null clears stringEnumField; on the wire only the int code from _adpStringEnumField is kept.
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(final StringEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
			_fldStringEnumField.setValue(val);
		} else {
			_fldStringEnumField.clearValue();
		}
		_isDirty = true;
	}
	
    @JsonIgnore
	public final void setStringEnumFieldFrom(final XbufVariableEnumField<StringEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringEnumField.setValueFrom(val);
		_isDirty = true;
	}    

    @JsonIgnore
	public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
		return _fldStringEnumField;
	}

	/**
	 * Fluent helper for setStringEnumField(StringEnumeration).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs stringEnumField(final StringEnumeration val) { setStringEnumField(val); return this; }


    // Null when unset or when the stored code is not a known StringEnumeration.
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField()	{
		return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
	}

	// Throws ERogFieldNotSetException when the field is unset.
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}

	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
    
	@Override
	public final boolean hasStringEnumField() {
		return _fldStringEnumField.hasValue();
	}

	@Override
	public final void clearStringEnumField() {
		_fldStringEnumField.clearValue();
		_isDirty = true;
	}

    // booleanField
	public final static int getBooleanFieldFieldId() { return 24; }
    
    
	// Stores the boolean and sets presence; false counts as set once stored.
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(final boolean val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setBooleanField(Boolean).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs booleanField(final boolean val) { setBooleanField(val); return this; }


	// Returns the wrapper's value even when unset and is always written to JSON. hasBooleanField
	// or bit 0x20 of the field bitmask tells whether false was stored or merely absent.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final boolean getBooleanField() {
		return _fldBooleanField.getValue();
	}
    @JsonIgnore
    public final void setBooleanFieldFrom(final XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

	// Throws ERogFieldNotSetException when unset, so a stored false can be told from no value.
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

	// Example: unset with default true returns true; a stored false returns false.
	@Override
	@JsonIgnore
	public final boolean getBooleanField(final boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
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

    // byteField
	public final static int getByteFieldFieldId() { return 26; }
    
    
	// Deprecated byte setter; it follows the same read-only, store and mark-dirty steps as the
	// other scalars.
	@Override
	 @Deprecated
	@JsonProperty("byteField")
	public final void setByteField(final byte val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setByteField(Byte).
	 */
    @JsonIgnore
    @Deprecated
    public final Child3WithFieldRefs byteField(final byte val) { setByteField(val); return this; }


    // Returns the stored byte or the wrapper's value when unset; always included in JSON.
    @Override
    @JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	 @Deprecated
	public final byte getByteField() {
		return _fldByteField.getValue();
	}
    @JsonIgnore
    @Deprecated
    public final void setByteFieldFrom(final XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Deprecated
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

	// Throws ERogFieldNotSetException when the byte field is unset.
	@Override
	@JsonIgnore
	 @Deprecated
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

	@Override
	@JsonIgnore
	 @Deprecated
	public final byte getByteField(final byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
    
	@Override
	 @Deprecated
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	@Override
	 @Deprecated
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

    // charField
	public final static int getCharFieldFieldId() { return 44; }
    
    
	// charField has id 44 but ordinal 7, between ids 26 and 28. Bytes are written and read in
	// ordinal order, not id order.
	@Override
	@JsonProperty("charField")
	public final void setCharField(final char val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setCharField(Character).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs charField(final char val) { setCharField(val); return this; }


	// Always emitted to JSON; bit 0x80 of the field bitmask records whether it was really set.
	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final char getCharField() {
		return _fldCharField.getValue();
	}
    @JsonIgnore
    public final void setCharFieldFrom(final XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

	// Throws ERogFieldNotSetException when unset.
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

	@Override
	@JsonIgnore
	public final char getCharField(final char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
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

    // shortField
	public final static int getShortFieldFieldId() { return 28; }
    
    
	// Stores the short and marks the object dirty.
	@Override
	@JsonProperty("shortField")
	public final void setShortField(final short val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setShortField(Short).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs shortField(final short val) { setShortField(val); return this; }


	// Returns the wrapper's value even when unset; JSON always includes it.
	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final short getShortField() {
		return _fldShortField.getValue();
	}
    @JsonIgnore
    public final void setShortFieldFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

	// Throws ERogFieldNotSetException when the short field is unset.
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

	@Override
	@JsonIgnore
	public final short getShortField(final short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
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

    // intField
	public final static int getIntFieldFieldId() { return 30; }
    
    
	// Stores the int in its wrapper (ordinal 9, bit 0x200) and marks the object dirty.
	@Override
	@JsonProperty("intField")
	public final void setIntField(final int val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setIntField(Integer).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs intField(final int val) { setIntField(val); return this; }


	// Returns the wrapper's value whether or not it was set; use hasIntField to tell the two
	// apart.
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final int getIntField() {
		return _fldIntField.getValue();
	}
    @JsonIgnore
    public final void setIntFieldFrom(final XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	// Example: unset with default -1 returns -1; a stored 0 returns 0.
	@Override
	@JsonIgnore
	public final int getIntField(final int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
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

    // longField
	public final static int getLongFieldFieldId() { return 32; }
    
    
	// Stores the long (ordinal 10) and marks the object dirty.
	@Override
	@JsonProperty("longField")
	public final void setLongField(final long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setLongField(Long).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs longField(final long val) { setLongField(val); return this; }


	// Always emitted to JSON; presence is tracked by bit 0x400.
	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final long getLongField() {
		return _fldLongField.getValue();
	}
    @JsonIgnore
    public final void setLongFieldFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

	@Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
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

    // floatField
	public final static int getFloatFieldFieldId() { return 34; }
    
    
	// Stores the float (ordinal 11) and marks the object dirty.
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(final float val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setFloatField(Float).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs floatField(final float val) { setFloatField(val); return this; }


	// Returns the wrapper's float even when unset; always in JSON.
	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}
    @JsonIgnore
    public final void setFloatFieldFrom(final XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

	@Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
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

    // doubleField
	public final static int getDoubleFieldFieldId() { return 36; }
    
    
	// Stores the double (ordinal 12) and marks the object dirty.
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(final double val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setDoubleField(Double).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs doubleField(final double val) { setDoubleField(val); return this; }


	// Returns the wrapper's double even when unset; presence is bit 0x1000.
	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}
    @JsonIgnore
    public final void setDoubleFieldFrom(final XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

	@Override
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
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

    // dateField
	public final static int getDateFieldFieldId() { return 32726; }
    
    
	// Stores the date only when it is non-null and not before the epoch; otherwise the field is
	// cleared.
	@Override
	@JsonProperty("dateField")
	public final void setDateField(final Date val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        // Example: new Date(0) is stored, while new Date(-1) or null clears the field, so pre-1970
        // dates cannot be kept here.
        if (val != null && val.getTime() >= 0) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Fluent helper for setDateField(Date).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs dateField(final Date val) { setDateField(val); return this; }


	// Returns the wrapper's Date and is left out of JSON when that is null (NON_NULL).
	@Override
	@JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	// Timestamp form of setDateField with the same cutoff: values below 0 clear the field, 0 and
	// above are stored.
	@JsonIgnore
	@Override
	public final void setDateFieldAsTimestamp(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Example: 1000 is stored; -5 clears.
		if (val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	@Override
	public final long getDateFieldAsTimestamp() {
		// Returns the wrapper's millisecond value without checking presence; use the OrThrow or
		// default overloads to react to an unset field.
		return _fldDateField.getValueAsTimestamp();
	}

    // Copies from another date wrapper; null throws IllegalArgumentException.
    @JsonIgnore
    public final void setDateFieldFrom(final XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }
	
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}
	
	// Throws ERogFieldNotSetException when unset; otherwise returns the stored milliseconds.
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@Override
	@JsonIgnore
	public final Date getDateField(final Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
    
	// Returns defaultIfNotSet only when the date is unset.
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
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

    // currencyField
	public final static int getCurrencyFieldFieldId() { return 46; }
    
    
	
	// Null clears the currency field; any other Currency is stored.
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(final Currency val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Fluent helper for setCurrencyField(Currency).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs currencyField(final Currency val) { setCurrencyField(val); return this; }


    // Returns the wrapper's Currency and is omitted from JSON when null.
    @Override
	@JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

	// Throws ERogFieldNotSetException when the currency is unset.
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyField(final Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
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

    // enumArrayField
	public final static int getEnumArrayFieldFieldId() { return 17; }
    
    
	// Builds a standalone repeated-enum buffer with the same id (17), null-check policy and
	// adapter as this record's schema entry, for code that prepares enumArrayField data outside an
	// instance.
	public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}
	
	// Replaces the whole list, or clears it when given null or an empty array.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(final Enumeration[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        // When both the new value and the current list are empty, nothing changes and _isDirty
        // stays as it was. Example: calling with null on a fresh object leaves it clean.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)  {
            return;
        }

		// Non-empty input replaces the list; otherwise an existing list is cleared.
		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	// Null clears the list; any iterator, even an empty one, is handed to setValuesFrom, and the
	// object is always marked dirty.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val != null) {
	    	_fldEnumArrayField.setValuesFrom(val);
	    } else {
	    	_fldEnumArrayField.clearValue();
	    }
		_isDirty = true;
	}
	
	// Appends one element to the end of the list.
	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(final Enumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	/**
	 * Fluent helper for setEnumArrayField(Enumeration[]).
	 */ 
	@JsonIgnore
	public final Child3WithFieldRefs enumArrayField(final Enumeration[] val) { setEnumArrayField(val); return this; }
	
	// Clears the list and adds the elements one by one in list order. It has the same no-op
	// shortcut as setEnumArrayField when both the list and the current value are empty.
	@Override
    @JsonIgnore
    @Deprecated
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0)  {
            return;
        }
        // The clear runs first so the loop below replaces the content rather than appending to it.
        clearEnumArrayField();
    	if (val != null && val.size() > 0) {
    	    for (int i = 0; i < val.size(); i++) { 
    	        _fldEnumArrayField.addValue(val.get(i));
            }
	    }
		_isDirty = true;
	}


	// Returns null, not an empty array, when the list has no elements, so JSON leaves it out
	// (NON_EMPTY).
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
	    if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	// Swaps the null for the shared Enumeration.EMPTY_ARRAY, so callers can loop without a null
	// check.
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
    
	// Builds a new XIndexedList by walking the value iterator; with no elements it returns an
	// empty list, never null.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
            }
		}
		return rc;
	}

	// Returns the wrapper's iterator directly, without checking presence.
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

    // intEnumArrayField
	public final static int getIntEnumArrayFieldFieldId() { return 19; }
    
    
	// Standalone repeated-enum buffer for id 19, sharing the schema entry's adapter and Ignore
	// null policy.
	public final static XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 19, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
	}
	
	// Replaces or clears intEnumArrayField; empty input on an already empty list is a no-op that
	// leaves _isDirty untouched.
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(final IntEnumeration[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0)  {
            return;
        }

		if (val != null && val.length > 0) {
			_fldIntEnumArrayField.setValues(val);
		} else {
			_fldIntEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	// Null clears; any other iterator replaces the elements, and the object is always marked
	// dirty.
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val != null) {
	    	_fldIntEnumArrayField.setValuesFrom(val);
	    } else {
	    	_fldIntEnumArrayField.clearValue();
	    }
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("intEnumArrayField")
	public final void addIntEnumArrayField(final IntEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldIntEnumArrayField.addValue(val);
		// Appending always marks the object dirty.
		_isDirty = true;
	}
	
	/**
	 * Fluent helper for setIntEnumArrayField(IntEnumeration[]).
	 */ 
	@JsonIgnore
	public final Child3WithFieldRefs intEnumArrayField(final IntEnumeration[] val) { setIntEnumArrayField(val); return this; }
	
	// Clears, then adds each element in order; the early return skips the work when both sides are
	// empty.
	@Override
    @JsonIgnore
    @Deprecated
	public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0)  {
            return;
        }
        clearIntEnumArrayField();
    	if (val != null && val.size() > 0) {
    	    for (int i = 0; i < val.size(); i++) { 
    	        _fldIntEnumArrayField.addValue(val.get(i));
            }
	    }
		_isDirty = true;
	}


	// Null when the list is empty.
	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
	    if (_fldIntEnumArrayField.getValues().size() > 0) {
			return _fldIntEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}
    
	// Copies the elements into a new XIndexedList; empty when none.
	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		final XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			final XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
            }
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return _fldIntEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearIntEnumArrayField() {
	    _fldIntEnumArrayField.clearValue();
		_isDirty = true;
	}

    // charEnumArrayField
	public final static int getCharEnumArrayFieldFieldId() { return 21; }
    
    
	    // Standalone repeated-enum buffer for the deprecated id 21, using _adpCharEnumArrayField.
	    @Deprecated
	public final static XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 21, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
	}
	
	// Same replace, clear and no-op rules as setEnumArrayField, for the deprecated
	// charEnumArrayField.
	@Override
	@Deprecated
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(final CharEnumeration[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)  {
            return;
        }

		if (val != null && val.length > 0) {
			_fldCharEnumArrayField.setValues(val);
		} else {
			_fldCharEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	// Null clears; otherwise the elements come from the iterator.
	@Override
	@Deprecated
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val != null) {
	    	_fldCharEnumArrayField.setValuesFrom(val);
	    } else {
	    	_fldCharEnumArrayField.clearValue();
	    }
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("charEnumArrayField")
	public final void addCharEnumArrayField(final CharEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	/**
	 * Fluent helper for setCharEnumArrayField(CharEnumeration[]).
	 */ 
	@JsonIgnore
	@Deprecated
	public final Child3WithFieldRefs charEnumArrayField(final CharEnumeration[] val) { setCharEnumArrayField(val); return this; }
	
	// Clear-then-add in list order, with the empty-to-empty shortcut.
	@Override
    @JsonIgnore
    @Deprecated
	public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0)  {
            return;
        }
        clearCharEnumArrayField();
    	if (val != null && val.size() > 0) {
    	    for (int i = 0; i < val.size(); i++) { 
    	        _fldCharEnumArrayField.addValue(val.get(i));
            }
	    }
		_isDirty = true;
	}


	// Null when the list is empty, so NON_EMPTY leaves it out of JSON.
	@Override
	@Deprecated
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
	    if (_fldCharEnumArrayField.getValues().size() > 0) {
			return _fldCharEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	 @Deprecated
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
    
	// Copies the elements into a new XIndexedList; empty when none.
	@Override
	 @Deprecated
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			final XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
            }
		}
		return rc;
	}

	@Override
	 @Deprecated
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return _fldCharEnumArrayField.getValueIterator();
	}

	@Override
	 @Deprecated
	public final void clearCharEnumArrayField() {
	    _fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}

    // stringEnumArrayField
	public final static int getStringEnumArrayFieldFieldId() { return 23; }
    
    
	// Standalone repeated-enum buffer for id 23 with the string enumeration adapter.
	public final static XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 23, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
	}
	
	// Replaces or clears stringEnumArrayField; empty input on an empty list changes nothing.
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(final StringEnumeration[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0)  {
            return;
        }

		if (val != null && val.length > 0) {
			_fldStringEnumArrayField.setValues(val);
		} else {
			_fldStringEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	// Null clears; otherwise the elements come from the iterator.
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val != null) {
	    	_fldStringEnumArrayField.setValuesFrom(val);
	    } else {
	    	_fldStringEnumArrayField.clearValue();
	    }
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void addStringEnumArrayField(final StringEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldStringEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	/**
	 * Fluent helper for setStringEnumArrayField(StringEnumeration[]).
	 */ 
	@JsonIgnore
	public final Child3WithFieldRefs stringEnumArrayField(final StringEnumeration[] val) { setStringEnumArrayField(val); return this; }
	
	// Clears, then appends each list element in order.
	@Override
    @JsonIgnore
    @Deprecated
	public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0)  {
            return;
        }
        clearStringEnumArrayField();
    	if (val != null && val.size() > 0) {
    	    for (int i = 0; i < val.size(); i++) { 
    	        _fldStringEnumArrayField.addValue(val.get(i));
            }
	    }
		_isDirty = true;
	}


	// Null when the list is empty.
	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
	    if (_fldStringEnumArrayField.getValues().size() > 0) {
			return _fldStringEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}
    
	// Copies the elements into a new XIndexedList; empty when none.
	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		final XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
		if (_fldStringEnumArrayField.getValues().size() > 0) {
			final XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
            }
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return _fldStringEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearStringEnumArrayField() {
	    _fldStringEnumArrayField.clearValue();
		_isDirty = true;
	}

    // booleanArrayField
	public final static int getBooleanArrayFieldFieldId() { return 25; }
    
    
	// Standalone repeated-boolean buffer tagged with id 25, as the schema uses for
	// booleanArrayField.
	public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short) 25, initialBufferLength, isNative);
	}
	
	// Unlike the enum arrays, this always clears first and always marks dirty: null or an empty
	// array leaves the list empty, and a non-empty array replaces it.
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(final boolean[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// toFirst() rewinds the iterator before hasNext() is tested, so an iterator that was partly
	// consumed is still copied from its start; an empty one only clears the list.
	@Override
    @JsonIgnore
	public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldBooleanArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	// Appends one boolean to the end.
	@Override
    @JsonIgnore
	public final void addBooleanArrayField(final boolean val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setBooleanArrayField(Boolean[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs booleanArrayField(final boolean[] val) { setBooleanArrayField(val); return this; }
    
	// Tests getValuesOrNullIfNotSet rather than the element count, so a list that is set but empty
	// is passed to getValuesAsArray instead of becoming null.
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
	    if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}
    
	// Substitutes AdmRuntime.EMPTY_BOOLEAN_ARRAY when the getter returns null.
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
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

    // byteArrayField
	public final static int getByteArrayFieldFieldId() { return 27; }
    
    
	// Standalone repeated-byte buffer for id 27.
	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short) 27, initialBufferLength, isNative);
	}
	
	// Clear first, then set only a non-empty array; the object is always marked dirty.
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(final byte[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Rewinds the iterator with toFirst() and copies only when it has at least one element.
	@Override
    @JsonIgnore
	public final void setByteArrayFieldFrom(final XByteIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldByteArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldByteArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	@Override
    @JsonIgnore
	public final void addByteArrayField(final byte val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setByteArrayField(Byte[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs byteArrayField(final byte[] val) { setByteArrayField(val); return this; }
    
	// Null when the wrapper reports no values; otherwise the wrapper's array form.
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
	    if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}
		return null;
	}
    
	// Falls back to AdmRuntime.EMPTY_BYTE_ARRAY.
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField();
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

    // charArrayField
	public final static int getCharArrayFieldFieldId() { return 45; }
    
    
	// Standalone repeated-char buffer for id 45, which sits at ordinal 21.
	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short) 45, initialBufferLength, isNative);
	}
	
	// Clear first, then set a non-empty array; always marks dirty.
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(final char[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Rewinds with toFirst() and copies only a non-empty iterator.
	@Override
    @JsonIgnore
	public final void setCharArrayFieldFrom(final XCharIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldCharArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldCharArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	@Override
    @JsonIgnore
	public final void addCharArrayField(final char val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setCharArrayField(Character[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs charArrayField(final char[] val) { setCharArrayField(val); return this; }
    
	// Null when unset; JSON leaves it out when empty.
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
	    if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}
		return null;
	}
    
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField();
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

    // shortArrayField
	public final static int getShortArrayFieldFieldId() { return 29; }
    
    
	// Standalone repeated-short buffer for id 29.
	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short) 29, initialBufferLength, isNative);
	}
	
	// Clear first, then set a non-empty array.
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(final short[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Rewinds with toFirst() and copies only a non-empty iterator.
	@Override
    @JsonIgnore
	public final void setShortArrayFieldFrom(final XShortIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldShortArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldShortArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	@Override
    @JsonIgnore
	public final void addShortArrayField(final short val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setShortArrayField(Short[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs shortArrayField(final short[] val) { setShortArrayField(val); return this; }
    
	// Null when unset.
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
	    if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}
		return null;
	}
    
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField();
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

    // intArrayField
	public final static int getIntArrayFieldFieldId() { return 31; }
    
    
	// Standalone repeated-int buffer for id 31.
	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short) 31, initialBufferLength, isNative);
	}
	
	// Clear first, then set a non-empty array. Example: {} or null empties the list, and {4, 5}
	// replaces it.
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(final int[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Rewinds with toFirst() and copies only a non-empty iterator.
	@Override
    @JsonIgnore
	public final void setIntArrayFieldFrom(final XIntIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldIntArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	@Override
    @JsonIgnore
	public final void addIntArrayField(final int val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setIntArrayField(Integer[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs intArrayField(final int[] val) { setIntArrayField(val); return this; }
    
	// Null when unset; otherwise the wrapper's int array.
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
	    if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}
		return null;
	}
    
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField();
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

    // longArrayField
	public final static int getLongArrayFieldFieldId() { return 33; }
    
    
	// Standalone repeated-long buffer for id 33.
	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short) 33, initialBufferLength, isNative);
	}
	
	// Clear first, then set a non-empty array.
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(final long[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
    @JsonIgnore
	public final void setLongArrayFieldFrom(final XLongIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldLongArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldLongArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	@Override
    @JsonIgnore
	public final void addLongArrayField(final long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setLongArrayField(Long[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs longArrayField(final long[] val) { setLongArrayField(val); return this; }
    
	// Null when unset.
	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
	    if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}
		return null;
	}
    
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField();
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

    // floatArrayField
	public final static int getFloatArrayFieldFieldId() { return 35; }
    
    
	// Standalone repeated-float buffer for id 35.
	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short) 35, initialBufferLength, isNative);
	}
	
	// Clear first, then set a non-empty array.
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(final float[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
    @JsonIgnore
	public final void setFloatArrayFieldFrom(final XFloatIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldFloatArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldFloatArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	@Override
    @JsonIgnore
	public final void addFloatArrayField(final float val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setFloatArrayField(Float[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs floatArrayField(final float[] val) { setFloatArrayField(val); return this; }
    
	// Null when unset.
	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
	    if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}
		return null;
	}
    
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField();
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

    // doubleArrayField
	public final static int getDoubleArrayFieldFieldId() { return 37; }
    
    
	// Standalone repeated-double buffer for id 37.
	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short) 37, initialBufferLength, isNative);
	}
	
	// Clear first, then set a non-empty array.
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(final double[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
    @JsonIgnore
	public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldDoubleArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
    
	@Override
    @JsonIgnore
	public final void addDoubleArrayField(final double val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent helper for setDoubleArrayField(Double[]).
	 */ 
	@JsonIgnore
    public final Child3WithFieldRefs doubleArrayField(final double[] val) { setDoubleArrayField(val); return this; }
    
	// Null when unset.
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
	    if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}
		return null;
	}
    
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField();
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

    // stringField
	public final static int getStringFieldFieldId() { return 38; }
    
    
	// Null clears stringField; any other String, including "", is stored as a set value.
	@Override
	@JsonProperty("stringField")
	public final void setStringField(final String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Fluent helper for setStringField(String).
	 */
    @JsonIgnore
    public final Child3WithFieldRefs stringField(final String val) { setStringField(val); return this; }


    // XString overload; it delegates to setStringFieldFrom(XString), so a null reference or a
    // null-valued XString clears the field.
    @JsonIgnore
	/**
	 * Fluent helper for setStringField(XString).
	 */
	public final Child3WithFieldRefs stringField(final XString val) { setStringFieldFrom(val); return this; }
        
	// Returns the wrapper's String and is omitted from JSON when that is null.
	@Override
	@JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _fldStringField.getValue();
	}

	// Stores the XString object itself through setValue, rather than copying it, and only accepts
	// immutable values.
	@JsonIgnore
	@Override
	public final void lendStringField(final XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null, uninitialised or null-valued XString clears the field by way of
		// setStringField(null).
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String) null);
		} else {
			// Only an immutable XString is stored. A mutable one throws IllegalArgumentException
			// and leaves the field and _isDirty unchanged.
			if (val.isImmutable()) {
				_fldStringField.setValue(val);
				_isDirty = true;
			} else {
				throw new IllegalArgumentException("value is mutable");
			}
		}
	}

	// Passes the long to the wrapper's setValueFrom(long) and marks the object dirty.
	@JsonIgnore
	@Override
	public final void setStringFieldFrom(final long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when unset. Otherwise it makes a new XString through the factory, copies the
	// value into it and returns it.
	@JsonIgnore
	@Override
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		if (_fldStringField.hasValue()) {
			final T to = factory.create(false);
    		_fldStringField.getValueTo(to);
    		return to;
    	} else {
    		return null;
    	}
	}

    // Copies the characters from the XString; null or a null-valued XString clears the field.
    @JsonIgnore
	@Override
	public final void setStringFieldFrom(final XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val != null && !val.isNull()) {
    		_fldStringField.setValueFrom(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}
    
    // Writes the stored value into the caller's XString without checking presence; what val holds
    // when the field is unset is decided by the wrapper.
    @JsonIgnore
	@Override
	public final void getStringFieldTo(final XString val) {
		_fldStringField.getValueTo(val);
	}
    
    // Returns the wrapper's raw XString from getRawValue instead of building a String.
    @JsonIgnore
	@Override
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}    

    // Copies from another string wrapper; null throws IllegalArgumentException.
    @JsonIgnore
	public final void setStringFieldFrom(final XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	// Throws ERogFieldNotSetException when unset.
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	// Checks presence first, so the factory is not called when the field is unset.
	@Override
	@JsonIgnore
	public final <T extends XString> T  getStringFieldToOrThrow(final XString.Factory<T> factory) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(final XString val) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

    // Throws when unset; otherwise returns the raw XString as getStringFieldUnsafe does.
    @JsonIgnore
	@Override
	public XString getStringFieldUnsafeOrThrow () {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(final String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	// Returns defaultIfNotSet without calling the factory when unset.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}

	// With a value, copies it into val; without one, copies defaultIfNotSet into val through
	// setValue.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe (final XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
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

    // stringArrayField
	public final static int getStringArrayFieldFieldId() { return 39; }
    
    
	// Standalone string-list buffer for id 39, with the same NullValueCheckPolicy.Throw as the
	// schema entry.
	public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufStringListField.createFieldBuffer((short) 39, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}
	
	
	// Clear first, then set a non-empty array; the list's null-check policy is Throw.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(final String[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldStringArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Rewinds with toFirst() and copies only a non-empty iterator.
	@Override
    @JsonIgnore
	public final void setStringArrayFieldFrom(final XIterator<String> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldStringArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
	
	// Appends one String to the end of the list.
	@Override
    @JsonIgnore
	public final void addStringArrayField(final String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

    @JsonIgnore
    public final Child3WithFieldRefs stringArrayField(final String[] val) { setStringArrayField(val); return this; }
    

	// Null when unset.
	@Override
	@JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
	    if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		}
		return null;
	}
	
	// When unset, the fallback is whatever the wrapper's getValuesAsArray returns, not a shared
	// AdmRuntime constant as the primitive arrays use.
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayField();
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
	
    // dateArrayField
	public final static int getDateArrayFieldFieldId() { return 43; }
    
    
	// Standalone date-list buffer for id 43 with NullValueCheckPolicy.Throw.
	public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short) 43, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}
	
	
	// Clear first, then set a non-empty array. Unlike setDateField, no negative-timestamp check is
	// made here.
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(final Date[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Rewinds with toFirst() and copies only a non-empty iterator.
	@Override
    @JsonIgnore
	public final void setDateArrayFieldFrom(final XIterator<Date> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldDateArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldDateArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
	
	@Override
    @JsonIgnore
	public final void addDateArrayField(final Date val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

    @JsonIgnore
    public final Child3WithFieldRefs dateArrayField(final Date[] val) { setDateArrayField(val); return this; }
    

	// Null when unset.
	@Override
	@JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
	    if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}
		return null;
	}
	
	// Falls back to AdmRuntime.EMPTY_DATE_ARRAY.
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		final Date[] val = getDateArrayField();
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
	
    // currencyArrayField
	public final static int getCurrencyArrayFieldFieldId() { return 47; }
    
    
	
	// Clear first, then set a non-empty array.
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(final Currency[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Rewinds with toFirst() and copies only a non-empty iterator.
	@Override
    @JsonIgnore
	public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		_fldCurrencyArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
	    	_fldCurrencyArrayField.setValuesFrom(val);
	    }
		_isDirty = true;
	}
	
	@Override
    @JsonIgnore
	public final void addCurrencyArrayField(final Currency val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

    @JsonIgnore
    public final Child3WithFieldRefs currencyArrayField(final Currency[] val) { setCurrencyArrayField(val); return this; }
    

	// Null when unset.
	@Override
	@JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
	    if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCurrencyArrayField.getValuesAsArray();
		}
		return null;
	}
	
	// When unset, the fallback is the wrapper's getValuesAsArray result.
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final Currency[] val = getCurrencyArrayField();
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}
    
	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}	

    
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

    // True after any setter or clear since the last sync or deserialize. It tells sync() whether
    // there is anything to write.
    public final boolean isDirty() { return _isDirty; }

    /**
     * Create the internal xbuf schema instance for this xbuf body.
     * @return XbufSchema
     */
    public final static XbufSchema createSchema() {
        // Builds the 31-entry schema. The array index of each entry is the field's ordinal, and
        // that ordinal drives the bit positions, the sync order and the id-to-ordinal maps. Entry
        // names must match the lookups in the constructor.
        XbufField[] fields = new XbufField[31];
        // Ordinal 0, id 1: the record's type short, always present in the interest mask.
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)16, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short)18, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short)20, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short)22, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)24, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)26, "ByteField");
        fields[7] = XbufVariableCharField.create((short)44, "CharField");
        fields[8] = XbufVariableShortField.create((short)28, "ShortField");
        fields[9] = XbufVariableIntField.create((short)30, "IntField");
        fields[10] = XbufVariableLongField.create((short)32, "LongField");
        // Fixed-width float entry. The third argument, false, is also passed to the double and
        // currency entries.
        fields[11] = XbufFloatField.create((short)34, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)36, "DoubleField", false);
        // Date entry with id 32726 at ordinal 13; fieldMapById maps it back to 13.
        fields[13] = XbufVariableDateField.create((short)32726, "DateField");
        fields[14] = XbufCurrencyField.create((short)46, "CurrencyField", false);
        // Enum list entries get their own adapter and NullValueCheckPolicy.Ignore, unlike the
        // Throw given to the string, date and currency lists.
        fields[15] = XbufVariableEnumListField.create((short)17, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create((short)19, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create((short)21, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create((short)23, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create((short)25, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)27, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)45, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)29, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)31, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)33, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)35, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)37, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)38, "StringField");
        // String list at ordinal 28 with NullValueCheckPolicy.Throw.
        fields[28] = XbufStringListField.create((short)39, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29] = XbufVariableDateListField.create((short)43, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[30] = XbufCurrencyListField.create((short)47, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
    
        // Hands the fields and both lookup maps to XbufSchema; the maps are filled by the static
        // block further down.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    
    // Writes this record's synced bytes into another buffer at offset and returns how many were
    // written. Field.serialize uses it so an embedded record is always synced before it is copied.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
    	sync();
		// After sync, the backing buffer's length is exactly the serialized size.
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();		
    	buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
    }
    
    /**
     * Returns the contents of this object as a byte array.
     * @return the contents of this object as a byte array.
     */
    public final byte[] serializeToByteArray() {
    	// sync first so the bytes reflect every setter call; the returned array is a new copy of
    	// the buffer's length.
    	sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
    	final byte[] array = new byte[containerBuffer.getLength()];
    	containerBuffer.getTo(0, array, 0, array.length);
    	return array;
    }
    
    
    /**
     * Copies the contents of this object into a newly allocated heap byte buffer.
     * @return the contents of this object as a byte buffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
    	// Heap buffer sized to the serialized length and filled from the backing buffer.
    	final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
    	containerBuffer.getTo(0, buffer, buffer.capacity());
    	return buffer;
    }

    /**
     * Allocates a new IOBuffer and copies this object into it.
     * @param useNative Indicates if the new buffer should be allocated from native memory.
     * @return a new IOBuffer containing this object's data.
     */
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
    	// Size taken from the synced length; useNative chooses native or heap memory for the new
    	// IOBuffer.
    	final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
    }

    // Always true: the values are held in a backing buffer.
    public final boolean isBufferBacked() {
    	return true;
    }

	@JsonIgnore
    public final int getSerializeToNativeLength() {
    	this.sync();
    	return this._container.getBackingBuffer().getLength();
    }

    // Syncs, then copies the full buffer to native memory at address plus addressOffset. The
    // caller must supply at least getSerializeToNativeLength() bytes there.
    public final int serializeToNative(final long address, final int addressOffset) {
    	this.sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();		
    	containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
    }

    // Replaces this record's content with length bytes from buffer at offset, then desyncs them
    // with the given policy. Field.deserialize uses it for embedded records.
    private final Child3WithFieldRefs deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
    	// Runs before the reset, in the same order as in init and the other deserialize methods.
    	clearFieldReferences();
    	// Resets the container before the new bytes are copied to offset 0.
    	_container.reset();
    	_container.getBackingBuffer().putFrom(0, buffer, offset, length);
    	_container.desync(desyncPolicy);
    	// Clears _isDirty because the wrappers now match the buffer, so the next sync has nothing
    	// to write.
    	_isDirty = false;
    	return this;
    }
    // Default overload that uses XbufDesyncPolicy.Copy.
    private final Child3WithFieldRefs deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    
    // Same reset, copy and desync steps as for a PktBuffer; copyInto uses it to load from another
    // instance's backing buffer.
    public final Child3WithFieldRefs deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
    	clearFieldReferences();
    	_container.reset();
    	_container.getBackingBuffer().putFrom(0, buffer, offset, length);
    	_container.desync(desyncPolicy);
    	_isDirty = false;
    	return this;
    }
    public final Child3WithFieldRefs deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    

    
    // Copies the whole array to offset 0 and desyncs it. An empty array leaves no field set, which
    // setPreserializedFields relies on.
    public final Child3WithFieldRefs deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
    	clearFieldReferences();
    	_container.reset();
    	_container.getBackingBuffer().putFrom(0, array, 0, array.length);
    	_container.desync(desyncPolicy);
    	_isDirty = false;
    	return this;
    }

    // Default overload that uses XbufDesyncPolicy.Copy.
    public final Child3WithFieldRefs deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    // Copies buffer.remaining() bytes, starting at the ByteBuffer's current position, so the
    // caller sets position and limit to frame the data.
    public final Child3WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
    	clearFieldReferences();
    	_container.reset();
    	_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    	_container.desync(desyncPolicy);
    	_isDirty = false;
    	return this;
    }

    // Default overload that uses XbufDesyncPolicy.Copy.
    public final Child3WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    

    // Copies length bytes from native memory at address plus offset, then desyncs them.
    public final Child3WithFieldRefs deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
    	clearFieldReferences();
    	_container.reset();
    	_container.getBackingBuffer().putFromNative(0, address, offset, length);
    	_container.desync(desyncPolicy);
    	_isDirty = false;
    	return this;
    }
    
    // Default overload that uses XbufDesyncPolicy.Copy.
    public final Child3WithFieldRefs deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }
    
    

    // Brings the backing buffer up to date with the wrappers. With hint bit value 1, the container
    // does all of it. Otherwise a clean object returns at once, and a dirty one writes, from the
    // position syncPrepare returns, each set field at or after _lateSyncBoundary in ordinal order.
    final public void sync() {
        // Hint bit value 1 bypasses the dirty check and the field loop below and leaves _isDirty
        // unchanged.
        if ((_optimizationHints & 1) == 1) {
        	_container.sync();
        } else {
        	// A clean object skips syncPrepare and syncDone entirely.
        	if (!_isDirty) return;
        	final PktBuffer buffer = _container.getBackingBuffer();
    	    // Starting write position supplied by the container; each field's sync adds the number
    	    // of bytes it wrote.
    	    int pos = _container.syncPrepare();
	    	try {
	    		// A boundary of Integer.MAX_VALUE means no field is written here. The return still
	    		// runs the finally, so syncDone is called and the dirty flag is cleared.
	    		if (_lateSyncBoundary == Integer.MAX_VALUE) return;
				// Per-ordinal presence flags from the container, indexed by each wrapper's index.
				final boolean[] hasValues = _container.getHasValues();
	    		// Ordinal 0 is written only when the boundary is 0. Example: with a boundary of 5,
	    		// the first five blocks are skipped and writing starts with booleanField if it is
	    		// set.
	    		if (0 >= _lateSyncBoundary) {
					if (hasValues[_fldXRogType.index]) {
						// sync returns the bytes written, so the next field starts right after
						// this one.
						pos += _fldXRogType.sync(buffer, pos);
					}
	    		}
	    		if (1 >= _lateSyncBoundary) {
					if (hasValues[_fldEnumField.index]) {
						pos += _fldEnumField.sync(buffer, pos);
					}
	    		}
	    		if (2 >= _lateSyncBoundary) {
					if (hasValues[_fldIntEnumField.index]) {
						pos += _fldIntEnumField.sync(buffer, pos);
					}
	    		}
	    		if (3 >= _lateSyncBoundary) {
					if (hasValues[_fldCharEnumField.index]) {
						pos += _fldCharEnumField.sync(buffer, pos);
					}
	    		}
	    		if (4 >= _lateSyncBoundary) {
					if (hasValues[_fldStringEnumField.index]) {
						pos += _fldStringEnumField.sync(buffer, pos);
					}
	    		}
	    		if (5 >= _lateSyncBoundary) {
					if (hasValues[_fldBooleanField.index]) {
						pos += _fldBooleanField.sync(buffer, pos);
					}
	    		}
	    		if (6 >= _lateSyncBoundary) {
					if (hasValues[_fldByteField.index]) {
						pos += _fldByteField.sync(buffer, pos);
					}
	    		}
	    		if (7 >= _lateSyncBoundary) {
					if (hasValues[_fldCharField.index]) {
						pos += _fldCharField.sync(buffer, pos);
					}
	    		}
	    		if (8 >= _lateSyncBoundary) {
					if (hasValues[_fldShortField.index]) {
						pos += _fldShortField.sync(buffer, pos);
					}
	    		}
	    		if (9 >= _lateSyncBoundary) {
					if (hasValues[_fldIntField.index]) {
						pos += _fldIntField.sync(buffer, pos);
					}
	    		}
	    		if (10 >= _lateSyncBoundary) {
					if (hasValues[_fldLongField.index]) {
						pos += _fldLongField.sync(buffer, pos);
					}
	    		}
	    		if (11 >= _lateSyncBoundary) {
					if (hasValues[_fldFloatField.index]) {
						pos += _fldFloatField.sync(buffer, pos);
					}
	    		}
	    		if (12 >= _lateSyncBoundary) {
					if (hasValues[_fldDoubleField.index]) {
						pos += _fldDoubleField.sync(buffer, pos);
					}
	    		}
	    		if (13 >= _lateSyncBoundary) {
					if (hasValues[_fldDateField.index]) {
						pos += _fldDateField.sync(buffer, pos);
					}
	    		}
	    		if (14 >= _lateSyncBoundary) {
					if (hasValues[_fldCurrencyField.index]) {
						pos += _fldCurrencyField.sync(buffer, pos);
					}
	    		}
	    		if (15 >= _lateSyncBoundary) {
					if (hasValues[_fldEnumArrayField.index]) {
						pos += _fldEnumArrayField.sync(buffer, pos);
					}
	    		}
	    		if (16 >= _lateSyncBoundary) {
					if (hasValues[_fldIntEnumArrayField.index]) {
						pos += _fldIntEnumArrayField.sync(buffer, pos);
					}
	    		}
	    		if (17 >= _lateSyncBoundary) {
					if (hasValues[_fldCharEnumArrayField.index]) {
						pos += _fldCharEnumArrayField.sync(buffer, pos);
					}
	    		}
	    		if (18 >= _lateSyncBoundary) {
					if (hasValues[_fldStringEnumArrayField.index]) {
						pos += _fldStringEnumArrayField.sync(buffer, pos);
					}
	    		}
	    		if (19 >= _lateSyncBoundary) {
					if (hasValues[_fldBooleanArrayField.index]) {
						pos += _fldBooleanArrayField.sync(buffer, pos);
					}
	    		}
	    		if (20 >= _lateSyncBoundary) {
					if (hasValues[_fldByteArrayField.index]) {
						pos += _fldByteArrayField.sync(buffer, pos);
					}
	    		}
	    		if (21 >= _lateSyncBoundary) {
					if (hasValues[_fldCharArrayField.index]) {
						pos += _fldCharArrayField.sync(buffer, pos);
					}
	    		}
	    		if (22 >= _lateSyncBoundary) {
					if (hasValues[_fldShortArrayField.index]) {
						pos += _fldShortArrayField.sync(buffer, pos);
					}
	    		}
	    		if (23 >= _lateSyncBoundary) {
					if (hasValues[_fldIntArrayField.index]) {
						pos += _fldIntArrayField.sync(buffer, pos);
					}
	    		}
	    		if (24 >= _lateSyncBoundary) {
					if (hasValues[_fldLongArrayField.index]) {
						pos += _fldLongArrayField.sync(buffer, pos);
					}
	    		}
	    		if (25 >= _lateSyncBoundary) {
					if (hasValues[_fldFloatArrayField.index]) {
						pos += _fldFloatArrayField.sync(buffer, pos);
					}
	    		}
	    		if (26 >= _lateSyncBoundary) {
					if (hasValues[_fldDoubleArrayField.index]) {
						pos += _fldDoubleArrayField.sync(buffer, pos);
					}
	    		}
	    		if (27 >= _lateSyncBoundary) {
					if (hasValues[_fldStringField.index]) {
						pos += _fldStringField.sync(buffer, pos);
					}
	    		}
	    		if (28 >= _lateSyncBoundary) {
					if (hasValues[_fldStringArrayField.index]) {
						pos += _fldStringArrayField.sync(buffer, pos);
					}
	    		}
	    		if (29 >= _lateSyncBoundary) {
					if (hasValues[_fldDateArrayField.index]) {
						pos += _fldDateArrayField.sync(buffer, pos);
					}
	    		}
	    		// Last ordinal (30). The write order here must stay the same as the id order
	    		// desync expects.
	    		if (30 >= _lateSyncBoundary) {
					if (hasValues[_fldCurrencyArrayField.index]) {
						pos += _fldCurrencyArrayField.sync(buffer, pos);
					}
	    		}
	    	} finally {
	    	    // Always tells the container the sync has ended and clears _isDirty, even if a
	    	    // field's sync threw.
	    	    _container.syncDone();
	    	    _isDirty = false;
	    	}
        }
    }

    // Reads fields starting at pos in buffer, in the ordinal order sync writes them, and returns
    // the number of bytes consumed. frameOnly is passed to every field's desync. Hint bit value 1
    // or 2 makes it return 0 without reading.
    final public int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
        // Same hint test as sync; with bit value 1 or bit value 2 nothing is parsed and 0 is
        // returned.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        } else if ((_optimizationHints & 2) == 2) {
            return 0;
        }
    	// Parsing stops once pos + len reaches the buffer's length.
    	final int limit = buffer.getLength();
    	int len = 0;
    	// An empty buffer, or a pos at or past its end, consumes nothing.
    	if (pos + len >= limit) return len;
    	// Reads the next field's id at the current position without consuming it; the blocks below
    	// compare it against each expected id in turn.
    	short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	// Every block either reads the field through its wrapper or, when the interest mask
    	// excludes it, skips its bytes with XbufField.skip, so later fields still line up. A null
    	// mask reads all fields.
    	if (id == 1) {
    	    // Adds the bytes of field 1 to len, read or skipped according to bit 0x1.
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	// An absent field just fails its id test and parsing moves on. An id met after its place
    	// in this sequence stops parsing. Example: ids 1, 30, 16 read 1 and 30, then 16 matches no
    	// later block, so desync returns the bytes of the first two.
    	if (id == 16) {
    	    // Bit 0x2 of the interest mask (ordinal 1) decides read or skip for id 16.
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2) != 0) ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 18) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4) != 0) ? _fldIntEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 20) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8) != 0) ? _fldCharEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 22) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10) != 0) ? _fldStringEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 24) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20) != 0) ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 26) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40) != 0) ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	// Id 44 is checked between 26 and 28 because that is its ordinal slot (7), matching the
    	// write order in sync.
    	if (id == 44) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x80) != 0) ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 28) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x100) != 0) ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 30) {
    	    // Example: with setFieldInterest([30]) the mask is 0x201, so this reads intField while
    	    // the enum and other scalar blocks above have skipped their bytes.
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x200) != 0) ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 32) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x400) != 0) ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 34) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x800) != 0) ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 36) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1000) != 0) ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	// Id 32726 is checked at ordinal 13, right after id 36.
    	if (id == 32726) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2000) != 0) ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 46) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4000) != 0) ? _fldCurrencyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	// After the scalar fields, the repeated fields start with id 17 at ordinal 15, bit 0x8000.
    	if (id == 17) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8000) != 0) ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 19) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10000) != 0) ? _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 21) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20000) != 0) ? _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 23) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40000) != 0) ? _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 25) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x80000) != 0) ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 27) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x100000) != 0) ? _fldByteArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 45) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x200000) != 0) ? _fldCharArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 29) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x400000) != 0) ? _fldShortArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 31) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x800000) != 0) ? _fldIntArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 33) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1000000) != 0) ? _fldLongArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 35) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2000000) != 0) ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 37) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4000000) != 0) ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 38) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8000000) != 0) ? _fldStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 39) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10000000) != 0) ? _fldStringArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id == 43) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20000000) != 0) ? _fldDateArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	// Last expected id (47, bit 0x40000000). Any bytes after it are not read here.
    	if (id == 47) {
    	    len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40000000) != 0) ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
    	    if (pos + len >= limit) return len;
        	id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
        // Bytes consumed so far. It is also the result when an unexpected id ends parsing before
        // the buffer is exhausted.
        return len;
        
    }


    //
    // Mapping of field names and ids to ordinals
    //
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(31, 0d, .5d);
    // Name-to-ordinal map given to XbufSchema.create. Its keys are the names used in createSchema
    // and in the constructor lookups.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String,Integer>(31); 
    static {
        // Each field's id maps to its ordinal, and its name maps to the same ordinal. Example: id
        // 30 and "IntField" both map to 9, the index of its schema entry and the position of its
        // bit 0x200.
        fieldMapById.put( 1, 0);
        fieldMapByName.put("XRogType", Integer.valueOf(0));
        fieldMapById.put( 16, 1);
        fieldMapByName.put("EnumField", Integer.valueOf(1));
        fieldMapById.put( 18, 2);
        fieldMapByName.put("IntEnumField", Integer.valueOf(2));
        fieldMapById.put( 20, 3);
        fieldMapByName.put("CharEnumField", Integer.valueOf(3));
        fieldMapById.put( 22, 4);
        fieldMapByName.put("StringEnumField", Integer.valueOf(4));
        fieldMapById.put( 24, 5);
        fieldMapByName.put("BooleanField", Integer.valueOf(5));
        fieldMapById.put( 26, 6);
        fieldMapByName.put("ByteField", Integer.valueOf(6));
        fieldMapById.put( 44, 7);
        fieldMapByName.put("CharField", Integer.valueOf(7));
        fieldMapById.put( 28, 8);
        fieldMapByName.put("ShortField", Integer.valueOf(8));
        fieldMapById.put( 30, 9);
        fieldMapByName.put("IntField", Integer.valueOf(9));
        fieldMapById.put( 32, 10);
        fieldMapByName.put("LongField", Integer.valueOf(10));
        fieldMapById.put( 34, 11);
        fieldMapByName.put("FloatField", Integer.valueOf(11));
        fieldMapById.put( 36, 12);
        fieldMapByName.put("DoubleField", Integer.valueOf(12));
        // The large id 32726 maps to ordinal 13, which is why the date field uses bit 0x2000.
        fieldMapById.put( 32726, 13);
        fieldMapByName.put("DateField", Integer.valueOf(13));
        fieldMapById.put( 46, 14);
        fieldMapByName.put("CurrencyField", Integer.valueOf(14));
        fieldMapById.put( 17, 15);
        fieldMapByName.put("EnumArrayField", Integer.valueOf(15));
        fieldMapById.put( 19, 16);
        fieldMapByName.put("IntEnumArrayField", Integer.valueOf(16));
        fieldMapById.put( 21, 17);
        fieldMapByName.put("CharEnumArrayField", Integer.valueOf(17));
        fieldMapById.put( 23, 18);
        fieldMapByName.put("StringEnumArrayField", Integer.valueOf(18));
        fieldMapById.put( 25, 19);
        fieldMapByName.put("BooleanArrayField", Integer.valueOf(19));
        fieldMapById.put( 27, 20);
        fieldMapByName.put("ByteArrayField", Integer.valueOf(20));
        fieldMapById.put( 45, 21);
        fieldMapByName.put("CharArrayField", Integer.valueOf(21));
        fieldMapById.put( 29, 22);
        fieldMapByName.put("ShortArrayField", Integer.valueOf(22));
        fieldMapById.put( 31, 23);
        fieldMapByName.put("IntArrayField", Integer.valueOf(23));
        fieldMapById.put( 33, 24);
        fieldMapByName.put("LongArrayField", Integer.valueOf(24));
        fieldMapById.put( 35, 25);
        fieldMapByName.put("FloatArrayField", Integer.valueOf(25));
        fieldMapById.put( 37, 26);
        fieldMapByName.put("DoubleArrayField", Integer.valueOf(26));
        fieldMapById.put( 38, 27);
        fieldMapByName.put("StringField", Integer.valueOf(27));
        fieldMapById.put( 39, 28);
        fieldMapByName.put("StringArrayField", Integer.valueOf(28));
        fieldMapById.put( 43, 29);
        fieldMapByName.put("DateArrayField", Integer.valueOf(29));
        // Last pair: id 47 and "CurrencyArrayField" both map to ordinal 30.
        fieldMapById.put( 47, 30);
        fieldMapByName.put("CurrencyArrayField", Integer.valueOf(30));
    }

    // Uses the class-wide initial buffer size.
    public Child3WithFieldRefs() {
        this(initialBackingBufferSize);
    }

    // By the time this body runs, _schema and varintDesyncLength are already set by their
    // initialisers. The body looks up the wrappers, allocates the field bitmask, marks the class
    // as instantiated, and builds the container over a new PktBuffer of the given capacity.
    public Child3WithFieldRefs(int initialBackingBufferSize) {
        // configure the field wrappers
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Enum wrappers are fetched typed by their enumeration class instead of by casting.
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField)_schema.field("ByteField");
        _fldCharField = (XbufVariableCharField)_schema.field("CharField");
        _fldShortField = (XbufVariableShortField)_schema.field("ShortField");
        _fldIntField = (XbufVariableIntField)_schema.field("IntField");
        _fldLongField = (XbufVariableLongField)_schema.field("LongField");
        _fldFloatField = (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField)_schema.field("DateField");
        _fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
        _fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField)_schema.field("StringField");
        _fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");

        // init present bitmasks
        _fieldBitmask = new long[1];
        // flip objectInstantiated flag
        _objectInstantiated  = true;
        
    
    		// create a container for this xbuf object and initialize it
        if (UtlReferenceTracker.enabled(this.getClass())) {
        		// A tracker is created only when UtlReferenceTracker tracking is enabled for this
        		// class; otherwise it is null and the tracking calls in acquire, dispose and
        		// undispose are skipped.
        		_refTracker = new UtlReferenceTracker(this);
        } else {
        		_refTracker = null;
        }
        // A new instance starts with 0 owners; undispose raises this to 1 when create() hands it
        // out.
        _ownershipCount = new AtomicInteger(0);
    		// The container gets this object as its desyncer and the schema with the current
    		// interest mask, so setFieldInterest must already have run. Once it is built, the
    		// container's late-sync boundary is cached in _lateSyncBoundary.
    		_container = XbufFieldContainer
				.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
				.setDesyncer(this)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
			;
    		// Cache the latesync boundary
    	    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

	}


	// The init method is only called when an item is taken from the xbuf pool
    @Override
    public final Child3WithFieldRefs init() {
    	// Before the object is handed out again, clears content, the container, the field bitmask,
    	// read-only state and the dirty flag, so nothing from its earlier use remains.
    	clearFieldReferences();
		this._container.reset();
		// Zeroes all presence bits in _fieldBitmask.
		Arrays.fill(this._fieldBitmask, 0);
        // A reused object is writable again even if an earlier owner made it read-only.
        readOnly = false;
        _isDirty = false;
        return this;
    }
    @Override
    public final Child3WithFieldRefs setPool(UtlPool<Child3WithFieldRefs> pool) {
        this._pool = pool;
        return this;
    }

	public final UtlPool<Child3WithFieldRefs> getPool() {
		return _pool;
    }
    // Always true: ownership is counted through acquire and dispose.
    public final boolean isReferenceCounted() { return true; }
    // Adds an owner. Each acquire must be matched by a dispose.
    public final Child3WithFieldRefs acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
        		_refTracker.onAcquire(val);
        }
        // A result of 1 or less means the count was 0 or below before the call, that is, the
        // object had already gone back to the pool. Example: create gives 1, acquire gives 2, and
        // acquiring after the last dispose would give 1 and throw.
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

	// Current owner count, read without changing it.
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// Removes an owner and returns the object to its pool when the count reaches 0.
	public final void dispose() {
    	final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
        	_refTracker.onDispose(val);
        }
        // Below zero means more disposes than owners. Example: create gives 1, dispose gives 0 and
        // the object returns to the pool, and a second dispose gives -1 and throws.
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        // Exactly 0 sends the object back to the pool, where init will clear it before reuse.
        if (val == 0 && _pool != null) {
        	_pool.put(this);
        }
    }

    // Sets the owner count to 1 when create() takes the object from the pool.
    private final Child3WithFieldRefs undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
        	_refTracker.onInit(1);
        }
        // The count it replaced must have been 0; anything else means the object was still owned,
        // and pooled objects then throw.
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    
    // Builds a new pooled copy through the public setters and returns it with one owner. Enum
    // arrays are copied element by element, other arrays with clone(), and single values only when
    // set.
    @Override
    public final Object clone()	{
		// The copy comes from the pool, so the caller must dispose it.
		final Child3WithFieldRefs clonee = Child3WithFieldRefs.create();

		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
	    if (hasEnumField()) {
        	clonee.setEnumField(getEnumField());
	    }
	    if (hasIntEnumField()) {
        	clonee.setIntEnumField(getIntEnumField());
	    }
	    if (hasCharEnumField()) {
        	clonee.setCharEnumField(getCharEnumField());
	    }
	    if (hasStringEnumField()) {
        	clonee.setStringEnumField(getStringEnumField());
	    }
		if (hasBooleanField()) {
			clonee.setBooleanField(getBooleanField());
		}
		if (hasByteField()) {
			clonee.setByteField(getByteField());
		}
		if (hasCharField()) {
			clonee.setCharField(getCharField());
		}
		if (hasShortField()) {
			clonee.setShortField(getShortField());
		}
		if (hasIntField()) {
			clonee.setIntField(getIntField());
		}
		if (hasLongField()) {
			clonee.setLongField(getLongField());
		}
		if (hasFloatField()) {
			clonee.setFloatField(getFloatField());
		}
		if (hasDoubleField()) {
			clonee.setDoubleField(getDoubleField());
		}
	    if (hasDateField()) {
        	clonee.setDateField(getDateField());
	    }
	    if (hasCurrencyField()) {
        	clonee.setCurrencyField(getCurrencyField());
	    }
		{
			final Enumeration[] cloner_enumArrayField = getEnumArrayField();
            if (cloner_enumArrayField != null) {
    			// New array of the same length, so later changes to the copy do not affect the
    			// source array.
    			final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
    			for(int i = 0;i < cloner_enumArrayField.length;i++)	{
                    clonee_enumArrayField[i] = cloner_enumArrayField[i];
    			}
    			clonee.setEnumArrayField(clonee_enumArrayField);
			} else {
			    // A null source list leads to set(null), which on the new object's empty list
			    // returns without marking it dirty.
			    clonee.setEnumArrayField(null);
    		}
		}
		{
			final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
            if (cloner_intEnumArrayField != null) {
    			final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
    			for(int i = 0;i < cloner_intEnumArrayField.length;i++)	{
                    clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
    			}
    			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
			} else {
			    clonee.setIntEnumArrayField(null);
    		}
		}
		{
			final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
            if (cloner_charEnumArrayField != null) {
    			final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
    			for(int i = 0;i < cloner_charEnumArrayField.length;i++)	{
                    clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
    			}
    			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
			} else {
			    clonee.setCharEnumArrayField(null);
    		}
		}
		{
			final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
            if (cloner_stringEnumArrayField != null) {
    			final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
    			for(int i = 0;i < cloner_stringEnumArrayField.length;i++)	{
                    clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
    			}
    			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
			} else {
			    clonee.setStringEnumArrayField(null);
    		}
		}
		{
			final boolean[] cloner_booleanArrayField = getBooleanArrayField();
            if (cloner_booleanArrayField != null) {
    			// clone() gives the copy its own primitive array.
    			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
			} else {
			    // No source values: the copy's list is cleared.
			    clonee.clearBooleanArrayField();
    		}
		}
		{
			final byte[] cloner_byteArrayField = getByteArrayField();
            if (cloner_byteArrayField != null) {
    			clonee.setByteArrayField(cloner_byteArrayField.clone());
			} else {
			    clonee.clearByteArrayField();
    		}
		}
		{
			final char[] cloner_charArrayField = getCharArrayField();
            if (cloner_charArrayField != null) {
    			clonee.setCharArrayField(cloner_charArrayField.clone());
			} else {
			    clonee.clearCharArrayField();
    		}
		}
		{
			final short[] cloner_shortArrayField = getShortArrayField();
            if (cloner_shortArrayField != null) {
    			clonee.setShortArrayField(cloner_shortArrayField.clone());
			} else {
			    clonee.clearShortArrayField();
    		}
		}
		{
			final int[] cloner_intArrayField = getIntArrayField();
            if (cloner_intArrayField != null) {
    			clonee.setIntArrayField(cloner_intArrayField.clone());
			} else {
			    clonee.clearIntArrayField();
    		}
		}
		{
			final long[] cloner_longArrayField = getLongArrayField();
            if (cloner_longArrayField != null) {
    			clonee.setLongArrayField(cloner_longArrayField.clone());
			} else {
			    clonee.clearLongArrayField();
    		}
		}
		{
			final float[] cloner_floatArrayField = getFloatArrayField();
            if (cloner_floatArrayField != null) {
    			clonee.setFloatArrayField(cloner_floatArrayField.clone());
			} else {
			    clonee.clearFloatArrayField();
    		}
		}
		{
			final double[] cloner_doubleArrayField = getDoubleArrayField();
            if (cloner_doubleArrayField != null) {
    			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
			} else {
			    clonee.clearDoubleArrayField();
    		}
		}
        // stringField is copied only when set, like the other single values.
        if (hasStringField()) {
    		clonee.setStringField(getStringField());
	    }
		{
			final String[] cloner_stringArrayField = getStringArrayField();
            if (cloner_stringArrayField != null) {
    			// Shallow array clone; the String elements are shared.
    			clonee.setStringArrayField( cloner_stringArrayField.clone());
			} else {
		           clonee.clearStringArrayField();
    		}
		}
		{
			final Date[] cloner_dateArrayField = getDateArrayField();
            if (cloner_dateArrayField != null) {
    			clonee.setDateArrayField( cloner_dateArrayField.clone());
			} else {
		           clonee.clearDateArrayField();
    		}
		}
		{
			final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
            if (cloner_currencyArrayField != null) {
    			clonee.setCurrencyArrayField( cloner_currencyArrayField.clone());
			} else {
		           clonee.clearCurrencyArrayField();
    		}
		}
		// Unlike copy(), this goes through the setters, so the copy is dirty until its first sync.
		return clonee;
	}

    // Pooled copy built from the serialized bytes instead of the setters; the caller must dispose
    // it.
    public final Child3WithFieldRefs copy() {
       final Child3WithFieldRefs copy = Child3WithFieldRefs.create();
       copyInto(copy);
       return copy;
    }

    // Overwrites copy's content with this object's serialized bytes; a read-only target is refused
    // before anything changes.
    public final void copyInto(final Child3WithFieldRefs copy) {
        if (copy.readOnly) throw new IllegalStateException("target is read only");
        // Syncs first so the bytes copied include every pending setter call.
        sync();
        // Loads the whole backing buffer into copy with the default Copy policy, which leaves copy
        // clean.
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    /**
     * Indicates if this object is structurally valid. This type has no required fields.
     * @return true if this body is valid.
     */
	@Override
	public final boolean isValid() {
    	// Always true: no field is required.
    	return true;
    }

    /**
     * Adds the validation errors of this object to the given list.
     * @param results - The List to add the validation results to.
     */
    @Override
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
		// A null list throws IllegalStateException; otherwise nothing is added.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		
    }

    //
    // Implementation of the toString method for Body instances.
    //
    @Override
    public final String toString() {
        // Dates are printed as yyyyMMdd-HH:mm:ss.SSS in GMT, whatever the default time zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Number of entries written so far; the first entry gets no leading comma.
        int c = 0;
		// Single-valued fields appear only when set.
		if (this.hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
		}
     if (this.hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
     }
     if (this.hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
     }
     if (this.hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
     }
     if (this.hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
     }
		if (this.hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
		}
		if (this.hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
		}
		if (this.hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
		}
		if (this.hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
		}
		if (this.hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
		}
		if (this.hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
		}
		if (this.hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
		}
		if (this.hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
		}
     if (this.hasDateField()) {
            // Formats the date with the GMT format above, or prints "null" when the getter returns
            // null.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
     }
     if (this.hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
     }
     // Repeated fields are always printed. A field with no values shows as "EnumArrayField=null",
     // because the getter returns null and Arrays.toString turns it into "null".
     builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
     builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(this.getIntEnumArrayField()));
     builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(this.getCharEnumArrayField()));
     builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(this.getStringEnumArrayField()));
     builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
     builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
     builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
     builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
     builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
     builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
     builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
     builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
     // stringField, like the other single-valued fields, appears only when set.
     if (this.hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
     }
     builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
     builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
     builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
     // Example: only xRogType 3 and intField 7 set gives
     // "{XRogType=3,IntField=7,EnumArrayField=null,...,CurrencyArrayField=null}".
     builder.append("}");
        return builder.toString();
    }

	// Variable Length List Field Extension
	public static final class ListField extends XbufListField<Child3WithFieldRefs> {
		/**
		 * Compound list field whose elements are whole records of this type, each handled by a
		 * Field with the same id and name.
		 */
		private ListField(final short id, final String name) {
			super(XbufField.Type.COMPOUND_LIST, id,  name, Field.create(id, name));
		}
		/**
		 * Factory for a list field with the given id and name.
		 */
		public final static ListField create(final short id, final String name) {
			return new ListField(id, name);
		}
		@Override
		protected final Child3WithFieldRefs[] createTypeArray(int size) {
			// Lets the list field build arrays of this type.
			return new Child3WithFieldRefs[size];
		}
	}
	

	// Variable Length Xbuf Field Extension
	public static final class Field extends XbufVariableLengthField<Child3WithFieldRefs> {
		/**
		 * Field type that stores a whole record of this type as one variable-length compound value
		 * inside another xbuf record.
		 */
		private Field(final short id, final String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}
		/**
		 * Factory for a compound field with the given id and name.
		 */
		public final static Field create(final short id, final String name) {
			return new Field(id, name);
		}
		@Override
		protected final int serializedLength(final Child3WithFieldRefs val) {
			// A null value takes 0 bytes; otherwise the container reports the serialized size.
			return val != null ? val._container.getSerializedLength() : 0;
		}
		@Override
		protected final int serialize(final PktBuffer buffer, final int offset, final Child3WithFieldRefs val) {
			// Syncs the nested record and copies its bytes in, returning the count; null writes
			// nothing and returns 0.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		@Override
		protected final Child3WithFieldRefs deserialize(final PktBuffer buffer, final int offset, final int length) {
			// Each decoded value is a new pooled instance with one owner; whoever takes it from
			// the field must dispose it.
			final Child3WithFieldRefs val = Child3WithFieldRefs.create();
			// Loads the framed bytes with the default Copy policy.
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		@Override
		protected final String toString(final Child3WithFieldRefs val) {
			// Uses the record's own toString, so the format above also appears when the record is
			// nested.
			return val.toString();
		}
	}
	
	// XBuf field length desyncers
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
	
	// Pool factory: makes new records when the entity pool needs them.
	private static final class Factory implements UtlPool.Factory<Child3WithFieldRefs> {
    		@Override
    		public final Child3WithFieldRefs createItem(Object object) {
            // Ignores the pool's argument and constructs with the class-wide initial buffer size.
            return new Child3WithFieldRefs(Child3WithFieldRefs.initialBackingBufferSize);
	    }
	    @Override
	    public final Child3WithFieldRefs[] createItemArray(int size) {
	    		// Lets the pool allocate arrays of this type.
	    		return new Child3WithFieldRefs[size];
	    }
    }
}
