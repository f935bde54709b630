package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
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
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    /**
     * An empty array of Child1 that can be used in place of null
     */
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Field ids for this type are declared in the order below, running from 4 to 38 with no gaps.
    // The same numbers are passed to the RogField descriptors and are used to derive bitmask
    // positions.
    private long fid;

    // Id 4 gives bit index 0 under the id-minus-4 rule.
    private static final int _fidEnumField = 4;

    private static final int _fidIntEnumField = 5;

    private static final int _fidCharEnumField = 6;

    private static final int _fidStringEnumField = 7;

    private static final int _fidBooleanField = 8;

    private static final int _fidByteField = 9;

    private static final int _fidCharField = 10;

    private static final int _fidShortField = 11;

    private static final int _fidIntField = 12;

    private static final int _fidLongField = 13;

    private static final int _fidFloatField = 14;

    private static final int _fidDoubleField = 15;

    private static final int _fidDateField = 16;

    private static final int _fidCurrencyField = 17;

    // The long key field has id 18, which gives bit 14 (0x4000).
    private static final int _fidXRogLongKeyField = 18;

    private static final int _fidEnumArrayField = 19;

    private static final int _fidIntEnumArrayField = 20;

    private static final int _fidCharEnumArrayField = 21;

    private static final int _fidStringEnumArrayField = 22;

    private static final int _fidBooleanArrayField = 23;

    private static final int _fidByteArrayField = 24;

    private static final int _fidCharArrayField = 25;

    private static final int _fidShortArrayField = 26;

    private static final int _fidIntArrayField = 27;

    private static final int _fidLongArrayField = 28;

    private static final int _fidFloatArrayField = 29;

    private static final int _fidDoubleArrayField = 30;

    // The string field's id comes after all the primitive array ids.
    private static final int _fidStringField = 31;

    private static final int _fidStringArrayField = 32;

    private static final int _fidDateArrayField = 33;

    private static final int _fidCurrencyArrayField = 34;

    private static final int _fidChildField = 35;

    private static final int _fidChildArrayField = 36;

    private static final int _fidLongMapField = 37;

    // Id 38 is the highest id here, so this field uses the top bit in the mask.
    private static final int _fidXRogStrKeyField = 38;

    // Each descriptor's first argument must equal the matching _fid constant (4 here), and its
    // setter maps a null value to clearing the field rather than storing null. Generic reflective
    // code can therefore unset a field by passing null.
    private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(4, "enumField", Child1.class, "enumField", Enumeration.class, null) {
        // Each anonymous descriptor declares a fixed serialVersionUID of 1, so its serialized form
        // keeps the same version identifier.
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Enumeration value) {
            if (value == null) node.clearEnumField();
            else node.setEnumField(value);
        }
        public final Enumeration getValue(Child1 node) {
            return node.getEnumField();
        }
    };

    private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(5, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, IntEnumeration value) {
            if (value == null) node.clearIntEnumField();
            else node.setIntEnumField(value);
        }
        public final IntEnumeration getValue(Child1 node) {
            return node.getIntEnumField();
        }
    };

    private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(6, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, CharEnumeration value) {
            if (value == null) node.clearCharEnumField();
            else node.setCharEnumField(value);
        }
        public final CharEnumeration getValue(Child1 node) {
            return node.getCharEnumField();
        }
    };

    private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(7, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, StringEnumeration value) {
            if (value == null) node.clearStringEnumField();
            else node.setStringEnumField(value);
        }
        public final StringEnumeration getValue(Child1 node) {
            return node.getStringEnumField();
        }
    };

    private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(8, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Boolean value) {
            if (value == null) node.clearBooleanField();
            else node.setBooleanField(value);
        }
        public final Boolean getValue(Child1 node) {
            return node.getBooleanField();
        }
    };

    private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(9, "byteField", Child1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Byte value) {
            if (value == null) node.clearByteField();
            else node.setByteField(value);
        }
        public final Byte getValue(Child1 node) {
            return node.getByteField();
        }
    };

    private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(10, "charField", Child1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Character value) {
            if (value == null) node.clearCharField();
            else node.setCharField(value);
        }
        public final Character getValue(Child1 node) {
            return node.getCharField();
        }
    };

    private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(11, "shortField", Child1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Short value) {
            if (value == null) node.clearShortField();
            else node.setShortField(value);
        }
        public final Short getValue(Child1 node) {
            return node.getShortField();
        }
    };

    private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(12, "intField", Child1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Integer value) {
            if (value == null) node.clearIntField();
            else node.setIntField(value);
        }
        public final Integer getValue(Child1 node) {
            return node.getIntField();
        }
    };

    private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(13, "longField", Child1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Long value) {
            if (value == null) node.clearLongField();
            else node.setLongField(value);
        }
        public final Long getValue(Child1 node) {
            return node.getLongField();
        }
    };

    private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(14, "floatField", Child1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Float value) {
            if (value == null) node.clearFloatField();
            else node.setFloatField(value);
        }
        public final Float getValue(Child1 node) {
            return node.getFloatField();
        }
    };

    private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(15, "doubleField", Child1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Double value) {
            if (value == null) node.clearDoubleField();
            else node.setDoubleField(value);
        }
        public final Double getValue(Child1 node) {
            return node.getDoubleField();
        }
    };

    private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(16, "dateField", Child1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Date value) {
            if (value == null) node.clearDateField();
            else node.setDateField(value);
        }
        public final Date getValue(Child1 node) {
            return node.getDateField();
        }
    };

    private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(17, "currencyField", Child1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Currency value) {
            if (value == null) node.clearCurrencyField();
            else node.setCurrencyField(value);
        }
        public final Currency getValue(Child1 node) {
            return node.getCurrencyField();
        }
    };

    private static final RogField<Child1, Long> _idxXRogLongKeyField = new RogField<Child1, Long>(18, "xRogLongKeyField", Child1.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Long value) {
            if (value == null) node.clearXRogLongKeyField();
            else node.setXRogLongKeyField(value);
        }
        public final Long getValue(Child1 node) {
            return node.getXRogLongKeyField();
        }
    };

    // Descriptors exist only for single-valued fields. Array fields are reached through their own
    // accessors.
    private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(31, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, String value) {
            if (value == null) node.clearStringField();
            else node.setStringField(value);
        }
        public final String getValue(Child1 node) {
            return node.getStringField();
        }
    };

    // The child descriptor is typed as Child2, so values set through it must be Child2 instances.
    private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(35, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Child2 value) {
            if (value == null) node.clearChildField();
            else node.setChildField(value);
        }
        public final Child2 getValue(Child1 node) {
            return node.getChildField();
        }
    };

    private static final RogField<Child1, String> _idxXRogStrKeyField = new RogField<Child1, String>(38, "xRogStrKeyField", Child1.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, String value) {
            if (value == null) node.clearXRogStrKeyField();
            else node.setXRogStrKeyField(value);
        }
        public final String getValue(Child1 node) {
            return node.getXRogStrKeyField();
        }
    };

    /**
     * Field descriptors of Child1.
     * @exclude
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields;

    static {
        // The list holds the 18 descriptors added below: the scalar, date, currency, string, child
        // and key fields. The capacity adds RogNode's own field count, so merging in the base
        // descriptors does not grow the list.
        fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 18);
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
    }

    // Each set bit marks a field that is present. One long covers bit indexes 0 to 63, and
    // syncFieldBitmask writes every bit it uses into this single word.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // This holds the protobuf message that backs the node's content.
    private DeprecationTestModel.Child1 _protoMessage;

    // This holds the builder used to produce a new message from changed content.
    private DeprecationTestModel.Child1.Builder _protoBuilder;

    private int vpos;

    // Cached array field values
    @java.lang.Deprecated
    private Enumeration[] _usrEnumArrayField;

    @java.lang.Deprecated
    private IntEnumeration[] _usrIntEnumArrayField;

    @java.lang.Deprecated
    private CharEnumeration[] _usrCharEnumArrayField;

    @java.lang.Deprecated
    private StringEnumeration[] _usrStringEnumArrayField;

    @java.lang.Deprecated
    private boolean[] _usrBooleanArrayField;

    @java.lang.Deprecated
    private byte[] _usrByteArrayField;

    @java.lang.Deprecated
    private char[] _usrCharArrayField;

    @java.lang.Deprecated
    private short[] _usrShortArrayField;

    @java.lang.Deprecated
    private int[] _usrIntArrayField;

    @java.lang.Deprecated
    private long[] _usrLongArrayField;

    @java.lang.Deprecated
    private float[] _usrFloatArrayField;

    @java.lang.Deprecated
    private double[] _usrDoubleArrayField;

    @java.lang.Deprecated
    private String[] _usrStringArrayField;

    @java.lang.Deprecated
    private Date[] _usrDateArrayField;

    @java.lang.Deprecated
    private Currency[] _usrCurrencyArrayField;

    // This caches the child node object built for childField.
    private Child2 _usrChildField;

    @java.lang.Deprecated
    private Child2[] _usrChildArrayField;

    /**
     * Constructs an instance of Child1
     */
    Child1() {
        // The default instance has no preset id and no backing message.
        this(null, null);
    }

    /**
     * Constructs an instance of Child1 with given id and using protoMessage if specified.
     *
     * @param id the unique id of this entity
     */
    Child1(UUID id, DeprecationTestModel.Child1 protoMessage) {
        // The view and owner ids are both -1 and the type id is 1001, matching the values in
        // @AdmFactoryInfo. If the annotation changes, these arguments must change with it.
        super((short)-1, (short)-1, (short)1001, id, true);
        // When a protobuf message is given, the node is initialised from it. Otherwise the node
        // starts with no message.
        if(protoMessage != null)
            message(protoMessage);
        else
            setMessage(4, null);
    }

    /**
     * Creates an instance of Child1
     *
     * @return the newly created instance
     */
    public static Child1 create() {
        // All creation goes through Factory, so instances come from the same place as the other
        // construction paths.
        return Factory.createChild1();
    }

    /**
     * Creates an instance of Child1 with the given unique id.
     *
     * @param id the unique id for the instance of Child1
     * @return the newly created instance
     */
    public static Child1 create(UUID id) {
        return Factory.createChild1(id);
    }

    /**
     * Creates an instance of Child1 initialized from the given protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromProtoMessage(DeprecationTestModel.Child1 protoMessage) {
        return Factory.createChild1FromProtoMessage(protoMessage);
    }

    /**
     * Creates an instance of Child1 initialized from the given serialized protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        // This overload accepts a ByteBuffer. The byte[] and PktPacket overloads below do the same
        // for those source types.
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of Child1 initialized from the given serialized protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of Child1 initialized from the given serialized protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * @exclude convenience - same as createFromSerializedProtoMessage 
     */
    public static Child1 createFrom(byte[] serializedProtoMessage) {
        // This is a shorter name that behaves exactly like
        // createFromSerializedProtoMessage(byte[]).
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of Child1 from the given raw json.
     * @param rawJson the raw json string to use as content.
     *
     * @return an instance of this class
     */
    public static Child1 createFromRawJson(final String rawJson) {
        // Raw JSON is passed to a different factory method than createFromJson, so the two inputs
        // are not interchangeable.
        return Factory.createChild1FromRawJson(rawJson);
    }

    /**
     * Creates an instance of Child1 from the given json.
     * @param json the json string to use as content.
     *
     * @return an instance of this class
     */
    public static Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }

    // ALWAYS keeps the type id in the JSON even where other properties are left out. It is also
    // listed first in the property order, so a reader meets it before any field content.
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogType")
    private final short getXRogType() {
        // This returns the type id given to the constructor, 1001.
        return getType();
    }

    /**
     * Internal method used to clear cached values from array fields.
     * 
     * @exclude - Internal
     */
    private final void clearCachedFieldValues() {
        // Setting each cached array value to null means the next read cannot return a copy made
        // from earlier content.
        _usrEnumArrayField = null;
        _usrIntEnumArrayField = null;
        _usrCharEnumArrayField = null;
        _usrStringEnumArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrCharArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCurrencyArrayField = null;
        // The cached child reference is reset together with the array caches, so a later
        // getChildField cannot return a stale child object.
        _usrChildField = null;
        _usrChildArrayField = null;
    }

    /**
     * @exclude - internal
     */
    public final void clearContent() {
        // Scalar fields are cleared first and nested nodes later. Clearing each child's content
        // before its reference is dropped leaves no populated child still reachable from
        // elsewhere.
        this.clearEnumField(); 
        this.clearIntEnumField(); 
        this.clearCharEnumField(); 
        this.clearStringEnumField(); 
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
        this.clearXRogLongKeyField(); 
        this.clearEnumArrayField();
        this.clearIntEnumArrayField();
        this.clearCharEnumArrayField();
        this.clearStringEnumArrayField();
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
        // The child's content is cleared through the getter before the reference is dropped,
        // because after clearChildField the child can no longer be reached from here.
        if(this.getChildField() != null) this.getChildField().clearContent();
        this.clearChildField(); 
        // Array elements may be null, so each one is checked before it is cleared. The array
        // itself is cleared only after its elements.
        if(this.getChildArrayField() != null) { for(Child2 v : this.getChildArrayField()) { if(v != null) v.clearContent(); } }
        this.clearChildArrayField();
        this.clearXRogStrKeyField(); 
    }

    /**
     * @exclude - internal
     */
    public final void syncFieldBitmask() {
        // A field's bit index is its field id minus 4. For example, booleanField has id 8, so it
        // uses bit 4 (0x10), and stringField has id 31, so it uses bit 27 (0x8000000). Any id
        // change must move the mask in step, or presence flags will land on the wrong field.
        if(this.hasBooleanField()) _fieldBitmask[0] |= 0x10L; else _fieldBitmask[0] &= ~0x10L;
        if(this.hasByteField()) _fieldBitmask[0] |= 0x20L; else _fieldBitmask[0] &= ~0x20L;
        if(this.hasCharField()) _fieldBitmask[0] |= 0x40L; else _fieldBitmask[0] &= ~0x40L;
        if(this.hasShortField()) _fieldBitmask[0] |= 0x80L; else _fieldBitmask[0] &= ~0x80L;
        if(this.hasIntField()) _fieldBitmask[0] |= 0x100L; else _fieldBitmask[0] &= ~0x100L;
        if(this.hasLongField()) _fieldBitmask[0] |= 0x200L; else _fieldBitmask[0] &= ~0x200L;
        if(this.hasFloatField()) _fieldBitmask[0] |= 0x400L; else _fieldBitmask[0] &= ~0x400L;
        if(this.hasDoubleField()) _fieldBitmask[0] |= 0x800L; else _fieldBitmask[0] &= ~0x800L;
        if(this.hasDateField()) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L;
        if(this.hasCurrencyField()) _fieldBitmask[0] |= 0x2000L; else _fieldBitmask[0] &= ~0x2000L;
        if(this.hasXRogLongKeyField()) _fieldBitmask[0] |= 0x4000L; else _fieldBitmask[0] &= ~0x4000L;
        // String fields use the same rule as scalars: id 31 minus 4 gives bit 27.
        if(this.hasStringField()) _fieldBitmask[0] |= 0x8000000L; else _fieldBitmask[0] &= ~0x8000000L;
        // Nested nodes carry their own bitmasks, so the sync recurses into the child and into
        // every non-null array element. This keeps the whole tree consistent, not only this node.
        if(this.getChildField() != null) this.getChildField().syncFieldBitmask();
        // The iterator visits each element of the child array, and null elements are skipped.
        XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.syncFieldBitmask();
        }
        // xRogStrKeyField has id 38, which gives bit 34 (0x400000000). Because this bit is above
        // 31, the constant must be a long literal.
        if(this.hasXRogStrKeyField()) _fieldBitmask[0] |= 0x400000000L; else _fieldBitmask[0] &= ~0x400000000L;

    }

}
