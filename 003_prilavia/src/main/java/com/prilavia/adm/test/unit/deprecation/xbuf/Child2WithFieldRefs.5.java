package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

@Deprecated
@AdmGenerated(buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion = "Unknown Version", encoding = "Xbuf", compatLevel = "4.1.0")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=1102)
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
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs {
	/***********************************************************************
	 * FACTORY
	 **********************************************************************/

	private final static class Factory implements UtlPool.Factory<Child2WithFieldRefs> {
		@Override
		public final Child2WithFieldRefs createItem(Object object) {
			// Every pooled instance is created with the same initial backing buffer size; the pool
			// argument is ignored.
			return new Child2WithFieldRefs(initialBackingBufferSize);
		}
		@Override
		public final Child2WithFieldRefs[] createItemArray(int size) {
			return new Child2WithFieldRefs[size];
		}
	}
	
	/***********************************************************************
	 * FIELDS
	 **********************************************************************/
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private boolean _isDirty;
	private boolean readOnly;

	/***********************************************************************
	 * IMPLEMENTATION
	 **********************************************************************/
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		// Every mutator checks readOnly first, so a rejected write neither changes the field nor
		// marks the object dirty.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.addValue(val);
		// Any successful mutation marks the object dirty, even when the new content equals the
		// old.
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs booleanArrayField(boolean[] val) {
		// Fluent form of the setter; it keeps the same readOnly check and null or empty handling
		// and returns this for chaining.
		setBooleanArrayField(val);
		return this;
	}
	@Override
	@JsonProperty(value = "booleanArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// The presence test goes through getValuesOrNullIfNotSet so an unset field yields null
		// rather than an empty array; NON_EMPTY then drops it from JSON output.
		if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
		// Returns a shared empty constant rather than a new array when the field is unset, so
		// callers must not write into the result.
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		// The iterator reads the field's values directly; its state after the field is changed is
		// not defined here.
		return _fldBooleanArrayField.getValueIterator();
	}
	@Override
	public final void clearBooleanArrayField() {
		// Clearing has no readOnly check, unlike the setters and add methods, and always marks the
		// object dirty.
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getByteArrayFieldFieldId() {
		return 27;
	}
	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The id passed here must match getByteArrayFieldFieldId (27); a buffer created with
		// another id would belong to another field.
		return XbufVariableByteListField.createFieldBuffer((short) 27, initialBufferLength, isNative);
	}
	@Override
	@JsonProperty(value = "byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The field is cleared first so a null or empty array leaves it unset rather than empty;
		// getByteArrayField then returns null, not a zero-length array.
		_fldByteArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Cleared before copying, so an empty or null iterator leaves the field unset and _isDirty
		// is still raised.
		_fldByteArrayField.clearValue();
		// toFirst() rewinds the iterator before the emptiness test, so a partly consumed iterator
		// is still copied from its first element.
		if(val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends one element; on an unset field this makes it a one-element list, so the getter
		// stops returning null.
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}
	@Override
	@JsonProperty(value = "byteArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField();
		// Falls back to the shared empty byte array when the field is unset; the constant must not
		// be modified.
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}
	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getCharArrayFieldFieldId() {
		return 45;
	}
	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses field id 45, the same value getCharArrayFieldFieldId returns.
		return XbufVariableCharListField.createFieldBuffer((short) 45, initialBufferLength, isNative);
	}
	@Override
	@JsonProperty(value = "charArrayField")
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
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}
	@Override
	@JsonProperty(value = "charArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getShortArrayFieldFieldId() {
		return 29;
	}
	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses field id 29, the same value getShortArrayFieldFieldId returns.
		return XbufVariableShortListField.createFieldBuffer((short) 29, initialBufferLength, isNative);
	}
	@Override
	@JsonProperty(value = "shortArrayField")
	public final void setShortArrayField(short[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}
	@Override
	@JsonProperty(value = "shortArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}
	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getIntArrayFieldFieldId() {
		return 31;
	}
	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses field id 31, the same value getIntArrayFieldFieldId returns.
		return XbufVariableIntListField.createFieldBuffer((short) 31, initialBufferLength, isNative);
	}
	@Override
	@JsonProperty(value = "intArrayField")
	public final void setIntArrayField(int[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}
	@Override
	@JsonProperty(value = "intArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}
	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getLongArrayFieldFieldId() {
		return 33;
	}
	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses field id 33, the same value getLongArrayFieldFieldId returns.
		return XbufVariableLongListField.createFieldBuffer((short) 33, initialBufferLength, isNative);
	}
	@Override
	@JsonProperty(value = "longArrayField")
	public final void setLongArrayField(long[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}
	@Override
	@JsonProperty(value = "longArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}
	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getFloatArrayFieldFieldId() {
		return 35;
	}
	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses field id 35, the same value getFloatArrayFieldFieldId returns.
		return XbufFloatListField.createFieldBuffer((short) 35, initialBufferLength, isNative);
	}
	@Override
	@JsonProperty(value = "floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}	
	@Override
	@JsonProperty(value = "floatArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}
	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getDoubleArrayFieldFieldId() {
		return 37;
	}
	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses field id 37, the same value getDoubleArrayFieldFieldId returns.
		return XbufDoubleListField.createFieldBuffer((short) 37, initialBufferLength, isNative);
	}
	@Override
	@JsonProperty(value = "doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}	
	@Override
	@JsonProperty(value = "doubleArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}
		return null;
	}
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}
	@Override
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}
	public final static int getStringFieldFieldId() {
		return 38;
	}
	@Override
	@JsonProperty(value = "stringField")
	public final void setStringField(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null string clears the field instead of storing a null value, so getStringField
		// returns null and NON_NULL omits it from JSON.
		if(val != null) {
			_fldStringField.setValue(val); 
		}
		else {
			_fldStringField.clearValue(); 
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final Child2WithFieldRefs stringField(String val) {
		setStringField(val);
		return this;
	}
	@JsonIgnore
	public final Child2WithFieldRefs stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}
	@Override
	@JsonProperty(value = "stringField")
	@JsonInclude(value = Include.NON_NULL)
	public final String getStringField() { return _fldStringField.getValue(); } 
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An XString that is null, uninitialized or holds a null value clears the field through
		// setStringField(null), so lending "nothing" behaves like setting null.
		if(val != null && val.isInitialized() && !val.isNull()) {
			// Only an immutable XString may be lent, because the field keeps the value rather than
			// a copy; a mutable one is rejected before any state changes.
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			// The field is marked dirty only on this path; the clearing branch relies on
			// setStringField to raise the flag.
			_fldStringField.setValue(val);
			_isDirty = true;
		}
		else {
			setStringField((String)null);
		}
	}
}
