package com.prilavia.trace;

import java.util.HashMap;

/**
 * Registry class for shared Tracer instances
 */
public final class TracerRegistry {

	/**
	 * Every access is guarded by this map's monitor.
	 */
	private final HashMap<String, Tracer> tracers = new HashMap<String, Tracer>();
	private static final TracerRegistry instance = new TracerRegistry();
	
	private TracerRegistry() {}
	
	/**
	 * Get the singleton instance of trace registry
	 * 
	 * @return
	 * 		The tracer registry
	 */
	public static TracerRegistry getInstance() { return instance; }
	
	/**
	 * Replaces any tracer already registered under the name and returns the one given.
	 */
	final Tracer put(String name, Tracer tracer) {
		synchronized(tracers) {
			tracers.put(name, tracer);
		}
		
		return tracer;
	}
	
	/**
	 * Gets a tracer for a given name
	 * 
	 * @param name
	 * 		The name of the tracer to get
	 * 
	 * @return
	 * 		The tracer, or null if not found
	 */
	public final Tracer get(String name) {
		synchronized(tracers) {
			return tracers.get(name);
		}
	}
	
	/**
	 * Clears the set of registered tracers.
	 */
	public final void clear() {
		synchronized(tracers) {
			// Tracers already handed out keep working. The next get for a name creates a fresh
			// one.
			tracers.clear();
		}
	}

}
