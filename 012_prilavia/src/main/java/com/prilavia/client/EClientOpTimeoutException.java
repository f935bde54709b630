package com.prilavia.client;

/**
 * Thrown when a client operation is not answered in time.
 */
public class EClientOpTimeoutException extends EClientOpFailedException {

    private static final long serialVersionUID = 1L;

    /**
     * A subclass of EClientOpFailedException, so catching failures also catches timeouts.
     */
    public EClientOpTimeoutException(String message) {
        super(message);
    }

    public EClientOpTimeoutException(Throwable cause) {
        super(cause);
    }
}
