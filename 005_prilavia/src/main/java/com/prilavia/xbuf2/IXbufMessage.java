package com.prilavia.xbuf2;

import com.prilavia.quark.QuarkBuffer;

/**
 * The IXbufMessage interface is implemented by xbuf messages.
 *
 */
public interface IXbufMessage {
    /**
     * Gets the full message serialized into a single buffer.
     *
     * @return the serialized buffer of this message.
     */
    public abstract QuarkBuffer getSerializedBuffer();
    
    /**
     * Gets the length of the serialized buffer containing the full message
     * serialized into a single buffer.
     * 
     * @return the length of the serialized buffer.
     */
    public abstract int getSerializedBufferLength();
}
