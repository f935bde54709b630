package com.prilavia.link;

/**
 * Thrown when an operation times out
 */
public final class ELnkOpTimeoutException extends ELnkOpFailedException {
	
	/**
	 * This is a subclass of ELnkOpFailedException, so a generic failure handler also catches
	 * timeouts.
	 */
	public ELnkOpTimeoutException() {
		super("Operation timed out");
	}
}
