package com.prilavia.client.link;

/**
 * Thrown when a link name is not one of the link manager's links.
 */
public class EClientLinkNotManagedException extends EClientLinkException {
	/**
	 * Set explicitly so the serialized form does not depend on the computed default.
	 */
	private static final long serialVersionUID = 1L;

	public EClientLinkNotManagedException(String message) {
		super(message);
	}

	public EClientLinkNotManagedException(Throwable cause) {
		super(cause);
	}
}
