package com.prilavia.server.admin;

import com.prilavia.root.ERootException;

/**
 * Thrown when an admin operation on an XVM fails.
 */
public class EAdminException extends ERootException {

    private static final long serialVersionUID = 1L;

    /**
     * The admin op exceptions extend this, so catching it covers failures, server errors and
     * timeouts.
     */
    public EAdminException(String message) {
        super(message);
    }

    public EAdminException(Throwable cause) {
        super(cause);
    }

    public EAdminException(String message, Throwable cause) {
        super(message, cause);
    }
}
