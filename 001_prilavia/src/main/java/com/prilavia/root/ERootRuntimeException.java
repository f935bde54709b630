/*
 * Root unchecked exception: it extends RuntimeException, so callers need not declare it, and its
 * four constructors pass the message and cause through unchanged.
 */
package com.prilavia.root;

/**
 * Base class of all the platform's unchecked exceptions.
 */
public class ERootRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ERootRuntimeException() {
        super();
    }

    public ERootRuntimeException(final String message) {
        super(message);
    }

    public ERootRuntimeException(final Throwable cause) {
        super(cause);
    }

    public ERootRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
