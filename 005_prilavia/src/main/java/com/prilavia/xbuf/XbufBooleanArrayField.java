package com.prilavia.xbuf;

import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Class representing a boolean array field that can be embedded for future serialization into an xbuf container object
 * using Xbuf.Field.
 */
public final class XbufBooleanArrayField extends XbufVariableLengthField<boolean[]>
{
    /**
     * Iterator for the array.
     */
    public final class Iterator implements XBooleanIterator
    {
        /**
         * Cursor into the current field array; reset by toFirst, never bounds-checked by next.
         */
        int current = 0;

        /**
         * Returns a handle to the underlying boolean array backing this iterator.
         * 
         * @return The underlying boolean array backing this iterator, or null if no array is available;
         */
        public boolean[] array()
        {
            // Returns the live field array, not a copy, so writes through it change the field.
            return getValue();
        }

        /**
         * @return True if there is another entry; False otherwise.
         */
        @Override
        public final boolean hasNext()
        {
            boolean[] value = getValue();
            // A null array is treated as empty rather than an error.
            return value != null && current < value.length;
        }

        /**
         * @return The next entry
         */
        public boolean next()
        {
            boolean[] val = getValue();
            if (val == null) {
                throw new NoSuchElementException();
            }
            // Reads the array again after the null check; past the end this throws
            // ArrayIndexOutOfBoundsException, not NoSuchElementException.
            return getValue()[current++];
        }

        /**
         * @throws UnsupportedOperationException
         *             Method not supported for iterator fields.
         */
        public final void remove()
        {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }

        /**
         * Sets the current to the first element.
         * 
         * @return This iterator.
         */
        public final Iterator toFirst()
        {
            current = 0;
            return this;
        }
    }

    /**
     * One shared iterator per field, so two concurrent iterations interfere with each other.
     */
    private final Iterator iterator = new Iterator();

    private XbufBooleanArrayField(short id, String name)
    {
        super(XbufField.Type.BOOLEAN_ARRAY, id, name);
    }

    /**
     * Builder method.
     * 
     * @param id
     *            See XbufField.
     * @param name
     *            See XbufField.
     * @return The built field.
     */
    public static XbufBooleanArrayField create(short id, String name)
    {
        return new XbufBooleanArrayField(id, name);
    }

    /**
     * {@inheritDoc}
     */
    protected final int serializedLength(boolean[] val)
    {
        // One byte per boolean, so a 5-element array takes 5 bytes; null takes 0.
        return val == null ? 0 : val.length * 1;
    }

    /**
     * {@inheritDoc}
     */
    protected final int serialize(PktBuffer buffer, int offset, boolean[] val)
    {
        // Each element is written as 1 or 0; val must not be null here.
        for (int i = 0; i < val.length; i++) {
            buffer.put(offset + i, (byte) (val[i] ? 1 : 0));
        }
        return val.length;
    }

    /**
     * {@inheritDoc}
     */
    protected final boolean[] deserialize(PktBuffer buffer, int offset, int length)
    {
        boolean[] val = new boolean[length];
        for (int i = 0; i < length; i++) {
            // Any positive byte reads as true; 0 and negative bytes read as false.
            val[i] = buffer.get(offset + i) > 0;
        }
        return val;
    }

    /**
     * Sets the values for this field from the specified array.
     * <p>
     * <b>NOTE:</b> This field assumes ownership of the array.
     * 
     * @param values
     *            The underlying array of values.
     */
    public final void setValues(boolean[] values)
    {
        super.setValue(values);
    }

    /**
     * @return The underlying array.
     */
    public final boolean[] getValuesAsArray()
    {
        return super.getValue();
    }

    /**
     * Sets the values from the specified iterator.
     * 
     * @param val
     *            An iterator.
     */
    public final void setValuesFrom(XBooleanIterator val)
    {
        boolean[] result;
        if (val instanceof Iterator) {
            // Our own iterator hands over the field's live array without copying.
            result = ((Iterator) val).array();
        } else if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator source = (XBooleanArrayIterator) val;
            // The source array is reused when its length matches the view length, ignoring the
            // offset; otherwise the slice is copied.
            if ((result = source.array()).length != source.length()) {
                System.arraycopy(source.array(), source.offset(), result = new boolean[source.length()], 0,
                        source.length());
            }
        } else {
            int size = 0;
            // First pass only counts elements so the result can be sized exactly.
            for (val.toFirst(); val.hasNext(); size++, val.next())
                ;
            result = new boolean[size];
            // Rewind before the second pass that copies the values.
            val.toFirst();
            for (int i = 0; i < result.length; i++) {
                result[i] = val.next();
            }
        }
        setValue(result);
        // Leaves the caller's iterator rewound after the copy.
        val.toFirst();
    }

    /**
     * Adds the specified value.
     * <p>
     * This method is not thread safe.
     * 
     * @param val
     *            The value to add.
     */
    public final void addValue(boolean val)
    {
        boolean[] existing = getValue();
        boolean[] vArray;
        // Starting from null yields a one-element array.
        if (getValue() == null) {
            vArray = new boolean[1];
        } else {
            // Each add copies the whole array, so n adds cost O(n squared) copying.
            vArray = new boolean[existing.length + 1];
            System.arraycopy(existing, 0, vArray, 0, existing.length);
        }
        vArray[vArray.length - 1] = val;
        setValue(vArray);
    }

    /**
     * Returns an iterator for the values of this field.
     * <p>
     * <b>NOTE:</b>Getting the value iterator always repositions the iterator to the first value in this field
     * 
     * @return An iterator on the values of this field.
     */
    public final Iterator getValueIterator()
    {
        // Always rewinds, so any iteration already in progress is lost.
        return iterator.toFirst();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String toString(boolean[] val)
    {
        return Arrays.toString(val);
    }

}
