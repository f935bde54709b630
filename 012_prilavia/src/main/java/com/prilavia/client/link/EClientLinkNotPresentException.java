package com.prilavia.client.link;

/**
 * Thrown when a named link manager does not exist.
 */
public class EClientLinkNotPresentException extends EClientLinkException {
	/**
	 * Set explicitly so the serialized form does not depend on the computed default.
	 */
	private static final long serialVersionUID = 1L;

	public EClientLinkNotPresentException(String message) {
		super(message);
	}

	public EClientLinkNotPresentException(Throwable cause) {
		super(cause);
	}
}
