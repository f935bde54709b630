package com.prilavia.xbuf;

/**
 * Exception thrown when an error occurrs while attempting to deserialize a field.
 */
public class EXbufFieldDeserializeException extends EXbufException
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the exception.
     */
    public EXbufFieldDeserializeException(String reason)
    {
        // Message is always prefixed, e.g. reason "bad length" becomes "deserialization error: bad
        // length".
        super("deserialization error: " + reason);
    }

}
