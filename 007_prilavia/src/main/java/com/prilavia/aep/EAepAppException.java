package com.prilavia.aep;

/**
 * Wraps an exception that an application handler threw while the engine dispatched to it.
 */
public class EAepAppException extends EAepException {
    private static final long serialVersionUID = 1L;

    public EAepAppException(Throwable cause) {
        // The handler's exception is kept as the cause.
        super(cause);
    }

    public EAepAppException(String message) {
        super(message);
    }
}
