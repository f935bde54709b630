package com.prilavia.adm.test.unit.deprecation.json;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	encoding="Json",
	compatLevel="4.1.0",
	admVersion="Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass = Factory.class,
	vfid = -1,
	ofid = -1,
	typeId = 1106
)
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
	"currencyArrayField"
})
@SuppressWarnings({"restriction","unchecked","unused","serial","rawtypes"})
public final class ChildEntityWithFieldRefs
	extends com.prilavia.rog.impl.RogNode
	implements IChildEntityWithFieldRefs, com.prilavia.rog.IRogJsonizable {

	public static final ChildEntityWithFieldRefs[] EMPTY_ARRAY = new ChildEntityWithFieldRefs[0];

	// Field Ids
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
	private static final int _fidEnumArrayField = 15;
	private static final int _fidBooleanArrayField = 16;
	private static final int _fidByteArrayField = 17;
	private static final int _fidCharArrayField = 18;
	private static final int _fidShortArrayField = 19;
	private static final int _fidIntArrayField = 20;
	private static final int _fidLongArrayField = 21;
	private static final int _fidFloatArrayField = 22;
	private static final int _fidDoubleArrayField = 23;
	private static final int _fidStringField = 24;
	private static final int _fidStringArrayField = 25;
	private static final int _fidDateArrayField = 26;
	private static final int _fidCurrencyArrayField = 27;

	// Field Indexes
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, com.prilavia.adm.test.unit.deprecation.json.Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, com.prilavia.adm.test.unit.deprecation.json.Enumeration>(_fidEnumField, "enumField", ChildEntityWithFieldRefs.class, "enumField", com.prilavia.adm.test.unit.deprecation.json.Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, com.prilavia.adm.test.unit.deprecation.json.Enumeration value) {
			if(value == null)
				node.clearEnumField();
			else
				node.setEnumField(value);
		}
		public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getValue(ChildEntityWithFieldRefs node) {
			return node.getEnumField();
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Boolean>(_fidBooleanField, "booleanField", ChildEntityWithFieldRefs.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Boolean value) {
			if(value == null)
				node.clearBooleanField();
			else
				node.setBooleanField(value.booleanValue());
		}
		public final Boolean getValue(ChildEntityWithFieldRefs node) {
			return Boolean.valueOf(node.getBooleanField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Byte>(_fidByteField, "byteField", ChildEntityWithFieldRefs.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Byte value) {
			if(value == null)
				node.clearByteField();
			else
				node.setByteField(value.byteValue());
		}
		public final Byte getValue(ChildEntityWithFieldRefs node) {
			return Byte.valueOf(node.getByteField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Character> _idxCharField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Character>(_fidCharField, "charField", ChildEntityWithFieldRefs.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Character value) {
			if(value == null)
				node.clearCharField();
			else
				node.setCharField(value.charValue());
		}
		public final Character getValue(ChildEntityWithFieldRefs node) {
			return Character.valueOf(node.getCharField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Short> _idxShortField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Short>(_fidShortField, "shortField", ChildEntityWithFieldRefs.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Short value) {
			if(value == null)
				node.clearShortField();
			else
				node.setShortField(value.shortValue());
		}
		public final Short getValue(ChildEntityWithFieldRefs node) {
			return Short.valueOf(node.getShortField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Integer>(_fidIntField, "intField", ChildEntityWithFieldRefs.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Integer value) {
			if(value == null)
				node.clearIntField();
			else
				node.setIntField(value.intValue());
		}
		public final Integer getValue(ChildEntityWithFieldRefs node) {
			return Integer.valueOf(node.getIntField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Long> _idxLongField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Long>(_fidLongField, "longField", ChildEntityWithFieldRefs.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Long value) {
			if(value == null)
				node.clearLongField();
			else
				node.setLongField(value.longValue());
		}
		public final Long getValue(ChildEntityWithFieldRefs node) {
			return Long.valueOf(node.getLongField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Float>(_fidFloatField, "floatField", ChildEntityWithFieldRefs.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Float value) {
			if(value == null)
				node.clearFloatField();
			else
				node.setFloatField(value.floatValue());
		}
		public final Float getValue(ChildEntityWithFieldRefs node) {
			return Float.valueOf(node.getFloatField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, Double>(_fidDoubleField, "doubleField", ChildEntityWithFieldRefs.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, Double value) {
			if(value == null)
				node.clearDoubleField();
			else
				node.setDoubleField(value.doubleValue());
		}
		public final Double getValue(ChildEntityWithFieldRefs node) {
			return Double.valueOf(node.getDoubleField());
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, java.util.Date> _idxDateField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, java.util.Date>(_fidDateField, "dateField", ChildEntityWithFieldRefs.class, "dateField", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, java.util.Date value) {
			if(value == null)
				node.clearDateField();
			else
				node.setDateField(value);
		}
		public final java.util.Date getValue(ChildEntityWithFieldRefs node) {
			return node.getDateField();
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, java.util.Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, java.util.Currency>(_fidCurrencyField, "currencyField", ChildEntityWithFieldRefs.class, "currencyField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, java.util.Currency value) {
			if(value == null)
				node.clearCurrencyField();
			else
				node.setCurrencyField(value);
		}
		public final java.util.Currency getValue(ChildEntityWithFieldRefs node) {
			return node.getCurrencyField();
		}
	};
	private static final com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, java.lang.String> _idxStringField = new com.prilavia.rog.impl.RogField<ChildEntityWithFieldRefs, java.lang.String>(_fidStringField, "stringField", ChildEntityWithFieldRefs.class, "stringField", java.lang.String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityWithFieldRefs node, java.lang.String value) {
			if(value == null)
				node.clearStringField();
			else
				node.setStringField(value);
		}
		public final java.lang.String getValue(ChildEntityWithFieldRefs node) {
			return node.getStringField();
		}
	};

	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 12);

	// Field bitmask section
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Field data section
	private com.prilavia.adm.test.unit.deprecation.json.Enumeration _usrEnumField;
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
	private com.prilavia.adm.test.unit.deprecation.json.Enumeration[] _usrEnumArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private char[] _usrCharArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private java.lang.String _usrStringField;
	private java.lang.String[] _usrStringArrayField;
	private java.util.Date[] _usrDateArrayField;
	private java.util.Currency[] _usrCurrencyArrayField;

	// Only the scalar fields get reflective field accessors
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
	}

	// Type id
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	private short _xRogType;

	ChildEntityWithFieldRefs() throws Exception {
		this(null, null);
	}

	ChildEntityWithFieldRefs(com.eaio.uuid.UUID id, String json) throws Exception {
		super((short)-1, (short)-1, (short)1106, id, true);
		if(json != null)
			deserializeFromJson(json);
	}

	public static ChildEntityWithFieldRefs create() {
		return Factory.createChildEntityWithFieldRefs();
	}
	public static ChildEntityWithFieldRefs create(com.eaio.uuid.UUID id) {
		return Factory.createChildEntityWithFieldRefs(id);
	}
	public static ChildEntityWithFieldRefs createFromRawJson(String json) {
		return Factory.createChildEntityWithFieldRefsFromRawJson(json);
	}
	public static ChildEntityWithFieldRefs createFromJson(String json) {
		return Factory.createChildEntityWithFieldRefsFromJson(json);
	}
	public static ChildEntityWithFieldRefs createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return Factory.createChildEntityWithFieldRefsFromSerializedJson(serializedJson);
	}
	public static ChildEntityWithFieldRefs createFromSerializedJson(byte[] serializedJson) {
		return Factory.createChildEntityWithFieldRefsFromSerializedJson(serializedJson);
	}
	public static ChildEntityWithFieldRefs createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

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

	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		try {
			sync();
			return (String)getMessage();
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public final String serializeToJson() {
		return serializeToRawJson();
	}

	public final ChildEntityWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	public final ChildEntityWithFieldRefs deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final ChildEntityWithFieldRefs deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

	@SuppressWarnings("deprecation")
	public final static int getEnumFieldFieldId() {
        return 1;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	public final void setEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final com.prilavia.adm.test.unit.deprecation.json.Enumeration old = getEnumField();
		if (val != old) {
			recordFieldUpdate(_idxEnumField, old, val);
			_usrEnumField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x1L;
		}
		else {
			_fieldBitmask[0] &= ~0x1L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs enumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		setEnumField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField() {
		return _usrEnumField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow() {
		if(!hasEnumField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration defaultIfNotSet) {
	    return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~0x1L;
    }

	public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}

	@SuppressWarnings("deprecation")
	public final static int getBooleanFieldFieldId() {
        return 9;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final boolean old = getBooleanField();
		if (val != old) {
			recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), Boolean.valueOf(val));
		}
		_usrBooleanField = val;
		_fieldBitmask[0] |= 0x2L;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() {
		return _usrBooleanField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if(!hasBooleanField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
	    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~0x2L;
    }

	public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
	}

	@SuppressWarnings("deprecation")
	public final static int getByteFieldFieldId() {
        return 11;
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final byte old = getByteField();
		if (val != old) {
			recordFieldUpdate(_idxByteField, Byte.valueOf(old), Byte.valueOf(val));
		}
		_usrByteField = val;
		_fieldBitmask[0] |= 0x4L;
	}

	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs byteField(byte val) {
		setByteField(val);
		return this;
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final byte getByteField() {
		return _usrByteField;
	}

	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteFieldOrThrow() {
		if(!hasByteField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
	    return hasByteField() ? getByteField() : defaultIfNotSet;
	}

    @Deprecated
	@SuppressWarnings("deprecation")
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~0x4L;
    }

	@Deprecated
	public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x4L) == 0x4L;
	}

	@SuppressWarnings("deprecation")
	public final static int getCharFieldFieldId() {
        return 29;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final char old = getCharField();
		if (val != old) {
			recordFieldUpdate(_idxCharField, Character.valueOf(old), Character.valueOf(val));
		}
		_usrCharField = val;
		_fieldBitmask[0] |= 0x8L;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs charField(char val) {
		setCharField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final char getCharField() {
		return _usrCharField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharFieldOrThrow() {
		if(!hasCharField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
	    return hasCharField() ? getCharField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearCharField() {
        _usrCharField = '\u0000';
        _fieldBitmask[0] &= ~0x8L;
    }

	public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x8L) == 0x8L;
	}

	@SuppressWarnings("deprecation")
	public final static int getShortFieldFieldId() {
        return 13;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final short old = getShortField();
		if (val != old) {
			recordFieldUpdate(_idxShortField, Short.valueOf(old), Short.valueOf(val));
		}
		_usrShortField = val;
		_fieldBitmask[0] |= 0x10L;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs shortField(short val) {
		setShortField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final short getShortField() {
		return _usrShortField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortFieldOrThrow() {
		if(!hasShortField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
	    return hasShortField() ? getShortField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~0x10L;
    }

	public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x10L) == 0x10L;
	}

	@SuppressWarnings("deprecation")
	public final static int getIntFieldFieldId() {
        return 15;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final int old = getIntField();
		if (val != old) {
			recordFieldUpdate(_idxIntField, Integer.valueOf(old), Integer.valueOf(val));
		}
		_usrIntField = val;
		_fieldBitmask[0] |= 0x20L;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs intField(int val) {
		setIntField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		return _usrIntField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntFieldOrThrow() {
		if(!hasIntField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
	    return hasIntField() ? getIntField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~0x20L;
    }

	public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
	}

	@SuppressWarnings("deprecation")
	public final static int getLongFieldFieldId() {
        return 17;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final long old = getLongField();
		if (val != old) {
			recordFieldUpdate(_idxLongField, Long.valueOf(old), Long.valueOf(val));
		}
		_usrLongField = val;
		_fieldBitmask[0] |= 0x40L;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs longField(long val) {
		setLongField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final long getLongField() {
		return _usrLongField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongFieldOrThrow() {
		if(!hasLongField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
	    return hasLongField() ? getLongField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearLongField() {
        _usrLongField = 0;
        _fieldBitmask[0] &= ~0x40L;
    }

	public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
	}

	@SuppressWarnings("deprecation")
	public final static int getFloatFieldFieldId() {
        return 19;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final float old = getFloatField();
		if (val != old) {
			recordFieldUpdate(_idxFloatField, Float.valueOf(old), Float.valueOf(val));
		}
		_usrFloatField = val;
		_fieldBitmask[0] |= 0x80L;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs floatField(float val) {
		setFloatField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final float getFloatField() {
		return _usrFloatField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
		if(!hasFloatField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
	    return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearFloatField() {
        _usrFloatField = 0;
        _fieldBitmask[0] &= ~0x80L;
    }

	public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x80L) == 0x80L;
	}

	@SuppressWarnings("deprecation")
	public final static int getDoubleFieldFieldId() {
        return 21;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final double old = getDoubleField();
		if (val != old) {
			recordFieldUpdate(_idxDoubleField, Double.valueOf(old), Double.valueOf(val));
		}
		_usrDoubleField = val;
		_fieldBitmask[0] |= 0x100L;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final double getDoubleField() {
		return _usrDoubleField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if(!hasDoubleField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
	    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearDoubleField() {
        _usrDoubleField = 0;
        _fieldBitmask[0] &= ~0x100L;
    }

	public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x100L) == 0x100L;
	}

	@SuppressWarnings("deprecation")
	public final static int getDateFieldFieldId() {
        return 32717;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	public final void setDateField(java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final java.util.Date old = getDateField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxDateField, old, val);
		}
		_usrDateField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x200L;
		}
		else {
			_fieldBitmask[0] &= ~0x200L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs dateField(java.util.Date val) {
		setDateField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		return _usrDateField;
	}

	@SuppressWarnings("deprecation")
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        long old = getDateFieldAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0 ? new java.util.Date(old) : null, valAsDate);
        }
        _usrDateField = valAsDate;
        if(val >= 0) {
            _fieldBitmask[0] |= 0x200L;
        }
        else {
            _fieldBitmask[0] &= ~0x200L;
        }
    }

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp() {
	    return _usrDateField == null ? -1 : _usrDateField.getTime();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateFieldOrThrow() {
		if(!hasDateField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if(!hasDateField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
	    return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
	    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~0x200L;
    }

	public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x200L) == 0x200L;
	}

	@SuppressWarnings("deprecation")
	public final static int getCurrencyFieldFieldId() {
        return 31;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final java.util.Currency old = getCurrencyField();
		if (val != old) {
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		_usrCurrencyField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x400L;
		}
		else {
			_fieldBitmask[0] &= ~0x400L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs currencyField(java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		return _usrCurrencyField;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
		if(!hasCurrencyField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
	    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~0x400L;
    }

	public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x400L) == 0x400L;
	}

	@SuppressWarnings("deprecation")
	public final static int getEnumArrayFieldFieldId() {
        return 2;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrEnumArrayField) {
			recordFieldUpdate(15L, _usrEnumArrayField);
			_usrEnumArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x800L;
		}
		else {
			_fieldBitmask[0] &= ~0x800L;
		}
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.Enumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
		if (val instanceof com.prilavia.lang.XArrayIterator) {
			// reuse the backing array unless the iterator covers only part of it
			final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
		if (_usrEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs enumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(15L, getEnumArrayField());
		if (val != null && !val.isEmpty()) {
			_usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				_usrEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x800L;
		}
		else {
			_fieldBitmask[0] &= ~0x800L;
			_usrEnumArrayField = null;
		}
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField() {
		return _usrEnumArrayField;
	}

	@SuppressWarnings("deprecation")
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val = getEnumArrayField();
	    return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.Enumeration.EMPTY_ARRAY;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(_usrEnumArrayField.length);
			for(int i = 0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(0);
		}
		return list;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~0x800L;
    }

	public final static int getBooleanArrayFieldFieldId() {
        return 10;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrBooleanArrayField) {
			recordFieldUpdate(16L, _usrBooleanArrayField);
			_usrBooleanArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x1000L;
		}
		else {
			_fieldBitmask[0] &= ~0x1000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		boolean[] vArray;
		if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
			final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new boolean[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setBooleanArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean[] vArray;
		if (_usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		}
		else {
			vArray = new boolean[_usrBooleanArrayField.length + 1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return _usrBooleanArrayField;
	}

	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~0x1000L;
    }

	public final static int getByteArrayFieldFieldId() {
        return 12;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrByteArrayField) {
			recordFieldUpdate(17L, _usrByteArrayField);
			_usrByteArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x2000L;
		}
		else {
			_fieldBitmask[0] &= ~0x2000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		byte[] vArray;
		if (val instanceof com.prilavia.lang.XByteArrayIterator) {
			final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new byte[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setByteArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte[] vArray;
		if (_usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		}
		else {
			vArray = new byte[_usrByteArrayField.length + 1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setByteArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return _usrByteArrayField;
	}

	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _usrByteArrayField != null ? _usrByteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~0x2000L;
    }

	@SuppressWarnings("deprecation")
	public final static int getCharArrayFieldFieldId() {
        return 30;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrCharArrayField) {
			recordFieldUpdate(18L, _usrCharArrayField);
			_usrCharArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x4000L;
		}
		else {
			_fieldBitmask[0] &= ~0x4000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		char[] vArray;
		if (val instanceof com.prilavia.lang.XCharArrayIterator) {
			final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new char[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char[] vArray;
		if (_usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		}
		else {
			vArray = new char[_usrCharArrayField.length + 1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return _usrCharArrayField;
	}

	public final char[] getCharArrayFieldEmptyIfNull() {
		return _usrCharArrayField != null ? _usrCharArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~0x4000L;
    }

	public final static int getShortArrayFieldFieldId() {
        return 14;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrShortArrayField) {
			recordFieldUpdate(19L, _usrShortArrayField);
			_usrShortArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x8000L;
		}
		else {
			_fieldBitmask[0] &= ~0x8000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		short[] vArray;
		if (val instanceof com.prilavia.lang.XShortArrayIterator) {
			final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new short[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setShortArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short[] vArray;
		if (_usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		}
		else {
			vArray = new short[_usrShortArrayField.length + 1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setShortArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return _usrShortArrayField;
	}

	public final short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~0x8000L;
    }

	public final static int getIntArrayFieldFieldId() {
        return 16;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrIntArrayField) {
			recordFieldUpdate(20L, _usrIntArrayField);
			_usrIntArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x10000L;
		}
		else {
			_fieldBitmask[0] &= ~0x10000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		int[] vArray;
		if (val instanceof com.prilavia.lang.XIntArrayIterator) {
			final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new int[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int[] vArray;
		if (_usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		}
		else {
			vArray = new int[_usrIntArrayField.length + 1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return _usrIntArrayField;
	}

	public final int[] getIntArrayFieldEmptyIfNull() {
		return _usrIntArrayField != null ? _usrIntArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~0x10000L;
    }

	public final static int getLongArrayFieldFieldId() {
        return 18;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrLongArrayField) {
			recordFieldUpdate(21L, _usrLongArrayField);
			_usrLongArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x20000L;
		}
		else {
			_fieldBitmask[0] &= ~0x20000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		long[] vArray;
		if (val instanceof com.prilavia.lang.XLongArrayIterator) {
			final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new long[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setLongArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long[] vArray;
		if (_usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		}
		else {
			vArray = new long[_usrLongArrayField.length + 1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setLongArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return _usrLongArrayField;
	}

	public final long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~0x20000L;
    }

	public final static int getFloatArrayFieldFieldId() {
        return 20;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrFloatArrayField) {
			recordFieldUpdate(22L, _usrFloatArrayField);
			_usrFloatArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x40000L;
		}
		else {
			_fieldBitmask[0] &= ~0x40000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		float[] vArray;
		if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
			final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new float[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setFloatArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		float[] vArray;
		if (_usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		}
		else {
			vArray = new float[_usrFloatArrayField.length + 1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setFloatArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return _usrFloatArrayField;
	}

	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~0x40000L;
    }

	public final static int getDoubleArrayFieldFieldId() {
        return 22;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrDoubleArrayField) {
			recordFieldUpdate(23L, _usrDoubleArrayField);
			_usrDoubleArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x80000L;
		}
		else {
			_fieldBitmask[0] &= ~0x80000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		double[] vArray;
		if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
			final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new double[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDoubleArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		double[] vArray;
		if (_usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		}
		else {
			vArray = new double[_usrDoubleArrayField.length + 1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return _usrDoubleArrayField;
	}

	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~0x80000L;
    }

	@SuppressWarnings("deprecation")
	public final static int getStringFieldFieldId() {
        return 23;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	public final void setStringField(java.lang.String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final java.lang.String old = getStringField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxStringField, old, val);
		}
		_usrStringField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x100000L;
		}
		else {
			_fieldBitmask[0] &= ~0x100000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs stringField(java.lang.String val) {
		setStringField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs stringField(com.prilavia.lang.XString val) {
		setStringFieldFrom(val);
		return this;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getStringField() {
		return _usrStringField;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendStringField(com.prilavia.lang.XString val) {
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setStringField(val.getValue());
		}
		else {
			setStringField((String)null);
		}
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(long val) {
	    setStringField(String.valueOf(val));
	}


	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getStringField();
		return val != null ? factory.create(val, false) : null;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(com.prilavia.lang.XString val) {
	    setStringField(val != null ? val.getValue() : null);
	}


	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val) {
		val.setValue(getStringField());
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getStringField());
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.lang.String getStringFieldOrThrow() {
		if(!hasStringField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if(!hasStringField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if(!hasStringField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if(!hasStringField())
	    	throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
	    return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
	    if(!hasStringField())
	    	return defaultIfNotSet;
	    else
        	return getStringFieldTo(factory);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
	    if(hasStringField())
        	getStringFieldTo(val);
	    else
	    	val.setValue(defaultIfNotSet);
	}

	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

    @SuppressWarnings("deprecation")
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~0x100000L;
    }

	public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x100000L) == 0x100000L;
	}

	public final static int getStringArrayFieldFieldId() {
        return 24;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(java.lang.String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrStringArrayField) {
			recordFieldUpdate(25L, _usrStringArrayField);
			_usrStringArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x200000L;
		}
		else {
			_fieldBitmask[0] &= ~0x200000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		java.lang.String[] vArray;
		if (val instanceof com.prilavia.lang.XStringArrayIterator) {
			final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.lang.String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new java.lang.String[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(java.lang.String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		java.lang.String[] vArray;
		if (_usrStringArrayField == null) {
			vArray = new java.lang.String[1];
			vArray[0] = val;
		}
		else {
			vArray = new java.lang.String[_usrStringArrayField.length + 1];
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs stringArrayField(java.lang.String[] val) {
		setStringArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.lang.String[] getStringArrayField() {
		return _usrStringArrayField;
	}

	public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
		return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~0x200000L;
    }

	public final static int getDateArrayFieldFieldId() {
        return 28;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrDateArrayField) {
			recordFieldUpdate(26L, _usrDateArrayField);
			_usrDateArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x400000L;
		}
		else {
			_fieldBitmask[0] &= ~0x400000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		java.util.Date[] vArray;
		if (val instanceof com.prilavia.lang.XDateArrayIterator) {
			final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new java.util.Date[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDateArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		java.util.Date[] vArray;
		if (_usrDateArrayField == null) {
			vArray = new java.util.Date[1];
			vArray[0] = val;
		}
		else {
			vArray = new java.util.Date[_usrDateArrayField.length + 1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDateArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs dateArrayField(java.util.Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField() {
		return _usrDateArrayField;
	}

	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
		return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~0x400000L;
    }

	public final static int getCurrencyArrayFieldFieldId() {
        return 32;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != _usrCurrencyArrayField) {
			recordFieldUpdate(27L, _usrCurrencyArrayField);
			_usrCurrencyArrayField = val;
		}
		if (val != null) {
			_fieldBitmask[0] |= 0x800000L;
		}
		else {
			_fieldBitmask[0] &= ~0x800000L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		java.util.Currency[] vArray;
		if (val instanceof com.prilavia.lang.XArrayIterator) {
			final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new java.util.Currency[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCurrencyArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		java.util.Currency[] vArray;
		if (_usrCurrencyArrayField == null) {
			vArray = new java.util.Currency[1];
			vArray[0] = val;
		}
		else {
			vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityWithFieldRefs currencyArrayField(java.util.Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField() {
		return _usrCurrencyArrayField;
	}

	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

    @SuppressWarnings("deprecation")
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~0x800000L;
    }

	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				return ((String)getMessage()).getBytes("UTF-8");
			}
			catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

	public final ChildEntityWithFieldRefs deserializeFromByteArray(byte[] array) {
		try {
			String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final ChildEntityWithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		buffer.mark();
		try {
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

    @Override
    public final ChildEntityWithFieldRefs deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public final void sync() {
		_xRogType = getType();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntityWithFieldRefs deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed && (id == _fidEnumField)) {
			_usrEnumField = (com.prilavia.adm.test.unit.deprecation.json.Enumeration)val;
			processed = true;
		}
		if (!processed && (id == _fidBooleanField)) {
			_usrBooleanField = ((Boolean)val).booleanValue();
			processed = true;
		}
		if (!processed && (id == _fidByteField)) {
			_usrByteField = ((Byte)val).byteValue();
			processed = true;
		}
		if (!processed && (id == _fidCharField)) {
			_usrCharField = ((Character)val).charValue();
			processed = true;
		}
		if (!processed && (id == _fidShortField)) {
			_usrShortField = ((Short)val).shortValue();
			processed = true;
		}
		if (!processed && (id == _fidIntField)) {
			_usrIntField = ((Integer)val).intValue();
			processed = true;
		}
		if (!processed && (id == _fidLongField)) {
			_usrLongField = ((Long)val).longValue();
			processed = true;
		}
		if (!processed && (id == _fidFloatField)) {
			_usrFloatField = ((Float)val).floatValue();
			processed = true;
		}
		if (!processed && (id == _fidDoubleField)) {
			_usrDoubleField = ((Double)val).doubleValue();
			processed = true;
		}
		if (!processed && (id == _fidDateField)) {
			_usrDateField = (java.util.Date)val;
			processed = true;
		}
		if (!processed && (id == _fidCurrencyField)) {
			_usrCurrencyField = (java.util.Currency)val;
			processed = true;
		}
		if (!processed && (id == _fidEnumArrayField)) {
			_usrEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.Enumeration[])val;
			processed = true;
		}
		if (!processed && (id == _fidBooleanArrayField)) {
			_usrBooleanArrayField = (boolean[])val;
			processed = true;
		}
		if (!processed && (id == _fidByteArrayField)) {
			_usrByteArrayField = (byte[])val;
			processed = true;
		}
		if (!processed && (id == _fidCharArrayField)) {
			_usrCharArrayField = (char[])val;
			processed = true;
		}
		if (!processed && (id == _fidShortArrayField)) {
			_usrShortArrayField = (short[])val;
			processed = true;
		}
		if (!processed && (id == _fidIntArrayField)) {
			_usrIntArrayField = (int[])val;
			processed = true;
		}
		if (!processed && (id == _fidLongArrayField)) {
			_usrLongArrayField = (long[])val;
			processed = true;
		}
		if (!processed && (id == _fidFloatArrayField)) {
			_usrFloatArrayField = (float[])val;
			processed = true;
		}
		if (!processed && (id == _fidDoubleArrayField)) {
			_usrDoubleArrayField = (double[])val;
			processed = true;
		}
		if (!processed && (id == _fidStringField)) {
			_usrStringField = (java.lang.String)val;
			processed = true;
		}
		if (!processed && (id == _fidStringArrayField)) {
			_usrStringArrayField = (java.lang.String[])val;
			processed = true;
		}
		if (!processed && (id == _fidDateArrayField)) {
			_usrDateArrayField = (java.util.Date[])val;
			processed = true;
		}
		if (!processed && (id == _fidCurrencyArrayField)) {
			_usrCurrencyArrayField = (java.util.Currency[])val;
			processed = true;
		}
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
          .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
          .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
        ;

        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

    	java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    	try {
    		if(includeMetadata) {
    			final StringBuffer sb = new StringBuffer();
    			sb.append("{\"");
    			sb.append(metadataObjectName == null ? "metadata" : metadataObjectName);
    			sb.append("\":");
    			sb.append(metadataToJsonString());
    			sb.append(",");

    			sb.append(indent ? "\n" : " ");
    			sb.append("\"");
    			sb.append(payloadObjectName == null ? "data" : payloadObjectName);
    			sb.append("\":");
    			sb.append(indent ? "\n" : " ");
    			baos.write(sb.toString().getBytes("utf-8"));
    		}
    		mapper.writeValue(baos, this);
    		if(includeMetadata) {
    			baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    		}
    		return new String(baos.toByteArray(), "utf-8");
    	}
    	catch (Exception e) {
    		if (e instanceof RuntimeException) {
    			throw (RuntimeException)e;
    		}
    		throw new RuntimeException(e);
    	}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "byteField", Byte.valueOf(getByteField()));
		visitField(visitor, "charField", Character.valueOf(getCharField()));
		visitField(visitor, "shortField", Short.valueOf(getShortField()));
		visitField(visitor, "intField", Integer.valueOf(getIntField()));
		visitField(visitor, "longField", Long.valueOf(getLongField()));
		visitField(visitor, "floatField", Float.valueOf(getFloatField()));
		visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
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

	public final static java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>> getFields() {
		return fields;
	}

	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
	    if(results == null)
	    	throw new IllegalStateException("Results list cannot be null.");
	}

	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {"); int c=0;
		if(hasEnumField()) { builder.append(0 == c++ ? "": ",").append("EnumField=").append(getEnumField()); }
		if(hasBooleanField()) { builder.append(0 == c++ ? "": ",").append("BooleanField=").append(getBooleanField()); }
		if(hasByteField()) { builder.append(0 == c++ ? "": ",").append("ByteField=").append(getByteField()); }
		if(hasCharField()) { builder.append(0 == c++ ? "": ",").append("CharField=").append(getCharField()); }
		if(hasShortField()) { builder.append(0 == c++ ? "": ",").append("ShortField=").append(getShortField()); }
		if(hasIntField()) { builder.append(0 == c++ ? "": ",").append("IntField=").append(getIntField()); }
		if(hasLongField()) { builder.append(0 == c++ ? "": ",").append("LongField=").append(getLongField()); }
		if(hasFloatField()) { builder.append(0 == c++ ? "": ",").append("FloatField=").append(getFloatField()); }
		if(hasDoubleField()) { builder.append(0 == c++ ? "": ",").append("DoubleField=").append(getDoubleField()); }
		if(hasDateField()) { builder.append(0 == c++ ? "": ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); }
		if(hasCurrencyField()) { builder.append(0 == c++ ? "": ",").append("CurrencyField=").append(getCurrencyField()); }
		builder.append(0 == c++ ? "": ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "": ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "": ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "": ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "": ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "": ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "": ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "": ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "": ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) { builder.append(0 == c++ ? "": ",").append("StringField=").append(getStringField()); }
		builder.append(0 == c++ ? "": ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "": ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "": ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
