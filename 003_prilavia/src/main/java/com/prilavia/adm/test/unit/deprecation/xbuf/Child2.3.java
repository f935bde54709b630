package com.prilavia.adm.test.unit.deprecation.xbuf;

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
 * Message type 1002 with Xbuf encoding. Every field is held in a typed Xbuf field object, and
 * whether it is set is tracked apart from its value. Absent fields are omitted from JSON for
 * reference types and emitted for primitives, because primitive getters return a value even when
 * the field has not been set.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1002)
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
	"dateArrayField", 
	"currencyArrayField", 
	"childField", 
	"childArrayField"
})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
    // When true, every setter and setXxxFrom throws IllegalStateException before touching the
    // field. The clear methods do not check this flag.
    private boolean readOnly;

    // Pool factory that lets UtlPool create Child2 instances. The pool parameter is ignored. Each
    // item is sized by initialBackingBufferSize, read at creation time, so changing it affects
    // only items made afterward.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object param) {
            // Uses the shared initial buffer size, so every pooled instance starts with the same
            // backing capacity.
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int len) {
            // Only allocates the array for the pool. The slots stay null until createItem fills
            // them.
            return new Child2[len];
        }
    }

    @Deprecated
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        // The read-only check comes before the null check, so a read-only node reports
        // IllegalStateException even when val is null.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value and its set or unset state from the other holder. If val is unset, this
        // field becomes unset too.
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        // Returns the live holder, not a copy. Writing through it skips the read-only check and
        // leaves _isDirty unchanged.
        return _fldCharEnumField;
    }

    @Deprecated
    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null means unset. The JSON NON_NULL rule relies on this to drop the property entirely.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Reached only after hasCharEnumField() is true, so the result is never the null sentinel
        // for "unset".
        return getCharEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        // The default is returned only when the field is unset. A set field is returned even if
        // its value equals the default.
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
        // Unlike the setters, this does not check readOnly, so it succeeds on a read-only node.
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumFieldFieldId() {
        // Wire identifier for this field. It must stay stable, because encoded data tags the field
        // with it. Each id shown here is two below the previous one.
        return 32746;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null works as a clear, so JSON input with an explicit null leaves the field
        // unset instead of failing.
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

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

    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Returns null when unset. getStringEnumFieldOrThrow relies on has...() being checked
        // first, so it never returns this null.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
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
        // Null is a legitimate default here, which makes the result look the same as calling the
        // no-arg getter.
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
        // The clear methods skip the readOnly check that the setters enforce.
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 32744;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the holder's value whether or not the field is set. Callers that need to tell
        // false from unset must use hasBooleanField() or getBooleanFieldOrThrow(). JSON ALWAYS
        // means unset still serializes as a value.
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

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // The default applies only when the field is unset. A field explicitly set to the default
        // value also reports as present.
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

    public static final int getByteFieldFieldId() {
        return 32742;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // For primitives, unset and the holder's stored value look the same from this getter. Use
        // hasByteField() to tell them apart.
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

    public static final int getCharFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Returns whatever char the holder stores even when unset. Presence must be tested
        // separately.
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

    public static final int getShortFieldFieldId() {
        return 32738;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Same rule as the other primitive getters: this never signals absence.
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

    public static final int getIntFieldFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // An unset int field still yields the holder's value here and is written to JSON because
        // of ALWAYS.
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

    public static final int getLongFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Unset is indistinguishable from the stored value without hasLongField().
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

    public static final int getFloatFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Does not report absence. Check hasFloatField() or use the OrThrow variant when presence
        // matters.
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

    public static final int getDoubleFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Does not report absence. Check hasDoubleField() or use the OrThrow variant when presence
        // matters.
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

    public static final int getDateFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("dateField")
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
    public final Child2 dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Unlike the enum getters, this returns the holder's value directly without a has-check.
        // JSON omits it only when that value is null.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long time) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Applies the same non-negative rule as setDateField, so time = -5 clears the field and
        // time = 0 sets it.
        if (time >= 0) {
            _fldDateField.setValueAsTimestamp(time);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns the holder's raw timestamp even when unset. Combine with hasDateField() to
        // interpret it.
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies both the value and the presence from val, so an unset source clears this field.
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Guarded by hasDateField(), so only a set date reaches the return.
        return getDateField();
    }

    // Field holders are final and created once per instance. Setters mutate them in place, so a
    // pooled Child2 keeps the same holders across reuse, and a holder returned by a
    // get...FieldField accessor stays attached to this object.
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
    // Every mutation through a setter or a clear sets this flag. It is never reset by the code
    // here, so it means "changed at some point", not "differs from the encoded form".
    private boolean _isDirty;
}
