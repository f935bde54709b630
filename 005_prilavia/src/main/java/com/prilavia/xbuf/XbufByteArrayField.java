package com.prilavia.xbuf;

import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Class representing a byte array field (byte[]) that can be embedded for future serialization into an xbuf container
 * object using Xbuf.Field.
 */
public final class XbufByteArrayField extends XbufVariableLengthField<byte[]>
{
    /**
     * Iterator for the array.
     */
    public final class Iterator implements XByteIterator
    {
        /**
         * Cursor into the current field array; reset by toFirst, never bounds-checked by next.
         */
        int current = 0;

        /**
         * Returns a handle to the underlying byte array backing this iterator.
         * 
         * @return The underlying byte array backing this iterator, or null if no array is available;
         */
        public byte[] array()
        {
            // Returns the live field array, not a copy.
            return getValue();
        }

        /**
         * @return True if there is another entry; False otherwise.
         */
        @Override
        public final boolean hasNext()
        {
            byte[] value = getValue();
            // A null array is treated as empty.
            return value != null && current < value.length;
        }

        /**
         * @return The next entry
         */
        public byte next()
        {
            byte[] val = getValue();
            if (val == null) {
                throw new NoSuchElementException();
            }
            // Past the end this throws ArrayIndexOutOfBoundsException rather than
            // NoSuchElementException.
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
     * One shared iterator per field, so nested or concurrent iterations share position.
     */
    private final Iterator iterator = new Iterator();

    private XbufByteArrayField(short id, String name)
    {
        super(XbufField.Type.BYTE_ARRAY, id, name);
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
    public static XbufByteArrayField create(short id, String name)
    {
        return new XbufByteArrayField(id, name);
    }

    /**
     * {@inheritDoc}
     */
    protected final int serializedLength(byte[] val)
    {
        // One byte per element; null takes 0 bytes.
        return val == null ? 0 : val.length * 1;
    }

    /**
     * {@inheritDoc}
     */
    protected final int serialize(PktBuffer buffer, int offset, byte[] val)
    {
        // Copies raw bytes; val must not be null.
        buffer.putFrom(offset, val, 0, val.length);
        return val.length;
    }

    /**
     * {@inheritDoc}
     */
    protected final byte[] deserialize(PktBuffer buffer, int offset, int length)
    {
        byte[] val = new byte[length];

        // Skips the buffer read for an empty field but still returns a non-null empty array.
        if (length > 0) {
            buffer.getTo(offset, val, 0, val.length);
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
    public final void setValues(byte[] values)
    {
        super.setValue(values);
    }

    /**
     * @return The underlying array.
     */
    public final byte[] getValuesAsArray()
    {
        return super.getValue();
    }

    /**
     * Sets the values from the specified iterator.
     * 
     * @param val
     *            An iterator.
     */
    public final void setValuesFrom(XByteIterator val)
    {
        byte[] result;
        if (val instanceof Iterator) {
            // Our own iterator hands over the field's live array without copying.
            result = ((Iterator) val).array();
        } else if (val instanceof XByteArrayIterator) {
            XByteArrayIterator source = (XByteArrayIterator) val;
            // The source array is reused when its length matches the view length, ignoring the
            // offset; otherwise the slice is copied.
            if ((result = source.array()).length != source.length()) {
                System.arraycopy(source.array(), source.offset(), result = new byte[source.length()], 0,
                        source.length());
            }
        } else {
            int size = 0;
            // First pass only counts elements to size the result exactly.
            for (val.toFirst(); val.hasNext(); size++, val.next())
                ;
            result = new byte[size];
            // Rewind before the second pass that copies values.
            val.toFirst();
            for (int i = 0; i < result.length; i++) {
                result[i] = val.next();
            }
        }
        setValue(result);
        // Leaves the caller's iterator rewound.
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
    public final void addValue(byte val)
    {
        byte[] existing = getValue();
        byte[] vArray;
        // Starting from null yields a one-element array.
        if (getValue() == null) {
            vArray = new byte[1];
        } else {
            // Each add copies the whole array, so repeated adds grow quadratically in cost.
            vArray = new byte[existing.length + 1];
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
        // Always rewinds, discarding any iteration in progress.
        return iterator.toFirst();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String toString(byte[] val)
    {
        return Arrays.toString(val);
    }
}
