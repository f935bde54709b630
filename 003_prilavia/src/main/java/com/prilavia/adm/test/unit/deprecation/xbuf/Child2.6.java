package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1002)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class Child2 implements com.prilavia.xbuf.IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;

    // This flag is set by every mutator, including the clear methods, which have no read-only
    // check. Nothing shown here resets it.
    private boolean _isDirty;
    private boolean readOnly;
    
    // This callback is shared by every instance and holds no state. Iterating the child list hands
    // each value here, and a value is disposed only when wasDesyncd is true. That means the
    // element was decoded just for this iteration and nothing else holds it.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>()
    {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd)
        {
            if (wasDesyncd)
                value.dispose();
        }
    };

    private static final class Factory implements UtlPool.Factory<Child2>
    {
        public final Child2 createItem(Object object)
        {
            // Pooled instances are created with the class-wide initial backing buffer size.
            return new Child2(initialBackingBufferSize);
        }

        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }
        
    // Field getters and setters
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        return this._fldStringField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(XString val)
    {
        // Every setter checks readOnly first, so a read-only node throws before any field or the
        // dirty flag changes.
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // only an immutable, set value can be shared without copying
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            this._fldStringField.setValue(val);
            this._isDirty = true;
            return;
        }
        // This path is reached for null, uninitialized or null-valued input, and it clears the
        // field through the String setter.
        setStringField((String) null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        if (this._fldStringField.hasValue())
        {
            // A new XString is created only when the field has a value. When the field is unset,
            // the factory is never called and null is returned.
            T to = factory.create(false);
            this._fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // A null argument or a null-valued XString clears the field rather than storing an empty
        // value.
        if (val != null && !val.isNull())
            this._fldStringField.setValueFrom(val);
        else
            this._fldStringField.clearValue();
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        this._fldStringField.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // This returns the field's internal XString, not a copy. Writes through it bypass the
        // read-only check and do not mark the node dirty.
        return this._fldStringField.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(XbufStringField val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Unlike the XString overload, a null field is rejected here instead of clearing the
        // value.
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getStringFieldField()
    {
        return this._fldStringField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if(!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldUnsafe();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if(!this.hasStringField()) return defaultIfNotSet;
        return this.getStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if(this.hasStringField()) this.getStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
    }

    public final boolean hasStringField()
    {
        return this._fldStringField.hasValue();
    }

    public final void clearStringField()
    {
        this._fldStringField.clearValue();
        this._isDirty = true;
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32727;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The id is narrowed to short. 32727 still fits, since short goes up to 32767. Keep this
        // value equal to getStringArrayFieldFieldId.
        return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // The old values are always cleared first, so a null or empty array leaves the field unset
        // rather than partly overwritten.
        this._fldStringArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldStringArrayField.setValues(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldStringArrayField.clearValue();
        // toFirst rewinds the source before the emptiness check, so a partly consumed iterator is
        // read from its start.
        if (val != null && val.toFirst().hasNext())
            this._fldStringArrayField.setValuesFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        // A list that is unset returns null. A set list returns a new array of its values.
        if (this._fldStringArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldStringArrayField.getValuesAsArray();
        }

        return null;
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When the list is unset, an array is built from the field itself rather than taken from a
        // shared empty constant.
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        return this._fldStringArrayField.getValueIterator();
    }

    public final void clearStringArrayField()
    {
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getDateArrayFieldFieldId()
    {
        return 32725;
    }

    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Keep this id equal to getDateArrayFieldFieldId, as the buffer is created for that field.
        return XbufVariableDateListField.createFieldBuffer((short) 32725, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldDateArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldDateArrayField.setValues(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldDateArrayField.setValuesFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        if (this._fldDateArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldDateArrayField.getValuesAsArray();
        }

        return null;
    }

    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // When the list is unset, this returns the shared AdmRuntime empty array. Callers must not
        // write into it.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        return this._fldDateArrayField.getValueIterator();
    }

    public final void clearDateArrayField()
    {
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId()
    {
        return 32723;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0)
            this._fldCurrencyArrayField.setValues(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldCurrencyArrayField.setValuesFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        if (this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldCurrencyArrayField.getValuesAsArray();
        }

        return null;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : this._fldCurrencyArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return this._fldCurrencyArrayField.getValueIterator();
    }

    public final void clearCurrencyArrayField()
    {
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getChildFieldFieldId()
    {
        return 32722;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    public final void setChildField(Child3 val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // The current child is disposed before it is replaced, because this node owns the child it
        // holds. Passing the same instance again skips the dispose, so re-setting a child never
        // releases the object that is about to be stored.
        Child3 existing = this.getChildField();
        if(existing != null && val != existing)
        	existing.dispose();
        
        if (val != null)
            this._fldChildField.setValue(val);
        else
            this._fldChildField.clearValue();
        this._isDirty = true;
    }

    public final void lendChildField(Child3 val) {
        // The child gets an extra acquire before it is stored, so the caller keeps its own
        // reference. When this node later disposes the child on replace or clear, the caller's
        // reference stays valid.
        if (val != null) val.acquire();
        setChildField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child3 getChildField()
    {
        return this._fldChildField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(Child3 to)
    {
        // The child's content is copied into the caller's object. When no child is set, the target
        // is cleared, so stale content never remains.
        if(this.hasChildField()) this.getChildField().copyInto(to);
        else to.clearContent();
    }

    public final Child3 takeChildField() {
        // The child stays owned by this node. The extra acquire gives the caller a reference it
        // must dispose itself. Returns null, with no acquire, when no child is set.
        Child3 val = getChildField();
        if (val != null) val.acquire();
        return val;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 getChildFieldOrThrow()
    {
        if(!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(Child3 val)
    {
        if(!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 takeChildFieldOrThrow()
    {
        if(!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet)
    {
        return this.hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    public final boolean hasChildField()
    {
        return this._fldChildField.hasValue();
    }

    public final void clearChildField()
    {
        // The held child is disposed before the field is cleared. Once the field is cleared, this
        // node no longer references the child and can no longer release it.
        Child3 existing = this.getChildField();
        if (existing != null)
            existing.dispose();
        
        this._fldChildField.clearValue();
        this._isDirty = true;
    }

    public static final int getChildArrayFieldFieldId()
    {
        return 32721;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // clear anything existing by disposing
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        
        this._fldChildArrayField.clearValue();

        // now set the values
        if (val != null)
            for (int i = 0; i < val.length; i++)
                if (val[i] != null)
                    this._fldChildArrayField.addValue(val[i]);
        
        this._isDirty = true;
    }

    // This is the shared body of set and lend from an iterator. When acquire is true, each stored
    // child gets an extra acquire so the caller's references stay valid after this node disposes
    // them. Nulls are skipped in both cases.
    private final void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // clear anything existing by disposing
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        
        this._fldChildArrayField.clearValue();

        // now set the values
        if (val != null && val.toFirst().hasNext())
        {
            Child3 v;
            while (val.hasNext())
            {
                if ((v = val.next()) != null)
                {
                    if (acquire) v.acquire();
                    this._fldChildArrayField.addValue(v);
                }
            }
        }
        
        this._isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val){
        setChildArrayFieldFrom(val, false);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val){
        setChildArrayFieldFrom(val, true);
    }

    // Every non-null element is acquired before setChildArrayField stores it. Each element then
    // carries one reference for the caller and one for this node. Nulls get no acquire, and they
    // are not stored either.
    public final void lendChildArrayField(Child3[] val) {
        if (val != null) {
            for (int i=0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void addChildArrayField(Child3 val)
    {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");

    	// A null child is ignored rather than stored, so the list never holds nulls added through
    	// this method.
    	if(val == null) return;
    	
    	this._fldChildArrayField.addValue(val);
    	this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void lendChildArrayField(Child3 val) {
        addChildArrayField(val);
        if (val != null) val.acquire();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 childArrayField(Child3[] val) {
        setChildArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField()
    {
        if (this._fldChildArrayField.getValuesOrNullIfNotSet() != null)
        {
            return this._fldChildArrayField.getValuesAsArray();
        }

        return null;
    }

    public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        return val != null ? val :  this._fldChildArrayField.getValuesAsArray();
    }

    public final XIterator<Child3> getChildArrayFieldIterator()
    {
        // Elements decoded only for this iteration are disposed through the shared callback.
        // Elements this node already holds are left alone.
        return this._fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }


    // Each returned child gets an extra acquire, which the caller must release. The children also
    // stay stored in this node. Returns null, with no acquires, when the list is not set.
    public final Child3[] takeChildArrayField() {
        Child3[] val = this.getChildArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
                if (val[i] != null) val[i].acquire();
        }
        
        return val;
    }
    
    public final void clearChildArrayField()
    {
        // clear anything existing by disposing
        XIterator<Child3> iterator = this._fldChildArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext())
        {
            while (iterator.hasNext())
            {
                Child3 v = iterator.next();
                if (v != null) v.dispose();
            }
        }
        
        this._fldChildArrayField.clearValue();
        this._isDirty = true;
    }
    
    public final boolean isDirty()
    {
        return this._isDirty;
    }
    
}
