package com.prilavia.link;

/**
 * 	Exception thrown if an entity is already present in the link registry
 *
 */
public class ELnkAlreadyPresentException extends ELnkException {

	/**
	 * Takes no argument, so the message cannot say which entity clashed.
	 */
	public ELnkAlreadyPresentException() {
		super("already present in the link registry");
	}
}
