package com.prilavia.sto;

/**
 * An <tt>EStoFieldAlreadyPresentException</tt> is thrown by an {@link IStoContainerSDL} when a field
 * is added to the container when it has already been added to another container
 * or the same container.
 */
public final class EStoFieldAlreadyPresentException extends EStoException
{
    public EStoFieldAlreadyPresentException()
    {
        // Same message whether the other container is this one or a different one.
        super("field already present in some container");
    }
}
