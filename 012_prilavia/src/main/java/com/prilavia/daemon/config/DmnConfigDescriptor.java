package com.prilavia.daemon.config;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of a daemon's configuration descriptor. The checked flag is the one RootObject holds.
 */
public abstract class DmnConfigDescriptor extends RootObject implements IDmnConfigDescriptor {

    /**
     * The config goes to RootObject unchanged, and this class adds no state of its own.
     */
    protected DmnConfigDescriptor(RootConfig.ObjectConfig config) {
        super(config);
    }
}
