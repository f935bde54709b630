package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", admVersion = "Unknown Version", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder(value = {"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField",
        "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField",
        "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey",
        "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField",
        "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField",
        "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField",
        "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField",
        "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})

public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
    public final static Child1[] EMPTY_ARRAY = new Child1[0];

    // Node Fid.
    private long fid;

    // Field Ids
    private final static int _fidEnumField = 4;
    private final static int _fidIntEnumField = 5;
    private final static int _fidCharEnumField = 6;
    private final static int _fidStringEnumField = 7;
    private final static int _fidBooleanField = 8;
    private final static int _fidByteField = 9;
    private final static int _fidCharField = 10;
    private final static int _fidShortField = 11;
    private final static int _fidIntField = 12;
    private final static int _fidLongField = 13;
    private final static int _fidFloatField = 14;
    private final static int _fidDoubleField = 15;
    private final static int _fidDateField = 16;
    private final static int _fidCurrencyField = 17;
    private final static int _fidXRogLongKey = 18;
    private final static int _fidXRogShortKey = 19;
    private final static int _fidXRogDoubleKey = 20;
    private final static int _fidXRogFloatKey = 21;
    private final static int _fidXRogIntKey = 22;
    private final static int _fidXRogByteKey = 23;
    private final static int _fidXRogCharKey = 24;
    private final static int _fidEnumArrayField = 25;
    private final static int _fidIntEnumArrayField = 26;
    private final static int _fidCharEnumArrayField = 27;
    private final static int _fidStringEnumArrayField = 28;
    private final static int _fidBooleanArrayField = 29;
    private final static int _fidByteArrayField = 30;
    private final static int _fidCharArrayField = 31;
    private final static int _fidShortArrayField = 32;
    private final static int _fidIntArrayField = 33;
    private final static int _fidLongArrayField = 34;
    private final static int _fidFloatArrayField = 35;
    private final static int _fidDoubleArrayField = 36;
    private final static int _fidStringField = 37;
    private final static int _fidStringArrayField = 38;
    private final static int _fidPooledStringField = 39;
    private final static int _fidDateArrayField = 40;
    private final static int _fidCurrencyArrayField = 41;
    private final static int _fidChildField = 42;
    private final static int _fidChildArrayField = 43;
    private final static int _fidLongMapField = 44;
    private final static int _fidChildQueueField = 45;
    private final static int _fidXRogStrKey = 46;

    // Indexes
    private final static RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(
        _fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        @Override
        public final Enumeration getValue(Child1 node) {
            return node.getEnumField();
        }
    };
    private final static RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(
        _fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, IntEnumeration value) {
            if (value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }
        @Override
        public final IntEnumeration getValue(Child1 node) {
            return node.getIntEnumField();
        }
    };
    private final static RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(
        _fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }
        @Override
        public final CharEnumeration getValue(Child1 node) {
            return node.getCharEnumField();
        }
    };
    private final static RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(
        _fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }
        @Override
        public final StringEnumeration getValue(Child1 node) {
            return node.getStringEnumField();
        }
    };
    private final static RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(
        _fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        @Override
        public final Boolean getValue(Child1 node) {
            return node.getBooleanField();
        }
    };
    private final static RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(
        _fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        @Override
        public final Byte getValue(Child1 node) {
            return node.getByteField();
        }
    };
    private final static RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(
        _fidCharField, "charField", Child1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        @Override
        public final Character getValue(Child1 node) {
            return node.getCharField();
        }
    };
    private final static RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(
        _fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        @Override
        public final Short getValue(Child1 node) {
            return node.getShortField();
        }
    };
    private final static RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(
        _fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        @Override
        public final Integer getValue(Child1 node) {
            return node.getIntField();
        }
    };
    private final static RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(
        _fidLongField, "longField", Child1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        @Override
        public final Long getValue(Child1 node) {
            return node.getLongField();
        }
    };
    private final static RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(
        _fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        @Override
        public final Float getValue(Child1 node) {
            return node.getFloatField();
        }
    };
    private final static RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(
        _fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        @Override
        public final Double getValue(Child1 node) {
            return node.getDoubleField();
        }
    };
    private final static RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(
        _fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        @Override
        public final Date getValue(Child1 node) {
            return node.getDateField();
        }
    };
    private final static RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(
        _fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        @Override
        public final Currency getValue(Child1 node) {
            return node.getCurrencyField();
        }
    };
    private final static RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(
        _fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Long value) {
            if (value == null) {
                node.clearXRogLongKey();
            } else {
                node.setXRogLongKey(value);
            }
        }
        @Override
        public final Long getValue(Child1 node) {
            return node.getXRogLongKey();
        }
    };
    private final static RogField<Child1, Short> _idxXRogShortKey = new RogField<Child1, Short>(
        _fidXRogShortKey, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Short value) {
            if (value == null) {
                node.clearXRogShortKey();
            } else {
                node.setXRogShortKey(value);
            }
        }
        @Override
        public final Short getValue(Child1 node) {
            return node.getXRogShortKey();
        }
    };
    private final static RogField<Child1, Double> _idxXRogDoubleKey = new RogField<Child1, Double>(
        _fidXRogDoubleKey, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Double value) {
            if (value == null) {
                node.clearXRogDoubleKey();
            } else {
                node.setXRogDoubleKey(value);
            }
        }
        @Override
        public final Double getValue(Child1 node) {
            return node.getXRogDoubleKey();
        }
    };
    private final static RogField<Child1, Float> _idxXRogFloatKey = new RogField<Child1, Float>(
        _fidXRogFloatKey, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Float value) {
            if (value == null) {
                node.clearXRogFloatKey();
            } else {
                node.setXRogFloatKey(value);
            }
        }
        @Override
        public final Float getValue(Child1 node) {
            return node.getXRogFloatKey();
        }
    };
    private final static RogField<Child1, Integer> _idxXRogIntKey = new RogField<Child1, Integer>(
        _fidXRogIntKey, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Integer value) {
            if (value == null) {
                node.clearXRogIntKey();
            } else {
                node.setXRogIntKey(value);
            }
        }
        @Override
        public final Integer getValue(Child1 node) {
            return node.getXRogIntKey();
        }
    };
    private final static RogField<Child1, Byte> _idxXRogByteKey = new RogField<Child1, Byte>(
        _fidXRogByteKey, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Byte value) {
            if (value == null) {
                node.clearXRogByteKey();
            } else {
                node.setXRogByteKey(value);
            }
        }
        @Override
        public final Byte getValue(Child1 node) {
            return node.getXRogByteKey();
        }
    };
    private final static RogField<Child1, Character> _idxXRogCharKey = new RogField<Child1, Character>(
        _fidXRogCharKey, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Character value) {
            if (value == null) {
                node.clearXRogCharKey();
            } else {
                node.setXRogCharKey(value);
            }
        }
        @Override
        public final Character getValue(Child1 node) {
            return node.getXRogCharKey();
        }
    };
    private final static RogField<Child1, String> _idxStringField = new RogField<Child1, String>(
        _fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        @Override
        public final String getValue(Child1 node) {
            return node.getStringField();
        }
    };
    private final static RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(
        _fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        @Override
        public final String getValue(Child1 node) {
            return node.getPooledStringField();
        }
    };
    private final static RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(
        _fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Child2 value) {
            if (value == null) {
                node.clearChildField();
            } else {
                node.setChildField(value);
            }
        }
        @Override
        public final Child2 getValue(Child1 node) {
            return node.getChildField();
        }
    };
    private final static RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(
        _fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, String value) {
            if (value == null) {
                node.clearXRogStrKey();
            } else {
                node.setXRogStrKey(value);
            }
        }
        @Override
        public final String getValue(Child1 node) {
            return node.getXRogStrKey();
        }
    };

    /**
     * INTERNAL: Creates a new isntance using default constructor.
     */
    Child1() throws Exception {
        this(null, null);
    }
    
    /**
     * INTERNAL: Creates a new Child1 with the specified uuid and value.
     */
    Child1(UUID id, String json) throws Exception {
        super((short)-1, (short)-1, (short)2, id, true);
        if (json != null) {
            deserializeFromJson(json);
        }
    }

    /**
     * Factory method for creating instances of this type.
     */ 
    public static Child1 create() {
        return Factory.createChild1();
    }

    /**
     * Factory method for creating instances of this type.
     */ 
    public static Child1 create(UUID id) {
        return Factory.createChild1(id);
    }

	public static Child1 createFromRawJson(String json) {
		return Factory.createChild1FromRawJson(json);
	}

    /**
     * Factory method for creating instances of this type.
     */
    public static Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }

    /**
     * Factory method for the creation of instances of this type
     * from the specified serialized form.
     *
     * @param serializedJson The serialized form.
     */
    public static Child1 createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    /**
     * Factory method for the creation of instances of this type
     * from the specified serialized form.
     *
     * @param serializedJson The serialized form.
     */
    public static Child1 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    /**
     * Factory method for the creation of instances of this type
     * from the specified serialized form.
     *
     * @param serializedJson The serialized form.
     */
    public static Child1 createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#clearContent()
     */
    public final void clearContent() {
            clearEnumField();
            clearIntEnumField();
            clearCharEnumField();
            clearStringEnumField();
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
            clearXRogLongKey();
            clearXRogShortKey();
            clearXRogDoubleKey();
            clearXRogFloatKey();
            clearXRogIntKey();
            clearXRogByteKey();
            clearXRogCharKey();
            clearEnumArrayField();
            clearIntEnumArrayField();
            clearCharEnumArrayField();
            clearStringEnumArrayField();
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
            clearPooledStringField();
            clearDateArrayField();
            clearCurrencyArrayField();
            if (getChildField() != null) {
                getChildField().clearContent();
            }
            clearChildField();
            if (getChildArrayField() != null) {
                for (Child2 v : getChildArrayField()) {
                    if (v != null) v.clearContent();
                }    
            }
            clearChildArrayField();
            clearXRogStrKey();
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final Child1 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        com.prilavia.lang.XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // ***********************************************************************
    //
    // C H I L D  M A N A G E M E N T
    //
    // ***********************************************************************

    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        if (!processed) {
            if (node instanceof ChildEntityLongMap) {
                setChild(_fidLongMapField, (ChildEntityLongMap)node);
                processed = true;
            }
        }
        if (!processed) {
            if (node instanceof ChildEntityQueue) {
                setChild(_fidChildQueueField, (ChildEntityQueue)node);
                processed = true;
            }
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }
    
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed) {
            if (node instanceof ChildEntityLongMap) {
                setChild(_fidLongMapField, (ChildEntityLongMap)null);
                processed = true;
            }
        }
        if (!processed) {
            if (node instanceof ChildEntityQueue) {
                setChild(_fidChildQueueField, (ChildEntityQueue)null);
                processed = true;
            }
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }
    
    @Override
    public final long getFid() {
        return fid;
    }

    @Override
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }

    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKey();
    }

    private int vpos;

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }
    
    @Override
    public final int getVpos() {
        return vpos;
    }
    
    // ***********************************************************************
    //
    // EnumField
    //
    // ***********************************************************************

    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            _usrEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L ;
        }
    }

    @JsonIgnore
    public final Child1 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~1L;
    }

    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    // ***********************************************************************
    //
    // IntEnumField
    //
    // ***********************************************************************

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        IntEnumeration old = getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            _usrIntEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L ;
        }
    }

    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _usrIntEnumField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~2L;
    }

    @Override
    public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    // ***********************************************************************
    //
    // CharEnumField
    //
    // ***********************************************************************

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        CharEnumeration old = getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            _usrCharEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L ;
        }
    }

    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~4L;
    }

    @Override
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    // ***********************************************************************
    //
    // StringEnumField
    //
    // ***********************************************************************

    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        StringEnumeration old = getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            _usrStringEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L ;
        }
    }

    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _usrStringEnumField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField() {
        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~8L;
    }

    @Override
    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    // ***********************************************************************
    //
    // BooleanField
    //
    // ***********************************************************************

    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        _usrBooleanField = val;
        _fieldBitmask[0] |= 16L;
    }

    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~16L;
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    // ***********************************************************************
    //
    // ByteField
    //
    // ***********************************************************************

    public static final int getByteFieldFieldId() {
        return 32727;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        _usrByteField = val;
        _fieldBitmask[0] |= 32L;
    }

    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~32L;
    }

    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    // ***********************************************************************
    //
    // CharField
    //
    // ***********************************************************************

    public static final int getCharFieldFieldId() {
        return 32725;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        _usrCharField = val;
        _fieldBitmask[0] |= 64L;
    }

    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharField() {
        _usrCharField = '\u0000';
        _fieldBitmask[0] &= ~64L;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    // ***********************************************************************
    //
    // ShortField
    //
    // ***********************************************************************

    public static final int getShortFieldFieldId() {
        return 32723;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        _usrShortField = val;
        _fieldBitmask[0] |= 128L;
    }

    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~128L;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    // ***********************************************************************
    //
    // IntField
    //
    // ***********************************************************************

    public static final int getIntFieldFieldId() {
        return 32721;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        _usrIntField = val;
        _fieldBitmask[0] |= 256L;
    }

    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~256L;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    // ***********************************************************************
    //
    // LongField
    //
    // ***********************************************************************

    public static final int getLongFieldFieldId() {
        return 32719;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        _usrLongField = val;
        _fieldBitmask[0] |= 512L;
    }

    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        _usrLongField = 0;
        _fieldBitmask[0] &= ~512L;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    // ***********************************************************************
    //
    // FloatField
    //
    // ***********************************************************************

    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        _usrFloatField = val;
        _fieldBitmask[0] |= 1024L;
    }

    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        _usrFloatField = 0.0f;
        _fieldBitmask[0] &= ~1024L;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    // ***********************************************************************
    //
    // DoubleField
    //
    // ***********************************************************************

    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        _usrDoubleField = val;
        _fieldBitmask[0] |= 2048L;
    }

    @JsonIgnore
    public final Child1 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0.0d;
        _fieldBitmask[0] &= ~2048L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    // ***********************************************************************
    //
    // DateField
    //
    // ***********************************************************************

    public static final int getDateFieldFieldId() {
        return 32710;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        Date old = getDateField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        _usrDateField = val;

        if (val != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L ;
        }
    }

    @JsonIgnore
    public final Child1 dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }

    @Override
    public final void setDateFieldAsTimestamp(long millisecondsFromEpoch) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        Date valAsDate = millisecondsFromEpoch >= 0 ? new Date(millisecondsFromEpoch) : null;
        long old = getDateFieldAsTimestamp();
        if (millisecondsFromEpoch != old) {
            recordFieldUpdate(_idxDateField, (old >= 0 ? new Date(old) : null), valAsDate);
        }
        _usrDateField = valAsDate;

        if (valAsDate != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~4096L;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 4096L) == 4096L;
    }

    // ***********************************************************************
    //
    // CurrencyField
    //
    // ***********************************************************************

    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        Currency old = getCurrencyField();
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        _usrCurrencyField = val;

        if (val != null) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L ;
        }
    }

    @JsonIgnore
    public final Child1 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~8192L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 8192L) == 8192L;
    }

    // ***********************************************************************
    //
    // XRogLongKeyField
    //
    // ***********************************************************************

    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        long old = getXRogLongKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKey, old, val);
        }
        _usrXRogLongKey = val;
        _fieldBitmask[0] |= 16384L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final long getXRogLongKey() {
        return _usrXRogLongKey;
    }

    @Override
    public final void clearXRogLongKey() {
        _usrXRogLongKey = 0;
        _fieldBitmask[0] &= ~16384L;
    }

    @Override
    public final boolean hasXRogLongKey() {
        return (_fieldBitmask[0] & 16384L) == 16384L;
    }

    // ***********************************************************************
    //
    // XRogShortKeyField
    //
    // ***********************************************************************

    public static final int getXRogShortKeyFieldId() {
        return 32766;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        short old = getXRogShortKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogShortKey, old, val);
        }
        _usrXRogShortKey = val;
        _fieldBitmask[0] |= 32768L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogShortKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final short getXRogShortKey() {
        return _usrXRogShortKey;
    }

    @Override
    public final void clearXRogShortKey() {
        _usrXRogShortKey = 0;
        _fieldBitmask[0] &= ~32768L;
    }

    @Override
    public final boolean hasXRogShortKey() {
        return (_fieldBitmask[0] & 32768L) == 32768L;
    }

    // ***********************************************************************
    //
    // XRogDoubleKeyField
    //
    // ***********************************************************************

    public static final int getXRogDoubleKeyFieldId() {
        return 32765;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        double old = getXRogDoubleKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogDoubleKey, old, val);
        }
        _usrXRogDoubleKey = val;
        _fieldBitmask[0] |= 65536L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogDoubleKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final double getXRogDoubleKey() {
        return _usrXRogDoubleKey;
    }

    @Override
    public final void clearXRogDoubleKey() {
        _usrXRogDoubleKey = 0;
        _fieldBitmask[0] &= ~65536L;
    }

    @Override
    public final boolean hasXRogDoubleKey() {
        return (_fieldBitmask[0] & 65536L) == 65536L;
    }

    // ***********************************************************************
    //
    // XRogFloatKeyField
    //
    // ***********************************************************************

    public static final int getXRogFloatKeyFieldId() {
        return 32764;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        float old = getXRogFloatKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogFloatKey, old, val);
        }
        _usrXRogFloatKey = val;
        _fieldBitmask[0] |= 131072L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogFloatKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final float getXRogFloatKey() {
        return _usrXRogFloatKey;
    }

    @Override
    public final void clearXRogFloatKey() {
        _usrXRogFloatKey = 0;
        _fieldBitmask[0] &= ~131072L;
    }

    @Override
    public final boolean hasXRogFloatKey() {
        return (_fieldBitmask[0] & 131072L) == 131072L;
    }

    // ***********************************************************************
    //
    // XRogIntKeyField
    //
    // ***********************************************************************

    public static final int getXRogIntKeyFieldId() {
        return 32763;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        int old = getXRogIntKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogIntKey, old, val);
        }
        _usrXRogIntKey = val;
        _fieldBitmask[0] |= 262144L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogIntKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final int getXRogIntKey() {
        return _usrXRogIntKey;
    }

    @Override
    public final void clearXRogIntKey() {
        _usrXRogIntKey = 0;
        _fieldBitmask[0] &= ~262144L;
    }

    @Override
    public final boolean hasXRogIntKey() {
        return (_fieldBitmask[0] & 262144L) == 262144L;
    }

    // ***********************************************************************
    //
    // XRogByteKeyField
    //
    // ***********************************************************************

    public static final int getXRogByteKeyFieldId() {
        return 32762;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        byte old = getXRogByteKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogByteKey, old, val);
        }
        _usrXRogByteKey = val;
        _fieldBitmask[0] |= 524288L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogByteKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final byte getXRogByteKey() {
        return _usrXRogByteKey;
    }

    @Override
    public final void clearXRogByteKey() {
        _usrXRogByteKey = 0;
        _fieldBitmask[0] &= ~524288L;
    }

    @Override
    public final boolean hasXRogByteKey() {
        return (_fieldBitmask[0] & 524288L) == 524288L;
    }

    // ***********************************************************************
    //
    // XRogCharKeyField
    //
    // ***********************************************************************

    public static final int getXRogCharKeyFieldId() {
        return 32761;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        char old = getXRogCharKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogCharKey, old, val);
        }
        _usrXRogCharKey = val;
        _fieldBitmask[0] |= 1048576L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogCharKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final char getXRogCharKey() {
        return _usrXRogCharKey;
    }

    @Override
    public final void clearXRogCharKey() {
        _usrXRogCharKey = '\u0000';
        _fieldBitmask[0] &= ~1048576L;
    }

    @Override
    public final boolean hasXRogCharKey() {
        return (_fieldBitmask[0] & 1048576L) == 1048576L;
    }

    // ***********************************************************************
    //
    // EnumArrayField
    //
    // ***********************************************************************

    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrEnumArrayField) {
            recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
            _usrEnumArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 2097152L;
        } else {
            _fieldBitmask[0] &= ~2097152L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XArrayIterator<Enumeration> a= (com.prilavia.lang.XArrayIterator<Enumeration>)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new Enumeration[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~2097152L;
            _usrEnumArrayField = null;
        } else {
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 2097152L;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField != null ? _usrEnumArrayField : Enumeration.EMPTY_ARRAY;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        return getEnumArrayField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for(int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~2097152L;
    }

    // ***********************************************************************
    //
    // IntEnumArrayField
    //
    // ***********************************************************************

    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrIntEnumArrayField) {
            recordFieldUpdate(_fidIntEnumArrayField, _usrIntEnumArrayField);
            _usrIntEnumArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 4194304L;
        } else {
            _fieldBitmask[0] &= ~4194304L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        IntEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XArrayIterator<IntEnumeration> a= (com.prilavia.lang.XArrayIterator<IntEnumeration>)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new IntEnumeration[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setIntEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~4194304L;
            _usrIntEnumArrayField = null;
        } else {
            _usrIntEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrIntEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 4194304L;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return _usrIntEnumArrayField != null ? _usrIntEnumArrayField : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        return getIntEnumArrayField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for(int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~4194304L;
    }

    // ***********************************************************************
    //
    // CharEnumArrayField
    //
    // ***********************************************************************

    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrCharEnumArrayField) {
            recordFieldUpdate(_fidCharEnumArrayField, _usrCharEnumArrayField);
            _usrCharEnumArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 8388608L;
        } else {
            _fieldBitmask[0] &= ~8388608L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XArrayIterator<CharEnumeration> a= (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new CharEnumeration[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setCharEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~8388608L;
            _usrCharEnumArrayField = null;
        } else {
            _usrCharEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrCharEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 8388608L;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField != null ? _usrCharEnumArrayField : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        return getCharEnumArrayField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~8388608L;
    }

    // ***********************************************************************
    //
    // StringEnumArrayField
    //
    // ***********************************************************************

    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrStringEnumArrayField) {
            recordFieldUpdate(_fidStringEnumArrayField, _usrStringEnumArrayField);
            _usrStringEnumArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 16777216L;
        } else {
            _fieldBitmask[0] &= ~16777216L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XArrayIterator<StringEnumeration> a= (com.prilavia.lang.XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new StringEnumeration[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setStringEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~16777216L;
            _usrStringEnumArrayField = null;
        } else {
            _usrStringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrStringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 16777216L;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return _usrStringEnumArrayField != null ? _usrStringEnumArrayField : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        return getStringEnumArrayField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for(int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~16777216L;
    }

    // ***********************************************************************
    //
    // BooleanArrayField
    //
    // ***********************************************************************

    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrBooleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
            _usrBooleanArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 33554432L;
        } else {
            _fieldBitmask[0] &= ~33554432L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XBooleanArrayIterator a= (com.prilavia.lang.XBooleanArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new boolean[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setBooleanArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~33554432L;
    }

    // ***********************************************************************
    //
    // ByteArrayField
    //
    // ***********************************************************************

    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrByteArrayField) {
            recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
            _usrByteArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 67108864L;
        } else {
            _fieldBitmask[0] &= ~67108864L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setByteArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XByteArrayIterator a= (com.prilavia.lang.XByteArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new byte[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setByteArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~67108864L;
    }

    // ***********************************************************************
    //
    // CharArrayField
    //
    // ***********************************************************************

    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrCharArrayField) {
            recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
            _usrCharArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setCharArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XCharArrayIterator a= (com.prilavia.lang.XCharArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new char[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setCharArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~134217728L;
    }

    // ***********************************************************************
    //
    // ShortArrayField
    //
    // ***********************************************************************

    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrShortArrayField) {
            recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
            _usrShortArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 268435456L;
        } else {
            _fieldBitmask[0] &= ~268435456L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setShortArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short[] vArray;
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XShortArrayIterator a= (com.prilavia.lang.XShortArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new short[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setShortArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~268435456L;
    }

    // ***********************************************************************
    //
    // IntArrayField
    //
    // ***********************************************************************

    public static final int getIntArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrIntArrayField) {
            recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
            _usrIntArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 536870912L;
        } else {
            _fieldBitmask[0] &= ~536870912L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setIntArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XIntArrayIterator a= (com.prilavia.lang.XIntArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new int[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setIntArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~536870912L;
    }

    // ***********************************************************************
    //
    // LongArrayField
    //
    // ***********************************************************************

    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrLongArrayField) {
            recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
            _usrLongArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 1073741824L;
        } else {
            _fieldBitmask[0] &= ~1073741824L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setLongArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XLongArrayIterator a= (com.prilavia.lang.XLongArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new long[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setLongArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~1073741824L;
    }

    // ***********************************************************************
    //
    // FloatArrayField
    //
    // ***********************************************************************

    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrFloatArrayField) {
            recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
            _usrFloatArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 2147483648L;
        } else {
            _fieldBitmask[0] &= ~2147483648L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XFloatArrayIterator a= (com.prilavia.lang.XFloatArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new float[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setFloatArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~2147483648L;
    }

    // ***********************************************************************
    //
    // DoubleArrayField
    //
    // ***********************************************************************

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrDoubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
            _usrDoubleArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 4294967296L;
        } else {
            _fieldBitmask[0] &= ~4294967296L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XDoubleArrayIterator a= (com.prilavia.lang.XDoubleArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new double[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setDoubleArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~4294967296L;
    }

    // ***********************************************************************
    //
    // StringField
    //
    // ***********************************************************************

    public static final int getStringFieldFieldId() {
        return 32713;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        String old = getStringField();
            if ((val == null && val != old) || (val != null && !val.equals(old))) {
                recordFieldUpdate(_idxStringField, old, val);
            }
        _usrStringField = val;

        if (val != null) {
            _fieldBitmask[0] |= 8589934592L;
        } else {
            _fieldBitmask[0] &= ~8589934592L ;
        }
    }

    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()){
            setStringField((String)null);
        } else if (val.isImmutable()) {
            setStringField(val.getValue());
        } else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @SuppressWarnings("unchecked")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getStringField();
        return val != null 
            ? factory.create(val, false)
            : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~8589934592L;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 8589934592L) == 8589934592L;
    }

    // ***********************************************************************
    //
    // StringArrayField
    //
    // ***********************************************************************

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrStringArrayField) {
            recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
            _usrStringArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 17179869184L;
        } else {
            _fieldBitmask[0] &= ~17179869184L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setStringArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String[] vArray;
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XStringArrayIterator a= (com.prilavia.lang.XStringArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new String[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setStringArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~17179869184L;
    }

    // ***********************************************************************
    //
    // PooledStringField
    //
    // ***********************************************************************

    public static final int getPooledStringFieldFieldId() {
        return 32711;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        String old = getPooledStringField();
            if ((val == null && val != old) || (val != null && !val.equals(old))) {
                recordFieldUpdate(_idxPooledStringField, old, val);
            }
        _usrPooledStringField = val;

        if (val != null) {
            _fieldBitmask[0] |= 34359738368L;
        } else {
            _fieldBitmask[0] &= ~34359738368L ;
        }
    }

    @JsonIgnore
    public final Child1 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _usrPooledStringField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()){
            setPooledStringField((String)null);
        } else if (val.isImmutable()) {
            setPooledStringField(val.getValue());
        } else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @SuppressWarnings("unchecked")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getPooledStringField();
        return val != null 
            ? factory.create(val, false)
            : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~34359738368L;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 34359738368L) == 34359738368L;
    }

    // ***********************************************************************
    //
    // DateArrayField
    //
    // ***********************************************************************

    public static final int getDateArrayFieldFieldId() {
        return 32709;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrDateArrayField) {
            recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
            _usrDateArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 68719476736L;
        } else {
            _fieldBitmask[0] &= ~68719476736L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setDateArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        Date[] vArray;
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XDateArrayIterator a= (com.prilavia.lang.XDateArrayIterator)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new Date[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setDateArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~68719476736L;
    }

    // ***********************************************************************
    //
    // CurrencyArrayField
    //
    // ***********************************************************************

    public static final int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrCurrencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
            _usrCurrencyArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 137438953472L;
        } else {
            _fieldBitmask[0] &= ~137438953472L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        Currency[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XArrayIterator<Currency> a= (com.prilavia.lang.XArrayIterator<Currency>)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new Currency[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setCurrencyArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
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

    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~137438953472L;
    }

    // ***********************************************************************
    //
    // ChildField
    //
    // ***********************************************************************

    public static final int getChildFieldFieldId() {
        return 32706;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        Child2 old = getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            _usrChildField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 274877906944L;
        } else {
            _fieldBitmask[0] &= ~274877906944L ;
        }
    }

    @Override
    public final void lendChildField(Child2 val) {
        setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _usrChildField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChildField() {
        return getChildField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {
        _usrChildField = null;
        _fieldBitmask[0] &= ~274877906944L;
    }

    @Override
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 274877906944L) == 274877906944L;
    }

    // ***********************************************************************
    //
    // ChildArrayField
    //
    // ***********************************************************************

    public static final int getChildArrayFieldFieldId() {
        return 32705;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // If the value is not changing, do nothing.
        if (val != _usrChildArrayField) {
            recordFieldUpdate(_fidChildArrayField, _usrChildArrayField);
            _usrChildArrayField = val;
        }
 
        // Update presence.
        if (val != null) {
            _fieldBitmask[0] |= 549755813888L;
        } else {
            _fieldBitmask[0] &= ~549755813888L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
        if (val == null) {
            setChildArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            // iterator has no values, set array with zero length.
            setChildArrayField(new Child2[0]);
            return;
        }

        Child2[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            // fast track for Arrays
            com.prilavia.lang.XArrayIterator<Child2> a= (com.prilavia.lang.XArrayIterator<Child2>)val;
            vArray = a.array();
            // Scrub array if offset or length of the  array is not same as the underlying array.
            if (vArray.length != a.length()) {
                vArray= new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Get length n.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
    
            // Create Array.
            vArray= new Child2[len];
    
            // Now copy all values.
            val.toFirst();
            for(int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        
        // Set it.
        setChildArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addChildArrayField(Child2 val) {
        Child2[] vArray;
        if (_usrChildArrayField == null) {
            vArray= new Child2[1];
            vArray[0] = val;
        } else {
            vArray= new Child2[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
        setChildArrayFieldFrom(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }

    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        return _usrChildArrayField != null ? _usrChildArrayField : new Child2[0];
    }

    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        return getChildArrayField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    @Override
    public final Child2[] takeChildArrayField() {
        return getChildArrayField();
    }

    @Override
    public final void clearChildArrayField() {
        _usrChildArrayField = null;
        _fieldBitmask[0] &= ~549755813888L;
    }

    // ***********************************************************************
    //
    // LongMapField
    //
    // ***********************************************************************

    public static final int getLongMapFieldFieldId() {
        return 32704;
    }

@Override
    public final ChildEntityLongMap getLongMapField() {
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = ChildEntityLongMap.create());
        }
        return val;
    }
    // ***********************************************************************
    //
    // ChildQueueField
    //
    // ***********************************************************************

    public static final int getChildQueueFieldFieldId() {
        return 32703;
    }

@Override
    public final ChildEntityQueue getChildQueueField() {
        ChildEntityQueue val = (ChildEntityQueue)getChild(_fidChildQueueField);
        if (val == null) {
            setChild(_fidChildQueueField, val = ChildEntityQueue.create());
        }
        return val;
    }
    // ***********************************************************************
    //
    // XRogStrKeyField
    //
    // ***********************************************************************

    public static final int getXRogStrKeyFieldId() {
        return 32760;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogStrKey")
    public final void setXRogStrKey(String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        String old = getXRogStrKey();
            if ((val == null && val != old) || (val != null && !val.equals(old))) {
                recordFieldUpdate(_idxXRogStrKey, old, val);
            }
        _usrXRogStrKey = val;

        if (val != null) {
            _fieldBitmask[0] |= 4398046511104L;
        } else {
            _fieldBitmask[0] &= ~4398046511104L ;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xRogStrKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getXRogStrKey() {
        return _usrXRogStrKey;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendXRogStrKey(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()){
            setXRogStrKey((String)null);
        } else if (val.isImmutable()) {
            setXRogStrKey(val.getValue());
        } else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogStrKeyFrom(long val) {
        setXRogStrKey(String.valueOf(val));
    }

    @Override
    @SuppressWarnings("unchecked")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getXRogStrKey();
        return val != null 
            ? factory.create(val, false)
            : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogStrKeyFrom(com.prilavia.lang.XString val) {
        setXRogStrKey(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXRogStrKeyTo(com.prilavia.lang.XString val) {
        val.setValue(getXRogStrKey());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getXRogStrKeyUnsafe() {
        return com.prilavia.lang.XString.create(getXRogStrKey());
    }

    @Override
    public final void clearXRogStrKey() {
        _usrXRogStrKey = null;
        _fieldBitmask[0] &= ~4398046511104L;
    }

    @Override
    public final boolean hasXRogStrKey() {
        return (_fieldBitmask[0] & 4398046511104L) == 4398046511104L;
    }

    // ***********************************************************************
    //
    // Private Data Fields
    //
    // ***********************************************************************
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private Enumeration _usrEnumField;
    private IntEnumeration _usrIntEnumField;
    private CharEnumeration _usrCharEnumField;
    private StringEnumeration _usrStringEnumField;
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private char _usrCharField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private java.util.Date _usrDateField;
    private java.util.Currency _usrCurrencyField;
    private long _usrXRogLongKey;
    private short _usrXRogShortKey;
    private double _usrXRogDoubleKey;
    private float _usrXRogFloatKey;
    private int _usrXRogIntKey;
    private byte _usrXRogByteKey;
    private char _usrXRogCharKey;
    private Enumeration[] _usrEnumArrayField;
    private IntEnumeration[] _usrIntEnumArrayField;
    private CharEnumeration[] _usrCharEnumArrayField;
    private StringEnumeration[] _usrStringEnumArrayField;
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
    private String _usrPooledStringField;
    private java.util.Date[] _usrDateArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;
    private Child2 _usrChildField;
    private Child2[] _usrChildArrayField;
    private String _usrXRogStrKey;

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    private short _xRogType;

    private final static java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
        RogNode.getFields().size() + 25);

    //
    // Registers the indexed fields of this type.
    //
    static {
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
        fields.add(_idxXRogLongKey);
        fields.add(_idxXRogShortKey);
        fields.add(_idxXRogDoubleKey);
        fields.add(_idxXRogFloatKey);
        fields.add(_idxXRogIntKey);
        fields.add(_idxXRogByteKey);
        fields.add(_idxXRogCharKey);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
    };

    @Override
    public final void sync() {
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            this.setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new java.lang.RuntimeException(e);
        } 
    }

    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new java.lang.RuntimeException(e);
            }
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] array) {
        try {
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        } 
    }

    @Override
    public final Child1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        buffer.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final Child1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final Child1 deserialize(com.prilavia.pkt.PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int fid, Object val) {
        boolean processed = false;

        if (!processed) {
            if (fid == _fidEnumField) {
                _usrEnumField = (Enumeration)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidIntEnumField) {
                _usrIntEnumField = (IntEnumeration)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidCharEnumField) {
                _usrCharEnumField = (CharEnumeration)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidStringEnumField) {
                _usrStringEnumField = (StringEnumeration)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidBooleanField) {
                _usrBooleanField = (Boolean)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidByteField) {
                _usrByteField = (Byte)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidCharField) {
                _usrCharField = (Character)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidShortField) {
                _usrShortField = (Short)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidIntField) {
                _usrIntField = (Integer)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidLongField) {
                _usrLongField = (Long)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidFloatField) {
                _usrFloatField = (Float)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidDoubleField) {
                _usrDoubleField = (Double)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidDateField) {
                _usrDateField = (java.util.Date)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidCurrencyField) {
                _usrCurrencyField = (java.util.Currency)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogLongKey) {
                _usrXRogLongKey = (Long)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogShortKey) {
                _usrXRogShortKey = (Short)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogDoubleKey) {
                _usrXRogDoubleKey = (Double)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogFloatKey) {
                _usrXRogFloatKey = (Float)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogIntKey) {
                _usrXRogIntKey = (Integer)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogByteKey) {
                _usrXRogByteKey = (Byte)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogCharKey) {
                _usrXRogCharKey = (Character)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidEnumArrayField) {
                _usrEnumArrayField = (Enumeration[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidIntEnumArrayField) {
                _usrIntEnumArrayField = (IntEnumeration[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidCharEnumArrayField) {
                _usrCharEnumArrayField = (CharEnumeration[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidStringEnumArrayField) {
                _usrStringEnumArrayField = (StringEnumeration[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidBooleanArrayField) {
                _usrBooleanArrayField = (boolean[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidByteArrayField) {
                _usrByteArrayField = (byte[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidCharArrayField) {
                _usrCharArrayField = (char[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidShortArrayField) {
                _usrShortArrayField = (short[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidIntArrayField) {
                _usrIntArrayField = (int[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidLongArrayField) {
                _usrLongArrayField = (long[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidFloatArrayField) {
                _usrFloatArrayField = (float[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidDoubleArrayField) {
                _usrDoubleArrayField = (double[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidStringField) {
                _usrStringField = (String)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidStringArrayField) {
                _usrStringArrayField = (String[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidPooledStringField) {
                _usrPooledStringField = (String)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidDateArrayField) {
                _usrDateArrayField = (java.util.Date[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidCurrencyArrayField) {
                _usrCurrencyArrayField = (java.util.Currency[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidChildField) {
                _usrChildField = (Child2)val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidChildArrayField) {
                _usrChildArrayField = (Child2[])val;
                processed = true;
            }
        }
        if (!processed) {
            if (fid == _fidXRogStrKey) {
                _usrXRogStrKey = (String)val;
                processed = true;
            }
        }
        if (!processed) {
            super.setFieldValue(fid, val);
        }
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new java.lang.RuntimeException(e);
        } 
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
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
        visitField(visitor, "xRogLongKey", getXRogLongKey());
        visitField(visitor, "xRogShortKey", getXRogShortKey());
        visitField(visitor, "xRogDoubleKey", getXRogDoubleKey());
        visitField(visitor, "xRogFloatKey", getXRogFloatKey());
        visitField(visitor, "xRogIntKey", getXRogIntKey());
        visitField(visitor, "xRogByteKey", getXRogByteKey());
        visitField(visitor, "xRogCharKey", getXRogCharKey());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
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
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey());
    }

    public final static java.util.List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        if (!hasEnumField()) {
            return false;
        }
        if (!hasBooleanField()) {
            return false;
        }
        if (!hasByteField()) {
            return false;
        }
        if (!hasPooledStringField()) {
            return false;
        }
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new java.lang.IllegalStateException("Results list cannot be null.");
        }
        if (!hasEnumField()) {
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasByteField()) {
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("byteField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (hasChildField() && !getChildField().isValid()) {
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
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
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
        }
        if (hasXRogShortKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
        }
        if (hasXRogDoubleKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
        }
        if (hasXRogFloatKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
        }
        if (hasXRogIntKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
        }
        if (hasXRogByteKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
        }
        if (hasXRogCharKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
        }
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
        if (hasXRogStrKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
        }
        builder.append("}");
        return builder.toString();
    }
}
