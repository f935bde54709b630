/*
 * Packet body with a serialized length fixed at construction, and the only body kind shown that
 * permits reset().
 */
package com.prilavia.pkt;

abstract public class PktBodyFixed extends PktBody
{
	private int len;

	protected PktBodyFixed(int type, int len)
	{
		super(type);
        init(len);
	}

	protected PktBodyFixed(int type, boolean direct, int len)
	{
		super(type, direct);
		init(len);
	}

	private final void init(int len)
	{
		this.len = len;
	}
	
	@Override
	protected final boolean isResettable()
	{
		return true;
	}
	
	@Override
	public final int doGetSerializedLength()
	{
		return len;
	}
}
