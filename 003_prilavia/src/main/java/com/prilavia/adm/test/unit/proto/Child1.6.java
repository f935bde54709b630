package com.prilavia.adm.test.unit.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField",
        "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey",
        "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField",
        "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField",
        "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        // The iterator is rewound before it is read and again after it is consumed, so the caller
        // gets it back positioned at the first element.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty array, not null, so an empty result stays
            // apart from an unset (null) field.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            int[] vArray = arrayIterator.array();
            // The backing array is taken as is only when its length matches the iterator's length;
            // a slice, e.g. offset 2 and length 3 over an 8-element array, is copied into a new
            // 3-element array first.
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            // The old value is recorded before the cache is dropped and the builder cleared,
            // because getIntArrayField still reads the previous contents at this point.
            recordFieldUpdate(33L, getIntArrayField());
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Adding one element drops the cache, so the next getIntArrayField rebuilds it from the
        // builder with the new element included.
        recordFieldUpdate(33L, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // The cached array is built lazily from the message and reused until a setter, add or
        // clear sets it back to null; callers get the cached array itself, so writes to it are not
        // seen by the message.
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        // Null means the field holds no elements; this swaps in the shared empty array so callers
        // need no null check.
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        // The iterator wraps the cached array, so it reflects the field only at the time of the
        // call.
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        // Clearing does not check readOnly and records no field update, unlike the setters.
        builder().clearIntArrayField();
        this._usrIntArrayField = null;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Only a different array reference counts as a change; passing back the array from
        // getLongArrayField skips recording and rebuilding, even if its elements were changed in
        // place.
        if (val != getLongArrayField()) {
            recordFieldUpdate(34L, getLongArrayField());
            // The caller's array becomes the cache and is not copied, so later writes to it show
            // up in getLongArrayField while the builder keeps the values copied here.
            _usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            long[] vArray = arrayIterator.array();
            // Same slice rule as the int variant: a mismatched length copies just offset through
            // offset plus length.
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            // Non-array iterators stream straight into the builder, leaving the cache null until
            // the next read.
            recordFieldUpdate(34L, getLongArrayField());
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Recorded before the cache is cleared so the update holds the array as it was before the
        // add.
        recordFieldUpdate(34L, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        this._usrLongArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A reference check only; an equal but distinct array still clears and repopulates the
        // builder.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(35L, getFloatArrayField());
            _usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            float[] vArray = arrayIterator.array();
            // Copies only the iterator's live window when its backing array is longer than the
            // values it covers.
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(35L, getFloatArrayField());
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(35L, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        this._usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Null clears the builder and leaves the cache null, so the field reads back as unset.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(36L, getDoubleArrayField());
            _usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(36L, getDoubleArrayField());
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(36L, getDoubleArrayField());
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        this._usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 32713;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        String old = getStringField();
        // An update is recorded only when the value really changes: null against non-null, or
        // strings that are not equal.
        if (val == null && val != old || val != null && !val.equals(old))
            recordFieldUpdate(_idxStringField, old, val);
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // An absent, uninitialized or null XString clears the field; only immutable values are
        // taken, since a mutable one could change after it was lent.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else if (val.isImmutable()) {
            setStringField(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            // The factory gets a new XString built from the stored value each call.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // The target receives null when the field is unset.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Unset is told apart from set by hasStringField, not by a null value.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        // Clears the field with no readOnly check and no recorded update.
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // All elements are checked for null before anything is changed, so a bad array leaves the
        // field as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(38L, getStringArrayField());
            _usrStringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    // Each element is copied into a new String before it goes into the builder,
                    // while the caller's array itself is kept as the cache.
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // reject null elements before anything is changed
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XStringArrayIterator) {
            // The cast goes through Object because XIterator<String> can't be cast to
            // XStringArrayIterator directly.
            XStringArrayIterator arrayIterator = (XStringArrayIterator) (Object) val;
            String[] vArray = (String[]) arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // As with the primitive fields, the old value is recorded first, then the cache is
            // dropped and the builder refilled element by element.
            recordFieldUpdate(38L, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

}
