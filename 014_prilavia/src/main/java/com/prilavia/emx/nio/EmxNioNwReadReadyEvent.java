package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxNwReadReadyEvent;

import java.nio.channels.SelectableChannel;

/**
 * An implementation of a
 * network link read ready event for NIO
 * based channels.
 */
public final class EmxNioNwReadReadyEvent extends EmxNioNwEvent
	implements IEmxNwReadReadyEvent
{
	// ctor
	public EmxNioNwReadReadyEvent(SelectableChannel channel) { super(IEmxEvent.EventType.NW_READ_READY, channel); }
}
