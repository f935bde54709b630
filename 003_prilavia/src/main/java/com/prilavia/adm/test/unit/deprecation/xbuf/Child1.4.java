package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Generated message class; every field accessor here is deprecated. The Xbuf field objects are
 * final, so setters mutate them in place and never replace them.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1001)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;

    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;

    private final XbufVariableBooleanField _fldBooleanField;

    private final XbufVariableByteField _fldByteField;

    private final XbufVariableCharField _fldCharField;

    private final XbufVariableShortField _fldShortField;

    private final XbufVariableIntField _fldIntField;

    private final XbufVariableLongField _fldLongField;

    private final XbufFloatField _fldFloatField;

    // Set by every setter and clear method, whether or not the value changed.
    private boolean _isDirty;

	@Deprecated
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        // The read-only check comes first, so a read-only node throws even when val is also null.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final CharEnumeration existing = getCharEnumField();
        // Enum values are compared by identity, so an update is recorded only when the constant
        // actually changes. The value is copied from the source field whether or not it differs.
        if (val.getValue() != existing)
            recordFieldUpdate(_idxCharEnumField, existing, val.getValue());

        this._fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        // Exposes the live field object; writes made through it skip the read-only check, update
        // recording and the dirty flag.
        return _fldCharEnumField;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        // Fluent form of the setter; returns this so several fields can be set in one chained
        // expression, with the same read-only check and update recording as the setter.
        setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Returns null when unset instead of the field's raw value, so NON_NULL drops an unset
        // enum from JSON output.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		// Primitive and enum getters cannot signal unset through their return value; this variant
		// throws instead, so callers need not check hasCharEnumField first.
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		// The default is returned only when the field is unset; a set field holding a null-like or
		// zero value is returned as is.
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearCharEnumField() {
		// Clearing records no field update, unlike the setters, but still marks the node dirty.
		_fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getStringEnumFieldFieldId() {
        // Fixed wire id for this field in the Xbuf encoding; ids for the fields here run in even
        // steps downward, 32746 down to 32732, so changing one breaks decoding of existing data.
        return 32746;
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final StringEnumeration existing = getStringEnumField();
        // A change is recorded before the store, so the update log sees the old value even when
        // val is null. Passing null clears the field, making null the same as unset. The dirty
        // flag is set even when nothing changed.
        if (val != existing) {
            recordFieldUpdate(_idxStringEnumField, existing, val);
            if (val != null) {
                this._fldStringEnumField.setValue(val);
            } else {
                _fldStringEnumField.clearValue();
            }
        }

        _isDirty = true;
    }


    @Deprecated
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final StringEnumeration existing = getStringEnumField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxStringEnumField, existing, val.getValue());

        this._fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearStringEnumField() {
		_fldStringEnumField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getBooleanFieldFieldId() {
        return 32744;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // The old value comes from the getter, which reads the field's raw value, so setting an
        // unset field to that raw value records no update but still marks the field as set.
        final boolean existing = getBooleanField();
        if (val != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val);
        }
        // The store happens whether or not the value changed, so an unset field becomes set even
        // when val equals the raw value it already held.
        this._fldBooleanField.setValue(val);

        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final boolean existing = getBooleanField();
        // Compares against the source's value whether or not the source has a value, so copying
        // from an unset source may record no update while still copying its state.
        if (val.getValue() != existing)
            recordFieldUpdate(_idxBooleanField, existing, val.getValue());

        this._fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the raw value even when unset; use hasBooleanField to tell an explicit false
        // from an unset field. ALWAYS inclusion means JSON shows false for an unset field.
        return _fldBooleanField.getValue();
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearBooleanField() {
		_fldBooleanField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getByteFieldFieldId() {
        return 32742;
    }

    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final byte existing = getByteField();
        if (val != existing) {
            recordFieldUpdate(_idxByteField, existing, val);
        }
        this._fldByteField.setValue(val);

        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final byte existing = getByteField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxByteField, existing, val.getValue());

        this._fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearByteField() {
		_fldByteField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getCharFieldFieldId() {
        return 32740;
    }

    @Override
    @Deprecated
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final char existing = getCharField();
        if (val != existing) {
            recordFieldUpdate(_idxCharField, existing, val);
        }
        // The cast is a no-op on a char argument.
        this._fldCharField.setValue((char)val);

        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final char existing = getCharField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxCharField, existing, val.getValue());

        this._fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @Deprecated
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearCharField() {
		_fldCharField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getShortFieldFieldId() {
        return 32738;
    }

    @Override
    @Deprecated
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final short existing = getShortField();
        if (val != existing) {
            recordFieldUpdate(_idxShortField, existing, val);
        }
        this._fldShortField.setValue(val);

        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final short existing = getShortField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxShortField, existing, val.getValue());

        this._fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @Deprecated
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearShortField() {
		_fldShortField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getIntFieldFieldId() {
        return 32736;
    }

    @Override
    @Deprecated
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final int existing = getIntField();
        if (val != existing) {
            recordFieldUpdate(_idxIntField, existing, val);
        }
        this._fldIntField.setValue(val);

        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final int existing = getIntField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxIntField, existing, val.getValue());

        this._fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @Deprecated
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearIntField() {
		_fldIntField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getLongFieldFieldId() {
        return 32734;
    }

    @Override
    @Deprecated
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final long existing = getLongField();
        if (val != existing) {
            recordFieldUpdate(_idxLongField, existing, val);
        }
        this._fldLongField.setValue(val);

        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final long existing = getLongField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxLongField, existing, val.getValue());

        this._fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @Deprecated
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

	@Override
	@Deprecated	
    @JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
    }

	@Override
	@Deprecated
    @JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

	@Override
	@Deprecated	
    public final void clearLongField() {
		_fldLongField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getFloatFieldFieldId() {
        return 32732;
    }

    @Override
    @Deprecated
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final float existing = getFloatField();
        // Float comparison uses ==, so NaN never equals an existing NaN and each NaN write records
        // an update; 0.0f and -0.0f compare equal, so switching between them records none.
        if (val != existing) {
            recordFieldUpdate(_idxFloatField, existing, val);
        }
        this._fldFloatField.setValue(val);

        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final float existing = getFloatField();
        // Same float equality rule as the setter: NaN always counts as a change, while a sign
        // change on zero does not.
        if (val.getValue() != existing)
            recordFieldUpdate(_idxFloatField, existing, val.getValue());

        this._fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @Deprecated
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

}
