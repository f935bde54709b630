/*
 * Keeps one repeated field whose values of type T are stored as int entries, with an XIntAdapter
 * mapping each value to an int on add and back on next. Entries are encoded one after another in a
 * little-endian packet buffer under this buffer's field id. length counts the bytes written, count
 * the entries and current the read offset. Packet values the adapter cannot map are skipped, and
 * nulls given to add follow the null check policy. toArray and toString restore the cursor after
 * walking the entries.
 */
package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

class XbufRepeatedIntAdaptingFieldBuffer<T> implements XIterator<T>
{
    static final int[] EMPTY_ARRAY = new int[0];

    final PktBuffer val;
    /**
     * Every decode overwrites this with the encoded size it consumed; it is read right after that
     * decode.
     */
    final XbufField.VarintDesyncLength desyncLength;
    /**
     * Converts T to the stored int and back, and creates the arrays for toArray.
     */
    private final XIntAdapter<T> valueAdapter;
    private final boolean allowsNullValues;
    private final XbufField.NullValueCheckPolicy nullValueCheckPolicy;

    final short id;
    int current;
    int length;
    int count;

    XbufRepeatedIntAdaptingFieldBuffer(short id, boolean mayHaveNullValues, XbufField.NullValueCheckPolicy nullValueCheckPolicy, int initialLength, boolean isNative, XIntAdapter<T> valueAdapter) {
        this.id = id;
        this.valueAdapter = valueAdapter;
        this.desyncLength = new XbufField.VarintDesyncLength();
        this.allowsNullValues = mayHaveNullValues;
        this.nullValueCheckPolicy = nullValueCheckPolicy;
        this.val = PktBuffer.create((IOElasticBuffer.Sizer)null, initialLength, isNative);
        this.val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }

    public final short getFieldId() {
        return this.id;
    }

    public final void clear() throws IllegalStateException {
        reset();
    }

    /**
     * Bytes and all counters are cleared together, so hasNext turns false; no work is done when
     * count is zero.
     */
    final XbufRepeatedIntAdaptingFieldBuffer<T> reset() {
        if(this.count>0) {
            this.val.setLength(0);
            this.count = this.current = this.length = 0;
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    final int desyncAndAddValue(PktBuffer buffer, int offset, int length) {
        // The int is decoded first, so desyncLength holds its size even when the adapter rejects
        // it. A rejected value adds nothing and leaves count as is, yet its bytes are still
        // reported, so the caller moves past it.
        int toAdapt = XbufVariableIntField.deserializeValue(buffer, offset, this.desyncLength);
        if(this.valueAdapter.canAdaptFrom(toAdapt)) {
            this.add(this.valueAdapter.adaptFrom(toAdapt));
        }
        return this.desyncLength.value;
    }

    /**
     * The encoded entries go out as they are, and 0 is returned with nothing written when empty.
     */
    final int copyInto(IOElasticBuffer buffer, int offset) {
        if(this.length == 0) return 0;
        buffer.putFrom(offset, this.val, 0, this.length);
        return this.length;
    }

    final int serializedLength() {
        return this.length;
    }

    final int count() {
        return this.count;
    }

    public final void add(T v) {
        if(assertEncodable(v)) {
            // assertEncodable runs before adaptTo, so under Ignore a null is dropped before the
            // adapter sees it, and under Throw nothing is written.
            this.length += XbufVariableIntField.serializeField(this.val, this.length, this.id, this.valueAdapter.adaptTo(v));
            this.count++;
        }
    }

    public final void setValuesFrom(XbufRepeatedIntAdaptingFieldBuffer<T> values) {
        reset();
        // A byte copy needs equal ids, because the id is stored in each entry; otherwise values
        // are decoded and added one by one, which applies this buffer's policy.
        if(isBufferCopyPossibleFrom(values)) {
            this.val.putFrom(0, values.val, 0, values.length);
            this.length = values.length;
            this.count  = values.count;
        }
        else {
            for(values.toFirst(); values.hasNext();) {
                this.add(values.next());
            }
            // The source is left at its first entry.
            values.toFirst();
        }
    }

    @SuppressWarnings({"unchecked"})
    public final void setValuesFrom(XIterator<T> values) {
        if(values instanceof XbufVariableIntAdaptingListField.Values) {
            setValuesFrom((XbufRepeatedIntAdaptingFieldBuffer<T>)values);
        }
        else {
            reset();
            for(values.toFirst(); values.hasNext();) {
                this.add(values.next());
            }
            values.toFirst();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current < this.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T next() {
        if(hasNext()) {
            // The int is decoded under this id and the cursor moves by its encoded size before the
            // adapter maps it back to T.
            int v = XbufVariableIntField.deserializeField(this.val, this.current, this.id, this.desyncLength);
            this.current += this.desyncLength.value;
            return this.valueAdapter.adaptFrom(v);
        }
        throw new NoSuchElementException("no more elements");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
    }

    @Override
    public final XbufRepeatedIntAdaptingFieldBuffer<T> toFirst() {
        this.current = 0;
        return this;
    }

    private final boolean assertEncodable(T val) {
        // Unchecked lets every value through; otherwise non-null passes and null is dropped under
        // Ignore or rejected under Throw.
        if(this.nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Unchecked) return true;

        if(val != null) return true;

        switch(this.nullValueCheckPolicy) {
            case Ignore: return false;
            case Throw: throw new NullPointerException("Can't add a null value to an array field.");
            case Unchecked: return true;
        }
        return true;
    }

    final boolean allowsNullValues() {
        return this.allowsNullValues;
    }

    /**
     * Example: this buffer disallows nulls and uses Throw. A source that disallows nulls under
     * Ignore or Throw holds none, so its bytes are copied. If that source is Unchecked, the copy
     * happens only when this buffer is Unchecked too. A source that allows nulls gets a byte copy
     * only when this buffer allows them as well.
     */
    private final boolean isBufferCopyPossibleFrom(XbufRepeatedIntAdaptingFieldBuffer<T> source) {
        if(source.getFieldId() != getFieldId()) return false;
        if(allowsNullValues()) return true;

        if(!source.allowsNullValues()) {
            switch(source.nullValueCheckPolicy) {
                case Ignore:
                case Throw: return true;
                case Unchecked: return this.nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Unchecked;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    final T[] toArray() {
        // Java cannot create a generic T[] directly, so the adapter supplies the arrays, including
        // the empty one.
        if(this.count == 0) return this.valueAdapter.newArray(0);

        T[] ret = this.valueAdapter.newArray(this.count);
        int c = this.current;
        try {
            toFirst();
            for(int i=0;hasNext();ret[i++]=next());
        }
        finally {
            this.current = c;
        }
        return ret;
    }

    /**
     * Values are joined with commas without brackets, so two values give a,b; the cursor is
     * restored and Appendable errors are rethrown unchecked.
     */
    final Appendable toString(Appendable to) {
        int c = this.current;
        try {
            for(toFirst();hasNext();) {
                try{
                    to.append(String.valueOf(next()));
                    if(hasNext()) to.append(",");
                }
                catch(Throwable t) {
                    throw new RuntimeException(t.getMessage(), t);
                }
            }
        }
        finally {
            this.current = c;
        }
        return to;
    }

    @Override
    public String toString() {
        return toString(new StringBuilder()).toString();
    }
}
