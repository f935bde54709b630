package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Model class field implementation representing a byte array.
 * 
 */
public final class StoByteArrayField extends StoVariableLengthField<byte[]>
{

    /**
     * Constructor.
     * 
     * @param name The name of the field
     */    
    private StoByteArrayField(String name)
    {
        super(Type.BYTE_ARRAY, name);
    }
    
    /**
     * Constructor.
     * 
     * @param buffer The backing buffer reference
     * @param bufferOffset The offset
     */
    private StoByteArrayField(ByteBuffer buffer, int bufferOffset)
    {
        super(buffer, bufferOffset);
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#serializedLength(java.nio.ByteBuffer, int)
     */
    @Override
    protected final int serializedLength(ByteBuffer buffer, int offset)
    {
        return getSerializedLength(buffer, offset);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#serializedLength(java.lang.Object)
     */
    @Override
    protected final int serializedLength(byte[] val)
    {
        return getSerializedLength(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#serialize(java.nio.ByteBuffer, int, java.lang.Object)
     */
    @Override
    protected final void serialize(ByteBuffer buffer, int offset, byte[] val)
    {
        put(buffer, offset, val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#deserialize(java.nio.ByteBuffer, int)
     */
    @Override
    protected final byte[] deserialize(ByteBuffer buffer, int offset)
    {
        return get(buffer, offset);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    protected final boolean compare(byte[] val1, byte[] val2)
    {
        return Arrays.equals(val1, val2);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#clone(java.lang.Object)
     */
    @Override
    protected final byte[] clone(byte[] val)
    {
        return Arrays.copyOf(val, val.length);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#toString(java.lang.Object)
     */
    @Override
    protected final String toString(byte[] val)
    {
        return Arrays.toString(val);
    }

    /**
     * Creates a "virtual" field. A 'virtual' field is not restricted to a particular
     * buffer and it's set and get methods will not attempt to read and write the
     * contents of the field from and to the underlying buffer.
     *
     * @param name The name to assign to the name of the field.
     *
     * @return The virtual field instance.
     */
    public static StoByteArrayField create(String name)
    {
        return new StoByteArrayField(name);
    }
    
    /**
     * Creates a "concrete" field. A 'concrete' field is restricted to a particular buffer and it's set and get methods will attempt to
     * read and write directly from and to the underlying buffer based on it's previously assumed specified offset.
     *
     * @param buffer The ByteBuffer whose body this field represents
     * @param bufferOffset The offset in the buffer where this field begins
     *
     * @return The concrete field instance.
     */
    public static StoByteArrayField create(ByteBuffer buffer, int bufferOffset)
    {
        return new StoByteArrayField(buffer, bufferOffset);
    }

    /**
     * Gets the length of the value in the field in the given buffer at
     * the specified offset.
     * 
     * @param buffer
     *            the buffer.
     * @param offset
     *            the offset.
     * @return the length of the serialized value in bytes.
     */
    public static int getSerializedLength(ByteBuffer buffer, int offset)
    {
        short len = StoShortField.get(buffer, offset);
        // The two-byte short prefix holds the element count, so the byte count equals it. A
        // negative prefix marks an empty array and adds no body; for example a prefix of 5 gives 2
        // + 5 = 7 bytes.
        return StoShortField.BYTES + (len < 0 ? 0 : len * Byte.SIZE / Byte.SIZE);
    }

    /**
     * Gets the length of the value in the field.
     * 
     * @param val
     *            the value to be serialized
     * @return the length of the serialized value in bytes.
     */
    public static int getSerializedLength(byte[] val)
    {
        return StoShortField.BYTES + (val != null ? val.length * Byte.SIZE / Byte.SIZE : 0);
    }

    /**
     * Puts the contents of the field in the given buffer at the specified
     * offset.
     * 
     * @param buffer
     *            the buffer.
     * @param offset
     *            the offset.
     * @param val
     *            the value whose contents are to be put into the buffer.
     */
    public static void put(ByteBuffer buffer, int offset, byte[] val)
    {
        // The prefix is 0 for null, -1 for an empty array and the length otherwise, so null and
        // empty stay distinct on the wire. The cast to short means arrays longer than
        // Short.MAX_VALUE do not round-trip.
        StoShortField.put
        (
            buffer,
            offset,
            (short)(val == null ? 0 : val.length == 0 ? -1 : val.length)
        ); 
        if (val != null)
        {
            // The bulk put moves the buffer position, so it is saved and restored in finally to
            // leave the caller's position untouched even if the write throws.
            int pos = buffer.position();
            try
            {
                buffer.position(offset+StoShortField.BYTES);
                buffer.put(val);
            }
            finally
            {
                buffer.position(pos);
            }
        }
    }

    /**
     * Gets the value of the field from the given buffer at the
     * specified offset.
     * 
     * @param buffer
     *            the buffer.
     * @param offset
     *            the offset.
     * @return the value extracted from the buffer.
     */
    public static byte[] get(ByteBuffer buffer, int offset)
    {
        short len = StoShortField.get(buffer, offset);
        // A positive prefix is read as a count, -1 or any negative becomes an empty array, and 0
        // becomes null, mirroring put.
        if (len > 0)
        {
            byte[] val = new byte[len];
            // The bulk get moves the position, so it is restored afterwards, as in put.
            int pos = buffer.position();
            try
            {
                buffer.position(offset+StoShortField.BYTES);
                buffer.get(val);
            }
            finally
            {
                buffer.position(pos);
            }
            return val;
        }
        else if (len < 0)
        {
            return new byte[0];
        }
        else
        {
            return null;
        }        
     }    
}
