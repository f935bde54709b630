package com.prilavia.server.app;

/**
 * Raised by the server's application management (loading, unloading, reloading of apps).
 */
public class ESrvAppException extends Exception {
    /**
     * Fixed so that serialized instances keep a stable version id.
     */
    private static final long serialVersionUID = 1L;

    public ESrvAppException(Throwable cause) {
        super(cause);
    }

    public ESrvAppException(String message) {
        super(message);
    }
}
