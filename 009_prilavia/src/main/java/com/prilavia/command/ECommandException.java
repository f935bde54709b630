/*
 * Command failures either wrap an underlying cause or carry a formatted message naming the command
 * and the reason.
 */
package com.prilavia.command;

import com.prilavia.root.ERootException;

/**
 * Base exception for all command operation exceptions.
 * 
 */
public class ECommandException extends ERootException {
    private static final long serialVersionUID = 1L;

    public ECommandException(Throwable cause) {
        super(cause);
    }

    /**
     * The reason text goes inside angle brackets after the quoted command name.
     */
    public ECommandException(String command, String message) {
        super("Exception in processing a runtime command [command='" + command + "' reason=<" + message + ">]");
    }
}
