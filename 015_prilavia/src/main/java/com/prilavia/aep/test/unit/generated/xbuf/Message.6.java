package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XIterator;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	encoding = "Xbuf", 
	compatLevel = "4.1.0", 
	admVersion = "Unknown Version", 
	date = "3/6/24 10:40 PM", 
	buildInfo = "${build.version.string}"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass = com.prilavia.aep.test.unit.generated.xbuf.Factory.class, 
	vfid = -3, 
	ofid = -3, 
	typeId = 99
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
	"xRogType",
	"enumField", 
	"enumWithZeroField", 
	"booleanField", 
	"byteField", 
	"shortField", 
	"intField", 
	"longField", 
	"floatField", 
	"doubleField", 
	"dateField", 
	"charField", 
	"currencyField", 
	"pinnedField", 
	"enumArrayField", 
	"enumWithZeroArrayField", 
	"booleanArrayField", 
	"byteArrayField", 
	"shortArrayField", 
	"intArrayField", 
	"longArrayField", 
	"floatArrayField", 
	"doubleArrayField", 
	"stringField", 
	"pooledStringField", 
	"stringArrayField", 
	"dateArrayField", 
	"charArrayField", 
	"currencyArrayField", 
	"child2Field", 
	"child2ArrayField", 
	"child3Field", 
	"child3ArrayField"
})
public final class Message 
extends com.prilavia.rog.impl.RogNode
implements
	com.prilavia.aep.test.unit.generated.xbuf.IMessage, 
	com.prilavia.link.ILnkMessage,
	com.prilavia.sma.MessageReflector,
	com.prilavia.xbuf.IXbufDesyncer,  
	com.prilavia.rog.IRogJsonizable {	
	
	private final static com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField;
	private final com.prilavia.xbuf.XbufStringField _fldStringField;
	private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
	private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
	private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
	private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
	private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;
	private final Child3.Field _fldChild3Field;
	private boolean _isDirty;
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								stringField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Copies the value of the 'stringField' field into a new XString created by
	 * the given factory, or returns null if the field has no value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldStringField.hasValue()) {
			// A new string is created only when a value is present, so an unset field costs no
			// allocation.
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}
	
	/**
	 * Set the value of the 'stringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(com.prilavia.lang.XString val) {
		// Every mutator checks the read-only flag before touching any field, so a rejected call
		// leaves the node unchanged.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference and a string holding the null value both clear the field, so
		// hasStringField afterwards reports false.
		if(val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		} else {		
			_fldStringField.clearValue();
		}
		// Every successful mutator sets the dirty flag; a new mutator must do the same.
		_isDirty = true;
	}
	
	/**
	 * Replaces the character sequence stored in the value. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val) {
		_fldStringField.getValueTo(val);
	}
	
	/**
	 * Gets the raw value of the 'stringField' field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}
		
	/**
	 * Set the value of the 'stringField' field
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the XString overload, a null source field is rejected rather than treated as a
		// clear.
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the proxy exposing the field through its field proxy class. 
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getStringFieldField() {
		return _fldStringField;
	}
	
	/**
	 * Returns true if the 'stringField' field has been set to a value.
	 */
	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}


	/**
	 * Clears the value of the 'stringField' field so that it no longer has a value.
	 */
	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								pooledStringField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'pooledStringField' field.
	 */
	public static final int getPooledStringFieldFieldId() {return (short)32733;}
	
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldPooledStringField.setValue(val);
		} else {		
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Gets the String view to the current value of the field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")		
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL
	)
	public final String getPooledStringField() {
		return _fldPooledStringField.getValue();
	}
	
	/**
	 * Lends the specified  value to this field. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendPooledStringField(com.prilavia.lang.XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null, uninitialized or null-valued string clears the field through
		// setPooledStringField, which also marks the node dirty.
		if(val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
			return;
		}
		// Only an immutable string is accepted, because the field keeps the given instance instead
		// of copying it; a mutable one could later change under the field.
		if(!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldPooledStringField.setValue(val);
		_isDirty = true;
	}
	
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Copies the value of the 'pooledStringField' field into a new XString created by
	 * the given factory, or returns null if the field has no value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldPooledStringField.hasValue()) {
			// A new string is created only when a value is present, so an unset field costs no
			// allocation.
			T to = factory.create(false);
			_fldPooledStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}
	
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference and a string holding the null value both clear the field, so
		// hasPooledStringField afterwards reports false.
		if(val != null && !val.isNull()) {
			_fldPooledStringField.setValueFrom(val);
		} else {		
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Replaces the character sequence stored in the value. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
		_fldPooledStringField.getValueTo(val);
	}
	
	/**
	 * Gets the raw value of the 'pooledStringField' field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}
		
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the XString overload, a null source field is rejected rather than treated as a
		// clear.
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the proxy exposing the field through its field proxy class. 
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}
	
	/**
	 * Returns true if the 'pooledStringField' field has been set to a value.
	 */
	@Override
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}


	/**
	 * Clears the value of the field with ID '32733' so that it no longer has a value.
	 */
	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								stringArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'stringArrayField' field.
	 */
	public static final int getStringArrayFieldFieldId() {return 36;}
	
	/**
	 * Creates a field buffer for the 'stringArrayField' field.
	 */
	public static final com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufStringListField.createFieldBuffer((short)36, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	/**
	 * Set the value of the 'stringArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldStringArrayField.clearValue();
		// The list is always cleared first, so a null or empty array leaves it empty instead of
		// keeping the old values.
		if(val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}		
		_isDirty = true;
	}	
	
	/**
	 * Set the value of the 'stringArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldStringArrayField.clearValue();
		// toFirst rewinds the iterator before it is read, and a null or empty iterator leaves the
		// list cleared.
		if(val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(final String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.addValue(val);	
		_isDirty = true;
	}	
	
	/**
	 * Gets the value of the 'stringArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final String[] getStringArrayField() {
		// Returns null when the list has never been set, which together with NON_EMPTY leaves the
		// property out of the JSON.
		return _fldStringArrayField.getValuesOrNullIfNotSet() != null ? _fldStringArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'stringArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {		
		final String[] val = getStringArrayField();
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '36' so that it no longer has a value.
	 */
	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								dateArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'dateArrayField' field.
	 */
	public static final int getDateArrayFieldFieldId() {return 44;}
	
	/**
	 * Creates a field buffer for the 'dateArrayField' field.
	 */
	public static final com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short)44, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	/**
	 * Set the value of the 'dateArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldDateArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}		
		_isDirty = true;
	}	
	
	/**
	 * Set the value of the 'dateArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldDateArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(final java.util.Date val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.addValue(val);	
		_isDirty = true;
	}	
	
	/**
	 * Gets the value of the 'dateArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final java.util.Date[] getDateArrayField() {
		return _fldDateArrayField.getValuesOrNullIfNotSet() != null ? _fldDateArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'dateArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {		
		final java.util.Date[] val = getDateArrayField();
		// A shared constant is returned when nothing is set, so callers must not write into the
		// result.
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '44' so that it no longer has a value.
	 */
	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								charArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'charArrayField' field.
	 */
	public static final int getCharArrayFieldFieldId() {return 46;}
	
	/**
	 * Creates a field buffer for the 'charArrayField' field.
	 */
	public static final com.prilavia.xbuf.XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
	}

	/**
	 * Set the value of the 'charArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCharArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}		
		_isDirty = true;
	}	
	
	/**
	 * Set the value of the 'charArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCharArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(final char val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.addValue(val);	
		_isDirty = true;
	}	
	
	/**
	 * Gets the value of the 'charArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final char[] getCharArrayField() {
		return _fldCharArrayField.getValuesOrNullIfNotSet() != null ? _fldCharArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'charArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {		
		final char[] val = getCharArrayField();
		// A shared constant is returned when nothing is set, so callers must not write into the
		// result.
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '46' so that it no longer has a value.
	 */
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								currencyArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'currencyArrayField' field.
	 */
	public static final int getCurrencyArrayFieldFieldId() {return 48;}
	
	/**
	 * Set the value of the 'currencyArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}		
		_isDirty = true;
	}	
	
	/**
	 * Set the value of the 'currencyArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(final java.util.Currency val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.addValue(val);	
		_isDirty = true;
	}	
	
	/**
	 * Gets the value of the 'currencyArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final java.util.Currency[] getCurrencyArrayField() {
		return _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null ? (java.util.Currency[])_fldCurrencyArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'currencyArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {		
		final java.util.Currency[] val = getCurrencyArrayField();
		return val != null ? val : (java.util.Currency[])_fldCurrencyArrayField.getValuesAsArray();
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return (XIterator)_fldCurrencyArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '48' so that it no longer has a value.
	 */
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								child2Field
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'child2Field' field.
	 */
	public static final int getChild2FieldFieldId() {return 39;}
	
	/**
	 * Set the value of the 'child2Field' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	public final void setChild2Field(Child2 val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Dispose any existing value
		Child2 existing = getChild2Field(); 
		// The identity check keeps the current child alive when the same instance is set again;
		// disposing it first would leave the field holding a disposed child.
		if(existing != null && val != existing) {
			existing.dispose();
		}
		if(val != null) {
			_fldChild2Field.setValue(val);
		} else {		
			_fldChild2Field.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Lends the specified value to this field. 
	 */
	@Override
	public final void lendChild2Field(Child2 val) {
		// The child is acquired before it is set, so after setChild2Field takes over one reference
		// the caller still holds its own.
		if(val != null) {
			val.acquire();
		}
		setChild2Field(val);
	}
	
	/**
	 * Gets the value of the 'child2Field' field or null if a value has not been set 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL
	)
	@Override
	public final Child2 getChild2Field() {
		return (Child2)_fldChild2Field.getValue();
	}
	
	/**
	 * Copies the value of the child2Field field to the specified target. Note the child
	 * will be empty if it has no assigned value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChild2FieldTo(Child2 to) {
		// When no child is set, the target is cleared instead of left holding its old content, so
		// the target always ends up matching this field.
		if(hasChild2Field()) {
			getChild2Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}
	
	/**
	 * Takes ownership of the value of the 'child2Field' field.
	 */
	@Override
	public final Child2 takeChild2Field() {
		// The child is acquired but stays in the field. Both this node and the caller then hold a
		// reference, and each must release its own.
		Child2 val = getChild2Field(); 
		if(val != null) {
			val.acquire();
		}
		return val;
	}
	
	/**
	 * Returns true if the 'child2Field' field has been set to a value.
	 */
	@Override
	public final boolean hasChild2Field() {
		return _fldChild2Field.hasValue();
	}
	
	// Disposes the current child before clearing the field, so the field's reference is released
	// rather than dropped.
	@Override
	public final void clearChild2Field() {
		Child2 existing = getChild2Field(); 
		if(existing != null) {
			existing.dispose();
		}
	
		_fldChild2Field.clearValue();
		_isDirty = true;
	}

	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								child2ArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'child2ArrayField' field.
	 */
	public static final int getChild2ArrayFieldFieldId() {return 40;}
	
	/**
	 * Set the value of the 'child2ArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(Child2[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Disposes every current child before the list is replaced. Unlike setChild2Field, there
		// is no check for an element that appears in both the old and new lists, so passing back
		// an array taken from this field disposes children that are then re-added.
		XIterator<Child2> existing = (XIterator)_fldChild2ArrayField.getValueIterator(true);
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		_fldChild2ArrayField.clearValue();
		// Null elements of the array are dropped, so the stored list can be shorter than val; for
		// example {a, null, b} stores two children.
		if(val != null) {
			for(int i=0; i<val.length; i++) {
				if(val[i] != null) {
					_fldChild2ArrayField.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
	}
	
	// Shared body of setChild2ArrayFieldFrom and lendChild2ArrayFieldFrom. Every child already in
	// the list is disposed before the list is cleared, and null entries from the iterator are
	// skipped. When acquire is true each added child is acquired first, so the caller keeps its
	// own reference; when false this node takes over the reference the caller passed in.
	private final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val, boolean acquire) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The existing children must be disposed while they are still reachable through the field;
		// once clearValue runs there is no way back to them.
		XIterator<Child2> existing = (XIterator)_fldChild2ArrayField.getValueIterator(true);
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		
		_fldChild2ArrayField.clearValue();
		// toFirst rewinds the iterator, so an iterator the caller has already walked part way is
		// still read from its start. A null or empty iterator leaves the list cleared rather than
		// untouched.
		if(val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Child2 v = val.next();
				if(v != null) {
					if(acquire) {
						v.acquire();
					}
					_fldChild2ArrayField.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	/**
	 * Set the value of the 'child2ArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val, false);
	}
	
	/**
	 * Lends the specified values iterator to this field. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val, true);
	}
	
	/**
	 * Lends the specified values to this field. 
	 */
	@Override
	public final void lendChild2ArrayField(Child2[] val) {
		// Each non-null element is acquired before setChild2ArrayField disposes the old list and
		// stores the new one, so the caller keeps a reference to every element it lent.
		if(val != null) {
			for(int i=0; i < val.length; i++) {
				if(val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setChild2ArrayField(val);
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@Override
	public final void addChild2ArrayField(Child2 val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null child is ignored silently, and the node is not marked dirty.
		if(val == null) {
			return;
		}
		_fldChild2ArrayField.addValue(val);	
		_isDirty = true;
	}
	
	/**
	 * Lends the specified child to this field. 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@Override
	public final void lendChild2ArrayField(Child2 val) {
		// The add comes before the acquire. If the node is read only, addChild2ArrayField throws
		// and the child is never acquired; a null val is ignored by both steps.
		addChild2ArrayField(val);
		if(val != null) {
			val.acquire();
		}		
	}	
	
	/**
	 * Gets the value of the 'child2ArrayField' field or null if a value has not been set 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	@Override
	public final Child2[] getChild2ArrayField() {
		// Returns null when the list has never been set; callers that want an array in every case
		// should use getChild2ArrayFieldEmptyIfNull.
		if (_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) {
			return (Child2[])_fldChild2ArrayField.getValuesAsArray();
		}
		return null;
	}	
	
	/**
	 * Gets the value of the 'child2ArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final Child2[] getChild2ArrayFieldEmptyIfNull() {		
		final Child2[] val = getChild2ArrayField();
		// When nothing is set, the result is whatever the field builds from its empty state rather
		// than a shared constant array.
		return val != null ? val : (Child2[])_fldChild2ArrayField.getValuesAsArray();
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	public final com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator() {
		// Iteration reports through the shared static receiver, unlike the iterator used
		// internally for disposal.
		return (XIterator)_fldChild2ArrayField.getValueIterator(false, _ivnrChild2ArrayField);
	}
	
	/**
	 * Takes ownership of the values in the 'child2ArrayField' field and returns them.
	 */
	@Override
	public final Child2[] takeChild2ArrayField() {
		// The children are acquired but the field is not cleared, so they stay in the list; the
		// caller gets its own reference to each one.
		Child2[] val = getChild2ArrayField(); 
		if(val != null) {
			for(int i=0; i < val.length; i++) {
				if(val[i] != null) {
					val[i].acquire();
				}
			}
		}
		return val;
	}	

	// Disposes every child while the list can still be iterated, then clears the list.
	@Override
	public final void clearChild2ArrayField() {
		XIterator<Child2> iterator = (XIterator)_fldChild2ArrayField.getValueIterator(true);
		if(iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				Child2 v = iterator.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		_fldChild2ArrayField.clearValue();
		_isDirty = true;
	}

	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								child3Field
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'child3Field' field.
	 */
	public static final int getChild3FieldFieldId() {return 41;}
	
	/**
	 * Set the value of the 'child3Field' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child3Field")
	public final void setChild3Field(Child3 val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Dispose any existing value
		Child3 existing = getChild3Field(); 
		// The identity check keeps the current child alive when the same instance is set again;
		// disposing it first would leave the field holding a disposed child.
		if(existing != null && val != existing) {
			existing.dispose();
		}
		if(val != null) {
			_fldChild3Field.setValue(val);
		} else {		
			_fldChild3Field.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Lends the specified value to this field. 
	 */
	@Override
	public final void lendChild3Field(Child3 val) {
		// The child is acquired before it is set, so after setChild3Field takes over one reference
		// the caller still holds its own.
		if(val != null) {
			val.acquire();
		}
		setChild3Field(val);
	}
	
	/**
	 * Gets the value of the 'child3Field' field or null if a value has not been set 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child3Field")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL
	)
	@Override
	public final Child3 getChild3Field() {
		return (Child3)_fldChild3Field.getValue();
	}
	
	/**
	 * Copies the value of the child3Field field to the specified target. Note the child
	 * will be empty if it has no assigned value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChild3FieldTo(Child3 to) {
		// When no child is set, the target is cleared instead of left holding its old content, so
		// the target always ends up matching this field.
		if(hasChild3Field()) {
			getChild3Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}
	
}
