package com.prilavia.server.controller;

import com.prilavia.root.RootObject;

/**
 * Base of the XVM controller classes (the controller's config).
 */
public abstract class SrvControllerObject extends RootObject {

    protected SrvControllerObject() {
        // Every controller object is bound to the one shared controller config.
        super(SrvControllerConfig.getConfig());
    }
}
