package com.prilavia.link;

/**
 * Exception thrown when entities are not compatible and an operation involving 
 * an interaction between the two entities is attempted.
 *
 */
public class ELnkNotCompatibleException extends ELnkException {

	/**
	 * Takes no argument, so the message does not name either entity.
	 */
	public ELnkNotCompatibleException() {
		super("entities are not compatible");
	}
}
