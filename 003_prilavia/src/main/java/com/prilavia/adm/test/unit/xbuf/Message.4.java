package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import java.util.Date;

/**
 * The generation annotations record the encoding and factory type id used to build this class;
 * changing them here without regenerating can make the class disagree with its factory.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class Message extends com.prilavia.rog.impl.RogNode implements IMessage, com.prilavia.link.ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
 	private final com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
 	private final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
 	private final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
 	private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
 	private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
 	private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
 	private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
 	private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
 	private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
 	private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
 	private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
 	private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;

 	// Set by every setter and clear; it is not reset anywhere in this class, so once true it stays
 	// true here.
 	private boolean _isDirty;

 	@JsonIgnore
 	public final void setIntEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> val) {
 		// The read-only check comes before the null check, so a read-only node reports
 		// IllegalStateException even when val is also null.
 		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		if (val == null) {
 			throw new IllegalArgumentException("val cannot be null");
 		}
 		// Copies the value state from another field object rather than keeping a reference to it,
 		// so later changes to val are not seen through this message.
 		_fldIntEnumField.setValueFrom(val);
        _isDirty = true;
 	}

 	@JsonIgnore
 	public final com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
 		// Exposes the live backing field; writing through it skips the readOnly check and the
 		// dirty flag.
 		return _fldIntEnumField;
 	}

 	@JsonIgnore
 	public final Message intEnumField(final IntEnumeration val) {
 		setIntEnumField(val);
 		return this;
 	}

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
 	public final IntEnumeration getIntEnumField() {
 		// Null stands for "not set", which is what lets the NON_NULL inclusion leave unset enum
 		// fields out of JSON.
 		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
 	}

 	@Override
 	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
 		// Checked first because getIntEnumField() returns null rather than failing when the field
 		// is unset.
 		if (!hasIntEnumField()) {
 			throw new ERogFieldNotSetException("Field has not been set");
 		}
 		return getIntEnumField();
 	}

 	@Override
 	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
 		// The default is returned only when the field is unset; a set value always wins.
 		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
 	}

 	@Override
 	public final boolean hasIntEnumField() {
 		return _fldIntEnumField.hasValue();
 	}

 	@Override
	public final void clearIntEnumField() {
		// Clearing also counts as a change, so the node is marked dirty even if the field was
		// already empty.
		_fldIntEnumField.clearValue();
        _isDirty = true;
	}

 	public final static int getCharEnumFieldFieldId() {
 		// Field ids are fixed wire identifiers; changing one breaks decoding of data written with
 		// the old id.
 		return 32747;
 	}

 	@Override
 	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		// Passing null clears the field instead of storing null, so hasCharEnumField() becomes
 		// false.
 		if (val != null) {
 			_fldCharEnumField.setValue(val);
 		} else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
	}

 	@JsonIgnore
 	public final void setCharEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> val) {
 		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		if (val == null) {
 			throw new IllegalArgumentException("val cannot be null");
 		}
 		_fldCharEnumField.setValueFrom(val);
        _isDirty = true;
 	}

 	@JsonIgnore
 	public final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
 		return _fldCharEnumField;
 	}

 	@JsonIgnore
 	public final Message charEnumField(final CharEnumeration val) {
 		setCharEnumField(val);
 		return this;
 	}

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
 	public final CharEnumeration getCharEnumField() {
 		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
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

 	@Override
 	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		// As with the other enum setters, null means clear, not an error.
 		if (val != null) {
 			_fldStringEnumField.setValue(val);
 		} else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
	}

 	@JsonIgnore
 	public final void setStringEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> val) {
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
 	public final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
 		return _fldStringEnumField;
 	}

 	@JsonIgnore
 	public final Message stringEnumField(final StringEnumeration val) {
 		setStringEnumField(val);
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

 	@Override
 	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		// Primitive setters take no null, so every call marks the field as set, including false.
 		_fldBooleanField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message booleanField(final boolean val) {
 		setBooleanField(val);
 		return this;
 	}

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
 	public final boolean getBooleanField() {
 		// Read without a hasValue() check, so an unset field still yields a primitive value; the
 		// ALWAYS inclusion puts it in JSON either way, and only hasBooleanField() tells set from
 		// unset.
 		return _fldBooleanField.getValue();
 	}

 	@JsonIgnore
 	public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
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
 	public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() {
 		return _fldBooleanField;
 	}

 	@Override
 	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
 		// Needed for primitives because getBooleanField() cannot signal "not set" by its return
 		// value.
 		if (!hasBooleanField()) {
 			throw new ERogFieldNotSetException("Field has not been set");
 		}
 		return getBooleanField();
 	}

 	@Override
 	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
 		// Use this form when an unset field must not be mistaken for a real false.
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
 	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		_fldByteField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message byteField(final byte val) {
 		setByteField(val);
 		return this;
 	}

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
 	public final byte getByteField() {
 		// As with the other primitive getters, an unset byte field is indistinguishable here from
 		// a set one; check hasByteField() when that matters.
 		return _fldByteField.getValue();
 	}

 	@JsonIgnore
 	public final void setByteFieldFrom(com.prilavia.xbuf.XbufVariableByteField val) {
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
 	public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField() {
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
 	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		_fldCharField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message charField(final char val) {
 		setCharField(val);
 		return this;
 	}

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
 	public final char getCharField() {
 		return _fldCharField.getValue();
 	}

 	@JsonIgnore
 	public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val) {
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
 	public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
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
 	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		_fldShortField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message shortField(final short val) {
 		setShortField(val);
 		return this;
 	}

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
 	public final short getShortField() {
 		return _fldShortField.getValue();
 	}

 	@JsonIgnore
 	public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val) {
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
 	public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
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
 	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		_fldIntField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message intField(final int val) {
 		setIntField(val);
 		return this;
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
 		}
 		if (val == null) {
 			throw new IllegalArgumentException("val cannot be null");
 		}
 		_fldIntField.setValueFrom(val);
        _isDirty = true;
 	}

 	@JsonIgnore
 	public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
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
 	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		_fldLongField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message longField(final long val) {
 		setLongField(val);
 		return this;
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
 		}
 		if (val == null) {
 			throw new IllegalArgumentException("val cannot be null");
 		}
 		_fldLongField.setValueFrom(val);
        _isDirty = true;
 	}

 	@JsonIgnore
 	public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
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
 	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		// Float and double use non-variable Xbuf field types, unlike the integer fields above, but
 		// follow the same set, clear and dirty rules.
 		_fldFloatField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message floatField(final float val) {
 		setFloatField(val);
 		return this;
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
 		}
 		if (val == null) {
 			throw new IllegalArgumentException("val cannot be null");
 		}
 		_fldFloatField.setValueFrom(val);
        _isDirty = true;
 	}

 	@JsonIgnore
 	public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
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
 	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		_fldDoubleField.setValue(val);
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message doubleField(final double val) {
 		setDoubleField(val);
 		return this;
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
 		}
 		if (val == null) {
 			throw new IllegalArgumentException("val cannot be null");
 		}
 		_fldDoubleField.setValueFrom(val);
        _isDirty = true;
 	}

 	@JsonIgnore
 	public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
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
 		// Not in the odd-numbered step of the ids above, so it cannot be derived from them; it
 		// must be kept as listed.
 		return 32724;
 	}

 	@Override
 	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
 			throw new IllegalStateException("node is read only");
 		}
 		// A null date or one before the epoch (negative getTime(), e.g. -1 ms) is not stored; the
 		// field is cleared instead, so a later hasDateField() reports false rather than holding a
 		// negative instant.
 		if (val != null && val.getTime() >= 0) {
 			_fldDateField.setValue(val);
 		} else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
	}

 	@JsonIgnore
 	public final Message dateField(final Date val) {
 		setDateField(val);
 		return this;
 	}

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
 	public final Date getDateField() {
 		// Returns the field's value directly, with no hasValue() check as the enum getters use, so
 		// what comes back when the field is unset depends on the field object.
 		return _fldDateField.getValue();
 	}
}
