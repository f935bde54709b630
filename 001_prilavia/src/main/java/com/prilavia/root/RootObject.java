/*
 * Holds the checked, threaded and tracer settings a root object takes from a
 * RootConfig.ObjectConfig; a null config gives checked true, threaded false and a tracer that
 * createTracer builds at the default level.
 */
package com.prilavia.root;

import com.prilavia.trace.Tracer;

/**
 * Internal base class for all root objects.
 * This base class provides a specialized tracer.
 */
public abstract class RootObject {
    protected volatile boolean threaded;
    protected volatile boolean checked;
    protected volatile Tracer tracer;

    protected RootObject(RootConfig.ObjectConfig config) {
        this.checked = config == null ? true : config.checked;
        this.threaded = config == null ? false : config.threaded;
        this.tracer = RootConfig.ObjectConfig.createTracer(config);
    }

    /**
     * Drops the package from the class name and adds hashCode, so com.prilavia.root.Foo gives
     * "Foo,<hash>"; it calls tracer directly, so it throws if setTracer was given null.
     */
    protected final void setDefaultTracePrefix() {
        String name = getClass().getName();
        String pkg = getClass().getPackage().getName();
        tracer.setPrefix(name.substring(pkg.length() + 1) + "," + hashCode());
    }

    public final void setTracer(Tracer tracer) {
        this.tracer = tracer;
    }

    public final Tracer getTracer() {
        return tracer;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final boolean getThreaded() {
        return threaded;
    }
}
