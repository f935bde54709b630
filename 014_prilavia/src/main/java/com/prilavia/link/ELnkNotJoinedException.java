package com.prilavia.link;

/**
 * Exception thrown when an operation is attempted on an endpoint user who has not joined.
 *
 */
public class ELnkNotJoinedException extends ELnkException {

	/**
	 * The LTP is reported as an int, although endpoint methods take a short.
	 */
	public ELnkNotJoinedException(int ltp) {
		super("endpoint user [ltp=" + ltp + "] not joined");
	}
}
