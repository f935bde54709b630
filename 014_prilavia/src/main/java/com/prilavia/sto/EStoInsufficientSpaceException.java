package com.prilavia.sto;

/**
 * An <tt>EStoInsufficientSpaceException</tt> is thrown by an {@link IStoContainerSDL} when an attempt
 * to serialize an {@link IStoContainerSDL} to an already allocated original backing buffer fails because
 * there is insufficient space within the original backing buffer to write the contents
 * of the {@link IStoContainerSDL}'s field contents.
 */
public final class EStoInsufficientSpaceException extends EStoFieldSerializeException
{
    /**
     * Constructs a new <tt>EStoInsufficientSpaceException</tt> instance.
     */
    public EStoInsufficientSpaceException()
    {
        // Reported as "serialization error: insufficient space".
        super("insufficient space");
    }
}
