package com.prilavia.config;

/**
 * Thrown in the case of general configuration failure.
 */
@SuppressWarnings("serial")
public class EConfigException extends Exception {

    /**
     * Constructor. 
     * @param cause Cause for exception (non-null).
     */
    public EConfigException(Throwable cause) {
        // The cause's message becomes this exception's message per Throwable's constructor.
        super(cause);
    }

    /**
     * Constructor.
     * @param str exception string.
     */
    public EConfigException(String str) {
        super(str);
    }
}
