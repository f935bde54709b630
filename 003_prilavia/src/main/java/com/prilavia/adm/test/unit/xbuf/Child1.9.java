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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

/**
 * Setters and adders throw IllegalStateException when the node is read only. JSON output lists the
 * properties in the fixed order given below.
 */
@AdmGenerated(encoding = "Xbuf", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}", compatLevel="4.1.0")
@AdmFactoryInfo(typeId = 2, factoryClass = Factory.class, vfid = -1, ofid = -1)
@JsonPropertyOrder({ "xRogType",
	"enumField", "intEnumField", "charEnumField", "stringEnumField",
	"booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
	"xRogLongKey",
	"xRogShortKey",
	"xRogDoubleKey",
	"xRogFloatKey",
	"xRogIntKey",
	"xRogByteKey",
	"xRogCharKey",
	"enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField",
	"stringField", "stringArrayField", "pooledStringField",
	"dateArrayField",
	"currencyArrayField",
	"childField",
	"childArrayField",
	"longMapField",
	"childQueueField",
	"xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1,
		IXbufDesyncer,
		IRogJsonizable {
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;
	private final XbufStringField _fldXRogStrKey;
	// Field changes and clears set this flag. setChildField leaves it untouched when the same
	// child is passed again.
	private boolean _isDirty;

	@JsonIgnore
	public final XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}

	@JsonIgnore
	@Override
	public final String getPooledStringFieldOrThrow() {
		// Throws ERogFieldNotSetException when the field has no value, instead of returning null.
		if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
		return this.getPooledStringField();
	}
	@JsonIgnore
	@Override
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
		return this.getPooledStringFieldTo(factory);
	}
	@JsonIgnore
	@Override
	public final void getPooledStringFieldToOrThrow(XString val) {
		if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
		this.getPooledStringFieldTo(val);
	}
	@JsonIgnore
	@Override
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
		return this.getPooledStringFieldUnsafe();
	}
	@JsonIgnore
	@Override
	public final String getPooledStringField(String defaultIfNotSet) {
		return this.hasPooledStringField() ? this.getPooledStringField() : defaultIfNotSet;
	}
	@JsonIgnore
	@Override
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!(this.hasPooledStringField())) return defaultIfNotSet;
		return this.getPooledStringFieldTo(factory);
	}
	@JsonIgnore
	@Override
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		// When the field is unset, val takes the default's value and is not left unchanged.
		if (this.hasPooledStringField()) this.getPooledStringFieldTo(val);
		else val.setValue(defaultIfNotSet);
	}
	@JsonIgnore
	@Override
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
		return this.hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	// FieldId: PooledStringField
	@Override
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}
	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}

	// FieldId: DateArrayField
	public final static int getDateArrayFieldFieldId() {
		return 32724;
	}

	public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The field id is narrowed to short. 32724 is below the short maximum of 32767, so the
		// value is unchanged.
		return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	@JsonProperty("dateArrayField")
	@Override
	public final void setDateArrayField(Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The previous contents are recorded only when the passed array is a different reference
		// from the one the getter returns.
		if (val != getDateArrayField()) {
			recordFieldUpdate(41L, getDateArrayField());
		}
		_fldDateArrayField.clearValue();
		// Null or an empty array leaves the list cleared.
		if (val != null && val.length > 0) _fldDateArrayField.setValues(val);
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(41L, getDateArrayField());
		_fldDateArrayField.clearValue();
		// toFirst rewinds the iterator, so values are read from the start even if the caller
		// already advanced it. An empty iterator leaves the list cleared.
		if (val != null && val.toFirst().hasNext()) _fldDateArrayField.setValuesFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final void addDateArrayField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Each single add records the whole previous array.
		recordFieldUpdate(41L, getDateArrayField());
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	public final Date[] getDateArrayField() {
		// Null is returned while the list holds no value, and the NON_EMPTY setting then leaves
		// the property out of JSON.
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) return _fldDateArrayField.getValuesAsArray();
		return null;
	}
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		// Null is replaced by a shared empty constant so callers can iterate without a null check.
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	@JsonIgnore
	@Override
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	// FieldId: CurrencyArrayField
	public final static int getCurrencyArrayFieldFieldId() {
		return 32722;
	}

	@JsonProperty("currencyArrayField")
	@Override
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(42L, getCurrencyArrayField());
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) _fldCurrencyArrayField.setValues(val);
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(42L, getCurrencyArrayField());
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) _fldCurrencyArrayField.setValuesFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final void addCurrencyArrayField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(42L, getCurrencyArrayField());
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	public final Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) return (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
		return null;
	}
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		// When the list is unset, the fallback is whatever the field's array conversion returns,
		// not a shared constant.
		return val != null ? val : (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
	}
	@JsonIgnore
	@Override
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return (XIterator<Currency>) _fldCurrencyArrayField.getValueIterator();
	}

	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	// FieldId: ChildField
	public final static int getChildFieldFieldId() {
		return 32721;
	}

	@JsonProperty("childField")
	@Override
	public final void setChildField(Child2 val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Child2 existing = this.getChildField();
		// The old child is disposed only when a different instance replaces it. Passing the held
		// instance again records nothing and leaves the dirty flag unchanged.
		if (existing != null && val != existing) existing.dispose();
		if (val != existing) {
			recordFieldUpdate(_idxChildField, existing, val);
			if (val != null) {
				_fldChildField.setValue(val);
			} else {
				_fldChildField.clearValue();
			}
			_isDirty = true;
		}
	}

	@Override
	public final void lendChildField(Child2 val) {
		// Acquiring first gives the caller its own reference, because this node disposes the one
		// it holds when the field is later replaced or cleared.
		if (val != null) val.acquire();
		this.setChildField(val);
	}

	@JsonIgnore
	public final Child1 childField(Child2 val) {
		setChildField(val);
		return this;
	}

	@JsonProperty("childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final Child2 getChildField() {
		return (Child2) _fldChildField.getValue();
	}

	@JsonIgnore
	@Override
	public final void getChildFieldTo(Child2 to) {
		if (this.hasChildField()) {
			// When the field is unset the target is cleared instead, so it never keeps content
			// from before the call.
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	@Override
	public final Child2 takeChildField() {
		Child2 val = this.getChildField();
		// The caller gets an extra reference to the returned child, and the field keeps holding
		// it.
		if (val != null) val.acquire();
		return val;
	}

	@JsonIgnore
	@Override
	public final Child2 getChildFieldOrThrow() {
		if (!(this.hasChildField())) throw new ERogFieldNotSetException("Field has not been set");
		return this.getChildField();
	}
	@JsonIgnore
	@Override
	public final void getChildFieldToOrThrow(Child2 val) {
		if (!(this.hasChildField())) throw new ERogFieldNotSetException("Field has not been set");
		this.getChildFieldTo(val);
	}
	@JsonIgnore
	@Override
	public final Child2 takeChildFieldOrThrow() {
		if (!(this.hasChildField())) throw new ERogFieldNotSetException("Field has not been set");
		return takeChildField();	
	}
	@JsonIgnore
	@Override
	public final Child2 getChildField(Child2 defaultIfNotSet) {
		return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
	}
	@JsonIgnore
	@Override
	public Child2 takeChildField(Child2 defaultIfNotSet) {
		// The default is returned without being acquired; only a held child gets the extra
		// reference.
		return this.hasChildField() ? takeChildField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasChildField() {
		return _fldChildField.hasValue();
	}

	@Override
	public final void clearChildField() {
		Child2 existing = this.getChildField();
		// The held child is disposed before the slot is emptied.
		if (existing != null) existing.dispose();
		_fldChildField.clearValue();
		_isDirty = true;
	}

	// FieldId: ChildArrayField
	public final static int getChildArrayFieldFieldId() {
		return 32720;
	}

	@JsonProperty("childArrayField")
	@Override
	public final void setChildArrayField(Child2[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Every held element is disposed before the list is cleared, so this node lets go of all
		// its current children first.
		XIterator<Child2> existing = (XIterator<Child2>) _fldChildArrayField.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if (v != null) v.dispose();
			}
		}
		if (val != getChildArrayField()) {
			recordFieldUpdate(44L, getChildArrayField());
		}
		_fldChildArrayField.clearValue();
		// Null entries are dropped, so an input of {a, null, b} stores two children.
		if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) _fldChildArrayField.addValue(val[i]);
		_isDirty = true;
	}
	private final void setChildArrayFieldFrom(XIterator<Child2> val, boolean acquire) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<Child2> existing = (XIterator<Child2>) _fldChildArrayField.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if (v != null) v.dispose();
			}
		}
		recordFieldUpdate(44L, getChildArrayField());
		_fldChildArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				Child2 v = val.next();
				if (v != null) {
					// Only the lend path acquires. The plain setter passes the children's
					// references over to this list.
					if (acquire) v.acquire();
					_fldChildArrayField.addValue(v);
				}
			}
		}
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final void setChildArrayFieldFrom(XIterator<Child2> val) {
		this.setChildArrayFieldFrom(val, false);
	}
	@JsonIgnore
	@Override
	public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
		this.setChildArrayFieldFrom(val, true);
	}

	@Override
	public final void lendChildArrayField(Child2[] val) {
		// Each non-null element is acquired before the setter takes it over, so the caller keeps
		// its own reference.
		if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) val[i].acquire();
		this.setChildArrayField(val);
	}

	@JsonProperty("childArrayField")
	@Override
	public final void addChildArrayField(Child2 val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null element is ignored before any update is recorded or the dirty flag is set.
		if (val == null) return;
		recordFieldUpdate(44L, getChildArrayField());
		_fldChildArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(Child2 val) {
		// addChildArrayField ignores null, so a null value is neither stored nor acquired.
		addChildArrayField(val);
		if (val != null) {
			val.acquire();
		}		
	}

	@JsonIgnore
	public final Child1 childArrayField(Child2[] val) {
		setChildArrayField(val);
		return this;
	}

	@JsonProperty("childArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	public final Child2[] getChildArrayField() {
		if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) return (Child2[]) _fldChildArrayField.getValuesAsArray();
		return null;
	}
	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		Child2[] val = getChildArrayField();
		return val != null ? val : (Child2[]) _fldChildArrayField.getValuesAsArray();
	}
	@Override
	public final XIterator<Child2> getChildArrayFieldIterator() {
		return (XIterator<Child2>) _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
	}
	@Override
	public final Child2[] takeChildArrayField() {
		Child2[] val = getChildArrayField();
		// Each non-null child is acquired for the caller. The result is null when the list has no
		// value.
		if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) val[i].acquire();
		return val;
	}

	// Disposes values that the iteration desynced
	private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField =
		new XbufListField.IteratedValueNotificationReceiver<Child2>() {
			@Override
			public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
				if (wasDesyncd) value.dispose();
			}
		};

	@Override
	public final void clearChildArrayField() {
		// Every held child is disposed before the list is emptied.
		XIterator<Child2> iterator = (XIterator<Child2>) _fldChildArrayField.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				Child2 v = iterator.next();
				if (v != null) v.dispose();
			}
		}
		_fldChildArrayField.clearValue();
		_isDirty = true;
	}

	// Field: LongMapField
	public final static int getLongMapFieldFieldId() {
		return 32719;
	}

	@Override
	public final ChildEntityLongMap getLongMapField() {
		// The map is created and attached on first access. This getter therefore never returns
		// null and can add a child to the node.
		ChildEntityLongMap val = (ChildEntityLongMap) getChild(45L);
		if (val == null) {
			setChild(45L, val = ChildEntityLongMap.create());
		}
		return val;
	}

	// Field: ChildQueueField
	public final static int getChildQueueFieldFieldId() {
		return 32718;
	}

	@Override
	public final ChildEntityQueue getChildQueueField() {
		// This is the same lazy creation as the map field: the first call attaches an empty queue.
		ChildEntityQueue val = (ChildEntityQueue) getChild(46L);
		if (val == null) {
			setChild(46L, val = ChildEntityQueue.create());
		}
		return val;
	}

	// FieldId: XRogStrKey
	public final static int getXRogStrKeyFieldId() {
		return 32760;
	}

	@JsonProperty("xRogStrKey")
	@Override
	public final void setXRogStrKey(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String existing = getXRogStrKey();
		// An update is recorded only on a real change by equals, so null over null or "a" over "a"
		// records nothing. The value is stored and the node marked dirty either way.
		if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxXRogStrKey, existing, val);
		}
		if (val != null) {
			_fldXRogStrKey.setValue(val);
		} else {
			_fldXRogStrKey.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("xRogStrKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final String getXRogStrKey() {
		return _fldXRogStrKey.getValue();
	}
	@JsonIgnore
	@Override
	public final void lendXRogStrKey(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null, uninitialized and null-valued inputs all clear the key through the String setter.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setXRogStrKey((String) null);
			return;
		}
		// A mutable value is rejected with IllegalArgumentException before anything is recorded or
		// stored.
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		XString existing = _fldXRogStrKey.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
		}
		_fldXRogStrKey.setValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final void setXRogStrKeyFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XString existing = _fldXRogStrKey.getRawValue();
		// The check parses the stored string, so a stored "42" against 42 records no update. A
		// stored value that is not a decimal long makes Long.valueOf throw NumberFormatException
		// before anything is stored.
		if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
			recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, String.valueOf(val));
		}
		_fldXRogStrKey.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
		if (_fldXRogStrKey.hasValue()) {
			// A new instance from the factory receives the value. Null is returned when the key is
			// unset.
			T to = factory.create(false);
			_fldXRogStrKey.getValueTo(to);
			return to;
		}
		return null;
	}
	@JsonIgnore
	@Override
	public final void setXRogStrKeyFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XString existing = _fldXRogStrKey.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
		}
		// A null reference or a null-valued XString clears the key.
		if (val != null && !val.isNull()) {
			_fldXRogStrKey.setValueFrom(val);
		} else {
			_fldXRogStrKey.clearValue();
		}
		_isDirty = true;
	}
	@JsonIgnore
	@Override
	public final void getXRogStrKeyTo(XString val) {
		_fldXRogStrKey.getValueTo(val);
	}
	@JsonIgnore
	@Override
	public final XString getXRogStrKeyUnsafe() {
		return _fldXRogStrKey.getRawValue();
	}
	@JsonIgnore
	public final void setXRogStrKeyFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null input throws here instead of clearing the key.
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		String existing = getXRogStrKey();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogStrKey, existing, val.getValue());
		}
		_fldXRogStrKey.setValueFrom(val);
		_isDirty = true;
	}

}
