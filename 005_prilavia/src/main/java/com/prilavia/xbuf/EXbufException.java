package com.prilavia.xbuf;

import com.prilavia.root.ERootRuntimeException;

/**
 * Base class for xbuf runtime exceptions
 */
public class EXbufException extends ERootRuntimeException
{
    /**
     * Fixed serial version so serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs from a throwable
     * 
     * @param cause
     *            The exception the cause
     */
    public EXbufException(Throwable cause)
    {
        // Wraps the cause as an unchecked exception so callers need not declare it.
        super(cause);
    }

    /**
     * Constructs with message
     * 
     * @param message
     *            The exception message
     */
    public EXbufException(String message)
    {
        super(message);
    }
}
