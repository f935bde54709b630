package com.prilavia.error;

/**
 * Thrown when no error descriptor is registered for an error code.
 */

public final class EErrorUnknownErrorException extends EErrorException
{

    /**
     * Fixed serial version so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The code is placed in the message, for example "Unknown error code [42]".
     */
    public EErrorUnknownErrorException(int errorCode) {
        super("Unknown error code [" + errorCode + "]");
    }
    
}
