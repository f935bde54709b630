/*
 * Unchecked IllegalStateException with a fatal flag, which callers read through isFatal.
 */
package com.prilavia.ods;

public final class OdsReferentialIntegrityException extends IllegalStateException {
    private final boolean fatal;

    public OdsReferentialIntegrityException(String message, boolean fatal) {
        super(message);
        this.fatal = fatal;
    }
    /**
     * Omitting the flag makes the exception fatal.
     */
    public OdsReferentialIntegrityException(String message) {
        this(message, true);
    }

    public final boolean isFatal() {
        return fatal;
    }
}
