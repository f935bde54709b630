package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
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
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
		"byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
		"currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
		"booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
		"floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField",
		"currencyArrayField", "childField", "childArrayField" })
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	// Every successful mutator sets this flag, including clears that change nothing.
	private boolean _isDirty;

	private final XbufVariableBooleanListField _fldBooleanArrayField;

	private final XbufVariableByteListField _fldByteArrayField;

	private final XbufVariableCharListField _fldCharArrayField;

	private final XbufVariableShortListField _fldShortArrayField;

	private final XbufVariableIntListField _fldIntArrayField;

	private final XbufVariableLongListField _fldLongArrayField;

	private final XbufFloatListField _fldFloatArrayField;

	private final XbufDoubleListField _fldDoubleArrayField;

	private final XbufStringField _fldStringField;

	/**
	 * Sets the list of values for the 'booleanArrayField' field.
	 * 
	 * @param val The list of values for the 'booleanArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		// Every mutator checks readOnly before touching field state, so a rejected call leaves
		// both the values and the dirty flag unchanged.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// The old values are always cleared first, so a set replaces the list instead of appending
		// to it, and a null or empty argument leaves the field unset.
		_fldBooleanArrayField.clearValue();
		// A null or empty iterator leaves the field cleared rather than set to an empty list.
		// toFirst() rewinds the iterator before the emptiness check, so a partly consumed iterator
		// still copies from its first element.
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		// The dirty flag is raised even when nothing was stored, because clearing an existing list
		// is itself a change.
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'booleanArrayField' field.
	 * 
	 * @param val The new value to be added to the 'booleanArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'booleanArrayField' field.
	 * 
	 * @param val The list of values for the 'booleanArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message booleanArrayField(boolean[] val) {
		// The fluent form returns this so calls can be chained. It carries the same read-only
		// check and clearing rules as the setter.
		setBooleanArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'booleanArrayField' field.
	 * Calling this method on a field that wasn't marked 'set' returns an empty
	 * array.
	 * 
	 * @return the 'booleanArrayField' field's values or an empty array if no values have been set.
	 */
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return getBooleanArrayFieldEmptyIfNull();
	}

	private final boolean[] getBooleanArrayFieldCore() {
		// A field with no values reads as unset here and yields null.
		// getBooleanArrayFieldEmptyIfNull maps that null to a shared empty array.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'booleanArrayField' field.
	 * Calling this method on a field that wasn't marked 'set' returns an empty
	 * array.
	 * 
	 * @return the 'booleanArrayField' field's values or an empty array if the
	 * values have not been set.
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayFieldCore();
		// AdmRuntime.EMPTY_BOOLEAN_ARRAY is a single shared instance, so callers must not write
		// into the array returned for an unset field.
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'booleanArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'booleanArrayField' field.
	 */
	@Override
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'byteArrayField' field.
	 * 
	 * @return the field id of the 'byteArrayField' field.
	 */
	public final static int getByteArrayFieldFieldId() {
		// The id must match the short passed to createByteArrayFieldFieldBuffer below. Both hold
		// 32740, which fits in a short without changing value.
		return 32740;
	}

	/**
	 * Creates a {@link XbufRepeatedByteFieldBuffer} for setting the value of the
	 * 'byteArrayField' field.
	 * 
	 * @param initialBufferLength The initial length of the buffer
	 * @param isNative Whether to use native buffers
	 * 
	 * @return a new {@link XbufRepeatedByteFieldBuffer} of the 'byteArrayField'
	 * field.
	 */
	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The cast to short is lossless because 32740 is at most Short.MAX_VALUE (32767).
		return XbufVariableByteListField.createFieldBuffer((short) 32740, initialBufferLength,
				isNative);
	}

	/**
	 * Sets the list of values for the 'byteArrayField' field.
	 * 
	 * @param val The list of values for the 'byteArrayField' field.
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldByteArrayField.clearValue();
		// An empty array is treated like null: the field stays cleared and is not marked set with
		// zero values.
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'byteArrayField' field.
	 * 
	 * @param val The list of values for the 'byteArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldByteArrayField.clearValue();
		// toFirst() rewinds the iterator before the emptiness check, so iteration starts from the
		// first element regardless of earlier use.
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'byteArrayField' field.
	 * 
	 * @param val The new value to be added to the 'byteArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// add appends to whatever is already stored and does not clear first. On an unset field,
		// the field then holds just this one value.
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'byteArrayField' field.
	 * 
	 * @param val The list of values for the 'byteArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'byteArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'byteArrayField' field's values or an empty array if no values have been
	 * set.
	 */
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		// The JSON getter always returns an array, never null, so a round trip through JSON turns
		// an unset field into an absent property.
		return getByteArrayFieldEmptyIfNull();
	}

	private final byte[] getByteArrayFieldCore() {
		// Values are only copied into a new array when the field holds some, so an unset field
		// costs no allocation.
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'byteArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'byteArrayField' field's values or an empty array if the values
	 * have not been set.
	 */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'byteArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'byteArrayField' field.
	 */
	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'charArrayField' field.
	 * 
	 * @return the field id of the 'charArrayField' field.
	 */
	public final static int getCharArrayFieldFieldId() {
		// The array field ids count down by two from 32740. Here 32740 - 2 = 32738.
		return 32738;
	}

	/**
	 * Creates a {@link XbufRepeatedCharFieldBuffer} for setting the value of the
	 * 'charArrayField' field.
	 * 
	 * @param initialBufferLength The initial length of the buffer
	 * @param isNative Whether to use native buffers
	 * 
	 * @return a new {@link XbufRepeatedCharFieldBuffer} of the 'charArrayField'
	 * field.
	 */
	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short) 32738, initialBufferLength,
				isNative);
	}

	/**
	 * Sets the list of values for the 'charArrayField' field.
	 * 
	 * @param val The list of values for the 'charArrayField' field.
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldCharArrayField.clearValue();
		// Null and zero-length input both leave the char list unset after the clear above.
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'charArrayField' field.
	 * 
	 * @param val The list of values for the 'charArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'charArrayField' field.
	 * 
	 * @param val The new value to be added to the 'charArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'charArrayField' field.
	 * 
	 * @param val The list of values for the 'charArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'charArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'charArrayField' field's values or an empty array if no values have been
	 * set.
	 */
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}

	private final char[] getCharArrayFieldCore() {
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'charArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'charArrayField' field's values or an empty array if the values
	 * have not been set.
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'charArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'charArrayField' field.
	 */
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'shortArrayField' field.
	 * 
	 * @return the field id of the 'shortArrayField' field.
	 */
	public final static int getShortArrayFieldFieldId() {
		// The id equals the literal cast in createShortArrayFieldFieldBuffer, and the two must
		// stay in step.
		return 32736;
	}

	/**
	 * Creates a {@link XbufRepeatedShortFieldBuffer} for setting the value of the
	 * 'shortArrayField' field.
	 * 
	 * @param initialBufferLength The initial length of the buffer
	 * @param isNative Whether to use native buffers
	 * 
	 * @return a new {@link XbufRepeatedShortFieldBuffer} of the 'shortArrayField'
	 * field.
	 */
	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short) 32736, initialBufferLength,
				isNative);
	}

	/**
	 * Sets the list of values for the 'shortArrayField' field.
	 * 
	 * @param val The list of values for the 'shortArrayField' field.
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'shortArrayField' field.
	 * 
	 * @param val The list of values for the 'shortArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'shortArrayField' field.
	 * 
	 * @param val The new value to be added to the 'shortArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'shortArrayField' field.
	 * 
	 * @param val The list of values for the 'shortArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'shortArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'shortArrayField' field's values or an empty array if no values have been
	 * set.
	 */
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}

	private final short[] getShortArrayFieldCore() {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'shortArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'shortArrayField' field's values or an empty array if the values
	 * have not been set.
	 */
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'shortArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'shortArrayField' field.
	 */
	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'intArrayField' field.
	 * 
	 * @return the field id of the 'intArrayField' field.
	 */
	public final static int getIntArrayFieldFieldId() {
		// The id 32734 is the short literal passed in createIntArrayFieldFieldBuffer.
		return 32734;
	}

	/**
	 * Creates a {@link XbufRepeatedIntFieldBuffer} for setting the value of the
	 * 'intArrayField' field.
	 * 
	 * @param initialBufferLength The initial length of the buffer
	 * @param isNative Whether to use native buffers
	 * 
	 * @return a new {@link XbufRepeatedIntFieldBuffer} of the 'intArrayField'
	 * field.
	 */
	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short) 32734, initialBufferLength,
				isNative);
	}

	/**
	 * Sets the list of values for the 'intArrayField' field.
	 * 
	 * @param val The list of values for the 'intArrayField' field.
	 */
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'intArrayField' field.
	 * 
	 * @param val The list of values for the 'intArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'intArrayField' field.
	 * 
	 * @param val The new value to be added to the 'intArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'intArrayField' field.
	 * 
	 * @param val The list of values for the 'intArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'intArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'intArrayField' field's values or an empty array if no values have been set.
	 */
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	private final int[] getIntArrayFieldCore() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'intArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'intArrayField' field's values or an empty array if the values
	 * have not been set.
	 */
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'intArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'intArrayField' field.
	 */
	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'longArrayField' field.
	 * 
	 * @return the field id of the 'longArrayField' field.
	 */
	public final static int getLongArrayFieldFieldId() {
		// The id 32732 matches the buffer factory below. 32732 still fits in a short.
		return 32732;
	}

	/**
	 * Creates a {@link XbufRepeatedLongFieldBuffer} for setting the value of the
	 * 'longArrayField' field.
	 * 
	 * @param initialBufferLength The initial length of the buffer
	 * @param isNative Whether to use native buffers
	 * 
	 * @return a new {@link XbufRepeatedLongFieldBuffer} of the 'longArrayField'
	 * field.
	 */
	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short) 32732, initialBufferLength,
				isNative);
	}

	/**
	 * Sets the list of values for the 'longArrayField' field.
	 * 
	 * @param val The list of values for the 'longArrayField' field.
	 */
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'longArrayField' field.
	 * 
	 * @param val The list of values for the 'longArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'longArrayField' field.
	 * 
	 * @param val The new value to be added to the 'longArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'longArrayField' field.
	 * 
	 * @param val The list of values for the 'longArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'longArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'longArrayField' field's values or an empty array if no values have been set.
	 */
	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	private final long[] getLongArrayFieldCore() {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'longArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'longArrayField' field's values or an empty array if the values
	 * have not been set.
	 */
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'longArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'longArrayField' field.
	 */
	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'floatArrayField' field.
	 * 
	 * @return the field id of the 'floatArrayField' field.
	 */
	public final static int getFloatArrayFieldFieldId() {
		// Float and double lists use XbufFloatListField and XbufDoubleListField rather than the
		// variable-length list types, but the id rule is the same.
		return 32730;
	}

	/**
	 * Creates a {@link XbufRepeatedFloatFieldBuffer} for setting the value of the
	 * 'floatArrayField' field.
	 * 
	 * @param initialBufferLength The initial length of the buffer
	 * @param isNative Whether to use native buffers
	 * 
	 * @return a new {@link XbufRepeatedFloatFieldBuffer} of the 'floatArrayField'
	 * field.
	 */
	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short) 32730, initialBufferLength, isNative);
	}

	/**
	 * Sets the list of values for the 'floatArrayField' field.
	 * 
	 * @param val The list of values for the 'floatArrayField' field.
	 */
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'floatArrayField' field.
	 * 
	 * @param val The list of values for the 'floatArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'floatArrayField' field.
	 * 
	 * @param val The new value to be added to the 'floatArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'floatArrayField' field.
	 * 
	 * @param val The list of values for the 'floatArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'floatArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'floatArrayField' field's values or an empty array if no values have been
	 * set.
	 */
	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	private final float[] getFloatArrayFieldCore() {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'floatArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'floatArrayField' field's values or an empty array if the values
	 * have not been set.
	 */
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'floatArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'floatArrayField' field.
	 */
	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'doubleArrayField' field.
	 * 
	 * @return the field id of the 'doubleArrayField' field.
	 */
	public final static int getDoubleArrayFieldFieldId() {
		// The id 32728 is the last of the even-spaced array ids. stringField uses 32727, one below
		// it.
		return 32728;
	}

	/**
	 * Creates a {@link XbufRepeatedDoubleFieldBuffer} for setting the value of the
	 * 'doubleArrayField' field.
	 * 
	 * @param initialBufferLength The initial length of the buffer
	 * @param isNative Whether to use native buffers
	 * 
	 * @return a new {@link XbufRepeatedDoubleFieldBuffer} of the 'doubleArrayField'
	 * field.
	 */
	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short) 32728, initialBufferLength, isNative);
	}

	/**
	 * Sets the list of values for the 'doubleArrayField' field.
	 * 
	 * @param val The list of values for the 'doubleArrayField' field.
	 */
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'doubleArrayField' field.
	 * 
	 * @param val The list of values for the 'doubleArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a value to the 'doubleArrayField' field.
	 * 
	 * @param val The new value to be added to the 'doubleArrayField' field.
	 */
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the list of values for the 'doubleArrayField' field.
	 * 
	 * @param val The list of values for the 'doubleArrayField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	/**
	 * Returns an array containing the values of the 'doubleArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'doubleArrayField' field's values or an empty array if no values have been
	 * set.
	 */
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	private final double[] getDoubleArrayFieldCore() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns an array containing the values of the 'doubleArrayField' field. Calling
	 * this method on a field that wasn't marked 'set' returns an empty array.
	 * 
	 * @return the 'doubleArrayField' field's values or an empty array if the values
	 * have not been set.
	 */
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	/**
	 * Gets an iterator for iterating the values of the 'doubleArrayField' field.
	 * 
	 * @return the values iterator.
	 */
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	/**
	 * Removes all the values of the 'doubleArrayField' field.
	 */
	@Override
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the 'stringField' field.
	 * 
	 * @return the field id of the 'stringField' field.
	 */
	public final static int getStringFieldFieldId() {
		// The stringField id is only one below doubleArrayField, breaking the step of two used by
		// the array fields.
		return 32727;
	}

	/**
	 * Sets the value of the 'stringField' field.
	 * 
	 * @param val The value of the 'stringField' field.
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null string clears the field, so getStringField returns null afterwards. An empty
		// string is stored as a set value.
		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		// The dirty flag is raised on both paths, including when a null argument clears a field
		// that was already unset.
		_isDirty = true;
	}

	/**
	 * Sets the value of the 'stringField' field.
	 * 
	 * @param val The value of the 'stringField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message stringField(String val) {
		setStringField(val);
		return this;
	}

	/**
	 * Sets the value of the 'stringField' field.
	 * 
	 * @param val The value of the 'stringField' field.
	 * @return the {@link Message}
	 */
	@JsonIgnore
	public final Message stringField(XString val) {
		// The XString overload goes through setStringFieldFrom, so its read-only check and null
		// handling live there.
		setStringFieldFrom(val);
		return this;
	}

	/**
	 * Returns the value of the 'stringField' field. Calling this method on a field
	 * that wasn't marked 'set' returns null.
	 * 
	 * @return the 'stringField' field's value or null if no value has been set.
	 */
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Returns null for an unset field, unlike the array getters, which substitute an empty
		// array.
		return _fldStringField.getValue();
	}
}
