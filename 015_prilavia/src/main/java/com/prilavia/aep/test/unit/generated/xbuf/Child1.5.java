package com.prilavia.aep.test.unit.generated.xbuf;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField", "xRogStrKeyField" })
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	// Every mutator sets this flag, including clears of fields that were already empty.
	private boolean _isDirty;

   @Override
   public final Enumeration[] getEnumArrayFieldEmptyIfNull(){
      // The getter returns null for an empty field, and the shared EMPTY_ARRAY is returned in its
      // place.
      Enumeration[] val = getEnumArrayField();
      return val != null ? val :
         Enumeration.EMPTY_ARRAY;
   }
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
  		// A new list is built on every call, so changes to it do not reach the field.
  		if(_fldEnumArrayField.getValues().size() > 0) {
			final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
		return it;
	}
	
	@Override
	public final void clearEnumArrayField() {
		// Clearing always marks the node dirty, even if the field was already empty.
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}
	
   
   @Override
   public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull(){
      EnumerationWithZero[] val = getEnumWithZeroArrayField();
      return val != null ? val :
         EnumerationWithZero.EMPTY_ARRAY;
   }
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		final XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
  		// The list is a fresh copy of the current values, and it is empty when the field holds
  		// none.
  		if(_fldEnumWithZeroArrayField.getValues().size() > 0) {
			final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
		return it;
	}
	
	@Override
	public final void clearEnumWithZeroArrayField() {
		_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}
	
	// Wire field id for this field. The create method below uses the same number.
	public final static int getEnumWithZeroArrayFieldFieldId() {
		return 20;
	}
	public final static XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The field id passed here must match getEnumWithZeroArrayFieldFieldId. Null values are
		// ignored by this buffer's policy.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
		// Every mutator rejects changes once the node is read only, before anything is recorded.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// An empty or null input on an already empty field returns here, so no update is recorded
		// and the dirty flag stays as it was.
		if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
			return;
		}
		
		// The prior value is recorded before the field is changed, because the getter reads the
		// current contents.
		recordFieldUpdate(18, getEnumWithZeroArrayField());
	   
	   // A zero-length array is treated like null. The field is cleared instead of holding an
	   // empty list.
	   if (val != null && val.length > 0) {
			_fldEnumWithZeroArrayField.setValues(val);
	   } 
	   else {
			_fldEnumWithZeroArrayField.clearValue();
		}
		
		_isDirty = true;
	}
	
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// Unlike the array setter, this records an update even when the field is empty and the
		// iterator is null.
		recordFieldUpdate(18, getEnumWithZeroArrayField());
			
		// A non-null iterator is handed over as is. Whether it yields any elements is not checked
		// first.
		if (val != null) {
			_fldEnumWithZeroArrayField.setValuesFrom(val);
	   } 
	   else {
			_fldEnumWithZeroArrayField.clearValue();
		}
	
		_isDirty = true;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// The prior value is read before addValue, so the recorded value does not yet hold the new
		// element.
		recordFieldUpdate(18, getEnumWithZeroArrayField());
		_fldEnumWithZeroArrayField.addValue(val);
		
		_isDirty = true;
	}
	
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// This mirrors the array setter: a null or empty list on an empty field changes nothing
		// and does not mark the node dirty.
		if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
			return;
		}
		
		recordFieldUpdate(18, getEnumWithZeroArrayField());
	   
	      // Clearing first makes this a replace rather than an append. Adding the elements one by
	      // one then rebuilds the field from the list in order.
	      clearEnumWithZeroArrayField();
	      if(val != null && val.size() > 0) {
		   	for (int i=0; i < val.size(); i++) {
					_fldEnumWithZeroArrayField.addValue(val.get(i));
		   	}
	      }
		
		_isDirty = true;
	}
	
	
	//enumWithZeroArrayField getter - used for JSON serialization
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		// An empty field is reported as null, so the NON_EMPTY rule leaves it out of JSON, and the
		// EmptyIfNull variant maps it to EMPTY_ARRAY.
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			return _fldEnumWithZeroArrayField.getValuesAsArray();
	   } else {
		   return null;
		}
	}
	
	
   
   @Override
   public final boolean[] getBooleanArrayFieldEmptyIfNull(){
      // For an unset field this returns the shared runtime empty array, never null.
      boolean[] val = getBooleanArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_BOOLEAN_ARRAY;
   }
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}
	
	@Override
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}
	
	public final static int getBooleanArrayFieldFieldId() {
		return 22;
	}
	public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The field id given to the buffer must agree with getBooleanArrayFieldFieldId.
		return XbufVariableBooleanListField.createFieldBuffer((short) 22, initialBufferLength, isNative);
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(final boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// This is a reference comparison, not a content comparison. Passing null while the field
		// is unset skips recording, but the field is still cleared and marked dirty.
		if (val != getBooleanArrayField()) {
			recordFieldUpdate(19, getBooleanArrayField());
		}
		// The field is always cleared before new values are set, so a null or zero-length array
		// leaves it empty.
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
      }
		
		_isDirty = true;
	}
	
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(19, getBooleanArrayField());
		
		_fldBooleanArrayField.clearValue();
		// toFirst() rewinds the iterator before it is tested for elements, so an iterator already
		// read to the end is still copied from its start.
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
      }
		
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void addBooleanArrayField(final boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(19, getBooleanArrayField());
		_fldBooleanArrayField.addValue(val);
		
		_isDirty = true;
	}
			
	
	//booleanArrayField getter - used for JSON serialization
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Whether the field is set is decided by getValuesOrNullIfNotSet, not by size as in the
		// enum fields.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
	   } else {
		   return null;
		}
	}
	
	
   
   @Override
   public final byte[] getByteArrayFieldEmptyIfNull(){
      byte[] val = getByteArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_BYTE_ARRAY;
   }
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}
	
	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}
	
	public final static int getByteArrayFieldFieldId() {
		return 24;
	}
	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The buffer is created with the same id that getByteArrayFieldFieldId returns.
		return XbufVariableByteListField.createFieldBuffer((short) 24, initialBufferLength, isNative);
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	public final void setByteArrayField(final byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// A null passed while the field is unset is not recorded, since the getter also returns
		// null.
		if (val != getByteArrayField()) {
			recordFieldUpdate(20, getByteArrayField());
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
      }
		
		_isDirty = true;
	}
	
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setByteArrayFieldFrom(final XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(20, getByteArrayField());
		
		_fldByteArrayField.clearValue();
		// The iterator is rewound before the emptiness test, so an empty iterator leaves the field
		// cleared rather than set.
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
      }
		
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void addByteArrayField(final byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(20, getByteArrayField());
		_fldByteArrayField.addValue(val);
		
		_isDirty = true;
	}
			
	
	//byteArrayField getter - used for JSON serialization
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
	   } else {
		   return null;
		}
	}
	
	
   
   @Override
   public final short[] getShortArrayFieldEmptyIfNull(){
      short[] val = getShortArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_SHORT_ARRAY;
   }
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}
	
	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}
	
	public final static int getShortArrayFieldFieldId() {
		return 26;
	}
	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The buffer id must match getShortArrayFieldFieldId.
		return XbufVariableShortListField.createFieldBuffer((short) 26, initialBufferLength, isNative);
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	public final void setShortArrayField(final short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// This is a reference comparison. Equal contents in a different array still record an
		// update.
		if (val != getShortArrayField()) {
			recordFieldUpdate(21, getShortArrayField());
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
      }
		
		_isDirty = true;
	}
	
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setShortArrayFieldFrom(final XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(21, getShortArrayField());
		
		_fldShortArrayField.clearValue();
		// Rewinding with toFirst() means copying starts from the first element wherever the caller
		// left the iterator.
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
      }
		
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void addShortArrayField(final short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(21, getShortArrayField());
		_fldShortArrayField.addValue(val);
		
		_isDirty = true;
	}
			
	
	//shortArrayField getter - used for JSON serialization
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
	   } else {
		   return null;
		}
	}
	
	
   
   @Override
   public final int[] getIntArrayFieldEmptyIfNull(){
      int[] val = getIntArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_INT_ARRAY;
   }
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}
	
	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}
	
	public final static int getIntArrayFieldFieldId() {
		return 28;
	}
	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The buffer id must match getIntArrayFieldFieldId.
		return XbufVariableIntListField.createFieldBuffer((short) 28, initialBufferLength, isNative);
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	public final void setIntArrayField(final int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// Recording happens before clearValue, which would otherwise lose the prior contents that
		// are recorded.
		if (val != getIntArrayField()) {
			recordFieldUpdate(22, getIntArrayField());
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
      }
		
		_isDirty = true;
	}
	
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setIntArrayFieldFrom(final XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(22, getIntArrayField());
		
		_fldIntArrayField.clearValue();
		// Nothing is copied when the iterator is null or yields nothing, and the field stays
		// cleared.
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
      }
		
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void addIntArrayField(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(22, getIntArrayField());
		_fldIntArrayField.addValue(val);
		
		_isDirty = true;
	}
			
	
	//intArrayField getter - used for JSON serialization
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
	   } else {
		   return null;
		}
	}
	
	
   
   @Override
   public final long[] getLongArrayFieldEmptyIfNull(){
      long[] val = getLongArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_LONG_ARRAY;
   }
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}
	
	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}
	
	public final static int getLongArrayFieldFieldId() {
		return 30;
	}
	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The buffer id must match getLongArrayFieldFieldId.
		return XbufVariableLongListField.createFieldBuffer((short) 30, initialBufferLength, isNative);
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	public final void setLongArrayField(final long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// A null passed on an unset field skips recording, but the clear and the dirty flag below
		// still apply.
		if (val != getLongArrayField()) {
			recordFieldUpdate(23, getLongArrayField());
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
      }
		
		_isDirty = true;
	}
	
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setLongArrayFieldFrom(final XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(23, getLongArrayField());
		
		_fldLongArrayField.clearValue();
		// The iterator is rewound before its elements are tested and copied.
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
      }
		
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void addLongArrayField(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		recordFieldUpdate(23, getLongArrayField());
		_fldLongArrayField.addValue(val);
		
		_isDirty = true;
	}
			
	
	//longArrayField getter - used for JSON serialization
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
	   } else {
		   return null;
		}
	}
	
	public final static int getFloatArrayFieldFieldId() {
		return 32;
	}
	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The buffer id must match getFloatArrayFieldFieldId.
		return XbufFloatListField.createFieldBuffer((short) 32, initialBufferLength, isNative);
	}
}
