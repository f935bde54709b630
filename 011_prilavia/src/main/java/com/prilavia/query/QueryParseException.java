package com.prilavia.query;

/**
 * Thrown when there is a failure to parse an object, typically an externalized
 * query or filter predicate definition.
 */
public class QueryParseException extends QueryException {

    /**
     * The location is kept separately from the message so callers can point at the failing
     * position in the query text.
     */
    private static final long serialVersionUID = 1L;
    private int location;

    /**
     * Constructs a new Exception with the specified message and position.
     * 
     * @param message
     *            The exception message.
     * @param location
     *            The location of the error in the query.
     */
    public QueryParseException(String message, int location) {
        // The message is passed to the superclass, and the location is stored alongside it.
        super(message);
        this.location = location;
    }

    /**
     * Constructs a new Exception that wraps an existing exception.
     * 
     * @param wrappedThrowable
     *            The wrapped exception.
     * @param location
     *            The position of the error.
     */
    public QueryParseException(Throwable wrappedThrowable, int location) {
        super(wrappedThrowable);
        this.location = location;
    }

    /**
     * Constructs a new Exception that wraps an existing exception.
     * 
     * @param message
     *            The exception message.
     * @param wrappedThrowable
     *            The wrapped exception.
     * @param location
     *            The position of the error.
     */
    public QueryParseException(String message, Throwable wrappedThrowable, int location) {
        super(message, wrappedThrowable);
        this.location = location;
    }

    /**
     * Gets the location of the query element that caused a parse error.
     * 
     * @return the location.
     */
    public int getLocation() {
        // The value is whatever position the thrower supplied. Its base is not fixed by this
        // class.
        return location;
    }

}
