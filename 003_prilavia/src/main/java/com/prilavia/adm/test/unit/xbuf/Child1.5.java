package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import java.util.Date;

/**
 * Generated node type. Each setter checks readOnly first, records the old and new value through
 * recordFieldUpdate only when they differ, then marks the node dirty. JsonPropertyOrder fixes the
 * key order in JSON output.
 */
@AdmGenerated(
  encoding = "Xbuf",
  compatLevel = "4.1.0",
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}")
@JsonPropertyOrder(
  {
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
    "xRogLongKey",
    "xRogShortKey",
    "xRogDoubleKey",
    "xRogFloatKey",
    "xRogIntKey",
    "xRogByteKey",
    "xRogCharKey",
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
    "longMapField",
    "childQueueField",
    "xRogStrKey",
  })
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // Set true by every setter and every clear call, whether or not the value actually changed.
    private boolean _isDirty;

    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        // A read-only node rejects the write before any state changes. Nothing is stored, recorded
        // or marked dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // Read the old value before writing; after setValue it would equal val and no update
            // could be recorded. The update is recorded only on a real change, but the node is
            // marked dirty on every call, even when the value is unchanged.
            final short oldval = getShortField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxShortField, oldval, val);
            }
            // Set the value
            _fldShortField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    // Chaining form of setShortField with the same read-only and tracking rules. Kept out of JSON
    // binding so only the setter maps shortField.
    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return (Child1) this;
    }

    // ALWAYS: the key is written to JSON even when the field is unset, carrying whatever the
    // getter returns.
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Returns the field's value whether or not it has been set. Use hasShortField,
        // getShortFieldOrThrow or the default overload to tell an unset field from a stored value.
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        // The read-only check runs before the null check, so a read-only node throws
        // IllegalStateException even for a null argument.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            // The change test uses the source field's current value. The stored value is then
            // taken from the source through setValueFrom rather than setValue.
            final short oldval = getShortField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxShortField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldShortField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    // Returns the live backing field itself. Writing through it skips the read-only check, the
    // update recording and the dirty flag that the setters apply.
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        // The default is returned only when the field is unset. A stored value equal to the
        // default comes back unchanged, so the caller cannot tell the two apart.
        return (hasShortField() ? getShortField() : defaultIfNotSet);
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        // Clearing marks the node dirty but records no field update, unlike the setters.
        _fldShortField.clearValue();
        _isDirty = true;
    }


    // Static so the id can be read without an instance. The key fields take the top ids: the long
    // key 32767, the short key 32766 and the double key 32765.
    public static final int getIntFieldFieldId() {
        return 32736;
    }
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final int oldval = getIntField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxIntField, oldval, val);
            }
            // Set the value
            _fldIntField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        // Returns this node so calls can be chained. The cast is a no-op, since the class is
        // final.
        return (Child1) this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final int oldval = getIntField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxIntField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldIntField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
        // Same as getShortFieldField: the live field is returned, and writes through it bypass
        // this class's checks and tracking.
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return (hasIntField() ? getIntField() : defaultIfNotSet);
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


    public static final int getLongFieldFieldId() {
        return 32734;
    }
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final long oldval = getLongField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxLongField, oldval, val);
            }
            // Set the value
            _fldLongField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return (Child1) this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final long oldval = getLongField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxLongField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldLongField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return (hasLongField() ? getLongField() : defaultIfNotSet);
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


    public static final int getFloatFieldFieldId() {
        return 32732;
    }
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // Primitive != on floats: NaN never equals itself, so writing NaN over NaN records an
            // update on every call. 0.0f and -0.0f compare equal, so flipping the sign is stored
            // but not recorded.
            final float oldval = getFloatField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxFloatField, oldval, val);
            }
            // Set the value
            _fldFloatField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return (Child1) this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final float oldval = getFloatField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxFloatField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldFloatField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return (hasFloatField() ? getFloatField() : defaultIfNotSet);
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


    public static final int getDoubleFieldFieldId() {
        return 32730;
    }
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // Same float rules as setFloatField: NaN always counts as a change, and a switch
            // between 0.0 and -0.0 never does.
            final double oldval = getDoubleField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxDoubleField, oldval, val);
            }
            // Set the value
            _fldDoubleField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 doubleField(double val) {
        setDoubleField(val);
        return (Child1) this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final double oldval = getDoubleField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxDoubleField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldDoubleField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return (hasDoubleField() ? getDoubleField() : defaultIfNotSet);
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


    public static final int getDateFieldFieldId() {
        return 32725;
    }
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;

    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // Date.equals decides the change, so two instances holding the same millisecond are no
            // change. Null over null is no change, while null over a Date, or the reverse, counts
            // as one.
            final java.util.Date oldval = getDateField();
            // If the value changed
            if ((val == null && val != oldval) || (val != null && !val.equals(oldval))) {
                // Track the set
                recordFieldUpdate(_idxDateField, oldval, val);
            }
            // Set the value; null or negative times clear the field
            if (val != null && val.getTime() >= 0L) {
                // Zero, the epoch itself, is stored. A Date at -1 ms clears the field just as null
                // does.
                _fldDateField.setValue(val);
            } else {
                _fldDateField.clearValue();
            }
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 dateField(java.util.Date val) {
        setDateField(val);
        return (Child1) this;
    }

    // NON_NULL: when the getter returns null the key is left out of JSON, unlike the primitive
    // fields, which are always written.
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // Raw timestamps are compared before the field is touched. Only non-negative values
            // are wrapped in a Date for the record, and a negative old or new value is recorded as
            // null. Setting 1000 over 500 records Date(500) then Date(1000). Setting -5 records
            // null as the new value and clears the field.
            final long oldval = getDateFieldAsTimestamp();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxDateField, oldval >= 0L ? new Date(oldval) : null, val >= 0L ? new Date(val) : null);
            }
            // Set the value; negative timestamps clear the field
            if (val >= 0L) {
                // Negative timestamps never reach the field; they take the clearValue branch, so
                // hasDateField() is false afterwards.
                _fldDateField.setValueAsTimestamp(val);
            } else {
                _fldDateField.clearValue();
            }
            // Mark dirty
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            // This compares by reference, not equals, so a distinct Date instance holding the same
            // time is still recorded as an update.
            final java.util.Date oldval = getDateField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxDateField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldDateField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() {
        // The live date field is returned. A timestamp written through it bypasses the
        // negative-value clearing done by the setters here.
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    // Both OrThrow forms test hasDateField, so a field cleared by null, a negative Date or a
    // negative timestamp throws here.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return (hasDateField() ? getDateField() : defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return (hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet);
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


    public static final int getCurrencyFieldFieldId() {
        return 32723;
    }
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final java.util.Currency oldval = getCurrencyField();
            // If the value changed
            if ((val == null && val != oldval) || (val != null && !val.equals(oldval))) {
                // Track the set
                recordFieldUpdate(_idxCurrencyField, oldval, val);
            }
            // Set the value; null clears the field
            if (val != null) {
                _fldCurrencyField.setValue(val);
            } else {
                // Null clears the field instead of storing a null value, so hasCurrencyField() is
                // false afterwards.
                _fldCurrencyField.clearValue();
            }
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return (Child1) this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            // This compares by reference. java.util.Currency keeps a single instance per currency,
            // so for non-null values this matches equals.
            final java.util.Currency oldval = getCurrencyField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxCurrencyField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldCurrencyField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return (hasCurrencyField() ? getCurrencyField() : defaultIfNotSet);
    }

    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }


    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKey;

    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        // Key fields follow the same rules as the plain fields: read-only check, update recorded
        // only on change, and dirty marked on every call.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final long oldval = getXRogLongKey();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogLongKey, oldval, val);
            }
            // Set the value
            _fldXRogLongKey.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        return _fldXRogLongKey.getValue();
    }

    @JsonIgnore
    public final void setXRogLongKeyFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final long oldval = getXRogLongKey();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogLongKey, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldXRogLongKey.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getXRogLongKeyField() {
        return _fldXRogLongKey;
    }

    @Override
    public final boolean hasXRogLongKey() {
        return _fldXRogLongKey.hasValue();
    }

    @Override
    public final void clearXRogLongKey() {
        _fldXRogLongKey.clearValue();
        _isDirty = true;
    }


    public static final int getXRogShortKeyFieldId() {
        return 32766;
    }
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogShortKey;

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final short oldval = getXRogShortKey();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogShortKey, oldval, val);
            }
            // Set the value
            _fldXRogShortKey.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey() {
        return _fldXRogShortKey.getValue();
    }

    @JsonIgnore
    public final void setXRogShortKeyFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final short oldval = getXRogShortKey();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogShortKey, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldXRogShortKey.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogShortKeyField() {
        return _fldXRogShortKey;
    }

    @Override
    public final boolean hasXRogShortKey() {
        return _fldXRogShortKey.hasValue();
    }

    @Override
    public final void clearXRogShortKey() {
        _fldXRogShortKey.clearValue();
        _isDirty = true;
    }


    public static final int getXRogDoubleKeyFieldId() {
        return 32765;
    }
    private final com.prilavia.xbuf.XbufDoubleField _fldXRogDoubleKey;

    @Override
    @JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // Same double comparison rules as setDoubleField: NaN always records an update, and a
            // sign change of zero never does.
            final double oldval = getXRogDoubleKey();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogDoubleKey, oldval, val);
            }
            // Set the value
            _fldXRogDoubleKey.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }


}
