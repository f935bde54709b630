package com.prilavia.adm.test.unit.xbuf;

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
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{

    public final static class ListField extends XbufListField<Child2>
    {
        private ListField(final short id, final String name)
        {
            // The list reuses a single-element compound Field with the same id and name, so list
            // elements are encoded the same way as a lone Child2 field.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(final short id, final String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final Child2[] createTypeArray(int size)
        {
            return new Child2[size];
        }
    }

    public final static class Field extends XbufVariableLengthField<Child2>
    {
        private Field(final short id, final String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(final short id, final String name)
        {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(Child2 val)
        {
            // A null child contributes no bytes, so an absent compound field has length 0 rather
            // than failing.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2 val)
        {
            // A null child writes nothing and reports 0 bytes written, which keeps it consistent
            // with serializedLength.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Child2 deserialize(PktBuffer buffer, int offset, int length)
        {
            // Each decoded child comes from the entity pool through create(), not from a
            // constructor, so it must be disposed later to go back to the pool.
            Child2 val = Child2.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child2 val)
        {
            // There is no null check here, unlike serializedLength and serialize, so a null value
            // throws NullPointerException.
            return val.toString();
        }
    }

    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object object)
        {
            // Pool-created instances always use the class-wide initial buffer size; the pooled
            // object argument is ignored.
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }

    // Initial capacity in bytes for each new instance's backing packet buffer, taken from the
    // per-class heuristic property "initialbackingbuffersize" and falling back to 256. The buffer
    // grows on demand, so this only trades memory against early regrowth.
    private final static int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);

    public final static Child2[] EMPTY_ARRAY = new Child2[0];

    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            // Zero is always accepted because it stands for "no value"; a nonzero integer is
            // accepted only if the enumeration defines it.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            // Zero is the wire encoding for an absent value and decodes to null. Any other integer
            // the enumeration does not define also yields null rather than throwing, so unknown
            // values read from a buffer are dropped silently.
            return from == 0 ? null :Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            // Null is written as 0, the inverse of adaptFrom, so a null value survives a round
            // trip as null.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            // A zero-length request returns the shared empty array instead of allocating, so
            // callers must not rely on getting a fresh array for size 0.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(int from)
        {
            return from == 0 ? null :IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size)
        {
            if (size == 0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size)
        {
            if (size == 0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size)
        {
            if (size == 0) return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };
    // The array-field adapters repeat the single-field adapters' rules exactly: 0 maps to null,
    // undefined values map to null, and size 0 returns the shared empty array.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            return from == 0 ? null :Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(int from)
        {
            return from == 0 ? null :IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size)
        {
            if (size == 0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size)
        {
            if (size == 0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(int from)
        {
            return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration to)
        {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size)
        {
            if (size == 0) return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // Disposes child values that were desynced while iterating the child list
    private final static XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>()
    {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd)
        {
            // Only children that were desynced during iteration are disposed. A value that was not
            // desynced is assumed to be owned elsewhere, and disposing it here would release an
            // object still in use.
            if (wasDesyncd) {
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
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;

    // This field initializer runs before the constructor body, so every _schema.field lookup in
    // the constructor sees a schema that is already built.
    private final XbufSchema _schema = createSchema();

    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // The field interest mask is static and is not assigned in the code shown here, so every
    // instance passes the same shared value into its schema.
    private static long[] _fieldInterestBitmask;

    // This flag is set by every constructor run and is never reset here. It is volatile so that a
    // write from one thread is visible to others checking whether any instance exists.
    private static volatile boolean _objectInstantiated;

    /**
     * Whether or not this entity is dirty
     */
    private boolean _isDirty;

    /**
     * Optimization hints bitflags for our schema
     */
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Child2.class);

    /**
     * The desync policy for our schema
     */
    private static XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Child2.class);

    private final static Factory _factory = new Factory();

    /**
     * The primary entity pool
     */
    private final static UtlPool<Child2> _entityPool = UtlPool.create("xbuf.entity", "Child2XbufEntity.1.3", Child2._factory, com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create().setThreaded(true)));

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2> _pool;
    private boolean readOnly;
    // Capacity 34 matches the 34 entries put in the static block. The 0.0 and 0.5 arguments are
    // the Colt minimum and maximum load factors, so the table stays at most half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Maps each field id and field name to the field's index
    static
    {
        // Id 1 (XRogType) is the only id outside the descending 32720–32752 range. Each index here
        // must match the field's position in the schema, and the id and name entries for a field
        // must agree, or lookups by id and by name will return different fields.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32750, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(32748, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(32746, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(32744, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(32742, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(32740, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(32738, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(32736, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32734, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(32732, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(32730, 12);
        fieldMapByName.put("DoubleField", 12);
        fieldMapById.put(32725, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32723, 14);
        fieldMapByName.put("CurrencyField", 14);
        fieldMapById.put(32751, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(32749, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(32747, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(32745, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(32743, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(32741, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(32739, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(32737, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(32735, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(32733, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(32731, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(32729, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        fieldMapById.put(32728, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(32727, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(32726, 29);
        fieldMapByName.put("PooledStringField", 29);
        fieldMapById.put(32724, 30);
        fieldMapByName.put("DateArrayField", 30);
        fieldMapById.put(32722, 31);
        fieldMapByName.put("CurrencyArrayField", 31);
        fieldMapById.put(32721, 32);
        fieldMapByName.put("ChildField", 32);
        fieldMapById.put(32720, 33);
        fieldMapByName.put("ChildArrayField", 33);
    }

    /**
     * Create a new {@link Child2} instance.
     */
    public Child2()
    {
        // The no-argument constructor uses the class-wide heuristic buffer size and bypasses the
        // pool, so instances made with new are not pool-managed.
        this(initialBackingBufferSize);
    }

    /**
     * Create a new {@link Child2} instance.
     *
     * @param initialBackingBufferSize The initial size of the internal buffer backing
     *                                 this instance. This buffer will auto-expand as required.
     */
    public Child2(int initialBackingBufferSize)
    {
        // Each lookup casts to the concrete field class. If a schema name or type changes without
        // updating these lines, construction fails with ClassCastException, or leaves a null field
        // if the name no longer exists.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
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
        _fldPooledStringField = (XbufStringField) _schema.field("PooledStringField");
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        _fldChildField = (Child3.Field) _schema.field("ChildField");
        _fldChildArrayField = (Child3.ListField) _schema.field("ChildArrayField");
        // One long gives 64 bits, enough for the 34 fields; going past 64 fields would require a
        // longer array.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // A reference tracker is created only when tracking is enabled for this class; otherwise
        // the field stays null, and any use of it has to check for null.
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The null sizer leaves buffer growth to PktBuffer's default policy. The container gets
        // this object as its desyncer and the shared schema with the interest mask applied, so
        // setFieldInterest changes the schema that all instances share.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
            ;
        // The late-sync boundary is read only after the container has its schema, because the
        // boundary depends on that schema.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Create a new {@link Child2} instance.
     *
     * @return Child2 instance
     */
    public static Child2 create()
    {
        // The pooled instance has to be undisposed before it is handed out. If this step were
        // skipped, a recycled object would still be in its disposed state.
        return _entityPool.get(null).undispose();
    }

}
