package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Fixes the JSON field order: xRogType first, then scalars, arrays, strings, dates, currencies and
 * children. Reordering these names changes the serialized output order.
 */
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
    "childArrayField"
})
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, typeId=101, ofid=-1, vfid=-1)
@Deprecated
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array, so callers can avoid allocating a new empty array each time.
    public final static MessageWithFieldRefs EMPTY_ARRAY[] = new MessageWithFieldRefs[0];
    public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * The fixed body type id -32868 is passed to the container base class. The direct flag is
         * always true when the body is built through create.
         */
        private PacketBody(final Properties props, final boolean direct) { super(-32868, props, direct); }
        public static PktBody create(final Properties props) { return new PacketBody(props, true); }
        /**
         * Shorthand for create with null properties.
         */
        public static PktBody create() { return create(null); }
    }

    // Read once at class load from the runtime property nv.rog.useFieldReflectors, defaulting to
    // true; changing the property afterwards has no effect on an already loaded class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for xRogType. It is keyed by the same name used in the JSON property
    // order, and its methods delegate to the typed getters, setters and has/clear methods of this
    // class.
    private final static RogField<MessageWithFieldRefs, Short> _accXRogType = new RogField<MessageWithFieldRefs, Short>(0, "xRogType", MessageWithFieldRefs.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        // A null value clears the field instead of storing null, so getValue afterwards reflects
        // the cleared state and isFieldSet returns false; every accessor below follows this
        // null-means-clear rule.
        @Override public final void setValue(MessageWithFieldRefs node, Short v) { if(v == null) node.clearXRogType(); else node.setXRogType(v); }
        @Override public final Short getValue(MessageWithFieldRefs node) { return node.getXRogType(); }
        // Returns false without touching target when the field is unset, so callers can tell "not
        // set" apart from an appended value.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasXRogType(); }
    };

    private final static RogField<MessageWithFieldRefs, Enumeration> _accEnumField = new RogField<MessageWithFieldRefs, Enumeration>(0, "enumField", MessageWithFieldRefs.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Enumeration v) { if(v == null) node.clearEnumField(); else node.setEnumField(v); }
        @Override public final Enumeration getValue(MessageWithFieldRefs node) { return node.getEnumField(); }
        // Enum text comes from name() and is appended only when the field reports set and the
        // getter returns non-null; a set field whose value resolves to null appends nothing and
        // returns false.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasEnumField()) return false; Enumeration e = node.getEnumField(); if(e != null) { target.append(e.name()); return true; } return false;}
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasEnumField(); }
    };

    private final static RogField<MessageWithFieldRefs, IntEnumeration> _accIntEnumField = new RogField<MessageWithFieldRefs, IntEnumeration>(0, "intEnumField", MessageWithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, IntEnumeration v) { if(v == null) node.clearIntEnumField(); else node.setIntEnumField(v); }
        @Override public final IntEnumeration getValue(MessageWithFieldRefs node) { return node.getIntEnumField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasIntEnumField()) return false; IntEnumeration e = node.getIntEnumField(); if(e != null) { target.append(e.name()); return true; } return false; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasIntEnumField(); }
    };

    private final static RogField<MessageWithFieldRefs, CharEnumeration> _accCharEnumField = new RogField<MessageWithFieldRefs, CharEnumeration>(0, "charEnumField", MessageWithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, CharEnumeration v) { if(v == null) node.clearCharEnumField(); else node.setCharEnumField(v); }
        @Override public final CharEnumeration getValue(MessageWithFieldRefs node) { return node.getCharEnumField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasCharEnumField()) return false; CharEnumeration e = node.getCharEnumField(); if(e != null) { target.append(e.name()); return true; } return false; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasCharEnumField(); }
    };

    private final static RogField<MessageWithFieldRefs, StringEnumeration> _accStringEnumField = new RogField<MessageWithFieldRefs, StringEnumeration>(0, "stringEnumField", MessageWithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, StringEnumeration v) { if(v == null) node.clearStringEnumField(); else node.setStringEnumField(v); }
        @Override public final StringEnumeration getValue(MessageWithFieldRefs node) { return node.getStringEnumField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasStringEnumField()) return false; StringEnumeration e = node.getStringEnumField(); if(e != null) { target.append(e.name()); return true; } return false; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasStringEnumField(); }
    };

    private final static RogField<MessageWithFieldRefs, Boolean> _accBooleanField = new RogField<MessageWithFieldRefs, Boolean>(0, "booleanField", MessageWithFieldRefs.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Boolean v) { if(v == null) node.clearBooleanField(); else node.setBooleanField(v); }
        @Override public final Boolean getValue(MessageWithFieldRefs node) { return node.getBooleanField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasBooleanField()) return false; target.append(node.getBooleanField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasBooleanField(); }
    };

    private final static RogField<MessageWithFieldRefs, Byte> _accByteField = new RogField<MessageWithFieldRefs, Byte>(0, "byteField", MessageWithFieldRefs.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Byte v) { if(v == null) node.clearByteField(); else node.setByteField(v); }
        @Override public final Byte getValue(MessageWithFieldRefs node) { return node.getByteField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasByteField()) return false; target.append(node.getByteField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasByteField(); }
    };

    private final static RogField<MessageWithFieldRefs, Character> _accCharField = new RogField<MessageWithFieldRefs, Character>(0, "charField", MessageWithFieldRefs.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Character v) { if(v == null) node.clearCharField(); else node.setCharField(v); }
        @Override public final Character getValue(MessageWithFieldRefs node) { return node.getCharField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasCharField()) return false; target.append(node.getCharField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasCharField(); }
    };

    private final static RogField<MessageWithFieldRefs, Short> _accShortField = new RogField<MessageWithFieldRefs, Short>(0, "shortField", MessageWithFieldRefs.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Short v) { if(v == null) node.clearShortField(); else node.setShortField(v); }
        @Override public final Short getValue(MessageWithFieldRefs node) { return node.getShortField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasShortField()) return false; target.append(node.getShortField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasShortField(); }
    };

    private final static RogField<MessageWithFieldRefs, Integer> _accIntField = new RogField<MessageWithFieldRefs, Integer>(0, "intField", MessageWithFieldRefs.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Integer v) { if(v == null) node.clearIntField(); else node.setIntField(v); }
        @Override public final Integer getValue(MessageWithFieldRefs node) { return node.getIntField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasIntField(); }
    };

    private final static RogField<MessageWithFieldRefs, Long> _accLongField = new RogField<MessageWithFieldRefs, Long>(0, "longField", MessageWithFieldRefs.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Long v) { if(v == null) node.clearLongField(); else node.setLongField(v); }
        @Override public final Long getValue(MessageWithFieldRefs node) { return node.getLongField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasLongField()) return false; target.append(node.getLongField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasLongField(); }
    };

    private final static RogField<MessageWithFieldRefs, Float> _accFloatField = new RogField<MessageWithFieldRefs, Float>(0, "floatField", MessageWithFieldRefs.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Float v) { if(v == null) node.clearFloatField(); else node.setFloatField(v); }
        @Override public final Float getValue(MessageWithFieldRefs node) { return node.getFloatField(); }
        // Float formatting is left to the RogField base implementation once presence is confirmed,
        // unlike the integral accessors, which append the getter result directly.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasFloatField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasFloatField(); }
    };

    private final static RogField<MessageWithFieldRefs, Double> _accDoubleField = new RogField<MessageWithFieldRefs, Double>(0, "doubleField", MessageWithFieldRefs.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Double v) { if(v == null) node.clearDoubleField(); else node.setDoubleField(v); }
        @Override public final Double getValue(MessageWithFieldRefs node) { return node.getDoubleField(); }
        // Double formatting goes through the base implementation once hasDoubleField() confirms
        // the field is set.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasDoubleField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasDoubleField(); }
    };

    private final static RogField<MessageWithFieldRefs, Date> _accDateField = new RogField<MessageWithFieldRefs, Date>(0, "dateField", MessageWithFieldRefs.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Date v) { if(v == null) node.clearDateField(); else node.setDateField(v); }
        @Override public final Date getValue(MessageWithFieldRefs node) { return node.getDateField(); }
        // Date formatting is left to the base implementation; this override only adds the presence
        // check, so an unset date appends nothing and returns false.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasDateField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasDateField(); }
    };

    private final static RogField<MessageWithFieldRefs, Currency> _accCurrencyField = new RogField<MessageWithFieldRefs, Currency>(0, "currencyField", MessageWithFieldRefs.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Currency v) { if(v == null) node.clearCurrencyField(); else node.setCurrencyField(v); }
        @Override public final Currency getValue(MessageWithFieldRefs node) { return node.getCurrencyField(); }
        // Currency formatting goes through the base implementation, guarded by hasCurrencyField().
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasCurrencyField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasCurrencyField(); }
    };

    private final static RogField<MessageWithFieldRefs, String> _accStringField = new RogField<MessageWithFieldRefs, String>(0, "stringField", MessageWithFieldRefs.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, String v) { if(v == null) node.clearStringField(); else node.setStringField(v); }
        @Override public final String getValue(MessageWithFieldRefs node) { return node.getStringField(); }
        // Appends the raw XString held by the field instead of calling getStringField(), so no
        // String is built; it appends only when the raw value exists and is initialized, and
        // returns false otherwise.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasStringField()) return false; XString value = node._fldStringField.getRawValue(); if(value != null && value.isInitialized()) { target.append(value); return true; } return false;}
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasStringField(); }
    };

    // Name-to-accessor lookup for the scalar fields declared above. The initial capacity of 16
    // covers the sixteen accessors defined here.
    private final static HashMap<String, RogField<MessageWithFieldRefs, ? >> reflectableFields = new HashMap<String, RogField<MessageWithFieldRefs, ? >>(16);

    // Adapters for the enum fields and enum list fields, one per enum type and field. They are
    // declared final, so each is assigned exactly once during static initialization.
    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumField;
    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
    // Receives notifications for each value while the child list is iterated. It is shared by all
    // instances because it is static.
    private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;

    // Backing packet and field container for this message's serialized form.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Boundary used for late field synchronization against the serialized buffer.
    private int _lateSyncBoundary;

    // Per-field wrappers over the serialized data. Each has/get/set/clear method of the message
    // goes through one of these.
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
    private final Child2.ListField _fldChildArrayField;
    // Built in the field initializer, so the schema exists before the constructor body runs.
    private final XbufSchema _schema = createSchema();

    // The bitmask is exposed to JSON under the name _xFieldBitmask_, so it travels with the
    // serialized fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static and mutable, so this interest mask and the optimization hints and desync policy below
    // are shared by every instance of this class.
    private static long[] _fieldInterestBitmask;
    // Volatile so that a write made on one thread is seen by other threads reading the flag.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    // Field lookup by numeric id and by name. Both maps are static final, so they are filled once
    // during class initialization.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    // Per-instance length state for varint desync handling, final for the life of the object.
    private final XbufField.VarintDesyncLength varintDesyncLength;
}
