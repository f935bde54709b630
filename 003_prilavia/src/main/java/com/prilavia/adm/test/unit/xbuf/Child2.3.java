package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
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

/**
 * Generated Xbuf message type. Every field has the same accessor family: a setter, a chaining
 * variant, a has/clear pair, an OrThrow getter and a getter with a fallback value. Every setter
 * checks readOnly before touching the field, and every setter and clear method sets _isDirty.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({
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
    "childArrayField",
    })
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
    // Holds the value together with its set/unset state. The getters read that state through
    // hasValue().
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;

    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        this.setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Maps an unset field to null, so NON_NULL leaves the property out of JSON output rather
        // than writing a null.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration ifNotSet) {
        // Calls hasCharEnumField() first, so the fallback is returned only when the field is
        // unset, never for a stored value.
        return this.hasCharEnumField() ? getCharEnumField() : ifNotSet;
    }

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField() {
        // Clearing sets _isDirty even when the field was already unset.
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    // Static, so the id can be read without an instance. Each field has its own fixed constant.
    public static final int getStringEnumFieldFieldId() { return 32746; }

    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null argument clears the field instead of storing null. Afterwards
        // hasStringEnumField() is false and the getter returns null.
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Rejects null outright, unlike setStringEnumField, which treats null as a clear. Copies
        // the value from the given field into this message's own field object.
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() { return this._fldStringEnumField; }

    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        this.setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration ifNotSet) {
        return this.hasStringEnumField() ? getStringEnumField() : ifNotSet;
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

    public static final int getBooleanFieldFieldId() { return 32744; }

    private final XbufVariableBooleanField _fldBooleanField;

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() { return this._fldBooleanField; }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        this.setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Primitive getters return the backing value without checking hasValue(), so an unset
        // field cannot be told apart from a stored value here. JSON writes these fields in every
        // case because of ALWAYS.
        return _fldBooleanField.getValue();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // This is the only getter that tells an unset primitive field apart from a stored one, by
        // throwing ERogFieldNotSetException.
        if (!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean ifNotSet) {
        // The fallback is returned only when the field is unset. A stored value equal to the
        // type's default is still returned as stored.
        return this.hasBooleanField() ? getBooleanField() : ifNotSet;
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

    public static final int getByteFieldFieldId() { return 32742; }

    private final XbufVariableByteField _fldByteField;

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() { return this._fldByteField; }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        this.setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte ifNotSet) {
        return this.hasByteField() ? getByteField() : ifNotSet;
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

    public static final int getCharFieldFieldId() { return 32740; }

    private final XbufVariableCharField _fldCharField;

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() { return this._fldCharField; }

    @JsonIgnore
    public final Child2 charField(char val) {
        this.setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char ifNotSet) {
        return this.hasCharField() ? getCharField() : ifNotSet;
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

    public static final int getShortFieldFieldId() { return 32738; }

    private final XbufVariableShortField _fldShortField;

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() { return this._fldShortField; }

    @JsonIgnore
    public final Child2 shortField(short val) {
        this.setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short ifNotSet) {
        return this.hasShortField() ? getShortField() : ifNotSet;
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

    public static final int getIntFieldFieldId() { return 32736; }

    private final XbufVariableIntField _fldIntField;

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() { return this._fldIntField; }

    @JsonIgnore
    public final Child2 intField(int val) {
        this.setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int ifNotSet) {
        return this.hasIntField() ? getIntField() : ifNotSet;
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

    public static final int getLongFieldFieldId() { return 32734; }

    private final XbufVariableLongField _fldLongField;

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() { return this._fldLongField; }

    @JsonIgnore
    public final Child2 longField(long val) {
        this.setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long ifNotSet) {
        return this.hasLongField() ? getLongField() : ifNotSet;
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

    public static final int getFloatFieldFieldId() { return 32732; }

    private final XbufFloatField _fldFloatField;

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() { return this._fldFloatField; }

    @JsonIgnore
    public final Child2 floatField(float val) {
        this.setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float ifNotSet) {
        return this.hasFloatField() ? getFloatField() : ifNotSet;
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

    public static final int getDoubleFieldFieldId() { return 32730; }

    private final XbufDoubleField _fldDoubleField;

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() { return this._fldDoubleField; }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        this.setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double ifNotSet) {
        return this.hasDoubleField() ? getDoubleField() : ifNotSet;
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

    // The ids are not evenly spaced: most steps are 2, but this one sits 5 below the double
    // field's id.
    public static final int getDateFieldFieldId() { return 32725; }

    private final XbufVariableDateField _fldDateField;

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // dates before the epoch are stored as unset
        if ((val != null) && (val.getTime() >= 0)) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateField(Date val) {
        this.setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Returns whatever the backing field holds, with no hasValue() check, unlike the enum
        // getters.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // negative timestamps are stored as unset
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() { return this._fldDateField; }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date ifNotSet) {
        return this.hasDateField() ? getDateField() : ifNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long ifNotSet) {
        return this.hasDateField() ? getDateFieldAsTimestamp() : ifNotSet;
    }

    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId() { return 32723; }

    // Supplies instances to UtlPool. Every new item is built with initialBackingBufferSize, and
    // the pool argument is ignored.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object pool) { return new Child2(initialBackingBufferSize); }
        @Override
        public final Child2[] createItemArray(final int length) { return new Child2[length]; }
    }

    // Set to true on every setter, setFrom and clear call, even when the stored value does not
    // change. No method in this class ever sets it back to false.
    private boolean _isDirty;
    // Checked first by every setter and by every setFrom method, so a read-only node throws
    // IllegalStateException before any field changes. The clear methods in this class do not check
    // it.
    private boolean readOnly;
}
