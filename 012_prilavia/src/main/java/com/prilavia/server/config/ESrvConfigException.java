/*
 * A configuration exception built on ERootException, outside the client exception tree, made from
 * a message, a cause, or both.
 */
package com.prilavia.server.config;

import com.prilavia.root.ERootException;

/**
 * Thrown when XVM configuration can't be read or written.
 */
public class ESrvConfigException extends ERootException {

    private static final long serialVersionUID = 1L;

    public ESrvConfigException(String message) {
        super(message);
    }

    public ESrvConfigException(Throwable cause) {
        super(cause);
    }

    public ESrvConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
