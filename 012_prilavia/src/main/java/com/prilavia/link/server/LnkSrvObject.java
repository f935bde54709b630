package com.prilavia.link.server;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;

/**
 * Base of the link server classes. A null config means the link server config (nv.link.server);
 * a null tracer keeps the one the config gives.
 */
public abstract class LnkSrvObject extends RootObject {

    protected LnkSrvObject(RootConfig.ObjectConfig config, Tracer tracer) {
        // The config is chosen before the superclass is set up. The given tracer replaces the
        // config's one only afterwards.
        super(config != null ? config : LnkSrvConfig.getConfig());
        if (tracer != null) {
            setTracer(tracer);
        }
    }
}
