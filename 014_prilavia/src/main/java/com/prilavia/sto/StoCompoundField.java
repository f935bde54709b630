package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * Model class field implementation representing a compound of fields.
 * 
 */
public final class StoCompoundField extends StoVariableLengthField<StoFieldContainer>
{
    /**
     * Helper offset specification for the type factory id portion of a compound serialized field.
     */
    private final static int TFID_POS = 0; 
     
    /**
     * Helper offset specification for the type id portion of a compound serialized field.
     */
    private final static int TID_POS = TFID_POS + StoShortField.BYTES;
    
    /**
     * Helper offset specification for the length portion of a compound serialized field.
     */
    private final static int LEN_POS = TID_POS + StoShortField.BYTES;
    
    /**
     * The length of the header component for a compound field (i.e. The sum of the tfid and tid portions) 
     */
    public final static int HEADER_LENGTH = LEN_POS;
    
    /**
     * Constructor.
     * 
     * @param name The name of the field
     */
    private StoCompoundField(String name)
    {
        super(Type.COMPOUND, name);
    }
    
    /**
     * Constructor.
     * 
     * @param buffer The backing buffer reference
     * @param bufferOffset The offset
     */
    private StoCompoundField(ByteBuffer buffer, int bufferOffset)
    {
        super(buffer, bufferOffset);
    }

    /**
     * Helper method to put the header component in to the buffer at the specified offset.
     * 
     * @param buffer The buffer to write to
     * @param offset The offset in the buffer to write to
     * @param val The value to derive the component values from
     * 
     * @return The number of bytes written to the buffer; i.e. HEADER_LENGTH
     */
    static final int putHeader(ByteBuffer buffer, int offset, StoFieldContainer val)
    {
        // A null value writes 0 for both ids, which get reads as no factory.
        short tfid = val == null ? 0 : val.getTypeFactoryId();
        short tid = val == null ? 0 : val.getTypeId();

        StoShortField.put(buffer, offset + TFID_POS, tfid);
        StoShortField.put(buffer, offset + TID_POS, tid);
        return HEADER_LENGTH;
    }
    
    /**
     * Helper method to put the body component in to the buffer at the specified offset.
     * 
     * @param buffer The buffer to write to
     * @param offset The offset in the buffer to write to
     * @param val The value to derive the component values from
     * 
     * @return The number of bytes written to the buffer; i.e. the length prefix plus the body length
     */
    static final int putBody(ByteBuffer buffer, int offset, StoFieldContainer val)
    {
        int pos = buffer.position();
        // The body length is written before syncing the container, and a null value stores length
        // 0, which getBody turns back into null.
        int len = val == null ? 0 : val.getSerializedLength();
        StoIntField.put(buffer, offset, len);
        if (val != null)
        {
            try
            {
                // Syncing can move the buffer position, so it is restored in finally.
                val.sync(buffer, offset+StoIntField.BYTES);
            }
            finally
            {
                buffer.position(pos);
            }
        }
        return StoIntField.BYTES+len;
    }
    
    /**
     * Helper method to get the tfid component from the buffer at the specified offset.
     * 
     * @param buffer The buffer to read from
     * @param offset The offset in the buffer to read from
     * 
     * @return The tfid component of the header
     */
    static final short getTypeFactoryId(ByteBuffer buffer, int offset)
    {
        return StoShortField.get(buffer, offset + TFID_POS);
    }
    
    /**
     * Helper method to get the tid component from the buffer at the specified offset.
     * 
     * @param buffer The buffer to read from
     * @param offset The offset in the buffer to read from
     * 
     * @return The tid component of the header
     */
    static final short getTypeId(ByteBuffer buffer, int offset)
    {
        return StoShortField.get(buffer, offset + TID_POS);
    }
    
    /**
     * Helper method to get the body component from the buffer at the specified offset.
     * 
     * @param buffer The buffer to read from
     * @param offset The offset in the buffer to read from
     * 
     * @return The deserialized body; null if the body is empty
     */
    static final StoFieldContainer getBody(ByteBuffer buffer, int offset, StoTypeFactory factory, short tid)
    {
        int len = StoIntField.get(buffer, offset);
        if (len > 0)
        {
            int pos = buffer.position();
            int limit = buffer.limit();
            try
            {
                // The limit is narrowed to the body end before slicing, so the slice covers
                // exactly this body's bytes and shares content with the buffer.
                buffer.limit(offset+StoIntField.BYTES+len);
                buffer.position(offset+StoIntField.BYTES);
                ByteBuffer slicedBuffer = buffer.slice();
                return  factory == null
                    ?
                        StoFieldContainer.create(slicedBuffer, false)
                    :
                        factory.createCompoundType(tid, slicedBuffer, false); 

            }
            finally
            {
                // Restore order matters: if the old position is past the current limit, setting
                // the position first would throw, so the limit is widened first; otherwise the
                // position is restored first so a smaller old limit does not clip it.
                if (pos > buffer.limit())
                {
                    buffer.limit(limit);
                    buffer.position(pos);
                }
                else
                {
                    buffer.position(pos);
                    buffer.limit(limit);
                }
            }
        } 
        // A body length of zero or less yields null.
        return null;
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
    protected final int serializedLength(StoFieldContainer val)
    {
        return getSerializedLength(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#serialize(java.nio.ByteBuffer, int, java.lang.Object)
     */
    @Override
    protected final void serialize(ByteBuffer buffer, int offset, StoFieldContainer val)
    {
        put(buffer, offset, val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#deserialize(java.nio.ByteBuffer, int)
     */
    @Override
    protected final StoFieldContainer deserialize(ByteBuffer buffer, int offset)
    {
        return get(buffer, offset);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    protected final boolean compare(StoFieldContainer val1, StoFieldContainer val2)
    {
        return val1.contentsEquals(val2);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#clone(java.lang.Object)
     */
    @Override
    protected final StoFieldContainer clone(StoFieldContainer val)
    {
        return (StoFieldContainer)val.clone();
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#toString(java.lang.Object)
     */
    @Override
    protected final String toString(StoFieldContainer val)
    {
        return val.toString();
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
    public static StoCompoundField create(String name)
    {
        return new StoCompoundField(name);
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
    public static StoCompoundField create(ByteBuffer buffer, int bufferOffset)
    {
        return new StoCompoundField(buffer, bufferOffset);
    }
    
    /**
     * Gets the length of the body of the field in the given buffer at
     * the specified offset.
     * 
     * @param buffer
     *            the buffer.
     * @param offset
     *            the offset.
     * @return the length of the serialized body in bytes.
     */
    public final static int getBodySerializedLength(ByteBuffer buffer, int offset)
    {
        // For example a stored body length of 10 gives 4 + 10 = 14 bytes.
        return StoIntField.BYTES + StoIntField.get(buffer, offset);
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
        // The whole compound is the 4-byte header plus the length-prefixed body.
        return HEADER_LENGTH+getBodySerializedLength(buffer, offset+HEADER_LENGTH);
    }
    
    /**
     * Gets the length of the body of the field.
     * 
     * @param val
     *            the value to be serialized
     * @return the length of the serialized body in bytes.
     */
    public final static int getBodySerializedLength(StoFieldContainer val)
    {
        return StoIntField.BYTES + (val != null ? val.getSerializedLength() : 0);
    }
    
    /**
     * Gets the length of the value in the field.
     * 
     * @param val
     *            the value to be serialized
     * @return the length of the serialized value in bytes.
     */
    public static int getSerializedLength(StoFieldContainer val)
    {
        return HEADER_LENGTH+getBodySerializedLength(val);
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
     * @return the number of bytes written.
     */
    public static int put(ByteBuffer buffer, int offset, StoFieldContainer val)
    {
        int len = 0;
        len += putHeader(buffer, offset + len, val);
        len += putBody(buffer, offset + len, val);
         return len;
    }

    /**
     * Gets the value of the compound field from the given buffer at the
     * specified offset.
     * 
     * @param buffer
     *            the buffer.
     * @param offset
     *            the offset.
     * @return the value extracted from the buffer.
     */
    public static StoFieldContainer get(ByteBuffer buffer, int offset)
    {
        short tfid = getTypeFactoryId(buffer, offset);
        short tid = getTypeId(buffer, offset);
        StoTypeFactory factory = null;
        if (tfid != 0)
        {
            factory = StoTypeFactoryRegistry.getInstance().getTypeFactory(tfid);
            if (factory == null)
            {
                System.err.println
                (
                    "WARNING: STO type factory '" 
                    + 
                    tfid 
                    +
                    "' could not be found. Unable to instantiate correct user types"
                );
            }
        }
        return getBody(buffer, offset+HEADER_LENGTH, factory, tid);
    }
}
