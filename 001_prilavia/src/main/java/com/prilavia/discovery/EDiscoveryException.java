/*
 * Discovery failure exception, built from either an underlying cause or a message text, each
 * passed unchanged to the parent constructor.
 */
package com.prilavia.discovery;

/**
 * Discovery exception class.
 */
public class EDiscoveryException extends com.prilavia.root.ERootException
{
    /**
     * {@inheritDoc}
     */
    public EDiscoveryException(Throwable cause)
    {
        super(cause);
    }

    /**
     * {@inheritDoc}
     */
    public EDiscoveryException(String message)
    {
        super(message);
    }
}
