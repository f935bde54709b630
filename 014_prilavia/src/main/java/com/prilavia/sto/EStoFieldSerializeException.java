package com.prilavia.sto;

/**
 * An <tt>EStoFieldSerializeException</tt> is the superclass of all exceptions that are thrown
 * by an {@link IStoContainerSDL} to indicate an error when serializing an {@link IStoContainerSDL} to a
 * pre-defined serialized representation.
 */
public class EStoFieldSerializeException extends EStoException
{
    /**
     * Constructs a new <tt>EStoFieldSerializeException</tt> instance.
     *
     * @param detail the details of the serialization exception
     */
    public EStoFieldSerializeException(String detail)
    {
        // Prefix shared by all serialize failures.
        super("serialization error: " + detail);
    }
}
