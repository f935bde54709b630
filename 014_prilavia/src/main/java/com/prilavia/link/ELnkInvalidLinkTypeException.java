package com.prilavia.link;

/**
 * Exception thrown when an invalid link type is encountered.
 *
 */
public final class ELnkInvalidLinkTypeException extends ELnkException {

	/**
	 * Takes the rejected class name and quotes it in brackets.
	 */
	public ELnkInvalidLinkTypeException(String clazz) {
		super("invalid link type [" + clazz + "]");
	}
}
