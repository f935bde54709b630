package com.prilavia.sto;

/**
 * An <tt>EStoFieldCorruptException</tt> is thrown by an {@link IStoContainerSDL} when a serialized stream is
 * found to be corrupt; the cause is detailed in the exception detail message.
 */
public final class EStoFieldCorruptException extends EStoFieldDeserializeException
{
    /**
     * Constructs a new <tt>EStoFieldCorruptException</tt> instance.
     *
     * @param detail details about the corruption
     */
    public EStoFieldCorruptException(String detail)
    {
        // Detail is wrapped in brackets, then prefixed again by the superclass.
        super("corrupt data stream [" + detail + "]");
    }
}
