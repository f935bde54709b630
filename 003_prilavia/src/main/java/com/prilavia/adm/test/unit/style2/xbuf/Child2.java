/*
 * Defines a pooled, reference-counted message entity whose 34 fields are stored in an xbuf field
 * container over a packet buffer. Setters write into per-field objects taken from the schema and
 * set a dirty flag. sync writes pending values into the backing buffer, and every serialize method
 * calls it first. Deserialize methods dispose held children, reset the container, copy bytes in
 * and desync them field by field in schema index order, skipping fields outside a class-wide
 * interest mask when one exists. create draws instances from a shared pool, and dispose returns
 * them when the owner count reaches zero; Child3 children follow the same acquire and dispose
 * rules.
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
import java.util.Currency;
import java.util.Date;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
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
import java.text.SimpleDateFormat;


@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    // Initial backing-buffer size, read once per class from the heuristics property
    // initialbackingbuffersize, with 256 when that property is not configured. Both the
    // no-argument constructor and the pool Factory pass this value to the one-argument
    // constructor, which hands it to PktBuffer.create for the container.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);

    // Shared zero-length array. Because it has no slots it cannot be written through, so one
    // instance can serve every caller that needs an empty Child2 array.
    public static final Child2[] EMPTY_ARRAY = new Child2[0];

    // Pool factory for the shared entity pool. createItem ignores its object argument and always
    // builds a fresh instance with the class-wide initial buffer size. The new instance's owner
    // count stays at 0 until create() calls undispose on it.
    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object object)
        {
            // The one-argument constructor sets _objectInstantiated, so once the pool creates its
            // first item, setFieldInterest and optimizeFor throw.
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }

    // Converts between the wire integer and Enumeration for the single enum field. Zero is the
    // unset marker: canAdaptFrom accepts it, adaptFrom maps it to null and adaptTo maps null back
    // to 0. A nonzero code that Enumeration does not define makes canAdaptFrom return false, and
    // adaptFrom returns null for it instead of throwing.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>()
    {
        public final boolean canAdaptFrom(int from)
        {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from)
        {
            // Two checks in one expression. For example, 0 gives null, a defined code gives its
            // constant, and an undefined code such as one Enumeration.hasValue rejects gives null
            // as well.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to)
        {
            // Null is written as 0, which keeps the round trip symmetric with adaptFrom: null
            // becomes 0 on the way out and becomes null again on the way in.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size)
        {
            // Size zero returns the shared empty constant and allocates nothing. For example,
            // newArray(0) is Enumeration.EMPTY_ARRAY, while newArray(3) is a fresh array of three
            // nulls.
            if (size == 0)
                return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Same zero-means-null mapping as the Enumeration adapter, applied to IntEnumeration codes.
    // createSchema passes this instance to the IntEnumField definition.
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

    // Same zero-means-null mapping, applied to CharEnumeration codes. It is used for the single
    // CharEnumField.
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

    // Same zero-means-null mapping, applied to StringEnumeration codes. The wire value is still
    // the integer val, not a string.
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

    // Separate adapter instance for the Enumeration list field, with the same rules as
    // _adpEnumField. Both createSchema and createEnumArrayFieldFieldBuffer pass it in, so list
    // elements decode with the same zero-means-null rule as the scalar.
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

    // List-field adapter for IntEnumeration. It is shared by createSchema and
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

    // List-field adapter for CharEnumeration. It is shared by createSchema and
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
            if (size == 0)
                return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };

    // List-field adapter for StringEnumeration. It is shared by createSchema and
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
            if (size == 0)
                return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // Schema field type that lets another entity embed a Child2 as a COMPOUND value. Its length is
    // this entity's container serialized length. Serialization copies this entity's synced backing
    // buffer, and deserialization draws a fresh pooled instance and loads the bytes into it.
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
            // A null value contributes zero bytes. This matches serialize below, which also writes
            // nothing for null.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2 val)
        {
            // Delegates to serializeToPacketBuffer, which syncs pending changes before copying the
            // container bytes and returns the count written.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Child2 deserialize(PktBuffer buffer, int offset, int length)
        {
            // The new value comes from the pool with an owner count of 1. Whoever ends up holding
            // it through this field is responsible for that reference.
            final Child2 val = Child2.create();
            // Copies length bytes starting at offset into the new instance's own backing buffer
            // under the Copy desync policy.
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child2 val)
        {
            return val.toString();
        }
    }

    // List counterpart of Field. Each element is encoded by a Field built with the same id and
    // name, and createTypeArray supplies correctly typed Child2 arrays when the list base class
    // needs one.
    public static final class ListField extends XbufListField<Child2>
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
        protected final Child2[] createTypeArray(int size)
        {
            // A plain typed array; unlike the enum adapters there is no shared constant for size
            // zero.
            return new Child2[size];
        }
    }

    // Notification receiver passed only by getChildArrayFieldIterator. When the list reports that
    // an iterated Child3 was desynced (wasDesyncd true), that element is disposed through this
    // callback. Elements reported with wasDesyncd false keep their owner count.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>()
    {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd)
        {
            if (wasDesyncd)
                value.dispose();
        }
    };

    // Holds the backing packet buffer and the per-field has-value array. Every serialize,
    // deserialize, sync and reset path goes through this object, and this entity is registered as
    // its desyncer.
    private XbufFieldContainer _container;
    // Lowest schema index that sync writes itself. Integer.MAX_VALUE means sync writes no fields
    // after syncPrepare. The value is read once from the container in the constructor.
    private int _lateSyncBoundary;
    // Typed views onto this instance's schema fields, resolved once in the constructor. Every
    // getter, setter and clear method goes through them, and sync and desync call their sync and
    // desync methods directly.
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
    // Float, double and currency scalars use fixed-type field classes rather than the
    // variable-length ones used for the integer kinds.
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    // Enum lists use the list adapters defined above, so each element is stored as its integer
    // code.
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
    // Child3's own field types, so the child entity's bytes nest inside this container.
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    // Built per instance by createSchema. Instance field initializers run before the constructor
    // body, so the field lookups there always find a populated schema, and each instance owns its
    // own field objects.
    private final XbufSchema _schema = createSchema();

    // One bit per schema index, with bit i equal to 1L << i. syncFieldBitmask fills it and
    // desyncFieldBitmask reads it, and Jackson reads and writes it under the name _xFieldBitmask_.
    // A single long suffices because the schema has 34 fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask built by setFieldInterest, using the same bit layout as
    // _fieldBitmask. While it is null, desync decodes every field. The constructor hands whatever
    // value is current to the schema.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw
    // IllegalStateException. Volatile so a constructor running on one thread is seen by a thread
    // that tries to configure the class.
    private static volatile boolean _objectInstantiated = false;
    // Set by each mutator and by the clear methods. Cleared by sync's finally block, by the
    // deserialize methods and by init. sync returns at once while it is false, unless hint bit 1
    // is set.
    private boolean _isDirty;
    // Class-wide hint bits, seeded from heuristics. Bit 1 makes sync delegate entirely to the
    // container and makes desync return 0. Bit 2 also makes desync return 0 without reading.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    // Class-wide policy stored by setDesyncPolicy and returned by getDesyncPolicy.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2.class);
    // Single factory instance handed to the pool below.
    private static final Factory _factory = new Factory();
    // Threaded pool shared by all instances, with parameters adjusted by heuristics. create()
    // draws from it, and dispose() puts an instance back when its owner count falls to zero.
    private static final UtlPool<Child2> _entityPool = UtlPool.create("xbuf.entity", "Child2XbufEntity.1.3", _factory, XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create().setThreaded(true)));
    // Non-null only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report counts to it, but only while global type tracking is also on.
    private final UtlReferenceTracker _refTracker;
    // Owner count. It is 0 for a newly constructed or fully disposed instance and 1 right after
    // create(). acquire raises it by one and dispose lowers it by one.
    private final AtomicInteger _ownershipCount;
    // Set by the pool through setPool. While it is null, acquire and dispose never throw and never
    // hand the instance anywhere, which is the case for instances built with new.
    private UtlPool<Child2> _pool;
    // Set by setAsReadOnly and cleared by init. While it is true, setters, add and lend methods
    // throw IllegalStateException, but the clear methods do not check it.
    private boolean readOnly;
    // Maps field id to schema index and is filled in the static block. It is a Colt map with
    // initial capacity 34, minimum load factor 0 and maximum load factor 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
    // Maps field name to schema index and is filled alongside fieldMapById. Both maps are passed
    // to XbufSchema.create, so names and ids must agree with the fields array there.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);
    // Scratch object passed to every XbufField.fieldId and skip call in desync. There is one per
    // instance and it is reused for each field read.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // maps each field's id and name to its index
    static
    {
        // Index order here must match the fields array in createSchema and the bit positions used
        // in setFieldInterest and the bitmask methods. For example, id 32736 maps to index 9,
        // which is fields[9] IntField and bit 512, that is 1L << 9.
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
        // Ids do not fall evenly with index. DateField takes 32725 at index 13, and the list
        // fields from index 15 use odd ids running from 32751 down to 32729. Lookups must
        // therefore go through these maps rather than arithmetic on the id.
        fieldMapById.put(32725, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32723, 14);
        fieldMapByName.put("CurrencyField", 14);
        // Each list field's id is one below its scalar counterpart; for example, EnumField is
        // 32752 and EnumArrayField is 32751.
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
        // Takes an instance from the shared pool and sets its owner count to 1 through undispose.
        // The caller owns that reference and must dispose it. undispose throws if the pool hands
        // back an instance whose count was not zero.
        return _entityPool.get(null).undispose();
    }

    // Unlike the deserialize methods, this writes the bytes straight into the pooled instance's
    // backing buffer at offset 0. It does not call clearFieldReferences or reset the container
    // first, and then desyncs with the given policy. The returned instance carries one owner for
    // the caller.
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        final Child2 entity = create();
        // Copies the whole array. A zero-length array copies nothing, and the desync call still
        // runs.
        entity._container.getBackingBuffer().putFrom(0,serializedContainer,0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Public constructors bypass the pool: the instance starts with owner count 0 and no pool, so
    // acquire and dispose on it only move the counter.
    public Child2()
    {
        this(initialBackingBufferSize);
    }

    // Builds an unpooled instance; the pool Factory also calls this for pooled ones. It fetches
    // the typed field objects by name from this instance's schema. It then creates the container
    // over a new packet buffer of the given initial size, registers this object as desyncer and
    // passes the schema with the class-wide interest mask applied.
    public Child2(int initialBackingBufferSize)
    {
        // The schema's generic field type is narrowed to the concrete field class.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Enum fields are fetched through typed lookups that take the enum class, instead of a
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
        // One long covers all 34 schema indices; see _fieldBitmask.
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw for the whole class.
        _objectInstantiated = true;
        // Per-instance scratch for desync, so each instance reads field headers with its own
        // object.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // A tracker is created only when tracking is enabled for this class; otherwise the field
        // is null and the count hooks are skipped.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0; create() then raises it to 1 through undispose, while direct construction
        // leaves it at 0.
        _ownershipCount = new AtomicInteger(0);
        // The interest mask is captured here, which is why setFieldInterest must run before the
        // first instance exists. A null mask is passed through unchanged when setFieldInterest
        // never ran.
        _container = XbufFieldContainer
            .create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Must follow container creation, because the boundary is read from the container. sync
        // compares every field index against it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Copy is the default policy for this overload, as it is for the deserialize overloads.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates an instance of this class to wrap an existing serialized container in the
     * desync policy provided.
     *
     * @param serializedContainer
     *            The serialized container to be wrapped as an Child2.
     * @param desyncPolicy
     *            The desync policy to use.
     * @return
     *            Instance of this class wrapping the serialized container.
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates an instance of this class to wrap an existing serialized container
     * using the Copy desync policy.
     *
     * @param serializedContainer
     *            The serialized container to be wrapped as an Child2.
     * @return
     *            Instance of this class wrapping the serialized container.
     */
    public static Child2 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Set the desync policy for this class to apply going forward.
     *
     * @param val
     *            The desync policy to apply.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Only stores the class-wide value; it does not reach into instances that already exist.
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy for this class.
     *
     * @return
     *            The current desync policy for this class.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        // Returns the class-wide value last stored by setDesyncPolicy, or the heuristics default.
        return _desyncPolicy;
    }

    /**
     * Sets field interest for this class. Field interest allows a developer to
     * configure only those fields that are of concern. The interest must be set
     * before the first instance of this class is instantiated, otherwise an
     * exception is thrown.
     *
     * @param fieldIds
     *            The collection of field ids in which the developer has interest.
     *
     * @throws IllegalStateException
     *             if an instance of this class has already been instantiated.
     */
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        // Every constructor sets _objectInstantiated, including the ones the pool Factory runs, so
        // this must run before any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated"
            );
        }
        // A fresh mask replaces any earlier one, so repeated calls do not accumulate bits. An
        // empty list still yields a mask with bit 0 only, so desync then skips every other field.
        _fieldInterestBitmask = new long[1];
        // Bit 0, the XRogType field, is always set whatever the list contains.
        _fieldInterestBitmask[0] |= 1L;
        // Each test maps a field id to bit 1L << schemaIndex. For example, a list holding 32752
        // and 32736 yields 1 | 2 | 512 = 515, so desync decodes XRogType, EnumField and IntField
        // and skips the rest.
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 512L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 2048L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 4096L;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 8192L;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 16384L;
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 32768L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 65536L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 131072L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 262144L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 524288L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 1048576L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 2097152L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 4194304L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 8388608L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 16777216L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 33554432L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 67108864L;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 134217728L;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 268435456L;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 536870912L;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 1073741824L;
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 2147483648L;
        }
        // Interest in either child field forwards the whole id list to Child3.setFieldInterest. If
        // both child ids are present, the list is forwarded twice.
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 4294967296L;
            Child3.setFieldInterest(fieldIds);
        }
        // Bit 33 is the highest used, still inside the single long.
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 8589934592L;
            Child3.setFieldInterest(fieldIds);
        }
    }

    // Releases this entity's hold on each child before the container is reset. It disposes the
    // single child and every non-null element of the child list. The field values themselves are
    // left in place; each caller resets the container next.
    private final void clearFieldReferences() {
        // getChildField is called twice, once for the test and once for the dispose.
        if (getChildField() != null) {
            getChildField().dispose();
        }
        {
            // Internal walks over the child list call getValueIterator(true), whereas
            // getChildArrayFieldIterator calls it with false plus the disposing receiver.
            final XIterator<Child3>
                _usrChildArrayFieldIt =
                _fldChildArrayField.getValueIterator(
                    true
                );
            if (_usrChildArrayFieldIt != null) {
                while (_usrChildArrayFieldIt.hasNext()) {
                    final Child3
                        v =
                        _usrChildArrayFieldIt.next();
                    // Null list slots are skipped.
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
    }

    /**
     * Resets the value of all fields in this class and clears any
     * hasValue flags. Child objects held in the childField and
     * childArrayField fields have their content cleared as well.
     */
    public final void clearContent() {
        // Unlike the setters, the clear methods do not check readOnly, so this runs on a read-only
        // instance as well. Each clear call also marks the entity dirty.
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
        // The child's content is cleared before clearChildField disposes it. Any other owner still
        // holding that Child3 therefore sees it emptied.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        // Disposes the child, then clears the field value.
        clearChildField();
        {
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                _fldChildArrayField.getValueIterator(
                    true
                );
            // Same order for the list: each element is emptied first, then clearChildArrayField
            // disposes every element and clears the list.
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
            // Runs after the loop, so every element is already emptied when its ownership is
            // released.
            clearChildArrayField();
        }
    }

    // Copies has-value state into _fieldBitmask for the bits this method covers. These are
    // XRogType (bit 0), the ten primitive, date and currency scalars (bits 5 to 14), StringField
    // (bit 27) and PooledStringField (bit 29). Enum, list and child fields get no bit here. The
    // method then recurses into the children.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            // Each branch both sets and clears its bit, so the covered bits always match current
            // state. For example, with only IntField set, bit 512 is the only covered bit left on,
            // whatever was there before.
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        // Bits 27 and 29 are the schema indices of StringField and PooledStringField.
        if (hasStringField()) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 536870912L;
        } else {
            _fieldBitmask[0] &= ~536870912L;
        }
        // Recursion reaches the single child and every non-null list element, so one call updates
        // the whole tree.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        {
            // recurse into children
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                _fldChildArrayField.getValueIterator(
                    true
                );
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    // Inverse of syncFieldBitmask over the same bits. A covered field whose bit is zero is
    // cleared. A one bit on an unset field does not create a value, and a set field with its bit
    // on is left alone. The method then recurses into the children.
    public final void desyncFieldBitmask() {
        // For example, a mask of 512 clears XRogType and every covered scalar except IntField.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 4096L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 8192L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 16384L) == 0) {
            clearCurrencyField();
        }
        // Bit 27 is StringField; clearing it this way marks the entity dirty like any clear call.
        if ((_fieldBitmask[0] & 134217728L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 536870912L) == 0) {
            clearPooledStringField();
        }
        // Children apply their own masks, so each Child3 keeps or clears its own fields
        // independently.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        {
            // recurse into children
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                _fldChildArrayField.getValueIterator(
                    true
                );
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    /**
     * Gets the backing buffer for this object.
     *
     * @return
     *            The backing buffer for this object.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // copyInto and every serialize method call sync before reading this buffer.
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this class. This needs to be set
     * before any instance of this class has been instantiated, otherwise
     * an exception is thrown.
     *
     * @param val
     *            The optimization hint bit flags to set for this class.
     * @throws IllegalStateException
     *             if an instance of this class has already been instantiated.
     */
    public final static void optimizeFor(int val) {
        // _objectInstantiated is set by every constructor, pooled or not.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated"
            );
        }
        // Replaces all hint bits at once. sync tests bit 1, and desync tests bits 1 and 2.
        _optimizationHints = val;
    }

    /**
     * Sets flag that says that this instance should be now treated as read only.
     * Modifications to the class are no longer allowed. The child objects held
     * in the childField and childArrayField fields are also set to read only.
     */
    public final void setAsReadOnly() {
        // The flag is set on this node first, then on the current child and on each non-null list
        // element.
        readOnly = true;
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        {
            // Uses the internal iterator, so no disposal receiver is involved.
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                _fldChildArrayField.getValueIterator(
                    true
                );
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    /**
     * Gets flag that says whether this instance is readonly or not.
     *
     * @return
     *          true if this instance is readonly.  False otherwise.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Deserializes preserialized fields from the buffer provided. An empty
     * buffer deserializes an empty byte array.
     *
     * @param buffer The serialized fields to decode from.
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        // Reads exactly getLength() bytes of the packet through a ByteBuffer borrowed from its
        // IOBuffer.
        final int length = buffer.getLength();
        // A zero or negative length takes the empty-array branch instead of borrowing the buffer.
        if (length > 0) {
            final IOBuffer
                iobuf =
                buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally, so the borrow ends
            // even if deserialization throws.
            final ByteBuffer
                bytebuf =
                iobuf.takeBuffer();

            // make sure deserialized fields are not desynced
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            // The previous container policy is saved here and restored in the outer finally, so
            // FrameContainer applies only for this one load.
            try {
                // The policy is switched before the limit is set, so both the success and failure
                // paths restore it.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to length makes deserializeFromByteBuffer, which copies remaining()
                    // bytes, stop at the packet's end. For example, with position 0 and length 40,
                    // exactly 40 bytes are copied.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // Released before the policy is restored, because the finally blocks unwind
                    // from the inside out.
                    iobuf.releaseBuffer();
                }
            } finally {
                // Restores whatever policy was active before the call, even after an exception.
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // make sure deserialized fields are not desynced
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            // The same save and restore wraps the empty case.
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty source still runs the full deserialize path, so children are disposed,
                // the container is reset and the entity ends clean.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * The field id for the Short xRogType field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getXRogTypeFieldId() {
        // Matches index 0 in fieldMapById and createSchema.
        return 1;
    }

    /**
     * Sets the value of the Short field xRogType.
     *
     * @param val
     *            The value to set.
     */
    @JsonProperty("xRogType")
    public void setXRogType(short val) {
        // Same guard as every mutator: a read-only node throws before anything changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The value is stored in the field object; the bytes in the backing buffer catch up at the
        // next sync.
        _fldXRogType.setValue(val);
        // Tells sync that the buffer needs writing.
        _isDirty = true;
    }

    /**
     * Gets the value of the Short field xRogType.
     *
     * @return
     *            The value of the field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getXRogType() {
        // Returns the stored value even when the field is unset; hasXRogType tells the two apart.
        // JSON always includes this value.
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value of the xRogType field from
     * the scalar field provided.
     *
     * @param val
     *            The xRogType field to set this field's value from.
     */
    @JsonIgnore
    public void setXRogTypeFrom(XbufVariableShortField val) {
        // Read-only is checked before null, so a read-only node throws IllegalStateException even
        // for a null argument.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another field object of the same type; a null argument is rejected above
        // rather than treated as a clear.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xRogType scalar field for this instance.
     *
     * @return
     *            The Xbuf xRogType field.
     */
    @JsonIgnore
    public XbufVariableShortField getXRogTypeField() {
        // Returns the live field object held by this instance's schema, not a copy.
        return _fldXRogType;
    }

    /**
     * Returns whether the xRogType field of this instance has a value.
     *
     * @return
     *            true if the field has a value, false otherwise.
     */
    public boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the xRogType field of this instance.  The
     * value of this field is reset back to its default
     * and the "has value" flag associated with the field
     * is cleared.
     */
    public void clearXRogType() {
        // Marks the entity dirty even when the field was already unset.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * The field id for the Enumeration enumField field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getEnumFieldFieldId() {
        // Matches index 1 in fieldMapById.
        return 32752;
    }

    /**
     * Sets the value of the Enumeration field enumField. A null value
     * clears the field.
     *
     * @param val
     *            The enumeration value to set.
     */
    @Override
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field rather than storing the zero code, so hasEnumField becomes false.
        if (val != null) {
            // The adapter turns the constant into its val code for storage.
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the enumField field from
     * the enumeration field provided.
     *
     * @param val
     *            The enumField field to set this field's value from.
     */
    @JsonIgnore
    public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Read-only and null are checked first, in that order.
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the enumField scalar field for this instance.
     *
     * @return
     *            The Xbuf enumField field.
     */
    @JsonIgnore
    public XbufVariableEnumField<Enumeration> getEnumFieldField() {
        // Live field object; changes made through it do not set _isDirty.
        return _fldEnumField;
    }

    /**
     * Set the value of the Enumeration field enumField fluently.
     *
     * @param val
     *            The value to set.
     * @return
     *           This instance for method chaining.
     */
    @JsonIgnore
    public Child2 enumField(Enumeration val) {
        // Fluent form with the same checks and effects as setEnumField, returning this for
        // chaining.
        setEnumField(val);
        return this;
    }

    /**
     * Gets the value of the Enumeration field enumField. If the value is not
     * set, null is returned.
     *
     * @return
     *            The value of the field.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        // Checks hasValue first, so an unset field reads as null, which the NON_NULL inclusion
        // then drops from JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Gets the value of the Enumeration field enumField. An exception
     * is thrown if the field has not been set to a value.
     *
     * @return
     *            The value of the field.
     *
     * @throws ERogFieldNotSetException The field value has not been set.
     */
    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        // Unlike getEnumField, this method tells an unset field apart by throwing instead of
        // returning null.
        if (hasEnumField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Only reached when a value is set, so the result is non-null unless the adapter maps the
        // stored code to null.
        return getEnumField();
    }

    /**
     * Gets the value of the Enumeration field enumField. If it has not been set
     * this returns the default value specified.
     *
     * @param defaultIfNotSet
     *            The default value to return if the field is not set.
     * @return
     *            The value of the field or the default value specified if
     *            it has not been set.
     */
    @Override
    @JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset; a set value wins even if it equals
        // the default.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Returns whether the enumField field of this instance has a value.
     *
     * @return
     *            true if the field has a value, false otherwise.
     */
    @Override
    public boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the enumField field of this instance.  The
     * value of this field is reset back to its default
     * and the "has value" flag associated with the field
     * is cleared.
     */
    @Override
    public void clearEnumField() {
        // Resets the value and the has-value flag, then marks the entity dirty.
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * The field id for the IntEnumeration intEnumField field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getIntEnumFieldFieldId() {
        return 32750;
    }

    /**
     * Sets the value of the IntEnumeration field intEnumField. A null value
     * clears the field.
     *
     * @param val
     *            The enumeration value to set.
     */
    @Override
    @JsonProperty("intEnumField")
    public void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Stored through _adpIntEnumField, which writes val.val as the code.
            _fldIntEnumField.setValue(val);
        } else {
            // Null clears rather than storing 0, matching the adapter's zero-means-null rule.
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the intEnumField field from
     * the enumeration field provided.
     *
     * @param val
     *            The intEnumField field to set this field's value from.
     */
    @JsonIgnore
    public void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the intEnumField scalar field for this instance.
     *
     * @return
     *            The Xbuf intEnumField field.
     */
    @JsonIgnore
    public XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * Set the value of the IntEnumeration field intEnumField fluently.
     *
     * @param val
     *            The value to set.
     * @return
     *           This instance for method chaining.
     */
    @JsonIgnore
    public Child2 intEnumField(IntEnumeration val) {
        // Fluent form of setIntEnumField.
        setIntEnumField(val);
        return this;
    }

    /**
     * Gets the value of the IntEnumeration field intEnumField. If the value is not
     * set, null is returned.
     *
     * @return
     *            The value of the field.
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public IntEnumeration getIntEnumField() {
        // An unset field reads as null and is omitted from JSON.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    /**
     * Gets the value of the IntEnumeration field intEnumField. An exception
     * is thrown if the field has not been set to a value.
     *
     * @return
     *            The value of the field.
     *
     * @throws ERogFieldNotSetException The field value has not been set.
     */
    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when the field is unset.
        if (hasIntEnumField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    /**
     * Gets the value of the IntEnumeration field intEnumField. If it has not been set
     * this returns the default value specified.
     *
     * @param defaultIfNotSet
     *            The default value to return if the field is not set.
     * @return
     *            The value of the field or the default value specified if
     *            it has not been set.
     */
    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        // Returns the default only when the field is unset.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Returns whether the intEnumField field of this instance has a value.
     *
     * @return
     *            true if the field has a value, false otherwise.
     */
    @Override
    public boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the intEnumField field of this instance.  The
     * value of this field is reset back to its default
     * and the "has value" flag associated with the field
     * is cleared.
     */
    @Override
    public void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * The field id for the CharEnumeration charEnumField field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getCharEnumFieldFieldId() {
        return 32748;
    }

    /**
     * Sets the value of the CharEnumeration field charEnumField. A null value
     * clears the field.
     *
     * @param val
     *            The enumeration value to set.
     */
    @Override
    @JsonProperty("charEnumField")
    public void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Stored through _adpCharEnumField as its integer code.
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the charEnumField field from
     * the enumeration field provided.
     *
     * @param val
     *            The charEnumField field to set this field's value from.
     */
    @JsonIgnore
    public void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the charEnumField scalar field for this instance.
     *
     * @return
     *            The Xbuf charEnumField field.
     */
    @JsonIgnore
    public XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * Set the value of the CharEnumeration field charEnumField fluently.
     *
     * @param val
     *            The value to set.
     * @return
     *           This instance for method chaining.
     */
    @JsonIgnore
    public Child2 charEnumField(CharEnumeration val) {
        // Fluent form of setCharEnumField.
        setCharEnumField(val);
        return this;
    }

    /**
     * Gets the value of the CharEnumeration field charEnumField. If the value is not
     * set, null is returned.
     *
     * @return
     *            The value of the field.
     */
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public CharEnumeration getCharEnumField() {
        // An unset field reads as null.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }



   // Enum Fields ------------------

   @Override
   @JsonIgnore
   public CharEnumeration getCharEnumFieldOrThrow() {
      // Throws for an unset field instead of returning null.
      if (!hasCharEnumField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getCharEnumField();
   }
   
   @Override
   @JsonIgnore
   public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
      // The default is returned only when the field is unset.
      return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasCharEnumField() {
      // Reads the field's has-value flag.
      return _fldCharEnumField.hasValue();
   }
   
   @Override
   public void clearCharEnumField() {
      // Marks the entity dirty even when the field was already unset.
      _fldCharEnumField.clearValue();
      _isDirty = true;
   }
   
   // Matches index 4 in fieldMapById.
   public static final int getStringEnumFieldFieldId() {
      return 32746;
   }
   
   @Override
   @JsonProperty(value="stringEnumField")
   public void setStringEnumField(StringEnumeration val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Null clears the field; any other value is stored as the string enum's integer code through
      // its adapter.
      if (val != null)
         _fldStringEnumField.setValue(val);
      else
         _fldStringEnumField.clearValue();
      _isDirty = true;
   }
   
   @JsonIgnore
   public void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Null is checked only after the read-only test, so a read-only node reports read-only
      // first.
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
             
      // Copies from another enum field of the same type and marks the entity dirty.
      _fldStringEnumField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
      // Live field object; changes made through it bypass the dirty flag.
      return _fldStringEnumField;
   }
   
   @JsonIgnore
   public Child2 stringEnumField(StringEnumeration val) {
      // Fluent form of setStringEnumField.
      setStringEnumField(val);
      return this;
   }
   
   @Override
   @JsonProperty(value="stringEnumField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public StringEnumeration getStringEnumField() {
      // An unset field reads as null and is left out of JSON.
      return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
   }
   
   @Override
   @JsonIgnore
   public StringEnumeration getStringEnumFieldOrThrow() {
      // Throws ERogFieldNotSetException when the field is unset.
      if (!hasStringEnumField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getStringEnumField();
   }
   
   @Override
   @JsonIgnore
   public StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasStringEnumField() {
      return _fldStringEnumField.hasValue();
   }
   
   @Override
   public void clearStringEnumField() {
      // Clears the value and marks the entity dirty.
      _fldStringEnumField.clearValue();
      _isDirty = true;
   }
   

   // Primitive Fields ------------------

   public static final int getBooleanFieldFieldId() {
      // Matches index 5 and bit 32 in the bitmasks.
      return 32744;
   }
   
   @Override
   @JsonProperty(value="booleanField")
   public void setBooleanField(boolean val) {
         // Read-only nodes throw before the value changes.
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // A primitive has no null case, so unlike the object setters this never clears the field;
         // clearBooleanField is the only way to unset it.
         _fldBooleanField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 booleanField(boolean val) {
         // Fluent form of setBooleanField.
         setBooleanField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="booleanField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public boolean getBooleanField() {
      // Returns the stored value with no has-value check, so an unset field reads as the field's
      // default. JSON always includes the value, and bit 32 of _fieldBitmask records whether it
      // was set.
      return _fldBooleanField.getValue();
   }
   
   
   @JsonIgnore
   public void setBooleanFieldFrom(XbufVariableBooleanField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // The read-only test runs before the null test.
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      // Copies from another boolean field.
      _fldBooleanField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableBooleanField getBooleanFieldField() {
      // Live field object held by the schema.
      return _fldBooleanField;
   }
   
   
   
   @Override
   @JsonIgnore
   public boolean getBooleanFieldOrThrow() {
      // Use this method or getBooleanField(boolean) when an unset field must not read as the
      // default.
      if (!hasBooleanField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getBooleanField();
   }
   
   @Override
   @JsonIgnore
   public boolean getBooleanField(boolean defaultIfNotSet) {
      // The default is returned only when the field is unset, so a set false is returned as false.
      return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasBooleanField() {
      // Reads the field's has-value flag.
      return _fldBooleanField.hasValue();
   }
   
   @Override
   public void clearBooleanField() {
      // Clears the value and marks the entity dirty.
      _fldBooleanField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getByteFieldFieldId() {
      return 32742;
   }
   
   @Override
   @JsonProperty(value="byteField")
   public void setByteField(byte val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // Any byte value, including 0, is stored; nothing here maps 0 to unset.
         _fldByteField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 byteField(byte val) {
         setByteField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="byteField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public byte getByteField() {
      // An unset byte field and one set to the stored default look the same here; hasByteField or
      // getByteFieldOrThrow separates them.
      return _fldByteField.getValue();
   }
   
   
   @JsonIgnore
   public void setByteFieldFrom(XbufVariableByteField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Read-only is tested before null.
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldByteField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableByteField getByteFieldField() {
      return _fldByteField;
   }
   
   
   
   @Override
   @JsonIgnore
   public byte getByteFieldOrThrow() {
      // Throws ERogFieldNotSetException when the field is unset.
      if (!hasByteField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getByteField();
   }
   
   @Override
   @JsonIgnore
   public byte getByteField(byte defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasByteField() ? getByteField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasByteField() {
      return _fldByteField.hasValue();
   }
   
   @Override
   public void clearByteField() {
      _fldByteField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getCharFieldFieldId() {
      return 32740;
   }
   
   @Override
   @JsonProperty(value="charField")
   public void setCharField(char val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // Every char value is stored as is; only clearCharField unsets the field.
         _fldCharField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 charField(char val) {
         setCharField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="charField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public char getCharField() {
      // No has-value check; use hasCharField to tell unset from a stored default.
      return _fldCharField.getValue();
   }
   
   
   @JsonIgnore
   public void setCharFieldFrom(XbufVariableCharField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldCharField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableCharField getCharFieldField() {
      return _fldCharField;
   }
   
   
   
   @Override
   @JsonIgnore
   public char getCharFieldOrThrow() {
      if (!hasCharField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getCharField();
   }
   
   @Override
   @JsonIgnore
   public char getCharField(char defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasCharField() ? getCharField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasCharField() {
      return _fldCharField.hasValue();
   }
   
   @Override
   public void clearCharField() {
      _fldCharField.clearValue();
      _isDirty = true;
   }
   
   public static final int getShortFieldFieldId() {
      return 32738;
   }
   
   @Override
   @JsonProperty(value="shortField")
   public void setShortField(short val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // The short is stored as is, and the dirty flag is set after it.
         _fldShortField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 shortField(short val) {
         setShortField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="shortField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public short getShortField() {
      // Always included in JSON, even when unset.
      return _fldShortField.getValue();
   }
   
   
   @JsonIgnore
   public void setShortFieldFrom(XbufVariableShortField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldShortField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableShortField getShortFieldField() {
      return _fldShortField;
   }
   
   
   
   @Override
   @JsonIgnore
   public short getShortFieldOrThrow() {
      if (!hasShortField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getShortField();
   }
   
   @Override
   @JsonIgnore
   public short getShortField(short defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasShortField() ? getShortField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasShortField() {
      return _fldShortField.hasValue();
   }
   
   @Override
   public void clearShortField() {
      _fldShortField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getIntFieldFieldId() {
      return 32736;
   }
   
   @Override
   @JsonProperty(value="intField")
   public void setIntField(int val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // IntField is one of the fields isValid requires, so setting it satisfies that check.
         _fldIntField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 intField(int val) {
         setIntField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="intField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public int getIntField() {
      // Returns the stored value even when unset; isValid relies on hasIntField, not on this
      // value.
      return _fldIntField.getValue();
   }
   
   
   @JsonIgnore
   public void setIntFieldFrom(XbufVariableIntField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldIntField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableIntField getIntFieldField() {
      return _fldIntField;
   }
   
   
   
   @Override
   @JsonIgnore
   public int getIntFieldOrThrow() {
      if (!hasIntField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getIntField();
   }
   
   @Override
   @JsonIgnore
   public int getIntField(int defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasIntField() ? getIntField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasIntField() {
      return _fldIntField.hasValue();
   }
   
   @Override
   public void clearIntField() {
      _fldIntField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getLongFieldFieldId() {
      return 32734;
   }
   
   @Override
   @JsonProperty(value="longField")
   public void setLongField(long val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // Stores the long through the variable-length field object.
         _fldLongField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 longField(long val) {
         setLongField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="longField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public long getLongField() {
      // No has-value check; JSON always includes the value.
      return _fldLongField.getValue();
   }
   
   
   @JsonIgnore
   public void setLongFieldFrom(XbufVariableLongField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldLongField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableLongField getLongFieldField() {
      return _fldLongField;
   }
   
   
   
   @Override
   @JsonIgnore
   public long getLongFieldOrThrow() {
      if (!hasLongField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getLongField();
   }
   
   @Override
   @JsonIgnore
   public long getLongField(long defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasLongField() ? getLongField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasLongField() {
      return _fldLongField.hasValue();
   }
   
   @Override
   public void clearLongField() {
      _fldLongField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getFloatFieldFieldId() {
      return 32732;
   }
   
   @Override
   @JsonProperty(value="floatField")
   public void setFloatField(float val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // Every float, including NaN, is passed to the field unchanged.
         _fldFloatField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 floatField(float val) {
         setFloatField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="floatField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public float getFloatField() {
      // An unset field reads as the field's stored default.
      return _fldFloatField.getValue();
   }
   
   
   @JsonIgnore
   public void setFloatFieldFrom(XbufFloatField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldFloatField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufFloatField getFloatFieldField() {
      return _fldFloatField;
   }
   
   
   
   @Override
   @JsonIgnore
   public float getFloatFieldOrThrow() {
      if (!hasFloatField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getFloatField();
   }
   
   @Override
   @JsonIgnore
   public float getFloatField(float defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasFloatField() ? getFloatField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasFloatField() {
      return _fldFloatField.hasValue();
   }
   
   @Override
   public void clearFloatField() {
      _fldFloatField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getDoubleFieldFieldId() {
      return 32730;
   }
   
   @Override
   @JsonProperty(value="doubleField")
   public void setDoubleField(double val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         // Every double is passed to the field unchanged.
         _fldDoubleField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 doubleField(double val) {
         setDoubleField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="doubleField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public double getDoubleField() {
      // An unset field reads as the field's stored default.
      return _fldDoubleField.getValue();
   }
   
   
   @JsonIgnore
   public void setDoubleFieldFrom(XbufDoubleField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldDoubleField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufDoubleField getDoubleFieldField() {
      return _fldDoubleField;
   }
   
   
   
   @Override
   @JsonIgnore
   public double getDoubleFieldOrThrow() {
      if (!hasDoubleField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getDoubleField();
   }
   
   @Override
   @JsonIgnore
   public double getDoubleField(double defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasDoubleField() {
      return _fldDoubleField.hasValue();
   }
   
   @Override
   public void clearDoubleField() {
      _fldDoubleField.clearValue();
      _isDirty = true;
   }
   
   

   // Date Fields ------------------
   public static final int getDateFieldFieldId() {
      // Matches index 13 and bit 8192 in the bitmasks.
      return 32725;
   }
   
   @Override
   @JsonProperty(value="dateField")
   public void setDateField(Date val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Null, or a time before the epoch, clears the field instead of storing it. For example, new
      // Date(-1) leaves hasDateField false, while new Date(0) is stored.
      if (val != null && val.getTime() >= 0)
         _fldDateField.setValue(val);
      else
         _fldDateField.clearValue();
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 dateField(Date val) {
      // Fluent form with the same negative-time clearing as setDateField.
      setDateField(val);
      return this;
   }
   
   @Override
   @JsonProperty(value="dateField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public Date getDateField() {
      // Returns the field's value without a has-value check, unlike the enum getters; NON_NULL
      // inclusion drops a null from JSON.
      return _fldDateField.getValue();
   }
   
   @Override
   @JsonIgnore
   public void setDateFieldAsTimestamp(long val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Same rule on raw milliseconds: -1 clears the field, while 0 and above are stored.
      if (val >= 0)
         _fldDateField.setValueAsTimestamp(val);
      else
         _fldDateField.clearValue();
      _isDirty = true;
   }
   
   @Override
   @JsonIgnore
   public long getDateFieldAsTimestamp() {
      // Reads the value without a has-value check; pair it with hasDateField, or use the OrThrow
      // or default variants.
      return _fldDateField.getValueAsTimestamp();
   }
   
   @JsonIgnore
   public void setDateFieldFrom(XbufVariableDateField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      // Copies from another date field without the negative-time check that the other setters
      // apply.
      _fldDateField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableDateField getDateFieldField() {
      return _fldDateField;
   }
   
   @Override
   @JsonIgnore
   public Date getDateFieldOrThrow() {
      // Throws ERogFieldNotSetException when the field is unset.
      if (!hasDateField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getDateField();
   }
   
   @Override
   @JsonIgnore
   public long getDateFieldAsTimestampOrThrow() {
      // Same has-value guard as getDateFieldOrThrow, but returns milliseconds.
      if (!hasDateField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getDateFieldAsTimestamp();
   }
   
   @Override
   @JsonIgnore
   public Date getDateField(Date defaultIfNotSet) {
      // Returns the default only when the field is unset.
      return hasDateField() ? getDateField() : defaultIfNotSet;
   }
   
   @Override
   @JsonIgnore
   public long getDateFieldAsTimestamp(long defaultIfNotSet) {
      // Returns the default timestamp only when the field is unset.
      return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasDateField() {
      // Reads the field's has-value flag.
      return _fldDateField.hasValue();
   }
   
   @Override
   public void clearDateField() {
      // Clears the value and marks the entity dirty.
      _fldDateField.clearValue();
      _isDirty = true;
   }
   
   
    

   // Currency Fields ------------------
   
   public static final int getCurrencyFieldFieldId() {
      return 32723;
   }
   
   @Override
   @JsonProperty(value="currencyField")
   public void setCurrencyField(Currency val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Null clears the field; any other Currency is stored.
      if (val != null)
         _fldCurrencyField.setValue(val);
      else
         _fldCurrencyField.clearValue();
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 currencyField(Currency val) {
      // Fluent form of setCurrencyField.
      setCurrencyField(val);
      return this;
   }
   
   @Override
   @JsonProperty(value="currencyField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public Currency getCurrencyField() {
      // No has-value check; NON_NULL inclusion leaves a null out of JSON.
      return _fldCurrencyField.getValue();
   }
   
   @JsonIgnore
   public void setCurrencyFieldFrom(XbufCurrencyField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      // Copies from another currency field.
      _fldCurrencyField.setValueFrom(val);
      _isDirty = true;
   }

    @JsonIgnore
    public XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        // Throws ERogFieldNotSetException when the field is unset.
        if(!this.hasCurrencyField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return this.getCurrencyField();
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyField(Currency defaultIfNotSet) {
        // Returns the default only when the field is unset.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public void clearCurrencyField() {
        // Clears the value and marks the entity dirty.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    EnumArrayField
    =====================================*/

    public final static int getEnumArrayFieldFieldId() { return 32751; }

    // Builds a standalone repeated-enum buffer with this field's id 32751 and the list adapter,
    // independent of any instance's container.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public void setEnumArrayField(Enumeration[] value) {
        // Read-only is tested before the empty short-circuit, so a read-only node throws even when
        // nothing would change.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldEnumArrayField.getValues().size() != 0)) {
            // The change and the dirty mark happen only when the new value or the current list is
            // non-empty. For example, setting null or an empty array on an empty list leaves
            // _isDirty as it was. Setting an empty array on a two-element list clears it and marks
            // the entity dirty.
            if(value != null && value.length > 0) {
                _fldEnumArrayField.setValues(value);
            } else {
                // Null and zero-length arrays both clear the list.
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Null clears the list; any non-null iterator, even an empty one, is handed to
        // setValuesFrom.
        if(values != null) {
            // Unlike the primitive-list From setters, this one does not call toFirst.
            _fldEnumArrayField.setValuesFrom(values);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public void addEnumArrayField(Enumeration value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Appends to the current list. The list field was created with
        // NullValueCheckPolicy.Ignore, and nothing here rejects null.
        _fldEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 enumArrayField(Enumeration[] values) {
        // Fluent form with the same short-circuit rule as setEnumArrayField.
        setEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values) {
        // Same empty short-circuit as setEnumArrayField, but the list is rebuilt by clearing it
        // and appending each element in list order.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldEnumArrayField.getValues().size() != 0)) {
            // clearEnumArrayField also sets the dirty flag, and the flag is set again below.
            clearEnumArrayField();
            if(values != null && values.size() > 0) {
                // Indexed get on each pass; null elements are passed to addValue as well.
                for(int i=0; i<values.size(); ++i) {
                    _fldEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Enumeration[] getEnumArrayField() {
        // Never returns null: an empty or unset list yields Enumeration.EMPTY_ARRAY, which
        // NON_EMPTY inclusion then omits from JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // Decides by list size rather than a has-value flag, so zero elements gives null.
        if(_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        // Substitutes the shared empty constant for null.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new list on every call by walking the field's iterator, so later changes to the
        // returned list do not reach this entity.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the field's own iterator, with no disposal receiver involved.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public void clearEnumArrayField() {
        // Clears the list and marks the entity dirty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    IntEnumArrayField
    =====================================*/

    public final static int getIntEnumArrayFieldFieldId() { return 32749; }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // Standalone buffer for id 32749 that uses the IntEnumeration list adapter.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32749, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpIntEnumArrayField);
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public void setIntEnumArrayField(IntEnumeration[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldIntEnumArrayField.getValues().size() != 0)) {
            if(value != null && value.length > 0) {
                // Replaces the list only when the array has elements; the empty short-circuit
                // above applies first.
                _fldIntEnumArrayField.setValues(value);
            } else {
                _fldIntEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(values != null) {
            _fldIntEnumArrayField.setValuesFrom(values);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public void addIntEnumArrayField(IntEnumeration value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldIntEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 intEnumArrayField(IntEnumeration[] values) {
        setIntEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldIntEnumArrayField.getValues().size() != 0)) {
            // Clears the list, then appends each element in order.
            clearIntEnumArrayField();
            if(values != null && values.size() > 0) {
                for(int i=0; i<values.size(); ++i) {
                    _fldIntEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public IntEnumeration[] getIntEnumArrayField() {
        // Never null; an empty or unset list yields IntEnumeration.EMPTY_ARRAY.
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Returns a new list on each call.
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    CharEnumArrayField
    =====================================*/

    public final static int getCharEnumArrayFieldFieldId() { return 32747; }

    // Standalone buffer for id 32747 that uses the CharEnumeration list adapter.
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32747, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpCharEnumArrayField);
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public void setCharEnumArrayField(CharEnumeration[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldCharEnumArrayField.getValues().size() != 0)) {
            if(value != null && value.length > 0) {
                _fldCharEnumArrayField.setValues(value);
            } else {
                _fldCharEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(values != null) {
            _fldCharEnumArrayField.setValuesFrom(values);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public void addCharEnumArrayField(CharEnumeration value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldCharEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 charEnumArrayField(CharEnumeration[] values) {
        setCharEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldCharEnumArrayField.getValues().size() != 0)) {
            // Clears the list, then appends each element in order.
            clearCharEnumArrayField();
            if(values != null && values.size() > 0) {
                for(int i=0; i<values.size(); ++i) {
                    _fldCharEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    StringEnumArrayField
    =====================================*/

    public final static int getStringEnumArrayFieldFieldId() { return 32745; }

    // Standalone buffer for id 32745 that uses the StringEnumeration list adapter.
    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32745, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpStringEnumArrayField);
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public void setStringEnumArrayField(StringEnumeration[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldStringEnumArrayField.getValues().size() != 0)) {
            if(value != null && value.length > 0) {
                _fldStringEnumArrayField.setValues(value);
            } else {
                _fldStringEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(values != null) {
            _fldStringEnumArrayField.setValuesFrom(values);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public void addStringEnumArrayField(StringEnumeration value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldStringEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 stringEnumArrayField(StringEnumeration[] values) {
        setStringEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldStringEnumArrayField.getValues().size() != 0)) {
            // Clears the list, then appends each element in order.
            clearStringEnumArrayField();
            if(values != null && values.size() > 0) {
                for(int i=0; i<values.size(); ++i) {
                    _fldStringEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    BooleanArrayField
    =====================================*/

    public final static int getBooleanArrayFieldFieldId() { return 32743; }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // Standalone buffer for id 32743, built by the boolean list field type.
        return XbufVariableBooleanListField.createFieldBuffer((short) 32743, initialBufferLength, admNativeDomain);
    }

    @Override
    @JsonProperty("booleanArrayField")
    public void setBooleanArrayField(boolean[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Unlike the enum-list setters there is no short-circuit here. The list is cleared and
        // _isDirty is set on every call, even when both the old and new values are empty.
        _fldBooleanArrayField.clearValue();
        if(value != null && value.length > 0) {
            _fldBooleanArrayField.setValues(value);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before it is tested, so a partly consumed iterator is read
        // from its start. An iterator with no elements leaves the list cleared.
        if(values != null && values.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(values);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addBooleanArrayField(boolean value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Appends one element to the current list.
        _fldBooleanArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 booleanArrayField(boolean[] values) {
        setBooleanArrayField(values);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        // Decides by getValuesOrNullIfNotSet rather than list size, unlike the enum-list helpers.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        // Falls back to a shared zero-length array, so callers never see null.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        // Returns the field's own iterator.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public void clearBooleanArrayField() {
        // Clears the list and marks the entity dirty.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    ByteArrayField
    =====================================*/

    public final static int getByteArrayFieldFieldId() { return 32741; }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // Standalone buffer for id 32741.
        return XbufVariableByteListField.createFieldBuffer((short) 32741, initialBufferLength, admNativeDomain);
    }

    //////////////////////////////////////////////////////////////
    // byteArrayField 
    //////////////////////////////////////////////////////////////

    @Override
    @JsonProperty("byteArrayField")
    public void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always cleared first, so a null or empty array leaves the list empty and the entity
        // dirty.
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

        // The iterator is rewound with toFirst before use.
        if (val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends to the existing bytes.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 byteArrayField(final byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }
    
    private final byte[] getByteArrayFieldCore() {
        // Null means not set; any other result is converted to an array.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        // Falls back to the shared empty byte array; setPreserializedFields uses the same constant
        // for its empty case.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    
    @Override
    public void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // charArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getCharArrayFieldFieldId() {
        return 32739;
    }

    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        // Standalone buffer for id 32739; the boolean argument is passed through unchanged.
        return XbufVariableCharListField.createFieldBuffer((short) 32739, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("charArrayField")
    public void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first; a null or empty array leaves the list empty.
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

        // The iterator is rewound before use, and an empty one leaves the list cleared.
        if (val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 charArrayField(final char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }
    
    private final char[] getCharArrayFieldCore() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        // Falls back to the shared empty char array.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    
    @Override
    public void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // shortArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getShortArrayFieldFieldId() {
        return 32737;
    }

    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        // Standalone buffer for id 32737.
        return XbufVariableShortListField.createFieldBuffer((short) 32737, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("shortArrayField")
    public void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 shortArrayField(final short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }
    
    private final short[] getShortArrayFieldCore() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        // Falls back to the shared empty short array.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    
    @Override
    public void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // intArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getIntArrayFieldFieldId() {
        return 32735;
    }

    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        // Standalone buffer for id 32735.
        return XbufVariableIntListField.createFieldBuffer((short) 32735, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("intArrayField")
    public void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }
    
    private final int[] getIntArrayFieldCore() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        // Falls back to the shared empty int array.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    
    @Override
    public void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // longArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getLongArrayFieldFieldId() {
        return 32733;
    }

    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        // Standalone buffer for id 32733.
        return XbufVariableLongListField.createFieldBuffer((short) 32733, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("longArrayField")
    public void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }
    
    private final long[] getLongArrayFieldCore() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        // Falls back to the shared empty long array.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    
    @Override
    public void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // floatArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getFloatArrayFieldFieldId() {
        return 32731;
    }

    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        // Standalone buffer for id 32731.
        return XbufFloatListField.createFieldBuffer((short) 32731, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("floatArrayField")
    public void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }
    
    private final float[] getFloatArrayFieldCore() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        // Falls back to the shared empty float array.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    
    @Override
    public void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // doubleArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        // Standalone buffer for id 32729.
        return XbufDoubleListField.createFieldBuffer((short) 32729, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) _fldDoubleArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }
    
    private final double[] getDoubleArrayFieldCore() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        // Falls back to the shared empty double array.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }
    
    @Override
    public void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // stringField 
    //////////////////////////////////////////////////////////////

    public final static int getStringFieldFieldId() {
        // Matches index 27 and bit 134217728 in the bitmasks.
        return 32728;
    }

    @Override
    @JsonProperty("stringField")
    public void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field; an empty string is stored as a value.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public Child2 stringField(XString val) {
        // Routes to setStringFieldFrom(XString), which clears on a null or null-valued argument.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public String getStringField() {
        // No has-value check; NON_NULL inclusion drops an unset value from JSON.
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public void lendStringField(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference, an uninitialized XString or one holding null all clear the field
        // through setStringField, which also marks the entity dirty.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else if (val.isImmutable()) {
            _fldStringField.setValue(val);
            _isDirty = true;
        } else {
            // A mutable value is refused before anything changes.
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long straight to the field's setValueFrom; no range or null handling happens
        // here.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // Allocates a new XString only when a value is present; an unset field returns null and
        // allocates nothing.
        if (_fldStringField.hasValue()) {
            // The result comes from factory.create(false), and then the value is copied into it.
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null, or an XString holding null, clears the field; unlike lendStringField, mutable
        // values are accepted here.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val)
    {
        // No has-value check; what an unset field writes into val depends on the field.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe() {
        // Returns whatever the field's getRawValue gives, without converting it to a String.
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public void setStringFieldFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field; a null argument throws above.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public XbufStringField getStringFieldField()
    {
        return _fldStringField;
    }
    
    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
        // Throws ERogFieldNotSetException when the field is unset.
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        // Reached only when the field is set, so the factory-created result is never null here.
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        // The has-value guard runs before val is written.
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        // Throws when the field is unset instead of returning the raw value.
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getStringField(String defaultIfNotSet) {
        // Returns the default only when the field is unset.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        // Allocates through the factory only when the field is set.
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, val receives defaultIfNotSet through setValue instead of being
        // left unchanged.
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // val is overwritten with the default.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the raw value or the caller's default.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer for id 32727.
        return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first, so a null or empty array leaves the list empty and the entity dirty.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldStringArrayField.clearValue();
        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one element.
        _fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        // Null means the field is not set.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayFieldCore();
        // When unset, falls back to whatever the list field's getValuesAsArray returns rather than
        // a shared constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator() {
        // Returns the field's own string iterator.
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // Null clears the field.
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public Child2 pooledStringField(XString val) {
        // Routes to setPooledStringFieldFrom(XString).
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same lending rules as lendStringField: null-like values clear the field through the
        // setter, and the method returns early.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
            return;
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        // Only immutable values reach setValue.
        _fldPooledStringField.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Passes the long straight to setValueFrom.
        _fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // Allocates through the factory only when the field is set; otherwise it returns null.
        if (_fldPooledStringField.hasValue()) {
            T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null, or an XString holding null, clears the field; mutable values are accepted.
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val) {
        // No has-value check.
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe() {
        // Raw value without conversion to a String.
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field.
        _fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        // PooledStringField is required by isValid.
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // When unset, val is overwritten with the default.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32724;
    }

    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer for id 32724.
        return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("dateArrayField")
    public void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first, so a null or empty array leaves the list empty and the entity dirty.
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDateArrayField.clearValue();
        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends without the negative-time check that setDateField applies.
        _fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    private final Date[] getDateArrayFieldCore() {
        // Null means the field is not set.
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayFieldCore();
        // Falls back to the shared empty date array.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first, so a null or empty array leaves the list empty.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCurrencyArrayField.clearValue();
        // The iterator is rewound before it is read.
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one Currency.
        _fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final Currency[] getCurrencyArrayFieldCore() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayFieldCore();
        // When unset, falls back to the list field's own getValuesAsArray rather than a shared
        // constant.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator() {
        // Returns the field's own iterator.
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getChildFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("childField")
    public void setChildField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The previous child is disposed only when a different object replaces it, so setting the
        // same instance again keeps its count.
        final Child3 existing = getChildField();
        // For example, replacing child A with B disposes A once, while setting A again disposes
        // nothing.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        // The new value is stored without acquire, so the caller's reference passes to this
        // entity, which disposes it when it is replaced or cleared.
        if (val != null) {
            _fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();
        }
        this._isDirty = true;
    }

    @Override
    public void lendChildField(Child3 val) {
        // Acquires before storing, so the caller keeps its own reference and must still dispose
        // it, while the entity holds the new one. For example, a child with count 1 has count 2
        // after lending.
        if (val != null) {
            val.acquire();
        }
        // setChildField applies the dispose-on-replace rule.
        setChildField(val);
    }

    @JsonIgnore
    public Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Child3 getChildField() {
        // Returns the held object itself without acquiring it. The caller must not dispose it
        // unless it first acquired its own reference, for example through takeChildField.
        return _fldChildField.getValue();
    }

    @Override
    @JsonIgnore
    public void getChildFieldTo(Child3 to) {
        // Copies the child's content into the caller's object through copyInto.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            // An unset field clears to instead, so to never keeps stale data.
            to.clearContent();
        }
    }

    @Override
    public Child3 takeChildField() {
        // Acquires on the caller's behalf: the entity keeps its reference and the caller must
        // dispose the returned one. When the field is unset, this returns null without acquiring.
        final Child3 val = getChildField();
        if (val != null) {
            val.acquire();
        }
        // The same object the entity still holds, now with one more owner.
        return val;
    }

    @Override
    @JsonIgnore
    public Child3 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        // Returns the held child without acquiring it.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public void getChildFieldToOrThrow(Child3 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        // Acquires for the caller, just as takeChildField does.
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public Child3 getChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        // The default is returned as is, without acquire.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Override
    public void clearChildField() {
        // Disposes the held child before clearing the field, releasing this entity's ownership;
        // other owners keep the object alive.
        final Child3 existing = getChildField();
        if (existing != null) {
            existing.dispose();
        }
        // The field value is cleared after the dispose.
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public static final int getChildArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty("childArrayField")
    public void setChildArrayField(Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every current element is disposed before the list is cleared, releasing this entity's
        // ownership of each one.
        final XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        // Clears the list only after all disposals.
        _fldChildArrayField.clearValue();
        // New elements are added without acquire, taking over the caller's references. Null slots
        // are skipped, so a three-element array with one null yields a list of two.
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        // Marks the entity dirty even when val is null.
        this._isDirty = true;
    }

    // Replaces the list contents; when acquire is set, each added element is acquired first.
    private void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same release of current elements as setChildArrayField.
        final XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst rewinds the source before use. When acquire is true, each element gains an owner
        // before it is added, so the caller keeps its own reference.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child3 v = val.next();
                if (v != null) {
                    // Null elements are skipped before the acquire, so they are never counted.
                    if (acquire) {
                        v.acquire();
                    }
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setChildArrayFieldFrom(XIterator<Child3> val) {
        // The plain form takes over the caller's references.
        setChildArrayFieldFrom(val, false);
    }

    @Override
    @JsonIgnore
    public void lendChildArrayFieldFrom(XIterator<Child3> val) {
        // The lending form acquires each element first, so the caller keeps its references.
        setChildArrayFieldFrom(val, true);
    }

    @Override
    public void lendChildArrayField(Child3[] val) {
        // Acquires each non-null element first, then setChildArrayField takes over those new
        // references; nulls are skipped in both loops.
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        // The old elements are disposed inside setChildArrayField.
        setChildArrayField(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public void addChildArrayField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument is ignored and does not mark the entity dirty.
        if (val == null) {
            return;
        }

        // Appends without acquire, so the caller's reference passes to the entity.
        _fldChildArrayField.addValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    public void lendChildArrayField(Child3 val) {
        // The add runs before the acquire, so a read-only node throws before any count changes,
        // and a null argument is neither added nor acquired.
        addChildArrayField(val);
        // The caller keeps its own reference after lending.
        if (val != null) {
            val.acquire();
        }
    }

    @JsonIgnore
    public Child2 childArrayField(Child3[] val) {
        // Fluent form of setChildArrayField.
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Child3[] getChildArrayField() {
        // Elements are returned without acquire; use takeChildArrayField to get owned references.
        return getChildArrayFieldEmptyIfNull();
    }
    

    /*
     * Returns the child array values, or null if the field is not set.
     */
    private final Child3[] getChildArrayFieldCore() {
        // Null means the field is not set.
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayFieldCore();
        // When unset, falls back to the list field's own getValuesAsArray.
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public XIterator<Child3> getChildArrayFieldIterator() {
        // Public iteration passes false and the disposing receiver, so elements that the list
        // reports as desynced for this iteration are disposed through _ivnrChildArrayField.
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }
    
    @Override
    public Child3[] takeChildArrayField() {
        // Each non-null element gains one owner for the caller, who must dispose every one; the
        // entity keeps its own references.
        final Child3[] val = getChildArrayField();
        if (val != null) {
            for (int i=0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        // The array itself is not retained by the entity.
        return val;
    }
    
    @Override
    public void clearChildArrayField() {
        // Every element is disposed before the list is cleared.
        final XIterator<Child3> iterator = _fldChildArrayField.getValueIterator(true);
        
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final Child3 v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        // Clears the list after all disposals.
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        // True after any mutator or clear call since the last sync, deserialize or init.
        return _isDirty;
    }

    /**
     * Creates a schema definition for this type.
     * 
     * @return The schema definition for this type.
     */
    public static final XbufSchema createSchema() {
        // Array position is the schema index used by fieldMapById, fieldMapByName, both bitmasks
        // and the index checks in sync. Reordering entries would mean changing all of them
        // together.
        final XbufField[] fields = new XbufField[34];
        // Index 0 is XRogType with id 1.
        fields[0] = XbufVariableShortField.create(((short)1), "XRogType");
        fields[1] = XbufVariableEnumField.create(((short)32752), "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create(((short)32750), "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create(((short)32748), "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create(((short)32746), "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create(((short)32744), "BooleanField");
        fields[6] = XbufVariableByteField.create(((short)32742), "ByteField");
        fields[7] = XbufVariableCharField.create(((short)32740), "CharField");
        fields[8] = XbufVariableShortField.create(((short)32738), "ShortField");
        fields[9] = XbufVariableIntField.create(((short)32736), "IntField");
        fields[10] = XbufVariableLongField.create(((short)32734), "LongField");
        // Float, double and currency scalars take an extra false flag, passed through to their
        // field types.
        fields[11] = XbufFloatField.create(((short)32732), "FloatField", false);
        fields[12] = XbufDoubleField.create(((short)32730), "DoubleField", false);
        fields[13] = XbufVariableDateField.create(((short)32725), "DateField");
        fields[14] = XbufCurrencyField.create(((short)32723), "CurrencyField", false);
        // Enum lists take their list adapter, the false flag and NullValueCheckPolicy.Ignore.
        fields[15] = XbufVariableEnumListField.create(((short)32751), "EnumArrayField", _adpEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create(((short)32749), "IntEnumArrayField", _adpIntEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create(((short)32747), "CharEnumArrayField", _adpCharEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create(((short)32745), "StringEnumArrayField", _adpStringEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create(((short)32743), "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create(((short)32741), "ByteArrayField");
        fields[21] = XbufVariableCharListField.create(((short)32739), "CharArrayField");
        fields[22] = XbufVariableShortListField.create(((short)32737), "ShortArrayField");
        fields[23] = XbufVariableIntListField.create(((short)32735), "IntArrayField");
        fields[24] = XbufVariableLongListField.create(((short)32733), "LongArrayField");
        fields[25] = XbufFloatListField.create(((short)32731), "FloatArrayField");
        fields[26] = XbufDoubleListField.create(((short)32729), "DoubleArrayField");
        fields[27] = XbufStringField.create(((short)32728), "StringField");
        fields[28] = XbufStringListField.create(((short)32727), "StringArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[29] = XbufStringField.create(((short)32726), "PooledStringField");
        fields[30] = XbufVariableDateListField.create(((short)32724), "DateArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[31] = XbufCurrencyListField.create(((short)32722), "CurrencyArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        // Child fields use Child3's own Field and ListField types.
        fields[32] = Child3.Field.create(((short)32721), "ChildField");
        fields[33] = Child3.ListField.create(((short)32720), "ChildArrayField");
        // The static maps are shared by every schema built here.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
  

    /**
     * Serializes this object its underlying xbuf byte array representation to the given
     * packet buffer at the given offset. The returned int will identify the lengh of
     * the returned bytearray representation.
     * <p/>
     * <b>It's the responsibility of the caller to determine if the buffer has enough space 
     * to perform the serialization operation and to size the buffer accordingly.</b>
     * <p/>
     * <b>This method is not thread safe.</b>
     * <p/>
     * @param buffer The buffer to serialize to.
     * @param offset the offset at which to place the marshalled representation. 
     * 
     * @return The length of the marshalled representation.
     */
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        // Syncs first, so pending setter changes are in the container buffer before its bytes are
        // copied.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Copies all of the container's bytes to offset in the target buffer.
        buffer.putFrom(offset, containerBuffer, 0, length);
        // The length written, which is also the container buffer's length.
        return length;
    }
    
    public final byte[] serializeToByteArray() {
        // Syncs before measuring, so the array holds every pending change.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Sized exactly to the synced length; the result does not share storage with the entity.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        // Syncs before measuring.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap buffer sized to the exact synced length.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        // Syncs before measuring.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is passed to IOBuffer.create, and the container bytes are copied into the new
        // buffer's storage.
        final IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, buffer.getBufferUnsafe(), containerBuffer.getLength());
        return buffer;
    }

    public final boolean isBufferBacked() {
        // Always true, because this entity always keeps a backing buffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs before measuring, so the length matches what serializeToNative then copies if
        // nothing changes in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Copies length bytes to native memory at address plus addressOffset; the caller must
        // provide at least getSerializeToNativeLength bytes there.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    /**
     * Deserializes this object from the given packet buffer.
     * 
     * @param buffer The buffer to deserialize.
     * @param offset The offset within the buffer at which the marshalled
     *        representation starts.
     * @param length The valid length within the buffer at which the marshalled
     *        representation exists.
     * @param desyncPolicy The pointer semantics to apply to reference type fields in the 
     *        type.
     *        
     * @return The deserialized object.
     */
    private final Child2 deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // Decodes the copied bytes into field values under the given policy, through this entity's
        // desync method as the container's desyncer.
        _container.desync(desyncPolicy);
        // Marked clean, so a following sync does nothing until a setter runs, unless hint bit 1 is
        // set.
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this object from the given buffer.
     * <p/>
     *  <b>Note:</b> {@link XbufDesyncPolicy#Copy} is assumed.
     * @param buffer The buffer from which to deserialize.
     * @param offset The offset within the buffer at which the marshalled
     *        representation starts.
     * @param length The length within the buffer at which the marshalled
     *        representation exists.
     *       
     * @return The deserialized object.
     */
    private final Child2 deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        // Copy is the default policy; Field.deserialize calls this form.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Same four steps as the packet-buffer variant: dispose children, reset, copy length bytes
    // from offset, then desync and mark clean. copyInto uses this method to load another entity's
    // bytes.
    public final Child2 deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // Decodes under the given policy.
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final Child2 deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
        // Copy is the default policy.
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Copies the whole array from index 0; an empty array resets the entity to no fields.
    public final Child2 deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        // Decodes under the given policy.
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final Child2 deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, so the caller's position and limit decide what is read.
    public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer from bb, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        // Decodes under the given policy.
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    // Reads length bytes from native memory at address plus offset.
    public final Child2 deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        // Decodes under the given policy.
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final Child2 deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }


    /**
     * Synchronizes any changes out to the backing buffer for this message.
     */
    public final void sync() {
        // delegate to the container when the optimization hint is set
        if ((_optimizationHints & 1) == 1) {
            // With hint bit 1 set, the container handles all syncing and this method returns
            // before the finally block, so _isDirty keeps its current value.
            _container.sync();
            return;
        } else if (!_isDirty) {
            // Nothing changed since the last sync, deserialize or init, so no work is done.
            return;
        }

        // prepare backing buffer and handle sync outside of late sync window
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the buffer position where field writing continues. Each field's sync
        // returns the number of bytes it wrote, and pos advances by that amount.
        int pos = _container.syncPrepare();
        // The finally block runs on every exit below, including the early return, so syncDone
        // always follows syncPrepare and the entity always ends clean.
        try {
            // bail if no late sync fields
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // No late-sync fields: the finally block still calls syncDone and clears the dirty
                // flag.
                return;
            }
            // Indexed by schema index, the same index each field object carries.
            final boolean[] hasValues = _container.getHasValues();

            // dispatch earlier fields only as needed
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Each test i >= _lateSyncBoundary limits this method to indices at or above the
                // boundary, written in ascending order. For example, with boundary 27 and only
                // StringField and ChildField set, StringField is written at pos, pos grows by its
                // length, and ChildField follows directly after.
                pos += _fldXRogType.sync(buffer, pos);
            }
        
            // sync enum type field if set
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                // Unset fields are skipped, so they take no bytes.
                pos += _fldEnumField.sync(buffer, pos);
            }
            
            // sync intenum type field if set
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync(buffer, pos);
            }
            
            // sync charenum type field if set
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }
            
            // sync stringenum type field if set
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync(buffer, pos);
            }
            
            // sync simple type field if set
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
        
            // sync enum type array field if set
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                // Enum lists are written as their integer codes by the list field.
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            
            // sync intenum type array field if set
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            }
            
            // sync charenum type array field if set
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }
            
            // sync stringenum type array field if set
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            }
            
            // sync simple type array field if set
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
        
            // sync string type field if set
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                // Strings follow the primitive lists because of their schema index.
                pos += _fldStringField.sync(buffer, pos);
            }
        
            // sync string array field if set
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
        
            // sync string type field if set
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
        
            // sync reference type field if set
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                // Child fields are written as compound values through Child3's field types.
                pos += _fldChildField.sync(buffer, pos);
            }
        
            // sync reference type field if set
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync(buffer, pos);
            }
        
        }
        finally {
            // Always paired with syncPrepare, even when a field's sync throws.
            _container.syncDone();
            // Cleared here, so a failed sync still leaves the entity marked clean.
            _isDirty = false;
        }
    }

    public final int desync(PktBuffer buffer, int location, boolean ignoreHeader)
    {
        // Either optimization hint makes this return 0 without reading the buffer.
        if ((_optimizationHints & 1) == 1) return 0;
        
        // Bit 2 alone also disables decoding.
        if ((_optimizationHints & 2) == 2)
        {
            return 0;
        }
        short fid;
        
        // limit is the buffer's length. Every step stops once location + len reaches it, returning
        // the bytes consumed so far.
        final int limit = buffer.getLength();
        int len = 0;
        // Nothing to read at location, so the method returns 0.
        if (location + len >= limit) return len;
        // Reads the id at the current position using the per-instance scratch object.
        fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        // A chain of ifs, not a loop. Ids are only tested in schema order, so a field placed after
        // a later-indexed one, or an unknown id, is never consumed, and the method ends returning
        // len. For example, XRogType of 3 bytes followed by IntField of 4 bytes gives len 3, then
        // 7.
        if (fid == 1)
        {
            // XRogType's bit 0 is always set by setFieldInterest, so it is decoded whether or not
            // a mask exists; a null mask decodes every field.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldXRogType.desync(buffer, location + len, ignoreHeader)); 
        
            // Stops at the buffer's end before reading another id.
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32752)
        {
            // Interest bit 2 is index 1. When the bit is clear, XbufField.skip advances past the
            // field's bytes without decoding them, and len grows by the skipped size either way.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldEnumField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32750)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32748)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32746)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32744)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldBooleanField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32742)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 64L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldByteField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32740)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 128L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32738)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 256L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldShortField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32736)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 512L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32734)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1024L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldLongField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32732)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2048L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldFloatField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32730)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4096L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDoubleField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32725)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8192L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDateField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32723)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16384L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32751)
        {
            // EnumArrayField is index 15 and bit 32768 although its id is higher than most
            // scalars, so the buffer must still follow schema order.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32768L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32749)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 65536L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32747)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 131072L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32745)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 262144L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32743)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 524288L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32741)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1048576L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32739)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2097152L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32737)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4194304L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32735)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8388608L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32733)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16777216L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32731)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 33554432L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32729)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 67108864L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32728)
        {
            // StringField's bit 134217728 is index 27.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 134217728L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32727)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 268435456L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32726)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 536870912L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32724)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1073741824L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32722)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2147483648L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32721)
        {
            // Child fields follow the same skip-or-decode rule; interest in them also forwarded
            // the id list to Child3.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4294967296L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldChildField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        if (fid == 32720)
        {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8589934592L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, location + len, ignoreHeader)); 
        
            if (location + len >= limit) return len;
            fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
        }
        // Reached after the last expected id, or when the remaining id matches none of the later
        // checks.
        return len;
    }

    @Override
    public final Child2 init()
    {
        // Children are disposed first, then the buffer and mask are wiped and the read-only and
        // dirty flags are cleared. The owner count is left to undispose and dispose.
        clearFieldReferences();
        // Reset runs after the children are released, while they are still reachable through the
        // fields.
        _container.reset();
        // Zeroes every field bit.
        Arrays.fill(_fieldBitmask, 0L); 
        // A reset instance accepts writes again.
        readOnly = false;
        _isDirty = false;

        return this;
    }
    @Override
    public final Child2 setPool(UtlPool<Child2> pool)
    {
        // Once a pool is set, acquire and dispose enforce their count checks, and dispose returns
        // the instance to this pool at zero.
        _pool = pool;
        return this;
    }
    public final UtlPool<Child2> getPool()
    {
        // Null for instances built with new and never given a pool.
        return _pool;
    }
    public final boolean isReferenceCounted()
    {
        // Always true; ownership is tracked by _ownershipCount.
        return true;
    }
    public final Child2 acquire()
    {
        // The count after the increment. For example, 1 → 2 is a normal acquire, while 0 → 1 on a
        // pooled instance means it had already been disposed.
        final int val = _ownershipCount.incrementAndGet();
        // The tracker is notified only when global tracking is on and this instance has a tracker.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onAcquire(val);
        }
        // A result of 1 or less with a pool means the count was 0 or below before the call.
        if (val <= 1 && _pool != null)
        {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    public final int getOwnerCount()
    {
        // Current owner count, read atomically.
        return _ownershipCount.get();
    }
    public final void dispose()
    {
        // The count after the decrement. 2 → 1 only releases a reference; 1 → 0 returns a pooled
        // instance to its pool; 0 → -1 on a pooled instance throws.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onDispose(val);
        }
        // Disposing more times than acquired is caught only for pooled instances.
        if (val < 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only the dispose that reaches exactly zero returns the instance.
        if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }
    
    // Takes a disposed (pooled) instance back into use with a single owner.
    private final Child2 undispose() {
        // getAndSet makes the count 1 whatever it was. For a pooled instance the previous value
        // must be 0, otherwise IllegalStateException.
        final int val = _ownershipCount.getAndSet(1);
        // Reports the new owner count of 1 to the tracker.
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        // Unpooled instances skip the check.
        if (val != 0 && _pool != null) {
            throw new java.lang.IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    public final Object clone() {
        // Deep copy built field by field through the public setters rather than from the backing
        // buffer, so the new instance is dirty until synced. It comes from the pool with one
        // owner, which the caller must dispose.
        final Child2 clonee = create();
        // Scalars are copied only when set, so unset fields stay unset in the clone.
        if (hasXRogType())
            clonee.setXRogType(getXRogType());
        if (hasEnumField())
            clonee.setEnumField(getEnumField());
        if (hasIntEnumField())
            clonee.setIntEnumField(getIntEnumField());
        if (hasCharEnumField())
            clonee.setCharEnumField(getCharEnumField());
        if (hasStringEnumField())
            clonee.setStringEnumField(getStringEnumField());
        if (hasBooleanField())
            clonee.setBooleanField(getBooleanField());
        if (hasByteField())
            clonee.setByteField(getByteField());
        if (hasCharField())
            clonee.setCharField(getCharField());
        if (hasShortField())
            clonee.setShortField(getShortField());
        if (hasIntField())
            clonee.setIntField(getIntField());
        if (hasLongField())
            clonee.setLongField(getLongField());
        if (hasFloatField())
            clonee.setFloatField(getFloatField());
        if (hasDoubleField())
            clonee.setDoubleField(getDoubleField());
        if (hasDateField())
            clonee.setDateField(getDateField());
        if (hasCurrencyField())
            clonee.setCurrencyField(getCurrencyField());
        // Enum elements are copied into a new array; the enum constants themselves are shared, not
        // cloned.
        final Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++)
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
        final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++)
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
        final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++)
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++)
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
        // Primitive arrays are duplicated with clone() before being handed to the setter, so the
        // clone does not share the source's array.
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null)
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        else
            clonee.clearBooleanArrayField();
        final byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null)
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        else
            clonee.clearByteArrayField();
        final char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null)
            clonee.setCharArrayField(cloner_charArrayField.clone());
        else
            clonee.clearCharArrayField();
        final short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null)
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        else
            clonee.clearShortArrayField();
        final int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null)
            clonee.setIntArrayField(cloner_intArrayField.clone());
        else
            clonee.clearIntArrayField();
        final long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null)
            clonee.setLongArrayField(cloner_longArrayField.clone());
        else
            clonee.clearLongArrayField();
        final float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null)
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        else
            clonee.clearFloatArrayField();
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null)
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        else
            clonee.clearDoubleArrayField();
        // Strings are immutable, so the reference is copied as is.
        if (hasStringField())
            clonee.setStringField(getStringField());
        final String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null)
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        else
            clonee.clearStringArrayField();
        if (hasPooledStringField())
            clonee.setPooledStringField(getPooledStringField());
        final Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null)
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        else
            clonee.clearDateArrayField();
        final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        else
            clonee.clearCurrencyArrayField();
        // The child is cloned through Child3.clone, and the clone's single reference passes to
        // clonee through setChildField.
        final Child3 cloner_childField = getChildField();
        if (cloner_childField != null)
            clonee.setChildField((Child3) cloner_childField.clone());
        else
            clonee.setChildField(null);
        final Child3[] cloner_childArrayField = getChildArrayField();
        if (cloner_childArrayField != null) {
            final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            // Each element is cloned separately, so the clone owns independent children;
            // setChildArrayField takes over those new references.
            for (int i = 0; i < cloner_childArrayField.length; i++)
                clonee_childArrayField[i] = (Child3) cloner_childArrayField[i].clone();
            clonee.setChildArrayField(clonee_childArrayField);
        } else {
            clonee.setChildArrayField(null);
        }
        // The caller owns this instance's one reference.
        return clonee;
    }
    
    public final Child2 copy() {
        // Takes a pooled instance and loads it from this entity's synced bytes; the caller owns
        // the returned copy.
        final Child2 copy = create();
        // copyInto syncs this entity before copying.
        copyInto(copy);
        return copy;
    }
    
    public final void copyInto(final Child2 copy) {
        // Checked before syncing, so a read-only target throws without touching either entity.
        if (copy.readOnly) {
            throw new java.lang.IllegalStateException("target is read only");
        }
        // Pending changes must reach the backing buffer before its bytes are copied.
        sync();
        // The target re-reads this entity's whole backing buffer under the Copy policy, disposing
        // its own children first, and ends clean.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }
    
    public final boolean isValid() {
        // Required fields are intField, pooledStringField and childField, and the child must
        // itself be valid; the first failing check returns false.
        if (! hasIntField())
           { return false; }
        if (! hasPooledStringField())
           { return false; }
        // A present child is validated recursively through Child3.isValid.
        if (! hasChildField())
           { return false; }
        else if (! getChildField().isValid())
           { return false; }
        return true;
    }
    
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // A null list is rejected before any check runs.
        if (results == null) {
            throw new java.lang.IllegalStateException("Results list cannot be null.");
        }
        if (! hasIntField()) {
            // Capacity is the message length plus the prefix length. "intField is not set" has 19
            // characters, so with prefix "a." the XString is created with room for 21.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (! hasPooledStringField()) {
            // "pooledStringField is not set" has 28 characters.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        // A missing child and an invalid child are exclusive, so an absent child adds only the one
        // message; "childField is not set" has 21 characters.
        if (! hasChildField()) {
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("childField is not set");
            results.add(error);
        }
        else if (! getChildField().isValid()) {
            // The child's messages carry the prefix extended with childField. For example, prefix
            // root. becomes root.childField., and a null prefix becomes childField. alone.
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }
    
    public final String toString() {
        // A new formatter per call, pinned to GMT, formats DateField, so no SimpleDateFormat
        // instance is shared between calls.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        // Output has the form {Name=value,...}.
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written so far; only the first entry is written without a leading
        // comma.
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // The null check guards the formatter, since getDateField has no has-value check of
            // its own.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField()==null?"null":dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // List fields are always printed, as [] through Arrays.toString when empty, while scalars
        // appear only when set.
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
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        // StringArrayField is printed through whatever its getter returns, including the fallback
        // array.
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // The child is printed through its own toString.
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        // Array elements are printed with Child3.toString via Arrays.toString.
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        // Built fresh on each call, with no caching.
        return builder.toString();
    }
}
