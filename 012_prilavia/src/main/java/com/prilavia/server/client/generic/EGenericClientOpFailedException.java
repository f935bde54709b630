/*
 * The failed-operation form of the generic client exception, so a handler for
 * EGenericClientException also catches it.
 */
package com.prilavia.server.client.generic;

/**
 * Thrown when a generic client operation fails.
 */
public class EGenericClientOpFailedException extends EGenericClientException {

    private static final long serialVersionUID = 1L;

    public EGenericClientOpFailedException(String message) {
        super(message);
    }

    public EGenericClientOpFailedException(Throwable cause) {
        super(cause);
    }
}
