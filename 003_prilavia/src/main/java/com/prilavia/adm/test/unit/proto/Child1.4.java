package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

@AdmGenerated(
    encoding = "Protobuf",
    buildInfo = "${build.version.string}",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0",
    date = "3/6/24 10:39 PM"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 2
)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    // Fixed field ids; changing one breaks agreement with anything that identifies fields by these
    // numbers.
    public static final int getXRogIntKeyFieldId() {
        return 32763;
    }

    public static final int getXRogByteKeyFieldId() {
        return 32762;
    }

    public static final int getXRogCharKeyFieldId() {
        return 32761;
    }

    // This is a decoded cache of the builder's list; null means not yet decoded or empty.
    private Enumeration[] _usrEnumArrayField;
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    private IntEnumeration[] _usrIntEnumArrayField;
    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    private CharEnumeration[] _usrCharEnumArrayField;
    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float old = this.getXRogFloatKey();
        // An update is recorded only when the value changes, but the builder is written in every
        // case, so setting 0 on an unset field records nothing yet makes hasXRogFloatKey() true.
        if (val != old) {
            recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), Float.valueOf(val));
        }
        builder().setXRogFloatKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogFloatKey")
    public final float getXRogFloatKey() {
        // An unset field reads as 0, so hasXRogFloatKey() is the only way to tell it apart from an
        // explicit 0.
        return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0;
    }

    @Override
    public final void clearXRogFloatKey() {
        // Clearing records no update and does not check for read-only.
        builder().clearXRogFloatKey();
    }

    @Override
    public final boolean hasXRogFloatKey() {
        return messageOrBuilder().hasXRogFloatKey();
    }

    @Override
    @JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int old = this.getXRogIntKey();
        // Only a real change is recorded, but the write below always marks the field as present.
        if (val != old) {
            recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), Integer.valueOf(val));
        }
        builder().setXRogIntKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogIntKey")
    public final int getXRogIntKey() {
        // An unset field reads as 0; use hasXRogIntKey() to tell it apart from a stored 0.
        return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
    }

    @Override
    public final void clearXRogIntKey() {
        builder().clearXRogIntKey();
    }

    @Override
    public final boolean hasXRogIntKey() {
        return messageOrBuilder().hasXRogIntKey();
    }

    @Override
    @JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte old = this.getXRogByteKey();
        // Only a real change is recorded, but the write below always marks the field as present.
        if (val != old) {
            recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), Byte.valueOf(val));
        }
        builder().setXRogByteKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogByteKey")
    public final byte getXRogByteKey() {
        // The builder value is narrowed back to a byte, and an unset field reads as 0.
        return (byte)(messageOrBuilder().hasXRogByteKey() ? messageOrBuilder().getXRogByteKey() : 0);
    }

    @Override
    public final void clearXRogByteKey() {
        builder().clearXRogByteKey();
    }

    @Override
    public final boolean hasXRogByteKey() {
        return messageOrBuilder().hasXRogByteKey();
    }

    @Override
    @JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char old = this.getXRogCharKey();
        // Only a real change is recorded, but the write below always marks the field as present.
        if (val != old) {
            recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), Character.valueOf(val));
        }
        builder().setXRogCharKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogCharKey")
    public final char getXRogCharKey() {
        // The builder value is narrowed back to a char, and an unset field reads as 0.
        return (char)(messageOrBuilder().hasXRogCharKey() ? messageOrBuilder().getXRogCharKey() : 0);
    }

    @Override
    public final void clearXRogCharKey() {
        builder().clearXRogCharKey();
    }

    @Override
    public final boolean hasXRogCharKey() {
        return messageOrBuilder().hasXRogCharKey();
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The check compares references, not contents, so passing the array already held (even
        // after editing it in place) records nothing and leaves the builder unchanged.
        if (val != this.getEnumArrayField()) {
            // The old value is read through the getter before the cache is replaced, so the
            // recorded previous value is decoded from the builder when nothing was cached yet.
            recordFieldUpdate(25L, this.getEnumArrayField());
            // The caller's array is kept as is, without a copy, so later edits to it show through
            // the getter but do not reach the builder until the setter is called again.
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    // Null elements stay in the cached array but are never written to the builder,
                    // so an input of {A, null, B} gives a three-element getter result and a
                    // two-entry builder list.
                    if (val[i] != null) {
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        else {
            // The iterator is rewound first so the result holds every element, whatever position
            // the caller left it at.
            val.toFirst();
            if (val.hasNext() == false) {
                // An empty iterator gives a zero-length array rather than null, while a null
                // iterator clears the field.
                setEnumArrayField(new Enumeration[0]);
                return;
            }
            else {
                Enumeration[] array;
                if ((val instanceof XArrayIterator)) {
                    XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
                    // When the backing array is exactly the iterated length, it is used directly
                    // with no copy, and the offset is not consulted.
                    array = (Enumeration[])arrayIterator.array();
                    if (array.length != arrayIterator.length()) {
                        array = new Enumeration[arrayIterator.length()];
                        // Otherwise only the window is copied; for example, offset 2 and length 3
                        // over an array of 10 take elements 2, 3 and 4.
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
                    }
                }
                else {
                    // A general iterator is walked twice, once to count and once to fill, so it
                    // must return the same elements after each toFirst().
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    array = new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i< len; i++) {
                        array[i] = (Enumeration)val.next();
                    }
                    // The iterator is left rewound for the caller.
                    val.toFirst();
                }
                setEnumArrayField(array);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored here, so it can never enter the array through this path.
        if (val == null) return;
        final Enumeration[] array;
        if (_usrEnumArrayField == null) {
            array = new Enumeration[1];
            array[0] = val;
        }
        else {
            // A new array one longer is always built so its reference differs from the cached one,
            // which is what lets setEnumArrayField pass its identity check and record the update.
            array = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, array, 0, _usrEnumArrayField.length);
            array[array.length - 1] = val;
        }
        setEnumArrayField(array);
    }

    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the array setter, this records an update on every call, even when the list holds
        // the same values.
        recordFieldUpdate(25L, this.getEnumArrayField());
        // The cache is dropped rather than filled, so the next getter call decodes it again from
        // the builder and any null items in the list are gone from the result.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                Enumeration item = val.get(i);
                if (item != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(item.val));
                }
            }
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("enumArrayField")
    public final Enumeration[] getEnumArrayField() {
        // The cached array is decoded from the builder only on first access, and only when the
        // builder holds entries; with no entries the result is null, not an empty array.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val: messageOrBuilder().getEnumArrayFieldList()) {
                // Each builder entry is mapped back by its numeric value, so the two enum types
                // must agree on those numbers.
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // This call is made for its side effect of filling the cache from the builder before the
        // cache is read directly below.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            // The list is a fresh copy, so changing it does not change the field.
            list = new XIndexedList<>(_usrEnumArrayField.length);
            for (int i=0; i<_usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        }
        else {
            // An unset field gives an empty list, never null.
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same reference rule as setEnumArrayField: only a different array reference records an
        // update and rewrites the builder.
        if (val != this.getIntEnumArrayField()) {
            recordFieldUpdate(26L, this.getIntEnumArrayField());
            _usrIntEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    // Null elements are cached but skipped when written to the builder.
                    if (val[i] != null) {
                        builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        else {
            val.toFirst();
            if (val.hasNext() == false) {
                setIntEnumArrayField(new IntEnumeration[0]);
                return;
            }
            else {
                IntEnumeration[] array;
                // A matching-length backing array is used without a copy; a shorter window is
                // copied starting at the iterator's offset.
                if ((val instanceof XArrayIterator)) {
                    XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>)val;
                    array = (IntEnumeration[])arrayIterator.array();
                    if (array.length != arrayIterator.length()) {
                        array = new IntEnumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    array = new IntEnumeration[len];
                    val.toFirst();
                    for (int i=0; i< len; i++) {
                        array[i] = (IntEnumeration)val.next();
                    }
                    val.toFirst();
                }
                setIntEnumArrayField(array);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) return;
        final IntEnumeration[] array;
        if (_usrIntEnumArrayField == null) {
            array = new IntEnumeration[1];
            array[0] = val;
        }
        else {
            // A new array is always built, so the setter sees a new reference and records the
            // change.
            array = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, array, 0, _usrIntEnumArrayField.length);
            array[array.length - 1] = val;
        }
        setIntEnumArrayField(array);
    }

    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An update is recorded on every call, and the cache is rebuilt lazily from the builder.
        recordFieldUpdate(26L, this.getIntEnumArrayField());
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                IntEnumeration item = val.get(i);
                if (item != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(item.val));
                }
            }
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("intEnumArrayField")
    public final IntEnumeration[] getIntEnumArrayField() {
        // Decoded lazily from the builder; the result is null when there are no entries.
        if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (Model.IntEnumeration val: messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Fills the cache before it is read directly.
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<>(_usrIntEnumArrayField.length);
            for (int i=0; i<_usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        // Clears without a read-only check and without recording an update.
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same reference rule as the other array setters.
        if (val != this.getCharEnumArrayField()) {
            recordFieldUpdate(27L, this.getCharEnumArrayField());
            _usrCharEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    // Null elements are cached but skipped when written to the builder.
                    if (val[i] != null) {
                        builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        else {
            val.toFirst();
            if (val.hasNext() == false) {
                setCharEnumArrayField(new CharEnumeration[0]);
                return;
            }
            else {
                CharEnumeration[] array;
                // A matching-length backing array is used without a copy; a shorter window is
                // copied starting at the iterator's offset.
                if ((val instanceof XArrayIterator)) {
                    XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
                    array = (CharEnumeration[])arrayIterator.array();
                    if (array.length != arrayIterator.length()) {
                        array = new CharEnumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    array = new CharEnumeration[len];
                    val.toFirst();
                    for (int i=0; i< len; i++) {
                        array[i] = (CharEnumeration)val.next();
                    }
                    val.toFirst();
                }
                setCharEnumArrayField(array);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) return;
        final CharEnumeration[] array;
        if (_usrCharEnumArrayField == null) {
            array = new CharEnumeration[1];
            array[0] = val;
        }
        else {
            // A new array is always built, so the setter sees a new reference and records the
            // change.
            array = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, array, 0, _usrCharEnumArrayField.length);
            array[array.length - 1] = val;
        }
        setCharEnumArrayField(array);
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An update is recorded on every call, and the cache is rebuilt lazily from the builder.
        recordFieldUpdate(27L, this.getCharEnumArrayField());
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                CharEnumeration item = val.get(i);
                if (item != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(item.val));
                }
            }
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("charEnumArrayField")
    public final CharEnumeration[] getCharEnumArrayField() {
        // Decoded lazily from the builder; the result is null when there are no entries.
        if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (Model.CharEnumeration val: messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Fills the cache before it is read directly.
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<>(_usrCharEnumArrayField.length);
            for (int i=0; i<_usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        // Clears without a read-only check and without recording an update.
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

}
