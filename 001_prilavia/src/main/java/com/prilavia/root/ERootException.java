/*
 * Root checked exception whose four constructors mirror those of Exception, passing the message
 * and cause through unchanged so subclasses can use any form.
 */
package com.prilavia.root;

/**
 * Base class of all the platform's checked exceptions.
 */
public class ERootException extends Exception {
    private static final long serialVersionUID = 1L;

    public ERootException() {
        super();
    }

    public ERootException(final String message) {
        super(message);
    }

    public ERootException(final Throwable cause) {
        super(cause);
    }

    public ERootException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
