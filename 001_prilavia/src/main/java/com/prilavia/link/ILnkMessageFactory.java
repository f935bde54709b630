/*
 * Converts each packet into an ILnkMessage; a root endpoint registers it for inbound messages.
 */
package com.prilavia.link;

import com.prilavia.pkt.PktPacket;

public interface ILnkMessageFactory {
    public ILnkMessage convert(PktPacket pkt);
}
