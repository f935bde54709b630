package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * Model class field implementation representing an double as a signed 64-bit double value.
 * 
 */
public final class StoDoubleField extends StoField
{  
    /**
     * Primitive representation of the value
     */
    private double val;
    
    /**
     * Constructor
     * 
     * @param name The name of the field
     */
    private StoDoubleField(String name)
    {
        super(Type.DOUBLE, name);
    }

    /**
     * Constructor.
     * 
     * @param buffer The backing buffer reference
     * @param bufferOffset The offset
     */
    private StoDoubleField(ByteBuffer buffer, int bufferOffset)
    {
        super(buffer, bufferOffset);
    }
 
    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#doSyncToBuffer(java.nio.ByteBuffer, int)
     */
    @Override
    protected final void doSyncToBuffer(ByteBuffer buffer, int bufferOffset)
    {
        put(buffer, bufferOffset, this.val);
    }    

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#onBackingBufferAttach()
     */
    @Override
    protected final void onBackingBufferAttach()
    {
        put(this.buffer, this.bodyOffset, this.val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#onBackingBufferDetach()
     */
    @Override
    protected final void onBackingBufferDetach()
    {
        // Zero is also the not-loaded marker, so a zero cache is refilled from the buffer before
        // detaching.
        if (this.val == 0)
        {
            this.val = get(this.buffer, this.bodyOffset);
        }
    }


    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#onBackingBufferChange()
     */
    @Override
    protected final void onBackingBufferChange()
    {
        // Resetting the cache to zero makes the next getValue read from the new buffer.
        this.val = (double)0;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#getSerializedLength()
     */
    @Override
    protected final int getSerializedLength()
    {
        return getSerializedLength(this.buffer, this.bodyOffset);    
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#getValueString()
     */
    @Override
    protected final String getValueString()
    {
        return String.valueOf(getValue());
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#bodyContentsEquals(com.prilavia.sto.StoField)
     */
    @Override
    protected final boolean bodyContentsEquals(StoField other)
    {
        // Primitive == makes NaN unequal to itself, while 0.0 and -0.0 compare equal.
        return getValue() ==  ((StoDoubleField)other).getValue();
    }    
    
    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#cloneBody(com.prilavia.sto.StoField)
     */
    @Override
    protected final void cloneBody(StoField clonee)
    {
        ((StoDoubleField)clonee).setValue(this.getValue());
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
    public static StoDoubleField create(String name)
    {
        return new StoDoubleField(name);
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
    public static StoDoubleField create(ByteBuffer buffer, int bufferOffset)
    {
        return new StoDoubleField(buffer, bufferOffset);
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
        // A double always takes 8 bytes.
        return Double.SIZE / Byte.SIZE;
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
    public static void put(ByteBuffer buffer, int offset, double val)
    {
        buffer.putDouble(offset, val);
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
    public static double get(ByteBuffer buffer, int offset)
    {
        return buffer.getDouble(offset);
     }


    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#isVariableLength()
     */
    @Override
    public final boolean isVariableLength()
    {
        return false;
    }


    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#reset()
     */
    @Override
    public final void reset()
    {
        setValue((double)0);
    }

    /**
     * Set the value of the field
     * 
     * @param val The new value of the field
     */
    public final void setValue(double val)
    {
        this.val = val;
        if (this.buffer != null)
        {
            put(this.buffer, this.bodyOffset, this.val);
        }
    }
    
    /**
     * @return The value of the field
     */
    public final double getValue()
    {
        // Zero is the not-loaded marker, so a stored zero is re-read each call; -0.0 also equals 0
        // here and is re-read.
        if (this.val == (double)0 && this.buffer != null)
        {
            this.val = get(this.buffer, this.bodyOffset);
        }
        return this.val;
    }     
}
