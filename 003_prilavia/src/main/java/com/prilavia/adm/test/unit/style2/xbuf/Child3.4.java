package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.Currency;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(vfid = -1, ofid = -1, typeId = 0x04, factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class)
@JsonPropertyOrder( { "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField" })
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, com.prilavia.adm.test.unit.style2.xbuf.IChild3 {

    
    private final XbufCurrencyField _fldCurrencyField;

    
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

    
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;

    
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;

    
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;

    
    private final XbufVariableBooleanListField _fldBooleanArrayField;

    
    private boolean _isDirty;

    
    private boolean readOnly;

    
    /**
     * Pool factory creating Child3 instances with the default backing buffer size
     */
    private static final class Factory implements UtlPool.Factory<Child3> {
        @Override
        public final Child3 createItem(Object object) {
            // Every pooled instance is created with the class-wide initialBackingBufferSize; the
            // argument passed to createItem is ignored.
            return new Child3(Child3.initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(int size) {
            return new Child3[size];
        }
    }

    
    /**
     *  Gets Currency currencyField
     *
     *  @return Currency currencyField
     *
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency) 
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    
    /**
     *  Sets Currency currencyField from another currency field
     *
     *  @param val the currency field to copy the value from
     *
     *  @throws java.lang.IllegalArgumentException if val is null 
     *  @throws java.lang.IllegalStateException if node is read only
     *
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency) 
     */
    @JsonIgnore
    public void setCurrencyFieldFrom(XbufCurrencyField val) {

        // The read-only check comes before the null check, so a read-only node throws
        // IllegalStateException even for a null argument.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        
        // Copies the value out of val, so the two fields do not share state afterwards.
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    
    /**
     *  Gets Currency currencyField field
     *
     *  @return Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency) 
     */
    @JsonIgnore
    public XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    
    /**
     *  Gets Currency currencyField field or throws if not set
     *
     *  @throws ERogFieldNotSetException if Currency currencyField field is not set
     *  @return Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyField(Currency)
     */
    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        // Throws when unset rather than returning whatever getValue gives for an empty field.
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    
    /**
     *  Gets Currency currencyField field or returns the supplied default if not set
     *
     *  @param defaultIfNotSet the value defaultIfNotSet to be returned if currencyField field has not been set
     *
     *  @return Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #hasCurrencyField
     *  @see #getCurrencyFieldOrThrow
     */
    @Override
    @JsonIgnore
    public Currency getCurrencyField(Currency defaultIfNotSet) {
        // Only when the field is unset is the supplied default returned; a set value is never
        // swapped for it.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    
    /**
     *  Returns whether or not Currency currencyField field is set
     *
     *  @return Currency currencyField field set state
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency)
     */
    @Override
    public boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    
    /**
     *  Clears the value of Currency currencyField field
     *
     *  @see #getCurrencyField
     *  @see #getCurrencyFieldField
     *  @see #getCurrencyFieldOrThrow
     *  @see #getCurrencyField(Currency)
     */
    @Override
    public void clearCurrencyField() {
        // Marks the node dirty even if no currency was set.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets enumArrayField's field id
     *
     * @return enumArrayField's field id
     */
    public static final int getEnumArrayFieldFieldId() {
        // This id must match the short passed to createEnumArrayFieldFieldBuffer.
        return 0x7fef;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id given here is the same one getEnumArrayFieldFieldId returns, and
        // NullValueCheckPolicy.Ignore is passed for this field.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7fef, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    
    /**
     * Sets value of enumArrayField to either the provided array reference val or its contents
     *
     * @param val Enumeration 
     */
    @Override
    @JsonProperty("enumArrayField")
    public void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Skips the store and leaves the dirty flag alone when both the new array and the current
        // values are empty, so setting null or an empty array on an unset field counts as no
        // change.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of enumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator empties the field; in both branches the node is marked dirty, even when
        // nothing actually changed.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a Enumeration value to enumArrayField 
     *
     * @param val Enumeration value
     */
    @Override
    @JsonProperty("enumArrayField")
    public void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // No readOnly bypass: appends are refused on a read-only node just like the setters, and
        // each one marks the node dirty.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of enumArrayField to either the provided array reference val or its contents
     *
     * @param val Enumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 enumArrayField(Enumeration[] val) {

        // Same empty-input rules as setEnumArrayField; returns this so calls can be chained.
        setEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of enumArrayField from the contents of a List
     *
     * @param val Enumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same no-op rule as the array setter: a null or empty list on an empty field changes
        // nothing and leaves the dirty flag unchanged.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearEnumArrayField();
            // After clearing, a null or empty list leaves the field empty, which still counts as a
            // change when it previously held values.
            if (val != null && val.size() > 0) {
                for (int i=0;i<val.size();i++) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets enumArrayField repeated field
     *
     * @return enumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Enumeration[] getEnumArrayField() {
        // Never returns null; together with NON_EMPTY, an empty field is left out of the JSON
        // output.
        return getEnumArrayFieldEmptyIfNull();
    }

    // Returns null, not an empty array, when the field holds no values; the public getters turn
    // that null into the shared empty array.
    private final Enumeration[] getEnumArrayFieldCore() {
        Enumeration[] rc = null;
        // getValuesAsArray is called only when at least one value is present, so an empty field
        // never reaches the cast.
        if (_fldEnumArrayField.getValues().size() > 0) {
            rc = (Enumeration[])_fldEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return enumArrayField repeated field value in array form
     */
    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Callers get the shared Enumeration.EMPTY_ARRAY when unset, so the result should not be
        // written to.
        Enumeration[] val = getEnumArrayFieldCore();
        if (val == null) {
            val = Enumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of enumArrayField's repeated values
     *
     * @return collection of enumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new list on every call, so changes to the returned list do not affect the
        // field.
        XIndexedList<Enumeration> rc = new XIndexedList<>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = (XIterator)_fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over enumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator comes straight from the backing field, so each element is read from this
        // object's current values.
        return (XIterator)_fldEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of enumArrayField repeated field
     */
    @Override
    public void clearEnumArrayField() {
        // Always marks the node dirty, even when the field was already empty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets intEnumArrayField's field id
     *
     * @return intEnumArrayField's field id
     */
    public static final int getIntEnumArrayFieldFieldId() {
        // This id must match the short passed to createIntEnumArrayFieldFieldBuffer.
        return 0x7fed;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7fed, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    
    /**
     * Sets value of intEnumArrayField to either the provided array reference val or its contents
     *
     * @param val IntEnumeration 
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same no-op rule as setEnumArrayField: empty input on an already empty field changes
        // nothing and leaves the dirty flag unchanged.
        if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldIntEnumArrayField.setValues(val);
            } else {
                _fldIntEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of intEnumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a IntEnumeration value to intEnumArrayField 
     *
     * @param val IntEnumeration value
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of intEnumArrayField to either the provided array reference val or its contents
     *
     * @param val IntEnumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 intEnumArrayField(IntEnumeration[] val) {

        setIntEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of intEnumArrayField from the contents of a List
     *
     * @param val IntEnumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null or empty list on an empty field does nothing; otherwise the field is cleared and
        // then refilled in list order.
        if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearIntEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0;i<val.size();i++) {
                    _fldIntEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets intEnumArrayField repeated field
     *
     * @return intEnumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        IntEnumeration[] rc = null;
        // Returns null when empty; getIntEnumArrayFieldEmptyIfNull maps that to
        // IntEnumeration.EMPTY_ARRAY.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            rc = (IntEnumeration[])_fldIntEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getIntEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return intEnumArrayField repeated field value in array form
     */
    @Override
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        if (val == null) {
            val = IntEnumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of intEnumArrayField's repeated values
     *
     * @return collection of intEnumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = (XIterator)_fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over intEnumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return (XIterator)_fldIntEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of intEnumArrayField repeated field
     */
    @Override
    public void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets charEnumArrayField's field id
     *
     * @return charEnumArrayField's field id
     */
    public static final int getCharEnumArrayFieldFieldId() {
        // This id must match the short passed to createCharEnumArrayFieldFieldBuffer.
        return 0x7feb;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7feb, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    
    /**
     * Sets value of charEnumArrayField to either the provided array reference val or its contents
     *
     * @param val CharEnumeration 
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Empty input on an empty field is a no-op and leaves the dirty flag unchanged.
        if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldCharEnumArrayField.setValues(val);
            } else {
                _fldCharEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of charEnumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a CharEnumeration value to charEnumArrayField 
     *
     * @param val CharEnumeration value
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of charEnumArrayField to either the provided array reference val or its contents
     *
     * @param val CharEnumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 charEnumArrayField(CharEnumeration[] val) {

        setCharEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of charEnumArrayField from the contents of a List
     *
     * @param val CharEnumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears and then appends in list order; does nothing only when both the list and the
        // field are empty.
        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearCharEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0;i<val.size();i++) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets charEnumArrayField repeated field
     *
     * @return charEnumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        CharEnumeration[] rc = null;
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            rc = (CharEnumeration[])_fldCharEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getCharEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return charEnumArrayField repeated field value in array form
     */
    @Override
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        if (val == null) {
            val = CharEnumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of charEnumArrayField's repeated values
     *
     * @return collection of charEnumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = (XIterator)_fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over charEnumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return (XIterator)_fldCharEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of charEnumArrayField repeated field
     */
    @Override
    public void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets stringEnumArrayField's field id
     *
     * @return stringEnumArrayField's field id
     */
    public static final int getStringEnumArrayFieldFieldId() {
        // This id must match the short passed to createStringEnumArrayFieldFieldBuffer.
        return 0x7fe9;
    }

    
    /**
     * Creates a new reusable field buffer which may be set for this repeated enum field. A field buffer may
     * be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)0x7fe9, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    
    /**
     * Sets value of stringEnumArrayField to either the provided array reference val or its contents
     *
     * @param val StringEnumeration 
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Empty input on an empty field is a no-op and leaves the dirty flag unchanged.
        if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) {
                _fldStringEnumArrayField.setValues(val);
            } else {
                _fldStringEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    
    /**
     * Sets value of stringEnumArrayField from an iterator 
     *
     * @param val the values in iterator form
     */
    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    
    /**
     * Adds a StringEnumeration value to stringEnumArrayField 
     *
     * @param val StringEnumeration value
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    
    /**
     * Sets value of stringEnumArrayField to either the provided array reference val or its contents
     *
     * @param val StringEnumeration
     *
     * @return Instance of this object
     */
    @JsonIgnore
    public Child3 stringEnumArrayField(StringEnumeration[] val) {

        setStringEnumArrayField(val);
        return this;
    }

    
    /**
     * Sets value of stringEnumArrayField from the contents of a List
     *
     * @param val StringEnumeration
     */
    @Override
    @JsonIgnore
    @Deprecated
    public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears and then appends in list order; does nothing only when both the list and the
        // field are empty.
        if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            // must be cleared first
            clearStringEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i=0;i<val.size();i++) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    
    /**
     * Gets stringEnumArrayField repeated field
     *
     * @return stringEnumArrayField repeated field value in array form
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        StringEnumeration[] rc = null;
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            rc = (StringEnumeration[])_fldStringEnumArrayField.getValuesAsArray();
        }
        return rc;
    }

    /**
     * Same as getStringEnumArrayField except that an empty array will be returned if the repeated field has not been set
     *
     * @return stringEnumArrayField repeated field value in array form
     */
    @Override
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        if (val == null) {
            val = StringEnumeration.EMPTY_ARRAY;
        }
        return val;
    }

    
    /**
     * Provides a collection of stringEnumArrayField's repeated values
     *
     * @return collection of stringEnumArrayField's repeated value
     */
    @Override
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = (XIterator)_fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;  
    }

    
    /**
     * Provides iterator over stringEnumArrayField's repeated values
     */
    @Override
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return (XIterator)_fldStringEnumArrayField.getValueIterator();
    }

    
    /**
     * Clears the value of stringEnumArrayField repeated field
     */
    @Override
    public void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    
    /**
     * Gets booleanArrayField's field id
     *
     * @return booleanArrayField's field id
     */
    public static final int getBooleanArrayFieldFieldId() {
        // This id must match the short passed to createBooleanArrayFieldFieldBuffer.
        return 0x7fe7;
    }

    
    /**
     * Creates a new reusable field buffer of boolean which may be set for this repeated boolean field. A field buffer
     * may be created once and set on multiple objects
     *
     * @param initialBufferLength initial buffer size the length of whose value will be initialized by default
     * @param isNative if true, allocates native memory otherwise it allocates on the heap
     *
     * @return XbufFieldBuffer for this field
     */
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Unlike the enum buffers, this one takes no null-check policy or adapter; only the field
        // id and the size and memory options are passed.
        return XbufVariableBooleanListField.createFieldBuffer((short)0x7fe7, initialBufferLength, isNative);
    }

    
    /**
     * Sets value of booleanArrayField to the contents of the provided array reference val
     *
     * @param val array containing values
     */
    @Override
    @JsonProperty("booleanArrayField")
    public void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the enum array setters, this one always clears and marks the node dirty, even
        // when the field was already empty and val is null or empty.
        _fldBooleanArrayField.clearValue();
        // Values are stored only for a non-empty array; null or zero length leaves the field
        // cleared.
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    
}
