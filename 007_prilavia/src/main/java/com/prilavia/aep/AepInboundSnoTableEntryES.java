package com.prilavia.aep;

/**
 * One sender's entry in an {@link AepInboundSnoTableES}.
 */
final class AepInboundSnoTableEntryES {
	private int sender;
	/**
	 * The last sequence number received from the sender.
	 */
	private long sno;

	final void setSender(int sender) {
		this.sender = sender;
	}

	final int getSender() {
		return sender;
	}

	final void setSno(long sno) {
		this.sno = sno;
	}

	final long getSno() {
		return sno;
	}
}
