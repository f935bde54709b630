package com.prilavia.link;

/**
 * Exception thrown if handshaking on a channel failed
 */
public final class ELnkHandshakeException extends ELnkException {

	/**
	 * Either wraps the underlying channel failure or carries a text reason.
	 */
	public ELnkHandshakeException(Throwable cause) {
		super(cause);
	}

	public ELnkHandshakeException(String cause) {
		super(cause);
	}
}
