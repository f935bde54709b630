package com.prilavia.xbuf;

/**
 * Exception thrown when a xbuf request detects a corrupt frame.
 */
public final class EXbufFieldCorruptException extends EXbufFieldDeserializeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the exception.
     */
    public EXbufFieldCorruptException(String reason)
    {
        // Subclasses the deserialize exception, so the final text is prefixed twice:
        // "deserialization error: corrupt data stream [reason]".
        super("corrupt data stream [" + reason + "]");
    }

}
