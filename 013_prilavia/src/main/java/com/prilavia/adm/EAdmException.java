/*
 * Checked exception for the adm layer that can carry either a source location or a collection of
 * source-code errors alongside its message. Each constructor fills at most one of these, leaving
 * the other null, and toMap exposes whichever is present as nested maps.
 */
package com.prilavia.adm;

import com.prilavia.adm.plugin.AdmMappable;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adm Exception
 *
 */
public class EAdmException extends Exception implements AdmMappable {

    private static final long serialVersionUID = 7358747378142389575L;

    /**
     * Source location tied to the error, null unless passed to a constructor that takes one.
     */
    private final AdmCodeSource codeSource;

    /**
     * Collected source-code errors, set only by the aggregator constructor.
     */
    private final AdmSourceCodeErrorAggregator aggregatedErrors;

    public EAdmException(final Throwable cause) {
        super(cause);
        this.codeSource = null;
        this.aggregatedErrors = null;
    }

    public EAdmException(final String message) {
        super(message);
        this.codeSource = null;
        this.aggregatedErrors = null;
    }

    public EAdmException(final String message, final AdmCodeSource codeSource) {
        super(message);
        this.codeSource = codeSource;
        this.aggregatedErrors = null;
    }


    public EAdmException(final String message, final Throwable cause) {
        super(message, cause);
        this.codeSource = null;
        this.aggregatedErrors = null;
    }

    public EAdmException(final String message, final Throwable cause, final AdmCodeSource codeSource) {
        super(message, cause);
        this.codeSource = codeSource;
        this.aggregatedErrors = null;
    }

    public EAdmException(final String message, final AdmSourceCodeErrorAggregator aggregatedErrors) {
        super(message);
        this.aggregatedErrors = aggregatedErrors;
        this.codeSource = null;
    }

    public AdmCodeSource getCodeSource() {
        return codeSource;
    }

    public AdmSourceCodeErrorAggregator getAggregatedErrors() {
    	return aggregatedErrors;
    }

    @Override
    public Map<String, Object> toMap() {
        // A TreeMap keeps the keys sorted, so aggregatedErrors precedes codeSource whenever both
        // are present; an exception carrying neither yields an empty map.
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
