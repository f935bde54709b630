package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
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

@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
@AdmFactoryInfo(
        factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 3)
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
public final class Child2
        implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2  {

    // The field holders are final, so clearing resets their contents but never replaces the holder
    // itself. References taken through getStringFieldField therefore stay valid for the life of
    // the node.
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    // Set by every mutator and clear method, including those that store nothing. Nothing shown
    // here ever resets it to false.
    private boolean _isDirty;
    // When true, every setter and add method throws IllegalStateException. The clear methods do
    // not check it.
    private boolean readOnly;

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        // Every mutator checks readOnly first, so a read-only node throws before any state
        // changes, including the dirty flag.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The field is cleared before the new values are written, so a null or empty argument
        // leaves it unset instead of keeping old values. The dirty flag is raised even when
        // nothing is stored.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness test, so an iterator that has
        // already been partly consumed is still read from its first element. An empty iterator
        // leaves the field cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cast to byte does nothing because val is already a byte. Each call appends one
        // element and leaves the earlier elements in place.
        _fldByteArrayField.addValue((byte)val);
        _isDirty = true;
    }
    
    // Fluent form of setByteArrayField. It returns this so calls can be chained, and it keeps the
    // same rules for readOnly, null and empty input.
    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    // Combined with NON_EMPTY, an unset field (null) and a zero-length array are both left out of
    // JSON output, so the two states cannot be told apart after a JSON round trip.
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null from getValuesOrNullIfNotSet means the field is unset, so this getter returns null
        // rather than an empty array. Callers that want no null should use
        // getByteArrayFieldEmptyIfNull instead.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    // Builds a standalone field buffer tagged with this field's wire id, 32741. No
    // getByteArrayFieldFieldId accessor is declared in this class, so this literal is the only
    // place in Child2 where that id appears, and it must be kept in step with the field's
    // encoding.
    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return this._fldByteArrayField.getValueIterator();
    }

    // Unlike the setters, the clear methods do not check readOnly, so they still empty the field
    // and mark the node dirty on a read-only node.
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue((char)val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    // Wire ids for the repeated fields step down by two: 32739 here, then 32737, 32735, 32733,
    // 32731 and 32729. Each id must match the short passed to the matching createFieldBuffer call.
    public static final int getCharArrayFieldFieldId() {
        return 32739;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The (short) cast is lossless because 32739 is below Short.MAX_VALUE (32767). An id above
        // that value would wrap to a negative short and no longer match the int that the accessor
        // returns.
        return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return this._fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue((short)val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32737;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return this._fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue((int)val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32735;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return this._fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue((long)val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32733;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return this._fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue((float)val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32731;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return this._fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue((double)val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return this._fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field rather than storing a null value. hasStringField and
        // getStringFieldOrThrow then treat the field as absent.
        if (val != null) {
            this._fldStringField.setValue(val);
        } else {
            this._fldStringField.clearValue();
        }
        _isDirty = true;
    }
    
    // Fluent form for String input. Null clears the field through setStringField.
    @JsonIgnore
    public final Child2 stringField(String val) {
        setStringField(val);
        return this;
    }
    
    // Fluent overload for XString input. It copies through setStringFieldFrom and does not lend,
    // so mutable XStrings are accepted here.
    @JsonIgnore
    public final Child2 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    // NON_NULL omits the property only when the field is unset. An empty string is still written
    // to JSON, which differs from the NON_EMPTY rule used for the arrays.
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString is routed through setStringField(null),
        // which clears the field and sets the dirty flag there. The else branch sets the flag
        // itself.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            // The field holds onto the lent XString itself rather than copying it, so only
            // immutable instances are accepted. A mutable one could change the stored value from
            // outside.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            // The value is stored only after the immutability check passes. A mutable argument
            // therefore throws without touching the field or the dirty flag.
            this._fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // With no value present, the factory is never called and null is returned, so no XString
        // is created for an unset field.
        if (this._fldStringField.hasValue()) {
            // The new XString is created with create(false) before the value is written into it,
            // and the caller owns the returned instance.
            T to = factory.create(false);
            this._fldStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null XString, or one whose isNull() is true, clears the field. Any other value is
        // copied in through setValueFrom, unlike lendStringField, which stores the instance it is
        // given.
        if (val == null || val.isNull()) {
            this._fldStringField.clearValue();
        } else {
            this._fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        this._fldStringField.getValueTo(val);
    }

    // This returns the field's internal XString directly rather than a copy, so changing it
    // changes this node's value without any readOnly check or dirty flag.
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return this._fldStringField.getRawValue();
    }

    public static final int getStringFieldFieldId() {
        return 32728;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected here instead of clearing the field, which differs from the other string
        // setters that treat null as clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    // Exposes the live field object. Writes made through it bypass both the readOnly check and the
    // dirty flag.
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return this._fldStringField;
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // The presence check runs first, so an unset field throws ERogFieldNotSetException instead
        // of returning null.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    // Pool factory. Every pooled Child2 is built with the same initialBackingBufferSize.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object context) {
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size) {
            return new Child2[size];
        }
    }
}
