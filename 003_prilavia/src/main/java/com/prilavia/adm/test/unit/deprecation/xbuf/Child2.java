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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1002)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField"})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    private static final class Factory implements UtlPool.Factory<Child2> {
        /**
         * Pooled items always get the class-wide initial buffer size; the context argument is
         * ignored.
         */
        public final Child2 createItem(Object context) { return new Child2(initialBackingBufferSize); }
        public final Child2[] createItemArray(int size) { return new Child2[size]; }
    }

    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        // Zero is the wire value for an absent enum, so it is always accepted. Any other value is
        // accepted only if the enum defines it.
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        // Both zero and an undefined nonzero value come back as null, so a caller cannot tell them
        // apart from the result alone; check canAdaptFrom first.
        @Override public final Enumeration adaptFrom(int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
        // Null is encoded as 0. This only round-trips if no enum constant itself has val 0.
        @Override public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        @Override public final Enumeration[] newArray(int size) {
            // A request for zero elements returns the shared empty array instead of allocating a
            // new one.
            if(size==0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
        @Override public final IntEnumeration adaptFrom(int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(IntEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final IntEnumeration[] newArray(int size) {
            if(size==0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };

    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
        @Override public final CharEnumeration adaptFrom(int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final CharEnumeration[] newArray(int size) {
            if(size==0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };

    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
        @Override public final StringEnumeration adaptFrom(int from) { return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(StringEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final StringEnumeration[] newArray(int size) {
            if(size==0) return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        @Override public final Enumeration adaptFrom(int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
        @Override public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        @Override public final Enumeration[] newArray(int size) {
            if(size==0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
        @Override public final IntEnumeration adaptFrom(int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(IntEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final IntEnumeration[] newArray(int size) {
            if(size==0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };

    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
        @Override public final CharEnumeration adaptFrom(int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
        @Override public final int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; }
        @Override public final CharEnumeration[] newArray(int size) {
            if(size==0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };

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
        // Only values flagged as desynced during iteration are disposed; any other value is left
        // to its current owner.
        @Override public final void handleIteratedValue(Child3 value, boolean wasDesyncd) { if(wasDesyncd) value.dispose();}
    };

    public static final class ListField extends XbufListField<Child2> {
        /**
         * The element field for the list uses the list's own id and name.
         */
        private ListField(short id, String name) { super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name)); }
        public static ListField create(short id, String name) { return new ListField(id, name); }
        protected final Child2[] createTypeArray(int size) { return new Child2[size]; }
    }

    public static final class Field extends XbufVariableLengthField<Child2> {
        private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
        public static Field create(short id, String name) { return new Field(id, name); }
        /**
         * A null value serializes as zero bytes and writes nothing.
         */
        @Override protected final int serializedLength(Child2 val) { return val != null ? val._container.getSerializedLength() : 0; }
        @Override protected final int serialize(PktBuffer buffer, int offset, Child2 val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
        /**
         * Every read takes a fresh instance from create(); the caller owns the returned value.
         */
        @Override protected final Child2 deserialize(PktBuffer buffer, int offset, int length) { Child2 val = Child2.create(); val.deserializeFromPacketBuffer(buffer, offset, length); return val; }
        /**
         * This assumes a non-null value; a null value throws a NullPointerException.
         */
        @Override protected final String toString(Child2 val) { return val.toString(); }
    }

    // This size is read once per class load from the heuristics properties, with 256 as the
    // default. Every pooled item created by Factory uses it.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);
    public static final Child2[] EMPTY_ARRAY = new Child2[0];
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    // Fields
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

    private final XbufVariableDateListField _fldDateArrayField;

    private final XbufCurrencyListField _fldCurrencyArrayField;

    private final Child3.Field _fldChildField;

    private final Child3.ListField _fldChildArrayField;

    // The schema is built at field initialization, which Java runs before the constructor body, so
    // the constructor can look up fields in it.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // This mask is static and shared by every instance. The constructor passes it into the schema,
    // so a change to it affects only instances built afterwards.
    private static long[] _fieldInterestBitmask;

    private static volatile boolean _objectInstantiated = false;

    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2.class);

    private static final Factory _factory = new Factory();
    // The pool is named from the class plus the literals 1 and 1002; 1002 matches the typeId in
    // AdmFactoryInfo. The pool is marked threaded, and the heuristics may still adjust its
    // parameters.
    private static final UtlPool<Child2> _entityPool = UtlPool.create(
        "xbuf.entity", "Child2XbufEntity."+1 + "."+1002,
        _factory,
        XbufHeuristics.configurePoolParams(Child2.class,
            UtlPool.Params.create()
                .setThreaded(true)
        )
    );

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2> _pool;

    private boolean readOnly;
    // This map is sized for the 33 fields it holds. The arguments after the capacity are the
    // minimum and maximum load factors, so the map keeps at least half of its slots empty.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Maps each field's id and name to its index
    static {
        // Each field id maps to the same index as its name in fieldMapByName, so the two maps must
        // be edited together. The ids are not in index order: the scalar fields take even ids
        // counting down from 32752, and each array field takes the odd id just below its scalar
        // field. For example, EnumField is 32752 at index 1 and EnumArrayField is 32751 at index
        // 15.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", Integer.valueOf(0));

        // Index 0 belongs to XRogType and the user fields start at 1. The same order appears in
        // the JsonPropertyOrder annotation, apart from the string and array groups.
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

        fieldMapById.put(32726, 13);
        fieldMapByName.put("DateField", Integer.valueOf(13));

        fieldMapById.put(32724, 14);
        fieldMapByName.put("CurrencyField", Integer.valueOf(14));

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

        fieldMapById.put(32722, 31);
        fieldMapByName.put("ChildField", Integer.valueOf(31));

        fieldMapById.put(32721, 32);
        fieldMapByName.put("ChildArrayField", Integer.valueOf(32));

    }

    // The default constructor uses the same class-wide buffer size as pooled items.
    public Child2() {
        this(initialBackingBufferSize);
    }

    public Child2(final int initialBackingBufferSize) {
        // Initialize fields
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Enum fields are fetched with their enum class, so the returned field is typed to that
        // class and needs no cast.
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

        // One long holds 64 presence bits, enough for the 33 field indexes 0 to 32 mapped below.
        this._fieldBitmask = new long[1];
        // This flag is static and volatile, so it records that at least one instance of any kind
        // has been built. It is set before the container is created, so it is already true if
        // construction fails further down.
        _objectInstantiated = true;

        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The reference tracker exists only when tracking is enabled for this class; otherwise it
        // stays null, so code that uses it has to check for null.
        this._refTracker = UtlReferenceTracker.enabled(Child2.class) ? new UtlReferenceTracker(this) : null;
        // The ownership count starts at zero.
        this._ownershipCount = new AtomicInteger(0);

        // The backing packet buffer starts at initialBackingBufferSize bytes, 256 unless the
        // heuristics property overrides it, and is passed a null sizer. The container is told this
        // object is its desyncer, and the schema it gets is first narrowed by the static
        // field-interest bitmask, so every instance shares whatever interest was configured before
        // construction.
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The late-sync boundary is read from the container only after the container exists;
        // moving this line above the container creation would read a null reference.
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }
}
