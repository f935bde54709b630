/*
 * Unchecked exception for invalid DDL configuration, carrying a message and, optionally, the error
 * that caused it.
 */
package com.prilavia.ddl;

/**
 * Thrown when DDL configuration is invalid.
 */
public class DdlConfigException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DdlConfigException(String message) {
        super(message);
    }

    public DdlConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
