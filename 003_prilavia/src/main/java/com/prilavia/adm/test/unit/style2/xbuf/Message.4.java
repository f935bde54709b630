package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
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
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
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

    // Set to true by every setter, clear method and setXxxFrom call, even when the new value
    // equals the old one. It is never reset here, so whoever consumes the flag must clear it.
    private boolean _isDirty;

    // Returns null when the field is unset, and NON_NULL then leaves the property out of the JSON
    // output entirely.
    @Override
    @JsonProperty(value = "intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _fldIntEnumField.hasValue() ? (IntEnumeration)_fldIntEnumField.getValue() : null;
    }

    // Throws ERogFieldNotSetException when the field is unset, so a caller never receives the null
    // that getIntEnumField would return.
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    // Returns the given default only when the field is unset. A stored value is always returned in
    // preference to the default.
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    // This is a fixed identifier returned for this field. Each field's identifier method returns a
    // different constant.
    public final static int getCharEnumFieldFieldId() {
        return 32747;
    }

    // Passing null clears the field instead of storing a value, so after a null argument
    // hasCharEnumField returns false. A read-only node throws before anything changes.
    @Override
    @JsonProperty(value = "charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies the value from another field object. A null argument throws, whereas setCharEnumField
    // treats null as a clear.
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object. Changes made through it do not check readOnly and do not set
    // _isDirty.
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    // This fluent setter follows the same null and read-only rules as setCharEnumField and returns
    // this node so calls can be chained.
    @JsonIgnore
    public final Message charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    // Returns null when the field is unset, and NON_NULL then leaves the property out of the JSON
    // output entirely.
    @Override
    @JsonProperty(value = "charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _fldCharEnumField.hasValue() ? (CharEnumeration)_fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getStringEnumFieldFieldId() {
        return 32745;
    }

    // Passing null clears the field instead of storing a value, so after a null argument
    // hasStringEnumField returns false. A read-only node throws before anything changes.
    @Override
    @JsonProperty(value = "stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies the value from another field object. A null argument throws, whereas
    // setStringEnumField treats null as a clear.
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object. Changes made through it do not check readOnly and do not set
    // _isDirty.
    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    @JsonIgnore
    public final Message stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    // Returns null when the field is unset, and NON_NULL then leaves the property out of the JSON
    // output entirely.
    @Override
    @JsonProperty(value = "stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue() ? (StringEnumeration)_fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getBooleanFieldFieldId() {
        return 32743;
    }

    // The field becomes set whatever value is passed, including false. Only clearBooleanField
    // returns it to the unset state.
    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // For a primitive field the result comes straight from the field object, whether or not a
    // value was ever set. Call hasBooleanField to tell an unset field apart from a stored value.
    // Include.ALWAYS means the property is always written to JSON, even when unset.
    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object. Changes made through it do not check readOnly and do not set
    // _isDirty.
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    // Throws ERogFieldNotSetException when the field is unset, instead of returning the raw
    // primitive value.
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    // Returns the given default only when the field is unset, which keeps an unset field distinct
    // from a stored false.
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public final static int getByteFieldFieldId() {
        return 32741;
    }

    @Override
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message byteField(byte val) {
        setByteField(val);
        return this;
    }

    // This returns the raw field value even when no value has been set. Use hasByteField or
    // getByteFieldOrThrow when an unset field must be detected.
    @Override
    @JsonProperty(value = "byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public final static int getCharFieldFieldId() {
        return 32739;
    }

    @Override
    @JsonProperty(value = "charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charField(char val) {
        setCharField(val);
        return this;
    }

    // This returns the raw field value even when no value has been set. Use hasCharField or
    // getCharFieldOrThrow when an unset field must be detected.
    @Override
    @JsonProperty(value = "charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public final static int getShortFieldFieldId() {
        return 32737;
    }

    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message shortField(short val) {
        setShortField(val);
        return this;
    }

    // This returns the raw field value even when no value has been set. Use hasShortField or
    // getShortFieldOrThrow when an unset field must be detected.
    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public final static int getIntFieldFieldId() {
        return 32735;
    }

    @Override
    @JsonProperty(value = "intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intField(int val) {
        setIntField(val);
        return this;
    }

    // This returns the raw field value even when no value has been set. Use hasIntField or
    // getIntFieldOrThrow when an unset field must be detected.
    @Override
    @JsonProperty(value = "intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public final static int getLongFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty(value = "longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message longField(long val) {
        setLongField(val);
        return this;
    }

    // This returns the raw field value even when no value has been set. Use hasLongField or
    // getLongFieldOrThrow when an unset field must be detected.
    @Override
    @JsonProperty(value = "longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    public final static int getFloatFieldFieldId() {
        return 32731;
    }

    @Override
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message floatField(float val) {
        setFloatField(val);
        return this;
    }

    // This returns the raw field value even when no value has been set. Use hasFloatField or
    // getFloatFieldOrThrow when an unset field must be detected.
    @Override
    @JsonProperty(value = "floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    public final static int getDoubleFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    // This returns the raw field value even when no value has been set. Use hasDoubleField or
    // getDoubleFieldOrThrow when an unset field must be detected.
    @Override
    @JsonProperty(value = "doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public final static int getDateFieldFieldId() {
        return 32724;
    }

    // The Date is passed to the field object as it is. Whether that field keeps a copy or the same
    // instance is not decided in this class.
    @Override
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // dates before the epoch are treated as unset
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message dateField(Date val) {
        setDateField(val);
        return this;
    }

    // NON_NULL leaves the property out of the JSON output when this getter returns null.
    @Override
    @JsonProperty(value = "dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _fldDateField.getValue();
    }

    // This is the timestamp form of setDateField. It takes epoch milliseconds and does not create
    // a Date object.
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only negative timestamps clear the field, so 0 (the epoch itself) is stored as a real
        // value. For example, 0 sets the field and -1 clears it, matching the Date rule in
        // setDateField.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    // This is the timestamp counterpart of getDateField, returning epoch milliseconds read
    // directly from the field object.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    // Copies the value from another field object of the same type. Unlike setDateField, a null
    // argument is an error here, not a request to clear the field.
    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object, not a copy. Any change made through it skips both the
    // readOnly check and the _isDirty flag in this class.
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }
}
