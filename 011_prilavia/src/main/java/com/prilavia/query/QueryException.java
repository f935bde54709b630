package com.prilavia.query;

/**
 * Thrown when a query, an index or a field can not be created, resolved or run.
 */
public class QueryException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public QueryException(String message) {
        super(message);
    }

    /**
     * With only a cause given, the message is the cause's toString (or null when the cause is
     * null).
     */
    public QueryException(Throwable cause) {
        super(cause);
    }

    public QueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
