package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
		"byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
		"currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey",
		"xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField",
		"stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField",
		"intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField",
		"pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField",
		"childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

	private short[] _usrShortArrayField;

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override

	public final void clearShortArrayField() {
		// Both the builder and the cache must be cleared, or the next read would still return the
		// stale cached array.
		builder().clearShortArrayField();
		_usrShortArrayField = null;
	}

	private int[] _usrIntArrayField;

	public static final int getIntArrayFieldFieldId() {
		return 32720;
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Comparison is by reference against the cached array, so passing back the very array the
		// getter returned is a no-op and any in-place edits to it are not copied into the builder.
		if (val != getIntArrayField()) {
			// The update is recorded with the old value before the cache and builder are replaced.
			recordFieldUpdate(33L, getIntArrayField());
			// The caller's array becomes the cache without a copy, so later edits to it are seen
			// by getters but not by the builder.
			_usrIntArrayField = val;
			builder().clearIntArrayField();
			// A null value leaves both the cache and the builder empty, which reads back as the
			// shared empty array.
			if (val != null)
				for (int v : val)
					builder().addIntArrayField(Integer.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setIntArrayField(null);
			return;
		}

		// Rewinds first so the emptiness check and the copy see every element, whatever position
		// the caller left the iterator at.
		val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator stores the shared empty array rather than null.
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}

		// An array-backed iterator is copied in one step through setIntArrayField instead of
		// element by element.
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator) val;
			int[] vArray = a.array();
			// The backing array is used as is only when its length equals the iterator length;
			// otherwise just the window is copied, e.g. length 10 with offset 3 and length 4
			// copies elements 3 to 6 into a new int[4].
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			// Leaves the iterator rewound for the caller.
			val.toFirst();
		} else {
			// Here the update is recorded directly, since setIntArrayField is bypassed.
			recordFieldUpdate(33L, getIntArrayField());
			// The cache is dropped so the next read rebuilds it from the builder elements appended
			// below.
			_usrIntArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(Integer.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addIntArrayField(int v) {
		// Writes are rejected on read-only nodes before anything is recorded.
		if (readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(33L, getIntArrayField());
		// Dropping the cache forces the next read to rebuild it with the appended element, since
		// the old array has a fixed length.
		_usrIntArrayField = null;
		builder().addIntArrayField(Integer.valueOf(v));
	}

	// Fluent form of the setter that returns this for chaining.
	@JsonIgnore

	public final Child1 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	// Because the getter never returns null, NON_EMPTY is what keeps an empty field out of the
	// JSON output.
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	// Lazily fills the cached array from the message; a null cache means "rebuild on next read".
	// When the message holds no elements the cache stays null, so an empty field and an unset
	// field look the same here.
	private final int[] getIntArrayFieldCore() {
		if (_usrIntArrayField == null) {
			if (messageOrBuilder().getIntArrayFieldCount() > 0) {
				// The cached array is sized from the message count, e.g. 3 stored ints give a new
				// int[3] filled in list order.
				_usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
				int i = 0;
				for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
					_usrIntArrayField[i++] = val.intValue();
				}
			}
		}
		return _usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override

	public final void clearIntArrayField() {
		// Clears both the builder and the cache; unlike the setters this does not check readOnly
		// or record an update.
		builder().clearIntArrayField();
		_usrIntArrayField = null;
	}

	private long[] _usrLongArrayField;

	public static final int getLongArrayFieldFieldId() {
		return 32718;
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != getLongArrayField()) {
			recordFieldUpdate(34L, getLongArrayField());
			_usrLongArrayField = val;
			builder().clearLongArrayField();
			if (val != null)
				for (long v : val)
					builder().addLongArrayField(Long.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setLongArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}

		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator) val;
			long[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(34L, getLongArrayField());
			_usrLongArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(Long.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addLongArrayField(long v) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(34L, getLongArrayField());
		_usrLongArrayField = null;
		builder().addLongArrayField(Long.valueOf(v));
	}

	@JsonIgnore

	public final Child1 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	private final long[] getLongArrayFieldCore() {
		if (_usrLongArrayField == null) {
			if (messageOrBuilder().getLongArrayFieldCount() > 0) {
				_usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
				int i = 0;
				for (Long val : messageOrBuilder().getLongArrayFieldList()) {
					_usrLongArrayField[i++] = val.longValue();
				}
			}
		}
		return _usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override

	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_usrLongArrayField = null;
	}

	private float[] _usrFloatArrayField;

	public static final int getFloatArrayFieldFieldId() {
		return 32716;
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != getFloatArrayField()) {
			recordFieldUpdate(35L, getFloatArrayField());
			_usrFloatArrayField = val;
			builder().clearFloatArrayField();
			if (val != null)
				for (float v : val)
					builder().addFloatArrayField(Float.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setFloatArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}

		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) val;
			float[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(35L, getFloatArrayField());
			_usrFloatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(Float.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addFloatArrayField(float v) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(35L, getFloatArrayField());
		_usrFloatArrayField = null;
		builder().addFloatArrayField(Float.valueOf(v));
	}

	@JsonIgnore

	public final Child1 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	private final float[] getFloatArrayFieldCore() {
		if (_usrFloatArrayField == null) {
			if (messageOrBuilder().getFloatArrayFieldCount() > 0) {
				_usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
				int i = 0;
				for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
					_usrFloatArrayField[i++] = val.floatValue();
				}
			}
		}
		return _usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override

	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_usrFloatArrayField = null;
	}

	private double[] _usrDoubleArrayField;

	public static final int getDoubleArrayFieldFieldId() {
		return 32714;
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(36L, getDoubleArrayField());
			_usrDoubleArrayField = val;
			builder().clearDoubleArrayField();
			if (val != null)
				for (double v : val)
					builder().addDoubleArrayField(Double.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setDoubleArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}

		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) val;
			double[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(36L, getDoubleArrayField());
			_usrDoubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(Double.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addDoubleArrayField(double v) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(36L, getDoubleArrayField());
		_usrDoubleArrayField = null;
		builder().addDoubleArrayField(Double.valueOf(v));
	}

	@JsonIgnore

	public final Child1 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	private final double[] getDoubleArrayFieldCore() {
		if (_usrDoubleArrayField == null) {
			if (messageOrBuilder().getDoubleArrayFieldCount() > 0) {
				_usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
				int i = 0;
				for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
					_usrDoubleArrayField[i++] = val.doubleValue();
				}
			}
		}
		return _usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override

	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
	}

	public static final int getStringFieldFieldId() {
		return 32713;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// The update is recorded only when the value actually changes by equals; the builder is
		// written either way.
		String old = getStringField();
		if (val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxStringField, old, val);
		}
		// A null value clears the builder field, so hasStringField becomes false rather than
		// holding an empty string.
		if (val != null)
			builder().setStringField(val);
		else
			builder().clearStringField();

	}

	@Override
	@JsonIgnore

	public final void setStringFieldFrom(long val) {
		// Stores the decimal text of the number, e.g. 42 is stored as "42".
		setStringField(String.valueOf(val));
	}

	@JsonIgnore

	public final Child1 stringField(String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore

	public final Child1 stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Returns null when the field is unset, never an empty string.
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@Override
	@JsonIgnore

	public final void lendStringField(XString val) {
		// A null, uninitialized or null-valued XString clears the field.
		if (val == null || !val.isInitialized() || val.isNull())
			setStringField((String) null);
		else {
			// Only immutable XString values are accepted, since the field keeps the value obtained
			// from it.
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		// Returns null when the field is unset, without calling the factory.
		return val != null ? (T) factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore

	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore

	public final void getStringFieldTo(XString val) {
		// An unset field passes null to setValue on the target.
		val.setValue(getStringField());
	}

	@Override
	@JsonIgnore

	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}

	@Override
	@JsonIgnore

	public final String getStringFieldOrThrow() {
		// The OrThrow variants check presence first and throw ERogFieldNotSetException instead of
		// returning null.
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore

	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore

	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore

	public final String getStringField(String defaultIfNotSet) {
		// The default is returned only when the field is unset; a set value always wins.
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore

	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField())
			return defaultIfNotSet;
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore

	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		// Copies the stored value when set, otherwise the given default, into the target.
		if (hasStringField()) {
			getStringFieldTo(val);
		} else
			val.setValue(defaultIfNotSet);
	}

	@Override
	@JsonIgnore

	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override

	public final void clearStringField() {
		builder().clearStringField();
	}

	@Override

	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	private String[] _usrStringArrayField;

	public static final int getStringArrayFieldFieldId() {
		return 32712;
	}

	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// As with the other array setters, the check is by reference against the cached array.
		if (val != getStringArrayField()) {
			recordFieldUpdate(38L, getStringArrayField());
			// The cache keeps any null entries of the caller's array even though the builder skips
			// them, so the two can differ in length.
			_usrStringArrayField = val;
			builder().clearStringArrayField();
			if (val != null)
				for (String v : val) {
					// null entries are not stored in the message
					if (v != null)
						builder().addStringArrayField(new String(v));
				}
		}

	}

}
