package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;

/*
 * Deprecated array-valued accessors: setters, iterator-based setters, adders,
 * getters, empty-if-null getters, iterators and clearers for the byte, char,
 * short, int, long and float array fields. Values are cached in the _usr*
 * fields and backed by the message builder.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
        "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
        "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField",
        "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField",
        "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField",
        "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
@Deprecated
private byte[] _usrByteArrayField;
@Deprecated
private char[] _usrCharArrayField;
@Deprecated
private short[] _usrShortArrayField;
@Deprecated
private int[] _usrIntArrayField;
@Deprecated
private long[] _usrLongArrayField;
@Deprecated
private float[] _usrFloatArrayField;

@Deprecated
@Override
@JsonIgnore
public final void setByteArrayFieldFrom(XByteIterator val) {
        // Every mutator checks the read-only flag first, so a read-only node throws before any
        // state or update record changes.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        // The iterator is rewound before use, so a partly consumed iterator is still copied from
        // its first element.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared empty array in the cache. Once that cache is
            // dropped, the getter returns null again, because it rebuilds only when the builder
            // count is above zero.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        // An array-backed iterator is handled in bulk rather than element by element.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            byte[] vArray = a.array();
            // The backing array is used as is only when its length matches the iterator's length.
            // Otherwise the visible slice is copied out. For example, with a backing array of 10,
            // offset 2 and length 3, a new 3-element array is filled from indexes 2 to 4.
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            // When no copy is made, the caller's backing array becomes the cached value by
            // reference, so later writes to it show through the getter.
            setByteArrayField(vArray);
            // The iterator is rewound after use, so the caller can walk it again.
            val.toFirst();
            return;
        }
        // The previous value is read and recorded before the cache is dropped. Reversing the order
        // would record a value rebuilt from the builder mid-change.
        recordFieldUpdate(24L, getByteArrayField());
        // The cache is left null, so the next get rebuilds it from the builder elements added
        // below.
        _usrByteArrayField = null;
        builder().clearByteArrayField();
        byte v;
        while (val.hasNext()) {
            v = val.next();
            // Each byte is widened to an Integer with its sign kept, and the getter narrows it
            // back with byteValue. For example, -1 is stored as -1 and read back as -1.
            builder().addByteArrayField(new Integer(v));
        }
        // The iterator is rewound again on this path, so every return leaves it at the start.
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The update is recorded before the append, so it captures the array as it was before this
        // element.
        recordFieldUpdate(24L, getByteArrayField());
        // The cache is dropped rather than grown, so the next get allocates a new array that
        // includes the appended value.
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("byteArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final byte[] getByteArrayField() {
        // The cache is built lazily on first read. With no elements the result is null, not an
        // empty array, and NON_EMPTY leaves the field out of JSON output.
        if (_usrByteArrayField == null && 0 < messageOrBuilder().getByteArrayFieldCount()) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // The running index stays within bounds because the array was sized from the same
                // count that the list iteration yields.
                _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }
@Deprecated
@Override
public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // Null becomes the shared empty constant, so callers must not write into the returned
        // array.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XByteIterator getByteArrayFieldIterator() {
        // The iterator reads the cached array directly, so edits made through setters after it is
        // created are not seen by it.
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearByteArrayField() {
        // Unlike the setters, this clears without a read-only check and without recording an
        // update.
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }
public static final int getCharArrayFieldFieldId() {
        // Each field has a fixed id returned by a static accessor, so it can be read without an
        // instance.
        return 32724;
    }
@Deprecated
@JsonProperty("charArrayField")
@Override
public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The setter compares references, not contents. Passing back the same array that get
        // returned is a no-op, so changes made to that array in place are neither recorded nor
        // pushed to the builder.
        if (val != getCharArrayField()) {
            recordFieldUpdate(25L, getCharArrayField());
            // The caller's array is kept by reference as the cache, while the builder receives
            // element copies.
            _usrCharArrayField = val;
            // The builder is cleared before refilling, so the new contents replace the old ones
            // instead of being appended. A null value leaves the builder empty.
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) {
                    // A char widens to a non-negative Integer from 0 to 65535.
                    builder().addCharArrayField(new Integer(v));
                }
            }
        }
    }
@Deprecated
@Override
@JsonIgnore
public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
            return;
        }
        recordFieldUpdate(25L, getCharArrayField());
        _usrCharArrayField = null;
        builder().clearCharArrayField();
        char v;
        while (val.hasNext()) {
            v = val.next();
            builder().addCharArrayField(new Integer(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(25L, getCharArrayField());
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("charArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && 0 < messageOrBuilder().getCharArrayFieldCount()) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // A char read back goes through shortValue and a cast to char, which restores the
                // full 16 bits. For example, 65535 becomes short -1, then char 0xFFFF.
                _usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return _usrCharArrayField;
    }
@Deprecated
@Override
public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }
public static final int getShortArrayFieldFieldId() {
        return 32722;
    }
@Deprecated
@JsonProperty("shortArrayField")
@Override
public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getShortArrayField()) {
            recordFieldUpdate(26L, getShortArrayField());
            _usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) {
                    // A short is stored as a sign-extended Integer and narrowed back by shortValue
                    // when read.
                    builder().addShortArrayField(new Integer(v));
                }
            }
        }
    }
@Deprecated
@Override
@JsonIgnore
public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
            return;
        }
        recordFieldUpdate(26L, getShortArrayField());
        _usrShortArrayField = null;
        builder().clearShortArrayField();
        short v;
        while (val.hasNext()) {
            v = val.next();
            builder().addShortArrayField(new Integer(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(26L, getShortArrayField());
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("shortArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && 0 < messageOrBuilder().getShortArrayFieldCount()) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }
@Deprecated
@Override
public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }
public static final int getIntArrayFieldFieldId() {
        return 32720;
    }
@Deprecated
@JsonProperty("intArrayField")
@Override
public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getIntArrayField()) {
            recordFieldUpdate(27L, getIntArrayField());
            _usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }
    }
@Deprecated
@Override
@JsonIgnore
public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
            return;
        }
        recordFieldUpdate(27L, getIntArrayField());
        _usrIntArrayField = null;
        builder().clearIntArrayField();
        int v;
        while (val.hasNext()) {
            v = val.next();
            builder().addIntArrayField(new Integer(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(27L, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("intArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && 0 < messageOrBuilder().getIntArrayFieldCount()) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val.intValue();
            }
        }
        return _usrIntArrayField;
    }
@Deprecated
@Override
public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }
public static final int getLongArrayFieldFieldId() {
        return 32718;
    }
@Deprecated
@JsonProperty("longArrayField")
@Override
public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getLongArrayField()) {
            recordFieldUpdate(28L, getLongArrayField());
            _usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    // Long values are boxed as Long because the builder list holds Long elements.
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }
@Deprecated
@Override
@JsonIgnore
public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
            XLongArrayIterator a = (XLongArrayIterator)val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
            return;
        }
        recordFieldUpdate(28L, getLongArrayField());
        _usrLongArrayField = null;
        builder().clearLongArrayField();
        long v;
        while (val.hasNext()) {
            v = val.next();
            builder().addLongArrayField(new Long(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(28L, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }
@Deprecated
@JsonIgnore
public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("longArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && 0 < messageOrBuilder().getLongArrayFieldCount()) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val.longValue();
            }
        }
        return _usrLongArrayField;
    }
@Deprecated
@Override
public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }
public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }
@Deprecated
@JsonProperty("floatArrayField")
@Override
public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getFloatArrayField()) {
            recordFieldUpdate(29L, getFloatArrayField());
            _usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    // Float values are boxed as Float and read back with floatValue, so the value
                    // round-trips exactly.
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }
@Deprecated
@Override
@JsonIgnore
public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
            return;
        }
        recordFieldUpdate(29L, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().clearFloatArrayField();
        float v;
        while (val.hasNext()) {
            v = val.next();
            builder().addFloatArrayField(new Float(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(29L, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }
@Deprecated
@JsonIgnore
public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("floatArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && 0 < messageOrBuilder().getFloatArrayFieldCount()) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val.floatValue();
            }
        }
        return _usrFloatArrayField;
    }
@Deprecated
@Override
public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }
}
