package com.prilavia.link;

/**
 * Thrown when an operation would have been scheduled for async completion
 */
public final class ELnkOpWouldAsyncException extends ELnkOpFailedException {
	
	/**
	 * Raised instead of going async, for example when IOFLAG_NO_ASYNC is passed.
	 */
	public ELnkOpWouldAsyncException() {
		super("Operation would have been scheduled for async completion");
	}
}
