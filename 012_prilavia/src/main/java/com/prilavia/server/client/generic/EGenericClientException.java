/*
 * A generic client exception made from either a message or a wrapped cause; no constructor takes
 * both.
 */
package com.prilavia.server.client.generic;

import com.prilavia.client.EClientException;

/**
 * Thrown by the generic client.
 */
public class EGenericClientException extends EClientException {

    private static final long serialVersionUID = 1L;

    public EGenericClientException(String message) {
        super(message);
    }

    public EGenericClientException(Throwable cause) {
        super(cause);
    }
}
