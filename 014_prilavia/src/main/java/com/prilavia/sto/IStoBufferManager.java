package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * An <tt>IStoBufferManager</tt> is used by a {@link IStoContainerSDL} when the serialized form
 * of field data exceeds a pre-existing bound on a serialized buffer.
 */
public interface IStoBufferManager
{
    /**
     * Allocates a {@link ByteBuffer} of the specified length.
     *
     * @param len The length of the {@link ByteBuffer} to allocate.
     *
     * @return The allocated byte buffer.
     */    
    public ByteBuffer allocate(int len);
}
