package com.prilavia.client.link;

/**
 * Base of the client link manager's exceptions.
 */
public class EClientLinkException extends com.prilavia.root.ERootException {
	/**
	 * Set explicitly so the serialized form does not depend on the computed default.
	 */
	private static final long serialVersionUID = 1L;

	public EClientLinkException(String message) {
		super(message);
	}

	public EClientLinkException(Throwable cause) {
		super(cause);
	}
}
