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
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);

    // A shared zero-length array, so empty results need no new allocation.
    public static final Child2[] EMPTY_ARRAY = new Child2[0];

    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object object)
        {
            // The pool's context object is ignored, and every pooled item gets the default backing
            // buffer size.
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }

    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            // Wire value 0 stands for null in both directions. A nonzero value with no matching
            // constant also yields null, while canAdaptFrom reports it as not adaptable, so
            // callers can tell an absent value from an unknown one.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            // A null enum serializes as 0, the same value that adaptFrom turns back into null.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            // A zero-length request returns the enum's shared EMPTY_ARRAY rather than a new array,
            // so callers must not rely on getting a distinct instance for empty results.
            if (size == 0)
                return Enumeration.EMPTY_ARRAY;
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
            return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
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
                return IntEnumeration.EMPTY_ARRAY;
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
            if (size == 0)
                return CharEnumeration.EMPTY_ARRAY;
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
            if (size == 0)
                return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // The array-field adapters repeat the logic of the scalar ones: 0 maps to null, unknown values
    // map to null, and empty arrays are shared.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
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
                return Enumeration.EMPTY_ARRAY;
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
            return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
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
                return IntEnumeration.EMPTY_ARRAY;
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
            if (size == 0)
                return CharEnumeration.EMPTY_ARRAY;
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
            if (size == 0)
                return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    public static final class Field extends XbufVariableLengthField<Child2>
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
        protected final int serializedLength(Child2 val)
        {
            // A null child takes no bytes. This must stay in step with serialize, which also
            // writes nothing and returns 0 for null.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2 val)
        {
            // The return value is the number of bytes written at offset, matching serializedLength
            // for the same value.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Child2 deserialize(PktBuffer buffer, int offset, int length)
        {
            // Each deserialized child comes from the pool through create(), so whoever ends up
            // holding it is responsible for disposing it.
            final Child2 val = Child2.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child2 val)
        {
            // This does not check for null, unlike serializedLength and serialize.
            return val.toString();
        }
    }

    public static final class ListField extends XbufListField<Child2>
    {
        private ListField(short id, String name)
        {
            // The list's element field shares the list's id and name.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final Child2[] createTypeArray(int size)
        {
            return new Child2[size];
        }
    }

    // A Child3 handed out during list iteration is disposed only if it was desync'd just for that
    // iteration. Values that already existed are left to their owner, so disposing them here would
    // free objects still in use.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>()
    {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd)
        {
            if (wasDesyncd)
                value.dispose();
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
    // This field initializer runs before the constructor body, so every _schema lookup in the
    // constructor can rely on the schema already existing. Moving this assignment into the
    // constructor after those lookups would hit a null schema.
    private final XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    // Shared by all instances and threads, and never reset by the code here.
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2.class);
    private static final Factory _factory = new Factory();
    // The pool is created threaded, so items can be taken from and returned to it from different
    // threads. Pool parameters can still be adjusted per class through XbufHeuristics.
    private static final UtlPool<Child2> _entityPool = UtlPool.create("xbuf.entity", "Child2XbufEntity.1.3", _factory, XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create().setThreaded(true)));
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2> _pool;
    private boolean readOnly;
    // These are colt's (initialCapacity, minLoadFactor, maxLoadFactor) arguments: room for the 34
    // field ids, no shrinking, and a rehash once the table is half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // maps each field's id and name to its index
    static
    {
        // The ids are mapped to the same 0-based index that is used by name. XRogType takes index
        // 0 with id 1, and the remaining fields follow the JsonPropertyOrder sequence with ids
        // counting down from 32752. An id and its name must always map to the same index.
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

    public static Child2 create()
    {
        // Pooled instances are undisposed before they are returned, so a recycled Child2 is usable
        // the same way as a fresh one.
        return _entityPool.get(null).undispose();
    }

    // Builds an entity whose content is a previously serialized container, reading fields
    // according to the given desync policy rather than the class default.
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        final Child2 entity = create();
        // The bytes are copied to the start of the backing buffer before desync, because desync
        // reads from the buffer and would see stale or empty content without them.
        entity._container.getBackingBuffer().putFrom(0,serializedContainer,0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public Child2()
    {
        this(initialBackingBufferSize);
    }

    // Resolves every field accessor from the schema by name, then creates the container. A name
    // that is missing from the schema or mapped to another field type fails here at construction.
    public Child2(int initialBackingBufferSize)
    {
        // The cast goes through Object so that the schema's generic field type can be narrowed to
        // the concrete field class.
        _fldXRogType = (XbufVariableShortField) (Object) _schema.field("XRogType");
        // Enum fields use typed lookups that bind the enum class instead of a plain cast.
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        _fldBooleanField = (XbufVariableBooleanField) (Object) _schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField) (Object) _schema.field("ByteField");
        _fldCharField = (XbufVariableCharField) (Object) _schema.field("CharField");
        _fldShortField = (XbufVariableShortField) (Object) _schema.field("ShortField");
        _fldIntField = (XbufVariableIntField) (Object) _schema.field("IntField");
        _fldLongField = (XbufVariableLongField) (Object) _schema.field("LongField");
        _fldFloatField = (XbufFloatField) (Object) _schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField) (Object) _schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField) (Object) _schema.field("DateField");
        _fldCurrencyField = (XbufCurrencyField) (Object) _schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField) (Object) _schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField) (Object) _schema.field("ByteArrayField");
        _fldCharArrayField = (XbufVariableCharListField) (Object) _schema.field("CharArrayField");
        _fldShortArrayField = (XbufVariableShortListField) (Object) _schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField) (Object) _schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField) (Object) _schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField) (Object) _schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField) (Object) _schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField) (Object) _schema.field("StringField");
        _fldStringArrayField = (XbufStringListField) (Object) _schema.field("StringArrayField");
        _fldPooledStringField = (XbufStringField) (Object) _schema.field("PooledStringField");
        _fldDateArrayField = (XbufVariableDateListField) (Object) _schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) (Object) _schema.field("CurrencyArrayField");
        _fldChildField = (Child3.Field) (Object) _schema.field("ChildField");
        _fldChildArrayField = (Child3.ListField) (Object) _schema.field("ChildArrayField");
        // One long gives 64 bits, enough for the 34 fields indexed 0 to 33 in the static maps.
        // Adding fields past index 63 would need a second element.
        _fieldBitmask = new long[1];
        // This is static and volatile, so it records that at least one Child2 of any kind has been
        // constructed on any thread, not that this instance is ready.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // A reference tracker exists only when tracking is enabled for this class; otherwise the
        // field stays null.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Ownership starts at zero for every new instance, pooled or not.
        _ownershipCount = new AtomicInteger(0);
        // The container is built last because it registers this object as its desyncer and uses
        // the schema whose field interest is set from the class-wide _fieldInterestBitmask as it
        // stands at this moment. The backing buffer starts at initialBackingBufferSize bytes (256
        // unless the heuristics property overrides it), and the sizer is null.
        _container = XbufFieldContainer
            .create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // This is read only after the container exists, since the boundary comes from the
        // container and not from the schema alone.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

}
