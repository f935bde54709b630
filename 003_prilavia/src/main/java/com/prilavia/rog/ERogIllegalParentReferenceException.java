package com.prilavia.rog;

/**
 * Thrown when a node is added to a second parent: an entity can be a child of one parent only.
 */
public class ERogIllegalParentReferenceException extends IllegalStateException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so addChild callers need not declare it.
     */
    public ERogIllegalParentReferenceException(String message) {
        super(message);
    }
}
