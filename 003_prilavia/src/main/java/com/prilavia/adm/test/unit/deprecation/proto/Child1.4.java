package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
    @Deprecated
    private IntEnumeration[] _usrIntEnumArrayField;
    @Deprecated
    private CharEnumeration[] _usrCharEnumArrayField;
    @Deprecated
    private StringEnumeration[] _usrStringEnumArrayField;
    @Deprecated
    private boolean[] _usrBooleanArrayField;
    @Deprecated
    private byte[] _usrByteArrayField;

    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            // Appending allocates a copy of length + 1 for every call, so building n elements one
            // at a time costs O(n²) copying. setIntEnumArrayField then sees a new instance, so the
            // update is always recorded.
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // The previous value is read before the cache and builder are cleared, because
        // getIntEnumArrayField() would decode from the builder and must see the old contents. The
        // field number passed here is 20.
        recordFieldUpdate(20L, getIntEnumArrayField());
        // The cache is nulled, not set from the list, so the next getter call decodes the array
        // from the builder. Because null entries are skipped, that decoded array can be shorter
        // than the list passed in.
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // The cache is rebuilt only when the builder holds at least one element. For an empty
        // field this returns null rather than an empty array, which @JsonInclude NON_EMPTY then
        // leaves out of the JSON.
        if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for(DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }
    @Override
    @Deprecated
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Called for its side effect: it fills _usrIntEnumArrayField from the builder before the
        // cache is read directly below.
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            // The list is a separate copy, so adding to or removing from it does not change the
            // field. The elements themselves are shared.
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for(int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // The iterator wraps the cached array itself. A null field is iterated as the shared empty
        // array, so this never returns null.
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearIntEnumArrayField() {
        // Unlike the setters, clearing checks neither readOnly nor records a field update.
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    // This is a static constant id and is distinct from the number passed to recordFieldUpdate (21
    // for this field).
    public static final int getCharEnumArrayFieldFieldId(){ return 32732; }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Identity check only: passing the same array instance that the getter returned is a
        // no-op, even if its elements were changed in place. To push in-place edits, pass a new
        // array.
        if (val != getCharEnumArrayField()) {
            // Nulls in val are skipped when the builder is filled, but the cache keeps val as
            // given. Until the cache is cleared, the getter returns val with its nulls and its
            // original length.
            recordFieldUpdate(21L, getCharEnumArrayField());
            _usrCharEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for(int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        // An empty iterator sets a fresh zero-length array, not null, so the cache holds an empty
        // array instead of being decoded from the builder.
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        // An array-backed iterator's array is used directly when its window covers the whole
        // array. Only a partial window (offset/length) is copied. In that direct case the caller's
        // array becomes the cached value, so later edits to it are visible through the getter.
        if (val instanceof XArrayIterator) {
              XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = (CharEnumeration[])a.array();
            if (vArray.length != a.length()) { // need to copy
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else { // need to copy
            // A generic iterator is walked twice, once to count and once to fill, so it must
            // support toFirst() rewinding. Example: three elements give len = 3, then three next()
            // calls.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len ++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is rewound on exit so the caller can reuse it from the start.
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(21L, getCharEnumArrayField());
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for(DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }
    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return (val != null) ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    public static final int getStringEnumArrayFieldFieldId(){ return 32730; }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val != getStringEnumArrayField()) {
            recordFieldUpdate(22L, getStringEnumArrayField());
            _usrStringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for(int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
              XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = (StringEnumeration[])a.array();
            if (vArray.length != a.length()) { // need to copy
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else { // need to copy
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len ++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(22L, getStringEnumArrayField());
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        if (_usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for(DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrStringEnumArrayField;
    }
    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return (val != null) ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for(int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId(){ return 32728; }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(23L, getBooleanArrayField());
            _usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for(boolean v : val) {
                    builder().addBooleanArrayField(Boolean.valueOf(v));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) { // need to copy
                vArray = new boolean[a.length()];
                System.arraycopy(
                    a.array(), a.offset(), vArray, 0, a.length()
                );
            }
            // This goes through the setter, so when the iterator's own backing array is already
            // cached, the identity check makes it a no-op.
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // The non-array path streams values straight into the builder and leaves the cache
            // null. The next getter call decodes them, so no intermediate boolean[] is built.
            recordFieldUpdate(23L, getBooleanArrayField());
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Unlike the enum adders, this appends one element directly to the builder and drops the
        // cache, instead of copying the array. The old value must be captured first, before the
        // cache is nulled.
        recordFieldUpdate(23L, getBooleanArrayField());
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(Boolean.valueOf(v));
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Booleans come back boxed from the builder and are unboxed into a primitive array. An
        // empty field yields null here; getBooleanArrayFieldEmptyIfNull maps that to the shared
        // empty array.
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val.booleanValue();
            }
        }
        return _usrBooleanArrayField;
    }
    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId(){ return 32726; }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val != getByteArrayField()) {
            recordFieldUpdate(24L, getByteArrayField());
            _usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for(byte v : val) {
                    // Each byte is widened to a signed Integer before it is stored. For example,
                    // (byte)0xFF is stored as -1, not 255.
                    builder().addByteArrayField(Integer.valueOf(v));
                }
            }
        }
    }

}
