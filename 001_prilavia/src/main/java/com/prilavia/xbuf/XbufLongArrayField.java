package com.prilavia.xbuf;

import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Marshalling and unmarshalling support for a long array field type.
 */
public final class XbufLongArrayField extends XbufVariableLengthField<long []> 
{
    /**
     * Xbuf field type specific iterator.
     */
    public final class Iterator implements XLongIterator 
    {
        int current = 0;
        
        /**
         * The field's current array, not a copy. A field that is not set gives null.
         */
        public long [] array()
        {
            return XbufLongArrayField.this.getValue();
        }

        /**
         * {@inheritDoc}
         */
        public final boolean hasNext() 
        {
            final long [] value = XbufLongArrayField.this.getValue(); 
            return (value != null  && current < value.length);
        }

        /**
         * {@inheritDoc}
         */
        public long next() 
        {
            final long [] val = XbufLongArrayField.this.getValue();
            if (val == null) throw new NoSuchElementException();
            // Reads the field again on each call, so changes made to the field during iteration
            // are seen. Going past the end throws ArrayIndexOutOfBoundsException rather than
            // NoSuchElementException.
            return XbufLongArrayField.this.getValue()[current++];
        }

        /**
         * {@inheritDoc}
         */
        public final void remove() 
        {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }

        /**
         * {@inheritDoc}
         */
        public final XbufLongArrayField.Iterator toFirst() 
        {
            current = 0;
            return this;
        }
    }
    
    private final Iterator iterator = new Iterator();
    
    /**
     * Long array field constructor. shouldn't be called directly. Use the <code>create</code> method instead.  
     * @param id
     * @param name
     */
    private XbufLongArrayField(short id, String name) 
    {
        super(Type.LONG_ARRAY, id, name);
    }
    
    /**
     * Creates a long array field.
     * @param id
     * @param name
     * @return The new field.
     */
    public static XbufLongArrayField create(short id, String name)
    {
        return new XbufLongArrayField(id, name);
    }

    /** 
     * {@inheritDoc}
     */
    protected final int serializedLength(long [] val) 
    {
        // Eight bytes for each element; for example, 3 longs take 24 bytes.
        return val == null ? 0 : val.length * Long.SIZE / 8;
    }
    
    /** 
     * {@inheritDoc}
     */
    protected final int serialize(PktBuffer buffer, int offset, long [] val) 
    {
        buffer.putFrom(offset, val, 0, val.length);
        return val.length * Long.SIZE/8;
    }
    
    /** 
     * {@inheritDoc}
     */
    protected final long [] deserialize(PktBuffer buffer, int offset, int length) 
    {
        // Any trailing bytes beyond a multiple of 8 are ignored; for example, a length of 20 gives
        // 2 longs.
        final long [] val = new long[length/8];
        if (length > 0) buffer.getTo(offset, val, 0, val.length);
        return val;
    }
    
    /**
     * {@inheritDoc}
     */
    public final void setValues(long [] values) 
    {
        setValue(values);
    }
    
    public final long [] getValuesAsArray() 
    {
        return getValue();
    }

    /**
     * Sets the field values from another xbuf long array field of the same type. Checks
     * to see if an array copy is possible first and performs one if so, otherwise performs
     * a value by value copy.
     *
     * @param val The value of the field
     */
    public final void setValuesFrom(XLongIterator val) 
    {
        long [] v;
        // Shares the other field's array rather than copying it.
        if (val instanceof Iterator) v = (((Iterator)val).array());
        else if (val instanceof XLongArrayIterator) 
        {
            final XLongArrayIterator a = (XLongArrayIterator)val;
            v = a.array();
            // An array iterator over part of its backing array is copied into an array of exact
            // size. Otherwise the backing array is shared.
            if (v.length != a.length())
            {
                v = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), v, 0,a.length());
            }
        }
        else 
        {
            // An iterator of unknown size is walked twice: once to count the values and once to
            // fill the array.
            int size = 0;
            val.toFirst();
            while(val.hasNext()) 
            {
                size++;
                val.next();
            }
            v = new long[size];
            val.toFirst();
            for (int i=0; i < v.length; i++) 
            {
                v[i] = val.next();
            }
        }
        setValue(v);
        // Leaves the source rewound for its caller.
        val.toFirst();
    }

    /**
     * Adds a value to the list.
     * @param val The value to add
     */
    public final void addValue(long val) 
    {
        long [] vArray;
        final long [] existing = getValue(); 
        if (getValue() == null)
        {
            vArray = new long[1];
        } else 
        {
            // Each add copies the whole array, so adding n values one at a time costs O(n²).
            vArray = new long[existing.length+1];
            System.arraycopy(existing, 0, vArray, 0, existing.length);
        }        
        vArray[vArray.length-1] = val;
        setValue(vArray);
    }

    /**
     * Returns an iterator over the values of the field.
     * @return Returns an iterator over the values of the field.
     */
    public final XbufLongArrayField.Iterator getValueIterator() 
    {
        return this.iterator.toFirst();
    }

    /** 
     * {@inheritDoc}
     */
    protected final String toString(long [] val) 
    {
        return Arrays.toString(val);
    }
}
