package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.List;

/**
 * Deprecated message type with date, currency, double and four enum-list fields. Every mutator
 * rejects changes when the node is read only, and every mutator that changes a field sets
 * _isDirty.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField",  "childField", "childArrayField"})
public final class MessageWithFieldRefs
	extends RogNode
    implements
      IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// Shared by all instances and passed to the matching create...FieldBuffer factory.
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
	private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
	private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
	// Set by every mutator in this class, even when the new value equals the old one. The only
	// exceptions are the early-return paths in the array and list setters.
	private boolean _isDirty;

	@Override
	@Deprecated
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		// Distinguishes unset from any stored double, which a plain getter cannot do for a
		// primitive.
		if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField(); 
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
		// The default is returned only when the field is unset; a stored value is returned as is.
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet; 
	}

	@Override
	@Deprecated
	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}

	@Override
	@Deprecated
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	public static final int getDateFieldFieldId() {
		return 32723;
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "dateField")
	public final void setDateField(final java.util.Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null and pre-epoch dates (negative getTime) both clear the field rather than store a
		// value. So setting a date before 1970 reads back as unset, and hasDateField() returns
		// false.
		if (val == null || val.getTime() < 0) _fldDateField.clearValue();
		else {
			_fldDateField.setValue(val);
		}
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final MessageWithFieldRefs dateField(java.util.Date val) {
		// Fluent form of setDateField with the same null and negative-time clearing; returns this
		// for chaining.
		setDateField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		return _fldDateField.getValue();
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A negative timestamp clears the field, matching setDateField. For example, -1 leaves the
		// field unset instead of storing one millisecond before the epoch.
		if (val < 0) _fldDateField.clearValue();
		else {
			_fldDateField.setValueAsTimestamp(val);
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}

	@Deprecated
	@JsonIgnore
	public final void setDateFieldFrom(final XbufVariableDateField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		// Copies the value from another field of the same type. A null source is rejected here
		// instead of being treated as a clear.
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		// Returns the live field object, not a copy. Changes made through it skip the read-only
		// check and do not set _isDirty.
		return _fldDateField;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final java.util.Date getDateFieldOrThrow() {
		// Throws instead of returning null when the date is unset.
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		// Throws instead of returning a sentinel timestamp when the date is unset.
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
		// The default is returned only when no date is stored. Dates cleared by a negative time
		// count as unset.
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		// The default is returned only when no date is stored.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	@Override
	@Deprecated
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyFieldFieldId() {
		return 46;
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "currencyField")
	public final void setCurrencyField(final java.util.Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null currency clears the field, so getCurrencyField() then reads as unset.
		if (val == null) _fldCurrencyField.clearValue();
		else {
			_fldCurrencyField.setValue(val);
		}
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final MessageWithFieldRefs currencyField(java.util.Currency val) {
		// Fluent form of setCurrencyField; returns this for chaining.
		setCurrencyField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	@Deprecated
	@JsonIgnore
	public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		// A null source is rejected here instead of clearing the field, unlike
		// setCurrencyField(null).
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		// Returns the live field object. Changes made through it skip the read-only check and do
		// not set _isDirty.
		return _fldCurrencyField;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
		// Throws instead of returning null when the currency is unset.
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
		// The default is returned only when no currency is stored.
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	@Override
	@Deprecated
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 17;
	}

	@Deprecated
	public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		// The short id 17 must equal getEnumArrayFieldFieldId(), and the adapter must be the one
		// for this field, so that buffers created here line up with the message field.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "enumArrayField")
	public final void setEnumArrayField(final Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// An empty or null array on an already empty list returns here, so the node is not marked
		// dirty by a no-op. Any other empty input falls through and clears the list.
		if (val == null || val.length == 0) {  if (_fldEnumArrayField.getValues().size() == 0) return;}
		// Reached with empty input only when the list held values, so this clears them. A
		// non-empty array replaces the whole list.
		if (val == null || val.length <= 0) _fldEnumArrayField.clearValue();
		else {
			_fldEnumArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null iterator clears the list. A non-null iterator replaces the values with what it
		// yields.
		if (val == null) _fldEnumArrayField.clearValue();
		else {
			_fldEnumArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty(value =  "enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
			// Appends a single value with no null check of its own. Deserialization of
			// enumArrayField can also reach this method through its JsonProperty.
			_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final MessageWithFieldRefs enumArrayField(Enumeration[] val) {
		// Fluent form of setEnumArrayField, with the same no-op shortcut on empty input.
		setEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same no-op shortcut as the array setter: an empty or null list over an empty field
		// returns without marking dirty.
		if (val == null || val.isEmpty()) { if (_fldEnumArrayField.getValues().size() == 0) return;}
		// Clearing first makes this a full replace rather than an append. clearEnumArrayField also
		// sets _isDirty, so the flag is set even when nothing is added back.
		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			// Elements are appended one by one in list order. No null check is done on the
			// elements here.
			for (int i = 0; i < val.size(); i++) { _fldEnumArrayField.addValue(val.get(i)); }
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// Returns null, not an empty array, when the list has no values. This lets the NON_EMPTY
		// JSON rule omit the property and keeps the has-value test a plain null check.
		if (_fldEnumArrayField.getValues().size() > 0) return (Enumeration[]) _fldEnumArrayField.getValuesAsArray();
		return null;
	}

	@Override
	@Deprecated
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		// Falls back to the shared EMPTY_ARRAY, so callers get a non-null array without allocating
		// one per call.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Builds a new list on each call. Changing the returned list does not change the field.
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = (XIterator) _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Iterates the field's own values directly, unlike getEnumArrayFieldList, which copies
		// them.
		return (XIterator) _fldEnumArrayField.getValueIterator();
	}

	@Override
	@Deprecated
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 19;
	}

	@Deprecated
	public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		// The short id 19 must equal getIntEnumArrayFieldFieldId().
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 19, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "intEnumArrayField")
	public final void setIntEnumArrayField(final IntEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same empty-input shortcut as setEnumArrayField: an empty or null array over an empty
		// field returns without marking dirty.
		if (val == null || val.length == 0) {  if (_fldIntEnumArrayField.getValues().size() == 0) return;}
		if (val == null || val.length <= 0) _fldIntEnumArrayField.clearValue();
		else {
			_fldIntEnumArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) _fldIntEnumArrayField.clearValue();
		else {
			_fldIntEnumArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty(value =  "intEnumArrayField")
	public final void addIntEnumArrayField(IntEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
			_fldIntEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final MessageWithFieldRefs intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same empty-input shortcut and clear-then-append replace as setEnumArrayFieldList.
		if (val == null || val.isEmpty()) { if (_fldIntEnumArrayField.getValues().size() == 0) return;}
		clearIntEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i = 0; i < val.size(); i++) { _fldIntEnumArrayField.addValue(val.get(i)); }
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		// Returns null when empty so the JSON NON_EMPTY rule omits the property.
		if (_fldIntEnumArrayField.getValues().size() > 0) return (IntEnumeration[]) _fldIntEnumArrayField.getValuesAsArray();
		return null;
	}

	@Override
	@Deprecated
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			XIterator<IntEnumeration> it = (XIterator) _fldIntEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return (XIterator) _fldIntEnumArrayField.getValueIterator();
	}

	@Override
	@Deprecated
	public final void clearIntEnumArrayField() {
		_fldIntEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 21;
	}

	@Deprecated
	public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		// The short id 21 must equal getCharEnumArrayFieldFieldId().
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 21, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "charEnumArrayField")
	public final void setCharEnumArrayField(final CharEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same empty-input shortcut as setEnumArrayField.
		if (val == null || val.length == 0) {  if (_fldCharEnumArrayField.getValues().size() == 0) return;}
		if (val == null || val.length <= 0) _fldCharEnumArrayField.clearValue();
		else {
			_fldCharEnumArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) _fldCharEnumArrayField.clearValue();
		else {
			_fldCharEnumArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty(value =  "charEnumArrayField")
	public final void addCharEnumArrayField(CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
			_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final MessageWithFieldRefs charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same empty-input shortcut and clear-then-append replace as setEnumArrayFieldList.
		if (val == null || val.isEmpty()) { if (_fldCharEnumArrayField.getValues().size() == 0) return;}
		clearCharEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i = 0; i < val.size(); i++) { _fldCharEnumArrayField.addValue(val.get(i)); }
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		// Returns null when empty so the JSON NON_EMPTY rule omits the property.
		if (_fldCharEnumArrayField.getValues().size() > 0) return (CharEnumeration[]) _fldCharEnumArrayField.getValuesAsArray();
		return null;
	}

	@Override
	@Deprecated
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			XIterator<CharEnumeration> it = (XIterator) _fldCharEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return (XIterator) _fldCharEnumArrayField.getValueIterator();
	}

	@Override
	@Deprecated
	public final void clearCharEnumArrayField() {
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getStringEnumArrayFieldFieldId() {
		return 23;
	}

	@Deprecated
	public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
		// The short id 23 must equal getStringEnumArrayFieldFieldId().
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 23, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
	}

	@Override
	@Deprecated
	@JsonProperty(value =  "stringEnumArrayField")
	public final void setStringEnumArrayField(final StringEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same empty-input shortcut as setEnumArrayField.
		if (val == null || val.length == 0) {  if (_fldStringEnumArrayField.getValues().size() == 0) return;}
		if (val == null || val.length <= 0) _fldStringEnumArrayField.clearValue();
		else {
			_fldStringEnumArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) _fldStringEnumArrayField.clearValue();
		else {
			_fldStringEnumArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty(value =  "stringEnumArrayField")
	public final void addStringEnumArrayField(StringEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
			_fldStringEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final MessageWithFieldRefs stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

}
