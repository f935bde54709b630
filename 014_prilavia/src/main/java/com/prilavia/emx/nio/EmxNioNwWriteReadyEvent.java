package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;

import java.nio.channels.SelectableChannel;

/**
 * An implementation of a
 * network link write ready event for NIO
 * based channels.
 */
public final class EmxNioNwWriteReadyEvent extends EmxNioNwEvent
	implements IEmxNwWriteReadyEvent
{
	// ctor
	public EmxNioNwWriteReadyEvent(SelectableChannel channel) { super(IEmxEvent.EventType.NW_WRITE_READY, channel); }
}
