package com.prilavia.client.link;

/**
 * Thrown when a link manager is used from a thread its threading model does not allow.
 */
public class EClientLinkInvalidThreadingModelException extends EClientLinkException {
	/**
	 * Set explicitly so the serialized form does not depend on the computed default.
	 */
	private static final long serialVersionUID = 1L;

	public EClientLinkInvalidThreadingModelException(String message) {
		super(message);
	}

	public EClientLinkInvalidThreadingModelException(Throwable cause) {
		super(cause);
	}
}
