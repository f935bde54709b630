package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Model class field implementation representing an array of compound field
 * types.
 * 
 */
public final class StoCompoundArrayField extends StoVariableLengthField<StoFieldContainer[]>
{
    
    /**
     * Constructor
     * 
     * @param name The name of the field
     */
    private StoCompoundArrayField(String name)
    {
        super(Type.COMPOUND_ARRAY, name);
    }
    
    /**
     * Constructor.
     * 
     * @param buffer The backing buffer reference
     * @param bufferOffset The offset
     */
    private StoCompoundArrayField(ByteBuffer buffer, int bufferOffset)
    {
        super(buffer, bufferOffset);
    }
    
    /**
     * Helper method to acquire the relevent type factory from the registry
     * given the the type factory id.
     * 
     * @param tfid Type factory id.
     * 
     * @return The StoTypeFactory instance; null if the factory could not be found.
     */
    private static final StoTypeFactory getTypeFactory(short tfid)
    {
         StoTypeFactory factory = null;
        // A factory id of 0 means no user type, so no lookup is made and null is returned without
        // a warning.
        if (tfid != 0)
        {
            factory = StoTypeFactoryRegistry.getInstance().getTypeFactory(tfid);
            if (factory == null)
            {
                // A missing factory is not fatal; callers fall back to plain StoFieldContainer
                // instances, so user-specific types are lost.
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
        return factory;
    }
    
    
    /**
     * Helper method to create a container array of the given length, typed by
     * the factory if one is available.
     * 
     * @param factory The type factory; may be null.
     * @param tid Type id.
     * @param len The length of the array.
     * 
     * @return The new container array.
     */
    private static final StoFieldContainer[] createContainerArray
    (
        StoTypeFactory factory, 
        short tid, 
        int len
    )
    {
        // With no factory the array is a plain StoFieldContainer array, so elements will not be
        // instances of the user type.
        return factory != null 
            ?
               factory.createCompoundArrayType(tid, len)
            :
                new StoFieldContainer[len];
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
    protected final int serializedLength(StoFieldContainer[] val)
    {
        return getSerializedLength(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#serialize(java.nio.ByteBuffer, int, java.lang.Object)
     */
    @Override
    protected final void serialize(ByteBuffer buffer, int offset, StoFieldContainer[] val)
    {
        put(buffer, offset, val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#deserialize(java.nio.ByteBuffer, int)
     */
    @Override
    protected final StoFieldContainer[] deserialize(ByteBuffer buffer, int offset)
    {
        return get(buffer, offset);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    protected final boolean compare(StoFieldContainer[] val1, StoFieldContainer[] val2)
    {
        // Elements are compared pairwise with contentsEquals; a null element in val1 throws
        // NullPointerException.
        if (val1.length != val2.length)
        {
            return false;
        }
        int i;
        // The loop stops at the first unequal pair, so reaching the end means all elements
        // matched.
        for (i = 0; i < val1.length && val1[i].contentsEquals(val2[i]); ++i);
        return i == val1.length;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#clone(java.lang.Object)
     */
    @Override
    protected final StoFieldContainer[] clone(StoFieldContainer[] val)
    {
        if (val.length > 0)
        {
            // The type factory and type id are taken from the first element only; all elements are
            // assumed to share them, matching the single header that put writes.
            StoFieldContainer[] clone = createContainerArray
            (
                getTypeFactory(val[0].getTypeFactoryId()),
                val[0].getTypeId(),
                val.length
            );
            for (int i = 0; i < val.length; ++i)
            {
                clone[i] = (StoFieldContainer)val[i].clone();
            }
            return clone;
        }
        else
        {
            return new StoFieldContainer[0];
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sto.StoVariableLengthField#toString(java.lang.Object)
     */
    @Override
    protected final String toString(StoFieldContainer[] val)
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
    public static StoCompoundArrayField create(String name)
    {
        return new StoCompoundArrayField(name);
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
    public static StoCompoundArrayField create(ByteBuffer buffer, int bufferOffset)
    {
        return new StoCompoundArrayField(buffer, bufferOffset);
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
        short numElements = StoShortField.get(buffer, offset);
        // One shared header follows the count only when there is at least one element; an empty or
        // null array has just the two-byte count.
        int len = StoShortField.BYTES+(numElements > 0 ? StoCompoundField.HEADER_LENGTH : 0);
        for (int i = 0; i < numElements; ++i)
        {
            // Each body is an int length prefix plus that many bytes, so bodies are walked one by
            // one to sum the length.
            len += StoCompoundField.getBodySerializedLength(buffer, offset+len);
        }
        return len;
    }

    /**
     * Gets the length of the value in the field.
     * 
     * @param val
     *            the value to be serialized
     * @return the length of the serialized value in bytes.
     */
    public static int getSerializedLength(StoFieldContainer[] val)
    {
        int len = StoShortField.BYTES+(val != null && val.length > 0 ? StoCompoundField.HEADER_LENGTH : 0);
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i)
            {
                len += StoCompoundField.getBodySerializedLength(val[i]);
            }
        }
        return len;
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
    public static int put(ByteBuffer buffer, int offset, StoFieldContainer[] val)
    {
        // Same count convention as other arrays: 0 for null, -1 for empty, the length otherwise,
        // cast to short.
        StoShortField.put
        (
            buffer,
            offset,
            (short)(val == null ? 0 : val.length == 0 ? -1 : val.length)
        );
        int len = StoShortField.BYTES;
        if (val != null && val.length > 0)
        {
            // The header is written once from the first element, so every element must share its
            // type factory and type id for get to rebuild them correctly.
            len += StoCompoundField.putHeader(buffer, offset+len, val[0]);
            for (int i = 0; i < val.length; ++i)
            {
                len += StoCompoundField.putBody(buffer, offset+len, val[i]);
            }
        }
        return len;
    }

    /**
     * Gets the value of the compound array field from the given buffer at the
     * specified offset.
     * 
     * @param buffer
     *            the buffer.
     * @param offset
     *            the offset.
     * @return the value extracted from the buffer.
     */
    public static StoFieldContainer[] get(ByteBuffer buffer, int offset)
    {
        short len = StoShortField.get(buffer, offset);
        if (len > 0)
        {
            int proclen = StoShortField.BYTES;
            
            // The header after the count gives the type factory and type id used to build every
            // element.
            short tfid = StoCompoundField.getTypeFactoryId(buffer, offset+proclen);
            short tid = StoCompoundField.getTypeId(buffer, offset+proclen);
            StoTypeFactory factory = getTypeFactory(tfid);
            StoFieldContainer[] val = createContainerArray
            (
                factory,
                tid,
                len
            );
            proclen += StoCompoundField.HEADER_LENGTH;
            for (int i = 0; i < val.length; ++i)
            {
                val[i] = StoCompoundField.getBody(buffer, offset+proclen, factory, tid);
                // The offset advances by each stored body length, including its int prefix, so
                // elements are read in sequence.
                proclen += StoCompoundField.getBodySerializedLength(buffer, offset+proclen);
            }
            return val;
        }
        else if (len < 0)
        {
            return new StoFieldContainer[0];
        }
        else
        {
            return null;
        }
    }
}
