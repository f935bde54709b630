package com.prilavia.client.link;

/**
 * Thrown when a link is opened while an open of it is in progress.
 */
public class EClientLinkOpenInProgressException extends EClientLinkException {
	/**
	 * Set explicitly so the serialized form does not depend on the computed default.
	 */
	private static final long serialVersionUID = 1L;

	public EClientLinkOpenInProgressException(String message) {
		super(message);
	}

	public EClientLinkOpenInProgressException(Throwable cause) {
		super(cause);
	}
}
