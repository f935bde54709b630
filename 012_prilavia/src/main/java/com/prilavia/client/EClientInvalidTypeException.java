package com.prilavia.client;

/**
 * Exception thrown when no client implementation 
 * could be found that resolves the specified client
 * type.
 * 
 */
public final class EClientInvalidTypeException extends EClientException {
	/**
	 * The unresolved type is embedded in the message, printed as "null" if it is null.
	 */
	public EClientInvalidTypeException(String type) {
		super ("invalid client type [" + type + "]");
	}
}
