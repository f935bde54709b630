package com.prilavia.link;

/**
 * Exception thrown if an operation is attempted on an endpoint that expected a group endpoint
 */
public class ELnkNotGroupEndpointException extends ELnkException {

	/**
	 * Thrown when an operation that needs a group endpoint gets some other kind.
	 */
	public ELnkNotGroupEndpointException() {
		super("endpoint is not a group endpoint");
	}
}
