package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Interface for types that can be desynced (deserialized) from a pkt buffer.
 */
public interface IXbufDesyncer
{
    /**
     * Desyncs from the specified buffer.
     * 
     * @param buffer
     *            A pkt buffer.
     * @param offset
     *            The offset to desync from.
     * @param forField
     *            Flag supplied by the caller.
     * @return The desync result.
     */
    public int desync(PktBuffer buffer, int offset, boolean forField);
}
