package com.prilavia.error;

import com.prilavia.root.ERootException;

/**
 * Base exception of the error subsystem.
 */
public class EErrorException extends ERootException
{

    /**
     * Fixed serial version so serialized forms stay compatible while the fields do not change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the representative exception.
     *
     * @param t the wrapped throwable.
     */
    public EErrorException(
        final Throwable t
    ) {
        // Passes the wrapped throwable to the root exception unchanged.
        super(t);
    }

    /**
     * Constructs the representative exception.
     *
     * @param message the exception message.
     */
    public EErrorException(
        final String message
    ) {
        // Passes the message to the root exception unchanged.
        super(message);
    }

}
