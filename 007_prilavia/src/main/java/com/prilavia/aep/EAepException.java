/*
 * Checked base exception of the AEP engine; its three constructors pass a message, a cause, or
 * both to Exception.
 */
package com.prilavia.aep;

/**
 * Base exception of the AEP engine.
 */
public class EAepException extends Exception {
    private static final long serialVersionUID = 1L;

    public EAepException(Throwable cause) {
        super(cause);
    }

    public EAepException(String message) {
        super(message);
    }

    public EAepException(String message, Throwable cause) {
        super(message, cause);
    }
}
