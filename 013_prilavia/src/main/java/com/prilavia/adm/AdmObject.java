package com.prilavia.adm;

import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

/**
 * Base of the ADM model, parser and generator objects: gives them the "nv.adm" tracer.
 */
public abstract class AdmObject {
    /**
     * Static, so one tracer is created when the class loads and is shared by every subclass.
     */
    protected static final Tracer tracer = RootConfig.ObjectConfig.createTracer(AdmConfig.getConfig());
}
