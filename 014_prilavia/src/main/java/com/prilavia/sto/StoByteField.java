package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * Model class field implementation representing an 8-bit byte.
 * 
 */
public final class StoByteField extends StoField
{
    /**
     * Primitive representation of the value
     */
    private byte val;
    
    /**
     * Constructor
     * 
     * @param name The name of the field
     */
    private StoByteField(String name)
    {
        super(Type.BYTE, name);
    }

    /**
     * Constructor.
     * 
     * @param buffer The backing buffer reference
     * @param bufferOffset The offset
     */
    private StoByteField(ByteBuffer buffer, int bufferOffset)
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
        // Only a zero cache is refilled from the buffer before detaching, because zero also means
        // not yet read in getValue; a nonzero cache already holds the value.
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
        // Clearing the cache to zero makes the next getValue read from the new buffer instead of
        // returning a value from the old one.
        this.val = 0;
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
        return getValue() ==  ((StoByteField)other).getValue();
    }    
    
    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#cloneBody(com.prilavia.sto.StoField)
     */
    @Override
    protected final void cloneBody(StoField clonee)
    {
        ((StoByteField)clonee).setValue(this.getValue());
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
    public static StoByteField create(String name)
    {
        return new StoByteField(name);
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
    public static StoByteField create(ByteBuffer buffer, int bufferOffset)
    {
        return new StoByteField(buffer, bufferOffset);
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
        // A byte field always takes one byte, whatever the buffer holds.
        return Byte.SIZE / Byte.SIZE;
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
    public static void put(ByteBuffer buffer, int offset, byte val)
    {
        buffer.put(offset, val);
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
    public static byte get(ByteBuffer buffer, int offset)
    {
        return buffer.get(offset);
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
        setValue((byte)0);
    }

    /**
     * Set the value of the field
     * 
     * @param val The new value of the field
     */
    public final void setValue(byte val)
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
    public final byte getValue()
    {
        // Zero doubles as the not-loaded marker, so a stored zero is re-read from the buffer on
        // every call; this is harmless since the read returns zero again.
        if (this.val == 0 && this.buffer != null)
        {
            this.val = get(this.buffer, this.bodyOffset);
        }
        return this.val;
    }    
}
