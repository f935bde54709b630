package com.prilavia.link;

/**
 * Exception thrown when there are no more LTPs to allocate.
 *
 */
public class ELnkNoMoreLTPException extends RuntimeException {

	/**
	 * This is unchecked and outside the ELnkException hierarchy, so running out of LTPs escapes
	 * handlers written for link exceptions.
	 */
	public ELnkNoMoreLTPException() {
		super("no more LTPs to allocate");
	}

}
