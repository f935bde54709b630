/*
 * Unchecked counterpart of the store exception, built from a message or a cause.
 */
package com.prilavia.ods;

public class OdsFatalException extends RuntimeException {
	
    private static final long serialVersionUID = 1L;

    public OdsFatalException(Throwable cause) {
        super(cause);
    }
	
	public OdsFatalException(String message) {
		super(message);
	}
}
