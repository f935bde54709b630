package com.prilavia.link;

/**
 * Thrown when an operation fails. This is the base class for all other operation
 * failed exceptions.
 */
public class ELnkOpFailedException extends ELnkException {

	/**
	 * Base class for cancelled, timed out, would-async and request-failed exceptions, so catch
	 * order matters: catch the subclasses first.
	 */
	public ELnkOpFailedException(Throwable cause) {
		super(cause);
	}
	
	public ELnkOpFailedException(String cause) {
		super(cause);
	}
}
