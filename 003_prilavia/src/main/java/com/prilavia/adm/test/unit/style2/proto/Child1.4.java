package com.prilavia.adm.test.unit.style2.proto;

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

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({
    "xRogType", 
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
    "xRogLongKey", 
    "xRogShortKey", 
    "xRogDoubleKey", 
    "xRogFloatKey", 
    "xRogIntKey", 
    "xRogByteKey", 
    "xRogCharKey", 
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
    "childArrayField", 
    "longMapField", 
    "childQueueField", 
    "xRogStrKey"
})
@SuppressWarnings("all")
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{
    // Cached user-facing copies of the repeated enum fields, built lazily from the protobuf
    // message. A null cache means "rebuild from the message on next read", so every write to the
    // builder's list must also reset or replace the matching cache, or reads would return stale
    // values.
    private Enumeration[] _usrEnumArrayField;
    private IntEnumeration[] _usrIntEnumArrayField;
    private CharEnumeration[] _usrCharEnumArrayField;

    @Override
    @JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        final float old = getXRogFloatKey();
        // The update is recorded only when the value changes, but the builder is always written.
        // This also marks the field present when val equals the 0.0f default. Note that val != old
        // is true for NaN, so NaN always records an update.
        if (val != old) recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), Float.valueOf(val));
        builder().setXRogFloatKey(val);
    }

    @Override
    @JsonProperty("xRogFloatKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getXRogFloatKey()
    {
        // Returns 0.0f when the field is absent, so a getter result of 0 cannot tell "unset" apart
        // from "set to zero". Use hasXRogFloatKey for that.
        return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0.0f;
    }

    // Clearing does not go through recordFieldUpdate and does not check readOnly, unlike the
    // setter.
    @Override
    public final void clearXRogFloatKey()
    {
        builder().clearXRogFloatKey();
    }

    @Override
    public final boolean hasXRogFloatKey()
    {
        return messageOrBuilder().hasXRogFloatKey();
    }

    public static final int getXRogIntKeyFieldId()
    {
        return 32763;
    }

    @Override
    @JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        final int old = getXRogIntKey();
        if (val != old) recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), Integer.valueOf(val));
        builder().setXRogIntKey(val);
    }

    @Override
    @JsonProperty("xRogIntKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getXRogIntKey()
    {
        return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
    }

    @Override
    public final void clearXRogIntKey()
    {
        builder().clearXRogIntKey();
    }

    @Override
    public final boolean hasXRogIntKey()
    {
        return messageOrBuilder().hasXRogIntKey();
    }

    public static final int getXRogByteKeyFieldId()
    {
        return 32762;
    }

    @Override
    @JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        final byte old = getXRogByteKey();
        if (val != old) recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), Byte.valueOf(val));
        builder().setXRogByteKey(val);
    }

    @Override
    @JsonProperty("xRogByteKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getXRogByteKey()
    {
        // The protobuf accessor returns a wider type, so the cast narrows it back to byte. Values
        // outside -128..127 in the message wrap, for example 200 becomes -56.
        return messageOrBuilder().hasXRogByteKey() ? (byte)messageOrBuilder().getXRogByteKey() : (byte)0;
    }

    @Override
    public final void clearXRogByteKey()
    {
        builder().clearXRogByteKey();
    }

    @Override
    public final boolean hasXRogByteKey()
    {
        return messageOrBuilder().hasXRogByteKey();
    }

    public static final int getXRogCharKeyFieldId()
    {
        return 32761;
    }

    @Override
    @JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        final char old = getXRogCharKey();
        if (val != old) recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), Character.valueOf(val));
        builder().setXRogCharKey(val);
    }

    @Override
    @JsonProperty("xRogCharKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getXRogCharKey()
    {
        // The protobuf accessor returns a wider type; the cast keeps only the low 16 bits.
        return messageOrBuilder().hasXRogCharKey() ? (char)messageOrBuilder().getXRogCharKey() : (char)0;
    }

    @Override
    public final void clearXRogCharKey()
    {
        builder().clearXRogCharKey();
    }

    @Override
    public final boolean hasXRogCharKey()
    {
        return messageOrBuilder().hasXRogCharKey();
    }

    public static final int getEnumArrayFieldFieldId()
    {
        return 32736;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(/*@Nullable*/ Enumeration[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // This is a reference comparison, not an element comparison. Passing the same array
        // instance that the getter returned is a no-op, even if its elements were mutated in
        // place, so the builder is not rewritten in that case.
        if (val != getEnumArrayField())
        {
            // The old value is recorded before the cache and builder change so the update carries
            // the pre-change array. 25 is this field's update index, matching the constant used in
            // setEnumArrayFieldList.
            recordFieldUpdate(25L, getEnumArrayField());
            // The caller's array is kept as the cache without copying. Later changes to that array
            // show through the getters but are not pushed to the builder.
            _usrEnumArrayField = val;

            builder().clearEnumArrayField();
            if(val != null)
            for (int ix = 0; ix < val.length; ix++)
            {
                // Null elements are skipped in the builder but stay in the cached array. For
                // example, [A, null, B] puts two entries in the message while the getter still
                // returns three until the cache is cleared.
                if(val[ix] != null) builder().addEnumArrayField(Model.Enumeration.valueOf(val[ix].val));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null)
        {
            setEnumArrayField(null);
            return;
        }

        // The iterator is rewound first so that any earlier partial consumption by the caller does
        // not shorten the result.
        val.toFirst();
        if (!val.hasNext())
        {
            // An empty iterator gives an empty array, not null. The field then reads as empty
            // rather than being left as it was.
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        if (val instanceof XArrayIterator<?>)
        {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            // The iterator's backing array is reused directly when its length matches the logical
            // length. In that case it becomes the cached array and is shared with whoever owns the
            // iterator.
            vArray = (Enumeration[]) a.array();
            if(vArray.length != a.length())
            {
                vArray = new Enumeration[a.length()];
                // A copy is made only when the iterator views a slice. For example, offset 2 and
                // length 3 of a 10-slot array copy elements 2..4.
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // Two passes are needed: one to count, then a rewind and a second pass to fill an
            // exactly sized array.
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }

            vArray = new Enumeration[len];
            val.toFirst();

            for (int ix = 0; ix < len; ix++)
            {
                vArray[ix] = val.next();
            }

            // The iterator is left rewound so the caller can traverse it again.
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(/*@Nullable*/ Enumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is silently ignored rather than appended.
        if(val == null) return;

        Enumeration[] vArray;
        // This reads the cache field directly, not getEnumArrayFieldCore. If the message holds
        // elements but the cache has not been filled yet, the append starts from an empty array
        // and setEnumArrayField then replaces the builder's list with just this one element.
        if(_usrEnumArrayField == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            // Each add copies the whole array, so n adds cost O(n²). It always allocates a new
            // array, so the reference check in setEnumArrayField always sees a change.
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Fluent variant of setEnumArrayField that returns this so calls can be chained.
    @SuppressWarnings("all")

    @JsonIgnore
    public final Child1 enumArrayField(/*@Nullable*/ Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(/*@Nullable*/ List<Enumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Unlike the array setter, this always records an update, even when the contents are
        // unchanged.
        recordFieldUpdate(25L, getEnumArrayField());
        // The cache is dropped rather than filled, so the next read rebuilds it from the builder.
        // This also means null list elements vanish from reads, unlike in the array setter.
        _usrEnumArrayField = null;

        builder().clearEnumArrayField();
        if(val != null)
        for (int ix = 0; ix < val.size(); ix++)
        {
            Enumeration v = val.get(ix);
            if(v != null) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // This never returns null. Jackson's NON_EMPTY setting then omits the property when the
        // array has no elements.
        return this.getEnumArrayFieldEmptyIfNull();
    }

    private final /*@Nullable*/ Enumeration[] getEnumArrayFieldCore()
    {
        // The cache is built only when it is null and the message has elements. An empty message
        // leaves it null, so each read of an empty field repeats the count check.
        if(_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0)
        {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];

            int ix = 0;
            for(Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
            {
                // Protobuf enum numbers are mapped back to user enums through fromValue.
                _usrEnumArrayField[ix++] = Enumeration.fromValue(val.getNumber());
            }
        }

        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayFieldCore();

        // The shared EMPTY_ARRAY is returned for the empty case, so callers must not write into
        // the returned array.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        XIndexedList<Enumeration> list = null;
        // Called only for its side effect of filling _usrEnumArrayField from the message.
        this.getEnumArrayField();

        if(_usrEnumArrayField != null)
        {
            // The list is a fresh copy, so changes to it do not reach the node;
            // setEnumArrayFieldList is the way to write a list back.
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int ix = 0; ix < _usrEnumArrayField.length; ix++)
            {
                list.add(_usrEnumArrayField[ix]);
            }
        }
        else
        {
            list = new XIndexedList<Enumeration>(0);
        }

        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // The iterator wraps the cached array directly, so passing it back to
        // setEnumArrayFieldFrom reuses that same array.
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField()
    {
        // The builder and the cache are cleared together so the next read does not return the
        // stale cached array. This path skips the readOnly check and does not record an update.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public static final int getIntEnumArrayFieldFieldId()
    {
        return 32734;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(/*@Nullable*/ IntEnumeration[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != getIntEnumArrayField())
        {
            // 26 is this field's update index, paired with the constant in
            // setIntEnumArrayFieldList. The enum array logic matches the Enumeration field above.
            recordFieldUpdate(26L, getIntEnumArrayField());
            _usrIntEnumArrayField = val;

            builder().clearIntEnumArrayField();
            if(val != null)
            for (int ix = 0; ix < val.length; ix++)
            {
                if(val[ix] != null) builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[ix].val));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null)
        {
            setIntEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext())
        {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        IntEnumeration[] vArray;
        if (val instanceof XArrayIterator<?>)
        {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
            vArray = (IntEnumeration[]) a.array();
            if(vArray.length != a.length())
            {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }

            vArray = new IntEnumeration[len];
            val.toFirst();

            for (int ix = 0; ix < len; ix++)
            {
                vArray[ix] = val.next();
            }

            val.toFirst();
        }

        setIntEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(/*@Nullable*/ IntEnumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;

        IntEnumeration[] vArray;
        // This reads the cache field directly; see the note on addEnumArrayField about elements
        // that are in the message but not yet cached.
        if(_usrIntEnumArrayField == null)
        {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @SuppressWarnings("all")

    @JsonIgnore
    public final Child1 intEnumArrayField(/*@Nullable*/ IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(/*@Nullable*/ List<IntEnumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // This always records an update under index 26 and drops the cache so it is rebuilt from
        // the builder.
        recordFieldUpdate(26L, getIntEnumArrayField());
        _usrIntEnumArrayField = null;

        builder().clearIntEnumArrayField();
        if(val != null)
        for (int ix = 0; ix < val.size(); ix++)
        {
            IntEnumeration v = val.get(ix);
            if(v != null) builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        return this.getIntEnumArrayFieldEmptyIfNull();
    }

    private final /*@Nullable*/ IntEnumeration[] getIntEnumArrayFieldCore()
    {
        if(_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0)
        {
            _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];

            int ix = 0;
            for(Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList())
            {
                _usrIntEnumArrayField[ix++] = IntEnumeration.fromValue(val.getNumber());
            }
        }

        return _usrIntEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration[] val = getIntEnumArrayFieldCore();

        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        XIndexedList<IntEnumeration> list = null;
        this.getIntEnumArrayField();

        if(_usrIntEnumArrayField != null)
        {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int ix = 0; ix < _usrIntEnumArrayField.length; ix++)
            {
                list.add(_usrIntEnumArrayField[ix]);
            }
        }
        else
        {
            list = new XIndexedList<IntEnumeration>(0);
        }

        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new XArrayIterator<IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField()
    {
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    public static final int getCharEnumArrayFieldFieldId()
    {
        return 32732;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(/*@Nullable*/ CharEnumeration[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != getCharEnumArrayField())
        {
            // 27 is this field's update index, paired with the constant in
            // setCharEnumArrayFieldList.
            recordFieldUpdate(27L, getCharEnumArrayField());
            _usrCharEnumArrayField = val;

            builder().clearCharEnumArrayField();
            if(val != null)
            for (int ix = 0; ix < val.length; ix++)
            {
                if(val[ix] != null) builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[ix].val));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null)
        {
            setCharEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext())
        {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator<?>)
        {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
            vArray = (CharEnumeration[]) a.array();
            if(vArray.length != a.length())
            {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }

            vArray = new CharEnumeration[len];
            val.toFirst();

            for (int ix = 0; ix < len; ix++)
            {
                vArray[ix] = val.next();
            }

            val.toFirst();
        }

        setCharEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(/*@Nullable*/ CharEnumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;

        CharEnumeration[] vArray;
        // This reads the cache field directly; elements in the message that are not yet cached are
        // lost on append.
        if(_usrCharEnumArrayField == null)
        {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @SuppressWarnings("all")

    @JsonIgnore
    public final Child1 charEnumArrayField(/*@Nullable*/ CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(/*@Nullable*/ List<CharEnumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // This always records an update under index 27 and drops the cache so it is rebuilt from
        // the builder.
        recordFieldUpdate(27L, getCharEnumArrayField());
        _usrCharEnumArrayField = null;

        builder().clearCharEnumArrayField();
        if(val != null)
        for (int ix = 0; ix < val.size(); ix++)
        {
            CharEnumeration v = val.get(ix);
            if(v != null) builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        return this.getCharEnumArrayFieldEmptyIfNull();
    }

    private final /*@Nullable*/ CharEnumeration[] getCharEnumArrayFieldCore()
    {
        if(_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0)
        {
            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];

            int ix = 0;
            for(Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
            {
                _usrCharEnumArrayField[ix++] = CharEnumeration.fromValue(val.getNumber());
            }
        }

        return _usrCharEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayFieldCore();

        // Returns the shared EMPTY_ARRAY when there are no elements; callers must not write into
        // it.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        XIndexedList<CharEnumeration> list = null;
        this.getCharEnumArrayField();

        if(_usrCharEnumArrayField != null)
        {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int ix = 0; ix < _usrCharEnumArrayField.length; ix++)
            {
                list.add(_usrCharEnumArrayField[ix]);
            }
        }
        else
        {
            list = new XIndexedList<CharEnumeration>(0);
        }

        return list;
    }

}
