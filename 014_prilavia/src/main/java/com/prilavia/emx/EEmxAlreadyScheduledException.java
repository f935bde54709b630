package com.prilavia.emx;

/**
 * Exception that is thrown when an attempt is made to schedule an already scheduled event
 */
final public class EEmxAlreadyScheduledException 
    extends RuntimeException
{
    // serial version UID
    private static final long serialVersionUID = 1L;

    //Public constructor
    public EEmxAlreadyScheduledException() {
        // Unchecked; raised when an event that is already scheduled is scheduled again.
        super("Event is already scheduled with a dispatcher");
    }
}
