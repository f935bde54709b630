package com.prilavia.command;

import com.prilavia.root.ERootException;

/**
 * General runtime command processing error.
 * 
 */
public class ECommandException extends ERootException
{
    /**
     * Create new ECommandException
     */
    public ECommandException(Throwable exp)
    {
        super(exp);
    }

    /**
     * Create new ECommandException
     */
    public ECommandException(String command, String reason)
    {
        // The message embeds both arguments verbatim, so a null command or reason appears as the
        // text "null" rather than failing.
        super("Exception in processing a runtime command"+
            " [command='" + command+"'"+
            " reason=<" + reason + ">]");
    }
}
