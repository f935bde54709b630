package com.prilavia.sto;

/**
 * An <tt>EStoIllegalStateException</tt> is thrown to indicate an illegal state.
 */
public final class EStoIllegalStateException extends EStoException
{
    /**
     * Constructs an <tt>EStoIllegalStateException</tt> with a detail message.
     * @param message the message describing the reason for the exception
     */
    public EStoIllegalStateException(String message)
    {
        // Message passed through unchanged.
        super(message);
    }
}
