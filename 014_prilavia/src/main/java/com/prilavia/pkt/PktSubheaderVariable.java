package com.prilavia.pkt;

/**
 * A subheader that has additional variable length fields. Users should extend this
 * for any additional subheader packet types.
 */
public abstract class PktSubheaderVariable extends PktSubheader
{
	/**
	 * Creates a subheader.
	 * 
	 * @param type
	 *            The type of the subheader.
	 */
	protected PktSubheaderVariable(int type)
	{
		// Forwards the subheader type to the base class unchanged.
		super(type);
	}
}
