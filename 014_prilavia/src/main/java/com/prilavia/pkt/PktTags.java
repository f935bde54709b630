package com.prilavia.pkt;

/**
 * A set of tag values.
 *
 */
public final class PktTags
{
	/**
	 * A set of tag values used to track when multicast flushing is in affect.
	 */
	public static final int TAG_RTRFE_SWITCH_FLUSH_SET = 0;

	/**
	 * A set of tag values used to track when congestion is detected on one or more ports.
	 */
	public static final int TAG_RTRFE_SWITCH_CONGESTER_SET = 1;

	/**
	 * The tag indicating the packet meets the criteria for tracing.
	 */
	public static final int TAG_RTRFE_PACKET_TRACE = 2;

	/**
	 * The tag indicating this a Return on Guarantee (ROG) Envelope
	 */
	public static final int TAG_ROG_ENVELOPE = 3;

	/**
	 * The tag indicating this the location of a Pkt Recovery file
	 */
	public static final int TAG_FILE_POINTER = 4;

	/**
	 * The maximum number of tags an instance of the product will support.
	 */
	public static final int MAX_TAG_COUNT = TAG_FILE_POINTER + 1;
}
