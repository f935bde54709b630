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
import com.prilavia.util.UtlPool;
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
		encoding = "Xbuf", 
		compatLevel="4.1.0", 
		admVersion="Unknown Version",
		date = "3/6/24 10:39 PM",
		buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=4)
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
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3
{
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private boolean _isDirty;
	private boolean readOnly;
	// Pool factory that creates instances with the default backing buffer size
	private static final class Factory implements UtlPool.Factory<Child3> {
	    /**
	     * The pool's creation argument is ignored; every pooled instance starts with the
	     * class-wide initial backing buffer size.
	     */
	    @Override public final Child3 createItem(Object object) { return new Child3(initialBackingBufferSize); }
	    @Override public final Child3[] createItemArray(int size) { return new Child3[size]; }
	}

	@JsonIgnore public Child3 doubleArrayField(final double[] val) { setDoubleArrayField(val); return this; }

	// Serialized through the empty-if-null getter, and NON_EMPTY then omits the property from JSON
	// when the list is unset or empty.
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override public double[] getDoubleArrayField() { return getDoubleArrayFieldEmptyIfNull(); }
	// Returns null only when the field holds no value list, letting callers tell unset apart from
	// set; getValuesAsArray is called only after that check.
	private final double[] getDoubleArrayFieldCore() { if ( _fldDoubleArrayField.getValuesOrNullIfNotSet() != null ) return _fldDoubleArrayField.getValuesAsArray(); else return null ; }
	// Substitutes a shared empty constant for null so callers never receive null; the constant is
	// shared, so writing into the returned empty array affects every caller that gets it.
	@Override public double[] getDoubleArrayFieldEmptyIfNull() { final double[] val = getDoubleArrayFieldCore(); return val!=null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY; }
	@JsonIgnore @Override public XDoubleIterator getDoubleArrayFieldIterator() { return _fldDoubleArrayField.getValueIterator(); }
	// Unlike the setters, clear methods skip the read-only check, so they succeed even on a
	// read-only node.
	@Override public void clearDoubleArrayField(){  _fldDoubleArrayField.clearValue(); _isDirty = true; }

	public static final int getStringFieldFieldId() { return 32728; }
	// A null value clears the field instead of storing null, so hasStringField reports false
	// afterwards.
	@JsonProperty("stringField") @Override public void setStringField(final String val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null ) _fldStringField.setValue(val) ; else _fldStringField.clearValue();  _isDirty = true; }
	@JsonIgnore public Child3 stringField(final String val) { setStringField(val); return this; }
	@JsonIgnore public Child3 stringField(final XString val) { setStringFieldFrom(val); return this; }
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override public String getStringField() { return _fldStringField.getValue(); }
	// Lending stores the caller's XString itself rather than copying it, so only immutable values
	// are accepted; a mutable one throws IllegalArgumentException. A null, uninitialized or
	// null-valued XString clears the field through setStringField(null).
	@JsonIgnore @Override public void lendStringField(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && val.isInitialized() && !val.isNull() ) { if ( !val.isImmutable() ) throw new IllegalArgumentException("value is mutable"); else { _fldStringField.setValue(val); _isDirty = true; } } else setStringField((String)null); }
	@JsonIgnore @Override public void setStringFieldFrom(final long val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringField.setValueFrom(val); _isDirty = true; }
	// Returns null when unset; otherwise a new XString is made through the factory and filled with
	// a copy of the value.
	@JsonIgnore @Override public<T extends XString> T getStringFieldTo(final XString.Factory<T> factory) { if ( _fldStringField.hasValue() ) { final T to = factory.create(false); _fldStringField.getValueTo(to); return to; } else return null; }
	@JsonIgnore @Override public void setStringFieldFrom(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && !val.isNull() ) _fldStringField.setValueFrom(val); else _fldStringField.clearValue(); _isDirty = true; }
	@JsonIgnore @Override public void getStringFieldTo(final XString val) { _fldStringField.getValueTo(val); }
	// Returns the field's own raw XString without copying, so the result reflects later changes to
	// this field.
	@JsonIgnore @Override public XString getStringFieldUnsafe() { return _fldStringField.getRawValue(); }
	// Copies from another Xbuf string field; a null source is rejected rather than treated as a
	// clear, unlike the XString overload.
	@JsonIgnore public void setStringFieldFrom(final XbufStringField val) { 
		if ( this.readOnly ) throw new IllegalStateException("node is read only");
		if ( val == null ) throw new IllegalArgumentException("val cannot be null");
		_fldStringField.setValueFrom(val); 
		_isDirty = true; 
	}
	@JsonIgnore public XbufStringField getStringFieldField() { return _fldStringField; }
	// The OrThrow forms fail with ERogFieldNotSetException when unset, instead of returning null
	// like the plain getters.
	@JsonIgnore @Override public String getStringFieldOrThrow() { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getStringField(); }
	@JsonIgnore @Override public<T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldTo(factory); }
	@JsonIgnore @Override public void getStringFieldToOrThrow(final XString val) { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); getStringFieldTo(val); }
	@JsonIgnore @Override public XString getStringFieldUnsafeOrThrow() { if ( !hasStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldUnsafe(); }
	@JsonIgnore @Override public String getStringField(final String defaultIfNotSet) { return hasStringField() ? getStringField() : defaultIfNotSet;  }
	@JsonIgnore @Override public<T extends XString> T getStringFieldTo(final XString.Factory<T> factory,final T defaultIfNotSet) { if ( !hasStringField() ) return defaultIfNotSet; else return getStringFieldTo(factory); }
	// When unset, the caller's XString takes the default's value, so val must not be null on
	// either path.
	@JsonIgnore @Override public void getStringFieldTo(final XString val,final XString defaultIfNotSet) { if ( hasStringField() ) getStringFieldTo(val); else val.setValue(defaultIfNotSet); }
	@JsonIgnore @Override public XString getStringFieldUnsafe(final XString defaultIfNotSet) { return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet; }
	@Override public boolean hasStringField() { return _fldStringField.hasValue(); }
	// Clearing does not check readOnly, unlike setStringField, and always marks the node dirty
	// even when nothing was set.
	@Override public void clearStringField(){  _fldStringField.clearValue(); _isDirty = true; }

	public static final int getStringArrayFieldFieldId() { return 32727; }
	public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) { 
		// The id passed here must match getStringArrayFieldFieldId (32727); the short cast is safe
		// because the id fits within a short's range.
		return XbufStringListField.createFieldBuffer((short)32727, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative); 
	}
	// The list is always cleared first, so passing null or an empty array leaves the field unset
	// rather than keeping old values, and the node is still marked dirty.
	@JsonProperty("stringArrayField") @Override public void setStringArrayField(final String[] val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringArrayField.clearValue(); if ( val != null && val.length > 0 ) _fldStringArrayField.setValues(val) ;  _isDirty = true; }
	// toFirst() rewinds the iterator before checking for elements, so an iterator that was already
	// walked is still read from its start; an empty or null iterator leaves the field cleared.
	@JsonIgnore @Override public void setStringArrayFieldFrom(final XIterator<String> val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringArrayField.clearValue(); if ( val != null && val.toFirst().hasNext() ) _fldStringArrayField.setValuesFrom(val) ;  _isDirty = true; }
	// Appends to any existing values without clearing, so repeated calls build up the list one
	// element at a time.
	@JsonIgnore @Override public void addStringArrayField(final String val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldStringArrayField.addValue(val); _isDirty = true; }
	@JsonIgnore public Child3 stringArrayField(final String[] val) { setStringArrayField(val); return this; }
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override public String[] getStringArrayField() { return getStringArrayFieldEmptyIfNull(); }
	private final String[] getStringArrayFieldCore() { if ( _fldStringArrayField.getValuesOrNullIfNotSet() != null ) return _fldStringArrayField.getValuesAsArray(); else return null ; }
	// When no values are set, the fallback asks the field itself for its array instead of using a
	// shared empty constant, unlike the double and date getters, so the empty result here comes
	// from the list field's own getValuesAsArray.
	@Override public String[] getStringArrayFieldEmptyIfNull() { final String[] val = getStringArrayFieldCore(); return val!=null ? val : _fldStringArrayField.getValuesAsArray(); }
	@JsonIgnore @Override public XStringIterator getStringArrayFieldIterator() { return _fldStringArrayField.getValueIterator(); }
	@Override public void clearStringArrayField(){  _fldStringArrayField.clearValue(); _isDirty = true; }

	public static final int getPooledStringFieldFieldId() { return 32726; }
	@JsonProperty("pooledStringField") @Override public void setPooledStringField(final String val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null ) _fldPooledStringField.setValue(val) ; else _fldPooledStringField.clearValue();  _isDirty = true; }
	@JsonIgnore public Child3 pooledStringField(final String val) { setPooledStringField(val); return this; }
	@JsonIgnore public Child3 pooledStringField(final XString val) { setPooledStringFieldFrom(val); return this; }
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override public String getPooledStringField() { return _fldPooledStringField.getValue(); }
	// Same lending rule as for stringField: the XString is kept as given, so it must be immutable,
	// and null, uninitialized or null-valued input clears the field.
	@JsonIgnore @Override public void lendPooledStringField(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && val.isInitialized() && !val.isNull() ) { if ( !val.isImmutable() ) throw new IllegalArgumentException("value is mutable"); else { _fldPooledStringField.setValue(val); _isDirty = true; } } else setPooledStringField((String)null); }
	@JsonIgnore @Override public void setPooledStringFieldFrom(final long val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldPooledStringField.setValueFrom(val); _isDirty = true; }
	@JsonIgnore @Override public<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) { if ( _fldPooledStringField.hasValue() ) { final T to = factory.create(false); _fldPooledStringField.getValueTo(to); return to; } else return null; }
	@JsonIgnore @Override public void setPooledStringFieldFrom(final XString val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); if ( val != null && !val.isNull() ) _fldPooledStringField.setValueFrom(val); else _fldPooledStringField.clearValue(); _isDirty = true; }
	@JsonIgnore @Override public void getPooledStringFieldTo(final XString val) { _fldPooledStringField.getValueTo(val); }
	@JsonIgnore @Override public XString getPooledStringFieldUnsafe() { return _fldPooledStringField.getRawValue(); }
	@JsonIgnore public void setPooledStringFieldFrom(final XbufStringField val) { 
		if ( this.readOnly ) throw new IllegalStateException("node is read only");
		if ( val == null ) throw new IllegalArgumentException("val cannot be null");
		_fldPooledStringField.setValueFrom(val); 
		_isDirty = true; 
	}
	@JsonIgnore public XbufStringField getPooledStringFieldField() { return _fldPooledStringField; }
	@JsonIgnore @Override public String getPooledStringFieldOrThrow() { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringField(); }
	@JsonIgnore @Override public<T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldTo(factory); }
	@JsonIgnore @Override public void getPooledStringFieldToOrThrow(final XString val) { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); getPooledStringFieldTo(val); }
	@JsonIgnore @Override public XString getPooledStringFieldUnsafeOrThrow() { if ( !hasPooledStringField() ) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldUnsafe(); }
	@JsonIgnore @Override public String getPooledStringField(final String defaultIfNotSet) { return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;  }
	@JsonIgnore @Override public<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory,final T defaultIfNotSet) { if ( !hasPooledStringField() ) return defaultIfNotSet; else return getPooledStringFieldTo(factory); }
	@JsonIgnore @Override public void getPooledStringFieldTo(final XString val,final XString defaultIfNotSet) { if ( hasPooledStringField() ) getPooledStringFieldTo(val); else val.setValue(defaultIfNotSet); }
	@JsonIgnore @Override public XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) { return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet; }
	@Override public boolean hasPooledStringField() { return _fldPooledStringField.hasValue(); }
	@Override public void clearPooledStringField(){  _fldPooledStringField.clearValue(); _isDirty = true; }

	public static final int getDateArrayFieldFieldId() { return 32724; }
	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) { 
		// Uses the same id as getDateArrayFieldFieldId (32724); keep both in step if the field id
		// changes.
		return XbufVariableDateListField.createFieldBuffer((short)32724, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative); 
	}
	@JsonProperty("dateArrayField") @Override public void setDateArrayField(final Date[] val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldDateArrayField.clearValue(); if ( val != null && val.length > 0 ) _fldDateArrayField.setValues(val) ;  _isDirty = true; }
	// Clears before copying, like the array setter, so a null or empty iterator results in an
	// unset field; the iterator is rewound with toFirst() before the emptiness check.
	@JsonIgnore @Override public void setDateArrayFieldFrom(final XIterator<Date> val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldDateArrayField.clearValue(); if ( val != null && val.toFirst().hasNext() ) _fldDateArrayField.setValuesFrom(val) ;  _isDirty = true; }
	@JsonIgnore @Override public void addDateArrayField(final Date val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldDateArrayField.addValue(val); _isDirty = true; }
	@JsonIgnore public Child3 dateArrayField(final Date[] val) { setDateArrayField(val); return this; }
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override public Date[] getDateArrayField() { return getDateArrayFieldEmptyIfNull(); }
	private final Date[] getDateArrayFieldCore() { if ( _fldDateArrayField.getValuesOrNullIfNotSet() != null ) return _fldDateArrayField.getValuesAsArray(); else return null ; }
	// Like the double getter, returns a shared empty constant rather than null when the list is
	// unset.
	@Override public Date[] getDateArrayFieldEmptyIfNull() { final Date[] val = getDateArrayFieldCore(); return val!=null ? val : AdmRuntime.EMPTY_DATE_ARRAY; }
	@JsonIgnore @Override public XDateIterator getDateArrayFieldIterator() { return _fldDateArrayField.getValueIterator(); }
	@Override public void clearDateArrayField(){  _fldDateArrayField.clearValue(); _isDirty = true; }

	public static final int getCurrencyArrayFieldFieldId() { return 32722; }
	@JsonProperty("currencyArrayField") @Override public void setCurrencyArrayField(final Currency[] val) { if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldCurrencyArrayField.clearValue(); if ( val != null && val.length > 0 ) _fldCurrencyArrayField.setValues(val) ;  _isDirty = true; }
	// Clears before copying; a null or empty iterator leaves the currency list unset, and the node
	// is marked dirty either way.
	@JsonIgnore @Override public void setCurrencyArrayFieldFrom(final XIterator<Currency> val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldCurrencyArrayField.clearValue(); if ( val != null && val.toFirst().hasNext() ) _fldCurrencyArrayField.setValuesFrom(val) ;  _isDirty = true; }
	@JsonIgnore @Override public void addCurrencyArrayField(final Currency val){  if ( this.readOnly ) throw new IllegalStateException("node is read only"); _fldCurrencyArrayField.addValue(val); _isDirty = true; }
	@JsonIgnore public Child3 currencyArrayField(final Currency[] val) { setCurrencyArrayField(val); return this; }
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override public Currency[] getCurrencyArrayField() { return getCurrencyArrayFieldEmptyIfNull(); }
	// The cast to Currency[] is required because the currency list field's getValuesAsArray is not
	// declared with that array type; a value of another element type would fail here with
	// ClassCastException.
	private final Currency[] getCurrencyArrayFieldCore() { if ( _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null ) return (Currency[])_fldCurrencyArrayField.getValuesAsArray(); else return null ; }
	// As with the string list, the empty fallback is taken from the field's getValuesAsArray and
	// cast, not from a shared constant; the cast is needed because that call is not typed as
	// Currency[].
	@Override public Currency[] getCurrencyArrayFieldEmptyIfNull() { final Currency[] val = getCurrencyArrayFieldCore(); return val!=null ? val : (Currency[])_fldCurrencyArrayField.getValuesAsArray(); }
}
