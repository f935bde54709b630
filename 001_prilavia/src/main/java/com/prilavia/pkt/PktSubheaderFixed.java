package com.prilavia.pkt;

import java.nio.ByteBuffer;

/**
 * A base type for fixed length packet subheaders.
 *
 */
public abstract class PktSubheaderFixed extends PktSubheader {
	private int len;

	/**
	 * Constructs a fixed length subheader.
	 * 
	 * @param type   the type of the subheader.
	 * @param direct the direct flag passed on to the body.
	 * @param len    the length of the fields following the preamble.
	 */
	protected PktSubheaderFixed(int type, boolean direct, int len) {
		super(type, direct);
		// The stored length includes the 1-byte preamble, so a subclass passes only the length of
		// its own fields.
		init(PktSubheader.PREAMBLE_LENGTH + len);
	}
	
	private final void init(int len) {
		this.len = len;
	}

	@Override
	protected final boolean isResettable() {
		return true;
	}
	
	@Override
	public final int doGetSerializedLength() {
		return len;
	}

	@Override
	public final int getSerializedLength(ByteBuffer buffer, int pos) {
		// The length is fixed, so the buffer and position are ignored.
		return len;
	}
}
