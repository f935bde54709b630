/*
 * Holds one record of 34 typed fields (scalars, enums, primitive and object arrays, strings, one
 * nested Child3 and a list of Child3) on top of an XbufFieldContainer whose PktBuffer is the
 * serialized form. Setters write through per-field objects bound to a per-instance schema and set
 * _isDirty; sync() then writes fields into the backing buffer in schema-index order, and desync()
 * reads them back in that same order, skipping fields left out of the static interest mask.
 * Instances come from a threaded UtlPool and are reference counted: create() starts with one
 * owner, acquire() adds one, dispose() removes one and returns the object to its pool at zero.
 * Child3 values are counted the same way, so the set, lend and take methods differ only in who
 * holds a reference afterwards. Static settings (field interest, optimization hints) must be set
 * before the first instance is constructed.
 */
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
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XIterator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.rog.ERogFieldNotSetException;
import java.util.Date;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import java.util.Currency;
import java.util.List;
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
import com.prilavia.io.IOBuffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * The JSON property order lists the fields in schema-index order, the same order used by
 * createSchema, the static id maps, sync() and desync(), so JSON output and the wire layout agree
 * on field order.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{

    // Codec for a repeated Child2 field inside a parent record: the list is typed COMPOUND_LIST
    // and each element is handled by a Field codec that shares the list's id and name.
    public final static class ListField extends XbufListField<Child2>
    {
        private ListField(final short id, final String name)
        {
            // Field.create(id, name) supplies the per-element codec, so every element is sized,
            // written and read by the same logic as a single embedded Child2 field.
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

    // Codec that embeds a whole Child2 as one COMPOUND field of a parent record; a null value has
    // length 0 and writes nothing.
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
            // Length of a null value is 0; otherwise it is the serialized length reported by the
            // value's own container.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2 val)
        {
            // serializeToPacketBuffer syncs pending changes first and returns the number of bytes
            // copied into the parent buffer at offset; null writes nothing and returns 0.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Child2 deserialize(PktBuffer buffer, int offset, int length)
        {
            // Each decoded value is a fresh pooled instance with an owner count of 1, so whoever
            // ends up holding it must dispose it once.
            Child2 val = Child2.create();
            // Loads length bytes from offset with the Copy policy, after disposing any child
            // references the pooled instance still held and resetting its container.
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child2 val)
        {
            return val.toString();
        }
    }

    // Pool factory: the argument to createItem is ignored and every item is built with the
    // configured initial buffer size; createItemArray gives the pool typed storage.
    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object object)
        {
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }

    // Read from XbufHeuristics under the key "initialbackingbuffersize" for this class, falling
    // back to 256 bytes; it sets the first allocation size of each instance's PktBuffer.
    private final static int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);

    // Shared zero-length array; having no elements it cannot be changed, so one instance serves
    // every caller.
    public final static Child2[] EMPTY_ARRAY = new Child2[0];

    // Maps Enumeration values to and from the int stored on the wire, with 0 reserved for null:
    // adaptTo(null) gives 0 and adaptFrom(0) gives null.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            // 0 is always accepted because it encodes null; any other int is accepted only if
            // Enumeration.hasValue says it is defined.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            // An int that is neither 0 nor defined also decodes to null, so canAdaptFrom is the
            // way to tell an unknown code from an unset one.
            return from == 0 ? null :Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            // to.val is the int written to the buffer; an enum constant whose val were 0 would
            // read back as null.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            // Size 0 returns the shared EMPTY_ARRAY instead of allocating a new empty array.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    // Same scheme for IntEnumeration: the wire int is to.val, 0 stands for null and ints that
    // hasValue rejects decode to null.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(int from)
        {
            // Unknown codes and 0 both come back as null; canAdaptFrom separates them.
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
    // Same scheme for CharEnumeration, still through an int: adaptTo returns to.val and 0 means no
    // value.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from)
        {
            // 0 short-circuits to null before hasValue is consulted; undefined codes also yield
            // null.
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
    // Same scheme for StringEnumeration; although the name suggests strings, the wire value here
    // is the int to.val.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(int from)
        {
            // 0 and undefined codes both yield null, as for the other enum adapters.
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
    // Adapter for the EnumArrayField list; it behaves like _adpEnumField but is a separate
    // instance, also handed to createEnumArrayFieldFieldBuffer so standalone buffers decode
    // elements the same way.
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
    // Adapter for IntEnumArrayField, shared by createSchema and
    // createIntEnumArrayFieldFieldBuffer.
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
    // Adapter for CharEnumArrayField, shared by createSchema and
    // createCharEnumArrayFieldFieldBuffer.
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
    // Adapter for StringEnumArrayField, shared by createSchema and
    // createStringEnumArrayFieldFieldBuffer.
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
            // wasDesyncd is supplied by the list field for each value handed out; values reported
            // as not desynced are left untouched here.
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };

    // Owns the backing PktBuffer and the per-field presence state; reset and desync on it replace
    // all field contents, which is why every reload disposes child references first through
    // clearFieldReferences.
    private XbufFieldContainer _container;
    // Field index from which sync() writes fields itself; read once from the container in the
    // constructor. Integer.MAX_VALUE means sync() writes no field.
    private int _lateSyncBoundary;
    // Per-field accessors, bound once in the constructor by looking names up in _schema; sync()
    // uses each one's index to probe the container's hasValues array.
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

    // Built per instance before the constructor body runs, so the name lookups in the constructor
    // find a schema created from the static id and name maps.
    private final XbufSchema _schema = createSchema();

    // One bit per field index (1 << index), exposed to Jackson as _xFieldBitmask_; the 34 fields
    // fit in a single long.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of field indexes that desync() should decode; null, its initial state, means
    // decode every field. Only setFieldInterest fills it, and each constructor passes it to its
    // new schema.
    private static long[] _fieldInterestBitmask;

    // Set by every constructor call; once true, setFieldInterest and optimizeFor throw
    // IllegalStateException. Being volatile, a write on one thread is seen by the checks on
    // others.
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

    // Present only when UtlReferenceTracker.enabled is true for this class; acquire, dispose and
    // undispose report count changes to it when TYPE_TRACKING_ENABLED is also set.
    private final UtlReferenceTracker _refTracker;
    // Number of owners: 0 while the object sits in its pool, 1 after create(), one more per
    // acquire() and one less per dispose().
    private final AtomicInteger _ownershipCount;
    // Set by the pool through setPool; stays null for objects built with new, which turns off the
    // count checks and the return to a pool.
    private UtlPool<Child2> _pool;
    // Set by setAsReadOnly and cleared only by init(); setters, add methods and copyInto into this
    // object throw while it is true, but the clear methods do not check it.
    private boolean readOnly;
    // Colt open hash map from field id to field index; initial capacity 34 for the 34 fields,
    // minimum load 0.0 and maximum load 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
    // Field name to field index; both maps are passed to XbufSchema.create in createSchema.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);
    // Passed to every XbufField.fieldId and XbufField.skip call in desync(); there is one such
    // object per instance.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Maps each field id and field name to the field's index
    static
    {
        // Index equals the position in the createSchema array and the bit position in both
        // bitmasks; XRogType, id 1, is index 0.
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
        // From here id order and index order part: DateField is id 32725 at index 13 while
        // DoubleArrayField, id 32729, is index 26, so an index must always be taken from these
        // maps, never worked out from the id.
        fieldMapById.put(32725, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32723, 14);
        fieldMapByName.put("CurrencyField", 14);
        // Index 15 jumps back up to id 32751; desync() matches fields by index order, so this is
        // the order the buffer must hold them in.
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
        // The two Child3 fields are indexes 32 and 33, the only ones whose bits need a long shift
        // (1L << 32 and 1L << 33).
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
        // Uses the heuristics-derived initialBackingBufferSize, the same size the pool's factory
        // passes.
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
        // Plain fields are cast from the generic lookup; each cast must match the type created at
        // that name in createSchema or this line throws ClassCastException.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Enum fields and enum lists use the typed lookups that take the enum class instead of a
        // cast.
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
        // One long holds bits 0 to 33.
        _fieldBitmask = new long[1];
        // Flipped on every construction, including allocations made by the pool, which closes
        // setFieldInterest and optimizeFor for good.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        // Starts at 0; create() moves it to 1 through undispose(). An object built with new also
        // starts at 0 and has no pool to enforce counts.
        _ownershipCount = new AtomicInteger(0);
        // The backing buffer is a PktBuffer with a null sizer and the given initial size; the
        // container gets this object as its desyncer and a schema carrying the static interest
        // mask as it stands now, null if setFieldInterest was never called.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
            ;
        // Captured once; sync() compares each field index against it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Create a new {@link Child2} instance.
     *
     * @return Child2 instance
     */
    public static Child2 create()
    {
        // get(null) hands out a pooled or newly built instance; undispose() then sets its owner
        // count to 1 and throws if a pooled instance still had owners. The caller owns the result
        // and must dispose it.
        return _entityPool.get(null).undispose();
    }

    /*
     * Create an instance from a serialized xbuf message from which a top level node type ID is not required
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // Takes a fresh pooled instance, owned by the caller with a count of 1.
        final Child2 node = create();;                                                                        
        // The whole array is copied to offset 0 of the backing buffer, then the container decodes
        // it with the given policy.
        node._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        node._container.desync(desyncPolicy);
        return node;
    }
    
    /*
     * Create a instance of the object and sync it with the supplied serialized xbuf message bytes
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer) 
    {
        // Defaults to the Copy desync policy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /*
     * Create an instance from a serialized xbuf message from which a top level node type ID is not required
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // Alias of createFromSerializedXbufContainer with the caller's policy.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /*
     * Create a instance of the object and sync it with the supplied serialized xbuf message bytes
     */
    public static Child2 createFrom(byte[] serializedContainer) 
    {
        // Alias of createFromSerializedXbufContainer with the Copy policy.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /*
     * set the default desync policy
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // Class-wide value returned by getDesyncPolicy; unlike setFieldInterest it is not guarded
        // by _objectInstantiated and can change at any time.
        _desyncPolicy = val;
    }
    
    /**
     * get the default desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    /*
     * Must be called before first object of this class instantiated
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // Throws once any instance exists, because each constructor copies the static mask into
        // its schema when it is built.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A fresh mask replaces any earlier call's mask rather than adding to it.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType, id 1) is always set, so desync() decodes it whatever ids are given.
        _fieldInterestBitmask[0] |= 1;
        // Each id adds 1 << its index: fieldIds [32736] adds 512 because IntField is index 9,
        // giving a mask of 513.
        if (fieldIds.contains(32752))
           _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(32750))
           _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(32748))
           _fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(32746))
           _fieldInterestBitmask[0] |= 16;
        if (fieldIds.contains(32744))
           _fieldInterestBitmask[0] |= 32;
        if (fieldIds.contains(32742))
           _fieldInterestBitmask[0] |= 64;
        if (fieldIds.contains(32740))
           _fieldInterestBitmask[0] |= 128;
        if (fieldIds.contains(32738))
           _fieldInterestBitmask[0] |= 256;
        if (fieldIds.contains(32736))
           _fieldInterestBitmask[0] |= 512;
        if (fieldIds.contains(32734))
           _fieldInterestBitmask[0] |= 1024;
        if (fieldIds.contains(32732))
           _fieldInterestBitmask[0] |= 2048;
        if (fieldIds.contains(32730))
           _fieldInterestBitmask[0] |= 4096;
        if (fieldIds.contains(32725))
           _fieldInterestBitmask[0] |= 8192;
        if (fieldIds.contains(32723))
           _fieldInterestBitmask[0] |= 16384;
        if (fieldIds.contains(32751))
           _fieldInterestBitmask[0] |= 32768;
        if (fieldIds.contains(32749))
           _fieldInterestBitmask[0] |= 65536;
        if (fieldIds.contains(32747))
           _fieldInterestBitmask[0] |= 131072;
        if (fieldIds.contains(32745))
           _fieldInterestBitmask[0] |= 262144;
        if (fieldIds.contains(32743))
           _fieldInterestBitmask[0] |= 524288;
        if (fieldIds.contains(32741))
           _fieldInterestBitmask[0] |= 1048576;
        if (fieldIds.contains(32739))
           _fieldInterestBitmask[0] |= 2097152;
        if (fieldIds.contains(32737))
           _fieldInterestBitmask[0] |= 4194304;
        if (fieldIds.contains(32735))
           _fieldInterestBitmask[0] |= 8388608;
        if (fieldIds.contains(32733))
           _fieldInterestBitmask[0] |= 16777216;
        if (fieldIds.contains(32731))
           _fieldInterestBitmask[0] |= 33554432;
        if (fieldIds.contains(32729))
           _fieldInterestBitmask[0] |= 67108864;
        if (fieldIds.contains(32728))
           _fieldInterestBitmask[0] |= 134217728;
        if (fieldIds.contains(32727))
           _fieldInterestBitmask[0] |= 268435456;
        if (fieldIds.contains(32726))
           _fieldInterestBitmask[0] |= 536870912;
        if (fieldIds.contains(32724))
           _fieldInterestBitmask[0] |= 1073741824;
        // Index 31 needs a long literal because 2147483648 does not fit in an int.
        if (fieldIds.contains(32722))
           _fieldInterestBitmask[0] |= 2147483648L;
        // Interest in a Child3 field forwards the whole id list to Child3.setFieldInterest so the
        // nested type filters its own fields as well. For example [32736, 32721] gives 1 | 512 |
        // 4294967296 = 4294967809.
        if (fieldIds.contains(32721))
        {
           _fieldInterestBitmask[0] |= 4294967296L;
           Child3.setFieldInterest(fieldIds);
        }
        // With both child ids in the list, Child3.setFieldInterest receives the same list a second
        // time.
        if (fieldIds.contains(32720))
        {
           _fieldInterestBitmask[0] |= 8589934592L;
           Child3.setFieldInterest(fieldIds);
        }
    }
    
    // Disposes the single child and every element of the child list, dropping this record's
    // reference to each; the fields themselves are left alone, and every caller resets the
    // container right after.
    private final void clearFieldReferences()
    {
        if (getChildField() != null) getChildField().dispose();

        {
            // A null iterator means there is no list and is skipped; null elements are skipped
            // too.
            XIterator<Child3> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
            if (_usrChildArrayFieldIt != null)
            {
                while (_usrChildArrayFieldIt.hasNext())
                {
                    final Child3 v = _usrChildArrayFieldIt.next();
                    if (v != null) v.dispose();
                }
            }
        }

    }
    // Empties every field and marks the record dirty; it does not check readOnly. Both Child3
    // fields are emptied in place with clearContent before their clear methods dispose them.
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();

        // Emptied before clearChildField disposes it, so another owner still holding this child
        // afterwards sees an empty object.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();

        {
            // Each element is emptied here; clearChildArrayField below then disposes them and
            // empties the list.
            XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.clearContent();
            }
        }
        clearChildArrayField();

    }
    
    // Copies the presence of XRogType and of the non-enum scalar and string fields into
    // _fieldBitmask, then recurses into both Child3 fields; the enum fields and the arrays get no
    // bit here.
    public final void syncFieldBitmask()
    {
        // Bit equals 1 << index: XRogType at index 0 is 1, BooleanField at 5 is 32, StringField at
        // 27 is 134217728 and PooledStringField at 29 is 536870912.
        if (hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
        if (hasBooleanField()) _fieldBitmask[0] |= 32; else _fieldBitmask[0] &= ~32;
        if (hasByteField()) _fieldBitmask[0] |= 64; else _fieldBitmask[0] &= ~64;
        if (hasCharField()) _fieldBitmask[0] |= 128; else _fieldBitmask[0] &= ~128;
        if (hasShortField()) _fieldBitmask[0] |= 256; else _fieldBitmask[0] &= ~256;
        if (hasIntField()) _fieldBitmask[0] |= 512; else _fieldBitmask[0] &= ~512;
        if (hasLongField()) _fieldBitmask[0] |= 1024; else _fieldBitmask[0] &= ~1024;
        if (hasFloatField()) _fieldBitmask[0] |= 2048; else _fieldBitmask[0] &= ~2048;
        if (hasDoubleField()) _fieldBitmask[0] |= 4096; else _fieldBitmask[0] &= ~4096;
        if (hasDateField()) _fieldBitmask[0] |= 8192; else _fieldBitmask[0] &= ~8192;
        if (hasCurrencyField()) _fieldBitmask[0] |= 16384; else _fieldBitmask[0] &= ~16384;
        if (hasStringField()) _fieldBitmask[0] |= 134217728; else _fieldBitmask[0] &= ~134217728;
        if (hasPooledStringField()) _fieldBitmask[0] |= 536870912; else _fieldBitmask[0] &= ~536870912;

        // Each Child3 keeps its own bitmask, so it is refreshed inside the child.
        if (getChildField() != null) getChildField().syncFieldBitmask();
        {
            XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.syncFieldBitmask();
            }
        }
    }
    
    // Clears each field whose bit is 0 and leaves those with a 1 bit alone. Because primitive
    // getters are always included in JSON, this mask is what tells a 0 that was set apart from a
    // field that was never set.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 32) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 64) == 0) clearByteField();
        if ((_fieldBitmask[0] & 128) == 0) clearCharField();
        if ((_fieldBitmask[0] & 256) == 0) clearShortField();
        if ((_fieldBitmask[0] & 512) == 0) clearIntField();
        if ((_fieldBitmask[0] & 1024) == 0) clearLongField();
        if ((_fieldBitmask[0] & 2048) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 4096) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 8192) == 0) clearDateField();
        if ((_fieldBitmask[0] & 16384) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 134217728) == 0) clearStringField();
        if ((_fieldBitmask[0] & 536870912) == 0) clearPooledStringField();

        // Recurses so each Child3 applies its own mask.
        if (getChildField() != null) getChildField().desyncFieldBitmask();
        {
            final XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.desyncFieldBitmask();
            }
        }
    }
    
    /*
     * gets the buffer backing this object
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        // Does not call sync(); call sync() first if the bytes must reflect recent setter calls.
        return _container.getBackingBuffer();
    }
    
    /*
    * Sets optimization flags for the given set of value types.
    * Must be called before the first object of this type is instantiated.
    */
    public static final void optimizeFor(int val)
    {
        // Same guard as setFieldInterest. Bit 1 makes sync() delegate to the container and
        // desync() decode nothing; bit 2 makes desync() decode nothing. The value replaces the
        // XbufHeuristics default rather than adding to it.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    /**
     * Makes this object subgraph read only
     */ 
    public final void setAsReadOnly()
    {
        // One-way until init(), which is the only place the flag is cleared; it is pushed down to
        // the child and to every list child, so setters throw anywhere in the tree.
        readOnly = true;
        if (getChildField() != null) getChildField().setAsReadOnly();

        {
            XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.setAsReadOnly();
            }
        }
    }
    
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }
    
    // Loads this record from an already serialized PktBuffer while the container's desync policy
    // is switched to FrameContainer; the previous policy is put back in a finally block even if
    // decoding throws.
    public final void setPreserializedFields(final PktBuffer buffer)
    {
        // An empty buffer takes the else branch, which decodes an empty array: children are
        // disposed and the container reset, leaving no field set.
        final int length = buffer.getLength();
        if (length > 0)
        {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer, which the inner finally block guarantees.
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();

            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try
                {
                    // Limits the ByteBuffer to the source length, so deserializeFromByteBuffer,
                    // which copies remaining() bytes, stops at the end of the serialized content.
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
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Id 1, index 0; desync() expects it first in the buffer.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    /*
    * Sets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    public final void setXRogType(short val)
    {
        // Every setter throws IllegalStateException on a read-only node before changing anything.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Marks the record dirty so the next sync() writes fields; sync() returns early on a clean
        // record and the buffer would keep the old value.
        _isDirty = true;
    }

    /*
    * Gets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Does not test hasValue first; check hasXRogType to tell an unset field from a stored
        // value.
        return _fldXRogType.getValue();
    }
    
    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is rejected here rather than treated as a request to clear, unlike the setters that
        // take an enum or object value.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Returns the same field object that sync() and desync() work on, not a snapshot.
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    /* 
    * Clears the field
    */ 
    public final void clearXRogType()
    {
        // Clearing marks dirty even if the field was already unset.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Id 32752, index 1, interest bit 2; desync() expects it straight after XRogType.
    public static final int getEnumFieldFieldId()
    {
        return 32752;
    }

    /*
    * Sets the field value
    */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field rather than storing the adapter's 0 code.
        if (val != null)
            _fldEnumField.setValue(val);
        else
            _fldEnumField.clearValue();
        _isDirty = true;
    }

    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Null is rejected; use setEnumField(null) to clear.
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        return _fldEnumField;
    }

    /*
    * Sets the field value for fluent use
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 enumField(Enumeration val)
    {
        // Fluent form returning this, so calls chain, e.g. child.enumField(e).intField(3).
        setEnumField(val);
        return this;
    }

    /*
    * Gets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField()
    {
        // Tests hasValue first so an unset field reads as null.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow()
    {
        // ERogFieldNotSetException separates an unset field from a null result; a set field is
        // never null because setEnumField(null) clears it.
        if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet)
    {
        // The default is returned only when the field is unset.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }
    /* 
    * Clears the field
    */ 
    @Override
    public final void clearEnumField()
    {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    // Id 32750, index 2, interest bit 4.
    public static final int getIntEnumFieldFieldId()
    {
        return 32750;
    }

    /*
    * Sets the field value
    */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field instead of storing code 0.
        if (val != null)
            _fldIntEnumField.setValue(val);
        else
            _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField()
    {
        return _fldIntEnumField;
    }

    /*
    * Sets the field value for fluent use
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }

    /*
    * Gets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final IntEnumeration getIntEnumField()
    {
        // Null when unset, as for EnumField.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet)
    {
        // Returns the default only when unset.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasIntEnumField()
    {
        return _fldIntEnumField.hasValue();
    }
    /* 
    * Clears the field
    */ 
    @Override
    public final void clearIntEnumField()
    {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    // Id 32748, index 3, interest bit 8.
    public static final int getCharEnumFieldFieldId()
    {
        return 32748;
    }

    /*
    * Sets the field value
    */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field instead of storing code 0.
        if (val != null)
            _fldCharEnumField.setValue(val);
        else
            _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField()
    {
        return _fldCharEnumField;
    }

    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        this.setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null when unset; JSON omits it then (NON_NULL).
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasCharEnumField() ? getCharEnumField() : ifNotSet;
    }

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    // Id 32746, index 4, interest bit 16.
    public static final int getStringEnumFieldFieldId() { return 32746; }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Null clears the field instead of storing code 0.
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() { return this._fldStringEnumField; }

    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        this.setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Null when unset; JSON omits it then.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasStringEnumField() ? getStringEnumField() : ifNotSet;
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

    // Id 32744, index 5, interest bit 32 and _fieldBitmask bit 32.
    public static final int getBooleanFieldFieldId() { return 32744; }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A primitive cannot be null, so the field is set on every call, false included; use
        // clearBooleanField to unset it.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() { return this._fldBooleanField; }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        this.setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Included in JSON even when unset (ALWAYS), which is why syncFieldBitmask records its
        // presence in bit 32.
        return _fldBooleanField.getValue();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean ifNotSet) {
        // getBooleanField(false) cannot tell unset from false; use hasBooleanField or the OrThrow
        // form when that matters.
        return this.hasBooleanField() ? getBooleanField() : ifNotSet;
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

    // Id 32742, index 6, interest bit 64 and _fieldBitmask bit 64.
    public static final int getByteFieldFieldId() { return 32742; }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() { return this._fldByteField; }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        this.setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Always in JSON; bit 64 of _fieldBitmask carries whether it was set.
        return _fldByteField.getValue();
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasByteField() ? getByteField() : ifNotSet;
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

    // Id 32740, index 7, interest bit 128 and _fieldBitmask bit 128.
    public static final int getCharFieldFieldId() { return 32740; }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() { return this._fldCharField; }

    @JsonIgnore
    public final Child2 charField(char val) {
        this.setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Always in JSON; bit 128 of _fieldBitmask carries whether it was set.
        return _fldCharField.getValue();
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasCharField() ? getCharField() : ifNotSet;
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

    // Id 32738, index 8, interest bit 256 and _fieldBitmask bit 256.
    public static final int getShortFieldFieldId() { return 32738; }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() { return this._fldShortField; }

    @JsonIgnore
    public final Child2 shortField(short val) {
        this.setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Always in JSON; bit 256 of _fieldBitmask carries whether it was set.
        return _fldShortField.getValue();
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasShortField() ? getShortField() : ifNotSet;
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

    // Id 32736, index 9, interest bit 512 and _fieldBitmask bit 512; one of the three fields
    // isValid requires.
    public static final int getIntFieldFieldId() { return 32736; }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() { return this._fldIntField; }

    @JsonIgnore
    public final Child2 intField(int val) {
        this.setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Always in JSON; bit 512 of _fieldBitmask carries whether it was set.
        return _fldIntField.getValue();
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int ifNotSet) {
        // getIntField(0) cannot tell unset from 0; hasIntField does.
        return this.hasIntField() ? getIntField() : ifNotSet;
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

    // Id 32734, index 10, interest bit 1024 and _fieldBitmask bit 1024.
    public static final int getLongFieldFieldId() { return 32734; }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() { return this._fldLongField; }

    @JsonIgnore
    public final Child2 longField(long val) {
        this.setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Always in JSON; bit 1024 of _fieldBitmask carries whether it was set.
        return _fldLongField.getValue();
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasLongField() ? getLongField() : ifNotSet;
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

    // Id 32732, index 11, interest bit 2048 and _fieldBitmask bit 2048.
    public static final int getFloatFieldFieldId() { return 32732; }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() { return this._fldFloatField; }

    @JsonIgnore
    public final Child2 floatField(float val) {
        this.setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Always in JSON; bit 2048 of _fieldBitmask carries whether it was set.
        return _fldFloatField.getValue();
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasFloatField() ? getFloatField() : ifNotSet;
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

    // Id 32730, index 12, interest bit 4096 and _fieldBitmask bit 4096.
    public static final int getDoubleFieldFieldId() { return 32730; }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() { return this._fldDoubleField; }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        this.setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Always in JSON; bit 4096 of _fieldBitmask carries whether it was set.
        return _fldDoubleField.getValue();
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double ifNotSet) {
        // Returns ifNotSet only when unset.
        return this.hasDoubleField() ? getDoubleField() : ifNotSet;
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

    // Id 32725, index 13, interest bit 8192 and _fieldBitmask bit 8192.
    public static final int getDateFieldFieldId() { return 32725; }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // dates before the epoch are stored as unset
        if ((val != null) && (val.getTime() >= 0)) {
            // new Date(0) is stored, while new Date(-1) and null both clear the field.
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateField(Date val) {
        this.setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // No hasValue test here; JSON omits the field when the result is null.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // negative timestamps are stored as unset
        if (val >= 0) {
            // Takes milliseconds since the epoch: 0 is stored and -1 clears the field.
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        // Null is rejected; the value is taken from the other field object as it stands.
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() { return this._fldDateField; }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        // Throws before reading so an unset field never yields a timestamp.
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date ifNotSet) {
        return this.hasDateField() ? getDateField() : ifNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long ifNotSet) {
        // The default applies only when the field is unset.
        return this.hasDateField() ? getDateFieldAsTimestamp() : ifNotSet;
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

    // Id 32723, index 14, interest bit 16384 and _fieldBitmask bit 16384.
    public static final int getCurrencyFieldFieldId() { return 32723; }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // No hasValue test here; JSON omits the field when the result is null.
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        // Returns the default only when unset.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCurrencyField() {
        return this._fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() {
        this._fldCurrencyField.clearValue();
        _isDirty = true;
    }

    // Id 32751, index 15, interest bit 32768; list fields have no _fieldBitmask bit.
    public static final int getEnumArrayFieldFieldId() {
        return 32751;
    }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Builds a standalone buffer for this list outside any record, with the same id, flag,
        // null policy and adapter as the createSchema entry; keep the two in step.
        return XbufRepeatedEnumFieldBuffer.<Enumeration> createFieldBuffer((short) 32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Acts only when something can change: a null or empty input on an empty list returns
        // without marking dirty, so setEnumArrayField(new Enumeration[0]) on a record with no
        // elements is a no-op.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears; any other iterator replaces the list, and dirty is marked either way.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one value; null handling is left to the list field, which createSchema builds
        // with NullValueCheckPolicy.Ignore.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Deprecated list form: clears, then re-adds element by element, with the same no-op rule
        // as the array setter.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); i++) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Null rather than an empty array when the list is empty, which lets JSON drop it
        // (NON_EMPTY).
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Never null: an empty list yields the shared Enumeration.EMPTY_ARRAY.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new list on every call, so changes to it do not reach the field.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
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
        this._fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Id 32749, index 16, interest bit 65536.
    public static final int getIntEnumArrayFieldFieldId() {
        return 32749;
    }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id, null policy and adapter as the createSchema entry for IntEnumArrayField.
        return XbufRepeatedEnumFieldBuffer.<IntEnumeration> createFieldBuffer((short) 32749, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or empty input on an empty list returns without marking dirty.
        if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldIntEnumArrayField.setValues(val);
            } else {
                _fldIntEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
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

    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Deprecated list form with the same no-op rule as the array setter.
        if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
            clearIntEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); i++) {
                    _fldIntEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // Null when empty, so JSON drops the property.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // A fresh copy per call; editing it does not change the field.
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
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
        this._fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Id 32747, index 17, interest bit 131072.
    public static final int getCharEnumArrayFieldFieldId() {
        return 32747;
    }

    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id, null policy and adapter as the createSchema entry for CharEnumArrayField.
        return XbufRepeatedEnumFieldBuffer.<CharEnumeration> createFieldBuffer((short) 32747, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or empty input on an empty list returns without marking dirty.
        if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldCharEnumArrayField.setValues(val);
            } else {
                _fldCharEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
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

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Deprecated list form with the same no-op rule as the array setter.
        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
            clearCharEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); i++) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Null when empty, so JSON drops the property.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // A fresh copy per call; editing it does not change the field.
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            final XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearCharEnumArrayField() {
        this._fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Id 32745, index 18, interest bit 262144.
    public static final int getStringEnumArrayFieldFieldId() {
        return 32745;
    }

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id, null policy and adapter as the createSchema entry for StringEnumArrayField.
        return XbufRepeatedEnumFieldBuffer.<StringEnumeration> createFieldBuffer((short) 32745, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or empty input on an empty list returns without marking dirty.
        if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldStringEnumArrayField.setValues(val);
            } else {
                _fldStringEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Deprecated list form with the same no-op rule as the array setter.
        if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            clearStringEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); i++) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Null when empty, so JSON drops the property.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // A fresh copy per call; editing it does not change the field.
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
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
        this._fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Id 32743, index 19, interest bit 524288.
    public static final int getBooleanArrayFieldFieldId() {
        return 32743;
    }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32743 must match the createSchema entry for BooleanArrayField.
        return XbufVariableBooleanListField.createFieldBuffer((short) 32743, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the enum lists, the primitive-array setters always clear first and always mark
        // dirty, even for null or empty input on an empty list.
        this._fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBooleanArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext()) {
            this._fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one element and keeps the earlier ones.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Emptiness is judged by getValuesOrNullIfNotSet returning null, not by a size check as in
        // the enum lists.
        if (this._fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        this._fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // Id 32741, index 20, interest bit 1048576.
    public static final int getByteArrayFieldFieldId() {
        return 32741;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each call appends one element and leaves the earlier elements in place.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // AdmRuntime.EMPTY_BYTE_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32741 must match the createSchema entry for ByteArrayField.
        return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return this._fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // AdmRuntime.EMPTY_CHAR_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    // Id 32739, index 21, interest bit 2097152.
    public static final int getCharArrayFieldFieldId() {
        return 32739;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32739 must match the createSchema entry for CharArrayField.
        return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return this._fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        // AdmRuntime.EMPTY_SHORT_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    // Id 32737, index 22, interest bit 4194304.
    public static final int getShortArrayFieldFieldId() {
        return 32737;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32737 must match the createSchema entry for ShortArrayField.
        return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return this._fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        // AdmRuntime.EMPTY_INT_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    // Id 32735, index 23, interest bit 8388608.
    public static final int getIntArrayFieldFieldId() {
        return 32735;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32735 must match the createSchema entry for IntArrayField.
        return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return this._fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        // AdmRuntime.EMPTY_LONG_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    // Id 32733, index 24, interest bit 16777216.
    public static final int getLongArrayFieldFieldId() {
        return 32733;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32733 must match the createSchema entry for LongArrayField.
        return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return this._fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // AdmRuntime.EMPTY_FLOAT_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    // Id 32731, index 25, interest bit 33554432.
    public static final int getFloatArrayFieldFieldId() {
        return 32731;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32731 must match the createSchema entry for FloatArrayField.
        return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return this._fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        // AdmRuntime.EMPTY_DOUBLE_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    // Id 32729, index 26, interest bit 67108864.
    public static final int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32729 must match the createSchema entry for DoubleArrayField.
        return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return this._fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field.
        if (val != null) {
            this._fldStringField.setValue(val);
        } else {
            this._fldStringField.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 stringField(String val) {
        setStringField(val);
        return this;
    }
    
    @JsonIgnore
    public final Child2 stringField(XString val) {
        // The XString overload goes through setStringFieldFrom, so a null XString or one whose
        // isNull is true clears the field.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null, uninitialised or null-valued input clears the field through setStringField(null),
        // which also marks dirty; otherwise the value must report isImmutable or
        // IllegalArgumentException is thrown before anything changes.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            // The XString object itself is passed to setValue, whereas setStringFieldFrom passes
            // it to setValueFrom.
            this._fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The long goes straight to the field's setValueFrom(long); no check is made here.
        this._fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (this._fldStringField.hasValue()) {
            // factory.create(false) builds the target and the field fills it; when the field is
            // unset null is returned and the factory is not called.
            T to = factory.create(false);
            this._fldStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            this._fldStringField.clearValue();
        } else {
            this._fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        this._fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns the field's own XString rather than filling a caller object.
        return this._fldStringField.getRawValue();
    }

    // Id 32728, index 27, interest bit 134217728 and _fieldBitmask bit 134217728.
    public static final int getStringFieldFieldId() {
        return 32728;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected; use setStringField(null) to clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return this._fldStringField;
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // Throws before the factory is called, so no target is built for an unset field.
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned as is when unset; the factory is not called.
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the default is copied into val with setValue.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // The default is returned only when unset.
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

    // Id 32727, index 28, interest bit 268435456.
    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the Throw null policy, unlike the enum lists' Ignore, matching the createSchema
        // entry.
        return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null handling is left to the list field, built with NullValueCheckPolicy.Throw.
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When unset this returns whatever getValuesAsArray gives for the empty list, not a shared
        // constant.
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

    // Id 32726, index 29, interest bit 536870912 and _fieldBitmask bit 536870912; required by
    // isValid.
    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, which also makes isValid false.
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 pooledStringField(XString val) {
        // Goes through setPooledStringFieldFrom, so a null or null-valued XString clears the
        // field.
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null, uninitialised or null-valued input clears the field; a mutable XString throws
        // IllegalArgumentException before anything changes; otherwise the object itself is passed
        // to setValue.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The long goes straight to the field's setValueFrom(long); no check is made here.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if (_fldPooledStringField.hasValue()) {
            // The factory is called only when the field is set; otherwise null is returned.
            T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null XString or one whose isNull is true clears the field.
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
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
        // Returns the field's own XString rather than filling a caller object.
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is rejected; use setPooledStringField(null) to clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        // Throws before the factory is called, so no target is built for an unset field.
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned as is when unset; the factory is not called.
        if (!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // When unset, the default is copied into val with setValue.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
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

    // Id 32724, index 30, interest bit 1073741824.
    public static final int getDateArrayFieldFieldId() {
        return 32724;
    }

    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the Throw null policy, matching the createSchema entry for DateArrayField.
        return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDateArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // AdmRuntime.EMPTY_DATE_ARRAY when unset.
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

    // Id 32722, index 31, the first interest bit that needs a long (1L << 31).
    public static final int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cleared first, so null or an empty array leaves the list empty while still marking
        // dirty.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.clearValue();
        // toFirst() is called before hasNext(); an iterator with no elements leaves the list
        // cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            // Null when unset, so JSON drops the property.
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        // When unset this returns whatever getValuesAsArray gives for the empty list.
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

    // Id 32721, index 32, interest bit 1L << 32; required by isValid.
    public static final int getChildFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child3 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The current child is disposed before it is replaced unless it is the same object; the
        // new child is stored without acquire, so the caller's reference passes to this record. A
        // child made by Child3.create() has count 1, stays at 1 here, and a later clearChildField
        // drops it to 0.
        Child3 existing = getChildField();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendChildField(Child3 val) {
        if (val != null) {
            // Acquires first, so the caller keeps its own reference: count 1 becomes 2, and the
            // caller and this record each dispose once.
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore
    public final Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField() {
        return _fldChildField.getValue();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child3 to) {
        if (hasChildField()) {
            // Copies the child's content into the caller's object with copyInto, or clears the
            // target when unset; no reference count changes.
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child3 takeChildField() {
        Child3 val = getChildField();
        if (val != null) {
            // Adds an owner for the caller, who must dispose it; this record keeps its own
            // reference.
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        // Returns the child without adding an owner, so the caller must not dispose it.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child3 val) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        // Throws before acquiring, so an unset field changes no count.
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        // The default is returned without acquire, so only a taken child gains an owner.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        Child3 existing = getChildField();
        // Disposes the held child before unsetting the field.
        if (existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    // Id 32720, index 33, the last field desync() looks for.
    public static final int getChildArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Disposes every current element before clearing, then stores the new non-null elements
        // without acquire; null entries in the input are dropped.
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of setChildArrayFieldFrom and lendChildArrayFieldFrom; acquire decides whether
    // each stored element gains an extra owner for the caller.
    private final void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) throw new IllegalStateException("node is read only");
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst() is called before hasNext(); null elements are dropped.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = val.next();
                if (v != null) {
                    if (acquire) {
                        v.acquire();
                    }
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        // Ownership of each element passes to this record without acquire.
        setChildArrayFieldFrom(val, false);
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        // Each element is acquired, so the caller keeps its own references.
        setChildArrayFieldFrom(val, true);
    }

    @Override
    public final void lendChildArrayField(Child3[] val) {
        // Each element is acquired before setChildArrayField, so the caller keeps its references;
        // two children at count 1 each end at 2.
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child3 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is ignored without marking dirty; a non-null value is appended without acquire, so
        // the caller's reference passes to this record.
        if (val == null) return;
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child3 val) {
        // Appends first, then acquires; for null the add returns early and nothing is acquired.
        addChildArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    @JsonIgnore
    public final Child2 childArrayField(Child3[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField() {
        // Null when unset, so JSON drops the property.
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull()
    {
        final Child3[] vals = getChildArrayField();
        // When unset this returns whatever getValuesAsArray gives for the empty list.
        return vals != null ? vals : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child3> getChildArrayFieldIterator()
    {
        // The receiver _ivnrChildArrayField is attached to this iterator, so elements the list
        // reports as desynced while iterating are disposed by it.
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    @Override
    public final Child3[] takeChildArrayField()
    {
        // Each element gains an owner for the caller, who must dispose each one; the array itself
        // is the same one getChildArrayField returns.
        final Child3[] vals = getChildArrayField();
        if (vals != null) {
            for (int i=0; i<vals.length; i++) {
                if (vals[i] != null) {
                    vals[i].acquire();
                }
            }
        }
        return vals;
    }

    @Override
    public final void clearChildArrayField()
    {
        // Dispose every element, then empty the list.
        final XIterator<Child3> iterator = _fldChildArrayField.getValueIterator(true);
        if (null != iterator && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final Child3 v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Determines whether this Xbuf is dirty.
     *
     * @return true if dirty, false otherwise.
     */
    public final boolean isDirty()
    {
        // True after any setter, add or clear until sync(), a deserialize call or init() resets
        // it.
        return _isDirty;
    }

    /**
     * Creates this type's XbufSchema.
     *
     * @return The newly created schema.
     */
    public static final XbufSchema createSchema()
    {
        // Array position is the field index: it must match the static maps, the constructor
        // lookups, the visit order in sync() and desync(), and the bits of both bitmasks. The
        // static maps are passed in alongside the fields.
        return XbufSchema.create(new XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField),
            XbufVariableEnumField.create((short)32750, "IntEnumField", _adpIntEnumField),
            XbufVariableEnumField.create((short)32748, "CharEnumField", _adpCharEnumField),
            XbufVariableEnumField.create((short)32746, "StringEnumField", _adpStringEnumField),
            XbufVariableBooleanField.create((short)32744, "BooleanField"),
            XbufVariableByteField.create((short)32742, "ByteField"),
            XbufVariableCharField.create((short)32740, "CharField"),
            XbufVariableShortField.create((short)32738, "ShortField"),
            XbufVariableIntField.create((short)32736, "IntField"),
            XbufVariableLongField.create((short)32734, "LongField"),
            XbufFloatField.create((short)32732, "FloatField", false),
            XbufDoubleField.create((short)32730, "DoubleField", false),
            XbufVariableDateField.create((short)32725, "DateField"),
            XbufCurrencyField.create((short)32723, "CurrencyField", false),
            XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableEnumListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableEnumListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableEnumListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableBooleanListField.create((short)32743, "BooleanArrayField"),
            XbufVariableByteListField.create((short)32741, "ByteArrayField"),
            XbufVariableCharListField.create((short)32739, "CharArrayField"),
            XbufVariableShortListField.create((short)32737, "ShortArrayField"),
            XbufVariableIntListField.create((short)32735, "IntArrayField"),
            XbufVariableLongListField.create((short)32733, "LongArrayField"),
            XbufFloatListField.create((short)32731, "FloatArrayField"),
            XbufDoubleListField.create((short)32729, "DoubleArrayField"),
            XbufStringField.create((short)32728, "StringField"),
            XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            XbufStringField.create((short)32726, "PooledStringField"),
            XbufVariableDateListField.create((short)32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            XbufCurrencyListField.create((short)32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            Child3.Field.create((short)32721, "ChildField"),
            Child3.ListField.create((short)32720, "ChildArrayField")
        }, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this instance to the provided PktBuffer.
     *
     * @return the length of the content serialized.
     */
    private final int serializeToPacketBuffer(PktBuffer buf, int offset)
    {
        // sync() first so the backing buffer holds current values; the whole buffer, from 0 to its
        // length, is copied to buf at offset and that count returned.
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        int len = internalBuffer.getLength();
        buf.putFrom(offset, internalBuffer, 0, len);
        return len;
    }

    /**
     * Serializes this instance to a byte array.
     *
     * @return the serialized content.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // Sized exactly to the content after sync, e.g. 40 bytes of content give a 40-element
        // array.
        byte[] buf = new byte[internalBuffer.getLength()];
        internalBuffer.getTo(0, buf, 0, buf.length);
        return buf;
    }

    /**
     * Serializes this instance to a ByteBuffer.
     *
     * @return the serialized content.
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // A heap ByteBuffer whose capacity equals the content length.
        ByteBuffer buf = ByteBuffer.allocate(internalBuffer.getLength());
        internalBuffer.getTo(0, buf, buf.capacity());
        return buf;
    }

    /**
     * Serializes this instance to a generated IOBuffer.
     *
     * @param nativeMemory
     *            Whether or not to use native memory for the generated buffer.
     * @return the serialized content.
     */
    public final IOBuffer serializeToIOBuffer(boolean nativeMemory)
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // nativeMemory chooses where the IOBuffer lives; its size equals the content length.
        IOBuffer buf = IOBuffer.create(internalBuffer.getLength(), nativeMemory);
        internalBuffer.getTo(0, buf.getBufferUnsafe(), internalBuffer.getLength());
        return buf;
    }

    /**
     * Whether this container's content is storable as a flat byte array.
     *
     * @return always true.
     */
    public final boolean isBufferBacked()
    {
        return true;
    }

    /**
     * The length of the serialized content in native memory.
     *
     * @return the length of the serialized content in native memory.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Syncs so the length includes pending changes; use it to size the native target before
        // serializeToNative.
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        return internalBuffer.getLength();
    }

    /**
     * Serializes this instance to the provided native buffer.
     *
     * @param ptr
     *            The native buffer to serialize to.
     * @param offset
     *            The offset in the native buffer to write at.
     *
     * @return the length of the content serialized.
     */
    public final int serializeToNative(long ptr, int offset)
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        int len = internalBuffer.getLength();
        // Writes len bytes at ptr plus offset; nothing here checks that the target has room.
        internalBuffer.getToNative(0, ptr, offset, len);
        return len;
    }

    /**
     * Deserializes this instance from the provided PktBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    private final Child2 deserializeFromPacketBuffer(PktBuffer buf, int offset, int len, XbufDesyncPolicy desyncPolicy)
    {
        // Disposes child references first, because the reset and desync below replace the field
        // contents that held them.
        clearFieldReferences();
        _container.reset();
        // The bytes always land at offset 0 of the backing buffer, whatever offset they had in the
        // source.
        _container.getBackingBuffer().putFrom(0, buf, offset, len);
        _container.desync(desyncPolicy);
        // The record now matches its buffer, so it is not dirty.
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided PktBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @return This deserialized instance.
     */
    private final Child2 deserializeFromPacketBuffer(PktBuffer buf, int offset, int len)
    {
        // Copy is the policy used by every deserialize overload that takes none.
        return deserializeFromPacketBuffer(buf, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided IOElasticBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buf, int offset, int len, XbufDesyncPolicy desyncPolicy)
    {
        // Same steps as deserializeFromPacketBuffer with an IOElasticBuffer source; copyInto uses
        // this to load a target from another record's buffer.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buf, offset, len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided IOElasticBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buf, int offset, int len)
    {
        // Defaults to the Copy policy.
        return deserializeFromIOElasticBuffer(buf, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided byte array.
     *
     * @param buf
     *            The source content to deserialize.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteArray(byte[] buf, XbufDesyncPolicy desyncPolicy)
    {
        // Same steps as the other deserialize methods; an empty array leaves the record with no
        // field set.
        clearFieldReferences();
        _container.reset();
        // The whole array is copied, from index 0 to buf.length.
        _container.getBackingBuffer().putFrom(0, buf, 0, buf.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided byte array.
     *
     * @param buf
     *            The source content to deserialize.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteArray(byte[] buf)
    {
        // Defaults to the Copy policy.
        return deserializeFromByteArray(buf, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided ByteBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteBuffer(ByteBuffer buf, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies buf.remaining() bytes from the ByteBuffer's current position.
        _container.getBackingBuffer().putFrom(0, buf, buf.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided ByteBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteBuffer(ByteBuffer buf)
    {
        // Defaults to the Copy policy.
        return deserializeFromByteBuffer(buf, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided native buffer.
     *
     * @param ptr
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the native buffer.
     * @param len
     *            The length of the content.
     * @param desyncPolicy
     *            The policy used to desync the content.
     */
    public final Child2 deserializeFromNative(long ptr, int offset, int len, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Reads len bytes from native memory at ptr plus offset; the caller must ensure they are
        // readable.
        _container.getBackingBuffer().putFromNative(0, ptr, offset, len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided native buffer.
     *
     * @param ptr
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the native buffer.
     * @param len
     *            The length of the content.
     */
    public final Child2 deserializeFromNative(long ptr, int offset, int len)
    {
        // Defaults to the Copy policy.
        return deserializeFromNative(ptr, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Synchronizes the state of this instance with its backing store. Note:
     * This method will be called automatically during serialization, and is
     * only provided for special cases.
     */
    public final void sync()
    {
        // Optimization hint bit 1 hands the whole job to the container and skips both the dirty
        // check and the per-field writes below.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // Nothing to do if no mutator has run since the last sync, deserialize or init.
        if (!_isDirty) return;
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // syncPrepare returns the offset where field writes start; each field's sync returns the
        // bytes it wrote, which moves offset on for the next field.
        int offset = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE leaves no field at or past it; the finally block
            // still ends the sync and clears dirty.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // A field is written only if its index is at or past _lateSyncBoundary and it holds a
            // value. With boundary 27 and only IntField (9) and StringField (27) set, only
            // StringField is written here.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                offset += _fldXRogType.sync(internalBuffer, offset);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                offset += _fldEnumField.sync(internalBuffer, offset);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                offset += _fldIntEnumField.sync(internalBuffer, offset);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                offset += _fldCharEnumField.sync(internalBuffer, offset);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                offset += _fldStringEnumField.sync(internalBuffer, offset);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                offset += _fldBooleanField.sync(internalBuffer, offset);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                offset += _fldByteField.sync(internalBuffer, offset);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                offset += _fldCharField.sync(internalBuffer, offset);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                offset += _fldShortField.sync(internalBuffer, offset);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                offset += _fldIntField.sync(internalBuffer, offset);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                offset += _fldLongField.sync(internalBuffer, offset);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                offset += _fldFloatField.sync(internalBuffer, offset);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                offset += _fldDoubleField.sync(internalBuffer, offset);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                offset += _fldDateField.sync(internalBuffer, offset);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                offset += _fldCurrencyField.sync(internalBuffer, offset);
            }
            // Fields are visited in index order, not id order, so the written order is the one
            // desync() expects.
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                offset += _fldEnumArrayField.sync(internalBuffer, offset);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                offset += _fldIntEnumArrayField.sync(internalBuffer, offset);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                offset += _fldCharEnumArrayField.sync(internalBuffer, offset);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                offset += _fldStringEnumArrayField.sync(internalBuffer, offset);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                offset += _fldBooleanArrayField.sync(internalBuffer, offset);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                offset += _fldByteArrayField.sync(internalBuffer, offset);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                offset += _fldCharArrayField.sync(internalBuffer, offset);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                offset += _fldShortArrayField.sync(internalBuffer, offset);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                offset += _fldIntArrayField.sync(internalBuffer, offset);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                offset += _fldLongArrayField.sync(internalBuffer, offset);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                offset += _fldFloatArrayField.sync(internalBuffer, offset);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                offset += _fldDoubleArrayField.sync(internalBuffer, offset);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                offset += _fldStringField.sync(internalBuffer, offset);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                offset += _fldStringArrayField.sync(internalBuffer, offset);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                offset += _fldPooledStringField.sync(internalBuffer, offset);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                offset += _fldDateArrayField.sync(internalBuffer, offset);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                offset += _fldCurrencyArrayField.sync(internalBuffer, offset);
            }
            // The Child3 fields write their nested records through Child3.Field and
            // Child3.ListField.
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                offset += _fldChildField.sync(internalBuffer, offset);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                offset += _fldChildArrayField.sync(internalBuffer, offset);
            }
        } finally {
            // syncDone always runs, after the early return or an exception too, and _isDirty is
            // cleared in every case.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Decodes fields from buffer starting at pos in index order and returns the bytes consumed;
    // frameOnly is passed unchanged to each field.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // optimization hint bits 1 and 2 turn desync off
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // limit is the buffer's total length; decoding stops as soon as pos plus len reaches it.
        int limit = buffer.getLength();
        int len = 0;
        // Nothing to read when pos is already at or past the end.
        if (pos + len >= limit) {
            return len;
        }

        // Each block runs only if the current id is the one expected at that index, so fields must
        // appear in index order; an id out of order or unknown falls through every later block. A
        // buffer holding XRogType then IntField: id 1 is consumed, the next id is 32736, the
        // blocks for indexes 1 to 8 do not match, and IntField's block reads it.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // With an interest mask set and this field's bit clear, the field is stepped over with
            // XbufField.skip instead of decoded; either way len grows by the field's byte length.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 0)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            // Reads the id at the new position for the next block.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32752) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 1)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32750) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 2)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32748) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 3)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32746) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 4)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32744) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 5)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32742) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 6)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32740) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 7)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32738) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 8)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32736) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 9)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32734) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 10)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32732) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 11)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32730) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 12)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32725) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 13)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32723) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 14)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32751) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 15)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32749) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 16)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32747) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 17)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32745) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 18)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32743) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 19)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32741) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 20)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32739) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 21)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32737) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 22)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32735) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 23)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32733) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 24)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32731) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 25)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32729) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 26)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32728) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 27)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32727) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 28)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32726) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 29)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32724) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 30)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32722) {
            // From index 31 the bit is built with 1L: an int shift uses only the low five bits, so
            // an int 1 << 32 would be 1 and index 32 would test bit 0.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 31)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32721) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 32)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32720) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 33)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Reached after the last field or when the next id matches no later block, e.g. a field
        // out of order.
        return len;
    }

    @Override
    public final Child2 init() {
        // Pool hook that empties the object: children disposed, container reset, bitmask zeroed,
        // and both the read-only and dirty flags cleared; the owner count is left unchanged.
        clearFieldReferences();
        this._container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    @Override
    public final Child2 setPool(UtlPool<Child2> pool) {
        // Once a pool is set, acquire and dispose enforce their count checks and dispose can
        // return the object.
        _pool = pool;
        return this;
    }

    public final UtlPool<Child2> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    public final Child2 acquire() {
        // For a pooled object the count after increment must be at least 2; 1 means it was at 0,
        // already back in the pool. The count has already been raised when the exception is
        // thrown.
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if ((val <= 1) && (_pool != null)) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        // After create() and one acquire() the count is 2; two dispose() calls bring it to 0 and
        // the second puts the object back in the pool. A third would reach -1 and throw.
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if ((val < 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if ((val == 0) && (_pool != null)) {
            _pool.put(this);
        }
    }

    /**
     * Registers the item as being allocated (calls onInit with delta value of 1)
     * if type tracking is enabled. This method will throw if the object is
     * not currently disposed and being tracked via it's pool. If the object
     * is not disposed but has not been attached to a pool, this method will
     * not throw - and return the instance for convenience.
     *
     * @return the instance referenced
     */
    private final Child2 undispose() {
        // Sets the count to 1 unconditionally and then checks the old value; a pooled object that
        // still had owners throws, with its count already overwritten.
        int val = _ownershipCount.getAndSet(1);

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");

        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public final Object clone() {
        // Builds a pooled copy through setters; the caller owns the result with count 1 and must
        // dispose it.
        Child2 clonee = create();
 
        // Scalars are copied only when set, so unset fields stay unset on the copy.
        if(hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
 
        if(hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
 
        if(hasIntEnumField()) {
            clonee.setIntEnumField(getIntEnumField());
        }
 
        if(hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
 
        if(hasStringEnumField()) {
            clonee.setStringEnumField(getStringEnumField());
        }
 
        if(hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
 
        if(hasByteField()) {
            clonee.setByteField(getByteField());
        }
 
        if(hasCharField()) {
            clonee.setCharField(getCharField());
        }
 
        if(hasShortField()) {
            clonee.setShortField(getShortField());
        }
 
        if(hasIntField()) {
            clonee.setIntField(getIntField());
        }
 
        if(hasLongField()) {
            clonee.setLongField(getLongField());
        }
 
        if(hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
 
        if(hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
 
        if(hasDateField()) {
            clonee.setDateField(getDateField());
        }
 
        if(hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
 
        // Enum arrays are copied element by element into a new array; an unset list passes null,
        // which the setter ignores when the copy's list is empty.
        com.prilavia.adm.test.unit.xbuf.Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.xbuf.Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.xbuf.IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.xbuf.CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.xbuf.StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
 
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            // Primitive arrays are copied with array clone(), so the copy shares no array with
            // this record; an unset list clears the copy's field.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
 
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
 
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
 
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
 
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
 
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
 
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
 
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
 
        if(hasStringField()) {
            // Strings are copied only when set.
            clonee.setStringField(getStringField());
        }
 
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
 
        if(hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
 
        Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
 
        Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
 
        com.prilavia.adm.test.unit.xbuf.Child3 cloner_childField = getChildField();
        if (cloner_childField != null) {
            // The child is cloned recursively and handed over with setChildField, so the copy owns
            // the new child without an extra acquire.
            clonee.setChildField((com.prilavia.adm.test.unit.xbuf.Child3)cloner_childField.clone());
        } else {
            clonee.setChildField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.Child3[] cloner_childArrayField = getChildArrayField();
        if (cloner_childArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.Child3[] clonee_childArrayField = new com.prilavia.adm.test.unit.xbuf.Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++) {
                // Each element is cloned and stored without acquire, so each clone is owned by the
                // copy alone.
                clonee_childArrayField[i] = (com.prilavia.adm.test.unit.xbuf.Child3)cloner_childArrayField[i].clone();
            }
            clonee.setChildArrayField(clonee_childArrayField);
        } else {
            clonee.setChildArrayField(null);
        }
 
        return clonee;
    }

    /**
    * Creates a new detached copy of this Message.
    *
    * @return copy the new copy
    */
    public final Child2 copy() {
        // Unlike clone(), this copies the serialized bytes rather than calling setters; the caller
        // owns the result and must dispose it.
        final Child2 copy = create();
        copyInto(copy);
        return copy;
    }

    /**
    * Copies this Message into the provided Message.
    *
    * @param copy the target for the copied contents
    */
    public final void copyInto(Child2 copy) {
        //the target must be writable
         if (copy.readOnly)
             throw new IllegalStateException("target is read only");

        // Syncs this record so the target reads current bytes; the target then loads the whole
        // buffer with the Copy policy, disposing its own children first and ending clean.
        this.sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }


    @Override
    public final boolean isValid()
    {
        // IntField, PooledStringField and ChildField are required, and the child must itself be
        // valid.
        if (!hasIntField())
            return false;
        if (!hasPooledStringField())
            return false;
        if (!hasChildField())
            return false;
        else if (!getChildField().isValid())
            return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // results must be non-null; errors are appended to it, never cleared from it.
        if (results == null)
           throw new IllegalStateException("Results list cannot be null.");

        if (!hasIntField()) {
            // Capacity is the message length plus the prefix: "intField is not set" is 19
            // characters, so prefix "a." gives 21.
            final XString error = XString.create(19 + (null == errorPrefix ? 0 : errorPrefix.length()), true);
            if (null != errorPrefix)
               error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            final XString error = XString.create(28 + (null == errorPrefix ? 0 : errorPrefix.length()), true);
            if (null != errorPrefix)
               error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        // 21 is the length of "childField is not set". A present but invalid child adds its own
        // errors under the prefix plus "childField.", so "a." becomes "a.childField.".
        if (!hasChildField()) {
            final XString error = XString.create(21 + (null == errorPrefix ? 0 : errorPrefix.length()), true);
            if (null != errorPrefix)
               error.append(errorPrefix);
            error.append("childField is not set");
            results.add(error);
        } else if (!getChildField().isValid())
            getChildField().getValidationErrors(results, null == errorPrefix ? "childField." : errorPrefix + "childField.");
    }

    @Override
    public final String toString() {
        // A new formatter on each call, fixed to GMT: 0 ms prints as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // c counts entries written; only the first entry gets no leading comma.
        int c = 0;
        builder.append("{");
        // Scalars appear only when set, while arrays are always printed, as "null" when unset
        // because Arrays.toString(null) returns "null".
        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasIntEnumField())
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        if (hasCharEnumField())
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if (hasStringEnumField())
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        if (hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // With only IntField set to 7 the output begins
        // {IntField=7,EnumArrayField=null,IntEnumArrayField=null and continues through every
        // array.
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
        if (hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField())
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        // Nested Child3 values print through their own toString.
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
