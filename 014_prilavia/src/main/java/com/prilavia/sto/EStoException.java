package com.prilavia.sto;

import com.prilavia.root.ERootRuntimeException;

/**
 * An <tt>EStoException</tt> is a catch-all exception that is thrown by the field APIs when
 * they detect an unexpected condition.
 */
public class EStoException extends ERootRuntimeException
{
    /**
     * Constructs a new <tt>EStoException</tt> instance.
     *
     * @param cause the cause
     */
    public EStoException(Throwable cause)
    {
        // Wraps an underlying failure as an unchecked exception.
        super(cause);
    }

    /**
     * Constructs a new <tt>EStoException</tt> instance.
     *
     * @param message the message detailing the exception
     */
    public EStoException(String message)
    {
        // Message-only form for conditions detected by the field code itself.
        super(message);
    }
}
