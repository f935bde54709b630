/*
 * Root of the client exceptions, built from either a cause or a message passed to ERootException.
 */
package com.prilavia.client;

import com.prilavia.root.ERootException;

/**
 * Base client exception
 */
public class EClientException extends ERootException {
	public EClientException(Throwable e) {
		super(e);
	}

	public EClientException(String message) {
		super(message);
	}	
}
