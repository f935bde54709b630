package com.prilavia.emx;

/**
 * Exception that is thrown when a state of an object is not valid for a requested operation
 */
final public class EEmxInvalidStateException 
    extends EEmxException
{
    // serial verions UID
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param opName
     *      operation name
     * @param state
     *      state textual representation
     */
    public EEmxInvalidStateException(String opName, String state) {
        // Message example: opName "close", state "Closed" gives "Invalid state [Closed] for
        // operation [close]".
        super("Invalid state [" + state + "] for operation [" + opName + "]");
    }
}
