/*
 * Unchecked exception, built from either a cause or a message.
 */
package com.prilavia.sma;

public class SmaPermanentException extends RuntimeException {

	public SmaPermanentException(Throwable cause) {
		super(cause);
	}

	public SmaPermanentException(String message) {
		super(message);
	}
}
