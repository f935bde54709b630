/*
 * Keeps a record of 32 typed values (scalars, enum codes, strings, dates, currencies and lists of
 * each) in a field container whose packet buffer is the serialized form. Setters write through
 * typed field objects taken from a per-instance schema and raise a dirty flag. sync then writes
 * every set field into the buffer in schema index order, and the serialize methods copy that
 * buffer out. Deserializing copies bytes into the buffer and lets the container call back into
 * desync, which walks field ids in the same fixed order. Instances come from a shared pool with an
 * ownership count, and the static interest and optimization settings must be made before the first
 * instance is built.
 */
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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Currency;
import java.util.Date;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import java.util.Arrays;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * The annotations fix the JSON property order and register the class with its factory under type
 * id 4. The class itself is the desync callback its container invokes, an item of the shared
 * entity pool, and the implementation of the IChild3 accessors.
 */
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
    // Factory the shared pool uses to build new items. createItem ignores its parameter, so every
    // pooled instance starts with the same backing buffer size.
    private static final class Factory implements UtlPool.Factory<Child3> {
        @Override
        public final Child3 createItem(Object param) {
            return new Child3(initialBackingBufferSize);
        }

        /**
         * Builds the typed arrays the pool asks for. It allocates a fresh array every time,
         * including for size 0, unlike EMPTY_ARRAY.
         */
        @Override
        public final Child3[] createItemArray(int size) {
            return new Child3[size];
        }
    }

    // Read once at class initialization from the heuristics property "initialbackingbuffersize",
    // defaulting to 256 bytes. Because the field is static final, both the no-argument constructor
    // and the pool factory keep that first value for the life of the class.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child3.class,
            "initialbackingbuffersize", 256);
    // A shared zero-length array, so callers that need an empty Child3[] need not allocate one.
    public static final Child3[] EMPTY_ARRAY = new Child3[0];
    // Maps the scalar EnumField's stored int code to and from Enumeration constants. Code 0 stands
    // for "no value": canAdaptFrom accepts it, adaptFrom turns it into null, and adaptTo turns
    // null back into 0, so null survives a round trip as 0 and then null again. A nonzero code
    // that Enumeration.hasValue rejects fails canAdaptFrom and makes adaptFrom return null rather
    // than throw.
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

        // A request for 0 elements returns the enumeration's shared EMPTY_ARRAY, so empty results
        // allocate nothing; any other size gets a new array.
        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // The same int-code mapping for the scalar IntEnumField, built on IntEnumeration. Code 0 and
    // null stand for each other, and an unknown nonzero code adapts to null instead of failing.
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
            // A size of 0 reuses IntEnumeration.EMPTY_ARRAY, so repeated empty reads share one
            // instance.
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    // The int-code mapping for the scalar CharEnumField. As with the other adapters, the stored
    // value is the constant's val code, 0 means unset, and an unknown code reads back as null.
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
    // The int-code mapping for the scalar StringEnumField. This enumeration is also stored as an
    // int code through val, with 0 reserved for null.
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
    // The list adapter for EnumArrayField, identical in body to _adpEnumField but a separate
    // instance. createSchema and createEnumArrayFieldFieldBuffer pass this one, so the two could
    // be changed independently.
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
            // An empty list read through this adapter yields Enumeration.EMPTY_ARRAY, the same
            // shared array getEnumArrayFieldEmptyIfNull falls back to.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // The list adapter for IntEnumArrayField. It is used by the schema entry at index 16 and by
    // createIntEnumArrayFieldFieldBuffer.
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
    // The list adapter for CharEnumArrayField, at schema index 17, and for its standalone field
    // buffers.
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
    // The list adapter for StringEnumArrayField, at schema index 18. Like every adapter here, it
    // maps code 0 to a null element and a null element to 0.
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
    // Owns the backing PktBuffer and the per-field has-value flags that sync reads. In this class
    // it is assigned only in the constructor; reset, sync and desync all act on this one
    // container.
    private XbufFieldContainer _container;
    // The first field index that sync will write, read once from the container at construction.
    // Fields with a lower index are skipped by sync, and Integer.MAX_VALUE makes sync write
    // nothing.
    private int _lateSyncBoundary;
    // Each field object below is the single store for its value. Its index, the same as its
    // position in createSchema, selects its bit in the bitmasks and its slot in the container's
    // has-value array.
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
    // Built by createSchema as an instance initializer, which runs before the constructor body
    // looks fields up by name. Each instance therefore gets its own set of field objects.
    private final XbufSchema _schema = createSchema();

    // Bit i stands for field index i; one long covers all 32 fields (0x20 is index 5,
    // BooleanField; 0x80000000 is index 31). syncFieldBitmask fills it from the field states,
    // desyncFieldBitmask clears fields from it, and JSON carries it as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static and null until setFieldInterest runs, and null means desync reads every field. All
    // instances share it, and each one hands it to its schema during construction.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset. Being volatile, a later setFieldInterest or
    // optimizeFor on any thread sees it and refuses to change settings that existing instances
    // already captured.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method. It is cleared by the deserialize paths, init and the
    // finally block of sync. When it is false and hint bit 1 is off, sync returns before touching
    // the buffer.
    private boolean _isDirty;
    // Hint value 1 makes sync delegate to the container and makes desync return 0 at once. Value 2
    // also makes desync return 0. It can be changed only through optimizeFor before the first
    // instance exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);
    // A static default read through getDesyncPolicy. The deserialize overloads that take no policy
    // pass XbufDesyncPolicy.Copy themselves rather than reading this value.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child3.class);
    private static final Factory _factory = new Factory();
    // A thread-enabled pool shared by all instances, with parameters adjusted by XbufHeuristics
    // for this class. create(), copy(), clone() and Field.deserialize all draw from it.
    private static final UtlPool<Child3> _entityPool = UtlPool.create("xbuf.entity", "Child3XbufEntity.1.4",
            Child3._factory,
            XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create().setThreaded(true)));
    // Null unless reference tracking is enabled for this class. acquire, dispose and undispose
    // report to it only when the global TYPE_TRACKING_ENABLED flag is on and it is non-null.
    private final UtlReferenceTracker _refTracker;
    // 0 for a fresh or returned object and 1 right after create(). It is atomic, so acquire and
    // dispose called from different threads do not lose counts.
    private final AtomicInteger _ownershipCount;
    // Null for an instance built with new unless setPool is called. While it is null, acquire,
    // dispose and undispose skip all their ownership checks, and dispose never hands the object
    // back.
    private UtlPool<Child3> _pool;
    // When true, every setter and add method throws IllegalStateException. Only setAsReadOnly sets
    // it and only init clears it.
    private boolean readOnly;
    // Colt open-addressing map from wire field id to field index. It is sized for the 32 fields
    // with a maximum load of 0.5, filled by the static block, and passed to XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
    // Field name to field index, for schema lookups such as _schema.field("IntField") in the
    // constructor.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(32);
    // A scratch object handed to XbufField.fieldId and XbufField.skip during desync. There is one
    // per instance, and it is reused on every call.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Maps each wire field id and field name to the field's index.
    static {
        // Id 1 maps to index 0 (XRogType). Every index here equals the fields[] position used in
        // createSchema, so both maps point at the right field object.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        // Ids do not follow index order: index 1 has 32752, while 32751 belongs to index 15.
        // desync and sync both follow index order, not id order.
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

    // Uses the heuristics-configured initial buffer size, the same one the pool factory uses.
    public Child3() {
        this(initialBackingBufferSize);
    }

    // Looks each field object up by name in this instance's schema and casts it to its concrete
    // type. A name missing from fieldMapByName or a type that differs from createSchema fails here
    // at construction, for example with ClassCastException.
    public Child3(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // The enum fields come from typed schema helpers that take the enumeration class instead
        // of a raw cast.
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
        // Starts with all 32 bits clear; one long suffices because the highest index is 31.
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw for the whole class.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // A tracker is created only when tracking is enabled for this class, so the common path
        // allocates nothing extra.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ?
                new UtlReferenceTracker(this) : null;
        // Starts at 0; create() then moves it to 1 through undispose.
        _ownershipCount = new AtomicInteger(0);
        // Builds the container over a new PktBuffer of the requested size and registers this
        // object as its desyncer, so container.desync calls back into desync(PktBuffer, int,
        // boolean). It also attaches the schema with the static interest mask, which is null when
        // setFieldInterest was never called.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached once; later changes inside the container are not seen by sync.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the shared pool. undispose sets its ownership count to 1 and throws
    // if a pooled object still had owners.
    public static Child3 create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to offset 0 of a pooled instance's backing buffer, then desyncs them with
    // the given policy. Unlike deserializeFromByteArray, it does not call reset or
    // clearFieldReferences first and leaves _isDirty as create left it.
    public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        Child3 entity = Child3.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Same as the two-argument form with XbufDesyncPolicy.Copy.
    public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Alias of createFromSerializedXbufContainer with an explicit policy.
    public static Child3 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    // Alias of createFromSerializedXbufContainer with the Copy policy.
    public static Child3 createFrom(byte[] serializedXbuf) {
        return Child3.createFromSerializedXbufContainer(serializedXbuf);
    }
        
    // A plain static store, with no instantiation guard, unlike setFieldInterest and optimizeFor.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the static mask that desync consults. Bit 0 is always set, so XRogType is always
    // read; each listed wire id sets its field's bit. For example, [32736, 32726] gives 0x1 |
    // 0x200 | 0x20000000 = 0x20000201. Ids absent from the schema are ignored, and duplicates
    // change nothing because the bits are ORed.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Each instance passes the mask to its schema at construction, so it cannot change once
        // any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier mask, so each call starts from scratch rather than
        // adding to the previous set.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1l;
        // contains boxes the int id to Integer and compares by equals, so the list must hold
        // Integer values.
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 0x2l;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 0x4l;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 0x8l;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 0x10l;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 0x20l;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 0x40l;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 0x80l;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 0x100l;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 0x200l;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 0x400l;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 0x800l;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 0x1000l;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 0x2000l;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 0x4000l;
        }
        // From here on, the list fields use bits 15 to 31, in index order rather than id order.
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 0x8000l;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 0x10000l;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 0x20000l;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 0x40000l;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 0x80000l;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 0x100000l;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 0x200000l;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 0x400000l;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 0x800000l;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x1000000l;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 0x2000000l;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 0x4000000l;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 0x8000000l;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 0x10000000l;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 0x20000000l;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 0x40000000l;
        }
        // 0x80000000l is a long literal, so bit 31 is set without sign extension into the upper
        // half.
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 0x80000000l;
        }
    }

    // Has an empty body; every deserialize path and init call it before resetting the container.
    @SuppressWarnings("unused")
    private final void clearFieldReferences() {
    }
    

    // Clears all 32 fields in index order. Each clear sets _isDirty, so the next sync rewrites the
    // buffer without them.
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
    }

    // Copies the has-value state of XRogType, the non-enum scalar fields, StringField and
    // PooledStringField into bits 0, 5 to 14, 27 and 29. All other bits keep their previous
    // values. For example, with only IntField set, bit 0x200 ends up set and the other twelve bits
    // written here end up clear.
    public final void syncFieldBitmask() {
        // Each pair either sets or clears its bit, so a stale 1 from an earlier call is removed
        // when the field has since been cleared.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1l;
        } else {
            _fieldBitmask[0] &= ~0x1l;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x20l;
        } else {
            _fieldBitmask[0] &= ~0x20l;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x40l;
        } else {
            _fieldBitmask[0] &= ~0x40l;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x80l;
        } else {
            _fieldBitmask[0] &= ~0x80l;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x100l;
        } else {
            _fieldBitmask[0] &= ~0x100l;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x200l;
        } else {
            _fieldBitmask[0] &= ~0x200l;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x400l;
        } else {
            _fieldBitmask[0] &= ~0x400l;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x800l;
        } else {
            _fieldBitmask[0] &= ~0x800l;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x1000l;
        } else {
            _fieldBitmask[0] &= ~0x1000l;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x2000l;
        } else {
            _fieldBitmask[0] &= ~0x2000l;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x4000l;
        } else {
            _fieldBitmask[0] &= ~0x4000l;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x8000000l;
        } else {
            _fieldBitmask[0] &= ~0x8000000l;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x20000000l;
        } else {
            _fieldBitmask[0] &= ~0x20000000l;
        }
    }

    // The reverse of syncFieldBitmask over the same thirteen bits. A clear bit clears its field,
    // and a set bit leaves the field untouched, so this can remove values but never create them.
    // For example, a mask of 0x1 clears every field here except XRogType.
    public final void desyncFieldBitmask() {
        if((this._fieldBitmask[0] & 0x1l) == 0) {
            clearXRogType();
        }
        if((this._fieldBitmask[0] & 0x20l) == 0) {
            clearBooleanField();
        }
        if((this._fieldBitmask[0] & 0x40l) == 0) {
            clearByteField();
        }
        if((this._fieldBitmask[0] & 0x80l) == 0) {
            clearCharField();
        }
        if((this._fieldBitmask[0] & 0x100l) == 0) {
            clearShortField();
        }
        if((this._fieldBitmask[0] & 0x200l) == 0) {
            clearIntField();
        }
        if((this._fieldBitmask[0] & 0x400l) == 0) {
            clearLongField();
        }
        if((this._fieldBitmask[0] & 0x800l) == 0) {
            clearFloatField();
        }
        if((this._fieldBitmask[0] & 0x1000l) == 0) {
            clearDoubleField();
        }
        if((this._fieldBitmask[0] & 0x2000l) == 0) {
            clearDateField();
        }
        if((this._fieldBitmask[0] & 0x4000l) == 0) {
            clearCurrencyField();
        }
        if((this._fieldBitmask[0] & 0x8000000l) == 0) {
            clearStringField();
        }
        if((this._fieldBitmask[0] & 0x20000000l) == 0) {
            clearPooledStringField();
        }
    }

    // Returns the container's live buffer without calling sync, so values set since the last sync
    // are not in it yet.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    // Stores new hints for the whole class, but only before any instance exists, because sync and
    // desync read them on every call.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // A one-way switch except through init; after it, setters throw while reads and clear methods
    // go on working.
    public final void setAsReadOnly() {
        readOnly = true;
    }
    
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads this record from a PktBuffer holding serialized fields. With a nonzero length, it
    // borrows the IOBuffer's ByteBuffer, limits it to that length and deserializes from it. A zero
    // or negative length takes the else branch and deserializes an empty array instead.
    public final void setPreserializedFields(PktBuffer preserialized) {
        final int length = preserialized.getLength();
        if (length > 0) {
            final IOBuffer iobuf = preserialized.getIOBuffer();
            // takeBuffer pairs with releaseBuffer in the inner finally, so the borrowed buffer
            // goes back even when deserializing throws.
            final ByteBuffer src = iobuf.takeBuffer();

            // deserialize with the container policy temporarily switched to FrameContainer
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            // The outer try restores the saved policy even if deserializing or releasing fails, so
            // FrameContainer never outlives this call.
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer copies remaining() bytes, so this limit caps the
                    // copy at the packet's length rather than at the wrapped buffer's capacity.
                    src.limit(length);
                    deserializeFromByteBuffer(src);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // Empty input still goes through the reset-and-desync path, so every existing value is
            // dropped and the record ends up empty and not dirty.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


    // XRogType is wire id 1 and index 0, and its bit 0x1 is the one setFieldInterest always keeps.
    public static final int getXRogTypeFieldId() {
        return 1;
    }
    
    // Stores a short directly. There is no null case for a primitive, but the readOnly check still
    // applies.
    @JsonProperty("xRogType")
    public void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Include.ALWAYS writes the property to JSON even when the field is unset, using whatever the
    // field returns then.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field object of the same type. Unlike the object-valued
    // setters, which treat null as clear, a null argument here is rejected with
    // IllegalArgumentException.
    @JsonIgnore
    public void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object. Changes made through it skip the readOnly check and do not
    // set _isDirty, because both live only in this class's methods.
    @JsonIgnore
    public XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    // Marks the record dirty even if the field was already unset, so the next sync runs.
    public void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    // EnumField is wire id 32752 (0x7ff0 in desync), index 1, interest bit 0x2.
    public static final int getEnumFieldFieldId() {
        return 32752;
    }
    
    // Null clears the field instead of storing a null; a non-null constant is stored through
    // _adpEnumField as its val code.
    @Override
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies the state of another EnumField object; null is an error rather than a clear.
    @JsonIgnore
    public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    // A fluent form of setEnumField returning this, so several setters can be chained on one
    // pooled instance.
    @JsonIgnore
    public Child3 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    // Checks hasValue first, so an unset field reads as null and Include.NON_NULL leaves it out of
    // the JSON.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    // Distinguishes unset from null by throwing ERogFieldNotSetException instead of returning
    // null.
    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    // Returns defaultIfNotSet only when the field is unset; a set field is returned even if the
    // caller's default differs.
    @Override
    @JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }
    
    // Always raises the dirty flag, whether or not a value was present.
    @Override
    public void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }
    // IntEnumField is wire id 32750 (0x7fee in desync), index 2, interest bit 0x4.
    public static final int getIntEnumFieldFieldId() {
        return 32750;
    }
    
    // Null clears IntEnumField; a non-null value is stored as its int code through
    // _adpIntEnumField.
    @Override
    @JsonProperty("intEnumField")
    public void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies from another IntEnumField object and rejects null with IllegalArgumentException.
    @JsonIgnore
    public void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    @JsonIgnore
    public Child3 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    // An unset field reads as null because hasValue is checked first, which also keeps it out of
    // the JSON.
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public IntEnumeration getIntEnumField() {
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    // Throws ERogFieldNotSetException when IntEnumField is unset.
    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    // The default is returned only while IntEnumField is unset.
    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }
    
    // Clearing marks the record dirty so the next sync drops the field from the buffer.
    @Override
    public void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }
    // CharEnumField is wire id 32748 (0x7fec in desync), index 3, interest bit 0x8.
    public static final int getCharEnumFieldFieldId() {
        return 32748;
    }
    
    // Null clears CharEnumField; anything else is stored as its val code through
    // _adpCharEnumField.
    @Override
    @JsonProperty("charEnumField")
    public void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies another CharEnumField object's state; null throws IllegalArgumentException.
    @JsonIgnore
    public void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    @JsonIgnore
    public Child3 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    // Returns null for an unset field by checking hasValue before getValue.
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public CharEnumeration getCharEnumField() {
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    // Throws ERogFieldNotSetException rather than returning null when unset.
    @Override
    @JsonIgnore
    public CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    // Falls back to defaultIfNotSet only while CharEnumField is unset.
    @Override
    @JsonIgnore
    public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }
    
    // Marks the record dirty unconditionally.
    @Override
    public void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }
    // StringEnumField is wire id 32746 (0x7fea in desync), index 4, interest bit 0x10.
    public static final int getStringEnumFieldFieldId() {
        return 32746;
    }
    
    // Null clears StringEnumField; a constant is stored as its val code through
    // _adpStringEnumField.
    @Override
    @JsonProperty("stringEnumField")
    public void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies from another StringEnumField object; a null argument throws before anything changes.
    @JsonIgnore
    public void setStringEnumFieldFrom(final XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldStringEnumField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return this._fldStringEnumField;
    }

    @JsonIgnore
    public Child3 stringEnumField(final StringEnumeration val) {
        this.setStringEnumField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getStringEnumField()
     */
       @Override
       @JsonProperty("stringEnumField")
       @JsonInclude(JsonInclude.Include.NON_NULL)
    public StringEnumeration getStringEnumField() {
        // A hasValue guard makes an unset field read as null.
        return this._fldStringEnumField.hasValue() ? this._fldStringEnumField.getValue() : null;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getStringEnumFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when StringEnumField is unset.
        if (!this.hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringEnumField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getStringEnumField(StringEnumeration)
     */
    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        // Returns the default only while StringEnumField is unset.
        return this.hasStringEnumField() ? this.getStringEnumField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasStringEnumField()
     */
    @Override
    public boolean hasStringEnumField() {
        return this._fldStringEnumField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearStringEnumField()
     */
    @Override
    public void clearStringEnumField() {
        // Marks the record dirty even when nothing was set.
        this._fldStringEnumField.clearValue();
        this._isDirty = true;
    }

    // BooleanField is wire id 32744 (0x7fe8 in desync), index 5, bit 0x20 in both bitmasks.
    public final static int getBooleanFieldFieldId() {
        return 32744;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setBooleanField(boolean)
     */
    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(final boolean val) {
        // Primitive setter: any boolean is stored and marks the field set, so false counts as a
        // value, not as clearing.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldBooleanField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 booleanField(final boolean val) {
        this.setBooleanField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getBooleanField()
     */
       @Override
       @JsonProperty("booleanField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public boolean getBooleanField() {
        // Returns the field's raw value without checking hasValue, so an unset field still yields
        // a boolean. Use hasBooleanField, getBooleanFieldOrThrow or the default overload to tell
        // the cases apart.
        return this._fldBooleanField.getValue();
    }

    // Copies from another boolean field object; null throws IllegalArgumentException.
    @JsonIgnore
    public void setBooleanFieldFrom(final XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldBooleanField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableBooleanField getBooleanFieldField() {
        return this._fldBooleanField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getBooleanFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        // The only boolean read here that fails on an unset field, with ERogFieldNotSetException.
        if (!this.hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getBooleanField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getBooleanField(boolean)
     */
    @Override
    @JsonIgnore
    public boolean getBooleanField(final boolean defaultIfNotSet) {
        // Checks hasBooleanField first, so defaultIfNotSet replaces whatever the unset field would
        // return.
        return this.hasBooleanField() ? this.getBooleanField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasBooleanField()
     */
    @Override
    public boolean hasBooleanField() {
        return this._fldBooleanField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearBooleanField()
     */
    @Override
    public void clearBooleanField() {
        // Marks the record dirty; the next sync leaves index 5 out of the buffer.
        this._fldBooleanField.clearValue();
        this._isDirty = true;
    }

    // ByteField is wire id 32742 (0x7fe6 in desync), index 6, bit 0x40.
    public final static int getByteFieldFieldId() {
        return 32742;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setByteField(byte)
     */
    @Override
    @JsonProperty("byteField")
    public void setByteField(final byte val) {
        // Any byte, including 0, is stored and marks the field set.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldByteField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 byteField(final byte val) {
        this.setByteField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getByteField()
     */
       @Override
       @JsonProperty("byteField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public byte getByteField() {
        // Reads the raw value without a hasValue check; Include.ALWAYS writes it to JSON even when
        // unset.
        return this._fldByteField.getValue();
    }

    // Copies another byte field's state; null is rejected.
    @JsonIgnore
    public void setByteFieldFrom(final XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldByteField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableByteField getByteFieldField() {
        return this._fldByteField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getByteFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public byte getByteFieldOrThrow() {
        // Throws ERogFieldNotSetException when ByteField is unset instead of returning a raw
        // value.
        if (!this.hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getByteField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getByteField(byte)
     */
    @Override
    @JsonIgnore
    public byte getByteField(final byte defaultIfNotSet) {
        // Uses defaultIfNotSet only when ByteField has no value.
        return this.hasByteField() ? this.getByteField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasByteField()
     */
    @Override
    public boolean hasByteField() {
        return this._fldByteField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearByteField()
     */
    @Override
    public void clearByteField() {
        // Clears ByteField and marks the record dirty.
        this._fldByteField.clearValue();
        this._isDirty = true;
    }

    // CharField is wire id 32740 (0x7fe4 in desync), index 7, bit 0x80.
    public final static int getCharFieldFieldId() {
        return 32740;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setCharField(char)
     */
    @Override
    @JsonProperty("charField")
    public void setCharField(final char val) {
        // Stores any char, including '\0', as a set value.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCharField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 charField(final char val) {
        this.setCharField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getCharField()
     */
       @Override
       @JsonProperty("charField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public char getCharField() {
        // Returns the raw char with no hasValue check; JSON always includes it.
        return this._fldCharField.getValue();
    }

    // Copies another char field's state; null throws IllegalArgumentException.
    @JsonIgnore
    public void setCharFieldFrom(final XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldCharField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableCharField getCharFieldField() {
        return this._fldCharField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getCharFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public char getCharFieldOrThrow() {
        // Fails with ERogFieldNotSetException when CharField is unset.
        if (!this.hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getCharField(char)
     */
    @Override
    @JsonIgnore
    public char getCharField(final char defaultIfNotSet) {
        // Returns the default only while CharField is unset.
        return this.hasCharField() ? this.getCharField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasCharField()
     */
    @Override
    public boolean hasCharField() {
        return this._fldCharField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearCharField()
     */
    @Override
    public void clearCharField() {
        // Clears CharField and flags the record dirty.
        this._fldCharField.clearValue();
        this._isDirty = true;
    }

    // ShortField is wire id 32738 (0x7fe2 in desync), index 8, bit 0x100.
    public final static int getShortFieldFieldId() {
        return 32738;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setShortField(short)
     */
    @Override
    @JsonProperty("shortField")
    public void setShortField(final short val) {
        // Any short, including 0, counts as a set value.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldShortField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 shortField(final short val) {
        this.setShortField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getShortField()
     */
       @Override
       @JsonProperty("shortField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getShortField() {
        // Returns the raw short even when unset; JSON always writes it.
        return this._fldShortField.getValue();
    }

    // Copies another short field's state; null throws.
    @JsonIgnore
    public void setShortFieldFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldShortField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableShortField getShortFieldField() {
        return this._fldShortField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getShortFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public short getShortFieldOrThrow() {
        // Throws ERogFieldNotSetException when ShortField is unset.
        if (!this.hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getShortField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getShortField(short)
     */
    @Override
    @JsonIgnore
    public short getShortField(final short defaultIfNotSet) {
        // Falls back to defaultIfNotSet only when ShortField is unset.
        return this.hasShortField() ? this.getShortField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasShortField()
     */
    @Override
    public boolean hasShortField() {
        return this._fldShortField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearShortField()
     */
    @Override
    public void clearShortField() {
        // Clears ShortField and marks the record dirty.
        this._fldShortField.clearValue();
        this._isDirty = true;
    }

    // IntField is wire id 32736 (0x7fe0 in desync), index 9, bit 0x200; isValid requires it.
    public final static int getIntFieldFieldId() {
        return 32736;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setIntField(int)
     */
    @Override
    @JsonProperty("intField")
    public void setIntField(final int val) {
        // Storing any int, including 0, makes the field count as set for isValid and
        // getValidationErrors.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldIntField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 intField(final int val) {
        this.setIntField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getIntField()
     */
       @Override
       @JsonProperty("intField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public int getIntField() {
        // Reads the raw int without checking hasValue, so an unset field still returns a number
        // here.
        return this._fldIntField.getValue();
    }

    // Copies another int field's state; null throws IllegalArgumentException.
    @JsonIgnore
    public void setIntFieldFrom(final XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldIntField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableIntField getIntFieldField() {
        return this._fldIntField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getIntFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public int getIntFieldOrThrow() {
        // Throws ERogFieldNotSetException when IntField is unset.
        if (!this.hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getIntField(int)
     */
    @Override
    @JsonIgnore
    public int getIntField(final int defaultIfNotSet) {
        // Returns defaultIfNotSet only while IntField is unset.
        return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasIntField()
     */
    @Override
    public boolean hasIntField() {
        return this._fldIntField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearIntField()
     */
    @Override
    public void clearIntField() {
        // After this, isValid returns false until IntField is set again.
        this._fldIntField.clearValue();
        this._isDirty = true;
    }

    // LongField is wire id 32734 (0x7fde in desync), index 10, bit 0x400.
    public final static int getLongFieldFieldId() {
        return 32734;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setLongField(long)
     */
    @Override
    @JsonProperty("longField")
    public void setLongField(final long val) {
        // Any long is stored as a set value.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldLongField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 longField(final long val) {
        this.setLongField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getLongField()
     */
       @Override
       @JsonProperty("longField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public long getLongField() {
        // Returns the raw long even when unset; Include.ALWAYS keeps it in the JSON.
        return this._fldLongField.getValue();
    }

    // Copies another long field's state; null throws.
    @JsonIgnore
    public void setLongFieldFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldLongField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableLongField getLongFieldField() {
        return this._fldLongField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getLongFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public long getLongFieldOrThrow() {
        // Throws ERogFieldNotSetException when LongField is unset.
        if (!this.hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getLongField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getLongField(long)
     */
    @Override
    @JsonIgnore
    public long getLongField(final long defaultIfNotSet) {
        // Uses the default only when LongField is unset.
        return this.hasLongField() ? this.getLongField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasLongField()
     */
    @Override
    public boolean hasLongField() {
        return this._fldLongField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearLongField()
     */
    @Override
    public void clearLongField() {
        // Clears LongField and marks the record dirty.
        this._fldLongField.clearValue();
        this._isDirty = true;
    }

    // FloatField is wire id 32732 (0x7fdc in desync), index 11, bit 0x800; it is a fixed-size
    // field rather than a variable one.
    public final static int getFloatFieldFieldId() {
        return 32732;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setFloatField(float)
     */
    @Override
    @JsonProperty("floatField")
    public void setFloatField(final float val) {
        // Any float, including NaN, is stored as a set value; there is no range check here.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldFloatField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 floatField(final float val) {
        this.setFloatField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getFloatField()
     */
       @Override
       @JsonProperty("floatField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public float getFloatField() {
        // Returns the raw float even when unset.
        return this._fldFloatField.getValue();
    }

    // Copies another float field's state; null throws IllegalArgumentException.
    @JsonIgnore
    public void setFloatFieldFrom(final XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldFloatField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufFloatField getFloatFieldField() {
        return this._fldFloatField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getFloatFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public float getFloatFieldOrThrow() {
        // Throws ERogFieldNotSetException when FloatField is unset.
        if (!this.hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getFloatField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getFloatField(float)
     */
    @Override
    @JsonIgnore
    public float getFloatField(final float defaultIfNotSet) {
        // Returns the default only while FloatField is unset.
        return this.hasFloatField() ? this.getFloatField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasFloatField()
     */
    @Override
    public boolean hasFloatField() {
        return this._fldFloatField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearFloatField()
     */
    @Override
    public void clearFloatField() {
        // Clears FloatField and marks the record dirty.
        this._fldFloatField.clearValue();
        this._isDirty = true;
    }

    // DoubleField is wire id 32730 (0x7fda in desync), index 12, bit 0x1000.
    public final static int getDoubleFieldFieldId() {
        return 32730;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setDoubleField(double)
     */
    @Override
    @JsonProperty("doubleField")
    public void setDoubleField(final double val) {
        // Any double is stored as a set value, with no range or NaN check.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 doubleField(final double val) {
        this.setDoubleField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDoubleField()
     */
       @Override
       @JsonProperty("doubleField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public double getDoubleField() {
        // Returns the raw double without a hasValue check.
        return this._fldDoubleField.getValue();
    }

    // Copies another double field's state; null throws.
    @JsonIgnore
    public void setDoubleFieldFrom(final XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldDoubleField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufDoubleField getDoubleFieldField() {
        return this._fldDoubleField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDoubleFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public double getDoubleFieldOrThrow() {
        // Throws ERogFieldNotSetException when DoubleField is unset.
        if (!this.hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDoubleField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDoubleField(double)
     */
    @Override
    @JsonIgnore
    public double getDoubleField(final double defaultIfNotSet) {
        // Falls back to defaultIfNotSet only when DoubleField is unset.
        return this.hasDoubleField() ? this.getDoubleField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasDoubleField()
     */
    @Override
    public boolean hasDoubleField() {
        return this._fldDoubleField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearDoubleField()
     */
    @Override
    public void clearDoubleField() {
        // Clears DoubleField and marks the record dirty.
        this._fldDoubleField.clearValue();
        this._isDirty = true;
    }

    // DateField is wire id 32725 (0x7fd5 in desync), index 13, bit 0x2000.
    public final static int getDateFieldFieldId() {
        return 32725;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setDateField(Date)
     */
    @Override
    @JsonProperty("dateField")
    public void setDateField(final Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Only dates at or after the epoch are stored. Null or a negative time clears the field,
        // so new Date(-1) leaves it unset while new Date(0) sets it.
        if (val != null && val.getTime() >= 0) {
            this._fldDateField.setValue(val);
        } else {
            this._fldDateField.clearValue();
        }
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 dateField(final Date val) {
        this.setDateField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateField()
     */
       @Override
       @JsonProperty("dateField")
       @JsonInclude(JsonInclude.Include.NON_NULL)
    public Date getDateField() {
        // Returns the field's value directly; Include.NON_NULL drops a null result from the JSON.
        return this._fldDateField.getValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setDateFieldAsTimestamp(long)
     */
    @Override
    @JsonIgnore
    public void setDateFieldAsTimestamp(final long val) {
        // Applies the same rule to a raw millisecond count: 0 and above are stored, and any
        // negative count clears the field.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0) {
            this._fldDateField.setValueAsTimestamp(val);
        } else {
            this._fldDateField.clearValue();
        }
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldAsTimestamp()
     */
    @Override
    @JsonIgnore
    public long getDateFieldAsTimestamp() {
        // Reads the stored date as milliseconds with no hasValue check; the OrThrow and default
        // overloads cover the unset case.
        return this._fldDateField.getValueAsTimestamp();
    }

    // Copies another date field's state without the epoch check used by setDateField; null throws.
    @JsonIgnore
    public void setDateFieldFrom(final XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldDateField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableDateField getDateFieldField() {
        return this._fldDateField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public Date getDateFieldOrThrow() {
        // Throws ERogFieldNotSetException when DateField is unset.
        if (!this.hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldAsTimestampOrThrow()
     */
    @Override
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow() {
        // The timestamp form throws the same exception when unset instead of returning a raw
        // count.
        if (!this.hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateFieldAsTimestamp();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateField(Date)
     */
    @Override
    @JsonIgnore
    public Date getDateField(final Date defaultIfNotSet) {
        // Returns the default Date only when DateField is unset.
        return this.hasDateField() ? this.getDateField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldAsTimestamp(long)
     */
    @Override
    @JsonIgnore
    public long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        // Returns the default millisecond count only when DateField is unset.
        return this.hasDateField() ? this.getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasDateField()
     */
    @Override
    public boolean hasDateField() {
        return this._fldDateField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearDateField()
     */
    @Override
    public void clearDateField() {
        // Clears DateField and marks the record dirty.
        this._fldDateField.clearValue();
        this._isDirty = true;
    }

    // CurrencyField is wire id 32723 (0x7fd3 in desync), index 14, bit 0x4000, the last scalar bit
    // that syncFieldBitmask handles.
    public final static int getCurrencyFieldFieldId() {
        return 32723;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setCurrencyField(Currency)
     */
    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(final Currency val) {
        // Null clears CurrencyField instead of storing null.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            this._fldCurrencyField.setValue(val);
        } else {
            this._fldCurrencyField.clearValue();
        }
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 currencyField(final Currency val) {
        this.setCurrencyField(val);
        return this;
    }

    
    /**
     *  Gets Currency currencyField
     *
     *  @return Currency currencyField
     *
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency) 
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Currency getCurrencyField() {
        // Returns the field's value directly, with no hasValue guard in this method.
        return _fldCurrencyField.getValue();
    }

    
    /**
     *  Sets Currency currencyField from another currency field
     *
     *  @param val the currency field to copy the value from
     *
     *  @throws java.lang.IllegalArgumentException if val is null 
     *  @throws java.lang.IllegalStateException if node is read only
     *
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency) 
     */
    @JsonIgnore
    public void setCurrencyFieldFrom(XbufCurrencyField val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        
        // Copies another currency field's state after both checks pass, so a rejected call changes
        // nothing.
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    
    /**
     *  Gets Currency currencyField field
     *
     *  @return Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency) 
     */
    @JsonIgnore
    public XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    
    /**
     *  Gets Currency currencyField field or throws if not set
     *
     *  @throws ERogFieldNotSetException if Currency currencyField field is not set
     *  @return Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyField(Currency)
     */
    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        // Guards with hasCurrencyField so an unset field fails with ERogFieldNotSetException.
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    
    /**
     *  Gets Currency currencyField field or returns the supplied default if not set
     *
     *  @param defaultIfNotSet the value defaultIfNotSet to be returned if currencyField field has not been set
     *
     *  @return Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     */
    @Override
    @JsonIgnore
    public Currency getCurrencyField(Currency defaultIfNotSet) {
        // Chooses between the field and the default by hasCurrencyField alone.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    
    /**
     *  Returns whether or not Currency currencyField field is set
     *
     *  @return Currency currencyField field set state
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency)
     */
    @Override
    public boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    
    /**
     *  Clears the value of Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency)
     */
    @Override
    public void clearCurrencyField() {
        // Clears CurrencyField and marks the record dirty.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets enumArrayField's field id
     *
     * @return enumArrayField's field id
     */
    public static final int getEnumArrayFieldFieldId() {
        // 0x7fef is 32751, the same id registered for index 15; desync tests it after the scalar
        // fields because it follows index order.
        return 0x7fef;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The id is narrowed to short because field ids are shorts. The buffer uses
        // _adpEnumArrayField, so its elements follow the same 0-for-null code rule as the field in
        // this record.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7fef, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    
    /**
     * Sets value of enumArrayField to either the provided array reference val or its contents
     *
     * @param val Enumeration 
     */
    @Override
    @JsonProperty("enumArrayField")
    public void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Skips the update entirely when the new array is null or empty and the field is already
        // empty, so no dirty flag is raised. For example, passing new Enumeration[0] to an empty
        // field does nothing, while passing null to a field holding 3 values clears it and marks
        // the record dirty.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of enumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        // Null clears the list; otherwise the field takes its values from the iterator. The record
        // is marked dirty either way, even if nothing changed.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a Enumeration value to enumArrayField 
     *
     * @param val Enumeration value
     */
    @Override
    @JsonProperty("enumArrayField")
    public void addEnumArrayField(Enumeration val) {
        // Appends one element and passes val to the field unchecked; this method does not test it
        // for null.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of enumArrayField to either the provided array reference val or its contents
     *
     * @param val Enumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 enumArrayField(Enumeration[] val) {

        // A fluent form of setEnumArrayField, with the same skip rule for empty input on an empty
        // field.
        setEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of enumArrayField from the contents of a List
     *
     * @param val Enumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setEnumArrayFieldList(List<Enumeration> val) {
        // Only acts when there is something to add or something to clear. clearEnumArrayField runs
        // first and raises the dirty flag itself, then each list element is appended in order.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                // Indexing by get(i) walks the list in order; each element goes through the
                // field's addValue.
                for (int i=0;i<val.size();i++) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets enumArrayField repeated field
     *
     * @return enumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Enumeration[] getEnumArrayField() {
        // Never returns null: an unset or empty list yields Enumeration.EMPTY_ARRAY, which
        // Include.NON_EMPTY then leaves out of the JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    // Uses the current element count rather than a set flag, so a list that exists but holds 0
    // elements also reads as null here.
    private final Enumeration[] getEnumArrayFieldCore() {
        Enumeration[] rc = null;
        if (_fldEnumArrayField.getValues().size() > 0) {
            rc = _fldEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return enumArrayField repeated field value in array form
     */
    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Replaces a null from the core read with the enumeration's shared empty array.
        Enumeration[] val = getEnumArrayFieldCore();
        if (val == null) {
            val = Enumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of enumArrayField's repeated values
     *
     * @return collection of enumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new XIndexedList on each call by walking the field's iterator. It is a separate
        // list, so adding to it does not change the field.
        XIndexedList<Enumeration> rc = new XIndexedList<>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over enumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the field's iterator directly, without copying the values first.
        return _fldEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of enumArrayField repeated field
     */
    @Override
    public void clearEnumArrayField() {
        // Empties the list and marks the record dirty even if it was already empty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets intEnumArrayField's field id
     *
     * @return intEnumArrayField's field id
     */
    public static final int getIntEnumArrayFieldFieldId() {
        // 0x7fed is 32749, IntEnumArrayField's id at index 16, interest bit 0x10000.
        return 0x7fed;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // A standalone list buffer for id 32749 that decodes through _adpIntEnumArrayField.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7fed, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    
    /**
     * Sets value of intEnumArrayField to either the provided array reference val or its contents
     *
     * @param val IntEnumeration 
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Nothing happens, and _isDirty is untouched, when both the input and the current list are
        // empty. Any other case replaces or clears the list and marks the record dirty.
        if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldIntEnumArrayField.setValues(val);
            } else {
                _fldIntEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of intEnumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        // A null iterator clears the list; any iterator, even an empty one, is handed to
        // setValuesFrom and the record is marked dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a IntEnumeration value to intEnumArrayField 
     *
     * @param val IntEnumeration value
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public void addIntEnumArrayField(IntEnumeration val) {
        // Appends one IntEnumeration without a null check in this method.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of intEnumArrayField to either the provided array reference val or its contents
     *
     * @param val IntEnumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 intEnumArrayField(IntEnumeration[] val) {

        // Returns this after setIntEnumArrayField so calls can be chained.
        setIntEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of intEnumArrayField from the contents of a List
     *
     * @param val IntEnumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        // Clears first, which already marks the record dirty, then appends each element of the
        // list in order.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearIntEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0;i<val.size();i++) {
                    _fldIntEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets intEnumArrayField repeated field
     *
     * @return intEnumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public IntEnumeration[] getIntEnumArrayField() {
        // Never null: an empty list yields IntEnumeration.EMPTY_ARRAY.
        return getIntEnumArrayFieldEmptyIfNull();
    }

    // Returns null when the list has 0 elements, whether or not it was ever set.
    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        IntEnumeration[] rc = null;
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            rc = _fldIntEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getIntEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return intEnumArrayField repeated field value in array form
     */
    @Override
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        // Swaps a null core result for the shared empty array.
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        if (val == null) {
            val = IntEnumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of intEnumArrayField's repeated values
     *
     * @return collection of intEnumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Copies every element into a fresh XIndexedList, so edits to the result do not reach the
        // field.
        XIndexedList<IntEnumeration> rc = new XIndexedList<>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over intEnumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // Returns the field's own iterator rather than a copy.
        return _fldIntEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of intEnumArrayField repeated field
     */
    @Override
    public void clearIntEnumArrayField() {
        // Empties IntEnumArrayField and marks the record dirty.
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets charEnumArrayField's field id
     *
     * @return charEnumArrayField's field id
     */
    public static final int getCharEnumArrayFieldFieldId() {
        // 0x7feb is 32747, CharEnumArrayField's id at index 17, interest bit 0x20000.
        return 0x7feb;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // A standalone list buffer for id 32747 that decodes through _adpCharEnumArrayField.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7feb, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    
    /**
     * Sets value of charEnumArrayField to either the provided array reference val or its contents
     *
     * @param val CharEnumeration 
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An empty input on an empty list is a no-op that leaves _isDirty unchanged; otherwise the
        // list is replaced or cleared and marked dirty.
        if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldCharEnumArrayField.setValues(val);
            } else {
                _fldCharEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of charEnumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        // Null clears; any iterator is passed to the field, and the record is marked dirty either
        // way.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a CharEnumeration value to charEnumArrayField 
     *
     * @param val CharEnumeration value
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends a single CharEnumeration to the end of the list.
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of charEnumArrayField to either the provided array reference val or its contents
     *
     * @param val CharEnumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 charEnumArrayField(CharEnumeration[] val) {

        setCharEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of charEnumArrayField from the contents of a List
     *
     * @param val CharEnumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        // Clears first, marking the record dirty, then adds the list's elements one by one.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearCharEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0;i<val.size();i++) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets charEnumArrayField repeated field
     *
     * @return charEnumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public CharEnumeration[] getCharEnumArrayField() {
        // An empty list reads as CharEnumeration.EMPTY_ARRAY, never null.
        return getCharEnumArrayFieldEmptyIfNull();
    }

    // A list with 0 elements gives null, which the caller turns into the shared empty array.
    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        CharEnumeration[] rc = null;
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            rc = _fldCharEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getCharEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return charEnumArrayField repeated field value in array form
     */
    @Override
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        if (val == null) {
            val = CharEnumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of charEnumArrayField's repeated values
     *
     * @return collection of charEnumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Builds an independent XIndexedList copy of the elements.
        XIndexedList<CharEnumeration> rc = new XIndexedList<>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over charEnumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of charEnumArrayField repeated field
     */
    @Override
    public void clearCharEnumArrayField() {
        // Empties CharEnumArrayField and marks the record dirty.
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets stringEnumArrayField's field id
     *
     * @return stringEnumArrayField's field id
     */
    public static final int getStringEnumArrayFieldFieldId() {
        // 0x7fe9 is 32745, StringEnumArrayField's id at index 18, interest bit 0x40000.
        return 0x7fe9;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // A standalone list buffer for id 32745 that decodes through _adpStringEnumArrayField.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7fe9, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    
    /**
     * Sets value of stringEnumArrayField to either the provided array reference val or its contents
     *
     * @param val StringEnumeration 
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The same skip rule applies: null or empty input against an empty list changes nothing
        // and raises no dirty flag.
        if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldStringEnumArrayField.setValues(val);
            } else {
                _fldStringEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of stringEnumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears the list; otherwise the values are taken from the iterator. The record is
        // always marked dirty.
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a StringEnumeration value to stringEnumArrayField 
     *
     * @param val StringEnumeration value
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one StringEnumeration, passing it to the field unchecked.
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of stringEnumArrayField to either the provided array reference val or its contents
     *
     * @param val StringEnumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 stringEnumArrayField(StringEnumeration[] val) {

        setStringEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of stringEnumArrayField from the contents of a List
     *
     * @param val StringEnumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        // Clears, which marks the record dirty, then appends the list's elements in order.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearStringEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0;i<val.size();i++) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets stringEnumArrayField repeated field
     *
     * @return stringEnumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public StringEnumeration[] getStringEnumArrayField() {
        // Returns StringEnumeration.EMPTY_ARRAY rather than null when the list is empty.
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        StringEnumeration[] rc = null;
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            rc = _fldStringEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getStringEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return stringEnumArrayField repeated field value in array form
     */
    @Override
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        if (val == null) {
            val = StringEnumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of stringEnumArrayField's repeated values
     *
     * @return collection of stringEnumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // Copies the elements into a new list so callers can edit it freely.
        XIndexedList<StringEnumeration> rc = new XIndexedList<>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over stringEnumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of stringEnumArrayField repeated field
     */
    @Override
    public void clearStringEnumArrayField() {
        // Empties StringEnumArrayField and marks the record dirty.
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets booleanArrayField's field id
     *
     * @return booleanArrayField's field id
     */
    public static final int getBooleanArrayFieldFieldId() {
        // 0x7fe7 is 32743, BooleanArrayField's id at index 19, interest bit 0x80000.
        return 0x7fe7;
    }

    
    /**
     * Creates a new reusable field buffer of boolean which may be set for this repeated boolean field. A field buffer
     * may be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Creates the standalone buffer through the list field type's own factory; unlike the enum
        // lists, no adapter is involved.
        return XbufVariableBooleanListField.createFieldBuffer((short)0x7fe7, initialBufferLength, isNative);
    }

    
    /**
     * Sets value of booleanArrayField to the contents of the provided array reference val
     *
     * @param val array containing values
     */
    @Override
    @JsonProperty("booleanArrayField")
    public void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the enum list setters, this always clears first and always marks the record
        // dirty, even when an empty field receives an empty array.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before the emptiness test, so a partly consumed iterator is
        // read from its first element. An empty or null iterator leaves the list cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addBooleanArrayField(boolean val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends to whatever the list holds; it does not clear first.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 booleanArrayField(boolean[] val)
    {
        // A fluent form of setBooleanArrayField with the same clear-then-set behaviour.
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public boolean[] getBooleanArrayField()
    {
        // Never null: an unset list yields AdmRuntime.EMPTY_BOOLEAN_ARRAY, which NON_EMPTY then
        // drops from the JSON.
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore()
    {
        // Tests the field's set state through getValuesOrNullIfNotSet rather than the element
        // count used by the enum lists.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator()
    {
        // Returns the field's primitive iterator directly, avoiding boxing.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public void clearBooleanArrayField()
    {
        // Empties BooleanArrayField and marks the record dirty.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId()
    {
        // ByteArrayField is wire id 32741 (0x7fe5 in desync), index 20, interest bit 0x100000.
        return 32741;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // A standalone byte list buffer for id 32741.
        return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="byteArrayField")
    public void setByteArrayField(byte[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clears before setting, so a null or empty array leaves the list empty, and the record is
        // always marked dirty.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        // Rewinds the iterator with toFirst before testing it; an empty iterator leaves the list
        // cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addByteArrayField(byte val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one byte to the existing list.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public byte[] getByteArrayField()
    {
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore()
    {
        // A null from getValuesOrNullIfNotSet means unset, and the core read then returns null.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public byte[] getByteArrayFieldEmptyIfNull()
    {
        byte[] val = getByteArrayFieldCore();
        // Falls back to AdmRuntime.EMPTY_BYTE_ARRAY, so callers never see null.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator()
    {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public void clearByteArrayField()
    {
        // Empties ByteArrayField and marks the record dirty.
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharArrayFieldFieldId()
    {
        // CharArrayField is wire id 32739 (0x7fe3 in desync), index 21, interest bit 0x200000.
        return 32739;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // A standalone char list buffer for id 32739.
        return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="charArrayField")
    public void setCharArrayField(char[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always clears, then copies a non-empty array in; the record is marked dirty either way.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        // A rewound, non-empty iterator replaces the contents; otherwise the list stays cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addCharArrayField(char val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one char to the list.
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public char[] getCharArrayField()
    {
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore()
    {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public char[] getCharArrayFieldEmptyIfNull()
    {
        char[] val = getCharArrayFieldCore();
        // An unset list reads as AdmRuntime.EMPTY_CHAR_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator()
    {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public void clearCharArrayField()
    {
        // Empties CharArrayField and marks the record dirty.
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId()
    {
        // ShortArrayField is wire id 32737 (0x7fe1 in desync), index 22, interest bit 0x400000.
        return 32737;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // A standalone short list buffer for id 32737.
        return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="shortArrayField")
    public void setShortArrayField(short[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear-then-set: null or an empty array leaves the list empty and still marks the record
        // dirty.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        // The iterator is rewound before the check, and only a non-empty one is copied.
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addShortArrayField(short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one short to the list.
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public short[] getShortArrayField()
    {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore()
    {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayFieldCore();
        // An unset list reads as AdmRuntime.EMPTY_SHORT_ARRAY, never null.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator()
    {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public void clearShortArrayField()
    {
        // Empties ShortArrayField and marks the record dirty.
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId()
    {
        // IntArrayField is wire id 32735 (0x7fdf in desync), index 23, interest bit 0x800000.
        return 32735;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // A standalone int list buffer for id 32735.
        return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="intArrayField")
    public void setIntArrayField(int[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clears first, then stores a non-empty array; the record is always marked dirty.
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        // Rewinds and tests the iterator; an empty one leaves the list cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addIntArrayField(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one int to the list.
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int[] getIntArrayField()
    {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore()
    {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayFieldCore();
        // Returns AdmRuntime.EMPTY_INT_ARRAY when the list is unset.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator()
    {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public void clearIntArrayField()
    {
        // Empties IntArrayField and marks the record dirty.
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId()
    {
        // LongArrayField is wire id 32733 (0x7fdd in desync), index 24, interest bit 0x1000000.
        return 32733;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // A standalone long list buffer for id 32733.
        return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="longArrayField")
    public void setLongArrayField(long[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear-then-set; an empty input leaves the list empty but still marks the record dirty.
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        // Only a non-empty rewound iterator is copied into the list.
        if(val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addLongArrayField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one long to the list.
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public long[] getLongArrayField()
    {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore()
    {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayFieldCore();
        // Returns AdmRuntime.EMPTY_LONG_ARRAY when the list is unset.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator()
    {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public void clearLongArrayField()
    {
        // Empties LongArrayField and marks the record dirty.
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId()
    {
        // FloatArrayField is wire id 32731 (0x7fdb in desync), index 25, interest bit 0x2000000.
        return 32731;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // A standalone float list buffer for id 32731.
        return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="floatArrayField")
    public void setFloatArrayField(float[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always clears, then stores a non-empty array, and marks the record dirty.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        // Rewinds the iterator; an empty one leaves the list cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addFloatArrayField(float val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one float to the list.
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public float[] getFloatArrayField()
    {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore()
    {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayFieldCore();
        // Returns AdmRuntime.EMPTY_FLOAT_ARRAY when the list is unset.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator()
    {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public void clearFloatArrayField()
    {
        // Empties FloatArrayField and marks the record dirty.
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId()
    {
        // DoubleArrayField is wire id 32729 (0x7fd9 in desync), index 26, interest bit 0x4000000.
        return 32729;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // A standalone double list buffer for id 32729.
        return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="doubleArrayField")
    public void setDoubleArrayField(double[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clears before storing, so the field never keeps old elements alongside new ones.
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        // Copies from the iterator only when it yields at least one element after rewinding.
        if(val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addDoubleArrayField(double val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one double to the list.
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    // Sets through setDoubleArrayField and returns this for chaining.
    @JsonIgnore public Child3 doubleArrayField(final double[] val) { setDoubleArrayField(val); return this; }

    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override public double[] getDoubleArrayField() { return getDoubleArrayFieldEmptyIfNull(); }
    // Null means the field reports no values, not merely zero elements.
    private final double[] getDoubleArrayFieldCore() { if ( _fldDoubleArrayField.getValuesOrNullIfNotSet() != null ) return _fldDoubleArrayField.getValuesAsArray(); else return null ; }
    // An unset list reads as AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @Override public double[] getDoubleArrayFieldEmptyIfNull() { final double[] val = getDoubleArrayFieldCore(); return val!=null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY; }
    @JsonIgnore @Override public XDoubleIterator getDoubleArrayFieldIterator() { return _fldDoubleArrayField.getValueIterator(); }
    // Empties DoubleArrayField and marks the record dirty.
    @Override public void clearDoubleArrayField(){  _fldDoubleArrayField.clearValue(); _isDirty = true; }

    // StringField is wire id 32728 (0x7fd8 in desync), index 27, bit 0x8000000 in both bitmasks.
    public static final int getStringFieldFieldId() { return 32728; }
    // Null clears StringField instead of storing null; any other String, including "", is stored.
    @JsonProperty("stringField") @Override public void setStringField(final String val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null ) _fldStringField.setValue(val) ; else _fldStringField.clearValue();  _isDirty = true; }
    @JsonIgnore public Child3 stringField(final String val) { setStringField(val); return this; }
    // The XString form copies from the argument through setStringFieldFrom rather than lending it.
    @JsonIgnore public Child3 stringField(final XString val) { setStringFieldFrom(val); return this; }
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override public String getStringField() { return _fldStringField.getValue(); }
    // Lending accepts only an initialized, non-null XString, and that XString must be immutable or
    // IllegalArgumentException is thrown. A null, uninitialized or null-valued XString clears the
    // field through setStringField(null), which also marks the record dirty.
    @JsonIgnore @Override public void lendStringField(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && val.isInitialized() && !val.isNull() ) { if ( !val.isImmutable() ) throw new IllegalArgumentException("value is mutable"); else { _fldStringField.setValue(val); _isDirty = true; } } else setStringField((String)null); }
    // Hands the long straight to the field's setValueFrom(long); this method adds only the
    // readOnly check and the dirty flag.
    @JsonIgnore @Override public void setStringFieldFrom(final long val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringField.setValueFrom(val); _isDirty = true; }
    // Makes a new target with factory.create(false) and fills it from the field, or returns null
    // without calling the factory when the field is unset.
    @JsonIgnore @Override public<T extends XString> T getStringFieldTo(final XString.Factory<T> factory) { if ( _fldStringField.hasValue() ) { final T to = factory.create(false); _fldStringField.getValueTo(to); return to; } else return null; }
    // Copies from an XString; null or a null-valued XString clears the field instead.
    @JsonIgnore @Override public void setStringFieldFrom(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && !val.isNull() ) _fldStringField.setValueFrom(val); else _fldStringField.clearValue(); _isDirty = true; }
    // Fills the caller's XString from the field with no hasValue check here, so the unset case is
    // left to the field.
    @JsonIgnore @Override public void getStringFieldTo(final XString val) { _fldStringField.getValueTo(val); }
    // Returns the field's raw XString from getRawValue, while the getStringFieldTo forms fill an
    // object the caller owns.
    @JsonIgnore @Override public XString getStringFieldUnsafe() { return _fldStringField.getRawValue(); }
    // Copies from another string field object; null is an error rather than a clear.
    @JsonIgnore public void setStringFieldFrom(final XbufStringField val) { 
        if ( this.readOnly ) throw new IllegalStateException("node is read only");
        if ( val == null ) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val); 
        _isDirty = true; 
    }
    @JsonIgnore public XbufStringField getStringFieldField() { return _fldStringField; }
    // Throws ERogFieldNotSetException when StringField is unset.
    @JsonIgnore @Override public String getStringFieldOrThrow() { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getStringField(); }
    // Throws when unset, before the factory is called.
    @JsonIgnore @Override public<T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldTo(factory); }
    @JsonIgnore @Override public void getStringFieldToOrThrow(final XString val) { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); getStringFieldTo(val); }
    // Throws when unset rather than returning the raw XString.
    @JsonIgnore @Override public XString getStringFieldUnsafeOrThrow() { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldUnsafe(); }
    @JsonIgnore @Override public String getStringField(final String defaultIfNotSet) { return hasStringField() ? getStringField() : defaultIfNotSet;  }
    @JsonIgnore @Override public<T extends XString> T getStringFieldTo(final XString.Factory<T> factory,final T defaultIfNotSet) { if ( !hasStringField() ) return defaultIfNotSet; else return getStringFieldTo(factory); }
    // When the field is unset, val receives defaultIfNotSet through setValue, so the caller's
    // object is always written.
    @JsonIgnore @Override public void getStringFieldTo(final XString val,final XString defaultIfNotSet) { if ( hasStringField() ) getStringFieldTo(val); else val.setValue(defaultIfNotSet); }
    // Returns defaultIfNotSet itself, not a copy, when StringField is unset.
    @JsonIgnore @Override public XString getStringFieldUnsafe(final XString defaultIfNotSet) { return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet; }
    @Override public boolean hasStringField() { return _fldStringField.hasValue(); }
    // Clears StringField and marks the record dirty.
    @Override public void clearStringField(){  _fldStringField.clearValue(); _isDirty = true; }

    // StringArrayField is wire id 32727 (0x7fd7 in desync), index 28, interest bit 0x10000000.
    public static final int getStringArrayFieldFieldId() { return 32727; }
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) { 
        // A standalone string list buffer for id 32727, created with the same flag and null-check
        // policy as the schema entry at index 28.
        return XbufStringListField.createFieldBuffer((short)32727, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative); 
    }
    // Clear-then-set: null or an empty array leaves the list empty, and the record is always
    // marked dirty.
    @JsonProperty("stringArrayField") @Override public void setStringArrayField(final String[] val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringArrayField.clearValue(); if ( val != null && val.length > 0 ) _fldStringArrayField.setValues(val) ;  _isDirty = true; }
    // Rewinds the iterator with toFirst; only a non-empty one replaces the contents.
    @JsonIgnore @Override public void setStringArrayFieldFrom(final XIterator<String> val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringArrayField.clearValue(); if ( val != null && val.toFirst().hasNext() ) _fldStringArrayField.setValuesFrom(val) ;  _isDirty = true; }
    // Appends one String without a null check in this method.
    @JsonIgnore @Override public void addStringArrayField(final String val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringArrayField.addValue(val); _isDirty = true; }
    @JsonIgnore public Child3 stringArrayField(final String[] val) { setStringArrayField(val); return this; }
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override public String[] getStringArrayField() { return getStringArrayFieldEmptyIfNull(); }
    // Tests the set state with getValuesOrNullIfNotSet, as the primitive lists do.
    private final String[] getStringArrayFieldCore() { if ( _fldStringArrayField.getValuesOrNullIfNotSet() != null ) return _fldStringArrayField.getValuesAsArray(); else return null ; }
    @Override public String[] getStringArrayFieldEmptyIfNull() { final String[] val = getStringArrayFieldCore(); return val!=null ? val : _fldStringArrayField.getValuesAsArray(); }
    @JsonIgnore @Override public XStringIterator getStringArrayFieldIterator() { return _fldStringArrayField.getValueIterator(); }
    // Empties StringArrayField and marks the record dirty.
    @Override public void clearStringArrayField(){  _fldStringArrayField.clearValue(); _isDirty = true; }

    // PooledStringField is wire id 32726 (0x7fd6 in desync), index 29, bit 0x20000000; isValid
    // requires it.
    public static final int getPooledStringFieldFieldId() { return 32726; }
    // Null clears PooledStringField, after which isValid returns false.
    @JsonProperty("pooledStringField") @Override public void setPooledStringField(final String val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null ) _fldPooledStringField.setValue(val) ; else _fldPooledStringField.clearValue();  _isDirty = true; }
    @JsonIgnore public Child3 pooledStringField(final String val) { setPooledStringField(val); return this; }
    // The XString form copies from the argument through setPooledStringFieldFrom.
    @JsonIgnore public Child3 pooledStringField(final XString val) { setPooledStringFieldFrom(val); return this; }
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override public String getPooledStringField() { return _fldPooledStringField.getValue(); }
    // The same lending rules as StringField: the XString must be initialized, non-null and
    // immutable, a mutable one throws IllegalArgumentException, and a null or uninitialized one
    // clears the field.
    @JsonIgnore @Override public void lendPooledStringField(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && val.isInitialized() && !val.isNull() ) { if ( !val.isImmutable() ) throw new IllegalArgumentException("value is mutable"); else { _fldPooledStringField.setValue(val); _isDirty = true; } } else setPooledStringField((String)null); }
    // Passes the long to the field's setValueFrom(long) after the readOnly check.
    @JsonIgnore @Override public void setPooledStringFieldFrom(final long val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldPooledStringField.setValueFrom(val); _isDirty = true; }
    // Returns null without calling the factory when the field is unset.
    @JsonIgnore @Override public<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) { if ( _fldPooledStringField.hasValue() ) { final T to = factory.create(false); _fldPooledStringField.getValueTo(to); return to; } else return null; }
    // Null or a null-valued XString clears the field; anything else is copied in.
    @JsonIgnore @Override public void setPooledStringFieldFrom(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && !val.isNull() ) _fldPooledStringField.setValueFrom(val); else _fldPooledStringField.clearValue(); _isDirty = true; }
    @JsonIgnore @Override public void getPooledStringFieldTo(final XString val) { _fldPooledStringField.getValueTo(val); }
    // Returns the field's raw XString directly.
    @JsonIgnore @Override public XString getPooledStringFieldUnsafe() { return _fldPooledStringField.getRawValue(); }
    // Copies from another string field object and rejects null.
    @JsonIgnore public void setPooledStringFieldFrom(final XbufStringField val) { 
        if ( this.readOnly ) throw new IllegalStateException("node is read only");
        if ( val == null ) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val); 
        _isDirty = true; 
    }
    @JsonIgnore public XbufStringField getPooledStringFieldField() { return _fldPooledStringField; }
    // Throws ERogFieldNotSetException when PooledStringField is unset.
    @JsonIgnore @Override public String getPooledStringFieldOrThrow() { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringField(); }
    @JsonIgnore @Override public<T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldTo(factory); }
    @JsonIgnore @Override public void getPooledStringFieldToOrThrow(final XString val) { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); getPooledStringFieldTo(val); }
    @JsonIgnore @Override public XString getPooledStringFieldUnsafeOrThrow() { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldUnsafe(); }
    @JsonIgnore @Override public String getPooledStringField(final String defaultIfNotSet) { return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;  }
    @JsonIgnore @Override public<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory,final T defaultIfNotSet) { if ( !hasPooledStringField() ) return defaultIfNotSet; else return getPooledStringFieldTo(factory); }
    // Writes defaultIfNotSet into val when unset, so val is always updated.
    @JsonIgnore @Override public void getPooledStringFieldTo(final XString val,final XString defaultIfNotSet) { if ( hasPooledStringField() ) getPooledStringFieldTo(val); else val.setValue(defaultIfNotSet); }
    @JsonIgnore @Override public XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) { return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet; }
    // One of the two checks isValid makes.
    @Override public boolean hasPooledStringField() { return _fldPooledStringField.hasValue(); }
    // Clears PooledStringField and marks the record dirty.
    @Override public void clearPooledStringField(){  _fldPooledStringField.clearValue(); _isDirty = true; }

    // DateArrayField is wire id 32724 (0x7fd4 in desync), index 30, interest bit 0x40000000.
    public static final int getDateArrayFieldFieldId() { return 32724; }
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) { 
        // A standalone date list buffer for id 32724.
        return XbufVariableDateListField.createFieldBuffer((short)32724, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative); 
    }
    // Clear-then-set. Unlike setDateField, the elements get no epoch check in this method.
    @JsonProperty("dateArrayField") @Override public void setDateArrayField(final Date[] val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldDateArrayField.clearValue(); if ( val != null && val.length > 0 ) _fldDateArrayField.setValues(val) ;  _isDirty = true; }
    // Only a non-empty iterator, after being rewound, replaces the list.
    @JsonIgnore @Override public void setDateArrayFieldFrom(final XIterator<Date> val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldDateArrayField.clearValue(); if ( val != null && val.toFirst().hasNext() ) _fldDateArrayField.setValuesFrom(val) ;  _isDirty = true; }
    // Appends one Date without a null or range check in this method.
    @JsonIgnore @Override public void addDateArrayField(final Date val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldDateArrayField.addValue(val); _isDirty = true; }
    @JsonIgnore public Child3 dateArrayField(final Date[] val) { setDateArrayField(val); return this; }
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override public Date[] getDateArrayField() { return getDateArrayFieldEmptyIfNull(); }
    private final Date[] getDateArrayFieldCore() { if ( _fldDateArrayField.getValuesOrNullIfNotSet() != null ) return _fldDateArrayField.getValuesAsArray(); else return null ; }
    // An unset list reads as AdmRuntime.EMPTY_DATE_ARRAY.
    @Override public Date[] getDateArrayFieldEmptyIfNull() { final Date[] val = getDateArrayFieldCore(); return val!=null ? val : AdmRuntime.EMPTY_DATE_ARRAY; }
    @JsonIgnore @Override public XDateIterator getDateArrayFieldIterator() { return _fldDateArrayField.getValueIterator(); }
    // Empties DateArrayField and marks the record dirty.
    @Override public void clearDateArrayField(){  _fldDateArrayField.clearValue(); _isDirty = true; }

    // CurrencyArrayField is wire id 32722 (0x7fd2 in desync), index 31, the highest interest bit,
    // 0x80000000.
    public static final int getCurrencyArrayFieldFieldId() { return 32722; }
    // Clear-then-set; an empty or null input leaves the list empty and marks the record dirty.
    @JsonProperty("currencyArrayField") @Override public void setCurrencyArrayField(final Currency[] val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldCurrencyArrayField.clearValue(); if ( val != null && val.length > 0 ) _fldCurrencyArrayField.setValues(val) ;  _isDirty = true; }
    // Rewinds the iterator and copies from it only if it has elements.
    @JsonIgnore @Override public void setCurrencyArrayFieldFrom(final XIterator<Currency> val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldCurrencyArrayField.clearValue(); if ( val != null && val.toFirst().hasNext() ) _fldCurrencyArrayField.setValuesFrom(val) ;  _isDirty = true; }
    // Appends one Currency to the list.
    @JsonIgnore @Override public void addCurrencyArrayField(final Currency val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldCurrencyArrayField.addValue(val); _isDirty = true; }
    @JsonIgnore public Child3 currencyArrayField(final Currency[] val) { setCurrencyArrayField(val); return this; }
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override public Currency[] getCurrencyArrayField() { return getCurrencyArrayFieldEmptyIfNull(); }
    // An array of another element type from getValuesAsArray would fail here with
    // ClassCastException.
    private final Currency[] getCurrencyArrayFieldCore() { if ( _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null ) return _fldCurrencyArrayField.getValuesAsArray(); else return null ; }
    // As with the string list, the empty fallback is taken from the field's getValuesAsArray, not
    // from a shared constant.
    @Override public Currency[] getCurrencyArrayFieldEmptyIfNull() { final Currency[] val = getCurrencyArrayFieldCore(); return val!=null ? val : _fldCurrencyArrayField.getValuesAsArray(); }

    @Override
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator() {
        // Returns the field's iterator directly rather than a copy.
        return _fldCurrencyArrayField.getValueIterator();
    }
    @Override
    public void clearCurrencyArrayField() {	 
        // Empties CurrencyArrayField and marks the record dirty.
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns true if this document is dirty, false otherwise.
     */
    public final boolean isDirty()
    { return _isDirty; }

    // Creates the document schema.
    //
    @SuppressWarnings("unchecked")
    public static final XbufSchema createSchema() {

        // One slot per field, and the slot number is the field index used by the maps, the
        // bitmasks, sync's boundary test and the has-value array.
        XbufField[] fields = new XbufField[32];

        // XRogType takes id 1, while every other field takes an id from 32722 to 32752.
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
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
        // Float, double and currency scalars are created with their own fixed-size types rather
        // than the variable-length ones.
        fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32725, "DateField");
        fields[14] = XbufCurrencyField.create((short)32723, "CurrencyField", false);
        // Each enum list gets its list adapter, a false flag and the Ignore null-value-check
        // policy, the same arguments createEnumArrayFieldFieldBuffer passes.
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
        // StringField and PooledStringField use the same field type; only their ids and names
        // differ here.
        fields[27] = XbufStringField.create((short)32728, "StringField");
        fields[28] = XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[29] = XbufStringField.create((short)32726, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short)32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[31] = XbufCurrencyListField.create((short)32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        // Both lookup maps are the static ones from the static block, so every schema built here
        // resolves names and ids to the same indexes.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // serializeToPacketBuffer implementation.
    //
    private final int serializeToPacketBuffer(PktBuffer destinationBuffer, int destinationOffset)
    {
        // Syncs first so the buffer holds the latest values, then copies the whole buffer to
        // destinationOffset and returns the byte count. Field.serialize uses this to embed this
        // record inside a parent's buffer.
        sync();
        PktBuffer sourceBuffer = _container.getBackingBuffer() ;
        int length = sourceBuffer.getLength() ;
        destinationBuffer.putFrom(destinationOffset, sourceBuffer, 0, length);
        return length;
    }

    // serializeToByteArray implementation
    //
    public final byte[] serializeToByteArray()
    {
        // Syncs, then copies exactly getLength() bytes into a new array sized to match.
        sync();
        PktBuffer bufferObj = _container.getBackingBuffer() ;
        byte[] buf = new byte[bufferObj.getLength()] ;
        bufferObj.getTo(0, buf, 0, buf.length) ;
        return buf;
    }

    // serializeToByteBuffer implementation
    //
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer bufferObj = _container.getBackingBuffer() ;
        // A heap ByteBuffer sized exactly to the synced length, so a record of 0 bytes gives a
        // zero-capacity buffer.
        ByteBuffer buffer = ByteBuffer.allocate(bufferObj.getLength());
        bufferObj.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // serializeToIOBuffer implementation
    //
    public final IOBuffer serializeToIOBuffer(boolean allocateDirect)
    {
        sync();
        PktBuffer sourceBuffer = _container.getBackingBuffer() ;
        // Sizes the IOBuffer to the synced length and lets the caller choose direct or heap
        // memory.
        IOBuffer destinationBuffer = IOBuffer.create( sourceBuffer.getLength() , allocateDirect) ;
        sourceBuffer.getTo(0, destinationBuffer.getBufferUnsafe(), sourceBuffer.getLength());
        return destinationBuffer;
    }

    // isBufferBacked implementation
    //
    public final boolean isBufferBacked() {
        // Always true: the data lives in the container's buffer, not in separate Java fields.
        return true;
    }

    // getSerializeToNativeLength implementation
    //
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Syncs before measuring, so the length equals what serializeToNative will write next,
        // unless the record changes in between.
        sync() ;
        return _container.getBackingBuffer().getLength() ;
    }

    // serializeToNative implementation
    //
    public final int serializeToNative(long destinationPtr, int destinationOffset)
    {
        sync();
        PktBuffer sourceBuffer = _container.getBackingBuffer() ;
        int length = sourceBuffer.getLength() ;
        // Writes to raw memory at destinationPtr plus destinationOffset. The caller must provide
        // at least getSerializeToNativeLength() bytes there; nothing here checks it.
        sourceBuffer.getToNative(0, destinationPtr, destinationOffset, length);
        return length;
    }

    // The shared deserialize sequence: reset the container, copy the source bytes to offset 0 of
    // the backing buffer, let the container desync them with the policy, then clear _isDirty.
    // Field.deserialize calls it on a pooled instance with a slice of the parent's buffer.
    private final Child3 deserializeFromPacketBuffer(PktBuffer source, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // Resetting before the copy keeps values and lengths from earlier content from surviving
        // when the new data is shorter or has fewer fields.
        _container.reset();
        XbufFieldContainer container = _container;
        PktBuffer targetBuffer = container.getBackingBuffer();
        targetBuffer.putFrom(0, source, offset, length);
        // The container calls back into this object's desync method, registered in the
        // constructor, to walk the copied fields.
        container.desync(desyncPolicy);
        // The buffer and the fields now agree, so the next sync can skip work until a setter runs.
        _isDirty = false;
        return this ;
    }

    // Uses the Copy policy.
    private final Child3 deserializeFromPacketBuffer(PktBuffer source, int offset, int length) {
        return deserializeFromPacketBuffer(source, offset, length, XbufDesyncPolicy.Copy);
    }

    // deserializeFromIOElasticBuffer implementation.
    //
    public final Child3 deserializeFromIOElasticBuffer(IOElasticBuffer source, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // The same reset, copy, desync and clean sequence, reading from an IOElasticBuffer slice;
        // copyInto passes a source record's backing buffer here.
        clearFieldReferences();
        _container.reset();
        XbufFieldContainer container = _container;
        PktBuffer targetBuffer = container.getBackingBuffer();
        targetBuffer.putFrom(0, source, offset, length);
        container.desync(desyncPolicy);
        _isDirty = false;
        return this ;
    }

    // deserializeFromIOElasticBuffer implementation.
    //
    public final Child3 deserializeFromIOElasticBuffer(IOElasticBuffer source, int offset, int length) {
        // Uses the Copy policy for IOElasticBuffer input.
        return deserializeFromIOElasticBuffer(source, offset, length, XbufDesyncPolicy.Copy);
    }

    // deserializeFromByteArray implementation.
    //
    public final Child3 deserializeFromByteArray(byte [] buf, XbufDesyncPolicy desyncPolicy) {
        // Copies the whole array from index 0, so an empty array resets the record to no fields.
        clearFieldReferences();
        _container.reset();
        XbufFieldContainer container = _container;
        PktBuffer targetBuffer = container.getBackingBuffer();
        targetBuffer.putFrom( 0, buf, 0, buf.length) ;
        container.desync(desyncPolicy);
        _isDirty = false;
        return this ;
    }

    // deserializeFromByteArray implementation.
    //
    public final Child3 deserializeFromByteArray(byte [] buf) {
        // Uses the Copy policy; setPreserializedFields reaches this with an empty array.
        return deserializeFromByteArray(buf, XbufDesyncPolicy.Copy) ;
    }

    // deserializeFromByteBuffer implementation.
    //
    public final Child3 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        // Copies buffer.remaining() bytes, so the caller's position and limit decide which bytes
        // are read.
        clearFieldReferences();
        _container.reset();
        XbufFieldContainer container = _container;
        PktBuffer targetBuffer = container.getBackingBuffer();
        int size = buffer.remaining();
        targetBuffer.putFrom(0, buffer , size);
        container.desync(desyncPolicy);
        _isDirty = false;
        return this ;
    }

    // deserializeFromByteBuffer implementation.
    //
    public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Uses the Copy policy for ByteBuffer input.
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy) ;
    }

    // deserializeFromNative implementation.
    //
    public final Child3 deserializeFromNative(long source, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Copies length bytes from raw memory at source plus offset into the backing buffer, then
        // desyncs as the other paths do.
        clearFieldReferences();
        _container.reset();
        XbufFieldContainer container = _container;
        PktBuffer targetBuffer = container.getBackingBuffer();
        targetBuffer.putFromNative(0, source, offset, length);
        container.desync(desyncPolicy);
        _isDirty = false;
        return this ;
    }

    // deserializeFromNative implementation.
    //
    public final Child3 deserializeFromNative(long source, int offset, int length) {
        // Uses the Copy policy for native input.
        return deserializeFromNative(source, offset, length, XbufDesyncPolicy.Copy) ;
    }

    // sync implementation.
    //
    public final void sync()
    {
        // Optimization hint bit 1: let the container sync itself directly.
        if ((_optimizationHints & 1) == 1) {
            // On this path, the dirty flag and the late-sync boundary are ignored, and _isDirty is
            // not cleared here.
            _container.sync();
            return;
        }

        // A clean record needs no rewrite, so the container is not prepared at all.
        if(!_isDirty) return;

        PktBuffer backingBuffer = _container.getBackingBuffer();
        // syncPrepare returns the starting write position, and each field's sync returns the bytes
        // it wrote, which move position forward.
        int position = _container.syncPrepare();

        try {
            // Returning inside try still runs the finally block, so syncDone is called and the
            // dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // The has-value array is indexed by field index, the same index each field carries, so
            // an unset field writes nothing.
            boolean[] hasValues = _container.getHasValues();

            // Field i is written only when i >= _lateSyncBoundary. With a boundary of 15, for
            // example, indexes 0 to 14 are skipped and only the set list and string fields from 15
            // to 31 are written, in index order.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                position += _fldXRogType.sync(backingBuffer, position);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                position += _fldEnumField.sync(backingBuffer, position);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                position += _fldIntEnumField.sync(backingBuffer, position);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                position += _fldCharEnumField.sync(backingBuffer, position);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                position += _fldStringEnumField.sync(backingBuffer, position);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                position += _fldBooleanField.sync(backingBuffer, position);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                position += _fldByteField.sync(backingBuffer, position);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                position += _fldCharField.sync(backingBuffer, position);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                position += _fldShortField.sync(backingBuffer, position);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                position += _fldIntField.sync(backingBuffer, position);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                position += _fldLongField.sync(backingBuffer, position);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                position += _fldFloatField.sync(backingBuffer, position);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                position += _fldDoubleField.sync(backingBuffer, position);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                position += _fldDateField.sync(backingBuffer, position);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                position += _fldCurrencyField.sync(backingBuffer, position);
            }
            // The list fields follow the scalars, so their bytes come after them in the buffer,
            // matching the order desync expects.
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                position += _fldEnumArrayField.sync(backingBuffer, position);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                position += _fldIntEnumArrayField.sync(backingBuffer, position);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                position += _fldCharEnumArrayField.sync(backingBuffer, position);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                position += _fldStringEnumArrayField.sync(backingBuffer, position);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                position += _fldBooleanArrayField.sync(backingBuffer, position);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                position += _fldByteArrayField.sync(backingBuffer, position);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                position += _fldCharArrayField.sync(backingBuffer, position);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                position += _fldShortArrayField.sync(backingBuffer, position);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                position += _fldIntArrayField.sync(backingBuffer, position);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                position += _fldLongArrayField.sync(backingBuffer, position);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                position += _fldFloatArrayField.sync(backingBuffer, position);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                position += _fldDoubleArrayField.sync(backingBuffer, position);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                position += _fldStringField.sync(backingBuffer, position);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                position += _fldStringArrayField.sync(backingBuffer, position);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                position += _fldPooledStringField.sync(backingBuffer, position);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                position += _fldDateArrayField.sync(backingBuffer, position);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                position += _fldCurrencyArrayField.sync(backingBuffer, position);
            }
        }
        finally {
            // Runs on every exit, including exceptions from a field's sync, so the container
            // always leaves its prepared state and the record is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /*
     * Walks the serialized fields in wire order, desyncing those of interest and
     * skipping the rest. Returns the number of bytes consumed.
     */
    public final int desync(final PktBuffer buffer, int offset, boolean skipMode) {
        // Kept so the result is the number of bytes consumed from the starting offset.
        int initOffset = offset;
        // Hint value 1 or 2 makes this method consume nothing and report 0 bytes.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        final int length = buffer.getLength();
        // Reading starts only while offset is inside the buffer's length; each later step checks
        // again after every field.
        if (offset >= length) return offset - initOffset;
        // Reads the next field id at offset, using varintDesyncLength as scratch.
        short fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        // Fields are matched in index order, each at most once. An id that does not match the
        // current or any later test drops through every remaining branch, and the method returns
        // what it has consumed so far.
        if (fieldId == 1) {
            // A null interest mask means every field is wanted; otherwise the field's bit decides
            // between reading it into the field and skipping its bytes. Both paths return a length
            // that advances offset.
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x1L) != 0L) ? 
                _fldXRogType.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            // Ending exactly at the buffer length is normal and returns the byte count.
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7ff0 is 32752, EnumField at index 1, checked against interest bit 0x2.
        if (fieldId == 0x7ff0) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x2L) != 0L) ? 
                _fldEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fee is 32750, IntEnumField at index 2.
        if (fieldId == 0x7fee) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x4L) != 0L) ? 
                _fldIntEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fec is 32748, CharEnumField at index 3.
        if (fieldId == 0x7fec) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x8L) != 0L) ? 
                _fldCharEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fea is 32746, StringEnumField at index 4.
        if (fieldId == 0x7fea) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x10L) != 0L) ? 
                _fldStringEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fe8 is 32744, BooleanField at index 5. For a buffer holding only XRogType and
        // IntField, the tests from here through 0x7fe2 do not match, and the next id read is
        // compared against 0x7fe0.
        if (fieldId == 0x7fe8) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x20L) != 0L) ? 
                _fldBooleanField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe6) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x40L) != 0L) ? 
                _fldByteField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe4) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x80L) != 0L) ? 
                _fldCharField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe2) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x100L) != 0L) ? 
                _fldShortField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fe0 is 32736, IntField at index 9, bit 0x200.
        if (fieldId == 0x7fe0) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x200L) != 0L) ? 
                _fldIntField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fde) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x400L) != 0L) ? 
                _fldLongField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdc) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x800L) != 0L) ? 
                _fldFloatField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fda) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x1000L) != 0L) ? 
                _fldDoubleField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fd5 is 32725, DateField at index 13.
        if (fieldId == 0x7fd5) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x2000L) != 0L) ? 
                _fldDateField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fd3 is 32723, CurrencyField at index 14, the last scalar.
        if (fieldId == 0x7fd3) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x4000L) != 0L) ? 
                _fldCurrencyField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fef is 32751 at index 15. It is tested only after the scalar ids, even though its
        // value is higher than most of theirs, because the walk follows index order.
        if (fieldId == 0x7fef) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x8000L) != 0L) ? 
                _fldEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fed) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x10000L) != 0L) ? 
                _fldIntEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7feb) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x20000L) != 0L) ? 
                _fldCharEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe9) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x40000L) != 0L) ? 
                _fldStringEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fe7 is 32743, BooleanArrayField at index 19.
        if (fieldId == 0x7fe7) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x80000L) != 0L) ? 
                _fldBooleanArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe5) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x100000L) != 0L) ? 
                _fldByteArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe3) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x200000L) != 0L) ? 
                _fldCharArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe1) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x400000L) != 0L) ? 
                _fldShortArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdf) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x800000L) != 0L) ? 
                _fldIntArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdd) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x1000000L) != 0L) ? 
                _fldLongArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdb) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x2000000L) != 0L) ? 
                _fldFloatArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd9) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x4000000L) != 0L) ? 
                _fldDoubleArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fd8 is 32728, StringField at index 27, bit 0x8000000.
        if (fieldId == 0x7fd8) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x8000000L) != 0L) ? 
                _fldStringField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd7) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x10000000L) != 0L) ? 
                _fldStringArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fd6 is 32726, PooledStringField at index 29.
        if (fieldId == 0x7fd6) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x20000000L) != 0L) ? 
                _fldPooledStringField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd4) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x40000000L) != 0L) ? 
                _fldDateArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // 0x7fd2 is 32722, CurrencyArrayField at index 31, interest bit 0x80000000.
        if (fieldId == 0x7fd2) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x80000000L) != 0L) ? 
                _fldCurrencyArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // Reached when the last field test has run without reaching the buffer's end; whatever
        // bytes follow are left unread.
        return offset - initOffset;
    }

    // Returns the object to an empty, writable and clean state: container reset, bitmask zeroed,
    // readOnly and _isDirty cleared. The ownership count and pool link are left alone.
    @Override
    public final Child3  init() {
        clearFieldReferences();
        _container.reset();
        // Clears all 32 bits so a reused object does not carry an earlier bitmask.
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Links the object to a pool. Once it is set, acquire, dispose and undispose enforce their
    // ownership checks, and a count reaching 0 returns the object to this pool.
    @Override
    public final Child3  setPool(UtlPool<Child3>  pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<Child3>  getPool() {
        return _pool;
    }
    // Always true; ownership is tracked through _ownershipCount.
    public final boolean isReferenceCounted()
    {
        return true;
    }

    // Adds an owner. With a pool set, a result of 1 or less means the object had no owners,
    // meaning it was disposed, so it throws. For example, after create() the count is 1 and
    // acquire makes it 2.
    public final Child3 acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }


    // Reads the current count without changing it.
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Drops an owner. With a pool set, going below 0 throws, and reaching exactly 0 puts the
    // object back. Tracing create, acquire, dispose, dispose gives counts 1, 2, 1, 0, and the last
    // call returns it to the pool.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (0 == val && _pool != null) {
            // After this put, the caller must not use the object again, since the pool may hand it
            // to someone else.
            this._pool.put(this);
        }
    }

    // Sets the count straight to 1 and checks the old value: with a pool set, anything but 0 means
    // the object was still owned, so it throws. Only create() calls this.
    private final Child3 undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Builds a pooled copy through the public setters: scalars are copied only when set, and
    // arrays are copied into new arrays. Unlike copy(), this goes field by field and leaves the
    // clone dirty rather than copying serialized bytes.
    @Override
    public final Object clone() {
        // The clone comes from the pool with an ownership count of 1, so the caller must dispose
        // it.
        Child3 clonee = create();
        if (hasXRogType())
            clonee.setXRogType(this.getXRogType());
        if (hasEnumField())
            clonee.setEnumField(this.getEnumField());
        if (hasIntEnumField())
            clonee.setIntEnumField(this.getIntEnumField());
        if (hasCharEnumField())
            clonee.setCharEnumField(this.getCharEnumField());
        if (hasStringEnumField())
            clonee.setStringEnumField(this.getStringEnumField());
        if (hasBooleanField())
            clonee.setBooleanField(this.getBooleanField());
        if (hasByteField())
            clonee.setByteField(this.getByteField());
        if (hasCharField())
            clonee.setCharField(this.getCharField());
        if (hasShortField())
            clonee.setShortField(this.getShortField());
        if (hasIntField())
            clonee.setIntField(this.getIntField());
        if (hasLongField())
            clonee.setLongField(this.getLongField());
        if (hasFloatField())
            clonee.setFloatField(this.getFloatField());
        if (hasDoubleField())
            clonee.setDoubleField(this.getDoubleField());
        if (hasDateField())
            clonee.setDateField(this.getDateField());
        if (hasCurrencyField())
            clonee.setCurrencyField(this.getCurrencyField());
        // The array getters return empty arrays rather than null, so the setter receives a copy
        // that may be empty; an empty copy either leaves the clone's empty list untouched or
        // clears it.
        Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
        if (cloner_enumArrayField != null) {
            // A new array is filled element by element, so the clone's setter never receives this
            // record's array.
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for(int i = 0; i < cloner_enumArrayField.length; i++){
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else
            clonee.setEnumArrayField(null);
        IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for(int i = 0; i < cloner_intEnumArrayField.length; i++){
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else
            clonee.setIntEnumArrayField(null);
        CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for(int i = 0; i < cloner_charEnumArrayField.length; i++){
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else
            clonee.setCharEnumArrayField(null);
        StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i = 0; i < cloner_stringEnumArrayField.length; i++){
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else
            clonee.setStringEnumArrayField(null);
        // Primitive and reference arrays are duplicated with clone() before being set; their
        // elements are not copied further.
        boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
        if (cloner_booleanArrayField != null)
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        else
            clonee.clearBooleanArrayField();
        byte[] cloner_byteArrayField = this.getByteArrayField();
        if (cloner_byteArrayField != null)
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        else
            clonee.clearByteArrayField();
        char[] cloner_charArrayField = this.getCharArrayField();
        if (cloner_charArrayField != null)
            clonee.setCharArrayField(cloner_charArrayField.clone());
        else
            clonee.clearCharArrayField();
        short[] cloner_shortArrayField = this.getShortArrayField();
        if (cloner_shortArrayField != null)
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        else
            clonee.clearShortArrayField();
        int[] cloner_intArrayField = this.getIntArrayField();
        if (cloner_intArrayField != null)
            clonee.setIntArrayField(cloner_intArrayField.clone());
        else
            clonee.clearIntArrayField();
        long[] cloner_longArrayField = this.getLongArrayField();
        if (cloner_longArrayField != null)
            clonee.setLongArrayField(cloner_longArrayField.clone());
        else
            clonee.clearLongArrayField();
        float[] cloner_floatArrayField = this.getFloatArrayField();
        if (cloner_floatArrayField != null)
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        else
            clonee.clearFloatArrayField();
        double[] cloner_doubleArrayField = this.getDoubleArrayField();
        if (cloner_doubleArrayField != null)
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        else
            clonee.clearDoubleArrayField();
        // Copies StringField only when set, since its setter would clear on null anyway.
        if (hasStringField())
            clonee.setStringField(this.getStringField());
        String[] cloner_stringArrayField = this.getStringArrayField();
        if (cloner_stringArrayField != null)
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        else
            clonee.clearStringArrayField();
        if (hasPooledStringField())
            clonee.setPooledStringField(this.getPooledStringField());
        Date[] cloner_dateArrayField = this.getDateArrayField();
        if (cloner_dateArrayField != null)
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        else
            clonee.clearDateArrayField();
        Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        else
            clonee.clearCurrencyArrayField();
        return clonee;
     }

    /**
     * Creates a new instance holding a serialized copy of this one.
     */
    public final Child3 copy() {
        // Takes a pooled instance and fills it through copyInto; the caller owns the result and
        // must dispose it.
        Child3 copy = create();
        copyInto(copy);
        return copy;
    }

    // Copies by bytes: syncs this record, then deserializes its whole backing buffer into the
    // target with the Copy policy, replacing everything the target held.
    public final void copyInto(Child3 copy) {
        // Checked before any work, so a read-only target is left untouched.
        if (copy.readOnly)
            throw new IllegalStateException("target is read only");

        // Without this sync, unsynced setter changes would not be in the buffer and would not
        // reach the target.
        this.sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    /**
     * Checks AdmEntity against mandatory properties
     * @return true if valid
     */
    @Override
    public final boolean isValid() {
        // The only mandatory fields are IntField and PooledStringField; every other field may be
        // unset.
        if (!hasIntField())
            return false;
        if (!hasPooledStringField())
            return false;
        return true;
    }

    /**
     * Checks AdmEntity against it's configured property and required child constraints.
     * @param results list to add error text
     * @param errorPrefix optional error prefix string
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list is reported as IllegalStateException rather than
        // IllegalArgumentException.
        if(results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (!hasIntField()) {
            // 19 is the length of "intField is not set" (8 + 11 characters). Adding the prefix
            // length sizes the XString to hold the whole message, for example 19 + 5 = 24 for
            // "root.".
            XString error = XString.create(19 + (errorPrefix == null ? 0: errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set" (17 + 11 characters), plus the
            // prefix length when one is given.
            XString error = XString.create(28 + (errorPrefix == null ? 0: errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    /**
     * returns a string representation of the entity
     */
    @Override
    public final String toString() {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe; GMT
        // keeps the output independent of the local time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written so far; the first gets no comma before it, and each later
        // one gets a leading comma.
        int c = 0;
        // Scalar fields appear only when set, so {IntField=5,...} shows just the values present.
        if (hasXRogType())
            builder.append(0 == c++ ? "" :  ",").append("XRogType=").append(getXRogType());
        if (hasEnumField())
            builder.append(0 == c++ ? "" :  ",").append("EnumField=").append(getEnumField());
        if (hasIntEnumField())
            builder.append(0 == c++ ? "" :  ",").append("IntEnumField=").append(getIntEnumField());
        if (hasCharEnumField())
            builder.append(0 == c++ ? "" :  ",").append("CharEnumField=").append(getCharEnumField());
        if (hasStringEnumField())
            builder.append(0 == c++ ? "" :  ",").append("StringEnumField=").append(getStringEnumField());
        if (hasBooleanField())
            builder.append(0 == c++ ? "" :  ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == c++ ? "" :  ",").append("ByteField=").append(getByteField());
        if (hasCharField())
            builder.append(0 == c++ ? "" :  ",").append("CharField=").append(getCharField());
        if (hasShortField())
            builder.append(0 == c++ ? "" :  ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == c++ ? "" :  ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == c++ ? "" :  ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == c++ ? "" :  ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == c++ ? "" :  ",").append("DoubleField=").append(getDoubleField());
        // Dates are printed in the GMT pattern above, or as "null" if a set field returns null.
        if (hasDateField())
            builder.append(0 == c++ ? "" :  ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField())
            builder.append(0 == c++ ? "" :  ",").append("CurrencyField=").append(getCurrencyField());
        // The list fields are always printed, because their getters give empty arrays; an unset
        // list shows as EnumArrayField=[].
        builder.append(0 == c++ ? "" :  ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField())
            builder.append(0 == c++ ? "" :  ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" :  ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField())
            builder.append(0 == c++ ? "" :  ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" :  ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

    // A list field type whose elements are whole Child3 records, encoded through the nested Field
    // type for each element.
    public static final class ListField extends XbufListField<Child3> {
        private ListField(short id, String name) {
            // The element field gets the same id and name as the list.
            super(XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.adm.test.unit.style2.xbuf.Child3.Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        /**
         * Supplies typed arrays so XbufListField can build Child3[] results.
         */
        @Override
        protected final Child3[] createTypeArray(int size) {
            return new Child3[size];
        }
    }

    // A field type that embeds a whole Child3 record as one variable-length value inside another
    // record's buffer.
    public static final class Field extends XbufVariableLengthField<Child3> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        /**
         * A null value has length 0; otherwise the length comes from the embedded record's
         * container.
         */
        @Override
        protected final int serializedLength(Child3 val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
            // A null value writes nothing and returns 0; otherwise serializeToPacketBuffer syncs
            // the embedded record and copies its buffer to offset.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded value is a new pooled instance owned by the caller, filled from the
            // slice [offset, offset + length) with the Copy policy.
            Child3 val = Child3.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child3 val) {
            // Delegates to Child3.toString and does not check val for null.
            return val.toString();
        }
    }
}
