package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(
compatLevel="4.1.0",
encoding="Xbuf",
admVersion="Unknown Version",
date="3/6/24 10:39 PM",
buildInfo="${build.version.string}")
@AdmFactoryInfo(
	factoryClass=Factory.class,
	vfid=-1,
	ofid=-1,
	typeId=6
)
@JsonPropertyOrder({
	"xRogType",
	"enumField",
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
	"xRogLongKeyField",

	"enumArrayField",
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
	"childEntityField",
	"childField",
	"xRogStrKeyField"
})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {	
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
  private final XbufStringListField _fldStringArrayField;
  private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	  private final Child2.Field _fldChildField;
	private boolean _isDirty;
	
	/**
	 * Sets doubleArrayField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity doubleArrayField(double[] val) { this.setDoubleArrayField(val); return this; }
	
	/**
	 * Gets doubleArrayField's value
	 * @return The value or empty array if not set
	 */
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() { return getDoubleArrayFieldEmptyIfNull(); }
	private final double[] getDoubleArrayFieldCore() {
		// This null check is what tells an unset field apart from a set one, so
		// getDoubleArrayField never returns null.
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}
	/**
	 * Gets doubleArrayField's value
	 * @return The value or empty array if not set
	 */
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayFieldCore();
		// The unset case returns the shared AdmRuntime empty array; callers must not write into
		// it.
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	/**
	 * Gets doubleArrayField iterator
	 * @return The iterator
	 */
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() { return _fldDoubleArrayField.getValueIterator(); }
	/**
	 * Clears doubleArrayField
	 */
	@Override
	public final void clearDoubleArrayField() { _fldDoubleArrayField.clearValue(); _isDirty = true; }
	
	/**
	 * Gets stringField's fieldId
	 * @return The fieldId
	 */
	public static final int getStringFieldFieldId() { return 32734; }
	
	/**
	 * Sets stringField
	 * @param val The value
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		// Every setter checks read-only before touching the field, so a rejected call leaves both
		// the value and the dirty flag unchanged.
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}

		String existing = getStringField();
		// A null value counts as a change only when a value is currently set; a non-null value
		// counts as a change when it differs by equals. Setting the same string twice records
		// nothing, but the field is still rewritten and marked dirty.
		if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxStringField, existing, val);
    }        
		if (val != null) { _fldStringField.setValue(val); } 
		else { _fldStringField.clearValue(); }
		_isDirty = true;
	}
	/**
	 * Sets stringField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity stringField(String val) { 
		this.setStringField(val); 
		return this; 
	}
	/**
	 * Sets stringField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity stringField(XString val) { 
		this.setStringFieldFrom(val); 
		return this; 
	}
	/**
	 * Gets stringField's value
	 * @return The value or null if not set
	 */
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() { return _fldStringField.getValue(); }
	/**
	 * Lends an immutable value to stringField; a null or unset value clears the field
	 * @param val The value
	 */
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}  	
    // Null, uninitialized and null-valued XStrings all clear the field through setStringField, so
    // the mutability check below only applies to a value that will actually be stored.
    if (val == null || !val.isInitialized() || val.isNull()) { setStringField((String)null); return; }
    // Only an immutable XString can be lent, because the field keeps this instance rather than
    // copying it, and a later change by the caller would silently alter this node.
    if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }   		
    XString existing = _fldStringField.getRawValue();
    // The change is detected by reference, so lending an equal but distinct XString still records
    // an update.
    if (val != existing) { recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null); }
		_fldStringField.setValue(val);
		_isDirty = true;
	}
	/**
	 * Sets stringField
	 * @param val The value
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		XString existing = _fldStringField.getRawValue();
		// When no string is stored, the update is always recorded. Otherwise the stored text is
		// parsed as a long to compare, so stored text that is not numeric makes Long.valueOf throw
		// before anything is written.
		if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) {
			// The new value is recorded as its decimal text, for example 42 is recorded as "42".
			recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
		}		
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Gets stringField's value
	 * @param fac The factory with which to get the value
	 * @return The value or null if not set
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> fac) {
		if (_fldStringField.hasValue()) {
			// A new value is created only when the field is set, so an unset field returns null
			// without calling the factory.
			T val = fac.create(false);
			_fldStringField.getValueTo(val);
			return val;
		}
		return null;
	}
	/**
	 * Sets stringField
	 * @param val The value
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		XString existing = _fldStringField.getRawValue();
		// The change is detected by reference only, so an equal XString in a different instance is
		// still recorded as an update.
		if (val != existing) { recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null); }
		// An XString that holds null clears the field rather than storing an empty value.
		if (val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}
	/**
	 * Gets StringField's value
	 * @param val The value to which to get
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) { _fldStringField.getValueTo(val); }
	/**
	 * Gets StringField's value
	 * @return The raw value or null if not set
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() { return _fldStringField.getRawValue(); }
	
	/**
	 * Sets stringField
	 * @param val The value
	 */
	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		// Unlike the other setters, a null source field is rejected here instead of clearing the
		// value.
		if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
		
		String existing = getStringField();
		// Strings are compared by reference here, not by equals, so equal text from a different
		// instance is still recorded.
		if (val.getValue() != existing) { recordFieldUpdate(_idxStringField, existing, val.getValue()); }
		
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Gets StringField
	 * @return The xbuf field
	 */
	@JsonIgnore
	public final XbufStringField getStringFieldField() { return _fldStringField; }
	
	/**
	 * Gets stringField or throws ERogFieldNotSetException
	 * @return The value
	 */
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getStringField();
	}
	/**
	 * Gets stringField or throws ERogFieldNotSetException
	 * @param fac The factory with which to get the value
	 * @return The value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> fac) {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getStringFieldTo(fac);
	}
	/**
	 * Gets stringField or throws ERogFieldNotSetException
	 * @param val The value to which to get
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		getStringFieldTo(val);
	}
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getStringFieldUnsafe();
	}
	/**
	 * Gets stringField or returns defaultIfNotSet
	 * @param defaultIfNotSet The value to return if key not set
	 * @return The value or specified default
	 */
	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField(): defaultIfNotSet;
	}
	/**
	 * Gets stringField or returns defaultIfNotSet
	 * @param fac The factory with which to get the value
	 * @param defaultIfNotSet The value to return if key not set
	 * @return The value or specified default
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> fac, T defaultIfNotSet) {
		return !hasStringField() ? defaultIfNotSet : getStringFieldTo(fac);
	}
	/**
	 * Gets stringField
	 * @param val The value to which to get
	 * @param defaultIfNotSet The value to set to if key not set
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			// When unset, val takes the default value rather than being left as it was.
			val.setValue(defaultIfNotSet);
		}
	}
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe(): defaultIfNotSet;
	}

	/**
	 * Has stringField returns true if set
	 * @return True if set else false
	 */
	@Override
	public final boolean hasStringField() { return _fldStringField.hasValue(); }
	
	/**
	 * Clears stringField
	 */
	@Override
	public final void clearStringField() { _fldStringField.clearValue(); _isDirty = true; }
	
	/**
	 * Gets stringArrayField's fieldId
	 * @return The fieldId
	 */
	public static final int getStringArrayFieldFieldId() { return 32733; }
		
	public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	  // The id passed here must match the one returned by getStringArrayFieldFieldId, 32733.
	  return XbufStringListField.createFieldBuffer((short)32733, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
	}
		
	/**
	 * Sets stringArrayField
	 * @param val The value
	 */
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // getStringArrayField builds a new array from the field, so this reference check is always
    // true and the previous contents are always recorded.
    if (val != getStringArrayField()) {
      recordFieldUpdate(27L, getStringArrayField());
    }

    // The field is cleared first, so null or an empty array leaves it unset rather than holding an
    // empty list.
    _fldStringArrayField.clearValue();
    if (val != null && val.length > 0) { _fldStringArrayField.setValues(val); }
    _isDirty = true;		
	}
	
	/**
	 * Sets stringArrayField
	 * @param val The values to set
	 */
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		// The previous contents are recorded unconditionally, before the iterator is looked at.
		recordFieldUpdate(27L, getStringArrayField());
    	
		_fldStringArrayField.clearValue();
		// toFirst rewinds the iterator, so setValuesFrom reads it from the start even if the
		// caller had already advanced it.
		if (val != null && val.toFirst().hasNext()) { 
			_fldStringArrayField.setValuesFrom(val);  
		}
		_isDirty = true;
	}

	/**
	 * Adds to stringArrayField
	 * @param val the value to add
	 */
	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		// Every add records the whole previous array as the old value, so each append costs a copy
		// of all the current elements.
		recordFieldUpdate(27L, getStringArrayField());

		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}	

	/**
	 * Sets stringArrayField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity stringArrayField(String[] val) {
		this.setStringArrayField(val);
		return this;
	}		
	
	/**
	 * Gets stringArrayField's value
	 * @return The value or empty array if not set
	 */
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}

	private final String[] getStringArrayFieldCore() {
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {		  
			return _fldStringArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}


	/**
	 * Gets stringArrayField's value
	 * @return The value or empty array if not set
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
	  String[] val = getStringArrayFieldCore();
		// When the field is unset, the array comes from the field itself rather than from a shared
		// constant, unlike the double and date getters.
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}
	
	/**
	 * Gets stringArrayField iterator
	 * @return The iterator
	 */
	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}	

	/**
	 * Clears stringArrayField
	 */
	@Override
	public final void clearStringArrayField() { 
		_fldStringArrayField.clearValue(); 
		_isDirty = true;		
	}	
	
	/**
	 * Gets dateArrayField's fieldId
	 * @return The fieldId
	 */
	public static final int getDateArrayFieldFieldId() { return 32731; }
		
	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	  // The id passed here must match the one returned by getDateArrayFieldFieldId, 32731.
	  return XbufVariableDateListField.createFieldBuffer((short)32731, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
	}
		
	/**
	 * Sets dateArrayField
	 * @param val The value
	 */
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // getDateArrayField returns either a new array or the shared empty constant, so this check
    // does not skip the update for an equal array.
    if (val != getDateArrayField()) {
      recordFieldUpdate(28L, getDateArrayField());
    }

    // The field is cleared before setting, so null or an empty array leaves it unset.
    _fldDateArrayField.clearValue();
    if (val != null && val.length > 0) { _fldDateArrayField.setValues(val); }
    _isDirty = true;		
	}
	
	/**
	 * Sets dateArrayField
	 * @param val The values to set
	 */
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		// The update is recorded before the old values are cleared; changing this order would lose
		// the old values.
		recordFieldUpdate(28L, getDateArrayField());
    	
		_fldDateArrayField.clearValue();
		// The iterator is rewound, so any position it held before the call is ignored.
		if (val != null && val.toFirst().hasNext()) { 
			_fldDateArrayField.setValuesFrom(val);  
		}
		_isDirty = true;
	}

	/**
	 * Adds to dateArrayField
	 * @param val the value to add
	 */
	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		// The whole current array is recorded as the old value for each single added date.
		recordFieldUpdate(28L, getDateArrayField());

		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}	

	/**
	 * Sets dateArrayField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity dateArrayField(Date[] val) {
		this.setDateArrayField(val);
		return this;
	}		
	
	/**
	 * Gets dateArrayField's value
	 * @return The value or empty array if not set
	 */
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}

	private final Date[] getDateArrayFieldCore() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {		  
			return _fldDateArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}


	/**
	 * Gets dateArrayField's value
	 * @return The value or empty array if not set
	 */
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
	  Date[] val = getDateArrayFieldCore();
		// The unset case returns the shared AdmRuntime empty array; callers must not write into
		// it.
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	/**
	 * Gets dateArrayField iterator
	 * @return The iterator
	 */
	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}	

	/**
	 * Clears dateArrayField
	 */
	@Override
	public final void clearDateArrayField() { 
		_fldDateArrayField.clearValue(); 
		_isDirty = true;		
	}	
	
	/**
	 * Gets currencyArrayField's fieldId
	 * @return The fieldId
	 */
	public static final int getCurrencyArrayFieldFieldId() { return 32729; }
		
	
	/**
	 * Sets currencyArrayField
	 * @param val The value
	 */
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // The getter always returns a fresh array, so this comparison always records the previous
    // contents.
    if (val != getCurrencyArrayField()) {
      recordFieldUpdate(29L, getCurrencyArrayField());
    }

    // The field is cleared before setting, so null or an empty array leaves it unset.
    _fldCurrencyArrayField.clearValue();
    if (val != null && val.length > 0) { _fldCurrencyArrayField.setValues(val); }
    _isDirty = true;		
	}
	
	/**
	 * Sets currencyArrayField
	 * @param val The values to set
	 */
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		recordFieldUpdate(29L, getCurrencyArrayField());
    	
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) { 
			_fldCurrencyArrayField.setValuesFrom(val);  
		}
		_isDirty = true;
	}

	/**
	 * Adds to currencyArrayField
	 * @param val the value to add
	 */
	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		recordFieldUpdate(29L, getCurrencyArrayField());

		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}	

	/**
	 * Sets currencyArrayField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity currencyArrayField(Currency[] val) {
		this.setCurrencyArrayField(val);
		return this;
	}		
	
	/**
	 * Gets currencyArrayField's value
	 * @return The value or empty array if not set
	 */
	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}

	private final Currency[] getCurrencyArrayFieldCore() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {		  
			// The field's array is cast to Currency[], which only holds if the list field builds
			// its array with that element type.
			return (Currency[])_fldCurrencyArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}


	/**
	 * Gets currencyArrayField's value
	 * @return The value or the field's values array if not set
	 */
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
	  Currency[] val = getCurrencyArrayFieldCore();
		return val != null ? val : (Currency[])_fldCurrencyArrayField.getValuesAsArray();
	}
	
	/**
	 * Gets currencyArrayField iterator
	 * @return The iterator
	 */
	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		// The raw cast adapts the field's iterator to XIterator<Currency> without checking the
		// element type.
		return (XIterator)_fldCurrencyArrayField.getValueIterator();
	}	

	/**
	 * Clears currencyArrayField
	 */
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}
	
	/**
	 * Gets childEntityField's fieldId
	 * @return The fieldId
	 */
	public static final int getChildEntityFieldFieldId() { return 32728; }
	
	/**
	 * Sets childEntityField
	 * @param val The value
	 */
	@Override
	public final void setChildEntityField(ChildEntityL2 val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		ChildEntityL2 child = getChildEntityField();
		// The child is replaced only when the reference changes. What setChild does with the
		// previous child is up to the base node.
		if (val != child) { setChild(30L, val); }
	}
	/**
	 * Sets childEntityField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity childEntityField(ChildEntityL2 val) { 
		this.setChildEntityField(val);
		return this;
	}
	/**
	 * Gets childEntityField's value
	 * @return The value or null if not set
	 */
	@Override
	public final ChildEntityL2 getChildEntityField() { 
		return (ChildEntityL2)getChild(30L);
	}	
	/**
	 * Gets childEntityField or throws a ERogFieldNotSetException
	 * @return The value
	 */
	@Override
	@JsonIgnore
	public final ChildEntityL2 getChildEntityFieldOrThrow() {
		if (!hasChildEntityField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getChildEntityField();
	}
	/**
	 * Gets childEntityField value or returns defaultIfNotSet
	 * @param defaultIfNotSet The value to return if key not set
	 * @return The value or specified default
	 */
	@Override
	@JsonIgnore
	public final ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) {
		return hasChildEntityField() ? getChildEntityField(): defaultIfNotSet;
	}

	/**
	 * Has childEntityField returns true if set
	 * @return True if set else false
	 */
	@Override
	public final boolean hasChildEntityField() {
		return getChild(30L) != null;
	}
	/**
	 * Clears childEntityField
	 */
	@Override
	public final void clearChildEntityField() { setChildEntityField(null); }
	
	/**
	 * Gets childField's fieldId
	 * @return The fieldId
	 */
	public static final int getChildFieldFieldId() { return 32727; }
	
	/**
	 * Sets childField, disposing the replaced value
	 * @param val The value
	 */
	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val) {
		if (readOnly) {
  		throw new IllegalStateException("node is read only");
  	}
		
		Child2 child = getChildField();
		// The previous child is disposed as soon as a different value is given, including null.
		// This happens before the read-only state is reached by any later step, and the replaced
		// object must not be used afterwards.
		if (child != null && val != child) {
			child.dispose();
		}
		
    // Setting the same instance again is a no-op: nothing is recorded and the field is not marked
    // dirty.
    if (val != child) {
      recordFieldUpdate(_idxChildField, child, val);
      if (val != null) { 
  			_fldChildField.setValue(val);
      } else {
        _fldChildField.clearValue();
      }
      _isDirty = true;
    } 		
	}
	/**
	 * Lends a reference
	 * @param val The value
	 */
	@Override
	public final void lendChildField(Child2 val) {
		// The acquire happens before setChildField, so if val replaces the current child and that
		// child is later disposed, val still holds this extra reference owned by the node.
		if (val != null) { val.acquire(); }
		setChildField(val);
	}
	/**
	 * Sets childField
	 * @param val The value
	 * @return The ChildEntity for convenient fluent style
	 */
	@JsonIgnore
	public final ChildEntity childField(Child2 val) { 
		this.setChildField(val);
		return this;
	}	
	/**
	 * Gets childField's value
	 * @return The value or null if not set
	 */
	@Override
	@JsonProperty("childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField() { return (Child2)_fldChildField.getValue(); }		
	
  /** 
   * Gets childField's value
   * @param to The copy into 
   */
  @Override
  @JsonIgnore
  public final void getChildFieldTo(Child2 to) {
    // When the field is unset, the target is cleared so it does not keep stale content.
    if (hasChildField()) { getChildField().copyInto(to); } 
    else { to.clearContent(); }
  }
  	
	/**
	 * Gets childField, acquiring a reference to it
	 * @return The value or null if not set
	 */
	@Override
	public final Child2 takeChildField() {
		Child2 val = getChildField();
    // The caller receives its own reference and is responsible for releasing it. Null is returned
    // without acquiring anything.
    if (val != null) { val.acquire(); }
		return val;
	}	
	/**
	 * Gets childField or throws a ERogFieldNotSetException
	 * @return The value
	 */
	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getChildField();
	}
	/**
   * Gets childField or throws a ERogFieldNotSetException
   * @param to The copy into 
   */
	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(Child2 to) {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getChildFieldTo(to);
	}	
	/**
   * Gets childField or throws a ERogFieldNotSetException
   * @return The value
   */
	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return takeChildField();
	}
	/**
	 * Gets childField value or returns defaultIfNotSet
	 * @param defaultIfNotSet The value to return if key not set
	 * @return The value or specified default
	 */
	@Override
	@JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet) {
		return hasChildField() ? getChildField(): defaultIfNotSet;
	}

}
