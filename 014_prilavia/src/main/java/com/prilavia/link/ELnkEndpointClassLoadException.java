package com.prilavia.link;

/**
 * Exception thrown when an endpoint class cannot be loaded.
 *
 */
public final class ELnkEndpointClassLoadException extends ELnkException {

	/**
	 * The class name is the whole message, with no added wording.
	 */
	public ELnkEndpointClassLoadException(String clazz) {
		super(clazz);
	}
}
