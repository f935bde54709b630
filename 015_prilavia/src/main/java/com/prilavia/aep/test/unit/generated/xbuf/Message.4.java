package com.prilavia.aep.test.unit.generated.xbuf;

/**
 * Message type with one xbuf-backed field object per property. Every mutator checks readOnly first
 * and sets _isDirty afterwards. The JSON property order below fixes the order of keys in JSON
 * output.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated
(
    encoding="Xbuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:40 PM",
    buildInfo="${build.version.string}"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo
(
    factoryClass=com.prilavia.aep.test.unit.generated.xbuf.Factory.class,
    vfid=-3,
    ofid=-3,
    typeId=99
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(
    {
        "xRogType",
        "enumField",
        "enumWithZeroField",
        "booleanField",
        "byteField",
        "shortField",
        "intField",
        "longField",
        "floatField",
        "doubleField",
        "dateField",
        "charField",
        "currencyField",
        "pinnedField",
        "enumArrayField",
        "enumWithZeroArrayField",
        "booleanArrayField",
        "byteArrayField",
        "shortArrayField",
        "intArrayField",
        "longArrayField",
        "floatArrayField",
        "doubleArrayField",
        "stringField",
        "pooledStringField",
        "stringArrayField",
        "dateArrayField",
        "charArrayField",
        "currencyArrayField",
        "child2Field",
        "child2ArrayField",
        "child3Field",
        "child3ArrayField"
    }
)
public final class Message extends com.prilavia.rog.impl.RogNode implements IMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Int adapters for the two enum array fields. They are shared by every instance and used by
    // the static buffer factories.
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField;
    static final com.prilavia.lang.XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField;

    private final com.prilavia.xbuf.XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldPinnedField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    // Set to true by every setter, setFrom, add and clear method, including calls that store the
    // value already held. It is left unchanged only by the early returns in the array setters.
    private boolean _isDirty;

    @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
    @Override
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
        // The read-only check comes before any write, so a rejected call leaves both the field and
        // _isDirty unchanged.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null enum means "unset" and clears the field rather than storing null.
        if (val != null) {
            _fldEnumWithZeroField.setValue(val);
        } else {
            _fldEnumWithZeroField.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<EnumerationWithZero> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected here rather than treated as a clear, unlike the value setter
        // above.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumWithZeroField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField()
    {
        // Returns the live field object. Writing through it bypasses the readOnly check and does
        // not set _isDirty.
        return _fldEnumWithZeroField;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final EnumerationWithZero getEnumWithZeroField()
    {
        // Returns null when the field is unset, so NON_NULL leaves the property out of JSON.
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }

    // This is the only way to tell an unset enum apart from a null return by other means. The
    // getter alone returns null in both cases.
    @Override
    public final boolean hasEnumWithZeroField()
    {
        return _fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField()
    {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() { return 21; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
    @Override
    public final void setBooleanField(boolean val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    // ALWAYS includes this primitive in JSON even when hasBooleanField is false. The emitted value
    // is then whatever getValue returns for an unset field.
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final boolean getBooleanField()
    {
        // A primitive return cannot signal "unset". Callers that need to tell an unset field from
        // a stored value must check hasBooleanField.
        return _fldBooleanField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField()
    {
        return _fldBooleanField;
    }

    @Override
    public final boolean hasBooleanField()
    {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField()
    {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public static final int getByteFieldFieldId() { return 23; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
    @Override
    public final void setByteField(byte val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    // As with the other primitives, this property is written to JSON whether or not a value was
    // ever set.
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final byte getByteField()
    {
        return _fldByteField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteFieldFrom(com.prilavia.xbuf.XbufVariableByteField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField()
    {
        return _fldByteField;
    }

    @Override
    public final boolean hasByteField()
    {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField()
    {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public static final int getShortFieldFieldId() { return 25; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
    @Override
    public final void setShortField(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final short getShortField()
    {
        return _fldShortField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField()
    {
        return _fldShortField;
    }

    @Override
    public final boolean hasShortField()
    {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField()
    {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public static final int getIntFieldFieldId() { return 27; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
    @Override
    public final void setIntField(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final int getIntField()
    {
        return _fldIntField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField()
    {
        return _fldIntField;
    }

    @Override
    public final boolean hasIntField()
    {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField()
    {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public static final int getLongFieldFieldId() { return 29; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
    @Override
    public final void setLongField(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getLongField()
    {
        return _fldLongField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField()
    {
        return _fldLongField;
    }

    @Override
    public final boolean hasLongField()
    {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField()
    {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatFieldFieldId() { return 31; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
    @Override
    public final void setFloatField(float val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final float getFloatField()
    {
        return _fldFloatField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatFieldField()
    {
        return _fldFloatField;
    }

    @Override
    public final boolean hasFloatField()
    {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField()
    {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleFieldFieldId() { return 33; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
    @Override
    public final void setDoubleField(double val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final double getDoubleField()
    {
        return _fldDoubleField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField()
    {
        return _fldDoubleField;
    }

    @Override
    public final boolean hasDoubleField()
    {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField()
    {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public static final int getDateFieldFieldId() { return 43; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
    @Override
    public final void setDateField(java.util.Date val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null date and a date before the epoch are both stored as "no value". For example, new
        // Date(-1) clears the field instead of storing -1 ms.
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    // NON_NULL leaves the date out of JSON when getValue returns null.
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Date getDateField()
    {
        return _fldDateField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // This follows the same rule as setDateField. A negative timestamp such as -5 clears the
        // field, while 0 (the epoch itself) is stored.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp()
    {
        // Returns the raw timestamp and never goes through a Date object. Its value when the field
        // is unset comes from XbufVariableDateField.
        return _fldDateField.getValueAsTimestamp();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField()
    {
        return _fldDateField;
    }

    @Override
    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField()
    {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public static final int getCharFieldFieldId() { return 45; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
    @Override
    public final void setCharField(char val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final char getCharField()
    {
        return _fldCharField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField()
    {
        return _fldCharField;
    }

    @Override
    public final boolean hasCharField()
    {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField()
    {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId() { return 47; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
    @Override
    public final void setCurrencyField(java.util.Currency val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null currency clears the field, so an unset currency and a null one cannot be told
        // apart.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Currency getCurrencyField()
    {
        // Unlike getEnumWithZeroField, this does not check hasValue first. What it returns for an
        // unset field is decided by XbufCurrencyField.getValue.
        return _fldCurrencyField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField()
    {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    // Field ids are fixed per field and are not in declaration order. Pinned uses 16 while the
    // scalar fields start at 21. Changing an id changes which field an encoded value is matched
    // to.
    public static final int getPinnedFieldFieldId() { return 16; }

    // The pinned field is a plain int in its setter and JSON. Only its clear method behaves
    // differently from intField.
    @com.fasterxml.jackson.annotation.JsonProperty(value="pinnedField")
    @Override
    public final void setPinnedField(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldPinnedField.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="pinnedField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final int getPinnedField()
    {
        return _fldPinnedField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPinnedFieldFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPinnedField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getPinnedFieldField()
    {
        return _fldPinnedField;
    }

    @Override
    public final boolean hasPinnedField()
    {
        return _fldPinnedField.hasValue();
    }

    @Override
    public final void clearPinnedField()
    {
        // Unlike every other clear method here, this one writes 0 into the field instead of
        // calling clearValue. Whether hasPinnedField reports true afterwards therefore depends on
        // XbufVariableIntField.setValue, not on this class.
        _fldPinnedField.setValue(0);
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId() { return 18; }

    public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Builds a standalone repeated-enum buffer under this field's id, narrowed to short as the
        // buffer API requires. The enum values are converted through the shared static adapter.
        return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)getEnumArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // When the incoming array and the stored list are both empty, this returns before touching
        // _isDirty. Setting null on an already empty field is therefore not counted as a change.
        if ((val == null || val.length == 0) && (_fldEnumArrayField.getValues().size() == 0)) return;
        // A zero-length array is treated like null and clears the field. The stored list never
        // holds an explicit empty value distinct from "unset".
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears the field. The scalar setXxxFrom methods reject null with
        // IllegalArgumentException instead.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
    @Override
    public final void addEnumArrayField(Enumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Appends to the end of the current values. The value is passed through without a null
        // check, so null handling is left to the field and its adapter.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // This uses the same early return as setEnumArrayField, so an empty or null list on an
        // empty field leaves _isDirty untouched.
        if ((val == null || val.isEmpty()) && (_fldEnumArrayField.getValues().size() == 0)) return;
        // Existing elements are removed first, so the loop below replaces the content rather than
        // appending to it. clearEnumArrayField also sets _isDirty.
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            // Elements are added one at a time in list order, and each one goes through addValue.
            for (int i=0; i<val.size();i++) {
                 _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField()
    {
        // An empty list is returned as null, not as an empty array. Together with NON_EMPTY, this
        // keeps the property out of JSON when it holds no values.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        // This wraps the null-for-empty getter so that callers always get a non-null array. The
        // shared Enumeration.EMPTY_ARRAY is returned when the field is empty.
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // A new list is built on every call, so adding to or removing from the result does not
        // change this message.
        com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Unlike getEnumArrayFieldList, this iterates the field's own values, with no copy taken.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField()
    {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getEnumWithZeroArrayFieldFieldId() { return 20; }

    public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Same as createEnumArrayFieldFieldBuffer, but it uses id 20 and the adapter for
        // EnumerationWithZero.
        return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)getEnumWithZeroArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroArrayField")
    @Override
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // When both the new array and the stored list are empty, the method exits without marking
        // the message dirty.
        if ((val == null || val.length == 0) && (_fldEnumWithZeroArrayField.getValues().size() == 0)) return;
        // A zero-length array clears the field, exactly as null does.
        if (val != null && val.length > 0) {
            _fldEnumWithZeroArrayField.setValues(val);
        } else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }

}
