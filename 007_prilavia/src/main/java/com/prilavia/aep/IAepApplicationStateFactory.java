package com.prilavia.aep;

import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageView;

/**
 * Creates the application state of a flow. The engine calls it for the first message of a flow
 * that has no state yet.
 */
public interface IAepApplicationStateFactory {
    /**
     * @param message The message for which the state is needed.
     * @return The new state, or null to leave the flow stateless.
     */
    public IRogNode createState(MessageView message) throws Exception;
}
