package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepUnhandledMessageEvent;

/**
 * The AepEngine no handlers test app.
 */
public final class AepEngineTestAppNoHandlers extends AepEngineTestApp {
	
	/**
	 * An unhandled message event handler.
	 * 
	 * @param unhandledMessageEvent the unhandled message event
	 */
	@EventHandler
	public void onUnhandledMessage(final AepUnhandledMessageEvent unhandledMessageEvent) {
		// This is the only handler on this app, so every message it receives comes in as an
		// unhandled message event and is counted here.
		++unhandledMessageCount;
	}
}
