package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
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

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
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
    "childEntityField",
    "childField",
    "xRogStrKeyField"
})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {
    /**
     * The packet that is backing the entity.
     */
    private PktPacket _packet;
    /**
     * The container for the entity.
     */
    private XbufFieldContainer _container;
    /**
     * The late sync boundary for the entity.
     */
    private int _lateSyncBoundary;
    /*
     * The schema field handles for the entity's fields.
     */
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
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
    private final XbufStringField _fldXRogStrKeyField;
    /**
     * The entity schema.
     */
    private final XbufSchema _schema = createSchema();
    /**
     * The explicit bitmask of field membership.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * The bitmask of the fields of interest for this entity.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Whether or not this class has had any instances instantiated so far or not. This is set to true on creation of the first object.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * The dirty state of this entity.
     */
    private boolean _isDirty;
    /**
     * The optimization hints for the entity.
     */
    private static int _optimizationHints;
    /**
     * The desync policy to be used when deserializing from a buffer.
     */
    private static XbufDesyncPolicy _desyncPolicy;
    /**
     * The varint length object needed to de-sync from a serialized form
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Creates a new instance of this class.
     *
     * @param id The UUID to use for this class.
     */
    ChildEntity(final UUID id, final PktPacket packet)
    {
        // The schema is created in its field initializer, which runs after this super call and
        // before the lookups below, so _schema.field is already usable here.
        super((short) -1, (short) -1, (short) 6, id, true);
        _fldXRogType = (XbufVariableShortField) (Object) _schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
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
        _fldXRogLongKeyField = (XbufVariableLongField) (Object) _schema.field("XRogLongKeyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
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
        _fldDateArrayField = (XbufVariableDateListField) (Object) _schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) (Object) _schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field) (Object) _schema.field("ChildField");
        _fldXRogStrKeyField = (XbufStringField) (Object) _schema.field("XRogStrKeyField");
        // One long holds all presence bits, since the highest bit used is 0x10000000.
        _fieldBitmask = new long[1];
        // This static flag is never reset, so once any instance exists, setFieldInterest and
        // optimizeFor throw for the rest of the class's life.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    /**
     * Creates a new instance of this class with a unique UUID.
     */
    public static ChildEntity create()
    {
        // Creation goes through Factory, which supplies the packet the package-private constructor
        // needs.
        return Factory.createChildEntity();
    }

    /**
     * Creates a new instance of this class with the given UUID.
     *
     * @param id The UUID to use for this class.
     */
    public static ChildEntity create(final UUID id)
    {
        return Factory.createChildEntity(id);
    }

    /**
     * Creates a new instance of this class from an existing container packet.
     *
     * @param packet The packet containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the packet.
     */
    public static ChildEntity createFromXbufContainerPacket(final PktPacket packet)
    {
        return Factory.createChildEntityFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new instance of this class from a serialized form of a packet containing an instance of this class.
     *
     * @param serializedPacket The packet containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the packet.
     */
    public static ChildEntity createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        return Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of this class from a serialized form of a packet containing an instance of this class.
     *
     * @param serializedPacket The packet containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the packet.
     */
    public static ChildEntity createFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
        return Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of this class from a serialized container containing an instance of this class.
     *
     * @param serializedContainer The container containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the container.
     */
    public static ChildEntity createFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        return Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of this class from a serialized container containing an instance of this class.
     *
     * @param serializedContainer The container containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the container.
     */
    public static ChildEntity createFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }

     /**
     * Creates a new instance of this class from a raw JSON string.
     *
     * @param json The JSON string.
     *
     * @return a new instance of this class instantiated from the JSON string.
     */
    public static ChildEntity createFromRawJson(String json) 
    {
        return Factory.createChildEntityFromRawJson(json);
    }

    /**
     * Creates a new instance of this class from a JSON string.
     *
     * @param json The JSON string.
     *
     * @return a new instance of this class instantiated from the JSON string.
     */
    public static ChildEntity createFromJson(String json) 
    {
        return Factory.createChildEntityFromJson(json);
    }

    /**
     * Creates a new instance of {@link ChildEntity} from the supplied serialized container buffer.
     *
     * @param serializedContainer The serialized container buffer.
     *
     * @return The new {@link ChildEntity}.
     */
    public static ChildEntity createFrom(final ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of {@link ChildEntity} from the supplied serialized container buffer.
     *
     * @param serializedContainer The serialized container buffer.
     *
     * @return The new {@link ChildEntity}.
     */
    public static ChildEntity createFrom(final byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy used by instances of this class.
     *
     * @param val The desync policy.
     */
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) 
    {
        // The policy is static and shared by all instances. It is applied only to containers
        // configured after this call.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy used by instances of this class.
     *
     * @return The desync policy.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() 
    {
        return _desyncPolicy;
    }

    /**
     * Sets the fields of interest on the entity.
     *
     * @param fieldIds The field ids to set.
     *
     * @throws IllegalStateException When called if any instances of this class have been instantiated already.
     */
    public static final void setFieldInterest(final List<Integer> fieldIds)
    {
        // Field interest is a class-wide setting shared by every instance, so it may only change
        // while no instance exists. The first constructor call sets _objectInstantiated, and after
        // that this throws IllegalStateException.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a fresh mask, so ids from an earlier call are dropped rather than
        // merged. A null list fails at the first contains call.
        _fieldInterestBitmask = new long[1];
        // Bit 1 is the XRogType field. It is always of interest, so even an empty list yields a
        // mask of 1.
        _fieldInterestBitmask[0] |= 1L;
        // Each listed id sets one bit, in schema order rather than id order. For example, 32766
        // maps to 0x1000 although it is numerically larger than 32752, which maps to 2. Keep these
        // bits in step with syncFieldBitmask and desyncFieldBitmask, which use the same positions.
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
            _fieldInterestBitmask[0] |= 0x10L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 0x20L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 0x40L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 0x80L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 0x100L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 0x200L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 0x400L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 0x800L;
        }
        if (fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 0x1000L;
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 0x2000L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 0x4000L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 0x8000L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 0x10000L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 0x20000L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 0x40000L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 0x80000L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 0x100000L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 0x200000L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 0x400000L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x800000L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 0x1000000L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 0x2000000L;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 0x4000000L;
        }
        // Interest in the child field also passes the same id list on to Child2. The Child2
        // interest is therefore set only when this id is present, and is subject to Child2's own
        // rules.
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 0x8000000L;
            Child2.setFieldInterest(fieldIds);
        }
        // 32767 is the XRogStrKeyField and takes the highest bit, 0x10000000. That mask still fits
        // within the single long.
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 0x10000000L;
        }
    }

    /**
     * Sets the content container.
     */
    private final void setContentContainer(final PktPacket packet)
    {
        // Tag 3 links the packet back to this entity. The same tag is cleared on the outgoing
        // packet below.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // A schema, desyncer and policy are installed only on a container that has none. A
        // container that already carries a schema keeps it, and _lateSyncBoundary is not refreshed
        // in that case.
        if (_container.getSchema() == null) {
            // The policy and interest mask are read from the static settings at this moment. Later
            // calls to setDesyncPolicy therefore do not reach a container that is already
            // configured.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled by deserialization already holds its type. Only a fresh container is
        // stamped with this entity's type.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // The new packet is attached before the old one is released, so the entity never points at
        // a disposed packet.
        setMessage(3, packet);
        // The outgoing packet has its back-reference removed and its hold released. The incoming
        // packet is then acquired, so the entity owns exactly one reference to one packet.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    /**
     * Clears all references for this entity's fields.
     */
    private final void clearFieldReferences()
    {
        if (getChildField() != null) {
            getChildField().dispose();
        }
    }

    /**
     * Clears the content of this entity.
     */
    public final void clearContent()
    {
        clearXRogType();
        clearEnumField();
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
        clearXRogLongKeyField();
        clearEnumArrayField();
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
        // The child's content is cleared before the reference itself is cleared, while the child
        // is still reachable.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        clearXRogStrKeyField();
    }

    /**
     * Updates the field bitmask for this entity.
     */
    public final void syncFieldBitmask()
    {
        // Mirrors presence of each scalar field into _fieldBitmask, which is serialized to JSON as
        // "_xFieldBitmask_". Bit 2, the enum field, and the array fields have no bit here. The
        // child field tracks its own mask.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x20L;
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x400L;
        } else {
            _fieldBitmask[0] &= ~0x400L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }
        if (hasXRogLongKeyField()) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= ~0x1000L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= ~0x400000L;
        }
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        if (hasXRogStrKeyField()) {
            _fieldBitmask[0] |= 0x10000000L;
        } else {
            _fieldBitmask[0] &= ~0x10000000L;
        }
    }

    /**
     * Clears all fields which are set to false in the entity's field bitmask.
     */
    public final void desyncFieldBitmask()
    {
        // The inverse of syncFieldBitmask: fields whose bit is clear are removed. Run after a JSON
        // read so that values JSON could not express as absent are cleared. It touches only the
        // same bits that syncFieldBitmask sets.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x10L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x20L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x40L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x80L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x100L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x200L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x400L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x800L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x1000L) == 0) {
            clearXRogLongKeyField();
        }
        if ((_fieldBitmask[0] & 0x400000L) == 0) {
            clearStringField();
        }
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 0x10000000L) == 0) {
            clearXRogStrKeyField();
        }
    }

    /**
     * Gets the buffer backing the entity.
     *
     * @return The buffer backing the entity.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Configures optimizations for this class.
     *
     * @param val The optimization hints.
     */
    public static final void optimizeFor(final int val)
    {
        // Same lock as setFieldInterest: hints are static and must be fixed before the first
        // instance is built.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes the entity to raw json form.
     *
     * @return A JSON string.
     */
    public final String serializeToRawJson() 
    {
        // Unlike serializeToJson, the bitmask is not synced here, so the mask written reflects its
        // last synced state. Checked exceptions are wrapped, while runtime exceptions pass through
        // unchanged.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }        
    }

    /**
     * Serializes the entity to json form.
     *
     * @return A JSON string.
     */
    @Override
    public final String serializeToJson() 
    {
        // The bitmask is brought up to date first, so the emitted "_xFieldBitmask_" matches the
        // current field presence.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes the entity from the supplied JSON.
     *
     * @param json The json to deserialize the entity from.
     *
     * @return This entity.
     */
    public final ChildEntity deserializeFromRawJson(String json)
    {
        try {
            // Content is cleared first so that fields absent from the JSON do not keep old values,
            // since the mapper only updates this instance in place. Every exception, including
            // runtime ones, is wrapped in a new RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the entity from the supplied JSON.
     *
     * @param json The json to deserialize the entity from.
     *
     * @return This entity.
     */
    @Override
    public final ChildEntity deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // The raw read leaves the bitmask as the JSON gave it. Applying it now clears fields whose
        // bits are zero.
        desyncFieldBitmask();
        return this;
    }

    @Override
    protected final int getLastFid()
    {
        // This is the highest field id used by this type, one beyond the child field's id of 30.
        return 32;
    }

     @Override
    public final void setAsReadOnly()
    {
        // Read-only state is passed on to the child field as well, so the whole subtree is locked
        // together.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
    }

    @Override
    public int dispose()
    {
        // Cleanup runs only when the reference count reaches zero. Non-zero counts return without
        // touching the packet or the bitmask.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // This releases the hold taken in setContentContainer or undispose. The packet
            // reference itself is kept, so undispose can re-acquire it.
            _packet.dispose();
            // The mask is zeroed so that a reused instance starts with no fields marked present.
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        // Reuse repeats the constructor's steps: the type is stamped on a container that was not
        // filled by deserialization, and the packet hold released in dispose is taken again.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode node)
    {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node)
    {
    }

    @Override
    public final void addChild(IRogNode node)
    {
        // Only a ChildEntityL2 is accepted, and it is stored under field id 30. Adding one
        // replaces any existing child there. Any other node raises IllegalArgumentException.
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(30L, (ChildEntityL2) node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(final IRogNode node)
    {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            // Removal clears field 30 for any ChildEntityL2, without checking that the given node
            // is the one currently held.
            setChild(30L, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }
}
