package com.prilavia.link;

/**
 * Exception thrown if an endpoint user cannot be joined as the maximum user limit has
 * already been reached
 */
public class ELnkMaxUsersReachedException extends ELnkException {

	/**
	 * Distinct from ELnkAlreadyJoinedException: this one means the user limit is full, not that
	 * the LTP is a duplicate.
	 */
	public ELnkMaxUsersReachedException() {
		super("maximum number of users for endpoint has already been reached");
	}
}
