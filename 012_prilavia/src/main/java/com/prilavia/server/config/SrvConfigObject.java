package com.prilavia.server.config;

import com.prilavia.root.RootObject;

/**
 * Base of the XVM configuration classes (config nv.server.config).
 */
public abstract class SrvConfigObject extends RootObject {

    protected SrvConfigObject() {
        // Every config-package object is bound to the one shared config, never to one passed in.
        super(SrvConfigConfig.getConfig());
    }
}
