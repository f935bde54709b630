package com.prilavia.link;

/**
 * Exception thrown when a reply is corrupt
 */
public class ELnkReplyCorruptException extends RuntimeException {

	/**
	 * This is unchecked, so a corrupt reply is not caught by handlers for ELnkException.
	 */
	public ELnkReplyCorruptException() {
		super("reply is corrupt");
	}
}
