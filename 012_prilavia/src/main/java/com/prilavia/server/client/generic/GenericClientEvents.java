package com.prilavia.server.client.generic;

import com.prilavia.client.ClientEvents;

/**
 * The application event types.
 * 
 */
public final class GenericClientEvents extends ClientEvents {
	/** Event type indicating a packet has been received. */
	public static final int EVENT_PACKET = 51;
	/** Event type indicating a packet list has been received. */
	public static final int EVENT_PACKET_LIST = 52;
	/** Event type indicating a message has been received. */
	public static final int EVENT_MESSAGE = 53;
	/** Event type indicating a message list has been received. */
	public static final int EVENT_MESSAGE_LIST = 54;
	/** Event type indicating a flush has completed. */
	public static final int EVENT_FLUSH_COMPLETION = 55;
	/** Event type indicating a client connection has been re-established after a disruption. */
	public static final int EVENT_RECONNECT = 56;

}
