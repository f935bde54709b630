package com.prilavia.emx;

/**
 * Exception that is thrown when an event is not scheduled with a dispatcher
 */
final public class EEmxNotScheduledException 
    extends RuntimeException
{

    // serial version UID
    private static final long serialVersionUID = 1L;

    //Public constructor
    public EEmxNotScheduledException() {
        // Unchecked; raised when an event that is not scheduled is operated on as if it were.
        super("Event is not scheduled with dispatcher");
    }
}
