package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder(
{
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
    "currencyArrayField", 
    "childField", 
    "childArrayField"
})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Members
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private boolean _isDirty;
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Every setter checks readOnly before writing, so a read-only node is never changed and
        // never marked dirty.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldStringField.setValueFrom(val);
        // Each setter marks the node dirty, even when the value written equals the old one.
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // Returns null when the field is unset, so the factory is not called and nothing is
        // allocated.
        if (_fldStringField.hasValue())
        {
            @SuppressWarnings("unchecked")
            T to = (T) factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and an XString holding null both clear the field, so callers cannot
        // tell them apart afterwards.
        if ((val == null) || val.isNull())
        {
            _fldStringField.clearValue();
        }
        else
        {
            _fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        _fldStringField.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Returns the field's own XString without a copy, so a later change to the field shows
        // through the returned reference.
        return _fldStringField.getRawValue();
    }
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, a null field argument is rejected rather than treated as a
        // clear.
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringFieldField()
    {
        return _fldStringField;
    }
    
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() 
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) 
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) 
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }
            
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() 
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }
            
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasStringField())
        {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasStringField())
        {
            getStringFieldTo(val);
        }
        else
        {
            // The target is overwritten with the default when the field is unset, so it never
            // keeps a value from before.
            val.setValue(defaultIfNotSet);
        }
    }
            
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final boolean hasStringField()
    {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField()
    {
        // Clearing writes no readOnly check, unlike the setters, and still marks the node dirty.
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public final static int getStringArrayFieldFieldId()
    {
        // The id is cast to short, so it must fit in 16 bits; 32726 is below the short maximum of
        // 32767 and the value stays positive.
        return (short) 32726;
    }
    public final static com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The buffer uses the same id as getStringArrayFieldFieldId, and the Throw policy makes
        // null entries fail rather than be stored.
        return com.prilavia.xbuf.XbufStringListField.createFieldBuffer((short) 32726, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Always clear first so that a null or empty array ends with the field unset, not with the
        // old values.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }  
        _fldStringArrayField.clearValue();
        // toFirst() rewinds the iterator before the check, so a partly read iterator is still
        // copied from its first element.
        if (val != null && val.toFirst().hasNext())
        {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    // The fluent form only forwards to the setter and returns this for chaining.
    @JsonIgnore
    public final Message stringArrayField(String[] val)
    {
        setStringArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        // Only the null-if-not-set check tells an unset list from a set one; both then build a
        // fresh array from the values.
        return (_fldStringArrayField.getValuesOrNullIfNotSet() != null) ? _fldStringArrayField.getValuesAsArray() : null;
    }
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        String[] val = getStringArrayField();
        // When the field is unset this builds its empty array from the field again rather than
        // using a shared constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        return _fldStringArrayField.getValueIterator();
    }
    @Override
    public final void clearStringArrayField()
    {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getPooledStringFieldFieldId()
    {
        return (short) 32725;
    }
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            // A null String clears the pooled field instead of storing null.
            _fldPooledStringField.setValue(val);
        }
        else
        {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final Message pooledStringField(String val)
    {
        setPooledStringField(val);
        return this;
    }
    @JsonIgnore
    public final Message pooledStringField(XString val)
    {
        setPooledStringFieldFrom(val);
        return this;
    }
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField()
    {
        return _fldPooledStringField.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // A null, uninitialized or null-valued XString clears the field through the String setter
        // rather than being stored.
        if ((val == null) || !val.isInitialized() || val.isNull())
        {
            setPooledStringField((String) null);
        } 
        else
        {
            // Only immutable values may be lent, since the field keeps the given object rather
            // than a copy of its characters; a mutable one is rejected.
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        if (_fldPooledStringField.hasValue())
        {
            @SuppressWarnings("unchecked")
            T to = (T) factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null) || val.isNull())
        {
            _fldPooledStringField.clearValue();
        }
        else
        {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val)
    {
        _fldPooledStringField.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe()
    {
        return _fldPooledStringField.getRawValue();
    }
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField()
    {
        return _fldPooledStringField;
    }
    
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() 
    {
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) 
    {
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) 
    {
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }
            
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() 
    {
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }
            
    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasPooledStringField())
        {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasPooledStringField())
        {
            getPooledStringFieldTo(val);
        }
        else
        {
            val.setValue(defaultIfNotSet);
        }
    }
            
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final boolean hasPooledStringField()
    {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField()
    {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public final static int getDateArrayFieldFieldId()
    {
        return (short) 32723;
    }
    public final static com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The id here must match getDateArrayFieldFieldId, or values in the buffer would be read
        // against the wrong field.
        return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short) 32723, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }  
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message dateArrayField(Date[] val)
    {
        setDateArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        // The cast is needed because the list field hands back its values as a general array type.
        return (_fldDateArrayField.getValuesOrNullIfNotSet() != null) ? (Date[]) _fldDateArrayField.getValuesAsArray() : null;
    }
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        Date[] val = getDateArrayField();
        // The shared empty constant is returned here, so callers must not write into the result.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        return _fldDateArrayField.getValueIterator();
    }
    @Override
    public final void clearDateArrayField()
    {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCurrencyArrayFieldFieldId()
    {
        return (short) 32721;
    }
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }  
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message currencyArrayField(Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        return (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) ? (Currency[]) _fldCurrencyArrayField.getValuesAsArray() : null;
    }
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        Currency[] val = getCurrencyArrayField();
        // An unset list builds its array from the field again, as the string list does, rather
        // than returning a shared constant.
        return val != null ? val : (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return _fldCurrencyArrayField.getValueIterator();
    }
    @Override
    public final void clearCurrencyArrayField()
    {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getChildFieldFieldId()
    {
        return (short) 32720;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        Child2 existing = getChildField();
        // A child that is set again on itself is not disposed, or the field would end up holding a
        // disposed node.
        if (existing != null && val != existing)
        {
             existing.dispose();
        }
        if (val != null)
        {
            _fldChildField.setValue(val);
        }
        else
        {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendChildField(Child2 val)
    {
        if (val != null)
        {
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore
    public final Message childField(Child2 val)
    {
        setChildField(val);
        return this;
    }
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField()
    {
        return _fldChildField.getValue();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to)
    {
        // Copies into a caller-owned child; an unset field clears the target instead of leaving it
        // unchanged.
        if (hasChildField())
        {
        	getChildField().copyInto(to);
        }
        else
        {
        	to.clearContent();
        }
    }

    // The returned child is acquired once more, so the caller must dispose it; clearing or
    // replacing the field later releases only the message's own reference.
    @Override
    public final Child2 takeChildField()
    {
        final Child2 val = getChildField();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() 
    {
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }
    
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) 
    {
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }    

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow()
    {
    	if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }
    
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
        
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasChildField()
    {
        return _fldChildField.hasValue();
    }

    @Override
    public final void clearChildField()
    {
        final Child2 existing = getChildField();
        if (existing != null)
        {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public final static int getChildArrayFieldFieldId()
    {
        return (short) 32719;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // dispose the children currently held before replacing them
        final XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while(existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                     v.dispose();
                }
            }
        }
        // Clear after disposing, because the iterator above walks the values that clearValue would
        // remove.
        _fldChildArrayField.clearValue();
        if (val != null)
        {
            // Null entries are dropped rather than stored, so a two-element array holding one null
            // leaves a list of one.
            for(int i=0; i< val.length;i++)
            {
                if (val[i] != null)
                {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // With acquire true each added child gets a reference of its own, as lendChildField does for a
    // single child; with false the message takes over the reference the caller held.
    private final void setChildArrayFieldFrom(XIterator<Child2> val, boolean acquire)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // dispose the children currently held before replacing them
        final XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while(existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                     v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst() rewinds the iterator first, so an iterator that was already read still yields
        // every element; an empty or null iterator leaves the list cleared.
        if (val != null && val.toFirst().hasNext())
        {
            while(val.hasNext())
            {
                final Child2 v = val.next();
                // Null elements are skipped, so the stored list can be shorter than the input, for
                // example three inputs with one null store two children.
                if (v != null)
                {
                    if (acquire)
                    {
                        v.acquire();
                    }
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

}
