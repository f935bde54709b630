package com.prilavia.rog;

import com.prilavia.lang.XString;

import java.util.List;

/**
 * A node that can check its own field values.
 */
public interface IRogValidatable {

    /**
     * Tests whether the node's fields hold valid values.
     */
    public boolean isValid();

    /**
     * Adds a description of each invalid field to results, each prefixed with errorPrefix.
     */
    public void getValidationErrors(List<XString> results, String errorPrefix);
}
