package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.Date;

/**
 * Deprecated, pooled message type whose fields sit in xbuf field objects. Every mutator that
 * checks readOnly throws IllegalStateException when the node is read only. Mutators that change or
 * clear a field set _isDirty.
 */
@Deprecated
@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
        factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 1102
)
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
@SuppressWarnings({ "unchecked", "unused", "deprecation" })
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs {
    // The field holders are final. Setters overwrite or clear the values held in them but never
    // replace the holder objects.
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;

    // Set by every mutator in this class. Nothing shown here ever resets it to false.
    private boolean _isDirty;
    private boolean readOnly;

    // Pool factory producing instances with the default backing buffer size
    private static final class Factory implements UtlPool.Factory<Child2WithFieldRefs> {
        @Override
        public final Child2WithFieldRefs createItem(Object object) {
            return new Child2WithFieldRefs(Child2WithFieldRefs.initialBackingBufferSize);
        }

        @Override
        public final Child2WithFieldRefs[] createItemArray(int size) {
            return new Child2WithFieldRefs[size];
        }
    }

    // Unlike the default-taking overloads, this fails fast with ERogFieldNotSetException when no
    // date is held, instead of returning a placeholder timestamp.
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    // Returns the caller's default only when the field is unset, so a null default gives null for
    // an unset date.
    @JsonIgnore
    @Override
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

     @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }
    
    // This id must match the id this field uses in the encoded form. Changing it alters how the
    // currency field is identified.
    public final static int getCurrencyFieldFieldId() {
        return 46;
    }

    // A null argument clears the field rather than storing null, so hasCurrencyField() reports
    // false afterwards. The field is marked dirty in both cases.
    @JsonProperty("currencyField")    
     @Override
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    } 
    
    // Fluent form of setCurrencyField. It has the same null-clears behaviour and the same
    // read-only check, and returns this so calls can be chained.
    @JsonIgnore
    public final Child2WithFieldRefs currencyField(java.util.Currency val) {
         setCurrencyField(val);
        return this;
    }    
    
    
    // NON_NULL keeps an unset currency out of the JSON output rather than writing an explicit
    // null.
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    // IGNORED ON JSON ENCODE
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }    
    
    // IGNORED ON JSON ENCODE
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }       
    
    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

     @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    
    
    
    /*
     * ========================================
     * Field enumArrayField
     * ========================================
     */
    public final static int getEnumArrayFieldFieldId() {
        return 17;
    }

    // Builds a standalone repeated-enum buffer for field 17 using the shared _adpEnumArrayField
    // adapter. NullValueCheckPolicy.Ignore is passed explicitly.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }
    
    
    // Null and an empty array are treated alike: both clear the field. When the field is already
    // empty and the input is null or empty, nothing happens at all, so the node is not marked
    // dirty. A non-empty array replaces the existing values.
    @JsonProperty("enumArrayField")    
     @Override
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }    

     @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     // Appends one value to the end of the existing list. Nothing shown here checks the value for
     // null or rejects duplicates.
     @Override
    @JsonProperty("enumArrayField") 
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    @JsonIgnore
    public final Child2WithFieldRefs enumArrayField(Enumeration[] val) {
         setEnumArrayField(val);
        return this;
    }    
     
    // Clears the field and then appends the list elements in index order. For example, [A, B] over
    // an existing [C] leaves [A, B]. As with the array setter, a null or empty list on an empty
    // field does not mark the node dirty.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }    

    
    // Returns null, never an empty array, when no values are held. Together with NON_EMPTY, this
    // keeps an empty list out of the JSON output.
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    public final Enumeration[] getEnumArrayField() {
        if (_fldEnumArrayField.getValues().size() > 0) {
            return (Enumeration[])_fldEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }    

     // Substitutes the shared Enumeration.EMPTY_ARRAY for null, so callers can iterate without a
     // null check. Because that array is shared, it should not be written to.
     @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    // Builds a new XIndexedList on every call. It is empty, never null, when the field holds no
    // values, and later changes to the field do not show in a list already returned.
    @JsonIgnore    
     @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = (XIterator<Enumeration>)_fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    // Returns the field's own iterator, not a snapshot built from the values the way
    // getEnumArrayFieldList is.
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return (XIterator<Enumeration>)_fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }    
    
    /*
     * ========================================
     * Field intEnumArrayField
     * ========================================
     */
    public final static int getIntEnumArrayFieldFieldId() {
        return 19;
    }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)19, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }
    
    
    // Same rules as setEnumArrayField: null or empty clears, and it is a no-op that leaves the
    // node not dirty when the field is already empty.
    @JsonProperty("intEnumArrayField")    
     @Override
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldIntEnumArrayField.setValues(val);
            } else {
                _fldIntEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }    

     @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     @Override
    @JsonProperty("intEnumArrayField") 
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    @JsonIgnore
    public final Child2WithFieldRefs intEnumArrayField(IntEnumeration[] val) {
         setIntEnumArrayField(val);
        return this;
    }    
     
    // Clears the field, then appends in index order. A null or empty list on an empty field leaves
    // the node not dirty.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
            clearIntEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldIntEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }    

    
    // Returns null when the field is empty so that NON_EMPTY omits it from the JSON output.
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    public final IntEnumeration[] getIntEnumArrayField() {
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return (IntEnumeration[])_fldIntEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }    

     @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    
    @JsonIgnore    
     @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = (XIterator<IntEnumeration>)_fldIntEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    @JsonIgnore
    @Override
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return (XIterator<IntEnumeration>)_fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }    
    
    /*
     * ========================================
     * Field charEnumArrayField
     * ========================================
     */
    public final static int getCharEnumArrayFieldFieldId() {
        return 21;
    }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)21, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }
    
    
    // Same rules as setEnumArrayField: null or empty clears, and setting empty on an already empty
    // field does not mark the node dirty.
    @JsonProperty("charEnumArrayField")    
     @Override
    @Deprecated
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldCharEnumArrayField.setValues(val);
            } else {
                _fldCharEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }    

     @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     // Unlike the other charEnumArrayField accessors, this one is not marked deprecated, yet it
     // writes to the same deprecated field.
     @Override
    @JsonProperty("charEnumArrayField") 
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs charEnumArrayField(CharEnumeration[] val) {
         setCharEnumArrayField(val);
        return this;
    }    
     
    // Clears the field, then appends in index order. A null or empty list on an empty field is a
    // no-op.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
            clearCharEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }    

    
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayField() {
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return (CharEnumeration[])_fldCharEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }    

     @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    
    @Deprecated
    @JsonIgnore    
     @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = (XIterator<CharEnumeration>)_fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    @Deprecated
    @JsonIgnore
    @Override
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return (XIterator<CharEnumeration>)_fldCharEnumArrayField.getValueIterator();
    }

     @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }    
    
    /*
     * ========================================
     * Field stringEnumArrayField
     * ========================================
     */
    public final static int getStringEnumArrayFieldFieldId() {
        return 23;
    }

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)23, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }
    
    
    // Same rules as setEnumArrayField: null or empty clears, and setting empty on an already empty
    // field does not mark the node dirty.
    @JsonProperty("stringEnumArrayField")    
     @Override
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldStringEnumArrayField.setValues(val);
            } else {
                _fldStringEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }    

     @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
     @Override
    @JsonProperty("stringEnumArrayField") 
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    @JsonIgnore
    public final Child2WithFieldRefs stringEnumArrayField(StringEnumeration[] val) {
         setStringEnumArrayField(val);
        return this;
    }    
     
    // Clears the field, then appends in index order. A null or empty list on an empty field is a
    // no-op.
    @Deprecated
     @Override
    @JsonIgnore    
    public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            clearStringEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0; i < val.size(); i++) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }    

    
    // Returns null when the field is empty so that NON_EMPTY omits it from the JSON output.
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
     @Override
    public final StringEnumeration[] getStringEnumArrayField() {
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return (StringEnumeration[])_fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }        
    }    

     @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    
    @JsonIgnore    
     @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = (XIterator<StringEnumeration>)_fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {            
                rc.add(it.next());
            }
        }
        return rc;
    }


    @JsonIgnore
    @Override
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return (XIterator<StringEnumeration>)_fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }    
    
    
    /*
     * ========================================
     * Field booleanArrayField
     * ========================================
     */
    public final static int getBooleanArrayFieldFieldId() {
        return 25;
    }

    // Unlike the enum buffer factories, this one goes through XbufVariableBooleanListField and
    // passes no adapter and no null-check policy.
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short)25, initialBufferLength, isNative);
    }
    
     // Unlike the enum array setters, this always clears first and always marks the node dirty.
     // Null or an empty array therefore leaves the field empty but still dirty.
     @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

     // Clears first and always marks the node dirty. A null iterator, or one with no elements,
     // leaves the field empty.
     @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness check. An iterator the caller has
        // already partly consumed is therefore still read from its start.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

}
