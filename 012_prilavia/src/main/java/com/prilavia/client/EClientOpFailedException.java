package com.prilavia.client;

/**
 * Indicates that a client operation (e.g. Client.sendSync(...))
 * failed for any reason.
 * 
 */
public class EClientOpFailedException extends EClientException {
	/**
	 * Wraps the cause of the failed operation.
	 */
	public EClientOpFailedException(Throwable e) {
		super(e);
	}

	/**
	 * Used when there is no underlying cause, only a description.
	 */
	public EClientOpFailedException(String message) {
		super(message);
	}
}
