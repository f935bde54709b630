package com.prilavia.root;

import com.prilavia.trace.Tracer;

/**
 * Root object type holding per object threaded and checked state and a tracer.
 */
abstract public class RootObject {

    /* Per object thread-safe state, tracer and checked state */
    protected volatile boolean threaded;
    protected volatile boolean checked;
    protected volatile Tracer tracer = null;

    /**
     * Construction
     */
    protected RootObject(RootConfig.ObjectConfig config) {

        // Without a config an object is checked and non-threaded, regardless of nv.checked or the
        // default ObjectConfig.
        this.checked = (config != null) ? config.checked : true;
        this.threaded = (config != null) ? config.threaded : false;
        // Called even when config is null, in which case an unnamed tracer is created.
        this.tracer = RootConfig.ObjectConfig.createTracer(config);
    }

    protected final void setDefaultTracePrefix() {
    }

    public final void setTracer(Tracer tracer) {
        this.tracer = tracer;
    }

    public final Tracer getTracer() {
        return tracer;
    }

    /**
     * Set checked mode to true or false.
     * 
     * @param checked the new checked mode state
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Get checked mode state.
     * 
     * @return the checked mode
     */
    public final boolean getChecked() {
        return this.checked;
    }

    public final boolean getThreaded() {
        return this.threaded;
    }
}
