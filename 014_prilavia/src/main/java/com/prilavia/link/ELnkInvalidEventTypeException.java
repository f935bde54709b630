package com.prilavia.link;

/**
 * Exception thrown when an invalid event type is encountered.
 *
 */
public class ELnkInvalidEventTypeException extends ELnkException {

	/**
	 * The offending type is passed as text, so numeric types must be converted by the caller.
	 */
	public ELnkInvalidEventTypeException(String type) {
		super("invalid event type [" + type + "]");
	}
}
