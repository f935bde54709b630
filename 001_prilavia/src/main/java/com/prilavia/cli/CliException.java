package com.prilavia.cli;

/**
 * Thrown when a command line can't be parsed or a command can't be set up or run.
 */
public class CliException extends Exception {
    /**
     * Fixed serial version; change it only when the serialized form changes.
     */
    private static final long serialVersionUID = 1L;

    public CliException(String message) {
        super(message);
    }

    public CliException(String message, Throwable cause) {
        super(message, cause);
    }

    public CliException(Throwable cause) {
        super(cause);
    }
}
