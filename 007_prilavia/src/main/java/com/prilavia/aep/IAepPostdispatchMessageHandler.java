package com.prilavia.aep;

import com.prilavia.rog.IRogMessage;

/**
 * Called by the engine with each inbound message after it was dispatched to the application's
 * handlers.
 */
public interface IAepPostdispatchMessageHandler {
    /**
     * This runs after the application's handlers for this same message have been called.
     */
    public void postMessage(IRogMessage message);
}
