package com.prilavia.aep;

import com.prilavia.rog.IRogMessage;

/**
 * Called by the engine with each inbound message before it is dispatched to the application's
 * handlers.
 */
public interface IAepPredispatchMessageHandler {
    /**
     * This runs before any application handler sees this same message.
     */
    public void onMessage(IRogMessage message);
}
