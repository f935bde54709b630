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

@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField",
                     "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField",
                     "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
                     "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1102)
@Deprecated
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs
{
    public static final class ListField extends XbufListField<Child2WithFieldRefs>
    {
        private ListField(short id, String name)
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final Child2WithFieldRefs[] createTypeArray(int size)
        {
            return new Child2WithFieldRefs[size];
        }
    }

    public static final class Field extends XbufVariableLengthField<Child2WithFieldRefs>
    {
        private Field(short id, String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(Child2WithFieldRefs val)
        {
            // A null child contributes zero bytes, so an absent compound field adds nothing to the
            // enclosing length.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2WithFieldRefs val)
        {
            // Returns zero bytes written for null, matching serializedLength so the length and the
            // bytes written stay consistent.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * A fresh instance comes from create() on every read, so the caller owns the returned
         * object and is responsible for disposing it.
         */
        @Override
        protected final Child2WithFieldRefs deserialize(PktBuffer buffer, int offset, int length)
        {
            Child2WithFieldRefs val = Child2WithFieldRefs.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child2WithFieldRefs val)
        {
            // Unlike the other overrides, there is no null check here, so a null value throws.
            return val.toString();
        }
    }

    // Every pooled item gets the class-wide initial buffer size; the object passed to createItem
    // is ignored.
    private final static class Factory implements UtlPool.Factory<Child2WithFieldRefs>
    {
        @Override
        public final Child2WithFieldRefs createItem(Object object)
        {
            return new Child2WithFieldRefs(initialBackingBufferSize);
        }

        @Override
        public final Child2WithFieldRefs[] createItemArray(int size)
        {
            return new Child2WithFieldRefs[size];
        }
    }
    // Defaults to 256 bytes when no heuristic property overrides it; both the no-argument
    // constructor and the pool factory use this value.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(Child2WithFieldRefs.class, "initialbackingbuffersize", 256);
    public final static Child2WithFieldRefs[] EMPTY_ARRAY = new Child2WithFieldRefs[0];
    // Wire value 0 always means null. canAdaptFrom accepts 0 and any known constant, and adaptFrom
    // returns null rather than throwing for an unknown value, so unrecognized values read back as
    // absent instead of failing.
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            // Zero-length requests reuse the shared empty array instead of allocating a new one.
            if (size == 0)
            {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Same contract as the EnumField adapter: 0 maps to null both ways, and unknown ints adapt to
    // null.
    final static XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : (IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(IntEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size)
        {
            if (size == 0)
            {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    // Same contract as the EnumField adapter: 0 maps to null both ways, and unknown ints adapt to
    // null.
    final static XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(CharEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size)
        {
            if (size == 0)
            {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    // Same contract as the EnumField adapter: 0 maps to null both ways, and unknown ints adapt to
    // null.
    final static XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : (StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(StringEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size)
        {
            if (size == 0)
            {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
        }
    };
    // The list adapters repeat the single-field contract per element, so a 0 or unknown element
    // becomes a null entry in the array.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            if (size == 0)
            {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : (IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(IntEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size)
        {
            if (size == 0)
            {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(CharEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size)
        {
            if (size == 0)
            {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : (StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(StringEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size)
        {
            if (size == 0)
            {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
        }
    };
    // disposes child entries that were desynced while iterating the list
    private final static XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>()
    {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd)
        {
            // Only entries created by desyncing during iteration are disposed here; entries that
            // were already materialized stay owned by the list.
            if (wasDesyncd)
            {
                value.dispose();
            }
        }
    };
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
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    // Initialized before the constructor body runs, so every field lookup in the constructor can
    // rely on the schema already existing.
    private final XbufSchema _schema = createSchema();
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    // internal values
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2WithFieldRefs.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2WithFieldRefs.class);
    private final static Factory _factory = new Factory();
    // One pool shared by all instances; it is threaded, so items may be acquired and released from
    // different threads, and its parameters can be overridden through heuristics for this class.
    private final static UtlPool<Child2WithFieldRefs> _entityPool = UtlPool.create("xbuf.entity", "Child2WithFieldRefsXbufEntity.1.1102", Child2WithFieldRefs._factory, XbufHeuristics.configurePoolParams(Child2WithFieldRefs.class, UtlPool.Params.create().setThreaded(true)));
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2WithFieldRefs> _pool;
    private boolean readOnly;
    // field id and field name to field index lookups
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);
    // A per-instance scratch holder, so concurrent desyncs on different objects do not share
    // state.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    static {
        // Each field is registered twice, by wire id and by name, to the same dense index 0..32.
        // The ids are not contiguous (for example DateField uses 32724 and CharField 44), so the
        // index must come from this map rather than from the id. Any new field must be added to
        // both maps with the same index.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(20, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(22, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(24, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(26, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(44, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(28, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(30, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(34, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(36, 12);
        fieldMapByName.put("DoubleField", 12);
        fieldMapById.put(32724, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(46, 14);
        fieldMapByName.put("CurrencyField", 14);
        fieldMapById.put(17, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(19, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(21, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(23, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(25, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(27, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(45, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(29, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(31, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(33, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(35, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(37, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        fieldMapById.put(38, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(39, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(43, 29);
        fieldMapByName.put("DateArrayField", 29);
        fieldMapById.put(47, 30);
        fieldMapByName.put("CurrencyArrayField", 30);
        fieldMapById.put(50, 31);
        fieldMapByName.put("ChildField", 31);
        fieldMapById.put(51, 32);
        fieldMapByName.put("ChildArrayField", 32);
    }


    // Uses the heuristic default buffer size, which is 256 unless configured otherwise.
    public Child2WithFieldRefs()
    {
        this(initialBackingBufferSize);
    }

    public Child2WithFieldRefs(int initialBackingBufferSize)
    {
        // field initialization
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Enum fields are fetched through a typed accessor instead of a cast, so the enum class is
        // bound at lookup.
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        _fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField) _schema.field("ByteField");
        _fldCharField = (XbufVariableCharField) _schema.field("CharField");
        _fldShortField = (XbufVariableShortField) _schema.field("ShortField");
        _fldIntField = (XbufVariableIntField) _schema.field("IntField");
        _fldLongField = (XbufVariableLongField) _schema.field("LongField");
        _fldFloatField = (XbufFloatField) _schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField) _schema.field("DateField");
        _fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
        _fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
        _fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField) _schema.field("StringField");
        _fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        _fldChildField = (Child3.Field) _schema.field("ChildField");
        _fldChildArrayField = (Child3.ListField) _schema.field("ChildArrayField");

        // One long word holds 64 field-presence bits, enough for the 33 fields mapped in the
        // static block, so adding a field past 64 needs a wider array.
        _fieldBitmask = new long[1];
        // The flag is static and volatile, so it records that any instance has been built; it is
        // set on every construction, not only the first.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Reference tracking is optional and per-class; when it is disabled the tracker stays
        // null, so any use of it must check for null.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Ownership starts at zero for every new instance, whether it was constructed directly or
        // by the pool.
        _ownershipCount = new AtomicInteger(0);
        // The backing packet buffer is created with a null sizer and the given initial size; the
        // container then sizes itself to the content it holds.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                .setDesyncer(this)
                .setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
        // The boundary is read after the schema and desyncer are attached, because the container
        // derives it from that configuration.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
}
