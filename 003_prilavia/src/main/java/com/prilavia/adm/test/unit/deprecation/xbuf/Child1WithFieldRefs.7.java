package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import java.util.Currency;
import java.util.Date;

@Deprecated
@AdmGenerated(buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion = "Unknown Version", compatLevel = "4.1.0", encoding = "Xbuf")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 1101, ofid = -1, vfid = -1)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "child2ArrayField", "longMapField" })
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, com.prilavia.xbuf.IXbufDesyncer, IRogJsonizable {

    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChild2ArrayField;

    // This is set by every mutator, including the clear methods that skip update recording.
    private boolean _isDirty;

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // The previous array is recorded before the list is cleared. This setter records on every
        // call, even when the values do not change.
        recordFieldUpdate(30L, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        // The iterator is rewound before reading. An empty or null iterator leaves the field
        // cleared.
        if(val != null && val.toFirst().hasNext())
            _fldDoubleArrayField.setValuesFrom(val);

        _isDirty = true; 
    } 
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // The whole current array is recorded on each append, so adding n values copies the list n
        // times.
        recordFieldUpdate(30L, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);

        _isDirty = true; 
    } 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs doubleArrayField(double[] val) { 
        setDoubleArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {  
        // A field that was never set reads as null, not as an empty array. That lets NON_EMPTY
        // leave it out of the JSON.
        if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDoubleArrayField.getValuesAsArray();

        return null; 
    } 
    @Override 
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        // A shared empty constant is returned when the field is unset. Callers must not write into
        // it.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() { 
        return _fldDoubleArrayField.getValueIterator(); 
    } 
    @Override 
    public final void clearDoubleArrayField() {
        // Clearing records no field update and has no read-only check, unlike the setters.
        _fldDoubleArrayField.clearValue(); 
        _isDirty = true;
    } 

    public static final int getStringFieldFieldId() {
        return 38;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(String val) { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        String existing = getStringField();
        // An update is recorded only when the value really changes. The null case is kept separate
        // so that equals is never called on null. Setting the same text again only marks the node
        // dirty.
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
            recordFieldUpdate(_idxStringField, existing, val);

        // A null value clears the field rather than storing null, so hasStringField then reports
        // false.
        if(val != null) 
            _fldStringField.setValue(val); 
        else 
            _fldStringField.clearValue(); 

        _isDirty = true; 
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs stringField(String val) { 
        setStringField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs stringField(com.prilavia.lang.XString val) { 
        setStringFieldFrom(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() { 
        return _fldStringField.getValue(); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // A null, uninitialized or null-valued XString clears the field through the String setter,
        // which keeps the read-only check and the update recording in one place.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        }
        else {
            // Only an immutable XString can be lent, because the field stores this instance itself
            // rather than copying it. Later changes to a mutable one would change this node
            // without any update being recorded.
            if (!val.isImmutable()) 
                throw new IllegalArgumentException("value is mutable");

            com.prilavia.lang.XString existing = _fldStringField.getRawValue(); 
            // Identity is compared, not content. An equal but distinct XString is still recorded
            // as an update.
            if(val != existing)
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);

            _fldStringField.setValue(val); 
            _isDirty = true;
        }
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        com.prilavia.lang.XString existing = _fldStringField.getRawValue(); 
        // An update is recorded when there is no current value or when the stored text parses to a
        // different number. For example, the stored text "42" set from 42 records nothing.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()))
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));

        _fldStringField.setValueFrom(val); 
        _isDirty = true;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        // A new XString is created from the factory only when a value is present, and null is
        // returned otherwise. Callers must check for null.
        if(_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }

        return null; 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // As with lending, this compares identity. A copy with equal text still records an update.
        if(val != existing)
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);

        // A null XString, or one whose value is null, clears the field instead of copying an empty
        // value.
        if(val != null && !val.isNull()) 
            _fldStringField.setValueFrom(val); 
        else 
            _fldStringField.clearValue(); 

        _isDirty = true; 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        _fldStringField.getValueTo(val);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final void setStringFieldFrom(XbufStringField val) { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Unlike the other setters, a null source field is rejected here rather than treated as a
        // clear.
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");

        String existing = getStringField(); 
        // The String values are compared by reference. Equal text held in different instances
        // still records an update.
        if(val.getValue() != existing)
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        _fldStringField.setValueFrom(val);

        _isDirty = true; 
    } 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final String getStringFieldOrThrow() { 
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getStringField(); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getStringFieldTo(factory); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        getStringFieldTo(val);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getStringFieldUnsafe();
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final String getStringField(String defaultIfNotSet) { 
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) { 
        if(!hasStringField())
            return defaultIfNotSet;

        return getStringFieldTo(factory); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        // When the field is unset, the target takes the default's value, so it is overwritten in
        // either case.
        if(hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) { 
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }


    @Override 
    public final boolean hasStringField() { 
        return _fldStringField.hasValue(); 
    } 

    @Override 
    public final void clearStringField() {
        _fldStringField.clearValue(); 
        _isDirty = true;
    } 

    public static final int getStringArrayFieldFieldId() {
        return 39;
    }

    public static final com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id 39 matches getStringArrayFieldFieldId. Null elements are set to throw under
        // this check policy.
        return XbufStringListField.createFieldBuffer((short) 39, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // The update is recorded only when a different array reference is passed, and the old
        // values are read before the clear.
        if (val != getStringArrayField())
            recordFieldUpdate(32L, getStringArrayField());

        _fldStringArrayField.clearValue();
        // An empty array has the same effect as null: the field is left cleared.
        if (val != null && val.length > 0)
            _fldStringArrayField.setValues(val);

        _isDirty = true; 
    } 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(32L, getStringArrayField());
        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
            _fldStringArrayField.setValuesFrom(val);

        _isDirty = true; 
    } 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(32L, getStringArrayField());
        _fldStringArrayField.addValue(val);

        _isDirty = true; 
    } 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs stringArrayField(String[] val) { 
        setStringArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {  
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null)
            return _fldStringArrayField.getValuesAsArray();

        return null; 
    } 
    @Override 
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() { 
        return _fldStringArrayField.getValueIterator(); 
    } 
    @Override 
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue(); 
        _isDirty = true;
    } 

    public static final int getDateArrayFieldFieldId() {
        return 43;
    }

    public static final com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id 43 matches getDateArrayFieldFieldId. Null elements are set to throw under
        // this check policy.
        return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short) 43, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // The previous dates are recorded only when a different array reference is passed.
        if (val != getDateArrayField())
            recordFieldUpdate(33L, getDateArrayField());

        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0)
            _fldDateArrayField.setValues(val);

        _isDirty = true; 
    } 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(33L, getDateArrayField());
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
            _fldDateArrayField.setValuesFrom(val);

        _isDirty = true; 
    } 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(33L, getDateArrayField());
        _fldDateArrayField.addValue(val);

        _isDirty = true; 
    } 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs dateArrayField(Date[] val) { 
        setDateArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {  
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDateArrayField.getValuesAsArray();

        return null; 
    } 
    @Override 
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() { 
        return _fldDateArrayField.getValueIterator(); 
    } 
    @Override 
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue(); 
        _isDirty = true;
    } 

    public static final int getCurrencyArrayFieldFieldId() {
        return 47;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // The previous currencies are recorded only when a different array reference is passed.
        if (val != getCurrencyArrayField())
            recordFieldUpdate(34L, getCurrencyArrayField());

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0)
            _fldCurrencyArrayField.setValues(val);

        _isDirty = true; 
    } 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(34L, getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
            _fldCurrencyArrayField.setValuesFrom(val);

        _isDirty = true; 
    } 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(34L, getCurrencyArrayField());
        _fldCurrencyArrayField.addValue(val);

        _isDirty = true; 
    } 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs currencyArrayField(Currency[] val) { 
        setCurrencyArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {  
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null)
            return _fldCurrencyArrayField.getValuesAsArray();

        return null; 
    } 
    @Override 
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() { 
        return _fldCurrencyArrayField.getValueIterator(); 
    } 
    @Override 
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue(); 
        _isDirty = true;
    } 

    public static final int getChildFieldFieldId() {
        return 41;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("child2Field")
    public final void setChildField(Child2 val) { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // The old child is disposed when it is replaced or removed. Passing the child already held
        // does nothing, so it is neither disposed nor recorded.
        Child2 existing = getChildField();
        if (existing != null && val != existing)
            existing.dispose();

        // Nothing is recorded and the dirty flag is not set when the same instance is set again.
        if(val != existing) {
            recordFieldUpdate(_idxChildField, existing, val);
            if (val != null) {
                _fldChildField.setValue(val); 
            }
            else {
                _fldChildField.clearValue(); 
            }
            _isDirty = true;
        }
    }

    // The child is acquired before it is stored. After the setter takes its reference, the caller
    // still holds a usable one, and a later dispose by this node does not release the caller's
    // copy.
    @Override 
    public final void lendChildField(Child2 val) { 
        if (val != null)
            val.acquire();

        setChildField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs childField(Child2 val) { 
        setChildField(val);

        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("child2Field")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() { 
        return _fldChildField.getValue(); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // When the field is unset, the target is cleared instead of being left as it was, so a
        // reused target never keeps earlier content.
        if(hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }

    // This hands out a reference the caller owns. The child is acquired but stays set on this
    // node, so the caller must dispose its reference.
    @Override 
    public final Child2 takeChildField() {
        Child2 val = getChildField();
        if (val != null) 
            val.acquire();

        return val;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 getChildFieldOrThrow() { 
        if(!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getChildField();
    }
 
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if(!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");

        getChildFieldTo(val);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if(!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");

        return takeChildField();
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child2 getChildField(Child2 defaultIfNotSet) { 
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public Child2 takeChildField(Child2 defaultIfNotSet) { 
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }


    @Override 
    public final boolean hasChildField() { 
        return _fldChildField.hasValue(); 
    } 

    // The held child is disposed before the field is cleared. Unlike the setter, no field update
    // is recorded here.
    @Override 
    public final void clearChildField() { 
        Child2 existing = getChildField();
        if(existing != null)
            existing.dispose();

        _fldChildField.clearValue(); 
        _isDirty = true;
    } 

    public static final int getChild2ArrayFieldFieldId() {
        return 42;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Every element already held is disposed before the list is cleared, so an element that
        // also appears in the new array is disposed before it is added back. Callers that pass
        // back elements from this field should keep their own reference to each one first.
        com.prilavia.lang.XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next(); 
                if(v != null)
                    v.dispose();
            }
        }

        // The field update is recorded only when a different array reference is passed. Because
        // the getter builds its array from the field, a caller's array is not the same reference
        // in the cases shown, so passing values equal to the current ones still records an update.
        if (val != getChild2ArrayField())
            recordFieldUpdate(36L, getChild2ArrayField());

        _fldChild2ArrayField.clearValue();
        // Null elements are skipped, so the stored list can be shorter than the array passed. For
        // example, {a, null, b} stores two elements, a and b.
        if (val != null) {
            for (int i = 0; i < val.length; i++)
                if (val[i] != null)
                    _fldChild2ArrayField.addValue(val[i]);
        }
        _isDirty = true; 
    }



    // This is the shared body for iterator-based list setters. When acquire is true, each non-null
    // element is acquired before it is added, so the field holds its own reference and the caller
    // keeps the one it passed in.
    private final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val, boolean acquire) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Current elements are disposed first, for the same reason as in the array setter. After
        // this the field drops every element it held before the new values are added.
        com.prilavia.lang.XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next(); 
                if(v != null)
                    v.dispose();
            }
        }

        recordFieldUpdate(36L, getChild2ArrayField());
        _fldChild2ArrayField.clearValue();
        // The iterator is rewound with toFirst before it is tested, so it can be partly consumed
        // when passed in and still be read from its first element. An empty iterator leaves the
        // list cleared rather than unset by a separate path.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    if(acquire)
                        v.acquire();
                    _fldChild2ArrayField.addValue(v);
                }
            }
        }

        _isDirty = true; 
    }
}
