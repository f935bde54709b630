package com.prilavia.server.admin;

/**
 * Thrown when the XVM does not answer an admin command in time.
 */
public class EAdminOpTimeoutException extends EAdminOpFailedException {

    private static final long serialVersionUID = 1L;

    /**
     * Extends EAdminOpFailedException; catch it first to tell a timeout from other failures.
     */
    public EAdminOpTimeoutException(String message) {
        super(message);
    }

    public EAdminOpTimeoutException(Throwable cause) {
        super(cause);
    }

    public EAdminOpTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
