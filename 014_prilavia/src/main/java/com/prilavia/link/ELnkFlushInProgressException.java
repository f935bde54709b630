package com.prilavia.link;

/**
 * Exception thrown if an operation is attempted while a flush is in progress
 */
public final class ELnkFlushInProgressException extends ELnkException {

	/**
	 * Unchecked exceptions such as ELnkInvalidStateException do not extend this class and are not
	 * covered by it.
	 */
	public ELnkFlushInProgressException() {
		super("async flush in progress");
	}

}
