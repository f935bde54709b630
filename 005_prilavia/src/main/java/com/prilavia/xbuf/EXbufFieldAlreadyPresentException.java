package com.prilavia.xbuf;

/**
 * Exception thrown when a field is already added to some container
 */
public final class EXbufFieldAlreadyPresentException extends EXbufException
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the exception.
     */
    public EXbufFieldAlreadyPresentException()
    {
        // Fixed message: the exception carries no detail about which field or container.
        super("field already present in some container");
    }

}
