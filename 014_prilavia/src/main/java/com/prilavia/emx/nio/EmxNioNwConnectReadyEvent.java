/*
 * Network event for a channel waiting to finish connecting; the wait queue files it under
 * OP_CONNECT and its connect slot.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxNwConnectReadyEvent;

import java.nio.channels.SelectableChannel;

public final class EmxNioNwConnectReadyEvent extends EmxNioNwEvent implements IEmxNwConnectReadyEvent
{
    public EmxNioNwConnectReadyEvent(SelectableChannel ch) 
    {
        super(IEmxEvent.EventType.NW_CONNECT_READY, ch);
    }
}
