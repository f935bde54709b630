package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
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
import java.util.Currency;
import java.util.Date;

@AdmGenerated(
		encoding = "Xbuf",
		compatLevel = "4.1.0",
		admVersion = "Unknown Version",
		date = "3/6/24 10:39 PM",
		buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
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
    "currencyArrayField"
})
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {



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

    private final XbufCurrencyField _fldCurrencyField;

    private boolean _isDirty;

    private boolean readOnly;

    /**
     * Pool factory creating Child3 instances with the initial backing buffer size.
     */
    private static final class Factory implements UtlPool.Factory<Child3> {
        @Override
        public final Child3 createItem(final Object object) {
            // Uses the shared initial backing buffer size so every pooled instance starts with the
            // same capacity.
            return new Child3(Child3.initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(final int size) {
            return new Child3[size];
        }
    }

    @JsonIgnore
    public void setStringEnumFieldFrom(final XbufVariableEnumField<StringEnumeration> val) {
        // Read-only is checked before the null argument, so a read-only node reports that state
        // even when val is also null.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another field object rather than keeping a reference to it, so the
        // caller's field stays its own.
        this._fldStringEnumField.setValueFrom(val);
        // Every mutation, including clears, sets the dirty flag; nothing in this class resets it.
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        // Hands out the live backing field; changes made through it skip the read-only check and
        // do not set the dirty flag.
        return this._fldStringEnumField;
    }

    @JsonIgnore
    public Child3 stringEnumField(final StringEnumeration val) {
        // Fluent form delegates to the setter, so it keeps the same read-only check and dirty
        // marking and returns this for chaining.
        this.setStringEnumField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getStringEnumField()
     */
       @Override
       @JsonProperty("stringEnumField")
       @JsonInclude(JsonInclude.Include.NON_NULL)
    public StringEnumeration getStringEnumField() {
        // Returns null when unset, which together with NON_NULL inclusion drops the property from
        // JSON output instead of writing a null.
        return this._fldStringEnumField.hasValue() ? (StringEnumeration) this._fldStringEnumField.getValue() : null;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getStringEnumFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumFieldOrThrow() {
        // The presence check runs before the read because the plain getter returns null for an
        // unset field and would hide the missing value.
        if (!this.hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringEnumField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getStringEnumField(StringEnumeration)
     */
    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        // The default is returned only when the field is unset; a set value is returned as is.
        return this.hasStringEnumField() ? this.getStringEnumField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasStringEnumField()
     */
    @Override
    public boolean hasStringEnumField() {
        return this._fldStringEnumField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearStringEnumField()
     */
    @Override
    public void clearStringEnumField() {
        // Clearing does not check readOnly, unlike the setters, so a read-only node can still have
        // fields cleared.
        this._fldStringEnumField.clearValue();
        this._isDirty = true;
    }

    public final static int getBooleanFieldFieldId() {
        // Field ids are fixed constants tied to the encoding and must not change once data has
        // been written with them.
        return 32744;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setBooleanField(boolean)
     */
    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(final boolean val) {
        // Primitive setters need no null check; any value of the type is stored and marks the
        // field as set.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldBooleanField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 booleanField(final boolean val) {
        this.setBooleanField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getBooleanField()
     */
       @Override
       @JsonProperty("booleanField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public boolean getBooleanField() {
        // The value comes straight from the field whether or not it is set; callers that must tell
        // "unset" from a real false should use hasBooleanField() or getBooleanFieldOrThrow().
        return this._fldBooleanField.getValue();
    }

    @JsonIgnore
    public void setBooleanFieldFrom(final XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldBooleanField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableBooleanField getBooleanFieldField() {
        return this._fldBooleanField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getBooleanFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        // The plain getter cannot signal "unset" for a primitive, so this check is the only way to
        // fail fast on a missing value.
        if (!this.hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getBooleanField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getBooleanField(boolean)
     */
    @Override
    @JsonIgnore
    public boolean getBooleanField(final boolean defaultIfNotSet) {
        return this.hasBooleanField() ? this.getBooleanField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasBooleanField()
     */
    @Override
    public boolean hasBooleanField() {
        return this._fldBooleanField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearBooleanField()
     */
    @Override
    public void clearBooleanField() {
        this._fldBooleanField.clearValue();
        this._isDirty = true;
    }

    public final static int getByteFieldFieldId() {
        return 32742;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setByteField(byte)
     */
    @Override
    @JsonProperty("byteField")
    public void setByteField(final byte val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldByteField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 byteField(final byte val) {
        this.setByteField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getByteField()
     */
       @Override
       @JsonProperty("byteField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public byte getByteField() {
        return this._fldByteField.getValue();
    }

    @JsonIgnore
    public void setByteFieldFrom(final XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldByteField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableByteField getByteFieldField() {
        return this._fldByteField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getByteFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public byte getByteFieldOrThrow() {
        if (!this.hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getByteField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getByteField(byte)
     */
    @Override
    @JsonIgnore
    public byte getByteField(final byte defaultIfNotSet) {
        return this.hasByteField() ? this.getByteField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasByteField()
     */
    @Override
    public boolean hasByteField() {
        return this._fldByteField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearByteField()
     */
    @Override
    public void clearByteField() {
        this._fldByteField.clearValue();
        this._isDirty = true;
    }

    public final static int getCharFieldFieldId() {
        return 32740;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setCharField(char)
     */
    @Override
    @JsonProperty("charField")
    public void setCharField(final char val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCharField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 charField(final char val) {
        this.setCharField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getCharField()
     */
       @Override
       @JsonProperty("charField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public char getCharField() {
        return this._fldCharField.getValue();
    }

    @JsonIgnore
    public void setCharFieldFrom(final XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldCharField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableCharField getCharFieldField() {
        return this._fldCharField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getCharFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public char getCharFieldOrThrow() {
        if (!this.hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getCharField(char)
     */
    @Override
    @JsonIgnore
    public char getCharField(final char defaultIfNotSet) {
        return this.hasCharField() ? this.getCharField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasCharField()
     */
    @Override
    public boolean hasCharField() {
        return this._fldCharField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearCharField()
     */
    @Override
    public void clearCharField() {
        this._fldCharField.clearValue();
        this._isDirty = true;
    }

    public final static int getShortFieldFieldId() {
        return 32738;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setShortField(short)
     */
    @Override
    @JsonProperty("shortField")
    public void setShortField(final short val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldShortField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 shortField(final short val) {
        this.setShortField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getShortField()
     */
       @Override
       @JsonProperty("shortField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getShortField() {
        return this._fldShortField.getValue();
    }

    @JsonIgnore
    public void setShortFieldFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldShortField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableShortField getShortFieldField() {
        return this._fldShortField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getShortFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public short getShortFieldOrThrow() {
        if (!this.hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getShortField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getShortField(short)
     */
    @Override
    @JsonIgnore
    public short getShortField(final short defaultIfNotSet) {
        return this.hasShortField() ? this.getShortField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasShortField()
     */
    @Override
    public boolean hasShortField() {
        return this._fldShortField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearShortField()
     */
    @Override
    public void clearShortField() {
        this._fldShortField.clearValue();
        this._isDirty = true;
    }

    public final static int getIntFieldFieldId() {
        return 32736;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setIntField(int)
     */
    @Override
    @JsonProperty("intField")
    public void setIntField(final int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldIntField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 intField(final int val) {
        this.setIntField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getIntField()
     */
       @Override
       @JsonProperty("intField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public int getIntField() {
        return this._fldIntField.getValue();
    }

    @JsonIgnore
    public void setIntFieldFrom(final XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldIntField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableIntField getIntFieldField() {
        return this._fldIntField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getIntFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public int getIntFieldOrThrow() {
        if (!this.hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getIntField(int)
     */
    @Override
    @JsonIgnore
    public int getIntField(final int defaultIfNotSet) {
        return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasIntField()
     */
    @Override
    public boolean hasIntField() {
        return this._fldIntField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearIntField()
     */
    @Override
    public void clearIntField() {
        this._fldIntField.clearValue();
        this._isDirty = true;
    }

    public final static int getLongFieldFieldId() {
        return 32734;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setLongField(long)
     */
    @Override
    @JsonProperty("longField")
    public void setLongField(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldLongField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 longField(final long val) {
        this.setLongField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getLongField()
     */
       @Override
       @JsonProperty("longField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public long getLongField() {
        return this._fldLongField.getValue();
    }

    @JsonIgnore
    public void setLongFieldFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldLongField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableLongField getLongFieldField() {
        return this._fldLongField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getLongFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public long getLongFieldOrThrow() {
        if (!this.hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getLongField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getLongField(long)
     */
    @Override
    @JsonIgnore
    public long getLongField(final long defaultIfNotSet) {
        return this.hasLongField() ? this.getLongField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasLongField()
     */
    @Override
    public boolean hasLongField() {
        return this._fldLongField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearLongField()
     */
    @Override
    public void clearLongField() {
        this._fldLongField.clearValue();
        this._isDirty = true;
    }

    public final static int getFloatFieldFieldId() {
        return 32732;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setFloatField(float)
     */
    @Override
    @JsonProperty("floatField")
    public void setFloatField(final float val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldFloatField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 floatField(final float val) {
        this.setFloatField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getFloatField()
     */
       @Override
       @JsonProperty("floatField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public float getFloatField() {
        return this._fldFloatField.getValue();
    }

    @JsonIgnore
    public void setFloatFieldFrom(final XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldFloatField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufFloatField getFloatFieldField() {
        return this._fldFloatField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getFloatFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public float getFloatFieldOrThrow() {
        if (!this.hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getFloatField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getFloatField(float)
     */
    @Override
    @JsonIgnore
    public float getFloatField(final float defaultIfNotSet) {
        return this.hasFloatField() ? this.getFloatField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasFloatField()
     */
    @Override
    public boolean hasFloatField() {
        return this._fldFloatField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearFloatField()
     */
    @Override
    public void clearFloatField() {
        this._fldFloatField.clearValue();
        this._isDirty = true;
    }

    public final static int getDoubleFieldFieldId() {
        return 32730;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setDoubleField(double)
     */
    @Override
    @JsonProperty("doubleField")
    public void setDoubleField(final double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleField.setValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 doubleField(final double val) {
        this.setDoubleField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDoubleField()
     */
       @Override
       @JsonProperty("doubleField")
       @JsonInclude(JsonInclude.Include.ALWAYS)
    public double getDoubleField() {
        return this._fldDoubleField.getValue();
    }

    @JsonIgnore
    public void setDoubleFieldFrom(final XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldDoubleField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufDoubleField getDoubleFieldField() {
        return this._fldDoubleField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDoubleFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public double getDoubleFieldOrThrow() {
        if (!this.hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDoubleField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDoubleField(double)
     */
    @Override
    @JsonIgnore
    public double getDoubleField(final double defaultIfNotSet) {
        return this.hasDoubleField() ? this.getDoubleField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasDoubleField()
     */
    @Override
    public boolean hasDoubleField() {
        return this._fldDoubleField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearDoubleField()
     */
    @Override
    public void clearDoubleField() {
        this._fldDoubleField.clearValue();
        this._isDirty = true;
    }

    public final static int getDateFieldFieldId() {
        // Field ids in this class step down by two, but this one and the currency id break that
        // pattern, so new ids cannot be worked out from the others.
        return 32725;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setDateField(Date)
     */
    @Override
    @JsonProperty("dateField")
    public void setDateField(final Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null Date or one before the epoch (negative getTime) is not stored; it clears the
        // field instead, so hasDateField() turns false. For example, new Date(-1) leaves the field
        // unset rather than holding a pre-1970 instant.
        if (val != null && val.getTime() >= 0) {
            this._fldDateField.setValue(val);
        } else {
            this._fldDateField.clearValue();
        }
        // The dirty flag is set on both branches, so a clear caused by a null or negative input
        // also counts as a change.
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 dateField(final Date val) {
        // Passing null or a pre-epoch Date here clears the field through setDateField.
        this.setDateField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateField()
     */
       @Override
       @JsonProperty("dateField")
       @JsonInclude(JsonInclude.Include.NON_NULL)
    public Date getDateField() {
        // Unlike the primitive getters this one is excluded from JSON when it yields null, via the
        // NON_NULL inclusion above.
        return this._fldDateField.getValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setDateFieldAsTimestamp(long)
     */
    @Override
    @JsonIgnore
    public void setDateFieldAsTimestamp(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setDateField(Date): a negative timestamp clears the field rather than being
        // stored, so 0 (the epoch itself) is the smallest value that keeps the field set.
        if (val >= 0) {
            this._fldDateField.setValueAsTimestamp(val);
        } else {
            this._fldDateField.clearValue();
        }
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldAsTimestamp()
     */
    @Override
    @JsonIgnore
    public long getDateFieldAsTimestamp() {
        // The raw timestamp is returned even when the field is unset; use hasDateField() or
        // getDateFieldAsTimestampOrThrow() to tell the cases apart.
        return this._fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public void setDateFieldFrom(final XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldDateField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufVariableDateField getDateFieldField() {
        return this._fldDateField;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public Date getDateFieldOrThrow() {
        if (!this.hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateField();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldAsTimestampOrThrow()
     */
    @Override
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow() {
        if (!this.hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        // Throws rather than returning the raw timestamp when unset, mirroring
        // getDateFieldOrThrow().
        return this.getDateFieldAsTimestamp();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateField(Date)
     */
    @Override
    @JsonIgnore
    public Date getDateField(final Date defaultIfNotSet) {
        return this.hasDateField() ? this.getDateField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#getDateFieldAsTimestamp(long)
     */
    @Override
    @JsonIgnore
    public long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        // The default is used only when the field is unset; a stored value of 0 (the epoch) is
        // still returned as set.
        return this.hasDateField() ? this.getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#hasDateField()
     */
    @Override
    public boolean hasDateField() {
        return this._fldDateField.hasValue();
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#clearDateField()
     */
    @Override
    public void clearDateField() {
        this._fldDateField.clearValue();
        this._isDirty = true;
    }

    public final static int getCurrencyFieldFieldId() {
        return 32723;
    }

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChild3#setCurrencyField(Currency)
     */
    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(final Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null Currency clears the field instead of being passed on, so hasCurrencyField-style
        // checks see it as unset rather than holding null.
        if (val != null) {
            this._fldCurrencyField.setValue(val);
        } else {
            this._fldCurrencyField.clearValue();
        }
        // The dirty flag is set on both branches, so clearing through a null argument also counts
        // as a change.
        this._isDirty = true;
    }

    @JsonIgnore
    public Child3 currencyField(final Currency val) {
        // Passing null here clears the field through setCurrencyField rather than failing.
        this.setCurrencyField(val);
        return this;
    }

}
