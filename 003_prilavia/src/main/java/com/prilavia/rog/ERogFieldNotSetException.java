package com.prilavia.rog;

/**
 * Thrown when a field is read that has no value set.
 */
public class ERogFieldNotSetException extends IllegalStateException {

    private static final long serialVersionUID = 1L;

    /**
     * Being an IllegalStateException, it is unchecked, so readers need not declare it.
     */
    public ERogFieldNotSetException(String message) {
        super(message);
    }
}
