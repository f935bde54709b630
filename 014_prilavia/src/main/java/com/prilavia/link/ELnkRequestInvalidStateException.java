package com.prilavia.link;

/**
 * Exception thrown when an operation cannot be executed due to an invalid state.
 *
 */
public final class ELnkRequestInvalidStateException extends RuntimeException {

    /**
     * Same message layout as ELnkInvalidStateException, but for a request rather than a link; both
     * are unchecked.
     */
    public ELnkRequestInvalidStateException(String op, String state) {
        super("Invalid request state [state=" + state + " op=" + op + "]");
    }
}
