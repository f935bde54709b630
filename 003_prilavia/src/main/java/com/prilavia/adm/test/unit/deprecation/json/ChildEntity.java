package com.prilavia.adm.test.unit.deprecation.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@Deprecated
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField" })
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1006)
public final class ChildEntity extends RogNode implements IChildEntity, IRogJsonizable {

    /**
     * Zero sized immutable array of this kind of object.
     */
    public final static ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];
    // private instance fields

    private long fid;
    // fixed field id's for fields in this node.
    private static final int _fidEnumField = 4;
    private static final int _fidBooleanField = 5;
    private static final int _fidByteField = 6;
    private static final int _fidCharField = 7;
    private static final int _fidShortField = 8;
    private static final int _fidIntField = 9;
    private static final int _fidLongField = 10;
    private static final int _fidFloatField = 11;
    private static final int _fidDoubleField = 12;
    private static final int _fidDateField = 13;
    private static final int _fidCurrencyField = 14;
    private static final int _fidXRogLongKeyField = 15;
    private static final int _fidEnumArrayField = 16;
    private static final int _fidBooleanArrayField = 17;
    private static final int _fidByteArrayField = 18;
    private static final int _fidCharArrayField = 19;
    private static final int _fidShortArrayField = 20;
    private static final int _fidIntArrayField = 21;
    private static final int _fidLongArrayField = 22;
    private static final int _fidFloatArrayField = 23;
    private static final int _fidDoubleArrayField = 24;
    private static final int _fidStringField = 25;
    private static final int _fidStringArrayField = 26;
    private static final int _fidDateArrayField = 27;
    private static final int _fidCurrencyArrayField = 28;

    private static final RogField<ChildEntity, Enumeration> _idxEnumField = new RogField<ChildEntity, Enumeration>(_fidEnumField, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };

    private static final RogField<ChildEntity, Boolean> _idxBooleanField = new RogField<ChildEntity, Boolean>(_fidBooleanField, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };

    private static final RogField<ChildEntity, Byte> _idxByteField = new RogField<ChildEntity, Byte>(_fidByteField, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };

    private static final RogField<ChildEntity, Character> _idxCharField = new RogField<ChildEntity, Character>(_fidCharField, "charField", ChildEntity.class, "charField", Character.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };

    private static final RogField<ChildEntity, Short> _idxShortField = new RogField<ChildEntity, Short>(_fidShortField, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };

    private static final RogField<ChildEntity, Integer> _idxIntField = new RogField<ChildEntity, Integer>(_fidIntField, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };

    private static final RogField<ChildEntity, Long> _idxLongField = new RogField<ChildEntity, Long>(_fidLongField, "longField", ChildEntity.class, "longField", Long.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };

    private static final RogField<ChildEntity, Float> _idxFloatField = new RogField<ChildEntity, Float>(_fidFloatField, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };

    private static final RogField<ChildEntity, Double> _idxDoubleField = new RogField<ChildEntity, Double>(_fidDoubleField, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };

    private static final RogField<ChildEntity, Date> _idxDateField = new RogField<ChildEntity, Date>(_fidDateField, "dateField", ChildEntity.class, "dateField", Date.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };

    private static final RogField<ChildEntity, Currency> _idxCurrencyField = new RogField<ChildEntity, Currency>(_fidCurrencyField, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };

    private static final RogField<ChildEntity, Long> _idxXRogLongKeyField = new RogField<ChildEntity, Long>(_fidXRogLongKeyField, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearXRogLongKeyField();
            } else {
                node.setXRogLongKeyField(value);
            }
        }

        @Override
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };

    private static final RogField<ChildEntity, String> _idxStringField = new RogField<ChildEntity, String>(_fidStringField, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };
    /**
     * List of fields. This is only for completeness. Field access should be via their specific typed field methods.
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields;
    static {
        fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 13);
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

    }
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // field data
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
    private long _usrXRogLongKeyField;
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

    @JsonProperty("xRogType")
    private short _xRogType;

    /**
     * Package protected Constructor. Users should use the static <b>create</b> methods to create an instance of this class.
     */
    ChildEntity() throws Exception {
        this(null, null);
    }

    /**
     * Package protected Constructor. Users should use the static <b>create</b> methods to create an instance of this class.
     */
    ChildEntity(UUID id, String json) throws Exception {
        super((short) -1, (short) -1, (short) 1006, id, true);
        if (json != null) {
            deserializeFromJson(json);
        }
    }

    /**
     * Creates a new <b>ChildEntity</b> MDN entity.
     * 
     * @return This object.
     */
    public static ChildEntity create() {
        return Factory.createChildEntity();
    }

    /**
     * Creates a new <b>ChildEntity</b> MDN entity with the specified id.
     * 
     * @param id
     *            The id for this new object.
     * @return This object.
     */
    public static ChildEntity create(UUID id) {
        return Factory.createChildEntity(id);
    }

    /**
     * Creates a new <b>ChildEntity</b> MDN entity from the specified json string.
     * 
     * @param json
     *            the json.
     * @return This object.
     */
    public static ChildEntity createFromRawJson(String json) {
        return Factory.createChildEntityFromRawJson(json);
    }

    /**
     * Creates a new <b>ChildEntity</b> MDN entity from the specified json string.
     * 
     * @param json
     *            the escaped json.
     * @return This object.
     */
    public static ChildEntity createFromJson(String json) {
        return Factory.createChildEntityFromJson(json);
    }

    /**
     * Creates a new <b>ChildEntity</b> MDN entity from the specified serialized json.
     * 
     * @param serializedJson
     *            The escaped json.
     * @return This object.
     */
    public static ChildEntity createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createChildEntityFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new <b>ChildEntity</b> MDN entity from the specified serialized json.
     * 
     * @param serializedJson
     *            The escaped json.
     * @return This object.
     */
    public static ChildEntity createFromSerializedJson(byte[] serializedJson) {
        return Factory.createChildEntityFromSerializedJson(serializedJson);
    }

    /**
     * Create a new object of this kind that is configured with the same content as the provided serialized content.
     * 
     * @param serializedContent
     *            The serialized content.
     * @return The newly created instance.
     */
    public static ChildEntity createFrom(byte[] serializedContent) {
        return createFromSerializedJson(serializedContent);
    }

    // public methods

    /**
     * Clears all fields of this object.
     */
    public final void clearContent() {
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
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Converts this entity to json. The result includes json escapes.
     * 
     * @return The serialized json.
     */
    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            // we don't need the serialized form anymore
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final ChildEntity deserializeFromProtobuf(final com.google.protobuf.Message serializedContent) {
        throw new UnsupportedOperationException();
    }

    /**
     * Replaces this objects content with that read from the specified serialized json. The json should not contain json escapes.
     * 
     * @param serializedJson
     *            The serialized json.
     */
    public final ChildEntity deserializeFromRawJson(String serializedJson) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(serializedJson);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntity deserializeFromJson(String serializedJson) {
        return deserializeFromRawJson(serializedJson);
    }

    /**
     * Sets this as read only.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Sets the fid for this entity.
     * 
     * @param fid
     *            The fid for this entity.
     */
    @Override
    public final void setFid(final long fid) {
        this.fid = fid;
    }

    /**
     * Gets the fid for this entity.
     * 
     * @return The fid for this entity.
     */
    @Override
    public final long getFid() {
        return fid;
    }

    /**
     * Sets the Long key value for this MDN instance.
     * 
     * @param key
     *            The Long key value for this MDN instance.
     */
    @Override
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKeyField(key);
    }

    /**
     * Gets the Long key value for this MDN instance.
     * 
     * @return The Long key value.
     */
    @Override
    public final long getLongKey() {
        return getXRogLongKeyField();
    }

    // field specific methods

    /**
     * @return The field id for field "enumField".
     */
    public final static int getEnumFieldFieldId() {
        return 32737;
    }

    /**
     * Sets the value of the <b>enumField</b> field.
     * <p>
     * scalar enum field
     * 
     * @param val
     *            The new <b>enumField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            _usrEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
    }

    /**
     * Sets the value of the <b>enumField</b> field.
     * 
     * @param val
     *            The new <b>enumField</b> value.
     * @return This node.
     * @see #setEnumField(Enumeration)
     */
    @JsonIgnore
    public final ChildEntity enumField(final Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasEnumField() must return true.
     * 
     * @return The value of the <b>enumField</b> field.
     * @see #hasEnumField()
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    /**
     * Gets the value of the <b>enumField</b> field iff it has been set.
     * 
     * @return The value of the <b>enumField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasEnumField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>enumField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>enumField</b>.
     */
    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~(1L << 0);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & (1L << 0)) == (1L << 0);
    }

    /**
     * @return The field id for field "booleanField".
     */
    public final static int getBooleanFieldFieldId() {
        return 32735;
    }

    /**
     * Sets the value of the <b>booleanField</b> field.
     * <p>
     * scalar boolean field
     * 
     * @param val
     *            The new <b>booleanField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        _usrBooleanField = val;
        _fieldBitmask[0] |= (1L << 1);
    }

    /**
     * Sets the value of the <b>booleanField</b> field.
     * 
     * @param val
     *            The new <b>booleanField</b> value.
     * @return This node.
     * @see #setBooleanField(boolean)
     */
    @JsonIgnore
    public final ChildEntity booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasBooleanField() must return true.
     * 
     * @return The value of the <b>booleanField</b> field.
     * @see #hasBooleanField()
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    /**
     * Gets the value of the <b>booleanField</b> field iff it has been set.
     * 
     * @return The value of the <b>booleanField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasBooleanField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>booleanField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>booleanField</b>.
     */
    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~(1L << 1);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & (1L << 1)) == (1L << 1);
    }

    /**
     * @return The field id for field "byteField".
     */
    public final static int getByteFieldFieldId() {
        return 32733;
    }

    /**
     * Sets the value of the <b>byteField</b> field.
     * <p>
     * scalar byte field
     * 
     * @param val
     *            The new <b>byteField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        _usrByteField = val;
        _fieldBitmask[0] |= (1L << 2);
    }

    /**
     * Sets the value of the <b>byteField</b> field.
     * 
     * @param val
     *            The new <b>byteField</b> value.
     * @return This node.
     * @see #setByteField(byte)
     */
    @JsonIgnore
    public final ChildEntity byteField(final byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasByteField() must return true.
     * 
     * @return The value of the <b>byteField</b> field.
     * @see #hasByteField()
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    /**
     * Gets the value of the <b>byteField</b> field iff it has been set.
     * 
     * @return The value of the <b>byteField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasByteField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>byteField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>byteField</b>.
     */
    @Override
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~(1L << 2);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & (1L << 2)) == (1L << 2);
    }

    /**
     * @return The field id for field "charField".
     */
    public final static int getCharFieldFieldId() {
        return 32731;
    }

    /**
     * Sets the value of the <b>charField</b> field.
     * <p>
     * scalar char field
     * 
     * @param val
     *            The new <b>charField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        _usrCharField = val;
        _fieldBitmask[0] |= (1L << 3);
    }

    /**
     * Sets the value of the <b>charField</b> field.
     * 
     * @param val
     *            The new <b>charField</b> value.
     * @return This node.
     * @see #setCharField(char)
     */
    @JsonIgnore
    public final ChildEntity charField(final char val) {
        setCharField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasCharField() must return true.
     * 
     * @return The value of the <b>charField</b> field.
     * @see #hasCharField()
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    /**
     * Gets the value of the <b>charField</b> field iff it has been set.
     * 
     * @return The value of the <b>charField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasCharField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>charField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>charField</b>.
     */
    @Override
    public final void clearCharField() {
        _usrCharField = '\u0000';
        _fieldBitmask[0] &= ~(1L << 3);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & (1L << 3)) == (1L << 3);
    }

    /**
     * @return The field id for field "shortField".
     */
    public final static int getShortFieldFieldId() {
        return 32729;
    }

    /**
     * Sets the value of the <b>shortField</b> field.
     * <p>
     * scalar short field
     * 
     * @param val
     *            The new <b>shortField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        _usrShortField = val;
        _fieldBitmask[0] |= (1L << 4);
    }

    /**
     * Sets the value of the <b>shortField</b> field.
     * 
     * @param val
     *            The new <b>shortField</b> value.
     * @return This node.
     * @see #setShortField(short)
     */
    @JsonIgnore
    public final ChildEntity shortField(final short val) {
        setShortField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasShortField() must return true.
     * 
     * @return The value of the <b>shortField</b> field.
     * @see #hasShortField()
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    /**
     * Gets the value of the <b>shortField</b> field iff it has been set.
     * 
     * @return The value of the <b>shortField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasShortField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>shortField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>shortField</b>.
     */
    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~(1L << 4);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & (1L << 4)) == (1L << 4);
    }

    /**
     * @return The field id for field "intField".
     */
    public final static int getIntFieldFieldId() {
        return 32727;
    }

    /**
     * Sets the value of the <b>intField</b> field.
     * <p>
     * scalar int field
     * 
     * @param val
     *            The new <b>intField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        _usrIntField = val;
        _fieldBitmask[0] |= (1L << 5);
    }

    /**
     * Sets the value of the <b>intField</b> field.
     * 
     * @param val
     *            The new <b>intField</b> value.
     * @return This node.
     * @see #setIntField(int)
     */
    @JsonIgnore
    public final ChildEntity intField(final int val) {
        setIntField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasIntField() must return true.
     * 
     * @return The value of the <b>intField</b> field.
     * @see #hasIntField()
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    /**
     * Gets the value of the <b>intField</b> field iff it has been set.
     * 
     * @return The value of the <b>intField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasIntField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>intField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>intField</b>.
     */
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~(1L << 5);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & (1L << 5)) == (1L << 5);
    }

    /**
     * @return The field id for field "longField".
     */
    public final static int getLongFieldFieldId() {
        return 32725;
    }

    /**
     * Sets the value of the <b>longField</b> field.
     * <p>
     * scalar long field
     * 
     * @param val
     *            The new <b>longField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        _usrLongField = val;
        _fieldBitmask[0] |= (1L << 6);
    }

    /**
     * Sets the value of the <b>longField</b> field.
     * 
     * @param val
     *            The new <b>longField</b> value.
     * @return This node.
     * @see #setLongField(long)
     */
    @JsonIgnore
    public final ChildEntity longField(final long val) {
        setLongField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasLongField() must return true.
     * 
     * @return The value of the <b>longField</b> field.
     * @see #hasLongField()
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    /**
     * Gets the value of the <b>longField</b> field iff it has been set.
     * 
     * @return The value of the <b>longField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasLongField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>longField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>longField</b>.
     */
    @Override
    public final void clearLongField() {
        _usrLongField = 0L;
        _fieldBitmask[0] &= ~(1L << 6);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & (1L << 6)) == (1L << 6);
    }

    /**
     * @return The field id for field "floatField".
     */
    public final static int getFloatFieldFieldId() {
        return 32723;
    }

    /**
     * Sets the value of the <b>floatField</b> field.
     * <p>
     * scalar float field
     * 
     * @param val
     *            The new <b>floatField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        _usrFloatField = val;
        _fieldBitmask[0] |= (1L << 7);
    }

    /**
     * Sets the value of the <b>floatField</b> field.
     * 
     * @param val
     *            The new <b>floatField</b> value.
     * @return This node.
     * @see #setFloatField(float)
     */
    @JsonIgnore
    public final ChildEntity floatField(final float val) {
        setFloatField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasFloatField() must return true.
     * 
     * @return The value of the <b>floatField</b> field.
     * @see #hasFloatField()
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    /**
     * Gets the value of the <b>floatField</b> field iff it has been set.
     * 
     * @return The value of the <b>floatField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasFloatField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>floatField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>floatField</b>.
     */
    @Override
    public final void clearFloatField() {
        _usrFloatField = 0.0f;
        _fieldBitmask[0] &= ~(1L << 7);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & (1L << 7)) == (1L << 7);
    }

    /**
     * @return The field id for field "doubleField".
     */
    public final static int getDoubleFieldFieldId() {
        return 32721;
    }

    /**
     * Sets the value of the <b>doubleField</b> field.
     * <p>
     * scalar double field
     * 
     * @param val
     *            The new <b>doubleField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        _usrDoubleField = val;
        _fieldBitmask[0] |= (1L << 8);
    }

    /**
     * Sets the value of the <b>doubleField</b> field.
     * 
     * @param val
     *            The new <b>doubleField</b> value.
     * @return This node.
     * @see #setDoubleField(double)
     */
    @JsonIgnore
    public final ChildEntity doubleField(final double val) {
        setDoubleField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasDoubleField() must return true.
     * 
     * @return The value of the <b>doubleField</b> field.
     * @see #hasDoubleField()
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    /**
     * Gets the value of the <b>doubleField</b> field iff it has been set.
     * 
     * @return The value of the <b>doubleField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasDoubleField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>doubleField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>doubleField</b>.
     */
    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0.0d;
        _fieldBitmask[0] &= ~(1L << 8);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & (1L << 8)) == (1L << 8);
    }

    /**
     * @return The field id for field "dateField".
     */
    public final static int getDateFieldFieldId() {
        return 32717;
    }

    /**
     * Sets the value of the <b>dateField</b> field.
     * <p>
     * scalar date field
     * 
     * @param val
     *            The new <b>dateField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(final Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Date old = getDateField();
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
    }

    /**
     * Sets the value of the <b>dateField</b> field.
     * 
     * @param val
     *            The new <b>dateField</b> value.
     * @return This node.
     * @see #setDateField(Date)
     */
    @JsonIgnore
    public final ChildEntity dateField(final Date val) {
        setDateField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasDateField() must return true.
     * 
     * @return The value of the <b>dateField</b> field.
     * @see #hasDateField()
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }

    /**
     * Sets the specified time stamp in to the <b>dateField</b> field.
     * 
     * @param val
     *            The time stamp to set.
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date valAsDate = val >= 0 ? new Date(val) : null;
        final long old = getDateFieldAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
        }
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
    }

    /**
     * Gets a time stamp representing the <b>dateField</b> field.
     * 
     * @return The <b>dateField</b> as a time stamp, or -1 if not set.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    /**
     * Gets the value of the <b>dateField</b> field iff it has been set.
     * 
     * @return The value of the <b>dateField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     * Gets a time stamp representing the <b>dateField</b> field iff it has been set.
     * 
     * @return A time stamp representing the <b>dateField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasDateField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>dateField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final Date getDateField(final Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Note: gets the time stamp representing the <b>dateField</b> field iff it has been set, returns <b>defaultIfNotSet</b> if hasDateField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The time stamp representing the <b>dateField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>dateField</b>.
     */
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~(1L << 9);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & (1L << 9)) == (1L << 9);
    }

    /**
     * @return The field id for field "currencyField".
     */
    public final static int getCurrencyFieldFieldId() {
        return 32715;
    }

    /**
     * Sets the value of the <b>currencyField</b> field.
     * <p>
     * scalar currency field
     * 
     * @param val
     *            The new <b>currencyField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Currency old = getCurrencyField();
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 10);
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
    }

    /**
     * Sets the value of the <b>currencyField</b> field.
     * 
     * @param val
     *            The new <b>currencyField</b> value.
     * @return This node.
     * @see #setCurrencyField(Currency)
     */
    @JsonIgnore
    public final ChildEntity currencyField(final Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasCurrencyField() must return true.
     * 
     * @return The value of the <b>currencyField</b> field.
     * @see #hasCurrencyField()
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    /**
     * Gets the value of the <b>currencyField</b> field iff it has been set.
     * 
     * @return The value of the <b>currencyField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasCurrencyField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>currencyField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>currencyField</b>.
     */
    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~(1L << 10);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & (1L << 10)) == (1L << 10);
    }

    /**
     * @return The field id for field "xRogLongKeyField".
     */
    public final static int getXRogLongKeyFieldFieldId() {
        return 32767;
    }

    /**
     * Sets the value of the <b>xRogLongKeyField</b> field.
     * <p>
     * The Long key field for this entity.
     * 
     * @param val
     *            The new <b>xRogLongKeyField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final long old = getXRogLongKeyField();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        _usrXRogLongKeyField = val;
        _fieldBitmask[0] |= (1L << 11);
    }

    /**
     * Note: to return a non-null value, hasXRogLongKeyField() must return true.
     * 
     * @return The value of the <b>xRogLongKeyField</b> field.
     * @see #hasXRogLongKeyField()
     */
    @Override
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getXRogLongKeyField() {
        return _usrXRogLongKeyField;
    }

    /**
     * Clears the value for <b>xRogLongKeyField</b>.
     */
    @Override
    public final void clearXRogLongKeyField() {
        _usrXRogLongKeyField = 0L;
        _fieldBitmask[0] &= ~(1L << 11);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasXRogLongKeyField() {
        return (_fieldBitmask[0] & (1L << 11)) == (1L << 11);
    }

    /**
     * @return The field id for field "enumArrayField".
     */
    public final static int getEnumArrayFieldFieldId() {
        return 32736;
    }

    /**
     * Sets the value of the <b>enumArrayField</b> field.
     * <p>
     * enum array field
     * 
     * @param val
     *            The new <b>enumArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrEnumArrayField) {
            recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
            _usrEnumArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 12);
        } else {
            _fieldBitmask[0] &= ~(1L << 12);
        }
    }

    /**
     * Sets the value of the <b>enumArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>enumArrayField</b> is set to null.
     * @see #setEnumArrayField(Enumeration[])
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setEnumArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumArrayField(new Enumeration[0]);
            } else {
                Enumeration[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new Enumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>enumArrayField</b> field.
     * 
     * @param val
     *            The new <b>enumArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val) {
        if (readOnly) {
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
     * Sets the value of the <b>enumArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>enumArrayField</b> field.
     * @return This node.
     * @see #setEnumArrayField(Enumeration[])
     */
    @JsonIgnore
    public final ChildEntity enumArrayField(final Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the value of the <b>enumArrayField</b> field.
     * Copies the values from the specified list.
     * 
     * @param val
     *            The list from which to copy the array. If null or empty, then the value stored in <b>enumArrayField</b> is set to null.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(1L << 12);
            _usrEnumArrayField = null;
        } else {
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1L << 12);
        }
    }

    /**
     * @return The value of the <b>enumArrayField</b> field.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>enumArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Note: returns a new list representing any values in this array field. The list is a snapshot - i.e any changes to the list
     * will not be reflected to the underlying array field.
     * 
     * @return A list representing any values in this array field.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; ++i) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>enumArrayField</b>.
     */
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~(1L << 12);
    }

    /**
     * @return The field id for field "booleanArrayField".
     */
    public final static int getBooleanArrayFieldFieldId() {
        return 32734;
    }

    /**
     * Sets the value of the <b>booleanArrayField</b> field.
     * <p>
     * boolean array field
     * 
     * @param val
     *            The new <b>booleanArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrBooleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
            _usrBooleanArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 13);
        } else {
            _fieldBitmask[0] &= ~(1L << 13);
        }
    }

    /**
     * Sets the value of the <b>booleanArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>booleanArrayField</b> is set to null.
     * @see #setBooleanArrayField(boolean[])
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setBooleanArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            } else {
                boolean[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
                    XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new boolean[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new boolean[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Boolean)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setBooleanArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>booleanArrayField</b> field.
     * 
     * @param val
     *            The new <b>booleanArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(final boolean val) {
        if (readOnly) {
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
     * Sets the value of the <b>booleanArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>booleanArrayField</b> field.
     * @return This node.
     * @see #setBooleanArrayField(boolean[])
     */
    @JsonIgnore
    public final ChildEntity booleanArrayField(final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>booleanArrayField</b> field.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>booleanArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>booleanArrayField</b>.
     */
    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~(1L << 13);
    }

    /**
     * @return The field id for field "byteArrayField".
     */
    public final static int getByteArrayFieldFieldId() {
        return 32732;
    }

    /**
     * Sets the value of the <b>byteArrayField</b> field.
     * <p>
     * byte array field
     * 
     * @param val
     *            The new <b>byteArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrByteArrayField) {
            recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
            _usrByteArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 14);
        } else {
            _fieldBitmask[0] &= ~(1L << 14);
        }
    }

    /**
     * Sets the value of the <b>byteArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>byteArrayField</b> is set to null.
     * @see #setByteArrayField(byte[])
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setByteArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            } else {
                byte[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XByteArrayIterator) {
                    XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new byte[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new byte[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Byte)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setByteArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>byteArrayField</b> field.
     * 
     * @param val
     *            The new <b>byteArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(final byte val) {
        if (readOnly) {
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
     * Sets the value of the <b>byteArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>byteArrayField</b> field.
     * @return This node.
     * @see #setByteArrayField(byte[])
     */
    @JsonIgnore
    public final ChildEntity byteArrayField(final byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>byteArrayField</b> field.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>byteArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>byteArrayField</b>.
     */
    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~(1L << 14);
    }

    /**
     * @return The field id for field "charArrayField".
     */
    public final static int getCharArrayFieldFieldId() {
        return 32730;
    }

    /**
     * Sets the value of the <b>charArrayField</b> field.
     * <p>
     * char array field
     * 
     * @param val
     *            The new <b>charArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrCharArrayField) {
            recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
            _usrCharArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 15);
        } else {
            _fieldBitmask[0] &= ~(1L << 15);
        }
    }

    /**
     * Sets the value of the <b>charArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>charArrayField</b> is set to null.
     * @see #setCharArrayField(char[])
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCharArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            } else {
                char[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XCharArrayIterator) {
                    XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new char[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new char[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Character)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setCharArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>charArrayField</b> field.
     * 
     * @param val
     *            The new <b>charArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(final char val) {
        if (readOnly) {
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
     * Sets the value of the <b>charArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>charArrayField</b> field.
     * @return This node.
     * @see #setCharArrayField(char[])
     */
    @JsonIgnore
    public final ChildEntity charArrayField(final char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>charArrayField</b> field.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>charArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>charArrayField</b>.
     */
    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~(1L << 15);
    }

    /**
     * @return The field id for field "shortArrayField".
     */
    public final static int getShortArrayFieldFieldId() {
        return 32728;
    }

    /**
     * Sets the value of the <b>shortArrayField</b> field.
     * <p>
     * short array field
     * 
     * @param val
     *            The new <b>shortArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrShortArrayField) {
            recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
            _usrShortArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 16);
        } else {
            _fieldBitmask[0] &= ~(1L << 16);
        }
    }

    /**
     * Sets the value of the <b>shortArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>shortArrayField</b> is set to null.
     * @see #setShortArrayField(short[])
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setShortArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            } else {
                short[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XShortArrayIterator) {
                    XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new short[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new short[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Short)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setShortArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>shortArrayField</b> field.
     * 
     * @param val
     *            The new <b>shortArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(final short val) {
        if (readOnly) {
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
     * Sets the value of the <b>shortArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>shortArrayField</b> field.
     * @return This node.
     * @see #setShortArrayField(short[])
     */
    @JsonIgnore
    public final ChildEntity shortArrayField(final short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>shortArrayField</b> field.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>shortArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>shortArrayField</b>.
     */
    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~(1L << 16);
    }

    /**
     * @return The field id for field "intArrayField".
     */
    public final static int getIntArrayFieldFieldId() {
        return 32726;
    }

    /**
     * Sets the value of the <b>intArrayField</b> field.
     * <p>
     * int array field
     * 
     * @param val
     *            The new <b>intArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrIntArrayField) {
            recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
            _usrIntArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 17);
        } else {
            _fieldBitmask[0] &= ~(1L << 17);
        }
    }

    /**
     * Sets the value of the <b>intArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>intArrayField</b> is set to null.
     * @see #setIntArrayField(int[])
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setIntArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            } else {
                int[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XIntArrayIterator) {
                    XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new int[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new int[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Integer)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setIntArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>intArrayField</b> field.
     * 
     * @param val
     *            The new <b>intArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(final int val) {
        if (readOnly) {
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
     * Sets the value of the <b>intArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>intArrayField</b> field.
     * @return This node.
     * @see #setIntArrayField(int[])
     */
    @JsonIgnore
    public final ChildEntity intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>intArrayField</b> field.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>intArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>intArrayField</b>.
     */
    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~(1L << 17);
    }

    /**
     * @return The field id for field "longArrayField".
     */
    public final static int getLongArrayFieldFieldId() {
        return 32724;
    }

    /**
     * Sets the value of the <b>longArrayField</b> field.
     * <p>
     * Array of long fields
     * 
     * @param val
     *            The new <b>longArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrLongArrayField) {
            recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
            _usrLongArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 18);
        } else {
            _fieldBitmask[0] &= ~(1L << 18);
        }
    }

    /**
     * Sets the value of the <b>longArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>longArrayField</b> is set to null.
     * @see #setLongArrayField(long[])
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setLongArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            } else {
                long[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XLongArrayIterator) {
                    XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new long[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new long[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Long)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setLongArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>longArrayField</b> field.
     * 
     * @param val
     *            The new <b>longArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(final long val) {
        if (readOnly) {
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
     * Sets the value of the <b>longArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>longArrayField</b> field.
     * @return This node.
     * @see #setLongArrayField(long[])
     */
    @JsonIgnore
    public final ChildEntity longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>longArrayField</b> field.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>longArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>longArrayField</b>.
     */
    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~(1L << 18);
    }

    /**
     * @return The field id for field "floatArrayField".
     */
    public final static int getFloatArrayFieldFieldId() {
        return 32722;
    }

    /**
     * Sets the value of the <b>floatArrayField</b> field.
     * <p>
     * Array of float fields
     * 
     * @param val
     *            The new <b>floatArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrFloatArrayField) {
            recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
            _usrFloatArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 19);
        } else {
            _fieldBitmask[0] &= ~(1L << 19);
        }
    }

    /**
     * Sets the value of the <b>floatArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>floatArrayField</b> is set to null.
     * @see #setFloatArrayField(float[])
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setFloatArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            } else {
                float[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
                    XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new float[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new float[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Float)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setFloatArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>floatArrayField</b> field.
     * 
     * @param val
     *            The new <b>floatArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(final float val) {
        if (readOnly) {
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
     * Sets the value of the <b>floatArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>floatArrayField</b> field.
     * @return This node.
     * @see #setFloatArrayField(float[])
     */
    @JsonIgnore
    public final ChildEntity floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>floatArrayField</b> field.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>floatArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>floatArrayField</b>.
     */
    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~(1L << 19);
    }

    /**
     * @return The field id for field "doubleArrayField".
     */
    public final static int getDoubleArrayFieldFieldId() {
        return 32720;
    }

    /**
     * Sets the value of the <b>doubleArrayField</b> field.
     * <p>
     * Array of double fields
     * 
     * @param val
     *            The new <b>doubleArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrDoubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
            _usrDoubleArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 20);
        } else {
            _fieldBitmask[0] &= ~(1L << 20);
        }
    }

    /**
     * Sets the value of the <b>doubleArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>doubleArrayField</b> is set to null.
     * @see #setDoubleArrayField(double[])
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDoubleArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            } else {
                double[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
                    XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new double[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new double[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (Double)val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setDoubleArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>doubleArrayField</b> field.
     * 
     * @param val
     *            The new <b>doubleArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(final double val) {
        if (readOnly) {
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
     * Sets the value of the <b>doubleArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>doubleArrayField</b> field.
     * @return This node.
     * @see #setDoubleArrayField(double[])
     */
    @JsonIgnore
    public final ChildEntity doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>doubleArrayField</b> field.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>doubleArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>doubleArrayField</b>.
     */
    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~(1L << 20);
    }

    /**
     * @return The field id for field "stringField".
     */
    public final static int getStringFieldFieldId() {
        return 32719;
    }

    /**
     * Sets the value of the <b>stringField</b> field.
     * <p>
     * scalar string field
     * 
     * @param val
     *            The new <b>stringField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String old = getStringField();
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 21);
        } else {
            _fieldBitmask[0] &= ~(1L << 21);
        }
    }

    /**
     * Sets the value of the <b>stringField</b> field.
     * 
     * @param val
     *            The new <b>stringField</b> value.
     * @return This node.
     * @see #setStringField(String)
     */
    @JsonIgnore
    public final ChildEntity stringField(final String val) {
        setStringField(val);
        return this;
    }

    /**
     * Sets the value of the <b>stringField</b> field.
     * 
     * @param val
     *            The new <b>stringField</b> value.
     * @return This node.
     * @see #setStringFieldFrom(XString)
     */
    @JsonIgnore
    public final ChildEntity stringField(final XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Note: to return a non-null value, hasStringField() must return true.
     * 
     * @return The value of the <b>stringField</b> field.
     * @see #hasStringField()
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    /**
     * Sets the value of the <b>stringField</b> field iff the specified value is a non null immutable string. 
     * If the specified value is mutable, an IllegalArgumentException is thrown, if the value is null or not set then null is set.
     * 
     * @param val
     *            string object.
     * @throws java.lang.IllegalArgumentException
     *             Thrown if the value provided is mutable.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(final XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else if (val.isImmutable()) {
            setStringField(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /**
     * Sets the value of the <b>stringField</b> field to the string form of the specified value.
     * 
     * @param val
     *            The value to set it to.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        setStringField(String.valueOf(val));
    }

    /**
     * Returns the string value as a XStringMutable or super sub type.
     * 
     * @param factory
     *            The string factory used to create the result.
     * @param <T>
     *            The string factory type.
     * @return The value of the <b>stringField</b> field, or null if not set or set to null.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Convenience method to translate value from <b>val</b> into <b>stringField</b>.
     * This method will cause the field to be cleared (i.e isNull()==true) if <b>val</b> isNull() == true.
     * 
     * @param val
     *            string object.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Convenience method to translate value from <b>val</b> into <b>stringField</b>.
     * This method will cause the field to be cleared (i.e isNull()==true) if <b>stringField</b> isNull() == true.
     * 
     * @param val
     *            The value to translate into.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        val.setValue(getStringField());
    }

    /**
     * Creates an XString holding the value of this string field.
     * 
     * @return An XString holding the value of the <b>stringField</b> field.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    /**
     * Gets the value of the <b>stringField</b> field iff it has been set.
     * 
     * @return The value of the <b>stringField</b> field iff it has been set.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * Returns the string value as a XStringMutable or super sub type iff it has been set.
     * 
     * @param factory
     *            The string factory used to create the result.
     * @param <T>
     *            The string factory type.
     * @return The value of the <b>stringField</b> field, or null if set to null.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * Convenience method to translate value from <b>stringField</b> field iff it has been set.
     * 
     * @param val
     *            string object of the same type as this string.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(final XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * Creates an XString holding the value of this string field iff it has been set.
     * 
     * @return An XString holding the value of the <b>stringField</b> field.
     * @throws com.prilavia.rog.ERogFieldNotSetException
     *             Thrown if the field has not had a value set.
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasStringField() returns false.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return The value of the <b>stringField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasStringField() returns false. Returns the string value as a XStringMutable or 
     * super sub type since the value here may not be contained in this field.
     * 
     * @param factory
     *            The string factory used to create the result.
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @param <T>
     *            string factory type.
     * @return The value of the <b>stringField</b> field iff it has been set, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /**
     * Convenience method to translate value from <b>stringField</b> into <b>val</b> iff it has been set, otherwise translate <b>defaultIfNotSet</b> into <b>val</b>.
     * This method will cause <b>val</b> to be cleared (i.e isNull()==true) if <b>stringField</b> isNull() == true.
     * 
     * @param val
     *            string object of the same type as this string.
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Note: returns <b>defaultIfNotSet</b> if hasStringField() returns false, otherwise an XString holding the value of this string field.
     * 
     * @param defaultIfNotSet
     *            The value to return if no value has been set.
     * @return An XString holding the value if hasStringField() returns true, <b>defaultIfNotSet</b> otherwise.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the value for <b>stringField</b>.
     */
    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~(1L << 21);
    }

    /**
     * @return true if a value has been set, false otherwise.
     */
    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & (1L << 21)) == (1L << 21);
    }

    /**
     * @return The field id for field "stringArrayField".
     */
    public final static int getStringArrayFieldFieldId() {
        return 32718;
    }

    /**
     * Sets the value of the <b>stringArrayField</b> field.
     * <p>
     * string array field
     * 
     * @param val
     *            The new <b>stringArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrStringArrayField) {
            recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
            _usrStringArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 22);
        } else {
            _fieldBitmask[0] &= ~(1L << 22);
        }
    }

    /**
     * Sets the value of the <b>stringArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>stringArrayField</b> is set to null.
     * @see #setStringArrayField(String[])
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setStringArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            } else {
                String[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XStringArrayIterator) {
                    XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new String[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new String[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setStringArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>stringArrayField</b> field.
     * 
     * @param val
     *            The new <b>stringArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(final String val) {
        if (readOnly) {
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
     * Sets the value of the <b>stringArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>stringArrayField</b> field.
     * @return This node.
     * @see #setStringArrayField(String[])
     */
    @JsonIgnore
    public final ChildEntity stringArrayField(final String[] val) {
        setStringArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>stringArrayField</b> field.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>stringArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>stringArrayField</b>.
     */
    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~(1L << 22);
    }

    /**
     * @return The field id for field "dateArrayField".
     */
    public final static int getDateArrayFieldFieldId() {
        return 32716;
    }

    /**
     * Sets the value of the <b>dateArrayField</b> field.
     * <p>
     * date array field
     * 
     * @param val
     *            The new <b>dateArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrDateArrayField) {
            recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
            _usrDateArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 23);
        } else {
            _fieldBitmask[0] &= ~(1L << 23);
        }
    }

    /**
     * Sets the value of the <b>dateArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>dateArrayField</b> is set to null.
     * @see #setDateArrayField(Date[])
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDateArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            } else {
                Date[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XDateArrayIterator) {
                    XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new Date[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Date[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setDateArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>dateArrayField</b> field.
     * 
     * @param val
     *            The new <b>dateArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(final Date val) {
        if (readOnly) {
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
     * Sets the value of the <b>dateArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>dateArrayField</b> field.
     * @return This node.
     * @see #setDateArrayField(Date[])
     */
    @JsonIgnore
    public final ChildEntity dateArrayField(final Date[] val) {
        setDateArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>dateArrayField</b> field.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>dateArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>dateArrayField</b>.
     */
    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~(1L << 23);
    }

    /**
     * @return The field id for field "currencyArrayField".
     */
    public final static int getCurrencyArrayFieldFieldId() {
        return 32714;
    }

    /**
     * Sets the value of the <b>currencyArrayField</b> field.
     * <p>
     * currency array field
     * 
     * @param val
     *            The new <b>currencyArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrCurrencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
            _usrCurrencyArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= (1L << 24);
        } else {
            _fieldBitmask[0] &= ~(1L << 24);
        }
    }

    /**
     * Sets the value of the <b>currencyArrayField</b> field.
     * Copies the values from the specified iterator. The iterator is left pointing to the first object.
     * 
     * @param val
     *            The iterator to set from, if null then the value stored in <b>currencyArrayField</b> is set to null.
     * @see #setCurrencyArrayField(Currency[])
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCurrencyArrayField(null);
        } else {
            // in case consumer is not pointing to first.
            val.toFirst();
            if (!val.hasNext()) {
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            } else {
                Currency[] vArray;
                // optimal implementation when copying from another array iterator.
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new Currency[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                }
                // default implementation for any other type of iterator.
                else {
                    // calc len.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Currency[len];
                    // reset
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // in case consumer is not pointing to first.
                    val.toFirst();
                }
                setCurrencyArrayField(vArray);
            }
        }
    }

    /**
     * Appends the specified value to the <b>currencyArrayField</b> field.
     * 
     * @param val
     *            The new <b>currencyArrayField</b> value.
     * @throws java.lang.IllegalStateException
     *             thrown if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(final Currency val) {
        if (readOnly) {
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
     * Sets the value of the <b>currencyArrayField</b> field.
     * 
     * @param val
     *            The new value for the <b>currencyArrayField</b> field.
     * @return This node.
     * @see #setCurrencyArrayField(Currency[])
     */
    @JsonIgnore
    public final ChildEntity currencyArrayField(final Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     * @return The value of the <b>currencyArrayField</b> field.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    /**
     * A convenience method that returns an empty, immutable empty array if the underlying array is null. This avoids the need
     * to have to check for not_set/null.
     * 
     * @return The value of the <b>currencyArrayField</b> field iff it has been set, otherwise an empty immutable array.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * @return iterator over this field, will not return null, it will return an empty instance
     *         if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears the value for <b>currencyArrayField</b>.
     */
    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~(1L << 24);
    }

    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // we don't need the serialized form anymore
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            // we don't need the serialized form anymore
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            // we don't need the serialized form anymore
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ChildEntity deserializeFromByteArray(final byte[] serializedContent) {
        try {
            String val = com.google.protobuf.ByteString.copyFrom(serializedContent).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntity deserializeFromByteBuffer(final ByteBuffer serializedContent) {
        serializedContent.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(serializedContent, serializedContent.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            serializedContent.reset();
        }
    }

    @Override
    public final ChildEntity deserializeFromPacket(final PktPacket packet) {
        try {
            java.lang.String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        _xRogType = getType();
        // lets build the json serialization.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // serialization interface implementation methods
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntity deserialize(final PktPacket serializedContent) {
        return deserializeFromPacket(serializedContent);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id == _fidEnumField) {
            _usrEnumField = (Enumeration)val;
            processed = true;
        }
        if (!processed && id == _fidBooleanField) {
            _usrBooleanField = (Boolean)val;
            processed = true;
        }
        if (!processed && id == _fidByteField) {
            _usrByteField = (Byte)val;
            processed = true;
        }
        if (!processed && id == _fidCharField) {
            _usrCharField = (Character)val;
            processed = true;
        }
        if (!processed && id == _fidShortField) {
            _usrShortField = (Short)val;
            processed = true;
        }
        if (!processed && id == _fidIntField) {
            _usrIntField = (Integer)val;
            processed = true;
        }
        if (!processed && id == _fidLongField) {
            _usrLongField = (Long)val;
            processed = true;
        }
        if (!processed && id == _fidFloatField) {
            _usrFloatField = (Float)val;
            processed = true;
        }
        if (!processed && id == _fidDoubleField) {
            _usrDoubleField = (Double)val;
            processed = true;
        }
        if (!processed && id == _fidDateField) {
            _usrDateField = (Date)val;
            processed = true;
        }
        if (!processed && id == _fidCurrencyField) {
            _usrCurrencyField = (Currency)val;
            processed = true;
        }
        if (!processed && id == _fidXRogLongKeyField) {
            _usrXRogLongKeyField = (Long)val;
            processed = true;
        }
        if (!processed && id == _fidEnumArrayField) {
            _usrEnumArrayField = (Enumeration[])val;
            processed = true;
        }
        if (!processed && id == _fidBooleanArrayField) {
            _usrBooleanArrayField = (boolean[])val;
            processed = true;
        }
        if (!processed && id == _fidByteArrayField) {
            _usrByteArrayField = (byte[])val;
            processed = true;
        }
        if (!processed && id == _fidCharArrayField) {
            _usrCharArrayField = (char[])val;
            processed = true;
        }
        if (!processed && id == _fidShortArrayField) {
            _usrShortArrayField = (short[])val;
            processed = true;
        }
        if (!processed && id == _fidIntArrayField) {
            _usrIntArrayField = (int[])val;
            processed = true;
        }
        if (!processed && id == _fidLongArrayField) {
            _usrLongArrayField = (long[])val;
            processed = true;
        }
        if (!processed && id == _fidFloatArrayField) {
            _usrFloatArrayField = (float[])val;
            processed = true;
        }
        if (!processed && id == _fidDoubleArrayField) {
            _usrDoubleArrayField = (double[])val;
            processed = true;
        }
        if (!processed && id == _fidStringField) {
            _usrStringField = (String)val;
            processed = true;
        }
        if (!processed && id == _fidStringArrayField) {
            _usrStringArrayField = (String[])val;
            processed = true;
        }
        if (!processed && id == _fidDateArrayField) {
            _usrDateArrayField = (Date[])val;
            processed = true;
        }
        if (!processed && id == _fidCurrencyArrayField) {
            _usrCurrencyArrayField = (Currency[])val;
            processed = true;
        }
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    /**
     * Generates a json serialization form of this object. Note that produced json text includes necessary escape sequences.
     * 
     * @param includeMetadata
     *            It true metadata will be included in the serialized form.
     * @param metadataObjectName
     *            the objext name to use for the metadata section (can be null, defaults to metadata). This is ignored if
     *            includeMetadata is false.
     * @param payloadObjectName
     *            the objext name to use for the payload section (can be null, defaults to data). This is ignored if
     *            includeMetadata is false.
     * @return The serialization json form.
     */
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = Boolean.valueOf(com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                                                                                    // don't fail if there are no json properties.
                                                                                    .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                                                                                    // pretty indented output
                                                                                    .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Set date format for outputting to JSON
        final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // this is for JVM independent output.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                if (indent) {
                    sb.append("\n");
                } else {
                    sb.append(" ");
                }
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                if (indent) {
                    sb.append("\n");
                } else {
                    sb.append(" ");
                }
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Generates a json serialization form of this object.
     * 
     * @return The serialization json form.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // scalar fields
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());

        // lets visit long key field
        visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());

        // array and string fields
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
    }

    /**
     * Gets the list of RogField's for this object type.
     * 
     * @return the list of RogField's for this object type.
     */
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    // standard toString()

    /**
     * @return a string representation of this node for debugging purposes
     *         only.
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // this is for JVM independent output.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        if (hasXRogLongKeyField())
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
