/*
 * Abstract base whose subclasses must compute doGetSerializedLength themselves.
 */
package com.prilavia.pkt;

abstract public class PktBodyVariable extends PktBody
{
	protected PktBodyVariable(int type)
	{
		super(type);
	}

	protected PktBodyVariable(int type, boolean direct)
	{
		super(type, direct);
	}
}
