/*
 * Holds a repeated boolean field as already-encoded bytes in a little-endian PktBuffer instead of
 * a boolean array, and acts as its own iterator over them. add encodes each value with the field
 * id at the end of the buffer, so length grows by the bytes written and count by one. next decodes
 * at the byte cursor current and moves it by the decoded size. copyInto and serializedLength hand
 * those bytes out unchanged, so marshalling needs no re-encoding, while toArray and toString walk
 * the same cursor and put it back afterwards.
 */
package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public class XbufRepeatedBooleanFieldBuffer implements XBooleanIterator 
{
    static final boolean [] EMPTY_ARRAY = new boolean[0];
    
    private final PktBuffer val;
    /**
     * Receives the byte size of each decode; it is shared by desyncAndAddValue and next, so it
     * only holds a useful value right after one of those calls.
     */
    private final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength(); 
    private final short id;
    private int current;
    /**
     * Bytes of encoded data, not elements; hasNext checks the cursor against this, not against
     * count.
     */
    private int length;
    private int count;
    
    XbufRepeatedBooleanFieldBuffer(final short id, int initialLength, boolean isNative) 
    {
        this.id = id;
        this.val = PktBuffer.create(null, initialLength, isNative);
        this.val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }
    
    public final short getFieldId() 
    {
        return id;
    }
    
    public final void clear() throws IllegalStateException
    {
        reset();
    }

    final XbufRepeatedBooleanFieldBuffer reset() 
    {
        // count and length only grow together, so a count of 0 means the buffer is already empty
        // and nothing needs truncating.
        if (count > 0) 
        {
            val.setLength(0);
            count = 0;
            current = 0;
            length = 0;
        }
        return this;
    }
    
    final int desyncAndAddValue(PktBuffer buffer, int offset, int length) 
    {
        // Decodes one value from the incoming buffer, then add re-encodes it under this buffer's
        // id; the return is the number of bytes read from the input, which the caller uses to
        // advance its offset.
        add(XbufVariableBooleanField.deserializeValue(buffer, offset, desyncLength));
        return desyncLength.value;
    }
    
    final int copyInto(IOElasticBuffer buffer, int offset) 
    {
        if (length == 0) return 0;
        buffer.putFrom(offset, val.getBufferForRead(), length);
        return length;
    }
    
    final int serializedLength() 
    {
        return length; 
    }
    
    final int  count()
    {
        return count;
    }
    
    public final void add(boolean  v) 
    {
        // serializeField writes at offset length, just past the last element, and returns its
        // size; after two adds of sizes a and b, the third lands at a+b.
        length += XbufVariableBooleanField.serializeField(val, length, id, v);
        count++;
    }

    public final void setValuesFrom(XbufRepeatedBooleanFieldBuffer values) 
    {
        reset();
        // Encoded bytes carry the field id, so a raw copy is only valid between buffers with the
        // same id; otherwise each value is decoded and re-added under this id.
        if (isBufferCopyPossibleFrom(values)) 
        {
            val.putFrom(0, values.val.getBufferForRead(), values.length);
            length = values.length;
            count = values.count;
        } 
        else 
        {
            values.toFirst();
            while (values.hasNext()) 
            {
                add(values.next());
            }
            // Leaves the source rewound so its next reader starts at the first value.
            values.toFirst();
        }
    }
    
    public final void setValuesFrom(XBooleanIterator values) 
    {
        if (values instanceof XbufRepeatedBooleanFieldBuffer) 
        {
            setValuesFrom((XbufRepeatedBooleanFieldBuffer)values);
        } 
        else 
        {
            reset();
            values.toFirst();
            while (values.hasNext()) 
            {
                add(values.next());
            }
            values.toFirst();
        }
    }
    
    public final boolean hasNext() 
    {
        return (current < this.length);
    }

    public final boolean next() 
    {
        if (hasNext()) 
        {
            // Decodes at byte offset current; desyncLength then says how far to jump to reach the
            // next element.
            final boolean  v =  XbufVariableBooleanField.deserializeField(val, current, id, this.desyncLength);
            current += this.desyncLength.value;
            return v;
        }
        else 
        {
            throw new NoSuchElementException("no more elements");
        }
    }

    public final void remove() 
    {
        throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
    }

    public final XbufRepeatedBooleanFieldBuffer toFirst() 
    {
        current = 0;
        return this;
    }
    
    private final boolean isBufferCopyPossibleFrom( XbufRepeatedBooleanFieldBuffer source) 
    {
        if (source.getFieldId() != getFieldId()) return false;

        return true;
    }
    
    
    final boolean[] toArray() 
    {
        // Every empty call gets the same shared array.
        if (count == 0) return EMPTY_ARRAY;
        final boolean[] ret = new boolean[count];
        // Saving the cursor lets toArray run in the middle of an iteration; the finally block puts
        // it back even if a decode throws.
        int c = current;
        try 
        {
            toFirst();
            for (int i=0; hasNext();) 
            {
                ret[i++] = next();
            }
        }
        finally { current = c; }        
        return ret;
    }
    
    final Appendable toString(final Appendable to) 
    {
        int c = current;
        try 
        {
            toFirst();
            for (; hasNext();) 
            {
                try 
                {
                    to.append(String.valueOf(next()));
                    if (hasNext()) to.append(",");
                } 
                catch (Throwable t) 
                { 
                    // Appendable.append may throw IOException, so it is rethrown unchecked.
                    throw new RuntimeException(t.getMessage(), t);
                }
            }
        }
        finally 
        { 
            current = c; 
        }
        return to;
    }
    
    @Override
    public String toString() 
    {
        return toString(new StringBuilder()).toString();
    }
}
