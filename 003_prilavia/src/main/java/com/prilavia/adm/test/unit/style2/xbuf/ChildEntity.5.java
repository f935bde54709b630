package com.prilavia.adm.test.unit.style2.xbuf;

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

/**
 * Generated Xbuf-encoded entity. Each repeated primitive field is held in its own list field
 * object, and the accessors below follow one pattern per element type.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 6)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","enumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childEntityField","childField","xRogStrKeyField"})
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements IChildEntity,com.prilavia.xbuf.IXbufDesyncer,com.prilavia.rog.IRogJsonizable {

    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;

    // This is set by every mutator, including clears. Nothing shown here resets it.
    private boolean _isDirty;

    // This never returns null. An unset field yields the shared AdmRuntime constant, so callers
    // must not write into the result.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = this.getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        // The iterator reads the list field directly rather than a copy built by this class.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // The field id must match the one passed to createByteArrayFieldFieldBuffer. Both values fit
    // below Short.MAX_VALUE (32767), so the short cast there keeps them equal.
    public static final int getByteArrayFieldFieldId() {
        return 32747;
    }

    // This creates a standalone buffer keyed by this field's id. initialBufferLength and isNative
    // are passed through unchanged.
    public static final com.prilavia.xbuf.XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableByteListField.createFieldBuffer((short)32747, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        // Any mutation of a read-only node fails before anything is recorded or changed.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The comparison is by reference, not by contents. An array with equal elements that is a
        // different instance still records an update. Passing back the very array the getter
        // returned skips the record.
        if (val != this.getByteArrayField()) {
            // This records the prior value before clearValue below wipes it. Swapping the order
            // would record the new, empty state instead of the old one.
            this.recordFieldUpdate(19L, this.getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        // Null and a zero-length array both leave the field cleared and unset. Afterwards the
        // getter returns the shared empty array, so the two inputs cannot be told apart.
        if (val != null && val.length>0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, this always records an update, even when the iterator yields
        // the current contents.
        this.recordFieldUpdate(19L, this.getByteArrayField());
        _fldByteArrayField.clearValue();
        // toFirst() rewinds the iterator, so the values are taken from its start whatever its
        // position was. The caller's iterator is moved as a side effect. An iterator with no
        // elements leaves the field cleared, the same as null.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every single append records the whole prior array. Appending n elements one at a time
        // records n updates.
        this.recordFieldUpdate(19L, this.getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    // Fluent form of setByteArrayField. It has the same read-only check and the same update
    // recording, and returns this for chaining.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity byteArrayField(final byte[] val) {
        this.setByteArrayField(val);
        return this;
    }

    // NON_EMPTY drops both unset and zero-length arrays from JSON output, so neither case appears
    // as a property.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // This never returns null, which is why setByteArrayField can compare against it without a
        // null check.
        return this.getByteArrayFieldEmptyIfNull();
    }

    // This returns null when the field has never been set or has been cleared. The public getters
    // turn that null into an empty array.
    private final byte[] getByteArrayFieldCore() {
        return (_fldByteArrayField.getValuesOrNullIfNotSet() != null) ? _fldByteArrayField.getValuesAsArray() : null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = this.getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    // Unlike the setters, this has no read-only check and records no field update. It only marks
    // the entity dirty.
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32745;
    }

    public static final com.prilavia.xbuf.XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableCharListField.createFieldBuffer((short)32745, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison, as in setByteArrayField. A null argument differs from the
        // never-null getter result, so it always records the prior value.
        if (val != this.getCharArrayField()) {
            this.recordFieldUpdate(20L, this.getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This records before clearValue for the same reason as the byte variant. Otherwise the
        // old contents would be lost.
        this.recordFieldUpdate(20L, this.getCharArrayField());
        _fldCharArrayField.clearValue();
        // Rewinds the caller's iterator. An empty iterator leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This records the full prior array on each append.
        this.recordFieldUpdate(20L, this.getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity charArrayField(final char[] val) {
        this.setCharArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return this.getCharArrayFieldEmptyIfNull();
    }

    // Null means not set, which is distinct from an empty list only inside this class.
    private final char[] getCharArrayFieldCore() {
        return (_fldCharArrayField.getValuesOrNullIfNotSet() != null) ? _fldCharArrayField.getValuesAsArray() : null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = this.getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    // No read-only check and no update record here, same as clearByteArrayField.
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32743;
    }

    // The id 32743 must equal getShortArrayFieldFieldId(). It fits in a short without truncation.
    public static final com.prilavia.xbuf.XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableShortListField.createFieldBuffer((short)32743, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison. Equal contents held in a different array still record an update.
        if (val != this.getShortArrayField()) {
            this.recordFieldUpdate(21L, this.getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        // Empty and null inputs both leave the field unset.
        if (val != null && val.length>0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This always records the update, before clearing.
        this.recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // One update record per appended element.
        this.recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity shortArrayField(final short[] val) {
        this.setShortArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return this.getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        return (_fldShortArrayField.getValuesOrNullIfNotSet() != null) ? _fldShortArrayField.getValuesAsArray() : null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = this.getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32741;
    }

    // The id cast to short must stay in step with getIntArrayFieldFieldId(). 32741 fits in a
    // short.
    public static final com.prilavia.xbuf.XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableIntListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison. The getter result is never null, so null input always records.
        if (val != this.getIntArrayField()) {
            this.recordFieldUpdate(22L, this.getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        // A zero-length array leaves the field unset, and the getter then returns EMPTY_INT_ARRAY.
        if (val != null && val.length>0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.clearValue();
        // Rewinds the iterator, and treats an empty iterator like null.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each append records the whole prior array.
        this.recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity intArrayField(final int[] val) {
        this.setIntArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return this.getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        return (_fldIntArrayField.getValuesOrNullIfNotSet() != null) ? _fldIntArrayField.getValuesAsArray() : null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = this.getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    // No read-only check and no update record.
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32739;
    }

    // The id must equal getLongArrayFieldFieldId(). 32739 fits in a short.
    public static final com.prilavia.xbuf.XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableLongListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison rather than element comparison.
        if (val != this.getLongArrayField()) {
            this.recordFieldUpdate(23L, this.getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This records the old contents before they are cleared.
        this.recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // One update record per append.
        this.recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity longArrayField(final long[] val) {
        this.setLongArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return this.getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        return (_fldLongArrayField.getValuesOrNullIfNotSet() != null) ? _fldLongArrayField.getValuesAsArray() : null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = this.getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    // No read-only check and no update record.
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32737;
    }

    // The float and double fields use the non-Variable list types, unlike the integral ones. The
    // id must still match getFloatArrayFieldFieldId().
    public static final com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufFloatListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison. Floats equal by value in a different array still record an update.
        if (val != this.getFloatArrayField()) {
            this.recordFieldUpdate(24L, this.getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(24L, this.getFloatArrayField());
        _fldFloatArrayField.clearValue();
        // Rewinds the iterator. An empty iterator leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // One update record per append.
        this.recordFieldUpdate(24L, this.getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity floatArrayField(final float[] val) {
        this.setFloatArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return this.getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        return (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) ? _fldFloatArrayField.getValuesAsArray() : null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = this.getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    // No read-only check and no update record.
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32735;
    }

    // The id must match getDoubleArrayFieldFieldId(). 32735 fits in a short.
    public static final com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufDoubleListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison. A null argument always records.
        if (val != this.getDoubleArrayField()) {
            this.recordFieldUpdate(25L, this.getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This records before clearing, so the prior contents are kept in the record.
        this.recordFieldUpdate(25L, this.getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each append records the full prior array.
        this.recordFieldUpdate(25L, this.getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

}
