package com.prilavia.client.link;

/**
 * Thrown when a link manager of the same name already exists.
 */
public class EClientLinkAlreadyPresentException extends EClientLinkException {
	/**
	 * Set explicitly so the serialized form does not depend on the computed default.
	 */
	private static final long serialVersionUID = 1L;

	public EClientLinkAlreadyPresentException(String message) {
		super(message);
	}

	public EClientLinkAlreadyPresentException(Throwable cause) {
		super(cause);
	}
}
