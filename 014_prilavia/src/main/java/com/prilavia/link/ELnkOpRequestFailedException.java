/*
 * Operation failure that carries the numeric error code of a failed request, readable through
 * getCode.
 */
package com.prilavia.link;

/**
 * Exception thrown when a request failed
 */
public final class ELnkOpRequestFailedException extends ELnkOpFailedException {

	final long code;

	public ELnkOpRequestFailedException(long code) {
		super("request failed [error code=" + code + "]");
		this.code = code;
	}

	public final long getCode() {
		return this.code;
	}
}
