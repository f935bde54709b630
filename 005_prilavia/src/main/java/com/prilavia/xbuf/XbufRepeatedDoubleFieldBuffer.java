/*
 * Keeps the values of one repeated double field as encoded field entries, one after another in a
 * growable little-endian packet buffer, and iterates them back. add appends one entry under this
 * buffer's field id, which advances length by the bytes written and count by one. next decodes at
 * the byte cursor current and moves it by the size reported in desyncLength. There is no null
 * policy, so copying raw bytes between two buffers depends only on matching field ids. toArray and
 * toString put the cursor back afterwards.
 */
package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public class XbufRepeatedDoubleFieldBuffer implements XDoubleIterator
{
    static final double[] EMPTY_ARRAY = new double[0];

    final PktBuffer val;
    /**
     * Every decode overwrites this with the bytes it consumed; callers read it immediately after.
     */
    final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    final short id;
    int current;
    int length;
    int count;

    XbufRepeatedDoubleFieldBuffer(short id, int initialLength, boolean isNative) {
        this.id = id;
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
     * All three counters are zeroed with the bytes so hasNext turns false; no work is done when
     * count is zero.
     */
    final XbufRepeatedDoubleFieldBuffer reset() {
        if(this.count>0) {
            this.val.setLength(0);
            this.count = this.current = this.length = 0;
        }
        return this;
    }

    /**
     * The result is the number of input bytes consumed, which lets the caller step past this value
     * in the packet.
     */
    final int desyncAndAddValue(PktBuffer buffer, int offset, int length) {
        this.add(XbufDoubleField.deserializeValue(buffer, offset, this.desyncLength));
        return this.desyncLength.value;
    }

    /**
     * Entries are emitted verbatim; 0 is returned with nothing written when empty.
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

    public final void add(double v) {
        // Each entry carries the field id, and length is advanced by the size the serializer
        // reports.
        this.length += XbufDoubleField.serializeField(this.val, this.length, this.id, v);
        this.count++;
    }

    public final void setValuesFrom(XbufRepeatedDoubleFieldBuffer values) {
        reset();
        // The id is part of every stored entry, so bytes are copied only when ids match; otherwise
        // each value is decoded and re-encoded under this id.
        if(isBufferCopyPossibleFrom(values)) {
            this.val.putFrom(0, values.val, 0, values.length);
            this.length = values.length;
            this.count  = values.count;
        }
        else {
            for(values.toFirst(); values.hasNext();) {
                this.add(values.next());
            }
            // The source is left rewound to its first entry rather than at its old position.
            values.toFirst();
        }
    }

    public final void setValuesFrom(XDoubleIterator values) {
        // A buffer of the same type takes the overload that can copy raw bytes.
        if(values instanceof XbufRepeatedDoubleFieldBuffer) {
            setValuesFrom((XbufRepeatedDoubleFieldBuffer)values);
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

    @Override
    public final double next() {
        if(hasNext()) {
            // Adding the entry size from desyncLength to current moves the cursor onto the next
            // entry.
            double v = XbufDoubleField.deserializeField(this.val, this.current, this.id, this.desyncLength);
            this.current += this.desyncLength.value;
            return v;
        }
        throw new NoSuchElementException("no more elements");
    }

    public final void remove() {
        throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
    }

    @Override
    public final XbufRepeatedDoubleFieldBuffer toFirst() {
        this.current = 0;
        return this;
    }

    private final boolean isBufferCopyPossibleFrom(XbufRepeatedDoubleFieldBuffer source) {
        if(source.getFieldId() != getFieldId()) return false;
        return true;
    }

    /**
     * The array is sized by count and filled from the first entry; finally restores the caller's
     * cursor even on failure.
     */
    final double[] toArray() {
        if(this.count == 0) return EMPTY_ARRAY;

        double[] ret = new double[this.count];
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
     * Values are joined with commas without brackets, so 1.5 and 2.0 give 1.5,2.0; Appendable
     * errors are rethrown unchecked.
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
