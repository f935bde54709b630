package com.prilavia.command;

/**
 * Runtime command error raised when a command is not supported.
 * 
 */
public final class ECommandNotSupportedException extends ECommandException
{
    /**
     * Create a new ECommandNotSupportedException
     */
    public ECommandNotSupportedException(String command)
    {
        // Only the command name varies; the reason text is fixed.
        super(command, "command not supported");
    }
}
