/*
 * Checked exception for store operations, built from either a message or a cause.
 */
package com.prilavia.ods;

public class OdsException extends Exception {
    private static final long serialVersionUID = 1L;

    public OdsException(Throwable cause) {
        super(cause);
    }

    public OdsException(String message) {
        super(message);
    }
}
