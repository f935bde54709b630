package com.prilavia.error;

import com.prilavia.root.RootObject;

/**
 * Base class for Objects under the error package
 */
public abstract class ErrorObject extends RootObject
{

    /**
     * Constructs the representative object
     */
    public ErrorObject() {
        // Every error object is built with the error subsystem configuration.
        super(ErrorConfig.getConfig());
    }

}
