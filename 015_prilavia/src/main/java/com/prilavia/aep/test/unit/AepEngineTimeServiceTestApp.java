/*
 * Shared base for the time-service receivers. It stores the engine, the last engine time a handler
 * read, and a primary flag fixed at construction.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;

public abstract class AepEngineTimeServiceTestApp extends AepEngineTestApp {

	protected AepEngine engine;
	protected long time;
	protected final boolean primary;
		
	AepEngineTimeServiceTestApp(final boolean primary) {
		this.primary = primary;
	}
	
	final void setEngine(final AepEngine engine) {
		this.engine = engine;
	}
	
	final long time() {
		return time;
	}
}
