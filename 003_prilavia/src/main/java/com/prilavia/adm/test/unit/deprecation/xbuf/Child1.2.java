package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"deprecation","unchecked"})
@JsonPropertyOrder({
    "xRogType",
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
    "xRogLongKeyField",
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
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
    "longMapField",
    "xRogStrKeyField"

})
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 1001
)
public final class Child1 
    extends RogContainerNode
    implements IChild1, IXbufDesyncer, IRogJsonizable
{
    /**
     * Constructor to be called by the factory.
     */
    Child1() {
        // The no-argument path always allocates a new packet from the shared factory, using this
        // class's fixed packet type.
        this(null, PktFactory.getInstance().createPacket(-33768));
    }
    Child1(final UUID uuid, final PktPacket packet) {
        // The type id 1001 passed here matches typeId in AdmFactoryInfo. Field lookups use the
        // schema names, and each cast must agree with the field type createSchema builds, or
        // construction fails with ClassCastException.
        super((short) -1, (short) -1, (short) 1001, uuid, true);
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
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
        _fldXRogLongKeyField = (XbufVariableLongField)_schema.field("XRogLongKeyField");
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
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField)_schema.field("ChildArrayField");
        _fldXRogStrKeyField = (XbufStringField)_schema.field("XRogStrKeyField");
        // One long is enough for the field bitmask, since this class has 35 fields (indices 0 to
        // 34), which is fewer than 64.
        _fieldBitmask = new long[1];
        // This flag is set on every construction and is never cleared, so it closes off
        // setFieldInterest for the rest of the class's life.
        _objectInstantiated = true;
        // This is a per-instance scratch holder for varint length decoding. It is not shared, so
        // objects do not interfere with each other while desyncing.
        varintDesyncLength = new XbufField.VarintDesyncLength();
            
        // This must run last, because it reads _schema and the field handles that the lines above
        // assign.
        setContentContainer(packet);
    }

    @SuppressWarnings("unchecked")
    public static Child1 create() {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1();
    }

    @SuppressWarnings("unchecked")
    public static Child1 create(UUID uuid) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1(uuid);
    }

    /**
     * Creates an instance backed by an xbuf container packet.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromXbufContainerPacket(final PktPacket packet) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromXbufContainerPacket(packet);
    }

    /**
     * Creates an instance from a serialized xbuf container packet.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainerPacket(final ByteBuffer buffer) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainerPacket(buffer);
    }

    /**
     * Creates an instance from a serialized xbuf container packet.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainerPacket(final byte[] bytes) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainerPacket(bytes);
    }

    /**
     * Creates an instance from a serialized xbuf container.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainer(final ByteBuffer bytes) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainer(bytes);
    }

    /**
     * Creates an instance from a serialized xbuf container.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainer(final byte[] bytes) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainer(bytes);
    }

    public static Child1 createFromRawJson(final String json) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromRawJson(json);
    }

    public static Child1 createFromJson(final String json) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromJson(json);
    }

    // Shorthand that treats the bytes as a serialized container, not as a container packet.
    public static Child1 createFrom(final ByteBuffer bytes) {
        return createFromSerializedXbufContainer(bytes);
    }

    // Shorthand that treats the bytes as a serialized container, not as a container packet.
    public static Child1 createFrom(final byte[] bytes) {
        return createFromSerializedXbufContainer(bytes);
    }

    // The policy is static and is read only when a container without a schema is attached. A
    // change applies to containers set up afterwards, not to ones already bound.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // Interest is static and is folded into the shared schema when the first object attaches a
        // container. Changing it after that point would leave live containers with a different
        // interest than new ones, so late calls throw.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
            
        // Interest is rebuilt from scratch on each call, so an earlier set of ids is dropped
        // rather than merged. Bit 0 is always set whatever the list holds, so the XRogType field
        // stays of interest even for an empty list.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        // Each id maps to the bit at the index fieldMapById gives it, plus one for XRogType. For
        // example, id 32752 is index 1 and sets bit 1 (0x2), and id 32767 is index 34 and sets bit
        // 35 (0x800000000). An id this class does not know sets no bit and is ignored.
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 0x0000000000000002L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 0x0000000000000004L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 0x0000000000000008L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 0x0000000000000010L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 0x0000000000000020L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 0x0000000000000040L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 0x0000000000000080L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 0x0000000000000100L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 0x0000000000000200L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 0x0000000000000400L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 0x0000000000000800L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 0x0000000000001000L;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 0x0000000000002000L;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 0x0000000000004000L;
        }
        if (fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 0x0000000000008000L;
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 0x0000000000010000L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 0x0000000000020000L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 0x0000000000040000L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 0x0000000000080000L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 0x0000000000100000L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 0x0000000000200000L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 0x0000000000400000L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 0x0000000000800000L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 0x0000000001000000L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x0000000002000000L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 0x0000000004000000L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 0x0000000008000000L;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 0x0000000010000000L;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 0x0000000020000000L;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 0x0000000040000000L;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 0x0000000080000000L;
        }
        if (fieldIds.contains(32722)) {
            // A child or child-list field of interest also hands the whole id list on to Child2,
            // so nested objects filter by the same ids. This happens before any Child1 exists,
            // which keeps the ordering that Child2's interest must be set up front.
            _fieldInterestBitmask[0] |= 0x0000000100000000L;
                        Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 0x0000000200000000L;
                        Child2.setFieldInterest(fieldIds);
        }
            
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 0x0000000400000000L;
        }
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 0x0000000800000000L;
        }
    }

    // Binds this object to the packet's xbuf container. The packet is tagged with this object, and
    // any packet held before is untagged and disposed, so an object holds exactly one packet at a
    // time. The new packet is acquired last, so it is kept alive for as long as it is bound here.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // The desyncer, policy and schema (with the interest mask) are only installed when the
        // container has no schema yet. A container that already carries one keeps its setup, and
        // in that case _lateSyncBoundary is left as it was.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // ensure xrogtype is set
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        setMessage(3, packet);
        if (_packet != null){
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private PktPacket _packet;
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
    private final XbufVariableLongField _fldXRogLongKeyField;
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
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKeyField;
    private final XbufSchema _schema;
    // The bitmask is exposed in JSON under this name, so a JSON round trip keeps track of which
    // fields were set.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    private int vpos;
    private final XbufField.VarintDesyncLength varintDesyncLength;

    
    static private final OpenIntObjectHashMap fieldMapById;
    static private final Map<String, Integer> fieldMapByName;
    static {
        // Maps wire field ids to dense indices from 0 to 34. These indices must stay in step with
        // the bit positions used in setFieldInterest (index + 1, with bit 0 for XRogType) and with
        // the names in fieldMapByName. The map starts sized at 36, which is one more than the 35
        // fields, with a 0.5 maximum load factor.
        fieldMapById = new OpenIntObjectHashMap(36, 0.0, .5);
        fieldMapByName = new HashMap<String, Integer>(36);
        // XRogType uses id 1, while every other field sits in the high range from 32720 to 32767.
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
        fieldMapById.put(32726, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32724, 14);
        fieldMapByName.put("CurrencyField", 14);
        fieldMapById.put(32766, 15);
        fieldMapByName.put("XRogLongKeyField", 15);
        fieldMapById.put(32751, 16);
        fieldMapByName.put("EnumArrayField", 16);
        fieldMapById.put(32749, 17);
        fieldMapByName.put("IntEnumArrayField", 17);
        fieldMapById.put(32747, 18);
        fieldMapByName.put("CharEnumArrayField", 18);
        fieldMapById.put(32745, 19);
        fieldMapByName.put("StringEnumArrayField", 19);
        fieldMapById.put(32743, 20);
        fieldMapByName.put("BooleanArrayField", 20);
        fieldMapById.put(32741, 21);
        fieldMapByName.put("ByteArrayField", 21);
        fieldMapById.put(32739, 22);
        fieldMapByName.put("CharArrayField", 22);
        fieldMapById.put(32737, 23);
        fieldMapByName.put("ShortArrayField", 23);
        fieldMapById.put(32735, 24);
        fieldMapByName.put("IntArrayField", 24);
        fieldMapById.put(32733, 25);
        fieldMapByName.put("LongArrayField", 25);
        fieldMapById.put(32731, 26);
        fieldMapByName.put("FloatArrayField", 26);
        fieldMapById.put(32729, 27);
        fieldMapByName.put("DoubleArrayField", 27);
        fieldMapById.put(32728, 28);
        fieldMapByName.put("StringField", 28);
        fieldMapById.put(32727, 29);
        fieldMapByName.put("StringArrayField", 29);
        fieldMapById.put(32725, 30);
        fieldMapByName.put("DateArrayField", 30);
        fieldMapById.put(32723, 31);
        fieldMapByName.put("CurrencyArrayField", 31);
        fieldMapById.put(32722, 32);
        fieldMapByName.put("ChildField", 32);
        fieldMapById.put(32721, 33);
        fieldMapByName.put("ChildArrayField", 33);
        fieldMapById.put(32767, 34);
        fieldMapByName.put("XRogStrKeyField", 34);
    }
    
    private static final ArrayList<RogField<? extends RogNode, ?>> fields;
    static {
        // Only the scalar, string and child fields are listed here. The array, list and map fields
        // are not part of this list. The capacity adds 19 to the base node fields to match the 19
        // entries added below.
        fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 19);
        fields.add(_idxXRogType);
        fields.add(_idxEnumField);
        fields.add(_idxIntEnumField);
        fields.add(_idxCharEnumField);
        fields.add(_idxStringEnumField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxCharField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCurrencyField);
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKeyField);
        // The defaults are resolved per class once, at class initialisation. setDesyncPolicy can
        // replace the policy afterwards.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child1.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1.class);
    }

}
