package com.prilavia.discovery;

import com.prilavia.trace.Tracer;

/**
 * Base class of the discovery objects: holds the discovery package's tracer.
 */
public abstract class DiscoveryObject {
	/**
	 * Every subclass traces under the discovery package's name.
	 */
	protected final Tracer tracer = Tracer.get(DiscoveryConfig.PACKAGE_NAME);

	public final Tracer getTracer() {
		return this.tracer;
	}
}
