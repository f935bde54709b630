/*
 * Checked error for an operation that ran out of time, with a default or custom message.
 */
package com.prilavia.emx;

/**
 * Timeout exception
 */
final public class EEmxTimeoutException
    extends  EEmxException
{
    private static final long serialVersionUID = 1L;

    public EEmxTimeoutException() {
        super("Operation timed out");
    }
    
    public EEmxTimeoutException(String str) {
        super(str);
    }
}
