package com.prilavia.link;

/**
 * Exception thrown when an endpoint class cannot be instantiated.
 *
 */
public final class ELnkEndpointClassInstantiateException extends ELnkException {

	/**
	 * Wraps the underlying instantiation failure so its stack trace is preserved.
	 */
	public ELnkEndpointClassInstantiateException(Throwable cause) {
		super(cause);
	}

	public ELnkEndpointClassInstantiateException(String cause) {
		super(cause);
	}
}
