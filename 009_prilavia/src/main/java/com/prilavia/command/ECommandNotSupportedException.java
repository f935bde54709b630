package com.prilavia.command;

/**
 * Exception that indicates that a command is not supported
 */
public final class ECommandNotSupportedException extends ECommandException {
    /**
     * Use when commandName is not one the handler recognizes.
     */
    private static final long serialVersionUID = 1L;
    public ECommandNotSupportedException(String command) {
        super(command, "command not supported");
    }
}
