package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({
"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"
})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child3.Field _fldChildField;
	private final Child3.ListField _fldChildArrayField;

	// Set by every mutation and never reset in this class.
	private boolean _isDirty;
	// When true, setters and add methods throw IllegalStateException.
	private boolean readOnly;

	// Pool factory; every pooled instance is built with the class-wide initialBackingBufferSize.
	private static final class Factory implements UtlPool.Factory<Child2> {
		@Override
		public final Child2 createItem(Object creationContext) {
			return new Child2(initialBackingBufferSize);
		}

		@Override
		public final Child2[] createItemArray(int arraySize) {
			return new Child2[arraySize];
		}
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		// An unset field returns the caller's default as is, without passing it through the
		// factory.
		if (!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			// On an unset field, the target receives the default's value, so val is always
			// overwritten.
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	// Clear methods do not check readOnly, unlike the setters, so they still succeed on a
	// read-only node.
	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	public static final int getStringArrayFieldFieldId() {
		return 32727;
	}

	// The id passed to the buffer must equal getStringArrayFieldFieldId, which is 32727. Both
	// values have to change together.
	public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Always clears the list first, so a null or zero-length array leaves the field unset rather
	// than empty-but-present.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	// Returns null, not an empty array, when the list was never set. Together with NON_EMPTY, this
	// keeps an unset list out of the JSON output.
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		}
		return null;
	}

	// When the field is unset, the fallback asks the field itself for its (empty) array, unlike
	// the date variant, which returns a shared constant.
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getPooledStringFieldFieldId() {
		return 32726;
	}

	// A null value clears the field instead of storing null. In both cases the node is marked
	// dirty.
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldPooledStringField.setValue(val);
		} else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	public final Child2 pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _fldPooledStringField.getValue();
	}

	// Lending stores the XString itself instead of copying it. Only an immutable value is
	// accepted, so later changes by the caller cannot alter this field. A null, uninitialized or
	// null-valued string clears the field instead.
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// This path goes through setPooledStringField, which sets the dirty flag itself, so no
		// second assignment is needed here.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			_fldPooledStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when the field is unset. Otherwise it returns a fresh instance from the factory
	// holding a copy of the value.
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		if (_fldPooledStringField.hasValue()) {
			T to = (T) factory.create(false);
			_fldPooledStringField.getValueTo(to);
			return to;
		}
		return null;
	}

	// A null argument or a null-valued XString clears the field. Otherwise the content is copied
	// into this field's own storage.
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldPooledStringField.clearValue();
		} else {
			_fldPooledStringField.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		_fldPooledStringField.getValueTo(val);
	}

	// Returns the field's internal XString without copying it. The result reflects later writes to
	// this node and must not be changed by the caller.
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}

	// Unlike the XString overload, this one rejects null outright instead of clearing the field.
	@JsonIgnore
	public final void setPooledStringFieldFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}

	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getPooledStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasPooledStringField()) return defaultIfNotSet;
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}

	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}

	public static final int getDateArrayFieldFieldId() {
		return 32724;
	}

	// Uses the same id as getDateArrayFieldFieldId, 32724. Keep the two in step.
	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDateArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}
		return null;
	}

	// When unset, this returns the shared AdmRuntime.EMPTY_DATE_ARRAY instance. Callers must not
	// write into the result.
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 32722;
	}

	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return val != null ? val : (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return (XIterator) _fldCurrencyArrayField.getValueIterator();
	}

	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getChildFieldFieldId() {
		return 32721;
	}

	@Override
	@JsonProperty("childField")
	public final void setChildField(Child3 val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The old child is disposed only when it is a different object. Setting the same instance
		// again would otherwise dispose the value that is about to be stored.
		Child3 existing = getChildField();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldChildField.setValue(val);
		} else {
			_fldChildField.clearValue();
		}
		_isDirty = true;
	}

	// The reference is acquired before setChildField, which disposes any different existing child.
	// The stored child then carries a reference for this node, and the caller keeps its own.
	@Override
	public final void lendChildField(Child3 val) {
		if (val != null) {
			val.acquire();
		}
		setChildField(val);
	}

	@JsonIgnore
	public final Child2 childField(Child3 val) {
		setChildField(val);
		return this;
	}

	@Override
	@JsonProperty("childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child3 getChildField() {
		return (Child3) _fldChildField.getValue();
	}

	@Override
	@JsonIgnore
	public final void getChildFieldTo(Child3 to) {
		if (hasChildField()) {
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	// The caller receives the child with one extra reference and is responsible for disposing it.
	// The field still holds the child afterwards.
	@Override
	public final Child3 takeChildField() {
		Child3 val = getChildField();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	@JsonIgnore
	public final Child3 getChildFieldOrThrow() {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(Child3 val) {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		getChildFieldTo(val);
	}

	@Override
	@JsonIgnore
	public final Child3 takeChildFieldOrThrow() {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}

	@Override
	@JsonIgnore
	public final Child3 getChildField(Child3 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public Child3 takeChildField(Child3 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasChildField() {
		return _fldChildField.hasValue();
	}

	// The child is disposed before its slot is cleared. After clearValue, the existing value would
	// no longer be reachable through getChildField.
	@Override
	public final void clearChildField() {
		Child3 existing = getChildField();
		if (existing != null) {
			existing.dispose();
		}
		_fldChildField.clearValue();
		_isDirty = true;
	}

	// Ownership of child nodes: each field holds a reference on its Child3. Replacing or clearing
	// the field disposes the old value. The lend variants acquire an extra reference before
	// storing, so the caller keeps its own.
	public static final int getChildArrayFieldFieldId() {
		return 32720;
	}

	@Override
	@JsonProperty("childArrayField")
	public final void setChildArrayField(Child3[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The old elements are disposed before the list is cleared, so that each releases the
		// reference the list held. Once clearValue runs, they can no longer be reached from here.
		XIterator<Child3> existing = (XIterator) _fldChildArrayField.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				Child3 v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldChildArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				// Null elements are skipped rather than stored, so the stored list can be shorter
				// than the array passed in. A null array leaves the field cleared.
				if (val[i] != null) {
					_fldChildArrayField.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
	}

	// Shared body of the set and lend variants. With acquire true, each stored element gets an
	// extra reference, so the list can dispose it later without releasing the caller's own hold.
	private final void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<Child3> existing = (XIterator) _fldChildArrayField.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				Child3 v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldChildArrayField.clearValue();
		// toFirst rewinds the iterator before the emptiness check, so a partly consumed iterator
		// is still read from its first element.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Child3 v = val.next();
				if (v != null) {
					if (acquire) {
						v.acquire();
					}
					_fldChildArrayField.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setChildArrayFieldFrom(XIterator<Child3> val) {
		setChildArrayFieldFrom(val, false);
	}

	@Override
	@JsonIgnore
	public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
		setChildArrayFieldFrom(val, true);
	}

	// The references are acquired before setChildArrayField runs. That method first disposes
	// whatever the list currently holds, so an element passed in again is never left without a
	// reference.
	@Override
	public final void lendChildArrayField(Child3[] val) {
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setChildArrayField(val);
	}

	@Override
	@JsonProperty("childArrayField")
	public final void addChildArrayField(Child3 val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null child is silently ignored and does not mark the node dirty, unlike the other
		// setters.
		if (val == null) return;
		_fldChildArrayField.addValue(val);
		_isDirty = true;
	}

	// The element is appended first and then acquired. A null value is ignored by both steps.
	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(Child3 val) {
		addChildArrayField(val);
		if (val != null) {
			val.acquire();
		}
	}

	@JsonIgnore
	public final Child2 childArrayField(Child3[] val) {
		setChildArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("childArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChildArrayField() {
		if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
			return (Child3[]) _fldChildArrayField.getValuesAsArray();
		}
		return null;
	}
}
