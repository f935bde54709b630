package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(
    encoding = "Json", 
    compatLevel = "4.1.0", 
    admVersion = "Unknown Version", 
    date = "3/6/24 10:39 PM", 
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 14)
@JsonPropertyOrder({ "xRogType",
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
@SuppressWarnings("all")
public final class ChildEntityL2 extends RogNode implements IChildEntityL2, IRogJsonizable { 

    public final static ChildEntityL2[] EMPTY_ARRAY = new ChildEntityL2[0];
    // Field ids are contiguous from 4 to 28. Every has/set/clear method turns an id into a bit as
    // 1L<<(id - 4). The ids are also the keys that setFieldValue dispatches on, so renumbering one
    // moves both its bit and its dispatch.
    private final static int _fidEnumField = 4;
    private final static int _fidBooleanField = 5;
    private final static int _fidByteField = 6;
    private final static int _fidCharField = 7;
    private final static int _fidShortField = 8;
    private final static int _fidIntField = 9;
    private final static int _fidLongField = 10;
    private final static int _fidFloatField = 11;
    private final static int _fidDoubleField = 12;
    private final static int _fidDateField = 13;
    private final static int _fidCurrencyField = 14;
    private final static int _fidEnumArrayField = 15;
    private final static int _fidBooleanArrayField = 16;
    private final static int _fidByteArrayField = 17;
    private final static int _fidCharArrayField = 18;
    private final static int _fidShortArrayField = 19;
    private final static int _fidIntArrayField = 20;
    private final static int _fidLongArrayField = 21;
    private final static int _fidFloatArrayField = 22;
    private final static int _fidDoubleArrayField = 23;
    private final static int _fidStringField = 24;
    private final static int _fidStringArrayField = 25;
    private final static int _fidDateArrayField = 26;
    private final static int _fidCurrencyArrayField = 27;
    private final static int _fidChildField = 28;
    // Generic accessor for enumField. Setting null clears the field, which also drops its presence
    // bit, instead of storing null.
    private final static RogField<ChildEntityL2, Enumeration> _idxEnumField = new RogField<ChildEntityL2, Enumeration>(
        _fidEnumField, "enumField", ChildEntityL2.class, "enumField", Enumeration.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue (ChildEntityL2 node) {
            return node.getEnumField();
        }
    };
    // Generic accessor for booleanField. getValue autoboxes the primitive, so it returns false
    // rather than null when the field is unset. Use hasBooleanField to tell the two apart.
    private final static RogField<ChildEntityL2, Boolean> _idxBooleanField = new RogField<ChildEntityL2, Boolean>(
        _fidBooleanField, "booleanField", ChildEntityL2.class, "booleanField", Boolean.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue (ChildEntityL2 node) {
            return node.getBooleanField();
        }
    };
    // Generic accessor for byteField. A null value clears the field. getValue never returns null
    // and yields 0 when the field is unset.
    private final static RogField<ChildEntityL2, Byte> _idxByteField = new RogField<ChildEntityL2, Byte>(
        _fidByteField, "byteField", ChildEntityL2.class, "byteField", Byte.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue (ChildEntityL2 node) {
            return node.getByteField();
        }
    };
    // Generic accessor for charField. A null value clears the field. When unset, getValue returns
    // the boxed zero char.
    private final static RogField<ChildEntityL2, Character> _idxCharField = new RogField<ChildEntityL2, Character>(
        _fidCharField, "charField", ChildEntityL2.class, "charField", Character.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue (ChildEntityL2 node) {
            return node.getCharField();
        }
    };
    // Generic accessor for shortField. A null value clears the field. getValue returns 0 when the
    // field is unset.
    private final static RogField<ChildEntityL2, Short> _idxShortField = new RogField<ChildEntityL2, Short>(
        _fidShortField, "shortField", ChildEntityL2.class, "shortField", Short.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue (ChildEntityL2 node) {
            return node.getShortField();
        }
    };
    // Generic accessor for intField. A null value clears the field. getValue returns 0 when the
    // field is unset.
    private final static RogField<ChildEntityL2, Integer> _idxIntField = new RogField<ChildEntityL2, Integer>(
        _fidIntField, "intField", ChildEntityL2.class, "intField", Integer.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue (ChildEntityL2 node) {
            return node.getIntField();
        }
    };
    // Generic accessor for longField. A null value clears the field. getValue returns 0 when the
    // field is unset.
    private final static RogField<ChildEntityL2, Long> _idxLongField = new RogField<ChildEntityL2, Long>(
        _fidLongField, "longField", ChildEntityL2.class, "longField", Long.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue (ChildEntityL2 node) {
            return node.getLongField();
        }
    };
    // Generic accessor for floatField. A null value clears the field. getValue returns 0.0f when
    // the field is unset.
    private final static RogField<ChildEntityL2, Float> _idxFloatField = new RogField<ChildEntityL2, Float>(
        _fidFloatField, "floatField", ChildEntityL2.class, "floatField", Float.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue (ChildEntityL2 node) {
            return node.getFloatField();
        }
    };
    // Generic accessor for doubleField. A null value clears the field. getValue returns 0.0 when
    // the field is unset.
    private final static RogField<ChildEntityL2, Double> _idxDoubleField = new RogField<ChildEntityL2, Double>(
        _fidDoubleField, "doubleField", ChildEntityL2.class, "doubleField", Double.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue (ChildEntityL2 node) {
            return node.getDoubleField();
        }
    };
    // Generic accessor for dateField. Null clears the field; otherwise the value goes through
    // setDateField, which compares with equals.
    private final static RogField<ChildEntityL2, Date> _idxDateField = new RogField<ChildEntityL2, Date>(
        _fidDateField, "dateField", ChildEntityL2.class, "dateField", Date.class,  null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue (ChildEntityL2 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue (ChildEntityL2 node) {
            return node.getDateField();
        }
    };
    // Generic accessor for currencyField. A null value clears it.
    private final static RogField<ChildEntityL2, Currency> _idxCurrencyField = new RogField<ChildEntityL2, Currency>(
        _fidCurrencyField, "currencyField", ChildEntityL2.class, "currencyField", Currency.class,  null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue (ChildEntityL2 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue (ChildEntityL2 node) {
            return node.getCurrencyField();
        }
    };
    // Generic accessor for stringField. A null value clears it.
    private final static RogField<ChildEntityL2, String> _idxStringField = new RogField<ChildEntityL2, String>(
        _fidStringField, "stringField", ChildEntityL2.class, "stringField", String.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue (ChildEntityL2 node) {
            return node.getStringField();
        }
    };
    // Generic accessor for childField. A null value clears the reference. The child object itself
    // is left untouched.
    private final static RogField<ChildEntityL2, Child2> _idxChildField = new RogField<ChildEntityL2, Child2>(
        _fidChildField, "childField", ChildEntityL2.class, "childField", Child2.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Child2 value) {
            if (value == null) {
                node.clearChildField();
            } else {
                node.setChildField(value);
            }
        }

        @Override
        public final Child2 getValue (ChildEntityL2 node) {
            return node.getChildField();
        }
    };
    // Holds only the 13 single-valued field accessors registered in the static block below. Array
    // fields have no RogField here. The capacity adds 13 to the size of the RogNode field list.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
        RogNode.getFields().size() + 13
    );
    // Presence bitmask, one bit per field, at bit index (field id - 4). Field ids run from 4 to
    // 28, so bits 0 to 24 are used and a single long is enough. For example, dateField has id 13,
    // so its bit is 1L<<9 = 0x200. A new field with id 68 or more would not fit in element 0. The
    // array is also written to JSON as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private Enumeration _usrEnumField;
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private char _usrCharField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private Date _usrDateField;
    private Currency _usrCurrencyField;
    private Enumeration[] _usrEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String _usrStringField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private Currency[] _usrCurrencyArrayField;
    private Child2 _usrChildField;
    @JsonProperty("xRogType")
    private short _xRogType;

    static {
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
        fields.add(_idxStringField);
        fields.add(_idxChildField);
    }

    // Package-private no-arg constructor: no id and no JSON, so every field starts unset.
    ChildEntityL2() throws Exception {
        this(null, null);
    }

    // When json is non-null, the instance is filled from it right after the super constructor
    // runs. A parse failure surfaces as a RuntimeException from deserializeFromJson. The type id
    // 14 passed to super is the same value as typeId in @AdmFactoryInfo.
    ChildEntityL2(UUID id, String json) throws Exception {
        super((short)-1, (short)-1, (short)14, id, true);
        if (json != null) {
            deserializeFromJson(json);
        }
    }

    /**
     * create a new ChildEntityL2 instance
     */
    public static ChildEntityL2 create() {
        return Factory.createChildEntityL2();
    }

    /**
     * create a new ChildEntityL2 instance
     * @param id - the subclass UUID to use
     */
    public static ChildEntityL2 create(UUID id) {
        return Factory.createChildEntityL2(id);
    }

    /**
     * create a new ChildEntityL2 based on the given raw json
     * @param json - the json to create the instance from
     * @return a new ChildEntityL2 instance
     */
    public static ChildEntityL2 createFromRawJson(String json) {
        return Factory.createChildEntityL2FromRawJson(json); 
    }

    /**
     * create a new ChildEntityL2 based on the given json
     * @param json - the json to create the instance from
     * @return a new ChildEntityL2 instance
     */
    public static ChildEntityL2 createFromJson(String json) {
        return Factory.createChildEntityL2FromJson(json);
    }

    /**
     * create a new ChildEntityL2 based on the serialized json (as a byte buffer)
     * @param serializedJson - the json to create the instance from
     * @return a new ChildEntityL2 instance
     */
    public static ChildEntityL2 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createChildEntityL2FromSerializedJson(serializedJson);
    }

    /**
     * create a new ChildEntityL2 based on the serialized json (as a byte array)
     * @param serializedJson - the json to create the instance from
     * @return a new ChildEntityL2 instance
     */
    public static ChildEntityL2 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createChildEntityL2FromSerializedJson(serializedJson);
    }

    /**
     * create a new ChildEntityL2 based on the serialized json (as a byte array)
     * @param serializedJson - the json to create the instance from
     * @return a new ChildEntityL2 instance
     */
    public static ChildEntityL2 createFrom(byte[] serializedJson) {
        // Alias of createFromSerializedJson(byte[]). The bytes are expected to be JSON text.
        return createFromSerializedJson(serializedJson);
    }

    /**
     * reset this instance to its default state
     */
    public final void clearContent() {
        // Each clear call sets its member back to the type default (null, false or 0) and drops
        // its presence bit. These calls skip the read-only check and record no field update.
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
        // The child is emptied in place before the reference is dropped. Any other holder of the
        // same Child2 instance sees it emptied as well.
        if (this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        this.clearChildField();
    }

    // This class uses JSON encoding only. The protobuf entry points always throw.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }


    /**
     * Serializes the contents of this instance to a json string
     * @return json string representation of this instance
     */
    public final String serializeToRawJson() {
        // sync() puts the JSON string in message slot 5. The finally block empties that slot
        // again, even on failure, so no stale string outlives the call and the next call always
        // re-serializes.
        try {
            sync();
            return (String) getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Serializes the contents of this instance to a json string
     * @return json string representation of this instance
     */
    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final ChildEntityL2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }


    // Fields missing from the input JSON end up unset, because clearContent runs before Jackson
    // updates this instance in place and Jackson only touches properties that are present. Any
    // failure is rethrown as a RuntimeException. By that point the old content is already cleared,
    // so the node may be left partly filled.
    @SuppressWarnings("deprecation")
    public final ChildEntityL2 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any message that is still cached in slot 5, so a later read does not see JSON
            // from before this update.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    @Override
    public final ChildEntityL2 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    // Read-only is pushed down to the child node, if there is one. Array contents are not
    // protected, because getters hand out the live arrays.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getChildField() != null) this.getChildField().setAsReadOnly();
    }

    /**
     * Gets a jackson deterministic field id for the EnumField property
     * @return the deterministic field id
     */
    public static final int getEnumFieldFieldId() {
        // Fixed id returned for enumField. The value is a literal, not derived from _fidEnumField.
        return 32737;
    }

    /**
     * Sets the value of the EnumField property
     * @param val - new value
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // Each setter checks the readOnly flag first, so a rejected call leaves both the value and
        // the bitmask unchanged.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Enumeration old = getEnumField();
        // Compared by reference. The update is recorded and the member assigned only when the
        // reference changes.
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            this._usrEnumField = val;
        }
        // For a reference-typed field, presence follows nullness: a non-null value sets the bit
        // and null clears it, even when the reference did not change.
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidEnumField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidEnumField - 4));
        }
    }
    /**
     * Sets the value of the EnumField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 enumField(Enumeration val) {
        this.setEnumField(val);
        return this;
    }

    /**
     * Returns the value of the EnumField property
     * @return the current value of the EnumField property
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    /**
     * Returns the value of the EnumField property ensuring it is set
     * @return the current value of the EnumField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Presence is taken from the bitmask, not from the value being non-null.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    /**
     * Returns the value of the EnumField property if it is set or a default value if it isnt
     * @return the current value of the EnumField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the EnumField property setting it to the fields default value
     */
    @Override
    public final void clearEnumField() {
        // The member and the bit are reset without a read-only check and without recording an
        // update.
        this._usrEnumField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidEnumField - 4));
    }

    /**
     * Indicates whether the EnumField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasEnumField() {
        // True only when the bit for id 4, bit 0, is set.
        return (this._fieldBitmask[0] & 1L<<(_fidEnumField - 4)) == 1L<<(_fidEnumField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the BooleanField property
     * @return the deterministic field id
     */
    public static final int getBooleanFieldFieldId() {
        return 32735;
    }

    /**
     * Sets the value of the BooleanField property
     * @param val - new value
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // For primitive fields, a change is recorded only when the new value differs. The presence
        // bit is set on every call, so writing the default value (false here) still marks the
        // field as set.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), Boolean.valueOf(val));
        }
        this._usrBooleanField = val;
        // The bit is what separates an explicit false from an unset field. Both read back as false
        // from getBooleanField.
        this._fieldBitmask[0] |= 1L<<(_fidBooleanField - 4);
    }
    /**
     * Sets the value of the BooleanField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 booleanField(boolean val) {
        this.setBooleanField(val);
        return this;
    }

    /**
     * Returns the value of the BooleanField property
     * @return the current value of the BooleanField property
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        // Returns false when unset. Use hasBooleanField or the default-taking overload to tell
        // unset apart from false.
        return _usrBooleanField;
    }

    /**
     * Returns the value of the BooleanField property ensuring it is set
     * @return the current value of the BooleanField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    /**
     * Returns the value of the BooleanField property if it is set or a default value if it isnt
     * @return the current value of the BooleanField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the BooleanField property setting it to the fields default value
     */
    @Override
    public final void clearBooleanField() {
        // Resets the member to false and clears the presence bit.
        this._usrBooleanField = false;
        this._fieldBitmask[0] &= ~(1L<<(_fidBooleanField - 4));
    }

    /**
     * Indicates whether the BooleanField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasBooleanField() {
        return (this._fieldBitmask[0] & 1L<<(_fidBooleanField - 4)) == 1L<<(_fidBooleanField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the ByteField property
     * @return the deterministic field id
     */
    public static final int getByteFieldFieldId() {
        return 32733;
    }

    /**
     * Sets the value of the ByteField property
     * @param val - new value
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        // Setting 0 still marks the field as present, and the change is recorded only when the
        // value differs from the current one.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, Byte.valueOf(old), Byte.valueOf(val));
        }
        this._usrByteField = val;
        this._fieldBitmask[0] |= 1L<<(_fidByteField - 4);
    }
    /**
     * Sets the value of the ByteField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 byteField(byte val) {
        this.setByteField(val);
        return this;
    }

    /**
     * Returns the value of the ByteField property
     * @return the current value of the ByteField property
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    /**
     * Returns the value of the ByteField property ensuring it is set
     * @return the current value of the ByteField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    /**
     * Returns the value of the ByteField property if it is set or a default value if it isnt
     * @return the current value of the ByteField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Clears the ByteField property setting it to the fields default value
     */
    @Override
    public final void clearByteField() {
        // Resets the member to 0 and clears the presence bit.
        this._usrByteField = 0;
        this._fieldBitmask[0] &= ~(1L<<(_fidByteField - 4));
    }

    /**
     * Indicates whether the ByteField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasByteField() {
        return (this._fieldBitmask[0] & 1L<<(_fidByteField - 4)) == 1L<<(_fidByteField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the CharField property
     * @return the deterministic field id
     */
    public static final int getCharFieldFieldId() {
        return 32731;
    }

    /**
     * Sets the value of the CharField property
     * @param val - new value
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        // Setting char 0 still marks the field as present.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, Character.valueOf(old), Character.valueOf(val));
        }
        this._usrCharField = val;
        this._fieldBitmask[0] |= 1L<<(_fidCharField - 4);
    }
    /**
     * Sets the value of the CharField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 charField(char val) {
        this.setCharField(val);
        return this;
    }

    /**
     * Returns the value of the CharField property
     * @return the current value of the CharField property
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    /**
     * Returns the value of the CharField property ensuring it is set
     * @return the current value of the CharField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    /**
     * Returns the value of the CharField property if it is set or a default value if it isnt
     * @return the current value of the CharField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Clears the CharField property setting it to the fields default value
     */
    @Override
    public final void clearCharField() {
        // Resets the member to the zero char and clears the presence bit.
        this._usrCharField = 0;
        this._fieldBitmask[0] &= ~(1L<<(_fidCharField - 4));
    }

    /**
     * Indicates whether the CharField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasCharField() {
        return (this._fieldBitmask[0] & 1L<<(_fidCharField - 4)) == 1L<<(_fidCharField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the ShortField property
     * @return the deterministic field id
     */
    public static final int getShortFieldFieldId() {
        return 32729;
    }

    /**
     * Sets the value of the ShortField property
     * @param val - new value
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        // Setting 0 still marks the field as present.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, Short.valueOf(old), Short.valueOf(val));
        }
        this._usrShortField = val;
        this._fieldBitmask[0] |= 1L<<(_fidShortField - 4);
    }
    /**
     * Sets the value of the ShortField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 shortField(short val) {
        this.setShortField(val);
        return this;
    }

    /**
     * Returns the value of the ShortField property
     * @return the current value of the ShortField property
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    /**
     * Returns the value of the ShortField property ensuring it is set
     * @return the current value of the ShortField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    /**
     * Returns the value of the ShortField property if it is set or a default value if it isnt
     * @return the current value of the ShortField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clears the ShortField property setting it to the fields default value
     */
    @Override
    public final void clearShortField() {
        this._usrShortField = 0;
        this._fieldBitmask[0] &= ~(1L<<(_fidShortField - 4));
    }

    /**
     * Indicates whether the ShortField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasShortField() {
        return (this._fieldBitmask[0] & 1L<<(_fidShortField - 4)) == 1L<<(_fidShortField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the IntField property
     * @return the deterministic field id
     */
    public static final int getIntFieldFieldId() {
        return 32727;
    }

    /**
     * Sets the value of the IntField property
     * @param val - new value
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        // Setting 0 still marks the field as present. The change is recorded only when the value
        // differs.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, Integer.valueOf(old), Integer.valueOf(val));
        }
        this._usrIntField = val;
        this._fieldBitmask[0] |= 1L<<(_fidIntField - 4);
    }
    /**
     * Sets the value of the IntField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 intField(int val) {
        this.setIntField(val);
        return this;
    }

    /**
     * Returns the value of the IntField property
     * @return the current value of the IntField property
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    /**
     * Returns the value of the IntField property ensuring it is set
     * @return the current value of the IntField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    /**
     * Returns the value of the IntField property if it is set or a default value if it isnt
     * @return the current value of the IntField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the IntField property setting it to the fields default value
     */
    @Override
    public final void clearIntField() {
        this._usrIntField = 0;
        this._fieldBitmask[0] &= ~(1L<<(_fidIntField - 4));
    }

    /**
     * Indicates whether the IntField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasIntField() {
        return (this._fieldBitmask[0] & 1L<<(_fidIntField - 4)) == 1L<<(_fidIntField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the LongField property
     * @return the deterministic field id
     */
    public static final int getLongFieldFieldId() {
        return 32725;
    }

    /**
     * Sets the value of the LongField property
     * @param val - new value
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        // Setting 0 still marks the field as present.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, Long.valueOf(old), Long.valueOf(val));
        }
        this._usrLongField = val;
        this._fieldBitmask[0] |= 1L<<(_fidLongField - 4);
    }
    /**
     * Sets the value of the LongField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 longField(long val) {
        this.setLongField(val);
        return this;
    }

    /**
     * Returns the value of the LongField property
     * @return the current value of the LongField property
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    /**
     * Returns the value of the LongField property ensuring it is set
     * @return the current value of the LongField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    /**
     * Returns the value of the LongField property if it is set or a default value if it isnt
     * @return the current value of the LongField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clears the LongField property setting it to the fields default value
     */
    @Override
    public final void clearLongField() {
        this._usrLongField = 0;
        this._fieldBitmask[0] &= ~(1L<<(_fidLongField - 4));
    }

    /**
     * Indicates whether the LongField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasLongField() {
        return (this._fieldBitmask[0] & 1L<<(_fidLongField - 4)) == 1L<<(_fidLongField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the FloatField property
     * @return the deterministic field id
     */
    public static final int getFloatFieldFieldId() {
        return 32723;
    }

    /**
     * Sets the value of the FloatField property
     * @param val - new value
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final float old = getFloatField();
        // This is a primitive != comparison. NaN never equals itself, so writing NaN records an
        // update on every call. Writing -0.0f over 0.0f records nothing, because the two compare
        // equal.
        if (val != old) {
            recordFieldUpdate(_idxFloatField, Float.valueOf(old), Float.valueOf(val));
        }
        this._usrFloatField = val;
        this._fieldBitmask[0] |= 1L<<(_fidFloatField - 4);
    }
    /**
     * Sets the value of the FloatField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 floatField(float val) {
        this.setFloatField(val);
        return this;
    }

    /**
     * Returns the value of the FloatField property
     * @return the current value of the FloatField property
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    /**
     * Returns the value of the FloatField property ensuring it is set
     * @return the current value of the FloatField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    /**
     * Returns the value of the FloatField property if it is set or a default value if it isnt
     * @return the current value of the FloatField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clears the FloatField property setting it to the fields default value
     */
    @Override
    public final void clearFloatField() {
        this._usrFloatField = 0;
        this._fieldBitmask[0] &= ~(1L<<(_fidFloatField - 4));
    }

    /**
     * Indicates whether the FloatField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasFloatField() {
        return (this._fieldBitmask[0] & 1L<<(_fidFloatField - 4)) == 1L<<(_fidFloatField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the DoubleField property
     * @return the deterministic field id
     */
    public static final int getDoubleFieldFieldId() {
        return 32721;
    }

    /**
     * Sets the value of the DoubleField property
     * @param val - new value
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final double old = getDoubleField();
        // This is a primitive != comparison. NaN records an update on every call, and -0.0 over
        // 0.0 records nothing.
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, Double.valueOf(old), Double.valueOf(val));
        }
        this._usrDoubleField = val;
        this._fieldBitmask[0] |= 1L<<(_fidDoubleField - 4);
    }
    /**
     * Sets the value of the DoubleField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 doubleField(double val) {
        this.setDoubleField(val);
        return this;
    }

    /**
     * Returns the value of the DoubleField property
     * @return the current value of the DoubleField property
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    /**
     * Returns the value of the DoubleField property ensuring it is set
     * @return the current value of the DoubleField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    /**
     * Returns the value of the DoubleField property if it is set or a default value if it isnt
     * @return the current value of the DoubleField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clears the DoubleField property setting it to the fields default value
     */
    @Override
    public final void clearDoubleField() {
        this._usrDoubleField = 0;
        this._fieldBitmask[0] &= ~(1L<<(_fidDoubleField - 4));
    }

    /**
     * Indicates whether the DoubleField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasDoubleField() {
        return (this._fieldBitmask[0] & 1L<<(_fidDoubleField - 4)) == 1L<<(_fidDoubleField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the DateField property
     * @return the deterministic field id
     */
    public static final int getDateFieldFieldId() {
        return 32717;
    }

    /**
     * Sets the value of the DateField property
     * @param val - new value
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date old = getDateField();
        // Dates are compared with equals, so a different Date instance with the same millisecond
        // value records no update. The reference is still replaced with the new instance.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        // The caller's Date is stored as given. Mutating it later changes this field without any
        // update being recorded.
        this._usrDateField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidDateField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidDateField - 4));
        }
    }
    /**
     * Sets the value of the DateField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 dateField(Date val) {
        this.setDateField(val);
        return this;
    }

    /**
     * Returns the value of the DateField property
     * @return the current value of the DateField property
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }

    /**
     * Sets the value of the DateField property as a long timestamp
     * value can be set to < 0 to indicate null
     * @param val - new value
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any negative timestamp means null and clears the field. Dates before the epoch therefore
        // cannot be set through this method; use setDateField for them.
        Date valAsDate = val < 0 ? null : new Date(val);
        final long old = getDateFieldAsTimestamp();
        // Compares millisecond values. Because an unset field reads as -1, passing -1 to an unset
        // field records nothing. It still leaves the field cleared.
        if (val != old) {
            recordFieldUpdate(_idxDateField, old < 0 ? null : new Date(old), valAsDate);
        }
        this._usrDateField = valAsDate;
        if (valAsDate != null) {
            this._fieldBitmask[0] |= 1L<<(_fidDateField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidDateField - 4));
        }
    }

    /**
     * Returns the value of the DateField as a long timestamp
     * @return the current value of the DateField property as a long timestamp
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns -1 for an unset field. A stored Date before the epoch also returns a negative
        // number, so only hasDateField can tell those two cases apart.
        return (_usrDateField == null ? -1 : _usrDateField.getTime());
    }

    /**
     * Returns the value of the DateField property ensuring it is set
     * @return the current value of the DateField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    /**
     * Returns the value of the DateField property as a long timestamp ensuring it is set
     * @return the current value of the DateField property as a long timestamp
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // The presence check happens before the conversion, so an unset field throws instead of
        // returning -1.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    /**
     * Returns the value of the DateField property if it is set or a default value if it isnt
     * @return the current value of the DateField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Returns the value of the DateField property as a long timestamp if it is set or a default value if it isnt
     * @return the current value of the DateField property as a long timestamp or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clears the DateField property setting it to the fields default value
     */
    @Override
    public final void clearDateField() {
        this._usrDateField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidDateField - 4));
    }

    /**
     * Indicates whether the DateField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasDateField() {
        return (this._fieldBitmask[0] & 1L<<(_fidDateField - 4)) == 1L<<(_fidDateField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the CurrencyField property
     * @return the deterministic field id
     */
    public static final int getCurrencyFieldFieldId() {
        return 32715;
    }

    /**
     * Sets the value of the CurrencyField property
     * @param val - new value
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Currency old = getCurrencyField();
        // Compared by reference.
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        this._usrCurrencyField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidCurrencyField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidCurrencyField - 4));
        }
    }
    /**
     * Sets the value of the CurrencyField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 currencyField(Currency val) {
        this.setCurrencyField(val);
        return this;
    }

    /**
     * Returns the value of the CurrencyField property
     * @return the current value of the CurrencyField property
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    /**
     * Returns the value of the CurrencyField property ensuring it is set
     * @return the current value of the CurrencyField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    /**
     * Returns the value of the CurrencyField property if it is set or a default value if it isnt
     * @return the current value of the CurrencyField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the CurrencyField property setting it to the fields default value
     */
    @Override
    public final void clearCurrencyField() {
        this._usrCurrencyField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidCurrencyField - 4));
    }

    /**
     * Indicates whether the CurrencyField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasCurrencyField() {
        return (this._fieldBitmask[0] & 1L<<(_fidCurrencyField - 4)) == 1L<<(_fidCurrencyField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the EnumArrayField property
     * @return the deterministic field id
     */
    public static final int getEnumArrayFieldFieldId() {
        // Fixed id returned for enumArrayField.
        return 32736;
    }

    /**
     * Sets the value of the EnumArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Array setters store the caller's array itself, without copying, and record the update by
        // field id together with the previous array. Changing array elements afterwards records
        // nothing.
        if (val != _usrEnumArrayField) {
            recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
            this._usrEnumArrayField = val;
        }
        // Any non-null array, including an empty one, marks the field as present.
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidEnumArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidEnumArrayField - 4));
        }
    }

    /**
     * Sets the value of the EnumArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        // Builds the array from an iterator. A null iterator clears the field. An iterator with no
        // elements stores a new empty array and marks the field as present.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
        } else {
            // The iterator is rewound first, so elements the caller already consumed are included.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumArrayField(new Enumeration[0]);
            } else {
                Enumeration[] vArray;
                // Fast path for array-backed iterators. If the backing array is exactly the
                // iterated range, it is stored as is and shared with the iterator. Otherwise only
                // the range is copied. For example, a backing array of length 10 with offset 2 and
                // length 3 produces a new 3-element array holding elements 2, 3 and 4.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new Enumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Generic path. A first pass counts the elements, a second pass fills an array
                    // of exactly that size, and the iterator is then rewound for the caller. The
                    // iterator must give the same sequence on both passes.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the EnumArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addEnumArrayField(Enumeration val) {
        // Each add allocates a new array one element longer and copies the old contents, so
        // building n elements this way costs O(n²) copies. Null elements are accepted. The new
        // array goes through setEnumArrayField, so the update is recorded.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    /**
     * Sets the value of the EnumArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 enumArrayField(Enumeration[] val) {
        this.setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the value of the EnumArrayField property from the given list
     * @param val - the list containing the new values
     */
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The previous value is always recorded, even when the list holds the same elements.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        // Unlike setEnumArrayField, an empty list clears the field instead of storing an empty
        // array.
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~(1L<<(_fidEnumArrayField - 4));
            _usrEnumArrayField = null;
        } else {
            // The list contents are copied into a new array, so later changes to the list do not
            // affect this field.
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i=0; i<val.size(); ++i) {
                _usrEnumArrayField[i] = val.get(i);
            }
            this._fieldBitmask[0] |= 1L<<(_fidEnumArrayField - 4);
        }
    }

    /**
     * Returns the value of the EnumArrayField property
     * @return the current value of the EnumArrayField property
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // An unset field returns the shared empty array, never null. With NON_EMPTY, both unset
        // and empty arrays are left out of the JSON. A field set to an empty array therefore comes
        // back unset after a JSON round trip.
        return _usrEnumArrayField != null ? _usrEnumArrayField : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Returns the value of the EnumArrayField property if set, or an empty array
     * @return the current value of the EnumArrayField property if set or an empty array otherwise
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        return getEnumArrayField();
    }

    /**
     * Returns a list with current contents of the EnumArrayField property
     * @return a list with the contents of the EnumArrayField property
     */
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Always returns a new list. Adding to it or removing from it does not change the field.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i=0; i<_usrEnumArrayField.length; ++i) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * Returns an iterator over the contents of the EnumArrayField property
     * @return an iterator over the contents of the EnumArrayField property
     */
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator reads the live array, or the shared empty array when the field is unset.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the EnumArrayField property setting it to the fields default value
     */
    @Override
    public final void clearEnumArrayField() {
        this._usrEnumArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidEnumArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the BooleanArrayField property
     * @return the deterministic field id
     */
    public static final int getBooleanArrayFieldFieldId() {
        return 32734;
    }

    /**
     * Sets the value of the BooleanArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrBooleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
            this._usrBooleanArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidBooleanArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidBooleanArrayField - 4));
        }
    }

    /**
     * Sets the value of the BooleanArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty boolean array,
        // and the field counts as set.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            } else {
                boolean[] vArray;
                // The backing array is reused only when it matches the iterated length exactly.
                // Otherwise the range starting at offset is copied.
                if (val instanceof XBooleanArrayIterator) {
                    XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new boolean[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, allocates, fills and then rewinds the iterator. It needs an iterator
                    // that can restart from the first element.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new boolean[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setBooleanArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the BooleanArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addBooleanArrayField(boolean val) {
        // Builds a copy one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray;
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }
    /**
     * Sets the value of the BooleanArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 booleanArrayField(boolean[] val) {
        this.setBooleanArrayField(val);
        return this;
    }

    /**
     * Returns the value of the BooleanArrayField property
     * @return the current value of the BooleanArrayField property
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Returns the live array. Writing to its elements changes the field without recording an
        // update.
        return getBooleanArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the BooleanArrayField property if set, or an empty array
     * @return the current value of the BooleanArrayField property if set or an empty array otherwise
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the BooleanArrayField property
     * @return an iterator over the contents of the BooleanArrayField property
     */
    @JsonIgnore
    @Override
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears the BooleanArrayField property setting it to the fields default value
     */
    @Override
    public final void clearBooleanArrayField() {
        // Resets the member to null and clears the presence bit. The getter then returns the
        // shared empty array.
        this._usrBooleanArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidBooleanArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the ByteArrayField property
     * @return the deterministic field id
     */
    public static final int getByteArrayFieldFieldId() {
        return 32732;
    }

    /**
     * Sets the value of the ByteArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrByteArrayField) {
            recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
            this._usrByteArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidByteArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidByteArrayField - 4));
        }
    }

    /**
     * Sets the value of the ByteArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(XByteIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty byte array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            } else {
                byte[] vArray;
                // The backing array is reused only when its length equals the iterated length.
                // Otherwise the offset range is copied.
                if (val instanceof XByteArrayIterator) {
                    XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new byte[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // The generic path needs two passes over the iterator and rewinds it at the
                    // end.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new byte[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setByteArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the ByteArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addByteArrayField(byte val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray;
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }
    /**
     * Sets the value of the ByteArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 byteArrayField(byte[] val) {
        this.setByteArrayField(val);
        return this;
    }

    /**
     * Returns the value of the ByteArrayField property
     * @return the current value of the ByteArrayField property
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Returns the live array, or the shared empty array when the field is unset.
        return getByteArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the ByteArrayField property if set, or an empty array
     * @return the current value of the ByteArrayField property if set or an empty array otherwise
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the ByteArrayField property
     * @return an iterator over the contents of the ByteArrayField property
     */
    @JsonIgnore
    @Override
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears the ByteArrayField property setting it to the fields default value
     */
    @Override
    public final void clearByteArrayField() {
        this._usrByteArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidByteArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the CharArrayField property
     * @return the deterministic field id
     */
    public static final int getCharArrayFieldFieldId() {
        return 32730;
    }

    /**
     * Sets the value of the CharArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrCharArrayField) {
            recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
            this._usrCharArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidCharArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidCharArrayField - 4));
        }
    }

    /**
     * Sets the value of the CharArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(XCharIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty char array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            } else {
                char[] vArray;
                // The backing array is reused when the lengths match. Otherwise the offset range
                // is copied.
                if (val instanceof XCharArrayIterator) {
                    XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new char[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new char[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCharArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the CharArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addCharArrayField(char val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray;
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }
    /**
     * Sets the value of the CharArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 charArrayField(char[] val) {
        this.setCharArrayField(val);
        return this;
    }

    /**
     * Returns the value of the CharArrayField property
     * @return the current value of the CharArrayField property
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the CharArrayField property if set, or an empty array
     * @return the current value of the CharArrayField property if set or an empty array otherwise
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the CharArrayField property
     * @return an iterator over the contents of the CharArrayField property
     */
    @JsonIgnore
    @Override
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears the CharArrayField property setting it to the fields default value
     */
    @Override
    public final void clearCharArrayField() {
        this._usrCharArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidCharArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the ShortArrayField property
     * @return the deterministic field id
     */
    public static final int getShortArrayFieldFieldId() {
        return 32728;
    }

    /**
     * Sets the value of the ShortArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrShortArrayField) {
            recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
            this._usrShortArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidShortArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidShortArrayField - 4));
        }
    }

    /**
     * Sets the value of the ShortArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(XShortIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty short array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            } else {
                short[] vArray;
                // The backing array is reused when the lengths match. Otherwise the offset range
                // is copied.
                if (val instanceof XShortArrayIterator) {
                    XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new short[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new short[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setShortArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the ShortArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addShortArrayField(short val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray;
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }
    /**
     * Sets the value of the ShortArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 shortArrayField(short[] val) {
        this.setShortArrayField(val);
        return this;
    }

    /**
     * Returns the value of the ShortArrayField property
     * @return the current value of the ShortArrayField property
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the ShortArrayField property if set, or an empty array
     * @return the current value of the ShortArrayField property if set or an empty array otherwise
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the ShortArrayField property
     * @return an iterator over the contents of the ShortArrayField property
     */
    @JsonIgnore
    @Override
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears the ShortArrayField property setting it to the fields default value
     */
    @Override
    public final void clearShortArrayField() {
        this._usrShortArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidShortArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the IntArrayField property
     * @return the deterministic field id
     */
    public static final int getIntArrayFieldFieldId() {
        return 32726;
    }

    /**
     * Sets the value of the IntArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrIntArrayField) {
            recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
            this._usrIntArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidIntArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidIntArrayField - 4));
        }
    }

    /**
     * Sets the value of the IntArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(XIntIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty int array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            } else {
                int[] vArray;
                // The backing array is reused when the lengths match. Otherwise the offset range
                // is copied.
                if (val instanceof XIntArrayIterator) {
                    XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new int[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new int[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setIntArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the IntArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addIntArrayField(int val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray;
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }
    /**
     * Sets the value of the IntArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 intArrayField(int[] val) {
        this.setIntArrayField(val);
        return this;
    }

    /**
     * Returns the value of the IntArrayField property
     * @return the current value of the IntArrayField property
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the IntArrayField property if set, or an empty array
     * @return the current value of the IntArrayField property if set or an empty array otherwise
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the IntArrayField property
     * @return an iterator over the contents of the IntArrayField property
     */
    @JsonIgnore
    @Override
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears the IntArrayField property setting it to the fields default value
     */
    @Override
    public final void clearIntArrayField() {
        this._usrIntArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidIntArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the LongArrayField property
     * @return the deterministic field id
     */
    public static final int getLongArrayFieldFieldId() {
        return 32724;
    }

    /**
     * Sets the value of the LongArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrLongArrayField) {
            recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
            this._usrLongArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidLongArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidLongArrayField - 4));
        }
    }

    /**
     * Sets the value of the LongArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(XLongIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty long array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            } else {
                long[] vArray;
                // The backing array is reused when the lengths match. Otherwise the offset range
                // is copied.
                if (val instanceof XLongArrayIterator) {
                    XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new long[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new long[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setLongArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the LongArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addLongArrayField(long val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray;
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }
    /**
     * Sets the value of the LongArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 longArrayField(long[] val) {
        this.setLongArrayField(val);
        return this;
    }

    /**
     * Returns the value of the LongArrayField property
     * @return the current value of the LongArrayField property
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the LongArrayField property if set, or an empty array
     * @return the current value of the LongArrayField property if set or an empty array otherwise
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the LongArrayField property
     * @return an iterator over the contents of the LongArrayField property
     */
    @JsonIgnore
    @Override
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears the LongArrayField property setting it to the fields default value
     */
    @Override
    public final void clearLongArrayField() {
        this._usrLongArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidLongArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the FloatArrayField property
     * @return the deterministic field id
     */
    public static final int getFloatArrayFieldFieldId() {
        return 32722;
    }

    /**
     * Sets the value of the FloatArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrFloatArrayField) {
            recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
            this._usrFloatArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidFloatArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidFloatArrayField - 4));
        }
    }

    /**
     * Sets the value of the FloatArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty float array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            } else {
                float[] vArray;
                // The backing array is reused when the lengths match. Otherwise the offset range
                // is copied.
                if (val instanceof XFloatArrayIterator) {
                    XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new float[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new float[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setFloatArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the FloatArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addFloatArrayField(float val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray;
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }
    /**
     * Sets the value of the FloatArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 floatArrayField(float[] val) {
        this.setFloatArrayField(val);
        return this;
    }

    /**
     * Returns the value of the FloatArrayField property
     * @return the current value of the FloatArrayField property
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the FloatArrayField property if set, or an empty array
     * @return the current value of the FloatArrayField property if set or an empty array otherwise
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the FloatArrayField property
     * @return an iterator over the contents of the FloatArrayField property
     */
    @JsonIgnore
    @Override
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears the FloatArrayField property setting it to the fields default value
     */
    @Override
    public final void clearFloatArrayField() {
        this._usrFloatArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidFloatArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the DoubleArrayField property
     * @return the deterministic field id
     */
    public static final int getDoubleArrayFieldFieldId() {
        return 32720;
    }

    /**
     * Sets the value of the DoubleArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrDoubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
            this._usrDoubleArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidDoubleArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidDoubleArrayField - 4));
        }
    }

    /**
     * Sets the value of the DoubleArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        // A null iterator clears the field. An empty one stores the shared empty double array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            } else {
                double[] vArray;
                // The backing array is reused when the lengths match. Otherwise the offset range
                // is copied.
                if (val instanceof XDoubleArrayIterator) {
                    XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new double[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new double[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setDoubleArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the DoubleArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addDoubleArrayField(double val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray;
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }
    /**
     * Sets the value of the DoubleArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 doubleArrayField(double[] val) {
        this.setDoubleArrayField(val);
        return this;
    }

    /**
     * Returns the value of the DoubleArrayField property
     * @return the current value of the DoubleArrayField property
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the DoubleArrayField property if set, or an empty array
     * @return the current value of the DoubleArrayField property if set or an empty array otherwise
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the DoubleArrayField property
     * @return an iterator over the contents of the DoubleArrayField property
     */
    @JsonIgnore
    @Override
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears the DoubleArrayField property setting it to the fields default value
     */
    @Override
    public final void clearDoubleArrayField() {
        this._usrDoubleArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidDoubleArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the StringField property
     * @return the deterministic field id
     */
    public static final int getStringFieldFieldId() {
        return 32719;
    }

    /**
     * Sets the value of the StringField property
     * @param val - new value
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getStringField();
        // Strings are compared with equals, so setting an equal string records no update. The new
        // reference is still stored.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        this._usrStringField = val;
        // An empty string counts as set. Only null clears the presence bit.
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidStringField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidStringField - 4));
        }
    }
    /**
     * Sets the value of the StringField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 stringField(String val) {
        this.setStringField(val);
        return this;
    }

    /**
     * Sets the value of the StringField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 stringField(XString val) {
        this.setStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the value of the StringField property
     * @return the current value of the StringField property
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    /**
     * Sets the StringField property from the given immutable XString, or clears it
     * if the XString is null, uninitialized or holds null
     * @param val - the immutable XString whose value is to be set
     * @throws IllegalArgumentException if the XString is mutable
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // A null XString, an uninitialized one, or one holding null all clear the field. A mutable
        // XString is rejected before anything changes.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }

    /**
     * Sets the value of the StringField property given a long
     * @param val - the long whose string form is set
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number. For example, -42 becomes "-42".
        setStringField(String.valueOf(val));
    }

    // Returns null, not an empty XString, when the field is unset. The factory is never called in
    // that case.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the value of the StringField property given an XString value
     * @param val - the XString to set
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // A null XString clears the field, just like passing a null String.
        this.setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Returns the value of the StringField property as an XString
     * @param val - reference to an XString instance to receive the field value
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // An unset field writes null into the given XString.
        val.setValue(getStringField());
    }

    /**
     * Returns the value of the StringField which MUST not be mutated
     * @return the contents of the StringField property as an XString
     * instance directly backed by the field contents. This should only be
     * used in situations where the value returned is useful for the lifetime
     * of the callstack. It allows for reduced object creation while allow for
     * access to utility functions on XString but requires strict coding discipline.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Creates a new XString wrapper around the current String on each call.
        return XString.create(this.getStringField());
    }

    /**
     * Returns the value of the StringField property ensuring it is set
     * @return the current value of the StringField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    /**
     * Returns the value of the StringField property as an XString ensuring it is set
     * @return the current value of the StringField property as an XString
     * @param factory - the factory used to create the XString
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }

    /**
     * Returns the value of the StringField property as an XString ensuring it is set
     * @param val - reference to an XString instance to receive the field value
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }

    /**
     * Returns the value of the StringField property as an XString ensuring it is set
     * MUST not be mutated
     * @return the contents of the StringField property as an XString
     * instance directly backed by the field contents. This should only be
     * used in situations where the value returned is useful for the lifetime
     * of the callstack. It allows for reduced object creation while allow for
     * access to utility functions on XString but requires strict coding discipline.
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    /**
     * Returns the value of the StringField property if it is set or a default value if it isnt
     * @return the current value of the StringField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Returns the value of the StringField property as an XString created by the given
     * factory if it is set or the given default value if it isnt
     * @param factory - the factory used to create the XString
     * @param defaultIfNotSet - the value returned if the field is not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned without calling the factory.
        if (!hasStringField()) return defaultIfNotSet;
        return this.getStringFieldTo(factory);
    }

    /**
     * Copies the value of the StringField property into the given XString if it is set,
     * or the given default value if it isnt
     * @param val - reference to an XString instance to receive the field value
     * @param defaultIfNotSet - the value copied if the field is not set
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            this.getStringFieldTo(val);
        } else {
            // When the field is unset, the default's value is copied into val. The default object
            // itself is not stored anywhere.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Returns the value of the StringField property as an XString if it is set or a default value if it isnt
     * MUST not be mutated
     * @return the contents of the StringField property as an XString
     * instance directly backed by the field contents. This should only be
     * used in situations where the value returned is useful for the lifetime
     * of the callstack. It allows for reduced object creation while allow for
     * access to utility functions on XString but requires strict coding discipline.
     * or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the StringField property setting it to the fields default value
     */
    @Override
    public final void clearStringField() {
        this._usrStringField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidStringField - 4));
    }

    /**
     * Indicates whether the StringField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasStringField() {
        return (this._fieldBitmask[0] & 1L<<(_fidStringField - 4)) == 1L<<(_fidStringField - 4);
    }

    /**
     * Gets a jackson deterministic field id for the StringArrayField property
     * @return the deterministic field id
     */
    public static final int getStringArrayFieldFieldId() {
        return 32718;
    }

    /**
     * Sets the value of the StringArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrStringArrayField) {
            recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
            this._usrStringArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidStringArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidStringArrayField - 4));
        }
    }

    /**
     * Sets the value of the StringArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        // A null iterator clears the field. An empty one stores the shared empty String array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            } else {
                String[] vArray;
                // The array-backed fast path applies only to XStringArrayIterator. The backing
                // array is reused when its length matches; otherwise the offset range is copied.
                if (val instanceof XStringArrayIterator) {
                    XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new String[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator. Null elements are copied as
                    // they are.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new String[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setStringArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the StringArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addStringArrayField(String val) {
        // Copies into a new array one element longer on every call. A null element is accepted.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String[] vArray;
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }
    /**
     * Sets the value of the StringArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 stringArrayField(String[] val) {
        this.setStringArrayField(val);
        return this;
    }

    /**
     * Returns the value of the StringArrayField property
     * @return the current value of the StringArrayField property
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the StringArrayField property if set, or an empty array
     * @return the current value of the StringArrayField property if set or an empty array otherwise
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the StringArrayField property
     * @return an iterator over the contents of the StringArrayField property
     */
    @JsonIgnore
    @Override
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears the StringArrayField property setting it to the fields default value
     */
    @Override
    public final void clearStringArrayField() {
        this._usrStringArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidStringArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the DateArrayField property
     * @return the deterministic field id
     */
    public static final int getDateArrayFieldFieldId() {
        return 32716;
    }

    /**
     * Sets the value of the DateArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrDateArrayField) {
            recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
            this._usrDateArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidDateArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidDateArrayField - 4));
        }
    }

    /**
     * Sets the value of the DateArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        // A null iterator clears the field. An empty one stores the shared empty Date array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            } else {
                Date[] vArray;
                // The backing array is reused when the lengths match. Otherwise the offset range
                // is copied. The Date objects themselves are shared in both cases.
                if (val instanceof XDateArrayIterator) {
                    XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new Date[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new Date[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setDateArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the DateArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addDateArrayField(Date val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date[] vArray;
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }
    /**
     * Sets the value of the DateArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 dateArrayField(Date[] val) {
        this.setDateArrayField(val);
        return this;
    }

    /**
     * Returns the value of the DateArrayField property
     * @return the current value of the DateArrayField property
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the DateArrayField property if set, or an empty array
     * @return the current value of the DateArrayField property if set or an empty array otherwise
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the DateArrayField property
     * @return an iterator over the contents of the DateArrayField property
     */
    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears the DateArrayField property setting it to the fields default value
     */
    @Override
    public final void clearDateArrayField() {
        this._usrDateArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidDateArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the CurrencyArrayField property
     * @return the deterministic field id
     */
    public static final int getCurrencyArrayFieldFieldId() {
        return 32714;
    }

    /**
     * Sets the value of the CurrencyArrayField property
     * @param val - new value
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != _usrCurrencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
            this._usrCurrencyArrayField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidCurrencyArrayField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidCurrencyArrayField - 4));
        }
    }

    /**
     * Sets the value of the CurrencyArrayField property given a Iterator that sets
     * presents the new array values in order
     * @param val - iterator containing the to set as the arrays value
     */
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        // A null iterator clears the field. An empty one stores the shared empty Currency array.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            } else {
                Currency[] vArray;
                // Any XArrayIterator takes the fast path here. The backing array is reused when
                // the lengths match; otherwise the offset range is copied.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray =  new Currency[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Counts, then fills, then rewinds the iterator.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new Currency[len];
                    val.toFirst();
                    for (int i=0; i<len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCurrencyArrayField(vArray);
            }
        }
    }

    /**
     * Adds the given value to the CurrencyArrayField property
     * @param val - new value to be added
     */
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency val) {
        // Copies into a new array one element longer on every call.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency[] vArray;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    /**
     * Sets the value of the CurrencyArrayField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 currencyArrayField(Currency[] val) {
        this.setCurrencyArrayField(val);
        return this;
    }

    /**
     * Returns the value of the CurrencyArrayField property
     * @return the current value of the CurrencyArrayField property
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    /**
     * Returns the value of the CurrencyArrayField property if set, or an empty array
     * @return the current value of the CurrencyArrayField property if set or an empty array otherwise
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Returns an iterator over the contents of the CurrencyArrayField property
     * @return an iterator over the contents of the CurrencyArrayField property
     */
    @JsonIgnore
    @Override
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears the CurrencyArrayField property setting it to the fields default value
     */
    @Override
    public final void clearCurrencyArrayField() {
        this._usrCurrencyArrayField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidCurrencyArrayField - 4));
    }

    /**
     * Gets a jackson deterministic field id for the ChildField property
     * @return the deterministic field id
     */
    public static final int getChildFieldFieldId() {
        return 32713;
    }

    /**
     * Sets the value of the ChildField property
     * @param val - new value
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Child2 old = getChildField();
        // Compared by reference. The child is stored and shared as given, not copied.
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            this._usrChildField = val;
        }
        if (val != null) {
            this._fieldBitmask[0] |= 1L<<(_fidChildField - 4);
        } else {
            this._fieldBitmask[0] &= ~(1L<<(_fidChildField - 4));
        }
    }
    /**
     * Sets the container field's value to the given value such that it only 
     * lends the object reference to this message
     * @param val - the object reference to set
     */
    @Override
    public final void lendChildField(Child2 val) {
        // Does the same as setChildField: only the reference is stored.
        this.setChildField(val);
    }
    /**
     * Sets the value of the ChildField property
     * @param val - new value
     * @return this instance to support call chaining
     */
    @JsonIgnore
    public final ChildEntityL2 childField(Child2 val) {
        this.setChildField(val);
        return this;
    }

    /**
     * Returns the value of the ChildField property
     * @return the current value of the ChildField property
     */
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _usrChildField;
    }

    /**
     * Returns a copy of the value of the ChildField property
     * @param to - The Child2 instance to receive a copy of
     * this property's value
     */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // An unset field clears the target instead of leaving its old content in place.
        if (this.hasChildField()) {
            this.getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * Returns the value of the ChildField property
     * @return the current value of the ChildField property
     */
    @Override
    public final Child2 takeChildField() {
        // Returns the held reference without detaching it. The field stays set.
        return getChildField();
    }

    /**
     * Returns the value of the ChildField property ensuring it is set
     * @return the current value of the ChildField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    /**
     * Returns a copy of the value of the ChildField property ensuring it is set
     * @param val - The Child2 instance to receive a copy of
     * this property's value
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

    /**
     * Returns the value of the ChildField property ensuring it is set
     * @return the current value of the ChildField property
     * @throws ERogFieldNotSetException if the value has not been set
     */
    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    /**
     * Returns the value of the ChildField property if it is set or a default value if it isnt
     * @return the current value of the ChildField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Returns the value of the ChildField property if it is set or a default value if it isnt
     * @return the current value of the ChildField property or a default value if it is not set
     */
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears the ChildField property setting it to the fields default value
     */
    @Override
    public final void clearChildField() {
        this._usrChildField = null;
        this._fieldBitmask[0] &= ~(1L<<(_fidChildField - 4));
    }

    /**
     * Indicates whether the ChildField property has been set to a value 
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasChildField() {
        return (this._fieldBitmask[0] & 1L<<(_fidChildField - 4)) == 1L<<(_fidChildField - 4);
    }

    /**
     * Serializes the contents of this instance to a json byte array
     * @return json byte array representation of this instance
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync() fills slot 5 with the JSON string, which is encoded to UTF-8 bytes here. The
        // finally block empties the slot whether or not encoding succeeds.
        try {
            sync();
            try {
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }


    /**
     * Serializes the contents of this instance to a json bytebuffer
     * @return json bytebuffer representation of this instance
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // serializeToByteArray already clears slot 5, so the clear in this finally block changes
        // nothing more.
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }


    /**
     * Serializes the contents of this instance to a json packet
     * @return json packet representation of this instance
     */
    @Override
    public final PktPacket serializeToPacket() {
        // The JSON text goes into a text-bodied packet, and slot 5 is emptied afterwards in every
        // case.
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Deserializes the contents of this instance from a json byte array
     * @return this ChildEntityL2 instance
     */
    @Override
    public final ChildEntityL2 deserializeFromByteArray(byte[] array) {
        // The whole array is decoded as UTF-8 before any field is cleared. A decode failure leaves
        // the current content in place, but a parse failure happens after clearContent.
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Deserializes the contents of this instance from a json byte buffer
     * @return this ChildEntityL2 instance
     */
    @Override
    public final ChildEntityL2 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() and reset() put the buffer position back where it was, whether parsing succeeds
        // or fails. All remaining bytes are read.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }


    /**
     * Deserializes the contents of this instance from a json packet
     * @return this ChildEntityL2 instance
     */
    @Override
    public final ChildEntityL2 deserializeFromPacket(PktPacket packet) {
        try {
            // The packet body must be a PktBodyText. Otherwise the cast throws, and that is
            // wrapped in a RuntimeException before any field is cleared.
            String val = ((PktBodyText) packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Writes this node as JSON into message slot 5, where the serialize methods read it back.
    // _xRogType is refreshed from getType() first so that the first property in the output, which
    // @JsonPropertyOrder puts first, matches the runtime type. Checked exceptions from Jackson or
    // the UTF-8 decode are wrapped in a RuntimeException. RuntimeExceptions are rethrown
    // unchanged.
    @Override
    public final void sync() {
        this._xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() { 
        return IStoreObject.EncodingType.Json; 
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntityL2 deserialize(PktPacket fromPacket) {
        return deserializeFromPacket(fromPacket );
    }

    /**
     * Sets the value of the field with the given id directly into its backing member,
     * delegating to the superclass for ids not handled here.
     *
     * @param id - the fieldId of the field in which val is being set
     * @param val - the value being set onto the field
     * @return this instance
     */
    @SuppressWarnings("unchecked")
    public final IStoreObject setFieldValue(int id, Object val) {
        // Writes straight to the backing member. It bypasses the read-only check, the presence
        // bitmask and update recording. Primitive fields unbox val, so a null val for them throws
        // NullPointerException, and a value of the wrong type throws ClassCastException. Ids that
        // no branch handles go to RogNode.
        boolean processed = false;
        if (!processed && id == _fidEnumField) {
            this._usrEnumField = (Enumeration)val; processed = true;
        }
        if (!processed && id == _fidBooleanField) {
            this._usrBooleanField = (Boolean)val; processed = true;
        }
        if (!processed && id == _fidByteField) {
            this._usrByteField = (Byte)val; processed = true;
        }
        if (!processed && id == _fidCharField) {
            this._usrCharField = (Character)val; processed = true;
        }
        if (!processed && id == _fidShortField) {
            this._usrShortField = (Short)val; processed = true;
        }
        if (!processed && id == _fidIntField) {
            this._usrIntField = (Integer)val; processed = true;
        }
        if (!processed && id == _fidLongField) {
            this._usrLongField = (Long)val; processed = true;
        }
        if (!processed && id == _fidFloatField) {
            this._usrFloatField = (Float)val; processed = true;
        }
        if (!processed && id == _fidDoubleField) {
            this._usrDoubleField = (Double)val; processed = true;
        }
        if (!processed && id == _fidDateField) {
            this._usrDateField = (Date)val; processed = true;
        }
        if (!processed && id == _fidCurrencyField) {
            this._usrCurrencyField = (Currency)val; processed = true;
        }
        if (!processed && id == _fidEnumArrayField) {
            this._usrEnumArrayField = (Enumeration[])val; processed = true;
        }
        if (!processed && id == _fidBooleanArrayField) {
            this._usrBooleanArrayField = (boolean[])val; processed = true;
        }
        if (!processed && id == _fidByteArrayField) {
            this._usrByteArrayField = (byte[])val; processed = true;
        }
        if (!processed && id == _fidCharArrayField) {
            this._usrCharArrayField = (char[])val; processed = true;
        }
        if (!processed && id == _fidShortArrayField) {
            this._usrShortArrayField = (short[])val; processed = true;
        }
        if (!processed && id == _fidIntArrayField) {
            this._usrIntArrayField = (int[])val; processed = true;
        }
        if (!processed && id == _fidLongArrayField) {
            this._usrLongArrayField = (long[])val; processed = true;
        }
        if (!processed && id == _fidFloatArrayField) {
            this._usrFloatArrayField = (float[])val; processed = true;
        }
        if (!processed && id == _fidDoubleArrayField) {
            this._usrDoubleArrayField = (double[])val; processed = true;
        }
        if (!processed && id == _fidStringField) {
            this._usrStringField = (String)val; processed = true;
        }
        if (!processed && id == _fidStringArrayField) {
            this._usrStringArrayField = (String[])val; processed = true;
        }
        if (!processed && id == _fidDateArrayField) {
            this._usrDateArrayField = (Date[])val; processed = true;
        }
        if (!processed && id == _fidCurrencyArrayField) {
            this._usrCurrencyArrayField = (Currency[])val; processed = true;
        }
        if (!processed && id == _fidChildField) {
            this._usrChildField = (Child2)val; processed = true;
        }
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new ObjectMapper is built on every call. It detects only annotated members, so the
        // output contains just the @JsonProperty getters and fields of this class.
        ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json setting controls both Jackson indentation and the separators in the
        // metadata wrapper below.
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
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        // Dates are formatted in GMT with millisecond precision. For example, epoch millis 0
        // becomes "19700101-00:00:00.000". Only toJsonString uses this format; sync() uses
        // Factory.mapper.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output looks like {"metadata": <meta>, "data": <payload>}. A null
            // object name falls back to "metadata" or "data". The names are inserted without JSON
            // escaping.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{")
                    .append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":")
                ;
                sb.append(metadataToJsonString()).append(",");
                sb
                    .append(indent ? "\n" : " ")
                    .append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":")
                    .append(indent ? "\n" : " ")
                ;
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object that was opened above. Without metadata, the payload
                // is written on its own.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits the fields of this Rog Node as part of a graph
     * visit operation.
     *
     * @param visitor the visitor to invoke visitField on
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Primitive fields are visited as boxed values even when unset, so a visitor sees 0 or
        // false rather than null. Array fields are visited as empty arrays when unset.
        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
        visitField(visitor, "charField", Character.valueOf(this.getCharField()));
        visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
        visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
        visitField(visitor, "longField", Long.valueOf(this.getLongField()));
        visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "enumArrayField", this.getEnumArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        visitField(visitor, "childField", this.getChildField());
    }

    /**
     * Gets all the fields of this node
     *
     * @return the set of fields for this node
     */
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        // Returns the live static list. A caller that modifies it changes the result for every
        // instance.
        return fields;
    }

    /**
     * Checks to see whether this message is in a valid state, that is all
     * mandatory fields are set to a sane value
     *
     * @return true if the message is valid, false otherwise
     */
    @Override
    public final boolean isValid() {
        // The only validation is recursive: this node is valid unless it holds a child that is
        // invalid.
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    /**
     * Gets the set of validation errors that might exist in the message, indicating
     * why isValid may return false. If isValid returns true this method will not have
     * any side effects.
     *
     * @param results the list to populate with the validation error message. Note that
     *      this list will not be cleared.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list is rejected up front, before any validation runs.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (hasChildField() && !getChildField().isValid()) {
            // Child errors are prefixed with the path. For example, errorPrefix "root." gives
            // "root.childField.", and a null prefix gives "childField.".
            getChildField().getValidationErrors(results, (errorPrefix == null) ? "childField." : errorPrefix + "childField.");
        }
    }

    /**
     * @return string representation of this message
     */
    @Override
    public final String toString() {
        // A new formatter is created on each call, using the same GMT pattern as toJsonString.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts the entries written so far, so that only the first entry goes without a leading
        // comma.
        int c = 0;
        // Single-valued fields are printed only when their presence bit is set.
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // A set date is printed in GMT. The null branch here does not occur in practice,
            // because setting null clears the bit.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are always printed. An unset array shows as [].
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // The child is printed through its own toString, so nested nodes expand inline.
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append("}");
        return builder.toString();
    }
}
