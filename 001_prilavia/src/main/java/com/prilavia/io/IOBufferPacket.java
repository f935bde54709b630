package com.prilavia.io;

/**
 * A serialized packet held in an {@link IOBuffer}: the buffer, and the offset and length of its bytes there.
 */
public final class IOBufferPacket {
	public IOBuffer buf;
	public int offset;
	public int length;

	/**
	 * Reinitialises in place and returns this, so one holder can be reused and chained.
	 */
	public IOBufferPacket init(IOBuffer buf, int offset, int length) {
		this.buf = buf;
		this.offset = offset;
		this.length = length;
		return this;
	}
}
