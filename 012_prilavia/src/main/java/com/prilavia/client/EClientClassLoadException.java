package com.prilavia.client;

/**
 * Exception thrown for when a client class could not be loaded 
 *
 */
public final class EClientClassLoadException extends EClientException {
	/**
	 * Carries only a description, with no cause.
	 */
	public EClientClassLoadException(String message) {
		super(message);
	}
}
