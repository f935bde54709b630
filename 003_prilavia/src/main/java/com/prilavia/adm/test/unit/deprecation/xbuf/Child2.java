/*
 * Child2 keeps one record of 33 typed fields. The values live in per-field XbufField handles that
 * share an XbufFieldContainer, which sits on top of a packet buffer. Setters write into those
 * handles and set _isDirty. sync() then writes each present field into the backing buffer in index
 * order. The serialize methods copy that buffer out, and the deserialize methods copy bytes in and
 * let the container drive desync(...) to decode them back into the fields. Instances come from a
 * thread-enabled UtlPool through create() and are reference counted by acquire() and dispose().
 * Nested Child3 values in ChildField and ChildArrayField are disposed by this object when they are
 * replaced, cleared or overwritten by a deserialize. Class-wide setup through setFieldInterest and
 * optimizeFor must happen before the first constructor call, because the constructor applies the
 * interest mask to its schema and then locks that setup.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIntAdapter;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Date;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import java.util.Currency;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import java.util.Arrays;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * The typeId 1002 given to AdmFactoryInfo is the same number that is concatenated into the entity
 * pool's name further down. JsonPropertyOrder lists 32 JSON names in schema index order. xRogType
 * and _xFieldBitmask_ are not in that list, so Jackson places them after the listed properties.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1002)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField"})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    // Pool factory for this class. createItem ignores its context argument and builds every pooled
    // instance through the size-taking constructor, so all pooled objects start with the same
    // initial backing buffer capacity.
    private static final class Factory implements UtlPool.Factory<Child2> {
        public final Child2 createItem(Object context) { return new Child2(initialBackingBufferSize); }
        public final Child2[] createItemArray(int size) { return new Child2[size]; }
    }

    // Converts EnumField between wire ints and Enumeration constants. 0 maps to null in both
    // directions, and a null constant is written as 0. A nonzero int with no matching constant is
    // rejected by canAdaptFrom and also reads back as null from adaptFrom. A zero-length newArray
    // returns Enumeration.EMPTY_ARRAY instead of allocating a new array.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        @Override public final Enumeration adaptFrom(int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
        @Override public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        @Override public final Enumeration[] newArray(int size) {
            if(size==0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Applies the same 0-means-null rule to IntEnumField. A wire int that IntEnumeration.hasValue
    // does not know adapts to null, and adaptTo writes the constant's val field.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
        @Override public final IntEnumeration adaptFrom(int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(IntEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final IntEnumeration[] newArray(int size) {
            if(size==0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };

    // CharEnumField adapter, with the same rules. The wire value is the int held in
    // CharEnumeration.val, and 0 is reserved for null.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
        @Override public final CharEnumeration adaptFrom(int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final CharEnumeration[] newArray(int size) {
            if(size==0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };

    // StringEnumField adapter, with the same rules. Even this enum travels as an int: adaptTo
    // writes StringEnumeration.val, or 0 for null.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
        @Override public final StringEnumeration adaptFrom(int from) { return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(StringEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final StringEnumeration[] newArray(int size) {
            if(size==0) return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // The repeated enum fields get their own adapter instances with identical rules. This one is
    // passed both to the EnumArrayField list in createSchema and to
    // createEnumArrayFieldFieldBuffer, so both paths map values the same way.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        @Override public final Enumeration adaptFrom(int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
        @Override public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        @Override public final Enumeration[] newArray(int size) {
            if(size==0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Adapter for IntEnumArrayField, used by createSchema and createIntEnumArrayFieldFieldBuffer.
    // An element whose int is 0 or unknown adapts to null.
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
        @Override public final IntEnumeration adaptFrom(int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(IntEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final IntEnumeration[] newArray(int size) {
            if(size==0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };

    // Adapter for CharEnumArrayField, shared by the schema and the deprecated buffer factory for
    // that field.
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
        @Override public final CharEnumeration adaptFrom(int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final CharEnumeration[] newArray(int size) {
            if(size==0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };

    // Adapter for StringEnumArrayField. Like the others, a zero-length newArray returns
    // StringEnumeration.EMPTY_ARRAY instead of allocating.
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
        @Override public final StringEnumeration adaptFrom(int from) { return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(StringEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final StringEnumeration[] newArray(int size) {
            if(size==0) return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // Disposes child values that were desynced while iterating the child array
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>() {
        // wasDesyncd comes from XbufListField while getChildArrayFieldIterator is being walked.
        // Only values flagged that way are disposed; other iterated values are left untouched.
        @Override public final void handleIteratedValue(Child3 value, boolean wasDesyncd) { if(wasDesyncd) value.dispose();}
    };

    // List field type that lets another record embed repeated Child2 values. Each element is
    // encoded through Field, built with the same id and name, and createTypeArray gives the
    // generic base class a typed Child2[] to fill.
    public static final class ListField extends XbufListField<Child2> {
        private ListField(short id, String name) { super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name)); }
        public static ListField create(short id, String name) { return new ListField(id, name); }
        protected final Child2[] createTypeArray(int size) { return new Child2[size]; }
    }

    // Field type that lets another record embed one Child2. The length comes from this object's
    // container, serializing syncs it and copies its backing buffer, and deserializing fills a
    // fresh pooled instance using the Copy policy. A null value reports and writes zero bytes.
    public static final class Field extends XbufVariableLengthField<Child2> {
        private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
        public static Field create(short id, String name) { return new Field(id, name); }
        @Override protected final int serializedLength(Child2 val) { return val != null ? val._container.getSerializedLength() : 0; }
        @Override protected final int serialize(PktBuffer buffer, int offset, Child2 val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
        /**
         * The new instance comes from create() with ownership count 1. The list or record that
         * receives it becomes responsible for disposing it.
         */
        @Override protected final Child2 deserialize(PktBuffer buffer, int offset, int length) { Child2 val = Child2.create(); val.deserializeFromPacketBuffer(buffer, offset, length); return val; }
        @Override protected final String toString(Child2 val) { return val.toString(); }
    }

    // Initial backing buffer capacity in bytes for each instance. It is read through
    // XbufHeuristics under the key "initialbackingbuffersize" for this class, and 256 is used when
    // no property is configured.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);
    // Shared zero-length Child2 array for callers that need an empty result without allocating.
    public static final Child2[] EMPTY_ARRAY = new Child2[0];
    // Owns the backing buffer, the desync policy and the per-field has-value flags that sync()
    // reads. It is assigned only in the constructor, and init and every deserialize method reset
    // it rather than replace it.
    private XbufFieldContainer _container;
    // Lowest field index that sync() rewrites. It is copied from the container once at
    // construction, so later changes inside the container are not seen here. Integer.MAX_VALUE
    // makes sync() write no field.
    private int _lateSyncBoundary;

    // Fields
    private final XbufVariableShortField _fldXRogType;

    // Handles for each field, all looked up from this instance's own _schema in the constructor. A
    // handle's index (0 to 32) is its slot in createSchema, and that index also fixes its sync
    // order and its bit in the bitmasks.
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

    // Float and double fields are fixed-size types created with a false flag in createSchema,
    // unlike the variable-length integer fields above them.
    private final XbufFloatField _fldFloatField;

    private final XbufDoubleField _fldDoubleField;

    private final XbufVariableDateField _fldDateField;

    private final XbufCurrencyField _fldCurrencyField;

    // List fields occupy indices 15 to 30 and hold repeated values of the scalar types. The enum
    // lists carry their own adapters.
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

    // StringField sits at index 27, after the numeric lists, so its sync and desync steps come
    // late in the order.
    private final XbufStringField _fldStringField;

    private final XbufStringListField _fldStringArrayField;

    private final XbufVariableDateListField _fldDateArrayField;

    private final XbufCurrencyListField _fldCurrencyArrayField;

    // Nested Child3 record and list, at indices 31 and 32. Values stored in them are owned by this
    // object and are disposed when replaced, cleared, deserialized over or reset by init.
    private final Child3.Field _fldChildField;

    private final Child3.ListField _fldChildArrayField;

    // Built per instance by createSchema. Field initializers run before the constructor body, so
    // the constructor's lookups find this schema already in place.
    private final XbufSchema _schema = createSchema();
    // One bit per field index (1L << index), so all 33 fields fit in a single long. It is exposed
    // to JSON as _xFieldBitmask_, filled from field state by syncFieldBitmask and applied back by
    // desyncFieldBitmask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask built by setFieldInterest. It stays null until that method runs,
    // and while it is null desync decodes every field it finds.
    private static long[] _fieldInterestBitmask;

    // Set by every constructor call. Once true, setFieldInterest and optimizeFor throw
    // IllegalStateException. It is volatile so that the flag written by one thread is seen by
    // others.
    private static volatile boolean _objectInstantiated = false;

    // Set by every setter, adder and clear, and reset by sync, init and each deserialize method.
    // When it is false and hint bit value 1 is off, sync() returns without writing anything.
    private boolean _isDirty;
    // Hint bits from XbufHeuristics, changeable only through optimizeFor before the first
    // instance. Bit value 1 makes sync() delegate to the container and desync() return 0. Bit
    // value 2 also makes desync() return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    // Class-wide policy stored for callers through getDesyncPolicy. The deserialize methods in
    // this class pass their own policy explicitly and do not read it.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2.class);

    private static final Factory _factory = new Factory();
    // Thread-enabled pool behind create(). String concatenation yields the pool name
    // "Child2XbufEntity.1.1002". XbufHeuristics.configurePoolParams may adjust the parameters for
    // this class before the pool is built.
    private static final UtlPool<Child2> _entityPool = UtlPool.create(
        "xbuf.entity", "Child2XbufEntity."+1 + "."+1002,
        _factory,
        XbufHeuristics.configurePoolParams(Child2.class,
            UtlPool.Params.create()
                .setThreaded(true)
        )
    );

    // Created only when UtlReferenceTracker is enabled for Child2. acquire, dispose and undispose
    // report to it only when TYPE_TRACKING_ENABLED is also true.
    private final UtlReferenceTracker _refTracker;
    // Ownership count. It is 1 after create(), raised by acquire and lowered by dispose. When it
    // reaches 0 on a pooled object, that object goes back to _pool.
    private final AtomicInteger _ownershipCount;
    // Set by the pool through setPool. It stays null for objects built directly with new, and then
    // acquire, dispose and undispose neither throw on misuse nor return the object anywhere.
    private UtlPool<Child2> _pool;

    // When true, every setter and adder throws IllegalStateException. setAsReadOnly sets it
    // recursively, and only init clears it.
    private boolean readOnly;
    // Field id to index map shared by every schema this class builds. It is a Colt
    // OpenIntObjectHashMap with initial capacity 33, minimum load factor 0 and maximum load factor
    // 0.5.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0, 0.5);
    // Field name to index map, keyed by the capitalized schema names such as "EnumField", not by
    // the lower-case JSON names.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);
    // Per-instance scratch object passed to every XbufField.fieldId and XbufField.skip call made
    // during desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Maps each field's id and name to its index
    static {
        // Index 0 is XRogType with id 1. The id, name and index entered here must agree with
        // createSchema, setFieldInterest, the constructor lookups and the desync chain, or fields
        // would be read into the wrong slots.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", Integer.valueOf(0));

        // Index order is not id order. Index 1 has id 32752, while index 15 (EnumArrayField) has
        // id 32751. Code that starts from an id must go through these maps rather than compute an
        // index.
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumField", Integer.valueOf(1));

        fieldMapById.put(32750, 2);
        fieldMapByName.put("IntEnumField", Integer.valueOf(2));

        fieldMapById.put(32748, 3);
        fieldMapByName.put("CharEnumField", Integer.valueOf(3));

        fieldMapById.put(32746, 4);
        fieldMapByName.put("StringEnumField", Integer.valueOf(4));

        fieldMapById.put(32744, 5);
        fieldMapByName.put("BooleanField", Integer.valueOf(5));

        fieldMapById.put(32742, 6);
        fieldMapByName.put("ByteField", Integer.valueOf(6));

        fieldMapById.put(32740, 7);
        fieldMapByName.put("CharField", Integer.valueOf(7));

        fieldMapById.put(32738, 8);
        fieldMapByName.put("ShortField", Integer.valueOf(8));

        fieldMapById.put(32736, 9);
        fieldMapByName.put("IntField", Integer.valueOf(9));

        fieldMapById.put(32734, 10);
        fieldMapByName.put("LongField", Integer.valueOf(10));

        fieldMapById.put(32732, 11);
        fieldMapByName.put("FloatField", Integer.valueOf(11));

        fieldMapById.put(32730, 12);
        fieldMapByName.put("DoubleField", Integer.valueOf(12));

        // DateField takes index 13 with id 32726, after DoubleField's 32730. The ids 32728 and
        // 32727 belong to StringField and StringArrayField, which come later in index order.
        fieldMapById.put(32726, 13);
        fieldMapByName.put("DateField", Integer.valueOf(13));

        fieldMapById.put(32724, 14);
        fieldMapByName.put("CurrencyField", Integer.valueOf(14));

        // The list fields start at index 15. Their ids interleave with the scalar ids rather than
        // following them.
        fieldMapById.put(32751, 15);
        fieldMapByName.put("EnumArrayField", Integer.valueOf(15));

        fieldMapById.put(32749, 16);
        fieldMapByName.put("IntEnumArrayField", Integer.valueOf(16));

        fieldMapById.put(32747, 17);
        fieldMapByName.put("CharEnumArrayField", Integer.valueOf(17));

        fieldMapById.put(32745, 18);
        fieldMapByName.put("StringEnumArrayField", Integer.valueOf(18));

        fieldMapById.put(32743, 19);
        fieldMapByName.put("BooleanArrayField", Integer.valueOf(19));

        fieldMapById.put(32741, 20);
        fieldMapByName.put("ByteArrayField", Integer.valueOf(20));

        fieldMapById.put(32739, 21);
        fieldMapByName.put("CharArrayField", Integer.valueOf(21));

        fieldMapById.put(32737, 22);
        fieldMapByName.put("ShortArrayField", Integer.valueOf(22));

        fieldMapById.put(32735, 23);
        fieldMapByName.put("IntArrayField", Integer.valueOf(23));

        fieldMapById.put(32733, 24);
        fieldMapByName.put("LongArrayField", Integer.valueOf(24));

        fieldMapById.put(32731, 25);
        fieldMapByName.put("FloatArrayField", Integer.valueOf(25));

        fieldMapById.put(32729, 26);
        fieldMapByName.put("DoubleArrayField", Integer.valueOf(26));

        fieldMapById.put(32728, 27);
        fieldMapByName.put("StringField", Integer.valueOf(27));

        fieldMapById.put(32727, 28);
        fieldMapByName.put("StringArrayField", Integer.valueOf(28));

        fieldMapById.put(32725, 29);
        fieldMapByName.put("DateArrayField", Integer.valueOf(29));

        fieldMapById.put(32723, 30);
        fieldMapByName.put("CurrencyArrayField", Integer.valueOf(30));

        // The Child3 fields have the two lowest ids, 32722 and 32721, and the last two indices, 31
        // and 32.
        fieldMapById.put(32722, 31);
        fieldMapByName.put("ChildField", Integer.valueOf(31));

        fieldMapById.put(32721, 32);
        fieldMapByName.put("ChildArrayField", Integer.valueOf(32));

    }

    // Uses the capacity read from XbufHeuristics. An object built this way has no pool, so dispose
    // never hands it to one.
    public Child2() {
        this(initialBackingBufferSize);
    }

    // Builds a standalone instance whose _pool stays null. create() reaches this constructor only
    // through the pool factory, which later assigns the pool with setPool.
    public Child2(final int initialBackingBufferSize) {
        // Initialize fields
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Enum handles use the typed lookup, which takes the enum class instead of a cast.
        this._fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        this._fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        this._fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        this._fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        this._fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        this._fldByteField = (XbufVariableByteField) _schema.field("ByteField");
        this._fldCharField = (XbufVariableCharField) _schema.field("CharField");
        this._fldShortField = (XbufVariableShortField) _schema.field("ShortField");
        this._fldIntField = (XbufVariableIntField) _schema.field("IntField");
        this._fldLongField = (XbufVariableLongField) _schema.field("LongField");
        this._fldFloatField = (XbufFloatField) _schema.field("FloatField");
        this._fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
        this._fldDateField = (XbufVariableDateField) _schema.field("DateField");
        this._fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        this._fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        this._fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        this._fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        this._fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        this._fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
        this._fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
        this._fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
        this._fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
        this._fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
        this._fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
        this._fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
        this._fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
        this._fldStringField = (XbufStringField) _schema.field("StringField");
        this._fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
        this._fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        this._fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        this._fldChildField = (Child3.Field) _schema.field("ChildField");
        this._fldChildArrayField = (Child3.ListField) _schema.field("ChildArrayField");

        // 33 fields need bits 0 to 32, which fit in one long.
        this._fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw, so the mask applied below stays the
        // one every instance uses.
        _objectInstantiated = true;

        // One scratch length holder per instance, reused across all desync calls on that instance.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The tracker is created only if tracking is enabled for this class at construction time.
        this._refTracker = UtlReferenceTracker.enabled(Child2.class) ? new UtlReferenceTracker(this) : null;
        // Starts at 0, the disposed state that undispose requires when create() first hands the
        // object out.
        this._ownershipCount = new AtomicInteger(0);

        // Creates the container over a fresh PktBuffer of the heuristics size and registers this
        // object as its IXbufDesyncer. The class-wide interest mask is applied to this instance's
        // schema here, and it may still be null.
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once and cached. sync() compares each field index against this copy.
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

    // Gets a pooled or newly built instance and sets its ownership count to 1. If the pooled
    // object was still owned, undispose throws. The caller must release it with dispose().
    public static Child2 create() { return _entityPool.get(null).undispose(); }
    
    /**
     * Creates a new instance from the serialized xbuf container. 
     * 
     * @param serializedContainer The serialized container contents that contain the xbuf encoding of Child2.
     * @param desyncPolicy The desync policy.
     *      
     * @return The new instance
     */
    @SuppressWarnings("resource")
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // Takes an owned instance from the pool, writes the whole array at offset 0 of its backing
        // buffer, and lets the container desync those bytes into the fields with the given policy.
        Child2 entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // Copy is the default here, matching the single-argument deserialize methods.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    

    /**
     * xbuf instance creation extensions.
     * Same as {@link #createFromSerializedXbufContainer(byte[],XbufDesyncPolicy)}.
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // Alias that forwards both arguments unchanged.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * xbuf instance creation extensions.
     * Same as {@link #createFromSerializedXbufContainer(byte[])}.
     */
    public static Child2 createFrom(byte[] serializedContainer)
    {
        // Alias that uses the Copy default through the one-argument form.
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    // Class-wide setting. Nothing else in this class reads it apart from getDesyncPolicy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    // Builds the class-wide interest mask from a list of field ids. Each listed id sets bit 1L <<
    // index, so EnumField (index 1, id 32752) sets 2 and ChildArrayField (index 32, id 32721) sets
    // 4294967296. An instance may already exist, and then the method throws IllegalStateException.
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if(_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated"); 
        }

        // Each call starts a fresh mask, so a later call replaces the earlier interest instead of
        // adding to it.
        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |=  1L; // xRogType is always on!

        // List.contains with an int argument autoboxes to Integer, so the list must hold Integer
        // values for these checks to match.
        if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |=  2;
        if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |=  4;
        if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |=  8;
        if(fieldIds.contains(32746)) _fieldInterestBitmask[0] |=  16;
        if(fieldIds.contains(32744)) _fieldInterestBitmask[0] |=  32;
        if(fieldIds.contains(32742)) _fieldInterestBitmask[0] |=  64;
        if(fieldIds.contains(32740)) _fieldInterestBitmask[0] |=  128;
        if(fieldIds.contains(32738)) _fieldInterestBitmask[0] |=  256;
        if(fieldIds.contains(32736)) _fieldInterestBitmask[0] |=  512;
        if(fieldIds.contains(32734)) _fieldInterestBitmask[0] |=  1024;
        if(fieldIds.contains(32732)) _fieldInterestBitmask[0] |=  2048;
        if(fieldIds.contains(32730)) _fieldInterestBitmask[0] |=  4096;
        if(fieldIds.contains(32726)) _fieldInterestBitmask[0] |=  8192;
        if(fieldIds.contains(32724)) _fieldInterestBitmask[0] |=  16384;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |=  32768;
        if(fieldIds.contains(32749)) _fieldInterestBitmask[0] |=  65536;
        if(fieldIds.contains(32747)) _fieldInterestBitmask[0] |=  131072;
        if(fieldIds.contains(32745)) _fieldInterestBitmask[0] |=  262144;
        if(fieldIds.contains(32743)) _fieldInterestBitmask[0] |=  524288;
        if(fieldIds.contains(32741)) _fieldInterestBitmask[0] |=  1048576;
        if(fieldIds.contains(32739)) _fieldInterestBitmask[0] |=  2097152;
        if(fieldIds.contains(32737)) _fieldInterestBitmask[0] |=  4194304;
        if(fieldIds.contains(32735)) _fieldInterestBitmask[0] |=  8388608;
        if(fieldIds.contains(32733)) _fieldInterestBitmask[0] |=  16777216;
        if(fieldIds.contains(32731)) _fieldInterestBitmask[0] |=  33554432;
        if(fieldIds.contains(32729)) _fieldInterestBitmask[0] |=  67108864;
        if(fieldIds.contains(32728)) _fieldInterestBitmask[0] |=  134217728;
        if(fieldIds.contains(32727)) _fieldInterestBitmask[0] |=  268435456;
        if(fieldIds.contains(32725)) _fieldInterestBitmask[0] |=  536870912;
        if(fieldIds.contains(32723)) _fieldInterestBitmask[0] |=  1073741824;
        // Interest in either Child3 field forwards the same id list to Child3.setFieldInterest,
        // which makes its own checks. When both ids are listed, Child3 receives the list twice.
        if(fieldIds.contains(32722))
        { 
            // Bit 31 is written as a long literal because 2147483648 does not fit in an int.
            _fieldInterestBitmask[0] |=  2147483648L;
            Child3.setFieldInterest(fieldIds); 
        }
        if(fieldIds.contains(32721)) 
        { 
            // Bit 32 lies beyond int range entirely, which is why both bitmasks are long arrays.
            _fieldInterestBitmask[0] |=  4294967296L;
            Child3.setFieldInterest(fieldIds); 
        }

    }

    // Disposes the owned Child3 values while the fields still point at them. Every deserialize and
    // init call runs this before resetting the container, so those children are released rather
    // than dropped with the old field state.
    private final void clearFieldReferences()
    {
        // Only the stored child is disposed. The field still refers to it until the container
        // reset that follows.
        if(getChildField() != null) { getChildField().dispose(); }

        XIterator<Child3> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
        // The iterator is checked for null before use, and a null entry inside it is skipped.
        if(_usrChildArrayFieldIt != null)
        {
            while(_usrChildArrayFieldIt.hasNext())
            {
                Child3 v = _usrChildArrayFieldIt.next();
                if(v != null) v.dispose();
            }
        }
    }

    // Clears every field in index order and sets _isDirty. Child3 values are first emptied through
    // their own clearContent and then disposed by clearChildField and clearChildArrayField.
    public final void clearContent() 
    {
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

        // The child is emptied before clearChildField disposes it. Any other holder that acquired
        // it therefore sees an empty record.
        if(getChildField() != null) { getChildField().clearContent(); }
        clearChildField();

        // Walks the stored children without removing them. clearChildArrayField below disposes
        // each one and clears the list.
        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) { v.clearContent(); }

        }
        clearChildArrayField();
    }

    // Copies has-value state into _fieldBitmask: each bit is set when its field is present and
    // cleared when it is absent. It covers XRogType, the scalar fields from BooleanField to
    // CurrencyField, and StringField. Bits for the enum fields and the list fields are left as
    // they were. It then recurses into the Child3 values.
    public final void syncFieldBitmask()
    {
        
        // XRogType has index 0, so its bit is 1L << 0 = 1.
        if(hasXRogType()) {_fieldBitmask[0] |=  1L; } else { _fieldBitmask[0] &= ~1L; };
        

        
        
        
        
        // BooleanField has index 5, so its bit is 1L << 5 = 32. The following lines double that
        // value for indices 6 through 14.
        if(hasBooleanField()) {_fieldBitmask[0] |=  32L; } else { _fieldBitmask[0] &= ~32L; };
        if(hasByteField()) {_fieldBitmask[0] |=  64L; } else { _fieldBitmask[0] &= ~64L; };
        if(hasCharField()) {_fieldBitmask[0] |=  128L; } else { _fieldBitmask[0] &= ~128L; };
        if(hasShortField()) {_fieldBitmask[0] |=  256L; } else { _fieldBitmask[0] &= ~256L; };
        if(hasIntField()) {_fieldBitmask[0] |=  512L; } else { _fieldBitmask[0] &= ~512L; };
        if(hasLongField()) {_fieldBitmask[0] |=  1024L; } else { _fieldBitmask[0] &= ~1024L; };
        if(hasFloatField()) {_fieldBitmask[0] |=  2048L; } else { _fieldBitmask[0] &= ~2048L; };
        if(hasDoubleField()) {_fieldBitmask[0] |=  4096L; } else { _fieldBitmask[0] &= ~4096L; };
        if(hasDateField()) {_fieldBitmask[0] |=  8192L; } else { _fieldBitmask[0] &= ~8192L; };
        if(hasCurrencyField()) {_fieldBitmask[0] |=  16384L; } else { _fieldBitmask[0] &= ~16384L; };
        
        
        
        // StringField has index 27: 1L << 27 = 134217728.
        if(hasStringField()) {_fieldBitmask[0] |=  134217728L; } else { _fieldBitmask[0] &= ~134217728L; };

        // Each Child3 keeps its own bitmask, and this call brings it up to date.
        if(getChildField() != null) { getChildField().syncFieldBitmask(); }

        // Every stored child gets the same treatment, and null entries are skipped.
        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) { v.syncFieldBitmask(); }

        }
    }

    // Applies _fieldBitmask back to the fields. A clear bit clears the matching field, and a set
    // bit leaves the field alone, so this call can remove values but never add them. It covers the
    // same fields as syncFieldBitmask, then recurses into the Child3 values.
    public final void desyncFieldBitmask()
    {
        
        if((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        

        
        
        
        
        // Example: a mask of 32 keeps BooleanField but clears ByteField (64), CharField (128) and
        // the other scalars whose bits are 0.
        if((_fieldBitmask[0] & 32L) == 0) clearBooleanField();
        if((_fieldBitmask[0] & 64L) == 0) clearByteField();
        if((_fieldBitmask[0] & 128L) == 0) clearCharField();
        if((_fieldBitmask[0] & 256L) == 0) clearShortField();
        if((_fieldBitmask[0] & 512L) == 0) clearIntField();
        if((_fieldBitmask[0] & 1024L) == 0) clearLongField();
        if((_fieldBitmask[0] & 2048L) == 0) clearFloatField();
        if((_fieldBitmask[0] & 4096L) == 0) clearDoubleField();
        if((_fieldBitmask[0] & 8192L) == 0) clearDateField();
        if((_fieldBitmask[0] & 16384L) == 0) clearCurrencyField();
        
        
        
        // A clear bit 134217728 removes StringField. A set bit does not recreate a StringField
        // that is already absent.
        if((_fieldBitmask[0] & 134217728L) == 0) clearStringField();

        // Child3 applies its own bitmask to its own fields.
        if(getChildField() != null) { getChildField().desyncFieldBitmask(); }

        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) { v.desyncFieldBitmask(); }

        }
    }

    // Returns the live buffer, not a copy. Its bytes reflect the fields as of the last sync(), so
    // callers that need current values should sync first, as copyInto does.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Stores the hint bits that sync() and desync() test. It throws once any instance exists,
    // under the same rule as setFieldInterest.
    public static final void optimizeFor(int val) 
    {
        if(_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated"); 
        }
        _optimizationHints = val; 
    }

    // Marks this node and each stored Child3 read-only. Within this class, only init turns the
    // flag off again.
    public final void setAsReadOnly()
    {
        readOnly = true;
        // The child is marked after this node, so a failure there leaves this node already
        // read-only.
        if(getChildField() != null) getChildField().setAsReadOnly();

        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) v.setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    // Replaces the current content with the bytes held in buffer. If it has bytes, they are read
    // through its ByteBuffer limited to getLength(). If it is empty, an empty byte array is
    // deserialized, which clears every field. Either way the container's policy is switched to
    // FrameContainer for the call and restored in finally, even if deserialization throws.
    public final void setPreserializedFields(PktBuffer buffer)
    {
        int length;
        // The length is read once and reused for the limit below.
        if((length = buffer.getLength()) > 0)
        {
            IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer must be paired with releaseBuffer. The inner finally makes that pairing
            // happen even when deserialization throws.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try
                {
                    // Caps the readable bytes at the reported length. deserializeFromByteBuffer
                    // then copies buf.remaining() bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }            
        }
        else
        {
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty input still runs clearFieldReferences and the container reset, so
                // existing children are disposed and _isDirty ends up false.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        }
    }

    // The static id getters return the same ids registered in the static block and createSchema.
    // They can be called without an instance.
    public static final int getXRogTypeFieldId() { return 1; }
    
    /**
    * Sets the XRogType value.
    */
    @JsonProperty("xRogType") 
    public final void setXRogType(short val) 
    { 
        // Every setter checks readOnly first and throws IllegalStateException before touching the
        // field or _isDirty.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        

        // The value goes into the field handle. It reaches the backing buffer only when sync()
        // next runs.
        _fldXRogType.setValue(val);
        

        // Tells sync() that the buffer is stale. Without this flag sync() returns early when hint
        // bit value 1 is off, and the serialize methods would copy the old bytes.
        _isDirty = true;
    }

    /**
    * Returns the XRogType value.
    */
    @JsonProperty("xRogType") 
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() 
    { 
        
        // JsonInclude ALWAYS on this getter puts xRogType into JSON whatever hasXRogType reports.
        // The value comes straight from the field with no has-value check.
        return _fldXRogType.getValue(); 
    }

    /**
    * Sets the XRogType value from the given field.
    */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) 
    { 
        // The From variants keep the readOnly check of the plain setters.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        // Unlike the object-valued setters, the From variants reject null with
        // IllegalArgumentException instead of clearing the field.
        if(val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Takes its value from another handle of the same type, such as another record's
        // getXRogTypeField().
        _fldXRogType.setValueFrom(val);
        

        _isDirty = true;
    }

    /**
    * Returns the underlying XRogType field.
    */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() 
    { 
        
        // Returns the live handle held in the schema, not a copy.
        return _fldXRogType; 
    }

    /**
    * Returns whether or not this object has XRogType
    */
    public final boolean hasXRogType() 
    { 
        // Reflects whether a value was set or decoded, independent of what getXRogType returns.
        return _fldXRogType.hasValue();
    }

    /**
    * Clears XRogType
    */
    public final void clearXRogType() 
    { 
        // Clear methods do not check readOnly, unlike the setters. They still mark the record
        // dirty.
        _fldXRogType.clearValue();
        

        _isDirty = true;
    }

    public static final int getEnumFieldFieldId() { return 32752; }
    
    /**
    * Sets the EnumField value.
    */
    @Override
    @JsonProperty("enumField") 
    public final void setEnumField(Enumeration val) 
    { 
        // Same readOnly rule as the other setters.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        // A null enum clears the field instead of storing a value. Afterwards hasEnumField is
        // false and getEnumField returns null.
        if(val != null)
        {
        

        // Storing a constant marks the field present. On the wire it becomes the constant's int
        // through _adpEnumField.
        _fldEnumField.setValue(val);
        }
        else
        {
            _fldEnumField.clearValue();
        }

        _isDirty = true;
    }

    /**
    * Sets the EnumField value from the given field.
    */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        if(val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Takes the value from another EnumField handle. Passing null is rejected above instead of
        // clearing.
        _fldEnumField.setValueFrom(val);
        

        _isDirty = true;
    }

    /**
    * Returns the underlying EnumField field.
    */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() 
    { 
        
        // Exposes the typed enum handle built by variableLengthEnumField in the constructor.
        return _fldEnumField; 
    }

    /**
    * Sets the EnumField value fluently.
    */
    @JsonIgnore
    public final Child2 enumField(Enumeration val) 
    {
        // Fluent form. It runs setEnumField with the same checks and returns this for chaining,
        // for example create().enumField(x).intField(5).
        setEnumField(val);
        return this;
    }

    /**
    * Returns the EnumField value.
    */
    @Override
    @JsonProperty("enumField") 
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() 
    { 
        
        // Checks hasValue first, so an unset field yields null. JsonInclude NON_NULL then leaves
        // enumField out of JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; 
    }

    /**
    * Returns the EnumField value or throws an exception if not set
    */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() 
    { 
        // Throws ERogFieldNotSetException when the field is unset. This separates "unset" from a
        // stored value, which the plain getter reports the same way as an unset one (null).
        if(!hasEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEnumField(); 
    }

    /**
    * Returns the EnumField value
    */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) 
    { 
        // The caller's default is returned only when the field is unset, never in place of a
        // stored constant.
        return hasEnumField() ? getEnumField() : defaultIfNotSet; 
    }

    /**
    * Returns whether or not this object has EnumField
    */
    @Override
    public final boolean hasEnumField() 
    { 
        return _fldEnumField.hasValue();
    }

    /**
    * Clears EnumField
    */
    @Override
    public final void clearEnumField() 
    { 
        // Clearing sets _isDirty even if the field was already empty.
        _fldEnumField.clearValue();
        

        _isDirty = true;
    }

    public static final int getIntEnumFieldFieldId() { return 32750; }
    
    /**
    * Sets the IntEnumField value.
    */
    @Override
    @JsonProperty("intEnumField") 
    public final void setIntEnumField(IntEnumeration val) 
    { 
        // Same readOnly check as setEnumField.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        // null clears IntEnumField, following the same rule as setEnumField.
        if(val != null)
        {
        

        _fldIntEnumField.setValue(val);
        }
        else
        {
            _fldIntEnumField.clearValue();
        }

        _isDirty = true;
    }

    /**
    * Sets the IntEnumField value from the given field.
    */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        if(val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies from another IntEnumField handle. A null handle throws IllegalArgumentException.
        _fldIntEnumField.setValueFrom(val);
        

        _isDirty = true;
    }

    /**
    * Returns the underlying IntEnumField field.
    */
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() 
    { 
        
        return _fldIntEnumField; 
    }

    /**
    * Sets the IntEnumField value fluently.
    */
    @JsonIgnore
    public final Child2 intEnumField(IntEnumeration val) 
    {
        // Fluent wrapper around setIntEnumField that returns this.
        setIntEnumField(val);
        return this;
    }

    /**
    * Returns the IntEnumField value.
    */
    @Override
    @JsonProperty("intEnumField") 
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() 
    { 
        
        // Returns null when unset. Under NON_NULL, intEnumField is then omitted from JSON.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null; 
    }

    /**
    * Returns the IntEnumField value or throws an exception if not set
    */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() 
    { 
        // OrThrow tests hasIntEnumField, not whether the value read back is null.
        if(!hasIntEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getIntEnumField(); 
    }

    /**
    * Returns the IntEnumField value
    */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) 
    { 
        // Example: getIntEnumField(d) returns d only while the field is unset.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet; 
    }

    /**
    * Returns whether or not this object has IntEnumField
    */
    @Override
    public final boolean hasIntEnumField() 
    { 
        return _fldIntEnumField.hasValue();
    }

    /**
    * Clears IntEnumField
    */
    @Override
    public final void clearIntEnumField() 
    { 
        // Removes the value and marks the record dirty for the next sync.
        _fldIntEnumField.clearValue();
        

        _isDirty = true;
    }

    public static final int getCharEnumFieldFieldId() { return 32748; }
    
    /**
    * Sets the CharEnumField value.
    * @deprecated This field is deprecated.
    */
    @Override
    @Deprecated
    @JsonProperty("charEnumField") 
    public final void setCharEnumField(CharEnumeration val) 
    { 
        // Deprecated, but still stores and serializes the value exactly like the other enum
        // fields.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        // null clears the field instead of storing.
        if(val != null)
        {
        

        _fldCharEnumField.setValue(val);
        }
        else
        {
            _fldCharEnumField.clearValue();
        }

        _isDirty = true;
    }

    // Deprecated From variant. It rejects a null handle with IllegalArgumentException.
    @Deprecated
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    @Deprecated
    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        // Fluent wrapper. It runs through the deprecated setter and returns this.
        setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Returns null when unset, so NON_NULL drops charEnumField from JSON.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset, like the other OrThrow getters.
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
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
        // Clearing the deprecated field still marks the record dirty.
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumFieldFieldId() {
        return 32746;
    }

    // Setter for StringEnumField. The enum still travels as an int through _adpStringEnumField,
    // not as text.
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // null clears, a constant is stored.
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another StringEnumField handle. A null handle throws.
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        // Fluent wrapper that returns this.
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Null when unset, which NON_NULL leaves out of JSON.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Called only after hasStringEnumField has been confirmed.
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
        // Marks the record dirty even when nothing was stored.
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 32744;
    }

    // Primitive setters always store a value and have no null case. Only clearBooleanField makes
    // the field unset again.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // false is stored as a present value, which differs from an unset field.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        // Fluent wrapper that returns this.
        setBooleanField(val);
        return this;
    }

    // Returns the field's value with no has-value check. JsonInclude ALWAYS writes it to JSON even
    // when the field is unset, so use hasBooleanField or the default overload to tell the two
    // apart.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another BooleanField handle. Passing null throws
        // IllegalArgumentException.
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // Throws when unset, so a stored false can be told apart from a missing value.
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // Example: getBooleanField(true) returns true for an unset field and false for a stored
        // false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        // Unsets the field and marks the record dirty.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public static final int getByteFieldFieldId() {
        return 32742;
    }

    // Byte setter. Every byte value, including 0, is stored as present.
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        // Fluent wrapper that returns this.
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // No has-value check. ALWAYS keeps byteField in JSON even when the field is unset.
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another ByteField handle. A null handle throws.
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        // The exception signals an unset field rather than a stored 0.
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        // Example: getByteField((byte) -1) returns -1 when unset and the stored byte otherwise.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        // Marks the record dirty for the next sync.
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public static final int getCharFieldFieldId() {
        return 32740;
    }

    // Char setter. A stored '\0' still counts as present.
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charField(char val) {
        // Fluent wrapper that returns this.
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Returned without a has-value check, and always included in JSON.
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another CharField handle. A null handle throws.
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset.
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        // The default applies only when hasCharField is false.
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        // Unsets the field and marks the record dirty.
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public static final int getShortFieldFieldId() {
        return 32738;
    }

    // Short setter for ShortField, index 8, which is separate from XRogType even though both use
    // the short field type.
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortField(short val) {
        // Fluent wrapper that returns this.
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // No has-value check, and JsonInclude ALWAYS.
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another ShortField handle. A null handle throws.
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        // Throws when unset.
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        // Example: getShortField((short) 7) returns 7 when unset.
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        // Unsets the field and marks the record dirty.
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public static final int getIntFieldFieldId() {
        return 32736;
    }

    // Int setter. Any int, including 0 and negatives, is stored as present.
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intField(int val) {
        // Fluent wrapper that returns this.
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // No has-value check. ALWAYS writes intField to JSON even when the field is unset.
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another IntField handle. A null handle throws.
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
        // Throws when unset, so a stored 0 is not mistaken for a missing value.
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // Example: getIntField(-1) returns -1 when unset, and also when -1 itself was stored.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        // Unsets the field and marks the record dirty.
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public static final int getLongFieldFieldId() {
        return 32734;
    }

    // Long setter for LongField at index 10.
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 longField(long val) {
        // Fluent wrapper that returns this.
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // No has-value check, and JsonInclude ALWAYS.
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another LongField handle. A null handle throws.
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
        // Throws when unset.
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        // The default is used only when the field is unset.
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField() {
        // Unsets the field and marks the record dirty.
        _fldLongField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatFieldFieldId() {
        return 32732;
    }

    // Float setter. NaN and infinities are handed to the field as they are, with no check in this
    // method.
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatField(float val) {
        // Fluent wrapper that returns this.
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // No has-value check, and always present in JSON.
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another FloatField handle. A null handle throws.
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
        // Throws when unset.
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        // The default is returned only while hasFloatField is false.
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField() {
        // Unsets the field and marks the record dirty.
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleFieldFieldId() {
        return 32730;
    }

    // Double setter. Like the float setter, it does no range check.
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        // Fluent wrapper that returns this.
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // No has-value check, and JsonInclude ALWAYS.
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another DoubleField handle. A null handle throws.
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
        // Throws when unset.
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        // The default is used only when the field is unset.
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField() {
        // Unsets the field and marks the record dirty.
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public static final int getDateFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // dates before the epoch are treated as unset
        if (val != null && val.getTime() >= 0) {
            // Dates at or after the epoch are stored. Example: a Date with getTime() 0 is stored,
            // while one with -1 clears the field.
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateField(Date val) {
        // Fluent wrapper with the same epoch rule, returning this.
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Unlike the enum getters, this returns the field's value directly without a has-value
        // check. NON_NULL omits it from JSON when it is null.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long time) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The timestamp form follows the same rule: a time of 0 or more is stored and a negative
        // time clears the field.
        if (time >= 0) {
            _fldDateField.setValueAsTimestamp(time);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns the field's timestamp even when unset. The overload with a default, or
        // hasDateField, separates that case.
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another DateField handle. A null handle throws.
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
        // Throws when unset.
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     * getDateFieldAsTimestamp: Returns Date value as a timestamp.
     *
     * @exception ERogFieldNotSetException if the field has not been set.
     *
     * @return dateField value as a timestamp
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Same has-value check as the Date form, returning the long timestamp instead.
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /**
     * getDateField: Returns Date value.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     *
     * @return dateField value, or provided value if not set
     */
    @Override
    @JsonIgnore
    public final Date getDateField(final Date defaultIfNotSet) {
        // The default is used only while the field is unset.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * getDateFieldAsTimestamp: Returns Date value as a timestamp.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     *
     * @return dateField value as a timestamp, or provided value if not set
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        // Example: getDateFieldAsTimestamp(-1L) returns -1 for an unset field.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Returns whether the dateField field has been set or not.
     *
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    /**
     * Clears the dateField field if set.
     */
    @Override
    public final void clearDateField() {
        // Unsets the field and marks the record dirty.
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId() { return 32724; }

    /**
     * currencyField: Currency value.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // null clears the field instead of storing.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Fluent method for setting currencyField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 currencyField(final Currency val) {
        // Fluent wrapper that returns this.
        setCurrencyField(val);
        return this;
    }

    /**
     * currencyField: Currency value.
     *
     * @return currencyField value (or null, if not set)
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Returns the field's value without a has-value check. NON_NULL leaves currencyField out
        // of JSON when that value is null.
        return _fldCurrencyField.getValue();
    }

    /**
     * currencyField: Currency value.
     *
     * @param val Value to set
     */
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null ) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies from another CurrencyField handle. A null handle was rejected above.
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * getCurrencyFieldField: Returns the backing Currency field.
     *
     * @return currencyField backing field
     */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    /**
     * getCurrencyField: Returns Currency value.
     *
     * @exception ERogFieldNotSetException if the field has not been set.
     *
     * @return currencyField value
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        // Throws when unset.
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * getCurrencyField: Returns Currency value.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     *
     * @return currencyField value, or provided value if not set
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        // The default applies only when hasCurrencyField is false.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Returns whether the currencyField field has been set or not.
     *
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    /**
     * Clears the currencyField field if set.
     */
    @Override
    public final void clearCurrencyField() {
        // Unsets the field and marks the record dirty.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    // Id of EnumArrayField, the first list field, at index 15.
    public static final int getEnumArrayFieldFieldId() { return 32751; }

    // Builds a standalone repeated-enum buffer for id 32751 using the same adapter as the schema
    // field. The NullValueCheckPolicy.Ignore passed here matches createSchema's setting for this
    // field.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32751), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        // Same readOnly guard as the scalar setters.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Does nothing, and leaves _isDirty unchanged, when the new array and the stored list are
        // both empty. Example: null or a zero-length array on an empty field is a no-op.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            {
                // A non-empty array replaces all stored values. An empty or null array clears the
                // values that are there.
                if (val != null && val.length > 0) {
                    _fldEnumArrayField.setValues(val);
                } else {
                    _fldEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * Sets the enumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears the field. Otherwise setValuesFrom takes the values from the
        // iterator.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }

        // Unlike the array setter, this always marks the record dirty.
        _isDirty = true;
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(final Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one constant after the existing values. The field was built with
        // NullValueCheckPolicy.Ignore.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Fluent method for setting enumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 enumArrayField(final Enumeration[] val) {
        // Fluent wrapper around setEnumArrayField, with its no-op rule for empty input, returning
        // this.
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the enumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Deprecated list form. It has the same empty-to-empty no-op as the array setter.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            {
                // Clears first, which already marks the record dirty, then appends each element in
                // list order through addValue.
                clearEnumArrayField();
                if (val != null) {
                    // The size is read once. Example: a list of three constants results in three
                    // addValue calls in order.
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @return enumArrayField value
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Returns null rather than an empty array when nothing is stored. JsonInclude NON_EMPTY
        // then keeps enumArrayField out of JSON.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @return enumArrayField value, or empty array if null
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Falls back to Enumeration.EMPTY_ARRAY when the field is empty.
        return val != null ? val : Enumeration. EMPTY_ARRAY;
    }

    /**
     * getEnumArrayFieldList: Returns a new list containing the values in the enumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new XIndexedList on every call. Later changes to that list do not reach the
        // field.
        XIndexedList<Enumeration> rc = new XIndexedList<>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            // The raw XIterator cast bridges the field's iterator type to the enum type, and the
            // raw add call does the same for the list.
            XIterator<Enumeration> it = (XIterator) _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * getEnumArrayFieldIterator: Returns an iterator over the enumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the field's iterator directly, cast to the enum type.
        return (XIterator) _fldEnumArrayField.getValueIterator();
    }

    /**
     * Clears the enumArrayField field if set.
     */
    @Override
    public final void clearEnumArrayField() {
        // Clears the values and marks the record dirty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumArrayFieldFieldId() { return 32749; }

    // Buffer factory for id 32749 with the IntEnumeration array adapter and the Ignore null
    // policy.
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32749), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // No-op when both the new array and the stored list are empty, so _isDirty stays as it
        // was.
        if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
            {
                // A non-empty array replaces the values. Anything else clears them.
                if (val != null && val.length > 0) {
                    _fldIntEnumArrayField.setValues(val);
                } else {
                    _fldIntEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * Sets the intEnumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears the field. Otherwise the values are taken from the iterator.
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(final IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one value and marks the record dirty.
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Fluent method for setting intEnumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 intEnumArrayField(final IntEnumeration[] val) {
        // Fluent wrapper that returns this.
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * Sets the intEnumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Deprecated list form with the same empty-input no-op.
        if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
            {
                // clearIntEnumArrayField marks the record dirty before the elements are appended
                // one by one.
                clearIntEnumArrayField();
                if (val != null) {
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldIntEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @return intEnumArrayField value
     */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // null when nothing is stored, so NON_EMPTY omits the property from JSON.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @return intEnumArrayField value, or empty array if null
     */
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        // Falls back to IntEnumeration.EMPTY_ARRAY when the field is empty.
        return val != null ? val : IntEnumeration. EMPTY_ARRAY;
    }

    /**
     * getIntEnumArrayFieldList: Returns a new list containing the values in the intEnumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Builds a new list per call from the field's iterator.
        XIndexedList<IntEnumeration> rc = new XIndexedList<>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = (XIterator) _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * getIntEnumArrayFieldIterator: Returns an iterator over the intEnumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // Returns the field's iterator, cast through the raw type.
        return (XIterator) _fldIntEnumArrayField.getValueIterator();
    }

    /**
     * Clears the intEnumArrayField field if set.
     */
    @Override
    public final void clearIntEnumArrayField() {
        // Clears the values and marks the record dirty.
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharEnumArrayFieldFieldId() { return 32747; }

    // Deprecated buffer factory for id 32747. It still builds a working buffer with the
    // CharEnumeration adapter.
    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32747), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    /**
     * @deprecated this field is deprecated.
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @param val Value to set
     */
    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Skips all work, including the dirty flag, when both the new array and the stored list
        // are empty.
        if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
            {
                // A non-empty array replaces the values. An empty or null array clears them.
                if (val != null && val.length > 0) {
                    _fldCharEnumArrayField.setValues(val);
                } else {
                    _fldCharEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * @deprecated this field is deprecated.
     * Sets the charEnumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears the field. Otherwise the values are taken from the iterator.
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(final CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one value. This adder carries no deprecation annotation, unlike the other
        // members of this field.
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * @deprecated this field is deprecated.
     * Fluent method for setting charEnumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @Deprecated
    @JsonIgnore
    public final Child2 charEnumArrayField(final CharEnumeration[] val) {
        // Deprecated fluent wrapper that returns this.
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * @deprecated this field is deprecated.
     * Sets the charEnumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Deprecated list form with the same empty-input no-op.
        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
            {
                // Clears first, which sets _isDirty, then appends in list order.
                clearCharEnumArrayField();
                if (val != null) {
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldCharEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * @deprecated this field is deprecated.
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @return charEnumArrayField value
     */
    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Returns null when nothing is stored.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * @deprecated this field is deprecated.
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @return charEnumArrayField value, or empty array if null
     */
    @Deprecated
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        // Falls back to CharEnumeration.EMPTY_ARRAY when the field is empty.
        return val != null ? val : CharEnumeration. EMPTY_ARRAY;
    }

    /**
     * @deprecated this field is deprecated.
     * getCharEnumArrayFieldList: Returns a new list containing the values in the charEnumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @Deprecated
    @JsonIgnore
    @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // A new list is copied out on each call.
        XIndexedList<CharEnumeration> rc = new XIndexedList<>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = (XIterator) _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * @deprecated this field is deprecated.
     * getCharEnumArrayFieldIterator: Returns an iterator over the charEnumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @Deprecated
    @JsonIgnore
    @Override
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Returns the field's iterator, cast through the raw type.
        return (XIterator) _fldCharEnumArrayField.getValueIterator();
    }

    /**
     * @deprecated this field is deprecated.
     * Clears the charEnumArrayField field if set.
     */
    @Deprecated
    @Override
    public final void clearCharEnumArrayField() {
        // Clears the values and marks the record dirty.
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumArrayFieldFieldId() { return 32745; }

    // Buffer factory for id 32745 with the StringEnumeration array adapter. Values travel as ints,
    // not strings.
    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32745), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // No-op when both the new array and the stored list are empty.
        if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
            {
                // A non-empty array replaces the values. Anything else clears them.
                if (val != null && val.length > 0) {
                    _fldStringEnumArrayField.setValues(val);
                } else {
                    _fldStringEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * Sets the stringEnumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears the field. Otherwise setValuesFrom reads from it.
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(final StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one value and marks the record dirty.
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Fluent method for setting stringEnumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 stringEnumArrayField(final StringEnumeration[] val) {
        // Fluent wrapper that returns this.
        setStringEnumArrayField(val);
        return this;
    }

    /**
     * Sets the stringEnumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Deprecated list form with the same empty-input no-op.
        if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            {
                // Clears, which marks the record dirty, then appends each element in list order.
                clearStringEnumArrayField();
                if (val != null) {
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldStringEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @return stringEnumArrayField value
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Returns null when nothing is stored, so NON_EMPTY omits the property.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @return stringEnumArrayField value, or empty array if null
     */
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        // Falls back to StringEnumeration.EMPTY_ARRAY when the field is empty.
        return val != null ? val : StringEnumeration. EMPTY_ARRAY;
    }

    /**
     * getStringEnumArrayFieldList: Returns a new list containing the values in the stringEnumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // Copies the values into a new list on each call.
        XIndexedList<StringEnumeration> rc = new XIndexedList<>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = (XIterator) _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * getStringEnumArrayFieldIterator: Returns an iterator over the stringEnumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        // Returns the field's iterator, cast through the raw type.
        return (XIterator) _fldStringEnumArrayField.getValueIterator();
    }

    /**
     * Clears the stringEnumArrayField field if set.
     */
    @Override
    public final void clearStringEnumArrayField() {
        // Clears the values and marks the record dirty.
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId() { return 32743; }

    // Standalone buffer factory for id 32743. Unlike the enum factories, it takes no adapter and
    // no null policy.
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer(
            (short)(32743), initialBufferLength, isNative);
    }

    /**
     * booleanArrayField: Array of boolean values.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        {
            // The primitive list setters always clear first and always mark the record dirty, so
            // null or an empty array leaves the field unset. This differs from the enum array
            // setters, which skip empty-to-empty calls.
            _fldBooleanArrayField.clearValue();
            if (val != null && val.length > 0) {
                _fldBooleanArrayField.setValues(val);
            }
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldBooleanArrayField.clearValue();
        // toFirst() is called on the iterator before hasNext(). The field is filled only when
        // elements remain after that call.
        if (val != null && val.toFirst().hasNext())
            this._fldBooleanArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one boolean. The field becomes set even if it was unset before.
        _fldBooleanArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 booleanArrayField(boolean[] val) {
        // Fluent wrapper that returns this.
        this.setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // getValuesOrNullIfNotSet separates an unset field (the getter returns null) from a set
        // one, which getValuesAsArray then reads out.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null)
            return _fldBooleanArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        // Falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Returns the field's own iterator of unboxed booleans.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        // Clears the values and marks the record dirty.
        _fldBooleanArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32741;
    }

    // Buffer factory for id 32741 with the given initial length and nativeness.
    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short) 32741, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first. null or a zero-length array leaves the field unset, and the record is
        // still marked dirty.
        this._fldByteArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldByteArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldByteArrayField.clearValue();
        // toFirst() runs before hasNext(), so the field is filled from the iterator only when
        // elements remain after that call.
        if (val != null && val.toFirst().hasNext())
            this._fldByteArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one byte and marks the record dirty.
        _fldByteArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        // Fluent wrapper that returns this.
        this.setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Returns null when the field is unset, which NON_EMPTY leaves out of JSON.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null)
            return _fldByteArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        // Falls back to AdmRuntime.EMPTY_BYTE_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        // Returns the field's byte iterator.
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        // Clears the values and marks the record dirty.
        _fldByteArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32739;
    }

    // Buffer factory for id 32739.
    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short) 32739, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The record is always marked dirty.
        this._fldCharArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldCharArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldCharArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldCharArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one char and marks the record dirty.
        _fldCharArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        // Fluent wrapper that returns this.
        this.setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Returns null when the field is unset.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null)
            return _fldCharArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        // Falls back to AdmRuntime.EMPTY_CHAR_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        // Returns the field's char iterator.
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        // Clears the values and marks the record dirty.
        _fldCharArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32737;
    }

    // Buffer factory for id 32737.
    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 32737, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The record is always marked dirty.
        this._fldShortArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldShortArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldShortArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldShortArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one short and marks the record dirty.
        _fldShortArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        // Fluent wrapper that returns this.
        this.setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Returns null when the field is unset.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null)
            return _fldShortArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        // Falls back to AdmRuntime.EMPTY_SHORT_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        // Returns the field's short iterator.
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        // Clears the values and marks the record dirty.
        _fldShortArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32735;
    }

    // Buffer factory for id 32735.
    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short) 32735, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first. Example: setIntArrayField(new int[0]) leaves the field unset but still
        // marks the record dirty.
        this._fldIntArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldIntArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldIntArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldIntArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one int. Example: three addIntArrayField calls on an unset field give an array
        // of length 3.
        _fldIntArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        // Fluent wrapper that returns this.
        this.setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Returns null when the field is unset.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null)
            return _fldIntArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        // Falls back to AdmRuntime.EMPTY_INT_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        // Returns the field's int iterator.
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        // Clears the values and marks the record dirty.
        _fldIntArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32733;
    }

    // Buffer factory for id 32733.
    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short) 32733, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The record is always marked dirty.
        this._fldLongArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldLongArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldLongArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldLongArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one long and marks the record dirty.
        _fldLongArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        // Fluent wrapper that returns this.
        this.setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Returns null when the field is unset.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null)
            return _fldLongArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        // Falls back to AdmRuntime.EMPTY_LONG_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        // Returns the field's long iterator.
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        // Clears the values and marks the record dirty.
        _fldLongArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32731;
    }

    // Buffer factory for id 32731, built from the fixed-size float list type.
    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short) 32731, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The record is always marked dirty.
        this._fldFloatArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldFloatArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldFloatArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldFloatArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one float and marks the record dirty.
        _fldFloatArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        // Fluent wrapper that returns this.
        this.setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Returns null when the field is unset.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null)
            return _fldFloatArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        // Falls back to AdmRuntime.EMPTY_FLOAT_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        // Returns the field's float iterator.
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        // Clears the values and marks the record dirty.
        _fldFloatArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    // Buffer factory for id 32729, built from the fixed-size double list type.
    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short) 32729, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The record is always marked dirty.
        this._fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldDoubleArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldDoubleArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldDoubleArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends one double and marks the record dirty.
        _fldDoubleArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        // Fluent wrapper that returns this.
        this.setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Returns null when the field is unset.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDoubleArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        // Falls back to AdmRuntime.EMPTY_DOUBLE_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        // Returns the field's double iterator.
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        // Clears the values and marks the record dirty.
        _fldDoubleArrayField.clearValue();
        this._isDirty = true;
    }

    // Id of StringField, index 27.
    public static final int getStringFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // A null String clears the field. Any other String, including "", is stored as present.
        if (val != null)
            this._fldStringField.setValue(val);
        else
            this._fldStringField.clearValue();

        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 stringField(String val) {
        // Fluent String form that returns this.
        this.setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 stringField(XString val) {
        // The XString overload goes through setStringFieldFrom(XString), where a null XString or
        // one whose isNull() is true clears the field.
        this.setStringFieldFrom(val);
        return this;
    }
        
    // Field getters and setters
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        // Returns the field's value without a has-value check. NON_NULL omits stringField from
        // JSON when that value is null.
        return this._fldStringField.getValue();
    }

    // A mutable XString is rejected with IllegalArgumentException. A null, uninitialized or
    // isNull() argument skips the branch below and clears the field through setStringField(null).
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(XString val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // only an immutable, set value can be shared without copying
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            this._fldStringField.setValue(val);
            // The early return keeps the clearing call below for the unset cases only.
            this._isDirty = true;
            return;
        }
        setStringField((String) null);
    }

    // Passes the long straight to the field's setValueFrom(long). This method checks only
    // readOnly.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // The factory is called only when a value exists, with create(false). An unset field
        // yields null and creates nothing.
        if (this._fldStringField.hasValue())
        {
            T to = factory.create(false);
            this._fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // null or an XString whose isNull() is true clears the field instead of storing.
        if (val != null && !val.isNull())
            this._fldStringField.setValueFrom(val);
        else
            this._fldStringField.clearValue();
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // No has-value check here. The OrThrow and default overloads add one.
        this._fldStringField.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Hands back the field's getRawValue() as is; this method makes no copy.
        return this._fldStringField.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(XbufStringField val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        // Takes the value from another StringField handle. A null handle was rejected above.
        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getStringFieldField()
    {
        // Returns the live string field handle.
        return this._fldStringField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when unset, before any getter runs.
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        // Checks presence first, so the factory is never called for an unset field.
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        // Throws before writing anything into val.
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        // Throws when unset, otherwise returns the raw value.
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldUnsafe();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        // The default applies only while hasStringField is false.
        return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // Returns the caller's default object itself when unset, not a factory-made one.
        if(!this.hasStringField()) return defaultIfNotSet;
        return this.getStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // When the field is unset, the default is written into val through setValue, so val ends
        // up holding one or the other.
        if(this.hasStringField()) this.getStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        // Returns the raw value or the given default, neither copied here.
        return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
    }

    public final boolean hasStringField()
    {
        // Presence flag of the string field.
        return this._fldStringField.hasValue();
    }

    public final void clearStringField()
    {
        // Clears the string and marks the record dirty.
        this._fldStringField.clearValue();
        this._isDirty = true;
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32727;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Buffer factory for id 32727 with NullValueCheckPolicy.Throw, the same policy
        // createSchema gives this field, rather than the Ignore used by the enum lists.
        return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The record is always marked dirty.
        this._fldStringArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldStringArrayField.setValues(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldStringArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldStringArrayField.setValuesFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Appends one String and marks the record dirty. The field was built with
        // NullValueCheckPolicy.Throw.
        this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        // Fluent wrapper that returns this.
        setStringArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        // Returns null when the field is unset, which NON_EMPTY omits from JSON.
        if (this._fldStringArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldStringArrayField.getValuesAsArray();
        }

        return null;
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When unset, returns the field's own getValuesAsArray() result instead of a constant
        // empty array.
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        // Returns the field's string iterator.
        return this._fldStringArrayField.getValueIterator();
    }

    public final void clearStringArrayField()
    {
        // Clears the values and marks the record dirty.
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getDateArrayFieldFieldId()
    {
        return 32725;
    }

    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Buffer factory for id 32725 with the Throw null policy used in createSchema.
        return XbufVariableDateListField.createFieldBuffer((short) 32725, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The epoch rule of setDateField is not
        // applied to list elements here.
        this._fldDateArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldDateArrayField.setValues(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldDateArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldDateArrayField.setValuesFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Appends one Date and marks the record dirty.
        this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 dateArrayField(Date[] val) {
        // Fluent wrapper that returns this.
        setDateArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        // Returns null when the field is unset.
        if (this._fldDateArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldDateArrayField.getValuesAsArray();
        }

        return null;
    }

    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // Falls back to AdmRuntime.EMPTY_DATE_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        // Returns the field's Date iterator.
        return this._fldDateArrayField.getValueIterator();
    }

    public final void clearDateArrayField()
    {
        // Clears the values and marks the record dirty.
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    // Id of CurrencyArrayField, index 30. This field has no standalone buffer factory.
    public static final int getCurrencyArrayFieldFieldId()
    {
        return 32723;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Clears first, then stores a non-empty array. The record is always marked dirty.
        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldCurrencyArrayField.setValues(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldCurrencyArrayField.clearValue();
        // Fills from the iterator only when toFirst() leaves elements to read.
        if (val != null && val.toFirst().hasNext())
            this._fldCurrencyArrayField.setValuesFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Appends one Currency and marks the record dirty.
        this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 currencyArrayField(Currency[] val) {
        // Fluent wrapper that returns this.
        setCurrencyArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        // Returns null when the field is unset.
        if (this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldCurrencyArrayField.getValuesAsArray();
        }

        return null;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        // When unset, returns the field's getValuesAsArray() result rather than a constant.
        return val != null ? val : this._fldCurrencyArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        // Returns the field's Currency iterator.
        return this._fldCurrencyArrayField.getValueIterator();
    }

    public final void clearCurrencyArrayField()
    {
        // Clears the values and marks the record dirty.
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getChildFieldFieldId()
    {
        return 32722;
    }

    // Replaces the stored Child3. The old child is disposed unless it is the very object passed
    // in, and the new one is stored without acquire, so the caller's count passes to this object.
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    public final void setChildField(Child3 val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        Child3 existing = this.getChildField();
        // Re-setting the same instance skips disposal, so a child is never released while it is
        // still the stored value.
        if(existing != null && val != existing)
            existing.dispose();
        
        // null leaves the field empty after the old child has been disposed.
        if (val != null)
            this._fldChildField.setValue(val);
        else
            this._fldChildField.clearValue();
        this._isDirty = true;
    }

    // Acquires first so the caller keeps its own count and this object holds one more. Example: a
    // child at count 1 goes to 2 here and is back at 1 after clearChildField.
    public final void lendChildField(Child3 val) {
        if (val != null) val.acquire();
        setChildField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 childField(Child3 val) {
        // Fluent wrapper with setChildField's ownership rules, returning this.
        setChildField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child3 getChildField()
    {
        // Returns the stored child without acquiring it, so the caller must not dispose it.
        return this._fldChildField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(Child3 to)
    {
        // Copies the stored child into to through copyInto when one is set, and otherwise empties
        // to with clearContent.
        if(this.hasChildField()) this.getChildField().copyInto(to);
        else to.clearContent();
    }

    // Acquires the child for the caller, who then owns one count and must dispose it. The field
    // keeps its own count.
    public final Child3 takeChildField() {
        Child3 val = getChildField();
        if (val != null) val.acquire();
        return val;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 getChildFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when no child is stored.
        if(!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(Child3 val)
    {
        // Throws before touching val when no child is stored.
        if(!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 takeChildFieldOrThrow()
    {
        // Throws when unset. Otherwise the returned child is acquired for the caller.
        if(!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet)
    {
        // Returns the default without acquiring anything.
        return this.hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        // Only the stored child is acquired. The default comes back unchanged.
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    public final boolean hasChildField()
    {
        // Presence flag of the nested record.
        return this._fldChildField.hasValue();
    }

    public final void clearChildField()
    {
        // Releases this object's count on the stored child before emptying the field, so the child
        // is not left holding a count nobody will release.
        Child3 existing = this.getChildField();
        if (existing != null)
            existing.dispose();
        
        this._fldChildField.clearValue();
        this._isDirty = true;
    }

    public static final int getChildArrayFieldFieldId()
    {
        return 32721;
    }

    // Disposes every stored child, clears the list, then adds the non-null entries without
    // acquiring them, so their ownership passes to this object. Example: [a, null, b] stores a and
    // b and drops the null slot.
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // clear anything existing by disposing
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator(true);
        // Each stored child releases this object's count before the list is cleared.
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        
        this._fldChildArrayField.clearValue();

        // now set the values
        if (val != null)
            for (int i = 0; i < val.length; i++)
                if (val[i] != null)
                    this._fldChildArrayField.addValue(val[i]);
        
        this._isDirty = true;
    }

    // Shared body of setChildArrayFieldFrom and lendChildArrayFieldFrom. With acquire true, each
    // added child is acquired, so the caller keeps its own count.
    private final void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // clear anything existing by disposing
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator(true);
        // Existing children are disposed before any new value is added.
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        
        this._fldChildArrayField.clearValue();

        // now set the values
        if (val != null && val.toFirst().hasNext())
        {
            Child3 v;
            while (val.hasNext())
            {
                // null elements from the iterator are skipped and neither acquired nor added.
                if ((v = val.next()) != null)
                {
                    if (acquire) v.acquire();
                    this._fldChildArrayField.addValue(v);
                }
            }
        }
        
        this._isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val){
        // Plain form: children from the iterator pass their counts to this object.
        setChildArrayFieldFrom(val, false);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val){
        // Lend form: every added child gains a count, leaving the caller's counts intact.
        setChildArrayFieldFrom(val, true);
    }

    // Acquires each non-null element first, because setChildArrayField adds elements without
    // acquiring them.
    public final void lendChildArrayField(Child3[] val) {
        if (val != null) {
            for (int i=0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }
    
    // Appends without acquiring, so ownership of val passes to this object. null is ignored and
    // does not mark the record dirty.
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void addChildArrayField(Child3 val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) return;
        
        this._fldChildArrayField.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void lendChildArrayField(Child3 val) {
        addChildArrayField(val);
        if (val != null) val.acquire();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 childArrayField(Child3[] val) {
        setChildArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField()
    {
        // Returns null when the list is unset. The returned children are not acquired.
        if (this._fldChildArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldChildArrayField.getValuesAsArray();
        }

        return null;
    }

    public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        // When unset, returns the field's getValuesAsArray() result rather than a constant.
        return val != null ? val :  this._fldChildArrayField.getValuesAsArray();
    }

    public final XIterator<Child3> getChildArrayFieldIterator()
    {
        // Iterates through the notification receiver, which disposes children as they are reported
        // freshly desynced.
        return this._fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }


    // Acquires every element of the returned array for the caller, who must dispose each one.
    public final Child3[] takeChildArrayField() {
        Child3[] val = this.getChildArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
                if (val[i] != null) val[i].acquire();
        }
        
        return val;
    }
    
    // Disposes every stored child, then empties the list and marks the record dirty.
    public final void clearChildArrayField()
    {
        // clear anything existing by disposing
        XIterator<Child3> iterator = this._fldChildArrayField.getValueIterator(true);
        // A null or empty iterator leaves nothing to dispose.
        if (iterator != null && iterator.hasNext())
        {
            while (iterator.hasNext())
            {
                Child3 v = iterator.next();
                if (v != null) v.dispose();
            }
        }
        
        this._fldChildArrayField.clearValue();
        this._isDirty = true;
    }
    
    // True between a change and the next sync, deserialize or init.
    public final boolean isDirty()
    {
        return this._isDirty;
    }

    // Builds a new field array on every call. A field's array position is its index, which must
    // agree with the static maps, the constructor lookups, the sync order, the desync chain and
    // the bitmask bits. It runs once per instance through the _schema initializer.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[33];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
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
        // Float, double and currency scalars are created with an extra false argument that the
        // variable-length integer fields do not take.
        fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32726, "DateField");
        fields[14] = XbufCurrencyField.create((short)32724, "CurrencyField", false);
        // The enum lists are built with NullValueCheckPolicy.Ignore, and the string, date and
        // currency lists below with Throw.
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
        fields[28] = XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29] = XbufVariableDateListField.create((short)32725, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[30] = XbufCurrencyListField.create((short)32723, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        // The nested fields use Child3's own Field and ListField types, so each value is encoded
        // by Child3.
        fields[31] = Child3.Field.create((short)32722, "ChildField");
        fields[32] = Child3.ListField.create((short)32721, "ChildArrayField");
        // Both static maps are shared by every schema built here.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the whole backing buffer into buffer at offset and returns the byte
    // count. Field.serialize reports that count to the enclosing record.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        int bbLength = bb.getLength();
        buffer.putFrom(offset, bb, 0, bbLength);
        return bbLength;
    }

    // Syncs, then returns an exact-size copy of the backing buffer.
    public final byte[] serializeToByteArray() {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        byte[] bytes = new byte[bb.getLength()];
        bb.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    // Allocates a heap ByteBuffer of exactly the synced length and fills it from the backing
    // buffer.
    public final ByteBuffer serializeToByteBuffer() {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bb.getLength());
        bb.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // isNative is passed to IOBuffer.create. The returned buffer belongs to the caller.
    public final IOBuffer serializeToIOBuffer(boolean isNative) {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        IOBuffer buffer = IOBuffer.create(bb.getLength(), isNative);
        bb.getTo(0, buffer.getBufferUnsafe(), bb.getLength());
        return buffer;
    }

    // Always true for this encoding, since the fields sit on a backing buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs as a side effect, so the reported length matches what serializeToNative writes next.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        this.sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes getSerializeToNativeLength() bytes through getToNative, so the native memory at
    // address and offset must have room for them.
    public final int serializeToNative(long nativeAddress, int offset) {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        int bbLength = bb.getLength();
        bb.getToNative(0, nativeAddress, offset, bbLength);
        return bbLength;
    }

    // Order matters. Owned children are disposed while the old field state still points at them,
    // the container is reset, the bytes are copied to offset 0 and desynced, and _isDirty goes
    // false because the fields now match the buffer.
    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // The private form defaults to Copy. Field.deserialize uses it for nested records.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same reset-copy-desync order as the packet buffer form, with an IOElasticBuffer source.
    // copyInto uses this form.
    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        // Defaults to the Copy policy.
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Copies the whole array to offset 0, then desyncs with the given policy.
    public final Child2 deserializeFromByteArray(byte[] bytes, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, bytes, 0, bytes.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteArray(byte[] bytes) {
        // Defaults to Copy. setPreserializedFields uses it with an empty array to clear the
        // record.
        return deserializeFromByteArray(bytes, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buf, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Takes buf.remaining() as the length to copy.
        _container.getBackingBuffer().putFrom(0, buf, buf.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buf) {
        // Defaults to Copy.
        return deserializeFromByteBuffer(buf, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from native memory identified by address and offset into the backing
    // buffer.
    public final Child2 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromNative(long address, int offset, int length) {
        // Defaults to Copy.
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Writes present fields into the backing buffer, starting at the offset syncPrepare returns
    // and advancing by the bytes each field's sync reports. Example: with boundary 0 and only
    // XRogType and IntField present, XRogType is written at the prepared offset and IntField right
    // after it, while indices 1 to 8 write nothing.
    public final void sync() {
        // with hint bit 1 set the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // With no changes since the last sync, the buffer is already current.
        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the starting write offset and must be matched by the syncDone in
        // finally.
        int offset = _container.syncPrepare();
        try {
            // MAX_VALUE means no index qualifies. Returning here still runs syncDone and clears
            // _isDirty through finally.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Present flags indexed by field index, read once for the whole pass.
            final boolean[] hasValues = _container.getHasValues();

            // A field is written only if its index is at or above _lateSyncBoundary and it has a
            // value. Example: with a boundary of 5, indices 0 to 4 (XRogType to StringEnumField)
            // are not written in this pass.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                offset += _fldXRogType.sync(buffer, offset);
            }
    
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                offset += _fldEnumField.sync(buffer, offset);
            }
    
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                offset += _fldIntEnumField.sync(buffer, offset);
            }
    
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                offset += _fldCharEnumField.sync(buffer, offset);
            }
    
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                offset += _fldStringEnumField.sync(buffer, offset);
            }
    
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                offset += _fldBooleanField.sync(buffer, offset);
            }
    
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                offset += _fldByteField.sync(buffer, offset);
            }
    
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                offset += _fldCharField.sync(buffer, offset);
            }
    
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                offset += _fldShortField.sync(buffer, offset);
            }
    
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                offset += _fldIntField.sync(buffer, offset);
            }
    
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                offset += _fldLongField.sync(buffer, offset);
            }
    
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                offset += _fldFloatField.sync(buffer, offset);
            }
    
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                offset += _fldDoubleField.sync(buffer, offset);
            }
    
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                offset += _fldDateField.sync(buffer, offset);
            }
    
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                offset += _fldCurrencyField.sync(buffer, offset);
            }
    
            // The list fields follow the scalars in index order, not id order.
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                offset += _fldEnumArrayField.sync(buffer, offset);
            }
    
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                offset += _fldIntEnumArrayField.sync(buffer, offset);
            }
    
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                offset += _fldCharEnumArrayField.sync(buffer, offset);
            }
    
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                offset += _fldStringEnumArrayField.sync(buffer, offset);
            }
    
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                offset += _fldBooleanArrayField.sync(buffer, offset);
            }
    
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                offset += _fldByteArrayField.sync(buffer, offset);
            }
    
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                offset += _fldCharArrayField.sync(buffer, offset);
            }
    
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                offset += _fldShortArrayField.sync(buffer, offset);
            }
    
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                offset += _fldIntArrayField.sync(buffer, offset);
            }
    
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                offset += _fldLongArrayField.sync(buffer, offset);
            }
    
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                offset += _fldFloatArrayField.sync(buffer, offset);
            }
    
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                offset += _fldDoubleArrayField.sync(buffer, offset);
            }
    
            // StringField is written at index 27, between the numeric lists and StringArrayField.
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                offset += _fldStringField.sync(buffer, offset);
            }
    
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                offset += _fldStringArrayField.sync(buffer, offset);
            }
    
            if (29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                offset += _fldDateArrayField.sync(buffer, offset);
            }
    
            if (30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                offset += _fldCurrencyArrayField.sync(buffer, offset);
            }
    
            // The nested record and the nested list are written last, at indices 31 and 32.
            if (31 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                offset += _fldChildField.sync(buffer, offset);
            }
    
            if (32 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                offset += _fldChildArrayField.sync(buffer, offset);
            }
            
        } finally {
            // Runs on every path after syncPrepare, including exceptions, and the record counts as
            // clean afterwards.
            _container.syncDone();
            _isDirty = false;
        }
    }


    /**
     * Walks the fields in the buffer in id order, skipping fields outside the interest
     * bitmask and desyncing the others. Returns the number of bytes consumed.
     */
    public final int desync(final PktBuffer buffer, final int pktpos, final boolean frameOnly) {
        // Hint bit value 1 turns the walk off and reports 0 bytes consumed.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // Hint bit value 2 also turns the walk off and reports 0 bytes.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // The walk stops as soon as the read position reaches the buffer's full length.
        final int limit = buffer.getLength();
        int len = 0;
        // A start position at or past the end consumes nothing.
        if (pktpos + len >= limit) {
            return len;
        }
        // Reads the id at the current position, using varintDesyncLength as scratch.
        short id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        // Existing Javadoc aside, each step runs only if the current id equals this field's id. An
        // id that matches none of the later checks falls to the end, and the bytes consumed so far
        // are returned.
        if (id == 1) { // XRogType
            // If an interest mask exists and XRogType's bit 1L is clear, skip steps over the
            // field's bytes. Otherwise the field decodes itself. Either way the returned length
            // advances the position.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            // The next id is read only when bytes remain.
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        // Example: ids 1 then 32736 decode XRogType, fail every check until IntField, then decode
        // IntField.
        if (id == 32752) {
            // EnumField's interest bit is 2L. A null mask means the field is always decoded.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32750) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32748) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32746) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32744) {
            // BooleanField's bit is 32L. A clear bit skips its bytes without decoding them.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32742) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldByteField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32740) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32738) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldShortField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32736) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32734) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldLongField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32732) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32730) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32726) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDateField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32724) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        // After CurrencyField (32724) the walk expects EnumArrayField's id 32751, so the order
        // follows index, not id.
        if (id == 32751) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32749) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32747) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32745) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32743) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32741) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32739) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32737) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32735) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32733) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32731) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32729) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32728) {
            // StringField's bit is 134217728L, the same value syncFieldBitmask uses.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32727) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32725) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32723) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        // ChildField's bit 2147483648L is 1L << 31. A clear bit skips the whole nested record.
        if (id == 32722) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldChildField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        // ChildArrayField's bit 4294967296L is 1L << 32, the last step of the walk.
        if (id == 32721) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        // Total bytes consumed from pktpos, decoded or skipped.
        return len;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2 init() {
        // Resets the object for reuse: owned children are disposed, the container is reset, the
        // JSON bitmask is zeroed, and readOnly and _isDirty are cleared.
        clearFieldReferences();
        _container.reset();
        // Zeroing the bitmask keeps a reused object from carrying over presence bits from its
        // previous use.
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2 setPool(final UtlPool<Child2> pool) {
        // Stores the owning pool. After this, dispose returns the object to that pool and the
        // misuse checks apply.
        _pool = pool;
        return this;
    }

    /**
     * Returns the pool this Adm belongs to.
     */
    public final UtlPool<Child2> getPool() {
        // Null for instances built directly with new.
        return _pool;
    }

    /**
     * Returns true if this Adm is reference counted.
     *
     * @return True if this Adm is reference counted, false if not.
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     * Acquires this Adm. Acquiring an Adm increments the ownership count ensuring that
     * it cannot be disposed and returned to the pool until the ownership count reaches 0.
     */
    public final Child2 acquire() {
        // Increments the count. A result of 1 or less means the object was already disposed, which
        // throws for pooled objects. Example: after create() the count is 1, and acquire makes it
        // 2.
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        // The count has already been incremented when this throws, so the failed call still leaves
        // it raised.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     * Returns the current ownership count of this Adm.
     *
     * @return The current ownership count of this Adm.
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        // Decrements the count. At 0 a pooled object goes back to _pool, and below 0 the call
        // throws. Example: 2 to 1 keeps the object alive, and 1 to 0 returns it.
        int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }

        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }

        // Objects without a pool are never handed anywhere, whatever their count.
        if(val == 0 && _pool != null) {
           _pool.put(this);
        }
    }

    private final Child2 undispose() {
        // getAndSet(1) hands the object out owned once. A previous value other than 0 means it was
        // still owned, which throws for pooled objects after the count is already 1.
        int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }

        return this;
    }
             


    // Builds a pooled copy field by field through the public setters, so the clone's fields count
    // as changed and its _isDirty is set. Nested Child3 values are cloned deeply and handed to the
    // clone, which then owns them.
    @Override
    public final Object clone() {
        Child2 clonee = Child2.create();
        if(hasXRogType()) clonee.setXRogType(getXRogType());
        if(hasEnumField()) clonee.setEnumField(getEnumField());
        if(hasIntEnumField()) clonee.setIntEnumField(getIntEnumField());
        if(hasCharEnumField()) clonee.setCharEnumField(getCharEnumField());
        if(hasStringEnumField()) clonee.setStringEnumField(getStringEnumField());
        if(hasBooleanField()) clonee.setBooleanField(getBooleanField());
        if(hasByteField()) clonee.setByteField(getByteField());
        if(hasCharField()) clonee.setCharField(getCharField());
        if(hasShortField()) clonee.setShortField(getShortField());
        if(hasIntField()) clonee.setIntField(getIntField());
        if(hasLongField()) clonee.setLongField(getLongField());
        if(hasFloatField()) clonee.setFloatField(getFloatField());
        if(hasDoubleField()) clonee.setDoubleField(getDoubleField());
        if(hasDateField()) clonee.setDateField(getDateField());
        if(hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
        {
            // Enum arrays are copied element by element into new arrays, so the references are
            // shared but the arrays are not.
            Enumeration[] cloner_enumArrayField = getEnumArrayField();
            if(cloner_enumArrayField != null) {
                Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
                for(int i = 0; i < cloner_enumArrayField.length; i++) {
                    clonee_enumArrayField[i] = cloner_enumArrayField[i];
                }
                clonee.setEnumArrayField(clonee_enumArrayField);
            } else {
                // Passing null clears any values the pooled clone already had. On an empty clone
                // it does nothing.
                clonee.setEnumArrayField(null);
            }
        }
        {
            IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
            if(cloner_intEnumArrayField != null) {
                IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
                for(int i = 0; i < cloner_intEnumArrayField.length; i++) {
                    clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
                }
                clonee.setIntEnumArrayField(clonee_intEnumArrayField);
            } else {
                clonee.setIntEnumArrayField(null);
            }
        }
        {
            CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
            if(cloner_charEnumArrayField != null) {
                CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
                for(int i = 0; i < cloner_charEnumArrayField.length; i++) {
                    clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
                }
                clonee.setCharEnumArrayField(clonee_charEnumArrayField);
            } else {
                clonee.setCharEnumArrayField(null);
            }
        }
        {
            StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
            if(cloner_stringEnumArrayField != null) {
                StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
                for(int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                    clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
                }
                clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
            } else {
                clonee.setStringEnumArrayField(null);
            }
        }
        {
            boolean[] cloner_booleanArrayField = getBooleanArrayField();
            if(cloner_booleanArrayField != null) {
                // Primitive arrays get a fresh copy through array clone. An unset source clears
                // the clone's field instead.
                clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
            } else {
                clonee.clearBooleanArrayField();
            }
        }
        {
            byte[] cloner_byteArrayField = getByteArrayField();
            if(cloner_byteArrayField != null) {
                clonee.setByteArrayField(cloner_byteArrayField.clone());
            } else {
                clonee.clearByteArrayField();
            }
        }
        {
            char[] cloner_charArrayField = getCharArrayField();
            if(cloner_charArrayField != null) {
                clonee.setCharArrayField(cloner_charArrayField.clone());
            } else {
                clonee.clearCharArrayField();
            }
        }
        {
            short[] cloner_shortArrayField = getShortArrayField();
            if(cloner_shortArrayField != null) {
                clonee.setShortArrayField(cloner_shortArrayField.clone());
            } else {
                clonee.clearShortArrayField();
            }
        }
        {
            int[] cloner_intArrayField = getIntArrayField();
            if(cloner_intArrayField != null) {
                clonee.setIntArrayField(cloner_intArrayField.clone());
            } else {
                clonee.clearIntArrayField();
            }
        }
        {
            long[] cloner_longArrayField = getLongArrayField();
            if(cloner_longArrayField != null) {
                clonee.setLongArrayField(cloner_longArrayField.clone());
            } else {
                clonee.clearLongArrayField();
            }
        }
        {
            float[] cloner_floatArrayField = getFloatArrayField();
            if(cloner_floatArrayField != null) {
                clonee.setFloatArrayField(cloner_floatArrayField.clone());
            } else {
                clonee.clearFloatArrayField();
            }
        }
        {
            double[] cloner_doubleArrayField = getDoubleArrayField();
            if(cloner_doubleArrayField != null) {
                clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
            } else {
                clonee.clearDoubleArrayField();
            }
        }
        // The string is copied only when present. Otherwise the clone's StringField keeps whatever
        // the pooled instance held.
        if(hasStringField()) clonee.setStringField(getStringField());
        {
            String[] cloner_stringArrayField = getStringArrayField();
            if(cloner_stringArrayField != null) {
                // String, Date and Currency arrays use a shallow array clone, so the element
                // objects themselves are shared.
                clonee.setStringArrayField(cloner_stringArrayField.clone());
            } else {
                clonee.clearStringArrayField();
            }
        }
        {
            Date[] cloner_dateArrayField = getDateArrayField();
            if(cloner_dateArrayField != null) {
                clonee.setDateArrayField(cloner_dateArrayField.clone());
            } else {
                clonee.clearDateArrayField();
            }
        }
        {
            Currency[] cloner_currencyArrayField = getCurrencyArrayField();
            if(cloner_currencyArrayField != null) {
                clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
            } else {
                clonee.clearCurrencyArrayField();
            }
        }
        {
            Child3 cloner_childField = getChildField();
            if(cloner_childField != null) {
                // setChildField does not acquire, so the clone owns the single count that
                // Child3.clone returns with.
                clonee.setChildField((Child3)cloner_childField.clone());
            } else {
                clonee.setChildField(null);
            }
        }
        {
            Child3[] cloner_childArrayField = getChildArrayField();
            if(cloner_childArrayField != null) {
                Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
                for(int i = 0; i < cloner_childArrayField.length; i++) {
                    // Each child is cloned, so the clone holds Child3 records that are independent
                    // of this object's.
                    clonee_childArrayField[i] = (Child3)cloner_childArrayField[i].clone();
                }
                // The cloned children pass their counts to the clone through setChildArrayField.
                clonee.setChildArrayField(clonee_childArrayField);
            } else {
                clonee.setChildArrayField(null);
            }
        }
        return clonee;
    }

    // Copies through serialized bytes rather than setters: copyInto syncs this object and
    // deserializes its buffer into a pooled target.
    public final Child2 copy() {
       Child2 copy = Child2.create();
       copyInto(copy);
       return copy;
    }

    // The target's existing children are disposed by the deserialize step, and the Copy policy is
    // used. Throws before any change if the target is read-only.
    public final void copyInto(Child2 copy) {
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }

        // The sync is needed so the bytes copied include changes made since the last sync.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // Only the nested ChildField is checked. The other fields, including the entries of
    // ChildArrayField, always pass here.
    @Override
    public final boolean isValid() {
        if(hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list throws IllegalStateException before any check.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

        if(hasChildField() && !getChildField().isValid()) {
            // Errors from the child are prefixed with the path. Example: an errorPrefix of "root."
            // becomes "root.childField.", and a null prefix becomes "childField.".
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

     
    // Scalar fields are printed only when set, while list fields are always printed and show null
    // when unset, through Arrays.toString. Example: a record holding only XRogType 3 prints
    // {XRogType=3,EnumArrayField=null,...,ChildArrayField=null}.
    @Override
    public final String toString() {
        // A new format is created on each call and pinned to GMT, so output does not depend on the
        // default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts printed entries so that only the first one lacks a leading comma.
        int c = 0;
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        if(hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if(hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if(hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if(hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if(hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if(hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if(hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if(hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        // The date is formatted with the GMT pattern above. A set field whose value reads back
        // null prints "null".
        if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // The nested record prints through Child3.toString, inline within these braces.
        if(hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
       }
}
