package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.lang.XIntAdapter;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=6)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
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
    "xRogStrKeyField",
})
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements com.prilavia.adm.test.unit.style2.xbuf.IChildEntity, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Shared zero-length array; it can be shared because a zero-length array has no elements to
    // change.
    public final static ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];
    
    /**
     * <code>PacketBody</code> implementation for <code>ChildEntity</code>.
     */
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(final java.util.Properties props, boolean direct)
        {
            // The negative id must equal the one passed to createPacket in the no-arg ChildEntity
            // constructor, so that the packet body and the entity agree on type.
            super(-32773, props, direct);
        }
        
        public static com.prilavia.pkt.PktBody create(final java.util.Properties props)
        {
            // The direct flag is always true through the public create methods.
            return new PacketBody(props, true);
        }
        
        public static com.prilavia.pkt.PktBody create()
        {
            // Creates a body with null properties.
            return create(null);
        }
    }
    
    // Field Adapters for optimization
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        // Accepts 0 as the null marker; any other int is accepted only if Enumeration defines it.
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
            // An int that Enumeration does not define comes back as null, the same as 0, rather
            // than throwing. Callers that need to tell the two apart must call canAdaptFrom first.
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : ((Enumeration) to).val;
        }
        
        @Override
        public final Enumeration[] newArray(int size) {
            // Returns the shared empty array for size 0 to avoid allocating; callers must never
            // write into a zero-length result anyway.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
        
    };
    // Same int mapping as _adpEnumField, kept as a separate instance for the array field. Null
    // elements travel as 0, and unknown ints read back as null elements.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : ((Enumeration) to).val;
        }
        
        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
        
    };
    
    private long fid;
    
    // Field Indexes
    private final static int _fidXRogType = 4;
    // Field indexes run in the same order as JsonPropertyOrder, starting at 4; they are the ids
    // handed to the RogField descriptors, not the wire ids in fieldMapById.
    private final static int _fidEnumField = 5;
    private final static int _fidBooleanField = 6;
    private final static int _fidByteField = 7;
    private final static int _fidCharField = 8;
    private final static int _fidShortField = 9;
    private final static int _fidIntField = 10;
    private final static int _fidLongField = 11;
    private final static int _fidFloatField = 12;
    private final static int _fidDoubleField = 13;
    private final static int _fidDateField = 14;
    private final static int _fidCurrencyField = 15;
    private final static int _fidXRogLongKeyField = 16;
    private final static int _fidEnumArrayField = 17;
    private final static int _fidBooleanArrayField = 18;
    private final static int _fidByteArrayField = 19;
    private final static int _fidCharArrayField = 20;
    private final static int _fidShortArrayField = 21;
    private final static int _fidIntArrayField = 22;
    private final static int _fidLongArrayField = 23;
    private final static int _fidFloatArrayField = 24;
    private final static int _fidDoubleArrayField = 25;
    private final static int _fidStringField = 26;
    private final static int _fidStringArrayField = 27;
    private final static int _fidDateArrayField = 28;
    private final static int _fidCurrencyArrayField = 29;
    private final static int _fidChildEntityField = 30;
    private final static int _fidChildField = 31;
    private final static int _fidXRogStrKeyField = 32;
    
    // Field descriptors
    private final static RogField<ChildEntity, Short> _idxXRogType =  new RogField<ChildEntity, Short>(_fidXRogType, "xRogType", ChildEntity.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Short value) {
            // A null argument clears the field rather than storing a value, so the field reads
            // afterwards as unset instead of as 0.
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType((short) value);
        }
        
        @Override
        public final Short getValue(ChildEntity node) {
            return node.getXRogType();
        }
    };
    
    private final static RogField<ChildEntity, Enumeration> _idxEnumField =  new RogField<ChildEntity, Enumeration>(_fidEnumField, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Enumeration value) {
            // A null argument clears the field instead of being stored.
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField((com.prilavia.adm.test.unit.style2.xbuf.Enumeration) value);
        }
        
        @Override
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };
    
    private final static RogField<ChildEntity, Boolean> _idxBooleanField =  new RogField<ChildEntity, Boolean>(_fidBooleanField, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Boolean value) {
            // Unboxing happens only after the null check, so passing null clears the field instead
            // of throwing a NullPointerException.
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField((boolean) value);
        }
        
        @Override
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };
    
    private final static RogField<ChildEntity, Byte> _idxByteField =  new RogField<ChildEntity, Byte>(_fidByteField, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null)
                node.clearByteField();
            else
                node.setByteField((byte) value);
        }
        
        @Override
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };
    
    private final static RogField<ChildEntity, Character> _idxCharField =  new RogField<ChildEntity, Character>(_fidCharField, "charField", ChildEntity.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Character value) {
            if (value == null)
                node.clearCharField();
            else
                node.setCharField((char) value);
        }
        
        @Override
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };
    
    private final static RogField<ChildEntity, Short> _idxShortField =  new RogField<ChildEntity, Short>(_fidShortField, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Short value) {
            if (value == null)
                node.clearShortField();
            else
                node.setShortField((short) value);
        }
        
        @Override
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };
    
    private final static RogField<ChildEntity, Integer> _idxIntField =  new RogField<ChildEntity, Integer>(_fidIntField, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null)
                node.clearIntField();
            else
                node.setIntField((int) value);
        }
        
        @Override
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };
    
    private final static RogField<ChildEntity, Long> _idxLongField =  new RogField<ChildEntity, Long>(_fidLongField, "longField", ChildEntity.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null)
                node.clearLongField();
            else
                node.setLongField((long) value);
        }
        
        @Override
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };
    
    private final static RogField<ChildEntity, Float> _idxFloatField =  new RogField<ChildEntity, Float>(_fidFloatField, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Float value) {
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField((float) value);
        }
        
        @Override
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };
    
    private final static RogField<ChildEntity, Double> _idxDoubleField =  new RogField<ChildEntity, Double>(_fidDoubleField, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Double value) {
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField((double) value);
        }
        
        @Override
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };
    
    private final static RogField<ChildEntity, java.util.Date> _idxDateField =  new RogField<ChildEntity, java.util.Date>(_fidDateField, "dateField", ChildEntity.class, "dateField", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, java.util.Date value) {
            // A null argument clears the field; reference values are passed through as given.
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }
        
        @Override
        public final java.util.Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };
    
    private final static RogField<ChildEntity, java.util.Currency> _idxCurrencyField =  new RogField<ChildEntity, java.util.Currency>(_fidCurrencyField, "currencyField", ChildEntity.class, "currencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, java.util.Currency value) {
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }
        
        @Override
        public final java.util.Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };
    
    private final static RogField<ChildEntity, Long> _idxXRogLongKeyField =  new RogField<ChildEntity, Long>(_fidXRogLongKeyField, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null)
                node.clearXRogLongKeyField();
            else
                node.setXRogLongKeyField((long) value);
        }
        
        @Override
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };
    
    private final static RogField<ChildEntity, String> _idxStringField =  new RogField<ChildEntity, String>(_fidStringField, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }
        
        @Override
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };
    
    private final static RogField<ChildEntity, Child2> _idxChildField =  new RogField<ChildEntity, Child2>(_fidChildField, "childField", ChildEntity.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Child2 value) {
            // A null argument clears the child reference.
            if (value == null)
                node.clearChildField();
            else
                node.setChildField((com.prilavia.adm.test.unit.style2.xbuf.Child2) value);
        }
        
        @Override
        public final Child2 getValue(ChildEntity node) {
            return node.getChildField();
        }
    };
    
    private final static RogField<ChildEntity, String> _idxXRogStrKeyField =  new RogField<ChildEntity, String>(_fidXRogStrKeyField, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null)
                node.clearXRogStrKeyField();
            else
                node.setXRogStrKeyField(value);
        }
        
        @Override
        public final String getValue(ChildEntity node) {
            return node.getXRogStrKeyField();
        }
    };
    
    // Holds only the 16 scalar and single-child descriptors declared above; array fields and
    // childEntityField have no RogField here, so reflective get/set by descriptor cannot reach
    // them. The initial capacity reserves room for the inherited RogNode fields plus these 16.
    private final static java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 16);
    
    static
    {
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
    
    // Packet containing data
    private com.prilavia.pkt.PktPacket _packet;
    
    // Synchronized with packet part within packet
    private com.prilavia.xbuf.XbufFieldContainer _container;
    
    // Sync boundary for late sync types in field id order for this specific child this instance has
    private int _lateSyncBoundary;
    
    // Schema
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    
    // Fields
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Each field keeps the order of the field-id list above. A late-sync boundary is compared
    // against field-id order, so adding fields out of order would move that boundary.
    private final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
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
    // The child is a nested Child2 field type, not a plain xbuf field, so its encoding is handled
    // by Child2.
    private final com.prilavia.adm.test.unit.style2.xbuf.Child2.Field _fldChildField;
    private final com.prilavia.xbuf.XbufStringField _fldXRogStrKeyField;
    
    // Field bitmask tracking.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static, so field-interest selection applies to every instance of the class, not to one
    // object.
    private static long[] _fieldInterestBitmask;
    
    // One-time object loading flag
    private static volatile boolean _objectInstantiated = false; 
    
    // Change tracking
    private boolean _isDirty;
    
    // Optimization hints and desync policy fields
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    
    // Fields used for variable sized packed repr
    private int vpos;
    // These map a wire field id, or a field name without its leading lowercase letter, to a
    // position in the variable-sized packed form.
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private final static java.util.Map<String, Integer> fieldMapByName;
    
    // Fields for desync support
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    
    // Runs once per class load, before any instance exists, so every ChildEntity shares one set of
    // hints, one desync policy and one pair of field maps.
    static
    {
        // Calculate initial optimization hints
        ChildEntity._optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(com.prilavia.adm.test.unit.style2.xbuf.ChildEntity.class);
        
        // Calculate initial desync policy
        ChildEntity._desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(com.prilavia.adm.test.unit.style2.xbuf.ChildEntity.class);
        
        // Setup field maps for variable sized packed repr.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(29, 0, 0.5);
        fieldMapByName = new java.util.HashMap<String, Integer>(29);
        // Each wire id maps to a dense position 0 to 27, and the name map must give the same
        // position for the matching field; adding, removing or reordering a field means changing
        // both maps together. Wire ids must stay unique, because a second put with the same id
        // would silently replace the first.
        fieldMapById.put(0x1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(0x7FF0, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(0x7FEE, 2);
        fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(0x7FEC, 3);
        fieldMapByName.put("ByteField", 3);
        fieldMapById.put(0x7FEA, 4);
        fieldMapByName.put("CharField", 4);
        fieldMapById.put(0x7FE8, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(0x7FE6, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(0x7FE4, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(0x7FE2, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(0x7FE0, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(0x7FDC, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(0x7FDA, 11);
        fieldMapByName.put("CurrencyField", 11);
        // The two key fields use the top ids 0x7FFE and 0x7FFF, above every data field, while the
        // type field uses 0x1. The data fields count down from 0x7FF0, and each scalar is followed
        // by its array partner one id lower, so 0x7FF0 is enumField and 0x7FEF is enumArrayField.
        fieldMapById.put(0x7FFE, 12);
        fieldMapByName.put("XRogLongKeyField", 12);
        fieldMapById.put(0x7FEF, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(0x7FED, 14);
        fieldMapByName.put("BooleanArrayField", 14);
        fieldMapById.put(0x7FEB, 15);
        fieldMapByName.put("ByteArrayField", 15);
        fieldMapById.put(0x7FE9, 16);
        fieldMapByName.put("CharArrayField", 16);
        fieldMapById.put(0x7FE7, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(0x7FE5, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(0x7FE3, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(0x7FE1, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(0x7FDF, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(0x7FDE, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(0x7FDD, 23);
        fieldMapByName.put("StringArrayField", 23);
        fieldMapById.put(0x7FDB, 24);
        fieldMapByName.put("DateArrayField", 24);
        fieldMapById.put(0x7FD9, 25);
        fieldMapByName.put("CurrencyArrayField", 25);
        // childField takes position 26 with id 0x7FD7, and childEntityField has no entry in either
        // map, so the lookup can never return position 26 for childEntityField.
        fieldMapById.put(0x7FD7, 26);
        fieldMapByName.put("ChildField", 26);
        fieldMapById.put(0x7FFF, 27);
        fieldMapByName.put("XRogStrKeyField", 27);
    }
    
    // Package-private. Builds an entity around a freshly created packet with the same type id as
    // PacketBody (-32773), and passes null as the first argument to the two-argument constructor.
    ChildEntity()
    {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-32773));
    }
    
}
