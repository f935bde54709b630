/*
 * Keeps a repeated byte field as its wire encoding: each add appends the value, encoded with the
 * field id, to a little-endian PktBuffer and records bytes written in length and elements in
 * count. The same object iterates by decoding from the byte offset current, so hasNext and next
 * move through encoded bytes, not indexes. copyInto writes the stored bytes to an output buffer as
 * they are. setValuesFrom either copies raw bytes or re-encodes value by value, and toArray and
 * toString reuse the cursor but restore it.
 */
package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XByteIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

/**
 * This class provides for storage, retrieval, marshalling and unmarshalling of 
 * a repeated byte field. It is primarily intended for use via a message template field class but there 
 * is no restriction to this use (i.e you don't have to have a template field to use this class).
 */
public class XbufRepeatedByteFieldBuffer implements XByteIterator 
{
    static final byte [] EMPTY_ARRAY = new byte[0];
    
    /**
     * The fields are package-visible, so code elsewhere in the package that changes val must keep
     * length and count matching its contents.
     */
    final PktBuffer val;
    /**
     * Set by each decode to the bytes it consumed; read right after desyncAndAddValue and next.
     */
    final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength(); 
    final short id;
    int current;
    int length;
    int count;
    
    XbufRepeatedByteFieldBuffer(final short id, int initialLength, boolean isNative) 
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

    final XbufRepeatedByteFieldBuffer reset() 
    {
        if (count > 0) 
        {
            // Reached only when something was added; with count 0, length is also 0 and the buffer
            // holds nothing.
            val.setLength(0);
            count = 0;
            current = 0;
            length = 0;
        }
        return this;
    }
    
    final int desyncAndAddValue(PktBuffer buffer, int offset, int length) 
    {
        // The incoming value is decoded and then re-encoded with this buffer's id by add, so the
        // stored bytes always carry this id; the caller gets back the input bytes consumed.
        add(XbufVariableByteField.deserializeValue(buffer, offset, desyncLength));
        return desyncLength.value;
    }
    
    final int copyInto(IOElasticBuffer buffer, int offset) 
    {
        // With nothing stored, no bytes are written and 0 is returned.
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
    
    public final void add(byte  v) 
    {
        // Appends at offset length; the returned size is added so the next value follows directly,
        // e.g. sizes 3 and 2 put the third value at offset 5.
        length += XbufVariableByteField.serializeField(val, length, id, v);
        count++;
    }
    
    public final void setValuesFrom(XbufRepeatedByteFieldBuffer values) 
    {
        reset();
        // Because the id is part of each encoded element, bytes are copied directly only when both
        // ids match; otherwise values are decoded one by one and re-added under this id.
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
            // The source is rewound after the copy so it can be iterated again from the start.
            values.toFirst();
        }
    }
    
    public final void setValuesFrom(XByteIterator values) 
    {
        // A buffer source goes through the overload that can copy raw bytes; any other iterator is
        // read value by value.
        if (values instanceof XbufRepeatedByteFieldBuffer) 
        {
            setValuesFrom((XbufRepeatedByteFieldBuffer)values);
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
        // Compares byte offsets: current is a position in the encoded data, not an element index.
        return (current < this.length);
    }

    public final byte next() 
    {
        if (hasNext()) 
        {
            final byte  v =  XbufVariableByteField.deserializeField(val, current, id, this.desyncLength);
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

    public final XbufRepeatedByteFieldBuffer toFirst() 
    {
        current = 0;
        return this;
    }
    
    private final boolean isBufferCopyPossibleFrom(final XbufRepeatedByteFieldBuffer source) 
    {
        if (source.getFieldId() != getFieldId()) return false;

        return true;
    }
    
    
    final byte[] toArray() 
    {
        // The shared EMPTY_ARRAY is returned for every empty buffer.
        if (count == 0) return EMPTY_ARRAY;
        final byte[] ret = new byte[count];
        // The cursor is saved and restored in finally, so calling toArray during an iteration does
        // not disturb it.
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
                    // Any failure from append, such as an IOException, is wrapped so the method
                    // throws only unchecked exceptions.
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
