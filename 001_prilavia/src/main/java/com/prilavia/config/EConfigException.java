package com.prilavia.config;

import com.prilavia.root.ERootException;

/**
 * Exception raised when a configuration operation fails.
 */
public class EConfigException extends ERootException
{
    /**
     * Wraps a cause, such as one thrown by a reflectively invoked provider.
     */
    public EConfigException(Throwable exp)
    {
        super(exp);
    }

    /**
     * Used for failures described only by a message.
     */
    public EConfigException(String str)
    {
        super(str);
    }
}
