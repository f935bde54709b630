package com.prilavia.io;

/**
 * A serialized packet held in native memory: its address, and the offset and length of its bytes there.
 */
public final class IONativePacket {
	public long addr;
	public int offset;
	public int length;

	/**
	 * Sets all three fields and returns this, so one holder can be reused and chained.
	 */
	public IONativePacket init(long addr, int offset, int length) {
		this.addr = addr;
		this.offset = offset;
		this.length = length;
		return this;
	}
}
