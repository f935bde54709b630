package com.prilavia.server.admin;

/**
 * Thrown when an admin command or request could not be carried out.
 */
public class EAdminOpFailedException extends EAdminException {

    private static final long serialVersionUID = 1L;

    /**
     * The server-error and timeout exceptions extend this class. Catch them first to tell those
     * cases apart.
     */
    public EAdminOpFailedException(String message) {
        super(message);
    }

    public EAdminOpFailedException(Throwable cause) {
        super(cause);
    }

    public EAdminOpFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
