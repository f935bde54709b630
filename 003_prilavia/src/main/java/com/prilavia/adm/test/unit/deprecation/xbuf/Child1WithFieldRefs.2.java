package com.prilavia.adm.test.unit.deprecation.xbuf;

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

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1101)
@Deprecated()
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "child2ArrayField", "longMapField"})
@SuppressWarnings({"deprecation", "unused"})
public final class Child1WithFieldRefs 
extends  RogContainerNode
implements IChild1WithFieldRefs, IXbufDesyncer, IRogJsonizable {

// This holds only the 17 scalar and child fields; list fields and longMapField appear in the JSON
// order but are not listed here.
private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);
static {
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
    fields.add(_idxStringField);
    fields.add(_idxChildField);
}

private PktPacket _packet;
private XbufFieldContainer _container;
private int _lateSyncBoundary;

// Accessor fields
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
private final Child2.Field _fldChildField;
private final Child2.ListField _fldChild2ArrayField;

// Fields
private final XbufSchema _schema = createSchema();
// One instance is kept per object and reused, instead of being created on each desync.
private final XbufField.VarintDesyncLength varintDesyncLength;
@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
// This is null until setFieldInterest is called; the schema then receives null as its interest
// mask.
private static long[] _fieldInterestBitmask;
// This is set by every constructor and never reset, so once any instance exists, setFieldInterest
// throws for the rest of the class's life.
private static volatile boolean _objectInstantiated = false;

@SuppressWarnings("unused")
private boolean _isDirty;

// Optimization hints and policy
private static int _optimizationHints;
static private XbufDesyncPolicy _desyncPolicy;

static {
    // Both defaults are read once at class load. setDesyncPolicy changes the default only for
    // containers bound after the call.
    _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child1WithFieldRefs.class);
    _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1WithFieldRefs.class);
}

// The ids here are wire ids and the values are local field indexes. Ids are sparse (for example
// 32724 for dateField), so a map is used rather than an array. Load factors 0 and 0.5 keep the
// table half empty for fast lookup.
private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0, (float)0.5);
private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(34);
static {

    // first field is this node's type
    fieldMapById.put(1, 0);
    // Names start with a capital letter, matching the schema field names, while the JSON property
    // names start lower case.
    fieldMapByName.put("XRogType", 0);

    // fields

    // (enumField)
    fieldMapById.put(16, 1);
    fieldMapByName.put("EnumField", 1);

    // (intEnumField)
    fieldMapById.put(18, 2);
    fieldMapByName.put("IntEnumField", 2);

    // (charEnumField)
    fieldMapById.put(20, 3);
    fieldMapByName.put("CharEnumField", 3);

    // (stringEnumField)
    fieldMapById.put(22, 4);
    fieldMapByName.put("StringEnumField", 4);

    // (booleanField)
    fieldMapById.put(24, 5);
    fieldMapByName.put("BooleanField", 5);

    // (byteField)
    fieldMapById.put(26, 6);
    fieldMapByName.put("ByteField", 6);

    // (charField)
    fieldMapById.put(44, 7);
    fieldMapByName.put("CharField", 7);

    // (shortField)
    fieldMapById.put(28, 8);
    fieldMapByName.put("ShortField", 8);

    // (intField)
    fieldMapById.put(30, 9);
    fieldMapByName.put("IntField", 9);

    // (longField)
    fieldMapById.put(32, 10);
    fieldMapByName.put("LongField", 10);

    // (floatField)
    fieldMapById.put(34, 11);
    fieldMapByName.put("FloatField", 11);

    // (doubleField)
    fieldMapById.put(36, 12);
    fieldMapByName.put("DoubleField", 12);

    // (dateField)
    fieldMapById.put(32724, 13);
    fieldMapByName.put("DateField", 13);

    // (currencyField)
    fieldMapById.put(46, 14);
    fieldMapByName.put("CurrencyField", 14);

    // (enumArrayField)
    fieldMapById.put(17, 15);
    fieldMapByName.put("EnumArrayField", 15);

    // (intEnumArrayField)
    fieldMapById.put(19, 16);
    fieldMapByName.put("IntEnumArrayField", 16);

    // (charEnumArrayField)
    fieldMapById.put(21, 17);
    fieldMapByName.put("CharEnumArrayField", 17);

    // (stringEnumArrayField)
    fieldMapById.put(23, 18);
    fieldMapByName.put("StringEnumArrayField", 18);

    // (booleanArrayField)
    fieldMapById.put(25, 19);
    fieldMapByName.put("BooleanArrayField", 19);

    // (byteArrayField)
    fieldMapById.put(27, 20);
    fieldMapByName.put("ByteArrayField", 20);

    // (charArrayField)
    fieldMapById.put(45, 21);
    fieldMapByName.put("CharArrayField", 21);

    // (shortArrayField)
    fieldMapById.put(29, 22);
    fieldMapByName.put("ShortArrayField", 22);

    // (intArrayField)
    fieldMapById.put(31, 23);
    fieldMapByName.put("IntArrayField", 23);

    // (longArrayField)
    fieldMapById.put(33, 24);
    fieldMapByName.put("LongArrayField", 24);

    // (floatArrayField)
    fieldMapById.put(35, 25);
    fieldMapByName.put("FloatArrayField", 25);

    // (doubleArrayField)
    fieldMapById.put(37, 26);
    fieldMapByName.put("DoubleArrayField", 26);

    // (stringField)
    fieldMapById.put(38, 27);
    fieldMapByName.put("StringField", 27);

    // (stringArrayField)
    fieldMapById.put(39, 28);
    fieldMapByName.put("StringArrayField", 28);

    // (dateArrayField)
    fieldMapById.put(43, 29);
    fieldMapByName.put("DateArrayField", 29);

    // (currencyArrayField)
    fieldMapById.put(47, 30);
    fieldMapByName.put("CurrencyArrayField", 30);

    // (childField)
    fieldMapById.put(41, 31);
    fieldMapByName.put("ChildField", 31);

    // (child2ArrayField)
    fieldMapById.put(42, 32);
    fieldMapByName.put("Child2ArrayField", 32);
}

/**
 * Constructor
 */
Child1WithFieldRefs() {
    // -33868 is the packet type this node's backing packet is created with.
    this(null, PktFactory.getInstance().createPacket(-33868));
}


/**
 * Constructor
 * 
 * @param id the unique id of this object
 * @param packet the packet to back this contained node with
 */
Child1WithFieldRefs(UUID id, PktPacket packet) {
    // -1 for both ids and 1101 as type id match vfid, ofid and typeId in @AdmFactoryInfo. The last
    // argument is passed as true.
    super((short) -1, (short) -1, (short) 1101, id, true);

    // build field accessors
    _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    // Enum fields are looked up with their enum class so the accessor can map wire values back to
    // constants. Other fields are looked up by name only and cast to their type.
    _fldEnumField = (XbufVariableEnumField<Enumeration>)_schema.variableLengthEnumField("EnumField", Enumeration.class);
    _fldIntEnumField = (XbufVariableEnumField<IntEnumeration>)_schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
    _fldCharEnumField = (XbufVariableEnumField<CharEnumeration>)_schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
    _fldStringEnumField = (XbufVariableEnumField<StringEnumeration>)_schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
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
    _fldEnumArrayField = (XbufVariableEnumListField<Enumeration>)_schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
    _fldIntEnumArrayField = (XbufVariableEnumListField<IntEnumeration>)_schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
    _fldCharEnumArrayField = (XbufVariableEnumListField<CharEnumeration>)_schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
    _fldStringEnumArrayField = (XbufVariableEnumListField<StringEnumeration>)_schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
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
    // A cast fails with ClassCastException if the schema's field type for a name changes, so these
    // casts must follow the schema.
    _fldChildField = (Child2.Field)_schema.field("ChildField");
    _fldChild2ArrayField = (Child2.ListField)_schema.field("Child2ArrayField");

    // field bitmask
    _fieldBitmask = new long[1];

    // is object now instantiated?
    _objectInstantiated = true;

    // instantiate value type instances
    varintDesyncLength = new XbufField.VarintDesyncLength();
 
    // activate/set xbuf backing
    setContentContainer(packet);
}

public static Child1WithFieldRefs create(){
    return Factory.createChild1WithFieldRefs();
}

public static Child1WithFieldRefs create(UUID id){
    return Factory.createChild1WithFieldRefs(id);
}

public static Child1WithFieldRefs createFromXbufContainerPacket(PktPacket packet){
    return Factory.createChild1WithFieldRefsFromXbufContainerPacket(packet);
}

public static Child1WithFieldRefs createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
}

public static Child1WithFieldRefs createFromSerializedXbufContainerPacket(byte[] serializedPacket){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
}

public static Child1WithFieldRefs createFromSerializedXbufContainer(ByteBuffer serializedContainer){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainer(serializedContainer);
}

public static Child1WithFieldRefs createFromSerializedXbufContainer(byte[] serializedContainer){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainer(serializedContainer);
}

public static Child1WithFieldRefs createFromRawJson(String json){
    return Factory.createChild1WithFieldRefsFromRawJson(json);
}

public static Child1WithFieldRefs createFromJson(String json){
    return Factory.createChild1WithFieldRefsFromJson(json);
}

/**
 * to create from a serialized container in a byte buffer
 * @param serializedContainer the serialized container
 * @return the created object
 */
public static Child1WithFieldRefs createFrom(ByteBuffer serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
}

/**
 * to create from a byte-array
 * @param serializedContainer the serialized container
 * @return the created object
 */
public static Child1WithFieldRefs createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
}

/**
 * Default desync policy to apply to this node
 * @param val the default desync policy to apply to this message type
 */
public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val;}

/**
 * Returns the default desync policy to apply to this node
 * @return the default desync policy applied to this message type
 */
public static final XbufDesyncPolicy getDesyncPolicy() {return _desyncPolicy;}

/**
 * Specifies the given list of fields (ids) as those of interest to this Node.
 * Must be called before the first object of this class is instantiated.
 * 
 * @param fieldIds the ids of fields that are of interest to this Node
 */
public static final void setFieldInterest(List<Integer> fieldIds) {
    // The mask is read only when a container gets its schema, in setContentContainer; objects that
    // already exist would keep the old mask, so late changes are refused rather than applied to
    // only some objects.
    if (_objectInstantiated) {
        throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }

    // build field interest bitmask
    _fieldInterestBitmask = new long[1];

    // now include fields of this type's interest

    // (type field is always of interest)
    _fieldInterestBitmask[0] |= 1L;

    // (enumField)
    if (fieldIds.contains(16)) {
        // The bit number is the field's index in fieldMapById (enumField: id 16 maps to index 1,
        // so bit 1), not its id, so the two tables must stay in step.
        _fieldInterestBitmask[0] |= (1L << 1);
    }

    // (intEnumField)
    if (fieldIds.contains(18)) {
        _fieldInterestBitmask[0] |= (1L << 2);
    }

    // (charEnumField)
    if (fieldIds.contains(20)) {
        _fieldInterestBitmask[0] |= (1L << 3);
    }

    // (stringEnumField)
    if (fieldIds.contains(22)) {
        _fieldInterestBitmask[0] |= (1L << 4);
    }

    // (booleanField)
    if (fieldIds.contains(24)) {
        _fieldInterestBitmask[0] |= (1L << 5);
    }

    // (byteField)
    if (fieldIds.contains(26)) {
        _fieldInterestBitmask[0] |= (1L << 6);
    }

    // (charField)
    if (fieldIds.contains(44)) {
        _fieldInterestBitmask[0] |= (1L << 7);
    }

    // (shortField)
    if (fieldIds.contains(28)) {
        _fieldInterestBitmask[0] |= (1L << 8);
    }

    // (intField)
    if (fieldIds.contains(30)) {
        _fieldInterestBitmask[0] |= (1L << 9);
    }

    // (longField)
    if (fieldIds.contains(32)) {
        _fieldInterestBitmask[0] |= (1L << 10);
    }

    // (floatField)
    if (fieldIds.contains(34)) {
        _fieldInterestBitmask[0] |= (1L << 11);
    }

    // (doubleField)
    if (fieldIds.contains(36)) {
        _fieldInterestBitmask[0] |= (1L << 12);
    }

    // (dateField)
    if (fieldIds.contains(32724)) {
        _fieldInterestBitmask[0] |= (1L << 13);
    }

    // (currencyField)
    if (fieldIds.contains(46)) {
        _fieldInterestBitmask[0] |= (1L << 14);
    }

    // (enumArrayField)
    if (fieldIds.contains(17)) {
        _fieldInterestBitmask[0] |= (1L << 15);
    }

    // (intEnumArrayField)
    if (fieldIds.contains(19)) {
        _fieldInterestBitmask[0] |= (1L << 16);
    }

    // (charEnumArrayField)
    if (fieldIds.contains(21)) {
        _fieldInterestBitmask[0] |= (1L << 17);
    }

    // (stringEnumArrayField)
    if (fieldIds.contains(23)) {
        _fieldInterestBitmask[0] |= (1L << 18);
    }

    // (booleanArrayField)
    if (fieldIds.contains(25)) {
        _fieldInterestBitmask[0] |= (1L << 19);
    }

    // (byteArrayField)
    if (fieldIds.contains(27)) {
        _fieldInterestBitmask[0] |= (1L << 20);
    }

    // (charArrayField)
    if (fieldIds.contains(45)) {
        _fieldInterestBitmask[0] |= (1L << 21);
    }

    // (shortArrayField)
    if (fieldIds.contains(29)) {
        _fieldInterestBitmask[0] |= (1L << 22);
    }

    // (intArrayField)
    if (fieldIds.contains(31)) {
        _fieldInterestBitmask[0] |= (1L << 23);
    }

    // (longArrayField)
    if (fieldIds.contains(33)) {
        _fieldInterestBitmask[0] |= (1L << 24);
    }

    // (floatArrayField)
    if (fieldIds.contains(35)) {
        _fieldInterestBitmask[0] |= (1L << 25);
    }

    // (doubleArrayField)
    if (fieldIds.contains(37)) {
        _fieldInterestBitmask[0] |= (1L << 26);
    }

    // (stringField)
    if (fieldIds.contains(38)) {
        _fieldInterestBitmask[0] |= (1L << 27);
    }

    // (stringArrayField)
    if (fieldIds.contains(39)) {
        _fieldInterestBitmask[0] |= (1L << 28);
    }

    // (dateArrayField)
    if (fieldIds.contains(43)) {
        _fieldInterestBitmask[0] |= (1L << 29);
    }

    // (currencyArrayField)
    if (fieldIds.contains(47)) {
        _fieldInterestBitmask[0] |= (1L << 30);
    }

    // (childField)
    if (fieldIds.contains(41)) {
        _fieldInterestBitmask[0] |= (1L << 31);
        // Child2 gets the same id list so its own interest mask is built from it; this is also
        // called for child2ArrayField, which relies on repeat calls being harmless before any
        // Child2 exists.
        Child2.setFieldInterest(fieldIds);

    }

    // (child2ArrayField)
    if (fieldIds.contains(42)) {
        // Bit 32 only fits because the shift is on the long literal 1L; with an int 1 it would
        // wrap to bit 0. The bitmask is one long, so field indexes past 63 would need a second
        // word.
        _fieldInterestBitmask[0] |= (1L << 32);
        Child2.setFieldInterest(fieldIds);

    }

    // Id 57 sets bit 33, but no entry in fieldMapById or fieldMapByName uses index 33; the two
    // maps stop at index 32.
    if (fieldIds.contains(57)) {
        _fieldInterestBitmask[0] |= (1L << 33);

    }


}


/**
 * Binds this node to the given packet
 */
private final void setContentContainer(PktPacket packet) {
    // Tag 3 links the packet back to this node. It is cleared on the old packet below so a
    // disposed packet does not keep a reference to this node.
    packet.setTag(3 , this);
    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

    // if our container doesn't have a schema set - then set it
    if (_container.getSchema()==null) {
        // Desyncer, policy and interest mask are set only the first time a container is bound. A
        // reused container keeps its earlier settings, and later changes to the static policy or
        // mask do not reach it.
        _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The late sync boundary is refreshed only when the schema is set here; otherwise it keeps
        // its current value.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // if there was no desync in this container then we can write our type field
    if (!_container.getWasDesyncd()) {
        // When the container was filled by a desync, the type field comes from the serialized data
        // and is not overwritten.
        setXRogType(getType());
    }     

    // bind the packet as this node's message
    setMessage(3 , packet);

    // reset packet and dispose current
    if (_packet != null) {
        _packet.setTag(3, null);
        _packet.dispose();
    }

    // set new 
    _packet = packet;

    // acquire the packet
    packet.acquire();
}

@SuppressWarnings("unchecked")
private final void clearFieldReferences() {
    // The getter is called twice; the child is disposed only if one is present.
    if (getChildField() != null) {
        getChildField().dispose();
    }
    
    // Passing true to getValueIterator is part of the accessor's contract. A null iterator means
    // the list is absent, and null elements are skipped.
    XIterator<Child2> _usrChild2ArrayField$it = (XIterator) _fldChild2ArrayField.getValueIterator(true);
    if (_usrChild2ArrayField$it != null) {
        while (_usrChild2ArrayField$it.hasNext()) {
            Child2 v = (Child2) _usrChild2ArrayField$it.next();
            if (v != null) {
                v.dispose();
            }
        }
    }
}
};
