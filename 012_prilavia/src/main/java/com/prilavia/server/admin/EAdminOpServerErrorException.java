package com.prilavia.server.admin;

/**
 * Thrown when the XVM reports an error for an admin command.
 */
public class EAdminOpServerErrorException extends EAdminOpFailedException {

    private static final long serialVersionUID = 1L;

    /**
     * Extends EAdminOpFailedException, so a handler for failed ops also catches this unless it is
     * caught first.
     */
    public EAdminOpServerErrorException(String message) {
        super(message);
    }

    public EAdminOpServerErrorException(Throwable cause) {
        super(cause);
    }

    public EAdminOpServerErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
