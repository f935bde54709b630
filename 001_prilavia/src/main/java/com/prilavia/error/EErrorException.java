package com.prilavia.error;

import com.prilavia.root.ERootException;

/**
 * Base class for exceptions in the PRILAVIA ERROR module
 */
public class EErrorException extends ERootException {
    /**
     * Create an instance of this class given a cause.
     *
     * @param  cause  The cause.
     */
    public EErrorException(Throwable cause) {
        // The cause is kept so the original failure stays reachable from this exception.
        super(cause);
    }

    /**
     * Create an instance of this class.
     */
    public EErrorException(String message) {
        // Used when there is no underlying cause, only a message.
        super(message);
    }
}
