/*
 * Exception raised when an operation times out, with a fixed message.
 */
package com.prilavia.emx;

public final class EEmxTimeoutException extends EEmxException {
	
	private static final long serialVersionUID = 1L;

	public EEmxTimeoutException() {
		super("Operation timed out");
	}
}
