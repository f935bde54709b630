package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({
	"xRogType",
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
	"xRogLongKeyField",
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
	"childArrayField",
	"longMapField",
	"xRogStrKeyField"
})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
	/**
	 * Short array field
	 */
	private final XbufVariableShortListField _fldShortArrayField;

	/**
	 * Int array field
	 */
	private final XbufVariableIntListField _fldIntArrayField;

	/**
	 * Long array field
	 */
	private final XbufVariableLongListField _fldLongArrayField;

	/**
	 * Float array field
	 */
	private final XbufFloatListField _fldFloatArrayField;

	/**
	 * Double array field
	 */
	private final XbufDoubleListField _fldDoubleArrayField;

	/**
	 * Set whenever a field of this node is modified
	 */
	private boolean _isDirty;

	/**
	 * Get shortArrayField
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		// Returns null when the field is unset, so the NON_EMPTY JSON rule omits it. When set, a
		// new array is built from the buffer on every call.
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}

		return null;
	}

	/**
	 * Get shortArrayField, or empty array if not set.
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	public final short[] getShortArrayFieldEmptyIfNull() {
		// Callers get a shared empty constant when the field is unset, so they must not write to
		// the returned array.
		short[] val = getShortArrayField();
		return (val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY);
	}

	/**
	 * Get an iterator for the shortArrayField array field.
	 *
	 * @return the iterator.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		// Iterates the live field buffer, so the field must not be modified while this iterator is
		// in use.
		return _fldShortArrayField.getValueIterator();
	}

	/**
	 * Clear the shortArrayField
	 */
	@Override
	@Deprecated
	public final void clearShortArrayField() {
		// Clearing does not go through recordFieldUpdate, unlike the setters, and it does not
		// check readOnly.
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id of the array intArrayField.
	 *
	 * @return the id
	 */
	public final static int getIntArrayFieldFieldId() {
		// This id must match the one passed to createIntArrayFieldFieldBuffer.
		return 32735;
	}

	/**
	 * Creates a field buffer for the intArrayField array field
	 *
	 * @param initialBufferLength the buffer length
	 * @param isNative whether or not to use native buffers
	 * @return the field buffer.
	 */
	@Deprecated
	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The id is narrowed to short; 32735 fits because it is below Short.MAX_VALUE (32767). It
		// must stay equal to getIntArrayFieldFieldId.
		return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
	}

	/**
	 * Set intArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		// The readOnly check comes before any recording or clearing, so a read-only node is left
		// completely untouched.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// This is a reference comparison, so passing an equal but distinct array still records an
		// update. Passing back the array just returned by the getter records one too, because each
		// getter call builds a new array.
		if (val != getIntArrayField()) {
			recordFieldUpdate(28L, getIntArrayField());
		}

		// The old contents are cleared first so that a null or empty array leaves the field unset
		// rather than set-but-empty. The getter then returns null, and NON_EMPTY keeps it out of
		// JSON.
		_fldIntArrayField.clearValue();

		// Passing a zero-length array has the same effect as passing null: the field ends up
		// unset.
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Set intArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the array setter, this always records an update because iterator contents cannot
		// be cheaply compared with the current value.
		recordFieldUpdate(28L, getIntArrayField());

		_fldIntArrayField.clearValue();

		// toFirst rewinds the iterator before the emptiness test, so a partly consumed iterator
		// still supplies all its values. An empty iterator leaves the field unset.
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Add to the intArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The prior contents are captured before the append, so each add records the whole array
		// as it was.
		recordFieldUpdate(28L, getIntArrayField());

		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Set intArrayField
	 *
	 * @param val value
	 * @return this
	 */
	@Deprecated
	@JsonIgnore
	public final Child1 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	/**
	 * Get intArrayField
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}

		return null;
	}

	/**
	 * Get intArrayField, or empty array if not set.
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return (val != null ? val : AdmRuntime.EMPTY_INT_ARRAY);
	}

	/**
	 * Get an iterator for the intArrayField array field.
	 *
	 * @return the iterator.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	/**
	 * Clear the intArrayField
	 */
	@Override
	@Deprecated
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id of the array longArrayField.
	 *
	 * @return the id
	 */
	public final static int getLongArrayFieldFieldId() {
		return 32733;
	}

	/**
	 * Creates a field buffer for the longArrayField array field
	 *
	 * @param initialBufferLength the buffer length
	 * @param isNative whether or not to use native buffers
	 * @return the field buffer.
	 */
	@Deprecated
	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// 32733 fits in a short and must match getLongArrayFieldFieldId.
		return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
	}

	/**
	 * Set longArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getLongArrayField()) {
			recordFieldUpdate(29L, getLongArrayField());
		}

		_fldLongArrayField.clearValue();

		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Set longArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(29L, getLongArrayField());

		_fldLongArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Add to the longArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(29L, getLongArrayField());

		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Set longArrayField
	 *
	 * @param val value
	 * @return this
	 */
	@Deprecated
	@JsonIgnore
	public final Child1 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	/**
	 * Get longArrayField
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}

		return null;
	}

	/**
	 * Get longArrayField, or empty array if not set.
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return (val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY);
	}

	/**
	 * Get an iterator for the longArrayField array field.
	 *
	 * @return the iterator.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	/**
	 * Clear the longArrayField
	 */
	@Override
	@Deprecated
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id of the array floatArrayField.
	 *
	 * @return the id
	 */
	public final static int getFloatArrayFieldFieldId() {
		return 32731;
	}

	/**
	 * Creates a field buffer for the floatArrayField array field
	 *
	 * @param initialBufferLength the buffer length
	 * @param isNative whether or not to use native buffers
	 * @return the field buffer.
	 */
	@Deprecated
	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// 32731 fits in a short and must match getFloatArrayFieldFieldId.
		return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
	}

	/**
	 * Set floatArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getFloatArrayField()) {
			recordFieldUpdate(30L, getFloatArrayField());
		}

		_fldFloatArrayField.clearValue();

		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Set floatArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(30L, getFloatArrayField());

		_fldFloatArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Add to the floatArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(30L, getFloatArrayField());

		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Set floatArrayField
	 *
	 * @param val value
	 * @return this
	 */
	@Deprecated
	@JsonIgnore
	public final Child1 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	/**
	 * Get floatArrayField
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}

		return null;
	}

	/**
	 * Get floatArrayField, or empty array if not set.
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return (val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY);
	}

	/**
	 * Get an iterator for the floatArrayField array field.
	 *
	 * @return the iterator.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	/**
	 * Clear the floatArrayField
	 */
	@Override
	@Deprecated
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id of the array doubleArrayField.
	 *
	 * @return the id
	 */
	public final static int getDoubleArrayFieldFieldId() {
		return 32729;
	}

	/**
	 * Creates a field buffer for the doubleArrayField array field
	 *
	 * @param initialBufferLength the buffer length
	 * @param isNative whether or not to use native buffers
	 * @return the field buffer.
	 */
	@Deprecated
	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// 32729 fits in a short and must match getDoubleArrayFieldFieldId.
		return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
	}

	/**
	 * Set doubleArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(31L, getDoubleArrayField());
		}

		_fldDoubleArrayField.clearValue();

		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Set doubleArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(31L, getDoubleArrayField());

		_fldDoubleArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}

		_isDirty = true;
		return;
	}

	/**
	 * Add to the doubleArrayField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(31L, getDoubleArrayField());

		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Set doubleArrayField
	 *
	 * @param val value
	 * @return this
	 */
	@Deprecated
	@JsonIgnore
	public final Child1 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	/**
	 * Get doubleArrayField
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}

		return null;
	}

	/**
	 * Get doubleArrayField, or empty array if not set.
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return (val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY);
	}

	/**
	 * Get an iterator for the doubleArrayField array field.
	 *
	 * @return the iterator.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	/**
	 * Clear the doubleArrayField
	 */
	@Override
	@Deprecated
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * String field
	 */
	private final XbufStringField _fldStringField;

	/**
	 * Returns the field id for the stringField field
	 *
	 * @return the field id
	 */
	public final static int getStringFieldFieldId() {
		// This id must stay distinct from the array field ids in this class.
		return 32728;
	}

	/**
	 * Set stringField
	 *
	 * @param val value
	 */
	@Override
	@Deprecated
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final String existing = getStringField();

		// Records an update only when the value really changes: null to non-null, non-null to
		// null, or unequal text. Setting the same text again records nothing but still marks the
		// node dirty.
		if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxStringField, existing, val);
		}

		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * Set stringField
	 *
	 * @param val The value
	 * @return this node
	 */
	@Deprecated
	@JsonIgnore
	public final Child1 stringField(String val) {
		setStringField(val);
		return this;
	}

	/**
	 * Set stringField
	 *
	 * @param val The value
	 * @return this node
	 */
	@Deprecated
	@JsonIgnore
	public final Child1 stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	/**
	 * Get stringField
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Returns null when unset; NON_NULL then omits the property from JSON output.
		return _fldStringField.getValue();
	}

	/**
	 * Lend stringField. Typically this method is only used to reduce the amount of memory copying, or when the underlying xbuf is backed byt native memory.
	 * The caller MUST ensure that the lent XString is fully initialized and also ensure that the caller guarantees that it doesn't mutate the lent value
	 * to allow recovery.
	 *
	 * @param val XString or null to lend.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null, uninitialized or null-valued XString is treated as a request to clear, and is
		// routed through setStringField(null) so the update is still recorded and the dirty flag
		// set.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String) null);
			return;
		}

		// Only immutable values may be lent, since the node keeps the caller's instance rather
		// than a copy. A mutable one is rejected before any state changes.
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}

		final XString existing = _fldStringField.getRawValue();

		// This is a reference comparison, so lending a different instance with equal text still
		// records an update.
		if (val != existing) {
			recordFieldUpdate(
				_idxStringField,
				(existing != null ? existing.getValue() : null),
				(val != null ? val.getValue() : null)
			);
		}

		// The lent instance itself is stored; later reads through getStringFieldUnsafe return this
		// same object.
		_fldStringField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Set stringField
	 *
	 * @param val The value as a long
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final XString existing = _fldStringField.getRawValue();
		// The change is recorded unless the stored text parses to the same long; unset or null
		// text always counts as a change. Stored text that is not a valid long makes Long.valueOf
		// throw NumberFormatException before anything is written, so the field stays unchanged.
		if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) {
			recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null), String.valueOf(val));
		}

		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns a clone of the string field field that is a XString for the stringField field
	 *
	 * @return the value as a XString
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		// Returns null when unset, so the factory is not called and no empty instance is
		// allocated.
		if(_fldStringField.hasValue()) {
			@SuppressWarnings("unchecked")
			T to = (T)factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		}

		return null;
	}

	/**
	 * Set stringField
	 *
	 * @param val The value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final XString existing = _fldStringField.getRawValue();
		// This is a reference comparison, so copying equal text from another instance still
		// records an update.
		if (val != existing) {
			recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null ), (val != null ? val.getValue() : null ));
		}

		// A null argument or an XString holding null clears the field instead of storing an empty
		// value.
		if (val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		} else {
			_fldStringField.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * Get stringField and copy to a target.
	 *
	 * @param val the instance to copy to.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}

	/**
	 * Get reference to stringField's internal buffer. DO NOT MUTATE. For calling code who understands buffer management.
	 *
	 * @return the XString unsafe reference.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}

	/**
	 * Set stringField
	 *
	 * @param val the xbufString value
	 */
	@Deprecated
	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null source is rejected outright, unlike the String and XString setters, which treat
		// null as a clear.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		final String existing = getStringField();

		// This compares String references, so equal text in distinct String objects is still
		// recorded as a change.
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxStringField, existing, val.getValue());
		}

		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Get the backing XString field field for use by direct access copies.
	 *
	 * @return the field
	 */
	@Deprecated
	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	/**
	 * Get stringField or throw if not set.
	 *
	 * @return value
	 * @throws ERogFieldNotSetException if field not set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		// The check comes first so that an unset field raises ERogFieldNotSetException instead of
		// returning null.
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	/**
	 * Returns a clone of the string field field that is a XString for the stringField field
	 *
	 * @param factory The factory
	 * @throws ERogFieldNotSetException if field not set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	/**
	 * Get stringField and copy to a target.
	 *
	 * @param val the instance to copy to.
	 * @throws ERogFieldNotSetException if field not set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	/**
	 * Get reference to stringField's internal buffer. Do NOT MUTATE. For calling code who understands buffer management.
	 *
	 * @return the XString unsafe reference
	 * @throws ERogFieldNotSetException if field not set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	/**
	 * Get stringField or default if not set.
	 *
	 * @return value
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	/**
	 * Returns a clone of the string field field for the stringField field
	 *
	 * @param factory The factory
	 * @param defaultIfNotSet the value to return if not set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}

	/**
	 * Get stringField and copy to a target or copy of default if not set.
	 *
	 * @param val the instance to copy to.
	 * @param defaultIfNotSet the value to copy if not set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if(hasStringField()) getStringFieldTo(val);
		else val.setValue(defaultIfNotSet);
	}

	/**
	 * Get a reference to stringField's internal buffer or the referenced default if not set. Do NOT MUTATE. For calling code who understands buffer management.
	 *
	 * @param defaultIfNotSet the default if not set
	 * @return the string
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		// The default is returned as is, not copied, so the caller gets back the same reference it
		// passed in.
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Test if stringField has a value
	 *
	 * @return true if stringField has a value
	 */
	@Override
	@Deprecated
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	/**
	 * Clear the stringField
	 */
	@Override
	@Deprecated
	public final void clearStringField() {
		// Like the array clears, this skips readOnly and update recording and only marks the node
		// dirty.
		_fldStringField.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id of the array stringArrayField.
	 *
	 * @return the id
	 */
	public final static int getStringArrayFieldFieldId() {
		return 32727;
	}

	/**
	 * Creates a field buffer for the stringArrayField array field
	 *
	 * @param initialBufferLength the buffer length
	 * @param isNative whether or not to use native buffers
	 * @return the field buffer.
	 */
	@Deprecated
	public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// 32727 must match getStringArrayFieldFieldId. The Throw policy makes null elements raise
		// an error rather than be stored.
		return XbufStringListField.createFieldBuffer((short)32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

}
