package com.prilavia.link;

/**
 * Exception thrown when an operation is attempted in an invalid/incompatible state
 */
public final class ELnkInvalidStateException extends RuntimeException {
	
	/**
	 * This extends RuntimeException rather than ELnkException, so catching ELnkException does not
	 * catch it.
	 */
	public ELnkInvalidStateException(String op, String state) {
		super("Invalid link state [state=" + state + " op=" + op + "]");
	}
}
