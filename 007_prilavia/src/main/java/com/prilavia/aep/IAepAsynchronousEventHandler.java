package com.prilavia.aep;

import com.prilavia.event.Event;

/**
 * Receives the events that the engine raises outside of its event dispatch thread (e.g. stuck
 * alerts). The event is disposed when the handler returns, so the handler may not keep it.
 */
public interface IAepAsynchronousEventHandler {
    /**
     * This runs off the dispatch thread. Copy anything needed from the event before returning,
     * since the event is disposed afterwards.
     */
    public void onEvent(Event event);
}
