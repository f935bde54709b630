package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 4)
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
public final class Child3 implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<Child3>, IChild3
{
    // Each field object holds its own value and has-value state, and is final for the life of the
    // pooled instance.
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    // Set by every mutator in this class and never cleared here.
    private boolean _isDirty;
    private boolean readOnly;

    // Pool factory that creates instances for UtlPool; the object argument is not used in creating
    // an item.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<Child3>
    {
        @Override
        public final Child3 createItem(Object object)
        {
            return new Child3(initialBackingBufferSize);
        }
        
        @Override
        public final Child3[] createItemArray(int size)
        {
            // Returns an array of nulls that the pool fills itself.
            return new Child3[size];
        }
    }
    
    @Override
    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }
    
    @Override
    public final void clearDateField() 
    {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    
    // Static wire id of the currency field. The per-field ids in this class are distinct,
    // descending, odd values.
    public static final int getCurrencyFieldFieldId()
    {
        return 32723;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val)
    {
        // Every setter checks readOnly before touching the field, so a rejected write leaves both
        // the value and _isDirty unchanged.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null currency clears the field instead of storing null, so hasCurrencyField reports
        // false afterwards.
        if(val != null)
        {
            _fldCurrencyField.setValue(val);
        }
        else
        {
            _fldCurrencyField.clearValue();
        }
        // _isDirty is set after every successful write, even when the new value equals the old
        // one.
        _isDirty = true;
    }
    // Fluent form of setCurrencyField that returns this so calls can be chained. It carries the
    // same readOnly and null rules.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 currencyField(java.util.Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        return _fldCurrencyField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setCurrencyField, a null source field is rejected here rather than treated as a
        // clear.
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    
    // Returns the live field object rather than a copy, so writes through it skip the readOnly
    // check and the dirty flag.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow()
    {
        // When the field is unset, this throws instead of returning null, so callers can tell
        // "unset" apart from a value.
        if(!hasCurrencyField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet)
    {
        // The default is returned only when the field has no value; it is never stored in the
        // field.
        return (hasCurrencyField()) ? getCurrencyField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() 
    {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    
    public static final int getEnumArrayFieldFieldId()
    {
        return 32751;
    }
    public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
    {
        // The id is cast to short; 32751 fits below Short.MAX_VALUE (32767). It must stay equal to
        // getEnumArrayFieldFieldId.
        return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short) 32751,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpEnumArrayField);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // An empty or null input on a field that already holds no values returns here without
        // setting _isDirty, so a no-op assignment never marks the node as modified.
        if((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        // Null and a zero-length array are treated alike: either one clears the field instead of
        // storing an empty list.
        if(val != null && val.length > 0)
        {
            _fldEnumArrayField.setValues(val);
        }
        else
        {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) 
    {
        // A null iterator clears the field. Unlike setEnumArrayField, this path has no early
        // return for an already empty field, so it always marks the node dirty.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
    
        if(val != null)
        {
            _fldEnumArrayField.setValuesFrom(val);
        }
        else
        {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;    
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) 
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
            
        // Appends to the existing values and does not replace them.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;    
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }
    
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // An empty or null list on an already empty field returns before clearEnumArrayField, so
        // nothing is marked dirty.
        if((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        
        // Clearing first makes this a full replacement rather than an append, because the loop
        // below only adds. clearEnumArrayField also sets _isDirty, so the node is dirty even if
        // the list turns out empty.
        clearEnumArrayField();
        if(val != null && val.size() > 0)
        {
            // Elements are added one at a time by index, in list order; the list's contents are
            // read but it is not kept.
            for (int i = 0; i < val.size(); i++) 
            {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // An empty field yields null rather than a zero-length array. Together with the NON_EMPTY
        // inclusion rule, this leaves the property out of the JSON output instead of writing an
        // empty array.
        if(_fldEnumArrayField.getValues().size() > 0)
        {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        // Callers that cannot handle null get the shared Enumeration.EMPTY_ARRAY here, so the same
        // instance comes back on every empty call.
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // A new XIndexedList is built and filled on every call. Adding to or removing from it has
        // no effect on the field; use the set and add methods to change the field.
        com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0)
        {
            for(com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext();)
            {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // The iterator comes straight from the field, so it reflects the live values rather than a
        // snapshot.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() 
    {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    private final com.prilavia.xbuf.XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    
    public static final int getIntEnumArrayFieldFieldId()
    {
        return 32749;
    }
    public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
    {
        return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<IntEnumeration>createFieldBuffer((short) 32749,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpIntEnumArrayField);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // Same rule as the Enumeration array setter: an empty or null input on an empty field is a
        // no-op and leaves the dirty flag alone.
        if((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        if(val != null && val.length > 0)
        {
            _fldIntEnumArrayField.setValues(val);
        }
        else
        {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val) 
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
    
        if(val != null)
        {
            _fldIntEnumArrayField.setValuesFrom(val);
        }
        else
        {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;    
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val) 
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
            
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;    
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }
    
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // An empty or null list on an empty field returns early. Otherwise the field is cleared
        // and then refilled in list order.
        if((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        
        clearIntEnumArrayField();
        if(val != null && val.size() > 0)
        {
            for (int i = 0; i < val.size(); i++) 
            {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        // Returns null when empty so the NON_EMPTY rule omits the property from JSON.
        if(_fldIntEnumArrayField.getValues().size() > 0)
        {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration[] val = getIntEnumArrayField();
        return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        com.prilavia.lang.XIndexedList<IntEnumeration> rc = new com.prilavia.lang.XIndexedList<IntEnumeration>();
        if(_fldIntEnumArrayField.getValues().size() > 0)
        {
            for(com.prilavia.lang.XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator(); it.hasNext();)
            {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField() 
    {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    private final com.prilavia.xbuf.XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    
    public static final int getCharEnumArrayFieldFieldId()
    {
        return 32747;
    }
    public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
    {
        return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<CharEnumeration>createFieldBuffer((short) 32747,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpCharEnumArrayField);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // Null and a zero-length array both clear the field. The early return skips the dirty flag
        // only when the field was already empty.
        if((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        if(val != null && val.length > 0)
        {
            _fldCharEnumArrayField.setValues(val);
        }
        else
        {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) 
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
    
        if(val != null)
        {
            _fldCharEnumArrayField.setValuesFrom(val);
        }
        else
        {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;    
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) 
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
            
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;    
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }
    
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // This replaces the field's contents rather than appending, and it skips all work when
        // both the list and the field are empty.
        if((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        
        clearCharEnumArrayField();
        if(val != null && val.size() > 0)
        {
            for (int i = 0; i < val.size(); i++) 
            {
                _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        // Returns null for an empty field, not an empty array; use
        // getCharEnumArrayFieldEmptyIfNull for a non-null result.
        if(_fldCharEnumArrayField.getValues().size() > 0)
        {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        return (val != null) ? val : CharEnumeration.EMPTY_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        // Each call returns a fresh copy, and changing it does not change the field.
        com.prilavia.lang.XIndexedList<CharEnumeration> rc = new com.prilavia.lang.XIndexedList<CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0)
        {
            for(com.prilavia.lang.XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator(); it.hasNext();)
            {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearCharEnumArrayField() 
    {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    private final com.prilavia.xbuf.XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    
    public static final int getStringEnumArrayFieldFieldId()
    {
        return 32745;
    }
    public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
    {
        return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<StringEnumeration>createFieldBuffer((short) 32745,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpStringEnumArrayField);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // Same no-op rule as the other enum array setters: nothing changes and nothing is marked
        // dirty when both sides are empty.
        if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        if(val != null && val.length > 0)
        {
            _fldStringEnumArrayField.setValues(val);
        }
        else
        {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) 
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
    
        if(val != null)
        {
            _fldStringEnumArrayField.setValuesFrom(val);
        }
        else
        {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;    
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) 
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
            
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;    
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }
    
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        
        // The early return skips the dirty flag. Past it, clearStringEnumArrayField sets the flag
        // and the loop appends in list order.
        if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0)
        {
            return;
        }
        
        clearStringEnumArrayField();
        if(val != null && val.size() > 0)
        {
            for (int i = 0; i < val.size(); i++) 
            {
                _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        // Returns null when empty so the property is omitted from JSON output.
        if(_fldStringEnumArrayField.getValues().size() > 0)
        {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        StringEnumeration[] val = getStringEnumArrayField();
        return (val != null) ? val : StringEnumeration.EMPTY_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        com.prilavia.lang.XIndexedList<StringEnumeration> rc = new com.prilavia.lang.XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0)
        {
            for(com.prilavia.lang.XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator(); it.hasNext();)
            {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearStringEnumArrayField() 
    {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId()
    {
        return 32743;
    }
    public static final com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
    {
        // This creates the buffer with only the id, length and native flag. The enum buffers also
        // pass a null check policy and an adapter. The id must match getBooleanArrayFieldFieldId.
        return com.prilavia.xbuf.XbufVariableBooleanListField.createFieldBuffer((short) 32743,initialBufferLength,isNative);
    }
}
