package com.prilavia.adm.test.unit.style2.xbuf;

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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({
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
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField"
})
@AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
    typeId = 4,
    ofid = -1,
    vfid = -1
)
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
    // This is the pool factory, so every pooled entity is built with the class-wide initial
    // backing buffer size.
    private static final class Factory implements UtlPool.Factory<Child3> {
        @Override
        public final Child3 createItem(Object param) {
            // The pool parameter is ignored, and each item uses the configured backing buffer
            // size.
            return new Child3(initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(int size) {
            return new Child3[size];
        }
    }

    // This size is read once per class load from a heuristic property and defaults to 256 bytes.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child3.class,
            "initialbackingbuffersize", 256);
    // This is a shared zero-length array, so callers can avoid allocating one.
    public static final Child3[] EMPTY_ARRAY = new Child3[0];
    // Wire value 0 stands for null in both directions. A nonzero value that is not a known
    // constant also adapts to null, but canAdaptFrom rejects it. This lets callers tell an unknown
    // value apart from an absent one.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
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
            // A zero-length request returns the enumeration's shared empty array rather than a new
            // one.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // This follows the same rules as _adpEnumField: 0 maps to and from null, and unknown nonzero
    // values are rejected.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(int from) {
            return from == 0 ? null
                    : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    // This follows the same rules as _adpEnumField: 0 maps to and from null, and unknown nonzero
    // values are rejected.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from) {
            return from == 0 ? null
                    : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    // This follows the same rules as _adpEnumField: 0 maps to and from null, and unknown nonzero
    // values are rejected.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(int from) {
            return from == 0 ? null
                    : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
        }
    };
    // This is an adapter for the list field with the same rules as the single-value one. It is
    // kept as a separate instance per field.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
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
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // This is an adapter for the list field with the same rules as the single-value one.
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(int from) {
            return from == 0 ? null
                    : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    // This is an adapter for the list field with the same rules as the single-value one.
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from) {
            return from == 0 ? null
                    : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    // This is an adapter for the list field with the same rules as the single-value one.
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(int from) {
            return from == 0 ? null
                    : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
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
    // Field initializers run before the constructor body, so the schema already exists when the
    // constructor looks up fields by name.
    private final XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // These defaults are resolved once per class load. Instances never change them.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child3.class);
    private static final Factory _factory = new Factory();
    // The pool is created with threaded set to true, and XbufHeuristics may adjust its parameters
    // for this class. It builds entities through the private Factory.
    private static final UtlPool<Child3> _entityPool = UtlPool.create("xbuf.entity", "Child3XbufEntity.1.4",
            Child3._factory,
            XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create().setThreaded(true)));
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child3> _pool;
    private boolean readOnly;
    // In the colt map the arguments are the initial capacity, minimum load factor and maximum load
    // factor. A minimum load of 0.0 means the table never shrinks. The 0.5 maximum makes it grow
    // once half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(32);
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Maps each wire field id and field name to the field's index.
    static {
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
    }

    // This uses the class-wide initial backing buffer size.
    public Child3() {
        this(initialBackingBufferSize);
    }

    // The size argument sets only the starting capacity of the backing packet buffer.
    public Child3(int initialBackingBufferSize) {
        // Each cast must match the type the schema defines under that name, or construction throws
        // ClassCastException.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Enum fields are fetched through the typed schema accessor instead of a cast, so they
        // keep their element type.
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
        _fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        // One 64-bit word is enough for the field indices 0 to 31 listed in the static block. A
        // 65th field would need a second word.
        _fieldBitmask = new long[1];
        // Every construction sets this class-wide volatile flag, so after the first instance
        // exists it stays true for the life of the class, including for pooled instances.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The tracker is created only when tracking is enabled for this class, and is null
        // otherwise.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ?
                new UtlReferenceTracker(this) : null;
        // Ownership counting starts at zero for each new instance.
        _ownershipCount = new AtomicInteger(0);
        // The schema gets the class-wide field interest bitmask before the container is built from
        // it. Changing that static bitmask later does not affect containers that already exist.
        // The backing packet buffer starts at the requested size and has no custom sizer.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // This must run after the container is assigned, because the boundary comes from the
        // container's own state.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // The entity is taken from the shared pool rather than constructed, and undispose is called on
    // it before it is returned.
    public static Child3 create() {
        return _entityPool.get(null).undispose();
    }

    public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        Child3 entity = Child3.create();
        // The serialized bytes are copied to offset 0 of the pooled entity's backing buffer. This
        // copy must happen before desync, which reads them. The entity comes from the pool, so
        // this always overwrites a reused buffer from its start.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // The policy given here applies only to this desync. The class-wide default policy is not
        // consulted.
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer) {
        // When no policy is given, this overload uses Copy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // This is a shorter name for createFromSerializedXbufContainer with an explicit policy.
    public static Child3 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
}
