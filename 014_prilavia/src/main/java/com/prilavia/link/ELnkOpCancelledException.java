package com.prilavia.link;

/**
 * Thrown when an operation is cancelled by the user
 */
public final class ELnkOpCancelledException extends ELnkOpFailedException {

	/**
	 * This is a subclass of ELnkOpFailedException, so handlers for failed operations also catch
	 * cancellations.
	 */
	public ELnkOpCancelledException() {
		super("Operation cancelled by user");
	}
}
