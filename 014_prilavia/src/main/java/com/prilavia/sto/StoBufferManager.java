package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A simple implementation of an {@link IStoBufferManager}.
 */
public final class StoBufferManager implements IStoBufferManager
{
    /**
     * Only the most recent allocation is kept; earlier buffers are not tracked.
     */
    private ByteBuffer last;

    /*
     * Private constructor to force the use of the static interface.
     */
    private StoBufferManager()
    {
    }

    /**
     * Creates a new <tt>StoBufferManager</tt> instance.
     * @return A newly created <tt>StoBufferManager</tt>.
     */
    public static final StoBufferManager create() { return new StoBufferManager(); }

    /**
     * Gets the last allocated buffer.
     *
     * @return the last allocated buffer.
     */
    public final ByteBuffer last() { return last; }

    @Override
    public final ByteBuffer allocate(int len) { return (last = ByteBuffer.allocate(len)); }
}
