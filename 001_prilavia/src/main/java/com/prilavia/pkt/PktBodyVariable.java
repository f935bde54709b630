/*
 * Body with no fixed length, leaving doGetSerializedLength to each subclass and keeping the base
 * class's non-resettable behaviour.
 */
package com.prilavia.pkt;

public abstract class PktBodyVariable extends PktBody {
	protected PktBodyVariable(int type, boolean direct) {
		super(type, direct);
	}
}
