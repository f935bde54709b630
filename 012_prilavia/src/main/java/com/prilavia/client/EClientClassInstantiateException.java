package com.prilavia.client;

/**
 * Exception thrown for when a client class instance could not
 * be created.
 * 
 */
public final class EClientClassInstantiateException extends EClientException {
	/**
	 * Wraps the cause of the failed instantiation.
	 */
	public EClientClassInstantiateException(Throwable e) {
		super(e);
	}

	/**
	 * Used when there is no cause to wrap, only a description.
	 */
	public EClientClassInstantiateException(String message) {
		super(message);
	}
}
