package com.prilavia.emx;

/**
 * Exception that is thrown when a calling thread is not the dispatcher owner
 */
final public class EEmxNotOwnerException 
    extends RuntimeException
{
    // serial version UID
    private static final long serialVersionUID = 1L;

    //public constructor
    public EEmxNotOwnerException() {
        // Unchecked; raised when a thread other than the dispatcher owner performs an owner-only
        // operation.
        super("Calling thread is not the dispatcher owner");
    }
}
