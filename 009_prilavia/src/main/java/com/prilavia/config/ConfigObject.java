/*
 * Gives configuration objects a tracer obtained under the nv.config name.
 */
package com.prilavia.config;

import com.prilavia.trace.Tracer;

abstract public class ConfigObject {
    protected final Tracer tracer = Tracer.get("nv.config");
    public final Tracer getTracer() {
        return this.tracer;
    }
}
