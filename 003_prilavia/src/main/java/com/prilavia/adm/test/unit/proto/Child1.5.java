package com.prilavia.adm.test.unit.proto;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

/**
 * This is a generated protobuf-backed node. Each array field keeps a cached Java array (_usr*)
 * alongside the builder's repeated field. The builder is the source of truth, and the cache is
 * rebuilt lazily whenever it has been nulled.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder(value = {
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

@SuppressWarnings({"unchecked", "restriction", "rawtypes"})
public final class Child1 extends RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable {

	private StringEnumeration[] _usrStringEnumArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private char[] _usrCharArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	// STRINGENUMARRAY
    public final static int getStringEnumArrayFieldFieldId() {
        // The static field ids are fixed per field, and each mutator uses its own matching update
        // tag (28L to 33L). These must stay paired with their fields.
        return 32730;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        // Every mutator checks readOnly before touching the cache or the builder. A frozen node
        // therefore fails fast without any partial change.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The test is by reference, so passing back the same array object that the getter returned
        // does nothing. In-place edits to that array are therefore never recorded or pushed into
        // the builder.
        if (val != getStringEnumArrayField()) {
            // The update is recorded with the previous value before anything changes, so the
            // recorder sees the old contents.
            recordFieldUpdate(28L, getStringEnumArrayField());
            this._usrStringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            // A null argument leaves the builder empty and the cache null. Null elements are
            // skipped in the builder but stay in the cached array, so the two can disagree in
            // length.
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null)
                        builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        } 
    }
   
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) {
        if (this.readOnly) {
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
        // An XArrayIterator's backing array is reused directly when it is exactly full; otherwise
        // only the window from offset() for length() elements is copied. For example, a 10-slot
        // array with offset 2 and length 3 becomes a new 3-element array.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<StringEnumeration> a = (com.prilavia.lang.XArrayIterator)val;
            vArray = (StringEnumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Generic iterators have no known size, so this makes one pass to count and a second
            // pass to fill. It then rewinds so the caller sees the iterator at its start again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appending null does nothing, matching the setters, which never place null enum entries
        // into the builder.
        if (val == null) {
            return;
        }
        // materialize the current contents from the message before appending
        getStringEnumArrayField();
        StringEnumeration[] vArray;
        if (this._usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            // Each append copies the whole array. For example, adding to 3 elements allocates 4
            // and copies 3, so appending one element at a time costs quadratic work.
            vArray = new StringEnumeration[this._usrStringEnumArrayField.length+1];
            System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, this always records an update, even when the list matches the
        // current contents. It clears the cache so the next get rebuilds it from the builder,
        // which has no null entries.
        recordFieldUpdate(28L, getStringEnumArrayField());
        this._usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) {
                StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final StringEnumeration[] getStringEnumArrayField() {
        // The cache is filled lazily from the message only when it is null and the message holds
        // at least one element. An empty repeated field therefore reads as null, not as an empty
        // array.
        if (this._usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) 
        {
            this._usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) 
                this._usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
        }
        return _usrStringEnumArrayField;
    }

    @Override public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayField();
        // The shared empty constant is returned, so callers must not depend on getting a distinct
        // array each time.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // This is called for its side effect of filling the cache from the message. The list is a
        // copy, so changes to it do not reach the node.
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (this._usrStringEnumArrayField != null) { 
            list = new XIndexedList<StringEnumeration>(this._usrStringEnumArrayField.length); 
            for (int i=0; i<this._usrStringEnumArrayField.length; i++) { 
                list.add(this._usrStringEnumArrayField[i]); 
            } 
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }

        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        // The iterator wraps the live cached array, or the shared empty array when the field is
        // unset.
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    // Clearing skips the read-only check and records no update, unlike the setters.
    @Override public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        this._usrStringEnumArrayField = null;
    }

    // boolean[]
    public final static int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(29L, getBooleanArrayField());
            this._usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty constant. Because the later reference
            // check compares against null, an unset field still counts as changed.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            // The iterator is rewound after use so the caller can iterate it again.
            val.toFirst();
        } else {
            // For non-array iterators, the values are streamed straight into the builder and the
            // cache is dropped. The next get rebuilds the cache from the builder, so no temporary
            // array is needed.
            recordFieldUpdate(29L, getBooleanArrayField());
            this._usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        // The old value is recorded first, then the cache is invalidated. The builder becomes the
        // only copy until the next get rebuilds the cache, so each append after a get costs a full
        // array rebuild.
        recordFieldUpdate(29L, getBooleanArrayField());
        this._usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final boolean[] getBooleanArrayField() {
        if (this._usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) 
        {
            this._usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) 
                this._usrBooleanArrayField[i++] = val;
        }
        return _usrBooleanArrayField;
    }

    @Override public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        this._usrBooleanArrayField = null;
    }

    // byte[]
    public final static int getByteArrayFieldFieldId() {
        return 32726;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getByteArrayField()) {
            recordFieldUpdate(30L, getByteArrayField());
            this._usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val) {
                    // Bytes are widened to Integer for the message. The getter narrows them back
                    // with byteValue, so values from -128 to 127 round-trip exactly.
                    builder().addByteArrayField(new Integer(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(30L, getByteArrayField());
            this._usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        recordFieldUpdate(30L, getByteArrayField());
        this._usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final byte[] getByteArrayField() {
        // The same lazy rule applies here: the cache is null until a get, and an empty message
        // field yields null.
        if (this._usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) 
        {
            this._usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) 
                this._usrByteArrayField[i++] = val.byteValue();
        }
        return _usrByteArrayField;
    }

    @Override public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override public final void clearByteArrayField() {
        builder().clearByteArrayField();
        this._usrByteArrayField = null;
    }

    // char[]
    public final static int getCharArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getCharArrayField()) {
            recordFieldUpdate(31L, getCharArrayField());
            this._usrCharArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) {
                    // A char is widened to its unsigned code, from 0 to 65535. The getter reads it
                    // back through shortValue and casts to char, which restores the same 16 bits.
                    // For example, 0xFFFF is stored as 65535, becomes -1 as a short, and then
                    // returns to 0xFFFF.
                    builder().addCharArrayField(new Integer(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(31L, getCharArrayField());
            this._usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        recordFieldUpdate(31L, getCharArrayField());
        this._usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final char[] getCharArrayField() {
        if (this._usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) 
        {
            this._usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) 
                this._usrCharArrayField[i++] = (char)val.shortValue();
        }
        return _usrCharArrayField;
    }

    @Override public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override public final void clearCharArrayField() {
        builder().clearCharArrayField();
        this._usrCharArrayField = null;
    }

    // short[]
    public final static int getShortArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getShortArrayField()) {
            recordFieldUpdate(32L, getShortArrayField());
            this._usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) {
                    // Shorts are stored sign-extended as Integer, and shortValue restores them
                    // exactly.
                    builder().addShortArrayField(new Integer(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(32L, getShortArrayField());
            this._usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        recordFieldUpdate(32L, getShortArrayField());
        this._usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final short[] getShortArrayField() {
        if (this._usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) 
        {
            this._usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) 
                this._usrShortArrayField[i++] = val.shortValue();
        }
        return _usrShortArrayField;
    }

    @Override public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override public final void clearShortArrayField() {
        builder().clearShortArrayField();
        this._usrShortArrayField = null;
    }

    // int[]
    public final static int getIntArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getIntArrayField()) {
            recordFieldUpdate(33L, getIntArrayField());
            this._usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
        } 
    }

}
