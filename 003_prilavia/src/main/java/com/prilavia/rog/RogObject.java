package com.prilavia.rog;

import com.prilavia.root.RootObject;

/**
 * Base of the rog objects that are configured and traced under the rog package settings
 * ({@link RogConfig}).
 */
public abstract class RogObject extends RootObject {

    protected RogObject() {
        // Hands the rog package configuration to RootObject for configuring and tracing.
        super(RogConfig.getConfig());
    }
}
