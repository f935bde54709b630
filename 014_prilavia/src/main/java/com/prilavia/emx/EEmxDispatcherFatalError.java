package com.prilavia.emx;

/**
 * Fatal dispatcher error wrapping its cause
 */
public final class EEmxDispatcherFatalError extends Error
{
    private static final long serialVersionUID = 1L;

    /**
     * Wraps the cause as an Error so that it is not caught by handlers for Exception.
     */
    public EEmxDispatcherFatalError(Throwable t) {
        super(t);
    }
}
