package com.prilavia.sma.event;

import com.prilavia.event.EventTypes;

/**
 * The event type definitions for the SMA commons framework.
 *
 */
public final class SmaEventTypes extends EventTypes
{
	/**
	 * The SMA content indicator for message binding open events
	 */
	public static final short BINDING_OPEN_COMPLETION = 101;

	/**
	 * Indicates the SMA content indicator for message binding failed events
	 */
	public static final short BINDING_FAILED = 102;

	/**
	 * Indicates the SMA content indicator for message binding congestion events
	 */
	public static final short BUS_CONGESTED = 103;

	/**
	 * Indicates the SMA content indicator for message stability events
	 */
	public static final short MESSAGE_STABILITY = 104;

	/**
	 * Indicates the SMA content indicator for message events
	 */
	public static final short MESSAGE = 105;

	/**
	 * Indicates the SMA content indicator for message batch events
	 */
	public static final short MESSAGE_BATCH = 106;

	/**
	 * Indicates the SMA content indicator for message stability batch events
	 */
	public static final short MESSAGE_STABILITY_BATCH = 107;

	/**
	 * Indicates the SMA content indicator for message binding flush completion events
	 */
	public static final short BINDING_FLUSH_COMPLETION = 108;

	/**
	 * Indicates the SMA content indicator for message binding reconnecting events
	 */
	public static final short BINDING_RECONNECTING = 109;

	/**
	 * Indicates the SMA content indicator for message binding reconnected events
	 */
	public static final short BINDING_RECONNECTED = 110;
	
	/**
	 * Indicates the SMA content indicator for unhandled message events
	 */
	public static final short UNHANDLED_MESSAGE = 111;

	/**
	 * A message received from the bus that is not an X message (see NonXMessageEvent).
	 */
	public static final short NON_X_MESSAGE = 112;
}
