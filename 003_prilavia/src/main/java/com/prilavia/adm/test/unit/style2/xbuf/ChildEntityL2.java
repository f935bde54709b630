package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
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
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * ADM generated ChildEntityL2 class
 */
@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1,typeId=14)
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
    "childField"
})
public final class ChildEntityL2 extends RogNode implements IChildEntityL2,IXbufDesyncer,IRogJsonizable {
    public static final ChildEntityL2[] EMPTY_ARRAY = new ChildEntityL2[0];

    /**
     * The PktBodyXbufContainer implementation for ChildEntityL2
     */
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-32781, props, direct);
        }
        /**
        * Creates a new packet body for ChildEntityL2.
        * @return a new packet body.
        */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        /**
        * Creates a new packet body for ChildEntityL2.
        * @return a new packet body.
        */
        public static PktBody create() {
            return PacketBody.create(null);
        }
    }


    /** enumField property transforms */
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // 0 is always accepted because it is the unset encoding, not a constant.
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        @Override
        public final Enumeration[] newArray(int size) {
            // Returns the shared empty array for size 0, so no new zero-length array is allocated.
            if(size == 0)
                return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    /** enumArrayField property transforms */
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        @Override
        public final Enumeration[] newArray(int size) {
            if(size == 0)
                return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    private final static int _fidXRogType=4;
    private final static int _fidEnumField=5;
    private final static int _fidBooleanField=6;
    private final static int _fidByteField=7;
    private final static int _fidCharField=8;
    private final static int _fidShortField=9;
    private final static int _fidIntField=10;
    private final static int _fidLongField=11;
    private final static int _fidFloatField=12;
    private final static int _fidDoubleField=13;
    private final static int _fidDateField=14;
    private final static int _fidCurrencyField=15;
    private final static int _fidEnumArrayField=16;
    private final static int _fidBooleanArrayField=17;
    private final static int _fidByteArrayField=18;
    private final static int _fidCharArrayField=19;
    private final static int _fidShortArrayField=20;
    private final static int _fidIntArrayField=21;
    private final static int _fidLongArrayField=22;
    private final static int _fidFloatArrayField=23;
    private final static int _fidDoubleArrayField=24;
    private final static int _fidStringField=25;
    private final static int _fidStringArrayField=26;
    private final static int _fidDateArrayField=27;
    private final static int _fidCurrencyArrayField=28;
    private final static int _fidChildField=29;
    
    private final static RogField<ChildEntityL2,Short> _idxXRogType = new RogField<ChildEntityL2,Short>(4, "xRogType", ChildEntityL2.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
        @Override public final Short getValue(ChildEntityL2 node) { return node.getXRogType(); }
    };
    private final static RogField<ChildEntityL2,Enumeration> _idxEnumField = new RogField<ChildEntityL2,Enumeration>(5, "enumField", ChildEntityL2.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
        @Override public final Enumeration getValue(ChildEntityL2 node) { return node.getEnumField(); }
    };
    private final static RogField<ChildEntityL2,Boolean> _idxBooleanField = new RogField<ChildEntityL2,Boolean>(6, "booleanField", ChildEntityL2.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
        @Override public final Boolean getValue(ChildEntityL2 node) { return node.getBooleanField(); }
    };
    private final static RogField<ChildEntityL2,Byte> _idxByteField = new RogField<ChildEntityL2,Byte>(7, "byteField", ChildEntityL2.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }
        @Override public final Byte getValue(ChildEntityL2 node) { return node.getByteField(); }
    };
    private final static RogField<ChildEntityL2,Character> _idxCharField = new RogField<ChildEntityL2,Character>(8, "charField", ChildEntityL2.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }
        @Override public final Character getValue(ChildEntityL2 node) { return node.getCharField(); }
    };
    private final static RogField<ChildEntityL2,Short> _idxShortField = new RogField<ChildEntityL2,Short>(9, "shortField", ChildEntityL2.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }
        @Override public final Short getValue(ChildEntityL2 node) { return node.getShortField(); }
    };
    private final static RogField<ChildEntityL2,Integer> _idxIntField = new RogField<ChildEntityL2,Integer>(10, "intField", ChildEntityL2.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
        @Override public final Integer getValue(ChildEntityL2 node) { return node.getIntField(); }
    };
    private final static RogField<ChildEntityL2,Long> _idxLongField = new RogField<ChildEntityL2,Long>(11, "longField", ChildEntityL2.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }
        @Override public final Long getValue(ChildEntityL2 node) { return node.getLongField(); }
    };
    private final static RogField<ChildEntityL2,Float> _idxFloatField = new RogField<ChildEntityL2,Float>(12, "floatField", ChildEntityL2.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }
        @Override public final Float getValue(ChildEntityL2 node) { return node.getFloatField(); }
    };
    private final static RogField<ChildEntityL2,Double> _idxDoubleField = new RogField<ChildEntityL2,Double>(13, "doubleField", ChildEntityL2.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }
        @Override public final Double getValue(ChildEntityL2 node) { return node.getDoubleField(); }
    };
    private final static RogField<ChildEntityL2,Date> _idxDateField = new RogField<ChildEntityL2,Date>(14, "dateField", ChildEntityL2.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }
        @Override public final Date getValue(ChildEntityL2 node) { return node.getDateField(); }
    };
    private final static RogField<ChildEntityL2,java.util.Currency> _idxCurrencyField = new RogField<ChildEntityL2,java.util.Currency>(15, "currencyField", ChildEntityL2.class, "currencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, java.util.Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
        @Override public final java.util.Currency getValue(ChildEntityL2 node) { return node.getCurrencyField(); }
    };
    private final static RogField<ChildEntityL2,String> _idxStringField = new RogField<ChildEntityL2,String>(25, "stringField", ChildEntityL2.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
        @Override public final String getValue(ChildEntityL2 node) { return node.getStringField(); }
    };
    private final static RogField<ChildEntityL2,Child2> _idxChildField = new RogField<ChildEntityL2,Child2>(29, "childField", ChildEntityL2.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(ChildEntityL2 node, Child2 value) { if (value == null) node.clearChildField(); else node.setChildField(value); }
        @Override public final Child2 getValue(ChildEntityL2 node) { return node.getChildField(); }
    };

    // Pre-sized for the base node's fields plus the 14 scalar and child fields added below. The
    // array fields have no RogField entry.
    private final static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 14);

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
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
    private final XbufSchema _schema = ChildEntityL2.createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;

    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;

    static
    {
        ChildEntityL2.fields.add(ChildEntityL2._idxXRogType);
        ChildEntityL2.fields.add(ChildEntityL2._idxEnumField);
        ChildEntityL2.fields.add(ChildEntityL2._idxBooleanField);
        ChildEntityL2.fields.add(ChildEntityL2._idxByteField);
        ChildEntityL2.fields.add(ChildEntityL2._idxCharField);
        ChildEntityL2.fields.add(ChildEntityL2._idxShortField);
        ChildEntityL2.fields.add(ChildEntityL2._idxIntField);
        ChildEntityL2.fields.add(ChildEntityL2._idxLongField);
        ChildEntityL2.fields.add(ChildEntityL2._idxFloatField);
        ChildEntityL2.fields.add(ChildEntityL2._idxDoubleField);
        ChildEntityL2.fields.add(ChildEntityL2._idxDateField);
        ChildEntityL2.fields.add(ChildEntityL2._idxCurrencyField);
        ChildEntityL2.fields.add(ChildEntityL2._idxStringField);
        ChildEntityL2.fields.add(ChildEntityL2._idxChildField);
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ChildEntityL2.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ChildEntityL2.class);
        // The maps go from wire field id and from field name to schema slot. The slots must match
        // the indices used in createSchema, because the schema resolves fields through these maps.
        fieldMapById = new OpenIntObjectHashMap(26, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(26); 
        // XRogType uses wire id 1. Every other field uses the ids returned by its getXXXFieldId
        // method.
        fieldMapById.put(1, 0);
        ChildEntityL2.fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        ChildEntityL2.fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32750, 2);
        ChildEntityL2.fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(32748, 3);
        ChildEntityL2.fieldMapByName.put("ByteField", 3);
        fieldMapById.put(32746, 4);
        ChildEntityL2.fieldMapByName.put("CharField", 4);
        fieldMapById.put(32744, 5);
        ChildEntityL2.fieldMapByName.put("ShortField", 5);
        fieldMapById.put(32742, 6);
        ChildEntityL2.fieldMapByName.put("IntField", 6);
        fieldMapById.put(32740, 7);
        ChildEntityL2.fieldMapByName.put("LongField", 7);
        fieldMapById.put(32738, 8);
        ChildEntityL2.fieldMapByName.put("FloatField", 8);
        fieldMapById.put(32736, 9);
        ChildEntityL2.fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(32732, 10);
        ChildEntityL2.fieldMapByName.put("DateField", 10);
        fieldMapById.put(32730, 11);
        ChildEntityL2.fieldMapByName.put("CurrencyField", 11);
        fieldMapById.put(32751, 12);
        ChildEntityL2.fieldMapByName.put("EnumArrayField", 12);
        fieldMapById.put(32749, 13);
        ChildEntityL2.fieldMapByName.put("BooleanArrayField", 13);
        fieldMapById.put(32747, 14);
        ChildEntityL2.fieldMapByName.put("ByteArrayField", 14);
        fieldMapById.put(32745, 15);
        ChildEntityL2.fieldMapByName.put("CharArrayField", 15);
        fieldMapById.put(32743, 16);
        ChildEntityL2.fieldMapByName.put("ShortArrayField", 16);
        fieldMapById.put(32741, 17);
        ChildEntityL2.fieldMapByName.put("IntArrayField", 17);
        fieldMapById.put(32739, 18);
        ChildEntityL2.fieldMapByName.put("LongArrayField", 18);
        fieldMapById.put(32737, 19);
        ChildEntityL2.fieldMapByName.put("FloatArrayField", 19);
        fieldMapById.put(32735, 20);
        ChildEntityL2.fieldMapByName.put("DoubleArrayField", 20);
        fieldMapById.put(32734, 21);
        ChildEntityL2.fieldMapByName.put("StringField", 21);
        fieldMapById.put(32733, 22);
        ChildEntityL2.fieldMapByName.put("StringArrayField", 22);
        fieldMapById.put(32731, 23);
        ChildEntityL2.fieldMapByName.put("DateArrayField", 23);
        fieldMapById.put(32729, 24);
        ChildEntityL2.fieldMapByName.put("CurrencyArrayField", 24);
        fieldMapById.put(32728, 25);
        ChildEntityL2.fieldMapByName.put("ChildField", 25);
    
    }

    ChildEntityL2() {
        this(null,PktFactory.getInstance().createPacket(-32781));
    }

    // Field handles are looked up by name from this instance's schema. The names must match those
    // in createSchema, or the casts fail at construction.
    ChildEntityL2(com.eaio.uuid.UUID id, PktPacket packet) {
        super((short)-1,(short)-1,(short)14,id,true);
        this._fldXRogType = (XbufVariableShortField)(_schema.field("XRogType"));
        this._fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        this._fldBooleanField = (XbufVariableBooleanField)(_schema.field("BooleanField"));
        this._fldByteField = (XbufVariableByteField)(_schema.field("ByteField"));
        this._fldCharField = (XbufVariableCharField)(_schema.field("CharField"));
        this._fldShortField = (XbufVariableShortField)(_schema.field("ShortField"));
        this._fldIntField = (XbufVariableIntField)(_schema.field("IntField"));
        this._fldLongField = (XbufVariableLongField)(_schema.field("LongField"));
        this._fldFloatField = (XbufFloatField)(_schema.field("FloatField"));
        this._fldDoubleField = (XbufDoubleField)(_schema.field("DoubleField"));
        this._fldDateField = (XbufVariableDateField)(_schema.field("DateField"));
        this._fldCurrencyField = (XbufCurrencyField)(_schema.field("CurrencyField"));
        this._fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        this._fldBooleanArrayField = (XbufVariableBooleanListField)(_schema.field("BooleanArrayField"));
        this._fldByteArrayField = (XbufVariableByteListField)(_schema.field("ByteArrayField"));
        this._fldCharArrayField = (XbufVariableCharListField)(_schema.field("CharArrayField"));
        this._fldShortArrayField = (XbufVariableShortListField)(_schema.field("ShortArrayField"));
        this._fldIntArrayField = (XbufVariableIntListField)(_schema.field("IntArrayField"));
        this._fldLongArrayField = (XbufVariableLongListField)(_schema.field("LongArrayField"));
        this._fldFloatArrayField = (XbufFloatListField)(_schema.field("FloatArrayField"));
        this._fldDoubleArrayField = (XbufDoubleListField)(_schema.field("DoubleArrayField"));
        this._fldStringField = (XbufStringField)(_schema.field("StringField"));
        this._fldStringArrayField = (XbufStringListField)(_schema.field("StringArrayField"));
        this._fldDateArrayField = (XbufVariableDateListField)(_schema.field("DateArrayField"));
        this._fldCurrencyArrayField = (XbufCurrencyListField)(_schema.field("CurrencyArrayField"));
        this._fldChildField = (Child2.Field)(_schema.field("ChildField"));
        // One long is enough for the 26 schema slots used here.
        this._fieldBitmask = new long[1];
        // After this point, setFieldInterest and optimizeFor throw, because the schema and hints
        // have already been read.
        ChildEntityL2._objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Done last, because it may call setXRogType, which needs the field handles assigned
        // above.
        setContentContainer(packet);
    }

    /**
    * Creates a new ChildEntityL2 instance.
    * @return a new ChildEntityL2 instance.
    */
    public static ChildEntityL2 create() {
        return Factory.createChildEntityL2();
    }
    /**
    * Creates a new ChildEntityL2 instance with the given id.
    * @param id The id
    * @return a new ChildEntityL2 instance.
    */
    public static ChildEntityL2 create(com.eaio.uuid.UUID id) {
        return Factory.createChildEntityL2(id);
    }
    /**
    * Creates a new ChildEntityL2 instance wrapping an existing packet body.
    *
    * @param packet Pkt Packet
    * @return A new instance.
    */
    public static ChildEntityL2 createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createChildEntityL2FromXbufContainerPacket(packet);
    }
    /**
    * Creates a new ChildEntityL2 instance from the given serialized packet.
    *
    * @param serializedPacket Packet buffer.
    * @return A new ChildEntityL2 instance.
    */
    public static ChildEntityL2 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createChildEntityL2FromSerializedXbufContainerPacket(serializedPacket);
    }
    /**
    * Creates a new ChildEntityL2 instance from the given serialized packet.
    *
    * @param serializedPacket Packet buffer.
    * @return A new ChildEntityL2 instance.
    */
    public static ChildEntityL2 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createChildEntityL2FromSerializedXbufContainerPacket(serializedPacket);
    }
    /**
    * Creates a new ChildEntityL2 instance by de-serializing the given serialized contents.
    *
    * @param serializedContainer Serialized xbuf container bytes.
    * @return A new ChildEntityL2 instance.
    */
    public static ChildEntityL2 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createChildEntityL2FromSerializedXbufContainer(serializedContainer);
    }
    /**
    * Creates a new ChildEntityL2 instance by de-serializing the given serialized contents.
    *
    * @param serializedContainer Serialized xbuf container bytes.
    * @return A new ChildEntityL2 instance.
    */
    public static ChildEntityL2 createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createChildEntityL2FromSerializedXbufContainer(serializedContainer);
    }
    /**
    * Creates a new ChildEntityL2 instance by de-serializing the given raw json contents.
    *
    * @param json Serialized json string.
    * @return A new ChildEntityL2 instance.
    */
    public static ChildEntityL2 createFromRawJson(String json) {
        return Factory.createChildEntityL2FromRawJson(json);
    }
    /**
    * Creates a new ChildEntityL2 instance by de-serializing the given json contents.
    *
    * @param json Serialized json string.
    * @return A new ChildEntityL2 instance.
    */
    public static ChildEntityL2 createFromJson(String json) {
        return Factory.createChildEntityL2FromJson(json);
    }

    /**
    * Creates a new ChildEntityL2  instance by de-serializing the given serialized contents.
    *
    * @param serializedContainer Serialized xbuf container bytes.
    * @return A new ChildEntityL2  instance.
    */
    public static ChildEntityL2 createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    /**
    * Creates a new ChildEntityL2  instance by de-serializing the given serialized contents.
    *
    * @param serializedContainer Serialized xbuf container bytes.
    * @return A new ChildEntityL2  instance.
    */
    public static ChildEntityL2 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    /**
    * Sets the desync policy for all instances of ChildEntityL2.
    *
    * @param val The desync policy to apply.
    */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    /**
    * Gets the in effect desync policy for instances of ChildEntityL2. See setDesyncPolicy().
    * @return The desync policy that is in effect.
    */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    /**
    * Sets which top level fields are of interest when desyncing. Must be called before the
    * first instance of this class is created.
    *
    * @param fieldIds  The list of field ids to use. Acceptable values
    *                  are ChildEntityL2.getXXXFieldId()
    */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // The check relies on a volatile flag, so the rule holds across threads once any instance
        // has finished construction.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Replaces any earlier mask rather than merging with it. An empty list leaves only
        // XRogType of interest.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |=1;
        if( fieldIds.contains(32752)) {
            ChildEntityL2._fieldInterestBitmask[0] |=2;
        }
        if( fieldIds.contains(32750)) {
            ChildEntityL2._fieldInterestBitmask[0] |=4;
        }
        if( fieldIds.contains(32748)) {
            ChildEntityL2._fieldInterestBitmask[0] |=8;
        }
        if( fieldIds.contains(32746)) {
            ChildEntityL2._fieldInterestBitmask[0] |=16;
        }
        if( fieldIds.contains(32744)) {
            ChildEntityL2._fieldInterestBitmask[0] |=32;
        }
        if( fieldIds.contains(32742)) {
            ChildEntityL2._fieldInterestBitmask[0] |=64;
        }
        if( fieldIds.contains(32740)) {
            ChildEntityL2._fieldInterestBitmask[0] |=128;
        }
        if( fieldIds.contains(32738)) {
            ChildEntityL2._fieldInterestBitmask[0] |=256;
        }
        if( fieldIds.contains(32736)) {
            ChildEntityL2._fieldInterestBitmask[0] |=512;
        }
        if( fieldIds.contains(32732)) {
            ChildEntityL2._fieldInterestBitmask[0] |=1024;
        }
        if( fieldIds.contains(32730)) {
            ChildEntityL2._fieldInterestBitmask[0] |=2048;
        }
        if( fieldIds.contains(32751)) {
            ChildEntityL2._fieldInterestBitmask[0] |=4096;
        }
        if( fieldIds.contains(32749)) {
            ChildEntityL2._fieldInterestBitmask[0] |=8192;
        }
        if( fieldIds.contains(32747)) {
            ChildEntityL2._fieldInterestBitmask[0] |=16384;
        }
        if( fieldIds.contains(32745)) {
            ChildEntityL2._fieldInterestBitmask[0] |=32768;
        }
        if( fieldIds.contains(32743)) {
            ChildEntityL2._fieldInterestBitmask[0] |=65536;
        }
        if( fieldIds.contains(32741)) {
            ChildEntityL2._fieldInterestBitmask[0] |=131072;
        }
        if( fieldIds.contains(32739)) {
            ChildEntityL2._fieldInterestBitmask[0] |=262144;
        }
        if( fieldIds.contains(32737)) {
            ChildEntityL2._fieldInterestBitmask[0] |=524288;
        }
        if( fieldIds.contains(32735)) {
            ChildEntityL2._fieldInterestBitmask[0] |=1048576;
        }
        if( fieldIds.contains(32734)) {
            ChildEntityL2._fieldInterestBitmask[0] |=2097152;
        }
        if( fieldIds.contains(32733)) {
            ChildEntityL2._fieldInterestBitmask[0] |=4194304;
        }
        if( fieldIds.contains(32731)) {
            ChildEntityL2._fieldInterestBitmask[0] |=8388608;
        }
        if( fieldIds.contains(32729)) {
            ChildEntityL2._fieldInterestBitmask[0] |=16777216;
        }
        if( fieldIds.contains(32728)) {
            ChildEntityL2._fieldInterestBitmask[0] |=33554432;
            // ChildField's nested type receives the same id list, so its own fields are filtered
            // by the same ids.
            Child2.setFieldInterest(fieldIds);
        }
    }
    /**
    * Sets the packet containing the container that holds the content.
    * @param packet The packet.
    */
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this object. The old packet's tag is cleared below before
        // it is disposed, so it no longer points here.
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema is configured. A container that already has one keeps
        // its existing desyncer, policy and field interest.
        if(this._container.getSchema() == null) {
            // The interest mask is static and is read here once per container. This is why
            // setFieldInterest must run before the first instance exists.
            this._container.setDesyncer(this).setDesyncPolicy(ChildEntityL2._desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary=this._container.getLateSyncBoundaryFieldNumber();
        }
        // set the type only when the container was not desynced
        if(!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is released only after the new one is fully wired in. This keeps the
        // object from being left without a packet mid-way.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // This object holds its own reference to the packet. dispose() gives it back once the
        // node's count reaches zero.
        packet.acquire();
    }
    private final void clearFieldReferences() {
        if (getChildField() != null) getChildField().dispose();
    }
    // Unsets every field. The child's content is cleared before the child itself is released, so
    // any other holder of that Child2 also sees it emptied.
    public final void clearContent() {
        this.clearXRogType();
        this.clearEnumField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearCharField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearCharArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // Must come before clearChildField, which disposes the child and unsets the field. After
        // that, getChildField would return null.
        if (getChildField() != null) getChildField().clearContent();
        this.clearChildField();
    }
    // Copies has-value flags into _fieldBitmask, which is sent in JSON as _xFieldBitmask_. Bit n
    // is 1 << schema slot, for example DateField in slot 10 gives 1024. The child syncs its own
    // mask.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) this._fieldBitmask[0] |= 1; else this._fieldBitmask[0] &= ~1;
        if (this.hasBooleanField()) this._fieldBitmask[0] |= 4; else this._fieldBitmask[0] &= ~4;
        if (this.hasByteField()) this._fieldBitmask[0] |= 8; else this._fieldBitmask[0] &= ~8;
        if (this.hasCharField()) this._fieldBitmask[0] |= 16; else this._fieldBitmask[0] &= ~16;
        if (this.hasShortField()) this._fieldBitmask[0] |= 32; else this._fieldBitmask[0] &= ~32;
        if (this.hasIntField()) this._fieldBitmask[0] |= 64; else this._fieldBitmask[0] &= ~64;
        if (this.hasLongField()) this._fieldBitmask[0] |= 128; else this._fieldBitmask[0] &= ~128;
        if (this.hasFloatField()) this._fieldBitmask[0] |= 256; else this._fieldBitmask[0] &= ~256;
        if (this.hasDoubleField()) this._fieldBitmask[0] |= 512; else this._fieldBitmask[0] &= ~512;
        if (this.hasDateField()) this._fieldBitmask[0] |= 1024; else this._fieldBitmask[0] &= ~1024;
        if (this.hasCurrencyField()) this._fieldBitmask[0] |= 2048; else this._fieldBitmask[0] &= ~2048;
        if (this.hasStringField()) this._fieldBitmask[0] |= 2097152; else this._fieldBitmask[0] &= ~2097152;
        if (getChildField() != null) getChildField().syncFieldBitmask();
    }
    // The inverse of syncFieldBitmask, run after JSON has been read. A field whose bit is clear is
    // cleared, even if the JSON gave it a value.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) this.clearXRogType();
        if ((_fieldBitmask[0] & 4) == 0) this.clearBooleanField();
        if ((_fieldBitmask[0] & 8) == 0) this.clearByteField();
        if ((_fieldBitmask[0] & 16) == 0) this.clearCharField();
        if ((_fieldBitmask[0] & 32) == 0) this.clearShortField();
        if ((_fieldBitmask[0] & 64) == 0) this.clearIntField();
        if ((_fieldBitmask[0] & 128) == 0) this.clearLongField();
        if ((_fieldBitmask[0] & 256) == 0) this.clearFloatField();
        if ((_fieldBitmask[0] & 512) == 0) this.clearDoubleField();
        if ((_fieldBitmask[0] & 1024) == 0) this.clearDateField();
        if ((_fieldBitmask[0] & 2048) == 0) this.clearCurrencyField();
        if ((_fieldBitmask[0] & 2097152) == 0) this.clearStringField();
        if (getChildField() != null) getChildField().desyncFieldBitmask();
    }
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    /**
    * Sets the optimization hints for instances of this type. This call must be made
    * prior to creating the first instance of this class.
    *
    * @param val The optimization flags.
    */
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    // Writes without syncing the bitmask. serializeToJson adds that step.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(),"utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }
    // The bitmask is synced first so the JSON records which scalar fields were actually set. For
    // example, an unset IntField and one set to 0 both serialize as 0, and only the mask tells
    // them apart.
    @Override public final String serializeToJson() {
        this.syncFieldBitmask();
        return serializeToRawJson();
    }
    @Override public final ChildEntityL2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    // Clears all content before reading, so fields absent from the JSON end up unset rather than
    // keeping old values.
    public final ChildEntityL2 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // The bitmask read from JSON is applied after the values are read, which unsets fields the
    // mask marks as absent.
    @Override public final ChildEntityL2 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }
    @Override protected final int getLastFid() {
        return 29;
    }
    @Override public final void setAsReadOnly() {
        super.setAsReadOnly();
        if(getChildField() != null) {
            getChildField().setAsReadOnly();
        }    }
    // Gives back one reference. Only when no references remain are the child, the packet and the
    // field bitmask released. A non-zero count leaves everything intact.
    @Override public int dispose() {
        int count = super.dispose();
        if (count==0) {
           // The child is disposed before the packet. Its value is read through the field, which
           // is backed by the packet.
           clearFieldReferences();
           _packet.dispose();
           // Zeroed so a pooled instance that is reused does not carry the previous bitmask.
           Arrays.fill(_fieldBitmask, 0);
           this._isDirty = false;
        }
        return count;
    }
    // Brings a pooled instance back into use. The type is restored only for a container that was
    // not desynced. The packet reference released in dispose() is taken again.
    @Override public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        // set the type only when the container was not desynced
        if(!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        _packet.acquire();
    }
    // Loads already-serialized field bytes into this object. Only framing is done while loading,
    // and the container's own desync policy is restored afterwards.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        // A zero-length buffer still goes through a deserialize of an empty array. The container
        // is reset either way.
        if ( length > 0 ) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
               // FrameContainer is applied only for this load. The outer finally restores the
               // previous policy even if deserialization throws.
               _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
               try {
                   // The limit is set to length so bytes beyond the valid data in the IO buffer
                   // are not decoded.
                   bytebuf.limit(length);
                   deserializeFromByteBuffer(bytebuf);
               } finally {
                   // The borrowed ByteBuffer goes back to the IOBuffer before the policy is
                   // restored. It is returned whether or not decoding succeeded.
                   iobuf.releaseBuffer();
               }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
               _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
               deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
               _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    /**
    * Gets the field id of the Short field named XRogType.
    * @return the field id.
    */
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    /**
    * Sets the value of the Short property named XRogType.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter refuses read-only nodes before changing anything.
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = this.getXRogType();
        // An update is recorded only on a real change, but the value is still written and the
        // object still marked dirty.
        if (val != existing) {
            recordFieldUpdate(_idxXRogType,existing,val);
        }
        this._fldXRogType.setValue(val);
        _isDirty = true;
    }
    /**
    * Gets the value of the Short property named XRogType.
    * @return the value of the field.
    */
    @JsonProperty("xRogType")
    @JsonInclude(Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }
    /**
    * Sets XRogType from another XbufVariableShortField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = this.getXRogType();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType,existing,val.getValue());
        }
        this._fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableShortField representing the XRogType field.
    * @return The underlying XbufVariableShortField representing the XRogType field.
    */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }
    /**
    * Determines whether the XRogType field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }
    /**
    * Clears the content of the XRogType field.
    */
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Enum field named EnumField.
    * @return the field id.
    */
    public final static int getEnumFieldFieldId() {
        return 32752;
    }
    /**
    * Sets the value of the Enum property named EnumField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration existing = this.getEnumField();
        // A same-instance set skips the write entirely, but still marks the object dirty.
        if (val != existing) {
            recordFieldUpdate(_idxEnumField,existing,val);
            if (val != null) {
                this._fldEnumField.setValue(val);
            } else {
                this._fldEnumField.clearValue();
            }
        }
        _isDirty = true;
    }
    /**
    * Sets EnumField from another XbufVariableEnumField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Enumeration existing = this.getEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxEnumField,existing,val.getValue());
        }
        this._fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableEnumField representing the EnumField field.
    * @return The underlying XbufVariableEnumField representing the EnumField field.
    */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return this._fldEnumField;
    }
    /**
    * Sets the value of the Enum.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 enumField(Enumeration val) {
        this.setEnumField(val);
        return this;
    }
    /**
    * Gets the value of the Enum property named EnumField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public final Enumeration getEnumField() {
        return this._fldEnumField.hasValue() ? this._fldEnumField.getValue() : null;
    }
    /**
    * Gets the value of the Enum property named EnumField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
    * Gets the value of the Enum property named EnumField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
    * Determines whether the EnumField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasEnumField() {
        return this._fldEnumField.hasValue();
    }
    /**
    * Clears the content of the EnumField field.
    */
    @Override
    public final void clearEnumField() {
        this._fldEnumField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Boolean field named BooleanField.
    * @return the field id.
    */
    public final static int getBooleanFieldFieldId() {
        return 32750;
    }
    /**
    * Sets the value of the Boolean property named BooleanField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean existing = this.getBooleanField();
        if (val != existing) {
            recordFieldUpdate(_idxBooleanField,existing,val);
        }
        this._fldBooleanField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Boolean.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 booleanField(boolean val) {
        this.setBooleanField(val);
        return this;
    }
    /**
    * Gets the value of the Boolean property named BooleanField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    public final boolean getBooleanField() {
        return this._fldBooleanField.getValue();
    }
    /**
    * Sets BooleanField from another XbufVariableBooleanField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        boolean existing = this.getBooleanField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxBooleanField,existing,val.getValue());
        }
        this._fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableBooleanField representing the BooleanField field.
    * @return The underlying XbufVariableBooleanField representing the BooleanField field.
    */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return this._fldBooleanField;
    }
    /**
    * Gets the value of the Boolean property named BooleanField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /**
    * Gets the value of the Boolean property named BooleanField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
    * Determines whether the BooleanField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasBooleanField() {
        return this._fldBooleanField.hasValue();
    }
    /**
    * Clears the content of the BooleanField field.
    */
    @Override
    public final void clearBooleanField() {
        this._fldBooleanField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Byte field named ByteField.
    * @return the field id.
    */
    public final static int getByteFieldFieldId() {
        return 32748;
    }
    /**
    * Sets the value of the Byte property named ByteField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte existing = this.getByteField();
        if (val != existing) {
            recordFieldUpdate(_idxByteField,existing,val);
        }
        this._fldByteField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Byte.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 byteField(byte val) {
        this.setByteField(val);
        return this;
    }
    /**
    * Gets the value of the Byte property named ByteField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    public final byte getByteField() {
        return this._fldByteField.getValue();
    }
    /**
    * Sets ByteField from another XbufVariableByteField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        byte existing = this.getByteField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxByteField,existing,val.getValue());
        }
        this._fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableByteField representing the ByteField field.
    * @return The underlying XbufVariableByteField representing the ByteField field.
    */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return this._fldByteField;
    }
    /**
    * Gets the value of the Byte property named ByteField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    /**
    * Gets the value of the Byte property named ByteField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
    * Determines whether the ByteField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasByteField() {
        return this._fldByteField.hasValue();
    }
    /**
    * Clears the content of the ByteField field.
    */
    @Override
    public final void clearByteField() {
        this._fldByteField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Char field named CharField.
    * @return the field id.
    */
    public final static int getCharFieldFieldId() {
        return 32746;
    }
    /**
    * Sets the value of the Char property named CharField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char existing = this.getCharField();
        if (val != existing) {
            recordFieldUpdate(_idxCharField,existing,val);
        }
        this._fldCharField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Char.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 charField(char val) {
        this.setCharField(val);
        return this;
    }
    /**
    * Gets the value of the Char property named CharField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("charField")
    @JsonInclude(Include.ALWAYS)
    public final char getCharField() {
        return this._fldCharField.getValue();
    }
    /**
    * Sets CharField from another XbufVariableCharField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        char existing = this.getCharField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxCharField,existing,val.getValue());
        }
        this._fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableCharField representing the CharField field.
    * @return The underlying XbufVariableCharField representing the CharField field.
    */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return this._fldCharField;
    }
    /**
    * Gets the value of the Char property named CharField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    /**
    * Gets the value of the Char property named CharField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
    * Determines whether the CharField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasCharField() {
        return this._fldCharField.hasValue();
    }
    /**
    * Clears the content of the CharField field.
    */
    @Override
    public final void clearCharField() {
        this._fldCharField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Short field named ShortField.
    * @return the field id.
    */
    public final static int getShortFieldFieldId() {
        return 32744;
    }
    /**
    * Sets the value of the Short property named ShortField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = this.getShortField();
        if (val != existing) {
            recordFieldUpdate(_idxShortField,existing,val);
        }
        this._fldShortField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Short.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 shortField(short val) {
        this.setShortField(val);
        return this;
    }
    /**
    * Gets the value of the Short property named ShortField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    public final short getShortField() {
        return this._fldShortField.getValue();
    }
    /**
    * Sets ShortField from another XbufVariableShortField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = this.getShortField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxShortField,existing,val.getValue());
        }
        this._fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableShortField representing the ShortField field.
    * @return The underlying XbufVariableShortField representing the ShortField field.
    */
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return this._fldShortField;
    }
    /**
    * Gets the value of the Short property named ShortField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    /**
    * Gets the value of the Short property named ShortField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
    * Determines whether the ShortField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasShortField() {
        return this._fldShortField.hasValue();
    }
    /**
    * Clears the content of the ShortField field.
    */
    @Override
    public final void clearShortField() {
        this._fldShortField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Int field named IntField.
    * @return the field id.
    */
    public final static int getIntFieldFieldId() {
        return 32742;
    }
    /**
    * Sets the value of the Int property named IntField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int existing = this.getIntField();
        if (val != existing) {
            recordFieldUpdate(_idxIntField,existing,val);
        }
        this._fldIntField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Int.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 intField(int val) {
        this.setIntField(val);
        return this;
    }
    /**
    * Gets the value of the Int property named IntField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    public final int getIntField() {
        return this._fldIntField.getValue();
    }
    /**
    * Sets IntField from another XbufVariableIntField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        int existing = this.getIntField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxIntField,existing,val.getValue());
        }
        this._fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableIntField representing the IntField field.
    * @return The underlying XbufVariableIntField representing the IntField field.
    */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return this._fldIntField;
    }
    /**
    * Gets the value of the Int property named IntField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
    * Gets the value of the Int property named IntField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
    * Determines whether the IntField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasIntField() {
        return this._fldIntField.hasValue();
    }
    /**
    * Clears the content of the IntField field.
    */
    @Override
    public final void clearIntField() {
        this._fldIntField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Long field named LongField.
    * @return the field id.
    */
    public final static int getLongFieldFieldId() {
        return 32740;
    }
    /**
    * Sets the value of the Long property named LongField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = this.getLongField();
        if (val != existing) {
            recordFieldUpdate(_idxLongField,existing,val);
        }
        this._fldLongField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Long.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 longField(long val) {
        this.setLongField(val);
        return this;
    }
    /**
    * Gets the value of the Long property named LongField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    public final long getLongField() {
        return this._fldLongField.getValue();
    }
    /**
    * Sets LongField from another XbufVariableLongField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        long existing = this.getLongField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxLongField,existing,val.getValue());
        }
        this._fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableLongField representing the LongField field.
    * @return The underlying XbufVariableLongField representing the LongField field.
    */
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return this._fldLongField;
    }
    /**
    * Gets the value of the Long property named LongField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    /**
    * Gets the value of the Long property named LongField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
    * Determines whether the LongField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasLongField() {
        return this._fldLongField.hasValue();
    }
    /**
    * Clears the content of the LongField field.
    */
    @Override
    public final void clearLongField() {
        this._fldLongField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Float field named FloatField.
    * @return the field id.
    */
    public final static int getFloatFieldFieldId() {
        return 32738;
    }
    /**
    * Sets the value of the Float property named FloatField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float existing = this.getFloatField();
        // The != comparison means NaN always counts as a change, and 0.0 and -0.0 count as equal.
        if (val != existing) {
            recordFieldUpdate(_idxFloatField,existing,val);
        }
        this._fldFloatField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Float.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 floatField(float val) {
        this.setFloatField(val);
        return this;
    }
    /**
    * Gets the value of the Float property named FloatField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    public final float getFloatField() {
        return this._fldFloatField.getValue();
    }
    /**
    * Sets FloatField from another XbufFloatField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        float existing = this.getFloatField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxFloatField,existing,val.getValue());
        }
        this._fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufFloatField representing the FloatField field.
    * @return The underlying XbufFloatField representing the FloatField field.
    */
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return this._fldFloatField;
    }
    /**
    * Gets the value of the Float property named FloatField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    /**
    * Gets the value of the Float property named FloatField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
    * Determines whether the FloatField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasFloatField() {
        return this._fldFloatField.hasValue();
    }
    /**
    * Clears the content of the FloatField field.
    */
    @Override
    public final void clearFloatField() {
        this._fldFloatField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Double field named DoubleField.
    * @return the field id.
    */
    public final static int getDoubleFieldFieldId() {
        return 32736;
    }
    /**
    * Sets the value of the Double property named DoubleField.
    * @param val new value of the property
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double existing = this.getDoubleField();
        if (val != existing) {
            recordFieldUpdate(_idxDoubleField,existing,val);
        }
        this._fldDoubleField.setValue(val);
        _isDirty = true;
    }
    /**
    * Sets the value of the Double.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 doubleField(double val) {
        this.setDoubleField(val);
        return this;
    }
    /**
    * Gets the value of the Double property named DoubleField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    public final double getDoubleField() {
        return this._fldDoubleField.getValue();
    }
    /**
    * Sets DoubleField from another XbufDoubleField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        double existing = this.getDoubleField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxDoubleField,existing,val.getValue());
        }
        this._fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufDoubleField representing the DoubleField field.
    * @return The underlying XbufDoubleField representing the DoubleField field.
    */
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return this._fldDoubleField;
    }
    /**
    * Gets the value of the Double property named DoubleField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    /**
    * Gets the value of the Double property named DoubleField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
    * Determines whether the DoubleField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasDoubleField() {
        return this._fldDoubleField.hasValue();
    }
    /**
    * Clears the content of the DoubleField field.
    */
    @Override
    public final void clearDoubleField() {
        this._fldDoubleField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Date field named DateField.
    * @return the field id.
    */
    public final static int getDateFieldFieldId() {
        return 32732;
    }
    /**
    * Sets the value of the Date property named DateField.
    * @param val new value of the property. If null or &lt; 0, the field is cleared.
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        // A Date with a negative time is treated like null and clears the field, so pre-1970 dates
        // cannot be stored. The update is still recorded with the value as given.
        if (readOnly) throw new IllegalStateException("node is read only");
        Date existing = this.getDateField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxDateField,existing,val);
        }
        if (val != null && val.getTime() >= 0) {
            this._fldDateField.setValue(val);
        } else {
            this._fldDateField.clearValue();
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Date.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 dateField(Date val) {
        this.setDateField(val);
        return this;
    }
    /**
    * Gets the value of the Date property named DateField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final Date getDateField() {
        return this._fldDateField.getValue();
    }
    /**
    * Sets the value of the Date property named DateField to the
    * given value expressed as a timestamp.
    *
    * @param val new value of the property. If &lt; 0, the field is cleared.
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = this.getDateFieldAsTimestamp();
        if (val != existing) {
            // Negative timestamps are recorded as null on both sides, matching how the field
            // treats them.
            recordFieldUpdate(_idxDateField,existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null);
        }
        // The same rule as setDateField: a negative timestamp, for example -1, clears the field
        // instead of storing it.
        if (val >= 0) {
            this._fldDateField.setValueAsTimestamp(val);
        } else {
            this._fldDateField.clearValue();
        }
        _isDirty = true;
    }
    /**
    * Gets the value of the Date property named DateField
    * expressed as a timestamp value.
    *
    * @return The field value as a timestamp
    */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return this._fldDateField.getValueAsTimestamp();
    }
    /**
    * Sets DateField from another XbufVariableDateField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Date existing = this.getDateField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxDateField,existing,val.getValue());
        }
        this._fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufVariableDateField representing the DateField field.
    * @return The underlying XbufVariableDateField representing the DateField field.
    */
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return this._fldDateField;
    }
    /**
    * Gets the value of the Date property named DateField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
    * Gets the value of the Date property named DateField as a timestamp or throws if not set.
    * @return the value of the field as a timestamp or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /**
    * Gets the value of the Date property named DateField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
    * Gets the value of the Date property named DateField as a timestamp or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the timestamp value of the field.
    */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
    * Determines whether the DateField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasDateField() {
        return this._fldDateField.hasValue();
    }
    /**
    * Clears the content of the DateField field.
    */
    @Override
    public final void clearDateField() {
        this._fldDateField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Currency field named CurrencyField.
    * @return the field id.
    */
    public final static int getCurrencyFieldFieldId() {
        return 32730;
    }
    /**
    * Sets the value of the Currency property named CurrencyField.
    * @param val new value of the property. If null, the field is cleared.
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        java.util.Currency existing = this.getCurrencyField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxCurrencyField,existing,val);
        }
        if (val != null) {
            this._fldCurrencyField.setValue(val);
        } else {
            this._fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Currency.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 currencyField(java.util.Currency val) {
        this.setCurrencyField(val);
        return this;
    }
    /**
    * Gets the value of the Currency property named CurrencyField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return this._fldCurrencyField.getValue();
    }
    /**
    * Sets CurrencyField from another XbufCurrencyField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        java.util.Currency existing = this.getCurrencyField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxCurrencyField,existing,val.getValue());
        }
        this._fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufCurrencyField representing the CurrencyField field.
    * @return The underlying XbufCurrencyField representing the CurrencyField field.
    */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return this._fldCurrencyField;
    }
    /**
    * Gets the value of the Currency property named CurrencyField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
    * Gets the value of the Currency property named CurrencyField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
    * Determines whether the CurrencyField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasCurrencyField() {
        return this._fldCurrencyField.hasValue();
    }
    /**
    * Clears the content of the CurrencyField field.
    */
    @Override
    public final void clearCurrencyField() {
        this._fldCurrencyField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Enum field named EnumArrayField.
    * @return the field id.
    */
    public final static int getEnumArrayFieldFieldId() {
        return 32751;
    }
    /**
    * Creates a new XbufRepeatedEnumFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, ChildEntityL2._adpEnumArrayField);
    }
    /**
    * Sets the value of the Array property named EnumArrayField.
    * @param val The items to assign.
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nothing happens, not even the dirty flag, when both the new and the current value are
        // empty. A null or empty array clears the field.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(16L,this.getEnumArrayField());
            if(val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
                _isDirty=true;
        }
    }
    /**
    * Sets the value of the Array property named EnumArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        // Unlike setEnumArrayField, this always records an update and marks the object dirty, even
        // when the iterator is empty. A null iterator clears the field.
        if (readOnly) throw new IllegalStateException("node is read only");
            recordFieldUpdate(16L,this.getEnumArrayField());
            if(val != null) {
                _fldEnumArrayField.setValuesFrom(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
                _isDirty=true;
    }
    /**
    * Adds a new value to the Array property named EnumArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(16L,this.getEnumArrayField());
        _fldEnumArrayField.addValue(val);
        _isDirty=true;
    }
    /**
    * Sets the value of the Enum.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 enumArrayField(Enumeration[] val) {
        this.setEnumArrayField(val);
        return this;
    }
    /**
    * Sets the value of the Array property named EnumArrayField.
    * @param val The items to assign.
    */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // All values are cleared and then added one by one, so the stored order follows the list.
        // Null or empty input on an already empty field is a no-op.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(16L,this.getEnumArrayField());
            clearEnumArrayField();
            if(val != null && val.size() > 0) {
                for(int i=0;i<val.size();++i) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty=true;
        }
    }
    /**
    * Gets values of the Array property named EnumArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return getEnumArrayFieldEmptyIfNull();
    }
    private final Enumeration[] getEnumArrayFieldCore() {
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the EnumArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    /**
    * Gets values of the EnumArrayField field as an XIndexedList.
    * @return an XIndexedList containing the values of the field.
    * If the value of the field has not been set, an empty list is returned.
    */
    @SuppressWarnings({ "unchecked" })
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        XIndexedList<Enumeration> rc = new XIndexedList<>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it=_fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    /**
    * Returns an iterator on the EnumArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }
    /**
    * Clears the content of the EnumArrayField field.
    */
    @Override
    public final void clearEnumArrayField() {
        this._fldEnumArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Boolean field named BooleanArrayField.
    * @return the field id.
    */
    public final static int getBooleanArrayFieldFieldId() {
        return 32749;
    }
    /**
    * Creates a new XbufRepeatedBooleanFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short)32749, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named BooleanArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The comparison is by reference, so an equal array with different contents still records
        // an update. The field is always cleared first, so null or empty input leaves it unset.
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(17L,this.getBooleanArrayField());
        }
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named BooleanArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(17L,this.getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before checking it, so a partly consumed iterator is still
        // read from its start.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named BooleanArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(17L,this.getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 booleanArrayField(boolean[] val) {
        this.setBooleanArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named BooleanArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }
    private final boolean[] getBooleanArrayFieldCore() {
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the BooleanArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    /**
    * Returns an iterator on the BooleanArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }
    /**
    * Clears the content of the BooleanArrayField field.
    */
    @Override
    public final void clearBooleanArrayField() {
        this._fldBooleanArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Byte field named ByteArrayField.
    * @return the field id.
    */
    public final static int getByteArrayFieldFieldId() {
        return 32747;
    }
    /**
    * Creates a new XbufRepeatedByteFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)32747, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named ByteArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getByteArrayField()) {
            recordFieldUpdate(18L,this.getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named ByteArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(18L,this.getByteArrayField());
        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named ByteArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(18L,this.getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 byteArrayField(byte[] val) {
        this.setByteArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named ByteArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }
    private final byte[] getByteArrayFieldCore() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the ByteArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    /**
    * Returns an iterator on the ByteArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    /**
    * Clears the content of the ByteArrayField field.
    */
    @Override
    public final void clearByteArrayField() {
        this._fldByteArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Char field named CharArrayField.
    * @return the field id.
    */
    public final static int getCharArrayFieldFieldId() {
        return 32745;
    }
    /**
    * Creates a new XbufRepeatedCharFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)32745, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named CharArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getCharArrayField()) {
            recordFieldUpdate(19L,this.getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named CharArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(19L,this.getCharArrayField());
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named CharArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(19L,this.getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 charArrayField(char[] val) {
        this.setCharArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named CharArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }
    private final char[] getCharArrayFieldCore() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the CharArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    /**
    * Returns an iterator on the CharArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    /**
    * Clears the content of the CharArrayField field.
    */
    @Override
    public final void clearCharArrayField() {
        this._fldCharArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Short field named ShortArrayField.
    * @return the field id.
    */
    public final static int getShortArrayFieldFieldId() {
        return 32743;
    }
    /**
    * Creates a new XbufRepeatedShortFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)32743, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named ShortArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getShortArrayField()) {
            recordFieldUpdate(20L,this.getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named ShortArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(20L,this.getShortArrayField());
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named ShortArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(20L,this.getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 shortArrayField(short[] val) {
        this.setShortArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named ShortArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }
    private final short[] getShortArrayFieldCore() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the ShortArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    /**
    * Returns an iterator on the ShortArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    /**
    * Clears the content of the ShortArrayField field.
    */
    @Override
    public final void clearShortArrayField() {
        this._fldShortArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Int field named IntArrayField.
    * @return the field id.
    */
    public final static int getIntArrayFieldFieldId() {
        return 32741;
    }
    /**
    * Creates a new XbufRepeatedIntFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named IntArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getIntArrayField()) {
            recordFieldUpdate(21L,this.getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named IntArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(21L,this.getIntArrayField());
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named IntArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(21L,this.getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 intArrayField(int[] val) {
        this.setIntArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named IntArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }
    private final int[] getIntArrayFieldCore() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the IntArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    /**
    * Returns an iterator on the IntArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    /**
    * Clears the content of the IntArrayField field.
    */
    @Override
    public final void clearIntArrayField() {
        this._fldIntArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Long field named LongArrayField.
    * @return the field id.
    */
    public final static int getLongArrayFieldFieldId() {
        return 32739;
    }
    /**
    * Creates a new XbufRepeatedLongFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named LongArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getLongArrayField()) {
            recordFieldUpdate(22L,this.getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named LongArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(22L,this.getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named LongArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(22L,this.getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 longArrayField(long[] val) {
        this.setLongArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named LongArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }
    private final long[] getLongArrayFieldCore() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the LongArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    /**
    * Returns an iterator on the LongArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    /**
    * Clears the content of the LongArrayField field.
    */
    @Override
    public final void clearLongArrayField() {
        this._fldLongArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Float field named FloatArrayField.
    * @return the field id.
    */
    public final static int getFloatArrayFieldFieldId() {
        return 32737;
    }
    /**
    * Creates a new XbufRepeatedFloatFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named FloatArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getFloatArrayField()) {
            recordFieldUpdate(23L,this.getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named FloatArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(23L,this.getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named FloatArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(23L,this.getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 floatArrayField(float[] val) {
        this.setFloatArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named FloatArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }
    private final float[] getFloatArrayFieldCore() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the FloatArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    /**
    * Returns an iterator on the FloatArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    /**
    * Clears the content of the FloatArrayField field.
    */
    @Override
    public final void clearFloatArrayField() {
        this._fldFloatArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Double field named DoubleArrayField.
    * @return the field id.
    */
    public final static int getDoubleArrayFieldFieldId() {
        return 32735;
    }
    /**
    * Creates a new XbufRepeatedDoubleFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named DoubleArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(24L,this.getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named DoubleArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(24L,this.getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named DoubleArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(24L,this.getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 doubleArrayField(double[] val) {
        this.setDoubleArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named DoubleArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }
    private final double[] getDoubleArrayFieldCore() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the DoubleArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    /**
    * Returns an iterator on the DoubleArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }
    /**
    * Clears the content of the DoubleArrayField field.
    */
    @Override
    public final void clearDoubleArrayField() {
        this._fldDoubleArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the String field named StringField.
    * @return the field id.
    */
    public final static int getStringFieldFieldId() {
        return 32734;
    }
    /**
    * Sets the value of the String property named StringField.
    * @param val new value of the property. If null, the field is cleared.
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        String existing = this.getStringField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField,existing,val);
        }
        if (val != null) {
            this._fldStringField.setValue(val);
        } else {
            this._fldStringField.clearValue();
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the String.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 stringField(String val) {
        this.setStringField(val);
        return this;
    }
    /**
    * Sets the value of the String.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 stringField(XString val) {
        this.setStringFieldFrom(val);
        return this;
    }
    /**
    * Gets the value of the String property named StringField.
    * @return the value of the field.
    */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField() {
        return this._fldStringField.getValue();
    }
    /**
    * Sets the value of the String property named StringField to the given immutable XString without copying it.
    * A null, uninitialized or null-valued XString clears the field.
    *
    * @param val the value to lend.
    * @throws IllegalArgumentException if the value is mutable.
    */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString clears the field through setStringField, so
        // it is recorded as a normal String update.
        if (val == null || !val.isInitialized() || val.isNull()) { setStringField((String)null); return; }
        // Only immutable values are stored without copying. Otherwise a later change by the caller
        // would alter this field unseen.
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        XString existing = this._fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField,existing != null ? existing.getValue() : null,val != null ? val.getValue() : null);
        }
        this._fldStringField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        XString existing = this._fldStringField.getRawValue();
        // The update is recorded unless the current text already equals the decimal form of val,
        // for example "42" for 42.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField,existing != null ? existing.getValue() : null,String.valueOf(val));
        }
        this._fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the value of the String property named StringField into a new XString created by the given factory.
    *
    * @param factory the factory for the target instance.
    * @return the value of the field, or null if the field is not set.
    */
    @Override
    @JsonIgnore
    public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory) {
        if (this._fldStringField.hasValue()) {
            T to = factory.create(false);
            this._fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    /**
    * Sets the value of the String property named StringField.
    *
    * @param val new value of the property. The contents are copied so the val is not retained.
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        XString existing = this._fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField,existing != null ? existing.getValue() : null,val != null ? val.getValue() : null);
        }
        // A null-valued XString clears the field, the same as a null reference.
        if (val != null && !val.isNull()) {
            this._fldStringField.setValueFrom(val);
        } else {
            this._fldStringField.clearValue();
        }
        _isDirty = true;
    }
    /**
    * Gets a copy of the value of the String property named StringField into the provided mutable instance.
    * @param val the instance to copy into.
    */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        this._fldStringField.getValueTo(val);
    }
    /**
    * Gets a reference to the native String field value, which is not thread safe
    * against changes to the underlying field.
    *
    * @return the value of the field.
    */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return this._fldStringField.getRawValue();
    }
    /**
    * Sets StringField from another XbufStringField.
    * @param val the field whose value to take
    * @throws IllegalStateException if this node is read only.
    */
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        String existing = this.getStringField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField,existing,val.getValue());
        }
        this._fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
    * Gets the underlying XbufStringField representing the StringField field.
    * @return The underlying XbufStringField representing the StringField field.
    */
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return this._fldStringField;
    }
    /**
    * Gets the value of the String property named StringField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
    * Gets the value of the String property named StringField into a new XString created by the given factory
    * or throws if not set.
    * @param factory the factory for the target instance.
    * @return the value of the field.
    * @throws ERogFieldNotSetException if the field has not been set.
    */
    @Override
    @JsonIgnore
    public final <T extends XString>T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
    * Gets a copy of the value of the String property named StringField into the provided instance
    * or throws if not set.
    * @param val the instance to copy into.
    * @throws ERogFieldNotSetException if the field has not been set.
    */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
    * Gets a reference to the native value of the String property named StringField or throws if not set.
    *
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
    * Gets the value of the String property named StringField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
    * Gets the value of the String property named StringField into a new XString if the field is set, or the value supplied.
    * @param factory the factory for the target instance.
    * @param defaultIfNotSet value to return if the field has not been set.
    */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    /**
    * Copies the value of the String property named StringField into the given instance if the field is set, or the supplied default otherwise.
    * @param val the instance to copy into.
    * @param defaultIfNotSet value to copy if the field has not been set.
    */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) getStringFieldTo(val);
        else  val.setValue(defaultIfNotSet);
    }

    /**
    * Gets the value of the String property named StringField as a reference to the field's native value if set, or
    * the default if not set.
    *
    * @return the value of the field or the default if not set.
    */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
    * Determines whether the StringField field is set or not.
    *
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasStringField() {
        return this._fldStringField.hasValue();
    }
    /**
    * Clears the content of the StringField field.
    */
    @Override
    public final void clearStringField() {
        this._fldStringField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the String field named StringArrayField.
    * @return the field id.
    */
    public final static int getStringArrayFieldFieldId() {
        return 32733;
    }
    /**
    * Creates a new XbufRepeatedStringFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufStringListField.createFieldBuffer((short)32733, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named StringArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getStringArrayField()) {
            recordFieldUpdate(26L,this.getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named StringArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(26L,this.getStringArrayField());
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named StringArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(26L,this.getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 stringArrayField(String[] val) {
        this.setStringArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named StringArrayField.
    * @return an array containing the values of the field.
    */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }
    private final String[] getStringArrayFieldCore() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the StringArrayField field.
    * @return an array containing the values of the field.
    */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayFieldCore();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    /**
    * Returns an iterator on the StringArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }
    /**
    * Clears the content of the StringArrayField field.
    */
    @Override
    public final void clearStringArrayField() {
        this._fldStringArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Date field named DateArrayField.
    * @return the field id.
    */
    public final static int getDateArrayFieldFieldId() {
        return 32731;
    }
    /**
    * Creates a new XbufRepeatedDateFieldBuffer given an initial size large enough
    * to hold all values in the array field.
    *
    * @param initialBufferLength The desired size of the field buffer.
    * @param isNative True to allocate a native buffer.
    * @return The created field buffer.
    */
    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableDateListField.createFieldBuffer((short)32731, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }
    /**
    * Sets the value of the Array property named DateArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getDateArrayField()) {
            recordFieldUpdate(27L,this.getDateArrayField());
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named DateArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(27L,this.getDateArrayField());
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named DateArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(27L,this.getDateArrayField());
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 dateArrayField(Date[] val) {
        this.setDateArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named DateArrayField.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }
    private final Date[] getDateArrayFieldCore() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the DateArrayField field.
    * @return an array containing the values of the field.
    * If the value of the field has not been set, the empty array is returned.
    */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    /**
    * Returns an iterator on the DateArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }
    /**
    * Clears the content of the DateArrayField field.
    */
    @Override
    public final void clearDateArrayField() {
        this._fldDateArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Currency field named CurrencyArrayField.
    * @return the field id.
    */
    public final static int getCurrencyArrayFieldFieldId() {
        return 32729;
    }
    /**
    * Sets the value of the Array property named CurrencyArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(28L,this.getCurrencyArrayField());
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
    * Sets the value of the Array property named CurrencyArrayField.
    * @param val The items to assign.
    */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(28L,this.getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
    * Adds a new value to the Array property named CurrencyArrayField.
    * @param val The value to add.
    */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(28L,this.getCurrencyArrayField());
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final ChildEntityL2 currencyArrayField(java.util.Currency[] val) {
        this.setCurrencyArrayField(val);
        return this;
    }
    /**
    * Gets values of the Array property named CurrencyArrayField.
    * @return an array containing the values of the field.
    */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }
    private final java.util.Currency[] getCurrencyArrayFieldCore() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
    * Gets values of the CurrencyArrayField field.
    * @return an array containing the values of the field.
    */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    /**
    * Returns an iterator on the CurrencyArrayField field.
    * @return an iterator that can be used to consume elements of the array. The field may not be set,
    * in which case the results of calling hasNext() on the iterator will still be valid.
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }
    /**
    * Clears the content of the CurrencyArrayField field.
    */
    @Override
    public final void clearCurrencyArrayField() {
        this._fldCurrencyArrayField.clearValue();
        _isDirty=true;
    }
    /**
    * Gets the field id of the Pkt field named ChildField.
    * @return the field id.
    */
    public final static int getChildFieldFieldId() {
        return 32728;
    }
    /**
    * Sets the value of the Pkt property named ChildField.
    * A previously set, different value is disposed.
    *
    * @param val new value of the property.
    * @throws IllegalStateException if this node is read only.
    */
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Child2 existing = this.getChildField();
        if (existing != null && val != existing) existing.dispose();
        if (val != existing) {
            recordFieldUpdate(_idxChildField,existing,val);
            if (val != null)
                this._fldChildField.setValue(val);
            else
                this._fldChildField.clearValue();
            _isDirty = true;
        }
    }
    /**
    * Sets ChildField, acquiring a reference to the given value first.
    * @param val the value to set.
    */
    @Override
    public final void lendChildField(Child2 val) {
        if (val != null) val.acquire();
        setChildField(val);
    }
    /**
    * Sets the value of the Pkt.
    * @param val The value to set the instance to
    * @return Self
	*/
    @JsonIgnore
    public final ChildEntityL2 childField(Child2 val) {
        this.setChildField(val);
        return this;
    }
    /**
    * Gets the value of the Pkt property named ChildField.
    *
    * @return the value of the field. May be null if unset.
    */
    @Override
    @JsonProperty("childField")
    @JsonInclude(Include.NON_NULL)
    public final Child2 getChildField() {
        return this._fldChildField.getValue();
    }
    /**
    * Gets a copy of the value of the Pkt field named ChildField into the given instance.
    * @param to the instance to hold the copy
    */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // An unset child clears the target, so it never keeps stale content.
        if(hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    /**
    * Gets the value of the Pkt property named ChildField, acquiring a reference to it.
    * The caller should call dispose() on a non-null return value.
    *
    * @return the value of the field. May be null if unset.
    */
    @Override
    public final Child2 takeChildField() {
        Child2 val = this.getChildField();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    /**
    * Gets the value of the Pkt property named ChildField or throws if not set.
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    /**
    * Gets a copy of the value of the Pkt property named ChildField into the given Pkt instance
    * or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    /**
    * Takes a reference of the value of the Pkt property named ChildField or throws if not set.
    *
    * @return the value of the field or throws if not set.
    * @throws ERogFieldNotSetException if the field has not been set otherwise.
    */
    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    /**
    * Gets the value of the Pkt property named ChildField or a default if not set.
    * @param defaultIfNotSet value to return if the field has not been set, otherwise the value of the field.
    */
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
    * Takes the value of the Pkt property named ChildField if it is set, or returns the supplied default if not set.
    * @param defaultIfNotSet value to return if the field has not been set.
    */
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
    * Determines whether the ChildField field is set or not.
    * @return true if the field is set to a non-default value, false otherwise
    */
    @Override
    public final boolean hasChildField() {
        return this._fldChildField.hasValue();
    }
    /**
    * Clears the content of the ChildField field, disposing the existing value.
    */
    @Override
    public final void clearChildField() {
        Child2 existing = this.getChildField();
        if (existing != null) existing.dispose();
        this._fldChildField.clearValue();
        _isDirty=true;
    }
    public final boolean isDirty() {
        return _isDirty;
    }
    
    // The array index of each field is its schema slot. It must match fieldMapById and
    // fieldMapByName, the bitmask bits, and the slot order in sync() and desync().
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[26];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", ChildEntityL2._adpEnumField);
        fields[2] = XbufVariableBooleanField.create((short)32750, "BooleanField");
        fields[3] = XbufVariableByteField.create((short)32748, "ByteField");
        fields[4] = XbufVariableCharField.create((short)32746, "CharField");
        fields[5] = XbufVariableShortField.create((short)32744, "ShortField");
        fields[6] = XbufVariableIntField.create((short)32742, "IntField");
        fields[7] = XbufVariableLongField.create((short)32740, "LongField");
        fields[8] = XbufFloatField.create((short)32738, "FloatField", false);
        fields[9] = XbufDoubleField.create((short)32736, "DoubleField", false);
        fields[10] = XbufVariableDateField.create((short)32732, "DateField");
        fields[11] = XbufCurrencyField.create((short)32730, "CurrencyField", false);
        fields[12] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", ChildEntityL2._adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[13] = XbufVariableBooleanListField.create((short)32749, "BooleanArrayField");
        fields[14] = XbufVariableByteListField.create((short)32747, "ByteArrayField");
        fields[15] = XbufVariableCharListField.create((short)32745, "CharArrayField");
        fields[16] = XbufVariableShortListField.create((short)32743, "ShortArrayField");
        fields[17] = XbufVariableIntListField.create((short)32741, "IntArrayField");
        fields[18] = XbufVariableLongListField.create((short)32739, "LongArrayField");
        fields[19] = XbufFloatListField.create((short)32737, "FloatArrayField");
        fields[20] = XbufDoubleListField.create((short)32735, "DoubleArrayField");
        fields[21] = XbufStringField.create((short)32734, "StringField");
        fields[22] = XbufStringListField.create((short)32733, "StringArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[23] = XbufVariableDateListField.create((short)32731, "DateArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[24] = XbufCurrencyListField.create((short)32729, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[25] = Child2.Field.create((short)32728, "ChildField");

        return XbufSchema.create(fields, ChildEntityL2.fieldMapByName, ChildEntityL2.fieldMapById);
    }
    // Each serializeTo* call first syncs, so pending changes are included, and then copies the
    // full body length into a new buffer.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // A freshly allocated ByteBuffer has capacity equal to the body length. The copy therefore
        // fills it exactly.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }
    // Returns this object's own packet after syncing it. The extra acquire means the caller must
    // dispose the result, and this object keeps its reference.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        this._packet.acquire();
        return this._packet;
    }
    // Replaces the whole content from the given bytes. The current child is released first,
    // because reset drops the field that holds it. The object is left clean, since the buffer now
    // matches its values. Any failure is rethrown unchecked.
    @Override
    public final ChildEntityL2 deserializeFromByteArray(final byte[] array) {
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public final ChildEntityL2 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // Mark and reset, in the finally block, leave the caller's buffer position unchanged
        // whether decoding succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    // Copies the given packet's body into this object's own packet. The argument is always
    // disposed, even when decoding fails, so ownership passes to this call.
    @Override
    public final ChildEntityL2 deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }
    // Writes dirty field values back into the container's backing buffer in schema order. Each
    // field's sync returns the bytes it wrote, so pos advances by exactly that much. Reordering
    // the blocks would change the encoded field order.
    @Override
    public final void sync() {
        // Hint bit 1 hands the whole sync to the container. In that mode the dirty flag is neither
        // checked nor cleared here.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean object skips the write entirely. Every setter and clear sets _isDirty, so any
        // mutation forces the next sync.
        if (!_isDirty) return;
        PktBuffer buffer = this._container.getBackingBuffer();
        // syncPrepare returns the position at which re-encoding starts. The finally block always
        // pairs it with syncDone, even on the early return below.
        int pos = this._container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no slot qualifies. No field is rewritten, and
            // syncDone still runs.
            if (this._lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = this._container.getHasValues();
    
            //////////////////////////
            // Sync XRogType
            //////////////////////////
            if (0 >= _lateSyncBoundary) {
                // hasValues is indexed by the field's schema slot. Unset fields write nothing, so
                // they take no bytes.
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync EnumField
            //////////////////////////
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldEnumField.index]) {
                    pos += _fldEnumField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync BooleanField
            //////////////////////////
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldBooleanField.index]) {
                    pos += _fldBooleanField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync ByteField
            //////////////////////////
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldByteField.index]) {
                    pos += _fldByteField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync CharField
            //////////////////////////
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldCharField.index]) {
                    pos += _fldCharField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync ShortField
            //////////////////////////
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldShortField.index]) {
                    pos += _fldShortField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync IntField
            //////////////////////////
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldIntField.index]) {
                    pos += _fldIntField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync LongField
            //////////////////////////
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldLongField.index]) {
                    pos += _fldLongField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync FloatField
            //////////////////////////
            if (8 >= _lateSyncBoundary) {
                if (hasValues[_fldFloatField.index]) {
                    pos += _fldFloatField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync DoubleField
            //////////////////////////
            if (9 >= _lateSyncBoundary) {
                if (hasValues[_fldDoubleField.index]) {
                    pos += _fldDoubleField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync DateField
            //////////////////////////
            if (10 >= _lateSyncBoundary) {
                if (hasValues[_fldDateField.index]) {
                    pos += _fldDateField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync CurrencyField
            //////////////////////////
            if (11 >= _lateSyncBoundary) {
                if (hasValues[_fldCurrencyField.index]) {
                    pos += _fldCurrencyField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync EnumArrayField
            //////////////////////////
            if (12 >= _lateSyncBoundary) {
                if (hasValues[_fldEnumArrayField.index]) {
                    pos += _fldEnumArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync BooleanArrayField
            //////////////////////////
            if (13 >= _lateSyncBoundary) {
                if (hasValues[_fldBooleanArrayField.index]) {
                    pos += _fldBooleanArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync ByteArrayField
            //////////////////////////
            if (14 >= _lateSyncBoundary) {
                if (hasValues[_fldByteArrayField.index]) {
                    pos += _fldByteArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync CharArrayField
            //////////////////////////
            if (15 >= _lateSyncBoundary) {
                if (hasValues[_fldCharArrayField.index]) {
                    pos += _fldCharArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync ShortArrayField
            //////////////////////////
            if (16 >= _lateSyncBoundary) {
                if (hasValues[_fldShortArrayField.index]) {
                    pos += _fldShortArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync IntArrayField
            //////////////////////////
            if (17 >= _lateSyncBoundary) {
                if (hasValues[_fldIntArrayField.index]) {
                    pos += _fldIntArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync LongArrayField
            //////////////////////////
            if (18 >= _lateSyncBoundary) {
                if (hasValues[_fldLongArrayField.index]) {
                    pos += _fldLongArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync FloatArrayField
            //////////////////////////
            if (19 >= _lateSyncBoundary) {
                if (hasValues[_fldFloatArrayField.index]) {
                    pos += _fldFloatArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync DoubleArrayField
            //////////////////////////
            if (20 >= _lateSyncBoundary) {
                if (hasValues[_fldDoubleArrayField.index]) {
                    pos += _fldDoubleArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync StringField
            //////////////////////////
            if (21 >= _lateSyncBoundary) {
                if (hasValues[_fldStringField.index]) {
                    pos += _fldStringField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync StringArrayField
            //////////////////////////
            if (22 >= _lateSyncBoundary) {
                if (hasValues[_fldStringArrayField.index]) {
                    pos += _fldStringArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync DateArrayField
            //////////////////////////
            if (23 >= _lateSyncBoundary) {
                if (hasValues[_fldDateArrayField.index]) {
                    pos += _fldDateArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync CurrencyArrayField
            //////////////////////////
            if (24 >= _lateSyncBoundary) {
                if (hasValues[_fldCurrencyArrayField.index]) {
                    pos += _fldCurrencyArrayField.sync(buffer,pos);
                }
            }
            //////////////////////////
            // Sync ChildField
            //////////////////////////
            if (25 >= _lateSyncBoundary) {
                if (hasValues[_fldChildField.index]) {
                    pos += _fldChildField.sync(buffer,pos);
                }
            }
        } finally {
            this._container.syncDone();
            // Cleared even if a field sync threw, so a failed sync is not retried automatically by
            // the next call.
            this._isDirty = false;
        }
    }
    // Pooled only when the packet came from a pool.
    protected final boolean isPooled() {
        return this._packet != null && this._packet.getPool() != null;
    }
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Reads fields from the buffer into this object, starting at pos, and returns how many bytes
    // were consumed. Fields are matched strictly in schema order. Each block consumes at most one
    // field, then peeks at the next id. An id that appears out of order, or one this class does
    // not know, matches none of the later blocks, and decoding stops there. The result is then the
    // length consumed up to that point.
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
        // Hint bit 1 makes desync a no-op that consumes nothing. This is the same bit that makes
        // sync() defer entirely to the container.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // Hint bit 2 also turns desync into a no-op. Only bit 1 affects sync().
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // len is the offset from pos. limit is the end of the valid data in the buffer. Every
        // block checks pos + len against limit so a field id is never read past the end.
        int len = 0, limit = buffer.getLength();
        // An empty remainder returns 0, so no fields are touched.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        //////////////////////////
        // Try desync value of XRogType
        //////////////////////////
        if (id == 1) {
            // A null interest mask means every field is decoded. Otherwise a field whose bit is
            // clear is skipped by length rather than decoded, so the reader stays aligned on the
            // next field. Bit values match the ones set in setFieldInterest: XRogType is always
            // bit 1.
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of EnumField
        //////////////////////////
        if (id == 32752) {
            // Bit 2 is schema slot 1 (1 << 1). Every later field follows the same pattern: the bit
            // is 1 << schema slot.
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2) != 0) ? _fldEnumField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of BooleanField
        //////////////////////////
        if (id == 32750) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4) != 0) ? _fldBooleanField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of ByteField
        //////////////////////////
        if (id == 32748) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8) != 0) ? _fldByteField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of CharField
        //////////////////////////
        if (id == 32746) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16) != 0) ? _fldCharField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of ShortField
        //////////////////////////
        if (id == 32744) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32) != 0) ? _fldShortField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of IntField
        //////////////////////////
        if (id == 32742) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 64) != 0) ? _fldIntField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of LongField
        //////////////////////////
        if (id == 32740) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 128) != 0) ? _fldLongField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of FloatField
        //////////////////////////
        if (id == 32738) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 256) != 0) ? _fldFloatField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of DoubleField
        //////////////////////////
        if (id == 32736) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 512) != 0) ? _fldDoubleField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of DateField
        //////////////////////////
        if (id == 32732) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1024) != 0) ? _fldDateField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of CurrencyField
        //////////////////////////
        if (id == 32730) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2048) != 0) ? _fldCurrencyField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of EnumArrayField
        //////////////////////////
        if (id == 32751) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4096) != 0) ? _fldEnumArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of BooleanArrayField
        //////////////////////////
        if (id == 32749) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8192) != 0) ? _fldBooleanArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of ByteArrayField
        //////////////////////////
        if (id == 32747) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16384) != 0) ? _fldByteArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of CharArrayField
        //////////////////////////
        if (id == 32745) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32768) != 0) ? _fldCharArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of ShortArrayField
        //////////////////////////
        if (id == 32743) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 65536) != 0) ? _fldShortArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of IntArrayField
        //////////////////////////
        if (id == 32741) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 131072) != 0) ? _fldIntArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of LongArrayField
        //////////////////////////
        if (id == 32739) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 262144) != 0) ? _fldLongArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of FloatArrayField
        //////////////////////////
        if (id == 32737) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 524288) != 0) ? _fldFloatArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of DoubleArrayField
        //////////////////////////
        if (id == 32735) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1048576) != 0) ? _fldDoubleArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of StringField
        //////////////////////////
        if (id == 32734) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2097152) != 0) ? _fldStringField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of StringArrayField
        //////////////////////////
        if (id == 32733) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4194304) != 0) ? _fldStringArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of DateArrayField
        //////////////////////////
        if (id == 32731) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8388608) != 0) ? _fldDateArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of CurrencyArrayField
        //////////////////////////
        if (id == 32729) {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16777216) != 0) ? _fldCurrencyArrayField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        //////////////////////////
        // Try desync value of ChildField
        //////////////////////////
        if (id == 32728) {
            // Bit 33554432 is 1 << 25, schema slot 25. When ChildField is of interest,
            // setFieldInterest also forwarded the same id list to Child2.
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 33554432) != 0) ? _fldChildField.desync(buffer,pos + len,frameOnly) : XbufField.skip(buffer,pos + len,this.varintDesyncLength);
            if (pos + len >= limit) return len;
            // This peeked id is not used because no field follows ChildField in the schema. It is
            // kept only so the block matches the others.
            id = XbufField.fieldId(buffer,pos + len,this.varintDesyncLength);
        }
        return len;	}

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final ChildEntityL2 deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }
    // Sets a field from its RogField id (4-29), not its wire id, bypassing read-only checks and
    // update recording. Ids outside this range go to the base class. A value of the wrong boxed
    // type throws ClassCastException.
    public final IStoreObject setFieldValue(int id, Object val) {
            boolean processed = false;
            if (!processed && (id==4)) { this._fldXRogType.setValue(((Short)val).shortValue()); processed = true; }
            if (!processed && (id==5)) { this._fldEnumField.setValue((Enumeration)val); processed = true; }
            if (!processed && (id==6)) { this._fldBooleanField.setValue(((Boolean)val).booleanValue()); processed = true; }
            if (!processed && (id==7)) { this._fldByteField.setValue(((Byte)val).byteValue()); processed = true; }
            if (!processed && (id==8)) { this._fldCharField.setValue(((Character)val).charValue()); processed = true; }
            if (!processed && (id==9)) { this._fldShortField.setValue(((Short)val).shortValue()); processed = true; }
            if (!processed && (id==10)) { this._fldIntField.setValue(((Integer)val).intValue()); processed = true; }
            if (!processed && (id==11)) { this._fldLongField.setValue(((Long)val).longValue()); processed = true; }
            if (!processed && (id==12)) { this._fldFloatField.setValue(((Float)val).floatValue()); processed = true; }
            if (!processed && (id==13)) { this._fldDoubleField.setValue(((Double)val).doubleValue()); processed = true; }
            if (!processed && (id==14)) { this._fldDateField.setValue((Date)val); processed = true; }
            if (!processed && (id==15)) { this._fldCurrencyField.setValue((java.util.Currency)val); processed = true; }
            if (!processed && (id==16)) { this._fldEnumArrayField.setValues((Enumeration[])val); processed = true; }
            if (!processed && (id==17)) { this._fldBooleanArrayField.setValues((boolean[])val); processed = true; }
            if (!processed && (id==18)) { this._fldByteArrayField.setValues((byte[])val); processed = true; }
            if (!processed && (id==19)) { this._fldCharArrayField.setValues((char[])val); processed = true; }
            if (!processed && (id==20)) { this._fldShortArrayField.setValues((short[])val); processed = true; }
            if (!processed && (id==21)) { this._fldIntArrayField.setValues((int[])val); processed = true; }
            if (!processed && (id==22)) { this._fldLongArrayField.setValues((long[])val); processed = true; }
            if (!processed && (id==23)) { this._fldFloatArrayField.setValues((float[])val); processed = true; }
            if (!processed && (id==24)) { this._fldDoubleArrayField.setValues((double[])val); processed = true; }
            if (!processed && (id==25)) { this._fldStringField.setValue((String)val); processed = true; }
            if (!processed && (id==26)) { this._fldStringArrayField.setValues((String[])val); processed = true; }
            if (!processed && (id==27)) { this._fldDateArrayField.setValues((Date[])val); processed = true; }
            if (!processed && (id==28)) { this._fldCurrencyArrayField.setValues((java.util.Currency[])val); processed = true; }
            if (!processed && (id==29)) { this._fldChildField.setValue((Child2)val); processed = true; }
            if (!processed) super.setFieldValue(id, val);
            return this;
    }
    // Builds a fresh mapper on each call. Only annotated members are used, and dates are formatted
    // in GMT, for example 20240101-00:00:00.000. With metadata, the output is wrapped as
    // {"metadata": ..., "data": ...}, using the given names when they are not null.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
        .configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if(includeMetadata ) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                .append(payloadObjectName == null ? "data" : payloadObjectName)
                .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if ( includeMetadata ) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    @Override protected final void visitFields(RogGraphVisitor visitor) {
        this.visitField(visitor,"xRogType", Short.valueOf(this.getXRogType()));
        this.visitField(visitor,"enumField", this.getEnumField());
        this.visitField(visitor,"booleanField", Boolean.valueOf(this.getBooleanField()));
        this.visitField(visitor,"byteField", Byte.valueOf(this.getByteField()));
        this.visitField(visitor,"charField", Character.valueOf(this.getCharField()));
        this.visitField(visitor,"shortField", Short.valueOf(this.getShortField()));
        this.visitField(visitor,"intField", Integer.valueOf(this.getIntField()));
        this.visitField(visitor,"longField", Long.valueOf(this.getLongField()));
        this.visitField(visitor,"floatField", Float.valueOf(this.getFloatField()));
        this.visitField(visitor,"doubleField", Double.valueOf(this.getDoubleField()));
        this.visitField(visitor,"dateField", this.getDateField());
        this.visitField(visitor,"currencyField", this.getCurrencyField());
        this.visitField(visitor,"enumArrayField", this.getEnumArrayField());
        this.visitField(visitor,"booleanArrayField", this.getBooleanArrayField());
        this.visitField(visitor,"byteArrayField", this.getByteArrayField());
        this.visitField(visitor,"charArrayField", this.getCharArrayField());
        this.visitField(visitor,"shortArrayField", this.getShortArrayField());
        this.visitField(visitor,"intArrayField", this.getIntArrayField());
        this.visitField(visitor,"longArrayField", this.getLongArrayField());
        this.visitField(visitor,"floatArrayField", this.getFloatArrayField());
        this.visitField(visitor,"doubleArrayField", this.getDoubleArrayField());
        this.visitField(visitor,"stringField", this.getStringField());
        this.visitField(visitor,"stringArrayField", this.getStringArrayField());
        this.visitField(visitor,"dateArrayField", this.getDateArrayField());
        this.visitField(visitor,"currencyArrayField", this.getCurrencyArrayField());
        this.visitField(visitor,"childField", this.getChildField());
    }
    /**
    * Gets the static list of RogFields for this RogNode type.
    * @return the list, never null.
    */
    public final static List<RogField<? extends RogNode,?>> getFields() { return ChildEntityL2.fields; }
    @Override
    public final boolean isValid() {
        // Only the child is validated. This type has no checks of its own.
        if(this.hasChildField() && !this.getChildField().isValid()) {
            return false;
        }
        return true;
    }
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected even when there would be no errors to add.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(this.hasChildField() && !this.getChildField().isValid()) {
            // Child errors are prefixed with the path, for example "childField." or
            // "<prefix>childField.".
            this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : (errorPrefix + "childField."));
        }
    }
    @Override
    public final String toString() {
        // Dates are printed in GMT in the same format as the JSON. Scalars appear only when set,
        // while arrays always appear, even when empty.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(this.hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        if(this.hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        if(this.hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        if(this.hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        if(this.hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        if(this.hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        if(this.hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        if(this.hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        if(this.hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        if(this.hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        if(this.hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        if(this.hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        if(this.hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
        if(this.hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
        builder.append("}");
        return builder.toString();
    }
}
