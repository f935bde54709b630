package com.prilavia.sto;

/**
 * An <tt>EStoFieldNotPresentException</tt> is thrown by an {@link IStoContainerSDL} when a field
 * is not present in the container.
 */
public final class EStoFieldNotPresentException extends EStoException
{
    /**
     * Constructs a new <tt>EStoFieldNotPresentException</tt> instance.
     */
    public EStoFieldNotPresentException()
    {
        // Fixed message; no field name is included.
        super("field not present in container");
    }
}
