package com.prilavia.admin.client;

import com.prilavia.root.ERootException;

/**
 * Exception raised by admin clients.
 * 
 */
public class EAdminClientException extends ERootException {
    /**
     * Constructs with the supplied arguments.
     * 
     * @param cause
     *            the originating throwable.
     */
    public EAdminClientException(Throwable cause) {
        // Wraps a lower-level failure and keeps it as the cause, so callers can still reach the
        // original throwable.
        super(cause);
    }
    

    /**
     * Constructs with the supplied arguments.
     * 
     * @param message
     *            the details of the exception.
     */
    public EAdminClientException(String message) {
        // Used for failures that have no underlying throwable, only a descriptive message.
        super(message);
    }
}
