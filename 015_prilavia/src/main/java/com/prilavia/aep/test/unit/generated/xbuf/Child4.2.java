package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "xRogLongKeyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child1Field", "child2Field", "child2ArrayField"})
public final class Child4 extends RogContainerNode implements IChild4, IXbufDesyncer, IRogJsonizable {
    // message field descriptors
    @SuppressWarnings("hiding")
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

    // The packet currently backing this object. It is held until it is replaced in
    // setContentContainer.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // This is set only when this object installs the container's schema. Otherwise it keeps its
    // default of zero.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKeyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    // This is a field initializer. It runs before the constructor body, so the _schema.field
    // lookups there already have a schema to read from.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by every instance and read only when a container first gets its schema, so it must be
    // in place before the first Child4 exists. It stays null if setFieldInterest is never called.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    // field number -> field index
    private static final OpenIntObjectHashMap fieldMapById;
    // field name -> field index
    private static final Map<String, Integer> fieldMapByName;

    // A helper held by each instance, created once in the constructor.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Only the scalar, string and single-child descriptors are listed here. The list was sized
        // for 17 entries beyond the base RogNode fields.
        fields.add(_idxXRogType);
        fields.add(_idxEnumField);
        fields.add(_idxEnumWithZeroField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCharField);
        fields.add(_idxCurrencyField);
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChild2Field);
        // The hints and desync policy defaults are read once per class. setDesyncPolicy can
        // replace the policy later.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child4.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child4.class);
        // The map holds 31 entries and is sized for 32. Field numbers are sparse (up to 32767), so
        // the map goes from number to index and is not an array.
        fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(32);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(32767, 13);
        fieldMapByName.put("XRogLongKeyField", 13);
        fieldMapById.put(18, 14);
        fieldMapByName.put("EnumArrayField", 14);
        fieldMapById.put(20, 15);
        fieldMapByName.put("EnumWithZeroArrayField", 15);
        fieldMapById.put(22, 16);
        fieldMapByName.put("BooleanArrayField", 16);
        fieldMapById.put(24, 17);
        fieldMapByName.put("ByteArrayField", 17);
        fieldMapById.put(26, 18);
        fieldMapByName.put("ShortArrayField", 18);
        fieldMapById.put(28, 19);
        fieldMapByName.put("IntArrayField", 19);
        fieldMapById.put(30, 20);
        fieldMapByName.put("LongArrayField", 20);
        fieldMapById.put(32, 21);
        fieldMapByName.put("FloatArrayField", 21);
        fieldMapById.put(34, 22);
        fieldMapByName.put("DoubleArrayField", 22);
        fieldMapById.put(35, 23);
        fieldMapByName.put("StringField", 23);
        fieldMapById.put(32733, 24);
        fieldMapByName.put("PooledStringField", 24);
        fieldMapById.put(36, 25);
        fieldMapByName.put("StringArrayField", 25);
        fieldMapById.put(44, 26);
        fieldMapByName.put("DateArrayField", 26);
        fieldMapById.put(46, 27);
        fieldMapByName.put("CharArrayField", 27);
        fieldMapById.put(48, 28);
        fieldMapByName.put("CurrencyArrayField", 28);
        fieldMapById.put(39, 29);
        fieldMapByName.put("Child2Field", 29);
        fieldMapById.put(40, 30);
        fieldMapByName.put("Child2ArrayField", 30);
    }

    Child4() {
        this(null, PktFactory.getInstance().createPacket(-98408));
    }

    // The id may be null, as the no-argument constructor passes. The packet body must be a
    // PktBodyXbufContainer, because setContentContainer casts it.
    Child4(UUID id, PktPacket packet) {
        super((short)-3, (short)-3, (short)107, id, true);
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        this._fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        this._fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
        this._fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        this._fldByteField = (XbufVariableByteField)_schema.field("ByteField");
        this._fldShortField = (XbufVariableShortField)_schema.field("ShortField");
        this._fldIntField = (XbufVariableIntField)_schema.field("IntField");
        this._fldLongField = (XbufVariableLongField)_schema.field("LongField");
        this._fldFloatField = (XbufFloatField)_schema.field("FloatField");
        this._fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
        this._fldDateField = (XbufVariableDateField)_schema.field("DateField");
        this._fldCharField = (XbufVariableCharField)_schema.field("CharField");
        this._fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        this._fldXRogLongKeyField = (XbufVariableLongField)_schema.field("XRogLongKeyField");
        this._fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        this._fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
        this._fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        this._fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
        this._fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
        this._fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
        this._fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
        this._fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
        this._fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
        this._fldStringField = (XbufStringField)_schema.field("StringField");
        this._fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        this._fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
        this._fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        this._fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
        this._fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        this._fldChild2Field = (Child2.Field)_schema.field("Child2Field");
        this._fldChild2ArrayField = (Child2.ListField)_schema.field("Child2ArrayField");
        // One long is enough because this class has 31 fields, fewer than 64 bits.
        this._fieldBitmask = new long[1];
        // This is set on the first construction and never reset. From then on setFieldInterest
        // throws.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // This runs last, because it may call setXRogType, which needs the field descriptors
        // assigned above.
        setContentContainer(packet);
    }

    public static Child4 create() {
        return Factory.createChild4();
    }

    public static Child4 create(UUID id) {
        return Factory.createChild4(id);
    }

    public static Child4 createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createChild4FromXbufContainerPacket(packet);
    }

    public static Child4 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createChild4FromSerializedXbufContainerPacket(serializedPacket);
    }

    public static Child4 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createChild4FromSerializedXbufContainerPacket(serializedPacket);
    }

    public static Child4 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createChild4FromSerializedXbufContainer(serializedContainer);
    }

    public static Child4 createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createChild4FromSerializedXbufContainer(serializedContainer);
    }

    public static Child4 createFromRawJson(String json) {
        return Factory.createChild4FromRawJson(json);
    }

    public static Child4 createFromJson(String json) {
        return Factory.createChild4FromJson(json);
    }

    // createFrom is the same as createFromSerializedXbufContainer.
    public static Child4 createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static Child4 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // This affects only containers set up after the call, because the policy is applied when a
    // container first gets its schema.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the interest mask for this class. Only the first element of the list is used: all 31
    // field indexes fit in the one long. It throws once any Child4 has been built, because the
    // mask has already been baked into a schema by then. The list must not be null.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // Bit 0 is the XRogType field. It is always of interest so that the type can be read back
        // whatever the caller asked for.
        _fieldInterestBitmask[0] |= 1L;
        // Each check maps a field number to its index, the same pairs as fieldMapById. For
        // example, field number 17 (EnumField) is index 1, so it sets 1L << 1.
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= (1L << 3);
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= (1L << 4);
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= (1L << 5);
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask[0] |= (1L << 6);
        }
        if (fieldIds.contains(29)) {
            _fieldInterestBitmask[0] |= (1L << 7);
        }
        if (fieldIds.contains(31)) {
            _fieldInterestBitmask[0] |= (1L << 8);
        }
        if (fieldIds.contains(33)) {
            _fieldInterestBitmask[0] |= (1L << 9);
        }
        if (fieldIds.contains(43)) {
            _fieldInterestBitmask[0] |= (1L << 10);
        }
        if (fieldIds.contains(45)) {
            _fieldInterestBitmask[0] |= (1L << 11);
        }
        if (fieldIds.contains(47)) {
            _fieldInterestBitmask[0] |= (1L << 12);
        }
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= (1L << 13);
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= (1L << 14);
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= (1L << 15);
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= (1L << 16);
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= (1L << 17);
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= (1L << 18);
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask[0] |= (1L << 19);
        }
        if (fieldIds.contains(30)) {
            _fieldInterestBitmask[0] |= (1L << 20);
        }
        if (fieldIds.contains(32)) {
            _fieldInterestBitmask[0] |= (1L << 21);
        }
        if (fieldIds.contains(34)) {
            _fieldInterestBitmask[0] |= (1L << 22);
        }
        if (fieldIds.contains(35)) {
            _fieldInterestBitmask[0] |= (1L << 23);
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= (1L << 24);
        }
        if (fieldIds.contains(36)) {
            _fieldInterestBitmask[0] |= (1L << 25);
        }
        if (fieldIds.contains(44)) {
            _fieldInterestBitmask[0] |= (1L << 26);
        }
        if (fieldIds.contains(46)) {
            _fieldInterestBitmask[0] |= (1L << 27);
        }
        if (fieldIds.contains(48)) {
            _fieldInterestBitmask[0] |= (1L << 28);
        }
        if (fieldIds.contains(38)) {
            _fieldInterestBitmask[0] |= (1L << 29);
        }
        if (fieldIds.contains(39)) {
            _fieldInterestBitmask[0] |= (1L << 30);
            // A nested Child2 gets the same id list, so its own interest mask is set before any
            // Child2 is built.
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(40)) {
            _fieldInterestBitmask[0] |= (1L << 31);
            Child2.setFieldInterest(fieldIds);
        }
    }

    // Binds this object to the packet's xbuf container. The steps run in a set order: tag the
    // packet, set up the schema once, stamp the type, then swap out any old packet.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer)(packet.getBody())).getContainer();
        // Only a container without a schema is set up. A container that already has one keeps its
        // desyncer, policy and interest mask. Because of this, later changes to the desync policy
        // reach new containers only.
        if (this._container.getSchema() == null) {
            this._container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was desynced already holds a decoded XRogType. Writing getType() over
        // it would replace the value that was read.
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        setMessage(3, packet);
        // The old packet is untagged before it is disposed, so it no longer points back at this
        // object.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // This object now holds a reference to the packet until it is swapped out.
        packet.acquire();
    }

    @SuppressWarnings("unchecked")
    private final void clearFieldReferences() {
        if (getChild2Field() != null) {
            getChild2Field().dispose();
        }
        // The iterator may be null, so this case is checked here, while clearContent does not
        // check it.
        XIterator<Child2> _usrChild2ArrayFieldIt = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        if (_usrChild2ArrayFieldIt != null) {
            Child2 v;
            while (_usrChild2ArrayFieldIt.hasNext()) {
                v = _usrChild2ArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void clearContent() {
        clearXRogType();
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearXRogLongKeyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
        // The child's content is cleared while it is still reachable through getChild2Field.
        if (getChild2Field() != null) {
            getChild2Field().clearContent();
        }
        clearChild2Field();
        // The child list is walked and each non-null element is cleared before the list itself is
        // emptied.
        XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChild2ArrayField();
    }
}
