package com.prilavia.server.app;

/**
 * Thrown by an application's command handler to report that the command failed. The server passes
 * it to the command's caller as it is, unlike any other exception, which it logs and wraps.
 */
public class ESrvAppCommandFailure extends Exception {
    /**
     * Fixed so that serialized instances stay readable after the class is recompiled with
     * compatible changes.
     */
    private static final long serialVersionUID = 1L;

    public ESrvAppCommandFailure(String message) {
        super(message);
    }

    public ESrvAppCommandFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
