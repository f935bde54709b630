package com.prilavia.link;

import com.prilavia.pkt.PktPacket;

/**
 * Used to access an underlying {@link PktPacket} for an {@link ILnkMessage} object received via a link. The reference to the underlying {@link PktPacket} should be treated as <code>read-only</code> and the reference should never be dereferenced or persisted beyond completion of
 * processing of the message.
 */
public interface ILnkMessage {
    /**
     * <p>
     * Get a reference to the {@link PktPacket} associated with an {@link ILnkMessage} instance receiving via a link.
     * </p>
     * <p>
     * <b>Note:</b> The returned reference should never be dereferenced or persisted beyond the received message event
     * </p>
     * 
     * @return A reference to the underlying packet. Should never be dereferenced or persisted.
     */
    public PktPacket getPacket();
}
