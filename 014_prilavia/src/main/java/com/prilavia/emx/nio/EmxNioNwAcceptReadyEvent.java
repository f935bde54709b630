/*
 * Network event for a channel waiting to accept a connection; the wait queue files it under
 * OP_ACCEPT and its accept slot.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;

import java.nio.channels.SelectableChannel;

public final class EmxNioNwAcceptReadyEvent extends EmxNioNwEvent implements IEmxNwAcceptReadyEvent
{
    public EmxNioNwAcceptReadyEvent(SelectableChannel ch) 
    {
        super(IEmxEvent.EventType.NW_ACCEPT_READY, ch);
    }
}
