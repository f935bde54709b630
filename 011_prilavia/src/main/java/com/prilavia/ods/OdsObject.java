package com.prilavia.ods;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Serves as the base type for all ods artifacts
 */
public abstract class OdsObject extends RootObject {
    /**
     * A null config falls back to the shared nv.ods config, so subclasses may pass null.
     */
    public OdsObject(RootConfig.ObjectConfig config) {
        super(config == null ? OdsConfig.getConfig() : config);
    }
}
