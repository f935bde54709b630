/*
 * Holds one record of 33 typed fields in a packet buffer and converts it to and from its binary
 * field encoding, with Jackson annotations for JSON mapping. Setters store values in per-instance
 * field objects from a schema built by createSchema and raise a dirty flag. sync writes the fields
 * that have values into the backing buffer in schema order, and desync reads them back in that
 * same order, skipping fields left out of the class-wide interest mask. Instances come from a
 * shared threaded pool and are reference counted: create sets the owner count to 1, acquire raises
 * it, and dispose returns the object to the pool when it reaches 0. Nested Child3 values are
 * disposed or acquired by the setters, lenders and takers that hand them in or out. Field interest
 * and optimization hints are class-wide and must be fixed before the first instance is
 * constructed.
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
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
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
import java.util.Currency;
import java.util.Arrays;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * Jackson writes the JSON properties in the order listed here. The class is its own desyncer for
 * the container, and an item of its own pool through init, setPool and getPool.
 */
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField",
                     "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField",
                     "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
                     "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1102)
@Deprecated
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs
{
    // Schema field for a repeated list of this record type. Encoding of each element is delegated
    // to a Field built with the same id and name as the list.
    public static final class ListField extends XbufListField<Child2WithFieldRefs>
    {
        /**
         * Private, so instances come only through create. COMPOUND_LIST is the list type tag, and
         * the element Field shares the list's id and name.
         */
        private ListField(short id, String name)
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        /**
         * Static factory for a list field with the given wire id and name.
         */
        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        /**
         * Gives the list base class a correctly typed array. For example, size 3 yields a
         * Child2WithFieldRefs[3] with three null slots.
         */
        @Override
        protected final Child2WithFieldRefs[] createTypeArray(int size)
        {
            return new Child2WithFieldRefs[size];
        }
    }

    // Schema field holding one nested instance of this class. Its length and bytes come from the
    // nested object's own container, so the whole nested record is written as one variable-length
    // value.
    public static final class Field extends XbufVariableLengthField<Child2WithFieldRefs>
    {
        /**
         * Private, so instances come only through create. COMPOUND marks a single nested record
         * rather than a list.
         */
        private Field(short id, String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        /**
         * A null value counts as zero bytes. Otherwise the nested container reports its serialized
         * length.
         */
        @Override
        protected final int serializedLength(Child2WithFieldRefs val)
        {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        /**
         * Delegates to serializeToPacketBuffer, which syncs the nested object before copying its
         * whole backing buffer to offset and returns the byte count. A null value writes nothing
         * and returns 0.
         */
        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2WithFieldRefs val)
        {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Builds the value from the pool, so the caller receives an object with an owner count of
         * 1. It is then filled from the given slice with the Copy policy.
         */
        @Override
        protected final Child2WithFieldRefs deserialize(PktBuffer buffer, int offset, int length)
        {
            Child2WithFieldRefs val = Child2WithFieldRefs.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        /**
         * Uses the nested record's own toString format, with braces and comma-separated name=value
         * pairs.
         */
        @Override
        protected final String toString(Child2WithFieldRefs val)
        {
            return val.toString();
        }
    }

    // Pool factory used by _entityPool. The object argument of createItem is ignored, and every
    // item gets a backing buffer of initialBackingBufferSize bytes.
    private final static class Factory implements UtlPool.Factory<Child2WithFieldRefs>
    {
        @Override
        public final Child2WithFieldRefs createItem(Object object)
        {
            return new Child2WithFieldRefs(initialBackingBufferSize);
        }

        /**
         * Lets the pool allocate typed arrays of items.
         */
        @Override
        public final Child2WithFieldRefs[] createItemArray(int size)
        {
            return new Child2WithFieldRefs[size];
        }
    }
    // Starting size of each instance's backing buffer, read once per class from the heuristics
    // property initialbackingbuffersize. It defaults to 256.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(Child2WithFieldRefs.class, "initialbackingbuffersize", 256);
    // Shared zero-length array, so callers that need an empty result do not have to allocate one.
    public final static Child2WithFieldRefs[] EMPTY_ARRAY = new Child2WithFieldRefs[0];
    // Maps EnumField between its wire int and Enumeration. Wire value 0 stands for unset and maps
    // to null in both directions. Any other int without a matching constant also adapts to null.
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>()
    {
        // 0 is accepted as the unset marker without consulting Enumeration. For example,
        // canAdaptFrom(0) is true, and canAdaptFrom(n) for an unknown n is false.
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            // The extra hasValue check keeps fromValue from being asked for an int it does not
            // know. Such an int yields null, the same as 0.
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            // Null is written as 0, so reading it back through adaptFrom gives null again.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            // Size 0 returns the shared empty array instead of allocating a new one.
            if (size == 0)
            {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Same mapping as _adpEnumField, applied to IntEnumeration. Wire value 0 and unknown ints read
    // as null, and null writes as 0.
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
            // A stored null round-trips as 0 on the wire.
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
    // Same mapping for CharEnumeration. 0 and unknown ints adapt to null, null adapts to 0, and
    // size 0 arrays come from the shared empty array.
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
    // Same mapping for StringEnumeration. The wire form is the constant's int val rather than any
    // string.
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
    // Adapter for the EnumArrayField list, kept separate from _adpEnumField although the mapping
    // is identical. An element decoded from 0 or from an unknown int comes back from adaptFrom as
    // null.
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
    // List adapter for IntEnumArrayField. Each element maps like _adpIntEnumField, with 0 meaning
    // null.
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
    // List adapter for CharEnumArrayField. Each element maps like _adpCharEnumField, with 0
    // meaning null.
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
    // List adapter for StringEnumArrayField. Each element maps like _adpStringEnumField, with 0
    // meaning null.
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
        // Called for each value handed out by the iterator from getChildArrayFieldIterator. The
        // wasDesyncd flag decides whether this object releases that value's reference here.
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd)
        {
            if (wasDesyncd)
            {
                value.dispose();
            }
        }
    };
    // Owns the backing packet buffer, the schema with its field interest, and the per-field
    // presence flags. Every serialize and deserialize path goes through it.
    private XbufFieldContainer _container;
    // Lowest schema index that sync writes itself. Fields with a smaller index are skipped by
    // sync, and Integer.MAX_VALUE makes sync write nothing at all.
    private int _lateSyncBoundary;
    // Field objects bound to this instance's schema. Each one stores its own value and presence,
    // so setters and getters go straight to them.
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
    // Nested record fields. Values held here are reference counted, and this object disposes them
    // when they are replaced, cleared or reset.
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    // Built per instance by an initializer that runs before the constructor body. The name lookups
    // in the constructor therefore find a fresh schema whose field objects no other instance
    // shares.
    private final XbufSchema _schema = createSchema();
    // Serialized to JSON as _xFieldBitmask_, carrying the presence bits written by
    // syncFieldBitmask. Bit i belongs to the field at schema index i.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide bits of fields to load on desync, or null until setFieldInterest runs. Null means
    // every field is loaded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once it is true, setFieldInterest and optimizeFor throw. It is
    // volatile so the write made in one thread's constructor is seen by another thread calling
    // those methods.
    private static volatile boolean _objectInstantiated;
    // internal values
    private boolean _isDirty;
    // Class-wide hint bits. Bit 1 hands sync to the container and makes desync return 0, and bit 2
    // makes desync return 0 on its own.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2WithFieldRefs.class);
    // Class-wide policy stored by setDesyncPolicy and returned by getDesyncPolicy.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2WithFieldRefs.class);
    // Single factory shared by the pool below.
    private final static Factory _factory = new Factory();
    // Shared threaded pool that create draws from and dispose returns to. Its parameters pass
    // through the heuristics configured for this class.
    private final static UtlPool<Child2WithFieldRefs> _entityPool = UtlPool.create("xbuf.entity", "Child2WithFieldRefsXbufEntity.1.1102", Child2WithFieldRefs._factory, XbufHeuristics.configurePoolParams(Child2WithFieldRefs.class, UtlPool.Params.create().setThreaded(true)));
    // Null unless reference tracking is enabled for this class. When it is set, acquire, dispose
    // and undispose report the new count to it.
    private final UtlReferenceTracker _refTracker;
    // Owner count: 1 after create, raised by acquire and lowered by dispose. At 0 the object goes
    // back to its pool.
    private final AtomicInteger _ownershipCount;
    // Pool that owns this object. When it is null, the over-acquire and over-dispose checks and
    // the return to a pool are all skipped.
    private UtlPool<Child2WithFieldRefs> _pool;
    // Set by setAsReadOnly and cleared only by init. Setters, adders and lenders check it first,
    // while the clear methods do not.
    private boolean readOnly;
    // field id and field name to field index lookups
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0, 0.5);
    // Name to schema index. Together with the id map above, this is handed to XbufSchema.create,
    // and both must agree with the slot order of the fields array built there.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);
    // Scratch value passed to every fieldId and skip call in desync, reused for each field read.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    static {
        // Fills both lookup maps. Each id and name pair must point at the same index as the field
        // built in that slot by createSchema. For example, CharField is id 44 at index 7, while id
        // 28 follows at index 8, so index order is not id order.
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
        // Date field id 32724 sits at index 13 between ids 36 and 46. Lookups go by map, so the
        // gap does not matter.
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


    // Uses the heuristic starting size for the backing buffer.
    public Child2WithFieldRefs()
    {
        this(initialBackingBufferSize);
    }

    // Binds each field member by name from this instance's schema. The names and casts here must
    // match the types createSchema puts in those slots, or a ClassCastException follows.
    public Child2WithFieldRefs(int initialBackingBufferSize)
    {
        // field initialization
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Enum fields are fetched through a typed accessor that takes the enum class instead of a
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
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        // Nested fields are cast to the Child3 field types created in slots 31 and 32.
        _fldChildField = (Child3.Field) _schema.field("ChildField");
        _fldChildArrayField = (Child3.ListField) _schema.field("ChildArrayField");

        // One long is enough because the highest schema index is 32.
        _fieldBitmask = new long[1];
        // Marks the class as used, which locks field interest and optimization hints from here on.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // The tracker exists only when tracking is enabled for this class. Otherwise acquire and
        // dispose skip reporting.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0. create raises it to 1 through undispose.
        _ownershipCount = new AtomicInteger(0);
        // The container wraps a new packet buffer of the requested starting size and calls back
        // into this object's desync. It receives this instance's schema with the class-wide
        // interest mask, which is null if setFieldInterest never ran.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                .setDesyncer(this)
                .setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
        // Read after the container is built, because the boundary comes from it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an object from the shared pool and sets its owner count to 1. The caller must dispose
    // it once when done.
    public static Child2WithFieldRefs create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes straight into the backing buffer at offset 0 and desyncs with the given
    // policy. Unlike deserializeFromByteArray, it does not dispose children or reset the container
    // first.
    public static Child2WithFieldRefs createFromSerializedXbufContainer(final byte serializedContainer[], final XbufDesyncPolicy desyncPolicy) {
        final Child2WithFieldRefs entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Defaults to the Copy policy.
    public static Child2WithFieldRefs createFromSerializedXbufContainer(final byte serializedContainer[]) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Alias for createFromSerializedXbufContainer with an explicit policy.
    public static Child2WithFieldRefs createFrom(byte serializedContainer[], XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Alias for createFromSerializedXbufContainer with the Copy policy.
    public static Child2WithFieldRefs createFrom(byte serializedContainer[]) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Replaces the class-wide policy for all instances. Unlike setFieldInterest, it has no
    // instantiation check.
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask from wire ids. Bit i is the field at schema index i; for
    // example, id 30 (IntField, index 9) sets 512. Ids not in the list leave their bit clear, so
    // desync skips those fields.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Throws once any instance exists, because each instance's schema received the mask when
        // it was built.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A fresh mask replaces any earlier one, so a second call before instantiation discards
        // the first list.
        _fieldInterestBitmask = new long[1];
        // the type field is always of interest
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 16L;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 32L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 64L;
        if (fieldIds.contains(44)) _fieldInterestBitmask[0] |= 128L;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 256L;
        if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 512L;
        if (fieldIds.contains(32)) _fieldInterestBitmask[0] |= 1024L;
        if (fieldIds.contains(34)) _fieldInterestBitmask[0] |= 2048L;
        if (fieldIds.contains(36)) _fieldInterestBitmask[0] |= 4096L;
        if (fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 8192L;
        if (fieldIds.contains(46)) _fieldInterestBitmask[0] |= 16384L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 32768L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 65536L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 131072L;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 262144L;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 524288L;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 1048576L;
        if (fieldIds.contains(45)) _fieldInterestBitmask[0] |= 2097152L;
        if (fieldIds.contains(29)) _fieldInterestBitmask[0] |= 4194304L;
        if (fieldIds.contains(31)) _fieldInterestBitmask[0] |= 8388608L;
        if (fieldIds.contains(33)) _fieldInterestBitmask[0] |= 16777216L;
        if (fieldIds.contains(35)) _fieldInterestBitmask[0] |= 33554432L;
        if (fieldIds.contains(37)) _fieldInterestBitmask[0] |= 67108864L;
        if (fieldIds.contains(38)) _fieldInterestBitmask[0] |= 134217728L;
        if (fieldIds.contains(39)) _fieldInterestBitmask[0] |= 268435456L;
        if (fieldIds.contains(43)) _fieldInterestBitmask[0] |= 536870912L;
        if (fieldIds.contains(47)) _fieldInterestBitmask[0] |= 1073741824L;
        // Bits 31 and 32 are beyond int range, hence the long literals. Asking for the child field
        // also passes the whole id list on to Child3, so the same ids select its fields.
        if (fieldIds.contains(50)) {
            _fieldInterestBitmask[0] |= 2147483648L;
            Child3.setFieldInterest(fieldIds);
        }
        // When both 50 and 51 are listed, Child3.setFieldInterest runs twice with the same ids.
        if (fieldIds.contains(51)) {
            _fieldInterestBitmask[0] |= 4294967296L;
            Child3.setFieldInterest(fieldIds);
        }
    }

    // Disposes the nested record and each non-null list element once, releasing this object's
    // references before the container is reset. The fields themselves are not cleared here.
    private final void clearFieldReferences() {
        if (getChildField() != null) {
            getChildField().dispose();
        }
        // The list iterator is checked for null before use.
        final XIterator<Child3> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
        if (_usrChildArrayFieldIt != null) {
            while (_usrChildArrayFieldIt.hasNext()) {
                final Child3 v = _usrChildArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    // Clears every field and marks the object dirty. Children are emptied with clearContent before
    // clearChildField and clearChildArrayField dispose them.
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
        // The child is emptied while still held, then disposed by clearChildField below.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Each list element is emptied first. clearChildArrayField then disposes the elements and
        // empties the list.
        final XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChildArrayField();
    }

    // Copies presence into _fieldBitmask for the type field, the boolean through currency scalars
    // and StringField, setting or clearing each bit. Bits for enum, array and child fields are
    // left as they were. It then recurses into the child and each list element.
    public final void syncFieldBitmask() {
        // For example, with only IntField set, bit 512 goes on while bits 1, 32 and the other
        // covered bits go off.
        if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasBooleanField()) _fieldBitmask[0] |= 32L; else _fieldBitmask[0] &= ~32L;
        if (hasByteField()) _fieldBitmask[0] |= 64L; else _fieldBitmask[0] &= ~64L;
        if (hasCharField()) _fieldBitmask[0] |= 128L; else _fieldBitmask[0] &= ~128L;
        if (hasShortField()) _fieldBitmask[0] |= 256L; else _fieldBitmask[0] &= ~256L;
        if (hasIntField()) _fieldBitmask[0] |= 512L; else _fieldBitmask[0] &= ~512L;
        if (hasLongField()) _fieldBitmask[0] |= 1024L; else _fieldBitmask[0] &= ~1024L;
        if (hasFloatField()) _fieldBitmask[0] |= 2048L; else _fieldBitmask[0] &= ~2048L;
        if (hasDoubleField()) _fieldBitmask[0] |= 4096L; else _fieldBitmask[0] &= ~4096L;
        if (hasDateField()) _fieldBitmask[0] |= 8192L; else _fieldBitmask[0] &= ~8192L;
        if (hasCurrencyField()) _fieldBitmask[0] |= 16384L; else _fieldBitmask[0] &= ~16384L;
        if (hasStringField()) _fieldBitmask[0] |= 134217728L; else _fieldBitmask[0] &= ~134217728L;
        // Children keep their own masks, so each is synced separately.
        if (getChildField() != null) getChildField().syncFieldBitmask();
        final XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // Reverse of syncFieldBitmask: each covered field whose bit is 0 is cleared. For example, a
    // mask of 512 keeps IntField and clears the other covered fields. Set bits never assign
    // values.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 32L) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 64L) == 0) clearByteField();
        if ((_fieldBitmask[0] & 128L) == 0) clearCharField();
        if ((_fieldBitmask[0] & 256L) == 0) clearShortField();
        if ((_fieldBitmask[0] & 512L) == 0) clearIntField();
        if ((_fieldBitmask[0] & 1024L) == 0) clearLongField();
        if ((_fieldBitmask[0] & 2048L) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 4096L) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 8192L) == 0) clearDateField();
        if ((_fieldBitmask[0] & 16384L) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 134217728L) == 0) clearStringField();
        // Children apply their own masks in turn.
        if (getChildField() != null) getChildField().desyncFieldBitmask();
        final XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    // Exposes the container's buffer without syncing, so it can lag behind values set since the
    // last sync.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Class-wide hint bits read by sync and desync. They must be set before any instance exists.
    public final static void optimizeFor(final int val) {
        // Fails once any constructor has run, matching setFieldInterest.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Marks this object and every nested record read only. Only init clears the flag again.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        final XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // Reflects setAsReadOnly until init resets it.
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Replaces this object's content with the given pre-serialized bytes. The container's policy
    // is switched to FrameContainer for the duration and restored afterwards, even if
    // deserializing throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        // An empty buffer takes the else branch, which deserializes a zero-length array instead.
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer taken here is released in the inner finally, whether or not
            // deserializing succeeds.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Bounds the bytes copied, since deserializeFromByteBuffer copies remaining()
                    // bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                // Restored even on failure, so the container does not keep FrameContainer.
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // A zero-length array still goes through reset and desync, emptying the content.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id of the type field: schema index 0, interest bit 1 and _fieldBitmask bit 1.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Throws when read only; otherwise it stores the value and marks the object dirty.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always included in JSON. getValue is read without a presence check, so an unset type still
    // produces a value.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies from another field object of the same kind. A null source is rejected rather than
    // treated as a clear.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Hands out the live field object, so changes made through it reach this record's storage.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Presence as recorded by the field object, not by _fieldBitmask.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Has no read-only check, unlike the setters, so it also works on a read-only object.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 16, schema index 1, interest bit 2.
    public final static int getEnumFieldFieldId() {
        return 16;
    }

    // Null clears the field instead of storing a null constant, so hasEnumField becomes false.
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

    // Copies value and presence from another enum field of the same type.
    @JsonIgnore
    public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    // Fluent form of setEnumField that returns this for chaining.
    @JsonIgnore
    public final Child2WithFieldRefs enumField(final Enumeration val) {
        this.setEnumField(val);
        return this;
    }

    // Returns null when unset, which NON_NULL drops from the JSON output.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    // Throws ERogFieldNotSetException when unset, instead of returning null.
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    // The default is returned only when the field is unset.
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    // Marks dirty so the next sync rewrites the buffer without this field.
    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    // Wire id 18, schema index 2, interest bit 4.
    public final static int getIntEnumFieldFieldId() {
        return 18;
    }

    // Same null-clears rule as setEnumField, for IntEnumeration.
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

    @JsonIgnore
    public final Child2WithFieldRefs intEnumField(final IntEnumeration val) {
        this.setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Null when unset, and omitted from JSON in that case.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        // For example, getIntEnumField(x) returns x when unset and the stored constant otherwise.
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

    // Wire id 20, schema index 3, interest bit 8.
    public final static int getCharEnumFieldFieldId() {
        return 20;
    }

    // Deprecated along with its field. Null clears, and any other constant is stored.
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

  // Fluent, deprecated form of setCharEnumField.
  @Deprecated
  @JsonIgnore
  public final Child2WithFieldRefs charEnumField(CharEnumeration val) {
    setCharEnumField(val);
    return this;
  }

  // Null when unset, and then left out of JSON.
  @Override
  @Deprecated
  @JsonProperty(value="charEnumField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final CharEnumeration getCharEnumField() {
    return (_fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null);
  }

  // Throws when unset instead of returning null.
  @Override
  @Deprecated
  @JsonIgnore
  public final CharEnumeration getCharEnumFieldOrThrow() {
    if (!hasCharEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getCharEnumField();
  }

  @Override
  @Deprecated
  @JsonIgnore
  public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
    return (hasCharEnumField() ? getCharEnumField() : defaultIfNotSet);
  }

  @Override
  @Deprecated
  public final boolean hasCharEnumField() {
    return _fldCharEnumField.hasValue();
  }

  // Clears without the read-only check and marks dirty.
  @Override
  @Deprecated
  public final void clearCharEnumField() {
    _fldCharEnumField.clearValue();
    _isDirty = true;
  }

  // Wire id 22, schema index 4, interest bit 16.
  public static final int getStringEnumFieldFieldId() {
    return 22;
  }

  @Override
  @JsonProperty(value="stringEnumField")
  public final void setStringEnumField(StringEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val != null) {
      _fldStringEnumField.setValue(val);
    }
    else {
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

    _fldStringEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
    return _fldStringEnumField;
  }

  // Fluent form of setStringEnumField.
  @JsonIgnore
  public final Child2WithFieldRefs stringEnumField(StringEnumeration val) {
    setStringEnumField(val);
    return this;
  }

  @Override
  @JsonProperty(value="stringEnumField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final StringEnumeration getStringEnumField() {
    return (_fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null);
  }

  // Throws ERogFieldNotSetException when unset.
  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumFieldOrThrow() {
    if (!hasStringEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getStringEnumField();
  }

  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
    // For example, with the field unset, getStringEnumField(d) returns d.
    return (hasStringEnumField() ? getStringEnumField() : defaultIfNotSet);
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

  // Wire id 24, schema index 5, interest bit 32 and _fieldBitmask bit 32.
  public static final int getBooleanFieldFieldId() {
    return 24;
  }

  @Override
  @JsonProperty(value="booleanField")
  public final void setBooleanField(boolean val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldBooleanField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs booleanField(boolean val) {
    setBooleanField(val);
    return this;
  }

  // ALWAYS includes it in JSON, so an unset field still appears with whatever getValue returns.
  @Override
  @JsonProperty(value="booleanField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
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

    _fldBooleanField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableBooleanField getBooleanFieldField() {
    return _fldBooleanField;
  }

  // Checks hasBooleanField first, which tells unset apart from false.
  @Override
  @JsonIgnore
  public final boolean getBooleanFieldOrThrow() {
    if (!hasBooleanField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getBooleanField();
  }

  // For example, getBooleanField(true) on an unset field returns true, and on a field set to false
  // returns false.
  @Override
  @JsonIgnore
  public final boolean getBooleanField(boolean defaultIfNotSet) {
    return (hasBooleanField() ? getBooleanField() : defaultIfNotSet);
  }

  @Override
  public final boolean hasBooleanField() {
    return _fldBooleanField.hasValue();
  }

  // Clears presence and marks dirty, so the next syncFieldBitmask turns bit 32 off.
  @Override
  public final void clearBooleanField() {
    _fldBooleanField.clearValue();
    _isDirty = true;
  }

  // Wire id 26, schema index 6, interest bit 64 and _fieldBitmask bit 64.
  public static final int getByteFieldFieldId() {
    return 26;
  }

  // Deprecated byte setter. Every value, including 0, marks the field present.
  @Deprecated
  @Override
  @JsonProperty(value="byteField")
  public final void setByteField(byte val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldByteField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final Child2WithFieldRefs byteField(byte val) {
    setByteField(val);
    return this;
  }

  // Always written to JSON, even when unset.
  @Override
  @Deprecated
  @JsonProperty(value="byteField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final byte getByteField() {
    return _fldByteField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setByteFieldFrom(XbufVariableByteField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldByteField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final XbufVariableByteField getByteFieldField() {
    return _fldByteField;
  }

  // Throws when unset; use it where 0 must not be taken for absent.
  @Override
  @Deprecated
  @JsonIgnore
  public final byte getByteFieldOrThrow() {
    if (!hasByteField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getByteField();
  }

  // For example, getByteField((byte) -1) returns -1 when unset.
  @Override
  @Deprecated
  @JsonIgnore
  public final byte getByteField(byte defaultIfNotSet) {
    return (hasByteField() ? getByteField() : defaultIfNotSet);
  }

  @Override
  @Deprecated
  public final boolean hasByteField() {
    return _fldByteField.hasValue();
  }

  // Clears the deprecated field without the read-only check.
  @Override
  @Deprecated
  public final void clearByteField() {
    _fldByteField.clearValue();
    _isDirty = true;
  }

  // Wire id 44, schema index 7, interest bit 128 and _fieldBitmask bit 128. The id is out of
  // numeric order but follows ByteField in encoding order.
  public static final int getCharFieldFieldId() {
    return 44;
  }

  @Override
  @JsonProperty(value="charField")
  public final void setCharField(char val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldCharField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs charField(char val) {
    setCharField(val);
    return this;
  }

  // Always in JSON, even when unset.
  @Override
  @JsonProperty(value="charField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final char getCharField() {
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

    _fldCharField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableCharField getCharFieldField() {
    return _fldCharField;
  }

  // Throws when unset rather than returning a default char.
  @Override
  @JsonIgnore
  public final char getCharFieldOrThrow() {
    if (!hasCharField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getCharField();
  }

  // For example, getCharField('?') returns '?' when unset.
  @Override
  @JsonIgnore
  public final char getCharField(char defaultIfNotSet) {
    return (hasCharField() ? getCharField() : defaultIfNotSet);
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

  // Wire id 28, schema index 8, interest bit 256 and _fieldBitmask bit 256.
  public static final int getShortFieldFieldId() {
    return 28;
  }

  @Override
  @JsonProperty(value="shortField")
  public final void setShortField(short val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldShortField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs shortField(short val) {
    setShortField(val);
    return this;
  }

  // ALWAYS keeps it in JSON output.
  @Override
  @JsonProperty(value="shortField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final short getShortField() {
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

    _fldShortField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getShortFieldField() {
    return _fldShortField;
  }

  // Throws ERogFieldNotSetException when unset.
  @Override
  @JsonIgnore
  public final short getShortFieldOrThrow() {
    if (!hasShortField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getShortField();
  }

  // For example, getShortField((short) 7) returns 7 when unset.
  @Override
  @JsonIgnore
  public final short getShortField(short defaultIfNotSet) {
    return (hasShortField() ? getShortField() : defaultIfNotSet);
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

  // Wire id 30, schema index 9, interest bit 512 and _fieldBitmask bit 512.
  public static final int getIntFieldFieldId() {
    return 30;
  }

  @Override
  @JsonProperty(value="intField")
  public final void setIntField(int val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldIntField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs intField(int val) {
    setIntField(val);
    return this;
  }

  // Always in JSON, even when unset.
  @Override
  @JsonProperty(value="intField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final int getIntField() {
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

    _fldIntField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableIntField getIntFieldField() {
    return _fldIntField;
  }

  // Throws when unset, so a stored 0 and an absent value are told apart.
  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow() {
    if (!hasIntField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getIntField();
  }

  // For example, getIntField(-1) returns -1 when unset and the stored int otherwise.
  @Override
  @JsonIgnore
  public final int getIntField(int defaultIfNotSet) {
    return (hasIntField() ? getIntField() : defaultIfNotSet);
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

  // Wire id 32, schema index 10, interest bit 1024 and _fieldBitmask bit 1024.
  public static final int getLongFieldFieldId() {
    return 32;
  }

  @Override
  @JsonProperty(value="longField")
  public final void setLongField(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldLongField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs longField(long val) {
    setLongField(val);
    return this;
  }

  // Always present in JSON output.
  @Override
  @JsonProperty(value="longField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final long getLongField() {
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

    _fldLongField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableLongField getLongFieldField() {
    return _fldLongField;
  }

  // Throws ERogFieldNotSetException when unset.
  @Override
  @JsonIgnore
  public final long getLongFieldOrThrow() {
    if (!hasLongField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getLongField();
  }

  // For example, getLongField(0L) returns 0 when unset.
  @Override
  @JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return (hasLongField() ? getLongField() : defaultIfNotSet);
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

  // Wire id 34, schema index 11, interest bit 2048 and _fieldBitmask bit 2048.
  public static final int getFloatFieldFieldId() {
    return 34;
  }

  @Override
  @JsonProperty(value="floatField")
  public final void setFloatField(float val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldFloatField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs floatField(float val) {
    setFloatField(val);
    return this;
  }

  // ALWAYS keeps it in JSON output.
  @Override
  @JsonProperty(value="floatField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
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

    _fldFloatField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufFloatField getFloatFieldField() {
    return _fldFloatField;
  }

  // Throws when unset.
  @Override
  @JsonIgnore
  public final float getFloatFieldOrThrow() {
    if (!hasFloatField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getFloatField();
  }

  // For example, getFloatField(Float.NaN) gives NaN when unset.
  @Override
  @JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    return (hasFloatField() ? getFloatField() : defaultIfNotSet);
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

  // Wire id 36, schema index 12, interest bit 4096 and _fieldBitmask bit 4096.
  public static final int getDoubleFieldFieldId() {
    return 36;
  }

  @Override
  @JsonProperty(value="doubleField")
  public final void setDoubleField(double val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldDoubleField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs doubleField(double val) {
    setDoubleField(val);
    return this;
  }

  // Always in JSON, even when unset.
  @Override
  @JsonProperty(value="doubleField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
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

    _fldDoubleField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufDoubleField getDoubleFieldField() {
    return _fldDoubleField;
  }

  // Throws when unset.
  @Override
  @JsonIgnore
  public final double getDoubleFieldOrThrow() {
    if (!hasDoubleField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getDoubleField();
  }

  // For example, getDoubleField(0.0) returns 0.0 when unset.
  @Override
  @JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    return (hasDoubleField() ? getDoubleField() : defaultIfNotSet);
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

  // Wire id 32724, schema index 13, interest bit 8192 and _fieldBitmask bit 8192.
  public static final int getDateFieldFieldId() {
    return 32724;
  }

  @Override
  @JsonProperty(value="dateField")
  public final void setDateField(Date val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val != null && val.getTime()>= 0) {
      _fldDateField.setValue(val);
    }
    else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs dateField(Date val) {
    setDateField(val);
    return this;
  }

  // NON_NULL drops it from JSON when getValue returns null.
  @Override
  @JsonProperty(value="dateField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final Date getDateField() {
    return _fldDateField.getValue();
  }

  // Same rule on raw milliseconds: 0 and above are stored, and negatives clear the field.
  @Override
  @JsonIgnore
  public final void setDateFieldAsTimestamp(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val >= 0) {
      _fldDateField.setValueAsTimestamp(val);
    }
    else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }

  // Reads the stored milliseconds without a presence check. Use the OrThrow or default form to
  // tell unset apart.
  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestamp() {
    return _fldDateField.getValueAsTimestamp();
  }

  // Copies from another date field; null is rejected.
  @JsonIgnore
  public final void setDateFieldFrom(XbufVariableDateField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldDateField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableDateField getDateFieldField() {
    return _fldDateField;
  }

  // Throws when unset instead of returning null.
  @Override
  @JsonIgnore
  public final Date getDateFieldOrThrow() {
    if (!hasDateField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getDateField();
  }

    // Throws when unset, so a stored 0 is distinguishable from absence.
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    // For example, getDateField(d) returns d when unset.
    @JsonIgnore
    @Override
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    // For example, getDateFieldAsTimestamp(-1L) returns -1 when unset, a value the setter itself
    // would never store.
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

     @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    // Clears and marks dirty; syncFieldBitmask then turns bit 8192 off.
    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }
    
    // Wire id 46, schema index 14, interest bit 16384 and _fieldBitmask bit 16384.
    public final static int getCurrencyFieldFieldId() {
        return 46;
    }

    // Null clears the field; any Currency is stored.
    @JsonProperty("currencyField")    
     @Override
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
 
    
    // Fluent form of setCurrencyField.
    @JsonIgnore
    public final Child2WithFieldRefs currencyField(java.util.Currency val) {
         setCurrencyField(val);
        return this;
    }
    
    
    
    // Returns getValue directly, with no presence check. NON_NULL omits a null result from JSON.
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    // IGNORED ON JSON ENCODE
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    
    
    // IGNORED ON JSON ENCODE
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }
       
    
    // Throws ERogFieldNotSetException when unset.
    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    // For example, getCurrencyField(dflt) returns dflt when unset.
    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

     @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    // Clears and marks dirty.
    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    
    
    
    /*
     * ========================================
     * Field enumArrayField
     * ========================================
     */
    public final static int getEnumArrayFieldFieldId() {
        // Wire id 17, schema index 15, interest bit 32768. syncFieldBitmask does not track this
        // field.
        return 17;
    }

    // Builds a standalone repeated buffer for id 17 with the same adapter and Ignore null policy
    // as the schema's EnumArrayField.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }
    
    
    // Does nothing, not even marking dirty, when both the new array and the current list are
    // empty. For example, setEnumArrayField(null) on an empty list changes nothing, while a
    // non-empty array replaces the list.
    @JsonProperty("enumArrayField")    
     @Override
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                // Reached when a null or empty array meets a non-empty list, which empties it.
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }
    

     // A null iterator clears the list; otherwise the values are taken from it. It marks the
     // object dirty in both cases.
     @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     // Appends one value without clearing. JSON binds enumArrayField to this adder as well.
     @Override
    @JsonProperty("enumArrayField") 
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    // Fluent form of setEnumArrayField.
    @JsonIgnore
    public final Child2WithFieldRefs enumArrayField(Enumeration[] val) {
         setEnumArrayField(val);
        return this;
    }
    
     
    // Clears, then adds element by element. Like setEnumArrayField, it does nothing when both
    // sides are empty.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }
    

    
    // An empty list yields null, so NON_EMPTY omits the property and callers cannot tell empty
    // from unset.
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    public final Enumeration[] getEnumArrayField() {
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }
    

     // Swaps a null result for the shared empty array.
     @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    // Builds a new list from the field's iterator on each call. Changes to the returned list do
    // not reach the field.
    @JsonIgnore    
     @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    // Returns the field object's own iterator.
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }

    // Clears without the read-only check and marks dirty.
    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    
    /*
     * ========================================
     * Field intEnumArrayField
     * ========================================
     */
    public final static int getIntEnumArrayFieldFieldId() {
        // Wire id 19, schema index 16, interest bit 65536.
        return 19;
    }

    // Standalone repeated buffer for id 19 using _adpIntEnumArrayField and the Ignore null policy.
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)19, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }
    
    
    // Skipped without marking dirty when both sides are empty; otherwise it replaces or empties
    // the list.
    @JsonProperty("intEnumArrayField")    
     @Override
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldIntEnumArrayField.setValues(val);
            } else {
                _fldIntEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }
    

     // A null iterator clears the list; otherwise the values come from the iterator.
     @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     // Appends one value; the existing entries stay.
     @Override
    @JsonProperty("intEnumArrayField") 
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    @JsonIgnore
    public final Child2WithFieldRefs intEnumArrayField(IntEnumeration[] val) {
         setIntEnumArrayField(val);
        return this;
    }
    
     
    // Deprecated list form. It clears, then adds each element in list order.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
            clearIntEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldIntEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }
    

    
    // Null for an empty list, which NON_EMPTY leaves out of JSON.
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    public final IntEnumeration[] getIntEnumArrayField() {
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }
    

     // Falls back to IntEnumeration.EMPTY_ARRAY.
     @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    
    // Copies into a new XIndexedList on each call.
    @JsonIgnore    
     @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    @JsonIgnore
    @Override
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    // Empties the list and marks dirty.
    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    
    /*
     * ========================================
     * Field charEnumArrayField
     * ========================================
     */
    public final static int getCharEnumArrayFieldFieldId() {
        // Wire id 21, schema index 17, interest bit 131072.
        return 21;
    }

    // Deprecated standalone buffer for id 21 with the Ignore null policy.
    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)21, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }
    
    
    // Deprecated; same empty-on-empty rule as setEnumArrayField.
    @JsonProperty("charEnumArrayField")    
     @Override
    @Deprecated
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldCharEnumArrayField.setValues(val);
            } else {
                _fldCharEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }
    

     // A null iterator clears the list.
     @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     // Appends one CharEnumeration; not marked deprecated, unlike its neighbours.
     @Override
    @JsonProperty("charEnumArrayField") 
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs charEnumArrayField(CharEnumeration[] val) {
         setCharEnumArrayField(val);
        return this;
    }
    
     
    // Clears, then adds list elements in order; does nothing when both sides are empty.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
            clearCharEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }
    

    
    // Null when the list is empty.
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayField() {
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }
    

     // Falls back to CharEnumeration.EMPTY_ARRAY.
     @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    
    // A new list copy on each call.
    @Deprecated
    @JsonIgnore    
     @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    @Deprecated
    @JsonIgnore
    @Override
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

     // Empties the list and marks dirty.
     @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    
    /*
     * ========================================
     * Field stringEnumArrayField
     * ========================================
     */
    public final static int getStringEnumArrayFieldFieldId() {
        // Wire id 23, schema index 18, interest bit 262144.
        return 23;
    }

    // Standalone buffer for id 23 using _adpStringEnumArrayField.
    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)23, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }
    
    
    // Skipped entirely when both sides are empty; otherwise it sets or clears the list and marks
    // dirty.
    @JsonProperty("stringEnumArrayField")    
     @Override
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldStringEnumArrayField.setValues(val);
            } else {
                _fldStringEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }
    

     // A null iterator clears the list; otherwise the values are copied from it.
     @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     // Appends one value.
     @Override
    @JsonProperty("stringEnumArrayField") 
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    @JsonIgnore
    public final Child2WithFieldRefs stringEnumArrayField(StringEnumeration[] val) {
         setStringEnumArrayField(val);
        return this;
    }
    
     
    // Clears, then appends each list element.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            clearStringEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }
    

    
    // Null for an empty list.
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    public final StringEnumeration[] getStringEnumArrayField() {
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }
    

     // Falls back to StringEnumeration.EMPTY_ARRAY.
     @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    
    // Builds a detached list copy.
    @JsonIgnore    
     @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    @JsonIgnore
    @Override
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    // Empties the list and marks dirty.
    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    
    
    /*
     * ========================================
     * Field booleanArrayField
     * ========================================
     */
    public final static int getBooleanArrayFieldFieldId() {
        // Wire id 25, schema index 19, interest bit 524288.
        return 25;
    }

    // Standalone repeated boolean buffer for id 25, with initialBufferLength as its starting size.
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short)25, initialBufferLength, isNative);
    }
    
     // Always clears first, so null or an empty array leaves the list empty. The object is marked
     // dirty every time, unlike the enum array setters.
     @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

     // toFirst rewinds the caller's iterator before the emptiness check, so it is read from its
     // start whatever its current position.
     @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /***********************************************************************
     * IMPLEMENTATION
     **********************************************************************/
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends to whatever list is present, without clearing.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }
    // Fluent form of setBooleanArrayField.
    @JsonIgnore
    public final Child2WithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }
    // Null when getValuesOrNullIfNotSet reports no list at all; otherwise the values as an array.
    @Override
    @JsonProperty(value = "booleanArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }
    // Falls back to the runtime's shared empty boolean array.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    // Returns the field object's own iterator.
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }
    // Empties the list and marks dirty.
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 27, schema index 20, interest bit 1048576.
    public final static int getByteArrayFieldFieldId() {
        return 27;
    }
    // Standalone repeated byte buffer for id 27.
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short) 27, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array; null or empty leaves the list empty.
    @Override
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }
    // Rewinds the iterator with toFirst before reading it.
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one byte.
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }
    // Null when not set; NON_EMPTY then omits it from JSON.
    @Override
    @JsonProperty(value = "byteArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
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
    // Empties the list and marks dirty.
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 45, schema index 21, interest bit 2097152. The id is out of numeric order but
    // follows ByteArrayField in encoding order.
    public final static int getCharArrayFieldFieldId() {
        return 45;
    }
    // Standalone repeated char buffer for id 45.
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short) 45, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array.
    @Override
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }
    // toFirst rewinds the iterator before its values are copied.
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one char.
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }
    // Null when not set.
    @Override
    @JsonProperty(value = "charArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }
    // Falls back to AdmRuntime.EMPTY_CHAR_ARRAY.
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
    // Empties the list and marks dirty.
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 29, schema index 22, interest bit 4194304.
    public final static int getShortArrayFieldFieldId() {
        return 29;
    }
    // Standalone repeated short buffer for id 29.
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 29, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array.
    @Override
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }
    // Reads the iterator from its first element.
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one short.
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }
    // Null when not set.
    @Override
    @JsonProperty(value = "shortArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }
    // Falls back to AdmRuntime.EMPTY_SHORT_ARRAY.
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
    // Empties the list and marks dirty.
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 31, schema index 23, interest bit 8388608.
    public final static int getIntArrayFieldFieldId() {
        return 31;
    }
    // Standalone repeated int buffer for id 31.
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short) 31, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array. For example, {} and null both leave the list empty
    // and dirty.
    @Override
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }
    // Reads the iterator from its first element after toFirst.
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one int.
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }
    // Null when not set.
    @Override
    @JsonProperty(value = "intArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }
    // Falls back to AdmRuntime.EMPTY_INT_ARRAY.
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
    // Empties the list and marks dirty.
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 33, schema index 24, interest bit 16777216.
    public final static int getLongArrayFieldFieldId() {
        return 33;
    }
    // Standalone repeated long buffer for id 33.
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short) 33, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array.
    @Override
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }
    // Rewinds the iterator, then copies its values.
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one long.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }
    // Null when not set.
    @Override
    @JsonProperty(value = "longArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }
    // Falls back to AdmRuntime.EMPTY_LONG_ARRAY.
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
    // Empties the list and marks dirty.
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 35, schema index 25, interest bit 33554432.
    public final static int getFloatArrayFieldFieldId() {
        return 35;
    }
    // Standalone repeated float buffer for id 35.
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short) 35, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array.
    @Override
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }
    // Rewinds the iterator before copying.
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one float.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }
    
    // Null when not set.
    @Override
    @JsonProperty(value = "floatArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }
    // Falls back to AdmRuntime.EMPTY_FLOAT_ARRAY.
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
    // Empties the list and marks dirty.
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 37, schema index 26, interest bit 67108864.
    public final static int getDoubleArrayFieldFieldId() {
        return 37;
    }
    // Standalone repeated double buffer for id 37.
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short) 37, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array.
    @Override
    @JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }
    // Rewinds the iterator before copying.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one double.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }
    
    // Null when not set.
    @Override
    @JsonProperty(value = "doubleArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }
    // Falls back to AdmRuntime.EMPTY_DOUBLE_ARRAY.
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
    // Empties the list and marks dirty.
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 38, schema index 27, interest bit 134217728 and _fieldBitmask bit 134217728.
    public final static int getStringFieldFieldId() {
        return 38;
    }
    // Null clears the field, so an empty string and null remain distinct.
    @Override
    @JsonProperty(value = "stringField")
    public final void setStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldStringField.setValue(val); 
        }
        else {
            _fldStringField.clearValue(); 
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final Child2WithFieldRefs stringField(String val) {
        setStringField(val);
        return this;
    }
    // The XString overload routes to setStringFieldFrom, so a null or null-valued XString clears
    // the field.
    @JsonIgnore
    public final Child2WithFieldRefs stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }
    // NON_NULL drops the property from JSON when the getter yields null.
    @Override
    @JsonProperty(value = "stringField")
    @JsonInclude(value = Include.NON_NULL)
    public final String getStringField() { return _fldStringField.getValue(); }
 
    // Stores the XString itself after requiring it to be immutable. A null, uninitialized or
    // null-valued one clears the field through setStringField(null). A mutable value throws
    // IllegalArgumentException and leaves the field untouched.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
        else {
            setStringField((String)null);
        }
    }
    // Delegates the long to the field object's setValueFrom and marks dirty. It has no null case.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    // Creates a target through factory.create(false) only when a value is present. Otherwise it
    // returns null without calling the factory.
    @Override
    @JsonIgnore
    public final<T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    // A null XString or one whose isNull is true clears the field; otherwise the content is copied
    // in.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else {
            _fldStringField.setValueFrom(val);

        }
        _isDirty = true;

    }
    // Writes into the caller's XString. There is no presence check, so the result when unset
    // depends on the field object.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);

    }
    // Returns the field's raw XString rather than filling a caller's target.
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();

    }
    // Copies from another string field; a null source throws.
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        this._fldStringField.setValueFrom(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return this._fldStringField;
    }
    // Throws ERogFieldNotSetException when unset.
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringField();

    }
    // Throws before the factory is called when unset.
    @Override
    @JsonIgnore
    public final<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringFieldTo(factory);

    }
    // Throws when unset, leaving val unchanged.
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        getStringFieldTo(val);

    }
    // Throws when unset, otherwise returns the raw value.
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");

        }
        return getStringFieldUnsafe();

    }
    // For example, getStringField("n/a") returns "n/a" when unset.
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return (hasStringField() ? getStringField() : defaultIfNotSet);

    }
    // When unset, the default is returned as given without calling the factory.
    @Override
    @JsonIgnore
    public final<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) { return defaultIfNotSet; }
        return getStringFieldTo(factory);

    }
    // When unset, copies the default into val with setValue, so val is written in both cases.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);

        }
    }
    // Returns the raw value or the given default.
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return (hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet);

    }
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }
    // Clears and marks dirty; the next syncFieldBitmask turns bit 134217728 off.
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;

    }
    public final static int getStringArrayFieldFieldId() {
        // Wire id 39, schema index 28, interest bit 268435456.
        return 39;

    }
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer for id 39 with the Throw null policy, matching the schema's
        // StringArrayField.
        return XbufStringListField.createFieldBuffer((short) 39, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array; null or empty leaves the list empty.
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);

        }
        _isDirty = true;
    }
    // Rewinds the iterator with toFirst before reading it.
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);

        }
        _isDirty = true;

    }
    // Appends one string; the schema field's Throw policy governs null entries.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        this._fldStringArrayField.addValue(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final Child2WithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }
    // Null when the field holds no list; NON_EMPTY then omits it.
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldStringArrayField.getValuesAsArray();
    }
    // When the getter returns null, falls back to the field's own getValuesAsArray result.
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return (val != null ? val : _fldStringArrayField.getValuesAsArray());
    }
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();

    }
    // Empties the list and marks dirty.
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;

    }
    public final static int getDateArrayFieldFieldId() {
        // Wire id 43, schema index 29, interest bit 536870912.
        return 43;

    }
    // Standalone repeated date buffer for id 43 with the Throw null policy.
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableDateListField.createFieldBuffer((short) 43, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    // Clears, then stores a non-empty array.
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);

        }
        _isDirty = true;
    }
    // Rewinds the iterator, then copies its dates.
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);

        }
        _isDirty = true;

    }
    // Appends one Date.
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        this._fldDateArrayField.addValue(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final Child2WithFieldRefs dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }
    // Null when not set.
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldDateArrayField.getValuesAsArray();
    }
    // Falls back to AdmRuntime.EMPTY_DATE_ARRAY.
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY);
    }
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();

    }
    // Empties the list and marks dirty.
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;

    }
    public final static int getCurrencyArrayFieldFieldId() {
        // Wire id 47, schema index 30, interest bit 1073741824.
        return 47;

    }
    // Clears, then stores a non-empty array.
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);

        }
        _isDirty = true;
    }
    // Rewinds the iterator, then copies its currencies.
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);

        }
        _isDirty = true;

    }
    // Appends one Currency.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        this._fldCurrencyArrayField.addValue(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final Child2WithFieldRefs currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
    // Null when not set.
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldCurrencyArrayField.getValuesAsArray();
    }
    // When the getter returns null, falls back to the field's getValuesAsArray result.
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return (val != null ? val : _fldCurrencyArrayField.getValuesAsArray());
    }
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();

    }
    // Empties the list and marks dirty.
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;

    }
    public final static int getChildFieldFieldId() {
        // Wire id 50, schema index 31, interest bit 2147483648. The JSON name is child3Field.
        return 50;

    }
    // Takes over the caller's reference without acquiring it. The previous child is disposed
    // unless it is the same object, so setting the same child again does not drop it. Null
    // disposes the old child and clears the field.
    @Override
    @JsonProperty("child3Field")
    public final void setChildField(Child3 val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        Child3 existing = getChildField();
        if (existing != null && val != existing) {
            existing.dispose();

        }
        if (val != null) {
            this._fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();

        }
        _isDirty = true;
    }
    // Acquires before storing, so the caller keeps its own reference and must still dispose it.
    @Override
    public final void lendChildField(Child3 val) {
        if (val != null) { val.acquire(); }
        setChildField(val);
    }
    // Fluent form of setChildField, with the same ownership transfer.
    @JsonIgnore
    public final Child2WithFieldRefs childField(Child3 val) {
        setChildField(val);
        return this;
    }
    // Borrowed reference; the caller must not dispose it unless it acquires one first.
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Child3 getChildField() {
        return _fldChildField.getValue();
    }
    // Copies the child's content into to through copyInto, or clears to when unset. to is never
    // stored here.
    @JsonIgnore
    @Override
    public final void getChildFieldTo(Child3 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Returns the child with an extra reference the caller must dispose; null when unset.
    @Override
    public final Child3 takeChildField() {
        Child3 val = getChildField();
        if (val != null) { val.acquire(); }
        return val;
    }
    // Throws when unset; otherwise it returns a borrowed reference.
    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        if (!hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getChildField();
    }
    // Throws when unset, leaving the target untouched.
    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(Child3 val) {
        if (!hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        getChildFieldTo(val);
    }
    // Throws when unset; otherwise the caller gets an acquired reference.
    @JsonIgnore
    @Override
    public final Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return takeChildField();
    }
    // Borrowed reference or the given default.
    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet) {
        return (hasChildField() ? getChildField() : defaultIfNotSet);
    }
    // Either an acquired child or the default, which is not acquired.
    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        return (hasChildField() ? takeChildField() : defaultIfNotSet);

    }
    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();

    }
    // Disposes the held child before dropping it, so a caller still using it needs its own
    // acquired reference.
    @Override
    public final void clearChildField() {
        Child3 existing = getChildField();
        if (existing != null) {
            existing.dispose();

        }
        _fldChildField.clearValue();
        _isDirty = true;

    }
    public final static int getChildArrayFieldFieldId() {
        // Wire id 51, schema index 32, interest bit 4294967296. The JSON name is child3ArrayField.
        return 51;

    }
    // Disposes every current element, empties the list, then stores the non-null entries without
    // acquiring them. For example, [a, null, b] keeps a and b, and this object now owns one
    // reference to each.
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChildArrayField(Child3[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) { v.dispose(); }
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
    // Shared body for set and lend. Existing elements are disposed, the iterator is rewound by
    // toFirst, and each non-null value is acquired first when acquire is true.
    private final void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) { v.dispose(); }

            }
        }
        _fldChildArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = val.next();
                if (v != null) {
                    if (acquire) { v.acquire(); }
                    _fldChildArrayField.addValue(v);

                }
            }
        }
        _isDirty = true;

    }
    // Takes ownership of the iterated children without acquiring them.
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        setChildArrayFieldFrom(val, false);
    }
    // Acquires each iterated child, so the caller keeps its references.
    @JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        setChildArrayFieldFrom(val, true);
    }
    // Acquires each non-null entry before setChildArrayField stores them, so the caller keeps its
    // own references.
    @Override
    public final void lendChildArrayField(Child3[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }
    // Null is ignored without marking dirty; otherwise the element is stored without acquiring it.
    @Override
    @JsonProperty("child3ArrayField")
    public final void addChildArrayField(Child3 val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { return; }
        this._fldChildArrayField.addValue(val);
        _isDirty = true;
    }
    // Adds first and acquires afterwards, so a null value or a read-only exception occurs before
    // any acquire.
    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChildArrayField(Child3 val) {
        addChildArrayField(val);
        if (val != null) { val.acquire(); }
    }
    // Fluent form of setChildArrayField, with the same ownership transfer.
    @JsonIgnore
    public final Child2WithFieldRefs childArrayField(Child3[] val) {
        setChildArrayField(val);
        return this;
    }
    // Null when the field holds no list; elements are borrowed references.
    @Override
    @JsonProperty("child3ArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField() {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldChildArrayField.getValuesAsArray();
    }
    // When the getter returns null, falls back to the field's own getValuesAsArray result.
    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        return (val != null ? val : _fldChildArrayField.getValuesAsArray());
    }
    // Iterator whose handed-out values pass through _ivnrChildArrayField.
    @Override
    public final XIterator<Child3> getChildArrayFieldIterator() {
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }
    // Each non-null element gets an extra reference that the caller must dispose one by one.
    @Override
    public final Child3[] takeChildArrayField() {
        Child3[] val = getChildArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();

                }
            }
        }
        return val;
    }
    // Disposes every element before clearing the list.
    @Override
    public final void clearChildArrayField() {
        XIterator<Child3> iterator = _fldChildArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                Child3 v = iterator.next();
                if (v != null) { v.dispose(); }

            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;

    }
    // True after any mutation since the last sync or deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }
    
    /**
     * Creates the backing schema for this class
     */
    public static final XbufSchema createSchema() {
        // Creates new field objects on every call, which is why each instance keeps its own
        // schema. Slot order defines the schema indexes, the order sync writes in, and the order
        // desync expects ids in.
        final XbufField[] fields = new XbufField[33];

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
        fields[11] = XbufFloatField.create((short)34, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)36, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32724, "DateField");
        fields[14] = XbufCurrencyField.create((short)46, "CurrencyField", false);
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
        fields[28] = XbufStringListField.create((short)39, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29] = XbufVariableDateListField.create((short)43, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[30] = XbufCurrencyListField.create((short)47, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        // Nested record slots use the Child3 field types the constructor casts to.
        fields[31] = Child3.Field.create((short)50, "ChildField");
        fields[32] = Child3.ListField.create((short)51, "ChildArrayField");
        // The static maps let the schema resolve names and ids to these slots.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**
     * Serialize the current field values to a PktBuffer and sync changes back.
     * 
     * @return The length of the serialized data
     */
        private final int serializeToPacketBuffer(final PktBuffer buf, final int offset) {
            // Syncs first so pending values reach the buffer, then copies the whole buffer into
            // buf at offset and returns its length.
            sync();
            final PktBuffer backing = _container.getBackingBuffer();
            final int length = backing.getLength();
            buf.putFrom(offset, backing, 0, length);
            return length;
        }
    /**
     * Serialize the current field values into a new byte array.
     */
    public final byte[] serializeToByteArray() {
        // Array sized to the length of the synced buffer.
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final byte[] byteArray = new byte[backing.getLength()];
        backing.getTo(0, byteArray, 0, byteArray.length);
        return byteArray;
    }
    /**
     * Serialize the current field values into a new ByteBuffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        // Heap ByteBuffer of exactly the synced length.
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(backing.getLength());
        backing.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    /**
     * Serialize the current field values to a IOBuffer and sync changes back.
     */
    public final IOBuffer serializeToIOBuffer(final boolean allowDirect) {
        // IOBuffer sized to the synced length, filled from the backing buffer.
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final IOBuffer target = IOBuffer.create(backing.getLength(), allowDirect);
        backing.getTo(0, target.getBufferUnsafe(), backing.getLength());
        return target;
    }
    
    // Content always lives in the backing buffer.
    public final boolean isBufferBacked()  
    {
        return true;
    }
    
    // Syncs so the length matches what serializeToNative writes next, as long as nothing changes
    // in between.
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    // Writes the synced bytes to native memory at address plus offsetBeyondBufferMarker and
    // returns the byte count.
    public final int serializeToNative(long address, int offsetBeyondBufferMarker) {
        sync();
        final PktBuffer buffer = _container.getBackingBuffer();
        final int length = buffer.getLength();
        buffer.getToNative(0, address, offsetBeyondBufferMarker, length);
        return length;
    }


    /**
     * Initialize this object by deserializing the provided PktBuffer.
     * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
     * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
     */
        private final Child2WithFieldRefs deserializeFromPacketBuffer(final PktBuffer buf, final int offset, final int length, final XbufDesyncPolicy desyncerPolicy) {
            // Disposes held children, resets the container, copies length bytes from buf at offset
            // into the backing buffer at 0, then desyncs with the policy. The object ends not
            // dirty.
            clearFieldReferences();
            _container.reset();
            PktBuffer backing = _container.getBackingBuffer();
            backing.putFrom(0, buf, offset, length);
            _container.desync(desyncerPolicy);
            _isDirty = false;
            return this;
        }
        // Defaults to the Copy policy; Field.deserialize uses this form.
        private final Child2WithFieldRefs deserializeFromPacketBuffer(final PktBuffer buf, final int offset, final int length) {
            return deserializeFromPacketBuffer(buf, offset, length, XbufDesyncPolicy.Copy);
        }
        /**
         * Initialize this object by deserializing the provided IOElasticBuffer.
         * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
         * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
         */
        public final Child2WithFieldRefs deserializeFromIOElasticBuffer(final IOElasticBuffer buf, final int offset, final int length, final XbufDesyncPolicy desyncerPolicy) {
            // Same steps from an elastic buffer. copyInto uses this to copy another instance's
            // backing buffer.
            clearFieldReferences();
            _container.reset();
            PktBuffer backing = _container.getBackingBuffer();
            backing.putFrom(0, buf, offset, length);
            _container.desync(desyncerPolicy);
            _isDirty = false;
            return this;
        }
        // Defaults to the Copy policy.
        public final Child2WithFieldRefs deserializeFromIOElasticBuffer(final IOElasticBuffer buf, final int offset, final int length) {
            return deserializeFromIOElasticBuffer(buf, offset, length, XbufDesyncPolicy.Copy);
        }
    /**
     * Initialize this object by deserializing the provided ByteArray.
     * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
     * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
     */
    public final Child2WithFieldRefs deserializeFromByteArray(final byte[] buf, final XbufDesyncPolicy desyncerPolicy) {
        // Reads the whole array. setPreserializedFields passes an empty one to empty the object.
        clearFieldReferences();
        _container.reset();
        PktBuffer backing = _container.getBackingBuffer();
        backing.putFrom(0, buf, 0, buf.length);
        _container.desync(desyncerPolicy);
        _isDirty = false;
        return this;
    }
    // Defaults to the Copy policy.
    public final Child2WithFieldRefs deserializeFromByteArray(final byte[] buf) {
        return deserializeFromByteArray(buf, XbufDesyncPolicy.Copy);
    }
    /**
     * Initialize this object by deserializing the provided ByteBuffer.
     * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
     * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
     */
    public final Child2WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncerPolicy) {
        // Copies buffer.remaining() bytes starting at the buffer's current position.
        clearFieldReferences();
        _container.reset();
        PktBuffer backing = _container.getBackingBuffer();
        backing.putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncerPolicy);
        _isDirty = false;
        return this;
    }
    // Defaults to the Copy policy.
    public final Child2WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    // Copies length bytes from native memory at address plus offset, then desyncs.
    public final Child2WithFieldRefs deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncerPolicy) {
        clearFieldReferences();
        _container.reset();
        PktBuffer target = _container.getBackingBuffer();
        target.putFromNative(0, address, offset, length);
        _container.desync(desyncerPolicy);
        _isDirty = false;
        return this;
    }
    
    // Defaults to the Copy policy.
    public final Child2WithFieldRefs deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Writes the values of the dirty fields back into the backing buffer.
     */
    public final void sync() {
        // with optimization hint bit 1 set the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Nothing changed since the last sync or deserialize, so the buffer already holds the
        // values.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the buffer position where writing begins. Each field's sync returns
        // the bytes it wrote, and pos advances by that amount.
        final int startSyncPos = _container.syncPrepare();
        int pos = startSyncPos;
        // The finally block runs syncDone and clears _isDirty on every exit, including the early
        // return and exceptions.
        try {
            // MAX_VALUE means no index is at or above the boundary, so nothing is written here.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Per-index presence flags; a field without a value writes nothing, and pos stays put.
            final boolean[] isDesynced = _container.getHasValues();
        
            // Index i is written only when i >= _lateSyncBoundary. For example, a boundary of 27
            // skips indexes 0 to 26 and writes StringField through ChildArrayField.
            if (0 >= _lateSyncBoundary) {
                if (isDesynced[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            
            }
            if (1 >= _lateSyncBoundary) {
                // Fields are written in schema index order, the same order desync expects their
                // ids in.
                if (isDesynced[_fldEnumField.index]) {
                    pos += _fldEnumField.sync(buffer, pos);
                }
            
            }
            if (2 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntEnumField.index]) {
                    pos += _fldIntEnumField.sync(buffer, pos);
                }
            
            }
            if (3 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharEnumField.index]) {
                    pos += _fldCharEnumField.sync(buffer, pos);
                }
            
            }
            if (4 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringEnumField.index]) {
                    pos += _fldStringEnumField.sync(buffer, pos);
                }
            
            }
            if (5 >= _lateSyncBoundary) {
                if (isDesynced[_fldBooleanField.index]) {
                    pos += _fldBooleanField.sync(buffer, pos);
                }
            
            }
            if (6 >= _lateSyncBoundary) {
                if (isDesynced[_fldByteField.index]) {
                    pos += _fldByteField.sync(buffer, pos);
                }
            
            }
            if (7 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharField.index]) {
                    pos += _fldCharField.sync(buffer, pos);
                }
            
            }
            if (8 >= _lateSyncBoundary) {
                if (isDesynced[_fldShortField.index]) {
                    pos += _fldShortField.sync(buffer, pos);
                }
            
            }
            if (9 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntField.index]) {
                    pos += _fldIntField.sync(buffer, pos);
                }
            
            }
            if (10 >= _lateSyncBoundary) {
                if (isDesynced[_fldLongField.index]) {
                    pos += _fldLongField.sync(buffer, pos);
                }
            
            }
            if (11 >= _lateSyncBoundary) {
                if (isDesynced[_fldFloatField.index]) {
                    pos += _fldFloatField.sync(buffer, pos);
                }
            
            }
            if (12 >= _lateSyncBoundary) {
                if (isDesynced[_fldDoubleField.index]) {
                    pos += _fldDoubleField.sync(buffer, pos);
                }
            
            }
            // Index 13 is DateField, id 32724, placed by index rather than id.
            if (13 >= _lateSyncBoundary) {
                if (isDesynced[_fldDateField.index]) {
                    pos += _fldDateField.sync(buffer, pos);
                }
            
            }
            if (14 >= _lateSyncBoundary) {
                if (isDesynced[_fldCurrencyField.index]) {
                    pos += _fldCurrencyField.sync(buffer, pos);
                }
            
            }
            if (15 >= _lateSyncBoundary) {
                if (isDesynced[_fldEnumArrayField.index]) {
                    pos += _fldEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (16 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntEnumArrayField.index]) {
                    pos += _fldIntEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (17 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharEnumArrayField.index]) {
                    pos += _fldCharEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (18 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringEnumArrayField.index]) {
                    pos += _fldStringEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (19 >= _lateSyncBoundary) {
                if (isDesynced[_fldBooleanArrayField.index]) {
                    pos += _fldBooleanArrayField.sync(buffer, pos);
                }
            
            }
            if (20 >= _lateSyncBoundary) {
                if (isDesynced[_fldByteArrayField.index]) {
                    pos += _fldByteArrayField.sync(buffer, pos);
                }
            
            }
            if (21 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharArrayField.index]) {
                    pos += _fldCharArrayField.sync(buffer, pos);
                }
            
            }
            if (22 >= _lateSyncBoundary) {
                if (isDesynced[_fldShortArrayField.index]) {
                    pos += _fldShortArrayField.sync(buffer, pos);
                }
            
            }
            if (23 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntArrayField.index]) {
                    pos += _fldIntArrayField.sync(buffer, pos);
                }
            
            }
            if (24 >= _lateSyncBoundary) {
                if (isDesynced[_fldLongArrayField.index]) {
                    pos += _fldLongArrayField.sync(buffer, pos);
                }
            
            }
            if (25 >= _lateSyncBoundary) {
                if (isDesynced[_fldFloatArrayField.index]) {
                    pos += _fldFloatArrayField.sync(buffer, pos);
                }
            
            }
            if (26 >= _lateSyncBoundary) {
                if (isDesynced[_fldDoubleArrayField.index]) {
                    pos += _fldDoubleArrayField.sync(buffer, pos);
                }
            
            }
            // StringField at index 27, written after the numeric array fields.
            if (27 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringField.index]) {
                    pos += _fldStringField.sync(buffer, pos);
                }
            
            }
            if (28 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringArrayField.index]) {
                    pos += _fldStringArrayField.sync(buffer, pos);
                }
            
            }
            if (29 >= _lateSyncBoundary) {
                if (isDesynced[_fldDateArrayField.index]) {
                    pos += _fldDateArrayField.sync(buffer, pos);
                }
            
            }
            if (30 >= _lateSyncBoundary) {
                if (isDesynced[_fldCurrencyArrayField.index]) {
                    pos += _fldCurrencyArrayField.sync(buffer, pos);
                }
            
            }
            // Nested record written through Child3.Field as one length-bounded value.
            if (31 >= _lateSyncBoundary) {
                if (isDesynced[_fldChildField.index]) {
                    pos += _fldChildField.sync(buffer, pos);
                }
            
            }
            // Last slot; pos now marks the end of what this sync wrote.
            if (32 >= _lateSyncBoundary) {
                if (isDesynced[_fldChildArrayField.index]) {
                    pos += _fldChildArrayField.sync(buffer, pos);
                }
            
            }

        } finally {
            // syncDone pairs with syncPrepare even when writing fails midway.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Container callback that parses fields from pos and returns the bytes consumed. frameOnly is
    // passed through to each field's desync.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit makes this return 0 without reading. For example, hints of 1, 2 or 3 all
        // return before parsing.
        if ((_optimizationHints & 1) == 1)
            return 0;
        if ((_optimizationHints & 2) == 2)
            return 0;
        // Reads from pos up to the buffer length. Returning at the limit keeps fieldId from
        // reading past the end.
        final int limit = buffer.getLength();
        int len = 0;
        if ((pos + len) >= limit)
            return len;
        short id;
        // Reads the id at the current position. Each check below runs once, in schema order, so a
        // later id can still be matched, but an earlier or unknown id falls through the remaining
        // checks and the method returns the bytes read so far.
        id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        if (id == 1) {
            // With a mask that lacks bit 1 the field is skipped over; with no mask, or with the
            // bit set, it is loaded. Either way len grows by the bytes the field occupies.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldXRogType.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldEnumField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldIntEnumField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldCharEnumField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldStringEnumField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 24) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldBooleanField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 64) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldByteField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 44) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 128) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldCharField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 28) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 256) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldShortField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 30) {
            // For example, take a buffer holding only IntField. The first id read is 30, every
            // earlier check fails, this one loads it, and if it took 3 bytes the limit check
            // returns 3.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 512) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldIntField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 32) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1024) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldLongField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 34) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2048) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldFloatField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 36) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4096) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldDoubleField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 32724) {
            // Date field id 32724 comes after DoubleField here, matching its index 13.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8192) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldDateField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 46) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16384) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldCurrencyField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32768) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldEnumArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 65536) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldIntEnumArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 131072) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldCharEnumArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 23) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 262144) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldStringEnumArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 25) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 524288) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldBooleanArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 27) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1048576) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldByteArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 45) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2097152) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldCharArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 29) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4194304) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldShortArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 31) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8388608) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldIntArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 33) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16777216) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldLongArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 35) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 33554432) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldFloatArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 37) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 67108864) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldDoubleArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 38) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 134217728) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldStringField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 39) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 268435456) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldStringArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 43) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 536870912) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldDateArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 47) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1073741824) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldCurrencyArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 50) {
            // Long mask literals for bits 31 and 32, matching setFieldInterest.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2147483648L) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldChildField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 51) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4294967296L) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                    : _fldChildArrayField.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        // All 33 checks are done; bytes after the last field are not read here.
        return len;
    }

    // Returns the object to a blank state: children disposed, container reset, presence bits
    // zeroed, and the read-only and dirty flags cleared. The owner count is not touched.
    @Override
    public final Child2WithFieldRefs init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    // Records the owning pool that dispose returns this object to.
    @Override
    public final Child2WithFieldRefs setPool(UtlPool<Child2WithFieldRefs> pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<Child2WithFieldRefs> getPool() {
        return this._pool;
    }

    // Always true for this class.
    public final boolean isReferenceCounted() {
        return true;
    }

    // Increments the owner count. A result of 1 or less with a pool means the object had already
    // been disposed; for example, a count of 0 becomes 1 and it throws. The count stays
    // incremented when it throws.
    public final Child2WithFieldRefs acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    // Current owner count, read without changing it.
    public final int getOwnerCount() {
        return this._ownershipCount.get();
    }

    // Decrements the owner count. At exactly 0 the object goes back to its pool, and below 0 it
    // throws. For example, after create (1) and acquire (2), the second dispose returns it.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Sets the count to 1 for an object just taken from the pool. A previous count other than 0
    // means it was still owned, and it throws with the count already set to 1.
    private final Child2WithFieldRefs undispose() {
        int val = this._ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {_refTracker.onInit(1);}
        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    /**
      * {@inheritDoc}
      */
    @Override
    @SuppressWarnings("unchecked")
    public final Object clone() {
        // Draws a new pooled instance with owner count 1 and copies field by field through the
        // setters. Present scalars are copied and absent ones stay unset.
        Child2WithFieldRefs clonee = create();
        if(hasXRogType()) {
            final short val = getXRogType();
            clonee.setXRogType(val);
        }
        if(hasEnumField()) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val = getEnumField();
            clonee.setEnumField(val);
        }
        if(hasIntEnumField()) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration val = getIntEnumField();
            clonee.setIntEnumField(val);
        }
        if(hasCharEnumField()) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val = getCharEnumField();
            clonee.setCharEnumField(val);
        }
        if(hasStringEnumField()) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val = getStringEnumField();
            clonee.setStringEnumField(val);
        }
        if(hasBooleanField()) {
            final boolean val = getBooleanField();
            clonee.setBooleanField(val);
        }
        if(hasByteField()) {
            final byte val = getByteField();
            clonee.setByteField(val);
        }
        if(hasCharField()) {
            final char val = getCharField();
            clonee.setCharField(val);
        }
        if(hasShortField()) {
            final short val = getShortField();
            clonee.setShortField(val);
        }
        if(hasIntField()) {
            final int val = getIntField();
            clonee.setIntField(val);
        }
        if(hasLongField()) {
            final long val = getLongField();
            clonee.setLongField(val);
        }
        if(hasFloatField()) {
            final float val = getFloatField();
            clonee.setFloatField(val);
        }
        if(hasDoubleField()) {
            final double val = getDoubleField();
            clonee.setDoubleField(val);
        }
        if(hasDateField()) {
            final java.util.Date val = getDateField();
            clonee.setDateField(val);
        }
        if(hasCurrencyField()) {
            final java.util.Currency val = getCurrencyField();
            clonee.setCurrencyField(val);
        }
        // Enum arrays are copied element by element into new arrays; the constants themselves are
        // shared.
        final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if(cloner_enumArrayField != null) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[cloner_enumArrayField.length];
            for(int i=0; i< cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
            // A null source still goes through the setter, which does nothing on the clonee's
            // empty list.
            clonee.setEnumArrayField(null);
        }

        final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if(cloner_intEnumArrayField != null) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[cloner_intEnumArrayField.length];
            for(int i=0; i< cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else {
            clonee.setIntEnumArrayField(null);
        }

        final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if(cloner_charEnumArrayField != null) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[cloner_charEnumArrayField.length];
            for(int i=0; i< cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else {
            clonee.setCharEnumArrayField(null);
        }

        final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if(cloner_stringEnumArrayField != null) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i=0; i< cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else {
            clonee.setStringEnumArrayField(null);
        }

        // Primitive arrays are copied with clone(), so the clonee does not share them.
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if(cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = getByteArrayField();
        if(cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        final char[] cloner_charArrayField = getCharArrayField();
        if(cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        final short[] cloner_shortArrayField = getShortArrayField();
        if(cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = getIntArrayField();
        if(cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = getLongArrayField();
        if(cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = getFloatArrayField();
        if(cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if(cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        // StringField is copied only when present, leaving it unset otherwise.
        if(hasStringField()) {
            final java.lang.String val = getStringField();
            clonee.setStringField(val);
        }
        final java.lang.String[] cloner_stringArrayField = getStringArrayField();
        if(cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        // clone() on Date[] copies the references, so both objects share the Date instances.
        final java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if(cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if(cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        // The child is cloned and handed to setChildField, which stores that clone's reference
        // without acquiring it, so the clonee owns it.
        final com.prilavia.adm.test.unit.deprecation.xbuf.Child3 cloner_childField = getChildField();
        if(cloner_childField != null) {
            clonee.setChildField((com.prilavia.adm.test.unit.deprecation.xbuf.Child3)cloner_childField.clone());
        }
        else {
            clonee.setChildField(null);
        }

        final com.prilavia.adm.test.unit.deprecation.xbuf.Child3[] cloner_childArrayField = getChildArrayField();
        if(cloner_childArrayField != null) {
            final com.prilavia.adm.test.unit.deprecation.xbuf.Child3[] clonee_childArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.Child3[cloner_childArrayField.length];
            for(int i=0; i< cloner_childArrayField.length; i++) {
                // Each element is cloned separately, and setChildArrayField takes ownership of the
                // clones.
                clonee_childArrayField[i] = (com.prilavia.adm.test.unit.deprecation.xbuf.Child3)cloner_childArrayField[i].clone();
            }
            clonee.setChildArrayField(clonee_childArrayField);
        }
        else {
            clonee.setChildArrayField(null);
        }

        return clonee;
    }
    // Byte-level copy through the synced backing buffer, unlike clone's field-by-field path.
    public final Child2WithFieldRefs copy() {
        final Child2WithFieldRefs copy = create();
        copyInto(copy);
        return copy;
    }
    public final void copyInto(final Child2WithFieldRefs copy) {
        // A read-only target is refused before anything is synced or copied.
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // Syncs this object first so the copy sees current values. The target is then reset by
        // deserializeFromIOElasticBuffer, which disposes its own children.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }
    /**
      * {@inheritDoc}
      */
    @Override
    public final boolean isValid() {
        // Only the nested child is checked; no field of this class has its own rule.
        if(hasChildField() && !getChildField().isValid()) return false;
        return true;
    }
    /**
      * {@inheritDoc}
      */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // A null list throws IllegalStateException.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        // For example, errorPrefix "order." gives "order.childField." and null gives
        // "childField.".
        if(hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    }
    /**
      * @see java.lang.Object#toString()
      */
     @Override
    public final String toString() {
        // A new formatter on each call, set to GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts entries so that only the first one has no leading comma.
        int c = 0;
        // Scalar fields are printed only when present.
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
        if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are always printed, and Arrays.toString shows null for unset ones. For
        // example, with only IntField=5 set the output begins {IntField=5,EnumArrayField=null.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        // The child prints through its own toString when present.
        if(hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        // The child list always prints, showing null when unset.
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
