/*
 * Checked exception for this package, built from a message, a cause, or both.
 */
package com.prilavia.sma;

public class SmaException extends Exception {

	public SmaException(Throwable cause) {
		super(cause);
	}

	public SmaException(String message) {
		super(message);
	}

	public SmaException(String string, Throwable cause) {
		super(string, cause);
	}
}
