package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Model class field implementation representing a Date specified millis as a signed 64-bit long value.
 * 
 */
public final class StoDateField extends StoField
{
    /**
     * Primitive representation of the value
     */
    private Date val;
    
    /**
     * Constructor.
     * 
     * @param name The name of the field
     */
    private StoDateField(String name)
    {
        super(Type.DATE, name);
    }

    /**
     * Constructor.
     * 
     * @param buffer The backing buffer reference
     * @param bufferOffset The offset
     */
    private StoDateField(ByteBuffer buffer, int bufferOffset)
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
        // A null cache marks not yet read, so it is loaded from the buffer before detaching to
        // keep the value.
        if (this.val == null)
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
        // Clearing the cache makes the next getValue read from the new buffer.
        this.val = null;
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
        Date val = getValue();
        return getValue() == null ? null : val.toString();
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#bodyContentsEquals(com.prilavia.sto.StoField)
     */
    @Override
    protected final boolean bodyContentsEquals(StoField other)
    {
        Date val1 = getValue();
        Date val2 = ((StoDateField)other).getValue(); 
        return val1 == null ? val2 == null : val1.equals(val2);
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.sto.StoField#cloneBody(com.prilavia.sto.StoField)
     */
    @Override
    protected final void cloneBody(StoField clonee)
    {
        ((StoDateField)clonee).setValue(this.getValue());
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
    public static StoDateField create(String name)
    {
        return new StoDateField(name);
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
    public static StoDateField create(ByteBuffer buffer, int bufferOffset)
    {
        return new StoDateField(buffer, bufferOffset);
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
        // A date always takes 8 bytes, the size of a long.
        return Long.SIZE / Byte.SIZE;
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
    public static void put(ByteBuffer buffer, int offset, Date val)
    {
        // Null is stored as 0 millis, so a real date at epoch 0 reads back as null.
        buffer.putLong(offset, val == null ? 0 : val.getTime());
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
    public static Date get(ByteBuffer buffer, int offset)
    {
        long val = buffer.getLong(offset);
        // A stored 0 is returned as null, the inverse of put.
        return val == 0 ? null : new Date(val);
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
        setValue(null);
    }

    /**
     * Set the value of the field
     * 
     * @param val The new value of the field
     */
    public final void setValue(Date val)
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
    public final Date getValue()
    {
        // The cache is null until first read; a stored null is re-read on every call.
        if (this.val == null && this.buffer != null)
        {
            this.val = get(this.buffer, this.bodyOffset);
        }
        return this.val;
    }       
}
