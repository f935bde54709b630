/*
 * Keeps the values of one repeated date field as encoded field entries, one after another in a
 * growable little-endian packet buffer, and reads them back as an iterator. add appends one entry
 * under this buffer's field id, which raises length by the bytes written and count by one. next
 * and nextAsTimestamp decode at the byte cursor current and move it by the size that the decode
 * leaves in desyncLength. toArray, toTimestampArray and toString save the cursor and restore it
 * afterwards. setValuesFrom replaces the contents, either by a raw byte copy or one value at a
 * time, and leaves its source rewound.
 */
package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.Date;
import java.util.NoSuchElementException;

public class XbufRepeatedDateFieldBuffer implements XDateIterator
{
    /**
     * Shared zero-length result that toArray returns whenever count is zero.
     */
    static final Date[] EMPTY_ARRAY = new Date[0];

    final PktBuffer val;
    /**
     * Scratch holder that each decode overwrites with the number of bytes it consumed; it is read
     * right after the call that set it.
     */
    final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    private final boolean allowsNullValues;
    /**
     * Governs add(Date) on null: Unchecked lets it through, Ignore drops it, Throw raises
     * NullPointerException.
     */
    private final XbufField.NullValueCheckPolicy nullValueCheckPolicy;

    final short id;
    /**
     * Cursor is a byte offset checked against length, the bytes written, while count is in
     * entries; add moves length and count together.
     */
    int current;
    int length;
    int count;

    XbufRepeatedDateFieldBuffer(short id, boolean mayHaveNullValues, XbufField.NullValueCheckPolicy nullValueCheckPolicy, int initialLength, boolean isNative) {
        this.id = id;
        this.val = PktBuffer.create((IOElasticBuffer.Sizer)null, initialLength, isNative);
        this.val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        this.allowsNullValues = mayHaveNullValues;
        this.nullValueCheckPolicy = nullValueCheckPolicy;
    }

    public final short getFieldId() {
        return this.id;
    }

    public final void clear() throws IllegalStateException {
        reset();
    }

    /**
     * Truncating the bytes and zeroing cursor, length and count together makes hasNext false;
     * nothing is done when count is already zero.
     */
    final XbufRepeatedDateFieldBuffer reset() {
        if(this.count>0) {
            this.val.setLength(0);
            this.count = this.current = this.length = 0;
        }
        return this;
    }

    /**
     * deserializeValue takes no field id, unlike deserializeField; add does not touch
     * desyncLength, so the result is the number of bytes consumed from the input.
     */
    final int desyncAndAddValue(PktBuffer buffer, int offset, int length) {
        this.add(XbufVariableDateField.deserializeValue(buffer, offset, this.desyncLength));
        return this.desyncLength.value;
    }

    /**
     * Entries are written verbatim at offset; the return is the byte count, 0 with nothing written
     * when empty.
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

    public final void add(long v) {
        // length stays the end of the data because serializeFieldAsTimestamp returns the bytes it
        // wrote there; a long cannot be null, so no policy check is made.
        this.length += XbufVariableDateField.serializeFieldAsTimestamp(this.val, this.length, this.id, v);
        this.count++;
    }

    public final void add(Date v) {
        // When assertEncodable returns false the value is dropped and neither length nor count
        // changes.
        if(assertEncodable(v)) {
            this.length += XbufVariableDateField.serializeField(this.val, this.length, this.id, v);
            this.count++;
        }
    }

    public final void setValuesFrom(XbufRepeatedDateFieldBuffer values) {
        reset();
        if(isBufferCopyPossibleFrom(values)) {
            this.val.putFrom(0, values.val, 0, values.length);
            this.length = values.length;
            this.count  = values.count;
        }
        else {
            for(values.toFirst(); values.hasNext();) {
                // Each element goes through add(Date) so the null policy of this buffer applies.
                this.add(values.next());
            }
            // The source ends at its first entry, not at the position it had before.
            values.toFirst();
        }
    }

    public final void setValuesFrom(XIterator<Date> values) {
        if(values instanceof XbufRepeatedDateFieldBuffer) {
            setValuesFrom((XbufRepeatedDateFieldBuffer)values);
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
    public final Date next() {
        if(hasNext()) {
            // desyncLength receives the size of this entry, so adding it moves current onto the
            // next entry.
            Date v = XbufVariableDateField.deserializeField(this.val, this.current, this.id, this.desyncLength);
            this.current += this.desyncLength.value;
            return v;
        }
        throw new NoSuchElementException("no more elements");
    }

    public final long nextAsTimestamp() {
        if(hasNext()) {
            long v = XbufVariableDateField.deserializeFieldAsTimestamp(this.val, this.current, this.id, this.desyncLength);
            this.current += this.desyncLength.value;
            return v;
        }
        throw new NoSuchElementException("no more elements");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
    }

    @Override
    public final XbufRepeatedDateFieldBuffer toFirst() {
        this.current = 0;
        return this;
    }

    private final boolean assertEncodable(Date val) {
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
     * Raw bytes are copied only when the ids match, because the id is written into each entry, and
     * when no null is accepted here that add would turn away. Example: this buffer disallows nulls
     * under Throw, and the source disallows them under Ignore, so it copies; if the source were
     * Unchecked, every value would go through add instead.
     */
    private final boolean isBufferCopyPossibleFrom(XbufRepeatedDateFieldBuffer source) {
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

    /**
     * The array is sized by count and filled from the first entry; finally restores the cursor
     * even when a decode throws.
     */
    final Date[] toArray() {
        if(this.count == 0) return EMPTY_ARRAY;

        Date[] ret = new Date[this.count];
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

    final long[] toTimestampArray() {
        if(this.count == 0) return XbufRepeatedLongFieldBuffer.EMPTY_ARRAY;

        long[] ret = new long[this.count];
        int c = this.current;
        try {
            toFirst();
            for(int i=0;hasNext();ret[i++]=nextAsTimestamp());
        }
        finally {
            this.current = c;
        }
        return ret;
    }

    /**
     * Values are joined with commas and no brackets, so three entries give a,b,c; an Appendable
     * failure is rethrown unchecked.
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
