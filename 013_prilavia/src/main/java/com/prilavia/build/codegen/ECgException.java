/*
 * Exception raised by code generation that can carry a code source or an error aggregator beside
 * the usual message and cause. Every public constructor forwards to the private one except the
 * cause-only form, and toMap turns whichever of the two is set into a nested map for reporting.
 */
package com.prilavia.build.codegen;

import com.prilavia.adm.plugin.AdmMappable;

import java.util.Map;
import java.util.TreeMap;

/**
 * An exception from code generation, carrying the code source it points at or the errors
 * aggregated while generating (at most one of them).
 */
public class ECgException extends Exception implements AdmMappable {

    private static final long serialVersionUID = 1L;

    /**
     * Null unless built with one of the constructors that take a CgCodeSource.
     */
    private final CgCodeSource codeSource;

    /**
     * Null unless built with one of the constructors that take a CgSourceCodeErrorAggregator.
     */
    private final CgSourceCodeErrorAggregator aggregatedErrors;

    /**
     * Common target of all constructors but the cause-only one.
     */
    private ECgException(final String message, final Throwable cause, final CgCodeSource codeSource, final CgSourceCodeErrorAggregator aggregatedErrors) {
        super(message, cause);
        this.codeSource = codeSource;
        this.aggregatedErrors = aggregatedErrors;
    }

    /**
     * Throwable(cause) takes its message from cause.toString() when cause is not null.
     */
    public ECgException(final Throwable cause) {
        super(cause);
        this.codeSource = null;
        this.aggregatedErrors = null;
    }

    public ECgException(final String message) {
        this(message, null, null, null);
    }

    public ECgException(final String message, final CgCodeSource codeSource) {
        this(message, null, codeSource, null);
    }

    public ECgException(final String message, final Throwable cause) {
        this(message, cause, null, null);
    }

    public ECgException(final String message, final Throwable cause, final CgCodeSource codeSource) {
        this(message, cause, codeSource, null);
    }

    public ECgException(final String message, final CgSourceCodeErrorAggregator aggregatedErrors) {
        this(message, null, null, aggregatedErrors);
    }

    public ECgException(final String message, final Throwable cause, final CgSourceCodeErrorAggregator aggregatedErrors) {
        this(message, cause, null, aggregatedErrors);
    }

    public CgCodeSource getCodeSource() {
        return codeSource;
    }

    public CgSourceCodeErrorAggregator getAggregatedErrors() {
        return aggregatedErrors;
    }

    @Override
    public Map<String, Object> toMap() {
        // The TreeMap sorts keys, so "aggregatedErrors" comes before "codeSource"; with neither
        // field set the map is empty.
        final Map<String, Object> retVal = new TreeMap<String, Object>();
        if (codeSource != null) {
            retVal.put("codeSource", codeSource.toMap());
        }
        if (aggregatedErrors != null) {
            retVal.put("aggregatedErrors", aggregatedErrors.toMap());
        }
        return retVal;
    }
}
