/*
 * Holds one embedded record of 28 typed fields in a serialized byte buffer and moves it between
 * that buffer, plain Java values and JSON. Each field object reads and writes its value inside a
 * shared XbufFieldContainer. Mutators mark the entity dirty, and sync() then writes the set fields
 * back into the backing buffer in schema order. desync(...) is the callback through which the
 * container parses that buffer field by field. Pooled instances come from create() and are
 * reference counted, so each create, clone, copy or acquire needs a matching dispose before the
 * entity can go back to the pool; class-wide settings such as field interest and optimization
 * hints must be fixed before the first instance is built, because the constructor reads them.
 */
package com.prilavia.sma.tck;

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
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The JSON property order lists the fields in the same order as schema positions 1 to 27 in
 * createSchema. The class is its own desync callback (IXbufDesyncer) and its own pool item
 * (UtlPool.Item), so the container and the pool both call back into the methods defined below.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:25 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SMATckFactory.class, vfid = -1000, ofid = -1000, typeId = 102)
@JsonPropertyOrder(
{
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
  "currencyArrayField"
})
@SuppressWarnings("unused")
final public class SMATckEmbeddedEntity2 implements IXbufDesyncer, UtlPool.Item<SMATckEmbeddedEntity2>, ISMATckEmbeddedEntity2 {

    // Starting capacity of each instance's backing packet buffer. It is read once per class from
    // the heuristics property "initialbackingbuffersize" and falls back to 256 bytes, and it is
    // used by the no-argument constructor and by the pool factory.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SMATckEmbeddedEntity2.class, "initialbackingbuffersize", 256);
    // Shared zero-length array, so callers that need an empty result of this type do not allocate
    // one each time.
    public final static SMATckEmbeddedEntity2[] EMPTY_ARRAY = new SMATckEmbeddedEntity2[0];

    // Field type for a repeated list of embedded entities. Each element is encoded through the
    // single-value Field codec created with the same id and name, and createTypeArray lets the
    // generic base class build correctly typed arrays.
    final static public class ListField extends XbufListField<SMATckEmbeddedEntity2> {
        private ListField(short id, String name) {
            // The element codec is built with the list's own id and name, so a list and its
            // elements share one field identity on the wire.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
            
        static public ListField create(short id, String name) {
            return new ListField(id, name);
        }
    
        @Override
        protected SMATckEmbeddedEntity2[] createTypeArray(int size) {
            return new SMATckEmbeddedEntity2[size];
        }
    }

    // Codec that stores one whole embedded entity as a variable-length value inside another
    // entity's container, using this entity's own serialized bytes as the payload.
    final static public class Field extends XbufVariableLengthField<SMATckEmbeddedEntity2> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
            
        static public Field create(short id, String name) {
            return new Field(id, name);
        }
    
        @Override
        protected int serializedLength(SMATckEmbeddedEntity2 val) {
            // The length comes straight from the container's serialized length; a null value
            // contributes 0 bytes, matching serialize below.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        @Override
        protected int serialize(PktBuffer buffer, int offset, SMATckEmbeddedEntity2 val) {
            // serializeToPacketBuffer syncs first and then copies the whole backing buffer to
            // offset, returning the byte count written; a null value writes nothing and returns 0.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
                
        @Override
        protected SMATckEmbeddedEntity2 deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded value is a fresh pooled entity whose ownership count is 1, so whoever
            // keeps the returned value owns that reference and must dispose it.
            final SMATckEmbeddedEntity2 val = SMATckEmbeddedEntity2.create();
            // Uses the private overload, which resets the new entity's container and desyncs with
            // the Copy policy.
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected String toString(SMATckEmbeddedEntity2 val) {
            return val.toString();
        }
    }

    // Maps Enumeration constants to and from their wire int. 0 is the null marker both ways:
    // adaptTo(null) gives 0 and adaptFrom(0) gives null. A value with no matching constant also
    // adapts to null, but canAdaptFrom reports false for it; for example an unknown 5 gives
    // canAdaptFrom(5) false and adaptFrom(5) null.
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        
        @Override public final Enumeration[] newArray(int size) {
            // A zero-length request returns the shared EMPTY_ARRAY instead of allocating.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Same mapping for EnumerationWithZero, but Integer.MAX_VALUE is the null marker instead of 0.
    // So adaptTo(null) gives 2147483647, while 0 is not reserved and goes through hasValue like
    // any other value.
    final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null);
        }
        public final int adaptTo(EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }
        
        @Override public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
            return new EnumerationWithZero[size];
        }
    };

    // Adapter for the enum list field and its field buffers; its mapping is identical to
    // _adpEnumField, with 0 standing for null.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        
        @Override public final Enumeration[] newArray(int size) {
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Adapter for the EnumerationWithZero list field and its field buffers, again using
    // Integer.MAX_VALUE as the null marker.
    final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null);
        }
        public final int adaptTo(EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }
        
        @Override public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
            return new EnumerationWithZero[size];
        }
    };

    // Owns the backing buffer, the per-field presence flags and the serialization state; reset by
    // init and by every deserialize method.
    private XbufFieldContainer _container;
    // Schema position from which sync writes fields itself; positions below it are not written by
    // sync. Integer.MAX_VALUE makes sync write no field at all. The value is read from the
    // container once, in the constructor.
    private int _lateSyncBoundary;
     
    // The field handles are bound to this instance's schema in the constructor; their index values
    // select entries of the container's hasValues array in sync.
    final private XbufVariableShortField _fldXRogType;
    final private XbufVariableEnumField<Enumeration> _fldEnumField;
    final private XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    final private XbufVariableBooleanField _fldBooleanField;
    final private XbufVariableByteField _fldByteField;
    final private XbufVariableShortField _fldShortField;
    final private XbufVariableIntField _fldIntField;
    final private XbufVariableLongField _fldLongField;
    final private XbufFloatField _fldFloatField;
    final private XbufDoubleField _fldDoubleField;
    final private XbufVariableDateField _fldDateField;
    final private XbufVariableCharField _fldCharField;
    final private XbufCurrencyField _fldCurrencyField;
    final private XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    final private XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    final private XbufVariableBooleanListField _fldBooleanArrayField;
    final private XbufVariableByteListField _fldByteArrayField;
    final private XbufVariableShortListField _fldShortArrayField;
    final private XbufVariableIntListField _fldIntArrayField;
    final private XbufVariableLongListField _fldLongArrayField;
    final private XbufFloatListField _fldFloatArrayField;
    final private XbufDoubleListField _fldDoubleArrayField;
    final private XbufStringField _fldStringField;
    final private XbufStringField _fldPooledStringField;
    final private XbufStringListField _fldStringArrayField;
    final private XbufVariableDateListField _fldDateArrayField;
    final private XbufVariableCharListField _fldCharArrayField;
    final private XbufCurrencyListField _fldCurrencyArrayField;
      
    // Each instance gets its own schema, because createSchema builds new field objects on every
    // call.
    final private XbufSchema _schema;
      
    // Bit n mirrors presence of the field at schema position n. It is filled by syncFieldBitmask,
    // read back by desyncFieldBitmask, and carried in JSON under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    final private long[] _fieldBitmask;
    // Class-wide set of schema positions to parse, with bit n for position n. While it is null,
    // desync parses every field. It is handed to each new schema in the constructor and tested per
    // field in desync.
    private static long[] _fieldInterestBitmask;
    
    // Becomes true in the first constructor call and is never reset; setFieldInterest and
    // optimizeFor throw IllegalStateException once it is set. It is volatile so that other threads
    // see the change.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared by sync and by the deserialize methods; sync skips all work
    // while it is false unless optimization hint bit value 1 is set.
    private boolean _isDirty;
  
    // Class-wide hint bits. In the shown code, bit value 1 makes sync hand off to the container
    // and makes desync return 0, and bit value 2 also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SMATckEmbeddedEntity2.class);
    // Class-wide desync policy from the heuristics defaults, exposed through setDesyncPolicy and
    // getDesyncPolicy.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SMATckEmbeddedEntity2.class);
    
    // Supplies new instances to the pool when it has none to reuse.
    final static private Factory _factory = new Factory();
    final static private UtlPool<SMATckEmbeddedEntity2> _entityPool;
    static {
        // The pool is threaded and tuned through the heuristics for this class; create() draws
        // from it and dispose() returns entities to it.
        _entityPool = UtlPool.create(
            "xbuf.entity",
            "SMATckEmbeddedEntity2XbufEntity.1000.102", 
            _factory, 
            XbufHeuristics.configurePoolParams(SMATckEmbeddedEntity2.class, UtlPool.Params.create().setThreaded(true))
        );
    }
    
    // Present only when reference tracking is enabled for this class, and notified only when
    // UtlReferenceTracker.TYPE_TRACKING_ENABLED is also true.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: 0 means disposed or idle in the pool, 1 after create(), and each
    // acquire adds one.
    private final AtomicInteger _ownershipCount;
    // Set by the pool through setPool. While it is null, acquire, dispose and undispose skip their
    // state checks and dispose never hands the entity back.
    private UtlPool<SMATckEmbeddedEntity2> _pool;
    
    // Blocks the set, add and lend methods with IllegalStateException; the clear methods and the
    // deserialize methods do not test it. init clears it again.
    private boolean readOnly;
    
    public SMATckEmbeddedEntity2() {
        // Delegates with the class-wide starting size read from the heuristics.
        this(initialBackingBufferSize);
    }
    
    // The order of steps matters: the schema must exist before any field lookup, and
    // varintDesyncLength is assigned before the container is built and this entity is registered
    // as its desyncer.
    public SMATckEmbeddedEntity2(int initialBackingBufferSize) {
        _schema = createSchema();
        // Each cast must match the field type that createSchema puts under that name; a mismatch
        // would fail with ClassCastException while the instance is being built.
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
        // One long holds the 28 schema positions, since 28 is less than 64.
        _fieldBitmask = new long[1];
        // From this point on, setFieldInterest and optimizeFor refuse to change the class-wide
        // settings.
        _objectInstantiated = true;
        
        varintDesyncLength = new XbufField.VarintDesyncLength();
    
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        
        // The container wraps a new packet buffer of the requested size, calls back into this
        // entity to parse fields, and takes the schema with the current interest mask, which may
        // be null.
        _container = XbufFieldContainer
            .create(
                PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
                .setDesyncer(this)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        
        // Read after the container exists, because the container computes the boundary.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
       
    // undispose sets the ownership count to 1 and throws IllegalStateException if a pooled
    // entity's count was not 0. The caller owns the returned reference and must dispose it.
    static public SMATckEmbeddedEntity2 create() {
        return _entityPool.get(null).undispose();
    } 
    
    // Writes the bytes at offset 0 of a pooled entity's backing buffer and then parses them with
    // the given policy. The returned entity is owned by the caller.
    static public SMATckEmbeddedEntity2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final SMATckEmbeddedEntity2 entity = create();
        entity.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    static public SMATckEmbeddedEntity2 createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Copy is the default policy for all the convenience overloads in this class.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    static public SMATckEmbeddedEntity2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // Alias of createFromSerializedXbufContainer with an explicit policy.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    static public SMATckEmbeddedEntity2 createFrom(byte[] serializedContainer) {
        // Alias that parses with the Copy policy.
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    // Sets the class-wide value returned by getDesyncPolicy; the instance deserialize methods take
    // their policy as an argument instead.
    static public final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    static public final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    // Builds the class-wide parse mask from wire field ids: each id maps to the bit of its schema
    // position, ids not in the schema are ignored, duplicates change nothing, and bit 0 for
    // XRogType is always set. For example, ids 17 and 36 set bits 0, 1 and 24, so the mask is 1 +
    // 2 + 16777216 = 16777219, and desync then parses XRogType, EnumField and StringArrayField and
    // skips the rest. A null list throws NullPointerException.
    static public final void setFieldInterest(List<Integer> fieldIds) {
        // The constructor copies the mask into each schema, so changing it after an instance
        // exists would leave instances with different masks.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L << 0;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 1L << 1;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 1L << 2;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 1L << 3;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 1L << 4;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 1L << 5;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 1L << 6;
        if (fieldIds.contains(29)) _fieldInterestBitmask[0] |= 1L << 7;
        if (fieldIds.contains(31)) _fieldInterestBitmask[0] |= 1L << 8;
        if (fieldIds.contains(33)) _fieldInterestBitmask[0] |= 1L << 9;
        if (fieldIds.contains(43)) _fieldInterestBitmask[0] |= 1L << 10;
        if (fieldIds.contains(45)) _fieldInterestBitmask[0] |= 1L << 11;
        if (fieldIds.contains(47)) _fieldInterestBitmask[0] |= 1L << 12;
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 1L << 13;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 1L << 14;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 1L << 15;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 1L << 16;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 1L << 17;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 1L << 18;
        if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 1L << 19;
        if (fieldIds.contains(32)) _fieldInterestBitmask[0] |= 1L << 20;
        if (fieldIds.contains(34)) _fieldInterestBitmask[0] |= 1L << 21;
        if (fieldIds.contains(35)) _fieldInterestBitmask[0] |= 1L << 22;
        if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 1L << 23;
        if (fieldIds.contains(36)) _fieldInterestBitmask[0] |= 1L << 24;
        if (fieldIds.contains(44)) _fieldInterestBitmask[0] |= 1L << 25;
        if (fieldIds.contains(46)) _fieldInterestBitmask[0] |= 1L << 26;
        if (fieldIds.contains(48)) _fieldInterestBitmask[0] |= 1L << 27;
    }
     
    private final void clearFieldReferences() {        
    }
    
    // Clears all 28 fields in schema order, and each clear marks the entity dirty.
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
    }
    
    // Copies presence into _fieldBitmask for XRogType, the boolean to currency scalars at
    // positions 3 to 12, and the two string fields at 22 and 23; other bits keep their old value.
    // Starting from 0 with only IntField and StringField set, bits 6 and 22 are set, giving 64 +
    // 4194304 = 4194368.
    public final void syncFieldBitmask() {
        // 0 - xRogType
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L << 0;
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        // 3 - booleanField
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 1L << 3;
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
        // 4 - byteField
        if (hasByteField()) {
            _fieldBitmask[0] |= 1L << 4;
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        // 5 - shortField
        if (hasShortField()) {
            _fieldBitmask[0] |= 1L << 5;
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        // 6 - intField
        if (hasIntField()) {
            _fieldBitmask[0] |= 1L << 6;
        } else {
            _fieldBitmask[0] &= ~(1L << 6);
        }
        // 7 - longField
        if (hasLongField()) {
            _fieldBitmask[0] |= 1L << 7;
        } else {
            _fieldBitmask[0] &= ~(1L << 7);
        }
        // 8 - floatField
        if (hasFloatField()) {
            _fieldBitmask[0] |= 1L << 8;
        } else {
            _fieldBitmask[0] &= ~(1L << 8);
        }
        // 9 - doubleField
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 1L << 9;
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
        // 10 - dateField
        if (hasDateField()) {
            _fieldBitmask[0] |= 1L << 10;
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
        // 11 - charField
        if (hasCharField()) {
            _fieldBitmask[0] |= 1L << 11;
        } else {
            _fieldBitmask[0] &= ~(1L << 11);
        }
        // 12 - currencyField
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 1L << 12;
        } else {
            _fieldBitmask[0] &= ~(1L << 12);
        }
        // 22 - stringField
        if (hasStringField()) {
            _fieldBitmask[0] |= 1L << 22;
        } else {
            _fieldBitmask[0] &= ~(1L << 22);
        }
        // 23 - pooledStringField
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 1L << 23;
        } else {
            _fieldBitmask[0] &= ~(1L << 23);
        }
    }
    
    // Reverse of syncFieldBitmask for the same positions: each listed field whose bit is 0 is
    // cleared. A set bit restores no value and leaves the field as it is. For example, a mask of
    // 64 clears every listed field except IntField.
    final public void desyncFieldBitmask() {
        // 0 - xRogType
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        // 3 - booleanField
        if ((_fieldBitmask[0] & (1L << 3)) == 0) {
            clearBooleanField();
        }
        // 4 - byteField
        if ((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearByteField();
        }
        // 5 - shortField
        if ((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearShortField();
        }
        // 6 - intField
        if ((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearIntField();
        }
        // 7 - longField
        if ((_fieldBitmask[0] & (1L << 7)) == 0) {
            clearLongField();
        }
        // 8 - floatField
        if ((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearFloatField();
        }
        // 9 - doubleField
        if ((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearDoubleField();
        }
        // 10 - dateField
        if ((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearDateField();
        }
        // 11 - charField
        if ((_fieldBitmask[0] & (1L << 11)) == 0) {
            clearCharField();
        }
        // 12 - currencyField
        if ((_fieldBitmask[0] & (1L << 12)) == 0) {
            clearCurrencyField();
        }
        // 22 - stringField
        if ((_fieldBitmask[0] & (1L << 22)) == 0) {
            clearStringField();
        }
        // 23 - pooledStringField
        if ((_fieldBitmask[0] & (1L << 23)) == 0) {
            clearPooledStringField();
        }
    }
    
    // Returns the container's buffer as it is, without syncing, so call sync first when the bytes
    // must reflect recent setter calls; copyInto does this.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Stores class-wide hint bits read by sync and desync; allowed only before the first instance
    // is constructed.
    static public final void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    // Read-only lasts until init runs when the pool reuses the entity. It stops the setters, but
    // not the clear or deserialize methods.
    final public void setAsReadOnly() {
        readOnly = true;
    }

    final public boolean getIsReadOnly() {
        return readOnly;
    }
    
    // Replaces this entity's content with the first buffer.getLength() bytes of the given buffer,
    // parsed under the FrameContainer policy. The previous policy is restored afterwards, even
    // when parsing throws.
    final public void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally, so the IOBuffer is
            // released even when parsing fails.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the view to the valid length, since deserializeFromByteBuffer copies
                    // everything from the position up to the limit.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                // Restores the caller's policy whatever happened inside.
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty buffer still resets the container and marks the entity clean, so the
                // result is an entity with no preserialized bytes.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    
    // Wire id of XRogType; the getXxxFieldId values match the ids used in createSchema,
    // setFieldInterest and desync.
    static public final int getXRogTypeFieldId() {
        return 1;
    }
    
    @JsonProperty("xRogType")
    final public void setXRogType(short val) {
        // All the set, add and lend methods reject changes on a read-only entity with
        // IllegalStateException before touching the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Marks the entity so that the next sync rewrites the backing buffer.
        _isDirty = true;
    }
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public short getXRogType() {
        // Returns the field value without checking hasXRogType, so callers must use hasXRogType to
        // tell an unset field apart.
        return _fldXRogType.getValue();
    }
    
    @JsonIgnore
    final public void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // The null check comes first, so a null source throws IllegalArgumentException and leaves
        // the field and the dirty flag unchanged.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    final public boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    final public void clearXRogType() {
        // Unlike the setters, the clear methods do not test readOnly.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    static public final int getEnumFieldFieldId() {
        return 17;
    }
    
    @JsonProperty("enumField")
    final public void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field instead of storing anything, so getEnumField then returns
        // null and hasEnumField returns false.
        if (val != null) _fldEnumField.setValue(val);
        else _fldEnumField.clearValue();
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }
    
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("enumField")
    final public Enumeration getEnumField() {
        // Returns null for an unset field, which lets Jackson omit it under NON_NULL.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }
    
    final public boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }
    
    final public void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }
    static public final int getEnumWithZeroFieldFieldId() {
        return 19;
    }
    
    @JsonProperty("enumWithZeroField")
    final public void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // As with EnumField, null clears; any real constant, including one whose value is 0, is
        // stored through the adapter.
        if (val != null) _fldEnumWithZeroField.setValue(val);
        else _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumWithZeroField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
        return _fldEnumWithZeroField;
    }
    
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("enumWithZeroField")
    final public EnumerationWithZero getEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }
    
    final public boolean hasEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue();
    }
    
    final public void clearEnumWithZeroField() {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }
    static public final int getBooleanFieldFieldId() {
        return 21;
    }
    
    @JsonProperty("booleanField")
    final public void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Primitive getters are marked ALWAYS for JSON, so an unset boolean is still written with
        // whatever getValue returns for it.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }
    
    @JsonIgnore
    final public void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }
    
    final public boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }
    
    final public void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    static public final int getByteFieldFieldId() {
        return 23;
    }
    
    @JsonProperty("byteField")
    final public void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The byte, short, int, long, float, double and char setters all follow the same pattern:
        // read-only check, store, mark dirty.
        _fldByteField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public byte getByteField() {
        return _fldByteField.getValue();
    }
    
    @JsonIgnore
    final public void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }
    
    final public boolean hasByteField() {
        return _fldByteField.hasValue();
    }
    
    final public void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }
    static public final int getShortFieldFieldId() {
        return 25;
    }
    
    @JsonProperty("shortField")
    final public void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public short getShortField() {
        return _fldShortField.getValue();
    }
    
    @JsonIgnore
    final public void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }
    
    final public boolean hasShortField() {
        return _fldShortField.hasValue();
    }
    
    final public void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }
    static public final int getIntFieldFieldId() {
        return 27;
    }
    
    @JsonProperty("intField")
    final public void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public int getIntField() {
        return _fldIntField.getValue();
    }
    
    @JsonIgnore
    final public void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }
    
    final public boolean hasIntField() {
        return _fldIntField.hasValue();
    }
    
    final public void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }
    static public final int getLongFieldFieldId() {
        return 29;
    }
    
    @JsonProperty("longField")
    final public void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public long getLongField() {
        return _fldLongField.getValue();
    }
    
    @JsonIgnore
    final public void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }
    
    final public boolean hasLongField() {
        return _fldLongField.hasValue();
    }
    
    final public void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }
    static public final int getFloatFieldFieldId() {
        return 31;
    }
    
    @JsonProperty("floatField")
    final public void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public float getFloatField() {
        return _fldFloatField.getValue();
    }
    
    @JsonIgnore
    final public void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }
    
    final public boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }
    
    final public void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }
    static public final int getDoubleFieldFieldId() {
        return 33;
    }
    
    @JsonProperty("doubleField")
    final public void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public double getDoubleField() {
        return _fldDoubleField.getValue();
    }
    
    @JsonIgnore
    final public void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }
    
    final public boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }
    
    final public void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }
    static public final int getDateFieldFieldId() {
        return 43;
    }
    
    @JsonProperty("dateField")
    final public void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Date or one before the epoch clears the field; for example new Date(-1000) leaves
        // hasDateField false, while new Date(0) is stored.
        if (val == null || val.getTime() < 0) _fldDateField.clearValue();
        else _fldDateField.setValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("dateField")
    final public Date getDateField() {
        // Returns the field's value directly; JSON omits it when it is null.
        return _fldDateField.getValue();
    }
    
    @JsonIgnore
    final public void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp clears the field, as in setDateField; 0 is stored as the epoch.
        if (val < 0) _fldDateField.clearValue();
        else _fldDateField.setValueAsTimestamp(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public long getDateFieldAsTimestamp() {
        // Reads the field's timestamp value without checking hasDateField.
        return _fldDateField.getValueAsTimestamp();
    }
    
    @JsonIgnore
    final public void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }
    
    final public boolean hasDateField() {
        return _fldDateField.hasValue();
    }
    
    final public void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }
    static public final int getCharFieldFieldId() {
        return 45;
    }
    
    @JsonProperty("charField")
    final public void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public char getCharField() {
        return _fldCharField.getValue();
    }
    
    @JsonIgnore
    final public void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }
    
    final public boolean hasCharField() {
        return _fldCharField.hasValue();
    }
    
    final public void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }
    static public final int getCurrencyFieldFieldId() {
        return 47;
    }
    
    @JsonProperty("currencyField")
    final public void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Currency clears the field rather than storing anything.
        if (val != null) _fldCurrencyField.setValue(val);
        else _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("currencyField")
    final public Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }
    
    @JsonIgnore
    final public void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }
    
    final public boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }
    
    final public void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    static public final int getEnumArrayFieldFieldId() {
        return 18;
    }
    
    // Builds a standalone repeated buffer for wire id 18, using the same enum adapter and the
    // Ignore null-check policy as the schema's list field.
    final static public XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(((short)18), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("enumArrayField")
    final public void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null and empty input mean "no values"; when the field is already empty the method
        // returns early and does not mark the entity dirty.
        if (val == null || val.length == 0) {
            if (_fldEnumArrayField.getValues().size() == 0) return;
            _fldEnumArrayField.clearValue();
        }
        else {
            // A non-empty array replaces every current value of the field.
            if (val.length > 0) _fldEnumArrayField.setValues(val);
            else _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears the field; otherwise the field takes its values from the
        // iterator.
        if (val != null) _fldEnumArrayField.setValuesFrom(val);
        else _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("enumArrayField")
    final public void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one value to the list; the value goes to the field as given.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    @Deprecated @JsonIgnore
    final public void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or empty input with an already empty field returns early, leaving the dirty flag
        // untouched.
        if (val == null || val.isEmpty()) {
            if (_fldEnumArrayField.getValues().size() == 0) return;
        }
        // Otherwise the field is cleared first, so a null list on a non-empty field leaves it
        // empty, and each element is then appended in list order.
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i=0; i < val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("enumArrayField")
    final public Enumeration[] getEnumArrayField() {
        // Returns null when the list has no values, which lets Jackson omit the property under
        // NON_EMPTY.
        return _fldEnumArrayField.getValues().size() > 0 ? _fldEnumArrayField.getValuesAsArray() : null;
    }
    
    @Override
    final public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Falls back to the shared empty constant, so callers get no null.
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    @Override @JsonIgnore
    final public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Copies the values into a new XIndexedList on each call, so changes to the returned list
        // do not reach the field.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) rc.add(it.next());
        }
        return rc;
    }
    
    @Override @JsonIgnore
    final public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the field's own iterator rather than a copy of the values.
        return _fldEnumArrayField.getValueIterator();
    }
    
    final public void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getEnumWithZeroArrayFieldFieldId() {
        return 20;
    }
    
    // Builds a standalone repeated buffer for wire id 20 with the MAX_VALUE null-marker adapter.
    final static public XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(((short)20), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("enumWithZeroArrayField")
    final public void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same early return as setEnumArrayField: null or empty input on an already empty field
        // changes nothing and leaves the entity clean.
        if (val == null || val.length == 0) {
            if (_fldEnumWithZeroArrayField.getValues().size() == 0) return;
            _fldEnumWithZeroArrayField.clearValue();
        }
        else {
            if (val.length > 0) _fldEnumWithZeroArrayField.setValues(val);
            else _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldEnumWithZeroArrayField.setValuesFrom(val);
        else _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("enumWithZeroArrayField")
    final public void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEnumWithZeroArrayField.addValue(val);
        _isDirty = true;
    }
    
    @Deprecated @JsonIgnore
    final public void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            if (_fldEnumWithZeroArrayField.getValues().size() == 0) return;
        }
        clearEnumWithZeroArrayField();
        if (val != null && val.size() > 0) {
            for (int i=0; i < val.size(); i++) {
                _fldEnumWithZeroArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("enumWithZeroArrayField")
    final public EnumerationWithZero[] getEnumWithZeroArrayField() {
        return _fldEnumWithZeroArrayField.getValues().size() > 0 ? _fldEnumWithZeroArrayField.getValuesAsArray() : null;
    }
    
    @Override
    final public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
    
    @Override @JsonIgnore
    final public XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while (it.hasNext()) rc.add(it.next());
        }
        return rc;
    }
    
    @Override @JsonIgnore
    final public XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return _fldEnumWithZeroArrayField.getValueIterator();
    }
    
    final public void clearEnumWithZeroArrayField() {
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getBooleanArrayFieldFieldId() {
        return 22;
    }
    
    // Builds a standalone repeated boolean buffer for wire id 22; initialBufferLength and isNative
    // are passed through as given.
    final static public XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer(((short)22), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("booleanArrayField")
    final public void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The field is cleared first, so null or empty input leaves it empty. Unlike the enum list
        // setters, the entity is marked dirty even when nothing changed.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) _fldBooleanArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before it is tested, so copying starts at the first element
        // wherever the caller left it; an empty iterator leaves the cleared field empty.
        if (val != null && val.toFirst().hasNext()) _fldBooleanArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one value and marks the entity dirty.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("booleanArrayField")
    final public boolean[] getBooleanArrayField() {
        // Returns null when getValuesOrNullIfNotSet is null, meaning the list was never set;
        // otherwise the values are returned as an array.
        return _fldBooleanArrayField.getValuesOrNullIfNotSet() != null ? _fldBooleanArrayField.getValuesAsArray() : null;
    }
    
    final public boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        // Falls back to the shared empty boolean array, so callers get no null.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    @JsonIgnore
    final public XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }
    
    final public void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getByteArrayFieldFieldId() {
        return 24;
    }
    
    // Standalone repeated byte buffer for wire id 24.
    final static public XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer(((short)24), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("byteArrayField")
    final public void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same clear-then-set rule as the boolean list: null or empty input empties the field.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) _fldByteArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // The byte iterator is rewound with toFirst before copying, as with the other primitive
        // list fields.
        if (val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("byteArrayField")
    final public byte[] getByteArrayField() {
        // Null when the field is not set; use getByteArrayFieldEmptyIfNull or
        // getByteArrayFieldCount to avoid the null.
        return _fldByteArrayField.getValuesOrNullIfNotSet() != null ? _fldByteArrayField.getValuesAsArray() : null;
    }
    
    final public byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    @JsonIgnore
    final public XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    
    final public void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getShortArrayFieldFieldId() {
        return 26;
    }
    
    // Standalone repeated short buffer for wire id 26.
    final static public XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer(((short)26), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("shortArrayField")
    final public void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) _fldShortArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("shortArrayField")
    final public short[] getShortArrayField() {
        // Null when the field is not set, which lets Jackson omit it under NON_EMPTY.
        return _fldShortArrayField.getValuesOrNullIfNotSet() != null ? _fldShortArrayField.getValuesAsArray() : null;
    }
    
    final public short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    @JsonIgnore
    final public XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    
    final public void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getIntArrayFieldFieldId() {
        return 28;
    }
    
    // Standalone repeated int buffer for wire id 28.
    final static public XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer(((short)28), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("intArrayField")
    final public void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // Replaces the whole list only for a non-empty array; an empty array and null both leave
        // the cleared field empty.
        if (val != null && val.length > 0) _fldIntArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("intArrayField")
    final public int[] getIntArrayField() {
        return _fldIntArrayField.getValuesOrNullIfNotSet() != null ? _fldIntArrayField.getValuesAsArray() : null;
    }
    
    final public int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    @JsonIgnore
    final public XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    
    final public void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getLongArrayFieldFieldId() {
        return 30;
    }
    
    // Standalone repeated long buffer for wire id 30.
    final static public XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer(((short)30), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("longArrayField")
    final public void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) _fldLongArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("longArrayField")
    final public long[] getLongArrayField() {
        // Null when not set, otherwise the values as an array.
        return _fldLongArrayField.getValuesOrNullIfNotSet() != null ? _fldLongArrayField.getValuesAsArray() : null;
    }
    
    final public long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    @JsonIgnore
    final public XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    
    final public void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getFloatArrayFieldFieldId() {
        return 32;
    }
    
    // Standalone repeated float buffer for wire id 32.
    final static public XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer(((short)32), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("floatArrayField")
    final public void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("floatArrayField")
    final public float[] getFloatArrayField() {
        // Null when not set, otherwise the values as an array.
        return _fldFloatArrayField.getValuesOrNullIfNotSet() != null ? _fldFloatArrayField.getValuesAsArray() : null;
    }
    
    final public float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    @JsonIgnore
    final public XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    
    final public void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getDoubleArrayFieldFieldId() {
        return 34;
    }
    
    // Standalone repeated double buffer for wire id 34.
    final static public XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer(((short)34), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("doubleArrayField")
    final public void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) _fldDoubleArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDoubleArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("doubleArrayField")
    final public double[] getDoubleArrayField() {
        // Null when not set, otherwise the values as an array.
        return _fldDoubleArrayField.getValuesOrNullIfNotSet() != null ? _fldDoubleArrayField.getValuesAsArray() : null;
    }
    
    final public double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    @JsonIgnore
    final public XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }
    
    final public void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 35, at schema position 22.
    static public final int getStringFieldFieldId() {
        return 35;
    }
    
    @JsonProperty("stringField")
    final public void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null String clears the field, so getStringField returns what the field gives for an
        // unset value and hasStringField is false.
        if (val != null) _fldStringField.setValue(val);
        else _fldStringField.clearValue();
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("stringField")
    final public String getStringField() {
        return _fldStringField.getValue();
    }
    
    @JsonIgnore
    final public void lendStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only an initialized, non-null XString is passed to the field.
        if (val != null && val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected with IllegalArgumentException before the field
            // changes; only immutable values are accepted here.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringField.setValue(val);
            _isDirty = true;
        }
        else {
            // Null, uninitialized or null-valued input falls back to clearing through
            // setStringField, which also marks the entity dirty.
            setStringField((String)null);
        }
    }
    
    @JsonIgnore
    final public void setStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passes the long straight to the field's setValueFrom(long); what the number means is
        // decided by XbufStringField.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        T to = null;
        if (_fldStringField.hasValue()) {
            to = factory.create(false);
            _fldStringField.getValueTo(to);
        }
        return to;
    }
    
    @JsonIgnore
    final public void setStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null XString, or one whose isNull is true, clears the field; any other value is set
        // from it.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void getStringFieldTo(XString val) {
        // Fills the caller's XString; what happens for an unset field is decided by the field.
        _fldStringField.getValueTo(val);
    }
    
    @JsonIgnore
    final public XString getStringFieldUnsafe() {
        // Returns the field's raw XString directly, so the caller sees whatever object the field
        // holds.
        return _fldStringField.getRawValue();
    }
    
    @JsonIgnore
    final public void setStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source field throws IllegalArgumentException; otherwise the value is taken from
        // it.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufStringField getStringFieldField() {
        return _fldStringField;
    }
    
    final public boolean hasStringField() {
        return _fldStringField.hasValue();
    }
    
    final public void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }
    static public final int getPooledStringFieldFieldId() {
        // Wire id 32733 sits at schema position 23, so on the wire desync expects it after id 35
        // and before id 36.
        return 32733;
    }
    
    @JsonProperty("pooledStringField")
    final public void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same null-clears rule as setStringField.
        if (val != null) _fldPooledStringField.setValue(val);
        else _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("pooledStringField")
    final public String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }
    
    @JsonIgnore
    final public void lendPooledStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as lendStringField: only an initialized, non-null, immutable XString is passed
        // to the field, and a mutable one throws.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
        else {
            setPooledStringField((String)null);
        }
    }
    
    @JsonIgnore
    final public void setPooledStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        T to = null;
        // Creates the target XString only when the field has a value; otherwise it returns null.
        if (_fldPooledStringField.hasValue()) {
            to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
        }
        return to;
    }
    
    @JsonIgnore
    final public void setPooledStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        }
        else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }
    
    @JsonIgnore
    final public XString getPooledStringFieldUnsafe() {
        // Returns the field's raw XString, like getStringFieldUnsafe.
        return _fldPooledStringField.getRawValue();
    }
    
    @JsonIgnore
    final public void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }
    
    final public boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }
    
    final public void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    static public final int getStringArrayFieldFieldId() {
        return 36;
    }
    
    // Standalone repeated string buffer for wire id 36, with the Throw null-check policy used by
    // the schema's string list.
    final static public XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufStringListField.createFieldBuffer(((short)36), false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @SuppressWarnings("unchecked")
    @JsonProperty("stringArrayField")
    final public void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringArrayField.clearValue();
        // Clear-then-set: null or empty input leaves the list empty, and the entity is marked
        // dirty either way.
        if (val != null && val.length > 0) _fldStringArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringArrayField.clearValue();
        // Rewinds the iterator with toFirst and copies only when it has at least one element.
        if (val != null && val.toFirst().hasNext()) _fldStringArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one string, subject to the field's Throw null-check policy.
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("stringArrayField")
    final public String[] getStringArrayField() {
        // Null when the list was never set.
        return _fldStringArrayField.getValuesOrNullIfNotSet() != null ? _fldStringArrayField.getValuesAsArray() : null;
    }
    
    final public String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        // When the list is unset, this returns what the field's getValuesAsArray gives, instead of
        // a shared constant as the primitive versions do.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    
    @JsonIgnore
    final public XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }
    
    final public void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getDateArrayFieldFieldId() {
        return 44;
    }
    
    // Standalone repeated date buffer for wire id 44, with the Throw null-check policy.
    final static public XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableDateListField.createFieldBuffer(((short)44), false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @SuppressWarnings("unchecked")
    @JsonProperty("dateArrayField")
    final public void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDateArrayField.clearValue();
        // Clear-then-set, like the other list setters.
        if (val != null && val.length > 0) _fldDateArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDateArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one Date, subject to the field's Throw null-check policy.
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("dateArrayField")
    final public Date[] getDateArrayField() {
        // Null when the list was never set.
        return _fldDateArrayField.getValuesOrNullIfNotSet() != null ? _fldDateArrayField.getValuesAsArray() : null;
    }
    
    final public Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        // Falls back to the shared empty Date array.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @JsonIgnore
    final public XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }
    
    final public void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }
    static public final int getCharArrayFieldFieldId() {
        return 46;
    }
    
    // Standalone repeated char buffer for wire id 46.
    final static public XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer(((short)46), initialBufferLength, isNative);
    }
    
    @SuppressWarnings("unchecked")
    @JsonProperty("charArrayField")
    final public void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) _fldCharArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("charArrayField")
    final public char[] getCharArrayField() {
        // Null when not set, otherwise the values as an array.
        return _fldCharArrayField.getValuesOrNullIfNotSet() != null ? _fldCharArrayField.getValuesAsArray() : null;
    }
    
    final public char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    @JsonIgnore
    final public XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    
    final public void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    // Accessors of the newer ISMATckEmbeddedEntity2 that this generated class predates: the
    // boxed forms are null when the field is not set, the counts 0.
    final public Boolean getBooleanFieldAsObject() { return hasBooleanField() ? getBooleanField() : null; }
    final public Byte getByteFieldAsObject() { return hasByteField() ? getByteField() : null; }
    final public Short getShortFieldAsObject() { return hasShortField() ? getShortField() : null; }
    final public Integer getIntFieldAsObject() { return hasIntField() ? getIntField() : null; }
    final public Long getLongFieldAsObject() { return hasLongField() ? getLongField() : null; }
    final public Float getFloatFieldAsObject() { return hasFloatField() ? getFloatField() : null; }
    final public Double getDoubleFieldAsObject() { return hasDoubleField() ? getDoubleField() : null; }
    final public Character getCharFieldAsObject() { return hasCharField() ? getCharField() : null; }
    final public Long getDateFieldAsTimestampObject() { return hasDateField() ? getDateFieldAsTimestamp() : null; }
    // Converts the millisecond timestamp; for example 1500 gives the instant 1.5 seconds after the
    // epoch.
    final public java.time.Instant getDateFieldAsInstant() { return hasDateField() ? java.time.Instant.ofEpochMilli(getDateFieldAsTimestamp()) : null; }
    // A null value clears the field, as a negative timestamp does.
    final public void setDateFieldAsInstant(java.time.Instant val) { setDateFieldAsTimestamp(val != null ? val.toEpochMilli() : -1); }
    // Copies up to length bytes of the field into the buffer, from index 0.
    final public void getByteArrayFieldTo(com.prilavia.io.IOBuffer buffer, int length) {
        // Reads through the null-safe getter, so an unset field copies nothing.
        final byte[] val = getByteArrayFieldEmptyIfNull();
        // Stops at whichever is shorter, the requested length or the stored values: with 3 stored
        // bytes and length 5, only indices 0 to 2 of the buffer are written.
        for (int i = 0; i < length && i < val.length; i++) buffer.putByte(i, val[i]);
    }
    // Sets the field to the length bytes of the buffer from index offset.
    final public void setByteArrayFieldFrom(com.prilavia.io.IOBuffer buffer, int offset, int length) {
        // A length of 0 gives an empty array, which setByteArrayField turns into an empty field. A
        // negative length throws NegativeArraySizeException before the field is touched.
        final byte[] val = new byte[length];
        for (int i = 0; i < length; i++) val[i] = buffer.getByte(offset + i);
        // Goes through setByteArrayField, so the read-only check and the dirty flag apply after
        // the bytes are read.
        setByteArrayField(val);
    }
    // Same as the XString.Factory variant: null when unset, otherwise a new XString from
    // create(false) filled with the value.
    final public <T extends XString> T getStringFieldTo(com.prilavia.lang.IXStringFactory<T> factory) {
        T to = null;
        if (_fldStringField.hasValue()) {
            to = factory.create(false);
            _fldStringField.getValueTo(to);
        }
        return to;
    }
    // Pooled-string counterpart of the IXStringFactory getter, returning null when the field is
    // unset.
    final public <T extends XString> T getPooledStringFieldTo(com.prilavia.lang.IXStringFactory<T> factory) {
        T to = null;
        if (_fldPooledStringField.hasValue()) {
            to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
        }
        return to;
    }
    // Each count is 0 when the list was never set, and otherwise the size of the field's value
    // list.
    final public int getBooleanArrayFieldCount() { return _fldBooleanArrayField.getValuesOrNullIfNotSet() != null ? _fldBooleanArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getByteArrayFieldCount() { return _fldByteArrayField.getValuesOrNullIfNotSet() != null ? _fldByteArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getShortArrayFieldCount() { return _fldShortArrayField.getValuesOrNullIfNotSet() != null ? _fldShortArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getIntArrayFieldCount() { return _fldIntArrayField.getValuesOrNullIfNotSet() != null ? _fldIntArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getLongArrayFieldCount() { return _fldLongArrayField.getValuesOrNullIfNotSet() != null ? _fldLongArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getFloatArrayFieldCount() { return _fldFloatArrayField.getValuesOrNullIfNotSet() != null ? _fldFloatArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getDoubleArrayFieldCount() { return _fldDoubleArrayField.getValuesOrNullIfNotSet() != null ? _fldDoubleArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getDateArrayFieldCount() { return _fldDateArrayField.getValuesOrNullIfNotSet() != null ? _fldDateArrayField.getValuesOrNullIfNotSet().size() : 0; }
    final public int getCharArrayFieldCount() { return _fldCharArrayField.getValuesOrNullIfNotSet() != null ? _fldCharArrayField.getValuesOrNullIfNotSet().size() : 0; }
    // Wire id 48, at the last schema position, 27.
    static public final int getCurrencyArrayFieldFieldId() {
        return 48;
    }

    @SuppressWarnings("unchecked")
    @JsonProperty("currencyArrayField")
    final public void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.clearValue();
        // Clear-then-set, like the other list setters.
        if (val != null && val.length > 0) _fldCurrencyArrayField.setValues(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    final public void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.clearValue();
        // Rewinds the iterator and copies only when it has at least one element.
        if (val != null && val.toFirst().hasNext()) _fldCurrencyArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @JsonIgnore
    final public void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("currencyArrayField")
    final public Currency[] getCurrencyArrayField() {
        // Null when the list was never set.
        return _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null ? _fldCurrencyArrayField.getValuesAsArray() : null;
    }
    
    final public Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        // When unset, this returns what getValuesAsArray gives, as for the string list.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    
    @JsonIgnore
    final public XIterator<Currency> getCurrencyArrayFieldIterator() {
        // Returns the field's own iterator.
        return _fldCurrencyArrayField.getValueIterator();
    }
    
    final public void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }
    
    // True after any mutator since the last sync or deserialize.
    final public boolean isDirty() {
        return _isDirty; 
    }
    
    // Builds new field objects on every call, so each entity's schema is its own. The array index
    // is the schema position used by the bitmasks, by sync's late boundary and by the values in
    // fieldMapById and fieldMapByName, and it differs from the wire id; for example position 13
    // holds wire id 18.
    static public final XbufSchema createSchema() {
        // Size 28 must match the number of entries in fieldMapById and fieldMapByName and the 28
        // handles looked up in the constructor.
        XbufField[] fields = new XbufField[28];
        // Field names here are the keys the constructor uses in _schema.field(...).
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        // The enum fields take their adapters, which decide how null and unknown values are
        // written and read.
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
        // The enum lists use the Ignore null-check policy, while the string, date and currency
        // lists use Throw.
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
        // The name and id maps are static and filled in the static block further down, so they
        // must be ready before any instance is built.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    final private int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Syncs first so the copied bytes include every mutator call made since the last write.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Copies the whole backing buffer, from 0 to its length, to offset and returns that
        // length.
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    final public byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized exactly to the serialized length.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    final public ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Allocates a heap ByteBuffer whose capacity equals the serialized length and copies the
        // bytes into it.
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    final public IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // IOBuffer.create gets the exact length; useNative is passed through as given.
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    // Always true: content lives in the backing buffer.
    final public boolean isBufferBacked() {
        return true;
    }
       
    @JsonIgnore
    final public int getSerializeToNativeLength() {
        // Syncs so the reported length equals the byte count the next serializeToNative will
        // write, provided nothing changes in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    final public int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // The caller must supply memory at address plus addressOffset with room for at least the
        // synced length.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    final private SMATckEmbeddedEntity2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // Resetting first drops the previous content, so the new bytes are parsed into a clean
        // container.
        _container.reset();
        // Copies length bytes from the source at offset into the backing buffer at 0.
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // Parses the copied bytes into field values through this entity's desync callback.
        _container.desync(desyncPolicy);
        // The fields and the buffer now agree, so the entity is marked clean and the next sync has
        // nothing to write.
        _isDirty = false;
        return this;
    }
    
    // Copy is the default policy.
    final private SMATckEmbeddedEntity2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Same sequence as the packet-buffer overload: reset, copy to 0, parse, mark clean. copyInto
    // relies on it.
    final public SMATckEmbeddedEntity2 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    final public SMATckEmbeddedEntity2 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    final public SMATckEmbeddedEntity2 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies the whole array, starting at 0.
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    final public SMATckEmbeddedEntity2 deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    final public SMATckEmbeddedEntity2 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, starting at the buffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    final public SMATckEmbeddedEntity2 deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    final public SMATckEmbeddedEntity2 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies length bytes from native memory at address plus offset into the backing buffer at
        // 0.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    final public SMATckEmbeddedEntity2 deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }
   
    // Writes the set fields back into the backing buffer after mutators, then marks the entity
    // clean.
    final public void sync() {
        // With hint bit value 1, the container does the whole sync itself and this method's
        // per-field writes are skipped.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean entity's buffer already matches its fields, so nothing is written.
        if (!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the byte position where field writing starts; pos then advances by the
        // byte count each field's sync returns.
        int pos = _container.syncPrepare();
        try {
            // With no boundary the method writes no field, but the finally block still runs
            // syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            // Presence flags are indexed by each field's index in the container.
            final boolean[] hasValues = _container.getHasValues();
            // A field at schema position k is written only when k is at or above the boundary and
            // the field has a value. For example, with a boundary of 22, IntField at position 6 is
            // not written here, while a set StringField at 22 is written at pos, and pos grows by
            // the returned length.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) {
                pos += _fldEnumWithZeroField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) {
                pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
        }
        finally {
            // Runs on every path, including the early returns, so syncDone always follows
            // syncPrepare and the dirty flag is always cleared.
            _container.syncDone();
            _isDirty= false;
        }
    }
    
    // Maps field names to schema positions; passed to XbufSchema.create by createSchema.
    final private static HashMap<String, Integer> fieldMapByName;
    // Maps wire ids to schema positions; passed to XbufSchema.create by createSchema.
    final private static OpenIntObjectHashMap fieldMapById;
    
    static {
        // Colt map sized for 28 entries, with load factors 0 and 0.5.
        fieldMapById = new OpenIntObjectHashMap(28, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(28);
        // Each pair records one field twice: its wire id and its name, both to the same position,
        // here id 1 and "XRogType" to 0.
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
        // The out-of-sequence id 32733 still maps to position 23, between StringField and
        // StringArrayField.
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
    }
    
    // Scratch object handed to XbufField.fieldId and XbufField.skip in desync; one per instance,
    // reused across calls.
    final private XbufField.VarintDesyncLength varintDesyncLength;
       
    // Parses fields from buffer starting at pos and returns the number of bytes consumed. Ids are
    // matched once each, in schema order, so fields must appear in that order. An id that does not
    // fit the remaining order ends parsing: ids 17 then 1 consume field 17 and then return, since
    // no later test matches 1.
    final public int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // With hint bit value 1, no bytes are consumed here.
        if ((_optimizationHints & 1) == 1) return 0;
        // Hint bit value 2 also stops parsing here, consuming no bytes.
        if ((_optimizationHints & 2) == 2) return 0;
        // Parsing stops at the buffer's current length.
        final int limit = buffer.getLength();
        int len = 0;
        // An empty region consumes nothing.
        if (pos + len >= limit) return len;
        // Reads the id of the field at the next unread byte.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // When an interest mask exists and this field's bit is clear, the field's bytes are
            // skipped without being parsed; otherwise the field parses its own value. Either way
            // len grows by the bytes passed over.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 0) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stops once the next unread byte reaches the limit, so no id is read past the end.
            if (pos + len >= limit) return len;
            // Reads the next id for the following tests.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Position 1 interest bit guards EnumField, id 17; each later block tests the bit of its
        // own schema position.
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 3) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 5) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 6) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 29) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 7) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 31) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 9) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 43) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 10) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 45) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 11) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 47) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 12) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // From here the list fields follow, starting at position 13 with wire id 18, even though
        // their ids interleave with the scalar ids on the number line.
        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 13) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 14) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 15) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 17) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 18) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 30) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 19) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 20) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 34) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 21) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // StringField, id 35, at position 22.
        if (id == 35) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 22) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // PooledStringField, id 32733, tested between 35 and 36 to match its schema position 23.
        if (id == 32733) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 23) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 36) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 24) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 44) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 25) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 46) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 26) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // CurrencyArrayField, id 48, is the last field tested.
        if (id == 48) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 27) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Any id left unmatched after the last test ends parsing; len covers only the fields
        // matched so far.
        return len;
    }
     
    // Prepares a pooled entity for reuse: content, bitmask, read-only flag and dirty flag are
    // reset, while the ownership count is left to undispose.
    @Override
    final public SMATckEmbeddedEntity2 init() {
        clearFieldReferences();
        // Drops the previous entity's bytes and field values.
        _container.reset();
        // Zeroes every presence bit from the previous use.
        Arrays.fill(_fieldBitmask, 0);
        // A reused entity is writable again even if its last user made it read-only.
        readOnly = false;
        _isDirty = false;
        return this;
    }
      
    // The pool sets itself here; from then on acquire, dispose and undispose enforce the count
    // checks.
    @Override
    final public SMATckEmbeddedEntity2 setPool(UtlPool<SMATckEmbeddedEntity2> pool) {
        _pool = pool;
        return this;
    }

    final public UtlPool<SMATckEmbeddedEntity2> getPool() {
        return _pool;
    }
    
    // Always true, since ownership is counted in _ownershipCount.
    final public boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner. For example, create() gives 1, acquire gives 2, one dispose gives 1, and a
    // second dispose gives 0 and returns the entity to the pool.
    final public SMATckEmbeddedEntity2 acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        // A result of 1 or less means the count was 0 or below, so the entity had already been
        // disposed; for a pooled entity this throws.
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    
    // Current number of owners as counted by acquire, dispose and undispose.
    final public int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    // Removes an owner; the last dispose returns a pooled entity to its pool.
    final public void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        // Going below 0 means one dispose too many, which throws for a pooled entity.
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        // Only the transition to exactly 0 puts the entity back, so it is returned once per
        // ownership cycle.
        if (val == 0 && _pool != null) _pool.put(this);
    }
    
    // Called by create() on an entity taken from the pool, moving its count from 0 to 1.
    final private SMATckEmbeddedEntity2 undispose() {
    	final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        // A previous count other than 0 means the entity was still owned, which throws for a
        // pooled entity.
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    
    // Builds the copy through the public setters on a fresh pooled entity, so the result is owned
    // by the caller with a count of 1 and is dirty until synced.
    @Override
    final public Object clone() {
        // Set scalar fields are copied one by one; unset ones stay unset on the fresh entity.
        SMATckEmbeddedEntity2 clonee = SMATckEmbeddedEntity2.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            clonee.setEnumWithZeroField(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasByteField()) {
            clonee.setByteField(getByteField());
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
        if (hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // The array is copied element by element; the enum constants themselves are shared.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i=0; i < cloner_enumArrayField.length; ++i) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
            // On a fresh entity whose list is empty, setEnumArrayField(null) returns early and
            // changes nothing.
            clonee.setEnumArrayField(null);
        }
        EnumerationWithZero[] cloner_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (cloner_enumWithZeroArrayField != null) {
            EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
            for (int i=0; i < cloner_enumWithZeroArrayField.length; ++i) {
                clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
            }
            clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
        }
        else {
            clonee.setEnumWithZeroArrayField(null);
        }
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            // Primitive arrays are copied with clone() before being handed to the setter.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else {
            // An unset source list leaves the target cleared.
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else {
            clonee.clearByteArrayField();
        }
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else {
            clonee.clearDoubleArrayField();
        }
        // Strings are copied only when present.
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else {
            clonee.clearStringArrayField();
        }
        Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            // clone() copies the array only; the Date objects are shared with the array the getter
            // returned.
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else {
            clonee.clearDateArrayField();
        }
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else {
            clonee.clearCharArrayField();
        }
        Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }
    
    // Copies by bytes rather than through setters; the result is a pooled entity owned by the
    // caller.
    final public SMATckEmbeddedEntity2 copy() {
        SMATckEmbeddedEntity2 copy = SMATckEmbeddedEntity2.create();
        copyInto(copy);
        return copy;
    }
    
    // Replaces the target's content with this entity's serialized bytes.
    final public void copyInto(SMATckEmbeddedEntity2 copy) {
        // deserializeFromIOElasticBuffer does not test readOnly, so the check is made here before
        // anything is overwritten.
        if (copy.readOnly) throw new IllegalStateException("target is read only");
        // Syncs the source so recent setter calls are included in the bytes copied.
        sync();
        // The target is reset, filled with the source's bytes, parsed with the Copy policy, and
        // left clean.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }
    
    final public boolean isValid() {
        return true;
    }
    
    final public void getValidationErrors(List<XString> results, String errorPrefix) {
    }
    
    // Builds a one-line summary: scalar fields appear only when set, while every list field
    // appears, as "null" when unset.
    @Override
    final public String toString() {
        // A new formatter is made on each call; for example a date at the epoch prints as
        // 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are printed in GMT whatever the default time zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written so far, so a comma goes before every entry except the
        // first.
        int c=0;
        if (hasXRogType()) {
            builder.append((0 == c++ ? "" : ",")).append("XRogType=").append(getXRogType());
        }
        if (hasEnumField()) {
            builder.append((0 == c++ ? "" : ",")).append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append((0 == c++ ? "" : ",")).append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append((0 == c++ ? "" : ",")).append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append((0 == c++ ? "" : ",")).append("ByteField=").append(getByteField());
        }
        if (hasShortField()) {
            builder.append((0 == c++ ? "" : ",")).append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append((0 == c++ ? "" : ",")).append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append((0 == c++ ? "" : ",")).append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append((0 == c++ ? "" : ",")).append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append((0 == c++ ? "" : ",")).append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // Formats the date with the GMT pattern, or prints "null" when the getter returns
            // null.
            builder.append((0 == c++ ? "" : ",")).append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
            builder.append((0 == c++ ? "" : ",")).append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append((0 == c++ ? "" : ",")).append("CurrencyField=").append(getCurrencyField());
        }
        // Arrays.toString prints "null" for the null an unset list getter returns.
        builder.append((0 == c++ ? "" : ",")).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append((0 == c++ ? "" : ",")).append("StringField=").append(getStringField());
        }
        if (hasPooledStringField()) {
            builder.append((0 == c++ ? "" : ",")).append("PooledStringField=").append(getPooledStringField());
        }
        builder.append((0 == c++ ? "" : ",")).append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append((0 == c++ ? "" : ",")).append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // Closes the brace opened at the start.
        builder.append("}");
        return builder.toString();
    }
    
    // Pool factory that builds instances and typed arrays of them on request.
    static private final class Factory implements UtlPool.Factory<SMATckEmbeddedEntity2> {
        @Override
        final public SMATckEmbeddedEntity2 createItem(Object object) {
            // The pool's argument is ignored; each new item uses the class-wide starting buffer
            // size.
            return new SMATckEmbeddedEntity2(initialBackingBufferSize);
        }

        @Override
        final public SMATckEmbeddedEntity2[] createItemArray(int size) {
            // Typed array for the pool's internal storage.
            return new SMATckEmbeddedEntity2[size];
        }      
    }
}
