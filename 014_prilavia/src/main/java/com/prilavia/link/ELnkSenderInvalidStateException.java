package com.prilavia.link;

/**
 * Exception thrown when an operation cannot be performed by the sender due to an invalid state.
 *
 */
public final class ELnkSenderInvalidStateException extends RuntimeException {
	
	/**
	 * Unchecked; the message names the sender state and the operation that was refused.
	 */
	public ELnkSenderInvalidStateException(String op, String state) {
		super("Invalid link sender state [state=" + state + " op=" + op + "]");
	}
}
