package com.prilavia.hstr;

import com.prilavia.root.ERootException;

/**
 * Base class for all hstr format exceptions
 */
public class EHstrFormatException extends ERootException {
    /**
     * The offending string is put into the message, and it can be null when validation failed on
     * null input.
     */
    public EHstrFormatException(String hstr) {
        super("invalid format [" + hstr + "]");
    }
}
