package com.prilavia.sma;

/**
 * The message view factory interface allows the creating of typed views over
 * any message type.
 */
public interface MessageViewFactory {
	/**
	 * The null VFID
	 */
	public final static short VFID_NULL = (short) 0;

	/**
	 * The static VFID for raw
	 */
	public final static short VFID_RAW = (short) 1;

	/**
	 * The static VFID for map
	 */
	public final static short VFID_MAP = (short) 2;

	/**
	 * The static VFID for the ROG packet manager
	 */
	public final static short VFID_ROG_PACKET_MANAGER = (short) 6;

	/**
	 * The static VFID for ROG raw
	 */
	public final static short VFID_ROG_RAW = (short) 7;

	/**
	 * Last VFID reserved for the static platform implementations
	 */
	public final static short VFID_PLATFORM_STATIC_LAST = (short) 31;

	/**
	 * Return this factory's VFID
	 * 
	 * @return This factory's VFID
	 */
	public short getVfid();

	/**
	 * Creates a view with the specified schema over a new message instance
	 * 
	 * @param vfid The VFID to create the view with
	 * 
	 * @return The created view
	 */
	public MessageView create(short vfid);

	/**
	 * Wraps the specified message with a view of the specified schema
	 * 
	 * @param vfid The VFID to wrap the message with
	 * @param type The type of the object to be wrapped.
	 * @param message The message object to be wrapped
	 * 
	 * @return The wrapping view
	 */
	public MessageView wrap(short vfid, int type, Object message);
}
