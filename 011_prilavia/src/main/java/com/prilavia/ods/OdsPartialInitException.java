/*
 * Unchecked exception that can be built with no arguments, a cause, or a message.
 */
package com.prilavia.ods;

public class OdsPartialInitException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public OdsPartialInitException() {
		super();
	}

	public OdsPartialInitException(Throwable cause) {
		super(cause);
	}

	public OdsPartialInitException(String message) {
		super(message);
	}
}
