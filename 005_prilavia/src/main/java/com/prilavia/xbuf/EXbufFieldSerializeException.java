package com.prilavia.xbuf;

/**
 * Exception thrown when an error occurrs while attempting to serialize a field.
 */
public class EXbufFieldSerializeException extends EXbufException
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the exception.
     */
    public EXbufFieldSerializeException(String reason)
    {
        // Message is always prefixed, e.g. reason "overflow" becomes "serialization error:
        // overflow".
        super("serialization error: " + reason);
    }

}
