package com.prilavia.link;

/**
 * Exception thrown when an entity is not present.
 *
 */
public class ELnkNotPresentException extends ELnkException {

	public ELnkNotPresentException() {
		super("not present");
	}
	
	/**
	 * The given name becomes the whole message.
	 */
	public ELnkNotPresentException(String name) {
		super(name);
	}

}
