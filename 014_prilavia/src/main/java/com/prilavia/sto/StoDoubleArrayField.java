package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Model class field implementation representing an double array.
 * 
 */
public final class StoDoubleArrayField extends StoVariableLengthField<double[]>
{
    /**
     * Constructor.
     * 
     * @param name The name of the field
     */
    private StoDoubleArrayField(String name)
    {
        super(Type.DOUBLE_ARRAY, name);
    }
    
    /**
     * Constructor.
     * 
     * @param buffer The backing buffer reference
     * @param bufferOffset The offset
     */
    private StoDoubleArrayField(ByteBuffer buffer, int bufferOffset)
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
    protected final int serializedLength(double[] val)
    {
        return getSerializedLength(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#serialize(java.nio.ByteBuffer, int, java.lang.Object)
     */
    @Override
    protected final void serialize(ByteBuffer buffer, int offset, double[] val)
    {
        put(buffer, offset, val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#deserialize(java.nio.ByteBuffer, int)
     */
    @Override
    protected final double[] deserialize(ByteBuffer buffer, int offset)
    {
        return get(buffer, offset);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    protected final boolean compare(double[] val1, double[] val2)
    {
        return Arrays.equals(val1, val2);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#clone(java.lang.Object)
     */
    @Override
    protected final double[] clone(double[] val)
    {
        return Arrays.copyOf(val, val.length);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#toString(java.lang.Object)
     */
    @Override
    protected final String toString(double[] val)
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
    public static StoDoubleArrayField create(String name)
    {
        return new StoDoubleArrayField(name);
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
    public static StoDoubleArrayField create(ByteBuffer buffer, int bufferOffset)
    {
        return new StoDoubleArrayField(buffer, bufferOffset);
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
        // The short prefix is the element count, each 8 bytes; for example a prefix of 3 gives 2 +
        // 3*8 = 26 bytes. A negative prefix means empty, with no body.
        return StoShortField.BYTES + (len < 0 ? 0 : len * Double.SIZE / Byte.SIZE);
    }

    /**
     * Gets the length of the value in the field.
     * 
     * @param val
     *            the value to be serialized
     * @return the length of the serialized value in bytes.
     */
    public static int getSerializedLength(double[] val)
    {
        return StoShortField.BYTES + (val != null ? val.length * Double.SIZE / Byte.SIZE : 0);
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
    public static void put(ByteBuffer buffer, int offset, double[] val)
    {
        // The prefix is 0 for null, -1 for empty and the length otherwise, cast to short, so
        // longer arrays do not round-trip.
        StoShortField.put
        (
            buffer,
            offset,
            (short)(val == null ? 0 : val.length == 0 ? -1 : val.length)
        ); 
        if (val != null)
        {
            // asDoubleBuffer starts at the current position, so the position is moved to the body
            // and then restored in finally.
            int pos = buffer.position();
            try
            {
                buffer.position(offset+StoShortField.BYTES);
                // The double view uses the buffer's current byte order, so readers must use the
                // same order.
                buffer.asDoubleBuffer().put(val);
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
    public static double[] get(ByteBuffer buffer, int offset)
    {
        short len = StoShortField.get(buffer, offset);
        // A positive count reads that many doubles, a negative one gives an empty array, and 0
        // gives null.
        if (len > 0)
        {
            double[] val = new double[len];
            int pos = buffer.position();
            try
            {
                buffer.position(offset+StoShortField.BYTES);
                buffer.asDoubleBuffer().get(val);
            }
            finally
            {
                buffer.position(pos);
            }
            return val;
         }
        else if (len < 0)
        {
            return new double[0];
        }
        else
        {
            return null;
        }        
     }    
}
