package com.prilavia.sma;

/**
 * Thrown when a message view factory is registered under an id that another factory class
 * already holds.
 */
public final class SmaFactoryIdConflictException extends SmaException {

    private static final long serialVersionUID = 1L;

    /**
     * Kept so a handler can tell which two factories claimed the id. Neither value is checked for
     * null.
     */
    private final MessageViewFactory existingFactory;
    private final MessageViewFactory conflictingFactory;

    public SmaFactoryIdConflictException(String message, MessageViewFactory existingFactory, MessageViewFactory conflictingFactory) {
        super(message);
        this.existingFactory = existingFactory;
        this.conflictingFactory = conflictingFactory;
    }

    /**
     * @return the factory registered first under the id.
     */
    public final MessageViewFactory getExistingFactory() {
        return existingFactory;
    }

    /**
     * @return the factory whose registration was refused.
     */
    public final MessageViewFactory getConflictingFactory() {
        return conflictingFactory;
    }
}
