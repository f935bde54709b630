package com.prilavia.sto;

/**
 * An <tt>EStoFieldDeserializeException</tt> is the superclass of all exceptions that are thrown
 * by an {@link IStoContainerSDL} to indicate an error when deserializing an {@link IStoContainerSDL} from a
 * pre-defined serialized representation.
 */
public class EStoFieldDeserializeException extends EStoException
{
    /**
     * Constructs a new <tt>EStoFieldDeserializeException</tt> instance.
     *
     * @param detail the details of the deserialization exception
     */
    public EStoFieldDeserializeException(String detail)
    {
        // Prefix shared by all deserialize failures, so messages chain as "deserialization error:
        // ...".
        super("deserialization error: " + detail);
    }
}
