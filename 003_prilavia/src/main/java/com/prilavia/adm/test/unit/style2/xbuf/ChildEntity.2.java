package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.util.List;

@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 6)
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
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
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements IChildEntity, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    private PktPacket _packet; // reference to the content container packet
    private XbufFieldContainer _container; // reference to the content container
    private int _lateSyncBoundary;
    // -- FIELDS ------------------------------------
    private final XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKeyField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final com.prilavia.xbuf.XbufStringField _fldXRogStrKeyField;
    // -- ----------------------------------------------
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    // The flag is static and set by every constructor. After the first instance it stays true, and
    // from then on setFieldInterest and optimizeFor are locked for the class.
    private static volatile boolean _objectInstantiated;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    // Each instance has its own helper, kept for use during desync.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // -- CONSTRUCTORS ------------------------------
    ChildEntity(final UUID id, final PktPacket packet) {
        // The type id 6 here must match typeId in @AdmFactoryInfo above.
        super((short)-1, (short)-1, (short)6, id, true);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.<com.prilavia.adm.test.unit.style2.xbuf.Enumeration>variableLengthEnumField("EnumField", com.prilavia.adm.test.unit.style2.xbuf.Enumeration.class);
        _fldBooleanField = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField = (com.prilavia.xbuf.XbufVariableByteField)_schema.field("ByteField");
        _fldCharField = (com.prilavia.xbuf.XbufVariableCharField)_schema.field("CharField");
        _fldShortField = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("ShortField");
        _fldIntField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field("IntField");
        _fldLongField = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("LongField");
        _fldFloatField = (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField = (com.prilavia.xbuf.XbufDoubleField)_schema.field("DoubleField");
        _fldDateField = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("DateField");
        _fldCurrencyField = (com.prilavia.xbuf.XbufCurrencyField)_schema.field("CurrencyField");
        _fldXRogLongKeyField = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("XRogLongKeyField");
        _fldEnumArrayField = _schema.<com.prilavia.adm.test.unit.style2.xbuf.Enumeration>variableLengthEnumListField("EnumArrayField", com.prilavia.adm.test.unit.style2.xbuf.Enumeration.class);
        _fldBooleanArrayField = (com.prilavia.xbuf.XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField = (com.prilavia.xbuf.XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldCharArrayField = (com.prilavia.xbuf.XbufVariableCharListField)_schema.field("CharArrayField");
        _fldShortArrayField = (com.prilavia.xbuf.XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField = (com.prilavia.xbuf.XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField = (com.prilavia.xbuf.XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField = (com.prilavia.xbuf.XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField = (com.prilavia.xbuf.XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("StringField");
        _fldStringArrayField = (com.prilavia.xbuf.XbufStringListField)_schema.field("StringArrayField");
        _fldDateArrayField = (com.prilavia.xbuf.XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (com.prilavia.xbuf.XbufCurrencyListField)_schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldXRogStrKeyField = (com.prilavia.xbuf.XbufStringField)_schema.field("XRogStrKeyField");

        // One long holds the presence bits for all 29 fields, which use bits 0 to 28.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // This call runs last, after every field reference and the bitmask exist, because it may
        // call setXRogType on this object.
        setContentContainer(packet);
    }

    // -- ROCKET O-R -------------------------------

    // blueprint factory overloads
    public static ChildEntity create() {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntity();
    }
    public static ChildEntity create(final com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntity(id);
    }

    // factory creation from xbuf
    public static ChildEntity createFromXbufContainerPacket(PktPacket packet) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromXbufContainerPacket(packet);
    }
    public static ChildEntity createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static ChildEntity createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static ChildEntity createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }
    public static ChildEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }

    // factory creation from json
    public static ChildEntity createFromRawJson(final String json) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromRawJson(json);
    }
    public static ChildEntity createFromJson(final String json) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromJson(json);
    }

    // aliases for creation from a serialized container
    public static ChildEntity createFrom(final java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public static ChildEntity createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // -- DESYNCER ---------------------------------
    public static final void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest list for this container
     * @param fieldIds
     *  interested field ids
     * @throws IllegalStateException
     *  if a field interest list is set after the first instance of this container class has been created
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // The schema copies this mask in setContentContainer when a container has no schema yet.
        // Once any instance exists, a later change could leave existing containers on different
        // interest settings, so it is rejected.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Each call starts from a fresh mask, so earlier interest settings are replaced rather
        // than merged. Bits follow schema field order, and each bit is tied to a field id. For
        // example, id 32752 maps to bit 1 (value 2), and id 32766 maps to bit 12 (value 4096).
        _fieldInterestBitmask = new long[1];

        // the first field is always of interest
        _fieldInterestBitmask[0] |= 1;
        // Ids that are not listed here are ignored. A null list throws NullPointerException at
        // this call, after the mask has already been replaced with only bit 0 set.
        if(fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if(fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 4;
        }
        if(fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8;
        }
        if(fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 16;
        }
        if(fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 32;
        }
        if(fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 64;
        }
        if(fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 128;
        }
        if(fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 256;
        }
        if(fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 512;
        }
        if(fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 1024;
        }
        if(fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 2048;
        }
        if(fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 4096;
        }
        if(fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 8192;
        }
        if(fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 16384;
        }
        if(fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 32768;
        }
        if(fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 65536;
        }
        if(fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 131072;
        }
        if(fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 262144;
        }
        if(fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 524288;
        }
        if(fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 1048576;
        }
        if(fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 2097152;
        }
        if(fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 4194304;
        }
        if(fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 8388608;
        }
        if(fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 16777216;
        }
        if(fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 33554432;
        }
        if(fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 67108864;
        }
        if(fieldIds.contains(32727)) {
            // Interest in the child field is passed on to the child type with the same id list, so
            // its own mask gets built before any of its instances exist.
            _fieldInterestBitmask[0] |= 134217728;
            Child2.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 268435456;
        }
    }

    // -- CONTAINER LIFECYCLE ---------------------------------
    private final void setContentContainer(final PktPacket packet) {
        // Tag slot 3 links the packet back to this object. A packet that is being replaced has
        // this slot cleared below, so it no longer points here.
        packet.setTag(3, this);

        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Schema, desyncer and policy are installed only on a container that has no schema yet. A
        // container that already has one keeps its settings, and _lateSyncBoundary then stays 0.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // stamp the type unless the content was desync'd
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        setMessage(3, packet);
        // The previous packet is untagged and disposed only after the new one is attached. When
        // the same packet is set again it is disposed and then acquired, so the net reference
        // count is what the disposal leaves.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The acquire balances the dispose done when this packet is later replaced.
        packet.acquire();
    }

    private final void clearFieldReferences() {
        if(getChildField() != null) getChildField().dispose();
    }

    // -- UTIL ------------------------------
    /**
     * Clears the content in this container
     */
    public final void clearContent() {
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
        // The child's content is cleared before the reference itself is dropped, so a child that
        // is still held elsewhere does not keep its old values.
        if(getChildField() != null) getChildField().clearContent();
        clearChildField();
        clearXRogStrKeyField();
    }

    /**
     * Synchronizes the internal field bitmask
     */
    public final void syncFieldBitmask() {
        // Only scalar and single-string fields have bits here. Bit positions follow schema order.
        // Enum (2), the array fields (8192 to 2097152 and 8388608 to 67108864) and the child
        // (134217728) are never set or cleared by this method. The child syncs its own mask
        // instead.
        if(this.hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(this.hasBooleanField()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }
        if(this.hasByteField()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= ~8;
        }
        if(this.hasCharField()) {
            _fieldBitmask[0] |= 16;
        } else {
            _fieldBitmask[0] &= ~16;
        }
        if(this.hasShortField()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= ~32;
        }
        if(this.hasIntField()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= ~64;
        }
        if(this.hasLongField()) {
            _fieldBitmask[0] |= 128;
        } else {
            _fieldBitmask[0] &= ~128;
        }
        if(this.hasFloatField()) {
            _fieldBitmask[0] |= 256;
        } else {
            _fieldBitmask[0] &= ~256;
        }
        if(this.hasDoubleField()) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= ~512;
        }
        if(this.hasDateField()) {
            _fieldBitmask[0] |= 1024;
        } else {
            _fieldBitmask[0] &= ~1024;
        }
        if(this.hasCurrencyField()) {
            _fieldBitmask[0] |= 2048;
        } else {
            _fieldBitmask[0] &= ~2048;
        }
        if(this.hasXRogLongKeyField()) {
            _fieldBitmask[0] |= 4096;
        } else {
            _fieldBitmask[0] &= ~4096;
        }
        // StringField uses bit 22 (4194304) because bits 13 to 21 belong to the array fields ahead
        // of it in schema order.
        if(this.hasStringField()) {
            _fieldBitmask[0] |= 4194304;
        } else {
            _fieldBitmask[0] &= ~4194304;
        }
        if(this.getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        if(this.hasXRogStrKeyField()) {
            _fieldBitmask[0] |= 268435456;
        } else {
            _fieldBitmask[0] &= ~268435456;
        }
    }

    /**
     * Desyncs the internal field bitmask
     */
    public final void desyncFieldBitmask() {
        // This is the reverse of syncFieldBitmask: a cleared bit clears the field. Fields with no
        // bit here are left as they are, so JSON-absent arrays and enums keep whatever value
        // deserialization left.
        if((_fieldBitmask[0] & 1) == 0) {
            this.clearXRogType();
        }
        if((_fieldBitmask[0] & 4) == 0) {
            this.clearBooleanField();
        }
        if((_fieldBitmask[0] & 8) == 0) {
            this.clearByteField();
        }
        if((_fieldBitmask[0] & 16) == 0) {
            this.clearCharField();
        }
        if((_fieldBitmask[0] & 32) == 0) {
            this.clearShortField();
        }
        if((_fieldBitmask[0] & 64) == 0) {
            this.clearIntField();
        }
        if((_fieldBitmask[0] & 128) == 0) {
            this.clearLongField();
        }
        if((_fieldBitmask[0] & 256) == 0) {
            this.clearFloatField();
        }
        if((_fieldBitmask[0] & 512) == 0) {
            this.clearDoubleField();
        }
        if((_fieldBitmask[0] & 1024) == 0) {
            this.clearDateField();
        }
        if((_fieldBitmask[0] & 2048) == 0) {
            this.clearCurrencyField();
        }
        if((_fieldBitmask[0] & 4096) == 0) {
            this.clearXRogLongKeyField();
        }
        if((_fieldBitmask[0] & 4194304) == 0) {
            this.clearStringField();
        }
        // The child applies its own mask, which was read together with the parent's JSON.
        if(getChildField() != null) getChildField().desyncFieldBitmask();
        if((_fieldBitmask[0] & 268435456) == 0) {
            this.clearXRogStrKeyField();
        }
    }

    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Used for performance tuning. Provides hints to ADM to assist with how this class should be handled at runtime.
     * <strong>This must be called before the first instance of this class has been instantiated</strong>
     *
     * @throws IllegalStateException
     *  if set after the first instance of this class has been instantiated
     */
    public static final void optimizeFor(final int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The shared factory mapper writes the properties in the order given by
            // @JsonPropertyOrder, plus the _xFieldBitmask_ array.
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones such as encoding or I/O
            // errors are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String serializeToJson() {
        // The mask is refreshed first so that the emitted _xFieldBitmask_ matches which fields are
        // present. serializeToRawJson skips this and may emit a stale mask.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntity deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public final ChildEntity deserializeFromRawJson(final String json) {
        try {
            // Content is cleared first because the reader updates this object in place. Without
            // the clear, fields missing from the JSON would keep their old values.
            clearContent();
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            // Unlike serializeToRawJson, every exception is wrapped here, including runtime ones.
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntity deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // This runs after parsing so the mask read from JSON can clear fields it marks as absent.
        desyncFieldBitmask();
        return this;
    }

    @Override
    protected final int getLastFid() {
        // Field ids run up to 32.
        return 32;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // Read-only state is passed down to the child too, otherwise the child would stay writable
        // through its parent.
        if(getChildField() != null) getChildField().setAsReadOnly();
    }
}
