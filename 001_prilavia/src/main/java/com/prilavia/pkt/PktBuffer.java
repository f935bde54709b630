/*
 * Elastic IO buffer for packet bodies that can be made only through the two create factories, one
 * for each sizer kind of the parent class. Forking it always throws.
 */
package com.prilavia.pkt;

public final class PktBuffer extends com.prilavia.io.IOElasticBuffer {
	private PktBuffer(com.prilavia.io.IOElasticBuffer.IOBufferSizer owner, int initialLength, boolean isNative) {
		super(owner, initialLength, isNative);
	}

	/**
	 * Both factories just call the private constructor; the owner's static type picks the
	 * overload.
	 */
	public static PktBuffer create(com.prilavia.io.IOElasticBuffer.IOBufferSizer owner, int initialLength, boolean isNative) {
		return new PktBuffer(owner, initialLength, isNative);
	}

	public static PktBuffer create(com.prilavia.io.IOElasticBuffer.Sizer owner, int initialLength, boolean isNative) {
		return new PktBuffer(owner, initialLength, isNative);
	}

	@Override
	public final com.prilavia.io.IOElasticBuffer fork() {
		throw new UnsupportedOperationException("packet buffer forking is currently not supported");
	}
}
