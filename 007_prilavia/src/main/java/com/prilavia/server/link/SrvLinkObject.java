package com.prilavia.server.link;

import com.prilavia.root.RootObject;

/**
 * A Base class for the server's client link objects ("nv.server.link" config).
 */
public abstract class SrvLinkObject extends RootObject {
    protected SrvLinkObject() {
        // Every subclass is tied to the single link config given here.
        super(SrvLinkConfig.getConfig());
    }
}
