package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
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
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

@AdmGenerated(
  encoding = "Xbuf",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}",
  admVersion = "Unknown Version",
  compatLevel = "4.1.0")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField" })
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements com.prilavia.adm.test.unit.xbuf.IChildEntity, IXbufDesyncer, IRogJsonizable {

    // A single shared zero-length array. Callers must not expect a new array each time they ask
    // for an empty one.
    public static final ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];

    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final Properties properties, final boolean newPacket) {
            // -32773 is the body type for this entity's packets. The default constructor creates
            // packets with the same number, so changing one without the other breaks the pairing.
            super(-32773, properties, newPacket);
        }
        public static PktBody create(final Properties properties) {
            return new PacketBody(properties, true);
        }
        public static PktBody create() {
            // Passes null properties. A body created this way is always flagged as a new packet,
            // never one read from existing data.
            return create(null);
        }
    }
    
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // Zero is accepted as well as any defined enum value, because zero is the encoding for
            // "no value". Any other unknown int is rejected here.
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        public final Enumeration adaptFrom(int from) {
            // Zero decodes to null, and so does an unknown int even when this is called without
            // canAdaptFrom first. For example, 0 gives null, and a defined value v gives
            // Enumeration.fromValue(v).
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        public final int adaptTo(Enumeration to) {
            // The reverse of adaptFrom: null encodes as 0. This is why no enum constant may carry
            // the value 0, or it would read back as null.
            return to == null ? 0 : to.val;
        }
        
        public final Enumeration[] newArray(int size) {
            // Every zero-length request returns the one shared Enumeration.EMPTY_ARRAY. Callers
            // must not rely on getting a distinct array instance for size 0.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Same rules as _adpEnumField: zero means null, and unknown values also read as null. The two
    // adapters are kept separate so the scalar field and the array field can each hold their own.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };

    private long fid;
    
    // These ids (4 to 32) are the numbers given to the RogField descriptors below. They are a
    // different numbering from the wire ids in fieldMapById, such as 32752 for enumField, so the
    // two sets must not be mixed up.
    private static final int _fidXRogType = 4;
    private static final int _fidEnumField = 5;
    private static final int _fidBooleanField = 6;
    private static final int _fidByteField = 7;
    private static final int _fidCharField = 8;
    private static final int _fidShortField = 9;
    private static final int _fidIntField = 10;
    private static final int _fidLongField = 11;
    private static final int _fidFloatField = 12;
    private static final int _fidDoubleField = 13;
    private static final int _fidDateField = 14;
    private static final int _fidCurrencyField = 15;
    private static final int _fidXRogLongKeyField = 16;
    private static final int _fidEnumArrayField = 17;
    private static final int _fidBooleanArrayField = 18;
    private static final int _fidByteArrayField = 19;
    private static final int _fidCharArrayField = 20;
    private static final int _fidShortArrayField = 21;
    private static final int _fidIntArrayField = 22;
    private static final int _fidLongArrayField = 23;
    private static final int _fidFloatArrayField = 24;
    private static final int _fidDoubleArrayField = 25;
    private static final int _fidStringField = 26;
    private static final int _fidStringArrayField = 27;
    private static final int _fidDateArrayField = 28;
    private static final int _fidCurrencyArrayField = 29;
    private static final int _fidChildEntityField = 30;
    private static final int _fidChildField = 31;
    private static final int _fidXRogStrKeyField = 32;
    
    // Each descriptor routes a null set to the matching clear method and a non-null set to the
    // typed setter. Setting null therefore leaves the field cleared, not holding a stored null.
    private static final RogField<ChildEntity, Short> _idxXRogType = new RogField<ChildEntity, Short>(4, "xRogType", ChildEntity.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        
        public final Short getValue(ChildEntity node) {
            return node.getXRogType();
        }
    };
    private static final RogField<ChildEntity, Enumeration> _idxEnumField = new RogField<ChildEntity, Enumeration>(5, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };
    private static final RogField<ChildEntity, Boolean> _idxBooleanField = new RogField<ChildEntity, Boolean>(6, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };
    private static final RogField<ChildEntity, Byte> _idxByteField = new RogField<ChildEntity, Byte>(7, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };
    private static final RogField<ChildEntity, Character> _idxCharField = new RogField<ChildEntity, Character>(8, "charField", ChildEntity.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };
    private static final RogField<ChildEntity, Short> _idxShortField = new RogField<ChildEntity, Short>(9, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };
    private static final RogField<ChildEntity, Integer> _idxIntField = new RogField<ChildEntity, Integer>(10, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };
    private static final RogField<ChildEntity, Long> _idxLongField = new RogField<ChildEntity, Long>(11, "longField", ChildEntity.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };
    private static final RogField<ChildEntity, Float> _idxFloatField = new RogField<ChildEntity, Float>(12, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };
    private static final RogField<ChildEntity, Double> _idxDoubleField = new RogField<ChildEntity, Double>(13, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };
    private static final RogField<ChildEntity, Date> _idxDateField = new RogField<ChildEntity, Date>(14, "dateField", ChildEntity.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        
        public final Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };
    private static final RogField<ChildEntity, Currency> _idxCurrencyField = new RogField<ChildEntity, Currency>(15, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        
        public final Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };
    private static final RogField<ChildEntity, Long> _idxXRogLongKeyField = new RogField<ChildEntity, Long>(16, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearXRogLongKeyField();
            } else {
                node.setXRogLongKeyField(value);
            }
        }
        
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };
    private static final RogField<ChildEntity, String> _idxStringField = new RogField<ChildEntity, String>(26, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };
    private static final RogField<ChildEntity, Child2> _idxChildField = new RogField<ChildEntity, Child2>(31, "childField", ChildEntity.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Child2 value) {
            if (value == null) {
                node.clearChildField();
            } else {
                node.setChildField(value);
            }
        }
        
        public final Child2 getValue(ChildEntity node) {
            return node.getChildField();
        }
    };
    private static final RogField<ChildEntity, String> _idxXRogStrKeyField = new RogField<ChildEntity, String>(32, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearXRogStrKeyField();
            } else {
                node.setXRogStrKeyField(value);
            }
        }
        
        public final String getValue(ChildEntity node) {
            return node.getXRogStrKeyField();
        }
    };

    // The capacity leaves room for RogNode's own fields plus the 16 descriptors added below.
    // Adding a descriptor without raising 16 still works, but the list then grows past its initial
    // size.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 16);
    static {
        // Only scalar, string and child fields are registered as descriptors here. The array
        // fields and childEntityField have no RogField entry in this list.
        fields.add(_idxXRogType);
        fields.add(_idxEnumField);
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
    }
    
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumField;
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
    private final XbufVariableEnumListField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumArrayField;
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
    // This runs during construction, before any constructor body, so the schema exists for every
    // instance once the object is built.
    private final XbufSchema _schema = createSchema();
    // Exposed to JSON under "_xFieldBitmask_" so the set or unset state of each field travels with
    // the serialized form.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide state shared by all instances. _objectInstantiated is volatile so that a write
    // made on one thread is seen by the others.
    private static long[] _fieldInterestBitmask;
    private volatile static boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    private int vpos;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Maps wire field ids and field names to the field's position index.
    static {
        // Optimization hints and the desync policy are looked up once per class load from
        // XbufHeuristics. Later instances all share these values.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ChildEntity.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ChildEntity.class);
        // Sized for 29 entries with a 0.5 maximum load factor. Only 28 pairs are put below, so the
        // table holds them without resizing.
        fieldMapById = new OpenIntObjectHashMap(29, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(29);
        // Each wire id maps to a position index from 0 to 27, and the same index is stored under
        // the field's capitalized name. The id map and the name map must agree index for index, or
        // a lookup by name and a lookup by id will reach different fields.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32750, 2);
        fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(32748, 3);
        fieldMapByName.put("ByteField", 3);
        fieldMapById.put(32746, 4);
        fieldMapByName.put("CharField", 4);
        fieldMapById.put(32744, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(32742, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(32740, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(32738, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(32736, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(32732, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(32730, 11);
        fieldMapByName.put("CurrencyField", 11);
        // The key fields use wire ids 32766 and 32767, and xRogType uses 1, while the other fields
        // count down from 32752. The position index, not the wire id, decides the slot.
        fieldMapById.put(32766, 12);
        fieldMapByName.put("XRogLongKeyField", 12);
        fieldMapById.put(32751, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(32749, 14);
        fieldMapByName.put("BooleanArrayField", 14);
        fieldMapById.put(32747, 15);
        fieldMapByName.put("ByteArrayField", 15);
        fieldMapById.put(32745, 16);
        fieldMapByName.put("CharArrayField", 16);
        fieldMapById.put(32743, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(32741, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(32739, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32737, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(32735, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(32734, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(32733, 23);
        fieldMapByName.put("StringArrayField", 23);
        fieldMapById.put(32731, 24);
        fieldMapByName.put("DateArrayField", 24);
        fieldMapById.put(32729, 25);
        fieldMapByName.put("CurrencyArrayField", 25);
        // ChildField takes index 26 and XRogStrKeyField takes index 27. There is no entry in
        // either map for childEntityField, so it cannot be found by id or by name.
        fieldMapById.put(32727, 26);
        fieldMapByName.put("ChildField", 26);
        fieldMapById.put(32767, 27);
        fieldMapByName.put("XRogStrKeyField", 27);
    }

    /**
     * Default ctor. Should be used for creating a brand-new instance of a message.
     *
     */
    ChildEntity() {
        // The packet type passed here must stay equal to the body type in PacketBody (-32773). A
        // new instance then gets a packet whose body is this class's container type.
        this(null, PktFactory.getInstance().createPacket(-32773));
    }

 
}
