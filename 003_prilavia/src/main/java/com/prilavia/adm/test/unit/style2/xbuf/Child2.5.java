package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

/**
 * Xbuf-encoded data node that can be pooled. Jackson writes the properties in the order listed
 * below.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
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
		"currencyArrayField",
		"childField",
		"childArrayField"
		})
public class Child2 
    implements 
        IXbufDesyncer, 
        UtlPool.Item<Child2>,
        IChild2
{

    // One backing field object per property. They are final, so "unset" is tracked inside each
    // field object, never by a null reference here.
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    // Set by every successful mutation, including clears and appends. Nothing shown ever resets
    // it.
    private boolean _isDirty;
    // When true, every setter, lender and adder throws IllegalStateException before touching data.
    private boolean readOnly;

    //////////////////////////////////////////////////////////////
    // byteArrayField 
    //////////////////////////////////////////////////////////////

    @Override
    @JsonProperty("byteArrayField")
    public void setByteArrayField(byte[] val) {
        // The read-only check runs before any change, so a rejected call leaves both the value and
        // the dirty flag untouched. The same order holds in every mutator below.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clearing first means a null or zero-length array leaves the field unset. The getter then
        // returns AdmRuntime.EMPTY_BYTE_ARRAY instead of a stored empty list.
        _fldByteArrayField.clearValue();
        
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		_fldByteArrayField.clearValue();

		// toFirst() rewinds the iterator before the emptiness test, so a partly consumed iterator
		// is read from its start. It also leaves the caller's iterator moved. A null or empty
		// iterator leaves the field cleared, not set to an empty list.
		if (val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
		_isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends to whatever is already stored. It never replaces the list, so repeated values
        // are kept.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    // Fluent form of the setter, returning this for chaining. Null and empty arrays are handled as
    // in setByteArrayField.
    @JsonIgnore
    public Child2 byteArrayField(final byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public byte[] getByteArrayField() {
        // Never returns null. Because of NON_EMPTY, Jackson leaves the property out of the JSON
        // when the array is unset or empty.
        return getByteArrayFieldEmptyIfNull();
    }
    
    // Returns null only when the field has never been set or was cleared. The public getters turn
    // that null into the shared empty array, so callers cannot tell "unset" from "set to nothing"
    // through them.
    private final byte[] getByteArrayFieldCore() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator() {
    	return _fldByteArrayField.getValueIterator();
    }
    
    @Override
    public void clearByteArrayField() {
        // Marks the node dirty even when the field was already empty.
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // charArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getCharArrayFieldFieldId() {
        // Field ids descend through odd numbers for the list fields: 32739, 32737, 32735, 32733,
        // 32731, 32729. The string field takes 32728. Each id must equal the short passed to the
        // matching createFieldBuffer. All of them are below 32767, so the cast to short keeps the
        // value.
        return 32739;
    }

    // Builds a standalone field buffer for this field. The caller picks the starting capacity and
    // whether to use native byte order.
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        // Uses the same id that getCharArrayFieldFieldId returns. If one is changed, the other
        // must change with it, or buffers will carry a mismatched id.
        return XbufVariableCharListField.createFieldBuffer((short) 32739, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("charArrayField")
    public void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		_fldCharArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
		_isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 charArrayField(final char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }
    
    private final char[] getCharArrayFieldCore() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator() {
    	return _fldCharArrayField.getValueIterator();
    }
    
    @Override
    public void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // shortArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getShortArrayFieldFieldId() {
        return 32737;
    }

    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        return XbufVariableShortListField.createFieldBuffer((short) 32737, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("shortArrayField")
    public void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		_fldShortArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
		_isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 shortArrayField(final short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }
    
    private final short[] getShortArrayFieldCore() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator() {
    	return _fldShortArrayField.getValueIterator();
    }
    
    @Override
    public void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // intArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getIntArrayFieldFieldId() {
        return 32735;
    }

    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        return XbufVariableIntListField.createFieldBuffer((short) 32735, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("intArrayField")
    public void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		_fldIntArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
		_isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }
    
    private final int[] getIntArrayFieldCore() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator() {
    	return _fldIntArrayField.getValueIterator();
    }
    
    @Override
    public void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // longArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getLongArrayFieldFieldId() {
        return 32733;
    }

    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        return XbufVariableLongListField.createFieldBuffer((short) 32733, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("longArrayField")
    public void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		_fldLongArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
		_isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }
    
    private final long[] getLongArrayFieldCore() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator() {
    	return _fldLongArrayField.getValueIterator();
    }
    
    @Override
    public void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // floatArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getFloatArrayFieldFieldId() {
        return 32731;
    }

    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        return XbufFloatListField.createFieldBuffer((short) 32731, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("floatArrayField")
    public void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		_fldFloatArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
		_isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }
    
    private final float[] getFloatArrayFieldCore() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator() {
    	return _fldFloatArrayField.getValueIterator();
    }
    
    @Override
    public void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // doubleArrayField 
    //////////////////////////////////////////////////////////////

    public final static int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNativeByteOrder) {
        return XbufDoubleListField.createFieldBuffer((short) 32729, initialBufferLength, isNativeByteOrder);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		_fldDoubleArrayField.clearValue();

		if (val != null && val.toFirst().hasNext()) _fldDoubleArrayField.setValuesFrom(val);
		_isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }
    
    private final double[] getDoubleArrayFieldCore() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator() {
    	return _fldDoubleArrayField.getValueIterator();
    }
    
    @Override
    public void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    
    //////////////////////////////////////////////////////////////
    // stringField 
    //////////////////////////////////////////////////////////////

    public final static int getStringFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty("stringField")
    public void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field instead of storing a value, so hasStringField is false afterwards
        // and getStringField returns the field's unset value.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 stringField(String val) {
        setStringField(val);
        return this;
    }

    // Takes the copying path (setStringFieldFrom), not the lending path, so a mutable XString is
    // accepted here.
    @JsonIgnore
    public Child2 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public String getStringField() {
        return _fldStringField.getValue();
    }

    // The lent XString is stored directly, not copied, so only immutable values are accepted. A
    // null, uninitialized or null-valued XString clears the field, the same as
    // setStringField(null).
    @Override
    @JsonIgnore
    public void lendStringField(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The null case goes through setStringField, which sets the dirty flag itself. That is why
        // the immutable branch sets it separately.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else if (val.isImmutable()) {
            _fldStringField.setValue(val);
            _isDirty = true;
        } else {
            // A mutable value is rejected because later changes to it would silently alter this
            // field.
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		// Stores the given long as the string value through the field's own conversion.
		_fldStringField.setValueFrom(val);
		_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // Returns null when the field is unset, without asking the factory for an instance. When
        // it is set, create(false) supplies the target that the value is copied into.
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An XString that is null, or holds a null value, clears the field rather than storing an
        // empty string.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val)
	{
		// Copies into the caller's XString, which must not be null.
		_fldStringField.getValueTo(val);
	}

	// Returns the field's own backing XString. Changing it changes this node directly, bypasses
	// the read-only check and does not set the dirty flag.
	@Override
    @JsonIgnore
    public XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    // Unlike the other setters, a null argument here is rejected with IllegalArgumentException
    // instead of clearing the field.
    @JsonIgnore
    public void setStringFieldFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
		_fldStringField.setValueFrom(val);
		_isDirty = true;
    }
    
    // Exposes the live field object itself. Changes made through it bypass the read-only check and
    // the dirty flag.
    @JsonIgnore
    public XbufStringField getStringFieldField()
	{
		return _fldStringField;
	}
    
    // Throws ERogFieldNotSetException when the field is unset, so callers can tell "absent" apart
    // from a stored value without checking for null.
    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		else
			return getStringField();
	}
    
    

    // Pool factory for Child2. createItem ignores its argument, and every pooled instance gets the
    // same initialBackingBufferSize.
    private static final class Factory implements UtlPool.Factory<Child2> {
        
        @Override
        public final Child2 createItem(final Object object) {
            return new Child2(initialBackingBufferSize);
        }
        
        @Override
        public final Child2[] createItemArray(final int size) {
            // Returns an array of nulls. The pool fills the slots itself.
            return new Child2[size];
        }
    }
    

}
