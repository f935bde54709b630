package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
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
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

/**
 * Message type for the style2 Xbuf unit-test model. Every repeated primitive field below follows
 * one pattern: setters throw while the node is read only, replace the whole value, and mark the
 * object dirty; getters return an empty array rather than null.
 */
@AdmGenerated(
   encoding = "Xbuf",
   compatLevel = "4.1.0",
   admVersion = "Unknown Version",
   date = "3/6/24 10:39 PM",
   buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField"})
public class Child3 implements IXbufDesyncer, com.prilavia.util.UtlPool.Item<Child3>, IChild3 {

    private final XbufVariableBooleanListField _fldBooleanArrayField;

    private final XbufVariableByteListField _fldByteArrayField;

    private final XbufVariableCharListField _fldCharArrayField;

    private final XbufVariableShortListField _fldShortArrayField;

    private final XbufVariableIntListField _fldIntArrayField;

    private final XbufVariableLongListField _fldLongArrayField;

    private final XbufFloatListField _fldFloatArrayField;

    private final XbufDoubleListField _fldDoubleArrayField;

    private boolean _isDirty;

    private boolean readOnly;

    @Override
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The old contents are cleared before the iterator is checked. A null or empty iterator
        // therefore leaves the field cleared rather than unchanged.
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before hasNext() is tested. An iterator that was already
        // advanced is still copied from its first element.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        // The object is marked dirty even when the new value is empty or null, since clearing is
        // itself a change.
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addBooleanArrayField(boolean val)
    {
        // Same read-only guard as the other mutators. No element is appended while the node is
        // read only.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends to the current contents; it does not replace them, unlike the set methods.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }
    // Fluent form of the setter for chained builds. It is ignored by JSON so that it does not
    // clash with the property accessors.
    @JsonIgnore
    public Child3 booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }

    // Serialized under "booleanArrayField". NON_EMPTY leaves the property out of JSON when the
    // array is empty, so "unset" and "set to nothing" both produce no property.
    @Override
    @JsonProperty(value="booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public boolean[] getBooleanArrayField()
    {
        // Never returns null; an unset field reads as an empty array.
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore()
    {
        // A field that was never set or was cleared reports null here, and getValuesAsArray is
        // skipped. The public getter then turns that null into a shared empty array.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        boolean[] val = getBooleanArrayFieldCore();
        // The empty array is a shared AdmRuntime constant rather than a new allocation. Callers
        // must not write into the returned array, because any write would be seen by every other
        // caller that gets the same constant.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator()
    {
        return _fldBooleanArrayField.getValueIterator();
    }

    // Unlike the setters, clear has no read-only check. It succeeds even on a read-only node and
    // still sets the dirty flag.
    @Override
    public void clearBooleanArrayField()
    {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // Static wire field id for byteArrayField. It must match the short id used in
    // createByteArrayFieldFieldBuffer below, and ids descend by two across the array fields, for
    // example 32741, 32739, 32737.
    public static final int getByteArrayFieldFieldId()
    {
        return 32741;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The id is narrowed to short. 32741 fits below Short.MAX_VALUE (32767), so the cast keeps
        // the value unchanged.
        return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="byteArrayField")
    public void setByteArrayField(byte[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear first, then copy only a non-empty array. Both null and a zero-length array
        // therefore leave the field unset, and the getters then return an empty array.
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
        // Iterator variant of setByteArrayField with the same replace semantics. The iterator is
        // rewound with toFirst() before it is checked and copied.
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addByteArrayField(byte val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public byte[] getByteArrayField()
    {
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore()
    {
        // Distinguishes an unset field, which returns null, from a set one, which is converted to
        // a fresh primitive array by the field.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public byte[] getByteArrayFieldEmptyIfNull()
    {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator()
    {
        // Iterates the field's values directly, without building an array as the array getters do.
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public void clearByteArrayField()
    {
        // No read-only guard here, matching the other clear methods.
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    // Wire id for charArrayField. It must agree with the short passed in
    // createCharArrayFieldFieldBuffer.
    public static final int getCharArrayFieldFieldId()
    {
        return 32739;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="charArrayField")
    public void setCharArrayField(char[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics: a null or empty input leaves the field cleared.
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
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addCharArrayField(char val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public char[] getCharArrayField()
    {
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore()
    {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public char[] getCharArrayFieldEmptyIfNull()
    {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator()
    {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public void clearCharArrayField()
    {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    // Wire id for shortArrayField. It must agree with createShortArrayFieldFieldBuffer.
    public static final int getShortArrayFieldFieldId()
    {
        return 32737;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="shortArrayField")
    public void setShortArrayField(short[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics: a null or empty input leaves the field cleared.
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
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addShortArrayField(short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public short[] getShortArrayField()
    {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore()
    {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator()
    {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public void clearShortArrayField()
    {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    // Wire id for intArrayField. It must agree with createIntArrayFieldFieldBuffer.
    public static final int getIntArrayFieldFieldId()
    {
        return 32735;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="intArrayField")
    public void setIntArrayField(int[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics: a null or empty input leaves the field cleared.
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
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addIntArrayField(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int[] getIntArrayField()
    {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore()
    {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator()
    {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public void clearIntArrayField()
    {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    // Wire id for longArrayField. It must agree with createLongArrayFieldFieldBuffer.
    public static final int getLongArrayFieldFieldId()
    {
        return 32733;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="longArrayField")
    public void setLongArrayField(long[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics: a null or empty input leaves the field cleared.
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
        if(val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addLongArrayField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public long[] getLongArrayField()
    {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore()
    {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator()
    {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public void clearLongArrayField()
    {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    // Wire id for floatArrayField. The float field uses XbufFloatListField, not a Variable list
    // field like the integral types.
    public static final int getFloatArrayFieldFieldId()
    {
        return 32731;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="floatArrayField")
    public void setFloatArrayField(float[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics: a null or empty input leaves the field cleared.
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
        if(val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addFloatArrayField(float val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public Child3 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public float[] getFloatArrayField()
    {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore()
    {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator()
    {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public void clearFloatArrayField()
    {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    // Wire id for doubleArrayField. It uses XbufDoubleListField, as the float field does.
    public static final int getDoubleArrayFieldFieldId()
    {
        return 32729;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty(value="doubleArrayField")
    public void setDoubleArrayField(double[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics: a null or empty input leaves the field cleared.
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
        // Cleared even when the iterator is null or empty, so the previous values are dropped.
        _fldDoubleArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public void addDoubleArrayField(double val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends to the existing values; it does not replace them.
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    // Pool factory for Child3. Every instance it creates starts with a backing buffer of
    // Child3.initialBackingBufferSize, so pooled instances all begin with the same capacity.
    private static final class Factory implements UtlPool.Factory<Child3>
    {
        @Override
        public final Child3 createItem(Object obj)
        {
            // Items are created without reference to the argument passed to createItem; it is
            // ignored here.
            return new Child3(Child3.initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(int size)
        {
            return new Child3[size];
        }
    }
}
