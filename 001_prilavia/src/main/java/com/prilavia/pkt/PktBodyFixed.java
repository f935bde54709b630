/*
 * Body whose length is fixed at construction and always reported as its serialized length; unlike
 * the base class, it can be reset.
 */
package com.prilavia.pkt;

public abstract class PktBodyFixed extends PktBody {
	protected PktBodyFixed(int type, boolean direct, int fixedLen) {
		super(type, direct);
		init(fixedLen);
	}

	private final void init(int fixedLen) {
		this.len = fixedLen;
	}

	@Override
	protected final boolean isResettable() {
		return true;
	}

	@Override
	public final int doGetSerializedLength() {
		return len;
	}

	private int len;
}
