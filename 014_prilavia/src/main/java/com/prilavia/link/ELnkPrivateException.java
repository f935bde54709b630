package com.prilavia.link;

/**
 * Exception thrown when the requested operation is not allowed because the
 * link is private.
 * 
 */
public class ELnkPrivateException extends ELnkException {

	/**
	 * Takes no argument and carries a fixed message.
	 */
	public ELnkPrivateException() {
		super("link is private");
	}
}
