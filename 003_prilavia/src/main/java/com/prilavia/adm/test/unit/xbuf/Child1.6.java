package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import java.util.List;

/**
 * Each mutator checks readOnly first and throws if it is set. When a value changes, it records the
 * old and new values before writing and then sets _isDirty.
 */
@AdmGenerated(date="3/6/24 10:39 PM", encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", buildInfo="${build.version.string}")
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1 extends RogContainerNode
				implements   IChild1, IXbufDesyncer, IRogJsonizable
 {

	private final XbufDoubleField _fldXRogDoubleKey;
    private final XbufFloatField _fldXRogFloatKey;
    private final XbufVariableIntField _fldXRogIntKey;
    private final XbufVariableByteField _fldXRogByteKey;
    private final XbufVariableCharField _fldXRogCharKey;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    // Every mutator shown sets this to true, and nothing here resets it.
    private boolean _isDirty;

	@Override
	@JsonProperty("xRogDoubleKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getXRogDoubleKey() {
		return _fldXRogDoubleKey.getValue();
	}

	@JsonIgnore
	public final void setXRogDoubleKeyFrom(XbufDoubleField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null is rejected before anything is recorded or written, so a failed call leaves the
		// field and the dirty flag unchanged.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		double existing = getXRogDoubleKey();
		// Doubles are compared with !=, so NaN over NaN always records an update, while 0.0 over
		// -0.0 records none. The value is still written in both cases.
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogDoubleKey, existing, val.getValue());
		}
		_fldXRogDoubleKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getXRogDoubleKeyField() {
		return _fldXRogDoubleKey;
	}

	@Override
	public final boolean hasXRogDoubleKey() {
		return _fldXRogDoubleKey.hasValue();
	}

	@Override
	public final void clearXRogDoubleKey() {
		// Clearing marks the node dirty but records no field update, unlike the setters.
		_fldXRogDoubleKey.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogFloatKey")
	public final void setXRogFloatKey(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The existing value is read before setValue, because afterwards the field already holds
		// the new value.
		float existing = getXRogFloatKey();
		if (val != existing) {
			recordFieldUpdate(_idxXRogFloatKey, existing, val);
		}
		_fldXRogFloatKey.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogFloatKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getXRogFloatKey() {
		return _fldXRogFloatKey.getValue();
	}

	@JsonIgnore
	public final void setXRogFloatKeyFrom(XbufFloatField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		float existing = getXRogFloatKey();
		// Floats follow the same rule as doubles: NaN never equals itself, so each NaN write
		// records an update.
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogFloatKey, existing, val.getValue());
		}
		_fldXRogFloatKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getXRogFloatKeyField() {
		return _fldXRogFloatKey;
	}

	public static final int getXRogFloatKeyFieldId() {
		return 32764;
	}

	@Override
	public final boolean hasXRogFloatKey() {
		return _fldXRogFloatKey.hasValue();
	}

	@Override
	public final void clearXRogFloatKey() {
		_fldXRogFloatKey.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogIntKey")
	public final void setXRogIntKey(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int existing = getXRogIntKey();
		if (val != existing) {
			recordFieldUpdate(_idxXRogIntKey, existing, val);
		}
		_fldXRogIntKey.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogIntKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getXRogIntKey() {
		return _fldXRogIntKey.getValue();
	}

	@JsonIgnore
	public final void setXRogIntKeyFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		int existing = getXRogIntKey();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogIntKey, existing, val.getValue());
		}
		_fldXRogIntKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getXRogIntKeyField() {
		return _fldXRogIntKey;
	}

	public static final int getXRogIntKeyFieldId() {
		return 32763;
	}

	@Override
	public final boolean hasXRogIntKey() {
		return _fldXRogIntKey.hasValue();
	}

	@Override
	public final void clearXRogIntKey() {
		_fldXRogIntKey.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogByteKey")
	public final void setXRogByteKey(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte existing = getXRogByteKey();
		if (val != existing) {
			recordFieldUpdate(_idxXRogByteKey, existing, val);
		}
		_fldXRogByteKey.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogByteKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getXRogByteKey() {
		return _fldXRogByteKey.getValue();
	}

	@JsonIgnore
	public final void setXRogByteKeyFrom(XbufVariableByteField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		byte existing = getXRogByteKey();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogByteKey, existing, val.getValue());
		}
		_fldXRogByteKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableByteField getXRogByteKeyField() {
		return _fldXRogByteKey;
	}

	public static final int getXRogByteKeyFieldId() {
		return 32762;
	}

	@Override
	public final boolean hasXRogByteKey() {
		return _fldXRogByteKey.hasValue();
	}

	@Override
	public final void clearXRogByteKey() {
		_fldXRogByteKey.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogCharKey")
	public final void setXRogCharKey(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char existing = getXRogCharKey();
		if (val != existing) {
			recordFieldUpdate(_idxXRogCharKey, existing, val);
		}
		_fldXRogCharKey.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogCharKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getXRogCharKey() {
		return _fldXRogCharKey.getValue();
	}

	@JsonIgnore
	public final void setXRogCharKeyFrom(XbufVariableCharField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		char existing = getXRogCharKey();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogCharKey, existing, val.getValue());
		}
		_fldXRogCharKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableCharField getXRogCharKeyField() {
		return _fldXRogCharKey;
	}

	public static final int getXRogCharKeyFieldId() {
		return 32761;
	}

	@Override
	public final boolean hasXRogCharKey() {
		return _fldXRogCharKey.hasValue();
	}

	@Override
	public final void clearXRogCharKey() {
		_fldXRogCharKey.clearValue();
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32751;
	}

	public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The id passed here must match getEnumArrayFieldFieldId(). The buffer and the field
		// accessors rely on the same number.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
			(short) 32751,
			false,
			XbufField.NullValueCheckPolicy.Ignore,
			initialBufferLength,
			isNative,
			_adpEnumArrayField
		);
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An empty or null array over an already empty list returns early, so no update is
		// recorded and the node is not marked dirty. The old array is recorded before any change
		// because the recorder reads the current values through getEnumArrayField.
		if ((val==null || val.length==0) && _fldEnumArrayField.getValues().size()==0) return;
		// 26L is the index used by every enumArrayField mutator, so keep them all the same.
		recordFieldUpdate(26L, getEnumArrayField());
		if (val == null || val.length <= 0) {
			_fldEnumArrayField.clearValue();
		} else {
			_fldEnumArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
			// Unlike setEnumArrayField, there is no early return here. An update is always
			// recorded, even when both the old and the new values are empty. A null iterator
			// clears the list.
			recordFieldUpdate(26L, getEnumArrayField());
			if (val == null) {
				_fldEnumArrayField.clearValue();
			} else {
				_fldEnumArrayField.setValuesFrom(val);
			}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The whole array as it was before the add is recorded, not just the one new element, so
		// every add copies the existing values.
		recordFieldUpdate(26L, getEnumArrayField());
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same early return as setEnumArrayField. When the list holds values, the old array is
		// recorded first, the list is cleared, and then the values are added back one at a time.
		if ((val==null || val.isEmpty()) && _fldEnumArrayField.getValues().size()==0) return;
		recordFieldUpdate(26L, getEnumArrayField());
		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i=0; i < val.size(); i++) {
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// An empty list returns null, never an empty array. Together with NON_EMPTY, this keeps
		// the property out of JSON when there are no values.
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		// Callers that get the fallback share the one EMPTY_ARRAY constant rather than a new
		// array.
		return val!=null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Each call builds a new list, so changes to it do not reach the field. The iterator below
		// works on the field directly.
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// This iterates the field's own values rather than a copy.
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32749;
	}

	public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The id passed here must match getIntEnumArrayFieldFieldId().
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
			(short) 32749,
			false,
			XbufField.NullValueCheckPolicy.Ignore,
			initialBufferLength,
			isNative,
			_adpIntEnumArrayField
		);
	}

	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val==null || val.length==0) && _fldIntEnumArrayField.getValues().size()==0) return;
		// 27L is the index used by every intEnumArrayField mutator.
		recordFieldUpdate(27L, getIntEnumArrayField());
		if (val == null || val.length <= 0) {
			_fldIntEnumArrayField.clearValue();
		} else {
			_fldIntEnumArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
			// As with setEnumArrayFieldFrom, the update is recorded every time, with no check for
			// an unchanged or empty value.
			recordFieldUpdate(27L, getIntEnumArrayField());
			if (val == null) {
				_fldIntEnumArrayField.clearValue();
			} else {
				_fldIntEnumArrayField.setValuesFrom(val);
			}
		_isDirty = true;
	}

	@Override
	@JsonProperty("intEnumArrayField")
	public final void addIntEnumArrayField(IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The full prior array is recorded on every add.
		recordFieldUpdate(27L, getIntEnumArrayField());
		_fldIntEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// This returns early only when both the input and the current list are empty.
		if ((val==null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size()==0) return;
		recordFieldUpdate(27L, getIntEnumArrayField());
		clearIntEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i=0; i < val.size(); i++) {
				_fldIntEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		// An empty list returns null, which is why NON_EMPTY omits the property.
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			return _fldIntEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = getIntEnumArrayField();
		return val!=null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return _fldIntEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearIntEnumArrayField() {
		_fldIntEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 32747;
	}

	public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The id passed here must match getCharEnumArrayFieldFieldId().
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
			(short) 32747,
			false,
			XbufField.NullValueCheckPolicy.Ignore,
			initialBufferLength,
			isNative,
			_adpCharEnumArrayField
		);
	}

	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val==null || val.length==0) && _fldCharEnumArrayField.getValues().size()==0) return;
		// 28L is the index used by every charEnumArrayField mutator.
		recordFieldUpdate(28L, getCharEnumArrayField());
		if (val == null || val.length <= 0) {
			_fldCharEnumArrayField.clearValue();
		} else {
			_fldCharEnumArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
			// The update is recorded every time, and a null iterator clears the list.
			recordFieldUpdate(28L, getCharEnumArrayField());
			if (val == null) {
				_fldCharEnumArrayField.clearValue();
			} else {
				_fldCharEnumArrayField.setValuesFrom(val);
			}
		_isDirty = true;
	}

	@Override
	@JsonProperty("charEnumArrayField")
	public final void addCharEnumArrayField(CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The full prior array is recorded on every add.
		recordFieldUpdate(28L, getCharEnumArrayField());
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// This returns early only when both the input and the current list are empty.
		if ((val==null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size()==0) return;
		recordFieldUpdate(28L, getCharEnumArrayField());
		clearCharEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i=0; i < val.size(); i++) {
				_fldCharEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		// An empty list returns null, not an empty array.
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			return _fldCharEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		return val!=null ? val : CharEnumeration.EMPTY_ARRAY;
	}
}
