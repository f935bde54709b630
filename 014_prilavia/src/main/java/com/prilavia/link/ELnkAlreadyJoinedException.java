package com.prilavia.link;

/**
 * Exception thrown if an endpoint user has already joined 
 */
public class ELnkAlreadyJoinedException extends ELnkException {

	/**
	 * The LTP goes into the message only, so the caller must pass the one that was rejected.
	 */
	public ELnkAlreadyJoinedException(int ltp) {
		super("endpoint user [ltp=" + ltp + "] already joined");
	}
}
