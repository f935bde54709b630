package com.prilavia.server.admin;

import com.prilavia.root.RootObject;

/**
 * Base of the admin classes: their checking, threading and tracer come from the admin config (nv.server.admin).
 */
public abstract class AdminObject extends RootObject {

    protected AdminObject() {
        // Subclasses cannot pass a different config.
        super(AdminConfig.getConfig());
    }
}
