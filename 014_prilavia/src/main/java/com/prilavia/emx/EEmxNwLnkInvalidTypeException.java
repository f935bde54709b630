package com.prilavia.emx;

/**
 * Exception thrown when an invalid link type is detected in a network address descriptor
 */
final public class EEmxNwLnkInvalidTypeException 
    extends EEmxException
{
    private static final long serialVersionUID = 1L;

    
    /**
     * Carries the link type from the descriptor, for example "udp" when only tcp or rdma are
     * accepted.
     */
    public EEmxNwLnkInvalidTypeException(String clazz) {
        super("invalid link type [" + clazz +"]");
    }
}
